/*
 * Holds the data for one monthly SSN verification record with the same fields as the daily SVES
 * output: a main cargo, MBC, cross-reference, UI record and payment-history lists, individual and
 * demographics cargos, and a params map. Unlike the daily class, only the cross-reference list,
 * the UI record list and the params map are created up front. The other five fields are null until
 * their setters run. Code that reads them must set them first or allow for null.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisFederalMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesMbcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesPhistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesUirecordCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesXrefCargo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class INRcvMlySSNVerificationOutput {
  /**
   * Has no initializer, so it is null until setInSvesCargo is called.
   */
  private InSvesCargo inSvesCargo;
  
  /**
   * Null until set, unlike the cross-reference and UI record lists below, so calling add on the
   * getter result of a fresh instance fails.
   */
  private List<InSvesMbcCargo> inSvesMbcCargoList;
  
  /**
   * Created empty on construction, so callers can add to these lists through the getters right
   * away.
   */
  private List<InSvesXrefCargo> inSvesXrefCargoList = new ArrayList<>();
  private List<InSvesUirecordCargo> inSvesUirecordCargoList = new ArrayList<>();
  
  /**
   * Created empty with String keys and Object values; no keys are defined here.
   */
  private Map<String, Object> params = new HashMap<>();
  
  private List<InSvesPhistCargo> inSvesPhistCargoList;
  
  private DcIndvCargo dcIndvCargo;
  
  private DcDemographicsCargo dcDemographicsCargo;
  
  public InSvesCargo getInSvesCargo() {
    return this.inSvesCargo;
  }
  
  public void setInSvesCargo(InSvesCargo inSvesCargo) {
    this.inSvesCargo = inSvesCargo;
  }
  
  public List<InSvesMbcCargo> getInSvesMbcCargoList() {
    return this.inSvesMbcCargoList;
  }
  
  public void setInSvesMbcCargoList(List<InSvesMbcCargo> inSvesMbcCargoList) {
    this.inSvesMbcCargoList = inSvesMbcCargoList;
  }
  
  public List<InSvesPhistCargo> getInSvesPhistCargoList() {
    return this.inSvesPhistCargoList;
  }
  
  public void setInSvesPhistCargoList(List<InSvesPhistCargo> inSvesPhistCargoList) {
    this.inSvesPhistCargoList = inSvesPhistCargoList;
  }
  
  public DcIndvCargo getDcIndvCargo() {
    return this.dcIndvCargo;
  }
  
  public void setDcIndvCargo(DcIndvCargo dcIndvCargo) {
    this.dcIndvCargo = dcIndvCargo;
  }
  
  public DcDemographicsCargo getDcDemographicsCargo() {
    return this.dcDemographicsCargo;
  }
  
  public void setDcDemographicsCargo(DcDemographicsCargo dcDemographicsCargo) {
    this.dcDemographicsCargo = dcDemographicsCargo;
  }
  
  /**
   * Leaves the main cargo, MBC and payment-history lists, individual cargo and demographics cargo
   * null.
   */
  public INRcvMlySSNVerificationOutput() {}
  
  // The arguments are not used; each field is assigned to itself and keeps its initial value.
  public INRcvMlySSNVerificationOutput(InParisMatchCargo inParisMatchCargo, InParisFederalMatchCargo inParisFederalMatchCargo) {
    // An instance built here therefore matches one from the no-arg constructor: five fields null,
    // with the two lists and the map empty.
    this.inSvesCargo = inSvesCargo;
    this.inSvesMbcCargoList = inSvesMbcCargoList;
    this.inSvesPhistCargoList = inSvesPhistCargoList;
    this.dcIndvCargo = dcIndvCargo;
    this.dcDemographicsCargo = dcDemographicsCargo;
    this.params = params;
    this.inSvesXrefCargoList = inSvesXrefCargoList;
    this.inSvesUirecordCargoList = inSvesUirecordCargoList;
  }
  
  public List<InSvesXrefCargo> getInSvesXrefCargoList() {
    return this.inSvesXrefCargoList;
  }
  
  public void setInSvesXrefCargoList(List<InSvesXrefCargo> inSvesXrefCargoList) {
    this.inSvesXrefCargoList = inSvesXrefCargoList;
  }
  
  public List<InSvesUirecordCargo> getInSvesUirecordCargoList() {
    return this.inSvesUirecordCargoList;
  }
  
  public void setInSvesUirecordCargoList(List<InSvesUirecordCargo> inSvesUirecordCargoList) {
    this.inSvesUirecordCargoList = inSvesUirecordCargoList;
  }
  
  public Map<String, Object> getParams() {
    return this.params;
  }
  
  public void setParams(Map<String, Object> params) {
    this.params = params;
  }
  
  /**
   * Concatenates each field, so null fields show as the text "null" and no exception is thrown.
   */
  public String toString() {
    return "INRcvMlySSNVerificationOutput [dcIndvCargo=" + this.dcIndvCargo + ", dcDemographicsCargo=" +
      this.dcDemographicsCargo + ", inSvesPhistCargoList=" + this.inSvesPhistCargoList + ", inSvesMbcCargoList=" + this.inSvesMbcCargoList + ", inSvesCargo=" + this.inSvesCargo + "," + "inSvesUirecordCargoList=" + this.inSvesUirecordCargoList + "," + "params=" + this.params + "," + "inSvesXrefCargoList=" + this.inSvesXrefCargoList + "]";
  }
}

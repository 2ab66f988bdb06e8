/*
 * Holds the data for one daily SVES SSN verification record in a single object: a main
 * InSvesCargo, lists of MBC, cross-reference, UI record and payment-history cargos, an individual
 * cargo, a demographics cargo and a free-form params map. Every field starts as a new empty cargo,
 * list or map. A fresh instance can therefore be filled through its getters without calling any
 * setter first. Setters replace the whole reference, and toString prints all eight fields.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesMbcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesPhistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesUirecordCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesXrefCargo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class INRcvDlySVESSSNVerificationOutput {
  /**
   * Returns the stored reference, not a copy, so a change a caller makes to the returned cargo is
   * seen by every other holder of this object.
   */
  public InSvesCargo getInSvesCargo() {
    return this.inSvesCargo;
  }
  
  public void setInSvesCargo(InSvesCargo inSvesCargo) {
    this.inSvesCargo = inSvesCargo;
  }
  
  /**
   * The list comes back as the same instance held here, so adding to it fills this object
   * directly.
   */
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
   * These initializers run on construction, so getters return null only after a setter has been
   * handed null.
   */
  private InSvesCargo inSvesCargo = new InSvesCargo();
  
  private List<InSvesMbcCargo> inSvesMbcCargoList = new ArrayList<>();
  private List<InSvesXrefCargo> inSvesXrefCargoList = new ArrayList<>();
  private List<InSvesUirecordCargo> inSvesUirecordCargoList = new ArrayList<>();
  
  /**
   * Holds String keys with Object values; no keys are defined here, so writers and readers of this
   * map must agree on them.
   */
  private Map<String, Object> params = new HashMap<>();
  
  private List<InSvesPhistCargo> inSvesPhistCargoList = new ArrayList<>();
  
  private DcIndvCargo dcIndvCargo = new DcIndvCargo();
  
  private DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
  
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
   * Prints each field through its own toString, so the output for cargos depends on how those
   * classes define toString.
   */
  public String toString() {
    return "INRcvDlySVESSSNVerificationOutput [dcIndvCargo=" + this.dcIndvCargo + ", dcDemographicsCargo=" +
      this.dcDemographicsCargo + ", inSvesPhistCargoList=" + this.inSvesPhistCargoList +
      ", inSvesMbcCargoList=" + this.inSvesMbcCargoList + ", inSvesCargo=" + this.inSvesCargo + "," +
      "inSvesUirecordCargoList=" + this.inSvesUirecordCargoList + "," +
      "params=" + this.params + "," +
      "inSvesXrefCargoList=" + this.inSvesXrefCargoList + "]";
  }
}

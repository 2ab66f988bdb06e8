/*
 * Holds an individual ID, a DcIndvCargo and a list of trigger-table rows as one serializable
 * value, each with its own getter and setter.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SVESSSNVerificationSndInput implements Serializable {
  private static final long serialVersionUID = 1L;

  
  

  public List<InTriggerTableCargo> getInTriggerTableCargoList() {
    return inTriggerTableCargoList;
  }

  public void setInTriggerTableCargoList(List<InTriggerTableCargo> inTriggerTableCargoList) {
    this.inTriggerTableCargoList = inTriggerTableCargoList;
  }





  /**
   * Defaults to 0 until setIndvId is called.
   */
  private long indvId;
  /**
   * Starts as an empty ArrayList, so reading it before the setter runs gives an empty list, not
   * null; the setter can still replace it with null.
   */
  private List<InTriggerTableCargo> inTriggerTableCargoList = new ArrayList<>();
















  /**
   * @return the dcIndvCargo
   */
  public DcIndvCargo getDcIndvCargo() {
    return dcIndvCargo;
  }

  /**
   * @param dcIndvCargo the dcIndvCargo to set
   */
  public void setDcIndvCargo(DcIndvCargo dcIndvCargo) {
    this.dcIndvCargo = dcIndvCargo;
  }

  /**
   * Null until setDcIndvCargo is called.
   */
  private DcIndvCargo dcIndvCargo;

  /**
   * @return the indvId
   */
  public long getIndvId() {
    return indvId;
  }

  /**
   * @param indvId the indvId to set
   */
  public void setIndvId(long indvId) {
    this.indvId = indvId;
  }



}

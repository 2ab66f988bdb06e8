package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Cargo to hold the data related to an Individual.
 *
 */
public class SVESDeathMatchDlyReqSndInput implements Serializable {
  /**
   * Pinned at 1; serializing works only if every element in both lists is Serializable too.
   */
  private static final long serialVersionUID = 1L;


  /**
   * Primitive long, so an unset id reads as 0.
   */
  private long indvId;
  /**
   * Both lists start empty, so the getters return an empty list rather than null unless a setter
   * was given null. Each getter returns the live list, so adding to it changes this object.
   */
  private List<InTriggerTableCargo> inTriggerTableCargoList = new ArrayList<>();
  private List<DcIndvCargo> dcIndvCargoList = new ArrayList<>();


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


  /**
   * @return the inTriggerTableCargoList
   */
  public List<InTriggerTableCargo> getInTriggerTableCargoList() {
    return inTriggerTableCargoList;
  }


  /**
   * @param inTriggerTableCargoList the inTriggerTableCargoList to set
   */
  public void setInTriggerTableCargoList(List<InTriggerTableCargo> inTriggerTableCargoList) {
    this.inTriggerTableCargoList = inTriggerTableCargoList;
  }



  /**
   * @return the dcIndvCargoList
   */
  public List<DcIndvCargo> getDcIndvCargoList() {
    return dcIndvCargoList;
  }

  /**
   * @param dcIndvCargoList the dcIndvCargoList to set
   */
  public void setDcIndvCargoList(List<DcIndvCargo> dcIndvCargoList) {
    this.dcIndvCargoList = dcIndvCargoList;
  }

  /**
   * To String method.
   */
  @Override
  public String toString() {
    return "SVESDeatchMatchDlyReqSndInput [indvId=" + indvId + ", inTriggerTableCargoList="
        + inTriggerTableCargoList + ", dcIndvCargoList=" + dcIndvCargoList + "]";
  }



}

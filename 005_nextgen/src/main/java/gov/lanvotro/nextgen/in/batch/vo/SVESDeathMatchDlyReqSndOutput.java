/*
 * Pairs a list of trigger-table rows with one SVESDeathMatchReqSndRecord as a serializable value.
 * Both fields start null and are set independently. Each setter stores the reference it is given,
 * so later changes the caller makes to the list show through the getter.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.in.batch.beanio.record.SVESDeathMatchReqSndRecord;

import java.io.Serializable;
import java.util.List;

public class SVESDeathMatchDlyReqSndOutput implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Starts null, not empty, so iterating it before setInTriggerTableCargoList runs throws
   * NullPointerException.
   */
  private List<InTriggerTableCargo> inTriggerTableCargoList ;
  private SVESDeathMatchReqSndRecord sVESDeathMatchRecord;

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
   * @return the sVESDeathMatchRecord
   */
  public SVESDeathMatchReqSndRecord getSVESDeathMatchRecord() {
    return sVESDeathMatchRecord;
  }


  /**
   * @param sVESDeathMatchRecord the sVESDeathMatchRecord to set
   */
  public void setSVESDeathMatchRecord(SVESDeathMatchReqSndRecord sVESDeathMatchRecord) {
    this.sVESDeathMatchRecord = sVESDeathMatchRecord;
  }

  /**
   * To String method.
   */
  @Override
  public String toString() {
    // Builds the text from the list's own toString and the record's toString; unset fields print
    // as null.
    return "SVESVerfSSNReqSndOutput [inTriggerTableCargoList=" + inTriggerTableCargoList
        + ",sVESVerfSSNReqSndRecord=" + sVESDeathMatchRecord +"]";
  }
}

/*
 * Bundles a list of trigger-table rows, an InSsnEnumVerifCargo, a SVESSSNVerificationSndRecord and
 * a boolean zFlag into one serializable value. The four fields are independent. Each setter stores
 * the reference or value it is given, and nothing checks that the fields agree with one another.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InSsnEnumVerifCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.in.batch.beanio.record.SVESSSNVerificationSndRecord;

import java.io.Serializable;
import java.util.List;

public class SVESSSNVerificationSndOutput implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * @return the zFlag
   */
  public boolean iszFlag() {
    return zFlag;
  }






  /**
   * @param zFlag the zFlag to set
   */
  public void setzFlag(boolean zFlag) {
    this.zFlag = zFlag;
  }






  /**
   * @return the sVESVerfSSNReqSndRecord
   */
  public SVESSSNVerificationSndRecord getsVESVerfSSNReqSndRecord() {
    return sVESVerfSSNReqSndRecord;
  }


  /**
   * @param sVESVerfSSNReqSndRecord the sVESVerfSSNReqSndRecord to set
   */
  public void setsVESVerfSSNReqSndRecord(SVESSSNVerificationSndRecord sVESVerfSSNReqSndRecord) {
    this.sVESVerfSSNReqSndRecord = sVESVerfSSNReqSndRecord;
  }


  /**
   * Starts null, so check for null before iterating it.
   */
  private List<InTriggerTableCargo> inTriggerTableCargoList ;
  private InSsnEnumVerifCargo inSsnEnumVerifCargo;
  private SVESSSNVerificationSndRecord sVESVerfSSNReqSndRecord;
  /**
   * Primitive flag, so it can never be null; it defaults to false.
   */
  private boolean zFlag;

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
   * @return the inSsnEnumVerifCargo
   */
  public InSsnEnumVerifCargo getInSsnEnumVerifCargo() {
    return inSsnEnumVerifCargo;
  }

  /**
   * @param inSsnEnumVerifCargo the inSsnEnumVerifCargo to set
   */
  public void setInSsnEnumVerifCargo(InSsnEnumVerifCargo inSsnEnumVerifCargo) {
    this.inSsnEnumVerifCargo = inSsnEnumVerifCargo;
  }

  /**
   * To String method.
   */
  @Override
  public String toString() {
    // The text includes the list, the InSsnEnumVerifCargo and the record, but not zFlag.
    return "SVESVerfSSNReqSndOutput [inTriggerTableCargoList=" + inTriggerTableCargoList + ", inSsnEnumVerifCargo=" + inSsnEnumVerifCargo
        + ", sVESVerfSSNReqSndRecord=" + sVESVerfSSNReqSndRecord + "]";
  }




}

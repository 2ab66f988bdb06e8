/*
 * Pairs one InChildReferralSendCargo with the list of InChildRefChildSendCargo records that belong
 * with it.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;

import java.util.ArrayList;
import java.util.List;

/**
 *  Child Support use to hold the Parent and Child outbound records.
 */
public class InSndChildSupportReferralHolder {
  private InChildReferralSendCargo apCpRecord;
  /**
   * Starts as an empty list so children can be added at once. setChildRecord replaces the list,
   * and a null passed there is returned as is.
   */
  private List<InChildRefChildSendCargo> childRecord = new ArrayList<InChildRefChildSendCargo>();

  public InChildReferralSendCargo getApCpRecord() {
    return apCpRecord;
  }

  public void setApCpRecord(InChildReferralSendCargo apCpRecord) {
    this.apCpRecord = apCpRecord;
  }

  public List<InChildRefChildSendCargo> getChildRecord() {
    return childRecord;
  }

  public void setChildRecord(List<InChildRefChildSendCargo> childRecord) {
    this.childRecord = childRecord;
  }
}

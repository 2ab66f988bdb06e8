/*
 * Loads and updates the barrier-reduction master record for one individual and referral sequence
 * number. The lookup builds a key cargo from those two values and runs the collection's named
 * query with it. It returns the first match, or the key-only cargo when nothing is found. The
 * update writes one outcome code, chosen by category, onto a cargo the caller passes in, then
 * saves that cargo through a new collection.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.bo.ApplicationBOBase;
import gov.lanvotro.nextgen.common.cargo.custom.WcBarrierReductnMasterCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcBarrierReductnMasterCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class WcBarrierReductionMasterBO
    extends ApplicationBOBase
{
  public static final String STATUS_PEND = "DECL";
  public static final String STATUS_ACCEPTED = "CMAR";
  public static final String STATUS_DECLINED = "CMDR";
  public static final String STATUS_UNABLE = "CMUN";

  /**
   * The returned cargo is never null. When no row matches, callers get the cargo holding only
   * indvId and worcRefSeqNum, so they must check other fields to tell a found record from an empty
   * one.
   */
  public WcBarrierReductnMasterCargo getBarrierReductionMasterRecord(long indvId, long worcRefSeqNum) throws ApplicationException, FrameworkException, Exception {
    WcBarrierReductnMasterCollection wcBarrierReductnMasterCollection
        = new WcBarrierReductnMasterCollection();
    WcBarrierReductnMasterCargo wcBarrierReductnMasterCargo
        = new WcBarrierReductnMasterCargo();
    wcBarrierReductnMasterCargo.setIndvId(indvId);
    wcBarrierReductnMasterCargo.setWorcReferralSeqNum(worcRefSeqNum);
    // The key cargo is set on the collection before select, so the named query draws its criteria
    // from indvId and the referral sequence number.
    wcBarrierReductnMasterCollection.setCargo(wcBarrierReductnMasterCargo);

    WcBarrierReductnMasterCargo[] wcBarrierReductnMasterCargos = (
        WcBarrierReductnMasterCargo[]) wcBarrierReductnMasterCollection.select(
            "findRecordByIndvId");
    // Only the first row is used when several match; a null or empty result keeps the key cargo.
    if (null != wcBarrierReductnMasterCargos && wcBarrierReductnMasterCargos.length > 0)
      wcBarrierReductnMasterCargo = wcBarrierReductnMasterCargos[0];

    return wcBarrierReductnMasterCargo;
  }

  public void updateBarrierReductionMaster(String category,
      WcBarrierReductnMasterCargo wcBarrierReductnMasterCargo,
      String updateValue) throws ApplicationException, FrameworkException,Exception {
    WcBarrierReductnMasterCollection wcBarrierReductnMasterCollection
          = new WcBarrierReductnMasterCollection();
    // Each category is matched case-insensitively and separately, so "fam" and "FAM" both set the
    // family outcome. An unrecognised category, or null, changes no field but the cargo is still
    // written by the update below.
    if("FAM".equalsIgnoreCase(category)) {
      wcBarrierReductnMasterCargo.setFamilyCompOutcomeCd(updateValue);
    }
    if("HOUS".equalsIgnoreCase(category)) {
      wcBarrierReductnMasterCargo.setHouseTransLegalOutcomeCd(updateValue);
    }
    if("FIN".equalsIgnoreCase(category)) {
      wcBarrierReductnMasterCargo.setFinEducationOutcomeCd(updateValue);
    }
    if("EMP".equalsIgnoreCase(category)) {
      wcBarrierReductnMasterCargo.setEmploymentOutcomeCd(updateValue);
    }
    // The "ADDT" category sets the medical outcome code.
    if("ADDT".equalsIgnoreCase(category)) {
      wcBarrierReductnMasterCargo.setMedicalOutcomeCd(updateValue);
    }
    wcBarrierReductnMasterCollection.setCargo(wcBarrierReductnMasterCargo);
    wcBarrierReductnMasterCollection.update(wcBarrierReductnMasterCollection);
  }

}

package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Builds rules-engine data for nonfinancial checks. The fields carry state between calls, so the
 * order populateTanfRecipient, populateAuthTanfRecipient, populateMciIndividuals matters.
 */
public class NfEntityLoader {
  EgDataHandler egDataHandler = null;
  IEntityFactory ef = null;

  String tanfEligibilityCode = null;
  boolean bTanfRecvd = false;
  int iUnAuthPrevLength = 0;

  EligDetail[] unAuthPrevTF = null;
  EligDetail[] authPrevTF = null;

  FilingUnit edgGroup = null;

  private boolean populateTanfRecipient(FilingUnitPerson edgIndividual,
                                        long aIndvId)
      throws EDBCException, RulesException {
    // Only the flag is reset for each individual; tanfEligibilityCode keeps the value from an
    // earlier call when no record here sets it, and populateMciIndividuals reads both fields
    // afterwards.
    bTanfRecvd = false;
    int iUnAuthEdIndvLength = 0;

    // check for TANF Recipient Status in unauthorized prior TANF results
    if (unAuthPrevTF != null) {
      try {

        iUnAuthPrevLength = unAuthPrevTF.length;
        for (int i = 0; i < iUnAuthPrevLength; i++) {
          iUnAuthEdIndvLength = unAuthPrevTF[i].getEdIndvEligibilityCargo().
                                length;
          for (int j = 0; j < iUnAuthEdIndvLength; j++) {
            // There is no break, so with several matching records the last one decides
            // tanfEligibilityCode, and bTanfRecvd stays true once it is set.
            if (aIndvId
                == unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].getIndvId()) {

              // check whether the TF is active
              if (unAuthPrevTF[i].getEdEligibilityCargo()[0].getProgramCd().
                  equalsIgnoreCase("TF")
                  &&
                  unAuthPrevTF[i].getEdEligibilityCargo()[0].getCgEligRsltCd().
                  equalsIgnoreCase("PS")) {
                if (unAuthPrevTF[i].getEdIndvEligibilityCargo()[j].
                    getEligRsltCd().equalsIgnoreCase("PS")) {
                  tanfEligibilityCode = "PS";
                  bTanfRecvd = true;
                }
                else {
                  tanfEligibilityCode = "FL";
                  bTanfRecvd = true;

                }

              }

              else {
                bTanfRecvd = true;
              }
            }
          }
        }
      }
      catch (Exception e) {
        // Any failure, including a null code or an empty cargo array, is rethrown as EDBCException
        // with code 3.
        throw new EDBCException(3,
                                "NFEntityLoader", "populateTanfRecipient", e);
      }
    }
    return bTanfRecvd;
  }

  /**
   * TANF Recipient Status check against authorized prior TANF results
   */

  private boolean populateAuthTanfRecipient(FilingUnitPerson edgIndividual,
                                            long aIndvId) throws
      EDBCException,
      RulesException {
    int iAuthPrevTfLength = 0;
    int iAuthEdIndvLength = 0;

    //check for TANF Recipient Status in authorized prior TANF results
    if (!bTanfRecvd && authPrevTF != null) {
      try {
        iAuthPrevTfLength = authPrevTF.length;
        for (int i = 0; i < iAuthPrevTfLength; i++) {
          iAuthEdIndvLength = authPrevTF[i].getEdIndvEligibilityCargo().length;
          for (int j = 0; j < iAuthEdIndvLength; j++) {
            if (aIndvId == authPrevTF[i].getEdIndvEligibilityCargo()[j].getIndvId()) {
              // check whether the TF is active
              if (authPrevTF[i].getEdEligibilityCargo()[0].getProgramCd().
                  equalsIgnoreCase("TF") &&
                  authPrevTF[i].getEdEligibilityCargo()[0].getCgEligRsltCd().
                  equalsIgnoreCase("PS")) {
                if (authPrevTF[i].getEdIndvEligibilityCargo()[j].
                    getEligRsltCd().equalsIgnoreCase("PS")) {
                  tanfEligibilityCode = "PS";
                  bTanfRecvd = true;
                }
                else {
                  tanfEligibilityCode = "FL";
                  bTanfRecvd = true;
                }
              }
              else {
                bTanfRecvd = true;
              }
            }
          }
        }
      }
      catch (Exception e) {
        throw new EDBCException(3,
                                "NFEntityLoader", "populateTanfRecipient", e);
      }
    }
    return bTanfRecvd;
  }

  public IEntity populateMciIndividuals(EdEligibilityCargo aEdEligCargo,
                                        long lIndvId) throws EDBCException {
    int iMciArrayLength = 0;

    IEntity mci_individual = null;
    try {
      CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual =
          (CvEdMciEdgIndividualCargo[]) egDataHandler.
          getEdDcUtil().getCvEdMciEdgIndividualInfoMonthlyHM().get(
          new Long(lIndvId));
      if (arrCvEdMciEdgIndividual != null) {
        iMciArrayLength = arrCvEdMciEdgIndividual.length;

        for (int i = 0; i < iMciArrayLength; i++) {
          // A new entity is created for each MCI record, but only the last one is returned. The
          // result is null when the person has no MCI records.
          mci_individual = ef.createEntity("mci_individual");
          if (arrCvEdMciEdgIndividual[i].getEligEffBeginDt() != null) {
            mci_individual.populate(
                "mcieligbegindt", ef.getRObject(arrCvEdMciEdgIndividual[i].
                                                getEligEffBeginDt()));
          }
          if (arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd() != null) {
            // Codes are upper-cased and trimmed so rules can compare them exactly.
            mci_individual.populate("mcitypeofassistance",
                ef.getRObject(arrCvEdMciEdgIndividual[i].getTypeOfAssistanceCd().
                              toUpperCase().trim()));
          }

          if (arrCvEdMciEdgIndividual[i].getPartStatusCd() != null) {
            mci_individual.populate("mcipartstatus",
                ef.getRObject(arrCvEdMciEdgIndividual[i].getPartStatusCd().
                              toUpperCase().trim()));
          }
          if (arrCvEdMciEdgIndividual[i].getProgramCd() != null) {
            mci_individual.populate("mciprogramcd",
                ef.getRObject(arrCvEdMciEdgIndividual[i].getProgramCd().
                              toUpperCase().trim()));
          }
          // Only DN or TN force the attribute to false. PS, FL or null leave it unset at this
          // point.
          if (tanfEligibilityCode != null &&
              (tanfEligibilityCode.equalsIgnoreCase("DN") ||
               tanfEligibilityCode.equalsIgnoreCase("TN"))) {
            mci_individual.populate("mcitanfrecipient", ef.getRObject(false));
          }
          /* Only for FS, set TANF Recipient to true for an open TF record */
          if (aEdEligCargo.getProgramCd().equalsIgnoreCase("FS") &&
              !bTanfRecvd &&
              (arrCvEdMciEdgIndividual[i].getProgramCd() != null) &&
              (arrCvEdMciEdgIndividual[i].getProgramCd().equalsIgnoreCase("TF")) &&
              arrCvEdMciEdgIndividual[i].getEligEffEndDt() == null) {
            mci_individual.populate("mcitanfrecipient", ef.getRObject(true));
          }

        }
      }
    }
    catch (Exception e) {
      throw new EDBCException(3,
                              "NonFinEntityLoader",
                              "populate MCI Individual", e);
    }
    return mci_individual;
  }

  public boolean checkVerificationCode(String aRefTableName, String aKeyCode) throws
      EDBCException {
    boolean check = false;
    int iRefDataLength = 0;
    try {
      ReferenceTableCollection rtc = ReferenceTableManager.
          getReferenceTableData(true, aRefTableName);
      RefTableData[] rtd = rtc.getRefTableData();
      iRefDataLength = rtd.length;

      for (int i = 0; i < iRefDataLength; i++) {
        // The whole table is scanned and the match ignores case. An empty table gives false.
        if (rtd[i].getRefrTableCode().equalsIgnoreCase(aKeyCode)) {
          check = true;
        }
      }

      return check;
    }
    catch (Exception e) {
      throw new EDBCException(3,
                              "NonFinEntityLoader",
                              "checkVerificationCode", e);
    }
  }

  private void populateWORC(FilingUnitPerson edg_individual) {

    ////// POPULATE WORC values populating EDG Individuals
    DcWorcReferralCargo[] dcWorcReferralCargos = null;
    DcWorcReferralCargo dcWorcReferralCargo = null;

    // An empty or absent referral map is treated the same as having no referrals for this person.
    if ((egDataHandler.getEdDcUtil().getDcWorcReferralHM() != null &&
         egDataHandler.getEdDcUtil().getDcWorcReferralHM().size() > 0)) {
      dcWorcReferralCargos = (DcWorcReferralCargo[]) egDataHandler.getEdDcUtil().
          getDcWorcReferralHM().
          get(new Long(edg_individual.getPerson().getPersonID()));
    }

    if (dcWorcReferralCargos != null) {
      for (int i = 0; i < dcWorcReferralCargos.length; i++) {
        // SNAPET referrals are ignored. The first remaining referral for this person that is not
        // in DSR status is used, so array order decides.
        if (dcWorcReferralCargos[i].getReferredToCd().equals("SNAPET")) {
          continue;
        }
        if (edg_individual.getPerson().getPersonID() ==
            dcWorcReferralCargos[i].getIndvId() &&
            !dcWorcReferralCargos[i].getStatus().equals("DSR")) {
          dcWorcReferralCargo = dcWorcReferralCargos[i];
          break;
        }
      }
      if (dcWorcReferralCargo != null) {
        if (dcWorcReferralCargo.getAppDtTime() != null) {
          // Converts the stored Timestamp to a plain Date through epoch milliseconds.
          edg_individual.setApplicationDateWoRCEP(new Date(dcWorcReferralCargo.
              getAppDtTime().getTime()));
        }
        if (dcWorcReferralCargo.getEnrollmentStartDate() != null) {
          edg_individual.setEnrollmentStartDate(new Date(dcWorcReferralCargo.
              getEnrollmentStartDate().getTime()));
        }

        if (dcWorcReferralCargo.getReferredDt() != null) {
          edg_individual.setReferredDate(new Date(dcWorcReferralCargo.
                                                  getReferredDt().getTime()));
        }
        if (dcWorcReferralCargo.getReferredToCd() != null) {
          // valueOf throws IllegalArgumentException for a code with no matching enum constant.
          // Nothing in this method catches it, so it reaches the caller.
          edg_individual.setReferredToCd(EnumTypes.EnumWoRCReferredToCd.
                                         valueOf(dcWorcReferralCargo.
              getReferredToCd()));
        }
        if (dcWorcReferralCargo.getStatus() != null) {
          edg_individual.setWorcStatus(EnumTypes.EnumWoRCEnrolledStatus.
                                       valueOf(dcWorcReferralCargo.getStatus()));
        }

        if (dcWorcReferralCargo.getWorcStartDt() != null) {
          edg_individual.setWorcStartDate(new Date(dcWorcReferralCargo.
                                                   getWorcStartDt().getTime()));
        }
      }
    }

    /// POPULATE ACTIVITY COMPONENT
    WcActivityAssignmentCargo[] wcActivityAssignmentCargos = null;
    WcActivityAssignmentCargo wcActivityAssignmentCargo = null;

    if ( (egDataHandler.getEdDcUtil().
          getWcActivityAssignmentCargoHM() != null &&
          egDataHandler.getEdDcUtil().getWcActivityAssignmentCargoHM().size() > 0)) {
      wcActivityAssignmentCargos = (WcActivityAssignmentCargo[]) egDataHandler.
          getEdDcUtil().getWcActivityAssignmentCargoHM().get(new Long(edg_individual.getPerson().getPersonID()));
    }

    if (wcActivityAssignmentCargos != null) {
      for (int i = 0; i < wcActivityAssignmentCargos.length; i++) {
        // Only the first activity assignment for the person is used. Later ones are ignored.
        if (edg_individual.getPerson().getPersonID() ==
            wcActivityAssignmentCargos[i].getIndvId()) {
          wcActivityAssignmentCargo = wcActivityAssignmentCargos[i];
          break;
        }
      }

      if (wcActivityAssignmentCargo != null) {
        if (wcActivityAssignmentCargo.getActivityBeginDt() != null) {
          edg_individual.setEffectiveBeginDate(new Date(
              wcActivityAssignmentCargo.getActivityBeginDt().getTime()));
        }
        if (wcActivityAssignmentCargo.getActivityCd() != null) {
          edg_individual.setActivityComponent(EnumTypes.EnumWoRCActivityComponent.
                                              valueOf(
              wcActivityAssignmentCargo.getActivityCd()));
        }
      }
    }

    //////EMPLOYMENT PLAN - enrollment submitted date, good cause sw
    WcEmpPlanCargo[] wcEmpPlanCargos = null;
    WcEmpPlanCargo wcEmpPlanCargo = null;

    if ( (egDataHandler.getEdDcUtil().getWcEmpPlanCargoHM() != null &&
          egDataHandler.getEdDcUtil().getWcEmpPlanCargoHM().size() > 0)) {
      wcEmpPlanCargos = (WcEmpPlanCargo[]) egDataHandler.getEdDcUtil().
          getWcEmpPlanCargoHM().get(new Long(edg_individual.getPerson().
          getPersonID()));
    }

    if (wcEmpPlanCargos != null) {
      Timestamp latestWcEmpPlanDate = null;
      WcEmpPlanCargo latestWcEmpPlanCargo = null;

      // find the plan with the latest enrollment month
      for (int i = 0; i < wcEmpPlanCargos.length; i++) {
        if (edg_individual.getPerson().getPersonID() ==
            wcEmpPlanCargos[i].getIndvId()) {
          if (wcEmpPlanCargos[i].getEnrollmentMonth() != null) {
            // Keeps the record with the greatest enrollment month. Records without a month are
            // skipped. On equal months the earlier array entry is kept, because the comparison is
            // strictly greater.
            if (latestWcEmpPlanDate == null ||
                DateUtilities.compareInMonthsGreaterThan(
                wcEmpPlanCargos[i].getEnrollmentMonth(),
                latestWcEmpPlanDate).equals(EnumTypes.EnumYesNo.Y)) {
              latestWcEmpPlanDate = wcEmpPlanCargos[i].getEnrollmentMonth();
              latestWcEmpPlanCargo = wcEmpPlanCargos[i];
            }
          }
        }
      }

      // prefer the plan for the determination month, else the latest one
      for (int i = 0; i < wcEmpPlanCargos.length; i++) {
        if (edg_individual.getPerson().getPersonID() ==
            wcEmpPlanCargos[i].getIndvId()) {
          if (DateUtilities.compareInMonthsEqualTo(edgGroup.
              getEligibilityDeterminationMonth(),
              wcEmpPlanCargos[i].getEnrollmentMonth()).equals(EnumTypes.EnumYesNo.Y)) {
            wcEmpPlanCargo = wcEmpPlanCargos[i];
            break;
          }
          else if (latestWcEmpPlanCargo != null) {
            wcEmpPlanCargo = latestWcEmpPlanCargo;
          }
        }
      }

      if (wcEmpPlanCargo != null) {
        if (wcEmpPlanCargo.getDateEnrollmentSubmittedDt() != null) {
          edg_individual.setEnrollmentSubmittedDate(new Date(
              wcEmpPlanCargo.getDateEnrollmentSubmittedDt().getTime()));
        }
        // A switch value of 0 is treated as not set, and the good cause flag is left untouched.
        if (wcEmpPlanCargo.getGoodCauseSw() != 0) {
          edg_individual.setGoodCauseWoRC(EdConvertUtil.
                                          setCodeToBoolean(wcEmpPlanCargo.
              getGoodCauseSw()));
        }
      }

    }

    //////ICM Information - ICMDateTime
    WcIcmInfoCargo[] wcIcmInfoCargos = null;
    WcIcmInfoCargo wcIcmInfoCargo = null;

    if ( (egDataHandler.getEdDcUtil().getWcIcmInfoCargoHM() != null &&
          egDataHandler.getEdDcUtil().getWcIcmInfoCargoHM().size() > 0)) {
      wcIcmInfoCargos = (WcIcmInfoCargo[]) egDataHandler.getEdDcUtil().
          getWcIcmInfoCargoHM().
          get(new Long(edg_individual.getPerson().getPersonID()));
    }

    if (wcIcmInfoCargos != null) {
      for (int i = 0; i < wcIcmInfoCargos.length; i++) {

        if (edg_individual.getPerson().getPersonID() ==
            wcIcmInfoCargos[i].getIndvId()) {
          wcIcmInfoCargo = wcIcmInfoCargos[i];
          break;
        }
      }
      // The ICM date is copied only when the completed flag is Y, ignoring case.
      if ( (wcIcmInfoCargo != null) &&
          ( (wcIcmInfoCargo.getIsIcmCompleted() != null) &&
           (wcIcmInfoCargo.getIsIcmCompleted().equalsIgnoreCase("Y")))) {
        edg_individual.setCompletedICMMeeting(new Date(wcIcmInfoCargo.
            getIcmDateTime().getTime()));
      }

    }
    // TANF ET good cause from non-cooperation records
    DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo =
        (DcIndvNonCooperationCargo[]) egDataHandler.getEdDcUtil().
        getETOAGDcIndvNonCooperationInfoMonthlyHM().get(new Long(edg_individual.getPerson().getPersonID()));
    if (arrDcIndvNonCooperationCargo != null) {
      int iArrayLength = arrDcIndvNonCooperationCargo.length;
      for (int i = 0; i < iArrayLength; i++) {
        // Only ET non-cooperation records with a good cause reason count. This only ever sets true
        // and never clears a value set earlier.
        if ("ET".equals(arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd())) {
          if (arrDcIndvNonCooperationCargo[i].getGoodCauseReasonCd() != null) {
            edg_individual.setGoodCauseTANFET(true);
          }
        }
      }
    }
  }

}

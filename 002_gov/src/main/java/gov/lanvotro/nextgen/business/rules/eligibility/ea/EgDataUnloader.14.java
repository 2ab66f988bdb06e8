package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.FilingUnit_PersonPenalty;
import com.ixbevia.IE.vos.NonCooperation;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPenalty;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Merges eligibility group penalty data into person penalty records and selects which person
 * penalties are unloaded for the determination month.
 */
public class EgDataUnloader {
  
  // $B Method Name:    compareAndUpdatePenalties $B
  // $B Description:    Updating the matching penalty records or adding a new one for unloading $B
  public void compareAndUpdatePenalties(FilingUnit_PersonPenalty edg_indvpenalty,
                                        java.util.List<PersonPenalty> individualpenaltys,
                                        EligDetail aEligDetail) throws EDBCException,
                                                                       RulesException {
    boolean updatesw = false;
    String sdiind;
    long levelcd = 0L;
    long edindvid = 0;
    String penaltytype = null;
    long edgIndvPnltyNonCoopSeqNum;
    String penaltytypecd = null;
    PersonPenalty individualpenalty = null;
    int iIndvPnltySize = 0;

// Our first comparison will be the individual id

    edindvid = edg_indvpenalty.getPersonID();
    penaltytype = edg_indvpenalty.getPenaltyType();
    penaltytypecd = edg_indvpenalty.getPendIsTypeCode();
    if ((edg_indvpenalty.getPendIsGroupCode() != null) &&
        ("IPV".equalsIgnoreCase(edg_indvpenalty.getPendIsGroupCode()))) {
      penaltytype = edg_indvpenalty.getPendIsGroupCode();
      penaltytypecd = edg_indvpenalty.getPendIsTypeCode();
      if ((penaltytypecd == null) || ("".equals(penaltytypecd))) {
        // An IPV group with no type code falls back to "MIS", so the sanction type comparison
        // below has a value to test.
        penaltytypecd = "MIS";
      }
    }
    edgIndvPnltyNonCoopSeqNum = edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSeqNum();
    Timestamp sanctionbegindt = null;
    Timestamp sanctionenddt = null;
    Timestamp pendisminprdenddt = null;
    Timestamp indvsancenddt = null;
    Timestamp indvsancbegingdt = null;
    boolean chkForNewPenalty = false;
    try {
      if (individualpenaltys != null) {
        iIndvPnltySize = individualpenaltys.size();
        // $B For each penalty record we first check by id
        for (int j = 0; j < iIndvPnltySize; j++) {
          individualpenalty = (PersonPenalty)individualpenaltys.get(j);
          if (individualpenalty != null) {
            // check txn TF adding non coop seqnum
            if ((individualpenalty.getPendIsTypeCode() != null) &&
                ("TF".equalsIgnoreCase(individualpenalty.getPendIsTypeCode())) &&
                (individualpenalty.getPendIsGroupCode() != null) &&
                ("TF".equalsIgnoreCase(individualpenalty.getPendIsGroupCode()))) {
              if ((individualpenalty.getReasonForNonCoop() != null) &&
                  (!"".equals(individualpenalty.getReasonForNonCoop().trim()))) {
                String[] nonCoopSeqNums = individualpenalty.getReasonForNonCoop().split(",");
                String[] newNonCoopSeqNums = null;
                if ((edg_indvpenalty.getReasonForNonCoop() != null) &&
                    (!"".equals(edg_indvpenalty.getReasonForNonCoop().trim()))) {
                  newNonCoopSeqNums = edg_indvpenalty.getReasonForNonCoop().split(",");
                }
                if ((newNonCoopSeqNums == null) ||
                    (!(Arrays.asList(nonCoopSeqNums).containsAll(Arrays.asList(newNonCoopSeqNums))))) {
                  // Once set, this flag stays true for the rest of the loop, so no later record
                  // can match and a new penalty is appended at the end. Example: stored reason
                  // "12,15" and incoming "12,17" sets it, because 17 is not in the stored list; a
                  // blank incoming reason sets it too.
                  chkForNewPenalty = true;
                }
              }
            }
            // A record matches on person id, then on group code or sanction type code, then on the
            // program of the first eligibility cargo. For a TF program with ET type, the non-coop
            // sequence number must match as well. The loop does not stop at a match, so every
            // matching record is updated.
            if ((edindvid == individualpenalty.getPersonID()) &&
                //check if new record exists to be added as well
                !chkForNewPenalty &&
                // match by penalty group or sanction type
                ((((penaltytype != null) &&
              (penaltytype.equalsIgnoreCase(individualpenalty.getPendIsGroupCode()))) ||
                   (penaltytypecd.equalsIgnoreCase(individualpenalty.getSanctionTypeCode()))) &&
                  // program must match the eligibility program
                  (aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase(edg_indvpenalty.getProgramCode().toString()))) &&
                // check for ET persn penalty records specific for non coop
                ((!edg_indvpenalty.getProgramCode().toString().equals("TF")) ||
                 (!"ET".equalsIgnoreCase(edg_indvpenalty.getPendIsTypeCode())) ||
                 (individualpenalty.getNonCooperationSeqNumber() == edgIndvPnltyNonCoopSeqNum))) {

              // $B As soon as we find a matching id, we update (or just return the object)
              updatesw = true;

              // Reset for each match so dates from an earlier matched record never carry into this
              // one.
              sanctionbegindt = null;
              sanctionenddt = null;
              pendisminprdenddt = null;
              indvsancenddt = null;
              indvsancbegingdt = null;

              // Adding conversion to Timestamp to represent EDBCs assignment of other type to Date

              if ((edg_indvpenalty.getSanctionLevelCode() != null) &&
                  (!EnumTypes.EnumIPVLevel.NULL.toString().equals(edg_indvpenalty.getSanctionLevelCode().toString()))) {
                // The level digit is the second character of the level code's text, so a level
                // rendered as "_3" gives 3 and is rebuilt below as EnumIPVLevel "_3". Only one
                // digit is read, and levelcd stays 0 when the code is null or NULL, which leaves
                // the stored level untouched.
                levelcd =
                    new Integer(String.valueOf(edg_indvpenalty.getSanctionLevelCode().toString().charAt(1))).intValue();
              }
              if (edg_indvpenalty.getBeginDate() != null) {
                sanctionbegindt = new Timestamp(edg_indvpenalty.getBeginDate().getTime());
              }
              if (edg_indvpenalty.getEndDate() != null) {
                sanctionenddt = new Timestamp(edg_indvpenalty.getEndDate().getTime());
              }
              if (individualpenalty.getSanctionEndDate() != null) {
                indvsancenddt = new Timestamp(individualpenalty.getSanctionEndDate().getTime());
              }
              if (individualpenalty.getSanctionBeginDate() != null) {
                indvsancbegingdt = new Timestamp(individualpenalty.getSanctionBeginDate().getTime());
              }
              if (levelcd > 0) {
                individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_" +
                                                                                      String.valueOf(levelcd))); // ret IPVLevel val
              }
              //For Updation of set of penalties we need to check below condition
              //The conditions in the below if block are related to squeezing or extending
              //dates of sanctions

              if ((aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
                  && (penaltytype != null)
                  && (penaltytype.equalsIgnoreCase("EMP"))) {
                if ((sanctionbegindt != null)
                    && (indvsancbegingdt != null)
                    && (DateComparisons.dateEqualsDateInTimestamp(sanctionbegindt, indvsancbegingdt))
                    && (indvsancenddt != null)
                    && (sanctionenddt != null)
                    && (DateComparisons.dateEqualsDateInTimestamp(indvsancenddt, sanctionenddt))) {
                  sdiind = "N";
                  // An existing "I" or "U" is kept. Only other values become "N" here, because the
                  // begin and end dates match to the day and nothing is rewritten.
                  if ((individualpenalty.getDiIndicator().equalsIgnoreCase("I")) ||
                      (individualpenalty.getDiIndicator().equalsIgnoreCase("U"))) {
                    ;
                  } else {
                    individualpenalty.setDiIndicator(sdiind);
                  }
                  // $B if not, then there is no need to resqueeze the penalty so we leave it
                } else {
                  sdiind = "U";
                  if ((individualpenalty.getDiIndicator().equalsIgnoreCase("I")) ||
                      (individualpenalty.getDiIndicator().equalsIgnoreCase("U"))) {
                    ;
                  } else {
                    individualpenalty.setDiIndicator(sdiind);
                  }
                  // Dates differ, so both the sanction and pend dates are overwritten with the
                  // incoming values, nulls included, and the group code is replaced.
                  individualpenalty.setSanctionBeginDate(sanctionbegindt);
                  individualpenalty.setPendIsBeginDate(sanctionbegindt);
                  individualpenalty.setPendIsEndDate(sanctionenddt);
                  individualpenalty.setSanctionEndDate(sanctionenddt);
                  individualpenalty.setPendIsGroupCode(penaltytype);
                  individualpenalty.setNonCooperationSeqNumber(edgIndvPnltyNonCoopSeqNum);
                  if (levelcd > 0) {
                    individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_" +
                                                                                          String.valueOf(levelcd))); // ret  IPVLevel val
                  }
                }
              } else {
                sdiind = "U";
                if ((!"I".equalsIgnoreCase(individualpenalty.getDiIndicator())) &&
                    (!"U".equalsIgnoreCase(individualpenalty.getDiIndicator()))) {
                  individualpenalty.setDiIndicator(sdiind);
                }
                // Outside TP01/EMP the dates are always overwritten, even when unchanged or null,
                // and the group code is left as it was.
                individualpenalty.setSanctionBeginDate(sanctionbegindt);
                individualpenalty.setPendIsBeginDate(sanctionbegindt);
                individualpenalty.setPendIsEndDate(sanctionenddt);
                individualpenalty.setSanctionEndDate(sanctionenddt);
                individualpenalty.setNonCooperationSeqNumber(edgIndvPnltyNonCoopSeqNum);
                if (levelcd > 0) {
                  individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_" +
                                                                                        String.valueOf(levelcd))); // ret  IPVLevel val
                }
              }
              // This runs last, so a non-null incoming DI indicator replaces whatever the branches
              // above chose, including a kept "I" or "U".
              if (edg_indvpenalty.getDiInd() != null) {
                individualpenalty.setDiIndicator(edg_indvpenalty.getDiInd());
              }
            }
          }
        }
      }
      // After going through all the EdgIndividualObject, If not found then need to add a new Penalty Object
      if (!updatesw) {
        individualpenalty = createNewIndvPenalty(edg_indvpenalty);
        if (individualpenaltys == null) {
          individualpenaltys = new ArrayList<PersonPenalty>();
        }
        individualpenaltys.add(individualpenalty);
      }
    } catch (Exception e) {
      // Any failure, including one from createNewIndvPenalty, is wrapped in EDBCException code 3.
      throw new EDBCException(3,
                              "EgDataUnloader",
                              "compareAndUpdatePenalties",
                              e);
    }

  }

  // $B Method Name:    createNewIndvPenalty $B
  // $B Description:    If EDG individual detail not found in existing edGroup $B
  // $B                 Then adding a new EdGroup and unloading all the details retrieved from EDG $B
  public PersonPenalty createNewIndvPenalty(FilingUnit_PersonPenalty edg_indvpenalty) throws EDBCException {
    long lIndvId;
    String sPendIsInd;
    PersonPenalty individualpenalty = null;

    try {
      individualpenalty = new PersonPenalty();
      lIndvId = edg_indvpenalty.getPersonID();
      sPendIsInd = edg_indvpenalty.getPendIsIndicator();

      individualpenalty.setPersonID(lIndvId);
      individualpenalty.setPendIsIndicator(sPendIsInd);

      individualpenalty.setPendIsGroupCode(edg_indvpenalty.getPendIsGroupCode());
      // if not found by default the original indicator is set to 'I'
      individualpenalty.setDiIndicator("I");

      // For the IPV group the type code goes into the sanction type code, which is what the update
      // match compares. Other groups keep it as the pend type code. A null type code fails on trim
      // and ends as EDBCException.
      if ("IPV".equals(edg_indvpenalty.getPendIsGroupCode()))
      {
        individualpenalty.setSanctionTypeCode(edg_indvpenalty.getPendIsTypeCode().trim());
      } else {
        individualpenalty.setPendIsTypeCode(edg_indvpenalty.getPendIsTypeCode().trim());
      }

      if ((edg_indvpenalty.getSanctionLevelCode() != null) &&
          (!EnumTypes.EnumIPVLevel.NULL.toString().equals(edg_indvpenalty.getSanctionLevelCode().toString()))) {
        individualpenalty.setSanctionLevelCode(edg_indvpenalty.getSanctionLevelCode());
      }
      if (edg_indvpenalty.getBeginDate() != null) {
        individualpenalty.setSanctionBeginDate(edg_indvpenalty.getBeginDate());
      }
      if (edg_indvpenalty.getEndDate() != null) {
        individualpenalty.setSanctionEndDate(edg_indvpenalty.getEndDate());
      }
      individualpenalty.setNonCooperationSeqNumber(edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSeqNum());
      if (edg_indvpenalty.getFilingunitPersonNonCoopBeginDate() != null) {
        individualpenalty.setNonCooperationBeginDate(edg_indvpenalty.getFilingunitPersonNonCoopBeginDate());

      }
      if (edg_indvpenalty.getPendIsIndicator() != null) {
        individualpenalty.setPendIsIndicator(edg_indvpenalty.getPendIsIndicator());
      }
      if (edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSrcCode() != null) {
        individualpenalty.setNoncoopsrccd(edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSrcCode().toUpperCase().trim());
      }

      if (edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSrcCode() != null) {
        individualpenalty.setNoncoopsrccd(edg_indvpenalty.getFilingunitPersonPenaltyNonCoopSrcCode().toUpperCase().trim());
      }

      System.out.println("EgDataUnloader.createNewIndvPenalty :: edg_indvpenalty.getReasonForNonCoop() - " +
                         edg_indvpenalty.getReasonForNonCoop());
      if ((edg_indvpenalty.getReasonForNonCoop() != null) &&
          (!"".equals(edg_indvpenalty.getReasonForNonCoop().trim()))) {
        individualpenalty.setReasonForNonCoop(edg_indvpenalty.getReasonForNonCoop());
      }

      return individualpenalty;

    } catch (Exception e) {
      throw new EDBCException(3,
                              "EgDataUnloader",
                              "createNewIndvPenalties",
                              e);
    }
  }


  // $B Method Name:    setEntityToEdIndvPenalties $B
  // $B Description:    setEntityToEdIndvPenalties $B
  public java.util.List setEntityToEdIndvPenalties(Case caseEntity,
                                                   EligDetail aEligDetail) throws EDBCException {
    // Collects whatever unloadEntityToEdIndvPenalties adds. It stays empty when no penalty
    // qualifies.
    java.util.List al = new ArrayList();
    PersonPenalty individualpenalty = null;
    int iIndvSize = 0;
    int iIndvPnltySize = 0;
    try {
      List<Person> individuals = caseEntity.getPersonList();
      iIndvSize = individuals.size();
      Person indv = null;
      List<PersonPenalty> indvPenalties = null;
      for (int n = 0; n < iIndvSize; n++) {
        // Created fresh for each person, so the one-per-sequence rule applies within a person, not
        // across the case.
        Set<Long> nonCoopSeqNumSet = new HashSet<Long>();
        long nonCoopSeqNum = 0L;
        indv = null;
        indvPenalties = null;
        indv = (Person)individuals.get(n);
        indvPenalties = indv.getPersonPenaltyList();
        List<FilingUnit> edgGroups = caseEntity.getFilingUnitList();
        FilingUnit edg_Group;
        // Only the first filing unit is used. An empty list throws and surfaces as EDBCException
        // code 3.
        edg_Group = (FilingUnit)edgGroups.get(0);

        List<NonCooperation> nonCoopList = indv.getNonCooperationList();

        if ((indvPenalties != null) && (!indvPenalties.isEmpty())) {
          iIndvPnltySize = indvPenalties.size();
          for (int i = 0; i < iIndvPnltySize; i++) {
            individualpenalty = (PersonPenalty)indvPenalties.get(i);
            if (individualpenalty != null) {
              boolean notUnloadSw = false;
              boolean goodCauseSw = false;
              boolean ipvNotUnloadSw = false;
              // Each of the three switches alone keeps the penalty from being unloaded.
              if (adverseAndAdequateCheckForIPV(caseEntity, edg_Group, individualpenalty)) {
                ipvNotUnloadSw = true;
              }
              if (nonCoopList != null && !nonCoopList.isEmpty()) {
                for (int j = 0; j < nonCoopList.size(); j++) {
                  NonCooperation nonCoop = (NonCooperation)nonCoopList.get(j);
                  if (nonCoop != null) {
                    if (individualpenalty.getNonCooperationSeqNumber() == nonCoop.getNonCooperationSeqNumber()) {
                      if (nonCoop.getComplyDate() != null) {
                        // The penalty is skipped when the determination month is after the comply
                        // month.
                        if (DateUtilities.compareInMonthsGreaterThan(edg_Group.getEligibilityDeterminationMonth(),
                                                                     nonCoop.getComplyDate()).equals(EnumTypes.EnumYesNo.Y)) {
                          notUnloadSw = true;
                        }
                      }
                      if (nonCoop.getNonCooperationGoodCauseStartDate() != null) {
                        // The penalty is skipped when the good cause start month is before the
                        // determination month.
                        if (DateUtilities.compareInMonthsGreaterThan(edg_Group.getEligibilityDeterminationMonth(),
                                                                     nonCoop.getNonCooperationGoodCauseStartDate()).equals(EnumTypes.EnumYesNo.Y)) {
                          goodCauseSw = true;
                        }
                      }
                    }
                  }
                }
              }
              if (!notUnloadSw && !goodCauseSw && !ipvNotUnloadSw) {
                for (FilingUnitPerson fup : edg_Group.getFilingUnitPersonList()) {
                  if (fup.getPerson().getPersonID() == indv.getPersonID()) {
                    // For a disqualified person, or a penalty with no type code, only SWR is
                    // checked, and it is skipped unless the person has the ED0430 notice reason. A
                    // person who is not disqualified is skipped unless the type is TF, SWR, VQ or
                    // SNJT, or the expired BP case applies. break leaves the filing unit person
                    // loop.
                    if (fup.isDisqualifyPerson() || (individualpenalty.getPendIsTypeCode() == null)) {
                      if ((individualpenalty.getPendIsTypeCode() != null) &&
                          (individualpenalty.getPendIsTypeCode().trim().equals("SWR"))) {
                        if (!this.compareSWRWithPersnNotceRsn(fup)) {
                          notUnloadSw = true;
                          break;
                        }
                      }
                    }
                    else if (!individualpenalty.getPendIsTypeCode().trim().equals("TF") &&
                             !(DateUtilities.compareInMonthsGreaterThan(edg_Group.getEligibilityDeterminationMonth(),
                                                                        individualpenalty.getSanctionEndDate()).equals(EnumTypes.EnumYesNo.Y) &&
                               individualpenalty.getPendIsTypeCode().equalsIgnoreCase("BP") &&
                               indv.isBestExmptResnEntered() &&
                               (DateUtilities.compareInMonthsEqualTo(indv.getInstDt(),
                                                                     edg_Group.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y)) &&
                               individualpenalty.getDiIndicator().contains("U")) &&
                             !individualpenalty.getPendIsTypeCode().equalsIgnoreCase("SWR") &&
                             !individualpenalty.getPendIsTypeCode().equalsIgnoreCase("VQ") &&
                             !individualpenalty.getPendIsTypeCode().equalsIgnoreCase("SNJT")) {
                      notUnloadSw = true;
                      break;
                    }
                  }
                }
              }
              // Because && binds tighter than ||, the BP terms form one alternative: a BP sanction
              // that ended before the month still counts if a best exemption reason is entered,
              // the person's inst date falls in that month, and the DI indicator contains "U".
              // SWR, VQ and SNJT pass regardless of end date. The set check unloads only one
              // penalty per non-coop sequence number for each person.
              if (!notUnloadSw && !goodCauseSw && !ipvNotUnloadSw) {
                // Checking nonCooperationSeqNumber to avoid unloading penalty for
                // the multiple penalty records for one non-coop reason.
                if ((indv.getPersonID() == individualpenalty.getPersonID()) &&
                    !(checkIfIndvCooperatingWithJOBSorChildSupp(individualpenalty, edg_Group)) &&
                    !(checkForIPVPenalty(individualpenalty, edg_Group)) &&
                    DateUtilities.compareInMonthsGreaterThanEqualTo(edg_Group.getEligibilityDeterminationMonth(),
                                                                    individualpenalty.getSanctionBeginDate()).equals(EnumTypes.EnumYesNo.Y) &&
                    ((individualpenalty.getSanctionEndDate() == null) ||
                      (DateUtilities.compareInMonthsGreaterThanEqualTo(individualpenalty.getSanctionEndDate(),
                                                                       edg_Group.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y) ||
                       DateUtilities.compareInMonthsGreaterThan(edg_Group.getEligibilityDeterminationMonth(),
                                                                individualpenalty.getSanctionEndDate()).equals(EnumTypes.EnumYesNo.Y) &&
                       individualpenalty.getPendIsTypeCode().equalsIgnoreCase("BP") &&
                       indv.isBestExmptResnEntered() &&
                       (DateUtilities.compareInMonthsEqualTo(indv.getInstDt(),
                                                             edg_Group.getEligibilityDeterminationMonth()).equals(EnumTypes.EnumYesNo.Y)) &&
                       individualpenalty.getDiIndicator().contains("U"))
                      || individualpenalty.getPendIsTypeCode().equalsIgnoreCase("SWR") ||
                      individualpenalty.getPendIsTypeCode().equalsIgnoreCase("VQ") ||
                      individualpenalty.getPendIsTypeCode().equalsIgnoreCase("SNJT")) &&
                    !nonCoopSeqNumSet.contains(new Long(individualpenalty.getNonCooperationSeqNumber()))) {
                  nonCoopSeqNumSet.add(new Long(individualpenalty.getNonCooperationSeqNumber()));
                  unloadEntityToEdIndvPenalties(indv, individualpenalty, edg_Group, aEligDetail, al);
                } else if ((indv.getPersonID() == individualpenalty.getPersonID()) &&
                           penaltyAndNoticeExists(individualpenalty, edg_Group)) {
                  nonCoopSeqNumSet.add(new Long(individualpenalty.getNonCooperationSeqNumber()));
                  unloadEntityToEdIndvPenalties(indv, individualpenalty, edg_Group, aEligDetail, al);
                }
              }
            }

          }
        }
      }

    } catch (EDBCException e) {
      // Rethrown as is so an EDBCException from a helper is not wrapped twice.
      throw e;
    } catch (Exception ex) {
      throw new EDBCException(3,
                              "EgDataUnloader",
                              "setEntityToEdIndvPenalties",
                              ex);

    }
    return al;
  }


  /* Checks whether the filing unit person has the notice reason ED0430
  */
  private boolean compareSWRWithPersnNotceRsn(FilingUnitPerson fup) {
    if (fup.getPersonNoticeReasonList() != null && !fup.getPersonNoticeReasonList().isEmpty()) {
      Iterator iterator = fup.getPersonNoticeReasonList().iterator();
      while (iterator.hasNext()) {
        EnumNoticeReason perNRL = (EnumNoticeReason) iterator.next();
        if (perNRL != null) {
          if (perNRL.getCode().equals(EnumNoticeReason.ED0430.getCode()))
          {
            return true;
          }
        }
      }
    }
    return false;
  }
}

/*
 * For one month date (the EDM) filters the raw cargo arrays of an IndividualIdInfo down to the
 * records in effect and passes them to an IndivEdgInfoMonthly through its setters.
 * getIndividualMonthInfo runs the steps in a fixed order, since later filters read what earlier
 * ones stored: birth and death dates, household status lists, the individual id list, and an EDM
 * that the inclusion logic may move forward. Nearly every filter goes through isRecordValid, where
 * a mode constant and the program code decide how a record's begin and end dates are tested.
 * Stored eligibility details, read by fixed array index, decide whether inactive or deceased
 * members stay in the month.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Per-month results live in the IndivEdgInfoMonthly passed to each method rather than in this
 * object; apart from the deceased counter, the fields are inputs set through setters, so the same
 * handler can be driven month after month once setIndividualIdInfo and setEligDetails have been
 * called.
 */
public class EgDataHandler {
    /**
     * Source of every raw cargo array; it must be set through setIndividualIdInfo before any det
     * method or getIndividualMonthInfo runs, because each of them calls getIndividualIdInfo and
     * dereferences the result without a null check.
     */
    private IndividualIdInfo indvIdInfo = null;
    /**
     * Date-test modes for isRecordValid: BEGIN_OF_MONTH tests the record against the EDM itself,
     * END_OF_MONTH against the last day of the EDM's month, and ANY_DAY_OF_MONTH accepts a record
     * that begins any day up to that last day, or inside a program-specific window after the EDM.
     */
    private static final int BEGIN_OF_MONTH = 1;
    private static final int END_OF_MONTH = 2;
    private static final int ANY_DAY_OF_MONTH = 3;
    /**
     * Only read back through getApplicantIndvId; the head of household step records its applicant
     * id on the month info, not in this field.
     */
    private long applicantIndvId;
    /**
     * Read by fixed index: 1 by retEdEligRecords, retEdRecertRecords, the deceased check,
     * isIndvPartOfAuthEDM and the data retrieval date lookup; 2 by retEdEligProcRecords and
     * retEDBCProcEdNoticeReasons; 3 by retEDBCProcRecords and retEDGEDBCProcRecords; 4 merged with
     * 1 in retEdEligRecords. Index 0 is never read, and retEdEligRecords needs at least five
     * elements.
     */
    private EligDetail[] eligDetails = null;
    /**
     * Reset to zero at the start of each detCaseIndvInfo call; it counts members set aside as
     * deceased for that month and bounds the fallback loop that copies them into the id list.
     */
    private int countOfDeceasedIndvs = 0;
    /**
     * Second source for the deceased check, consulted only when the index-1 eligibility details do
     * not already exclude the member; it must be non-null whenever that path is reached, and its
     * individual list must be non-null when its eligibility list has entries.
     */
    private UnauthorisedEligDetail unauthEligDetails = null;

    /**
     * Builds the month's individual id list from the case members. An inactive member (switch 'N')
     * is kept only when isIndvPartOfAuthEDM finds them in a record covering the EDM; every
     * remaining member must then pass processIndvInclusionForEDM, which may also move the month
     * info's EDM. Needs detIndividualInfo and filterIndvHhStatusCargos to have run first, since
     * birth, death and household entry dates are read back from the month info.
     */
    public void detCaseIndvInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String pgmCd)
            throws EDBCException, GenericValidationException {
        int iSize = 0;
        long indvId = 0;
        ArrayList alIndvIdList = new ArrayList();
        ArrayList alDeceasedIndvs = new ArrayList();
        countOfDeceasedIndvs = 0;
        DcCaseIndividualCargo[] caseIndvCargo = null;
        caseIndvCargo = getIndividualIdInfo().getCaseIndvCargo();
        iSize = caseIndvCargo.length;

        Long tmpIndvId = null;
        boolean bIncludeIndvForEDM = false;
        DcIndvCargo dcIndvCargo = null;
        Timestamp tsDeceasedDt = null;
        Timestamp tsDecDtPlus1 = null;
        boolean bIndvExsistsInAuthEDM = false;


        for (int i = 0; i < iSize; i++) {
            indvId = caseIndvCargo[i].getIndvId();
            tmpIndvId = new Long(indvId);
            // The assignment inside the condition only runs for inactive members, because &&
            // short-circuits on an active switch; active members go straight to the inclusion
            // test.
            if (caseIndvCargo[i].getActiveInCaseSw() == 'N' && !(bIndvExsistsInAuthEDM = isIndvPartOfAuthEDM(aEDM, indvId))) {
                continue;
            }
            // aEDM is passed as the program EDM, while the inclusion test reads the current EDM
            // from aIndvMonthInfo, which an earlier member in this same loop may already have
            // moved forward.
            bIncludeIndvForEDM = processIndvInclusionForEDM(aIndvMonthInfo, caseIndvCargo[i], pgmCd, aEDM);
            if (!bIncludeIndvForEDM) {
                continue;
            }

            dcIndvCargo = (DcIndvCargo) aIndvMonthInfo.getDcIndv(indvId);
            if (dcIndvCargo != null) {
                tsDeceasedDt = dcIndvCargo.getDeathDt();
                if (tsDeceasedDt != null) {
                    // A member is set aside only when the EDM is strictly later than one month
                    // after the death date. Example: death on day 15 of month M gives day 15 of
                    // M+1; an EDM on day 1 of M+2 is later, so addToDeceasedList is asked, while
                    // an EDM on day 1 of M+1 is not later and the member takes the normal path.
                    tsDecDtPlus1 = DateComparisons.addMonths(tsDeceasedDt, 1);
                    if (DateComparisons.dateGTDateInTimestamp(aEDM, tsDecDtPlus1)) {
                        // When the eligibility details exclude the member, they are counted and
                        // held apart instead of entering the id list; when addToDeceasedList
                        // returns false the member falls through and is added like any other.
                        if (addToDeceasedList(pgmCd, indvId, aEDM)) {
                            countOfDeceasedIndvs++;
                            alDeceasedIndvs.add(caseIndvCargo[i]);
                            continue;
                        }
                    }

                }

            }

            // Only ids whose cargo setIndvCargo accepts, signalled by a true return, are added to
            // the id list.
            if (aIndvMonthInfo.setIndvCargo(indvId, caseIndvCargo[i]) == true)
                alIndvIdList.add(tmpIndvId);
        }
        // If every member who got this far was set aside as deceased, those members become the id
        // list so the month is not left empty. Example: two members, both dead and excluded, leave
        // an empty list and a count of 2, so both ids are added here in the order they were found.
        if(alIndvIdList.size()==0&&countOfDeceasedIndvs>0)
        {
            DcCaseIndividualCargo cargo=null;
            for(int j=0;j<countOfDeceasedIndvs;j++)
            {
                cargo=(DcCaseIndividualCargo) alDeceasedIndvs.get(j);
                alIndvIdList.add(new Long(cargo.getIndvId()));
            }

        }
        // Replaces the month's id list; detRelationshipMatrix and the later sort read this array.
        aIndvMonthInfo.setIndvIdList((Long[]) alIndvIdList.toArray(new Long[0]));
    }

    /**
     * Filters individual program requests to those in effect for the EDM, after first handing the
     * month info the complete unfiltered array. MA requests are tested in ANY_DAY_OF_MONTH mode
     * and every other program in BEGIN_OF_MONTH mode; the filtered array is set even when empty.
     */
    public void detCaseProgramIndvReq(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo) throws EDBCException {
        int iSize = 0;
        ArrayList alIndvPgmReq = new ArrayList();
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcCaseProgramIndvCargo[] indvPgmReqCargo = null;
        int filterType = BEGIN_OF_MONTH;
        indvPgmReqCargo = getIndividualIdInfo().getDcCaseProgramIndv();

        iSize = indvPgmReqCargo.length;
        aIndvMonthInfo.setAllDcCaseProgIndvCargos(indvPgmReqCargo);

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = indvPgmReqCargo[i].getEffBeginDt();
            tsEffEndDt = indvPgmReqCargo[i].getEffEndDt();
            filterType = indvPgmReqCargo[i].getProgCd().equals("MA") ? ANY_DAY_OF_MONTH : BEGIN_OF_MONTH;

            // For CD, when the EDM falls before the request's begin date, the begin date used for
            // the test is pulled back 21 days so a request starting shortly after the EDM still
            // counts. Example: EDM on day 10 and begin on day 25 of the same month give a tested
            // begin of day 4, on or before the EDM, so the request is kept.
            if (indvPgmReqCargo[i].getProgCd().equals("CD")
                    && DateComparisons.dateLTDateInTimestamp(aEDM, indvPgmReqCargo[i].getEffBeginDt())) {
                tsEffBegDt = DateComparisons.subDays(indvPgmReqCargo[i].getEffBeginDt(), 21);
            }
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, filterType, indvPgmReqCargo[i].getProgCd()) == true) {
                if (DateComparisons.dateLTDateInTimestamp(aEDM, indvPgmReqCargo[i].getEffBeginDt()))
                    tsEffBegDt = indvPgmReqCargo[i].getEffBeginDt();

                alIndvPgmReq.add(indvPgmReqCargo[i]);
            }
        }

        aIndvMonthInfo.setDcIndvProgramReq((DcCaseProgramIndvCargo[]) alIndvPgmReq.toArray(new DcCaseProgramIndvCargo[0]));
    }

    /**
     * Same filter for program requests of individuals not in the case, always in BEGIN_OF_MONTH
     * mode whatever the program; the result is set even when no request matches.
     */
    public void detCasePgmIndvReqNotInCase(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo) throws EDBCException {
        int iSize = 0;
        ArrayList alIndvPgmReq = new ArrayList();
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcCaseProgramIndvCargo[] indvPgmReqCargo = null;
        indvPgmReqCargo = getIndividualIdInfo().getDcCasePgmIndvNotInCase();

        iSize = indvPgmReqCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = indvPgmReqCargo[i].getEffBeginDt();
            tsEffEndDt = indvPgmReqCargo[i].getEffEndDt();

            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, indvPgmReqCargo[i].getProgCd()) == true) {
                alIndvPgmReq.add(indvPgmReqCargo[i]);
            }
        }

        aIndvMonthInfo.setDcIndvPgmNotInCase((DcCaseProgramIndvCargo[]) alIndvPgmReq.toArray(new DcCaseProgramIndvCargo[0]));
    }

    /**
     * Stores each individual's demographics record in effect for the EDM. SE and CD use
     * ANY_DAY_OF_MONTH, so a record beginning later in the month or inside that program's window
     * after the EDM still counts; every other code, including null, needs the record in effect on
     * the EDM itself.
     */
    public void detDemographicsInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        long indvId = 0;
        DcDemographicsCargo[] demoCargo = null;
        demoCargo = getIndividualIdInfo().getDemographicsCargo();

        iSize = demoCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = demoCargo[i].getEffBeginDt();
            tsEffEndDt = demoCargo[i].getEffEndDt();
            indvId = demoCargo[i].getIndvId();
            if (aPgmCd != null && (aPgmCd.equalsIgnoreCase("SE") || aPgmCd.equalsIgnoreCase("CD"))) {
                if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true)
                    aIndvMonthInfo.setIndvCargo(indvId, demoCargo[i]);
            } else {
                if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true)
                    aIndvMonthInfo.setIndvCargo(indvId, demoCargo[i]);
            }
        }
    }

    /**
     * Looks first for records in effect on the EDM; only if none matches does it rescan in
     * ANY_DAY_OF_MONTH mode, so a record beginning later in the month serves as a fallback.
     * Matches are stored per individual and, only when at least one exists, as one array.
     */
    public void detDcServicesMaInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        long indvId = 0;
        DcServicesMaCargo[] servicesMaCargo = null;
        ArrayList servicesMaCargosForEDM = new ArrayList();
        servicesMaCargo = getIndividualIdInfo().getDcServicesMaCargo();

        iSize = servicesMaCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = servicesMaCargo[i].getEffBeginDt();
            tsEffEndDt = servicesMaCargo[i].getEffEndDt();
            indvId = servicesMaCargo[i].getIndvId();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                aIndvMonthInfo.setIndvCargo(indvId, servicesMaCargo[i]);
                servicesMaCargosForEDM.add(servicesMaCargo[i]);
            }
        }
        // The second pass runs only when the first found nothing, so a record in effect on the EDM
        // always wins over one starting later in the month.
        if (servicesMaCargosForEDM.size() == 0) {
            for (int i = 0; i < iSize; i++) {
                tsEffBegDt = servicesMaCargo[i].getEffBeginDt();
                tsEffEndDt = servicesMaCargo[i].getEffEndDt();
                indvId = servicesMaCargo[i].getIndvId();
                if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true) {
                    aIndvMonthInfo.setIndvCargo(indvId, servicesMaCargo[i]);
                    servicesMaCargosForEDM.add(servicesMaCargo[i]);
                }
            }
        }
        if (servicesMaCargosForEDM.size() > 0)
            aIndvMonthInfo.setDcServicesMaCargos((DcServicesMaCargo[]) servicesMaCargosForEDM.toArray(new DcServicesMaCargo[0]));
    }

    /**
     * Per-individual disability records, tested in ANY_DAY_OF_MONTH mode so one beginning any day
     * up to the end of the EDM's month is taken.
     */
    public void detDisabilityInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        long indvId = 0;
        DcDisabilityCargo[] disCargo = null;
        disCargo = getIndividualIdInfo().getDisabilityCargo();

        iSize = disCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = disCargo[i].getEffBeginDt();
            tsEffEndDt = disCargo[i].getEffEndDt();
            indvId = disCargo[i].getIndvId();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true) {
                aIndvMonthInfo.setIndvCargo(indvId, disCargo[i]);
            }
        }
    }

    /**
     * Accepts a null caretaker array, leaving the loop count at zero, and stores per individual
     * each record in effect at some point from the EDM to the end of its month.
     */
    public void detCaretakerInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd) throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        long indvId = 0;
        DcCaretakerCargo[] dcCaretaker = null;
        dcCaretaker = getIndividualIdInfo().getDcCaretakerCargo();
        if (dcCaretaker != null)
            iSize = dcCaretaker.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = dcCaretaker[i].getEffBeginDt();
            tsEffEndDt = dcCaretaker[i].getEffEndDt();
            indvId = dcCaretaker[i].getIndvId();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true) {
                aIndvMonthInfo.setIndvCargo(indvId, dcCaretaker[i]);
            }
        }
    }

    /**
     * Collects medical deductions in effect on the EDM into one array; when none match the setter
     * is not called.
     */
    public void detMedicalDeductionsInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        ArrayList alTemp = new ArrayList();
        DcMedicalDeductionsCargo[] medicalDedCargo = null;
        medicalDedCargo = getIndividualIdInfo().getDcMedicalDeductionsCargo();

        iSize = medicalDedCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = medicalDedCargo[i].getEffBeginDt();
            tsEffEndDt = medicalDedCargo[i].getEffEndDt();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                alTemp.add(medicalDedCargo[i]);
            }
        }

        if (alTemp.size() > 0)
            aIndvMonthInfo.setDcMedicalDeductionsCargo((DcMedicalDeductionsCargo[]) alTemp
                    .toArray(new DcMedicalDeductionsCargo[0]));
    }

    /**
     * Uses the premium begin and end months as the record's dates, in BEGIN_OF_MONTH mode; the
     * setter is skipped when nothing matches.
     */
    public void detDcMedicaidPremiumInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        ArrayList alTemp = new ArrayList();
        DcMedicaidPremiumCargo[] medicaidPremiumCargo = null;
        medicaidPremiumCargo = getIndividualIdInfo().getDcMedicaidPremiumCargo();

        iSize = medicaidPremiumCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = medicaidPremiumCargo[i].getPremiumBeginMonth();
            tsEffEndDt = medicaidPremiumCargo[i].getPremiumEndMonth();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                alTemp.add(medicaidPremiumCargo[i]);
            }
        }

        if (alTemp.size() > 0)
            aIndvMonthInfo.setDcMedicaidPremiumCargos((DcMedicaidPremiumCargo[]) alTemp
                    .toArray(new DcMedicaidPremiumCargo[0]));
    }

    /**
     * Stores per individual each education record in effect on the EDM itself.
     */
    public void detEducationInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd) throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        long indvId = 0;
        DcEducationCargo[] eduCargo = null;
        eduCargo = getIndividualIdInfo().getEducationCargo();

        iSize = eduCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = eduCargo[i].getEffBeginDt();
            tsEffEndDt = eduCargo[i].getEffEndDt();
            indvId = eduCargo[i].getIndvId();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                aIndvMonthInfo.setIndvCargo(indvId, eduCargo[i]);
            }
        }
    }

    /**
     * Registers every individual's base record, a display name built as last name, a space and a
     * comma, then first name (giving "LAST ,FIRST"), and the birth and death dates. It runs before
     * filterIndvHhStatusCargos and detCaseIndvInfo, which read these values back from the month
     * info.
     */
    public void detIndividualInfo(IndivEdgInfoMonthly aIndvMonthInfo) throws EDBCException {
        int iSize = 0;
        long indvId = 0;
        DcIndvCargo[] indvCargo = null;
        indvCargo = getIndividualIdInfo().getIndvCargo();
        if (indvCargo != null) {
            iSize = indvCargo.length;
        }

        for (int i = 0; i < iSize; i++) {
            indvId = indvCargo[i].getIndvId();
            aIndvMonthInfo.setIndvCargo(indvId, indvCargo[i]);
            aIndvMonthInfo.setIndvCargo(indvId, indvCargo[i].getLastName() + " ," + indvCargo[i].getFirstName());
            aIndvMonthInfo.setBirthAndDeathDt(indvId, indvCargo[i].getDobDt(), indvCargo[i].getDeathDt());
        }
    }

    /**
     * Stores, per individual, the month count that DateComparisons.getMonthsBetween gives for the
     * EDM and the birth date, boxed as a Long. A missing birth date stops the whole month build
     * with validation error 3006, whose placeholder text carries the field label, the individual
     * id and the EDM as a string.
     */
    public void detIndvAge(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo) throws GenericValidationException {
        int iAge = 0;
        DcIndvCargo[] indvCargo = null;
        indvCargo = getIndividualIdInfo().getIndvCargo();

        Timestamp dobDt = null;

        ArrayList alError = null;
        ArrayList alPlaces = null;
        StringBuffer sb = null;

        // The array length is read directly, so callers guard this method with a non-null check on
        // getIndvCargo, as getIndividualMonthInfo and filterDataForTrigger do.
        for (int j = 0; j < indvCargo.length; j++) {
            dobDt = indvCargo[j].getDobDt();
            if (dobDt == null) {
                alError = new ArrayList();
                alPlaces = new ArrayList();

                sb = new StringBuffer("|Date Of Birth");
                sb.append("|" + String.valueOf(indvCargo[j].getIndvId()));
                sb.append("|" + DateComparisons.getStringDate(aEDM));

                alError.add("3006");
                alPlaces.add(sb.toString());
                throw new GenericValidationException(alError, alPlaces);
            }
            iAge = DateComparisons.getMonthsBetween(aEDM, dobDt);
            aIndvMonthInfo.setIndvCargo(indvCargo[j].getIndvId(), new Long(iAge));
        }
    }

    /**
     * Stores per individual each alien record in effect on the EDM; detDcIndvAlien applies the
     * same filter to the same array for the list form.
     */
    public void detIndvAlienInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        long indvId = 0;
        DcIndividualAlienCargo[] alienCargo = null;
        alienCargo = getIndividualIdInfo().getIndvAlienCargo();

        iSize = alienCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = alienCargo[i].getEffBeginDt();
            tsEffEndDt = alienCargo[i].getEffEndDt();
            indvId = alienCargo[i].getIndvId();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                aIndvMonthInfo.setIndvCargo(indvId, alienCargo[i]);
            }
        }
    }

    /**
     * Same source array and same BEGIN_OF_MONTH test as detIndvAlienInfo, but the matches are
     * stored as one array; the setter is skipped when nothing matches.
     */
    public void detDcIndvAlien(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd) throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcIndividualAlienCargo[] indvAlienCargos = null;
        ArrayList indvAlienCargosForEDM = new ArrayList();

        indvAlienCargos = getIndividualIdInfo().getIndvAlienCargo();

        iSize = indvAlienCargos.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = indvAlienCargos[i].getEffBeginDt();
            tsEffEndDt = indvAlienCargos[i].getEffEndDt();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                indvAlienCargosForEDM.add(indvAlienCargos[i]);
            }
        }
        if (indvAlienCargosForEDM.size() > 0)
            aIndvMonthInfo.setDcIndvAlien((DcIndividualAlienCargo[]) indvAlienCargosForEDM
                    .toArray(new DcIndividualAlienCargo[0]));
    }

    /**
     * Collects sponsor records in effect on the EDM; unlike several neighbouring filters the array
     * is set even when empty.
     */
    public void detIndvAlienSponsor(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;

        ArrayList alSponsor = new ArrayList();

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcIndvAlienSponsorCargo[] indvASCargo = null;
        indvASCargo = getIndividualIdInfo().getIndvAlienSponsorCargo();

        iSize = indvASCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = indvASCargo[i].getEffBeginDt();
            tsEffEndDt = indvASCargo[i].getEffEndDt();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                alSponsor.add(indvASCargo[i]);
            }
        }
        aIndvMonthInfo.setDcIndvAlienSponsor((DcIndvAlienSponsorCargo[]) alSponsor
                .toArray(new DcIndvAlienSponsorCargo[0]));
    }

    /**
     * Uses the sanction start and end dates as the record's dates and stores each match per
     * individual.
     */
    public void detIndvIPVSanctionsInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        long indvId = 0;
        DcIndvIpvSanctionsCargo[] ipvCargo = null;

        ipvCargo = getIndividualIdInfo().getIndvIPVCargo();

        iSize = ipvCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = ipvCargo[i].getSanctionStartDt();
            tsEffEndDt = ipvCargo[i].getSanctionEndDt();
            indvId = ipvCargo[i].getIndvId();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                aIndvMonthInfo.setIndvCargo(indvId, ipvCargo[i]);
            }
        }
    }

    /**
     * Stores per individual the living arrangement in effect for the EDM, after handing over the
     * full unfiltered array. SE and CD use ANY_DAY_OF_MONTH; other programs use BEGIN_OF_MONTH,
     * followed by a second pass for individuals still without a record.
     */
    public void detIndvLivingArngmntInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        long indvId = 0;
        DcIndvLivingArngmntsCargo[] livCargo = null;
        livCargo = getIndividualIdInfo().getIndvLivingArrCargo();
        aIndvMonthInfo.setAllDcIndvLACargos(livCargo);

        iSize = livCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = livCargo[i].getEffBeginDt();
            tsEffEndDt = livCargo[i].getEffEndDt();
            indvId = livCargo[i].getIndvId();
            if (aPgmCd != null && (aPgmCd.equalsIgnoreCase("SE") || aPgmCd.equalsIgnoreCase("CD"))) {
                if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true)
                    aIndvMonthInfo.setIndvCargo(indvId, livCargo[i]);
            } else {
                if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true)
                    aIndvMonthInfo.setIndvCargo(indvId, livCargo[i]);
            }
        }
        // Second pass for individuals the first pass left without a record: the begin date is
        // pulled back to the first of its month before a BEGIN_OF_MONTH test. Example: a record
        // beginning on day 12 fails against an EDM on day 1 of that month, but tested from day 1
        // it passes, so a mid-month start counts for the whole month.
        Timestamp tsFirstOfRecordDt = null;
        for (int i = 0; i < iSize; i++) {
            indvId = livCargo[i].getIndvId();
            if (aIndvMonthInfo.getDcIndvLivingArngmnts(indvId) == null) {
                tsEffBegDt = livCargo[i].getEffBeginDt();
                tsFirstOfRecordDt = DateComparisons.getFirstDayOfDate(tsEffBegDt);
                tsEffEndDt = livCargo[i].getEffEndDt();
                if (isRecordValid(aEDM, tsFirstOfRecordDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd))
                    aIndvMonthInfo.setIndvCargo(indvId, livCargo[i]);
            }
        }
    }

    /**
     * Collects MCI individual records whose eligibility dates reach into the EDM's month, using
     * ANY_DAY_OF_MONTH; the array is set even when empty.
     */
    public void detMciEdgIndvInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        ArrayList alTemp = new ArrayList();
        CvEdMciEdgIndividualCargo[] mciCargo = null;

        mciCargo = getIndividualIdInfo().getCvEdMciCargo();
        iSize = mciCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = mciCargo[i].getEligEffBeginDt();
            tsEffEndDt = mciCargo[i].getEligEffEndDt();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true) {
                alTemp.add(mciCargo[i]);
            }
        }
        aIndvMonthInfo.setCvMciIndv((CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[0]));
    }

    /**
     * Collects the relationships among this month's members and checks there are enough of them.
     * Relies on detCaseIndvInfo having set the id list, since both the member count and the
     * reference check read it. SE and CD test dates in ANY_DAY_OF_MONTH mode, other programs in
     * BEGIN_OF_MONTH mode.
     */
    public void detRelationshipMatrix(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException, GenericValidationException {
        int iSize = 0;

        int iSizeOfHH = aIndvMonthInfo.getIndvIdList().length;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcRelationshipsCargo[] relCargo = null;
        ArrayList aRel = new ArrayList();
        relCargo = getIndividualIdInfo().getRelationshipsCargo();

        iSize = relCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = relCargo[i].getEffBeginDt();
            tsEffEndDt = relCargo[i].getEffEndDt();
            // A relationship whose reference individual is not in this month's id list is dropped
            // before any date test, so it never counts toward the required total.
            if (isRefIndvValid(relCargo[i].getRefIndvId(), aIndvMonthInfo.getIndvIdList()) != true) {
                continue;
            }

            if (aPgmCd != null && (aPgmCd.equalsIgnoreCase("SE") || aPgmCd.equalsIgnoreCase("CD"))) {
                if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true)
                    aRel.add(relCargo[i]);
            } else {
                if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                    aRel.add(relCargo[i]);
                }
            }

        }

        // Every ordered pair of distinct members needs a record, so n members require n*(n-1).
        // Example: 3 members need 6 records, 2 members need 2, and a single member needs none.
        int iRightSize = 0;
        if (iSizeOfHH == 1)
            iRightSize = 0;
        else
            iRightSize = (iSizeOfHH - 1) * iSizeOfHH;

        // Fewer qualifying records than required stops the month build with error 3005, whose
        // placeholder text carries a label and the EDM; surplus records are accepted.
        if (aRel.size() < iRightSize) {
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();

            StringBuffer sb = new StringBuffer("|Sufficient Relationship");
            sb.append("|" + DateComparisons.getStringDate(aEDM));

            alError.add("3005");
            alPlaces.add(sb.toString());
            throw new GenericValidationException(alError, alPlaces);
        }

        // The setter is skipped when nothing matched, which can only get past the check above when
        // the requirement is zero.
        if (aRel.size() != 0)
            aIndvMonthInfo.setDcRelationships((DcRelationshipsCargo[]) aRel.toArray(new DcRelationshipsCargo[0]));
    }

    /**
     * Stores per individual each room and board deduction in effect on the EDM itself.
     */
    public void detRoomBoardDedInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        long indvId = 0;
        DcRoomBoardDeductionsCargo[] dedCargo = null;
        dedCargo = getIndividualIdInfo().getDcRoomBoardDeductionsCargo();

        iSize = dedCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = dedCargo[i].getEffBeginDt();
            tsEffEndDt = dedCargo[i].getEffEndDt();
            indvId = dedCargo[i].getIndvId();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                aIndvMonthInfo.setIndvCargo(indvId, dedCargo[i]);
            }
        }
    }

    /**
     * Collects every room and board deduction reaching into the EDM's month in ANY_DAY_OF_MONTH
     * mode, as one array without per-individual storage; the setter is skipped when nothing
     * matches.
     */
    public void detAllIndvRoomBoardDedInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        ArrayList alTemp = new ArrayList();
        DcRoomBoardDeductionsCargo[] dedCargo = null;
        dedCargo = getIndividualIdInfo().getDcRoomBoardDeductionsCargo();

        iSize = dedCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = dedCargo[i].getEffBeginDt();
            tsEffEndDt = dedCargo[i].getEffEndDt();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true) {
                alTemp.add(dedCargo[i]);
            }
        }

        if (alTemp.size() > 0)
            aIndvMonthInfo.setDcRoomBoardDeductionDetails((DcRoomBoardDeductionsCargo[]) alTemp
                    .toArray(new DcRoomBoardDeductionsCargo[0]));
    }

    /**
     * Passes the whole paid-for array to the month info's detDcRoomBoardPaidFor without any date
     * filtering here.
     */
    public void detRoomBoardPaidForInfo(IndivEdgInfoMonthly aIndvMonthInfo) throws EDBCException {
        DcRoomBoardPaidForCargo[] paidCargo = null;
        paidCargo = getIndividualIdInfo().getDcRoomBoardPaidForCargo();
        aIndvMonthInfo.detDcRoomBoardPaidFor(paidCargo);

    }

    /**
     * Hands over the full SSI array first, then the records in effect on the EDM; the filtered
     * array is set even when empty.
     */
    public void detSsiInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd) throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcSsiCargo[] ssiCargo = null;
        ArrayList ssiCargosForEDM = new ArrayList();
        ssiCargo = getIndividualIdInfo().getSsiCargo();
        aIndvMonthInfo.setAllDcSsiCargos(ssiCargo);
        iSize = ssiCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = ssiCargo[i].getEffBeginDt();
            tsEffEndDt = ssiCargo[i].getEffEndDt();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                ssiCargosForEDM.add(ssiCargo[i]);
            }
        }
        aIndvMonthInfo.setDcSsiCargos((DcSsiCargo[]) ssiCargosForEDM.toArray(new DcSsiCargo[0]));
    }

    /**
     * Uses the final pay date as the record's end date, so an income with no final pay date stays
     * open-ended. A null source array yields an empty array on the month info rather than leaving
     * it unset.
     */
    public void detUnearnedIncomeInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcUnearnedIncomeCargo[] unearnedIncomeCargo = null;
        ArrayList incomeCargosForEDM = new ArrayList();

        unearnedIncomeCargo = getIndividualIdInfo().getDcUnearnedIncomeCargo();
        if (unearnedIncomeCargo != null) {
            iSize = unearnedIncomeCargo.length;

            for (int i = 0; i < iSize; i++) {
                tsEffBegDt = unearnedIncomeCargo[i].getEffBeginDt();
                tsEffEndDt = unearnedIncomeCargo[i].getFinalPayDt();
                if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                    incomeCargosForEDM.add(unearnedIncomeCargo[i]);
                }
            }
        }
        aIndvMonthInfo.setDcUnearnedIncomeCargos((DcUnearnedIncomeCargo[]) incomeCargosForEDM
                .toArray(new DcUnearnedIncomeCargo[0]));
    }

    /**
     * Collects employment records in effect on the EDM; a null source array still results in an
     * empty array being set.
     */
    public void detEmploymentInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcEmploymentCargo[] employmentCargo = null;
        ArrayList incomeCargosForEDM = new ArrayList();

        employmentCargo = getIndividualIdInfo().getDcEmploymentCargo();
        if (employmentCargo != null) {
            iSize = employmentCargo.length;

            for (int i = 0; i < iSize; i++) {
                tsEffBegDt = employmentCargo[i].getEffBeginDt();
                tsEffEndDt = employmentCargo[i].getEffEndDt();
                if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                    incomeCargosForEDM.add(employmentCargo[i]);
                }
            }
        }
        aIndvMonthInfo.setDcEmploymentCargos((DcEmploymentCargo[]) incomeCargosForEDM.toArray(new DcEmploymentCargo[0]));
    }

    /**
     * Collects self-employment income records in effect on the EDM; the result is set even when
     * empty.
     */
    public void detSelfEmpIncomeInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcSelfEmpIncomeCargo[] selfEmpIncomeCargos = null;
        ArrayList incomeCargosForEDM = new ArrayList();

        selfEmpIncomeCargos = getIndividualIdInfo().getDcSelfEmpIncomeCargo();
        if (selfEmpIncomeCargos != null) {
            iSize = selfEmpIncomeCargos.length;

            for (int i = 0; i < iSize; i++) {
                tsEffBegDt = selfEmpIncomeCargos[i].getEffBeginDt();
                tsEffEndDt = selfEmpIncomeCargos[i].getEffEndDt();
                if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                    incomeCargosForEDM.add(selfEmpIncomeCargos[i]);
                }
            }
        }
        aIndvMonthInfo.setDcSelfEmpIncomeCargos((DcSelfEmpIncomeCargo[]) incomeCargosForEDM
                .toArray(new DcSelfEmpIncomeCargo[0]));
    }

    /**
     * Tests self-employment budgets by their budget begin and end dates rather than effective
     * dates, in BEGIN_OF_MONTH mode; the result is set even when empty.
     */
    public void detSelfEmpIncomeBudgetInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp budgetEffBegDt = null;
        Timestamp budgetEffEndDt = null;
        DcSelfEmpIncomeBudgetCargo[] selfEmpIncomeBudgetCargos = null;
        ArrayList incomeCargosForEDM = new ArrayList();

        selfEmpIncomeBudgetCargos = getIndividualIdInfo().getDcSelfEmpIncomeBudgetCargo();
        if (selfEmpIncomeBudgetCargos != null) {
            iSize = selfEmpIncomeBudgetCargos.length;

            for (int i = 0; i < iSize; i++) {
                budgetEffBegDt = selfEmpIncomeBudgetCargos[i].getBudgetBeginDt();
                budgetEffEndDt = selfEmpIncomeBudgetCargos[i].getBudgetEndDt();
                if (isRecordValid(aEDM, budgetEffBegDt, budgetEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                    incomeCargosForEDM.add(selfEmpIncomeBudgetCargos[i]);
                }
            }
        }
        aIndvMonthInfo.setDcSelfEmpIncomeBudgetCargos((DcSelfEmpIncomeBudgetCargo[]) incomeCargosForEDM
                .toArray(new DcSelfEmpIncomeBudgetCargo[0]));

    }

    /**
     * Tests employment budgets by their budget begin and end dates in BEGIN_OF_MONTH mode; the
     * result is set even when empty.
     */
    public void detEmploymentBudgetInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo = null;
        ArrayList budgetCargosForEDM = new ArrayList();

        dcEmploymentBudgetCargo = getIndividualIdInfo().getDcEmploymentBudgetCargo();
        if (dcEmploymentBudgetCargo != null) {
            iSize = dcEmploymentBudgetCargo.length;

            for (int i = 0; i < iSize; i++) {
                tsEffBegDt = dcEmploymentBudgetCargo[i].getBudgetBeginDt();
                tsEffEndDt = dcEmploymentBudgetCargo[i].getBudgetEndDt();
                if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                    budgetCargosForEDM.add(dcEmploymentBudgetCargo[i]);
                }
            }
        }
        aIndvMonthInfo.setDcEmploymentBudgetCargos((DcEmploymentBudgetCargo[]) budgetCargosForEDM
                .toArray(new DcEmploymentBudgetCargo[0]));
    }

    /**
     * Collects other in-state benefit records in effect on the EDM; the result is set even when
     * empty.
     */
    public void detOtherInStateBenefitsInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcOtherInStateBenefitsCargo[] otherInStateBenefitsCargo = null;
        ArrayList incomeCargosForEDM = new ArrayList();

        otherInStateBenefitsCargo = getIndividualIdInfo().getDcOtherInStateBenefitsCargo();
        if (otherInStateBenefitsCargo != null) {
            iSize = otherInStateBenefitsCargo.length;

            for (int i = 0; i < iSize; i++) {
                tsEffBegDt = otherInStateBenefitsCargo[i].getEffBeginDt();
                tsEffEndDt = otherInStateBenefitsCargo[i].getEffEndDt();
                if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                    incomeCargosForEDM.add(otherInStateBenefitsCargo[i]);
                }
            }
        }
        aIndvMonthInfo.setDcOtherInStateBenefitsCargos((DcOtherInStateBenefitsCargo[]) incomeCargosForEDM
                .toArray(new DcOtherInStateBenefitsCargo[0]));
    }

    /**
     * Stores per individual each pregnancy record reaching into the EDM's month, tested in
     * ANY_DAY_OF_MONTH mode.
     */
    public void detDcPregnanciesInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        long indvId = 0;
        DcPregnanciesCargo[] pregnanciesCargo = new DcPregnanciesCargo[0];
        pregnanciesCargo = getIndividualIdInfo().getDcPregnanciesCargo();
        iSize = pregnanciesCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = pregnanciesCargo[i].getEffBeginDt();
            tsEffEndDt = pregnanciesCargo[i].getEffEndDt();
            indvId = pregnanciesCargo[i].getIndvId();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true) {
                aIndvMonthInfo.setIndvCargo(indvId, pregnanciesCargo[i]);
            }
        }
    }

    /**
     * For each pregnancy, gathers the fetus records that share its pregnancy sequence number and
     * whose span, from the pregnancy's calculated conception date to the fetus's end date, passes
     * isPregRecordValid. Reads the pregnancies array from the same IndividualIdInfo even though
     * only the fetus array is checked by the caller.
     */
    public void detDcPregFetusesInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo) throws EDBCException {
        int iSize = 0;
        int iPregSize = 0;
        DcPregnanciesCargo[] pregnanciesCargo = null;
        DcPregFetusesCargo[] pregFetusesCargo = null;
        pregnanciesCargo = getIndividualIdInfo().getDcPregnanciesCargo();
        pregFetusesCargo = getIndividualIdInfo().getDcPregFetuses();
        iSize = pregFetusesCargo.length;
        iPregSize = pregnanciesCargo.length;

        for (int i = 0; i < iPregSize; i++) {
            DcPregnanciesCargo tempPregCargo = pregnanciesCargo[i];
            ArrayList<DcPregFetusesCargo> tempPregFetusesCargoList = null;
            tempPregFetusesCargoList = new ArrayList<DcPregFetusesCargo>();

            for (int j = 0; j < iSize; j++) {
                DcPregFetusesCargo tempPregFetusesCargo = pregFetusesCargo[j];

                // Fetuses are linked to a pregnancy only by equal pregnancy sequence numbers.
                if (tempPregCargo.getPregSeqNum() == tempPregFetusesCargo.getPregSeqNum()) {
                    Timestamp endDate;
                    // A termination date takes precedence over the delivery date as the end of the
                    // span when both are present.
                    if (tempPregFetusesCargo.getTerminationDt() != null) {
                        endDate = tempPregFetusesCargo.getTerminationDt();
                    } else {
                        endDate = tempPregFetusesCargo.getDeliveryDt();
                    }

                    if (isPregRecordValid(aEDM, tempPregCargo.getCalConceptionDt(), endDate) == true) {
                        tempPregFetusesCargoList.add(tempPregFetusesCargo);
                    }
                }

            }

            // Stored for the pregnancy's individual as a plain Object array, possibly empty, once
            // per pregnancy in the outer loop.
            aIndvMonthInfo.setIndvCargo(tempPregCargo.getIndvId(), tempPregFetusesCargoList.toArray());
        }

    }

    /**
     * Stores per individual each newborn record in effect on the EDM itself.
     */
    public void detDcNewBornInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        long indvId = 0;
        DcNewBornCargo[] newBornCargo = new DcNewBornCargo[0];
        newBornCargo = getIndividualIdInfo().getDcNewBornCargo();
        iSize = newBornCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = newBornCargo[i].getEffBeginDt();
            tsEffEndDt = newBornCargo[i].getEffEndDt();
            indvId = newBornCargo[i].getIndvId();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                aIndvMonthInfo.setIndvCargo(indvId, newBornCargo[i]);
            }
        }
    }

    /**
     * Collects disability determination records reaching into the EDM's month as one array; the
     * setter is skipped when nothing matches.
     */
    private void detDisableDeterminationInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        ArrayList disableInfo = new ArrayList();
        DcDisableDeterminationCargo[] disCargo = null;
        disCargo = getIndividualIdInfo().getDcDisableDeterminationCargo();

        iSize = disCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = disCargo[i].getEffBeginDt();
            tsEffEndDt = disCargo[i].getEffEndDt();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true) {
                disableInfo.add(disCargo[i]);
            }
        }

        if (disableInfo.size() > 0) {
            aIndvMonthInfo.setDcDisableDetermination((DcDisableDeterminationCargo[]) disableInfo
                    .toArray(new DcDisableDeterminationCargo[0]));
        }
    }

    /**
     * Accepts a null claim array and collects Medicare claims in effect on the EDM; the setter is
     * skipped when nothing matches.
     */
    private void detMedicareClaimInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        ArrayList alTemp = new ArrayList();
        DcMedicareClaimCargo[] medCargo = null;
        medCargo = getIndividualIdInfo().getDcMedicareClaimCargo();
        if (medCargo != null)
            iSize = medCargo.length;
        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = medCargo[i].getEffBeginDt();
            tsEffEndDt = medCargo[i].getEffEndDt();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                alTemp.add(medCargo[i]);
            }
        }
        if (alTemp.size() > 0) {
            aIndvMonthInfo.setDcMedicareClaim((DcMedicareClaimCargo[]) alTemp.toArray(new DcMedicareClaimCargo[0]));
        }
    }

    /**
     * Hands over the full facility array, even a null one, before filtering it in ANY_DAY_OF_MONTH
     * mode; the filtered array is set only when something matched.
     */
    private void detFacilityInfo(Timestamp edm, IndivEdgInfoMonthly indvMonthInfo, String aPgmCd) throws EDBCException {
        int iSize = 0;
        Timestamp effBegDt = null;
        Timestamp effEndDt = null;
        ArrayList alTemp = new ArrayList();
        DcFacilityCargo[] facilityCargo = null;
        facilityCargo = getIndividualIdInfo().getDcFacilityCargo();
        if (facilityCargo != null)
            iSize = facilityCargo.length;
        indvMonthInfo.setAllDcFacilityCargos(facilityCargo);
        for (int i = 0; i < iSize; i++) {
            effBegDt = facilityCargo[i].getEffBeginDt();
            effEndDt = facilityCargo[i].getEffEndDt();
            if (isRecordValid(edm, effBegDt, effEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true) {
                alTemp.add(facilityCargo[i]);
            }
        }
        if (alTemp.size() > 0) {
            indvMonthInfo.setDcFacility((DcFacilityCargo[]) alTemp.toArray(new DcFacilityCargo[0]));
        }
    }

    /**
     * Stores per individual each in-services status record reaching into the EDM's month; a null
     * array leaves the loop count at zero.
     */
    private void detInServicesStatusInfo(Timestamp edm, IndivEdgInfoMonthly indvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp effBegDt = null;
        Timestamp effEndDt = null;
        long indvId = 0;
        InServicesStatusCargo[] inServiceStatusCargo = null;
        inServiceStatusCargo = getIndividualIdInfo().getInServicesStatusCargo();
        if (inServiceStatusCargo != null)
            iSize = inServiceStatusCargo.length;
        for (int i = 0; i < iSize; i++) {
            effBegDt = inServiceStatusCargo[i].getEffBeginDt();
            effEndDt = inServiceStatusCargo[i].getEffEndDt();
            indvId = inServiceStatusCargo[i].getIndvId();
            if (isRecordValid(edm, effBegDt, effEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true) {
                indvMonthInfo.setIndvCargo(indvId, inServiceStatusCargo[i]);
            }
        }
    }

    /**
     * Same ANY_DAY_OF_MONTH filter over the other-status array, stored as one array only when
     * something matched.
     */
    private void detInServicesStatusOtherInfo(Timestamp edm, IndivEdgInfoMonthly indvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp effBegDt = null;
        Timestamp effEndDt = null;
        ArrayList alTemp = new ArrayList();
        InServicesStatusCargo[] inServiceStatusCargo = null;
        inServiceStatusCargo = getIndividualIdInfo().getInServicesStatusOtherCargo();
        if (inServiceStatusCargo != null)
            iSize = inServiceStatusCargo.length;
        for (int i = 0; i < iSize; i++) {
            effBegDt = inServiceStatusCargo[i].getEffBeginDt();
            effEndDt = inServiceStatusCargo[i].getEffEndDt();
            inServiceStatusCargo[i].getIndvId();
            if (isRecordValid(edm, effBegDt, effEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true) {
                alTemp.add(inServiceStatusCargo[i]);
            }
        }
        if (alTemp.size() > 0) {
            indvMonthInfo.setInServicesStatusOther((InServicesStatusCargo[]) alTemp
                    .toArray(new InServicesStatusCargo[0]));
        }
    }

    /**
     * Same ANY_DAY_OF_MONTH filter over the all-status array, stored as one array only when
     * something matched.
     */
    private void detInServicesStatusAllInfo(Timestamp edm, IndivEdgInfoMonthly indvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp effBegDt = null;
        Timestamp effEndDt = null;
        ArrayList alTemp = new ArrayList();
        InServicesStatusCargo[] inServiceStatusCargo = null;
        inServiceStatusCargo = getIndividualIdInfo().getInServicesStatusAllCargo();
        if (inServiceStatusCargo != null)
            iSize = inServiceStatusCargo.length;
        for (int i = 0; i < iSize; i++) {
            effBegDt = inServiceStatusCargo[i].getEffBeginDt();
            effEndDt = inServiceStatusCargo[i].getEffEndDt();
            inServiceStatusCargo[i].getIndvId();
            if (isRecordValid(edm, effBegDt, effEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true) {
                alTemp.add(inServiceStatusCargo[i]);
            }
        }
        if (alTemp.size() > 0) {
            indvMonthInfo.setInServicesStatusAll((InServicesStatusCargo[]) alTemp.toArray(new InServicesStatusCargo[0]));
        }
    }

    /**
     * Collects every living arrangement reaching into the EDM's month as one array, without the
     * per-individual storage or the first-of-month second pass done by detIndvLivingArngmntInfo.
     */
    public void detAllIndvLivingArngmntInfo(Timestamp aEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        ArrayList alTemp = new ArrayList();
        DcIndvLivingArngmntsCargo[] livCargo = null;
        livCargo = getIndividualIdInfo().getIndvLivingArrCargo();

        iSize = livCargo.length;

        for (int i = 0; i < iSize; i++) {
            tsEffBegDt = livCargo[i].getEffBeginDt();
            tsEffEndDt = livCargo[i].getEffEndDt();
            if (isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true)
                alTemp.add(livCargo[i]);
        }
        if (alTemp.size() > 0)
            aIndvMonthInfo.setDcIndvLivingDetails((DcIndvLivingArngmntsCargo[]) alTemp
                    .toArray(new DcIndvLivingArngmntsCargo[0]));
    }

    public long getApplicantIndvId() {
        return applicantIndvId;
    }

    public EligDetail[] getEligDetails() {
        return eligDetails;
    }

    public IndividualIdInfo getIndividualIdInfo() {
        return indvIdInfo;
    }

    /**
     * Passes a null program code, which none of the program-specific branches match, so dates are
     * tested with the non-SE, non-CD modes.
     */
    public void getIndividualMonthInfo(Timestamp tsEDM, IndivEdgInfoMonthly aIndvMonthInfo) throws EDBCException,
            GenericValidationException {
        getIndividualMonthInfo(tsEDM, aIndvMonthInfo, null);
    }

    /**
     * Rebuilds the month info for one EDM by running each filter whose source array is non-null.
     * The order matters: individuals first, household status next, then case members (which may
     * move the EDM), then the filters that read the id list, and the remaining per-record filters
     * last. Any GenericValidationException from the age, relationship or head of household checks
     * aborts the rest of the build.
     */
    public void getIndividualMonthInfo(Timestamp tsEDM, IndivEdgInfoMonthly aIndvMonthInfo, String aPgmCd)
            throws EDBCException, GenericValidationException {

        aIndvMonthInfo.clearMonthlyInfo();
        aIndvMonthInfo.setEDM(tsEDM);

        if (getIndividualIdInfo().getIndvCargo() != null) {
            detIndividualInfo(aIndvMonthInfo);
        }

        // Runs after detIndividualInfo because the MA death-month rule reads each individual's
        // death date, and before detCaseIndvInfo, which reads each member's first household status
        // begin date as the household entry date.
        filterIndvHhStatusCargos(tsEDM, aIndvMonthInfo, aPgmCd);

        if (getIndividualIdInfo().getCaseIndvCargo() != null) {
            detCaseIndvInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }
        // detCaseIndvInfo may have moved the EDM forward for members joining within the month;
        // re-reading it here makes every later filter use the adjusted date, while the steps above
        // used the caller's date.
        aIndvMonthInfo.sortHHStatusList();
        tsEDM = aIndvMonthInfo.getEDM();

        if (getIndividualIdInfo().getDemographicsCargo() != null) {
            detDemographicsInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcServicesMaCargo() != null) {
            detDcServicesMaInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcMedicaidPremiumCargo() != null) {
            detDcMedicaidPremiumInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcCaseProgramIndv() != null) {
            detCaseProgramIndvReq(tsEDM, aIndvMonthInfo);
        }

        if (getIndividualIdInfo().getDcCasePgmIndvNotInCase() != null) {
            detCasePgmIndvReqNotInCase(tsEDM, aIndvMonthInfo);
        }

        // Has to follow detCaseIndvInfo, since the required relationship count comes from the id
        // list built there; adding or dropping a member changes that total.
        if (getIndividualIdInfo().getRelationshipsCargo() != null) {
            detRelationshipMatrix(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        // Validates that exactly one head of household record applies and records its individual
        // as the applicant on the month info.
        if (getIndividualIdInfo().getDcHOHCargo() != null) {
            detDcHOHInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcSpousalDiversionCargo() != null) {
            detDcSpousalDiversionInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getIndvLivingArrCargo() != null) {
            detIndvLivingArngmntInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getEducationCargo() != null) {
            detEducationInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        // Age needs a birth date for every individual, not just the members in the id list, so a
        // missing date anywhere stops the build here.
        if (getIndividualIdInfo().getIndvCargo() != null) {
            detIndvAge(tsEDM, aIndvMonthInfo);
        }
        // The id list is sorted after the steps that read or validate it and before the income,
        // benefit and facility filters.
        aIndvMonthInfo.sortIndvIdList();

        if (getIndividualIdInfo().getDcRoomBoardDeductionsCargo() != null) {
            detRoomBoardDedInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcRoomBoardPaidForCargo() != null) {
            detRoomBoardPaidForInfo(aIndvMonthInfo);
        }

        if (getIndividualIdInfo().getSsiCargo() != null) {
            detSsiInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDisabilityCargo() != null) {
            detDisabilityInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcCaretakerCargo() != null) {
            detCaretakerInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcMedicalDeductionsCargo() != null) {
            detMedicalDeductionsInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        // Both alien steps share one null guard because they read the same source array.
        if (getIndividualIdInfo().getIndvAlienCargo() != null) {
            detIndvAlienInfo(tsEDM, aIndvMonthInfo, aPgmCd);
            detDcIndvAlien(tsEDM, aIndvMonthInfo, aPgmCd);
        }
        if (getIndividualIdInfo().getIndvAlienSponsorCargo() != null) {
            detIndvAlienSponsor(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getIndvIPVCargo() != null) {
            detIndvIPVSanctionsInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getCvEdMciCargo() != null) {
            detMciEdgIndvInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcPregnanciesCargo() != null) {
            detDcPregnanciesInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcPregFetuses() != null) {
            detDcPregFetusesInfo(tsEDM, aIndvMonthInfo);
        }

        if (getIndividualIdInfo().getDcNewBornCargo() != null) {
            detDcNewBornInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcUnearnedIncomeCargo() != null) {
            detUnearnedIncomeInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcSelfEmpIncomeCargo() != null) {
            detSelfEmpIncomeInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcSelfEmpIncomeBudgetCargo() != null) {
            detSelfEmpIncomeBudgetInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcEmploymentCargo() != null) {
            detEmploymentInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }
        if (getIndividualIdInfo().getDcOtherInStateBenefitsCargo() != null) {
            detOtherInStateBenefitsInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }
        if (getIndividualIdInfo().getDcEmploymentBudgetCargo() != null) {
            detEmploymentBudgetInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        // These two MCI arrays are passed through as they are, with no date filtering and no null
        // guard.
        aIndvMonthInfo.setCvEdMciTP70Indv(indvIdInfo.getCvEdMciTP70Cargo());
        aIndvMonthInfo.setCvEdMciOTGPIndv(indvIdInfo.getCvEdMciOTGPCargo());

        if (getIndividualIdInfo().getDcFacilityCargo() != null) {
            detFacilityInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcDisableDeterminationCargo() != null) {
            detDisableDeterminationInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getDcMedicareClaimCargo() != null) {
            detMedicareClaimInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getInServicesStatusCargo() != null) {
            detInServicesStatusInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getInServicesStatusOtherCargo() != null) {
            detInServicesStatusOtherInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        if (getIndividualIdInfo().getInServicesStatusAllCargo() != null) {
            detInServicesStatusAllInfo(tsEDM, aIndvMonthInfo, aPgmCd);
        }

        // Future recertification cargos are also passed through without filtering.
        aIndvMonthInfo.setMciFutureRecertCargos(getIndividualIdInfo().getMciFutureRecertCargos());
    }

    /**
     * True only when both the begin date and the end date fall in months before the EDM's month,
     * compared on first-of-month dates; a null begin or null end gives false. Example: conception
     * in month M-8 and delivery in M-1 with an EDM in M pass; a delivery in M itself, or no end
     * date at all, fails.
     */
    private boolean isPregRecordValid(Timestamp edm, Timestamp aEffBegDt, Timestamp aEffEndDt) throws EDBCException {
        boolean bRetVal = true;
        if (aEffBegDt == null
                || (DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(aEffBegDt),
                DateComparisons.getFirstDayOfDate(edm)))) {
            bRetVal = false;
        } else {
            if (aEffEndDt != null
                    && !(DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(aEffEndDt),
                    DateComparisons.getFirstDayOfDate(edm)))) {
                bRetVal = true;
            } else {
                bRetVal = false;
            }
        }
        return bRetVal;
    }

    /**
     * Decides whether a record with the given begin and end dates applies to the EDM under the
     * chosen mode; a null end date means open-ended in every mode. The program code only matters
     * in ANY_DAY_OF_MONTH mode, where SE and CD widen the window past the end of the month.
     */
    private boolean isRecordValid(Timestamp edm, Timestamp aEffBegDt, Timestamp aEffEndDt, int aiEOMSw, String aPgmCd)
            throws EDBCException {
        // Starting at true means a mode value other than the three constants accepts every record.
        boolean bRetVal = true;
        // Requires the begin date on or before the EDM and the end date, if any, on or after it,
        // so a record ending the day before the EDM is out. Example: EDM day 1, begin day 1, end
        // day 1 passes; begin day 2 fails.
        if (aiEOMSw == BEGIN_OF_MONTH) {
            if (DateComparisons.dateLTEQDateInTimestamp(aEffBegDt, edm)) {
                if (aEffEndDt == null || (DateComparisons.dateGTEQDateInTimestamp(aEffEndDt, edm))) {
                    bRetVal = true;

                } else {
                    bRetVal = false;
                }
            } else {
                bRetVal = false;
            }
        } else if (aiEOMSw == END_OF_MONTH) {
            // Both bounds are taken from the last day of the EDM's month: the begin must be on or
            // before it and the end, if any, on or after it, so the record must still be in effect
            // when the month closes.
            Timestamp ts = DateComparisons.getLastDayOfDate(edm);
            if (DateComparisons.dateLTEQDateInTimestamp(aEffBegDt, ts)) {

                if (aEffEndDt == null
                        || (DateComparisons.dateGTEQDateInTimestamp(aEffEndDt, DateComparisons.getLastDayOfDate(edm)))) {
                    bRetVal = true;

                } else {
                    bRetVal = false;
                }
            } else {
                bRetVal = false;
            }
        } else if (aiEOMSw == ANY_DAY_OF_MONTH) {
            // By default the latest allowed begin date is the last day of the EDM's month, while
            // the end date is still only required to reach the EDM itself.
            Timestamp ts = DateComparisons.getLastDayOfDate(edm);
            // For SE a record beginning from the EDM up to 29 days after it becomes acceptable by
            // using its own begin date as the limit. Example: EDM on day 20 and a begin on day 5
            // of the next month is 15 days later, so it passes although it is past the month end.
            if (aPgmCd != null && aPgmCd.equalsIgnoreCase("SE")) {
                if (DateComparisons.dateGTEQDateInTimestamp(aEffBegDt, edm)) {
                    if (DateComparisons.dateLTEQDateInTimestamp(aEffBegDt, DateComparisons.addDays(edm, 29))) {
                        ts = aEffBegDt;
                    }
                }
            }
            // Same widening for CD with a 13-day window. Example: EDM on day 25 and a begin 10
            // days later, in the next month, passes; a begin 20 days later fails because the limit
            // stays at the month end.
            if (aPgmCd != null && aPgmCd.equalsIgnoreCase("CD")) {
                if (DateComparisons.dateGTEQDateInTimestamp(aEffBegDt, edm)) {
                    if (DateComparisons.dateLTEQDateInTimestamp(aEffBegDt, DateComparisons.addDays(edm, 13))) {
                        ts = aEffBegDt;
                    }
                }
            }
            // With the limit chosen above, the record applies when it begins no later than the
            // limit and its end date, if any, is on or after the EDM.
            if (DateComparisons.dateGTEQDateInTimestamp(ts, aEffBegDt)) {

                if (aEffEndDt == null || (DateComparisons.dateGTEQDateInTimestamp(aEffEndDt, edm))) {
                    bRetVal = true;

                } else {
                    bRetVal = false;
                }
            } else {
                bRetVal = false;
            }
        }
        return bRetVal;
    }

    /**
     * Linear search of the id list comparing primitive values; an empty list gives false.
     */
    public boolean isRefIndvValid(long aRefIndvId, Long[] arrIndvIdList) {
        for (int i = 0; i < arrIndvIdList.length; i++) {
            if (arrIndvIdList[i].longValue() == aRefIndvId)
                return true;
        }
        return false;
    }

    /**
     * Returns the eligibility records for one program, matched case-insensitively, from the
     * index-1 and index-4 detail sets in that order. A null array at either index counts as empty,
     * and no match gives null rather than an empty array, so callers test for null.
     */
    public EdEligibilityCargo[] retEdEligRecords(String sPgmCd) {
        ArrayList al = new ArrayList();
        EdEligibilityCargo[] edEligPgmCargo = null;
        EdEligibilityCargo[] edCargo = null;
        int iSize = 0;

        edCargo = eligDetails[1].getEdEligibilityCargo();

        if (edCargo != null)
            iSize = edCargo.length;

        for (int i = 0; i < iSize; i++) {
            if (edCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd)) {
                al.add(edCargo[i]);
            }
        }
        iSize = 0;
        edCargo = eligDetails[4].getEdEligibilityCargo();
        if (edCargo != null)
            iSize = edCargo.length;

        for (int i = 0; i < iSize; i++) {
            if (edCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd)) {
                al.add(edCargo[i]);
            }
        }

        if (al.size() > 0)
            edEligPgmCargo = (EdEligibilityCargo[]) al.toArray(new EdEligibilityCargo[0]);

        return edEligPgmCargo;
    }

    /**
     * Returns the index-2 eligibility records for one program, or null when none match.
     */
    public EdEligibilityCargo[] retEdEligProcRecords(String sPgmCd) {
        ArrayList al = new ArrayList();
        EdEligibilityCargo[] edEligPgmCargo = null;
        EdEligibilityCargo[] edCargo = null;
        int iSize = 0;

        edCargo = eligDetails[2].getEdEligibilityCargo();

        if (edCargo != null)
            iSize = edCargo.length;

        for (int i = 0; i < iSize; i++) {
            if (edCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd)) {
                al.add(edCargo[i]);
            }
        }

        if (al.size() > 0)
            edEligPgmCargo = (EdEligibilityCargo[]) al.toArray(new EdEligibilityCargo[0]);

        return edEligPgmCargo;
    }

    /**
     * Returns the first index-2 notice reason whose trace id matches, or null when none does.
     */
    public EdEligNoticeReasonsCargo retEDBCProcEdNoticeReasons(long edgTraceId) {
        EdEligNoticeReasonsCargo[] edNoticeCargo = null;
        int iSize = 0;

        edNoticeCargo = eligDetails[2].getEdEligNoticeReasonsCargo();

        if (edNoticeCargo != null)
            iSize = edNoticeCargo.length;

        for (int i = 0; i < iSize; i++) {
            if (edNoticeCargo[i].getEdgTraceId() == edgTraceId) {
                return edNoticeCargo[i];
            }
        }

        return null;
    }

    /**
     * Returns the index-3 eligibility records for one program whose current indicator is 'P', or
     * null when none match.
     */
    public EdEligibilityCargo[] retEDBCProcRecords(String sPgmCd) {
        ArrayList al = new ArrayList();
        EdEligibilityCargo[] edEligPgmCargo = null;
        EdEligibilityCargo[] edCargo = null;
        int iSize = 0;

        edCargo = eligDetails[3].getEdEligibilityCargo();

        if (edCargo != null)
            iSize = edCargo.length;

        for (int i = 0; i < iSize; i++) {
            if (edCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd) && edCargo[i].getCurrentEligInd() == 'P') {
                al.add(edCargo[i]);
            }
        }

        if (al.size() > 0)
            edEligPgmCargo = (EdEligibilityCargo[]) al.toArray(new EdEligibilityCargo[0]);

        return edEligPgmCargo;
    }

    /**
     * Returns the index-1 recertification date records for one program, or null when none match.
     */
    public EdCaseRecertDatesCargo[] retEdRecertRecords(String sPgmCd) {
        ArrayList al = new ArrayList();
        EdCaseRecertDatesCargo[] edRecertPgmCargo = null;
        EdCaseRecertDatesCargo[] edRecertCargo = null;
        int iSize = 0;

        edRecertCargo = eligDetails[1].getEdCaseRecertDatesCargo();

        if (edRecertCargo != null)
            iSize = edRecertCargo.length;

        for (int i = 0; i < iSize; i++) {
            if (edRecertCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd)) {
                al.add(edRecertCargo[i]);
            }
        }

        if (al.size() > 0)
            edRecertPgmCargo = (EdCaseRecertDatesCargo[]) al.toArray(new EdCaseRecertDatesCargo[0]);

        return edRecertPgmCargo;

    }

    public void setApplicantIndvId(long applicantIndvId) {
        this.applicantIndvId = applicantIndvId;
    }

    public void setEligDetails(EligDetail[] newEligDetails) {
        this.eligDetails = FWUtils.arrayCopy(newEligDetails);
    }

    public void setIndividualIdInfo(IndividualIdInfo indvIdInfo) {
        this.indvIdInfo = indvIdInfo;
    }

    public void setUnauthEligDetails(UnauthorisedEligDetail unauthEligDetails) {
        this.unauthEligDetails = unauthEligDetails;
    }

    /**
     * True when the eligibility details exclude the member from MA, checked first against the
     * index-1 records as authorised records and then against the unauthorised details. No
     * eligibility details at all, an empty unauthorised list, or no exclusion in either set gives
     * false, which keeps the member in the normal path.
     */
    private boolean addToDeceasedList(String pgmCd, long indvId, Timestamp aEDM) throws EDBCException
    {
        boolean indvExcluded = false;
        if (eligDetails == null)
            return indvExcluded;

        // The index-1 check runs only when its eligibility array is non-null; its individual array
        // is then passed as is.
        if (eligDetails[1].getEdEligibilityCargo() != null)
        {
            if (isIndvExcluded(eligDetails[1].getEdEligibilityCargo(), eligDetails[1].getEdIndvEligibilityCargo(),
                    indvId, aEDM, true))
            {
                indvExcluded = true;
                return indvExcluded;
            }
        }

        // An empty or null unauthorised eligibility list ends the check with false before its
        // individual list is touched.
        if (unauthEligDetails.getEdEligibility() == null ||
                unauthEligDetails.getEdEligibility().size() == 0)
            return indvExcluded;

        if (isIndvExcluded((EdEligibilityCargo[]) unauthEligDetails.getEdEligibility().toArray(
                new EdEligibilityCargo[0]),
                (EdIndvEligibilityCargo[]) unauthEligDetails.getEdIndvEligibility().toArray(
                        new EdIndvEligibilityCargo[0]),
                indvId, aEDM, false))
        {
            indvExcluded = true;
            return indvExcluded;
        }

        return indvExcluded;
    }

    /**
     * Scans MA eligibility records for an individual record of this member with the same trace id.
     * A record not marked 'X' means not excluded and ends the scan; a record marked 'X' sets
     * exclusion, which a later non-'X' match can still clear. Both arrays must be non-null because
     * their lengths are read directly.
     */
    private boolean isIndvExcluded(EdEligibilityCargo[] edCargos,
                                   EdIndvEligibilityCargo[] edIndvCargos,
                                   long indvId,
                                   Timestamp aEDM,
                                   boolean authRecords)
            throws EDBCException
    {
        int edLen = 0;
        int edIndvLen = 0;
        Timestamp closureDate= EgDateModule.getClosureDt();

        EdEligibilityCargo edEligCargo = null;
        EdIndvEligibilityCargo edIndvEligCargo = null;
        boolean indvExcluded = false;
        boolean notExcldEdg = false;
        edLen = edCargos.length;
        edIndvLen = edIndvCargos.length;
        for (int i = 0; i < edLen; i++)
        {
            edEligCargo = edCargos[i];
            // Only MA records are examined; for unauthorised records a record also needs a payment
            // begin date not before the closure date from EgDateModule.
            if (edEligCargo.getProgramCd().equalsIgnoreCase("MA") &&
                    (authRecords || !(edEligCargo.getPaymentBegDt()).before(closureDate)))
            {
                for (int j = 0; j < edIndvLen; j++)
                {
                    edIndvEligCargo = edIndvCargos[j];
                    if ((edIndvEligCargo.getEdgTraceId() == edEligCargo.getEdgTraceId()) && (
                            edIndvEligCargo.getIndvId() == indvId))
                    {
                        // The first non-'X' match clears exclusion and, through notExcldEdg, stops
                        // both loops, so later records cannot exclude the member again.
                        if (edIndvEligCargo.getGroupInd() != 'X')
                        {
                            indvExcluded = false;
                            notExcldEdg = true;
                            break;
                        }
                        else
                            indvExcluded = true;
                    }
                }
                if (notExcldEdg)
                    break;
            }
        }
        // For authorised records an exclusion is dropped when the EDM equals the payment begin of
        // the last eligibility record the loop looked at. Example: member marked 'X' in record A,
        // no row in record B; the loop ends on B, so an EDM equal to B's payment begin returns
        // false. Short-circuiting keeps a non-excluded result from reaching the date check.
        if (authRecords && indvExcluded && DateComparisons.dateEqualsDateInTimestamp(aEDM, edEligCargo.getPaymentBegDt()))
            return false;
        return indvExcluded;
    }

    /**
     * Finds the head of household record in effect for the EDM, using ANY_DAY_OF_MONTH for SE and
     * CD and BEGIN_OF_MONTH otherwise, and sets it and its individual as applicant on the month
     * info. Exactly one qualifying record is required; no records at all, more than one qualifying
     * record, or none qualifying each stop the build with error 3005.
     */
    private void detDcHOHInfo(Timestamp edm, IndivEdgInfoMonthly indvMonthInfo, String aPgmCd)
            throws EDBCException, GenericValidationException {
        int iSize = 0;

        Timestamp effBegDt = null;
        Timestamp effEndDt = null;

        ArrayList alHOHH = new ArrayList();
        DcCaseIndividualCargo[] caseIndvCargo = null;
        caseIndvCargo = getIndividualIdInfo().getCaseIndvCargo();

        indvMonthInfo.getIndvIdList();

        DcHeadOfHouseholdCargo[] dcHOHCargos = null;
        dcHOHCargos = getIndividualIdInfo().getDcHOHCargo();

        if (dcHOHCargos != null)
            iSize = dcHOHCargos.length;

        for (int i = 0; i < iSize; i++) {
            effBegDt = dcHOHCargos[i].getHohBeginDt();
            effEndDt = dcHOHCargos[i].getHohEndDt();

            if (aPgmCd != null && (aPgmCd.equalsIgnoreCase("SE") || aPgmCd.equalsIgnoreCase("CD"))) {
                if (isRecordValid(edm, effBegDt, effEndDt, ANY_DAY_OF_MONTH, aPgmCd) == true) {
                    alHOHH.add(dcHOHCargos[i]);
                    // Each qualifying record overwrites the month's head of household and
                    // applicant id, so with several the last one wins until the check below
                    // rejects the month.
                    indvMonthInfo.setDcHOHCargo(dcHOHCargos[i]);

                    indvMonthInfo.setApplicantIndvId(dcHOHCargos[i].getIndvId());
                }
            } else {
                if (isRecordValid(edm, effBegDt, effEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                    alHOHH.add(dcHOHCargos[i]);
                    indvMonthInfo.setDcHOHCargo(dcHOHCargos[i]);

                    indvMonthInfo.setApplicantIndvId(dcHOHCargos[i].getIndvId());
                }
            }
        }

        // The three branches differ only in the label text: an empty source array and no
        // qualifying record share one label, more than one qualifying record gets the other.
        if (dcHOHCargos == null || dcHOHCargos.length == 0) {
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            StringBuffer sb = new StringBuffer("|individual as Head of Household");
            sb.append("|" + DateComparisons.getStringDate(edm));

            alError.add("3005");
            alPlaces.add(sb.toString());
            throw new GenericValidationException(alError, alPlaces);
        } else if (alHOHH != null && alHOHH.size() > 1) {
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            StringBuffer sb = new StringBuffer("|or more Head of Household");
            sb.append("|" + DateComparisons.getStringDate(edm));

            alError.add("3005");
            alPlaces.add(sb.toString());
            throw new GenericValidationException(alError, alPlaces);
        } else if (alHOHH == null || alHOHH.size() == 0) {
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            StringBuffer sb = new StringBuffer("|individual as Head of Household");
            sb.append("|" + DateComparisons.getStringDate(edm));

            alError.add("3005");
            alPlaces.add(sb.toString());
            throw new GenericValidationException(alError, alPlaces);
        }
    }

    /**
     * Collects spousal diversion records in effect on the EDM; a null source array still leads to
     * an empty array being set.
     */
    private void detDcSpousalDiversionInfo(Timestamp edm, IndivEdgInfoMonthly indvMonthInfo, String aPgmCd)
            throws EDBCException {
        int iSize = 0;

        Timestamp effBegDt = null;
        Timestamp effEndDt = null;
        ArrayList spousalDiverForEDM = new ArrayList();
        DcSpousalDiversionCargo[] dcSpousalDiversionCargos = null;
        dcSpousalDiversionCargos = getIndividualIdInfo().getDcSpousalDiversionCargo();

        if (dcSpousalDiversionCargos != null) {
            iSize = dcSpousalDiversionCargos.length;
            for (int i = 0; i < iSize; i++) {
                effBegDt = dcSpousalDiversionCargos[i].getEffBeginDt();
                effEndDt = dcSpousalDiversionCargos[i].getEffEndDt();
                if (isRecordValid(edm, effBegDt, effEndDt, BEGIN_OF_MONTH, aPgmCd) == true) {
                    spousalDiverForEDM.add(dcSpousalDiversionCargos[i]);

                }
            }
        }
        indvMonthInfo.setDcSpousalDiversionCargo((DcSpousalDiversionCargo[]) spousalDiverForEDM
                .toArray(new DcSpousalDiversionCargo[0]));
    }

    /**
     * Adds to the month info each household status record reaching into the EDM's month, using
     * ANY_DAY_OF_MONTH. Uses addIndvCargo rather than setIndvCargo, so an individual may gain
     * several entries; detIndvHHEntryDt later reads the first of them.
     */
    private void filterIndvHhStatusCargos(Timestamp edm, IndivEdgInfoMonthly indvMonthInfo, String programCd)
            throws EDBCException {
        int iSize = 0;

        Timestamp effBegDt = null;
        Timestamp effEndDt = null;
        DcIndvHhStatusCargo[] indvHhStatusCargos = null;
        long indvId = 0;

        indvHhStatusCargos = getIndividualIdInfo().getDcIndvHhStatusCargo();
        if (indvHhStatusCargos != null)
            iSize = indvHhStatusCargos.length;

        for (int i = 0; i < iSize; i++) {
            effBegDt = indvHhStatusCargos[i].getEffBeginDt();
            effEndDt = indvHhStatusCargos[i].getEffEndDt();
            indvId = indvHhStatusCargos[i].getIndvId();

            // For MA, a record outside the EDM's month is still added when the individual died in
            // that month, so a member who died mid-month keeps household status there.
            if (isRecordValid(edm, effBegDt, effEndDt, ANY_DAY_OF_MONTH, programCd) == true) {
                indvMonthInfo.addIndvCargo(indvId, indvHhStatusCargos[i]);
            }
            else if (programCd != null && programCd.equals("MA")
                    && isIndvDeathDtInEDM(indvId, edm, indvMonthInfo) == true) {
                indvMonthInfo.addIndvCargo(indvId, indvHhStatusCargos[i]);
            }
        }
    }

    /**
     * Decides whether one case member belongs to the month and may move the month's EDM to the
     * member's begin date, recording it as that member's adjusted EDM. The begin date is the later
     * of household entry and birth date. progEdm is the caller's EDM, while tsEDM is the month's
     * current EDM, which earlier members may already have moved.
     */
    private boolean processIndvInclusionForEDM(IndivEdgInfoMonthly indvMonthInfo,
                                               DcCaseIndividualCargo caseIndvCargo,
                                               String programCd,
                                               Timestamp progEdm)
            throws EDBCException {
        boolean bIncludeIndvForEDM = false;
        Timestamp tsEDM = indvMonthInfo.getEDM();

        Timestamp tsEffBeginDt = caseIndvCargo.getEffBeginDt();
        Timestamp tsEffEndDt = caseIndvCargo.getEffEndDt();
        long indvId = caseIndvCargo.getIndvId();
        String sDate1 = null;
        String sDate2 = null;
        Timestamp tsIndvBeginDt = null;
        boolean bRecordValidForEDM = false;
        // A case record in effect on the EDM itself includes the member for now; later branches
        // can still change the answer.
        if (isRecordValid(tsEDM, tsEffBeginDt, tsEffEndDt, BEGIN_OF_MONTH, programCd) == true) {
            bIncludeIndvForEDM = true;
            bRecordValidForEDM = true;
        }

        // A birth in the EDM's month, as reported Y by compareInMonthsEqualTo, includes the member
        // at once and skips every later check, including the record validity test.
        Timestamp tsDOBDt = indvMonthInfo.getBirthDt(indvId);
        if (DateUtilities.compareInMonthsEqualTo(tsDOBDt, tsEDM).equals(EnumTypes.EnumYesNo.Y))
            return true;
        // A birth date after the EDM turns off inclusion here, though the branches further down
        // can turn it back on.
        if (DateComparisons.dateGTDateInTimestamp(tsDOBDt, tsEDM))
            bIncludeIndvForEDM = false;

        // A case record reaching into the month but not in effect on the EDM still counts as
        // valid, but only SE also switches inclusion on at this point.
        if (bRecordValidForEDM == false) {
            if (isRecordValid(tsEDM, tsEffBeginDt, tsEffEndDt, ANY_DAY_OF_MONTH, programCd) == true) {
                bRecordValidForEDM = true;
                if ("SE".equalsIgnoreCase(programCd))
                    bIncludeIndvForEDM = true;
            }
        }
        // A case record not reaching into the EDM's month at all excludes the member, regardless
        // of birth or eligibility data.
        if (bRecordValidForEDM == false)
            return false;

        // The program request used for its status is chosen in order: one with a non-P0 prior code
        // whose status date falls in the EDM's month, then the month info's P0 request, then the
        // first request with the same program code. One of them must be found, as its status is
        // read directly.
        DcCaseProgramCargo programReq = detCaseProgramForPrior(indvMonthInfo, programCd, tsEDM);

        if (programReq == null) {
            programReq = indvMonthInfo.getProgramRequest(programCd, "P0", 0L);
        }

        if (programReq == null) {
            programReq = detCaseProgramDefault(indvMonthInfo, programCd);
        }

        String progStatus = programReq.getProgStatusCd();
        Timestamp tsRunDt = EgDateModule.getEDBCRunDate();

        // Household entry date is the begin date of the first household status record stored for
        // this member, or null when there is none.
        Timestamp tsIndvHHEntryDt = detIndvHHEntryDt(indvMonthInfo.getDcIndvHhStatusCargo(indvId));


        // Without both a birth date and an entry date there is no begin date, and the result
        // reached so far is returned unchanged.
        if (tsDOBDt != null && tsIndvHHEntryDt != null) {
            tsIndvBeginDt = DateComparisons.dateGTDateInTimestamp(tsIndvHHEntryDt, tsDOBDt) ? tsIndvHHEntryDt
                    : tsDOBDt;
        }
        if (tsIndvBeginDt != null) {
            sDate1 = DateComparisons.getStringYYYYMM(tsIndvBeginDt);
            sDate2 = DateComparisons.getStringYYYYMM(tsEDM);

            // For programs other than MA, CD and SE whose request status is not PE, inclusion
            // comes from the eligibility details: a data retrieval date includes the member and
            // may move the EDM forward to it.
            if ((progStatus.equals("PE") == false) && "MA".equals(programCd) == false && "CD".equals(programCd) == false
                    && "SE".equals(programCd) == false) {
                Timestamp tsIndvDataRetrievalDt = detIndvDataRetrievalDt(programCd, indvId, tsEDM);
                if (tsIndvDataRetrievalDt != null) {
                    bIncludeIndvForEDM = true;
                    if (DateComparisons.dateGTDateInTimestamp(tsIndvDataRetrievalDt, indvMonthInfo.getEDM())) {
                        indvMonthInfo.setEDM(tsIndvDataRetrievalDt);
                        indvMonthInfo.setAdjustedEDM(indvId, tsIndvDataRetrievalDt);
                    }
                } else {
                    // Without a retrieval date, the member is included only when their begin date
                    // falls before the current EDM value read at the start of this method.
                    bIncludeIndvForEDM = false;

                    if (DateComparisons.dateLTDateInTimestamp(tsIndvBeginDt, tsEDM)) {
                        bIncludeIndvForEDM = true;
                    }
                    if (programCd != null && programCd.equals("MA")) {
                        if (DateComparisons.dateLTEQDateInTimestamp(tsIndvBeginDt, tsDOBDt)) {
                            if (isRecordValid(tsEDM, DateComparisons.getFirstDayOfDate(tsDOBDt), tsEffEndDt,
                                    BEGIN_OF_MONTH, programCd)) {
                                bIncludeIndvForEDM = true;
                            }
                        }
                    }
                }


                // An included member born after the month's current EDM moves the EDM forward to
                // their begin date, which in this case is at or after the birth date.
                if (bIncludeIndvForEDM && DateComparisons.dateGTDateInTimestamp(tsDOBDt, indvMonthInfo.getEDM())) {
                    indvMonthInfo.setEDM(tsIndvBeginDt);
                    indvMonthInfo.setAdjustedEDM(indvId, tsIndvBeginDt);
                }

            }
            else if (DateComparisons.dateLTEQDateInTimestamp(tsIndvBeginDt, tsRunDt)) {
                // Reached for PE status or the MA, CD and SE programs, and only when the begin
                // date is not after the date from EgDateModule.getEDBCRunDate(). For SE a begin
                // date from progEdm up to 29 days after it includes the member and moves the EDM
                // there. Example: progEdm on day 5 and begin on day 20 gives 15 days, so the EDM
                // becomes day 20.
                if ("SE".equals(programCd) && progEdm != null) {
                    if (DateComparisons.dateGTEQDateInTimestamp(tsIndvBeginDt, progEdm)
                            && (DateComparisons.dateLTEQDateInTimestamp(tsIndvBeginDt, DateComparisons.addDays(progEdm,
                            29)))) {
                        bIncludeIndvForEDM = true;
                        if (DateComparisons.dateGTEQDateInTimestamp(tsIndvBeginDt, progEdm)) {
                            indvMonthInfo.setEDM(tsIndvBeginDt);
                            indvMonthInfo.setAdjustedEDM(indvId, tsIndvBeginDt);
                        }

                    }
                }

                // CD applies the same rule with a 13-day window. Example: progEdm on day 1 and
                // begin on day 14 is within the window, so the member is included and the EDM
                // becomes day 14.
                if ("CD".equals(programCd) && progEdm != null) {
                    if (DateComparisons.dateGTEQDateInTimestamp(tsIndvBeginDt, progEdm)
                            && (DateComparisons.dateLTEQDateInTimestamp(tsIndvBeginDt, DateComparisons.addDays(progEdm,
                            13)))) {
                        bIncludeIndvForEDM = true;
                        if (DateComparisons.dateGTEQDateInTimestamp(tsIndvBeginDt, progEdm)) {
                            indvMonthInfo.setEDM(tsIndvBeginDt);
                            indvMonthInfo.setAdjustedEDM(indvId, tsIndvBeginDt);
                        }

                    }
                    // A CD begin date more than 13 days after progEdm excludes the member
                    // outright, overriding anything decided above. Example: progEdm on day 1 and
                    // begin on day 16 returns false.
                    if (DateComparisons.dateGTDateInTimestamp(tsIndvBeginDt, DateComparisons.addDays(progEdm, 13))) {
                        return false;
                    }
                }

                // A begin date in the same year and month as the EDM read at the start of this
                // method includes the member; the EDM moves only if the begin is on or after the
                // month's current EDM.
                if (sDate1.equals(sDate2)) {
                    bIncludeIndvForEDM = true;

                    if (DateComparisons.dateGTEQDateInTimestamp(tsIndvBeginDt, indvMonthInfo.getEDM())) {
                        indvMonthInfo.setEDM(tsIndvBeginDt);
                        indvMonthInfo.setAdjustedEDM(indvId, tsIndvBeginDt);
                    }
                }
            }

        }

        return bIncludeIndvForEDM;

    }

    /**
     * The entry date is the begin date of the first record in list order; a null or empty list
     * gives null.
     */
    private Timestamp detIndvHHEntryDt(List hhStatusCargoList) {

        if (hhStatusCargoList == null)
            return null;

        Iterator itr = hhStatusCargoList.iterator();
        Timestamp tsEntryDt = null;

        if (itr.hasNext())
            tsEntryDt = ((DcIndvHhStatusCargo) itr.next()).getEffBeginDt();

        return tsEntryDt;
    }

    /**
     * Finds the date from which this member's data applies by locating an eligibility record
     * covering the EDM that has a row for the member in the index-1 individual records. Returns
     * that row's data retrieval date when present, otherwise the record's begin date, and null
     * when no records or no covering row exist.
     */
    private Timestamp detIndvDataRetrievalDt(String programCd, long indvId, Timestamp tsEDM) throws EDBCException {

        EdEligibilityCargo[] authEdgCargos = null;
        EdIndvEligibilityCargo edIndvCargo = null;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        boolean authRecordNotPresent = false;

        authEdgCargos = retEdEligRecords(programCd);

        // For ME, MC and SS the program's own records are kept only if one pays for this month:
        // its payment begin equals the first of the EDM's month, or it is open-ended and began
        // before the EDM. Otherwise authRecordNotPresent ends true and the fallbacks below are
        // tried.
        if (("ME".equalsIgnoreCase(programCd) || "MC".equalsIgnoreCase(programCd) || "SS"
                .equalsIgnoreCase(programCd))
                && authEdgCargos != null) {
            for (int i = 0; i < authEdgCargos.length; i++) {

                if (programCd.equalsIgnoreCase(authEdgCargos[i].getProgramCd())) {
                    if ((DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(tsEDM),
                            authEdgCargos[i].getPaymentBegDt()))
                            || ((authEdgCargos[i].getPaymentEndDt() == null) && (DateComparisons
                            .dateGTDateInTimestamp(tsEDM, authEdgCargos[i].getPaymentBegDt())))) {
                        authRecordNotPresent = false;
                        break;
                    } else {
                        authRecordNotPresent = true;
                    }
                }
            }
        }

        // Fallback order: ME, MC and SS first try MA records, and MA, MC and SS then try ME
        // records when still nothing usable is found. Example: MC with no MC records and no MA
        // records ends up using ME records; ME with no MA records returns null.
        if ((authEdgCargos == null) || authRecordNotPresent) {
            if ("ME".equals(programCd) || "MC".equals(programCd)
                    || "SS".equals(programCd)) {
                authEdgCargos = retEdEligRecords("MA");
                if (authEdgCargos != null && authRecordNotPresent) {
                    authRecordNotPresent = false;
                }
            }

            if ((authEdgCargos == null || authRecordNotPresent)
                    && ("MA".equals(programCd) || "MC".equals(programCd) || "SS"
                    .equals(programCd)))
                authEdgCargos = retEdEligRecords("ME");
            if (authEdgCargos == null) {

                return null;
            }
        }

        // The first record whose record dates cover the EDM and that has a row for this member
        // decides the result; covering records without such a row are skipped.
        for (int i = 0; i < authEdgCargos.length; i++) {

            tsEffBegDt = authEdgCargos[i].getRecBeginDt();

            if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDM))) {

                tsEffEndDt = authEdgCargos[i].getRecEndDt();
                if (tsEffEndDt == null || (DateComparisons.dateLTEQDateInTimestamp(tsEDM, tsEffEndDt))) {

                    // Individual rows are always looked up in the index-1 details, even when the
                    // record itself came from index 4 or a fallback program.
                    edIndvCargo = retEdIndvEligRecord(indvId, authEdgCargos[i].getEdgTraceId(), eligDetails[1]
                            .getEdIndvEligibilityCargo());
                    if (edIndvCargo != null) {
                        if (edIndvCargo.getIndvDataRetrievalDt() != null)
                            return edIndvCargo.getIndvDataRetrievalDt();
                        else
                            return authEdgCargos[i].getRecBeginDt();
                    }
                }
            }
        }
        return null;

    }

    /**
     * Linear search for the row matching both the individual and the trace id; the array must be
     * non-null and no match gives null.
     */
    private EdIndvEligibilityCargo retEdIndvEligRecord(long indvId, long traceId, EdIndvEligibilityCargo[] indvCargos) {
        for (int i = 0; i < indvCargos.length; i++) {
            if (indvCargos[i].getIndvId() == indvId && indvCargos[i].getEdgTraceId() == traceId) {
                return indvCargos[i];
            }
        }
        return null;
    }

    /**
     * Returns the first request for the program whose prior code is not P0 and whose status date,
     * moved to the first of its month, equals aEDM, or null when none does.
     */
    private DcCaseProgramCargo detCaseProgramForPrior(IndivEdgInfoMonthly aIndvMonthInfo, String programCd, Timestamp aEDM)
            throws EDBCException {
        DcCaseProgramCargo[] arrDcCaseProgram = aIndvMonthInfo.getDcProgramReq();
        DcCaseProgramCargo dcCaseProgram = null;

        for (int i = 0; i < arrDcCaseProgram.length; i++) {


            if (arrDcCaseProgram[i].getProgCd().equalsIgnoreCase(programCd)
                    && arrDcCaseProgram[i].getPriorMedicaidCd().equalsIgnoreCase("P0") == false
                    && DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(arrDcCaseProgram[i]
                    .getProgStatusDt()), aEDM)) {
                return arrDcCaseProgram[i];
            }
        }

        return dcCaseProgram;
    }

    /**
     * True when the individual's death date falls in the same month as the EDM, comparing
     * first-of-month dates; no death date gives false. The individual's base record must already
     * be on the month info, as detIndividualInfo puts it there.
     */
    private boolean isIndvDeathDtInEDM(long indvId, Timestamp tsEDM, IndivEdgInfoMonthly indvMonthInfo)
            throws EDBCException {
        DcIndvCargo dcIndv = (DcIndvCargo) indvMonthInfo.getDcIndv(indvId);

        Timestamp tsDeceasedDt = dcIndv.getDeathDt();
        if (tsDeceasedDt == null)
            return false;
        Timestamp tsEDMMonth = DateComparisons.getFirstDayOfDate(tsEDM);
        Timestamp tsDeathMonth = DateComparisons.getFirstDayOfDate(tsDeceasedDt);

        if (DateComparisons.dateEqualsDateInTimestamp(tsEDMMonth, tsDeathMonth))
            return true;
        else
            return false;
    }

    /**
     * True when the member has a row in the index-1 individual records under the trace id of an
     * index-1 eligibility record covering the EDM's month. A null or empty eligibility array gives
     * false.
     */
    private boolean isIndvPartOfAuthEDM(Timestamp tsEDM, long indvId) throws EDBCException {
        EligDetail authEligDetail = null;
        EdEligibilityCargo[] authEdgs = null;
        EdIndvEligibilityCargo[] authIndvCargos = null;

        authEligDetail = eligDetails[1];
        authEdgs = authEligDetail.getEdEligibilityCargo();
        authIndvCargos = authEligDetail.getEdIndvEligibilityCargo();

        if (authEdgs == null || authEdgs.length == 0)
            return false;

        Timestamp tsRecBeginDt = null;
        Timestamp tsRecEndDt = null;

        // The EDM is moved to the first of its month, so every comparison below works at month
        // level.
        tsEDM = DateComparisons.getFirstDayOfDate(tsEDM);
        ArrayList validEDMTraceId = new ArrayList();

        for (int i = 0; i < authEdgs.length; i++) {
            tsRecBeginDt = DateComparisons.getFirstDayOfDate(authEdgs[i].getRecBeginDt());
            tsRecEndDt = authEdgs[i].getRecEndDt();
            // An open-ended record counts only when it begins in the EDM's month itself; a closed
            // record counts when it begins in or before that month and ends on or after its first
            // day. Example: begin in M-2 and end on day 10 of M covers M; an open-ended record
            // beginning in M-2 does not.
            if (tsRecEndDt == null) {
                if (DateComparisons.dateEqualsDateInTimestamp(tsRecBeginDt, tsEDM)) {
                    validEDMTraceId.add(new Long(authEdgs[i].getEdgTraceId()));
                }

            } else if (DateComparisons.dateLTEQDateInTimestamp(tsRecBeginDt, tsEDM)
                    && DateComparisons.dateGTEQDateInTimestamp(tsRecEndDt, tsEDM)) {
                validEDMTraceId.add(new Long(authEdgs[i].getEdgTraceId()));
            }
        }

        // Any row for this member under one of the collected trace ids is enough.
        for (int i = 0; i < authIndvCargos.length; i++) {
            if (authIndvCargos[i].getIndvId() == indvId
                    && (validEDMTraceId.contains(new Long(authIndvCargos[i].getEdgTraceId()))))
                return true;
        }
        return false;
    }

    /**
     * For the three listed trigger codes, rebuilds only the individuals, case members, head of
     * household and ages for the EDM, with a null program code, then sorts the id list. Household
     * status filtering is not run, so detCaseIndvInfo sees whatever household status data the
     * month info already holds. Any other trigger code leaves the month info untouched.
     */
    public void filterDataForTrigger(Timestamp tsEDM, IndivEdgInfoMonthly aIndvMonthInfo, String triggerCd)
            throws EDBCException, GenericValidationException {
        if (triggerCd.equals("SP001") || triggerCd.equals("SP004") || triggerCd.equals("SP013")) {
            aIndvMonthInfo.clearMonthlyInfo();
            aIndvMonthInfo.setEDM(tsEDM);
            if (getIndividualIdInfo().getIndvCargo() != null) {
                detIndividualInfo(aIndvMonthInfo);
            }
            if (getIndividualIdInfo().getCaseIndvCargo() != null) {
                detCaseIndvInfo(tsEDM, aIndvMonthInfo, null);
            }
            if (getIndividualIdInfo().getDcHOHCargo() != null) {
                detDcHOHInfo(tsEDM, aIndvMonthInfo, null);
            }
            if (getIndividualIdInfo().getIndvCargo() != null) {
                detIndvAge(tsEDM, aIndvMonthInfo);
            }

            aIndvMonthInfo.sortIndvIdList();
        }
    }

    /**
     * Returns the first program request whose code matches case-insensitively; a null request
     * array gives null.
     */
    private DcCaseProgramCargo detCaseProgramDefault(IndivEdgInfoMonthly aIndvMonthInfo, String programCd)
            throws EDBCException {
        DcCaseProgramCargo[] arrDcCaseProgram = aIndvMonthInfo.getDcProgramReq();
        DcCaseProgramCargo dcCaseProgram = null;

        if (arrDcCaseProgram != null) {

            for (int i = 0; i < arrDcCaseProgram.length; i++) {
                dcCaseProgram = arrDcCaseProgram[i];
                if (dcCaseProgram.getProgCd().equalsIgnoreCase(programCd)) {
                    return dcCaseProgram;
                }

            }
        }
        return dcCaseProgram;
    }

    /**
     * Returns the index-3 eligibility records for one program whose current indicator is 'T' or
     * 'P', or null when none match; it widens retEDBCProcRecords, which accepts only 'P'.
     */
    public EdEligibilityCargo[] retEDGEDBCProcRecords(String sPgmCd) throws EDBCException {
        ArrayList al = new ArrayList();
        EdEligibilityCargo[] edEligPgmCargo = null;
        EdEligibilityCargo[] edCargo = null;
        int iSize = 0;
        edCargo = eligDetails[3].getEdEligibilityCargo();
        if (edCargo != null)
            iSize = edCargo.length;

        for (int i = 0; i < iSize; i++) {
            if (edCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd)
                    && (edCargo[i].getCurrentEligInd() == 'T' || edCargo[i]
                    .getCurrentEligInd() == 'P')) {
                al.add(edCargo[i]);
            }
        }

        if (al.size() > 0)
            edEligPgmCargo = (EdEligibilityCargo[]) al.toArray(new EdEligibilityCargo[0]);

        return edEligPgmCargo;
    }
}

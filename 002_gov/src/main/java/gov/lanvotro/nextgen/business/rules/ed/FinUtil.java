package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentFlagCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;

// Static helpers that filter eligibility and financial records by date and build
// per-individual maps of them.
/**
 * Builds lookup maps from cargo arrays for financial processing, keyed by individual, case or
 * edgNum. In most methods, a null source array returns null instead of an empty map.
 *
 * This class contains the logic for finance rules
 *
 * Static helpers that gather one kind of financial cargo per call into a map from individual id
 * (Long) to an array of that individual's cargo records.
 *
 * Utility methods used by the financial rules of eligibility determination.
 *
 * Static helpers that select child financial cargo belonging to parent records for the EDM being
 * processed and group it into maps. Each map is keyed by the individual id as a Long, with arrays
 * of cargo as values. Every failure inside is rethrown as EDBCException.
 *
 * This class does all of the utility functions for obtaining financial
 * data
 *
 * Builds per-indv maps of financial cargo for the monthly run. Each map is keyed by a Long indv
 * id, and each value is a typed cargo array in the order the records were kept.
 *
 * Static helpers that turn the individual financial info of a FinDataHandler into maps keyed by
 * Long individual id, keeping only records that validRecord or validRecordForNonFin accepts for
 * edh and fdh. Self-employment budgets and TLC details map to arrays; the other maps hold one
 * cargo per individual.
 *
 * Static helpers that pick the records valid for the eligibility month being processed. Most group
 * them into maps keyed by individual id, whose values are cargo arrays.
 */
public class FinUtil {
    private static final char beginOfMonth = 'b';
    private static final char endOfMonth = 'e';
    private static final char endOfMonthForOthers = 'o';
    private static final char calendarYearOfEDM = 'c';

    private FinUtil() {}

    /**
     * This method is for the BiArtsRecoupmentDetailCargo table, filtered on claim type and payment method
     * 
     * @return Map
     */
    public static Map detBiArtsRecoupDetEdgNumFilteredHM(BiArtsRecoupmentDetailCargo[] aArrBiArtsRecoupmentDetailCargo) {
        // A null array yields null rather than an empty map, so callers must check for null. An
        // empty array yields an empty map.
        if (aArrBiArtsRecoupmentDetailCargo == null) {
            return null;
        }
        int iLength = 0;
        Map hmBiArtsRecoupDetEdgNumFiltered = null;
        hmBiArtsRecoupDetEdgNumFiltered = new HashMap();
        // Each edgNum is taken only once; consecutive records with the same edgNum are skipped
        iLength = aArrBiArtsRecoupmentDetailCargo.length;
        long lCurrEdgNum = 0L;
        for (int i = 0; i < iLength; i++) {
            // Only records with a claim type below 4 and payment method 1 are taken, and a repeat
            // is skipped only when it directly follows the last taken edgNum. A non-adjacent
            // repeat overwrites the map entry, so the later record wins. Because the tracker
            // starts at 0, a record with edgNum 0 is never taken. For example, edgNums 5,5,7,5
            // (all passing the filter) keep the first 5, skip the second, add 7, then replace 5
            // with the last record.
            if (lCurrEdgNum != aArrBiArtsRecoupmentDetailCargo[i].getEdgNum() &&
                    aArrBiArtsRecoupmentDetailCargo[i].getClaimTypeInd() < 4 &&
                    aArrBiArtsRecoupmentDetailCargo[i].getPaymentMthd() == 1) {
                hmBiArtsRecoupDetEdgNumFiltered.put(new Long(aArrBiArtsRecoupmentDetailCargo[i].getEdgNum()),
                        aArrBiArtsRecoupmentDetailCargo[i]);
                lCurrEdgNum = aArrBiArtsRecoupmentDetailCargo[i].getEdgNum();
            }
        }
        return hmBiArtsRecoupDetEdgNumFiltered;
    }

    /**
     * This method is for the BiArtsRecoupmentFlagCargo table
     * 
     * @return Map
     */
    public static Map detBiArtsRecoupmentFlagFilteredHM(BiArtsRecoupmentFlagCargo[] aArrBiArtsRecoupmentFlagCargo) {
        if (aArrBiArtsRecoupmentFlagCargo == null) {
            return null;
        }
        int iLength = 0;
        Map hmBiArtsRecoupmentFlagFiltered = null;
        hmBiArtsRecoupmentFlagFiltered = new HashMap();
        // Each edgNum is taken only once; consecutive records with the same edgNum are skipped
        iLength = aArrBiArtsRecoupmentFlagCargo.length;
        long lCurrEdgNum = 0L;
        for (int i = 0; i < iLength; i++) {
            // Same adjacency rule as the detail map but without a filter. A non-adjacent repeat
            // overwrites, and edgNum 0 never matches at the start.
            if (lCurrEdgNum != aArrBiArtsRecoupmentFlagCargo[i].getEdgNum()) {
                hmBiArtsRecoupmentFlagFiltered.put(new Long(aArrBiArtsRecoupmentFlagCargo[i].getEdgNum()),
                        aArrBiArtsRecoupmentFlagCargo[i]);
                lCurrEdgNum = aArrBiArtsRecoupmentFlagCargo[i].getEdgNum();
            }
        }
        return hmBiArtsRecoupmentFlagFiltered;
    }

    public static Map detAlIndvEidTimeLimitsInfoMonthlyHM(AlIndvEidTimeLimitsCargo[] aArrAlIndvEidTimeLimitsCargo,
            Timestamp aTsEDMToBeProcessed, EgDataHandler aEgDataHandler) throws EDBCException {
        if (aArrAlIndvEidTimeLimitsCargo == null) {
            return null;
        }
        int iLength = 0;
        Map hmAlIndvEidTimeLimitsCargo = null;
        hmAlIndvEidTimeLimitsCargo = new HashMap();
        iLength = aArrAlIndvEidTimeLimitsCargo.length;
        StringBuffer key = new StringBuffer(25);

        for (int i = 0; i < iLength; i++) {
            if (key.length() > 0)
                key.delete(0, key.length());
            // The key is the individual id digits followed by the program code with no separator.
            // For example, id 1234 and program "TF" give "1234TF". The first record per key wins.
            key.append(new Long(aArrAlIndvEidTimeLimitsCargo[i].getIndvId()));
            key.append(aArrAlIndvEidTimeLimitsCargo[i].getProgramCd());
            if (!hmAlIndvEidTimeLimitsCargo.containsKey(key.toString())) {
                // Only records whose program matches the program of the first eligibility cargo of
                // the current unauthorized EDM are kept. That eligibility array must hold at least
                // one element, or ArrayIndexOutOfBoundsException is thrown.
                if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals(
                        aArrAlIndvEidTimeLimitsCargo[i].getProgramCd())) {
                    if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals(
                            aArrAlIndvEidTimeLimitsCargo[i].getProgramCd())) {
                        hmAlIndvEidTimeLimitsCargo.put(key.toString(), aArrAlIndvEidTimeLimitsCargo[i]);
                    }
                }
            }
        }
        return hmAlIndvEidTimeLimitsCargo;
    }

    public static Map detAlIndvEidTimeLimitsInfoMonthlyHM(AlIndvEidTimeLimitsCargo[] aArrAlIndvEidTimeLimitsCargo)
            throws EDBCException {
        if (aArrAlIndvEidTimeLimitsCargo == null) {
            return null;
        }
        int iLength = 0;
        Map hmAlIndvEidTimeLimitsCargo = null;
        hmAlIndvEidTimeLimitsCargo = new HashMap();
        iLength = aArrAlIndvEidTimeLimitsCargo.length;
        StringBuffer key = new StringBuffer();

        for (int i = 0; i < iLength; i++) {
            if (key.length() > 0)
                key.delete(0, key.length());
            key.append(new Long(aArrAlIndvEidTimeLimitsCargo[i].getIndvId()));
            key.append(aArrAlIndvEidTimeLimitsCargo[i].getProgramCd());
            // The first record for each individual and program key is kept, and later ones are
            // ignored.
            if (!hmAlIndvEidTimeLimitsCargo.containsKey(key.toString())) {
                hmAlIndvEidTimeLimitsCargo.put(key.toString(), aArrAlIndvEidTimeLimitsCargo[i]);
            }
        }
        return hmAlIndvEidTimeLimitsCargo;
    }

    /**
     * This method returns the cargo with the highest history sequence
     * 
     * @param DcStandardAllowanceCargo [] arrCargo
     * @return DcStandardAllowanceCargo
     */
    private static DcStandardAllowanceCargo getHighSeqNum(DcStandardAllowanceCargo[] arrCargo) {
        // arrCargo must be non-empty with a non-null first element. Later null elements are
        // skipped, and on equal history sequence the earlier record is kept.
        DcStandardAllowanceCargo bigSegNumCargo = arrCargo[0];
        int iLength = arrCargo.length;
        for (int i = 1; i < iLength; i++) {
            if (arrCargo[i] != null && arrCargo[i].getHistorySeq() > bigSegNumCargo
                    .getHistorySeq()) {
                bigSegNumCargo = arrCargo[i];
            }
        }
        return bigSegNumCargo;
    }

    /*
     * @Implementation Calculate notice reasons information( Individual and Cycle Years )
     */
    public static Map getEdIndvNoticeReasonsCargoInfoMonthlyHM(AbstractCargo[] arrCargo) throws EDBCException {
        if (arrCargo == null) {
            return null;
        }
        int iLength = 0;
        Map hmEdIndvNoticeReasonsCargo = null;
        hmEdIndvNoticeReasonsCargo = new HashMap();
        iLength = arrCargo.length;
        try {
            EdIndvNoticeReasonsCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                // The cast goes through Object. An element of another type raises
                // ClassCastException, and a null element raises NullPointerException. Both are
                // rethrown as EDBCException, and the first record per individual wins.
                cargo = (EdIndvNoticeReasonsCargo) (Object) arrCargo[i];
                if (!hmEdIndvNoticeReasonsCargo.containsKey(new Long(cargo.getIndvId()))) {
                    hmEdIndvNoticeReasonsCargo.put(new Long(cargo.getIndvId()), cargo);
                }
            }
            return hmEdIndvNoticeReasonsCargo;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "getEdIndvNoticeReasonsCargoInfoMonthlyHM",
                    e);
        }
    }

    /*
     * @Implementation Calculate penalties info( Individual and Cycle Year )
     */
    public static Map getEdIndvPenaltiesCargoInfoMonthlyHM(AbstractCargo[] arrCargo, Timestamp tsEDM)
            throws EDBCException {
        if (arrCargo == null) {
            return null;
        }
        int iLength = 0;
        Map hmEdIndvPenalties = null;
        hmEdIndvPenalties = new HashMap();
        iLength = arrCargo.length;
        try {
            EdIndvPenaltiesCargo cargo = null;
            EdIndvPenaltiesCargo[] arrTempEdIndvPenalties = null;
            int jLength = 0;
            for (int i = 0; i < iLength; i++) {
                cargo = (EdIndvPenaltiesCargo) (Object) arrCargo[i];
                // Only records that validRecord accepts for their penalty begin and end dates
                // against tsEDM are collected.
                if (validRecord(cargo.getPenDisBeginDt(), cargo.getPenDisEndDt(), tsEDM)) {
                    if (!hmEdIndvPenalties.containsKey(new Long(cargo.getIndvId()))) {
                        ArrayList alEdIndvPenalties = new ArrayList();
                        alEdIndvPenalties.add(cargo);
                        // The map value is an array of every accepted record for the individual,
                        // in input order. The array is rebuilt on each addition, so three records
                        // for one individual produce arrays of length 1, then 2, then 3.
                        hmEdIndvPenalties.put(new Long(cargo.getIndvId()),
                            (EdIndvPenaltiesCargo[]) alEdIndvPenalties.toArray(new EdIndvPenaltiesCargo[alEdIndvPenalties
                                    .size()]));
                    } else {
                        arrTempEdIndvPenalties = (EdIndvPenaltiesCargo[]) hmEdIndvPenalties.get(new Long(cargo
                                .getIndvId()));
                        jLength = arrTempEdIndvPenalties.length;
                        ArrayList alTempEdIndvPenalties = new ArrayList(jLength);
                        for (int j = 0; j < jLength; j++) {
                            alTempEdIndvPenalties.add(arrTempEdIndvPenalties[j]);
                        }
                        alTempEdIndvPenalties.add(cargo);
                        hmEdIndvPenalties.put(new Long(cargo.getIndvId()),
                            (EdIndvPenaltiesCargo[]) alTempEdIndvPenalties.toArray(new EdIndvPenaltiesCargo[alTempEdIndvPenalties
                                    .size()]));
                    }
                }
            }
            return hmEdIndvPenalties;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "getEdIndvPenaltiesCargoInfoMonthlyHM", e);
        }
    }

    /*
     * @Implementation Calculate edIndvTanfBudget( Individual and Cycle Years )
     */
    public static Map getEdIndvTanfBudgetCargoInfoMonthlyHM(AbstractCargo[] arrCargo) throws EDBCException {
        if (arrCargo == null) {
            return null;
        }
        int iLength = 0;
        Map hmEdIndvTanfBudgetCargo = null;
        hmEdIndvTanfBudgetCargo = new HashMap();
        iLength = arrCargo.length;
        try {
            EdIndvTanfBudgetCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = (EdIndvTanfBudgetCargo) (Object) arrCargo[i];
                // The first record per individual wins, and later ones are ignored.
                if (!hmEdIndvTanfBudgetCargo.containsKey(new Long(cargo.getIndvId()))) {
                    hmEdIndvTanfBudgetCargo.put(new Long(cargo.getIndvId()), cargo);
                }
            }
            return hmEdIndvTanfBudgetCargo;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "getEdIndvTanfBudgetCargoInfoMonthlyHM", e);
        }
    }

    /*
     * @Implementation Calculate getEdIndvFsBudg.( Individual and Cycle Years )
     */
    public static Map getEdIndvFsBudgetCargoInfoMonthlyHM(AbstractCargo[] arrCargo, char strikeCd)
            throws EDBCException {
        if (arrCargo == null) {
            return null;
        }
        int iLength = 0;
        Long tempIndvId = null;
        Map hmResult = new HashMap();
        iLength = arrCargo.length;
        try {
            EdIndvFsBudgetCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = (EdIndvFsBudgetCargo) (Object) arrCargo[i];
                // A record whose preStrikeInd equals strikeCd always replaces the entry, while any
                // other record only fills an empty slot. So a matching record wins over
                // non-matching ones in any order, and among several matching records the last
                // wins. For example, for individual 9 with records N, Y, N and strikeCd 'Y', the
                // map holds the Y record.
                if (cargo.getPreStrikeInd() == strikeCd) {
                    tempIndvId = new Long(cargo.getIndvId());
                    hmResult.put(tempIndvId, cargo);
                } else {
                    tempIndvId = new Long(cargo.getIndvId());
                    if (!hmResult.containsKey(tempIndvId)) {
                        hmResult.put(tempIndvId, cargo);
                    }
                }
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "getEdIndvFsBudgetCargoInfoMonthlyHM", e);
        }
    }

    /*
     * @Implementation Calculate getEdIndvEligibilityInfo( Individual and Cycle Years )
     */
    public static Map getEdIndvEligibilityCargoInfoMonthlyHM(AbstractCargo[] arrCargo) throws EDBCException {
        if (arrCargo == null) {
            return null;
        }
        int iLength = 0;
        Map hmEdIndvEligibilityCargo = null;
        hmEdIndvEligibilityCargo = new HashMap();
        iLength = arrCargo.length;
        try {
            EdIndvEligibilityCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = (EdIndvEligibilityCargo) (Object) arrCargo[i];
                // The first record per individual wins. Any cast or null failure is rethrown as
                // EDBCException.
                if (!hmEdIndvEligibilityCargo.containsKey(new Long(cargo.getIndvId()))) {
                    hmEdIndvEligibilityCargo.put(new Long(cargo.getIndvId()), cargo);
                }
            }
            return hmEdIndvEligibilityCargo;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "getEdIndvEligibilityCargoInfoMonthlyHM", e);
        }
    }

    /**
     * This method is used to get DcCases records and load to HashMap
     * 
     * @param EgDataHandler
     * @param FinDataHandler
     * @return Map
     * @exception EDBCException
     */
    public static Map detDcCasesInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        int iLength = 0;
        // The array is used without a null check, so it must not be null here. The first record
        // per case number wins.
        DcCasesCargo[] arrDcCasesCargo = fdh.getIndivFinInfo().getDcCasesCargo();

        Map hmDcCasesCargo = null;
        hmDcCasesCargo = new HashMap();
        iLength = arrDcCasesCargo.length;
        for (int i = 0; i < iLength; i++) {
            Long tempCaseNum = new Long(arrDcCasesCargo[i].getCaseNum());
            if (!hmDcCasesCargo.containsKey(tempCaseNum)) {
                hmDcCasesCargo.put(tempCaseNum, arrDcCasesCargo[i]);
            }
        }
        return hmDcCasesCargo;
    }

    /*
     * @Implementation Calculate getDcCaseProgramIndv( Individual and Cycle Years )
     */
    public static Map detDcCaseProgramIndvInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        DcCaseProgramIndvCargo[] arrCaseProgramIndv = fdh.getIndivFinInfo()
                .getDcCaseProgramIndvCargo();
        if (arrCaseProgramIndv == null) {
            return null;
        }
        ArrayList alTemp = new ArrayList();
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        String sProgCd = null;
        long bdIndvId = 0L;
        Object[] arrFromCargo = null;
        Map hmResult = null;

        try {
            hmResult = new HashMap();
            int iLength = arrCaseProgramIndv.length;

            for (int i = 0; i < iLength; i++) {
                tsEffBegDt = arrCaseProgramIndv[i].getEffBeginDt();
                tsEffEndDt = arrCaseProgramIndv[i].getEffEndDt();
                // Records are tested against the EDM with the beginOfMonth mode, and rejected ones
                // take no part in the collapsing below.
                if (validRecord(beginOfMonth, tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    // Grouping depends on input ordered by individual and then program code. Only
                    // consecutive records with the same individual and program collapse into one.
                    // For example, (1,A),(1,A),(1,B),(2,A) leaves [second (1,A), (1,B), (2,A)].
                    // Changing individual clears the remembered program so the next record always
                    // starts a new entry.
                    if (arrCaseProgramIndv[i].getIndvId() != bdIndvId) {
                        bdIndvId = arrCaseProgramIndv[i].getIndvId();
                        sProgCd = null;
                    }
                    // a later record for the same individual and program replaces the previous one
                    if (arrCaseProgramIndv[i].getProgCd().equals(sProgCd)) {
                        // The last element is the previous record for this individual and program,
                        // because the step before either added it or replaced it.
                        alTemp.set(alTemp.size() - 1, arrCaseProgramIndv[i]);
                        sProgCd = arrCaseProgramIndv[i].getProgCd();
                    } else {
                        alTemp.add(arrCaseProgramIndv[i]);
                        sProgCd = arrCaseProgramIndv[i].getProgCd();
                    }
                }
            }
            // Second pass: groups the collapsed records into one array per individual, keeping
            // input order.
            arrFromCargo = (DcCaseProgramIndvCargo[]) alTemp.toArray(new DcCaseProgramIndvCargo[alTemp.size()]);

            iLength = arrFromCargo.length;
            DcCaseProgramIndvCargo fromCargo = null;
            DcCaseProgramIndvCargo[] arrTemp = null;
            int iFromCargoLen = arrFromCargo.length;
            int iTempLen = 0;
            for (int i = 0; i < iFromCargoLen; i++) {
                fromCargo = (DcCaseProgramIndvCargo) arrFromCargo[i];
                Long tempIndvId = new Long(fromCargo.getIndvId());

                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(fromCargo);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcCaseProgramIndvCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcCaseProgramIndvCargo[]) hmResult.get(tempIndvId);
                    iTempLen = arrTemp.length;
                    for (int j = 0; j < iTempLen; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(fromCargo);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcCaseProgramIndvCargo[arrayList.size()]));
                }
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcCaseProgramIndvInfoMonthly", e);
        }
    }

    /**
     * This method is used to get valid active DcCaseIndividual records and load to HashMap
     * 
     * @param EgDataHandler
     * @param FinDataHandler
     * @return Map
     * @exception EDBCException
     */
    public static Map detDcCaseIndividualInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcCaseIndividualCargo[] arrDcCaseIndividualCargo = fdh.getIndivFinInfo()
                .getDcCaseIndividualCargo();

        Map hmDcCaseIndividualCargo = null;
        hmDcCaseIndividualCargo = new HashMap();
        iLength = arrDcCaseIndividualCargo.length;
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcCaseIndividualCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcCaseIndividualCargo[i].getEffEndDt();
            // Records whose active-in-case switch is 'N' are dropped. There is no containsKey
            // check here, so the last valid record for an individual overwrites earlier ones.
            if (validRecord(beginOfMonth, tsEffBegDt, tsEffEndDt, edh, fdh)
                    && arrDcCaseIndividualCargo[i].getActiveInCaseSw() != 'N') {
                hmDcCaseIndividualCargo.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()),
                        arrDcCaseIndividualCargo[i]);
            }
        }
        return hmDcCaseIndividualCargo;
    }

    /**
     * This method is used to get DcEducationCargo records and load to HashMap
     * 
     * @param EgDataHandler
     * @param FinDataHandler
     * @return Map
     * @exception EDBCException
     */
    public static Map getDcEducationCargoInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        DcEducationCargo[] arrCargo = fdh.getIndivFinInfo().getDcEducationCargo();

        if (arrCargo == null) {
            return null;
        }
        Long tempIndvId = null;
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmDcEducationCargo = null;
        hmDcEducationCargo = new HashMap();
        iLength = arrCargo.length;
        try {
            DcEducationCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                if (validRecord(beginOfMonth, tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    if (!hmDcEducationCargo.containsKey(tempIndvId)) {
                        // For a VCL change record, only records reported on or after the
                        // authorization date are taken. A record that fails this test leaves the
                        // individual's slot open for a later record. A null report date raises an
                        // exception that is rethrown as EDBCException.
                        if (edh.getVCLChangeRecord()) {
                            if (cargo.getReportDt().after(edh.getAuthDt()) ||
                                    cargo.getReportDt().equals(edh.getAuthDt())) {
                                hmDcEducationCargo.put(tempIndvId, cargo);
                            }
                        } else {
                            hmDcEducationCargo.put(tempIndvId, cargo);
                        }
                    }
                }
            }
            return hmDcEducationCargo;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "getDcEducationCargoInfoMonthlyHM", e);
        }
    }

    /**
     * This method is used to get DcIndividualAlienCargo records and load to HashMap
     * 
     * @param EgDataHandler
     * @param FinDataHandler
     * @return Map
     * @exception EDBCException
     */
    public static Map getDcIndividualAlienCargoInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
            throws EDBCException {
        DcIndividualAlienCargo[] arrCargo = fdh.getIndivFinInfo().getDcIndividualAlienCargo();
        if (arrCargo == null) {
            return null;
        }
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        Long tempIndvId = null;
        try {
            hmResult = new HashMap();
            iLength = arrCargo.length;
            DcIndividualAlienCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                if (validRecord(beginOfMonth, tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    if (!hmResult.containsKey(tempIndvId)) {
                        // Same rule as the education map: under a VCL change record, only records
                        // reported on or after the authorization date fill the individual's slot.
                        if (edh.getVCLChangeRecord()) {
                            if (cargo.getReportDt().after(edh.getAuthDt()) ||
                                    cargo.getReportDt().equals(edh.getAuthDt())) {
                                hmResult.put(tempIndvId, cargo);
                            }
                        } else {
                            hmResult.put(tempIndvId, cargo);
                        }
                    }
                }
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "getDcIndividualAlienCargoInfoMonthlyHM", e);
        }
    }


    /**
     * This method retrieves the individual cargo from the FDM and places the first one found for each individual into a map.
     * The key to the hashmap is the individual ID and the value is the individual's cargo.
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map hmDcIndvCargo, or null if there is no cargo
     * @throws EDBCException
     */
    public static Map getDcIndvCargoInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
            throws EDBCException {
        // edh and fdh are only read here, and only the individual cargo array from fdh is used.
        DcIndvCargo[] arrCargo = fdh.getIndivFinInfo().getDcIndvCargo();

        // if cargo does not exist then return null
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Map hmDcIndvCargo = null;
        // individual ID from the cargo
        Long tempIndvId = null;

        hmDcIndvCargo = new HashMap();
        iLength = arrCargo.length;
        DcIndvCargo cargo = null;
        for (int i = 0; i < iLength; i++) {
            cargo = arrCargo[i];

            tempIndvId = new Long(cargo.getIndvId());
            // The first cargo seen for an individual wins, and later entries with the same ID are
            // ignored. Array order therefore decides which record is returned.
            if (!hmDcIndvCargo.containsKey(tempIndvId)) {
                hmDcIndvCargo.put(tempIndvId, cargo);
            }
        }

        return hmDcIndvCargo;
    }

    /**
     * This method retrieves the relationships from the FDM, filters them based on the business rules and places them into a map
     * The key to the hashmap is the individual ID and the value is the individual's relationship cargo array.
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map hmRelationsShips, or null if there is no cargo
     * @throws EDBCException
     */
    public static Map getDcRelationshipsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
            throws EDBCException {
        DcRelationshipsCargo[] arrCargo = fdh.getIndivFinInfo().getDcRelationshipsCargo();

        // if cargo does not exist then return null
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        // current effEndDt and effBeginDt
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        // individual ID from the cargo
        Long tempIndvId = null;
        Map hmRelationsShips = new HashMap();

        iLength = arrCargo.length;

        // collect the individual IDs of the eligibility cargo to check the RefIndvId against
        Long[] arrIndv = new Long[edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length];
        // Collects the IDs of the individuals in the current unauthorized eligibility detail. A
        // relationship is kept only when its reference individual is one of them.
        int iIndvLength = edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
        for (int j = 0; j < iIndvLength; j++) {
            arrIndv[j] = new Long(edh.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getIndvId());
        }
        DcRelationshipsCargo cargo = null;
        Iterator itAlTemp = null;
        DcRelationshipsCargo[] arrRelationShip = null;
        int iRelationshipLen = 0;
        for (int i = 0; i < iLength; i++) {
            cargo = arrCargo[i];
            tsEffBegDt = cargo.getEffBeginDt();
            tsEffEndDt = cargo.getEffEndDt();
            tempIndvId = new Long(cargo.getIndvId());
            // Both the reference individual check and the date check must pass before the
            // relationship is grouped under indvId. The key is indvId, not refIndvId.
            if (FinUtil.isRefIndvValid(cargo.getRefIndvId(), arrIndv)) {
                if (FinUtil.validRecordForRel(tsEffBegDt, tsEffEndDt, cargo.getIndvId(), cargo.getRefIndvId(), edh, fdh)) {
                    if (!hmRelationsShips.containsKey(tempIndvId)) {

                        ArrayList alRelationShip = new ArrayList();
                        alRelationShip.add(cargo);
                        // To remove the cargo objects which are unauthorized
                        itAlTemp = alRelationShip.iterator();
                        while (itAlTemp.hasNext()) {

                            if (edh.getVCLChangeRecord()) {
                                if (((DcRelationshipsCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                                    itAlTemp.remove();
                                }
                            } else {

                                itAlTemp.next();
                            }
                        }

                        hmRelationsShips.put(tempIndvId, (DcRelationshipsCargo[]) alRelationShip.toArray(new DcRelationshipsCargo[alRelationShip.size()]));
                    }
                    else {// if the value for the key exists , then add DcRelationshipsCargo to the value
                        // Arrays cannot grow, so the stored array is copied into a list, the new
                        // cargo is appended, and the array is rebuilt. Earlier entries keep their
                        // order ahead of the new one.
                        ArrayList arrayList = new ArrayList();
                        // Adding existing values to the ArrayList
                        arrRelationShip = (DcRelationshipsCargo[]) hmRelationsShips.get(tempIndvId);
                        iRelationshipLen = arrRelationShip.length;
                        for (int j = 0; j < iRelationshipLen; j++) {
                            arrayList.add(arrRelationShip[j]);
                        }
                        // adding the new value to the arrayList
                        arrayList.add(cargo);
                        hmRelationsShips.remove(tempIndvId);

                        // To remove the cargo objects which are unauthorized
                        itAlTemp = arrayList.iterator();
                        while (itAlTemp.hasNext()) {
                            if (edh.getVCLChangeRecord()) {
                                if (((DcRelationshipsCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                                    itAlTemp.remove();
                                }
                            } else {

                                itAlTemp.next();

                            }
                        }
                        hmRelationsShips.put(tempIndvId, (DcRelationshipsCargo[]) arrayList.toArray(new DcRelationshipsCargo[arrayList.size()]));

                    }

                }
            }

        }

        return hmRelationsShips;
    }

    /**
     * This method retrieves the lump sum resources from the FDM, filters them based on the business rules and places them into a map
     * The key to the hashmap is the individual ID and the value is the individual's lump sum resources cargo array.
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map hmResult, or null if there is no cargo
     * @throws EDBCException
     */

    public static Map getDcLumpSumResourcesInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
            throws EDBCException {
        DcLumpSumResourcesCargo[] arrCargo = fdh.getIndivFinInfo().getDcLumpSumResourcesCargo();
        // if cargo does not exist then return null
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        int kLength = 0;
        // current effEndDt and effBeginDt
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        long seqNum = 0;
        // individual ID from the cargo
        Long tempIndvId = null;
        Object[] arrFromCargo = null;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;

            DcLumpSumResourcesCargo cargo = null;

            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                // This list is filtered with mode 'o', while the income and employment lists use
                // 'e'.
                if (FinUtil.validRecord('o', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    // The sequence tracker restarts whenever the individual changes, so equal
                    // sequence numbers are only merged within one individual's run.
                    if (!tempIndvId.equals(indvId)) {
                        indvId = tempIndvId;
                        seqNum = 0;
                    }

                    // This collapses consecutive records of one individual that share a sequence
                    // number, and the later record replaces the earlier one. For example, indv 5
                    // with sequence numbers 1, 1, 2 keeps the second 1 and the 2. Only adjacent
                    // records are compared, so the input must already be grouped by individual and
                    // sequence number.
                    if (cargo.getSequenceNum() == seqNum) {
                        alTemp.set(alTemp.size() - 1, arrCargo[i]);
                        seqNum = cargo.getSequenceNum();
                    }
                    else {
                        alTemp.add(cargo);
                        seqNum = cargo.getSequenceNum();
                    }
                }
            }

            // To remove the cargo objects which are unauthorized
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                if (edh.getVCLChangeRecord()) {
                    if (((DcLumpSumResourcesCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }
            // What remains is grouped by individual ID. Each map value is an array in the order
            // the records survived the merge and filter.
            arrFromCargo = (DcLumpSumResourcesCargo[]) alTemp.toArray(new DcLumpSumResourcesCargo[alTemp.size()]);

            kLength = arrFromCargo.length;
            tempIndvId = null;
            DcLumpSumResourcesCargo[] arrTemp = null;

            for (int k = 0; k < kLength; k++) {
                tempIndvId = new Long(((DcLumpSumResourcesCargo) arrFromCargo[k]).getIndvId());

                // The first record for an individual starts a one-element array under that ID.
                if (!hmResult.containsKey(tempIndvId)) {
                    // create an array list and insert the cargo. Use the individual ID as the key.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcLumpSumResourcesCargo[]) arrayList.toArray(new DcLumpSumResourcesCargo[arrayList.size()]));
                }
                else {
                    // if the value for the key exists, then add DcLumpSumResourcesCargo to the value
                    ArrayList arrayList = new ArrayList();
                    // Adding existing values to the ArrayList
                    arrTemp = (DcLumpSumResourcesCargo[]) hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    // add new value to the arrayList
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    // populate the cargo list for the individual
                    hmResult.put(tempIndvId, (DcLumpSumResourcesCargo[]) arrayList.toArray(new DcLumpSumResourcesCargo[arrayList.size()]));
                }
            }
        } catch (EDBCException edbce) {
            throw edbce;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcLumpSumResourcesInfoMonthlyHM", e);
        }
        return hmResult;
    }

    /**
     * This method retrieves the educational assistance incomes from the FDM, filters them based on the business rules and places them into a map
     * The key to the hashmap is the individual ID and the value is the individual's educational assistance income cargo array.
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map hmResult, or null if there is no cargo
     * @throws EDBCException
     */
    public static Map getDcEdAssistanceIncomeInfoMonthlyHM(EgDataHandler edh,
                                                           FinDataHandler fdh)
            throws EDBCException {
        DcEdAssistanceIncomeCargo[] arrCargo = fdh.getIndivFinInfo().getDcEdAssistanceIncomeCargo();

        // if cargo does not exist then return null
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        int kLength = 0;
        // current effEndDt and effBeginDt
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        // individual ID from the cargo
        Long tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;

            DcEdAssistanceIncomeCargo cargo = null;

            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                if (FinUtil.validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    if (!tempIndvId.equals(indvId)) {
                        indvId = new Long(cargo.getIndvId());
                        seqNum = 0;
                    }

                    // Same merge as for lump sums, keyed on the educational assistance sequence
                    // number. The last of adjacent equal numbers for one individual is kept.
                    if (cargo.getEdAssistanceSeqNum() == seqNum) {
                        alTemp.set(alTemp.size() - 1, arrCargo[i]);
                        seqNum = cargo.getEdAssistanceSeqNum();
                    }
                    else {
                        alTemp.add(cargo);
                        seqNum = cargo.getEdAssistanceSeqNum();
                    }
                }
            }
            // To remove the cargo objects which are unauthorized
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                if (edh.getVCLChangeRecord()) {
                    if (((DcEdAssistanceIncomeCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }
            arrFromCargo = (DcEdAssistanceIncomeCargo[]) alTemp.toArray(new DcEdAssistanceIncomeCargo[alTemp.size()]);

            tempIndvId = null;
            kLength = arrFromCargo.length;
            DcEdAssistanceIncomeCargo[] arrTemp = null;

            for (int k = 0; k < kLength; k++) {
                tempIndvId = new Long(((DcEdAssistanceIncomeCargo) arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey(tempIndvId)) {
                    // create an array list and insert the cargo. Use the individual ID as the key.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcEdAssistanceIncomeCargo[]) arrayList.toArray(new DcEdAssistanceIncomeCargo[arrayList.size()]));
                }
                else {
                    // if the value for the key exists, then add DcEdAssistanceIncomeCargo to the value
                    ArrayList arrayList = new ArrayList();
                    // Adding existing values to the ArrayList
                    arrTemp = (DcEdAssistanceIncomeCargo[]) hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    // adding the new value to the arrayList
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    // populate the cargo list for the individual
                    hmResult.put(tempIndvId, (DcEdAssistanceIncomeCargo[]) arrayList.toArray(new DcEdAssistanceIncomeCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcEdAssistanceIncomeInfoMonthlyHM", e);
        }

        return hmResult;
    }

    /**
     * This method retrieves the r & b incomes from the FDM, filters them based on the business rules and places them into a map
     * The key to the hashmap is the individual ID and the value is the individual's room and board income cargo array.
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map hmResult, or null if there is no cargo
     * @throws EDBCException
     */
    public static Map getDcRoomBoardIncomeInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
            throws EDBCException {
        DcRoomBoardIncomeCargo[] arrCargo = fdh.getIndivFinInfo().getDcRoomBoardIncomeCargo();

        // if cargo does not exist then return null
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        int kLength = 0;
        // current effEndDt and effBeginDt
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        long seqNum = 0;
        // individual ID from the cargo
        Long tempIndvId = null;

        Object[] arrFromCargo = null;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;

            DcRoomBoardIncomeCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                if (FinUtil.validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    if (!tempIndvId.equals(indvId)) {
                        indvId = tempIndvId;
                        seqNum = 0;
                    }

                    // Same merge, keyed on the room and board sequence number.
                    if (cargo.getRoomBoardSeqNum() == seqNum) {
                        alTemp.set(alTemp.size() - 1, arrCargo[i]);
                        seqNum = cargo.getRoomBoardSeqNum();
                    }
                    else {
                        alTemp.add(cargo);
                        seqNum = cargo.getRoomBoardSeqNum();
                    }
                }
            }
            // To remove the cargo objects which are unauthorized
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                if (edh.getVCLChangeRecord()) {
                    if (((DcRoomBoardIncomeCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }
            arrFromCargo = (DcRoomBoardIncomeCargo[]) alTemp.toArray(new DcRoomBoardIncomeCargo[alTemp.size()]);

            kLength = arrFromCargo.length;
            tempIndvId = null;
            DcRoomBoardIncomeCargo[] arrTemp = null;

            for (int k = 0; k < kLength; k++) {
                tempIndvId = new Long(((DcRoomBoardIncomeCargo) arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey(tempIndvId)) {
                    // create an array list and insert the cargo. Use the individual ID as the key.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcRoomBoardIncomeCargo[]) arrayList.toArray(new DcRoomBoardIncomeCargo[arrayList.size()]));
                }
                else {
                    // if the value for the key exists, then add DcRoomBoardIncomeCargo to the value
                    ArrayList arrayList = new ArrayList();
                    // Adding existing values to the ArrayList
                    arrTemp = (DcRoomBoardIncomeCargo[]) hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    // adding the new value to the arrayList
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    // populate the cargo list for the individual
                    hmResult.put(tempIndvId, (DcRoomBoardIncomeCargo[]) arrayList.toArray(new DcRoomBoardIncomeCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcRoomBoardIncomeInfoMonthlyHM", e);
        }

        return hmResult;
    }

    /**
     * This method retrieves the employment information from the FDM, filters them based on the business rules and places them into a map
     * The key to the hashmap is the individual ID and the value is the individual's employment cargo array.
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map hmResult, or null if there is no cargo
     * @throws EDBCException
     */
    public static Map getDcEmploymentInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
            throws EDBCException {
        DcEmploymentCargo[] arrCargo = fdh.getIndivFinInfo().getDcEmploymentCargo();

        // if cargo does not exist then return null
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        int kLength = 0;
        // current effEndDt and effBeginDt
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        // individual ID from the cargo
        Long tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;

            Timestamp tsHighDt = null;
            Timestamp tsLowDt = null;
            Timestamp tsDtToBeUsed = null;
            Timestamp tsTerminationDt = null;
            Timestamp tsLastPaymentDt = null;

            DcEmploymentCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());
                if (FinUtil.validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {


                    tsHighDt = DateComparisons.getDate("12/31/9999");
                    tsLowDt = DateComparisons.getDate("01/01/1900");
                    tsDtToBeUsed = null;
                    tsTerminationDt = cargo.getTerminationDt();
                    tsLastPaymentDt = cargo.getEffEndDt();

                    // A missing effEndDt is pushed to the lowest date so it can never beat the
                    // termination date in the comparison below.
                    if (cargo.getEffEndDt() == null) {
                        tsLastPaymentDt = tsLowDt;
                    }

                    // A missing termination date is pushed to the highest date, so the employment
                    // counts as still running.
                    if (cargo.getTerminationDt() == null) {
                        tsTerminationDt = tsHighDt;
                    }

                    // Picks the later of the two end dates. Because a missing last payment date
                    // became 01/01/1900 and a missing termination date became 12/31/9999, a record
                    // with no termination date is treated as open-ended. For example, effEndDt
                    // 03/15 with no termination date uses 12/31/9999, while effEndDt 05/31 with
                    // termination 04/30 uses 05/31.
                    if (DateComparisons.dateGTDateInTimestamp(tsLastPaymentDt, tsTerminationDt)) {
                        tsDtToBeUsed = tsLastPaymentDt;
                    }
                    else {
                        tsDtToBeUsed = tsTerminationDt;
                    }

                    // make sure that the terminationDt and effEndDt are not less than
                    // firstDayOfMonth && make sure that the effBegDt is not greater than the lastDayOfMonth
                    if (((tsDtToBeUsed == null) || !DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed()), tsDtToBeUsed)) && ((cargo.getEffBeginDt() != null) && !DateComparisons.dateGTDateInTimestamp(cargo.getEffBeginDt(), DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed())))) {
                        // The sequence merge applies only to records that passed the month window,
                        // so a record outside the month never replaces one inside it.
                        if (!tempIndvId.equals(indvId)) {
                            indvId = new Long(cargo.getIndvId());
                            seqNum = 0;
                        }

                        // Adjacent records of one individual with the same employment sequence
                        // number collapse to the later one.
                        if (cargo.getEmpSeqNum() == seqNum) {
                            alTemp.set(alTemp.size() - 1, arrCargo[i]);
                            seqNum = cargo.getEmpSeqNum();
                        }
                        else {
                            alTemp.add(cargo);
                            seqNum = cargo.getEmpSeqNum();
                        }
                    }
                }
            }
            // To remove the cargo objects which are unauthorized
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                if (edh.getVCLChangeRecord()) {
                    if (((DcEmploymentCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }

            // The records that survive the month window, the merge and the authorization filter
            // are grouped by individual ID, as in the other lists.
            arrFromCargo = (DcEmploymentCargo[]) alTemp.toArray(new DcEmploymentCargo[alTemp.size()]);

            tempIndvId = null;
            kLength = arrFromCargo.length;
            DcEmploymentCargo[] arrTemp = null;

            for (int k = 0; k < kLength; k++) {
                tempIndvId = new Long(((DcEmploymentCargo) arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey(tempIndvId)) {
                    // create an array list and insert the cargo. Use the individual ID as the key.  
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcEmploymentCargo[]) arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
                }
                else {
                    // if the value for the key exists, then add DcEmploymentCargo to the value
                    ArrayList arrayList = new ArrayList();
                    // Adding existing values to the ArrayList
                    arrTemp = (DcEmploymentCargo[]) hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    // adding the new value to the arrayList
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    // populate the cargo list for the individual
                    hmResult.put(tempIndvId, (DcEmploymentCargo[]) arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcEmploymentInfoMonthlyHM", e);
        }

        return hmResult;
    }


  /**
   *  Creates a Hash Map of Offsets for easy access
   *
   *  Loops through all self employment monthly financial records
   *  and filters through their dates and beginning effective dates
   *
   *  @param edh Eligibility Data Handler
   *  @param fdh Financial Data Handler
   *  @return Map A Hash Map containing an array of Monthly Self Employment Cargoes
   *  @throws EDBCException
   */
  public static Map getDcSelfEmpIncomeInfoMonthlyHM( EgDataHandler edh,
      FinDataHandler fdh )
    throws EDBCException {

    // Returns null when the handler holds no array at all, but an empty map when the array is
    // empty or every record is filtered out, so callers must handle both.
    DcSelfEmpIncomeCargo[] arrCargo = fdh.getIndivFinInfo()
                                             .getDcSelfEmpIncomeCargo();

    if (arrCargo == null) return null; //if there are no entries

    int iLength = 0;
    int kLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    Map hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;

    try {
      // Filters through the array of SelfEmpIncome objects
      // put in by the user
      hmResult = new HashMap(); // std return obj
      alTemp = new ArrayList(); // temp ArrayList to store filtered objects

      iLength = arrCargo.length; // iterator length
      DcSelfEmpIncomeCargo cargo = null;

      for (int i = 0; i < iLength; i++) {
        //retrieve current cargo
        cargo = arrCargo[i];

        // Retrieve Begin Effective Date
        tsEffBegDt = cargo.getEffBeginDt();

        // Retrieve End Effective Date
        tsEffEndDt = cargo.getEffEndDt();

        // Duplicates collapse only when records for the same individual with the same self
        // employment sequence number sit next to each other in the input; the later one replaces
        // the earlier. The same sequence number further apart is kept twice.
        tempIndvId = new Long(cargo.getIndvId());

        // Function valid record will do all the EffDate work
        if (validRecord
            ('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {

          // A new individual starts a new sequence
          if (!tempIndvId.equals(indvId)) {
            // indvId starts as null and equals(null) is false, so the first accepted record always
            // starts a new individual here.
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;

          } //if its another individual

          // If the sequence numbers are equal
          // then keep only the current record
          if (cargo.getSelfEmpSeqNum() == seqNum) {
            // then replace with the current object
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getSelfEmpSeqNum();
          }
          else {
            if (!tempIndvId.equals(indvId)) {
              indvId = new Long(cargo.getIndvId());
              seqNum = 0;

            } //if its another individual

            // If the sequence numbers are equal
            // then keep only the current record
            if (cargo.getSelfEmpSeqNum() == seqNum) {
              // then replace with the current object
              alTemp.set(alTemp.size() - 1, arrCargo[i]);
              seqNum = cargo.getSelfEmpSeqNum();
            }
            else {
              // add current cargo obj to mapping for individual
              alTemp.add(cargo);
              // save seq number
              seqNum = cargo.getSelfEmpSeqNum();
            } //seq nums equal
          } //seq nums equal
        } //valid record
      } //for cargo

      // For change records drop entries reported before the authorization date
      Iterator itAlTemp = alTemp.iterator();
      // For change records, entries reported before the authorization date are dropped after
      // de-duplication, so a dropped entry cannot be replaced by an earlier duplicate.
      while(itAlTemp.hasNext())
      {
        // The flag is read on every pass. If it is false, every entry stays.
        if(edh.getVCLChangeRecord() == true)
        {
          DcSelfEmpIncomeCargo cargo1 =
              (DcSelfEmpIncomeCargo)itAlTemp.next();
          // The comparison is strict, so an entry reported on the authorization date itself is
          // kept.
          if(cargo1.getReportDt().before(edh.getAuthDt()))
          {
            // Removing through the iterator keeps the loop valid; calling alTemp.remove here would
            // make the next iterator call throw ConcurrentModificationException.
            itAlTemp.remove();
          }
        }
        else
        {
          // The iterator must still advance when nothing is filtered, or hasNext stays true and
          // the loop never ends.
          itAlTemp.next();
        }
      }
      //Get arrays from array list & put them into a map
      arrFromCargo = (DcSelfEmpIncomeCargo[]) alTemp.toArray(
          new DcSelfEmpIncomeCargo[alTemp.size()]);

      tempIndvId = null;
      kLength = arrFromCargo.length;
      DcSelfEmpIncomeCargo[] arrTemp = null;

      // Each individual's array keeps the order in which its records were accepted. For example,
      // records A1, B1, A2 give A -> [A1, A2] and B -> [B1].
      for (int k = 0; k < kLength; k++) {
        // retrieve individual id
        tempIndvId = new Long( ( (DcSelfEmpIncomeCargo) arrFromCargo[k]).
                             getIndvId());
        // check to see if map contains indv
        // id as existing key
        //if same id not present then simply add
        if (!hmResult.containsKey(tempIndvId)) {
          // The first record for an individual becomes a one-element array.
          ArrayList arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId,
                       (DcSelfEmpIncomeCargo[]) arrayList.toArray(new
              DcSelfEmpIncomeCargo[arrayList
                               .size()]));
        }
        //if id is present then
        // first get current array then add to it
        else {
          // Arrays cannot grow, so the existing array is copied into a list, the new record
          // appended, and a fresh array stored under the same key.
          ArrayList arrayList = new ArrayList();
          arrTemp = (DcSelfEmpIncomeCargo[]) hmResult.
              get(tempIndvId);
          for (int j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[k]);
          hmResult.remove(tempIndvId);
          hmResult.put(tempIndvId,
                       (DcSelfEmpIncomeCargo[]) arrayList.toArray(new
              DcSelfEmpIncomeCargo[arrayList
                               .size()]));
        }
      }
    }
    catch (Exception e) {
      // Any failure inside the try, including runtime exceptions from null dates or ids, reaches
      // the caller only as an EDBCException with code 2.
      throw new EDBCException(EDBCException.MINOR,
                              "FinUtil",
                              "detDcSelfEmpIncomeInfoMonthlyHM",
                              e);
    }

    // return hash map of records
    return hmResult;
  } //getDcSelfEmpIncomeInfoMonthlyHM



  /**
   *  Creates a Map of Offsets for easy access
   *
   *  Loops through all unearned income monthly financial records
   *  and filters through their dates and beginning effective dates
   *
   *  @param edh Eligibility Data Handler
   *  @param fdh Financial Data Handler
   *  @return Map A Map containing an array of Monthly Unearned Income Cargoes
   *  @throws EDBCException
   */
  public static Map getDcUnearnedIncomeInfoMonthlyHM( EgDataHandler edh,
      FinDataHandler fdh )
    throws EDBCException {

    // Same handling as getDcSelfEmpIncomeInfoMonthlyHM: null when the array is missing, an empty
    // map when nothing survives.
    DcUnearnedIncomeCargo[] arrCargo = fdh.getIndivFinInfo()
                                             .getDcUnearnedIncomeCargo();

    if (arrCargo == null) return null; //if there are no entries

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    Map hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;

    try {
      // Filters through the array of Unearned Income objects
      // put in by the user
      hmResult = new HashMap(); // std return obj
      alTemp = new ArrayList(); // temp ArrayList to store filtered objects

      iLength = arrCargo.length; // iterator length
      DcUnearnedIncomeCargo cargo = null;

      for (int i = 0; i < iLength; i++) {
        //retrieve current cargo
        cargo = arrCargo[i];

        // Retrieve Begin Effective Date
        tsEffBegDt = cargo.getEffBeginDt();

        // Retrieve End Effective Date
        tsEffEndDt = cargo.getEffEndDt();

        // Records sharing an individual and an unearned sequence number collapse only when they
        // are adjacent in the input, and the later one wins.
        tempIndvId = new Long(cargo.getIndvId());

        // Function valid record will do all the EffDate work
        if (validRecord
            ('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {

          // A new individual starts a new sequence
          if (!tempIndvId.equals(indvId)) {
            // indvId starts as null, so the first accepted record always resets the sequence here.
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;
          } //if its another individual

          // If the sequence numbers are equal
          // then keep only the current record
          if (cargo.getUnearnedSeqNum() == seqNum) {
            // then replace with the current object
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getUnearnedSeqNum();
          }
          else {
            // add current cargo obj to mapping for individual
            alTemp.add(cargo);
            // save seq number
            seqNum = cargo.getUnearnedSeqNum();
          } //seq nums equal
        } //valid record
      } //for cargo
      
      // For change records drop entries reported before the authorization date
      Iterator itAlTemp = alTemp.iterator();
      // Change-record filtering runs after de-duplication and keeps entries whose report date is
      // on or after the authorization date.
      while(itAlTemp.hasNext())
      {
        if(edh.getVCLChangeRecord() == true)
        {
          DcUnearnedIncomeCargo cargo1 =
              (DcUnearnedIncomeCargo)itAlTemp.next();
          if(cargo1.getReportDt().before(edh.getAuthDt()))
          {
            itAlTemp.remove();
          }
        }
        else
        {
          // Advance even when not filtering, or the loop never ends.
          itAlTemp.next();
        }
      }

      //Get arrays from array list & put them into a map
      arrFromCargo = (DcUnearnedIncomeCargo[]) alTemp.toArray(
          new DcUnearnedIncomeCargo[alTemp.size()]);

      tempIndvId = null;
      DcUnearnedIncomeCargo[] arrTemp = null;

      // Groups by individual in acceptance order, rebuilding the individual's array each time a
      // record is added.
      for (int k = 0; k < arrFromCargo.length; k++) {
        // retrieve individual id
        tempIndvId = new Long(
            ( (DcUnearnedIncomeCargo) arrFromCargo[k]).
            getIndvId());
        // check to see if map contains indv
        // id as existing key
        //if same id not present then simply add
        if (!hmResult.containsKey(tempIndvId)) {
          ArrayList arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId,
                       (DcUnearnedIncomeCargo[]) arrayList.toArray(new
              DcUnearnedIncomeCargo[arrayList
                               .size()]));
        }
        //if id is present then
        // first get current array then add to it
        else {
          ArrayList arrayList = new ArrayList();
          arrTemp = (DcUnearnedIncomeCargo[]) hmResult.
              get(tempIndvId);
          for (int j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[k]);
          hmResult.remove(tempIndvId);
          hmResult.put(tempIndvId,
                       (DcUnearnedIncomeCargo[]) arrayList.toArray(new
              DcUnearnedIncomeCargo[arrayList
                               .size()]));
        }
      }
    }
    catch (Exception e) {
      // Every failure in the try is rethrown as EDBCException code 2.
      throw new EDBCException(EDBCException.MINOR,
                              "FinUtil",
                              "detDcUnearnedIncomeInfoMonthlyHM",
                              e);
    }

    // return hash map of records
    return hmResult;
  } //getDcUnearnedIncomeInfoMonthlyHM

  /**
   *  Creates a Map of child support unearned income records per individual,
   *  keeping records that begin by the end of the EDM month and end no
   *  earlier than three months before the EDM (or have no end date)
   *
   *  @param edh Eligibility Data Handler
   *  @param fdh Financial Data Handler
   *  @return Map A Map containing an array of Child Support Unearned Income Cargoes
   *  @throws EDBCException
   */
  public static Map getDcUnearnedIncomeInfoChildSupportHM( EgDataHandler edh,
      FinDataHandler fdh )
    throws EDBCException {
    // Uses the child support array and its own date window instead of validRecord, and applies no
    // change-record filter.
    DcUnearnedIncomeCargo[] arrCargo = fdh.getIndivFinInfo()
                                             .getDcUnearnedIncomeChildSupportCargo();

    // A missing array gives null. An empty array, or one with no record inside the window, gives
    // an empty map.
    if (arrCargo == null) return null; //if there are no entries

    int iLength = 0;
    int kLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    Map hmResult = null;
    ArrayList alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;

    try {
      // Filters through the array of Unearned Income objects
      // put in by the user
      hmResult = new HashMap(); // std return obj
      alTemp = new ArrayList(); // temp ArrayList to store filtered objects

      iLength = arrCargo.length; // iterator length
      DcUnearnedIncomeCargo cargo = null;
      Timestamp tsEDMToBeProcessedLastDay = null;
      Timestamp tsEDMToBeProcessedLessThreeMths = null;
      boolean bReturn = false;

      for (int i = 0; i < iLength; i++) {
        //retrieve current cargo
        cargo = arrCargo[i];

        // Retrieve Begin Effective Date
        tsEffBegDt = cargo.getEffBeginDt();

        // Retrieve End Effective Date
        tsEffEndDt = cargo.getEffEndDt();

        // Any record with a null begin date throws at the comparison below and ends as an
        // EDBCException.
        tempIndvId = new Long(cargo.getIndvId());

        // Last day of the EDM month, the BegEffDate must not be after it
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.
            getEDMToBeProcessed() );

        // Check To See If the EndEffDate is >= EDM - 3 months or if null
        tsEDMToBeProcessedLessThreeMths = null;
        // Both window bounds come only from the EDM, so they are the same for every record and are
        // recomputed each pass.
        tsEDMToBeProcessedLessThreeMths = DateComparisons.subMonths(edh.
            getEDMToBeProcessed(), 3);

        bReturn = false;
        // Both bounds are inclusive. A record beginning on the last day of the EDM month is kept,
        // and so is one ending exactly three months before the EDM. With an EDM in month 6, a
        // record ending in month 3 on that same day stays in, while one ending a day earlier is
        // dropped. A null end date counts as open ended.
        if ( (tsEffBegDt.before(tsEDMToBeProcessedLastDay) ||
              tsEffBegDt.equals(tsEDMToBeProcessedLastDay)) &&
            (tsEffEndDt == null ||
             (tsEffEndDt.after(tsEDMToBeProcessedLessThreeMths) ||
              tsEffEndDt.equals(tsEDMToBeProcessedLessThreeMths)))) {
          // Only records inside the window reach de-duplication.
          bReturn = true;
        }
        else {
          bReturn = false;
        }

        if (bReturn) {
          // A new individual starts a new sequence
          if (!tempIndvId.equals(indvId)) {
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;
          } //if its another individual

          // If the sequence numbers are equal
          // then keep only the current record
          if (cargo.getUnearnedSeqNum() == seqNum) {
            // then replace with the current object
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getUnearnedSeqNum();
          }
          else {
            // add current cargo obj to mapping for individual
            alTemp.add(cargo);
            // save seq number
            seqNum = cargo.getUnearnedSeqNum();
          } //seq nums equal
        } //valid record
      } //for cargo

      //Get arrays from array list & put them into a map
      arrFromCargo = (DcUnearnedIncomeCargo[]) alTemp.toArray(new
          DcUnearnedIncomeCargo[alTemp.size()]);

      tempIndvId = null;
      kLength = arrFromCargo.length;
      DcUnearnedIncomeCargo[] arrTemp = null;

      // Grouping keeps acceptance order per individual, as in the monthly unearned method.
      for (int k = 0; k < kLength; k++) {
        // retrieve individual id
        tempIndvId = new Long( ( (DcUnearnedIncomeCargo) arrFromCargo[k]).
                             getIndvId());
        // check to see if map contains indv
        // id as existing key
        //if same id not present then simply add
        if (!hmResult.containsKey(tempIndvId)) {
          ArrayList arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId,
                       (DcUnearnedIncomeCargo[]) arrayList.toArray(new
              DcUnearnedIncomeCargo[arrayList.size()
                               ]));
        }
        //if id is present then
        // first get current array then add to it
        else {
          ArrayList arrayList = new ArrayList();
          arrTemp = (DcUnearnedIncomeCargo[]) hmResult.
              get(tempIndvId);
          for (int j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[k]);
          hmResult.remove(tempIndvId);
          hmResult.put(tempIndvId,
                       (DcUnearnedIncomeCargo[]) arrayList.toArray(new
              DcUnearnedIncomeCargo[arrayList.size()
                               ]));
        }
      }
    }
    catch (Exception e) {
      // All failures become EDBCException code 2.
      throw new EDBCException(EDBCException.MINOR,
                              "FinUtil",
                              "detDcUnearnedIncomeInfoMonthlyHM",
                              e);
    }

    // return hash map of records
    return hmResult;
  } //getDcUnearnedIncomeInfoChildSupportHM

  /**
   *  Creates a Map of Offsets for easy access
   *
   *  Loops through all Support Deduction monthly financial records
   *  and filters through their dates and beginning effective dates
   *
   *  @param edh Eligibility Data Handler
   *  @param fdh Financial Data Handler
   *  @return Map A Map containing an array of Monthly Support Deduction Income Cargoes
   *  @throws EDBCException
   */
  public static Map getDcSupportDeductionsInfoMonthlyHM( EgDataHandler edh,
      FinDataHandler fdh )
    throws EDBCException {

    // Support deductions follow the monthly pattern: validRecord filters by date, then adjacent
    // duplicates are collapsed, change records are filtered, and the result is grouped by
    // individual.
    DcSupportDeductionsCargo[] arrCargo = fdh.getIndivFinInfo()
                                             .getDcSupportDeductionsCargo();

    if (arrCargo == null) return null; //if there are no entries

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    Map hmResult = null;
    ArrayList alTemp = null;
    int kLength = 0;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;

    try {
      // Filters through the array of Support Deduction objects
      // put in by the user
      hmResult = new HashMap(); // std return obj
      alTemp = new ArrayList(); // temp ArrayList to store filtered objects

      iLength = arrCargo.length; // iterator length
      DcSupportDeductionsCargo cargo = null;

      for (int i = 0; i < iLength; i++) {
        //retrieve current cargo
        cargo = arrCargo[i];

        // Retrieve Begin Effective Date
        tsEffBegDt = cargo.getEffBeginDt();

        // Retrieve End Effective Date
        tsEffEndDt = cargo.getEffEndDt();

        // Duplicates here are keyed on getSequenceNum and collapse only when adjacent for the same
        // individual, with the later record kept.
        tempIndvId = new Long(cargo.getIndvId());

        // Function valid record will do all the EffDate work
        if (validRecord
            ('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {

          // A new individual starts a new sequence
          if (!tempIndvId.equals(indvId)) {
            // The first accepted record always lands here because indvId starts as null.
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;

          } //if its another individual

          // If the sequence numbers are equal
          // then keep only the current record
          if (cargo.getSequenceNum() == seqNum) {
            // then replace with the current object
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getSequenceNum();
          }
          else {
            // add current cargo obj to mapping for individual
            alTemp.add(cargo);
            // save seq number
            seqNum = cargo.getSequenceNum();
          } //seq nums equal
        } //valid record
      } //for cargo
      
      // For change records drop entries reported before the authorization date
      Iterator itAlTemp = alTemp.iterator();
      // For change records, drop entries reported strictly before the authorization date.
      while(itAlTemp.hasNext())
      {
        if(edh.getVCLChangeRecord() == true)
        {
          DcSupportDeductionsCargo cargo1 =
              (DcSupportDeductionsCargo)itAlTemp.next();
          if(cargo1.getReportDt().before(edh.getAuthDt()))
          {
            itAlTemp.remove();
          }
        }
        else
        {
          // This advance is required when the flag is false, or the loop never ends.
          itAlTemp.next();
        }
      }
      //Get arrays from array list & put them into a map
      arrFromCargo = (DcSupportDeductionsCargo[]) alTemp.toArray(
          new DcSupportDeductionsCargo[alTemp.size()]);

      tempIndvId = null;
      kLength = arrFromCargo.length;
      DcSupportDeductionsCargo[] arrTemp = null;

      // Each individual's array keeps acceptance order.
      for (int k = 0; k < kLength; k++) {
        // retrieve individual id
        tempIndvId = new Long(
            ( (DcSupportDeductionsCargo) arrFromCargo[k]).
            getIndvId());
        // check to see if map contains indv
        // id as existing key
        //if same id not present then simply add
        if (!hmResult.containsKey(tempIndvId)) {
          ArrayList arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId,
                       (DcSupportDeductionsCargo[]) arrayList.toArray(new
              DcSupportDeductionsCargo[arrayList.size()
                               ]));
        }
        //if id is present then
        // first get current array then add to it
        else {
          ArrayList arrayList = new ArrayList();
          arrTemp = (DcSupportDeductionsCargo[]) hmResult.
              get(tempIndvId);
          for (int j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[k]);
          hmResult.remove(tempIndvId);
          hmResult.put(tempIndvId,
                       (DcSupportDeductionsCargo[]) arrayList.toArray(new
              DcSupportDeductionsCargo[arrayList.size()
                               ]));
        }
      }
    }
    catch (Exception e) {
      // Every failure becomes EDBCException code 2.
      throw new EDBCException(EDBCException.MINOR,
                              "FinUtil",
                              "detDcSupportDeductionsInfoMonthlyHM",
                              e);
    }

    // return hash map of records
    return hmResult;
  } //getDcSupportDeductionsInfoMonthlyHM

  /**
   *  Creates a Map of Offsets for easy access
   *
   *  Loops through all Utility Deduction monthly financial records
   *  and filters through their dates and beginning effective dates
   *
   *  @param edh Eligibility Data Handler
   *  @param fdh Financial Data Handler
   *  @return Map A Map containing an array of Monthly Utility Deduction Cargoes
   *  @throws EDBCException
   */
  public static Map getDcUtilityDeductionsInfoMonthlyHM( EgDataHandler edh,
      FinDataHandler fdh )
    throws EDBCException {

    // Utility deductions follow the same monthly pattern as support deductions, with
    // de-duplication on getSequenceNum.
    DcUtilityDeductionsCargo[] arrCargo = fdh.getIndivFinInfo()
                                              .getDcUtilityDeductionsCargo();

    // Returns null for a missing array and an empty map when nothing survives the filters.
    if (arrCargo == null) return null; //if there are no entries

    int iLength = 0;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    Map hmResult = null;       // Returned Map
    ArrayList alTemp = null;   // Temporary ArrayList
    int kLength = 0;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;

    try {
      // Filters through the array of Utility Deduction objects
      // put in by the user
      hmResult = new HashMap(); // std return obj
      alTemp = new ArrayList(); // temp ArrayList to store filtered objects

      iLength = arrCargo.length; // iterator length
      DcUtilityDeductionsCargo cargo = null;

      for (int i = 0; i < iLength; i++) {
        //retrieve current cargo
        cargo = arrCargo[i];

        // Retrieve Begin Effective Date
        tsEffBegDt = cargo.getEffBeginDt();

        // Retrieve End Effective Date
        tsEffEndDt = cargo.getEffEndDt();

        // Adjacent records with the same individual and sequence number collapse to the later one.
        tempIndvId = new Long(cargo.getIndvId());

        // Function valid record will do all the EffDate work
        if (validRecord
            ('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {

          // A new individual starts a new sequence
          if (!tempIndvId.equals(indvId)) {
            // indvId starts as null, so the first accepted record resets the sequence.
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;

          } //if its another individual

          // If the sequence numbers are equal
          // then keep only the current record
          if (cargo.getSequenceNum() == seqNum) {
            // then replace with the current object
            alTemp.set(alTemp.size() - 1, arrCargo[i]);
            seqNum = cargo.getSequenceNum();
          }
          else {
            // add current cargo obj to mapping for individual
            alTemp.add(cargo);
            // save seq number
            seqNum = cargo.getSequenceNum();
          } //seq nums equal
        } //valid record
      } //for cargo
      
      // For change records drop entries reported before the authorization date
      Iterator itAlTemp = alTemp.iterator();
      // Change records keep only entries reported on or after the authorization date.
      while(itAlTemp.hasNext())
      {
        if(edh.getVCLChangeRecord() == true)
        {
          DcUtilityDeductionsCargo cargo1 =
              (DcUtilityDeductionsCargo)itAlTemp.next();
          if(cargo1.getReportDt().before(edh.getAuthDt()))
          {
            itAlTemp.remove();
          }
        }
        else
        {
          // Advance even when not filtering so that hasNext can turn false.
          itAlTemp.next();
        }
      }
      
      //Get arrays from array list & put them into a map
      arrFromCargo = (DcUtilityDeductionsCargo[]) alTemp.toArray(
          new DcUtilityDeductionsCargo[alTemp.size()]);

      tempIndvId = null;
      kLength = arrFromCargo.length;
      DcUtilityDeductionsCargo[] arrTemp = null;

      // Builds each individual's array in acceptance order by copying the old array and appending.
      for (int k = 0; k < kLength; k++) {
        // retrieve individual id
        tempIndvId = new Long(
            ( (DcUtilityDeductionsCargo) arrFromCargo[k]).
            getIndvId());
        // check to see if map contains indv
        // id as existing key
        //if same id not present then simply add
        if (!hmResult.containsKey(tempIndvId)) {
          ArrayList arrayList = new ArrayList();
          arrayList.add(arrFromCargo[k]);
          hmResult.put(tempIndvId,
                       (DcUtilityDeductionsCargo[]) arrayList.toArray(new
              DcUtilityDeductionsCargo[arrayList.size()
                               ]));
        }
        //if id is present then
        // first get current array then add to it
        else {
          ArrayList arrayList = new ArrayList();
          arrTemp = (DcUtilityDeductionsCargo[]) hmResult.
              get(tempIndvId);
          for (int j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(arrFromCargo[k]);
          hmResult.remove(tempIndvId);
          hmResult.put(tempIndvId,
                       (DcUtilityDeductionsCargo[]) arrayList.toArray(new
              DcUtilityDeductionsCargo[arrayList.size()
                               ]));
        }
      }
    }
    catch (Exception e) {
      // All failures in the try are rethrown as EDBCException code 2.
      throw new EDBCException(EDBCException.MINOR,
                              "FinUtil",
                              "detDcUtilityDeductionsInfoMonthlyHM",
                              e);
    }

    // return hash map of records
    return hmResult;
  } //getDcUtilityDeductionsInfoMonthlyHM


	/**
	 * Builds a map from individual id to that individual's medical deduction records valid for the
	 * month, after sequence collapsing and the VCL report-date filter.
	 */
	public static Map getDcMedicalDeducitonsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        DcMedicalDeductionsCargo[] arrCargo = fdh.getIndivFinInfo().getDcMedicalDeductionsCargo();

        // A null source array yields null, while an empty array or no valid records yields an
        // empty map, so callers must handle both.
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;

        ArrayList alTemp = null;
        int kLength = 0;
        Long indvId = null, tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;

        try {
        	hmResult = new HashMap();
            alTemp = new ArrayList();

            iLength = arrCargo.length;
            DcMedicalDeductionsCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                	// A new individual resets the remembered sequence to 0, so the first record of
                	// each individual is compared against 0 rather than against the previous
                	// person's sequence.
                	if (!(tempIndvId.equals(indvId))) {
                		indvId = new Long(cargo.getIndvId());
                		seqNum = 0;
                	}
                    // Consecutive valid records of one individual that share a sequence number
                    // collapse into a single list entry, and the later record wins. The comparison
                    // only spans neighbours, so input order by individual then sequence decides
                    // what is merged. Example: sequences 3, 3, 4 for one individual keep the
                    // second 3 and the 4.
                    if(cargo.getSequenceNum() == seqNum) {
                    	alTemp.set(alTemp.size() - 1, arrCargo[i]);
                    	seqNum = cargo.getSequenceNum();
                    } else {
                        alTemp.add(cargo);
                        seqNum = cargo.getSequenceNum();
                    }
                }
            }

            Iterator itAlTemp = alTemp.iterator();
            while(itAlTemp.hasNext()) {
                // With a VCL change record, entries reported before the authorization date are
                // dropped. Iterator.remove is used because removing through the list while
                // iterating would throw ConcurrentModificationException.
                if(edh.getVCLChangeRecord()) {
                    if(((DcMedicalDeductionsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()) ) {
                        itAlTemp.remove();
                    }
                } else {
                    // next() must still be called when nothing is filtered, or hasNext() stays
                    // true and the loop never ends.
                    itAlTemp.next();
                }
            }

            arrFromCargo = (DcMedicalDeductionsCargo[]) alTemp.toArray(new DcMedicalDeductionsCargo[alTemp.size()]);
            ///////////////Group records by individual
            DcMedicalDeductionsCargo[] arrTemp = null;
            tempIndvId = null;
            kLength = arrFromCargo.length;
            for (int k = 0; k < kLength; k++) {
            	tempIndvId = new Long(((DcMedicalDeductionsCargo) arrFromCargo[k]).getIndvId());

                // Each map value is an array holding every surviving record of one individual, in
                // list order. The Long key matches by value, so records with the same id share one
                // entry.
                if (!(hmResult.containsKey(tempIndvId))) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId,arrayList.toArray(new DcMedicalDeductionsCargo[arrayList.size()]));
                } else {
                    // The array is rebuilt on each append: existing elements are copied, then the
                    // new record goes at the end, keeping the original order.
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcMedicalDeductionsCargo[]) hmResult.get(tempIndvId);
                    int j;
                    for (j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    
                    arrayList.add(arrFromCargo[k]);

                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcMedicalDeductionsCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            // Any runtime failure inside the loop, such as a null date or id, surfaces only as
            // this EDBCException with the cause attached.
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcMedicalDeducitonsInfoMonthlyHM", e);
        }

        return hmResult;
    }

	/**
	 * Same filtering, collapsing and grouping as the medical deductions map, applied to shelter
	 * deductions.
	 */
	public static Map getDcShelterDeductionsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		DcShelterDeductionsCargo[] arrCargo = fdh.getIndivFinInfo().getDcShelterDeductionsCargo();

        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;

        ArrayList alTemp = null;
        int kLength = 0;
        Long indvId = null, tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;

        try {
        	hmResult = new HashMap();
            alTemp = new ArrayList();

            iLength = arrCargo.length;
            DcShelterDeductionsCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                	if (!(tempIndvId.equals(indvId))) {
                		indvId = new Long(cargo.getIndvId());
                		seqNum = 0;
                	}
                    // Same neighbour-only collapse on equal sequence numbers as for medical
                    // deductions.
                    if(cargo.getSequenceNum() == seqNum) {
                    	alTemp.set(alTemp.size() - 1, arrCargo[i]);
                    	seqNum = cargo.getSequenceNum();
                    } else {
                        alTemp.add(cargo);
                        seqNum = cargo.getSequenceNum();
                    }
                }
            }

            Iterator itAlTemp = alTemp.iterator();
            while(itAlTemp.hasNext()) {
                if(edh.getVCLChangeRecord()) {
                    // Same VCL report-date filter, and next() must run in both branches.
                    if(((DcShelterDeductionsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }

            arrFromCargo = (DcShelterDeductionsCargo[]) alTemp.toArray(new DcShelterDeductionsCargo[alTemp.size()]);
            ///////////Group records by individual
            DcShelterDeductionsCargo[] arrTemp = null;
            tempIndvId = null;
            kLength = arrFromCargo.length;
            for (int k = 0; k < kLength; k++) {
            	tempIndvId = new Long(((DcShelterDeductionsCargo) arrFromCargo[k]).getIndvId());

                if (!(hmResult.containsKey(tempIndvId))) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId,arrayList.toArray(new DcShelterDeductionsCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcShelterDeductionsCargo[]) hmResult.get(tempIndvId);
                    int j;
                    for (j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    
                    arrayList.add(arrFromCargo[k]);

                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcShelterDeductionsCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcShelterDeductionsInfoMonthlyHM", e);
        }

        return hmResult;
    }

	/**
	 * Returns one standard allowance record chosen by getHighEffDt from those that pass
	 * validRecord. No sequence collapsing or VCL filter applies here.
	 */
	public static DcStandardAllowanceCargo getDcStandardAllowanceInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		DcStandardAllowanceCargo[] arrCargo = fdh.getIndivFinInfo().getDcStandardAllowanceCargo();

        if (arrCargo == null) {
            return null;
        } else {
            int iLength = 0;
            Timestamp tsEffBegDt = null;
            Timestamp tsEffEndDt = null;
            ArrayList alTemp = null;

            try {
            	alTemp = new ArrayList();

            	iLength = arrCargo.length;
				DcStandardAllowanceCargo cargo = null;
                for (int i = 0; i < iLength; i++) {
                    cargo = arrCargo[i];
                    tsEffBegDt = cargo.getEffBeginDt();
                    tsEffEndDt = cargo.getEffEndDt();

                    if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                        alTemp.add(arrCargo[i]);
                    }
                }
            } catch (Exception e) {
                throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcStandardAllowanceInfoMonthlyHM", e);
            }

            // With no valid records this returns null, not an empty result.
            if (alTemp != null && alTemp.size() > 0) {
                return getHighEffDt((DcStandardAllowanceCargo[]) alTemp.toArray(new DcStandardAllowanceCargo[alTemp.size()]));
            } else {
                return null;
            }
        }
    }

	/**
	 * Same filtering, collapsing and grouping as the medical deductions map, applied to dependent
	 * care deductions.
	 */
	public static Map getDcDependCareDeductionsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		DcDependCareDeductionsCargo[] arrCargo = fdh.getIndivFinInfo().getDcDependCareDeductionsCargo();

        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;

        ArrayList alTemp = null;
        Long indvId = null, tempIndvId = null;
        long seqNum = 0;
		Object[] arrFromCargo = null;

        try {
        	hmResult = new HashMap();
            alTemp = new ArrayList();

            iLength = arrCargo.length;
			DcDependCareDeductionsCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());

                if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    if (!(tempIndvId.equals(indvId))) {
                		indvId = new Long(cargo.getIndvId());
                		seqNum = 0;
                	}
                    // Same neighbour-only collapse on equal sequence numbers as for medical
                    // deductions.
                    if(cargo.getSequenceNum() == seqNum) {
                    	alTemp.set(alTemp.size() - 1, arrCargo[i]);
                    	seqNum = cargo.getSequenceNum();
                    } else {
                        alTemp.add(cargo);
                        seqNum = cargo.getSequenceNum();
                    }
                }
            }

            Iterator itAlTemp = alTemp.iterator();
            while(itAlTemp.hasNext()) {
                if(edh.getVCLChangeRecord()) {
                    // Same VCL report-date filter, and next() must run in both branches.
                    if(((DcDependCareDeductionsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                        itAlTemp.remove();
                    }
                } else {
                    itAlTemp.next();
                }
            }

            arrFromCargo = (DcDependCareDeductionsCargo[]) alTemp.toArray(new DcDependCareDeductionsCargo[alTemp.size()]);

            ///////////Group records by individual
            DcDependCareDeductionsCargo[] arrTemp = null;
            tempIndvId = null;
            for (int k = 0; k < arrFromCargo.length; k++) {
            	tempIndvId = new Long(((DcDependCareDeductionsCargo) arrFromCargo[k]).getIndvId());

                if (!(hmResult.containsKey(tempIndvId))) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId,arrayList.toArray(new DcDependCareDeductionsCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcDependCareDeductionsCargo[]) hmResult.get(tempIndvId);
                    int j;
                    for (j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    
                    arrayList.add(arrFromCargo[k]);

                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcDependCareDeductionsCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcDependCareDeductionsInfoMonthlyHM", e);
        }

        return hmResult;
    }

	/**
	 * Keys are program codes. Only the first accepted record per code is kept, and later records
	 * with the same code are ignored.
	 */
	public static Map getCaseProgramCargoForHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		
		Map result = new HashMap();
		
		DcCaseProgramCargo[] arrDcCaseProgram = fdh.getIndivFinInfo().getDcCaseProgramCargo();
		// The length is read outside the try block, so a null array is not wrapped in
		// EDBCException.
		int iLength = arrDcCaseProgram.length;
		try {
			for (int i = 0; i < iLength; i++) {
				if (!result.containsKey(arrDcCaseProgram[i].getProgCd())) {
					
					// Records with prior Medicaid code P1, P2 or P3 count only when their status
					// date falls in the same month and year as the month being processed. A record
					// skipped here does not block a later record with the same program code.
					if (arrDcCaseProgram[i].getPriorMedicaidCd().equals("P1") ||
						arrDcCaseProgram[i].getPriorMedicaidCd().equals("P2") ||
						arrDcCaseProgram[i].getPriorMedicaidCd().equals("P3")) {
					
						if(DateComparisons.getStringMMYYYY(arrDcCaseProgram[i].getProgStatusDt()).equals(
							DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()))){
							result.put(arrDcCaseProgram[i].getProgCd(), arrDcCaseProgram[i]);
						}
					} else {
						result.put(arrDcCaseProgram[i].getProgCd(), arrDcCaseProgram[i]);	
					}
				}
			}
			
		} catch(Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "getCaseProgramCargoForHM", e);
        }
		
		return result;
	}
	
	/**
	 * Groups individual eligibility records by individual id, keeping only part status EA or EC.
	 * Unlike the deduction maps, no date validity or sequence rule is applied.
	 */
	public static Map getCvEdMciEdgIndividualInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        CvEdMciEdgIndividualCargo[] arrCargo = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargo();

        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Map hmResult = null;

        ArrayList alTemp = null;
        Long tempIndvId = null;
		Object[] arrFromCargo = null;

        try {
        	hmResult = new HashMap();
            alTemp = new ArrayList();

            iLength = arrCargo.length;
            CvEdMciEdgIndividualCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                
                Timestamp tsEligBegDt = null;
                Timestamp tsEligEndDt = null;
                
                tsEligBegDt = cargo.getEligEffBeginDt();
                tsEligEndDt = cargo.getEligEffEndDt();
                // The status code is compared by equals on the getter result, so a null status
                // raises an exception that is rethrown as EDBCException.
                if(cargo.getPartStatusCd().equals("EA") || cargo.getPartStatusCd().equals("EC")){
                	alTemp.add(cargo);
                }
            }

            arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
            ///////////Group records by individual
            CvEdMciEdgIndividualCargo[] arrTemp = null;
            tempIndvId = null;
            iLength = arrFromCargo.length;
            for (int k = 0; k < iLength; k++) {
            	tempIndvId = new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[k]).getIndvId());

                if (!(hmResult.containsKey(tempIndvId))) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId,arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (CvEdMciEdgIndividualCargo[]) hmResult.get(tempIndvId);
                    int j;
                    for (j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);

                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "getCvEdMciEdgIndividualInfoMonthlyHM", e);
        }

        return hmResult;
    }
		
	/**
	 * Groups the given records by individual id, keeping those whose eligibility overlaps the year
	 * ending at the processed timestamp. Every element must be a CvEdMciEdgIndividualCargo, or the
	 * cast fails and is rethrown as EDBCException.
	 */
	public static Map getCvEdMciEdgIndividualInfoYearlyHM(AbstractCargo[] arrCargo, Timestamp aTsEDMToBeProcessed) throws EDBCException {

        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Timestamp tsEligBegDt = null;
        Timestamp tsEligEndDt = null;
        Map hmResult = null;

        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        Long tempIndvId = null;

        try {
        	hmResult = new HashMap();
            alTemp = new ArrayList();

            iLength = arrCargo.length;
            CvEdMciEdgIndividualCargo cargo = null;
            for (int i = 0; i < iLength; i++) {
                boolean bReturn = false;
                cargo = (CvEdMciEdgIndividualCargo) (Object) arrCargo[i];
                tsEligBegDt = cargo.getEligEffBeginDt();
                tsEligEndDt = cargo.getEligEffEndDt();
                DateComparisons.getLastDayOfDate(aTsEDMToBeProcessed);
                Timestamp tsEDMToBeProcessedYearBack = null;
				// One year back from the processed timestamp is the lower bound for the end date.
				// For example, an eligibility that ended 11 months before is kept, and one that
				// ended 13 months before is dropped.
				tsEDMToBeProcessedYearBack = DateComparisons.subYears(aTsEDMToBeProcessed, 1);
                bReturn = false;
                // Eligibility must begin on or before the month processed and not end more than a year before it
                if( (tsEligBegDt.before(aTsEDMToBeProcessed) || tsEligBegDt.equals(aTsEDMToBeProcessed))
                    && (tsEligEndDt == null || (tsEligEndDt.after(tsEDMToBeProcessedYearBack) || tsEligEndDt.equals(tsEDMToBeProcessedYearBack)))){
                    // A null end date counts as open-ended and passes the end-date test. A null
                    // begin date throws.
                    bReturn = true;
                } else {
                    bReturn = false;
                }
                
                if (bReturn) {
                    alTemp.add(cargo);
                }
            }

            arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);

            ///////////Group records by individual
            CvEdMciEdgIndividualCargo[] arrTemp = null;
            tempIndvId = null;
            iLength = arrFromCargo.length;
            for (int k = 0; k < iLength; k++) {
            	tempIndvId = new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[k]).getIndvId());

                if (!(hmResult.containsKey(tempIndvId))) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId,arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (CvEdMciEdgIndividualCargo[]) hmResult.get(tempIndvId);
                    int j;
                    for (j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    
                    arrayList.add(arrFromCargo[k]);

                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detCvEdMciEdgIndividualInfoYearlyHM", e);
        }
        return hmResult;
    }


    /**
     * This method returns a HashMap with key = Long indvId and Value = CvEdMciEdgIndividualCargo[] of ALL the
     * CvEdMciEdgIndividualCargo(s) whose elig effective dates overlap the year prior to the EDM.
     * One year is subtracted from the EDM to be processed.
     * All the Individual Cargo(s) are obtained from FinDataHandler.
     * @param edh represents EgDataHandler Cargo
     * @param fdh represents FinDataHandler Cargo
     * @return hmResult
     * @throws EDBCException
     */
    public static Map getCvEdMciEdgIndividualInfoYearlyHM(EgDataHandler edh,
                                                          FinDataHandler fdh) throws EDBCException {

        // getIndivFinInfo() must be non-null, because this call sits outside the try block.
        CvEdMciEdgIndividualCargo[] arrCargo = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargo();
        if (arrCargo == null) {
            // A null input yields null rather than an empty map, so callers must check for null.
            // An empty array yields an empty map.
            return null;
        }

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        Long tempIndvId = null;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;

            Timestamp tsEDMToBeProcessedYearBack = null;

            /**
             * Obtain valid year range Cargo(s) by comparing them with the EDM to processed date.
             */
            CvEdMciEdgIndividualCargo cargo = null;
            boolean bReturn = false;
            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEligEffBeginDt();
                tsEffEndDt = cargo.getEligEffEndDt();

                /**
                 * Obtain EDM to be processed and subtract 1 year from it
                 */
                DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
                // The lower bound is the EDM minus one year. It depends only on edh, not on the
                // cargo.
                tsEDMToBeProcessedYearBack = DateComparisons.subYears(edh.getEDMToBeProcessed(), 1);

                // Inclusive overlap test: the begin date is on or before the EDM, and the end date
                // is either open (null) or on or after the date one year earlier. For example, a
                // record ending eleven months before the EDM is kept, and one ending thirteen
                // months before is dropped. A null begin date throws and is rethrown as
                // EDBCException.
                bReturn = (((tsEffBegDt.before(edh.getEDMToBeProcessed())
                        || tsEffBegDt.equals
                        (edh.getEDMToBeProcessed()))
                        && (tsEffEndDt == null
                        || (tsEffEndDt.after(tsEDMToBeProcessedYearBack)
                        || tsEffEndDt.equals
                        (tsEDMToBeProcessedYearBack)))));

                if (bReturn) {
                    alTemp.add(cargo);
                }
            }

            /**
             * Finally, create a HashMap with key = Long indvId and Value = CvEdMciEdgIndividualCargo[]
             * and store the cargo(s) that fall within the Yearly range as needed.
             */
            arrFromCargo = (CvEdMciEdgIndividualCargo[])
                    alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);

            iLength = arrFromCargo.length;
            CvEdMciEdgIndividualCargo[] arrTemp = null;

            // Each individual's array is rebuilt by copying its current entries and appending the
            // new cargo. Entries therefore keep the order in which they passed the filter.
            for (int k = 0; k < iLength; k++) {
                tempIndvId = new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey
                        (tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (CvEdMciEdgIndividualCargo[])
                            arrayList
                                    .toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));

                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (CvEdMciEdgIndividualCargo[])
                            hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (CvEdMciEdgIndividualCargo[])
                            arrayList
                                    .toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
                }

            }
            return hmResult;
        } catch (Exception e) {
            // Any failure in filtering or grouping, runtime exceptions included, is rethrown as
            // EDBCException with code 2 and the original exception as its cause.
            throw new EDBCException(EDBCException.MINOR,
                    "FinUtil",
                    "detCvEdMciEdgIndividualInfoYearlyHM",
                    e);
        }
    }


    /**
     * This method returns DcIndvAlienSponsorCargo[] of all the valid values from the DcIndvAlienSponsorCargo(s)
     * obtained from FinDataHandler.
     *
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return DcIndvAlienSponsorCargo[]
     * @throws EDBCException
     */
    public static DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargo(EgDataHandler edh,
                                                                       FinDataHandler fdh)
            throws EDBCException {

        /*
         * Obtain the DcIndvAlienSponsorCargo[] from FinDataHandler
         */
        DcIndvAlienSponsorCargo[] arrCargo = fdh.getIndivFinInfo().getDcIndvAlienSponsorCargo();
        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        ArrayList alTemp = null;

        try {
            alTemp = new ArrayList();
            iLength = arrCargo.length;
            DcIndvAlienSponsorCargo cargo = null;

            for (int i = 0; i < iLength; i++) {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();

                /**
                 * Compare the date values with the EDM to obtain valid values.
                 */
                if (validRecord('b', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                    alTemp.add(cargo);
                }
            }

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR,
                    "FinUtil",
                    "getDcIndvAlienSponsorCargo",
                    e);
        }
        // The array is built after the try block, so a run that filters everything out returns an
        // empty array. Only a null input returns null.
        return (DcIndvAlienSponsorCargo[]) alTemp
                .toArray
                        (new DcIndvAlienSponsorCargo[alTemp.size()]);
    }


    /**
     * This method returns HashMap with key = Long indvId and Value = DcPregnanciesCargo of the first valid
     * DcPregnanciesCargo per individual based on the EDM. In the case of a VCL change, only cargo(s) reported on or
     * after the Authorization Date are stored; otherwise any valid DcPregnanciesCargo(s) obtained
     * from FinDataHandler are stored.
     *
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return hmDcPregnanciesCargo
     * @throws EDBCException
     */
    public static Map detDcPregnanciesInfoMonthlyHM(EgDataHandler edh,
                                                    FinDataHandler fdh)
            throws EDBCException {
        /*
         * Obtain the DcPregnanciesCargo from FinDataHandler
         */
        DcPregnanciesCargo[] arrDcPregnanciesCargo = fdh.getIndivFinInfo().getDcPregnanciesCargo();
        // This method has no try block, so exceptions from the cargo or the handlers propagate
        // without wrapping.
        if (arrDcPregnanciesCargo == null) {
            return null;
        }

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmDcPregnanciesCargo = null;
        Long tempIndvId = null;

        hmDcPregnanciesCargo = new HashMap();
        iLength = arrDcPregnanciesCargo.length;

        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcPregnanciesCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcPregnanciesCargo[i].getEffEndDt();

            /**
             * Compare the date values with the EDM to obtain valid values.
             */
            if (validRecord('b', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                tempIndvId = new Long(arrDcPregnanciesCargo[i].getIndvId());

                if (!hmDcPregnanciesCargo.containsKey(tempIndvId)) {
                    // Only the first stored cargo per individual is kept. Under a VCL change, a
                    // valid cargo reported before the authorization date is skipped without taking
                    // the key, so a later valid cargo for the same individual can still be stored.
                    // The report date and the authorization date must be non-null when the VCL
                    // flag is set.
                    if (edh.getVCLChangeRecord()) {
                        if (arrDcPregnanciesCargo[i].getReportDt().after(edh.getAuthDt())
                                || arrDcPregnanciesCargo[i].getReportDt().equals(edh.getAuthDt())) {
                            hmDcPregnanciesCargo.put(tempIndvId, arrDcPregnanciesCargo[i]);
                        }
                    } else {
                        hmDcPregnanciesCargo.put(tempIndvId, arrDcPregnanciesCargo[i]);
                    }
                }
            }
        }
        return hmDcPregnanciesCargo;
    }

    /**
     * This method returns a HashMap with key= Long indvId and Value = DcIndvMiscInfoCargo[] for all valid dates
     * from the DcIndvMiscInfo.  The unique DcIndvMiscInfoCargo(s) are obtained from FinDataHandler based on the
     * following criteria:
     * 1.  The DcIndvMiscInfoCargo is expected to be sorted by indvId.
     * 2.  If there are consecutive rows with the same indvId and type code, then only the last DcIndvMiscInfoCargo
     * is used.
     * In the case of a VCL change, cargo(s) reported before the Authorization Date are dropped.
     *
     * @param edh represents EgDataHandler Cargo
     * @param fdh represents FinDataHandler Cargo
     * @return hmResult
     * @throws EDBCException
     */

    public static Map detDcIndvMiscInfoMonthlyHM(EgDataHandler edh,
                                                 FinDataHandler fdh)
            throws EDBCException {

        // This method has no try block, so exceptions from the cargo or the handlers propagate
        // without wrapping. A null input returns null; an empty array returns an empty map.
        DcIndvMiscInfoCargo[] arrDcIndvMiscInfoCargo = fdh.getIndivFinInfo().getDcIndvMiscInfoCargo();
        if (arrDcIndvMiscInfoCargo == null) {
            return null;
        }
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        HashMap hmResult = null;
        Long indvId = null;
        Long tempIndvId = null;
        String sTempTypeCd = null;            // Variable used for type code comparison
        ArrayList alTemp = new ArrayList();
        Object[] arrFromCargo = null;

        hmResult = new HashMap();
        iLength = arrDcIndvMiscInfoCargo.length;

        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcIndvMiscInfoCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvMiscInfoCargo[i].getEffEndDt();
            tempIndvId = new Long(arrDcIndvMiscInfoCargo[i].getIndvId());

            /**
             * Validate the dates and based on the dates determine valid DcIndvMiscInfoCargo(s)
             */

            if (validRecord('b', tsEffBegDt, tsEffEndDt, edh, fdh)) {
                // indvId starts as null, so the first valid row always resets the type-code
                // tracker here. The reset relies on input sorted by indvId; an individual whose
                // rows are not contiguous starts a fresh run each time its id reappears.
                if (!tempIndvId.equals(indvId)) {
                    indvId = new Long(arrDcIndvMiscInfoCargo[i].getIndvId());
                    sTempTypeCd = "";
                }
                // Duplicates are matched only against the previously kept row of the same
                // individual. When the type code repeats, that kept row is overwritten with this
                // one, so the last row of a run wins. A type code that returns after a different
                // code is kept a second time. Rows that fail validRecord do not break a run.
                if (arrDcIndvMiscInfoCargo[i].getTypeCd().equals(sTempTypeCd)) {
                    alTemp.set(alTemp.size() - 1, arrDcIndvMiscInfoCargo[i]);
                    // this is done to mitigate duplicate records with the same type cd.
                    sTempTypeCd = arrDcIndvMiscInfoCargo[i].getTypeCd();
                    continue;
                } else {
                    alTemp.add(arrDcIndvMiscInfoCargo[i]);
                    sTempTypeCd = arrDcIndvMiscInfoCargo[i].getTypeCd();
                    continue;
                }
            }
        }

        /**
         * Resolve the conflict if there is a rule for VCL
         */

        for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
            if (edh.getVCLChangeRecord()) {
                // The iterator must advance on every pass, so next() is called in both branches.
                // Removal happens only under a VCL change, and only for cargo reported strictly
                // before the authorization date; a report date equal to it is kept.
                if (((DcIndvMiscInfoCargo) itAlTemp.next()).getReportDt().before(edh.getAuthDt())) {
                    itAlTemp.remove();
                }
            } else {
                itAlTemp.next();
            }
        }

        /**
         * Obtain the Hashmap with key = Long indvId and Value = DcIndvMiscInfoCargo[]
         * and after all the values in the arrayList have been processed successfully.
         */
        arrFromCargo = (DcIndvMiscInfoCargo[]) alTemp
                .toArray
                        (new DcIndvMiscInfoCargo[alTemp.size()]);

        DcIndvMiscInfoCargo[] arrTemp = null;
        int j;
        for (int i = 0; i < arrFromCargo.length; i++) {
            if (!hmResult.containsKey(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).
                    getIndvId()))) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()),
                        (DcIndvMiscInfoCargo[])
                                arrayList.toArray(new DcIndvMiscInfoCargo[arrayList.size()]));

            } else {
                ArrayList arrayList = new ArrayList();
                arrTemp = (DcIndvMiscInfoCargo[])
                        hmResult.get(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()));

                for (j = 0; j < arrTemp.length; j++) {
                    arrayList.add(arrTemp[j]);
                }
                arrayList.add(arrFromCargo[i]);
                hmResult.remove(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()));
                hmResult.put(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()),
                        (DcIndvMiscInfoCargo[]) arrayList.toArray
                                (new DcIndvMiscInfoCargo[arrayList.size()]));
            }

        }
        return hmResult;
    }

    /**
     * This method returns HashMap with key = Long indvId and Value = DcDependCarePaymentsCargo[],
     * based on the DcDependCareDeductionsCargo. These are obtained from FinDataHandler based
     * on the following criteria:
     * <p/>
     * If there are DcDependCarePaymentsCargo(s) with the same indvId and sequence Number as the
     * valid DcDependCareDeductionsCargo(s), then those DcDependCarePaymentsCargo(s) are used in the HashMap.
     *
     * @param edh EgDataHandler class
     * @param fdh FinDataHandler class
     * @return hmResult
     * @throws EDBCException
     */

    public static Map getDcDependCarePaymentsInfoMonthlyHM(EgDataHandler edh,
                                                           FinDataHandler fdh)
            throws EDBCException {

        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;

        try {
            /**
             * Obtain the parent and child Cargo and set the HashMaps
             * as per the criteria to validate the Cargo(s).
             */

            Map mParent = getDcDependCareDeductionsInfoMonthlyHM(edh, fdh);
            DcDependCarePaymentsCargo[] arrChild = fdh.getIndivFinInfo().getDcDependCarePaymentsCargo();

            // The deductions map is built before this check, so its work, and any exception from
            // it, happen even when there are no payments. A null payments array returns null; an
            // empty one returns an empty map.
            if (arrChild == null) {
                return null;
            }

            iChildLength = arrChild.length;

            // The deductions map must be non-null. A null value for an individual is treated as
            // having no deductions.
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcDependCareDeductionsCargo[] arrParent = null;
            int iTemp = 0;

            while (it.hasNext()) {
                arrParent = 
                        (DcDependCareDeductionsCargo[]) mParent.get(it.next());
                iTemp = 0;
                if (arrParent != null) {
                    iTemp = arrParent.length;
                }

                for (int i = 0; i < iTemp; i++) {

                    for (int j = 0; j < iChildLength; j++) {
                        // A payment is kept when both indvId and sequence number match a valid
                        // deduction. Payments with no matching deduction are dropped. If the same
                        // pair appears in more than one deduction, the payment is added once per
                        // match. The work grows as deductions times payments.
                        if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
                                && arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum()) {

                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            /**
             * Add the valid Data in an arrayList and subsequently put it in the Array of Cargo and
             * Finally return the HashMap with key = Long indvId and Value = DcDependCarePayments[]
             */

            arrFromCargo = (DcDependCarePaymentsCargo[])
                    alTemp.toArray(new DcDependCarePaymentsCargo[alTemp.size()]);

            tempIndvId = null;
            hmResult = new HashMap();

            DcDependCarePaymentsCargo[] arrTemp = null;

            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId = new Long(((DcDependCarePaymentsCargo) arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey
                        (tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcDependCarePaymentsCargo[])
                            arrayList
                                    .toArray(new DcDependCarePaymentsCargo[arrayList.size()]));

                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcDependCarePaymentsCargo[])
                            hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcDependCarePaymentsCargo[])
                            arrayList
                                    .toArray(new DcDependCarePaymentsCargo[arrayList.size()]));
                }

            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR,
                    "FinUtil",
                    "detDcDependCarePaymentsInfoMonthlyHM",
                    e);
        }
    }


    /**
     * This method returns a HashMap with key = Long indvId and Value = DcEdAssistPayExpensesCargo[] setting criteria
     * as per the DcEdAssistanceIncomeCargo and DcEdAssistIncBudgetCargo. The DcEdAssistPayExpensesInfoMonthlyHM is obtained as
     * per the following criteria:
     * <p/>
     * 1. From DcEdAssistPayExpenses, obtain the Cargo with the same individual Id and sequence number as the valid
     * DcEdAssistanceIncomeCargo(s).  If there is no DcEdAssistPayExpensesCargo present, the HashMap is not created.
     * 2. Compare the payment/expense date in the DcEdAssistPayExpensesCargo with a first and a last payment date:
     * a. If the prior medical code is not "P0", use the EDM month start and end dates.
     * b. Otherwise use the First/Last Payment Date of the Certification (activity types "IN" and "PR") or of the
     * Budget Month from the DcEdAssistIncBudgetCargo.
     * c. If the first date is not present, then use the EDM first date.
     * d. If the last date is not present or is after the EDM last date, then use the EDM last date.
     * <p/>
     * Only payments/expenses dated within that range are kept.
     *
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return hmResult
     * @throws EDBCException
     */

    public static Map getDcEdAssistPayExpensesInfoMonthlyHM(EgDataHandler edh,
                                                            FinDataHandler fdh)
            throws EDBCException {

        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;

        try {
            /*  Obtain the parent, child and budget Cargo and set the HashMaps
             *  as per the criteria to validate the Cargo(s).
             */

            Map mParent = getDcEdAssistanceIncomeInfoMonthlyHM(edh, fdh);
            Map mDcEdAssistIncBudget = getDcEdAssistIncBudgetInfoMonthlyHM(edh, fdh);
            DcEdAssistPayExpensesCargo[] arrChild = fdh.getIndivFinInfo().getDcEdAssistPayExpensesCargo();

            // The income and budget maps are built before this check. A null expenses array
            // returns null; an empty one returns an empty map.
            if (arrChild == null) {
                return null;
            }

            iChildLength = arrChild.length;

            // The income map must be non-null. A null value for an individual is treated as having
            // no income records.
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            int iTemp = 0;
            DcEdAssistanceIncomeCargo[] arrParent = null;

            while (it.hasNext()) {
                arrParent = 
                        (DcEdAssistanceIncomeCargo[]) mParent.get(it.next());
                iTemp = 0;
                if (arrParent != null) {
                    iTemp = arrParent.length;
                }

                for (int i = 0; i < iTemp; i++) {

                    for (int j = 0; j < iChildLength; j++) {
                        // Matching uses indvId and the assistance sequence number. Expenses with
                        // no valid income record are dropped, and an expense is added once for
                        // each income record it matches.
                        if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
                                && arrChild[j].getEdAssistanceSeqNum() == arrParent[i].getEdAssistanceSeqNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            /*
             * Compare the PaymentExpense date to the Certification/Budget Paydates(Start/End) and/or
             * the EDM Paydates(Start/End) and Store the valid DcEdAssistPayExpenses Cargo(s) in an ArrayList.
             * Finally obtain the Cargo in an Array after all the DcEdAssistPayExpensesCargo(s) have been
             * vetted and add the array to a HashMap.
             */

            Iterator itTemp = alTemp.iterator();
            ArrayList alFurther = new ArrayList();
            // The default window runs from the first to the last day of the EDM month.
            Timestamp tsEDMMonthEndDt = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
            Timestamp tsEDMMonthStartDt = DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed());
            Timestamp tsComparedLastPaymentDt = null;
            Timestamp tsComparedFirstPaymentDt = null;
            String activityType = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getActivityType();
            Timestamp tempFirstPayDtUsed = null;
            Timestamp tempLastPayDtUsed = null;

            // Any prior medical code other than "P0" fixes the window to the EDM month for every
            // cargo. Only "P0" takes the window from the budget map. Index 0 requires at least one
            // eligibility cargo.
            if (!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P0")) {
                tsComparedLastPaymentDt = tsEDMMonthEndDt;
                tsComparedFirstPaymentDt = tsEDMMonthStartDt;
            }

            DcEdAssistPayExpensesCargo cargo = null;
            while (itTemp.hasNext()) {
                cargo = (DcEdAssistPayExpensesCargo) itTemp.next();
                if (tsComparedLastPaymentDt == null && tsComparedFirstPaymentDt == null) {

                    // Activity types "IN" and "PR" use the certification paydates; every other
                    // type uses the budget-month paydates. Only the first budget cargo of the
                    // individual is read. The budget map must hold a non-empty entry for each
                    // individual reached here, or the lookup throws and is rethrown as
                    // EDBCException.
                    if (activityType.equals("IN") || activityType.equals("PR")) {
                        tempFirstPayDtUsed = (
                                (DcEdAssistIncBudgetCargo[]) mDcEdAssistIncBudget.get
                                        (new Long(cargo.getIndvId())))[0].getFirstPaydtForCertification();
                        tempLastPayDtUsed = (
                                (DcEdAssistIncBudgetCargo[]) mDcEdAssistIncBudget.get
                                        (new Long(cargo.getIndvId())))[0].getLastPaydtForCertification();
                    } else {
                        tempFirstPayDtUsed = (
                                (DcEdAssistIncBudgetCargo[]) mDcEdAssistIncBudget.get
                                        (new Long(cargo.getIndvId())))[0].getFirstPaydtForBudgetMonth();
                        tempLastPayDtUsed = (
                                (DcEdAssistIncBudgetCargo[]) mDcEdAssistIncBudget.get
                                        (new Long(cargo.getIndvId())))[0].getLastPaydtForBudgetMonth();
                    }

                    // A missing first paydate falls back to the EDM month start.
                    tsComparedFirstPaymentDt = tempFirstPayDtUsed == null ? tsEDMMonthStartDt : tempFirstPayDtUsed;
                    // A missing last paydate falls back to the EDM month end. Otherwise the month
                    // end and the budget last paydate are compared with
                    // DateComparisons.dateGTDateInTimestamp to pick the bound.
                    tsComparedLastPaymentDt = tempLastPayDtUsed == null ? tsEDMMonthEndDt :
                            DateComparisons.dateGTDateInTimestamp
                                    (tsEDMMonthEndDt, tempLastPayDtUsed) ? tsEDMMonthEndDt : tempLastPayDtUsed;
                }

                // Both ends are inclusive, so a payment dated exactly on the first or the last
                // compared date is kept.
                if ((cargo.getPaymentExpenseDt().after(tsComparedFirstPaymentDt) ||
                        cargo.getPaymentExpenseDt().equals(tsComparedFirstPaymentDt))
                        && (cargo.getPaymentExpenseDt().before(tsComparedLastPaymentDt)
                        || cargo.getPaymentExpenseDt().equals(tsComparedLastPaymentDt))) {
                    alFurther.add(cargo);
                }

            }
            arrFromCargo = 
                    (DcEdAssistPayExpensesCargo[])
                            alFurther.toArray(new DcEdAssistPayExpensesCargo[alFurther.size()]);

            tempIndvId = null;
            hmResult = new HashMap();
            DcEdAssistPayExpensesCargo[] arrTemp = null;

            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId = new Long(((DcEdAssistPayExpensesCargo) arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey
                        (tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcEdAssistPayExpensesCargo[])
                            arrayList
                                    .toArray(new DcEdAssistPayExpensesCargo[arrayList.size()]));

                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcEdAssistPayExpensesCargo[])
                            hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcEdAssistPayExpensesCargo[])
                            arrayList
                                    .toArray(new DcEdAssistPayExpensesCargo[arrayList.size()]));
                }

            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR,
                    "FinUtil",
                    "detDcEdAssistPayExpensesInfoMonthlyHM",
                    e);
        }
    }


    /**
     * Method Name    :
     *                : getDcEmpPaymentExpensesInfoMonthlyHM
     * Description    : Retrieves Employees' Payment Expenses Information linked to the
     *                : end of month employment records, keyed by individual id
     * Input Param    : EgDataHandler
     *                : FinDataHandler
     * Return type    : Map
     * Throws         : EDBCException
     */
    public static Map getDcEmpPaymentExpensesInfoMonthlyHM(EgDataHandler edh,
                                                           FinDataHandler fdh) throws EDBCException {
        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;
        try {

            // The parent map is not null-checked. A null map fails on keySet and is rethrown as
            // EDBCException.
            Map mParent = edh.getEdDcUtil().getDcEmploymentInfoMonthlyHMEOM();
            DcEmpPaymentExpensesCargo[] arrChild =
                fdh.getIndivFinInfo().getDcEmpPaymentExpensesCargo();

            // A null child array yields null, while children with no matching parent yield an
            // empty map, so callers must handle both.
            if (arrChild == null) {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcEmploymentCargo[] arrParent = null;
            int iTemp = 0;

            // Only the map values are used. Each value is an array of parent records, and the keys
            // themselves do not take part in matching.
            while (it.hasNext()) {
                arrParent =
                        (DcEmploymentCargo[])mParent.get(it.next());
                iTemp = 0;

                if (arrParent != null) {
                    iTemp = arrParent.length;
                }

                // A child is kept when both individual id and employment sequence number equal
                // those of a parent. A child matching several parents is added once per match, so
                // duplicates can appear.
                for (int i = 0; i < iTemp; i++) {
                    for (int j = 0; j < iChildLength; j++) {
                        if (arrChild[j].getIndvId() ==
                            arrParent[i].getIndvId() &&
                            arrChild[j].getEmpSeqNum() ==
                            arrParent[i].getEmpSeqNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }

            arrFromCargo =
                    (DcEmpPaymentExpensesCargo[])(alTemp.toArray(new
                                                                                               DcEmpPaymentExpensesCargo[alTemp.size()]));
            tempIndvId = null;
            hmResult = new HashMap();

            DcEmpPaymentExpensesCargo[] arrTemp = null;

            // Keys are built as Long, so lookups into the result must also use Long keys. A key of
            // another numeric type finds nothing.
            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId =
                        new Long(((DcEmpPaymentExpensesCargo)arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);

                    hmResult.put(tempIndvId,
                                 (DcEmpPaymentExpensesCargo[])(arrayList.toArray(new
                            DcEmpPaymentExpensesCargo[arrayList.size()])));

                } else {
                    // Arrays cannot grow, so the stored array is copied into a list, the new cargo
                    // appended and a fresh array stored. Within one individual the order follows
                    // the matching order above.
                    ArrayList arrayList = new ArrayList();

                    arrTemp =
                            (DcEmpPaymentExpensesCargo[])hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId,
                                 (DcEmpPaymentExpensesCargo[])(arrayList.toArray(new
                            DcEmpPaymentExpensesCargo[arrayList.size()])));
                }
            }
        } catch (Exception e) {
            // Error code 2 with the class name and a method label; the original exception is kept
            // as the cause.
            throw new EDBCException(EDBCException.MINOR, "FinUtil",
                                    "detDcEmpPaymentExpensesInfoMonthlyHM" ,
                                    e);
        }

        return hmResult;
    }

    /**
     * Method Name    :
     *                : getDcTerminatedEmpPaymentExpensesInfoMonthlyHM
     * Description    :
     *                : Retrieves Employees' Payment Expenses Information for Terminated Employment
     *                : Returns Hashmap
     * Input Param    :
     * Behaviour      :
     *                :
     * Return type    : Map
     * Throws         : EDBCException
     */
    public static Map getDcTerminatedEmpPaymentExpensesInfoMonthlyHM(EgDataHandler edh,
                                                                     FinDataHandler fdh,
                                                                     NFDataHandler nfdh) throws EDBCException {
        Map hmResult = new HashMap();
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;
        try {

            Map mParent = edh.getEdDcUtil().getDcEmploymentInfoMonthlyHM();
            // The budget map is fetched before the early returns below, so this call runs, and may
            // throw, even when the method returns null.
            Map  mDcEmploymentBudget =  NFUtil.getDcTermEmploymentBudgetInfoMonthlyHM(edh, nfdh);
            DcEmpPaymentExpensesCargo[] arrChild =
                fdh.getIndivFinInfo().getDcEmpPaymentExpensesCargo();

            if (arrChild == null) {
                return null;
            }
            // Returns null rather than an empty map when there is no employment record for the
            // month.
            if (mParent == null || mParent.size() == 0) {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcEmploymentCargo[] arrParent = null;
            int iTemp = 0;

            while (it.hasNext()) {
                arrParent =
                        (DcEmploymentCargo[])mParent.get(it.next());
                iTemp = 0;

                if (arrParent != null) {
                    iTemp = arrParent.length;
                }

                for (int i = 0; i < iTemp; i++) {
                    for (int j = 0; j < iChildLength; j++) {
                        if (arrChild[j].getIndvId() ==
                            arrParent[i].getIndvId() &&
                            arrChild[j].getEmpSeqNum() ==
                            arrParent[i].getEmpSeqNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            
            if (!(alTemp.size() == 0)){
                Iterator itTemp = alTemp.iterator();
                ArrayList alFurther = new ArrayList();
                Timestamp tsEDMMonthEndDt =
                    DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
                Timestamp tsEDMMonthStartDt =
                    DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed());
                Timestamp tsComparedLastPaymentDt = null;
                Timestamp tsComparedFirstPaymentDt = null;
                Timestamp tempFirstPayDtUsed = null;
                Timestamp tempLastPayDtUsed = null;

                // Requires at least one eligibility cargo and a non-null prior medical code, or
                // this throws. For any code other than "P0", the window is simply the calendar
                // month of the EDM.
                if (!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P0")){
                    tsComparedLastPaymentDt = tsEDMMonthEndDt;
                    tsComparedFirstPaymentDt = tsEDMMonthStartDt;
                }
                DcEmpPaymentExpensesCargo cargo = null;

                while (itTemp.hasNext()) {
                    cargo = (DcEmpPaymentExpensesCargo)itTemp.next();
                    // Bounds are computed only while both are still null, so they are set from the
                    // first payment and reused for every later payment, including other
                    // individuals' payments. When the prior medical code is not "P0" they were
                    // already fixed above and this block never runs.
                    if (tsComparedLastPaymentDt == null &&
                        tsComparedFirstPaymentDt == null) {
                        if (mDcEmploymentBudget != null && mDcEmploymentBudget.size() > 0) {
                            if (mDcEmploymentBudget.get(new Long(cargo.getIndvId())) != null) {

                                if (tempFirstPayDtUsed == null){
                                    tsComparedFirstPaymentDt = tsEDMMonthStartDt; 
                                } else {
                                    tsComparedFirstPaymentDt = tempFirstPayDtUsed;
                                }
                                
                                if (tempLastPayDtUsed == null){
                                    tsComparedLastPaymentDt = tsEDMMonthEndDt;
                                } else if (DateComparisons.dateGTDateInTimestamp(tsEDMMonthEndDt, tempLastPayDtUsed)) {
                                    tsComparedLastPaymentDt = tsEDMMonthEndDt;
                                } else {
                                    tsComparedLastPaymentDt = tempLastPayDtUsed;
                                }
                                
                                
                            } else {
                            tsComparedLastPaymentDt = tsEDMMonthEndDt;
                            tsComparedFirstPaymentDt = tsEDMMonthStartDt;
                            }
                        } else {
                            tsComparedLastPaymentDt = tsEDMMonthEndDt;
                            tsComparedFirstPaymentDt = tsEDMMonthStartDt;
                        }
                    }
                    // Both ends are inclusive: a payment dated exactly on the first or last bound
                    // is kept. A null payment date throws and is rethrown as EDBCException.
                    if ((cargo.getPaymentExpenseDt().after(tsComparedFirstPaymentDt) ||
                         cargo.getPaymentExpenseDt().equals(tsComparedFirstPaymentDt)) &&
                         (cargo.getPaymentExpenseDt().before(tsComparedLastPaymentDt) ||
                         cargo.getPaymentExpenseDt().equals(tsComparedLastPaymentDt))) {
                        alFurther.add(cargo);
                    }
                }
                arrFromCargo =
                        (DcEmpPaymentExpensesCargo[])(alFurther.toArray(new DcEmpPaymentExpensesCargo[alFurther.size()]));
                tempIndvId = null;

                DcEmpPaymentExpensesCargo[] arrTemp = null;

                for (int k = 0; k < arrFromCargo.length; k++) {
                    tempIndvId =
                            new Long(((DcEmpPaymentExpensesCargo)arrFromCargo[k]).getIndvId());
                    if (!hmResult.containsKey(tempIndvId)) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(arrFromCargo[k]);
                        hmResult.put(tempIndvId,
                                     (DcEmpPaymentExpensesCargo[])(arrayList.toArray(new
                                DcEmpPaymentExpensesCargo[arrayList.size()])));
        
                    } else {
                        ArrayList arrayList = new ArrayList();
        
                        arrTemp =
                                (DcEmpPaymentExpensesCargo[])hmResult.get(tempIndvId);
        
                        for (int j = 0; j < arrTemp.length; j++) {
                            arrayList.add(arrTemp[j]);
                        }
        
                        arrayList.add(arrFromCargo[k]);
                        hmResult.remove(tempIndvId);                
                        hmResult.put(tempIndvId,
                                     (DcEmpPaymentExpensesCargo[])(arrayList.toArray(new
                                DcEmpPaymentExpensesCargo[arrayList.size()])));
                    }
                }
            } else {
                // Null only when no payment matched a parent record. If some matched but all fell
                // outside the date window, an empty map is returned instead, so callers see both
                // null and empty.
                hmResult = null;  
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR,"FinUtil",
                                    "detDcEmpPaymentExpensesInfoMonthlyHM", e);
        }
    }


    /**
     *    Method Name    :
     *    Description    :
     *    Input Param    :
     *    Behaviour      :   retrieves the medical deduction payments that belong to
     *                   :    the monthly medical deductions, keyed by individual id
     *    Return type    : Map
     *    Throws         : EDBCException
     */
    public static Map getDcMedicalDedPaymentsInfoMonthlyHM(EgDataHandler edh,
                                                             FinDataHandler fdh) throws EDBCException {
        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;
        try {

            // The parent map is not null-checked, so a null result here fails on keySet and is
            // rethrown as EDBCException.
            Map mParent = getDcMedicalDeducitonsInfoMonthlyHM(edh, fdh);
            DcMedicalDedPaymentsCargo[] arrChild =
                fdh.getIndivFinInfo().getDcMedicalDedPaymentsCargo();

            if (arrChild == null) {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcMedicalDeductionsCargo[] arrParent = null;
            int iTemp = 0;

            while (it.hasNext()) {
                arrParent =
                        (DcMedicalDeductionsCargo[])mParent.get(it.next());
                iTemp = 0;

                if (arrParent != null) {
                    iTemp = arrParent.length;
                }

                // Deduction payments match their deduction on individual id and sequence number. A
                // payment matching several deductions is added once per match.
                for (int i = 0; i < iTemp; i++) {
                    for (int j = 0; j < iChildLength; j++) {
                        if (arrChild[j].getIndvId() ==
                            arrParent[i].getIndvId() &&
                            arrChild[j].getSequenceNum() ==
                            arrParent[i].getSequenceNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }

            arrFromCargo =
                    (DcMedicalDedPaymentsCargo[])(alTemp.toArray(new
                                                                                               DcMedicalDedPaymentsCargo[alTemp.size()]));
            tempIndvId = null;
            hmResult = new HashMap();

            DcMedicalDedPaymentsCargo[] arrTemp = null;

            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId =
                        new Long(((DcMedicalDedPaymentsCargo)arrFromCargo[k]).getIndvId());

                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);

                    hmResult.put(tempIndvId,
                                 (DcMedicalDedPaymentsCargo[])(arrayList.toArray(new
                            DcMedicalDedPaymentsCargo[arrayList.size()])));

                } else {
                    ArrayList arrayList = new ArrayList();

                    arrTemp =
                            (DcMedicalDedPaymentsCargo[])hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId,
                                 (DcMedicalDedPaymentsCargo[])(arrayList.toArray(new
                            DcMedicalDedPaymentsCargo[arrayList.size()])));
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil",
                                    "detDcMedicalDedPaymentsInfoMonthlyHM" ,
                                    e);
        }

        return hmResult;
    }


    /**
     *    Method Name    :
     *    Description    :
     *    Input Param    :
     *    Behaviour      :  Retrieves Room and Board payment expenses for the EDM
     *    Return type    : Map
     *    Throws         : EDBCException
     */
    public static Map getDcRoomBoardPayExpensesInfoMonthlyHM(EgDataHandler edh,
                                                           FinDataHandler fdh) throws EDBCException {
        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;
        try {

            Map mDcRoomBoardIncBudget = getDcRoomBoardIncBudgetInfoMonthlyHM(edh,fdh);
            // The cast requires the returned map to be a HashMap. Any other Map type throws
            // ClassCastException, which surfaces as EDBCException.
            Map mParent = (HashMap)edh.getEdDcUtil().detDcRoomBoardIncomeInfoMonthlyHMEOM(edh, fdh);
            DcRoomBoardPayExpensesCargo[] arrChild =
                fdh.getIndivFinInfo().getDcRoomBoardPayExpensesCargo();

            if (arrChild == null) {
                return null;
            }
            // Returns null when there is no room and board income for the month. This check comes
            // after the budget map has already been built.
            if (mParent == null || mParent.size() == 0) {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcRoomBoardIncomeCargo[] arrParent = null;
            int iTemp = 0;

            while (it.hasNext()) {
                arrParent =
                        (DcRoomBoardIncomeCargo[])mParent.get(it.next());
                iTemp = 0;

                if (arrParent != null) {
                    iTemp = arrParent.length;
                }

                for (int i = 0; i < iTemp; i++) {
                    for (int j = 0; j < iChildLength; j++) {
                        // Room and board payments match their income record on individual id and
                        // room and board sequence number.
                        if (arrChild[j].getIndvId() ==
                            arrParent[i].getIndvId() &&
                            arrChild[j].getRoomBoardSeqNum() ==
                            arrParent[i].getRoomBoardSeqNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
                // There is no early return for an empty match list here. With no matches the
                // result is an empty map, unlike the terminated-employment method, which returns
                // null.
                Iterator itTemp = alTemp.iterator();
                ArrayList alFurther = new ArrayList();
                Timestamp tsEDMMonthEndDt =
                    DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
                Timestamp tsEDMMonthStartDt =
                    DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed());
                Timestamp tsComparedLastPaymentDt = null;
                Timestamp tsComparedFirstPaymentDt = null;
                // Read before the loop but used only on the "P0" path. A null activity type throws
                // there.
                String activityType = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getActivityType();
                Timestamp tempFirstPayDtUsed = null;
                Timestamp tempLastPayDtUsed = null;

                // Same "P0" rule as for terminated employment. For other codes the window is fixed
                // to the EDM calendar month before the loop starts.
                if (!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P0")){
                    tsComparedLastPaymentDt = tsEDMMonthEndDt;
                    tsComparedFirstPaymentDt = tsEDMMonthStartDt;
                }
                DcRoomBoardPayExpensesCargo cargo = null;

                while (itTemp.hasNext()) {
                    cargo = (DcRoomBoardPayExpensesCargo)itTemp.next();
                    // Bounds are computed only while both are null, so they come from the first
                    // payment's individual and then apply to every later payment in the list,
                    // whoever it belongs to.
                    if (tsComparedLastPaymentDt == null &&
                        tsComparedFirstPaymentDt == null) {
                        // Activity types "IN" and "PR" take the certification pay dates. Every
                        // other activity type takes the budget-month pay dates.
                        if (!activityType.equals("IN") &&
                            !activityType.equals("PR")) {
                            // The budget map must be non-null and hold a non-empty array under
                            // this individual's Long id. Otherwise the lookup or the [0] index
                            // throws, and the failure surfaces as EDBCException.
                            tempFirstPayDtUsed =
                                    ((DcRoomBoardIncBudgetCargo[])mDcRoomBoardIncBudget.get(new Long(cargo.getIndvId())))[0].getFirstPaydtForBudgetMonth();
                            tempLastPayDtUsed =
                                    ((DcRoomBoardIncBudgetCargo[])mDcRoomBoardIncBudget.get(new Long(cargo.getIndvId())))[0].getLastPaydtForBudgetMonth();
                        } else {
                            tempFirstPayDtUsed =
                                    ((DcRoomBoardIncBudgetCargo[])mDcRoomBoardIncBudget.get(new Long(cargo.getIndvId())))[0].getFirstPaydtForCertification();
                            tempLastPayDtUsed =
                                    ((DcRoomBoardIncBudgetCargo[])mDcRoomBoardIncBudget.get(new Long(cargo.getIndvId())))[0].getLastPaydtForCertification();
                        }
                        // A missing first pay date falls back to the first day of the EDM month. A
                        // present one is used as-is and may lie before the month starts.
                        if (tempFirstPayDtUsed == null){
                            tsComparedFirstPaymentDt = tsEDMMonthStartDt; 
                        } else {
                            tsComparedFirstPaymentDt = tempFirstPayDtUsed;
                        }
                        
                        // The upper bound is the month end if dateGTDateInTimestamp reports the
                        // month end as greater than the last pay date, otherwise the last pay
                        // date. For example, with a month end of 31 Jan, a last pay date of 15 Jan
                        // yields 31 Jan and one of 5 Feb yields 5 Feb.
                        if (tempLastPayDtUsed == null){
                            tsComparedLastPaymentDt = tsEDMMonthEndDt;
                        } else if (DateComparisons.dateGTDateInTimestamp(tsEDMMonthEndDt, tempLastPayDtUsed)) {
                            tsComparedLastPaymentDt = tsEDMMonthEndDt;
                        } else {
                            tsComparedLastPaymentDt = tempLastPayDtUsed;
                        }
                    }
                    // Same inclusive window as the other filters, written as two nested tests: on
                    // or after the first bound, then on or before the last.
                    if (cargo.getPaymentExpenseDt().after(tsComparedFirstPaymentDt) ||
                         cargo.getPaymentExpenseDt().equals(tsComparedFirstPaymentDt)) {
                        if (cargo.getPaymentExpenseDt().before(tsComparedLastPaymentDt) ||
                        cargo.getPaymentExpenseDt().equals(tsComparedLastPaymentDt)) {
                            alFurther.add(cargo);
                        }
                    }
                }
                arrFromCargo =
                        (DcRoomBoardPayExpensesCargo[])(alFurther.toArray(new DcRoomBoardPayExpensesCargo[alFurther.size()]));
                tempIndvId = null;
                hmResult = new HashMap();

                DcRoomBoardPayExpensesCargo[] arrTemp = null;

                for (int k = 0; k < arrFromCargo.length; k++) {
                    tempIndvId =
                            new Long(((DcRoomBoardPayExpensesCargo)arrFromCargo[k]).getIndvId());

                    // Same grouping as above: each individual's array is rebuilt per added payment
                    // and keeps the order in which payments passed the date filter.
                    if (!hmResult.containsKey(tempIndvId)) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(arrFromCargo[k]);

                        hmResult.put(tempIndvId,
                                     (DcRoomBoardPayExpensesCargo[])(arrayList.toArray(new
                                DcRoomBoardPayExpensesCargo[arrayList.size()])));

                    } else {
                        ArrayList arrayList = new ArrayList();

                        arrTemp =
                                (DcRoomBoardPayExpensesCargo[])hmResult.get(tempIndvId);

                        for (int j = 0; j < arrTemp.length; j++) {
                            arrayList.add(arrTemp[j]);
                        }

                        arrayList.add(arrFromCargo[k]);
                        hmResult.remove(tempIndvId);
                        hmResult.put(tempIndvId,
                                     (DcRoomBoardPayExpensesCargo[])(arrayList.toArray(new
                                DcRoomBoardPayExpensesCargo[arrayList.size()])));
                    }
                }

        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR,"FinUtil",
                                    "detDcRoomBoardPayExpensesInfoMonthlyHM", e);
        }
        return hmResult;
    }  
  

    /**
     * @function public static Map getDcSelfEmpPayExpensesInfoMonthlyHM
     * <p>This method builds and returns the Map of DcSelfEmpPayExpensesCargo objects.</p>
     * @return Map
     **/
    public static Map getDcSelfEmpPayExpensesInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        //the eod map to return (key = indivId; value = DcSelfEmpPayExpensesCargo[])
        Map hmResult = null;

        //a temp variable used in building the return map
        Long tempIndvId = null;

        //the array returned from the cargo
        Object[] arrFromCargo = null;

        //the length of the child array for this indiv
        int iChildLength = 0;

        // Any exception thrown below is caught and rethrown as EDBCException with code 2. This
        // covers a null map, a missing eligibility row and a failed array cast.
        try {
            // Each value in this map is expected to be a DcSelfEmpIncomeCargo array. A value of
            // another type fails the cast in the loop below.
            Map mParent = edh.getEdDcUtil().getDcSelfEmpIncomeInfoMonthlyHMEOM();
            // Only this map's size is looked at. An empty or null budget map ends the method with
            // null before any matching is done.
            Map mDcSelfEmpIncomeBudget = getDcSelfEmpIncomeBudgetInfoMonthlyHM(edh, fdh);
            // A payment-expense record is kept only if some parent income record has the same
            // individual id and self-employment sequence number.
            DcSelfEmpPayExpensesCargo[] arrChild = fdh.getIndivFinInfo().getDcSelfEmpPayExpensesCargo();

            //if the mDcSelfEmpIncomeBudget is empty just return null
            if(mDcSelfEmpIncomeBudget == null || mDcSelfEmpIncomeBudget.size() == 0) return null;
            //if there are no arrays of DcSelfEmpPayExpensesCargo return null
            if(arrChild == null) return null;
            // Every early exit returns null. When records exist but none match, the method returns
            // an empty map instead, so callers must handle both null and empty.
            if(mParent == null || mParent.size() == 0) return null;
            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            // Matched records are collected in the parent map's iteration order, then in child
            // array order. The per-individual arrays built below keep that order.
            ArrayList alTemp = new ArrayList();
            DcSelfEmpIncomeCargo[] arrParent = null;
            // Matching scans the whole child array once for every parent record. A child that
            // matches two parent records with the same individual id and sequence number is added
            // twice, and the result keeps that duplicate.
            int iTemp = 0;
            //loop through HashMap
            while (it.hasNext()) {
                //get array of DcSelfEmpIncomeCargo from mParent
                arrParent = (DcSelfEmpIncomeCargo[]) mParent.get(it.next());
                //get array length
                iTemp = 0;
                // A null value in the parent map counts as having no income records and matches
                // nothing.
                if(arrParent != null) iTemp = arrParent.length;
                //loop through DcSelfEmpIncomeCargo[]
                for(int i = 0; i < iTemp; i++) {
                    //loop through DcSelfEmpPayExpensesCargo[]
                    for(int j = 0; j < iChildLength; j++) {
                        //is there a matching indiv Id / self emplyoyement sequence numbers?
                        if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
                           arrChild[j].getSelfEmpSeqNum() == arrParent[i].getSelfEmpSeqNum()) {
                            //yes, add to temp array
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            //get iterator for the matched cargo elements
            Iterator itTemp = alTemp.iterator();
            //the object to add the additionl elements to (if another check is needed)
            ArrayList alFurther = new ArrayList();

            //get EOM timestamp
            Timestamp tsEDMMonthEndDt = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());

            //get SOM timestamp
            Timestamp tsEDMMonthStartDt = DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed());

            //vars used to compare payment dts
            Timestamp tsComparedLastPaymentDt = null;
            Timestamp tsComparedFirstPaymentDt = null;

            //the temp first/last payment date used
            Timestamp tempFirstPayDtUsed = null;
            Timestamp tempLastPayDtUsed = null;

            //if this is not a prior month run, then apply eom and som to the compared dts.
            //otherwise, leave them unset
            if(!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P0")) {
                // This branch runs only when the prior medical code of the first eligibility row
                // is not "P0". That test needs at least one eligibility row with a non-null code;
                // otherwise it throws and the exception is rethrown as EDBCException.
                tsComparedLastPaymentDt = tsEDMMonthEndDt;
                tsComparedFirstPaymentDt = tsEDMMonthStartDt;
            }
            DcSelfEmpPayExpensesCargo cargo = null;
            //loop through temp array
            while(itTemp.hasNext()) {
                //cast object to DcSelfEmpPayExpensesCargo
                cargo = (DcSelfEmpPayExpensesCargo) itTemp.next();

                //if the dates have not been set then apply further checks; otherwise
                //just add the item
                if(tsComparedLastPaymentDt == null && tsComparedFirstPaymentDt == null) {
                    //fist check is the starting eff dt (apply the som date if
                    //the start dt is null or else use the one given)
                    if(tempFirstPayDtUsed == null) {
                        tsComparedFirstPaymentDt = tsEDMMonthStartDt;
                    }
                    else {
                        tsComparedFirstPaymentDt = tempFirstPayDtUsed;
                    }

                    //now check the last payment dt
                    //set tsComparedLastPaymentDt to last day of month
                    //if it has not been set before
                    if(tempLastPayDtUsed == null) { //nothing recorded then just the end of the month given
                        tsComparedLastPaymentDt = tsEDMMonthEndDt;
                    }
                    else if(DateComparisons.dateGTDateInTimestamp(tsEDMMonthEndDt, tempLastPayDtUsed)) {
                        //given value is less so set it to this value
                        tsComparedLastPaymentDt = tsEDMMonthEndDt;
                    }
                    else { //don't change the value
                        tsComparedLastPaymentDt = tempLastPayDtUsed;
                    }
                }
                // Every matched record is added whichever branch ran above. So alFurther holds
                // exactly the elements of alTemp, in the same order.
                alFurther.add(cargo);
            }
            //create array from ArrayList
            arrFromCargo = (DcSelfEmpPayExpensesCargo[]) (alFurther.toArray(new DcSelfEmpPayExpensesCargo[alFurther.size()]));
            //init tempIndvId
            tempIndvId = null;
            //init hashMap
            hmResult = new HashMap();
            //init DcSelfEmpPayExpensesCargo array
            DcSelfEmpPayExpensesCargo[] arrTemp = null;
            //loop through final returned object
            for(int k = 0; k < arrFromCargo.length; k++) {
                //get key
                tempIndvId = new Long(((DcSelfEmpPayExpensesCargo) arrFromCargo[k]).getIndvId());
                //do we contain this key?
                if(!hmResult.containsKey(tempIndvId)) {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //add object
                    arrayList.add(arrFromCargo[k]);
                    //add to hashMap
                    hmResult.put(tempIndvId, ((DcSelfEmpPayExpensesCargo[]) arrayList.toArray(new DcSelfEmpPayExpensesCargo[arrayList.size()])));
                }
                else {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //get array which we already contain
                    arrTemp = (DcSelfEmpPayExpensesCargo[]) hmResult.get(tempIndvId);
                    //add array elements to ArrayList
                    for(int j = 0; j < arrTemp.length; j++) arrayList.add(arrTemp[j]);
                    //add new element
                    arrayList.add(arrFromCargo[k]);
                    //remove original array
                    hmResult.remove(tempIndvId);
                    //put into hash Map
                    hmResult.put(tempIndvId, ((DcSelfEmpPayExpensesCargo[]) arrayList.toArray(new DcSelfEmpPayExpensesCargo[arrayList.size()])));
                }
            }
            // Grouping example: matches for individuals 5, 7, 5 give {5: [first, third], 7:
            // [second]}. Each append copies the existing array into a new one that is one element
            // longer, so n records for one individual cost n array copies.
            return hmResult;
        }
        catch(Exception e) {
            // The cause is kept inside the EDBCException, with this class name and the label given
            // here.
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcSelfEmpPayExpensesInfoMonthlyHM", e);
        }
    }

  /**
     * @function public static Map getDcShelterDedPaymentsInfoMonthlyHM
     * <p>This method builds and returns the Map of DcShelterDedPaymentsCargo objects.</p>
     * @return Map
     **/
    public static Map getDcShelterDedPaymentsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        //the eod map to return (key = indivId; value = DcShelterDedPaymentsCargo[])
        Map hmResult = null;

        //a temp variable used in building the return map
        Long tempIndvId = null;

        //the array returned from the cargo
        Object[] arrFromCargo = null;

        //the length of the child array for this indiv
        int iChildLength = 0;

        // Any exception below, such as a null parent map or a failed cast, is rethrown as
        // EDBCException with code 2.
        try {
            // Unlike the self-employment method, this parent map is not checked. A null map throws
            // at keySet, and an empty map gives an empty result map, not null.
            Map mParent = getDcShelterDeductionsInfoMonthlyHM(edh, fdh);
            // A shelter payment record is kept only if some shelter deduction record has the same
            // individual id and sequence number.
            DcShelterDedPaymentsCargo[] arrChild = fdh.getIndivFinInfo().getDcShelterDedPaymentsCargo();
            //if there are no arrays of DcShelterDedPaymentsCargo return null
            if(arrChild == null) return null;
            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcShelterDeductionsCargo[] arrParent = null;
            // A child that matches several parent records is added once per match, so duplicate
            // parent records give duplicate payments in the result.
            int iTemp = 0;
            //loop through HashMap
            while (it.hasNext()) {
                //get array of DcShelterDeductionsCargo from mParent
                arrParent = (DcShelterDeductionsCargo[]) mParent.get(it.next());
                //get array length
                iTemp = 0;
                // A null value in the parent map matches nothing.
                if(arrParent != null) iTemp = arrParent.length;
                //loop through DcShelterDeductionsCargo[]
                for(int i = 0; i < iTemp; i++) {
                    //loop through DcShelterDedPaymentsCargo[]
                    for(int j = 0; j < iChildLength; j++) {
                        //is there a matching indiv Id / sequence numbers?
                        if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
                           arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum()) {
                            //yes, add to temp array
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            // Passing a typed array to toArray makes the result a DcShelterDedPaymentsCargo array,
            // so the cast holds. An empty match list gives a zero-length array and an empty map.
            arrFromCargo = (DcShelterDedPaymentsCargo[]) (alTemp.toArray(new DcShelterDedPaymentsCargo[alTemp.size()]));
            //init tempIndvId
            tempIndvId = null;
            //init hashMap
            hmResult = new HashMap();
            //init DcShelterDedPaymentsCargo array
            DcShelterDedPaymentsCargo[] arrTemp = null;
            //loop through final returned object
            for(int k = 0; k < arrFromCargo.length; k++) {
                //get key
                tempIndvId = new Long(((DcShelterDedPaymentsCargo) arrFromCargo[k]).getIndvId());
                //do we contain this key?
                if(!hmResult.containsKey(tempIndvId)) {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //add object
                    arrayList.add(arrFromCargo[k]);
                    //add to hashMap
                    hmResult.put(tempIndvId, ((DcShelterDedPaymentsCargo[]) arrayList.toArray(new DcShelterDedPaymentsCargo[arrayList.size()])));
                }
                else {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //get array which we already contain
                    arrTemp = (DcShelterDedPaymentsCargo[]) hmResult.get(tempIndvId);
                    //add array elements to ArrayList
                    for(int j = 0; j < arrTemp.length; j++) arrayList.add(arrTemp[j]);
                    //add new element
                    arrayList.add(arrFromCargo[k]);
                    //remove original array
                    hmResult.remove(tempIndvId);
                    //put into hash Map
                    hmResult.put(tempIndvId, ((DcShelterDedPaymentsCargo[]) arrayList.toArray(new DcShelterDedPaymentsCargo[arrayList.size()])));
                }
            }
            // Null is returned only when there is no payment array at all. Otherwise the map holds
            // one array per matched individual, in matching order, and may be empty.
            return hmResult;
        }
        catch(Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcShelterDedPaymentsInfoMonthlyHM", e);
        }
    }
  
  /**
     * @function public static Map getDcSupportDedPaymentsInfoMonthlyHM
     * <p>This method builds and returns the Map of DcSupportDedPaymentsCargo objects.</p>
     * @return Map
     **/
    public static Map getDcSupportDedPaymentsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        //the eod map to return (key = indivId; value = DcSupportDedPaymentsCargo[])
        Map hmResult = null;

        //a temp variable used in building the return map
        Long tempIndvId = null;

        //the array returned from the cargo
        Object[] arrFromCargo = null;

        //the length of the child array for this indiv
        int iChildLength = 0;

        // Any exception below, such as a null parent map or a failed cast, is rethrown as
        // EDBCException with code 2.
        try {
            // This parent map is not checked for null or emptiness. An empty map gives an empty
            // result map, not null.
            Map mParent = getDcSupportDeductionsInfoMonthlyHM(edh, fdh);
            // A support payment record is kept only if some support deduction record has the same
            // individual id and sequence number.
            DcSupportDedPaymentsCargo[] arrChild = fdh.getIndivFinInfo().getDcSupportDedPaymentsCargo();
            //if there are no arrays of DcSupportDedPaymentsCargo return null
            if(arrChild == null) return null;
            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcSupportDeductionsCargo[] arrParent = null;
            // A child that matches several parent records is added once per match, so duplicates
            // carry into the result.
            int iTemp = 0;
            //loop through HashMap
            while (it.hasNext()) {
                //get array of DcSupportDeductionsCargo from mParent
                arrParent = (DcSupportDeductionsCargo[]) mParent.get(it.next());
                //get array length
                iTemp = 0;
                // A null value in the parent map matches nothing.
                if(arrParent != null) iTemp = arrParent.length;
                //loop through DcSupportDeductionsCargo[]
                for(int i = 0; i < iTemp; i++) {
                    //loop through DcSupportDedPaymentsCargo[]
                    for(int j = 0; j < iChildLength; j++) {
                        //is there a matching indiv Id / sequence numbers?
                        if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
                           arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum()) {
                            //yes, add to temp array
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            // An empty match list gives a zero-length array and so an empty map.
            arrFromCargo = (DcSupportDedPaymentsCargo[]) (alTemp.toArray(new DcSupportDedPaymentsCargo[alTemp.size()]));
            //init tempIndvId
            tempIndvId = null;
            //init hashMap
            hmResult = new HashMap();
            //init DcSupportDedPaymentsCargo array
            DcSupportDedPaymentsCargo[] arrTemp = null;
            //loop through final returned object
            for(int k = 0; k < arrFromCargo.length; k++) {
                //get key
                tempIndvId = new Long(((DcSupportDedPaymentsCargo) arrFromCargo[k]).getIndvId());
                //do we contain this key?
                if(!hmResult.containsKey(tempIndvId)) {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //add object
                    arrayList.add(arrFromCargo[k]);
                    //add to hashMap
                    hmResult.put(tempIndvId, ((DcSupportDedPaymentsCargo[]) arrayList.toArray(new DcSupportDedPaymentsCargo[arrayList.size()])));
                }
                else {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //get array which we already contain
                    arrTemp = (DcSupportDedPaymentsCargo[]) hmResult.get(tempIndvId);
                    //add array elements to ArrayList
                    for(int j = 0; j < arrTemp.length; j++) arrayList.add(arrTemp[j]);
                    //add new element
                    arrayList.add(arrFromCargo[k]);
                    //remove original array
                    hmResult.remove(tempIndvId);
                    //put into hash Map
                    hmResult.put(tempIndvId, ((DcSupportDedPaymentsCargo[]) arrayList.toArray(new DcSupportDedPaymentsCargo[arrayList.size()])));
                }
            }
            // Null is returned only when there is no payment array. Otherwise the map may be
            // empty.
            return hmResult;
        }
        catch(Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcSupportDedPaymentsInfoMonthlyHM", e);
        }
    }

      /**
     * @function public static Map getDcUnearnedPayExpensesInfoMonthlyHM
     * <p>This method builds and returns the Map of DcUnearnedPayExpensesCargo
     * objects.</p>
     * @param edh EgDataHandler
     * @param fdh FinDataHandler
     * @return Map
     * @throws EDBCException
     */
    public static Map getDcUnearnedPayExpensesInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        //the eod map to return (key = indivId; value = DcUnearnedPayExpensesCargo[])
        Map hmResult = null;

        //a temp variable used in building the return map
        Long tempIndvId = null;

        //the array returned from the cargo
        Object[] arrFromCargo = null;

        //the length of the child array for this indiv
        int iChildLength = 0;

        // Any exception below, including a missing eligibility row or a failed cast, is rethrown
        // as EDBCException with code 2.
        try {
            // There is no budget check here, unlike the self-employment method. Only a null or
            // empty parent map and a null child array end the method with null.
            Map mParent = edh.getEdDcUtil().getDcUnearnedIncomeInfoMonthlyHMEOM();
            // An unearned payment-expense record is kept only if some unearned income record has
            // the same individual id and unearned sequence number.
            DcUnearnedPayExpensesCargo[] arrChild = fdh.getIndivFinInfo().getDcUnearnedPayExpensesCargo();
            //if there are no arrays of DcUnearnedPayExpensesCargo return null
            if(arrChild == null) return null;
            if(mParent == null || mParent.size() == 0) return null;
            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcUnearnedIncomeCargo[] arrParent = null;
            // A child that matches several parent records is added once per match, so duplicates
            // carry into the result.
            int iTemp = 0;
            //loop through HashMap
            while (it.hasNext()) {
                //get array of DcUnearnedIncomeCargo from mParent
                arrParent = (DcUnearnedIncomeCargo[]) mParent.get(it.next());
                //get array length
                iTemp = 0;
                // A null value in the parent map matches nothing.
                if(arrParent != null) iTemp = arrParent.length;
                //loop through DcUnearnedIncomeCargo[]
                for(int i = 0; i < iTemp; i++) {
                    //loop through DcUnearnedPayExpensesCargo[]
                    for(int j = 0; j < iChildLength; j++) {
                        //is there a matching indiv Id / unearned income sequence numbers?
                        if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
                           arrChild[j].getUnearnedSeqNum() == arrParent[i].getUnearnedSeqNum()) {
                            //yes, add to temp array
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            //get iterator for the matched cargo elements
            Iterator itTemp = alTemp.iterator();
            //the object to add the additionl elements to (if another check is needed)
            ArrayList alFurther = new ArrayList();
            //get EOM timestamp
            Timestamp tsEDMMonthEndDt = DateComparisons.getLastDayOfDate(
                edh.getEDMToBeProcessed());
            //get SOM timestamp
            Timestamp tsEDMMonthStartDt = DateComparisons.getFirstDayOfDate(
                edh.getEDMToBeProcessed());
            //vars used to compare payment dts
            Timestamp tsComparedLastPaymentDt = null;
            Timestamp tsComparedFirstPaymentDt = null;
            //the temp first/last payment date used
            Timestamp tempFirstPayDtUsed = null;
            Timestamp tempLastPayDtUsed = null;
            //if this is not a prior month run, then apply eom and som to the compared dts.
            //otherwise, leave them unset
            if(!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P0")) {
                // This branch runs only when the prior medical code of the first eligibility row
                // is not "P0". That test needs at least one eligibility row with a non-null code.
                tsComparedLastPaymentDt = tsEDMMonthEndDt;
                tsComparedFirstPaymentDt = tsEDMMonthStartDt;
            }
            DcUnearnedPayExpensesCargo cargo = null;
            //loop through temp array
            while(itTemp.hasNext()) {
                //cast object to DcUnearnedPayExpensesCargo
                cargo = (DcUnearnedPayExpensesCargo) itTemp.next();
                //if the dates have not been set then apply further checks; otherwise
                //just add the item
                if(tsComparedLastPaymentDt == null && tsComparedFirstPaymentDt == null) {
                    //fist check is the starting eff dt (apply the som date if
                    //the start dt is null or else use the one given)
                    if(tempFirstPayDtUsed == null) {
                        tsComparedFirstPaymentDt = tsEDMMonthStartDt;
                    }
                    else {
                        tsComparedFirstPaymentDt = tempFirstPayDtUsed;
                    }
                    //now check the last payment dt
                    //set tsComparedLastPaymentDt to last day of month
                    //if it has not been set before
                    if(tempLastPayDtUsed == null) { //nothing recorded then just the end of the month given
                        tsComparedLastPaymentDt = tsEDMMonthEndDt;
                    }
                    else if(DateComparisons.dateGTDateInTimestamp(tsEDMMonthEndDt, tempLastPayDtUsed)) {
                        //given value is less so set it to this value
                        tsComparedLastPaymentDt = tsEDMMonthEndDt;
                    }
                    else { //don't change the value
                        tsComparedLastPaymentDt = tempLastPayDtUsed;
                    }
                }
                // Every matched record is added whichever branch ran above, so alFurther keeps all
                // of alTemp in order.
                alFurther.add(cargo);
            }
            //create array from ArrayList
            arrFromCargo = (DcUnearnedPayExpensesCargo[]) (alFurther.toArray(new
                DcUnearnedPayExpensesCargo[alFurther.size()]));
            //init tempIndvId
            tempIndvId = null;
            //init hashMap
            hmResult = new HashMap();
            //init DcUnearnedPayExpensesCargo array
            DcUnearnedPayExpensesCargo[] arrTemp = null;
            //loop through final returned object
            for(int k = 0; k < arrFromCargo.length; k++) {
                //get key
                tempIndvId = new Long(((DcUnearnedPayExpensesCargo) arrFromCargo[k]).getIndvId());
                //do we contain this key?
                if(!hmResult.containsKey(tempIndvId)) {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //add object
                    arrayList.add(arrFromCargo[k]);
                    //add to hashMap
                    hmResult.put(tempIndvId, ((DcUnearnedPayExpensesCargo[]) arrayList.toArray(new
                        DcUnearnedPayExpensesCargo[arrayList.size()])));
                }
                else {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //get array which we already contain
                    arrTemp = (DcUnearnedPayExpensesCargo[]) hmResult.get(tempIndvId);
                    //add array elements to ArrayList
                    for(int j = 0; j < arrTemp.length; j++) arrayList.add(arrTemp[j]);
                    //add new element
                    arrayList.add(arrFromCargo[k]);
                    //remove original array
                    hmResult.remove(tempIndvId);
                    //put into hash Map
                    hmResult.put(tempIndvId, ((DcUnearnedPayExpensesCargo[]) arrayList.toArray(new
                        DcUnearnedPayExpensesCargo[arrayList.size()])));
                }
            }
            // Returns an empty map, not null, when records exist but none matched.
            return hmResult;
        }
        catch(Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcUnearnedPayExpensesInfoMonthlyHM", e);
        }
    }

      /**
     * @function public static Map getDcUtilityDedPaymentsInfoMonthlyHM
     * <p>This method builds and returns the Map of DcUtilityDedPaymentsCargo objects.</p>
     * @return Map
     **/
    public static Map getDcUtilityDedPaymentsInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
        //the eod map to return (key = indivId; value = DcUtilityDedPaymentsCargo[])
        Map hmResult = null;

        //a temp variable used in building the return map
        Long tempIndvId = null;

        //the array returned from the cargo
        Object[] arrFromCargo = null;

        //the length of the child array for this indiv
        int iChildLength = 0;

        // Any exception below, such as a null parent map or a failed cast, is rethrown as
        // EDBCException with code 2.
        try {
            // This parent map is not checked for null or emptiness. An empty map gives an empty
            // result map, not null.
            Map mParent = getDcUtilityDeductionsInfoMonthlyHM(edh, fdh);
            // A utility payment record is kept only if some utility deduction record has the same
            // individual id and sequence number.
            DcUtilityDedPaymentsCargo[] arrChild = fdh.getIndivFinInfo().getDcUtilityDedPaymentsCargo();
            //if there are no arrays of DcUtilityDedPaymentsCargo return null
            if(arrChild == null) return null;
            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcUtilityDeductionsCargo[] arrParent = null;
            // A child that matches several parent records is added once per match, so duplicates
            // carry into the result.
            int iTemp = 0;
            //loop through HashMap
            while (it.hasNext()) {
                //get array of DcUtilityDeductionsCargo from mParent
                arrParent = (DcUtilityDeductionsCargo[]) mParent.get(it.next());
                //get array length
                iTemp = 0;
                // A null value in the parent map matches nothing.
                if(arrParent != null) iTemp = arrParent.length;
                //loop through DcUtilityDeductionsCargo[]
                for(int i = 0; i < iTemp; i++) {
                    //loop through DcUtilityDedPaymentsCargo[]
                    for(int j = 0; j < iChildLength; j++) {
                        //is there a matching indiv Id / sequence numbers?
                        if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
                           arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum()) {
                            //yes, add to temp array
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            // An empty match list gives a zero-length array and so an empty map.
            arrFromCargo = (DcUtilityDedPaymentsCargo[]) (alTemp.toArray(new DcUtilityDedPaymentsCargo[alTemp.size()]));
            //init tempIndvId
            tempIndvId = null;
            //init hashMap
            hmResult = new HashMap();
            //init DcUtilityDedPaymentsCargo array
            DcUtilityDedPaymentsCargo[] arrTemp = null;
            //loop through final returned object
            for(int k = 0; k < arrFromCargo.length; k++) {
                //get key
                tempIndvId = new Long(((DcUtilityDedPaymentsCargo) arrFromCargo[k]).getIndvId());
                //do we contain this key?
                if(!hmResult.containsKey(tempIndvId)) {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //add object
                    arrayList.add(arrFromCargo[k]);
                    //add to hashMap
                    hmResult.put(tempIndvId, ((DcUtilityDedPaymentsCargo[]) arrayList.toArray(new DcUtilityDedPaymentsCargo[arrayList.size()])));
                }
                else {
                    //init temp ArrayList
                    ArrayList arrayList = new ArrayList();
                    //get array which we already contain
                    arrTemp = (DcUtilityDedPaymentsCargo[]) hmResult.get(tempIndvId);
                    //add array elements to ArrayList
                    for(int j = 0; j < arrTemp.length; j++) arrayList.add(arrTemp[j]);
                    //add new element
                    arrayList.add(arrFromCargo[k]);
                    //remove original array
                    hmResult.remove(tempIndvId);
                    //put into hash Map
                    hmResult.put(tempIndvId, ((DcUtilityDedPaymentsCargo[]) arrayList.toArray(new DcUtilityDedPaymentsCargo[arrayList.size()])));
                }
            }
            // Null is returned only when there is no payment array. Otherwise the map may be
            // empty.
            return hmResult;
        }
        catch(Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcUtilityDedPaymentsInfoMonthlyHM", e);
        }
    }

	/**
	 * For each indv builds an array of the effective room and board deduction
	 * records, keyed by indv id. On a VCL change, records reported before the
	 * authorization date are dropped.
	 * @throws EDBCException 
	 */
	public static Map getDcRoomBoardDeductionsInfoMonthlyHM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {
		
		                
		DcRoomBoardDeductionsCargo[] arrCargo = fdh.getIndivFinInfo().getDcRoomBoardDeductionsCargo();
		// With no deduction cargo the result is null, not an empty map. Callers must tell null
		// apart from an empty map.
		if(arrCargo == null) return null;
		int iLength = 0;
		int kLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;  
        Long indvId = null;
        long seqNum = 0;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        
		try {
			
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			DcRoomBoardDeductionsCargo cargo = null;            
			for(int i=0; i < iLength; i++){		//loop over array of cargos
				cargo = arrCargo[i];			
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());
				//verify if cargo is effective
				if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)){
				//	new indvId, reset seqNum
					if(tempIndvId.equals(indvId) == false){
						// Records that fail validRecord are skipped before this point, so they
						// neither reset nor advance seqNum.
						indvId = tempIndvId;
						seqNum = 0;
					}
					//same seq num as the previous record: replace it, otherwise append
					if(cargo.getRoomBoardDedSeqNum() == seqNum){
						// Replacement assumes that one indv's effective records are adjacent and
						// in seq order, so a later record with the same seq num wins. For example,
						// effective records for indv 5 with seq nums 1, 1, 2 leave the second
						// seq-1 record and the seq-2 record.
						alTemp.set((alTemp.size()-1), arrCargo[i]);
						seqNum = cargo.getRoomBoardDedSeqNum();
					}else{
						alTemp.add(cargo);
						seqNum = cargo.getRoomBoardDedSeqNum();
					}
				} 
			}
			
			//on a VCL change, remove the records reported before the authorization date
			for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {
				// The VCL flag is read again for every element, and each branch calls next()
				// exactly once so the iterator stays in step. Removing through the iterator avoids
				// a ConcurrentModificationException on alTemp.
				if (edh.getVCLChangeRecord()){
					if (((DcRoomBoardDeductionsCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
						itAlTemp.remove();
				}else
					itAlTemp.next();
			}			
			
		    
			//	populate hm with element as an array
			arrFromCargo = (DcRoomBoardDeductionsCargo[]) alTemp.toArray(new DcRoomBoardDeductionsCargo[alTemp.size()]); 
			//loop over to set each element in and array
			kLength = arrFromCargo.length;
			tempIndvId	= null;
			DcRoomBoardDeductionsCargo[] arrTemp = null;
			// Each append copies the stored array into a new list, adds the record and stores a
			// new array, so records keep the order of arrFromCargo. For example, A (indv 5), B
			// (indv 7), C (indv 5) give {5: [A, C], 7: [B]}.
			for(int k = 0; k < kLength; k ++){
				tempIndvId = new Long( ((DcRoomBoardDeductionsCargo)arrFromCargo[k]).getIndvId());
				if(! hmResult.containsKey(tempIndvId)){		//first add
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcRoomBoardDeductionsCargo[]) arrayList.toArray(new DcRoomBoardDeductionsCargo [arrayList.size()]));
				} else {									//append
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcRoomBoardDeductionsCargo[]) hmResult.get(tempIndvId);
					for(int j = 0; j < arrTemp.length; j ++){
						arrayList.add(arrTemp[j]);						
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcRoomBoardDeductionsCargo[]) arrayList.toArray(new DcRoomBoardDeductionsCargo [arrayList.size()])  );
				}
				
			}
									
		} catch (Exception e) {
			// Any runtime failure while building the map is rethrown as an EDBCException with code
			// 2.
			throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcRoomBoardDeductionsInfoMonthlyHM", e);
		}
        return hmResult;
    }
	
	
	/**
	 * Returns the paid-for records whose indv id and room and board deduction seq num match a
	 * record kept by getDcRoomBoardDeductionsInfoMonthlyHM. Their own dates are not checked, so
	 * they are effective only through that parent record.
	 */
	public static Map getDcRoomBoardPaidForInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
	
		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		
		int iTemp = 0;
		int iChildLength = 0; 

		try {
	
			// The parent filtering, including the VCL report date removal, runs before any child
			// is matched.
			Map mParent = getDcRoomBoardDeductionsInfoMonthlyHM(edh, fdh);
			
			DcRoomBoardPaidForCargo[] arrChild = fdh.getIndivFinInfo().getDcRoomBoardPaidForCargo();
			
			if(arrChild == null) return null;

			iChildLength = arrChild.length;
			
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			
			DcRoomBoardDeductionsCargo[] arrParent = null;			
			// Keys come from a HashMap, so the order between indvs is not fixed. Within one indv,
			// children follow the parent array order and then the child array order.
			while(it.hasNext() != false){
				arrParent = (DcRoomBoardDeductionsCargo[]) mParent.get(it.next());		
				
				iTemp = 0;
				if(arrParent != null)	iTemp = arrParent.length;
				
				for (int i = 0; i < iTemp; i++){
					for(int j = 0; j < iChildLength; j ++){
						// A child that matches more than one parent record is added once for each
						// match.
						if(arrChild[j].getIndvId() == arrParent[i].getIndvId()) {
							if (arrChild[j].getRoomBoardDedSeqNum() == arrParent[i].getRoomBoardDedSeqNum())
								alTemp.add(arrChild[j]);
						}
					}
				}
			}			
			
			arrFromCargo = (DcRoomBoardPaidForCargo [])alTemp.toArray(new DcRoomBoardPaidForCargo[alTemp.size()]);
			tempIndvId = null;
			
			hmResult = new HashMap();

			DcRoomBoardPaidForCargo[] arrTemp = null;
			// Grouped again by indv id in the same way as the deductions map.
			for(int k = 0; k < arrFromCargo.length; k ++){
				tempIndvId = new Long( ((DcRoomBoardPaidForCargo)arrFromCargo[k]).getIndvId());
				if(hmResult.containsKey(tempIndvId) == false){		//first add
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcRoomBoardPaidForCargo[]) arrayList.toArray(new DcRoomBoardPaidForCargo [arrayList.size()]));
				} else {									//append
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcRoomBoardPaidForCargo[]) hmResult.get(tempIndvId);
					for(int j = 0; j < arrTemp.length; j ++){
						arrayList.add(arrTemp[j]);						
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcRoomBoardPaidForCargo[]) arrayList.toArray(new DcRoomBoardPaidForCargo [arrayList.size()])  );
				}
			}
		
			
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcRoomBoardPaidForInfoMonthlyHM", e);
		}
        return hmResult;
    }



	
	/**
	 * Returns the employment budget records that match an employment record from
	 * getDcEmploymentInfoMonthlyHMEOM by indv id and emp seq num. Each record must have an
	 * effective budget period under validRecord.
	 */
	public static Map getDcEmploymentBudgetInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		
		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		
		int iTemp = 0;
		int iChildLength = 0; 

		try {
	
			Map mParent = edh.getEdDcUtil().getDcEmploymentInfoMonthlyHMEOM( );
			DcEmploymentBudgetCargo[] arrChild = fdh.getIndivFinInfo().getDcEmploymentBudgetCargo();
			
			if(arrChild == null) return null;
			// Null is returned both when there is no budget cargo and when the parent map is null
			// or empty. Otherwise the result is a map, which may be empty.
			if(mParent == null ||mParent.size() == 0) return null;

			iChildLength = arrChild.length;
			
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			
			DcEmploymentCargo[] arrParent = null;			
			while(it.hasNext() != false){
				arrParent = (DcEmploymentCargo[]) mParent.get(it.next());		
				
				iTemp = 0;
				if(arrParent != null)	iTemp = arrParent.length;
				
				for (int i = 0; i < iTemp; i++){
					for(int j = 0; j < iChildLength; j ++){
						if(arrChild[j].getIndvId() == arrParent[i].getIndvId()) {
							if (arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum()) {
								// The program code comes from the first eligibility cargo of the
								// unauthorized current EDM. Under program "SE" nothing is kept, so
								// the result is an empty map, not null.
								if (validRecord('e', arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, fdh))
									if (edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("SE") == false)
										alTemp.add(arrChild[j]);
							}
						}
					}
				}
			}			
			
			arrFromCargo = (DcEmploymentBudgetCargo [])alTemp.toArray(new DcEmploymentBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			
			hmResult = new HashMap();

			DcEmploymentBudgetCargo[] arrTemp = null;
			for(int k = 0; k < arrFromCargo.length; k ++){
				tempIndvId = new Long( ((DcEmploymentBudgetCargo)arrFromCargo[k]).getIndvId());
				if(hmResult.containsKey(tempIndvId) == false){		//first add
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcEmploymentBudgetCargo[]) arrayList.toArray(new DcEmploymentBudgetCargo [arrayList.size()]));
				} else {									//append
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcEmploymentBudgetCargo[]) hmResult.get(tempIndvId);
					for(int j = 0; j < arrTemp.length; j ++){
						arrayList.add(arrTemp[j]);						
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcEmploymentBudgetCargo[]) arrayList.toArray(new DcEmploymentBudgetCargo [arrayList.size()])  );
				}
			}
		
			
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcEmploymentBudgetInfoMonthlyHM", e);
		}
        return hmResult;
    }




	/**
	 * Same matching as the employment budget, keyed on the ed assistance seq num, and with no
	 * program code check.
	 */
	public static Map getDcEdAssistIncBudgetInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		
		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		
		int iTemp = 0;
		int iChildLength = 0; 

		try {
	
			// A null parent map is not checked here, unlike the other budget methods. Any failure
			// from it comes out as an EDBCException.
			Map mParent = getDcEdAssistanceIncomeInfoMonthlyHM(edh, fdh);
			
			DcEdAssistIncBudgetCargo[] arrChild = fdh.getIndivFinInfo().getDcEdAssistIncBudgetCargo();
			
			if(arrChild == null) return null;

			iChildLength = arrChild.length;
			
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			
			DcEdAssistanceIncomeCargo[] arrParent = null;			
			while(it.hasNext() != false){
				arrParent = (DcEdAssistanceIncomeCargo[]) mParent.get(it.next());		
				
				iTemp = 0;
				if(arrParent != null)	iTemp = arrParent.length;
				
				for (int i = 0; i < iTemp; i++){
					for(int j = 0; j < iChildLength; j ++){
						if(arrChild[j].getIndvId() == arrParent[i].getIndvId()) {
							if (arrChild[j].getEdAssistanceSeqNum() == arrParent[i].getEdAssistanceSeqNum()) {
								if (validRecord('e', arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, fdh))
									alTemp.add(arrChild[j]);
							}
						}
					}
				}
			}			
			
			arrFromCargo = (DcEdAssistIncBudgetCargo [])alTemp.toArray(new DcEdAssistIncBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			
			hmResult = new HashMap();

			DcEdAssistIncBudgetCargo[] arrTemp = null;
			for(int k = 0; k < arrFromCargo.length; k ++){
				tempIndvId = new Long( ((DcEdAssistIncBudgetCargo)arrFromCargo[k]).getIndvId());
				if(hmResult.containsKey(tempIndvId) == false){		//first add
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcEdAssistIncBudgetCargo[]) arrayList.toArray(new DcEdAssistIncBudgetCargo [arrayList.size()]));
				} else {									//append
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcEdAssistIncBudgetCargo[]) hmResult.get(tempIndvId);
					for(int j = 0; j < arrTemp.length; j ++){
						arrayList.add(arrTemp[j]);						
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcEdAssistIncBudgetCargo[]) arrayList.toArray(new DcEdAssistIncBudgetCargo [arrayList.size()])  );
				}
			}
		
			
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcEdAssistIncBudgetInfoMonthlyHM", e);
		}
        return hmResult;
    }





	/**
	 * Returns the room and board income budget records that match a parent from
	 * getDcRoomBoardIncomeInfoMonthlyHM by indv id and room board seq num. They must also have an
	 * effective budget period and a budget type that fits the program.
	 */
	public static Map getDcRoomBoardIncBudgetInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		
		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		
		int iTemp = 0;
		int iChildLength = 0; 

		try {
	
			Map mParent = getDcRoomBoardIncomeInfoMonthlyHM(edh, fdh);
			
			DcRoomBoardIncBudgetCargo[] arrChild = fdh.getIndivFinInfo().getDcRoomBoardIncBudgetCargo();
		
			if(arrChild == null) return null;
			if(mParent == null ||mParent.size() == 0) return null;

			iChildLength = arrChild.length;
			
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			
			DcRoomBoardIncomeCargo[] arrParent = null;			
			while(it.hasNext() != false){
				arrParent = (DcRoomBoardIncomeCargo[]) mParent.get(it.next());		
				
				iTemp = 0;
				if(arrParent != null)	iTemp = arrParent.length;
				
				for (int i = 0; i < iTemp; i++){
					for(int j = 0; j < iChildLength; j ++){
						if(arrChild[j].getIndvId() == arrParent[i].getIndvId()) {
							if (arrChild[j].getRoomBoardSeqNum() == arrParent[i].getRoomBoardSeqNum()) {
								if (validRecord('e', arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, fdh))
									if (edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("SE")) {
										// getBudgetTypeCd is dereferenced directly, so a null
										// budget type fails the whole call as an EDBCException.
										if (arrChild[j].getBudgetTypeCd().equals("SE"))
											alTemp.add(arrChild[j]);
									}else if (arrChild[j].getBudgetTypeCd().equals("OT"))
										alTemp.add(arrChild[j]);
							}
						}
					}
				}
			}			
			
			arrFromCargo = (DcRoomBoardIncBudgetCargo [])alTemp.toArray(new DcRoomBoardIncBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			
			hmResult = new HashMap();

			DcRoomBoardIncBudgetCargo[] arrTemp = null;
			for(int k = 0; k < arrFromCargo.length; k ++){
				tempIndvId = new Long( ((DcRoomBoardIncBudgetCargo)arrFromCargo[k]).getIndvId());
				if(hmResult.containsKey(tempIndvId) == false){		//first add
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcRoomBoardIncBudgetCargo[]) arrayList.toArray(new DcRoomBoardIncBudgetCargo [arrayList.size()]));
				} else {									//append
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcRoomBoardIncBudgetCargo[]) hmResult.get(tempIndvId);
					for(int j = 0; j < arrTemp.length; j ++){
						arrayList.add(arrTemp[j]);						
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcRoomBoardIncBudgetCargo[]) arrayList.toArray(new DcRoomBoardIncBudgetCargo [arrayList.size()])  );
				}
			}
		
			
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcRoomBoardIncBudgetInfoMonthlyHM", e);
		}
        return hmResult;
    }


	/**
	 * Same rules as the employment budget, matched on the unearned seq num against
	 * detDcUnearnedIncomeInfoMonthlyHMEOM. Under program "SE" an empty map is returned.
	 */
	public static Map getDcUnearnedIncomeBudgetInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException {
		
		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		
		int iTemp = 0;
		int iChildLength = 0; 

		try {
	
			Map mParent = edh.getEdDcUtil().detDcUnearnedIncomeInfoMonthlyHMEOM(edh, fdh);
			DcUnearnedIncomeBudgetCargo[] arrChild = fdh.getIndivFinInfo().getDcUnearnedIncomeBudgetCargo();
			
			if(arrChild == null) return null;
			// Null when there is no budget cargo or no parent record. An empty map means there
			// were parents but no budget record qualified.
			if(mParent == null ||mParent.size() == 0) return null;

			iChildLength = arrChild.length;
			
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			
			DcUnearnedIncomeCargo[] arrParent = null;			
			while(it.hasNext() != false){
				arrParent = (DcUnearnedIncomeCargo[]) mParent.get(it.next());		
				
				iTemp = 0;
				if(arrParent != null)	iTemp = arrParent.length;
				
				for (int i = 0; i < iTemp; i++){
					for(int j = 0; j < iChildLength; j ++){
						if(arrChild[j].getIndvId() == arrParent[i].getIndvId()) {
							if (arrChild[j].getUnearnedSeqNum() == arrParent[i].getUnearnedSeqNum()) {
								if (validRecord('e', arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, fdh))
									if (edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("SE") == false)
										alTemp.add(arrChild[j]);
							}
						}
					}
				}
			}			
			
			arrFromCargo = (DcUnearnedIncomeBudgetCargo [])alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			
			hmResult = new HashMap();

			DcUnearnedIncomeBudgetCargo[] arrTemp = null;
			for(int k = 0; k < arrFromCargo.length; k ++){
				tempIndvId = new Long( ((DcUnearnedIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
				if(hmResult.containsKey(tempIndvId) == false){		//first add
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcUnearnedIncomeBudgetCargo[]) arrayList.toArray(new DcUnearnedIncomeBudgetCargo [arrayList.size()]));
				} else {									//append
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcUnearnedIncomeBudgetCargo[]) hmResult.get(tempIndvId);
					for(int j = 0; j < arrTemp.length; j ++){
						arrayList.add(arrTemp[j]);						
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcUnearnedIncomeBudgetCargo[]) arrayList.toArray(new DcUnearnedIncomeBudgetCargo [arrayList.size()])  );
				}
			}
		
			
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcUnearnedIncomeBudgetInfoMonthlyHM", e);
		}
        return hmResult;
    }


	/**
	 * This method will prepare a Map of all DcSelfEmpIncomeBudgetCargo values 
	 * for all the corresponding SELF EMPLOYMENT INCOMES.
	 * 
	 * @param edh EgDataHandler data handler
	 * @param fdh FinDataHandler data hanlder
	 * @return  Map of DcSelfEmpIncomeBudgetCargo[]
	 * @throws EDBCException
	 */
	public static Map getDcSelfEmpIncomeBudgetInfoMonthlyHM (
			EgDataHandler edh,
			FinDataHandler fdh            
	)
	throws EDBCException{
		Map hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try{
			
			Map mParent = edh.getEdDcUtil().getDcSelfEmpIncomeInfoMonthlyHMEOM();
			DcSelfEmpIncomeBudgetCargo[] arrChild = fdh.getIndivFinInfo().getDcSelfEmpIncomeBudgetCargo();
			// A null budget array or an empty parent map gives null, but an empty budget array
			// gives an empty map.
			if(arrChild == null){
				return null;
			}
			if( mParent == null || mParent.size() == 0){
				return null;
			}
			
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcSelfEmpIncomeCargo[] arrParent = null;
			int iTemp = 0;
			while(it.hasNext()){
				
				arrParent = (DcSelfEmpIncomeCargo[]) mParent.get(it.next());
				iTemp = 0;
				if(arrParent != null){
					iTemp = arrParent.length;
				}
				for(int i = 0;i<iTemp;i++){
					for( int j = 0;j < iChildLength;j++){
						// The SE test uses neither i nor j: when the first current eligibility
						// program is SE, no budget is kept and an empty map is returned. An empty
						// eligibility cargo array throws here, and the catch below rethrows it.
						if( arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
								arrChild[j].getSelfEmpSeqNum() == arrParent[i].getSelfEmpSeqNum() &&
								FinUtil.validRecord('e',arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, fdh ) &&
								!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("SE")){
							// A budget record is added once for every parent record it matches, so
							// a parent entry repeated under two keys yields the same budget twice
							// in the result.
							alTemp.add(arrChild[j]);
						}
					}
				}
			}
			arrFromCargo = (DcSelfEmpIncomeBudgetCargo[])alTemp.toArray( new DcSelfEmpIncomeBudgetCargo[alTemp.size()] ); 
	
			tempIndvId = null;
			hmResult = new HashMap();
			DcSelfEmpIncomeBudgetCargo[] arrTemp = null; 
			for( int k = 0; k < arrFromCargo.length; k++){
				tempIndvId = new Long( ((DcSelfEmpIncomeBudgetCargo)arrFromCargo[k]).getIndvId() );
				// Array lengths cannot change, so each extra record rebuilds the individual's
				// array. Records keep their order from arrFromCargo.
				if( !hmResult.containsKey( tempIndvId ) ){
					ArrayList arrayList = new ArrayList(); 	
					arrayList.add(arrFromCargo[k] );
					hmResult.put( tempIndvId , (DcSelfEmpIncomeBudgetCargo[])arrayList.toArray( new DcSelfEmpIncomeBudgetCargo[arrayList.size()]) ); 	
				}else{
					ArrayList arrayList = new ArrayList();
	
					arrTemp =   ( (DcSelfEmpIncomeBudgetCargo[])hmResult.get( tempIndvId ) );
					for( int j = 0;j < arrTemp.length; j++){
						arrayList.add( arrTemp[j] );
					}
					arrayList.add(arrFromCargo[k] );
	
					hmResult.remove(tempIndvId );
					hmResult.put( tempIndvId , (DcSelfEmpIncomeBudgetCargo[])arrayList.toArray( new DcSelfEmpIncomeBudgetCargo[arrayList.size()]) ); 	
				}
			}
		//	at the end of this loop hm will have multiple budget records for each key
		
			return hmResult;
		}catch(Exception e){
			// Any failure while building the map, including a missing eligibility entry, is
			// rethrown as EDBCException with code 2.
			throw new EDBCException(EDBCException.MINOR, "FinUtil","detDcSelfEmpIncomeBudgetInfoMonthlyHM", e);
		}
	}

	/**
	 * Builds a map from individual id to the first DcOtherStateBenefitsCargo of program sProgCd
	 * whose benefit dates pass validRecord. Returns null when there are no such records at all,
	 * and an empty map when none qualify.
	 */
	public static Map detDcOtherStateBenefitsInfoMonthlyHM( EgDataHandler edh,
															FinDataHandler fdh,
															String sProgCd)
	throws EDBCException{
		DcOtherStateBenefitsCargo[] arrDcOtherStateBenefitsCargo = fdh.getIndivFinInfo().getDcOtherStateBenefitsCargo();
		if( arrDcOtherStateBenefitsCargo == null)return null;
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		HashMap hmDcOtherStateBenefitsCargo= null;
		Long tempIndvId = null;
	
		hmDcOtherStateBenefitsCargo = new HashMap();
		iLength = arrDcOtherStateBenefitsCargo.length;
		for(int i =0;i<iLength;i++){
			// Only records of the requested program code count. The first valid one per individual
			// is kept and later ones are ignored.
			if(arrDcOtherStateBenefitsCargo[i].getProgramCd().equals(sProgCd)){
				tsEffBegDt =  arrDcOtherStateBenefitsCargo[i].getBenefitBeginDt();
				tsEffEndDt =  arrDcOtherStateBenefitsCargo[i].getBenefitEndDt();
	
				if(FinUtil.validRecord('b', tsEffBegDt, tsEffEndDt, edh, fdh)){
					tempIndvId = new Long( arrDcOtherStateBenefitsCargo[i].getIndvId() );
					if( !hmDcOtherStateBenefitsCargo.containsKey(tempIndvId) ){
						hmDcOtherStateBenefitsCargo.put(tempIndvId,arrDcOtherStateBenefitsCargo[i]);
					}
				}
			}
		}
		return hmDcOtherStateBenefitsCargo;
	}
		

/**
	 * This method will setup hashmap with the DcOtherInStateBenefitsCargo records
	 * from getIndivFinInfo().getDcOtherInStateBenefitsCargo(), its 
	 * key being the Long indvid  and value being the corresponding DcOtherInStateBenefitsCargo.
	 * 
	 * @param edh 
	 * @param fdh 
	 * @return filtered data HashMap(On IndvId) 
	 * @return null when there are no DcOtherInStateBenefitsCargo records
	 * @throws EDBCException 
	 */	
	public static Map detDcOtherInStateBenefitsInfoMonthlyHM(EgDataHandler edh,FinDataHandler fdh,String sProgCd) 
		throws EDBCException{
	
		DcOtherInStateBenefitsCargo[] arrDcOtherInStateBenefitsCargo = fdh.getIndivFinInfo().getDcOtherInStateBenefitsCargo();
		if(arrDcOtherInStateBenefitsCargo == null)return null;
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		HashMap	hmDcOtherInStateBenefitsCargo = new HashMap(); 
		Long tempIndvId = null;
		iLength = arrDcOtherInStateBenefitsCargo.length;
		for(int i =0;i<iLength;i++){
			tsEffBegDt = arrDcOtherInStateBenefitsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcOtherInStateBenefitsCargo[i].getEffEndDt();
	
			if(validRecord('b',tsEffBegDt, tsEffEndDt, edh, fdh)){
				tempIndvId = new Long( arrDcOtherInStateBenefitsCargo[i].getIndvId() );
				// The first valid record per individual wins; later records for that individual
				// are dropped even if also valid.
				if( !hmDcOtherInStateBenefitsCargo.containsKey(tempIndvId) ){
					hmDcOtherInStateBenefitsCargo.put(tempIndvId,arrDcOtherInStateBenefitsCargo[i]) ;
				}
			}
		}
		return hmDcOtherInStateBenefitsCargo;
	}
	
	/**
	 * This method will setup the HashMap with Individual ID as its key
	 * and its corresponding DcDemographicsCargo as its value. It sets
	 * only the records which pass the non financial validity check
	 * 
	 * @param edh EgDataHandler data handler
	 * @param fdh FinDataHandler data hanlder
	 * @return  Map of DcDemographicsCargo
	 * @throws EDBCException
	 */
	public static Map detDcDemographicsInfoMonthlyHM (
			EgDataHandler edh,
			FinDataHandler fdh
	)
	throws EDBCException{
		
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcDemographicsCargo[] arrDcDemographics = fdh.getIndivFinInfo().getDcDemographicsCargo();
		HashMap hmDcDemographicsCargo = null;
	
		hmDcDemographicsCargo = new HashMap();
		iLength = arrDcDemographics.length;
		for(int i =0;i<iLength;i++){
			tsEffBegDt = arrDcDemographics[i].getEffBeginDt();
			tsEffEndDt = arrDcDemographics[i].getEffEndDt();
			// The first record per individual that passes the non-financial check and the report
			// date rule below is kept.
			if(
				FinUtil.validRecordForNonFin(tsEffBegDt, tsEffEndDt, arrDcDemographics[i].getIndvId(), edh, fdh) &&
				!hmDcDemographicsCargo.containsKey(new Long( arrDcDemographics[i].getIndvId() ) ) ){
					// With a VCL change record, only entries reported on or after the
					// authorization date qualify. A skipped entry puts no key, so a later entry
					// for the same individual can still be taken.
					if(edh.getVCLChangeRecord()){
						if(arrDcDemographics[i].getReportDt().after(edh.getAuthDt()) ||
								arrDcDemographics[i].getReportDt().equals(edh.getAuthDt())){
								hmDcDemographicsCargo.put(new Long(arrDcDemographics[i].getIndvId() )
														, arrDcDemographics[i]);
						}
					}else{
						hmDcDemographicsCargo.put(new Long(arrDcDemographics[i].getIndvId() )
												, arrDcDemographics[i]);
					}	
			}
		}
		return hmDcDemographicsCargo;
	}
	/**
	 * This method will setup the HashMap with Individual ID as its key
	 * and its corresponding DcIndvLivingArngmntsCargo as its value. It sets
	 * only the records which pass the non financial validity check
	 * 
	 * @param edh EgDataHandler data handler
	 * @param fdh FinDataHandler data hanlder
	 * @return  Map of DcIndvLivingArngmntsCargo
	 * @throws EDBCException
	 */
	public static Map detDcIndvLivingArngmntsInfoMonthlyHM (
			EgDataHandler edh,
			FinDataHandler fdh
	)
	throws EDBCException{
		
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo = fdh.getIndivFinInfo().getDcIndvLivingArngmntsCargo();
		HashMap hmDcIndvLivingArngmntsCargo = null;
	
		hmDcIndvLivingArngmntsCargo = new HashMap();
		iLength = arrDcIndvLivingArngmentsCargo.length;
		for(int i =0;i<iLength;i++){
			tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
	
			if( FinUtil.validRecordForNonFin(tsEffBegDt, tsEffEndDt, arrDcIndvLivingArngmentsCargo[i].getIndvId(), edh, fdh) &&
				!hmDcIndvLivingArngmntsCargo.containsKey(new Long( arrDcIndvLivingArngmentsCargo[i].getIndvId() ) )){
				// Same rule as demographics: under a VCL change record only entries reported on or
				// after the authorization date are stored, and a skipped one does not block later
				// entries.
				if(edh.getVCLChangeRecord()){
					if(arrDcIndvLivingArngmentsCargo[i].getReportDt().after(edh.getAuthDt()) || 
							arrDcIndvLivingArngmentsCargo[i].getReportDt().equals(edh.getAuthDt())){
						hmDcIndvLivingArngmntsCargo.put(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId() )
							, arrDcIndvLivingArngmentsCargo[i]);
					}
				}else{
					hmDcIndvLivingArngmntsCargo.put(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId() )
							, arrDcIndvLivingArngmentsCargo[i]);
				}
			}
		}
		return hmDcIndvLivingArngmntsCargo;
	}
	
	/**
	 * This method will populate Monthly HM for DcFacilityCargo
	 * as value  & individual ID as a key.
	 * 
	 * @param edh EgDataHandler data handler
	 * @param fdh FinDataHandler data handler
	 * @return  DcFacilityCargo HM
	 * @throws EDBCException
	 */
	public static Map detDcFacilityInfoMonthlyHM (
			EgDataHandler edh,
			FinDataHandler fdh            
	)
	throws EDBCException{
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = fdh.getIndivFinInfo().getDcFacilityCargo();
		if(arrDcFacilityCargo == null) return null;
		long  lFacilityId = 0;
		long  lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		iLength = arrDcFacilityCargo.length;
		for(int i =0;i<iLength;i++){
			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();
			if( FinUtil.validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)){
				if( arrDcFacilityCargo[i].getIndvId() != lIndvId  ){
					lIndvId = arrDcFacilityCargo[i].getIndvId();
					// Resetting on a new individual stops the previous individual's last facility
					// from being matched against this individual's first record.
					lFacilityId = 0;
				}
				// consecutive records of one individual with the same facility keep only the last one
				if( arrDcFacilityCargo[i].getFacilityId() == lFacilityId ){
					alTemp.set( alTemp.size()-1 , arrDcFacilityCargo[i] );
					lFacilityId = arrDcFacilityCargo[i].getFacilityId(); 				
				}else{
					alTemp.add(arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId(); 				
				}						
			}
		}//for
	
		// Entries keep the order in which they passed validation, which the grouping below
		// preserves.
		arrFromCargo = (DcFacilityCargo[])alTemp.toArray( new DcFacilityCargo[alTemp.size()] ); 
		
		DcFacilityCargo[] arrTemp = null; 
		for(int i = 0;i<arrFromCargo.length;i++){
			if( !hmResult.containsKey( new Long( ((DcFacilityCargo)arrFromCargo[i]).getIndvId() ))  ){
				ArrayList arrayList = new ArrayList(); 	
				arrayList.add(arrFromCargo[i] );
				hmResult.put( new Long( ((DcFacilityCargo)arrFromCargo[i]).getIndvId()) , (DcFacilityCargo[])arrayList.toArray( new DcFacilityCargo[arrayList.size()]) ); 	
			}else{
				ArrayList arrayList = new ArrayList();
				arrTemp =   ( (DcFacilityCargo[])hmResult.get( new Long ( (((DcFacilityCargo)arrFromCargo[i]).getIndvId() ) )) );
				for( int j = 0;j < arrTemp.length; j++){
					arrayList.add( arrTemp[j] );
				}
				arrayList.add(arrFromCargo[i] );		
				hmResult.remove(  new Long( ((DcFacilityCargo)arrFromCargo[i]).getIndvId() ) );
				hmResult.put( new Long( ((DcFacilityCargo)arrFromCargo[i]).getIndvId()), (DcFacilityCargo[])arrayList.toArray( new DcFacilityCargo[arrayList.size()]) ); 	

			}
		}
		//hmNewResult will have the high effective record per individual
		
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Map hmNewResult = new HashMap();
		Long indvId = null;
		
		DcFacilityCargo[] arrCargo = null;
		while(it.hasNext()){		
			indvId = (Long)it.next();
			arrCargo = (DcFacilityCargo[])hmResult.get(indvId);
			// Each value becomes the single record chosen by getHighEffRec, not an array. An
			// individual present in hmResult always has at least one record.
			hmNewResult.put(indvId,FinUtil.getHighEffRec(arrCargo) );

		}
		
		return hmNewResult;
	} 
	
	/**
	 * This method will populate Monthly HM for DcToaTlcDetailsCargo
	 * as value  & individual ID as a key.
	 * 
	 * @param edh EgDataHandler data handler
	 * @param fdh FinDataHandler data handler
	 * @return  DcToaTlcDetailsCargo HM
	 * @throws EDBCException
	 */
	public static Map detDcToaTlcDetailsInfoMonthlyHM (
			EgDataHandler edh,
			FinDataHandler fdh            
	)
	throws EDBCException{
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaTlcDetailsCargo[] arrDcToaTlcDetailsCargo = fdh.getIndivFinInfo().getDcToaTlcDetailsCargo();
		long  lTlcSeqNum = 0;
		long  lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		iLength = arrDcToaTlcDetailsCargo.length;
		for(int i =0;i<iLength;i++){
			tsEffBegDt = arrDcToaTlcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaTlcDetailsCargo[i].getEffEndDt();
			if( FinUtil.validRecord('b', tsEffBegDt, tsEffEndDt, edh, fdh)){
				if( arrDcToaTlcDetailsCargo[i].getIndvId() != lIndvId  ){
					lIndvId = arrDcToaTlcDetailsCargo[i].getIndvId();
					lTlcSeqNum = 0;
				}
				// Only adjacent valid records with the same TLC sequence are merged, so the input
				// must be ordered by individual and sequence. For example, sequences 1, 1, 2 for
				// one individual leave two entries, the second 1 and the 2.
				if( arrDcToaTlcDetailsCargo[i].getTlcSeqNum() == lTlcSeqNum ){
					alTemp.set(alTemp.size()-1, arrDcToaTlcDetailsCargo[i]);
					lTlcSeqNum = arrDcToaTlcDetailsCargo[i].getTlcSeqNum();
				}else{
					alTemp.add( arrDcToaTlcDetailsCargo[i] );
					lTlcSeqNum = arrDcToaTlcDetailsCargo[i].getTlcSeqNum();
				}						
			}
		}//for
		
		arrFromCargo = (DcToaTlcDetailsCargo[])alTemp.toArray( new DcToaTlcDetailsCargo[alTemp.size()] ); 
	
		
		DcToaTlcDetailsCargo[] arrTemp = null; 
		for(int i = 0;i<arrFromCargo.length;i++){
			if( !hmResult.containsKey( new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId()) )  ){
				ArrayList arrayList = new ArrayList(); 	
				arrayList.add(arrFromCargo[i] );
				hmResult.put( new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId() ), (DcToaTlcDetailsCargo[])arrayList.toArray( new DcToaTlcDetailsCargo[arrayList.size()]) ); 	
			}else{
				ArrayList arrayList = new ArrayList();
	
				arrTemp =   ( (DcToaTlcDetailsCargo[])hmResult.get( new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId() ) ) );
				for( int j = 0;j < arrTemp.length; j++){
					arrayList.add( arrTemp[j] );
				}
				arrayList.add(arrFromCargo[i] );
	
				hmResult.remove(  new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId() ) );
				hmResult.put( new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId() ), (DcToaTlcDetailsCargo[])arrayList.toArray( new DcToaTlcDetailsCargo[arrayList.size()]) ); 	
			}
		}
		// Unlike the IHFS map, each value here is an array holding every merged record of the
		// individual.
		return hmResult;
	} 	
	
	/**
	 * This method will populate Monthly HM for DcToaIhfsDetailsCargo
	 * as value  & individual ID as a key.
	 * 
	 * @param edh EgDataHandler data handler
	 * @param fdh FinDataHandler data handler
	 * @return  DcToaIhfsDetailsCargo HM
	 * @throws EDBCException
	 */	
	public static Map detDcToaIhfsDetailsInfoMonthlyHM (
			EgDataHandler edh,
			FinDataHandler fdh            
	)
	throws EDBCException{
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo = fdh.getIndivFinInfo().getDcToaIhfsDetailsCargo();
		long  lIhfsId = 0;
		long  lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		iLength = arrDcToaIhfsDetailsCargo.length;
		DcToaIhfsDetailsCargo tempCargo = null;
	
		for( int i =0; i<iLength; i++){
			tsEffBegDt = arrDcToaIhfsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaIhfsDetailsCargo[i].getEffEndDt();
			if( FinUtil.validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)){
				if( arrDcToaIhfsDetailsCargo[i].getIndvId() != lIndvId  ){
					lIndvId = arrDcToaIhfsDetailsCargo[i].getIndvId();
					lIhfsId = 0;
				}
				// As with facilities, adjacent valid records for the same individual and IHFS id
				// collapse to the last one. Non-adjacent repeats stay separate until the pass
				// below.
				if( arrDcToaIhfsDetailsCargo[i].getIhfsId() == lIhfsId ){
					alTemp.set(alTemp.size()-1, arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				}else{
					alTemp.add(arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				}						
			}								
		}//for
		
		arrFromCargo = (DcToaIhfsDetailsCargo[])alTemp.toArray( new DcToaIhfsDetailsCargo[alTemp.size()] ); 
		
		// keep the record with the latest effective begin date per individual
		for(int i = 0;i<arrFromCargo.length;i++){
			if( !hmResult.containsKey( new Long( ((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId() ) )  ){
				hmResult.put( new Long( ((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId() ), arrFromCargo[i]); 	
			}else{
				tempCargo = (DcToaIhfsDetailsCargo)hmResult.get( new Long( ((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId() ));
				// The comparison is strict, so on equal begin dates the record met first is kept.
				if( ((DcToaIhfsDetailsCargo)arrFromCargo[i]).getEffBeginDt().after(tempCargo.getEffBeginDt()) ){
					hmResult.put( new Long( ((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId() ),arrFromCargo[i]); 	
				}
			}
		}		
		return hmResult;
	} 	


	/**
	 * Groups real property rows effective in the EDM month by individual, keyed by Long indvId.
	 * Returns null when the source array is null, and an empty map when no row qualifies.
	 */
	public static Map detDcRealPropertyInfoMonthly( EgDataHandler edh,
													FinDataHandler fdh )
		throws EDBCException
	{
		ArrayList alTemp = new ArrayList();

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		DcRealPropertyCargo[] arrRealProperty = fdh.getIndivFinInfo().getDcRealPropertyCargo();

		if ( arrRealProperty == null )
			return null;

		long lSeqNum = 0, lIndvId = 0;

		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		int iLength = arrRealProperty.length;

		try {
			for ( int i = 0; i < iLength; i++ ) {
				tsEffBegDt = arrRealProperty[i].getEffBeginDt();

				tsEffEndDt = arrRealProperty[i].getEffEndDt();

				if ( validRecord( 'e',
					tsEffBegDt,
					tsEffEndDt,
					edh,
					fdh ) ) {
					// lIndvId tracks the individual of the previous valid row, so the duplicate
					// check only looks back one row.
					if ( arrRealProperty[i].getIndvId() != lIndvId ) {
						lIndvId = (arrRealProperty[i].getIndvId());
						lSeqNum = 0;
					}

					// Consecutive valid rows of one individual with the same sequence number
					// collapse to the last one, so input must be ordered by individual, then
					// sequence. Resetting lSeqNum to 0 for a new individual makes its first row
					// append, which holds only while sequence numbers are not 0.
					if ( arrRealProperty[i].getSequenceNum() == lSeqNum ) {
						alTemp.set( alTemp.size() - 1,
							arrRealProperty[i] );

						lSeqNum = arrRealProperty[i].getSequenceNum();
					}
					else {
						alTemp.add( arrRealProperty[i] );

						lSeqNum = arrRealProperty[i].getSequenceNum();
					}
				}
			}

			for ( Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext(); ) {
				// For a VCL change record, rows reported before the authorization date are
				// dropped. Otherwise the iterator is only advanced, so every row is kept.
				if ( edh.getVCLChangeRecord() ) {
					DcRealPropertyCargo realPropertyVcl = (DcRealPropertyCargo) itAlTemp.next();

					if ( realPropertyVcl.getReportDt().before( edh.getAuthDt() ) ) {
						itAlTemp.remove();
					}
				}
				else {
					itAlTemp.next();
				}
			}

			arrFromCargo = (DcRealPropertyCargo[]) alTemp.toArray( new DcRealPropertyCargo[alTemp.size()] );

			DcRealPropertyCargo[] arrTemp = null;

			for ( int i = 0; i < arrFromCargo.length; i++ ) {
				if ( !hmResult.containsKey( new Long( ((DcRealPropertyCargo) arrFromCargo[i]).getIndvId() ) ) ) {
					ArrayList arrayList = new ArrayList();

					arrayList.add( arrFromCargo[i] );

					hmResult.put( new Long( ((DcRealPropertyCargo) arrFromCargo[i]).getIndvId() ), (DcRealPropertyCargo[]) arrayList
						.toArray( new DcRealPropertyCargo[arrayList.size()] ) );
				}
				else {
					// Each further row for an individual copies that individual's array and
					// appends the row, so rows keep their input order within the array.
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcRealPropertyCargo[]) hmResult.get( new Long( ((DcRealPropertyCargo) arrFromCargo[i])
						.getIndvId() ) );

					for ( int j = 0; j < arrTemp.length; j++ ) {
						arrayList.add( arrTemp[j] );
					}
					arrayList.add( arrFromCargo[i] );
					hmResult.remove( new Long( ((DcRealPropertyCargo) arrFromCargo[i]).getIndvId() ) );
					hmResult.put( new Long( ((DcRealPropertyCargo) arrFromCargo[i]).getIndvId() ), (DcRealPropertyCargo[]) arrayList
						.toArray( new DcRealPropertyCargo[arrayList.size()] ) );
				}
			}

			return hmResult;
		}
		catch ( Exception e ) {
			throw new EDBCException( EDBCException.MINOR,
				"ResourceUtil",
				"getRealPropertyCargoForAPeriod",
				e );
		}
	}

	/**
	 * @return Returns the map consisting of Long indvId as key and the array values of its related medicare claims
	 * @throws EDBCException
	 */
	public static Map detDcMedicareClaimInfoMonthlyHM( EgDataHandler edh,
													   FinDataHandler fdh )
		throws EDBCException
	{
		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		DcMedicareClaimCargo[] arrDcMedicareClaim = fdh.getIndivFinInfo().getDcMedicareClaimCargo();

		if ( arrDcMedicareClaim == null )
			return null;

		Long indvId;

		// contains the arrays of all the DcMedicareClaimCargos as values and indvId as the key

		HashMap hmDcMedicareClaimCargo = new HashMap();

		// Only the first row of each individual triggers a scan. Later rows of the same individual
		// are skipped by the containsKey check, which makes the work quadratic in the number of
		// claims.
		for ( int i = 0; i < arrDcMedicareClaim.length; i++ ) {
			indvId = new Long( arrDcMedicareClaim[i].getIndvId() );

			// if the indv id does not already exists
			// create a new array list and put it in the hashmap
			if ( !hmDcMedicareClaimCargo.containsKey( indvId ) ) {
				ArrayList arrayList = new ArrayList();

				for ( int j = 0; j < arrDcMedicareClaim.length; j++ ) {
					if ( arrDcMedicareClaim[j].getIndvId() == indvId.longValue() ) {
						tsEffBegDt = arrDcMedicareClaim[j].getEffBeginDt();

						tsEffEndDt = arrDcMedicareClaim[j].getEffEndDt();

						// No duplicate collapsing here: every claim effective on the EDM date is
						// kept.
						if ( validRecord( 'b',
							tsEffBegDt,
							tsEffEndDt,
							edh,
							fdh ) ) {
							arrayList.add( arrDcMedicareClaim[j] );
						}
					}

					// This put runs once per inner step, so the entry is overwritten each time and
					// ends with all valid claims of the individual. An individual with no claim
					// effective on the EDM date still gets an empty array.
					hmDcMedicareClaimCargo.put( indvId, (DcMedicareClaimCargo[]) arrayList
						.toArray( new DcMedicareClaimCargo[arrayList.size()] ) );
				}
			}
		}
		return hmDcMedicareClaimCargo;
	}

	/**
	 * Same grouping as the real property method, collapsing consecutive rows with an equal misc
	 * expense sequence number, but without the VCL report date filter. Returns null for a null
	 * source array.
	 */
	public static Map getDcMiscExpenseInfoMonthlyHM( EgDataHandler edh,
													 FinDataHandler fdh )
		throws EDBCException
	{
		DcMiscExpenseCargo[] arrCargo = fdh.getIndivFinInfo().getDcMiscExpenseCargo();

		if ( arrCargo == null )
			return null;

		int iLength = 0, kLength = 0;

		Timestamp tsEffBegDt = null, tsEffEndDt = null;

		Map hmResult = null;

		ArrayList alTemp = null;

		Long indvId = null;

		Long tempIndvId = null;

		long seqNum = 0L;

		Object[] arrFromCargo = null;

		DcMiscExpenseCargo cargo = null;

		try {
			hmResult = new HashMap();

			alTemp = new ArrayList();

			iLength = arrCargo.length;

			for ( int i = 0; i < iLength; i++ ) {
				cargo = arrCargo[i];

				tsEffBegDt = cargo.getEffBeginDt();

				tsEffEndDt = cargo.getEffEndDt();

				tempIndvId = new Long( cargo.getIndvId() );

				if ( validRecord( 'e',
					tsEffBegDt,
					tsEffEndDt,
					edh,
					fdh ) ) {
					// indvId starts as null, so the first valid row always counts as a new
					// individual and resets seqNum.
					if ( !tempIndvId.equals( indvId ) ) {
						indvId = new Long( cargo.getIndvId() );

						seqNum = 0L;
					}

					if ( cargo.getMiscExpenseSeqNum() == seqNum ) {
						alTemp.set( alTemp.size() - 1,
							arrCargo[i] );

						seqNum = cargo.getMiscExpenseSeqNum();
					}
					else {
						alTemp.add( cargo );

						seqNum = cargo.getMiscExpenseSeqNum();
					}
				}
			}

			arrFromCargo = (DcMiscExpenseCargo[]) alTemp.toArray( new DcMiscExpenseCargo[alTemp.size()] );

			tempIndvId = null;

			kLength = arrFromCargo.length;
			DcMiscExpenseCargo[] arrTemp = null;
			for ( int k = 0; k < kLength; k++ ) {
				tempIndvId = new Long( ((DcMiscExpenseCargo) arrFromCargo[k]).getIndvId() );

				if ( !hmResult.containsKey( tempIndvId ) ) {
					ArrayList arrayList = new ArrayList();

					arrayList.add( arrFromCargo[k] );

					hmResult.put( tempIndvId, (DcMiscExpenseCargo[]) arrayList
						.toArray( new DcMiscExpenseCargo[arrayList.size()] ) );
				}
				else {
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcMiscExpenseCargo[]) hmResult.get( tempIndvId );

					for ( int j = 0; j < arrTemp.length; j++ ) {
						arrayList.add( arrTemp[j] );
					}
					arrayList.add( arrFromCargo[k] );
					hmResult.remove( tempIndvId );
					hmResult.put( tempIndvId,
						(DcMiscExpenseCargo[]) arrayList.toArray( new DcMiscExpenseCargo[arrayList.size()] ) );
				}
			}

			return hmResult;
		}
		catch ( Exception e ) {
			throw new EDBCException( EDBCException.MINOR,
				"FinUtil",
				"detDcMiscExpenseInfoMonthlyHM",
				e );
		}
	}

	/**
	 * Same grouping again, collapsing consecutive rows of one individual with an equal service
	 * plan detail id. Returns null for a null source array.
	 */
	public static Map getDcServicePlanDetailInfoMonthlyHM( EgDataHandler edh,
														   FinDataHandler fdh )
		throws EDBCException
	{
		DcServicePlanDetailCargo[] arrCargo = fdh.getIndivFinInfo().getDcServicePlanDetailCargo();

		if ( arrCargo == null )
			return null;

		int iLength = 0, kLength = 0;

		Timestamp tsEffBegDt = null, tsEffEndDt = null;

		Map hmResult = null;

		ArrayList alTemp = null;

		Long indvId = null;

		Long tempIndvId = null;

		long lId = 0L;

		Object[] arrFromCargo = null;

		DcServicePlanDetailCargo cargo = null;

		try {
			hmResult = new HashMap();

			alTemp = new ArrayList();

			iLength = arrCargo.length;

			for ( int i = 0; i < iLength; i++ ) {
				cargo = arrCargo[i];

				tsEffBegDt = cargo.getEffBeginDt();

				tsEffEndDt = cargo.getEffEndDt();

				tempIndvId = new Long( cargo.getIndvId() );

				if ( validRecord( 'e',
					tsEffBegDt,
					tsEffEndDt,
					edh,
					fdh ) ) {
					if ( !tempIndvId.equals( indvId ) ) {
						indvId = new Long( cargo.getIndvId() );

						lId = 0L;
					}

					if ( cargo.getSrvPlanDetailId() == lId ) {
						alTemp.set( alTemp.size() - 1,
							arrCargo[i] );

						lId = cargo.getSrvPlanDetailId();
					}
					else {
						alTemp.add( cargo );

						lId = cargo.getSrvPlanDetailId();
					}
				}
			}

			arrFromCargo = (DcServicePlanDetailCargo[]) alTemp.toArray( new DcServicePlanDetailCargo[alTemp.size()] );

			tempIndvId = null;

			kLength = arrFromCargo.length;
			DcServicePlanDetailCargo[] arrTemp = null;
			for ( int k = 0; k < kLength; k++ ) {
				tempIndvId = new Long( ((DcServicePlanDetailCargo) arrFromCargo[k]).getIndvId() );

				if ( !hmResult.containsKey( tempIndvId ) ) {
					ArrayList arrayList = new ArrayList();

					arrayList.add( arrFromCargo[k] );

					hmResult.put( tempIndvId, (DcServicePlanDetailCargo[]) arrayList
						.toArray( new DcServicePlanDetailCargo[arrayList.size()] ) );
				}
				else {
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcServicePlanDetailCargo[]) hmResult.get( tempIndvId );

					for ( int j = 0; j < arrTemp.length; j++ ) {
						arrayList.add( arrTemp[j] );
					}
					arrayList.add( arrFromCargo[k] );
					hmResult.remove( tempIndvId );
					hmResult.put( tempIndvId,
						(DcServicePlanDetailCargo[]) arrayList.toArray( new DcServicePlanDetailCargo[arrayList.size()] ) );
				}
			}

			return hmResult;
		}
		catch ( Exception e ) {
			throw new EDBCException( EDBCException.MINOR,
				"FinUtil",
				"detDcServicePlanDetailInfoMonthlyHM",
				e );
		}
	}

	/**
	 * Checks whether a record's effective date range covers the date or period selected by detSw.
	 * In pre-strike mode the pre-strike date is used for every filter.
	 *
	 * @param detSw  'a' as of the request date (or the EDM date when the request falls in another month),
	 *               'b' the EDM date, 'c' the calendar year up to the end of the previous month,
	 *               'e' the EDM month (or 30 days from the payment begin date for program "SE"),
	 *               'o' from the EDM date to the end of its month
	 * @return true when the record is effective for the selected period
	 * @exception EDBCException  when the filter is unknown or the date comparison fails
	 */
	private static boolean validRecord( char detSw,
										Timestamp tsEffBegDt,
										Timestamp tsEffEndDt,
										EgDataHandler edh,
										FinDataHandler fdh )
		throws EDBCException
	{
		boolean bReturn = false;

		switch ( detSw ) {

			case 'a':

				// In pre-strike mode each filter reduces to a single-date check against the
				// pre-strike date.
				if ( fdh.getPreStrikeModeSw() ) {
					try {
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, fdh.getPreStrikeDt() )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, fdh
							.getPreStrikeDt() )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( EDBCException.MINOR, "FinUtil", "validRecord", e );
					}
				}
				else {
					Timestamp tsToBeUsed = null;

					// The month and year of the EDM are compared as strings. A request dated in
					// the EDM month is checked on the request date itself, and anything else falls
					// back to the EDM date. Needs a first eligibility row on the unauthorized
					// current EDM.
					if ( DateComparisons.getStringMMYYYY( edh.getEDMToBeProcessed() ).equals(
						DateComparisons.getStringMMYYYY( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0]
						.getRequestDt() ) ) ) {
						tsToBeUsed = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
					}
					else {
						tsToBeUsed = edh.getEDMToBeProcessed();
					}

					try {
						// A record matches when it begins on or before the date and either has no
						// end date or ends on or after it. A null end date means open-ended.
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, tsToBeUsed )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, tsToBeUsed )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( EDBCException.MINOR, "FinUtil", "validRecord - as of request date", e );
					}
				}
				break;
			case 'b':

				if ( fdh.getPreStrikeModeSw() ) {
					try {
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, fdh.getPreStrikeDt() )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, fdh
							.getPreStrikeDt() )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( EDBCException.MINOR, "FinUtil", "validRecord", e );
					}
				}
				else {
					try {
						Timestamp tsToBeUsed = null;

						tsToBeUsed = edh.getEDMToBeProcessed();

						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, tsToBeUsed )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, tsToBeUsed )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( EDBCException.MINOR, "FinUtil", "validRecord - End Of the Month", e );
					}
				}
				break;
			case 'c':

				if ( fdh.getPreStrikeModeSw() ) {
					try {
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, fdh.getPreStrikeDt() )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, fdh
							.getPreStrikeDt() )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( EDBCException.MINOR, "FinUtil", "validRecord", e );
					}
				}
				else {
					try {
						Timestamp tsLastEDM = DateComparisons.getLastDayOfPreviousMonth( edh.getEDMToBeProcessed() );

						Timestamp tsFirstOfCalendarYr = DateComparisons.getFirstDayOfYear( edh.getEDMToBeProcessed() );

						// If the first day of calendar year comes after the last day of the previous month
						// then the records will not fall into the effectivity cycle needed and will be excluded.
						if ( DateComparisons.dateGTDateInTimestamp( tsFirstOfCalendarYr, tsLastEDM ) ) {
							bReturn = false;
							break;
						}

						// Overlap test: the record begins by the end of the previous month and has
						// not ended before the first of the year.
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, tsLastEDM )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, tsFirstOfCalendarYr )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( EDBCException.MINOR, "FinUtil", "validRecord - Calendar Year upto EDM",
							e );
					}
				}
				break;
			case 'e':
				if ( fdh.getPreStrikeModeSw() ) {
					try {
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, fdh.getPreStrikeDt() )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, fdh
							.getPreStrikeDt() )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( EDBCException.MINOR, "FinUtil", "validRecord", e );
					}
				}
				else {
					Timestamp tsEDMToBeProcessedLastDay = null;

					// For program "SE", the window runs from the payment begin date to 30 days
					// later instead of the calendar month. For example, payment beginning on the
					// 10th of a 31-day month gives a window ending on the 9th of the next month.
					if ( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase( "SE" ) ) {
						tsEDMToBeProcessedLastDay = DateComparisons.addDays( edh.getEligDetailUnAuthCurrEDM()
							.getEdEligibilityCargo()[0].getPaymentBegDt(), 30 );
					}
					else {
						tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate( edh.getEDMToBeProcessed() );
					}

					try {
						Timestamp tsEDMToBeProcessedFirstDay = DateComparisons.getFirstDayOfDate( edh
							.getEDMToBeProcessed() );

						if ( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase( "SE" ) ) {
							tsEDMToBeProcessedFirstDay = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0]
								.getPaymentBegDt();
						}

						// Overlap test: the record begins on or before the window end and is
						// open-ended or ends on or after the window start.
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, tsEDMToBeProcessedLastDay )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt,
								tsEDMToBeProcessedFirstDay )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( EDBCException.MINOR, "FinUtil", "validRecord - End Of the Month", e );
					}
				}
				break;
			case 'o':
				if ( fdh.getPreStrikeModeSw() ) {
					try {
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, fdh.getPreStrikeDt() )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt, fdh
							.getPreStrikeDt() )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( EDBCException.MINOR, "FinUtil", "validRecord", e );
					}
				}
				else {
					Timestamp tsEDMToBeProcessedLastDay = null;

					tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate( edh.getEDMToBeProcessed() );

					try {
						// The window starts at the EDM date itself, not the first of its month,
						// and runs to the month end.
						if ( DateComparisons.dateLTEQDateInTimestamp( tsEffBegDt, tsEDMToBeProcessedLastDay )
							&& (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp( tsEffEndDt,
								edh.getEDMToBeProcessed() )) ) {
							bReturn = true;
						}
						else {
							bReturn = false;
						}
					}
					catch ( Exception e ) {
						throw new EDBCException( EDBCException.MINOR, "FinUtil", "validRecord - End Of the Month", e );
					}
				}
				break;

			default:
				// Any other switch value is rejected rather than treated as no match.
				throw new EDBCException( EDBCException.MINOR, "FinUtil", "validRecord",
					"Filter not implemented for this input" );
		}

		return bReturn;
	}

	/**
	 * Linear search. arrIndvIdList and each of its elements must be non-null.
	 */
	public static boolean isRefIndvValid( long aRefIndvId,
										  Long[] arrIndvIdList )
	{
		for ( int i = 0; i < arrIndvIdList.length; i++ ) {
			if ( arrIndvIdList[i].longValue() == aRefIndvId ) {
				return true;
			}
		}

		return false;
	}

	private static boolean validRecord( Timestamp beginDt,
										Timestamp endDt,
										Timestamp tsEDM )
		throws EDBCException
	{
		// Single-date check: begins on or before tsEDM and is open-ended or ends on or after it.
		if ( DateComparisons.dateLTEQDateInTimestamp( beginDt, tsEDM )
			&& (endDt == null || DateComparisons.dateGTEQDateInTimestamp( endDt, tsEDM )) ) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Returns every case misc info row effective on the EDM date, without grouping or collapsing.
	 * A null source array fails inside the try and surfaces as an EDBCException, not a null
	 * result.
	 */
	public static DcCaseMiscInfoCargo[] detDcCaseMiscInfoInfoMonthlyHM( EgDataHandler edh,
																		FinDataHandler fdh )
		throws EDBCException
	{
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;

		DcCaseMiscInfoCargo[] arrDcCaseMiscInfoCargo = fdh.getIndivFinInfo()
			.getDcCaseMiscInfoCargo();
		ArrayList alTemp = null;

		try
		{

			iLength = arrDcCaseMiscInfoCargo.length;
			alTemp = new ArrayList();

			for ( int i = 0; i < iLength; i++ )
			{
				tsEffBegDt = arrDcCaseMiscInfoCargo[i].getEffBeginDt();
				tsEffEndDt = arrDcCaseMiscInfoCargo[i].getEffEndDt();


				if ( validRecord( 'b', tsEffBegDt, tsEffEndDt, edh, fdh ) )
				{
					alTemp.add( arrDcCaseMiscInfoCargo[i] );
				}
			}
		}
		catch ( Exception e )
		{
			throw new EDBCException( EDBCException.MINOR, "FinUtil",  "detDcCaseMiscInfoInfoMonthlyHM",  e );
		}

		return (DcCaseMiscInfoCargo[]) alTemp.toArray( new DcCaseMiscInfoCargo[alTemp.size()] );
	}


	/**
	 * The method, validRecordForNonFin, checks whether a record with the
	 * given effective dates is valid for non financial elements of an
	 * individual.
	 * 
	 * @param tsEffBegDt
	 * @param tsEffEndDt
	 * @param lIndvId
	 * @param edh
	 * @param fdh
	 * @return boolean
	 */

	public static boolean validRecordForNonFin(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, long lIndvId, EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		boolean bReturn = false;
		Timestamp tsToBeUsed = null;

		// In prestrike mode the record is valid when EffBeginDt is lesser
		// than or equal to the prestrike date and EffEndDt is null or
		// greater than or equal to the prestrike date, else false

		if (fdh.getPreStrikeModeSw()) {

			try {
				if (DateComparisons
						.dateLTEQDateInTimestamp(tsEffBegDt, fdh
								.getPreStrikeDt())
						&& (tsEffEndDt == null || DateComparisons
								.dateGTEQDateInTimestamp(tsEffEndDt, fdh
										.getPreStrikeDt()))) {

					bReturn = true;
				} else {
					bReturn = false;

				}
			} catch (Exception e) {
				// Any failure in the date comparison is rethrown as EDBCException under the name
				// validRecord.
				throw new EDBCException(EDBCException.MINOR,
						"FinUtil", "validRecord", e);
			}

		} else {// prestrike false
			// When the processing month is the individual's birth month, the birth date replaces
			// the processing date, so a record must cover the birth date itself.
			if (DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())
					.equals(
							DateComparisons
									.getStringMMYYYY((Timestamp) edh
											.getHmIndvDOBMap().get(
													new Long(lIndvId))))) {
				tsToBeUsed = (Timestamp) edh.getHmIndvDOBMap().get(
						new Long(lIndvId));
			} else {
				tsToBeUsed = edh.getEDMToBeProcessed();

			}
			// After the birthday adjustment, a request date in the same month and later than the
			// chosen date moves the check forward to the request date, so records ending between
			// the two dates no longer count.
			if (DateComparisons.getStringMMYYYY(tsToBeUsed).equals(
					DateComparisons.getStringMMYYYY(edh
							.getEligDetailUnAuthCurrEDM()
							.getEdEligibilityCargo()[0].getRequestDt()))
					&& edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0]
							.getRequestDt().after(tsToBeUsed)) {
				tsToBeUsed = edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getRequestDt();
			}

			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
					&& (tsEffEndDt == null || DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))

			{
				bReturn = true;
			} else {
				bReturn = false;
			}
		}

		return bReturn;
	}

	/**
	 * The method, validRecordForRel, checks whether a record with the given
	 * effective dates is valid for non financial elements for Relationship
	 * of an individual and a referenced individual.
	 * 
	 * @param tsEffBegDt
	 * @param tsEffEndDt
	 * @param lIndvId
	 * @param lRefIndvId
	 * @param edh
	 * @param fdh
	 * @return boolean
	 */

	public static boolean validRecordForRel(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, long lIndvId, long lRefIndvId,
			EgDataHandler edh, FinDataHandler fdh) throws EDBCException {

		boolean bReturn = false;
		Timestamp tsToBeUsed = null;

		if (DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()).equals(
				DateComparisons
						.getStringMMYYYY((Timestamp) edh.getHmIndvDOBMap().get(
								new Long(lIndvId))))) {
			tsToBeUsed = (Timestamp) edh.getHmIndvDOBMap().get(
					new Long(lIndvId));
		} else {
			tsToBeUsed = edh.getEDMToBeProcessed();
		}
		if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
				&& (tsEffEndDt == null || DateComparisons
						.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
			bReturn = true;
		} else if (DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())
				.equals(
						DateComparisons
								.getStringMMYYYY((Timestamp) edh
										.getHmIndvDOBMap().get(
												new Long(lRefIndvId))))) {
			tsToBeUsed = (Timestamp) edh.getHmIndvDOBMap().get(
					new Long(lRefIndvId));
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
					&& (tsEffEndDt == null || DateComparisons
							.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
				bReturn = true;
			}
		} else {
			bReturn = false;
		}
		return bReturn;
	}

	/**
	 * getEdIndvMeBudgetCargoInfoMonthlyHM - method to build a map of
	 * EdIndvMeBudgetCargo objects keyed by individual id, keeping the first
	 * cargo of each individual.
	 * 
	 * @param arrCargo
	 *            the EdIndvMeBudgetCargo objects
	 * 
	 * @return Map of EdIndvMeBudgetCargo objects
	 * 
	 */
	public static Map getEdIndvMeBudgetCargoInfoMonthlyHM(
			AbstractCargo[] arrCargo) throws EDBCException {
		// A null array gives null, while an empty array gives an empty map.
		if (arrCargo == null)
			return null;
		int iLength = 0;

		// HashMap to be returned
		Map hmEdIndvMeBudgetCargo = null;

		hmEdIndvMeBudgetCargo = new HashMap();

		iLength = arrCargo.length;

		try {
			EdIndvMeBudgetCargo cargo = null;

			for (int i = 0; i < iLength; i++) {

				cargo = (EdIndvMeBudgetCargo) (Object) arrCargo[i];

				// Only the first cargo seen for each individual is kept; later ones for the same
				// id are ignored.
				if (!hmEdIndvMeBudgetCargo.containsKey(new Long(cargo
						.getIndvId()))) {

					hmEdIndvMeBudgetCargo.put(new Long(cargo.getIndvId()),
							cargo);
				}
			}

			return hmEdIndvMeBudgetCargo;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil",
					"getEdIndvMeBudgetCargoInfoMonthlyHM", e);
		}
	}

	/**
	 * getHighEffRec - private method to determine the cargo that has the
	 * latest eff_begin_dt.
	 * 
	 * @param arrCargo
	 *            list of DcFacilityCargos
	 * 
	 * @return DcFacilityCargo
	 * 
	 */
	private static DcFacilityCargo getHighEffRec(DcFacilityCargo[] arrCargo) {
		// Callers must pass a non-empty array whose first element is not null; later null elements
		// are skipped. On equal begin dates the earlier element wins because only a strictly later
		// date replaces it.
		DcFacilityCargo highEffRecCargo = arrCargo[0];
		int iLength = arrCargo.length;

		for (int i = 1; i < iLength; i++)
			if (arrCargo[i] != null) {
				if (arrCargo[i].getEffBeginDt().after(
						highEffRecCargo.getEffBeginDt()))
					highEffRecCargo = arrCargo[i];
			}
		return highEffRecCargo;
	}

	/**
	 * getEdIndvLtcPaymentDtlsCargoInfoMonthlyHM - method to build a map of
	 * EdIndvLtcPaymentDtlsCargo arrays keyed by individual id. The map is
	 * based off the alEdIndvLtcPaymentDtls.
	 * 
	 * @param edh
	 *            the EgDataHandler
	 * 
	 * @return Map of cargo arrays.
	 * 
	 */
	public static Map getEdIndvLtcPaymentDtlsCargoInfoMonthlyHM(
			EgDataHandler edh) throws EDBCException {

		ArrayList alTemp = null;
		HashMap hmResult = null;
		EdIndvLtcPaymentDtlsCargo[] arrFromCargo = null;
		EdIndvLtcPaymentDtlsCargo tempCargo[] = new EdIndvLtcPaymentDtlsCargo[edh
				.getAlEdIndvLtcPaymentDtls().size()];

		EdIndvLtcPaymentDtlsCargo arrCargo[] = (EdIndvLtcPaymentDtlsCargo[]) edh
				.getAlEdIndvLtcPaymentDtls().toArray(tempCargo);

		// No payment details at all returns null instead of an empty map.
		if (arrCargo == null || arrCargo.length == 0)
			return null;

		int iLength = 0;
		int kLength = 0;
		Long tempIndvId = null;

		iLength = arrCargo.length;
		Timestamp tsMonthEndPaymentBegDt = null;

		// The cutoff is the last day of the month holding the payment begin date, so details
		// starting any time in that month still qualify.
		tsMonthEndPaymentBegDt = DateComparisons.getLastDayOfDate(edh
				.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0]
				.getPaymentBegDt());

		try {
			alTemp = new ArrayList();
			hmResult = new HashMap();
			EdIndvLtcPaymentDtlsCargo cargo = null;
			for (int i = 0; i < iLength; i++) {
				cargo = arrCargo[i];

				// Keeps only details for the current eligibility group that overlap the payment
				// month: starting on or before the last day of the payment-begin month and ending
				// on or after the payment-begin date, or open-ended.
				if (cargo.getEdgNum() == edh.getEligDetailUnAuthCurrEDM()
						.getEdEligibilityCargo()[0].getEdgNum()
						&& (cargo.getBeginDt().before(tsMonthEndPaymentBegDt) || cargo
								.getBeginDt().equals(tsMonthEndPaymentBegDt))
						&& (cargo.getEndDt() == null
								|| cargo.getEndDt().after(
										edh.getEligDetailUnAuthCurrEDM()
												.getEdEligibilityCargo()[0]
												.getPaymentBegDt()) || cargo
								.getEndDt().equals(
										edh.getEligDetailUnAuthCurrEDM()
												.getEdEligibilityCargo()[0]
												.getPaymentBegDt())))
					alTemp.add(cargo);

			}// end of for

			arrFromCargo = (EdIndvLtcPaymentDtlsCargo[]) alTemp
					.toArray(new EdIndvLtcPaymentDtlsCargo[alTemp.size()]);
			kLength = arrFromCargo.length;

			EdIndvLtcPaymentDtlsCargo arrTemp[] = null;
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(arrFromCargo[k].getIndvId());
				// Each append rebuilds the individual's array with one more element, so entries
				// keep their input order within each individual.
				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult
							.put(tempIndvId, (EdIndvLtcPaymentDtlsCargo[]) arrayList
									.toArray(new EdIndvLtcPaymentDtlsCargo[arrayList
											.size()]));
				} else {
					ArrayList arrayList = new ArrayList();
					arrTemp = (EdIndvLtcPaymentDtlsCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++)
						arrayList.add(arrTemp[j]);

					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);
					hmResult
							.put(tempIndvId, (EdIndvLtcPaymentDtlsCargo[]) arrayList
									.toArray(new EdIndvLtcPaymentDtlsCargo[arrayList
											.size()]));

				}

			}// end of for
			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil",
					"getEdIndvLtcPaymentDtlsCargoInfoMonthlyHM", e);

		}

	}

	/**
	 * detDcSsiInfoMonthlyHM - method to build a map of DcSsiCargo arrays
	 * keyed by individual id based on information passed in.
	 * 
	 * @param edh
	 *            the EgDataHandler
	 * @param fdh
	 *            the FinDataHandler
	 * 
	 * @return Map of DcSsiCargo arrays
	 * 
	 */
	public static Map detDcSsiInfoMonthlyHM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		// variables
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSsiCargo arrDcSsiCargo[] = fdh.getIndivFinInfo().getDcSsiCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		// quick check
		if (arrDcSsiCargo == null)
			return null;

		iLength = arrDcSsiCargo.length;

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcSsiCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcSsiCargo[i].getEffEndDt();

			if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) {

				alTemp.add(arrDcSsiCargo[i]);
			}

		}

		for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {

			// For VCL change records, entries reported before the authorization date are dropped;
			// next() is called in both branches so the iterator always advances.
			if (edh.getVCLChangeRecord()) {
				if (((DcSsiCargo) itAlTemp.next()).getReportDt().before(
						edh.getAuthDt()))
					itAlTemp.remove();
			}

			else {
				itAlTemp.next();

			}

		}
		arrFromCargo = (DcSsiCargo[]) alTemp.toArray(new DcSsiCargo[alTemp
				.size()]);

		DcSsiCargo[] arrTemp = null;

		// Groups the remaining SSI records by individual id, preserving their input order in each
		// array.
		for (int i = 0; i < arrFromCargo.length; i++) {

			if (!hmResult.containsKey(new Long((((DcSsiCargo) arrFromCargo[i])
					.getIndvId())))) {

				ArrayList arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult
						.put(new Long((((DcSsiCargo) arrFromCargo[i])
								.getIndvId())), (DcSsiCargo[]) arrayList
								.toArray(new DcSsiCargo[arrayList.size()]));

			} else {

				ArrayList arrayList = new ArrayList();
				arrTemp = (DcSsiCargo[]) hmResult.get(new Long(
						(((DcSsiCargo) arrFromCargo[i]).getIndvId())));

				for (int j = 0; j < arrTemp.length; j++)
					arrayList.add(arrTemp[j]);

				arrayList.add(arrFromCargo[i]);
				hmResult.remove(new Long(
						(((DcSsiCargo) arrFromCargo[i]).getIndvId())));

				hmResult
						.put(new Long((((DcSsiCargo) arrFromCargo[i])
								.getIndvId())), (DcSsiCargo[]) arrayList
								.toArray(new DcSsiCargo[arrayList.size()]));

			}

		}

		return hmResult;
	}

	/**
	 * Gets the DcEducationExpenseInfoMonthlyHM - method to build a map of
	 * DcEducationExpenseCargo arrays keyed by individual id based on
	 * information passed in. The map will contain the cargos that are valid
	 * based on the effective dates.
	 * 
	 * @param edh
	 *            the EgDataHandler
	 * @param fdh
	 *            the FinDataHandler
	 * 
	 * @return Map of DcEducationExpenseCargo arrays
	 */
	public static Map getDcEducationExpenseInfoMonthlyHM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		DcEducationExpenseCargo arrCargo[] = fdh.getIndivFinInfo()
				.getDcEducationExpenseCargo();
		// A null expense array returns null, not an empty map.
		if (arrCargo == null)
			return null;
		int iLength = 0;
		int kLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		Map hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;

		Object arrFromCargo[] = null;

		try {
			hmResult = new HashMap();
			alTemp = new ArrayList();

			iLength = arrCargo.length;
			DcEducationExpenseCargo cargo = null;

			for (int i = 0; i < iLength; i++) {
				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();

				tsEffEndDt = cargo.getEffEndDt();

				tempIndvId = new Long(cargo.getIndvId());
				if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh)) { // valid
																			// record
					if (!tempIndvId.equals(indvId)) {
						indvId = new Long(cargo.getIndvId());
						seqNum = 0;
					}

					// a later record with the same expense sequence number
					// replaces the previous one
					if (cargo.getEdExpenseSeqNum() == seqNum) {
						// The replacement relies on records for the same individual and sequence
						// number arriving next to each other, since only the previous valid record
						// is compared; the later record then takes the earlier one's place in the
						// list.
						alTemp.set(alTemp.size() - 1, arrCargo[i]);
						seqNum = cargo.getEdExpenseSeqNum();
					} else {

						alTemp.add(cargo);
						seqNum = cargo.getEdExpenseSeqNum();
					}

				}
			}// end for

			// for VCL change records, remove records reported before the
			// authorization date

			for (Iterator itAlTemp = alTemp.iterator(); itAlTemp.hasNext();) {

				// Same VCL filter as for SSI: records reported before the authorization date are
				// removed, and next() runs in both branches to keep the loop moving.
				if (edh.getVCLChangeRecord()) {
					if (((DcEducationExpenseCargo) itAlTemp.next())
							.getReportDt().before(edh.getAuthDt()))
						itAlTemp.remove();
				}

				else {
					itAlTemp.next();

				}

			}

			arrFromCargo = (DcEducationExpenseCargo[]) alTemp
					.toArray(new DcEducationExpenseCargo[alTemp.size()]);

			tempIndvId = null;

			kLength = arrFromCargo.length;
			DcEducationExpenseCargo[] arrTemp = null;

			// Groups the surviving expenses by individual id in the order they were kept.
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcEducationExpenseCargo) arrFromCargo[k])
						.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult
							.put(tempIndvId, (DcEducationExpenseCargo[]) arrayList
									.toArray(new DcEducationExpenseCargo[arrayList
											.size()]));
				} else {
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcEducationExpenseCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++)
						arrayList.add(arrTemp[j]);

					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);
					hmResult
							.put(tempIndvId, (DcEducationExpenseCargo[]) arrayList
									.toArray(new DcEducationExpenseCargo[arrayList
											.size()]));

				}

			}// end of for

			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil",
					"detDcEducationExpenseInfoMonthlyHM", e);
		}
	}

	/**
	 * Gets the DcEduExpBudgetInfoMonthlyHM - method to build a map keyed by
	 * individual id. The values of the map are arrays of
	 * DcEduExpBudgetCargo.
	 * 
	 * @param edh
	 *            the EgDataHandler
	 * 
	 * @param fdh
	 *            the FinDataHandler
	 * 
	 * @return Map of DcEduExpBudgetCargo arrays
	 */
	public static Map getDcEduExpBudgetInfoMonthlyHM(EgDataHandler edh,
			FinDataHandler fdh) throws EDBCException {

		// Variables
		Map mParent = null;
		DcEduExpBudgetCargo[] arrChild = null;
		Map hmResult = null;
		Long tempIndvId = null;

		Object arrFromCargo[] = null;

		int iChildLength = 0;

		try {

			// Expenses are filtered first so budget records can be matched to the expense records
			// that are valid for this month.
			mParent = getDcEducationExpenseInfoMonthlyHM(edh, fdh);
			arrChild = fdh.getIndivFinInfo()
					.getDcEduExpBudgetCargo();
			// quick check
			if (arrChild == null)
				return null;
			iChildLength = arrChild.length;
			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcEducationExpenseCargo arrParent[] = null;
			int iTemp = 0;
			while (it.hasNext()) {
				arrParent = (DcEducationExpenseCargo[]) mParent.get(it.next());
				iTemp = 0;
				if (arrParent != null)
					iTemp = arrParent.length;

				for (int i = 0; i < iTemp; i++)

				{

					for (int j = 0; j < iChildLength; j++) {

						// A budget record is kept only if its individual and expense sequence
						// number match an expense that survived filtering, and its own budget
						// dates are valid.
						if ((arrChild[j].getIndvId() == arrParent[i].getIndvId())
								&& (arrChild[j].getEdExpenseSeqNum() == arrParent[i]
										.getEdExpenseSeqNum())

								/* checked here for validity */
								&& validRecord('e', arrChild[j]
										.getBudgetBeginDt(), arrChild[j]
										.getBudgetEndDt(), edh, fdh)) {
							alTemp.add(arrChild[j]);

						}

					}// end for j
				}// end for i

			}// end while
			arrFromCargo = (DcEduExpBudgetCargo[]) alTemp
					.toArray(new DcEduExpBudgetCargo[alTemp.size()]);

			tempIndvId = null;

			hmResult = new HashMap();
			DcEduExpBudgetCargo[] arrTemp = null;

			// Groups the matched budget records by individual id; a budget record matching several
			// kept expenses is added once per match.
			for (int k = 0; k < arrFromCargo.length; k++) {

				tempIndvId = new Long(
						((DcEduExpBudgetCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, (DcEduExpBudgetCargo[]) arrayList
							.toArray(new DcEduExpBudgetCargo[arrayList.size()]));

				} else {
					ArrayList arrayList = new ArrayList();
					arrTemp = (DcEduExpBudgetCargo[]) hmResult.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++)
						arrayList.add(arrTemp[j]);

					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);
					hmResult.put(tempIndvId, (DcEduExpBudgetCargo[]) arrayList
							.toArray(new DcEduExpBudgetCargo[arrayList.size()]));

				}

			}// end of for

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil",
					"detDcEduExpBudgetInfoMonthlyHM", e);

		}

	}

	
    /**
     * Determines the DcTrustInfo to be processed for Monthly ED run
     * DcTrust entity is replaced with sequence number to maintain history
     * only the DcTrust entity with the highest sequence is to be processed
     * @param edh - holds the DCBean objects for the unprocessed EDM
     * @param fdh - holds the FinBean objects for the unprocessed EDM
     * @return Map - a Map of DcTrustCargo arrays for each individual
     * @exception EDBCException -  thrown when determining the records fails
     */
    public static Map detDcTrustInfoMonthly(EgDataHandler edh,FinDataHandler fdh)
        throws EDBCException
    {
        ArrayList alTemp = new ArrayList();
        //Used to hold date values
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        //Initialize a variable with the maximum number of records
        //we will be processing
        DcTrustCargo[] arrTrust = (fdh.getIndivFinInfo().getDcTrust());
        long lSeqNum = 0;
        long lIndvId = 0;
        Object[] arrFromCargo = null;
        Map hmResult = null;
        hmResult = new HashMap();
        // The trust array must not be null; its length is read before the try, so a failure here
        // is not wrapped in EDBCException.
        int iLength = arrTrust.length;
        try
        {
            for (int i = 0; i < iLength; i++)
            {
                tsEffBegDt = arrTrust[i].getEffBeginDt();
                tsEffEndDt = arrTrust[i].getEffEndDt();
                if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh))
                {
                    // Only the previous valid record's individual is compared, so records of one
                    // individual must be adjacent. An individual that reappears later starts a
                    // fresh sequence run at 0.
                    if (arrTrust[i].getIndvId() != lIndvId)
                    {
                        lIndvId = (arrTrust[i].getIndvId());
                        lSeqNum = 0;
                    }
                 // A record whose sequence number equals that of the last kept record overwrites
                 // that entry, and any other number is appended. Numbers are compared only with
                 // the record just before, never with earlier ones.
                 if (arrTrust[i].getSequenceNum() == lSeqNum)
                    {
                        //replace lower sequence number entity
                        //in collection with higher one
                        alTemp.set(alTemp.size() - 1, arrTrust[i]);
                        lSeqNum = arrTrust[i].getSequenceNum();
                    }
                    else
                    {
                        //new sequence for the same individual
                        alTemp.add(arrTrust[i]);
                        lSeqNum = arrTrust[i].getSequenceNum();
                    }
                 }
            }
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext())
            {
                // This filter runs after the sequence step. Removing a trust reported before the
                // authorization date never brings back the record it replaced.
                if (edh.getVCLChangeRecord())
                {
                    if (((DcTrustCargo) itAlTemp.next()).getReportDt()
                        .before(edh.getAuthDt()))
                    {
                        itAlTemp.remove();
                    }
                }
                else
                {
                    // The iterator must still be advanced here, otherwise hasNext() stays true and
                    // the loop never ends.
                    itAlTemp.next();
                }
            }
            arrFromCargo =
                 (DcTrustCargo[]) alTemp.toArray(new DcTrustCargo[alTemp.size()]);
            DcTrustCargo[] arrTemp = null;
            for (int i = 0; i < arrFromCargo.length; i++)
            {
                // Each individual's array is rebuilt as its earlier entries followed by the
                // current one, so input order is kept. For example, three kept trusts of
                // individual 7 end up as one array of length 3 under key 7.
                if (!hmResult.containsKey(
                    new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId())))
                {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(
                        new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()),
                        (DcTrustCargo[]) arrayList.toArray(
                            new DcTrustCargo[arrayList.size()]));
                }
 else
                {
                    ArrayList arrayList = new ArrayList();
                    arrTemp =
                        (DcTrustCargo[]) hmResult.get(
                            new Long(
                                ((DcTrustCargo) arrFromCargo[i]).getIndvId()));
                    for (int j = 0; j < arrTemp.length; j++)
                    {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[i]);
                    hmResult.remove(
                        new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()));
                    hmResult.put(
                        new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()),
                        (DcTrustCargo[]) arrayList.toArray(
                            new DcTrustCargo[arrayList.size()]));
                }
            }
            return hmResult;
        }
        catch (Exception e)
        {
            // Every failure inside the try, including casts and null fields, reaches the caller as
            // EDBCException with code 2 and this method's name.
            throw new EDBCException(
                EDBCException.MINOR,
                FinUtil.class.getSimpleName(),
                "detDcTrustInfoMonthly",
                e);
        }
    }

    /**
     * Determines the DcToaIhfsExpDetailsCargo to be processed for Monthly ED run
     * Includes only records that are valid for the EDM.
     * DcToaIhfsExpenditureDetail entity is replaced with
     * sequence number to maintain history
     * only the DcToaIhfsExpDetails entity with the highest sequence is processed
     * @param edh - holds the DCBean objects for the unprocessed EDM
     * @param fdh - holds the FinBean objects for the unprocessed EDM
     * @return Map - a Map of DcToaIhfsExpDetailsCargo arrays for each individual
     * @exception EDBCException -  this is thrown by the validRecord method
     */
    public static Map detDcToaIhfsExpDetailsInfoMonthlyHM(
        EgDataHandler edh,
        FinDataHandler fdh)
        throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcToaIhfsExpDetailsCargo[] arrDcToaIhfsExpDetailsCargo =
            fdh.getIndivFinInfo().getDcToaIhfsExpDetailsCargo();
        long lIhfsExpSeqNum = 0;
        long lIndvId = 0;
        int i = 0, j;
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap();
        alTemp = new ArrayList();
        // There is no null check and no try here, so a null array or a null field surfaces as the
        // raw runtime exception.
        iLength = arrDcToaIhfsExpDetailsCargo.length;
        for (i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcToaIhfsExpDetailsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcToaIhfsExpDetailsCargo[i].getEffEndDt();
            if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh))
            {
                if (arrDcToaIhfsExpDetailsCargo[i].getIndvId() != lIndvId)
                {
                    lIndvId = arrDcToaIhfsExpDetailsCargo[i].getIndvId();
                    lIhfsExpSeqNum = 0;
                }
 // Same sequence rule as for trusts: an equal number overwrites the last kept entry and a
 // different one is appended, so records of one individual must be adjacent.
 if (arrDcToaIhfsExpDetailsCargo[i].getIhfsExpenditureSeqNum()
                    == lIhfsExpSeqNum)
                {
                    //replace lower sequence number entity
                    //in collection with higher one
                    alTemp.set(alTemp.size() - 1, arrDcToaIhfsExpDetailsCargo[i]);
                    lIhfsExpSeqNum = arrDcToaIhfsExpDetailsCargo[i].getIhfsExpenditureSeqNum();
                }
                else
                {
                    //new sequence for the same individual
                    alTemp.add(arrDcToaIhfsExpDetailsCargo[i]);
                    lIhfsExpSeqNum = arrDcToaIhfsExpDetailsCargo[i].getIhfsExpenditureSeqNum();
                }
            }
        }
        arrFromCargo =
            (DcToaIhfsExpDetailsCargo[]) alTemp.toArray(
                new DcToaIhfsExpDetailsCargo[alTemp.size()]);
        DcToaIhfsExpDetailsCargo[] arrTemp = null;
        // Same per-individual grouping as for trusts, with input order kept inside each array.
        for (i = 0; i < arrFromCargo.length; i++)
        {
            if (!hmResult.containsKey(
                new Long(((DcToaIhfsExpDetailsCargo) arrFromCargo[i]).getIndvId())))
            {
                ArrayList arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(
                    new Long(((DcToaIhfsExpDetailsCargo) arrFromCargo[i]).getIndvId()),
                    (DcToaIhfsExpDetailsCargo[]) arrayList.toArray(
                        new DcToaIhfsExpDetailsCargo[arrayList.size()]));
            }
            else
            {
                ArrayList arrayList = new ArrayList();
                arrTemp =
                    (
                        DcToaIhfsExpDetailsCargo[]) hmResult.get(
                            new Long(((DcToaIhfsExpDetailsCargo) arrFromCargo[i]).getIndvId()));
                for (j = 0; j < arrTemp.length; j++)
                {
                    arrayList.add(arrTemp[j]);
                }
                arrayList.add(arrFromCargo[i]);
                hmResult.remove(
                    new Long(((DcToaIhfsExpDetailsCargo) arrFromCargo[i]).getIndvId()));
                hmResult.put(
                    new Long(((DcToaIhfsExpDetailsCargo) arrFromCargo[i]).getIndvId()),
                    (DcToaIhfsExpDetailsCargo[]) arrayList.toArray(
                        new DcToaIhfsExpDetailsCargo[arrayList.size()]));
            }
        }
        return hmResult;
    }

    /**
     * Builds a Map of EdIndvRscBudgetCargo for each individual.
     * Only the first record found for an individual is kept.
     * @param arrCargo - the EdIndvRscBudgetCargo records
     * @return Map - the EdIndvRscBudgetCargo for each individual, or null if arrCargo is null
     * @exception EDBCException -  thrown when building the Map fails
     */
    public static Map getEdIndvRscBudgetCargoInfoMonthlyHM(AbstractCargo[] arrCargo)
        throws EDBCException
    {
        if (arrCargo == null)
        {
            return null;
        }
        int i = 0, iLength = 0;
        EdIndvRscBudgetCargo cargo = null;
        Map hmEdIndvRscBudgetCargo = null;
        hmEdIndvRscBudgetCargo = new HashMap();
        iLength = arrCargo.length;
        try
        {
            for (i = 0; i < iLength; i++)
            {
                // An element of another cargo type fails this cast and is rethrown as
                // EDBCException.
                cargo = (EdIndvRscBudgetCargo)arrCargo[i];
                // Only the first record per individual is kept; later records with the same id are
                // ignored, not merged.
                if (!hmEdIndvRscBudgetCargo.containsKey(
                    new Long(cargo.getIndvId())))
                {
                    hmEdIndvRscBudgetCargo.put(
                        new Long(cargo.getIndvId()),
                        cargo);
                }
            }
            return hmEdIndvRscBudgetCargo;
        }
        catch (Exception e)
        {
            throw new EDBCException(
                EDBCException.MINOR,
                FinUtil.class.getSimpleName(),
                "getEdIndvRscBudgetCargoInfoMonthlyHM",
                e);
        }
    }

    /**
     * An empty list of codes returns false.
     */
    public static boolean isValidCd(String sCode, String[] sValidCodes)
    {
    	//return true if passed Code exists in validCodes
    	boolean bValid = false;
    	int  iCodeslength = sValidCodes.length;
    	for (int j = 0; j < iCodeslength; j++)
        {
            // The match ignores case and stops at the first hit. A null sCode throws unless the
            // list is empty, while null entries in the list never match.
            if (sCode.equalsIgnoreCase(sValidCodes[j]))
            {
            	// Valid Code found
            	bValid = true;
            	break;
            }
        }
    	
    	return bValid;
    }

    /**
     * Determines the DcSpousalDiversion records to be processed for Monthly ED run
     * Includes only records that are valid for the EDM.
     * Only the first valid DcSpousalDiversion record of each individual is kept.
     * @param edh - holds the DCBean objects for the unprocessed EDM
     * @param fdh - holds the FinBean objects for the unprocessed EDM
     * @return Map - the DcSpousalDiversionCargo for each individual, or null if there are no records
     * @exception EDBCException -  this is thrown by the validRecord method
     */
    public static Map detDcSpousalDiversionInfoMonthlyHM(
        EgDataHandler edh,
        FinDataHandler fdh)
        throws EDBCException
    {
    	int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcSpousalDiversionCargo[] arrDcSpousalDiversionCargo =
            fdh.getIndivFinInfo().getDcSpousalDiversionCargo();
        Map hmDcSpousalDiversionCargo = null;
        hmDcSpousalDiversionCargo = new HashMap();
        // A null array gives null, while an empty array or one with no valid record gives an empty
        // map.
        if (arrDcSpousalDiversionCargo == null)
        {
        	return null;
        }
        iLength = arrDcSpousalDiversionCargo.length;
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcSpousalDiversionCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcSpousalDiversionCargo[i].getEffEndDt();
            if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh))
            {
                // The first valid record per individual wins, so input order decides which
                // diversion is used.
                if (!hmDcSpousalDiversionCargo.containsKey(
                    new Long(arrDcSpousalDiversionCargo[i].getIndvId())))
                {
                    hmDcSpousalDiversionCargo.put(
                        new Long(arrDcSpousalDiversionCargo[i].getIndvId()),
                        arrDcSpousalDiversionCargo[i]);
                }
            }
        }

        return hmDcSpousalDiversionCargo;
    }

    /**
     * Determines the EdTmaDatesCargo to be processed for Monthly ED run
     * Includes only records that are valid for the EDM.
     * @param edh - holds the DCBean objects for the unprocessed EDM
     * @param fdh - holds the FinBean objects for the unprocessed EDM
     * @return EdTmaDatesCargo[] - the valid records, or null if there are no records
     * @exception EDBCException -  this is thrown by the validRecord method
     */
    public static EdTmaDatesCargo[] detEdTmaDatesInfoMonthlyHM(
        EgDataHandler edh,
        FinDataHandler fdh)
        throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        EdTmaDatesCargo[] arrEdTmaDatesCargo =
            fdh.getIndivFinInfo().getEdTmaDatesCargo();
        ArrayList alTemp = null;
        alTemp = new ArrayList();
        // A null array gives null and an empty one gives an empty array; valid records keep their
        // input order.
        if (arrEdTmaDatesCargo == null)
        {
            return null;
        }
        iLength = arrEdTmaDatesCargo.length;
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrEdTmaDatesCargo[i].getEffBeginDt();
            tsEffEndDt = arrEdTmaDatesCargo[i].getEffEndDt();
            if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh))
            {
                alTemp.add(arrEdTmaDatesCargo[i]);                
            }
        }
        return (EdTmaDatesCargo[]) alTemp.toArray(
                new EdTmaDatesCargo[alTemp.size()]);
    }    
    
    /**
     * This method will validate the CvEdMciEdgIndividualCargo type of array passed as the input
     * If there exists a record matching the ToaCd(passed as input) with 'EA' or 'EC' in the
     * PartStatusCd whose eligibility dates overlap the given effective date range, then the
     * return value is set to true.
     *
     * @param arrCvEdMciEdgIndvCargo
     * @param tsEffBegDt
     * @param tsEffEndDt
     * @param sToaCd
     * @return boolean
     * @exception EDBCException
     *
     */
    public static boolean isReceivingToa(
        CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndvCargo,
        Timestamp tsEffBegDt, Timestamp tsEffEndDt, String sToaCd)
        throws EDBCException
    {
    	boolean bReturn = false;
    	// A null array returns false rather than throwing.
    	if (arrCvEdMciEdgIndvCargo == null)
        {
            return bReturn;
        }
        Timestamp tseligBeginDt = null;
        Timestamp tseligEndDt = null;
        for (int i = 0; i < arrCvEdMciEdgIndvCargo.length; i++)
        {
            tseligBeginDt =
                arrCvEdMciEdgIndvCargo[i].getEligEffBeginDt();
            tseligEndDt =
                arrCvEdMciEdgIndvCargo[i].getEligEffEndDt();
            // The two ranges overlap when each begins on or before the other ends, and a null end
            // on either side counts as open-ended. For example, a range of 1 to 31 March matches
            // an eligibility beginning 15 March with no end date.
            if ((tsEffEndDt == null
					|| DateComparisons.dateLTEQDateInTimestamp(
							tseligBeginDt,
                    tsEffEndDt))
            && (tseligEndDt == null
                    || DateComparisons.dateGTEQDateInTimestamp(
					tseligEndDt,
							tsEffBegDt))
                && (arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(sToaCd))
                && ((arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EA"))
                    || (arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EC"))))
            {
            	bReturn = true;
            	break;
            }
        }

        return bReturn;       
    }    
    
    /**
     * This method will return an HashMap of DcIndvLivingArngmntsCargo[] (value) for each IndvId (key)
     * @param edh
	 * @param fdh
     * @throws EDBCException
     * @return HashMap
     */
    public static Map detDcIndvLivingArngmntsForCopayInfoMonthlyHM(
        EgDataHandler edh, FinDataHandler fdh)
        throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo =
            fdh.getIndivFinInfo().getDcIndvLivingArngmntsCargo();
        ArrayList alTemp = new ArrayList();
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap();
        iLength = arrDcIndvLivingArngmentsCargo.length;
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
            if (validRecord('e', tsEffBegDt, tsEffEndDt, edh, fdh))
            {            	
                // Nothing is de-duplicated here; every valid record is kept and later grouped per
                // individual in input order.
                alTemp.add(arrDcIndvLivingArngmentsCargo[i]);
            }
        }
        arrFromCargo =
            (DcIndvLivingArngmntsCargo[]) alTemp.toArray(
                new DcIndvLivingArngmntsCargo[alTemp.size()]);
        DcIndvLivingArngmntsCargo[] arrTemp = null;
        for (int i = 0; i < arrFromCargo.length; i++)
        {
            if (!hmResult.containsKey( new Long(((DcIndvLivingArngmntsCargo) arrFromCargo[i]).getIndvId())))
            {
                ArrayList arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcIndvLivingArngmntsCargo) arrFromCargo[i]).getIndvId()),
                			(DcIndvLivingArngmntsCargo[]) arrayList.toArray(
                	        new DcIndvLivingArngmntsCargo[arrayList.size()]));
            }
            else
            {
                ArrayList arrayList = new ArrayList();
                arrTemp =
                    ( DcIndvLivingArngmntsCargo[] ) hmResult.get(
                            new Long(((DcIndvLivingArngmntsCargo) arrFromCargo[i]).getIndvId()));
                for (int j = 0; j < arrTemp.length; j++)
                {
                    arrayList.add(arrTemp[j]);
                }
                arrayList.add(arrFromCargo[i]);
                hmResult.remove(new Long(((DcIndvLivingArngmntsCargo) arrFromCargo[i]).getIndvId()));
                hmResult.put(new Long(((DcIndvLivingArngmntsCargo) arrFromCargo[i]).getIndvId()),
                        (DcIndvLivingArngmntsCargo[]) arrayList.toArray(
                        new DcIndvLivingArngmntsCargo[arrayList.size()]));
            }
        }
        return hmResult;
    }
    private static DcStandardAllowanceCargo getHighEffDt(
    DcStandardAllowanceCargo[] arrCargo)
    {
        //Select the entity with the latest Effective Beginning date
        DcStandardAllowanceCargo bigEffDtCargo = arrCargo[0];
        int iLength = arrCargo.length;
        for (int i = 1; i < iLength; i++)
        {
            if ((arrCargo[i] != null)
                && arrCargo[i].getEffBeginDt().after(bigEffDtCargo.getEffBeginDt()))
            {
                bigEffDtCargo = arrCargo[i];
            }
        }
        return bigEffDtCargo;
    }
    
	/**
	 * Determines the VEdEligibilityIndvCargo records of the six months prior to the EDM.
	 *
	 * @param edh contains a reference to the EDM and the individual eligibility data
	 * @return array of VEdEligibilityIndvCargo
	 * @exception EDBCException if there's an error determining the records
	 */
	public static VEdEligibilityIndvCargo[] detVEdEligibilityIndvCargo6Mth(EgDataHandler edh)
		throws EDBCException {

		ArrayList alTemp = new ArrayList();
		long iLength = 0;
		Timestamp tsEffBegDt=null;
		Timestamp tsEffEndDt=null;
		VEdEligibilityIndvCargo[] arrVEdEligibilityIndvCargo =
			edh.getEdIndvInfo().get6MthPriorVEdEligibilityIndvCargo();
		
		// A null array leaves the length at 0, so the result is an empty array, never null.
		if (arrVEdEligibilityIndvCargo != null) 
		{
			iLength = arrVEdEligibilityIndvCargo.length;
		}		
		 
		for (int i = 0; i < iLength; i++) 
		{
			// The window test uses payment dates, not effective dates.
			tsEffBegDt = arrVEdEligibilityIndvCargo[i].getPaymentBegDt();
			tsEffEndDt = arrVEdEligibilityIndvCargo[i].getPaymentEndDt();
			
			//Keep only records whose payment period falls in the six months prior to the EDM
			if (validRecordFor6Mth(tsEffBegDt, tsEffEndDt, edh)) 
			{
				alTemp.add(arrVEdEligibilityIndvCargo[i]);
			}
		}
		return (VEdEligibilityIndvCargo[]) alTemp.toArray(
			new VEdEligibilityIndvCargo[alTemp.size()]);
	}	

    /**
     * This method will determine if a record is valid for the EDM run.
     * 
     * A record is considered valid if the following conditions have been met:
     * 
     * The beginning effective date of the record is less than or equal to the last day of the EDM
     * (or the payment end date of the EDM, if there is one) and the ending effective date of the
     * record is either null or after or equal to the EDM
     * 
     * @param tsEffBegDt
     * @param tsEffEndDt
     * @param edh - holds the DCBean objects for the unprocessed EDM
     * @return boolean - true - the record is valid for the current process; false - the record is not valid for this process
     * @exception EDBCException 
     */
    public static boolean isValidRecordForOthers(
        Timestamp tsEffBegDt,
        Timestamp tsEffEndDt,
        EgDataHandler edh)
        throws EDBCException
    {
        boolean bReturn = false;
        Timestamp tsEDMToBeProcessedLastDay = null;
        Timestamp tsPaymentEndDt = null;
        // Get the last day of the EDM
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
        
        // The first eligibility record of the unauthorized current EDM must exist. Its payment end
        // date, when set, replaces the EDM's last day as the upper bound. This lookup is outside
        // the try, so failures here are not wrapped.
        tsPaymentEndDt = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt();
        
        // Use the payment end date if available else use the last date of the EDM
        if (tsPaymentEndDt != null)
        {
        	tsEDMToBeProcessedLastDay = tsPaymentEndDt;
        }
        try
        {
            // The record must begin by the upper bound and, unless open-ended, end on or after the
            // EDM date itself. A record ending the day before the EDM is excluded.
            if (DateComparisons.dateLTEQDateInTimestamp(
            				tsEffBegDt,
                    tsEDMToBeProcessedLastDay)
                && (tsEffEndDt == null
                    || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed())))
            {
                bReturn = true;
            }
            else
            {
                bReturn = false;
            }
            return bReturn;
        }
        catch (Exception e)
        {
            throw new EDBCException(
                EDBCException.MINOR,
                "EdDcUtil",
                "isValidRecordForOthers",
                e);
        }
    } 
    /**
     * This method will determine if a record is valid for the six months prior to the EDM.
     * 
     * A record is considered valid if the following conditions have been met:
     * 
     * The beginning payment date of the record is less than or equal to the date one month
     * prior to the EDM and the ending payment date of the record is either null or greater
     * than or equal to the date six months prior to the EDM
     * 
     * @param tsPayBegDt
     * @param tsPayEndDt
     * @param edh - holds the DCBean objects for the unprocessed EDM
     * @return boolean - true - the record is valid for the current process; false - the record is not valid for this process
     * @exception EDBCException 
     */
    private static boolean validRecordFor6Mth(
        Timestamp tsPayBegDt,
        Timestamp tsPayEndDt,
        EgDataHandler edh)
        throws EDBCException
    {
        boolean bReturn = false;
        Timestamp tsMinEDM = null;
        Timestamp tsMaxEDM = null;
        
        //Pick the date from 6 months prior to the current EDM
        tsMinEDM = DateComparisons.subMonths(edh.getEDMToBeProcessed(),6);
        
        //Pick the date from 1 month prior to the current EDM
        tsMaxEDM = DateComparisons.subMonths(edh.getEDMToBeProcessed(),1);
        
        if(DateComparisons.dateLTEQDateInTimestamp(tsPayBegDt, tsMaxEDM))
        {        	
        	if(tsPayEndDt == null)
        	{
        		return true;
        	}
        	if(DateComparisons.dateGTEQDateInTimestamp(tsPayEndDt, tsMinEDM))
            {
            	return true;
            }        	
        }
        
        // This is reached only when the payment begins after the one-month-prior date or ends
        // before the six-month-prior date, and it returns false.
        return bReturn;
    }

    /**
     It collects the gift and contribution unearned income records valid in the month,
     keyed by individual id
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return Map
     */
    public static Map getDcUnearnedIncGiftContrInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        // Initialize
        DcUnearnedIncomeCargo[] arrCargo = fdh.getIndivFinInfo().getDcUnearnedGiftContrCargo();
        if (arrCargo == null)
        {
            // A missing gift/contribution array gives null rather than an empty map, so callers
            // must handle both.
            return null;
        }
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        Long tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;
        try
        {
            hmResult = new HashMap();
            alTemp = new ArrayList();
            iLength = arrCargo.length;
            DcUnearnedIncomeCargo cargo = null;
            // move the valid values to the alTemp
            for (int i = 0; i < iLength; i++)
            {
                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();
                tempIndvId = new Long(cargo.getIndvId());
                if (validRecord('c', tsEffBegDt, tsEffEndDt, edh, fdh))
                {
                    // Sequence tracking restarts when the individual changes, so a repeat is only
                    // detected against the same individual's previous kept record. indvId starts
                    // as null, so the first kept record always starts a group. Records rejected by
                    // validRecord leave the tracking untouched.
                    if (!tempIndvId.equals(indvId))
                    {
                        indvId = new Long(cargo.getIndvId());
                        seqNum = 0;
                    }

                    // Records must arrive grouped by individual with equal sequence numbers next
                    // to each other. A repeated sequence number overwrites the last kept record,
                    // so only the final version of each sequence survives. Example: sequence
                    // numbers 1, 2, 2, 3 for one individual keep the 1, the second 2 and the 3.
                    if (cargo.getUnearnedSeqNum() == seqNum)
                    {
                        alTemp.set(alTemp.size() - 1, arrCargo[i]);
                        seqNum = cargo.getUnearnedSeqNum();
                    }
                    else
                    {
                        alTemp.add(cargo);
                        seqNum = cargo.getUnearnedSeqNum();
                    }
                }
            }

            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext())
            {
                // For a VCL change record, records reported before the authorization date are
                // dropped, and a report date equal to or after it is kept. This runs after the
                // deduplication above, so dropping a final version does not bring back an earlier
                // version of the same sequence.
                if (edh.getVCLChangeRecord())
                {
                    if (((DcUnearnedIncomeCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt()))
                    {
                        itAlTemp.remove();
                    }
                }
                else
                {
                    // next() must still be called when nothing is filtered, otherwise hasNext()
                    // stays true and the loop never ends.
                    itAlTemp.next();
                }
            }

            arrFromCargo = (DcUnearnedIncomeCargo[])alTemp.toArray(new DcUnearnedIncomeCargo[alTemp.size()]);
            tempIndvId = null;
            DcUnearnedIncomeCargo[] arrTemp = null;
            // Now add the validated records to the HashMap against the particular indvid
            for (int k = 0; k < arrFromCargo.length; k++)
            {
                tempIndvId = new Long(((DcUnearnedIncomeCargo)arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId))
                {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcUnearnedIncomeCargo[arrayList.size()]));
                }
                else
                {
                    // Map values are arrays, so adding a record rebuilds the array from the old
                    // entries plus the new one. Within each individual, records keep their input
                    // order.
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcUnearnedIncomeCargo[])hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++)
                    {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcUnearnedIncomeCargo[arrayList.size()]));
                }
            }
            return hmResult;
        }
        catch (Exception e)
        {
            // Any runtime failure inside the try, such as a null report date, is rethrown as
            // EDBCException with code 2 and this method's name.
            throw new EDBCException(EDBCException.MINOR, "FinUtil",
            "getDcUnearnedIncGiftContrInfoMonthlyHM", e);
        }
    } //end getDcUnearnedIncGiftContrInfoMonthlyHM

    /**
     It collects the gift and contribution budget records valid in the month that belong
     to the valid unearned income records, keyed by individual id
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return Map
     */
    public static Map getDcUnearnedIncGiftContrBudgetInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;

        try
        {
            // Budget records are limited to those whose parent unearned income record survived the
            // deduplication and VCL filtering of getDcUnearnedIncGiftContrInfoMonthlyHM.
            Map mParent = getDcUnearnedIncGiftContrInfoMonthlyHM(edh, fdh);
            DcUnearnedIncomeBudgetCargo[] arrChild = fdh.getIndivFinInfo().getDcUnearnedBudgetGiftContrCargo();
            // A missing budget array returns null. Parents with no matching budget records give an
            // empty map instead.
            if (arrChild == null)
            {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcUnearnedIncomeCargo[] arrParent = null;
            int iTemp = 0;
            while (it.hasNext())
            {
                arrParent = (DcUnearnedIncomeCargo[])mParent.get(it.next());
                if (arrParent == null)
                {
                    iTemp = 0;
                }
                else
                {
                    iTemp = arrParent.length;
                }
                for (int i = 0; i < iTemp; i++)
                {
                    for (int j = 0; j < iChildLength; j++)
                    {
                        // A budget record matches on individual id and unearned sequence number.
                        // Its own budget begin and end dates must also pass validRecord('c', ...),
                        // separately from the parent's effective dates.
                        if ((arrChild[j].getIndvId() == arrParent[i].getIndvId()) && (arrChild[j].getUnearnedSeqNum() == arrParent[i].getUnearnedSeqNum()) &&
                        validRecord('c', arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), edh, fdh))
                        {
                            alTemp.add(arrChild[j]);
                        }
                    } //end for j
                } //end for i
            } //end while
            arrFromCargo = (DcUnearnedIncomeBudgetCargo[])alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);
            tempIndvId = null;
            hmResult = new HashMap();
            DcUnearnedIncomeBudgetCargo[] arrTemp = null;

            // Now add the validated records to the HashMap against the particular indvid
            for (int k = 0; k < arrFromCargo.length; k++)
            {
                tempIndvId = new Long(((DcUnearnedIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId))
                {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.size()]));
                }
                else
                {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcUnearnedIncomeBudgetCargo[])hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++)
                    {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.size()]));
                }
            } //end for k
            return hmResult;
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "FinUtil",
            "getDcUnearnedIncGiftContrBudgetInfoMonthlyHM", e);
        }
    } //end getDcUnearnedIncGiftContrBudgetInfoMonthlyHM

    /**
     It collects the disability records valid in the month, one per individual id
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return Map
     */
    public static Map detDcDisabilityInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh) throws EDBCException
    {
        // Initialization
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcDisabilityCargo[] arrDcDisabilityMonthly = fdh.getIndivFinInfo().getDcDisabilityCargo();
        Map hmResult = null;
        hmResult = new HashMap();
        // A missing disability array gives an empty map rather than null, unlike the
        // gift/contribution methods.
        if (arrDcDisabilityMonthly != null)
        {
            iLength = arrDcDisabilityMonthly.length;
        }
        else
        {
            iLength = 0;
        }
        // iterate through the records to determine if the record is valid
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcDisabilityMonthly[i].getEffBeginDt();
            tsEffEndDt = arrDcDisabilityMonthly[i].getEffEndDt();
            // For each individual, the first valid record in array order wins, and later ones are
            // skipped by the containsKey check. Under VCL, a record failing the report-date test
            // does not claim the individual, so a later record for the same individual can still
            // be taken.
            if ((isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) && (!hmResult.containsKey(new Long(arrDcDisabilityMonthly[i].getIndvId()))))
            {
                if (edh.getVCLChangeRecord())
                {
                    if ((arrDcDisabilityMonthly[i].getReportDt().after(edh.getAuthDt())) ||
                       (arrDcDisabilityMonthly[i].getReportDt().equals(edh.getAuthDt())))
                    {
                        hmResult.put(new Long(arrDcDisabilityMonthly[i].getIndvId()), arrDcDisabilityMonthly[i]);
                    }
                }
                else
                {
                    hmResult.put(new Long(arrDcDisabilityMonthly[i].getIndvId()), arrDcDisabilityMonthly[i]);

                }
            }
        }
        // return the collection of valid records
        return hmResult;
    } // end detDcDisabilityInfoMonthlyHM
    /**
     It collects the third party resource records valid in the month, keyed by individual id
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return Map
     */
    public static Map detDc3rdPartyResInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Dc3RdPartyResCargo[] arrDc3RdPartyResCargo = fdh.getIndivFinInfo().getDc3RdPartyResCargo();
        long lSeqNum = 0l;
        long lIndvId = 0l;
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        Map hmResult = null;
        hmResult = new HashMap();
        alTemp = new ArrayList();
        iLength = arrDc3RdPartyResCargo.length;
        // move the valid values to the alTemp
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDc3RdPartyResCargo[i].getEffBeginDt();
            tsEffEndDt = arrDc3RdPartyResCargo[i].getEffEndDt();
            if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh, fdh))
            {
                // This uses the same grouping rule as the unearned income method: tracking
                // restarts when the individual changes, and a repeated sequence number replaces
                // the last kept record. No VCL report-date filter is applied here.
                if (arrDc3RdPartyResCargo[i].getIndvId().longValue() != lIndvId)
                {
                    lIndvId = arrDc3RdPartyResCargo[i].getIndvId().longValue();
                    lSeqNum = 0;
                }
                if (arrDc3RdPartyResCargo[i].getSequenceNum() == lSeqNum)
                {
                    alTemp.set(alTemp.size() - 1, arrDc3RdPartyResCargo[i]);
                    lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum();
                }
                else
                {
                    alTemp.add(arrDc3RdPartyResCargo[i]);
                    lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum();
                }
            }
        }

        arrFromCargo = (Dc3RdPartyResCargo[])alTemp.toArray(new Dc3RdPartyResCargo[alTemp.size()]);
        iLength = arrFromCargo.length;
        // Now add the validated records to the HashMap against the particular indvid
        for (int i = 0; i < iLength; i++)
        {
            if (!hmResult.containsKey(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue())))
            {
                ArrayList arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()),
                     arrayList.toArray(new Dc3RdPartyResCargo[arrayList.size()]));
            }
            else
            {
                ArrayList arrayList = new ArrayList();
                Dc3RdPartyResCargo[] arrTemp =
                    (Dc3RdPartyResCargo[])hmResult.get(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()));
                for (int j = 0; j < arrTemp.length; j++)
                {
                    arrayList.add(arrTemp[j]);
                }
                arrayList.add(arrFromCargo[i]);
                hmResult.remove(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()));
                hmResult.put(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()),
                     arrayList.toArray(new Dc3RdPartyResCargo[arrayList.size()]));
            }
        }
        return hmResult;
    } //end detDc3rdPartyResInfoMonthlyHM
        /**
     This method is used to determine if a record is in the range of
      the Effective Begin date and the Effective End Date for others except CASE changes
     @param tsEffBegDt java.sql.Timestamp
     @param tsEffEndDt java.sql.Timestamp
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return boolean
     */
    public static boolean isValidRecordForOthers(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        boolean bReturn = false;
        Timestamp tsEDMToBeProcessedLastDay = null;
        Timestamp tsPaymentEndDt = null;
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
        // Only the first eligibility row is read, so that array must hold at least one element.
        // This runs outside the try, so a failure here is not wrapped in EDBCException.
        tsPaymentEndDt =
            edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt();
        // When present, a payment end date replaces the last day of the month as the upper bound,
        // whether it is earlier or later. The lower bound stays the processed EDM date.
        if (tsPaymentEndDt != null)
        {
            tsEDMToBeProcessedLastDay = tsPaymentEndDt;
        }
        try
        {
            // This is an overlap test. The record must begin on or before the upper bound, and
            // must either have no end date or end on or after the processed EDM date. Example:
            // with no payment end date, a record starting on the 20th of the processed month
            // passes, and one that ended the day before the processed date fails.
            if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay)) &&
               ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed()))))
            {
                bReturn = true;
            }
            else
            {
                bReturn = false;
            }
            return bReturn;
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "isValidRecordForOthers", e);
        }
    } // end isValidRecordForOthers
    /**
     This method is used to determine if Addresses record is in the range of Report Date
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return Map
     */
    public static Map detDcCaseAddressesInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Map hmDcCaseAddressesCargo = null;
        DcCaseAddressesCargo[] arrDcCaseAddresses = fdh.getIndivFinInfo().getDcCaseAddressesCargo();
        hmDcCaseAddressesCargo = new HashMap();
        iLength = arrDcCaseAddresses.length;
        // iterate through the collection to determine if the record is valid
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcCaseAddresses[i].getEffBeginDt();
            tsEffEndDt = arrDcCaseAddresses[i].getEffEndDt();
            // check for the validity of the values in the record
            if (!hmDcCaseAddressesCargo.containsKey(new Long(arrDcCaseAddresses[i].getCaseNum())))
            {
                if (edh.getVCLChangeRecord())
                {
                    if ((arrDcCaseAddresses[i].getReportDt().after(edh.getAuthDt())) ||
                       (arrDcCaseAddresses[i].getReportDt().equals(edh.getAuthDt())))
                    {
                        // Only type codes "PA" and "MA" are considered. The VCL branch requires a
                        // report date on or after the authorization date before applying the same
                        // type and date checks.
                        if ((arrDcCaseAddresses[i].getAddrTypeCd().equals("PA")) ||
                                (arrDcCaseAddresses[i].getAddrTypeCd().equals("MA")))
                        {
                            if (isValidRecord(tsEffBegDt, tsEffEndDt, edh, fdh))
                            {
                                 hmDcCaseAddressesCargo.put(new Long(arrDcCaseAddresses[i].getCaseNum()), arrDcCaseAddresses[i]);
                            }
                        }

                    }
                }
                else
                {
                     if ((arrDcCaseAddresses[i].getAddrTypeCd().equals("PA")) ||
                             (arrDcCaseAddresses[i].getAddrTypeCd().equals("MA")))
                     {
                         if (isValidRecord(tsEffBegDt, tsEffEndDt, edh, fdh))
                        {
                             hmDcCaseAddressesCargo.put(new Long(arrDcCaseAddresses[i].getCaseNum()), arrDcCaseAddresses[i]);
                        }
                     }
     
                }
            }

        }
        return hmDcCaseAddressesCargo;
    }

    /**
     This method is used to determine if a record is in the range of the Efffective Begin date and the Effective End Date
     @param tsEffBegDt java.sql.Timestamp
     @param tsEffEndDt java.sql.Timestamp
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return boolean
     */
    public static boolean isValidRecord(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        boolean bReturn = false;
        Timestamp tsToBeUsed = null;
        tsToBeUsed = edh.getEDMToBeProcessed();
        // This is a point-in-time test against the processed EDM date only. Unlike
        // isValidRecordForOthers, a record that begins later in that month fails here.
        if ((DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) &&
        ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))))
        {
            bReturn = true;
        }
        else
        {
            bReturn = false;
        }
        return bReturn;
    }
    
    /**
     It collects the employment payment expense records that belong to the VCL employment
     records of the month, keyed by individual id
     @param edh EgDataHandler
     @param fdh FinDataHandler
     @exception EDBCException
     @return Map
     */
    public static Map getVCLDcEmpPaymentExpensesInfoMonthlyHM(EgDataHandler edh, FinDataHandler fdh)
                throws EDBCException
    {
        Map hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;
        int iChildLength = 0;

        try
        {
            Map mParent = edh.getEdDcUtil().getVCLDcEmploymentInfoMonthlyHMEOM();
            DcEmpPaymentExpensesCargo[] arrChild = fdh.getIndivFinInfo().getDcEmpPaymentExpensesCargo();
            if (arrChild == null)
            {
                return null;
            }
            // Null is returned when the payment expense array is missing or there are no VCL
            // employment records. An empty map means records exist but none matched.
            if (mParent == null || mParent.size() == 0)
            {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcEmploymentCargo[] arrParent = null;
            int iTemp = 0;
            while (it.hasNext())
            {
                arrParent = (DcEmploymentCargo[])mParent.get(it.next());
                if (arrParent == null)
                {
                    iTemp = 0;
                }
                else
                {
                    iTemp = arrParent.length;
                }
                for (int i = 0; i < iTemp; i++)
                {
                    for (int j = 0; j < iChildLength; j++)
                    {
                        // Expenses are matched to employment records by individual id and
                        // employment sequence number only. The expense records' own dates are not
                        // checked here.
                        if ((arrChild[j].getIndvId() == arrParent[i].getIndvId()) && (arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum()))
                        {
                            alTemp.add(arrChild[j]);
                        }
                    } //end for j
                } //end for i
            } //end while
            arrFromCargo = (DcEmpPaymentExpensesCargo[])alTemp.toArray(new DcEmpPaymentExpensesCargo[alTemp.size()]);
            tempIndvId = null;
            hmResult = new HashMap();
            DcEmpPaymentExpensesCargo[] arrTemp = null;

            // Now add the validated records to the HashMap against the particular indvid
            for (int k = 0; k < arrFromCargo.length; k++)
            {
                tempIndvId = new Long(((DcEmpPaymentExpensesCargo)arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId))
                {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcEmpPaymentExpensesCargo[arrayList.size()]));
                }
                else
                {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcEmpPaymentExpensesCargo[])hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++)
                    {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, arrayList.toArray(new DcEmpPaymentExpensesCargo[arrayList.size()]));
                }
            } //end for k
            return hmResult;
        }
        catch (Exception e)
        {
            throw new EDBCException(EDBCException.MINOR, "FinUtil",
            "detVCLDcEmpPaymentExpensesInfoMonthlyHM", e);
        }
    } //end getVCLDcEmpPaymentExpensesInfoMonthlyHM
}

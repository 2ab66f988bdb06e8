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

/**
 * Builds lookup maps from cargo arrays for financial processing, keyed by individual, case or
 * edgNum. In most methods, a null source array returns null instead of an empty map.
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
        DcStandardAllowanceCargo bigSegNumCargo = (DcStandardAllowanceCargo) arrCargo[0];
        int iLength = arrCargo.length;
        for (int i = 1; i < iLength; i++) {
            if (arrCargo[i] != null && ((DcStandardAllowanceCargo) arrCargo[i]).getHistorySeq() > bigSegNumCargo
                    .getHistorySeq()) {
                bigSegNumCargo = (DcStandardAllowanceCargo) arrCargo[i];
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
            throw new EDBCException(2, "FinUtil", "getEdIndvNoticeReasonsCargoInfoMonthlyHM",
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
            throw new EDBCException(2, "FinUtil", "getEdIndvPenaltiesCargoInfoMonthlyHM", e);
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
            throw new EDBCException(2, "FinUtil", "getEdIndvTanfBudgetCargoInfoMonthlyHM", e);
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
            throw new EDBCException(2, "FinUtil", "getEdIndvFsBudgetCargoInfoMonthlyHM", e);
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
            throw new EDBCException(2, "FinUtil", "getEdIndvEligibilityCargoInfoMonthlyHM", e);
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
        DcCasesCargo[] arrDcCasesCargo = (DcCasesCargo[]) fdh.getIndivFinInfo().getDcCasesCargo();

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
        DcCaseProgramIndvCargo[] arrCaseProgramIndv = (DcCaseProgramIndvCargo[]) fdh.getIndivFinInfo()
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
            throw new EDBCException(2, "FinUtil", "detDcCaseProgramIndvInfoMonthly", e);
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
        DcCaseIndividualCargo[] arrDcCaseIndividualCargo = (DcCaseIndividualCargo[]) fdh.getIndivFinInfo()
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
            throw new EDBCException(2, "FinUtil", "getDcEducationCargoInfoMonthlyHM", e);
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
            throw new EDBCException(2, "FinUtil", "getDcIndividualAlienCargoInfoMonthlyHM", e);
        }
    }
}

/*
 * Reads benefit records of individuals from DC_OTHER_IN_STATE_BENEFITS and returns them as cargo
 * arrays, filtered by individual, benefit type, effective dates and history flags. Most public
 * finders build a SQL condition as text and pass it to the inherited getAll under the
 * READY_WHERE_CLAUSE key, and getReturnCargo then copies at most maxRows results. findByCaseIndv
 * and findForYesHistoricalRecs run whole statements through SQLCommand, findIndividualsCargo uses
 * getCargoArray, and the last two finders use findWhere with bound values. Finders that take a
 * voidSw flag merge rows from the live table with rows from an audit DAO, which setAuditDAO
 * creates when first needed and keeps in the auditDAO field. Several date bounds are capped at
 * today's date from FwCalendar, and public finders rethrow the exceptions they catch as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcOtherInStateBenefitsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The inherited getAll, findWhere and getCargoArray load the rows; this subclass supplies the
 * conditions and then trims or merges what those methods return.
 */
public class DcOtherInStateBenefitsDAO extends DcOtherInStateBenefitsGenDAO {
    /**
     * Created in the constructor and used only by setAuditDAO to log a failed lookup.
     */
    private gov.lanvotro.nextgen.common.util.DcLogger logger = null;
    /**
     * Null until the first finder call with voidSw set runs setAuditDAO; after a successful
     * lookup, later void reads on this instance reuse it.
     */
    DataAccessObject<DomainObject> auditDAO;

    public DcOtherInStateBenefitsDAO() {
        super();
        logger = new DcLogger();
    }


    public DcOtherInStateBenefitsCargo[] findByCaseIndv(int maxRows, java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate, long lCaseNum) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            // Joins each benefit row to the case's individuals by INDV_ID and keeps rows whose
            // EFF_BEGIN_DT is on or before tsBegDate and whose END_DT (not EFF_END_DT) is on or
            // after tsEndDate or empty. When tsBegDate is earlier than tsEndDate, a row must cover
            // the whole span to match.
            String clause = "Select A.*, A.rowid  from DC_OTHER_IN_STATE_BENEFITS A, DC_CASE_INDIVIDUAL B  Where B.CASE_NUM = ? " + " AND A.INDV_ID = B.INDV_ID" + " AND A.EFF_BEGIN_DT  <= CAST(? AS DATE) " + " AND (A.END_DT >= CAST(? AS DATE) OR " + " A.END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P')";
            List<Object> parms = new ArrayList<Object>();
            // The three values fill the placeholders in order: case number, then the begin bound,
            // then the end bound.
            parms.add((Long) lCaseNum);
            parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
            com.priritra.common.commands.persistence.SQLCommand command = new com.priritra.common.commands.persistence.SQLCommand(new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory(), clause, parms);
            // Each row comes back as a map keyed by column name; the list is not cut to maxRows
            // here but in populate.
            java.util.List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            return populate(results, maxRows);
        } catch (Exception e) {
            Debug.println("Exception  in DcOtherInStateBenefitsDAO" + e);
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcOtherInStateBenefitsCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        try {
            StringBuffer clause = new StringBuffer();
            // The ids are written into the text as plain numbers, so {5, 7} gives " INDV_ID IN
            // (5,7)"; the array must hold at least one id, because an empty one renders as IN ().
            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if (((i + 1)) != indvId.length) clause.append(",");
            }
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");
            Debug.println(clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            // The condition includes its ORDER BY, and getReturnCargo caps the result at maxRows.
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map, maxRows);
        } catch (Exception e) {
            Debug.println(e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo[] findByNextRecord(int maxRows, java.util.List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByNextRecord maxRows= " + maxRows);
        // Expected args: index 0 a Long individual id, 1 the benefit type (read with toString), 2
        // a Timestamp begin date, 3 a Boolean void switch; a wrong type at any index throws
        // ClassCastException before the try block.
        long indvId = ((Long) args.get(0)).longValue();
        String benefitTypeCd = (args.get(1)).toString();
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();
        java.util.List v = new java.util.ArrayList();
        StringBuffer clause = new StringBuffer();
        try {
            clause = new StringBuffer();
            // In this finder and findByPreviousRecord, the clause is built as a complete SELECT
            // statement; this finder's reads, and findByPreviousRecord's with voidSw, take only the
            // condition after its WHERE.
            clause.append("select  INDV_ID AS INDVID, BENEFIT_TYPE_CD AS BENEFITTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, HISTORY_SEQ AS HISTORYSEQ, TIMELY_SW AS TIMELYSW, END_DT AS ENDDT, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, STATUS_CD AS STATUSCD, VERF_CD AS VERFCD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, BENEFIT_AMT AS BENEFITAMT, FUNDING_IND_CD AS FUNDINGINDCD, rowid from DC_OTHER_IN_STATE_BENEFITS");
            clause.append("  WHERE ");
            clause.append(" (INDV_ID = ");
            clause.append(indvId);
            clause.append(") " + " AND" + "(BENEFIT_TYPE_CD = ");
            // Single quotes in the code are doubled so the value stays one SQL literal; O'B
            // becomes 'O''B'.
            clause.append("'" + benefitTypeCd.replace("'", "''") + "'");
            // Only strictly later begin dates match, so the record at effBeginDate itself is
            // excluded; UPDATE_DT orders rows that share a begin date.
            clause.append(") AND (EFF_BEGIN_DT > ");
            clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
            clause.append(")");
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
            Map<String, Object> map = new HashMap<String, Object>();
            // The column list contains no "  WHERE ", so the first match is the one appended
            // above; the stored condition starts at " (INDV_ID =" and still carries the ORDER BY.
            map.put("READY_WHERE_CLAUSE", clause.substring(clause.indexOf("  WHERE ") + "  WHERE ".length()));
            // Without voidSw the array is exactly maxRows long, and any slots past the rows found
            // are null.
            if (!voidSw) {
                return getReturnCargo(map, maxRows);
            } else {
                if (auditDAO == null) {
                    setAuditDAO();
                }
                // Live rows come first, followed by every audit row that matches the same
                // condition; this branch applies no maxRows limit, so the array is as long as both
                // lists together.
                v.addAll(getAll(map));
                java.util.Iterator it = (java.util.Iterator) auditDAO.getAll(map).iterator();
                while (it.hasNext()) {
                    DcOtherInStateBenefitsCargo cargoObj = (DcOtherInStateBenefitsCargo) it.next();
                    v.add(cargoObj);
                }
                DcOtherInStateBenefitsCargo[] colrows = new DcOtherInStateBenefitsCargo[v.size()];
                v.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            Debug.println("Exception in findByNextRecord in Other State BenefitsDAO" + e);
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }


    public gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo[] findByPreviousRecord(int maxRows, java.util.List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByPreviousRecord maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        String benefitTypeCd = (args.get(1)).toString();
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();
        java.util.List v = new ArrayList();
        StringBuffer clause = new StringBuffer();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        // temp is the earlier of today and effBeginDate, so a future effBeginDate is replaced by
        // today and a past one is kept.
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;
        try {
            clause = new StringBuffer();
            clause.append("select  INDV_ID AS INDVID, BENEFIT_TYPE_CD AS BENEFITTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, HISTORY_SEQ AS HISTORYSEQ, TIMELY_SW AS TIMELYSW, END_DT AS ENDDT, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, STATUS_CD AS STATUSCD, VERF_CD AS VERFCD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, BENEFIT_AMT AS BENEFITAMT, FUNDING_IND_CD AS FUNDINGINDCD, rowid from DC_OTHER_IN_STATE_BENEFITS");
            clause.append("  WHERE ");
            clause.append(" (INDV_ID = ");
            clause.append(indvId);
            clause.append(") " + " AND" + "(BENEFIT_TYPE_CD = ");
            clause.append("'" + benefitTypeCd.replace("'", "''") + "'");
            if (!voidSw) {
                // The non-void branch bounds on temp, so rows starting between today and a future
                // effBeginDate are left out.
                clause.append(") AND (EFF_BEGIN_DT < ");
                clause.append(DateFormatter.getDateForWhereClause(temp));
                clause.append(")");
                clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE", clause.toString());
                return getReturnCargo(map, maxRows);
            } else {
                // The void branch compares against effBeginDate itself rather than temp, so rows
                // starting between today and a future effBeginDate are included here.
                clause.append(") AND (EFF_BEGIN_DT < ");
                clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
                clause.append(")");
                clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
                Map<String, Object> map = new HashMap<String, Object>();
                // Cut at the first "  WHERE ", as in findByNextRecord, so the condition starts at
                // " (INDV_ID =".
                map.put("READY_WHERE_CLAUSE", clause.substring(clause.indexOf("  WHERE ") + "  WHERE ".length()));
                if (auditDAO == null) {
                    setAuditDAO();
                }
                v.addAll(getAll(map));
                java.util.Iterator it = (java.util.Iterator) auditDAO.getAll(map).iterator();
                while (it.hasNext()) {
                    DcOtherInStateBenefitsCargo cargoObj = (DcOtherInStateBenefitsCargo) it.next();
                    v.add(cargoObj);
                }
                DcOtherInStateBenefitsCargo[] colrows = new DcOtherInStateBenefitsCargo[v.size()];
                v.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            Debug.println("Exception in findByNextRecord in Other State BenefitsDAO" + e);
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo[] findByPreviousDate(int maxRows, java.util.List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByPreviousDate maxRows= " + maxRows);
        // Expected args: 0 id, 1 type, 2 begin date, 3 void switch, 4 fromDate; index 5, toDate,
        // is read only when the list has exactly six entries, and a longer list leaves it unread.
        long indvId = ((Long) args.get(0)).longValue();
        String benefitTypeCd = (args.get(1)).toString();
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(2);
        Timestamp fromDate = (Timestamp) args.get(4);
        Timestamp toDate = null;
        if (args.size() == 6) {
            toDate = (Timestamp) args.get(5);
        }
        java.util.List v = new ArrayList();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        StringBuffer clause = new StringBuffer();
        // With no toDate the bound is the earlier of today and effBeginDate; with toDate it is the
        // smallest of the three. For example, an effBeginDate after today and a toDate before
        // today leave toDate as the bound.
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;
        Timestamp lesserTemp = temp;
        if (toDate != null) lesserTemp = (temp.compareTo(toDate) < 0) ? temp : toDate;
        try {
            clause = new StringBuffer();
            clause.append("  (INDV_ID = ");
            clause.append(indvId);
            clause.append(") AND (BENEFIT_TYPE_CD = ");
            clause.append("'" + benefitTypeCd.replace("'", "''") + "'");
            clause.append(") ");
            // Rows must start strictly before lesserTemp and, below, still be in effect on
            // fromDate, either ending on or after it or having no end.
            clause.append(" AND(EFF_BEGIN_DT < ");
            clause.append(DateFormatter.getDateForWhereClause(lesserTemp));
            clause.append(") ");
            clause.append(" AND(EFF_END_DT >= ");
            clause.append(DateFormatter.getDateForWhereClause(fromDate));
            clause.append(" OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            Debug.println("clause == " + clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            // As in the other finders, the non-void path returns a null-padded array of maxRows
            // and the void path returns all live rows followed by all audit rows, uncapped.
            if (!voidSw) return getReturnCargo(map, maxRows); else {
                if (auditDAO == null) setAuditDAO();
                v.addAll(getAll(map));
                java.util.Iterator it = (java.util.Iterator) auditDAO.getAll(map).iterator();
                while (it.hasNext()) {
                    DcOtherInStateBenefitsCargo cargoObj = (DcOtherInStateBenefitsCargo) it.next();
                    v.add(cargoObj);
                }
                DcOtherInStateBenefitsCargo[] colrows = new DcOtherInStateBenefitsCargo[v.size()];
                v.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            Debug.println("Exception in findByPrevDate in Other State BenefitsDAO" + e);
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo[] findByNextDate(int maxRows, java.util.List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByNextDate maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        String benefitTypeCd = (args.get(1)).toString();
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(2);
        Timestamp fromDate = (Timestamp) args.get(4);
        Timestamp toDate = null;
        if (args.size() == 6) {
            toDate = (Timestamp) args.get(5);
        }
        java.util.List v = new ArrayList();
        StringBuffer clause = new StringBuffer();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        Timestamp arg = null;
        // The upper bound is toDate when one was passed, otherwise today.
        if (toDate != null) arg = toDate; else arg = currDate;
        try {
            clause = new StringBuffer();
            clause.append("  (INDV_ID = ");
            clause.append(indvId);
            clause.append(") " + "AND" + "(BENEFIT_TYPE_CD = ");
            clause.append("'" + benefitTypeCd.replace("'", "''") + "'");
            // Rows must start after effBeginDate and on or before arg; when effBeginDate is on or
            // after arg, the range is empty and nothing matches.
            clause.append(") AND(EFF_BEGIN_DT <= ");
            clause.append(DateFormatter.getDateForWhereClause(arg));
            clause.append(" AND EFF_BEGIN_DT > ");
            clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
            clause.append(" )");
            // Same fromDate test as findByPreviousDate: the row ends on or after fromDate or has
            // no end.
            clause.append(" AND(EFF_END_DT >= ");
            clause.append(DateFormatter.getDateForWhereClause(fromDate));
            clause.append(" OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            Debug.println("clause = " + clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (!voidSw) return getReturnCargo(map, maxRows); else {
                if (auditDAO == null) setAuditDAO();
                v.addAll(getAll(map));
                java.util.Iterator it = (java.util.Iterator) auditDAO.getAll(map).iterator();
                while (it.hasNext()) {
                    DcOtherInStateBenefitsCargo cargoObj = (DcOtherInStateBenefitsCargo) it.next();
                    v.add(cargoObj);
                }
                DcOtherInStateBenefitsCargo[] colrows = new DcOtherInStateBenefitsCargo[v.size()];
                v.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            Debug.println("Exception in findByPreviousDate in Other State BenefitsDAO" + e);
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo[] findOverlappingRecords(int maxRows, java.util.List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findOverlappingRecords maxRows= " + maxRows);
        String clause = null;
        // Expected args: 0 Long id, 1 the new begin date, 2 the new end date or null, 4 a non-null
        // updateCheck string, 5 a Long history sequence; index 3 is not read.
        java.lang.Long lIndv = (Long) args.get(0);
        java.sql.Timestamp effBegDt = (java.sql.Timestamp) args.get(1);
        java.sql.Timestamp toDate = null;
        if (args.get(2) != null) toDate = (java.sql.Timestamp) args.get(2);
        String updateCheck = (String) args.get(4);
        long historySeqNum = ((Long) args.get(5)).longValue();
        Debug.println("updateCheck " + updateCheck);
        Debug.println("historySeqNum " + historySeqNum);
        try {// one full cycle( both ways )
            // The first branch matches an existing row that starts on or before the new begin date
            // and ends on or after it; the second matches one that starts on or before it and has
            // no end.
            clause = "  ((EFF_BEGIN_DT  <= " + DateFormatter.getDateForWhereClause(effBegDt) + "   AND  EFF_END_DT >= " + DateFormatter.getDateForWhereClause(effBegDt) + " )";
            clause = clause + "  OR (EFF_BEGIN_DT  <= " + DateFormatter.getDateForWhereClause(effBegDt) + "   AND  EFF_END_DT is NULL )";
            // The last two branches match rows that begin inside the new range: within effBegDt
            // through toDate, or on or after effBegDt in the branch that tests the rendered toDate
            // against NULL.
            clause = clause + "  OR (" + DateFormatter.getDateForWhereClause(effBegDt) + "  <=  EFF_BEGIN_DT  AND " + DateFormatter.getDateForWhereClause(toDate) + " >= EFF_BEGIN_DT)";
            clause = clause + "  OR (" + DateFormatter.getDateForWhereClause(effBegDt) + " <=  EFF_BEGIN_DT  AND " + DateFormatter.getDateForWhereClause(toDate) + " is NULL))";
            // Benefit type is not filtered, so rows of every type for the individual are checked.
            clause = clause + "  And Indv_Id = " + lIndv.longValue();
            // Only when updateCheck equals UPDATE, in any letter case, is the row with the given
            // HISTORY_SEQ left out, so the record being edited does not match itself.
            if (updateCheck.equalsIgnoreCase("UPDATE")) clause = clause + "  AND HISTORY_SEQ " + "!=" + " " + historySeqNum;
            clause = clause + "    AND HIST_NAV_IND IN ('S','P')";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map, maxRows);
        } catch (Exception e) {
            Debug.println("Exception in findOverlappingRecords ::" + e.getMessage());
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo[] findByIndvIdType(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo cargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        try {
            // Only rows with no EFF_END_DT, latest begin date first, so slot 0 holds the most
            // recent open row when any exists.
            String clause = " INDV_ID = " + cargo.getIndvId() + " AND BENEFIT_TYPE_CD = '" + String.valueOf(cargo.getBenefitTypeCd()).replace("'", "''") + "'" + "  AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map, maxRows);
        } catch (Exception e) {
            Debug.println("Exception  in DcOtherInStateBenefitsDAO" + e);
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo[] findByHistory(int maxRows, java.util.List args) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);
        List v = new ArrayList();
        // Expected args: 0 a long[] of ids, 1 begin-from date or null, 2 begin-to date or null, 3
        // a Boolean void switch. The switch is unboxed at the test below, so a null there ends up
        // as GenericRunTimeException.
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        try {
            Timestamp arg1 = null;
            Timestamp arg2 = null;
            // arg1 is the earlier of today and effBeginToDate, or today when no to-date is given.
            if (effBeginToDate != null) {
                Timestamp temp = (currDate.compareTo(effBeginToDate) < 0) ? currDate : effBeginToDate;
                arg1 = temp;
            } else arg1 = currDate;
            if (effBeginFromDate != null) arg2 = effBeginFromDate;
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if (((i + 1)) != indvId.length) clause.append(",");
            }
            clause.append(")");
            // With a from date, a row must still run past it: EFF_END_DT strictly after
            // effBeginFromDate (not on or after, as in findByPreviousDate) or empty. Without a
            // from date, only the begin cap applies.
            if (effBeginFromDate != null) {
                clause.append(" AND EFF_BEGIN_DT <= ");
                clause.append(DateFormatter.getDateForWhereClause(arg1));
                clause.append(" AND" + " ( EFF_END_DT > ");
                clause.append(DateFormatter.getDateForWhereClause(arg2));
                clause.append(" OR" + "  EFF_END_DT IS NULL) ");
            } else {
                clause.append(" AND EFF_BEGIN_DT <= ");
                clause.append(DateFormatter.getDateForWhereClause(arg1));
            }
            // Sorting by INDV_ID first keeps each individual's rows together, in begin-date order.
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (!voidSw) return getReturnCargo(map, maxRows); else {
                if (auditDAO == null) setAuditDAO();
                v.addAll(getAll(map));
                java.util.Iterator it = (java.util.Iterator) auditDAO.getAll(map).iterator();
                while (it.hasNext()) {
                    DcOtherInStateBenefitsCargo cargoObj = (DcOtherInStateBenefitsCargo) it.next();
                    v.add(cargoObj);
                }
                DcOtherInStateBenefitsCargo[] colrows = new DcOtherInStateBenefitsCargo[v.size()];
                v.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            Debug.println("Exception in findByHistory in Living Arrangments DAO" + e);
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcOtherInStateBenefitsCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        List v = new ArrayList();
        try {
            // The same comma-separated id text is reused in both subqueries, so the array must
            // hold at least one id.
            StringBuffer indvIdsStr = new StringBuffer();
            for (int i = 0; i < indvId.length; i++) {
                indvIdsStr.append(indvId[i]);
                if (((i + 1)) != indvId.length) indvIdsStr.append(",");
            }
            StringBuffer clause = new StringBuffer();
            // The outer query selects the constant 1 from the source getANSIDual supplies. It is
            // kept only when no S or P row of these individuals has a status outside I, C, W and
            // D, and at least one such row has a status inside that set.
            clause.append(" SELECT 1 " + gov.lanvotro.nextgen.framework.dao.DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS (SELECT 1 FROM DC_OTHER_IN_STATE_BENEFITS WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P') AND STATUS_CD NOT IN ('I' ,'C','W','D') )" + " AND EXISTS (SELECT 1 FROM DC_OTHER_IN_STATE_BENEFITS WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(") AND HIST_NAV_IND IN ('S','P') AND STATUS_CD IN ('I' ,'C','W','D')) ");

            SQLCommand command = new SQLCommand(new gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory(), clause.toString());
            ArrayList result = (ArrayList) command.execute();
            int listSize = result.size();
            int cnt = 0;
            // cnt++ < maxRows caps the loop, so a maxRows of 0 gives an empty array; each row
            // becomes a cargo holding only indvId 1, and callers read the answer from the array
            // length, not its contents.
            for (int i = 0; i < listSize && cnt++ < maxRows; i++) {
                DcOtherInStateBenefitsCargo row = new DcOtherInStateBenefitsCargo();
                row.setIndvId(1l);
                v.add(row);
            }
            DcOtherInStateBenefitsCargo[] colrows = new DcOtherInStateBenefitsCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println(e);
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Reads every row for the condition through getAll, then copies at most maxRows of them, in
     * iteration order, into an array of exactly maxRows. For example, maxRows 5 with 2 rows gives
     * two cargos followed by three nulls, and a negative maxRows throws
     * NegativeArraySizeException.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo[] getReturnCargo(Map<String, Object> map, int maxRows) throws CheckedApplicationException {
        java.util.Collection coll = (java.util.Collection) getAll(map);
        java.util.Iterator it = coll.iterator();
        DcOtherInStateBenefitsCargo cargo;
        DcOtherInStateBenefitsCargo[] colrows = new DcOtherInStateBenefitsCargo[maxRows];
        int cnt = 0;
        while (it.hasNext() && cnt < maxRows) {
            cargo = (DcOtherInStateBenefitsCargo) it.next();
            colrows[cnt++] = cargo;
        }
        return colrows;
    }

    /**
     * Copies each column map into a new cargo with ObjectPopulator, using one CargoPropertyMapper
     * setup for every row to match columns to properties.
     */
    protected gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo[] populate(List<Map<String, Object>> results, int maxRows) throws CheckedApplicationException
    {
        List<DcOtherInStateBenefitsCargo> resultList = new ArrayList<DcOtherInStateBenefitsCargo>();
        com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
        cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
        int cnt = 0;
        for (Map<String, Object> result : results) {
            // collects at most maxRows + 1 rows
            if (cnt > maxRows) {
                break;
            } else {
                ++cnt;
            }
            DcOtherInStateBenefitsCargo newCargo = new DcOtherInStateBenefitsCargo();
            com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }
        return resultList.toArray(new DcOtherInStateBenefitsCargo[resultList.size()]);
    }

    // create the audit DAO object
    protected void setAuditDAO() {
        try {
            // The audit DAO is looked up by the cargo's TYPE, so a fresh cargo is built only to
            // read that value.
            auditDAO = gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper.getAuditDAOForType(new DcOtherInStateBenefitsCargo().getTYPE());
        } catch (gov.lanvotro.nextgen.framework.exception.GenericRunTimeException e) {
            // On failure, auditDAO stays null; the next void read tries again, and if the lookup
            // still fails, its auditDAO.getAll call throws NullPointerException, which that finder
            // rethrows as GenericRunTimeException.
            logger.log(7, "GenericRunTimeException in setAuditDAO() : ", e);
            Debug.println("audit dao not found! the queries fired on thies dao may not work properly!");
        }
    }


    public DcOtherInStateBenefitsCargo[] findIndividualsCargo(int maxRows, DcOtherInStateBenefitsCargo dcOtherInStateBenefitsCargo)
            throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        ArrayList<Object> v = new ArrayList<Object>();
        String statement = null;
        try {
            StringBuffer clause = new StringBuffer();
            // Only the cargo's one id goes in the IN list; this text begins with WHERE because it
            // is appended to a full SELECT below, unlike the READY_WHERE_CLAUSE conditions.
            clause.append("WHERE INDV_ID IN (");
            clause.append(dcOtherInStateBenefitsCargo.getIndvId());
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P')");
            Debug.println(clause.toString());

            statement = "select  INDV_ID AS INDVID, BENEFIT_TYPE_CD AS BENEFITTYPECD, EFF_BEGIN_DT AS EFFBEGINDT, HISTORY_SEQ AS HISTORYSEQ, TIMELY_SW AS TIMELYSW, END_DT AS ENDDT, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, STATUS_CD AS STATUSCD, VERF_CD AS VERFCD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, BENEFIT_AMT AS BENEFITAMT, FUNDING_IND_CD AS FUNDINGINDCD, rowid from DC_OTHER_IN_STATE_BENEFITS " + clause.toString() + " ORDER BY INDV_ID";

            // getCargoArray returns cargo for the whole statement; the loop keeps at most the
            // first maxRows, so this result is never padded with null.
            DcOtherInStateBenefitsCargo[] carArr = getCargoArray(statement, DcOtherInStateBenefitsCargo.class);
            for (int cnt = 0; cnt < carArr.length && cnt < maxRows; cnt++) {
                v.add(carArr[cnt]);
            }

            DcOtherInStateBenefitsCargo[] colrows = new DcOtherInStateBenefitsCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println(e);
            throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows where INDV_ID = ? (values: indvId).
     */
    public DcOtherInStateBenefitsCargo[] getDcOtherInStateBenefitsCargo(int maxRows, long indvId) throws GenericRunTimeException {
        try {
            // Returns every row of the individual, with no order given in the condition.
            return findWhere("INDV_ID = ?", indvId);
        } catch (CheckedApplicationException e) {
            // Checked failures from findWhere are rethrown unchecked, with the original as the
            // cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Rows of the individual in effect in the month of effBeginDt (the EDM): INDV_ID = ?, EFF_BEGIN_DT <=
	 * LAST_DAY(edm) and EFF_END_DT >= edm or open (values: indvId, effBeginDt).
	 */
	public DcOtherInStateBenefitsCargo[] findByIndvIdAndEdmForMA(int maxRows, DcOtherInStateBenefitsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// effBeginDt is bound twice: inside LAST_DAY as the upper limit on the start date, and
			// plain as the lower limit on the end date. For example, a date on the 10th matches
			// rows that start any time up to the end of that month and end on or after the 10th or
			// never.
			return findWhere("INDV_ID = ? AND EFF_BEGIN_DT <= LAST_DAY(?) AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT", cargo.getIndvId(), cargo.getEffBeginDt(), cargo.getEffBeginDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

/*
 * Reads medical deduction rows from DC_MEDICAL_DEDUCTIONS and returns them as
 * DcMedicalDeductionsCargo arrays, with one method that updates a row's monthly amount. Most
 * finders build the text of a where clause, put it in a map under READY_WHERE_CLAUSE and hand the
 * map to getReturnCargo, which calls getAll and copies the result into an array. The other finders
 * build a complete SELECT, run it through an SQLCommand and turn each result map into a new cargo
 * with an ObjectPopulator, a DefaultPropertyPopulator and a CargoPropertyMapper. The history
 * finders take a void switch; when it is set they also read rows from the audit DAO for this cargo
 * type, using the same map, and append them after the main rows. Checked exceptions are rethrown
 * as GenericRunTimeException with the original as the cause. The logger is the only instance
 * state, and no call depends on an earlier one.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMedicalDeductionsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Methods called here without a qualifier and not defined in this class, such as getAll,
 * getSqlCommand, getSqlCommandForUpdate, idList and findWhere, come from the superclass.
 */
public class DcMedicalDeductionsDAO extends DcMedicalDeductionsGenDAO
{
    /**
     * Assigned once in the constructor and used only when findByIndvIdCurRow logs a
     * CheckedApplicationException before rethrowing it.
     */
    private DcLogger logger = null;

    public DcMedicalDeductionsDAO()
    {
        logger = new DcLogger();
    }

    /**
     * Shared last step of the clause-based finders: the map, usually holding only
     * READY_WHERE_CLAUSE, goes to getAll, and the collection is copied into an array of exactly
     * its size. No matching rows gives an empty array, never null.
     */
    private DcMedicalDeductionsCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
        Collection<DcMedicalDeductionsCargo> coll = getAll(map);
        DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    // Doubles single quotes so the value can be placed inside an SQL string literal
    private static String escapeQuotes(Object value)
    {
        // For example O'Neil becomes O''Neil. String.valueOf turns a null value into the text
        // null, so a null code compares against that word and does not give an SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }

    // Rebuilds a comma separated list of numeric ids for use in an IN clause
    private static String toNumberList(String values)
    {
        // For example " 12, 7 ,9" becomes "12,7,9". Any piece that is not a whole number makes
        // Long.parseLong throw NumberFormatException, so no text reaches the SQL unless every
        // piece parses.
        StringBuilder list = new StringBuilder();
        for (String value : String.valueOf(values).split(","))
        {
            // A comma goes in only once at least one id has been written, so the list neither
            // starts nor ends with a separator.
            if (list.length() > 0)
            {
                list.append(",");
            }
            // Parsing and appending the long puts each id into plain digit form, so " 007" is
            // written as 7.
            list.append(Long.parseLong(value.trim()));
        }
        return list.toString();
    }


    /**
     * Joins DC_CASE_INDIVIDUAL on INDV_ID to find deduction rows of every individual on case
     * lCaseNum whose S or P case-individual row exists, keeping rows that began on or before
     * tsBegDate and end on or after tsEndDate or have no end. The three values are bound as
     * parameters and are not written into the SQL text.
     */
    public DcMedicalDeductionsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException
    {

        StringBuffer SQL = new StringBuffer();
        try
        {
            // A.ROWID is selected alongside every column of A, so each result map carries the row
            // id as well.
            SQL.append("Select A.*, A.ROWID from DC_MEDICAL_DEDUCTIONS A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM = ? ");
            SQL.append(" AND A.INDV_ID = B.INDV_ID  AND A.EFF_BEGIN_DT  <=  CAST( ? AS DATE) ");
            SQL.append(" AND (A.EFF_END_DT >= CAST( ? AS DATE) ");
            SQL.append(" OR A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ");

            // The order of this list must match the three question marks: case number first, then
            // the begin bound, then the end bound.
            List<Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(lCaseNum));
            parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
            List<DcMedicalDeductionsCargo> resultList = new ArrayList<DcMedicalDeductionsCargo>();
            SQLCommand command = getSqlCommandForUpdate(SQL.toString(), parms);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            // One populator and mapper serve every row; only the target cargo changes, and each
            // row gets a fresh cargo.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                DcMedicalDeductionsCargo theObject = new DcMedicalDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            // The array is sized to the list, so an empty result gives a zero-length array.
            DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            // CheckedApplicationException and, in the next catch, every other exception, including
            // runtime ones thrown by execute or the populator, are wrapped with their message and
            // cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Has the same filters as findByCaseIndv, but the case number and both dates are written into
     * the SQL text, and the case must also have a DC_CASE_PROFILE row with MEDICAL_EXPENSE_SW =
     * 'Y'.
     */
    public DcMedicalDeductionsCargo[] findByCaseIndvMedicalExpenseSw(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException
    {
        StringBuffer SQL = new StringBuffer();
        try
        {
            SQL.append("Select A.*, A.ROWID from DC_MEDICAL_DEDUCTIONS A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM =  ");
            SQL.append(lCaseNum);
            SQL.append(" AND A.INDV_ID = B.INDV_ID  AND A.EFF_BEGIN_DT  <=   ");
            SQL.append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
            SQL.append(" AND (A.EFF_END_DT >=  ");
            SQL.append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate));
            // The profile subquery works as a gate: if the case has no row flagged 'Y', the IN
            // test fails and the query returns no rows at all.
            SQL.append(" OR A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') and B.case_num in (select case_num from DC_CASE_PROFILE where CASE_NUM =" + lCaseNum + "and MEDICAL_EXPENSE_SW='Y')");
            List<DcMedicalDeductionsCargo> resultList = new ArrayList<DcMedicalDeductionsCargo>();
            // Unlike findByCaseIndv, no parameter list goes with the command, because every value
            // is already in the text.
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                DcMedicalDeductionsCargo theObject = new DcMedicalDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Method findByIndvIdCurRow
     *
     * @param maxRows
     * @param cargo
     * @return DcMedicalDeductionsCargo[]
     * @throws GenericRunTimeException
     *
     */
    public DcMedicalDeductionsCargo[] findByIndvIdCurRow(int maxRows, DcMedicalDeductionsCargo cargo) throws GenericRunTimeException
    {
        // Keeps the rows of cargo's individual that began on or before cargo's effBeginDt and are
        // still open on or after its effEndDt. ORDER BY is part of the clause text, so the
        // earliest-starting row comes first.
        try
        {
            String whereClause = " INDV_ID = " + cargo.getIndvId()
                    + "  AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ") ORDER BY EFF_BEGIN_DT  ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException e)
        {
            // Level 7 logging happens only on this checked path; other exceptions are wrapped
            // without logging.
            logger.log(7, "CheckedApplicationException in findByIndvIdCurRow() : ", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param indvId
     * @param maxRows
     * @return
     * @throws GenericRunTimeException
     */
    public DcMedicalDeductionsCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
    {
        // Returns the S and P history rows of every id in indvId, ordered by INDV_ID. For {5, 9}
        // the clause becomes " INDV_ID IN (5,9) AND DC_MEDICAL_DEDUCTIONS.HIST_NAV_IND IN
        // ('S','P')  ORDER BY INDV_ID".
        Debug.println("findByIndividualsInCase maxRows= " + maxRows);
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++)
            {
                clause.append(indvId[i]);
                // The comma is skipped after the last element: i + 1 equals the length only on the
                // last pass.
                if (i + 1 != indvId.length)
                {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append(" AND DC_MEDICAL_DEDUCTIONS.HIST_NAV_IND IN ('S','P') ");

            // The debug output is taken before ORDER BY is appended, so it shows only the filter.
            Debug.println(clause.toString());

            clause.append(" ORDER BY INDV_ID");
            // The StringBuffer itself is stored as the clause and not its string, as in several
            // finders below.
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * @param indvId
     * @param maxRows
     * @return
     * @throws GenericRunTimeException
     */
    public DcMedicalDeductionsCargo[] findIndividualsMedicalDeductions(int maxRows, long[] indvId, int currentRecordSetValue, long firstCount, long lastCount) throws GenericRunTimeException
    {
        // Returns one page of the listed individuals' S and P rows, newest first. The inner query
        // ranks the rows and the outer query keeps ranks firstCount through lastCount inclusive,
        // so 11 and 20 give the eleventh to twentieth newest rows.
        Debug.println("findIndividualsMedicalDeductions maxRows= " + maxRows);
        try
        {
            // RANK is computed after the inner WHERE, so it numbers only the rows of these
            // individuals. ROWID as a second sort key breaks ties on create_dt, which makes the
            // ranks consecutive with no gaps.
            StringBuffer clause = new StringBuffer(" SELECT *  FROM ( SELECT FINAL_DT, INDV_ID, MONTHLY_AMT, SEQUENCE_NUM, HISTORY_SEQ, CREATE_USER_ID, CREATE_DT, UNIQUE_TRANS_ID, EFF_BEGIN_DT, HIST_NAV_IND, TIMELY_SW, DEDUCTION_TYPE_CD, ARCHIVE_DT, UPDATE_USER_ID, UPDATE_DT, EFF_END_DT, REPORT_DT, DISCOVERY_DT, MEDICAL_DED_VRF_CD, VERF_RECEIVED_DT, SOURCE, DUE_DT, FREQUENCY_CD, AMOUNT_PER_FREQ, BUDGET_EXP_ONE_MONTH_SW, NUM_MONTH_PRORATE_CD, INITIAL_BILL_STATUS_CD, DATE_BILL_PAID, SNAP_MED_DED_INDV_ID, RANK() OVER (ORDER BY create_dt DESC,rowid DESC) date_rank FROM dc_medical_deductions  WHERE  HIST_NAV_IND IN ('S','P')  ");
            clause.append(" AND  INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++)
            {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length)
                {
                    clause.append(",");
                }
            }
            clause.append(") ) ");

            // Both bounds are inclusive, so a page of n rows needs lastCount = firstCount + n - 1.
            clause.append(" WHERE DATE_RANK >= ");
            clause.append(firstCount);
            clause.append(" AND DATE_RANK <= ");
            clause.append(lastCount);
            Debug.println(clause.toString());
            List<DcMedicalDeductionsCargo> resultList = new ArrayList<DcMedicalDeductionsCargo>();
            SQLCommand command = getSqlCommand(clause.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                DcMedicalDeductionsCargo theObject = new DcMedicalDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Reads the history rows for the given key and marks them as voided.
     */
    public DcMedicalDeductionsCargo[] findByPrimaryKeyVoid(int maxRows, DcMedicalDeductionsCargo dependCareDeductionsCargo) throws GenericRunTimeException
    {
        // Does not touch the main table. It reads the audit rows for the cargo's INDV_ID,
        // SEQUENCE_NUM and HISTORY_SEQ, sets voidSw to 'Y' on each, and returns them, or an empty
        // array when there are none.
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            map.put("INDV_ID", dependCareDeductionsCargo.getIndvId());
            map.put("SEQUENCE_NUM", dependCareDeductionsCargo.getSequenceNum());
            map.put("HISTORY_SEQ", dependCareDeductionsCargo.getHistorySeq());
            // A throwaway cargo supplies the TYPE that HistoryPersisterHelper needs to look up the
            // audit DAO, and the lookup is repeated on each call.
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.<DomainObject>getAuditDAOForType(new DcMedicalDeductionsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1)
            {
                ((DcMedicalDeductionsCargo) dObj).setVoidSw('Y');
            }
            // Copying the DomainObject collection into a cargo array works only because every
            // element is a DcMedicalDeductionsCargo; any other type would raise
            // ArrayStoreException.
            DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[coll1.size()];
            coll1.toArray(colrows);
            return colrows;
        }// end of try block
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Counts the S and P rows of the listed individuals and returns the count in a single cargo's
     * historySeq. If three rows match, the result is one cargo with historySeq 3.
     */
    public DcMedicalDeductionsCargo[] findIndividualsCount(int maxRows, long[] indvId) throws GenericRunTimeException
    {
        Debug.println("findIndividualsCount maxRows= " + maxRows);
        try
        {
            StringBuffer clause = new StringBuffer(" SELECT count(INDV_ID) AS COUNT FROM dc_medical_deductions  WHERE  HIST_NAV_IND IN ('S','P')  ");
            clause.append(" AND  INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++)
            {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length)
                {
                    clause.append(",");
                }
            }
            clause.append(")  ");
            Debug.println(clause.toString());
            List<DcMedicalDeductionsCargo> resultList = new ArrayList<DcMedicalDeductionsCargo>();
            SQLCommand command = getSqlCommand(clause.toString());
            // A COUNT query without GROUP BY returns exactly one row, which makes results.get(0)
            // below valid even when nothing matches; the count is then 0.
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DcMedicalDeductionsCargo theObject = new DcMedicalDeductionsCargo();
            DcRowCount row = new DcRowCount();
            DefaultPropertyPopulator populator = new DefaultPropertyPopulator();
            // The raw COUNT value is set on the DcRowCount's count property, so the populator
            // handles the type conversion before intValue is read.
            populator.populate(row, results.get(0).get("COUNT"), "count");
            // historySeq carries the count, and callers must read it there; no other property of
            // the returned cargo is set.
            theObject.setHistorySeq(row.getCount().intValue());
            resultList.add(theObject);
            DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method is used to find all records of DcMedicalDeductions depending upon the Individual
     * Ids and Begin Date range; when the void switch is set, the voided history rows are added too.
     *
     * @param maxRows
     * @param args individual ids, begin from date, begin to date, void switch
     * @throws GenericRunTimeException
     */
    public DcMedicalDeductionsCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException
    {
        // args holds, by position, the long[] ids, the begin-from Timestamp, the begin-to
        // Timestamp and a Boolean void switch. The casts fail with ClassCastException if the types
        // differ, and the void switch must not be null because it is unboxed below.
        Debug.println("findByHistory maxRows= " + maxRows);
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

        // Today's date is used only as the upper bound when a from date is given without a to
        // date.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();

        Timestamp currDate = date.getTimestamp();
        try
        {
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++)
            {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length)
                {
                    clause.append(",");
                }

            }
            clause.append(")");
            // When a to date is present, begin dates must fall between from and to inclusive,
            // whether or not from was also given.
            if (effBeginToDate != null)
            {
                clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");
            }
            // When only a from date is given, the range runs from that date through today. With
            // neither date the clause filters by individual only.
            if (effBeginFromDate != null && effBeginToDate == null)
            {

                clause.append(" AND ( EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(currDate) + " ) ");
            }

            // The order applies within each query. In the void path the audit rows are appended
            // after all main rows, so the combined array is not sorted as a whole.
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);

            // With the switch off, only the main table is read and the result is the same as a
            // plain getReturnCargo call.
            if (!voidSw)
            {
                return getReturnCargo(map);

            }
            // The same map, with the same where text, is used for the audit DAO, and each audit
            // row is marked voidSw 'Y' before it is appended to the main rows.
            Collection<DcMedicalDeductionsCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.<DomainObject>getAuditDAOForType(new DcMedicalDeductionsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1)
            {
                ((DcMedicalDeductionsCargo) dObj).setVoidSw('Y');
                coll.add((DcMedicalDeductionsCargo) dObj);
            }
            DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        }// end of try block
        catch (CheckedApplicationException e)
        {
            Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * args holds Long indvId, Long sequence number, Timestamp begin date and Boolean void switch.
     * It returns that individual's rows with the same SEQUENCE_NUM that begin strictly after the
     * date, earliest first, so element 0 is the next record.
     */
    public DcMedicalDeductionsCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException
    {
        Debug.println("findByIndvId maxRows= " + maxRows);
        // The ids must be boxed Long; an Integer in the list fails the cast with
        // ClassCastException.
        long indvId = (Long) args.get(0);
        long seqNum = (Long) args.get(1);
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = (Boolean) args.get(3);
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            String clause = "( (INDV_ID = " + indvId + ") AND (SEQUENCE_NUM = " + seqNum + " ) AND(EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
            map.put("READY_WHERE_CLAUSE", clause);
            if (!voidSw)
            {
                return getReturnCargo(map);
            }
            // Unlike findByHistory, this void path appends the audit rows without setting their
            // voidSw.
            Collection<DcMedicalDeductionsCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.<DomainObject>getAuditDAOForType(new DcMedicalDeductionsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1)
            {
                coll.add((DcMedicalDeductionsCargo) dObj);
            }
            DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        }// end of try block
        catch (CheckedApplicationException e)
        {
            Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Takes the same four arguments as findByNextRecord but keeps rows that begin strictly before
     * the date, latest first by begin date and then update date, so element 0 is the nearest
     * earlier record.
     */
    public DcMedicalDeductionsCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException
    {

        Debug.println(" findByPreviousRecord findByIndvId maxRows= " + maxRows);
        long indvId = (Long) args.get(0);
        long seqNum = (Long) args.get(1);
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = (Boolean) args.get(3);
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            String clause = "( (INDV_ID = " + indvId + ") AND (SEQUENCE_NUM = " + seqNum + " ) AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )) ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC ";
            map.put("READY_WHERE_CLAUSE", clause);
            if (!voidSw)
            {
                return getReturnCargo(map);

            }
            // Audit rows come from the same clause and follow all main rows; their voidSw is not
            // set here.
            Collection<DcMedicalDeductionsCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.<DomainObject>getAuditDAOForType(new DcMedicalDeductionsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1)
            {
                coll.add((DcMedicalDeductionsCargo) dObj);
            }
            DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        }// end of try block
        catch (CheckedApplicationException e)
        {
            Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Reads args 0 (indvId), 2 (begin date), 3 (void switch) and 4 (from date); index 1 is not
     * read. The rows are not limited to one sequence number: any row of the individual that begins
     * before effBegDt and is still open on or after fromDate matches.
     */
    public DcMedicalDeductionsCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException
    {
        Debug.println("findByPreviousDate");

        long indvId = (Long) args.get(0);
        Timestamp effBegDt = (Timestamp) args.get(2);
        Timestamp fromDate = (Timestamp) args.get(4);
        boolean voidSw = (Boolean) args.get(3);
        StringBuffer clause = new StringBuffer();
        try
        {
            clause.append("  (INDV_ID = " + indvId + ")");
            clause.append(" AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ") ");
            // A row with no end date always passes this test, because EFF_END_DT IS NULL is ORed
            // in.
            clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            if (!voidSw)
            {
                return getReturnCargo(map);
            }
            // The void path appends audit rows read with the same clause, and leaves their voidSw
            // unchanged.
            Collection<DcMedicalDeductionsCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.<DomainObject>getAuditDAOForType(new DcMedicalDeductionsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1)
            {
                coll.add((DcMedicalDeductionsCargo) dObj);
            }
            DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }// end of try block
        catch (CheckedApplicationException e)
        {
            Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The argument positions differ from findByPreviousDate: 0 is indvId, 1 the begin date, 2 the
     * void switch, 3 the from date and an optional 4 the to date. Rows of any sequence that begin
     * after the begin date and are open on or after the from date are returned, earliest first.
     */
    public DcMedicalDeductionsCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException
    {
        Debug.println("findByIndvId maxRows= " + maxRows);
        Debug.println(" findByNextDate  maxRows= " + maxRows);
        long indvId = (Long) args.get(0);
        boolean voidSw = (Boolean) args.get(2);
        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        // an optional fifth argument is the upper bound for EFF_BEGIN_DT
        Timestamp toDate = null;
        // Only a list of exactly five entries supplies toDate; with four entries it stays null and
        // no upper bound is added.
        if (args.size() == 5)
        {
            toDate = (Timestamp) args.get(4);
        }
        StringBuffer clause = new StringBuffer();
        try
        {
            // The begin date must fall after effBeginDate and, when toDate is given, up to and
            // including toDate. Earliest comes first.
            clause.append("  (INDV_ID = " + indvId + " ) AND (" + (toDate != null ? "EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(toDate) + " AND " : "") + "EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
            // The open-on-fromDate test is the same as in findByPreviousDate, so a row with no end
            // date always qualifies.
            clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            if (!voidSw)
            {
                return getReturnCargo(map);
            }
            // Audit rows read with the same clause are appended after the main rows, and their
            // voidSw is not changed.
            Collection<DcMedicalDeductionsCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.<DomainObject>getAuditDAOForType(new DcMedicalDeductionsCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1)
            {
                coll.add((DcMedicalDeductionsCargo) dObj);
            }
            DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }// end of try block
        catch (CheckedApplicationException e)
        {
            Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Selects the same rows as findIndividualsInCase, the S and P rows of the listed ids ordered
     * by INDV_ID, but it does not qualify HIST_NAV_IND with the table name and does not print the
     * clause.
     */
    public DcMedicalDeductionsCargo[] findByIndvsForBusinessRule(int maxRows, long[] indvId) throws GenericRunTimeException
    {
        Debug.println("findByIndvsForBusinessRule maxRows= " + maxRows);

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++)
            {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length)
                {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append("  AND HIST_NAV_IND IN ('S', 'P') ");

            clause.append(" ORDER BY INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);

        }// end of try block
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Passes the id under the INDV_ID key rather than a ready clause. No history, date or type
     * filter is added, and ordering is left to getAll.
     */
    public DcMedicalDeductionsCargo[] findByIndvId(int maxRows, DcMedicalDeductionsCargo cargo) throws GenericRunTimeException
    {
        Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo=" + cargo);
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("INDV_ID", cargo.getIndvId());
            return getReturnCargo(map);
        }// end of try block
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows
     * @param cargo
     * <br/>
     * @throws GenericRunTimeException
     * <br/>
     * @return DcMedicalDeductionsCargo[]
     */
    public DcMedicalDeductionsCargo[] findByIndvIdMedDeduction(int maxRows, DcMedicalDeductionsCargo cargo) throws GenericRunTimeException
    {
        // Uses the same date window as findByIndvIdCurRow, begun by cargo's effBeginDt and open
        // through its effEndDt, but keeps only DEDUCTION_TYPE_CD 'MA' rows, earliest first.
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND DEDUCTION_TYPE_CD = 'MA'  AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ") ORDER BY EFF_BEGIN_DT ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }// end of try block
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method is used to find all records of DcMedicalDeductions of the given individuals
     * that are effective in the given month.
     *
     * @param maxRows
     * @param indvIdsArr
     * @param mgmtMonth
     * @throws GenericRunTimeException
     */
    public DcMedicalDeductionsCargo[] findByMgmtMonth(int maxRows, long[] indvIdsArr, Timestamp mgmtMonth) throws GenericRunTimeException, Exception
    {
        // Keeps rows of the given individuals whose span covers mgmtMonth: begun on or before it,
        // and either open or ending on or after it. For ids {4, 8} the list reads " INDV_ID IN (4
        // , 8 ) ".
        Debug.println("DcMedicalDeductionsDAO-findByMgmtMonth() : maxRows : " + maxRows);

        // 125 is only the starting capacity; the buffer grows as ids are appended.
        StringBuffer clauseSb = new StringBuffer(125);

        try
        {

            Map<String, Object> map = new HashMap<String, Object>();

            clauseSb.append(" INDV_ID IN (");
            // A null array skips the loop, which leaves nothing between the parentheses.
            if (indvIdsArr != null)
            {
                int len = indvIdsArr.length;
                for (int i = 0; i < len; i++)
                {
                    if (i != 0)
                        clauseSb.append(" , ");

                    Debug.println("DcMedicalDeductionsDAO-findByMgmtMonth() : sent indvIdsArr[i] : " + indvIdsArr[i]);
                    clauseSb.append(indvIdsArr[i]);
                }// end of loop
            }// end of if-block checking for null of indvIds arrs

            clauseSb.append(" ) ");

            // append the EFF_BEGIN_DT <= month and EFF_END_DT range check
            clauseSb.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(mgmtMonth) + " AND ( EFF_END_DT IS NULL OR EFF_END_DT  >= " + DateFormatter.getDateForWhereClauseAnsi(mgmtMonth) + " )");
            Debug.println("DcMedicalDeductionsDAO-findByMgmtMonth() : WHERE-clauseSb : " + clauseSb);

            map.put("READY_WHERE_CLAUSE", clauseSb);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Filters by INDV_ID alone; no claim column appears in the clause, and every row of the
     * individual is returned with no ordering given.
     */
    public DcMedicalDeductionsCargo[] findByIndvClaimNumber(int maxRows, DcMedicalDeductionsCargo cargo) throws GenericRunTimeException
    {
        try
        {

            Map<String, Object> map = new HashMap<String, Object>();

            StringBuffer sqlStmt=new StringBuffer();
            	sqlStmt.append(" INDV_ID = ");
	            sqlStmt.append(cargo.getIndvId());

            Debug.println(" DcMedicalDeductions findByIndvClaimNumber" + sqlStmt.toString());
            map.put("READY_WHERE_CLAUSE", sqlStmt);
            return getReturnCargo(map);
        }// end of try block
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Keeps the individual's rows of cargo's deduction type that have no end date, newest begin
     * date first. The type code is quoted after escapeQuotes doubles any single quote in it.
     */
    public DcMedicalDeductionsCargo[] findByMedicalDeductions(int maxRows, DcMedicalDeductionsCargo cargo) throws GenericRunTimeException
    {
        try
        {

            Map<String, Object> map = new HashMap<String, Object>();

            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() + " AND DEDUCTION_TYPE_CD = '" + escapeQuotes(cargo.getDeductionTypeCd()) + "' " + "AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC";
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        }// end of try block
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Keeps every S and P row of the individual with cargo's deduction type, open or closed,
     * oldest begin date first.
     */
    public DcMedicalDeductionsCargo[] findByMedicalDeductIndvId(int maxRows, DcMedicalDeductionsCargo cargo) throws GenericRunTimeException
    {
        try
        {

            Map<String, Object> map = new HashMap<String, Object>();

            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() + "   AND DEDUCTION_TYPE_CD = '" + escapeQuotes(cargo.getDeductionTypeCd()) + "' " + "AND HIST_NAV_IND IN  ('S','P') ORDER BY EFF_BEGIN_DT";

            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        }// end of try block
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Keeps the individual's open 'MA' rows that began on or before cargo's effBeginDt, newest
     * first, so element 0 is the latest such row in effect on that date.
     */
    public DcMedicalDeductionsCargo[] findByIndvIdMedDedPartB(int maxRows, DcMedicalDeductionsCargo cargo) throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() + " AND DEDUCTION_TYPE_CD = 'MA'  AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC ";
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        }// end of try block
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * No individual filter is applied. This returns the open 'MA' rows of every individual that
     * began strictly before cargo's effBeginDt, ordered by INDV_ID; only effBeginDt is read from
     * the cargo.
     */
    public DcMedicalDeductionsCargo[] findByAllIndvMedDedPartB(int maxRows, DcMedicalDeductionsCargo cargo) throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            String WHERE_SQL = "  DEDUCTION_TYPE_CD = 'MA'  AND EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND EFF_END_DT IS NULL ORDER BY INDV_ID ";
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        }// end of try block
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the S and P rows of case lCaseNum's individuals, ordered by incurred date, minus
     * those that have a matching spend-down bill. A bill matches when it is DHS paid, not deleted,
     * has a disposition date, is linked through the allotment to an active eligibility
     * (CURRENT_ELIG_IND 'A') on the same case, and was used in a month before minEDM's month.
     */
    public DcMedicalDeductionsCargo[] findByCaseIndvforSpenDown(int maxRows, long lCaseNum,Timestamp minEDM) throws GenericRunTimeException
    {
        StringBuffer SQL = new StringBuffer();
        try
        {

            SQL.append(new StringBuilder().append("Select A.ROWID, A.* from DC_MEDICAL_DEDUCTIONS A, DC_CASE_INDIVIDUAL B where B.CASE_NUM = ")
            .append(lCaseNum)
            .append("and B.INDV_ID = A.INDV_ID ")
            .append("and A.HIST_NAV_IND in ('S','P') ")
            .append("and not exists ")
            .append("(select 1 from ed_ma_spend_down_bills C, ed_eligibility y, ed_edg_num_allotment x ")
            .append("where C.MEDICAL_BILL_SEQ_NUM = A.SEQUENCE_NUM ")
            .append("and C.DHS_PAID_SW = 'Y' ")
            .append("and C.DELETE_SW = 'N' ")
            .append("and x.EDG_NUM = c.EDG_NUM  ")                
            .append("and y.CASE_NUM = x.CASE_NUM ")
            .append("and y.EDG_TRACE_ID = c.EDG_TRACE_ID ")
            .append("and y.CURRENT_ELIG_IND = 'A' ")
            .append("and C.DISPOSITION_DT is not null and cast(USED_MONTH_DT as date) < DATE '")
            .append(DateFormatter.convSrcToDestinationDtFormat(minEDM.toString().substring(0,10),"yyyy-MM-dd","yyyy-MM"))
            .append("-01')")
            .append(" order by A.incurred_dt")
            .toString());
            List<DcMedicalDeductionsCargo> resultList = new ArrayList<DcMedicalDeductionsCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                DcMedicalDeductionsCargo theObject = new DcMedicalDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * @param maxRows
     * @param seqNumList
     * @param caseNum
     * @throws GenericRunTimeException
     * @return DcMedicalDeductionsCargo[]
     */
    public DcMedicalDeductionsCargo[] findBySeqNum(int maxRows, String seqNumList, long caseNum) throws GenericRunTimeException
    {
        // seqNumList is a comma-separated id list that toNumberList rewrites first. Rows must be
        // open and belong to an individual whose DC_CASE_INDIVIDUAL row on caseNum is open. A
        // non-numeric entry throws NumberFormatException, which this method's catch does not wrap.
        try
        {
            String WHERE_SQL = " SEQUENCE_NUM IN  (" + toNumberList(seqNumList) + ") AND " + "INDV_ID in ( select INDV_ID from dc_case_individual where CASE_NUM = " + caseNum + " and EFF_END_DT is null ) AND EFF_END_DT IS NULL ";
            List<DcMedicalDeductionsCargo> resultList = new ArrayList<DcMedicalDeductionsCargo>();
            // Each column is aliased to its name without underscores, for example INDV_ID AS
            // INDVID, and these aliases are the keys the populator receives for each row.
            SQLCommand command = getSqlCommand("select  INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, DEDUCTION_TYPE_CD AS DEDUCTIONTYPECD, MEDICAL_DED_VRF_CD AS MEDICALDEDVRFCD, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, SOURCE AS SOURCE, DUE_DT AS DUEDT, FREQUENCY_CD AS FREQUENCYCD, AMOUNT_PER_FREQ AS AMOUNTPERFREQ, BUDGET_EXP_ONE_MONTH_SW AS BUDGETEXPONEMONTHSW, NUM_MONTH_PRORATE_CD AS NUMMONTHPRORATECD, INITIAL_BILL_STATUS_CD AS INITIALBILLSTATUSCD, DATE_BILL_PAID AS DATEBILLPAID, SNAP_MED_DED_INDV_ID AS SNAPMEDDEDINDVID, FINAL_DT AS FINALDT, MONTHLY_AMT AS MONTHLYAMT, OPT_STD_MED_DED AS OPTSTDMEDDED, BILL_BY_LICENSE_PRAC AS BILLBYLICENSEPRAC, THIRD_PARTY_PAY AS THIRDPARTYPAY, BILL_LTC AS BILLLTC, EXP_CLIENT_SHARE AS EXPCLIENTSHARE, PER_LEGAL_RESP AS PERLEGALRESP, EXP_BEFORE_DTH AS EXPBEFOREDTH, PENDING_LEGAL_BENEFIT_SW AS PENDINGLEGALBENEFITSW, OUTSIDE_HELP_FOR_EXP_SW AS OUTSIDEHELPFOREXPSW, OUTSIDE_HELP_FOR_EXP_AMT AS OUTSIDEHELPFOREXPAMT, OUTSIDE_HELP_FOR_EXP_NAME AS OUTSIDEHELPFOREXPNAME, WORKSHEET_START_DT AS WORKSHEETSTARTDT, WORKSHEET_END_DT AS WORKSHEETENDDT, FIRST_PYMNT_DT AS FIRSTPYMNTDT, MNTH_PYMT_PAID_LAST_DY_MNTH_SW AS MNTHPYMTPAIDLASTDYMNTHSW, SECOND_PYMNT_DT AS SECONDPYMNTDT, SCND_PYMT_PAID_LAST_DY_MNTH_SW AS SCNDPYMTPAIDLASTDYMNTHSW, ROWID from DC_MEDICAL_DEDUCTIONS WHERE" + WHERE_SQL);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                DcMedicalDeductionsCargo theObject = new DcMedicalDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }// end of try block
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
      /**
     * @param maxRows
     * @param args EDG number, EDG trace id, disposition date
     * @throws GenericRunTimeException
     * @return DcMedicalDeductionsCargo[]
     */

    public DcMedicalDeductionsCargo[] findByEdgEdgTraceDispositionDt(int maxRows, List args) throws GenericRunTimeException
    {
        // Both ids are read through their text, so an Integer 5, a Long 5 or the String "5" all
        // parse. The parsing runs before the try, so a NumberFormatException reaches the caller
        // without being wrapped.
        long edgNum = Long.parseLong(String.valueOf(args.get(0)));
        long edgTraceId = Long.parseLong(String.valueOf(args.get(1)));
        Timestamp dispositionDt = (Timestamp) args.get(2);
        try
        {
                StringBuffer selectClause = new StringBuffer();
                // Each row carries only these nine columns, including USED_AMT from the spend-down
                // bill. This is not a full deduction row.
                selectClause.append("SELECT E.USED_AMT, D.INDV_ID, D.REMAINING_CLIENT_LIABILITY_AMT, D.CLIENT_LIABILITY_AMT, D.SEQUENCE_NUM,");
                selectClause.append(" D.PAID_TO_FIRST_NAME, D.PAID_TO_MID_NAME, D.PAID_TO_LAST_NAME, D.PAID_TO_INST_NAME");
                selectClause.append(" FROM ED_MA_SPEND_DOWN_BILLS E, DC_MEDICAL_DEDUCTIONS D,");
                selectClause.append(" ED_EDG_NUM_ALLOTMENT A, DC_CASE_INDIVIDUAL_B B");

                StringBuffer whereClause = new StringBuffer();
                // The bill must belong to this EDG number and trace id, be undeleted and flagged
                // for provider notice, and have exactly this disposition date; the deduction must
                // be open and have a client liability above zero.
                whereClause.append(" WHERE A.EDG_NUM = "+edgNum+" AND E.EDG_TRACE_ID = "+edgTraceId);
                whereClause.append(" AND E.DELETE_SW = 'N' AND E.PROVIDER_NOTIFY_SW = 'Y'");
                whereClause.append(" AND E.DISPOSITION_DT = "+DateFormatter.getDateForWhereClauseAnsi(dispositionDt));
                whereClause.append(" AND D.CLIENT_LIABILITY_AMT > 0");
                whereClause.append(" AND D.EFF_END_DT IS NULL");
                whereClause.append(" AND E.MEDICAL_BILL_SEQ_NUM = D.SEQUENCE_NUM ");
                whereClause.append(" AND E.EDG_NUM = A.EDG_NUM AND B.CASE_NUM = A.CASE_NUM");
                whereClause.append(" AND D.INDV_ID = B.INDV_ID");

                List<DcMedicalDeductionsCargo> resultList = new ArrayList<DcMedicalDeductionsCargo>();
                // selectClause is concatenated with the where text, which starts with its own
                // leading space before WHERE.
                SQLCommand command = getSqlCommand(selectClause + whereClause.toString());
                List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());
                for (Map<String, Object> obj : results) {
                    DcMedicalDeductionsCargo theObject = new DcMedicalDeductionsCargo();
                    ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                    populator.execute();
                    resultList.add(theObject);
                }
                DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[resultList.size()];
                resultList.toArray(colrows);
                return colrows;
        }// end of try block
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * 
     * @param maxRows
     * @param indvId
     * @param claimNums
     * @return DcMedicalDeductionsCargo[]
     * @throws GenericRunTimeException 
     */
    public DcMedicalDeductionsCargo[] findByIndvIdClaimNums(int maxRows, long indvId, String [] claimNums) throws GenericRunTimeException
    {
        // Keeps the individual's open rows whose SSCN is one of claimNums. Each value is quoted
        // after escaping, so {"A1", "B'2"} becomes SSCN IN ('A1','B''2').
        Debug.println("findByIndvIdClaimNums maxRows= " + maxRows);
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            
            clause.append(" INDV_ID = " + indvId + " AND SSCN IN (");
            for(int i = 0; i < claimNums.length; i++){
            	clause.append("'"+escapeQuotes(claimNums[i])+"'");
            	if (i + 1 != claimNums.length)
                {
                    clause.append(",");
                }
            }
            clause.append(") AND EFF_END_DT IS NULL ");
            map.put("READY_WHERE_CLAUSE", clause);
            
            return getReturnCargo(map);
        }// end of try block
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }//method
    
    
	public DcMedicalDeductionsCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException

	{
		// The query returns either one row or none. It returns a cargo with indvId 1 only when the
		// listed individuals have at least one S or P row with a FINAL_DT and none without one.
		// Otherwise the array is empty, so callers need only test its length.
		Debug.println("findAll maxRows= " + maxRows);
		try
		{
			// The id list is built once and reused in both subqueries.
			StringBuffer indvIdsStr = new StringBuffer();	
			for (int i = 0; i < indvId.length; i++)
                {
					indvIdsStr.append(indvId[i]);
                if (i + 1 != indvId.length)
			{
				indvIdsStr.append(",");
			}
                }

			// Returns a row only if historical records exist
			// and none of them lacks a final date
                StringBuffer clause1 = new StringBuffer();
                // The text from DAOSqlHelper.getANSIDual() is placed between the constant select
                // list and WHERE, so the statement yields at most the single constant row.
                clause1.append(" SELECT 1 AS INDV_ID " + DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS (SELECT 1 FROM DC_MEDICAL_DEDUCTIONS WHERE INDV_ID IN (");
                clause1.append(indvIdsStr);
                clause1.append(")");
                clause1.append(" AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_MEDICAL_DEDUCTIONS WHERE INDV_ID IN (");
                clause1.append(indvIdsStr);
                clause1.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NOT NULL) ");

                List<DcMedicalDeductionsCargo> resultList = new ArrayList<DcMedicalDeductionsCargo>();
			SQLCommand command = getSqlCommand(clause1.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());
                for (Map<String, Object> obj : results) {
                    DcMedicalDeductionsCargo theObject = new DcMedicalDeductionsCargo();
                    // The cast assumes the driver returns the literal 1 as a BigDecimal; any other
                    // type would raise ClassCastException.
                    theObject.setIndvId((((BigDecimal)obj.get("INDV_ID")).longValue()));
				resultList.add(theObject);
			}
			DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[resultList.size()];
                resultList.toArray(colrows);
                return colrows;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
     * @param cargo
     * @param maxRows
     * @throws GenericRunTimeException
     * @return DcMedicalDeductionsCargo[]
     */
    public DcMedicalDeductionsCargo[] findByPaidForIndvID(int maxRows, DcMedicalDeductionsCargo cargo) throws GenericRunTimeException
    {
    	// Keeps the open row for cargo's INDV_ID and SEQUENCE_NUM; nothing about payment is tested
    	// in the clause.
    	try 
    	{ 
        	String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() + "   AND SEQUENCE_NUM = " + cargo.getSequenceNum() + " AND EFF_END_DT IS NULL ";
        	
        	
            Map<String, Object> map = new HashMap<String, Object>();  
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        
        }// end of try block
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * findByAllCaseIndv for the cargo's individual (indvId), with its effBeginDt as both the begin
     * and the end date.
     */
    public DcMedicalDeductionsCargo[] findByAllCaseIndv(int maxRows, DcMedicalDeductionsCargo cargo) throws GenericRunTimeException {
        // Uses cargo's effBeginDt as both the begin and the end bound, and turns its single
        // INDV_ID into a one-element list: an id of 42 becomes "42", which toNumberList passes
        // through unchanged.
        return findByAllCaseIndv(maxRows, cargo.getEffBeginDt(), cargo.getEffBeginDt(), String.valueOf(cargo.getIndvId()));
    }

    /**
     * @return DcMedicalDeductionsCargo[]
     * @throws GenericRunTimeException
     */
    public DcMedicalDeductionsCargo[] findByAllCaseIndv(int maxRows, Timestamp tsBegDate,
    		Timestamp tsEndDate, String indvList) throws GenericRunTimeException {
        // indvList is a comma-separated id list. This overload formats dates with
        // getDateForWhereClause, where the other finders use getDateForWhereClauseAnsi. A row is
        // kept when it began on or before tsBegDate and is open or ends on or after tsEndDate.
        Map<String, Object> map = new HashMap<String, Object>();

        try {

            String whereClause = new StringBuilder()
                    .append("INDV_ID IN(").append(toNumberList(indvList)).append(")")						
					.append(" AND EFF_BEGIN_DT  <= ").append(
							DateFormatter.getDateForWhereClause(tsBegDate))
					.append(" AND (EFF_END_DT >=  ").append(
							DateFormatter.getDateForWhereClause(tsEndDate))
					.append(" OR EFF_END_DT IS NULL)").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//method end
	
	/**
	 * Method findByIndvIDForNotice.
	 *
	 * @param maxRows
	 * @param indvId
	 * @param date
	 * @return DcMedicalDeductionsCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcMedicalDeductionsCargo[] findByIndvIDForNotice(int maxRows, long indvId, String date) throws GenericRunTimeException
	{
		// Keeps the individual's S and P rows in effect on date, given as text that the database's
		// CAST to DATE must accept. The end test is strictly greater, so a row ending exactly on
		// that date is excluded, unlike the >= tests elsewhere.
		try
		{
			StringBuilder clause = new StringBuilder();
			clause.append("SELECT * FROM DC_MEDICAL_DEDUCTIONS WHERE HIST_NAV_IND IN ('S','P')");
			clause.append(" AND EFF_BEGIN_DT <= CAST('" + escapeQuotes(date) + "' AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST('" + escapeQuotes(date) + "' AS DATE))");
			clause.append(" AND INDV_ID = ").append(indvId);
		
			// Builds the command from a new ApplicationConnectionFactory on each call, instead of
			// calling getSqlCommand.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<DcMedicalDeductionsCargo> resultList = new ArrayList<DcMedicalDeductionsCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results)
			{
				DcMedicalDeductionsCargo newCargo = new DcMedicalDeductionsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[resultList.size()];
        	resultList.toArray(colrows);
			
			return colrows;		
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//method
	
	/**
	 * Method updateMonthlyAmount.
	 *
	 * @param maxRows
	 * @param cargo
	 * @return int
	 * @throws Exception
	 */
	public int updateMonthlyAmount(int maxRows, DcMedicalDeductionsCargo cargo) throws Exception {		     
	     // The UPDATE targets a single history version by INDV_ID, SEQUENCE_NUM and HISTORY_SEQ,
	     // with the monthly amount written into the text. Any CheckedApplicationException is
	     // wrapped, and other exceptions propagate as the throws clause allows.
	     String updateSt =" UPDATE dc_medical_deductions SET monthly_amt ="+cargo.getMonthlyAmt()+" where INDV_ID="+cargo.getIndvId()+" and SEQUENCE_NUM="+cargo.getSequenceNum()+" and HISTORY_SEQ="+cargo.getHistorySeq();
	     try {
				StringBuffer sql = new StringBuffer(updateSt);
				// The command is built only to borrow its data source. SQLUpdate runs updateSt
				// itself, and the int from getUpdateResults is returned as it is.
				SQLCommand command = getSqlCommand(sql.toString());
				SQLUpdate updateCommand = new SQLUpdate();
				updateCommand.setDataSource(command.getDataSource());
				int results = updateCommand.getUpdateResults(updateSt);
				return results;
	     }
	     catch (CheckedApplicationException e)
	     {
			throw new GenericRunTimeException(e.getMessage(), e);
	     }
	 }
	
	/**
	 * Has the same date window and individual filter as findByIndvIDForNotice, the end date again
	 * compared strictly. It also requires Initial_Bill_Status_Cd = 'UP' or no Date_Bill_Paid.
	 */
	public DcMedicalDeductionsCargo[] findByIndvUnpaidBillsForNotice(int maxRows, long indvId, String date) throws GenericRunTimeException
	{
		try
		{
			StringBuilder clause = new StringBuilder();
			clause.append("SELECT * FROM DC_MEDICAL_DEDUCTIONS WHERE HIST_NAV_IND IN ('S','P')");
			clause.append(" And (Initial_Bill_Status_Cd = 'UP' Or Date_Bill_Paid Is null) ");
			clause.append(" AND EFF_BEGIN_DT <= CAST('" + escapeQuotes(date) + "' AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST('" + escapeQuotes(date) + "' AS DATE))");
			clause.append(" AND INDV_ID = ").append(indvId);
		
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<DcMedicalDeductionsCargo> resultList = new ArrayList<DcMedicalDeductionsCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results)
			{
				DcMedicalDeductionsCargo newCargo = new DcMedicalDeductionsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcMedicalDeductionsCargo[] colrows = new DcMedicalDeductionsCargo[resultList.size()];
        	resultList.toArray(colrows);
			
			return colrows;		
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}//method
	
	public DcMedicalDeductionsCargo[] findByIndvIdMedicalDeductType(int maxRows, DcMedicalDeductionsCargo cargo, Timestamp asOfDate) throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            // TRUNC drops the time part of EFF_END_DT, so a row ending later on the asOfDate day
            // still counts as open on that day. The results are the S and P rows of cargo's type,
            // newest begin date first.
            String WHERE_SQL = new StringBuilder()
            					.append(" INDV_ID = ").append(cargo.getIndvId())
            					.append("   AND DEDUCTION_TYPE_CD = ")
            					.append("'").append(escapeQuotes(cargo.getDeductionTypeCd())).append("'")
            					.append(" AND HIST_NAV_IND IN  ('S','P') ")
            					.append("AND ( EFF_END_DT IS NULL OR TRUNC(EFF_END_DT) >=")
            					.append(DateFormatter.getDateForWhereClauseAnsi(asOfDate))
            					.append(" ) ORDER BY EFF_BEGIN_DT DESC").toString();

            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        }// end of try block
       
        catch (Exception e)
        {
            // Every exception, checked or not, is wrapped in GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Rows of the individuals in indvList (a delimited id list) in effect in the benefit month: EFF_BEGIN_DT <=
	 * lastDayOfMonth and EFF_END_DT >= edm or open (each when given); the code names no expense type value, so all
	 * types are returned.
	 */
	public DcMedicalDeductionsCargo[] findByIndvIdBnftMnthExpsenseType(int maxRows, Timestamp lastDayOfMonth, Timestamp edm, String indvList) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			// idList receives params before either date is added, so anything it puts there comes
			// before the date values, in the same order as the text reads.
			StringBuilder condition = new StringBuilder("INDV_ID IN (" + idList(indvList, params) + ")");
			// A null bound leaves its condition out; with both null, only the id filter and the
			// ordering remain.
			if (lastDayOfMonth != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= ?");
				params.add(lastDayOfMonth);
			}
			if (edm != null)
			{
				condition.append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
				params.add(edm);
			}
			condition.append(" ORDER BY INDV_ID, EFF_BEGIN_DT");
			// The condition text and the collected values go to findWhere together, and the array
			// order must follow the order of the placeholders in the text.
			return findWhere(condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The medical deduction rows of the case's individuals in effect today: INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE
	 * CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P')), HIST_NAV_IND IN ('S', 'P'), EFF_BEGIN_DT <= SYSDATE and EFF_END_DT
	 * empty or not before today, by INDV_ID and SEQUENCE_NUM (values: case number).
	 */
	public DcMedicalDeductionsCargo[] getDcMedicalDeductions(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			// The case number is the single value for the one placeholder. EFF_BEGIN_DT is
			// compared with SYSDATE including its time, but EFF_END_DT is compared with
			// TRUNC(SYSDATE), so a row whose end date falls earlier today still qualifies.
			return findWhere("INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P'))"
					+ " AND HIST_NAV_IND IN ('S', 'P') AND EFF_BEGIN_DT <= SYSDATE AND (EFF_END_DT IS NULL OR EFF_END_DT >= TRUNC(SYSDATE))"
					+ " ORDER BY INDV_ID, SEQUENCE_NUM", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

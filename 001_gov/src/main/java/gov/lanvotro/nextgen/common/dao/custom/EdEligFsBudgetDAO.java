/*
 * Reads food-stamp eligibility budget rows for a case and returns them as arrays of
 * EdEligFsBudgetCargo, adding finders on top of the generated DAO it extends. Lookups take one of
 * three paths. A criteria map of column values, or a ready-made where clause under
 * READY_WHERE_CLAUSE, is handed to the inherited getAll through getReturnCargo. A SQL string with
 * ? placeholders is run by the inherited getCargoArray. A SQL string with its values written in is
 * run through SQLCommand, and each row is copied into a new cargo. Many queries join
 * ED_ELIGIBILITY to filter by deletion switch, current eligibility indicator, program code and
 * payment or run dates. Each finder that runs a query catches any exception and rethrows it as
 * GenericRunTimeException with the original message and cause; no state is kept between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligFsBudgetGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ED Eligibility Budget table
 */

public class EdEligFsBudgetDAO extends EdEligFsBudgetGenDAO {

    /**
     * Shared by the map-based finders: the map's keys name columns, or carry READY_WHERE_CLAUSE,
     * and the inherited getAll returns the matching cargo collection.
     */
    private EdEligFsBudgetCargo[] getReturnCargo(Map map) throws Exception {
        // The collection is copied into an array of exactly its size, so a collection with no rows
        // gives a zero-length array rather than null.
        Collection<EdEligFsBudgetCargo> coll = this.getAll(map);
        EdEligFsBudgetCargo[] colrows = new EdEligFsBudgetCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * The criteria are the cargo's case number and trace id plus a PRE_STRIKE_IND of 'A'; no other
     * field of the cargo is read.
     */
    public EdEligFsBudgetCargo[] findByIndvId(int maxRows, EdEligFsBudgetCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            map.put("PRE_STRIKE_IND", 'A');

            return getReturnCargo(map);
        }
        catch (Exception e) {
            // e.getMessage() can be null, for instance for a NullPointerException from a null
            // cargo, but the cause is always passed on, so the stack trace survives.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds the ED_ELIG_FS_BUDGET records for authorized snapshot
     * for all of the authorized (Current Elig Ind is 'A')
     * accounts within the payment begin and end dates
     *
     * @param lCaseNum
     * @param tsMaxEDM Elig Max Date
     * @param tsMinEDM Elig Min Date
     * @return EdEligFsBudgetCargo[]
     * @throws GenericRunTimeException
     */
    public EdEligFsBudgetCargo[] findByAuth(int maxRows, long lCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException {
        try {

            // A is the budget row and B the eligibility row it belongs to, joined on case number
            // and trace id. Only undeleted B rows with CURRENT_ELIG_IND 'A' whose payment period
            // covers the bound date are kept, and a null PAYMENT_END_DT counts as an open period.
            String sql = "Select A.*, A.ROWID from ED_ELIG_FS_BUDGET A, ED_ELIGIBILITY B "
                    + "Where B.CASE_NUM = ? AND A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
                    + "AND B.DELETE_SW = 'N' " + "AND B.CURRENT_ELIG_IND = 'A' "
                    + " AND B.PAYMENT_BEG_DT  <= CAST( ? AS DATE) " + " AND (B.PAYMENT_END_DT  >= CAST( ? AS DATE) " + " OR B.PAYMENT_END_DT  is Null ) ";

            // Values follow the three placeholders in order: case number, then the formatted
            // tsMaxEDM for both the begin and end checks. With tsMaxEDM on the 15th, a row paying
            // from the 1st with no end date matches, while one ending on the 10th does not.
            List<Object> params = new ArrayList<Object>();
            params.add(lCaseNum);
            params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
            params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
            // getCargoArray is given the target class so each result row becomes an
            // EdEligFsBudgetCargo.
            return getCargoArray(sql, params, EdEligFsBudgetCargo.class);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds the ED_ELIG_FS_BUDGET records for a given Case Number and Edg Trace ID
     *
     * @param caseNum
     * @param edgTraceID
     * @return EdEligFsBudgetCargo[]
     * @throws GenericRunTimeException
     */
    public EdEligFsBudgetCargo[] findByCaseNumEDGTraceID(int maxRows, long caseNum, long edgTraceID) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CASE_NUM", caseNum);
            map.put("EDG_TRACE_ID", edgTraceID);
            // The same two keys appear in findByCaseNumAndEDGTraceID and
            // findByBeforeSpendDownMetDt, but only this method adds PRE_STRIKE_IND, so only rows
            // marked "A" come back.
            map.put("PRE_STRIKE_IND", "A");

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This methods finds the ED_ELIG_FS_BUDGET records based on the case number and the Archival date
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdEligFsBudgetCargo[] findByArchivalData(int maxRows, EdEligFsBudgetCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        try {
            // Matches case number and archive date exactly as held in the cargo; no PRE_STRIKE_IND
            // key is set, so rows of any indicator qualify.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("ARCHIVE_DT", cargo.getArchiveDt());

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdEligFsBudgetCargo[] findByPreStrikeAuth(int maxRows, long lCaseNum, Timestamp tsPreStrikeDt) throws GenericRunTimeException {
        try {

            // This method finds the ED_ELIG_FS_BUDGET records for authorized
            // (Current Elig Ind is 'A') accounts within the payment begin and
            // end dates.

            // Payment Begin and End dates are passed with the datetype of Pre Strike Date

            String sql = "Select A.*, A.ROWID from ED_ELIG_FS_BUDGET A, ED_ELIGIBILITY B "
                    + "Where B.CASE_NUM = ? " + " AND A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " + "AND B.DELETE_SW = 'N' " + "AND B.CURRENT_ELIG_IND = 'A' "
                    + " AND B.PAYMENT_BEG_DT  <= CAST( ? AS DATE) " + " AND (B.PAYMENT_END_DT  >= CAST( ? AS DATE) " + " OR B.PAYMENT_END_DT  is Null ) ";

            // Same join and filters as findByAuth; the pre-strike date fills both date
            // placeholders, so the query keeps authorized payment periods that contain that single
            // day.
            List<Object> params = new ArrayList<Object>();
            params.add(lCaseNum);
            params.add(DateFormatter.getDateForWhereNoCast(tsPreStrikeDt));
            params.add(DateFormatter.getDateForWhereNoCast(tsPreStrikeDt));
            return getCargoArray(sql, params, EdEligFsBudgetCargo.class);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdEligFsBudgetCargo[] findByCaseNumAndEDGTraceID(int maxRows, EdEligFsBudgetCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumAndEDGTraceID maxRows= " + maxRows + " cargo=" + cargo);
        try {
            // With no PRE_STRIKE_IND key, every budget row for the case and trace id is returned.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    public EdEligFsBudgetCargo[] findByCaseNumManagementMonth(int maxRows, long lCaseNum, Timestamp tsPreStrikeDt) throws GenericRunTimeException {

        try {
            // The case number and formatted date are written into the SQL text, not bound. Besides
            // the join and DELETE_SW, rows must be for program FS, have CURRENT_ELIG_IND 'A' or
            // 'P', and have a payment period covering tsPreStrikeDt, with a null end date counting
            // as open.
            StringBuilder sql = new StringBuilder("Select A.*, A.ROWID from ED_ELIG_FS_BUDGET A, ED_ELIGIBILITY B " + "Where B.CASE_NUM = ").append(lCaseNum)
                    .append(" AND A.CASE_NUM = B.CASE_NUM " + "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " + "AND B.DELETE_SW = 'N' " + "AND B.PROGRAM_CD = 'FS' " + "AND (B.CURRENT_ELIG_IND = 'A' OR B.CURRENT_ELIG_IND = 'P') " + "AND B.PAYMENT_BEG_DT  <=  ").append(DateFormatter.getDateForWhereClause(tsPreStrikeDt)).append(" AND (B.PAYMENT_END_DT  >=  ").append(DateFormatter.getDateForWhereClause(tsPreStrikeDt)).append(" OR B.PAYMENT_END_DT  is Null ) ");

            // now see if there is a match.
            List<EdEligFsBudgetCargo> resultList = new ArrayList<EdEligFsBudgetCargo>();

            // SQLCommand runs the text on a connection from ApplicationConnectionFactory. The
            // result is cast to a list of row maps, and a result of any other type raises
            // ClassCastException, which the catch wraps.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            // A single populator, configured with CargoPropertyMapper, is built once and reused
            // for every row.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // ObjectPopulator copies each row map into a fresh cargo. Results are appended in the
            // order the query returned them, and no ORDER BY is given.
            for (Map<String, Object> obj : results) {
                EdEligFsBudgetCargo theObject = new EdEligFsBudgetCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            EdEligFsBudgetCargo[] colrows = new EdEligFsBudgetCargo[resultList.size()];
            // An empty result set yields a zero-length array.
            resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds the Food Stamp ED_ELIG_FS_BUDGET records for unauthorized
     * (Current Elig Ind is 'P') Food Stamp accounts for the EDBC run date
     * passed.
     */

    public EdEligFsBudgetCargo[] findByUnAuthProcessed(int maxRows, long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {

        try {
            // Keeps undeleted rows with CURRENT_ELIG_IND 'P' whose EDBC_RUN_DT equals the run date
            // written into the SQL, so a run date carrying a time part has to match as formatted
            // by DateFormatter.
            StringBuilder sql = new StringBuilder("Select A.*, A.ROWID from ED_ELIG_FS_BUDGET A, ED_ELIGIBILITY B " + "Where B.CASE_NUM = ").append(lCaseNum)
                    .append(" AND A.CASE_NUM = B.CASE_NUM " + "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " + "AND B.DELETE_SW = 'N' " + "AND B.CURRENT_ELIG_IND = 'P' " + "AND B.EDBC_RUN_DT = ")
                    .append(DateFormatter.getDateForWhereClause(tsEDBCRunDt));

            // now see if there is a match.
            List<EdEligFsBudgetCargo> resultList = new ArrayList<EdEligFsBudgetCargo>();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Same row-to-cargo copy as findByCaseNumManagementMonth.
            for (Map<String, Object> obj : results) {
                EdEligFsBudgetCargo theObject = new EdEligFsBudgetCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            EdEligFsBudgetCargo[] colrows = new EdEligFsBudgetCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method fetches the ED_ELIG_FS_BUDGET records for a given case and edg_trace_id
     *
     * @param lCaseNum
     * @param lEdgTraceId
     * @return EdEligFsBudgetCargo[]
     * @throws GenericRunTimeException
     */

    public EdEligFsBudgetCargo[] findByBeforeSpendDownMetDt(int maxRows, long lCaseNum, long lEdgTraceId) throws GenericRunTimeException {

        try {
            // No date or pre-strike key is set, so this returns every row for the case and trace
            // id, just as findByCaseNumAndEDGTraceID does.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CASE_NUM", lCaseNum);
            map.put("EDG_TRACE_ID", lEdgTraceId);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds the ED_ELIG_FS_BUDGET records for a given Case Number for
     * 'Processed' TANF
     * and 'UnProcessed' Food Stamps records for the EDBC run date passed
     *
     * @param lCaseNum
     * @param tsEDBCRunDt
     * @return EdEligFsBudgetCargo[]
     * @throws GenericRunTimeException
     */

    public EdEligFsBudgetCargo[] findByProcTanfAndUnProcFS(int maxRows, long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {

        try {
            // The OR pairs program with indicator: a TF row needs 'P', and an FS row needs 'T' or
            // 'P', so a TF row with 'T' is left out. DELETE_SW 'N' and the EDBC_RUN_DT match sit
            // outside the parentheses and apply to both branches.
            StringBuilder sql = new StringBuilder("Select A.*, A.ROWID from ED_ELIG_FS_BUDGET A, ED_ELIGIBILITY B " + "Where B.CASE_NUM =  ").append(lCaseNum)
                    .append(" AND A.CASE_NUM = B.CASE_NUM " + "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " + "AND B.DELETE_SW = 'N' " + "AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P') "
                            + "OR (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P'))) " + "AND B.EDBC_RUN_DT = ").append(DateFormatter.getDateForWhereClause(tsEDBCRunDt));
            // now see if there is a match.
            List<EdEligFsBudgetCargo> resultList = new ArrayList<EdEligFsBudgetCargo>();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Same row-to-cargo copy as the other SQLCommand finders, so an empty result gives an
            // empty array.
            for (Map<String, Object> obj : results) {
                EdEligFsBudgetCargo theObject = new EdEligFsBudgetCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            EdEligFsBudgetCargo[] colrows = new EdEligFsBudgetCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdEligFsBudgetCargo[] findByCoCaseNumEdgTraceId(int maxRows, EdEligFsBudgetCargo cargo) throws Exception {
        try {
            // The where clause is passed whole under READY_WHERE_CLAUSE, so getAll receives SQL
            // text rather than column values. It keeps rows whose contributable gross income or
            // net income is non-zero; a row with both at 0.00 is dropped. For case 42 and trace 7
            // it begins " CASE_NUM = 42 AND EDG_TRACE_ID = 7 AND".
            String whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND EDG_TRACE_ID = " + cargo.getEdgTraceId() + " AND ((Cntbl_Grs_Inc_Amt != 0.00) OR (Net_Inc_Amt != 0.00)) ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdEligFsBudgetCargo[] findByEdgTraceIds(int maxRows, List alParams) throws GenericRunTimeException {
        Debug.println("findByEdgTraceIds maxRows= " + maxRows);
        StringBuffer sqlString = new StringBuffer();
        int i = 0;
        int ilen = 0;
        long[] edgTraceIds = null;
        Long caseNum = null;
        try {
            // alParams must hold a Long case number at index 0 and a long[] of trace ids at index
            // 1. Any other type raises ClassCastException, and a short list raises
            // IndexOutOfBoundsException; both are wrapped by the catch.
            caseNum = (Long) alParams.get(0);
            edgTraceIds = (long[]) alParams.get(1);
            ilen = edgTraceIds.length;
            sqlString.append(" CASE_NUM = ");
            sqlString.append(caseNum);
            sqlString.append(" AND EDG_TRACE_ID IN(");

            // A comma follows every id but the last. For case 12 and ids {5, 7}, the clause is "
            // CASE_NUM = 12 AND EDG_TRACE_ID IN(5,7)".
            for (i = 0; i < ilen; i++) {
                if (i != ilen - 1) {
                    sqlString.append(edgTraceIds[i] + ",");
                }
                else {
                    sqlString.append(edgTraceIds[i]);
                }
            }
            sqlString.append(")");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlString.toString());
            return getReturnCargo(map);

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds the ED_ELIG_FS_BUDGET records for given Case Number and the current and previous edgTraceIds passed
     *
     * @param CurrentedgTraceId
     * @param PreviousedgTraceId
     * @param caseNum
     * @param edgNum
     * @return EdEligFsBudgetCargo[]
     * @throws GenericRunTimeException
     */
    public EdEligFsBudgetCargo[] FindByFoodStampsBudgetCompare(int maxRows, long CurrentedgTraceId, long PreviousedgTraceId, long caseNum, long edgNum)
            throws GenericRunTimeException {

        // Joining the two ids with quote-comma-quote and then wrapping the result in quotes yields
        // a quoted list. Current 101 and previous 99 give EDG_TRACE_ID IN ('101','99') for the
        // given case number.
        String edgTraceId = String.valueOf(CurrentedgTraceId) + "','" + String.valueOf(PreviousedgTraceId);
        try {
            String strQry = " CASE_NUM = " + caseNum + " AND EDG_TRACE_ID IN ('" + edgTraceId + "')  ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", strQry);
            return this.getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This method finds the ED_ELIG_FS_BUDGET records for a given case and EDG trace ids
     *
     * @param lCaseNum
     * @param edgTraceId
     * @return EdEligFsBudgetCargo[]
     * @throws GenericRunTimeException
     */
    public EdEligFsBudgetCargo[] findByTfCaseEdgTraceIdString(int maxRows, long lCaseNum, String edgTraceId) throws GenericRunTimeException {
        try {
            // Only the budget table is read. params starts with the case number to match the first
            // placeholder, and appendInParams then adds one placeholder and one value per listed
            // trace id inside the open parenthesis.
            StringBuilder sql = new StringBuilder("Select A.*, A.ROWID from ED_ELIG_FS_BUDGET A Where A.CASE_NUM = ? AND A.EDG_TRACE_ID IN (");
            List<Object> params = new ArrayList<Object>();
            params.add(lCaseNum);
            appendInParams(sql, params, edgTraceId);
            // Closes the IN list, keeps only rows with PRE_STRIKE_IND 'A' and sorts them by trace
            // id.
            sql.append(") AND A.PRE_STRIKE_IND = 'A' ORDER BY A.EDG_TRACE_ID");

            return getCargoArray(sql.toString(), params, EdEligFsBudgetCargo.class);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdEligFsBudgetCargo[] findByIndvsForChildSupportForRmbRmc(int maxRows, String caseNum) throws GenericRunTimeException {

        int len = 0;
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer clause = null;
        try {

            clause = new StringBuffer();
            // The outer query takes budget rows of the case whose trace id is chosen by the
            // subquery that follows.
            clause.append("Select A.*, A.ROWID from ED_ELIG_FS_BUDGET A Where A.CASE_NUM = ?");
            clause.append(
                    " AND A.EDG_TRACE_ID IN (SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM = ? and PROGRAM_CD='FS' AND CURRENT_ELIG_IND='A' AND DELETE_SW='N' AND PRE_STRIKE_IND = 'A' ");

            // TRUNC(SYSDATE, 'month') is the first day of the current month and LAST_DAY(SYSDATE)
            // its last. Only payment periods lying wholly inside the current calendar month supply
            // trace ids, and a null PAYMENT_END_DT fails the comparison and is left out.
            clause.append(" AND PAYMENT_BEG_DT >= TRUNC (SYSDATE, 'month') AND PAYMENT_END_DT <= LAST_DAY(SYSDATE) )");

            List<Object> params = new ArrayList<Object>();
            // The same case number string fills both placeholders: first the outer budget filter,
            // then the subquery.
            params.add(caseNum);
            params.add(caseNum);
            return getCargoArray(clause.toString(), params, EdEligFsBudgetCargo.class);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdEligFsBudgetCargo[] findByCaseNumberVal(int maxRows, long caseNum, String edgTraceId) throws GenericRunTimeException {
        try {
            // Single quotes are removed before splitting, so "10,11" and "'10','11'" both become
            // two values, "10" and "11".
            if (edgTraceId.contains("'")) {
                edgTraceId = edgTraceId.replace("'", "");
            }
            String[] strArray = edgTraceId.split(",");
            ArrayList<Object> params = new ArrayList<Object>();
            // Columns are listed one by one, each aliased to its own name with the underscores
            // removed (NET_INC_AMT AS NETINCAMT), and rowid comes last; the IN list is left open
            // for placeholders.
            StringBuffer sqlString = new StringBuffer(
                    "select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, GRS_ERN_INC_AMT AS GRSERNINCAMT, ERN_INC_DSRG_AMT AS ERNINCDSRGAMT, NET_ERN_INC_AMT AS NETERNINCAMT, GRS_UN_INC_AMT AS GRSUNINCAMT, APPLD_INC_ASG_AMT AS APPLDINCASGAMT, ADJ_GRS_INC_AMT AS ADJGRSINCAMT, FARM_LOSS_AMT AS FARMLOSSAMT, DEP_CARE_EXP_AMT AS DEPCAREEXPAMT, ILLEGAL_SE_INC_AMT AS ILLEGALSEINCAMT, STD_DED_AMT AS STDDEDAMT, MED_EXP_AMT AS MEDEXPAMT, CHLD_SUP_EXP_AMT AS CHLDSUPEXPAMT, MAX_EXC_SHL_AMT AS MAXEXCSHLAMT, NET_INC_AMT AS NETINCAMT, NET_INC_LIMIT_AMT AS NETINCLIMITAMT, NET_TEST_RSLT_CD AS NETTESTRSLTCD, FS_CG_SIZE AS FSCGSIZE, PRRT_CG_SIZE AS PRRTCGSIZE, FS_HH_SIZE AS FSHHSIZE, MAX_FS_ALLOT_AMT AS MAXFSALLOTAMT, NET_INC_30_PCT_AMT AS NETINC30PCTAMT, MTHLY_FS_ALLOT_AMT AS MTHLYFSALLOTAMT, PRRT_FS_ALLOT_AMT AS PRRTFSALLOTAMT, NET_FS_ALLOT_AMT AS NETFSALLOTAMT, HOMELESS_ALLOW_AMT AS HOMELESSALLOWAMT, STD_UTL_ALLOW_AMT AS STDUTLALLOWAMT, BAS_UTL_ALLOW_AMT AS BASUTLALLOWAMT, ACT_UTL_EXP_AMT AS ACTUTLEXPAMT, TEL_STD_ALLOW_AMT AS TELSTDALLOWAMT, UNOCCP_HOME_EXP_AMT AS UNOCCPHOMEEXPAMT, TOT_SHL_COST_AMT AS TOTSHLCOSTAMT, ADJ_EXC_SHL_AMT AS ADJEXCSHLAMT, TOT_GRS_INC_AMT AS TOTGRSINCAMT, GRS_INC_LIMIT_AMT AS GRSINCLIMITAMT, GRS_TEST_RSLT_CD AS GRSTESTRSLTCD, GRS_165_INC_LIMIT_AMT AS GRS165INCLIMITAMT, GRS_165_TEST_RSLT_CD AS GRS165TESTRSLTCD, PRE_STRIKE_GRS_TEST_RSLT_CD AS PRESTRIKEGRSTESTRSLTCD, PRE_STRIKE_NET_INC_AMT AS PRESTRIKENETINCAMT, PRE_STRIKE_NET_TEST_RSLT_CD AS PRESTRIKENETTESTRSLTCD, SE_INC_ELIG_EID_AMT AS SEINCELIGEIDAMT, SE_INC_INELIG_EID_AMT AS SEINCINELIGEIDAMT, ERN_INC_ELIG_EID_AMT AS ERNINCELIGEIDAMT, ERN_INC_INELIG_EID_AMT AS ERNINCINELIGEIDAMT, TOT_INC_ELIG_EID_AMT AS TOTINCELIGEIDAMT, ALLOW_DEP_CARE_EXP_AMT AS ALLOWDEPCAREEXPAMT, EXC_SHL_LIMIT_AMT AS EXCSHLLIMITAMT, COUNT_OF_PRRT_DAYS AS COUNTOFPRRTDAYS, CNTBL_GRS_INC_AMT AS CNTBLGRSINCAMT, CNTBL_GRS_165_INC_AMT AS CNTBLGRS165INCAMT, PRE_STRIKE_CNTBL_GRS_INC_AMT AS PRESTRIKECNTBLGRSINCAMT, FS_165_TEST_SIZE AS FS165TESTSIZE, SE_165_INC_ELIG_EID_AMT AS SE165INCELIGEIDAMT, SE_165_INC_INELIG_EID_AMT AS SE165INCINELIGEIDAMT, ERN_165_INC_ELIG_EID_AMT AS ERN165INCELIGEIDAMT, ERN_165_INC_INELIG_EID_AMT AS ERN165INCINELIGEIDAMT, FARM_LOSS_165_AMT AS FARMLOSS165AMT, GRS_165_UN_INC_AMT AS GRS165UNINCAMT, NET_165_SE_INC_AMT AS NET165SEINCAMT, NET_SE_INC_AMT AS NETSEINCAMT, HOUSING_EXP_AMT AS HOUSINGEXPAMT, APP_RECERT_UTIL_ELIG_CD AS APPRECERTUTILELIGCD, APP_RECERT_UTIL_OPTED_CD AS APPRECERTUTILOPTEDCD, POST_EID_INC_AMT AS POSTEIDINCAMT, ADJ_GRS_INC_50_PCT_AMT AS ADJGRSINC50PCTAMT, GC_FISCAL_QTR_CNTBL_INC_AMT AS GCFISCALQTRCNTBLINCAMT, ARCHIVE_DT AS ARCHIVEDT, IPV_SIZE AS IPVSIZE, MAX_CGIPV_ALLOT_AMT AS MAXCGIPVALLOTAMT, MTHLY_CGIPV_ALLOT_AMT AS MTHLYCGIPVALLOTAMT, PRE_STRIKE_IND AS PRESTRIKEIND, FPIL_130_INC_LIMIT_AMT AS FPIL130INCLIMITAMT, FPIL_165_INC_LIMIT_AMT AS FPIL165INCLIMITAMT, APP_RECERT_FPIL_130_LIMIT_AMT AS APPRECERTFPIL130LIMITAMT, REM_FARM_LOSS_AMT AS REMFARMLOSSAMT, FARM_LOSS_DED_FROM_SE_AMT AS FARMLOSSDEDFROMSEAMT, FARM_LOSS_DED_FROM_ERN_INC_AMT AS FARMLOSSDEDFROMERNINCAMT, FARM_LOSS_DED_UNERN_INC_AMT AS FARMLOSSDEDUNERNINCAMT, NET_UNERN_INC_AMT AS NETUNERNINCAMT, STANDARD_DED_AMT AS STANDARDDEDAMT, STD_NON_HEAT_ELECT_ALLOW_AMT AS STDNONHEATELECTALLOWAMT, STD_WATER_SEWER_ALLOW_AMT AS STDWATERSEWERALLOWAMT, STD_COOK_FUEL_ALLOW_AMT AS STDCOOKFUELALLOWAMT, STD_TRASH_GARB_ALLOW_AMT AS STDTRASHGARBALLOWAMT, EXC_SHL_DED_AMT AS EXCSHLDEDAMT, RSDI_INC_AMT AS RSDIINCAMT, SSI_INC_AMT AS SSIINCAMT, FS_STIMULUS_AMT AS FSSTIMULUSAMT, ERN_INC_DED_PCT AS ERNINCDEDPCT, ERN_INC_DED_AMT AS ERNINCDEDAMT, MED_DED_AMT AS MEDDEDAMT, TOT_MED_EXP_DED AS TOTMEDEXPDED, NET_INC_TEST_RSLT_CD AS NETINCTESTRSLTCD, RECOUPMENT_AMT AS RECOUPMENTAMT, NET_BENEFIT_AMT AS NETBENEFITAMT, ALLOWANCE_TYPE AS ALLOWANCETYPE, rowid from ED_ELIG_FS_BUDGET WHERE CASE_NUM =  ? AND EDG_TRACE_ID IN (");
            params.add(caseNum);
            // Each split value gets a placeholder, with a comma between neighbours, and is added
            // to params right after the case number in the same order.
            for (int i = 0; i < strArray.length; i++) {

                sqlString.append("?");
                params.add(strArray[i]);
                if (i + 1 != strArray.length) {
                    sqlString.append(",");
                }
            }

            // Closes the IN list and sorts the rows by trace id.
            sqlString.append(") ORDER BY EDG_TRACE_ID ");

            EdEligFsBudgetCargo[] cargoArray = getCargoArray(sqlString.toString(), params, EdEligFsBudgetCargo.class);
            return cargoArray;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This method finds the ED_ELIG_FS_BUDGET records for a given case and EDG trace ids
     *
     * @param lCaseNum
     * @param edgTraceId
     * @return EdEligFsBudgetCargo[]
     * @throws GenericRunTimeException
     */
    public EdEligFsBudgetCargo[] findByTfCaseEdgTraceIdStringNCH001(int maxRows, long lCaseNum, String edgTraceId) throws GenericRunTimeException {
        try {
            // Builds the same statement and parameters as findByTfCaseEdgTraceIdString, so both
            // return the same rows for the same input.
            StringBuilder sql = new StringBuilder("Select A.*, A.ROWID from ED_ELIG_FS_BUDGET A Where A.CASE_NUM = ? AND A.EDG_TRACE_ID IN (");
            List<Object> params = new ArrayList<Object>();
            params.add(lCaseNum);
            appendInParams(sql, params, edgTraceId);
            sql.append(") AND A.PRE_STRIKE_IND = 'A' ORDER BY A.EDG_TRACE_ID");

            return getCargoArray(sql.toString(), params, EdEligFsBudgetCargo.class);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Removes every single quote, splits on commas and trims each piece. It appends one ? per
     * piece, separated by commas, and adds the piece to params in the same order. For "'3', '4'"
     * it appends ?,? and adds "3" and "4". Values are added as strings, and the caller writes the
     * surrounding parentheses.
     */
    private static void appendInParams(StringBuilder sql, List<Object> params, String values) {
        String[] parts = values.replace("'", "").split(",");
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sql.append(",");
            }
            sql.append("?");
            params.add(parts[i].trim());
        }
    }

    /**
     * This method finds all ED_ELIG_FS_BUDGET records for a given case number whose payment period covers the max date passed with the current_elig_ind of 'C'
     *
     * @param lCaseNum
     * @param tsMaxEDM
     * @param tsMinEDM
     * @return EdEligFsBudgetCargo[]
     * @throws GenericRunTimeException
     */
    public EdEligFsBudgetCargo[] findAllPrevAuth(int maxRows, long lCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException {
        try {

            // Same join, DELETE_SW check and payment-date test as findByAuth, but CURRENT_ELIG_IND
            // must be 'C' instead of 'A'.
            String sql = "Select A.*, A.ROWID from ED_ELIG_FS_BUDGET A, ED_ELIGIBILITY B "
                    + "Where B.CASE_NUM = ? AND A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "
                    + "AND B.DELETE_SW = 'N' " + "AND B.CURRENT_ELIG_IND = 'C' "
                    + " AND B.PAYMENT_BEG_DT  <= CAST( ? AS DATE) " + " AND (B.PAYMENT_END_DT  >= CAST( ? AS DATE) " + " OR B.PAYMENT_END_DT  is Null ) ";

            // Placeholders are filled in order: the case number, then the formatted tsMaxEDM for
            // both the begin and the end comparison.
            List<Object> params = new ArrayList<Object>();
            params.add(lCaseNum);
            params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
            params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
            return getCargoArray(sql, params, EdEligFsBudgetCargo.class);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Actual budgets (PRE_STRIKE_IND 'A') of the case and trace id (values: caseNum, edgTraceId); as findByCaseNumEDGTraceID.
     */
    public EdEligFsBudgetCargo[] getEdgFSBudget(int maxRows, long caseNum, long edgTraceId) throws GenericRunTimeException {
        return findByCaseNumEDGTraceID(maxRows, caseNum, edgTraceId);
    }

    /**
     * Actual budgets (PRE_STRIKE_IND 'A') of the case for the comma-separated trace ids, by trace id (values: caseNum,
     * edgTraceIdList); as findByTfCaseEdgTraceIdString.
     */
    public EdEligFsBudgetCargo[] getEdEligFsBudgetdao(int maxRows, long caseNum, String edgTraceIdList) throws GenericRunTimeException {
        return findByTfCaseEdgTraceIdString(maxRows, caseNum, edgTraceIdList);
    }
}

/*
 * Reads rows of ED_ELIG_NOTICE_REASONS for one case and returns them as EdEligNoticeReasonsCargo
 * arrays, or as yes/no answers from count queries. Most finders join each reason row to
 * ED_ELIGIBILITY on case number and EDG trace id, and filter on the eligibility row's delete
 * switch, indicators, program, status and dates. Statements reach the database by three routes.
 * Simple column matches go as a map to the inherited getAll through getReturnCargo. Bound
 * statements go to the inherited getCargoArray or findWhere. The rest run directly through
 * SQLCommand, and their row maps are copied into new cargos. The class keeps no state, so its
 * finders can be called in any order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligNoticeReasonsGenDAO;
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
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Each finder catches every exception and rethrows it as the unchecked GenericRunTimeException
 * with the original message and cause, so callers handle one exception type. Each boolean check
 * returns true only when its count query reports more than zero rows.
 */
public class EdEligNoticeReasonsDAO extends EdEligNoticeReasonsGenDAO {
    
    /**
     * Turns a comma separated list into one '?' per item for an IN list and returns that
     * placeholder text. It appends each trimmed item to params, as a String, in list order.
     * Example: "'101', '102'" gives "?,?" and adds "101" then "102". The items are appended after
     * whatever params already holds, so the caller must add the values of every earlier '?' first.
     * An empty string still gives one '?' bound to an empty string. A null list throws, and the
     * calling finder wraps that.
     */
    private static String bindValueList(String values, List<Object> params) {
        // Single quotes are removed before splitting, so quoted and unquoted lists bind the same
        // values.
        String[] items = values.replace("'", "").split(",");
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            // The comma goes before every item but the first, so n items give n-1 commas between n
            // placeholders.
            if (i > 0)
                placeholders.append(",");
            placeholders.append("?");
            // The trim keeps spaces after commas out of the bound values, so "1, 2" binds "2" and
            // not " 2".
            params.add(items[i].trim());
        }
        return placeholders.toString();
    }

    /**
     * Passes the column-to-value map to the inherited getAll and copies the returned collection
     * into an array of exactly its size. An empty result therefore comes back as a zero-length
     * array, not null.
     */
    private EdEligNoticeReasonsCargo[] getReturnCargo(Map map) throws Exception {

        Collection coll = getAll(map);
        EdEligNoticeReasonsCargo[] colrows = new EdEligNoticeReasonsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * To retrieve the list of records from  ED_ELIG_NOTICE_REASONS table
     * based on Case Number and EDG Trace ID
     *  @param EdEligNoticeReasonsCargo argument
     */
    public EdEligNoticeReasonsCargo[] findByCaseNumber(int maxRows,
                                                       EdEligNoticeReasonsCargo cargo) throws GenericRunTimeException {
        EdEligNoticeReasonsCargo[] returnedObjects = null;

        // The trace runs before the try, and string concatenation prints a null cargo as "null". A
        // null cargo fails at the first getter inside the try, and that failure is wrapped.
        Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" +
                      cargo);

        try {
            Map map = new HashMap();
            // Both values are taken from the cargo as returned by its getters, and the keys are
            // column names that getAll is given unchanged.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID",
                    cargo.getEdgTraceId());
            // A call with the same case number and trace id as findByCaseEDGTraceID,
            // findByEDGTraceID or findByBeforeSpendDownMetDt builds the same two-key map, so those
            // finders return the same rows.
            returnedObjects = getReturnCargo(map);
        } catch (Exception e) {
            // Any failure, including a null cargo, is rethrown unchecked with its cause kept.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return returnedObjects;
    }

    /**
     * To retrieve the list of records from  ED_ELIG_NOTICE_REASONS table
     * based on Case Number and EDG Trace IDs
     *  @param long, String arguments
     */

    public EdEligNoticeReasonsCargo[] findByCaseNumberEdgTraceIds(int maxRows,
                                                                  long lCaseNum,
                                                                  String sEdgTraceIds) throws GenericRunTimeException {
        EdEligNoticeReasonsCargo[] returnedObjects = null;

        try {
            // The case number is the first parameter because its '?' comes before the IN list that
            // bindValueList fills.
            List<Object> params = new ArrayList<Object>();
            params.add(new Long(lCaseNum));
            // Example: case 7 with "11,12" gives "( A.CASE_NUM = ? AND  A.EDG_TRACE_ID IN ( ?,?
            // ))", bound to 7, "11" and "12". The trace ids are bound as strings.
            String sql =
                "SELECT A.*, A.ROWID FROM ED_ELIG_NOTICE_REASONS A WHERE ( A.CASE_NUM = ? AND  A.EDG_TRACE_ID IN ( " +
                bindValueList(sEdgTraceIds, params) + "))";

            // The inherited getCargoArray receives the statement, the ordered values and the cargo
            // class, and returns the cargo array.
            returnedObjects = getCargoArray(sql, params, EdEligNoticeReasonsCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return returnedObjects;
    }

    /**
     * The method returns EdEligNoticeReasonsCargo array, based on caseNum and
     * EDBC Run Date
     *
     * @return EdEligNoticeReasonsCargo[]
     * @param long, Timestamp
     **/
    public EdEligNoticeReasonsCargo[] findByUnAuth(int maxRows, long lCaseNum,
                                                   Timestamp tsEDBCRunDt) throws GenericRunTimeException {

        // The case number and the run date are written into the SQL text, not bound. The date text
        // from DateFormatter.getDateForWhereClause follows " = ", so it has to be a complete SQL
        // date expression on its own.
        try {
            StringBuffer sql = new StringBuffer();
            // A.ROWID is selected next to all reason columns, so each row map also carries the row
            // id.
            sql.append("Select A.*, A.ROWID ");
            sql.append("from ED_ELIG_NOTICE_REASONS A,        ");
            sql.append("ED_ELIGIBILITY B ");
            sql.append("Where B.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append(lCaseNum);
            sql.append(" AND A.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append("B.");
            sql.append("CASE_NUM");
            sql.append(" ");
            sql.append("AND A.");
            sql.append("EDG_TRACE_ID");
            sql.append(" = ");
            sql.append("B.");
            sql.append("EDG_TRACE_ID");
            sql.append(" ");
            sql.append("AND B.");
            sql.append("DELETE_SW");
            // Only non-deleted eligibility rows with CURRENT_ELIG_IND 'T' and the given
            // EDBC_RUN_DT contribute. A reason row is returned once for every eligibility row it
            // joins to.
            sql.append(" = 'N' ");
            sql.append("AND B.");
            sql.append("CURRENT_ELIG_IND");
            sql.append(" = 'T' ");
            sql.append("AND B.");
            sql.append("EDBC_RUN_DT");
            sql.append(" = ");
            sql.append(DateFormatter.getDateForWhereClause(tsEDBCRunDt));

            List<EdEligNoticeReasonsCargo> resultList =
                new ArrayList<EdEligNoticeReasonsCargo>();

            // The command gets a new connection factory and no parameter list, because every value
            // is already in the SQL text.
            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               sql.toString());
            // The result is used as a list of row maps keyed by column. If execute returns any
            // other type, the cast throws, and the catch wraps that.
            List<Map<String, Object>> results =
                (ArrayList)command.execute();


            // One populator with its mapper is built before the loop and shared by every row. Only
            // the ObjectPopulator is created per row.
            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row map fills its own new cargo, and the cargos keep the row order of the
            // result.
            for (Map<String, Object> obj : results) {
                EdEligNoticeReasonsCargo theObject =
                    new EdEligNoticeReasonsCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            // The array is sized from the list, so no rows gives a zero-length array.
            EdEligNoticeReasonsCargo[] colrows =
                new EdEligNoticeReasonsCargo[resultList.size()];

            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * The method returns EdEligNoticeReasonsCargo array, based on caseNum
     *
     * @return EdEligNoticeReasonsCargo[]
     * @param long
     **/
    public EdEligNoticeReasonsCargo[] findByEDBCProcess(int maxRows,
                                                        long lCaseNum) throws GenericRunTimeException {

        // Same join as findByUnAuth, but it keeps eligibility rows with CURRENT_ELIG_IND 'P' and
        // applies no run date filter.
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("Select A.*, A.ROWID ");
            sql.append("from ED_ELIG_NOTICE_REASONS A, ");
            sql.append("ED_ELIGIBILITY B ");
            sql.append("Where B.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append(lCaseNum);
            sql.append(" AND A.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append("B.");
            sql.append("CASE_NUM");
            sql.append(" ");
            sql.append("AND B.");
            sql.append("DELETE_SW");
            sql.append(" = 'N' ");
            sql.append("AND B.");
            sql.append("CURRENT_ELIG_IND");
            sql.append(" = 'P' AND A.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append("B.");
            sql.append("CASE_NUM");
            sql.append(" ");
            sql.append("AND A.");
            sql.append("EDG_TRACE_ID");
            sql.append(" = ");
            sql.append("B.");
            sql.append("EDG_TRACE_ID");
            sql.append(" ");
            // In SQL, DESC applies only to PROGRAM_CD. Rows are sorted by PAYMENT_BEG_DT
            // ascending, and rows with equal begin dates are sorted by program code descending.
            // The unqualified column names must resolve to exactly one of the two tables.
            sql.append(" ORDER BY PAYMENT_BEG_DT, PROGRAM_CD desc ");
            List<EdEligNoticeReasonsCargo> resultList =
                new ArrayList<EdEligNoticeReasonsCargo>();

            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               sql.toString());
            List<Map<String, Object>> results =
                (ArrayList)command.execute();


            // Same population as the other SQLCommand finders: one shared populator, one new cargo
            // per row, and a zero-length array when nothing matches.
            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdEligNoticeReasonsCargo theObject =
                    new EdEligNoticeReasonsCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdEligNoticeReasonsCargo[] colrows =
                new EdEligNoticeReasonsCargo[resultList.size()];

            resultList.toArray(colrows);
            return colrows;


        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * The method returns EdEligNoticeReasonsCargo array, based on caseNum and
     * Application Date
     *
     * @return EdEligNoticeReasonsCargo[]
     * @param long, Timestamp
     **/
    public EdEligNoticeReasonsCargo[] findByPriorApplAuth(int maxRows,
                                                          long lCaseNum,
                                                          Timestamp tsApplDt) throws GenericRunTimeException {
        // Keeps active ('A') FS eligibility rows of the case that began before the application
        // date and either ended before it or have no end date. A row that ends on or after the
        // application date is excluded even if it began earlier.
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("Select A.*, A.ROWID ");
            sql.append("from ED_ELIG_NOTICE_REASONS A, ");
            sql.append("ED_ELIGIBILITY B ");
            sql.append("Where B.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append(lCaseNum);
            sql.append(" AND A.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append("B.");
            sql.append("CASE_NUM");
            sql.append(" ");
            sql.append("AND A.");
            sql.append("EDG_TRACE_ID");
            sql.append(" = ");
            sql.append("B.");
            sql.append("EDG_TRACE_ID");
            sql.append(" ");
            sql.append("AND B.");
            sql.append("DELETE_SW");
            sql.append(" = 'N' ");
            sql.append("AND B.");
            sql.append("CURRENT_ELIG_IND");
            sql.append(" = 'A' ");
            sql.append(" AND B.");
            sql.append("PROGRAM_CD");
            sql.append(" = 'FS'");
            sql.append(" AND B.");
            sql.append("PAYMENT_BEG_DT");
            sql.append("  < ");
            // Both date comparisons use the same formatted date text, placed into the SQL twice.
            sql.append(DateFormatter.getDateForWhereClause(tsApplDt));
            sql.append(" AND (B.");
            sql.append("PAYMENT_END_DT");
            sql.append("  < ");
            sql.append(DateFormatter.getDateForWhereClause(tsApplDt));
            sql.append(" OR B.");
            sql.append("PAYMENT_END_DT");
            // The IS NULL branch sits inside parentheses so it only widens the end-date test. It
            // does not bypass the program, indicator or begin-date conditions.
            sql.append("  is Null ) ");


            List<EdEligNoticeReasonsCargo> resultList =
                new ArrayList<EdEligNoticeReasonsCargo>();

            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               sql.toString());
            List<Map<String, Object>> results =
                (ArrayList)command.execute();


            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdEligNoticeReasonsCargo theObject =
                    new EdEligNoticeReasonsCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdEligNoticeReasonsCargo[] colrows =
                new EdEligNoticeReasonsCargo[resultList.size()];

            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To retrieve the list of records from  ED_ELIG_NOTICE_REASONS table
     *  based on Case Number and Archive Date
     *  @param EdEligNoticeReasonsCargo argument
     */
    public EdEligNoticeReasonsCargo[] findByArchivalData(int maxRows,
                                                         EdEligNoticeReasonsCargo cargo) throws GenericRunTimeException {
        EdEligNoticeReasonsCargo[] returnedObjects = null;

        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" +
                      cargo);

        try {
            // Matches on case number and archive date as the cargo holds them. A null archive date
            // from the cargo goes into the map unchanged.
            Map map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("ARCHIVE_DT", cargo.getArchiveDt());
            returnedObjects = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return returnedObjects;
    }

    /**
     * To retrieve the list of records from  ED_ELIG_NOTICE_REASONS table
     * based on Case Number and EDG Trace ID
     *  @param aCaseNum and aEdgTraceID arguments
     */
    public EdEligNoticeReasonsCargo[] findByEDGTraceID(int maxRows,
                                                       long aCaseNum,
                                                       long aEdgTraceID) throws GenericRunTimeException {
        try {
            Map map = new HashMap();
            // The long arguments are autoboxed to Long when placed in the map.
            map.put("CASE_NUM", aCaseNum);
            map.put("EDG_TRACE_ID", aEdgTraceID);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Retrieves the notice reasons of the case's pending eligibility records
     * (status other than 'PE') for the given EDBC run date.
     * */
    public EdEligNoticeReasonsCargo[] findByAuthorizableRecords(int maxRows,
                                                                long lCaseNum,
                                                                Timestamp tsEDBCRunDt) throws GenericRunTimeException {
        try {

            // Keeps non-deleted eligibility rows of the case with CURRENT_ELIG_IND 'P' and the
            // given EDBC_RUN_DT, and drops those whose CG_STATUS_CD is 'PE'.
            StringBuffer sql = new StringBuffer();

            sql.append("Select A.*, A.ROWID ");
            sql.append("from ED_ELIG_NOTICE_REASONS A, ");
            sql.append("ED_ELIGIBILITY B ");
            sql.append("Where B.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append(lCaseNum);
            sql.append(" AND B.");
            sql.append("CG_STATUS_CD");
            // Under SQL rules, "<> 'PE'" is never true for a null status, so rows with no
            // CG_STATUS_CD are excluded as well.
            sql.append(" <> 'PE' ");
            sql.append("AND A.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append("B.");
            sql.append("CASE_NUM");
            sql.append(" ");
            sql.append("AND A.");
            sql.append("EDG_TRACE_ID");
            sql.append(" = ");
            sql.append("B.");
            sql.append("EDG_TRACE_ID");
            sql.append(" ");
            sql.append("AND B.");
            sql.append("DELETE_SW");
            sql.append(" = 'N' ");
            sql.append("AND B.");
            sql.append("EDBC_RUN_DT");
            sql.append(" = ");
            // The date text is pasted in the same way as in findByUnAuth, directly after " = ".
            sql.append(DateFormatter.getDateForWhereClause(tsEDBCRunDt));
            sql.append("AND B.");
            sql.append("CURRENT_ELIG_IND");
            sql.append(" = 'P' ");


            List<EdEligNoticeReasonsCargo> resultList =
                new ArrayList<EdEligNoticeReasonsCargo>();

            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               sql.toString());
            List<Map<String, Object>> results =
                (ArrayList)command.execute();


            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdEligNoticeReasonsCargo theObject =
                    new EdEligNoticeReasonsCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdEligNoticeReasonsCargo[] colrows =
                new EdEligNoticeReasonsCargo[resultList.size()];

            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * To retrieve the list of records from  ED_ELIG_NOTICE_REASONS table
     *  based on Case Number and Edg Trace ID
     *  @param long, long values
     */
    public EdEligNoticeReasonsCargo[] findByBeforeSpendDownMetDt(int maxRows,
                                                                 long lCaseNum,
                                                                 long lEdgTraceId) throws GenericRunTimeException {
        EdEligNoticeReasonsCargo[] returnedObjects = null;

        try {
            Map map = new HashMap();
            // The same map as findByEDGTraceID, so both finders return the same rows for the same
            // case number and trace id.
            map.put("CASE_NUM", lCaseNum);
            map.put("EDG_TRACE_ID", lEdgTraceId);
            returnedObjects = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return returnedObjects;
    }

    /**
     * The method returns EdEligNoticeReasonsCargo array, based on caseNum and
     * a list of EDG Trace IDs.
     *
     * @return EdEligNoticeReasonsCargo[]
     * @param long, Timestamp, String
     **/
    public EdEligNoticeReasonsCargo[] findBySASReceive(int maxRows,
                                                       long lCaseNum,
                                                       Timestamp tsEdbcRunDt,
                                                       String sEdgTraceIdList) throws GenericRunTimeException {
        EdEligNoticeReasonsCargo[] returnedObjects = null;
        try {
            // The case number goes in first, ahead of the trace-id placeholders that bindValueList
            // appends.
            List<Object> params = new ArrayList<Object>();
            params.add(new Long(lCaseNum));
            // The statement filters only on case number and the trace-id list. tsEdbcRunDt takes
            // no part in the query.
            String sql =
                "SELECT A.*, A.ROWID FROM ED_ELIG_NOTICE_REASONS A WHERE A.CASE_NUM = ? AND A.EDG_TRACE_ID IN (" +
                bindValueList(sEdgTraceIdList, params) + ")";

            returnedObjects = getCargoArray(sql, params, EdEligNoticeReasonsCargo.class);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return returnedObjects;
    }

    /**
     * The method returns EdEligNoticeReasonsCargo array, based on caseNum and
     * EDBC Run Date
     *
     * @return EdEligNoticeReasonsCargo[]
     * @param long, Timestamp
     **/
    public EdEligNoticeReasonsCargo[] findByProcTanfAndUnProcFS(int maxRows,
                                                                long lCaseNum,
                                                                Timestamp tsEDBCRunDt) throws GenericRunTimeException {

        try {
            StringBuffer sql = new StringBuffer();
            sql.append("Select A.*, A.ROWID ");
            sql.append("from ED_ELIG_NOTICE_REASONS A,        ");
            sql.append("ED_ELIGIBILITY B ");
            sql.append("Where B.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append(lCaseNum);
            sql.append(" AND A.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append("B.");
            sql.append("CASE_NUM");
            sql.append(" ");
            sql.append("AND A.");
            sql.append("EDG_TRACE_ID");
            sql.append(" = ");
            sql.append("B.");
            sql.append("EDG_TRACE_ID");
            sql.append(" ");
            sql.append("AND B.");
            sql.append("DELETE_SW");
            sql.append(" = 'N' ");
            // A TF row qualifies only with indicator 'P'. An FS row qualifies with 'T' or 'P'.
            // Rows of any other program are excluded. The outer parentheses keep the OR inside the
            // AND chain, so the run date below still applies to both branches.
            sql.append("AND ((B.");
            sql.append("PROGRAM_CD");
            sql.append(" = 'TF' AND B.");
            sql.append("CURRENT_ELIG_IND");
            sql.append(" = 'P') ");
            sql.append("OR (B.");
            sql.append("PROGRAM_CD");
            sql.append(" = 'FS' AND B.");
            sql.append("CURRENT_ELIG_IND");
            sql.append(" IN ('T', 'P'))) ");
            sql.append("AND B.");
            sql.append("EDBC_RUN_DT");
            sql.append(" = ");
            sql.append(DateFormatter.getDateForWhereClause(tsEDBCRunDt));


            List<EdEligNoticeReasonsCargo> resultList =
                new ArrayList<EdEligNoticeReasonsCargo>();

            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               sql.toString());
            List<Map<String, Object>> results =
                (ArrayList)command.execute();


            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdEligNoticeReasonsCargo theObject =
                    new EdEligNoticeReasonsCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdEligNoticeReasonsCargo[] colrows =
                new EdEligNoticeReasonsCargo[resultList.size()];

            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * To retrieve the list of records from  ED_ELIG_NOTICE_REASONS table
     * based on Case Number and EDG Trace ID List
     *  @param long, String
     */
    public EdEligNoticeReasonsCargo[] findByEdgTraceIdList(int maxRows,
                                                           long caseNum,
                                                           String edgTraceIdList) throws GenericRunTimeException {
        EdEligNoticeReasonsCargo[] returnedObjects = null;

        try {
            // Same shape as findByCaseNumberEdgTraceIds, with the case number bound first and the
            // trace ids bound as strings.
            List<Object> params = new ArrayList<Object>();
            params.add(new Long(caseNum));
            String sql =
                "SELECT A.*, A.ROWID FROM ED_ELIG_NOTICE_REASONS A WHERE A.CASE_NUM = ? AND  A.EDG_TRACE_ID IN (" +
                bindValueList(edgTraceIdList, params) + ")";

            returnedObjects = getCargoArray(sql, params, EdEligNoticeReasonsCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return returnedObjects;
    }


    /**
     * The method returns EdEligNoticeReasonsCargo array of authorized records,
     * based on caseNum and a payment date range
     *
     * @return EdEligNoticeReasonsCargo[]
     * @param long, Timestamp, Timestamp
     **/
    public EdEligNoticeReasonsCargo[] findByAuth(int maxRows, long lCaseNum,
                                                 Timestamp tsMaxEDM,
                                                 Timestamp tsMinEDM) throws GenericRunTimeException {

        try {
            // Keeps active ('A') eligibility rows that begin on or before tsMaxEDM and end on or
            // after tsMinEDM, or have no end date. For a range from tsMinEDM to tsMaxEDM, this
            // returns rows whose payment period overlaps it. A row that ended before tsMinEDM is
            // excluded.
            String sql =
                "Select A.*, A.ROWID " + "from ED_ELIG_NOTICE_REASONS A, " +
                "ED_ELIGIBILITY B " + "Where B." +
                "CASE_NUM" + " = " +
                "?" + "AND A." +
                "CASE_NUM" + " = " + "B." +
                "CASE_NUM" + " " + "AND A." +
                "EDG_TRACE_ID" + " = " +
                "B." + "EDG_TRACE_ID" + " " +
                "AND B." + "DELETE_SW" +
                " = 'N' " + "AND B." +
                "CURRENT_ELIG_IND" +
                " = 'A'  " + "AND B." +
                "PAYMENT_BEG_DT" + "  <=  " +
                "CAST( ? AS DATE) " + "AND (B." +
                "PAYMENT_END_DT" + "  >=  " +
                "CAST( ? AS DATE) " + "OR B." +
                "PAYMENT_END_DT" + "  is Null ) ";

            // The values must follow the order of the three '?' marks: case number, then tsMaxEDM
            // for the begin date, then tsMinEDM for the end date. Swapping the two dates changes
            // which rows match.
            ArrayList params = new ArrayList();
            params.add(new Long(lCaseNum));
            // The formatted date is bound as a value, and the SQL supplies the CAST to DATE around
            // it.
            params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
            params.add(DateFormatter.getDateForWhereNoCast(tsMinEDM));


            List<EdEligNoticeReasonsCargo> resultList =
                new ArrayList<EdEligNoticeReasonsCargo>();

            // The command comes from the inherited getSqlCommandForUpdate with the statement and
            // the three values. Its row maps are then populated like those of the other finders.
            SQLCommand command = getSqlCommandForUpdate(sql, params);
            List<Map<String, Object>> results =
                (ArrayList)command.execute();


            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdEligNoticeReasonsCargo theObject =
                    new EdEligNoticeReasonsCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdEligNoticeReasonsCargo[] colrows =
                new EdEligNoticeReasonsCargo[resultList.size()];

            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieves the notice reasons of the case's unauthorized eligibility records
     * (indicators P, S, K, V) for the given EDBC run date
     *  @param int, long, Timestamp
     */
    public EdEligNoticeReasonsCargo[] findByUnAuthProcessedForOPS(int maxRows,
                                                                  long lCaseNum,
                                                                  Timestamp tsEDBCRunDt) throws GenericRunTimeException {

        // Each value is added to params right after the '?' it fills is appended, which keeps the
        // two lists in step.
        try {
            List params = new ArrayList();

            StringBuffer sqlString = new StringBuffer("Select A.*, A.ROWID ");
            sqlString.append("from ED_ELIG_NOTICE_REASONS A, ");
            sqlString.append("ED_ELIGIBILITY B ");
            sqlString.append("Where B.");
            sqlString.append("CASE_NUM");
            sqlString.append(" = ");
            sqlString.append("? ");

            params.add(new Long(lCaseNum));

            sqlString.append(" AND A.");
            sqlString.append("CASE_NUM");
            sqlString.append(" = ");
            sqlString.append("B.");
            sqlString.append("CASE_NUM");
            sqlString.append(" ");

            sqlString.append(" AND A.");
            sqlString.append("EDG_TRACE_ID");
            sqlString.append(" = ");
            sqlString.append("B.");
            sqlString.append("EDG_TRACE_ID");
            sqlString.append(" ");
            sqlString.append(" AND B.");
            sqlString.append("DELETE_SW");
            sqlString.append(" = 'N' ");

            sqlString.append(" AND B.");
            sqlString.append("CURRENT_ELIG_IND");
            // Keeps eligibility rows with any of the four indicators P, S, K or V.
            sqlString.append(" IN ('P','S','K','V') ");

            sqlString.append(" AND B.");
            sqlString.append("EDBC_RUN_DT");
            // The run date is bound and cast inside the SQL, unlike findByUnAuth, which pastes the
            // date text in.
            sqlString.append(" = CAST(? AS DATE)");

            params.add(DateFormatter.getDateForWhereNoCast(tsEDBCRunDt));
            List<EdEligNoticeReasonsCargo> resultList =
                new ArrayList<EdEligNoticeReasonsCargo>();

            // The parameter list is passed to SQLCommand, so the two '?' marks are bound to the
            // case number and then the date.
            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               sqlString.toString(), params);
            List<Map<String, Object>> results =
                (ArrayList)command.execute();


            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdEligNoticeReasonsCargo theObject =
                    new EdEligNoticeReasonsCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdEligNoticeReasonsCargo[] colrows =
                new EdEligNoticeReasonsCargo[resultList.size()];

            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * The method returns EdEligNoticeReasonsCargo array, based on caseNum and
     * EDBC Run Date
     *
     * @return EdEligNoticeReasonsCargo[]
     * @param long, Timestamp
     **/
    public EdEligNoticeReasonsCargo[] findByUnAuthTandP(int maxRows,
                                                        long lCaseNum,
                                                        Timestamp tsEDBCRunDt) throws GenericRunTimeException {

        try {
            StringBuffer sql = new StringBuffer();
            sql.append("Select A.*, A.ROWID ");
            sql.append("from ED_ELIG_NOTICE_REASONS A,        ");
            sql.append("ED_ELIGIBILITY B ");
            sql.append("Where B.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append(lCaseNum);
            sql.append(" AND A.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append("B.");
            sql.append("CASE_NUM");
            sql.append(" ");
            sql.append("AND A.");
            sql.append("EDG_TRACE_ID");
            sql.append(" = ");
            sql.append("B.");
            sql.append("EDG_TRACE_ID");
            sql.append(" ");
            sql.append("AND B.");
            sql.append("DELETE_SW");
            sql.append(" = 'N' ");
            // Keeps eligibility rows with indicator 'T' of any creator, and rows with indicator
            // 'P' only when CREATOR_IND is also 'P'. Both branches must share the given
            // EDBC_RUN_DT.
            sql.append(" AND (( B.");
            sql.append("CURRENT_ELIG_IND");
            sql.append(" = 'T') ");
            sql.append(" OR  ( B.");
            sql.append("CURRENT_ELIG_IND");
            sql.append(" = 'P' AND B.");
            sql.append("CREATOR_IND");
            sql.append(" = 'P' )) ");
            sql.append("AND B.");
            sql.append("EDBC_RUN_DT");
            sql.append(" = ");
            sql.append(DateFormatter.getDateForWhereClause(tsEDBCRunDt));

            List<EdEligNoticeReasonsCargo> resultList =
                new ArrayList<EdEligNoticeReasonsCargo>();

            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               sql.toString());
            List<Map<String, Object>> results =
                (ArrayList)command.execute();


            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdEligNoticeReasonsCargo theObject =
                    new EdEligNoticeReasonsCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdEligNoticeReasonsCargo[] colrows =
                new EdEligNoticeReasonsCargo[resultList.size()];

            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * To retrieve the list of records from  ED_ELIG_NOTICE_REASONS table
     * based on Case Number and EDG Trace IDs
     *  @param AL argument holding the case number and a long[] of trace IDs
     */

    public EdEligNoticeReasonsCargo[] findByEdgTraceIds(int maxRows,
                                                        List alParams) throws GenericRunTimeException {

        // Only maxRows is traced here. The case number and trace ids are not printed.
        Debug.println("findByEdgTraceIds maxRows= " + maxRows);

        EdEligNoticeReasonsCargo[] returnedObjects = null;
        StringBuffer sqlString = new StringBuffer();
        int i = 0;
        int ilen = 0;
        long[] edgTraceIds = null;
        Long caseNum = null;

        try {
            // alParams must hold a Long at index 0 and a long[] at index 1. A shorter list or
            // other types throw inside the try and come back wrapped.
            caseNum = (Long)alParams.get(0);
            edgTraceIds = (long[])alParams.get(1);
            ilen = edgTraceIds.length;
            // The clause is built without a WHERE keyword, as a condition fragment with the values
            // written in as text.
            sqlString.append(" CASE_NUM = ");
            sqlString.append(caseNum);
            sqlString.append(" AND EDG_TRACE_ID IN(");

            // Example: case 9 with {3, 4, 5} gives " CASE_NUM = 9 AND EDG_TRACE_ID IN(3,4,5)". The
            // comma is appended after every id but the last. An empty array leaves "IN()" with
            // nothing inside.
            for (i = 0; i < ilen; i++) {
                if (i != (ilen - 1))
                    sqlString.append(edgTraceIds[i] + ",");
                else
                    sqlString.append(edgTraceIds[i]);
            }


            sqlString.append(")");

            Map map = new HashMap();
            // The finished condition text goes to getAll under the READY_WHERE_CLAUSE key instead
            // of a column name.
            map.put("READY_WHERE_CLAUSE",
                    sqlString.toString());
            returnedObjects = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return returnedObjects;
    }
    
     /**
     * To retrieve the list of records from  ED_ELIG_NOTICE_REASONS table
     * based on Case Number and EDG Trace IDs
     *  @param long, String parameters
     */
    public EdEligNoticeReasonsCargo[] findByTfCaseEdgTraceIdString(int maxRows,
                                                                   long lCaseNum,
                                                                   String edgTraceId) throws GenericRunTimeException {
        EdEligNoticeReasonsCargo[] cargoArray;
     
        try {
            // Quotes are removed only when present. After that, ids are split on commas without
            // trimming, so "1, 2" binds "1" and " 2", unlike bindValueList.
            if(edgTraceId.contains("'"))
             edgTraceId=edgTraceId.replace("'", "");
            String[] strArray = edgTraceId.split(",");
            ArrayList params = new ArrayList();
            StringBuffer sqlString = new StringBuffer();
            // Selects five named columns under aliases without underscores, plus the row id. Only
            // these columns reach the cargo, not the A.* set used elsewhere.
            sqlString.append("select  ");
            sqlString.append("CASE_NUM");
            sqlString.append(" AS CASENUM, ");
            sqlString.append("EDG_TRACE_ID");
            sqlString.append(" AS EDGTRACEID, ");
            sqlString.append("FAILURE_REASON_CODE");
            sqlString.append(" AS FAILUREREASONCODE, ");
            sqlString.append("ACTION_CODE");
            sqlString.append(" AS ACTIONCODE, ");
            sqlString.append("ARCHIVE_DT");
            sqlString.append(" AS ARCHIVEDT, rowid from ED_ELIG_NOTICE_REASONS");
            sqlString.append(" WHERE ");
            sqlString.append("CASE_NUM");
            sqlString.append(" = ");
            sqlString.append("?");
            sqlString.append(" AND  ");
            sqlString.append("EDG_TRACE_ID");
            sqlString.append(" IN (");
            // The case number is added before the loop so that it fills the first '?', ahead of
            // the trace ids.
            params.add(new Long(lCaseNum));
            // Each id appends one '?' and one parameter, and a comma follows every '?' except the
            // last. Example: "5,6" gives "IN (?,?)" bound to "5" and "6".
            for(int i=0; i<strArray.length; i++){
                sqlString.append("?");
                params.add(strArray[i]);
                if((i+1)!=strArray.length)
                sqlString.append(",");
            }
            sqlString.append(")");
            // The rows come back sorted by EDG_TRACE_ID.
            sqlString.append(" ORDER BY ");
            sqlString.append("EDG_TRACE_ID");
            sqlString.append(" ");
            
            cargoArray = getCargoArray(sqlString.toString(), params,EdEligNoticeReasonsCargo.class);
                    
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return cargoArray;
    }
    
    /**
     * This method identifies the record from  eligibility table
     * Retrieves the unprocessed record
     *  @param int, long, Timestamp
     */

    public EdEligNoticeReasonsCargo[] findByUnAuthProcessed(int maxRows,
                                                            long lCaseNum,
                                                            Timestamp tsEDBCRunDt) throws GenericRunTimeException {

        List<Object> params = new ArrayList<Object>();
        try {
            // Keeps non-deleted eligibility rows with indicator 'P' and the given EDBC_RUN_DT.
            // Both values are bound, and the date is cast to DATE in the SQL.
            String sql =
                "Select A.*, A.ROWID " + "from ED_ELIG_NOTICE_REASONS A, " +
                "ED_ELIGIBILITY B " + "Where B." +
                "CASE_NUM" + " = " +
                "?" + " AND A." +
                "CASE_NUM" + " = " + "B." +
                "CASE_NUM" + " " + "AND A." +
                "EDG_TRACE_ID" + " = " +
                "B." + "EDG_TRACE_ID" + " " +
                "AND B." + "DELETE_SW" +
                " = 'N' " + "AND B." +
                "CURRENT_ELIG_IND" +
                " = 'P' " + "AND B." +
                "EDBC_RUN_DT" + " = " +
                "CAST( ? AS DATE) ";

            // The values are added in '?' order: case number, then the formatted run date.
            params.add(new Long(lCaseNum));
            params.add(DateFormatter.getDateForWhereNoCast(tsEDBCRunDt));

            return getCargoArray(sql,
                                                             params, EdEligNoticeReasonsCargo.class); //execute the command
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * To retrieve the list of records from  ED_ELIG_NOTICE_REASONS table
     * joined to the non-deleted ED_ELIGIBILITY records of the case
     *  @param int, long values
     */
    public EdEligNoticeReasonsCargo[] findByCaseNumEdgTraceId(int maxRows,
                                                              long lCaseNum) throws GenericRunTimeException {
        try {
            // An explicit INNER JOIN on case number and trace id, filtered only by case number and
            // a delete switch of 'N'. Every reason row of the case with a live eligibility row is
            // returned.
            String sql =
                "Select A.*, A.ROWID " + "FROM " +
                "ED_ELIG_NOTICE_REASONS A " + "INNER JOIN " +
                "ED_ELIGIBILITY B  ON A." +
                "CASE_NUM" + " = " +
                "B." + "CASE_NUM" + "  " +
                "AND A." + "EDG_TRACE_ID" +
                " = B." +
                "EDG_TRACE_ID" + "  " + "WHERE B." +
                "CASE_NUM" + " = ?" + "  AND B." +
                "DELETE_SW" + " = 'N' ";

            List<EdEligNoticeReasonsCargo> resultList =
                new ArrayList<EdEligNoticeReasonsCargo>();


            List<Object> params = new ArrayList<Object>();
            params.add(new Long(lCaseNum));
            // The command comes from the inherited getSqlCommandForUpdate with the single bound
            // case number.
            SQLCommand command = getSqlCommandForUpdate(sql, params);

            List<Map<String, Object>> results =
                (ArrayList)command.execute();


            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdEligNoticeReasonsCargo theObject =
                    new EdEligNoticeReasonsCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdEligNoticeReasonsCargo[] colrows =
                new EdEligNoticeReasonsCargo[resultList.size()];

            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To retrieve the list of records from  ED_ELIG_NOTICE_REASONS table
     * based on Case Number and EDG Trace ID
     *  @param EdEligNoticeReasonsCargo argument
     */
    public EdEligNoticeReasonsCargo[] findByCaseEDGTraceID(int maxRows,
                                                           EdEligNoticeReasonsCargo edEligNoticeReasonsCargo) throws GenericRunTimeException {
        try {

            // Same two-key match as findByCaseNumber, taken from the cargo's case number and trace
            // id, without the debug trace.
            Map map = new HashMap();
            map.put("CASE_NUM",
                    edEligNoticeReasonsCargo.getCaseNum());
            map.put("EDG_TRACE_ID",
                    edEligNoticeReasonsCargo.getEdgTraceId());
            return getReturnCargo(map);

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /** To retrieve the list of records from ed_Elig_Notice_reasons table
     * Based on Case Number with TN or DN status and no payment end date.
     *  @param caseNum
     */
    public EdEligNoticeReasonsCargo[] findByCaseNumTN(int maxRows,
                                                      long lCaseNum) throws GenericRunTimeException {

        try {

            StringBuffer sql = new StringBuffer();

            // Keeps reason rows whose eligibility row is open-ended (no payment end date), has
            // CG_STATUS_CD 'TN' or 'DN', and is not deleted. Indicator, program and run date are
            // not filtered.
            sql.append("Select A.*, A.ROWID ");
            sql.append("FROM ED_ELIG_NOTICE_REASONS A, ");
            sql.append("ED_ELIGIBILITY B ");
            sql.append("WHERE B.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            // The case number is written into the text, so this command runs without a parameter
            // list.
            sql.append(lCaseNum);
            sql.append(" AND A.");
            sql.append("CASE_NUM");
            sql.append(" = ");
            sql.append("B.");
            sql.append("CASE_NUM");
            sql.append(" ");
            sql.append("AND A.");
            sql.append("EDG_TRACE_ID");
            sql.append(" = ");
            sql.append("B.");
            sql.append("EDG_TRACE_ID");
            sql.append(" AND B.");
            sql.append("PAYMENT_END_DT");
            sql.append(" IS NULL ");
            sql.append("AND B.");
            sql.append("CG_STATUS_CD");
            sql.append(" IN('TN','DN') ");
            sql.append("AND B.");
            sql.append("DELETE_SW");
            sql.append(" = 'N' ");

            List<EdEligNoticeReasonsCargo> resultList =
                new ArrayList<EdEligNoticeReasonsCargo>();

            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               sql.toString());
            List<Map<String, Object>> results =
                (ArrayList)command.execute();

            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdEligNoticeReasonsCargo theObject =
                    new EdEligNoticeReasonsCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdEligNoticeReasonsCargo[] colrows =
                new EdEligNoticeReasonsCargo[resultList.size()];

            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Checks whether the passed in caseNum has an active, terminated
     * eligibility record with reason code 'ED0075' or 'ED0150'.
     * @param caseNum
     * @return boolean
     * @throws GenericRunTimeException
     */
    public boolean isReasonCodeED0075ED0150NoReview(long caseNum) throws GenericRunTimeException{
        boolean flag = false;
        try{
              
            
            // Counts reason rows of the case joined to open-ended, active, non-deleted 'TN'
            // eligibility rows. The failure reason code must contain ED0075 or ED0150 anywhere in
            // its text, so a column holding several codes still matches.
            String query = "SELECT count(*) FROM ed_elig_notice_reasons A JOIN ed_eligibility B ON A.edg_trace_id = B.edg_trace_id WHERE A.case_num="+caseNum+" " + 
                    "AND A.case_num=B.case_num AND B.delete_sw='N' "+
                     "AND B.cg_status_cd = 'TN' AND B.payment_end_dt IS NULL "+
                     "AND B.current_elig_ind = 'A' AND (A.failure_reason_code LIKE '%ED0075%' or A.failure_reason_code LIKE '%ED0150%') ";
            
            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               query);
            // The count is read from the result's string form, not from a typed column.
            Collection<Integer> result = command.execute();
            // the count is parsed from the string form of the single result row
            String resultStr = result.toString();
            // Two characters are dropped from each end and the rest is split on "=". Example: a
            // result printed as "[{COUNT(*)=3}]" becomes "COUNT(*)=3", then ["COUNT(*)", "3"],
            // giving 3. A result in any other shape throws during parsing, and that is wrapped.
            resultStr = resultStr.substring(2, resultStr.length()-2 );
            String[] resultArray = resultStr.split("=");
            int count = Integer.parseInt(resultArray[1]);
            // Any count of one or more gives true. Zero leaves the flag false.
            if( count > 0){
                flag = true;
            }
        }
        catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return (flag);
    }

    /**
     * Checks whether the passed in caseNum has an active, terminated
     * eligibility record with reason code 'ED0075' whose payment begin date
     * is after the latest action date.
     * @param caseNum
     * @return boolean
     * @throws GenericRunTimeException
     */
    public boolean isReasonCodeED0075NoReview(long caseNum) throws GenericRunTimeException{
        boolean flag = false;
        try{
              
            // Same count as isReasonCodeED0075ED0150NoReview, limited to ED0075. It also requires
            // the eligibility row's payment begin date to be later than the latest di_action_dt
            // among the case's active, open-ended, non-deleted 'TN' eligibility rows. If that
            // subquery finds no dates, the comparison is with NULL and no row matches.
            String query = "SELECT count(*) FROM ed_elig_notice_reasons A JOIN ed_eligibility B ON A.edg_trace_id = B.edg_trace_id WHERE A.case_num="+caseNum+" " + 
                    "AND A.case_num=B.case_num AND B.delete_sw='N' "+
                     "AND B.cg_status_cd = 'TN' AND B.payment_end_dt IS NULL "+
                     "AND B.current_elig_ind = 'A' AND A.failure_reason_code LIKE '%ED0075%' and B.payment_beg_dt >( select max(di_action_dt) from ed_eligibility where case_num ="+caseNum+"and delete_sw = 'N' and cg_status_cd = 'TN' and current_elig_ind = 'A' and payment_end_dt IS NULL )";
            
            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               query);
            Collection<Integer> result = command.execute();
            // Parsed the same way as in isReasonCodeED0075ED0150NoReview: the two outer characters
            // are removed from each end, and the value after "=" is read as an int.
            String resultStr = result.toString();
            resultStr = resultStr.substring(2, resultStr.length()-2 );
            String[] resultArray = resultStr.split("=");
            int count = Integer.parseInt(resultArray[1]);
            if( count > 0){
                flag = true;
            }
        }
        catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return (flag);
    }
    

    /**
     * To fetch Data using Query from EdEligNoticeReasons Table.
     * based on Case Number
     *  @param int, EdEligNoticeReasonsCargo
     */
    public EdEligNoticeReasonsCargo[] findByCaseNum(int maxRows,
                                                    EdEligNoticeReasonsCargo cargo) throws GenericRunTimeException {

        try {
            // Only the cargo's case number is used. Every reason row joined to a non-deleted
            // eligibility row of that case is returned, with no indicator or date filter.
            String sql =
                "Select A.*, A.ROWID " + "FROM ED_ELIG_NOTICE_REASONS A, " +
                "ED_ELIGIBILITY B " + "WHERE B." +
                "CASE_NUM" + " = " +
                "?" + "  AND A." +
                "CASE_NUM" + " = " + "B." +
                "CASE_NUM" + " " + "AND A." +
                "EDG_TRACE_ID" + " = " +
                "B." + "EDG_TRACE_ID" + " " +
                "AND B." + "DELETE_SW" +
                " = 'N' ";
            List<Object> param = new ArrayList<Object>();
            // The case number is bound as a Long to the single '?'.
            param.add(new Long(cargo.getCaseNum()));
            return getCargoArray(sql,
                                                             param, EdEligNoticeReasonsCargo.class);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }


    }


    /**
     * Retrieves the notice reasons with the given reason codes of the
     * authorized LI denials and terminations within the given dates.
     * @param maxRows
     * @param sDate
     * @param eDate
     * @param reasons
     * @throws GenericRunTimeException
     */
    public EdEligNoticeReasonsCargo[] findByLIDenialMassMailCo(int maxRows,
                                                               String sDate,
                                                               String eDate,
                                                               String reasons) throws GenericRunTimeException {
        try {
            StringBuffer sql = new StringBuffer();
            // Selects trace ids of active, non-deleted LI eligibility rows with status 'DN' or
            // 'TN' whose benefit starts on or after sDate and either has no end or ends on or
            // before eDate. DISTINCT keeps each trace id once in the IN list.
            String innerQuery =
                "Select DISTINCT EDG_TRACE_ID From Ed_Eligibility Where Delete_Sw='N' And Current_Elig_Ind='A' And Cg_Status_Cd In ('DN','TN') And "+
                "Program_Cd='LI' And Benefit_Start_Dt>=CAST(? AS DATE) And (Benefit_End_Dt Is Null Or Benefit_End_Dt<=CAST(? AS DATE))";
            List<Object> params = new ArrayList<Object>();
            // bindValueList runs first, so the reason-code values land in params ahead of the two
            // dates. This matches the order of the '?' marks, since the reason IN list comes
            // before the subquery.
            sql .append("SELECT * FROM Ed_Elig_Notice_Reasons WHERE Failure_Reason_Code IN (").append(bindValueList(reasons, params)).append(") AND Edg_Trace_Id in (").append(innerQuery).append(")");
            // The dates are bound as the given strings and cast to DATE by the SQL, so their text
            // must be in a form the database can cast.
            params.add(sDate);
            params.add(eDate);
            // SELECT * reads only the reason table here. It does not join, so no ROWID column is
            // added.
            List<EdEligNoticeReasonsCargo> resultList = new ArrayList<EdEligNoticeReasonsCargo>();
            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               sql.toString(), params);
            List<Map<String, Object>> results =
                (ArrayList)command.execute();
            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdEligNoticeReasonsCargo theObject =
                    new EdEligNoticeReasonsCargo();

                ObjectPopulator populator =
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdEligNoticeReasonsCargo[] colrows =
                new EdEligNoticeReasonsCargo[resultList.size()];

            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Checks whether the passed in caseNum has an active, terminated
     * eligibility record with any of the given reason codes.
     * @param caseNum, reasonCodes
     * @return boolean
     * @throws GenericRunTimeException
     */
    public boolean isReasonCodeForCase(long caseNum, String[] reasonCodes) throws GenericRunTimeException{
        boolean flag = false;
        try{
              
            
            // Counts reason rows of the case joined to active, open-ended, non-deleted 'TN'
            // eligibility rows. The reason-code conditions are appended below.
            String query = "SELECT count(*) FROM ed_elig_notice_reasons A JOIN ed_eligibility B ON A.edg_trace_id = B.edg_trace_id WHERE A.case_num="+caseNum+" " + 
                    "AND A.case_num=B.case_num AND B.delete_sw='N' "+
                     "AND B.cg_status_cd = 'TN' AND B.payment_end_dt IS NULL "+
                     "AND B.current_elig_ind = 'A' ";
                    
            List<Object> params = new ArrayList<Object>();
            // Each code adds one LIKE with a bound "%code%". The first opens "AND (", later ones
            // add "OR", and the last closes the parenthesis. Example: {"X1","X2"} adds "AND (
            // A.failure_reason_code LIKE ? OR A.failure_reason_code LIKE ? )" with "%X1%" and
            // "%X2%". An empty array adds no code filter, so every such row counts.
            for(int i=0; i< reasonCodes.length; i++){
                query = query + (i==0? "AND ( " : "OR " );      
                query = query +    "A.failure_reason_code LIKE ? ";
                params.add("%" + reasonCodes[i] + "%");
                query = query +    (i==(reasonCodes.length-1)? ")" : "" ) ;   
            }
            // The bound values make SQLCommand run the statement with the parameters, in the order
            // the LIKE marks were added.
            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               query, params);
            Collection<Integer> result = command.execute();
            // The count is parsed from the string form, as in the other boolean checks.
            String resultStr = result.toString();
            resultStr = resultStr.substring(2, resultStr.length()-2 );
            String[] resultArray = resultStr.split("=");
            int count = Integer.parseInt(resultArray[1]);
            if( count > 0){
                flag = true;
            }
        }
        catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return (flag);
    }

     /** To retrieve the list of records from ed_Elig_Notice_reasons table
     * Based on Case Number, EdgTraceId and reason code with 'A' ind.
     *  @param caseNum, edgTraceId, reasonCode
     */
    public EdEligNoticeReasonsCargo[] findByAuthNoticeReason(int maxRows,
                                                             EdEligNoticeReasonsCargo edEligNoticeReasonsCargo) throws GenericRunTimeException {

        try {
        StringBuffer sql = new StringBuffer();
        // Keeps active, non-deleted eligibility rows of the cargo's case whose EDG_NUM equals the
        // subquery value. The subquery is a distinct EDG_NUM from Ed_Verification_Checklist taken
        // where that EDG_NUM equals the cargo's trace id.
        sql.append("Select A.*, A.ROWID ");
        sql.append("from ED_ELIG_NOTICE_REASONS A, ");
        sql.append("ED_ELIGIBILITY B ");
        sql.append("Where B.");
        sql.append("CASE_NUM");
        sql.append(" = ");
        // The case number and the trace id are written into the text, while the reason code below
        // is the only bound value.
        sql.append(edEligNoticeReasonsCargo.getCaseNum());
        sql.append("AND A.");
        sql.append("CASE_NUM");
        sql.append(" = ");
        sql.append("B.");
        sql.append("CASE_NUM");
        sql.append(" ");
        sql.append("AND A.");
        sql.append("EDG_TRACE_ID");
        sql.append(" = ");
        sql.append("B.");
        sql.append("EDG_TRACE_ID");
        sql.append(" ");
        sql.append("AND B.");
        sql.append("DELETE_SW");
        sql.append(" = 'N' ");
        sql.append("AND B.");
        sql.append("CURRENT_ELIG_IND");
        sql.append(" = 'A' ");
        sql.append(" AND B.");
        sql.append("EDG_NUM");
        sql.append("  = ");

        sql.append(" (Select distinct C.");
        sql.append("EDG_NUM");

        sql.append(" from Ed_Verification_Checklist C Where C." + "EDG_NUM" + "=");
        sql.append(edEligNoticeReasonsCargo.getEdgTraceId());


        // The subquery is compared with "=", so it must yield at most one EDG_NUM for the
        // statement to run.
        sql.append(")");
        sql.append("AND A.");
        sql.append("FAILURE_REASON_CODE");

        sql.append(" LIKE ?");

        List<Object> params = new ArrayList<Object>();
        // The cargo's reason code is wrapped in % signs, so it matches anywhere in
        // FAILURE_REASON_CODE.
        params.add("%" + edEligNoticeReasonsCargo.getFailureReasonCode() + "%");

        List<EdEligNoticeReasonsCargo> resultList =
            new ArrayList<EdEligNoticeReasonsCargo>();

        // The command gets the one-item parameter list for the single '?' in the LIKE.
        SQLCommand command =
            new SQLCommand(new ApplicationConnectionFactory(),
                           sql.toString(), params);
        List<Map<String, Object>> results =
            (ArrayList)command.execute();


        DefaultPropertyPopulator cargoPopulator =
            new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> obj : results) {
            EdEligNoticeReasonsCargo theObject =
                new EdEligNoticeReasonsCargo();
            ObjectPopulator populator =
                new ObjectPopulator(obj, theObject, cargoPopulator);
            populator.execute();
            resultList.add(theObject);
        }

        EdEligNoticeReasonsCargo[] colrows =
            new EdEligNoticeReasonsCargo[resultList.size()];

        resultList.toArray(colrows);
        return colrows;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    }


    /**
    * To fetch the records of the case's active, terminated eligibility
    * matching any of the given reason codes
    * @param int, long, String[]
    * @return EdEligNoticeReasonsCargo Array
    * @throws GenericRunTimeException
    */

    public EdEligNoticeReasonsCargo[] fetchForReasonCodesForCase(int maxrows,
                                                                 long caseNum,
                                                                 String[] reasonCodes) throws GenericRunTimeException {
        // The START and END traces print the case number and the codes, so a missing END line
        // marks a call that failed or returned early.
        Debug.println("fetchForReasonCodesForCase START  caseNum= " +
                      caseNum + " reasonCodes=" +
                      Arrays.toString(reasonCodes));
        try {

            // SELECT * over the join returns the columns of both tables, and every returned column
            // goes to the populator. The conditions match isReasonCodeForCase, but the rows are
            // returned instead of counted.
            String sql =
                "SELECT * FROM ed_elig_notice_reasons A JOIN ed_eligibility B ON A.edg_trace_id = B.edg_trace_id WHERE A.case_num=" +
                caseNum + " " +
                "AND A.case_num=B.case_num AND B.delete_sw='N' " +
                "AND B.cg_status_cd = 'TN' AND B.payment_end_dt IS NULL " +
                "AND B.current_elig_ind = 'A' ";

            List<Object> params = new ArrayList<Object>();
            // Builds the same OR group of LIKE conditions as isReasonCodeForCase. An empty array
            // adds no reason-code filter.
            for (int i = 0; i < reasonCodes.length; i++) {
                sql = sql + (i == 0 ? "AND ( " : "OR ");
                sql =
                        sql + "A.failure_reason_code LIKE ? ";
                params.add("%" + reasonCodes[i] + "%");
                sql = sql + (i == (reasonCodes.length - 1) ? ")" : "");
            }

            List<EdEligNoticeReasonsCargo> resultList =
                new ArrayList<EdEligNoticeReasonsCargo>();

            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               sql.toString(), params);
            List<Map<String, Object>> results =
                (ArrayList)command.execute();

            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdEligNoticeReasonsCargo theObject =
                    new EdEligNoticeReasonsCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdEligNoticeReasonsCargo[] colrows =
                new EdEligNoticeReasonsCargo[resultList.size()];

            resultList.toArray(colrows);

            Debug.println("fetchForReasonCodesForCase END  caseNum= " +
                          caseNum + " reasonCodes=" +
                          Arrays.toString(reasonCodes));
            return colrows;

        } catch (Exception e) {
            // The exception message is traced before wrapping, so the failure appears in the debug
            // log as well as in the thrown exception.
            Debug.println("fetchForReasonCodesForCase Exception caght : " +
                          e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Checks whether the passed in caseNum and edgNum have an active,
     * terminated eligibility record with reason code ED0075
     * @param caseNum, edgNum
     * @return boolean
     * @throws GenericRunTimeException
     */
    public boolean isReasonCodeED0075NoReviewForCaseNumEdgNum( long caseNum, long edgNum) throws GenericRunTimeException{
        
        boolean flag = false;
        try{
              
            // Same count as isReasonCodeED0075NoReview, with the eligibility row also limited to
            // the given edg_num. The max di_action_dt subquery is not limited by edg_num, so it
            // compares against the latest action date across the whole case.
            String query = "SELECT count(*) FROM ed_elig_notice_reasons A JOIN ed_eligibility B ON A.edg_trace_id = B.edg_trace_id "
                           +"WHERE A.case_num="+caseNum+" " + 
                           "AND A.case_num=B.case_num "+
                           "AND B.edg_num="+edgNum+" "+
                           "AND B.delete_sw='N' "+
                           "AND B.cg_status_cd = 'TN' AND B.payment_end_dt IS NULL "+
                           "AND B.current_elig_ind = 'A' AND A.failure_reason_code LIKE '%ED0075%' "+
                           "and B.payment_beg_dt >( select max(di_action_dt) from ed_eligibility where case_num ="+caseNum+" and delete_sw = 'N' and cg_status_cd = 'TN' and current_elig_ind = 'A' and payment_end_dt IS NULL )";
            
            SQLCommand command =
                new SQLCommand(new ApplicationConnectionFactory(),
                               query);
            Collection<Integer> result = command.execute();
            // The count is parsed from the string form as in the other boolean checks, and any
            // count above zero gives true.
            String resultStr = result.toString();
            resultStr = resultStr.substring(2, resultStr.length()-2 );
            String[] resultArray = resultStr.split("=");
            int count = Integer.parseInt(resultArray[1]);
            if( count > 0){
                flag = true;
            }
        }
        catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return (flag);
    }

    /**
     * Returns reason rows of the case whose trace id is in the comma separated list, sorted by
     * trace id. The case number is bound first, and the list values are bound as strings through
     * bindValueList. getGroupReasons delegates here.
     */
    public EdEligNoticeReasonsCargo[] findByCaseEdgTraceIdString(int maxRows,
                                                                     long lCaseNum, String edgTraceId) throws GenericRunTimeException {
         EdEligNoticeReasonsCargo[] returnedObjects = null;
            try {
                List<Object> params = new ArrayList<Object>();
                params.add(new Long(lCaseNum));
                String sql = new StringBuilder()
                    .append("SELECT A.*, A.ROWID FROM ED_ELIG_NOTICE_REASONS A WHERE")
                    .append(" A.CASE_NUM = ?")
                    .append(" AND A.EDG_TRACE_ID IN (")
                    .append(bindValueList(edgTraceId, params))
                    .append(")")
                    .append(" ORDER BY A.EDG_TRACE_ID").toString();

                returnedObjects = getCargoArray(sql, params, EdEligNoticeReasonsCargo.class);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }

            return returnedObjects;
        }

    /**
     * Builds the same statement and parameters as findByCaseNumberEdgTraceIds and runs it the same
     * way, so the two return the same rows for the same arguments.
     */
    public EdEligNoticeReasonsCargo[] findByCaseNumberEdgTraceIdList(int maxRows, 
                                                                     long lCaseNum, 
                                                                     String sEdgTraceIds) throws GenericRunTimeException {
        EdEligNoticeReasonsCargo[] returnedObjects = null;
       
        try {
            List<Object> params = new ArrayList<Object>();
            params.add(new Long(lCaseNum));
            String sql =
                "SELECT A.*, A.ROWID FROM ED_ELIG_NOTICE_REASONS A WHERE ( A.CASE_NUM = ? AND  A.EDG_TRACE_ID IN ( " +
                bindValueList(sEdgTraceIds, params) + "))";

            returnedObjects = getCargoArray(sql, params, EdEligNoticeReasonsCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return returnedObjects;
    }


    /**
     * <DD>The method returns EdEligNoticeReasonsCargo array, based on caseNum
     * <DD>to identify SNAP On-going eligibility to check if ED0805 is reported.
     * @param maxRows, caseNum
     * @throws GenericRunTimeException
     * @return EdEligNoticeReasonsCargo[]
     */
    public EdEligNoticeReasonsCargo[] findOngoingSNAPRecForED0805(int maxRows, long lCaseNum)
                                                throws GenericRunTimeException{
        try{

            // Selects only FAILURE_REASON_CODE and CASE_NUM, so each returned cargo is filled from
            // those two columns alone. The rows come from active, non-deleted, open-ended FS
            // eligibility rows whose reason contains ED0805, newest payment begin date first.
            String sql =
                "Select A.FAILURE_REASON_CODE, " +
                "A.CASE_NUM from ED_ELIG_NOTICE_REASONS A, " +
                "ED_ELIGIBILITY B Where B."+"CASE_NUM"+" = "+
                lCaseNum + " AND A." + "CASE_NUM" +
                " = " +"B." + "CASE_NUM" +
                " " + "AND A." + "EDG_TRACE_ID" +
                " = " + "B." + "EDG_TRACE_ID" +
                " " + "AND B." + "DELETE_SW" +
                " = 'N' " + "AND B." + "CURRENT_ELIG_IND" +
                " = 'A' "+" AND B." + "PROGRAM_CD" +" = 'FS'"+
                " AND A." + "FAILURE_REASON_CODE" +" like '%ED0805%' "+
                " AND B." + "PAYMENT_END_DT" + " " + " is " +
                "Null " + " order by B."+"PAYMENT_BEG_DT"+" DESC ";

                List<EdEligNoticeReasonsCargo> resultList =
                    new ArrayList<EdEligNoticeReasonsCargo>();

                // Runs without a parameter list, because the case number is already in the text.
                SQLCommand command =
                    new SQLCommand(new ApplicationConnectionFactory(),
                                   sql.toString());
                List<Map<String, Object>> results =
                    (ArrayList)command.execute();


                DefaultPropertyPopulator cargoPopulator =
                    new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map<String, Object> obj : results) {
                    EdEligNoticeReasonsCargo theObject =
                        new EdEligNoticeReasonsCargo();
                    ObjectPopulator populator =
                        new ObjectPopulator(obj, theObject, cargoPopulator);
                    populator.execute();
                    resultList.add(theObject);
                }

                EdEligNoticeReasonsCargo[] colrows =
                    new EdEligNoticeReasonsCargo[resultList.size()];

                resultList.toArray(colrows);
                return colrows;
        }
        catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    } // END findOngoingSNAPRecForED0805


    /**
     * To retrieve the list of records from ED_ELIG_NOTICE_REASONS table
     * based on Case Number, EDG Trace ID and a failure reason code containing "ED0720"
     * @param EdEligNoticeReasonsCargo argument
     */
    public EdEligNoticeReasonsCargo[] findByCaseNumberEdgTraceIdPendingUpFront(int maxRows, 
                                                                               EdEligNoticeReasonsCargo cargo) throws GenericRunTimeException {
        EdEligNoticeReasonsCargo[] returnedObjects = null;


        try {
            // The condition text carries the case number and trace id as written by string
            // concatenation, and keeps only reasons containing ED0720. It is passed whole under
            // READY_WHERE_CLAUSE, like the fragment built in findByEdgTraceIds.
            String whereClause =
                " CASE_NUM = " + cargo.getCaseNum() + " AND  EDG_TRACE_ID = " +
                cargo.getEdgTraceId() + " AND FAILURE_REASON_CODE like '%ED0720%'";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            returnedObjects = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return returnedObjects;
    }

    /**
     * Rows where CASE_NUM = ? and EDG_TRACE_ID = ? (values: case number, trace id).
     */
    public EdEligNoticeReasonsCargo[] getEdEligReasons(int maxRows, Long caseNum, Long edgTraceId) throws GenericRunTimeException {
        try {
            // The inherited findWhere fills the two '?' marks in argument order, case number then
            // trace id. Only its checked CheckedApplicationException is caught and wrapped here.
            return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ?", caseNum, edgTraceId);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The rows of findByCaseEdgTraceIdString (the same rule: CASE_NUM = ? and EDG_TRACE_ID in the list, by trace id;
     * values: case number, comma separated trace ids).
     */
    public EdEligNoticeReasonsCargo[] getGroupReasons(int maxRows, Long caseNum, String traceIds) throws GenericRunTimeException {
        // The case number is unboxed before delegating, outside any try. A null caseNum therefore
        // throws NullPointerException directly instead of GenericRunTimeException.
        return findByCaseEdgTraceIdString(maxRows, caseNum.longValue(), traceIds);
    }
}

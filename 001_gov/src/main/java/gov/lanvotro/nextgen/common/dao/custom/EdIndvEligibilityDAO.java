/*
 * Custom finders over ED_INDV_ELIGIBILITY rows, most of them filtered through the parent
 * ED_ELIGIBILITY record on case number and trace id, plus two updates that reset
 * CR_SAMPLE_CASE_FINDINGS report indicators. Each finder takes one of three routes. It either
 * fills a map with column criteria or a prebuilt clause under READY_WHERE_CLAUSE and calls
 * getReturnCargo, or hands SQL text and bind values to the inherited getCargoArray, or runs its
 * own SQLCommand and copies every row map onto a new EdIndvEligibilityCargo through
 * ObjectPopulator. The private helpers toNumericIdList, toNumericInList, toIdList,
 * escapeLiteralList and checkColumnName turn caller strings into number lists, quoted literal
 * lists or checked column names before they go into SQL text. Apart from constant SQL fragments no
 * state is kept between calls, so the finders can run in any order, and the short wrappers at the
 * end only reshape their arguments and delegate.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import com.priritra.common.persistence.SQLUpdate;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import java.math.BigDecimal;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import java.util.Iterator;
import java.util.StringTokenizer;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.bo.BiUtils;

// Finder methods that build SQL where-clauses for individual eligibility records
// and return them as cargo arrays.
// DAO with finder methods that build SQL or where-clause text to look up individual eligibility records.
// Queries that find individual eligibility records for school verification, PARIS sends,
// and benefit checks.
/**
 * Custom queries over ED_INDV_ELIGIBILITY, several joined to ED_ELIGIBILITY on both CASE_NUM and
 * EDG_TRACE_ID. Every checked failure is rethrown as GenericRunTimeException, keeping the original
 * as its cause.
 *
 * Custom finders over ED_INDV_ELIGIBILITY, added beside the generated DAO. Every method catches
 * any exception and rethrows it as a GenericRunTimeException that keeps the original message and
 * cause, so callers see only the runtime type. maxRows never limits the rows returned; at most it
 * appears in debug output.
 *
 * These custom finders sit on top of the generated DAO. Each one returns an array, which is empty
 * when nothing matches, and wraps any failure in GenericRunTimeException.
 *
 * Hand-written finders over ED_INDV_ELIGIBILITY added to the generated DAO. Each finder either
 * builds SQL text itself and maps every result row onto a new EdIndvEligibilityCargo, or hands
 * getReturnCargo a map of column names or a prebuilt clause. Every failure leaves as
 * GenericRunTimeException.
 *
 * DAO for ED_INDV_ELIGIBILITY rows. Each finder turns its result rows into EdIndvEligibilityCargo
 * objects and returns them as an array, which is zero-length, never null, when nothing matches.
 *
 * Custom queries on ED_INDV_ELIGIBILITY, often joined to ED_ELIGIBILITY on case number and trace
 * id. All methods wrap failures in GenericRunTimeException except findByIndvConsiderIncome, which
 * throws its checked exceptions directly.
 *
 * These are custom queries on ED_INDV_ELIGIBILITY on top of the generated DAO. Methods that catch
 * exceptions rethrow them as GenericRunTimeException, keeping the original exception as the cause.
 *
 * Custom finders on top of the generated DAO. Each one reads ED_INDV_ELIGIBILITY rows, mostly
 * filtered through their parent ED_ELIGIBILITY record. The maxRows argument is taken but never
 * applied. Failures are rethrown as GenericRunTimeException.
 *
 * Hand-written queries on ED_INDV_ELIGIBILITY, added on top of the generated DAO. Every finder
 * returns an array that has length zero, not null, when no row matches.
 */
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO {

    /**
     * Labels used only to build the Debug.println text that several finders write on entry;
     * changing them alters log output and nothing else.
     */
    private final String strLiteralMaxrows = " maxRows= ";
    private final String strLiteralCargo = " cargo=";

    /**
     * Column names used as keys in the criteria maps handed to getReturnCargo; a key must match an
     * ED_INDV_ELIGIBILITY column name exactly for its value to stand for that column.
     */
    private final String strLiteralCaseNum = "CASE_NUM";
    private final String strLiteralEdgtraceId = "EDG_TRACE_ID";
    /**
     * Select prefix for the joined finders: A.* with A.ROWID returns only the ED_INDV_ELIGIBILITY
     * side of the join plus its row id, so no ED_ELIGIBILITY column reaches the cargo.
     */
    private final String strLiteralSelectAArowId = "Select A.*, A.ROWID ";
    /**
     * Join of both tables on CASE_NUM and EDG_TRACE_ID;
     * strLiteralFromEdindveligibilityAinnerjoinEdeligility holds the same join without the space
     * after ON, and either can follow the select prefix.
     */
    private final String strLiteralFromedindveligibilityAInnerjoin = "from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) ";
    /**
     * Ends with an equals sign and a space, so the caller must append either the case number
     * itself or a ? marker right after it.
     */
    private final String strLiteralWhereBacsenum = "Where B.CASE_NUM = ";
    /**
     * Spaces on both sides let this fragment sit between the case number and the next condition
     * without joining two words into one.
     */
    private final String strLiteralAndBdeleteswN = " AND B.DELETE_SW = 'N' ";
    /**
     * Needs a date literal appended after it; findByUnAuth supplies one from
     * DateFormatter.getDateForWhereClauseAnsi.
     */
    private final String strLiteralAndBedbcrundt = "AND B.EDBC_RUN_DT = ";
    private final String strLiteralFromEdindveligibilityAinnerjoinEdeligility = "from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON(A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) ";
    /**
     * Keeps only ED_ELIGIBILITY rows whose current indicator is A; the trailing space separates it
     * from the payment-begin test that follows in findByAuth.
     */
    private final String strLiteralAndBcurrenteligIndA = "AND B.CURRENT_ELIG_IND = 'A' ";
    /**
     * Opens a parenthesis that the caller has to close; findByAuth closes it after the OR
     * B.PAYMENT_END_DT is Null alternative, so the OR only widens the end-date test.
     */
    private final String strLiteralAndBpaymentenddt = " AND (B.PAYMENT_END_DT >= ";
    private final String strLiteralIndvid = "INDV_ID";
    /**
     * Order suffixes passed under ORDER_BY_CLAUSE; each starts with a space so it can be joined to
     * other text without running words together.
     */
    private final String strLiteralOrderbyIndvid = " ORDER BY INDV_ID";

    private final String strLiteralOrderbyIndvidEdgTraceId = " ORDER BY INDV_ID, EDG_TRACE_ID";

    private final String strLiteralGroupInd = "GROUP_IND";
    private final String strLiteralAndedgtraceId = " AND EDG_TRACE_ID = ";
    private final String strLiteralAnddeleteswN = "AND A.DELETE_SW = 'N' ";

    /**
     * Pieces of the spend-down clause; strLiteralAndedgtraceIdin opens a parenthesis that
     * findByEdgTraceIdsSpendDown closes after the id list.
     */
    private final String strLiteralCasenum1 = " CASE_NUM = ";
    private final String strLiteralAndedgtraceIdin = " AND EDG_TRACE_ID IN(";
    private final String getDisabilitySwitchForInd = "select ie.DISABILITY_SW as disabilitySw from ED_INDV_ELIGIBILITY ie join ed_eligibility e on e.EDG_TRACE_ID=ie.EDG_TRACE_ID and e.CASE_NUM=ie.CASE_NUM where ie.DISABILITY_SW='Y' and e.PROGRAM_CD='CD' and e.DELETE_SW='N' and e.CURRENT_ELIG_IND='A' and e.CG_STATUS_CD='AP' and ie.PART_STATUS_CD='EC'";
    /**
     * Receives the debug entries written when a date cannot be formatted in findIfLIHEAPIndv and
     * findPreviousEdgTraceIdForClientShare, just before those methods rethrow.
     */
    private static final Logger LOGGER = Logger.getLogger(FwSecurityUtil.class);

    /**
     * Rebuilds a comma-separated id string as plain numbers joined by comma and space. Each piece
     * is trimmed and parsed with Long.parseLong, so 7, 012 becomes 7, 12. A piece that is not a
     * whole number, including an empty one from a trailing or doubled comma, throws
     * NumberFormatException, which the calling finder wraps; a null string throws
     * NullPointerException at split.
     */
    private String toNumericIdList(String idList) {
        StringBuilder ids = new StringBuilder();
        for (String id : idList.split(",")) {
            // The separator is only added once something has been written, so a single id comes
            // back without any comma.
            if (ids.length() > 0) {
                ids.append(", ");
            }
            // Appending the parsed long rather than the piece itself means only digits and an
            // optional minus sign ever reach the clause.
            ids.append(Long.parseLong(id.trim()));
        }
        return ids.toString();
    }

    /**
     * Runs the inherited getAll with the criteria map and copies the collection into an array of
     * the same size, so a search with no matches gives a zero-length array. Every map-based finder
     * here goes through this method, and its checked exceptions reach the finders' own catch
     * blocks.
     */
    private EdIndvEligibilityCargo[] getReturnCargo(Map map) throws Exception {
        Collection<EdIndvEligibilityCargo> coll = getAll(map);

        // An array presized to coll.size() is filled in place by toArray, so the returned array is
        // exactly as long as the result.
        EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Looks up one individual's rows in one trace that have no eligibility end date.
     */
    public EdIndvEligibilityCargo[] findByActiveClients(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {

        Debug.println("findByActiveClients" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            // The three numbers are read from the cargo and written into the text, each qualified
            // with the ED_INDV_ELIGIBILITY table name. For case 10, trace 20 and individual 30 the
            // clause reads (( ELIGIBILITY_END_DT IS NULL) AND ( ED_INDV_ELIGIBILITY.CASE_NUM = 10
            // AND  ED_INDV_ELIGIBILITY.EDG_TRACE_ID = 20  AND  ED_INDV_ELIGIBILITY.INDV_ID = 30)).
            String whereClause = " (( ELIGIBILITY_END_DT IS NULL) " + "AND ( " + "ED_INDV_ELIGIBILITY.CASE_NUM = " + cargo.getCaseNum() +
                    " AND  ED_INDV_ELIGIBILITY.EDG_TRACE_ID = " + cargo.getEdgTraceId() + "  AND  ED_INDV_ELIGIBILITY.INDV_ID = " +
                    cargo.getIndvId() + "))";
            Map<String, Object> map = new HashMap<String, Object>();
            // Only READY_WHERE_CLAUSE goes into the map here; no column keys are added beside it.
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByCaseNumTraceIdTargetSw(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {

        Debug.println("findByActiveClients" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            // Unlike findByActiveClients, this clause holds three ? markers, and the values travel
            // in the same map under CASE_NUM, EDG_TRACE_ID and TARGET_SW next to the clause.
            String whereClause =
                    " ED_INDV_ELIGIBILITY.CASE_NUM = ? AND " + " ED_INDV_ELIGIBILITY.EDG_TRACE_ID = ? " +
                            " AND " + " ED_INDV_ELIGIBILITY.TARGET_SW = ?";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(strLiteralCaseNum, cargo.getCaseNum());
            map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
            map.put("TARGET_SW", cargo.getTargetSw());
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByCaseNumTraceId(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {

        Debug.println("findByActiveClients" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            // Same pattern as findByCaseNumTraceIdTargetSw with two markers and without the target
            // switch.
            String whereClause = " ED_INDV_ELIGIBILITY.CASE_NUM = ? AND " + " ED_INDV_ELIGIBILITY.EDG_TRACE_ID = ?";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(strLiteralCaseNum, cargo.getCaseNum());
            map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public EdIndvEligibilityCargo[] findByCaseNumber(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumber" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Case number and trace id go in under their column keys with no prebuilt clause.
            // findIndvIdByCaseNumber, findByBeforeSpendDownMetDt, findByCaseNumberEdgTraceIdForIQ
            // and findByCaseNumberEdgTraceIdForDC build the same map.
            map.put(strLiteralCaseNum, cargo.getCaseNum());
            map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findIndvIdByCaseNumber(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findIndvIdByCaseNumber" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The same two criteria as findByCaseNumber, so both methods return the same rows.
            map.put(strLiteralCaseNum, cargo.getCaseNum());
            map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findIndvIdByCaseNumberTargetSw(int maxRows, long caseNum, long edgTrace)
            throws GenericRunTimeException {
        Debug.println("findIndvIdByCaseNumberTargetSw" + strLiteralMaxrows + maxRows);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Takes the keys as plain longs instead of a cargo; autoboxing stores them in the map
            // as Long objects.
            map.put(strLiteralCaseNum, caseNum);
            map.put(strLiteralEdgtraceId, edgTrace);
            // The target switch is fixed to Y rather than read from any argument;
            // findIndvIdByCaseNumTargetSwDeleteSw builds an identical map.
            map.put("TARGET_SW", "Y");
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds rows of the case whose parent ED_ELIGIBILITY record is not deleted, has current
     * indicator T and has the given run date. The case number is appended as a long and the date
     * as the literal from DateFormatter.getDateForWhereClauseAnsi, so the statement carries no
     * bind values.
     */
    public EdIndvEligibilityCargo[] findByUnAuth(int maxRows, long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
        try {
            StringBuilder SQL = new StringBuilder();
            // For case 42 the text reads Select A.*, A.ROWID from ED_INDV_ELIGIBILITY A INNER JOIN
            // ED_ELIGIBILITY B ON (...) Where B.CASE_NUM = 42 AND B.DELETE_SW = 'N' AND
            // B.CURRENT_ELIG_IND = 'T' AND B.EDBC_RUN_DT = followed by the date literal. The
            // spaces inside the constant fragments keep the words apart.
            SQL
                    .append(strLiteralSelectAArowId)
                    .append(strLiteralFromedindveligibilityAInnerjoin)
                    .append(strLiteralWhereBacsenum)
                    .append(lCaseNum)
                    .append(strLiteralAndBdeleteswN)
                    .append("AND B.CURRENT_ELIG_IND = 'T' ")
                    .append(strLiteralAndBedbcrundt)
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsEDBCRunDt));
            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            // execute yields one map per row, keyed by column name; the cast expects that list to
            // be an ArrayList.
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            // Iterate over the data returned and transfer to a list of dynamic objects
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // The populator and its CargoPropertyMapper are built once and shared by every row's
            // ObjectPopulator, so the mapping setup is not repeated per row.
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                // A fresh cargo per row, so the returned objects share no state and a caller can
                // change one without affecting the others.
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            // An array sized to the list makes an empty result a zero-length array, never null;
            // the same ending closes every hand-mapped finder below.
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds rows of the case's non-deleted, current-A eligibility whose payment period overlaps a
     * window: the payment begins on or before tsMaxEDM and ends on or after tsMinEDM, or has no
     * end at all. All three values are bind parameters.
     */
    public EdIndvEligibilityCargo[] findByAuth(int maxRows, long lCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM)
            throws GenericRunTimeException {
        try {
            StringBuffer SQL = new StringBuffer();
            // The OR sits inside the parenthesis opened by strLiteralAndBpaymentenddt. Since AND
            // binds tighter than OR, leaving that parenthesis out would let every record with a
            // null payment end through, whatever its case, indicator or begin date.
            SQL
                    .append(strLiteralSelectAArowId)
                    .append(strLiteralFromEdindveligibilityAinnerjoinEdeligility)
                    .append(strLiteralWhereBacsenum)
                    .append("?")
                    .append(strLiteralAndBdeleteswN)
                    .append(strLiteralAndBcurrenteligIndA)
                    .append(" AND B.PAYMENT_BEG_DT  <=  CAST(? AS DATE)")
                    .append(strLiteralAndBpaymentenddt)
                    .append(" CAST(? AS DATE) OR B.PAYMENT_END_DT  is Null ) ");

            // Bind order follows the ? markers left to right: case number, then the max date for
            // the begin test, then the min date for the end test. With a window from the first to
            // the last day of one month, a record paid since an earlier month with no end matches,
            // while one that ended the month before the window does not.
            List<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(lCaseNum));
            // The dates go in as the text from DateFormatter.getDateForWhereNoCast and are turned
            // into dates by the CAST(? AS DATE) around each marker.
            params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
            params.add(DateFormatter.getDateForWhereNoCast(tsMinEDM));

            EdIndvEligibilityCargo[] cargo = getCargoArray(SQL.toString(), params,
                    EdIndvEligibilityCargo.class);
            return cargo;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds data from the database.
     *
     * @param maxRows
     * @param lCaseNum
     * @param tsMaxEDM
     * @param tsMinEDM
     * @return EdIndvEligibilityCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findByAuthOtherThanPandT(int maxRows, long lCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM)
            throws GenericRunTimeException {
        // Same overlap test as findByAuth, but it keeps every current indicator except P and T and
        // writes the case number and both dates into the text instead of binding them.
        try {
            StringBuilder SQL = new StringBuilder();
            SQL
                    .append(strLiteralSelectAArowId)
                    .append(strLiteralFromedindveligibilityAInnerjoin)
                    .append(strLiteralWhereBacsenum)
                    .append(lCaseNum)
                    .append(strLiteralAndBdeleteswN)
                    .append("AND B.CURRENT_ELIG_IND NOT IN ('P','T') ")
                    .append(" AND B.PAYMENT_BEG_DT  <=  ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsMaxEDM))
                    .append(" AND (B.PAYMENT_END_DT  >=  ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsMinEDM))
                    .append(" OR B.PAYMENT_END_DT  is Null ) ");

            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            // Iterate over the data returned and transfer to a list of dynamic objects
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByAllUnAuth(int maxRows, long lCaseNum) throws GenericRunTimeException {

        try {
            List<Object> params = new ArrayList<Object>();

            // Every non-deleted record of the case whose current indicator is T, P, S or K, with
            // no date test; only the case number is bound. Rows come back ordered by payment begin
            // date and then by program code descending.
            String SQL = strLiteralSelectAArowId
                    + strLiteralFromEdindveligibilityAinnerjoinEdeligility
                    + strLiteralWhereBacsenum
                    + " ? "
                    + strLiteralAndBdeleteswN
                    + "AND B.CURRENT_ELIG_IND IN ( 'T', 'P', 'S', 'K') "
                    + " ORDER BY PAYMENT_BEG_DT, PROGRAM_CD desc ";

            // The single bind value fills the ? left after strLiteralWhereBacsenum; Long.valueOf
            // boxes the case number for the parameter list.
            params.add(Long.valueOf(lCaseNum));

            return getCargoArray(SQL, params, EdIndvEligibilityCargo.class);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByEDBCProcess(int maxRows, long lCaseNum) throws GenericRunTimeException {
        // Non-deleted records of the case with current indicator P, ordered like findByAllUnAuth.
        // The text is built before the try, which changes nothing because joining these strings
        // and a long cannot fail.
        StringBuffer SQL = new StringBuffer(strLiteralSelectAArowId
                + strLiteralFromedindveligibilityAInnerjoin
                + strLiteralWhereBacsenum
                + lCaseNum
                + strLiteralAndBdeleteswN
                + "AND B.CURRENT_ELIG_IND = 'P' "
                + " ORDER BY PAYMENT_BEG_DT, PROGRAM_CD desc ");

        try {
            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            // Iterate over the data returned and transfer to a list of dynamic objects
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByCaseNum(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNum" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Only the case number goes into the map, so rows of every trace of the case come
            // back, in no order set here.
            map.put(strLiteralCaseNum, cargo.getCaseNum());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByCaseNumWrkRgCd(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumWrkRgCd" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            // Rows of the case whose ET_EXEMPT_RSN_CD is not D, T or U. In SQL a NOT IN test on a
            // null column is unknown rather than true, so rows without an exemption reason are
            // left out as well.
            String whereClause = " (CASE_NUM = " + cargo.getCaseNum() + ") " + "AND ET_EXEMPT_RSN_CD  NOT IN ('D', 'T','U')";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByIndvId(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // All rows of the individual across every case and trace.
            map.put(strLiteralIndvid, cargo.getIndvId());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByTraceId(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByTraceId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // All rows carrying this trace id, whatever case they belong to, since no case number
            // goes into the map.
            map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByCaseNumOrderByIndvId(int maxRows, EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByCaseNumOrderByIndvId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(strLiteralCaseNum, cargo.getCaseNum());
            map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
            // Same keys as findByCaseNumber plus ORDER_BY_CLAUSE carrying the ORDER BY INDV_ID
            // suffix.
            map.put("ORDER_BY_CLAUSE", strLiteralOrderbyIndvid);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByCaseNumOrderByIndvIdEdgTraceId(int maxRows, EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByCaseNumOrderByIndvIdEdgTraceId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(strLiteralCaseNum, cargo.getCaseNum());
            map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
            // Same criteria, ordered by individual id and then by trace id.
            map.put("ORDER_BY_CLAUSE", strLiteralOrderbyIndvidEdgTraceId);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public EdIndvEligibilityCargo[] findByEdgTraceIdsSpendDown(int maxRows, long lCaseNum, String sEdgTraceIdList)
            throws GenericRunTimeException {
        try {
            // For case 5 and the list 11, 12 the clause reads ((  CASE_NUM = 5 AND EDG_TRACE_ID
            // IN(11, 12 ))) ORDER BY INDV_ID: the two outer and one inner opening parentheses are
            // each closed, and the ordering rides at the end of the clause text itself. A list
            // piece that is not a number makes toNumericIdList throw inside the try.
            String whereClause =
                    " (( " + strLiteralCasenum1 + lCaseNum + strLiteralAndedgtraceIdin
                            + toNumericIdList(sEdgTraceIdList) + " )" + ")) ORDER BY INDV_ID";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByTraceIdGroupInd(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByTraceIdGroupInd" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Group indicator from the cargo plus trace id, ordered by individual id; no case
            // number is added.
            map.put("GROUP_IND", cargo.getGroupInd());
            map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
            map.put("ORDER_BY_CLAUSE", strLiteralOrderbyIndvid);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByIndvIdEligRsltCd(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("ELIG_RSLT_CD", cargo.getEligRsltCd());
            map.put("INDV_ID", cargo.getIndvId());
            // Individual's rows with the cargo's result code, newest eligibility begin date first;
            // the literal INDV_ID key is the same text as strLiteralIndvid.
            map.put("ORDER_BY_CLAUSE", " ORDER BY ELIGIBILITY_BEG_DT DESC");
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
  public EdIndvEligibilityCargo[] findByArchivalData(int maxRows, EdIndvEligibilityCargo aCargo) throws GenericRunTimeException {

        Debug.println ( " findByArchivalData  maxRows= " + maxRows + " cargo=" + aCargo);

        Map map = null;

        try{

            map = new HashMap();
            map.put("CASE_NUM", aCargo.getCaseNum());
            // Case number plus ARCHIVE_DT, both copied from the cargo as it returns them, so a
            // missing archive date goes into the map as null.
            map.put("ARCHIVE_DT", aCargo.getArchiveDt());
            return getReturnCargo(map);

        }catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
  }

  

  public EdIndvEligibilityCargo[] findByCaseNumberAndAbawdSw (int maxRows, EdIndvEligibilityCargo aCargo) throws GenericRunTimeException {

      Debug.println ( "findByCaseNumberAndAbawdSw maxRows= " + maxRows + " cargo=" + aCargo);

	  Map map = null;
     try{
                map = new HashMap();
                
                map.put("CASE_NUM", aCargo.getCaseNum());
                map.put("EDG_TRACE_ID", aCargo.getEdgTraceId());
                // Case and trace come from the cargo, while the other three criteria are fixed
                // values: GROUP_IND C, ABAWD_SW Y and ET_REG_IND YM, the last a two-character
                // value. findByCasNumGrpIndAbawdSw builds the same map without the ET_REG_IND
                // entry.
                map.put("GROUP_IND", "C");
                map.put("ABAWD_SW", "Y");
                map.put("ET_REG_IND", "YM");
                return  getReturnCargo(map);
                                
            }catch (Exception e){
                throw new GenericRunTimeException(e.getMessage(), e);
            }
  }



  public EdIndvEligibilityCargo[] findByCHIPReferalSw(int maxRows, EdIndvEligibilityCargo aCargo) throws GenericRunTimeException {

        Debug.println ( "findByCHIPReferalSw maxRows= " + maxRows + " cargo=" + aCargo);

        Map map = null;
      
        try{
        
            map = new HashMap();
            map.put("CASE_NUM", aCargo.getCaseNum());
            map.put("EDG_TRACE_ID", aCargo.getEdgTraceId());
            // The referral switch is copied from the cargo unquoted; findByCOCHIPReferalSw stores
            // the same switch already wrapped in quotes.
            map.put("CHIP_REFERRAL_SW", aCargo.getChipReferralSw());
            map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");  
            return  getReturnCargo(map);
      
        }catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }



  public EdIndvEligibilityCargo[] findByCaseNumEdgTraceId(int maxRows, EdIndvEligibilityCargo aCargo) throws GenericRunTimeException {



       Debug.println ( "findByCaseNumEdgTraceId maxRows= " + maxRows + " cargo=" + aCargo);

        Map map = null;
        try{
            map = new HashMap();
            map.put("CASE_NUM", aCargo.getCaseNum());
            map.put("EDG_TRACE_ID", aCargo.getEdgTraceId());               
            // Besides case and trace, PART_STATUS_CD is fixed to EA;
            // findAbawdInfoByCaseNumEdgTraceId builds the same map.
            map.put("PART_STATUS_CD", "EA");
            return  getReturnCargo(map);
        }catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

  public EdIndvEligibilityCargo[] findByCaseNumEdgTraceIdPartStatusCd(int maxRows, EdIndvEligibilityCargo aCargo) throws GenericRunTimeException {
       Debug.println ( "findByCaseNumEdgTraceId maxRows= " + maxRows + " cargo=" + aCargo);

        Map map = null;
        StringBuffer query = new StringBuffer();
        try{
           // Builds (( CASE_NUM = 8 AND EDG_TRACE_ID = 3  AND (part_status_cd='EA' OR
           // part_status_cd='EC'))) for case 8 and trace 3.
           query.append( " (( CASE_NUM = ");
           query.append( aCargo.getCaseNum() );
           query.append( " AND EDG_TRACE_ID = " );
           query.append( aCargo.getEdgTraceId() );
           query.append( " " );
           // The inner parentheses group the OR so it applies only to the status test; the three
           // closing ones end that group, the case and trace group, and the outer pair.
           query.append( " AND (part_status_cd='EA' OR part_status_cd='EC')))"  );           
         
          map = new HashMap();
           map.put("READY_WHERE_CLAUSE", query.toString());
           return  getReturnCargo(map);
        }catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  
    /**
     * The same finder for callers that pass the case number and the comma-joined trace ids apart.
     */
    public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIds(int maxRows, Long caseNum, String edgTraceIds) throws GenericRunTimeException {
        // String.valueOf turns a null caseNum into the text null instead of throwing, and the list
        // order, case first and ids second, is what the List overload reads.
        return findByCaseNumberEdgTraceIds(maxRows, Arrays.asList(String.valueOf(caseNum), edgTraceIds));
    }

    /**
     * Element 0 is read as the case number text and element 1 as a comma-joined string of trace
     * ids; both are cast to String, so a Long in either slot throws ClassCastException inside the
     * try and leaves wrapped. Each id becomes its own ? marker with the id text as the bind value.
     */
    public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIds(int maxRows, List inParams)throws GenericRunTimeException {

        //CARGO 0 --> CASENUM, 1 ---> EDGTRACEIDS

        Object[] inParamsStr = inParams.toArray();

        try {


            // split leaves the pieces untrimmed, and they are bound exactly as split.
            String[] strArray = ((String)inParamsStr[1]).split(",");



            List params = new ArrayList();

   StringBuffer query = new StringBuffer();

           // Each column is aliased to its name with the underscores removed, for example
           // PART_STATUS_CD AS PARTSTATUSCD, and rowid comes last. The same list appears in
           // findByCaseNumEdgTraceIds and findFIARequiredIndvByAuthorizedCase, so a new column has
           // to be added to all three.
           query.append("select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, ");
           query.append("PART_STATUS_CD AS PARTSTATUSCD, EDG_PART_STATUS_CD AS EDGPARTSTATUSCD, "); 
           query.append("ELIG_RSLT_CD AS ELIGRSLTCD, GROUP_IND AS GROUPIND, TARGET_SW AS TARGETSW, "); 
           query.append("CONSIDER_INCOME_SW AS CONSIDERINCOMESW, CONSIDER_RESOURCE_SW AS CONSIDERRESOURCESW, "); 
           query.append("CONSIDER_NEEDS_SW AS CONSIDERNEEDSSW, CONSIDER_NEED_DED_SW AS CONSIDERNEEDDEDSW,");
           query.append(" CONSIDER_EXTRA_NEED_DED_SW AS CONSIDEREXTRANEEDDEDSW, ");
           query.append("CONSIDER_NEEDS_FOR_UNBORN_SW AS CONSIDERNEEDSFORUNBORNSW, ");
           query.append("UNBORN_COUNT AS UNBORNCOUNT, NF_ELIG_RSLT_CD AS NFELIGRSLTCD, ");
           query.append("INCLUSION_RSN_CD AS INCLUSIONRSNCD, OPTIONAL_SW AS OPTIONALSW, ");
           query.append("OTHER_BENEFIT_IND AS OTHERBENEFITIND, ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, ");
           query.append("ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, AGE_IN_MONTHS AS AGEINMONTHS, INDV_REL_TO_APPLICANT_CD AS INDVRELTOAPPLICANTCD, ");
           query.append("FS_ELDERLY_DISABLED_IND AS FSELDERLYDISABLEDIND, ABAWD_SW AS ABAWDSW, ");
           query.append("PREPARED_FOOD_ELIG_SW AS PREPAREDFOODELIGSW, PREPARED_FOOD_IND AS PREPAREDFOODIND, ");
           query.append("ABAWD_MEET_WRK_REQ_SW AS ABAWDMEETWRKREQSW,");
           query.append(" ET_REG_IND AS ETREGIND, ET_EXEMPT_RSN_CD AS ETEXEMPTRSNCD, ");
           query.append("SSI_RECIPIENT_SW AS SSIRECIPIENTSW, CHILDSUPPORT_NON_COOP_SW AS CHILDSUPPORTNONCOOPSW, STRIKER_SW AS STRIKERSW, PENALTY_SW AS PENALTYSW, ");
           query.append("DISQUALIFIED_SW AS DISQUALIFIEDSW, EID_ELIG_SW AS EIDELIGSW, CHIP_REFERRAL_SW AS CHIPREFERRALSW, ");
           query.append("DISABILITY_SW AS DISABILITYSW, CAT_ELIG_RSN_CD AS CATELIGRSNCD, MIGRANT_REASON_TYPE_CD AS MIGRANTREASONTYPECD, ");
           query.append("BATTERED_WOMAN_SW AS BATTEREDWOMANSW, CTKR_EXEMPTION_END_DT AS CTKREXEMPTIONENDDT, PRA_REQUIRED_CD AS PRAREQUIREDCD, ");
           query.append("PARENTING_SKILL_TRG_CD AS PARENTINGSKILLTRGCD, ALIEN_TYPE_CD AS ALIENTYPECD, ARCHIVE_DT AS ARCHIVEDT, ");
           query.append("SSI_PART_STATUS_CD AS SSIPARTSTATUSCD, PRIORITY_STATUS_SW AS PRIORITYSTATUSSW, ");
           query.append("CATEGORY_IND AS CATEGORYIND, LTC_CAT_ELIG_SW AS LTCCATELIGSW, COPAY_AMT AS COPAYAMT, ");
           query.append("SECONDARY_MED_COVERAGE_CD AS SECONDARYMEDCOVERAGECD, PRIMARY_MED_COVERAGE_CD AS PRIMARYMEDCOVERAGECD,");
           query.append(" WORKFORCE_ATT_REQ_SW AS WORKFORCEATTREQSW, WORKFORCE_ATT_EXEMPT_RSN_CD AS WORKFORCEATTEXEMPTRSNCD, ");
           query.append("TPR_SW AS TPRSW, CWP_SLOT AS CWPSLOT, OLD_INDV_ID AS OLDINDVID, SSN_REQ_STATUS_CD AS SSNREQSTATUSCD, ");
           query.append("FINGER_IMAGE_MANDATORY_SW AS FINGERIMAGEMANDATORYSW, TL_EXTEND_HARDSHIP_RSN_CD AS TLEXTENDHARDSHIPRSNCD, ");
           query.append("TL_EXTEND_DENY_RSN_CD AS TLEXTENDDENYRSNCD, TW_CONVERT_IND AS TWCONVERTIND, ");
           query.append("FORFEIT_SW AS FORFEITSW, FORFEIT_MTH_DT AS FORFEITMTHDT, STATE_TL_EXT_HARDSHIP_RSN_CD AS STATETLEXTHARDSHIPRSNCD, ");
           query.append("TWC_REFERRAL_CD AS TWCREFERRALCD, INC_EXCL_TEST_PART_STATUS_CD AS INCEXCLTESTPARTSTATUSCD,");
           query.append(" INC_EXCL_TARGET_SW AS INCEXCLTARGETSW, ");
           query.append("TMA_TP29_ELIGIBLE_SW AS TMATP29ELIGIBLESW, TMA_TP29_END_DT AS TMATP29ENDDT, TMA_TP29_BEGIN_DT AS TMATP29BEGINDT, ");
           query.append("MID_MONTH_SW AS MIDMONTHSW, ADVERSE_ACTION_ALLOWED_SW AS ADVERSEACTIONALLOWEDSW, ");
           query.append("REF_EDG_TRACE_ID AS REFEDGTRACEID, POTENTIAL_ELIG_BEG_DT AS POTENTIALELIGBEGDT, POTENTIAL_ELIG_END_DT AS POTENTIALELIGENDDT, ");
           query.append("MULTI_ELIG_REC_SW AS MULTIELIGRECSW, INDV_DATA_RETRIEVAL_DT AS INDVDATARETRIEVALDT, CONTINUOUS_QMB_DT AS CONTINUOUSQMBDT, ");
           query.append("HCO_REQ_CD AS HCOREQCD, SCHOOL_ATTENDANCE_RQ_CD AS SCHOOLATTENDANCERQCD, IMMUNIZATION_REQ_CD AS IMMUNIZATIONREQCD, ");
           query.append("THSTEPS_REQ_CD AS THSTEPSREQCD, PRE_TIERS_BEGIN_DT AS PRETIERSBEGINDT, PSP_SW AS PSPSW, ");
           query.append("PSP_01_INDV_ID AS PSP01INDVID, PSP_02_INDV_ID AS PSP02INDVID, PSP_03_INDV_ID AS PSP03INDVID, ");
           query.append("JOINT_CUSTODY_CHILD_SW AS JOINTCUSTODYCHILDSW, MA_COVERAGE_CD AS MACOVERAGECD, MA_SCOPE_CD AS MASCOPECD, ");
           query.append("LEVEL_OF_CARE_CD AS LEVELOFCARECD, EMERGENCY_SW AS EMERGENCYSW, ET_ACT_TYPE_CD AS ETACTTYPECD, ");
           query.append("ET_REG_END_DT AS ETREGENDDT, CPS_REFERRAL_SW AS CPSREFERRALSW, MINOR_PARENT_REFERRAL_SW AS MINORPARENTREFERRALSW, ");
           query.append("HOSPITAL_LTC_SW AS HOSPITALLTCSW, HOME_COMMUNITY_SERVICE_SW AS HOMECOMMUNITYSERVICESW, POTENTIAL_GRANTEE_SW AS POTENTIALGRANTEESW, ");
           query.append("WORK_ELIGIBLE_SW AS WORKELIGIBLESW, NORMAL_PARTICIPATION_HOURS AS NORMALPARTICIPATIONHOURS, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, ");
           query.append("INACTIVATE_INDV_IN_CASE_SW AS INACTIVATEINDVINCASESW, MA_NEWBORN_SW AS MANEWBORNSW, TRANSITIONAL_SSI_SW AS TRANSITIONALSSISW, " );
           query.append("REFUGEE_STATUS_IND AS REFUGEESTATUSIND, IMMG_STATUS_IND AS IMMGSTATUSIND, ABAWD_EXEMPT_RSN_CD AS ABAWDEXEMPTRSNCD");
           query.append(",TAX_HH_DESGN_CD AS TAXHHDESGNCD, ");
           query.append(" REVIEW_SUCCESS_SW AS REVIEWSUCCESSSW, ASSET_TEST_SW AS ASSETTESTSW, BUDGET_UNIT AS BUDGETUNIT, ");
           query.append("CARRY_OVER_CE_PERIOD_SW AS CARRYOVERCEPERIODSW, rowid ");
           query.append("from ED_INDV_ELIGIBILITY ");
           // The case number is the first marker, so it has to be the first bind value, added just
           // below before the trace ids.
           query.append( "WHERE  CASE_NUM = ? AND EDG_TRACE_ID IN (");
           // The case number is bound as the String from element 0, not parsed into a number.
           params.add((String) inParamsStr[0]);

                // one bind placeholder per trace id
                for (int i=0;i<strArray.length;i++){

        
                    query.append("?");
                	params.add(strArray[i]);


                    // A comma follows every marker but the last: for ids 101,102 the text becomes
                    // IN (?,?) and the bind values are the case, 101 and 102, in that order.
                    if((i+1)!= strArray.length) {
                    query.append(",");

                    }
                }
                     // The closing parenthesis ends the IN list, and the rows come back sorted by
                     // individual id.
                     query.append(") ORDER BY INDV_ID");
                EdIndvEligibilityCargo[] cargo = getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
            return cargo;
        } catch(Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(),ex);


        }

    }

 public EdIndvEligibilityCargo[]  findByIndvIdGroupInd (int maxRows, EdIndvEligibilityCargo aCargo) throws GenericRunTimeException {


                        Debug.println ( "findByIndvIdGroupInd maxRows= " + maxRows + " cargo=" + aCargo);

                        Map map = null;

                 
                        try{

                        // String.valueOf renders the cargo's group indicator as text whatever its
                        // type, and quotes in it are then doubled. For indicator C and individual
                        // 9 the clause is (INDV_ID = 9 AND GROUP_IND = 'C' ).
                        String groupInd = String.valueOf(aCargo.getGroupInd());
                        // quotes doubled so the value stays inside the SQL literal
                        String sb = "  (INDV_ID = "+ aCargo.getIndvId()+" AND GROUP_IND = '"+(groupInd == null ? null : groupInd.replace("'", "''"))+"' )";

               
                          // Only the prebuilt clause goes into the map.
                          map = new HashMap();
                          map.put("READY_WHERE_CLAUSE", sb);                          
                          return  getReturnCargo(map);

                        }catch (Exception e){
                            throw new GenericRunTimeException(e.getMessage(), e);
                        }

  }

  public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIdsGroupInd (int maxRows,
          long aCaseNum, String aEdgTraceIds, String aGroupInd) throws GenericRunTimeException {

    try {
        // quotes doubled so the value stays inside the SQL literal
        String groupInd = (aGroupInd == null ? null : aGroupInd.replace("'", "''"));
        // aEdgTraceIds must already be written as 11','12, without the outer quotes: the text then
        // becomes EDG_TRACE_ID IN ('11','12' ) and escapeLiteralList doubles any quote inside a
        // single id. The group indicator has its quotes doubled the same way, and ORDER BY INDV_ID
        // rides inside the clause.
        String sb = "  CASE_NUM = " + aCaseNum + " AND  GROUP_IND = '" + groupInd + "' AND EDG_TRACE_ID IN ('" + escapeLiteralList(aEdgTraceIds) + "' ) ORDER BY INDV_ID ";
        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", sb);
        return  getReturnCargo(map);
    } 
    catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

  // doubles quotes within each value of a ',' separated literal list
  private static String escapeLiteralList(String values) {
      // Splits on the exact three-character separator quote, comma, quote, doubles the quotes
      // inside each piece and rejoins with the same separator, so a caller that wraps the result
      // in (' and ') gets one literal per piece. O'K','B becomes O''K','B. A null input returns
      // null.
      if (values == null) {
          return null;
      }
      // The limit of -1 keeps trailing empty pieces, so A',' comes back as A',' and the wrapped
      // list ends with an empty literal instead of losing it.
      String[] parts = values.split("','", -1);
      StringBuffer out = new StringBuffer();
      for (int i = 0; i < parts.length; i++) {
          if (i > 0) {
              out.append("','");
          }
          // Doubling a quote keeps it inside its literal: O'K turns into O''K, which the database
          // reads back as O'K.
          out.append(parts[i].replace("'", "''"));
      }
      return out.toString();
  }

  /**
   * Gets the list of EdIndvElig Cargos for a comma separated list of EDG_TRACE_IDs.
   * @param  maxRows
   * @param  aCaseNum
   * @param  aEdgTraceIds
   * @return
   */
  public EdIndvEligibilityCargo[] findByCaseNumEdgTraceIds(
  	int maxRows, long aCaseNum, String aEdgTraceIds)
  	throws GenericRunTimeException {
    // Like the List overload of findByCaseNumberEdgTraceIds, but the case number is bound as a
    // Long while each trace id is bound as its String piece.
    StringBuffer query = null;
    EdIndvEligibilityCargo[] cargo = null;
    try {
      // A null aEdgTraceIds throws NullPointerException here, inside the try, so it leaves wrapped
      // as GenericRunTimeException.
      String[] strArray = aEdgTraceIds.split(",");

      List params = new ArrayList();
      // Same aliased column list as the List overload of findByCaseNumberEdgTraceIds; the ORDER BY
      // is added after the markers.
      query = new StringBuffer("" +
          "select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, " +
          "INDV_ID AS INDVID, PART_STATUS_CD AS PARTSTATUSCD, EDG_PART_STATUS_CD AS EDGPARTSTATUSCD, " +
          "ELIG_RSLT_CD AS ELIGRSLTCD, GROUP_IND AS GROUPIND, TARGET_SW AS TARGETSW, CONSIDER_INCOME_SW AS CONSIDERINCOMESW, " +
          "CONSIDER_RESOURCE_SW AS CONSIDERRESOURCESW, CONSIDER_NEEDS_SW AS CONSIDERNEEDSSW, CONSIDER_NEED_DED_SW AS CONSIDERNEEDDEDSW, " +
          "CONSIDER_EXTRA_NEED_DED_SW AS CONSIDEREXTRANEEDDEDSW, CONSIDER_NEEDS_FOR_UNBORN_SW AS CONSIDERNEEDSFORUNBORNSW, " +
          "UNBORN_COUNT AS UNBORNCOUNT, NF_ELIG_RSLT_CD AS NFELIGRSLTCD, INCLUSION_RSN_CD AS INCLUSIONRSNCD, " +
          "OPTIONAL_SW AS OPTIONALSW, OTHER_BENEFIT_IND AS OTHERBENEFITIND, ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, " +
          "ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, AGE_IN_MONTHS AS AGEINMONTHS, INDV_REL_TO_APPLICANT_CD AS INDVRELTOAPPLICANTCD, " +
          "FS_ELDERLY_DISABLED_IND AS FSELDERLYDISABLEDIND, ABAWD_SW AS ABAWDSW, PREPARED_FOOD_ELIG_SW AS PREPAREDFOODELIGSW, " +
          "PREPARED_FOOD_IND AS PREPAREDFOODIND, ABAWD_MEET_WRK_REQ_SW AS ABAWDMEETWRKREQSW, ET_REG_IND AS ETREGIND, " +
          "ET_EXEMPT_RSN_CD AS ETEXEMPTRSNCD, SSI_RECIPIENT_SW AS SSIRECIPIENTSW, CHILDSUPPORT_NON_COOP_SW AS CHILDSUPPORTNONCOOPSW, " +
          "STRIKER_SW AS STRIKERSW, PENALTY_SW AS PENALTYSW, DISQUALIFIED_SW AS DISQUALIFIEDSW, EID_ELIG_SW AS EIDELIGSW, " +
          "CHIP_REFERRAL_SW AS CHIPREFERRALSW, DISABILITY_SW AS DISABILITYSW, CAT_ELIG_RSN_CD AS CATELIGRSNCD, " +
          "MIGRANT_REASON_TYPE_CD AS MIGRANTREASONTYPECD, BATTERED_WOMAN_SW AS BATTEREDWOMANSW, " +
          "CTKR_EXEMPTION_END_DT AS CTKREXEMPTIONENDDT, PRA_REQUIRED_CD AS PRAREQUIREDCD, " +
          "PARENTING_SKILL_TRG_CD AS PARENTINGSKILLTRGCD, ALIEN_TYPE_CD AS ALIENTYPECD, ARCHIVE_DT AS ARCHIVEDT, " +
          "SSI_PART_STATUS_CD AS SSIPARTSTATUSCD, PRIORITY_STATUS_SW AS PRIORITYSTATUSSW, CATEGORY_IND AS CATEGORYIND, " +
          "LTC_CAT_ELIG_SW AS LTCCATELIGSW, COPAY_AMT AS COPAYAMT, SECONDARY_MED_COVERAGE_CD AS SECONDARYMEDCOVERAGECD, " +
          "PRIMARY_MED_COVERAGE_CD AS PRIMARYMEDCOVERAGECD, WORKFORCE_ATT_REQ_SW AS WORKFORCEATTREQSW, " +
          "WORKFORCE_ATT_EXEMPT_RSN_CD AS WORKFORCEATTEXEMPTRSNCD, TPR_SW AS TPRSW, CWP_SLOT AS CWPSLOT, " +
          "OLD_INDV_ID AS OLDINDVID, SSN_REQ_STATUS_CD AS SSNREQSTATUSCD, FINGER_IMAGE_MANDATORY_SW AS FINGERIMAGEMANDATORYSW, " +
          "TL_EXTEND_HARDSHIP_RSN_CD AS TLEXTENDHARDSHIPRSNCD, TL_EXTEND_DENY_RSN_CD AS TLEXTENDDENYRSNCD, " +
          "TW_CONVERT_IND AS TWCONVERTIND, FORFEIT_SW AS FORFEITSW, FORFEIT_MTH_DT AS FORFEITMTHDT, " +
          "STATE_TL_EXT_HARDSHIP_RSN_CD AS STATETLEXTHARDSHIPRSNCD, TWC_REFERRAL_CD AS TWCREFERRALCD, " +
          "INC_EXCL_TEST_PART_STATUS_CD AS INCEXCLTESTPARTSTATUSCD, INC_EXCL_TARGET_SW AS INCEXCLTARGETSW, " +
          "TMA_TP29_ELIGIBLE_SW AS TMATP29ELIGIBLESW, TMA_TP29_END_DT AS TMATP29ENDDT, TMA_TP29_BEGIN_DT AS TMATP29BEGINDT, " +
          "MID_MONTH_SW AS MIDMONTHSW, ADVERSE_ACTION_ALLOWED_SW AS ADVERSEACTIONALLOWEDSW, REF_EDG_TRACE_ID AS REFEDGTRACEID, " +
          "POTENTIAL_ELIG_BEG_DT AS POTENTIALELIGBEGDT, POTENTIAL_ELIG_END_DT AS POTENTIALELIGENDDT, MULTI_ELIG_REC_SW AS MULTIELIGRECSW, " +
          "INDV_DATA_RETRIEVAL_DT AS INDVDATARETRIEVALDT, CONTINUOUS_QMB_DT AS CONTINUOUSQMBDT, HCO_REQ_CD AS HCOREQCD, " +
          "SCHOOL_ATTENDANCE_RQ_CD AS SCHOOLATTENDANCERQCD, IMMUNIZATION_REQ_CD AS IMMUNIZATIONREQCD, " +
          "THSTEPS_REQ_CD AS THSTEPSREQCD, PRE_TIERS_BEGIN_DT AS PRETIERSBEGINDT, PSP_SW AS PSPSW, " +
          "PSP_01_INDV_ID AS PSP01INDVID, PSP_02_INDV_ID AS PSP02INDVID, PSP_03_INDV_ID AS PSP03INDVID, " +
          "JOINT_CUSTODY_CHILD_SW AS JOINTCUSTODYCHILDSW, MA_COVERAGE_CD AS MACOVERAGECD, " +
          "MA_SCOPE_CD AS MASCOPECD, LEVEL_OF_CARE_CD AS LEVELOFCARECD, EMERGENCY_SW AS EMERGENCYSW, " +
          "ET_ACT_TYPE_CD AS ETACTTYPECD, ET_REG_END_DT AS ETREGENDDT, CPS_REFERRAL_SW AS CPSREFERRALSW, " +
          "MINOR_PARENT_REFERRAL_SW AS MINORPARENTREFERRALSW, HOSPITAL_LTC_SW AS HOSPITALLTCSW, " +
          "HOME_COMMUNITY_SERVICE_SW AS HOMECOMMUNITYSERVICESW, POTENTIAL_GRANTEE_SW AS POTENTIALGRANTEESW, " +
          "WORK_ELIGIBLE_SW AS WORKELIGIBLESW, NORMAL_PARTICIPATION_HOURS AS NORMALPARTICIPATIONHOURS, " +
          "FUNDING_SOURCE_CD AS FUNDINGSOURCECD, INACTIVATE_INDV_IN_CASE_SW AS INACTIVATEINDVINCASESW, " +
          "MA_NEWBORN_SW AS MANEWBORNSW, TRANSITIONAL_SSI_SW AS TRANSITIONALSSISW, " +
          "REFUGEE_STATUS_IND AS REFUGEESTATUSIND, IMMG_STATUS_IND AS IMMGSTATUSIND, " +
          "ABAWD_EXEMPT_RSN_CD AS ABAWDEXEMPTRSNCD,TAX_HH_DESGN_CD AS TAXHHDESGNCD,  REVIEW_SUCCESS_SW AS REVIEWSUCCESSSW, " +
          "ASSET_TEST_SW AS ASSETTESTSW, BUDGET_UNIT AS BUDGETUNIT,CARRY_OVER_CE_PERIOD_SW AS CARRYOVERCEPERIODSW, rowid from " +
          "ED_INDV_ELIGIBILITY " +
          "WHERE " +
          " CASE_NUM = ? " +
          "AND EDG_TRACE_ID IN (");
      // The case number fills the first marker, so it is added before the loop adds the trace ids.
      params.add(Long.valueOf(aCaseNum));
      // one bind placeholder per trace id
      for (int i = 0; i < strArray.length; i++) {
        query.append("?");
        params.add(strArray[i]);
        // For ids 5,6 this yields IN (?,?) with bind values case, 5 and 6.
        if (i+1 != strArray.length) {
          query.append(",");
        }
      }
      query.append(") ORDER BY INDV_ID");

      cargo = getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    // cargo is only set when getCargoArray succeeds; every failure has already thrown, so this
    // line is reached only with the finder's result.
    return cargo;
  }


  /** Returns an <code>EdIndvEligibilityCargo[]</code> containing zero or
   * more <code>EdIndvEligibilityCargo</code> objects.
   * @param maxRows not used
   * @param lEdgTraceId - EDG_TRACE_ID corresponding to which the data is to  be retrieved
   * @param lCaseNum - CASE_NUM corresponding to which the data is to  be retrieved
   * @return An <code>EdIndvEligibilityCargo[]</code> object containing zero or
   * more <code>EdIndvEligibilityCargo</code> objects.
   */
  public EdIndvEligibilityCargo[] findByEdgTraceId(int maxRows, long lEdgTraceId, long lCaseNum)
      throws GenericRunTimeException {
    Debug.println("findByEdgTraceId maxRows= " + maxRows + " EdgTraceId=" + lEdgTraceId);
    try {
      // The argument order is trace id before case number, the reverse of most long-argument
      // finders here, so a caller swapping them gets an empty result rather than an error.
      Map<String,Object> map = new HashMap();
      map.put("CASE_NUM", lCaseNum);
      map.put("EDG_TRACE_ID", lEdgTraceId);
      //get the Cargo[] for the criteria and return back to application layer
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /** Returns an <code>EdIndvEligibilityCargo[]</code> containing zero or
   * more <code>EdIndvEligibilityCargo</code> objects.
   * @param maxRows not used
   * @param cargo <code>EdIndvEligibilityCargo</code> containing search criteria
   * @return An <code>EdIndvEligibilityCargo[]</code> object containing zero or
   * more <code>EdIndvEligibilityCargo</code> objects.
   */
  public EdIndvEligibilityCargo[] findByCaseNumEDGTraceIDGrpInd(int maxRows, EdIndvEligibilityCargo cargo)
      throws GenericRunTimeException {
    Debug.println("findByCaseNumEDGTraceIDGrpInd maxRows= " + maxRows + " cargo=" + cargo);

    try {

      // Same three keys as findByCaseNumEdgTraceGrpInd; the cargo's group indicator is stored as
      // it comes.
      Map<String,Object> map = new HashMap();
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
      map.put("GROUP_IND", cargo.getGroupInd());

      //get the Cargo[] for the criteria and return back to application layer
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Gets the active eligibility records of a case that an individual still takes part in.
   * @param <code>maxRows</code>
   * @param <code>cargo</code>
   * @return:<code>EdIndvEligibilityCargo</code>
   * @throws:GenericRunTimeException
   */
  public EdIndvEligibilityCargo[] findByIndividualPartStatus(int maxRows, EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByIndividualPartStatus maxRows= " + maxRows +
            " cargo=" + cargo);
        try {
            StringBuffer SQL = new StringBuffer();

            // A here is ED_ELIGIBILITY, so A.* with ROWID returns the eligibility record's
            // columns, and the join ties the two tables on EDG_TRACE_ID alone. The record must be
            // active A, not deleted and without payment end, and the individual's eligibility must
            // have no end date.
            SQL.append("Select A.*, A.ROWID from ED_ELIGIBILITY A "  +
                "INNER JOIN ED_INDV_ELIGIBILITY B ON(A.EDG_TRACE_ID = B.EDG_TRACE_ID)" +
                "Where A.CASE_NUM = " + cargo.getCaseNum() +
                " AND B.INDV_ID =  " + cargo.getIndvId()+
                "AND A.CURRENT_ELIG_IND = 'A' " +
                "AND B.ELIGIBILITY_END_DT is null " +
                "AND A.DELETE_SW = 'N' " +
                "AND A.PAYMENT_END_DT is null ");

            // Rows are mapped onto new cargos as in findByUnAuth.
            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            com.priritra.common.commands.persistence.SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator );
                populator.execute();
                resultList.add(theObject);
            }
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[ resultList.size() ];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
        //throw new runtime exception and send to application layer
        throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  /**
   * DAO method to get Individual details given CaseNum, IndvId and EdgTrace ID
   * @param  maxRows
   * @param  cargo
   * @return
   */
  public EdIndvEligibilityCargo[] findByCaseIndvIDTraceID(
  	  int maxRows,
  	  EdIndvEligibilityCargo cargo)
      throws GenericRunTimeException {

    try {
      // Three keys from the cargo, with no ordering key.
      Map<String,Object> map = new HashMap();
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("INDV_ID", cargo.getIndvId());
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

      //get the Cargo[] for the criteria and return back to application layer
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

    public EdIndvEligibilityCargo[] findByEligibleAdultsList(int maxRows, EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByEligibleAdultsList maxRows= " + maxRows +
            " cargo=" + cargo);

        try {
            // Rows of the case in groups C or E with part status EA, OA, DA, DP or XA, whose
            // eligibility record is not deleted and has current indicator T, P or A. The case
            // number is written into the text.
            String SQL = "select t.*,t.ROWID from ED_INDV_ELIGIBILITY t INNER JOIN ED_ELIGIBILITY a ON(t.CASE_NUM = a.CASE_NUM and t.EDG_TRACE_ID = a.EDG_TRACE_ID)" +
                    "where a.CASE_NUM = " + cargo.getCaseNum() +
                    " and a.DELETE_SW = 'N' and " +
                    "a.CURRENT_ELIG_IND in ('T', 'P', 'A') and " +
                    "t.GROUP_IND in ('C','E') " +
                    "and  t.PART_STATUS_CD in ( 'EA' , 'OA' , 'DA' , 'DP' , 'XA' ) ";
            
            List<EdIndvEligibilityCargo> resultList = new ArrayList();
            com.priritra.common.commands.persistence.SQLCommand command = getSqlCommand(SQL);
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator );
                populator.execute();
                resultList.add(theObject);
            }
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[ resultList.size() ];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  /**
   * <code>findByCaseIndvIDTraceIDGroupInd<code>method of EdIndvEligibilityDAO class.
   * This DAO method is used to get the data identified with the parameters sent as a
   * part of the EdIndvEligibilityCargo.
   * @param maxRows not used
   * @param cargo <code>EdIndvEligibilityCargo</code> containing search criteria
   * @return EdIndvEligibilityCargo[]
   * @throws GenericRunTimeException
   */
  public EdIndvEligibilityCargo[] findByCaseIndvIDTraceIDGroupInd(
      int maxRows, EdIndvEligibilityCargo cargo)
      throws GenericRunTimeException {

    try {
      Map<String,Object> map = new HashMap();
      // Four keys from the cargo; findByCaseIndvIDTraceID differs only by lacking the group
      // indicator.
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("INDV_ID", cargo.getIndvId());
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
      map.put("GROUP_IND", cargo.getGroupInd());

      //get the Cargo[] for the criteria and return back to application layer
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findByEligibleChildrenList(int maxRows, EdIndvEligibilityCargo cargo)
      throws GenericRunTimeException {

    Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

    try {
      // Same shape as findByEligibleAdultsList, but the filter is on EDG_PART_STATUS_CD with EC,
      // OC, DC, XC or TC, and the join is written in the WHERE clause instead of an INNER JOIN.
      String SQL = "select t.*,t.ROWID from ED_INDV_ELIGIBILITY t, ED_ELIGIBILITY a" +
          " where a.CASE_NUM = ?" + " and a.DELETE_SW = 'N' and a.CURRENT_ELIG_IND in ('T', 'P', 'A')" +
          " and t.CASE_NUM = a.CASE_NUM and t.EDG_TRACE_ID = a.EDG_TRACE_ID" +
          " and t.GROUP_IND in ('C','E') and t.EDG_PART_STATUS_CD in ( 'EC' , 'OC' , 'DC' , 'XC' , 'TC' ) ";
      
      List<EdIndvEligibilityCargo> resultList = new ArrayList();
      com.priritra.common.commands.persistence.SQLCommand command = new com.priritra.common.commands.persistence.SQLCommand(new ApplicationConnectionFactory(), SQL);
      List<Map<String, Object>> results = (ArrayList) command.execute();

      DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> obj : results) {
        EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
        com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator );
        populator.execute();
        resultList.add(theObject);
      }
      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[ resultList.size() ];
      resultList.toArray(colrows);
      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /** Returns an <code>EdIndvEligibilityCargo[]</code> containing zero or
   * more <code>EdIndvEligibilityCargo</code> objects.
   * @param maxRows not used
   * @param cargo <code>EdIndvEligibilityCargo</code> containing search criteria
   * @return An <code>EdIndvEligibilityCargo[]</code> object containing zero or
   * more <code>EdIndvEligibilityCargo</code> objects.
   */
  public EdIndvEligibilityCargo[] findByDenialIndividuals(int maxRows, EdIndvEligibilityCargo cargo)
      throws GenericRunTimeException {

    Debug.println(" findByDenialIndividuals  maxRows= " + maxRows +
        " cargo=" + cargo);
    try {
      Map<String,Object> map = new HashMap();
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
      // The result code comes from the cargo, so the caller decides which ELIG_RSLT_CD is
      // searched.
      map.put("ELIG_RSLT_CD", cargo.getEligRsltCd());

      //get the Cargo[] for the criteria and return back to application layer
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findByIndvIdCaseNum(int maxRows, EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {

        Debug.println(" findByIndvIdCaseNum maxRows= " + maxRows +
            " cargo=" + cargo);
        try {

            // Selects B, the individual side, from an eligibility-first join on both keys, keeping
            // active A records that are not deleted, with no date test.
            String SQL = "SELECT B.*, B.ROWID FROM ED_ELIGIBILITY A " +
                    "INNER JOIN ED_INDV_ELIGIBILITY B ON(A.EDG_TRACE_ID = B.EDG_TRACE_ID AND A.CASE_NUM = B.CASE_NUM )" +
                    "WHERE A.CASE_NUM = " + cargo.getCaseNum() +
                    " AND B.INDV_ID = " + cargo.getIndvId() +
                    "AND A.CURRENT_ELIG_IND = 'A' "+
                    "AND A.DELETE_SW = 'N' " ;
            
            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            com.priritra.common.commands.persistence.SQLCommand command = getSqlCommand(SQL);
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator );
                populator.execute();
                resultList.add(theObject);
            }
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[ resultList.size() ];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	public EdIndvEligibilityCargo[] findByIndvIdCaseNumGroupInd(int maxRows, java.sql.Timestamp currentDate, EdIndvEligibilityCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByIndvIdCaseNumGroupInd maxRows= " + maxRows + " cargo=" + cargo);
		try{
			// Record validity on currentDate: REC_BEGIN_DT on or before it and REC_END_DT null or
			// on or after it, both compared with the same formatted literal. The join is on trace
			// id, with case equality added as the last condition, and only groups C and E are
			// kept.
			String SQL = new StringBuilder()
			.append("SELECT B.*, B.ROWID FROM ED_ELIGIBILITY A INNER JOIN ED_INDV_ELIGIBILITY B ON (A.EDG_TRACE_ID = B.EDG_TRACE_ID)")
			.append("WHERE A.CASE_NUM = ").append(cargo.getCaseNum())
			.append(" AND B.INDV_ID = ").append(cargo.getIndvId()).append("AND A.CURRENT_ELIG_IND = 'A' ")
			.append("AND A.DELETE_SW = 'N' ").append("AND A.REC_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(currentDate))
			.append(" AND (A.REC_END_DT IS NULL OR A.REC_END_DT >=  ").append(DateFormatter.getDateForWhereClauseAnsi(currentDate)).append(") ")
			.append("AND B.GROUP_IND IN ('C', 'E') ")
			.append("AND A.CASE_NUM = B.CASE_NUM ").toString();

			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = getSqlCommand(SQL);

			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj: results)
			{
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


/**	@Function Name:  findByAuthorizableRecords
	 * 	@Business Purpose :  method will fetch ed_indv_eligibility objects of the case whose eligibility records are
	 * 	not deleted, were run on the passed run date and have current eligibility indicator P, S, K or V.
	 * 	@Parameters:
	 * 		@maxRows : maximum number of rows to be returned through cargo
	 * 		@lCaseNum : ED_ELIGIBILITY.CASE_NUM,
	 *  @tsEdbcRunDt : EDBC run date.
	 *   @return: "ED_INDV_ELIGIBILITY" ObjectCargo List
	 * 	@throws GenericRunTimeException
  */

public EdIndvEligibilityCargo[] findByAuthorizableRecords(int maxRows, long lCaseNum, java.sql.Timestamp tsEdbcRunDt) throws GenericRunTimeException
{
	// Non-deleted records of the case with indicator P, S, K or V on the given run date; case and
	// run date are both bound, in the order of their markers.
	try
	{	String sSQL	= "SELECT A.*, A.ROWID FROM ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON(A.CASE_NUM = B.CASE_NUM AND " +
					  " A.EDG_TRACE_ID = B.EDG_TRACE_ID) " +
					  " WHERE B.CASE_NUM = ?" +
					  " AND B.DELETE_SW = 'N' " +
					  " AND   B.EDBC_RUN_DT = CAST(? AS DATE)" +
					  " AND   B.CURRENT_ELIG_IND IN ('P','S', 'K', 'V') ";


		List<Object> params = new ArrayList<Object>();
	 	params.add(Long.valueOf(lCaseNum));
	 	// The run date goes in as the text from DateFormatter.getDateForWhereNoCast and the SQL
	 	// casts it to a date.
	 	params.add(DateFormatter.getDateForWhereNoCast(tsEdbcRunDt));

		EdIndvEligibilityCargo[] cargo = getCargoArray(sSQL, params, EdIndvEligibilityCargo.class);


		return cargo;
	}
	catch (Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	/*	@Function Name:  findByUnAuthProcessed
	 * 	@Business Purpose :  method will find the processed (current eligibility indicator 'P') records of the case
	 * 	that are not deleted and were run on the passed run date.
	 * 	@Parameters:
	 * 		@maxRows : maximum number of rows
	 * 		@lCaseNum : case number
	 * 		@tsEDBCRunDt	: EDBC run date
	 * 		@return: "ED_INDV_ELIGIBILITY" ObjectCargo
	 * 	@throws GenericRunTimeException
	   */

public EdIndvEligibilityCargo[]  findByUnAuthProcessed(int maxRows, long lCaseNum, java.sql.Timestamp tsEDBCRunDt) throws GenericRunTimeException 	{
	try
	{
			// Same filter as findByUnAuth with indicator P instead of T; values are written into
			// the text.
			String SQL = new StringBuilder()
			.append("SELECT A.*, A.ROWID FROM ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID)")
			.append(" Where B.CASE_NUM = ").append(lCaseNum)
			.append(" AND B.DELETE_SW = 'N' ") .append(" AND B.CURRENT_ELIG_IND = 'P' ")
			.append(" AND B.EDBC_RUN_DT = ").append(DateFormatter.getDateForWhereClauseAnsi(tsEDBCRunDt)).toString();

			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = getSqlCommand(SQL);

			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj: results)
			{
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();


				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*	@Function Name:  findByAllIndvOtherEdgs
	 * 	@Business Purpose :  method fetches the individual records of the case's approved ('AP') eligibility groups
	 *  which have the same program code, prior medical code and prior medical sequence number, are not deleted,
	 *  have current eligibility indicator A, S, P or K and no record end date.
		 * 	@Parameters:
	 * 		@maxRows : maximum number of rows
	 * 		@lCaseNum : case number
	 * 		@programCd  : program code,
	 * 		@priorMedCd : prior medical code,
	 * 		@priorMedSeq : prior medical sequence number,
      * 	 @return: "ED_INDV_ELIGIBILITY" ObjectCargo
		 * 	@throws GenericRunTimeException
	  */
public EdIndvEligibilityCargo[] findByAllIndvOtherEdgs(int maxRows, long lCaseNum, String programCd, String priorMedCd, long priorMedSeq) throws GenericRunTimeException {
	// String.valueOf turns a null code into the text null, which then compares as the literal
	// 'null'. Matching records need status AP, the same program, prior medical code and sequence,
	// DELETE_SW N, indicator A, S, P or K and an open record end.
	try
	{
		// quotes inside the code values are doubled so they stay within the SQL literal
		String SQL = new StringBuilder()
		.append("Select E.*, E.ROWID  from ED_INDV_ELIGIBILITY E INNER JOIN ED_ELIGIBILITY T ON(T.CASE_NUM = E.CASE_NUM AND ")
		.append("T.EDG_TRACE_ID = E.EDG_TRACE_ID)")
		.append(" Where T.CASE_NUM = ").append(lCaseNum)
		.append(" AND T.Cg_Status_Cd = 'AP' ") .append(" AND T.PROGRAM_CD = '").append(String.valueOf(programCd).replace("'", "''")).append("'")
		.append(" AND T.PRIOR_MEDICAL_CD = '").append(String.valueOf(priorMedCd).replace("'", "''")).append("'")
		.append(" AND T.PRIOR_MA_SEQ_NUM = ").append(priorMedSeq) .append(" AND T.DELETE_SW = 'N' ")
		.append(" AND T.CURRENT_ELIG_IND  in  ('A','S','P','K') ") .append(" AND T.REC_END_DT is NULL ").toString();

	List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	SQLCommand command = getSqlCommand(SQL);

	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());

	for (Map<String, Object> obj: results)
	{
		EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();

		resultList.add(theObject);
	}
	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
}
catch (Exception e)
{
	throw new GenericRunTimeException(e.getMessage(), e);
}
}



	/*	@Function Name:  findByBeforeSpendDownMetDt
	 * 	@Business Purpose :  Method to fetch the records for a particular case and edg trace id.
	 * 	@Parameters:
	 * 		@maxRows : maximum number of rows
	 * 		@lCaseNum : ED_ELIGIBILITY.CASE_NUM
	 * 		@lEdgTraceId: ED_ELIGIBILITY.EDG_TRACE_ID
	 *  @return: ED_INDV_ELIGIBILITY ObjectCargo
	 * 	@throws GenericRunTimeException
    */

	public EdIndvEligibilityCargo[] findByBeforeSpendDownMetDt(int maxRows, long lCaseNum, long lEdgTraceId) throws GenericRunTimeException
	{

		try
		{	Map<String, Object> map = new HashMap<String, Object>();
			// Case and trace under their column keys, like findByCaseNumber.
			map.put("CASE_NUM", lCaseNum);
			map.put("EDG_TRACE_ID", lEdgTraceId);
			return  getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} // findByBeforeSpendDownMetDt


	/*	@Function Name:  findBySASReceive
	 * 	@Business Purpose :  Fetches ed_indv_eligibilty objects of the case whose edg trace id is in the list passed.
	 * 	@Parameters:
	 * 		@maxRows: maximum number of rows
	 * 		@lCaseNum: ED_ELIGIBILITY.CASE_NUM
	 * 		@tsEdbcRunDt: EDBC run date
	 * 		@sEdgTraceIdList : comma separated edgTraceId list
	 *       @return: "ED_INDV_ELIGIBILITY" ObjectCargo
	 * 	@throws GenericRunTimeException
   */

	public EdIndvEligibilityCargo[] findBySASReceive(int maxRows, long lCaseNum,
													 Timestamp tsEdbcRunDt,
													 String sEdgTraceIdList) throws GenericRunTimeException
	{
		try
		{	Map<String, Object> map = new HashMap<String, Object>();
		// toNumericInList lets the list carry quoted or spaced ids, so '11', 12 becomes 11,12; a
		// null or empty list gives IN (NULL), which matches no rows.
		final String whereClause = " CASE_NUM = " + lCaseNum + " AND EDG_TRACE_ID IN (" + toNumericInList(sEdgTraceIdList) + ")";
		map.put("READY_WHERE_CLAUSE", whereClause);
		return  getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} // findBySASReceive




	/*	@Function Name:  findByProcTanfAndUnProcFS
	 * 	@Business Purpose : method fetches ed_indv_eligibility of the case for processed TANF records
	 * 	and for Food Stamp records with current eligibility indicator T or P, run on the passed run date
	 * 	@Parameters:
	 * 		@lCaseNum : case_num
	 * 		@tsEDBCRunDt: EDBC run date,
	 *      @return: "ED_INDV_ELIGIBILITY" ObjectCargo List
	 * 	@throws GenericRunTimeException
	  */

public EdIndvEligibilityCargo[] findByProcTanfAndUnProcFS(int maxRows, long lCaseNum, java.sql.Timestamp tsEDBCRunDt) throws GenericRunTimeException {
	try
	{
		// The outer parentheses keep the two program branches together so the case, delete and
		// run-date tests apply to both: TF records need indicator P, FS records T or P.
		String SQL = new StringBuilder()
		.append("Select A.*, A.ROWID from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID)")
		.append(" Where B.CASE_NUM = ").append(lCaseNum)
		.append(" AND B.DELETE_SW = 'N' ") .append(" AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P') OR")
		.append(" (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P'))) ")
		.append(" AND B.EDBC_RUN_DT = ").append(DateFormatter.getDateForWhereClauseAnsi(tsEDBCRunDt)).toString();

		List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
		SQLCommand command = getSqlCommand(SQL);

		List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
		final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> obj: results)
		{
			EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

			ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
			populator.execute();

			resultList.add(theObject);
		}
		EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}
	catch (Exception e)
	{
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}


	/*	@Function Name:  findByEligibleAdult
	 * 	@Business Purpose : Retrieves ed_indv_eligibility objects having Group_ind 'C','E', part_status_cd in 'EA'
	 * and current_Elig_Ind in 'T', 'P', 'A' with related ED_ELIGIBILITY.deleteSw = "N" for the passed case.
	 *    @Parameters:
	 * 		@maxRows: maximum number of rows,
	 * 		@cargo: cargo holding the case_num
	 *      @return: "ED_INDV_ELIGIBILITY" ObjectCargo List
	 * 		@throws GenericRunTimeException
	  */

public EdIndvEligibilityCargo[] findByEligibleAdult(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException
	{
	Debug.println("findByEligibleAdult maxRows= " + maxRows + " cargo=" + cargo);
	try
		{	StringBuffer clause = new StringBuffer();

			// Same filter as findByEligibleAdultsList narrowed to part status EA alone.
			clause.append("select t.*,t.ROWID from ED_INDV_ELIGIBILITY t INNER JOIN ED_ELIGIBILITY a ON (t.CASE_NUM = a.CASE_NUM and t.EDG_TRACE_ID = a.EDG_TRACE_ID) ");

			clause.append( " where a.CASE_NUM = " + cargo.getCaseNum() + " and ");
			clause.append( " a.DELETE_SW = 'N' and ");
			clause.append( " a.CURRENT_ELIG_IND in ('T', 'P', 'A') and ");
			clause.append( " t.GROUP_IND in ('C','E') and ");
			clause.append( " t.PART_STATUS_CD in ( 'EA' ) ");

			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = getSqlCommand(clause.toString());

			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj: results)
			{
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			}
			catch (Exception e)
			 {
				throw new GenericRunTimeException(e.getMessage(), e);
			 }
	}

	/*	@Function Name:  findByIndividualIds
	 * 	@Business Purpose : fetches ed_indv_eligibility object for individuals whose Individual ids or Old Individual ids are in the
	 * 	input list.
	 * 	@Parameters:
	 * 		@maxRows: maxrows allowed to return
	 * 		@indvId: individual id list
	 *       @return:  "ED_INDV_ELIGIBILITY" ObjectCargo List
	 * 	@throws GenericRunTimeException
	  */

	public EdIndvEligibilityCargo[] findByIndividualIds(int maxRows,	long[] indvId) throws GenericRunTimeException
	{
		try
		{
			// For ids 4 and 9 the clause is INDV_ID IN (4,9)  OR OLD_INDV_ID IN (4,9)  ORDER BY
			// INDV_ID; a row matches when either its current or its old individual id is listed.
			StringBuffer clause = new StringBuffer();
			StringBuffer indvs = new StringBuffer("(");
			for (int i = 0; i < indvId.length; i++)
			{
				// The first id is written bare and each later one with a leading comma, so the
				// list never starts or ends with a comma.
				if(i == 0)
				{
					indvs.append(indvId[i]);
				}
				else
				{
					indvs.append("," + indvId[i]);
				}
			}//end for
			indvs.append(") ");
			// The same parenthesised list is reused for both columns, so it is built once.
			clause.append("  INDV_ID IN ");
			clause.append(indvs.toString());
			clause.append(" OR OLD_INDV_ID IN ");
			clause.append(indvs.toString());
			clause.append("  ORDER BY INDV_ID");
			Debug.println("EdIndvEligibilityDAO : findByIndividualIds " + clause);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return  getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} // findByIndividualIds

	/*	@Function Name:  findByAuthOtherCaseList
	 * 	@Business Purpose : finds the records of the listed cases with current eligibility indicator 'A' whose
	 * 	payment period overlaps the passed dates
	 * 	@Parameters:
	 * 		@maxRows Integer: maxrows to return
	 * 		@sCaseList String: comma separated case list
	 * 		@tsMaxEDM: Timestamp Max date
	 * 		@tsMinEDM: Timestamp Min date
	 *      @return: ObjectCargo(EdIndvEligibilty)
	 * 	@throws GenericRunTimeException
	  */

public EdIndvEligibilityCargo[] findByAuthOtherCaseList(int maxRows, String sCaseList, Timestamp tsMaxEDM, Timestamp tsMinEDM) throws GenericRunTimeException{
	try
	{
		// The case list is normalised once and used twice, for B and for A, because the join
		// itself matches only on trace id.
		final String caseList = toNumericInList(sCaseList);
		// Records must be active A and not deleted, with a payment period overlapping tsMinEDM to
		// tsMaxEDM as in findByAuth.
		String SQL = new StringBuilder()
		.append("Select A.*, A.ROWID from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (A.EDG_TRACE_ID = B.EDG_TRACE_ID)").append("Where B.CASE_NUM  IN ( ")
		.append(caseList).append(" ) ").append("AND A.CASE_NUM  IN ( ").append(caseList).append(" ) ").append("AND B.DELETE_SW = 'N' ").append("AND B.CURRENT_ELIG_IND = 'A' ")
		.append(" AND B.PAYMENT_BEG_DT  <=  ").append(DateFormatter.getDateForWhereClauseAnsi(tsMaxEDM)).append(" AND (B.PAYMENT_END_DT  >=  ").append(DateFormatter.getDateForWhereClauseAnsi(tsMinEDM)).append(" OR B.PAYMENT_END_DT  is Null ) ")
		.toString();

	List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	SQLCommand command = getSqlCommand(SQL);

	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());

	for (Map<String, Object> obj: results)
	{
		EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();

		resultList.add(theObject);
	}
	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
}
catch (Exception e)
{
	throw new GenericRunTimeException(e.getMessage(), e);
}
}


/*	@Function Name:  findByEdgTraceIdList
 * 	@Business Purpose : fetches all ed_indv_eligibilty objects for case which have edgtraceIds in passed list
 * 	@Parameters:
 * 		@maxRows: maximum number of rows to be fetched
 * 		@lCaseNum: case_num
 * 		@sEdgTraceIdList: edg trace id list
 *       @return: "ED_INDV_ELIGIBILITY" ObjectCargo List
 * 	@throws GenericRunTimeException
  */
public EdIndvEligibilityCargo[] findByEdgTraceIdList(int maxRows, long lCaseNum, String sEdgTraceIdList)
throws GenericRunTimeException
{
try
{	final String whereClause = " CASE_NUM = " + lCaseNum + " AND EDG_TRACE_ID IN (" + toNumericInList(sEdgTraceIdList) + " ) ";
	Map<String, Object> map = new HashMap<String, Object>();
	map.put("READY_WHERE_CLAUSE", whereClause);
	return  getReturnCargo(map);
}
catch (Exception e)
{
	throw new GenericRunTimeException(e.getMessage(), e);
}
}

/*	@Function Name:  findByIndvIdGroupCd
 * 	@Business Purpose : retrives ed_indv_eligibility objects having group_IND = "C" for the pased individual id.
 * 	@Parameters:
 * 		@maxRows Integer: maxrows to return
 * 		@cargo EdIndvEligibilty cargo
 *       @return: Cargo(ed_indv_eligibilty)
 * 	@throws GenericRunTimeException
  */

public EdIndvEligibilityCargo[] findByIndvIdGroupCd(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByIndvIdGroupCd maxRows= " + maxRows + " cargo=" + cargo);
		try
		{	Map<String, Object> map = new HashMap<String, Object>();
		// Group fixed to C, ordered by trace id, with no case number, so every case of the
		// individual is searched.
		map.put("GROUP_IND", "C");
		map.put("INDV_ID", cargo.getIndvId());
		map.put("ORDER_BY_CLAUSE"," ORDER BY EDG_TRACE_ID");
		return  getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

/**	@Function Name:  findByEdgTraceIdAllIndv
 * 	@Business Purpose : retrieves ed_indv_eligibilty objects of group 'C' or 'E' for the passed edg_trace_id
 * 	whose eligibility falls within the passed dates
	 * 	@Parameters:
 * 		@maxRows Integer: maxrows to return
 * 		@aList List: edg_trace_id, start date and end date
       @return: ED_INDV_ELIGIBILITY ObjectCargo List
 * 	@throws GenericRunTimeException
  */

public EdIndvEligibilityCargo[] findByEdgTraceIdAllIndv(int maxRows, List aList) throws GenericRunTimeException
	{
		Debug.println("findByEdgTraceIdAllIndv maxRows= " + maxRows);
		try
	{
		// aList holds a Long trace id at index 0 and two dates at 1 and 2; a row of group C or E
		// matches when its eligibility ends between the two dates or begins on or after the first
		// date with no end. With a range over one quarter, a row ending inside it matches, and so
		// does one beginning inside it that never ends.
		final String WHERE_CLAUSE = new StringBuilder()
		.append(" EDG_TRACE_ID = ").append(((Long)aList.get(0)).longValue()) .append(" AND GROUP_IND IN ('C','E') ")
		.append(" AND ( (ELIGIBILITY_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(aList.get(1)))
		.append(" AND ELIGIBILITY_END_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(aList.get(2))).append(") ")
		.append("  OR (ELIGIBILITY_BEG_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(aList.get(1)))
		.append("  AND ELIGIBILITY_END_DT IS NULL) ) ").append(" ORDER BY EDG_TRACE_ID ").toString();

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);
		return  getReturnCargo(map);
	}
	catch (Exception e)
	{
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

/*    @Function Name:  findByCaseNumGroupCd
	 * 	@Business Purpose :  method retrieves ed_indv_eligibility object having Group_Ind 'C' for case number and edgTrace id
	 * 	@Parameters:
	 * 		@maxRows : maximum number of rows
	 * 		@cargo EdIndvEligibilityCargo,
	 *     @return: ED_INDV_ELIGIBILITY ObjectCargo List
	 * 	@throws GenericRunTimeException
  */
	public EdIndvEligibilityCargo[] findByCaseNumGroupCd(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException
	{
	Debug.println("findByCaseNumGroupCd maxRows= " + maxRows + " cargo=" + cargo);
	try
	{	Map<String, Object> map = new HashMap<String, Object>();
	// Group fixed to C, with case and trace from the cargo, ordered by individual id.
	map.put("GROUP_IND", "C");
	map.put("CASE_NUM", cargo.getCaseNum());
	map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
	map.put("ORDER_BY_CLAUSE", "ORDER BY INDV_ID");
	return  getReturnCargo(map);
	}
	catch (Exception e)
	{
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

		/*	@Function Name:  findByEligibleIndividuals
		 * 	@Business Purpose : retrieves the individuals of the case and edg trace id with part status 'EA' or 'EC'
		 * 	@Parameters:
		 *   @maxRows: maximum number of rows,
		 *  @cargo: cargo holding case_num and edg trace id
      *   @return: ED_INDV_ELIGIBILITY List
		 * 	@throws GenericRunTimeException
	 */

	public EdIndvEligibilityCargo[] findByEligibleIndividuals(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException
	{
	Debug.println("findByEligibleIndividuals  maxRows= " + maxRows + " cargo=" + cargo);
	 try
	  {	final String WHERE_CLAUSE	= " CASE_NUM = " + cargo.getCaseNum() + " AND EDG_TRACE_ID = " +
										cargo.getEdgTraceId() +	" AND EDG_PART_STATUS_CD IN ('EA', 'EC') ";

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);
		return  getReturnCargo(map);

		}
	   catch (Exception e)
		{
		throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


/*	@Function Name:  findByAuthIhfs
	 * 	@Business Purpose :  method will find the records of the case with type of assistance 'TP86' and current
	 * 	eligibility indicator 'A' whose payment period overlaps the passed dates.
	 * 	@Parameters:
	 * 		@maxRows : maximum number of rows
	 * 		@lCaseNum : case number
	 *  @tsMaxEDM : latest payment begin date.
	 *  @tsMinEDM : earliest payment end date.
	 *   @return: "ED_INDV_ELIGIBILITY" ObjectCargo
	 * 	@throws GenericRunTimeException
	  */
public EdIndvEligibilityCargo[]  findByAuthIhfs(int maxRows, long lCaseNum, java.sql.Timestamp tsMaxEDM,java.sql.Timestamp tsMinEDM) throws GenericRunTimeException{
	try
	{
		// Records with type of assistance TP86, indicator A and not deleted, whose payment period
		// overlaps tsMinEDM to tsMaxEDM; all values are written into the text.
		String SQL = new StringBuilder()
		.append("Select A.*, A.ROWID from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON ")
	    .append("(A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID)")
	    .append(" Where B.CASE_NUM = ").append(lCaseNum) .append(" AND B.DELETE_SW = 'N' ")
	    .append("AND B.TYPE_OF_ASSISTANCE_CD = 'TP86' ")
	    .append("AND B.CURRENT_ELIG_IND = 'A' ").append(" AND B.PAYMENT_BEG_DT  <=  ")
	    .append(DateFormatter.getDateForWhereClauseAnsi(tsMaxEDM)).append(" AND (B.PAYMENT_END_DT  >=  ")
	    .append(DateFormatter.getDateForWhereClauseAnsi(tsMinEDM)).append(" OR B.PAYMENT_END_DT  is Null ) ")
		.toString();

	List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	SQLCommand command = getSqlCommand(SQL);

	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());

	for (Map<String, Object> obj: results)
	{
		EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();

		resultList.add(theObject);
	}
	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
}
catch (Exception e)
{
	throw new GenericRunTimeException(e.getMessage(), e);
 }
}

	/**
	 * Turns a comma-separated list into bare numbers joined by commas for use inside IN (...).
	 * Each piece is trimmed, loses one pair of surrounding single quotes and is parsed as a long;
	 * empty pieces are skipped. '5', 6,,'7' becomes 5,6,7. A null list, or one with nothing left
	 * after skipping, becomes NULL.
	 */
	private static String toNumericInList(String list)
	{
		if (list == null)
		{
			return "NULL";
		}
		StringBuilder sb = new StringBuilder();
		for (String token : list.split(","))
		{
			String value = token.trim();
			// Only a piece longer than one character loses its quotes, so a lone quote stays and
			// fails in parseLong; '12' and 12 give the same number.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'"))
			{
				value = value.substring(1, value.length() - 1).trim();
			}
			// Empty pieces, from doubled or trailing commas or from '' once its quotes are
			// removed, are skipped rather than failing.
			if (value.length() == 0)
			{
				continue;
			}
			if (sb.length() > 0)
			{
				sb.append(',');
			}
			// Anything that is not a whole number throws NumberFormatException here, which the
			// calling finder wraps.
			sb.append(Long.parseLong(value));
		}
		// NULL keeps the IN list well formed when no id survives; IN (NULL) matches nothing, since
		// comparing with NULL is never true.
		return sb.length() == 0 ? "NULL" : sb.toString();
	}
    /**
     * This method finds EdIndvEligibility information of group C and E individuals
     * for an EdgTraceId whose eligibility ends within the given date range, or began
     * before it and ends within it or not at all.
     * @param maxRows maximun of rows to be allows
     * @param alParams is an List object: EdgTraceId, range begin date, range end date
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByEdgTraceIdAllIndvChange(int maxRows, List alParams)
        throws GenericRunTimeException {
        Debug.println("findByEdgTraceIdAllIndvChange maxRows= " + maxRows);

        try {
        	// alParams holds a Long trace id and two dates. A row of group C or E matches when its
        	// end falls between the two dates, or when it began on or before the first date and
        	// ends on or before the second or never. Dates are formatted with
        	// DateFormatter.getDateForWhereClause rather than the Ansi variant.
        	final String WHERE_CLAUSE =
                    " EDG_TRACE_ID = " 
                    	+ ((Long)alParams.get(0)).longValue() 
                    	+ " AND GROUP_IND IN ('C','E') "
                    	+ " AND ( (ELIGIBILITY_END_DT >= " 
                    	+ DateFormatter.getDateForWhereClause(alParams.get(1)) 
                    	+ " AND ELIGIBILITY_END_DT <= " 
                    	+ DateFormatter.getDateForWhereClause(alParams.get(2)) + ") "
                    	+ " OR (ELIGIBILITY_BEG_DT <= " 
                    	+ DateFormatter.getDateForWhereClause(alParams.get(1)) 
                    	+ "  AND (ELIGIBILITY_END_DT <= " 
                    	+ DateFormatter.getDateForWhereClause(alParams.get(2)) 
                    	+ " OR ELIGIBILITY_END_DT IS NULL ) ) ) "
                    	+ " ORDER BY INDV_ID ";


            List<EdIndvEligibilityCargo> resultList = new ArrayList();
            // The clause is placed after its own SELECT and run directly, so the ORDER BY in the
            // clause ends the whole statement.
            SQLCommand command = getSqlCommand("SELECT A.*, A.ROWID FROM ED_INDV_ELIGIBILITY A WHERE " + WHERE_CLAUSE);
            List<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method finds EdIndvEligibility based on
     * current ELig Ind and EdgTransId for Active and History Only
     * @param maxRows, the number of rows to return
     * @param lCaseNum, the case number
     * @param lEdgTransId, the EdgTransId
     * @param cCurrentEligInd, the Currentligind
     * @return an array of EdIndvEligibilityCargo objects
     */
    public EdIndvEligibilityCargo[] findByEdgTransId(int maxRows, long lCaseNum,
        long lEdgTransId, char cCurrentEligInd) throws GenericRunTimeException {
        String sSql = null;

        try {
            // A selects the active records that match the transaction id, have no record end or
            // have HIS_TYPE_IND 1; the comparison is case-sensitive, so a lowercase a takes the
            // other branch.
            if (cCurrentEligInd == 'A') {
                sSql =
                    " SELECT A.*, A.ROWID " +
                    " FROM  ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON(" +
                    "A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) " +
                    "WHERE B.CASE_NUM = " + lCaseNum +
                    " AND B.DELETE_SW = 'N'  " +
                    " AND   B.CURRENT_ELIG_IND = 'A' " +
                    " AND   ( B.EDG_TRANSACTION_ID = " + lEdgTransId +
                    "OR B.REC_END_DT IS NULL OR B.HIS_TYPE_IND = 1 )" +
                    " ";
            } else {
                // Any indicator other than A lands here, where the passed character is not used
                // and indicators S, P and K are tested instead.
                sSql =
                    " SELECT A.*, A.ROWID  FROM  ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (" +
                    "A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) " +
                    "WHERE B.CASE_NUM = " + lCaseNum +
                    " AND B.DELETE_SW = 'N' " +
                    " AND   B.CURRENT_ELIG_IND IN ('S', 'P', 'K') " +
                    " AND   ( B.EDG_TRANSACTION_ID = " + lEdgTransId +
                    " OR B.REC_END_DT IS NULL )" + " ";
            }

            List<EdIndvEligibilityCargo> resultList = new ArrayList();
            SQLCommand command = getSqlCommand(sSql);
            List<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds EdIndvEligibility records by case number and individual id
     * @param maxRows
     * @param cargo - holds the case number and individual id
     * @return  EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCaseNumberIndividualId(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNum maxRows= " + maxRows + " cargo=" + cargo);

        try {
            // Case and individual under their column keys, across every trace of the case.
            Map<String, Object> map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("INDV_ID", cargo.getIndvId());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * This method finds EdIndvEligibility information of Unauthorized Records
     * @param maxRows maximun of rows to be allows
     * @param lCaseNum the case number
     * @param tsEDBCRunDt the EDBC run date
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByUnAuthProcessedForOPS(int maxRows,
        long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
        try {
            // Same filter as findByAuthorizableRecords, with values written into the text instead
            // of bound.
            String sSql =
                " Select A.*, A.ROWID " +
                "from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (" +
                "A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) " +
                "Where B.CASE_NUM = " + lCaseNum +
                " AND B.DELETE_SW = 'N' " + "AND B.CURRENT_ELIG_IND IN ('P','S','K','V') " +
                "AND B.EDBC_RUN_DT = " +
                DateFormatter.getDateForWhereClauseAnsi(tsEDBCRunDt);

            List<EdIndvEligibilityCargo> resultList = new ArrayList();
            SQLCommand command = getSqlCommand(sSql);
            List<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Retrieves the EdIndvEligibility rows of active, authorized eligibilities
     * of a case with the given status code and an open payment period
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByAuthForEIC(int maxRows, long lCaseNum,
        Timestamp tsMaxEDM, Timestamp tsMinEDM, String sStatusCd)
        throws GenericRunTimeException {
        try {
            // Case number and status code are written into the text, quotes in the status code
            // doubled, while the two dates are bound. The record must be active A, not deleted,
            // with a payment period overlapping tsMinEDM to tsMaxEDM.
            String sSql =
                " Select A.*, A.ROWID " +
                "from ED_INDV_ELIGIBILITY A, ED_ELIGIBILITY B " +
                "Where B.CASE_NUM = " + lCaseNum +
                " AND A.CASE_NUM = B.CASE_NUM " +
                "AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " +
                "AND B.DELETE_SW = 'N' " + "AND B.CURRENT_ELIG_IND = 'A' " +
                "AND B.CG_STATUS_CD = '" +
                (sStatusCd == null ? null : sStatusCd.replace("'", "''")) + "' " +
                "AND B.PAYMENT_BEG_DT  <=  ? " +
                " AND (B.PAYMENT_END_DT  >=  ? OR " +
                " B.PAYMENT_END_DT  is Null ) ";
               
            List<EdIndvEligibilityCargo> resultList = new ArrayList();
            // The Timestamps are bound as they are through Arrays.asList, max date first for the
            // begin test and min date second for the end test.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSql, Arrays.asList(tsMaxEDM, tsMinEDM));
            List<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds EdIndvEligibility based on
     * Case Number and EdgTraceId
     * @param maxRows the maximum number of rows to return
     * @param cargo, an EdIndvEligibilityCargo object with the Case Number and EdgTraceId values
     * @return an array containing the EdIndvEligibilityCargo objects
     */
    public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIdForIQ(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap();
            // Case and trace under their column keys, the same map as findByCaseNumber.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds EdIndvEligibility records by case number and EdgTraceId
     * @param maxRows
     * @param cargo - holds the case number and EdgTraceId
     * @return  EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIdForDC(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap();
            // Identical to findByCaseNumberEdgTraceIdForIQ.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public EdIndvEligibilityCargo[] findByCaseNumEdgTraceGrpInd(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumEdgTraceGrpInd maxRows= " + maxRows + " cargo=" +
            cargo);

        try {
            Map<String, Object> map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            // Group indicator from the cargo is the third key, the same map as
            // findByCaseNumEDGTraceIDGrpInd.
            map.put("GROUP_IND", cargo.getGroupInd());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method finds EdIndvEligibility information of Unauthorized Records
     * with current eligibility indicator T or P
     * @param maxRows
     * @param lCaseNum the case number
     * @param tsEDBCRunDt the EDBC run date
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByUnAuthTandP(int maxRows,
        long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
        try {
            List<Object> params = new ArrayList();

            // Non-deleted records of the case with indicator T or P on the run date; each
            // indicator test sits in its own parentheses and the pair is grouped, so the OR stays
            // inside.
            String sSql =
                " Select A.*, A.ROWID " +
                "from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON(" +
                "A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) " +
                "Where B.CASE_NUM =  ? " +
                " AND B.DELETE_SW = 'N'" +
                "AND (( B.CURRENT_ELIG_IND = 'T' ) OR  ( B.CURRENT_ELIG_IND = 'P' ))" +
                " AND B.EDBC_RUN_DT =  CAST( ? AS DATE) ";
            // lCaseNum is boxed to Long when added, then the run date text follows for the CAST
            // marker.
            params.add(lCaseNum);
            
            params.add(DateFormatter.getDateForWhereNoCast(tsEDBCRunDt));
            
            
            return this.getCargoArray(sSql,
                params, EdIndvEligibilityCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Only find records thats has ABAwd participation_status_cd (EA)
     * @param maxRows
     * @param cargo - holds the case number and EdgTraceId
     * @return  EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findAbawdInfoByCaseNumEdgTraceId(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap();

            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            // PART_STATUS_CD is fixed to EA, the same map as findByCaseNumEdgTraceId.
            map.put("PART_STATUS_CD", "EA");

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * This method finds EdIndvEligibilityCargo based on
     * Case Number and EdgTraceIds
     * @param maxRows the maximum number of rows to return
     * @param alParams, a List with the Case Number and 
     * an array of EdgTraceIds
     * @return an array containing the EdIndvEligibilityCargo objects
     */
    public EdIndvEligibilityCargo[] findByEdgTraceIds(int maxRows,
        List alParams) throws GenericRunTimeException {
        Debug.println("findByEdgTraceIds maxRows= " + maxRows);

        StringBuffer sqlString = new StringBuffer();
        int i = 0;
        int ilen = 0;
        long[] edgTraceIds = null;
        Long caseNum = null;

        try {
            // alParams must hold a Long and then a long[]; an Integer or a Long[] fails the cast
            // inside the try. For case 3 and ids {7, 8} the clause is CASE_NUM = 3 AND
            // EDG_TRACE_ID IN(7,8).
            caseNum = (Long) alParams.get(0);
            edgTraceIds = (long[]) alParams.get(1);
            ilen = edgTraceIds.length;
            sqlString.append(" CASE_NUM = ");
            sqlString.append(caseNum);
            sqlString.append(" AND EDG_TRACE_ID IN(");

            for (i = 0; i < ilen; i++) {
                // Every id but the last gets a trailing comma, so the list closes cleanly before
                // the final parenthesis.
                if (i != ilen - 1) {
                    sqlString.append(edgTraceIds[i] + ",");
                } else {
                    sqlString.append(edgTraceIds[i]);
                }
            }

            sqlString.append(")");

            Map<String, Object> map = new HashMap();
            map.put("READY_WHERE_CLAUSE", sqlString.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
     
    /**
     * Finds the group C records of a case number and EdgTraceId ordered by individual id
     * @param maxRows
     * @param cargo, with member variable CaseNum for case number and EdgTraceId for EdgTraceId 
     * @return an array of EdIndvEligibilityCargo that contains the related data
     */
    public EdIndvEligibilityCargo[] findByCaseNumEdgTraceIdOrderByIndvId(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + cargo);

        try {
            Map<String, Object> map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            // Group fixed to C and ordered by individual id, with case and trace from the cargo.
            map.put("GROUP_IND", "C");
            map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method finds EdIndvEligibilityCargo based on
     * Case Number and EdgTraceId with participation status EA or EC
     * @param maxRows the maximum number of rows to return
     * @param cargo, an EdIndvEligibilityCargo object with the Case Number and EdgTraceId
     * @return an array containing the EdIndvEligibilityCargo objects
     */
    public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIdForRP(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            // Case and trace from the cargo with part status EA or EC.
            String sqlString = " CASE_NUM = " + cargo.getCaseNum() +
                " AND EDG_TRACE_ID = " + cargo.getEdgTraceId() +
                " AND PART_STATUS_CD in ('EA', 'EC')";

            Map<String, Object> map = new HashMap();
            map.put("READY_WHERE_CLAUSE", sqlString);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /** 
     * This method finds EdIndvEligibilityCargo based on
     * Case Number and EdgTraceId with
     * Participation Status Code not in ('XA','XC'), Group Ind = 'E'
     * and an EDG participation status code ending in A
     * 
     * @param maxRows the maximum number of rows to return
     * @param cargo, an EdIndvEligibilityCargo object with the Case Number
     * and EdgTraceId
     * @return an array containing the EdIndvEligibilityCargo objects
     */
    public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIdForHCO(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            StringBuffer sqlString = new StringBuffer();
            sqlString.append(" CASE_NUM = " + cargo.getCaseNum() +
                " AND EDG_TRACE_ID = " + cargo.getEdgTraceId());
            // NOT IN drops XA and XC, and like any NOT IN also drops rows whose status is null;
            // group E only.
            sqlString.append(" AND PART_STATUS_CD not in ('XA', 'XC') AND GROUP_IND = 'E' ");
            // LIKE '%A' keeps EDG_PART_STATUS_CD values whose last character is A.
            sqlString.append(" AND EDG_PART_STATUS_CD LIKE '%A' ");

            Map<String, Object> map = new HashMap();
            map.put("READY_WHERE_CLAUSE", sqlString);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
           
    /**
     * Finds records by case number, EdgTraceId and CHIP referral switch, ordered by individual id
     * @param maxRows
     * @param cargo - holds the case number, EdgTraceId and CHIP referral switch
     * @return  EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCOCHIPReferalSw(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCHIPReferalSw maxRows= " + maxRows + " cargo=" +
            cargo);

        try {
            Map<String, Object> map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            // The value is stored already wrapped in quotes with inner quotes doubled, so Y
            // becomes 'Y'.
            map.put("CHIP_REFERRAL_SW",
                "'" + String.valueOf(cargo.getChipReferralSw()).replace("'", "''") + "'");
            map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This method finds EdIndvEligibility information of CURRENT_ELIG_IND  'V' 
     * @param maxRows maximun of rows to be allows
     * @param lCaseNum the case number
     * @param tsEDBCRunDt the EDBC run date
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByUnAuthVRecords(int maxRows,
        long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
        try {
            // Non-deleted records of the case with indicator V on the given run date, values
            // written into the text.
            String sSql =
                " Select A.*, A.ROWID " +
                "from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON(" +
                "A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) " +
                "Where B.CASE_NUM = " + lCaseNum +
                " AND B.DELETE_SW = 'N' " + "AND B.CURRENT_ELIG_IND = 'V' " +
                "AND B.EDBC_RUN_DT = " +
                DateFormatter.getDateForWhereClauseAnsi(tsEDBCRunDt);

            List<EdIndvEligibilityCargo> resultList = new ArrayList();
            SQLCommand command = getSqlCommand(sSql);
            List<Map<String, Object>> results =
                (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds the group C records with ET registration indicator D whose
     * ET registration end date is open or within the given range
     * @param tsBeginDate
     * @param tsEndDate
     * @param cargo
     */
    public EdIndvEligibilityCargo[] findByCaseNoDeferralEmp(int maxRows, Timestamp tsBeginDate, Timestamp tsEndDate, EdEligibilityCargo cargo) 
        throws GenericRunTimeException{
        Debug.println("findByCaseNoDeferralEmp maxRows= " + maxRows + "cargo" + cargo);
        
        try {
            
            // Group C rows with ET_REG_IND D whose ET_REG_END_DT is open or falls between
            // tsBeginDate and tsEndDate inclusive. Case and trace come from an EdEligibilityCargo,
            // not from an individual cargo.
            String sqlString = new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum()).
                append("  AND  EDG_TRACE_ID = ").append(cargo.getEdgTraceId()).append("  AND GROUP_IND = 'C' ").
                append("  AND  ET_REG_IND = 'D' ").
                append("  AND  (ET_REG_END_DT IS NULL OR (ET_REG_END_DT >= ").
                append(DateFormatter.getDateForWhereClauseAnsi(tsBeginDate)).append(" AND ET_REG_END_DT <= ").
                append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate)).append(") )").toString();
            
            Map<String, Object> map = new HashMap();
            map.put("READY_WHERE_CLAUSE",sqlString );
            return getReturnCargo(map);            
            
        }catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
        }        
        
        
    }
    
    /**
     * This method finds EdIndvEligibilityCargo based on
     * Case Number and EdgTrcId where eligibility end date is null 
     * and eligibility PART_STATUS_CD = ('EA', 'EC')
     * @param maxRows the maximum number of rows to return
     * @param cargo, an EdIndvEligibilityCargo object with the Case Number
     * and EdgTraceId
     * @return an array containing the EdIndvEligibilityCargo objects
     */
    public EdIndvEligibilityCargo[] findByCaseNumEdgTrcId(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumEdgTrcId maxRows= " + maxRows + " cargo=" +
            cargo);

        try {
            // Case and trace rows with no eligibility end and part status EA or EC.
            String sqlString = "  (CASE_NUM = " + cargo.getCaseNum() +
                " AND EDG_TRACE_ID = " + cargo.getEdgTraceId() +
                " AND ELIGIBILITY_END_DT IS NULL" +
                " AND PART_STATUS_CD IN ('EA', 'EC') ) ";

            Map<String, Object> map = new HashMap();
            map.put("READY_WHERE_CLAUSE", sqlString);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findEdgTraceIdPartStatusCd(int maxRows,
        EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
            // Part status comes from the cargo, so the caller chooses which status is matched.
            map.put("PART_STATUS_CD", cargo.getPartStatusCd());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  public EdIndvEligibilityCargo[] updateSFWhereDynaSwitch(int maxRows, long criteriaId,
		  											long sampleId, String columnName, 
		  											String value) throws GenericException {
      Debug.println("updateSFWhereDynaSwitch >>  maxRows= " + maxRows );
		try {
			  // checkColumnName runs first, so a bad column name fails before any SQL exists.
			  checkColumnName(columnName);
			  // The value must be a number such as -3 or 2.50, or a quoted literal with inner
			  // quotes doubled such as 'O''K'; Y without quotes or 'O'K' is rejected. A null value
			  // skips this test.
			  if (value != null && !value.matches("-?\\d+(\\.\\d+)?|'([^']|'')*'")) {
				  throw new IllegalArgumentException("Invalid literal value");
			  }
			  // Resets REPORT_IND from P to N for the sample's findings whose case has at least
			  // one ED_INDV_ELIGIBILITY row where the named column differs from the value. The
			  // value goes in as given, so numbers stay bare and literals keep their own quotes.
			  // DISTINCT with the link to C.CASE_NUM makes the subquery return at most that one
			  // case number, so the equals test works as an existence test.
			  String query = " UPDATE CR_SAMPLE_CASE_FINDINGS C SET C.REPORT_IND = 'N' " +
					          " WHERE C.CRITERIA_ID = " + criteriaId +
					          " AND C.SAMPLE_ID = " + sampleId + 
					          " AND C.REPORT_IND = 'P' " + 
					          " AND C.CASE_NUM  = (SELECT DISTINCT(A.CASE_NUM) " +
							  " FROM ED_INDV_ELIGIBILITY A, CR_SAMPLE_CASE_FINDINGS B " +
							  " WHERE A.CASE_NUM = B.CASE_NUM " +
							  " AND B.CRITERIA_ID = " + criteriaId +
							  " AND B.SAMPLE_ID = " + sampleId + 
							  " AND B.REPORT_IND = 'P' " +
				              " AND A." + columnName + " <> " + value +
							  " AND A.CASE_NUM = C.CASE_NUM) ";
			  
			  SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
																			         new SQLUpdate(), 	
																			         query);
		      // The code reads the affected count from the RESULTS entry of the first result map,
		      // as a BigDecimal.
		      ArrayList <Map<String,Object>>results = (ArrayList) command.execute();
		      int i = ((BigDecimal)results.get(0).get("RESULTS")).intValue();
		      // No rows updated returns null, not an empty array; any update returns a one-element
		      // array holding a blank cargo, so callers test for null to learn whether anything
		      // changed.
		      if(i <= 0){
		    	  return null;
		      }else{
		    	  EdIndvEligibilityCargo[] cargos = new EdIndvEligibilityCargo[1];
		    	  cargos[0] = new EdIndvEligibilityCargo();
		    	  return cargos;
		      }		      

		} catch (Exception e ) {
			// Failures leave as the checked GenericException, unlike the finders.
			throw new GenericException(e.getMessage(), e);
		}
  }
  
  public EdIndvEligibilityCargo[] findByIndvIdEffDts(int maxRows, EdIndvEligibilityCargo cargo)
	        throws GenericRunTimeException {
	        Debug.println("findByIndvIdEffDts maxRows= " + maxRows + " cargo=" + cargo);         

	        try {
	            // Rows whose eligibility covers the whole cargo range: begin on or before the
	            // cargo's begin date and end on or after its end date, or no end, limited to
	            // MA_COVERAGE_CD D, K, F, P or T.
	            String whereClause = " INDV_ID = "
	                              + cargo.getIndvId()
	                              +" and ELIGIBILITY_BEG_DT <= "
	                              + DateFormatter.getDateForWhereClauseAnsi(cargo.getEligibilityBegDt())
	                              +"  AND (ELIGIBILITY_END_DT >= "
	                              + DateFormatter.getDateForWhereClauseAnsi(cargo.getEligibilityEndDt())
	                              + " OR ELIGIBILITY_END_DT IS NULL) and MA_COVERAGE_CD in('D','K','F','P','T') ";

	            Map<String, Object> map = new HashMap<String, Object>();

	            map.put("READY_WHERE_CLAUSE", whereClause);

	            return getReturnCargo(map);

	        } catch (Exception e) {

	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    } 
  
  /**
   * @Description This method return the Array of EdIndvEligibilityCargo
   * @param int maxRows
   * @param long caseNum
   * @return EdIndvEligibilityCargo[]
   * @throws GenericRunTimeException
   */

  public EdIndvEligibilityCargo[] findByCaseNumForSerFinalPayment( int maxRows , long caseNum ) throws GenericRunTimeException {
      try{
    	  // Every non-deleted record of the case with any indicator, returning the individual side
    	  // B with its ROWID.
    	  String SQL = new StringBuilder().append("SELECT B.*, B.ROWID FROM ED_ELIGIBILITY A ")
					          			  .append("INNER JOIN ED_INDV_ELIGIBILITY B ON ")
					          			  .append("(A.EDG_TRACE_ID = B.EDG_TRACE_ID ")
					          			  .append("AND A.CASE_NUM = B.CASE_NUM)")
					          			  .append("WHERE A.CASE_NUM = ")
					          			  .append(caseNum)
					          			  .append("AND A.DELETE_SW = 'N' ")
					          			  .append(" ")
					          			  .toString();
    	  
      List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
      SQLCommand command = getSqlCommand(SQL);

      List<Map<String,Object>> results = (ArrayList)command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper( new CargoPropertyMapper() );
      for (Map<String,Object> obj : results)
      {
      EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
      ObjectPopulator populator = new ObjectPopulator(obj , theObject, cargoPopulator);
      populator.execute();
      resultList.add( theObject );
      }

      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;

      } catch (Exception e ) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
  }
  
  /**
   * @Description This method sets REPORT_IND to 'N' for the sampled case findings
   * whose eligibility column differs from the given value
   * @param int maxRows
   * @param long criteriaId,long sampleId,String columnName,String value
   * @return a one-element array when rows were updated, otherwise null
   * @throws GenericException
   */
  
  public EdIndvEligibilityCargo[] updateSFWhereDynaCondSw(int maxRows, long criteriaId,
			  											long sampleId, String columnName, 
			  											String value) throws GenericException {
      Debug.println("updateSFWhereDynaCondition >>>> maxRows= " + maxRows );
		try {
			// Same reset as updateSFWhereDynaSwitch, but the subquery also joins on EDG_TRACE_ID
			// and the value is always compared as quoted text.
			StringBuffer query = new StringBuffer(" UPDATE CR_SAMPLE_CASE_FINDINGS C SET C.REPORT_IND = 'N' " +
			          " WHERE C.CRITERIA_ID = " + criteriaId +
			          " AND C.SAMPLE_ID = " + sampleId + 
			          " AND C.REPORT_IND = 'P' " + 
			          " AND C.CASE_NUM  = (SELECT DISTINCT(A.CASE_NUM) " +
					  " FROM ED_INDV_ELIGIBILITY  A, CR_SAMPLE_CASE_FINDINGS B " +
					  " WHERE A.CASE_NUM = B.CASE_NUM " + 
					  " AND A.EDG_TRACE_ID = B.EDG_TRACE_ID " + 
					  " AND B.CRITERIA_ID = " + criteriaId +
					  " AND B.SAMPLE_ID = " + sampleId + 
					  " AND B.REPORT_IND = 'P' " );
		
			// ADD Condition (quotes in the value are escaped for the SQL literal)
			checkColumnName(columnName);
			// Quotes inside the value are doubled before it is wrapped in single quotes, so O'K
			// yields <>  'O''K'.
			String escapedValue = value == null ? null : value.replace("'", "''");
			// The column name was checked by checkColumnName just above, so only letters, digits,
			// _, $ and # follow the A. prefix.
			query.append(" AND A." + columnName + " <>  '" + escapedValue + "'");
			query.append(" AND A.CASE_NUM = C.CASE_NUM) ");
			  			  
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
																				new SQLUpdate(), 	
																				query.toString());
			ArrayList <Map<String,Object>>results = (ArrayList) command.execute();
			// Same count handling as updateSFWhereDynaSwitch: null for no rows, a one-element
			// array otherwise.
			int i = ((BigDecimal)results.get(0).get("RESULTS")).intValue();
			if(i <= 0){
				return null;
			}else{
				EdIndvEligibilityCargo[] cargos = new EdIndvEligibilityCargo[1];
				cargos[0] = new EdIndvEligibilityCargo();
			    return cargos;
			}	
			
		} catch (Exception e ) {
		
				throw new GenericException(e.getMessage(), e);
			
		}
  }
  
  public EdIndvEligibilityCargo[] findByCaseRsltCdFoodSw(int maxRows, EdIndvEligibilityCargo cargo)
    throws GenericRunTimeException {

    try {
      Map<String, Object> map = new HashMap<String, Object>();

      // Case rows with ELIG_RSLT_CD PS and PREPARED_FOOD_ELIG_SW Y, both fixed values.
      map.put( "CASE_NUM", cargo.getCaseNum() );
      map.put( "ELIG_RSLT_CD", "PS" );
      map.put( "PREPARED_FOOD_ELIG_SW", "Y" );
      return getReturnCargo(map);

    } catch (Exception e) {

      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
 /** 
  * @param int maxRows,long caseNum
  * @return EdIndvEligibilityCargo[]
  * @throws GenericRunTimeException
  */
  public EdIndvEligibilityCargo[] findByUnAuthAll(int maxRows, long lCaseNum)throws GenericRunTimeException {

	    try {
	    	 // Non-deleted P records of the case with no run-date test, unlike
	    	 // findByUnAuthProcessed.
	    	 String SQL = new StringBuilder().append("Select A.*, A.ROWID from ED_INDV_ELIGIBILITY A ")
									 			.append("INNER JOIN ED_ELIGIBILITY B ON(A.CASE_NUM = B.CASE_NUM ")
									 			.append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) ")
									 			.append("Where B.CASE_NUM = ")
									 			.append(lCaseNum)
									 			.append("AND B.DELETE_SW = 'N' ")
									 			.append("AND B.CURRENT_ELIG_IND = 'P' ")
									 			.toString();

	    List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	    SQLCommand command = getSqlCommand(SQL);

	    List<Map<String,Object>> results = (ArrayList)command.execute();

	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper( new CargoPropertyMapper() );
	    for (Map<String,Object> obj : results)
	    {
	    EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
	    ObjectPopulator populator = new ObjectPopulator(obj , theObject, cargoPopulator);
	    populator.execute();
	    resultList.add( theObject );
	    }

	    EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	    resultList.toArray(colrows);
	    return colrows;

	    } catch (Exception e ) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }

	  }
  
  /**
   * @Description This method returns the individual eligibility rows of the case whose
   * eligibility is not deleted and whose current eligibility indicator is neither P nor T
   * @param int maxRows , Long caseNum
   * @return Array of eligibility Cargo
   * @throws Generic Runtime Exception
   */
  
  public EdIndvEligibilityCargo[] findByAuthAllOtherThanPandT(int maxRows, long lCaseNum)throws GenericRunTimeException {

	    try {
	    // Every non-deleted record of the case except indicators P and T, with no payment window,
	    // unlike findByAuthOtherThanPandT.
	    String SQL = new StringBuilder().append("Select A.*, A.ROWID from ED_INDV_ELIGIBILITY A ")
					    				.append("INNER JOIN ED_ELIGIBILITY B ON(A.CASE_NUM = B.CASE_NUM ")
							    		.append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) ")
							    		.append("Where B.CASE_NUM = ")
							    		.append(lCaseNum)
							    		.append(" AND B.DELETE_SW = 'N' ")
							    		.append("AND B.CURRENT_ELIG_IND NOT IN ('P','T') ")
							    		.toString();
	    List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	    SQLCommand command = getSqlCommand(SQL);

	    List<Map<String,Object>> results = (ArrayList)command.execute();

	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    cargoPopulator.setMapper( new CargoPropertyMapper() );
	    for (Map<String,Object> obj : results)
	    {
	    EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
	    ObjectPopulator populator = new ObjectPopulator(obj , theObject, cargoPopulator);
	    populator.execute();
	    resultList.add( theObject );
	    }

	    EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	    resultList.toArray(colrows);
	    return colrows;

	    } catch (Exception e ) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }

	  }
  
  
  /**
   * This method returns the EdIndvEligibilityCargo's of the given individuals for an
   * edg trace id, optionally excluding a participation status code and limited to a group indicator.
   *
   * @param maxRows Integer
   * @param args List of individual ids (long[]), participation status code, edg trace id and group indicator
   *
   * @return EdIndvEligibilityCargo[]
   */
  public EdIndvEligibilityCargo[] findByPartStatusCdIndvIds(int maxRows, List args)
      throws GenericRunTimeException {

      Debug.println("findByPartStatusCdIndvIds maxRows= " + maxRows + " args=" +
                    args);

      // The casts run before the try, so a wrong element type leaves as ClassCastException rather
      // than GenericRunTimeException; args must hold long[], String, Long and String, and a null
      // Long fails when unboxed.
      long[] indvId = ( (long[]) args.get(0));
      String partStatusCd = ( (String) args.get(1));
      long edgTraceId = ( (Long) args.get(2));
      String groupInd=( (String) args.get(3));
      StringBuffer clause = new StringBuffer();

      try {
          // Ids are written bare between commas, so {5,6} yields INDV_ID IN (5,6).
          clause.append(" INDV_ID IN (");
          for (int i = 0; i < indvId.length; i++) {
              clause.append(indvId[i]);
              if ( (i + 1) != indvId.length) {
                  clause.append(",");
              }
          }
          clause.append(")");

          // A null status code drops the exclusion. Otherwise the value is written like XA','XC
          // without outer quotes, escapeLiteralList doubles stray quotes and the surrounding ('
          // and ') complete each literal.
          if (partStatusCd != null) {
              clause.append(" AND PART_STATUS_CD NOT IN ('");
              clause.append(escapeLiteralList(partStatusCd));
              clause.append("')");
          }
          if(groupInd != null){
        	  clause.append(" AND GROUP_IND IN ('");
        	  // The regex strips one pair of quotes around the whole group value, so both 'C','E'
        	  // and C','E end as GROUP_IND IN ('C','E').
        	  clause.append(escapeLiteralList(groupInd.replaceAll("^'(.*)'$", "$1")));
        	  clause.append("')");
          }
          // For ids {5,6}, status XA, trace 9 and group C the clause is INDV_ID IN (5,6) AND
          // PART_STATUS_CD NOT IN ('XA') AND GROUP_IND IN ('C') AND EDG_TRACE_ID = 9.
          clause.append(" AND EDG_TRACE_ID = " + edgTraceId);
          Debug.println("findByPartStatusCdIndvIds -- Final Query :" +
                        clause.toString());

          Map<String, Object> map = new HashMap<String, Object>();
          map.put("READY_WHERE_CLAUSE", clause.toString());
          return getReturnCargo(map);

      }
      catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(), e);
      }
  }

 /**
  * This method returns the EdIndvEligibilityCargo's by CaseNum and edg trace id,
  * excluding participation status codes XA and XC
  *
  * @param maxRows Integer
  * @param cargo EdIndvEligibilityCargo
  *
  * @return EdIndvEligibilityCargo[]
  */
 public EdIndvEligibilityCargo[] findByCaseNumberProgrameCd(int maxRows,EdIndvEligibilityCargo cargo)
     throws GenericRunTimeException {

     Debug.println("findByCaseNumber maxRows= " + maxRows +
                   " cargo=" + cargo);
     try {
    	 StringBuffer clause = new StringBuffer();
         // Case and trace from the cargo with part status other than XA and XC; no program code is
         // read.
         clause.append(" CASE_NUM = ");
         clause.append(cargo.getCaseNum());
         clause.append(" AND  EDG_TRACE_ID = ");
         clause.append(cargo.getEdgTraceId());
         clause.append(" AND  PART_STATUS_CD NOT IN ('XA','XC')"); 
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("READY_WHERE_CLAUSE", clause.toString());
         return getReturnCargo(map);

     } catch(Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 }
 
	 /**
	  * This method will return list of EdIndvEligibilityCargo based upon groupInd and partStatusCd.
	  * @param maxRows Integer
	  * @param EdIndvEligibilityCargo
	  * 
	  * @return EdIndvEligibilityCargo[]
	  */
 public EdIndvEligibilityCargo[]  findByCaseNumTraceIdPartStatusCd(int maxRows, EdIndvEligibilityCargo cargo) 
 	throws GenericRunTimeException{
	 
	 try {
		 StringBuffer clause = new StringBuffer();
		 clause.append(" CASE_NUM = ");
         clause.append(cargo.getCaseNum());
         clause.append(" AND EDG_TRACE_ID = ");
         clause.append(cargo.getEdgTraceId());
         // LIKE 'C' has no wildcard, so it matches only the value C; part status must be EA or EC.
         clause.append(" AND GROUP_IND LIKE 'C' AND PART_STATUS_CD in ('EA', 'EC')");
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("READY_WHERE_CLAUSE", clause.toString());
         return getReturnCargo(map);
	 } catch (Exception e){
		 throw new GenericRunTimeException(e.getMessage(),e);
	 }
 }
 
 /**
   * @param maxRows Integer
   * @param lCaseNum long
   *
   * @return EdIndvEligibilityCargo[]
   */
	  public EdIndvEligibilityCargo[] findByTFRegIndActTypeCd(int maxRows, long lCaseNum)
	    throws GenericRunTimeException {
		    try {
		    	StringBuffer SQL = new StringBuffer();
			    // Only INDV_ID is selected, distinct, from the case's non-deleted P records of
			    // program TF with ET_REG_IND M or V and ET_ACT_TYPE_CD WF.
			    SQL.append("SELECT DISTINCT A.INDV_ID FROM ED_INDV_ELIGIBILITY A INNER JOIN ");
			    SQL.append("ED_ELIGIBILITY B ON(A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) ");
			    SQL.append("WHERE B.CASE_NUM = ");
			    SQL.append(lCaseNum);
			    SQL.append(" AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'P' AND B.PROGRAM_CD = 'TF' ");
			    SQL.append("AND A.ET_REG_IND IN ('M','V') AND A.ET_ACT_TYPE_CD = 'WF' ");
			    // Traces with an ED_INDV_LTC_PENDING_REASON row of the case whose code is 1026 are
			    // left out; LIKE without a wildcard makes that an exact match.
			    SQL.append("AND B.EDG_TRACE_ID NOT IN (SELECT EDG_TRACE_ID FROM ED_INDV_LTC_PENDING_REASON ");
			    SQL.append(" WHERE CASE_NUM = ");
			    SQL.append(lCaseNum);
			    SQL.append(" AND PENDING_REASON_CD LIKE '1026') ");
		     				
			 	List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			 	SQLCommand command = getSqlCommand(SQL.toString());
			 	List<Map<String,Object>> results = (ArrayList)command.execute();

				 for (Map<String,Object> obj : results) {
				 	EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				 	// Only INDV_ID is copied, and the cast expects the column as BigDecimal; every
				 	// other field of the cargo keeps its default.
				 	theObject.setIndvId(((BigDecimal)obj.get("INDV_ID")).longValue());
				 	resultList.add( theObject );
				 }
				 EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
				 resultList.toArray(colrows);
				 return colrows;
		 	} 
		    catch (Exception e ) {
		     	throw new GenericRunTimeException(e.getMessage(), e);
		 	}

	  }
  
  /**
	 * This method return the Eligibility Cargo Array
	 * based on the EdgTrace I Ds.
	 * @return EdIndvEligibilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public EdIndvEligibilityCargo[] findByCaseEdgTraceIds(int maxRows, List alParams)
	throws GenericRunTimeException {
		Debug.println("findByEdgTraceIds maxRows= " + maxRows);
		StringBuffer sqlString = new StringBuffer();
		int i=0;
		int ilen=0;
		long []edgTraceIds = null;
		Long caseNum = null;
		try{
			// Same list shape as findByEdgTraceIds, with EDG_PART_STATUS_CD EC added before the
			// trace list.
			caseNum = (Long)alParams.get(0);
			edgTraceIds = (long [])alParams.get(1);
			ilen=edgTraceIds.length;
			sqlString.append(" CASE_NUM = ");
			sqlString.append(caseNum);
			sqlString.append(" AND EDG_PART_STATUS_CD ='EC' ");
			sqlString.append(" AND EDG_TRACE_ID IN(");
			for(i=0;i<ilen;i++){
				if(i!=ilen-1){
					sqlString.append(edgTraceIds[i]+",");
				}else{
					sqlString.append(edgTraceIds[i]);
				}
			}
			sqlString.append(")");
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("READY_WHERE_CLAUSE", sqlString.toString());
         return getReturnCargo(map);
		}catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	/** This method return the EdIndvEligibility array of the case based on
	 * the edg trace IDs in the list.
	 * @param int, List
	 * @return EdIndvEligibilityCargo[]
     * @throws GenericRunTimeException
	 */
	
	public EdIndvEligibilityCargo[] findByCaseAllEdgTraceIds(int maxRows, List alParams)
	throws GenericRunTimeException{
		Debug.println("findByCaseAllEdgTraceIds maxRows= " + maxRows);		
		StringBuffer sqlString = new StringBuffer();
		int i=0;
		int ilen=0;
		long []edgTraceIds = null;
		Long caseNum = null;
		try{
			// Builds the same clause as findByEdgTraceIds from the same Long and long[] list.
			caseNum = (Long)alParams.get(0);
			edgTraceIds = (long [])alParams.get(1);
			ilen=edgTraceIds.length;
			sqlString.append(" CASE_NUM = ");
			sqlString.append(caseNum);
			sqlString.append(" AND EDG_TRACE_ID IN(");
			for(i=0;i<ilen;i++){
				if(i!=ilen-1){
					sqlString.append(edgTraceIds[i]+",");
				}else{
					sqlString.append(edgTraceIds[i]);
				}
			}
			sqlString.append(")");
			 Map<String, Object> map = new HashMap<String, Object>();
	         map.put("READY_WHERE_CLAUSE", sqlString.toString());
	         return getReturnCargo(map);
		}catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the eligibility rows of the cargo's case and edg trace id.
	 * @param maxRows
	 * @param cargo
	 * @return EdIndvEligibilityCargo[]
	 */	
	public EdIndvEligibilityCargo[] findByMiCSESCaseNumber(int maxRows, EdIndvEligibilityCargo cargo)
	throws GenericRunTimeException{
	     Debug.println("findByMiCSESCaseNumber maxRows= " + maxRows);	
		StringBuffer sqlString = new StringBuffer();
		try{
	         // Writes case and trace into a prebuilt clause instead of map keys.
	         sqlString.append(" CASE_NUM = ");
	         sqlString.append(cargo.getCaseNum());
	         sqlString.append(" AND EDG_TRACE_ID = ");
	         sqlString.append(cargo.getEdgTraceId());
	         Map<String, Object> map = new HashMap<String, Object>();
	         map.put("READY_WHERE_CLAUSE", sqlString.toString());       
	         return getReturnCargo(map);
		}catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method findByCaseForLastEDBCRun.
	 * 
	 * @param int maxRows
	 * @param long lCaseNum
	 * @return EdIndvEligibilityCargo[] 
	 * @throws GenericRunTimeException
	 */
	public EdIndvEligibilityCargo[] findByCaseForLastEDBCRun(int maxRows, long lCaseNum, Timestamp tsMaxEDM,
	Timestamp tsMinEDM, Timestamp asOfDate) throws GenericRunTimeException {
	    try {
	    	
			StringBuffer SQL = new StringBuffer();
			// Individuals of the case's A or C records whose payment period overlaps tsMinEDM to
			// tsMaxEDM and whose run date is before asOfDate. DISTINCT covers the individual
			// together with the record's run date, number, creation and payment begin, so one
			// individual can appear once per record.
			SQL.append("SELECT DISTINCT A.INDV_ID, b.edbc_run_dt , b.edg_num , ");
			SQL.append("b.create_dt , b.payment_beg_dt ");
			SQL.append("FROM ED_INDV_ELIGIBILITY A INNER JOIN ");
			SQL.append("ED_ELIGIBILITY B ON (A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID)");
			SQL.append("WHERE B.CASE_NUM = ? AND B.DELETE_SW = 'N' ");
			SQL.append("AND B.CURRENT_ELIG_IND IN ('A','C') ");
			SQL.append("AND B.PAYMENT_BEG_DT <= CAST(? AS DATE) ");
			SQL.append("AND (B.PAYMENT_END_DT >= CAST(? AS DATE) OR B.PAYMENT_END_DT IS NULL) ");
			SQL.append("AND B.EDBC_RUN_DT < CAST(? AS DATE) ");
			// Newest run first, then highest EDG_NUM and latest creation, so the first rows belong
			// to the most recent run before asOfDate.
			SQL.append("ORDER BY B.EDBC_RUN_DT DESC,B.EDG_NUM DESC,B.CREATE_DT DESC,B.PAYMENT_BEG_DT ");
			
			
			// Bind order: case, max date, min date and as-of date, matching the four markers left
			// to right.
			List<Object> params = new ArrayList<Object>();
			params.add(lCaseNum);
			params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
			params.add(DateFormatter.getDateForWhereNoCast(tsMinEDM));
			params.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			
			EdIndvEligibilityCargo[] cargo = getCargoArray(SQL.toString(),params,EdIndvEligibilityCargo.class);
			return cargo; 
	    } catch (Exception e ) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }  	

	/**
	 * Accepts a name that starts with a letter and goes on with letters, digits, _, $ or #, such
	 * as ABAWD_SW. A dot, space, quote or leading digit, or a null name, throws
	 * IllegalArgumentException. It checks the column names the two update methods write after A.
	 */
	private static void checkColumnName(String columnName) {
		if (columnName == null || !columnName.matches("[A-Za-z][A-Za-z0-9_$#]*")) {
			throw new IllegalArgumentException("Invalid column name: " + columnName);
		}
	}
	
	/*
	 * Retrieves the distinct INDV_ID values from ED_INDV_ELIGIBILITY for the case number
	 * of the passed in cargo and the given comma-separated list of EDG_TRACE_IDs.
	 * @param maxRows
	 * @param cargo the eligibility cargo supplying the case number
	 * @param edgTraceIds comma-separated EDG_TRACE_ID values
	 * @return EdIndvEligibilityCargo[]
	 * @throws GenericRunTimeException
	 */
	public EdIndvEligibilityCargo[] findByACF801(int maxRows, EdEligibilityCargo cargo, String edgTraceIds) throws GenericRunTimeException {
		Debug.println("findByACF801 maxRows= " + maxRows);
			ArrayList numTokens = new ArrayList();
			try {
				// StringTokenizer, unlike split, skips empty pieces between commas.
				StringTokenizer st = new StringTokenizer(edgTraceIds, ",");
				String sampleSQL = "select distinct INDV_ID from ED_INDV_ELIGIBILITY where CASE_NUM = "+cargo.getCaseNum()+ " and EDG_TRACE_ID in ( ";
				String inner = "";
				while (st.hasMoreTokens()) {
					String token = st.nextToken();
					// Each token is normalised alone by toNumericInList, so quotes and spaces
					// around one id are removed; a token of only spaces turns into NULL for that
					// slot.
					inner = inner + toNumericInList(token);
					numTokens.add(token);
					if (st.hasMoreTokens())
						inner = inner + ",";
				}
				inner = inner + " ) ";
				sampleSQL = sampleSQL+inner;
				// Create the List object to hold the results.
				List resultList = new ArrayList();
				SQLCommand command = getSqlCommand(sampleSQL);
	
				List results = (ArrayList) command.execute();
				Iterator it = results.iterator();
				while (it.hasNext()) {
					Map obj = (Map) it.next();
					// Put the objects into the Cargo and return the value.
					EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
					// Only INDV_ID is copied from each row, cast from BigDecimal.
					theObject.setIndvId(((BigDecimal) obj.get("INDV_ID")).longValue());
					resultList.add(theObject);			
				}
				EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

	
	
	public EdIndvEligibilityCargo[] findIndvIdByAbawdTimeLimits(int maxRows, EdIndvEligibilityCargo cargo)
			throws GenericRunTimeException {
			StringBuffer sqlClause = new StringBuffer();

			try {
				// Status, ABAWD switch and work-requirement switch come from the cargo and are
				// wrapped in quotes; for EA, Y and N the tail reads PART_STATUS_CD = 'EA'   AND
				// ABAWD_SW = 'Y'   AND ABAWD_MEET_WRK_REQ_SW = 'N'.
				sqlClause.append("   CASE_NUM = ");
				sqlClause.append(cargo.getCaseNum());
				sqlClause.append("   AND EDG_TRACE_ID = ");
				sqlClause.append(cargo.getEdgTraceId());
				sqlClause.append("   AND PART_STATUS_CD = '");
				sqlClause.append(cargo.getPartStatusCd());
				sqlClause.append("'   AND ABAWD_SW = '");
				sqlClause.append(cargo.getAbawdSw());
				sqlClause.append("'   AND ABAWD_MEET_WRK_REQ_SW = '");
				sqlClause.append(cargo.getAbawdMeetWrkReqSw());
				sqlClause.append("'");

				Map map = new HashMap();
				map.put("READY_WHERE_CLAUSE", sqlClause.toString());

				return getReturnCargo(map);
			}
			catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	
	/*
	 * Retrieves the individual eligibility records of the case that belong to
	 * current eligibility 'V' records, not deleted, with the given EDBC run date.
		 *
	 * @param maxRows max rows to be retrieved from the query
	 * @param lCaseNum case number
	 * @param tsEDBCRunDt EDBC run date
	 * @return Array of EdIndvEligibilityCargo that resulted from the SQL query
	 * @throws GenericRunTimeException
	 */
	public EdIndvEligibilityCargo[] findByCurrEligVrecs(int maxRows, long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
		List params = new ArrayList();
		try {
			// Rows are ordered by a substring of the payment begin date's text form built by
			// DAOSqlHelper.getANSISubstring, then by TOA priority and program code.
			String SQL = "SELECT A.*, A.ROWID FROM ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) WHERE B.CASE_NUM = ? AND B.DELETE_SW = 'N' AND B.CURRENT_ELIG_IND = 'V' AND B.EDBC_RUN_DT =    CAST( ? AS DATE)  ORDER BY " + DAOSqlHelper.getANSISubstring("CAST(B.PAYMENT_BEG_DT AS VARCHAR(10))", 0, 6) 
			+ " , B.TOA_PRIORITY_NUM, B.PROGRAM_CD "; 
			
			// Case number first, then the run date text for the CAST marker.
			params.add(new Long(lCaseNum));	
			params.add(DateFormatter.getDateForWhereNoCast(tsEDBCRunDt));	
			
			
			return getCargoArray(SQL, params, EdIndvEligibilityCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/*
	 * Retrieves the individual ids of the given case and individual with part status 'EC',
	 * eligibility result 'PS' and group 'C', whose eligibility period overlaps the
	 * begin and end dates of the passed in cargo.
	 */
	public EdIndvEligibilityCargo[] findByCaseIndvForEC(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
		
		String SQL;
		try {
			
			// A row qualifies when its eligibility begins on or before the cargo's begin date and
			// ends on or after the cargo's end date or never; part status EC, result PS and group
			// C are fixed.
			SQL = (new StringBuilder())
				.append(" CASE_NUM = ").append(cargo.getCaseNum())
				.append(" AND INDV_ID = ").append(cargo.getIndvId())
				.append(" AND PART_STATUS_CD='EC' ")
				.append(" AND ELIG_RSLT_CD = 'PS' AND GROUP_IND = 'C' ")
				.append(" AND ELIGIBILITY_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEligibilityBegDt()))
				.append(" AND (ELIGIBILITY_END_DT IS NULL OR ELIGIBILITY_END_DT >= "). append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEligibilityEndDt())).append(") ")				
				.toString();
		
			List resultList = new ArrayList();
			SQLCommand command = getSqlCommand(SQL);

			List results = (ArrayList) command.execute();

			Iterator it = results.iterator();
			while (it.hasNext()) {
				Map obj = (Map) it.next();
				
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				// Only INDV_ID is copied from each row, cast from BigDecimal.
				theObject.setIndvId(((BigDecimal) obj.get("INDV_ID")).longValue());					
				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

		
	
    public EdIndvEligibilityCargo[] findByMiCSESCaseNumber2(int maxRows, EdIndvEligibilityCargo cargo,String IndvIds)
                                                      throws GenericRunTimeException {

        StringBuffer sqlString = new StringBuffer();

        try {
        	
                sqlString.append(" CASE_NUM = ");
                sqlString.append(cargo.getCaseNum());
                sqlString.append(" AND EDG_TRACE_ID = ");
                sqlString.append(cargo.getEdgTraceId());
                // IndvIds is expected as 1','2 without outer quotes, and the ids are compared as
                // quoted literals: INDV_ID IN ('1','2').
                sqlString.append(" AND INDV_ID IN ('" + escapeLiteralList(IndvIds) + "') ");

                Map map = new HashMap();
                map.put("READY_WHERE_CLAUSE", sqlString.toString());

                return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	
	

	// not eligible individuals	
	
	public EdIndvEligibilityCargo[] findByInEligibleIndividuals(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEligibleIndividuals  maxRows= " + maxRows + " cargo=" + cargo );
		try{
			// NOT IN on PART_STATUS_CD also leaves out rows whose status is null.
			String WHERE_CLAUSE= " CASE_NUM = " + cargo.getCaseNum() + " AND EDG_TRACE_ID = " +  cargo.getEdgTraceId()   + 
						" AND PART_STATUS_CD NOT IN ('EA','EC') ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);
			return getReturnCargo(map);
	
		}	catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	// eligible individuals - 'EA' or 'EC'
	public EdIndvEligibilityCargo[] findByEligibleIndividualsPartStatusCd(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEligibleIndividuals  maxRows= " + maxRows + " cargo=" + cargo );
		try{
			// Case and trace rows with part status EA or EC.
			String WHERE_CLAUSE= " CASE_NUM = " + cargo.getCaseNum() + " AND EDG_TRACE_ID = " +  cargo.getEdgTraceId()   + 
						" AND PART_STATUS_CD IN ('EA', 'EC') ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);
			return getReturnCargo(map);
	
		}	catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
	/*
	 * Retrieves all ED_INDV_ELIGIBILITY table columns where CASE_NUM and EDG_TRACE_ID are those
	 * of the passed in individual cargo and group_ind = 'C' and abawd_sw = 'Y'
	 */
	public EdIndvEligibilityCargo[] findByCasNumGrpIndAbawdSw(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCasNumGrpIndAbawdSw maxRows= " + maxRows + " cargo=" + cargo );		
		try {
			Map map = new HashMap();				
			// Same as findByCaseNumberAndAbawdSw without the ET_REG_IND criterion.
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
			map.put("GROUP_IND", "C");
			map.put("ABAWD_SW", "Y");
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This finder returns a set of EdIndvEligibility by INDV_ID and record begin date
	 * @param maxRows
	 * @param indvId
	 * @param recBeginDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	
    public EdIndvEligibilityCargo[] findByIndvIdAndBeginDate(int maxRows, long indvId,
            Timestamp recBeginDate)
     throws GenericRunTimeException {
        Debug.println(" findByIndvIdAndBeginDate "
         + " indvId= " + indvId + " recBeginDate=" + recBeginDate );

         try {
 
			 // The eligibility record must be active A and not deleted, and either start on or
			 // after recBeginDate or have no record end; only B columns are selected, without
			 // ROWID.
			 String SQL = (new StringBuilder())
			  .append("SELECT B.* FROM ED_ELIGIBILITY A INNER JOIN ED_INDV_ELIGIBILITY B ON ")
			  .append("(A.EDG_TRACE_ID = B.EDG_TRACE_ID AND A.CASE_NUM = B.CASE_NUM) WHERE B.INDV_ID =")
			  .append(indvId)
			  .append(" AND A.CURRENT_ELIG_IND = ")
			  .append("'A'")
			  .append(" AND A.DELETE_SW = ")
			  .append("'N'")
			  .append(" AND ")
			  .append(" (A.REC_BEGIN_DT >= ")
			  .append(DateFormatter.getDateForWhereClauseAnsi(recBeginDate))
			  .append(" or A.REC_END_DT is Null)")
			  .toString();
			
			List resultList = new ArrayList();
			SQLCommand command = getSqlCommand(SQL);
			List results = (ArrayList) command.execute();
			Iterator it = results.iterator();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
			
			while (it.hasNext()) {
				Map obj = (Map) it.next();
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				
				resultList.add(theObject);
			}
			
			
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
         }catch (Exception e) {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
    }
    
	public EdIndvEligibilityCargo[] findEligChildForCaseNumEdgeTraceIdList( int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgTraceIds maxRows= " + maxRows );		

		/*
		* Construct search criteria for where clause.
		*/
		StringBuffer sqlString = new StringBuffer();
		Long caseNum= null;
		
		try {
			caseNum = cargo.getCaseNum();
			// For alien type text 11, 12 the clause is CASE_NUM = n AND PART_STATUS_CD ='EC'  AND
			// EDG_TRACE_ID IN(11,12).
			sqlString.append(" CASE_NUM = ");
			sqlString.append(caseNum);
			sqlString.append(" AND PART_STATUS_CD ='EC' ");
			sqlString.append(" AND EDG_TRACE_ID IN(");
			// the alien type code field carries the list of trace ids
			sqlString.append(toNumericInList(cargo.getAlienTypeCd()));
			sqlString.append(")");           
						
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", sqlString.toString());

			return getReturnCargo(map);			
			
		}
		catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
	}
    
    public EdIndvEligibilityCargo[] findFIARequiredIindv(int maxRows, EdEligibilityCargo cargo)
                                                      throws GenericRunTimeException {
        Debug.println("findByCaseNumberAndAbawdSw maxRows= " + maxRows + " cargo=" + cargo);

        try {
			// Rows with ET_REG_IND M in one eligibility, with case and trace from the
			// EdEligibilityCargo.
			String whereClause = " CASE_NUM = " + cargo.getCaseNum()  
							+ " AND EDG_TRACE_ID = " +  cargo.getEdgTraceId() 
							+ " AND ET_REG_IND = 'M' ";
							
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public  EdIndvEligibilityCargo[] findHouseholdMembers(int maxRows, long lCaseNum, String sEdgTraceId) throws GenericRunTimeException{
	    try {
			// sEdgTraceId holds a single id, since the result follows an equals sign; a null
			// string gives = NULL, which matches nothing.
			String whereClause = " CASE_NUM = " + lCaseNum  
							+ " AND EDG_TRACE_ID = " +  toNumericInList(sEdgTraceId) 
							+ " AND PART_STATUS_CD in ('EA' , 'EC' , 'DA' , 'DC')";
							
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    public EdIndvEligibilityCargo[] findFIARequiredIndvByCaseNotDelete(int maxRows, EdEligibilityCargo cargo)
                                                      throws GenericRunTimeException {
        Debug.println("findFIARequiredIindvByCaseNotDelete maxRows= " + maxRows + " cargo=" + cargo);

        try {
			// The traces come from the case's non-deleted P records of program FS, and ET_REG_IND
			// M is tested on the individual rows; no case test sits on ED_INDV_ELIGIBILITY itself.
			String whereClause = " EDG_TRACE_ID in( select EDG_TRACE_ID from ed_eligibility where  CASE_NUM = " + cargo.getCaseNum()
						+ " and delete_sw='N' and "
						+ "current_elig_ind = 'P' and "
						+ " program_cd ='FS' ) "
						+ " AND ET_REG_IND = 'M' ";
							
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public EdIndvEligibilityCargo[] getYoungChDob(int maxRows, long lEdgTraceId, long lCaseNum)
                                                      throws GenericRunTimeException {

        try {
			// Part status EC or DC, ordered by AGE_IN_MONTHS ascending so the smallest age comes
			// first; note the trace id comes before the case number in the parameters.
			String whereClause = " CASE_NUM = " + lCaseNum 
							+ " AND EDG_TRACE_ID = " +  lEdgTraceId 
							+ " AND PART_STATUS_CD in ('EC' , 'DC') ORDER BY AGE_IN_MONTHS ASC";
							
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public EdIndvEligibilityCargo[] findByCaseNumPartStatusAndMonth(int maxRows, EdIndvEligibilityCargo edIndvEligibilityCargo,String yyyyMM)   throws GenericRunTimeException{
	    Debug.println(" findByCaseNumAndPartStatus");

        try { 
        	// Each date is moved to the first of its month with to_char(..., 'yyyyMM') plus 01 and
        	// to_date, so a row beginning mid-month in the target month still passes, because both
        	// sides become the first of that month. yyyyMM and the part status have their quotes
        	// doubled before they are written into the text.
        	String SQL = (new StringBuilder())
			  .append(" SELECT B.* FROM ED_ELIGIBILITY A, ED_INDV_ELIGIBILITY B")
			  .append(" WHERE A.EDG_TRACE_ID = B.EDG_TRACE_ID ")
			  .append(" AND A.CASE_NUM = B.CASE_NUM ")
			  .append(" AND (A.CURRENT_ELIG_IND = ").append("'A'").append(" OR A.CURRENT_ELIG_IND = ").append("'P'").append(")")
			  .append(" AND A.DELETE_SW = ").append("'N' ")
			  .append(" and part_status_cd='").append(String.valueOf(edIndvEligibilityCargo.getPartStatusCd()).replace("'", "''")).append("'")
			  .append(" and B.case_num=").append(edIndvEligibilityCargo.getCaseNum()).append(" and B.eligibility_beg_dt is not null")
			  .append(" and ").append(" to_date(concat(to_char(B.eligibility_beg_dt,'yyyyMM'),'01'),'yyyyMMdd')<=to_date(concat('").append(String.valueOf(yyyyMM).replace("'", "''")).append("','01'),'yyyyMMdd')")
			  .append(" and (to_date(concat(to_char(B.eligibility_end_dt,'yyyyMM'),'01'),'yyyyMMdd')>=to_date(concat('").append(String.valueOf(yyyyMM).replace("'", "''")).append("','01'),'yyyyMMdd')")
			  .append(" or B.eligibility_end_dt is null ")
			  .append(")")
			  .toString();
        	
			List resultList = new ArrayList();

			// Runs through a new ApplicationConnectionFactory instead of getSqlCommand.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),SQL);

			List results = (ArrayList) command.execute();
			Iterator it = results.iterator();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());

			while (it.hasNext()) {
				Map obj = (Map) it.next();
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
        }catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * 
     * This finder executes the following SELECT statement and returns an array of EdIndvEligibilityCargo object  
     * with the other cargo(EdIndvEligibilityCargo) received. 
     *  
     *  @param maxRows
     *              maximum number of rows to be returned 
     *  @param edIndvEligibilityCargo      
     *              edIndvEligibilityCargo passed in for finding the EdIndvEligibility information for the matching
     *              CaseNumber and individual id, with type_of_assistance_cd 'TP01' and a payment period covering the month.
     *  @param yyyyMM
     *              the month to check
     *  @return EdIndvEligibilityCargo array which contains the rows returned by the SELECT statement
     */
    public EdIndvEligibilityCargo[] findByCaseIndvAndMonthForTFEA(int maxRows, EdIndvEligibilityCargo edIndvEligibilityCargo,String yyyyMM)   throws GenericRunTimeException{
	    Debug.println(" findByCaseNumAndPartStatus");

        try { 
        	// trunc(..., 'MONTH') drops the day, and the first date of yyyyMM from
        	// DateFormatter.getFirstDate is cast from text, so payment periods are compared month
        	// against month. TF, type TP01, part status EA, indicator A or P.
        	String SQL = (new StringBuilder())
			  .append("SELECT B.* FROM ED_ELIGIBILITY A, ED_INDV_ELIGIBILITY B")
			  .append(" WHERE A.EDG_TRACE_ID = B.EDG_TRACE_ID ")
			  .append(" AND A.CASE_NUM = B.CASE_NUM ")
			  .append(" AND A.PROGRAM_CD = 'TF' AND B.PART_STATUS_CD in ('EA')")
			  .append(" AND (A.CURRENT_ELIG_IND = ").append("'A'").append(" OR A.CURRENT_ELIG_IND = ").append("'P'").append(")")
			  .append(" AND A.DELETE_SW = ").append("'N' ").append(" and B.case_num=").append(edIndvEligibilityCargo.getCaseNum()).append(" and B.indv_id=").append(edIndvEligibilityCargo.getIndvId())
			  .append(" AND A.type_of_assistance_cd ='TP01' and A.Payment_beg_dt is not null and ")
		      .append(" trunc(A.Payment_beg_dt,'MONTH') <= CAST('").append(DateFormatter.getFirstDate(yyyyMM)).append("' AS DATE) ")
		      .append(" and ((A.Payment_end_dt is not null and trunc(A.Payment_end_dt,'MONTH') >=CAST('").append(DateFormatter.getFirstDate(yyyyMM)).append("' AS DATE)) or A.Payment_end_dt is null)")
			  .toString();
        	
			List resultList = new ArrayList();

			SQLCommand command = getSqlCommand(SQL);

			List results = (ArrayList) command.execute();
			Iterator it = results.iterator();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());

			while (it.hasNext()) {
				Map obj = (Map) it.next();
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();

				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();

				resultList.add(theObject);
			}

			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
        }catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  public EdIndvEligibilityCargo[] findByCaseIndvAndVRecords(int maxRows,
                                                            long caseNum) throws
      GenericRunTimeException {
    Debug.println(" findByCaseIndvAndVRecords");
    try {
      // Distinct individual ids of TF records of type TP01 with indicator T or V and
      // EDG_PART_STATUS_CD EC; each row holds only INDV_ID, so each cargo has just that field set.
      String SQL =
          "SELECT distinct (B.indv_id) "
          +
          "FROM ed_eligibility A, ed_indv_eligibility B  WHERE A.case_num = B.case_num  AND A.edg_trace_id = B.edg_trace_id "
          +
          " AND A.case_num = " + caseNum +
          " AND A.current_elig_ind IN ('T','V') "
          +
          " AND A.delete_sw = 'N' " +
          " AND B.edg_part_status_cd = 'EC' " +
          " AND A.program_cd = 'TF' " +
          " AND A.type_of_assistance_cd = 'TP01'";

      List<EdIndvEligibilityCargo> resultList = new ArrayList<>();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
      List<Map<String, Object>> results = (ArrayList) command.execute();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> obj : results) {
        EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(obj, theObject,
            cargoPopulator);
        populator.execute();
        resultList.add(theObject);
      }
      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.
          size()];
      resultList.toArray(colrows);
      return colrows;

    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findByEdgTraceIdIndvId(int maxRows, long
      edgTraceId, long indvId) throws
      GenericRunTimeException {
    Debug.println("findByEdgTraceIdIndvId maxRows= " + maxRows +
                  " EdgTraceId=" + edgTraceId);
    try {

      // Rows of one individual in one trace, without ROWID.
      String SQL =
          "SELECT B.* " +
          "from Ed_Indv_Eligibility B  WHERE B.indv_id =" + indvId +
          "  AND B.edg_trace_id= " + edgTraceId;

      List<EdIndvEligibilityCargo> resultList = new ArrayList<>();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
      List<Map<String, Object>> results = (ArrayList) command.execute();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> obj : results) {
        EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(obj, theObject,
            cargoPopulator);
        populator.execute();
        resultList.add(theObject);
      }

      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.
          size()];
      resultList.toArray(colrows);
      return colrows;

    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findByEligibilityGroupInd(int maxRows,
      EdIndvEligibilityCargo eligIndvCargo, String childIndvList) throws
      GenericRunTimeException {
    Debug.println(" findByEligibilityGroupInd");
    try {

      // childIndvList goes through toIdList, so 4, 5 becomes 4,5; a piece that is not a number
      // throws NumberFormatException inside the try. The group indicator has its quotes doubled.
      String SQL =
          "SELECT B.* " +
          "from Ed_Indv_Eligibility B WHERE B.indv_id in(" + toIdList(childIndvList) +
          " ) AND B.edg_trace_id= " + eligIndvCargo.getEdgTraceId() +
          " AND B.case_num = " + eligIndvCargo.getCaseNum() +
          " AND B.group_ind = '" +
          String.valueOf(eligIndvCargo.getGroupInd()).replace("'", "''") + "'";
      List<EdIndvEligibilityCargo> resultList = new ArrayList<>();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
      List<Map<String, Object>> results = (ArrayList) command.execute();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> obj : results) {
        EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(obj, theObject,
            cargoPopulator);
        populator.execute();
        resultList.add(theObject);
      }
      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.
          size()];
      resultList.toArray(colrows);
      return colrows;

    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

	/**
	 * Trims each comma-separated piece and rewrites it as a long, joined by commas: 3, 04 becomes
	 * 3,4. Unlike toNumericInList it neither strips quotes nor skips empty pieces, so both throw
	 * NumberFormatException, and a null list is returned as null.
	 */
	private static String toIdList(String ids) {
		if (ids == null) {
			return null;
		}
		StringBuilder list = new StringBuilder();
		// The separator is only written once something has been added, so the list never begins
		// with a comma.
		for (String id : ids.split(",")) {
			if (list.length() > 0) {
				list.append(',');
			}
			list.append(Long.parseLong(id.trim()));
		}
		return list.toString();
	}

  public EdIndvEligibilityCargo[] findByEdgTraceId(int maxRows,
      EdIndvEligibilityCargo cargo) throws
      GenericRunTimeException {
    Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + cargo);
    try {

      // Overload taking a cargo: trace id plus TARGET_SW Y, with no case number.
      StringBuffer clause = new StringBuffer();
      clause.append("EDG_TRACE_ID = ");
      clause.append(cargo.getEdgTraceId());
      clause.append(" AND  TARGET_SW = 'Y' ");

      // a ready-made where clause instead of column values
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", clause.toString());

      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findByCaseNumIndvIdEdgTraceId(int maxRows,
      EdIndvEligibilityCargo cargo) throws
      GenericRunTimeException {
    Debug.println("findByCaseNumEdgTraceId maxRows= " + maxRows + " cargo=" +
                  cargo);
    try {
      Map<String, Object> map = new HashMap<>();

      // PART_STATUS_CD is fixed to EA in addition to the three cargo keys.
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
      map.put("INDV_ID", cargo.getIndvId());
      map.put("PART_STATUS_CD", "EA");

      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method is to returns the Age for an individual
   */
  public EdIndvEligibilityCargo[] findAgeByIndvId(int maxRows,
                                                  EdIndvEligibilityCargo
                                                  cargo)
      throws GenericRunTimeException {
    Debug.println("findAgeByIndvId maxRows= " + maxRows + " cargo=" +
                  cargo);

    try {
      StringBuffer SQL = new StringBuffer();
      // Only AGE_IN_MONTHS is selected, so each cargo has just its age set, one per row of the
      // individual across every case and trace.
      SQL.append(
          "SELECT A.AGE_IN_MONTHS FROM ED_INDV_ELIGIBILITY A WHERE A.INDV_ID = " +
          cargo.getIndvId());
      List<EdIndvEligibilityCargo> resultList = new ArrayList<>();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                          SQL.toString());
      List<Map<String, Object>> results = (ArrayList) command.execute();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> obj : results) {
        EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(obj, theObject,
            cargoPopulator);
        populator.execute();
        resultList.add(theObject);
      }

      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.
          size()];
      resultList.toArray(colrows);
      return colrows;

    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findFIARequiredIndvByAuthorizedCase(
      int maxRows,
      EdIndvEligibilityCargo cargo)
      throws GenericRunTimeException {
    Debug.println("findFIARequiredIndvByAuthorizedCase maxRows= " + maxRows +
                  " cargo="
                  + cargo);
    try {
      // columns are aliased to the cargo property names
      List params=new ArrayList();
      // Selects the aliased column list for rows in the traces of the case's active A, non-deleted
      // TF records with no payment end.
      StringBuffer whereClause = new StringBuffer(
    		  "select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, "
    		  +"PART_STATUS_CD AS PARTSTATUSCD, EDG_PART_STATUS_CD AS EDGPARTSTATUSCD, ELIG_RSLT_CD AS ELIGRSLTCD, "
    		  +"GROUP_IND AS GROUPIND, TARGET_SW AS TARGETSW, CONSIDER_INCOME_SW AS CONSIDERINCOMESW, CONSIDER_RESOURCE_SW AS CONSIDERRESOURCESW, "
    		  +"CONSIDER_NEEDS_SW AS CONSIDERNEEDSSW, CONSIDER_NEED_DED_SW AS CONSIDERNEEDDEDSW, CONSIDER_EXTRA_NEED_DED_SW AS CONSIDEREXTRANEEDDEDSW, "
    		  +"CONSIDER_NEEDS_FOR_UNBORN_SW AS CONSIDERNEEDSFORUNBORNSW, UNBORN_COUNT AS UNBORNCOUNT, NF_ELIG_RSLT_CD AS NFELIGRSLTCD, "
    		  +"INCLUSION_RSN_CD AS INCLUSIONRSNCD, OPTIONAL_SW AS OPTIONALSW, OTHER_BENEFIT_IND AS OTHERBENEFITIND, "
    		  +"ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, AGE_IN_MONTHS AS AGEINMONTHS, "
    		  +"INDV_REL_TO_APPLICANT_CD AS INDVRELTOAPPLICANTCD, FS_ELDERLY_DISABLED_IND AS FSELDERLYDISABLEDIND, ABAWD_SW AS ABAWDSW, "
    		  +"PREPARED_FOOD_ELIG_SW AS PREPAREDFOODELIGSW, PREPARED_FOOD_IND AS PREPAREDFOODIND, ABAWD_MEET_WRK_REQ_SW AS ABAWDMEETWRKREQSW, "
    		  +"ET_REG_IND AS ETREGIND, ET_EXEMPT_RSN_CD AS ETEXEMPTRSNCD, SSI_RECIPIENT_SW AS SSIRECIPIENTSW, CHILDSUPPORT_NON_COOP_SW AS CHILDSUPPORTNONCOOPSW, "
    		  +"STRIKER_SW AS STRIKERSW, PENALTY_SW AS PENALTYSW, DISQUALIFIED_SW AS DISQUALIFIEDSW, EID_ELIG_SW AS EIDELIGSW, "
    		  +"CHIP_REFERRAL_SW AS CHIPREFERRALSW, DISABILITY_SW AS DISABILITYSW, CAT_ELIG_RSN_CD AS CATELIGRSNCD, MIGRANT_REASON_TYPE_CD AS MIGRANTREASONTYPECD,"
    		  +" BATTERED_WOMAN_SW AS BATTEREDWOMANSW, CTKR_EXEMPTION_END_DT AS CTKREXEMPTIONENDDT, PRA_REQUIRED_CD AS PRAREQUIREDCD, "
    		  +"PARENTING_SKILL_TRG_CD AS PARENTINGSKILLTRGCD, ALIEN_TYPE_CD AS ALIENTYPECD, ARCHIVE_DT AS ARCHIVEDT, SSI_PART_STATUS_CD AS SSIPARTSTATUSCD, "
    		  +"PRIORITY_STATUS_SW AS PRIORITYSTATUSSW, CATEGORY_IND AS CATEGORYIND, LTC_CAT_ELIG_SW AS LTCCATELIGSW, COPAY_AMT AS COPAYAMT, "
    		  +"SECONDARY_MED_COVERAGE_CD AS SECONDARYMEDCOVERAGECD, PRIMARY_MED_COVERAGE_CD AS PRIMARYMEDCOVERAGECD, WORKFORCE_ATT_REQ_SW AS WORKFORCEATTREQSW, "
    		  +"WORKFORCE_ATT_EXEMPT_RSN_CD AS WORKFORCEATTEXEMPTRSNCD, TPR_SW AS TPRSW, CWP_SLOT AS CWPSLOT, OLD_INDV_ID AS OLDINDVID, "
    		  +"SSN_REQ_STATUS_CD AS SSNREQSTATUSCD, FINGER_IMAGE_MANDATORY_SW AS FINGERIMAGEMANDATORYSW, TL_EXTEND_HARDSHIP_RSN_CD AS TLEXTENDHARDSHIPRSNCD, "
    		  +"TL_EXTEND_DENY_RSN_CD AS TLEXTENDDENYRSNCD, TW_CONVERT_IND AS TWCONVERTIND,"
    		  +" FORFEIT_SW AS FORFEITSW, FORFEIT_MTH_DT AS FORFEITMTHDT, STATE_TL_EXT_HARDSHIP_RSN_CD AS STATETLEXTHARDSHIPRSNCD, TWC_REFERRAL_CD AS TWCREFERRALCD, "
    		  +"INC_EXCL_TEST_PART_STATUS_CD AS INCEXCLTESTPARTSTATUSCD, INC_EXCL_TARGET_SW AS INCEXCLTARGETSW, TMA_TP29_ELIGIBLE_SW AS TMATP29ELIGIBLESW, "
    		  +"TMA_TP29_END_DT AS TMATP29ENDDT, TMA_TP29_BEGIN_DT AS TMATP29BEGINDT, MID_MONTH_SW AS MIDMONTHSW, ADVERSE_ACTION_ALLOWED_SW AS ADVERSEACTIONALLOWEDSW, "
    		  +"REF_EDG_TRACE_ID AS REFEDGTRACEID, POTENTIAL_ELIG_BEG_DT AS POTENTIALELIGBEGDT, POTENTIAL_ELIG_END_DT AS POTENTIALELIGENDDT, MULTI_ELIG_REC_SW AS MULTIELIGRECSW,"
    		  +" INDV_DATA_RETRIEVAL_DT AS INDVDATARETRIEVALDT, CONTINUOUS_QMB_DT AS CONTINUOUSQMBDT, HCO_REQ_CD AS HCOREQCD, "
    		  +"SCHOOL_ATTENDANCE_RQ_CD AS SCHOOLATTENDANCERQCD, IMMUNIZATION_REQ_CD AS IMMUNIZATIONREQCD, THSTEPS_REQ_CD AS THSTEPSREQCD,"
    		  +" PRE_TIERS_BEGIN_DT AS PRETIERSBEGINDT, PSP_SW AS PSPSW, PSP_01_INDV_ID AS PSP01INDVID, PSP_02_INDV_ID AS PSP02INDVID, PSP_03_INDV_ID AS PSP03INDVID,"
    		  +" JOINT_CUSTODY_CHILD_SW AS JOINTCUSTODYCHILDSW, MA_COVERAGE_CD AS MACOVERAGECD, MA_SCOPE_CD AS MASCOPECD, LEVEL_OF_CARE_CD AS LEVELOFCARECD, EMERGENCY_SW AS EMERGENCYSW,"
    		  +" ET_ACT_TYPE_CD AS ETACTTYPECD, ET_REG_END_DT AS ETREGENDDT, CPS_REFERRAL_SW AS CPSREFERRALSW, MINOR_PARENT_REFERRAL_SW AS MINORPARENTREFERRALSW, HOSPITAL_LTC_SW AS HOSPITALLTCSW,"
    		  +" HOME_COMMUNITY_SERVICE_SW AS HOMECOMMUNITYSERVICESW, POTENTIAL_GRANTEE_SW AS POTENTIALGRANTEESW, WORK_ELIGIBLE_SW AS WORKELIGIBLESW, NORMAL_PARTICIPATION_HOURS AS NORMALPARTICIPATIONHOURS,"
    		  +" FUNDING_SOURCE_CD AS FUNDINGSOURCECD, INACTIVATE_INDV_IN_CASE_SW AS INACTIVATEINDVINCASESW, MA_NEWBORN_SW AS MANEWBORNSW, TRANSITIONAL_SSI_SW AS TRANSITIONALSSISW, "
    		  +"REFUGEE_STATUS_IND AS REFUGEESTATUSIND, IMMG_STATUS_IND AS IMMGSTATUSIND, ABAWD_EXEMPT_RSN_CD AS ABAWDEXEMPTRSNCD,"
    		  +"TAX_HH_DESGN_CD AS TAXHHDESGNCD,  REVIEW_SUCCESS_SW AS REVIEWSUCCESSSW, ASSET_TEST_SW AS ASSETTESTSW, "
    		  +"BUDGET_UNIT AS BUDGETUNIT,CARRY_OVER_CE_PERIOD_SW AS CARRYOVERCEPERIODSW, rowid from ED_INDV_ELIGIBILITY "
    		  +"WHERE EDG_TRACE_ID in( "
    		  +"select EDG_TRACE_ID from ed_eligibility where "
    		  +" CASE_NUM = ? ");
    	  // The case number fills the only marker, inside the subquery.
    	  params.add(Long.valueOf(cargo.getCaseNum()));
          // The parenthesis closes the IN subquery before ET_REG_IND M is tested on the individual
          // rows.
          whereClause.append(" and delete_sw='N' and  current_elig_ind = 'A' and program_cd ='TF' AND PAYMENT_END_DT is null "
          + ")"
          + "  AND ET_REG_IND = 'M' ");

      EdIndvEligibilityCargo[] resultCargo = 
                                             getCargoArray(
          whereClause.toString(), params, EdIndvEligibilityCargo.class);
      return resultCargo;
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findProgramTransitionRecords(int maxRows,
      long caseNum) throws
      GenericRunTimeException {
    try {

      Debug.println("findProgramTransitionRecords START");
      Map<String, Object> map = new HashMap<>();
      StringBuffer SQL = new StringBuffer();
      // Target rows of non-deleted MA records with indicator P whose type of assistance is neither
      // MA01 nor MA02.
      SQL.append("select a.type_of_assistance_cd, b.*, a.type_Of_Assistance_Cd ");
      SQL.append("from ed_eligibility a, ed_indv_eligibility b ");
      SQL.append("where a.case_num = b.case_num ");
      SQL.append("and a.edg_trace_id = b.edg_trace_id ");
      SQL.append("and a.delete_sw = 'N' ");
      SQL.append("and a.current_elig_ind = 'P' ");
      SQL.append("and b.target_sw = 'Y' ");
      SQL.append("and a.program_cd = 'MA' ");
      SQL.append("and a.type_Of_Assistance_Cd not in ('MA01', 'MA02') ");
      // The same individual must also be a target in another P MA record of the case with a
      // different EDG_NUM.
      SQL.append("and exists ");
      SQL.append("(select 1 ");
      SQL.append("from ed_indv_eligibility c, ed_eligibility d ");
      SQL.append("where c.case_num = d.case_num ");
      SQL.append("and c.edg_trace_id = d.edg_trace_id ");
      SQL.append("and c.indv_id = b.indv_id ");
      SQL.append("and d.case_num = a.case_num ");
      SQL.append("and d.edg_num != a.edg_num ");
      SQL.append("and c.target_sw = 'Y' ");
      SQL.append("and d.delete_sw = 'N' ");
      SQL.append("and d.current_elig_ind = 'P' ");
      SQL.append("and d.program_cd = 'MA') ");
      // The record's EDG_NUM must be the highest among the individual's target P records that are
      // not status TN and have no matching active AP record with open payment end under that
      // EDG_NUM.
      SQL.append("and a.edg_num in (select max(e.edg_num) ");
      SQL.append("from ed_indv_eligibility f, ed_eligibility e ");
      SQL.append("where e.case_num = f.case_num ");
      SQL.append("and e.edg_trace_id = f.edg_trace_id ");
      SQL.append("and f.case_num = a.case_num ");
      SQL.append(" and f.indv_id = b.indv_id ");
      SQL.append("and f.target_sw = 'Y' ");
      SQL.append("and e.delete_sw = 'N' ");
      SQL.append("and e.cg_status_cd <> 'TN' ");
      SQL.append("and e.current_elig_ind = 'P'  and not exists(select 1 from ed_eligibility w where w.edg_num=e.edg_num and w.current_elig_ind='A' and w.payment_end_dt is null and w.delete_sw='N' and w.cg_status_cd='AP')) ");

      // The case number is appended last, after the subqueries close.
      SQL.append("and a.case_num =" + caseNum);
      
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<EdIndvEligibilityCargo> resultList = new ArrayList<>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
            cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.
          size()];
      resultList.toArray(colrows);
      Debug.println("findProgramTransitionRecords END");

      return colrows;
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  public EdIndvEligibilityCargo[] findIndvIdByCaseNumTargetSwDeleteSw(int
      maxRows, long caseNum, long edgTrace) throws
      GenericRunTimeException {
    Debug.println("findIndvIdByCaseNumberTargetSw maxRows= " +
                  maxRows);
    try {
      // Same map as findIndvIdByCaseNumberTargetSw; no DELETE_SW criterion is added.
      Map<String, Object> map = new HashMap<>();
      map.put("CASE_NUM", caseNum);
      map.put("EDG_TRACE_ID", edgTrace);
      map.put("TARGET_SW", "Y");
      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

	
	/**
	* Implements the findByEdgTraceIdMA SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRows int 
	* @param cargo gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo 
	*/
	public EdIndvEligibilityCargo[] findByEdgTraceIdMA(int maxRows, EdIndvEligibilityCargo cargo)
		throws GenericRunTimeException {

		Debug.println("findByIndvIdMA maxRows= " + maxRows + " cargo=" + cargo);
		
		try {
			// Trace and individual are written into a prebuilt clause, with no case number.
			String whereClause = " EDG_TRACE_ID =" + cargo.getEdgTraceId() + " AND INDV_ID = " + cargo.getIndvId();
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	* Implements the findByCaseNumEdgTraceIDTargetSwMA SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRows int 
	* @param cargo gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo 
	*/
	public EdIndvEligibilityCargo[] findByCaseNumEdgTraceIDTargetSwMA(int maxRows, EdIndvEligibilityCargo cargo)
		throws GenericRunTimeException {

		Debug.println("findByCaseNumEdgTraceIDTargetSwMA maxRows= " + maxRows + " cargo=" + cargo);
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Case and trace only, ordered by individual id; no TARGET_SW criterion is added.
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
			map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	* Implements the findByPreviousEDMMonth SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRows int 
	* @param edm Timestamp 
	* @param indivId long 
	* @param caseNum long
	*/
	public EdIndvEligibilityCargo[] findByPreviousEDMMonth(int maxRows, Timestamp edm,long indivId,long caseNum)
		throws GenericRunTimeException {

		try {
			String SQL="Select A.*, A.ROWID  from ED_INDV_ELIGIBILITY A, ED_ELIGIBILITY B  Where A.INDV_ID = "
			+indivId+ " AND A.CASE_NUM = "+caseNum +" AND A.CASE_NUM = B.CASE_NUM " +
					" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "+
					" AND B.DELETE_SW = 'N' "+
					" AND A.INCLUSION_RSN_CD IN ('DS') " +
					" AND B.CURRENT_ELIG_IND  IN ('P','I', 'V') " +
					" AND B.PAYMENT_BEG_DT  =  "+DateFormatter.getDateForWhereClause(edm) +
					" AND B.CG_STATUS_CD IN ('AP','PE') ORDER BY YTD_REM_AMT ASC";
			
			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Map<String, Object> obj: results) {
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
/**
 * Implements the findByPreviousEDMAutorizdMonth SQL statement.
 *
 * @return EdIndvEligibilityCargo array
 * @param maxRows int 
 * @param edm Timestamp 
 * @param indivId long 
 * @param caseNum long
 */
	public EdIndvEligibilityCargo[] findByPreviousEDMAutorizdMonth(int maxRows, Timestamp edm,long indivId,long caseNum)
		throws GenericRunTimeException {
		
		try {
			// Same as findByPreviousEDMMonth, limited to indicator A.
			String SQL="Select A.*, A.ROWID  from ED_INDV_ELIGIBILITY A, ED_ELIGIBILITY B  Where A.INDV_ID = "
			+indivId+ " AND A.CASE_NUM = "+caseNum +" AND A.CASE_NUM = B.CASE_NUM " +
					" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "+
					" AND B.DELETE_SW = 'N' "+
					" AND A.INCLUSION_RSN_CD IN ('DS') " +
					" AND B.CURRENT_ELIG_IND  IN ('A') " +
					" AND B.PAYMENT_BEG_DT  =  "+DateFormatter.getDateForWhereClause(edm) +
					" AND B.CG_STATUS_CD IN ('AP','PE') ORDER BY YTD_REM_AMT ASC";
			
			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Map<String, Object> obj: results) {
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

/**
 * Implements the findByPreviousEDMMostRecentMonth SQL statement.
 *
 * @return EdIndvEligibilityCargo array
 * @param maxRows int 
 * @param edm Timestamp 
 * @param indivId long 
 * @param caseNum long
 */
	public EdIndvEligibilityCargo[] findByPreviousEDMMostRecentMonth(int maxRows, Timestamp edm,long indivId,long caseNum)
		throws GenericRunTimeException {
		
		try {
			// Payment begins before edm, latest first, so the first element is the most recent
			// earlier record.
			String SQL="Select A.*, A.ROWID  from ED_INDV_ELIGIBILITY A, ED_ELIGIBILITY B  Where A.INDV_ID = "
			+indivId+ " AND A.CASE_NUM = "+caseNum +" AND A.CASE_NUM = B.CASE_NUM " +
					" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "+
					" AND B.DELETE_SW = 'N' "+
					" AND A.INCLUSION_RSN_CD IN ('DS') " +
					" AND B.CURRENT_ELIG_IND  IN ('A') " +
					" AND B.PAYMENT_BEG_DT  <  "+DateFormatter.getDateForWhereClause(edm) +
					" AND B.CG_STATUS_CD IN ('AP','PE') ORDER BY B.PAYMENT_BEG_DT DESC";
			
			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Map<String, Object> obj: results) {
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	* Implements the to find benefit months SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRows int 
	* @param edIndvEligCargo gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo
	*/
	public EdIndvEligibilityCargo[] findListofBenefitMonth(int maxRows, EdIndvEligibilityCargo edIndvEligCargo)
		throws GenericRunTimeException {
		
		try {
			EdIndvEligibilityCargo[] colrows=null;
			ArrayList<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			Map<String, Object> result = new HashMap<String, Object>();
			StringBuffer SQL = new StringBuffer();
			// Selects every ED_ELIGIBILITY column plus b.et_reg_ind for the individual's active A,
			// non-deleted TF records of the case, newest payment begin first.
			SQL.append("select a.* ,b.et_reg_ind from ed_eligibility a, ");
			SQL.append("ed_indv_eligibility b ");
			SQL.append("where a.case_num = b.case_num ");
			SQL.append("and a.edg_trace_id =b.edg_trace_id ");
			SQL.append("and a.delete_sw='N' and a.current_elig_ind='A' ");
			SQL.append("and a.program_cd='TF' ");
			SQL.append("and a.case_num ="+edIndvEligCargo.getCaseNum());
			SQL.append(" and b.indv_id ="+edIndvEligCargo.getIndvId());
			SQL.append(" order by a.payment_beg_dt desc");
			

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
		
			for (Map<String, Object> obj : results) {
				// Only payment dates and the first character of ET_REG_IND are copied to the
				// cargo; CG_STATUS_CD is read from the row as well.
				Timestamp paymentBegDate = (Timestamp)obj.get("PAYMENT_BEG_DT");
				Timestamp paymentEndDt =(Timestamp)obj.get("PAYMENT_END_DT");
				String cgStatusCode =(String)obj.get("CG_STATUS_CD");
				String etRegInd=(String)obj.get("ET_REG_IND");
				
				EdIndvEligibilityCargo row = new EdIndvEligibilityCargo();
				row.setPaymentBegDate(paymentBegDate);
				row.setPaymentEndDate(paymentEndDt);
				// A null or empty indicator leaves that field at its default instead of failing on
				// charAt.
				if(null!=etRegInd && etRegInd.length()>0)
				row.setEtRegInd(etRegInd.charAt(0));
				resultList.add(row);
				
			}
			colrows = new EdIndvEligibilityCargo[resultList.size()];
			 resultList.toArray(colrows); 
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	
	/**
	* Implements the findByPreviousEDMMostRecentMonthRec SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRows int 
	* @param edm Timestamp 
	* @param indivId long 
	* @param caseNum long
	*/
	public EdIndvEligibilityCargo[] findByPreviousEDMMostRecentMonthRec(int maxRows, Timestamp edm,long indivId,long caseNum)
		throws GenericRunTimeException {
		
		try {
			// Payment begins before edm, FIN_ELIG_RSLT_CD is present and not NA, status TN or DN;
			// latest payment begin first.
			String SQL="Select A.*, A.ROWID  from ED_INDV_ELIGIBILITY A, ED_ELIGIBILITY B  Where A.INDV_ID = "
			+indivId+ " AND A.CASE_NUM = "+caseNum +" AND A.CASE_NUM = B.CASE_NUM " +
					" AND A.EDG_TRACE_ID = B.EDG_TRACE_ID "+
					" AND B.DELETE_SW = 'N' "+
					" AND A.INCLUSION_RSN_CD IN ('DS') " +
					" AND B.FIN_ELIG_RSLT_CD IS NOT NULL AND B.FIN_ELIG_RSLT_CD NOT IN ('NA') "+
					" AND B.CG_STATUS_CD IN ('TN','DN') AND B.PAYMENT_BEG_DT  <  "
					+DateFormatter.getDateForWhereClause(edm) +"  ORDER BY B.PAYMENT_BEG_DT DESC";
			
			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Map<String, Object> obj: results) {
				EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
/**
 * Implements the findByCaseNumPartStatus SQL statement.
 *
 * @return EdIndvEligibilityCargo array
 * @param maxRows int 
 * @param cargo gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo
 */
	public EdIndvEligibilityCargo[] findByCaseNumPartStatus(int maxRows, EdIndvEligibilityCargo cargo)
		throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			 // Case number with part status fixed to EC.
			 map.put("CASE_NUM", cargo.getCaseNum());
			 map.put("PART_STATUS_CD", "EC");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	* Implements the findByIndvProgramCode SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRows int 
	* @param cargo gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo
	* @param programCode String
	*/
	public EdIndvEligibilityCargo[] findByIndvProgramCode(int maxRows, EdIndvEligibilityCargo
			cargo,String programCode) throws GenericRunTimeException {

		try {
			// quotes are doubled so the program code stays inside its SQL literal
			String whereClause = new StringBuilder()
					.append(" INDV_ID=").append(cargo.getIndvId()).append(" AND EDG_TRACE_ID in( select EDG_TRACE_ID")
					.append(" from ed_eligibility where  CASE_NUM = ").append(cargo.getCaseNum()).append(" and delete_sw='N' and ")
					.append(" current_elig_ind = 'A' and ").append(" program_cd ='")
					.append(programCode == null ? null : programCode.replace("'", "''"))
					.append("' AND PAYMENT_END_DT is null ) ").toString();
			Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}





	/**
	* @param maxRows int
	* @param indvId List<Long>
	* @return EdIndvEligibilityCargo array
	* @throws CheckedApplicationException
	* @throws ParseException 
	*/
	public EdIndvEligibilityCargo[] findByIndvConsiderIncome(int maxRows, List<Long> indvId)
			throws CheckedApplicationException, ParseException
	{
		// Markers come from the list size: three ids give IN (   ?  ,  ?  ,  ? ). Checked
		// CheckedApplicationException and ParseException are declared and passed on without
		// wrapping.
		StringBuilder query = new StringBuilder ( "SELECT EI.* FROM ED_ELIGIBILITY EE, ED_INDV_ELIGIBILITY EI WHERE EI.INDV_ID IN (  ");
		for (int i= 0 ; i<indvId.size(); i++)
		{
			query.append(" ? ");
			if (i+1!= indvId.size())
				query.append(" , ");
		}
		
		// Income must be considered and the eligibility record not deleted, status AP and
		// indicator A.
		query.append(" ) AND EI.CASE_NUM = EE.CASE_NUM AND EI.EDG_TRACE_ID = EE.EDG_TRACE_ID AND CONSIDER_INCOME_SW = 'Y' AND DELETE_SW = 'N' AND CG_STATUS_CD  = 'AP' AND CURRENT_ELIG_IND = 'A' ");
		List<Object> params = new ArrayList<Object>();
		params.addAll(indvId);
		// An empty list returns a zero-length array without running SQL.
		if(null == indvId || indvId.isEmpty())
		{
			return new EdIndvEligibilityCargo[0];
		}
		return getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
	}


	/**
	 * Implements the findByCaseNumberEdgTraceIdforNCH001 SQL statement.
	 *
	 * @return EdIndvEligibilityCargo array
	 * @param maxRows int 
	 * @param edgTraceIds String
	 * @param CaseNum long
	*/
	public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIdforNCH001(int maxRows,
			String edgTraceIds, long CaseNum) throws GenericRunTimeException {
		try {
			// toIdList rewrites the ids, so 11, 12 gives EDG_TRACE_ID in (11,12 ) AND CASE_NUM=n.
			StringBuffer clause = new StringBuffer("EDG_TRACE_ID in (" + toIdList(edgTraceIds) +" )");
			clause.append(" AND CASE_NUM="+ CaseNum);
			Map<String, Object> map = new HashMap<String, Object>();
			 map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	 /**
	 * Implements the findChildIDNOE SQL statement.
	 *
	 * @return EdIndvEligibilityCargo array
	 * @param maxRows int 
	 * @param caseNum long 
	 * @param edgTraceIds String 
	* @throws GenericRunTimeException 
	*/
	public EdIndvEligibilityCargo[] findChildIDNOE(int maxRows, long caseNum, String edgTraceIds)
	 throws GenericRunTimeException {
		try {
			// EDG_PART_STATUS_CD EC within the listed traces of the case;
			// findEligibleChildByEdgTraceIds and getCCAPChild delegate here.
			StringBuffer clause = new StringBuffer("EDG_TRACE_ID in (" + toIdList(edgTraceIds) +" )");
			clause.append(" AND CASE_NUM="+ caseNum);
			clause.append(" AND EDG_PART_STATUS_CD='EC'"); 
			Map<String, Object> map = new HashMap<String, Object>();
			 map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
	/**
	* Implements the findBySearchCriteriaforChildAssoc SQL statement.
	*
	* @return EdIndvEligibilityCargo array
	* @param maxRow int 
	* @param eligCargo gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo 
	* @param edIndvEligCargo gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo 
	*/

	public EdIndvEligibilityCargo[] findBySearchCriteriaforChildAssoc(int maxRow, EdEligibilityCargo eligCargo
			,EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException 
	{
		List<Object> params = new ArrayList<Object>();
		// Sets the caller's eligCargo program code to CD before the query is built, so the caller
		// sees that change after the call.
		eligCargo.setProgramCd("CD");
		
		Format formatter = new SimpleDateFormat("dd-MMM-yyyy");
		String s = formatter.format(new Date());
	 	FwCalendar cal = FwCalendar.getInstance();
		Date d = cal.getDate().getTimestamp();
		
		StringBuilder query = new StringBuilder ( "select t1.* from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID ");
		try
		{
			// The case filter is added only for a positive case number; 0 or a negative value
			// searches every case.
			if ( eligCargo.getCaseNum() != 0 && eligCargo.getCaseNum() > 0)
			{
			query.append(" AND t2.CASE_NUM = ? ");
			params.add(eligCargo.getCaseNum());
			}
		  if(eligCargo.getCgStatusCd() != null)
		   {
			  query.append(" AND t2.CG_STATUS_CD = ? ");
			 // Status codes are upper-cased before binding, so lower-case input still matches.
			 params.add(eligCargo.getCgStatusCd().toUpperCase());
			}
		  query.append(" AND t2.PROGRAM_CD = ? ");
		  params.add(eligCargo.getProgramCd());
		  query.append(" AND t2.DELETE_SW = ? ");
		  // String.valueOf turns the delete switch and the current indicator into text for
		  // binding.
		  params.add(String.valueOf(eligCargo.getDeleteSw()));
		  query.append(" AND t2.CURRENT_ELIG_IND = ? ");
		  params.add(String.valueOf(eligCargo.getCurrentEligInd()));
		  // Payment must begin between the first day of the current month, from trunc(..., 'mm'),
		  // and today, both read from the database clock.
		  query.append(" AND t2.PAYMENT_BEG_DT BETWEEN trunc(Cast(to_date(sysdate) as date), 'mm') AND Cast(to_date(sysdate) as date) ");
		 
		  if(edIndvEligCargo.getPartStatusCd() != null)
		  {
		  query.append(" AND t1.PART_STATUS_CD = ? ");
		  params.add(edIndvEligCargo.getPartStatusCd().toUpperCase());
		  }
			// The individual filter follows the same rule as the case filter: positive only.
			if ( edIndvEligCargo.getIndvId() != 0 && edIndvEligCargo.getIndvId() > 0)
			{
				query.append(" AND t1.INDV_ID = ? ");
				params.add(edIndvEligCargo.getIndvId());
		    }
			
			return getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
		}
		catch(Exception e)
		{
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
			
	}


	/**
	 * Finds the individuals whose eligibility was terminated or denied at least 30 days
	 * before the given date and who have no other active income-considered eligibility.
	 */
	public EdIndvEligibilityCargo[] findBendexSendRecord(int maxRows, Timestamp asOfDate)throws GenericRunTimeException {
		try
		{
			// DISTINCT INDV_ID AS INDVID returns one row per individual.
			StringBuffer clause = new StringBuffer("SELECT DISTINCT INDV_ID AS INDVID FROM ED_ELIGIBILITY ED, ED_INDV_ELIGIBILITY EI WHERE ED.CASE_NUM = EI.CASE_NUM AND ED.EDG_TRACE_ID = EI.EDG_TRACE_ID ");
			// TN records must have ended, and DN requests been made, at least 30 days before the
			// as-of date; both markers take the same date.
			clause.append(" AND ED.DELETE_SW = 'N' ").append(" AND ((ED.CG_STATUS_CD = 'TN' AND ED.ELIGIBILITY_END_DT <= CAST(? AS DATE) - INTERVAL '30' DAY ) OR (ED.CG_STATUS_CD = 'DN' AND ED.REQUEST_DT <= CAST(? AS DATE) - INTERVAL '30' DAY )) ");
			// Individuals in CV_ED_MCI_EDG_INDIVIDUAL are excluded, and so is anyone with another
			// non-deleted record, not TN or DN, where income is considered.
			clause.append(" AND INDV_ID NOT IN (SELECT INDV_ID FROM CV_ED_MCI_EDG_INDIVIDUAL ) ");
			clause.append(" AND  INDV_ID NOT IN (SELECT DISTINCT INDV_ID FROM ED_ELIGIBILITY ED, ED_INDV_ELIGIBILITY EI WHERE ED.CASE_NUM = EI.CASE_NUM AND ED.EDG_TRACE_ID = EI.EDG_TRACE_ID AND ED.CG_STATUS_CD NOT IN ( 'TN', 'DN' )AND EI.CONSIDER_INCOME_SW = 'Y' AND ED.DELETE_SW = 'N') ORDER BY INDV_ID ");
			
			List<Object> parms = new ArrayList<Object>();
				parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
				parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
				
			return getCargoArray(clause.toString(), parms, EdIndvEligibilityCargo.class);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Gets the distinct individuals whose eligibility was terminated or denied at least 30 days
     * before the given date, who are not in CV_ED_MCI_EDG_INDIVIDUAL and who have no other
     * non-deleted eligibility with income considered. When indvIdToValue is non-zero the
     * individuals in the range after startAfterValue are returned, otherwise only indvIdFromValue.
     *
     * @param maxRows      maxRows
     * @param asOfDate     asOfDate
     * @param indvIdFromValue      indvIdFromValue
     * @param indvIdToValue      indvIdToValue
     * @param pageSize     pageSize
     * @param startAfterValue      startAfterValue
     * @return EdIndvEligibilityCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findBendexSendRecord(int maxRows, Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long pageSize, long startAfterValue) throws GenericRunTimeException {

        try {


            // Same base filter as the single-date findBendexSendRecord, with an individual range
            // added.
            StringBuffer clause = new StringBuffer();
            clause.append("SELECT DISTINCT INDV_ID AS INDVID FROM ED_ELIGIBILITY ED, ED_INDV_ELIGIBILITY EI WHERE ED.CASE_NUM = EI.CASE_NUM "
                    + "AND ED.EDG_TRACE_ID = EI.EDG_TRACE_ID AND ED.DELETE_SW = 'N' ");
            clause.append(" AND ((ED.CG_STATUS_CD = 'TN' AND ED.ELIGIBILITY_END_DT <= CAST(? AS DATE) - INTERVAL '30' DAY ) OR (ED.CG_STATUS_CD = 'DN' AND ED.REQUEST_DT <= CAST(? AS DATE) - INTERVAL '30' DAY )) ");
            clause.append(" AND INDV_ID NOT IN (SELECT INDV_ID FROM CV_ED_MCI_EDG_INDIVIDUAL ) ");
            clause.append(" AND  INDV_ID NOT IN (SELECT DISTINCT INDV_ID FROM ED_ELIGIBILITY ED, ED_INDV_ELIGIBILITY EI WHERE ED.CASE_NUM = EI.CASE_NUM "
                    + "AND ED.EDG_TRACE_ID = EI.EDG_TRACE_ID AND ED.CG_STATUS_CD NOT IN ( 'TN', 'DN' )"
                    + "AND EI.CONSIDER_INCOME_SW = 'Y' AND ED.DELETE_SW = 'N')  ");


            List<Object> parms = new ArrayList<Object>();
            parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
            parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
            // indvIdFromValue is always the third bind value; what follows decides whether it is a
            // lower bound or an exact match.
            parms.add(Long.valueOf(indvIdFromValue));
            // With a non-zero upper bound the individuals run from indvIdFromValue to
            // indvIdToValue and above startAfterValue: from 100, to 200, after 150 returns 151
            // through 200.
            if (indvIdToValue != 0) {
                clause.append(" AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?");
                parms.add(Long.valueOf(indvIdToValue));
                parms.add(Long.valueOf(startAfterValue));
            } else {
                // With indvIdToValue 0 only indvIdFromValue itself is returned.
                clause.append(" AND INDV_ID = ? ");
            }
            clause.append(" ORDER BY INDV_ID ");

            return getCargoArray(clause.toString(), parms, EdIndvEligibilityCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows     maxRows
     * @param edIndvEligCargo cargo holding the case number and individual id
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCaseNumIndvId(int maxRows, EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumEdgTraceId maxRows= " + maxRows + " cargo=" + edIndvEligCargo);

        try {
        	Map<String, Object> map = new HashMap<String, Object>();
    		// Case and individual under their column keys.
    		map.put("CASE_NUM", edIndvEligCargo.getCaseNum());
    		map.put("INDV_ID", edIndvEligCargo.getIndvId());

    		return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * @param maxRows     maxRows
     * @param edIndvEligCargo cargo holding the case number and individual id
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCaseNumIndvIdForSnap(int maxRows, EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException{

        try {
                    // The two tables are tied only by CASE_NUM, so each A row appears once for
                    // every record of the case that is non-deleted, FS, AP and active A.
                    String SQL = "Select A.* from ED_INDV_ELIGIBILITY A, ED_ELIGIBILITY B " +
                                " Where A.INDV_ID = "+edIndvEligCargo.getIndvId()+
                                " AND A.CASE_NUM = "+edIndvEligCargo.getCaseNum()+
                            " AND PART_STATUS_CD in ('EA', 'EC')"      +
                            " AND A.CASE_NUM = B.CASE_NUM "  +
                            " AND B.DELETE_SW = 'N'" +
                            " AND B.PROGRAM_CD = 'FS'" +
                            " AND B.CG_STATUS_CD = 'AP'" +
                            " AND B.CURRENT_ELIG_IND = 'A'";
                List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
                List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map<String, Object> obj : results) {
                    EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                    ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                    populator.execute();
                    resultList.add(theObject);
                }
                EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
                resultList.toArray(colrows);
                return colrows;
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }

    }

    /**
     * @param maxRows     maxRows
     * @param edIndvEligCargo EdIndvEligibilityCargo
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByIndividualsPartStatusCd(int maxRows, EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException {
        Debug.println("findByIndividuals  maxRows= " + maxRows + " cargo=" + edIndvEligCargo);

        try {
            // Case and individual with part status EC.
            String WHERE_CLAUSE = "" + " CASE_NUM = " + edIndvEligCargo.getCaseNum()
                    + " AND INDV_ID =" + edIndvEligCargo.getIndvId() + " AND PART_STATUS_CD IN ('EC') ";
        	Map<String, Object> map = new HashMap<String, Object>();
    		map.put("READY_WHERE_CLAUSE", WHERE_CLAUSE);

    		return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This finder method will return the records based on case number , individual ID sorting the data based on
     * EDG_TRACE_ID in descending order
     *
     * @param maxRows        maxRows
     * @param edIndvEligCargo EdIndvEligibilityCargo
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByIndvIdCaseNumPotentialGranteeSwitch(int maxRows, EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException {
        Debug.println(" findByIndvIdCaseNum maxRows= " + maxRows + " cargo=" + edIndvEligCargo);

        try {
            // Active A or P non-deleted records with POTENTIAL_GRANTEE_SW Y, highest trace id
            // first.
            String SQL = "SELECT B.*, B.ROWID FROM ED_ELIGIBILITY A INNER JOIN ED_INDV_ELIGIBILITY B ON(A.EDG_TRACE_ID = B.EDG_TRACE_ID AND A.CASE_NUM = B.CASE_NUM ) " +
                    "WHERE A.CASE_NUM = " + edIndvEligCargo.getCaseNum() + " AND B.INDV_ID = " + edIndvEligCargo.getIndvId() + " " +
                    "AND A.CURRENT_ELIG_IND IN ('A','P') " +
                    " AND B.POTENTIAL_GRANTEE_SW  = 'Y' " +
                    "AND A.DELETE_SW = 'N' " +
                    " ORDER BY B.EDG_TRACE_ID desc";

            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            SQLCommand command = getSqlCommand(SQL);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This finder method returns the EdIndvEligibilityCargo by given case number and individual id
     * with the PSP switch set
     *
     * @param maxRows maxRows
     * @param caseNum caseNum
     * @param dcIndvId dcIndvId
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCaseClientBenefitCap(int maxRows, long caseNum, long dcIndvId) throws GenericRunTimeException {
        Debug.println("findIndvIdByCaseNumberTargetSw maxRows= " + maxRows);

        try {
        	// PSP_SW fixed to Y, case and individual from the arguments.
        	Map<String, Object> map = new HashMap<String, Object>();
    		map.put("CASE_NUM", caseNum);
    		map.put("INDV_ID", dcIndvId);
    		map.put("PSP_SW", "Y");

    		return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Find by casenum indvid.
     *
     * @param maxRows the max rows
     * @param edIndvEligCargo cargo holding the case number and individual id
     * @return the ed indv eligibility cargo[]
     * @throws GenericRunTimeException the generic run time exception
     */
    public EdIndvEligibilityCargo[] findByCasenumIndvIdAuth(int maxRows, EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException {
        Debug.println(" findByIndvIdCaseNum maxRows= " + maxRows );
        
        try {
            // PS result rows of the individual in the case, highest trace id first, with no join.
            String SQL = "SELECT * FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM = "+edIndvEligCargo.getCaseNum()+ " AND INDV_ID = "+edIndvEligCargo.getIndvId()+" AND ELIG_RSLT_CD='PS' ORDER BY EDG_TRACE_ID DESC ";
        	
            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            SQLCommand command = getSqlCommand(SQL);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
           
           
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Opening of the trace list used by findByCaseNumEdgTraceIdList; the method closes the
     * parenthesis.
     */
    private final String strLiteralEdgTraceIdin = " AND EDG_TRACE_ID IN (";

    @SuppressWarnings("unchecked")
    public EdIndvEligibilityCargo[] findByCaseNumEdgTraceIdList(int maxRows,
                                                                EdIndvEligibilityCargo edIndvEligCargo,
                                                                long[] sEdgTraceIdList)
            throws GenericRunTimeException {
        try {
            // For case 2 and ids {5,6} the clause is CASE_NUM = 2 AND EDG_TRACE_ID IN (5,6).
            StringBuffer clause = new StringBuffer(strLiteralEdgTraceIdin);

            for (int i = 0; i < sEdgTraceIdList.length; ++i) {
                clause.append(sEdgTraceIdList[i]);
                if ((i + 1) != sEdgTraceIdList.length) {
                    clause.append(",");
                }
            }
            clause.append(")");

            String whereClause = " CASE_NUM = " +
                    edIndvEligCargo.getCaseNum();
            // An empty array drops the trace condition, so every row of the case comes back.
            if (sEdgTraceIdList.length > 0) {
                whereClause += clause;
            }

        	Map<String, Object> map = new HashMap<String, Object>();
    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	public EdIndvEligibilityCargo[] findForEligibleCCAPCareTaker(int maxRow, EdEligibilityCargo searchQueryCargo,
			EdIndvEligibilityCargo edIndvEligCargo) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		Format formatter = new SimpleDateFormat("dd-MMM-yyyy");
		formatter.format(new Date());

		FwCalendar.getInstance().getDate();
		StringBuilder query = new StringBuilder(
				"select distinct(t1.indv_id) from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID ");

		try {

			// Case filter added only for a positive case number.
			if (searchQueryCargo.getCaseNum() != 0L && searchQueryCargo.getCaseNum() > 0) {
				query.append(" AND t2.CASE_NUM = ? ");
				params.add(searchQueryCargo.getCaseNum());
			}

			query.append(" AND t2.CG_STATUS_CD = 'AP'");
			query.append(" AND t2.PROGRAM_CD = 'CD' ");
			query.append(" AND t2.DELETE_SW = 'N' ");
			query.append(" AND t2.CURRENT_ELIG_IND = 'A' ");

			// Distinct individuals of part status ET in AP, CD, non-deleted, active A records.
			query.append(" AND t1.PART_STATUS_CD = 'ET'");

			return getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public EdIndvEligibilityCargo[] CoFindForEligibleCCAPCareTaker(int maxRow, EdEligibilityCargo searchQueryCargo)
			throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		Format formatter = new SimpleDateFormat("dd-MMM-yyyy");
		formatter.format(new Date());

		FwCalendar.getInstance().getDate();
		StringBuilder query = new StringBuilder(
				"select distinct(t1.indv_id) from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID ");

		try {

			// Same query as findForEligibleCCAPCareTaker without the individual cargo.
			if (searchQueryCargo.getCaseNum() != 0L && searchQueryCargo.getCaseNum() > 0) {
				query.append(" AND t2.CASE_NUM = ? ");
				params.add(searchQueryCargo.getCaseNum());
			}

			query.append(" AND t2.CG_STATUS_CD = 'AP'");
			query.append(" AND t2.PROGRAM_CD = 'CD' ");
			query.append(" AND t2.DELETE_SW = 'N' ");
			query.append(" AND t2.CURRENT_ELIG_IND = 'A' ");

			query.append(" AND t1.PART_STATUS_CD = 'ET'");

			return getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// County 56 also matches case addresses that have no county code.
	public EdIndvEligibilityCargo[] findForEligibleCCAPIndv(int maxRow, DcCaseAddressesCargo dcCaseAddressesCargo)
			throws GenericRunTimeException, CheckedApplicationException {
		StringBuilder query = new StringBuilder();
		List<Object> params = new ArrayList<Object>();
		// County 56 uses a literal test that also admits a null county, while other counties bind
		// the county code; getAddrCountyCd must not be null, since equalsIgnoreCase is called on
		// it.
		if (!dcCaseAddressesCargo.getAddrCountyCd().equalsIgnoreCase("56")) {

			params = new ArrayList<Object>();
			params.add(dcCaseAddressesCargo.getAddrCountyCd());
			query = new StringBuilder(
					"select distinct(t1.case_num),t1.indv_id,t1.part_status_cd,t1.level_of_care_cd from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID "
							+ "AND t2.CG_STATUS_CD = 'AP' " + "AND t2.DELETE_SW = 'N' AND t2.CURRENT_ELIG_IND='A' "
							+ "AND t1.PART_STATUS_CD IN ('EC','ET') " + "AND t2.PROGRAM_CD='CD'"
							+ " AND t2.case_num in " + "(SELECT CASE_NUM FROM DC_CASE_ADDRESSES WHERE ADDR_COUNTY_CD= "
							+ "?) "
							+ "AND t1.indv_id NOT IN (SELECT CHILD_INDV_ID FROM PM_PROVIDER_CHILD_ASSOC )");
		} else if (dcCaseAddressesCargo.getAddrCountyCd().equalsIgnoreCase("56")) {

			query = new StringBuilder(
					"select distinct(t1.case_num),t1.indv_id,t1.part_status_cd,t1.level_of_care_cd from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID "
							+ "AND t2.CG_STATUS_CD = 'AP' " + "AND t2.DELETE_SW = 'N' AND t2.CURRENT_ELIG_IND='A' "
							+ "AND t1.PART_STATUS_CD IN ('EC','ET') " + "AND t2.PROGRAM_CD='CD'"
							+ " AND t2.case_num in " + "(SELECT CASE_NUM FROM DC_CASE_ADDRESSES WHERE (ADDR_COUNTY_CD='56' OR ADDR_COUNTY_CD IS NULL)) "
							+ "AND t1.indv_id NOT IN (SELECT CHILD_INDV_ID FROM PM_PROVIDER_CHILD_ASSOC )");
		}

		
		// With a positive case number the query built above is replaced outright by one that also
		// limits DC_CASE_ADDRESSES to that case, with the case number quoted into the text.
		if (dcCaseAddressesCargo.getCaseNum() != 0L && dcCaseAddressesCargo.getCaseNum() > 0
				&& !dcCaseAddressesCargo.getAddrCountyCd().equalsIgnoreCase("56")) {
			params = new ArrayList<Object>();
			params.add(dcCaseAddressesCargo.getAddrCountyCd());
			query = new StringBuilder(
					"select distinct(t1.case_num),t1.indv_id,t1.part_status_cd,t1.level_of_care_cd from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID "
							+ "AND t2.CG_STATUS_CD = 'AP' " + "AND t2.DELETE_SW = 'N' AND t2.CURRENT_ELIG_IND='A' "
							+ "AND t1.PART_STATUS_CD IN ('EC','ET') " + "AND t2.PROGRAM_CD='CD'"
							+ " AND t2.case_num in "
							+ "(SELECT CASE_NUM FROM DC_CASE_ADDRESSES WHERE ADDR_COUNTY_CD= " + "?"
							+ " AND CASE_NUM" + " ='"
							+ dcCaseAddressesCargo.getCaseNum() + "') "
							+ "AND t1.indv_id NOT IN (SELECT CHILD_INDV_ID FROM PM_PROVIDER_CHILD_ASSOC )");
		} else if (dcCaseAddressesCargo.getCaseNum() != 0L && dcCaseAddressesCargo.getCaseNum() > 0
				&& dcCaseAddressesCargo.getAddrCountyCd().equalsIgnoreCase("56")) {
			// params is reset because the county 56 form writes its county test as literals and
			// has no marker.
			params = new ArrayList<Object>();
			query = new StringBuilder(
					"select distinct(t1.case_num),t1.indv_id,t1.part_status_cd,t1.level_of_care_cd from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID "
							+ "AND t2.CG_STATUS_CD = 'AP' " + "AND t2.DELETE_SW = 'N' AND t2.CURRENT_ELIG_IND='A' "
							+ "AND t1.PART_STATUS_CD IN ('EC','ET') " + "AND t2.PROGRAM_CD='CD'"
							+ " AND t2.case_num in "
							+ "(SELECT CASE_NUM FROM DC_CASE_ADDRESSES WHERE (ADDR_COUNTY_CD='56' OR ADDR_COUNTY_CD IS NULL)" + " AND CASE_NUM"
							+ " ='" + dcCaseAddressesCargo.getCaseNum() + "')"
							+ " AND t1.indv_id NOT IN (SELECT CHILD_INDV_ID FROM PM_PROVIDER_CHILD_ASSOC )");
		}

		// There is no try here, so CheckedApplicationException from getCargoArray leaves as
		// declared.
		return getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
	}
	public EdEligibilityCargo[] findPaymentBeginDate(int maxRow, EdIndvEligibilityCargo edIndvEligCargo)
			throws GenericRunTimeException, CheckedApplicationException {
		StringBuilder query = new StringBuilder();
		
		// Returns ED_ELIGIBILITY rows (t2.*) as EdEligibilityCargo, newest payment begin first;
		// ids are quoted into the text and getCargoArray is called without parameters.
		query=	 new StringBuilder(
				"select t2.* from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID  "
						+ "  AND t2.CG_STATUS_CD = 'AP' "
						+ " AND t2.DELETE_SW = 'N' "
						+ " AND t2.CURRENT_ELIG_IND='A' AND t1.PART_STATUS_CD = 'EC' and t2.program_cd='CD' AND t1.indv_id='"+ edIndvEligCargo.getIndvId()+"' and t1.CASE_NUM='"+edIndvEligCargo.getCaseNum()+"' ORDER BY t2.PAYMENT_BEG_DT DESC");
		
		return getCargoArray(query.toString(), EdEligibilityCargo.class);
	}
	
	public EdIndvEligibilityCargo[] findByIndvProgramCodeLCIS(int maxRows, EdIndvEligibilityCargo edIndvEligCargo, String programCode) throws GenericRunTimeException {
        try {
            // Individuals who share any case with the given individual, limited to traces of those
            // cases' active A, non-deleted, open-ended records of the program.
            String WHERE_CLAUSE = "" + " INDV_ID in (select indv_id from DC_CASE_INDIVIDUAL where case_num in ( select case_num from DC_CASE_INDIVIDUAL where indv_id="+edIndvEligCargo.getIndvId()+" ) )"
                    + " and edg_trace_id in (select edg_trace_id from ED_ELIGIBILITY where case_num in ( select case_num from DC_CASE_INDIVIDUAL where indv_id="+edIndvEligCargo.getIndvId()+" ) "
                    + "and delete_sw='N' and current_elig_ind = 'A' and program_cd = ? AND PAYMENT_END_DT is null )";
            List<Object> params = new ArrayList<Object>();
            // The program code is the only bound value; String.valueOf turns null into the text
            // null.
            params.add(String.valueOf(programCode));

            return getCargoArray("SELECT * FROM ED_INDV_ELIGIBILITY WHERE " + WHERE_CLAUSE, params, EdIndvEligibilityCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  /**
   * This method finds the individual's income-considered records in the case's active, open-ended
   * eligibility for the given program, ordered by eligibility begin date.
   *
   * @param maxRows max number of rows
   * @param cargo cargo
   * @param programCode program code
   * @return EdIndvEligibilityCargo
   * @throws GenericRunTimeException
   */

  public EdIndvEligibilityCargo[] findByIndvProgramCodeSPACESLCIS(
      int maxRows, EdIndvEligibilityCargo cargo, String programCode) throws GenericRunTimeException {
    try {

      String whereClause = " INDV_ID =" + cargo.getIndvId();

      // MA, compared without regard to case, adds target_sw Y.
      if ("MA".equalsIgnoreCase(programCode)) {
        whereClause += " and target_sw='Y'";
      }

      // Traces of the case's active A, non-deleted, open-ended records of the program, with income
      // considered, ordered by eligibility begin.
      whereClause += " and EDG_TRACE_ID in( select EDG_TRACE_ID from ed_eligibility  "
              + "where  CASE_NUM =" + cargo.getCaseNum() + " and delete_sw='N'  and current_elig_ind = 'A' "
              + "and  program_cd = ?  and PAYMENT_END_DT is null ) "
              + "and consider_income_sw='Y' order by eligibility_beg_dt asc";

      List<Object> params = new ArrayList<Object>();
      params.add(programCode);

      return getCargoArray("SELECT * FROM ED_INDV_ELIGIBILITY WHERE" + whereClause, params,
              EdIndvEligibilityCargo.class);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }


  public EdIndvEligibilityCargo[] findForEligibleCCAPCareTakerServiceMonth(int maxRow, EdEligibilityCargo eligCargo,
                                                                           EdIndvEligibilityCargo edIndvEligCargo, String serviceMonth) throws GenericRunTimeException {

    List<Object> params = new ArrayList<Object>();
    Format formatter = new SimpleDateFormat("dd-MMM-yyyy");
    formatter.format(new Date());
    FwCalendar.getInstance().getDate();

    StringBuilder query = new StringBuilder("select distinct(t1.indv_id) from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID ");

    try {
      if (eligCargo.getCaseNum() != 0 && eligCargo.getCaseNum() > 0) {
        query.append(" AND t2.CASE_NUM = ? ");
        params.add(eligCargo.getCaseNum());
      }
      query.append(" AND t2.CG_STATUS_CD = 'AP'");
      query.append(" AND t2.PROGRAM_CD = 'CD' ");
      query.append(" AND t2.DELETE_SW = 'N' ");
      query.append(" AND t2.CURRENT_ELIG_IND = 'A' ");
      query.append(" AND (");
      // Service month falls within the payment period, or on or after the start of an open-ended one
      query.append("(To_Date(?,'DD-MON-yyyy') BETWEEN t2.PAYMENT_BEG_DT AND t2.PAYMENT_END_DT)");
      // serviceMonth is bound twice, once for each marker, and must be text that To_Date reads
      // with DD-MON-yyyy.
      params.add(serviceMonth);
      query.append(" OR " + "(To_Date(?,'DD-MON-yyyy')" + ">= t2.PAYMENT_BEG_DT AND "
              + "  t2.PAYMENT_END_DT IS NULL" + ")");
      params.add(serviceMonth);
      query.append(")");
      // Only part status ET is kept.
      query.append(" AND t1.PART_STATUS_CD = 'ET'");

      return getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }


  }

  /*
   * Finds the individual's records in the case's active, approved, open-ended FS eligibility.
   */

  public EdIndvEligibilityCargo[] findABAWDdetails(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
    String SQL = null;
    ApplicationConnectionFactory appConnFac = null;
    EdIndvEligibilityCargo theObject = null;

    try {
      // The individual's rows in traces of the case's active A, non-deleted, AP FS records with no
      // payment end.
      SQL = "SELECT * FROM ED_indv_ELIGIBILITY WHERE INDV_ID = " + cargo.getIndvId()
              + " AND EDG_TRACE_ID IN (SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM = "
              + cargo.getCaseNum() + " AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' AND PROGRAM_CD = 'FS' "
              + "AND CG_STATUS_CD = 'AP' AND PAYMENT_END_DT IS NULL )";

      List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();

      appConnFac = new ApplicationConnectionFactory();

      SQLCommand command = new SQLCommand(appConnFac, SQL);

      List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());


      for (Map<String, Object> obj : results) {
        theObject = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
        populator.execute();
        resultList.add(theObject);

      }

      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findIndvEligByEdgtrace(int maxRows, long caseNum, long indvId, String edgTrace)
          throws GenericRunTimeException {
    Debug.println("findIndvEligByEdgtrace maxRows= " + maxRows);

    try {
      // Trace ids are trimmed and parsed into Long bind values, so 11, 12 gives IN (?,?) bound to
      // 11 and 12; a piece that is not a number raises NumberFormatException, which the catch
      // wraps.
      String[] traceIds = edgTrace.split(",");
      List<Object> params = new ArrayList<Object>();
      StringBuilder query = new StringBuilder("SELECT * FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID in (");
      for (int i = 0; i < traceIds.length; i++) {
        if (i > 0) {
          query.append(",");
        }
        query.append("?");
        params.add(Long.valueOf(traceIds[i].trim()));
      }
      // Case and individual are written into the text after the marker list, with part status
      // fixed to EA.
      query.append(")")
              .append(" AND CASE_NUM = ").append(caseNum).append(" AND INDV_ID = ").append(indvId)
              .append(" AND PART_STATUS_CD = 'EA'");

      return getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);


    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }


  public EdIndvEligibilityCargo[] findSingleParentAcf801(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {

    String clause = null;
    List<Object> params = new ArrayList<Object>();
    List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();

    try {
      // Rows of part status ET in the case's active AP, non-deleted CD records whose payment
      // begins between the cargo's payment begin and end dates.
      clause = "SELECT * FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN ( "
              + "SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM = ?  AND PROGRAM_CD='CD' AND DELETE_SW='N' "
              + "AND CURRENT_ELIG_IND='A' AND CG_STATUS_CD='AP' AND PAYMENT_BEG_DT BETWEEN ? AND ? ) AND PART_STATUS_CD='ET'";
      // Bind order: case, then the two BETWEEN bounds.
      params.add(cargo.getCaseNum());
      params.add(cargo.getPaymentBegDate());
      params.add(cargo.getPaymentEndDate());

      SQLCommand command = getSqlCommandForUpdate(clause, params);

      Collection<Map<String, Object>> results = command.execute();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result : results) {
        EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);

      }

      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }


  public EdIndvEligibilityCargo[] findCCAPIndvEligPeriod(int maxRow, EdIndvEligibilityCargo cargo)
          throws GenericRunTimeException, CheckedApplicationException {

    StringBuilder query = new StringBuilder();
    // Rows of the individual with part status EC in the case's AP, CD, active A records, earliest
    // eligibility begin first; case and individual are written as quoted text.
    query = new StringBuilder("SELECT * FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN (" +
            "SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM='" + cargo.getCaseNum() + "' " +
            "AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N' AND PROGRAM_CD='CD' AND CURRENT_ELIG_IND='A') " +
            "AND INDV_ID ='" + cargo.getIndvId() + "' " +
            "AND PART_STATUS_CD='EC' ORDER BY ELIGIBILITY_BEG_DT ASC");

    return getCargoArray(query.toString(), EdIndvEligibilityCargo.class);
  }

  public EdEligibilityCargo[] findCCAPEstEligPeriod(int maxRow, EdIndvEligibilityCargo cargo)
          throws GenericRunTimeException, CheckedApplicationException {

    StringBuilder query = new StringBuilder();
    // Returns ED_ELIGIBILITY rows as EdEligibilityCargo, newest payment begin first.
    query = new StringBuilder("SELECT * FROM ED_ELIGIBILITY WHERE CASE_NUM='" + cargo.getCaseNum() + "' " +
            "AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N' AND CURRENT_ELIG_IND='A' " +
            "AND PROGRAM_CD='CD' ORDER BY PAYMENT_BEG_DT DESC");

    return getCargoArray(query.toString(), EdEligibilityCargo.class);
  }

  public EdIndvEligibilityCargo[] findIfLIHEAPIndv(int maxRow, EdIndvEligibilityCargo cargo)
          throws GenericRunTimeException, CheckedApplicationException {

    StringBuilder query = new StringBuilder();

    try {

      // Both date tests use the eligibility begin date, so a row qualifies when its eligibility
      // covers that day, with TRUNC dropping the time. Cases must have some program with status AP
      // in DC_CASE_PROGRAM.
      query = new StringBuilder("SELECT A.*  FROM ED_INDV_ELIGIBILITY A, DC_CASE_PROGRAM B, DC_INDV IND  WHERE IND.INDV_ID ='" + cargo.getIndvId() + "' " +
              "AND A.INDV_ID = IND.INDV_ID AND A.CASE_NUM = B.CASE_NUM  AND B.PROG_STATUS_CD = 'AP' " +
              "AND  A.PART_STATUS_CD IN ('EA','OA','OC','AD','CD','IC','IA','ET','EC')  AND A.ELIGIBILITY_BEG_DT <= TRUNC(" + DateFormatter.getDateForWhereClause(cargo.getEligibilityBegDt()) + ") AND ( A.ELIGIBILITY_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClause(cargo.getEligibilityBegDt()) + ") or A.ELIGIBILITY_END_DT is null)");
    } catch (ParseException e) {
      // Logs the parse failure at debug level before rethrowing it wrapped.
      LOGGER.debug("Inside FwSecurityUtil class decodeHash Method - ", e);
      throw new GenericRunTimeException(e.getMessage(), e);
    }

    return getCargoArray(query.toString(), EdIndvEligibilityCargo.class);
  }

  public EdIndvEligibilityCargo[] findIfLIHEAPIndvNew(int maxRow, EdIndvEligibilityCargo cargo, Long[] invIds)
          throws GenericRunTimeException, CheckedApplicationException {
    try {
      StringBuffer WHERE_SQL = new StringBuffer("SELECT A.*  FROM ED_INDV_ELIGIBILITY A, DC_CASE_PROGRAM B, DC_INDV IND " +
              " WHERE IND.INDV_ID IN (");

      List parms = new ArrayList();
      // Each individual gets its own marker, so two ids give IN (?,?), and the date is bound twice
      // after them.
      for (int i = 0; i < invIds.length; i++) {
        WHERE_SQL.append("?");

        parms.add(invIds[i]);
        if ((i + 1) != invIds.length) {
          WHERE_SQL.append(",");
        }
      }

      WHERE_SQL.append(") AND A.INDV_ID = IND.INDV_ID AND A.CASE_NUM = B.CASE_NUM  AND B.PROG_STATUS_CD = 'AP' " +
              "AND  A.PART_STATUS_CD IN ('EA','OA','OC','AD','CD','IC','IA','ET','EC') AND A.ELIGIBILITY_BEG_DT " +
              "<= ?  AND ( A.ELIGIBILITY_END_DT >= ? or A.ELIGIBILITY_END_DT is null)");

      // The same date text fills both date markers, the begin test and the end test.
      parms.add(DateFormatter.getDateForWhereNoCast(cargo.getEligibilityBegDt()));
      parms.add(DateFormatter.getDateForWhereNoCast(cargo.getEligibilityBegDt()));

      SQLCommand command = getSqlCommandForUpdate(WHERE_SQL.toString(), parms);
      Collection<Map<String, Object>> results = command.execute();
      List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  /**
   * This method finds the case's CHIP-referred EDIndvEligibility records whose ED_Eligibility is a
   * pending or valid TF eligibility overlapping the month of the cargo's eligibility begin date.
   *
   * @param maxRows max number of rows
   * @param cargo cargo
   * @return EdIndvEligibilityCargo
   * @throws GenericRunTimeException
   */
  public EdIndvEligibilityCargo[] findByCaseNumKinshipCare(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
    Debug.println(" findByCaseNumKinshipCare  maxRows= " + maxRows);

    try {
      // The month of the cargo's eligibility begin date sets the window.
      Timestamp paymentBeginDt = BiUtils.getFirstDayOfMonth(cargo.getEligibilityBegDt());
      Timestamp paymentEndDt = BiUtils.getLastDayOfMonth(cargo.getEligibilityBegDt());
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer sb = new StringBuffer();
      sb.append(" CASE_NUM = " + cargo.getCaseNum());
      sb.append(" AND CHIP_REFERRAL_SW = 'Y' ");
      sb.append(" AND EDG_TRACE_ID IN (");
      sb.append(" SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM =" + cargo.getCaseNum());
      // A TF record qualifies when its payment begins by the month's last day.
      sb.append(" AND PAYMENT_BEG_DT <= " + DateFormatter.getDateForWhereClauseAnsi(paymentEndDt));
      // and when its end, with a null end treated through COALESCE as never ending, is on or after
      // the month's first day. Indicators P or V, not deleted.
      sb.append(" AND COALESCE(PAYMENT_END_DT, cast('01-DEC-2999' as date)) >= " + DateFormatter.getDateForWhereClauseAnsi(paymentBeginDt));
      sb.append(" AND PROGRAM_CD = 'TF' AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('P','V') ");
      sb.append(" )");
      map.put("READY_WHERE_CLAUSE", sb.toString());
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findByCaseNumKinshipCareBI(int maxRows, EdIndvEligibilityCargo cargo)
          throws GenericRunTimeException {
    Debug.println(" findByCaseNumKinshipCareBI  maxRows= " + maxRows);

    try {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer sb = new StringBuffer();
      // CHIP referral rows of one trace in the case.
      sb.append(" CASE_NUM = " + cargo.getCaseNum());
      sb.append(" AND CHIP_REFERRAL_SW = 'Y' ");
      sb.append(" AND EDG_TRACE_ID = " + cargo.getEdgTraceId());
      map.put("READY_WHERE_CLAUSE", sb.toString());
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  public EdIndvEligibilityCargo[] findByDisabilitySwitchForInd(int maxRows, String providerId, String serviceMonth, String lastDayMonth)
          throws GenericRunTimeException {


    try {


      StringBuffer query = new StringBuffer();
      // Only DISABILITY_SW is selected, aliased disabilitySw, so an empty result means no matching
      // record.
      query.append("select ie.DISABILITY_SW as disabilitySw from ED_INDV_ELIGIBILITY ie join ed_eligibility e on e.EDG_TRACE_ID=ie.EDG_TRACE_ID and e.CASE_NUM=ie.CASE_NUM where ie.DISABILITY_SW='Y' and e.PROGRAM_CD='CD' and e.DELETE_SW='N' and e.CURRENT_ELIG_IND='A' and e.CG_STATUS_CD='AP' and ie.PART_STATUS_CD='EC'");
      query.append(" AND ie.indv_id=? ");
      query.append(" AND e.PAYMENT_BEG_DT<=CAST(? AS DATE) AND (e.PAYMENT_END_DT IS NULL OR e.PAYMENT_END_DT>=CAST(? AS DATE)) ");
      List<Object> parms = new ArrayList<Object>();
      // Bind order: providerId as the individual id, then lastDayMonth for the begin test, then
      // serviceMonth for the end test.
      parms.add(providerId);
      parms.add(lastDayMonth);
      parms.add(serviceMonth);

      EdIndvEligibilityCargo[] colrows = this.getCargoArray(query.toString(), parms, EdIndvEligibilityCargo.class);

      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

  public EdIndvEligibilityCargo[] findCCAPLevelCare(int maxRows, List<Long> edgTraceIdList) throws GenericRunTimeException {

    Debug.println(" findCCAPLevelCare  maxRows= " + maxRows);
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer("EDG_TRACE_ID IN (");


      // The Long values are written bare between commas: [4, 5] gives EDG_TRACE_ID IN (4,5) AND
      // PART_STATUS_CD='EC'.
      for (int i = 0; i < edgTraceIdList.size(); i++) {
        clause.append(edgTraceIdList.get(i));

        if ((i + 1) != edgTraceIdList.size()) {
          clause.append(",");
        }
      }
      clause.append(") AND PART_STATUS_CD='EC'");
      map.put("READY_WHERE_CLAUSE", clause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }


  /**
   * This method finds the individual's records in the case's active, open-ended, income-considered
   * eligibility for the given program. When the cargo has an eligibility end date, the records are
   * filtered in memory against the range from cargo.getEligibilityBegDt() to cargo.getEligibilityEndDt();
   * otherwise records whose EligibilityEndDt is before cargo.getEligibilityBegDt() are left out.
   *
   * @param maxRows max number of rows
   * @param cargo cargo
   * @param programCode program code
   * @return EdIndvEligibilityCargo
   * @throws GenericRunTimeException
   */

  public EdIndvEligibilityCargo[] findByIndvProgramCodeSPACESLCISonDateRange(
          int maxRows, EdIndvEligibilityCargo cargo, String programCode) throws GenericRunTimeException {
    try {

      // The base clause keeps active A, non-deleted, open-ended, income-considered records of the
      // program for the individual in the case, with target_sw Y added for MA.
      String whereClause = " INDV_ID =" + cargo.getIndvId();

      if ("MA".equalsIgnoreCase(programCode)) {
        whereClause += " and target_sw='Y'";
      }

      whereClause += " and EDG_TRACE_ID in(select EDG_TRACE_ID from ed_eligibility  "
              + "where  CASE_NUM =" + cargo.getCaseNum()
              + " and delete_sw='N'  and current_elig_ind = 'A' and  program_cd = ?"
              + "  and PAYMENT_END_DT is null  and consider_income_sw='Y')";

      List<Object> params = new ArrayList<Object>();
      params.add(programCode);

      // With an end date the rows are fetched without a date filter and filtered below; without
      // one, the SQL filters on the end date instead.
      if (cargo.getEligibilityEndDt() != null) {
        EdIndvEligibilityCargo[] indvCargoes = getCargoArray(
                "SELECT * FROM ED_INDV_ELIGIBILITY WHERE" + whereClause, params, EdIndvEligibilityCargo.class);
        List<EdIndvEligibilityCargo> indvCargoList = new ArrayList<EdIndvEligibilityCargo>();
        Timestamp requestStartDate = cargo.getEligibilityBegDt();
        Timestamp requestEndDate = cargo.getEligibilityEndDt();

        if (indvCargoes != null && indvCargoes.length > 0) {
          for (EdIndvEligibilityCargo indvCargo : indvCargoes) {

            // A row is kept unless it lies wholly before the requested start or wholly after the
            // requested end, a missing begin always passing. With a range from S to R, a row that
            // began and ended before S is dropped, one beginning after R with no end is dropped,
            // and one beginning between S and R is kept.
            if ((indvCargo.getEligibilityBegDt() == null || !indvCargo.getEligibilityBegDt().before(requestStartDate)
                    || indvCargo.getEligibilityEndDt() != null && (indvCargo.getEligibilityEndDt() == null || !indvCargo.getEligibilityEndDt().before(requestStartDate)))
                    && (indvCargo.getEligibilityBegDt() == null || !indvCargo.getEligibilityBegDt().after(requestEndDate)
                    || indvCargo.getEligibilityEndDt() != null && (indvCargo.getEligibilityEndDt() == null || !indvCargo.getEligibilityEndDt().after(requestEndDate)))) {
              indvCargoList.add(indvCargo);
            }
          }
        }
        EdIndvEligibilityCargo[] returnCargoes = indvCargoList.toArray(new EdIndvEligibilityCargo[indvCargoList.size()]);
        return returnCargoes;
      }

      // Without a requested end, rows whose eligibility ended before the requested begin are left
      // out.
      whereClause += "  AND  (ELIGIBILITY_END_DT is null or ELIGIBILITY_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEligibilityBegDt()) + " )";

      return getCargoArray("SELECT * FROM ED_INDV_ELIGIBILITY WHERE" + whereClause, params,
              EdIndvEligibilityCargo.class);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

    public EdIndvEligibilityCargo[] findbyCaseNumEdgTraceIdAll(int maxRows, EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findbyCaseNumEdgTraceIdAll maxRows= " + maxRows + " cargo=" + cargo);
        try {
        	// Case and trace written into a prebuilt clause.
        	StringBuilder sqlquery = new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum()).append(" AND EDG_TRACE_ID = ")
                    .append(cargo.getEdgTraceId());
            String sqlString = sqlquery.toString();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlString);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*****************************
     * Method Name: findPreviousEdgTraceIdForClientShare Method Description:
     * This method will be called
     * to find the ED_INDV_ELIGIBILITY records of the active MA eligibility of the case whose payment begin date
     * is the given date.
     ********************************/
    public EdIndvEligibilityCargo[] findPreviousEdgTraceIdForClientShare(int maxRows, long caseNum2, Timestamp edm1)
            throws GenericRunTimeException, CheckedApplicationException {

    	StringBuilder query = new StringBuilder();
			try {
				// ROWNUM=1 keeps one trace id from the subquery even when several active MA
				// records of the case start on edm1; the subquery has no ORDER BY, so which one is
				// not fixed.
				query = new StringBuilder(new StringBuilder().append(
						"SELECT * from ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID in (SELECT B.EDG_TRACE_ID ").    
                        append("FROM ED_ELIGIBILITY B WHERE B.CASE_NUM=")
                        .append(caseNum2).append(" AND B.PROGRAM_CD = 'MA' AND B.DELETE_SW='N' ")
                        .append("AND B.CURRENT_ELIG_IND='A' AND B.PAYMENT_BEG_DT = CAST('").append(DateFormatter.getDateForWhereNoCast(edm1)).append("' AS DATE) AND ROWNUM=1)").toString());
			} catch (ParseException e) {
				LOGGER.debug("Inside FwSecurityUtil class decodeHash Method - ", e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}  
        // getCargoArray runs the text without bind values.
        return getCargoArray(query.toString(), EdIndvEligibilityCargo.class);
    }

    public  EdIndvEligibilityCargo[] findLevelOfCareforChildAssoc(int maxRow, EdEligibilityCargo edCargo,
            EdIndvEligibilityCargo edIndvCargo) throws GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
        // Like findBySearchCriteriaforChildAssoc it sets the caller's program code to CD; there is
        // no current-month payment test, rows need a level of care, and the latest payment end
        // comes first.
        edCargo.setProgramCd("CD");
        Format formatter = new SimpleDateFormat("dd-MMM-yyyy");
        formatter.format(new Date());
        FwCalendar.getInstance().getDate();

        StringBuilder query = new StringBuilder(
                "select t1.* from ED_INDV_ELIGIBILITY t1,ED_ELIGIBILITY t2 where t1.EDG_TRACE_ID=t2.EDG_TRACE_ID ");
        try {
            if (edCargo.getCaseNum() != 0 && edCargo.getCaseNum() > 0) {
                query.append(" AND t2.CASE_NUM = ? ");
                params.add(edCargo.getCaseNum());
            }
            if (edCargo.getCgStatusCd() != null) {
                query.append(" AND t2.CG_STATUS_CD = ? ");
                params.add(edCargo.getCgStatusCd().toUpperCase());
            }
            query.append(" AND t2.PROGRAM_CD = ? ");
            params.add(edCargo.getProgramCd());

            query.append(" AND t2.DELETE_SW = ? ");
            params.add(String.valueOf(edCargo.getDeleteSw()));
            query.append(" AND t2.CURRENT_ELIG_IND = ? ");
            params.add(String.valueOf(edCargo.getCurrentEligInd()));
            if (edIndvCargo.getPartStatusCd() != null) {
                query.append(" AND t1.PART_STATUS_CD = ? ");
                params.add(edIndvCargo.getPartStatusCd().toUpperCase());
            }
            if (edIndvCargo.getIndvId() != 0 && edIndvCargo.getIndvId() > 0) {
                query.append(" AND t1.INDV_ID = ? ");
                params.add(edIndvCargo.getIndvId());
            }

            query.append(" AND t1.LEVEL_OF_CARE_CD IS NOT NULL ORDER BY t2.PAYMENT_END_DT DESC ");

            EdIndvEligibilityCargo[] edIndvCargos = getCargoArray(query.toString(), params,
                    EdIndvEligibilityCargo.class);

            return edIndvCargos;

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*********************************************************************************
     * Method Name: findIndvInstitutionalised
     * Method Description: This method is
     * called to
     * determine the Indv id where Indv has been institionalised for continous
     * 6 months .
     *********************************************************************************/
    public EdIndvEligibilityCargo[] findIndvInstitutionalised(int maxRows,
            EdEligibilityCargo cargo)
            throws GenericRunTimeException {

        EdIndvEligibilityCargo[] colrows;
        try {

            // The living arrangement test moves both ends to the last day of their month, so
            // CEIL(MONTHS_BETWEEN(...)) = 6 counts whole months: an arrangement that began in the
            // sixth month before the payment date's month passes, one begun five or seven months
            // before does not. The MA record must be active A, AP or SP, and cover the payment
            // date.
            String clause = "SELECT DISTINCT(I.INDV_ID) FROM " + "ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I "
                    + " WHERE I.EDG_TRACE_ID = E.EDG_TRACE_ID " + " AND E.DELETE_SW = 'N' "
                    + " AND E.CURRENT_ELIG_IND = 'A' " + " AND E.CG_STATUS_CD IN ('AP', 'SP') "
                    + " AND E.PROGRAM_CD = 'MA' "
                    + " AND E.CASE_NUM = " + cargo.getCaseNum()
                    + " AND E.PAYMENT_BEG_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())
                    + " AND (E.PAYMENT_END_DT IS NULL OR E.PAYMENT_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()) + ") "
                    + " AND I.PART_STATUS_CD IN ('EA','EC') "
                    + " AND I.INDV_ID IN ( " + " SELECT INDV_ID FROM DC_INDV_LIVING_ARNGMNTS "
                    + " WHERE LA_TYPE_CD IN ('LT','SH', 'JH') "
                    + " AND (EFF_END_DT IS NULL OR EFF_END_DT >="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()) + " )"
                    + " AND HIST_NAV_IND IN ('S','P') "
                    + " AND CEIL(MONTHS_BETWEEN(LAST_DAY("
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()) + "     ),LAST_DAY(EFF_BEGIN_DT)))=6 "
                    + " ) ";
           
            ArrayList<EdIndvEligibilityCargo> v = new ArrayList<EdIndvEligibilityCargo>();
            // execute the command
            SQLCommand command = getSqlCommand(clause);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            // convert the result
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            // build up column rows
            colrows = new EdIndvEligibilityCargo[v.size()];
            v.toArray(colrows);

            return colrows;

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }// ends method findIndvInstitutionalised.......................

    /***********************************************************************************
     * Method Name: findIndvMAeligible
     * Method Description: This method is called
     * to determine the Indv id with MA PRogram Eligible.
     **********************************************************************************/
    public EdIndvEligibilityCargo[] findIndvMAeligible(int maxRows,
            EdEligibilityCargo cargo)
            throws GenericRunTimeException {

        EdIndvEligibilityCargo[] colrows;
        try {

            // The individual is read from getTargetPersonId; the active AP MA record of the case
            // must cover the payment date and the part status be EA or EC.
            String clause = "SELECT DISTINCT(I.INDV_ID) FROM " + "ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I "
                    + " WHERE I.EDG_TRACE_ID = E.EDG_TRACE_ID " + " AND E.DELETE_SW = 'N' "
                    + " AND E.CURRENT_ELIG_IND = 'A' " + " AND E.CG_STATUS_CD = 'AP' "
                    + " AND E.PROGRAM_CD = 'MA' "
                    + " AND E.CASE_NUM = " + cargo.getCaseNum()
                    + " AND E.PAYMENT_BEG_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt())
                    + " AND (E.PAYMENT_END_DT IS NULL OR E.PAYMENT_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBegDt()) + ") "
                    + " AND I.PART_STATUS_CD IN ('EA','EC') " + " AND I.INDV_ID ="
                    + cargo.getTargetPersonId();

            ArrayList<EdIndvEligibilityCargo> v = new ArrayList<EdIndvEligibilityCargo>();
            // execute the command
            SQLCommand command = getSqlCommand(clause);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            // convert the result
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            // build up column rows
            colrows = new EdIndvEligibilityCargo[v.size()];
            v.toArray(colrows);

            return colrows;

        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }// ends method findIndvMaeligible...........................................

    /**************************************************************************************
     * Method Name: findEligibleChildForCase
     * Method Description: This method is called
     * to find the children (part status EC) of the case's current approved CD eligibility
     * that has no payment end date.
     **************************************************************************************/
    public EdIndvEligibilityCargo[] findEligibleChildForCase(int maxRows,
            EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {
        try {
            // Rows of part status EC in the case's active AP, non-deleted CD records with no
            // payment end.
            StringBuilder sqlquery = new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum())
                    .append(" AND PART_STATUS_CD = 'EC' and EDG_TRACE_ID IN (select distinct(EDG_TRACE_ID) from ED_ELIGIBILITY ")
                    .append("WHERE CASE_NUM = ").append(cargo.getCaseNum())
                    .append(" AND CURRENT_ELIG_IND = 'A' AND DELETE_SW ='N' AND PROGRAM_CD = 'CD' ")
                    .append(" AND CG_STATUS_CD='AP' AND PAYMENT_END_DT IS NULL) ");
            String sqlString = sqlquery.toString();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlString);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }// ends method findEligibleChildForCase

    /*****************************
     * Method Name: findpartStatusCd Method Description:
     * This method is called to find the
     * individual's records of the case's current TF eligibility.
     ********************************/
    public EdIndvEligibilityCargo[] findpartStatusCd(int maxRows, EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {
        String clause = null;
        List<Object> params = new ArrayList<Object>();
        List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();

        try {

            // The individual's rows in the case's active A, non-deleted TF records with no payment
            // end; case and individual are bound in that order.
            clause = "SELECT * FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN ( SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM = ? "
                    + " AND PROGRAM_CD='TF' AND DELETE_SW='N' AND CURRENT_ELIG_IND='A' AND  PAYMENT_END_DT IS NULL) AND INDV_ID= ? ";
            params.add(cargo.getCaseNum());
            params.add(cargo.getIndvId());

            SQLCommand command = getSqlCommandForUpdate(clause, params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }// ends method findpartStatusCd

    /**
     * This method provides list of all non MA programs eligible for the given
     * client.
     * 
     * @param caseNum
     *            Case Number
     * @param indvId
     *            The help seeker id
     * @param piIndvId
     *            The target client of the help seeker for whom the provider
     *            provides services
     * @return == List of records
     */
    public EdIndvEligibilityCargo[] findByCaseNumIndvIdForCurrNonMA(int maxRow, long caseNum, long indvId, long piIndvId)
            throws GenericRunTimeException {

        List<Object> params = new ArrayList<Object>();
        StringBuilder query = new StringBuilder(
                "SELECT ed.case_num, ed.program_cd, ei.indv_id, ei.part_status_cd");
        query.append(" FROM ed_eligibility ed, ed_indv_eligibility ei");
        query.append(" WHERE ed.case_num = ei.case_num");
        query.append(" AND ed.edg_trace_id = ei.edg_trace_id");
        query.append(" AND ed.case_num=?");
        query.append(" AND ed.delete_sw='N'");
        query.append(" AND ed.current_elig_ind='A'");
        query.append(" AND ed.program_cd <> 'MA'");
        query.append(" AND ei.indv_id=?");
        query.append(" AND ed.target_person_id=?");
        query.append(" ORDER BY ed.program_cd, ed.payment_beg_dt");

        // All three values are bound as String.
        params.add(String.valueOf(caseNum));
        params.add(String.valueOf(indvId));
        params.add(String.valueOf(piIndvId));

        try {
            EdIndvEligibilityCargo[] colrows = null;
            // The command comes from DAOSqlHelper with the inherited data source, not from
            // getSqlCommand.
            SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), query.toString(), params);
            // initialized the result
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            EdIndvEligibilityCargo temp = null;
            String key = null;
            Object value = null;
            // The array is sized to the result first and filled by index, one new cargo per row.
            colrows = new EdIndvEligibilityCargo[results.size()];
            for (int i = 0; i < results.size(); i++) {
                temp = new EdIndvEligibilityCargo();
                for (Map.Entry<String, Object> rs : results.get(i).entrySet()) {
                    key = rs.getKey();
                    value = rs.getValue();
                    // PROGRAM_CD is stored in the providerName property of the cargo.
                    if (key != null && "PROGRAM_CD".equalsIgnoreCase(key)) {
                        if (value instanceof String)
                            temp.setProviderName((String) value);
                    } else if (key != null && "INDV_ID".equalsIgnoreCase(key)) {
                        // INDV_ID arrives as BigDecimal or as text; only
                        // CheckedApplicationException is caught, so ClassCastException or
                        // NumberFormatException from these casts leave unwrapped.
                        if (value instanceof BigDecimal)
                            temp.setIndvId(((BigDecimal) value).longValue());
                        else
                            temp.setIndvId(Long.parseLong((String) value));
                    } else if (key != null && "CASE_NUM".equalsIgnoreCase(key)) {
                        // A null CASE_NUM sets the id to an empty string instead of a case number.
                        if (value == null)
                            temp.setId("");
                        else if (value instanceof BigDecimal)
                            temp.setCaseNum(((BigDecimal) value).longValue());
                        else
                            temp.setCaseNum(Long.parseLong((String) value));
                    } else if (key != null && "PART_STATUS_CD".equalsIgnoreCase(key)) {
                        if (value instanceof String)
                            temp.setPartStatusCd((String) value);
                    }
                }// for each column
                colrows[i] = temp;
            }
            // return the results
            return colrows;
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }// method findByCaseNumIndvIdForCurrNonMA

    /**
     * This method provides list of all MA programs
     * eligible for the given client, with the type of
     * assistance code, ordered by type of assistance code and then by
     * payment begin date, latest first.
     * 
     * @param caseNum
     *            Case Number
     * @param indvId
     *            The help seeker id
     * @param piIndvId
     *            The target client of the help seeker for whom the provider
     *            provides services
     * @return == List of records
     */
    public EdIndvEligibilityCargo[] findByCaseNumIndvIdForCurrMA(int maxRow, long caseNum, long indvId, long piIndvId)
            throws GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
        StringBuilder query = new StringBuilder(
                "SELECT ed.case_num, ed.program_cd, ei.indv_id, ei.part_status_cd, ed.type_of_assistance_cd");
        query.append(" FROM ed_eligibility ed, ed_indv_eligibility ei");
        query.append(" WHERE ed.case_num = ei.case_num");
        query.append(" AND ed.edg_trace_id = ei.edg_trace_id");
        query.append(" AND ed.case_num=?");
        query.append(" AND ed.delete_sw='N'");
        query.append(" AND ed.current_elig_ind='A'");
        query.append(" AND ed.program_cd='MA'");
        query.append(" AND ei.indv_id=?");
        query.append(" AND ed.target_person_id=?");
        query.append(" ORDER BY ed.type_of_assistance_cd, ed.payment_beg_dt desc");

        params.add(String.valueOf(caseNum));
        params.add(String.valueOf(indvId));
        params.add(String.valueOf(piIndvId));

        try {
            EdIndvEligibilityCargo[] colrows = null;
            SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), query.toString(), params);
            // initialized the result
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            EdIndvEligibilityCargo temp = null;
            String key = null;
            Object value = null;
            colrows = new EdIndvEligibilityCargo[results.size()];
            for (int i = 0; i < results.size(); i++) {
                temp = new EdIndvEligibilityCargo();
                for (Map.Entry<String, Object> rs : results.get(i).entrySet()) {
                    key = rs.getKey();
                    value = rs.getValue();
                    if (key != null && "PROGRAM_CD".equalsIgnoreCase(key)) {
                        if (value instanceof String)
                            temp.setProviderName((String) value);
                    } else if (key != null && "INDV_ID".equalsIgnoreCase(key)) {
                        if (value instanceof BigDecimal)
                            temp.setIndvId(((BigDecimal) value).longValue());
                        else
                            temp.setIndvId(Long.parseLong((String) value));
                    } else if (key != null && "CASE_NUM".equalsIgnoreCase(key)) {
                        if (value == null)
                            temp.setId("");
                        else if (value instanceof BigDecimal)
                            temp.setCaseNum(((BigDecimal) value).longValue());
                        else
                            temp.setCaseNum(Long.parseLong((String) value));
                    } else if (key != null && "PART_STATUS_CD".equalsIgnoreCase(key)) {
                        if (value instanceof String)
                            temp.setPartStatusCd((String) value);
                    } else if (key != null && "TYPE_OF_ASSISTANCE_CD".equalsIgnoreCase(key)) {
                        if (value instanceof String)
                            temp.setEdgPartStatusCd((String) value);
                    }
                }// for each column
                colrows[i] = temp;
            }
            return colrows;
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }// method findByCaseNumIndvIdForCurrMA

	/**
	 * Returns an array of EdIndvEligibilityCargo 
	 * for SNAP ABAWD cases due for closure.
	 * 
	 * 
	 * @param maxRows
	 * @return An array of EdIndvEligibilityCargo objects.
	 * @throws GenericRunTimeException
	 *             if performing operation fails in the command
	 */
	    public EdIndvEligibilityCargo[] findSNAPABAWDCaseDueForClosure(int maxRows,long caseNum  , java.sql.Timestamp checkDate) throws GenericRunTimeException
	    {
	        try {
	        	StringBuilder clause = new StringBuilder();
	        	// Selects ABAWD rows of active, AP, non-deleted FS records that cover checkDate
	        	// and are not TN or DN, except part status XA or DA.
	        	clause.append(" SELECT A.CASE_NUM, A.INDV_ID, A.EDG_TRACE_ID, A.PART_STATUS_CD FROM ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B");
	        	// Cases that have any individual of status EC or DC with ABAWD_SW Y in such a
	        	// record are left out entirely.
	        	clause.append(" ON A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID WHERE  A.CASE_NUM NOT IN(");
	        	clause.append(" SELECT DISTINCT E.CASE_NUM FROM ED_INDV_ELIGIBILITY I INNER JOIN ED_ELIGIBILITY E ON E.EDG_TRACE_ID = I.EDG_TRACE_ID");
	        	clause.append(" AND I.CASE_NUM = E.CASE_NUM WHERE I.PART_STATUS_CD IN ('EC','DC')");
	        	clause.append(" AND E.PAYMENT_BEG_DT <= "+ DateFormatter.getDateForWhereClause(checkDate));
	        	clause.append(" AND (E.PAYMENT_END_DT IS NULL OR E.PAYMENT_END_DT >= "+ DateFormatter.getDateForWhereClause(checkDate) +")");
	        	clause.append(" AND  E.DELETE_SW = 'N' And E.CG_STATUS_CD = 'AP' AND E.CURRENT_ELIG_IND = 'A'");
	        	clause.append(" AND E.PROGRAM_CD = 'FS' AND E.BENEFIT_STATUS NOT IN ('TN','DN') AND I.ABAWD_SW = 'Y')");
	        	clause.append(" AND B.PAYMENT_BEG_DT <= "+ DateFormatter.getDateForWhereClause(checkDate));
	        	clause.append(" AND (B.PAYMENT_END_DT IS NULL OR B.PAYMENT_END_DT >= "+ DateFormatter.getDateForWhereClause(checkDate) +")");
	        	clause.append(" AND  B.DELETE_SW = 'N' And B.CG_STATUS_CD = 'AP' AND B.CURRENT_ELIG_IND = 'A'");
	        	clause.append(" AND B.PROGRAM_CD = 'FS' AND B.BENEFIT_STATUS NOT IN ('TN','DN') AND A.ABAWD_SW = 'Y'");
	        	clause.append(" AND A.PART_STATUS_CD NOT IN ('XA','DA')");
	        	// A positive caseNum narrows the search to that case; 0 or less runs across every
	        	// case.
	        	if(caseNum>0){
	        		 clause.append("AND A.CASE_NUM IN ("+caseNum+")");
	        	}
	        	
	        	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
	        	Collection<Map<String, Object>> results = command.execute();
	        	List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	  	      	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	  	      	cargoPopulator.setMapper(new CargoPropertyMapper());
	  	      	for (Map<String, Object> result : results) {
	  	      		EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();        	
	  	      		com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator( result, newCargo, cargoPopulator);
	  	      		populator.execute();
	  	      		resultList.add(newCargo);
	  	      	} 
	          	
	          	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	  	      	resultList.toArray(colrows);
	  	      	return colrows;
	        	
	        } catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }
    	
	public EdIndvEligibilityCargo[] findIndvDetailsProg(int rowNum, String paymentDate) throws GenericRunTimeException,ParseException{
		
		
		StringBuffer sbSql = new StringBuffer();
		// paymentDate must be MM/dd/yyyy; the parse runs before the try, so ParseException leaves
		// as declared. The formatted text uses the day, month abbreviation and two-digit year.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
		Date date = new SimpleDateFormat("MM/dd/yyyy").parse(paymentDate);
		String paymentDateOracle = sdf.format(date);		
		// first day of the payment month
		String newPaymentDateForOracle = "01" + paymentDateOracle.substring(2);
		// The first two characters are the month, so 01 and 08 take the second branch.
		String paymtMonth = paymentDate.substring(0,2);
				
		// January and August use the wider age range
		if(!"01".equalsIgnoreCase(paymtMonth) && !"08".equalsIgnoreCase(paymtMonth)){
			sbSql.append(" SELECT I.* FROM ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I, DC_INDV IND ");
			sbSql.append(" WHERE E.EDG_TRACE_ID = I.EDG_TRACE_ID ");
			sbSql.append(" AND IND.INDV_ID = I.INDV_ID ");
			sbSql.append(" AND E.DELETE_SW = 'N' ");
			sbSql.append(" AND E.CURRENT_ELIG_IND ='A'");
			sbSql.append(" AND E.CG_STATUS_CD NOT IN ('DN','TN')");
			sbSql.append(" AND E.PROGRAM_CD ='TF'AND IND.DEATH_DT IS NULL ");		
	
			sbSql.append(" AND TRUNC(E.PAYMENT_BEG_DT) <= '" + paymentDateOracle + "'");
			sbSql.append(" AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= '" + paymentDateOracle +"') ");
			// The age test keeps individuals whose months since birth, counted from the first of
			// the payment month, are above 191 and at most 192.
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) <= 192 ");
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) > 191 ");
			
			// Individuals must have an open full-time DC_EDUCATION record at one of the listed
			// levels.
			sbSql.append(" AND I.INDV_ID IN (  ");
			sbSql.append("      SELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
			sbSql.append(" \t\tAND EDUCATION_LEVEL_CD IN ('01', '02', '03', '04', '05', '06', '07','08', '09','10','11','KI')");
			sbSql.append(" )");
			sbSql.append("AND (I.PART_STATUS_CD IN ('EA','EC') OR I.PSP_SW = 'Y')");
		}else{
			sbSql.append(" SELECT I.* FROM ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I, DC_INDV IND ");
			sbSql.append(" WHERE E.EDG_TRACE_ID = I.EDG_TRACE_ID ");
			sbSql.append(" AND IND.INDV_ID = I.INDV_ID ");
			sbSql.append(" AND E.DELETE_SW = 'N' ");
			sbSql.append(" AND E.CURRENT_ELIG_IND ='A'");
			sbSql.append(" AND E.CG_STATUS_CD NOT IN ('DN','TN')");
			sbSql.append(" AND E.PROGRAM_CD ='TF'AND IND.DEATH_DT IS NULL ");		
	
			sbSql.append(" AND TRUNC(E.PAYMENT_BEG_DT) <= '" + paymentDateOracle + "'");
			sbSql.append(" AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= '" + paymentDateOracle +"') ");
			// The wider branch keeps months since birth above 189 and at most 227.
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) >189 ");
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) <=227 ");
			
			sbSql.append(" AND I.INDV_ID IN (  ");
			sbSql.append("      SELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
			sbSql.append(" \t\tAND EDUCATION_LEVEL_CD IN ('01', '02', '03', '04', '05', '06', '07','08', '09','10','11','KI')");
			sbSql.append(" )");
			sbSql.append("AND (I.PART_STATUS_CD IN ('EA','EC') OR I.PSP_SW = 'Y')");
			
		}
		try {			

			SQLCommand command = this.getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
  	      	cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();        	
  	      		com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator( result, newCargo, cargoPopulator);
  	      		populator.execute();
  	      		resultList.add(newCargo);
  	      	} 
  	        
  	      	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
  	      	resultList.toArray(colrows);
  	      	return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 
	public EdIndvEligibilityCargo[] findIndvDetailsProg(int rowNum, String paymentDate,long caseNumber) throws GenericRunTimeException,ParseException{
		
		
		StringBuffer sbSql = new StringBuffer();
		// Adds E.CASE_NUM, indicators A or P, and a list of excluded education levels in place of
		// the included levels of the other overload.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
		Date date = new SimpleDateFormat("MM/dd/yyyy").parse(paymentDate);
		String paymentDateOracle = sdf.format(date);		
		// first day of the payment month
		String newPaymentDateForOracle = "01" + paymentDateOracle.substring(2);
		String paymtMonth = paymentDate.substring(0,2);
				
		// January and August use the wider age range
		if(!"01".equalsIgnoreCase(paymtMonth) && !"08".equalsIgnoreCase(paymtMonth)){
			sbSql.append(" SELECT I.* FROM ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I, DC_INDV IND ");
			sbSql.append(" WHERE E.EDG_TRACE_ID = I.EDG_TRACE_ID ");
			sbSql.append(" AND IND.INDV_ID = I.INDV_ID ");
			sbSql.append(" AND E.DELETE_SW = 'N' ");
			sbSql.append(" AND E.CURRENT_ELIG_IND IN ('A', 'P')");
			sbSql.append(" AND E.CG_STATUS_CD NOT IN ('DN','TN')");
			sbSql.append(" AND E.PROGRAM_CD ='TF'AND IND.DEATH_DT IS NULL ");		
	
			sbSql.append(" AND TRUNC(E.PAYMENT_BEG_DT) <= '" + paymentDateOracle + "'");
			sbSql.append(" AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= '" + paymentDateOracle +"') ");
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) <= 192 ");
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) > 191 ");
			
			sbSql.append(" AND I.INDV_ID IN (  ");
			sbSql.append("      SELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
			sbSql.append(" \t\tAND EDUCATION_LEVEL_CD NOT IN ('AD', 'BD', 'GD', 'OC', 'NF', 'UN', 'UN','ST', 'VC')");
			sbSql.append(" )");
			sbSql.append("AND (I.PART_STATUS_CD IN ('EA','EC') OR I.PSP_SW = 'Y')" + "  AND E.CASE_NUM=" + caseNumber);
		}else{
			sbSql.append(" SELECT I.* FROM ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I, DC_INDV IND ");
			sbSql.append(" WHERE E.EDG_TRACE_ID = I.EDG_TRACE_ID ");
			sbSql.append(" AND IND.INDV_ID = I.INDV_ID ");
			sbSql.append(" AND E.DELETE_SW = 'N' ");
			sbSql.append(" AND E.CURRENT_ELIG_IND IN ('A', 'P')");
			sbSql.append(" AND E.CG_STATUS_CD NOT IN ('DN','TN')");
			sbSql.append(" AND E.PROGRAM_CD ='TF'AND IND.DEATH_DT IS NULL ");		
	
			sbSql.append(" AND TRUNC(E.PAYMENT_BEG_DT) <= '" + paymentDateOracle + "'");
			sbSql.append(" AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= '" + paymentDateOracle +"') ");
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) >189 ");
			sbSql.append(" AND MONTHS_BETWEEN('" + newPaymentDateForOracle+ "',IND.DOB_DT) <=227 ");
			
			sbSql.append(" AND I.INDV_ID IN (  ");
			sbSql.append("      SELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
			sbSql.append(" \t\tAND EDUCATION_LEVEL_CD NOT IN ('AD', 'BD', 'GD', 'OC', 'NF', 'UN', 'UN','ST', 'VC')");
			sbSql.append(" )");
			sbSql.append("AND (I.PART_STATUS_CD IN ('EA','EC') OR I.PSP_SW = 'Y')" + " AND E.CASE_NUM=" + caseNumber);
			
		}
		try {			

			SQLCommand command = this.getSqlCommand(sbSql.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
  	      	cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();        	
  	      		com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator( result, newCargo, cargoPopulator);
  	      		populator.execute();
  	      		resultList.add(newCargo);
  	      	} 
  	        
  	      	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
  	      	resultList.toArray(colrows);
  	      	return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 public EdIndvEligibilityCargo[] findSNAPABAWDCaseDueNotForClosure(int maxRows,long caseNum,String indvIds  , java.sql.Timestamp checkDate) throws GenericRunTimeException
	    {
	        try {
	        	StringBuilder clause = new StringBuilder();
	        	// Rows with part status EA and ABAWD_SW N in records covering checkDate, excluding
	        	// the listed individuals; indvIds goes through toIdList.
	        	clause.append("SELECT * FROM ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON A.EDG_TRACE_ID = B.EDG_TRACE_ID");
	        	clause.append(" AND A.CASE_NUM = B.CASE_NUM AND A.PART_STATUS_CD IN ('EA') AND A.INDV_ID NOT IN ("+toIdList(indvIds)+")");
	        	clause.append(" AND B.PAYMENT_BEG_DT <= "+ DateFormatter.getDateForWhereClause(checkDate));
	        	clause.append(" AND (B.PAYMENT_END_DT IS NULL OR B.PAYMENT_END_DT >= "+ DateFormatter.getDateForWhereClause(checkDate) +")");
	        	clause.append(" AND A.ABAWD_SW = 'N'");
	        	// A positive caseNum narrows the search to that case.
	        	if(caseNum>0){
	        		 clause.append(" AND A.CASE_NUM IN ("+caseNum+")");
	        	}
	        			
	        	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
	        	Collection<Map<String, Object>> results = command.execute();
	        	List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
	  	      	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	  	      	cargoPopulator.setMapper(new CargoPropertyMapper());
	  	      	for (Map<String, Object> result : results) {
	  	      		EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();        	
	  	      		com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator( result, newCargo, cargoPopulator);
	  	      		populator.execute();
	  	      		resultList.add(newCargo);
	  	      	} 
	          	
	          	EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.size()];
	  	      	resultList.toArray(colrows);
	  	      	return colrows;
	        	
	        } catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }

	/**
	 * Returns an array of EdIndvEligibilityCargo 
	 * based on the mandatoryworkparticipationBI case list.
	 * 
	 * 
	 * @param maxRows
	 * @param edIndvEligilbiity_PK
	 * @return An array of EdIndvEligibilityCargo objects.
	 * @throws GenericRunTimeException
	 *             if performing operation fails in the command
	 */
		public EdIndvEligibilityCargo[] findByCaseNumMandatoryWorkPartBI(int maxRows, EdIndvEligibilityCargo edIndvEligilbiity_PK) throws GenericRunTimeException{
			Debug.println(" findByCaseNumMandatoryWorkPartBI  maxRows= " + maxRows);
				try {
					// The month of the eligibility begin date sets the window, as in
					// findByCaseNumKinshipCare.
					Timestamp firstDayOfCheckingMonth = BiUtils.getFirstDayOfMonth(edIndvEligilbiity_PK.getEligibilityBegDt());
					Timestamp lastDayOfCheckingMonth = BiUtils.getLastDayOfMonth(edIndvEligilbiity_PK.getEligibilityBegDt());
					
					Map<String,Object> map = new HashMap<String, Object>();
					
					StringBuffer sbWhereClause = new StringBuffer();
					sbWhereClause.append(" CASE_NUM = " + edIndvEligilbiity_PK.getCaseNum());
					sbWhereClause.append(" AND EDG_TRACE_ID IN (");
					sbWhereClause.append(" SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM =" +edIndvEligilbiity_PK.getCaseNum());
					sbWhereClause.append(" AND PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(lastDayOfCheckingMonth));
					sbWhereClause.append(" AND COALESCE(PAYMENT_END_DT, cast('01-DEC-2999' as date)) >= ").append(DateFormatter.getDateForWhereClauseAnsi(firstDayOfCheckingMonth));
					// TF records with indicator A or W, not deleted.
					sbWhereClause.append(" AND PROGRAM_CD = 'TF' AND DELETE_SW = 'N' AND CURRENT_ELIG_IND IN ('A','W') ");
					sbWhereClause.append(" )");			
					
					map.put("READY_WHERE_CLAUSE", sbWhereClause.toString());
			
					return getReturnCargo(map);
	    	} catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }       
	 }
    /*** 
    * Finds the individuals of a case for the school verification form.
    * @param rowNum
    * @param date date in MM/dd/yyyy form
    * @param caseNum
    * @return EdIndvEligibilityCargo[]
    * @throws GenericRunTimeException
    * @throws ParseException
    */
public EdIndvEligibilityCargo[] findIndvDetailsForSchoolVerificationForm(int rowNum, String date,long caseNum)throws GenericRunTimeException, ParseException{
        EdIndvEligibilityCargo[] colrows = null;
        StringBuffer sbSql = new StringBuffer();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
        //Getting First Date of the given date 
        Date date1 = new SimpleDateFormat("MM/dd/yyyy").parse(date);
        String date2 = sdf.format(date1);
        // The day digits are replaced by 01, giving the first of the same month in the same text
        // form.
        String date3 = "01" + date2.substring(2);
        String month =  date.substring(0,2);
        // Same branches as findIndvDetailsProg with the case number, but indicator P only;
        // getAllIndvDetails delegates here.
        if(!"01".equalsIgnoreCase(month) && !"08".equalsIgnoreCase(month)) {
        sbSql.append(" SELECT I.* FROM ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I, DC_INDV IND ");
        sbSql.append(" WHERE E.EDG_TRACE_ID = I.EDG_TRACE_ID ");
        sbSql.append(" AND IND.INDV_ID = I.INDV_ID ");
        sbSql.append(" AND E.DELETE_SW = 'N' ");
        sbSql.append(" AND E.CURRENT_ELIG_IND ='P'");
        sbSql.append(" AND E.CG_STATUS_CD NOT IN ('DN','TN')");
        sbSql.append(" AND E.PROGRAM_CD ='TF'"
        + "AND IND.DEATH_DT IS NULL ");
        sbSql.append(" AND TRUNC(E.PAYMENT_BEG_DT) <= '" + date2 + "'");
        sbSql.append(" AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= '" + date2 + "') ");
        sbSql.append(" AND MONTHS_BETWEEN('" + date3 + "',IND.DOB_DT) <= 192 ");
        sbSql.append(" AND MONTHS_BETWEEN('" + date3 + "',IND.DOB_DT) > 191 ");
        sbSql.append(" AND I.INDV_ID IN (  ");
        sbSql.append("      SELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
        sbSql.append(" \t\tAND EDUCATION_LEVEL_CD NOT IN ('AD', 'BD', 'GD', 'OC', 'NF', 'UN', 'UN','ST', 'VC')");
        sbSql.append(" )");
        sbSql.append("AND (I.PART_STATUS_CD IN ('EA','EC') OR I.PSP_SW = 'Y')  AND E.CASE_NUM="+caseNum);
        }else{
            sbSql.append(" SELECT I.* FROM ED_ELIGIBILITY E, ED_INDV_ELIGIBILITY I, DC_INDV IND ");
            sbSql.append(" WHERE E.EDG_TRACE_ID = I.EDG_TRACE_ID ");
            sbSql.append(" AND IND.INDV_ID = I.INDV_ID ");
            sbSql.append(" AND E.DELETE_SW = 'N' ");
            sbSql.append(" AND E.CURRENT_ELIG_IND ='P'");
            sbSql.append(" AND E.CG_STATUS_CD NOT IN ('DN','TN')");
            sbSql.append(" AND E.PROGRAM_CD ='TF'"
            + "AND IND.DEATH_DT IS NULL ");
            sbSql.append(" AND TRUNC(E.PAYMENT_BEG_DT) <= '" + date2 + "'");
            sbSql.append(" AND (E.PAYMENT_END_DT IS NULL OR TRUNC(E.PAYMENT_END_DT) >= '" + date2 + "') ");
            sbSql.append(" AND MONTHS_BETWEEN('" + date3 + "',IND.DOB_DT) >189 ");
            sbSql.append(" AND MONTHS_BETWEEN('" + date3 + "',IND.DOB_DT) <=227 ");
            sbSql.append(" AND I.INDV_ID IN (  ");
            sbSql.append("      SELECT INDV_ID FROM DC_EDUCATION WHERE ENROLLMENT_STS_CD IN ('FT') AND EFF_END_DT IS NULL ");
            sbSql.append(" \t\tAND EDUCATION_LEVEL_CD NOT IN ('AD', 'BD', 'GD', 'OC', 'NF', 'UN', 'UN','ST', 'VC')");
            sbSql.append(" )");
            sbSql.append("AND (I.PART_STATUS_CD IN ('EA','EC') OR I.PSP_SW = 'Y') AND E.CASE_NUM="+caseNum);
        }
        try {
            SQLCommand command = getSqlCommand(sbSql.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            EdIndvEligibilityCargo newCargo = null;
            ObjectPopulator populator = null;

            for(Map <String, Object> result : results){
                newCargo= new EdIndvEligibilityCargo();
                populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }
            colrows = new EdIndvEligibilityCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    /**
     * Finds List of Individuals applicable for a specific case and Benefit Month
     *
     * @param  maxRow
     * @param  cargo contains the case number
     * @param  benMonth benefit month in YYYYMM form
     * @return Array of EdIndvEligibilityCargo
     * @exception  GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findApplicableClients(int maxRow,EdIndvEligibilityCargo cargo, String benMonth) throws GenericRunTimeException, CheckedApplicationException
    {
        List<Object> parms = new ArrayList<Object>();
        StringBuilder query = new StringBuilder();
        // benMonth must be YYYYMM text, since it is compared with
        // to_char(PAYMENT_BEG_DT,'YYYYMM'); only group C individuals of the case's AP, active A TF
        // records are returned.
        query = new StringBuilder("SELECT DISTINCT INDV_ID FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN (SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM='"+cargo.getCaseNum()+"' AND CG_STATUS_CD = 'AP' AND DELETE_SW = 'N' AND PROGRAM_CD='TF' AND CURRENT_ELIG_IND='A' AND to_char(PAYMENT_BEG_DT,'YYYYMM') = ?) AND GROUP_IND = 'C'") ;
        parms.add(benMonth);
        return getCargoArray(query.toString(), parms, EdIndvEligibilityCargo.class);
    }

    /**
     * Finds the current eligibility records of an individual for a program that were created by conversion.
     *
     * @param maxRows
     * @param programCD
     * @param indvId
     * @return EdIndvEligibilityCargo[]
     * @throws GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findByProgCDIndvId(int maxRows, String programCD, long indvId)
        throws GenericRunTimeException {
        Debug.println("findByCaseNumTargetIdProgCDIndvId maxRows= "+ maxRows);
        // Active A, non-deleted, open-ended records of the program created by the user conversion,
        // for the individual.
        String clause=new StringBuilder().append("SELECT i.* ")
        		.append("FROM ED_ELIGIBILITY E JOIN ED_INDV_ELIGIBILITY I ON I.CASE_NUM=E.CASE_NUM AND I.EDG_TRACE_ID=E.EDG_TRACE_ID ")
        		.append("WHERE E.CURRENT_ELIG_IND='A' AND E.DELETE_SW='N' AND E.PROGRAM_CD=?")
        		.append(" AND E.PAYMENT_END_DT IS NULL AND E.CREATE_USER_ID='conversion' and I.indv_id=").append(indvId).toString();
        List<Object> parms = new ArrayList<Object>();
        parms.add(programCD);
        try{
            return getCargoArray(clause, parms, EdIndvEligibilityCargo.class);
        } catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds the distinct individuals with active, approved eligibility in the given month for the PARIS send.
     * @param maxRows
     * @param firstDayOfMonth
     * @param lastDayOfMonth
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findDistinctIndividualsForPARISSend(int maxRows, Timestamp firstDayOfMonth, Timestamp lastDayOfMonth)
    throws GenericRunTimeException {
    	try {
    		StringBuilder queryBuilder = new StringBuilder();
    		// Distinct individuals of active AP records in a program whose DC_CASE_PROGRAM is AP,
    		// current, prior medicaid P0 and one of MA, MC, TF, FS or CD.
    		queryBuilder = new StringBuilder(" SELECT DISTINCT(EIE.INDV_ID) FROM ED_INDV_ELIGIBILITY EIE ");
    		queryBuilder.append(" JOIN ED_ELIGIBILITY EE ON (EIE.EDG_TRACE_ID = EE.EDG_TRACE_ID ");
    		queryBuilder.append(" AND EIE.CASE_NUM = EE.CASE_NUM) ");
    		queryBuilder.append(" JOIN DC_CASE_PROGRAM DCP ON EE.CASE_NUM = DCP.CASE_NUM ");
    		queryBuilder.append(" AND EE.DELETE_SW = 'N' ");
    	    queryBuilder.append(" AND EE.PROGRAM_CD = DCP.PROG_CD ");
    		queryBuilder.append(" AND EE.CURRENT_ELIG_IND = 'A' ");
    		queryBuilder.append(" AND EE.CG_STATUS_CD = 'AP' ");
    		queryBuilder.append(" AND DCP.PROG_STATUS_CD = 'AP' ");
    		queryBuilder.append(" AND DCP.HIST_NAV_IND IN ('S','P') ");
    		queryBuilder.append(" AND DCP.PRIOR_MEDICAID_CD = 'P0' ");
    		queryBuilder.append(" AND DCP.PROG_CD IN ('MA', 'MC', 'TF', 'FS', 'CD') ");
    	    // The payment either begins by the first day of the month with no end, or spans
    	    // exactly the first to the last day of the month.
    	    queryBuilder.append(" AND ((EE.PAYMENT_BEG_DT<= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(firstDayOfMonth) );
    	    queryBuilder.append(" ,'DD-Mon-YYYY') ");
    		queryBuilder.append(" AND EE.PAYMENT_END_DT IS NULL) ");
    		queryBuilder.append("  OR (EE.PAYMENT_BEG_DT = TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(firstDayOfMonth) );
    		queryBuilder.append(" ,'DD-Mon-YYYY') ");
    		queryBuilder.append(" AND EE.PAYMENT_END_DT = TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(lastDayOfMonth) );
    		queryBuilder.append(" ,'DD-Mon-YYYY'))) ");
    		queryBuilder.append(" AND (EIE.PART_STATUS_CD IN ('EA','EC','ET','DA','DC') ");
    		queryBuilder.append(" OR EIE.CONSIDER_INCOME_SW = 'Y') ");
    		queryBuilder.append(" JOIN DC_INDV DI on EIE.INDV_ID = DI.INDV_ID ");
    		// Individuals need a nonzero SSN, and rows come back by individual id.
    		queryBuilder.append(" AND DI.SSN != 0 ORDER BY EIE.INDV_ID ");
    		return getCargoArray(queryBuilder.toString(), EdIndvEligibilityCargo.class);
    	}catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Finds the eligibility records of individuals with active, approved eligibility in the given month for the PARIS send.
     * @param maxRows
     * @param firstDayOfMonth
     * @param lastDayOfMonth
     * @param indvIdFromValue - lower bound of the individual id range
     * @param indvIdToValue - upper bound of the individual id range; 0 means no range
     * @param startAfterValue - only individual ids above this value are returned
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findDataForIndividualsPARISSend(int maxRows, Timestamp firstDayOfMonth, Timestamp lastDayOfMonth, 
    		long indvIdFromValue, long indvIdToValue, long startAfterValue)
    throws GenericRunTimeException {
    	try {
    		StringBuilder queryBuilder = new StringBuilder();
    		List<Object> parms = new ArrayList<Object>();
    		queryBuilder = new StringBuilder(" SELECT EIE.* FROM ED_INDV_ELIGIBILITY EIE ");
    		queryBuilder.append(" JOIN ED_ELIGIBILITY EE ON (EIE.EDG_TRACE_ID = EE.EDG_TRACE_ID ");
    		queryBuilder.append(" AND EE.CASE_NUM = EIE.CASE_NUM) ");
    		queryBuilder.append(" JOIN DC_CASE_PROGRAM DCP ON EE.CASE_NUM = DCP.CASE_NUM ");
    		queryBuilder.append(" AND EE.DELETE_SW = 'N' ");
    	    queryBuilder.append(" AND EE.PROGRAM_CD = DCP.PROG_CD ");
    		queryBuilder.append(" AND EE.CURRENT_ELIG_IND = 'A' ");
    		queryBuilder.append(" AND EE.CG_STATUS_CD = 'AP' ");
    		queryBuilder.append(" AND DCP.PROG_STATUS_CD = 'AP' ");
    		queryBuilder.append(" AND DCP.HIST_NAV_IND IN ('S','P') ");
    		queryBuilder.append(" AND DCP.PRIOR_MEDICAID_CD = 'P0' ");
    		queryBuilder.append(" AND DCP.PROG_CD IN ('MA', 'MC', 'TF', 'FS', 'CD') ");
    	    queryBuilder.append(" AND ((EE.PAYMENT_BEG_DT<= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(firstDayOfMonth) );
    	    queryBuilder.append(" ,'DD-Mon-YYYY') ");
    		queryBuilder.append(" AND EE.PAYMENT_END_DT IS NULL) ");
    		queryBuilder.append("  OR (EE.PAYMENT_BEG_DT = TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(firstDayOfMonth) );
    		queryBuilder.append(" ,'DD-Mon-YYYY') ");
    		queryBuilder.append(" AND EE.PAYMENT_END_DT = TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(lastDayOfMonth) );
    		queryBuilder.append(" ,'DD-Mon-YYYY'))) ");
    		queryBuilder.append(" AND (EIE.PART_STATUS_CD IN ('EA','EC','ET','DA','DC') ");
    		queryBuilder.append(" OR EIE.CONSIDER_INCOME_SW = 'Y') ");
    		queryBuilder.append(" JOIN DC_INDV DI on EIE.INDV_ID = DI.INDV_ID ");
    		queryBuilder.append(" AND DI.SSN != 0 ");
    		// The range applies only with a non-zero upper bound; with 0 every matching individual
    		// is returned, unlike the bendex finder where 0 means an exact match.
    		if(indvIdToValue != 0){
    		queryBuilder.append(" AND EIE.INDV_ID BETWEEN ? AND ? AND EIE.INDV_ID > ?");
    		parms.add(indvIdFromValue);
    		parms.add(indvIdToValue);
    		parms.add(startAfterValue);
    		}
    		return getCargoArray(queryBuilder.toString(), parms, EdIndvEligibilityCargo.class);
    	}catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * Finds the individual eligibility records of the case's CD program eligibility that
     * overlaps the month of the cargo's eligibility begin date.
     *
     * @param maxRows
     *            - parm1 maximum number of rows.
     * @param cargo - parm2 - contains CASE_NUM and the eligibility begin date
     * @return EdIndvEligibilityCargo[]
     */
    public EdIndvEligibilityCargo[] findByCaseNumServiceMonthBI(int maxRows, EdIndvEligibilityCargo cargo)
    throws GenericRunTimeException
    {
    	Debug.println(" findByCaseNumKinshipCareBI  maxRows= "+ maxRows);
        try {
            // The month of the cargo's eligibility begin date sets the window for CD records that
            // are not deleted and whose indicator is not C.
            Timestamp paymentBeginDt = BiUtils.getFirstDayOfMonth(cargo.getEligibilityBegDt());
            Timestamp paymentEndDt = BiUtils.getLastDayOfMonth(cargo.getEligibilityBegDt());        	
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer sb = new StringBuffer();
            sb.append(" CASE_NUM = " + cargo.getCaseNum());
            sb.append(" AND EDG_TRACE_ID IN (");
            sb.append(" SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE CASE_NUM =" + cargo.getCaseNum() );
            sb.append(" AND PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(paymentEndDt));
            sb.append(" AND (COALESCE(PAYMENT_END_DT, cast('01-DEC-2999' as date)) >= ").append(DateFormatter.getDateForWhereClauseAnsi(paymentBeginDt));
            sb.append("OR PAYMENT_END_DT IS NULL )");
            sb.append(" AND PROGRAM_CD = 'CD' AND DELETE_SW = 'N' AND CURRENT_ELIG_IND  NOT IN ('C') ");
            sb.append(" )");
            map.put("READY_WHERE_CLAUSE", sb.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds the individual's eligibility records where the individual receives benefits or has income considered
     * in an active, approved MA, FS, CD or TF program with no payment end date.
     * @param maxRows
     * @param indvEligibilityCargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdIndvEligibilityCargo[] findIfIndvReceivingBenefitsOrIncomeConsidered(int maxRows, EdIndvEligibilityCargo indvEligibilityCargo)
            throws GenericRunTimeException {
        try {
    		StringBuilder queryBuilder = new StringBuilder();
    		List<Object> parms = new ArrayList<Object>();
    		queryBuilder = new StringBuilder(" SELECT EIE.* FROM ED_INDV_ELIGIBILITY EIE ");
    		queryBuilder.append(" JOIN ED_ELIGIBILITY EE ON (EIE.EDG_TRACE_ID = EE.EDG_TRACE_ID ");
    		queryBuilder.append(" AND EE.CASE_NUM = EIE.CASE_NUM ");
    		queryBuilder.append(" AND EE.DELETE_SW = 'N' ");
    		queryBuilder.append(" AND EE.CURRENT_ELIG_IND = 'A' ");
    		queryBuilder.append(" AND EE.CG_STATUS_CD = 'AP' ) ");
    		queryBuilder.append(" JOIN DC_CASE_PROGRAM DCP ON EE.CASE_NUM = DCP.CASE_NUM ");
    	    queryBuilder.append(" AND EE.PROGRAM_CD = DCP.PROG_CD ");
    		queryBuilder.append(" AND DCP.PROG_STATUS_CD = 'AP' ");
    		queryBuilder.append(" AND DCP.HIST_NAV_IND IN ('S','P') ");
    		queryBuilder.append(" AND DCP.PRIOR_MEDICAID_CD = 'P0' ");
    		// Only MA, TF, FS and CD count here; MC is not in the list.
    		queryBuilder.append(" AND DCP.PROG_CD IN ('MA', 'TF', 'FS', 'CD') ");
    		queryBuilder.append(" AND EE.PAYMENT_END_DT IS NULL ");
    		queryBuilder.append(" AND (EIE.PART_STATUS_CD IN ('EA','EC','ET','DA','DC') ");
    		queryBuilder.append(" OR EIE.CONSIDER_INCOME_SW = 'Y') ");
    		// The individual id is the only bind value.
    		queryBuilder.append(" AND EIE.INDV_ID = ?");
    		parms.add(indvEligibilityCargo.getIndvId());    		
    		return getCargoArray(queryBuilder.toString(), parms, EdIndvEligibilityCargo.class);
    	}catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * Eligible children (EDG_PART_STATUS_CD 'EC') of the case in the comma-separated trace ids (values: caseNum,
     * edgTraceIds); as findChildIDNOE.
     */
    public EdIndvEligibilityCargo[] findEligibleChildByEdgTraceIds(int maxRows, long caseNum, String edgTraceIds) throws GenericRunTimeException {
        // Passes the arguments on to findChildIDNOE unchanged.
        return findChildIDNOE(maxRows, caseNum, edgTraceIds);
    }

    /**
     * Eligible children (EDG_PART_STATUS_CD 'EC') of the case in the comma-separated CCAP trace ids (values: edgTraceIds,
     * caseNum); as findChildIDNOE.
     */
    public EdIndvEligibilityCargo[] getCCAPChild(int maxRows, String edgTraceIds, long caseNum) throws GenericRunTimeException {
        // The arguments arrive with the trace ids first and are reordered for findChildIDNOE.
        return findChildIDNOE(maxRows, caseNum, edgTraceIds);
    }

    /**
     * Individuals of the case for the school verification form as of the date (MM/dd/yyyy) (values: asOfDate, caseNum);
     * as findIndvDetailsForSchoolVerificationForm.
     */
    public EdIndvEligibilityCargo[] getAllIndvDetails(int maxRows, String asOfDate, long caseNum) throws GenericRunTimeException, ParseException {
        // Passes the date and case number on unchanged.
        return findIndvDetailsForSchoolVerificationForm(maxRows, asOfDate, caseNum);
    }

    /**
     * The individual when MA eligible (authorized approved MA of the case on the date, part status EA or EC) (values:
     * generateDate, caseNum, indvId); as findIndvMAeligible.
     */
    public EdIndvEligibilityCargo[] getEligibleMAindv(int maxRows, Timestamp generateDate, long caseNum, long indvId) throws GenericRunTimeException {
        // A fresh EdEligibilityCargo carries case, date and individual, the last as target person
        // id, which is the field findIndvMAeligible reads.
        EdEligibilityCargo cargo = new EdEligibilityCargo();
        cargo.setCaseNum(caseNum);
        cargo.setPaymentBegDt(generateDate);
        cargo.setTargetPersonId(indvId);
        return findIndvMAeligible(maxRows, cargo);
    }

    /**
     * Mandatory work registrants (ET_REG_IND 'M') of the eligibility's case and trace id (values: caseNum, the
     * eligibility cargo); as findFIARequiredIindv, the case taken from the caller when the cargo has none.
     */
    public EdIndvEligibilityCargo[] getFIARequiredIndv(int maxRows, long caseNum, EdEligibilityCargo cargo) throws GenericRunTimeException {
        // The caller's cargo is changed in place when its case number is 0.
        if (cargo.getCaseNum() == 0) {
            cargo.setCaseNum(caseNum);
        }
        return findFIARequiredIindv(maxRows, cargo);
    }

    /**
     * Individuals of the case's authorized MA on the date in a long-term living arrangement for six months (values:
     * asOfDate, caseNum); as findIndvInstitutionalised.
     */
    public EdIndvEligibilityCargo[] getIndvInstitutionalised(int maxRows, Timestamp asOfDate, long caseNum) throws GenericRunTimeException {
        // The as-of date travels as the payment begin date, which is the field
        // findIndvInstitutionalised compares against.
        EdEligibilityCargo cargo = new EdEligibilityCargo();
        cargo.setCaseNum(caseNum);
        cargo.setPaymentBegDt(asOfDate);
        return findIndvInstitutionalised(maxRows, cargo);
    }

    /**
     * The individual's rows with a level of care in the case's current child care (PROGRAM_CD 'CD') eligibility, latest
     * first: INDV_ID = ? AND CASE_NUM = ? AND LEVEL_OF_CARE_CD IS NOT NULL, ED_ELIGIBILITY CURRENT_ELIG_IND 'A' and
     * DELETE_SW 'N' (values: indvId, caseNum).
     */
    public EdIndvEligibilityCargo[] getLevelofCare(int maxRows, long indvId, long caseNum) throws GenericRunTimeException {
        try {
            // The three markers are filled in order: indvId, caseNum for the outer rows, then
            // caseNum again for the subquery.
            return findWhere("INDV_ID = ? AND CASE_NUM = ? AND LEVEL_OF_CARE_CD IS NOT NULL AND EDG_TRACE_ID IN (SELECT E.EDG_TRACE_ID"
                    + " FROM ED_ELIGIBILITY E WHERE E.CASE_NUM = ? AND E.CURRENT_ELIG_IND = 'A' AND E.DELETE_SW = 'N'"
                    + " AND E.PROGRAM_CD = 'CD') ORDER BY EDG_TRACE_ID DESC", indvId, caseNum, caseNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Custom queries over ED_INDV_ELIGIBILITY, several joined to ED_ELIGIBILITY on both CASE_NUM and
 * EDG_TRACE_ID. Every checked failure is rethrown as GenericRunTimeException, keeping the original
 * as its cause.
 */
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO {

    private final String strLiteralMaxrows = " maxRows= ";
    private final String strLiteralCargo = " cargo=";

    private final String strLiteralCaseNum = "CASE_NUM";
    private final String strLiteralEdgtraceId = "EDG_TRACE_ID";
    private final String strLiteralSelectAArowId = "Select A.*, A.ROWID ";
    private final String strLiteralFromedindveligibilityAInnerjoin = "from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON (A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) ";
    private final String strLiteralWhereBacsenum = "Where B.CASE_NUM = ";
    /**
     * Filters on the parent ED_ELIGIBILITY row, unlike strLiteralAnddeleteswN, which filters on
     * the individual row A.
     */
    private final String strLiteralAndBdeleteswN = " AND B.DELETE_SW = 'N' ";
    private final String strLiteralAndBedbcrundt = "AND B.EDBC_RUN_DT = ";
    /**
     * Same join as strLiteralFromedindveligibilityAInnerjoin apart from the spacing after ON.
     * Either one produces the same SQL meaning.
     */
    private final String strLiteralFromEdindveligibilityAinnerjoinEdeligility = "from ED_INDV_ELIGIBILITY A INNER JOIN ED_ELIGIBILITY B ON(A.CASE_NUM = B.CASE_NUM AND A.EDG_TRACE_ID = B.EDG_TRACE_ID) ";
    private final String strLiteralAndBcurrenteligIndA = "AND B.CURRENT_ELIG_IND = 'A' ";
    /**
     * Opens a parenthesis that the caller must close after its OR branch, so the OR stays inside
     * the AND chain.
     */
    private final String strLiteralAndBpaymentenddt = " AND (B.PAYMENT_END_DT >= ";
    private final String strLiteralIndvid = "INDV_ID";
    private final String strLiteralOrderbyIndvid = " ORDER BY INDV_ID";

    private final String strLiteralOrderbyIndvidEdgTraceId = " ORDER BY INDV_ID, EDG_TRACE_ID";

    private final String strLiteralGroupInd = "GROUP_IND";
    private final String strLiteralAndedgtraceId = " AND EDG_TRACE_ID = ";
    private final String strLiteralAnddeleteswN = "AND A.DELETE_SW = 'N' ";

    private final String strLiteralCasenum1 = " CASE_NUM = ";
    private final String strLiteralAndedgtraceIdin = " AND EDG_TRACE_ID IN(";
    /**
     * Has no bind parameters, so it covers all cases. It returns only the 'Y' switch, aliased
     * disabilitySw. Rows must be individuals with PART_STATUS_CD 'EC' on a non-deleted, current
     * 'A' eligibility with PROGRAM_CD 'CD' and CG_STATUS_CD 'AP'.
     */
    private final String getDisabilitySwitchForInd = "select ie.DISABILITY_SW as disabilitySw from ED_INDV_ELIGIBILITY ie join ed_eligibility e on e.EDG_TRACE_ID=ie.EDG_TRACE_ID and e.CASE_NUM=ie.CASE_NUM where ie.DISABILITY_SW='Y' and e.PROGRAM_CD='CD' and e.DELETE_SW='N' and e.CURRENT_ELIG_IND='A' and e.CG_STATUS_CD='AP' and ie.PART_STATUS_CD='EC'";
    private static final Logger LOGGER = Logger.getLogger(FwSecurityUtil.class);

    /**
     * Splits a comma-separated list, trims each entry, parses it as a long and rejoins with ", ".
     * For example, " 12, 007 ,+5" becomes "12, 7, 5". An empty string, an empty entry (as in
     * "1,,2") or a value outside the long range throws NumberFormatException. Callers then fail
     * rather than build an empty IN list.
     */
    private String toNumericIdList(String idList) {
        StringBuilder ids = new StringBuilder();
        for (String id : idList.split(",")) {
            // The separator is written only between entries, never before the first one.
            if (ids.length() > 0) {
                ids.append(", ");
            }
            ids.append(Long.parseLong(id.trim()));
        }
        return ids.toString();
    }

    /**
     * Sizing the array from the collection lets toArray fill it in place. An empty result yields a
     * zero-length array.
     */
    private EdIndvEligibilityCargo[] getReturnCargo(Map map) throws Exception {
        Collection<EdIndvEligibilityCargo> coll = getAll(map);

        EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public EdIndvEligibilityCargo[] findByActiveClients(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {

        Debug.println("findByActiveClients" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            // ELIGIBILITY_END_DT IS NULL restricts the match to open-ended rows for this exact
            // case, trace id and individual.
            String whereClause = " (( ELIGIBILITY_END_DT IS NULL) " + "AND ( " + "ED_INDV_ELIGIBILITY.CASE_NUM = " + cargo.getCaseNum() +
                    " AND  ED_INDV_ELIGIBILITY.EDG_TRACE_ID = " + cargo.getEdgTraceId() + "  AND  ED_INDV_ELIGIBILITY.INDV_ID = " +
                    cargo.getIndvId() + "))";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByCaseNumTraceIdTargetSw(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {

        Debug.println("findByActiveClients" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            // The ? marks appear in the order case number, trace id, target switch. The same three
            // values are also put under their column keys.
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
            map.put(strLiteralCaseNum, cargo.getCaseNum());
            map.put(strLiteralEdgtraceId, cargo.getEdgTraceId());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The target switch is fixed to "Y"; only the case number and trace id come from the caller.
     */
    public EdIndvEligibilityCargo[] findIndvIdByCaseNumberTargetSw(int maxRows, long caseNum, long edgTrace)
            throws GenericRunTimeException {
        Debug.println("findIndvIdByCaseNumberTargetSw" + strLiteralMaxrows + maxRows);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(strLiteralCaseNum, caseNum);
            map.put(strLiteralEdgtraceId, edgTrace);
            map.put("TARGET_SW", "Y");
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Selects individual rows under non-deleted parent rows with CURRENT_ELIG_IND 'T' for one run
     * date. The date is written into the SQL as a literal by DateFormatter.
     */
    public EdIndvEligibilityCargo[] findByUnAuth(int maxRows, long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
        try {
            StringBuilder SQL = new StringBuilder();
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
            // The cast requires execute to return an ArrayList. Any other List type fails with
            // ClassCastException, which is wrapped below.
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            // Iterate over the data returned and transfer to a list of dynamic objects
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // One mapper-equipped populator is shared by every row. Each row map is copied into a
            // fresh cargo.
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
     * Returns rows whose payment period overlaps the range: it begins on or before tsMaxEDM and
     * ends on or after tsMinEDM, or has no end date. Only the non-deleted parent rows with
     * CURRENT_ELIG_IND 'A' qualify.
     */
    public EdIndvEligibilityCargo[] findByAuth(int maxRows, long lCaseNum, Timestamp tsMaxEDM, Timestamp tsMinEDM)
            throws GenericRunTimeException {
        try {
            StringBuffer SQL = new StringBuffer();
            // The OR on PAYMENT_END_DT sits inside the parenthesis opened by
            // strLiteralAndBpaymentenddt and closed in the last append. Without that grouping, any
            // row with a null end date would match regardless of case, DELETE_SW or
            // CURRENT_ELIG_IND.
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

            // Parameters are added in the order of the ? marks: case number, then the upper date
            // for PAYMENT_BEG_DT, then the lower date for PAYMENT_END_DT. Reordering these adds
            // swaps the window bounds.
            List<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(lCaseNum));
            params.add(DateFormatter.getDateForWhereNoCast(tsMaxEDM));
            params.add(DateFormatter.getDateForWhereNoCast(tsMinEDM));

            EdIndvEligibilityCargo[] cargo = (EdIndvEligibilityCargo[]) getCargoArray(SQL.toString(), params,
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
        try {
            StringBuilder SQL = new StringBuilder();
            // Uses the same overlap window as findByAuth but writes the dates as literals. It
            // excludes indicators P and T instead of requiring A.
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

    /**
     * Includes every unauthorized-style indicator T, P, S and K. DESC applies only to PROGRAM_CD,
     * so PAYMENT_BEG_DT still sorts ascending.
     */
    public EdIndvEligibilityCargo[] findByAllUnAuth(int maxRows, long lCaseNum) throws GenericRunTimeException {

        try {
            List<Object> params = new ArrayList<Object>();

            String SQL = strLiteralSelectAArowId
                    + strLiteralFromEdindveligibilityAinnerjoinEdeligility
                    + strLiteralWhereBacsenum
                    + " ? "
                    + strLiteralAndBdeleteswN
                    + "AND B.CURRENT_ELIG_IND IN ( 'T', 'P', 'S', 'K') "
                    + " ORDER BY PAYMENT_BEG_DT, PROGRAM_CD desc ";

            params.add(Long.valueOf(lCaseNum));

            return (EdIndvEligibilityCargo[]) getCargoArray(SQL, params, EdIndvEligibilityCargo.class);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Only indicator P, ordered by begin date ascending and then program code descending.
     */
    public EdIndvEligibilityCargo[] findByEDBCProcess(int maxRows, long lCaseNum) throws GenericRunTimeException {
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

    /**
     * Filters by case number alone, so rows from every trace id of the case are returned.
     */
    public EdIndvEligibilityCargo[] findByCaseNum(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNum" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(strLiteralCaseNum, cargo.getCaseNum());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] findByCaseNumWrkRgCd(int maxRows, EdIndvEligibilityCargo cargo) throws GenericRunTimeException {
        Debug.println("findByCaseNumWrkRgCd" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);
        try {
            // NOT IN also drops rows whose ET_EXEMPT_RSN_CD is null, because a comparison with
            // null is never true in SQL.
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
            map.put(strLiteralEdgtraceId, cargo.getIndvId());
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
            // Adds only an ordering to the case number and trace id filter.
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
            // Orders by individual, then by trace id within each individual.
            map.put("ORDER_BY_CLAUSE", strLiteralOrderbyIndvidEdgTraceId);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public EdIndvEligibilityCargo[] findByEdgTraceIdsSpendDown(int maxRows, long lCaseNum, String sEdgTraceIdList)
            throws GenericRunTimeException {
        try {
            // For case 5 and " 12, 7" the clause is " ((  CASE_NUM = 5 AND EDG_TRACE_ID IN(12, 7
            // ))) ORDER BY INDV_ID". The three opening and three closing parentheses balance. The
            // ordering travels inside the where clause, so no ORDER_BY_CLAUSE key is set.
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
            // The value is stored already wrapped in single quotes, so X becomes 'X'. A null group
            // indicator becomes the text 'null' in quotes.
            map.put("GROUP_IND", "'" + cargo.getGroupInd() + "'");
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
            // The most recent eligibility begin date comes first for the given result code and
            // individual.
            map.put("ORDER_BY_CLAUSE", " ORDER BY ELIGIBILITY_BEG_DT DESC");
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

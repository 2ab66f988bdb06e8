/*
 * Runs queries against BV_DISCREPANCY and returns the matching rows as arrays of
 * BvDiscrepancyCargo. A few finders also read V_BV_CLAIM, ED_ELIGIBILITY, BV_CLAIM or RT_EDTOA_MV.
 * Each finder takes its criteria from a cargo or from plain arguments and reaches the database by
 * one of several routes: a criteria map sent through getReturnCargo to the inherited getAll, a
 * where clause plus bind list sent to getWhereCargo or getCargoArray, a full select run through
 * SQLCommand and copied row by row into new cargos, or the inherited findWhere. The class holds no
 * mutable state, only string constants, so the finders can be called in any order. Each public
 * finder rethrows the failures it catches as GenericRunTimeException, carrying the original
 * message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvDiscrepancyGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Custom finders for the table BV_DISCREPANCY
 * </p>
 *
 */

public class BvDiscrepancyDAO extends BvDiscrepancyGenDAO {
    /**
     * Starts with a space so it can be concatenated straight after a keyword or a preceding token;
     * callers append either a literal case number or a "?" placeholder after it.
     */
    private static final String CASE_NUM_EQ = " CASE_NUM = ";
    /**
     * Begins with " AND", so it is only valid after an earlier condition, in practice the
     * CASE_NUM_EQ condition that every user of this constant places first.
     */
    private static final String AND_EDG_NUM_EQ = " AND EDG_NUM = ";
    /**
     * These column-name constants serve as keys of the criteria maps given to getAll.
     * findByDiscrepancyPeriod and findByAbawdOpenClaims also use them as column text inside
     * hand-built where clauses, so renaming a value changes both uses.
     */
    private static final String CASE_NUM_COLUMN = "CASE_NUM";
    private static final String EDG_NUM_COLUMN = "EDG_NUM";
    private static final String TYPE_CD_COLUMN = "TYPE_CD";
    private static final String CURRENT_IND_COLUMN = "CURRENT_IND";
    private static final String RESULT_CD_COLUMN = "RESULT_CD";
    private static final String DELETE_SW_COLUMN = "DELETE_SW";
    private static final String PROCESS_SW_COLUMN = "PROCESS_SW";
    private static final String CLAIM_ID_COLUMN = "CLAIM_ID";
    private static final String WHERE_CASE_NUM_EQ = " WHERE CASE_NUM = ";
    private static final String ABAWD_SW_COLUMN = "ABAWD_SW";

    /**
     * Shared tail of the map-based finders: it hands the criteria map to the inherited getAll and
     * copies the returned collection into an array of exactly its size. An empty collection
     * therefore yields an empty array, never null.
     */
    private BvDiscrepancyCargo[] getReturnCargo(Map map) throws Exception {
        // Map values are either column criteria or, under the READY_WHERE_CLAUSE and
        // ORDER_BY_CLAUSE keys, ready-made SQL text that the finders build themselves.
        Collection coll = getAll(map);
        BvDiscrepancyCargo[] colrows = new BvDiscrepancyCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Prefixes the caller's clause with a select of every column plus ROWID under alias br.
     * Unqualified column names in the clause therefore resolve against br, and a trailing ORDER BY
     * inside the clause becomes the query's ORDER BY.
     */
    private BvDiscrepancyCargo[] getWhereCargo(String whereClause, List<Object> params) throws Exception {
        String sql = " select br.*, br.ROWID from BV_DISCREPANCY br where " + whereClause;
        // The params list is bound to the "?" placeholders in the order they occur in the clause,
        // so each caller must add values in the same left-to-right order as its placeholders.
        return getCargoArray(sql, params, BvDiscrepancyCargo.class);
    }

    /**
     * Turns a comma-separated value string into one "?" per item and adds each trimmed item to
     * params. The caller has already written the opening parenthesis and writes the closing one.
     */
    private static void appendInList(StringBuffer sql, List<Object> params, String values) {
        // Quotes and parentheses are stripped first, so both "('OP', 'UP')" and "OP,UP" become the
        // items OP and UP. An empty string still splits into one empty item, giving a single "?"
        // bound to "". A null string throws NullPointerException on replace.
        String[] items = values.replace("'", "").replace("(", "").replace(")", "").split(",");
        for (int i = 0; i < items.length; i++) {
            // Only the first placeholder lacks a leading comma. Two items therefore produce "?,?"
            // and three produce "?,?,?".
            sql.append(i == 0 ? "?" : ",?");
            params.add(items[i].trim());
        }
    }

    /**
     * Finds active and reversed system discrepancies of a case and EDG within
     * the given period that are still unprocessed.
     *
     * @param maxRows
     * @param claimParms
     * @return data objects
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByAuthorizeDiscrepancies(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {
        try {
            // The raw list collects bind values in placeholder order: case number, EDG number,
            // begin date, end date.
            List params = new ArrayList();
            // Every column is aliased to its name without underscores, for example PERIOD_BEGIN_DT
            // AS PERIODBEGINDT, followed by rowid. The same select list recurs in the other
            // hand-written finders below.
            StringBuffer sqlString = new StringBuffer("select  " + "CASE_NUM AS " + "CASENUM, " + "TYPE_CD AS "
                    + "TYPECD, " + "EDG_NUM AS " + "EDGNUM, " + "PERIOD_BEGIN_DT AS " + "PERIODBEGINDT, "
                    + "CURRENT_IND AS " + "CURRENTIND, " + "HISTORY_SEQ AS " + "HISTORYSEQ, " + "EDG_TRACE_ID AS "
                    + "EDGTRACEID, " + "BENEFIT_NUM AS " + "BENEFITNUM, " + "TYPE_OF_ASSISTANCE_CD AS "
                    + "TYPEOFASSISTANCECD, " + "PERIOD_END_DT AS " + "PERIODENDDT, " + "ERROR_TYPE_CD AS "
                    + "ERRORTYPECD, " + "SOURCE_CD AS " + "SOURCECD, " + "REASON_CD AS " + "REASONCD, "
                    + "IPV_TYPE_CD AS " + "IPVTYPECD, " + "ISSUANCE_AMT AS " + "ISSUANCEAMT, " + "CORRECT_AMT AS "
                    + "CORRECTAMT, " + "RESULT_CD AS " + "RESULTCD, " + "OVERPAY_AMT AS " + "OVERPAYAMT, "
                    + "UNDERPAY_AMT AS " + "UNDERPAYAMT, " + "OFFSET_AMT AS " + "OFFSETAMT, " + "CLAIM_ID AS "
                    + "CLAIMID, " + "CREATE_USER_ID AS " + "CREATEUSERID, " + "CREATE_DT AS " + "CREATEDT, "
                    + "UNIQUE_TRANS_ID AS " + "UNIQUETRANSID, " + "ARCHIVE_DT AS " + "ARCHIVEDT, " + "SEQ_NUM AS "
                    + "SEQNUM, " + "PROVIDER_ID AS " + "PROVIDERID, " + "SERVICE_TYPE_CD AS " + "SERVICETYPECD, "
                    + "COUNTY_CD AS " + "COUNTYCD, " + "INDV_ID AS " + "INDVID, " + "AUTHORIZED_UNITS AS "
                    + "AUTHORIZEDUNITS, " + "CHARGED_AMT AS " + "CHARGEDAMT, " + "CORRECT_COUNTY_CD AS "
                    + "CORRECTCOUNTYCD, " + "CORRECT_PAID_UNITS AS " + "CORRECTPAIDUNITS, " + "PROCESS_SW AS "
                    + "PROCESSSW, " + "CORRECT_CHARGED_AMT AS " + "CORRECTCHARGEDAMT, " + "CORRECT_BILLED_UNITS AS "
                    + "CORRECTBILLEDUNITS, " + "CORRECT_SERVICE_TYPE_CD AS " + "CORRECTSERVICETYPECD, "
                    + "BILLED_UNITS AS " + "BILLEDUNITS, " + "DELETE_SW AS " + "DELETESW, "
                    + "SERVICE_REQ_SEQ_NUM AS " + "SERVICEREQSEQNUM, " + "APPROPRIATION_YEAR_DT AS "
                    + "APPROPRIATIONYEARDT, " + "DEPT_PAY_PERCENTAGE AS " + "DEPTPAYPERCENTAGE, "
                    + "CORRECT_DEPT_PAY_PERCENTAGE AS " + "CORRECTDEPTPAYPERCENTAGE, " + "CONVERSION_SW AS "
                    + "CONVERSIONSW, " + "DISC_DISCOVERY_DT AS " + "DISCDISCOVERYDT, "
                    + "REFERRAL_COMMENTS_TXT AS " + "REFERRALCOMMENTSTXT," + "ABAWD_SW AS " + "ABAWDSW,"
                    + "PT_OVERPAY_AMT AS " + "PTOVERPAYAMT, " + "rowid from BV_DISCREPANCY WHERE ");
            // The case and EDG numbers are bound as Long objects, unlike most finders here, which
            // concatenate them into the SQL text.
            sqlString.append(CASE_NUM_EQ + "?");
            params.add(new Long(claimParms.getCaseNum()));
            sqlString.append(AND_EDG_NUM_EQ + "?");
            params.add(new Long(claimParms.getEdgNum()));
            // Fixed filters: type 'SY', indicator 'A' or 'R', and a begin date no earlier than the
            // given start. The bound date string is converted to a DATE by the database through
            // CAST.
            sqlString
                    .append(" AND TYPE_CD =  'SY' AND CURRENT_IND IN ('A','R') AND PERIOD_BEGIN_DT >= CAST(? AS DATE)");
            // getDateForWhereNoCast supplies the value that the CAST above converts. The
            // placeholder text carries the CAST, so the formatter's output is bound as a plain
            // value.
            params.add(DateFormatter.getDateForWhereNoCast(claimParms.getPeriodBeginDt()));
            // Together with the begin-date filter, this keeps only rows whose whole period lies
            // inside the requested range; a row that starts before or ends after the range is
            // excluded.
            sqlString.append(" AND PERIOD_END_DT <=  CAST(? AS DATE) ");
            params.add(DateFormatter.getDateForWhereNoCast(claimParms.getPeriodEndDt()));
            // Rows sort by begin date and then by indicator. Two rows with the same begin date
            // come back as 'A' before 'R'.
            sqlString.append(" AND DELETE_SW =  'N' AND PROCESS_SW = 'N' "
                    + "ORDER BY PERIOD_BEGIN_DT, CURRENT_IND ");
            // getCargoArray receives the full statement and the bind list directly, bypassing the
            // br-prefixed select that getWhereCargo adds.
            BvDiscrepancyCargo[] cargo = getCargoArray(sqlString.toString(), params,
                    BvDiscrepancyCargo.class);
            return cargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds pending, unprocessed system overpayment discrepancies of a case
     * that have no claim yet.
     *
     * @param maxRows
     * @param params
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByEDBCCaseNumber(int maxRows, BvDiscrepancyCargo params)
            throws GenericRunTimeException {

        try {
            // The case number is concatenated as text and ANDed with fixed literals. A claim id
            // that is NULL or a single space both count as having no claim. The ORDER BY, which
            // sorts by EDG and then by begin date, travels inside the ready where clause.
            String whereClause = CASE_NUM_EQ + params.getCaseNum()
                    + "  AND CURRENT_IND = 'P' AND TYPE_CD = 'SY' AND "
                    + "PROCESS_SW = 'N' AND   RESULT_CD = 'OP' AND DELETE_SW = 'N' AND ( "
                    + "CLAIM_ID  IS NULL OR CLAIM_ID = ' ')  " + "ORDER BY EDG_NUM,PERIOD_BEGIN_DT ";

            Map<String, Object> map = new HashMap<String, Object>();
            // Passing the text under READY_WHERE_CLAUSE sends the whole condition, ORDER BY
            // included, to getAll as one piece rather than as column criteria.
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds unprocessed discrepancies of a case and EDG with the given type and
     * current indicator within the given period.
     * 
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByPendingDummyDiscrepancies(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            // Case number, EDG number and the two formatted dates are concatenated into the text,
            // while the type and current indicator go in as placeholders. Only rows fully inside
            // the period with both switches 'N' qualify.
            String whereClause = CASE_NUM_EQ
                    + claimParms.getCaseNum()
                    + AND_EDG_NUM_EQ
                    + claimParms.getEdgNum()
                    + " AND TYPE_CD =  ?"
                    + " AND CURRENT_IND =  ?"
                    + " AND DELETE_SW =  'N' AND PROCESS_SW = 'N' "
                    + " AND PERIOD_BEGIN_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodBeginDt())
                    + " AND PERIOD_END_DT <=  "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodEndDt()) + " ";

            List<Object> params = new ArrayList<Object>();
            // Bind order must follow the placeholders: TYPE_CD first, then CURRENT_IND.
            params.add(claimParms.getTypeCd());
            // The current indicator is a char, so String.valueOf turns it into a one-character
            // string for binding.
            params.add(String.valueOf(claimParms.getCurrentInd()));
            return getWhereCargo(whereClause, params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds pending and reversed overpayment discrepancies of a case and EDG
     * with the given type.
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */

    public BvDiscrepancyCargo[] findByPendingDiscrepancies(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {
        try {
            // The conditions are wrapped in parentheses and followed by ORDER BY PERIOD_BEGIN_DT.
            // No PROCESS_SW condition appears, so processed rows with indicator 'P' or 'R' are
            // returned too.
            String clause = " (CASE_NUM = " + claimParms.getCaseNum() + " AND  EDG_NUM = " + claimParms.getEdgNum()
                    + " AND  TYPE_CD =  ?  AND  CURRENT_IND in ('P','R')"
                    + " AND RESULT_CD ='OP' " + " AND DELETE_SW = 'N') " + "ORDER BY PERIOD_BEGIN_DT ";

            List<Object> params = new ArrayList<Object>();
            // The single bind value is the type code for the one "?" in the clause.
            params.add(claimParms.getTypeCd());
            return getWhereCargo(clause, params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds unprocessed discrepancies matching case, EDG, type, current
     * indicator and period.
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findBySystemDiscrepancy(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // Builds a column-to-value criteria map for getAll covering case, EDG, type, current
            // indicator, both period dates and the two switches.
            map.put(CASE_NUM_COLUMN, claimParms.getCaseNum());
            map.put(EDG_NUM_COLUMN, claimParms.getEdgNum());
            map.put(TYPE_CD_COLUMN, claimParms.getTypeCd());
            // Appending "" converts the char indicator to a one-character String.
            // findByClaimNumberCurrentInd and findByCaseEDGNumber put the char itself instead.
            map.put(CURRENT_IND_COLUMN, claimParms.getCurrentInd() + "");
            // The period dates go into the map as formatted strings from
            // getDateForWhereClauseAnsi, not as date objects.
            map.put("PERIOD_BEGIN_DT", DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodBeginDt()));
            map.put("PERIOD_END_DT", DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodEndDt()));
            // The switches are stored as the Character 'N', while the indicator above is stored as
            // a String.
            map.put(DELETE_SW_COLUMN, 'N');
            map.put(PROCESS_SW_COLUMN, 'N');
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // findBySystemDiscrepancy

    /**
     * Finds unprocessed discrepancies matching case, EDG, type, current
     * indicator and period.
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByPreviousDiscrepancy(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // Builds exactly the same criteria map as findBySystemDiscrepancy, so the two finders
            // return the same rows for the same cargo.
            map.put(CASE_NUM_COLUMN, claimParms.getCaseNum());
            map.put(EDG_NUM_COLUMN, claimParms.getEdgNum());
            map.put(TYPE_CD_COLUMN, claimParms.getTypeCd());
            map.put(CURRENT_IND_COLUMN, claimParms.getCurrentInd() + "");
            map.put("PERIOD_BEGIN_DT", DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodBeginDt()));
            map.put("PERIOD_END_DT", DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodEndDt()));
            map.put(DELETE_SW_COLUMN, 'N');
            map.put(PROCESS_SW_COLUMN, 'N');
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // findByPreviousDiscrepancy

    /**
     * Finds non-deleted discrepancies of a claim with the given current
     * indicator.
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByClaimIdToAuthorize(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // Criteria are the claim id, the current indicator as a String and DELETE_SW 'N';
            // findByClaimNumber builds an identical map.
            map.put(CLAIM_ID_COLUMN, claimParms.getClaimId());
            map.put(CURRENT_IND_COLUMN, claimParms.getCurrentInd() + "");
            map.put(DELETE_SW_COLUMN, 'N');
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds non-deleted discrepancies by case, EDG, claim, current indicator
     * and result code.
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByCaseNumber(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // Combines case, EDG, claim id, indicator and a single result code taken from the
            // cargo; the long-argument overload below accepts a list of result codes instead.
            map.put(CASE_NUM_COLUMN, claimParms.getCaseNum());
            map.put(EDG_NUM_COLUMN, claimParms.getEdgNum());
            map.put(CLAIM_ID_COLUMN, claimParms.getClaimId());
            map.put(CURRENT_IND_COLUMN, claimParms.getCurrentInd() + "");
            map.put(RESULT_CD_COLUMN, claimParms.getResultCd());
            map.put(DELETE_SW_COLUMN, 'N');
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds non-deleted discrepancies of a claim with the given current
     * indicator.
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByClaimNumber(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // Same three criteria as findByClaimIdToAuthorize: claim id, indicator converted to a
            // String, and DELETE_SW 'N'.
            map.put(CLAIM_ID_COLUMN, claimParms.getClaimId());
            map.put(CURRENT_IND_COLUMN, claimParms.getCurrentInd() + "");
            map.put(DELETE_SW_COLUMN, 'N');
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds discrepancies of a case for the comma-separated EDG numbers held
     * in the error type code of the given cargo.
     *
     * @param maxRows
     * @param params
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByDeleteCaseNumber(int maxRows, BvDiscrepancyCargo params)
            throws GenericRunTimeException {

        // The error-type field is read as a comma-separated list of EDG numbers. A null value
        // fails at the contains call inside the try and surfaces as GenericRunTimeException.
        String whereClause = params.getErrorTypeCd();

        try {
            // Each guard strips one character class (quotes, then opening and then closing
            // parentheses), leaving bare comma-separated values; without them the values would
            // keep their quotes when bound.
            if (whereClause.contains("'")) {
                whereClause = whereClause.replace("'", "");
            }

            if (whereClause.contains("(")) {
                whereClause = whereClause.replace("(", "");
            }
            if (whereClause.contains(")")) {
                whereClause = whereClause.replace(")", "");
            }
            // Items are not trimmed here, unlike appendInList. For example, "101, 102" yields the
            // bound values "101" and " 102", and an empty string yields one empty item.
            String[] strArray = whereClause.split(",");

            // Each EDG number becomes a bind parameter of the IN list

            StringBuffer sqlString = new StringBuffer(
                    "select  " + "CASE_NUM AS " + "CASENUM, " + "TYPE_CD AS " + "TYPECD, " + "EDG_NUM AS " + "EDGNUM, "
                            + "PERIOD_BEGIN_DT AS " + "PERIODBEGINDT, " + "CURRENT_IND AS " + "CURRENTIND, "
                            + "HISTORY_SEQ AS " + "HISTORYSEQ, " + "EDG_TRACE_ID AS " + "EDGTRACEID, "
                            + "BENEFIT_NUM AS " + "BENEFITNUM, " + "TYPE_OF_ASSISTANCE_CD AS " + "TYPEOFASSISTANCECD, "
                            + "PERIOD_END_DT AS " + "PERIODENDDT, " + "ERROR_TYPE_CD AS " + "ERRORTYPECD, "
                            + "SOURCE_CD AS " + "SOURCECD, " + "REASON_CD AS " + "REASONCD, " + "IPV_TYPE_CD AS "
                            + "IPVTYPECD, " + "ISSUANCE_AMT AS " + "ISSUANCEAMT, " + "CORRECT_AMT AS " + "CORRECTAMT, "
                            + "RESULT_CD AS " + "RESULTCD, " + "OVERPAY_AMT AS " + "OVERPAYAMT, " + "UNDERPAY_AMT AS "
                            + "UNDERPAYAMT, " + "OFFSET_AMT AS " + "OFFSETAMT, " + "CLAIM_ID AS " + "CLAIMID, "
                            + "CREATE_USER_ID AS " + "CREATEUSERID, " + "CREATE_DT AS " + "CREATEDT, "
                            + "UNIQUE_TRANS_ID AS " + "UNIQUETRANSID, " + "ARCHIVE_DT AS " + "ARCHIVEDT, "
                            + "SEQ_NUM AS " + "SEQNUM, " + "PROVIDER_ID AS " + "PROVIDERID, " + "SERVICE_TYPE_CD AS "
                            + "SERVICETYPECD, " + "COUNTY_CD AS " + "COUNTYCD, " + "INDV_ID AS " + "INDVID, "
                            + "AUTHORIZED_UNITS AS " + "AUTHORIZEDUNITS, " + "CHARGED_AMT AS " + "CHARGEDAMT, "
                            + "CORRECT_COUNTY_CD AS " + "CORRECTCOUNTYCD, " + "CORRECT_PAID_UNITS AS "
                            + "CORRECTPAIDUNITS, " + "PROCESS_SW AS " + "PROCESSSW, " + "CORRECT_CHARGED_AMT AS "
                            + "CORRECTCHARGEDAMT, " + "CORRECT_BILLED_UNITS AS " + "CORRECTBILLEDUNITS, "
                            + "CORRECT_SERVICE_TYPE_CD AS " + "CORRECTSERVICETYPECD, " + "BILLED_UNITS AS "
                            + "BILLEDUNITS, " + "DELETE_SW AS " + "DELETESW, " + "SERVICE_REQ_SEQ_NUM AS "
                            + "SERVICEREQSEQNUM, " + "APPROPRIATION_YEAR_DT AS " + "APPROPRIATIONYEARDT, "
                            + "DEPT_PAY_PERCENTAGE AS " + "DEPTPAYPERCENTAGE, " + "CORRECT_DEPT_PAY_PERCENTAGE AS "
                            + "CORRECTDEPTPAYPERCENTAGE, " + "CONVERSION_SW AS " + "CONVERSIONSW, "
                            + "DISC_DISCOVERY_DT AS " + "DISCDISCOVERYDT, " + "REFERRAL_COMMENTS_TXT AS "
                            + "REFERRALCOMMENTSTXT," + "ABAWD_SW AS " + "ABAWDSW," + "PT_OVERPAY_AMT AS "
                            + "PTOVERPAYAMT, " + "rowid from BV_DISCREPANCY WHERE CASE_NUM = ? " + "AND EDG_NUM IN (");
            // Bind order: case number as Long, then one string per EDG item, then type code,
            // current indicator and delete switch, matching the placeholders as the text is built.
            ArrayList<Object> params1 = new ArrayList<Object>();
            params1.add(Long.valueOf(params.getCaseNum()));
            // A comma follows every placeholder except the last. Three items give "?,?,?" inside
            // the IN parentheses.
            for (int i = 0; i < strArray.length; i++) {
                sqlString.append("?");
                params1.add(strArray[i]);
                if ((i + 1) != strArray.length) {
                    sqlString.append(",");
                }
            }
            // The delete switch comes from the cargo rather than a fixed 'N', so a caller can ask
            // for deleted rows.
            sqlString.append(") AND TYPE_CD = ?  " + "AND CURRENT_IND = ? " + "AND DELETE_SW = ?");
            params1.add(params.getTypeCd());
            params1.add(String.valueOf(params.getCurrentInd()));
            params1.add(String.valueOf(params.getDeleteSw()));

            List resultList = new ArrayList();

            // The statement runs through a new SQLCommand on an ApplicationConnectionFactory
            // rather than through the inherited helpers.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString.toString(), params1);

            // The result is cast to an ArrayList of row maps keyed by the column aliases of the
            // select list.
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator;

            // One populator and mapper are created per call and reused for every row.
            cargoPopulator = new DefaultPropertyPopulator();

            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row map fills a fresh cargo through ObjectPopulator; the cargos keep the
            // database's row order, since the statement has no ORDER BY.
            for (Map<String, Object> obj : results) {
                BvDiscrepancyCargo theObject = new BvDiscrepancyCargo();

                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            // The list is copied into an array of exactly its size, so no rows give an empty
            // array.
            BvDiscrepancyCargo[] colrows = new BvDiscrepancyCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds non-deleted discrepancies by case, EDG, claim, current indicator
     * and a list of result codes.
     *
     * @param maxRows
     * @param caseNum
     * @param edgnum
     * @param claimnumber
     * @param currIndicator
     * @param resultcd
     * @return data objects
     */
    public BvDiscrepancyCargo[] findByCaseNumber(int maxRows, long caseNum, long edgnum, String claimnumber,
            String currIndicator, String resultcd) throws GenericRunTimeException {
        try {
            // Case and EDG numbers are concatenated into the text; the claim id, the indicator and
            // each result code are bound.
            StringBuffer clause = new StringBuffer(" (CASE_NUM = " + caseNum + " AND  EDG_NUM = " + edgnum
                    + " AND  CLAIM_ID =  ?  AND  CURRENT_IND = ? AND RESULT_CD IN (");
            List<Object> params = new ArrayList<Object>();
            params.add(claimnumber);
            params.add(currIndicator);
            // resultcd may be written as "'OP','UP'" or "(OP,UP)"; either way it expands to "?,?"
            // with OP and UP appended after the claim id and indicator.
            appendInList(clause, params, resultcd);
            // Closes the IN list and the outer parenthesis before the ascending ORDER BY; the
            // parenthesis count must stay in step with the one opened above.
            clause.append(") AND DELETE_SW = 'N') " + "ORDER BY PERIOD_BEGIN_DT ASC");

            return getWhereCargo(clause.toString(), params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * FindBy for Case Number
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByCaseNum(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // Returns every non-deleted row of the case with the given indicator, across all EDGs
            // and claims.
            map.put(CASE_NUM_COLUMN, claimParms.getCaseNum());
            map.put(CURRENT_IND_COLUMN, claimParms.getCurrentInd() + "");
            map.put(DELETE_SW_COLUMN, 'N');
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * Finds unprocessed discrepancies matching case, EDG, individual, type,
     * current indicator and period.
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByComputeDiscrepancy(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // Like findBySystemDiscrepancy, with the individual id added as an extra criterion.
            map.put(CASE_NUM_COLUMN, claimParms.getCaseNum());
            map.put(EDG_NUM_COLUMN, claimParms.getEdgNum());
            map.put("INDV_ID", claimParms.getIndvId());
            map.put(TYPE_CD_COLUMN, claimParms.getTypeCd());
            map.put(CURRENT_IND_COLUMN, claimParms.getCurrentInd() + "");
            map.put("PERIOD_BEGIN_DT", DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodBeginDt()));
            map.put("PERIOD_END_DT", DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodEndDt()));
            map.put(DELETE_SW_COLUMN, 'N');
            map.put(PROCESS_SW_COLUMN, 'N');
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * <ul>
     * <li>FindBy for Case number passing period</li>
     * <li>all in same string.</li>
     * </ul>
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByCaseEdgPayPrd(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            // The case, EDG and period dates are concatenated; the current indicator and type code
            // are placeholders. Only rows wholly inside the period with both switches 'N' match.
            String whereClause = CASE_NUM_EQ + claimParms.getCaseNum() + AND_EDG_NUM_EQ + claimParms.getEdgNum()
                    + "  AND CURRENT_IND = ? AND PERIOD_BEGIN_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodBeginDt()) + " AND PERIOD_END_DT <=  "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodEndDt()) + " AND  TYPE_CD =  ?"
                    + " AND DELETE_SW =  'N' AND PROCESS_SW = 'N' ";

            List<Object> params = new ArrayList<Object>();
            // Bind order is indicator first and type code second, the reverse of
            // findByPendingDummyDiscrepancies, because the placeholders appear in that order here.
            params.add(String.valueOf(claimParms.getCurrentInd()));
            params.add(claimParms.getTypeCd());
            return getWhereCargo(whereClause, params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get the unprocessed data for given case, edg number and claim.
     *
     * @param maxRows
     * @param claimParms
     * @return data objects
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByCaseEdgClaimId(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Matches unprocessed, non-deleted rows of one claim within a case and EDG, whatever
            // their indicator.
            map.put(CASE_NUM_COLUMN, claimParms.getCaseNum());
            map.put(EDG_NUM_COLUMN, claimParms.getEdgNum());
            map.put(CLAIM_ID_COLUMN, claimParms.getClaimId());
            map.put(DELETE_SW_COLUMN, 'N');
            map.put(PROCESS_SW_COLUMN, 'N');
            // The ORDER_BY_CLAUSE entry carries ready SQL text; rows sharing a begin date come
            // back ordered by indicator.
            map.put("ORDER_BY_CLAUSE", "ORDER BY PERIOD_BEGIN_DT , CURRENT_IND");

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get the data for given case and claim number with result code and
     * currentind with orderbyclause
     *
     * @param maxRows
     * @param claimParms
     * @return data objects
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByCaseEdgClaimIdForOverPayments(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Case, EDG and claim id come from the cargo; the result code and indicator are fixed,
            // so the cargo's own indicator and result code are ignored.
            map.put(CASE_NUM_COLUMN, claimParms.getCaseNum());
            map.put(EDG_NUM_COLUMN, claimParms.getEdgNum());
            map.put(CLAIM_ID_COLUMN, claimParms.getClaimId());
            // Overpayment
            map.put(RESULT_CD_COLUMN, "OP");
            // Only indicator 'A' rows qualify, sorted by begin date.
            map.put(CURRENT_IND_COLUMN, "A");
            map.put(DELETE_SW_COLUMN, 'N');
            map.put("ORDER_BY_CLAUSE", "ORDER BY PERIOD_BEGIN_DT");

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * Finds reversed overpayment discrepancies of a claim.
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByClaimId(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {
        try {

            // The statement binds only the claim id. Fixed filters keep non-deleted rows with
            // indicator 'R' and result 'OP'. Within one begin date the most recently created row
            // comes first because CREATE_DT sorts descending.
            String SQL = "select  " + "CASE_NUM AS " + "CASENUM, " + "TYPE_CD AS " + "TYPECD, " + "EDG_NUM AS "
                    + "EDGNUM, " + "PERIOD_BEGIN_DT AS " + "PERIODBEGINDT, " + "CURRENT_IND AS " + "CURRENTIND, "
                    + "HISTORY_SEQ AS " + "HISTORYSEQ, " + "EDG_TRACE_ID AS " + "EDGTRACEID, " + "BENEFIT_NUM AS "
                    + "BENEFITNUM, " + "TYPE_OF_ASSISTANCE_CD AS " + "TYPEOFASSISTANCECD, " + "PERIOD_END_DT AS "
                    + "PERIODENDDT, " + "ERROR_TYPE_CD AS " + "ERRORTYPECD, " + "SOURCE_CD AS " + "SOURCECD, "
                    + "REASON_CD AS " + "REASONCD, " + "IPV_TYPE_CD AS " + "IPVTYPECD, " + "ISSUANCE_AMT AS "
                    + "ISSUANCEAMT, " + "CORRECT_AMT AS " + "CORRECTAMT, " + "RESULT_CD AS " + "RESULTCD, "
                    + "OVERPAY_AMT AS " + "OVERPAYAMT, " + "UNDERPAY_AMT AS " + "UNDERPAYAMT, " + "OFFSET_AMT AS "
                    + "OFFSETAMT, " + "CLAIM_ID AS " + "CLAIMID, " + "CREATE_USER_ID AS " + "CREATEUSERID, "
                    + "CREATE_DT AS " + "CREATEDT, " + "UNIQUE_TRANS_ID AS " + "UNIQUETRANSID, " + "ARCHIVE_DT AS "
                    + "ARCHIVEDT, " + "SEQ_NUM AS " + "SEQNUM, " + "PROVIDER_ID AS " + "PROVIDERID, "
                    + "SERVICE_TYPE_CD AS " + "SERVICETYPECD, " + "COUNTY_CD AS " + "COUNTYCD, " + "INDV_ID AS "
                    + "INDVID, " + "AUTHORIZED_UNITS AS " + "AUTHORIZEDUNITS, " + "CHARGED_AMT AS " + "CHARGEDAMT, "
                    + "CORRECT_COUNTY_CD AS " + "CORRECTCOUNTYCD, " + "CORRECT_PAID_UNITS AS " + "CORRECTPAIDUNITS, "
                    + "PROCESS_SW AS " + "PROCESSSW, " + "CORRECT_CHARGED_AMT AS " + "CORRECTCHARGEDAMT, "
                    + "CORRECT_BILLED_UNITS AS " + "CORRECTBILLEDUNITS, " + "CORRECT_SERVICE_TYPE_CD AS "
                    + "CORRECTSERVICETYPECD, " + "BILLED_UNITS AS " + "BILLEDUNITS, " + "DELETE_SW AS " + "DELETESW, "
                    + "SERVICE_REQ_SEQ_NUM AS " + "SERVICEREQSEQNUM, " + "APPROPRIATION_YEAR_DT AS "
                    + "APPROPRIATIONYEARDT, " + "DEPT_PAY_PERCENTAGE AS " + "DEPTPAYPERCENTAGE, "
                    + "CORRECT_DEPT_PAY_PERCENTAGE AS " + "CORRECTDEPTPAYPERCENTAGE, " + "CONVERSION_SW AS "
                    + "CONVERSIONSW, " + "DISC_DISCOVERY_DT AS " + "DISCDISCOVERYDT, " + "REFERRAL_COMMENTS_TXT AS "
                    + "REFERRALCOMMENTSTXT," + "ABAWD_SW AS " + "ABAWDSW," + "PT_OVERPAY_AMT AS " + "PTOVERPAYAMT, "
                    + "rowid from BV_DISCREPANCY a WHERE  a.CLAIM_ID =  ?"
                    + " AND a.DELETE_SW = 'N' " + "AND a.CURRENT_IND = 'R' "
                    + "AND RESULT_CD = 'OP' ORDER BY PERIOD_BEGIN_DT, CREATE_DT DESC";

            List resultList = new ArrayList();

            ArrayList<Object> sqlParams = new ArrayList<Object>();
            // The claim id is the only bind value, matching the single "?" in the statement.
            sqlParams.add(claimParms.getClaimId());
            // The command is built directly on a new ApplicationConnectionFactory, as in
            // findByDeleteCaseNumber.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL, sqlParams);

            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator;

            cargoPopulator = new DefaultPropertyPopulator();

            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row map fills a new cargo through the shared populator, and the SQL ordering is
            // preserved in the array.
            for (Map<String, Object> obj : results) {
                BvDiscrepancyCargo theObject = new BvDiscrepancyCargo();

                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            BvDiscrepancyCargo[] colrows = new BvDiscrepancyCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * Finds discrepancies of a case by type, current indicator and delete
     * switch.
     *
     * @param maxRows
     * @param params
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByCaseEdgPayperiodsToDelete(int maxRows, BvDiscrepancyCargo params)
            throws GenericRunTimeException {

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // Criteria are case, type, indicator and delete switch, with the delete switch taken
            // from the cargo as a String. No EDG or period criterion is included.
            map.put(CASE_NUM_COLUMN, params.getCaseNum());
            map.put(TYPE_CD_COLUMN, params.getTypeCd());
            map.put(CURRENT_IND_COLUMN, String.valueOf(params.getCurrentInd()));
            map.put(DELETE_SW_COLUMN, String.valueOf(params.getDeleteSw()));

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }

    }

    /**
     *
     * Finds unprocessed discrepancies of a case and EDG that lie within the
     * period or belong to the given claim.
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByCaseEdgPayOrClaim(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            // The period test and the claim test are grouped in parentheses, so a row qualifies if
            // it lies inside the period or carries the given claim id. Case, EDG, indicator, type
            // and both switches still apply in either branch.
            String whereClause = CASE_NUM_EQ + claimParms.getCaseNum() + AND_EDG_NUM_EQ + claimParms.getEdgNum()
                    + "  " + "AND CURRENT_IND =  ? AND " + "((PERIOD_BEGIN_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodBeginDt()) + " AND PERIOD_END_DT <=  "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodEndDt()) + ") OR CLAIM_ID = ?"
                    + " ) " + "AND  TYPE_CD =  ?"
                    + " AND DELETE_SW =  'N' AND PROCESS_SW = 'N' ";

            List<Object> params = new ArrayList<Object>();
            // Bind order follows the placeholders: indicator, claim id, type code.
            params.add(String.valueOf(claimParms.getCurrentInd()));
            params.add(claimParms.getClaimId());
            params.add(claimParms.getTypeCd());
            return getWhereCargo(whereClause, params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method is used to get the Pending Cash Discrepancy details which are
     * in between the provided pay period
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByPendingPeriodCashDiscrepancies(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            // The indicator is quoted directly into the text. BETWEEN is inclusive and tests only
            // the begin date: for a range of days 1 to 30, a row starting on day 30 and ending
            // later still matches. No switch conditions are applied.
            String whereClause = CASE_NUM_EQ + claimParms.getCaseNum() + AND_EDG_NUM_EQ + claimParms.getEdgNum()
                    + " AND CURRENT_IND = '" + claimParms.getCurrentInd() + "'" + " AND PERIOD_BEGIN_DT "
                    + "BETWEEN " + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodBeginDt()) + " AND "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodEndDt()) + " " + " ORDER BY "
                    + "PERIOD_BEGIN_DT ";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds reversed TF system discrepancies from the period start on that have
     * no pending counterpart or do have an active one for the same period.
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByExistingClaims(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {
        try {
            // Selects reversed 'SY' rows from the period start onward whose assistance type is in
            // the RT_EDTOA_MV codes for program 'TF'. Each row must either have no unprocessed
            // pending 'SY' row with the same begin date, or have an active 'SY' row for that date.
            String SQL = "select  " + "CASE_NUM AS " + "CASENUM, " + "TYPE_CD AS " + "TYPECD, " + "EDG_NUM AS "
                    + "EDGNUM, " + "PERIOD_BEGIN_DT AS " + "PERIODBEGINDT, " + "CURRENT_IND AS " + "CURRENTIND, "
                    + "HISTORY_SEQ AS " + "HISTORYSEQ, " + "EDG_TRACE_ID AS " + "EDGTRACEID, " + "BENEFIT_NUM AS "
                    + "BENEFITNUM, " + "TYPE_OF_ASSISTANCE_CD AS " + "TYPEOFASSISTANCECD, " + "PERIOD_END_DT AS "
                    + "PERIODENDDT, " + "ERROR_TYPE_CD AS " + "ERRORTYPECD, " + "SOURCE_CD AS " + "SOURCECD, "
                    + "REASON_CD AS " + "REASONCD, " + "IPV_TYPE_CD AS " + "IPVTYPECD, " + "ISSUANCE_AMT AS "
                    + "ISSUANCEAMT, " + "CORRECT_AMT AS " + "CORRECTAMT, " + "RESULT_CD AS " + "RESULTCD, "
                    + "OVERPAY_AMT AS " + "OVERPAYAMT, " + "UNDERPAY_AMT AS " + "UNDERPAYAMT, " + "OFFSET_AMT AS "
                    + "OFFSETAMT, " + "CLAIM_ID AS " + "CLAIMID, " + "CREATE_USER_ID AS " + "CREATEUSERID, "
                    + "CREATE_DT AS " + "CREATEDT, " + "UNIQUE_TRANS_ID AS " + "UNIQUETRANSID, " + "ARCHIVE_DT AS "
                    + "ARCHIVEDT, " + "SEQ_NUM AS " + "SEQNUM, " + "PROVIDER_ID AS " + "PROVIDERID, "
                    + "SERVICE_TYPE_CD AS " + "SERVICETYPECD, " + "COUNTY_CD AS " + "COUNTYCD, " + "INDV_ID AS "
                    + "INDVID, " + "AUTHORIZED_UNITS AS " + "AUTHORIZEDUNITS, " + "CHARGED_AMT AS " + "CHARGEDAMT, "
                    + "CORRECT_COUNTY_CD AS " + "CORRECTCOUNTYCD, " + "CORRECT_PAID_UNITS AS " + "CORRECTPAIDUNITS, "
                    + "PROCESS_SW AS " + "PROCESSSW, " + "CORRECT_CHARGED_AMT AS " + "CORRECTCHARGEDAMT, "
                    + "CORRECT_BILLED_UNITS AS " + "CORRECTBILLEDUNITS, " + "CORRECT_SERVICE_TYPE_CD AS "
                    + "CORRECTSERVICETYPECD, " + "BILLED_UNITS AS " + "BILLEDUNITS, " + "DELETE_SW AS " + "DELETESW, "
                    + "SERVICE_REQ_SEQ_NUM AS " + "SERVICEREQSEQNUM, " + "APPROPRIATION_YEAR_DT AS "
                    + "APPROPRIATIONYEARDT, " + "DEPT_PAY_PERCENTAGE AS " + "DEPTPAYPERCENTAGE, "
                    + "CORRECT_DEPT_PAY_PERCENTAGE AS " + "CORRECTDEPTPAYPERCENTAGE, " + "CONVERSION_SW AS "
                    + "CONVERSIONSW, " + "DISC_DISCOVERY_DT AS " + "DISCDISCOVERYDT, " + "REFERRAL_COMMENTS_TXT AS "
                    + "REFERRALCOMMENTSTXT," + "ABAWD_SW AS " + "ABAWDSW," + "PT_OVERPAY_AMT AS " + "PTOVERPAYAMT, "
                    + "rowid from BV_DISCREPANCY a " + " WHERE CASE_NUM = " + claimParms.getCaseNum()
                    + " AND EDG_NUM = " + claimParms.getEdgNum() + " AND TYPE_CD =  'SY' AND CURRENT_IND IN ('R')"
                    + " AND a.TYPE_OF_ASSISTANCE_CD IN " + "(SELECT CODE FROM RT_EDTOA_MV WHERE PROGRAMCD = 'TF')"
                    + " AND PERIOD_BEGIN_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodBeginDt())
                    + " AND DELETE_SW =  'N' AND " + "PROCESS_SW = 'N'  " + "AND( " + "NOT EXISTS("
                    + " SELECT 1 FROM BV_DISCREPANCY b" + " WHERE CASE_NUM = " + claimParms.getCaseNum()
                    + " AND EDG_NUM = " + claimParms.getEdgNum() + " AND TYPE_CD =  'SY' AND CURRENT_IND IN ('P')"
                    + " AND b.PERIOD_BEGIN_DT = a.PERIOD_BEGIN_DT" + " AND DELETE_SW =  'N'"
                    + " AND PROCESS_SW = 'N') " + "OR " + " EXISTS(" + " SELECT 1 FROM BV_DISCREPANCY c"
                    + " WHERE CASE_NUM = " + claimParms.getCaseNum() + " AND EDG_NUM = " + claimParms.getEdgNum()
                    + " AND TYPE_CD =  'SY' AND CURRENT_IND IN ('A')" + " AND a.PERIOD_BEGIN_DT = c.PERIOD_BEGIN_DT"
                    + " AND DELETE_SW =  'N' )) " + "ORDER BY PERIOD_BEGIN_DT ";

            List resultList = new ArrayList();

            // getSqlCommand receives the finished statement with every value concatenated, so no
            // bind list is passed.
            SQLCommand command = getSqlCommand(SQL);

            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator;

            cargoPopulator = new DefaultPropertyPopulator();

            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Rows are copied into new cargos through the shared populator, keeping the begin-date
            // ordering.
            for (Map<String, Object> obj : results) {
                BvDiscrepancyCargo theObject = new BvDiscrepancyCargo();

                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            BvDiscrepancyCargo[] colrows = new BvDiscrepancyCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     *
     * <ul>
     * <li>This finder is used to get the Period wise SY discrepancies and
     * claims</li>
     * <li>under a EDG.</li>
     * </ul>
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByPeriodDiscrepancies(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {
        try {
            // Both branches use an overlap test, not containment: a row qualifies when it begins
            // on or before the requested end and ends on or after the requested start. For a
            // request of days 10 to 20, a row spanning days 5 to 12 matches. The second branch
            // adds 'A' or 'R' claims from V_BV_CLAIM tagged 'CLAIM', with 'ND' and 0.00 in the
            // last two columns.
            String SQL = " SELECT CASE_NUM CASENUM, EDG_NUM EDGNUM, CURRENT_IND CURRENTIND, TYPE_CD, "
                    + " 'DSCRP' RECTY, " + "PERIOD_BEGIN_DT, PERIOD_END_DT, " + "CLAIM_ID, " + "ERROR_TYPE_CD, "
                    + "SOURCE_CD, " + " REASON_CD, " + "IPV_TYPE_CD, " + "BV_DISCREPANCY.REASON_CD, "
                    + "BV_DISCREPANCY.OVERPAY_AMT " + "FROM BV_DISCREPANCY "
                    + " WHERE CASE_NUM = " + claimParms.getCaseNum() + "  AND EDG_NUM = " + claimParms.getEdgNum()
                    + " AND CURRENT_IND IN ('A', 'R') " + " AND PERIOD_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodEndDt()) + " AND PERIOD_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodBeginDt())
                    + " AND TYPE_CD = 'SY' "
                    + " AND DELETE_SW = 'N'" + " AND (PROCESS_SW = 'N' OR CLAIM_ID IS NOT NULL)" + " UNION "
                    + " SELECT T2_CASE_NUM, T2_EDG_NUM, T1_CURRENT_IND, DISCREPANCY_TYPE_CD, 'CLAIM', T1_BEGIN_DT, END_DT,"
                    + " T1_CLAIM_ID, ERROR_TYPE_CD, SOURCE_CD, ERROR_REASON_CD, IPV_TYPE_CD, 'ND', 0.00  "
                    + " FROM V_BV_CLAIM " + " WHERE T2_CASE_NUM = " + claimParms.getCaseNum()
                    + " AND T2_EDG_NUM = " + claimParms.getEdgNum() + " AND T1_CURRENT_IND IN ('A', 'R') "
                    + " AND T1_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodEndDt()) + " AND END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodBeginDt())
                    + " AND DISCREPANCY_TYPE_CD = 'SY' " + " AND T1_DELETE_SW = 'N'"
                    + " AND T3_CURRENT_IND = T1_CURRENT_IND AND T3_DELETE_SW = 'N' "
                    + " AND ((T3_CURRENT_IND = 'A' AND ACTIVE_SW = 'Y') OR T3_CURRENT_IND = 'R') "
                    + " ORDER BY CURRENTIND, RECTY DESC";

            List<BvDiscrepancyCargo> v = new ArrayList<BvDiscrepancyCargo>();

            // The statement carries all values inline, so it runs without a bind list.
            SQLCommand command = getSqlCommand(SQL);
            List<Map<String, Object>> results = (ArrayList) command.execute();

            // Only the indicator, the codes, the claim id and the overpay amount are copied; case,
            // EDG, type and dates are not. Each of these columns except the claim id must be
            // non-null, since toString on a null value throws and the whole call then fails
            // through the catch. A null claim id is copied as null.
            for (Map<String, Object> rs : results) {

                BvDiscrepancyCargo row = new BvDiscrepancyCargo();

                // charAt(0) keeps only the first character of the indicator, which fits the char
                // field of the cargo.
                row.setCurrentInd(rs.get("CURRENTIND").toString().charAt(0));
                row.setErrorTypeCd(rs.get("ERROR_TYPE_CD").toString());
                row.setReasonCd(rs.get("REASON_CD").toString());
                row.setSourceCd(rs.get("SOURCE_CD").toString());
                row.setIpvTypeCd(rs.get("IPV_TYPE_CD").toString());
                row.setClaimId(rs.get("CLAIM_ID") == null ? null : rs.get("CLAIM_ID").toString());
                row.setOverpayAmt((Double) rs.get("OVERPAY_AMT"));
                v.add(row);
            }

            BvDiscrepancyCargo[] colrows = new BvDiscrepancyCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * FindBy Claim and Currentind
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByClaimNumberCurrentInd(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            Map<String, Object> map = new HashMap<String, Object>();
            // The indicator goes into the map as the char itself rather than a String. The result
            // code is fixed at 'OP', and no DELETE_SW entry is added.
            map.put(CLAIM_ID_COLUMN, claimParms.getClaimId());
            map.put(CURRENT_IND_COLUMN, claimParms.getCurrentInd());
            map.put(RESULT_CD_COLUMN, "OP");
            // Within one begin date, the newest CREATE_DT comes first.
            map.put("ORDER_BY_CLAUSE", "ORDER BY PERIOD_BEGIN_DT, CREATE_DT DESC");
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * <ul>
     * <li>FindBy for Case number passing period/claim</li>
     * <li>all in same string.</li>
     * <li>get Ar Discrepancy data.</li>
     * </ul>
     *
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByARDiscrepancies(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            // Period filtering here is containment (inside the range), unlike the overlap test in
            // findByPeriodDiscrepancies. A row also qualifies when it is already processed,
            // provided it has a claim id.
            String whereClause = CASE_NUM_EQ + claimParms.getCaseNum() + AND_EDG_NUM_EQ + claimParms.getEdgNum()
                    + " " + "AND TYPE_CD =  'SY' AND CURRENT_IND IN ('A','R')" + " AND PERIOD_BEGIN_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodBeginDt()) + " AND PERIOD_END_DT <=  "
                    + DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodEndDt()) + " "
                    + "AND DELETE_SW =  'N' " + " AND ( PROCESS_SW = 'N' OR CLAIM_ID IS NOT NULL ) "
                    + "ORDER BY PERIOD_BEGIN_DT, CURRENT_IND ";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * Finds pending system overpayment discrepancies of a case that have no
     * active discrepancy for the same EDG and period.
     *
     * @param maxRows
     * @param params
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByEDBCCaseNumberforRS(int maxRows, BvDiscrepancyCargo params)
            throws GenericRunTimeException {

        try {

            // Returns unprocessed pending 'SY' overpayment rows of the case, excluding any row
            // that has a non-deleted active 'SY' row for the same case, EDG and begin date. This
            // is findByEDBCCaseNumber's filter with the claim-id test replaced by the NOT EXISTS.
            String SQL = "select  " + "CASE_NUM AS " + "CASENUM, " + "TYPE_CD AS " + "TYPECD, " + "EDG_NUM AS "
                    + "EDGNUM, " + "PERIOD_BEGIN_DT AS " + "PERIODBEGINDT, " + "CURRENT_IND AS " + "CURRENTIND, "
                    + "HISTORY_SEQ AS " + "HISTORYSEQ, " + "EDG_TRACE_ID AS " + "EDGTRACEID, " + "BENEFIT_NUM AS "
                    + "BENEFITNUM, " + "TYPE_OF_ASSISTANCE_CD AS " + "TYPEOFASSISTANCECD, " + "PERIOD_END_DT AS "
                    + "PERIODENDDT, " + "ERROR_TYPE_CD AS " + "ERRORTYPECD, " + "SOURCE_CD AS " + "SOURCECD, "
                    + "REASON_CD AS " + "REASONCD, " + "IPV_TYPE_CD AS " + "IPVTYPECD, " + "ISSUANCE_AMT AS "
                    + "ISSUANCEAMT, " + "CORRECT_AMT AS " + "CORRECTAMT, " + "RESULT_CD AS " + "RESULTCD, "
                    + "OVERPAY_AMT AS " + "OVERPAYAMT, " + "UNDERPAY_AMT AS " + "UNDERPAYAMT, " + "OFFSET_AMT AS "
                    + "OFFSETAMT, " + "CLAIM_ID AS " + "CLAIMID, " + "CREATE_USER_ID AS " + "CREATEUSERID, "
                    + "CREATE_DT AS " + "CREATEDT, " + "UNIQUE_TRANS_ID AS " + "UNIQUETRANSID, " + "ARCHIVE_DT AS "
                    + "ARCHIVEDT, " + "SEQ_NUM AS " + "SEQNUM, " + "PROVIDER_ID AS " + "PROVIDERID, "
                    + "SERVICE_TYPE_CD AS " + "SERVICETYPECD, " + "COUNTY_CD AS " + "COUNTYCD, " + "INDV_ID AS "
                    + "INDVID, " + "AUTHORIZED_UNITS AS " + "AUTHORIZEDUNITS, " + "CHARGED_AMT AS " + "CHARGEDAMT, "
                    + "CORRECT_COUNTY_CD AS " + "CORRECTCOUNTYCD, " + "CORRECT_PAID_UNITS AS " + "CORRECTPAIDUNITS, "
                    + "PROCESS_SW AS " + "PROCESSSW, " + "CORRECT_CHARGED_AMT AS " + "CORRECTCHARGEDAMT, "
                    + "CORRECT_BILLED_UNITS AS " + "CORRECTBILLEDUNITS, " + "CORRECT_SERVICE_TYPE_CD AS "
                    + "CORRECTSERVICETYPECD, " + "BILLED_UNITS AS " + "BILLEDUNITS, " + "DELETE_SW AS "
                    + "DELETESW, " + "SERVICE_REQ_SEQ_NUM AS " + "SERVICEREQSEQNUM, " + "APPROPRIATION_YEAR_DT AS "
                    + "APPROPRIATIONYEARDT, " + "DEPT_PAY_PERCENTAGE AS " + "DEPTPAYPERCENTAGE, "
                    + "CORRECT_DEPT_PAY_PERCENTAGE AS " + "CORRECTDEPTPAYPERCENTAGE, " + "CONVERSION_SW AS "
                    + "CONVERSIONSW, " + "DISC_DISCOVERY_DT AS " + "DISCDISCOVERYDT, "
                    + "REFERRAL_COMMENTS_TXT AS " + "REFERRALCOMMENTSTXT," + "ABAWD_SW AS " + "ABAWDSW,"
                    + "PT_OVERPAY_AMT AS " + "PTOVERPAYAMT, " + "rowid from BV_DISCREPANCY D  " + "WHERE D.CASE_NUM = "
                    + params.getCaseNum() + "  AND D.CURRENT_IND = 'P' AND D.TYPE_CD = 'SY' AND D.PROCESS_SW = 'N' AND"
                    + " D.RESULT_CD = 'OP' AND D.DELETE_SW = 'N' AND NOT EXISTS (SELECT 1 FROM BV_DISCREPANCY V  "
                    + "WHERE D.CASE_NUM = V.CASE_NUM AND V.CURRENT_IND = 'A' AND V.EDG_NUM = D.EDG_NUM AND V.DELETE_SW = 'N'"
                    + "AND D.PERIOD_BEGIN_DT = V.PERIOD_BEGIN_DT AND V.TYPE_CD = 'SY' ) " + "ORDER BY D.EDG_NUM,D.PERIOD_BEGIN_DT ";

            List resultList = new ArrayList();

            // Values are inline, so the command runs without bind parameters.
            SQLCommand command = getSqlCommand(SQL);

            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator;

            cargoPopulator = new DefaultPropertyPopulator();

            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row map becomes a new cargo in EDG-then-period order.
            for (Map<String, Object> obj : results) {
                BvDiscrepancyCargo theObject = new BvDiscrepancyCargo();

                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            BvDiscrepancyCargo[] colrows = new BvDiscrepancyCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds reversed overpayment rows of a case with a positive overpay amount, using the
     * br-prefixed select and a single bound case number.
     */
    public BvDiscrepancyCargo[] findByCaseNumberOnly(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {

            // A row qualifies only if a pending, non-deleted ED_ELIGIBILITY record exists for its
            // case and EDG with a payment end date equal to the row's period end. It is excluded
            // when both an open BV_CLAIM (no end date) for its claim and indicator and a pending
            // discrepancy with the same end date exist together.
            String SQL = " select br.*, br.ROWID from BV_DISCREPANCY br where br.CASE_NUM = ?  and br.CURRENT_IND = 'R' and br.DELETE_SW = 'N' and "
                    + "br.RESULT_CD = 'OP' and br.OVERPAY_AMT > 0 and exists (select 1 from ED_ELIGIBILITY ed where ed.CASE_NUM = br.CASE_NUM and ed.CURRENT_ELIG_IND = 'P' and"
                    + " ed.DELETE_SW = 'N' and ed.EDG_NUM = br.EDG_NUM and ed.PAYMENT_END_DT = br.PERIOD_END_DT and not exists "
                    + "(select 1                from BV_CLAIM bc, BV_DISCREPANCY bp where bc.CLAIM_ID = br.CLAIM_ID and bc.CURRENT_IND = br.CURRENT_IND and"
                    + " bc.EFF_END_DT is null and bc.DELETE_SW = 'N' and bp.CASE_NUM = ed.CASE_NUM and bp.EDG_NUM = ed.EDG_NUM and bp.CURRENT_IND = 'P' and"
                    + " bp.DELETE_SW = 'N' and bp.PERIOD_END_DT = br.PERIOD_END_DT))";

            List<Object> params = new ArrayList<Object>();
            // The case number is bound as a Long to the single placeholder.
            params.add(Long.valueOf(claimParms.getCaseNum()));
            return getCargoArray(SQL, params, BvDiscrepancyCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     *
     * Finds unprocessed discrepancies by case, EDG, claim and current
     * indicator.
     *
     * @param maxRows
     * @param params
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByCaseEDGNumber(int maxRows, BvDiscrepancyCargo params)
            throws GenericRunTimeException {

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Criteria are case, EDG, claim, the char indicator and both switches 'N', ordered
            // ascending by begin date.
            map.put(CASE_NUM_COLUMN, params.getCaseNum());
            map.put(EDG_NUM_COLUMN, params.getEdgNum());
            map.put(CLAIM_ID_COLUMN, params.getClaimId());
            map.put(CURRENT_IND_COLUMN, params.getCurrentInd());
            map.put(DELETE_SW_COLUMN, 'N');
            map.put(PROCESS_SW_COLUMN, 'N');
            map.put("ORDER_BY_CLAUSE", "ORDER BY PERIOD_BEGIN_DT ASC");

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * <ul>
     * <li>This finder is used to get the Discrepancy Details In Same Period</li>
     * </ul>
     *
     * @param maxRows
     * @param params
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByDiscrepancyPeriod(int maxRows, BvDiscrepancyCargo params)
            throws GenericRunTimeException {

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();

            // The dates use equality, so only rows whose begin and end both exactly match the
            // cargo's period are returned. The type code is the one placeholder.
            clause.append(CASE_NUM_COLUMN + " = " + params.getCaseNum() + " AND "
                    + TYPE_CD_COLUMN + " = ?" + " AND "
                    + EDG_NUM_COLUMN + " = " + params.getEdgNum()
                    + " AND PERIOD_BEGIN_DT = " + DateFormatter.getDateForWhereClauseAnsi(params.getPeriodBeginDt())
                    + " AND PERIOD_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(params.getPeriodEndDt())
                    + " AND PROCESS_SW = 'N' AND DELETE_SW = 'N'");

            // The clause is printed through Debug before running, with the type code still shown
            // as "?".
            Debug.println(clause.toString());

            List<Object> sqlParams = new ArrayList<Object>();
            sqlParams.add(params.getTypeCd());

            return getWhereCargo(clause.toString(), sqlParams);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // findByDiscrepancyPeriod

    /**
     * FindBy Claim Number
     * 
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByClaimNum(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Returns all non-deleted rows of the claim, whatever their indicator or result.
            map.put(CLAIM_ID_COLUMN, claimParms.getClaimId());
            map.put(DELETE_SW_COLUMN, 'N');

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Map-based counterpart of findByEDBCCaseNumber: pending, unprocessed, non-deleted 'SY' 'OP'
     * rows of the case, ordered by EDG and begin date. The map carries no claim-id criterion.
     */
    public BvDiscrepancyCargo[] findByEDBCCaseNumforDriver(int maxRows, BvDiscrepancyCargo params)
            throws GenericRunTimeException {

        Map map = new HashMap<String, Object>();
        try {
            // The raw map mixes value types: the case number from the cargo, Characters for the
            // indicator and switches, and Strings for the type and result codes.
            map.put(CASE_NUM_COLUMN, params.getCaseNum());
            map.put(CURRENT_IND_COLUMN, 'P');
            map.put(TYPE_CD_COLUMN, "SY");
            map.put(PROCESS_SW_COLUMN, 'N');
            map.put(RESULT_CD_COLUMN, "OP");
            map.put(DELETE_SW_COLUMN, 'N');
            map.put("ORDER_BY_CLAUSE", " ORDER BY EDG_NUM,PERIOD_BEGIN_DT");
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns every row of the claim through getAll with only the claim-id criterion.
     */
    public BvDiscrepancyCargo[] findClaimsByClaimID(int maxRows, BvDiscrepancyCargo params)
            throws GenericRunTimeException {

        StringBuffer readyWhereClause = new StringBuffer();

        try {
            Map map = new HashMap<String, Object>();

            map.put(CLAIM_ID_COLUMN, params.getClaimId());
            // Calls getAll directly instead of getReturnCargo, with the same copy-to-array steps.
            Collection coll = getAll(map);
            BvDiscrepancyCargo[] colrows = new BvDiscrepancyCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            // CheckedApplicationException is caught before the general Exception; both branches
            // wrap the error the same way.
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * FindBy Claim Number For Claim Notice.
     * 
     * @param maxRows
     * @param claimParms
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByClaimIdForClaimNotice(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {
        try {

            // Same statement as findByClaimId, except that it takes indicator 'A' rows instead of
            // 'R' and qualifies every column with the alias a.
            String SQL = "select  " + "CASE_NUM AS " + "CASENUM, " + "TYPE_CD AS " + "TYPECD, " + "EDG_NUM AS "
                    + "EDGNUM, " + "PERIOD_BEGIN_DT AS " + "PERIODBEGINDT, " + "CURRENT_IND AS " + "CURRENTIND, "
                    + "HISTORY_SEQ AS " + "HISTORYSEQ, " + "EDG_TRACE_ID AS " + "EDGTRACEID, " + "BENEFIT_NUM AS "
                    + "BENEFITNUM, " + "TYPE_OF_ASSISTANCE_CD AS " + "TYPEOFASSISTANCECD, " + "PERIOD_END_DT AS "
                    + "PERIODENDDT, " + "ERROR_TYPE_CD AS " + "ERRORTYPECD, " + "SOURCE_CD AS " + "SOURCECD, "
                    + "REASON_CD AS " + "REASONCD, " + "IPV_TYPE_CD AS " + "IPVTYPECD, " + "ISSUANCE_AMT AS "
                    + "ISSUANCEAMT, " + "CORRECT_AMT AS " + "CORRECTAMT, " + "RESULT_CD AS " + "RESULTCD, "
                    + "OVERPAY_AMT AS " + "OVERPAYAMT, " + "UNDERPAY_AMT AS " + "UNDERPAYAMT, " + "OFFSET_AMT AS "
                    + "OFFSETAMT, " + "CLAIM_ID AS " + "CLAIMID, " + "CREATE_USER_ID AS " + "CREATEUSERID, "
                    + "CREATE_DT AS " + "CREATEDT, " + "UNIQUE_TRANS_ID AS " + "UNIQUETRANSID, " + "ARCHIVE_DT AS "
                    + "ARCHIVEDT, " + "SEQ_NUM AS " + "SEQNUM, " + "PROVIDER_ID AS " + "PROVIDERID, "
                    + "SERVICE_TYPE_CD AS " + "SERVICETYPECD, " + "COUNTY_CD AS " + "COUNTYCD, " + "INDV_ID AS "
                    + "INDVID, " + "AUTHORIZED_UNITS AS " + "AUTHORIZEDUNITS, " + "CHARGED_AMT AS " + "CHARGEDAMT, "
                    + "CORRECT_COUNTY_CD AS " + "CORRECTCOUNTYCD, " + "CORRECT_PAID_UNITS AS " + "CORRECTPAIDUNITS, "
                    + "PROCESS_SW AS " + "PROCESSSW, " + "CORRECT_CHARGED_AMT AS " + "CORRECTCHARGEDAMT, "
                    + "CORRECT_BILLED_UNITS AS " + "CORRECTBILLEDUNITS, " + "CORRECT_SERVICE_TYPE_CD AS "
                    + "CORRECTSERVICETYPECD, " + "BILLED_UNITS AS " + "BILLEDUNITS, " + "DELETE_SW AS " + "DELETESW, "
                    + "SERVICE_REQ_SEQ_NUM AS " + "SERVICEREQSEQNUM, " + "APPROPRIATION_YEAR_DT AS "
                    + "APPROPRIATIONYEARDT, " + "DEPT_PAY_PERCENTAGE AS " + "DEPTPAYPERCENTAGE, "
                    + "CORRECT_DEPT_PAY_PERCENTAGE AS " + "CORRECTDEPTPAYPERCENTAGE, " + "CONVERSION_SW AS "
                    + "CONVERSIONSW, " + "DISC_DISCOVERY_DT AS " + "DISCDISCOVERYDT, " + "REFERRAL_COMMENTS_TXT AS "
                    + "REFERRALCOMMENTSTXT," + "ABAWD_SW AS " + "ABAWDSW," + "PT_OVERPAY_AMT AS " + "PTOVERPAYAMT, "
                    + "rowid from BV_DISCREPANCY a WHERE  a.CLAIM_ID =  ?"
                    + " AND a.DELETE_SW = 'N' " + "AND a.CURRENT_IND = 'A' "
                    + "AND a.RESULT_CD = 'OP' ORDER BY a.PERIOD_BEGIN_DT, a.CREATE_DT DESC";

            List resultList = new ArrayList();

            ArrayList<Object> sqlParams = new ArrayList<Object>();
            // The claim id binds to the single placeholder.
            sqlParams.add(claimParms.getClaimId());
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL, sqlParams);

            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator;

            cargoPopulator = new DefaultPropertyPopulator();

            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Rows are copied into new cargos by the shared populator in begin-date order.
            for (Map<String, Object> obj : results) {
                BvDiscrepancyCargo theObject = new BvDiscrepancyCargo();

                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            BvDiscrepancyCargo[] colrows = new BvDiscrepancyCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the claim's active 'SY' overpayment rows whose ABAWD_SW is 'Y', ordered by begin
     * date and then newest creation first. The map has no DELETE_SW entry.
     */
    public BvDiscrepancyCargo[] findByAbawdClaimNumber(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(CLAIM_ID_COLUMN, claimParms.getClaimId());
            map.put(CURRENT_IND_COLUMN, "A");
            map.put(RESULT_CD_COLUMN, "OP");
            map.put(TYPE_CD_COLUMN, "SY");
            map.put(ABAWD_SW_COLUMN, "Y");
            map.put("ORDER_BY_CLAUSE", "ORDER BY PERIOD_BEGIN_DT, CREATE_DT DESC");

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns active 'SY' overpayment rows of the case with ABAWD_SW 'Y' lying within the period,
     * excluding the claim ids listed in the cargo's claim-id field.
     */
    public BvDiscrepancyCargo[] findByAbawdOpenClaims(int maxRows, BvDiscrepancyCargo claimParms)
            throws GenericRunTimeException {
        StringBuffer whereClause = new StringBuffer();
        try {
            whereClause.append(CASE_NUM_COLUMN).append(" = ")
                    .append(claimParms.getCaseNum());
            whereClause.append(" AND ").append(RESULT_CD_COLUMN).append(" = ")
                    .append("'OP' ");
            whereClause.append(" AND ").append(TYPE_CD_COLUMN)
                    .append(" = ").append("'SY' ");
            whereClause.append(" AND ").append(CURRENT_IND_COLUMN)
                    .append(" = ").append("'A' ");
            whereClause.append(" AND ").append(ABAWD_SW_COLUMN)
                    .append(" = ").append("'Y' ");
            whereClause.append(" AND ").append("PERIOD_BEGIN_DT")
                    .append(" >= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodBeginDt()));
            whereClause.append(" AND ").append("PERIOD_END_DT")
                    .append(" <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(claimParms.getPeriodEndDt()));
            List<Object> params = new ArrayList<Object>();
            // Under SQL NOT IN semantics, a row whose CLAIM_ID is NULL makes the comparison
            // unknown, so such rows are not returned.
            whereClause.append(" AND ").append(CLAIM_ID_COLUMN)
                    .append(" NOT IN ( ");
            // The claim-id field is read as a list. For example, "('C1','C2')" yields "NOT IN (
            // ?,? )" with C1 and C2 bound.
            appendInList(whereClause, params, claimParms.getClaimId());
            whereClause.append(" ) ");
            // The ORDER BY is placed inside the where text, and getWhereCargo appends it after the
            // select.
            whereClause.append(" ORDER BY PERIOD_BEGIN_DT, CREATE_DT DESC ");

            return getWhereCargo(whereClause.toString(), params);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * FindBy for CaseNumber AND EdgTraceId
     * 
     * @param maxRows
     * @param bdCargo
     * @return BvDiscrepancyCargo[]
     * @throws GenericRunTimeException
     */
    public BvDiscrepancyCargo[] findByCaseNumberEdgTraceId(int maxRows, BvDiscrepancyCargo bdCargo)
            throws GenericRunTimeException {

        try {

            // Case number and EDG trace id are concatenated without quotes; the assistance type is
            // fixed to 'TP01'.
            String clause = " (CASE_NUM = " + bdCargo.getCaseNum() + " AND  " + "EDG_TRACE_ID" + " = "
                    + bdCargo.getEdgTraceId() + " )" + " and " + "type_of_assistance_Cd" + "='"
                    + "TP01" + "'";

            Map<String, Object> map = new HashMap<String, Object>();
            // The clause goes in as READY_WHERE_CLAUSE, so getAll receives it as finished SQL.
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The discrepancies of the claim in the case's EDG not deleted: CASE_NUM = ?, EDG_NUM = ?, CLAIM_ID = ?, DELETE_SW = 'N',
     * by PERIOD_BEGIN_DT (values: case number, EDG number, claim id).
     */
    public BvDiscrepancyCargo[] getBvDiscrepancy(int maxRows, Long caseNum, Long edgNum, String claimId) throws GenericRunTimeException {
        try {
            // findWhere binds its trailing arguments positionally, so the argument order must
            // match the three placeholders: case, EDG, claim.
            return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND CLAIM_ID = ? AND DELETE_SW = 'N' ORDER BY PERIOD_BEGIN_DT", caseNum, edgNum, claimId);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The discrepancies of the claim not deleted: CLAIM_ID = ?, DELETE_SW = 'N', by PERIOD_BEGIN_DT (values: claim id).
     */
    public BvDiscrepancyCargo[] getBvDiscrepencyDetails(int maxRows, String claimId) throws GenericRunTimeException {
        try {
            // The claim id is the only value and fills the single placeholder.
            return findWhere("CLAIM_ID = ? AND DELETE_SW = 'N' ORDER BY PERIOD_BEGIN_DT", claimId);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

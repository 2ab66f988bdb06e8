package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBvClaimGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Claim finders over the claim view. Each builds SQL text and passes it to getReturnCargo under
 * the READY_WHERE_CLAUSE key. Caller text is either quote-doubled by quoteText or checked by
 * literalList before it is spliced in.
 */
public class VBvClaimDAO extends VBvClaimGenDAO {
    /**
     * One SQL literal: a single-quoted string whose embedded quotes are doubled, or an optionally
     * signed integer or decimal. 'O''Neil', 42 and -3.5 match; CO, 1e5 and .5 do not.
     */
    private static final String SQL_LITERAL = "(?:'(?:[^']|'')*'|[-+]?\\d+(?:\\.\\d+)?)";

    /**
     * A comma-separated list of one or more such literals, with spaces allowed around items and
     * commas. "'CO', 'OP'" matches. "" and "'CO'," do not, because at least one literal is needed
     * and a trailing comma leaves an empty item.
     */
    private static final Pattern SQL_LITERAL_LIST = Pattern
            .compile("\\s*" + SQL_LITERAL + "(?:\\s*,\\s*" + SQL_LITERAL + ")*\\s*");

    /**
     * Doubles each single quote so the value stays inside the surrounding '...' literal, so
     * O'Brien becomes O''Brien. String.valueOf turns null into the four letters null, so a null
     * value searches for the text 'null'.
     */
    private static String quoteText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Returns an IN list unchanged once it is proven to hold only literals. Null comes back as
     * null, which StringBuilder writes as the word null, giving IN (null).
     */
    private static String literalList(String values) {
        if (values == null) {
            return null;
        }
        // matches() needs the whole string to fit, so any trailing text after a valid list is
        // rejected rather than passed on. Inside the finders' try blocks this
        // IllegalArgumentException is rewrapped as GenericRunTimeException.
        if (!SQL_LITERAL_LIST.matcher(values).matches()) {
            throw new IllegalArgumentException("Invalid value list: " + values);
        }
        return values;
    }
    /**
     * Method findByCaseNumStatusCd
     *
     * @param maxRows
     * @param caseNum
     * @param statusCd
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByCaseNumStatusCd(int maxRows, long caseNum, String programCd, String statusCd)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // statusCd and programCd must already be quoted literal lists such as "'CO','OP'", not
            // bare codes. The closing parenthesis comes before ORDER BY, so any added condition
            // must go inside it.
            clause.append(new StringBuilder().append(" (T2_CASE_NUM = ").append(caseNum).append(" ")
                            .append("AND T1_STATUS_CD IN (").append(literalList(statusCd)).append(")").append(" AND ")
                            .append(" T1_CURRENT_IND = 'A' AND T1_PROGRAM_CD IN (").append(literalList(programCd)).append(") AND ")
                            .append(" T3_CURRENT_IND = 'A' AND T3_DELETE_SW = 'N' ")
                            .append(" AND ACTIVE_SW = 'Y' AND EFF_END_DT IS NULL AND T1_DELETE_SW = 'N'")
                            .append(" )ORDER BY T2_CASE_NUM DESC, T2_EDG_NUM DESC, T1_CLAIM_ID DESC").toString());
            // This logs the full clause, including the values spliced into it.
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByCaseNumStatusCd", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VBvClaimCargo[] findByEstablishmentDt(int maxRows, Timestamp beginDt, Timestamp endDt, String programCd)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // The status set is fixed to CO, CP, CR and OP. Only programCd comes from the caller,
            // and it is quote-doubled. BETWEEN includes both endpoint dates.
            clause.append(new StringBuilder().append(" (ESTABLISHMENT_DT BETWEEN ")
                            .append(DateHandler.getDateForWhereClauseAnsi(beginDt)).append(" AND ")
                            .append(DateHandler.getDateForWhereClauseAnsi(endDt)).append(" ")
                            .append(" AND T1_PROGRAM_CD = '").append(quoteText(programCd)).append("' ")
                            .append("AND DELINQUENCY_DT IS NULL ").append(" AND ")
                            .append(" T1_CURRENT_IND = 'A' AND T1_DELETE_SW = 'N' ")
                            .append(" AND T1_STATUS_CD IN ('CO', 'CP', 'CR', 'OP') ")
                            .append(" AND T3_CURRENT_IND = 'A' AND T3_DELETE_SW = 'N' ")
                            .append(" AND ACTIVE_SW = 'Y' AND EFF_END_DT IS NULL ) ")
                            .append(" ORDER BY T2_CASE_NUM DESC, T2_EDG_NUM DESC, T1_CLAIM_ID DESC ").toString());

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByEstablishmentDt", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByClaimIdPrgCd
     *
     * @param maxRows
     * @param vparam
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByClaimIdPrgCd(int maxRows, VBvClaimCargo vparam) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // vparam must be non-null. A null claim ID or program code from it is searched as the
            // text 'null'.
            clause.append(new StringBuilder().append(" T1_CLAIM_ID = '").append(quoteText(vparam.getT1ClaimId()))
                            .append("' AND T3_CURRENT_IND = 'A' ").append(" AND T1_STATUS_CD IN ")
                            .append("('CO', 'CP', 'CR', 'OP') AND ").append("T1_PROGRAM_CD = '")
                            .append(quoteText(vparam.getT1ProgramCd())).append("' ").append(" AND T3_DELETE_SW = 'N' AND ")
                            .append("T1_CURRENT_IND = 'A' AND ACTIVE_SW = 'Y' ").append(" AND T1_DELETE_SW = 'N'")
                            .append(" AND EFF_END_DT IS NULL ").toString());
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByClaimIdPrgCd", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByIndvId
     *
     * @param maxRows
     * @param currentInd
     * @param statusCd
     * @param outstandingBalAmt
     * @param indvId
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByIndvId(int maxRows, String currentInd, String statusCd, double outstandingBalAmt,
            String indvId) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // currentInd, statusCd and indvId must be quoted or numeric literal lists. The
            // individual is matched through BV_CLAIM_LIABLE_INDV with LIABLE_SW 'Y'. EXISTS does
            // not multiply rows, so several liable listed individuals still return a claim row
            // once. T3_CURRENT_IND must equal T1_CURRENT_IND and be either 'A' with ACTIVE_SW 'Y'
            // or 'R' with any ACTIVE_SW. The balance test is strictly greater and uses
            // Double.toString, so 0 is written as (0.0) and 1e7 as (1.0E7).
            clause.append(new StringBuilder().append(" T1_CURRENT_IND IN (").append(literalList(currentInd)).append(")")
                            .append(" AND T1_DELETE_SW = 'N'").append(" AND T1_STATUS_CD IN (").append(literalList(statusCd))
                            .append(")").append(" AND EFF_END_DT IS NULL")
                            .append(" AND T3_CURRENT_IND = T1_CURRENT_IND ").append(" AND T3_DELETE_SW = 'N' ")
                            .append(" AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') OR T3_CURRENT_IND = 'R')")
                            .append(" AND OUTSTANDING_BALANCE_AMT > (").append(outstandingBalAmt).append(")")
                            .append(" AND EXISTS (SELECT 1 FROM BV_CLAIM_LIABLE_INDV ")
                            .append(" WHERE CLAIM_ID = T1_CLAIM_ID").append(" AND INDV_ID IN (").append(literalList(indvId))
                            .append(")").append(" AND LIABLE_SW = 'Y')")
                            .append(" ORDER BY PRIORITY_NUM DESC, CREATION_DT, T1_CLAIM_ID, T1_CURRENT_IND ")
                            .toString());
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByIndvId", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByIndvIdTOA
     *
     * @param maxRows
     * @param currentInd
     * @param TOA
     * @param statusCd
     * @param outstandingBalAmt
     * @param indvId
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByIndvIdTOA(int maxRows, String currentInd, String TOA, String statusCd,
            double outstandingBalAmt, String indvId) throws GenericRunTimeException {
        // Delegates to the seven-argument overload with null as the last argument.
        return (findByIndvIdTOA(maxRows, currentInd, TOA, statusCd, outstandingBalAmt, indvId, null));

    }

    /**
     * Method findByCase
     *
     * @param maxRows
     * @param caseNum
     * @param statusCd
     * @param outstandingBalAmt
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByCase(int maxRows, long caseNum, String statusCd, double outstandingBalAmt)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // This clause begins with its own SELECT ... FROM V_BV_CLAIM CL. The correlated
            // subqueries below rely on the CL alias.
            StringBuffer clause = new StringBuffer("SELECT DISTINCT *  FROM V_BV_CLAIM CL");

            // A claim qualifies in one of two ways. It can be a non-provider claim on this case.
            // Or one of its liable individuals is active on this case in the claim's program and
            // is not also active in that program on another case.
            clause.append(new StringBuilder().append(" ((CL.T2_CASE_NUM = ").append(caseNum)
                            .append("  AND PROVIDER_ID IS NULL ) OR (CL.T1_CLAIM_ID IN")
                            .append("    (SELECT LI.CLAIM_ID FROM BV_CLAIM_LIABLE_INDV LI")
                            .append("     WHERE LIABLE_SW = 'Y' AND LI.INDV_ID IN")
                            .append("           (SELECT CI.T1_INDV_ID FROM V_DC_CASE_INDV_PROGRAM CI")
                            .append("             WHERE CI.T1_CASE_NUM = ").append(caseNum).append("")
                            .append("               AND ACTIVE_IN_CASE_SW = 'Y' AND CI.PROG_CD = CL.T1_PROGRAM_CD")
                            .append("               AND CI.T2_HIST_NAV_IND IN ('S', 'P') AND CI.T2_EFF_END_DT IS NULL")
                            .append("               AND NOT EXISTS ")
                            .append("             (SELECT 1 FROM V_DC_CASE_INDV_PROGRAM CI2")
                            .append("                     WHERE CI2.T1_INDV_ID = CI.T1_INDV_ID")
                            .append("                       AND CI2.T1_CASE_NUM != CI.T1_CASE_NUM")
                            .append("                       AND CI2.ACTIVE_IN_CASE_SW = 'Y'")
                            .append("                       AND CI2.T1_EFF_END_DT IS NULL")
                            .append("                       AND CI2.T2_EFF_END_DT IS NULL")
                            .append("                       AND CI2.PROG_CD = CI.PROG_CD ")
                            .append("                       AND CI2.T1_HIST_NAV_IND IN ('S', 'P')")
                            .append("                       AND CI2.T2_HIST_NAV_IND IN ('S', 'P'))))))")

                            .append(" AND T1_CURRENT_IND IN ('A', 'R') AND T1_DELETE_SW = 'N' ")
                            .append(" AND T1_STATUS_CD IN (").append(literalList(statusCd)).append(")")
                            .append(" AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND AND T3_DELETE_SW = 'N'")
                            .append(" AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') OR T3_CURRENT_IND = 'R')")
                            .append(" AND OUTSTANDING_BALANCE_AMT > (").append(outstandingBalAmt).append(")")
                            .append(" ORDER BY PRIORITY_NUM DESC, CREATION_DT, T1_CLAIM_ID, T1_CURRENT_IND")
                            .toString());

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByCase", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByEdg
     *
     * @param maxRows
     * @param edgNum
     * @param statusCd
     * @param outstandingBalAmt
     * @return VBvClaimCargo[]
     * @throws GenericRunTimeException
     */
    public VBvClaimCargo[] findByEdg(int maxRows, long edgNum, String statusCd, double outstandingBalAmt)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer("SELECT DISTINCT *  FROM V_BV_CLAIM CL");
            // This works like findByCase, but the case is the one allotted to edgNum in
            // ED_EDG_NUM_ALLOTMENT for the claim's program and type of assistance. That subquery
            // is compared with =, so it must yield at most one case number or the database raises
            // an error.
            clause.append(new StringBuilder().append(" ((CL.T2_EDG_NUM = ").append(edgNum)
                            .append(" AND PROVIDER_ID IS NULL ) OR (CL.T1_CLAIM_ID IN")
                            .append("        (SELECT LI.CLAIM_ID FROM BV_CLAIM_LIABLE_INDV LI ")
                            .append("          WHERE LIABLE_SW = 'Y' AND LI.INDV_ID IN\t")
                            .append("                (SELECT CI.T1_INDV_ID FROM V_DC_CASE_INDV_PROGRAM CI ")
                            .append("                  WHERE CI.T1_CASE_NUM =\t ")
                            .append("                        (SELECT EG.CASE_NUM FROM ED_EDG_NUM_ALLOTMENT EG\t")
                            .append("                          WHERE EG.EDG_NUM = ").append(edgNum).append("")
                            .append("                    AND EG.PROGRAM_CD = CI.PROG_CD ")
                            .append("                    AND EG.TYPE_OF_ASSISTANCE_CD = CL.T1_TYPE_OF_ASSISTANCE_CD) ")
                            .append("                    AND ACTIVE_IN_CASE_SW = 'Y' AND CI.PROG_CD = CL.T1_PROGRAM_CD ")
                            .append("                    AND CI.T2_HIST_NAV_IND IN ('S', 'P') AND CI.T2_EFF_END_DT IS NULL ")
                            .append("                    AND NOT EXISTS ")
                            .append("                  (SELECT 1 FROM V_DC_CASE_INDV_PROGRAM CI2 ")
                            .append("                          WHERE CI2.T1_INDV_ID = CI.T1_INDV_ID ")
                            .append("                            AND CI2.T1_CASE_NUM != CI.T1_CASE_NUM ")
                            .append("                            AND CI2.ACTIVE_IN_CASE_SW = 'Y' ")
                            .append("                            AND CI2.T1_EFF_END_DT IS NULL ")
                            .append("                            AND CI2.T2_EFF_END_DT IS NULL ")
                            .append("                            AND CI2.PROG_CD = CI.PROG_CD\t")
                            .append("                            AND CI2.T1_HIST_NAV_IND IN ('S', 'P') ")
                            .append("                            AND CI2.T2_HIST_NAV_IND IN ('S', 'P')))))) ")
                            .append("    AND T1_CURRENT_IND IN ('A', 'R')\tAND T1_DELETE_SW = 'N' ")
                            .append("    AND T1_STATUS_CD IN (").append(literalList(statusCd)).append(")")
                            .append("  AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND ")
                            .append("  AND T3_DELETE_SW = 'N'\t")
                            .append("  AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A') OR T3_CURRENT_IND = 'R') ")
                            .append("  AND OUTSTANDING_BALANCE_AMT > (").append(outstandingBalAmt).append(")")
                            .append("  ORDER BY PRIORITY_NUM DESC, CREATION_DT, T1_CLAIM_ID, T1_CURRENT_IND")
                            .toString());
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByEdg", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VBvClaimCargo[] findByProviderStatusCdCombination(int maxRows, long providerId, long caseNum, String statusCd,
            String claimId, long edgNum) throws GenericRunTimeException {
        // Unlike most finders, this builds a complete SELECT ... WHERE statement, starting with a
        // space.
        StringBuffer SQLString = new StringBuffer(" ");

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            SQLString.append("SELECT DISTINCT * FROM V_BV_CLAIM WHERE PROVIDER_ID = " + providerId);

            // Zero for caseNum or edgNum means no filter on that column. A null or empty claimId
            // or statusCd likewise adds no condition.
            if (caseNum != 0) {
                SQLString.append(" AND T2_CASE_NUM = " + caseNum);
            }

            if (edgNum != 0) {
                SQLString.append(" AND T2_EDG_NUM = " + edgNum);
            }

            if ((null != claimId) && !("".equalsIgnoreCase(claimId))) {
                SQLString.append(" AND T1_CLAIM_ID = '" + quoteText(claimId) + "'");
            }

            // The positive-balance condition is tied to statusCd, so without a status list
            // zero-balance claims are also returned.
            if ((null != statusCd) && !("".equalsIgnoreCase(statusCd))) {
                SQLString.append(" AND T1_STATUS_CD IN (" + literalList(statusCd) + ") AND OUTSTANDING_BALANCE_AMT > 0  ");
            }

            // Current indicator N is allowed here. For 'R' and 'N', ACTIVE_SW is not checked.
            SQLString.append(
                    " AND T1_CURRENT_IND IN ('A', 'R', 'N') AND T1_DELETE_SW = 'N'  AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND  AND T3_DELETE_SW = 'N' AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A')  OR T3_CURRENT_IND = 'R' OR T3_CURRENT_IND = 'N') ORDER BY PRIORITY_NUM DESC, CREATION_DT,  T1_CLAIM_ID, T1_CURRENT_IND");

            Debug.println(SQLString.toString());
            map.put("READY_WHERE_CLAUSE", SQLString.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByProviderStatusCdCombination", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public VBvClaimCargo[] findByCaseCombination(int maxRows, long caseNum, String statusCd, long indvId,
            String claimId, long edgNum) throws GenericRunTimeException {
        // Each fragment starts as a single space, so an absent filter still leaves valid spacing
        // when appended.
        StringBuffer appendEdgCaseNum = new StringBuffer(" ");
        StringBuffer statusCdStr = new StringBuffer(" ");
        StringBuffer indvStr = new StringBuffer(" ");
        long caseNumLocal = caseNum;

        // literalList runs before the try block, so a bad statusCd escapes as
        // IllegalArgumentException, not GenericRunTimeException.
        if ((null != statusCd) && !("".equalsIgnoreCase(statusCd))) {
            statusCdStr.append(" AND T1_STATUS_CD IN (" + literalList(statusCd) + ")   AND OUTSTANDING_BALANCE_AMT > 0  ");
        }

        // An individual filter disables the direct case-number match
        if (indvId != 0) {
            indvStr.append(" AND LI.INDV_ID = " + indvId);
            caseNumLocal = 0;
        }

        if ((null != claimId) && !("".equalsIgnoreCase(claimId))) {
            appendEdgCaseNum.append(" AND CL.T1_CLAIM_ID = '" + quoteText(claimId) + "'");
        }

        if (edgNum != 0) {
            appendEdgCaseNum.append(" AND T2_EDG_NUM = " + edgNum);
        }

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer("SELECT DISTINCT *  FROM V_BV_CLAIM CL");
            // caseNumLocal drives only the direct case match. The liable-individual subquery
            // always uses the caller's caseNum. With caseNum 0 and no indvId, the direct branch
            // looks for case number 0. The claim ID and EDG filters are ANDed after the OR group,
            // so they narrow both branches.
            clause.append(new StringBuilder().append(" ((CL.T2_CASE_NUM = ").append(caseNumLocal)
                            .append("  AND PROVIDER_ID IS NULL ) OR (CL.T1_CLAIM_ID IN")
                            .append("    (SELECT LI.CLAIM_ID FROM BV_CLAIM_LIABLE_INDV LI")
                            .append("     WHERE LIABLE_SW = 'Y' ").append(indvStr.toString())
                            .append("       AND LI.INDV_ID IN")
                            .append("           (SELECT CI.T1_INDV_ID FROM V_DC_CASE_INDV_PROGRAM CI")
                            .append("             WHERE CI.T1_CASE_NUM = ").append(caseNum).append("")
                            .append("               AND ACTIVE_IN_CASE_SW = 'Y' AND CI.PROG_CD = CL.T1_PROGRAM_CD")
                            .append("               AND CI.T2_HIST_NAV_IND IN ('S', 'P') AND CI.T2_EFF_END_DT IS NULL")
                            .append("               AND NOT EXISTS ")
                            .append("             (SELECT 1 FROM V_DC_CASE_INDV_PROGRAM CI2")
                            .append("                     WHERE CI2.T1_INDV_ID = CI.T1_INDV_ID")
                            .append("                       AND CI2.T1_CASE_NUM != CI.T1_CASE_NUM")
                            .append("                       AND CI2.ACTIVE_IN_CASE_SW = 'Y'")
                            .append("                       AND CI2.T1_EFF_END_DT IS NULL")
                            .append("                       AND CI2.T2_EFF_END_DT IS NULL")
                            .append("                       AND CI2.PROG_CD = CI.PROG_CD ")
                            .append("                       AND CI.T2_EFF_END_DT IS NOT NULL")
                            .append("                       AND CI2.T2_EFF_BEGIN_DT > CI.T2_EFF_END_DT")
                            .append("                       AND CI2.T1_HIST_NAV_IND IN ('S', 'P')")
                            .append("                       AND CI2.T2_HIST_NAV_IND IN ('S', 'P'))))))")
                            .append(appendEdgCaseNum.toString()).append(statusCdStr.toString())
                            .append(" AND T1_CURRENT_IND IN ('A', 'R', 'N') AND T1_DELETE_SW = 'N'  AND EFF_END_DT IS NULL AND T3_CURRENT_IND = T1_CURRENT_IND  AND T3_DELETE_SW = 'N' AND ((ACTIVE_SW = 'Y' AND T3_CURRENT_IND = 'A')  OR T3_CURRENT_IND = 'R' OR T3_CURRENT_IND = 'N') ORDER BY PRIORITY_NUM DESC, CREATION_DT,  T1_CLAIM_ID, T1_CURRENT_IND")
                            .toString());

            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return (this.getReturnCargo(map));
        } catch (Exception e) {
            Debug.println("Exception in VBvClaimDAO.findByCaseCombination", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

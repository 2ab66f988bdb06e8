/*
 * Adds two custom searches to the generated individual-eligibility DAO. Each builds a ready-made
 * SQL where clause as a string and places it in a map under READY_WHERE_CLAUSE. It then passes
 * that map through getReturnCargo to the inherited getAll, whose cargo collection comes back as an
 * array. Checked failures are rethrown as GenericRunTimeException, so callers see only unchecked
 * errors.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAlIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAlIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VAlIndvEligibilityDAO extends VAlIndvEligibilityGenDAO {

    /**
     * Copies the collection from getAll into an array sized to match; an empty result gives a
     * zero-length array, not null.
     */
    private VAlIndvEligibilityCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<VAlIndvEligibilityCargo> coll = getAll(map);
        VAlIndvEligibilityCargo[] colrows = new VAlIndvEligibilityCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * finds active eligibility records of open cases, filtered by program and assistance type, for individuals
     * who reach one of the checked ages in the month of the given date
     * 
     * @param maxRows
     * @param aCurrentDt - date whose month is checked
     * @return an Array of VAlIndvEligibility records
     * @throws GenericRunTimeException
     */
    public VAlIndvEligibilityCargo[] findByEligOpenCasePrg(int maxRows, String aCurrentDt) throws GenericRunTimeException {

        try {

            StringBuilder clause = new StringBuilder();
            // Each OR branch adds a fixed number of months to the birth date and compares only
            // month and year with the month of aCurrentDt. A person therefore matches in the month
            // they turn 3 months old or 1, 6, 16, 17, 18, 19, 21, 60 or 65 years old. For example,
            // 72 months after a birth in March lands in March six years later, and any day of that
            // March matches. The trailing conditions keep only open records and join the T1, T2
            // and T3 column groups on individual id, case number and trace id, newest case numbers
            // first.
            clause
                .append(" WHERE PROGRAM_CD IN ('MA','MC','ME','FS','TF') ")
                .append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' ")
                .append(" AND TYPE_OF_ASSISTANCE_CD IN ('TP01','TP09','TP13','TP21','TP22','TP43','TP44','G2UM','RAPC') ")
                .append(" AND (").append("TO_CHAR(ADD_MONTHS(DOB_DT,3),'MM/YYYY') = TO_CHAR(TO_DATE(").append(
                    DateFormatter.getDateForWhereClauseAnsi(aCurrentDt)).append(",'MM/YYYY'),'MM/YYYY') ").append(
                    " OR TO_CHAR(ADD_MONTHS(DOB_DT,12),'MM/YYYY') = TO_CHAR(TO_DATE(").append(
                    DateFormatter.getDateForWhereClauseAnsi(aCurrentDt)).append(",'MM/YYYY'),'MM/YYYY') ").append(
                    " OR TO_CHAR(ADD_MONTHS(DOB_DT,72),'MM/YYYY') = TO_CHAR(TO_DATE(").append(
                    DateFormatter.getDateForWhereClauseAnsi(aCurrentDt)).append(",'MM/YYYY'),'MM/YYYY') ").append(
                    " OR TO_CHAR(ADD_MONTHS(DOB_DT,192),'MM/YYYY') = TO_CHAR(TO_DATE(").append(
                    DateFormatter.getDateForWhereClauseAnsi(aCurrentDt)).append(",'MM/YYYY'),'MM/YYYY') ").append(
                    " OR TO_CHAR(ADD_MONTHS(DOB_DT,204),'MM/YYYY') = TO_CHAR(TO_DATE(").append(
                    DateFormatter.getDateForWhereClauseAnsi(aCurrentDt)).append(",'MM/YYYY'),'MM/YYYY') ").append(
                    " OR TO_CHAR(ADD_MONTHS(DOB_DT,216),'MM/YYYY') = TO_CHAR(TO_DATE(").append(
                    DateFormatter.getDateForWhereClauseAnsi(aCurrentDt)).append(",'MM/YYYY'),'MM/YYYY') ").append(
                    " OR TO_CHAR(ADD_MONTHS(DOB_DT,228),'MM/YYYY') = TO_CHAR(TO_DATE(").append(
                    DateFormatter.getDateForWhereClauseAnsi(aCurrentDt)).append(",'MM/YYYY'),'MM/YYYY') ").append(
                    " OR TO_CHAR(ADD_MONTHS(DOB_DT,252),'MM/YYYY') = TO_CHAR(TO_DATE(").append(
                    DateFormatter.getDateForWhereClauseAnsi(aCurrentDt)).append(",'MM/YYYY'),'MM/YYYY') ").append(
                    " OR TO_CHAR(ADD_MONTHS(DOB_DT,720),'MM/YYYY') = TO_CHAR(TO_DATE(").append(
                    DateFormatter.getDateForWhereClauseAnsi(aCurrentDt)).append(",'MM/YYYY'),'MM/YYYY') ").append(
                    " OR TO_CHAR(ADD_MONTHS(DOB_DT,780),'MM/YYYY') = TO_CHAR(TO_DATE(").append(
                    DateFormatter.getDateForWhereClauseAnsi(aCurrentDt)).append(",'MM/YYYY'),'MM/YYYY')) ").append(
                    " AND REC_END_DT IS NULL ").append(" AND T1_INDV_ID = T3_INDV_ID ").append(" AND T1_DELETE_SW = 'N' ").append(
                    " AND T2_DELETE_SW = 'N' ").append(" AND T2_CASE_NUM = T3_CASE_NUM ").append(
                    " AND T2_EDG_TRACE_ID = T3_EDG_TRACE_ID ").append(" ORDER BY T2_CASE_NUM DESC ");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);

        } catch (Exception e) {
            // Any exception, including runtime ones raised while building the clause, is logged at
            // debug level before being wrapped.
            EDBCLogger.debug(e.toString());
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * findByDisablitiyCasePrg(maxRow, cargo)
     * 
     * @param maxRows
     * @param cargo - only logged
     * @return an array of the records found
     * @throws GenericRunTimeException
     */
    public VAlIndvEligibilityCargo[] findByDisablitiyCasePrg(int maxRows, VAlIndvEligibilityCargo cargo) throws GenericRunTimeException {
        // maxRows and the cargo are only written to the debug output; neither shapes the query.
        Debug.println("findByDisablitiyCasePrg( maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try {
        
            // Selects open, active medical program records with a PS result and an EA or EC
            // participation status, excluding records flagged deleted on either side, newest case
            // numbers first. It takes no values from the arguments, so every call returns the same
            // set for the current data.
            String clause =
            " PROGRAM_CD IN ('MA','MC','ME') "
                + " AND  CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP'  "  
                + " AND ELIG_RSLT_CD = 'PS' AND PART_STATUS_CD IN ('EA','EC') " 
                + " AND REC_END_DT IS NULL AND T1_DELETE_SW = 'N' AND T2_DELETE_SW = 'N' ORDER BY T2_CASE_NUM DESC";
            map.put("READY_WHERE_CLAUSE", clause.toString());

        
        
          return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            // Only the checked exception from getAll is wrapped here; runtime exceptions pass
            // through unchanged.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

}

/*
 * Reads employment budget rows for one or more individuals through the inherited getAll and
 * returns them as arrays via getReturnCargo. Most finders pass a ready-made condition string under
 * READY_WHERE_CLAUSE, and several put their ORDER BY at the end of that string.
 * findByAllRecForIndvId instead passes a column key and a separate ORDER_BY_CLAUSE. Any exception
 * is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcEmpEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcEmpEmploymentBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VDcEmpEmploymentBudgetDAO extends VDcEmpEmploymentBudgetGenDAO {
    private VDcEmpEmploymentBudgetCargo[] getReturnCargo(Map<String, Object> map)
        throws Exception {
            Collection<VDcEmpEmploymentBudgetCargo> coll = getAll(map);
            VDcEmpEmploymentBudgetCargo[] colrows = new VDcEmpEmploymentBudgetCargo[coll
                    .size()];
            coll.toArray(colrows);

            return colrows;
        }

    /**
     * Splits on commas, trims each part, parses it as a long and rejoins the parts, so " 12, 34"
     * becomes "12,34". Any part that is not a number, including an empty input, throws
     * NumberFormatException. A trailing comma is dropped by split, so "12," gives "12".
     */
    private static String toIdList(String indvStr) {
        StringBuilder ids = new StringBuilder();
        for (String id : indvStr.split(",")) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(Long.parseLong(id.trim()));
        }
        return ids.toString();
    }

    /** Returns the individual's open wage budget records, newest effective date first.
    */
    public VDcEmpEmploymentBudgetCargo[] findByUITYPELIST(int maxRows,
        VDcEmpEmploymentBudgetCargo cargo) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<String, Object>();

            try {
                // Keeps only wage ('WG') rows whose effective and budget end dates are both open.
                // The trailing ORDER BY is part of the same text and puts the newest effective
                // begin date first.
                String sqlString =
                    " t1_indv_id = " + cargo.getT1IndvId()
                    + "  and  eff_end_dt is null "
                    + "and budget_end_dt is null "
                    + "and earned_income_type_cd ='WG' "
                    + " ORDER BY EFF_BEGIN_DT DESC ";
                map.put("READY_WHERE_CLAUSE", sqlString);

                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }


    /**
     * Returns the budget rows for the comma-separated individual ids held in the first list element.
     */
    public VDcEmpEmploymentBudgetCargo[] findByEmpRefMultiIndv(int maxRows,
        List aList) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<String, Object>();
            try {
                // The ids arrive as one comma-separated string in the list's first element. An
                // empty list or a non-String element throws, and the catch wraps the error.
                // Results are grouped by individual and employer sequence, with the newest budget
                // begin date first inside each group.
                String indvStr = (String)aList.get(0);
                StringBuffer buffSql = new StringBuffer();
                buffSql.append(" T1_INDV_ID IN (");
                buffSql.append(toIdList(indvStr));
                buffSql.append(" ) AND HIST_NAV_IND IN ('S' , 'P') ");
                buffSql.append(" ORDER BY T1_INDV_ID, T1_EMP_SEQ_NUM,  BUDGET_BEGIN_DT DESC ");

                map.put("READY_WHERE_CLAUSE", buffSql.toString());
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(),  e);
            }
        }

        /**
         * Gets all the records of EmpEmploymentBudget for the individual
         * sorted in descending order of EffBeginDt
         */
        public VDcEmpEmploymentBudgetCargo[] findByAllRecForIndvId(int maxRows,
            VDcEmpEmploymentBudgetCargo aAllRecCargo) throws GenericRunTimeException {
                Map<String, Object> map = new HashMap<String, Object>();
                try {
                    // Matches on the individual id column key with no date or history test, so
                    // every row for the individual is returned, including ended ones, ordered by
                    // descending effective begin date.
                    map.put("T1_INDV_ID", aAllRecCargo.getT1IndvId());
                    map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC");
                    return getReturnCargo(map);
                } catch (Exception e) {
                    throw new GenericRunTimeException(e.getMessage(), e);
                }
            }

    /** This method returns Current Row Employment Budget Details
     */
    public VDcEmpEmploymentBudgetCargo[] findByIndvIdCurRow(int maxRows,
        VDcEmpEmploymentBudgetCargo cargo) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<String, Object>();
            try {
                // Returns open rows plus rows whose effective end date falls on or before the
                // cargo's end date, as formatted by DateFormatter. Rows that end after that date
                // are excluded.
                String sqlString =
                    "  T1_INDV_ID = " + cargo.getT1IndvId() + " "
                    + " AND (EFF_END_DT IS NULL OR EFF_END_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
                    + ") ORDER BY EFF_BEGIN_DT DESC ";
                map.put("READY_WHERE_CLAUSE", sqlString);

                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * Returns the Earned income of the Given Citizen.  Only rows whose Budgeted
     * Amount is greater than "$0" and whose budget end date is open or not before
     * the given date are returned.
     */
    public VDcEmpEmploymentBudgetCargo[] findByIndvEarnedInc(int maxRows,
        VDcEmpEmploymentBudgetCargo aIndvEarnedIncCargo) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<String, Object>();

            try {
                // "> 0" excludes both zero and negative budgeted amounts. A row whose budget end
                // date equals the cargo's date is kept, because the test is ">=", and open rows
                // are always kept.
                String sqlString =
                    "  T1_INDV_ID = " + aIndvEarnedIncCargo.getT1IndvId()
                    + " AND BUDGETED_AMT > 0 "
                    + " AND (BUDGET_END_DT IS NULL OR BUDGET_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(aIndvEarnedIncCargo.getBudgetEndDt()) + ") ";

                map.put("READY_WHERE_CLAUSE", sqlString);

                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
}

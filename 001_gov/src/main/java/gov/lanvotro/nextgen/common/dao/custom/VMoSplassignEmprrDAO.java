/*
 * Ranks employees of an office by the number of rows matching the requested special assignment
 * types. Both finders build the assignment-type OR list the same way, run a grouped count over
 * V_MO_SPLASSIGN_EMPRR through a DAOSqlHelper command, and turn each returned row map into a cargo
 * with getSelectedRowFromResultSet. The second finder also limits employees to a comma-separated
 * id list, which toNumericList parses into numbers before it enters the SQL. Rows come back
 * highest count first, with ties broken by ascending CASE_COUNTER.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignEmprrCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoSplassignEmprrGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VMoSplassignEmprrDAO extends VMoSplassignEmprrGenDAO {

    /**
     * Maps one grouped result row into the cargo. The keys are the column aliases of the select in
     * the finders below, so renaming an alias there means changing it here too. SP_ENTITY_TYPE_CD
     * must be present, because toString is called on it.
     */
    public void getSelectedRowFromResultSet(VMoSplassignEmprrCargo row, Map<String, Object> rs) throws SQLException {

        Debug.println("In getSelectedRowFromResultSet");

        row.setSpEntityNum(((Long) rs.get("SP_ENTITY_NUM")));

        // the office number field carries the per-entity row count
        row.setOfficeNum(((Long) rs.get("COUNT")));

        row.setSpEntityTypeCd(rs.get("SP_ENTITY_TYPE_CD").toString());
        row.setCaseCounter(((Long) rs.get("CASE_COUNTER")));

    }


	 /**
     * Find employees of the specified office matching the given special needs.
     *
     * @param maxRows      the maximum number of rows.
     * @param officeNum    the office number
     * @param specialNeeds the special assignment type codes to match
     *
     * @return the matching cargo rows.
     *
     * @throws GenericRunTimeException   Cannot execute the query
     *
     */
    public VMoSplassignEmprrCargo[] findBySplNeedsAndOffice(int maxRows,
			long officeNum, List specialNeeds) throws GenericRunTimeException {

        try {

            StringBuffer whereClause = new StringBuffer();

            int needsSize = specialNeeds.size();

            // An empty list adds no filter, so every assignment type counts. A null list fails at
            // size() and surfaces as GenericRunTimeException.
            if (needsSize != 0) {

                whereClause = whereClause.append(" AND ( ");

                for (int i = 0; i < needsSize; i++) {
                    if (i != 0) {
                        whereClause = whereClause.append(" OR ");
                    }
                    // Single quotes are doubled so the code stays inside its SQL literal. For the
                    // list [AB, C'D], the clause becomes AND ( ( SP_ASSIGN_TYPE_CD = 'AB' ) OR (
                    // SP_ASSIGN_TYPE_CD = 'C''D' ) ).
                    whereClause = whereClause.append(" ( SP_ASSIGN_TYPE_CD = '").append(specialNeeds.get(i).toString().replace("'", "''")).append("' ) ");
                }
                whereClause = whereClause.append(")");
            }

            // SP_ENTITY_NUM = EMP_ID keeps only rows where the assigned entity is the employee on
            // that row. Grouping by entity and CASE_COUNTER makes COUNT the number of matching
            // rows per employee, so an employee with 3 matching rows sorts above one with 1.
            String querySql = "select CASE_COUNTER, SP_ENTITY_TYPE_CD, SP_ENTITY_NUM , count(*) as COUNT from V_MO_SPLASSIGN_EMPRR where SP_ENTITY_TYPE_CD = 'EM' and SP_ENTITY_NUM = EMP_ID and OFFICE_NUM = " + officeNum + whereClause.toString() + " group by (SP_ENTITY_TYPE_CD , SP_ENTITY_NUM,CASE_COUNTER) order by COUNT  desc ,CASE_COUNTER ";

            List<VMoSplassignEmprrCargo> resultList = new ArrayList<VMoSplassignEmprrCargo>();

            // Using the sql commands
           
	            DAOSqlHelper da = new DAOSqlHelper();
	            SQLCommand command = da.getSqlCommand(getDataSource(), querySql);
	            // Each element of the result list is one row, held as a map from column name to
	            // value.
	            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	
	            for (Map<String, Object> rs : results) {
	                VMoSplassignEmprrCargo row = new VMoSplassignEmprrCargo();
	                getSelectedRowFromResultSet(row, rs);
	                resultList.add(row);
	            }
         

            VMoSplassignEmprrCargo[] colrows = new VMoSplassignEmprrCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public VMoSplassignEmprrCargo[] findBySplNeedsAndEmps(int maxRows,
			long officeNum, List specialNeeds, String emps) throws GenericRunTimeException {

        try {

            StringBuffer whereClause = new StringBuffer();

            int needsSize = specialNeeds.size();

            if (needsSize != 0) {

                whereClause = whereClause.append(" AND ( ");

                for (int i = 0; i < needsSize; i++) {
                    if (i != 0) {
                        whereClause = whereClause.append(" OR ");
                    }
                    whereClause = whereClause.append(" ( SP_ASSIGN_TYPE_CD = '").append(specialNeeds.get(i).toString().replace("'", "''")).append("' ) ");
                }
                whereClause = whereClause.append(")");
            }


            // Same query as findBySplNeedsAndOffice, plus an IN list of employee ids.
            // toNumericList throws on any non-numeric id, so only numbers reach the IN list.
            String querySql= new StringBuilder().append("select CASE_COUNTER, SP_ENTITY_TYPE_CD, SP_ENTITY_NUM , count(*) AS COUNT from V_MO_SPLASSIGN_EMPRR where SP_ENTITY_TYPE_CD = 'EM' and SP_ENTITY_NUM = EMP_ID and OFFICE_NUM = ").append(officeNum).append(whereClause.toString()).append(" and SP_ENTITY_NUM in ( ").append(toNumericList(emps)).append(" ) ")
            .append(" group by (SP_ENTITY_TYPE_CD , SP_ENTITY_NUM,CASE_COUNTER) order by COUNT desc ,CASE_COUNTER ").toString();

            List<VMoSplassignEmprrCargo> resultList = new ArrayList<VMoSplassignEmprrCargo>();

            // Using the sql commands
           
	            DAOSqlHelper da = new DAOSqlHelper();
	            SQLCommand command = da.getSqlCommand(getDataSource(), querySql);
	            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	
	            for (Map<String, Object> rs : results) {
	                VMoSplassignEmprrCargo row = new VMoSplassignEmprrCargo();
	                getSelectedRowFromResultSet(row, rs);
	                resultList.add(row);
	            }
         

            VMoSplassignEmprrCargo[] colrows = new VMoSplassignEmprrCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Splits on commas, trims each token, re-renders it as a long and joins with ', '; for ' 12,7
     * , 3' the result is '12, 7, 3'. Trailing empty tokens are dropped by split, so '1,2,' yields
     * '1, 2'. An empty string, a leading comma or a non-numeric token throws
     * NumberFormatException, and a null input throws NullPointerException.
     */
    private static String toNumericList(String values) {
        StringBuilder list = new StringBuilder();
        for (String token : values.split(",")) {
            if (list.length() > 0) {
                list.append(", ");
            }
            list.append(Long.parseLong(token.trim()));
        }
        return list.toString();
    }


}

/*
 * Ranks units of an office by the number of rows matching the requested special assignment types,
 * counting rows of V_MO_SPLASSIGN_UNITOFFICES where both office numbers equal the given office.
 * The finder builds the assignment-type OR list, runs the grouped query through a DAOSqlHelper
 * command, and maps each row map to a cargo with getSelectedRowFromResultSet.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignUnitofficesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoSplassignUnitofficesGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VMoSplassignUnitofficesDAO extends VMoSplassignUnitofficesGenDAO {
	/**
	 * The keys match the aliases of the grouped select in findBySplNeedsAndOffice.
	 * SP_ENTITY_TYPE_CD must be non-null, because toString is called on it.
	 */
	public void getSelectedRowFromResultSet(VMoSplassignUnitofficesCargo row,
			Map<String, Object> rs) throws SQLException {


		row.setSpEntityNum(((Long) rs.get("SP_ENTITY_NUM")));

		// the T2 office number field carries the per-entity row count
		row.setT2OfficeNum(((Long) rs.get("COUNT")));

		row.setSpEntityTypeCd(rs.get("SP_ENTITY_TYPE_CD").toString());
		row.setCaseCounter((Long) rs.get("CASE_COUNTER"));

	}

	public VMoSplassignUnitofficesCargo[] findBySplNeedsAndOffice(int maxRows,
			long officeNum, List specialNeeds) throws GenericRunTimeException {

		try {

			StringBuffer whereClause = new StringBuffer();

			int needsSize = specialNeeds.size();

			// An empty list adds no type filter; otherwise quotes in each code are doubled, as in
			// the employee version.
			if (needsSize != 0) {

				whereClause = whereClause.append(" AND ( ");

				for (int i = 0; i < needsSize; i++) {
					if (i != 0) {
						whereClause = whereClause.append(" OR ");
					}
					whereClause = whereClause
							.append(" ( SP_ASSIGN_TYPE_CD = '").append(
									specialNeeds.get(i).toString().replace("'", "''")).append(
									"' ) ");
				}
				whereClause = whereClause.append(")");
			}




			// T1_OFFICE_NUM = T2_OFFICE_NUM keeps only unit rows whose two office numbers agree,
			// both being the requested office. Ordering by count(*) descending, then CASE_COUNTER,
			// puts the unit with the most matching rows first.
			String querySql = "select CASE_COUNTER, SP_ENTITY_TYPE_CD, SP_ENTITY_NUM , count(*) as COUNT from V_MO_SPLASSIGN_UNITOFFICES where SP_ENTITY_TYPE_CD = 'UN' and T1_OFFICE_NUM = " + officeNum + " and T1_OFFICE_NUM = T2_OFFICE_NUM  " + whereClause.toString() + "group by SP_ENTITY_TYPE_CD , SP_ENTITY_NUM, CASE_COUNTER order by count(*) desc,CASE_COUNTER ";
			List<VMoSplassignUnitofficesCargo> resultList = new ArrayList<VMoSplassignUnitofficesCargo>();
			// Using the sql commands
			
            DAOSqlHelper daosqlHelper = new DAOSqlHelper();
            SQLCommand command = daosqlHelper.getSqlCommand(getDataSource(), querySql);
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
                    .execute();

            for (Map<String, Object> rs : results) {
                VMoSplassignUnitofficesCargo row = new VMoSplassignUnitofficesCargo();
                getSelectedRowFromResultSet(row, rs);
                resultList.add(row);
            }



			VMoSplassignUnitofficesCargo[] colrows = new VMoSplassignUnitofficesCargo[resultList
					.size()];
			resultList.toArray(colrows);



			return colrows;

		} catch (Exception e) {
			// Any failure, including a null list or a row map missing SP_ENTITY_TYPE_CD, is
			// rethrown as GenericRunTimeException with its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}




}

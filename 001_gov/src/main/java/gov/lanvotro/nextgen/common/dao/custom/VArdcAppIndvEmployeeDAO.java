/*
 * Finds the open, case-less applications for which one employee is assigned. findByEmpId builds a
 * select on the V_ARDC_APP_INDV_EMPLOYEE view, runs it through DAOSqlHelper and copies each result
 * map into a new cargo with ObjectPopulator, keeping at most maxRows rows.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VArdcAppIndvEmployeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VArdcAppIndvEmployeeGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VArdcAppIndvEmployeeDAO extends VArdcAppIndvEmployeeGenDAO {

	public VArdcAppIndvEmployeeCargo[] findByEmpId(final int maxRows, final VArdcAppIndvEmployeeCargo cargo)
			throws GenericRunTimeException {
		try {
			
			String SELECT_SQL = "SELECT DISTINCT PROGRAM_CD, T4_APP_NUM, APPLICATION_STATUS_CD, LAST_NAME, FIRST_NAME, MID_NAME, SUFX_NAME"
					+ " FROM V_ARDC_APP_INDV_EMPLOYEE";
					
			// Keeps only head-of-household rows, open assignments (no ASSIGN_END_DT) and
			// applications with no case number yet, sorted by app num and then program. The
			// employee id is written into the text, not bound.
			StringBuilder whereClause = new StringBuilder().append(SELECT_SQL)
					.append(" WHERE T4_EMP_ID =").append(cargo.getT4EmpId())
					.append(" AND HEAD_OF_HOUSEHOLD_SW = 'Y' ")
					.append(" AND ASSIGN_END_DT IS NULL")
					.append(" AND CASE_NUM IS NULL")
					.append(" ORDER BY T4_APP_NUM,PROGRAM_CD");
			
			DAOSqlHelper daoHelper = new DAOSqlHelper();
			SQLCommand command = daoHelper.getSqlCommand(getDataSource(), whereClause.toString());

			Collection<Map<String, Object>> results = command.execute();

			List<VArdcAppIndvEmployeeCargo> resultList = new ArrayList<VArdcAppIndvEmployeeCargo>();
		
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				// A maxRows of zero or less means no limit.
				if (maxRows > 0 && resultList.size() >= maxRows) {
					break;
				}
				VArdcAppIndvEmployeeCargo newCargo = new VArdcAppIndvEmployeeCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			VArdcAppIndvEmployeeCargo[] colrows = new VArdcAppIndvEmployeeCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

}

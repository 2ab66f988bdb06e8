/*
 * Reads and updates per-employee counter rows in MO_EMP_RR_COUNTER, using the inherited generated
 * DAO for simple lookups and hand-written SQL for the rest. The finders turn result rows into
 * MoEmpRrCounterCargo arrays. The update methods either overwrite one counter from a cargo or move
 * CASE_COUNTER up or down by one. Each update treats zero affected rows as a failure. Checked
 * exceptions from the persistence layer reach callers only as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmpRrCounterGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoEmpRrCounterDAO extends MoEmpRrCounterGenDAO {
	/**
	 * private getReturnCargo Method
	 * 
	 * @param map
	 * @return MoEmpRrCounterCargo[]
	 */

	private MoEmpRrCounterCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		// Copies whatever the inherited getAll returns into an array of exactly that size, so no
		// matches yields a zero-length array, not null.
		Collection<MoEmpRrCounterCargo> coll = getAll(map);
		MoEmpRrCounterCargo[] colrows = new MoEmpRrCounterCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	public MoEmpRrCounterCargo[] findByNextEmp(int maxRows, long unitNum) throws GenericRunTimeException {
		
		try {
			// The join keeps counter rows whose employee has no EFF_END_DT, belongs to the given
			// unit and has a non-null ALERTS_COUNTER. Ascending order puts the smallest
			// ALERTS_COUNTER first, so with counters 2, 0 and 5 the row with 0 is element zero.
			String sqlString = "SELECT A.* , A.rowid FROM MO_EMP_RR_COUNTER A,MO_EMPLOYEES B WHERE A.EMP_ID =B.EMP_ID AND B.EFF_END_DT IS NULL AND B.UNIT_NUM = ? AND ALERTS_COUNTER  IS NOT NULL ORDER BY ALERTS_COUNTER ASC";
			
			List<Object> params = new ArrayList<>();
			params.add(unitNum);
			
			// The command's execute returns each selected row as a map keyed by column name, which
			// the loop below turns into cargo objects.
			SQLCommand command = getSqlCommandForUpdate(sqlString,params);
			
			Collection<Map<String, Object>> results = command.execute();
			List<MoEmpRrCounterCargo> resultList = new ArrayList<>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			MoEmpRrCounterCargo newCargo;

			for (Map<String, Object> result: results) {
				newCargo = new MoEmpRrCounterCargo();
				// The CargoPropertyMapper set on cargoPopulator decides how each column key in the
				// row map lands on a cargo property.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				
				resultList.add(newCargo);
			}
			
			MoEmpRrCounterCargo[] colrows = new MoEmpRrCounterCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			// Wraps the checked exception and keeps it as the cause, so callers catch only the
			// runtime type.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	public MoEmpRrCounterCargo[] findByEmpId(int maxRows, long empId) throws GenericRunTimeException {
		try {

			// map for data
			Map<String, Object> map = new HashMap<>();
			map.put("EMP_ID", empId);

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public boolean updateCaseCounter(int maxRows, MoEmpRrCounterCargo cargo) throws GenericRunTimeException {
		int rowCount = 0;
		try {
			// Sets CASE_COUNTER to the value carried in the cargo and stamps the update date and
			// user; the parameters are added in placeholder order.
			final String UPDATE_ASSIGN_SQL = "UPDATE MO_EMP_RR_COUNTER SET CASE_COUNTER = ?, UPDATE_DT=?,UPDATE_USER_ID=? WHERE EMP_ID=? ";
			List<Object> params = new ArrayList<>();			
			params.add(cargo.getCaseCounter());
			params.add(cargo.getUpdateDt());
			params.add(cargo.getUpdateUserId());
			params.add(cargo.getEmpId());

			SQLCommand command = getSqlCommandForUpdate( UPDATE_ASSIGN_SQL, params);
			
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			
			if (results != null) {
				// The affected-row count comes back in the first result map under the RESULTS key.
				rowCount = ((BigDecimal)results.get(0).get("RESULTS")).intValue();
			}
			// Zero rows means no counter row exists for that EMP_ID. The exception thrown here is
			// caught by the catch below and wrapped again.
			if (rowCount == 0) {
				throw new GenericRunTimeException("No Records updated");
			}
			return true;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same pattern as updateCaseCounter, but writes APP_COUNTER. It builds its SQLCommand directly
	 * from ApplicationConnectionFactory and SQLUpdate.
	 */
	public boolean updateAppCounter(int maxRows, MoEmpRrCounterCargo cargo) throws GenericRunTimeException {
		Debug.println("updateAssignmentDetails maxRows= " + maxRows + " cargo=" + cargo);
		int rowCount = 0;
		try {
			final String UPDATE_ASSIGN_SQL = "UPDATE MO_EMP_RR_COUNTER SET APP_COUNTER = ?, UPDATE_DT=?,UPDATE_USER_ID=? WHERE EMP_ID=? ";
			List<Object> params = new ArrayList<>();
			params.add(cargo.getAppCounter());
			params.add(cargo.getUpdateDt());
			params.add(cargo.getUpdateUserId());
			params.add(cargo.getEmpId());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),	UPDATE_ASSIGN_SQL, params);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			
			if (results != null) {
				rowCount = ((Integer) results.get(0).get("RESULTS")).intValue();
			}
			if (rowCount == 0) {
				throw new GenericRunTimeException("No Records updated");
			}
			return true;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	public boolean updateRRCounter(int maxRows, long empId, boolean increment) throws GenericRunTimeException {
		Debug.println("updateRRCounter empId: " + empId);

		try {
			final String UPDATE_ASSIGN_SQL;

			// The change is computed inside the UPDATE from the stored value, not from a cargo
			// read earlier, so 3 becomes 4 when increment is true and 2 when it is false.
			if (increment) {
				UPDATE_ASSIGN_SQL = "UPDATE MO_EMP_RR_COUNTER SET CASE_COUNTER = CASE_COUNTER + 1  WHERE EMP_ID=? ";
			} else {
				UPDATE_ASSIGN_SQL = "UPDATE MO_EMP_RR_COUNTER SET CASE_COUNTER = CASE_COUNTER - 1  WHERE EMP_ID=? ";
			}

			ArrayList<Object> params = new ArrayList<>();
			params.add(empId);
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(),	UPDATE_ASSIGN_SQL, params);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			int rowCount = 0;
			// Reads the affected-row count from RESULTS; a count of zero is turned into an
			// exception as in the other updates.
			Integer i = (Integer) results.get(0).get("RESULTS");
			rowCount = i.intValue();
			if (rowCount == 0) {
				throw new GenericRunTimeException("No Records updated");
			}
			return true;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

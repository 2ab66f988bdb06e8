/*
 * Custom SQL for the IN_SOLQ_PHIST table on top of the generated DAO. A lookup passes the cargo's
 * IN_SOLQ_SEQ_NUM to the inherited getAll and copies the matches into an array. Two deletes remove
 * either every row created up to the current timestamp or every row for one sequence number. Each
 * delete puts the first result map's RESULTS value into the cargo's rowid and returns that same
 * cargo, and each method wraps failures in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqPhistCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSolqPhistGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InSolqPhistDAO extends InSolqPhistGenDAO {

	public InSolqPhistCargo[] findByPhistIndvId(int maxRows, InSolqPhistCargo inSolqPhistCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();

		try {
			// The criteria hold only the sequence number, so every row for that number is
			// returned; when none match, the array is empty.
			map.put("IN_SOLQ_SEQ_NUM", inSolqPhistCargo.getInSolqSeqNum());
			Collection<InSolqPhistCargo> coll = getAll(map);          
			InSolqPhistCargo[] colrows = new InSolqPhistCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public InSolqPhistCargo findByPurgeAllRecords(int maxRows, InSolqPhistCargo cargo) throws GenericRunTimeException {


		try {
			String PURGE_SQL =" DELETE FROM IN_SOLQ_PHIST "
					+ "WHERE CREATE_DT <= CURRENT_TIMESTAMP"; 
			SQLCommand command = getSqlCommandForUpdate(PURGE_SQL, new ArrayList<>());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			BigDecimal rows = (BigDecimal) results.get(0).get("RESULTS");		
			cargo.setRowid(rows.toString());;

			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InSolqPhistCargo findByPurgeAllRecordsbyUser(int maxRows,
			InSolqPhistCargo cargo) throws GenericRunTimeException {
		try {
			String PURGE_SQL =" DELETE FROM IN_SOLQ_PHIST "
					+ "WHERE IN_SOLQ_SEQ_NUM = " + cargo.getInSolqSeqNum();
			SQLCommand command = getSqlCommandForUpdate(PURGE_SQL, new ArrayList<>());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			// RESULTS must come back as an Integer here, and at least one map must be returned, or
			// the cast or get(0) throws inside the try.
			Integer rows = (Integer) results.get(0).get("RESULTS");		
			cargo.setRowid(rows.toString());;

			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

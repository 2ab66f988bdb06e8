/*
 * Custom SQL for the IN_SOLQ_XREF table on top of the generated DAO. A lookup passes the cargo's
 * IN_SOLQ_SEQ_NUM as the only criterion to the inherited getAll and returns the matches as an
 * array. Two deletes go through the update form of the SQL command. One removes every row created
 * up to the current timestamp, the other every row for one sequence number. Both store the first
 * result map's RESULTS value in the cargo's rowid, and all failures become
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.Command;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqXrefCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSolqXrefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InSolqXrefDAO extends InSolqXrefGenDAO {

	public InSolqXrefCargo[] findByXrefIndvId(int maxRows, InSolqXrefCargo inSolqXrefCargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();

		try {
			// Only the sequence number filters the lookup; with no matching rows the returned
			// array has length zero.
			map.put("IN_SOLQ_SEQ_NUM", inSolqXrefCargo.getInSolqSeqNum());

			Collection<InSolqXrefCargo> coll = getAll(map);
			InSolqXrefCargo[] colrows = new InSolqXrefCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InSolqXrefCargo findByPurgeAllRecords(int maxRows, InSolqXrefCargo cargo)
			throws GenericRunTimeException {
		try {
			String PURGE_SQL = " DELETE FROM IN_SOLQ_XREF " + "WHERE CREATE_DT <= CURRENT_TIMESTAMP ";
			Command command = getSqlCommandForUpdate(PURGE_SQL, new ArrayList<>());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			// The first result map must exist and hold a BigDecimal under RESULTS; otherwise the
			// cast or get(0) throws and is wrapped.
			BigDecimal rows = (BigDecimal) results.get(0).get("RESULTS");
			cargo.setRowid(rows.toString());
			;
			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InSolqXrefCargo findByPurgeAllRecordsbyUser(int maxRows, InSolqXrefCargo cargo)
			throws GenericRunTimeException {
		try {
			// The sequence number is concatenated into the text, so 7 yields "WHERE
			// IN_SOLQ_SEQ_NUM = 7". RESULTS is then read as an Integer, not as a BigDecimal.
			String PURGE_SQL = " DELETE FROM IN_SOLQ_XREF " + "WHERE IN_SOLQ_SEQ_NUM = " + cargo.getInSolqSeqNum();
			Command command = getSqlCommandForUpdate(PURGE_SQL, new ArrayList<>());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			Integer rows = (Integer) results.get(0).get("RESULTS");
			cargo.setRowid(rows.toString());
			;
			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

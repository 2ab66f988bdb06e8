/*
 * Custom SQL for the IN_SOLQ_MBC table, added to the generated DAO. One method looks up all rows
 * for an IN_SOLQ_SEQ_NUM through the inherited getAll and returns them as an array. Two others
 * DELETE rows, either every row created up to the current timestamp or every row for one sequence
 * number. The deletes write the RESULTS value of the first returned map into the passed cargo's
 * rowid as a string and return that cargo. Every exception becomes a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqMbcCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSolqMbcGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InSolqMbcDAO extends InSolqMbcGenDAO {

	public InSolqMbcCargo[] findByMbcIndvId(int maxRows, InSolqMbcCargo inSolqMbcCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();

		try {

			// Only the sequence number goes into the criteria map. The array is sized from the
			// returned collection, so when nothing matches the result is an empty array.
			map.put("IN_SOLQ_SEQ_NUM", inSolqMbcCargo.getInSolqSeqNum());

			Collection<InSolqMbcCargo> coll = getAll(map);          
			InSolqMbcCargo[] colrows = new InSolqMbcCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InSolqMbcCargo findByPurgeAllRecords(int maxRows, InSolqMbcCargo cargo) throws GenericRunTimeException {


		try {
			String PURGE_SQL =" DELETE FROM IN_SOLQ_MBC "
					+ "WHERE CREATE_DT <= CURRENT_TIMESTAMP "; 
			SQLCommand command = getSqlCommandForUpdate(PURGE_SQL, new ArrayList<>());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			BigDecimal rows = (BigDecimal) results.get(0).get("RESULTS");		
			cargo.setRowid(rows.toString());;

			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InSolqMbcCargo findByPurgeAllRecordsbyUser(int maxRows,
			InSolqMbcCargo cargo) throws GenericRunTimeException {
		try {
			String PURGE_SQL =" DELETE FROM IN_SOLQ_MBC "
					+ "WHERE IN_SOLQ_SEQ_NUM = " + cargo.getInSolqSeqNum();
			SQLCommand command = getSqlCommandForUpdate(PURGE_SQL, new ArrayList<>());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			// This method reads RESULTS as an Integer, while the timestamp purge reads it as a
			// BigDecimal; a value of the other type throws ClassCastException, which is wrapped
			// below.
			Integer rows = (Integer) results.get(0).get("RESULTS");		
			cargo.setRowid(rows.toString());;

			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

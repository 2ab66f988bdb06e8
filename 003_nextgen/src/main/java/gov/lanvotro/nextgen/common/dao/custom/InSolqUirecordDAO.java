/*
 * Custom SQL for the IN_SOLQ_UIRECORD table, added to the generated DAO. Two lookups build a
 * criteria map for the inherited getAll and copy the matches into an array. One filters on
 * individual and sequence number; the other filters on the sequence number alone and adds a sort
 * order. Two deletes remove either every row created up to the current timestamp or every row for
 * one sequence number, and store the first result map's RESULTS value in the cargo's rowid. Any
 * exception is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.Command;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqUirecordCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSolqUirecordGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InSolqUirecordDAO extends InSolqUirecordGenDAO {

	public InSolqUirecordCargo[] findByUirecordIndvId(int maxRows, InSolqUirecordCargo inSolqUirecordCargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();

		try {

			// Both INDV_ID and IN_SOLQ_SEQ_NUM go into the criteria, so a row must match the
			// individual as well as the sequence number.
			map.put("INDV_ID", inSolqUirecordCargo.getIndvId());
			map.put("IN_SOLQ_SEQ_NUM", inSolqUirecordCargo.getInSolqSeqNum());

			Collection<InSolqUirecordCargo> coll = getAll(map);
			InSolqUirecordCargo[] colrows = new InSolqUirecordCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InSolqUirecordCargo findByPurgeAllRecords(int maxRows, InSolqUirecordCargo cargo)
			throws GenericRunTimeException {
		try {
			String PURGE_SQL = " DELETE FROM IN_SOLQ_UIRECORD " + "WHERE CREATE_DT <= CURRENT_TIMESTAMP ";
			// The purges here pass the SQL alone to getSqlCommand, not to the update form with a
			// parameter list. The result is still read as a list of maps whose first entry holds
			// RESULTS.
			Command command = getSqlCommand(PURGE_SQL);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			BigDecimal rows = (BigDecimal) results.get(0).get("RESULTS");
			cargo.setRowid(rows.toString());
			;
			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InSolqUirecordCargo findByPurgeAllRecordsbyUser(int maxRows, InSolqUirecordCargo cargo)
			throws GenericRunTimeException {
		try {
			String PURGE_SQL = " DELETE FROM IN_SOLQ_UIRECORD " + "WHERE IN_SOLQ_SEQ_NUM = " + cargo.getInSolqSeqNum();
			Command command = getSqlCommand(PURGE_SQL);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			// RESULTS is cast to Integer here and to BigDecimal in the timestamp purge. A missing
			// value makes toString throw, and that failure is wrapped like any other.
			Integer rows = (Integer) results.get(0).get("RESULTS");
			cargo.setRowid(rows.toString());
			;
			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public InSolqUirecordCargo[] findByUirecordIndvIdSeqNum(int maxRows, InSolqUirecordCargo inSolqUirecordCargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();

		try {

			map.put("IN_SOLQ_SEQ_NUM", inSolqUirecordCargo.getInSolqSeqNum());
			// The ORDER_BY_CLAUSE entry travels in the same map as the filter. It sorts the newest
			// CREATE_DT first and breaks ties by the latest UI_START_DT.
			map.put("ORDER_BY_CLAUSE"," ORDER BY CREATE_DT DESC, UI_START_DT DESC");

			Collection<InSolqUirecordCargo> coll = getAll(map);
			InSolqUirecordCargo[] colrows = new InSolqUirecordCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}

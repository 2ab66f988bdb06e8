/*
 * Queries DC_CASE_DATA_CHANGE for a case and returns the matching rows as arrays of
 * DcCaseDataChangeCargo. Every finder except findByCaseChangeToDtTriggerCd builds a WHERE
 * predicate and stores it in a map under READY_WHERE_CLAUSE. It then hands the map to
 * getReturnCargo, which calls the inherited getAll. findByCaseChangeToDtTriggerCd runs its own
 * aggregate SQL through an SQLCommand on a new ApplicationConnectionFactory. Failures are rethrown
 * as GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseDataChangeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcCaseDataChangeDAO extends DcCaseDataChangeGenDAO {
	/**
	 * Copies the collection from getAll into an array of exactly its size, so no match gives an
	 * empty array.
	 */
	private DcCaseDataChangeCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<DcCaseDataChangeCargo> coll = this.getAll(map);
		DcCaseDataChangeCargo[] colrows = new DcCaseDataChangeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public DcCaseDataChangeCargo[] findByCaseNumber(int maxRows,
			DcCaseDataChangeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumber maxRows= " + maxRows + " Cargo = " + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause;
		try {
			// The two placeholders have matching CASE_NUM and PAGE_ID entries, which are put into
			// the same map below. Only changes still open, with CHANGE_TO_DT null, match.
			whereClause = "(( CASE_NUM = ? AND PAGE_ID = ? ) AND CHANGE_TO_DT IS NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PAGE_ID", cargo.getPageId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseDataChangeCargo[] findByCaseNum(int maxRows, long caseNum)
			throws GenericRunTimeException {
		Debug.println("findByCaseNum maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause;
		try {
			// caseNum is a long, so it goes in as digits; 1234 gives "CASE_NUM = 1234 AND
			// EFF_END_DT is null ". This finder tests EFF_END_DT, not CHANGE_TO_DT.
			whereClause = "CASE_NUM = " + caseNum + " AND EFF_END_DT is null ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseDataChangeCargo[] findByOpenChangeToDt(int maxRows,
			long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause;
		try {
			// The ORDER BY is carried inside the predicate text, so open changes come back with
			// the earliest CS_DATA_CHG_FROM_DT first.
			whereClause = "CASE_NUM = " + caseNum
					+ " AND CHANGE_TO_DT IS NULL ORDER BY CS_DATA_CHG_FROM_DT";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseDataChangeCargo[] findByUnprocessedOPSPageIds(int maxRows,
			long caseNum, String opsPageList) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause;
		try {
			// opsPageList is wrapped in single quotes here, so several pages must already be
			// joined as P1','P2 to give PAGE_ID IN ('P1','P2'). A validation switch of N or null
			// both count as unprocessed.
			whereClause = "CASE_NUM = "
					+ caseNum
					+ " AND PAGE_ID IN ('"
					+ opsPageList
					+ "') "
					+ "AND CHANGE_TO_DT IS NULL "
					+ "AND "
					+ "( SERVICE_VALIDATION_COMPLETE_SW = 'N'  OR SERVICE_VALIDATION_COMPLETE_SW IS NULL ) ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseDataChangeCargo[] findByValidRecord(int maxRows,
			DcCaseDataChangeCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause;
		try {
			String eg = "EG";
			// Keeps open rows whose trigger is not EG and whose from date is strictly earlier than
			// the cargo's date. DateFormatter.getDateForWhereClause supplies the SQL text for that
			// date.
			whereClause = "CASE_NUM = " + cargo.getCaseNum()
					+ " AND CS_DATA_CHG_TRIGGER_CD <> '" + eg
					+ "' AND CHANGE_TO_DT IS NULL AND CS_DATA_CHG_FROM_DT < "
					+ DateFormatter.getDateForWhereClause(cargo.getCsDataChgFromDt());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the earliest change from date of the case whose trigger cd is
	 * not 'EG' and whose CHANGE_TO_DT is null.
	 */
	public DcCaseDataChangeCargo[] findByCaseChangeToDtTriggerCd(int maxRows,
			long caseNum) throws GenericRunTimeException {
		DcCaseDataChangeCargo[] colrows = null;
		ArrayList<DcCaseDataChangeCargo> v = new ArrayList<DcCaseDataChangeCargo>();
		try {
			// MIN with no GROUP BY always yields exactly one row under standard SQL. When nothing
			// matches, the caller gets a one-element array whose date is null.
			String clause = "SELECT MIN(CS_DATA_CHG_FROM_DT) as CS_DATA_CHG_FROM_DT FROM DC_CASE_DATA_CHANGE "
					+ "WHERE CASE_NUM = ? AND CHANGE_TO_DT IS NULL AND CS_DATA_CHG_TRIGGER_CD <> 'EG' ";
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(caseNum));
			// Unlike the other finders, this one builds its own command, because the result is a
			// single aggregate column rather than table rows.
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), clause, params);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			for (Map<String, Object> result : results) {
				// The alias matches the map key read here, and the cast expects the driver to
				// return a Timestamp.
				Timestamp ts = (Timestamp) result.get("CS_DATA_CHG_FROM_DT");
				DcCaseDataChangeCargo row = new DcCaseDataChangeCargo();
				row.setCsDataChgFromDt(ts);
				v.add(row);
			}
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		colrows = new DcCaseDataChangeCargo[v.size()];
		v.toArray(colrows);

		return colrows;
	}

	public DcCaseDataChangeCargo[] findByChangeFromDt(int maxRows, long caseNum)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause;
		try {

			// Leaves out PAGE_ID DCELE and lists the latest CHANGE_FROM_DT first; no open or
			// closed filter is applied.
			whereClause = "CASE_NUM = " + caseNum
					+ " AND PAGE_ID != 'DCELE' ORDER BY CHANGE_FROM_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseDataChangeCargo[] findByUnprocessedPageIds(int maxRows,
			long caseNum, String opsPageList) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause;
		try {
			// Unlike findByUnprocessedOPSPageIds, this finder adds no quotes around opsPageList,
			// so the caller passes them, for example 'P1','P2'. It also keeps only open rows whose
			// trigger is not EG.
			whereClause = "CASE_NUM = " + caseNum + " AND PAGE_ID IN ("
					+ opsPageList
					+ ") AND CHANGE_TO_DT IS NULL AND CS_DATA_CHG_TRIGGER_CD <> 'EG'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

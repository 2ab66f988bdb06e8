/*
 * Adds finders to the generated InOagAcfGenDAO. Each one builds a criteria map, either column
 * names with values or a READY_WHERE_CLAUSE key holding a ready-made SQL condition. It hands the
 * map to the inherited getAll through getReturnCargo and returns the rows as an array. Any
 * exception, including one raised while building the clause, is rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InOagAcfCargo;
import gov.lanvotro.nextgen.common.dao.generated.InOagAcfGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InOagAcfDAO extends
		InOagAcfGenDAO {

	/**
	 * Casts the result of getAll to a Collection and copies it into an array sized exactly to it,
	 * so toArray fills that array in place.
	 */
	private InOagAcfCargo[] getReturnCargo(Map map) throws Exception {
		Collection coll = (Collection) getAll(map);
		InOagAcfCargo[] colrows = new InOagAcfCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public InOagAcfCargo[] findByEdgNumCurRow(int maxRows, InOagAcfCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByEdgNumCurRow maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();

			// Keys are column names; the report month is rendered by
			// DateFormatter.getDateForWhereClauseAnsi, not passed as a raw date.
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("OAG_REP_MONTH", DateFormatter
					.getDateForWhereClauseAnsi(cargo.getOagRepMonth()));
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InOagAcfCargo[] findByCaseRepMonthNumCurRow(int maxRows,
			InOagAcfCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseRepMonthNumCurRow maxRows= " + maxRows
				+ " cargo=" + cargo);
		try {
			// Rebuilds a year-dash-two-digit-month string from OAG_REP_MONTH: month 3 gives '-03',
			// month 11 gives '-11'. That string is compared with the first seven characters of the
			// cargo month's toString. A string shorter than seven characters makes substring
			// throw, and the error is wrapped below.
			String whereClause = " (EDG_NUM = " + cargo.getEdgNum()
					+ " ) AND ( (extract(year from OAG_REP_MONTH)||case when extract(month from OAG_REP_MONTH) < 10 then '-0' else '-' end|| cast(extract(month from OAG_REP_MONTH) as varchar(2))) = '"
					+ cargo.getOagRepMonth().toString().substring(0, 7) + "' ) "
					+ " ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InOagAcfCargo[] findByArchiveData(int maxRows, InOagAcfCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByArchiveData maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			// Selects unarchived rows whose last update, or whose creation date when never
			// updated, falls before the cargo's update date, which serves as the cutoff in both
			// branches.
			String clause = " ((UPDATE_DT IS NOT NULL AND UPDATE_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getUpdateDt())
					+ " ) OR (UPDATE_DT IS NULL "
					+ " AND CREATE_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getUpdateDt()) + ")) AND ARCHIVE_DT IS NULL";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InOagAcfCargo[] findByPurgeData(int maxRows, InOagAcfCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByPurgeData maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			// Selects rows archived on or before the cargo's update date.
			String clause = " ARCHIVE_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getUpdateDt());
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

/*
 * Adds finders over application program individual priority rows to the generated DAO.
 * findPriorityByAppNum passes a finished condition under READY_WHERE_CLAUSE to the inherited
 * getAll, and getReturnCargo returns every result with no row cut. The other finders give the
 * inherited findWhere a condition with ? placeholders and its values. Checked failures reach
 * callers as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppProgIndvPriorityCargo;
import gov.lanvotro.nextgen.common.dao.generated.VArAppProgIndvPriorityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;

public class VArAppProgIndvPriorityDAO extends VArAppProgIndvPriorityGenDAO {

	/**
	 * No row limit is applied here; the whole result collection is copied into an array.
	 */
	private VArAppProgIndvPriorityCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
		Collection<VArAppProgIndvPriorityCargo> coll = getAll(map);
		VArAppProgIndvPriorityCargo[] colrows = new VArAppProgIndvPriorityCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public VArAppProgIndvPriorityCargo[] findPriorityByAppNum(final int maxRows,
			final VArAppProgIndvPriorityCargo cargo) throws GenericRunTimeException {
		Debug.println("findPriorityByAppNum maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// quotes in the app num are doubled so it stays a single literal
			String whereClause = "T1_APP_NUM = '" + String.valueOf(cargo.getT1AppNum()).replace("'", "''") + "'"
					+ " AND AID_REQUEST_SW = 'Y'" + " AND T2_APP_NUM = T3_APP_NUM"
					+ " AND T2_PROGRAM_CD = T3_PROGRAM_CD" + " AND T3_APP_NUM = T1_APP_NUM"
					+ " AND T3_INDV_ID = T5_INDV_ID ";
			// The condition keeps rows with AID_REQUEST_SW 'Y' and ties the T1, T2, T3 and T5
			// column groups together on app num, program and individual, so only aided program
			// rows of this application remain.
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Rows where T1_APP_NUM = ? and T3_INDV_ID = ? (values: t1AppNum, t3IndvId).
	 */
	public VArAppProgIndvPriorityCargo[] findByAppNumProgram(int maxRows, VArAppProgIndvPriorityCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("T1_APP_NUM = ? AND T3_INDV_ID = ?", cargo.getT1AppNum(), cargo.getT3IndvId());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_APP_NUM = ? and, when individual ids are given, T3_INDV_ID IN (them) (values: t1AppNum,
	 * individual ids).
	 */
	public VArAppProgIndvPriorityCargo[] findPriorityByAppIndvNum(int maxRows, VArAppProgIndvPriorityCargo cargo, long[] indvIds) throws GenericRunTimeException {
		try {
			// One placeholder is added per id, in step with params. Ids {4, 7} give T1_APP_NUM = ?
			// AND T3_INDV_ID IN (?, ?) ORDER BY T3_INDV_ID, with the values app num, 4 and 7.
			StringBuilder sql = new StringBuilder("T1_APP_NUM = ?");
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getT1AppNum());
			// A null or empty id array drops the IN test, so all individuals of the application
			// come back.
			if (indvIds != null && indvIds.length > 0) {
				sql.append(" AND T3_INDV_ID IN (");
				for (int i = 0; i < indvIds.length; i++) {
					sql.append(i == 0 ? "?" : ", ?");
					params.add(Long.valueOf(indvIds[i]));
				}
				sql.append(')');
			}
			// params.toArray passes the values to findWhere in placeholder order.
			return findWhere(sql.append(" ORDER BY T3_INDV_ID").toString(), params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where T1_APP_NUM = ? (values: t1AppNum), by individual.
	 */
	public VArAppProgIndvPriorityCargo[] findByAppNum(int maxRows, VArAppProgIndvPriorityCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("T1_APP_NUM = ? ORDER BY T3_INDV_ID", cargo.getT1AppNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

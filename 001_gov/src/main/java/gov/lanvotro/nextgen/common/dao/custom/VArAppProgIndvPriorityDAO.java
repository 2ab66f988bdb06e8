package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppProgIndvPriorityCargo;
import gov.lanvotro.nextgen.common.dao.generated.VArAppProgIndvPriorityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VArAppProgIndvPriorityDAO extends VArAppProgIndvPriorityGenDAO {

	/**
	 * Returns every matching row with no row cap.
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
			// Keeps only rows with AID_REQUEST_SW 'Y' whose T2 and T3 columns agree on app num and
			// program, and whose T3 app num and individual tie back to T1 and T5.
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

}

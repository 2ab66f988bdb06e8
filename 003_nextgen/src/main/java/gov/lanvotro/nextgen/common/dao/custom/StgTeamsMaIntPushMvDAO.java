/*
 * Finds rows for one case number by putting CASE_NUM into a criteria map for the inherited getAll,
 * then copying the result into an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.StgTeamsMaIntPushMvCargo;
import gov.lanvotro.nextgen.common.dao.generated.StgTeamsMaIntPushMvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class StgTeamsMaIntPushMvDAO extends StgTeamsMaIntPushMvGenDAO {
	private StgTeamsMaIntPushMvCargo[] getReturnCargo(Map<String, Object> map)
			throws CheckedApplicationException {
		Collection<StgTeamsMaIntPushMvCargo> coll = getAll(map);
		// An empty collection yields a zero-length array.
		StgTeamsMaIntPushMvCargo[] colrows = new StgTeamsMaIntPushMvCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public StgTeamsMaIntPushMvCargo[] findByCaseNumber(int maxRows,
			StgTeamsMaIntPushMvCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

/*
 * Fetches the program rows of one office by giving the inherited getAll a map holding only
 * OFFICE_NUM. The collection that comes back is returned as an array, and checked failures are
 * rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeProgramsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoOfficeProgramsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MoOfficeProgramsDAO extends MoOfficeProgramsGenDAO {
	/**
	 * toArray fills the exactly sized array in iteration order; no rows give a zero-length array.
	 */
	private MoOfficeProgramsCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<MoOfficeProgramsCargo> coll = this.getAll(map);
		MoOfficeProgramsCargo[] colrows = new MoOfficeProgramsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public MoOfficeProgramsCargo[] findByOfficeNumber(int maxRows,
			MoOfficeProgramsCargo cargo) throws GenericRunTimeException {

		Debug.println("findByOfficeNumber maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			map.put("OFFICE_NUM", cargo.getOfficeNum());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

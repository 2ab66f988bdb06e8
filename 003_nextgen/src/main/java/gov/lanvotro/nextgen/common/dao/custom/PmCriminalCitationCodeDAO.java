/*
 * Returns every row the inherited getAll yields for an empty criteria map, as an array of
 * PmCriminalCitationCodeCargo. The cargo argument appears only in the debug line, and any
 * exception is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmCriminalCitationCodeCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmCriminalCitationCodeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PmCriminalCitationCodeDAO extends PmCriminalCitationCodeGenDAO {

	/**
	 * This method finds all criminal citation codes.
	 * 
	 * @param maxRows
	 *            - maximum number of rows.
	 * @param cargo
	 *            - PmCriminalCitationCodeCargo.
	 * @return PmCriminalCitationCodeCargo[]
	 */
	public PmCriminalCitationCodeCargo[] findByAllCitationCode(int maxRows,
			PmCriminalCitationCodeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByAllCitationCode maxRows= " + maxRows
				+ " cargo=" + cargo);
		// An empty map passes no criteria to getAll.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			Collection<PmCriminalCitationCodeCargo> coll = getAll(map);
			PmCriminalCitationCodeCargo[] colrows = new PmCriminalCitationCodeCargo[coll
					.size()];
			// The array is sized to the collection, so toArray fills it in place; no rows gives a
			// zero-length array.
			colrows = coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.SatMappingMasterCargo;
import gov.lanvotro.nextgen.common.dao.generated.SatMappingMasterGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * SatMappingMasterDAO - DAO class for the SatMappingMaster object for the
 * SAT_MAPPING_MASTER Table. This class is to be used for any
 * customizations/additions to the generated DAO class.
 *
 * @see gov.lanvotro.nextgen.common.dao.generated.SatMappingMasterGenDAO
 */
public class SatMappingMasterDAO extends SatMappingMasterGenDAO {

	private SatMappingMasterCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {

		Collection<SatMappingMasterCargo> coll = getAll(map);
		SatMappingMasterCargo[] colrows = new SatMappingMasterCargo[coll.size()];

		// Change the Collection to an Array of Cargo's
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Find By Mapping Category
	 *
	 * @param maxRows - maxRows for this query
	 * @param category - mapping category, compared case-insensitively
	 * @return SatMappingMasterCargo[] - SatMappingMasterCargo array of result
	 * objects
	 * @exception GenericRunTimeException - wrapped CheckedApplicationException.
	 */
	public SatMappingMasterCargo[] findByMappingCategory(int maxRows, String category) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		// A null category throws NullPointerException when it is upper-cased, and that exception
		// is not wrapped, because only CheckedApplicationException is caught.
		try {
			// Single quotes are doubled so the category stays inside its SQL string literal.
			String clause = " UPPER(MAPPING_CATEGORY) ='" + category.toUpperCase().replace("'", "''") + "' ORDER BY TABLE_NAME DESC";

			// Both sides are upper-cased, so "ab" and "AB" select the same rows. Results are
			// ordered by TABLE_NAME descending.
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {

			// The checked exception is rethrown unchecked, with its message and cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

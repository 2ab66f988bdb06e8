package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RtTableFieldCargo;
import gov.lanvotro.nextgen.common.dao.generated.RtTableFieldGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * RtTableFieldDAO - DAO class for the RtTableField object for the
 * RT_TABLE_FIELD Table. This class is to be used for any customizations/
 * additions to the generated DAO class.
 *
 * @see gov.lanvotro.nextgen.common.dao.generated.RtTableFieldGenDAO
 */
public class RtTableFieldDAO extends RtTableFieldGenDAO {

	/**
	 * Empty results give a zero-length array rather than null.
	 */
	private RtTableFieldCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<RtTableFieldCargo> coll = getAll(map);
		RtTableFieldCargo[] colrows = new RtTableFieldCargo[coll.size()];

		// Change the Collection to an Array of Cargo's
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Find By RefTableId
	 *
	 * @param maxRows - maxRows for this query
	 * @param cargo - RtTableFieldCargo Search Criteria Id object
	 * @return RtTableFieldCargo[] - RtTableFieldCargo array of result objects
	 */
	public RtTableFieldCargo[] findByRefTableId(int maxRows, RtTableFieldCargo cargo) throws GenericException {
		// Only CheckedApplicationException is wrapped. A NullPointerException from a null cargo
		// propagates as is.
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("REF_TABLE_ID", cargo.getRefTableId());
			// Fields are returned in FIELD_ID order.
			map.put("ORDER_BY_CLAUSE", " ORDER BY FIELD_ID");
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			// generate a runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find By TableId
	 *
	 * @param maxRows - maxRows for this query
	 * @param cargo - RtTableFieldCargo Search Criteria object
	 * @return RtTableFieldCargo[] - RtTableFieldCargo array of result objects
	 */
	public RtTableFieldCargo[] findByTableId(int maxRows, RtTableFieldCargo cargo) throws GenericException {
		// This is the same query as findByRefTableId and reads the cargo's refTableId.
		return findByRefTableId(maxRows, cargo);

	}

	/**
	 * Find By TableId and Field ID
	 *
	 * @param maxRows - maxRows for this query
	 * @param cargo - RtTableFieldCargo Search Criteria object
	 * @return RtTableFieldCargo[] - RtTableFieldCargo array of result objects
	 */
	public RtTableFieldCargo[] findByTableIdAndFieldId(int maxRows, RtTableFieldCargo cargo) throws GenericException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Both REF_TABLE_ID and FIELD_ID must match.
			map.put("REF_TABLE_ID", cargo.getRefTableId());
			map.put("FIELD_ID", cargo.getFieldId());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			// generate a runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

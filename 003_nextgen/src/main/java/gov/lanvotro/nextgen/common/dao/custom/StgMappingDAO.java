/*
 * Looks up staging mapping rows by handing a criteria map to the inherited getAll and copying the
 * returned collection into an array. Each finder either puts a ready-made SQL condition under the
 * READY_WHERE_CLAUSE key or leaves the map empty, then runs it through getReturnCargo. String
 * inputs pass through escapeSqlLiteral before being placed inside quotes, and any exception is
 * rethrown as GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.StgMappingCargo;
import gov.lanvotro.nextgen.common.dao.generated.StgMappingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class StgMappingDAO extends StgMappingGenDAO {

	public StgMappingCargo[] findByWebServiceName(int maxRows,
			String webServiceName) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Substring match: a name of O'Hara becomes WEB_SERVICES like '%O''Hara%', which
			// matches any row whose WEB_SERVICES contains that text.
			String whereClause = "WEB_SERVICES like '%" + escapeSqlLiteral(webServiceName) + "%'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public StgMappingCargo[] findAllStagingMapping(int maxRows,
			StgMappingCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The map is left empty, so getAll receives no criteria.
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private StgMappingCargo[] getReturnCargo(Map<String, Object> map)
			throws Exception {
		Collection<StgMappingCargo> coll = getAll(map);
		System.out.println("Return from getAll " + map.toString()
				+ ": length is " + map.size());
		// The array is sized from the collection, so an empty result yields a zero-length array
		// rather than null.
		StgMappingCargo[] colrows = new StgMappingCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public StgMappingCargo[] findByStagingTableName(int maxRows,
			String stagingTableName) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Exact match on CHIMES_TABLE, with any quotes in the table name doubled.
			String whereClause = "CHIMES_TABLE ='" + escapeSqlLiteral(stagingTableName) + "'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Doubles single quotes so a value cannot break out of an SQL string literal.
	private static String escapeSqlLiteral(Object value) {
		return value == null ? null : value.toString().replace("'", "''");
	}

}

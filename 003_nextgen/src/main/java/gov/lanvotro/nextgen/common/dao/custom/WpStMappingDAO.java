package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WpStMappingCargo;
import gov.lanvotro.nextgen.common.dao.generated.WpStMappingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WpStMappingDAO extends WpStMappingGenDAO {

	/**
	 * Copies the rows getAll returns into an array. An empty result gives a zero-length array.
	 */
	private WpStMappingCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<WpStMappingCargo> coll = getAll(map);
		WpStMappingCargo[] colrows = new WpStMappingCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * PAGE_ID is bound as a parameter, so any wildcards must already be in the caller's value.
	 * Results are ordered by PAGE_ID.
	 */
	public WpStMappingCargo[] findByPageId(int maxRows, WpStMappingCargo cargo) throws GenericRunTimeException {
		try {
			// The bind value goes under its column name and the finished clause under
			// READY_WHERE_CLAUSE, and both are passed to getAll.
			Map map = new HashMap();
			// Build Where clause
			StringBuffer clause = new StringBuffer(" PAGE_ID LIKE ?");
			
			// Build order by clause
			clause.append(" ORDER BY PAGE_ID ");
			
			// Build param map
			map.put("PAGE_ID", cargo.getPageId());
			
			// Add the where clause to the map
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * The table name is written into the clause as a literal rather than bound. Results are still
	 * ordered by PAGE_ID.
	 */
	public WpStMappingCargo[] findByStTableName(int maxRows, WpStMappingCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Build Where clause; single quotes are doubled to keep the value inside the literal
			String stTableName = cargo.getStTableName();
			StringBuffer clause = new StringBuffer(" ST_TABLE_NAME LIKE ");
			// A null table name appends the text null, so the clause becomes LIKE 'null'.
			clause.append("'").append(stTableName == null ? null : stTableName.replace("'", "''")).append("'");
			
			// Build order by clause
			clause.append(" ORDER BY PAGE_ID ");
			
			// Add the where clause to the map
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

/*
 * Manages the 1095-B demographics staging table: deleteEntries clears every row, and
 * getMaxSequence reports the highest staging id.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bDemographicsTempCargo;
import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedTempCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1095bDemographicsTempGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class In1095bDemographicsTempDAO extends In1095bDemographicsTempGenDAO {
	
	/**
	 * Deletes every row of the table through the update command with an empty parameter list, and
	 * always returns an empty array of normalized temp cargo. Only CheckedApplicationException is
	 * caught and wrapped, so runtime failures pass through unchanged.
	 */
	public In1095bNormalizedTempCargo[] deleteEntries(int maxRows) throws GenericRunTimeException {
		try {
				StringBuilder customSQL = new StringBuilder();
				customSQL.append("DELETE from IN_1095B_DEMOGRAPHICS_TEMP");
				ArrayList v = new ArrayList();
				SQLCommand command = this.getSqlCommandForUpdate(customSQL.toString(), v);
				command.execute();
			}
		catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		return new In1095bNormalizedTempCargo[0];
	}

	/**
	 * Copies whatever the inherited getAll(Map) returns into an array sized to match.
	 */
	private In1095bDemographicsTempCargo[] getReturnCargo(Map map) throws Exception {
		Collection<In1095bDemographicsTempCargo> coll = getAll(map);
		In1095bDemographicsTempCargo[] colrows = new In1095bDemographicsTempCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Reads MAX(DEMOGRAPHICS_TEMP_ID) under the TOPVALUE key. An empty table gives a single null
	 * value, so the method returns null then, and it also returns null when no row comes back at
	 * all.
	 */
	public Long getMaxSequence(int size) throws GenericException {

        String statement = "Select Max(DEMOGRAPHICS_TEMP_ID) as topvalue From In_1095b_DEMOGRAPHICS_TEMP";
    	try {
			SQLCommand command = getSqlCommand(statement);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
	    for(Map<String, Object> result : results){
			BigDecimal rs = (BigDecimal)result.get("TOPVALUE");
			if (rs!=null) return rs.longValue();
			}
			return null;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}

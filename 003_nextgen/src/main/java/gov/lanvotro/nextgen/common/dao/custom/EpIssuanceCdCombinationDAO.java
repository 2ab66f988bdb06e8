/*
 * Finds EpIssuanceCdCombinationCargo rows that match an organisation type, a license type and a
 * license category. findByProviderLicenseOrgType builds the condition and passes it under the
 * READY_WHERE_CLAUSE key to the inherited getAll(Map) through getReturnCargo. It then trims the
 * array to maxRows and rethrows any exception as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EpIssuanceCdCombinationCargo;
import gov.lanvotro.nextgen.common.dao.generated.EpIssuanceCdCombinationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
* This class implements specific custom functions around the generated DAO.
*/

public class EpIssuanceCdCombinationDAO extends EpIssuanceCdCombinationGenDAO{

	@SuppressWarnings("unchecked")
	private EpIssuanceCdCombinationCargo[] getReturnCargo(Map map) throws Exception {
		Collection<EpIssuanceCdCombinationCargo> coll = this.getAll(map);
		// The array is sized to the collection, so an empty result yields a zero-length array.
		EpIssuanceCdCombinationCargo[] colrows = new EpIssuanceCdCombinationCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
   public EpIssuanceCdCombinationCargo[] findByProviderLicenseOrgType(int maxRows,EpIssuanceCdCombinationCargo cargo)
   throws GenericRunTimeException
   {
	   try {
		   // The condition has no WHERE keyword, each of the three values is quote-escaped, and
		   // all three must match.
		   String whereClause = "ORGANISATION_TYPE = '"+escapeQuotes(cargo.getOrganisationType())+"' AND LICENSE_TYPE = '"+escapeQuotes(cargo.getLicenseType())+"' AND LICENSE_CATEGORY = '"+escapeQuotes(cargo.getLicenseCategory())+"'";
		   Map<String, Object> map = new HashMap<String, Object>();
		   map.put("READY_WHERE_CLAUSE", whereClause);
		   EpIssuanceCdCombinationCargo[] rows = getReturnCargo(map);
		   // A maxRows of zero or less means no limit. For example, maxRows 2 with 5 matches keeps
		   // the first two in the order getAll returned them.
		   if (maxRows > 0 && rows.length > maxRows) {
			   rows = Arrays.copyOf(rows, maxRows);
		   }
		   return rows;
	   } catch (Exception e) {
		   throw new GenericRunTimeException(e.getMessage(), e);
	   }
   }

	/**
	 * Doubles single quotes so the value stays inside a quoted SQL literal.
	 */
	private static String escapeQuotes(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
  
}

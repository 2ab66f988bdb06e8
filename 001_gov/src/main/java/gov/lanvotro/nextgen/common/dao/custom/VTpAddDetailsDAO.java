/*
 * Searches third-party detail records by building where-clause text from cargo fields and passing
 * it to the inherited getAll under READY_WHERE_CLAUSE. Text values go through escapeSql before
 * they are quoted. findbySearchCriteria adds a filter only for fields that are not null, while
 * findbyThirdPtIdAndType matches type and sequence number exactly.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VTpAddDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VTpAddDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VTpAddDetailsDAO extends VTpAddDetailsGenDAO {
	
	public VTpAddDetailsCargo[] findbySearchCriteria(int maxRows, VTpAddDetailsCargo cargo) throws GenericRunTimeException {
		try {			
		    StringBuilder whereClause = new StringBuilder();
			// The type is always filtered, with no wildcard added. If it is null, String.valueOf
			// inside escapeSql turns it into the text "null".
			whereClause.append(" UPPER(THIRD_PARTY_TYPE) LIKE UPPER('" + escapeSql(cargo.getThirdPartyType())+ "')");
			
			if (cargo.getThirdPartyId() != null) {
				whereClause.append("AND UPPER(THIRD_PARTY_ID) LIKE UPPER('" + escapeSql(cargo.getThirdPartyId()) + "%')");
			}			
			if ( cargo.getStatus() != null ) {
				whereClause.append(" AND STATUS= '" + escapeSql(cargo.getStatus()) + "'");
			}
			// Name, address and city get a trailing % and UPPER on both sides, so they match as
			// case-insensitive prefixes. For example, "ab" matches a stored "ABC Services".
			if ( cargo.getName() != null ) {
				whereClause.append(" AND UPPER(NAME) LIKE UPPER('" + escapeSql(cargo.getName()) + "%')" );
			}
			if ( cargo.getAddrLine1() != null ) {
				whereClause.append(" AND UPPER(ADDR_LINE1) LIKE UPPER('" + escapeSql(cargo.getAddrLine1()) + "%')" );
			}
			if ( cargo.getAddrLine2() != null ) {
				whereClause.append(" AND UPPER(ADDR_LINE2) LIKE UPPER ('" + escapeSql(cargo.getAddrLine2()) + "%')" );
			}
			if ( cargo.getCity() != null ) {
				whereClause.append(" AND UPPER(CITY) LIKE UPPER('" + escapeSql(cargo.getCity()) + "%')" );
			}
			if ( cargo.getStateCd() != null ) {
				// State and country codes must match exactly, including case, unlike the prefix
				// filters above.
				whereClause.append(" AND STATE_CD= '" + escapeSql(cargo.getStateCd()) + "'");
			}
			if ( cargo.getCountryCd() != null ) {
				whereClause.append(" AND COUNTRY_CD= '" + escapeSql(cargo.getCountryCd()) + "'");
			}
			if ( cargo.getZipCode5() != null ) {
				// The zip codes are appended unquoted and not escaped, so they are compared as
				// numbers.
				whereClause.append(" AND ZIP_CODE5 =" + cargo.getZipCode5());
			}
			if ( cargo.getZipCode4() != null ) {
				whereClause.append(" AND ZIP_CODE4 =" + cargo.getZipCode4());
			}
			// Every search is limited to rows whose HIST_NAV_IND is S or P.
			whereClause.append(" AND HIST_NAV_IND IN ('S','P') ");

			Map<String, Object> map = new HashMap<String, Object>();
           map.put("READY_WHERE_CLAUSE", whereClause.toString());
           Collection<VTpAddDetailsCargo> coll = getAll(map);
            
           // The array is sized from the collection, so no match gives an empty array.
           VTpAddDetailsCargo[] colrows = new VTpAddDetailsCargo[coll.size()];
           coll.toArray(colrows);
            
           return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}				
	}

	public VTpAddDetailsCargo[] findbyThirdPtIdAndType(int maxRows, VTpAddDetailsCargo cargo)	throws GenericRunTimeException {
		try {
			StringBuilder whereClause = new StringBuilder();
			// Exact, case-sensitive type match combined with a numeric sequence number appended
			// unquoted.
			whereClause.append(" THIRD_PARTY_TYPE= '" + escapeSql(cargo.getThirdPartyType()) + "'");
			whereClause.append(" AND SEQUENCE_NUM= " + cargo.getSequenceNum());
			
			Map<String, Object> map = new HashMap<String, Object>();
           map.put("READY_WHERE_CLAUSE", whereClause.toString());
           Collection<VTpAddDetailsCargo> coll = getAll(map);
            
           VTpAddDetailsCargo[] colrows = new VTpAddDetailsCargo[coll.size()];
           coll.toArray(colrows);
            
           return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// Doubles single quotes so a value can be placed inside a quoted SQL literal
	private static String escapeSql(Object value) {
		// For example, it's becomes it''s. A non-string value is converted with its toString
		// first.
		return String.valueOf(value).replace("'", "''");
	}

}

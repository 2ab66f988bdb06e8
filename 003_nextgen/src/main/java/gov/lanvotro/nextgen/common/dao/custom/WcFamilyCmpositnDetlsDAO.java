/*
 * Reads family composition detail rows for one individual and one family-composition sequence
 * number, and returns them as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcFamilyCmpositnDetlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcFamilyCmpositnDetlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WcFamilyCmpositnDetlsDAO extends WcFamilyCmpositnDetlsGenDAO {

	public WcFamilyCmpositnDetlsDAO() {
		super();
	}
	
	public WcFamilyCmpositnDetlsCargo[] findByIndvId( 
		int maxRows, 
		WcFamilyCmpositnDetlsCargo cargo ) 
		throws GenericRunTimeException
		{
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "INDV_ID =" + cargo.getIndvId(); 
			// Both conditions are always applied, unlike the sibling finders, so a sequence number
			// of 0 matches only rows stored with 0.
			whereClause = whereClause + " AND FAMILY_COMPOSITION_SEQ_NUM = " + cargo.getFamilyCompositionSeqNum();	
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<WcFamilyCmpositnDetlsCargo> coll = getAll(map);
			WcFamilyCmpositnDetlsCargo[] colrows = new WcFamilyCmpositnDetlsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		}
}

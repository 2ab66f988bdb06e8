/*
 * Returns the aging-extract rows whose PROCESS_SW is 'N', ordered by AGING_EXTRACT_SEQ, as an
 * array of cargo. It passes a prebuilt clause to the inherited getAll.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InStAgingExtractCargo;
import gov.lanvotro.nextgen.common.dao.generated.InStAgingExtractGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InStAgingExtractDAO extends InStAgingExtractGenDAO {

	/**
	 * getReturnCargo method
	 * 
	 * @param map
	 * @return
	 * @throws CheckedApplicationException
	 */
	private InStAgingExtractCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
	    // An empty result gives a zero-length array.
	    Collection<InStAgingExtractCargo> coll = getAll(map);
	    InStAgingExtractCargo[] colrows = new InStAgingExtractCargo[coll.size()];
	    coll.toArray(colrows);
	    return colrows;
	  }

	public InStAgingExtractCargo[] findTempFSRecords(int maxRows, InStAgingExtractCargo cargo) throws GenericRunTimeException
	{  
		try {
	       Map map = new HashMap();
	       // The ORDER BY is part of the clause text. A null PROCESS_SW does not equal 'N' in SQL,
	       // so those rows are left out.
	       String whereClause = "PROCESS_SW ='N' ORDER BY AGING_EXTRACT_SEQ";  
	       map.put("READY_WHERE_CLAUSE", whereClause);
	       // execute the findAll method for the table
	       return getReturnCargo(map);
	      
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 	

}

/*
 * Looks up every facility view row for a case. It passes only the case number, keyed by column
 * name, to the inherited getAll and returns the results as an exactly sized array. Failures are
 * rethrown as GenericRunTimeException with the original cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvFacilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcCaseIndvFacilityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VDcCaseIndvFacilityDAO
    extends VDcCaseIndvFacilityGenDAO {
	
	 public VDcCaseIndvFacilityCargo[] findByCaseNum(int maxRows, VDcCaseIndvFacilityCargo cargo) throws GenericRunTimeException{

		  	Map<String,Object> map = new HashMap<String,Object>();
		  	try {
		        map.put("CASE_NUM",cargo.getCaseNum());
		        Collection<VDcCaseIndvFacilityCargo> coll = getAll(map);
		        
		        // An empty result gives a zero-length array rather than null.
		        VDcCaseIndvFacilityCargo [] colrows = new VDcCaseIndvFacilityCargo[coll.size()];
		        coll.toArray(colrows);
		  
		  		return colrows;
	        }
	        catch(Exception e) {
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
	 }

	
}

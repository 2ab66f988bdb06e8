package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiAppIndvGenDAO;
import gov.lanvotro.nextgen.common.util.CsDebugger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Customized DAO file for CI_APP_INDV table.
 */
public class CiAppIndvDAO extends CiAppIndvGenDAO{
    
    /**
     * Private method to return CiAppIndvCargo array.
     *  
     * @param map
     * @return
     * @throws CheckedApplicationException
     */
	private CiAppIndvCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
		// Copies the getAll result into an array of the same size; an empty result gives a
		// zero-length array.
		Collection<CiAppIndvCargo> coll;
		coll = getAll(map);
        CiAppIndvCargo[] colrows = new CiAppIndvCargo[coll.size()];
        coll.toArray(colrows);
		return colrows;
	}
    public CiAppIndvCargo[] findByMemberId( 
    	    int maxRows ,CiAppIndvCargo cargo ) throws GenericRunTimeException {
    	    		
	        try {
    			
	            // Same lookup that getReturnCargo performs, written out inline; the result shape
	            // is the same.
	            Map map = new HashMap();
	            map.put("MEMBER_ID", cargo.getMemberId());
	    		
		    	 // Call select All function to execute query
		            Collection<CiAppIndvCargo> coll = getAll(map);


		    	 // Store the result coll into cargo array
		    	 CiAppIndvCargo[] cargos = new CiAppIndvCargo[coll.size()];
		             coll.toArray(cargos);
		             return(cargos);	  		    		
	                            	              
	        }
	        // Catches the errors thrown from other layer components 
	        catch(CheckedApplicationException e) {
	           // Logged before wrapping so the cause shows in debug output even if the caller
	           // handles the runtime exception.
	           CsDebugger.debugException("Exception in findByMemberId - CiAppIndvDAO ",e);
			throw new GenericRunTimeException(e.getMessage(), e);
     
	        }	 
	        
	    }     
    
    /**
     * This method searches for the member's rows that have family violence code = 'Y' or confidential_sw = 'Y'
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    
	public CiAppIndvCargo[] findByMemberDetails( int maxRows ,CiAppIndvCargo cargo ) throws GenericRunTimeException {
		
		try {
			
			Map map = new HashMap();
			StringBuilder whereClause = new StringBuilder();
			// For member 123 this builds "MEMBER_ID=123  AND (CONFIDENTIAL_SW='Y' or
			// FAMILY_VIOL_CD='Y')". The parentheses keep the OR inside the member filter; without
			// them, any member's row with FAMILY_VIOL_CD='Y' would match.
			whereClause.append("MEMBER_ID").append("=").append(cargo.getMemberId()).append(" ");    				
			whereClause.append(" AND (").append("CONFIDENTIAL_SW").append("=").append("'Y'").append(" or ");
			whereClause.append("FAMILY_VIOL_CD").append("=").append("'Y'").append(")");
			map.put("READY_WHERE_CLAUSE",whereClause.toString());    							
			return getReturnCargo(map);    		
 			                            	              
		}
		// Catches the errors thrown from other layer components 
		catch(CheckedApplicationException e) {
			CsDebugger.debugException("Exception in findByMemberDetails - CiAppIndvDAO ",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		 
		}

		        
	   }
	
}

/*
 * Reads federal output rows by SSN through the inherited getAll. One finder passes a ready-made
 * where clause; the other passes SSN and sequence-number entries as column-to-value pairs. Both
 * return typed arrays and rethrow every exception as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InParisFedOutputCargo;
import gov.lanvotro.nextgen.common.dao.generated.InParisFedOutputGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InParisFedOutputDAO extends InParisFedOutputGenDAO
{

    /**
     * Copies getAll's collection into an array of exactly its size; no rows gives an empty array.
     */
    private   InParisFedOutputCargo[] getReturnCargo(Map map) throws Exception{
    
    
        Collection coll = getAll(map);
        InParisFedOutputCargo[] colrows = new InParisFedOutputCargo[coll.size()];
        coll.toArray(colrows);
        
        return colrows;
    }    
    
	public InParisFedOutputCargo[] findBySSN(int maxRows, InParisFedOutputCargo Cargo) throws GenericRunTimeException{
		Debug.println("findBySSN maxRows= " + maxRows + " cargo=" + Cargo);
		
		 Map map = new HashMap();
	     
		try{
			
			
			// The SSN goes into the text unquoted inside parentheses, for example "(SSN = 42)",
			// and the whole string is passed under READY_WHERE_CLAUSE.
			String whereClause = "(SSN = " + Cargo.getSsn() + ")";
	     	        
	    	map.put("READY_WHERE_CLAUSE", whereClause);
	    
	    	return getReturnCargo(map);

		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	public InParisFedOutputCargo[] findByParisInqFedDetails(int maxRows, InParisFedOutputCargo cargo) throws GenericRunTimeException{
      
    	Debug.print("findByParisInqFedDetails called.");
             Map map = new HashMap();
      	
        try {
        	// Here getAll receives column-name keys with their values instead of a where clause;
        	// the base class decides how these become conditions.
        	map.put("SSN", cargo.getSsn());
        	map.put("PARIS_FED_SEQ_NUM", cargo.getParisFedSeqNum());	
        	Collection coll = getAll(map);
        	// Typed conversion done inline, with the same effect as getReturnCargo.
        	InParisFedOutputCargo[] colrows = new InParisFedOutputCargo[coll.size()];
        	coll.toArray(colrows);
            
        	return colrows;
        }
        catch (Exception e) {
        	Debug.print("Exception inside findByParisInqFedDetails in InParisFedOutputDao "+e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }  
	
	
}

/*
 * Looks up refund cargo rows by refund number, by case number, or by a combined refund, provider
 * and individual match. The combined finder writes a ready where clause, while the other two pass
 * one column value in the map. Each hands its map to the inherited getAll and copies the
 * collection into an array of exactly its size, wrapping any failure in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiRefundCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiRefundGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiRefundDAO extends BiRefundGenDAO {

	/**
	  * Implementation of findByRfndNumProvIdIndvId finder.
	   *
	   */
	 	public BiRefundCargo[] findByRfndNumProvIdIndvId(int maxRows, BiRefundCargo cargo)
	    throws GenericRunTimeException {
	    	BiRefundCargo[] colrows=null;
	    	try{
	    		// SQL binds AND tighter than OR, so this reads as refund match OR (provider match
	    		// AND individual match), and a 0 in a column matches any value. With refund R1,
	    		// provider 5 and individual 9, a row with REFUND_NUM 0 matches on its own, and so
	    		// does one with PROVIDER_ID 0 and INDV_ID 9.
	    		String whereClause="";
	    		// quotes in the refund number are doubled so it stays a single SQL literal
	    		whereClause = "(REFUND_NUM" + " = '" + String.valueOf(cargo.getRefundNum()).replace("'", "''") + "'" +" or REFUND_NUM = 0)"
			  	     + " or "
		         + "(PROVIDER_ID" + " = " + cargo.getProviderId() + " or PROVIDER_ID = 0)" +
		         " and " +
		         "(INDV_ID" + " = " + cargo.getIndvId() + " or INDV_ID = 0)";
	    		Map map=new HashMap();
				map.put("READY_WHERE_CLAUSE", whereClause);
	    		Collection<BiRefundCargo> coll=getAll(map);
	            colrows= new BiRefundCargo[coll.size()];
	            coll.toArray(colrows);
	            return colrows;
	    	}
	    	catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	 	}
/**
 * Implementation of findByRefundNum finder.
 *
 */
public BiRefundCargo[] findByRefundNum(int maxRows, BiRefundCargo cargo)
    throws GenericRunTimeException {
    	BiRefundCargo[] colrows=null;
    	// Writes maxRows and the cargo's string form to the debug output before querying.
    	Debug.println("findByRefundNum maxRows= "+ maxRows + " cargo=" + cargo);
    	try{
    		Map map=new HashMap();
			// Unlike findByRfndNumProvIdIndvId, this puts the value in the map under its column
			// name instead of a ready where clause.
			map.put("REFUND_NUM", cargo.getRefundNum());
    		Collection<BiRefundCargo> coll=getAll(map);
            colrows= new BiRefundCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
    	}
    	catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
 	}

/**
 * Implementation of findByCaseNum finder.
 *
 */
public BiRefundCargo[] findByCaseNum(int maxRows, BiRefundCargo cargo)
    throws GenericRunTimeException {
    	BiRefundCargo[] colrows=null;
    	try{
    		Map map=new HashMap();
			// Keyed by CASE_NUM, the same way findByRefundNum keys REFUND_NUM.
			map.put("CASE_NUM", cargo.getCaseNum());
    		Collection<BiRefundCargo> coll=getAll(map);
            colrows= new BiRefundCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
    	}
    	catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
 	}

}

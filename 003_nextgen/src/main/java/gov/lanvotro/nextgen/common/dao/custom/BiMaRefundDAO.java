/*
 * Looks up MA refund cargo rows by case number or by individual id. Each finder writes a where
 * clause into a map under READY_WHERE_CLAUSE and passes the map through getReturnCargo to the
 * inherited getAll. The collection that comes back is copied into an array of exactly its size.
 * Failures are rethrown as GenericRunTimeException wrapping the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.BiMaRefundCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiMaRefundGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiMaRefundDAO extends BiMaRefundGenDAO {
	/**
	 * Holds only the column and operator; the caller appends a ? or the value itself.
	 */
	private final String strLiteralCaseNum="CASE_NUM = ";

/**
 * Implementation of findByCaseNumber finder.
 *
 */
public BiMaRefundCargo[] findByCaseNumber(int maxRows, BiMaRefundCargo cargo)
    throws GenericRunTimeException {
    	Map<String,Object> map = new HashMap<String,Object>();
    	try{
    		// The case number is not written into the text but travels separately in the same map
    		// under CASE_NUM.
    		String whereClause=strLiteralCaseNum + "? ";
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		map.put("CASE_NUM", cargo.getCaseNum());
    		return getReturnCargo(map);
    	}
    	catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}
 //
  //Method to return cargo array
  //
   private BiMaRefundCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
    // An empty collection gives a zero-length array rather than null.
    Collection<BiMaRefundCargo> coll=getAll(map);
      BiMaRefundCargo[] colrows= new BiMaRefundCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
	}
     /**
  * Implementation of findMaRefundByIndvId finder.
 */
 	public BiMaRefundCargo[] findMaRefundByIndvId(int maxRows, long indvId)
    throws GenericRunTimeException {
    	Debug.println("findMaRefundByIndvId "+indvId +" = ");
    	try{
    		// The id is written into the clause as a number, so 77 gives " INDV_ID = 77".
    		String whereClause=" INDV_ID = " + indvId;
    		Map<String,Object> map = new HashMap<String,Object>();
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		return getReturnCargo(map);
    	}
    	catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
 	}
 	
 	/**
 	 * Implementation of findClientShare finder.
 	 */
 	public BiMaRefundCargo[] findClientShare(int maxRows, BiMaRefundCargo cargo)
 			throws GenericRunTimeException {
 		try
 		{
 			Long indvId = cargo.getIndvId();
 			// The LIABILITY_AMOUNT IS NOT NULL test limits the result to rows that carry an
 			// amount.
 			String whereClause = " INDV_ID = " + indvId
 					+ " AND LIABILITY_AMOUNT IS NOT NULL";
 	    	Map<String,Object> map = new HashMap<String,Object>();
 	    	map.put("READY_WHERE_CLAUSE", whereClause);
 	    	return getReturnCargo(map);
 		}
 		catch(Exception e){
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppPhnCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiAppPhnGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CiAppPhnDAO extends CiAppPhnGenDAO 
{
 
private static final String COL_MEMBER_ID  = "MEMBER_ID";
	
/**
 * Overload for callers holding a raw member id; COL_MEMBER_ID names the same column the cargo
 * overload uses.
 */
public CiAppPhnCargo[] findByMemberId(int maxRow, long memberId) throws GenericRunTimeException{
	try{
		Map<String,Object> map = new HashMap<String,Object>();
		map.put(COL_MEMBER_ID, memberId);
		return getReturnCargo(map);
	}
	catch(CheckedApplicationException e) {
    	// The checked exception is wrapped as the cause, with no separate message.
    	throw new GenericRunTimeException(e);
    }
}

   /** 
 *  Find function to do database select of all columns of the rows for the given member id.
 *  @param maxRows -  max rows expected in return result
 *  @return  CiAppPhnCargo[] - CiAppPhnCargo rows
 *  @exception GenericRunTimeException - Catches errors from the CheckedApplicationException database components and encapsulates all database errors into a single runtime exception.
 */
	
public CiAppPhnCargo[] findByMemberId( int maxRows ,CiAppPhnCargo cargo ) throws GenericRunTimeException 
	{
	  try 
	  {
		   // Same query as the long overload, but the member id comes from the cargo and the array
		   // is built inline.
		   Map map = new HashMap();
		   map.put("MEMBER_ID", cargo.getMemberId());
          Collection<CiAppPhnCargo> coll = getAll(map);
		  CiAppPhnCargo[] cargos = new CiAppPhnCargo[coll.size()];
		  coll.toArray(cargos);
		  return(cargos);
	  }
    
	// Catches the errors thrown from other layer components 
	  catch(CheckedApplicationException e) 
	 {    
      throw new GenericRunTimeException(e);
	 }
     }

   /** 
 * Find function to do database select of all columns of the rows for the given address sequence number.
 * @param maxRows -  max rows expected in return result
 * @return  CiAppPhnCargo[] - CiAppPhnCargo rows
 * @exception GenericRunTimeException -  Catches errors from the CheckedApplicationException database components and encapsulates all database errors into a single runtime exception.
 */	

public CiAppPhnCargo[] findBySequenceNumber( int maxRows ,CiAppPhnCargo cargo ) throws GenericRunTimeException 
{
  Debug.println(" findBySequenceNumber  maxRows= " + maxRows + " cargo=" + cargo);
  
  try {
  		Map<String,Object> map = new HashMap<String,Object>();
		// Only the address sequence number is matched; no history sequence key is added.
		map.put("ADDR_SEQ_NUM", cargo.getAddrSeqNum());
         return getReturnCargo(map);
  }
    
  // Catches the errors thrown from other layer components 
  catch(CheckedApplicationException e) {
     
           throw new GenericRunTimeException(e);
     
  }	 
  
    	       
}           	  
  
private CiAppPhnCargo[] getReturnCargo(Map<String,Object> map) throws 
CheckedApplicationException 
	{
		// An empty result gives a zero-length array, not null.
		Collection<CiAppPhnCargo> coll = getAll(map);
        CiAppPhnCargo[] colrows = new CiAppPhnCargo[coll.size()];
        coll.toArray(colrows);
		return colrows;
	}
          

}

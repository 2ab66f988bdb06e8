/*
 * Fetches dispute rows through the inherited getAll using column-value maps, either by collection
 * sequence number or by dispute id. The results are copied into an array, and failures are printed
 * and rethrown as GenericRunTimeException with their cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvDisputesCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvDisputesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BvDisputesDAO
    extends BvDisputesGenDAO
{
	  /**
	   * Matches rows on the cargo's collection sequence number only.
	   */
	  public BvDisputesCargo[] findByCollSeqNum(int maxRows, BvDisputesCargo cargo)
	    throws GenericRunTimeException
	  {
	    try
	    {
	      Map map = new HashMap();
	      map.put("COLLECTION_SEQ_NUM", cargo.getCollectionSeqNum());
	      Collection coll = getAll(map);
	      BvDisputesCargo[] colrows = new BvDisputesCargo[coll.size()];
	      coll.toArray(colrows);
	      return colrows;
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }
	  
	  /**
	   * Adds a DISPUTE_ID entry only for a nonzero id; for example, id 57 puts 57 under
	   * DISPUTE_ID, while 0 passes getAll an empty map.
	   */
	  public BvDisputesCargo[] findByDisputeIdRoughUpdate(int maxRows, BvDisputesCargo cargo)
	    throws GenericRunTimeException
	  {
	    try
	    {
	      String dispId = Long.toString(cargo.getDisputeId());
	      Map map = new HashMap();
	      long id = cargo.getDisputeId();
	      // a zero dispute id leaves the search unfiltered
	      if ((dispId!= null) && (!dispId.equals("")) && (id != 0))
	      {
	    	  map.put("DISPUTE_ID", cargo.getDisputeId());
	      }
	      Collection coll = getAll(map);
	      BvDisputesCargo[] colrows = new BvDisputesCargo[coll.size()];
	      coll.toArray(colrows);
	      return colrows;
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }
	  
}

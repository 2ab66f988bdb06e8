/*
 * Reads collection-claim rows by a single column value. Each finder puts one key into a map, hands
 * the map to the inherited getAll and copies the resulting collection into an array. Any failure
 * is printed as a stack trace and rethrown as GenericRunTimeException with its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.BvCollectionClaimGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BvCollectionClaimDAO extends BvCollectionClaimGenDAO
{
	/**
	 * Matches rows on the cargo's collection sequence number; an empty match gives a zero-length
	 * array.
	 */
	public BvCollectionClaimCargo[] findByCollectionSeqNum(int maxRows,BvCollectionClaimCargo cargo) throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
  		    map.put("COLLECTION_SEQ_NUM",cargo.getCollectionSeqNum());
  		  
            Collection coll = getAll(map);
            BvCollectionClaimCargo[] colrows = new BvCollectionClaimCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
		}catch(Exception e)
		{
			e.printStackTrace();
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public BvCollectionClaimCargo[] findByClaimId(int maxRows,BvCollectionClaimCargo cargo) throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
  		    map.put("CLAIM_ID",cargo.getClaimId());
  		    // Alongside the claim id filter, supplies ordering text under ORDER_BY_CLAUSE so rows
  		    // come back newest create date first.
  		    map.put("ORDER_BY_CLAUSE", "order by create_dt desc");
            Collection coll = getAll(map);
            BvCollectionClaimCargo[] colrows = new BvCollectionClaimCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
		}catch(Exception e)
		{
			e.printStackTrace();
			 throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InApplicationHeaderCargo;
import gov.lanvotro.nextgen.common.dao.generated.InApplicationHeaderGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Object Type: DAO Object
 * A DAO object is an interface between an object's Java presentation and the database where the persistent data is to be saved. It provides a thin veneer over the JDBC (or some other database) interface and removes details of the underlying data source implementation to provide a uniform API. A DAO should implement only one DAO/BO pair.
 */
public class InApplicationHeaderDAO extends InApplicationHeaderGenDAO 
{
	
	/**
	 * Copies the rows from getAll into an array of the same size. An empty result gives an empty
	 * array.
	 */
	private InApplicationHeaderCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException 
	{
		Collection<InApplicationHeaderCargo> coll = getAll(map);
		InApplicationHeaderCargo[] colrows = new InApplicationHeaderCargo[coll.size()]; 
		coll.toArray(colrows);
		return  colrows;
	}
	
	/**
	 * findByApplicationId
	 * <p>Finds InApplicationHeader rows for the application id of the given cargo
	 * @param maxRows Maximum rows to return
	 * @param cargo cargo holding the application id to search for
	 * @return InApplicationHeaderCargo[]
	 * @throws GenericRunTimeException
	 */
	
	 public InApplicationHeaderCargo[] findByApplicationId(int maxRows, InApplicationHeaderCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String,Object>();		
		try {								
			// Unlike the clause-building finders, this passes the id as a value keyed by its
			// column name, and no quoting is done here.
			map.put("APPLICATION_ID",cargo.getApplicationId());			
			return getReturnCargo(map);	
			
		}
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 public InApplicationHeaderCargo[] findByTransferID(int maxRows, InApplicationHeaderCargo cargo) throws GenericRunTimeException 
	{
			Map<String, Object> map = new HashMap<String,Object>();		
			try 
			{								
			// Builds the same single-column map as findApplicationId, using TRANSFER_ID as the
			// key.
			map.put("TRANSFER_ID",cargo.getTransferId());			
			return getReturnCargo(map);	
			
			} 
			catch(CheckedApplicationException e) 
			{
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	 
	 /**
	  * Builds exactly the same map as findByTransferID, so the two return the same rows for the
	  * same cargo.
	  */
	 public InApplicationHeaderCargo[] findByTransferID1(int maxRows, InApplicationHeaderCargo cargo) 
	 throws GenericRunTimeException 
	 {
		Map<String, Object> map = new HashMap<String,Object>();		
		try 
		{								
		map.put("TRANSFER_ID",cargo.getTransferId());			
		return getReturnCargo(map);	
		
		} 
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 
	public InApplicationHeaderCargo[] findApplicationRecieveDate(int maxRows, InApplicationHeaderCargo cargo) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String,Object>();	
		StringBuffer clause = new StringBuffer();
		try 
		{	
			InApplicationHeaderCargo[] retCargo = null;
			
			// With no application id the clause stays empty, and that empty clause is still put
			// under READY_WHERE_CLAUSE.
			if(null!=(cargo.getApplicationId()))
				clause.append("APPLICATION_ID='"+String.valueOf(cargo.getApplicationId()).replace("'", "''")+"'");
					
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			retCargo  = getReturnCargo(map);
			
			return retCargo;
		} 
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
public InApplicationHeaderCargo[] findAppSigDate(int maxRows, InApplicationHeaderCargo cargo) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String,Object>();	
		StringBuffer clause = new StringBuffer();
		try 
		{	
			InApplicationHeaderCargo[] retCargo = null;
			
			if(cargo.getApplicationId() != null){
				clause.append("APPLICATION_ID='"+String.valueOf(cargo.getApplicationId()).replace("'", "''")+"'");
			}
			if(cargo.getTransferId() != null){
				
					// Each id that is set adds a quoted condition, with single quotes doubled.
					// With both set, ids A1 and T1 give APPLICATION_ID='A1' AND TRANSFER_ID='T1'.
					clause.append(" AND TRANSFER_ID='"+String.valueOf(cargo.getTransferId()).replace("'", "''")+"'");
				
			}
					
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			retCargo  = getReturnCargo(map);
			
			return retCargo;
		} 
		catch(CheckedApplicationException e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InIncarceratedMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.InIncarceratedMatchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Custom DAO created to add custom methods for
 * finder methods
 */
public class InIncarceratedMatchDAO extends InIncarceratedMatchGenDAO {
	/**
	 * Finds the incarceration matches of an individual.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InIncarceratedMatchCargo[] findByIndvId(int maxRows, InIncarceratedMatchCargo cargo)throws GenericRunTimeException 
	{
		Debug.println("findByIndvId maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			map.put("INDV_ID", cargo.getIndvId());
			Collection<InIncarceratedMatchCargo> coll=getAll(map);
			InIncarceratedMatchCargo[] colrows = new InIncarceratedMatchCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
}

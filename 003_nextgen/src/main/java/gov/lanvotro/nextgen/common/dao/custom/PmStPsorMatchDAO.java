package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStPsorMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStPsorMatchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PmStPsorMatchDAO extends PmStPsorMatchGenDAO 
{ 
  /**
   * This method is used to get the return cargo
   * @param map
   * @return PmStPsorMatchCargo[]
   */
	private PmStPsorMatchCargo[] getReturnCargo(Map map)throws CheckedApplicationException
    {
      Collection<PmStPsorMatchCargo> coll = this.getAll(map);
      
      PmStPsorMatchCargo[] colrows = new PmStPsorMatchCargo[coll.size()]; 
      coll.toArray(colrows);
      
      return colrows;
    }  
	
	/**
	 * Doubles single quotes so the value can be placed inside an SQL string literal.
	 * @param value
	 * @return the escaped value, or null
	 */
	private static String escapeQuotes(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return the PmStPsorMatchCargo based on the Process Date and the Processed Ind.
	 */
	public PmStPsorMatchCargo[] findByProcessDtInd(int maxRows, PmStPsorMatchCargo cargo) throws GenericRunTimeException 
	    {
		  	Map<String,Object> map = new HashMap<String,Object>();
	
		try
		{	
			map.put("PROCESSED_DT",cargo.getProcessedDt());	
			map.put("PROCESSED_IND","R");	
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}// End of method findByProcessDtInd 

   /**
    * This is the method used to find the records processed in the given month (MM/YYYY). 
    * @param maxRows
    * @param strDate
    * @param Ind
    * @return PmStPsorMatchCargo[]
    * @throws GenericRunTimeException
    */
	public PmStPsorMatchCargo[] findByProcessRcvPSOR(int maxRows, String strDate, String Ind) throws GenericRunTimeException 
	{	 	  	
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			String whereClause = " case when extract(month from PROCESSED_DT) < 10 then '0' else '' end||CAST(extract(MONTH FROM PROCESSED_DT) AS VARCHAR(2))||'/'|| CAST(extract(year FROM PROCESSED_DT) AS VARCHAR(4)) = ('" + escapeQuotes(strDate) + "')";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}// End of method findByProcessRcvPSOR
}

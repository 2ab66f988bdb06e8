/*
 * Finders over T1074 rows for an application, narrowed in several combinations by individual
 * sequence number and record sequence number. Each finder builds a map of column values, sometimes
 * with a ready-made clause under READY_WHERE_CLAUSE. getReturnCargo passes that map to the
 * inherited getAll and copies the result into an array. Failures of any kind come back as
 * GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1074AppInRaceCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1074AppInRaceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1074AppInRaceDAO extends T1074AppInRaceGenDAO
{
	
	/**
	 * Returns a zero-length array when getAll finds nothing.
	 */
	private T1074AppInRaceCargo[] getReturnCargo(Map<String,Object> map) throws Exception
	{
	  Collection<T1074AppInRaceCargo> coll = getAll(map);
	  T1074AppInRaceCargo[]    colrows = new T1074AppInRaceCargo[coll.size()];
	  coll.toArray(colrows);
	  return colrows;
	}



 public T1074AppInRaceCargo[] findByAppNumNIndvId(int maxRows, T1074AppInRaceCargo cargo) throws GenericRunTimeException {
 String whereClause = null;
 Map<String,Object> map;
 
  try {  
	 // Only the app number is bound, while the individual number is concatenated into the text,
	 // e.g. app A1 and individual 2 give "APP_NUM = ? AND INDV_SEQ_NUM = 2".
	 whereClause = "APP_NUM = ? AND INDV_SEQ_NUM = " + cargo.getIndvSeqNum();
	 map = new HashMap();
	 map.put("APP_NUM", cargo.getAppNum());
	 map.put("READY_WHERE_CLAUSE",whereClause);
	
     return getReturnCargo(map);
 }catch (Exception e) {
     throw new GenericRunTimeException(e.getMessage(), e);
 }
 }

/**
*@param maxRows
*@param cargo
*@return
*@throws GenericRunTimeException
*/
public T1074AppInRaceCargo[] findByAppNumAndIndvSeq(int maxRows, T1074AppInRaceCargo cargo
) throws GenericRunTimeException {
	
	Map<String,Object> map;
	
	 try { 
			map = new HashMap();
			 // With no READY_WHERE_CLAUSE, the match rests on these two column keys alone.
			 map.put("APP_NUM", cargo.getAppNum());
			 map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());
			
		return getReturnCargo(map);
	}catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
 
}


public T1074AppInRaceCargo[] findByAppNumAndIndvSeqAndSeqNum(int maxRows,T1074AppInRaceCargo cargo) throws GenericRunTimeException
 {
 Map<String,Object> map;
 
 try { 
	map = new HashMap();
	map.put("APP_NUM", cargo.getAppNum());
	map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());
	// This is the two-key lookup above plus SEQ_NUM, so the cargo's record number narrows the
	// result further.
	map.put("SEQ_NUM",cargo.getSeqNum());
	
	return getReturnCargo(map);
}catch (Exception e) {
	throw new GenericRunTimeException(e.getMessage(), e);
}
 
}

public T1074AppInRaceCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum, long indvSeqNum) throws GenericRunTimeException {

	Map<String,Object> map;

	try {
		 map = new HashMap();
		 map.put("APP_NUM", appNum);
		 map.put("INDV_SEQ_NUM", indvSeqNum);
			
	
	return  getReturnCargo(map);
	}catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	}
	}
	
	public T1074AppInRaceCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum) throws GenericRunTimeException {

		Map<String,Object> map;
		
		 try {
			  map = new HashMap();
			  map.put("APP_NUM", appNum);
			  map.put("INDV_SEQ_NUM", indvSeqNum);
			  map.put("SEQ_NUM", SeqNum);
				
			return  getReturnCargo(map);
			  
		}catch (Exception e) {
			    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	

	public T1074AppInRaceCargo[] findByAppNum(int maxRows, List columnList,String appNum) throws GenericRunTimeException {
		Map<String,Object> map;
		
		 try {
		    map = new HashMap();
		  	map.put("APP_NUM",appNum);
		  	// The individual number is fixed at 1 here, so only rows for that individual of the
		  	// application are returned.
		  	map.put("INDV_SEQ_NUM",1);
						
			return  getReturnCargo(map);
			  
		}catch (Exception e) {
			    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public T1074AppInRaceCargo[] findByAppNumForLooping(int maxRows,T1074AppInRaceCargo cargo) throws GenericRunTimeException {
	T1074AppInRaceCargo[]    colrows = null;
	Map<String,Object> map;
	StringBuffer clause;
	 
	 try {
		    map = new HashMap();
		    clause = new StringBuffer();
			// Only the app number filters here, through LIKE; no individual, record or IS_MAPPED
			// condition is applied.
			clause.append(" APP_NUM LIKE ? ");
			map.put("APP_NUM", cargo.getAppNum());
			map.put("READY_WHERE_CLAUSE",clause.toString());	
			
	    return getReturnCargo(map);
	}catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

}

/*
 * Fetches T1076AppInTribeCargo rows for an application by filling a map with column values, or
 * with a complete SQL condition under READY_WHERE_CLAUSE, and passing it to the inherited getAll.
 * getReturnCargo is the single path from that call to the typed arrays returned by every finder.
 * Failures of any kind are wrapped in GenericRunTimeException keeping the cause, so each finder
 * presents one exception type to callers.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1076AppInTribeCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1076AppInTribeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1076AppInTribeDAO extends T1076AppInTribeGenDAO{
	
	/**
	 * toArray writes into the pre-sized array, so the caller receives exactly one slot per row,
	 * and zero slots when nothing matched.
	 */
	private T1076AppInTribeCargo[] getReturnCargo(Map<String,Object> map) throws Exception{
		
		Collection<T1076AppInTribeCargo> coll= this.getAll(map);
		T1076AppInTribeCargo[] colrows= new T1076AppInTribeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;		
	}
	
	// doubles single quotes so the value stays inside its SQL string literal
	private static String escapeQuotes(Object value)
	{
		// Quotes are doubled so that, say, X'Y becomes X''Y inside '…'. A null argument is turned
		// into the word null rather than failing.
		return String.valueOf(value).replace("'", "''");
	}
	
	public T1076AppInTribeCargo[] findByAppNumNIndvId(int maxRows ,T1076AppInTribeCargo cargo) throws GenericRunTimeException
	{
		String whereClause;
		try
		{
			// With app number B7 and individual 3 this yields APP_NUM = 'B7' AND INDV_SEQ_NUM = 3;
			// the numeric part is concatenated unquoted and unescaped.
			whereClause = "APP_NUM = '"+escapeQuotes(cargo.getAppNum())+"' AND INDV_SEQ_NUM = "+cargo.getIndvSeqNum();		
			Map<String,Object> map= new HashMap<String,Object>();
			// The finished text replaces per-column entries; getAll receives it under
			// READY_WHERE_CLAUSE.
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	
	/**
	 * Puts the cargo's app number and individual into the map as separate entries rather than as
	 * one prebuilt condition.
	 */
	public T1076AppInTribeCargo[] findByAppNumAndIndvSeq(int maxRows, T1076AppInTribeCargo indvCargo) throws GenericRunTimeException{

		
		try
		{
			Map<String,Object> map= new HashMap<String,Object>();
			map.put("APP_NUM",indvCargo.getAppNum());
			map.put("INDV_SEQ_NUM",indvCargo.getIndvSeqNum());
			return getReturnCargo(map);	
					
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * Adds the cargo's SEQ_NUM as a third entry, so a row has to match app, individual and
	 * sequence number.
	 */
	public T1076AppInTribeCargo[] findByAppNumAndIndvSeqAndSeqNum(int maxRows, T1076AppInTribeCargo indvCargo) throws GenericRunTimeException{

		
		try
		{
			Map<String,Object> map= new HashMap<String,Object>();
			map.put("APP_NUM",indvCargo.getAppNum());
			map.put("INDV_SEQ_NUM",indvCargo.getIndvSeqNum());
			map.put("SEQ_NUM",indvCargo.getSeqNum());
			return getReturnCargo(map);	
					
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Same filters as findByAppNumAndIndvSeq, with plain arguments instead of a cargo; indvSeqNum
	 * is boxed to Long.
	 */
	public T1076AppInTribeCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList,String appNum,  long indvSeqNum) throws GenericRunTimeException{
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			map.put("APP_NUM",appNum);
			map.put("INDV_SEQ_NUM",indvSeqNum);
			return getReturnCargo(map);			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	
	public T1076AppInTribeCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList,String appNum,  long indvSeqNum, long SeqNum) throws GenericRunTimeException{
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			map.put("APP_NUM",appNum);
			map.put("INDV_SEQ_NUM",indvSeqNum);
			map.put("SEQ_NUM",SeqNum);
			return getReturnCargo(map);			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public T1076AppInTribeCargo[] findByAppNum(int maxRows, List columnList,String appNum) throws GenericRunTimeException{
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			map.put("APP_NUM",appNum);
			// INDV_SEQ_NUM is fixed at the Integer 1 here, restricting the lookup to individual 1
			// of the given application.
			map.put("INDV_SEQ_NUM",1);
			return getReturnCargo(map);			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public T1076AppInTribeCargo[] findByAppNumForLooping(int maxRows, T1076AppInTribeCargo cargo) throws GenericRunTimeException{

		final T1076AppInTribeCargo[] colrows= null;
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			final StringBuffer clause=new StringBuffer(" APP_NUM LIKE ");
			// Wrapping the escaped value in quotes keeps it a single SQL literal. As a LIKE
			// pattern, any % or _ in the app number still matches other characters.
			clause.append("'").append(escapeQuotes(cargo.getAppNum())).append("'");			
			
			map.put("READY_WHERE_CLAUSE",clause.toString());	
			return getReturnCargo(map);		
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
}

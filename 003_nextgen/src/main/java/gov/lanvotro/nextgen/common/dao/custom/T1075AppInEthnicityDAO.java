/*
 * Looks up T1075AppInEthnicityCargo rows for an application, either by putting column values into
 * a map or by writing a finished SQL condition into it under READY_WHERE_CLAUSE. Each finder hands
 * its map to the inherited getAll through getReturnCargo, which copies the returned collection
 * into a typed array. Any exception on the way is rethrown as GenericRunTimeException with the
 * original message and cause, so callers handle one exception type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1075AppInEthnicityCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1075AppInEthnicityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1075AppInEthnicityDAO extends T1075AppInEthnicityGenDAO{
	
	/**
	 * Sizing the array to the collection lets toArray fill it in place; an empty collection yields
	 * a zero-length array.
	 */
	private T1075AppInEthnicityCargo[] getReturnCargo(Map<String,Object> map) throws Exception{
		
		Collection<T1075AppInEthnicityCargo> coll= this.getAll(map);
		T1075AppInEthnicityCargo[] colrows= new T1075AppInEthnicityCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;		
	}
	
	// doubles single quotes so the value stays inside its SQL string literal
	private static String escapeQuotes(Object value)
	{
		// String.valueOf turns null into the text null, so a missing app number ends up as the
		// literal 'null' in the condition; a value such as A'1 becomes A''1.
		return String.valueOf(value).replace("'", "''");
	}
	
	public T1075AppInEthnicityCargo[] findByAppNumNIndvId(int maxRows ,T1075AppInEthnicityCargo cargo) throws GenericRunTimeException
	{
		String whereClause;
		try
		{
			// The whole condition is built as text: app number A1 and individual 2 give APP_NUM =
			// 'A1' AND INDV_SEQ_NUM = 2. Only the app number passes through escapeQuotes; the
			// sequence number is appended as is, without quotes.
			whereClause = "APP_NUM = '"+escapeQuotes(cargo.getAppNum())+"' AND INDV_SEQ_NUM = "+cargo.getIndvSeqNum();		
			Map<String,Object> map= new HashMap<String,Object>();
			// READY_WHERE_CLAUSE carries a ready-made condition in place of per-column entries.
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	
	/**
	 * Same two filters as findByAppNumNIndvId, but read from the cargo into separate APP_NUM and
	 * INDV_SEQ_NUM entries, leaving how they are matched to getAll.
	 */
	public T1075AppInEthnicityCargo[] findByAppNumAndIndvSeq(int maxRows, T1075AppInEthnicityCargo indvCargo) throws GenericRunTimeException{

		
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
	 * SEQ_NUM is added to the app and individual filters, so rows must match all three values.
	 */
	public T1075AppInEthnicityCargo[] findByAppNumAndIndvSeqAndSeqNum(int maxRows, T1075AppInEthnicityCargo indvCargo) throws GenericRunTimeException{

		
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
	 * Takes the app number and individual directly instead of from a cargo; the long indvSeqNum is
	 * boxed to a Long map value.
	 */
	public T1075AppInEthnicityCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList,String appNum,  long indvSeqNum) throws GenericRunTimeException{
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
	
	public T1075AppInEthnicityCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList,String appNum,  long indvSeqNum , long SeqNum) throws GenericRunTimeException{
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
	
	public T1075AppInEthnicityCargo[] findByAppNum(int maxRows, List columnList,String appNum) throws GenericRunTimeException{
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			map.put("APP_NUM",appNum);
			// The filter also pins INDV_SEQ_NUM to the Integer 1, so only rows of individual 1 are
			// asked for, not every individual of the application.
			map.put("INDV_SEQ_NUM",1);
			return getReturnCargo(map);			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public T1075AppInEthnicityCargo[] findByAppNumForLooping(int maxRows, T1075AppInEthnicityCargo cargo) throws GenericRunTimeException{

		final T1075AppInEthnicityCargo[] colrows= null;
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			final StringBuffer clause=new StringBuffer(" APP_NUM LIKE ");
			// LIKE with the quoted app number behaves like equality when the value holds no % or
			// _. Because escapeQuotes only doubles quotes, those characters in an app number still
			// act as wildcards.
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

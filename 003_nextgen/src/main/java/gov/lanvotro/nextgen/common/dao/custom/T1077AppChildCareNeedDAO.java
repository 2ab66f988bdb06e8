/*
 * Reads T1077AppChildCareNeedCargo rows for an application, turning each finder's inputs into a
 * map that goes through getReturnCargo to the inherited getAll. Simple finders use column entries;
 * findByAppNumForLooping and findByAdhocParam instead write a SQL condition under
 * READY_WHERE_CLAUSE, escaping text values with escapeQuotes. findByAdhocParam includes only the
 * criteria that are set on the cargo. Every exception is rewrapped as GenericRunTimeException with
 * its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1077AppChildCareNeedCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1077AppChildCareNeedGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1077AppChildCareNeedDAO extends T1077AppChildCareNeedGenDAO{

	/**
	 * The collection from getAll is copied into an array of its exact size; no rows gives an empty
	 * array.
	 */
	private T1077AppChildCareNeedCargo[] getReturnCargo(Map<String,Object> map) throws Exception{
		
		Collection<T1077AppChildCareNeedCargo> coll= this.getAll(map);
		T1077AppChildCareNeedCargo[] colrows= new T1077AppChildCareNeedCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;		
	}
	
	// doubles single quotes so the value stays inside its SQL string literal
	private static String escapeQuotes(Object value)
	{
		// A null value becomes the text null via String.valueOf, and every ' in it becomes ''.
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Only APP_NUM goes into the map, so rows of every individual in the application can come
	 * back.
	 */
	public T1077AppChildCareNeedCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException{
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			map.put("APP_NUM",appNum);
			return getReturnCargo(map);			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Reads the app number and individual from the cargo into two map entries.
	 */
	public T1077AppChildCareNeedCargo[] findByAppNumIndvSeqNum(int maxRows, T1077AppChildCareNeedCargo appInEmpCargo) throws GenericRunTimeException{
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			map.put("APP_NUM",appInEmpCargo.getAppNum());
			map.put("INDV_SEQ_NUM",appInEmpCargo.getIndvSeqNum());
			return getReturnCargo(map);			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public T1077AppChildCareNeedCargo[] findByAppNumForLooping(int maxRows, T1077AppChildCareNeedCargo cargo) throws GenericRunTimeException{

		final T1077AppChildCareNeedCargo[] colrows= null;
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			// The quoted, escaped app number follows LIKE, so % or _ inside it act as wildcards.
			final StringBuffer clause=new StringBuffer(" APP_NUM LIKE ");
			clause.append("'").append(escapeQuotes(cargo.getAppNum())).append("'");			
			
			map.put("READY_WHERE_CLAUSE",clause.toString());	
			return getReturnCargo(map);		
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	

	/**
	 * Overload taking plain values instead of a cargo; the long is boxed to Long.
	 */
	public T1077AppChildCareNeedCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList,String appNum,  long indvSeqNum) throws GenericRunTimeException{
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
	
	
	public T1077AppChildCareNeedCargo[] findByAdhocParam(int maxRows , T1077AppChildCareNeedCargo cargo) throws GenericRunTimeException
	{
		// Starting from 1=1 lets each optional condition begin with AND whatever came before; if
		// no criterion is set, the clause is just 1=1 and matches all rows.
		StringBuilder whereClause = new StringBuilder(" 1=1 ");
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			// Text criteria count only when non-null; numeric ones only when greater than zero, so
			// zero leaves that column unfiltered.
			if(cargo.getAppNum()!= null)
				whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
			
			// Example: app A1, individual 0, page X gives 1=1 AND APP_NUM LIKE 'A1' AND PAGE_IND
			// ='X', skipping the individual test.
			if(cargo.getIndvSeqNum()>0)
				whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
			
			if(cargo.getPageInd()!= null)
				whereClause.append(" AND PAGE_IND ='").append(escapeQuotes(cargo.getPageInd())).append("' ");
			
			if(cargo.getChildSeqNum()>0)
				whereClause.append(" AND CHILD_SEQ_NUM =").append(cargo.getChildSeqNum()).append(" ");
			
			// SRC_APP_IND is escaped and quoted like the other text criteria.
			if(cargo.getSrcAppInd()!= null)
				whereClause.append(" AND SRC_APP_IND ='").append(escapeQuotes(cargo.getSrcAppInd())).append("' ");

			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public T1077AppChildCareNeedCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList,String appNum,  long indvSeqNum , String pageInd) throws GenericRunTimeException{
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			map.put("APP_NUM",appNum);
			map.put("INDV_SEQ_NUM",indvSeqNum);
			map.put("CHILD_SEQ_NUM",pageInd);
			return getReturnCargo(map);			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

}

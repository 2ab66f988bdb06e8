/*
 * Adds finder queries over IEVS request rows to the generated DAO. Each finder builds a criteria
 * map, either a prebuilt READY_WHERE_CLAUSE string or values keyed by column name. It passes the
 * map to the inherited getAll and copies the returned collection into an array of the same size.
 * Cargo text such as SSN and IEVS source is wrapped by quoteLiteral before it goes into a clause
 * string, and any exception is rethrown as GenericRunTimeException with its message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InIevsReqCargo;
import gov.lanvotro.nextgen.common.dao.generated.InIevsReqGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Custom DAO created to add custom methods for finder methods
 */
public class InIevsReqDAO extends InIevsReqGenDAO {
	/**
	 * findByIndvSsn
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InIevsReqCargo[] findByIndvSsn(int maxRows,InIevsReqCargo cargo)throws GenericRunTimeException
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			// Matches on SSN and source and keeps only requests whose RESPONSE_RECV_DT IS NULL,
			// meaning no response has been recorded for them yet.
			String WHERE_SQL = " SSN = " + quoteLiteral(cargo.getSsn()) + 
							" AND IEVS_SOURCE = " + quoteLiteral(cargo.getIevsSource()) +
							 " AND RESPONSE_RECV_DT" + " IS NULL";
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			Collection<InIevsReqCargo> coll=getAll(map);
			// The array is sized to the collection, so a query with no matches yields a
			// zero-length array rather than null.
			InIevsReqCargo[] colrows = new InIevsReqCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * findByReqSentDt
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InIevsReqCargo[] findByReqSentDt(int maxRows,InIevsReqCargo cargo)throws GenericRunTimeException
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			// INDV_ID is appended without quotes. The <= comparison keeps requests sent on or
			// before the cargo's date, which DateFormatter formats for the clause.
			String WHERE_SQL = " INDV_ID = "+ cargo.getIndvId() +
							"  AND IEVS_SOURCE =  " + quoteLiteral(cargo.getIevsSource()) +
							"  AND REQ_SENT_DT <= "+ DateFormatter.getDateForWhereClause(cargo.getReqSentDt());
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			Collection<InIevsReqCargo> coll=getAll(map);
			InIevsReqCargo[] colrows = new InIevsReqCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * 
	 * This method returns all the In_Ievs_Req_Rec for an individual where IEVS_SOURCE = TWC-UIB
	 * 
	 */
	public InIevsReqCargo[] findByindvResDt(int maxRows,InIevsReqCargo cargo)throws GenericRunTimeException
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			// Filters only on the individual and the fixed source 'TWC-UIB'; the cargo's own
			// source and dates play no part.
			String WHERE_SQL = " INDV_ID = "+ cargo.getIndvId() +
							"   AND  IEVS_SOURCE =  " + "'TWC-UIB' " ;
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			Collection<InIevsReqCargo> coll=getAll(map);
			InIevsReqCargo[] colrows = new InIevsReqCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	/**
	 * Finds the requests of an individual for the cargo's IEVS source.
	 */
	public InIevsReqCargo[] findByReqId(int maxRows,InIevsReqCargo cargo)throws GenericRunTimeException
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try
		{
			// Here the map holds column-keyed values instead of a READY_WHERE_CLAUSE string.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("IEVS_SOURCE",cargo.getIevsSource());
			Collection<InIevsReqCargo> coll=getAll(map);
			InIevsReqCargo[] colrows = new InIevsReqCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Renders a value as a quoted SQL string literal.
	 */
	private static String quoteLiteral(Object value)
	{
		// Doubles single quotes and wraps the result in quotes, so O'Neil becomes 'O''Neil'.
		// Non-string values pass through String.valueOf first.
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}
	
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InFedClientUiMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.InFedClientUiMatchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders over the generated DAO. Each one builds a finished WHERE clause as text and
 * passes it to getAll under the READY_WHERE_CLAUSE key. maxRows is accepted but not used when
 * building any of the clauses here.
 */
public class InFedClientUiMatchDAO extends InFedClientUiMatchGenDAO
{

	/**
	 * Finds a list of InFedClientUiMatchCargo objects
	 * by responseReceivedSw and a requestSentDt earlier than the given one.
	 * 
	 * @param maxRows
	 * @param aCargo - InFedClientUiMatchCargo filled with responseReceivedSw and requestSentDt.
	 * @return Array of 0 or more InFedClientUiMatchCargo.  An empty array indicates nothing matching the filter was found on the dbms.
	 * @exception GenericRunTimeException wrapping any failure of the lookup.
	 */	
	public InFedClientUiMatchCargo[] findByNotReceivedResp(int maxRows, InFedClientUiMatchCargo aCargo)
		throws GenericRunTimeException			
	{
		try 
		{
			// The ORDER BY sits after the closing parenthesis, so this text is the filter plus its
			// ordering. The comparison is strict: rows whose REQUEST_SENT_DT equals the given date
			// are left out. The response switch is concatenated exactly as the getter returns it.
			String clause = " ( RESPONSE_RECEIVED_SW = " + aCargo.getResponseReceivedSw() + " AND REQUEST_SENT_DT < " + 
			DateFormatter.getDateForWhereClauseAnsi(aCargo.getRequestSentDt())  +  "   ) " + "ORDER BY INDV_ID ";
			
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put( "READY_WHERE_CLAUSE" , clause );
			
			return getReturnCargo( map );
			 
		}

		catch (Exception e)
		{
			// Any failure in building the clause or in getAll, checked or not, comes out as
			// GenericRunTimeException, keeping the original message and cause.
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	/**
	 * Finds a list of InFedClientUiMatchCargo objects
	 * starting at the given indvId, by responseReceivedSw and a requestSentDt earlier than the given one.
	 * 
	 * @param maxRows
	 * @param aCargo - InFedClientUiMatchCargo filled with indvId, responseReceivedSw and requestSentDt.
	 * @return Array of 0 or more InFedClientUiMatchCargo.  An empty array indicates nothing matching the filter was found on the dbms.
	 * @exception GenericRunTimeException wrapping any failure of the lookup.
	 */
	public InFedClientUiMatchCargo[] findByNotReceivedRespRestart(int maxRows, InFedClientUiMatchCargo aCargo)
		throws GenericRunTimeException			
	{
		try 
		{
			// Same filter and ordering as findByNotReceivedResp, plus a lower bound on INDV_ID.
			// The bound is inclusive, so the row at the given id is returned again. Both finders
			// share ORDER BY INDV_ID, so a run can resume from the last id it handled.
			String clause = " ( INDV_ID >= " + aCargo.getIndvId() + " AND " + " RESPONSE_RECEIVED_SW = " + aCargo.getResponseReceivedSw() 
			+ " AND REQUEST_SENT_DT < " + DateFormatter.getDateForWhereClauseAnsi(aCargo.getRequestSentDt())  +  "   ) " + "ORDER BY INDV_ID ";
			
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put( "READY_WHERE_CLAUSE" , clause );
			
			return getReturnCargo( map );
			 
		}

		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	/**
	 * Finds a list of InFedClientUiMatchCargo objects
	 * by passing archiveDt sent maxRows, aCargo.
	 * 
	 * @param aCargo - InFedClientUiMatchCargo filled with archiveDt.
	 * @return Array of 0 or more InFedClientUiMatchCargo.  An empty array indicates nothing matching the filter was found on the dbms.
	 * @exception GenericRunTimeException wrapping any failure of the lookup.
	 */	
	public InFedClientUiMatchCargo[] findByPurgeData(int maxRows, InFedClientUiMatchCargo aCargo)
		throws GenericRunTimeException				
	{
		// Logs the row limit and the cargo's string form before the query runs.
		Debug.println("findByPurgeData maxRows= " + maxRows + " cargo=" + aCargo);	
		try 
		{
			// Inclusive bound: rows archived on the given date are also returned.
			String clause = "  ARCHIVE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(aCargo.getArchiveDt());
			
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put( "READY_WHERE_CLAUSE" , clause );
			
			return getReturnCargo( map );
			 
		}

		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	/**
	 * Finds a list of InFedClientUiMatchCargo objects
	 * by passing responseReceivedDt sent maxRows, aCargo.
	 * 
	 * @param aCargo - InFedClientUiMatchCargo filled with responseReceivedDt.
	 * @return Array of 0 or more InFedClientUiMatchCargo.  An empty array indicates nothing matching the filter was found on the dbms.
	 * @exception GenericRunTimeException wrapping any failure of the lookup.
	 */	
	public InFedClientUiMatchCargo[] findByResponseDt(int maxRows, InFedClientUiMatchCargo aCargo)
		throws GenericRunTimeException				
	{
		Debug.println("findByResponseDt maxRows= " + maxRows + " cargo=" + aCargo);	
		try 
		{
			// Exact equality on the date value produced by getDateForWhereClauseAnsi. There is no
			// range and no ordering.
			String clause = " RESPONSE_RECEIVED_DT = " + DateFormatter.getDateForWhereClauseAnsi(aCargo.getResponseReceivedDt());
			
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put( "READY_WHERE_CLAUSE" , clause );
			
			return getReturnCargo( map );
			 
		}

		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	/**
	 * Finds a list of InFedClientUiMatchCargo objects
	 * by passing indvId , responseReceivedDt sent maxRows, aCargo.
	 * 
	 * @param aCargo - InFedClientUiMatchCargo filled with indvId, responseReceivedDt.
	 * @return Array of 0 or more InFedClientUiMatchCargo.  An empty array indicates nothing matching the filter was found on the dbms.
	 * @exception GenericRunTimeException wrapping any failure of the lookup.
	 */	
	public InFedClientUiMatchCargo[] findByIndvIdResponseDt(int maxRows, InFedClientUiMatchCargo aCargo)
		throws GenericRunTimeException				
	{
		Debug.println("findByIndvIdResponseDt maxRows= " + maxRows + " cargo=" + aCargo);	
		try 
		{
			String clause = " INDV_ID= " + aCargo.getIndvId() + " AND RESPONSE_RECEIVED_DT = "
			+ DateFormatter.getDateForWhereClauseAnsi(aCargo.getResponseReceivedDt());
			
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put( "READY_WHERE_CLAUSE" , clause );
			
			return getReturnCargo( map );
			 
		}

		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	/**
	 * Finds a list of InFedClientUiMatchCargo objects
	 * by passing indvId  maxRows, aCargo.
	 * 
	 * @param aCargo - InFedClientUiMatchCargo filled with indvId.
	 * @return Array of 0 or more InFedClientUiMatchCargo.  An empty array indicates nothing matching the filter was found on the dbms.
	 * @exception GenericRunTimeException wrapping any failure of the lookup.
	 */
	
	public InFedClientUiMatchCargo[] findByIndvIdAnuIevs(int maxRows, InFedClientUiMatchCargo aCargo)
		throws GenericRunTimeException			
	{
		Debug.println("findByIndvIdAnuIevs maxRows= " + maxRows + " cargo=" + aCargo);	
		try 
		{
			// Filters on INDV_ID alone, with no ORDER BY, so row order is whatever the database
			// returns.
			String clause = " ( INDV_ID =  " + aCargo.getIndvId() + ")";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put( "READY_WHERE_CLAUSE" , clause );
		    return getReturnCargo( map );
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	/**
	 * Finds a list of InFedClientUiMatchCargo objects
	 * by passing indvId, caseNum, maxRows, aCargo.
	 * 
	 * @param aCargo - InFedClientUiMatchCargo filled with indvId,caseNum
	 * @return Array of 0 or more InFedClientUiMatchCargo.  An empty array indicates nothing matching the filter was found on the dbms.
	 * @exception GenericRunTimeException wrapping any failure of the lookup.
	 */
	public InFedClientUiMatchCargo[] findByIndvCaseNumber(int maxRows, InFedClientUiMatchCargo aCargo)
		throws GenericRunTimeException			
	{
		Debug.println("findByIndvCaseNumber maxRows= " + maxRows + " cargo=" + aCargo);	
		try 
		{
             // Newest CREATE_DT comes first, so element 0 is the latest row for this individual
             // and case pair.
             String clause = " INDV_ID = " + aCargo.getIndvId() + " AND CASE_NUM = " + aCargo.getCaseNum() + " ORDER BY CREATE_DT DESC "; 
 			
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put( "READY_WHERE_CLAUSE" , clause );
			
			return getReturnCargo( map );
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
	
	/**
	 * Copies the result of getAll into an array of exactly coll.size() elements. The return value
	 * of toArray is ignored, which works only because the array is sized to fit. An empty result
	 * gives a zero-length array.
	 */
	private InFedClientUiMatchCargo[] getReturnCargo( Map<String, Object> map) throws CheckedApplicationException 
	{
		Collection<InFedClientUiMatchCargo> coll = getAll( map );
		InFedClientUiMatchCargo[] colrows = new InFedClientUiMatchCargo[ coll.size() ];
		coll.toArray( colrows );
		return colrows;
	}
}

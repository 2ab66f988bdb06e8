/*
 * Reads member incarceration rows through the inherited getAll, building a criteria map per finder
 * that getReturnCargo copies into an exact-size array. The member finder sends a built condition
 * under READY_WHERE_CLAUSE, and the sequence finder matches SEQUENCE_NUM and HISTORY_SEQ. The
 * previous and next finders share the SEQUENCE_NUM key with opposite EFF_BEGIN_DT ordering.
 * Failures surface as GenericRunTimeException with the cause's message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiMemberIncarcerationCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiMemberIncarcerationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CiMemberIncarcerationDAO 
		extends CiMemberIncarcerationGenDAO
{
	private CiMemberIncarcerationCargo[] getReturnCargo(Map map ) throws CheckedApplicationException
	{
		// An empty collection gives a zero-length array, never null.
		Collection<CiMemberIncarcerationCargo> coll = getAll(map);
		CiMemberIncarcerationCargo[] colrows = new CiMemberIncarcerationCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
/*********************************************************************************
	 * @method name   : findByMemberIdRecRecords
	 * @description   : This method is used to find the records for a particular CiMemberIncarceration Cargo.
	 * @input/args    :  (maxRows : Maximum number of rows, cargo : cargo to be search for)
	 * @Return value  : Cargo[] is the array  with data returned from 
	 *                  findByMemberIdRecRecords method.                       
 *********************************************************************************/
	 public CiMemberIncarcerationCargo[] findByMemberIdRecRecords(int maxRows, CiMemberIncarcerationCargo cargo)
	 throws GenericRunTimeException
	 {
	 Map<String,Object> map= new HashMap<String,Object>();
		 try
		 {
		  
		 	// Member id 42 gives (( MEMBER_ID =42  AND HIST_NAV_IND IN ('S','P') ) ), so only S
		 	// and P rows return.
		 	String whereClause ="(( MEMBER_ID ="+cargo.getMemberId()+"  AND HIST_NAV_IND IN ('S','P') ) )";
		 	map.put("READY_WHERE_CLAUSE",whereClause);				
		 	return getReturnCargo(map);
		 }
		 catch(Exception e)
		 {
		        throw new GenericRunTimeException(e.getMessage(),e);
		 }
	 }



	public CiMemberIncarcerationCargo[] findBySequenceNumber(int maxRows, CiMemberIncarcerationCargo cargo)
	throws GenericRunTimeException
	{
		Debug.println(" findBySequenceNumber maxRows"+"="+maxRows+"cargo"+"="+cargo);
		try
		{
			Map<String,Object> map = new HashMap<String,Object>();
			
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			// HISTORY_SEQ narrows the match beyond the SEQUENCE_NUM-only history finders.
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			

		    return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	
	public CiMemberIncarcerationCargo[] findPreviousRecord(int maxRows, CiMemberIncarcerationCargo cargo)
	throws GenericRunTimeException
	{
		Debug.println("findPreviousRecord"+"maxRows"+"="+maxRows+"cargo"+"="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			// The ascending EFF_BEGIN_DT order puts the earliest row first, and the whole set is
			// returned for the caller to choose from.
			map.put("ORDER_BY_CLAUSE"," ORDER BY EFF_BEGIN_DT ASC " );
			
		    return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public CiMemberIncarcerationCargo[] findNextRecord(int maxRows, CiMemberIncarcerationCargo cargo)
	throws GenericRunTimeException
	{
		Debug.println("findNextRecord"+"maxRows"+"="+maxRows+"cargo"+"="+cargo);
		// Catching Exception here also wraps runtime failures, such as one caused by a null cargo.
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
		    map.put("SEQUENCE_NUM", cargo.getSequenceNum());
		    // This uses the same key as findPreviousRecord, ordered descending so the latest begin
		    // date comes first.
		    map.put("ORDER_BY_CLAUSE"," ORDER BY EFF_BEGIN_DT DESC " );
	        
		    return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
}

/*
 * Reads member expense rows through the inherited getAll. Each finder puts criteria in a map, and
 * getReturnCargo copies the resulting collection into an exact-size array. The member and case
 * finders send a finished condition under READY_WHERE_CLAUSE, and the sequence finder sends
 * SEQUENCE_NUM and HISTORY_SEQ as column values. The previous and next finders share the
 * SEQUENCE_NUM key and differ only in EFF_BEGIN_DT sort order. Failures are rethrown as
 * GenericRunTimeException carrying the cause's message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiMemberExpenseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiMemberExpenseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CiMemberExpenseDAO extends
		CiMemberExpenseGenDAO {

	private CiMemberExpenseCargo[] getReturnCargo(Map map )
			throws CheckedApplicationException {
		Collection<CiMemberExpenseCargo> coll = getAll(map);
		CiMemberExpenseCargo[] colrows = new CiMemberExpenseCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/*********************************************************************************
	 * @method name   : findByMemberIdRecRecords
	 * @description   : This method is used to find the records for a particular CiMemberExpense Cargo.
	 * @input/args    :  (maxRows: maximum number of rows, cargo:cargo to be searched for)
	 * @Return value  : Cargo[] is the array  with data returned from findByMemberIdRecRecords method  
	
	 *********************************************************************************/
	
	public CiMemberExpenseCargo[] findByMemberIdRecRecords(int maxRows, CiMemberExpenseCargo cargo)
	throws GenericRunTimeException
	{
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			
			// Member id 42 becomes (( MEMBER_ID =42  AND HIST_NAV_IND IN ('S','P') ) ); the catch
			// of Exception also wraps runtime errors, such as those from a null cargo.
			String whereClause ="(( MEMBER_ID ="+cargo.getMemberId()+"  AND HIST_NAV_IND IN ('S','P') ) )";
		 	map.put("READY_WHERE_CLAUSE",whereClause);				
			return getReturnCargo(map);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
	}




	public CiMemberExpenseCargo[] findBySequenceNumber(int maxRows, CiMemberExpenseCargo cargo)
	throws GenericRunTimeException {
		Debug.println(" findBySequenceNumber maxRows"+"="+
				maxRows+"cargo"+"="+cargo);
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			// Both sequence values must match, which is narrower than the SEQUENCE_NUM-only
			// history finders below.
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public CiMemberExpenseCargo[] findPreviousRecord(int maxRows, CiMemberExpenseCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findPreviousRecord"+"maxRows"+
		"="+maxRows+"cargo"+"="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			// The ascending begin date puts the earliest row first, while findNextRecord sorts on
			// the same key in descending order.
			map.put("ORDER_BY_CLAUSE"," ORDER BY EFF_BEGIN_DT ASC " );
			
			CiMemberExpenseCargo[] colrows = getReturnCargo(map);	
			return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}  
	}

	public CiMemberExpenseCargo[] findNextRecord(int maxRows, CiMemberExpenseCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findNextRecord"+
				"maxRows"+"="+maxRows+"cargo"+"="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			map.put("ORDER_BY_CLAUSE"," ORDER BY EFF_BEGIN_DT DESC " );
		
			CiMemberExpenseCargo[] colrows = getReturnCargo(map);							
			return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	public CiMemberExpenseCargo[] findByMembersInCase(int maxRows, long[] memberID) throws GenericRunTimeException
	{
		Map<String,Object> map=new HashMap<String,Object>();
		try
		{
			int length=memberID.length;

			StringBuffer clause=new StringBuffer(" MEMBER_ID IN(");
			// A comma follows every id but the last, so {3, 8} gives MEMBER_ID IN(3,8 ) AND
			// EFF_END_DT IS NULL, without the verified or coverage tests of the insurance lookup;
			// an empty array leaves IN( ).
			for(int i=0;i<length;i++)
			{
				clause.append(memberID[i]);
				if(i+1!=length)
					clause.append(",");
				
			}
			clause.append(" ) AND EFF_END_DT IS NULL ");
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{

			throw new GenericRunTimeException(e.getMessage(),e);
		}
			
		
	}
	


}

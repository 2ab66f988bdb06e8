/*
 * Reads medical expense rows through the inherited getAll, using the same finder set as the
 * insurance lookups. Member and sequence finders use column-value maps, the previous and next
 * history finders add an ORDER_BY_CLAUSE, and the member-list finders send READY_WHERE_CLAUSE
 * strings. The case lookup walks its id arrays backwards, skips zero ids and puts the member ids
 * into the CHILD_ID list as well. Checked lookup failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiMedicalExpenseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiMedicalExpenseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CiMedicalExpenseDAO 
extends CiMedicalExpenseGenDAO {
	private final String strLiteralFirstName = "FIRSTNAME";
	private final String strLiteralMiddleName = "MIDDLENAME";
	private final String strLiteralLastName = "LASTNAME";
	private final String strLiteralDateofBirth = "DATEOFBIRTH";
	private final String strLiteralRace = "RACE";
	private final String strLiteralEyeColor = "EYECOLOR";
	private final String strLiteralHairColor = "HAIRCOLOR";
	private final String strLiteralOffenseCategory = "OFFCATEGORY";
	
	public CiMedicalExpenseCargo[] findByMemberId(int maxRows, CiMedicalExpenseCargo cargo) throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			map.put("MEMBER_ID", cargo.getMemberId());
			Collection<CiMedicalExpenseCargo> coll = getAll(map);
			CiMedicalExpenseCargo[] cargos = new CiMedicalExpenseCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e)
		{

			throw new GenericRunTimeException(e);
		}
	}
	public CiMedicalExpenseCargo[] findBySequenceNumber(int maxRows, CiMedicalExpenseCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findBySequenceNumber  maxRows= "+maxRows+" cargo="+cargo);
		try
		{
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			// HISTORY_SEQ is added here, so both numbers must match, unlike the SEQUENCE_NUM-only
			// history finders.
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{

			throw new GenericRunTimeException(e);
		}
	}

	public CiMedicalExpenseCargo[] findPreviousRecord(int maxRows, CiMedicalExpenseCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findPreviousRecord maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			// The map matches findNextRecord except for the ascending order on EFF_BEGIN_DT, which
			// puts the earliest row first.
			map.put("ORDER_BY_CLAUSE"," ORDER BY EFF_BEGIN_DT ASC " );
			CiMedicalExpenseCargo[] colrows=	getReturnCargo(map);
			return colrows;
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e);
		}
	}

	public CiMedicalExpenseCargo[] findNextRecord(int maxRows, CiMedicalExpenseCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findNextRecord maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			map.put("ORDER_BY_CLAUSE"," ORDER BY EFF_BEGIN_DT DESC " );
			return getReturnCargo(map);
		} catch (Exception e)
		{

			throw new GenericRunTimeException(e);
		}
	}
	public CiMedicalExpenseCargo[] findByMemberIdRecRecords(int maxRows, CiMedicalExpenseCargo cargo)throws GenericRunTimeException
	{
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			// Member id 42 gives (( MEMBER_ID =42  AND HIST_NAV_IND IN ('S','P') ) ), keeping only
			// S and P rows.
			String whereClause ="(( MEMBER_ID ="+cargo.getMemberId()+"  AND HIST_NAV_IND IN ('S','P') ) )";
			map.put("READY_WHERE_CLAUSE",whereClause);				
			return getReturnCargo(map);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e);
		}

	}
	public CiMedicalExpenseCargo[] findByMembersInCase(int maxRows, long[] memberID, long[] childIndvId) throws GenericRunTimeException
	{
		Map<String,Object> map=new HashMap<String,Object>();
		try
		{
			int length=memberID.length;
			StringBuffer clause=new StringBuffer(" MEMBER_ID IN(");
			// A comma separates the nonzero ids.
			for(int i=length-1;i>=0;i--)
			{
				if(memberID[i]!=0)
				{
					// The first id after an opening parenthesis takes no comma, so zero ids leave
					// no stray separator; because the loop runs from the end, ids come out last to
					// first.
					if(clause.charAt(clause.length()-1)!='(')
						clause.append(",");
					clause.append(memberID[i]);
				}
			}
			clause.append(") AND CHILD_ID IN(");
			length=childIndvId.length;
			for(int i=length-1;i>=0;i--)
			{
				if(childIndvId[i]!=0)
				{
					if(clause.charAt(clause.length()-1)!='(')
						clause.append(",");
					clause.append(childIndvId[i]);
				}
			}
			// the CHILD_ID list also takes the member ids
			length=memberID.length;
			// For example, memberID {5,0,7} and childIndvId {9} give MEMBER_ID IN(7,5) AND
			// CHILD_ID IN(9,7,5 ). If every child id is zero, the CHILD_ID list still holds the
			// members, and if every id in both arrays is zero, both lists stay as IN().
			for(int i=length-1;i>=0;i--)
			{
				if(memberID[i]!=0)
				{
					if(clause.charAt(clause.length()-1)!='(')
						clause.append(",");
					clause.append(memberID[i]);
				}
			}
			// Unlike the insurance case lookup, no coverage-date or SYSDATE test is added.
			clause.append(" ) AND EFF_END_DT IS NULL  AND VERIFIED_SW='Y' ");			
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{

			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	/**
	 * The exact-size array lets toArray fill it in place; no rows means a zero-length array.
	 */
	private CiMedicalExpenseCargo[] getReturnCargo(Map map ) throws CheckedApplicationException
	{
		Collection<CiMedicalExpenseCargo> coll = getAll(map);
		CiMedicalExpenseCargo[] colrows = new CiMedicalExpenseCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
}

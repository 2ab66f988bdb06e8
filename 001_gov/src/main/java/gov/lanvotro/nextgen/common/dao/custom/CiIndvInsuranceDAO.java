/*
 * Reads individual insurance rows through the inherited getAll. Each finder builds a criteria map
 * and turns the returned collection into an array. Single-record finders put column values such as
 * MEMBER_ID or SEQUENCE_NUM in the map, while the list finders write a complete condition string
 * from numeric ids under READY_WHERE_CLAUSE. The two history finders share the SEQUENCE_NUM key
 * and differ only in the ORDER_BY_CLAUSE they add. Checked lookup failures come back wrapped in
 * GenericRunTimeException, so callers handle no checked exception.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiIndvInsuranceCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiIndvInsuranceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CiIndvInsuranceDAO  extends CiIndvInsuranceGenDAO
{
	private final String strLiteralFirstName = "FIRSTNAME";
	private final String strLiteralMiddleName = "MIDDLENAME";
	private final String strLiteralLastName = "LASTNAME";
	private final String strLiteralDateofBirth = "DATEOFBIRTH";
	private final String strLiteralRace = "RACE";
	private final String strLiteralEyeColor = "EYECOLOR";
	private final String strLiteralHairColor = "HAIRCOLOR";
	private final String strLiteralOffenseCategory = "OFFCATEGORY";
	
	public CiIndvInsuranceCargo[] findByMemberId(int maxRows, CiIndvInsuranceCargo cargo) throws GenericRunTimeException
	{
		try
		{
			Map map = new HashMap();
			// The member id is the only criterion, and the array copy below repeats what
			// getReturnCargo does.
			map.put("MEMBER_ID", cargo.getMemberId());
			Collection<CiIndvInsuranceCargo> coll = getAll(map);
			CiIndvInsuranceCargo[] cargos = new CiIndvInsuranceCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e)
		{

			throw new GenericRunTimeException(e);
		}
	}
	public CiIndvInsuranceCargo[] findBySequenceNumber(int maxRows, CiIndvInsuranceCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findBySequenceNumber  maxRows= "+maxRows+" cargo="+cargo);
		try
		{
			Map<String,Object> map = new HashMap<String,Object>();
			// Both SEQUENCE_NUM and HISTORY_SEQ must match, which makes this narrower than the
			// history finders, whose maps hold SEQUENCE_NUM alone.
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
		    return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{

			throw new GenericRunTimeException(e);
		}
	}
	
	public CiIndvInsuranceCargo[] findPreviousRecord(int maxRows, CiIndvInsuranceCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findPreviousRecord maxRows= "+maxRows+" cargo="+cargo);
		Map<String,Object> map = new HashMap<String,Object>();
		try
		{
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			// Same key as findNextRecord, but ascending on EFF_BEGIN_DT, so the earliest row comes
			// first and the caller picks from the whole array.
			map.put("ORDER_BY_CLAUSE"," ORDER BY EFF_BEGIN_DT ASC " );
		    CiIndvInsuranceCargo[] colrows=	getReturnCargo(map);
		    return colrows;
		} catch (Exception e)
		{
			// Catching Exception rather than CheckedApplicationException also wraps runtime
			// failures, such as one raised by a null cargo.
			throw new GenericRunTimeException(e);
		}
	}
	
	public CiIndvInsuranceCargo[] findNextRecord(int maxRows, CiIndvInsuranceCargo cargo) throws GenericRunTimeException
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
	public CiIndvInsuranceCargo[] findByMemberIdRecRecords(int maxRows, CiIndvInsuranceCargo cargo)throws GenericRunTimeException
	{
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			// For member id 42 this yields (( MEMBER_ID =42  AND HIST_NAV_IND IN ('S','P') ) ), so
			// only rows whose flag is S or P return.
			String whereClause ="(( MEMBER_ID ="+cargo.getMemberId()+"  AND HIST_NAV_IND IN ('S','P') ) )";
		 	map.put("READY_WHERE_CLAUSE",whereClause);				
			return getReturnCargo(map);
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e);
		}
		
	}
	/**
	 * The array is sized to the collection so that toArray fills it in place; an empty result
	 * gives a zero-length array, never null.
	 */
	private CiIndvInsuranceCargo[] getReturnCargo(Map map ) throws CheckedApplicationException
	{
		Collection<CiIndvInsuranceCargo> coll = getAll(map);
		CiIndvInsuranceCargo[] colrows = new CiIndvInsuranceCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	} 
	public CiIndvInsuranceCargo[] findByMembersInCase(int maxRows, long[] memberID) throws GenericRunTimeException
	{
		Map<String,Object> map=new HashMap<String,Object>();
		try
		{
			int length=memberID.length;

			StringBuffer clause=new StringBuffer(" MEMBER_ID IN(");
			// A comma follows every id but the last, so {101, 202} yields MEMBER_ID IN(101,202);
			// an empty array leaves IN() with nothing inside.
			for(int i=0;i<length;i++)
			{
				clause.append(memberID[i]);
				if(i+1!=length)
					clause.append(",");
				
			}
			// Keeps only rows with no EFF_END_DT, VERIFIED_SW of Y and coverage dates strictly
			// around SYSDATE; a row with a null coverage date cannot pass these comparisons.
			clause.append(") AND EFF_END_DT IS NULL AND VERIFIED_SW='Y' AND SYSDATE>COVERAGE_BEGIN_DT AND SYSDATE<COVERAGE_END_DT");			
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{

			throw new GenericRunTimeException(e.getMessage(),e);
		}				
		
	}
	public CiIndvInsuranceCargo[] findByMembersAndInsuranceCarrierId(int maxRows, long[] memberID,long[] childId)
			throws GenericRunTimeException {
		Map<String,Object> map=new HashMap<String,Object>();
		
		try
		{
			int length=memberID.length;

			StringBuffer clause=new StringBuffer(" MEMBER_ID IN(");
			for(int i=0;i<length;i++)
			{
				clause.append(memberID[i]);
				if(i+1!=length)
					clause.append(",");
				
			}
			clause.append(") AND INSURANCE_CARRIER_ID IN("); 
			// length is reused for the second array, so memberID {1,2} and childId {30} give
			// MEMBER_ID IN(1,2) AND INSURANCE_CARRIER_ID IN(30), with no end-date or verified
			// test.
			length=childId.length;
			for(int i=0;i<length;i++)			
			{
				clause.append(childId[i]);
				if(i+1!=length)
					clause.append(",");				
			}
			clause.append(")");			
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e)
		{

			throw new GenericRunTimeException(e.getMessage(),e);
		}
		
	}

}

package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1078AppTimeSlotCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1078AppTimeSlotGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1078AppTimeSlotDAO extends T1078AppTimeSlotGenDAO{
	/**
	 * Copies getAll's collection into an array sized to it, so the caller gets one element per row
	 * or an empty array.
	 */
	private T1078AppTimeSlotCargo[] getReturnCargo(Map<String,Object> map) throws Exception{
		
		Collection<T1078AppTimeSlotCargo> coll= this.getAll(map);
		T1078AppTimeSlotCargo[] colrows= new T1078AppTimeSlotCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;		
	}
	
	// doubles single quotes so the value stays inside its SQL string literal
	private static String escapeQuotes(Object value)
	{
		// String.valueOf makes a null value the text null; each single quote is doubled, so a
		// value like P'Q becomes P''Q.
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Only the app number is used, so all individuals' slots of that application are requested.
	 */
	public T1078AppTimeSlotCargo[] findByAppNum(int maxRows, List columnList, String appNum) throws GenericRunTimeException{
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
	 * The cargo supplies both map entries, app number and individual.
	 */
	public T1078AppTimeSlotCargo[] findByAppNumIndvSeqNum(int maxRows, T1078AppTimeSlotCargo appInEmpCargo) throws GenericRunTimeException{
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
	
	public T1078AppTimeSlotCargo[] findByAppNumForLooping(int maxRows, T1078AppTimeSlotCargo cargo) throws GenericRunTimeException{

		final T1078AppTimeSlotCargo[] colrows= null;
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			// The escaped app number is quoted after LIKE; % or _ in it would still match other
			// characters.
			final StringBuffer clause=new StringBuffer(" APP_NUM LIKE ");
			clause.append("'").append(escapeQuotes(cargo.getAppNum())).append("'");			
			
			// The null test is spelled out because in SQL IS_MAPPED!='Y' is not true for a null
			// IS_MAPPED; the OR keeps rows where it is null as well as any value other than Y.
			clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
			map.put("READY_WHERE_CLAUSE",clause.toString());	
			return getReturnCargo(map);		
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	

	/**
	 * Same filters as the cargo overload, with direct arguments; indvSeqNum is boxed to Long.
	 */
	public T1078AppTimeSlotCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList,String appNum,  long indvSeqNum) throws GenericRunTimeException{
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
	
	
	public T1078AppTimeSlotCargo[] findByAdhocParam(int maxRows , T1078AppTimeSlotCargo cargo) throws GenericRunTimeException
	{
		// 1=1 is the neutral start, so each optional test can begin with AND; an empty cargo
		// leaves only 1=1.
		StringBuilder whereClause = new StringBuilder(" 1=1 ");
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			// Text fields join only when non-null, and numeric fields only above zero, so 0 means
			// no filter on that column.
			if(cargo.getAppNum()!= null)
				whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
			
			if(cargo.getIndvSeqNum()>0)
				whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
			
			if(cargo.getPageInd()!= null)
				whereClause.append(" AND PAGE_IND ='").append(escapeQuotes(cargo.getPageInd())).append("' ");
			
			if(cargo.getChildSeqNum()>0)
				whereClause.append(" AND CHILD_SEQ_NUM =").append(cargo.getChildSeqNum()).append(" ");
			
			if(cargo.getSrcAppInd()!= null)
				whereClause.append(" AND SRC_APP_IND ='").append(escapeQuotes(cargo.getSrcAppInd())).append("' ");
			
			// SLOT_NUM follows the same rule: slot 2 adds AND SLOT_NUM =2, slot 0 adds nothing.
			if(cargo.getSlotNum()>0)
				whereClause.append(" AND SLOT_NUM =").append(cargo.getSlotNum()).append(" ");

			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Here the slot number arrives as a String and goes into the map under SLOT_NUM beside the app
	 * and individual entries.
	 */
	public T1078AppTimeSlotCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList,String appNum,  long indvSeqNum , String slotNum) throws GenericRunTimeException{
		Map<String,Object> map= new HashMap<String,Object>();
		try
		{
			map.put("APP_NUM",appNum);
			map.put("INDV_SEQ_NUM",indvSeqNum);
			map.put("SLOT_NUM",slotNum);
			return getReturnCargo(map);			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
}

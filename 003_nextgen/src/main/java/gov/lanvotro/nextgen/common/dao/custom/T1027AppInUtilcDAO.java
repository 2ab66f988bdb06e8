/*
 * Looks up rows by placing either column values or a ready condition string in a map for the
 * inherited getAll, and returns the matches as an array through getReturnCargo. The public finders
 * differ only in how they fill that map. Every finder catches any exception and rethrows it as
 * GenericRunTimeException with the original as cause. Condition strings embed app numbers only
 * after escapeQuotes doubles their single quotes.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1027AppInUtilcCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1027AppInUtilcGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1027AppInUtilcDAO extends T1027AppInUtilcGenDAO{	
	
	/**
	 * Turns getAll's collection into an array sized to match; with no rows the array is empty, not
	 * null.
	 */
	private T1027AppInUtilcCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<T1027AppInUtilcCargo> coll;
		coll = getAll(map);
		T1027AppInUtilcCargo[] colrows = new T1027AppInUtilcCargo[coll.size()];
		coll.toArray(colrows);   
		return colrows;
	}	

	/**
	 * Doubles single quotes so the value can be placed inside an SQL string literal.
	 */
	private static String escapeQuotes(String value) {
		// Example: X'Y becomes X''Y; a null value is returned as null.
		return value == null ? null : value.replace("'", "''");
	}
			
	/** 
     * Implementation of the findByAppNumIndvSeqNum method defined in the base class
     */ 
	public T1027AppInUtilcCargo[] findByAppNumIndvSeqNum(int genAllCargo,ArrayList columnList, String appNum,long indvSeqNum) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM",appNum);
			map.put("INDV_SEQ_NUM", new Long(indvSeqNum));
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}
    
    
	 /** 
	 * Implementation of the findByAppNumIndvSeqNum method defined in the base class
	 */
	public T1027AppInUtilcCargo[] findByAppNumIndvSeqNum(int genAllCargo,T1027AppInUtilcCargo t1027AppInUtilcCargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The cargo must be non-null; otherwise the resulting NullPointerException leaves
			// through the catch as GenericRunTimeException.
			map.put("APP_NUM", t1027AppInUtilcCargo.getAppNum());
			map.put("INDV_SEQ_NUM", t1027AppInUtilcCargo.getIndvSeqNum());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}
	
	/** 
	 * Implementation of the findByAppNumForLooping method defined in the base class
	 */ 
	public T1027AppInUtilcCargo[] findByAppNumForLooping(int genAllCargo,T1027AppInUtilcCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClause= new StringBuilder();
			// Here the mapped marker compared against is '1', not 'Y': rows are kept when
			// IS_MAPPED is null or holds anything else. The null branch is required because SQL
			// treats a comparison with NULL as not true.
			whereClause.append("    (IS_MAPPED IS NULL OR  IS_MAPPED != '1')  ");
			// Result for app number 55: (IS_MAPPED IS NULL OR IS_MAPPED != '1') AND APP_NUM LIKE
			// '55'.
			whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}
	
	public T1027AppInUtilcCargo[] findByAdhocParam(int maxRow, T1027AppInUtilcCargo cargo) throws GenericRunTimeException{
		// 1=1 anchors the clause so optional parts can each start with AND; with nothing set,
		// every row matches.
		StringBuilder whereClause= new StringBuilder(" 1=1 ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {			
			if(cargo.getAppNum()!=null){
				whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
			}
			// Sequence numbers of 0 or less are treated as absent, so only positive values narrow
			// the search.
			if(cargo.getIndvSeqNum()>0){
				whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
			}
			if(cargo.getSeqNum()>0){
				whereClause.append(" AND SEQ_NUM =").append(cargo.getSeqNum()).append(" ");
			}
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		}		
	}
	
	
	/** 
     * Implementation of the findByAppNumIndvSeqNumRecordNum method defined in the base class
     */ 
	public T1027AppInUtilcCargo[] findByAppNumIndvSeqNumRecordNum(int genAllCargo,List columnList, String appNum,long indvSeqNum, long SeqNum) throws GenericRunTimeException {
		 Map<String, Object> map = new HashMap<String, Object>();	
		try {
			map.put("APP_NUM",appNum);
			// INDV_SEQ_NUM and SEQ_NUM are autoboxed to Long before going into the map.
			map.put("INDV_SEQ_NUM",indvSeqNum);
			map.put("SEQ_NUM",SeqNum);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}
	
}

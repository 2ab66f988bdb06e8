/*
 * Looks up rows by filling a key map for the inherited getAll, either with column values or with a
 * condition string stored under READY_WHERE_CLAUSE. Each public finder hands its map to
 * getReturnCargo, which turns the returned collection into a typed array. Any failure, including a
 * NullPointerException from a null cargo, is rethrown as GenericRunTimeException that keeps the
 * original message and cause. Condition text is built from escaped app numbers, while the key-map
 * finders pass values as they are.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1026AppInShltcCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1026AppInShltcGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1026AppInShltcDAO extends T1026AppInShltcGenDAO{
	/**
	 * The array is sized from the collection, so an empty result becomes a zero-length array and
	 * callers can loop over it without a null check.
	 */
	private T1026AppInShltcCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<T1026AppInShltcCargo> coll;
		coll = getAll(map);
		T1026AppInShltcCargo[] colrows = new T1026AppInShltcCargo[coll.size()];
		coll.toArray(colrows);   
		return colrows;
	}		

	/**
	 * Doubles single quotes so the value can be placed inside an SQL string literal.
	 */
	private static String escapeQuotes(String value) {
		// Example: A'B becomes A''B; null in gives null out.
		return value == null ? null : value.replace("'", "''");
	}

	/** 
	 * Implementation of the findByAppNum method defined in the base class
	 */ 
	public T1026AppInShltcCargo[] findByAppNum(int genAllCargo, List columnList, String appNum) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM",appNum);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}  
	 /** 
     * Implementation of the findByAppNumIndvSeqNum method defined in the base class
     */ 
	public T1026AppInShltcCargo[] findByAppNumIndvSeqNum(int genAllCargo,ArrayList columnList, String appNum,long indvSeqNum) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM",appNum);
			// Boxing as Long makes INDV_SEQ_NUM hold a Long, like the autoboxed value in the
			// cargo-based overload.
			map.put("INDV_SEQ_NUM", new Long(indvSeqNum));
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}
    
    
	 /** 
	 * Implementation of the findByAppNumIndvSeqNum method defined in the base class
	 */
	public T1026AppInShltcCargo[] findByAppNumIndvSeqNum(int genAllCargo,T1026AppInShltcCargo t1026AppInShltcCargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM",t1026AppInShltcCargo.getAppNum());
			map.put("INDV_SEQ_NUM", t1026AppInShltcCargo.getIndvSeqNum());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}
	
	/** 
	 * Implementation of the findByAppNumForLooping method defined in the base class
	 */ 
	public T1026AppInShltcCargo[] findByAppNumForLooping(int genAllCargo,T1026AppInShltcCargo t1026AppInShltcCargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClause= new StringBuilder();
			// The NULL test comes first here, but it is joined by OR, so rows are kept when
			// IS_MAPPED is null or any value other than 'Y'. Without it, NULL flags would fail the
			// != test and those rows would be lost.
			whereClause.append("   (IS_MAPPED IS NULL OR  IS_MAPPED != 'Y')  ");
			// The escaped app number is used as a LIKE pattern; if the cargo's app number is null,
			// the appended text is null inside quotes.
			whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(t1026AppInShltcCargo.getAppNum())).append("' ");
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	} 
	
	public T1026AppInShltcCargo[] findByAdhocParam(int maxRow, T1026AppInShltcCargo cargo) throws GenericRunTimeException{
		// The 1=1 seed keeps the clause valid whether zero, one or all filters are added. Example:
		// appNum 77, indvSeqNum 4, seqNum 0 yields 1=1 AND APP_NUM LIKE '77' AND INDV_SEQ_NUM =4.
		StringBuilder whereClause= new StringBuilder(" 1=1 ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {			
			if(cargo.getAppNum()!=null){
				whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
			}
			// Only values above zero filter; 0 acts as "any individual".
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
	public T1026AppInShltcCargo[] findByAppNumIndvSeqNumRecordNum(int genAllCargo,List columnList, String appNum,long indvSeqNum, long SeqNum) throws GenericRunTimeException {
		 Map<String, Object> map = new HashMap<String, Object>();	
		try {
			map.put("APP_NUM",appNum);
			// All three keys are always set, so the lookup needs app number, individual and record
			// sequence together.
			map.put("INDV_SEQ_NUM",indvSeqNum);
			map.put("SEQ_NUM",SeqNum);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}
}

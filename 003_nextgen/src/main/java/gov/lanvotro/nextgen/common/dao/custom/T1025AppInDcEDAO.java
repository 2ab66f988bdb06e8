/*
 * Looks up rows through the inherited getAll by filling a map keyed by column names. The map holds
 * either plain values (APP_NUM, INDV_SEQ_NUM, SEQ_NUM) or a prebuilt condition string under
 * READY_WHERE_CLAUSE, and the matches come back as a cargo array. Every public finder funnels into
 * getReturnCargo and rewraps any exception, checked or unchecked, as GenericRunTimeException with
 * the same message and cause. Finders that build condition text pass the app number through
 * escapeQuotes first, so a quote in the value cannot end the SQL literal early.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1025AppInDcECargo;
import gov.lanvotro.nextgen.common.dao.generated.T1025AppInDcEGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1025AppInDcEDAO extends T1025AppInDcEGenDAO{
	
	/**
	 * Copies whatever collection getAll returns into an array of exactly its size, so a lookup
	 * with no matches yields a zero-length array rather than null.
	 */
	private T1025AppInDcECargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<T1025AppInDcECargo> coll;
		coll = getAll(map);
		T1025AppInDcECargo[] colrows = new T1025AppInDcECargo[coll.size()];
		coll.toArray(colrows);   
		return colrows;
	}		

	/**
	 * Doubles single quotes so the value can be placed inside an SQL string literal.
	 */
	private static String escapeQuotes(String value) {
		// Example: O'Neil becomes O''Neil; a null value passes through unchanged as null.
		return value == null ? null : value.replace("'", "''");
	}

	/** 
	 * Implementation of the findByAppNum method defined in the base class
	 */ 
	public T1025AppInDcECargo[] findByAppNum(int genAllCargo, ArrayList columnList, String appNum) throws GenericRunTimeException {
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
	public T1025AppInDcECargo[] findByAppNumIndvSeqNum(int genAllCargo,ArrayList columnList, String appNum,long indvSeqNum) throws GenericRunTimeException {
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
	public T1025AppInDcECargo[] findByAppNumIndvSeqNum(int genAllCargo,T1025AppInDcECargo t1025AppInDcECargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// A null cargo throws NullPointerException on this call, and the catch below turns it
			// into GenericRunTimeException.
			map.put("APP_NUM",t1025AppInDcECargo.getAppNum());
			map.put("INDV_SEQ_NUM", t1025AppInDcECargo.getIndvSeqNum());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}
	
	/** 
	 * Implementation of the findByAppNumForLooping method defined in the base class
	 */ 
	public T1025AppInDcECargo[] findByAppNumForLooping(int genAllCargo,T1025AppInDcECargo t1025AppInDcECargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClause= new StringBuilder();
			// Rows whose IS_MAPPED is exactly 'Y' are excluded. The explicit null test is needed
			// because in SQL a comparison with NULL is never true, so rows with no flag would
			// otherwise drop out as well.
			whereClause.append("   (IS_MAPPED !='Y' OR IS_MAPPED is null)  ");
			// The app number becomes a LIKE pattern, so % or _ in it act as wildcards; a null app
			// number is appended as the text null.
			whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(t1025AppInDcECargo.getAppNum())).append("' ");
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}  
	
	public T1025AppInDcECargo[] findByAdhocParam(int maxRow, T1025AppInDcECargo cargo) throws GenericRunTimeException{
		// Starting with 1=1 lets every optional filter begin with AND, and with no filter set the
		// clause matches all rows. Example: appNum 123, indvSeqNum 0, seqNum 2 gives 1=1 AND
		// APP_NUM LIKE '123' AND SEQ_NUM =2.
		StringBuilder whereClause= new StringBuilder(" 1=1 ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {			
			if(cargo.getAppNum()!=null){
				whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
			}
			// A zero or negative sequence number counts as not set and adds no condition; the same
			// rule holds for SEQ_NUM below.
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
	public T1025AppInDcECargo[] findByAppNumIndvSeqNumRecordNum(int genAllCargo,List columnList, String appNum,long indvSeqNum, long SeqNum) throws GenericRunTimeException {
		 Map<String, Object> map = new HashMap<String, Object>();	
		try {
			map.put("APP_NUM",appNum);
			// The primitive longs are autoboxed to Long, so the map holds the same value types as
			// the explicit new Long in the other finder.
			map.put("INDV_SEQ_NUM",indvSeqNum);
			map.put("SEQ_NUM",SeqNum);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}
	
}

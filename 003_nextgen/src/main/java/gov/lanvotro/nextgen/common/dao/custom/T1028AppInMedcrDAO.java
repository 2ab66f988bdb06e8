/*
 * Looks up rows by building a key map for the inherited getAll and converting the result to an
 * array in getReturnCargo. Some finders put column values straight into the map; the looping and
 * ad hoc finders instead compose condition text under READY_WHERE_CLAUSE, escaping the app number
 * first. Every public method wraps any exception in GenericRunTimeException, keeping message and
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1028AppInMedcrCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1028AppInMedcrGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1028AppInMedcrDAO extends T1028AppInMedcrGenDAO{	
	
	/**
	 * The array length equals the collection size, so zero matches gives an empty array.
	 */
	private T1028AppInMedcrCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<T1028AppInMedcrCargo> coll;
		coll = getAll(map);
		T1028AppInMedcrCargo[] colrows = new T1028AppInMedcrCargo[coll.size()];
		coll.toArray(colrows);   
		return colrows;
	}	

	/**
	 * Doubles single quotes so the value can be placed inside an SQL string literal.
	 */
	private static String escapeQuotes(String value) {
		// Example: M'C becomes M''C; null stays null.
		return value == null ? null : value.replace("'", "''");
	}
	
	/** 
     * Implementation of the findByAppNum method defined in the base class
     */
	public T1028AppInMedcrCargo[] findByAppNum(int genAllCargo, List columnList, String appNum) throws GenericRunTimeException {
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
	public T1028AppInMedcrCargo[] findByAppNumIndvSeqNum(int genAllCargo,T1028AppInMedcrCargo t1028AppInMedcrCargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// A null cargo throws NullPointerException here, which surfaces as
			// GenericRunTimeException.
			map.put("APP_NUM",t1028AppInMedcrCargo.getAppNum());
			map.put("INDV_SEQ_NUM", t1028AppInMedcrCargo.getIndvSeqNum());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}
	
	/** 
     * Implementation of the findByAppNumIndvSeqNumRecordNum method defined in the base class
     */ 
	public T1028AppInMedcrCargo[] findByAppNumIndvSeqNumRecordNum(int genAllCargo,List columnList, String appNum,long indvSeqNum, long SeqNum) throws GenericRunTimeException {
		 Map<String, Object> map = new HashMap<String, Object>();	
		try {
			map.put("APP_NUM",appNum);
			map.put("INDV_SEQ_NUM",indvSeqNum);
			map.put("SEQ_NUM",SeqNum);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		} 
	}
	
	public T1028AppInMedcrCargo[] findByAppNumAndIndvSeqForLooping(int maxRow, T1028AppInMedcrCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try {			
			// Builds app number, individual and unmapped tests in that order. Example: app A'1,
			// individual 3 gives APP_NUM LIKE 'A''1' AND INDV_SEQ_NUM = '3' AND (IS_MAPPED!='Y' OR
			// IS_MAPPED is null).
			StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
			clause.append("'").append(escapeQuotes(cargo.getAppNum())).append("'");
			// The individual sequence number is written inside quotes, unlike the unquoted numeric
			// comparison in findByAdhocParam.
			clause.append(" AND INDV_SEQ_NUM = '").append(cargo.getIndvSeqNum()).append("'");
			// Keeps rows not flagged 'Y', including rows whose flag is NULL, which a != test alone
			// would exclude.
			clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		}		
	}
	
	public T1028AppInMedcrCargo[] findByAdhocParam(int maxRow, T1028AppInMedcrCargo cargo) throws GenericRunTimeException{
		// Unlike the other ad hoc finders, only app number and individual are optional filters
		// here; SEQ_NUM is never added. With neither set, the clause stays 1=1 and matches all
		// rows.
		StringBuilder whereClause= new StringBuilder(" 1=1 ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {			
			if(cargo.getAppNum()!=null){
				whereClause.append(" AND APP_NUM LIKE '").append(escapeQuotes(cargo.getAppNum())).append("' ");
			}
			// Zero or negative means no individual filter.
			if(cargo.getIndvSeqNum()>0){
				whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
			}
			map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		}		
	}
	
	public T1028AppInMedcrCargo[] findByAppNumForLooping(int maxRow, T1028AppInMedcrCargo cargo) throws GenericRunTimeException{
		T1028AppInMedcrCargo[] colrows=null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {			
			// Same as the app-and-individual looping finder without the INDV_SEQ_NUM test, so it
			// returns unmapped rows for every individual on the app number.
			StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
			clause.append("'").append(escapeQuotes(cargo.getAppNum())).append("'");
			clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e); 
		}		
	}

}

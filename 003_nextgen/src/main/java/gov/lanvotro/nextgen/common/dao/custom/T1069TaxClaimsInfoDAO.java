/*
 * Offers finders over T1069 rows keyed by application number, individual sequence number and
 * record sequence number. Each finder packs column values into a map, adding a prebuilt clause
 * under READY_WHERE_CLAUSE where needed. getReturnCargo passes that map to the inherited getAll
 * and copies the result into an array. Every exception is rethrown as GenericRunTimeException with
 * the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1069TaxClaimsInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1069TaxClaimsInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1069TaxClaimsInfoDAO extends T1069TaxClaimsInfoGenDAO
{
	/**
	 * An empty collection from getAll yields a zero-length array, not null.
	 */
	private T1069TaxClaimsInfoCargo[] getReturnCargo(Map<String,Object> map) throws Exception
	{
	  Collection<T1069TaxClaimsInfoCargo> coll = getAll(map);
	  T1069TaxClaimsInfoCargo[]    colrows = new T1069TaxClaimsInfoCargo[coll.size()];
	  coll.toArray(colrows);
	  return colrows;
	}

public T1069TaxClaimsInfoCargo[] findByAppNum(int maxRows, T1069TaxClaimsInfoCargo t1069TaxClaimsInfoCargo) throws GenericRunTimeException {

		Map<String,Object> map;
		try {
		  map = new HashMap();
		  // Only the app number is taken from the cargo; its other fields do not narrow the
		  // search.
		  map.put("APP_NUM", t1069TaxClaimsInfoCargo.getAppNum());
			
			return  getReturnCargo(map);
			
	 }catch (Exception e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	 }
	}
/**
*@param maxRows
*@param columnList
*@param appNum
*@param indvSeqNum
*@return
*@throws GenericRunTimeException
*/
public T1069TaxClaimsInfoCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum, long indvSeqNum) throws GenericRunTimeException {
	Map<String,Object> map;
	
	try { 
		 map = new HashMap();
		 map.put("APP_NUM", appNum);
		 map.put("INDV_SEQ_NUM", indvSeqNum);
		
	return  getReturnCargo(map);
	}catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
}
public T1069TaxClaimsInfoCargo[] findByAppNum(int maxRows, List columnList,String appNum) throws GenericRunTimeException {
Map<String,Object> map;

 try { 
	map = new HashMap();
	map.put("APP_NUM" , appNum);	
    return getReturnCargo(map);
}catch (Exception e) {
	throw new GenericRunTimeException(e.getMessage(), e);
}
}

public T1069TaxClaimsInfoCargo[] findByAdhocParam(int maxRows,T1069TaxClaimsInfoCargo cargo) throws GenericRunTimeException
{
Map<String,Object> map;
StringBuilder whereClause = new StringBuilder();
// The 1=1 seed lets each optional filter be added with a leading AND; with no app number and no
// positive individual number, every row is selected.
whereClause.append(" 1=1 ");
map = new HashMap();

 try {
   if(cargo.getAppNum()!=null) {
	   whereClause.append(" AND APP_NUM LIKE ? ");
	   map.put("APP_NUM", cargo.getAppNum());
   }
   
   // A positive individual number is written straight into the clause, e.g. 3 adds " AND
   // INDV_SEQ_NUM =3 "; zero or less leaves the filter out.
   if(cargo.getIndvSeqNum()>0)
	   whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
   
   map.put("READY_WHERE_CLAUSE",whereClause.toString());
   
   return getReturnCargo(map);
   
 }catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
 }

}

public T1069TaxClaimsInfoCargo[] findByAppNumForLooping(int maxRows,T1069TaxClaimsInfoCargo cargo) throws GenericRunTimeException {
	T1069TaxClaimsInfoCargo[]    colrows = null;
	Map<String,Object> map;
	StringBuffer clause;

	 try { 
		map = new HashMap();
		clause = new StringBuffer();
		// LIKE is bound to the app number as given, so it matches exactly unless the value itself
		// holds % or _ wildcards.
		clause.append(" APP_NUM LIKE ? ");
		map.put("APP_NUM", cargo.getAppNum());
		// The separate null test keeps rows whose IS_MAPPED is unset, since a null never satisfies
		// != 'Y' in SQL.
		clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
		
		map.put("READY_WHERE_CLAUSE",clause.toString());
		
	    return getReturnCargo(map);
	}catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

public T1069TaxClaimsInfoCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum) throws GenericRunTimeException {

	Map<String,Object> map;
	
	 try {
		  map = new HashMap();
		  map.put("APP_NUM", appNum);
		  map.put("INDV_SEQ_NUM", indvSeqNum);
		  map.put("SEQ_NUM", SeqNum);
			
		return  getReturnCargo(map);
		  
	}catch (Exception e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	}
}
}

/*
 * Reads T1070 rows for an application, either all of them or those of one individual minus
 * dependents flagged to file next year. Both finders hand a map to getReturnCargo, which copies
 * the inherited getAll result into an array. Any failure is wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1070ClaimsInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1070ClaimsInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class T1070ClaimsInfoDAO extends T1070ClaimsInfoGenDAO
{
	private T1070ClaimsInfoCargo[] getReturnCargo(Map<String,Object> map) throws Exception
	{
	  Collection<T1070ClaimsInfoCargo> coll = getAll(map);
	  T1070ClaimsInfoCargo[]    colrows = new T1070ClaimsInfoCargo[coll.size()];
	  coll.toArray(colrows);
	  return colrows;
	}

public T1070ClaimsInfoCargo[] findByAppNum(int maxRows, T1070ClaimsInfoCargo t1070ClaimsInfoCargo) throws GenericRunTimeException {

		Map<String,Object> map;
		try {
		  map = new HashMap();
		  map.put("APP_NUM", t1070ClaimsInfoCargo.getAppNum());
			
			return  getReturnCargo(map);
			
	 }catch (Exception e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	 }
	}

// Excludes dependents that file next year on their own
public T1070ClaimsInfoCargo[] findByAppNumAndIndvSeqNum(int maxRows, T1070ClaimsInfoCargo t1070ClaimsInfoCargo) throws GenericRunTimeException {

		Map<String,Object> map;
		try {
			// Single quotes are doubled so the app number can be embedded in two quoted literals,
			// once in the subquery and once in the outer filter.
			String appNumLiteral = String.valueOf(t1070ClaimsInfoCargo.getAppNum()).replace("'", "''");
			// The subquery gathers the individual numbers that T1069 flags with file_next_yr_ind =
			// 'Y' for the same app, and any row whose dep_indv_seq_num is among them is left out.
			String whereClause = "dep_indv_seq_num not in (select INDV_SEQ_NUM from t1069_tax_claims_info where " + 
			"app_num = '"+appNumLiteral+ "' and file_next_yr_ind = 'Y') and app_num = '"+appNumLiteral
			+ "' and indv_seq_num = '"+t1070ClaimsInfoCargo.getIndvSeqNum()+"'";
			   
			  map = new HashMap();
			  map.put("READY_WHERE_CLAUSE",whereClause);
					    
			return  getReturnCargo(map);
	
	 }catch (Exception e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	 }
	}
}

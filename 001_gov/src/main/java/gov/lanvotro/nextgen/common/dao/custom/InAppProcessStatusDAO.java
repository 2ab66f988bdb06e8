/*
 * Looks up IN_APP_PROCESS_STATUS records by application id, transfer id and status code. Each
 * finder builds a where-clause string from the cargo's values, each quoted through toLiteral. It
 * stores the string under READY_WHERE_CLAUSE in a map and hands the map to the inherited getAll
 * through getReturnCargo, which returns the records as an array. Failures are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InAppProcessStatusCargo;
import gov.lanvotro.nextgen.common.dao.generated.InAppProcessStatusGenDAO;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InAppProcessStatusDAO extends InAppProcessStatusGenDAO {

	/**
	 * Replaced with a new instance on each call to the two filter-building finders, and used only
	 * for the empty-clause check.
	 */
	INUtility inutil;

	/**
	 * Wraps the value in single quotes and doubles embedded quotes, so a null id is compared to
	 * the quoted text null.
	 */
	private static String toLiteral(Object value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}
	 
	private InAppProcessStatusCargo[] getReturnCargo (Map<String, Object> map) throws CheckedApplicationException{
		Collection<InAppProcessStatusCargo> coll = getAll(map);
		InAppProcessStatusCargo[] colrows = new InAppProcessStatusCargo[coll.size()]; 
		coll.toArray(colrows);
		return colrows;
	}
	/**
	 * Filters by application id, transfer id or both, joining with AND only when both are set.
	 * When the cargo is null or both values are null, no READY_WHERE_CLAUSE entry is added and
	 * getAll gets an empty map.
	 */
	public InAppProcessStatusCargo[] populateUnprocessedApplication (int maxRows, InAppProcessStatusCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		inutil = new INUtility();
		try {
			   boolean andClause = false;
			   InAppProcessStatusCargo[] retCargo = null; 	
			   StringBuffer whereClause = new StringBuffer(); 
				if (null != cargo && null != cargo.getApplicationId()) {
					whereClause.append(" APPLICATION_ID = " + toLiteral(cargo.getApplicationId()));
					andClause = true;
				} 
				if (null != cargo && null != cargo.getTransferId()){
					if(andClause){
						whereClause.append(" AND TRANSFER_ID = " + toLiteral(cargo.getTransferId()));
					}
					else{
						whereClause.append(" TRANSFER_ID = " + toLiteral(cargo.getTransferId()));
					}
				}  
				if (null != whereClause && !inutil.isEmpty(whereClause.toString())) {
					map.put("READY_WHERE_CLAUSE", whereClause.toString());
				}
				return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same pattern as populateUnprocessedApplication, but pairs application id with STATUS_CD
	 * instead of TRANSFER_ID.
	 */
	public InAppProcessStatusCargo[] checkUnprocessedApplication(int maxRows, InAppProcessStatusCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		inutil = new INUtility();
		try {
			   boolean andClause = false; 	
			   StringBuffer whereClause = new StringBuffer(); 
				if (null != cargo && null != cargo.getApplicationId()) {
					whereClause.append(" APPLICATION_ID = " + toLiteral(cargo.getApplicationId()));
					andClause = true;
				} 
				if (null != cargo && null != cargo.getStatusCd()){
					if(andClause){
						whereClause.append(" AND STATUS_CD = " + toLiteral(cargo.getStatusCd()));
					}
					else{
						whereClause.append(" STATUS_CD = " + toLiteral(cargo.getStatusCd()));
					}
				}  
				if (null != whereClause && !inutil.isEmpty(whereClause.toString())) {
					map.put("READY_WHERE_CLAUSE", whereClause.toString());
				}
				return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Always requires both application id and transfer id, with no null checks. A null field
	 * becomes the quoted text null.
	 */
	public InAppProcessStatusCargo[] findByAppIdTransferIdFFM(int maxRows, InAppProcessStatusCargo inAppProcessStatusCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" APPLICATION_ID = "+ toLiteral(inAppProcessStatusCargo.getApplicationId()));
			whereClause.append(" AND TRANSFER_ID = "+ toLiteral(inAppProcessStatusCargo.getTransferId()));
			
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Matches on transfer id alone. Any exception, including one from a null cargo, is wrapped as
	 * GenericRunTimeException.
	 */
	public InAppProcessStatusCargo[] findByTransferId(int maxRows, InAppProcessStatusCargo cargo) throws GenericRunTimeException{

		try {
			String clause = " TRANSFER_ID = " + toLiteral(cargo.getTransferId()); 
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (Exception e) {
		
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
}

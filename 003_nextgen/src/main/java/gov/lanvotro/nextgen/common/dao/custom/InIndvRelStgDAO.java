/*
 * Builds filtered lookups over relationship staging rows and returns the matches as arrays. Each
 * finder fills a map that the inherited getAll reads. The map holds a READY_WHERE_CLAUSE entry
 * with SQL text and ? markers, plus the values for those markers keyed by column name. The private
 * helpers then copy the resulting collection into an array. Checked failures are rethrown as
 * GenericRunTimeException, keeping the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvRelStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InIndvRelStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InIndvRelStgDAO extends InIndvRelStgGenDAO {


	/**
	 * @param maxRows int
	 * @param relStgCargo InIndvRelStgCargo
	 * @return InIndvRelStgCargo[] 
	 * @throws GenericRunTimeException
	 */
	public InIndvRelStgCargo[] findRelationshipByIndividualId(int maxRows, InIndvRelStgCargo relStgCargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = " INDV_ID_1 = ?";
			map.put("READY_WHERE_CLAUSE", whereClause);
			// The value for the clause's marker is keyed by the same column name the clause uses,
			// INDV_ID_1.
			map.put("INDV_ID_1", relStgCargo.getIndvId1());
			return getInRelStgCargo(map);
		} catch (CheckedApplicationException e) {
			// Only the checked type is caught here, so runtime exceptions, such as a
			// NullPointerException from a null relStgCargo, reach the caller unwrapped.
			throw new GenericRunTimeException(e.getMessage(), e);
		} 		
	}
	
	/**
	 * @param map Map
	 * @return InIndvRelStgCargo[]
	 * @throws CheckedApplicationException
	 */
	private InIndvRelStgCargo[] getInRelStgCargo(Map<String, Object> map)
			throws CheckedApplicationException {     
	      Collection<InIndvRelStgCargo> coll = getAll(map);     
	      // Sizing the array to the collection lets toArray fill it in place; an empty result
	      // gives a zero-length array.
	      InIndvRelStgCargo[] colrows = new InIndvRelStgCargo[coll.size()];
	      coll.toArray(colrows);     
	      return colrows;     
	}
	
	public InIndvRelStgCargo[] findForPDFReport(int maxRows, InIndvRelStgCargo cargo) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer whereClause = new StringBuffer();
			
		    whereClause.append(" INDV_ID_1 = ?");
		    // Both ids must match, so the result is limited to rows linking this exact pair.
		    whereClause.append(" AND INDV_ID_2 = ?");
			         
		    map.put("READY_WHERE_CLAUSE", whereClause.toString());
		    map.put("INDV_ID_1", cargo.getIndvId1());
		    map.put("INDV_ID_2", cargo.getIndvId2());
			return getInRelStgCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 	catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public InIndvRelStgCargo[] findRelationship(int maxRows, InIndvRelStgCargo relStgCargo) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			

			// No READY_WHERE_CLAUSE is put, so the map carries only the column-keyed id and the
			// inherited getAll decides how rows are selected.
			map.put("INDV_ID_1", relStgCargo.getIndvId1());
			return getInRelStgCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 		
	}
	
	public InIndvRelStgCargo[] findReverseRelationship(int maxRows, InIndvRelStgCargo relStgCargo) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			

			// Same shape as findRelationship but keyed on INDV_ID_2, the second side of the
			// relationship.
			map.put("INDV_ID_2", relStgCargo.getIndvId2());
			return getInRelStgCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 		
	}
	
	public InIndvRelStgCargo[] findByIndvIdFFM(int maxRows, String indvs) throws GenericRunTimeException {		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer whereClause = new StringBuffer();
								    					
		    // indvs is expected as ids joined by ',' and the outer (' and ') complete the SQL
		    // list, so A','B becomes INDV_ID_1 IN ('A','B'); nothing is bound, and the map holds
		    // only the clause.
		    whereClause.append(" INDV_ID_1 IN ('"+ toQuotedList(indvs) + "')");
			         
		    map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 	catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Splits on the ',' separator with limit -1 so trailing empty parts survive, doubles each
	 * single quote inside a part, then rejoins with the same separator; O'NEIL','X gives
	 * O''NEIL','X, and a null argument becomes the text null through String.valueOf.
	 */
	private static String toQuotedList(String values) {
		String[] parts = String.valueOf(values).split("','", -1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append("','");
			}
			sb.append(parts[i].replace("'", "''"));
		}
		return sb.toString();
	}
	
/**
 * Same array copy as getInRelStgCargo; only findByIndvIdFFM calls it.
 */
private InIndvRelStgCargo[] getReturnCargo(Map<String, Object> map)
			throws CheckedApplicationException {     
	      Collection<InIndvRelStgCargo> coll = getAll(map);     
	      InIndvRelStgCargo[] colrows = new InIndvRelStgCargo[coll.size()];
	      coll.toArray(colrows);     
	      return colrows;     
	}	
}

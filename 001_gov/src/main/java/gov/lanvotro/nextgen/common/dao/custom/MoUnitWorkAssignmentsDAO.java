/*
 * Finders over unit work-assignment rows that return cargo arrays. Each fills a criteria map, with
 * column keys, with READY_WHERE_CLAUSE text, or with both, and passes it through getReturnCargo to
 * the inherited getAll. CheckedApplicationException is rethrown as GenericRunTimeException.
 * findByAlertEntity and findByAlertEmpId keep only rows whose ASSIGN_END_DT is null, that is, open
 * assignments.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitWorkAssignmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoUnitWorkAssignmentsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoUnitWorkAssignmentsDAO extends MoUnitWorkAssignmentsGenDAO
{
	/**
	 * Copies the collection into an array of matching size; no match gives an empty array.
	 */
	private MoUnitWorkAssignmentsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<MoUnitWorkAssignmentsCargo> coll = null;
		coll = getAll(map);
		final MoUnitWorkAssignmentsCargo [] colrows = new MoUnitWorkAssignmentsCargo [coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public MoUnitWorkAssignmentsCargo[] findByAlertEntity(int maxRows, MoUnitWorkAssignmentsCargo cargo)
		throws GenericRunTimeException {
	final Map<String, Object> map = new HashMap<String, Object>();
	try
	{
		// The unit number is written into the text, while the business function code appears as a
		// "?" placeholder. The cargo's code is also put under the BUS_FUNC_CD key next, so the two
		// puts belong together.
		final String whereClause = "UNIT_NUM = " + cargo.getUnitNum() + " AND BUS_FUNC_CD = ?" +
		" AND ASSIGN_END_DT IS NULL ";
		map.put("READY_WHERE_CLAUSE", whereClause);
		map.put("BUS_FUNC_CD", cargo.getBusFuncCd());
		
	    return getReturnCargo(map);
	}
	catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}  

	public MoUnitWorkAssignmentsCargo[] findByUnitBusFuns(int maxRows, List unitNum, List busFuns)
	throws GenericRunTimeException {
		Debug.println("findByUnitBusFuns maxRows= " + maxRows);
	final Map<String, Object> map = new HashMap<String, Object>();
	try
	{
	 
	StringBuffer SEARCH_SQL = new StringBuffer();
	// Despite the key name, the text passed on is a whole SELECT with aliased columns and rowid,
	// followed by the unit and business-function filters.
	SEARCH_SQL = SEARCH_SQL.append("select  WORK_ASSIGNMENT_ID AS WORKASSIGNMENTID, UNIT_NUM AS UNITNUM, BUS_FUNC_CD AS BUSFUNCCD, HISTORY_SEQ AS HISTORYSEQ, ASSIGNMENT_LEVEL_CD AS ASSIGNMENTLEVELCD, RESPONSIBLE_ENTITY_TYPE_CD AS RESPONSIBLEENTITYTYPECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, ASSIGN_END_DT AS ASSIGNENDDT, RESPONSIBLE_OFFICE_NUM AS RESPONSIBLEOFFICENUM, RESPONSIBLE_UNIT_NUM AS RESPONSIBLEUNITNUM, RESPONSIBLE_EMP_ID AS RESPONSIBLEEMPID, rowid from MO_UNIT_WORK_ASSIGNMENTS")
					.append(" WHERE UNIT_NUM  IN (");
		// Unit entries are appended through toString with commas only between them; an empty unit
		// list gives "IN () ".
		int unitSize = unitNum.size();
		for (int i = 0; i < unitSize; i++){
			SEARCH_SQL = SEARCH_SQL.append(unitNum.get(i).toString());
			if (i + 1 != unitSize) {
				SEARCH_SQL = SEARCH_SQL.append(",");
			}
		}
		SEARCH_SQL = SEARCH_SQL.append(") ");
		int busSize = busFuns.size();
		// The business-function filter is added only when busFuns is not empty. For [A1, B2] it
		// gives " AND trim(trailing from BUS_FUNC_CD) IN ('A1','B2') ", and trimming the column
		// lets blank-padded stored codes match.
		if (busSize > 0) {
			SEARCH_SQL = SEARCH_SQL.append(" AND trim(trailing from BUS_FUNC_CD) IN ('");
			for (int i = 0; i < busSize; i++){
				// Doubling each single quote keeps a code such as O'X inside its literal as
				// 'O''X'.
				SEARCH_SQL = SEARCH_SQL.append(busFuns.get(i).toString().replace("'", "''")).append("'");
				if (i + 1 != busSize) {
					SEARCH_SQL = SEARCH_SQL.append(",'");
				}
			}
			SEARCH_SQL = SEARCH_SQL.append(") ");
		}
		SEARCH_SQL = SEARCH_SQL.append(" ");
    
		map.put("READY_WHERE_CLAUSE", SEARCH_SQL.toString());

		return getReturnCargo(map);
       
	}
	catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

    /** This finder method is used to get the work assignments of the given unit
     * @param maxRows
     * @param cargo
     * @return work assignments of the unit
    */
  
	public MoUnitWorkAssignmentsCargo[] findByUnitNum(int maxRows, MoUnitWorkAssignmentsCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByUnitNum maxRows= " + maxRows + " cargo="+cargo);
	final Map<String, Object> map = new HashMap<String, Object>();
	try
	{
		map.put("UNIT_NUM", cargo.getUnitNum());
		 return getReturnCargo(map);
	}
	catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}         
	
     /** This finder method is used to the get the work_assignment given Work assignment id.
    */

	public MoUnitWorkAssignmentsCargo[] findByWorkAssignmentID(int maxRows, MoUnitWorkAssignmentsCargo cargo)
	    throws GenericRunTimeException {
		Debug.println("findByWorkAssignmentID maxRows= " + maxRows + " cargo="+cargo);
		final Map<String, Object> map = new HashMap<String, Object>();
		try
		{
		   // Matches on the assignment id but still returns an array, which is empty when no row
		   // has that id.
		   map.put("WORK_ASSIGNMENT_ID", cargo.getWorkAssignmentId());
		   return getReturnCargo(map);
		}
	    catch (CheckedApplicationException e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
		} 
}
      /** This finder method is used to the get the open work_assignment for employee given employee ID.
       */
	public MoUnitWorkAssignmentsCargo[] findByAlertEmpId(int maxRows, MoUnitWorkAssignmentsCargo cargo)
			throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			 
	      // Keeps open assignments whose responsible entity type is 'EM' and whose responsible
	      // employee is the cargo's employee.
	      final String whereClause = "RESPONSIBLE_ENTITY_TYPE_CD ='EM'  AND RESPONSIBLE_EMP_ID = " + cargo.getResponsibleEmpId() + " AND ASSIGN_END_DT IS NULL ";
          
	      map.put("READY_WHERE_CLAUSE", whereClause);
		    return getReturnCargo(map);
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

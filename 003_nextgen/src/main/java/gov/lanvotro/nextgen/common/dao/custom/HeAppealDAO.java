package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealCargo;
import gov.lanvotro.nextgen.common.dao.generated.HeAppealGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Object Description: HeAppeal 
 */

public class HeAppealDAO extends HeAppealGenDAO {
	
	/**
	 * Executes a SQL Query and returns the result set as an array of HeAppealCargo objects.
	 * 
	 * @see HeAppealCargo
	 */
	public HeAppealCargo[] findByAppealGroupId(int maxRows, HeAppealCargo cargo) throws GenericRunTimeException {
		
		String whereClause = null; 
		try {
		
			whereClause = " APPEAL_GROUP_ID = " + cargo.getAppealGroupId() + " AND EFF_END_DT IS NULL ";
            Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<HeAppealCargo> coll = getAll(map);
        	HeAppealCargo[] colrows = new HeAppealCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}				
	}
	

	/**
	 * Executes a SQL Query and returns the result set as an array of HeAppealCargo objects.
	 * 
	 * @see HeAppealCargo
	 */
	public HeAppealCargo[] findByArchivalData(int maxRows, HeAppealCargo cargo) throws GenericRunTimeException {	
		String whereClause = null; 

		try {
			
			whereClause = " ARCHIVE_DT IS NULL";
            Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<HeAppealCargo> coll = getAll(map);
        	HeAppealCargo[] colrows = new HeAppealCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}				
	}	
	
	
	/**
	 * Executes a SQL Query and returns the result set as an array of HeAppealCargo objects.
	 * 
	 * @see HeAppealCargo
	 */
	public HeAppealCargo[] findByCaseNum(int maxRows, HeAppealCargo cargo) throws GenericRunTimeException {
		
		String whereClause = null; 
		try {
		
			whereClause = " case_NUM = " + cargo.getCaseNum() + " AND EFF_END_DT IS NULL ";
            Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<HeAppealCargo> coll = getAll(map);
        	HeAppealCargo[] colrows = new HeAppealCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}				
	}
	
}

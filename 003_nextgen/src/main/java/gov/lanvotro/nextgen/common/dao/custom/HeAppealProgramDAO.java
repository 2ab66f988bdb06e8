/*
 * Looks up appeal program rows through the inherited getAll, passing it a map of query criteria.
 * Each public finder builds that map and shares getReturnCargo, which copies the resulting
 * collection into an array. Any exception, including one from a null cargo, is rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.HeAppealProgramGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Object Description: HeAppealProgram 
 */

public class HeAppealProgramDAO extends HeAppealProgramGenDAO {
    
    /**
     * The array is sized from the collection, so an empty result gives a zero-length array.
     */
    private HeAppealProgramCargo[] getReturnCargo(Map<String, Object> map) throws Exception{		
        Collection<HeAppealProgramCargo> coll = getAll(map);
        HeAppealProgramCargo[] colrows = new HeAppealProgramCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /**
     * Executes a SQL Query and returns the result set as an array of HeAppealProgramCargo objects.
     * 
     * @see HeAppealProgramCargo
     */
    public HeAppealProgramCargo[] findByAppealId(int maxRows,HeAppealProgramCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map  = new HashMap<String, Object>();
        String whereClause = null;
        try {
            // The appeal id is written into the SQL text, not bound, and EFF_END_DT IS NULL keeps
            // only rows whose effective period is still open. The clause goes under the
            // READY_WHERE_CLAUSE key.
            whereClause = " (APPEAL_ID = " + cargo.getAppealId() + " AND EFF_END_DT IS NULL  )";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } 		       
    }
    
    /**
     * Executes a SQL Query and returns the result set as an array of HeAppealProgramCargo objects.
     * 
     * @see HeAppealProgramCargo
     */
    public HeAppealProgramCargo[] findByAppealGroupId(int maxRows,HeAppealProgramCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map  = new HashMap<String, Object>();
        String whereClause = null;
        try {
            whereClause = " (APPEAL_GROUP_ID = " + cargo.getAppealGroupId() + " AND EFF_END_DT IS NULL  )";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } 		       
    }
    
    /**
     * Unlike the other finders, this one passes the group id under the APPEAL_GROUP_ID key instead
     * of a ready clause. It adds no EFF_END_DT or ARCHIVE_DT condition of its own.
     */
    public HeAppealProgramCargo[] findByArchivalData(int maxRows,HeAppealProgramCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map  = new HashMap<String, Object>();
        try {
            map.put("APPEAL_GROUP_ID", cargo.getAppealGroupId());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } 		       
    }
	
}

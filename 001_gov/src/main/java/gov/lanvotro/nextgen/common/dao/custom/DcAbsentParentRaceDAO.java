/*
 * Finds DC_ABSENT_PARENT_RACE rows for an absent parent, or for one race entry of that parent. The
 * first two finders pass column-keyed criteria maps, while findByPrimaryKey passes the same two
 * numbers as a ready WHERE clause string. Every finder goes through getReturnCargo, which turns
 * the inherited getAll result into an array and wraps checked failures in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentRaceCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAbsentParentRaceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The DAO class for DC_ABSENT_PARENT_RACE table.
 *
 */
public class DcAbsentParentRaceDAO extends DcAbsentParentRaceGenDAO {

    /**
     * Finds DC_ABSENT_PARENT_RACE rows for the absent parent sequence
     * number of the cargo.
     *
     */
    public DcAbsentParentRaceCargo[] findBySeqNumber(int maxRows, DcAbsentParentRaceCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findBySeqNumber maxRows= " + 
        		maxRows + " cargo=" + cargo);
        DcAbsentParentRaceCargo[] colrows;
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
            // Only the parent key is set, so every race row of that parent is returned.
            map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
            colrows = getReturnCargo(map);
            return colrows;
        }
        catch (CheckedApplicationException e)
        {
            // Turns the checked exception into a runtime one and keeps its message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcAbsentParentRaceCargo[] findByRaceAbsParentSeqNumber(int maxRows, DcAbsentParentRaceCargo cargo)
	throws GenericRunTimeException {
	Debug.println("findBySeqNumber maxRows= " + 
			maxRows + " cargo=" + cargo);
	DcAbsentParentRaceCargo[] colrows;
	try {
		Map<String, Object> map = new HashMap<String, Object>();
 	    map.put("ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum());
		// Both keys are always set with no zero check, so a race sequence of 0 becomes a
		// criterion.
		map.put("ABSENT_PARENT_RACE_SEQ_NUM", cargo.getAbsentParentRaceSeqNum());
	    colrows = getReturnCargo(map);
	    return colrows;
	}
	catch (CheckedApplicationException e)
	{
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
}

    public DcAbsentParentRaceCargo[] findByPrimaryKey(int maxRows,  DcAbsentParentRaceCargo cargo)
	    throws GenericRunTimeException {
		Debug.println("findBySeqId maxRows= " + 
				maxRows + " cargo=" + cargo);
		DcAbsentParentRaceCargo[] colrows;
		try {
			StringBuffer clause = new StringBuffer();
			// For parent 7 and race 2 this yields " ABSENT_PARENT_SEQ_NUM = 7 AND
			// ABSENT_PARENT_RACE_SEQ_NUM = 2".
			clause.append(" ABSENT_PARENT_SEQ_NUM = " + cargo.getAbsentParentSeqNum());
			clause.append(" AND ABSENT_PARENT_RACE_SEQ_NUM = " + cargo.getAbsentParentRaceSeqNum());
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			colrows = getReturnCargo(map);
			return colrows;            
		}
		catch (CheckedApplicationException e)
		{
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    
    /**
     * Gets the return cargo.
     *
     * @param map Map containing the WHERE clause information.
     *
     * @return DcAbsentParentRaceCargo[] containing all rows
     * found meeting the passed in criteria.
     * 
     * @throws CheckedApplicationException if exceptions occur.
     */
    private DcAbsentParentRaceCargo[] getReturnCargo(
        Map<String, Object> map) 
    	throws CheckedApplicationException 
	{
	    Collection<DcAbsentParentRaceCargo> coll = this.getAll(map);
        
        // The array is sized to the collection so toArray fills it in place. An empty result gives
        // a zero-length array.
        DcAbsentParentRaceCargo[] colrows = new DcAbsentParentRaceCargo[coll.size()];
        coll.toArray(colrows);
        
	    return colrows;
	}
}

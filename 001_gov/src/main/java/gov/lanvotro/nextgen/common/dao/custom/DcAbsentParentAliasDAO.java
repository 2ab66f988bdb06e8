package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAliasCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAbsentParentAliasGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The DAO class for DC_ABSENT_PARENT_ALIAS table.
 *
 */
public class DcAbsentParentAliasDAO extends DcAbsentParentAliasGenDAO {

    /**
     * Finds DC_ABSENT_PARENT_ALIAS rows for the absent parent sequence
     * number of the cargo.
     * 
     * @param maxRows Max row count to return
     * @param cargo containing the absent parent sequence number.
     *
     * @return DcAbsentParentAliasCargo[] containing all DcAbsentParentAliasCargo found.
     * 
     * @throws GenericRunTimeException if errors occur during query.
     */
    public DcAbsentParentAliasCargo[] findBySeqId(int maxRows,  DcAbsentParentAliasCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findBySeqId maxRows= " + 
        		maxRows + " cargo=" + cargo);
        DcAbsentParentAliasCargo[] colrows;
        try {
        	StringBuffer clause = new StringBuffer();
        	clause.append(" ABSENT_PARENT_SEQ_NUM = " + cargo.getAbsentParentSeqNum());
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
            colrows = getReturnCargo(map);
			return colrows;            
        }
        catch (CheckedApplicationException e)
        {
            // Wraps the checked framework exception into GenericRunTimeException, keeping the
            // original as cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds rows for the absent parent and alias sequence numbers of the
     * cargo, newest first.
     * @param maxRows
     * @param cargo
     * @return DcAbsentParentAliasCargo[] containing all DcAbsentParentAliasCargo found.
     * @throws GenericRunTimeException
     */
    public DcAbsentParentAliasCargo[] findBySeqIdAliasSeqOrderByCrDt(int maxRows,  DcAbsentParentAliasCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findBySeqId maxRows= " + 
        		maxRows + " cargo=" + cargo);
        DcAbsentParentAliasCargo[] colrows;
        try {
        	StringBuffer clause = new StringBuffer();
        	clause.append(" ABSENT_PARENT_SEQ_NUM = " + cargo.getAbsentParentSeqNum());
			// ORDER BY is appended to the ready clause, so the newest row by create_dt comes
			// first.
			clause.append(" AND ABSENT_PARENT_ALIAS_SEQ_NUM = " + cargo.getAbsentParentAliasSeqNum() + " order by create_dt desc");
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
     * Finds rows for the absent parent sequence number of the cargo,
     * newest first.
     * @param maxRows
     * @param cargo
     * @return DcAbsentParentAliasCargo[] containing all DcAbsentParentAliasCargo found.
     * @throws GenericRunTimeException
     */
    public DcAbsentParentAliasCargo[] findBySeqIdOrderByCrDt(int maxRows,  DcAbsentParentAliasCargo cargo)
        throws GenericRunTimeException {
        Debug.println("findBySeqId maxRows= " + 
        		maxRows + " cargo=" + cargo);
        DcAbsentParentAliasCargo[] colrows;
        try {
        	StringBuffer clause = new StringBuffer();
        	// The ready clause ends with its own ORDER BY, so further conditions must be placed
        	// before it.
        	clause.append(" ABSENT_PARENT_SEQ_NUM = " + cargo.getAbsentParentSeqNum() + " order by create_dt desc");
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
	 * Finds rows matching both the absent parent and alias sequence numbers of the cargo, in no
	 * set order.
	 */
	public DcAbsentParentAliasCargo[] findByPrimaryKey(int maxRows,  DcAbsentParentAliasCargo cargo)
	    throws GenericRunTimeException {
		Debug.println("findBySeqId maxRows= " + 
				maxRows + " cargo=" + cargo);
		DcAbsentParentAliasCargo[] colrows;
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" ABSENT_PARENT_SEQ_NUM = " + cargo.getAbsentParentSeqNum());
			clause.append(" AND ABSENT_PARENT_ALIAS_SEQ_NUM = " + cargo.getAbsentParentAliasSeqNum());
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
     * @return DcAbsentParentAliasCargo[] containing all rows
     * found meeting the passed in criteria.
     * 
     * @throws CheckedApplicationException if exceptions occur.
     */
    private DcAbsentParentAliasCargo[] getReturnCargo(
        Map<String, Object> map) 
    	throws CheckedApplicationException 
	{
	    Collection<DcAbsentParentAliasCargo> coll = this.getAll(map);
        
        // The array is sized to the collection, so an empty result gives a zero-length array.
        DcAbsentParentAliasCargo[] colrows = new DcAbsentParentAliasCargo[coll.size()];
        coll.toArray(colrows);
        
	    return colrows;
	}
}

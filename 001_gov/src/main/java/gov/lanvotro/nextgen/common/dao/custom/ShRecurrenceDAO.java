package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ShRecurrenceCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShRecurrenceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Custom DAO Class for domain table SH_RECURRENCE
 *
 */

public class ShRecurrenceDAO extends ShRecurrenceGenDAO {

	private ShRecurrenceCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<ShRecurrenceCargo> coll  = getAll(map);
		ShRecurrenceCargo[] colrows = new ShRecurrenceCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Returns all the Recurrence Info for a ReqSequenceNum
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public ShRecurrenceCargo[] findByRecSeqNum(int maxRows, ShRecurrenceCargo cargo) throws GenericRunTimeException{

		// get the req seq num
		long ReqSequenceNum = cargo.getRecurSeqNum();

        try  {
            String sqlString = "RECUR_SEQ_NUM = "+ ReqSequenceNum + " ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlString.toString());
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
	/**
	 * Returns all the Recurrence Info of type SHSUE
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public ShRecurrenceCargo[] findByType(int maxRows, ShRecurrenceCargo cargo) throws GenericRunTimeException{
	
		ShRecurrenceCargo[] colrows = null;

        try  {
        	 HashMap<String, Object> map = new HashMap<String, Object>();
        	 map.put("REC_TYPE", "SHSUE");
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
	
	/**
	 * Returns all the Recurrence Info for a ReqSequenceNum and type
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public ShRecurrenceCargo[] findByRecSeqNumAndType(int maxRows, ShRecurrenceCargo cargo) throws GenericRunTimeException{

		// get the req seq num
		long ReqSequenceNum = cargo.getRecurSeqNum();
		String recType = cargo.getRecType();

        try  {
            HashMap<String, Object> map = new HashMap<String, Object>();
	    	map.put("RECUR_SEQ_NUM", ReqSequenceNum);
	    	map.put("REC_TYPE", recType);
			return getReturnCargo(map);
        }
        catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }	
}

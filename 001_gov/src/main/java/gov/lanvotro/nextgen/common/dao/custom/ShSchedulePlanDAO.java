/*
 * Runs a caller-supplied SQL condition against SH_SCHEDULE_PLAN through the inherited getAll and
 * returns the matching rows as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ShSchedulePlanCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShSchedulePlanGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Custom DAO Class for domain table SH_SCHEDULE_PLAN
 *
 */

public class ShSchedulePlanDAO extends ShSchedulePlanGenDAO {

	/**
	 * The array is sized to the result, so toArray fills it in place and no matches give an empty
	 * array.
	 */
	private ShSchedulePlanCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<ShSchedulePlanCargo> coll  = getAll(map);
		ShSchedulePlanCargo[] colrows = new ShSchedulePlanCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Returns the schedule plans matching the given where clause
	 * @param maxRows
	 * @param clause
	 * @return
	 * @throws GenericRunTimeException
	 */
	public ShSchedulePlanCargo[] findByRunMonth(int maxRows, String clause) throws GenericRunTimeException{

		ShSchedulePlanCargo[] rows = null;
		
		Debug.println("Before process findByRunMonth " + clause);

		try  {

			Map<String, Object> map = new HashMap<String, Object>();
			// The clause is passed on verbatim under READY_WHERE_CLAUSE, so the caller owns its
			// syntax and any quoting of values in it.
			map.put("READY_WHERE_CLAUSE", clause);
			rows = getReturnCargo(map);

		}
		catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    	
		return rows;
    }
}

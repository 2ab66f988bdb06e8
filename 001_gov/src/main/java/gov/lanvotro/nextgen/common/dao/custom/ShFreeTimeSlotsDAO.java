/*
 * Looks up SH_FREE_TIME_SLOTS rows for one run date, unit and office by passing those three column
 * values to the inherited getAll and returning them as an array. The finder logs its inputs and an
 * equivalent where-clause string through Debug, and wraps any exception in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ShFreeTimeSlotsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShFreeTimeSlotsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Custom DAO Class for domain table SH_FREE_TIME_SLOTS
 *
 */

public class ShFreeTimeSlotsDAO extends ShFreeTimeSlotsGenDAO {

	/**
	 * Sizing the array to the collection lets toArray fill it directly; no matches yield an empty
	 * array.
	 */
	private ShFreeTimeSlotsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<ShFreeTimeSlotsCargo> coll  = getAll(map);
		ShFreeTimeSlotsCargo[] colrows = new ShFreeTimeSlotsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Returns the free time slots for a run date, unit and office
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */	
	public ShFreeTimeSlotsCargo[] findByRunDtUnitOfficeNum(int maxRows, ShFreeTimeSlotsCargo cargo) throws GenericRunTimeException{

		ShFreeTimeSlotsCargo[] rows = null;
		
		// This log line reads cargo before the try block, so a null cargo throws an unwrapped
		// NullPointerException here.
		Debug.println("findByRunDtUnitOfficeNum maxRows= " + maxRows
								+ " runDt=" + cargo.getRunDt() 
								+ " unit=" + cargo.getUnitNum() 
								+ " office=" + cargo.getOfficeNum());

		try  {

			// Where clause text, only logged; the query uses the map below
			String sqlString = " RUN_DT = " 
	            		+ DateFormatter.getDateForWhereClause(cargo.getRunDt())
	            		+ " AND UNIT_NUM = "
	            		+ cargo.getUnitNum()
	            		+ " AND OFFICE_NUM = "
	            		+ cargo.getOfficeNum();
	            						
			Debug.println("SQL Query for Free Slots : " + sqlString);

			Map<String, Object> map = new HashMap<String, Object>();
			// The map keys are column names; getRunDt is passed unchanged, unlike the logged text,
			// which goes through DateFormatter.
			map.put("RUN_DT", cargo.getRunDt());
			map.put("UNIT_NUM", cargo.getUnitNum());
			map.put("OFFICE_NUM", cargo.getOfficeNum());
			rows = getReturnCargo(map);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    	
		return rows;
    }
    
}

/*
 * Checks an employee's schedule for a conflict, saves a recurrence record, and builds timestamps
 * from date and time text. The conflict check passes the whole params map to one of two named
 * queries, picking the query by whether "recSeqNum" is present, and reports the outcome in a map.
 * The recurrence save writes the collection and then reads the sequence number back from its
 * cargo. The timestamp helper joins string parts into the JDBC timestamp format.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShRecurrenceCargo;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShRecurrenceCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EmployeeApptScheduleBO extends AbstractBO
{

	/**
	 * This method is used to find the Employee Schedule Conflict. 
	 * @param params search parameters; "recSeqNum" selects the query used
	 * @return Map with "result" and, on a conflict, "conflictBeginDateTime"
	 * @throws Exception
	 */
	public Map getEmployeeScheduleConflict(Map params) throws Exception
	{
		ShEmployeeScheduleCollection employeeScheduleColl = new 
							ShEmployeeScheduleCollection();
	
		HashMap resultMap = new HashMap();
		try
		{
			ArrayList datesList = (ArrayList)params.get("datesList");
			ShEmployeeScheduleCargo cargoArr[] = null;
			Object[] methodArgs = new Object[1];
			methodArgs[0] = params;
			// The cast needs a Long here; any other type throws ClassCastException, which the
			// catch below logs and rethrows.
			Long recSeqNum = (Long)params.get("recSeqNum");
			if(recSeqNum != null)
			{
				cargoArr = (ShEmployeeScheduleCargo[])employeeScheduleColl.select
				("findByEmpSchConflictNotinRecSeqNum",methodArgs);
			}
			else
			{
				cargoArr = (ShEmployeeScheduleCargo[])employeeScheduleColl.select
				("findByEmployeeScheduleConflict",methodArgs);
			}
			
			// Only the first returned row's begin time is reported, and the "result" flag is
			// stored as the string "true" or "false", not a Boolean.
			if(cargoArr != null && cargoArr.length > 0)
			{
				resultMap.put("result","true");
				resultMap.put("conflictBeginDateTime",cargoArr[0].getEventBeginDatetime());
			}
			else
			{
				resultMap.put("result","false");
			}
				
			
			return resultMap;
		}
		catch(Exception e)
		{
			log(7,"Exception in EmployeeApptScheduleBO.getEmployeeScheduleConflict() "+e.getMessage());
			throw e;
		}
	}
	
	
	public long insertRecurrenceRecord(ShRecurrenceCollection shRecurranceColl) throws Exception
	{
	    ShRecurrenceCargo returnCargo = new ShRecurrenceCargo();
	    long recurrenceSeqNum = 0L;
        
        try 
        {
        	// The sequence number is read from the collection's cargo after update, so it reflects
        	// whatever the update leaves in that cargo.
        	shRecurranceColl.update(shRecurranceColl);
        	returnCargo = shRecurranceColl.getCargo();
        	recurrenceSeqNum = returnCargo.getRecurSeqNum();
        	Debug.println("Exception in EmployeeApptScheduleBO: recurrenceSeqNum" + recurrenceSeqNum);
		    return recurrenceSeqNum;
        }	
        catch (Exception e)                                                                
        {
        	Debug.println("Exception in EmployeeApptScheduleBO: insertRecurrenceRecord" + e.toString());
        	throw new GenericRunTimeException( "Exception in UnitScheduleBO: getPrimaryOfficeNum" + e.getMessage());
        }
	}
	
	/**
	 * returns Timestamp built from the date parts and the part of time after its first space
	 * @param year
	 * @param month
	 * @param day
	 * @param time
	 * @return the combined Timestamp
	 * @throws Exception
	 */
	public Timestamp getDateTimeTimestamp(String year, String month, String day, String time) throws Exception
	{
		Timestamp returnTimestamp = null;
		try
		{
			// When time has no space, indexOf gives -1, so substring(0) keeps the whole string; "x
			// 09:30:00" keeps "09:30:00". Text that doesn't match yyyy-[m]m-[d]d hh:mm:ss makes
			// valueOf throw IllegalArgumentException, which is logged and rethrown.
			returnTimestamp = Timestamp.valueOf(year + "-" + month + "-" + 
							day + " " + time.substring(time.indexOf(' ')+1));
		}
		catch (Exception ex)
		{
			log(4, "Exception: " + ex.getMessage() + 
					"  in getDateTimeTimestamp method of EmployeeApptScheduleBO: ");
			throw ex;
		}
		return returnTimestamp;
	}	
}

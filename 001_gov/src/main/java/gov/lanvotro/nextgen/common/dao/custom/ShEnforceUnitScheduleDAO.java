/*
 * Finds rows of SH_ENFORCE_UNIT_SCHEDULE through the inherited getAll, each finder building a
 * criteria map and handing it to getReturnCargo, which turns the returned collection into a typed
 * array. The date-range finder passes a hand-built SQL condition under the READY_WHERE_CLAUSE key,
 * while the employee finders pass column-name keys with their values. Failures inside each
 * finder's try block reach callers as the unchecked GenericRunTimeException with the original
 * cause attached.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ShEnforceUnitScheduleCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShEnforceUnitScheduleGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Custom DAO Class for domain table SH_ENFORCE_UNIT_SCHEDULE
 *
 */

public class ShEnforceUnitScheduleDAO extends ShEnforceUnitScheduleGenDAO {

	/**
	 * The array is sized to the collection, so toArray fills it in place and an empty result gives
	 * a zero-length array rather than null.
	 */
	private ShEnforceUnitScheduleCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<ShEnforceUnitScheduleCargo> coll  = getAll(map);
		ShEnforceUnitScheduleCargo[] colrows = new ShEnforceUnitScheduleCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Returns all the schedules for an employee between a range of dates
	 * @param maxRows
	 * @param param
	 * @return
	 * @throws GenericRunTimeException
	 */
	public ShEnforceUnitScheduleCargo[] findByEnforceUnitSchedule(int maxRows, Map param) throws GenericRunTimeException{

		ShEnforceUnitScheduleCargo[] rows = null;
		String stime = (String)param.get("eventBeginDateTime");
		String etime = (String)param.get( "eventEndDateTime" );
		// These unboxing casts run outside the try block, so a missing key or a non-Long value
		// fails with a raw NullPointerException or ClassCastException instead of
		// GenericRunTimeException.
		long unitNum = (Long)param.get("unitnum");
		long empId = (Long)param.get("empId");
		
		String etimeAnsi = "";
		String stimeAnsi = "";

		try  {
		
			// Both bounds arrive as MM/dd/yyyy and are rewritten to yyyy-MM-dd before being turned
			// into where-clause date literals.
			etimeAnsi = DateFormatter.getSrcToDestDtAnsi(etime, "MM/dd/yyyy", "yyyy-MM-dd");
			stimeAnsi = DateFormatter.getSrcToDestDtAnsi(stime, "MM/dd/yyyy", "yyyy-MM-dd");

			StringBuffer clause = new StringBuffer();

			// New Appointment Time Falls Within Another Appointment Booked

			// Current
			clause.append(" ((cast(cast(sh_enforce_unit_schedule.START_DT as varchar(10)) as date)");
			// Each OR-ed test compares the column's first ten characters, cast back to a date,
			// with the converted bounds; this one matches a schedule whose dates cover the range
			// end date.
			clause.append(" <= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(etimeAnsi));
			clause.append("AND cast(cast(sh_enforce_unit_schedule.END_DT as varchar(10)) as date)");
			clause.append(" >= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(etimeAnsi));
			clause.append(" ) or");

			// Key
			clause.append(" (cast(cast(sh_enforce_unit_schedule.START_DT as varchar(10)) as date)");
			clause.append(" < = ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(etimeAnsi));
			clause.append("AND cast(cast(sh_enforce_unit_schedule.END_DT as varchar(10)) as date)");
			clause.append(" >  ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(stimeAnsi));
			clause.append(" ) or");

			// Entire
			clause.append(" (cast(cast(sh_enforce_unit_schedule.START_DT as varchar(10)) as date)");
			// This test matches a schedule starting after the range start and ending before the
			// range end, lying wholly inside it.
			clause.append(" > ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(stimeAnsi));
			clause.append("AND cast(cast(sh_enforce_unit_schedule.END_DT as varchar(10)) as date)");
			clause.append(" <  ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(etimeAnsi));
			clause.append(" ) )");

			// Unit and employee filters are ANDed after the OR group closes, so they apply to
			// every date test.
			clause.append("and Unit_num =");
			clause.append(unitNum);
			clause.append("and emp_id =");
			clause.append(empId);

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			rows = getReturnCargo(map);

		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    	
		return rows;
    }
    
    
	/**
	 * Returns all the schedules for an employee
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public ShEnforceUnitScheduleCargo[] findByEmpUnitSchedule(int maxRows, ShEnforceUnitScheduleCargo cargo) throws GenericRunTimeException{

		ShEnforceUnitScheduleCargo[] rows = null;
		long empId = cargo.getEmpId();

		try  {
			HashMap<String, Object> map = new HashMap<String, Object>();
	    	map.put("EMP_ID", empId);
			rows = getReturnCargo(map);

		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    	
		return rows;
    }

	/**
	 * Returns all the schedules for an employee for a given schedule sequence number
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */	
	public ShEnforceUnitScheduleCargo[] findByEmpEnforceUnitSchedule(int maxRows, ShEnforceUnitScheduleCargo cargo) throws GenericRunTimeException{

		ShEnforceUnitScheduleCargo[] rows = null;
		long empId = cargo.getEmpId();
		// Both EMP_ID and SCHEDULE_SEQ_NUM go into the map, so only rows matching the pair come
		// back.
		long seqNum = cargo.getScheduleSeqNum();

		try  {
			HashMap<String, Object> map = new HashMap<String, Object>();
	    	map.put("EMP_ID", empId);
	    	map.put("SCHEDULE_SEQ_NUM", seqNum);
			rows = getReturnCargo(map);

		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    	
		return rows;
    }
}

/*
 * Reads CS_APPOINTMENTS rows into CsAppointmentsCargo arrays, either for a single schedule date or
 * for the Monday-to-Friday span around a date. Both queries select the same aliased columns and
 * run an SQLCommand obtained from the inherited DAO. Each result row is then copied into a new
 * cargo by an ObjectPopulator that uses one DefaultPropertyPopulator with a CargoPropertyMapper.
 * Checked framework errors are rethrown as GenericRunTimeException, and neither method keeps state
 * between calls.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CsAppointmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CsAppointmentsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * This class contains all of the database query, insert, update, and delete operations for the
 * CS_APPOINTMENTS table.
 */
public class CsAppointmentsDAO extends CsAppointmentsGenDAO
{

	
	/**
	 * This method finds a schedule for a specific date.
	 * @param maxRows - The maximum number of rows to return
	 * @param cargo - The CsAppointmentsCargo instance that contains the search criteria.
	 * @return CsAppointmentsCargo[] -The CsAppointmentsCargo object(s) that satisfy the query.
	 */
	  public  CsAppointmentsCargo[] findScheduleForTodayDate (int  maxRows,CsAppointmentsCargo cargo
	   ) throws GenericRunTimeException, ParseException 
	  {
	  
	    ArrayList cargoList = new ArrayList();
	    // Only the schedule date is read from the cargo, and a null cargo fails here with a
	    // NullPointerException.
	    Date scheduleDate = cargo.getScheduledate();
	   
	    try { 
	      List bindVars = new ArrayList();
	      bindVars.add(scheduleDate);
	  
	       
	      // The date is written into the SQL text by DateFormatter.getDateForWhereClauseAnsi and
	      // compared with equality, so only rows whose SCHEDULEDATE equals that rendered value
	      // come back.
	      SQLCommand sqlStatement = this.getSqlCommand("select  SCHEDULEDATE AS SCHEDULEDATE, SCHEDULEDURATION AS SCHEDULEDURATION, CASE_NUM AS CASENUM, APPT_TYPE AS APPTTYPE, NOTE AS NOTE, START_TIME AS STARTTIME, APPT_SUMMARY AS APPTSUMMARY, ROWID from CS_APPOINTMENTS " + "Where SCHEDULEDATE =  "+ DateFormatter.getDateForWhereClauseAnsi(scheduleDate));
	        Collection results = sqlStatement.execute();
	 
	      // One populator and one mapper serve every row, so they are built once, outside the
	      // loop.
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper());
	 
	      for (Iterator it = results.iterator(); it.hasNext(); ) {
	        Map result = (Map) it.next();
	        // Each row gets its own cargo; reusing one instance would leave every list entry
	        // pointing at the last row's values.
	        CsAppointmentsCargo csAppointmentsCargo = new CsAppointmentsCargo();
	        ObjectPopulator csAppointmentsPopulator = new ObjectPopulator(result,csAppointmentsCargo        , cargoPopulator);
	        csAppointmentsPopulator.execute();       
	        cargoList.add(csAppointmentsCargo);         
	      }
	 
	    } catch (CheckedApplicationException cae) {
	      // Wrapping removes the checked exception from callers' signatures but keeps its message
	      // and cause.
	      throw new GenericRunTimeException(cae.getMessage(),cae);
	    }
	 
	    // The array is sized from the list, so no matching rows gives an empty array rather than
	    // null.
	    CsAppointmentsCargo[] colrows = new CsAppointmentsCargo[cargoList.size()];
	    cargoList.toArray(colrows);
	    return colrows;
	
	     }
	  
	  
	  
	  /**
		 * This method finds a schedule for the Monday-to-Friday week of the given date.
		 * @param maxRows - The maximum number of rows to return
		 * @param cargo - The CsAppointmentsCargo instance that contains the search criteria.
		 * @return CsAppointmentsCargo[] -The CsAppointmentsCargo object(s) that satisfy the query.
		 */
	  public CsAppointmentsCargo[] findScheduleForWeek(int maxRows ,
		      CsAppointmentsCargo cargo ) throws GenericRunTimeException, ParseException 
		  {
		 
			  ArrayList cargoList = new ArrayList();

			  Date scheduleDate = cargo.getScheduledate();
			  Calendar cal = Calendar.getInstance();
			  // With this pattern, a day, month abbreviation and two-digit year are joined by
			  // hyphens, and the month name follows the JVM default locale.
			  SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
			  cal.setTime(scheduleDate);
			  // Setting DAY_OF_WEEK moves within the Calendar's current week, so for a Wednesday
			  // this is the Monday two days earlier. Which week a Sunday falls in depends on the
			  // locale's first day of the week.
			  cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); 
			  String fromDate = sdf.format(cal.getTime());
		       
		       
		       // Reusing the same Calendar, which is now on Monday, gives the Friday of that week;
		       // for a Wednesday that is two days after the original date.
		       cal.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
			        String toDate = sdf.format(cal.getTime());
			     		  		      
			   
		        
			  try {
			     
			      List bindVars = new ArrayList(); 
			      // The order matters: fromDate binds to the first placeholder and toDate to the
			      // second in the BETWEEN clause. Both are bound as formatted strings, not Date
			      // objects.
			      bindVars.add(fromDate);  
			      bindVars.add(toDate);
			      
			    	  
			   
			      // BETWEEN includes both ends, so Monday and Friday rows are included, and DESC
			      // returns the latest dates first.
			      SQLCommand sqlStatement = this.getSqlCommandForUpdate("select  SCHEDULEDATE AS SCHEDULEDATE, SCHEDULEDURATION AS SCHEDULEDURATION, CASE_NUM AS CASENUM, APPT_TYPE AS APPTTYPE, NOTE AS NOTE, START_TIME AS STARTTIME, APPT_SUMMARY AS APPTSUMMARY, ROWID from CS_APPOINTMENTS " + "Where SCHEDULEDATE BETWEEN ? AND ? ORDER BY SCHEDULEDATE DESC",bindVars);
			      
			      Collection results = sqlStatement.execute();           
			      
			     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				  cargoPopulator.setMapper(new CargoPropertyMapper()); 
				  for (Iterator it = results.iterator(); it.hasNext(); ) 
				  {
					  Map result = (Map) it.next();
					  CsAppointmentsCargo csAPCargo = new CsAppointmentsCargo();
					  ObjectPopulator personPopulator = new ObjectPopulator(result,csAPCargo, cargoPopulator);
				      personPopulator.execute();
					  cargoList.add(csAPCargo);
				  }
			      
			  }
			  catch (CheckedApplicationException cae)
			  {
				 throw new GenericRunTimeException(cae.getMessage(),cae);
			  }
			  CsAppointmentsCargo[] cols = new CsAppointmentsCargo[cargoList.size()]; 
			  cargoList.toArray(cols);
			  return cols;
			 }
}

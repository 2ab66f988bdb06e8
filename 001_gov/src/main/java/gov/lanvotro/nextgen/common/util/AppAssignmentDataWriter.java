/*
 * Records which employee is assigned to an application. It keeps a per-employee counter row, ends
 * an application's current assignment rows and adds new ones for each program. Both methods build
 * their collections on the connection given to the constructor, or with the collections'
 * no-argument constructors when none was given. Every write stamps the one timestamp taken when
 * the instance was created. Any exception is logged with the employee id and rethrown unchanged.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.util.Date;

public class AppAssignmentDataWriter extends AbstractBO {

    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    /**
     * Taken once when the instance is built, so every update and insert made through one instance
     * carries that same creation time.
     */
    java.sql.Timestamp timeStamp = date.getTimestamp();
    /**
     * Stays null under the default constructor, and each method then builds its collections
     * without a connection.
     */
    Connection con = null;



  public AppAssignmentDataWriter(){
 	}

 	public AppAssignmentDataWriter(Connection conn){
 	  this.con = conn;
 	}

	/**
	 * Looks up the employee's counter row and, if one exists, moves it one step down or up, e.g. a
	 * stored 5 becomes 4 with decrementFlag true and 6 with it false; with no row, a new one is
	 * inserted.
	 */
	public void updateAppCounter(long empId,String user, boolean decrementFlag) throws ApplicationException, FrameworkException, Exception
	{
	  	MoEmpRrCounterCollection moEmpRrCounterCollection = null;
		try {

		  	if(con == null)
			  moEmpRrCounterCollection = new MoEmpRrCounterCollection();
		  	else
			  moEmpRrCounterCollection = new MoEmpRrCounterCollection(con);

		 	Object[] param = new Object[1];
	     param[0] = new Long(empId);

		  long counter = 0;

	  	MoEmpRrCounterCargo[] counterCargos = (MoEmpRrCounterCargo[])moEmpRrCounterCollection.select("findByEmpId",param);

			//if counter record exists then update
			if(counterCargos != null && counterCargos.length > 0)
			{
				// Only the first matching row is adjusted, even if the lookup returns several.
				MoEmpRrCounterCargo updateCounter = counterCargos[0];

			if(decrementFlag)
			{
				counter = updateCounter.getAppCounter() - 1;
			 }
			else
			{
				counter = updateCounter.getAppCounter() + 1 ;

			}

			 	updateCounter.setUpdateUserId(user);
			 	updateCounter.setUpdateDt(timeStamp);
		  	updateCounter.setAppCounter(counter);

		     moEmpRrCounterCollection.setCargo(updateCounter);
		     // The update runs as the named statement "updateAppCounter" through select, using the
		     // cargo set just before it, so setCargo must come first.
		     moEmpRrCounterCollection.select("updateAppCounter");
		  }
			else
			{
				 // The new row gets only the employee id and count; no update user or date is set
				 // on this path.
				 MoEmpRrCounterCargo newCounterCargo = new MoEmpRrCounterCargo();
				 if(decrementFlag)
				 {
					  // Decrementing with no existing row starts the count at 0 rather than going
					  // below it.
					  counter = 0;
				 }
				 else
				 {  counter = 1;}

				 newCounterCargo.setEmpId(empId);
				 newCounterCargo.setAppCounter(counter);

				moEmpRrCounterCollection.setCargo(newCounterCargo);
				moEmpRrCounterCollection.insert(moEmpRrCounterCollection);

			}

	 }

	 catch (  Exception e) {
		 log(4,"Exception: " + e.getMessage() + "  in updateAppCounter method of AppAssignmentDataWriter: "+ empId);
	     throw e;
	   }
	}


 //update mo employee apps
  public MoEmployeeAppsCargo updateMoEmployeeApps(long empID,String user,ArAppProgramCollection progColl) throws Exception
   {
	// Ends every current assignment row for the application and adds one new row per program, all
	// written in a single update call; progColl must hold at least one result.
	MoEmployeeAppsCargo cargo = new MoEmployeeAppsCargo();
	MoEmployeeAppsCollection col = null;
	MoEmployeeAppsCollection finalColl = null;

	try {
		 if(con == null)
		 { col = new MoEmployeeAppsCollection();
		   finalColl = new MoEmployeeAppsCollection();
		 }
		 else
		 {   col = new MoEmployeeAppsCollection(con);
			 finalColl = new MoEmployeeAppsCollection(con);
		 }

		 // All new rows take the application number of the first program result.
		 String appNum = progColl.getResults(0).getAppNum();
		 cargo.setAppNum(appNum);

		 // findByAppNum filters on the cargo set here, so the application number must be on it
		 // before the select.
		 col.setCargo(cargo);
		 MoEmployeeAppsCargo[] moEmployeeApps = (MoEmployeeAppsCargo[])col.select("findByAppNum");

		 //end the existing assignments for this app number
	   if(moEmployeeApps != null && moEmployeeApps.length > 0)
	   {
		 for(int i = 0; i < moEmployeeApps.length; i++)
		 {
		 		 // End dates use the clock at this moment, not the instance's creation timestamp
		 		 // used for the new rows.
		 		 moEmployeeApps[i].setAssignEndDt(new java.sql.Timestamp(new Date().getTime()));
		 					 finalColl.add(moEmployeeApps[i]);

		  }
	   }

	   //create new records for this app number
		 for(int i = 0; i < progColl.size(); i++)
		 {
			   cargo =  new MoEmployeeAppsCargo();
				 cargo.setAppNum(appNum);
				 cargo.setEmpId(empID);
				 cargo.setUser(user);
				 cargo.setAssignBeginDt(timeStamp);
				 cargo.setCreateDt(timeStamp);
				 cargo.setProgramCd(progColl.getResults(i).getProgramCd());
				 cargo.setProcessId("System");
				 finalColl.add(cargo);

		 }

	   finalColl.update(finalColl);

	   // Returns the last row built, e.g. with three programs, the row for the third.
	   return cargo;
  }
    catch (Exception e) {
   	 log(4,"Exception: " + e.getMessage() + "  in updateMoEmployeeApps method of AppAssignmentDataWriter: "+ empID);
    	throw e;
    }
  }



 }

package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Employee business rules for creating and maintaining employees, their office rows, and their
 * application and case assignments.
 */
public class EmployeeBO extends AbstractBO implements IEmployee
{
	/**
	 * Both values are fixed when the object is built. Every createCases call made through the same
	 * instance stamps this same create date.
	 */
	FwDate date = calendar.getDate();
	Timestamp timeStamp = date.getTimestamp();
	private Connection connection = null;

	
	/**
	 * Replaces an employee's application assignment for a program. It ends the current effective
	 * one, deletes any rows overlapping the new begin date, and then inserts the new row, in that
	 * order.
	 */
	public void updateAppAssignment(MoEmployeeAppsCargo appCargo)
	throws Exception {
		try {
			log(7,"Starting EmployeeBO.updateAppAssignment...: ");
			log(7,"EmployeeApps Cargo...: "+appCargo.toString());
			MoEmployeeAppsCollection moEmpAppsCollection = null;
			MoEmployeeAppsCollection batchEmployeeAppsCollection = null;
			// With a connection, the collections share it and run without EJB. Without one, they
			// run in EJB mode.
			if (connection != null) {
				moEmpAppsCollection = new MoEmployeeAppsCollection(connection);
				moEmpAppsCollection.setEJBSupported(false);
				if (batchEmployeeAppsCollection == null) {
					batchEmployeeAppsCollection = new MoEmployeeAppsCollection(connection);
					batchEmployeeAppsCollection.setEJBSupported(false);
				}
			} else {
				batchEmployeeAppsCollection = new MoEmployeeAppsCollection();
				batchEmployeeAppsCollection.setEJBSupported(true);
				moEmpAppsCollection = new MoEmployeeAppsCollection();
				moEmpAppsCollection.setEJBSupported(true);
			}
			
			// A missing begin date defaults to the time this object was built, not the time of the
			// call.
			if (appCargo.getAssignBeginDt() == null) {
				Timestamp timeStamp = date.getTimestamp();
				appCargo.setAssignBeginDt(timeStamp);
			}
			log(7,"Assign begin date: "+appCargo.getAssignBeginDt().toString());
			//if an effective assignment is already present, end it on the day 
			//before the begin date of the new assignment
			batchEmployeeAppsCollection.setCargo(appCargo);
			MoEmployeeAppsCargo[] empAppsEffectiveResults = 
			(MoEmployeeAppsCargo[]) batchEmployeeAppsCollection.select("findByEffectiveAppProgram");
			// Only the first effective assignment returned is ended.
			if (empAppsEffectiveResults.length > 0) {
				log(7,"EmpId from findByEffectiveCaseProgram cargo..updateAppAssignment(cargo) method.."+empAppsEffectiveResults[0].getEmpId());
			FwDate assignBegDt = (FwDate) convertTimestampToFwDate(appCargo.getAssignBeginDt());
			log(7,"updateAppAssignment::assignBegDt::"+assignBegDt.getFormattedDate());
			//decrement day from assignment begin date
			assignBegDt.set(Calendar.DATE, (assignBegDt.get(Calendar.DATE) - 1));
			Timestamp ts = assignBegDt.getTimestamp();
			log(7,"updateCaseAssignments::timestamp of assignBegDt::"+ts.toString());
 			empAppsEffectiveResults[0].setAssignEndDt(ts);
			empAppsEffectiveResults[0].setUpdateUserId(appCargo.getUpdateUserId());
			moEmpAppsCollection.setCargo(empAppsEffectiveResults[0]);
			moEmpAppsCollection.update(moEmpAppsCollection);
			moEmpAppsCollection.clear();
			}
			// check if assignment begin date overlaps any existing record, 
			// if yes, delete
			MoEmployeeAppsCargo[] empAppsOverlapResults = 
			(MoEmployeeAppsCargo[]) batchEmployeeAppsCollection.select("findByAppProgramAndAssignBegDtOverlap");
			int overlapLen = empAppsOverlapResults.length;
			// Deletes every overlapping row returned, but only when the first one has a positive
			// employee id.
			if (overlapLen > 0 && empAppsOverlapResults[0].getEmpId() > 0) {
				log(7,"EmpId from findByCaseProgramAndAssignBegDtOverlap cargo..updateAppAssignment(cargo) method.."+empAppsOverlapResults[0].getEmpId());
				//delete the overlapping assignments
				moEmpAppsCollection.setResults(empAppsOverlapResults);
				moEmpAppsCollection.delete(moEmpAppsCollection);
				moEmpAppsCollection.clear();
				log(7,"Delete successful..updateAppAssignment(cargo) method..");
			}  
			// The caller's update user id has already been copied onto the ended row above, so it
			// must be read before this blanks it; the new row is always inserted with an empty
			// update user id.
			appCargo.setUpdateUserId("");
			moEmpAppsCollection.setCargo(appCargo);
			moEmpAppsCollection.insert(moEmpAppsCollection);
			log(7,"insert of new record succeeded...updateAppAssignment(cargo) method..");
			moEmpAppsCollection.clear();
		} catch (Exception e) {
			log(7,"Error in updateAppAssignment(cargo)"+e.getMessage());
			throw e;
		} 
	}


	/**
	 * For each "edg~program~type" entry, reassigns the case, program and EDG to the paired
	 * employee when another employee holds it. Each entry is handled in its own loop pass.
	 */
	public void createCases(String caseNumber, Object empObj, Object edjObj, String user) throws Exception
	{
		MoEmployeeCasesCollection empCasesCollection = null;
		MoEmployeeCasesCargo caseCargo = null;
		StringTokenizer tokens = null;
		int nDatos = 0;
		String [] datos = null;
		int j = 0;
		String str = null;
		if (connection != null) {
			if (empCasesCollection == null) {
				empCasesCollection = new MoEmployeeCasesCollection(connection);
				empCasesCollection.setEJBSupported(false);
			}
		} else {
			empCasesCollection = new MoEmployeeCasesCollection();
			empCasesCollection.setEJBSupported(true);
		}
		String [] employeeId = null;
		String [] edjDatos = null;
		String edId = null;
		String pgCd = null;
		String tpCd = null;
		
		// empObj and edjObj must both be arrays or both be single Strings. The arrays are read in
		// parallel by index, so employeeId needs at least as many entries as edjDatos.
		if (empObj.getClass().isArray()) {
			employeeId = (String[]) empObj;
			edjDatos = (String[]) edjObj;
		} else {
			employeeId = new String[1];
			edjDatos = new String[1];
			employeeId[0] = (String) empObj;
			edjDatos[0] = (String) edjObj;		
		}
		int numOfEDGs = edjDatos.length;
		
		for(int i = 0; i < numOfEDGs; i++)
		{
			caseCargo = new MoEmployeeCasesCargo();
			// Each entry is "edg~program~type", e.g. "101~FS~null" gives EDG 101, program FS and a
			// blank type. StringTokenizer drops empty tokens, so "101~~X" yields two tokens and
			// reading datos[2] throws ArrayIndexOutOfBoundsException.
			tokens = new StringTokenizer(edjDatos[i], "~");
			nDatos = tokens.countTokens();
			datos = new String[nDatos];
			j = 0;
			edId = null;
			pgCd = null;
			while(tokens.hasMoreTokens())
			{
				str = tokens.nextToken();
				datos[j] = str;
				j++;
			}	
			edId = datos[0];
			pgCd = datos[1];
			tpCd = datos[2];
			
		caseCargo.setCaseNum(Long.parseLong(caseNumber));
		caseCargo.setEmpId(Long.parseLong(employeeId[i]));
		caseCargo.setEdgNum(Long.parseLong(edId));
		// The literal text "null" counts as absent and becomes an empty program code.
		if(pgCd != null && !pgCd.equals("null"))
			caseCargo.setProgramCd(pgCd);
		else caseCargo.setProgramCd("");
			
			empCasesCollection.setCargo(caseCargo);
			MoEmployeeCasesCargo[] empCasesResults = 
			(MoEmployeeCasesCargo[]) empCasesCollection.select("findByCaseProgramAndEDG");
	// Reassigns only when a record exists and belongs to another employee. If nothing is found, or
	// the same employee already holds it, no assignment is written.
	if(empCasesResults.length > 0 && 
				empCasesResults[0].getEmpId() != caseCargo.getEmpId())
			{
		if(tpCd != null && !tpCd.equals("null"))
			caseCargo.setTypeOfAssistanceCd(tpCd);
		else caseCargo.setTypeOfAssistanceCd("");
				
				caseCargo.setEmpCatCd("PW");
				caseCargo.setCreateUserId(user);
				caseCargo.setUpdateUserId(user);
				caseCargo.setCreateDt(timeStamp);
				
			updateCaseAssignment(caseCargo);
			}
			
		}
	}
	/** 
	* Creates a new employee and its office records
	* @param moEmployeeCollection
	* @throws Exception
	*/
	public void createEmployee (MoEmployeesCollection moEmployeeCollection) throws Exception{
		boolean error = false;
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		UnitBO unitBO = new UnitBO();
		//getting the cargo from collection
		MoEmployeesCargo moEmplCargo = (MoEmployeesCargo)moEmployeeCollection.getCargo();
		
		//getting the user ID
		
		String userIden = moEmplCargo.getUserId();
		
		try {
			MoEmployeesCollection moEmpNumColl = null;
			MoEmployeesCollection moEmpUserColl = null;
			
			//check whether connection is passed or not
			if (connection != null){
				moEmpNumColl = new MoEmployeesCollection(connection);
				moEmpUserColl = new MoEmployeesCollection(connection);
				moEmpNumColl.setEJBSupported(false);
				moEmpUserColl.setEJBSupported(false);
			} else {
				moEmpNumColl = new MoEmployeesCollection();
				moEmpUserColl = new MoEmployeesCollection();
				moEmpNumColl.setEJBSupported(true);
				moEmpUserColl.setEJBSupported(true);
			}
			
			boolean userExists = false;		
			// Every new employee starts with this switch set to 'N', whatever the caller sent.
			moEmplCargo.setEnableAltApptCoLocSw('N');
			//checking for User
			if(userIden != null && userIden.trim().length() > 0){
				MoEmployeesCargo moEmpUserCargo = new MoEmployeesCargo();
				moEmpUserCargo.setUserId(userIden);
				moEmpUserCargo.setEffBeginDt(moEmplCargo.getEffBeginDt());
				moEmpUserCargo.setEffEndDt(moEmplCargo.getEffEndDt());
				moEmpUserColl.setCargo(moEmpUserCargo);
	
				Debug.println("Calling findBy : findByEffSearchCriteria");
				MoEmployeesCargo[] moEmpsUserCargo = (MoEmployeesCargo[])moEmpUserColl.select("findByEffSearchCriteria");
	
				if (moEmpsUserCargo.length > 0){
					userExists = true;
				}
			}
			
				//unit validation for effdates being equal or within unit's range
				long unitNum = moEmplCargo.getUnitNum();
				MoUnitsCargo moCargo = new MoUnitsCargo();
				moCargo.setUnitNum(unitNum);
				moCargo.setEffBeginDt(moEmplCargo.getEffBeginDt());
				moCargo.setActiveStatusCd("AC");
				//finds the active unit by unit no and eff begin date
				MoUnitsCargo[] unitsIn = unitBO.getUnitInfo(moCargo);
		
				// Errors are collected rather than thrown one by one, so a missing unit and a
				// taken user id are reported together in one exception.
				if (unitsIn == null || unitsIn.length <= 0) {
					error = true;
					errorCode.add("21832");
				}
				//checking for existing user
				if (userExists) {
						error = true;
						errorCode.add("36028");
					}	
					
					// Throwing before the update leaves no employee or office rows behind when
					// validation fails.
					if (error) {	
						throw new GenericValidationException(errorCode, placeValues);
					}
					
				//saving the values in database through collection
				moEmployeeCollection.update(moEmployeeCollection);
				
			//getting back the employee cargo with employeeId
			moEmplCargo = (MoEmployeesCargo)moEmployeeCollection.getResults(0);			
		
			//finding the Unit Office num from Unit Num
			MoUnitOfficesCargo[] unitOfficesArr = getUnitOffices(moEmplCargo.getUnitNum());		
			
			// A null result writes no office rows. The employee row above is still saved.
			if(unitOfficesArr != null){
				MoEmployeeOfficesCollection empOffColl = new MoEmployeeOfficesCollection();
				//inserting records for each unit offices
				for(MoUnitOfficesCargo unitOffCargo : unitOfficesArr){
					MoEmployeeOfficesCargo empOfficeCargo = new MoEmployeeOfficesCargo();
				
					empOfficeCargo.setEmpId(moEmplCargo.getEmpId());
					empOfficeCargo.setOfficeBeginDt(moEmplCargo.getEffBeginDt());
					empOfficeCargo.setOfficeEndDt(moEmplCargo.getEffEndDt());
					empOfficeCargo.setOfficeNum(unitOffCargo.getOfficeNum());
					empOfficeCargo.setAlertSw('Y');
					empOfficeCargo.setAppSw('Y');
					empOfficeCargo.setRedeSw('Y');
					
					empOffColl.add(empOfficeCargo);
				}
				empOffColl.insert(empOffColl);
			}
		
		} catch (Exception e) {
			throw e;
		}	
	}
	
	/** 
	* Modifys existing employee
	* @param moEmployeeCollection
	* @param oldCargo
	* @throws Exception
	*/	
	public void maintainEmployee(MoEmployeesCollection moEmployeeCollection, MoEmployeesCargo oldCargo) throws Exception{
		
		boolean error = false;
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		String emplId = null;

		//getting the cargo from collection
		MoEmployeesCargo moEmplCargo = (MoEmployeesCargo)moEmployeeCollection.getCargo();
		
		//getting the employee ID
		String employeeId = String.valueOf(moEmplCargo.getEmpId());
		
		String userIden = moEmplCargo.getUserId();
		
		MoEmployeesCollection moEmpUserColl = null;
		MoEmployeesCollection moEmpColl = null;
		MoEmployeesCollection moEmpNumColl = null;	
		
		//check whether connection is passed or not
		if (connection != null){
			moEmpUserColl = new MoEmployeesCollection(connection);
			moEmpColl = new MoEmployeesCollection(connection);
			moEmpNumColl = new MoEmployeesCollection(connection);
			moEmpUserColl.setEJBSupported(false);
			moEmpColl.setEJBSupported(false);
			moEmpNumColl.setEJBSupported(false);
		} else {
			moEmpUserColl = new MoEmployeesCollection();
			moEmpColl = new MoEmployeesCollection();
			moEmpNumColl = new MoEmployeesCollection();
			moEmpUserColl.setEJBSupported(true);
			moEmpColl.setEJBSupported(true);
			moEmpNumColl.setEJBSupported(true);
		}
		
		boolean userExists = false;
		int cargoLen = 0;
		//checking for user
		if(userIden != null && userIden.trim().length() > 0){
			MoEmployeesCargo moEmpUserCargo = new MoEmployeesCargo();
			moEmpUserCargo.setUserId(userIden);
			moEmpUserCargo.setEffBeginDt(moEmplCargo.getEffBeginDt());
			moEmpUserCargo.setEffEndDt(moEmplCargo.getEffEndDt());
			moEmpUserColl.setCargo(moEmpUserCargo);

			MoEmployeesCargo[] moEmpsUserCargo = (MoEmployeesCargo[])moEmpUserColl.select("findByEffSearchCriteria");

			if (moEmpsUserCargo.length > 0){
				cargoLen = moEmpsUserCargo.length;
				// Only a match held by a different employee id is a conflict, so re-saving an
				// employee's own user id passes.
				for(int i=0;i<cargoLen;i++){
					emplId = String.valueOf(moEmpsUserCargo[i].getEmpId());
					if(!employeeId.equals(emplId)){
						userExists = true;
					}
				}
			}
		}	

			if (userExists) {
					error = true;
					errorCode.add("36028");
				}	
			
				// Validation runs before the update, so a rejected change writes nothing.
				if (error) {	
					throw new GenericValidationException(errorCode, placeValues);
				}
		//saving the values in database through collection
		
		moEmployeeCollection.update(moEmployeeCollection);	
		
		boolean triggerDCI10 = false;
		// DCI10 fires only if the user id, a name part or the primary office actually changed. A
		// null on either side skips that field, a first or last name of a single space counts as
		// not supplied, and an office number of 0 counts as unset.
		if ((moEmplCargo.getUserId() != null) && (oldCargo.getUserId() != null) && 
			!oldCargo.getUserId().toString().equals(moEmplCargo.getUserId().toString())) {
				triggerDCI10 = true;
		}
		if ((moEmplCargo.getFirstName() != null) && (oldCargo.getFirstName() != null) && 
				(!" ".equals(moEmplCargo.getFirstName())) &&
			    !moEmplCargo.getFirstName().toString().equals(oldCargo.getFirstName().toString())) {
			triggerDCI10 = true;
		}
		if ((moEmplCargo.getLastName() != null) && 
			    !" ".equals(moEmplCargo.getLastName()) &&
			    (oldCargo.getLastName() != null) && 
			    !moEmplCargo.getLastName().toString().equals(oldCargo.getLastName().toString())) {
				triggerDCI10 = true;
		}
		if ((moEmplCargo.getSufxName() != null) && (oldCargo.getSufxName() != null) && 
				!moEmplCargo.getSufxName().toString().equals(oldCargo.getSufxName().toString())) {
			triggerDCI10 = true;
		}
		if ((moEmplCargo.getMidName() != null) && (oldCargo.getMidName() != null) 
				&& !moEmplCargo.getMidName().toString().equals(oldCargo.getMidName().toString())) {
			triggerDCI10 = true;
		}		
		if ((moEmplCargo.getPriOfficeNum() != 0) && (oldCargo.getPriOfficeNum() != 0) 
				&& (moEmplCargo.getPriOfficeNum() != oldCargo.getPriOfficeNum())) {
			triggerDCI10 = true;
		}	
		if(moEmplCargo.getEmpId() != 0){
		   List<Long> employeeCaseNum = getEmployeeCasesForTrigger(moEmplCargo.getEmpId());
		   for (int i = 0; i < employeeCaseNum.size() ; i++){
			   if (triggerDCI10){
				   InTriggerTableCargo inTrig = new InTriggerTableCargo();
				   inTrig.setTriggerCd("DCI10");
				   inTrig.setCreateUserId(moEmplCargo.getCreateUserId());
				   inTrig.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
				   // This lookup sits outside the try below, so an exception here ends the loop
				   // and the method. Only createTrigger failures are logged and skipped.
				   DcHeadOfHouseholdCargo hohCargo = getIndvId(employeeCaseNum.get(i).longValue());
				   inTrig.setIndvId(hohCargo.getIndvId());
				   inTrig.setCaseNum(employeeCaseNum.get(i).longValue());
				   INTriggerBO trigBO = new INTriggerBO();
				   // A failed trigger is logged and the loop moves on, so one bad case does not
				   // stop triggers for the rest. The employee update above still stands.
				   try{
					   trigBO.createTrigger(inTrig);
				   }catch(Exception e){
					   log(7, "exception occured while trying to send IN Trigger RLI-20");
					   log(7, e.getMessage(), e);
				   }
			   }
		   }
		}
	}
	
/**
 * Modifys existing employee and sends the DCI10 trigger for the employee's cases
 * @param moEmployeeCollection
 * @throws Exception
 */
	public void maintainEmployee(MoEmployeesCollection moEmployeeCollection) throws Exception{
					
		boolean error = false;
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		String emplId = null;
		
		//getting the cargo from collection
		MoEmployeesCargo moEmplCargo = (MoEmployeesCargo)moEmployeeCollection.getCargo();
		
		//getting the employee ID
		String employeeId = String.valueOf(moEmplCargo.getEmpId());
		
		String userIden = moEmplCargo.getUserId();
		
		MoEmployeesCollection moEmpUserColl = null;
		MoEmployeesCollection moEmpColl = null;
		MoEmployeesCollection moEmpNumColl = null;	
		
		//check whether connection is passed or not
		if (connection != null){
			moEmpUserColl = new MoEmployeesCollection(connection);
			moEmpColl = new MoEmployeesCollection(connection);
			moEmpNumColl = new MoEmployeesCollection(connection);
			moEmpUserColl.setEJBSupported(false);
			moEmpColl.setEJBSupported(false);
			moEmpNumColl.setEJBSupported(false);
		} else {
			moEmpUserColl = new MoEmployeesCollection();
			moEmpColl = new MoEmployeesCollection();
			moEmpNumColl = new MoEmployeesCollection();
			moEmpUserColl.setEJBSupported(true);
			moEmpColl.setEJBSupported(true);
			moEmpNumColl.setEJBSupported(true);
		}
		
		boolean userExists = false;
		int cargoLen = 0;
		//checking for user
		if(userIden != null && userIden.trim().length() > 0){
			MoEmployeesCargo moEmpUserCargo = new MoEmployeesCargo();
			moEmpUserCargo.setUserId(userIden);
			moEmpUserCargo.setEffBeginDt(moEmplCargo.getEffBeginDt());
			moEmpUserCargo.setEffEndDt(moEmplCargo.getEffEndDt());
			moEmpUserColl.setCargo(moEmpUserCargo);

			MoEmployeesCargo[] moEmpsUserCargo = (MoEmployeesCargo[])moEmpUserColl.select("findByEffSearchCriteria");

			if (moEmpsUserCargo.length > 0){
				cargoLen = moEmpsUserCargo.length;
				for(int i=0;i<cargoLen;i++){
					emplId = String.valueOf(moEmpsUserCargo[i].getEmpId());
					if(!employeeId.equals(emplId)){
						userExists = true;
					}
				}
			}
		}	

			if (userExists) {
					error = true;
					errorCode.add("36028");
				}	
			
				if (error) {	
					throw new GenericValidationException(errorCode, placeValues);
				}
		//saving the values in database through collection
		
		moEmployeeCollection.update(moEmployeeCollection);	
		
		boolean triggerDCI10 = false;
		// Any saved employee with a non-zero id gets a DCI10 trigger on every case, whatever
		// fields changed.
		if(moEmplCargo.getEmpId() != 0){
			triggerDCI10 = true;
		}
		if (((moEmplCargo.getFirstName() != null) && 
			    !" ".equals(moEmplCargo.getFirstName()) ) || 
			    (moEmplCargo.getLastName() != null) && 
			    !" ".equals(moEmplCargo.getLastName()) || 
			    (moEmplCargo.getSufxName() != null) && 
			    !" ".equals(moEmplCargo.getSufxName())) {
				triggerDCI10 = true;
		}
		if(moEmplCargo.getEmpId() != 0){
		   List<Long> employeeCaseNum = getEmployeeCasesForTrigger(moEmplCargo.getEmpId());
		   for (int i = 0; i < employeeCaseNum.size() ; i++){
			   if (triggerDCI10){
				   InTriggerTableCargo inTrig = new InTriggerTableCargo();
				   inTrig.setTriggerCd("DCI10");
				   inTrig.setCreateUserId(moEmplCargo.getCreateUserId());
				   inTrig.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
				   DcHeadOfHouseholdCargo hohCargo = getIndvId(employeeCaseNum.get(i).longValue());
				   inTrig.setIndvId(hohCargo.getIndvId());
				   inTrig.setCaseNum(employeeCaseNum.get(i).longValue());
				   INTriggerBO trigBO = new INTriggerBO();
				   try{
					   trigBO.createTrigger(inTrig);
				   }catch(Exception e){
					   log(7, "exception occured while trying to send IN Trigger RLI-20");
					   log(7, e.getMessage(), e);
				   }
			   }
		   }
		}
	}
	
}

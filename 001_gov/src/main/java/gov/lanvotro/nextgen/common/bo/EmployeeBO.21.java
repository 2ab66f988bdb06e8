package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounterCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;

public class EmployeeBO extends AbstractBO implements IEmployee {

	/**
	 * Set once when the object is built, so every begin and end date written by one instance
	 * carries the same instant, however long the instance lives.
	 */
	Timestamp timeStamp = date.getTimestamp();
	private Connection connection = null;
	private MoEmployeeCasesCollection batchEmployeeCasesCollection = null;
	/**
	 * Replaces the case/program/EDG assignment without touching employee counters. It end-dates
	 * the effective record, deletes records overlapping the new begin date, then inserts
	 * caseCargo. A null begin date defaults to this instance's timestamp.
	 */
	public void updateCaseAssignmentNoCounters(MoEmployeeCasesCargo
			caseCargo) throws Exception {
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();
		ArrayList alFields = new ArrayList();

		try
		{
			log(7, "Starting EmployeeBO.updateCaseAssignment...: ");
			log(7,"EmployeeCases Cargo...: " + caseCargo.toString());
            MoEmployeeCasesCollection moEmpCasesCollection = null;

            if(connection !=null)
            {
            	moEmpCasesCollection =	new MoEmployeeCasesCollection(connection);
            	moEmpCasesCollection.setEJBSupported(false);
            	// With a connection the batch collection is created once and reused by later calls
            	// on this instance; without one, both collections are rebuilt on each call.
            	if(batchEmployeeCasesCollection == null) {
            		batchEmployeeCasesCollection =	new MoEmployeeCasesCollection(connection);
            		batchEmployeeCasesCollection.setEJBSupported(false);
                }
            }
            else
            {
            	batchEmployeeCasesCollection =	new MoEmployeeCasesCollection();
            	batchEmployeeCasesCollection.setEJBSupported(true);            
            	moEmpCasesCollection =	new MoEmployeeCasesCollection();
            	moEmpCasesCollection.setEJBSupported(true);
            }
				
			if(caseCargo.getAssignBeginDt() == null)
			{
				caseCargo.setAssignBeginDt(timeStamp);
			}
			
			log(7, "Assign begin date: " +
			caseCargo.getAssignBeginDt().toString());

			batchEmployeeCasesCollection.setCargo(caseCargo);	
			
			log(7, "EmpId/EDG from the input cargo..updateCaseAssignment(cargo) method.." +
					caseCargo.getEmpId() + "," + caseCargo.getEdgNum());

			MoEmployeeCasesCargo[] empCasesResults = (MoEmployeeCasesCargo[])
			                  batchEmployeeCasesCollection.select("findByCaseProgramAndEDG");
			// An existing assignment with no employee on the input means nothing is end-dated,
			// deleted or inserted.
			if(empCasesResults.length > 0 && caseCargo.getEmpId() == 0) 
			{
				return;
			}
			
			MoEmployeeCasesCargo[] empCasesEffectiveResults = (MoEmployeeCasesCargo[])
			                  batchEmployeeCasesCollection.select("findByEffectiveCaseProgramEDG");
			if(empCasesEffectiveResults.length > 0)
			{
				FwDate assignBegDt = convertTimestampToFwDate( caseCargo.getAssignBeginDt());
				log(7, "updateCaseAssignments::assignBegDt::" + assignBegDt.getFormattedDate());
				// The old record ends one day before the new one begins, so the two periods don't
				// overlap. Only the first effective record is end-dated.
				assignBegDt.set(Calendar.DATE, assignBegDt.get(Calendar.DATE)-1 );
				Timestamp ts = assignBegDt.getTimestamp();
				log(7, "updateCaseAssignments::timestamp of assignBegDt::" + ts.toString());
				empCasesEffectiveResults[0].setAssignEndDt(ts);
				empCasesEffectiveResults[0].setUpdateUserId(caseCargo.getUpdateUserId());
				moEmpCasesCollection.setCargo(empCasesEffectiveResults[0]);
				moEmpCasesCollection.update(moEmpCasesCollection);
				moEmpCasesCollection.clear();
			}
			
			//Records overlapping the AssignBeginDt are deleted before the new
			//record is inserted.
			MoEmployeeCasesCargo[] empCasesOverlapResults = (MoEmployeeCasesCargo[])
			                  batchEmployeeCasesCollection.select("findByCaseProgramEDGAndAssignBegDtOverlap");
			int overlapLen = empCasesOverlapResults.length;
				
			// Only the first result's EmpId is checked. When it is positive every overlapping
			// record is deleted; when it is 0 none are.
			if(overlapLen > 0 && empCasesOverlapResults[0].getEmpId() > 0)
			{			
				log(7, "EmpId from findByCaseProgramEDGAndAssignBegDtOverlap cargo..updateCaseAssignment(cargo) method.." +
						empCasesOverlapResults[0].getEmpId() );

				//More than one record can be returned, so all of them are
				//deleted in one batch through moEmpCasesCollection.
				moEmpCasesCollection.setResults(empCasesOverlapResults);
				moEmpCasesCollection.delete(moEmpCasesCollection);
				moEmpCasesCollection.clear();
				log(7, "Delete successful..updateCaseAssignment(cargo) method..");
			}
			//Without an EmpId, the TIERS employee for the case's office is looked up
			if(caseCargo.getEmpId() == 0) 
			{
				Debug.println("in 1");
				long empId = 0;
				//TIERS logic.
				DcCasesCargo dcCasesCargo = new DcCasesCargo();
				DcCasesCollection dcCasesCollection = null;
				
				 if(connection != null){
				 	dcCasesCollection = new DcCasesCollection(connection);
				 	dcCasesCollection.setEJBSupported(false);
				 }
				 else{
				 	dcCasesCollection = new DcCasesCollection();
				 	dcCasesCollection.setEJBSupported(true);
				 }
				 
				dcCasesCargo.setCaseNum(caseCargo.getCaseNum());
				dcCasesCollection.setCargo(dcCasesCargo);
		        DcCasesCargo[] dcCasesResults = (DcCasesCargo[])
		                dcCasesCollection.select("findByCaseNum");
				// Returning here leaves the end date and the deletes issued above in effect, with
				// no new record inserted.
				if(dcCasesResults.length == 0)
				{			
					return;
				}
				
				// A result of any other type, or null, leaves empId at 0 and ends in the
				// validation error below.
				Object obj = getEmployeeDetails(dcCasesResults[0].getOfficeNum(), caseCargo.getCaseNum(), "N", "TC");
				if (obj instanceof VMoEmpEmpofficesEmprrCargo) {

					VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrCargo = (VMoEmpEmpofficesEmprrCargo) obj;
					empId = vMoEmpEmpofficesEmprrCargo.getT1EmpId();
				} else if (obj instanceof MoEmployeesCargo) {
					MoEmployeesCargo moEmployeesCargo = (MoEmployeesCargo) obj;
					empId = moEmployeesCargo.getEmpId();
				}

				log(7, "EmpId/EDG from getEmployeeDetails(TIERS assignment) ..updateCaseAssignment(cargo) method.." +
											empId + "," + caseCargo.getEdgNum());
				// Error 16913 is reported against field LOW when no employee is found for the
				// case's office.
				if (empId == 0){
					alError.add("16913");
					alFields.add("LOW");
					log(7, "EmpId not found ..updateCaseAssignment(cargo) method.." +
									empId + "," + caseCargo.getEdgNum());
					throw new GenericValidationException(alError, alPlaces,alFields);
				}
			}

			caseCargo.setUpdateUserId("");
			moEmpCasesCollection.setCargo(caseCargo);
			moEmpCasesCollection.insert(moEmpCasesCollection);
			
			log(7, "insert of new record succeeded...updateCaseAssignment(cargo) method..");
			moEmpCasesCollection.clear();
		}
		catch(Exception e)
		{
			log(7, "Error in updateCaseAssignment(cargo)" + e.getMessage());
			throw e;
		}
	}
	

	 /**
	 * uodate the mo employee apps. It will end date the given assignment and add new assignments 
	 * @param caseNum
	 * @param caseOldEmpId
	 * @param newEmpId
	 * @param retainCreditStr
	 */
	public void updateMoEmployeeAppsForRetainCredit(String caseNum ,long caseOldEmpId , long newEmpId ,String retainCreditStr) throws Exception
	{
		String appNum =null;
		StringBuffer  tempApp = null;
		MoEmployeeAppsCollection empAppsColl = null;
		MoEmployeeAppsCargo empAppsCargo = null;
		MoEmployeeAppsCargo[] resultEmpAppsCargos = null;
		MoEmployeeAppsCollection finalAppsColl = null;
		MoEmployeeAppsCargo newEmpAppsCargo = null;
		ArApplicationForAidCollection aidColl = null ;
		ArApplicationForAidCargo aidCargo = null;
		ArApplicationForAidCargo[] resultAidCargos = null ;
		long appsLen =0;
		long lCaseNum =0;
		int resultsLen = 0;
		boolean retainCredit = false ;
		long currentAppEmpId =0;
		String actualAppNum = null;
		String associatedAppNum = null;
 		
		
		try
		{
			// The application number is the case number with its first character replaced by T,
			// e.g. "1234567" gives "T234567". An empty caseNum throws here, and a non-numeric one
			// fails at parseLong below.
			tempApp = new StringBuffer(caseNum);
			tempApp.setCharAt(0, 'T');
			appNum = tempApp.toString();
			
			lCaseNum = Long.parseLong(caseNum);
			
			aidCargo = new ArApplicationForAidCargo();
			aidCargo.setCaseNum(lCaseNum);
			aidColl = new ArApplicationForAidCollection();
			aidColl.add(aidCargo);
			resultAidCargos = (ArApplicationForAidCargo[])aidColl.select("findByCaseNum");
			if( resultAidCargos!=null){
				appsLen = resultAidCargos.length;
				
		    }
			
			// An app equal to the T number is recorded as the actual app. Any other app becomes
			// the associated one, and the last one read wins.
			for(int i=0 ;i<appsLen ;i++){
				if(appNum.equalsIgnoreCase(resultAidCargos[i].getAppNum())){
					actualAppNum = appNum ;
				}else{
					associatedAppNum = resultAidCargos[i].getAppNum();
				}
			}
			
				// With one app, the associated app is used if the single app is not the T number.
				// With two, the T app's assignments are end-dated and the associated app is used.
				// Three or more match no case, so the T number is kept.
				switch ((int)appsLen) {
				case 0:	
					throw	new GenericValidationException("No Associated Application for the case");
				case 1:
					// get the app number
					if(associatedAppNum !=null) appNum =associatedAppNum ;
					break;
					
				case 2:
					if(actualAppNum != null){
					    endDateAppAssignment(actualAppNum);
					}
					if(associatedAppNum !=null) appNum = associatedAppNum ;
					break;
					
				}
			

			empAppsCargo = new MoEmployeeAppsCargo();
			empAppsCargo.setAppNum(appNum);

			empAppsColl = new MoEmployeeAppsCollection();
			empAppsColl.setCargo(empAppsCargo);
			resultEmpAppsCargos =(MoEmployeeAppsCargo[])empAppsColl.select("findByAppNum");

			if(resultEmpAppsCargos == null)
			{ 
				log(7, "No Record in mo_employee_apps for the APP: " +appNum);
				throw new GenericValidationException("No Associated Application for the case");
			}

			// An empty result leaves currentAppEmpId at 0, so the check below passes only for
			// caseOldEmpId 0, and then nothing is written.
			resultsLen = resultEmpAppsCargos.length;
			
			if ( resultsLen > 0) {
				currentAppEmpId =resultEmpAppsCargos[0].getEmpId(); 
			}
			
			log(7, "Number of  records in mo_employee_apps for the APP: " +appNum+" are"+resultsLen);
			
			if (caseOldEmpId != currentAppEmpId){
				throw new GenericValidationException("Current employee of the Case and App mismatched");
			}
			
			if ("Y".equals(retainCreditStr)){
				retainCredit = true ;
				log(7, "Retain Credit Sw is :"+retainCredit);
			}

			finalAppsColl = new MoEmployeeAppsCollection();

			log(7, "Updating the mo_employee_apps records started");
			// Each existing row yields two cargos: one end-dated now, and one for newEmpId
			// beginning now with history sequence 0. Both go through update, not insert.
			for (int i=0;i<resultsLen;i++){
			 
				empAppsCargo = (MoEmployeeAppsCargo)resultEmpAppsCargos[i].clone();
				newEmpAppsCargo = (MoEmployeeAppsCargo)resultEmpAppsCargos[i].clone();
				
				// set the assignment end date
				empAppsCargo.setAssignEndDt(timeStamp); 
				// Add new assignment record with new employee id,assignment start date as current date
				newEmpAppsCargo.setEmpId(newEmpId);
				newEmpAppsCargo.setAssignBeginDt(timeStamp);
				newEmpAppsCargo.setHistorySeq(0L);
				// Without retain credit, neither cargo's switch is set here.
				if (retainCredit){	
					empAppsCargo.setRetainAsgnmntCreditSw('Y');
					newEmpAppsCargo.setRetainAsgnmntCreditSw('N');
				}
				finalAppsColl.add(empAppsCargo);
				finalAppsColl.add(newEmpAppsCargo);
			}
			if (finalAppsColl.size() > 0){
				finalAppsColl.update(finalAppsColl);
			}
			log(7, "Finish updating the mo_employee_apps records");
		}
		catch (GenericValidationException tve){
			log(7, "Exception occured in updateMoEmployeeAppsForRetainCredit method while updating the mo employee apps:" +tve.getMessage(),tve);
		}
		catch(Exception e)
		{  
			log(7, "Exception occured in updateMoEmployeeAppsForRetainCredit method while updating the mo employee apps:" +e.getMessage(),e);
			throw e;
		}
	
	}

	
	/**
	 * End dates the assignment records of the given application
	 * @param appNum
	 * @throws Exception
	 */
	private void endDateAppAssignment(String appNum) throws Exception 
	{

		MoEmployeeAppsCollection empAppsColl = null;
		MoEmployeeAppsCargo empAppsCargo = null;
		MoEmployeeAppsCargo[] resultEmpAppsCargos = null;
		long resultsLen =0;
		 
		
		try
		{		
			empAppsCargo = new MoEmployeeAppsCargo();
			empAppsCargo.setAppNum(appNum);
			empAppsColl = new MoEmployeeAppsCollection();
			empAppsColl.setCargo(empAppsCargo);
			resultEmpAppsCargos =(MoEmployeeAppsCargo[])empAppsColl.select("findByAppNum");
			if(resultEmpAppsCargos != null)
			{
				resultsLen = resultEmpAppsCargos.length;
				log(7, "Number of  records in mo_employee_apps for the APP: " +appNum+" are"+resultsLen);
				
			}
			else { log(7, "No Record in mo_employee_apps for the APP: " +appNum);}
			// Cleared so that the update below sends only the end-dated rows. The update is called
			// even when no rows were found.
			empAppsColl.clear();

			for (int i=0;i<resultsLen;i++)
			{		 
				//Set the Assignment end date with current date.	
				resultEmpAppsCargos[i].setAssignEndDt(timeStamp); 
				empAppsColl.add(resultEmpAppsCargos[i]);
			}
	
			empAppsColl.update(empAppsColl);

		}
		catch(Exception e)
		{
		  log(7, "exception occured in endDateAppAssignment method" + e.getMessage(),e);
		  // Every failure, unchecked ones included, is rethrown as GenericValidationException,
		  // which the retain-credit caller only logs.
		  throw new GenericValidationException(e.getMessage() + e);
		}
	}
	
	/**
	  It returns the first eligible employee for the log in employee office in manage unassigned cases
	  * @param loggedInOfficeNum
	  * @param isCaseNum
	  * @throws ApplicationException
	  * @throws FrameworkException
	  * @return
	  **/
	  public VMoEmpEmpofficeCargo findEligibleEmployee(long loggedInOfficeNum,boolean isCaseNum) throws ApplicationException,FrameworkException{
		VMoEmpEmpofficeCollection moEmpEmpofficeCollection = new VMoEmpEmpofficeCollection();
		Object[] methodArgs = new Object[1];
        methodArgs[0] = new Long(loggedInOfficeNum);
		VMoEmpEmpofficeCargo moEmpEmpofficeCargo = null;
		VMoEmpEmpofficeCargo[] moEmpEmpofficeCargos = null;
		moEmpEmpofficeCollection.setSelectSize(1);
		// Case lookups use one query. Otherwise unassigned employees of the office are tried
		// first, then any employee of it. Only one row is asked for, and null is returned when
		// none is found.
		if(isCaseNum) {
			moEmpEmpofficeCargos =
			(VMoEmpEmpofficeCargo[])moEmpEmpofficeCollection.select("findByLoggedInOffNum",methodArgs);	
		}else {
			moEmpEmpofficeCargos =
			(VMoEmpEmpofficeCargo[])moEmpEmpofficeCollection.select("findUnassignedEmployeeByLoggedInOfficeNum",methodArgs);
			if(moEmpEmpofficeCargos == null || moEmpEmpofficeCargos.length == 0) {	
				moEmpEmpofficeCargos =
				(VMoEmpEmpofficeCargo[])moEmpEmpofficeCollection.select("findByLoggedInOfficeNum",methodArgs);
			}
		}  
        if(null != moEmpEmpofficeCargos && moEmpEmpofficeCargos.length != 0 ){
		   moEmpEmpofficeCargo = moEmpEmpofficeCargos[0];	
		}
		return moEmpEmpofficeCargo;	
	}	
	
	/**
	 * 
	 * This method returns boolean flag if counter update is successful. Case Number is the user input.
	 * @param caseNum
	 * @throws Exception
	 * @return True/False
	 * 
	 */
	
	public boolean updateEmpCaseCounter(long caseNum) throws Exception {
		
		VMoEmployeeEmpCasesCargo[] moEmployeeEmpCasesCargos = getCaseInfo(caseNum);
    	long newEmpId =0;
		if(moEmployeeEmpCasesCargos != null && moEmployeeEmpCasesCargos.length > 0) {
    		newEmpId = moEmployeeEmpCasesCargos[0].getT1EmpId();
    	} 
    	
		// When no case info is found, 0 is passed as both the new and the old EmpId.
		return updateEmpCaseCounter(caseNum , newEmpId , newEmpId);
	}
	
	
	/**
	 * This method returns boolean flag if counter update is successful.
	 * @param caseNum
	 * @param newEmpId
	 * @param oldEmpId
	 * @return True/False
	 * @throws Exception 
	 */
	
	public boolean updateEmpCaseCounter(long caseNum, long newEmpId, long oldEmpId) throws Exception {
		boolean isSuccess = true; 
		// Without an approved EDG the counters are left alone and true is returned.
		if(isApprovedEdgExists(caseNum)) {
			isSuccess = updateAssignCounter(caseNum,newEmpId,oldEmpId);
	  		if(!isSuccess)
			  log(4,"Error while updating the case counter for caseNum:"+caseNum+":oldempId:"+oldEmpId+": new EmpId:"+newEmpId+"CLASS:EmployeeBO:method:updateEmpCaseCounter");

		}
	  return isSuccess;
	}
	
  

  	public boolean updateTransferCounter(long caseNum , long newEmpId , long oldEmpId) throws Exception{
  	  boolean isSuccess = true; 
      return isSuccess;
  	}
	
	public boolean isApprovedEdgExists(long caseNum) throws Exception {
	       EdEligibilityCollection edEligibilityCollection = null;
	        EdEligibilityCargo[] edEligibilityCargos = null;
	        boolean isApprovedEdgExists = false;
	        Object[] arg = new Object[1];

	        try {
	        	edEligibilityCollection = (connection != null) ? new EdEligibilityCollection(connection): new EdEligibilityCollection();
	            // Only existence matters, so one row is enough. The query takes a list of case
	            // numbers as its single argument.
	            edEligibilityCollection.setSelectSize(1);
	            ArrayList caseNumList = new ArrayList();
	            caseNumList.add(new Long(caseNum));
	            arg[0] = caseNumList;
	            edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumberApproved", arg);
	           
	        } catch (Exception e) {
	            log(4, "Exception occured in :: EmployeeBO :: method :: isApprovedEdgExists:" + e.getMessage(), e);
	            // The original exception is kept as the cause.
	            throw new Exception(e.getMessage(), e);
	        }
	        if (edEligibilityCargos != null && edEligibilityCargos.length > 0) {
	            isApprovedEdgExists = true;
	        }
	        return isApprovedEdgExists;

	 }
	
  public boolean updateAssignCounter(long caseNum , long newEmpId , long oldEmpId) throws Exception{
	
    boolean updateFlag = true;
    log(7,"Inside CLASS::EmployeeBo::METHOD::updateAssignCounter");
    log(7,"Case Num :" + caseNum);
	log(7,"Old Emp Id :" + oldEmpId);
	log(7,"New Emp Id :" + newEmpId);
    char creditSW = 'N';
       boolean isReAssign = oldEmpId != newEmpId;
    
      // creditSW is fixed to 'N', so this always increments newEmpId's counter by 1. It flips the
      // case's credit switch only after that increment succeeds.
      switch(creditSW) {

          case 'N':
            updateFlag = updateCaseCounter(newEmpId,true,1);
			if(updateFlag)
            //flips the case's credit_sw
            flipCaseCreditSw(caseNum, 'Y');
            break;

          case 'Y':
            if(isReAssign) {
				if(oldEmpId > 0)
                //decrement the old Emp RR Count
                updateFlag = updateCaseCounter(oldEmpId,false,1);
				if(newEmpId > 0)
                //increment the Emp RR Count
                updateFlag = updateCaseCounter(newEmpId,true,1);
            }
            break;
        }
            return updateFlag;
        }

	
	public boolean updateCaseCounter(long empId, boolean isIncrement,int value ) throws Exception {
		MoEmpRrCounterCollection moEmpRrCounterCollection = null;
        
		boolean isSuccess = false;
	    try {
	   	 	moEmpRrCounterCollection =  (connection != null) ? new MoEmpRrCounterCollection(connection):new MoEmpRrCounterCollection();
	        MoEmpRrCounterCargo[] moEmpRrCounterCargos = null;
			Object[] args = new Object[2];
			args[0]= new Long(empId);
			args[1] = isIncrement;
	   		// The counter update runs through select, with the EmpId and the direction as its two
	   		// arguments. Reaching the next line is what counts as success.
	   		moEmpRrCounterCargos = (MoEmpRrCounterCargo[])moEmpRrCounterCollection.select("updateRRCounter",args);
            isSuccess = true;
	    } catch (Exception e) {
	   	  log(4,"Exception occured in :: EmployeeBO :: method :: updateCaseCounter:"+e.getMessage()+ " :: while updating the counter value for emp Id:"+empId);
	   	  			    	
             // An exception with a null message matches neither branch, so it is swallowed and
             // false is returned. A message containing 90002 is checked before 90001, and either
             // becomes a GenericValidationException with that code. Any other message is rethrown
             // as a plain Exception without the original cause.
             if(null!=e && null!=e.getMessage()){
			    String errorCode = (null!=e.getMessage() && e.getMessage().indexOf("90002")!=-1)?"90002":(e.getMessage().indexOf("90001") != -1)?"90001":null;
			    if(null != errorCode){
			   	  ArrayList alError = new ArrayList();
                  ArrayList alPlaces = new ArrayList();
				  alError.add(errorCode);
			      throw new GenericValidationException(alError, alPlaces);
			    }else
			      throw new Exception("Exception occured in :: EmployeeBO :: method :: updateCaseCounter:"+e.getMessage()+ " :: while updating the counter value for emp Id:"+empId);	
		    }
	    } 
	    return isSuccess;
	   
	}
}

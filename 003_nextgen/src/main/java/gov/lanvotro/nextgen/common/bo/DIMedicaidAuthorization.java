package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the loaded case row, its program rows and its unauthorized eligibility periods in dataMap
 * so that each step reads the changes made by the steps before it.
 */
public class DIMedicaidAuthorization {
	
	
	/**
	 * Keys are the three constants below: one DcCasesCargo, and arrays of program and eligibility
	 * cargos.
	 */
	HashMap dataMap=new HashMap();	
	private static final String DC_CASES_CARGO="DC_CASES_CARGO";
	private static final String DC_CASE_PROGRAM_CARGO="DC_CASE_PROGRAM_CARGO";
	private static final String ED_ELIGIBITY_CARGO="ED_ELIGIBITY_CARGO";
	/**
	 * Set only when updateCaseMode or updateCaseStatus changed the case cargo; only then is
	 * DC_CASES written.
	 */
	boolean updateDCCasesInDB=false;
	

	/**
	 * @param caseNumber
	 * @param caseProgStatus
	 * @param recertDate
	 * @param userId
	 * @param applicationConnection
	 * 
	 * 1.)Update the status of MA programCode to the Status passed from the presentation layer.
	 * 2.)Update case mode based on pending programs and unauth elig periods:
	 *  if no other program for the appl is Pending, 
     * and MA is the only program for the appl, then DC_CASES.CASE_MODE_CODE is changed to OG
     * 3.) Update the Case_Status based on MA program status
     * 
	 * 
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	public void authorizeMedicaid(long caseNumber, String caseProgStatus,Date recertDate,String userId,Connection applicationConnection) throws FrameworkException, ApplicationException {
		
		//load all information needed
		loadAllData(caseNumber);	
		
		//update MA Programs
		updateCaseProgram(caseProgStatus,recertDate);
		
		//update case mode
		updateCaseMode(caseNumber);
		
		//Update Case_Status:
		updateCaseStatus(caseProgStatus, caseNumber);
		
		//Update DC_CASES.CASE_MODE_CODE and DC_CASES.CASE_STATUS_CODE changes
		if(updateDCCasesInDB){	
			// Program rows were already written one by one in updateCaseProgram; the case row is
			// written once here, after both mode and status are decided.
			updatCaseModeInDB(userId);
		}
		// Commits before updateArApplicationForAid, so the case and program updates stay committed
		// even if that call throws. With a null connection nothing is committed here.
		try{
			if (applicationConnection!=null){
				applicationConnection.commit();
			}
		}catch(SQLException e1){
			// A failed commit is logged and reported to the caller; the application update does not run.
			EDBCLogger.debug(e1.toString());
			throw new FrameworkException(e1.toString());
		}
		
		updateArApplicationForAid(userId);
	
	}
	/**
	 * @param caseProgStatus
	 * @param caseNumber
	 * Update the case_status code to applied if the caseProgStatus is AP -- applied 
	 * Update the case_status code to denied if caseProgStatus is DN or TN and all programs for the case are denied
	 * Update the case status to Terminated if all programs are only terminated or denied
	 */
	private void updateCaseStatus(String caseProgStatus, long caseNumber) {
		// Nothing changes unless a case was loaded and its number matches caseNumber.
		DcCasesCargo dcCaseCargo = (DcCasesCargo)dataMap.get(DC_CASES_CARGO);
		
		if(dcCaseCargo!=null && dcCaseCargo!=null && dcCaseCargo.getCaseNum()== caseNumber){
			// caseProgStatus must be non-null here, or this line throws.
			if(caseProgStatus.equals("AP")){
				//set case status to applied if the desired status is applied(AP)
				if(!dcCaseCargo.getCaseStatusCd().equals("AP")){
					dcCaseCargo.setCaseStatusCd("AP");// AP= Applied
					dcCaseCargo.setCaseClosedDt(null);
					updateDCCasesInDB = true;
				}
				
			}else if(
					(caseProgStatus.equals("DN")) //DN = Denied
					|| 
					(caseProgStatus.equals("TN"))//TN=Terminate
			){
				
				//update DC_CASES.CASE_STATUS_Code=Denied if all programs are denied
				if(allProgramAreDenied()){
					// Checked before the denied-or-terminated case because an all-denied list also
					// satisfies that test; reversing the order would mark it TN.
					dcCaseCargo.setCaseStatusCd("DN");// DN= Denied
					dcCaseCargo.setCaseClosedDt(getCurrentDate());
					updateDCCasesInDB = true;
					
				}else if(allProgramAreDeniedOrTerminated()){
					//update DC_CASES.CASE_STATUS_CODE=Terminate if all programs
					//are either denied or terminated
					dcCaseCargo.setCaseStatusCd("TN");// TN = Terminate
					dcCaseCargo.setCaseClosedDt(getCurrentDate());
					updateDCCasesInDB = true;
				}
			}
		}
	
	}

	/**
	 * Returns true when no program rows were loaded, so an empty case passes this check.
	 */
	private boolean allProgramAreDeniedOrTerminated() {
		DcCaseProgramCargo[] dcProgramCargo=(DcCaseProgramCargo[])dataMap.get(DC_CASE_PROGRAM_CARGO);
		
		if(dcProgramCargo!=null && dcProgramCargo.length>0){
			
			for(int i =0; i<dcProgramCargo.length;i++){
				if(!dcProgramCargo[i].getProgStatusCd().equals("DN")   // DN= Denied
						&& 
						!dcProgramCargo[i].getProgStatusCd().equals("TN") //TN= Terminate
				){
					return false;
				}
			}
		
		}
		return true;
	}
	
	/**
	 * Returns true for a null or empty program array, so a case with no programs would be set to
	 * DN.
	 */
	private boolean allProgramAreDenied() {
		DcCaseProgramCargo[] dcProgramCargo=(DcCaseProgramCargo[])dataMap.get(DC_CASE_PROGRAM_CARGO);
		
		if(dcProgramCargo!=null && dcProgramCargo.length>0){
			
			for(int i =0; i<dcProgramCargo.length;i++){
				if(!dcProgramCargo[i].getProgStatusCd().equals("DN")   // DN= Denied
				){
					return false;
				}
			}
		
		}
		return true;
	}


	/**
	 * Relies on updateCaseProgram having already set the MA status in the same array, so the
	 * pending check sees the new value.
	 */
	private void updateCaseMode(long caseNumber)
			throws ApplicationException, FrameworkException {
		//update case mode based on pending programs and unauth elig periods
		// if no program for the appl is Pending, and MA is the only program for the appl
		// then DC_CASES.CASE_MODE_CODE is changed to OG
		// if no program is Pending and no unauth elig period is present
		// then DC_CASES.CASE_MODE_CODE is changed to OG
		// otherwise the case mode is left unchanged
		DcCasesCargo dcCaseCargo = (DcCasesCargo)dataMap.get(DC_CASES_CARGO);
		if(dcCaseCargo!=null && dcCaseCargo.getCaseNum()==caseNumber){
			
			if(!isAnyCaseProgramPending()){
				//if no programs pending and medicaid is the only program set case mode = OG
				if(isMedicaidTheOnlyProgram()){
					
					dcCaseCargo.setCaseModeCd("OG"); //set case mode code to OG if no program is pending
					dcCaseCargo.setUserActionCd(null);
					updateDCCasesInDB=true;
				}else if(!isAnyUnAuthPeriod()){
					// if there are no unauth eligibility periods set case mode to OG
					dcCaseCargo.setCaseModeCd("OG"); //set case mode code to OG if no program is pending
					dcCaseCargo.setUserActionCd(null);
					updateDCCasesInDB=true;
				}
			
			}
		}
		
	}

	/**
	 * Called only when updateDCCasesInDB is true, which is only set after a matching case cargo
	 * was found.
	 */
	private void updatCaseModeInDB(String userId)
			throws ApplicationException, FrameworkException {
		DcCasesCargo dcCaseCargo = (DcCasesCargo)dataMap.get(DC_CASES_CARGO);
		DcCasesCollection updateCaseCol=new DcCasesCollection();
		dcCaseCargo.setUpdateDt(getCurrentDate());
		dcCaseCargo.setUpdateUserId(userId);
		updateCaseCol.setCargo(dcCaseCargo);
		updateCaseCol.update();
		
	}

	/**
	 * Any row returned by findByAllUnAuth counts; a null or empty result means none.
	 */
	private boolean isAnyUnAuthPeriod() {
		//this method checks if there is any ED_ELIGIBILITY period 
		// pending for decision
		
		EdEligibilityCargo[] edEligibilityCargo=(EdEligibilityCargo[])dataMap.get(ED_ELIGIBITY_CARGO);
		if(edEligibilityCargo!=null && edEligibilityCargo.length>0){
				return true;	
			}
		return false;
	}

	/**
	 * Also returns true when there are no program rows.
	 */
	private boolean isMedicaidTheOnlyProgram() {
		DcCaseProgramCargo[] dcProgramCargo=(DcCaseProgramCargo[])dataMap.get(DC_CASE_PROGRAM_CARGO);
		if(dcProgramCargo!=null && dcProgramCargo.length>0){
			for(int i =0; i<dcProgramCargo.length;i++){
				if(!dcProgramCargo[i].getProgCd().equals("MA")){
					return false;
				}
			}
		}
		return true;
	}
	private boolean isAnyCaseProgramPending(){
		DcCaseProgramCargo[] dcProgramCargo=(DcCaseProgramCargo[])dataMap.get(DC_CASE_PROGRAM_CARGO);
		if(dcProgramCargo!=null && dcProgramCargo.length>0){
			for(int i =0; i<dcProgramCargo.length;i++){
				// A program row with a null status code would throw here.
				if(dcProgramCargo[i].getProgStatusCd().equals("PE")){
					return true;
				}
			}
		
		}
		return false;
	}

	/**
	 * caseStatus is the status requested for the MA program. Each MA row is written immediately. A
	 * null recertDate leaves the existing review due date unchanged.
	 */
	private void updateCaseProgram(String caseStatus,Date recertDate) throws ApplicationException, FrameworkException{
		DcCaseProgramCargo[] dcProgramCargo=(DcCaseProgramCargo[])dataMap.get(DC_CASE_PROGRAM_CARGO);
		if(dcProgramCargo!=null && dcProgramCargo.length>0){
			for(int i =0; i<dcProgramCargo.length;i++){
				
				if(dcProgramCargo[i].getProgCd().equals("MA")){
					dcProgramCargo[i].setProgStatusCd(caseStatus);
					dcProgramCargo[i].setProgStatusDt(getCurrentDate());
					if(recertDate!=null){
						dcProgramCargo[i].setRecertReviewDueDt(new Timestamp(recertDate.getTime()));
					}
					DcCaseProgramCollection updateCol=new DcCaseProgramCollection();
					updateCol.setCargo(dcProgramCargo[i]);
					updateCol.update();
				}
			}
		}
		
	}

	private Timestamp getCurrentDate() {
		Date currDate= new Date();
		return new Timestamp(currDate.getTime());
	}

	private void loadAllData(long caseNumber)
			throws FrameworkException, ApplicationException {
		
		// The same single argument, the case number as a Long, is used for all three selects.
		Object methodArgs[] = new Object[1];
		methodArgs[0]=caseNumber;
		
		//load dc case cargo
		DcCasesCollection dcCaseColl= new DcCasesCollection();
		DcCasesCargo[] dcCaseCargoArray =  (DcCasesCargo[])dcCaseColl.select("findByCaseNum", methodArgs);
		if(dcCaseCargoArray!=null && dcCaseCargoArray.length>0){
			for(int i =0; i<dcCaseCargoArray.length;i++){
				// If several returned rows match, the last one is kept.
				if(dcCaseCargoArray[i].getCaseNum()==caseNumber){
					dataMap.put(DC_CASES_CARGO, dcCaseCargoArray[i]);
				}
			}
		}
		
		//load dc case program cargo array
		DcCaseProgramCollection dcCaseProgramColl= new DcCaseProgramCollection();
		DcCaseProgramCargo[] caseProgramCargo =(DcCaseProgramCargo[])dcCaseProgramColl.select("findByCaseNum", methodArgs);
		// Stored even when null; every reader treats null the same as an empty array.
		dataMap.put(DC_CASE_PROGRAM_CARGO, caseProgramCargo);
		
		//load ED_ELIGIBITY_CARGO with pending _for_decision period for a particular case
		EdEligibilityCollection  edColl=new EdEligibilityCollection();
		EdEligibilityCargo[] edUnAuthCargo = (EdEligibilityCargo[])edColl.select("findByAllUnAuth", methodArgs);
		dataMap.put(ED_ELIGIBITY_CARGO, edUnAuthCargo);
		
	}
	
/**
 * For each MA program, passes its already-updated status, status date and prior Medicaid code to
 * disposeAppln for the program's case.
 */
private void updateArApplicationForAid(String userId) throws ApplicationException,FrameworkException
    {
    	try
    	{
           DcCaseProgramCargo[] dcProgramCargo=(DcCaseProgramCargo[])dataMap.get(DC_CASE_PROGRAM_CARGO);
           if(dcProgramCargo!=null && dcProgramCargo.length>0)
             {
               for(int i =0; i<dcProgramCargo.length;i++)
                {
                	if(dcProgramCargo[i].getProgCd().equals("MA"))
                     {   
                    	AppSummaryBO appSummBO = new AppSummaryBO();
                    	ArAppProgramCollection appRegCol = new ArAppProgramCollection();
                    	ArAppProgramCargo appRegCargo = new ArAppProgramCargo();
                    	appRegCargo.setProgramCd(dcProgramCargo[i].getProgCd());
                    	appRegCargo.setPriorMedicaidCd(dcProgramCargo[i].getPriorMedicaidCd());
                    	appRegCargo.setProgStatusCd(dcProgramCargo[i].getProgStatusCd());
                    	appRegCargo.setProgStatusDt(dcProgramCargo[i].getProgStatusDt());
                    	appRegCargo.setUpdateUserId(userId);
                    	appRegCol.setCargo(appRegCargo);
                        appSummBO.disposeAppln(appRegCol,dcProgramCargo[i].getCaseNum());	
                    	
                    }
                
                }
            }	
        }
    	catch(GenericValidationException ve)
    	{
    		// Only the first exception code is examined.
    		List al = ve.getExceptionCode();         
 	        String expCode = (String) al.get(0);
 	        // Code 12012 is ignored; any other validation code is rethrown as a
 	        // FrameworkException.
 	        if((expCode != null) && (expCode.equals("12012")))
 	        {
 	        	// validation code 12012 is tolerated
 	        }
 	        else{
 	        	throw new FrameworkException(" Validation exception from App Reg BO with code "+ve.getMessage());
 	        }
    	}
    	catch(Exception e)
    	{
    		// Any other exception from the loop is rethrown as a FrameworkException built from its
    		// message.
    		throw new FrameworkException(e.getMessage()+" Error occued while Appln Staus using  disposeAppln() method of ApplicationBO class ");
    	}
    	
    }
}

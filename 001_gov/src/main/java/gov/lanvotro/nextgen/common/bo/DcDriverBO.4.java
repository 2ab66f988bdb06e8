package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeRestoreBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcDriverBO extends AbstractBO {

	private User userInfo;

	/**
	 * This method returns acceptable access modes values. If the returned value is 1, a warning message is shown to the user
	 * @param request
	 * @param selectedMode
	 * @param caseNumber
	 * @param applicationNumber
	 * @param newApp
	 * @param user
	 * @param accessLevel
	 * @return
	 * @throws Exception
	 */
	public int caseModeConfirmation(Map request, String selectedMode, long caseNumber, String applicationNumber, boolean newApp,
			User user, int accessLevel)
			throws GenericValidationException, Exception {
		
		DcCasesCargo caseCargo = new DcCasesCargo();
		DcCasesCollection caseColl = new DcCasesCollection();
		DcCasesCargo[] caseCargoArr = null;
		String userAction = (String)request.get("caseAction") ;
		String originalAction = (String)request.get("originalSelectedAction");
		boolean caseActionChange = false;
		boolean isClosedCaseUpdateAcces = false;

        String caseDbAction = null;
		String dbMode = null;
        String dbCaseStatus = null;
		caseCargo.setCaseNum(caseNumber);
		caseColl.clear();
		caseColl.setCargo(caseCargo);
		caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");

		if ((caseCargoArr != null) && (caseCargoArr.length > 0)) 
		{
			caseCargo = caseCargoArr[0];
			dbMode = caseCargo.getCaseModeCd();
			caseDbAction = caseCargo.getUserActionCd();
			request.put("DB_CASE_MODE", dbMode);
			dbCaseStatus = caseCargo.getCaseStatusCd();
			// Because && binds tighter than ||, this reads: mode IR or MR on a case that is either
			// TN with mode OG, or DN. Such a case needs closed-case update access, or error 21720
			// is thrown.
			if(("IR".equals(selectedMode) || "MR".equals(selectedMode)) &&
					 ("TN".equals(dbCaseStatus) && dbMode.equalsIgnoreCase("OG") 
					|| "DN".equals(dbCaseStatus))) {
				isClosedCaseUpdateAcces = hasClosedCaseUpdateAcces(user);
				if (!isClosedCaseUpdateAcces) {
					throw getValidationException(request, "21720", null, null);
				}
			}
			// Validates the RSS worker against the requested and stored case actions
			validateRSSWorker(userInfo, userAction, caseDbAction, request);
		} 
        // getCaseActionChange dereferences the selected action, so it is only called when an
        // action was sent; otherwise no change is assumed.
        if(userAction != null)
        {
        	caseActionChange = getCaseActionChange(userAction, caseDbAction);
        }
		// A null mode becomes "" so the equals checks below cannot throw; "" falls through to the
		// general validation.
		if (selectedMode == null)
			selectedMode = "";
		
		int code = 0;
		
		if (selectedMode.equals("MF") || selectedMode.equals("MI")) {
			log(7, "Validating Monitoring Case modes");
			code = validateMonitorCaseMode(request, selectedMode, caseNumber);
		}
		
		// Validation: Only if it is a "new" "SPRA" application, further validation is done
		else if (selectedMode.equals("SA") && newApp) {

			code = validateSPRACaseMode(request, applicationNumber, newApp);

		} 
		else if (selectedMode.equals("MC")) {
			//If there is no action change, then dont do the validations.
			if(!caseActionChange)
			{
				code = 0 ;
			}
			else
			{
				code = validateSSIManualCreate(request, applicationNumber, caseNumber, newApp, userAction);
			}
		}
		else if (selectedMode.equals("CR")) {
			code = validateCaseRead(request, caseNumber, user);

		}else if(!isClosedCaseUpdateAcces){
			// The originally selected action takes precedence over the current one
			if(originalAction!=null && !originalAction.equals(""))
			{
				if(!originalAction.equals(userAction))
				{
					userAction=originalAction;
				}
			}

			code = validateCaseMode(request, selectedMode, dbMode, dbCaseStatus, newApp, accessLevel, caseDbAction, userAction);
		}

		// A result of 1 is turned into error 21659 unless accessLevel is 2, so callers only see 1
		// from validation at that level.
		if ((code == 1) && (accessLevel != 2)) {

			String selModeDesc = null;
			if ((selectedMode != null) && !selectedMode.equals("")) {
				selModeDesc = FwReferenceTableManager.getValueByColumn(true, "CASEMODE",
						selectedMode, "Description");
			}			
			throw getValidationException(request, "21659", selModeDesc, null);
		}

		/**
		 * Case action changes are allowed with any case modes
		 */
		if(caseActionChange)
		{
			code = 1;
		}

		return code;
	}

	/**
	 * This method checks if the FILE_CLEARANCE_SW is 'Y' for the first individual of the case
	 * @param request
	 * @param caseNumber
	 * @return
	 * @throws Exception
	 */
	public int validateSSIManualCreate (Map request, long caseNumber)
	throws Exception {
		AbstractCollection acaseIndvColl = DcCaseIndvBO.getIndvListForFC(caseNumber);
		VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)acaseIndvColl;
		// Only the first individual in the list is checked.
		long newIndvId = caseIndvColl.getResults(0).getT1IndvId();
		VDcCaseIndvDetailsCargo caseIndvCargo = DcCaseIndvBO.getIndvCargo(newIndvId, caseIndvColl);
		
		// Any switch value other than 'Y', blank included, fails with the individual id in the
		// message.
		if(caseIndvCargo.getFileClearanceSw() != 'Y'){
			throw getValidationException(request, "20823", "SSI Manual Create", String.valueOf(newIndvId));
		}
		
		return 1;
	}

	/**
	 * Numbers starting with "T" are treated as application numbers; anything else must parse as a
	 * case number, and a parse failure ends in the 20805 error below. Example: "T123456789" is
	 * looked up as an application, "1123456789" as a case.
	 */
	public String activateCaseOrApplication(Map request, String caseOrApplicationNumber) throws Exception {
		String sAppNum = null;
		long lCaseNum = 0;
		boolean flag = false;
		try{
			if(caseOrApplicationNumber.startsWith("T"))
			{
				sAppNum = caseOrApplicationNumber;
			}
			else
			{
				lCaseNum = new Long(caseOrApplicationNumber).longValue();
			}

			if (sAppNum != null)
			{
				ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
				ArApplicationForAidCargo arApplicationForAidTemp = new ArApplicationForAidCargo();
				arApplicationForAidTemp.setAppNum(sAppNum);
				arApplicationForAidColl.setCargo(arApplicationForAidTemp);
				ArApplicationForAidCargo[] arApplicationForAidCargoArray = (ArApplicationForAidCargo[])  arApplicationForAidColl.select("findByAppNum"); 
				if((arApplicationForAidCargoArray != null) && (arApplicationForAidCargoArray.length > 0))
				{
					return sAppNum;
				}
			}
			else
			if (lCaseNum != 0)
			{
				DcCasesCollection dcCasesColl = new DcCasesCollection();
				DcCasesCargo dcCasesCargoTemp = new DcCasesCargo();
				dcCasesCargoTemp.setCaseNum(lCaseNum);
				dcCasesColl.setCargo(dcCasesCargoTemp);
				DcCasesCargo[]  dcCasesCargoTempArray = (DcCasesCargo[]) dcCasesColl.select("findByCaseNum");
				if((dcCasesCargoTempArray != null) && (dcCasesCargoTempArray.length > 0))
				{
					return lCaseNum+"";
				}
			}
		

			// The application number had no row of its own, so its case counterpart is tried:
			// every 'T' becomes '1', so "T123456789" is looked up as case 1123456789. This branch
			// and the next never both run, since lCaseNum stays 0 for application input.
			if (sAppNum != null)
			{
				String tsAppNum = sAppNum;
				tsAppNum = tsAppNum.replace('T', '1');
				long tlCaseNum = new Long(tsAppNum).longValue();
				if (tlCaseNum != 0)
				{
					DcCasesCollection dcCasesColl = new DcCasesCollection();
					DcCasesCargo dcCasesCargoTemp = new DcCasesCargo();
					dcCasesCargoTemp.setCaseNum(tlCaseNum);
					dcCasesColl.setCargo(dcCasesCargoTemp);
					DcCasesCargo[]  dcCasesCargoTempArray = (DcCasesCargo[]) dcCasesColl.select("findByCaseNum");
					if((dcCasesCargoTempArray != null) && (dcCasesCargoTempArray.length > 0))
					{
						return tlCaseNum+"";
					}
				}
			}
		
			if (lCaseNum != 0)
			{
				String tsAppNum = lCaseNum+"";
				// The reverse mapping drops the first digit and keeps the next nine, so case
				// 1123456789 is looked up as "T123456789". Fewer than ten digits throws here and
				// is caught below.
				tsAppNum = tsAppNum.substring(1, 10);
				tsAppNum = "T" + tsAppNum;
				if (tsAppNum != null)
				{
					ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
					ArApplicationForAidCargo arApplicationForAidTemp = new ArApplicationForAidCargo();
					arApplicationForAidTemp.setAppNum(tsAppNum);
					arApplicationForAidColl.setCargo(arApplicationForAidTemp);
					ArApplicationForAidCargo[] arApplicationForAidCargoArray = (ArApplicationForAidCargo[])  arApplicationForAidColl.select("findByAppNum"); 
					if((arApplicationForAidCargoArray != null) && (arApplicationForAidCargoArray.length > 0))
					{
						return tsAppNum;
					}
						
				}
			}
		}catch(Exception e){
			log(7, "ActivateCaseOrApplication ERROR"+e.getMessage(), e);
		}
		// Every path that finds no match, and any exception caught above, ends here with PAGE_ID
		// set to "ASACD" and error 20805; a case number of 0 comes straight here.
		request.put("PAGE_ID", "ASACD");
		throw getValidationException(request, "20805", null, null);
}
/**
	 * To check if address is present before case Registration
	 * @throws Exception 
	 * @throws GenericValidationException 
	 */
	
	public void isAddrForPresumptiveElig(String applicationNumber,Map request ) throws Exception {
		ArAppAddrCargo cargo = new ArAppAddrCargo();
		ArAppAddrCollection coll = new ArAppAddrCollection();
		ArAppAddrCargo[] cargoArr = null;
		cargo.setAppNum(applicationNumber);
		coll.clear();
		coll.setCargo(cargo);
		cargoArr = (ArAppAddrCargo[]) coll
				.select("findByAppNum");
		// Only a non-null empty result fails; a null result is logged as a valid address.
		if ((cargoArr != null) && (cargoArr.length < 1)) {
			log(7, "isAddrForPresumptiveElig Exception");	
			throw getValidationException(request, "21230", null, null);
		} else{
			log(7, "Valid address found");
		}
		return;
	}
	/***
	 * Validates whether reopen case link should be enabled; throws a validation
	 * exception if the case closed date is more than 30 days before the current date
	 * @param request
	 * @param caseCargo
	 * @throws Exception 
	 * @throws GenericValidationException 
	 */
	public void validateReopenLeftNavigation(Map request, DcCasesCargo caseCargo) throws Exception {
		// The closed date is cut to midnight and moved 30 days ahead; setDate rolls over month
		// ends, so a case closed 03/10 stays reopenable until 04/09 00:00 when compared with
		// getCurrentDate.
		Timestamp caseClosedDt = new Timestamp(caseCargo.getCaseClosedDt().getTime());
	
		boolean result = false;
		//remove time from date
		if(caseClosedDt != null){
			caseClosedDt.setHours(0);
			caseClosedDt.setMinutes(0);
			caseClosedDt.setSeconds(0);
			caseClosedDt.setNanos(0);
			caseClosedDt.setDate(caseClosedDt.getDate() + 30);
			Timestamp today = getCurrentDate();
			if(caseClosedDt.compareTo(today) >= 0){
				result = true;
			}
			if(result == false){
				log(7, "validateReopenLeftNavigation Exception");
				// Subtracting the 30 days again makes the message show the closed date, not the
				// deadline.
				caseClosedDt.setDate(caseClosedDt.getDate() - 30);

				SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
				log(7, "Today:"+formatter.format(today)+" Case Closed Date: "+caseClosedDt);

				throw getValidationException(request, "21390",formatter.format(caseClosedDt), null);
			}
		}
				

		return ;
	}

	public Long getCaseNumber(String appNumber) {
		Long caseNumber;
		log(7, "App Number received: " + appNumber);
		// Only the first character is replaced by "1": "T123456789" gives 1123456789. A
		// non-numeric rest throws NumberFormatException.
		appNumber = "1" + appNumber.substring(1);
		caseNumber = new Long(appNumber);
		return caseNumber;
	}

	/**
	 * @param userInfo
	 * @param answer
	 * @param caseNumber
	 * @throws Exception 
	 */
	public void processPresumptiveEligibility(User userInfo, Map answer, Long caseNumber) throws Exception {
		
		AbstractCollection individualList = DcCaseIndvBO.getIndvListForFC(caseNumber);
		
		Map request = (Map) answer.get("requestScope");
		// The individual list and case number are placed in request scope before the three
		// eligibility steps, which run in the order validate, insert, update case mode.
		request.put("Individual_List", individualList);
		request.put("CASE_NUMBER", caseNumber);
		
		DcPresumptiveEligibilityBO peBO = new DcPresumptiveEligibilityBO();
		
		peBO.validatePresumtiveEligibility(individualList);
		peBO.insertPresumptiveEligibilityData(answer, userInfo);
		peBO.updateCaseMode(caseNumber);
	}
	
	public Timestamp getApplicationReceivedDate(long caseNumber) throws Exception{
		Timestamp appDate = null;
		DcCasesCargo caseCargo = getCasesCargo(caseNumber); 
		appDate = caseCargo.getAppRecvdDt();
		return appDate;
	}

	/**
	 * Checks the programs of the case for CV mode and whether continued benefits
	 * are received due to a hearing request
	 * @param newApplication
	 * @param caseNumber
	 * @return map with the mismatch flags, message codes and program list
	 * @throws Exception
	 */
	public Map checkCVMismatch(boolean newApplication, long caseNumber) throws Exception {
		HashMap cvMismatchMap = new HashMap();
		ArrayList progMisMatched = new ArrayList();
		ArrayList messageCode = new ArrayList();
		int count = 0;
		try
		{
			// Both flags default to "N"/"false"; a new application skips all lookups and keeps
			// them.
			cvMismatchMap.put("isMisMatch", "N");
			cvMismatchMap.put("IS_CV_MISMATCH", "false");
			if(newApplication)
			{
				cvMismatchMap.put("isMisMatch", "N");
			}
			else
			{
				DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
				caseProgramCargo.setCaseNum(caseNumber);
				DcCaseProgramCollection caseProgramColl = new DcCaseProgramCollection();
				caseProgramColl.setCargo(caseProgramCargo);
				DcCaseProgramCargo[] caseProgramArray = (DcCaseProgramCargo[]) caseProgramColl.select("findByCaseNumber");
				int size = caseProgramArray.length;
				for(int i=0; i<size; i++){
					if('Y' == caseProgramArray[i].getCvModeSw()){
						count++;
						String prog = caseProgramArray[i].getProgCd();
						progMisMatched.add(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", prog,
								"DESCRIPTION"));
					}
				}
				// Programs in CV mode only fill progList; they leave both flags unchanged.
				if(count > 0){
					log(7, "There are programs with CV_MODE_SW = 'Y': ");
					cvMismatchMap.put("isMisMatch", "N");
					cvMismatchMap.put("IS_CV_MISMATCH", "false");
				}

				EdEligibilityCargo eligCargo = new EdEligibilityCargo();
				eligCargo.setCaseNum(caseNumber);
				EdEligibilityCollection eligCollec = new EdEligibilityCollection();
				eligCollec.setCargo(eligCargo);
				EdEligibilityCargo[] eligCargoArray = (EdEligibilityCargo[]) eligCollec.select("findByHearingOverrideAndCurElig");
				int length = eligCargoArray.length;
				// Restored benefits are only looked up when a current eligibility with a hearing
				// override exists; a match sets isMisMatch to "Y" with message 21682.
				if(length > 0){
					HeRestoreBenefitsCargo heCargo = new HeRestoreBenefitsCargo();
					HeRestoreBenefitsCollection heCol = new HeRestoreBenefitsCollection();
					heCargo.setCaseNum(caseNumber);
					heCol.setCargo(heCargo);
					HeRestoreBenefitsCargo[] allHeCargos = (HeRestoreBenefitsCargo[]) heCol.select("findBySearchCriteria");
					if((allHeCargos != null) && (allHeCargos.length > 0)){
						log(7, "  At least one EDG in this case is receiving continued benefits due to a hearing request.");
						cvMismatchMap.put("isMisMatch", "Y");
						messageCode.add("21682");
					}
				}
			}
			cvMismatchMap.put("MessageCode", messageCode);
			cvMismatchMap.put("progList", progMisMatched);
			return cvMismatchMap;
		}catch(Exception e){
			log(7, "Exception Occured in  checkCVMismatch of DcDriverBO: ");
			throw e;
		}
	}

	
	/**
	 * This methods compares selectedAction with user action set for the case
	 * Action changes should be allowed along with any case modes 
	 * @param selectedAction
	 * @param dbAction
	 * @return
	 * @throws Exception
	 */
	public boolean getCaseActionChange(String selectedAction, String dbAction)throws Exception
	{
		// "CO" and "PE" never count as a change. Otherwise the comparison ignores case, and a null
		// stored action (no case row) counts as a change.
		if("CO".equals(selectedAction)
				|| ("PE".equals(selectedAction)))
		{
			return false;
		}
		else if(!selectedAction.equalsIgnoreCase(dbAction))
		{
			return true;
		}		
		else
		{
			return false;
		}
	}
	
	/***
	 * To check if application is a new application for AR to DC copy preivously,AR case is not created
	 * @throws Exception 
	 * @throws GenericValidationException 
	 */
	
	public boolean isNewApplicationForArToDcCopy(String applicationNumber,Map request ) throws Exception {
		long caseNum =0;
		ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] cargoArr = null;
		
		Object parms[] = new Object[1];
		parms[0] = applicationNumber;

		coll.clear();

		cargoArr =(ArApplicationForAidCargo[]) coll.select("findByAppNum",parms);

		if ((cargoArr != null) && (cargoArr.length > 0)) 
		{
			// An application with case number 0 is new; the received date, the cargo and mode "AR"
			// are stored in request scope for the copy.
			cargo = cargoArr[0];
		   	caseNum =	cargo.getCaseNum();
		   	if(caseNum==0){
		   		request.put("applicationReceivedDate", cargo.getAppRecvdDt());//to set apprecieved date in request to use in DcCaseCargo to set APPLICATION_RECEIVED_DATE
		   		request.put("arDcAppCasesCargo", cargo); //to set arApplicationForAid cargo in request scope copy
		   		request.put("ARDCMODE", "AR"); //to set AR case mode in request scope copy
		   		return true;
		   	}else{
		   		DcCasesCargo caseCargo = new DcCasesCargo();
		   		DcCasesCollection caseColl = new DcCasesCollection();
		   		DcCasesCargo[] caseCargoArr = null;
		   		
		   		caseCargo.setCaseNum(caseNum);
		   		caseColl.clear();
		   		caseColl.setCargo(caseCargo);

		   		caseCargoArr =(DcCasesCargo[]) caseColl.select("findByCaseNum");

		   		if ((caseCargoArr != null) && (caseCargoArr.length > 0)) 
		   		{
		   			caseCargo = caseCargoArr[0];
		   			return false;
		   		 } else{
		   			 // A case number with no case row is also treated as new, but the
		   			 // request-scope entries above are not set.
		   			 return true;
		   		 }
		   	}
			
		} else{
			// An unknown application number fails with the same 20805 error used when activating a
			// case or application.
			throw getValidationException(request, "20805", null, null);
		}

		
	}
	
	/**
	 * Resets driver mode back to Open Goal
	 * 
	 */
	public void resetDriverQueue(long caseNumber) throws ApplicationException, FrameworkException {

		DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
		DcDriverQueueCargo[] newCargos = null;
		DcDriverQueueCollection newColl = new DcDriverQueueCollection();

		newCargo.setCaseNum(caseNumber);

		newColl.clear();
		newColl.setCargo(newCargo);

		newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");

		// Only the first queue row for the case is set to "OG"; resetDriverQueueForCaseChange
		// updates every row.
		if ((newCargos != null) && (newCargos.length > 0)) {
			newCargo = newCargos[0];
			newCargo.setCaseModeCd("OG");

			newColl.clear();
			newColl.setCargo(newCargo);
			newColl.update();

		}

	}

	/**
	 * Resets driver mode back to Open Goal
	 * 
	 */
	public void resetDriverQueueForCaseChange (long caseNumber) throws ApplicationException, FrameworkException {

		DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
		DcDriverQueueCargo[] newCargos = null;
		DcDriverQueueCollection newColl = new DcDriverQueueCollection();

		newCargo.setCaseNum(caseNumber);

		newColl.clear();
		newColl.setCargo(newCargo);

		newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");

		if ((newCargos != null) && (newCargos.length > 0)) {
			// Each row is written with its own update through the same collection, cleared before
			// each one.
			for (DcDriverQueueCargo element : newCargos) {
				newCargo = element;
				newCargo.setCaseModeCd("OG");

				newColl.clear();
				newColl.setCargo(newCargo);
				newColl.update();
			}

		}

	}	

	
/**
* Get the Complete Application for the given AppNum
* */
public ArApplicationForAidCargo getCompleteApplication(String appNum) throws ApplicationException, FrameworkException{
	ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
	cargo.setAppNum(appNum);
	// Only applications with status "AC" match; the first is returned, or null when none.
	cargo.setApplicationStatusCd("AC");
    ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
    coll.setCargo(cargo);
    ArApplicationForAidCargo[] cargos = (ArApplicationForAidCargo[])coll.select("findbyAppNumAppStatus");
    if((cargos!= null) && (cargos.length > 0))
    	return cargos[0];
    else
    	return null;
}

/***
 * method to update case mode for a case after presumptive eligibility bopasses 
 *  
 *
 */
	public void updateCaseMode(long caseNumber) throws Exception, FrameworkException {
		try
		{
			DcCasesCargo caseCargo = new DcCasesCargo();
			DcCasesCollection caseColl = new DcCasesCollection();
			DcCasesCargo[] caseCargoArr = null;
			
			caseCargo.setCaseNum(caseNumber);
			caseColl.clear();
			caseColl.setCargo(caseCargo);
			caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");
			// Nothing is changed when the case has no row, including its applications.
			if ((caseCargoArr != null) && (caseCargoArr.length > 0)) 
			{
				caseCargo = (DcCasesCargo) caseCargoArr[0];
				//updating case mode back to Open-Goal and userActionCode to Blank
				caseCargo.setCaseModeCd("OG");
				caseCargo.setUserActionCd("");
				caseColl.clear();
				caseColl.setCargo(caseCargo);
				// The case goes back to mode "OG" with a blank user action before its applications
				// are denied.
				caseColl.update(caseColl);
				
				/* Close associated applications.
				 * Applications with application status "CP" 
				 * for case_num = caseNumber are changed to "DN"
				 */
				
				Debug.println("Before querying associated applications for case number:" + caseNumber + ":");
				ArApplicationForAidCargo [] appRetCargoArray = null;
				ArApplicationForAidCollection appColl = new ArApplicationForAidCollection();
				String[] appStatus = new String[] {"CP"};
				// The case number is passed as a Long together with the status list the query
				// filters on.
				Object[] args = new Object[] { Long.valueOf(String.valueOf(caseNumber)),appStatus};
				appRetCargoArray = (ArApplicationForAidCargo[]) appColl.select("findByCaseAndStatus", args);
				Debug.println("After querying associated applications for case number:" + caseNumber + ":");

				if ((appRetCargoArray != null) && (appRetCargoArray.length > 0)) 
				{
					Debug.println("Before denying associated applications for case number:" + caseNumber + ":");
					appColl.clear();
					// All "CP" applications of the case become "DN" and are written back in one
					// update.
					for(int i=0; i<appRetCargoArray.length; i++){
						appRetCargoArray[i].setApplicationStatusCd("DN");
					}					
					appColl.setResults(appRetCargoArray);
					appColl.update(appColl);
					Debug.println("After denying associated applications for case number:" + caseNumber + ":");
				}

			} 
		}catch(Exception e){
			// The exception is only logged here and thrown again to the caller.
			log(7, "Exception Occured in  updateCaseMode of DcDriverBO: ");
			throw e;
		}
		return;
	}

	
}

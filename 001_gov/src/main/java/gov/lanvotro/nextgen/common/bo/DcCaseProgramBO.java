package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramWaitlistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.util.AssignAppEntityWriter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcCaseProgramBO implements Serializable {
	/**
	 * This field is written only during processEndLuw, and only for a denied or terminated stored
	 * record. Otherwise it keeps its previous value on this instance.
	 */
	private boolean reactingFlag = false;

	/**
	 * Saves one case program and its individuals at the end of the unit of work. It reads options
	 * and the stored cargo from the request and writes result switches back into it. Validation
	 * failures raise GenericValidationException.
	 */
	public void processEndLuw(Map request, User userInfo,DcCaseProgramIndvCollection [] programIndividualsCollArr,String loggedInUser)
		throws Exception {
		HashMap objectToStore = null;
		boolean flag = false;
		Timestamp updateDate = null;
		Timestamp caseDateChanged = null;
		String user = userInfo.getUserId();

		String comments = (String) request.get("comments");
		String parentPageId = (String) request.get("PARENT_PAGE_ID");
		String statChanged = "statChanged";
		boolean insert = false;
		boolean reRequestSER=false;
		DcCaseProfileCargo caseProfileCargo = new DcCaseProfileCargo();
		DcCaseProfileCollection caseProfileColl = new DcCaseProfileCollection();
		EdCaseRecertDatesCargo recertCargo = new EdCaseRecertDatesCargo();
		DcCaseProfileCargo[] caseProfileArray = null;
		DcCaseProgramCargo  progCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection progColl = new DcCaseProgramCollection();
		// A missing EDIT_FLAG means a new program is being added.
		boolean editFlag=request.get("EDIT_FLAG") != null ?((Boolean) request.get("EDIT_FLAG")).booleanValue():false;
		boolean hasCaseDataChange=false;
		DcCommonBO commonBO = new DcCommonBO();
		DcCaseProgramCargo tempCargo = null;
		try {

		//  ...........get the FwCalendar class instance.
		FwCalendar calendar = FwCalendar.getInstance();

		// Get  the current time ...
		FwDate date = calendar.getDate();
		// One timestamp serves every update and create date written in this call, so the rows
		// share it.
		updateDate = date.getTimestamp();

		if (request.get("STORED_OBJECT") != null) {
			objectToStore = (HashMap) request.get("STORED_OBJECT");
			Debug.println("object to store ........." + objectToStore);
		}
		if (objectToStore != null) {
			 progCargo = (DcCaseProgramCargo) objectToStore.get("caseProgCargo");

			 //save the stored waitlist table in db
			 DcCaseProgramWaitlistCargo dcCaseProgramWaitlistCargo = (DcCaseProgramWaitlistCargo) objectToStore.get("waitlistInformationCargo");
			 if(dcCaseProgramWaitlistCargo != null){
				 DcCaseProgramWaitlistCollection dcCaseProgramWaitlistCollection = new DcCaseProgramWaitlistCollection();
				 dcCaseProgramWaitlistCollection.setCargo(dcCaseProgramWaitlistCargo);
				 dcCaseProgramWaitlistCollection.update(dcCaseProgramWaitlistCollection);
			 }      
		}
		
		// update Dc_cases and Dc_driver_queue for the interim action
		if("Y".equals((String) request.get("is_interim_state"))){
			     // The interim action and driver queue are persisted only on an add. The flag is
			     // reset to N so a later pass with this request does not persist them again.
			     if(!editFlag){
					long caseNumber = progCargo.getCaseNum();
					Debug.println("updating the Dc_cases and Dc_driver_queue from processEndLuw of DCCaseProgramBO for CaseNUmber ::" + caseNumber);
					DcDriverBO.getInstance().persistInterimActionAndDriverQueue(caseNumber, "AP", userInfo.getUserId(), request);
			     }
				//reset the is_interim_state flag
				request.put("is_interim_state", "N");
			}
		
		//take a copy of the old cargo for comparision
		DcCaseProgramCargo oldProgCargo = (DcCaseProgramCargo) progCargo.clone();
		// The snapshot is taken before any of the changes below and is stored back under
		// caseProgCargo, so the stored object holds the pre-save state. The request must carry
		// STORED_OBJECT, because objectToStore is used here without a null check.
		objectToStore.put("caseProgCargo", oldProgCargo);
		
		String isExpScreenSuccess = (String)request.get("isExpScreenSuccess");
		if (progCargo != null) {
			// set when a denied or terminated program is applied for again
			boolean isReapplication = false;
			
			// re-application and reactivation flags for the MA program
			boolean isMAReapplication = false;
			boolean isMAReactivate = false;
            
			// For MA edits, the stored current record decides two cases. A reapplication is DN or
			// TN moving to PE. A reactivation is a rescind date newly set. Either case refreshes
			// demographics after the save. At least one current record is assumed.
			if (editFlag && "MA".equals(progCargo.getProgCd())){
				DcCaseProgramCollection collection = new DcCaseProgramCollection();
				collection.setCargo(progCargo);
				DcCaseProgramCargo[] dcCasesProgCarArray = (DcCaseProgramCargo[]) collection.select("findByCasePgmCurrRec");
				if(("DN".equalsIgnoreCase(dcCasesProgCarArray[0].getProgStatusCd()))
						|| ("TN".equalsIgnoreCase(dcCasesProgCarArray[0].getProgStatusCd()))){
					if("PE".equalsIgnoreCase(progCargo.getProgStatusCd())){
						isMAReapplication = true;
					}
					if ((dcCasesProgCarArray[0].getProgRescindDt() == null) && progCargo.getProgRescindDt() != null){
						isMAReactivate = true;
					}

				}
			}
			
			Debug.println("UPDATE PROGRAMS...and Program Indv..............");
			if (objectToStore != null && programIndividualsCollArr != null) {
				if (progCargo.getProgCd() != null && progCargo.getProgCd().equals("FS")){
					String isExpScreenVisited = (String)request.get("expScreenVisited");
					
					if(editFlag){
						DcCaseProgramCollection collection = new DcCaseProgramCollection();
						collection.setCargo(progCargo);
						DcCaseProgramCargo[] dcCasesProgCarArray = (DcCaseProgramCargo[]) collection.select("findByCasePgmCurrRec");
						// A food stamp reapplication also stamps the status change date with this
						// call's timestamp.
						if((("DN".equalsIgnoreCase(dcCasesProgCarArray[0].getProgStatusCd()))
								|| ("TN".equalsIgnoreCase(dcCasesProgCarArray[0].getProgStatusCd())))
								&& ("PE".equalsIgnoreCase(progCargo.getProgStatusCd()))){
							isReapplication = true;
							progCargo.setProgStatusChangeDt(updateDate);
						} 
					}
					
					// record the expedited screening result when the screening was visited
					if(isExpScreenVisited != null && !isExpScreenVisited.isEmpty()){
						if ( (isExpScreenSuccess != null) && (isExpScreenSuccess.equalsIgnoreCase("true"))) {
							progCargo.setLatestExpScreenResultSw('Y');
							if((!editFlag) || (isReapplication)) {
							progCargo.setFirstExpScreenResultSw('Y');
							}
						} else {
							progCargo.setLatestExpScreenResultSw('N');
							if(!editFlag) {
							progCargo.setFirstExpScreenResultSw('N');
							}
					}
					progCargo.setLatestExpScreenDt(updateDate);
				}
					
				}
				if(progCargo.getProgCd() != null &&progCargo.getProgCd().equals("MC")){
					caseProfileArray = (DcCaseProfileCargo[]) caseProfileColl.select("findByCaseNumber");
					if(caseProfileArray != null && caseProfileArray.length > 0){
						caseProfileCargo = caseProfileArray[0];
						caseProfileCargo.setHouseholdPartaBSw('Y');
						caseProfileColl.setCargo(caseProfileCargo);
						caseProfileColl.update(); //update specific profile cargo
					}
				}
				Debug.println("edit flag:" + editFlag);
				// end date the recert dates for a pending program
				if (progCargo.getProgStatusCd().equals("PE")) {
					Debug.println("DC CasePrgramsBO: End date ED_CASES_RECERT_DATES");
					Timestamp actionDate = (Timestamp)request.get("ACTION_DATE"); 
					// For a pending program, the interview date comes from ACTION_DATE. It later
					// becomes the assignment begin date.
					progCargo.setInterviewDt(actionDate);
					
					progCargo.setOttanfRequestedSw('N');

					// Recert dates are end-dated only for prior Medicaid codes other than P1, P2
					// and P3, and a navigation indicator of S or P. The request then carries the
					// DC track code and the ENDDATE flag.
					if(!progCargo.getPriorMedicaidCd().equals("P1") && !progCargo.getPriorMedicaidCd().equals("P2")
						&& !progCargo.getPriorMedicaidCd().equals("P3") && (progCargo.getHistNavInd() == 'S' || progCargo.getHistNavInd() == 'P') ) 
					{
						recertCargo.setUpdateDt(updateDate);
						recertCargo.setUpdateUserId(user);
						recertCargo.setProgramCd(progCargo.getProgCd());
						recertCargo.setCaseNum(progCargo.getCaseNum());
						recertCargo.setEffEndDt(getCurrentDtWOTP());	
						request.put("TRACK_CODE", "DC");	
						request.put("CONNECTION", null);
						request.put("ENDDATE", true);
					}
				}

				progCargo.setUpdateUserId(user);
				progCargo.setUpdateDt(updateDate);

				// On a status change, the status date is the earlier of the application and
				// effective begin dates. For example, an application on day 5 and a begin date on
				// day 1 give day 1.
				if (objectToStore.get(statChanged) != null && ((Boolean)objectToStore.get(statChanged)).booleanValue()) {
					Debug.println("Status Changed ....");
					Debug.println("Request date = "+progCargo.getApplicationDt().toString());
					Debug.println("Effective Begin date = "+progCargo.getEffBeginDt().toString());
					progCargo.setProgStatusDt(progCargo.getApplicationDt().compareTo(progCargo.getEffBeginDt())< 0 ? progCargo.getApplicationDt():progCargo.getEffBeginDt());
						
				}
				if (progCargo != null){
					Debug.println("Program code to get the request due date from ****alsopmanager****" + progCargo.getProgCd());
					if(progCargo.getProgStatusCd().equals("PE") && (progCargo.getProgCd().equals("MC") || 	progCargo.getProgCd().equals("MA"))){
						 Debug.println("Program Cargo before calling ALSOP - " + progCargo.toString());
						 Debug.println("Start accessing ALSOPManager from DcCaseProgramInsert");
						 ALSOPManager alsopManager = new ALSOPManager();
						 // The returned cargo replaces progCargo, so every later step uses the
						 // request due date it carries.
						 progCargo = alsopManager.getReqDueDate(progCargo);
						 Debug.println("Program Cargo after calling ALSOP - " + progCargo.toString());
						 Debug.println("Successful accessing of ALSOPManager from DcCaseProgramInsert");
					 }
				}
				DcCaseProgramCollection collectionProc = new DcCaseProgramCollection();
				collectionProc.setCargo(progCargo);
				
				DcCaseProgramCargo[] dcCasesProgCarArray = null;
				dcCasesProgCarArray = (DcCaseProgramCargo[]) collectionProc.select("findByCasePgmCurrRec");
				// A current record marked DI keeps DI only when the helper finds no case data
				// change against the new cargo; any change, or any other stored process id, makes
				// this save DC. The fetched record's withdraw switch and process id are aligned
				// with the new cargo first, so those two fields are not counted as differences.
				if(dcCasesProgCarArray !=null && dcCasesProgCarArray.length > 0 && "DI".equalsIgnoreCase(dcCasesProgCarArray[0].getProcessId()))
				{
					// Any withdraw switch other than 'Y', such as a blank, becomes 'N' before the
					// comparison.
					if(dcCasesProgCarArray[0].getWithdrawSw() != new Character('Y').charValue())
					{
						dcCasesProgCarArray[0].setWithdrawSw('N');
					}
					dcCasesProgCarArray[0].setProcessId(progCargo.getProcessId());
					
					if(dcCasesProgCarArray[0].isCaseDataChanged(progCargo))
					{
						progCargo.setProcessId("DC");
					}
					else
					{
						progCargo.setProcessId("DI");
					}
				}else
				{
					progCargo.setProcessId("DC");
				}
				
				// A prior MA sequence number of 0 is stored as 1.
				if (progCargo.getPriorMaSeqNum() == 0)
				{
					progCargo.setPriorMaSeqNum(1);
				}

				
				
				progColl.setCargo(progCargo);
				Debug.println("Go for UPDATE PROGRAMS................." + progCargo);
				Debug.println("*******************Case data change for programs starting********" + hasCaseDataChange);
				DcCaseProgramCollection collection = new DcCaseProgramCollection();
				collection.setCargo(progCargo);
				dcCasesProgCarArray = null;
				// SE is matched by its current record, and other programs by primary key.
				if (progCargo.getProgCd().equalsIgnoreCase("SE"))
				{
					dcCasesProgCarArray = (DcCaseProgramCargo[]) collection.select("findByCasePgmCurrRec"); 
				}else
				{
					dcCasesProgCarArray = (DcCaseProgramCargo[]) collection.select("findByPrimaryKey");
				}
				if (dcCasesProgCarArray != null && dcCasesProgCarArray.length > 0) {
					for(int i=0;i<dcCasesProgCarArray.length;i++){
					Debug.println("dcCasesProgCarArray["+i+"] is:" +dcCasesProgCarArray[i]);
					}
				}
		
				if(dcCasesProgCarArray !=null && dcCasesProgCarArray.length > 0 && dcCasesProgCarArray[0].getCaseNum()>0){
					
					// The stored record is kept for the reactivation check after the save.
					tempCargo = new DcCaseProgramCargo();
					tempCargo = dcCasesProgCarArray[0];
				}
	
				
				// No stored row, or a row without a program code, means an insert. The status
				// change date then starts at the application date.
				if (dcCasesProgCarArray == null || dcCasesProgCarArray.length == 0 || dcCasesProgCarArray[0].getProgCd() == null) {
					  hasCaseDataChange = true;
					  insert=true;
					  caseDateChanged = progCargo.getEffBeginDt();
					  progCargo.setProgStatusChangeDt(progCargo.getApplicationDt());
				}
				if (dcCasesProgCarArray != null && dcCasesProgCarArray.length > 0 && dcCasesProgCarArray[0].getCaseNum() > 0) {

					// On an add, a changed program is flagged ADD_PROGRAM. Edits leave that key
					// unset.
					if (progCargo.dataChanged(dcCasesProgCarArray[0]) ||
						  commonBO.beginDateChanged(progCargo.getEffBeginDt(),dcCasesProgCarArray[0].getEffBeginDt())|| commonBO.endDateChanged(progCargo.getEffEndDt(),dcCasesProgCarArray[0].getEffEndDt())) {
						if(progCargo.getLatestExpScreenResultSw() == 'Y') {
							AssignAppEntityWriter assignAppWriter = new AssignAppEntityWriter();
						}
						if(!editFlag){
							request.put("ADD_PROGRAM", "Y");
						}
						hasCaseDataChange = true;
						caseDateChanged = progCargo.getEffBeginDt();
						Debug.println("Before deciding to re-request SER!!!");
						if (progCargo.getProgCd().equals("SE") && progCargo.getProgStatusCd().equals("PE")){
							if(dcCasesProgCarArray != null && dcCasesProgCarArray.length > 0)
							{
								// Concatenation turns a null status into the text "null", so the
								// empty check below only catches an empty code.
								String previousProgStatusCd = "" + dcCasesProgCarArray[0].getProgStatusCd();
								if(!previousProgStatusCd.equals(""))
								{
									Debug.println("Before checking program status code!!!");
									// A pending SE program re-requests SER when the stored record
									// was terminated or denied and the application date has
									// changed.
									if ((previousProgStatusCd.equals("TN")||previousProgStatusCd.equals("DN"))
										&& !(dcCasesProgCarArray[0].getApplicationDt()==null) && !(progCargo.getApplicationDt() == null)){
										Debug.println("Before checking application date!!!");
										if (!dcCasesProgCarArray[0].getApplicationDt().equals(progCargo.getApplicationDt())) reRequestSER=true;
										Debug.println("After checking application date!!!");
									} 
									Debug.println("After checking program status code!!!");
								}	
							}
						}
						Debug.println("After deciding to re-request SER!!!");
					} 
					Debug.println("Before checking for dataChange!!!");
					// When the helper reports no change but a change was already found, the data
					// change date falls back to the application date.
					if (!dataChange(dcCasesProgCarArray[0], progCargo) && hasCaseDataChange) {
						caseDateChanged = progCargo.getApplicationDt();
						if(!(progCargo.getProgCd().equals("TF"))) {
							Debug.println("No TANF program added in the Case");
							Debug.println("No TANF program added in the Case");
						}
					}
					Debug.println("Before checking for dataChange!!!");
				} 

				Debug.println("*******************Case data change for programs ending********" + hasCaseDataChange);

				Debug.println("insert = " + insert + "caseDataChange = " + hasCaseDataChange);
				if (hasCaseDataChange) {
					if(progColl.size()>0)
					{
						DcCaseProgramCargo reinstateOldCargo = (DcCaseProgramCargo) objectToStore.get("Re_Instate_Cargo");
						reactivateMC(progColl.getResults(0),reinstateOldCargo);
						
					}
					DcCaseProgramCollection caseProgCollBean = getSummaryData(progCargo.getCaseNum()); 
					DcCaseProgramCargo[] caseProgCargoArrTemp = caseProgCollBean.getResults();
					boolean updateDcCaaseProgram = false;
					// The program row is written when the summary is empty, or when some summary
					// row has the same prior Medicaid code. For example, summary rows P1 and P2
					// against a P3 cargo mean no update.
					if(null != caseProgCargoArrTemp && caseProgCargoArrTemp.length > 0 ) {
						for(DcCaseProgramCargo cargo : caseProgCargoArrTemp) {
							if(cargo.getPriorMedicaidCd().equalsIgnoreCase(progCargo.getPriorMedicaidCd())) {
								updateDcCaaseProgram = true;
								break;
							}
						}
						if (updateDcCaaseProgram) {
							progColl.update(progColl);
						}
					}else{
						progColl.update(progColl);
					}
					
					if(programIndividualsCollArr != null)
					{
						if(isMAReapplication || isMAReactivate){
							updateDemographicsInfo(programIndividualsCollArr);
						}
						triggerDMI80(programIndividualsCollArr);
					}
					
					long caseNumber = progCargo.getCaseNum();
					DcCommonBO dcCommonBO = new DcCommonBO();
					if(("FS".equals(progCargo.getProgCd())) && (progCargo.getFirstExpScreenResultSw() == 'Y') && ("true".equalsIgnoreCase(isExpScreenSuccess))) {
						if(!editFlag){
							String applicationNum = "";
							String addAlertText = "";
						}
					}
					
					Debug.println("*******************Before check for progcd=SE********");
					 // The SER switch is written only for a new row or a re-request. Otherwise any
					 // earlier request value stays.
					 if (insert || reRequestSER) {
						if (progCargo.getProgCd().equals("SE") && progCargo.getProgStatusCd().equals("PE")) {
							//SetSERRequestSwToYes.....
			             	Debug.println("*******************Set SERRequestSw=Y in request********");
			             	request.put("SERRequestSW","Y");
						} else {
							//SetSERRequestSwToNo.....
							Debug.println("*******************Set SERRequestSw=N in request********");
							request.put("SERRequestSW","N");
						}
					}
				}

				if (programIndividualsCollArr != null && "MA".equals(progCargo.getProgCd())) {
					updateDemographicsForIndv(programIndividualsCollArr);
				}
				Debug.println("UPDATED PROGRAMS................." + progCargo);

				// The case is assigned to a worker for a new row, or for a pending program that
				// changed. When the case has no assigned worker, the worker assigned to the
				// application is used.
				if (insert || ((progCargo.getProgStatusCd().equalsIgnoreCase("PE"))
					&& (hasCaseDataChange))) {
					//assign case to the employee.
					MoEmployeeCasesCargo moCargo = new MoEmployeeCasesCargo();
					EmployeeBO caseAssignBO = new EmployeeBO();
					long assignedEmpId = getAssignedEmpId(progCargo.getCaseNum());
																									
					if(assignedEmpId == 0 )
						assignedEmpId = getEmpAssignedToApp(progCargo.getCaseNum());						
										
					
					DcCasesCargo dcCasesCargo = new DcCasesCargo();
					DcCasesCollection dcCasesCollection = new DcCasesCollection();
					dcCasesCargo.setCaseNum(progCargo.getCaseNum());
					dcCasesCollection.setCargo(dcCasesCargo);
					DcCasesCargo[] dcCasesResults = (DcCasesCargo[])dcCasesCollection.select("findByCaseNum");
					// The office number is taken from the first case row. With no row, it stays
					// unset.
					if(null != dcCasesResults && dcCasesResults.length > 0) {
						moCargo.setOfficeNum(dcCasesResults[0].getOfficeNum());
					}
					Debug.println("Inside Insert of MO_EMPLOYEE_CASES");
					moCargo.setCaseNum(progCargo.getCaseNum());
					moCargo.setEdgNum(0);
					moCargo.setProgramCd(progCargo.getProgCd());
					moCargo.setAssignBeginDt(progCargo.getInterviewDt());
					moCargo.setEmpId(assignedEmpId);
					moCargo.setUpdateUserId(userInfo.getUserId());
					moCargo.setCreateUserId(userInfo.getUserId());
					moCargo.setUpdateDt(updateDate);
					moCargo.setCreateDt(updateDate);
					moCargo.setVoidSw('N');
					moCargo.setEmpCatCd("PW");

					Debug.println("MO Cargo: " + moCargo);
					caseAssignBO.updateCaseAssignmentNoCounters(moCargo);
				}
				boolean childRecChanged=false;
				HashMap oData = new HashMap();
				if(programIndividualsCollArr != null){
					initializeDynaCollections(userInfo,progCargo,
							programIndividualsCollArr,
							oData);

					DcCaseProgramIndvCollection progIndvCollValidate =
						getProgramIndividualsForProcess(programIndividualsCollArr,true);

					// Error 21740 is raised only on a Next action. It applies when no individuals
					// are selected, or when a pending or approved program has no aid requested.
					// AUDIT_ACTION must be present here.
					if (((progIndvCollValidate == null) || (progIndvCollValidate.size() <= 0)
						 || ((progCargo.getProgStatusCd().equalsIgnoreCase("PE")
						 || progCargo.getProgStatusCd().equalsIgnoreCase("AP")) && (!isAtleastOneAidRequested(progIndvCollValidate)))) &&
						 ((String)request.get("AUDIT_ACTION")).equals("Next")) {

						ArrayList errorList = new ArrayList();
						ArrayList placeHolders = new ArrayList();
						errorList.add("21740");
						throw new GenericValidationException(errorList, placeHolders);
					}


					if (progIndvCollValidate != null && progIndvCollValidate.size() > 0) {
						int pi = progIndvCollValidate.size();
						// validate the MA form code of each individual
						String currentProgCd = progCargo.getProgCd();
						String currentPriorMonthCd = progCargo.getPriorMedicaidCd();
						String currentMedicaidCd = "";
						String currentProgTypeCd = progCargo.getMedicaidTypeCd();

						// The Medicaid code passed to each individual's form check is always empty
						// here.
						for (int k = 0; k < pi; k++) {
								// function validateMaFormCd validates the ma_form_cd against the program cd, prior month cd and medicaid cd
								validateMaFormCd(currentProgCd, progIndvCollValidate.getResults(k).getMaFormCd(),
								currentMedicaidCd, currentPriorMonthCd);
						}
					}
					DcCaseProgramIndvCollection progIndvColl =
							getProgramIndividualsForProcess(programIndividualsCollArr,false);
					Debug.println("ProgramIndividualsForProcess=====>"+progIndvColl.size());
					boolean chipProcessed=processCHIP(progCargo,progIndvColl);
						Debug.println("CHIP PROCESSED=====>"+chipProcessed);			
					childRecChanged = persistProgramIndividualsData(programIndividualsCollArr);
					if (childRecChanged)
					{
						Timestamp childCaseDateChanged = getCaseDateChangedForChildRecs(programIndividualsCollArr);
						
						if (childCaseDateChanged != null)
						{
							Debug.println("Child date changed evaluated = " + childCaseDateChanged.toString());
							if (caseDateChanged != null)
							{
								Debug.println("Case Date changed from parent is not null ");
								// The earlier of the parent and child change dates wins. For
								// example, a parent date on day 10 and a child date on day 7 give
								// day 7.
								caseDateChanged =  childCaseDateChanged.compareTo(caseDateChanged) < 0 ? childCaseDateChanged:caseDateChanged;
								Debug.println("Case Date Changed evaluated = " + caseDateChanged.toString());
							}
							else
							{
								caseDateChanged = childCaseDateChanged; 
							}
						}
						hasCaseDataChange = true;
					}
				}
				else{
					flag = true;
				}
			}
			else{
				flag = true;
			}
			 // Error 20642 applies when no individual collections were passed for a pending or
			 // approved program.
			 if(flag && (progCargo.getProgStatusCd().equals("PE") ||
					 progCargo.getProgStatusCd().equals("AP") )){
				 Debug.println("CASE PROGRAM.........Individuals for the program has to be added");
				 ArrayList errorList = new ArrayList();
				 errorList.add("20642");
				 ArrayList placeHolders = new ArrayList();

				 throw new GenericValidationException(errorList, placeHolders);
			 }
			
			if (hasCaseDataChange && caseDateChanged != null)
			{
				Debug.println("*******************FIRING CASE DATA CHANGE before executing case data change in programs bean********");
				// The reactivation check runs only when the stored record was denied or
				// terminated.
				if(tempCargo != null && ("DN".equalsIgnoreCase(tempCargo.getProgStatusCd()) || "TN".equalsIgnoreCase(tempCargo.getProgStatusCd())))
				{
					reactingFlag = dataChangeReactivationOnly(tempCargo,progCargo);
				}
				
				
				Timestamp dataChangeEffBeginDt = changeEffBeginDate(progCargo,caseDateChanged);
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", progCargo);
				// Case data change fires unless DynaValueChanged is exactly N, ignoring case. When
				// caseProgramDataChanged is Y, it fires in every case.
				if(null == request.get("DynaValueChanged") || (null != request.get("DynaValueChanged") && !"N".equalsIgnoreCase((String)request.get("DynaValueChanged")) )|| "Y".equals((String)request.get("caseProgramDataChanged"))){
					DcCommonBO.updateCaseDataChange(request,dataChangeEffBeginDt,progCargo.getEffEndDt(),updateDate,user);
				}
				
				request.put("LUW_DATA_CHANGED_SW","Y");
				Debug.println("LUW sw set "+request.get("LUW_DATA_CHANGED_SW"));
				Debug.println("*******************after executing case data change and alert in programs bean********"); 
			}
			StringBuffer progTypeCd = new StringBuffer();
			progTypeCd.append(progCargo.getProgCd());
			progTypeCd.append(progCargo.getPriorMedicaidCd());
			// The comments entry must be present. The type code joins the program code and the
			// prior Medicaid code; for example, MA and P1 give MAP1, and a null prior code appends
			// null.
			if (!comments.equals("")) {
				DcIndvCommentsBO.insertComments(comments,user,parentPageId,progCargo.getCaseNum(),progTypeCd.toString());
			}
			
		}	
		} catch (Exception e) {
			Debug.println("Exception in processEndLuw "+e);
			// The exception is logged and rethrown unchanged.
			throw e;
		}finally {
			Debug.println("end of processEndLuw ");
		}
	}
}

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
import gov.lanvotro.nextgen.common.cargo.custom.CCICusParticipatingSysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CCICustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.CCICustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcExpScreenRespCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.FwException;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import java.util.List;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import java.text.SimpleDateFormat;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChipChildCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChipChildCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.common.util.DcVDcCaseIndvDetailsAgeComparator;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import java.util.Collections;
import java.util.Comparator;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import java.util.Calendar;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import javax.ejb.EJBException;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import java.util.Date;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMaBenefitMonthsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.dao.custom.DcArDataDAO;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;

// Case program business object: CHIP processing for Medicaid programs and building the
// initial load data for the individuals of a new dynamic case program entry.
/**
 * Business object for case programs. It validates MA program requests against overlapping
 * eligibility and conversion dates, and it reads program and individual data for a case.
 *
 * Business logic for the individuals attached to a case program. Every public method takes the
 * same collection array: index 0 holds deletes, 1 updates, 2 inserts and 3 loaded (unchanged)
 * rows.
 *
 * Validation and lookup methods for case programs: overlapping level-of-measure checks,
 * active SSI checks, LTC conversion date checks, request date handling and case status
 * retrieval.
 *
 * Business object for case program checks and updates. Each method loads cargo through a named
 * finder on its collection, and exceptions are logged and rethrown unchanged.
 *
 * Business logic over case program rows. Each lookup sets filter fields on a cargo or builds a
 * parameter array, then runs a named query through the matching collection.
 */
public class DcCaseProgramBO implements Serializable {
	/**
	 * Shared between processEndLuw and changeEffBeginDate: processEndLuw sets it from
	 * dataChangeReactivationOnly when the program's stored current row is denied (DN) or
	 * terminated (TN), and changeEffBeginDate reads it and resets it to false. The value therefore
	 * lives only from that assignment to the next date calculation on the same instance.
	 */
	private boolean reactingFlag = false;

	/**
	 * Saves one case program at the end of a unit of work. Inputs come from the request map
	 * (STORED_OBJECT holding caseProgCargo and optionally waitlistInformationCargo,
	 * Re_Instate_Cargo and statChanged; also EDIT_FLAG, ACTION_DATE, AUDIT_ACTION, comments,
	 * PARENT_PAGE_ID and screen switches) and from the four-slot individuals array. Outputs go
	 * back into the same map as ADD_PROGRAM, SERRequestSW, TRACK_CODE, ENDDATE,
	 * UPDATE_DC_CASE_DATA_CHANGE_CARGO and LUW_DATA_CHANGED_SW.
	 */
	public void processEndLuw(Map request, User userInfo,DcCaseProgramIndvCollection [] programIndividualsCollArr,String loggedInUser)
		throws Exception {
		// The request's STORED_OBJECT map. Besides supplying the edited program, it receives the
		// untouched copy of that program further down, so this call needs the entry to be present.
		HashMap objectToStore = null;
		// Set when the stored object or the individuals array is missing; for a pending (PE) or
		// approved (AP) program that leads to validation error 20642 after the save block.
		boolean flag = false;
		Timestamp updateDate = null;
		// Earliest date from which case data counts as changed. It starts null and is fed from the
		// program's begin date, its application date and the begin dates of changed individual
		// rows; the case data change step runs only when it ends non-null.
		Timestamp caseDateChanged = null;
		// The user id stamped as update user on the program row, on recert data and on the case
		// assignment.
		String user = userInfo.getUserId();

		// Free-text comments for the case; the final step compares it with the empty string
		// without a null check, so the key has to hold a string, empty when there is nothing to
		// save.
		String comments = (String) request.get("comments");
		// Page id handed to the comments insert as the page the comment came from.
		String parentPageId = (String) request.get("PARENT_PAGE_ID");
		// Key of a Boolean in the stored object that says the program status was changed on
		// screen.
		String statChanged = "statChanged";
		// True when no current row exists for the program; it drives the SER request switch and
		// the case assignment step further down.
		boolean insert = false;
		// Set when a service (SE) program that was terminated or denied is pending again with a
		// different application date; together with insert it decides SERRequestSW.
		boolean reRequestSER=false;
		DcCaseProfileCargo caseProfileCargo = new DcCaseProfileCargo();
		DcCaseProfileCollection caseProfileColl = new DcCaseProfileCollection();
		EdCaseRecertDatesCargo recertCargo = new EdCaseRecertDatesCargo();
		DcCaseProfileCargo[] caseProfileArray = null;
		DcCaseProgramCargo  progCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection progColl = new DcCaseProgramCollection();
		// A missing EDIT_FLAG means a program is being added; when present the value has to be a
		// Boolean or the cast fails.
		boolean editFlag=request.get("EDIT_FLAG") != null ?((Boolean) request.get("EDIT_FLAG")).booleanValue():false;
		// Becomes true when the program row is new or changed, or when individual rows were
		// written; it gates the program save, the DMI80 trigger and the case data change.
		boolean hasCaseDataChange=false;
		// Used only for its beginDateChanged and endDateChanged comparisons against the stored
		// row.
		DcCommonBO commonBO = new DcCommonBO();
		// Keeps the stored current row, when its case number is positive, so the end of the method
		// can test for reactivation of a denied or terminated program.
		DcCaseProgramCargo tempCargo = null;
		try {

		//  ...........get the FwCalendar class instance.
		FwCalendar calendar = FwCalendar.getInstance();

		// Get  the current time ...
		FwDate date = calendar.getDate();
		// A single timestamp stamps every row touched in this call, so the program row, the status
		// change date, the screening date and the case assignment carry the same time.
		updateDate = date.getTimestamp();

		// Without STORED_OBJECT the edited program is not available and progCargo stays the empty
		// cargo created above.
		if (request.get("STORED_OBJECT") != null) {
			objectToStore = (HashMap) request.get("STORED_OBJECT");
			Debug.println("object to store ........." + objectToStore);
		}
		if (objectToStore != null) {
			 // The stored program carries all values the worker entered; from here on progCargo is
			 // this object, which the method keeps changing before saving it.
			 progCargo = (DcCaseProgramCargo) objectToStore.get("caseProgCargo");

			 //save the stored waitlist table in db
			 DcCaseProgramWaitlistCargo dcCaseProgramWaitlistCargo = (DcCaseProgramWaitlistCargo) objectToStore.get("waitlistInformationCargo");
			 // A waitlist cargo placed in the stored object by the screen is written with update;
			 // no other step here reads it.
			 if(dcCaseProgramWaitlistCargo != null){
				 DcCaseProgramWaitlistCollection dcCaseProgramWaitlistCollection = new DcCaseProgramWaitlistCollection();
				 dcCaseProgramWaitlistCollection.setCargo(dcCaseProgramWaitlistCargo);
				 // The collection is passed to its own update method, the pattern this class uses
				 // for every write.
				 dcCaseProgramWaitlistCollection.update(dcCaseProgramWaitlistCollection);
			 }      
		}
		
		// update Dc_cases and Dc_driver_queue for the interim action
		if("Y".equals((String) request.get("is_interim_state"))){
			     // The interim action and driver queue row are written only when adding a program,
			     // not when editing one; the map flag is reset to N either way so a later pass
			     // over the same request does not write them again.
			     if(!editFlag){
					long caseNumber = progCargo.getCaseNum();
					Debug.println("updating the Dc_cases and Dc_driver_queue from processEndLuw of DCCaseProgramBO for CaseNUmber ::" + caseNumber);
					// Persists the interim action with action code AP for the program's case and
					// the current user.
					DcDriverBO.getInstance().persistInterimActionAndDriverQueue(caseNumber, "AP", userInfo.getUserId(), request);
			     }
				//reset the is_interim_state flag
				request.put("is_interim_state", "N");
			}
		
		//take a copy of the old cargo for comparision
		DcCaseProgramCargo oldProgCargo = (DcCaseProgramCargo) progCargo.clone();
		// The clone replaces caseProgCargo in the stored object, so later reads of that key see
		// the program as it was before this call changed it; this line needs STORED_OBJECT to be
		// present.
		objectToStore.put("caseProgCargo", oldProgCargo);
		
		// The screen passes the expedited screening result as the text true; any other value, or
		// none, counts as a failed screen below.
		String isExpScreenSuccess = (String)request.get("isExpScreenSuccess");
		if (progCargo != null) {
			// set when a denied or terminated program is applied for again
			boolean isReapplication = false;
			
			// re-application and reactivation flags for the MA program
			boolean isMAReapplication = false;
			// MA-only flags: reapplication means a denied or terminated row is now pending again,
			// reactivation means a rescind date appears where the stored row had none; either one
			// makes the save refresh demographics for aid-requesting individuals.
			boolean isMAReactivate = false;
            
			if (editFlag && "MA".equals(progCargo.getProgCd())){
				DcCaseProgramCollection collection = new DcCaseProgramCollection();
				collection.setCargo(progCargo);
				// The first returned row is taken as the stored current record, so this path
				// expects the program to exist already when EDIT_FLAG is true.
				DcCaseProgramCargo[] dcCasesProgCarArray = (DcCaseProgramCargo[]) collection.select("findByCasePgmCurrRec");
				if(("DN".equalsIgnoreCase(dcCasesProgCarArray[0].getProgStatusCd()))
						|| ("TN".equalsIgnoreCase(dcCasesProgCarArray[0].getProgStatusCd()))){
					// Example: stored row TN and edited row PE gives reapplication; stored row DN
					// without a rescind date and an edited rescind date gives reactivation, and
					// both can hold at once.
					if("PE".equalsIgnoreCase(progCargo.getProgStatusCd())){
						isMAReapplication = true;
					}
					if ((dcCasesProgCarArray[0].getProgRescindDt() == null) && progCargo.getProgRescindDt() != null){
						isMAReactivate = true;
					}

				}
			}
			
			Debug.println("UPDATE PROGRAMS...and Program Indv..............");
			// Everything up to the matching else runs only with both the stored object and the
			// individuals array; otherwise flag is set and a pending or approved program fails
			// with error 20642.
			if (objectToStore != null && programIndividualsCollArr != null) {
				// Food stamp (FS) programs record the expedited screening result on the program
				// row before the save.
				if (progCargo.getProgCd() != null && progCargo.getProgCd().equals("FS")){
					// Any non-empty value marks the expedited screening page as visited in this
					// unit of work.
					String isExpScreenVisited = (String)request.get("expScreenVisited");
					
					if(editFlag){
						DcCaseProgramCollection collection = new DcCaseProgramCollection();
						collection.setCargo(progCargo);
						// In edit mode the stored current row decides whether this is a
						// reapplication: it must be denied or terminated while the edited row is
						// pending.
						DcCaseProgramCargo[] dcCasesProgCarArray = (DcCaseProgramCargo[]) collection.select("findByCasePgmCurrRec");
						if((("DN".equalsIgnoreCase(dcCasesProgCarArray[0].getProgStatusCd()))
								|| ("TN".equalsIgnoreCase(dcCasesProgCarArray[0].getProgStatusCd())))
								&& ("PE".equalsIgnoreCase(progCargo.getProgStatusCd()))){
							isReapplication = true;
							// A reapplication restarts the status change date at this call's
							// timestamp.
							progCargo.setProgStatusChangeDt(updateDate);
						} 
					}
					
					// record the expedited screening result when the screening was visited
					if(isExpScreenVisited != null && !isExpScreenVisited.isEmpty()){
						// A successful screen always sets the latest result to Y; the first result
						// becomes Y only for a new program or a reapplication, so an edit of a
						// running program keeps its first result.
						if ( (isExpScreenSuccess != null) && (isExpScreenSuccess.equalsIgnoreCase("true"))) {
							progCargo.setLatestExpScreenResultSw('Y');
							if((!editFlag) || (isReapplication)) {
							progCargo.setFirstExpScreenResultSw('Y');
							}
						} else {
							progCargo.setLatestExpScreenResultSw('N');
							// A failed screen writes the first result N only when adding a
							// program; an edit never overwrites the first result with N.
							if(!editFlag) {
							progCargo.setFirstExpScreenResultSw('N');
							}
					}
					// The screening date moves to now whenever the screening page was visited,
					// whatever the result.
					progCargo.setLatestExpScreenDt(updateDate);
				}
					
				}
				// For an MC program the case profile's household PartaB switch is set to Y; only
				// the first profile row of the case is updated, and nothing happens when the case
				// has none.
				if(progCargo.getProgCd() != null &&progCargo.getProgCd().equals("MC")){
					caseProfileCargo.setCaseNum(progCargo.getCaseNum());
					caseProfileColl.setCargo(caseProfileCargo);
					// The case profile is looked up by the program's case number alone.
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
					// For a pending program the interview date is taken from ACTION_DATE in the
					// request, which is null when the key is missing.
					Timestamp actionDate = (Timestamp)request.get("ACTION_DATE"); 
					progCargo.setInterviewDt(actionDate);
					
					// A pending program starts with its OTTANF request switch reset to N.
					progCargo.setOttanfRequestedSw('N');

					// Recert end-dating is signalled only for current-period rows (prior Medicaid
					// code other than P1, P2 or P3) whose history navigation indicator is S or P;
					// the prior Medicaid code must be non-null here.
					if(!progCargo.getPriorMedicaidCd().equals("P1") && !progCargo.getPriorMedicaidCd().equals("P2")
						&& !progCargo.getPriorMedicaidCd().equals("P3") && (progCargo.getHistNavInd() == 'S' || progCargo.getHistNavInd() == 'P') ) 
					{
						recertCargo.setUpdateDt(updateDate);
						recertCargo.setUpdateUserId(user);
						recertCargo.setProgramCd(progCargo.getProgCd());
						recertCargo.setCaseNum(progCargo.getCaseNum());
						// The recert dates are given today's date with the time part cleared as
						// their end.
						recertCargo.setEffEndDt(getCurrentDtWOTP());	
						// These request entries are what the method hands on for the recert step:
						// TRACK_CODE DC, a cleared CONNECTION and ENDDATE true.
						request.put("TRACK_CODE", "DC");	
						request.put("CONNECTION", null);
						request.put("ENDDATE", true);
					}
				}

				// Every save stamps the current user and the shared timestamp on the program row.
				progCargo.setUpdateUserId(user);
				progCargo.setUpdateDt(updateDate);

				// When the stored object says the status changed, the status date becomes the
				// earlier of application date and effective begin date. Example: application on
				// the 20th and begin on the 1st of the same month gives the 1st; both dates must
				// be set.
				if (objectToStore.get(statChanged) != null && ((Boolean)objectToStore.get(statChanged)).booleanValue()) {
					Debug.println("Status Changed ....");
					Debug.println("Request date = "+progCargo.getApplicationDt().toString());
					Debug.println("Effective Begin date = "+progCargo.getEffBeginDt().toString());
					progCargo.setProgStatusDt(progCargo.getApplicationDt().compareTo(progCargo.getEffBeginDt())< 0 ? progCargo.getApplicationDt():progCargo.getEffBeginDt());
						
				}
				if (progCargo != null){
					Debug.println("Program code to get the request due date from ****alsopmanager****" + progCargo.getProgCd());
					// Only pending MA or MC programs get a request due date; ALSOPManager returns
					// the cargo to use, which replaces progCargo for the rest of the method.
					if(progCargo.getProgStatusCd().equals("PE") && (progCargo.getProgCd().equals("MC") || 	progCargo.getProgCd().equals("MA"))){
						 Debug.println("Program Cargo before calling ALSOP - " + progCargo.toString());
						 Debug.println("Start accessing ALSOPManager from DcCaseProgramInsert");
						 ALSOPManager alsopManager = new ALSOPManager();
						 progCargo = alsopManager.getReqDueDate(progCargo);
						 Debug.println("Program Cargo after calling ALSOP - " + progCargo.toString());
						 Debug.println("Successful accessing of ALSOPManager from DcCaseProgramInsert");
					 }
				}
				DcCaseProgramCollection collectionProc = new DcCaseProgramCollection();
				collectionProc.setCargo(progCargo);
				
				DcCaseProgramCargo[] dcCasesProgCarArray = null;
				// The stored current row decides the process id: a row already marked DI keeps DI
				// only when nothing else changed.
				dcCasesProgCarArray = (DcCaseProgramCargo[]) collectionProc.select("findByCasePgmCurrRec");
				if(dcCasesProgCarArray !=null && dcCasesProgCarArray.length > 0 && "DI".equalsIgnoreCase(dcCasesProgCarArray[0].getProcessId()))
				{
					// The stored row's withdraw switch is set to N unless it is Y, and the edited
					// process id is copied onto it, so neither a blank switch nor the process id
					// itself counts as a difference in isCaseDataChanged.
					if(dcCasesProgCarArray[0].getWithdrawSw() != new Character('Y').charValue())
					{
						dcCasesProgCarArray[0].setWithdrawSw('N');
					}
					dcCasesProgCarArray[0].setProcessId(progCargo.getProcessId());
					
					if(dcCasesProgCarArray[0].isCaseDataChanged(progCargo))
					{
						// Any other difference from the DI row turns the edit into DC.
						progCargo.setProcessId("DC");
					}
					else
					{
						progCargo.setProcessId("DI");
					}
				}else
				{
					// No stored row, or a stored row with a process id other than DI, always saves
					// with DC.
					progCargo.setProcessId("DC");
				}
				
				// A prior MA sequence of 0 is stored as 1, so every program row saved here has a
				// sequence of at least 1.
				if (progCargo.getPriorMaSeqNum() == 0)
				{
					progCargo.setPriorMaSeqNum(1);
				}

				
				
				// progColl carries the edited program to the update further down.
				progColl.setCargo(progCargo);
				Debug.println("Go for UPDATE PROGRAMS................." + progCargo);
				Debug.println("*******************Case data change for programs starting********" + hasCaseDataChange);
				DcCaseProgramCollection collection = new DcCaseProgramCollection();
				collection.setCargo(progCargo);
				dcCasesProgCarArray = null;
				// SE programs are matched by the current-record finder; other programs by primary
				// key, which includes the history sequence.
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
		
				// Only a stored row with a positive case number counts as an existing record for
				// the reactivation check and the comparison below.
				if(dcCasesProgCarArray !=null && dcCasesProgCarArray.length > 0 && dcCasesProgCarArray[0].getCaseNum()>0){
					
					tempCargo = new DcCaseProgramCargo();
					tempCargo = dcCasesProgCarArray[0];
				}
	
				
				// No stored row, or one without a program code, means an insert: case data change
				// starts from the effective begin date and the status change date from the
				// application date.
				if (dcCasesProgCarArray == null || dcCasesProgCarArray.length == 0 || dcCasesProgCarArray[0].getProgCd() == null) {
					  hasCaseDataChange = true;
					  insert=true;
					  caseDateChanged = progCargo.getEffBeginDt();
					  progCargo.setProgStatusChangeDt(progCargo.getApplicationDt());
				}
				if (dcCasesProgCarArray != null && dcCasesProgCarArray.length > 0 && dcCasesProgCarArray[0].getCaseNum() > 0) {

					// A change in any field dataChange compares, or in the effective begin or end
					// date, marks case data as changed from the effective begin date.
					if (progCargo.dataChanged(dcCasesProgCarArray[0]) ||
						  commonBO.beginDateChanged(progCargo.getEffBeginDt(),dcCasesProgCarArray[0].getEffBeginDt())|| commonBO.endDateChanged(progCargo.getEffEndDt(),dcCasesProgCarArray[0].getEffEndDt())) {
						if(progCargo.getLatestExpScreenResultSw() == 'Y') {
							AssignAppEntityWriter assignAppWriter = new AssignAppEntityWriter();
						}
						// ADD_PROGRAM tells the caller that a program was added or changed while
						// not in edit mode.
						if(!editFlag){
							request.put("ADD_PROGRAM", "Y");
						}
						hasCaseDataChange = true;
						caseDateChanged = progCargo.getEffBeginDt();
						Debug.println("Before deciding to re-request SER!!!");
						// Example: a stored SE row that was TN with application date on the 3rd,
						// edited to PE with application date on the 10th, sets reRequestSER; the
						// same application date does not.
						if (progCargo.getProgCd().equals("SE") && progCargo.getProgStatusCd().equals("PE")){
							if(dcCasesProgCarArray != null && dcCasesProgCarArray.length > 0)
							{
								// Concatenating with an empty string turns a null status into the
								// text null, so the TN and DN tests simply fail for it.
								String previousProgStatusCd = "" + dcCasesProgCarArray[0].getProgStatusCd();
								if(!previousProgStatusCd.equals(""))
								{
									Debug.println("Before checking program status code!!!");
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
					// dataChange leaves application and effective dates out, so when the compared
					// fields are equal but a begin or end date moved, the case data change is
					// dated from the application date instead of the begin date.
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
				// The program row is written only when something changed; the individual rows are
				// handled afterwards whatever this decides.
				if (hasCaseDataChange) {
					if(progColl.size()>0)
					{
						// Re_Instate_Cargo holds the program as it was before reinstatement;
						// reactivateMC does nothing when it is missing.
						DcCaseProgramCargo reinstateOldCargo = (DcCaseProgramCargo) objectToStore.get("Re_Instate_Cargo");
						// progColl holds only progCargo here, so index 0 is the edited program.
						reactivateMC(progColl.getResults(0),reinstateOldCargo);
						
					}
					// The case's current program set decides whether to write: the row is updated
					// when that set is empty, or when one of its programs has the same prior
					// Medicaid code, case ignored. Example: if every program in the set has code
					// P0 and the edited program has P1, the update is skipped.
					DcCaseProgramCollection caseProgCollBean = getSummaryData(progCargo.getCaseNum()); 
					DcCaseProgramCargo[] caseProgCargoArrTemp = caseProgCollBean.getResults();
					boolean updateDcCaaseProgram = false;
					if(null != caseProgCargoArrTemp && caseProgCargoArrTemp.length > 0 ) {
						for(DcCaseProgramCargo cargo : caseProgCargoArrTemp) {
							// Each program in the set must carry a prior Medicaid code, as
							// equalsIgnoreCase is called on it.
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
						// Demographics are refreshed only for an MA reapplication or reactivation,
						// while the DMI80 trigger goes out for every saved change that has
						// individuals.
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
					 // SERRequestSW is set only on an insert or a re-request: Y for a pending SE
					 // program, N otherwise; when neither applies the key keeps whatever it held.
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

				// For MA the demographics of aid-requesting individuals are updated even when the
				// program row did not change; updateDemographicsForIndv limits this to new rows
				// and rows whose request date changed.
				if (programIndividualsCollArr != null && "MA".equals(progCargo.getProgCd())) {
					updateDemographicsForIndv(programIndividualsCollArr);
				}
				Debug.println("UPDATED PROGRAMS................." + progCargo);

				// A new program, or a pending one with changed data, gets a case assignment row
				// for the program.
				if (insert || ((progCargo.getProgStatusCd().equalsIgnoreCase("PE"))
					&& (hasCaseDataChange))) {
					//assign case to the employee.
					MoEmployeeCasesCargo moCargo = new MoEmployeeCasesCargo();
					EmployeeBO caseAssignBO = new EmployeeBO();
					// The employee already on the case is preferred; with none, the employee
					// assigned to the case's received application is used, and getEmpAssignedToApp
					// throws error 16913 when that also finds nobody.
					long assignedEmpId = getAssignedEmpId(progCargo.getCaseNum());
																									
					if(assignedEmpId == 0 )
						assignedEmpId = getEmpAssignedToApp(progCargo.getCaseNum());						
										
					
					DcCasesCargo dcCasesCargo = new DcCasesCargo();
					DcCasesCollection dcCasesCollection = new DcCasesCollection();
					dcCasesCargo.setCaseNum(progCargo.getCaseNum());
					dcCasesCollection.setCargo(dcCasesCargo);
					// The office number comes from the first DC cases row; without one the
					// assignment is written with the cargo's default office.
					DcCasesCargo[] dcCasesResults = (DcCasesCargo[])dcCasesCollection.select("findByCaseNum");
					if(null != dcCasesResults && dcCasesResults.length > 0) {
						moCargo.setOfficeNum(dcCasesResults[0].getOfficeNum());
					}
					Debug.println("Inside Insert of MO_EMPLOYEE_CASES");
					moCargo.setCaseNum(progCargo.getCaseNum());
					// The assignment is written with eligibility group number 0 for the whole
					// program, under the program code.
					moCargo.setEdgNum(0);
					moCargo.setProgramCd(progCargo.getProgCd());
					// The assignment starts at the interview date, which for a pending program was
					// set from ACTION_DATE above.
					moCargo.setAssignBeginDt(progCargo.getInterviewDt());
					moCargo.setEmpId(assignedEmpId);
					moCargo.setUpdateUserId(userInfo.getUserId());
					moCargo.setCreateUserId(userInfo.getUserId());
					moCargo.setUpdateDt(updateDate);
					moCargo.setCreateDt(updateDate);
					moCargo.setVoidSw('N');
					// The row is not void and carries employee category PW.
					moCargo.setEmpCatCd("PW");

					Debug.println("MO Cargo: " + moCargo);
					// Written through the employee business object without touching assignment
					// counters.
					caseAssignBO.updateCaseAssignmentNoCounters(moCargo);
				}
				boolean childRecChanged=false;
				HashMap oData = new HashMap();
				if(programIndividualsCollArr != null){
					// Stamps keys, user, dates, void switch and process id on the delete, update
					// and insert slots before any validation or write reads them.
					initializeDynaCollections(userInfo,progCargo,
							programIndividualsCollArr,
							oData);

					// Validation looks at updated, inserted and loaded rows together, so unchanged
					// rows count toward the aid requirement.
					DcCaseProgramIndvCollection progIndvCollValidate =
						getProgramIndividualsForProcess(programIndividualsCollArr,true);

					// Error 21740 is raised only when the worker pressed Next and either no
					// individual rows exist or a pending or approved program has nobody with aid
					// requested; AUDIT_ACTION is read only in that case and must then be present.
					if (((progIndvCollValidate == null) || (progIndvCollValidate.size() <= 0)
						 || ((progCargo.getProgStatusCd().equalsIgnoreCase("PE")
						 || progCargo.getProgStatusCd().equalsIgnoreCase("AP")) && (!isAtleastOneAidRequested(progIndvCollValidate)))) &&
						 ((String)request.get("AUDIT_ACTION")).equals("Next")) {

						ArrayList errorList = new ArrayList();
						ArrayList placeHolders = new ArrayList();
						errorList.add("21740");
						throw new GenericValidationException(errorList, placeHolders);
					}


					// Each individual's MA form code is checked against this program; the first
					// failure throws and stops the save before any individual row is written.
					if (progIndvCollValidate != null && progIndvCollValidate.size() > 0) {
						int pi = progIndvCollValidate.size();
						// validate the MA form code of each individual
						String currentProgCd = progCargo.getProgCd();
						String currentPriorMonthCd = progCargo.getPriorMedicaidCd();
						String currentMedicaidCd = "";
						// The program's Medicaid type and prior month code are used for every
						// individual.
						String currentProgTypeCd = progCargo.getMedicaidTypeCd();

						// The program's Medicaid type is passed to each individual's form check.
						for (int k = 0; k < pi; k++) {
								// function validateMaFormCd validates the ma_form_cd against the program cd, prior month cd and medicaid cd
								validateMaFormCd(currentProgCd, progIndvCollValidate.getResults(k).getMaFormCd(),
								currentProgTypeCd, currentPriorMonthCd);
						}
					}
					// CHIP processing sees only updated and inserted rows, not the loaded ones.
					DcCaseProgramIndvCollection progIndvColl =
							getProgramIndividualsForProcess(programIndividualsCollArr,false);
					Debug.println("ProgramIndividualsForProcess=====>"+progIndvColl.size());
					boolean chipProcessed=processCHIP(progCargo,progIndvColl);
						Debug.println("CHIP PROCESSED=====>"+chipProcessed);			
					// Returns true when updated or inserted rows were written; deletions alone
					// return false.
					childRecChanged = persistProgramIndividualsData(programIndividualsCollArr);
					if (childRecChanged)
					{
						// The earliest begin date among changed child rows competes with the
						// program's date and the earlier wins. Example: a program change from the
						// 15th and a child row beginning on the 1st gives the 1st.
						Timestamp childCaseDateChanged = getCaseDateChangedForChildRecs(programIndividualsCollArr);
						
						if (childCaseDateChanged != null)
						{
							Debug.println("Child date changed evaluated = " + childCaseDateChanged.toString());
							if (caseDateChanged != null)
							{
								Debug.println("Case Date changed from parent is not null ");
								caseDateChanged =  childCaseDateChanged.compareTo(caseDateChanged) < 0 ? childCaseDateChanged:caseDateChanged;
								Debug.println("Case Date Changed evaluated = " + caseDateChanged.toString());
							}
							else
							{
								// With no program-level date, the child date alone drives the case
								// data change.
								caseDateChanged = childCaseDateChanged; 
							}
						}
						// A child change counts as a case data change even when the program row
						// itself was unchanged.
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
			 // A pending or approved program cannot be saved without the individuals data: error
			 // 20642 with no placeholders.
			 if(flag && (progCargo.getProgStatusCd().equals("PE") ||
					 progCargo.getProgStatusCd().equals("AP") )){
				 Debug.println("CASE PROGRAM.........Individuals for the program has to be added");
				 ArrayList errorList = new ArrayList();
				 errorList.add("20642");
				 ArrayList placeHolders = new ArrayList();

				 throw new GenericValidationException(errorList, placeHolders);
			 }
			
			// The case data change needs both a change and a date; a change with a null date
			// records nothing.
			if (hasCaseDataChange && caseDateChanged != null)
			{
				Debug.println("*******************FIRING CASE DATA CHANGE before executing case data change in programs bean********");
				// For a stored denied or terminated row, reactingFlag records whether only the
				// rescind fields changed, which makes changeEffBeginDate use the status date.
				if(tempCargo != null && ("DN".equalsIgnoreCase(tempCargo.getProgStatusCd()) || "TN".equalsIgnoreCase(tempCargo.getProgStatusCd())))
				{
					reactingFlag = dataChangeReactivationOnly(tempCargo,progCargo);
				}
				
				
				// The case data change is dated from the value changeEffBeginDate picks; the raw
				// caseDateChanged is not passed on.
				Timestamp dataChangeEffBeginDt = changeEffBeginDate(progCargo,caseDateChanged);
				// The saved program is placed in the request before updateCaseDataChange, which
				// receives the same request map.
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", progCargo);
				// The only combination that skips the update is DynaValueChanged set to N while
				// caseProgramDataChanged is not Y; a missing DynaValueChanged key always updates.
				if(null == request.get("DynaValueChanged") || (null != request.get("DynaValueChanged") && !"N".equalsIgnoreCase((String)request.get("DynaValueChanged")) )|| "Y".equals((String)request.get("caseProgramDataChanged"))){
					DcCommonBO.updateCaseDataChange(request,dataChangeEffBeginDt,progCargo.getEffEndDt(),updateDate,user);
				}
				
				// LUW_DATA_CHANGED_SW tells the caller that case data changed in this unit of
				// work, whether or not the update above ran.
				request.put("LUW_DATA_CHANGED_SW","Y");
				Debug.println("LUW sw set "+request.get("LUW_DATA_CHANGED_SW"));
				Debug.println("*******************after executing case data change and alert in programs bean********"); 
			}
			// The comment key is the program code followed by the prior Medicaid code, for example
			// MAP1.
			StringBuffer progTypeCd = new StringBuffer();
			progTypeCd.append(progCargo.getProgCd());
			progTypeCd.append(progCargo.getPriorMedicaidCd());
			// An empty comment string skips the insert.
			if (!comments.equals("")) {
				DcIndvCommentsBO.insertComments(comments,user,parentPageId,progCargo.getCaseNum(),progTypeCd.toString());
			}
			
		}	
		} catch (Exception e) {
			// Exceptions are logged and rethrown as they are, including the validation errors
			// raised above.
			Debug.println("Exception in processEndLuw "+e);
			throw e;
		}finally {
			Debug.println("end of processEndLuw ");
		}
	}
	
	/**
	 * Builds a request per program individual for the CCI web service: identity fields from the
	 * individual's DcIndv row, the birth date as an XML calendar and the program's CCI code. Every
	 * exception, including the validation errors raised inside, lands in the outer catch and is
	 * only logged, so callers never see a failure from this method.
	 */
	public void fileUpdateIndividual(DcCaseProgramIndvCollection[] dcCaseProgramIndvCollArr) throws ApplicationException, FrameworkException, GenericValidationException,FwException,Exception{
		DcIndvCollection indvCollection = new DcIndvCollection();
		CCICustomCargo[] cciCustomCargoArr=null;
		try {
			// Updated, inserted and loaded rows all take part.
			DcCaseProgramIndvCollection dcCaseProgramIndvCollection = getProgramIndividualsForProcess(dcCaseProgramIndvCollArr, true);
			DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
			// Find CCI SW value from properties file
			String cciSw = FwPropertyLoader.getPropertyOf("Application", "CCI_SW");
			// The property value is overridden here, which disables the CCI update below
			 cciSw="N";
			if(cciSw!=null){
				if("Y".equals(cciSw)){
					// One cargo and one participating-system list are reused for all individuals,
					// so each service call carries every code added so far in the loop.
					CCICustomCargo cciCustomCargo =  new CCICustomCargo();
					List<CCICusParticipatingSysCargo> cciPartiSys = new ArrayList<CCICusParticipatingSysCargo>();
					int arApProgIndvSize = dcCaseProgramIndvCollection.size();
					for(int Results_i = 0; Results_i < arApProgIndvSize; Results_i++) {
						dcCaseProgramIndvCargo = dcCaseProgramIndvCollection.getResults(Results_i);
						DcIndvCargo dcIndvCargo = new DcIndvCargo();
						dcIndvCargo.setIndvId(dcCaseProgramIndvCargo.getIndvId());
						indvCollection.setCargo(dcIndvCargo);
						// When no DcIndv row is found the new empty cargo is used, so the request
						// carries its default values.
						DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) indvCollection.select("findByIndividualId");
						if(dcIndvCargoArray!=null&&dcIndvCargoArray.length>0){
							dcIndvCargo=dcIndvCargoArray[0];
						}
						cciCustomCargo.setSsn(String.valueOf(dcIndvCargo.getSsn()));
						cciCustomCargo.setPersonID(String.valueOf(dcIndvCargo.getIndvId()));
						cciCustomCargo.setFirstName(dcIndvCargo.getFirstName());
						cciCustomCargo.setLastName(dcIndvCargo.getLastName());
						cciCustomCargo.setMiddleName(dcIndvCargo.getMidName());
						cciCustomCargo.setSuffix(dcIndvCargo.getSufxName());
						cciCustomCargo.setGender(String.valueOf(dcIndvCargo.getGenderCd()));
						// A failure to create the factory only leaves the birth date out of the
						// request.
						DatatypeFactory dtf = null;
						try {
							dtf = DatatypeFactory.newInstance();
						} catch (DatatypeConfigurationException e1) {
							Debug.println("Exception in  DatatypeFactory..........");
						}
						if(dtf!=null){
							XMLGregorianCalendar xgc = dtf.newXMLGregorianCalendar();
							// The deprecated Date getters count months from 0 and years from 1900,
							// hence the +1 and +1900: a birth date in June reports month 5 and is
							// sent as 6.
							xgc.setDay(dcIndvCargo.getDobDt().getDate());
							xgc.setMonth(dcIndvCargo.getDobDt().getMonth()+1);
							xgc.setYear(dcIndvCargo.getDobDt().getYear()+1900);
							xgc.setTime(dcIndvCargo.getDobDt().getHours(),dcIndvCargo.getDobDt().getMinutes(),dcIndvCargo.getDobDt().getSeconds());
							cciCustomCargo.setDateofBirth(xgc);
						}
						/* get the ref code for participating CCI system */
						try{
							// The PROGRAM reference table's CCICODE column maps the program code
							// to the participating system; a null code means the program is not
							// sent.
							String participatingSys = FwReferenceTableManager.getValueByColumn(true, "PROGRAM",dcCaseProgramIndvCargo.getProgCd(),"CCICODE");
							// Only individuals with aid requested are sent.
							if(dcCaseProgramIndvCargo.getProgCd()!=null && (dcCaseProgramIndvCargo.getAidRequestSw() == 'Y')
									&& participatingSys!=null){
								CCICusParticipatingSysCargo cciPS = new CCICusParticipatingSysCargo();
								cciPS.setParticipatingProgramID(participatingSys);
								cciPartiSys.add(cciPS);
								cciCustomCargo.setParticipatingSystem(cciPartiSys);
								CCICustomCollection cciCustomColl = new CCICustomCollection();
								cciCustomColl.add(cciCustomCargo);
								try {
									// The web service call returns a list whose first element is
									// the cargo array; an FwException becomes a
									// GenericValidationException with the same message.
									List cciList = cciCustomColl.execute("WS", "updateIndividualInfo");
									cciCustomCargoArr = (CCICustomCargo[]) cciList.get(0);
								} catch (Exception e) {
									if(e instanceof FwException){
										String errorMsg = ((FwException)e).getMessage();
										throw new GenericValidationException(errorMsg);
									}else{
										throw e;
									}
								}
								// The service reports a failure inside a normal reply through this
								// fixed text in the registered-person field, which is turned into
								// error 8001.
								if("An unexpected error has occurred.".equals(cciCustomCargoArr[0].getRegisteredPersonIndicator())){
									ArrayList errorList = new ArrayList<String>();
									ArrayList places = new ArrayList();
									errorList.add("8001");
									GenericValidationException exception = new GenericValidationException(errorList, places);
									throw exception; 
								}
							}
						}catch(Exception e){
							Debug.println("Exception while trying to send Program codes to CCI..........");
							throw e;
						}
					}
				}
			}
		} catch (Exception e1) {
			// Every exception of the method ends here and is only logged.
			Debug.println("Exception while trying to create collection for CCI..........");
		}
	}
	/**
	 * Throws on the first rule broken, so one code is reported per call; a null form code always
	 * passes. progCd has to be non-null whenever a form code is given, and priorMonthCd for forms
	 * MA, FA and RA.
	 */
	public void validateMaFormCd(String progCd, String maFormCd,
			String medicaidTypeCd,String priorMonthCd) throws GenericValidationException {

		/*
		 * Checks the MA form code against the program code, medicaid type and prior month code:
		 * HK needs program MA with a blank medicaid type; MA or FA need program MA and prior month P0;
		 * PF needs program MA and medicaid type PF; RA needs program MA, a prior month other than P0
		 * and a blank medicaid type; SR is not allowed for MA; SE only allows AA or SR.
		 */

		if (maFormCd != null) {

			// HK and the MA program test here are matched case-sensitively, while most later
			// checks ignore case.
			if (maFormCd.equals("HK")) {
				if (!progCd.equals("MA")) {
					// ERROR - Invalid MA form code entry for Program code selected. 
					ArrayList error = new ArrayList();
					ArrayList places = new ArrayList();
					error.add("21753");
					GenericValidationException errorA = new GenericValidationException(
							error, places);
					throw errorA;
				} else if (progCd.equalsIgnoreCase("MA")) {
					// A Medicaid type made only of spaces counts as blank and passes.
					if ((medicaidTypeCd != null)
							&& (medicaidTypeCd.trim().length() > 0)) {
						// ERROR - Invalid MA form code entry for Program code selected. 
						ArrayList error = new ArrayList();
						ArrayList places = new ArrayList();
						error.add("21753");
						GenericValidationException errorA = new GenericValidationException(
								error, places);
						throw errorA;
					}
				}
			}
			
			// Example: form FA with program MA and prior month P0 passes; with prior month P1 it
			// fails with 21754.
			if ((maFormCd.equalsIgnoreCase("MA") || maFormCd.equalsIgnoreCase("FA"))
					&& (!progCd.equals("MA") || !priorMonthCd.equals("P0"))) {
				// ERROR - Invalid MA form code entry for Program code selected. 
				ArrayList error = new ArrayList();
				ArrayList places = new ArrayList();
				error.add("21754");
				GenericValidationException errorA = new GenericValidationException(
						error, places);
				throw errorA;

			}

			// PF needs a non-null Medicaid type equal to PF, case ignored; a null type fails.
			if (maFormCd.equals("PF") && (!progCd.equalsIgnoreCase("MA") || 
					medicaidTypeCd == null || !medicaidTypeCd.equalsIgnoreCase("PF"))) {
				// ERROR - Invalid MA form code entry for Program code selected. 
				ArrayList error = new ArrayList();
				ArrayList places = new ArrayList();
				error.add("21755");
				GenericValidationException errorA = new GenericValidationException(
						error, places);
				throw errorA;

			}

			// && binds tighter than ||, so the last test means a non-null type with non-blank
			// text. Example: RA with MA, P2 and a blank type passes; RA with P0 fails.
			if (maFormCd.equalsIgnoreCase("RA") && (!progCd.equalsIgnoreCase("MA") || 
					priorMonthCd.equalsIgnoreCase("P0") || !(medicaidTypeCd == null) && 
					medicaidTypeCd.trim().length() != 0)) {
				// ERROR - Invalid MA form code entry for Program code selected. 
				ArrayList error = new ArrayList();
				ArrayList places = new ArrayList();
				error.add("21756");
				GenericValidationException errorA = new GenericValidationException(
						error, places);
				throw errorA;

			}

			// SR is refused only for MA; for SE it is one of the two allowed forms.
			if (maFormCd.equalsIgnoreCase("SR")
					&& progCd.equalsIgnoreCase("MA")) {
				// ERROR - Invalid MA form code entry for Program code selected. 
				ArrayList error = new ArrayList();
				ArrayList places = new ArrayList();

				error.add("21757");
				GenericValidationException errorA = new GenericValidationException(
						error, places);
				throw errorA;
			}

			// For SE every form other than AA and SR fails with 21758; HK with SE never gets here
			// because the first rule already rejects it.
			if (!maFormCd.equalsIgnoreCase("AA")
					&& !maFormCd.equalsIgnoreCase("SR")
					&& progCd.equalsIgnoreCase("SE")) {
				// ERROR - Invalid MA form code entry for Program code selected. 
				ArrayList error = new ArrayList();
				ArrayList places = new ArrayList();
				error.add("21758");
				GenericValidationException errorA = new GenericValidationException(
						error, places);
				throw errorA;

			}
		}
	}

	/**
	 * Returns true at the first row with aid request switch Y; a null or empty collection gives
	 * false.
	 */
	private boolean isAtleastOneAidRequested(DcCaseProgramIndvCollection progIndvColls) throws Exception{
		boolean atleastOneAidAvailable = false;
		try{
			if(progIndvColls != null && progIndvColls.size()>0){
				int progIndvCollsSize = progIndvColls.size();
				for(int j=0; j<progIndvCollsSize;j++){	
					if(progIndvColls.getResults(j).getAidRequestSw() == 'Y'){
						atleastOneAidAvailable = true;
						break;
					}
				}
			}
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.isAtleastOneAidRequested()"+e.getMessage());
			throw e;
		}
		Debug.println("AT LEAST ONE AID REQUESTED AVAILABLE==>"+atleastOneAidAvailable);
		return atleastOneAidAvailable;
	}
	
	/**
	 * Chooses the date the case data change takes effect from. Without an application date, or for
	 * an approved (AP) program, it is the passed date; when reactingFlag is set it is the program
	 * status date and the flag is cleared; otherwise it is the first day of the month after the
	 * application date.
	 */
	private Timestamp changeEffBeginDate(DcCaseProgramCargo cargo, Timestamp caseDateChanged){

		Timestamp newDate = getCurrentDtWOTP();
		
		if(cargo.getApplicationDt() != null)
		{
			if(cargo.getProgStatusCd().equalsIgnoreCase("AP")){
				
				newDate = caseDateChanged;
			}
			else if(reactingFlag)
			{
				// the flag is used once and then reset
				reactingFlag = false;
				newDate = cargo.getProgStatusDt();
				
			}else{
				// The application date is cloned so the cargo's own date is not moved.
				newDate = (Timestamp) cargo.getApplicationDt().clone();
				// Date.setMonth is lenient, so the month after the last one rolls into the first
				// month of the next year; the time of day is kept. Example: an application on the
				// 20th gives the 1st of the following month.
				newDate.setMonth(newDate.getMonth() +1);
				newDate.setDate(1);
			}
		} 
		else
		{
			newDate = caseDateChanged;
		}
		

		return newDate;
	}
	
	/**
	 * Today from the framework calendar with hours, minutes, seconds and nanos set to zero, for
	 * places where only the calendar day matters.
	 */
	private Timestamp getCurrentDtWOTP(){
		Timestamp currentDt = null;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		currentDt=date.getTimestamp();
		currentDt.setHours(0);
		currentDt.setMinutes(0);
		currentDt.setSeconds(0);
		currentDt.setNanos(0);
		return currentDt;
	}
	
	/**
	 * A program may be deleted when findByTempEdgs returns no eligibility rows or all of them have
	 * current eligibility indicator T. Example: indicators T, T give true; T, A give false. The
	 * sequence text must be a number or Long.parseLong throws.
	 */
	public boolean isProgramDeletable( long caseNum, String progCd, 
			 String priorMaCd, String priorMaSeqNum) throws Exception{
		
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		EdEligibilityCollection collect = new EdEligibilityCollection();
		boolean returnValue = false;
		
		cargo.setCaseNum(caseNum);
		cargo.setProgramCd(progCd);
		cargo.setPriorMedicalCd(priorMaCd);
		cargo.setPriorMaSeqNum(Long.parseLong(priorMaSeqNum));
		
		Debug.println("cargo = " + cargo);
		
		collect.setCargo(cargo);
		
		try
		{
			// The finder result is read without a null check, so an empty result has to arrive as
			// a zero-length array.
			EdEligibilityCargo[] cargoArray = (EdEligibilityCargo[]) collect.select("findByTempEdgs");
			int size = cargoArray.length;
			
			// if the eligibility SW = 'T' then we can delete the ProgId
			// if size = 0 there is no eligibility data in the database
			
			if(size == 0){
				returnValue = true;
			}
			
			if(size > 0){
				
				for(int i=0; i<size; i++){
					
					// The first row with an indicator other than T decides false and ends the
					// loop.
					if(cargoArray[i].getCurrentEligInd() != 'T'){
						
						returnValue = false;
						break;
					}
					else{
						
						returnValue=true;
					}
				}
			}			

			Debug.println("return value = " + returnValue);

			return returnValue;
		}
		catch(Exception e){
			
			throw e;
		}
		
	}
	
    /**
     * Deletes the program rows matching the full key including history sequence, then all
     * individual rows of that case program, and for FS every expedited screening response of the
     * case. Each row is stamped with user, time and process id DC before its delete, so the values
     * passed to delete include who and when. Returns null when it completes.
     */
    public DcCaseProgramCargo deleteProgram(long caseNum, String progCd, String priorMACd,
            long priorMASeq, long histSeq, String user) throws Exception {
    	
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();
		DcCaseProgramIndvCargo caseProgIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection caseProgIndvColl = new DcCaseProgramIndvCollection();
		DcExpScreenRespCollection expRespCollection = new DcExpScreenRespCollection();
		DcExpScreenRespCargo expRespCargo = new DcExpScreenRespCargo();
		
		DcCaseProgramCargo[] caseProgArrayAfterDelete = null;

		boolean deleteFlag = false;
		try{
			
			caseProgCargo.setCaseNum(caseNum);
			caseProgCargo.setProgCd(progCd);
			caseProgCargo.setPriorMedicaidCd(priorMACd);
			caseProgCargo.setPriorMaSeqNum(priorMASeq);
			caseProgCargo.setHistorySeq(histSeq);
						
			caseProgColl.setCargo(caseProgCargo);
			
			caseProgIndvCargo.setCaseNum(caseNum);
			caseProgIndvCargo.setProgCd(progCd);
			caseProgIndvCargo.setPriorMedicaidCd(priorMACd);
			caseProgIndvCargo.setPriorMaSeqNum(priorMASeq);
			
			caseProgIndvColl.setCargo(caseProgIndvCargo);
			
			expRespCargo.setCaseNum(caseNum);
			
			expRespCollection.setCargo(expRespCargo);
			
			
			DcCaseProgramCargo[] caseProgArray = (DcCaseProgramCargo[]) caseProgColl.select("findByPrimaryKey");
			int caseSize = caseProgArray.length;
			
			for(int i=0; i<caseSize; i++){
				
				caseProgArray[i].setUpdateUserId(user);
				caseProgArray[i].setUpdateDt(getCurrentDate());
				caseProgArray[i].setProcessId("DC");
				
				caseProgColl.setCargo(caseProgArray[i]);
				
				caseProgColl.delete(caseProgColl);
				deleteFlag = true;
				
				// After the loop the cargo is the last deleted row, or the search cargo when
				// nothing matched; the MA check below searches with it.
				caseProgCargo = caseProgArray[i];
			}

			DcCaseProgramIndvCargo[] caseProgIndvArray = (DcCaseProgramIndvCargo[]) caseProgIndvColl.select("findByCaseProgramOnly");
			// Screening responses are read by case number alone for every program, but deleted
			// only for FS.
			DcExpScreenRespCargo[] expScreenRespArray = (DcExpScreenRespCargo[]) expRespCollection.select("findByCaseNum");
			
			int indvSize = caseProgIndvArray.length;
						
			for(int j=0; j<indvSize; j++){
				
				caseProgIndvArray[j].setUpdateUserId(user);
				caseProgIndvArray[j].setUpdateDt(getCurrentDate());
				caseProgIndvArray[j].setProcessId("DC");
				
				caseProgIndvColl.setCargo(caseProgIndvArray[j]);
				
				caseProgIndvColl.delete(caseProgIndvColl);
			}
			
			if(progCd.equals("FS")){
				
				int screenSize = expScreenRespArray.length;
				
				for(int j=0; j<screenSize; j++){
					
					expScreenRespArray[j].setUpdateUserId(user);
					expScreenRespArray[j].setUpdateDt(getCurrentDate());
					
					expRespCollection.setCargo(expScreenRespArray[j]);
					
					expRespCollection.delete(expRespCollection);
				}
			}
			
			// For MA the current program record is looked up again after the deletes; finding one
			// clears deleteFlag.
			if(progCd.equals("MA")){
				
				caseProgColl = new DcCaseProgramCollection();
				Debug.println("CaseNum:"+caseProgCargo.getCaseNum());
				Debug.println("Program:"+caseProgCargo.getProgCd());
				caseProgColl.setCargo(caseProgCargo);
				caseProgArrayAfterDelete =  (DcCaseProgramCargo[]) caseProgColl.select("findByCasePgmCurrRec");
				
				if(caseProgArrayAfterDelete != null && caseProgArrayAfterDelete.length > 0) 
					deleteFlag = false;
			}	

			return null;
		}
		catch(Exception e){
			
			throw e;
		}
	}

	//==============================================================================================
	//  checkProgStatus
	//==============================================================================================
	/** ****************************************************************************
	 * This method checks program status of this program. If overlapping
	 * existing programs and individuals found in a case, then an error is thrown.
	 **************************************************************************** */
	public void checkProgStatus(DcCaseProgramCargo tempCargo,
			DcCaseProgramCargo caseProgramCargo, long caseNum)
	throws Exception {

		// Only MA programs are checked; other programs return without a lookup.
		Debug.println("checkprogStatus in SF");
		CvCaseConversionInfoCollection cvCaseColl = new CvCaseConversionInfoCollection();
		CvCaseConversionInfoCargo[] cvCaseArr = null;
		if (caseProgramCargo.getProgCd().equalsIgnoreCase("MA")) {
			DcCaseProgramCollection tempColl = new DcCaseProgramCollection();
			// The status date on the caller's cargo is set to the earlier of application and
			// effective begin date before the overlap search; both dates must be set.
			caseProgramCargo.setProgStatusDt(
					caseProgramCargo.getApplicationDt().compareTo(
							caseProgramCargo.getEffBeginDt()) < 0 ? caseProgramCargo
							.getApplicationDt() : caseProgramCargo
							.getEffBeginDt());
			tempColl.setCargo(caseProgramCargo);
			// Prior-month requests (any code but P0) must not overlap existing Medicaid
			// eligibility or another pending MA program.
			if (!caseProgramCargo.getPriorMedicaidCd().equalsIgnoreCase("P0")) {
				// check for Medicaid eligibility overlapping this date range
				CvEdMciEdgIndividualCollection coll = new CvEdMciEdgIndividualCollection();
				CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
				cargo.setCaseNum(caseNum);
				coll.setCargo(cargo);
				CvEdMciEdgIndividualCargo[] results = (CvEdMciEdgIndividualCargo[]) coll
				.select("findByCaseNumMedicaid");

				boolean overlap = false;
				if ((results != null) && (results.length > 0)) {
					int size = results.length;
					Timestamp b1 = caseProgramCargo.getEffBeginDt();
					Timestamp e1 = caseProgramCargo.getEffEndDt();
					for (int i = 0; i < size; i++) {
						Timestamp b2 = results[i].getEligEffBeginDt();
						Timestamp e2 = results[i].getEligEffEndDt();
						// Two ranges overlap when the other begins on or before this end and
						// either has no end or ends on or after this begin. Example: this range
						// from the 1st to the 31st and eligibility from the 15th with no end
						// overlap. The program end date must be set, as Timestamp.compareTo takes
						// no null.
						if ((b2.compareTo(e1) <= 0)
								&& ((e2 == null) || (b1.compareTo(e2) <= 0))) {
							overlap = true;
							break;
						}
					}
				}

				// Pending MA programs are searched only when eligibility showed no overlap; a
				// clone is used so the caller's program code and status stay as they were.
				if (!overlap) {
					DcCaseProgramCargo searchCargo = (DcCaseProgramCargo) caseProgramCargo
					.clone();
					searchCargo.setProgCd("MA");
					searchCargo.setProgStatusCd("PE");
					tempColl.setCargo(searchCargo);
					DcCaseProgramCargo[] tempDtCargos = null;
					tempDtCargos = (DcCaseProgramCargo[]) tempColl
					.select("findByCaseNumAndStatus");
					if ((tempDtCargos != null) && (tempDtCargos.length > 0)) {
						int size = tempDtCargos.length;
						Timestamp b1 = caseProgramCargo.getEffBeginDt();
						Timestamp e1 = caseProgramCargo.getEffEndDt();
						for (int i = 0; i < size; i++) {
							Timestamp b2 = tempDtCargos[i].getEffBeginDt();
							Timestamp e2 = tempDtCargos[i].getEffEndDt();
							if ((b2.compareTo(e1) <= 0)
									&& ((e2 == null) || (b1.compareTo(e2) <= 0))) {
								overlap = true;
								break;
							}
						}
					}
				}
				//
				// now if anything is overlapping then throw an error
				//
				if (overlap) {
					// Either kind of overlap gives error 20652 with no placeholders.
					ArrayList errorList = new ArrayList();
					ArrayList placeHolders = new ArrayList();
					errorList.add("20652");
					throw new GenericValidationException(errorList,
							placeHolders);
				}
			}
			// Check CaseConversionCollection for CASE_NUM to determine if a
			// conversion date exists
			// If a conversion date exists, then compare :
			// if (conversion date) is After (request date) then error
			if (!caseProgramCargo.getPriorMedicaidCd().equalsIgnoreCase("P0")) {
				cvCaseColl = new CvCaseConversionInfoCollection();
				cvCaseArr = null;

				// The conversion finder takes the case number as a positional parameter rather
				// than from a cargo.
				Object[] params = new Object[1];
				params[0] = new Long(caseProgramCargo.getCaseNum());
				cvCaseArr = (CvCaseConversionInfoCargo[]) cvCaseColl.select(
						"findByCaseNum", params);
				if ((cvCaseArr != null) && (cvCaseArr.length > 0)
						&& (cvCaseArr[0].getMaConvertDt() != null)) {
					Timestamp cvDate = cvCaseArr[0].getMaConvertDt();
					// A conversion date later than the request date fails with 21370, the
					// conversion date formatted MM/dd/yyyy as placeholder; an equal date passes.
					// The request date must be set.
					if (cvDate.compareTo(caseProgramCargo.getRequestDt()) > 0) {
						ArrayList errorList = new ArrayList();
						ArrayList placeHolders = new ArrayList();
						errorList.add("21370");
						placeHolders.add(new SimpleDateFormat("MM/dd/yyyy")
						.format(cvDate));
						throw new GenericValidationException(errorList,
								placeHolders);
					}
				}
			}
		}
	}

	/** ****************************************************************************
	 * This method retrieves program from DB.
	 **************************************************************************** */
	public DcCaseProgramCargo[] getData(String progCd, String progType,
			long caseNum, long progSeqNum, long histSeq) throws Exception {
		// Reads the program rows for a case program key including history sequence through
		// findByCasePgmCurrRecEffEndDate; a null result is logged and returned as null.
		DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection progColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] progCargoArr = null;

		final String METHODNAME = "getData";
		//=====================================================
		// The data is retrieved from the Data Base.
		//=====================================================
		try {
			progCargo.setProgCd(progCd);
			progCargo.setCaseNum(caseNum);
			progCargo.setPriorMedicaidCd(progType);
			progCargo.setPriorMaSeqNum(progSeqNum);
			progCargo.setHistorySeq(histSeq);
			Debug.println("program code..." + METHODNAME + " " + progCd);
			Debug.println("program type..." + METHODNAME + " " + progType);
			Debug.println("program progSeqNum..." + METHODNAME + " "
					+ progSeqNum);
			Debug.println("program histSeq..." + METHODNAME + " " + histSeq);

			progColl.setCargo(progCargo);
			progCargoArr = (DcCaseProgramCargo[]) progColl
			.select("findByCasePgmCurrRecEffEndDate");

			if (progCargoArr == null) {
				// No Program is retrieved from Data Base
				Debug.println("No " + "Program" + " retrieved from Data Base");
			}
		} catch (Exception e) {
			Debug.println("Exception in " + METHODNAME + " from "
					+ "casePrograms" + " " + e);
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End in " + METHODNAME + " from " + "casePrograms"
					+ " ");
		}
		return progCargoArr;
	}

	/**
	 * Same key and result handling as getData, through the Void finder.
	 */
	public DcCaseProgramCargo[] getDataVoid(String progCd, String progType,
			long caseNum, long progSeqNum, long histSeq) throws Exception {
		DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection progColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] progCargoArr = null;

		final String METHODNAME = "getData";
		//=====================================================
		// The data is retrieved from the Data Base.
		//=====================================================
		try {
			progCargo.setProgCd(progCd);
			progCargo.setCaseNum(caseNum);
			progCargo.setPriorMedicaidCd(progType);
			progCargo.setPriorMaSeqNum(progSeqNum);
			progCargo.setHistorySeq(histSeq);
			Debug.println("program code..." + METHODNAME + " " + progCd);
			Debug.println("program type..." + METHODNAME + " " + progType);
			Debug.println("program progSeqNum..." + METHODNAME + " "
					+ progSeqNum);
			Debug.println("program histSeq..." + METHODNAME + " " + histSeq);

			progColl.setCargo(progCargo);
			progCargoArr = (DcCaseProgramCargo[]) progColl
			.select("findByCasePgmCurrRecEffEndDateVoid");
			if (progCargoArr == null) {
				// No Program is retrieved from Data Base
				Debug.println("No " + "Program" + " retrieved from Data Base");
			}
		} catch (Exception e) {
			Debug.println("Exception in " + METHODNAME + " from "
					+ "casePrograms" + " " + e);
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End in " + METHODNAME + " from " + "casePrograms"
					+ " ");
		}
		return progCargoArr;
	}

	/**
	 * Reads the first program records for the key without a history sequence; a null result comes
	 * back as null.
	 */
	public DcCaseProgramCargo[] getFirstEffDates(String progCd,
			String progType, long caseNum, long seqNum) throws Exception {
		DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection progColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] progCargoArr = null;

		final String METHODNAME = "getFirstEffDates";
		//=====================================================
		// The data is retrieved from the Data Base.
		//=====================================================
		try {
			progCargo.setProgCd(progCd);
			progCargo.setCaseNum(caseNum);
			progCargo.setPriorMedicaidCd(progType);
			progCargo.setPriorMaSeqNum(seqNum);
			Debug.println("program code..." + METHODNAME + " " + progCd);
			Debug.println("program type..." + METHODNAME + " " + progType);
			progColl.setCargo(progCargo);
			progCargoArr = (DcCaseProgramCargo[]) progColl
			.select("findByFirstCaseProgram");
			if (progCargoArr == null) {
				// No Program is retrieved from Data Base
				Debug.println("No " + "Program" + " retrieved from Data Base");
			}
		} catch (Exception e) {
			Debug.println("Exception in " + METHODNAME + " from "
					+ "casePrograms" + " " + e);
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End in " + METHODNAME + " from " + "casePrograms"
					+ " ");
		}
		return progCargoArr;
	}

	/**
	 * Void variant of getFirstEffDates with the same key and result handling.
	 */
	public DcCaseProgramCargo[] getFirstEffDatesVoid(String progCd,
			String progType, long caseNum, long seqNum) throws Exception {
		DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection progColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] progCargoArr = null;

		final String METHODNAME = "getFirstEffDates";
		//=====================================================
		// The data is retrieved from the Data Base.
		//=====================================================
		try {
			progCargo.setProgCd(progCd);
			progCargo.setCaseNum(caseNum);
			progCargo.setPriorMedicaidCd(progType);
			progCargo.setPriorMaSeqNum(seqNum);
			Debug.println("program code..." + METHODNAME + " " + progCd);
			Debug.println("program type..." + METHODNAME + " " + progType);
			progColl.setCargo(progCargo);
			progCargoArr = (DcCaseProgramCargo[]) progColl
			.select("findByFirstCaseProgramVoid");
			if (progCargoArr == null) {
				// No Program is retrieved from Data Base
				Debug.println("No " + "Program" + " retrieved from Data Base");
			}
		} catch (Exception e) {
			Debug.println("Exception in " + METHODNAME + " from "
					+ "casePrograms" + " " + e);
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End in " + METHODNAME + " from " + "casePrograms"
					+ " ");
		}
		return progCargoArr;
	}

	/**
	 * Reads the first record of each case individual from the details view and shifts each
	 * effective begin date three months back.
	 */
	public VDcCaseIndvDetailsCargo[] getIndvFirstEffDate(long caseNum)
	throws Exception {

		VDcCaseIndvDetailsCargo indvCargo = new VDcCaseIndvDetailsCargo();
		VDcCaseIndvDetailsCollection indvColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo[] indvCargoArr = null;

		final String METHODNAME = "DcCaseProgramBO.getFirstEffDates()";
		try {
			//=====================================================
			// The data is retrieved from view.
			//=====================================================
			indvCargo.setCaseNum(caseNum);
			indvColl.setCargo(indvCargo);
			indvCargoArr = (VDcCaseIndvDetailsCargo[]) indvColl
			.select("findByFirstIndvRec");
			if ((indvCargoArr != null) && (indvCargoArr.length > 0)) {
				int len = indvCargoArr.length;
				// Moves the first effBeginDt of every row three months back.
				for (int i = 0; i < len; i++) {
					// Month indexes 0 to 2 cross the year boundary: +9 months and -1 year.
					// Example: index 1 becomes index 10 of the previous year, while index 5
					// becomes index 2 of the same year.
					if (indvCargoArr[i].getEffBeginDt().getMonth() < 3) {
						indvCargoArr[i].getEffBeginDt().setMonth(
								indvCargoArr[i].getEffBeginDt().getMonth() + 9);
						indvCargoArr[i].getEffBeginDt().setYear(
								indvCargoArr[i].getEffBeginDt().getYear() - 1);
					} else {
						indvCargoArr[i].getEffBeginDt().setMonth(
								indvCargoArr[i].getEffBeginDt().getMonth() - 3);
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Exception in " + METHODNAME + e.getMessage());
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("END OF " + METHODNAME);
		}
		return indvCargoArr;
	}

	/**
	 * Reads the last record of each case individual from the details view, with no date shift.
	 */
	public VDcCaseIndvDetailsCargo[] getIndvLastEffDate(long caseNum)
	throws Exception {

		VDcCaseIndvDetailsCargo indvCargo = new VDcCaseIndvDetailsCargo();
		VDcCaseIndvDetailsCollection indvColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo[] indvCargoArr = null;

		final String METHODNAME = "DcCaseProgramBO.getFirstEffDates()";
		try {
			//=====================================================
			// The data is retrieved from view.
			//=====================================================
			indvCargo.setCaseNum(caseNum);
			indvColl.setCargo(indvCargo);
			indvCargoArr = (VDcCaseIndvDetailsCargo[]) indvColl
			.select("findByLastIndvRec");
		} catch (Exception e) {
			Debug.println("Exception in " + METHODNAME + e.getMessage());
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End of " + METHODNAME + " ");
		}
		return indvCargoArr;
	}

	/** ****************************************************************************
	 * This method returns the first individual records of the case with the
	 * effective end date taken from the last record of the same individual.
	 **************************************************************************** */
	public VDcCaseIndvDetailsCargo[] getMergedIndvBeginEndDateData(long caseNum)
	throws Exception {
		// Both arrays are used without null checks, so the finders must return empty arrays rather
		// than null.
		VDcCaseIndvDetailsCargo[] firstEff = null;
		VDcCaseIndvDetailsCargo[] lastEff = null;
		try {
			firstEff = getIndvFirstEffDate(caseNum);
			lastEff = getIndvLastEffDate(caseNum);
			int fSize = firstEff.length;
			int lSize = lastEff.length;
			for (int i = 0; i < fSize; i++) {
				for (int j = 0; j < lSize; j++) {
					// Matching is by individual id over every pair; when several last records
					// share an id, the last one in the array wins.
					if (firstEff[i].getT1IndvId() == lastEff[j].getT1IndvId()) {
						firstEff[i].setEffEndDt(lastEff[j].getEffEndDt());
					}
				}
			}
		} catch (Exception e) {
			Debug.println("Exception in DcCaseProgramBO.getMergedIndvBeginEndDateData()"
					+ e.getMessage());
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End of DcCaseProgramBO.getMergedIndvBeginEndDateData()");
		}
		return firstEff;
	}

	/** ****************************************************************************
	 * This method retrieves the individuals of the program among the
	 * individuals of the case.
	 **************************************************************************** */
	public DcCaseProgramIndvCargo[] getProgramIndividuals(
			DcCaseProgramCargo programCargo,
			VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		// Restricts the program's individual rows to those of individuals still in the case, using
		// the program key and the case's individual ids.
		DcCaseProgramIndvCargo progIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection progIndvColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo[] progIndvCargoArr = null;
		long[] individualsInCase = null;
		try {
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = caseIndvCollection.getResults(i)
				.getT1IndvId();
			}
			progIndvCargo.setProgCd(programCargo.getProgCd());
			progIndvCargo.setPriorMedicaidCd(programCargo.getPriorMedicaidCd());
			progIndvCargo.setCaseNum(programCargo.getCaseNum());
			progIndvCargo.setPriorMaSeqNum(programCargo.getPriorMaSeqNum());
			// The finder receives a single argument: a list whose first element is the key cargo
			// and second the array of case individual ids.
			ArrayList temp = new ArrayList();
			temp.add(progIndvCargo);
			temp.add(individualsInCase);
			Object[] args = new Object[1];
			args[0] = temp;
			progIndvCargoArr = (DcCaseProgramIndvCargo[]) progIndvColl.select(
					"findByCaseProgram", args);
			return progIndvCargoArr;
		} catch (Exception e) {
			Debug.println("Exception in DcCaseProgramBO.getProgramIndividuals()"
					+ e.getMessage());
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End of DcCaseProgramBO.getProgramIndividuals()");
		}
	}

	/** ****************************************************************************
	 * This method retrieves the history of the program individuals for the
	 * effective period of the program.
	 **************************************************************************** */
	public DcCaseProgramIndvCargo[] getProgramIndividualsForHistory(
			DcCaseProgramCargo programCargo,
			VDcCaseIndvDetailsCollection caseIndvCollection, Boolean voidSw)
	throws Exception {
		// History variant: besides the key cargo and the id array, the parameter list carries the
		// void switch and the program's begin date.
		DcCaseProgramIndvCargo progIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection progIndvColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo[] progIndvCargoArr = null;
		long[] individualsInCase = null;
		try {
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = caseIndvCollection.getResults(i)
				.getT1IndvId();
			}
			progIndvCargo.setProgCd(programCargo.getProgCd());
			progIndvCargo.setPriorMedicaidCd(programCargo.getPriorMedicaidCd());
			progIndvCargo.setCaseNum(programCargo.getCaseNum());
			progIndvCargo.setPriorMaSeqNum(programCargo.getPriorMaSeqNum());
			ArrayList temp = new ArrayList();
			temp.add(progIndvCargo);
			temp.add(individualsInCase);
			temp.add(voidSw);
			temp.add(programCargo.getEffBeginDt());
			Debug.println("progCargo = " + programCargo);
			// the end date is passed only when the program has one
			if (programCargo.getEffEndDt() != null) {
				// The list has five elements when the program has an end date and four when it is
				// open-ended.
				temp.add(programCargo.getEffEndDt());
			}
			Object[] args = new Object[1];
			args[0] = temp;
			progIndvCargoArr = (DcCaseProgramIndvCargo[]) progIndvColl.select(
					"findByHistory", args);
			return progIndvCargoArr;
		} catch (Exception e) {
			Debug.println("Exception in DcCaseProgramBO.getProgramIndividualsForHistory()"
					+ e.getMessage());
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End in DcCaseProgramBO.getProgramIndividualsForHistory()");
		}
	}

	/** ****************************************************************************
	 * This method retrieves the programs of the case for the application
	 * received date of its latest P0 program.
	 **************************************************************************** */
	public DcCaseProgramCollection getSummaryData(long caseNum)
	throws Exception {
		// Two queries: the latest P0 program supplies an application received date, then the
		// programs with that date are read through findByCaseNumAppRecDtAndStatus.
		try {
			//=====================================================
			// The data is retrieved from the Data Base.
			//=====================================================
			DcCaseProgramCollection caseProgCollBean = new DcCaseProgramCollection();
			DcCaseProgramCargo[] caseProgCargoArr = null;
			DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
			casePrgCargo.setCaseNum(caseNum);
			caseProgCollBean.setCargo(casePrgCargo);
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean
			.select("findByCaseNumLatestP0");
			// With no P0 program the second query runs with the received date left unset on the
			// cargo.
			if ((caseProgCargoArr != null) && (caseProgCargoArr.length > 0)
					&& (caseProgCargoArr[0] != null)) {
				casePrgCargo.setApplicationReceivedDt(caseProgCargoArr[0]
				.getApplicationReceivedDt());
			}
			caseProgCollBean.setCargo(casePrgCargo);
			caseProgCargoArr = null;
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean
			.select("findByCaseNumAppRecDtAndStatus");
			if (caseProgCargoArr == null) {
				// No Program is retrieved from Data Base
				Debug.println("No Programs and Individuals found in case");
			} else {
				// Results are stored on the collection only when the finder returned an array; the
				// caller gets the collection either way.
				caseProgCollBean.setResults(caseProgCargoArr);
			}

			return caseProgCollBean;
		} catch (Exception e) {
			Debug.println("Exception in getSummary data " + e);
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------
			Debug.println("End of  getSummary data " + caseNum);
		}
	}

	/** ****************************************************************************
	 * This method retrieves programs and individuals history data from the
	 * database for the specified period of time.
	 **************************************************************************** */
	public DcCaseProgramCollection getHistoryData(Map request,
			Timestamp fromDate, Timestamp toDate, Boolean voidSw, long caseNum)
	throws Exception {
		// The history finder receives one list of case number, from date, to date and void switch,
		// in that order.
		try {
			//=====================================================
			// The data is retrieved from the Data Base.
			//=====================================================
			ArrayList temp = new ArrayList();
			temp.add(new Long(caseNum));
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			final DcCaseProgramCollection caseProgCollBean = new DcCaseProgramCollection();
			DcCaseProgramCargo[] caseProgCargoArr = null;
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select(
					"findByHistory", methodArgs);
			if (caseProgCargoArr == null) {
				// No Program is retrieved from Data Base
				Debug.println("No " + "Programs and Individuals"
						+ " found in case");
			} else {
				caseProgCollBean.setResults(caseProgCargoArr);
			}

			return caseProgCollBean;
		} catch (Exception e) {
			Debug.println("Exception in getSummary data " + e);
			throw e;
		} finally {
			//-----------------------------------------------------
			// End of this method
			//-----------------------------------------------------

			Debug.println("End of  getSummary data " + caseNum);
		}
	}


 
    /**
     * Method to get individual details for any case
     * @param caseNum Accepts a long for the case number.
     * @param aChipNum the CHIP number used to look up child CHIP records.
     * @return Map holding the individual program collection, CHIP end dates and CHIP ids.
     * @throws Exception on error.
     */
    public Map getIndvsSummaryData(long caseNum,String aChipNum) throws Exception {


        // Builds three map entries: CaseIndvProg with the case's individual program rows, sorted
        // by the age comparator and with head-of-household rows moved to the front, plus
        // ChildChidEndDts and ChipIds with CHIP child end dates and child ids keyed by Long
        // individual id. A null finder result returns an empty map.
        try {
            VDcCaseIndvProgramCollection caseIndvProgCollBean =
                    new VDcCaseIndvProgramCollection();
            InChipChildCargo[] chipCargos=null;
            InChipChildCollection chipColl = new InChipChildCollection();
            HashMap returnMap =new HashMap();                        
            VDcCaseIndvProgramCargo[] caseIndvProgCargoArr = null;
                                   
            Object[] key = { new Long(caseNum) };

            caseIndvProgCargoArr =
                        (VDcCaseIndvProgramCargo[])caseIndvProgCollBean.select("findByCaseNumber",
                                      key);
            if (caseIndvProgCargoArr == null) {
                Debug.println("No Programs and Individuals found in case");
            }
            else
			 {
            	 int len = caseIndvProgCargoArr.length;
            	 ArrayList indvs = new ArrayList();
            	 int indvVar = 0;
            	 
                	for (int i = 0; i < len; i++) {

						// Only individuals without a CHIP end date on the view row are looked up
						// in the CHIP child table.
						if(caseIndvProgCargoArr[i].getChipEndDt() == null )
						{
			 				// Ids are stored as Long objects, so the id list and later map lookups
			 				// use Long values.
			 				indvs.add(indvVar,Long.valueOf(String.valueOf(caseIndvProgCargoArr[i].getT1IndvId())));
							 indvVar++;
						}
					}
                    Object [] params= new Object[2];
                    params[0]= indvs;
                    params[1]= aChipNum;
                   	// The CHIP lookup needs at least one such individual and a non-empty CHIP
                   	// number; otherwise both maps stay empty.
                   	if(indvs!=null && indvs.size() >0 && aChipNum!=null && aChipNum.length() >0)
                   	{
                   		 chipCargos=(InChipChildCargo[])chipColl.select("findByIndvIdList", params);				
                   	}
                   	Map chipEndDts= new HashMap();	
                   	Map chipIds= new HashMap();		 	                 	
					if(chipCargos!=null)
					{
						// prepare a map and populate the chipendDates for all individuals from the chip collection			
						int chipCargosLen=chipCargos.length ;															   
					     for(int j=0;j < chipCargosLen ;j++)
							{
							    // A later CHIP row for the same individual replaces an earlier one
							    // in both maps.
							    chipEndDts.put(Long.valueOf(String.valueOf(chipCargos[j].getIndvId())),chipCargos[j].getChildMedEndDt()  ); 
							    chipIds.put(Long.valueOf(String.valueOf(chipCargos[j].getIndvId())),Long.valueOf(String.valueOf(chipCargos[j].getChildId()))  );
							}																				
					}
            new DcCaseIndvBO();
          	long compareIndv = 0;


            Comparator caseIndvAgeComparator = new DcVDcCaseIndvDetailsAgeComparator();
            ArrayList toBeSortedArray = new ArrayList();
            ArrayList cargoList = new ArrayList();
            DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
            VDcCaseIndvProgramCargo returnCargo = new VDcCaseIndvProgramCargo();
            int progLen = caseIndvProgCargoArr.length;
            for (int i = 0; i < progLen; i++) {
                toBeSortedArray.add(caseIndvProgCargoArr[i]);
            }
            // The comparator order is the base order; only the head-of-household step changes it
            // afterwards.
            Collections.sort(toBeSortedArray,caseIndvAgeComparator);
            caseIndvProgCargoArr = null;
            caseIndvProgCargoArr = new VDcCaseIndvProgramCargo[toBeSortedArray.size()];
            toBeSortedArray.toArray(caseIndvProgCargoArr);

            if (caseIndvProgCargoArr != null) {
                caseIndvProgCollBean.setResults(caseIndvProgCargoArr);
                int size = caseIndvProgCollBean.size();
                cargoList.addAll(caseIndvProgCollBean);
                for (int i = 0; i < size; i++) {
                    returnCargo =
                            caseIndvProgCollBean.getResults(i);
                    // The head of household is read again for every row, and only the first
                    // returned head is compared.
                    headOfHouseHoldArray =
                            DcCaseIndvBO.getHeadOfHouseHold(caseNum);
                    if (returnCargo != null && headOfHouseHoldArray != null &&
                        headOfHouseHoldArray.length > 0) {

                                compareIndv = returnCargo.getT1IndvId();


                        if (compareIndv ==
                            headOfHouseHoldArray[0].getIndvId()) {
                            // Each matching row is moved to the front as it is met, so several
                            // rows for the head end up in reverse of their sorted order.
                            cargoList.remove(returnCargo);
                            cargoList.add(0, returnCargo);
                            }
                        }
                   }
              }
           
            if (cargoList.size() != 0) {
									 			
			    VDcCaseIndvProgramCargo[] tempArray = new VDcCaseIndvProgramCargo[cargoList.size()];
                tempArray=	(VDcCaseIndvProgramCargo[])cargoList.toArray(tempArray);                
                caseIndvProgCollBean.setResults(tempArray);
              			
            }

           	// prepareDynaLoadObject reads ChildChidEndDts and ChipIds from the stored object, so
           	// these key texts have to match on both sides.
           	returnMap.put("CaseIndvProg",caseIndvProgCollBean);
            returnMap.put("ChildChidEndDts",chipEndDts);
            returnMap.put("ChipIds",chipIds);
            
        }
        return returnMap;
        } catch (Exception e) {
            Debug.println("Exception in getSummary data " + e);
            throw e;
        } finally {
            Debug.println("End of  getSummary data " + caseNum);
        }
    }
    
    /**
     * Same steps and result keys as getIndvsSummaryData, reading rows through
     * findByCaseNumberAllRecords.
     */
    public Map getIndvsSummaryDataForDCPAI(long caseNum,String aChipNum) throws Exception {


        try {
            VDcCaseIndvProgramCollection caseIndvProgCollBean =
                    new VDcCaseIndvProgramCollection();
            InChipChildCargo[] chipCargos=null;
            InChipChildCollection chipColl = new InChipChildCollection();
            HashMap returnMap =new HashMap();                        
            VDcCaseIndvProgramCargo[] caseIndvProgCargoArr = null;
                                   
            Object[] key = { new Long(caseNum) };

            caseIndvProgCargoArr =
                        (VDcCaseIndvProgramCargo[])caseIndvProgCollBean.select("findByCaseNumberAllRecords",
                                      key);
            if (caseIndvProgCargoArr == null) {
                Debug.println("No Programs and Individuals found in case");
            }
            else
			 {
            	 int len = caseIndvProgCargoArr.length;
            	 ArrayList indvs = new ArrayList();
            	 int indvVar = 0;
            	 
                	for (int i = 0; i < len; i++) {

						// As in getIndvsSummaryData, only rows without a CHIP end date feed the
						// CHIP lookup.
						if(caseIndvProgCargoArr[i].getChipEndDt() == null )
						{
			 				indvs.add(indvVar,Long.valueOf(String.valueOf(caseIndvProgCargoArr[i].getT1IndvId())));
							 indvVar++;
						}
					}
                    Object [] params= new Object[2];
                    params[0]= indvs;
                    params[1]= aChipNum;
                   	if(indvs!=null && indvs.size() >0 && aChipNum!=null && aChipNum.length() >0)
                   	{
                   		 chipCargos=(InChipChildCargo[])chipColl.select("findByIndvIdList", params);				
                   	}
                   	HashMap chipEndDts= new HashMap();	
                   	HashMap chipIds= new HashMap();		 	                 	
					if(chipCargos!=null)
					{
						// prepare a map and populate the chipendDates for all individuals from the chip collection			
						int chipCargosLen=chipCargos.length ;															   
					     for(int j=0;j < chipCargosLen ;j++)
							{
							    chipEndDts.put(Long.valueOf(String.valueOf(chipCargos[j].getIndvId())),chipCargos[j].getChildMedEndDt()  ); 
							    chipIds.put(Long.valueOf(String.valueOf(chipCargos[j].getIndvId())),Long.valueOf(String.valueOf(chipCargos[j].getChildId()))  );
							}																				
					}
            new DcCaseIndvBO();
          	long compareIndv = 0;


            Comparator caseIndvAgeComparator = new DcVDcCaseIndvDetailsAgeComparator();
            ArrayList toBeSortedArray = new ArrayList();
            ArrayList cargoList = new ArrayList();
            DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
            VDcCaseIndvProgramCargo returnCargo = new VDcCaseIndvProgramCargo();
            int progLen = caseIndvProgCargoArr.length;
            for (int i = 0; i < progLen; i++) {
                toBeSortedArray.add(caseIndvProgCargoArr[i]);
            }
            Collections.sort(toBeSortedArray,caseIndvAgeComparator);
            caseIndvProgCargoArr = null;
            caseIndvProgCargoArr = new VDcCaseIndvProgramCargo[toBeSortedArray.size()];
            toBeSortedArray.toArray(caseIndvProgCargoArr);

            if (caseIndvProgCargoArr != null) {
                caseIndvProgCollBean.setResults(caseIndvProgCargoArr);
                int size = caseIndvProgCollBean.size();
                cargoList.addAll(caseIndvProgCollBean);
                for (int i = 0; i < size; i++) {
                    returnCargo =
                            caseIndvProgCollBean.getResults(i);
                    // The head of household is read again for each row; its rows move to the front
                    // one by one.
                    headOfHouseHoldArray =
                            DcCaseIndvBO.getHeadOfHouseHold(caseNum);
                    if (returnCargo != null && headOfHouseHoldArray != null &&
                        headOfHouseHoldArray.length > 0) {

                                compareIndv = returnCargo.getT1IndvId();


                        if (compareIndv ==
                            headOfHouseHoldArray[0].getIndvId()) {
                            cargoList.remove(returnCargo);
                            cargoList.add(0, returnCargo);
                            }
                        }
                   }
              }
           
            if (cargoList.size() != 0) {
									 			
			    VDcCaseIndvProgramCargo[] tempArray = new VDcCaseIndvProgramCargo[cargoList.size()];
                tempArray=	(VDcCaseIndvProgramCargo[])cargoList.toArray(tempArray);                
                caseIndvProgCollBean.setResults(tempArray);
              			
            }

           	// Map keys are the same as in getIndvsSummaryData, so prepareDynaLoadObject can read
           	// either result.
           	returnMap.put("CaseIndvProg",caseIndvProgCollBean);
            returnMap.put("ChildChidEndDts",chipEndDts);
            returnMap.put("ChipIds",chipIds);
            
        }
        return returnMap;
        } catch (Exception e) {
            Debug.println("Exception in getSummary data " + e);
            throw e;
        } finally {
            Debug.println("End of  getSummary data " + caseNum);
        }
    }
    
    
    /**
     * Method to get individual details for any case
     * @param caseNum Accepts a long for the case number.
     * @param voidSw switch passed to the history lookup.
     * @return VDcCaseIndvProgramCollection returns VDcCaseIndvProgramCollection.
     * @throws Exception on error.
     */
    public VDcCaseIndvProgramCollection getCaseIndvHistoryData(long caseNum, Boolean voidSw) throws
            Exception {


        // History variant: reads rows through the history finder with case number and void switch,
        // then applies the same sort and head-of-household move; a null result leaves the
        // collection without results.
        try {
            VDcCaseIndvProgramCollection caseIndvProgCollBean =
                    new VDcCaseIndvProgramCollection();
            VDcCaseIndvProgramCargo[] caseIndvProgCargoArr = null;
            // The finder's single argument is a list of the case number and the void switch.
            ArrayList args = new ArrayList();
            args.add(new Long(caseNum));
            args.add(voidSw);
            Object[] key = new Object[1];
						key[0] = args;
            caseIndvProgCargoArr =
                        (VDcCaseIndvProgramCargo[])caseIndvProgCollBean.select("findByHistory",
                                      key);
            if (caseIndvProgCargoArr == null) {
                Debug.println("No Programs and Individuals found in case");
            }
            else {
            	
            new DcCaseIndvBO();
          	long compareIndv = 0;


            Comparator caseIndvAgeComparator = new DcVDcCaseIndvDetailsAgeComparator();
            ArrayList toBeSortedArray = new ArrayList();
            ArrayList cargoList = new ArrayList();
            DcHeadOfHouseholdCargo[] headOfHouseHoldArray = null;
            VDcCaseIndvProgramCargo returnCargo = new VDcCaseIndvProgramCargo();
            int progLen = caseIndvProgCargoArr.length;
            for (int i = 0; i < progLen; i++) {
                toBeSortedArray.add(caseIndvProgCargoArr[i]);
            }
            Collections.sort(toBeSortedArray,caseIndvAgeComparator);
            caseIndvProgCargoArr = null;
            caseIndvProgCargoArr = new VDcCaseIndvProgramCargo[toBeSortedArray.size()];
            toBeSortedArray.toArray(caseIndvProgCargoArr);

            if (caseIndvProgCargoArr != null) {
                caseIndvProgCollBean.setResults(caseIndvProgCargoArr);
                int size = caseIndvProgCollBean.size();
                cargoList.addAll(caseIndvProgCollBean);
                for (int i = 0; i < size; i++) {
                    returnCargo =
                            caseIndvProgCollBean.getResults(i);
                    headOfHouseHoldArray =
                            DcCaseIndvBO.getHeadOfHouseHold(caseNum);
                    if (returnCargo != null && headOfHouseHoldArray != null &&
                        headOfHouseHoldArray.length > 0) {

                                compareIndv = returnCargo.getT1IndvId();


                        if (compareIndv ==
                            headOfHouseHoldArray[0].getIndvId()) {
                            // Each head-of-household row is moved to the front as it is met.
                            cargoList.remove(returnCargo);
                            cargoList.add(0, returnCargo);
                            }
                        }
                   }
              }
           
            if (cargoList.size() != 0) {
									 			
			    VDcCaseIndvProgramCargo[] tempArray = new VDcCaseIndvProgramCargo[cargoList.size()];
                tempArray=	(VDcCaseIndvProgramCargo[])cargoList.toArray(tempArray);                
                caseIndvProgCollBean.setResults(tempArray);
              			
            }

            }
            return caseIndvProgCollBean;
        } catch (Exception e) {
            Debug.println("Exception in getSummary data " + e);
            throw e;
        } finally {
            Debug.println("End of  getSummary data " + caseNum);
        }
    }

    /**
     * Maps program code plus prior Medicaid code, such as MAP0, to the program description from
     * the PROGRAM reference table; the description depends only on the program code.
     */
    public Map getProgramCodes(DcCaseProgramCargo[] caseProgCargoArr) throws
            Exception {

        HashMap programCodes = new HashMap();

        if (caseProgCargoArr != null) 
        {
            int len = caseProgCargoArr.length;

            for (int i = 0; i < len; i++) 
            {
                Debug.println("caseIndvProgCargoArr[i]=" +
                              caseProgCargoArr[i].getProgCd() +
                              " " + caseProgCargoArr[i].getPriorMedicaidCd());
				programCodes.put(caseProgCargoArr[i].getProgCd() +
                                 caseProgCargoArr[i].getPriorMedicaidCd(),
                                 FwReferenceTableManager.getValueByColumn(true,"PROGRAM",caseProgCargoArr[i].getProgCd(),"Description")   );  													 		                           
            }
        }

        return programCodes;
    }

    /**
     * Returns the implementation start date from the IMPLEMENTATION reference entry as a midnight
     * Timestamp; the number of PROGRAM reference rows only sets how many times the entry is read,
     * and an empty PROGRAM table returns null.
     */
    public Timestamp getGoLiveDate() throws Exception {

        ReferenceTableCollection coll = FwReferenceTableManager.getReferenceTableData(true, "PROGRAM");
               Debug.println("coll = " + coll);
        Debug.println("coll = " + coll.getRefTableData());
        int len = coll.getRefTableData().length;
        Debug.println("coll length= " + len);

        String goLiveStr = "";
        String day = "";
        String month = "";
        String year = "";
        Timestamp goLiveDate = null;
        Timestamp temp = null;
        
        for (int i = 0; i < len; i++) {
			goLiveStr = FwReferenceTableManager.getValueByColumn(true,"IMPLEMENTATION", "STARTDATE","Description");  

			    // The description is read as MM/dd/yyyy: characters 0-1 month, 3-4 day, 6-9 year,
			    // rebuilt as yyyy-mm-dd 00:00:00.0 for Timestamp.valueOf; any other layout throws.
			    day =goLiveStr.substring(3, 5);
				month = goLiveStr.substring(0, 2);
				year = goLiveStr.substring(6, 10);
 
			goLiveDate = Timestamp.valueOf(year+"-"+month+"-"+day+ " 00:00:00.0");

			// The first value starts the minimum and later values replace it only when earlier.
			if(i ==0)
			   temp = goLiveDate;
			else{			
				if( temp!= null && goLiveDate !=null && temp.compareTo(goLiveDate) > 0)
				   temp = goLiveDate;
				}
        }

        Debug.println("temp = " + temp);

        return temp;
    }

    /**
     * Same two-step read as getSummaryData, without logging or exception wrapping.
     */
    public DcCaseProgramCollection getProgRequestDates(long caseNum) throws
            Exception {

        DcCaseProgramCollection caseProgCollBean =
                new DcCaseProgramCollection();
        DcCaseProgramCargo[] caseProgCargoArr = null;
        DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
        casePrgCargo.setCaseNum(caseNum);
        caseProgCollBean.setCargo(casePrgCargo);

        caseProgCargoArr = (DcCaseProgramCargo[])caseProgCollBean.select(
                "findByCaseNumLatestP0");
        if (caseProgCargoArr != null && caseProgCargoArr.length > 0 &&
            caseProgCargoArr[0] != null) {
            casePrgCargo.setApplicationReceivedDt(caseProgCargoArr[0].
                    getApplicationReceivedDt());
        }

        caseProgCollBean.setCargo(casePrgCargo);
        caseProgCargoArr = null;
        caseProgCargoArr = (DcCaseProgramCargo[])caseProgCollBean.select(
                "findByCaseNumAppRecDtAndStatus");
        if (caseProgCargoArr == null) {
            Debug.println("No Programs and Individuals found in case");
        }
        else {

            caseProgCollBean.setResults(caseProgCargoArr);
        }

        return caseProgCollBean;
    }

    /**
     * Reads the programs of a case for one history sequence; the text must be numeric or
     * Long.valueOf throws, and results are set on the collection even when the finder returns
     * null.
     */
    public DcCaseProgramCollection getProgRequestDatesVoid(long caseNum,
            String histSeqNum) throws Exception {
        DcCaseProgramCollection prgsColl = new DcCaseProgramCollection();
        DcCaseProgramCargo tempCargo = new DcCaseProgramCargo();
        tempCargo.setCaseNum(caseNum);
        tempCargo.setHistorySeq(Long.valueOf(histSeqNum));
        DcCaseProgramCollection tempColl = new DcCaseProgramCollection();
        //Set in the temp collection
        tempColl.setCargo(tempCargo);
        Debug.println("tempcargo in sf = " + tempCargo);
        DcCaseProgramCargo[] programCargos = null;
        programCargos = (DcCaseProgramCargo[])tempColl.select("findByCaseNumberVoid");

        prgsColl.setResults(programCargos);

        return prgsColl;
    }

    /**
     * True when the case has any row from findByReappDtPending.
     */
    public boolean getReappDate(long caseNum) throws Exception {
        EdCaseRecertDatesCargo tempCargo = new EdCaseRecertDatesCargo();
        tempCargo.setCaseNum(caseNum);
        EdCaseRecertDatesCollection tempColl = new EdCaseRecertDatesCollection();
        //Set in the temp collection
         tempColl.setCargo(tempCargo);
         Debug.println("tempcargo in sf = " + tempCargo);
        EdCaseRecertDatesCargo [] caseRecCargos = null;
        caseRecCargos = (EdCaseRecertDatesCargo [])tempColl.select("findByReappDtPending");
        if (caseRecCargos != null && caseRecCargos.length > 0) 
          return true;
        else
          return false;
        
    }



	/**
	 * The current framework date with its time part, unlike getCurrentDtWOTP.
	 */
	public Timestamp getCurrentDate() throws Exception{

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();

		return date.getTimestamp();
	}

	/**
	 * Collects request dates of a case: first the program request dates from findByUniqueRequestDt
	 * with case number and approval date, then the application received dates returned by the
	 * application finder, which gets the same parameters plus the program dates as MM/dd/yyyy
	 * strings. The list holds Timestamps from both sources in that order.
	 */
	public List getRequestDates(long lCaseNum, Timestamp conApprovalDt) throws Exception {
		try {
			ArrayList requestedDt = new ArrayList();
			ArrayList casecontainer;  // Used to store the parameters for the Query method
			Object key[];  // Used to store the casecontainer list
			// Creates an arraylist to hold the case number
			casecontainer = new ArrayList();
			// Adds the case number to the arraylist to be passed to the select method
			casecontainer.add(new Long(lCaseNum));
			casecontainer.add(conApprovalDt);
			key = new Object[1];
			key[0] = casecontainer;
			// Creates an empty collection object
			DcCaseProgramCollection dcProgramColl = new DcCaseProgramCollection();
			// Calls the select method on the collection to get the data as per select criteria
			DcCaseProgramCargo[] caseArray = (DcCaseProgramCargo[]) dcProgramColl.select("findByUniqueRequestDt", key);
			int arrayLen = 0;
			// Checks to see whether the array is contains any elements or not
			if (null != caseArray && caseArray.length > 0) {
				arrayLen = caseArray.length;
				String[] sArray = new String[arrayLen];
				SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
				// Collect the request dates and their formatted form
				for (int i = 0; i < arrayLen; i++) {
					// Each date appears twice in the work: formatted for the second query and as
					// the Timestamp in the result list.
					sArray[i] = formatter.format(caseArray[i].getRequestDt());
					Debug.println("date " + sArray[i]);
					requestedDt.add(caseArray[i].getRequestDt());
				}

				// The parameter list grows to three elements: case number, approval date and the
				// formatted date array.
				casecontainer.add(sArray);
				key = new Object[1];
				key[0] = casecontainer;

				ArApplicationForAidCollection arApplicationForAidCollection = new ArApplicationForAidCollection();
				// Calls the select method on the collection to get the data as per
				// select criteria
				ArApplicationForAidCargo[] masterCaseNumArray = (ArApplicationForAidCargo[]) arApplicationForAidCollection
					.select("findByUniqueRequestDt", key);
				// A null application result adds nothing; with no program dates the application
				// query is not run at all.
				if (null != masterCaseNumArray) {
					arrayLen = masterCaseNumArray.length;
				} else {
					arrayLen = 0;
				}
				for (int i = 0; i < arrayLen; i++) {
					requestedDt.add(masterCaseNumArray[i].getAppRecvdDt());
				}

				Debug.println("All the unique requested dates " + masterCaseNumArray);
			}
			Debug.println("All the unique requested dates " + requestedDt);
			if (requestedDt.size() == 0) {
				Debug.println("No Programs and Individuals found in case");
			}
			return requestedDt;
		} catch (Exception e) {
			Debug.println("Exception in getRequestDates " + e);
			throw e;
		} finally {
			Debug.println("end of get Request dates function" + lCaseNum);
		}
	} // end of getRequestDates

	/**
	 * Sets reappDtMode to 1 for case mode R and 0 otherwise; CASE_MODE must be present or equals
	 * fails on null.
	 */
	public void determineReappDtMode(Map mapValues) throws Exception {
		if (mapValues.get("CASE_MODE").equals("R"))
			mapValues.put("reappDtMode", "1");
		else
			mapValues.put("reappDtMode", "0");

	}

	/**
	 * Finds the program record before the given one for history navigation. Without fromDate the
	 * finder gets cargo, timestamp and void switch; with fromDate the list grows to four or five
	 * elements, depending on toDate, and a different finder is used. No record gives error 20503.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[] getPreviousRecord(
		DcCaseProgramCargo dcCaseProgramCargo,
		Timestamp fromDateTimestamp,
		Timestamp fromDate,
		Timestamp toDate,
		Boolean voidSW)
		throws Exception {
		Debug.println("Beginning of method getPreviousRecord - In Case Program BO ");
		Debug.println("Program Cargo////////////////////" + dcCaseProgramCargo);
		DcCaseProgramCollection dcProgColl = new DcCaseProgramCollection();
		gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[] dcCaseProgCargoArr = null;

		try {
			ArrayList progArray = new ArrayList();
			progArray.add(dcCaseProgramCargo);
			progArray.add(fromDateTimestamp);
			progArray.add(voidSW);
			if (fromDate == null) {
				Object[] queryArgs = new Object[1];
				queryArgs[0] = progArray;
				dcCaseProgCargoArr =
					(gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[]) dcProgColl.select("findByPreviousRecord", queryArgs);
			} else {
				progArray.add(fromDate);
				if(toDate != null){
					progArray.add(toDate);
				} 
				Object[] queryArgs = new Object[1];
				queryArgs[0] = progArray;
				dcCaseProgCargoArr =
					(gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[]) dcProgColl.select("findByPreviousDate", queryArgs);

			}
			
			if (dcCaseProgCargoArr == null || dcCaseProgCargoArr.length < 1) {
				ArrayList err = new ArrayList();
				ArrayList errPlace = new ArrayList();
				err.add("20503");
				throw new GenericValidationException(err, errPlace);
			}
			return dcCaseProgCargoArr;
		} catch (Exception e) {
			Debug.println("Exception occured in getPreviousRecord in Case Program BO" + e);
			throw e;
		} finally {
			Debug.println("End of method getPreviousRecord - In Case Program BO ");
		}
	}

	/**
	 * Mirror of getPreviousRecord that moves forward; no record gives error 20504.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[] getNextRecord(
		DcCaseProgramCargo dcCaseProgramCargo,
		Timestamp fromDateTimestamp,
		Timestamp fromDate,
		Timestamp toDate,
		Boolean voidSW)
		throws Exception {
		Debug.println("Beginning of method getNextRecord - In Case Program BO ");
		DcCaseProgramCollection dcProgColl = new DcCaseProgramCollection();
		gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[] dcCaseProgCargoArr = null;

		try {
			ArrayList progArray = new ArrayList();
			progArray.add(dcCaseProgramCargo);
			progArray.add(fromDateTimestamp);
			progArray.add(voidSW);
			// Without fromDate the record finder is used, otherwise the date finder with fromDate
			// and an optional toDate appended.
			if (fromDate == null) {
				Object[] queryArgs = new Object[1];
				queryArgs[0] = progArray;
				dcCaseProgCargoArr =
					(gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[]) dcProgColl.select("findByNextRecord", queryArgs);
			} else {
				progArray.add(fromDate);
				if(toDate != null){
					progArray.add(toDate);
				} 
				Object[] queryArgs = new Object[1];
				queryArgs[0] = progArray;
				dcCaseProgCargoArr =
					(gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[]) dcProgColl.select("findByNextDate", queryArgs);
			}
			
			if (dcCaseProgCargoArr == null || dcCaseProgCargoArr.length < 1) {
				ArrayList err = new ArrayList();
				ArrayList errPlace = new ArrayList();
				err.add("20504");
				throw new GenericValidationException(err, errPlace);
			}
			return dcCaseProgCargoArr;
		} catch (Exception e) {
			Debug.println("Exception occured in getNextRecord in Case Program BO" + e);
			throw e;
		} finally {
			Debug.println("End of method getNextRecord - In Case Program BO ");
		}
	}


	/**
	 * True when the terminated-program finder returns a row with a program code for the key; no
	 * row or a row without code gives false.
	 */
	public boolean determineTerEver(String progCd, String caseType, long lCaseNum, long caSeqNum) throws Exception {
		DcCaseProgramCargo pCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection pColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] pCargArr = null;
		try {
			pCargo.setProgCd(progCd);
			pCargo.setCaseNum(lCaseNum);
			pCargo.setPriorMedicaidCd(caseType);
			pCargo.setPriorMaSeqNum(caSeqNum);
			pColl.setCargo(pCargo);
			pCargArr = (DcCaseProgramCargo[]) pColl.select("findByTerminatedPrg");
			if (pCargArr == null || pCargArr.length == 0 || pCargArr[0].getProgCd() == null) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			Debug.println("Exception in determineTerEver from casePrograms " + e);
			throw e;
		} finally {
			Debug.println("End in determineTerEver from casePrograms ");

		}
	} // end of determineTerEver

	/*
	 * Returns false only when every individual in the case is found in the MCI conversion data
	 * and none of them has conversion code C; otherwise returns true.
	 */
	public Boolean getLTCProgramSw(VDcCaseIndvDetailsCollection dcvDcCaseIndvDetailsColl) throws Exception {
		Debug.println("Start of method getLTCProgramSw");
		try {
			CvDcMciIndvCargo cvDcMciIndvCargo = new CvDcMciIndvCargo();
			CvDcMciIndvCollection cvDcMciIndvColl = new CvDcMciIndvCollection();
			cvDcMciIndvColl.setCargo(cvDcMciIndvCargo);

			CvDcMciIndvCargo cargosArr[];
			int size = dcvDcCaseIndvDetailsColl.size();
			// Every case individual id goes into one array, passed as the single finder argument.
			long indvIdArr[] = new long[size];
			for (int i = 0; i < size; i++) {
				indvIdArr[i] = dcvDcCaseIndvDetailsColl.getResults(i).getT1IndvId();
			}
			Object[] queryArgs = new Object[1];
			queryArgs[0] = indvIdArr;
			cargosArr = (CvDcMciIndvCargo[]) cvDcMciIndvColl.select("findByIndividualsInCase", queryArgs);

			boolean LTCPrgIndvSw = true;
			// The number of conversion rows must equal the number of case individuals for the
			// switch to start false. Example: three individuals with three rows, none with code C,
			// give false; only two rows give true.
			if (cargosArr != null && cargosArr.length > 0 && cargosArr.length == size) {
				LTCPrgIndvSw = false;
				int cargosArrLength = cargosArr.length;
				for (int i = 0; i < cargosArrLength; i++) {
					if (cargosArr[i].getConversionCd() == 'C') {
						LTCPrgIndvSw = true;
						break;
					}
				}
			}
			return LTCPrgIndvSw;
		} catch (Exception e) {
			throw e;
		}
	}

	/*
	 * Returns a map keyed by the id of each individual in the case. The value is false for
	 * individuals found with a conversion code other than C, or with conversion code C and both
	 * conversion dates after today; it is true for all others.
	 */
	public Map getIndividualsNotEligibleForLTC(VDcCaseIndvDetailsCollection dcvDcCaseIndvDetailsColl) throws Exception {
		// Every case individual starts as true; only conversion rows can turn an entry false.
		Debug.println("Start of method getLTCProgramSw");

		//Current Timestamp
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate today = calendar.getDate();
		Timestamp todays_Timestamp = today.getTimestamp();

		try {
			CvDcMciIndvCargo cvDcMciIndvCargo = new CvDcMciIndvCargo();
			CvDcMciIndvCollection cvDcMciIndvColl = new CvDcMciIndvCollection();
			cvDcMciIndvColl.setCargo(cvDcMciIndvCargo);
			HashMap ltcSWMap = new HashMap();

			CvDcMciIndvCargo[] cargosArr;
			int size = dcvDcCaseIndvDetailsColl.size();
			long[] indvIdArr = new long[size];
			for (int i = 0; i < size; i++) {
				indvIdArr[i] = dcvDcCaseIndvDetailsColl.getResults(i).getT1IndvId();
				ltcSWMap.put(new Long(dcvDcCaseIndvDetailsColl.getResults(i).getT1IndvId()), true);
			}
			Object[] queryArgs = new Object[1];
			queryArgs[0] = indvIdArr;
			cargosArr = (CvDcMciIndvCargo[]) cvDcMciIndvColl.select("findByIndividualsInCase", queryArgs);

			if (cargosArr != null && cargosArr.length > 0) {
				int cargosArrLength = cargosArr.length;
				for (int i = 0; i < cargosArrLength; i++) {
					Debug.println("Cargo = " + cargosArr[i]);
					// Example: code C with the CC convert date after today but no MC convert date
					// stays true; both dates after today turn it false.
					if (cargosArr[i].getConversionCd() != 'C'
						|| (cargosArr[i].getConversionCd() == 'C'
							&& ((cargosArr[i].getCcConvertDt() != null
								&& cargosArr[i].getCcConvertDt().after(todays_Timestamp))
								&& (cargosArr[i].getMcConvertDt() != null
									&& cargosArr[i].getMcConvertDt().after(todays_Timestamp))))) {
						//individual is NOT a LTC individual
						ltcSWMap.put(new Long(cargosArr[i].getIndvId()), false);
					}
				}
			}

			Debug.println("Hashmap returned as follows - ");
			// The log loop unboxes the value of every case individual, each of which was put in
			// the map above.
			for (int i = 0; i < size; i++)
				Debug.println("Indv Id = " + indvIdArr[i] + " Value = " + ((Boolean) ltcSWMap.get(new Long(indvIdArr[i]))).booleanValue());
				
			return ltcSWMap;

		} catch (Exception e) {
			throw e;
		}
	}


	/**
	 * Turns stored program individual rows into the pipe-delimited key=value strings an edit table
	 * loads, one string per row with TABACT=L. CHIP ids and end dates come from the stored
	 * object's maps when present. Any exception is logged and the strings built so far are
	 * returned.
	 */
	public List prepareDynaLoadObject(
		Map request,
		DcCaseProgramCargo dCProgram,
		DcCaseProgramIndvCargo[] dcProgramIndvCargoArr)
		throws Exception {
		ArrayList dynaLoadProgramIndvForm = new ArrayList();
		long ChipChildIdNum = 0;
		long chipChildId = 0;
		String beginDt = "";
		String monthbeginDt = "";
		String datebeginDt = "";
		String yearbeginDt = "";
		String endDt = "";
		String monthEndDt = "";
		String dateEndDt = "";
		String yearEndDt = "";
		String requestDt = "";
		String chipEndDt = "";
		Timestamp ChidEndDates = null;
		boolean hasToCheckForCHIP = false;
		// 1 for a current-period program (P0) and 0 for a prior-month program, whose end date then
		// comes from the program rather than the row.
		int priorMaMode = 1;
		if (!dCProgram.getPriorMedicaidCd().equals("P0"))
			priorMaMode = 0;
		try {
			HashMap storedObject = new HashMap();
			if (request.get("STORED_OBJECT") != null) {
				storedObject = (HashMap) request.get("STORED_OBJECT");
			}
			if (dCProgram.getProgCd().equals("MA")
				&& dCProgram.getPriorMedicaidCd().equals("P0"))
				hasToCheckForCHIP = true;

			if (dcProgramIndvCargoArr != null && dcProgramIndvCargoArr.length > 0) {
				StringBuffer indvValues = new StringBuffer();
				int dcProgramIndvCargoArrLength = dcProgramIndvCargoArr.length;
				ArrayList indvsWithNoAidRequestSw = new ArrayList();
				for (int i = 0; i < dcProgramIndvCargoArrLength; i++) {
					// a new buffer for each individual
					indvValues = new StringBuffer();

					SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
					beginDt = formatter.format(dcProgramIndvCargoArr[i].getEffBeginDt());
					// Dates are formatted MM/dd/yyyy and split by position: 0-1 month, 3-4 day,
					// 6-9 year.
					monthbeginDt = beginDt.substring(0, 2);
					datebeginDt = beginDt.substring(3, 5);
					yearbeginDt = beginDt.substring(6, 10);
					indvValues.append("TABACT=L|");
					indvValues.append("cin=" + dcProgramIndvCargoArr[i].getIndvId() + "|");
					// the chip child id is taken from the stored object only when it holds the individual's key

					chipChildId = 0;
					// Reset for each row so a CHIP id or end date from the previous individual is
					// not carried over.
					ChipChildIdNum = 0;
					ChidEndDates = null;
							
					// The ChipIds map is read whenever ChildChidEndDts is present, so the stored
					// object has to carry both, as getIndvsSummaryData builds them.
					if (storedObject != null && storedObject.get("ChildChidEndDts") != null) {
						HashMap ChipIds = new HashMap();					
						ChipIds = (HashMap) storedObject.get("ChipIds");
						if(ChipIds.get(Long.valueOf(String.valueOf(dcProgramIndvCargoArr[i].getIndvId()))) != null)
						{
							ChipChildIdNum = ((Long)ChipIds.get(Long.valueOf(String.valueOf(dcProgramIndvCargoArr[i].getIndvId())))).longValue();
						}						
					}	
					// Outcome: the CHIP id from the stored map when one exists, otherwise an empty
					// value.
					if(chipChildId != 0 && ChipChildIdNum == 0){
						indvValues.append("chipChildId=" + chipChildId + "|");
					} else if(ChipChildIdNum != 0){
						indvValues.append("chipChildId=" + ChipChildIdNum + "|");
					} else{
						indvValues.append("chipChildId=" + "" + "|");
					}

					indvValues.append("monthindivEffectiveBeginDate=" + monthbeginDt + "|");
					indvValues.append("dateindivEffectiveBeginDate=" + datebeginDt + "|");
					indvValues.append("yearindivEffectiveBeginDate=" + yearbeginDt + "|");
					// Besides the split parts, the full Timestamp text of the begin date is
					// written.
					indvValues.append("indivEffectiveBeginDate=" + dcProgramIndvCargoArr[i].getEffBeginDt().toString() + "|");

					// Prior-month programs give every row the program's end date; current-period
					// programs use each row's own end date, and rows without one get no end-date
					// keys.
					if (priorMaMode == 0 && dCProgram.getEffEndDt() != null) {
						endDt = formatter.format(dCProgram.getEffEndDt());
						monthEndDt = endDt.substring(0, 2);
						dateEndDt = endDt.substring(3, 5);
						yearEndDt = endDt.substring(6, 10);
						indvValues.append("monthindvEndDate=" + monthEndDt + "|");
						indvValues.append("dateindvEndDate=" + dateEndDt + "|");
						indvValues.append("yearindvEndDate=" + yearEndDt + "|");
						indvValues.append("indvEndDate=" + dCProgram.getEffEndDt().toString() + "|");
					} else {
						if (dcProgramIndvCargoArr[i].getEffEndDt() != null) {
							endDt = formatter.format(dcProgramIndvCargoArr[i].getEffEndDt());
							monthEndDt = endDt.substring(0, 2);
							dateEndDt = endDt.substring(3, 5);
							yearEndDt = endDt.substring(6, 10);
							indvValues.append("monthindvEndDate=" + monthEndDt + "|");
							indvValues.append("dateindvEndDate=" + dateEndDt + "|");
							indvValues.append("yearindvEndDate=" + yearEndDt + "|");
							indvValues.append("indvEndDate=" + dcProgramIndvCargoArr[i].getEffEndDt().toString() + "|");

						}
					}
					// Request-date keys appear only when the row has a request date; the month,
					// date and year variables are reused from the end-date code.
					if (dcProgramIndvCargoArr[i].getRequestDt() != null) {
						requestDt = formatter.format(dcProgramIndvCargoArr[i].getRequestDt());
						monthEndDt = requestDt.substring(0, 2);
						dateEndDt = requestDt.substring(3, 5);
						yearEndDt = requestDt.substring(6, 10);
						indvValues.append("monthindvDateRequested=" + monthEndDt + "|");
						indvValues.append("dateindvDateRequested=" + dateEndDt + "|");
						indvValues.append("yearindvDateRequested=" + yearEndDt + "|");
						indvValues.append("indvDateRequested=" + dcProgramIndvCargoArr[i].getRequestDt().toString() + "|");
					}

					// determine if setting chipEndDt or chipEndDtInterface
					if (storedObject != null && storedObject.get("ChildChidEndDts") != null) {
						// A CHIP end date from the stored map wins over the row's own and adds
						// chipEndDtInterface=Y; a date from the row alone adds no interface key.
						HashMap ChipEndDts = new HashMap();	
						ChipEndDts = (HashMap) storedObject.get("ChildChidEndDts");
						ChidEndDates = (Timestamp)ChipEndDts.get(Long.valueOf(String.valueOf(dcProgramIndvCargoArr[i].getIndvId())));							
					} 

					if (ChidEndDates != null) {
						chipEndDt = formatter.format(ChidEndDates);
						monthEndDt = chipEndDt.substring(0, 2);
						dateEndDt = chipEndDt.substring(3, 5);
						yearEndDt = chipEndDt.substring(6, 10);
						indvValues.append("monthchipEndDt=" + monthEndDt + "|");
						indvValues.append("datechipEndDt=" + dateEndDt + "|");
						indvValues.append("yearchipEndDt=" + yearEndDt + "|");
						indvValues.append("chipEndDt=" + ChidEndDates.toString() + "|");
						indvValues.append("chipEndDtInterface=Y|");						
					} else {
						if (dcProgramIndvCargoArr[i].getChipEndDt() != null) {
							chipEndDt = formatter.format(dcProgramIndvCargoArr[i].getChipEndDt());
							monthEndDt = chipEndDt.substring(0, 2);
							dateEndDt = chipEndDt.substring(3, 5);
							yearEndDt = chipEndDt.substring(6, 10);
							indvValues.append("monthchipEndDt=" + monthEndDt + "|");
							indvValues.append("datechipEndDt=" + dateEndDt + "|");
							indvValues.append("yearchipEndDt=" + yearEndDt + "|");
							indvValues.append("chipEndDt=" + dcProgramIndvCargoArr[i].getChipEndDt().toString() + "|");
						} 
						
					}
	
					indvValues.append("aidRequestedSw=" + dcProgramIndvCargoArr[i].getAidRequestSw() + "|");
					indvValues.append("separateFoodStamp=" + dcProgramIndvCargoArr[i].getSeparateFsSw() + "|");
					indvValues.append("programCd=" + dcProgramIndvCargoArr[i].getProgCd() + "|");
					indvValues.append(
						"priorMedicaidCd=" + dcProgramIndvCargoArr[i].getPriorMedicaidCd() + "|");
					indvValues.append("priorMaSeqNum=" + dcProgramIndvCargoArr[i].getPriorMaSeqNum() + "|");
					indvValues.append("createDt=" + dcProgramIndvCargoArr[i].getCreateDt().toString() + "|");
					indvValues.append("createUserId=" + dcProgramIndvCargoArr[i].getCreateUserId() + "|");
					indvValues.append("historySeq=" + dcProgramIndvCargoArr[i].getHistorySeq() + "|");
					indvValues.append("histNavInd=" + dcProgramIndvCargoArr[i].getHistNavInd() + "|");
					// Raw values are concatenated, so a null archive date or update date is
					// written as the text null.
					indvValues.append("ARCHIVE_DT=" + dcProgramIndvCargoArr[i].getArchiveDt() + "|");
					indvValues.append("indvSgndRepatAgmtSw=" + dcProgramIndvCargoArr[i].getIndvSgndRepatAgmtSw() + "|");
					indvValues.append("maFormCd=" + dcProgramIndvCargoArr[i].getMaFormCd() + "|");

					// based on createUserId, mark CV records
					String createUserId = dcProgramIndvCargoArr[i].getCreateUserId();
					String isCVRecord = "N";

					if (createUserId != null && createUserId.startsWith("CV"))
						isCVRecord = "Y";

					indvValues.append("isCVRecord=" + isCVRecord + "|");

					indvValues.append("updateUserId=" + dcProgramIndvCargoArr[i].getUpdateUserId() + "|");

					indvValues.append("updateDt=" + dcProgramIndvCargoArr[i].getUpdateDt() + "|");

					dynaLoadProgramIndvForm.add(indvValues.toString());

					// An unset switch ('\0') is not listed, nor is Y; any other value is. Example:
					// N is listed.
					if (dcProgramIndvCargoArr[i].getAidRequestSw() != 0
						&& dcProgramIndvCargoArr[i].getAidRequestSw() != 'Y')
						indvsWithNoAidRequestSw.add(new Long(dcProgramIndvCargoArr[i].getIndvId()));
				}

				// The key is written only when the list has entries, so a value from an earlier
				// call stays in the request when none are found.
				if (indvsWithNoAidRequestSw.size() > 0)
					request.put("indvsWithNoAidReqSw", indvsWithNoAidRequestSw);
			} // end if dcProgramIndvCargoArr.length > 0 
		} // end try
		catch (Exception e) {
			Debug.println("Exception in DcCaseProgramBO.prepareDynaLoadObject() " + e.getMessage());
		}
		return dynaLoadProgramIndvForm;
	}

	/**
	 * This function iterates Delete-Update-Insert collections 
	 * respectively and sets the necessary fields to be updated. 
     *  <p><b>Input :</b><br>
     * <UL>
     * <LI>User
	 *	<LI>DcCaseProgramCargo
	 * <LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  None
     */
	public void initializeDynaCollections(User userInfo,DcCaseProgramCargo programCargo,
										   DcCaseProgramIndvCollection[] programIndividualsCollArr,Map otherData)throws Exception{
				
		// Only slots 0 to 2 are touched; loaded rows in slot 3 keep their values. Any exception is
		// logged and swallowed, which leaves the remaining slots unstamped.
		DcCaseProgramIndvCollection deleteColl = null;
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp updateDt = date.getTimestamp();

		
		try{
			
			// A null array leaves all three slots null and nothing is stamped.
			if(programIndividualsCollArr != null) {
				deleteColl = programIndividualsCollArr[0];
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
			}else{
				Debug.println("PROGRAM INDIVIDUALS DYNATABLE COLLECTIONS NOT INITIALIZED  - NULL DYNA DATA ");
			}
				
			if(deleteColl != null && deleteColl.size() > 0){
				int deleteCollSize = deleteColl.size();
				for(int i=0;i<deleteCollSize;i++){
					// Rows to delete are voided and stamped with update user and time; the program
					// keys are copied from the program so the delete targets this case program.
					deleteColl.getResults(i).setVoidSw('Y');
					deleteColl.getResults(i).setUpdateDt(updateDt);
					deleteColl.getResults(i).setUpdateUserId(userInfo.getUserId());
					deleteColl.getResults(i).setCaseNum(programCargo.getCaseNum());
					deleteColl.getResults(i).setProgCd(programCargo.getProgCd());
					deleteColl.getResults(i).setPriorMedicaidCd(programCargo.getPriorMedicaidCd());
					deleteColl.getResults(i).setPriorMaSeqNum(programCargo.getPriorMaSeqNum());
					// DC is written as the process id on every row of all three slots.
					deleteColl.getResults(i).setProcessId("DC");
					Debug.println("CARGO FOR DELETE========>"+deleteColl.getResults(i));
				}
			}
			if(updateColl != null && updateColl.size() > 0){
				int updateCollSize = updateColl.size();
				for(int i=0;i<updateCollSize;i++){
					// Updated rows are marked not void and get update user and time.
					updateColl.getResults(i).setVoidSw('N');
					updateColl.getResults(i).setUpdateUserId(userInfo.getUserId());
					updateColl.getResults(i).setUpdateDt(updateDt);
					updateColl.getResults(i).setCaseNum(programCargo.getCaseNum());
					updateColl.getResults(i).setProgCd(programCargo.getProgCd());
					updateColl.getResults(i).setPriorMedicaidCd(programCargo.getPriorMedicaidCd());
					updateColl.getResults(i).setPriorMaSeqNum(programCargo.getPriorMaSeqNum());
					updateColl.getResults(i).setProcessId("DC");
					Debug.println("CARGO FOR UPDATE========>"+updateColl.getResults(i));
				}
			}
			if(insertColl != null && insertColl.size() > 0){
				int insertCollSize = insertColl.size();
				for(int i=0;i<insertCollSize;i++){
					insertColl.getResults(i).setVoidSw('N');
					// Inserted rows get create user and time instead of update fields.
					insertColl.getResults(i).setCreateUserId(userInfo.getUserId());
					insertColl.getResults(i).setCreateDt(updateDt);
					insertColl.getResults(i).setCaseNum(programCargo.getCaseNum());
					insertColl.getResults(i).setProgCd(programCargo.getProgCd());
					insertColl.getResults(i).setPriorMedicaidCd(programCargo.getPriorMedicaidCd());
					insertColl.getResults(i).setPriorMaSeqNum(programCargo.getPriorMaSeqNum());
					insertColl.getResults(i).setProcessId("DC");
					Debug.println("CARGO FOR INSERT========>"+insertColl.getResults(i));
			    }
			}
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.initializeDynaCollections()-EXCEPTION-"+e.getMessage());
		}
		
	}
	

	/**
	 * This function persists the Case Program Individuals' data to the DB
	 * (delete, update and insert collections) and checks the level measures
	 * of individuals that have a CHIP end date.
     *  <p><b>Input :</b><br>
     * <UL>
     *	<LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  boolean True if an update or insert was made
     */
	
	public boolean persistProgramIndividualsData(DcCaseProgramIndvCollection[] programIndividualsCollArr)throws Exception{
		
		// Writes the slots in the order delete, update, insert. Rows with a CHIP end date are
		// checked first against the individual's MCI eligibility, and a clash raises error 21360
		// from isExistsLevelMeasure before that slot is written.
		DcCaseProgramIndvCollection deleteColl = null;
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		CvEdMciEdgIndividualCollection mciColle = new 
                             CvEdMciEdgIndividualCollection();
		int size = 0;
		Long [] caseIndvArray = null;
     	Object[] methodArgs = null;      
		/** Boolean to determine if a successful data change was made */
		boolean dataChange = false;
        boolean insertFlag = false;
		boolean updateFlag = false;
		
		 
		try{
			
			if(programIndividualsCollArr != null) {
				deleteColl = programIndividualsCollArr[0];
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
			}else{
				Debug.println("PROGRAM INDIVIDUALS DYNATABLE COLLECTIONS NOT INITIALIZED  - NULL DYNA DATA ");
			}
			
			if(deleteColl != null && deleteColl.size() > 0){
					Debug.println("CALLING DELETE OF CASE INDV PROGRAMS");
				printCollections("DELETE",deleteColl);
                // Deleted rows are written but do not make the method return true.
                deleteColl.delete(deleteColl);
			}
				
			if(updateColl != null && updateColl.size() > 0){
				size = updateColl.size();
				caseIndvArray = new Long[size];
				for(int i = 0; i < size; i++) {
					   // The MCI finder gets a Long array of the slot's individual ids.
					   caseIndvArray[i] = new Long(updateColl.getResults(i).getIndvId());
					}
					
					methodArgs = new Object[1];
					methodArgs[0] = caseIndvArray;
                   
					CvEdMciEdgIndividualCargo [] cargoArray = (CvEdMciEdgIndividualCargo[])mciColle.
					                                 select("findByCaseMCIPartStsCd",methodArgs);
					
				int updateCollSize = updateColl.size();
				for(int j=0;j<updateCollSize;j++){
					// Only rows with a CHIP end date and a matching MCI row are checked, each
					// match against that one MCI row.
					if(cargoArray != null && cargoArray.length > 0 &&
					           updateColl.getResults(j).getChipEndDt() != null){
						for(int k=0; k<cargoArray.length; k++){
							if(updateColl.getResults(j).getIndvId() == cargoArray[k].getIndvId() &&
								updateColl.getResults(j).getChipEndDt() != null){
								isExistsLevelMeasure(updateColl.getResults(j),new CvEdMciEdgIndividualCargo[]{cargoArray[k]});
								updateFlag = false;
							}
						}
					}
					// The flag ends true for any non-empty slot, so once every check passed the
					// slot is written.
					updateFlag = true;
				}
				if(updateFlag)
				{
					Debug.println("CALLING UPDATE OF CASE INDV PROGRAMS SIZE ------>"+updateColl.size());
					dataChange = true;
					printCollections("UPDATE",updateColl);
					updateColl.update(updateColl);
				}
			}
			if(insertColl != null && insertColl.size() > 0){
				size = insertColl.size();
				caseIndvArray = new Long[size];
				for(int i = 0; i < size; i++) {
					  caseIndvArray[i] = new Long(insertColl.getResults(i).getIndvId());
					}
					methodArgs = new Object[1];
					methodArgs[0] = caseIndvArray;
                   
					CvEdMciEdgIndividualCargo [] cargoArray = (CvEdMciEdgIndividualCargo[])mciColle.
					                      select("findByCaseMCIPartStsCd",methodArgs);
			
			
				for(int j=0;j<size;j++){
					if(cargoArray != null && cargoArray.length > 0 && 
				      insertColl.getResults(j).getChipEndDt() != null){
				      Debug.println("Print CvEdMciEdgIndividualCargo Array---------> "+cargoArray.length);
                      Debug.println("Print First FOR LOOP Array---------> "+cargoArray.length);
					    for(int k=0; k<cargoArray.length; k++){
						Debug.println("Print SECOND FOR LOOP Array---------> "+cargoArray.length);

							if(insertColl.getResults(j).getIndvId() == cargoArray[k].getIndvId() &&
								 insertColl.getResults(j).getChipEndDt() != null){
								isExistsLevelMeasure(insertColl.getResults(j),new CvEdMciEdgIndividualCargo[]{cargoArray[k]});
								insertFlag = false;
							}
						}
					}
				insertFlag = true;
				}
				if(insertFlag)
				{
					Debug.println("CALLING INSERT OF CASE INDV PROGRAMS SIZE--------------->"+insertColl.size());
					printCollections("INSERT",insertColl);
					dataChange = true;
					// Inserted rows are written last, after deletes and updates.
					insertColl.insert(insertColl);
				}
			}
			return dataChange;
			
		}catch(Exception e){
			Debug.println(e.getMessage());
			// Logged and rethrown, so the validation error from the level check reaches
			// processEndLuw.
			throw e;
		}
	}
	
	
	/**
	 * This function gets the earliest effective begin date of the 
	 * child records modified if any.
     *  <p><b>Input :</b><br>
     * <UL>
     *  <LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  Timestamp - The effective begin date of the 
	 * child records modified if any.
     */
	
	public Timestamp getCaseDateChangedForChildRecs(DcCaseProgramIndvCollection[] programIndividualsCollArr){
		
		// Returns the earliest effective begin date among updated and inserted rows, or null when
		// both slots are empty. Example: updated rows beginning on the 5th and the 1st and an
		// inserted row on the 3rd give the 1st. A row without a begin date makes the compare
		// throw; the exception is logged and null is returned.
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		Timestamp idateChanged = null;
		Timestamp udateChanged = null; 
		Timestamp dateChanged = null;
		int size = 0; 
		
		try{
			
			if(programIndividualsCollArr != null) {
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
			}else{
				Debug.println("PROGRAM INDIVIDUALS DYNATABLE COLLECTIONS NOT INITIALIZED  - NULL DYNA DATA ");
			}
			
			if(updateColl != null && updateColl.size() > 0){
				Debug.println("ITERATING FOR UPDATED INDV PROGRAMS");
				udateChanged = updateColl.getResults(0).getEffBeginDt();
				size = updateColl.size();
				
				for(int i=1;i<size;i++){
					udateChanged = updateColl.getResults(i).getEffBeginDt().compareTo(udateChanged) <0 ? updateColl.getResults(i).getEffBeginDt() : udateChanged;
				}
			}
			if(insertColl != null && insertColl.size() > 0){
				Debug.println("ITERATING FOR NEW INDV PROGRAMS");
				idateChanged = insertColl.getResults(0).getEffBeginDt();
				size = insertColl.size();
				for(int i=1;i<size;i++){
					idateChanged = insertColl.getResults(i).getEffBeginDt().compareTo(idateChanged) <0 ? insertColl.getResults(i).getEffBeginDt() : idateChanged;
				}
			}
			
			if(udateChanged != null && idateChanged != null){
				dateChanged = udateChanged.compareTo(idateChanged) < 0 ? udateChanged : idateChanged;
			}else if(udateChanged != null){
				dateChanged = udateChanged;
			}else if(idateChanged != null){
				dateChanged = idateChanged;
			}
			if(dateChanged != null)
				Debug.println("Date Changed returned from getCaseDateChangedForChildRecs = " + dateChanged.toString());
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.persistProgramIndividualsData()" + e.getMessage());
		}
		
		return dateChanged;
	}
	
	
	/**
	 * This function collects the individual ids of the updated, inserted
	 * and loaded program individuals and sends the DMI80 trigger for them.
     *  <p><b>Input :</b><br>
     * <UL>
     *	<LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  Timestamp - always null
     */
	
	public Timestamp triggerDMI80(DcCaseProgramIndvCollection[] programIndividualsCollArr)throws Exception{
		
		// Collects the ids of updated, inserted and loaded rows into one comma-separated list,
		// which may repeat an id, and hands it to sendTriggerDMI80 with page id DCPAR. The return
		// value is null in every case.
		Debug.println("Entering Method DcCaseProgramBO.triggerDMI80 ");
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		DcCaseProgramIndvCollection loadColl = null;
		StringBuffer indvIdBuff = new StringBuffer();
		Timestamp dateChanged = null;
		int size = 0; 
		
		try{
			
			if(programIndividualsCollArr != null) {
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
				loadColl = programIndividualsCollArr[3];
			}
			
			if(updateColl != null && updateColl.size() > 0){
				Debug.println("ITERATING FOR UPDATED INDV PROGRAMS");
				size = updateColl.size();
				
				for(int i=0;i<size;i++){
					// A comma goes before every id but the first in the buffer, across all three
					// slots; for example 12,15,12.
					if(indvIdBuff.length() > 0){
						indvIdBuff.append(",");
					}
					indvIdBuff.append(updateColl.getResults(i).getIndvId());
				}
			}
			if(insertColl != null && insertColl.size() > 0){
				Debug.println("ITERATING FOR NEW INDV PROGRAMS");
				size = insertColl.size();
				for(int i=0;i<size;i++){
					if(indvIdBuff.length() > 0){
						indvIdBuff.append(",");
					}
					indvIdBuff.append(insertColl.getResults(i).getIndvId());
				}
			}
			
			if(loadColl != null && loadColl.size() > 0){
				Debug.println("ITERATING FOR NEW INDV PROGRAMS");
				size = loadColl.size();
				for(int i=0;i<size;i++){
					if(indvIdBuff.length() > 0){
						indvIdBuff.append(",");
					}
					indvIdBuff.append(loadColl.getResults(i).getIndvId());
				}
			}
			
			if(indvIdBuff != null && indvIdBuff.length() > 0){
				sendTriggerDMI80(indvIdBuff.toString(),"DCPAR");
			}
			Debug.println("Leaving Method DcCaseProgramBO.triggerDMI80 ");
			
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.triggerDMI80()" + e.getMessage());
			throw e;
		}
		return dateChanged;
	}
	
	
	/**
	 * Update Demorecords attached to any of the newly 
	 * added, modified or loaded individuals that requested aid.
     *  <p><b>Input :</b><br>
     * <UL>
     *	<LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  Timestamp - always null
     */
	
	public Timestamp updateDemographicsInfo(DcCaseProgramIndvCollection[] programIndividualsCollArr) throws Exception{
		
		// Like triggerDMI80, but only rows with aid request switch Y are listed, and the list goes
		// to updateDemographics.
		Debug.println("Entering Method DcCaseProgramBO.updateDemographicsInfo ");
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		DcCaseProgramIndvCollection loadColl = null;
		StringBuffer indvIdBuff = new StringBuffer();
		Timestamp dateChanged = null;
		int size = 0; 
		
		try{
			
			if(programIndividualsCollArr != null) {
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
				loadColl   = programIndividualsCollArr[3];
			}
			
			if(updateColl != null){
				Debug.println("ITERATING FOR UPDATED INDV PROGRAMS");
				size = updateColl.size();
				
				for(int i=0;i<size;i++){
					if(updateColl.getResults(i).getAidRequestSw() == 'Y'){
						if(indvIdBuff.length() > 0){
							indvIdBuff.append(",");
						}
						indvIdBuff.append(updateColl.getResults(i).getIndvId());
					}
				}
			}
			if(insertColl != null){
				Debug.println("ITERATING FOR NEW INDV PROGRAMS");
				size = insertColl.size();
				for(int i=0;i<size;i++){
					if(insertColl.getResults(i).getAidRequestSw() == 'Y'){
						if(indvIdBuff.length() > 0){
							indvIdBuff.append(",");
						}
						indvIdBuff.append(insertColl.getResults(i).getIndvId());
					}
				}
			}
			
			if(loadColl != null){
				Debug.println("ITERATING FOR EXISTING INDV PROGRAMS");
				size = loadColl.size();
				for(int i=0;i<size;i++){
					if(loadColl.getResults(i).getAidRequestSw() == 'Y'){
						if(indvIdBuff.length() > 0){
							indvIdBuff.append(",");
						}
						indvIdBuff.append(loadColl.getResults(i).getIndvId());
					}
				}
			}
		
			if(indvIdBuff != null && indvIdBuff.length() > 0){
				updateDemographics(indvIdBuff.toString());
			}
			Debug.println("Leaving Method DcCaseProgramBO.updateDemographicsInfo ");
			
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.updateDemographicsInfo()" + e.getMessage());
			throw e;
		}
		return dateChanged;
	}
	
	/**
	 * Update Demorecords attached to any of the newly 
	 * added individuals that requested aid, and of modified individuals
	 * whose request date changed.
     *  <p><b>Input :</b><br>
     * <UL>
     *	<LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  Timestamp - always null
     */
	
	public Timestamp updateDemographicsForIndv(DcCaseProgramIndvCollection[] programIndividualsCollArr) throws Exception{
		
		// Lists inserted rows with aid requested and updated rows with aid requested whose stored
		// request date differs from the edited one, then updates their demographics.
		Debug.println("Entering Method DcCaseProgramBO.updateDemographicsForIndv ");
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		StringBuffer indvIdBuff = new StringBuffer();
		Timestamp dateChanged = null;
		int size = 0; 
		
		try{
			
			if(programIndividualsCollArr != null) {
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
			}
			
			if(updateColl != null){
				Debug.println("ITERATING FOR UPDATED INDV PROGRAMS");
				size = updateColl.size();
				
				for(int i=0;i<size;i++){
					if(updateColl.getResults(i).getAidRequestSw() == 'Y'){
						
						// The stored row is read by primary key; with none, an empty cargo comes
						// back.
						DcCaseProgramIndvCargo programIndividualsCargo = getCaseProgIndvsWithReqDtChange(updateColl.getResults(i));
						
						// Null-safe comparison: a null stored date differs from a non-null edited
						// date, and two nulls are equal.
						if(programIndividualsCargo!=null && (programIndividualsCargo.getRequestDt() == null ? updateColl.getResults(i).getRequestDt() != null : !programIndividualsCargo.getRequestDt().equals(updateColl.getResults(i).getRequestDt()))){
							if(indvIdBuff.length() > 0){
								indvIdBuff.append(",");
							}
							indvIdBuff.append(updateColl.getResults(i).getIndvId());
						}
					}
				}
			}
			if(insertColl != null){
				Debug.println("ITERATING FOR NEW INDV PROGRAMS");
				size = insertColl.size();
				for(int i=0;i<size;i++){
					if(insertColl.getResults(i).getAidRequestSw() == 'Y'){
						if(indvIdBuff.length() > 0){
							indvIdBuff.append(",");
						}
						indvIdBuff.append(insertColl.getResults(i).getIndvId());
					}
				}
			}
		
			if(indvIdBuff != null && indvIdBuff.length() > 0){
				updateDemographics(indvIdBuff.toString());
			}
			Debug.println("Leaving Method DcCaseProgramBO.updateDemographicsForIndv ");
			
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.updateDemographicsForIndv()" + e.getMessage());
			throw e;
		}
		return dateChanged;
	}
	
	
	
	/**
	 * This function prints every cargo of the given collection to the debug log.
     */
	private void printCollections(String collType,DcCaseProgramIndvCollection coll) throws Exception{
		
			// Debug output only; the collection must be non-null.
			Debug.println("**************PROGRAM - INDIVIDUALS*********************");
			Debug.println("COLLECTION TYPE :::::"+collType);
			int size = coll.size();
			for(int j=0;j<size;j++){
				Debug.println("CARGO TYPE :::"+collType+"===>"+coll.getResults(j));
			}
			Debug.println("**************PROGRAM - INDIVIDUALS*******************");
	}
	
	/**
	 * This function consolidates the update, insert and, if requested,
	 * load collections.
     *  <p><b>Input :</b><br>
     * <UL>
	 * <LI>DcCaseProgramIndvCollection[] 
     * </UL> 
     * <p><b>Output :</b><br/>
     *  an accumulated DcCaseProgramIndvCollection for all the objects
     */
	
	public DcCaseProgramIndvCollection getProgramIndividualsForProcess(DcCaseProgramIndvCollection[] programIndividualsCollArr,boolean includeLoad) throws Exception
	{
		// Merges slots in the order updates, inserts, then loaded rows when includeLoad is true;
		// the delete slot is never included. A null array gives an empty collection.
		DcCaseProgramIndvCollection insertColl = null;
		DcCaseProgramIndvCollection updateColl = null;
		DcCaseProgramIndvCollection loadColl = null;
		DcCaseProgramIndvCollection accumulatedColl = new DcCaseProgramIndvCollection();
		
		try{
			if(programIndividualsCollArr != null) {
				
				updateColl = programIndividualsCollArr[1];
				insertColl = programIndividualsCollArr[2];
				loadColl = programIndividualsCollArr[3];
				
			}else{
				Debug.println("PROGRAM INDIVIDUALS DYNATABLE COLLECTIONS NOT INITIALIZED  - NULL DYNA DATA ");
			}
			
			//Accumulate all the Coll to one accumulated Coll so that can be passed to other Functions
			accumulateProgramIndividualsData(accumulatedColl,updateColl);
			accumulateProgramIndividualsData(accumulatedColl,insertColl);
			if(includeLoad)
				accumulateProgramIndividualsData(accumulatedColl,loadColl);
			
						  
		}catch(Exception e){
			// Exceptions are logged and the rows merged so far are returned.
			Debug.println("Exception in DcCaseProgramBO.getProgramIndividualsForProcess() " + e.getMessage());
		}
		return accumulatedColl;	
	}
	
	
	
	
	/**
	 * This function adds all the cargos of subColl to accColl 
     *  <p><b>Input :</b><br>
     * <UL>
	 * <LI>accColl , subColl [ of type DcCaseProgramIndvCollection]
     * </UL> 
     * <p><b>Output :</b><br/>
     *  none
     */
	private void accumulateProgramIndividualsData(DcCaseProgramIndvCollection accColl,DcCaseProgramIndvCollection subColl) throws Exception
	{
		// A null or empty sub-collection adds nothing; exceptions are logged only.
		try{
			if(subColl != null && subColl.size() > 0){
				int sCollSize = subColl.size();
				for(int j=0;j<sCollSize ;j++){
					accColl.add(subColl.getResults(j));
				}
				
			} 
			
		}catch(Exception e){
			Debug.println("Exception in DcCaseProgramBO.accumulateProgramIndividualsData() " + e.getMessage());
		}
				
	}

  /**
   * For an MA P0 program with individuals, reads the DcIndv rows of those individuals and writes
   * back each returned row whose id equals the program individual id at the same index; returns
   * true when any row was written. Other programs, a null program or no individuals return false.
   */
  public boolean processCHIP(DcCaseProgramCargo programCargo, DcCaseProgramIndvCollection programIndividualsColl) throws Exception  {

    boolean chipProcessed = false;
    DcIndvCollection dcIndvColl = new DcIndvCollection();
    
    try {
     // The collection must be non-null, as its size is read before the program checks.
     int prIndSize = programIndividualsColl.size();
    long indvidArr[] = new long[prIndSize];
    long chipidArr[] = new long[prIndSize];
    
     if (programCargo == null || !programCargo.getProgCd().equals("MA")
         || !programCargo.getPriorMedicaidCd().equals("P0") || programIndividualsColl.size() <= 0) {
       return chipProcessed;
     }

        for (int i =0; i<prIndSize; i++ ) {
           indvidArr[i] = programIndividualsColl.getResults(i).getIndvId();
        }
        
          // The id array is the single finder parameter.
          Object[] params = {indvidArr};

          DcIndvCargo dcIndvCargoResults[] = (DcIndvCargo[])dcIndvColl.select("findByIndividuals",params );
          DcIndvCollection dcIndvCollFinal = new DcIndvCollection(); 
          
          if ( dcIndvCargoResults != null && dcIndvCargoResults.length > 0 ) {
    
            for (int i = 0; i < dcIndvCargoResults.length; i++) {
    
              for (int j = 0; j < chipidArr.length; j++) {
    
                if ( dcIndvCargoResults[i].getIndvId() == indvidArr[i]) {
    
                  dcIndvCollFinal.add( dcIndvCargoResults[i] );
                  
                  break;
                }
              }
            }
          }
          if ( dcIndvCollFinal != null && dcIndvCollFinal.size() > 0 ) {
            // The rows are written back as read; no field is changed here.
            dcIndvCollFinal.update( dcIndvCollFinal );
            chipProcessed = true;
          }
    
    } catch (Exception e) {

      Debug.println("Exception in DcCaseProgramBO.processCHIP() - EXCEPTION " + e.getMessage());
      throw e;
    }

    return chipProcessed;
  }
  
  public List prepareInitialNewDynaLoadObject(Map request, User userInfo, VDcCaseIndvDetailsCollection indvList, DcCaseProgramCargo programCargo) throws Exception {
    ArrayList programIndvArray = new ArrayList();
    int priorMaMode = 1;
    DcCaseProgramIndvCollection collection = new DcCaseProgramIndvCollection();
    DcCaseProgramIndvCargo caseProgramIndvCargo = new DcCaseProgramIndvCargo();
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp createDate = date.getTimestamp();
    ArrayList indvsAdded = new ArrayList();
    // A missing EDIT_FLAG counts as adding a program.
    boolean editFlag = request.get("EDIT_FLAG") != null ? ((Boolean)request.get("EDIT_FLAG")).booleanValue() : false;
    
    try {

      if ( programCargo == null ) {
        return programIndvArray;
      }

      // set priorMA code to P0 if it is null
      if ( programCargo.getPriorMedicaidCd() == null ) {
        // A missing prior Medicaid code is written as P0 on the caller's cargo.
        programCargo.setPriorMedicaidCd("P0");
      }

      if ( !"P0".equals(programCargo.getPriorMedicaidCd())) {
        priorMaMode = 0;
      }

      int iSize = indvList.size();

      StringBuffer sbfLoad = new StringBuffer();
      String beginDt = "";
      String monthbeginDt = "";
      String datebeginDt = "";
      String yearbeginDt = "";
      String monthEndDt = "";
      String dateEndDt = "";
      String yearEndDt = "";
      String endDt = "";
      String requestDt = "";
      
      Timestamp indvEffBeginDt = null, appReceivedDt = null, laterEffAppRec = null;

      String prgCode = programCargo.getProgCd();
      String priorMedCode = programCargo.getPriorMedicaidCd();
      Timestamp beginDtNewDyna = null;
      for ( int i = 0; i < iSize; ++i ) {
        caseProgramIndvCargo = new DcCaseProgramIndvCargo();

        // The view may list an individual more than once; only the first row of each id is used.
        if (!indvsAdded.contains(new Long(indvList.getResults(i).getT1IndvId()))) {
          indvsAdded.add(new Long(indvList.getResults(i).getT1IndvId()));
          sbfLoad = new StringBuffer();
          // The condition reduces to MA with a prior Medicaid code other than P0; those
          // individuals start at the program's begin date.
          if ("MA".equals(prgCode)
              && (!"MA".equals(prgCode) || !"P0".equals(priorMedCode))) {
            beginDt = new SimpleDateFormat("MM/dd/yyyy").format(programCargo.getEffBeginDt());
            beginDtNewDyna = programCargo.getEffBeginDt();
          } else if (editFlag) {
            // In edit mode the later of the individual's begin date and the program's begin date
            // is compared with the application date moved to the 1st of its month, and the later
            // of the two wins. Example: application on the 18th (becoming the 1st), individual
            // beginning the 10th and program the 1st gives the 10th.
            appReceivedDt = programCargo.getEffBeginDt();
            indvEffBeginDt = indvList.getResults(i).getEffBeginDt();
            if (indvEffBeginDt != null && appReceivedDt != null) {
              if (indvEffBeginDt.after(appReceivedDt)) {
                laterEffAppRec = indvEffBeginDt;
              } else {
                laterEffAppRec = appReceivedDt;
              }
            }

            Timestamp applicationDt = null;
            if (programCargo.getApplicationDt() != null) {
              applicationDt = (Timestamp) programCargo.getApplicationDt().clone();
            }

            if (applicationDt != null && laterEffAppRec != null) {
              applicationDt.setDate(1);
              if (applicationDt.after(laterEffAppRec)) {
                beginDt = new SimpleDateFormat("MM/dd/yyyy").format(applicationDt);
                beginDtNewDyna = applicationDt;
              } else {
                beginDt = new SimpleDateFormat("MM/dd/yyyy").format(laterEffAppRec);
                beginDtNewDyna = laterEffAppRec;
              }
            }
          } else if (programCargo.getApplicationDt() != null) {
            // When adding a program otherwise, each individual starts at the application date as
            // it is.
            Timestamp applicationDt = null;
            applicationDt = (Timestamp) programCargo.getApplicationDt().clone();
            beginDt = new SimpleDateFormat("MM/dd/yyyy").format(applicationDt);
            beginDtNewDyna = applicationDt;
          }
          // beginDt must have been set by one of the branches above or by an earlier row; the
          // split reads fixed MM/dd/yyyy positions.
          monthbeginDt = beginDt.substring(0, 2);
          datebeginDt = beginDt.substring(3, 5);
          yearbeginDt = beginDt.substring(6, 10);

          caseProgramIndvCargo.setIndvId(indvList.getResults(i).getT1IndvId());

          // The cargo keeps the chosen begin date, while the indivEffectiveBeginDate key below
          // carries the program's begin date.
          caseProgramIndvCargo.setEffBeginDt(beginDtNewDyna);

          sbfLoad.append("TABACT=I|");
          sbfLoad.append("cin=" + indvList.getResults(i).getT1IndvId() + "|");
          sbfLoad.append("chipChildId=|");

          sbfLoad.append("monthindivEffectiveBeginDate=" + monthbeginDt + "|");
          sbfLoad.append("dateindivEffectiveBeginDate=" + datebeginDt + "|");
          sbfLoad.append("yearindivEffectiveBeginDate=" + yearbeginDt + "|");

          sbfLoad.append("indivEffectiveBeginDate=" + programCargo.getEffBeginDt().toString() + "|");

          // Only prior-month programs with an end date get end-date keys and an end date on the
          // cargo.
          if ( priorMaMode == 0 ) {
            if (programCargo.getEffEndDt() != null) {
              endDt = new SimpleDateFormat("MM/dd/yyyy").format(programCargo.getEffEndDt());
              caseProgramIndvCargo.setEffEndDt(programCargo.getEffEndDt());

              monthEndDt = endDt.substring(0, 2);
              dateEndDt = endDt.substring(3, 5);
              yearEndDt = endDt.substring(6, 10);

              sbfLoad.append("monthindvEndDate=" + monthEndDt + "|");
              sbfLoad.append("dateindvEndDate=" + dateEndDt + "|");
              sbfLoad.append("yearindvEndDate=" + yearEndDt + "|");

              sbfLoad.append("indvEndDate=" + programCargo.getEffEndDt().toString() + "|");
            }
          }

          // APPLICATION_RECEIVED_DATE, when present, has to be a Timestamp.
          Timestamp applicationRcvDt = request.get("APPLICATION_RECEIVED_DATE") != null 
              ? ((Timestamp)request.get("APPLICATION_RECEIVED_DATE")) : null;
          if ( programCargo.getRequestDt() != null ) {
            // Request-date keys are written only when the program has a request date, even though
            // the received date may be the one used.
            if ("MA".equalsIgnoreCase(programCargo.getProgCd())) {
              // For MA the request date is the application received date when present, otherwise the
              // program request date, always moved to the first day of its month.
              Calendar cal = Calendar.getInstance();
              if (applicationRcvDt != null) {
                cal.setTimeInMillis(applicationRcvDt.getTime());
              } else {
                cal.setTimeInMillis(programCargo.getRequestDt().getTime());                
              }
              // Example: a date on the 23rd gives the 1st of the same month; the time of day stays
              // as it was.
              cal.set(Calendar.DAY_OF_MONTH, 1);
              Timestamp indvReqDt = new Timestamp(cal.getTimeInMillis());
              requestDt = new SimpleDateFormat("MM/dd/yyyy").format(indvReqDt);
              caseProgramIndvCargo.setRequestDt(indvReqDt);
            } else if (applicationRcvDt != null) {
              // Non-MA programs take the received date unchanged when present, else the program
              // request date.
              requestDt = new SimpleDateFormat("MM/dd/yyyy").format(applicationRcvDt);
              caseProgramIndvCargo.setRequestDt(applicationRcvDt);
            } else {
              requestDt = new SimpleDateFormat("MM/dd/yyyy").format(programCargo.getRequestDt());
              caseProgramIndvCargo.setRequestDt(programCargo.getRequestDt());
            }
      
            monthEndDt = requestDt.substring( 0,2 );
            dateEndDt = requestDt.substring( 3,5 );
            yearEndDt = requestDt.substring( 6,10 );
      
            sbfLoad.append("monthindvDateRequested=" + monthEndDt + "|");
            sbfLoad.append("dateindvDateRequested=" + dateEndDt + "|");
            sbfLoad.append("yearindvDateRequested=" + yearEndDt + "|") ;
      
            sbfLoad.append("indvDateRequested=" + caseProgramIndvCargo.getRequestDt().toString() + "|");
          }

          // No aid request switch is set on the cargo, while the string shows N for the screen.
          caseProgramIndvCargo.setAidRequestSw('\0');

          sbfLoad.append("aidRequestedSw=N|");

          sbfLoad.append("separateFoodStamp=|");
          sbfLoad.append("maFormCd=|");

          caseProgramIndvCargo.setProgCd(programCargo.getProgCd());
          sbfLoad.append("programCd=" + programCargo.getProgCd() + "|");

          caseProgramIndvCargo.setPriorMedicaidCd(programCargo.getPriorMedicaidCd());
          sbfLoad.append("priorMedicaidCd=" + programCargo.getPriorMedicaidCd() + "|");

          caseProgramIndvCargo.setPriorMaSeqNum(programCargo.getPriorMaSeqNum());
          sbfLoad.append("priorMaSeqNum=" + programCargo.getPriorMaSeqNum() + "|");

          caseProgramIndvCargo.setCreateDt(createDate);
          sbfLoad.append("createDt=" + createDate.toString() + "|");

          caseProgramIndvCargo.setCreateUserId(userInfo.getUserId());
          sbfLoad.append("createUserId=" + userInfo.getUserId() + "|");

          // Fields that exist only after a save are written as empty values.
          sbfLoad.append("historySeq=|");
          sbfLoad.append("histNavInd=|");
          sbfLoad.append("updateUserId=|");
          sbfLoad.append("updateDt=|");
          sbfLoad.append("isCVRecord=N|");

          programIndvArray.add(sbfLoad.toString());
          collection.add(caseProgramIndvCargo);
        }
      }
      
      //Set list of individuals with no aid request switch on request map.
      if (indvsAdded.size() > 0) {
        // Every added individual goes under indvsWithNoAidReqSw, since none has aid requested yet.
        request.put("indvsWithNoAidReqSw", indvsAdded);
      }
    } catch (Exception e) {
      Debug.println("Exception in DcCaseProgramBO.prepareInitialNewDynaLoadObject() " + e.getMessage());
      throw e;
    }

    // The collection is added only after the loop finishes without an exception, so callers read
    // it as the final element.
    programIndvArray.add(collection);

    return programIndvArray;
  }


	

  /**
   * Throws error 21360, with placeholder # followed by the individual id, when the program
   * individual's dates clash with an MCI eligibility row, and returns normally otherwise. Dates
   * are compared with Timestamp equals, before and after, so time and nanoseconds count. A program
   * individual without a begin date never raises the error.
   */
  private void isExistsLevelMeasure(DcCaseProgramIndvCargo Cargo, CvEdMciEdgIndividualCargo[] chipResults) 
          throws Exception {
	  Debug.println("Beginning of the method DcServiceLevel-isExistsLevelMeasure");
	  CvEdMciEdgIndividualCargo arrayCargo = new CvEdMciEdgIndividualCargo();
	  //Collection place holder
      StringBuffer places = new StringBuffer();
      
      try {
      if(chipResults != null && (chipResults.length) > 0)             
      {
    	  for(int i=0;i<chipResults.length;i++)
	      {
	    	arrayCargo=chipResults[i];
	    	 // Open-ended MCI row: error when the begin dates are equal, when the individual
	    	 // begins earlier and has no end or ends on or after the MCI begin, or when it begins
	    	 // later and has no end or ends after the MCI begin. Example: MCI from the 10th,
	    	 // individual from the 1st to the 9th passes; to the 10th fails.
	    	 if(arrayCargo.getEligEffEndDt() == null && Cargo.getEffBeginDt()!=null)
	    	 {
	    		 if( arrayCargo.getEligEffBeginDt().equals(Cargo.getEffBeginDt()) )
	    		 {
	    			 Debug.println("MCIArray.length 1"+ chipResults.length);
		    		 Debug.println("MCI Data is already existing for Indiviudal");
		    		 places.append("# ");
		    		 places.append(arrayCargo.getIndvId());
		             ArrayList errorList = new ArrayList();
		             ArrayList placeHolders = new ArrayList();
		             placeHolders.add(places.toString());
		             errorList.add("21360");
		             // Only the first clash is reported; the throw ends the loop.
		             throw new GenericValidationException(errorList, placeHolders);
	    	 	 }
	    		 else if((Cargo.getEffBeginDt()).before(arrayCargo.getEligEffBeginDt()) &&
	    				 (((Cargo.getEffEndDt()!=null && (Cargo.getEffEndDt().equals(arrayCargo.getEligEffBeginDt()))) || (Cargo.getEffEndDt()!=null && (Cargo.getEffEndDt().after(arrayCargo.getEligEffBeginDt())))) || (Cargo.getEffEndDt()==null)))
		    		 
		    	 {
		    		 Debug.println("MCIArray.length 3"+ chipResults.length);
		    		 Debug.println("MCI Data is already existing for Indiviudal");
		    		 places.append("# ");
		    		 places.append(arrayCargo.getIndvId());
		             ArrayList errorList = new ArrayList();
		             ArrayList placeHolders = new ArrayList();
		             placeHolders.add(places.toString());
		             errorList.add("21360");
		             throw new GenericValidationException(errorList, placeHolders);
	    		     
		    	 }
	    		 else if((Cargo.getEffBeginDt()).after(arrayCargo.getEligEffBeginDt()) &&
	    				 (Cargo.getEffEndDt()!=null && Cargo.getEffEndDt().after(arrayCargo.getEligEffBeginDt()) || (Cargo.getEffEndDt()==null)))
		    	 {      	   
		    		 Debug.println("MCIArray.length 4"+ chipResults.length);
		    		 Debug.println("MCI Data is already existing for Indiviudal");
		    		 places.append("# ");
		    		 places.append(arrayCargo.getIndvId());
		             ArrayList errorList = new ArrayList();
		             ArrayList placeHolders = new ArrayList();
		             placeHolders.add(places.toString());
		             errorList.add("21360");
		             throw new GenericValidationException(errorList, placeHolders);
		           }
	    	 }
	    	 
	    	 else if(arrayCargo.getEligEffEndDt() != null && Cargo.getEffBeginDt()!=null)
	    	 {
	    		 // Closed MCI row: error when the individual begins strictly inside the MCI range,
	    		 // whatever its end; when it begins earlier and has no end or ends on or after the
	    		 // MCI begin; or when it begins on the MCI begin or end date. Example: MCI from
	    		 // the 1st to the 30th, beginning the 15th fails, beginning the 31st passes.
	    		 if((Cargo.getEffBeginDt().getTime()) > ((arrayCargo.getEligEffBeginDt()).getTime()) &&
	    				 (Cargo.getEffBeginDt().getTime()) < ((arrayCargo.getEligEffEndDt()).getTime()) && 
	    				 ((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffBeginDt()))) ||
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffBeginDt()))) ||
	    						 	((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).equals(arrayCargo.getEligEffBeginDt())))))
	    				
	    		 {
	    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	    			 Debug.println("MCIArray.length 5"+ chipResults.length);
		    		 Debug.println("MCI Data is already existing for Indiviudal");
		    		 places.append("# ");
		    		 places.append(arrayCargo.getIndvId());
		             ArrayList errorList = new ArrayList();
		             ArrayList placeHolders = new ArrayList();
		             placeHolders.add(places.toString());
		             errorList.add("21360");
		             throw new GenericValidationException(errorList, placeHolders);
	    		     
		    	 }
	    		 else if((Cargo.getEffBeginDt().getTime()) > ((arrayCargo.getEligEffBeginDt()).getTime()) && 
	    				 (Cargo.getEffBeginDt().getTime()) < ((arrayCargo.getEligEffEndDt()).getTime()) && 
	    				 ((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffBeginDt()))) ||
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffBeginDt()))) ||
	    						 	((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).equals(arrayCargo.getEligEffBeginDt())))))
	    				
		    	 {      	   
		    		
		    		 Debug.println("MCIArray.length 6"+ chipResults.length);
		    		 Debug.println("MCI Data is already existing for Indiviudal");
		    		 places.append("# ");
		    		 places.append(arrayCargo.getIndvId());
		             ArrayList errorList = new ArrayList();
		             ArrayList placeHolders = new ArrayList();
		             placeHolders.add(places.toString());
		             errorList.add("21360");
		             throw new GenericValidationException(errorList, placeHolders);
		           }
	    		 else if(((Cargo.getEffBeginDt().getTime()) < ((arrayCargo.getEligEffBeginDt()).getTime())) &&
	    		    			((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).equals(arrayCargo.getEligEffEndDt()))) ||
	    		    					((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffEndDt()))) || 
	    		    							((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffEndDt())))) &&
	    		    							((Cargo.getEffEndDt() == null) || (!(Cargo.getEffEndDt()).before(arrayCargo.getEligEffBeginDt()))))
	    		    					
	    		    {
	    		    	
		    			 // For an earlier begin the end clause lists every relation, so only the
		    			 // last test decides: no end, or an end not before the MCI begin.
		    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	    		    	 
		    			 Debug.println("MCIArray.length 7"+ chipResults.length);
	    		    	 Debug.println("MCI Data is already existing for Indiviudal");
	    		    	 places.append("# ");
	    		 		 places.append(arrayCargo.getIndvId());
	    		         ArrayList errorList = new ArrayList();
	    		         ArrayList placeHolders = new ArrayList();
	    		         placeHolders.add(places.toString());
	    		         errorList.add("21360");
	    		         throw new GenericValidationException(errorList, placeHolders);
	    		}
	    		 else if(((Cargo.getEffBeginDt().getTime()) < ((arrayCargo.getEligEffBeginDt()).getTime())) &&
	  		    			((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).equals(arrayCargo.getEligEffEndDt()))) ||
	  		    					((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffEndDt()))) || 
	  		    							((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffEndDt())))) &&
	  		    							((Cargo.getEffEndDt() == null) || (!(Cargo.getEffEndDt()).before(arrayCargo.getEligEffBeginDt()))))
	  		    					
	  		    {
	  		    	
		    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	  		    	 
		    			 Debug.println("MCIArray.length 8"+ chipResults.length);
	  		    	 Debug.println("MCI Data is already existing for Indiviudal");
	  		    	 places.append("# ");
	  		 		 places.append(arrayCargo.getIndvId());
	  		         ArrayList errorList = new ArrayList();
	  		         ArrayList placeHolders = new ArrayList();
	  		         placeHolders.add(places.toString());
	  		         errorList.add("21360");
	  		         throw new GenericValidationException(errorList, placeHolders);
	  		}
	    		
	    		 else if( (Cargo.getEffBeginDt().equals(arrayCargo.getEligEffBeginDt())) &&
	    					((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).equals(arrayCargo.getEligEffEndDt())) || 
	    							((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffEndDt()))) ||
	    								((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffEndDt()))))))
	    		 {
	    			 // The same begin date fails for any end, including none.
	    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	    			 Debug.println("MCIArray.length 9"+ chipResults.length);
	    		 	 Debug.println("MCI Data is already existing for Indiviudal");
	    		 	 places.append("# ");
	    		 	 places.append(arrayCargo.getIndvId());
	    		     ArrayList errorList = new ArrayList();
	    		     ArrayList placeHolders = new ArrayList();
	    		     placeHolders.add(places.toString());
	    		     errorList.add("21360");
	    		     throw new GenericValidationException(errorList, placeHolders);
	    	      
	    	     }
	    		 else if(Cargo.getEffBeginDt().equals(arrayCargo.getEligEffBeginDt()) && 
	    				 ((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt().equals(arrayCargo.getEligEffEndDt()))) || 
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffEndDt()))) ||
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffEndDt()))))))
	    		 {
	    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	    			 Debug.println("MCIArray.length 10"+ chipResults.length);
	    		 	 Debug.println("MCI Data is already existing for Indiviudal");
	    		 	 places.append("# ");
	    		 	 places.append(arrayCargo.getIndvId());
	    		     ArrayList errorList = new ArrayList();
	    		     ArrayList placeHolders = new ArrayList();
	    		     placeHolders.add(places.toString());
	    		     errorList.add("21360");
	    		     throw new GenericValidationException(errorList, placeHolders);

	    		 }
	    		 else if(Cargo.getEffBeginDt().equals(arrayCargo.getEligEffEndDt()) && 
	    				 ((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt().equals(arrayCargo.getEligEffEndDt()))) || 
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffEndDt()))) ||
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffEndDt()))))))
	    		 {
	    			 // Beginning on the MCI end date also fails, since that day lies inside the
	    			 // range.
	    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	    			 Debug.println("MCIArray.length 11"+ chipResults.length);
	    		 	 Debug.println("MCI Data is already existing for Indiviudal");
	    		 	 places.append("# ");
	    		 	 places.append(arrayCargo.getIndvId());
	    		     ArrayList errorList = new ArrayList();
	    		     ArrayList placeHolders = new ArrayList();
	    		     placeHolders.add(places.toString());
	    		     errorList.add("21360");
	    		     throw new GenericValidationException(errorList, placeHolders);
	    		 }
	    		 else if(Cargo.getEffBeginDt().equals(arrayCargo.getEligEffEndDt()) && 
	    				 ((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt().equals(arrayCargo.getEligEffEndDt()))) || 
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffEndDt()))) ||
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffEndDt()))))))
	    		 {
	    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	    			 Debug.println("MCIArray.length 12"+ chipResults.length);
	    		 	 Debug.println("MCI Data is already existing for Indiviudal");
	    		 	 places.append("# ");
	    		 	 places.append(arrayCargo.getIndvId());
	    		     ArrayList errorList = new ArrayList();
	    		     ArrayList placeHolders = new ArrayList();
	    		     placeHolders.add(places.toString());
	    		     errorList.add("21360");
	    		     throw new GenericValidationException(errorList, placeHolders);
	    		 }
	   	  }
	     } 
      }
      }
      catch(Exception e)
      {
    	  // Rethrown so the validation error reaches persistProgramIndividualsData.
    	  Debug.println("Exception in the method DcCaseProgramBO-isExistsLevelMeasure"+e);
    	  throw e;
      }
      finally 
      {
    	  chipResults=null;
    	  Debug.println("End of the method DcCaseProgramBO-isExistsLevelMeasure");
    	  
      }
      
  }

  /**
   * Withdrawing an MA program (withdraw switch Y) is refused with error 21460 when the case has an
   * active SSI eligibility row; other programs or switches pass without a lookup.
   */
  public void checkActiveSSI(DcCaseProgramCargo caseProgramCargo) throws Exception {
	Debug.println("checkActiveSSI in BO");
	EdEligibilityCargo cargo = new EdEligibilityCargo();
	EdEligibilityCollection collect = new EdEligibilityCollection();
	//check if program code is MA and withdraw switch is Y (being withdrawn)
	
	if(caseProgramCargo.getProgCd().equalsIgnoreCase("MA") && caseProgramCargo.getWithdrawSw()=='Y') {
		cargo.setCaseNum(caseProgramCargo.getCaseNum());
		collect.setCargo(cargo);
		
		EdEligibilityCargo[] cargoArray = (EdEligibilityCargo[]) collect.select("findByActiveSSI");
		if(cargoArray!=null) {
		int size = cargoArray.length;
		if(size>0) {
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();	            
            errorList.add("21460");
            Debug.println("DCCaseProgramBO.findByActiveSSI found active SSI recipient");
            throw new GenericValidationException(errorList, placeHolders);
		    }
		}
	}
	
}

  /**
   * Returns the MCI conversion rows for all individuals of the case, as the finder returns them.
   */
  public CvDcMciIndvCargo[] getIndividualsLTCConvertDate(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
		Debug.println("Start of method getLTCProgramSw");
		try{
			CvDcMciIndvCargo cargo = new CvDcMciIndvCargo();
			CvDcMciIndvCollection coll = new CvDcMciIndvCollection();
			coll.setCargo(cargo);
			HashMap hmap = new HashMap();
			
			int size = caseIndvColl.size();
			long[] indvsInCase = new long[size];
			for(int i = 0; i < size; i++) {
				indvsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
				hmap.put( new Long(caseIndvColl.getResults(i).getT1IndvId()), Boolean.TRUE);
			}

			Object[] args = new Object[1];
			args[0] = indvsInCase;
			CvDcMciIndvCargo[] cargos = (CvDcMciIndvCargo[]) coll.select("findByIndividualsInCase", args);
			
			return cargos;
			
		}catch(Exception e){
			throw e;
		}
	}
  
  /**
   * Rejects an MC or CC program when an individual's request date is before that individual's MC
   * or CC conversion date; the first such individual's id is the placeholder of error 21495. The
   * case individuals come from Individual_List in the request.
   */
  public void validateLTCConvertDate(DcCaseProgramIndvCollection coll, Map request, DcCaseProgramCargo programCargo) throws Exception {
	  CvDcMciIndvCargo[] mciDateDetails = null;
	  VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
	  boolean correctReqDt = true;
	  long indv_id = 0;
	  try {
		  mciDateDetails = getIndividualsLTCConvertDate(indvList);
		  if (coll != null && coll.size() > 0){
			  for (int i = 0; i < coll.size(); i++ ){
				  indv_id = coll.getResults(i).getIndvId();
				  if (mciDateDetails != null && mciDateDetails.length >0){
					  for (int j = 0; j < mciDateDetails.length; j++){
						  if (indv_id == mciDateDetails[j].getIndvId()){
							  // Example: an MC request date on the 5th with an MC conversion date
							  // on the 10th fails; the 10th or later passes, and a missing date
							  // passes.
							  if (programCargo.getProgCd().equals("MC")  && (coll.getResults(i).getRequestDt() != null && mciDateDetails[j].getMcConvertDt() != null && coll.getResults(i).getRequestDt().before(mciDateDetails[j].getMcConvertDt()))){
								  correctReqDt = false;
								  break;
							  }
							  else if (programCargo.getProgCd().equals("CC") && (coll.getResults(i).getRequestDt() != null && mciDateDetails[j].getCcConvertDt() != null && coll.getResults(i).getRequestDt().before(mciDateDetails[j].getCcConvertDt()))){
								  correctReqDt = false;
								  break;
							  }
						  }
					  }
				  }
				  // keep the id of the individual that failed the check
				  if (!correctReqDt){
					  // Stops at the failing individual so indv_id names it in the error.
					  break;
				  }
			  }
		  }
		  if (!correctReqDt){
			  ArrayList errorList = new ArrayList();
               ArrayList placeList = new ArrayList();
               placeList.add(String.valueOf(indv_id));                    
               errorList.add("21495");
               throw new GenericValidationException(errorList,placeList);
		  }
	  }catch (Exception e){
		  throw e;
	  }
	  
  }
  
  /**
   * Refuses a program when findByOverlappingCaseProgram returns any row: error 21500. The status
   * date on the caller's cargo becomes the earlier of application and begin date before the
   * search, so both must be set.
   */
  public void checkOverlappingPriorRequest(DcCaseProgramCargo caseProgCargo) throws Exception {
	DcCaseProgramCollection progColl = new DcCaseProgramCollection();
	DcCaseProgramCargo[] resultProgs = null;
	try {
		caseProgCargo.setProgStatusDt((caseProgCargo.getApplicationDt().compareTo(caseProgCargo.getEffBeginDt())<0? caseProgCargo.getApplicationDt() : caseProgCargo.getEffBeginDt()));
		progColl.setCargo(caseProgCargo);
		resultProgs = (DcCaseProgramCargo[])progColl.select("findByOverlappingCaseProgram");
		if (resultProgs != null && resultProgs.length > 0){
			ArrayList errorList = new ArrayList();
            ArrayList placeList = new ArrayList();	                
            errorList.add("21500");
            throw new GenericValidationException(errorList,placeList);
		}
	}catch (Exception e){
		throw e;
	}
  }
  
 /**
  * Sets the request date to the later of application date and status date, or to the application
  * date when there is no status date, and returns the same cargo. Example: application on the 12th
  * and status date on the 1st gives the 12th.
  */
 public DcCaseProgramCargo setRequestDate(DcCaseProgramCargo programCargo){
	  Timestamp statusDate = programCargo.getProgStatusDt();
	  Timestamp tempDate = null;
	  if (statusDate != null){
		  if (programCargo.getApplicationDt().after(programCargo.getProgStatusDt())){
			  tempDate = programCargo.getApplicationDt();
		  }
		  else {
			  tempDate = programCargo.getProgStatusDt();
		  }
		  
		  programCargo.setRequestDt(tempDate);
	  }
	  else {
		  programCargo.setRequestDt(programCargo.getApplicationDt());
	  }
	  return programCargo;
  }
 /**
  * Returns the status code of the first DC cases row, or null when the case has none.
  */
 public String getCaseStatus(long CaseNum) throws Exception {
		DcCasesCargo caseCargo = new DcCasesCargo();
		DcCasesCollection caseColl = new DcCasesCollection();
		String caseStatus = null;
		try {
			caseCargo.setCaseNum(CaseNum);
			caseColl.setCargo(caseCargo);
			DcCasesCargo[] caseCargos = (DcCasesCargo[]) caseColl.select("findByCaseNum");
			if (caseCargos != null && caseCargos.length > 0){
				caseStatus = caseCargos[0].getCaseStatusCd();
			}
			return caseStatus;
		} catch (Exception e) {
			throw e;
		}
	}  
	
	/**
	 * Returns false when the old cargo is present and all compared fields match
	 * the new cargo, otherwise true.
	 */
	public boolean dataChange(DcCaseProgramCargo obj, DcCaseProgramCargo newCargo) {
		// A null old cargo counts as changed. Application date, effective dates, withdraw switch
		// and screening fields are not compared; processEndLuw tests begin and end dates through
		// DcCommonBO separately.
		if (obj != null) {
			DcCaseProgramCargo otherKey = obj;
			Debug.println("Old Cargo : " + otherKey.toString());
			Debug.println("New Cargo : " + newCargo.toString());
			if (newCargo.getCaseNum() == otherKey.getCaseNum()
					&& (newCargo.getConversionDt() == null ? otherKey.getConversionDt() == null : newCargo
							.getConversionDt().equals(otherKey.getConversionDt()))
					&& (newCargo.getDelayRsnCd() == null ? otherKey.getDelayRsnCd() == null : newCargo
							.getDelayRsnCd().equals(otherKey.getDelayRsnCd()))
					&& (newCargo.getDelayRsnDt() == null ? otherKey.getDelayRsnDt() == null : newCargo
							.getDelayRsnDt().equals(otherKey.getDelayRsnDt()))
					&& (newCargo.getDenialReasonCd() == null ? otherKey.getDenialReasonCd() == null : newCargo
							.getDenialReasonCd().equals(otherKey.getDenialReasonCd()))
					&& newCargo.getExpeditedSw() == otherKey.getExpeditedSw()
					&& (newCargo.getInterviewDt() == null ? otherKey.getInterviewDt() == null : newCargo
							.getInterviewDt().equals(otherKey.getInterviewDt()))
					&& newCargo.getOttanfRequestedSw() == otherKey.getOttanfRequestedSw()
					&& newCargo.getPriorMaSeqNum() == otherKey.getPriorMaSeqNum()
					&& (newCargo.getPriorMedicaidCd() == null ? otherKey.getPriorMedicaidCd() == null : newCargo
							.getPriorMedicaidCd().equals(otherKey.getPriorMedicaidCd()))
					&& (newCargo.getProcessId() == null ? otherKey.getProcessId() == null : newCargo.getProcessId()
							.equals(otherKey.getProcessId()))
					&& (newCargo.getProgCd() == null ? otherKey.getProgCd() == null : newCargo.getProgCd().equals(
							otherKey.getProgCd()))
					&& (newCargo.getProgRescindCd() == null ? otherKey.getProgRescindCd() == null : newCargo
							.getProgRescindCd().equals(otherKey.getProgRescindCd()))
					&& (newCargo.getProgRescindDt() == null ? otherKey.getProgRescindDt() == null : newCargo
							.getProgRescindDt().equals(otherKey.getProgRescindDt()))
					&& (newCargo.getProgStatusCd() == null ? otherKey.getProgStatusCd() == null : newCargo
							.getProgStatusCd().equals(otherKey.getProgStatusCd()))
					&& (newCargo.getProgStatusDt() == null ? otherKey.getProgStatusDt() == null : newCargo
							.getProgStatusDt().equals(otherKey.getProgStatusDt()))
					&& (newCargo.getRequestDt() == null ? otherKey.getRequestDt() == null : newCargo
							.getRequestDt().equals(otherKey.getRequestDt()))
					&& (newCargo.getRequestDueDt() == null ? otherKey.getRequestDueDt() == null : newCargo
							.getRequestDueDt().equals(otherKey.getRequestDueDt()))
					&& (newCargo.getWithdrawDt() == null ? 
							otherKey.getWithdrawDt() == null : newCargo.getWithdrawDt().equals(otherKey.getWithdrawDt()))) {
				return false;
			}
		}
		return true;

	}

    /**
     * Returns the Chip Application Number for the given case; currently always empty.
     *
     * @param CaseNum the case number
     * @return String
     */
    public String getChipApplnNum(long CaseNum) throws Exception 
    {
        DcCaseProgramCargo caseCargo = new DcCaseProgramCargo();
        DcCaseProgramCollection caseColl = new DcCaseProgramCollection();
        String chipNumber = "";
        try {
            caseCargo.setCaseNum(CaseNum);
            caseColl.setCargo(caseCargo);

        } catch (Exception e) {
            throw e;
        }
        return chipNumber;
    }

	/**
	 * Generates a Correspondence Document DMS# 0560. 
	 * This method gets the programs associated with the case, if any.
	 * These program Codes is passed to the Correspondence Trigger 
	 * It returns true if the Correspondence Trigger is successful
	 * 
	 * @param request
	 * @param progCargo
	 * @param user
	 * @return true when the correspondence was initiated.
	 * @throws EJBException
	 * @throws Exception
	 */	
	public boolean triggerCorrespondence0560(Map request, DcCaseProgramCargo progCargo,
			String user) throws EJBException, Exception{
		
		// Builds a batch correspondence request for the case with document id FXX031 and all
		// program codes of the case joined by |, for example FS|MA, and sends it through the
		// correspondence service. A non-zero return raises error 313; success returns true.
		// CASE_NUMBER must be a Long in the request.
		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance()
			.create(ICoOnline.class);
		int size = 0;
		DcCaseProgramCargo programs[] = null;
		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		StringBuffer progs = new StringBuffer();

		try{

			Debug.println("***** Begin process of triggerCorrespondence() " +
			"from DcAddressSessionEJBBean *****");

			programs = getProgramsInCase((Long)request.get("CASE_NUMBER"));
			size= programs.length;
			for (int i=0; i< size; i++) {
				if(programs[i].getProgCd() != null){
					// StringBuffer.toString never returns null; the test only checks whether a
					// code was already added, so the separator lands between codes.
					if((progs.toString() != null) && (!"".equals(progs.toString()))){
						progs = progs.append("|" + (programs[i].getProgCd()));
					}
					else{
						progs = progs.append(programs[i].getProgCd());
					}
				}
			}

			Long cnum = (Long)request.get("CASE_NUMBER");
			String casenum = String.valueOf(cnum);
			coCorresp.setCaseAppNumber(casenum);
			coCorresp.setCaseAppFlag('C');
			// The case flag C makes the case number the correspondence key, with individual id 0
			// and batch print mode.
			coCorresp.setDocId("FXX031");
			coCorresp.setIndvId(0L);
			coCorresp.setAssistanceProgramCode(progs.toString());
			coCorresp.setGenerateDate(date);
			coCorresp.setPrintMode('B');
			coCorresp.setRequestUserId(user);

			Debug.println("Before initiateCorrespondence 0560 for DcCaseProgramBO");

			int ret = cd.initiateCorrespondence(coCorresp);

			if(ret != 0 ){
				ArrayList errorList = new ArrayList();
				errorList.add("313");
				Debug.println("Co trigger failed");
				throw new GenericValidationException("313");

			}

			Debug.println("CorrespondenceObject 0560 Initiated for DcCaseProgramBO");
			coTriggerStatus = true;

			Debug.println("***** End process of triggerCorrespondence0560() from DcCaseProgramBO *****");

			Debug.println("***** End process of triggerCorrespondence0560() from " +
			"DcCaseProgramBO *****");

		}catch (Exception te) {
			Debug.println("***** Exception occurred in " +
			"triggerCorrespondence0560() from DcAddressSessionEJBBean *****", te);
			Debug.println("***** Exception occurred in triggerCorrespondence0560() " +
			"from DcAddressSessionEJBBean *****");

			throw te;

		}
		return coTriggerStatus;
	} 
	
	
	/**
	 * Gets all programs associated with the case.
	 * @param caseNumb The case number to search on.
	 * @return array of programs in the case.
	 */	
	private DcCaseProgramCargo[] getProgramsInCase(Long caseNumb) throws Exception {
		// Reads every program row of the case through findByCaseNumber and returns the result as
		// is.
		try {
			DcCaseProgramCargo[] programs = null;
			DcCaseProgramCargo cargo = new DcCaseProgramCargo();
			DcCaseProgramCollection coll = new DcCaseProgramCollection();		
			cargo.setCaseNum((caseNumb).longValue());
			coll.clear();
			coll.setCargo(cargo);
			programs = (DcCaseProgramCargo[])coll.select("findByCaseNumber");
			return programs;
		} catch (Exception e) {
			Debug.println("Exception in getProgramsInCase()-->DCCaseProgramBO");
			throw e;
		}
	}

     /**
      * To check whether MA Indv is in household in which previous request of the same MA is done.
      * @param progCargo DcCaseProgramCargo
      * @return long The first Indv ID found for the case program, or 0
      */
    public long comparePreviousMedicaid(DcCaseProgramCargo progCargo) throws FrameworkException, ApplicationException{
        
        //Return value
        long indvId = 0;
        
        //Nothing to compare when no medicaid type is given, unless the program is SS
        if(progCargo.getMedicaidTypeCd() == null && !progCargo.getProgCd().equals("SS"))
        	return indvId;
        
        //Check for previous medicaid request program for the case
        DcCaseProgramCollection pCollection = new DcCaseProgramCollection();
        // A program row with status T or D means a previous request exists; then the first
        // individual row for the case and program supplies the returned id, otherwise 0.
        DcCaseProgramCargo pCargos[] = (DcCaseProgramCargo[])pCollection.select("findByCaseProgram");
        
        boolean exists = false;
        
        if(pCargos == null || pCargos.length <= 0)
            return indvId;
        else{
            //The case exists with the program
            for(int i=0; i<pCargos.length;i++){
            	if ((pCargos[i].getProgStatusCd().equals("T")) || (pCargos[i].getProgStatusCd().equals("D")))
            		exists = true;
            }
            
            if(exists){
                //Search the dc_case_program_indv records for the case and program
            	DcCaseProgramIndvCollection piCollection = new DcCaseProgramIndvCollection();
            	DcCaseProgramIndvCargo piCargo = new DcCaseProgramIndvCargo();
            	piCargo.setCaseNum(progCargo.getCaseNum());
                piCargo.setProgCd(progCargo.getProgCd());
                DcCaseProgramIndvCargo piCargos[] = (DcCaseProgramIndvCargo[])piCollection.select("findByCaseProgram");
                //get the first indv id for the respective case
                if (piCargos != null && piCargos.length > 0) {
                	indvId = piCargos[0].getIndvId();
                }
            }
        }

        return indvId;
    }

    /**
	 * Method to check whether the individual is the head of the household.
	 * @param indvId long
	 * @return boolean True if the individual is head of the household, else false.
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public boolean isHeadOfHousehold(long indvId) throws FrameworkException, ApplicationException {
		boolean result = false;
		DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCargo[] cargoArr = null;
		DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection();
		cargo.setIndvId(indvId);
		coll.clear();
		coll.setCargo(cargo);
		// True when any head-of-household row exists for the individual.
		cargoArr = (DcHeadOfHouseholdCargo[])coll.select("findByIndvId");
		if(cargoArr !=null && cargoArr.length > 0)
			result = true;
		
		return result;
	}
	
	
	
	/**
	 * Method to check whether the application is requested in AR for applicable programs.
	 * @param progCd String  
	 * @param caseNum  long
	 * @return returns true if it is requested in AR, else false.
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public boolean isRequestedInAr(String progCd, long caseNum) throws FrameworkException, ApplicationException{
		boolean result = false;
		
		ArApplicationForAidCargo fbaCargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection fbaCollection = new ArApplicationForAidCollection();
		fbaCargo.setCaseNum(caseNum);
		fbaCollection.setCargo(fbaCargo);
		// Each application of the case is checked for a program row with the code; any match makes
		// the result true, and the loop still runs over the rest.
		ArApplicationForAidCargo[] fbaCargos = (ArApplicationForAidCargo[])fbaCollection.select("findByCaseNum");
		if(fbaCargos != null && fbaCargos.length > 0){
			int noOfApplications = fbaCargos.length;
			for(int i=0; i<noOfApplications; i++){
				ArAppProgramCollection fbCollection = new ArAppProgramCollection();
				ArAppProgramCargo fbCargo = new ArAppProgramCargo();
				fbCargo.setProgramCd(progCd);
				fbCargo.setAppNum(fbaCargos[i].getAppNum());
				fbCollection.setCargo(fbCargo);
				ArAppProgramCargo[] fbResults = (ArAppProgramCargo[]) fbCollection.select("findByAppNumAndProgramCode");
				if(fbResults != null && fbResults.length > 0){
					result = true;
				}
			}
			
		}
		
		return result;
	}

	/**
	 * Method to check whether CASH, FAP or MA or CDC exists in the case.
	 * @param caseNum  long
	 * @return returns true if CASH, FAP or MA or CDC exists in the case
	 * else returns false
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws GenericRunTimeException
	 */
	public boolean checkCashFapMaCdcExist(long caseNum) throws GenericRunTimeException, ApplicationException, FrameworkException {
		Debug.println("checkCashFapMaCdcExist function called .................................");
		boolean result = false;
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		DcCaseProgramCollection collection = new DcCaseProgramCollection();
		cargo.setCaseNum(caseNum);
		collection.setCargo(cargo);
		// True when the finder returns any program row for the case; which programs count is set
		// by the finder.
		DcCaseProgramCargo[] results = (DcCaseProgramCargo[])collection.select("findByCaseNumTfFsMaCd");
		if(results != null && results.length > 0){
			result = true;
		}
		return result;
	}
	
	/**
	 * Method to check whether DHS 3043 should be generated; currently always true.
	 * @param caseNum  long
	 * @return returns true
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws GenericRunTimeException
	 */
	public boolean validateDhs3043(long caseNum) throws GenericRunTimeException, ApplicationException, FrameworkException {
		Debug.println("isDhs3043 function called .................................");
		boolean result = true;
		return result;
	}
	
	/**
	 * Method to get the emp id who would be assigned to TECS queue for the application.
	 * @param caseNumber long 
	 * @return The empId of the Employee who is working the case.
	 * @throws GenericRunTimeException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private long getAssignedEmpId(long caseNumber) throws GenericRunTimeException, ApplicationException, FrameworkException{
		//Default to be returned
		long empId = 0;
		
		//Get the MoEmployeeCases collection
		MoEmployeeCasesCollection moEmployeeCasesCol = new MoEmployeeCasesCollection();
		MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
		moEmployeeCasesCargo.setCaseNum(caseNumber);
		moEmployeeCasesCol.setCargo(moEmployeeCasesCargo);
		// The employee on the first case assignment row is used; 0 means none.
		MoEmployeeCasesCargo[] resultsCargo = (MoEmployeeCasesCargo[])moEmployeeCasesCol.select("findByCaseNumber");
		
		if(resultsCargo != null && resultsCargo.length > 0){
			empId = resultsCargo[0].getEmpId(); 				
		}
		
		return empId;
	}

	/**
	 * Getting the EMP_ID assigned to the application received for the case
	 * up to tomorrow; a validation error is thrown when none is found.
	 * 
	 * @param caseNum the case number
	 * @return Emp_ID
	 */
    public long getEmpAssignedToApp(long caseNum) 
               throws FrameworkException, ApplicationException {
 
     // Finds the first application of the case by a received-date filter set one day ahead of
     // today, then the first employee assigned to it; with none, error 16913 is thrown with field
     // level LOW.
     long empId = 0;
     String appNum = "";
    
     /* Make the Calendar Object and get the Today (Branch date) */
     FwCalendar fwc = FwCalendar.getInstance();
     
     /* Find the corresponding Today */
     Timestamp ts = fwc.getDate().getTimestamp();
    
     /* Increment the date by 1 */
     ts.setDate(ts.getDate()+1);
     
    
     //Find the employee assigned to the application received
     ArApplicationForAidCargo arCargo = new ArApplicationForAidCargo();
     arCargo.setCaseNum(caseNum);
     // setDate is lenient, so adding a day on the last day of a month gives the 1st of the next.
     arCargo.setAppRecvdDt(ts);
     ArApplicationForAidCollection arColl = new ArApplicationForAidCollection();
     arColl.setCargo(arCargo);
     ArApplicationForAidCargo arResults[] = (ArApplicationForAidCargo[])arColl.select("findByAppReceivedDt");
    
     if ((arResults!= null) && (arResults.length>0 )) {
    
      appNum = arResults[0].getAppNum();
    
      //Find MoEmployee Apps Table for the appNum obtained above.
      MoEmployeeAppsCargo  moCargo = new MoEmployeeAppsCargo ();
      moCargo.setAppNum(appNum);
      MoEmployeeAppsCollection moColl = new MoEmployeeAppsCollection();
      moColl.setCargo(moCargo);
    
    
    MoEmployeeAppsCargo  moResult [] = (MoEmployeeAppsCargo [])moColl.select("findByAppNum");
    if ((moResult != null)  && (moResult.length>0)) {
      empId = moResult[0].getEmpId();
    }
     }
    
      if(empId == 0){
         //Create an array list to hold the errorCodes
         ArrayList alError = new ArrayList();
         ArrayList alPlaces = new ArrayList();
         ArrayList alFields = new ArrayList();
         alError.add("16913");
         alFields.add("LOW");
         // Thrown with three lists: error codes, placeholders and fields.
         throw new GenericValidationException(alError, alPlaces, alFields);
      }
      return empId;
    }
    /**
     * Method to check whether DcCaseProgram has been modified only by
     * reactivation or rescinding. Returns true when all other fields match and
     * the rescind code or the rescind date matches; otherwise false, also when
     * both arguments are the same object.
     */
   public boolean dataChangeReactivationOnly(DcCaseProgramCargo obj, DcCaseProgramCargo newCargo) {
      // The same object returns false, and a null old cargo also returns false since instanceof
      // fails for null.
      if (obj == newCargo)
         return false;
	  else if (obj instanceof DcCaseProgramCargo) {
         DcCaseProgramCargo otherKey = obj;

			// Unlike dataChange this compares the application date, CV mode, screening and SER
			// fields and the withdraw switch. The last clause accepts a match on either rescind
			// code or rescind date. Example: a rescind date added with the same rescind code gives
			// true; code and date both changed give false.
			return ((newCargo.getApplicationDt() == null ? otherKey.getApplicationDt() == null : newCargo
					.getApplicationDt().equals(otherKey.getApplicationDt()))
					&& newCargo.getCaseNum() == otherKey.getCaseNum()
					&& (newCargo.getConversionDt() == null ? otherKey.getConversionDt() == null : newCargo
							.getConversionDt().equals(otherKey.getConversionDt()))
					&& newCargo.getCvModeSw() == otherKey.getCvModeSw()
					&& (newCargo.getDelayRsnCd() == null ? otherKey.getDelayRsnCd() == null : newCargo
							.getDelayRsnCd().equals(otherKey.getDelayRsnCd()))
					&& (newCargo.getDelayRsnDt() == null ? otherKey.getDelayRsnDt() == null : newCargo
							.getDelayRsnDt().equals(otherKey.getDelayRsnDt()))
					&& (newCargo.getDenialReasonCd() == null ? otherKey.getDenialReasonCd() == null : newCargo
							.getDenialReasonCd().equals(otherKey.getDenialReasonCd()))
					&& newCargo.getExpeditedSw() == otherKey.getExpeditedSw()
					&& newCargo.getFirstExpScreenResultSw() == otherKey.getFirstExpScreenResultSw()
					&& (newCargo.getInterviewDt() == null ? otherKey.getInterviewDt() == null : newCargo
							.getInterviewDt().equals(otherKey.getInterviewDt()))
					&& newCargo.getOttanfRequestedSw() == otherKey.getOttanfRequestedSw()
					&& newCargo.getPriorMaSeqNum() == otherKey.getPriorMaSeqNum()
					&& (newCargo.getPriorMedicaidCd() == null ? otherKey.getPriorMedicaidCd() == null : newCargo
							.getPriorMedicaidCd().equals(otherKey.getPriorMedicaidCd()))
					&& (newCargo.getProcessId() == null ? otherKey.getProcessId() == null : newCargo.getProcessId()
							.equals(otherKey.getProcessId()))
					&& (newCargo.getProgCd() == null ? otherKey.getProgCd() == null : newCargo.getProgCd().equals(
							otherKey.getProgCd()))
					&& (newCargo.getProgStatusCd() == null ? otherKey.getProgStatusCd() == null : newCargo
							.getProgStatusCd().equals(otherKey.getProgStatusCd()))
					&& (newCargo.getProgStatusDt() == null ? otherKey.getProgStatusDt() == null : newCargo
							.getProgStatusDt().equals(otherKey.getProgStatusDt()))
					&& (newCargo.getRequestDt() == null ? otherKey.getRequestDt() == null : newCargo
							.getRequestDt().equals(otherKey.getRequestDt()))
					&& (newCargo.getRequestDueDt() == null ? otherKey.getRequestDueDt() == null : newCargo
							.getRequestDueDt().equals(otherKey.getRequestDueDt()))
					&& (newCargo.getSerServiceCd() == null ? otherKey.getSerServiceCd() == null : newCargo
							.getSerServiceCd().equals(otherKey.getSerServiceCd()))
					&& newCargo.getWithdrawSw() == otherKey.getWithdrawSw() && (newCargo.getWithdrawDt() == null ? 
							otherKey.getWithdrawDt() == null : newCargo.getWithdrawDt().equals(otherKey.getWithdrawDt()))
					&& ((newCargo.getProgRescindCd() == null ? 
							otherKey.getProgRescindCd() == null : newCargo.getProgRescindCd().equals(otherKey.getProgRescindCd()))
					|| 
					(newCargo.getProgRescindDt() == null ? 
							otherKey.getProgRescindDt() == null : newCargo.getProgRescindDt().equals(otherKey.getProgRescindDt()))));
         
		}else
           return false;
    }

	/**
	 * Method to check if ANY EDG was run for a program
	 * 
	 * @param caseProgCargo at must contain CaseNum ProgCd
	 * @return boolean true - if an EDG for the program was run
	 *                 false - no EDG has been run
	 * @throws Exception
	 */
	public boolean isCaseProgramEdgRun(DcCaseProgramCargo caseProgCargo) throws Exception {
		// MA and ME programs use the Medicaid denial finder and others the general one; any
		// returned row means an eligibility run happened.
		EdEligibilityCargo edEligibilityCargo = null;
		EdEligibilityCollection edEligibilityColl = null;
		EdEligibilityCargo[] edEligibilityCargoArray = null;
		boolean edgRan = false;
		try {

			String progCode = caseProgCargo.getProgCd();

			edEligibilityCargo = new EdEligibilityCargo();
			edEligibilityColl = new EdEligibilityCollection();
			edEligibilityCargo.setCaseNum(caseProgCargo.getCaseNum());
			edEligibilityCargo.setProgramCd(progCode);

			edEligibilityColl.setCargo(edEligibilityCargo);
			if (progCode.equalsIgnoreCase("MA")
					|| progCode.equalsIgnoreCase("ME")) {
				edEligibilityCargoArray = (EdEligibilityCargo[])edEligibilityColl.select("findByMedicaidForProgramDenial");
			} else {
				edEligibilityCargoArray = (EdEligibilityCargo[])edEligibilityColl.select("findByRecForProgramDenial");
			}
			if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
				edgRan = true;
			}

			return edgRan;
		} catch (Exception e) {
			Debug.println("****** Exception occurred from isCaseProgramEdgRun() of DcCaseProgramBO *******" + e.toString());
			throw e;
		}
	}

	
	/**
	 * Puts the utility expense values from the EDFINPARMS reference table into the request map.
	 * 
	 * @param request
	 * @throws Exception
	 */
	public void putUtilityValuesInRequest(Map request) throws Exception {
		
		try {
			
			// Each value is read from the FINPARAMETERS column of EDFINPARMS and stored as text
			// under its own key; a failure stops at that key and rethrows, leaving earlier keys in
			// the request.
			String nonHeatElectricalExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINNONHEATELEEXP", "FINPARAMETERS");
			request.put("nonHeatElectricalExpense", nonHeatElectricalExpense);
			
			String trashRemovalExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINTRASHREMOVALEXP", "FINPARAMETERS");
			request.put("trashRemovalExpense", trashRemovalExpense);			
			
			String cookingFuelExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINCOOKFUELEXP", "FINPARAMETERS");
			request.put("cookingFuelExpense", cookingFuelExpense);
			
			String waterSewerExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINWATSEWEXP", "FINPARAMETERS");
			request.put("waterSewerExpense", waterSewerExpense);				
	
			String telephoneExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINTELEEXP", "FINPARAMETERS");
			request.put("telephoneExpense", telephoneExpense);						
			
			String heatUtilityExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINHEATUTILITYEXP", "FINPARAMETERS");
			request.put("heatUtilityExpense", heatUtilityExpense);						

			String oneUtilityExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINONEUTILITYEXP", "FINPARAMETERS");
			request.put("oneUtilityExpense", oneUtilityExpense);						

			String twoOrMoreUtilityExpense = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "FINLIMITEDUTILITYEXP", "FINPARAMETERS");
			request.put("twoOrMoreUtilityExpense", twoOrMoreUtilityExpense);						
			
		} catch (Exception e) {
			Debug.println("****** Exception occurred from putUtilityValuesInRequest() of DcCaseProgramBO while retrieving reference table values from EDFINPARMS*******" + e.toString());
			throw e;
		}
	}


	
	/**
	 * this method deletes an existing alert with the alert values passed via
	 * the parameters
	 * @param caseNum
	 * @param empId
	 * @param alertId
	 * @param userId
	 * @param parentPageId
	 * @throws Exception
	 */
	public void deleteEmployeeAlert(Long caseNum, long empId, long alertId, String userId, String parentPageId) throws Exception
	{
	  // Builds the key map the alert manager takes: case, user, employee, alert id and calling
	  // page, with update and processed dates both set to now.
	  Debug.println("In deleteEmployeeAlert :: DcCaseProgramBO :: ");
	  HashMap deleteAlert = new HashMap();
	  deleteAlert.put("CASE_NUM",caseNum);
	  deleteAlert.put("UPDATE_USER", userId);
	  deleteAlert.put("EMP_ID", new Long(empId));
	  deleteAlert.put("ALERT_ID", new Long(alertId));
	  deleteAlert.put("UPDATE_DATE", new Timestamp(new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime()).getTime()));
	  deleteAlert.put("PROCESSED_DATE", new Timestamp(new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime()).getTime()));
	  deleteAlert.put("CALLING_PROG_ID", parentPageId);
	  AlIAlerts alertObject = AlAlertManager.getInstance();
	  Debug.println("before calling deleteAlert method :: DcCaseProgramBO :: ");
	  alertObject.deleteAlert(deleteAlert);
	  Debug.println("after calling deleteAlert method :: DcCaseProgramBO :: ");
	}
	
	/**
	 * get sop due date for cases pending expedited sop or cases pending regular sop
	 * 
	 * @return the sop due date, or null if the expedited screen result is neither Y nor N
	 * @throws Exception
	 */
	public Timestamp getSopDueDates(DcCaseProgramCargo caseProgCargo,boolean extendedSOP) throws Exception
	{
	  // Switch Y uses the expedited day keys, N the regular ones; any other value returns null.
	  Timestamp sOPDate =null;
	  char expSw = caseProgCargo.getLatestExpScreenResultSw();
	  Timestamp appDt = caseProgCargo.getApplicationDt();
	  Debug.println("In getSopDueDates :: DcCaseProgramBO :: ");
	  if(expSw=='Y')
	  {
		  sOPDate = getSopDueDate(appDt,"EXPSOPDUEDAY","NEWEXPSOPDUEDAY",extendedSOP);
	  }
	  else if(expSw=='N')
	  {
		  sOPDate = getSopDueDate(appDt,"SOPDUEDAY","NEWSOPDUEDAY",extendedSOP);
	  }
	  Debug.println("Exit getSopDueDates method :: DcCaseProgramBO :: ");
	  return sOPDate;
	}
	
	/**
     * Method to get sop due date if sop is pending
     * 
     * @return
     * @throws Exception
     */
	public Timestamp getSopDueDate(Timestamp appDt,String sOPDay,String extSOPDay,boolean extendedSOP) throws Exception
	{
	  // Reads the day count from the sOPDay column of EDTOA entry TP09; when extended, the count
	  // from extSOPDay is added. Example: 10 and 5 give a due date 15 days after the application
	  // date. Non-numeric values make Integer.parseInt throw.
	  Timestamp sOPDate = null;
	  String addSopDueDays = "";
	  Debug.println("In getSopDueDate :: DcCaseProgramBO :: ");
	  addSopDueDays =  ALSOPUtil.getReferenceTableData("EDTOA","TP09",sOPDay);
	  if(extendedSOP)
	  {
	    int sopDays = Integer.parseInt(addSopDueDays);
	    addSopDueDays =  ALSOPUtil.getReferenceTableData("EDTOA","TP09",extSOPDay);
	    int newSopDays = sopDays + Integer.parseInt(addSopDueDays);
	    addSopDueDays = Integer.toString(newSopDays);
	  }
	  sOPDate = ALSOPUtil.addDays(appDt,Integer.parseInt(addSopDueDays));
	  Debug.println("Exit getSopDueDate method :: DcCaseProgramBO :: ");
	  return sOPDate;
	}
	

	
	/**
	 * This method is used to trigger 1150 correspondence
	 * @param caseNum
	 * @param user
	 * @throws Exception
	 */
	public boolean triggerCorrespondence1150(long caseNum, String user) throws EJBException, Exception {
		// Batch case correspondence with document id FXX011 for program FS; a non-zero service
		// return raises error 313.
		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
		boolean coTriggerStatus = false ;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		try {
			Debug.println("***** Begin process of triggerCorrespondence1150() from DcAddressSessionEJBBean *****");
			String casenum =String.valueOf(caseNum);
			coCorresp.setCaseAppNumber(casenum);
			coCorresp.setCaseAppFlag('C');//NOTE: C stands for Case - so always C
			coCorresp.setDocId("FXX011");
			coCorresp.setAssistanceProgramCode("FS");
			coCorresp.setGenerateDate(date);
			coCorresp.setPrintMode('B');//NOTE: Always Batch
			coCorresp.setRequestUserId(user);
			
			Debug.println("Before initiateCorrespondence 1150 for DcCaseProgramBO");
			int ret = cd.initiateCorrespondence(coCorresp);
			if (ret != 0) {
				ArrayList errorList = new ArrayList();
				errorList.add("313");
				Debug.println("Co trigger failed");
				throw new GenericValidationException("313");
			}
			Debug.println("CorrespondenceObject 1150 Initiated for DcCaseProgramBO");
			coTriggerStatus = true ;
			Debug.println("***** End process of triggerCorrespondence1150() from DcCaseProgramBO *****");
		} catch (Exception te) {
			Debug.println("***** Exception occurred in triggerCorrespondence1150()  from DcCaseProgramBO *****", te);
			throw te;
		}
		return coTriggerStatus;
	}
	

	/**
	 * This method check if given case is a MiCAP case. It looks in DC_CASE_PROGRAM_INDV to make
	 * this determination
	 * 
	 * @param caseNum
	 * @return true if the given case is MiCAP, false otherwise
	 * @throws Exception
	 */
	public boolean isMiCapCase(long caseNum) throws Exception {
		// A MiCAP case has an FS program individual row with MA form code MC.
		try {
			Debug.println("Checking Dc Case Program Indv to see if this case a MiCAP case ...:"+ caseNum);
			DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection();
		    DcCaseProgramIndvCargo cargo = new DcCaseProgramIndvCargo();
		    cargo.setCaseNum(caseNum);
		    cargo.setProgCd("FS");
		    cargo.setMaFormCd("MC");
		    coll.setCargo(cargo);
		    DcCaseProgramIndvCargo[] results = (DcCaseProgramIndvCargo[])coll.select("findByCaseNumMaFormCd");
		    if (results != null && results.length > 0) {
		    	Debug.println("Found MiCAP record in Dc Case Program Indv ...:"+ caseNum);
		    	return true;
		    } 
		} catch (Exception ex) {
			Debug.println("Exception in isMiCapCase :" + ex.getMessage());
			throw ex;
		}
		return false;
	}		
	

	// Check if the application is MiCap Application
	public boolean isMiCapApplication(String appNum) throws Exception {
		// Same test on the application program individual rows of the application.
		try {
			Debug.println("Checking Ar App  Program Indv to see if this case a MiCAP app ...:"+ appNum);
			ArAppProgramIndvCollection coll = new ArAppProgramIndvCollection();
		    ArAppProgramIndvCargo cargo = new ArAppProgramIndvCargo();
		    cargo.setAppNum(appNum);
		    cargo.setProgramCd("FS");
		    cargo.setMaFormCd("MC");
		    coll.setCargo(cargo);
		    ArAppProgramIndvCargo[] results = (ArAppProgramIndvCargo[])coll.select("findByAppNumMaFormCd");
		    if (results != null && results.length > 0) {
		    	Debug.println("Found MiCAP record in Ar App Program Indv ...:"+ appNum);
		    	return true;
		    } 
		} catch (Exception ex) {
			Debug.println("Exception in isMiCapApplication :" + ex.getMessage());
			throw ex;
		}
		return false;
	}		

	/**
	 * @param indvId
	 * @param caseNum
	 * @return String[]
	 * @throws Exception
	 */
	public String[] getDcProgramInfo(long indvId, long caseNum) throws Exception {
		// Program codes of the individual's current rows in the case, one per row and possibly
		// repeated; an empty array when none.
		String[] programCds = new String[0];
		DcCaseProgramIndvCargo caseIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection caseIndvColl = new DcCaseProgramIndvCollection();
		caseIndvCargo.setIndvId(indvId);
		caseIndvCargo.setCaseNum(caseNum);
		Object[] parms = new Object[1];
		parms[0] = caseIndvCargo;
		DcCaseProgramIndvCargo[] caseIndvArr = (DcCaseProgramIndvCargo[])caseIndvColl.select("findByCaseIndvCurrRec", parms);
		if (caseIndvArr != null && caseIndvArr.length > 0) {
			int size = caseIndvArr.length;
			programCds = new String[size];
			
			for(int i = 0; i < caseIndvArr.length; i++) {
				caseIndvCargo = caseIndvArr[i];
				programCds[i] = caseIndvCargo.getProgCd();
			}		
		}
		return programCds;
	}
	
	/**
	 * Program codes of all rows found for the individual in any case.
	 */
	public String[] getDcProgramInfo(long indvId) throws Exception {
		String[] programCds = new String[0];
		DcCaseProgramIndvCargo caseIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection caseIndvColl = new DcCaseProgramIndvCollection();
		caseIndvCargo.setIndvId(indvId);
		caseIndvColl.setCargo(caseIndvCargo);
		Object[] parms = new Object[1];
		parms[0] = caseIndvCargo;
		DcCaseProgramIndvCargo[] caseIndvArr = (DcCaseProgramIndvCargo[])caseIndvColl.select("findByIndvId");
		if (caseIndvArr != null && caseIndvArr.length > 0) {
			int size = caseIndvArr.length; 
			programCds = new String[size];
			
			for(int i = 0; i < size; i++) {
				caseIndvCargo = caseIndvArr[i];
				programCds[i] = caseIndvCargo.getProgCd();
			}		
		}
		return programCds;
	}	
	
	
	/**
	 * If MA gets a rescind date, copy its rescind date and rescind code to MC
	 */
	public void reactivateMC(DcCaseProgramCargo newProgCargo,DcCaseProgramCargo oldProgCargo) throws Exception {
		
		DcCaseProgramCollection mcProgColl = null;
		DcCaseProgramCargo mcProgCargo = null;
		DcCaseProgramCargo[] mcResultCargos = null;
		
		// Nothing happens unless both cargos are given.
		if(oldProgCargo != null && newProgCargo != null) {
		try {
			// if MA is reactivated 
			if("MA".equals(newProgCargo.getProgCd())) {
				
				// Only a newly set rescind date counts: null on the old cargo and non-null on the
				// new one.
				if(newProgCargo.getProgRescindDt() != null && oldProgCargo.getProgRescindDt() == null) {
					
					mcProgCargo = new DcCaseProgramCargo();
					mcProgCargo.setCaseNum(newProgCargo.getCaseNum());
					mcProgCargo.setProgCd("MC");
					mcProgColl = new DcCaseProgramCollection();
					mcProgColl.setCargo(mcProgCargo);
					// Only the first MC row of the case is considered; an MC row already carrying
					// a rescind date, or in another status, is left alone.
					mcResultCargos = (DcCaseProgramCargo[])mcProgColl.select("findByCaseProgram");
					
					// if MC is in a state TN or DN and rescind date is null then copy MA's rescind code and rescind date
					if(mcResultCargos != null && mcResultCargos.length > 0) {
						
						mcProgCargo = mcResultCargos[0];
						if(("TN".equals(mcProgCargo.getProgStatusCd()) ||
								"DN".equals(mcProgCargo.getProgStatusCd())) &&
								mcProgCargo.getProgRescindDt() ==null) {
							
							mcProgCargo.setProgRescindCd(newProgCargo.getProgRescindCd());
							mcProgCargo.setProgRescindDt(newProgCargo.getProgRescindDt());
							mcProgColl.clear();
							mcProgColl.setCargo(mcProgCargo);
							mcProgColl.update(mcProgColl);
						}
					}
				}
			}				
		} catch(Exception e) {
			throw e;
		}
	}
	}	

	/**
	 * Checks individuals switched from no aid to aid requested, meaning ids in the given list
	 * whose switch is now Y in any of the four slots, against Medicaid overlaps. Only a
	 * prior-month MA program is checked: overlap with MCI eligibility gives 21833 and with a
	 * pending MA program of the case 21834. Returns true otherwise.
	 */
	public boolean checkProgStatusWithIndvIds(Map request,  DcCaseProgramIndvCollection[] collArr, List indvsListWithNoAidReqSw)throws Exception{
		try{
 		    Debug.println("checkProgStatusWithIndvIds in DcCaseProgramBO");
			Long caseNum = (Long) request.get("CASE_NUMBER");
			DcCaseProgramCargo caseProgramCargo = null;
			HashMap objectToStore = null;
			if(request.get("STORED_OBJECT")!=null){
				objectToStore = (HashMap) request.get("STORED_OBJECT");
			}
			if(request.get("STORED_OBJECT")!=null){
				objectToStore = (HashMap) request.get("STORED_OBJECT");
				Debug.println("object to store ........."+objectToStore);
				// The program comes from caseProgCargo in the stored object; it must be present
				// when any id qualifies.
				caseProgramCargo = (DcCaseProgramCargo) objectToStore.get("caseProgCargo");
			}
			int collLen = collArr.length;
			DcCaseProgramIndvCollection tmpColl = null;
			StringBuffer indvIdList = new StringBuffer();
			boolean overlapCvRecords = false;
			boolean overlapDcRecords = false;
			Object[] parms = null;
			Debug.println("Before filtering indvIds -- checkProgStatusWithIndvIds");
			/*
			 * Filter the Individual IDs with their aid request switches where the existing 
			 * aid request switch is Yes and updating with switch of No.
			 */
			for(int i = 0; i < collLen; i++) {
				tmpColl = collArr[i];
				if(tmpColl != null) {
					int tmpCollLen = tmpColl.size();
					for(int j = 0; j < tmpCollLen; j++) {
						Long tmpIndvId = new Long(tmpColl.getResults(j).getIndvId());
						char tmpAidReqSw = tmpColl.getResults(j).getAidRequestSw();
						// A Long is built for the lookup, so the list has to hold Long ids.
						if(indvsListWithNoAidReqSw.contains(tmpIndvId) && (tmpAidReqSw == 'Y')) {
							indvIdList.append(tmpColl.getResults(j).getIndvId() + ",");
						}
					}
				}
			}
			Debug.println("After filtering indvIds -- checkProgStatusWithIndvIds");
			if(indvIdList.length()>0){
				// Removes the trailing comma; the ids go to the finders as one comma-separated
				// string.
				indvIdList.replace(indvIdList.length()-1, indvIdList.length(), "");
				DcCaseProgramCargo[] caseProgCargoResults = null;
				ArrayList placeHolders = new ArrayList();
				StringBuffer places = null;
				if(caseProgramCargo.getProgCd().equalsIgnoreCase("MA")){
					Debug.println("If Program is Medicaid -- checkProgStatusWithIndvIds");
					DcCaseProgramCollection tempColl = new DcCaseProgramCollection();
					tempColl.setCargo(caseProgramCargo);
					Timestamp priorMedEffBegDt = caseProgramCargo.getEffBeginDt();
					Timestamp priorMedEffEndDt = caseProgramCargo.getEffEndDt();
					SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
					// The program's begin month as MM/yyyy, used with the individual id as the
					// error placeholder id|MM/yyyy.
					String tmpDate = sdf.format(priorMedEffBegDt);
					if(!caseProgramCargo.getPriorMedicaidCd().equalsIgnoreCase("P0")){
						Debug.println("Prior Medicaid in not P0 -- checkProgStatusWithIndvIds");
						// Look for Medicaid eligibility of these individuals that overlaps the prior Medicaid range
						if(!overlapCvRecords){
							parms = new Object[2];
							parms[0] = caseNum;
							parms[1] = indvIdList.toString();
							CvEdMciEdgIndividualCollection coll = new CvEdMciEdgIndividualCollection();
							Debug.println("Before calling the finder  findByCaseNumMedicaidIndvIds -- checkProgStatusWithIndvIds");
							CvEdMciEdgIndividualCargo[] results = (CvEdMciEdgIndividualCargo[]) coll.select("findByCaseNumMedicaidIndvIds", parms);
							
							if(results != null && results.length > 0) {
								Debug.println("After calling the finder  findByCaseNumMedicaidIndvIds -- checkProgStatusWithIndvIds");
								int size = results.length;
								for(int i = 0;i < size;i++){
									Timestamp b2 = results[i].getEligEffBeginDt();
									Timestamp e2 = results[i].getEligEffEndDt();
									// Same overlap rule as checkProgStatus: eligibility begins on
									// or before the program end and has no end or ends on or after
									// the program begin.
									if( (b2.compareTo(priorMedEffEndDt) <=0) &&
										( e2 == null || ((priorMedEffBegDt.compareTo(e2)) <=0) )){
										overlapCvRecords = true;
										Debug.println("overlap in CV records -- checkProgStatusWithIndvIds");
										places = new StringBuffer();
										places.append(results[i].getIndvId()+"|");
										places.append(tmpDate);
										break;
									}
								}
							}
						}
						
						if(!overlapCvRecords){
							Debug.println("No overlap in CV records -- checkProgStatusWithIndvIds");
							// A clone with program MA and status PE searches pending MA programs
							// without changing the stored program.
							DcCaseProgramCargo searchCargo = (DcCaseProgramCargo)caseProgramCargo.clone();
							searchCargo.setProgCd("MA");
							searchCargo.setProgStatusCd("PE");
							tempColl.setCargo(searchCargo);
							caseProgCargoResults = (DcCaseProgramCargo[]) tempColl.select("findByCaseNumAndStatus");
							Debug.println("After calling findByCaseNumAndStatus in DcCaseProgramDAO-- checkProgStatusWithIndvIds");
							
							// Check the individuals of each pending Medicaid program on the case for an overlap
							if(caseProgCargoResults != null) {
								int caseProgCargoResultsLength = caseProgCargoResults.length;
								Timestamp caseProgReqDt = null;
								long caseProgPriorMaSeqNum = 0;
								String caseProgMedicaidCd = null;
								Timestamp caseProgEffBegDt = null;
								Timestamp caseProgEffEndDt = null;
								parms = null;
								parms = new Object[4];
								parms[0] = caseNum;
								parms[1] = indvIdList.toString();
								parms[2] = "MA";
								DcCaseProgramIndvCollection dcCaseProgIndvColl = new DcCaseProgramIndvCollection();
								DcCaseProgramIndvCargo[] caseProgIndvResults = null;
								for(int i = 0;i< caseProgCargoResultsLength;i++){
									caseProgReqDt = caseProgCargoResults[i].getRequestDt();
									caseProgPriorMaSeqNum = caseProgCargoResults[i].getPriorMaSeqNum();
									caseProgMedicaidCd = caseProgCargoResults[i].getPriorMedicaidCd();
									caseProgEffBegDt = caseProgCargoResults[i].getEffBeginDt();
									caseProgEffEndDt = caseProgCargoResults[i].getEffEndDt();
									// The fourth parameter changes per pending program: its prior
									// MA sequence.
									parms[3] = new Long(caseProgPriorMaSeqNum);
									Debug.println("Before calling findByCaseProgIndvId in DcCaseProgramIndvDAO-- checkProgStatusWithIndvIds");
									caseProgIndvResults = (DcCaseProgramIndvCargo[]) dcCaseProgIndvColl.select("findByCaseProgIndvId", parms);
									if(caseProgIndvResults != null){
										Debug.println("After calling findByCaseProgIndvId in DcCaseProgramIndvDAO-- checkProgStatusWithIndvIds");
										int caseProgIndvResultsLength = caseProgIndvResults.length;
										for(int j = 0;j< caseProgIndvResultsLength;j++){
											// P0: the later request date must fall inside the prior Medicaid range
											if(caseProgMedicaidCd != null && caseProgMedicaidCd.equals("P0")){
												Timestamp tmpReqDt = null;
												Timestamp reqDate = caseProgIndvResults[j].getRequestDt();
												// For a pending P0 program the later of its request
												// date and the individual's request date is used.
												// Example: program request on the 3rd and individual
												// on the 8th gives the 8th.
												if((caseProgReqDt != null) && (reqDate != null) && (caseProgReqDt.compareTo(reqDate)<0))
													tmpReqDt = reqDate;
												else
													tmpReqDt = caseProgReqDt;
												// Strict bounds: a date equal to the range's begin
												// or end does not overlap. Example: range from the
												// 1st to the 30th, date on the 8th overlaps.
												if(priorMedEffBegDt.compareTo(tmpReqDt) < 0 && (tmpReqDt.compareTo(priorMedEffEndDt) < 0)){
													overlapDcRecords = true;
													places = new StringBuffer();
													places.append(caseProgIndvResults[j].getIndvId()+"|");
													places.append(tmpDate);
													Debug.println("Overlap in DcRecords-- checkProgStatusWithIndvIds");
													// break leaves only the individual loop; later
													// pending programs are still checked, and a later
													// match replaces the placeholder.
													break;
												}
											} else {
												// otherwise the effective range must match exactly
												if(caseProgEffBegDt != null && caseProgEffEndDt != null && priorMedEffBegDt.compareTo(caseProgEffBegDt) == 0 && priorMedEffEndDt.compareTo(caseProgEffEndDt) == 0 ) {
													overlapDcRecords = true;
													places = new StringBuffer();
													places.append(caseProgIndvResults[j].getIndvId()+"|");
													places.append(tmpDate);
													Debug.println("Overlap in DcRecords-- checkProgStatusWithIndvIds");
													break;	
												}
											}
										}	
									}
								}								
							}
						}
						if(overlapCvRecords || overlapDcRecords){
							placeHolders = new ArrayList();
							if(places != null) placeHolders.add(places.toString());
							ArrayList errorList = new ArrayList();
							// 21833 for an MCI overlap, otherwise 21834 for a pending program
							// overlap.
							if(overlapCvRecords)
							 errorList.add("21833");
							else
							 errorList.add("21834");
							throw new GenericValidationException(errorList, placeHolders);							
						}
					}	
				}						
			}
			else
			 return true;
			return true;
		}
		catch (Exception ex) {
			Debug.println("Exception in isFapReviewing :" + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Returns false without reading the request.
	 */
	public boolean isFapReviewing(Map request)  throws Exception {
		Debug.println("isFapReviewing in DcCaseProgramBO");
		boolean result = false;
        return result;
	 }


	/**
	 * Ensures the case has special indicator 15: when no row with that code exists, the cargo with
	 * case number and code is written through update and true is returned; an existing row returns
	 * false.
	 */
	public boolean updateDcCaseSpInd(Map request)  throws Exception {
		Debug.println("Begin updateDcCaseSpInd in DcCaseProgramBO");
		DcCaseSpIndCargo dcCaseSpIndCargo = null;
		DcCaseSpIndCollection dcCaseSpIndColl = null;
		DcCaseSpIndCargo[] dcCaseSpIndCargoArray = null;
		String specialIndCd = "15";
		boolean result = false;
		try {
			long caseNum = ((Long)request.get("CASE_NUMBER")).longValue();
			dcCaseSpIndCargo = new DcCaseSpIndCargo();
			dcCaseSpIndCargo.setCaseNum(caseNum);
			dcCaseSpIndCargo.setSpIndCd(specialIndCd);
			dcCaseSpIndColl = new DcCaseSpIndCollection();
            dcCaseSpIndColl.setCargo(dcCaseSpIndCargo);
			Debug.println("Before calling findByCaseNum updateDcCaseSpInd in DcCaseProgramBO");
			dcCaseSpIndCargoArray = (DcCaseSpIndCargo[]) dcCaseSpIndColl.select("findByCaseNum");
			boolean spIndFlag = false;
			if(dcCaseSpIndCargoArray != null) {
				Debug.println("After calling findByCaseNum updateDcCaseSpInd in DcCaseProgramBO");
				int cargoLen = dcCaseSpIndCargoArray.length;
				for(int i = 0; i < cargoLen;i++){
					if(specialIndCd.equals(dcCaseSpIndCargoArray[i].getSpIndCd())){
						Debug.println("Indian Outreach already exists in DcCaseSpInd -- updateDcCaseSpInd ");
						spIndFlag = true;
						break;
					}
				}
			}
			if(!spIndFlag) {
				Debug.println("Indian Outreach Not exists in DcCaseSpInd -- updating it --updateDcCaseSpInd ");
				dcCaseSpIndColl.update(dcCaseSpIndColl);
				result = true;
				Debug.println("Indian Outreach Not exists in DcCaseSpInd -- updated sucess --updateDcCaseSpInd ");

			}
			Debug.println("Begin updateDcCaseSpInd in DcCaseProgramBO");
			return result;
		}	
		catch (Exception ex) {
			Debug.println("Exception in updateDcCaseSpInd :" + ex.getMessage());
			throw ex;
		}
		finally  {
			Debug.println("Finally updateDcCaseSpInd in DcCaseProgramBO");
			specialIndCd = null;
			dcCaseSpIndCargo = null;
			dcCaseSpIndColl = null;
			dcCaseSpIndCargoArray = null;
		}	
	}
	
	
	/**
	 * Reads the demographics rows for the comma-separated ids, then sends a DMI80 demographics
	 * trigger with the given page id for each distinct individual among the pending or approved
	 * Medicaid program rows of the ids gathered in the buffer. Returns true only when that trigger
	 * step ran.
	 */
	public boolean sendTriggerDMI80(String idivIds,String pageID)  throws Exception {
		Debug.println("Begin sendTriggerDMI80 in DcCaseProgramBO");
		boolean result = false;
		
		try{
			DcDemographicsCollection dcDemographicsColl = new DcDemographicsCollection();
			DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
			Object[] methodArgs = null;

			methodArgs = new Object[1];
			methodArgs[0] = idivIds;
			
			DcDemographicsCargo[] results = null;
			
			dcDemographicsColl.setCargo(dcDemographicsCargo);
			
			// The id text is the single finder parameter.
			results = (DcDemographicsCargo[]) dcDemographicsColl.select("findByIndvIds", methodArgs);
			
			dcDemographicsColl.clear();
			
			if (results != null && results.length >= 0) {

				dcDemographicsColl.setResults(results);

				StringBuffer idivIdBuff = new StringBuffer();
				
				int size = dcDemographicsColl.size();
				for (int i = 0; i < size; i++) {
				}
				if(idivIdBuff != null && idivIdBuff.length()>0){
					DcCaseProgramIndvCollection dcCaseProgramIndvColl = getCaseProgIndvRecords(idivIdBuff.toString());
					size = dcCaseProgramIndvColl.size();
					long indvId = 0;
					for (int i = 0; i < size; i++) {
						// Each row is compared with the previous one only, so an individual is
						// triggered once per run of consecutive rows.
						if(indvId != dcCaseProgramIndvColl.getResults(i).getIndvId()){
							DcCommonBO.sendDemographicsTrigger(dcCaseProgramIndvColl.getResults(i).getIndvId(),pageID,"DMI80");
							indvId = dcCaseProgramIndvColl.getResults(i).getIndvId();
						}
					}
					
					result = true;
			    }
				
			}
			Debug.println("Begin sendTriggerDMI80 in DcCaseProgramBO");
			return result;
			
		}
		catch (Exception ex) {
			Debug.println("Exception in sendTriggerDMI80 :" + ex.getMessage());
			throw ex;
		}
		finally  {
			Debug.println("Finally sendTriggerDMI80 in DcCaseProgramBO");
		}
}

	
	/**
	 * Reads the demographics rows for the comma-separated ids and writes them back through update;
	 * returns true when the finder returned an array, even an empty one.
	 */
	public boolean updateDemographics(String idivIds)  throws Exception {
			Debug.println("Begin updateDemographics in DcCaseProgramBO");
			boolean result = false;
			
			try{
				DcDemographicsCollection dcDemographicsColl = new DcDemographicsCollection();
				DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
				Object[] methodArgs = null;

				methodArgs = new Object[1];
				methodArgs[0] = idivIds;
				
				DcDemographicsCargo[] results = null;
				
				dcDemographicsColl.setCargo(dcDemographicsCargo);
				
				results = (DcDemographicsCargo[]) dcDemographicsColl.select("findByIndvIds", methodArgs);
				
				dcDemographicsColl.clear();
				
				if (results != null && results.length >= 0) {

					dcDemographicsColl.setResults(results);

					int size = dcDemographicsColl.size();
					for (int i = 0; i < size; i++) {
					}
					dcDemographicsColl.update(dcDemographicsColl);
					
					result = true;
						
					
				}
				Debug.println("Begin updateDemographics in DcCaseProgramBO");
				return result;
				
			}
			catch (Exception ex) {
				Debug.println("Exception in updateDemographics :" + ex.getMessage());
				throw ex;
			}
			finally  {
				Debug.println("Finally updateDemographics in DcCaseProgramBO");
			}
}
	
	
	/**
	 * Looks up the stored row for the edited cargo's primary key and returns it, or a new empty
	 * cargo when none exists, so callers always get a non-null cargo.
	 */
	public DcCaseProgramIndvCargo getCaseProgIndvsWithReqDtChange(DcCaseProgramIndvCargo programIndividualsCargo) throws Exception {
		Debug.println("Begin getCaseProgIndvsWithReqDtChange in DcCaseProgramBO");
		try{

			DcCaseProgramIndvCollection 	dcCaseProgramIndvColl	= new DcCaseProgramIndvCollection();
			DcCaseProgramIndvCargo 			progIndivCargo			= new DcCaseProgramIndvCargo();
			DcCaseProgramIndvCargo[] 		dcCaseProgramIndvCargoArr	= null;
			
			dcCaseProgramIndvColl.setCargo(programIndividualsCargo);
			dcCaseProgramIndvCargoArr = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvColl.select("findByPrimaryKey");
			dcCaseProgramIndvColl.clear();
			
			if (dcCaseProgramIndvCargoArr != null && dcCaseProgramIndvCargoArr.length>0) {
				progIndivCargo = dcCaseProgramIndvCargoArr[0];
			}
			Debug.println("Begin getCaseProgIndvsWithReqDtChange in DcCaseProgramBO");
			return progIndivCargo;
		}
		catch (Exception ex) {
			Debug.println("Exception in getCaseProgIndvsWithReqDtChange :" + ex.getMessage());
			throw ex;
		}
		finally  	{
			Debug.println("Finally getCaseProgIndvsWithReqDtChange in DcCaseProgramBO");
		}
	}
	
	
	
	/**
	 * Program individual rows for the comma-separated ids as restricted by
	 * findByIndvWithPEAPMedicaid; an empty collection when none.
	 */
	public DcCaseProgramIndvCollection getCaseProgIndvRecords(String idivIds) throws Exception {
		Debug.println("Begin getCaseProgIndvRecords in DcCaseProgramBO");
		try{
			Object[] methodArgs = null;
			
			methodArgs = new Object[1];
			methodArgs[0] = idivIds;

			DcCaseProgramIndvCollection 	dcCaseProgramIndvColl	= new DcCaseProgramIndvCollection();
			DcCaseProgramIndvCargo[] 		dcCaseProgramIndvCargoArr	= null;
			dcCaseProgramIndvCargoArr = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvColl.select("findByIndvWithPEAPMedicaid", methodArgs);
			dcCaseProgramIndvColl.clear();
			if (dcCaseProgramIndvCargoArr != null && dcCaseProgramIndvCargoArr.length>0) {
				dcCaseProgramIndvColl.setResults(dcCaseProgramIndvCargoArr);
			}
			Debug.println("Begin getCaseProgIndvRecords in DcCaseProgramBO");
			return dcCaseProgramIndvColl;
		}
		catch (Exception ex) {
			Debug.println("Exception in getCaseProgIndvRecords :" + ex.getMessage());
			throw ex;
		}
		finally  	{
			Debug.println("Finally getCaseProgIndvRecords in DcCaseProgramBO");
		}
	}
	
    /**
     * Puts the program codes of the case's current set from getSummaryData under ProgramList;
     * without CASE_NUMBER, case 0 is read.
     */
    public void setProgramCodeList(Map request) throws Exception {
        long caseNum = 0;
        if (request.get("CASE_NUMBER") != null) {
            caseNum = ((Long)request.get("CASE_NUMBER")).longValue();  
        }
        try {
            DcCaseProgramCollection casePrgColl  = getSummaryData(caseNum);
            ArrayList progList = new ArrayList();
            if (casePrgColl != null) {
                int size = casePrgColl.size();
                for(int z = 0; z < size; z++) {
                    progList.add(casePrgColl.getResults(z).getProgCd());
                }
            }
            request.put("ProgramList", progList);
        }
        catch(Exception ex) {
            Debug.println("Exception in getCaseProgIndvRecords :" + ex.getMessage());
            throw ex;
        }
        finally {
            Debug.println("Finally getCaseProgIndvRecords in DcCaseProgramBO");
        }
    }

	/**
	 * When the application includes MA and the case has no benefit months
	 * yet, inserts the benefit month data for the case and application.
	 * 
	 * @param caseNumber
	 * @param applicationNumber
	 * @param user
	 * @param benefitMonthDt
	 * @return always false
	 */
	public boolean copyBenefitMonthData(long caseNumber,
			String applicationNumber, String user, Timestamp benefitMonthDt)
			throws Exception {

		DcArDataDAO copyDao = new DcArDataDAO();
		ArAppProgramCargo cargo = new ArAppProgramCargo();
		ArAppProgramCollection coll = new ArAppProgramCollection();
		ArAppProgramCargo[] cargoArr = null;
		cargo.setAppNum(applicationNumber);
		coll.setCargo(cargo);
		// findByAppNum, to get the ARApp Program records for this application
		// number
		cargoArr = (ArAppProgramCargo[]) coll.select("findByAppNum");

		// Any application program row with code MA, case ignored, makes the application count as
		// MA.
		boolean isApplicationForMA = false;

		if ((cargoArr != null) && (cargoArr.length > 0)) {
			for (int i = 0; i < cargoArr.length; i++) {
				cargo = new ArAppProgramCargo();
				cargo = cargoArr[i];
				if ((cargo.getProgramCd() != null)) {
					if (cargo.getProgramCd().equalsIgnoreCase("MA")) {
						isApplicationForMA = true;
						break;
					}
				}
			}
		}

		if (isApplicationForMA) {
			DcMaBenefitMonthsCargo bnftMnthsCargo = new DcMaBenefitMonthsCargo();
			DcMaBenefitMonthsCollection bnftMnthsColl = new DcMaBenefitMonthsCollection();
			DcMaBenefitMonthsCargo[] bnftMnthsCargoArr = null;
			bnftMnthsCargo.setCaseNum(caseNumber);
			bnftMnthsColl.setCargo(bnftMnthsCargo);

			bnftMnthsCargoArr = (DcMaBenefitMonthsCargo[]) bnftMnthsColl
					.select("findByCaseNum");

			// If there are no benefit months for this case insert the
			// benefit month data.
			if ((bnftMnthsCargoArr != null) && (bnftMnthsCargoArr.length == 0)) {
				// The insert runs only for a non-null empty result; a null result skips it, just
				// like existing benefit months do.
				copyDao.insertBenefitMonthData(caseNumber, applicationNumber,
						user, benefitMonthDt);
			}

		}

		return false;
	}

	/**
	 * Returns the first non-void program row with the given code and status, or null.
	 */
	public DcCaseProgramCargo getDcCaseProgramCargoForCase(long caseNum,
			String progCd, String progStatusCd) throws Exception {
		DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
		DcCaseProgramCargo[] resultCaseProgs = null;
		DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();
		caseProgCargo.setCaseNum(caseNum);
		caseProgCargo.setProgCd(progCd);
		caseProgCargo.setProgStatusCd(progStatusCd);
		caseProgCargo.setVoidSw('N');
		caseProgColl.setCargo(caseProgCargo);
		resultCaseProgs = (DcCaseProgramCargo[]) caseProgColl
				.select("findByCaseProgramCd");
		if (resultCaseProgs != null && resultCaseProgs.length > 0) {
			caseProgCargo = resultCaseProgs[0];
			return caseProgCargo;
		} else
			return null;

	}
	
	
	
	/**
	 * get DcCaseProgramCollection based on indvId
	 * 
	 * @param indvId
	 * @return DcCaseProgramCollection
	 * @throws Exception
	 */
	
	public DcCaseProgramCollection getDcCaseProgramSummaryData(long indvId)
			throws Exception {

		DcCaseProgramCollection caseProgCollBean = null;
		DcCaseProgramCargo[] caseProgCargoArr = null;
		Object parms[] = null;
		DcCaseProgramCargo reqCargo = new DcCaseProgramCargo();

		try {

			caseProgCollBean = new DcCaseProgramCollection();
			caseProgCargoArr = null;

			// The id is autoboxed to a Long as the only finder parameter.
			parms = new Object[] { indvId };

			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select(
					"findByIndvIdEffEndDtNull", parms);

			if (caseProgCargoArr != null) {
				caseProgCollBean.setResults(caseProgCargoArr);
			}
			return caseProgCollBean;

		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get DcCaseProgramCollection based on indvId and caseNum
	 * 
	 * @param indvId
	 * @param caseNum
	 * @return DcCaseProgramCollection
	 * @throws Exception
	 */
	public DcCaseProgramCollection getDcCaseProgramByIndvIdCaseNum(long indvId, long caseNum)
			throws Exception {

		DcCaseProgramCollection caseProgCollBean = null;
		DcCaseProgramCargo[] caseProgCargoArr = null;
		Object parms[] = null;
		DcCaseProgramCargo reqCargo = new DcCaseProgramCargo();

		try {

			caseProgCollBean = new DcCaseProgramCollection();
			caseProgCargoArr = null;

			parms = new Object[] { indvId , caseNum };

			// Parameters are positional: individual id first, case number second.
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select(
					"findByIndvIdCaseNumEffEndDtNull", parms);

			if (caseProgCargoArr != null) {
				caseProgCollBean.setResults(caseProgCargoArr);
			}
			return caseProgCollBean;

		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * get ongoing MA DcCaseProgramCollection based on caseNum
	 * 
	 * @param caseNum
	 * @return DcCaseProgramCollection
	 * @throws Exception
	 */
	public DcCaseProgramCollection getSummaryDataByOngoingCase(long caseNum)
			throws Exception {

		DcCaseProgramCollection caseProgCollBean = null;
		DcCaseProgramCargo[] caseProgCargoArr = null;
		DcCaseProgramCargo casePrgCargo = null;

		try {
			caseProgCollBean = new DcCaseProgramCollection();
			caseProgCargoArr = null;
			casePrgCargo = new DcCaseProgramCargo();
			casePrgCargo.setCaseNum(caseNum);
			// Ongoing-program lookup limited to MA for the case.
			casePrgCargo.setProgCd("MA");
			caseProgCollBean.setCargo(casePrgCargo);

			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean
					.select("findByOngoingCaseProgram");

			if (caseProgCargoArr == null) {
				Debug.println("No Programs and Individuals found in case");
			} else {
				caseProgCollBean.setResults(caseProgCargoArr);
			}			

			return caseProgCollBean;

		} catch (Exception e) {
			Debug.println("Exception in getSummaryDataByOngoingCase data " + e);
			throw e;
		} finally {
			Debug.println("End of  getSummaryDataByOngoingCase data " + caseNum
					);
		}
	}

	/**
	 * Method will check if TANF program exists in program names applying to
	 * case
	 * 
	 * @param caseNumber
	 * @return String Y or N
	 * @throws Exception
	 */
	public String isTanfProgInCase(long caseNumber) throws Exception {
		Debug.println("Start of isTanfProgInCase() in DcCaseProgramBO");
		try {

			String isTanf = "N";
			DcCaseProgramBO caseProgBo = new DcCaseProgramBO();
			DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();

			// A separate instance runs getSummaryData; the result is Y when any program in that
			// set has code TF, otherwise N.
			DcCaseProgramCollection caseProgramCollection = caseProgBo
					.getSummaryData(caseNumber);

			if (caseProgramCollection != null
					& caseProgramCollection.getResultsSize() > 0) {
				for (int i = 0; i < caseProgramCollection.getResultsSize(); i++) {
					if (caseProgramCollection.getResults(i) != null) {
						caseProgCargo = caseProgramCollection.getResults(i);
						if ("TF".equals(caseProgCargo
								.getProgCd())) {
							isTanf = "Y";
							break;
						}
					}
				}

			}

			return isTanf;
		} catch (Exception e) {
			Debug.println(e,
					"Exception in isTanfProgInCase() of DcCaseProgramBO");
			throw e;
		} finally {
			Debug.println("End of isTanfProgInCase() in DcCaseProgramBO");
		}

	}

	public DcCaseProgramCargo[] getConvertedPrograms(long caseNum)
			throws Exception {
		Debug.println("Start of getConvertedPrograms() in DcCaseProgramBO");
		Debug.println("CaseNumber == " + caseNum);

		DcCaseProgramCargo ipCargo = new DcCaseProgramCargo();
		ipCargo.setCaseNum(caseNum);

		DcCaseProgramCollection caseProgCargoColl = new DcCaseProgramCollection();
		caseProgCargoColl.setCargo(ipCargo);

		// Returns the finder result as is, null included.
		DcCaseProgramCargo[] caseProgramArray = (DcCaseProgramCargo[]) caseProgCargoColl
				.select("findByCaseForConversion");

		Debug.println("End of getConvertedPrograms() in DcCaseProgramBO");
		return caseProgramArray;
	}

	/**
	 * Sets the program request date of each program and returns the programs
	 * with the non-MA programs first, followed by the MA programs in prior
	 * Medicaid order P0, P1, P2, P3. The request date of a prior month is
	 * moved back by that many months.
	 * 
	 * @param coll
	 * @return the ordered collection
	 */
	public DcCaseProgramCollection orderAndUpdateHCCPriorMonths(
			DcCaseProgramCollection coll) {
		// Four slots hold MA rows by prior code P0 to P3; a later row with the same code replaces
		// the earlier one, and MA rows with any other code are left out.
		DcCaseProgramCollection newColl = new DcCaseProgramCollection();
		if (null != coll) {
			DcCaseProgramCargo[] cargoArr = new DcCaseProgramCargo[4];

			for (int i = 0; i < coll.size(); i++) {
				DcCaseProgramCargo cargo = coll.getResults(i);

				if ("MA".equalsIgnoreCase(cargo
						.getProgCd())) {
					if ("P0"
							.equalsIgnoreCase(cargo.getPriorMedicaidCd())) {
						cargo.setProgReqDt(cargo.getRequestDt());
						cargoArr[0] = cargo;
					} else if ("P1"
							.equalsIgnoreCase(cargo.getPriorMedicaidCd())) {
						cargo.setProgReqDt(FwDateComparisons.addMonths(
								cargo.getRequestDt(), -1));
						cargoArr[1] = cargo;
					} else if ("P2"
							.equalsIgnoreCase(cargo.getPriorMedicaidCd())) {
						cargo.setProgReqDt(FwDateComparisons.addMonths(
								cargo.getRequestDt(), -2));
						cargoArr[2] = cargo;
					} else if ("P3"
							.equalsIgnoreCase(cargo.getPriorMedicaidCd())) {
						cargo.setProgReqDt(FwDateComparisons.addMonths(
								cargo.getRequestDt(), -3));
						cargoArr[3] = cargo;
					}
				} else {
					// Non-MA rows keep their input order and come before all MA rows.
					cargo.setProgReqDt(cargo.getRequestDt());
					newColl.add(cargo);
				}
			}

			for (int i = 0; i < cargoArr.length; i++) {
				if (null != cargoArr[i]) {
					newColl.add(cargoArr[i]);
				}
			}
		}
		return newColl;
	}
	
	/**
	 * get DcCaseProgramCollection based on caseNum and progCd
	 * 
	 * @param caseNum
	 * @param progCd
	 * @return DcCaseProgramCollection
	 * @throws Exception
	 */
	public DcCaseProgramCollection getByProgCaseNum(long caseNum, String progCd)
			throws Exception {

		DcCaseProgramCollection caseProgColl = null;
		DcCaseProgramCargo[] caseProgCargoArr = null;
		DcCaseProgramCargo casePrgCargo = null;

		try {
			caseProgColl = new DcCaseProgramCollection();
			caseProgCargoArr = null;
			casePrgCargo = new DcCaseProgramCargo();
			casePrgCargo.setCaseNum(caseNum);
			casePrgCargo.setProgCd(progCd);
			caseProgColl.setCargo(casePrgCargo);

			// Reads rows for the case and program code; a null result leaves the collection
			// without results.
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgColl
					.select("findByCaseProgCd");

			if (caseProgCargoArr == null) {
				Debug.println("No records found");
			} else {
				caseProgColl.setResults(caseProgCargoArr);
			}			

			return caseProgColl;

		} catch (Exception e) {
			Debug.println("Exception in getByProgCaseNum data " + e);
			throw e;
		} finally {
			Debug.println("End of  getByProgCaseNum data " + caseNum
					);
		}
	}
	
	/**
	 * Get EdCaseRecertDates for input programcd ,if exists ;
	 *             
	 * @param caseNum
	 * @param programCode
	 * @return EdCaseRecertDatesCargo
	 * @throws Exception
	 */
	public EdCaseRecertDatesCargo getEdCertDatesByCaseNumandProgramCd(long caseNum , String programCode)
			throws Exception {
		EdCaseRecertDatesCollection recertColl;
		EdCaseRecertDatesCargo recertCargo = null;
		
		// Parameters are positional: case number, then program code.
		Object[] params = new Object[2];
		params[0] = caseNum;
		params[1] = programCode;
		
		EdCaseRecertDatesCargo[] edrecertArry=null;
		try {
			recertColl = new  EdCaseRecertDatesCollection();
			edrecertArry =(EdCaseRecertDatesCargo[]) recertColl.select("findByProgramCdandCaseNum",params);
			recertColl.setResults(edrecertArry);
			if(recertColl != null && recertColl.size()>0){
				// Only the first row is returned; exceptions are logged and null is returned.
				recertCargo = (EdCaseRecertDatesCargo)recertColl.get(0);
			}
			
		} catch (Exception e) {
			Debug.println("Exception in getEdCertDatesByCaseNumandProgramCd"+e.toString());
		}
		
		return recertCargo;
	}

	/**
	 * check whether ongoing SNAP notice reason records exist for the case
	 * @param caseNum
	 * @return true if records exist
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public boolean getOngoingSNAPRecForED0805(long caseNum) 
	throws FrameworkException, ApplicationException {		
		boolean recordExist = false;
		EdEligNoticeReasonsCollection edEligNoticeColl = new EdEligNoticeReasonsCollection();
		Object[] params = {caseNum} ;
		// The case number is autoboxed as the only parameter; any returned row means ongoing SNAP
		// notice reason records exist.
		EdEligNoticeReasonsCargo[] edEligNoticeArr = (EdEligNoticeReasonsCargo[])edEligNoticeColl.select("findOngoingSNAPRecForED0805", params);
		if (null != edEligNoticeArr && edEligNoticeArr.length > 0) {
			recordExist = true;
		}		
		return recordExist;
	}	
}

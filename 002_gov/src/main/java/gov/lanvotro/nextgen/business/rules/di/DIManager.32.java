package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds per-run state (case, run date, run mode, user) and creates and closes tasks and interface
 * and issuance triggers for a case. Every task-creating method asks the task manager for an open
 * task with the same id and case first, so a repeat call adds no duplicate.
 */
public class DIManager {
 private DcCaseProgramIndvCargo[] dcCasePgmIndvUpdateCargo = null;
 private EdEligibilityCargo[] authEDMCargo = null;
 private AuthorizationCase aCase;

 private long caseNum=0;

 /** Variable to hold the run date of the program */
 private Timestamp runDate = null;

 /** Variable to hold the runmode */
 private String sRunMode = null;



 /** variable for user id */
 private String sUserId  = null;

 private User userInfo = null;

 private DcIndvCargo[] dcIndvCargo = null;

 public void generateTask311and313(long caseNum,String alertID,Date monthofTransition) throws Exception {
  try{
   ArrayList placeValue=new ArrayList();
   TmITasks taskManager = TmTaskManager.getInstance();
   HashMap hshParams = new HashMap();
   TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
   taskStatusCargo.setTaskId(alertID);
   taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));

   Timestamp tm = new Timestamp(monthofTransition.getTime());
   // Checking the Open Task before task creation

   TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
   // A task is created only when no open task with this id exists for the case. Any open match,
   // whatever its dates, suppresses creation.
   if( taskStatusCargos == null || taskStatusCargos.length == 0 ) {
	   hshParams.put("CaseAppNumber",caseNum);
	   hshParams.put("TaskId",alertID);
	   hshParams.put("EffBeginDate",tm);
	   // The placeholders are the case number, then the two-digit month, then the four-digit year.
	   // Splitting the MM/yyyy string on the slash yields exactly those two parts.
	   SimpleDateFormat format = new SimpleDateFormat("MM/yyyy");
	   String date = format.format(monthofTransition.getTime());
	   String[] spli = date.split("/");
	   placeValue.add(caseNum);
	   placeValue.add(spli[0]);
	   placeValue.add(spli[1]);

	   hshParams.put("PlaceHolders",placeValue);
	   taskManager.createTasks(hshParams);
   }

  }catch(Exception e){
   EDBCLogger.log("edbc", 6, " generateTask311and313");
   throw new Exception("Failed In Generating Task for 311/313");
  }
 }
 /**
  * Unlike the 311/313 variant, this passes the transition date itself as a placeholder rather than
  * a split month and year.
  */
 public void generateTask(long caseNum,String alertID,Date monthofTransition) throws Exception {
  try{
   ArrayList placeValue=new ArrayList();
   TmITasks taskManager = TmTaskManager.getInstance();
   HashMap hshParams = new HashMap();
   TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
   taskStatusCargo.setTaskId(alertID);
   taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));

   Timestamp tm = new Timestamp(monthofTransition.getTime());
   // Checking the Open Task before task creation

   TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
   if( taskStatusCargos == null || taskStatusCargos.length == 0 ) {
	   hshParams.put("CaseAppNumber",caseNum);
	   hshParams.put("TaskId",alertID);
	   hshParams.put("EffBeginDate",tm);
	   placeValue.add(caseNum);
	   placeValue.add(monthofTransition);

	   hshParams.put("PlaceHolders",placeValue);
	   taskManager.createTasks(hshParams);
   }

  }catch(Exception e){
   EDBCLogger.log("edbc", 6, " generateTask");
   throw new Exception("Failed In Genarting Task");
  }
 }

 /*
	* Close the Task
	*/
 public void closeTask(long caseNum,List<String> alertID) throws Exception{
  // Open tasks for the listed ids whose effective begin date is strictly after runDate are
  // deleted, and the rest are closed. runDate must be set before this is called.
  try{
   TmITasks taskManager =  TmTaskManager.getInstance();
   HashMap hshParams = new HashMap();
   TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
   TmTaskStatusCargo deleteTaskCargo = new TmTaskStatusCargo();
   ArrayList<String> cancelledList=new ArrayList<String>();
   taskStatusCargo.setSearchTaskIds(alertID);
   taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
   deleteTaskCargo.setCaseAppNumber(String.valueOf(caseNum));
   TmTaskStatusCargo[] searchResults = taskManager.checkOpenTasks(taskStatusCargo);
	if(searchResults != null && searchResults.length > 0){
		for(TmTaskStatusCargo searchResult : searchResults){
			if(searchResult.getEffBeginDt() != null && searchResult.getEffBeginDt().after(runDate)){
			cancelledList.add(searchResult.getTaskId());
			}
		}
	}
	// Tasks starting after the run date are deleted; the remaining ones are closed
	if(cancelledList != null && !cancelledList.isEmpty()){
	deleteTaskCargo.setSearchTaskIds(cancelledList);
	taskManager.deleteTasks(deleteTaskCargo);
	// This mutates the caller's list, which must therefore be modifiable. removeAll drops every
	// occurrence of a deleted id, so those ids are not closed as well.
	alertID.removeAll(cancelledList);
	}
   hshParams.put("CaseAppNumber",caseNum);
   hshParams.put("TaskIds",alertID);
   // The completing user comes from sUserId here, while the single-id closeTask uses userInfo.
   hshParams.put("CompletedBy",sUserId );
   taskManager.closeTasks(hshParams);

  }catch(Exception e){
   EDBCLogger.log("edbc", 6, " generateTask");
   throw new Exception("Failed In Genarting Task");
  }
 }

 /**
  * Failures surface as an unchecked GenericRunTimeException, not the checked Exception the other
  * variants throw.
  */
 public void generateTask(long caseNum, String alertID, String failureReason, Date caseClosedDate) throws Exception {
  try{
   ArrayList placeValue=new ArrayList();
   TmITasks taskManager = TmTaskManager.getInstance();
   HashMap hshParams = new HashMap();
   TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
   taskStatusCargo.setTaskId(alertID);
   taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
   Timestamp tm = new Timestamp(caseClosedDate.getTime());
   // Checking the Open Task before task creation

   TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
   if( taskStatusCargos == null || taskStatusCargos.length == 0 ) {
	   hshParams.put("CaseAppNumber",caseNum);
	   hshParams.put("TaskId",alertID);
	   hshParams.put("EffBeginDate",tm);
	   placeValue.add(caseNum);
	   placeValue.add(caseClosedDate);
	   placeValue.add(failureReason);

	   hshParams.put("PlaceHolders",placeValue);


	   taskManager.createTasks(hshParams);
   }
  }catch(Exception e){
   EDBCLogger.log("edbc", 6, " generateTask");
   throw new GenericRunTimeException("Failed In Genarting Task");
  }
 }

 /**
  * No try/catch here, so task manager exceptions reach the caller unchanged. No effective begin
  * date is set, and the individual id is passed both as a parameter and as a placeholder.
  */
 public void generateTask143(long caseNum,String alertID,String indvName,long indvID) throws Exception {
	     ArrayList placeValue=new ArrayList();
	     TmITasks taskManager = TmTaskManager.getInstance();
	     HashMap hshParams = new HashMap();
	     TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
	     taskStatusCargo.setTaskId(alertID);
	     taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
	     // Checking the Open Task before task creation

	     TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
	     if( taskStatusCargos == null || taskStatusCargos.length == 0 ) {
	         hshParams.put("CaseAppNumber",caseNum);
	         hshParams.put("IndvId",indvID);
	         hshParams.put("TaskId",alertID);

	         placeValue.add(indvName);
	         placeValue.add(indvID);
	         placeValue.add(caseNum);

	         hshParams.put("PlaceHolders",placeValue);
	         taskManager.createTasks(hshParams);
	     }
	 }

 /**
  * aCase must be set. An individual gets a trigger only if they appear in the person list of a
  * qualifying authorized month. An AIDREQ=Y individual who appears in no such month gets none.
  */
 private void createBendexInterfaceTriggers(DcCaseProgramIndvCargo[] dcCasePgmIndvUpdateCargo) throws ApplicationException, FrameworkException {

     // New Authorized Filing unit months
     List<FilingUnitMonth> authMonths = aCase.getAuthorizedEDMList();

     //List of indv's to be written into EDBC_IN_TRIGGER_TABLE
     Set<Long> indvSet = new HashSet<Long>();

     //Add indv's with AIDREQ=Y
     for (int i = 0; i < dcCasePgmIndvUpdateCargo.length; i++) {
         DcCaseProgramIndvCargo dcIndvCargo = dcCasePgmIndvUpdateCargo[i];
         // filter for AIDREQ=Y
         if (dcIndvCargo.getAidRequestSw() == 'Y') {
             indvSet.add(dcIndvCargo.getIndvId());
         }
     }

     //add all those indv's in an authorized elig segment which are considered income and do not already exist in the set.
     if (authMonths != null && authMonths.size() > 0) {
         Set<Long> triggers = new HashSet<Long>();
         InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();

         for (FilingUnitMonth filingUnitMonth : authMonths) {
             // status='AP', currently eligible and (no payment end date || qualifying elig segment)
             if (EnumTypes.EnumCGStatusCode.AP.toString().equals(filingUnitMonth.getCgStatusCd().toString())
                         && EnumTypes.EnumCurrentEligibilityInd.A.equals(filingUnitMonth.getCurrentEligibilityInd())
                         && (filingUnitMonth.getPaymentEndDt() == null || eligSegment(filingUnitMonth, authMonths))) {
                 Long indivIdLocal = new Long(0);
                 for (FilingUnitPerson fup : filingUnitMonth.getFillingUnitPersonList()) {
                     indivIdLocal = fup.getIndvId();
                     // not present in the indvSet.
                     if (!indvSet.contains(indivIdLocal)) {
                         // MA- Consider_income=Y / if SUBGROUP=CN ==> TARGET_IND=Y, other non-ACA subgroups ==> BUDGET_UNIT_TYPE=1
                         if (filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.MA)) {
                             if (filingUnitMonth.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)) {
                                 if (fup.isConsiderIncome()) {
                                     indvSet.add(indivIdLocal);
                                 }
                             } else if (filingUnitMonth.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.CN)) {
                                 if (fup.isConsiderIncome() && fup.getTargetSw() == 'Y') {
                                     indvSet.add(indivIdLocal);
                                 }
                             } else if (fup.isConsiderIncome() && fup.getBudgetUnitType() == 1) {
                                 indvSet.add(indivIdLocal);
                             }
                             // programs other than MA
                         } else if (!filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.MA)) {
                             if (fup.isConsiderIncome()) {
                                 indvSet.add(indivIdLocal);
                             }
                         }
                         if (fup.isConsiderIncome()) {
                             indvSet.add(indivIdLocal);
                         }
                     }
                     // The triggers set limits each individual to one trigger, even if they appear
                     // in many months. The case number comes from the first qualifying month that
                     // reaches them.
                     if (indvSet.contains(indivIdLocal) && !triggers.contains(indivIdLocal)) {
                         triggers.add(indivIdLocal);
                         intriggerCollection.add(populateInBendexTriggerCollection(indivIdLocal, filingUnitMonth.getCaseNum()));
                     }

                 }
             }
         }
         // insert triggers
         try {
                 EDBCLogger.debug(" size of trigger collection is: " + intriggerCollection.size());
                 // An insert failure is logged and swallowed, so the caller continues as if the
                 // triggers were written.
                 intriggerCollection.insert();
         } catch (Exception e) {
             EDBCLogger.log("edbc", 4, e.getMessage());

         }
         EDBCLogger.debug("triggers size " + triggers.size());
     }

 }

 // Method to populate InTriggerTableCargo
 private InTriggerTableCargo populateInBendexTriggerCollection(Long indvID,long casenum) {
     InTriggerTableCargo cargo = new InTriggerTableCargo();
     cargo.setIndvId(indvID);
     cargo.setCaseNum(casenum);
     cargo.setProcessFlag('N');
     cargo.setInterfaceNameCd("SBEN");
     cargo.setTriggerCd("ELE30");
     // In batch mode the begin date is the run date and a fixed create user is set. Otherwise the
     // begin date is the current calendar timestamp and no create user is set here.
     if(sRunMode!=null && sRunMode.equalsIgnoreCase("BATCH")){
     cargo.setBeginDt(runDate);
     cargo.setCreateUserId("MUBEDBCDLY");
     } else {
     cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
     }
     return cargo;
 }


 /**
  * This method inserts the issuance triggers for the LIHEAP RB that have to be regenerated even
  * if not queued
  *
  * @param biTriggerArray the arraylist of bi triggers
  * @param authEDMCargo authorized EDs
  * @param liCutOffDate LIHEAP cut-off date
  * @throws EDBCException
  * @throws CloneNotSupportedException
  */
 private void createLIHEAPRBIssuanceTriggers(ArrayList biTriggerArray, EdEligibilityCargo[] authEDMCargo, Date liCutOffDate)
         throws EDBCException, CloneNotSupportedException {
     ArrayList<BiIssuanceTriggerCargo> biTriggerLiheap = new ArrayList<BiIssuanceTriggerCargo>();
     for (Object biTrigger : biTriggerArray) {
         // Every element is cast to BiIssuanceTriggerCargo, so any other element type fails here
         // with a ClassCastException.
         if ("LI".equals(((BiIssuanceTriggerCargo) biTrigger).getProgramCd()))
         {
             biTriggerLiheap.add((BiIssuanceTriggerCargo) biTrigger);
         }
     }
     /*
     * Generation of new issuance trigger based on the authorized EDs.
     *  1. Iterate all liheap authorized eds.
     *  2. Check if there are any liheap triggers that are already coming from bi regen. If it is the case
     *  do not add issuance triggers.
     *  3. Check if there are no issuance we have to create an issuance trigger for the corresponding
     *  segment.
     */
     if (authEDMCargo != null && authEDMCargo.length > 0) {
         //the EDBC run date is used as the end date unless the cut-off date moves it a month ahead
         Timestamp minDate = null;
         Timestamp maxDate = null;
         for (EdEligibilityCargo edCargo : authEDMCargo) {
             if (edCargo == null || !"LI".equals(edCargo.getProgramCd())
               || !"RB".equals(edCargo.getCoverageGroup()) ) {
                 continue;
             }
             // Only the first LIHEAP RB segment is used.
             minDate = edCargo.getPaymentBegDt();


                 // The range ends at the segment's EDBC run date. It moves one month later only
                 // when a cut-off date is given, the run month is not LIHEAP_END_MONTH, and
                 // compareDates(run date, cut-off) is true.
                 if  (liCutOffDate == null || DateUtilities.LIHEAP_END_MONTH
                        == DateUtilities.inMonths(edCargo.getEdbcRunDt()) || !DateUtilities.compareDates(edCargo.getEdbcRunDt(),
                                     liCutOffDate)) {
                     maxDate = edCargo.getEdbcRunDt();
                 } else {
                     maxDate = new Timestamp(DateUtilities.addMonthsToDate(edCargo.getEdbcRunDt(), 1).getTime());
                 }
             break;
         }
         Timestamp ts = null;
         Timestamp nextDate = null;
         BiIssuanceTriggerCargo biIssuanceTriggerCargo = null;
         ts = minDate;
         boolean flag = false;
         // The walk runs from the segment's payment begin through maxDate, inclusive. After the
         // first step ts is always the 1st of a month; a begin on the 15th steps to the 1st of the
         // next month.
         while (DateComparisons.dateLTEQDateInTimestamp(ts, maxDate)) {
             nextDate = DateComparisons.getFirstDayOfDate(ts);
             nextDate = DateComparisons.addMonths(nextDate, 1);
             int size = biTriggerLiheap.size();
             flag = false;
             for (int i = 0; i < size; i++) {
                 biIssuanceTriggerCargo = biTriggerLiheap.get(i);
                 // Existing LIHEAP triggers are rewritten to "RG" as they are scanned. The scan
                 // stops at the first month match, so triggers after it keep their code.
                 biIssuanceTriggerCargo.setBenefitTypeCd("RG");
                 if ("LI".equals(biIssuanceTriggerCargo.getProgramCd()) &&
                         DateUtilities.compareInMonthsEqualTo(ts,
                       biIssuanceTriggerCargo.getPaymentBeginDt()).toString().equals(EnumTypes.EnumYesNo.Y.toString())) {
                         flag = true;
                         break;
                     }
                 }
           if (!flag) {
                 if (size > 0) {
                   // When no trigger matches the month, the loop has run to the end of the list,
                   // so the last LIHEAP trigger is the clone template. With no LIHEAP triggers at
                   // all, no month gets a generated trigger.
                   BiIssuanceTriggerCargo biIssuanceTriggerCargotemp = (BiIssuanceTriggerCargo) biIssuanceTriggerCargo.clone();
                   biIssuanceTriggerCargotemp.setBenefitMonth(
                             DateComparisons.getFirstDayOfDate(ts));
                   biIssuanceTriggerCargotemp.setPaymentBeginDt(
                             DateComparisons.getFirstDayOfDate(ts));
                   biIssuanceTriggerCargotemp.setPaymentEndDt(
                             DateComparisons.getLastDayOfDate(ts));
                   biIssuanceTriggerCargotemp.setBenefitTypeCd("RG");
                   // New triggers go only into biTriggerArray, not biTriggerLiheap. Later months
                   // are still checked only against the original triggers.
                   biTriggerArray.add(biIssuanceTriggerCargotemp);
                 }
           }
           ts = nextDate;
         }
     }
 }

 /**
  * This method closes the open task with the given id for the case
  * @param caseNum
  * @param alertID
  * @throws Exception
  */
 public void closeTask(long caseNum,String alertID) throws Exception{
	 // This closes only when an open task exists, and userInfo must be set. Unlike the list
	 // variant, it never deletes tasks that begin after the run date.
	 try{
		 List<Long> cancelledList=new ArrayList<Long>();
		   TmITasks taskManager =  TmTaskManager.getInstance();
		   HashMap hshParams = new HashMap();
		   TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
		   taskStatusCargo.setTaskId(alertID);
		   taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
	
		   TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
		   if( taskStatusCargos != null && taskStatusCargos.length > 0) {
			     hshParams.put("CaseAppNumber",caseNum);
			     hshParams.put("TaskId",alertID);
			     hshParams.put("CompletedBy",userInfo.getUserId());
			     taskManager.closeTasks(hshParams);
		   }			     
	   }catch(Exception e){
	   EDBCLogger.log("edbc", 6, " generateTask");
	   throw new Exception("Failed In Closing Task");
	  }
	 }
 	/**
	 * Checks whether the segment has an end date and is either an intake segment
	 * or matches a previously authorized segment with the same begin date
	 *
	 **/
 private boolean eligSegment(FilingUnitMonth fum, List<FilingUnitMonth> filingUnitMonths){
   // A payment end date is required. Intake activity qualifies by itself; any other activity needs
   // a previous authorization with the same disposition eligibility begin date.
   if(fum.getPaymentEndDt()!= null && (EnumTypes.EnumCaseModeCode.IN.equals(fum.getActivityTypeCd()) || (!EnumTypes.EnumCaseModeCode.IN.equals(fum.getActivityTypeCd()) && sameDayCaseChangeELigSeg(fum))))
   {
       return true;
   }

   return false;
 }

 /**
	 * Same Day NOD Elig Segment
	 */

 private boolean sameDayCaseChangeELigSeg(FilingUnitMonth fum){

	   //Compare if a previous authorization has the same elig segment begin date
	   if(aCase.getPreviousAuthorizationList() != null && fum.getDispositnEligBegDt() != null){
		   // A null disposition begin date or an absent previous authorization list yields false.
		   for (FilingUnitMonth filMonth : aCase.getPreviousAuthorizationList()) {
			   if (fum.getDispositnEligBegDt().equals(filMonth.getDispositnEligBegDt())) {
				   return true;
			   }
		   }
	   }

   return false;
 }

 //Retrieving Billing Number for Primary Payee
	public long billingNumForPrimIndv() throws FrameworkException, ApplicationException {
		// This queries by the caseNum field. It returns the first non-zero billing number in query
		// order, or 0 when none is found.
		DcIndvCargo[] dcIndvArr = null;
		Object[] objList = new Object[1];
		objList[0] = caseNum;
		DcIndvCollection dcCol = new DcIndvCollection();
		dcIndvArr = (DcIndvCargo[]) dcCol.select("findByCaseIndv", objList);
		if (dcIndvArr != null && dcIndvArr.length > 0) {
			for (DcIndvCargo dcIndv : dcIndvArr) {
				if (dcIndv.getBillingNumber() != 0)
					return dcIndv.getBillingNumber();
			}
		}
		return 0;
	}


	private void createTaskForOverPaymentCCAP(long caseNum,String alertID,String runFromDt)throws Exception {
		TmITasks taskManager = TmTaskManager.getInstance();
		TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
		taskStatusCargo.setTaskId(alertID);
		taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
		TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
		// The task is created only when none is open, and without an effective begin date.
		if (taskStatusCargos == null || taskStatusCargos.length == 0) {
			HashMap hshParams = new HashMap();
			ArrayList placeValue = new ArrayList();
			hshParams.put("CaseAppNumber", caseNum);
			hshParams.put("TaskId", alertID);
			placeValue.add(caseNum);
			placeValue.add(runFromDt);
			hshParams.put("PlaceHolders", placeValue);
			taskManager.createTasks(hshParams);
		}
	}
	/*
	 * Method to insert a task if potential issuance is returned for CCAP program after authorization
	 */
	private void insertTask351(long caseNumber )throws Exception{
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		EdEligibilityCollection coll = new EdEligibilityCollection();
		EdEligibilityCargo[] edEligibilityCargoArr = null;

		edEligibilityCargo.setCaseNum(caseNum);
			coll.setCargo(edEligibilityCargo);
			edEligibilityCargoArr = (EdEligibilityCargo[]) coll.select("findByPotentialIssuanceCCAPAfterAuthorization");
			if(edEligibilityCargoArr != null && edEligibilityCargoArr.length > 0){
			SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yyyy");
			// MM/dd/yyyy always formats to 10 characters, so the substring keeps the whole string.
			// Only the first row returned is used.
			String date= sdf.format(edEligibilityCargoArr[0].getPaymentBegDt()).toString().substring(0, 10);
			createTaskForOverPaymentCCAP(caseNum, "351",date);
		}
	}

	/**
	 * This method determines whether a passive review is to be performed
	 * based on the case eligibility group number
	 *
	 * @param currEdgNum
	 * @param edRecertArray
	 * @return
	 */
	private boolean determinePassiveReview(long currEdgNum,
		EdCaseRecertDatesCargo[] edRecertArray) {

		// The first recert record with a matching EDG number decides the result. A null array or
		// no match gives false.
		if (null != edRecertArray) {
			for (int i = 0; i < edRecertArray.length; i++) {
				if (edRecertArray[i].getEdgNum() == currEdgNum) {
					return checkPassiveReview(edRecertArray[i].
						getRecertReviewDueDt());
				}
			}
		}
		return false;
	}

	/**
	    * This method determines if case is a late review
	    * and returns accordingly.
	    *
	    * @param currEdgNum
	    * @param edRecertArray
	    * @return
	    */
	   private boolean determineLateReview(long currEdgNum,
	       EdCaseRecertDatesCargo[] edRecertArray) {

	       if (null != edRecertArray) {
	           for (int i = 0; i < edRecertArray.length; i++) {
	               if (edRecertArray[i].getEdgNum() == currEdgNum) {
	                   // Late means strictly after the due date, so a run on the due date is not
	                   // late. runDate must be set.
	                   if (runDate.after(edRecertArray[i].
	                       getRecertReviewDueDt())) {
	                       return true;
	                   }
	               }
	           }
	       }
	       return false;
	   }
	   /*
		 * Collects the TANF months without an unprocessed UPA trigger and inserts triggers for them
		 */
		private void insertInUpaTriggerForTanf(ArrayList<FilingUnitMonth> filingUnitMonths,long caseNum) throws ApplicationException, FrameworkException, EDBCException {
			// Only TANF months without an unprocessed UPA trigger are collected. The insert runs
			// only when at least one such month remains.
			ArrayList<FilingUnitMonth> newfilingUnitMonths = null;
			newfilingUnitMonths = new ArrayList<FilingUnitMonth>();
				if(null !=filingUnitMonths && filingUnitMonths.size() > 0){
					for(FilingUnitMonth filingUnitMonth : filingUnitMonths){
						if(filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)){
							if(checkUnProcessedUpaTriggerForTanf(filingUnitMonth,caseNum)){
								continue;
							}else{
								newfilingUnitMonths.add(filingUnitMonth);
							}
						}
					}
					if(null !=newfilingUnitMonths && newfilingUnitMonths.size() > 0){
						insertUpaTriggerForTanf(newfilingUnitMonths,caseNum);
					}
				}
		}
}

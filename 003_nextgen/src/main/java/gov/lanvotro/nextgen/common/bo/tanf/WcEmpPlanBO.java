/*
 * Reads and writes employment plan rows and related referral, recon participation hour and case
 * program rows, each through a collection's named query fed either a positional parameter array or
 * a probe cargo set on the collection. Saving a plan stamps audit and verification dates, persists
 * it, then re-reads the stored row by individual, referral sequence number and enrollment month.
 * Separate methods raise an alert to the case's OPA worker and create workflow tasks through the
 * task manager, each with its own fixed task ID and placeholder list.
 * createReconPartHrsForNewActivities first builds a comma-separated list of activity assignment
 * sequence numbers, queries existing recon hours with it, and then creates rows only for
 * activities that have no match for the plan's month.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.bo.WoRCBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcReconPartHrsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcEmpPlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcReconPartHrsCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WcEmpPlanBO contains business method for WcEmpPlan
 * 
 */
public class WcEmpPlanBO extends AbstractBO {
	/**
	 * Static, so the connection set by the one-argument constructor is shared by every instance,
	 * and a later construction replaces it for all of them.
	 */
	private static Connection conn=null;
	public boolean hasDataChanged=false;
	/**
	 * The five task IDs below are each passed as "TaskId" by exactly one of the task-creation
	 * methods further down.
	 */
	private final String enrollmentCreatedTaskID = "326";
	private final String enrollmentUpdatedTaskID = "327";
	private final String popStartedTaskID = "328";
	private final String popCompletedTaskID = "329";
	private final String failureToCompletePopTaskID = "330";

	public WcEmpPlanBO(Connection aConn){
		conn = aConn;
	}
	public WcEmpPlanBO(){}
	
	/**
	 * The query binds parameters by position, so startDate must come before indvId here. When
	 * nothing matches, an empty collection is returned rather than null.
	 */
	public WcEmpPlanCollection getEmpPlanDetails(long indvId, Timestamp startDate) throws Exception {
		WcEmpPlanCollection wcEmpPlanCollection = new WcEmpPlanCollection();
		Object[] params=new Object[2];
		WcEmpPlanCargo[] cargoArray=null;

		params[0]=startDate;
		params[1]= indvId;
		try{
			cargoArray=(WcEmpPlanCargo[])wcEmpPlanCollection.select("findByTempIndvId",params);
			// Empties the collection before the fetched array is installed, so the returned
			// collection holds only this query's rows or nothing.
			wcEmpPlanCollection.removeAll(wcEmpPlanCollection);
			if(cargoArray!=null && cargoArray.length>0){
				
				wcEmpPlanCollection.setResults(cargoArray);
			}

		}catch(Exception e){
			throw e;
		}
		return wcEmpPlanCollection;
	}

	/**
	 * Same as the overload above, but narrowed to one referral by binding the individual's
	 * referral sequence number as the third positional parameter.
	 */
	public WcEmpPlanCollection getEmpPlanDetails(VWcIndvDetailsCargo indvDetailsCargo, Timestamp startDate) throws Exception {
		WcEmpPlanCollection wcEmpPlanCollection = new WcEmpPlanCollection();
		Object[] params=new Object[3];
		WcEmpPlanCargo[] cargoArray=null;

		params[0]=startDate;
		params[1]= indvDetailsCargo.getIndvId();
		params[2]= indvDetailsCargo.getWorcReferralSeqNum();

		try{
			cargoArray=(WcEmpPlanCargo[])wcEmpPlanCollection.select("findByTempIndvIdWorcRefSeqNum",params);
			wcEmpPlanCollection.removeAll(wcEmpPlanCollection);
			if(cargoArray!=null && cargoArray.length>0){
				wcEmpPlanCollection.setResults(cargoArray);
			}

		}catch(Exception e){
			throw e;
		}
		return wcEmpPlanCollection;
	}
	
	/**
	 * Parameters are bound in the order start date, end date, individual ID; rows are only
	 * installed when the array is non-empty.
	 */
	public WcEmpPlanCollection getAllEmpPlanDetails(long indvId, Timestamp startDate,Timestamp endDate) throws Exception {
		WcEmpPlanCollection wcEmpPlanCollection = new WcEmpPlanCollection();
		Object[] params=new Object[3];
		WcEmpPlanCargo[] cargoArray=null;

		params[0]=startDate;
		params[1]=endDate;
		params[2]= indvId;
		
		try{
			cargoArray=(WcEmpPlanCargo[])wcEmpPlanCollection.select("findByIndvId",params);
			wcEmpPlanCollection.removeAll(wcEmpPlanCollection);
			if(cargoArray!=null && cargoArray.length>0){			
				wcEmpPlanCollection.setResults(cargoArray);
			}

		}catch(Exception e){
			throw e;
		}
		return wcEmpPlanCollection;
	}

	/**
	 * The query is keyed by the probe cargo set on the collection, not by a parameter array.
	 * Select failures are only logged, so callers can get back a collection with no results
	 * instead of an exception.
	 */
	public DcWorcReferralCollection getDcWorcRefDetails(DcWorcReferralCargo worcRefCargo) {
		DcWorcReferralCollection dcWorcRefColl = new DcWorcReferralCollection();
		DcWorcReferralCargo[] array = null;
		dcWorcRefColl.setCargo(worcRefCargo);
		try {
			array = (DcWorcReferralCargo[]) dcWorcRefColl.select("findByIndvId");
			dcWorcRefColl.setResults(array);
		} catch(ApplicationException e) {
			Debug.println(e,"WcEmpPlanBO:getDcWorcRefDetails: exception encountered");
		} catch(FrameworkException e) {
			Debug.println(e,"WcEmpPlanBO:getDcWorcRefDetails: exception encountered");
		}
		return dcWorcRefColl;
	}
	
	/**
	 * Failures are logged and swallowed, so an error and an empty result look the same to the
	 * caller: a collection with no rows.
	 */
	public WcReconPartHrsCollection getReconPartHrsDetails(long indvId, Timestamp startDate,Timestamp endDate){
		WcReconPartHrsCollection dcWcReconPartColl = new WcReconPartHrsCollection();
		WcReconPartHrsCargo[] array = null;
		Object[] params = new Object[3];
		params[0] = startDate;
		params[1] = endDate;
		params[2] = indvId;
		try {
			array = (WcReconPartHrsCargo[]) dcWcReconPartColl.select("findByIndvId", params);
			dcWcReconPartColl.setResults(array);
		} catch(ApplicationException e) {
			Debug.println(e,"WcEmpPlanBO:getReconPartHrsDetails: exception encountered");
		} catch(FrameworkException e) {
			Debug.println(e,"WcEmpPlanBO:getReconPartHrsDetails: exception encountered");
		}
		return dcWcReconPartColl;
	}
	
	/**
	 * The parameter order here is individual ID then month, the reverse of getEmpPlanDetails. The
	 * date is converted before the try block, so a null date fails with a NullPointerException
	 * that is not wrapped; query failures are wrapped in GenericRunTimeException.
	 */
	public boolean empPlanExists(long indvId, Date date) throws GenericRunTimeException  {
		boolean exists = false;
		WcEmpPlanCargo[] cargoArray = null;
		WcEmpPlanCollection wcEmpPlanCollection = new WcEmpPlanCollection();
		Object[] params = new Object[2];
		params[0] = indvId;
		params[1] = new Timestamp(date.getTime());
		try {
			cargoArray = (WcEmpPlanCargo[]) wcEmpPlanCollection.select("findByIndvIdMonth",params);
			wcEmpPlanCollection.clear();
			if(cargoArray != null && cargoArray.length > 0){
				exists = true;
			}

		} catch(Exception e) {
			throw new GenericRunTimeException(e);
		}
		return exists;
	}
	
	/**
	 * Returns the first row the month query gives for the individual, or null when there is none.
	 */
	public WcEmpPlanCargo getEmpPlanForIndv(long indvId, Date date) throws GenericRunTimeException {
		log("business",7,"WcEmpPlanBO : getEmpPlanForIndv : Start of method");
		WcEmpPlanCargo cargo = null;
		WcEmpPlanCargo[] cargoArray = null;
		WcEmpPlanCollection wcEmpPlanCollection = new WcEmpPlanCollection();
		Object[] params = new Object[2];
		params[0] = indvId;
		params[1] = new Timestamp(date.getTime());
		try {
			cargoArray = (WcEmpPlanCargo[]) wcEmpPlanCollection.select("findByIndvIdMonth",params);
			wcEmpPlanCollection.clear();
			if(cargoArray != null && cargoArray.length > 0)
			{
				cargo = cargoArray[0];
			}

		} catch(Exception e) {
			throw new GenericRunTimeException(e);
		}
		log("business",7,"WcEmpPlanBO : getEmpPlanForIndv : End of method");
		return cargo;
	}
	
	/**
	 * Adds the referral sequence number as a third parameter so that only the plan tied to that
	 * referral is found. saveEmpPlan uses this method to re-read what it has just stored.
	 */
	public WcEmpPlanCargo getEmpPlanForIndv(VWcIndvDetailsCargo vWcIndvDetailsCargo, Date date) throws GenericRunTimeException {
		log("business",7,"WcEmpPlanBO : getEmpPlanForIndv : Start of method");
		WcEmpPlanCargo cargo = null;
		WcEmpPlanCargo[] cargoArray = null;
		WcEmpPlanCollection wcEmpPlanCollection = new WcEmpPlanCollection();
		Object[] params = new Object[3];
		
		params[0] = vWcIndvDetailsCargo.getIndvId();
		params[1] = new Timestamp(date.getTime());
		params[2] = vWcIndvDetailsCargo.getWorcReferralSeqNum();
		
		try {
			cargoArray = (WcEmpPlanCargo[]) wcEmpPlanCollection.select("findByIndvIdMonthWorcRefSeqNum",params);
			wcEmpPlanCollection.clear();
			if(cargoArray != null && cargoArray.length > 0)
			{
				cargo = cargoArray[0];
			}

		} catch(Exception e) {
			throw new GenericRunTimeException(e);
		}
		log("business",7,"WcEmpPlanBO : getEmpPlanForIndv : End of method");
		return cargo;
	}

	/**
	 * Builds a probe cargo from four fields of the individual details. Unlike the other overload,
	 * finding no referral is an error here, and framework exceptions are wrapped rather than
	 * swallowed. Only the first match is returned.
	 */
	public DcWorcReferralCargo getDcWorcRefDetails(VWcIndvDetailsCargo indvDetailsCargo) throws GenericRunTimeException {
		log("business",7,"WcEmpPlanBO : getDcWorcRefDetails : End of method");
		DcWorcReferralCargo referralCargo = new DcWorcReferralCargo();
		DcWorcReferralCollection dcWorcRefColl = new DcWorcReferralCollection();
		DcWorcReferralCargo[] array = null;

		referralCargo.setIndvId(indvDetailsCargo.getIndvId());
		referralCargo.setWorcReferralSeqNum(indvDetailsCargo.getWorcReferralSeqNum());
		referralCargo.setReferredToCd(indvDetailsCargo.getReferredToCd());
		referralCargo.setReferredDt(indvDetailsCargo.getReferredDt());

		dcWorcRefColl.setCargo(referralCargo);
		try {
			array = (DcWorcReferralCargo[]) dcWorcRefColl.select("findByIndvId");
			if(array == null || array.length < 1){
				throw new GenericRunTimeException("Error in finding Worc Referral for Individual");
			}
			log("business",7,"WcEmpPlanBO : getDcWorcRefDetails : End of method");
			return array[0];
		} catch(ApplicationException e) {
				throw new GenericRunTimeException(e);
		} catch(FrameworkException e) {
				throw new GenericRunTimeException(e);
		}
	}
	
	/**
	 * Stamps the creating user, creation time, enrollment-submitted time and creating employee
	 * before persisting. The returned cargo comes from a fresh read, so it reflects the stored
	 * row, and it can be null if that read finds nothing for the enrollment month.
	 */
	public WcEmpPlanCargo saveEmpPlan(WcEmpPlanCargo empCargo, User userInfo,VWcIndvDetailsCargo indvDetails) throws GenericRunTimeException, GenericValidationException {
		log("business",7,"WcEmpPlanBO : saveEmpPlan : Start of method");
		
		WcEmpPlanCollection empPlanCol = new WcEmpPlanCollection();
		
		empCargo.setCreateUserId(userInfo.getUserId());
		empCargo.setCreateDt(getTimestampNow());
		empCargo.setDateEnrollmentSubmittedDt(getTimestampNow());
		empCargo.setPlanCreatedBy(userInfo.getEmpId());	
		
		// A "CS" verification keeps an existing verification date or fills in the current time;
		// any other value, null included, clears the date. For example, "CS" with no date gets
		// today's timestamp, while another code that carries a date has the date removed.
		if("CS".equals(empCargo.getGoodCauseVrf()))
		{
			if(empCargo.getGoodCauseVrfDt() == null)
			{
				empCargo.setGoodCauseVrfDt(FwCalendar.getInstance().getDate().getTimestamp());
			}
		}
		else
		{
			empCargo.setGoodCauseVrfDt(null);
		}
		
		empPlanCol.add(empCargo);
		// The cargo is added to the collection first, because update persists the collection's
		// contents.
		empPlanCol.update(empPlanCol);

		log("business",7,"WcEmpPlanBO : saveEmpPlan : Emp plan saved");
		// Re-reads by referral sequence number and enrollment month rather than returning
		// empCargo, so values set during the update are picked up.
		return getEmpPlanForIndv(indvDetails,empCargo.getEnrollmentMonth());
		

	}
	
	/**
	 * Shared source of "now" for the save stamps, so they follow FwCalendar's clock rather than
	 * the system clock.
	 */
	private Timestamp getTimestampNow() {
		return FwCalendar.getInstance().getDate().getTimestamp();
	}
	
	/**
	 * Returns the enrollment month of the first row the findByIndvId query gives; which plan
	 * counts as the last one depends on that query's row order. Returns null when the individual
	 * has no plans.
	 */
	public Timestamp getLastEmpPlanMonth(long indvId) throws GenericRunTimeException {
		Timestamp enrollmentMth = null;
		WcEmpPlanCollection wcEmpPlanCollection = new WcEmpPlanCollection();
		Object[] params = new Object[1];
		WcEmpPlanCargo[] cargoArray = null;
		params[0] = indvId;
		
		try {
			cargoArray = (WcEmpPlanCargo[])wcEmpPlanCollection.select("findByIndvId", params);
			wcEmpPlanCollection.removeAll(wcEmpPlanCollection);
			if(cargoArray != null && cargoArray.length > 0)
			{
				enrollmentMth = cargoArray[0].getEnrollmentMonth();
			}		   
					
		} 
		catch(Exception e) 
		{	
			throw new GenericRunTimeException(e);		
		}
		
		return enrollmentMth;
	}
	
	
	
	/**
	 * Returns null rather than an empty array when the individual has no plan months, so callers
	 * must null-check.
	 */
	public WcEmpPlanCargo[] getMonthsOfPlan(long indvId) throws GenericRunTimeException {
		WcEmpPlanCollection wcEmpPlanCollection = new WcEmpPlanCollection();
		Object[] params=new Object[1];
		WcEmpPlanCargo[] cargoArray=null;

		params[0] = indvId;
		try{
			cargoArray=(WcEmpPlanCargo[])wcEmpPlanCollection.select("findByIndvId", params);
			wcEmpPlanCollection.removeAll(wcEmpPlanCollection);
			if (cargoArray == null || cargoArray.length <= 0){
				return null;
			}
			return cargoArray;
		} catch(Exception e){
			throw new GenericRunTimeException(e);
		} 
	} 
	
	/**
	 * Sends alert 1206 to the OPA worker, who is looked up from the case number. Any failure while
	 * generating the alert is wrapped in GenericRunTimeException.
	 */
	public void alertOPAWorker(VWcIndvDetailsCargo indvDetailsCargo, User user) throws GenericRunTimeException {

		Debug.println("alertOPAWorker : Start of method");
		// A single timestamp feeds both CURRENT_DATE and the printed date, so the two always
		// agree.
		Timestamp alertDate = new Timestamp((new GregorianCalendar()).getTime().getTime());				
		//fetching alertID which needs to be generated.
		long alertID = 1206L;
		//getting OPA Worker for the given case number
		long opaWorker = new WoRCBO().getOPAWorker(indvDetailsCargo.getCaseNum());
		AlIAlerts alertObject = AlAlertManager.getInstance();
		HashMap hshParams = new HashMap();
		hshParams.put("INDV_ID",indvDetailsCargo.getIndvId());
		hshParams.put("CASE_NUM",indvDetailsCargo.getCaseNum());
		hshParams.put("ALERT_ID",alertID);
		hshParams.put("CREATE_USER",user.getUserId());
		hshParams.put("EMP_ID",opaWorker);		
		hshParams.put("CURRENT_DATE",alertDate);
		// Placeholder order matters: the header name comes first, then the date formatted as
		// MM/dd/yyyy, for example 03/07/2024 for 7 March.
		ArrayList placeValue = new ArrayList();
		placeValue.add(WcUtil.getNameForHeader(indvDetailsCargo));
		placeValue.add(FWUtils.getDate(alertDate, "MM/dd/yyyy"));
		hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
		Debug.println("alertOPAWorker : before calling generateAlert for indvId : "+indvDetailsCargo.getIndvId());
		try {
			alertObject.generateAlert(hshParams);
		} catch (Exception e) {
			Debug.println("Exception while generating Alert '" + alertID + "' ");
			throw new GenericRunTimeException(e);
		}
		Debug.println("alertOPAWorker : end of method");		
	}
	
	/**
	 * Creates the enrollment-created task with the individual's name and ID as placeholders, in
	 * that order. Exceptions from the name lookup or task creation reach the caller unwrapped.
	 */
	public void enrollmentSubmittedTask(VWcIndvDetailsCargo indvDetailsCargo) throws Exception{
		WoRCBO wrcBO = new WoRCBO();
		TmITasks taskMgr = TmTaskManager.getInstance();
		Map parms = new HashMap();
		List placeHolderVal = new ArrayList();
		placeHolderVal.add(wrcBO.getIndividualName(indvDetailsCargo.getIndvId()));			
		placeHolderVal.add(Long.valueOf(indvDetailsCargo.getIndvId()));
		parms.put("TaskId", enrollmentCreatedTaskID);
		parms.put("CaseAppNumber", indvDetailsCargo.getCaseNum());
		parms.put("IndvId", indvDetailsCargo.getIndvId());
		parms.put("PlaceHolders", placeHolderVal);
		taskMgr.createTasks(parms);
	}
	
	/**
	 * Same as enrollmentSubmittedTask, but with the enrollment-updated task ID.
	 */
	public void enrollmentUpdatedTask(VWcIndvDetailsCargo indvDetailsCargo) throws Exception{
		TmITasks taskMgr = TmTaskManager.getInstance();
		Map parms = new HashMap();
		
		WoRCBO wrcBO = new WoRCBO();
		List placeHolderVal = new ArrayList();
		placeHolderVal.add(wrcBO.getIndividualName(indvDetailsCargo.getIndvId()));			
		placeHolderVal.add(Long.valueOf(indvDetailsCargo.getIndvId()));
		parms.put("TaskId", enrollmentUpdatedTaskID);
		parms.put("CaseAppNumber", indvDetailsCargo.getCaseNum());
		parms.put("IndvId", indvDetailsCargo.getIndvId());
		parms.put("PlaceHolders", placeHolderVal);
		taskMgr.createTasks(parms);
	}
	
	/**
	 * Adds the plan's POP start date as a third placeholder after the name and the ID.
	 */
	public void popStartedTask(VWcIndvDetailsCargo indvDetailsCargo, WcEmpPlanCargo wcEmpPlanCargo) throws Exception{
		TmITasks taskMgr = TmTaskManager.getInstance();
		Map parms = new HashMap();
		WoRCBO wrcBO = new WoRCBO();
		List placeHolderVal = new ArrayList();
		placeHolderVal.add(wrcBO.getIndividualName(indvDetailsCargo.getIndvId()));			
		placeHolderVal.add(Long.valueOf(indvDetailsCargo.getIndvId()));
		placeHolderVal.add(wcEmpPlanCargo.getPopStartDt());
		parms.put("TaskId", popStartedTaskID);
		parms.put("CaseAppNumber", indvDetailsCargo.getCaseNum());
		parms.put("IndvId", indvDetailsCargo.getIndvId());
		parms.put("PlaceHolders", placeHolderVal);
		taskMgr.createTasks(parms);
	}
	
	/**
	 * Mirrors popStartedTask, but the third placeholder is the POP end date.
	 */
	public void popCompletedTask(VWcIndvDetailsCargo indvDetailsCargo, WcEmpPlanCargo wcEmpPlanCargo) throws Exception{
		TmITasks taskMgr = TmTaskManager.getInstance();
		Map parms = new HashMap();
		WoRCBO wrcBO = new WoRCBO();
		List placeHolderVal = new ArrayList();
		placeHolderVal.add(wrcBO.getIndividualName(indvDetailsCargo.getIndvId()));			
		placeHolderVal.add(Long.valueOf(indvDetailsCargo.getIndvId()));
		placeHolderVal.add(wcEmpPlanCargo.getPopEndDt());
		parms.put("TaskId", popCompletedTaskID);
		parms.put("CaseAppNumber", indvDetailsCargo.getCaseNum());
		parms.put("IndvId", indvDetailsCargo.getIndvId());
		parms.put("PlaceHolders", placeHolderVal);
		taskMgr.createTasks(parms);
	}
	
	/**
	 * Only two placeholders, the name and the ID, are sent here; no plan date is included.
	 */
	public void failureToCompletePopTask(VWcIndvDetailsCargo indvDetailsCargo) throws Exception{
		TmITasks taskMgr = TmTaskManager.getInstance();
		Map parms = new HashMap();	
		
		WoRCBO wrcBO = new WoRCBO();
		List placeHolderVal = new ArrayList();
		placeHolderVal.add(wrcBO.getIndividualName(indvDetailsCargo.getIndvId()));			
		placeHolderVal.add(Long.valueOf(indvDetailsCargo.getIndvId()));
		parms.put("TaskId", failureToCompletePopTaskID);
		parms.put("CaseAppNumber", indvDetailsCargo.getCaseNum());
		parms.put("IndvId", indvDetailsCargo.getIndvId());
		parms.put("PlaceHolders", placeHolderVal);
		taskMgr.createTasks(parms);
	}

	/**
	 * Looks up case program rows by case number and program code through a probe cargo. Returns
	 * null, not an empty array, when there is no match, and lets query exceptions reach the
	 * caller.
	 */
	public DcCaseProgramCargo[] getPlanEndDateDetails(long caseNum, String progCd) throws ApplicationException, FrameworkException {
		DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
		dcCaseProgramCargo.setCaseNum(caseNum);
		dcCaseProgramCargo.setProgCd(progCd);
		dcCaseProgramCollection.setCargo(dcCaseProgramCargo);
		
		DcCaseProgramCargo[] dcCaseProgramCargoArr = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseProgCd");
		if(null != dcCaseProgramCargoArr && 0 < dcCaseProgramCargoArr.length){
			return dcCaseProgramCargoArr;
		}
		return null;
	}

	/**
	 * This method will check which activity assignments already have recon participation hours
	 * for the given individual id and enrollment month.
	 * For the activities which does not exists in recon partcipation hours table, new recon part hrs will be created.
	 * @param activityColl
	 * @param empPlanCargo
	 * @param userInfo
	 * @throws Exception
	 */
	public void createReconPartHrsForNewActivities(WcActivityAssignmentCollection activityColl, WcEmpPlanCargo empPlanCargo, User userInfo) throws Exception{
		log("business",6,"WcEmpPlanBO : createReconPartHrsForNewActivities : Start of method");
		// If either argument is null, nothing is queried or created; only the start and end log
		// lines run.
		if(null != activityColl && null != empPlanCargo){
			WcReconPartHrsBO reconBO = new WcReconPartHrsBO();
			// The sequence numbers are sent as one comma-separated string bound to the first
			// parameter, for example "12,15" for two activities.
			String actAssignSeqNumCSV = getActivityCodesFromActivitiesColl(activityColl);
			Object[] parms = new Object[]{actAssignSeqNumCSV,empPlanCargo.getIndvId()};
			WcReconPartHrsCollection reconColl = new WcReconPartHrsCollection();
			WcReconPartHrsCargo[] reconCargoArr = (WcReconPartHrsCargo[]) reconColl.select("findByIndvIdActAssignSeqNumList", parms);
		
			WcActivityAssignmentCollection activityCollToAdd = new WcActivityAssignmentCollection();
			// An activity counts as already covered only if some recon row has the same assignment
			// sequence number, non-null activity codes that are equal ignoring case, and the same
			// enrollment month as the plan. For example, activity 15 "JS" is skipped when a row 15
			// "js" exists for the same month, but is added if that row belongs to another month.
			for(int cnt =0 ;cnt < activityColl.size() ; cnt++){
				WcActivityAssignmentCargo activityCargo = activityColl.getResults(cnt);
				boolean presentInReconPartHrs = false;
				if(null != reconCargoArr && reconCargoArr.length > 0 ){
					for(WcReconPartHrsCargo reconCargo : reconCargoArr){
						if(reconCargo.getActivityAssignmentSeqNum()  == activityCargo.getActivityAssignmentSeqNum() && 
								(null != reconCargo.getActivityCd() && null != activityCargo.getActivityCd()) &&
								reconCargo.getActivityCd().equalsIgnoreCase(activityCargo.getActivityCd()) && 
								(WcUtil.compareDate(reconCargo.getEnrollmentMonth(),empPlanCargo.getEnrollmentMonth()) == 0)){
							presentInReconPartHrs = true;
						}
					}
				}
				if(!presentInReconPartHrs){
					activityCollToAdd.add(activityCargo);
				}
			}
			// Every uncovered activity is handed over in a single collection, built after the
			// whole scan is done.
			reconBO.createReconPartHrs(empPlanCargo, activityCollToAdd, userInfo);
		}
		log("business",6,"WcEmpPlanBO : createReconPartHrsForNewActivities : End of method");
	}
	/**
	 * This method will retrieve activity assignment sequence numbers from the WcActivityAssignmentCollection passed,
	 * prepare a CSV of them and return the same
	 * @param activityColl
	 * @return
	 */
	public String getActivityCodesFromActivitiesColl(WcActivityAssignmentCollection activityColl){
		log("business",6,"WcEmpPlanBO : getActivityCodesFromActivitiesColl : Start of method");
		StringBuffer actAssignSeqNumCSV = new StringBuffer("");
		if(null != activityColl && !activityColl.isEmpty()){
			for(int cnt=0; cnt< activityColl.size() ; cnt++){
				// A comma goes before each element except the first, so there is no trailing
				// comma; for sequence numbers 4, 7 and 9 the result is "4,7,9". A null or empty
				// collection yields "".
				if(cnt != 0){
					actAssignSeqNumCSV.append(",");
				}
				actAssignSeqNumCSV.append(activityColl.getResults(cnt).getActivityAssignmentSeqNum());
			}
		}
		log("business",6,"WcEmpPlanBO : getActivityCodesFromActivitiesColl : End of method");
		return actAssignSeqNumCSV.toString();
	}	
}

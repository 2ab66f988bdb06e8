/*
 * Business operations for an individual's incapacity and accommodation records: saving one record,
 * reading records by individual or by individual and referral, paging through history before and
 * after a given record, and raising alerts and a task. Each read or write builds a fresh
 * WcIncapacityAccomodatnCollection and runs a named query with a positional parameter array built
 * here. Application and framework exceptions are rethrown wrapped in GenericRunTimeException. The
 * alert methods find the recipient employee through WoRCBO, build a parameter map with
 * createAlertMap or its due-date variant, and pass it to the AlAlertManager instance.
 * alertFullIncapacity and alertModifiedPlanReviewDt first reject a zero recipient id with a
 * GenericValidationException, and createTaskSMRTReviewDt passes a task parameter map to the
 * TmTaskManager instance.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.bo.WoRCBO;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIncapacityAccomodatnCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcIncapacityAccomodatnCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The only state kept between calls is the task id below, and every method makes its own
 * collection, WoRCBO or manager lookups, so one instance can serve many calls in any order.
 */
public class WcIncapacityAccomodatnBO {
	/**
	 * Sent as the TaskId entry by createTaskSMRTReviewDt; it is an instance field and is never
	 * reassigned in this class.
	 */
	private String SMRT_TASK_ID = "339";
	/**
	 * Validate Incapacity details from presentation
	 * 
	 * @param incapacityCargo : Type Of WcIncapacityAccomodatnCargo 
	 */
	public void validateIncapacity(WcIncapacityAccomodatnCargo incapacityCargo)throws GenericValidationException {
		
		Debug.println("WcIncapacityAccomodatnBO : validateIncapacity : Start of method");
		// TODO : Method has to be implemented
		Debug.println("WcIncapacityAccomodatnBO : validateIncapacity : End of method");
	
	}

	
	
	/**
	 * Saving the incapacity details
	 * @param incapacityCargo : Type Of WcIncapacityAccomodatnCargo
	 * @param indvid : Type of long
	 * @param userId : Type of String
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 */
	public void saveIncapacity(WcIncapacityAccomodatnCargo incapacityCargo, long indvid, String userId)throws GenericValidationException,GenericRunTimeException {
		// The caller's cargo is changed in place: its individual id and the audit user and date
		// fields are set before it is saved.
		Debug.println("WcIncapacityAccomodatnBO : saveIncapacity : Start of method");
		
		// Set the attributes of the cargo
		incapacityCargo.setIndvId(indvid);
		
		//CreateUserId is passed only when the record is inserted for the first time
		if(incapacityCargo.getIncapacityAccomodateSeqNum() < 1){
			incapacityCargo.setCreateUserId(userId);
			// The create date is taken from FwCalendar, not the JVM clock, so it follows the
			// framework's notion of the current date.
			incapacityCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());		
		}
		else{
			incapacityCargo.setUpdateUserId(userId);
			incapacityCargo.setUpdateDt(FwCalendar.getInstance().getDate().getTimestamp());		
		}
		
		// Creates instance of the Collection
		WcIncapacityAccomodatnCollection coll = new WcIncapacityAccomodatnCollection();
		// The collection holds just this one cargo, so the update below inserts or updates a
		// single row, chosen by the framework from the cargo's state.
		coll.add(incapacityCargo);
		
		//Calls the update method to proceed insert/update
		coll.update(coll);
		
		Debug.println("WcIncapacityAccomodatnBO : saveIncapacity : End of method");
	}  
  
	
	
	/**
	 * Retrieves the WcIncapacityAccomodatnCargo based on indvId
	 * @param indvId : type of long
	 * @return array of WcIncapacityAccomodatnCargo
	 */
	public WcIncapacityAccomodatnCargo[] getIncapacity(long indvId)throws GenericRunTimeException {
		// Reads every incapacity row for the individual, with no referral filter; the overload
		// below narrows the result to one referral.
		Debug.println("WcIncapacityAccomodatnBO : getIncapacity : Start of method");
		WcIncapacityAccomodatnCargo[] cargoArr = null;
		try{
			// Creates instance of the Collection
			WcIncapacityAccomodatnCollection coll = new WcIncapacityAccomodatnCollection();
			
			// Creates the object of List of condition values.
			Object params[] = new Object[]{new Object()};
			// The long is autoboxed to a Long. Its position in the array must match the single
			// placeholder of the findIncapacityByIndvId query.
			params[0] = indvId;

			// The select result is cast straight to the cargo array type; whatever the collection
			// returns for no matching rows is passed back unchanged.
			cargoArr = (WcIncapacityAccomodatnCargo[])coll.select("findIncapacityByIndvId", params);
		}
		catch(ApplicationException exception){
			// Both checked framework exceptions are wrapped in the same unchecked
			// GenericRunTimeException, so callers only have to handle that one type.
			throw new GenericRunTimeException(exception);
		}
		catch(FrameworkException exception){
			throw new GenericRunTimeException(exception);
		}
		Debug.println("WcIncapacityAccomodatnBO : getIncapacity : End of method");
		return cargoArr;

	}    

  
	
	/**
	 * Retrieves the WcIncapacityAccomodatnCargo based on worcReferralSeqNum and indvId
	 * @param vIndvDetailsCargo : type of VWcIndvDetailsCargo
	 * @return array of WcIncapacityAccomodatnCargo
	 */
	public WcIncapacityAccomodatnCargo[] getIncapacity(VWcIndvDetailsCargo vIndvDetailsCargo)throws GenericRunTimeException {
		// Same query pattern as the overload above, with both keys taken from the individual
		// details cargo.
		Debug.println("WcIncapacityAccomodatnBO : getIncapacity : Start of method");
		WcIncapacityAccomodatnCargo[] cargoArr = null;
		try {
			// Creates instance of the Collection
			WcIncapacityAccomodatnCollection coll = new WcIncapacityAccomodatnCollection();
	
			// Creates the object of List of condition values.
			Object params[] = new Object[] { new Object(), new Object() };
			// Index 0 is the individual id and index 1 the referral sequence number. This order
			// must match the placeholders of findIncapacityByIndvIdWorcRefSeqNum.
			params[0] = vIndvDetailsCargo.getIndvId();
			params[1] = vIndvDetailsCargo.getWorcReferralSeqNum();
	
			cargoArr = (WcIncapacityAccomodatnCargo[])coll.select("findIncapacityByIndvIdWorcRefSeqNum",params);
		}
		catch(ApplicationException exception){
			throw new GenericRunTimeException(exception);
		}
		catch(FrameworkException exception){
			throw new GenericRunTimeException(exception);
		}
		Debug.println("WcIncapacityAccomodatnBO : getIncapacity : End of method");
		return cargoArr;
	}

	
	
	/**
	 * Returns the Next History records array
	 * @param seqNum : Type of long
	 * @return WcIncapacityAccomodatnCargo Type of array 
	 * @throws GenericRunTimeException
	 */
	public WcIncapacityAccomodatnCargo[] getHistoryNext(long seqNum,long indvId, Timestamp effBegDt) throws GenericRunTimeException
	{
		// Returns the history rows that follow the given record, located by sequence number,
		// individual and effective begin date. getHistoryPrev runs the matching query the other
		// way.
		Debug.println("WcIncapacityAccomodatnBO : getHistoryNext : Start of method");
		//create an instance of collection class
		WcIncapacityAccomodatnCollection coll= new WcIncapacityAccomodatnCollection();

		WcIncapacityAccomodatnCargo[] cargoArr = null;
		
		try{
			// Creates the object of List of condition values.
			Object params[] = new Object[] { new Object(), new Object(),new Object() };
			// The three values are bound by position, so the order seqNum, indvId, effBegDt must
			// match the findHistNextRecords query.
			params[0] = seqNum;
			params[1] = indvId;
			params[2] = effBegDt;

			cargoArr = (WcIncapacityAccomodatnCargo[]) coll.select("findHistNextRecords", params); }
		catch(ApplicationException exception){
			throw new GenericRunTimeException(exception);
		}
		catch(FrameworkException exception){
			throw new GenericRunTimeException(exception);
		}
		Debug.println("WcIncapacityAccomodatnBO : getHistoryNext : End of method");
		return cargoArr;
	}

	
	
	/**
	 * Returns the Previous History records array
	 * @param seqNum : Type of long
	 * @return WcIncapacityAccomodatnCargo Type of array 
	 * @throws GenericRunTimeException
	 */
	public WcIncapacityAccomodatnCargo[] getHistoryPrev(long seqNum,long indvId, Timestamp effBegDt) throws GenericRunTimeException
	{
		// Mirror of getHistoryNext that runs findHistPrevRecords with the same three positional
		// parameters.
		Debug.println("WcIncapacityAccomodatnBO : getHistoryPrev : Start of method");
		//create an instance of collection class
		WcIncapacityAccomodatnCollection coll= new WcIncapacityAccomodatnCollection();

		WcIncapacityAccomodatnCargo[] cargoArr = null;
		
		try{
			// Creates the object of List of condition values.
			Object params[] = new Object[] { new Object(), new Object(),new Object() };
			// The parameter order is the same as in getHistoryNext; a null effBegDt is placed in
			// the array as it is.
			params[0] = seqNum;
			params[1] = indvId;
			params[2] = effBegDt;

			cargoArr = (WcIncapacityAccomodatnCargo[]) coll.select("findHistPrevRecords", params); 
		}
		catch(ApplicationException exception){
			throw new GenericRunTimeException(exception);
		}
		catch(FrameworkException exception){
			throw new GenericRunTimeException(exception);
		}
		Debug.println("WcIncapacityAccomodatnBO : getHistoryPrev : End of method");
		return cargoArr;
	}
  

	/**
	 * Sends one alert, id 1204, to the supervisor of the individual. The supervisor id from WoRCBO
	 * is put into the map as returned.
	 */
	public void alertReducedHrs(VWcIndvDetailsCargo indvDetailsCargo, String userId)
		throws GenericRunTimeException {
		Debug.println("WcIncapacityAccomodatnBO : alertReducedHrs : Start of method");
			long alertID = 1204;

			WoRCBO worcBo = new WoRCBO();
			long supervisorId= worcBo.getSupervisorId(indvDetailsCargo.getIndvId());
			Debug.println("WcIncapacityAccomodatnBO : alertReducedHrs : Supervisor Id  :"+supervisorId);
			HashMap supervisorAlertParam=createAlertMap(indvDetailsCargo, alertID, userId, supervisorId);
			Debug.println("WcIncapacityAccomodatnBO : alertReducedHrs : before calling generateAlert for indvId : " + indvDetailsCargo.getIndvId());
			
			try {
				// Any exception thrown while getting the manager or generating the alert is logged
				// with the alert id and rethrown as GenericRunTimeException.
				AlIAlerts alertObject=AlAlertManager.getInstance();
				alertObject.generateAlert(supervisorAlertParam);
			} catch (Exception e) {
				Debug.println("WcIncapacityAccomodatnBO :alertReducedHrs : Exception while generating Alert '" + alertID + "' ");
				throw new GenericRunTimeException(e);
			}
			Debug.println("WcIncapacityAccomodatnBO : alertReducedHrs : end of method");
	}


	/**
	 * @param indvDetailsCargo
	 * @param userId
	 */
	public void alertFullIncapacity(VWcIndvDetailsCargo indvDetailsCargo, String userId)
		throws GenericRunTimeException,GenericValidationException {
		// Sends alert 1205 to both the supervisor and that supervisor's monitor. Both ids are
		// checked before any alert is sent.
		Debug.println("WcIncapacityAccomodatnBO : alertFullIncapacity : Start of method");
		
			long alertID = 1205;
			WoRCBO worcBo = new WoRCBO();
			long supervisorId= worcBo.getSupervisorId(indvDetailsCargo.getIndvId());
			Debug.println("WcIncapacityAccomodatnBO : alertFullIncapacity : Supervisor Id  :"+supervisorId);
			// A supervisor id of 0 means none was found. That stops the method with error code
			// MO03 and no place values, before the monitor lookup, which needs the supervisor id.
			if(supervisorId==0){
				ArrayList errorCodes = new ArrayList();
				// Throw an error ,i.e. supervisor is Mandatory
				errorCodes.add("MO03");
				ArrayList placeValues = new ArrayList();
				// Throwing the exception
				throw new GenericValidationException(errorCodes, placeValues);				
			}
			long monitorId= worcBo.getMonitorId(supervisorId);
			Debug.println("WcIncapacityAccomodatnBO : alertFullIncapacity : monitorId  :"+monitorId);
			// A missing monitor raises error 54019 with "Monitor" as its place value, the same
			// code alertModifiedPlanReviewDt uses with "Case Manager".
			if(monitorId==0){
				ArrayList errorCodes = new ArrayList();
				// Throw an error ,i.e. monitor is Mandatory
				errorCodes.add("54019");
				ArrayList placeValues = new ArrayList();
				placeValues.add("Monitor");
				// Throwing the exception
				throw new GenericValidationException(errorCodes, placeValues);				
			}			
				
			// The two maps differ only in EMP_ID. Each call builds its own map and reads the
			// current date separately.
			HashMap supervisorAlertParam=createAlertMap(indvDetailsCargo, alertID, userId, supervisorId);
			HashMap monitorAlertParam=createAlertMap(indvDetailsCargo, alertID, userId, monitorId);
			Debug.println("WcIncapacityAccomodatnBO : alertFullIncapacity : before calling generateAlert for indvId : " + indvDetailsCargo.getIndvId());
			
			try {
				AlIAlerts alertObject=AlAlertManager.getInstance();
				// The supervisor alert goes first. If the monitor alert then fails, the supervisor
				// alert has already been generated and the exception still propagates as
				// GenericRunTimeException.
				alertObject.generateAlert(supervisorAlertParam);
				Debug.println("WcIncapacityAccomodatnBO : alertFullIncapacity :alert generated for supervisor . Generating alert for monitor ...");
				alertObject.generateAlert(monitorAlertParam);
				Debug.println("WcIncapacityAccomodatnBO : alertFullIncapacity :alert generated for Monitor");
			} catch (Exception e) {
				Debug.println("WcIncapacityAccomodatnBO : alertFullIncapacity : Exception while generating Alert '" + alertID + "' ");
				throw new GenericRunTimeException(e);
			}
			Debug.println("WcIncapacityAccomodatnBO : alertFullIncapacity : end of method");

	}

	/**
	 * Builds the parameter map that generateAlert takes. INDV_ID, ALERT_ID and EMP_ID are
	 * autoboxed to Long, and ADDITIONAL_ALERT_PARA holds a one-element list containing the
	 * individual's header name.
	 */
	private HashMap createAlertMap(VWcIndvDetailsCargo indvDetailsCargo, long alertId, String userId,long empId) {
		HashMap hshParams = new HashMap();
		GregorianCalendar cal2 = new GregorianCalendar();
		// The framework date is copied through a GregorianCalendar into a new Timestamp.
		// CURRENT_DATE therefore carries millisecond precision and is a separate object from the
		// framework's own value.
		cal2.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		Timestamp alertDate = new Timestamp(cal2.getTime().getTime());
		hshParams.put("INDV_ID", indvDetailsCargo.getIndvId());
		hshParams.put("ALERT_ID", alertId);
		hshParams.put("CREATE_USER", userId);
		hshParams.put("EMP_ID", empId);
		hshParams.put("CURRENT_DATE", alertDate);
		ArrayList placeValue = new ArrayList();
		placeValue.add(WcUtil.getNameForHeader(indvDetailsCargo));
		hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);						
		return hshParams;
	}
	/**
	 * Same map as createAlertMap plus a DUE_DATE entry, which holds the Timestamp reference passed
	 * in.
	 */
	private HashMap createAlertMapForModifiedPlanReviewDt(VWcIndvDetailsCargo indvDetailsCargo, long alertId, String userId,long empId, Timestamp reviewDate) {
		HashMap hshParams = new HashMap();
		GregorianCalendar cal2 = new GregorianCalendar();
		cal2.setTime(FwCalendar.getInstance().getDate().getTimestamp());
		Timestamp alertDate = new Timestamp(cal2.getTime().getTime());
		hshParams.put("INDV_ID", indvDetailsCargo.getIndvId());
		hshParams.put("ALERT_ID", alertId);
		hshParams.put("CREATE_USER", userId);
		hshParams.put("EMP_ID", empId);
		hshParams.put("CURRENT_DATE", alertDate);
		hshParams.put("DUE_DATE", reviewDate);
		ArrayList placeValue = new ArrayList();
		placeValue.add(WcUtil.getNameForHeader(indvDetailsCargo));
		hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);						
		return hshParams;
	}
	/**
	 * Sends alert 1205 to the individual's case manager, due 30 days before the accommodation
	 * review date on the incapacity cargo.
	 */
	public void alertModifiedPlanReviewDt(WcIncapacityAccomodatnCargo incapacityCargo,VWcIndvDetailsCargo indvDetailsCargo, String userId)throws FrameworkException, ApplicationException,GenericRunTimeException,GenericValidationException {
		Debug.println("WcIncapacityAccomodatnBO : alertModifiedPlanReviewDt : Start of method");		
		long alertID = 1205;
		WoRCBO worcBo = new WoRCBO();
		long caseMgrId= worcBo.getCaseManagerId(indvDetailsCargo.getIndvId());
		Debug.println("WcIncapacityAccomodatnBO : alertModifiedPlanReviewDt : Case Manager Id  :"+caseMgrId);
		
		// A case manager id of 0 is rejected with error 54019 and place value "Case Manager"
		// before any date work or alert is done.
		if(caseMgrId==0){
			ArrayList errorCodes = new ArrayList();
			errorCodes.add("54019");
			ArrayList placeValues = new ArrayList();
			placeValues.add("Case Manager");
			// Throwing the exception
			throw new GenericValidationException(errorCodes, placeValues);
		}

		// The alert is due 30 days before the accommodation review date
		Timestamp targetDate = incapacityCargo.getAccommodationReviewDt();
		// Calendar.add with DATE rolls back across month and year boundaries as needed, so 30 days
		// is always exact calendar days, whatever the month lengths.
		Calendar cal = Calendar.getInstance();
		cal.setTime(targetDate);
		cal.add(Calendar.DATE, -30);			
		// setTime changes this Timestamp object itself rather than making a new one. The shifted
		// value is what goes into DUE_DATE, and it also sets nanos to the millisecond part of the
		// new time.
		targetDate.setTime(cal.getTime().getTime());
									
		HashMap caseManagerAlertParam = createAlertMapForModifiedPlanReviewDt(indvDetailsCargo, alertID, userId, caseMgrId,targetDate);
		Debug.println("WcIncapacityAccomodatnBO : alertModifiedPlanReviewDt : before calling generateAlert for indvId : "+ indvDetailsCargo.getIndvId());
		
		// A failure is logged together with the exception and rethrown as GenericRunTimeException;
		// the validation error above is not caught here.
		try {
			AlIAlerts alertObject=AlAlertManager.getInstance();
			alertObject.generateAlert(caseManagerAlertParam);
			Debug.println("WcIncapacityAccomodatnBO : alertModifiedPlanReviewDt :alert generated for case manager.");
		} catch (Exception e) {
			Debug.println("WcIncapacityAccomodatnBO : alertModifiedPlanReviewDt : Exception while generating Alert '" + alertID + "' ",e);
			throw new GenericRunTimeException(e);
		}
		Debug.println("WcIncapacityAccomodatnBO : alertModifiedPlanReviewDt : end of method");	
	}
	/**
	 * Creates one task through TmTaskManager for the individual's case. Nothing is caught here, so
	 * any failure reaches the caller as it was thrown.
	 */
	public void createTaskSMRTReviewDt(VWcIndvDetailsCargo indvDetailsCargo) throws Exception {
		Debug.println("WcIncapacityAccomodatnBO : createTaskSMRTReviewDt : Start of method");
		TmITasks taskMgr = TmTaskManager.getInstance();		
		
		Map<String, Object> parms = new HashMap<String, Object>();
		// The map keys TaskId, CaseAppNumber, IndvId and PlaceHolders are the names the task
		// manager's createTasks reads from the map.
		parms.put("TaskId", SMRT_TASK_ID);
		parms.put("CaseAppNumber", indvDetailsCargo.getCaseNum());
		parms.put("IndvId", indvDetailsCargo.getIndvId());
		
		// The placeholders are positional: header name first, individual id as a string second,
		// and today's date formatted as a task date third.
		List<String> placeHolderVal = new ArrayList<String>();
		placeHolderVal.add(WcUtil.getNameForHeader(indvDetailsCargo));
		placeHolderVal.add(String.valueOf(indvDetailsCargo.getIndvId()));
		placeHolderVal.add(WcUtil.getTaskDate(WcUtil.getCurrentTimestamp()));		
		parms.put("PlaceHolders", placeHolderVal);
		
		taskMgr.createTasks(parms);
		
		Debug.println("WcIncapacityAccomodatnBO : createTaskSMRTReviewDt : end of method");				
		
	}
}

/*
 * Drives file clearance for applications whose start-process rows are in status N with SSN
 * verification. Paged reads build one input per distinct application id, carrying its referral
 * rows, their SSNs and an active-client flag. processRecord resolves each referral's SSN to an
 * individual id, first through current individual rows and otherwise through the ES100000 client
 * lookup. An inactive application, an SSN resolved by neither source, or a matched individual not
 * judged terminated sends the application to a worker's inbox and yields null. write takes a list
 * of outputs, registers each application, populates the eligibility trigger for the new case and
 * raises the collected alerts.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.nd.dhs.eligibility.services.common.client.web.ws.GetClientNumberRequest;
import gov.nd.dhs.eligibility.services.common.client.web.ws.GetClientNumberResponse;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInAppStartProcessCar;
import gov.lanvotro.nextgen.common.cargo.custom.VInAppStartProcessCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInAppStartProcessCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchAlertManager;
import gov.lanvotro.nextgen.in.batch.bo.INFileClearanceRcvAccTransferBO;
import gov.lanvotro.nextgen.in.batch.bo.INFileClrRcvAccTransferProcessBO;
import gov.lanvotro.nextgen.in.batch.vo.INFileClearanceRcvAccTransferInput;
import gov.lanvotro.nextgen.in.batch.vo.INFileClearanceRcvAccTransferOutput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import mci.ES100000Client;

@Named
public class INFileClearanceRcvAccTransferBOImpl implements INFileClearanceRcvAccTransferBO {

	/**
	 * Runs the same status N and SSN filter as the paged reader but with no paging arguments, and
	 * returns application ids in the order the query yields them, duplicates included.
	 */
	@Override
	public List<String> getListOfAppId() throws Exception {


		List<String> appIdList = new ArrayList<>();

		VInAppStartProcessCargo[] vInAppStartProcessCargos = null;
		VInAppStartProcessCargo vInAppStartProcessCargo = new VInAppStartProcessCargo();
		vInAppStartProcessCargo.setAppStatus("N");
		vInAppStartProcessCargo.setVrfType("SSN");	
		Object params[] = { vInAppStartProcessCargo };

		VInAppStartProcessCollection vInAppStartProcessCollection = new VInAppStartProcessCollection();

		vInAppStartProcessCargos = (VInAppStartProcessCargo[]) vInAppStartProcessCollection
				.select("findByApplicationStatus", params);

		for (VInAppStartProcessCargo tempCargo : vInAppStartProcessCargos) {

			appIdList.add(tempCargo.getApplicationId());
		}

		return appIdList;
	}

	@Override
	public List<INFileClearanceRcvAccTransferInput> createiNFileClearanceRcvAccTransferInputList(int pageSize,
			String startAfterValue, String fromValue, String toValue) throws Exception {

		List<INFileClearanceRcvAccTransferInput> iNFileClearanceRcvAccTransferInputlist = new ArrayList<>();

		VInAppStartProcessCargo[] vInAppStartProcessCargos = null;
		VInAppStartProcessCargo vInAppStartProcessCargo = new VInAppStartProcessCargo();
		vInAppStartProcessCargo.setAppStatus("N");
		vInAppStartProcessCargo.setVrfType("SSN");		

		// The paging values follow the filter cargo and are passed to the findByApplicationStatus
		// query as given.
		Object params[] = { vInAppStartProcessCargo, pageSize, startAfterValue, fromValue, toValue };

		VInAppStartProcessCollection vInAppStartProcessCollection = new VInAppStartProcessCollection();

		vInAppStartProcessCargos = (VInAppStartProcessCargo[]) vInAppStartProcessCollection
				.select("findByApplicationStatus", params);

		// An empty page returns the empty list before the referral query is run.
		if (vInAppStartProcessCargos.length <= 0) {
			return iNFileClearanceRcvAccTransferInputlist;
		}

		// Create a List by Application Id of Vin_App_Start_Proccess_Cargo
		Map<String, INFileClearanceRcvAccTransferInput> appIdMap = new LinkedHashMap<>();
		// A LinkedHashMap keeps first-seen order and holds one input per application id; a
		// repeated id replaces the earlier input object but keeps its position.
		for (VInAppStartProcessCargo tempCargo : vInAppStartProcessCargos) {

			INFileClearanceRcvAccTransferInput iNFileClearanceRcvAccTransferInput = new INFileClearanceRcvAccTransferInput();
			iNFileClearanceRcvAccTransferInput.setApplicationId(tempCargo.getApplicationId());
			appIdMap.put(tempCargo.getApplicationId(), iNFileClearanceRcvAccTransferInput);
		}

		// Get All the Applications on Referrals and create SSN  and map
		VInAppStartProcessCollection collection = new VInAppStartProcessCollection();
		Object parms[] = new Object[1];
		// The key set is copied into a HashSet so one query loads referral rows for every
		// application on this page.
		parms[0] = new HashSet<>(appIdMap.keySet());
		VInAppStartProcessCar[] allApplicantOnReferrals = (VInAppStartProcessCar[]) collection
				.select("findByApplicationId", parms);

		// Get All the Ssn of Applications on Referrals
		for (VInAppStartProcessCar vInAppStartProcessCar : allApplicantOnReferrals) {

			// Each referral row's application id must be a key of appIdMap, since the looked-up
			// input is used directly.
			INFileClearanceRcvAccTransferInput iNFileClearanceRcvAccTransferInput = appIdMap
					.get(vInAppStartProcessCar.getApplicationId());

			iNFileClearanceRcvAccTransferInput.getvInAppStartProcessCarList().add(vInAppStartProcessCar);
			// The SSN string must parse as a long, or Long.valueOf throws NumberFormatException
			// and the page fails.
			iNFileClearanceRcvAccTransferInput.getSetSSN().add(Long.valueOf(vInAppStartProcessCar.getSsn()));
			String ssaVerifiedFlag = vInAppStartProcessCar.getSsaVerifiedFlag();
			if (ssaVerifiedFlag != null && ssaVerifiedFlag.trim().equals("Y") && (vInAppStartProcessCar.getSsn().trim().length()>0 || vInAppStartProcessCar.getSsn().isEmpty())) {
				// The flag is only ever raised here, so one row passing this check marks the whole
				// application active.
				iNFileClearanceRcvAccTransferInput.setActiveClient( true);
				
			}

		}

		iNFileClearanceRcvAccTransferInputlist.addAll(appIdMap.values());

		return iNFileClearanceRcvAccTransferInputlist;
	}

	@Override
	public INFileClearanceRcvAccTransferOutput processRecord(
			INFileClearanceRcvAccTransferInput iNFileClearanceRcvAccTransferInput, String jobId, String asOfDate) throws Exception  {

		INFileClearanceRcvAccTransferOutput iNFileClearanceRcvAccTransferOutput = new INFileClearanceRcvAccTransferOutput();
		iNFileClearanceRcvAccTransferOutput.setApplicationId(iNFileClearanceRcvAccTransferInput.getApplicationId());		
		iNFileClearanceRcvAccTransferOutput.setvInAppStartProcessCarList(iNFileClearanceRcvAccTransferInput.getvInAppStartProcessCarList());
		// Inactive applications skip the lookups entirely: they go to a worker's inbox and produce
		// no output.
		if (!iNFileClearanceRcvAccTransferInput.isActiveClient())
		{
			createTaskToWorker(iNFileClearanceRcvAccTransferInput.getApplicationId(), asOfDate );
			return null;
		}

		DcIndvCollection indvCollection = new DcIndvCollection();
		DcIndvCargo[] indvArray = null;		

		Object params[] = { iNFileClearanceRcvAccTransferInput.getSetSSN() };
		indvArray = (DcIndvCargo[]) indvCollection.select("findBySsnCurrentRow", params);

		Map<Long, Long> ssnIndvIdMap = new HashMap<>();

		// When several current rows share an SSN, the first one returned keeps its individual id.
		for (DcIndvCargo dcIndvCargo : indvArray) {
			if (!ssnIndvIdMap.containsKey(dcIndvCargo.getSsn())) {
				ssnIndvIdMap.put(dcIndvCargo.getSsn(), dcIndvCargo.getIndvId());
			}
		}
		// check in map for SSN else ES100K
		for (VInAppStartProcessCar vInAppStartProcessCar : iNFileClearanceRcvAccTransferInput.getvInAppStartProcessCarList()) {

			if (ssnIndvIdMap.containsKey(Long.valueOf(vInAppStartProcessCar.getSsn()))) {
				vInAppStartProcessCar.setNewIndvId(ssnIndvIdMap.get(Long.valueOf(vInAppStartProcessCar.getSsn())).toString());
				//If the Client Eligibility has terminated for 90 days or more, no file clearance is needed
				if (!isEligTerminated(Long.valueOf(vInAppStartProcessCar.getNewIndvId ()))) {
					AlAlertManager alertManager = new NGBatchAlertManager();
					alertManager.generateMultipleAlerts(new Map[] { sendAlert(vInAppStartProcessCar.getNewIndvId (),63l, jobId, asOfDate) });
					createTaskToWorker(iNFileClearanceRcvAccTransferInput.getApplicationId(), asOfDate );
					return null;
				}

			} else {

				/** If no SSN match in Client Index,Create a Separate query for ES 100K Millplex*/ 
				INUtility inutil = new INUtility();
				GetClientNumberRequest request = new GetClientNumberRequest();
				// Integer.valueOf requires the SSN to fit in an int; the birth date is converted
				// to a number and narrowed to int for the request.
				request.setSsn(Integer.valueOf(vInAppStartProcessCar.getSsn()));
				long dob = inutil.getDateAsNumber(vInAppStartProcessCar.getDob());
				request.setDateOfBirth((int) dob);

				GetClientNumberResponse response = getClientNumFromES100K(request);

				// Only status 0 with a positive client number counts as a match; anything else
				// stops the loop for this application.
				if(response.getStatusCode() == 0 && response.getClientNumber().intValue() > 0){
					vInAppStartProcessCar.setNewIndvId(String.valueOf(response.getClientNumber()));
				}else{
					createTaskToWorker(iNFileClearanceRcvAccTransferInput.getApplicationId(), asOfDate );
					return null;
				}

			}

		}
		// Reached only when every referral row got a new individual id.
		return iNFileClearanceRcvAccTransferOutput;
	}

	/**
	 * Loads the application's rows for task creation, groups them with a fresh process BO, sets
	 * its map, list and date, then moves the grouped applications to the inbox; asOfDate must be
	 * in yyyy-MM-dd form.
	 */
	private void createTaskToWorker(String applicationId, String asOfDate) throws Exception {
		INFileClrRcvAccTransferProcessBO bo = new INFileClrRcvAccTransferProcessBO();
		INUtility inutil = new INUtility();
		VInAppStartProcessCollection collection = new VInAppStartProcessCollection();
		Boolean isReferral =  false;

		Object parms[] = new Object[1];
		parms[0] = applicationId;

		VInAppStartProcessCar[] appforTask = null;
		appforTask = (VInAppStartProcessCar[]) collection.select("findByApplicationIdforTask", parms);

		List<VInAppStartProcessCar> viewCorgoList = Arrays.asList(appforTask);			
		Map<String,List<VInAppStartProcessCar>> processCargoMap = bo.groupIndividualWithApplication(viewCorgoList);
		bo.setMap(processCargoMap);
		bo.setList(viewCorgoList);
		bo.setTodaysDate(inutil.getDateAsTimeStamp(asOfDate, "yyyy-MM-dd"));
		bo.moveApplicationToInbox(processCargoMap);
	}

	/**
	 * A new ES100000Client is built per call, and the response created first is replaced by the
	 * client's result.
	 */
	private GetClientNumberResponse getClientNumFromES100K(GetClientNumberRequest request) {
		
		GetClientNumberResponse response = new GetClientNumberResponse();
		ES100000Client es100000Client = new ES100000Client();
		response = es100000Client.getClientNumber(request);
		return response;
	}

	/**
	 * Build the alert parameters for the given id and alert
	 * 
	 * @param id
	 * @param alertId
	 * @param jobId
	 * @param asOfDate
	 * @return
	 */
	private Map<String, Object> sendAlert(String id, long alertId, String jobId, String asOfDate) {

		HashMap<String, Object> params = new HashMap<>();
		String alertdesc = null;
		// Ids 63, 65 and 66 key the alert by INDV_ID, parsed as a long, while 64 and 67 key it by
		// APP_NUM as given; any other id gets neither key and a null description.
		if(alertId==63l)
		{
			alertdesc="Termination Occurred Less than 90 Days";
			params.put("INDV_ID", Long.parseLong(id));
		} else if (alertId==64l){
			params.put("APP_NUM", id);
			alertdesc="No ssn match";
		}else if(alertId==65l)
		{
			alertdesc="Client has New Hire information from ND Verify that is less than 45 days old";
			params.put("INDV_ID", Long.parseLong(id));
		}else if(alertId==66l)
		{
			alertdesc="File clearance was not successful";
			params.put("INDV_ID", Long.parseLong(id));
		}else if(alertId==67l){
			params.put("APP_NUM", id);
			alertdesc="Application Registration / Data Colle\tction tables were not successfully loaded";
		}

		// These common entries are added for every alert id, with CREATE_USER carrying the job id.
		params.put("ALERT_ID",         		alertId);
		params.put("CALLINGPG_ID",          "INFileClearanceRcvAccTransferProcess");
		params.put("CREATE_USER",           jobId);
		params.put("CURRENT_DATE",          asOfDate);
		params.put("ADDITIONAL_ALERT_TEXT", 	alertdesc);

		return params;

	}
	/**
	 * If the Client Eligibility has terminated for 90 days or more, no file clearance is needed
	 * */
	private boolean isEligTerminated(long indvId) throws Exception {

		// Only the first individual row's case is examined. The caller treats true as needing no
		// file clearance.
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualArray = null;
		CvEdMciEdgIndividualCargo individualCargo = new CvEdMciEdgIndividualCargo();
		Object[] obj = null;
		obj = new Object[2];
		obj[0] = INUtility.getTimestampNow();
		individualCargo.setIndvId(indvId);
		obj[1] = individualCargo;
		cvEdMciEdgIndividualArray = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection.select("findByIndvIdEligibilityDt", obj);
		// Any row returned by the date query with the current timestamp returns true before the
		// case lookup.
		if(cvEdMciEdgIndividualArray!=null &&  cvEdMciEdgIndividualArray.length > 0)
		{
			return true;
		}

		obj = new Object[1];
		obj[0] = individualCargo;
		cvEdMciEdgIndividualArray = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection.select("findByIndvidual", obj);		

		// An individual with no rows at all is not treated as terminated, so the caller raises
		// alert 63.
		if(cvEdMciEdgIndividualArray==null ||  cvEdMciEdgIndividualArray.length <=0)
		{

			return false;
		}

		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
		EdEligibilityCargo[] eligArray = null;
		EdEligibilityCargo eligCargo =  new EdEligibilityCargo();

		eligCargo.setCaseNum(cvEdMciEdgIndividualArray[0].getCaseNum());
		obj = new Object[1];
		obj[0] = eligCargo;
		// A case number of zero or less, or no eligibility rows, falls through to false.
		if(cvEdMciEdgIndividualArray[0].getCaseNum() > 0)
		{
			eligArray = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumForEligibilityEndDt", obj);
			INUtility iNUtility = new INUtility();
			long days = 0l;

			if(eligArray!=null &&  eligArray.length > 0)
			{
				// A null end date is treated as terminated.
				if(	eligArray[0].getEligibilityEndDt()==null)
				{
					return true;
				}
				
				days = iNUtility.getNumberOfDays(eligArray[0].getEligibilityEndDt(), INUtility.getTimestampNow());
				// The comparison is strict: an end date exactly 90 days back gives false.
				if(days > 90)
				{
					return true;
				}

			}	
		}

		return false;
	}

	@Override
	public void write(List<INFileClearanceRcvAccTransferOutput> iNFileClearanceRcvAccTransferOutputList) throws Exception {
		AlAlertManager alertManager = new NGBatchAlertManager();
		List<Map<String, Object>> alertParamsList = new ArrayList<Map<String, Object>>(); 
		INFileClrRcvAccTransferProcessBO bo = new INFileClrRcvAccTransferProcessBO();

		// For each output, its collected alert maps are kept and its referral rows are inserted
		// into application registration; the returned case number then feeds the eligibility
		// trigger.
		for (INFileClearanceRcvAccTransferOutput iNFileClearanceRcvAccTransferOutput : iNFileClearanceRcvAccTransferOutputList) {
			alertParamsList.addAll(iNFileClearanceRcvAccTransferOutput.getHashParamsList());
			long caseNumber=bo.insertDataIntoApplicationRegistration(iNFileClearanceRcvAccTransferOutput.getvInAppStartProcessCarList().toArray(new VInAppStartProcessCar[0]));		
			bo.populateEligibilityTriggerTable(caseNumber);
		}

		// Alerts for the whole list are raised once after all inserts, so an exception in any
		// insert raises none of them.
		alertManager.generateMultipleAlerts(alertParamsList.toArray(new Map[0]));
	}

}

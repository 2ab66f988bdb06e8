/*
 * Saves and reloads the child care service plan for one case, using the case number read once from
 * the request when the object is built. buildData copies form values from the request map onto a
 * plan cargo, converting switch answers to their first character. It also mirrors the "other"
 * answers into the request's STORED_OBJECT map. It then either inserts a new plan row or copies
 * the values onto the first row already stored for the case, and finally records any comment text.
 * getAvailableData and existingRecord run the same findByCaseNum lookup, one to publish the first
 * row for display and the other to decide between insert and update.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCcServicePlanCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCcServicePlanCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;
import java.util.Map;

/**
 * Holds no state besides the case number, so one instance serves every call made for the same
 * request.
 */
public class DCServicePlanAndAssessmentBO {

	/**
	 * The request must carry CASE_NUMBER as a Long; a missing value fails on unboxing and any
	 * other type fails on the cast.
	 */
	public DCServicePlanAndAssessmentBO(Map request) {
		caseNumber = ((Long) request.get("CASE_NUMBER")).longValue();
	}

	/**
	 * The caller passes a cargo that may already hold values. Only the fields named in the request
	 * are overwritten here, and the rest travel unchanged into the insert or the update.
	 */
	public void buildData(Map request, DcCcServicePlanCargo servicesCargo,
			String user) throws ApplicationException, FrameworkException,
			Exception {
		// Every "other" explanation or switch present in the request is also written into this
		// map, so the request must supply it whenever those fields are posted.
		Map STORED_OBJECT = (Map) request.get("STORED_OBJECT");
		
		String[] otherExplain = (String[]) request
				.get("otherExplain");
		Date currentDate = new Date();
		String beginEffDate = (String) request.get("effectiveBeginDate");
		String childSupportSw = (String) request
				.get("doesYourFamilyReceiveChildSupport");
		String whereAfter2y = (String) request
				.get("whereDoYouSeeYourselfIn2Years");
		String whereAfter5y = (String) request
				.get("whereDoYouSeeYourselfIn5Years");
		String whereAfter6m = (String) request
				.get("whereDoYouSeeYourselfIn6Months");
		String backUpChildPlan = (String) request
				.get("whatIsYourBackUpChildCarePlan");
		String otherGoalSw = (String) request
				.get("otherInGoals");
		String otherObjectiveSw = (String) request
				.get("otherInObjectives");
		String otherLocalSw = (String) request
				.get("otherInLocalDeptRespo");
		String otherParentSw = (String) request
				.get("otherInParentRespo");
		String otherTypeOfTranspSw = (String) request
				.get("otherInTypeOfTransp");		
		
		String otherGoalExplain = (String) request
				.get("otherExplainInGoals");
		String otherObjectiveExplain = (String) request
				.get("otherExplainInObjectives");
		String otherLocalExplain = (String) request
				.get("otherExplainInLocalDeptRespo");
		String otherParentExplain = (String) request
				.get("otherExplainInParentRespo");
		String otherTypeOfTranspExplain = (String) request
				.get("otherExplainInTypeOfTransp");
		
	
		System.out.println("buildData effectiveBeginDate" + beginEffDate);
		Date effDt = null;
		String repReqTenDaysHidden = (String) request.get("repReqTenDaysHidden");
		String satisfactoryProgressHidden = (String) request.get("satisfactoryProgressHidden");
		String copayReqHidden = (String) request.get("copayReqHidden");
		String localDeptReqHidden = (String) request.get("localDeptReqHidden");
		String payReqFeesHidden = (String) request.get("payReqFeesHidden");		
		String childSupportExplain = (String) request.get("explainInServicePlan");
		
		
		// A missing date and an unparseable one both fall back to the current moment, so the plan
		// always gets a begin date.
		try {
			effDt = (beginEffDate != null) ? DateFormatter
					.getDateFromString(beginEffDate) : new Date();
		} catch (ParseException e) {
			effDt = new Date();
		}

		// The update date is taken from the effective date, not the clock. A plan dated for the
		// first of a month records that same day as its update date.
		servicesCargo.setEffBeginDt(new Timestamp(effDt.getTime()));
		servicesCargo.setUpdateDt(new Timestamp(effDt.getTime()));

		// Only the first character is kept, so "Y" and "Yes" both store 'Y'. A null or empty
		// answer leaves whatever switch the cargo already had.
		if (childSupportSw != null && !"".equalsIgnoreCase(childSupportSw))
			servicesCargo.setChildSupportReceiveSw(childSupportSw.charAt(0));
		// The free-text answers default to an empty string rather than null. On update, a blank
		// answer therefore replaces the old text with "".
		if (whereAfter2y != null)
			servicesCargo.setWhereAfter2y(whereAfter2y);
		else
			servicesCargo.setWhereAfter2y("");

		if (whereAfter5y != null)
			servicesCargo.setWhereAfter5y(whereAfter5y);
		else
			servicesCargo.setWhereAfter5y("");

		if (whereAfter6m != null)
			servicesCargo.setWhereAfter6m(whereAfter6m);
		else
			servicesCargo.setWhereAfter6m("");

		if (backUpChildPlan != null)
			servicesCargo.setBackupChlidPlan(backUpChildPlan);
		else
			servicesCargo.setBackupChlidPlan("");
		
		// The hidden fields carry switch values and follow the same first-character rule, skipping
		// null or empty input.
		if(repReqTenDaysHidden != null && !"".equalsIgnoreCase(repReqTenDaysHidden))
			servicesCargo.setRepReq10DaysSw(repReqTenDaysHidden.charAt(0));
		
		if(satisfactoryProgressHidden != null && !"".equalsIgnoreCase(satisfactoryProgressHidden))
			servicesCargo.setSatisProgressEduTrainingSw(satisfactoryProgressHidden.charAt(0));
		
		if(copayReqHidden != null && !"".equalsIgnoreCase(copayReqHidden))
			servicesCargo.setComplyCopayRequSw(copayReqHidden.charAt(0));
		
		if(localDeptReqHidden != null && !"".equalsIgnoreCase(localDeptReqHidden))
			servicesCargo.setComplyLocalDeptReqsSw(localDeptReqHidden.charAt(0));
		
		if(payReqFeesHidden != null && !"".equalsIgnoreCase(payReqFeesHidden))
			servicesCargo.setPayRequVendorFeesSw(payReqFeesHidden.charAt(0));
		
		if(!"".equalsIgnoreCase(childSupportExplain))
			servicesCargo.setChildSupportExplain(childSupportExplain);
		
		// The map receives the text exactly as posted, but the cargo gets it trimmed. For example,
		// " bus pass " is kept in STORED_OBJECT while "bus pass" is saved.
		if(otherGoalExplain != null)
		{
				STORED_OBJECT.put("GoalOtherExplain", otherGoalExplain);
				servicesCargo.setGoalOtherExplain(otherGoalExplain.trim());			
		}
		
		if(otherObjectiveExplain != null)
		{			
				STORED_OBJECT.put("ObjectiveOtherExplain", otherObjectiveExplain);			
				servicesCargo.setObjectiveOtherExplain(otherObjectiveExplain.trim());

		}
		
		if(otherLocalExplain != null)
		{			
				STORED_OBJECT.put("LocalDeptRespOtherExplain", otherLocalExplain);			
				servicesCargo.setLocalDeptRespOtherExplain(otherLocalExplain.trim());

		}
		
		if(otherParentExplain != null)
		{
			STORED_OBJECT.put("ParentRespOtherExplain", otherParentExplain);			
			servicesCargo.setParentRespOtherExplain(otherParentExplain.trim());
		}
		
		if(otherTypeOfTranspExplain != null)
		{
			STORED_OBJECT.put("TypeTransportOtherExplain", otherTypeOfTranspExplain);			
			servicesCargo.setTypeTransportOtherExplain(otherTypeOfTranspExplain.trim());			
		}
		
		// charAt returns a char, which is boxed to a Character before it goes into the map.
		if(otherGoalSw != null)
		{		
			STORED_OBJECT.put("GoalOtherSw", otherGoalSw.charAt(0));			
			servicesCargo.setGoalOtherSw(otherGoalSw.charAt(0));
		}
		
		if(otherObjectiveSw != null)
		{		
			STORED_OBJECT.put("ObjectiveOtherSw", otherObjectiveSw.charAt(0));			
			servicesCargo.setObjectiveOtherSw(otherObjectiveSw.charAt(0));
		}
		
		if(otherLocalSw != null)
		{			
				STORED_OBJECT.put("LocalDeptRespOtherSw", otherLocalSw.charAt(0));			
				servicesCargo.setLocalDeptRespOtherSw(otherLocalSw.charAt(0));			
		}
		
		if(otherParentSw != null)
		{
			STORED_OBJECT.put("ParentRespOtherSw", otherParentSw.charAt(0));			
			servicesCargo.setParentRespOtherSw(otherParentSw.charAt(0));
		}
		
		if(otherTypeOfTranspSw != null)
		{
			STORED_OBJECT.put("TypeTransportOtherSw", otherTypeOfTranspSw.charAt(0));
			servicesCargo.setTypeTransportOtherSw(otherTypeOfTranspSw.charAt(0));			
		}
		
		

		// Insert a new service plan for the case, or copy the values onto the existing one
		DcCcServicePlanCollection ccServiceColl = new DcCcServicePlanCollection();
		// The case number is set before the lookup and the insert, so a new row is keyed to this
		// case.
		servicesCargo.setCaseNum(caseNumber);
		// A case is expected to have at most one plan; only the first match is ever reused.
		DcCcServicePlanCargo fetchedCargo = existingRecord();
		if (fetchedCargo == null) {
			ccServiceColl.setCargo(servicesCargo);
			ccServiceColl.insert(ccServiceColl);
		} else {
			// Values are copied onto the fetched cargo instead of saving servicesCargo directly.
			// Any stored field this list does not name keeps its database value in the update.
			fetchedCargo.setAuthChildCareSw(servicesCargo.getAuthChildCareSw());
			fetchedCargo.setBackupChlidPlan(servicesCargo.getBackupChlidPlan());
			fetchedCargo.setChildSupportExplain(servicesCargo.getChildSupportExplain());
			fetchedCargo.setChildSupportReceiveSw(servicesCargo
					.getChildSupportReceiveSw());
			fetchedCargo.setComplyCopayRequSw(servicesCargo
					.getComplyCopayRequSw());
			fetchedCargo.setComplyLocalDeptReqsSw(servicesCargo.getComplyLocalDeptReqsSw());
			fetchedCargo.setConsumerEducationSw(servicesCargo
					.getConsumerEducationSw());
			fetchedCargo.setEducationTrainingSw(servicesCargo
					.getEducationTrainingSw());
			fetchedCargo.setEmploymentGoals(servicesCargo.getEmploymentGoals());
			fetchedCargo.setGoalOtherExplain(servicesCargo.getGoalOtherExplain());
			fetchedCargo.setGoalOtherSw(servicesCargo.getGoalOtherSw());
			fetchedCargo.setLocalDeptRespOtherSw(servicesCargo.getLocalDeptRespOtherSw());
			fetchedCargo.setLocalDeptRespOtherExplain(servicesCargo.getLocalDeptRespOtherExplain());
			fetchedCargo.setMaintainEmploymentSw(servicesCargo.getMaintainEmploymentSw());
			fetchedCargo.setMaintainOngoingEmploymentSw(servicesCargo.getMaintainOngoingEmploymentSw());
			fetchedCargo.setObjectiveOtherExplain(servicesCargo.getObjectiveOtherExplain());
			fetchedCargo.setObjectiveOtherSw(servicesCargo.getObjectiveOtherSw());
			fetchedCargo.setOtherFamilyNeeds(servicesCargo.getOtherFamilyNeeds());
			fetchedCargo.setOtherInstateBenefitsReceive(servicesCargo.getOtherInstateBenefitsReceive());
			fetchedCargo.setOtherSuppServicesSw(servicesCargo.getOtherSuppServicesSw());
			fetchedCargo.setParentRespOtherExplain(servicesCargo.getParentRespOtherExplain());
			fetchedCargo.setParentRespOtherSw(servicesCargo.getParentRespOtherSw());
			fetchedCargo.setPayRequVendorFeesSw(servicesCargo.getPayRequVendorFeesSw());
			fetchedCargo.setPersonalVehicleSw(servicesCargo.getPersonalVehicleSw());
			fetchedCargo.setProtectPreventChildSw(servicesCargo.getProtectPreventChildSw());
			fetchedCargo.setPublicTransportationSw(servicesCargo.getPublicTransportationSw());
			fetchedCargo.setQualityChildCareInfoSw(servicesCargo.getQualityChildCareInfoSw());
			fetchedCargo.setReferralCommunityResourceSw(servicesCargo.getReferralCommunityResourceSw());
			fetchedCargo.setRepReq10DaysSw(servicesCargo.getRepReq10DaysSw());
			fetchedCargo.setSaftyWellBeingChildrenSw(servicesCargo.getSaftyWellBeingChildrenSw());
			fetchedCargo.setSatisProgressEduTrainingSw(servicesCargo.getSatisProgressEduTrainingSw());
			fetchedCargo.setSelfSufficienySw(servicesCargo.getSelfSufficienySw());
			fetchedCargo.setTypeTransportOtherExplain(servicesCargo.getTypeTransportOtherExplain());
			fetchedCargo.setTypeTransportOtherSw(servicesCargo.getTypeTransportOtherSw());
			fetchedCargo.setWhereAfter2y(servicesCargo.getWhereAfter2y());
			fetchedCargo.setWhereAfter5y(servicesCargo.getWhereAfter5y());
			fetchedCargo.setWhereAfter6m(servicesCargo.getWhereAfter6m());
			// The effective and update timestamps are overwritten on every save, so the stored row
			// always shows the latest submission's date.
			fetchedCargo.setEffBeginDt(servicesCargo.getEffBeginDt());
			fetchedCargo.setUpdateDt(servicesCargo.getUpdateDt());
						
			// The collection is pointed at the fetched cargo so the update targets the row that
			// was read.
			ccServiceColl.setCargo(fetchedCargo);
			ccServiceColl.update(ccServiceColl);
		}
		
		// Comments are handled after the plan save has been issued. A failure here is logged and
		// rethrown, so the caller sees the exception even though the plan call already ran.
		try {
			String comments = (String) request.get("comments");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");

			// An empty comment box adds no comment row.
			if (!comments.equals("")) {
				DcIndvCommentsBO.insertComments(comments, user,
						parentPageId, caseNumber, 0L);
			}
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in DcHouseholdAssessmentBO while inserting record from Business Object*****",
							e);
			throw e;
		}
	}
	
	/**
	 * Publishes the first stored plan for the case under RESULT_CARGO. When nothing is found the
	 * key is not written, and any earlier value in the map stays.
	 */
	public void getAvailableData(Map request) throws ApplicationException,
	FrameworkException {
		DcCcServicePlanCargo ccServicesCargo = new DcCcServicePlanCargo();
		DcCcServicePlanCollection ccServiceColl = new DcCcServicePlanCollection();
		ccServicesCargo.setCaseNum(caseNumber);
		ccServiceColl.setCargo(ccServicesCargo);
		DcCcServicePlanCargo cargos[] = (DcCcServicePlanCargo[]) ccServiceColl
		.select("findByCaseNum");
		if (cargos.length > 0)
			request.put("RESULT_CARGO", cargos[0]);
}
	
	/**
	 * Returns the first row findByCaseNum yields for the case, or null when the case has none;
	 * buildData uses the null to choose insert over update.
	 */
	public DcCcServicePlanCargo existingRecord() throws ApplicationException,
	FrameworkException {
		
		DcCcServicePlanCargo ccServicesCargo = new DcCcServicePlanCargo(); 
		DcCcServicePlanCollection ccServiceColl = new DcCcServicePlanCollection();
		ccServicesCargo.setCaseNum(caseNumber);
		ccServiceColl.setCargo(ccServicesCargo);
		DcCcServicePlanCargo cargos[] =  (DcCcServicePlanCargo[]) ccServiceColl
		.select("findByCaseNum");
		
		if (cargos.length > 0) {
			return cargos[0];
		}		
		return null;
	}


	/**
	 * Set only in the constructor and read by every method as the key for lookups, inserts and
	 * comments.
	 */
	long caseNumber;

}

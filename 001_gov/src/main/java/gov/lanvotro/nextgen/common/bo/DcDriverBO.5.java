package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CrSampleCaseFindingsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.util.DcDriverConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class DcDriverBO extends AbstractBO
{

	/**
	 * Returns true only when SWITCH_DRIVER is "Y" and driverType is IN or PR. For caseAction CO
	 * the stored case action must be PI, MA or AP, while PI, MA or AP passed directly also give
	 * true. Any exception is logged and gives false, including a null caseAction once the first
	 * two checks pass.
	 */
	public boolean switchDriver(String driverType, String caseAction, Long caseNumber)
	{
		boolean result = false;
		try
		{
			String switchDriver = FwPropertyLoader.getPropertyOf("Application", "SWITCH_DRIVER");
			if ("Y".equals(switchDriver) && ("IN".equals(driverType) || "PR".equals(driverType)) && caseAction.equals("CO"))
			{//			if case action is close, switch driver only for cases closed from Initial Interview
				DcCasesBO caseBo = new DcCasesBO();
				DcCasesCargo dccase = caseBo.getDcCasesCargo(caseNumber); //fetch case details
				//				if closed case is PI or MA or AP (close from Initial Interview) swith driver from Tiers
				if ("PI".equalsIgnoreCase(dccase.getUserActionCd()) || "MA".equalsIgnoreCase(dccase.getUserActionCd()) || "AP".equalsIgnoreCase(dccase.getUserActionCd()))
				{
					result = true;
				}

			}
			else if ("Y".equals(switchDriver) && ("IN".equals(driverType) || "PR".equals(driverType)) && ("PI".equals(caseAction) || "MA".equals(caseAction) || "AP".equals(caseAction)))
			{
				result = true;
			}
			else
			{
				result = false;
			}
		}
		catch (Exception ex)
		{
			log(7, " Exception in gettting Tiersproperties from the properties file for switchDriver"
			    + "in DCDRIVERBO.java" + ex.getMessage(), ex);
		}
		return result;
	}

	/*
	 * validateCaseRead: This function performs validations for case read mode 
	 * @param request: request
	 * @param caseNumber: long
	 * @param userInfo: User object
	 * 
	 * @return int: 0 when the case read mode selection is valid; otherwise a validation exception is thrown
	 */
	public int validateCaseRead(Map request, long caseNumber, User userInfo) throws Exception
	{
		// Check all case modes or case read mode in particular are allowed for the user
		ISecurityFunctions securityBO = (ISecurityFunctions) FwServiceFactory.getInstance().create(ISecurityFunctions.class);
		// Returns 0 only for a user authorized for function 1749 whose case has at least one row
		// in the case read sample. Otherwise it throws 21717 or 21768.
		if (securityBO.isUserAuthorized(1749L, userInfo))
		{

			// Check if the case is a part of active Case Read Sample 

			DCCaseReadEdgSelectionBO caseReadEdgSelectionBO = new DCCaseReadEdgSelectionBO();
			CrSampleCaseFindingsCollection caseFindingsColl = caseReadEdgSelectionBO.findByCaseNum(caseNumber);
			if (caseFindingsColl != null && caseFindingsColl.size() >= 1)
			{
				return 0;
			}
			else
			{
				log(7, "Case is not a part of active Case Read Sample. Throwing 21717");
				throw getValidationException(request, "21717", null, null);
			}

		}
		else
		{
			log(7, " -->User Does not Have Enough Previlieges for CaseREad Mode. Throwing 21768");
			throw getValidationException(request, "21768", null, null);
		}
	}

	/*
	 * validateCaseMode: This function performs custom validations for case mode 
	 * @param request: request
	 * @param selectedMode: selected mode
	 * @param selectedSubMode: selected sub mode
	 * @param caseNumber: case number
	 * @param applicationNumber: applicationNumber
	 * @param newApp: new application indicator
	 * @param userInfo: User object
	 * @param accessLevel: access level of the user
	 * 
	 * @return boolean: true when validations pass; otherwise a validation exception is thrown
	 */

	public boolean validateCaseMode(Map request, String selectedMode, String selectedSubMode, long caseNumber,
	    String applicationNumber, boolean newApp, User userInfo, int accessLevel) throws GenericValidationException,
	    Exception
	{
		DcCasesCargo caseCargo = new DcCasesCargo();
		DcCasesCollection caseColl = new DcCasesCollection();
		DcCasesCargo[] caseCargoArr = null;
		// The request must carry flagForRevert as a Boolean. A missing key fails on unboxing null,
		// and any other type fails the cast.
		boolean flagForRevert = ((Boolean) request.get("flagForRevert")).booleanValue();
		String userAction = (String) request.get("caseAction");
		boolean caseActionChange = false;
		boolean isClosedCaseUpdateAcces = false;
		String caseDbAction = null;
		String dbMode = null;
		String dbCaseStatus = null;

		caseCargo.setCaseNum(caseNumber);

		caseColl.clear();
		caseColl.setCargo(caseCargo);
		caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");

		// If no case row is found, caseCargo stays a new cargo holding only the case number.
		// dbMode, caseDbAction and dbCaseStatus then stay null and DB_CASE_MODE is not put in the
		// request.
		if (caseCargoArr != null && caseCargoArr.length > 0)
		{
			caseCargo = caseCargoArr[0];	// get the dbcaseaction
			dbMode = caseCargo.getCaseModeCd(); // get dbcasemode

			caseDbAction = caseCargo.getUserActionCd();
			request.put("DB_CASE_MODE", dbMode);
			dbCaseStatus = caseCargo.getCaseStatusCd();
		}

		// Validations Start
		validateRSSWorker(userInfo, userAction, caseDbAction, request);

		// With no caseAction in the request, caseActionChange stays false and the final update is
		// skipped.
		if (userAction != null)
			caseActionChange = getCaseActionChange(userAction, caseDbAction);

		// Null is turned into "" so the equals calls below cannot fail. For the same reason the
		// description lookup at the 21659 throw is skipped.
		if (selectedMode == null)
			selectedMode = "";
		if (selectedSubMode != null && selectedSubMode.equals("RL") && selectedMode.equals("RE"))
		{
			// If this condition is true, Reopen mode is being selected from the left nav
			// perform validations for reopen left nav
			validateReopenLeftNavigation(request, caseCargo);
		}

		if (("IR".equals(selectedMode) || "MR".equals(selectedMode))
		    && "TN".equals(dbCaseStatus))
		{
			isClosedCaseUpdateAcces = hasClosedCaseUpdateAcces(userInfo);
			if (!isClosedCaseUpdateAcces)
			{
				// case status is closed and
				// user doesn't have permission to update closed case
				throw getValidationException(request, "21720", null, null);
			}

		}

		int code = 0;

		if (selectedMode.equals("MF") || selectedMode.equals("MI"))
		{
			log(7, "Validating Monitoring Case modes");
			code = validateMonitorCaseMode(request, selectedMode, caseNumber);
		}
		else if (selectedMode.equals("SA") && newApp)
		{
			code = validateSPRACaseMode(request, applicationNumber, newApp);
		}
		else if (selectedMode.equals("MC"))
		{
			// MC with no change of case action passes with code 0, so the code == 1 update is not
			// reached.
			if (!caseActionChange)
			{
				code = 0;
			}
			else
			{
				code = validateSSIManualCreate(request, applicationNumber, caseNumber, newApp, userAction);
			}
		}
		else if (selectedMode.equals("CR"))
		{
			code = validateCaseRead(request, caseNumber, userInfo);
		}
		else if (!isClosedCaseUpdateAcces)
		{
			// No further validations to be performed if user has closed case update access
			code = validateCaseMode(request, selectedMode, dbMode, dbCaseStatus, newApp, accessLevel, caseDbAction,
			    userAction);
		}

		// Validations end
		if (code == 1 && accessLevel != 2)
		{
			String selModeDesc = null;

			if (selectedMode != null && !selectedMode.equals(""))
			{	// Fetch mode description only if selected mode is non-empty string
				selModeDesc = FwReferenceTableManager.getValueByColumn(true, "CASEMODE", selectedMode, "Description");
			}
			// exception to be thrown with code 21659
			throw getValidationException(request, "21659", selModeDesc, null);
		}
		if (code == 1)
		{
			// For CO and PE the stored action is kept, except that a case stored in OG mode gets
			// an empty action. For CR it is kept, and otherwise the request's caseAction is used
			// unless reverting.
			if ("CO".equals(userAction) || "PE".equals(userAction))
			{ //don't change caseAction if close case is selected in case mode JSP
				if ("OG".equals(dbMode))
				{//for OGSE mode close, reset the case action
					caseCargo.setUserActionCd("");
				}
				else
					caseCargo.setUserActionCd(caseCargo.getUserActionCd());
			}
			else if ("CR".equals(userAction))
			{
				caseCargo.setUserActionCd(caseCargo.getUserActionCd());
			}
			else
			{
				if (!flagForRevert)
					caseCargo.setUserActionCd((String) request.get("caseAction"));
			}

			// For MC the mode is IR when the stored mode is OG and IN otherwise, including when no
			// case row was found.
			if (selectedMode.equals("MC"))
			{
				if (dbMode != null && dbMode.equals("OG"))
				{
					caseCargo.setCaseModeCd("IR");
				}
				else { caseCargo.setCaseModeCd("IN"); }

			}
			else if ("CR".equals(userAction))
			{
				caseCargo.setCaseModeCd(caseCargo.getCaseModeCd());
			}
			else
			{
				if (!flagForRevert)
					caseCargo.setCaseModeCd(selectedMode);
			}

			caseCargo.setUpdateUserId(userInfo.getUserId());
			caseCargo.setUpdateDt(getCurrentDate());
			caseCargo.setActionDt(getCurrentDate());
			caseCargo.setCaseStatusDt(getCurrentDate());
			caseCargo.setProcessId("DC");
			caseColl.clear();
			caseColl.setCargo(caseCargo);
			// When is_interim_state is "Y", the cargo changes above stay in memory only and
			// nothing is written. This guard applies to every write in this method.
			if (!"Y".equals((String) request.get("is_interim_state")))
			{
				caseColl.update(caseColl);
			}

			DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
			DcDriverQueueCargo[] newCargos = null;
			DcDriverQueueCollection newColl = new DcDriverQueueCollection();
			newCargo.setCaseNum(caseNumber);
			newColl.clear();
			newColl.setCargo(newCargo);
			newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");
			// Only the first driver queue row for the case is moved to OG mode.
			if (newCargos != null && newCargos.length > 0)
			{
				newCargo = newCargos[0];
				newCargo.setCaseModeCd("OG");
				newColl.clear();
				newColl.setCargo(newCargo);
				if (!"Y".equals((String) request.get("is_interim_state")))
				{
					newColl.update();
				}
			}
		}

		// persist the case action when it differs from the one stored in the database
		if (caseActionChange)
		{
			if ("CO".equals(userAction) || "PE".equals(userAction))
			{ //don't change caseAction if close case is selected in case mode JSP
				if ("OG".equals(dbMode))
				{//for OGSE mode close, reset the case action
					caseCargo.setUserActionCd("");
				}
				else
					caseCargo.setUserActionCd(caseCargo.getUserActionCd());
			}
			else if ("CR".equals(userAction))
			{
				caseCargo.setUserActionCd(caseCargo.getUserActionCd());
			}
			else
			{
				if (!flagForRevert)
					caseCargo.setUserActionCd((String) request.get("caseAction"));
			}
			caseCargo.setUpdateUserId(userInfo.getUserId());
			caseCargo.setUpdateDt(getCurrentDate());
			caseCargo.setActionDt(getCurrentDate());
			caseCargo.setCaseStatusDt(getCurrentDate());

			if ("CR".equals(userAction))
			{
				caseCargo.setCaseModeCd(caseCargo.getCaseModeCd());
			}
			else
			{
				if (!flagForRevert)
					caseCargo.setCaseModeCd(selectedMode);
			}

			caseCargo.setProcessId("DC");
			caseColl.clear();
			caseColl.setCargo(caseCargo);
			if (!"Y".equals((String) request.get("is_interim_state")))
			{
				caseColl.update(caseColl);
			}
		}
		return true;
	}

	/**
	 * This method returns true as user has access  to edit closed case and
	 * false user does not have access to edit closed case
	 * 
	 * @param userInfo
	 * @return
	 * @throws Exception
	 */
	public boolean hasClosedCaseUpdateAcces(User userInfo) throws Exception
	{
		// One authorized function id is enough. An empty id array gives false.
		boolean hasClosedCaseUpdateAccess = false;
		ISecurityFunctions securityBO = (ISecurityFunctions) FwServiceFactory.getInstance().create(ISecurityFunctions.class);
		long[] busFnIds = DcDriverConstants.CLOSED_CASE_UPDATE_BUS_FN_ID;
		long busFnId = 0;
		for (int cnt = 0; cnt < busFnIds.length; cnt++)
		{ // user needs to have access to atleast one of the business function ids
			busFnId = busFnIds[cnt];
			if (securityBO.isUserAuthorized(busFnId, userInfo))
			{
				log(7, "user has access to update closed case::" + userInfo.getUserId());
				hasClosedCaseUpdateAccess = true;
				break;
			}

		}
		return hasClosedCaseUpdateAccess;
	}


	/**
	 * @param caseNumber
	 * @return
	 * @throws Exception
	 */
	public boolean isRedeteAllowedOnClosedCase(long caseNumber) throws Exception
	{
		// True only when the case has a closed date at most 60 days before today, inclusive, and
		// at least one terminated EDG is returned. A missing case or closed date gives false.
		boolean isRedeteAllowedOnClosedCase = false;
		boolean isClosedBetween60Days = false;
		boolean hasAtleastOneEdg = false;
		try
		{
			DcCasesCargo caseCargo = new DcCasesCargo();
			DcCasesCollection caseColl = new DcCasesCollection();
			DcCasesCargo[] caseCargoArr = null;

			caseCargo.setCaseNum(caseNumber);

			caseColl.setCargo(caseCargo);
			caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum"); //fetch the case details

			if (caseCargoArr != null && caseCargoArr.length > 0)
			{
				caseCargo = caseCargoArr[0];
				if (caseCargo.getCaseClosedDt() != null)
				{
					if (FwDateComparisons.getDaysBetween(caseCargo.getCaseClosedDt(), getCurrentDate()) <= 60L)
					{
						isClosedBetween60Days = true;
						log(7,
						    "The case is closed with in 60 days DCDRIVERBO:isRedeteAllowedOnClosedCase :: " + caseNumber);
					}
				}
			}
			//determine if atleast one edg has been terminated
			DcInitiateInterviewBO bo = new DcInitiateInterviewBO();
			VEdEligibilityRecertDatesCargo[] cargoArray = bo.getcaseReviewForTerminatedEdgs(caseNumber);
			if (cargoArray != null && cargoArray.length > 0)
			{
				log(7,
				    "There is atleast one Terminated EDG with RR Status from DCDRIVERBO:isRedeteAllowedOnClosedCase :: "
				        + caseNumber);
				hasAtleastOneEdg = true;
			}

			// verify that there exists atleast one edg
			// with Renewal Recommended status
			if (isClosedBetween60Days && hasAtleastOneEdg)
			{
				isRedeteAllowedOnClosedCase = true;
			}
			else
			{
				isRedeteAllowedOnClosedCase = false;
			}
			log(7, "isRedeteAllowedOnClosedCase from  DCDRIVERBO:isRedeteAllowedOnClosedCase :: "
			    + isRedeteAllowedOnClosedCase);

			return isRedeteAllowedOnClosedCase;
		}
		catch (Exception e)
		{
			throw e;
		}

	}

	/**
	 * Result is true when some RR EDG has a packet received date, or when there are no RR EDGs at
	 * all, in which case onlyRIEdgs is also true. With RR EDGs and no received packet it is false.
	 * An empty array counts as no RR EDGs, and a null array fails on length.
	 */
	private Map isPacketReceived(EdCaseRecertDatesCargo[] recertDatesCargoArray)
	{
		HashMap resultMap = new HashMap();
		boolean isRRExists = false;
		boolean isPacketReceived = false;
		boolean result = false;
		boolean onlyRIEdgs = false;
		int size = recertDatesCargoArray.length;

		for (int i = 0; i < size; i++)
		{
			if ("RR".equals(recertDatesCargoArray[i].getReviewPendingCd()))
			{
				isRRExists = true; //RR status is Pending
				if (recertDatesCargoArray[i].getReviewPacketReceivedDt() != null)
				{
					log(7, "There is atleast one EDG in RR and packet is received for edg ::"
					    + recertDatesCargoArray[i].getEdgNum() + " and case ::" + recertDatesCargoArray[i].getCaseNum());
					isPacketReceived = true;//atleast one packet is received
					break;
				}
			}

		}
		if (isRRExists && isPacketReceived)
		{
			result = true;
		}
		else if (!isRRExists)
		{
			log(7, "There are no Edgs in RR status  in  isPackedReceived of DcDriverBO");
			onlyRIEdgs = true;
			result = true;
		}

		resultMap.put("result", result);
		resultMap.put("onlyRIEdgs", onlyRIEdgs);

		return resultMap;
	}

	public void persistInterimActionAndDriverQueue(long caseNumber, String userActionCd, String userId, Map request)
	    throws Exception
	{

		DcCasesCargo caseCargo = new DcCasesCargo();
		DcCasesCollection caseColl = new DcCasesCollection();
		caseCargo.setCaseNum(caseNumber);
		caseColl.clear();
		caseColl.setCargo(caseCargo);
		DcCasesCargo[] caseCargoArr = null;

		caseCargoArr = (DcCasesCargo[]) caseColl.select("findByCaseNum");
		// Updating the User action in DCCASES
		if (caseCargoArr != null && caseCargoArr.length > 0)
		{
			caseCargoArr[0].setUpdateUserId(userId);
			caseCargoArr[0].setUpdateDt(getCurrentDate());
			caseCargoArr[0].setActionDt(getCurrentDate());
			caseCargoArr[0].setCaseModeCd("PR");
			caseCargoArr[0].setProcessId("DC");
			caseCargoArr[0].setUserActionCd(userActionCd);
			caseCargoArr[0].setCaseStatusDt(getCurrentDate());
			caseColl.clear();
			caseColl.setCargo(caseCargoArr[0]);
			log(7, "Before updating the DCCASES In persistInterimActionAndDriverQueue" + caseCargoArr[0]);

			// Unlike validateCaseMode, this write ignores is_interim_state and always runs when
			// the case row exists.
			caseColl.update(caseColl);

			log(7, "After updating the DCCASES In persistInterimActionAndDriverQueue");
			// Reads back the action date set above so the caller gets the timestamp that was
			// written. It is put in the request only when the case row exists.
			Timestamp actionDt = caseCargoArr[0].getActionDt();
			request.put("actionDtChanged", actionDt);

		}

		// Updating the case mode to 'OG' in DCDRIVERQUEUE
		DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
		DcDriverQueueCargo[] newCargos = null;
		DcDriverQueueCollection newColl = new DcDriverQueueCollection();
		newCargo.setCaseNum(caseNumber);
		newColl.clear();
		newColl.setCargo(newCargo);
		newCargos = (DcDriverQueueCargo[]) newColl.select("findByCaseNum");
		if (newCargos != null && newCargos.length > 0)
		{
			newCargo = newCargos[0];
			newCargo.setCaseModeCd("OG");
			newColl.clear();
			newColl.setCargo(newCargo);
			log(7, "Before updating the DcDriverQUEUE In persistInterimActionAndDriverQueue" + newCargo);
			newColl.update();
			log(7, "After updating the DcDriverQUEUE In persistInterimActionAndDriverQueue");
		}

	}

	// validated is made for RSS workers to have only certain case actions
	private void validateRSSWorker(User userInfo, String userAction, String caseDbAction, Map request)
	    throws GenericValidationException, Exception
	{
		String rssUserAction = "";
		if (DcCommonBO.isRSSWorker(userInfo))
		{
			// if the selected UserAction is 'CO' (close) validations has to performed on db casealction
			// as the user may have worked on some other SJs before coming to the case mode and can exit at the end of
			// initial interview SJ. so the 'CO' action may not be valid at times
			if ("CO".equals(userAction))
			{
				// For CO the stored action is checked instead. It is null when no case row was
				// found.
				rssUserAction = caseDbAction;
			}
			else
			{
				rssUserAction = userAction;
			}
			if (!DcCommonBO.isValidRSSCaseAction(rssUserAction))
			{
				// throw exception 21821 
				throw getValidationException(request, "21821", FwReferenceTableManager.getValueByColumn(true,
				    "CASEACTION", rssUserAction, "DESCRIPTION"), null);
			}
		}
	}

}

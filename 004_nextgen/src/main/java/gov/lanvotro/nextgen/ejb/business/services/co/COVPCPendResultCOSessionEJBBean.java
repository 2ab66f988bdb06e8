/*
 * Serves a search screen over correspondence request records. Every public method takes one map
 * holding the request scope, session scope and properties maps, changes those maps in place and
 * returns the same map. handleRequest prepares the first display, while search, refresh, leftNav,
 * detail and delete all funnel into handleRequestP. That method works out the search type and
 * number, resolves them to case, applicant or provider details, runs the search through
 * COViewPendingManager, drops documents the user's role may not see and loads the rows into the
 * COVPC dyna table. Criteria and display details are kept in the session between calls, so a later
 * call with no criteria reruns the last search.
 */
package gov.lanvotro.nextgen.ejb.business.services.co;

import gov.lanvotro.nextgen.co.bo.COViewPendingManager;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.common.bo.AppSummaryBO;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.ManualCorrespondenceManager;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.util.CoConstants;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.MoEmpNameComparator;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * This class implements a Session Bean
 *
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class COVPCPendResultCOSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Entry for the first display. It copies the session's stored case or application number into
	 * the request and loads the worker list, and any failure there is only logged. A "begin"
	 * source just routes to COVPC, while any other source runs the form's search and publishes the
	 * manager's request and confirmation message. Either way the dyna table is then set to empty
	 * records, so rows are shown only by the handleRequestP paths.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map handleRequest(Map aMap) throws EJBException, Exception {

		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		Map context = (Map) aMap.get("properties");
		Map errors = new HashMap();
		User userObj = getUserInfo(request);
		String user = userObj.getUserId();

		// A case number of 999999 held in the session is dropped before anything reads it. The
		// value is cast to Long, so it must be stored as a Long.
		if (null != session.get("CASE_NUMBER") && "999999".equalsIgnoreCase(String.valueOf((Long) session.get("CASE_NUMBER")))) {
			session.remove("CASE_NUMBER");
		}
		
		try {

			String caseAppNum = null;
			caseAppNum = (String) getSessionValue(request, "caseOrApplicationNumberForSession");
			request.put("caseOrApplicationNumber", caseAppNum);
			fetchWorkerList(aMap);
		} catch (Exception e) {
			log(4, "Exception Caught:" + e);
		}
		// Only GenericValidationException is handled here: setExceptionInfo copies its details
		// into aMap and the exception is rethrown. Other exceptions pass up unchanged.
		try {
			String source = (String) request.get("source");

			if (source != null && source.equals("begin")) {
				request.put("REQUESTED_PAGE_ID", "COVPC");
				putSessionValue(request, "parentPage", "COVPC");
			} else {
				VCoRequestCollection col = (VCoRequestCollection) initialize(request, "COVPCPendResultCO", "gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection", user, errors, context);

				COViewPendingManager manager = new COViewPendingManager();

				manager.processSearchRequest(col, request, session, context, user);
				String confirmMsg = manager.getConfirmMsg();
				COCorrespondence coRequet = manager.getCoRequest();

				if (coRequet != null) {
					putSessionValue(request, "coRequest", coRequet);
				}

				// The manager reports "no message" as an empty string, so only a non-empty code is
				// handed to setMessages, as a one-element list.
				if (!("".equals(confirmMsg))) {
					List msgCode = new ArrayList();
					msgCode.add(confirmMsg);
					setMessages(msgCode, request);
				}

			}
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);

			throw ve;
		}

		DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("COVPC", aMap, 1);

		resultsProcessor.setEmptyRecordsForDynaTable();

		request.put("COMMON_DYNA_TABLE", "COVPC");

		return aMap;
	}

	/**
	 * Shared worker for search, refresh, leftNav, detail and delete. In order, it resolves the
	 * criteria from the request or the session, restores saved values on a PREVIOUS request and
	 * looks up display details by search type. It then runs the search, filters rows by role,
	 * fills the dyna table and stores the current request and results in the session. The value of
	 * caseApp picks the type: A, C, S, P, D, E, V or B.
	 */
	private Map handleRequestP(Map aMap) throws EJBException, Exception {

		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		Map context = (Map) aMap.get("properties");
		Map errors = new HashMap();
		Map pendDetails = new HashMap();
		Map indvDetails = new HashMap();
		User userObj = getUserInfo(request);
		// BEST and JOBS access credentials
		long busFuncIDBest = 555099L;
		long busFuncIDJobs = 555627L;
		long[] busFuncIdBestJobs = { 555099L, 555627L };

		boolean isValidLicenseNumber = true;
		// The two read-write checks and the other-roles check drive the document filter further
		// down. A user with neither business function skips that filtering entirely.
		boolean checkUserAccessForBest = DcCommonBO.isRWBusFuncIDPresent(busFuncIDBest, userObj);
		boolean checkUserAccessForJobs = DcCommonBO.isRWBusFuncIDPresent(busFuncIDJobs, userObj);
		boolean userHasOtherRoles = DcCommonBO.isOtherRolesPresent(busFuncIdBestJobs, userObj);
		CoDebugger.debugMessage("covpc--> userHasOtherRoles : " + userHasOtherRoles);

		// The page flag is always written, as the string "true" or "false", never left absent.
		if (checkUserAccessForJobs) {
			request.put("accessForJob", "true");
		} else {
			request.put("accessForJob", "false");
		}
		CoDebugger.debugMessage("CR 423 accessForJob :" + request.containsKey("accessForJob"));
		String user = userObj.getUserId();
		VCoRequestCollection col = null;
		Map caseAppFlagAndNum = new HashMap();
		fetchWorkerList(aMap);

		// Document ids for which the DSP role decides the DSP flag put in the request near the
		// end.
		String[] fieldLevelSecurity = { "FXX236", "FXX224", "FXX225" };

		DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("COVPC", aMap, 6);

		try {
			// Written on every call, before any lookup that can fail.
			putSessionValue(request, "NAVIGATIONFLAG", "COVPD");

			String source = (String) request.get("source");
			String caseApp = (String) request.get("caseApp");

			String caseOrApplicationNumber = (String) request.get("caseOrApplicationNumber");
			String programcdvalues = null;
			StringBuilder programCode = new StringBuilder();
			String keyword = null;
			session.put("screen", "pending");

			CoDebugger.debugInformation("***caseApp in request ==> " + "caseApp=" + caseApp + ":caseOrApplicationNumber=>" + caseOrApplicationNumber);

			long empId = 0;

			// The program selection arrives as a String for one choice and as a String[] for
			// several; both cases end up in programCode.
			if (request.get("program") != null) {
				// If only one is selected, its going to come as string
				if (request.get("program") instanceof String) {
					programcdvalues = (String) request.get("program");
					programCode = programCode.append(programcdvalues);
				}
				// If Muliple is selected its going to come as String Array
				if (request.get("program") instanceof String[]) {
					String[] programCodeArray = (String[]) request.get("program");

					// Several codes are joined with a quote-comma-quote between items. For
					// {"X","Y","Z"} the loop yields X','Y','Z, with no quote before the first code
					// or after the last.
					programCode = programCode.append(programCodeArray[0]);
					for (int i = 1; i < programCodeArray.length; i++) {
						programCode = programCode.append("'");
						programCode = programCode.append(",");
						programCode = programCode.append("'" + programCodeArray[i]);

					}
				}
			}

			if (request.get("Keyword") != null) {
				keyword = (String) request.get("Keyword");
			}

			// Requests that search marks with PAGE_ID DCVPC always search by case. They take the
			// number from the Long CASE_NUMBER when no string number was sent.
			if ("DCVPC".equals((String) request.get("PAGE_ID"))) {
				caseApp = "C";
				if (caseOrApplicationNumber == null) {
					Long caseNumber = (Long) request.get("CASE_NUMBER");
					if (caseNumber != null) {
						caseOrApplicationNumber = caseNumber.toString();
					}
				}
			}

			// With both a type and a number, the criteria are saved in the session under
			// caseAppFlagAndNum. Otherwise the call reruns the last search and every value is read
			// back from that map, which must already be there.
			if (!(caseApp == null || caseOrApplicationNumber == null)) {

				caseAppFlagAndNum.put("caseApp", caseApp);

				caseAppFlagAndNum.put("caseOrApplicationNumber", caseOrApplicationNumber);

				caseAppFlagAndNum.put("programCode", programCode.toString());

				caseAppFlagAndNum.put("keyword", keyword);

				putSessionValue(request, "caseAppFlagAndNum", caseAppFlagAndNum);

			} else {

				caseAppFlagAndNum = (HashMap) getSessionValue(request, "caseAppFlagAndNum");

				caseApp = (String) caseAppFlagAndNum.get("caseApp");

				caseOrApplicationNumber = (String) caseAppFlagAndNum.get("caseOrApplicationNumber");

				programcdvalues = (String) caseAppFlagAndNum.get("programCode");
				programCode = programCode.append(programcdvalues);
				keyword = (String) caseAppFlagAndNum.get("keyword");

				// The employee id is saved only for type E (see the E branch below), so it is read
				// back only then; for other types empId stays 0.
				if (null != caseApp && "E".equalsIgnoreCase(caseApp)) {
					empId = (Long) caseAppFlagAndNum.get("empId");
				}
				// Restored values are copied into the request for the page. The keyword is
				// published under keyWord, a different key from the Keyword parameter read above.
				request.put("caseApp", caseAppFlagAndNum.get("caseApp"));
				request.put("caseOrApplicationNumber", caseAppFlagAndNum.get("caseOrApplicationNumber"));

				request.put("programCode", programCode.toString());
				request.put("keyWord", keyword);
				request.put("empId", empId);
			}

			long caseAppNumber = 0l;
			// Only some search types are parsed as numbers. For A, D and P the value is kept as
			// text, and a missing or empty number leaves 0. For type C, "12345" gives
			// caseAppNumber 12345, while a value with letters would throw NumberFormatException.
			if (!(caseOrApplicationNumber == null || "A".equalsIgnoreCase(caseApp) || "D".equalsIgnoreCase(caseApp) || "P".equalsIgnoreCase(caseApp) || caseOrApplicationNumber.length() <= 0)) {
				caseAppNumber = new Long(caseOrApplicationNumber).longValue();
			}

			// The PREVIOUS flag replays the last displayed search from the pendDetails map that an
			// earlier call stored in the session. It overrides the number, program codes and
			// keyword taken above.
			if (request.get("PREVIOUS") != null && "yes".equalsIgnoreCase((String) request.get("PREVIOUS"))) {
				pendDetails = (HashMap) getSessionValue(request, "pendDetails");
				caseOrApplicationNumber = (String) pendDetails.get("caseOrAppOrProvId");

				programcdvalues = (String) pendDetails.get("programCode");
				if (programcdvalues != null) {
					programCode = new StringBuilder(programcdvalues);
				}
				keyword = (String) pendDetails.get("keyWord");
				// Here only A and D skip parsing, so a replayed P search parses its saved number.
				// The P branch below stores that number as a provider id.
				if (!("A".equalsIgnoreCase(caseApp) || "D".equalsIgnoreCase(caseApp))) {
					caseAppNumber = new Long(caseOrApplicationNumber).longValue();
				}

				CoDebugger.debugInformation("***IN BACK BUTTON before includeInd==> caseApp=" + caseApp);

				if ("E".equalsIgnoreCase(caseApp)) {
					empId = (Long) pendDetails.get("empId");
					request.put("workerAssignment", empId);
				}
				// For every type except A, the saved includeIndicator replaces caseApp, so the
				// branch taken below matches the one that built the saved details. From here on
				// caseApp is used directly and must be set.
				if (!"A".equalsIgnoreCase(caseApp.trim())) {
					CoDebugger.debugInformation("***before includeInd==> caseApp=" + caseApp);
					caseApp = (String) pendDetails.get("includeIndicator");
					CoDebugger.debugInformation("***after includeInd==> caseApp=" + caseApp);
				}

				CoDebugger.debugInformation("***IN BACK BUTTON ==> caseApp=" + caseApp + ":caseAppNumber=" + caseAppNumber + ":caseOrApplicationNumber=" + caseOrApplicationNumber);

			}

			ManualCorrespondenceManager mcManager = new ManualCorrespondenceManager();
			request.put("caseFlag", caseApp);
			// Set when an application number maps to a case, so the case branch below runs after
			// the A branch.
			boolean applicationNumberInp = false;
			if (caseApp.equalsIgnoreCase("A")) {
				CoDebugger.debugInformation("***App Search" + caseOrApplicationNumber);

				// On a replay the saved application number is used. On a fresh search the number
				// is recorded so that a later replay can find it.
				if (request.get("PREVIOUS") != null && "yes".equalsIgnoreCase((String) request.get("PREVIOUS"))) {
					if (null != pendDetails.get("applicationNumber")) {
						caseOrApplicationNumber = (String) pendDetails.get("applicationNumber");
					}
					CoDebugger.debugInformation("***Previous Button Search for Application Number=>" + caseOrApplicationNumber);
				} else {
					pendDetails.put("applicationNumber", caseOrApplicationNumber);
				}
				ArApplicationForAidCargo[] appCaseCargo = mcManager.getAppData(caseOrApplicationNumber);
				// An application linked to a positive case number is switched to a case search on
				// that number. Otherwise the applicant's own name, age and gender are shown, with
				// the application number as the id.
				if (null != appCaseCargo && appCaseCargo.length > 0 && appCaseCargo[0].getCaseNum() != 0 && appCaseCargo[0].getCaseNum() > 0) {
					caseOrApplicationNumber = String.valueOf(appCaseCargo[0].getCaseNum());
					caseAppNumber = appCaseCargo[0].getCaseNum();
					applicationNumberInp = true;
				} else {
					setPersonalInfo(pendDetails, caseOrApplicationNumber, mcManager);
					pendDetails.put("caseOrAppOrProvId", caseOrApplicationNumber);
				}
				pendDetails.put("includeIndicator", "A");
				putSessionValue(request, "pendCase", pendDetails);
				putSessionValue(request, "indiv", pendDetails);
				request.put("pendDetails", pendDetails);
				request.put("applicationCaseNum", caseOrApplicationNumber);
			}

			// Also entered from the A branch when the application had a case. includeIndicator
			// becomes C in both situations, so a replay of such a search comes back as a case
			// search.
			if (caseApp.equalsIgnoreCase("C") || applicationNumberInp) {
				CoDebugger.debugInformation("***Case Search");
				pendDetails.put("includeIndicator", "C");
				VDcCaseIndvDetailsCargo vdcCaseIndvCargo = mcManager.getCaseDetails(caseAppNumber);
				pendDetails.put("caseOrAppOrProvId", caseOrApplicationNumber);
				if (vdcCaseIndvCargo != null) {
					String indvName = vdcCaseIndvCargo.getLastName() + " " + vdcCaseIndvCargo.getFirstName();
					String age = String.valueOf(vdcCaseIndvCargo.getAge());
					// Gender is shown as its description from the GENDER reference table rather
					// than the stored code, and names read "last first".
					String gender = ReferenceTableAccess.getRefDescription(vdcCaseIndvCargo.getGenderCd(), "GENDER", "DESCRIPTION");

					pendDetails.put("indvName", indvName);
					pendDetails.put("age", age);
					pendDetails.put("gender", gender);

				}

				putSessionValue(request, "indiv", pendDetails);
				request.put("pendDetails", pendDetails);

				// When MRT_INDV_ID is sent, that person's name, age and gender are kept in the
				// session under MrtIndiv. Without it, any earlier MrtIndiv is removed so an old
				// name cannot show.
				if (request.get("MRT_INDV_ID") != null) {
					vdcCaseIndvCargo = mcManager.getIndvDetails(Long.parseLong((request.get("MRT_INDV_ID")).toString()));
					if (vdcCaseIndvCargo != null) {
						Map mrtPendDetails = new HashMap();
						String mrtIndvName = vdcCaseIndvCargo.getLastName() + " " + vdcCaseIndvCargo.getFirstName();
						String mrtIndvAge = String.valueOf(vdcCaseIndvCargo.getAge());
						String mrtIndvgender = ReferenceTableAccess.getRefDescription(vdcCaseIndvCargo.getGenderCd(), "GENDER", "DESCRIPTION");

						mrtPendDetails.put("indvName", mrtIndvName);
						mrtPendDetails.put("age", mrtIndvAge);
						mrtPendDetails.put("gender", mrtIndvgender);

						putSessionValue(request, "MrtIndiv", mrtPendDetails);
						request.put("MRT_INDV_NAME", mrtIndvName);
					}

				} else {
					removeSessionValue(request, "MrtIndiv");
				}
			}

			else if (caseApp.equalsIgnoreCase("S")) {
				pendDetails.put("includeIndicator", "S");
				pendDetails.put("caseOrAppOrProvId", caseOrApplicationNumber);
				PmCcapProvidersCargo pmObj = mcManager.getProviderDetails(caseAppNumber);
				if (pmObj != null) {
					String indvName = null;
					// Providers with organization type OR are shown by business name and all
					// others as "last first". The same rule is repeated in the P branch.
					if (pmObj.getOrganizationType() != null && pmObj.getOrganizationType().equalsIgnoreCase("OR")) {
						indvName = pmObj.getBusinessName();
					} else {
						indvName = pmObj.getLastName() + " " + pmObj.getFirstName();
					}

					pendDetails.put("indvName", indvName);

				}

				putSessionValue(request, "pendCase", pendDetails);
				putSessionValue(request, "indiv", pendDetails);
				request.put("pendDetails", pendDetails);
			}
			else if ("P".equalsIgnoreCase(caseApp)) {
				pendDetails.put("includeIndicator", "P");
				pendDetails.put("caseOrAppOrProvId", caseOrApplicationNumber);
				request.put("CaseAppNum", caseOrApplicationNumber);
				if (request.get("PREVIOUS") != null && "yes".equalsIgnoreCase((String) request.get("PREVIOUS"))) {
					PmCcapProvidersCargo pmObj = mcManager.getProviderDetails(caseAppNumber);
					CoDebugger.debugMessage("Coming in Previous button flow:" + pmObj);

					if (pmObj != null) {
						String indvName = null;
						if (pmObj.getOrganizationType() != null && pmObj.getOrganizationType().equalsIgnoreCase("OR")) {
							indvName = pmObj.getBusinessName();
						} else {
							indvName = pmObj.getLastName() + " " + pmObj.getFirstName();
						}
						pendDetails.put("indvName", indvName);
						CoDebugger.debugMessage("Coming in Previous button flow: INDV name=" + indvName);
					}
				}
				// Resolve the entered license number to a provider id
				else {

					// A license that matches no provider leaves "0" as the id and clears
					// isValidLicenseNumber. That later forces an empty table and message 103.
					PmCcapProvidersCargo pmCcapProvidersCargo = mcManager.getProviderByLicense(caseOrApplicationNumber);
					if (null != pmCcapProvidersCargo && null != pmCcapProvidersCargo.getProviderId()) {
						Integer providerId = pmCcapProvidersCargo.getProviderId();
						PmCcapProvidersCargo pmObj = mcManager.getProviderDetails(Long.valueOf(providerId.intValue()));
						if (pmObj != null) {
							String indvName = null;
							if (pmObj.getOrganizationType() != null && pmObj.getOrganizationType().equalsIgnoreCase("OR")) {
								indvName = pmObj.getBusinessName();
							} else {
								indvName = pmObj.getLastName() + " " + pmObj.getFirstName();
							}
							pendDetails.put("indvName", indvName);
						}
						caseOrApplicationNumber = providerId.toString();
						request.put("CaseAppNum", caseOrApplicationNumber);
					} else {
						caseOrApplicationNumber = "0";
						request.put("CaseAppNum", "0");
						isValidLicenseNumber = false;
					}

				}
				pendDetails.put("caseOrAppOrProvId", caseOrApplicationNumber);
				putSessionValue(request, "pendCase", pendDetails);
				putSessionValue(request, "indiv", pendDetails);
				request.put("pendDetails", pendDetails);
				request.put("ProviderLicOrBilling", caseOrApplicationNumber);
			}

			else if ("D".equalsIgnoreCase(caseApp)) {
				pendDetails.put("includeIndicator", "D");
				pendDetails.put("caseOrAppOrProvId", caseOrApplicationNumber);
				pendDetails.put("programCode", programCode.toString());

				putSessionValue(request, "pendCase", pendDetails);
				putSessionValue(request, "indiv", pendDetails);
				request.put("pendDetails", pendDetails);

			}
			else if ("E".equalsIgnoreCase(caseApp)) {
				pendDetails.put("includeIndicator", "E");
				pendDetails.put("caseOrAppOrProvId", caseOrApplicationNumber);

				putSessionValue(request, "pendCase", pendDetails);
				putSessionValue(request, "indiv", pendDetails);
				request.put("pendDetails", pendDetails);

			}

			else if ("V".equalsIgnoreCase(caseApp)) {

				pendDetails.put("includeIndicator", "V");
				pendDetails.put("caseOrAppOrProvId", caseOrApplicationNumber);

				putSessionValue(request, "pendCase", pendDetails);
				putSessionValue(request, "indiv", pendDetails);
				request.put("pendDetails", pendDetails);

			} else if ("B".equalsIgnoreCase(caseApp)) {
				pendDetails.put("includeIndicator", "B");
				pendDetails.put("caseOrAppOrProvId", caseOrApplicationNumber);
				// The billing number stays as the displayed id. The first matching case number, if
				// any, replaces caseOrApplicationNumber and is published as ProviderLicOrBilling.
				DcCaseIndividualCargo[] dcCaseIndividualCargo = mcManager.getCaseNumFromBillingNum(caseOrApplicationNumber);
				if (null != dcCaseIndividualCargo && dcCaseIndividualCargo.length > 0) {
					caseOrApplicationNumber = String.valueOf(dcCaseIndividualCargo[0].getCaseNum());
				}

				putSessionValue(request, "pendCase", pendDetails);
				putSessionValue(request, "indiv", pendDetails);
				request.put("pendDetails", pendDetails);
				request.put("ProviderLicOrBilling", caseOrApplicationNumber);
			}
			// A "begin" source only routes to the page. The search and everything after it run
			// only for other sources.
			if (source != null && source.equals("begin")) {
				request.put("REQUESTED_PAGE_ID", "COVPC");
				putSessionValue(request, "parentPage", "COVPC");
			} else {

				// DCVPC calls have no form, so the search cargo is built by hand as a case request
				// ('C') using the number and requestDate from the request. Other calls build the
				// cargo from the form through initialize.
				if ("DCVPC".equals((String) request.get("PAGE_ID"))) {
					VCoRequestCargo cargo = new VCoRequestCargo();
					cargo.setRequestTypeCd('C');
					cargo.setCaseAppNum(caseOrApplicationNumber);
					cargo.setReqDt((Timestamp) request.get("requestDate"));

					col = new VCoRequestCollection();
					col.setCargo(cargo);
				} else {
					col = (VCoRequestCollection) initialize(request, "COVPCPendResultCO", "gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection", user, errors, context);
				}
				// For type E the employee id comes from the saved criteria or, on a first search,
				// from the form cargo. It is saved back so later refreshes keep it.
				// SELECTED_WORKER is set only when the cargo's employee id is found.
				if ("E".equalsIgnoreCase(caseApp)) {
					MoEmployeesCollection coll = new MoEmployeesCollection();
					MoEmployeesCargo car = new MoEmployeesCargo();

					caseAppFlagAndNum = (HashMap) getSessionValue(request, "caseAppFlagAndNum");
					if (empId == 0) {
						empId = col.getCargo().getEmpId();
					}

					caseAppFlagAndNum.put("empId", empId);

					putSessionValue(request, "caseAppFlagAndNum", caseAppFlagAndNum);

					car.setEmpId(col.getCargo().getEmpId());
					MoEmployeesCargo[] retCarArr = (MoEmployeesCargo[]) coll.select("findByEmpId", new Object[] { car });

					if (retCarArr != null && retCarArr.length > 0) {
						request.put("SELECTED_WORKER", String.valueOf(col.getCargo().getEmpId()));

					}
				}
				// These values go into pendDetails so that a later PREVIOUS request can replay
				// them once the map is stored in the session under pendDetails.
				pendDetails.put("programCode", programCode.toString());
				pendDetails.put("keyWord", keyword);
				pendDetails.put("empId", empId);

				COViewPendingManager manager = new COViewPendingManager();
				// An empty program selection leaves the cargo's program code as initialize set it.
				// The keyword is always copied, even when null.
				if (programCode != null && !((programCode.toString()).isEmpty())) {
					col.getCargo().setProgramCd(programCode.toString());
				}
				col.getCargo().setDocName(keyword);
				manager.processSearchRequest(col, request, session, context, user);
				
				List<VCoRequestCargo> removeColl = new ArrayList<VCoRequestCargo>();
				String[] bestDocIds = {"NDFSN0055", "NDFSN0106", "NDSNAP074"};
				String[] jobsDocIds = {"NDTNFN116", "NDTANF078", "NDHCN0073", "NDTANFN119", "NDTANFN120", "NDTANFN121"};
				
				CoDebugger.debugMessage("CR 423 line 448::" + "checkUserAccessForBest" + checkUserAccessForBest);
				// Role filtering runs only when results exist and the first row has non-zero T2
				// and T3 sequence numbers. Rows to drop are gathered first and removed together
				// afterwards, so the loops never change the collection they index.
				if (null != col && !col.isEmpty() && 0 != col.getResults(0).getT2CoReqSeq() && 0 != col.getResults(0).getT3CoReqSeq()) {

					boolean removeNonBestFlag = false;
					if (checkUserAccessForBest) {
						for (int cargoCount = 0; cargoCount < col.getResultsSize(); cargoCount++) {
							// A row counts as non-best only when no best id equals both its T1 and
							// T2 doc ids and the user has no other roles. A match, or other roles,
							// sets the flag false and stops the scan. Example: a row whose T1 and
							// T2 are both NDFSN0106 is kept.
							for (String docId : bestDocIds) {

								// Doc ID is other than best doc id and user does not have other roles ;So non best will be set to true
								if (!(docId.equals(col.getResults(cargoCount).getT1DocId()) && docId.equals(col.getResults(cargoCount).getT2DocId())) && !userHasOtherRoles) {
									removeNonBestFlag = true;
								}
								// Doc ID is best doc id or user has other roles; So non best will be set to false
								else {
									removeNonBestFlag = false;
									break;
								}
							}

							// if the document is jobs document then keep it only if the user has jobs access
							if (removeNonBestFlag && (!CoConstants.GOOD_CAUSE_JOBS_NOTICES.contains(col.getResults(cargoCount).getT1DocId()) || !checkUserAccessForJobs)) {
								removeColl.add(col.getResults(cargoCount));
								CoDebugger.debugMessage(" CR 423 added in remove collection in BEST Loop::  remove collection size  before jobs loop for doc id:"  + col.getResults(cargoCount).getT1DocId());
								log(6, "DocId REMOVED::" + col.getResults(cargoCount).getT1DocId());
							}
						}
					}

					boolean removeNonJobsFlag = false;
					
					CoDebugger.debugMessage("CR 423 line 468::" + "  remove collection size  before jobs loop" + removeColl.size());
					if (checkUserAccessForJobs) {
						for (int cargoCount = 0; cargoCount < col.getResultsSize(); cargoCount++) {

							// Same test against the jobs ids. A row flagged by both loops is added
							// to removeColl twice, which removeAll handles.
							for (String docId : jobsDocIds) {

								// Doc ID is other than jobs doc id and user does not have other roles ;So non jobs will be set to true
								if (!(docId.equals(col.getResults(cargoCount).getT1DocId()) && docId.equals(col.getResults(cargoCount).getT2DocId())) && !userHasOtherRoles) {
									removeNonJobsFlag = true;
									if(col != null && col.getResults(cargoCount)!= null)
									CoDebugger.debugMessage("CR 423 : col.getResults(cargoCount).getT1DocId():"+col.getResults(cargoCount).getT1DocId());
									
								}
								// Doc ID is jobs doc id or user has other roles; So non jobs will be set to false
								else {
									removeNonJobsFlag = false;
									break;
								}
							}

							// remove only those non jobs which are not in good cause notice list
							if (removeNonJobsFlag && (!CoConstants.GOOD_CAUSE_JOBS_NOTICES.contains(col.getResults(cargoCount).getT1DocId()) )) {
								CoDebugger.debugMessage("CR 423 inside removeNonJobsFlag if line 488:::current size of coll :"+ col.size());
								CoDebugger.debugMessage("CR 423 inside removeNonJobsFlag if line 488:: current remove collection size  " + removeColl.size());								
								removeColl.add(col.getResults(cargoCount));
								log(6, "DocId REMOVED::"+ col.getResults(cargoCount).getT1DocId());
							}
						}

					}
					CoDebugger.debugMessage("CR 423 : collection size after " + col.size());
					CoDebugger.debugMessage("CR 423 : remove collection size before " + removeColl.size());
					col.removeAll(removeColl);
				}
				CoDebugger.debugMessage("CR 423 : manager get confirm msg " + manager.getConfirmMsg());
				// The check runs after filtering, so rows removed for the user's role count as
				// none found. A search that produced a confirmation message does not set the flag.
				if ((checkUserAccessForJobs || checkUserAccessForBest) && col.isEmpty() && "".equals(manager.getConfirmMsg())) {
					CoDebugger.debugMessage("CR 423 : ROLE_VALUE Set as No ");
					request.put("ROLE_VALUE", "NO");
				}

				VCoRequestCargo checkCargo = col.getCargo();

				// Rows are shown only when the search cargo carries both doc ids and a document
				// name and any license lookup succeeded; otherwise the table gets empty records.
				// The rows pass through CONoticeUtility.setName with the search type first.
				if (null != checkCargo.getT2DocId() && null != checkCargo.getDocName() && null != checkCargo.getT1DocId() && isValidLicenseNumber) {
					CoDebugger.debugMessage("CR 423 : setting data in dyna ");
					resultsProcessor.setDataForDynaTable(CONoticeUtility.setName(col, caseApp, ""));
				} else {
					resultsProcessor.setEmptyRecordsForDynaTable();
					CoDebugger.debugMessage("CR 423 : setting empty in dyna ");
				}

				request.put("COMMON_DYNA_TABLE", "COVPC");
				// Saved criteria mean a search context exists, so the page details are rebuilt
				// from the selected result item, Results_item. This block expects that item to be
				// in the request.
				if (!caseAppFlagAndNum.isEmpty()) {

					VCoRequestCargo cargo = (VCoRequestCargo) request.get("Results_item");

					VDcCaseIndvDetailsCargo vdcCaseIndvCargo = null;
					// Search type D has no person of its own, so its page details come from the
					// item. A case request looks up the case, and an application request looks up
					// the applicant.
					if ("D".equals(String.valueOf(pendDetails.get("includeIndicator")))) {
						if (cargo.getRequestTypeCd() == 'C') {
							// Build out the pendingDetails to be put in the session
							vdcCaseIndvCargo = mcManager.getCaseDetails(cargo.getCaseNum());

							if (vdcCaseIndvCargo != null) {
								pendDetails.put("caseOrAppOrProvId", (Long.valueOf(vdcCaseIndvCargo.getCaseNum())).toString());
								String indvName = vdcCaseIndvCargo.getLastName() + " " + vdcCaseIndvCargo.getFirstName();
								String age = String.valueOf(vdcCaseIndvCargo.getAge());
								String gender = ReferenceTableAccess.getRefDescription(vdcCaseIndvCargo.getGenderCd(), "GENDER", "DESCRIPTION");

								pendDetails.put("indvName", indvName);
								pendDetails.put("age", age);
								pendDetails.put("gender", gender);
							}

						} else if (cargo.getRequestTypeCd() == 'A') {
							getPersonalInfoFromAppNum(pendDetails, mcManager, cargo);
						}
					}

					pendDetails.put("caseOrApplication", cargo.getRequestTypeCd());
					putSessionValue(request, "pendDetails", pendDetails);
					request.put("pendDetails", pendDetails);

					// Build out the individualDetails
					vdcCaseIndvCargo = mcManager.getIndvDetails(new Long(cargo.getIndvId()));
					if (vdcCaseIndvCargo != null) {
						String indvName = vdcCaseIndvCargo.getLastName() + " " + vdcCaseIndvCargo.getFirstName();
						String age = String.valueOf(vdcCaseIndvCargo.getAge());
						String gender = ReferenceTableAccess.getRefDescription(vdcCaseIndvCargo.getGenderCd(), "GENDER", "DESCRIPTION");

						indvDetails.put("caseNumber", (Long.valueOf(cargo.getCaseNum())).toString());

						indvDetails.put("indvName", indvName);
						indvDetails.put("age", age);
						indvDetails.put("gender", gender);
					}
					putSessionValue(request, "indiv", indvDetails);
					request.put("indvDetails", indvDetails);

				}

				String confirmMsg = manager.getConfirmMsg();
				COCorrespondence coRequet = manager.getCoRequest();

				boolean roleContains = userObj.isAuthorizedRole("DSP");

				CoDebugger.debugMessage("CR 423 : roleContains " + roleContains);
				// DSP is set only when the manager's current request uses one of the
				// field-level-security doc ids, compared ignoring case. It is TRUE for users with
				// the DSP role and FALSE otherwise.
				for (int roleIndex = 0; roleIndex < fieldLevelSecurity.length; roleIndex++) {
					if (null != coRequet && fieldLevelSecurity[roleIndex].equalsIgnoreCase(coRequet.getDocId())) {

						if (roleContains) {

							request.put("DSP", Boolean.TRUE);
						} else {

							request.put("DSP", Boolean.FALSE);
						}
					}
				}

				// A Search action routes back to COVPC. Otherwise a selected request, its result
				// item and its recipient lists are moved into the session for the next page.
				String actionId = (String) request.get("ACTION");
				if (actionId != null && ("Search").equalsIgnoreCase(actionId)) {
					request.put("REQUESTED_PAGE_ID", "COVPC");
				} else if (null != coRequet) {
					putSessionValue(request, "coRequest", coRequet);
					putSessionValue(request, "PENDING_RESULT_ITEM", request.get("Results_item"));
					// store the initial recipients list and co-recipients
					putSessionValue(request, "originalRecipients", request.get("originalRecipients"));
					putSessionValue(request, "recipientWithCoRptSeqList", request.get("recipientWithCoRptSeqList"));
					putSessionValue(request, "coRecipientsCargoList", request.get("coRecipientsCargoList"));
				}
				if (!("".equals(confirmMsg))) {
					List msgCode = new ArrayList();
					msgCode.add(confirmMsg);
					setMessages(msgCode, request);
				}
				// Message 103 is added for a provider search whose license number did not resolve.
				if ("P".equalsIgnoreCase(caseApp) && !isValidLicenseNumber) {
					List msgCode = new ArrayList();
					CoDebugger.debugMessage("CR : setting message No records found. ");
					msgCode.add("103");
					setMessages(msgCode, request);
				}

			}
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);

			throw ve;
		}
		// Runs after every call that did not throw, including "begin", so the session holds
		// whatever results the request now carries.
		putSessionValue(request, "Results_coll", (VCoRequestCollection) request.get("Results_coll"));
		putSessionValue(request, "Results_item", (VCoRequestCargo) request.get("Results_item"));

		return aMap;
	}

	// Fills the applicant's personal details for the application number of the given request
	private void getPersonalInfoFromAppNum(Map pendDetails, ManualCorrespondenceManager mcManager, VCoRequestCargo cargo) {
		// If the lookup throws, the failure is only logged and nothing is added. Otherwise the
		// application number becomes the id even when no applicant with both names is found.
		try {
			DcIndvCargo dcIndvObj = mcManager.getARAppInfo(cargo.getAppNum());
			pendDetails.put("caseOrAppOrProvId", cargo.getAppNum());
			if (dcIndvObj != null && dcIndvObj.getLastName() != null && dcIndvObj.getFirstName() != null) {
				String indvName = dcIndvObj.getLastName() + " " + dcIndvObj.getFirstName();
				String age = String.valueOf(dcIndvObj.getAge());
				String gender = ReferenceTableAccess.getRefDescription(dcIndvObj.getGenderCd(), "GENDER", "DESCRIPTION");
				pendDetails.put("indvName", indvName);
				pendDetails.put("age", age);
				pendDetails.put("gender", gender);
			}
		} catch (Exception ex) {
			log(4, "Exception Caught:" + ex);
		}
	}

	/**
	 * Adds the applicant's name, age and gender only when a record with both names exists. Unlike
	 * getPersonalInfoFromAppNum it does not set the id, which the caller adds, and lookup failures
	 * are only logged.
	 */
	private void setPersonalInfo(Map pendDetails, String caseOrApplicationNumber, ManualCorrespondenceManager mcManager) {
		try {
			DcIndvCargo dcIndvObj = mcManager.getARAppInfo(caseOrApplicationNumber);
			if (dcIndvObj != null && dcIndvObj.getLastName() != null && dcIndvObj.getFirstName() != null) {
				String indvName = dcIndvObj.getLastName() + " " + dcIndvObj.getFirstName();
				String age = String.valueOf(dcIndvObj.getAge());
				String gender = ReferenceTableAccess.getRefDescription(dcIndvObj.getGenderCd(), "GENDER", "DESCRIPTION");
				pendDetails.put("indvName", indvName);
				pendDetails.put("age", age);
				pendDetails.put("gender", gender);
			}
		} catch (Exception ex) {
			log(4, "Exception Caught:" + ex);
		}
	}

	/**
	 * Tab switch that keeps COVHC when that page was requested and sends every other request to
	 * COVPC. REQUESTED_PAGE_ID must be present in the request.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map handleTabs(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		String rpageId = (String) request.get("REQUESTED_PAGE_ID");

		if (rpageId.equals("COVHC")) {
			request.put("REQUESTED_PAGE_ID", "COVHC");
		} else {
			request.put("REQUESTED_PAGE_ID", "COVPC");
		}
		return aMap;
	}

	/**
	 * Runs in a required transaction. The manager deletes using the form's collection, then
	 * handleRequestP reruns the stored search so the page shows the updated list. A validation
	 * failure is rethrown before that refresh.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map delete(Map aMap) throws EJBException, Exception {

		Map request = (Map) aMap.get("requestScope");
		Map context = (Map) aMap.get("properties");
		Map errors = new HashMap();
		User userObj = getUserInfo(request);
		String user = userObj.getUserId();
		try {

			VCoRequestCollection col = (VCoRequestCollection) initialize(request, "COVPCPendResultCO", "gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection", user, errors, context);

			COViewPendingManager manager = new COViewPendingManager();

			manager.delete(col, request, user);
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);

			throw ve;
		}

		handleRequestP(aMap);
		request.put("REQUESTED_PAGE_ID", "COVPC");

		return aMap;
	}

	/**
	 * Reruns the search from the request's criteria or, with none, from the criteria saved in the
	 * session.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map leftNav(Map aMap) throws EJBException, Exception {

		return handleRequestP(aMap);
	}

	/**
	 * Same work as leftNav and refresh, but this path requires a transaction.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map detail(Map aMap) throws EJBException, Exception {

		return handleRequestP(aMap);
	}

	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map refresh(Map aMap) throws EJBException, Exception {
		return handleRequestP(aMap);
	}

	/**
	 * Calls flagged IS_DC_REQUEST are routed to COVPR and marked DCVPC, which makes handleRequestP
	 * search by case. CASE_NUMBER may arrive as a String or a Long: the String cast is tried
	 * first, and a ClassCastException falls back to converting the Long.
	 */
	@TransactionAttribute(TransactionAttributeType.SUPPORTS)
	public Map search(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		if ("Y".equals((String) request.get("IS_DC_REQUEST"))) {
			request.put("REQUESTED_PAGE_ID", "COVPR");
			if (null != request.get("CASE_NUMBER")) {
				try {
					request.put("caseOrApplicationNumber", (String) request.get("CASE_NUMBER"));
				} catch (ClassCastException e) {
					request.put("caseOrApplicationNumber", String.valueOf((Long) request.get("CASE_NUMBER")));
				  log(6 , "ClassCastException Handled:"+e);
				}
			}
			request.put("PAGE_ID", "DCVPC");

			// With no case number, no search number and no worker chosen there is nothing to
			// search. Only the worker list is loaded, and the result table is left untouched.
			if ((request.get("CASE_NUMBER") == null && (request.get("caseOrApplicationNumber") == null || ((String) request.get("caseOrApplicationNumber")).isEmpty()) && (request.get("workerAssignment") == null))) {
				fetchWorkerList(aMap);
				return aMap;
			}
			return handleRequestP(aMap);
		}

		if ((request.get("CASE_NUMBER") == null && (request.get("caseOrApplicationNumber") == null || ((String) request.get("caseOrApplicationNumber")).isEmpty()) && (request.get("workerAssignment") == null))) {
			fetchWorkerList(aMap);
			return aMap;
		}

		return handleRequestP(aMap);
	}

	/**
	 * Returns the "arSessionValues" map kept in the session, creating it when it is not there yet.
	 * 
	 * @param request
	 * @param mode
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	protected Map getArDcSessionValue(Map request, String mode) throws ApplicationException, FrameworkException, Exception {
		// Only a null, IL, AR or AM mode reaches the session; any other mode returns null. A new
		// map is stored before it is returned, so later callers share the same instance.
		Map arDcMap = null;
		if (mode == null || "IL".equalsIgnoreCase(mode) || mode.equals("AR") || mode.equals("AM")) {
			if (getSessionValue(request, "arSessionValues") == null) {
				arDcMap = new HashMap();
				putSessionValue(request, "arSessionValues", arDcMap);
				return arDcMap;
			} else {
				arDcMap = (HashMap) getSessionValue(request, "arSessionValues");
			}
		}
		return arDcMap;
	}

	/**
	 * Returns the id of the first employee found for the application number, or an empty string
	 * when none is found.
	 */
	private String retrievWorkerId(String appNum) throws FrameworkException, ApplicationException {

		String workerId = "";
		Object[] methodArgs = new Object[1];
		methodArgs[0] = appNum;
		MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
		MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[]) moEmpColl.select("findByEmpApp", methodArgs);
		MoEmployeesCargo moEmployeesCargo = null;
		if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
			moEmployeesCargo = moEmployeesCargos[0];
			workerId = String.valueOf(moEmployeesCargo.getEmpId());
		}
		return workerId;
	}

	// Loads the sorted worker assignment list of the logged in office into the request
	private void fetchWorkerList(Map aMap) {

		// The application number comes from arSessionValues and falls back to the session's
		// appNum. Both are session data shared with the rest of the bean.
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		User userInfo = null;
		Map arSessionValues = null;
		try {
			userInfo = getUserInfo(request);
			arSessionValues = getArDcSessionValue(request, null);
			Long loggedInOffice = userInfo.getLoggedInOffice();
			AppSummaryBO appSumBo = new AppSummaryBO();
			MoEmployeesCollection workerAssignmentListColl = new MoEmployeesCollection();
			String appNum = (String) arSessionValues.get("appNum");
			if (appNum == null) {
				appNum = (String) session.get("appNum");
			}
			workerAssignmentListColl = appSumBo.getWorkerAssignmentList(loggedInOffice, appNum);
			Debug.println("workerAssignmentListColl:" + workerAssignmentListColl.size());
			// The list is sorted by MoEmpNameComparator through an array, then the collection is
			// cleared and refilled in that order before it goes into the request as
			// workerAssgNameColl. Any failure is only logged and leaves that entry unset.
			MoEmployeesCargo[] moEmployeesCargo = new MoEmployeesCargo[workerAssignmentListColl.size()];
			workerAssignmentListColl.toArray(moEmployeesCargo);
			Arrays.sort(moEmployeesCargo, new MoEmpNameComparator());
			workerAssignmentListColl.removeAll(workerAssignmentListColl);
			workerAssignmentListColl.setResults(moEmployeesCargo);
			request.put("workerAssgNameColl", workerAssignmentListColl);
		} catch (Exception e) {
			log(4, "Exception Caught:" + e);

		}

	}
}

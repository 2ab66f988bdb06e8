/*
 * Serves a results page that loads, shows and saves assistance service rows for one case. PROCESS
 * routes each request by page id and the previous/summary flags. loadEAServiceResults reads
 * assistance rows, soft-service rows and matching income for the case and trace id held in session
 * map "hm". updateEAServiceResults applies the submitted income allocations, recomputes eligible
 * amounts and outcome codes, and saves. The methods share state through the "requestScope" map and
 * the session values SESSION_RESULTS_COLL, SESSION_EA_PENDING and dcSoftServiceList, and
 * updateEAServiceResults edits the collection that loadEAServiceResults stored in session.
 */
package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.EdDcUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcEaIncomeResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEaIncomeResourceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEmerAssistCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EmergencyAssistSessionEJBBean
		extends AbstractSessionBaseEjb3 {

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map PROCESS(Map aMap) throws javax.ejb.EJBException, java.lang.Exception {

		// Page ids, messages and form values are all read from and written to this request map.
		Map request = (Map) aMap.get("requestScope");

		// The session map "hm" is copied into the request; it must hold caseNum and egdTraceId as
		// digit strings for the load to succeed.
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		request.put("hm", hm);

		try {
			// When this flag is "YES", routing is left to showPreviousOrSummaryResults and nothing
			// is loaded.
			if (request.containsKey("cameFromPreviousOrSummary") && ((String) request
					.get("cameFromPreviousOrSummary")).equals("YES"))  // we got here via previous or summary button
			{
				showPreviousOrSummaryResults(aMap);
				return aMap;
			}

			// A requested "EARES" reloads the results; any other non-empty id is only forwarded
			// with REQUESTED_ACTION set to PROCESS.
			String reqPageid = (String) request.get("REQUESTED_PAGE_ID");
			if (reqPageid != null && reqPageid.length() > 0) {
				if (reqPageid.equals("EARES")) {
					request.put("REQUESTED_PAGE_ID", "EARES");
					loadEAServiceResults(aMap);
				}
				else {
					request.put("REQUESTED_PAGE_ID", reqPageid);
					request.put("REQUESTED_ACTION", "PROCESS");
				}
			}
			else {
				// default behavior
				request.put("REQUESTED_PAGE_ID", "EARES");
				// With no requested page, "previous" in any letter case goes back to EAIRS; any
				// other value, null included, loads the results.
				String prev = (String) request.get("previousOrSummary");
				if ("previous".equalsIgnoreCase(prev))
					request.put("REQUESTED_PAGE_ID", "EAIRS");
				else
					loadEAServiceResults(aMap);
			}
			return aMap;
		}
		catch (Exception ve) {
			throw ve;
		}
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public void loadEAServiceResults(Map aMap) throws Exception {

		// The processor is tied to page EARES and is given data only when at least one assistance
		// row is found.
		DynaTableResultsProcessor dynaTableResultsProcessor = new DynaTableResultsProcessor("EARES", aMap, 1);

		Map request = (Map) aMap.get("requestScope");

		EdEmerAssistCargo searchParams = new EdEmerAssistCargo();

		HashMap hm = (HashMap) getSessionValue(request, "hm");

		// Long.parseLong throws NumberFormatException on a null or non-numeric value, which ends
		// the load before anything is stored.
		String caseNum = (String) hm.get("caseNum");
		long bdcaseNum = Long.parseLong(caseNum);

        request.put("hm", hm);

		String edgTraceId = (String) hm.get("egdTraceId");

		long bdedgTraceId = Long.parseLong(edgTraceId);

		searchParams.setCaseNum(bdcaseNum);
		searchParams.setEdgeTraceId(bdedgTraceId);

		EdEmerAssistCollection edEAColl = new EdEmerAssistCollection();
		edEAColl.setCargo(searchParams);
		// Rows are selected by case number and trace id, and the search cargo is removed from the
		// collection before results are set on it.
		EdEmerAssistCargo[] eaResults = (EdEmerAssistCargo[]) edEAColl.select("findByCaseNumEdgTraceId");
		edEAColl.remove(searchParams);

		// Map status codes to their descriptions
		for (int j = 0; j < eaResults.length; j++) {
			String outcome = eaResults[j].getOutcomeStatusCd();
			String authorizationStatus = String.valueOf(eaResults[j].getCurrentEligInd());
			String outcomeDesc = "";
			String outcomeStatusCd = "";
			String authorizationDesc = "";
			String authorizationStatusCd = "";

			if (outcome != null && !outcome.equals("")) {
				outcomeDesc = EdDcUtil.getValueForCode("EMRESULT", outcome);
				eaResults[j].setOutcomeStatusCd(outcomeDesc);
			}
			if (authorizationStatus != null && !authorizationStatus.equals("")) {
				authorizationStatusCd = EdDcUtil.getValueForCode("EDCURRIND", authorizationStatus);
				authorizationDesc = (String) FwReferenceTableManager.getValuesForCode(true, "EDCURRIND", authorizationStatus).getRefrTableAddiData().get("SHORTDESCRIPTION");
				eaResults[j].setTypeOfAssistanceCd(authorizationDesc);
			}
		}

		// With no rows, edEAColl stays empty, so the later authorization check yields N.
		if (eaResults != null && eaResults.length > 0) {
			edEAColl.setResults(eaResults);
			dynaTableResultsProcessor.setDataForDynaTable(edEAColl);
		}
		else {
			eaResults = new EdEmerAssistCargo[0];
		}

		DcEmergencyAssistCargo dcParams = new DcEmergencyAssistCargo();
		DcEmergencyAssistCollection dcEAColl = new DcEmergencyAssistCollection();
		DcEmergencyAssistCargo dcSoftResults[] = null;

		dcParams.setCaseNum(bdcaseNum);

		Object[] objLst = {dcParams};

		try {
			// Soft-service rows are selected by case number alone, and any select failure becomes
			// a MAJOR DataException.
			dcSoftResults = (DcEmergencyAssistCargo[]) dcEAColl.select("findByCaseNumSoftService", objLst);
			dcEAColl.setResults(dcSoftResults);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EmergencyAssistSessionEJBBean",
					"loadEAServiceResults", "Some java.lang.Exception from coll.select(..)", e);
		}

		request.put("ResultsColl", edEAColl);
		// SESSION_RESULTS_COLL is the copy that updateEAServiceResults edits; pending is reset
		// because freshly loaded rows carry no unsaved edits.
		putSessionValue(request, "SESSION_RESULTS_COLL", edEAColl);
		putSessionValue(request, "SESSION_EA_PENDING", Boolean.FALSE);
		request.put("dcSoftServiceList", dcEAColl);
		putSessionValue(request, "dcSoftServiceList", dcEAColl);

		// Load Income from dc
		EdEligibilityCollection eligibilityCollection = new EdEligibilityCollection();

		Object[] params = new Object[2];
		params [0] = bdcaseNum;
		params [1] = bdedgTraceId;

		// Only the first eligibility row's payment begin date is used to pick the budget month.
		EdEligibilityCargo[] resultCargos = (EdEligibilityCargo[]) eligibilityCollection.select(
				"findByCaseNumEdgTraceId", params);


		if (resultCargos != null && resultCargos.length > 0) {
			Date beginDate = resultCargos[0].getPaymentBegDt();
			FwDate date = new FwDate();
			date.setTime(beginDate);
			// The month and year are matched against each budget month, and the first match sets
			// INCOME.
			int month = date.getMonth();

			DcEaIncomeResourceCargo resourceCargo = new DcEaIncomeResourceCargo();
			resourceCargo.setCaseNum(bdcaseNum);

			DcEaIncomeResourceCollection resourceCollection = new DcEaIncomeResourceCollection();
			resourceCollection.setCargo(resourceCargo);

			DcEaIncomeResourceCargo[] cargos = (DcEaIncomeResourceCargo[]) resourceCollection
					.select("findByCaseNumber");
			// If no budget month has the same month and year, INCOME is not set; a null budget
			// month would throw here.
			if (cargos != null && cargos.length > 0) {
				for (DcEaIncomeResourceCargo dcEaIncomeResourceCargo : cargos) {
					Timestamp budget = dcEaIncomeResourceCargo.getBudgetMonth();
					FwDate budgetDate = new FwDate();
					budgetDate.setTimeInMillis(budget.getTime());
					int budgetMonth = budgetDate.getMonth();
					if (month == budgetMonth && date.getYear() == budgetDate.getYear()) {
						request.put("INCOME", dcEaIncomeResourceCargo.getIncomeToMeetNeed());
						break;
					}
				}
			}
		}

		EdEmerAssistCargo assistCargo = null;
		boolean bAllServicesAuthorized = false;
		int resultSize = 0;
		// Y needs at least one row and every row with currentEligInd 'A'; rows A, A, P give N, and
		// the first non-'A' ends the loop.
		if (!edEAColl.isEmpty()) {
			resultSize = edEAColl.size();
		}

		if (resultSize > 0) {
			for (int i = 0; i < resultSize; i++) {
				assistCargo = edEAColl.getResults(i);
				if (assistCargo.getCurrentEligInd() != 'A') {
					bAllServicesAuthorized = false;
					break;
				}
				bAllServicesAuthorized = true;
			}
		}

		if (bAllServicesAuthorized) {
			request.put("bAllServicesAuthorized", "Y");
		}
		else {
			request.put("bAllServicesAuthorized", "N");
		}

		request.put("REQUESTED_PAGE_ID", "EARES");

		// Message EA003 is queued whenever the result is N, including when no rows were found.
		if (!bAllServicesAuthorized) {
			ArrayList errorMsg = new ArrayList();
			errorMsg.add("EA003");

            setMessages(errorMsg,request);
		}

	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public Map updateEAServiceResults(Map aMap) throws Exception {

		Map request = (Map) aMap.get("requestScope");

		HashMap hm = (HashMap) getSessionValue(request, "hm");
		request.put("hm", hm);

		// INCOME arrives as a string; when absent it counts as 0, and a non-numeric value throws
		// NumberFormatException.
		double income = Double.parseDouble(request.get("INCOME") != null ? (String) request.get("INCOME") : "0");
		double calcIncome = 0;

		EdEmerAssistCollection assistCollection = (EdEmerAssistCollection) getSessionValue(request, "SESSION_RESULTS_COLL");
		EdEmerAssistCollection updateColl = new EdEmerAssistCollection();
		// TRUE means an earlier submit stored edited rows in session without saving them.
		boolean pending = Boolean.TRUE.equals(getSessionValue(request, "SESSION_EA_PENDING"));
		int i = 0;
		boolean throwError = false;
		double authoIncAll = 0;
		for (EdEmerAssistCargo edEmerAssistCargo : assistCollection.getResults()) {

			// skip denied services unless denied for reason EL8033; the row index still advances
			if (("DN".equals(edEmerAssistCargo.getOutcomeStatusCd())) && (!"DN".equals(edEmerAssistCargo.getOutcomeStatusCd()) || !"EL8033".equals(edEmerAssistCargo.getFailureReasonCd()))) {
				i++;
				continue;
			}

			// Form fields are named by row position, such as incomeAllocated0 and approvalStatus0,
			// so i must equal the row's index in the session collection.
			String incomeAllocatedID = "incomeAllocated" + i;
			String approvalStatusID = "approvalStatus" + i;

			String incomeAllocated = (String) request.get(incomeAllocatedID);
			double incomeAllocatedD = Double.parseDouble((incomeAllocated != null ? incomeAllocated : "0"));

			// Rows already at 'A' keep their stored allocation whatever the form sends, and that
			// amount still counts toward calcIncome.
			if (edEmerAssistCargo.getCurrentEligInd() == 'A') {
				incomeAllocatedD = edEmerAssistCargo.getIncomeAllocated();
				authoIncAll += incomeAllocatedD;
			}
			calcIncome += incomeAllocatedD;

			// A row is rewritten only when its allocation changed, its stored eligible amount is
			// above 1000, or an earlier submit left unsaved edits in the session.
			if ((pending && edEmerAssistCargo.getCurrentEligInd() != 'A') || incomeAllocatedD != edEmerAssistCargo.getIncomeAllocated()
					|| edEmerAssistCargo.getEligibleAmt() > 1000.0) {
				edEmerAssistCargo.setIncomeAllocated(incomeAllocatedD);
				double amountRequested = edEmerAssistCargo.getAmtRequested();
				double eligibleAmount = edEmerAssistCargo.getEligibleAmt();
				// The eligible amount is recomputed as requested minus allocated, for example 1500
				// minus 300 gives 1200.
				eligibleAmount = amountRequested - incomeAllocatedD;
				edEmerAssistCargo.setEligibleAmt(eligibleAmount);
				String approvalStatus = (String) request.get(approvalStatusID);
				if (approvalStatus != null) {
					// An empty approval becomes a blank so that toCharArray()[0] has a character;
					// a null approval leaves the override unchanged.
					if (approvalStatus.equals("")) approvalStatus = " ";
					edEmerAssistCargo.setOverrideSw(approvalStatus.toCharArray()[0]);
				}
				// Zero is denied with EL8033. Above 1000, Y gives PS, N or a missing approval
				// gives PE, and any other value keeps the outcome. 1000 or less gives PS with the
				// override cleared.
				if (eligibleAmount == 0.00) {
					edEmerAssistCargo.setOutcomeStatusCd("DN");
					edEmerAssistCargo.setFailureReasonCd("EL8033");
					edEmerAssistCargo.setOverrideSw(' ');
				}
				else if (eligibleAmount > 0) {
					edEmerAssistCargo.setFailureReasonCd(null);
					if (eligibleAmount > 1000.0) {
						if (approvalStatus != null && !approvalStatus.equals("N")) {
							if (approvalStatus.equals("Y")) {
								edEmerAssistCargo.setOutcomeStatusCd("PS");
							}
						}
						else {
							edEmerAssistCargo.setOutcomeStatusCd("PE");
						}
					}
					else {
						edEmerAssistCargo.setOutcomeStatusCd("PS");
						edEmerAssistCargo.setOverrideSw(' ');
					}
				}
				else {
					// A negative amount, meaning allocation above the request, is denied and makes
					// the whole submit fail with EA004.
					throwError = true;
					edEmerAssistCargo.setOutcomeStatusCd("DN");
					edEmerAssistCargo.setFailureReasonCd("EL8033");
					edEmerAssistCargo.setOverrideSw(' ');
				}
				// The row is queued for saving and also written back at index i so the page shows
				// the edited values.
				updateColl.add(edEmerAssistCargo);
				// Update the copy of the collection for ui
				assistCollection.set(i, edEmerAssistCargo);
			}
			i++;
		}

		DcEmergencyAssistCargo dcParams = new DcEmergencyAssistCargo();
		DcEmergencyAssistCollection dcEAColl = new DcEmergencyAssistCollection();

		String caseNum = (String) hm.get("caseNum");

		long bdcaseNum = Long.parseLong(caseNum);

		DcEmergencyAssistCargo dcSoftResults[] = null;

		dcParams.setCaseNum(bdcaseNum);

		Object[] objLst = {dcParams};

		try {
			// Soft-service rows are reloaded for display; a failure is reported under the name
			// loadEAServiceResults.
			dcSoftResults = (DcEmergencyAssistCargo[]) dcEAColl.select("findByCaseNumSoftService", objLst);
			dcEAColl.setResults(dcSoftResults);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EmergencyAssistSessionEJBBean",
					"loadEAServiceResults", "Some java.lang.Exception from coll.select(..)", e);
		}

		request.put("dcSoftServiceList", dcEAColl);
		putSessionValue(request, "dcSoftServiceList", dcEAColl);

		request.put("INCOME", request.get("INCOME"));
		request.put("ResultsColl", assistCollection);
		putSessionValue(request, "SESSION_RESULTS_COLL", assistCollection);
		// Pending is set before validation, so a rejected submit keeps its edits in session; it is
		// cleared only after a successful update.
		putSessionValue(request, "SESSION_EA_PENDING", Boolean.TRUE);

		// EA004 is thrown after the session copy is stored and before update() runs, so no row is
		// saved.
		if (throwError) {
			request.put("REQUESTED_PAGE_ID", "EARES");
			ArrayList errorMsg = new ArrayList();
			errorMsg.add("EA004");
			ArrayList placeHolder = new ArrayList();
			GenericValidationException exception = new GenericValidationException(errorMsg, placeHolder);
			setExceptionInfo(aMap, exception);
			throw exception;
		}

		// Totals are compared in cents: an income of 500.00 against an allocated sum of 499.995
		// gives 50000 both ways and passes, while any larger gap throws EA002.
		if (Math.round(income * 100) == Math.round(calcIncome * 100)) {
			// If update() returns false, pending stays TRUE and no EA001 message is queued, but
			// the page still routes to EARES.
			if (updateColl.update()) {
				putSessionValue(request, "SESSION_EA_PENDING", Boolean.FALSE);
				ArrayList errorMsg = new ArrayList();
				errorMsg.add("EA001");
                setMessages(errorMsg,request);
			}

			request.put("REQUESTED_PAGE_ID", "EARES");
		}
		else {
			request.put("REQUESTED_PAGE_ID", "EARES");
			ArrayList errorMsg = new ArrayList();
			errorMsg.add("EA002");
			ArrayList placeHolder = new ArrayList();
			GenericValidationException exception = new GenericValidationException(errorMsg, placeHolder);
			setExceptionInfo(aMap, exception);
			throw exception;
		}

		return aMap;
	}

	/**
	 * Only "previous" changes the route, to the page before PAGE_ID, and it clears the flag; a
	 * null button value throws NullPointerException.
	 */
	private void showPreviousOrSummaryResults(Map aMap) throws EJBException, Exception {

		Map request = (Map) aMap.get("requestScope");

		String actionButton = (String) request.get("previousOrSummary");
		String buttonValue = null;

		if (actionButton.equals("previous")) {
			String currPage = (String) request.get("PAGE_ID");
			buttonValue = getPreviousPage(currPage);

			request.put("REQUESTED_PAGE_ID", buttonValue);
			request.put("REQUESTED_ACTION", "PROCESS");
			request.remove("cameFromPreviousOrSummary");
		}
	}

	/**
	 * Fixed map from a page id to the page before it, for example EARES to EAIRS and EAIRS to
	 * EAFUS; an unknown id returns null, and a null id throws NullPointerException.
	 */
	private String getPreviousPage(String pageId) {
		String nextPage = null;

		if (pageId.equals("DIERR"))
			nextPage = "DINRS";
		else if (pageId.equals("DIERD"))
			nextPage = "DIERR";
		else if (pageId.equals("DIGIR"))
			nextPage = "DIERD";
		else if (pageId.equals("EAIRS"))
			nextPage = "EAFUS";
		else if (pageId.equals("RCIRS"))
			nextPage = "RCFUS";
		else if (pageId.equals("RSIRS"))
			nextPage = "RSFUS";
		else if (pageId.equals("DITNR"))
			nextPage = "DITGS";
		else if (pageId.equals("DINRS"))
			nextPage = "DIEGS";
		else if (pageId.equals("EARES"))
			nextPage = "EAIRS";

		return nextPage;
	}
}

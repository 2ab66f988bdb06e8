package gov.lanvotro.nextgen.ejb.business.services.ed;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import java.util.ArrayList;
import java.util.Date;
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
 * Stateless, container-managed bean that loads the EDG eligibility summary screen into the
 * caller's request and session maps.
 */
@Stateless
@LocalBean
@TransactionManagement (TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * This method loads the data for the EDG eligibility summary screen.
	 * 
	 * @param aMap
	 *            Map passed to the EJB method.
	 * @return the same map, filled with the summary data
	 */
	@TransactionAttribute (TransactionAttributeType.REQUIRED)
	public Map showEDGSummary(Map aMap) throws EJBException, Exception {
		// aMap must carry "requestScope" and "sessionScope" maps. All results are written into
		// them, and the same aMap is returned.
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		long caseNum = 0;
		// A case number from a new search takes precedence and is stored in the session as a Long.
		// Otherwise the session value is reused, and with neither the case number stays 0. A
		// non-numeric search value throws NumberFormatException.
		if (request.get("caseNumberForSearch") != null) {
			caseNum = Long.parseLong((String) request
					.get("caseNumberForSearch"));
			session.put("CASE_NUMBER", caseNum);
		} else {
			if (session.get("CASE_NUMBER") != null) {
				// This cast relies on CASE_NUMBER holding a Long, which is what the autoboxed put
				// above stores.
				caseNum = (Long) session.get("CASE_NUMBER");
			}
		}
		request.put("caseNumber", String.valueOf(caseNum));
		VDcCaseIndvDetailsCollection vDcCaseIndvDtlsColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo vDcCaseIndvDtlsCargo = new VDcCaseIndvDetailsCargo();
		vDcCaseIndvDtlsCargo.setCaseNum(caseNum);
		vDcCaseIndvDtlsColl.setCargo(vDcCaseIndvDtlsCargo);

		VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos = (VDcCaseIndvDetailsCargo[]) vDcCaseIndvDtlsColl
				.select("findCaseNumberForAllSwitchVal");
		Map<Long, String> personMap = new HashMap<Long, String>();
		List<VDcCaseIndvDetailsCargo> vdcCaseIndvDetailList = new ArrayList<VDcCaseIndvDetailsCargo>();
		for (VDcCaseIndvDetailsCargo indvCargo : vDcCaseIndvDetailsCargos) {
			vdcCaseIndvDetailList.add(indvCargo);
			// Keyed by individual id, so a repeated id keeps the last name read while the list
			// keeps every row.
			personMap.put(indvCargo.getT1IndvId(), indvCargo.getName());
		}
		request.put("person_map", personMap);
		request.put("person_list", vdcCaseIndvDetailList);
		EDBCLogger.debug("EligibilitySummarySessionEJBBean#showEDGSummary START"
				+ System.currentTimeMillis());
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		// Header values are rebuilt only on a new search. Otherwise hm must already be in the
		// session, because it is dereferenced below without a null check.
		if (request.get("caseNumberForSearch") != null) {
			ArrayList errorMsg = new ArrayList();
			DiJspDataRetriever job = new DiJspDataRetriever();
			hm = job.getHeaderValues(caseNum, errorMsg);
			hm.put("moduleSwitch", "ALL");
		}
		request.put("hm", hm);
		String eligSummaryPageIdForNavigation = (String) request
				.get("EligSummaryPageIdForNavigation");
		putSessionValue(request, "summaryPageVisited",
				eligSummaryPageIdForNavigation);
		// Only EDBCS and DCWES change FRM_DC_DRIVER. Any other page id leaves the session value as
		// it was.
		if (eligSummaryPageIdForNavigation != null
				&& eligSummaryPageIdForNavigation.equals("EDBCS")) {
			session.put("FRM_DC_DRIVER", "NO");
		}

		else if (eligSummaryPageIdForNavigation != null
				&& eligSummaryPageIdForNavigation.equals("DCWES")) {
			session.put("FRM_DC_DRIVER", "YES");
		}

		String progCode = (String) request.get("programType");
		String edgTraceIdString = (String) request.get("edgtraceid");
		String TPcode = (String) request.get("TPCode");
		String name = (String) request.get("targetIndvName");
		String edgTraceID = (String) request.get("edgtraceid");
		String benBegDt = null;
		String benEndDt = "12/31/9999";
		if (request.get("benefitPayementBeginEndDate") != null
				&& request.get("benefitPayementBeginEndDate") instanceof String) {
			String benBegEndDt = (String) request
					.get("benefitPayementBeginEndDate");
			// The range is split on "-". A value with no dash sets only the begin date and keeps
			// the default end date.
			String dates[] = benBegEndDt.split("-");
			if (dates != null && dates.length > 0) {
				benBegDt = dates[0];
			}
			if (dates != null && dates.length > 1) {
				benEndDt = dates[1];
			}
		}
		String targetName = "";
		if (name != null) {
			// Names arrive with '~' in place of spaces.
			targetName = name.replace('~', ' ');
		}
		String isPotentiallyEligible = (String) request
				.get("isPotentiallyEligible");
		session.put("isPotentiallyEligible", isPotentiallyEligible);
		putSessionValue(request, "TPCode", TPcode);
		request.put("TPCode", TPcode);
		putSessionValue(request, "edgtraceid", edgTraceID);
		request.put("edgtraceid", edgTraceID);
		putSessionValue(request, "progCode", progCode);
		request.put("progCode", progCode);
		hm.put("programType", progCode);

		try {
			long bdcaseNumber = 0;
			String caseNumber = "";
			// This number comes from the search or from the header map's "caseNum" string, so it
			// can differ from caseNum above. It stays 0 when neither is present.
			if (request.get("caseNumberForSearch") != null) {
				caseNumber = (String) request.get("caseNumberForSearch");
				bdcaseNumber = Long.parseLong(caseNumber);
			} else if (hm.get("caseNum") != null) {
				caseNumber = (String) hm.get("caseNum");
				bdcaseNumber = Long.parseLong(caseNumber);
			}
			String pageId = (String) request.get("PAGE_ID");
			String mode = (String) getSessionValue(request, "mode");
			request.put("mode", mode);
			long bdedgtraceid = 0;
			DiFindByBO diFindByBO = new DiFindByBO();
			// The trace id must be numeric. A missing or malformed value throws
			// NumberFormatException, which is rethrown by the generic handler.
			bdedgtraceid = Long.parseLong(edgTraceIdString);
			EdEdgPenaltyDetailsCargo[] edEdgPenaltyDetailsCargo = null;
			// progCode must be non-null. For MA the penalty details are never loaded and null is
			// stored for them.
			if (!progCode.equalsIgnoreCase("MA")) {
				edEdgPenaltyDetailsCargo = diFindByBO.getEdgPenaltyDetails(
						bdcaseNumber, bdedgtraceid);
			}
			String reqPageId = getRequestedPageId(request, TPcode, progCode,
					pageId);
			putSessionValue(request, "previousPageVisited", reqPageId);
			putSessionValue(request, "edgPageVisited", reqPageId);
			if (progCode.equalsIgnoreCase("DS")) {
				request.put("hm", hm);
			}

			bdedgtraceid = Long.parseLong(edgTraceIdString);
			EdIndvEligibilityCargo[] edIndvEligibilityCargo = diFindByBO
					.getEdEligIndvCargo(bdcaseNumber, bdedgtraceid);
			// With no individual eligibility rows, request values are set and error 999 is raised
			// for the current page.
			if (edIndvEligibilityCargo == null
					|| edIndvEligibilityCargo.length <= 0) {
				setValuesInRequest(request);
				throwErrorMessage(aMap, "999", pageId);
			}
			long[] indvId = new long[edIndvEligibilityCargo.length];
			int edIndvLen = edIndvEligibilityCargo.length;
			for (int i = 0; i < edIndvLen; i++)
				indvId[i] = edIndvEligibilityCargo[i].getIndvId();

			DcIndvCargo[] dcIndvCargo = diFindByBO.getDcIndvCargo(indvId);
			EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) getSessionValue(
					request, "edCargoBig");
			long edgTraceId = Long.parseLong(edgTraceIdString);
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
			edEligibilityCargo.setCaseNum(caseNum);
			edEligibilityCargo.setEdgTraceId(edgTraceId);
			edEligibilityColl.setCargo(edEligibilityCargo);
			EdEligibilityCargo[] edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityColl
					.select("findByCaseNumEdgTraceId");
			String nonFin = "";
			// Any row with a non-financial result of FL marks the whole summary as FL. Otherwise
			// the value stays empty.
			if (null != edEligibilityCargos && edEligibilityCargos.length > 0) {
				for (EdEligibilityCargo cargo : edEligibilityCargos) {
					if ("FL".equalsIgnoreCase(cargo.getNfEligRsltCd())) {
						nonFin = "FL";
					}
				}
			}
			// FS stimulus popup check
			String aprilBegDt = "04/01/2009";
			// A new search reloads the eligibility rows for the benefit date range, replacing the
			// copy held in the session.
			if (request.get("caseNumberForSearch") != null) {
				edCargoBig = diFindByBO.getEdEligCargo(progCode,
						Long.valueOf(0), Long.valueOf(0), TPcode, caseNum,
						benBegDt, benEndDt, "");
			}
			// This runs only when no target name was passed in. The loop does not stop at a match,
			// so the last row with this trace id sets the target name.
			if (edCargoBig != null && edCargoBig.length > 0 && name == null) {
				for (int i = 0; i < edCargoBig.length; i++) {
					if (edCargoBig[i].getEdgTraceId() == edgTraceId) {
						if (edCargoBig[i].getCreateUserId().equalsIgnoreCase(
								"MUFSSTMADH")
								&& DateComparisons
										.dateGTEQDateInTimestamp(
												edCargoBig[i].getPaymentBegDt(),
												DateComparisons
														.getTimestamp(aprilBegDt))) {
							request.put("FsStimulusPopup", "Y");
						}
						if (edCargoBig[i].getTargetPersonId() != null) {
							targetName = getTargetName(edCargoBig[i]
									.getTargetPersonId());
						}
					}
				}
			}

			if (null != edEligibilityCargos && edEligibilityCargos.length > 0) {
				request.put("checkForDiversion",
						(checkForDiversion(edEligibilityCargos)));
			}
			EdEligibilityCargo[] edMAPotentiallyEligibleCargoArr = (EdEligibilityCargo[]) getSessionValue(
					request, "edPotentiallyEligibleCargo");
			EdEligibilityCargo edPotentiallyEligibilityCaro = null;
			// A matching potentially eligible row overrides any target name set above, even one
			// passed in the request.
			if (edMAPotentiallyEligibleCargoArr != null
					&& edMAPotentiallyEligibleCargoArr.length > 0) {
				for (int i = 0; i < edMAPotentiallyEligibleCargoArr.length; i++) {
					if (edMAPotentiallyEligibleCargoArr[i].getEdgTraceId() == edgTraceId
							&& edMAPotentiallyEligibleCargoArr[i]
									.getTargetPersonId() != null) {

						targetName = getTargetName(edMAPotentiallyEligibleCargoArr[i]
								.getTargetPersonId());
					}
				}
			}
			// Put it back in to the session
			request.put("edPotentiallyEligibleCargo",
					edMAPotentiallyEligibleCargoArr);
			putSessionValue(request, "edPotentiallyEligibleCargo",
					edMAPotentiallyEligibleCargoArr);
			request.put("indvCargo", edIndvEligibilityCargo);
			// The header values come from whichever array matches the eligibility status the
			// screen was opened with.
			if (isPotentiallyEligible != null
					&& isPotentiallyEligible.equals("YES")) {
				getModifiedHeaderValuesForEDG(request, edgTraceIdString,
						edMAPotentiallyEligibleCargoArr, hm);
			} else {
				getModifiedHeaderValuesForEDG(request, edgTraceIdString,
						edCargoBig, hm);
			}
			putSessionValue(request, "targetIndvName", targetName);
			request.put("targetIndvName", targetName);
			hm.put("targetIndvName", targetName);
			hm.put("typeOfAssistanceCode", TPcode);
			putSessionValue(request, "hm", hm);
			request.put("hm", hm);
			EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = null;
			if (!progCode.equalsIgnoreCase("MA")) {
				edIndvPenaltiesCargo = diFindByBO.getEdgIndvPenaltyDetails(
						bdcaseNumber, bdedgtraceid);
			}
			EdEligLtcCopayBudgetCargo[] edEligLtcCopayBudgetCargoArray = null;
			boolean isThereLtcCopayBdjPnaAllowAmt = false;
			if (edEligLtcCopayBudgetCargoArray != null
					&& edEligLtcCopayBudgetCargoArray.length > 0) {
				if (edEligLtcCopayBudgetCargoArray[0].getPnaAllowAmt() > 0) {
					isThereLtcCopayBdjPnaAllowAmt = true;
				}
			}
			EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
			edEligNoticeReasonsCargoArr = findByEdgTraceID(bdcaseNumber,
					bdedgtraceid);
			EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargoArr = null;
			edIndvEligNoticeReasonsCargoArr = getIndvEligNoticeReasons(
					bdcaseNumber, bdedgtraceid);
			putSessionValue(request, "results", edCargoBig);
			putSessionValue(request, "edEdgPenaltyDetailsCargo",
					edEdgPenaltyDetailsCargo);
			putSessionValue(request, "edIndvPenaltiesCargo",
					edIndvPenaltiesCargo);
			putSessionValue(request, "edgtraceid", edgTraceIdString);
			putSessionValue(request, "indvCargo", edIndvEligibilityCargo);
			putSessionValue(request, "dcIndvCargo", dcIndvCargo);
			putSessionValue(request, "edEligCargo2", edCargoBig);
			putSessionValue(request, "isThereLtcCopayBdjPnaAllowAmt", new Boolean(
					isThereLtcCopayBdjPnaAllowAmt));
			putSessionValue(request, "edIndvNoticeReasonsCargo", 
					edIndvEligNoticeReasonsCargoArr);
			request.put("isThereLtcCopayBdjPnaAllowAmt", new Boolean(
					isThereLtcCopayBdjPnaAllowAmt));
			request.put("results", edCargoBig);
			request.put("edgtraceid", edgTraceIdString);
			request.put("edEdgPenaltyDetailsCargo", edEdgPenaltyDetailsCargo);
			request.put("edIndvPenaltiesCargo", edIndvPenaltiesCargo);
			request.put("edIndvNoticeReasonsCargo",
					edIndvEligNoticeReasonsCargoArr);
			request.put("indvCargo", edIndvEligibilityCargo);
			request.put("dcIndvCargo", dcIndvCargo);
			request.put("edCargoBig", edCargoBig);
			request.put("nonFinValue", nonFin);
			request.put("moduleEDG",
					(String) getSessionValue(request, "moduleEDG"));
			request.put("moduleRSC",
					(String) getSessionValue(request, "moduleRSC"));
			request.put("moduleFIN",
					(String) getSessionValue(request, "moduleFIN"));
			request.put("moduleNF",
					(String) getSessionValue(request, "moduleNF"));
			request.put("moduleEDBC",
					(String) getSessionValue(request, "moduleEDBC"));
			request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
			ArrayList edgTraceIdPreviouselyOverridden = (ArrayList) getSessionValue(
					request, "edgTraceIdPreviouselyOverridden");
			// If the edgTraceIdPreviouselyOverridden has the
			// edgTraceIdString then we need to enable the page button
			String enableOverrideResultsButton = "NO";
			// contains compares with equals against the String trace id, so entries must be
			// Strings to match.
			if (edgTraceIdPreviouselyOverridden != null
					&& !edgTraceIdPreviouselyOverridden.isEmpty()) {
				if (edgTraceIdPreviouselyOverridden
						.contains((edgTraceIdString))) {
					enableOverrideResultsButton = "YES";
				}
			}
			EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo = null;
			putSessionValue(request, "edEligIhfsBudgetCargo",
					edEligIhfsBudgetCargo);
			request.put("EnableOverrideResultsButton",
					enableOverrideResultsButton);
			putSessionValue(request, "EnableOverrideResultsButton",
					enableOverrideResultsButton);
			request.put("REQUESTED_PAGE_ID", reqPageId);
			SNAPFilingUnitSummaryResultsCustomCollection filingCustColl = new SNAPFilingUnitSummaryResultsCustomCollection();
			// Dynamic table data for the SNAP filing units
			filingCustColl = populateDynaTableData(aMap);
			request.put("COMMON_DYNA_TABLE", "DIEGS");
			DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
					"DIEGS", aMap, 1);
			resultsProcessor.setDataForDynaTable(filingCustColl);
			DcCaseProgramCollection caseProgramCollection = new DcCaseProgramCollection();
			DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
			DcCaseProgramCargo[] caseProgramCargos = null;
			caseProgramCargo.setProgCd(progCode);
			caseProgramCargo.setCaseNum(bdcaseNumber);
			caseProgramCollection.setCargo(caseProgramCargo);
			caseProgramCargos = (DcCaseProgramCargo[]) caseProgramCollection
					.select("findByCaseProgram");
			// The lookup result is used without a null check, and only its first row is exposed.
			if (caseProgramCargos.length > 0) {
				request.put("dcCaseProgramCargo", caseProgramCargos[0]);
			}
			Date paymentBegDt = null;
			Date paymentEndDt = null;
			EdEligibilityCargo currenEligCargo = null;
			if (edCargoBig != null && edCargoBig.length > 0) {
				for (int i = 0; i < edCargoBig.length; i++) {
					// The dates span the calendar month of the payment begin date. If several rows
					// share the trace id, the last one wins.
					if (edCargoBig[i].getEdgTraceId() == edgTraceId) {
						currenEligCargo = edCargoBig[i];
						paymentBegDt = DateUtilities
								.getFirstDayOfMonth(edCargoBig[i]
										.getPaymentBegDt());
						paymentEndDt = DateUtilities
								.getLastDayOfMonth(edCargoBig[i]
										.getPaymentBegDt());

					}
				}
			}
			EdIndvPenaltiesCollection edIndvPenaltiesColl = new EdIndvPenaltiesCollection();

			// This receives only the row found in edCargoBig. The potentially eligible fallback
			// below runs after this call.
			edIndvPenaltiesColl = populateDynaTableData1(bdcaseNumber,
					bdedgtraceid, currenEligCargo);

			// If Eligibility is potential...
			if (null == currenEligCargo
					&& edMAPotentiallyEligibleCargoArr != null
					&& edMAPotentiallyEligibleCargoArr.length > 0) {
				for (int i = 0; i < edMAPotentiallyEligibleCargoArr.length; i++) {
					if (edMAPotentiallyEligibleCargoArr[i].getEdgTraceId() == edgTraceId) {
						currenEligCargo = edMAPotentiallyEligibleCargoArr[i];
						paymentBegDt = DateUtilities
								.getFirstDayOfMonth(edMAPotentiallyEligibleCargoArr[i]
										.getPaymentBegDt());
						paymentEndDt = DateUtilities
								.getLastDayOfMonth(edMAPotentiallyEligibleCargoArr[i]
										.getPaymentBegDt());
					}
				}
			}

			DynaTableResultsProcessor resultsProcessor2 = new DynaTableResultsProcessor(
					"DIEGS", aMap, 2);
			// An empty penalties result still renders table 2, with empty records.
			if (null != edIndvPenaltiesColl
					&& edIndvPenaltiesColl.getResults().length > 0) {
				resultsProcessor2.setDataForDynaTable(edIndvPenaltiesColl);
			} else {
				resultsProcessor2.setEmptyRecordsForDynaTable();
			}
			// The non-MAGI tables are added only for the OTH, IST and MNE assistance types.
			if ("OTH".equals(hm.get("toaType")) || "IST".equals(hm.get("toaType"))
					|| "MNE".equals(hm.get("toaType"))) {
				addNonMAGIDynaTables(aMap, request);
				addNonMAGILivingArrangementDynaTable(currenEligCargo, aMap);
				addNonMAGIDateSpecificDynaTable(caseNumber, edgTraceId, aMap);

			}
			request.put("EdIndvPenaltiesCollection", edIndvPenaltiesColl);
			putSessionValue(request, "EdIndvPenaltiesCollection",
					edIndvPenaltiesColl);
			putSessionValue(request,
					"SNAPFilingUnitSummaryResultsCustomCollection",
					filingCustColl);
			EDBCLogger.debug("EligibilitySummarySessionEJBBean#showEDGSummary END"
					+ System.currentTimeMillis());
			return aMap;
		} catch (GenericValidationException ve) {
			String pageId = (String) request.get("PAGE_ID");
			request.put("REQUESTED_PAGE_ID", pageId);
			setValuesInRequest(request);
			setExceptionInfo(aMap, ve);
			throw ve;
		}
		catch (Exception e) {
			throw e;
		}
	}

}

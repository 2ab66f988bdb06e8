package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ma.MAEligibilityManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.OverrideSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.OverrideSummaryCustomCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.apache.commons.lang.StringUtils;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

	private void showBothLOCForCCAP(Map request, EdIndvEligibilityCargo edIndvEligibilityCargoTemp) throws FrameworkException {	
		EdEligibilityCargo[] edEligibilityCargoArr = (EdEligibilityCargo[])getSessionValue(request, "edCargoBig");
		// The session copy is preferred; the request copy is used only when the session has none
		// or an empty array.
		if(edEligibilityCargoArr == null || edEligibilityCargoArr.length == 0) {
			edEligibilityCargoArr = (EdEligibilityCargo[])request.get("edCargoBig");
		}			
		// The flag is only ever raised here, never cleared, and is written only when not already
		// "true".
		if(hasActivityType(edEligibilityCargoArr) && shouldDisplayBothLevelOfCare(edIndvEligibilityCargoTemp.getLevelOfCareCd(), edIndvEligibilityCargoTemp.getHcoReqCd()) && !("true").equals(request.get("displayBothLevelOfCare"))) {
			request.put("displayBothLevelOfCare", "true");
		}
	}
	
	private void setDataInFilingunitCustomCargo(HashMap excludedIndividuals, 
			SNAPFilingUnitSummaryResultsCustomCargo filingCustCargo, EdEligibilityCargo edCargo) {
		// Missing keys become empty strings; present values must be Strings or the cast fails.
		filingCustCargo.setName((String)excludedIndividuals.get("nameIndv")==null?"":(String)excludedIndividuals.get("nameIndv"));
		filingCustCargo.setAssistUnit((String)excludedIndividuals.get("assistUnit")==null?"":(String)excludedIndividuals.get("assistUnit"));
		filingCustCargo.setRelToPi((String)excludedIndividuals.get("relToPi")==null?"":(String)excludedIndividuals.get("relToPi"));
		filingCustCargo.setPartStatus((String)excludedIndividuals.get("partStatus")==null?"":(String)excludedIndividuals.get("partStatus"));
		filingCustCargo.setDisqReasons((String)excludedIndividuals.get("disqReasons")==null?"":(String)excludedIndividuals.get("disqReasons"));
		filingCustCargo.setEtRegInd((String)excludedIndividuals.get("etRegInd")==null?"":(String)excludedIndividuals.get("etRegInd"));
		filingCustCargo.setWorkReq((String)excludedIndividuals.get("workReq")==null?"":(String)excludedIndividuals.get("workReq"));
		filingCustCargo.setEtExemptRsnCd((String)excludedIndividuals.get("etExemptRsnCd")==null?"":(String)excludedIndividuals.get("etExemptRsnCd"));
		filingCustCargo.setRefugeeStatus((String)excludedIndividuals.get("refugeeStatus")==null?"":(String)excludedIndividuals.get("refugeeStatus"));
		filingCustCargo.setImmigrationStatus((String)excludedIndividuals.get("immigrationStatus")==null?"":(String)excludedIndividuals.get("immigrationStatus"));
		filingCustCargo.setIndvId((String)excludedIndividuals.get("indvId")==null?"":(String)excludedIndividuals.get("indvId"));		
		// These generic fields carry other data: update user holds calculated level of care, audit
		// user and summary both hold sustained level of care, penalty count holds praRequiredCd,
		// user holds age, and secondary coverage holds budgeting method.
		filingCustCargo.setUpdateUserId(excludedIndividuals.get("calculatedLevelOfCare")==null?"":(String)excludedIndividuals.get("calculatedLevelOfCare"));
		filingCustCargo.setAuditUserId(excludedIndividuals.get("sustainedLevelOfCare")==null?"":(String)excludedIndividuals.get("sustainedLevelOfCare"));
		filingCustCargo.setSummary(excludedIndividuals.get("sustainedLevelOfCare")==null?"":(String)excludedIndividuals.get("sustainedLevelOfCare"));
		filingCustCargo.setPenaltyCount(excludedIndividuals.get("praRequiredCd")==null?"":(String)excludedIndividuals.get("praRequiredCd"));
		filingCustCargo.setUser(excludedIndividuals.get("age")==null?"":(String)excludedIndividuals.get("age"));
		filingCustCargo.setSecondaryMedCoverageCd(excludedIndividuals.get("budgetingMethod") == null?"":(String)excludedIndividuals.get("budgetingMethod"));
		Object spanStartDate = excludedIndividuals.get("spanStartDate");
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		// The start date needs edCargo to choose its format; the end date below does not.
		if(null!=spanStartDate && null!=edCargo) {
			// For FS and TF, a span starting in the same month as eligibility shows the
			// eligibility begin date instead. For example, a span from the 15th under eligibility
			// beginning on the 1st of that month displays the 1st.
			if(!"FS".equals(edCargo.getProgramCd()) && !"TF".equals(edCargo.getProgramCd())) {
				filingCustCargo.setSpanStartDt(sdf.format((Timestamp)spanStartDate));
			} else {
				int edEligMonth = DateComparisons.getMM(edCargo.getEligibilityBegDt());
				int edIndvEligMonth = DateComparisons.getMM((Timestamp)spanStartDate);
				// Only the values from DateComparisons.getMM are compared.
				if(edEligMonth == edIndvEligMonth) {
					filingCustCargo.setSpanStartDt(sdf.format(edCargo.getEligibilityBegDt()));
				} else {
					filingCustCargo.setSpanStartDt(sdf.format((Timestamp)spanStartDate));
				}
			}
		}
			
		Object spanEndDate = excludedIndividuals.get("spanEndDate");
		SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");
		if(null!=spanEndDate){
			filingCustCargo.setSpanEndDt(sdf1.format((Timestamp)spanEndDate));
		}	
	}
	
	private String getExclusionReason(String reasonCode) throws Exception {
		// Codes are joined by "~~". For example, "A~~B" gives the two descriptions joined as
		// "descA, descB". reasonCode must not be null.
		String[] reasonCodes = reasonCode.split("~~");
		if(null != reasonCodes && reasonCodes.length > 0){
			List<String> reasonCodeDesc = new ArrayList<String>();
			for (String reasonCd : reasonCodes) {
				String exclusionReason = ReferenceTableManager.getValueByColumn(true, "EDREASONCD", reasonCd, "Description");
				reasonCodeDesc.add(exclusionReason);
			}
			return StringUtils.join(reasonCodeDesc, ", ");
		}
		return "";
	}
	
	private String getExclusionReasonForTfFs(String reasonCode, String exclusionReasonForFsTf, ArrayList<String> programList)throws Exception {
		String[] reasonCodes = reasonCode.split("~~");
		if (null != reasonCodes && reasonCodes.length > 0) {
			List<String> reasonCodeDesc = new ArrayList<String>();
			for (String reasonCd : reasonCodes) {
				String exclusionReason = ReferenceTableManager.getValueByColumn(true, "EDREASONCD", reasonCd, "Description");
				// Only ED0210, matched without regard to case, gets the extra text, and only when
				// the program list has FS or TF.
				if ((programList.contains("FS") || programList.contains("TF")) && "ED0210".equalsIgnoreCase(reasonCd)) {
					exclusionReason = exclusionReason.concat(" - " + exclusionReasonForFsTf);
				}
				reasonCodeDesc.add(exclusionReason);
			}
			return StringUtils.join(reasonCodeDesc, ", ");
		}
		return "";
	}
	
	private OverrideSummaryCustomCollection populateOverrideSummaryDynaTable(EdEdgOverrideCollection Results_coll,
			EdEdgNumAllotmentCollection edEdgNumAllotmentCollection) {
		OverrideSummaryCustomCollection overrideCustCollec = new OverrideSummaryCustomCollection();
		OverrideSummaryCustomCargo overrideCustCargo;
		EdEdgOverrideCargo Results_item;
		String targetPersonName = "";
		HashMap<String, String> ovrdDetlIdExceptionCodes = new HashMap<String, String>();
		try {
			if (Results_coll != null && Results_coll.getResultsSize() > 0) {
				for (int Results_i = 0; Results_i < Results_coll.getResultsSize(); Results_i++) {
					Results_item = (EdEdgOverrideCargo) Results_coll.getResults(Results_i);
					if (Results_item != null) {
						overrideCustCargo = new OverrideSummaryCustomCargo();
						overrideCustCargo.setCaseNum(Results_item.getCaseNum());
						//Get target name from EdEdgOverrideDetailsCollection using EdEdgOverrideCollection
						EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
						edEdgOverrideDetailsCargo.setCaseNum(Results_item.getCaseNum());
						edEdgOverrideDetailsCargo.setEdgNum(Results_item.getEdgNum());
						edEdgOverrideDetailsCargo.setOvrdId(Results_item.getOvrdId());
						EdEdgOverrideDetailsCollection edEdgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
						edEdgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);
						// Details are looked up by case, EDG and override id; only the first row's
						// individual supplies the name.
						EdEdgOverrideDetailsCargo[] edgOverrideDetailsCargos = (EdEdgOverrideDetailsCargo[]) edEdgOverrideDetailsCollection.select("findByCaseNumEdgNumOvrdId");
						if (edgOverrideDetailsCargos != null && edgOverrideDetailsCargos.length > 0) {
							targetPersonName = getTargetName(edgOverrideDetailsCargos[0].getIndvId());
						}
						overrideCustCargo.setName(targetPersonName);
						if (edEdgNumAllotmentCollection != null && edEdgNumAllotmentCollection.getResultsSize() > 0) {
							for (int i = 0; i < edEdgNumAllotmentCollection.getResultsSize(); i++) {
								EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = (EdEdgNumAllotmentCargo) edEdgNumAllotmentCollection.getResults(i);
								// The last allotment with a matching EDG sets the program code;
								// the assistance description comes from the override's own code.
								if (edEdgNumAllotmentCargo.getEdgNum() == Results_item.getEdgNum()) {
									overrideCustCargo.setTypeOfAssist(ReferenceTableManager.getValueByColumn(true,
											"EDTOA", Results_item.getTypeOfAssistanceCd(), "DESCRIPTION"));
									overrideCustCargo.setUser(edEdgNumAllotmentCargo.getProgramCd());
								}
							}
						}
						overrideCustCargo.setBeginDt(Results_item.getBeginDt());
						overrideCustCargo.setEndDt(Results_item.getEndDt());
						overrideCustCargo.setEdgNum(Results_item.getEdgNum());
						overrideCustCargo.setOvrdId(Results_item.getOvrdId());
						overrideCustCollec.add(overrideCustCargo);
					}
				}
			}
		} catch (Exception e) {
			// Failures are logged and whatever rows were built so far are returned.
			log(7, "populateOverrideSummaryDynaTable: ", e);
		}
		return overrideCustCollec;
	}
	
	public Map processDCPER(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		String checkedEdgTraceIds = "";
		EdEligibilityCargo[] edPotentiallyEligCargo;
		EdEligibilityCargo[] edCargoBig;
		List<EdEligibilityCargo> selectedEdPotentiallyEligCargo;
		String[] selectedEDGTraceId;
		ArrayList checkboxValues = new ArrayList();
		EdEligibilityCargo[] selectedEdPotentiallyEligCargoArr;
		EdEligibilityCargo[] selectedEdPotentiallyEligCargoArray = null;

		if (request.get("selectedCheckBoxFinal") != null) {
			checkedEdgTraceIds = (String) request.get("selectedCheckBoxFinal");
		}

		edPotentiallyEligCargo = (EdEligibilityCargo[]) getSessionValue(request, "edPotentiallyEligibleCargo");
		edCargoBig = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
		// To verify and Process only those selected by User
		selectedEdPotentiallyEligCargo = new ArrayList<EdEligibilityCargo>();
		try {
			for (int i = 0; i < edPotentiallyEligCargo.length; i++) {
				if ((edPotentiallyEligCargo[i].getCurrentEligInd() == 'Y' || edPotentiallyEligCargo[i].getCurrentEligInd() == 'I')
						&& checkedEdgTraceIds != null && !checkedEdgTraceIds.equals("")) {
					selectedEDGTraceId = (String[]) checkedEdgTraceIds.split(",");
					for (String edgTraceId : selectedEDGTraceId) {
						// Trace ids must be a comma list of plain digits; a space or other
						// character makes Long.parseLong throw, which is rethrown below.
						if (edPotentiallyEligCargo[i].getEdgTraceId() == Long.parseLong(edgTraceId)) {
							selectedEdPotentiallyEligCargo.add(edPotentiallyEligCargo[i]);
						}
					}
				}
			}

			// With nothing selected, the overlap check and reprocessing are skipped, and a null
			// selection array reaches potentialEligibleClosure.
			if (selectedEdPotentiallyEligCargo != null && selectedEdPotentiallyEligCargo.size() > 0) {
				selectedEdPotentiallyEligCargoArr = new EdEligibilityCargo[selectedEdPotentiallyEligCargo.size()];
				selectedEdPotentiallyEligCargo.toArray(selectedEdPotentiallyEligCargoArr);

				checkForOverlapingSelectedBenefitMonthsOfPotentiallyEligibleResults(aMap,
						edPotentiallyEligCargo, selectedEdPotentiallyEligCargoArr,
						checkboxValues);
				// Call process method
				selectedEdPotentiallyEligCargoArray = selectedEdPotentiallyEligCargoArr;
				edCargoBig = processEligibilityResults(edCargoBig, selectedEdPotentiallyEligCargoArr);
				session.put("selectedEdPotentiallyEligCargo", selectedEdPotentiallyEligCargoArray);
			}
		} catch (Exception e) {
			Debug.println("Error in processDCPER" + e.getMessage());
			throw e;
		}
		// edCargoBig must hold at least one result here, since its first element supplies the case
		// number.
		request.put("caseNumber", String.valueOf(edCargoBig[0].getCaseNum()));
		putSessionValue(request, "caseNumber", edCargoBig[0].getCaseNum());
		putSessionValue(request, "edCargoBig", edCargoBig);
		request.put("edCargoBig", edCargoBig);
		if("EDPER".equalsIgnoreCase((String) request.get("PAGE_ID"))) {
			putSessionValue(request, "summaryPageVisited", "EDBCS");
			request.put("REQUESTED_PAGE_ID", "EDBCS");
		} else {
			putSessionValue(request, "summaryPageVisited", "DCWES");
			request.put("REQUESTED_PAGE_ID", "DCWES");
		}
		setValuesInRequest(request);
		MAEligibilityManager mAEligibilityManager = new MAEligibilityManager();
		// caseNumber was stored as a String above, so it is parsed back to a Long for the
		// eligibility manager.
		request.put("CASE_NUM", new Long((String) request.get("caseNumber")));
		request.put("CASE_RUN_MODE", "ONLINE");
		request.put("USER_ID", request.get("USERID"));
		if (null != selectedEdPotentiallyEligCargo) {
			request.put("selectedEdPotentiallyEligCargo", selectedEdPotentiallyEligCargo);
		}
		try {
			mAEligibilityManager.potentialEligibleClosure(selectedEdPotentiallyEligCargoArray,
					edCargoBig, edPotentiallyEligCargo, request);
		} catch (GenericValidationException e) {
			EDBCLogger
					.debug("Validation thrown in MAEligibilityManager method : potentialEligibleClosure : Exception : "
							+ e.getMessage());
			// On a validation failure the user is sent back to the page they came from, the page
			// data is rebuilt and the error attached before rethrowing.
			request.put("REQUESTED_PAGE_ID", (String) request.get("PAGE_ID"));
			aMap = PROCESS(aMap);
			setExceptionInfo(aMap, e);
			throw e;
		}
		searchEDBCResults(aMap);
		// Set again after the search so the page returned is always the summary matching the entry
		// page: EDBCS from EDPER, DCWES otherwise.
		if("EDPER".equalsIgnoreCase((String) request.get("PAGE_ID"))) {
			request.put("REQUESTED_PAGE_ID", "EDBCS");
		} else {
			request.put("REQUESTED_PAGE_ID", "DCWES");
		}
		return aMap;
	}

	private void checkForOverlapingSelectedBenefitMonthsOfPotentiallyEligibleResults(Map aMap,
			EdEligibilityCargo[] edPotentiallyEligCargo, EdEligibilityCargo[] selectedEdPotentiallyEligCargoArr,
			ArrayList checkboxSelected) throws Exception {

		try {
			int i,j;
			String status;
			long indvId;
			String typeOfCargo1;
			String typeOfCargo2;
			String toaOfCargo1;
			String toaOfCargo2;
			Map request = (Map)aMap.get("requestScope");
			
			int size = selectedEdPotentiallyEligCargoArr.length;
			for (i = 0; i < size; i++) {
				status = selectedEdPotentiallyEligCargoArr[i].getCgStatusCd();
				indvId = selectedEdPotentiallyEligCargoArr[i].getIndivId();
				toaOfCargo1 = selectedEdPotentiallyEligCargoArr[i].getTypeOfAssistanceCd();
				typeOfCargo1 = toaOfCargo1.substring(0, 2);
				Timestamp payBegDate=selectedEdPotentiallyEligCargoArr[i].getPaymentBegDt();
				Timestamp payEndDate=selectedEdPotentiallyEligCargoArr[i].getPaymentEndDt();
				if(!status.equalsIgnoreCase("DN")){
				for (j = 0; j < size; j++) {
					if (j != i) {
						// Results clash only on exact equality: same individual, identical payment
						// begin, and identical payment end or both open-ended. Partly overlapping
						// ranges are not caught here. Payment begin date must be non-null.
						if (indvId == selectedEdPotentiallyEligCargoArr[j].getIndivId() && payBegDate.compareTo(selectedEdPotentiallyEligCargoArr[j].getPaymentBegDt())==0  ) {
							if ((payEndDate != null && selectedEdPotentiallyEligCargoArr[j].getPaymentEndDt() != null && payEndDate.compareTo(selectedEdPotentiallyEligCargoArr[j].getPaymentEndDt()) == 0)
									|| (payEndDate == null && selectedEdPotentiallyEligCargoArr[j].getPaymentEndDt() == null)) {
								toaOfCargo2 = selectedEdPotentiallyEligCargoArr[j].getTypeOfAssistanceCd();
								typeOfCargo2 = toaOfCargo2.substring(0, 2);
	
								// The pair is flagged when both two-character prefixes occur in
								// the list or neither does; a mixed pair passes. For example,
								// prefixes "MA" and "MH" both occur in it and raise ED700, while
								// "MA" paired with "FS" does not.
								if ("MA01,MA02,MA10,MA20,MA30,MA35,MA40,MA50,MA55,MA56,MA60,MA70,MA71,MA72,MA73,MA74,MA75,MA76,MA78,MH01,MH02,MH03,MH04,MH05,MH06,MH07,FM10,MA87,MA85,MA83,MA84".contains(
										typeOfCargo1)
										&& "MA01,MA02,MA10,MA20,MA30,MA35,MA40,MA50,MA55,MA56,MA60,MA70,MA71,MA72,MA73,MA74,MA75,MA76,MA78,MH01,MH02,MH03,MH04,MH05,MH06,MH07,FM10,MA87,MA85,MA83,MA84".contains(
												typeOfCargo2)
										|| !"MA01,MA02,MA10,MA20,MA30,MA35,MA40,MA50,MA55,MA56,MA60,MA70,MA71,MA72,MA73,MA74,MA75,MA76,MA78,MH01,MH02,MH03,MH04,MH05,MH06,MH07,FM10,MA87,MA85,MA83,MA84".contains(
												typeOfCargo1)
										&& !"MA01,MA02,MA10,MA20,MA30,MA35,MA40,MA50,MA55,MA56,MA60,MA70,MA71,MA72,MA73,MA74,MA75,MA76,MA78,MH01,MH02,MH03,MH04,MH05,MH06,MH07,FM10,MA87,MA85,MA83,MA84".contains(
												typeOfCargo2)) {
									setErrorDataForPotentiallyEligible(aMap, edPotentiallyEligCargo, checkboxSelected, request);
								}
							}
	
						}
	
	
					}
				}
			}else{
				// Any selected result with status DN is rejected outright, because
				// setErrorDataForPotentiallyEligible always throws.
				setErrorDataForPotentiallyEligible(aMap, edPotentiallyEligCargo, checkboxSelected, request);
			 }
			}
		} catch (GenericValidationException exception) {
			// Attaching aMap lets the caller redisplay the page with the request state set up
			// before the throw.
			exception.setReturnObject(aMap);
			throw exception;
		}
}

	private void setErrorDataForPotentiallyEligible(Map aMap, EdEligibilityCargo[] edPotentiallyEligCargo,
			ArrayList checkboxSelected, Map request)
			throws FrameworkException, Exception, GenericValidationException {
		ArrayList alError = new ArrayList();
		ArrayList placeValues = new ArrayList();
		alError.add("ED700");
		if("EDPER".equalsIgnoreCase((String) request.get("PAGE_ID"))){
			request.put("REQUESTED_PAGE_ID", "EDPER");
		}else{
			request.put("REQUESTED_PAGE_ID", "DCPER");
		}

		// Stored as the list's toString form.
		request.put("CheckBoxValues", checkboxSelected.toString());
		setInRequestForPotentiallyEligible(request);
		request.put("edPotentiallyEligibleCargo",edPotentiallyEligCargo);
		putSessionValue(request, "edPotentiallyEligibleCargo", edPotentiallyEligCargo);
		String manualCascade = "NO";
		// Any non-null value, even "NO", turns manual cascade on.
		if(null != request.get("manualCascade")){
			manualCascade = "YES";
		}
		request.put("manualCascade", manualCascade);
		setInRequestPotentiallyEligibleResults(request, aMap);
		// Always thrown, after the request has been refilled so the potentially-eligible page can
		// be redrawn; the first conflict found ends the check.
		throw new GenericValidationException(alError, placeValues);
	}
	
	/**
	 * Copies session-held page state into the request so the potentially-eligible page can render
	 * after the validation error.
	 */
	private void setInRequestForPotentiallyEligible(Map request) throws FrameworkException {
		request.put("hm", getSessionValue(request, "hm"));
		request.put("EDG_REPROCESS_SW", getSessionValue(request, "EDG_REPROCESS_SW"));
		request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
		request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
		request.put("authStatusMap", getSessionValue(request, "authStatusMap"));
		request.put("edbcActionCdMap", getSessionValue(request, "edbcActionCdMap"));
		request.put("edIndvLtcPendingReasonCargo", getSessionValue(request, "edIndvLtcPendingReasonCargo"));
	}
}

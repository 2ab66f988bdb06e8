package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BenefitAmountType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ChildCareCertificatePeriodType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClosureDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ContinuousEligibilityType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DirectDepositType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DiversionPeriodsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.LivingArrangmentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicaidClientInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.PremiumPaymentsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramReviewDateType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TANFInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.TeamDecisionsType;

/**
 * Converts legacy application and client responses into ED_EDG_NUM_ALLOTMENT rows and the
 * dependent eligibility, payee and trigger rows. Counts of rows written are kept in counterMap.
 */
public class LDSBareMinimumDataProcessor {

	private static final Logger LOGGERJ = Logger
			.getLogger(LDSBareMinimumDataProcessor.class);
	LDSUtility ldsUtility = new LDSUtility();
	private Map<String, Integer> counterMap = new HashMap<String, Integer>();
	private int insertCount = 0, updateCount = 0, edEligibilityInsertCount = 0,
			edEligibilityUpdateCount = 0, edIndvEligibilityInsertCount = 0,
			edIndvEligibilityUpdateCount = 0, insertEdEdgNumAllotCount = 0,
			insertDcPrimaryPayeeCount = 0, insertInMmisTriggerCount = 0,
			insertInTriggerTableCount = 0, updateEdEdgNumAllotCount = 0,
			insertCvEdMciCount = 0, edIndvNoticeRsnInsertCount = 0,
			edEligNoticeRsnCount = 0;
	private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance();
	private String refColNameValue = null;

	/**
	 * This Method is used to insert data into ED_EDG_NUM_ALLOTMENT table
	 * 
	 * @throws Exception
	 */
	private void insertToEdgNumAllotment(String piIndvId, List<ProgramType> programTypLst,
			List<ClientResponseType> clientRespTypLst, long caseNumber, Map sessionMap)
			throws Exception {
		String clientId = null;
		EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;
		List<MedicaidClientInfoType> medicaidClientInfoTypLst = null;
		String typeOfAssistance = null;
		List<LivingArrangmentsType> livingArrangementTypeLst = null;
		List<PremiumPaymentsType> premiumPaymentsTypeLst = null;
		List<TeamDecisionsType> teamDecisionsTypeLst = null;
		DirectDepositType directDeposit = null;
		ContinuousEligibilityType continuousEligibility = null;
		Timestamp medicaidOrigReqDt = null;
		String coe = null;
		String ldsCoe = null;
		String coverageGroup = null;
		String titleCode = null;
		String aidTypeCpde = null;
		String livingArngTyp = null;
		String livingArngTypForCoe = null;
		String livingArngSubTyp = null;
		boolean ssiIndicator = false;
		boolean ssAIndicator = false;
		List<String> mspCOELst = new ArrayList<String>();
		List<String> coeWithNoLivingArrangemntLst = new ArrayList<String>();
		Map<String, String> indvToaLookupMap = new HashMap<String, String>();
		// Taken once per call, so every row written in this call shares the same as-of date.
		Timestamp conversionDt = ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime());
		List<ApplicationType> applicationTypLst = null;
		List<ProgramReviewDateType> programReviewTypLst = null;
		List<ClosureDateType> closureDateTypeLst = null;
		TANFInfoType tANFInfoType = null;
		List<BenefitAmountType> benefitAmountTypeLst = null;
		Timestamp transitionDt = null;
		Timestamp snapInterviewDate = null;
		List<DiversionPeriodsType> diversionPeriodsLst = null;
		List<ChildCareCertificatePeriodType> childCareCertificatePeriodTypLst = null;
		long edgNum = 0;
		// Only insertCount and updateCount are reset per call. The other counters keep adding up
		// across calls on the same instance, so counterMap reports running totals for this
		// processor.
		insertCount = 0;
		updateCount = 0;
		// The reads below tolerate a null sessionMap, but the puts and both catch blocks do not,
		// so callers must pass a map.
		try {
			if (null != sessionMap
					&& null != sessionMap.get("applicationTypLst")) {
				applicationTypLst = (List<ApplicationType>) sessionMap
						.get("applicationTypLst");
			}
			if (null != sessionMap
					&& null != sessionMap.get("programReviewDtTypLst")) {
				programReviewTypLst = (List<ProgramReviewDateType>) sessionMap
						.get("programReviewDtTypLst");
			}
			if (null != sessionMap
					&& null != sessionMap.get("closureDateTypeLst")) {
				closureDateTypeLst = (List<ClosureDateType>) sessionMap.get("closureDateTypeLst");
			}
			if (null != sessionMap
					&& null != sessionMap.get("benefitAmountTypeLst")) {
				benefitAmountTypeLst = (List<BenefitAmountType>) sessionMap
						.get("benefitAmountTypeLst");
			}
			if (null != sessionMap
					&& null != sessionMap.get("diversionPeriodsLst")) {
				diversionPeriodsLst = (List<DiversionPeriodsType>) sessionMap
						.get("diversionPeriodsLst");
			}
			if (null != sessionMap
					&& null != sessionMap.get("childCareCertificate")) {
				childCareCertificatePeriodTypLst = (List<ChildCareCertificatePeriodType>) sessionMap
						.get("childCareCertificate");
			}
			if (null != sessionMap && null != sessionMap.get("tanfInfoType")) {
				tANFInfoType = (TANFInfoType) sessionMap.get("tanfInfoType");
			}
			if (null != sessionMap && null != sessionMap.get("transitionDate")) {
				transitionDt = (Timestamp) sessionMap.get("transitionDate");
			}
			if (null != sessionMap && null != sessionMap.get("snapInterviewDate")) {
				snapInterviewDate = (Timestamp) sessionMap.get("snapInterviewDate");
			}
			// COEs in this list get coverage group "MS", all others "MA". Each of them is also in
			// the no-living-arrangement list.
			mspCOELst.add("28");
			mspCOELst.add("29");
			mspCOELst.add("30");
			mspCOELst.add("36A");
			mspCOELst.add("36B");
			mspCOELst.add("36D");
			mspCOELst.add("41A");
			mspCOELst.add("41B");
			mspCOELst.add("41D");
			// For these COEs the lookup key uses "NULL" for the living arrangement and N for both
			// indicators.
			coeWithNoLivingArrangemntLst.add("03");
			coeWithNoLivingArrangemntLst.add("09");
			coeWithNoLivingArrangemntLst.add("28");
			coeWithNoLivingArrangemntLst.add("29");
			coeWithNoLivingArrangemntLst.add("30");
			coeWithNoLivingArrangemntLst.add("31");
			coeWithNoLivingArrangemntLst.add("52");
			coeWithNoLivingArrangemntLst.add("53");
			coeWithNoLivingArrangemntLst.add("36A");
			coeWithNoLivingArrangemntLst.add("36B");
			coeWithNoLivingArrangemntLst.add("36D");
			coeWithNoLivingArrangemntLst.add("41A");
			coeWithNoLivingArrangemntLst.add("41B");
			coeWithNoLivingArrangemntLst.add("41D");
			coeWithNoLivingArrangemntLst.add("7FCI");
			coeWithNoLivingArrangemntLst.add("7FCO");
			coeWithNoLivingArrangemntLst.add("10C");
			coeWithNoLivingArrangemntLst.add("10P");
			coeWithNoLivingArrangemntLst.add("06R");
			coeWithNoLivingArrangemntLst.add("11E");
			coeWithNoLivingArrangemntLst.add("20F");
			coeWithNoLivingArrangemntLst.add("M072");
			coeWithNoLivingArrangemntLst.add("M073");
			coeWithNoLivingArrangemntLst.add("7TFC");
			if(null != applicationTypLst && !applicationTypLst.isEmpty()){
			for (ApplicationType applicatioType : applicationTypLst) {
				String progCd = applicatioType.getProgram().value();
				String appStatus = applicatioType.getStatus();
				// Reset per application so a type of assistance from the previous program is not
				// reused. LIHEAP sets none and keeps null.
				typeOfAssistance = null;
				if (null != progCd && null != clientRespTypLst) {
					// Non-Medicaid programs and closed or denied Medicaid break after the first
					// client (see the break below). They therefore write one record, targeted at
					// piIndvId. Open Medicaid walks every client.
					for (ClientResponseType clientRespTyp : clientRespTypLst) {
						if ("TANF".equalsIgnoreCase(progCd)
								|| "SNAP".equalsIgnoreCase(progCd)
								|| "Child Care".equalsIgnoreCase(progCd)
								|| "LIHEAP".equalsIgnoreCase(progCd)) {
							if ("SNAP".equalsIgnoreCase(progCd)) {
								typeOfAssistance = "TP09";
								coverageGroup = null;
							} else if ("TANF".equalsIgnoreCase(progCd)) {
								typeOfAssistance = "TP01";
								if(null != tANFInfoType){
								if (tANFInfoType.isDiversionInd()) {
									coverageGroup = "DV";
								} else if (tANFInfoType.isKinshipCareInd()) {
									coverageGroup = "KC";
								} else if (null != transitionDt) {
									coverageGroup = "TR";
								} else {
									coverageGroup = "TF";
								}
								}
							} else if ("Child Care".equalsIgnoreCase(progCd)) {
								typeOfAssistance = "CDCS";
							}
							// The check on case, program and type of assistance keeps a rerun from
							// inserting a second allotment for the same program.
							boolean alreadyExist = checkifAlreadyExistEdEdgNumAllotment(
									caseNumber, progCd, typeOfAssistance);
							if (!alreadyExist) {
								clientId = piIndvId;
								if (null != clientId) {
									edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
									edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
									edEdgNumAllotmentCargo.setProgramCd(programCodeMap(progCd));
									
									edEdgNumAllotmentCargo.setCvProgStatusCd(statusCdMap(appStatus));
									edEdgNumAllotmentCargo.setCaseNum(caseNumber);
									edEdgNumAllotmentCargo.setCreateUserId("conversion");
									// Long.valueOf throws NumberFormatException for a non-numeric
									// ID. The generic catch records this method as failed and
									// rethrows.
									edEdgNumAllotmentCargo.setTargetIndvId(Long.valueOf(clientId));
									edEdgNumAllotmentCargo.setCvAsOfDt(conversionDt);
									edEdgNumAllotmentCargo.setProcessId("CV");
									edEdgNumAllotmentCargo.setReuseSw('N');
									edEdgNumAllotmentCargo.setTypeOfAssistanceCd(typeOfAssistance);
									edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);
									edEdgNumAllotmentCollection.insert();
									insertEdEdgNumAllotCount++;
									LOGGERJ.info("LDS :ED_EDG_NUM_ALLOTMENT for the Program "
											+ progCd + " inserted Successfully");
								}
								if (null != edEdgNumAllotmentCargo) {
									// Read after insert(), so edgNum is whatever the insert left
									// on the cargo. It falls back to the previous value only if no
									// cargo was built.
									edgNum = edEdgNumAllotmentCargo.getEdgNum();
								}
								// A primary payee is written only for Open or Closed applications.
								// appStatus must be non-null here.
								if(appStatus.equalsIgnoreCase("Open") || appStatus.equalsIgnoreCase("Closed")){
								inserttoDcPrimaryPayee(edgNum, typeOfAssistance,
										caseNumber, progCd, clientId, sessionMap);
								}
								// sessionMap is the channel for passing values to
								// insertToEdEligibility and the trigger inserts. These keys must
								// be set before those calls, and they overwrite the values from
								// the previous program or COE.
								sessionMap.put("edgNum", edgNum);
								sessionMap.put("typeOfAssistance", typeOfAssistance);
								sessionMap.put("coverageGroup", coverageGroup);
								insertToEdEligibility(clientRespTypLst, clientId,
										progCd, caseNumber,sessionMap);
								
								LOGGERJ.info("LDS : insertToEdEligibility () Method processed Successfully for the Program "
										+ progCd);
							}
						} else if ("Medicaid".equalsIgnoreCase(progCd)) {
							medicaidClientInfoTypLst = clientRespTyp
									.getMedicaidClientInfo();
							livingArrangementTypeLst = clientRespTyp
									.getLivingArrangements();
							teamDecisionsTypeLst = clientRespTyp
									.getTeamDecisions();
							directDeposit = clientRespTyp.getDirectDeposit();
							continuousEligibility = clientRespTyp
									.getContinuousEligibility();
							premiumPaymentsTypeLst = clientRespTyp
									.getPremiumPayments();
							sessionMap.put("premiumPaymentsTypeLst",
									premiumPaymentsTypeLst);
							sessionMap.put("directDeposit", directDeposit);
							sessionMap.put("continuousEligibility",
									continuousEligibility);
							if (null != livingArrangementTypeLst) {
								for (LivingArrangmentsType livingArrangmentsType : livingArrangementTypeLst) {
									// Only the first program on each living arrangement is
									// compared, and get(0) throws if that list is empty. When
									// several arrangements match, the last one wins.
									if (progCd.equals(livingArrangmentsType
											.getProgram().get(0).value())) {
										livingArngTyp = livingArrangmentsType
												.getType();
										// This keeps the client's matched type, because
										// livingArngTyp is overwritten per COE below.
										livingArngTypForCoe = livingArngTyp;
										 livingArngSubTyp = livingArrangmentsType
										 .getSubType();
									}
								}
							}
							if (null != teamDecisionsTypeLst) {
								for (TeamDecisionsType teamDecisionsType : teamDecisionsTypeLst) {
									List<ProgramType> teamDecisionProgLst = teamDecisionsType
											.getProgram();
									String teamDecsionProgcd = null;
									for (ProgramType teamDecisionprog : teamDecisionProgLst) {
										if (progCd.equals(teamDecisionprog
												.value())) {
											teamDecsionProgcd = progCd;

										}
									}
									// When several team decisions list the program, the last one
									// sets both indicators.
									if (progCd.equals(teamDecsionProgcd)) {
										ssiIndicator = teamDecisionsType
												.isMedicaidSSIProcessInd();
										ssAIndicator = teamDecisionsType
												.isMedicaidSocialSecurityDisabilityProcessInd();
									}
								}
							}
							if (null != medicaidClientInfoTypLst
									&& !medicaidClientInfoTypLst.isEmpty()) {
								for (MedicaidClientInfoType medicaidClientInfoType : medicaidClientInfoTypLst) {
									ldsCoe = medicaidClientInfoType.getCoe();
									// ldsCoe, the raw value, drives the list checks and the
									// reference key. The checked coe is what gets stored on the
									// eligibility record.
									coe = checkCoe(ldsCoe);
									// Skip COEs that already have an eligibility record for this case, client and program
									EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
									EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
									edEligibilityCargo.setCaseNum(caseNumber);
									edEligibilityCargo
										.setIndivId(Long.valueOf(clientRespTyp
												.getClientID()));
									edEligibilityCargo.setProgramCd(programCodeMap(progCd));
									edEligibilityCargo.setCoe(coe);
									// The duplicate check matches on create user "conversion", the
									// same value the inserts write. Rows created any other way do
									// not stop a new insert.
									edEligibilityCargo.setCreateUserId("conversion");
									Object[] paramList = new Object[1];
									paramList[0] = edEligibilityCargo;
									EdEligibilityCargo [] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection
								   .select("findByCaseIndvPrgCOECreateUser",paramList);
									if (edEligibilityCargoArray == null
											|| edEligibilityCargoArray.length == 0){
									// When a COE has no original request date, the value from the
									// previous COE is kept.
									if(null != medicaidClientInfoType.getOriginalRequestDate()){
									medicaidOrigReqDt = ldsUtility
											.calendarToTimeStamp(medicaidClientInfoType
													.getOriginalRequestDate());
									}
									if (mspCOELst.contains(ldsCoe)) {
										coverageGroup = "MS";
									} else {
										coverageGroup = "MA";
									}
									if (coeWithNoLivingArrangemntLst
											.contains(ldsCoe)) {
										// This is the literal string "NULL", not Java null. It
										// becomes part of the CVCOE lookup key, so changing it
										// changes which reference row is found.
										livingArngTyp = "NULL";
									} else {
										livingArngTyp = livingArngTypForCoe;
									}
									// For 7NSA, 7SAI and 7SAO an absent or empty living
									// arrangement also maps to "NULL". This test uses the checked
									// coe, while the SSI/SSA override below tests ldsCoe.
									if ((livingArngTyp == null || (null != livingArngTyp && "".equalsIgnoreCase(livingArngTyp)))
											&& (coe.equalsIgnoreCase("7NSA") || coe.equalsIgnoreCase("7SAI") || coe.equalsIgnoreCase("7SAO"))) {
										livingArngTyp = "NULL";
									}
									String strSSiInd = "N";
									String strSSAInd = "N";
									if (coeWithNoLivingArrangemntLst
											.contains(ldsCoe)) {
										strSSiInd = "N";
									} else if (ssiIndicator) {
										strSSiInd = "Y";
									}
									if (coeWithNoLivingArrangemntLst
											.contains(ldsCoe)) {
										strSSAInd = "N";
									} else if (ssAIndicator) {
										strSSAInd = "Y";
									}
									// These three COEs always look up with N:N, whatever the team
									// decisions say.
									if (ldsCoe.equalsIgnoreCase("7NSA")|| ldsCoe.equalsIgnoreCase("7SAI")||ldsCoe.equalsIgnoreCase("7SAO")) {
										strSSiInd = "N";
										strSSAInd = "N";
									}
									// Builds the CVCOE key as COE:livingArrangement:SSI:SSA. For
									// example, COE "52" is in coeWithNoLivingArrangemntLst, so it
									// always gives "52:NULL:N:N".
									refColNameValue = ldsCoe
											+ ":"
											+ livingArngTyp
											+ ":"
											+ strSSiInd
											+ ":"
											+ strSSAInd;
									typeOfAssistance = iRefMgr.getValueByColumn(
											"CVCOE", refColNameValue, "TOA");
									titleCode = iRefMgr.getValueByColumn("CVCOE",
											refColNameValue, "CATEGORY");
									aidTypeCpde = iRefMgr.getValueByColumn(
											"CVCOE", refColNameValue, "AIDTYPE");
									// The trims fail with an exception if any of the three lookups
									// returns null. The Exception catch then records this method
									// as the failed one and rethrows.
									typeOfAssistance = typeOfAssistance.trim();
									titleCode = titleCode.trim();
									aidTypeCpde = aidTypeCpde.trim();
									// The key is clientId|TOA. A later COE that yields the same
									// TOA for a client replaces the earlier entry. The map is
									// published to the session at the end.
									indvToaLookupMap.put(
											clientRespTyp.getClientID() + "|"
													+ typeOfAssistance, refColNameValue);
									// Open Medicaid targets each client's own ID and has no
									// checkifAlreadyExistEdEdgNumAllotment call. The COE select
									// above is its only duplicate guard.
									clientId = clientRespTyp.getClientID();
									edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
									edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
									edEdgNumAllotmentCargo.setProgramCd(programCodeMap(progCd));

									edEdgNumAllotmentCargo.setCvProgStatusCd(statusCdMap(appStatus));
									edEdgNumAllotmentCargo.setCaseNum(caseNumber);
									edEdgNumAllotmentCargo
											.setTargetIndvId(Long.valueOf(clientId));
									edEdgNumAllotmentCargo
											.setCvAsOfDt(conversionDt);
									edEdgNumAllotmentCargo.setProcessId("CV");
									edEdgNumAllotmentCargo.setReuseSw('N');
									edEdgNumAllotmentCargo.setTypeOfAssistanceCd(typeOfAssistance);
									edEdgNumAllotmentCollection
											.setCargo(edEdgNumAllotmentCargo);
									edEdgNumAllotmentCollection.insert();
									insertEdEdgNumAllotCount++;
									if (null != edEdgNumAllotmentCargo) {
										edgNum = edEdgNumAllotmentCargo
												.getEdgNum();
									}
									sessionMap.put("edgNum", edgNum);
									sessionMap.put("typeOfAssistance",
											typeOfAssistance);
									sessionMap.put("coe", coe);
									sessionMap.put("titleCode", titleCode);
									sessionMap.put("coverageGroup",
											coverageGroup);
									sessionMap.put("aidTypeCpde",
											aidTypeCpde);
									sessionMap.put("medicaidOrigReqDt",
											medicaidOrigReqDt);
									insertToEdEligibility(clientRespTypLst,
											clientId, progCd, caseNumber,
											sessionMap);
									// The open Medicaid path writes both trigger rows. The closed
									// or denied path below writes only the MMIS trigger.
									insertToInTriggerTable(caseNumber, clientId,
											edgNum, sessionMap);
									insertToInMMISTrigger(caseNumber, clientId,
											edgNum, sessionMap);
								}
								}
							} else if (appStatus.equalsIgnoreCase("Closed")
									|| appStatus.equalsIgnoreCase("Denied")) {
								// The target is piIndvId, not this client's own ID, unlike the
								// Medicaid branch above.
								clientId = piIndvId;
								titleCode = "MN";
								coverageGroup = "MA";
								coe = "NA";
								typeOfAssistance = "OT40";
								boolean alreadyExist = checkifAlreadyExistEdEdgNumAllotment(
										caseNumber, progCd, typeOfAssistance);
								if (!alreadyExist) {
									edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
									edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
									edEdgNumAllotmentCargo
											.setProgramCd(programCodeMap(progCd));
									edEdgNumAllotmentCargo
											.setCvProgStatusCd(statusCdMap(appStatus));
									edEdgNumAllotmentCargo.setCaseNum(caseNumber);
									edEdgNumAllotmentCargo
											.setTargetIndvId(Long.valueOf(clientId));
									edEdgNumAllotmentCargo
											.setCvAsOfDt(conversionDt);
									edEdgNumAllotmentCargo.setProcessId("CV");
									edEdgNumAllotmentCargo.setReuseSw('N');
									edEdgNumAllotmentCargo
											.setTypeOfAssistanceCd(typeOfAssistance);
									edEdgNumAllotmentCollection
											.setCargo(edEdgNumAllotmentCargo);
									edEdgNumAllotmentCollection.insert();
									insertEdEdgNumAllotCount++;
									if (null != edEdgNumAllotmentCargo) {
										edgNum = edEdgNumAllotmentCargo
												.getEdgNum();
									}
									sessionMap.put("edgNum", edgNum);
									sessionMap.put("typeOfAssistance",
											typeOfAssistance);
									sessionMap.put("coe", coe);
									sessionMap.put("titleCode", titleCode);
									sessionMap.put("coverageGroup",
											coverageGroup);
									insertToEdEligibility(clientRespTypLst,
											clientId, progCd, caseNumber,sessionMap);
									insertToInMMISTrigger(caseNumber, clientId,
											edgNum, sessionMap);
									LOGGERJ.info("LDS : insertToEdEligibility () Method processed Successfully for the Program "
											+ progCd);
								}
							}
						}
						// These programs and closed or denied Medicaid are handled once per application
						if ("TANF".equalsIgnoreCase(progCd)
								|| "SNAP".equalsIgnoreCase(progCd)
								|| "Child Care".equalsIgnoreCase(progCd)
								|| "LIHEAP".equalsIgnoreCase(progCd)
								|| ("Medicaid".equalsIgnoreCase(progCd)
										&& (appStatus.equalsIgnoreCase("Closed") || appStatus.equalsIgnoreCase("Denied")))) {
							break;
						}
					}
				}

			}
		}
			// Counters are published even when there are no applications. The values are
			// cumulative for this instance.
			counterMap.put("EDELIG_INSERT", edEligibilityInsertCount);
			counterMap.put("EDELIG_UPDATE", edEligibilityUpdateCount);
			counterMap.put("EDINDVELIG_INSERT", edIndvEligibilityInsertCount);
			counterMap.put("EDINDVELIG_UPDATE", edIndvEligibilityUpdateCount);
			counterMap.put("EDNUMALLOT_INSERT", insertEdEdgNumAllotCount);
			counterMap.put("DCPRIMARYPAYEE_INSERT", insertDcPrimaryPayeeCount);
			counterMap.put("INMMISTRIGGER_INSERT", insertInMmisTriggerCount);
			counterMap.put("INTRIGGERTABLE_INSERT", insertInTriggerTableCount);
			counterMap.put("EDINDVNOTICE_INSERT", edIndvNoticeRsnInsertCount);
			counterMap.put("EDNOTICEREASON_INSERT", edEligNoticeRsnCount);
			counterMap.put("EDNUMALLOT_UPDATE", updateEdEdgNumAllotCount);
			counterMap.put("CVEDMCIEDGINDV_INSERT", insertCvEdMciCount);
			sessionMap.put("INDV_TOA_LOOKUP_MAP", indvToaLookupMap);
			return;
		} catch (ApplicationException e) {
			LOGGERJ.error("LDS : Failed to insert ED_EDG_NUM_ALLOTMENT in insertToEdgNumAllotment()"+"ERROR_MESSAGE : "+e+" "+ e.getMessage());
			// Only the first failing method is recorded, so a name already set by a nested insert
			// is kept. The exception is rethrown unchanged.
			String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
			if(methodName == null || methodName.isEmpty())
			{
			sessionMap.put("BARE_MIN_FAILED_METHOD","insertToEdgNumAllotment");
			}
			throw e;
		
		} catch (Exception e) {
					LOGGERJ.error("LDS : Failed to insert ED_EDG_NUM_ALLOTMENT in insertToEdgNumAllotment()"+"ERROR_MESSAGE : "+e+" "+ e.getMessage());
					String methodName = (String)sessionMap.get("BARE_MIN_FAILED_METHOD");
					if(methodName == null || methodName.isEmpty())
					{
					sessionMap.put("BARE_MIN_FAILED_METHOD","insertToEdgNumAllotment");
					}
					throw e;
				}
	}
}

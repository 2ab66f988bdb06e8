package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExplanationOfBenefits;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityTANFTable;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NOETanf {
	
	EdIndvEligibilityCargo[] edIndvEligibilityCargos = null;
	Map<String,RefTableData> noticeReasonCodeRefDataMap = null;
	Map<String,EdEligTanfBudgetCargo> budgetMap = new HashMap<>();
	Map<String,ArrayList<EdIndvNoticeReasonsCargo>> edCodesTANFDenied = null;
	NOEUtility noeUtility = new NOEUtility();
	Map<String,String> indvIdNameMap = null;
	List<NoticeOfEligibilityTANFTable> eligibilityTANFTables = new ArrayList<>();
	/**
	 * This single row object is reused: each unmerged fragment sets its edCode and hands it to
	 * addEligibityCargo.
	 */
	NoticeOfEligibilityTANFTable eligibilityTANFTable = new NoticeOfEligibilityTANFTable();
	Map<String,ExplanationOfBenefits> infoMap = new HashMap<>();
	int codecount = 0;
	EdIndvEligibilityCargo[] previousIndvCargos = null;
	Map<String,EdEligTanfBudgetCargo> prevBudgetMap = new HashMap<>();
	Map<String,EdEligibilityCargo> prevEligibilityMap = new HashMap<>();
	HashMap<String,ArrayList<String>> edgTraceIdOverrideReasonCodeMap = null;
	HashMap<String,ArrayList<EdEligibilityCargo>> allTANFRecordsMap = null;
	Long indvIdForIndvReason = null;
	HashMap<Timestamp,Double> emergencyHouseHoldNeedForMonth = new HashMap<>();
	HashMap<Timestamp,Double> jobRetentionAmtForMonth = new HashMap<>();
	HashMap<Timestamp,Double> transportationNeedForMonth = new HashMap<>();
	
	/**
	 * SU always says "not changing". A build-next-month record gets the plain increase or decrease
	 * sentence without reasons. Any title other than IN is worded as decreasing.
	 */
	public String getChangeReasons(EdEligibilityCargo edCargo){
		String fragment = "";
		String reasons = "";
		if ("SU".equalsIgnoreCase(edCargo.getTitleCode())) {
			fragment = "Your $P benefits are not changing.";
			fragment = fragment.replace("$P",
					this.determineCoverageGroupForTANFFragments(edCargo));
		} else if (edCargo.getBuildNextMonthSw() == 'Y') {
			fragment = "Your $P benefits are $BS.";
			fragment = fragment.replace("$P",
					this.determineCoverageGroupForTANFFragments(edCargo));
			if ("IN".equalsIgnoreCase(edCargo.getTitleCode())) {
				fragment = fragment.replace("$BS", "increasing");
			} else {
				fragment = fragment.replace("$BS", "decreasing");
			}
		} else {		
			EdEligibilityCargo prevEdEligibilityCargo = this.prevEligibilityMap
					.get(String.valueOf(edCargo.getIspId()));
			// Proration Message for INs, when PTBDs don't match
			Character pdbdSW = null;
			// A missing previous record leaves pdbdSW null, and the proration message is skipped
			// rather than failing the notice.
			try {
				pdbdSW = prevEdEligibilityCargo.getPtbdSw();
			} catch (Exception e) {
				CoDebugger.debugException("Null Value for pdbdSW in DB: ",e);
			}
			// The null check must come first, because comparing a null Character with 'Y' unboxes
			// it and throws.
			if (pdbdSW != null && pdbdSW == 'Y'
					&& "IN".equalsIgnoreCase(edCargo.getTitleCode())) {
				reasons = reasons
						+ "\n"
						+ "- All household member(s) qualify for the full month. Last month's benefit was prorated from the date person(s) qualified. This action is based on N.D.A.C. 75-02-01.2-56.";
			}
			EdEligibilityCargo prevCargo = getPreviousAuthorizedRecord(edCargo);
			// Proration Message for INs, when re-initializing
			
			if (prevCargo !=null && "11".equalsIgnoreCase(prevCargo.getEdbcActionCd())&& (!ALSOPUtil.getFirstDayOfMonth(prevCargo.getPaymentBegDt()).equals(prevCargo.getPaymentBegDt()))
					&& "IN".equalsIgnoreCase(edCargo.getTitleCode())) {
				reasons = reasons
						+ "\n"
						+ "- All household member(s) qualify for the full month. Last month's benefit was prorated from the date you applied or the date you qualified, whichever was later. This action is based on N.D.A.C. 75-02-01.2-56.";
			}
			// Overpayment message for DEs, where a recoupment amount is set
			if (edCargo.getRecoupmentAmt() != 0
					&& "DE".equalsIgnoreCase(edCargo.getTitleCode())) {
				reasons = reasons
						+ "\n"
						+ "- An overpayment is being deducted. This action is based on N.D.A.C. 75-02-01.2-43 and N.D.A.C. 75-02-01.2-71.";
			}

			// Countable Income Rule
			if (edCargo.getIspId() != 0 && prevBudgetMap != null
					&& prevBudgetMap.size() > 0) {
				// The previous budget is keyed by ISP id and the current one by trace id. Both
				// maps must hold an entry for this record.
				EdEligTanfBudgetCargo prevTfCargo = prevBudgetMap.get(String
						.valueOf(edCargo.getIspId()));
				EdEligTanfBudgetCargo curTfCargo = budgetMap.get(String
						.valueOf(edCargo.getEdgTraceId()));
				// Income messages appear only when they agree with the direction of the change:
				// lower income with IN, higher income with DE.
				if (prevTfCargo.getNetEicAmt() > curTfCargo.getNetEicAmt()
						&& "IN".equalsIgnoreCase(edCargo.getTitleCode())) {
					reasons = reasons
							+ "\n"
							+ "- Your countable income $BS. This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, and N.D.A.C. 75-02-01.2-50.";
					reasons = reasons.replace("$BS", "decreased");
				} else if (prevTfCargo.getNetEicAmt() < curTfCargo.getNetEicAmt()
						&& "DE".equalsIgnoreCase(edCargo.getTitleCode())) {
					reasons = reasons
							+ "\n"
							+ "- Your countable income $BS. This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, and N.D.A.C. 75-02-01.2-50.";
					reasons = reasons.replace("$BS", "increased");
				}

				// Allowable Expense Rule
				double prevExpense = prevTfCargo.getTotChldSupportPaidAmt()
						+ prevTfCargo.getAlimonyPayAmt()
						+ prevTfCargo.getBudDepCareExpAmt()
						+ prevTfCargo.getChldSupPayAmt();
				double currExpense = curTfCargo.getTotChldSupportPaidAmt()
						+ curTfCargo.getAlimonyPayAmt()
						+ curTfCargo.getBudDepCareExpAmt()
						+ curTfCargo.getChldSupPayAmt();
				if (prevExpense > currExpense
						&& "DE".equalsIgnoreCase(edCargo.getTitleCode())) {
					reasons = reasons
							+ "\n"
							+ "- Your allowable expenses $BS. This action is based on N.D.A.C. 75-02-01.2-53.";
					reasons = reasons.replace("$BS", "decreased");
				} else if (prevExpense < currExpense
						&& "IN".equalsIgnoreCase(edCargo.getTitleCode())) {
					reasons = reasons
							+ "\n"
							+ "- Your allowable expenses $BS. This action is based on N.D.A.C. 75-02-01.2-53.";
					reasons = reasons.replace("$BS", "increased");
				}

			}
			Map<String, String> currMap = noeUtility.pappspCheck(edCargo,
					edIndvEligibilityCargos, indvIdNameMap);
			Map<String, String> prevMap = noeUtility.pappspCheck(
					prevEligibilityMap.get(String.valueOf(edCargo.getIspId())),
					previousIndvCargos, indvIdNameMap);	
			String eligPersons = currMap.get("eligiblePerson");
			int eligPersonsCount = 0;
			String[] eligPersonsArr = null;
			// An empty string means nobody qualifies, giving a count of 0. Otherwise "1,2" gives
			// 2.
			if(!eligPersons.equalsIgnoreCase("")){
				eligPersonsArr = currMap.get("eligiblePerson").split(",");
				eligPersonsCount = eligPersonsArr.length;
			}
			String prevEligPersons = prevMap.get("eligiblePerson");
			int prevEligPersonsCount = 0;
			String[] prevEligPersonsArr = null;
			if(!prevEligPersons.equalsIgnoreCase("")){
				prevEligPersonsArr = prevMap.get("eligiblePerson").split(",");
				prevEligPersonsCount = prevEligPersonsArr.length;
			}			
			// Only the counts are compared, so swapping one person for another with the same total
			// adds no reason.
			if (eligPersonsCount != prevEligPersonsCount) {
				reasons = reasons
						+ "\n"
						+ "- There has been a change in the number of person(s) who qualify.This action is based on N.D.A.C. 75-02-01.2-37.";
			}

			// Here fragment is still "", and each reason starts with "\n", so every reason lands
			// on its own line after "because".
			if (reasons.length() > 0) {
				fragment = fragment + "Your $P benefits are $BS because";
				fragment = fragment.replace("$P",
						this.determineCoverageGroupForTANFFragments(edCargo));
				if ("IN".equalsIgnoreCase(edCargo.getTitleCode())) {
					fragment = fragment.replace("$BS", "increasing");
				} else {
					fragment = fragment.replace("$BS", "decreasing");
				}
				fragment = fragment + reasons;
			} else {
				fragment = "Your $P benefits are $BS.";
				fragment = fragment.replace("$P",
						this.determineCoverageGroupForTANFFragments(edCargo));
				if ("IN".equalsIgnoreCase(edCargo.getTitleCode())) {
					fragment = fragment.replace("$BS", "increasing");
				} else {
					fragment = fragment.replace("$BS", "decreasing");
				}
			}
		}
		return fragment;
	}
	
	private EdEligibilityCargo getPreviousAuthorizedRecord(EdEligibilityCargo edEligibilityCargo) {
		// Authorized records; the previous one ends the day before this one begins
		ArrayList<EdEligibilityCargo> edEligibilityCargos = this.allTANFRecordsMap.get(String.valueOf('A'));
		EdEligibilityCargo eligibilityCargo=null;
		for (EdEligibilityCargo edCargo : edEligibilityCargos) {
			if(edCargo.getPaymentEndDt() !=null && noeUtility.dateDiff(noeUtility.getDateToTimeStamp(edCargo.getPaymentEndDt()),
					noeUtility.getDateToTimeStamp(edEligibilityCargo.getPaymentBegDt())) == 1) {
				eligibilityCargo = edCargo;
				break;
			}
		}
		return eligibilityCargo;
	}
	
// Logic to merge the fragments if denial reason codes are same.
	
	private void mergeDatesForChangeFragments(String denialReasonText,String moreInfoText,String code) {
		
		String bnfMerge = "false";
		
		StringBuilder denialCode = new StringBuilder();
		denialCode.append(code);
		boolean sameFragmentVerbiage = false;
		String holdEdCode = "";
		
		// check for code availability and merge 
		if(eligibilityTANFTables != null && !eligibilityTANFTables.isEmpty()) {
			for(NoticeOfEligibilityTANFTable tanfTable : eligibilityTANFTables) {
				// contains() is a substring test, so a numbered key such as "C1" also matches code
				// "C". Every matching edCode must have an entry in infoMap before
				// getExplanationValue is called.
				if(tanfTable.getEdCode().contains(code) && infoMap != null && !infoMap.isEmpty() 
					&& moreInfoText.equalsIgnoreCase(infoMap.get(tanfTable.getEdCode()).getExplanationValue())) {
						sameFragmentVerbiage = true;
						holdEdCode = tanfTable.getEdCode();
						// compare benefit amount
						if(eligibilityTANFTable.getBenefitAmount().equalsIgnoreCase(tanfTable.getBenefitAmount())) {
							// compare months
							Map<String, String> mergeDetailsMap = getMonthsDiff(tanfTable);
							if(mergeDetailsMap != null && mergeDetailsMap.size() > 0) {
								bnfMerge = mergeDetailsMap.get("bnfMerge");
								if ("true".equalsIgnoreCase(bnfMerge)) {
									String benefitSpan = mergeDetailsMap.get("benefitPeriod");
									tanfTable.setBenefitSpan(benefitSpan);
									break;
								}
							}
						}
				}
			}
		}
		if ("false".equalsIgnoreCase(bnfMerge)) {
			// With the same wording but no merge, the last matching row's key is reused. Otherwise
			// a key already in infoMap gets a numeric suffix so its text is not overwritten.
			if (sameFragmentVerbiage) {
				denialCode = new StringBuilder();
				denialCode.append(holdEdCode);
			} else {
				if(infoMap!=null) {
					if (infoMap.containsKey(code)) {
						codecount = codecount+1;
						// codecount is one counter shared by all codes, not one per code. If "C"
						// and then "D" both collide, they become "C1" and "D2".
						denialCode.append(codecount);
					}
				}
			}
			

			eligibilityTANFTable.setEdCode(denialCode.toString());
			this.addEligibityCargo(eligibilityTANFTable, this.infoMap, denialCode.toString(),
					moreInfoText, denialReasonText);
		}
	}
	
	private String getChangeOverrideFragment(EdEligibilityCargo edEligibilityCargo){
		// $WC is not replaced here; the fragment is passed on with it.
		String fragment = "Your $P benefits are $BS because of the reason: $WC";
		fragment = fragment.replace("$P",
				this.determineCoverageGroupForTANFFragments(edEligibilityCargo));
		

		if ("SP".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			fragment = fragment.replace("$BS", "suspended");
		} else if ("SU".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			fragment = fragment.replace("$BS", "not changing");
		} else if ("IN".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			fragment = fragment.replace("$BS", "increasing");
		} else {
			fragment = fragment.replace("$BS", "decreasing");
		}
		
		fragment = noeUtility.getOtherReasons(edEligibilityCargo,
				this.edgTraceIdOverrideReasonCodeMap, fragment);
				
		return fragment;
	}

	

	
	/**
	 * Appends the notice texts of the individual denial reasons of the given record.
	 * 
	 * @param edCodesTANFDenied
	 * @param edCargo
	 * @param failureReasons
	 * @param edgTraceIdnoticeReasonCodeMap
	 * @return failureReasons
	 */
	private StringBuilder setIndvDenialReasonsTANF(
			Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesTANFDenied, EdEligibilityCargo edCargo,
			StringBuilder failureReasons, Map<String,ArrayList<String>> edgTraceIdnoticeReasonCodeMap) {
		
		// Suppressed codes are never printed. The second list is printed only when the action code
		// is "11".
		List<String>suppressReasonCodes = Arrays.asList(new String[]{"ED0420","ED0565","ED0265","ED0295"});
		List<String>showForAPCH = Arrays.asList(new String[]{"ED0655","ED0425"});
		CoDebugger.debugInformation("In setIndvDenialReasonsTANF "+edCargo.getEdgTraceId()+" Reasons not present="+(edCodesTANFDenied == null || edCodesTANFDenied.get(String.valueOf(edCargo.getEdgTraceId())) == null));
		if(edCodesTANFDenied!=null && !edCodesTANFDenied.isEmpty())
		{
			if (edCodesTANFDenied.get(String.valueOf(edCargo.getEdgTraceId())) != null &&
					edCodesTANFDenied.get(String.valueOf(edCargo.getEdgTraceId())).size()>0)  {
				for(EdIndvNoticeReasonsCargo edIndvCargo : edCodesTANFDenied.get(String.valueOf(edCargo.getEdgTraceId()))){
				   
					String edReasonCode = edIndvCargo.getFailureReasonCode();
					String[] result = null;
					if(edReasonCode!=null){
						// The regex "\~~" matches the literal two-character separator "~~". A
						// value without it comes back as a single element.
						result = edReasonCode.split("\\~~");
						// codes without separators are split into 6-character chunks
						if(result.length == 1 && result[0].length() > 6) {
							// Codes stored without a separator are cut after every six characters,
							// so "ED0420ED0565" becomes "ED0420" and "ED0565". A length that is
							// not a multiple of six leaves a shorter last chunk.
							result = edReasonCode.split("(?<=\\G.{6})");
						}
						
						for (String reasonCd : result) {
							if(suppressReasonCodes.contains(reasonCd)) {
						   		continue;
						   	}
						   	
						   	if(showForAPCH.contains(reasonCd)) {
						   		if(!"11".equalsIgnoreCase(edCargo.getEdbcActionCd()))
						   			continue;
						   	}
						   	// The reference data is loaded on the first call and kept on the
						   	// instance. Later calls reuse it whatever map they pass.
						   	if(noticeReasonCodeRefDataMap==null)
						   		noticeReasonCodeRefDataMap = noeUtility.getNoticeReasonCodeRefDataMap(edgTraceIdnoticeReasonCodeMap);
						   	String failureReasonCode = this.noeUtility.fetchNoticeIdentifierFromCodeTable(
									reasonCd, noticeReasonCodeRefDataMap, "TANFTNIN");
							if (failureReasonCode != null && failureReasonCode.length() > 0) {
								StringBuilder sb = new StringBuilder(failureReasonCode);
								sb.append("Value");
								String denialReasonCode = sb.toString();
								// This is updated for every reason that maps to a notice id, so
								// after the loop it holds the last such individual.
								this.indvIdForIndvReason = edIndvCargo.getIndvId();
								String denialReasonText = this.getTextValue(
										denialReasonCode, edCargo);
								// A text already present, for example the same reason for several
								// individuals, is appended only once. Each entry ends with
								// "\n\t\n".
								if (!failureReasons.toString().contains(
										denialReasonText)) {
									failureReasons.append(denialReasonText);
									failureReasons.append("\n\t\n");
								}
							}
						}
					}
				}
			}
		}
		else
		{
			CoDebugger.debugInformation("IN setIndvDenialReasonsTANF()****edCodesTANFDenied map id Null");
		}

		return failureReasons;
	}
	
	public ArrayList<String> getEligibleMembers(EdEligibilityCargo edCargo, EdIndvEligibilityCargo[] indvEligibilityCargos){
		ArrayList<String> indvIdList = new ArrayList<>();
		for(EdIndvEligibilityCargo edIndvEligibilityCargo:indvEligibilityCargos){
			// Only ET or EC members of this trace id who are not potential grantees are returned,
			// as id strings.
			if(edIndvEligibilityCargo.getEdgTraceId() == edCargo.getEdgTraceId()
					&& ("ET".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd())
							|| "EC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd())
					)
					&& edIndvEligibilityCargo.getPotentialGranteeSw() == 'N')
				indvIdList.add(String.valueOf(edIndvEligibilityCargo.getIndvId()));
		}
		return indvIdList;
	}
	
	/**
	 * This returns the record whose payment month equals the application month, and only when some
	 * open-ended record is DN, or TN with its disposition begin date equal to its action date.
	 * Only the month number is compared, so the year is ignored. The last matching record wins,
	 * and the result is null when no record matches the application month.
	 */
	public EdEligibilityCargo isCaseOngoingDenied(List<EdEligibilityCargo> edCargos) {
		boolean caseOngoingDenied = false;
		EdEligibilityCargo appMonthCargo = null;
		for (EdEligibilityCargo edEligibilityCargo : edCargos) {
			if(ALSOPUtil.getMM(edEligibilityCargo.getPaymentBegDt()) == ALSOPUtil.getMM(edEligibilityCargo.getApplicationDt()))
				appMonthCargo = edEligibilityCargo;
			
			if (edEligibilityCargo.getPaymentEndDt() == null) {
				if ("DN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())) {
					caseOngoingDenied = true;
				}
			
				if ("TN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())
						&& edEligibilityCargo.getDispositionEligBegDt().equals(edEligibilityCargo.getDiActionDt())) {
					caseOngoingDenied = true;
				}
			}
		}
		if (caseOngoingDenied) {
			return appMonthCargo;
		} else
			return null;
	}
	
	private static double getEmergencyNeedBenefitAmount(ArrayList<BiSupportiveServicesCargo> biSupportiveServicesCargosList) {
		// This is 0.0 for a null or empty list.
		double benefitAmt = 0.0;
		if(biSupportiveServicesCargosList != null && biSupportiveServicesCargosList.size() > 0 ) {
			for( BiSupportiveServicesCargo cargo : biSupportiveServicesCargosList) {
				benefitAmt += cargo.getSsAmt();
			}
			return benefitAmt;
		}
		return benefitAmt;		
	}
	/**
	 * This method groups the non-manual supportive services by type and sets the amounts per month.
	 * 
	 * @param supportiveServicesCargos
	 */
	private void setSupportiveServices(BiSupportiveServicesCargo[] supportiveServicesCargos) {
		ArrayList<BiSupportiveServicesCargo> emergencyHouseholdSSCargos = new ArrayList<>();
		ArrayList<BiSupportiveServicesCargo> transportSSCargos = new ArrayList<>();
		ArrayList<BiSupportiveServicesCargo> jobRetentionSSCargos = new ArrayList<>();
		
		for(BiSupportiveServicesCargo cargo : supportiveServicesCargos) {
			// Manually issued services are left out. Types other than EH, TA and JR are ignored.
			if('Y' != cargo.getManualIssuanceSw()) {
				if("EH".equalsIgnoreCase(cargo.getSsType())) {
					emergencyHouseholdSSCargos.add(cargo);
				}
				if("TA".equalsIgnoreCase(cargo.getSsType())) { 
					transportSSCargos.add(cargo);
				}
				if("JR".equalsIgnoreCase(cargo.getSsType())) { 
					jobRetentionSSCargos.add(cargo);
				}
			}
		}
		
		// A map is replaced only when its type has records, so otherwise the earlier contents
		// stay.
		if(emergencyHouseholdSSCargos.size() > 0 ) {
			emergencyHouseHoldNeedForMonth = getSupportiveServicesAmount(emergencyHouseholdSSCargos);
		}
		if(transportSSCargos.size() > 0 ) {
			transportationNeedForMonth = getSupportiveServicesAmount(transportSSCargos);
		}
		if(jobRetentionSSCargos.size() > 0 ) {
			jobRetentionAmtForMonth = getSupportiveServicesAmount(jobRetentionSSCargos);
		}
	}

	/**
	 * This method gets the benefit amount for each month.
	 * 
	 * @param biSupportiveServicesCargosList
	 * @return supportiveServicesMap
	 */
	private HashMap<Timestamp, Double> getSupportiveServicesAmount(ArrayList<BiSupportiveServicesCargo> biSupportiveServicesCargosList) {
		
		HashMap<Timestamp, Double> supportiveServicesMap = new HashMap<>();
		
		if(biSupportiveServicesCargosList != null && biSupportiveServicesCargosList.size() > 0 ) {
			for(BiSupportiveServicesCargo cargo : biSupportiveServicesCargosList) {
				Timestamp benBeginDt = cargo.getBenBeginDt();
				// Amounts sharing a benefit begin date are summed, so 50.0 and 25.0 on one date
				// give 75.0.
				if(supportiveServicesMap.get(benBeginDt) == null) {
					supportiveServicesMap.put(benBeginDt, cargo.getSsAmt());
				}else {
					supportiveServicesMap.put(benBeginDt, supportiveServicesMap.get(benBeginDt) + cargo.getSsAmt());
				}
			}
		}
		return supportiveServicesMap;
	}
}

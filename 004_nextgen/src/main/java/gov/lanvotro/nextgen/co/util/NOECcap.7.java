package gov.lanvotro.nextgen.co.util;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeOfEligibilityCCAPTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class NOECcap {

	/**
	 * Shared by all instances.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();

	// Map for holding reference table data for notice reason text codes and description
	HashMap<String, RefTableData> noticeReasonCodeRefDataMap = null;
	HashMap<String, String> indvIdNameMap = null;
	NOEUtility noeUtility = new NOEUtility();
	/**
	 * Keyed by the current eligibility trace id.
	 */
	Map<String, EdEligibilityCargo> edgtraceIdsPreviousMap = new HashMap<String, EdEligibilityCargo>();
	/**
	 * Keyed by the previous trace id (the cargo's ISP id).
	 */
	Map<String, EdEligCdcBudgetCargo> prevBudgetMap = new HashMap<String, EdEligCdcBudgetCargo>();
	Map<String, ArrayList<EdIndvEligibilityCargo>> eligibleChildren = null;
	Map<String, EdEligCdcBudgetCargo> budgetCCapMap = new HashMap<String, EdEligCdcBudgetCargo>();
	EdCaseRecertDatesCargo[] rvPktRcvDatesCargo = null;
	/**
	 * Individual ids whose level of care increased; decChildrenLoc holds those that decreased.
	 */
	ArrayList<Long> incChildrenLoc = new ArrayList<Long>();
	ArrayList<Long> decChildrenLoc = new ArrayList<Long>();
	List<String> edgNumList = new ArrayList<String>();

	HashMap<String, ArrayList<String>> edgTraceIdOverrideReasonCodeMap = null;
	
	private String mergeExplanationTexts(String explanation1, String explanation2){
		StringBuilder mergedExplanation = new StringBuilder();
		StringBuilder pointNumber = new StringBuilder();
		// Both texts must start with "See point " and contain " below"; "See point 2 below" and
		// "See point 5 below" merge to "See point 2,5 below". With neither pattern the result is
		// empty.
		if(explanation1.contains("See point ") && explanation2.contains("See point ")){
			pointNumber.append(explanation1.substring("See point ".length(), explanation1.indexOf(" below")));
			pointNumber.append(",");
			pointNumber.append(explanation2.substring("See point ".length(), explanation2.indexOf(" below")));
			mergedExplanation.append("See point ").append(pointNumber.toString()).append(" below");
		}else if(explanation1.contains("Same as above") || explanation2.contains("Same as above")){
			mergedExplanation = new StringBuilder("Same as Above");
		}
		CoDebugger.debugMessage("ND-91505 mergedExplanation" + mergedExplanation);
		return mergedExplanation.toString();
	}

	private String getEdCodeSpanMergedKey(NoticeOfEligibilityCCAPTable eachCCAPRow) {
		// Plain concatenation with no separator.
		return eachCCAPRow.getEdCode() + eachCCAPRow.getBenefitSpan();
	}

	/**
	 * Get the refTableData for the CCAP limit codes, keyed by code
	 * 
	 * @return Map
	 */
	private HashMap<String, RefTableData> getCCAPLimitsCodeRefDataMap() {

		RefTableData[] refTable = new RefTableData[20];
		RefTableData refData = new RefTableData();

		HashMap<String, RefTableData> noticeReasonCodeRefDataMap = new HashMap<String, RefTableData>();
		try {
			refTable = ReferenceTableAccess.getRefTableData("CCAPSMILIMITS");
			if (refTable != null && refTable.length > 0) {
				for (int index = 0; index < refTable.length; index++) {
					refData = refTable[index];
					String code = refData.getRefrTableCode();
					// A repeated code overwrites the earlier entry. Lookup failures are logged and
					// give an empty or partial map.
					noticeReasonCodeRefDataMap.put(code, refData);
				}
			}

		} catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}

		return noticeReasonCodeRefDataMap;

	}

	/**
	 * Sort the notice explanation table notices based on 'benefit start date'
	 *
	 * @param objArr
	 * @return ArrayList
	 *
	 */
	protected ArrayList<NoticeOfEligibilityCCAPTable> sortByBenefitStartDate(List<NoticeOfEligibilityCCAPTable> objArr) {
		if (objArr == null || objArr.size() <= 0) {
			return null;
		} else {
			LinkedHashMap<NoticeOfEligibilityCCAPTable, Timestamp> passedMap = new LinkedHashMap<NoticeOfEligibilityCCAPTable, Timestamp>();
			ArrayList<NoticeOfEligibilityCCAPTable> sortedEdEligibilityCargos = new ArrayList<NoticeOfEligibilityCCAPTable>();

			for (NoticeOfEligibilityCCAPTable eligibilityCargo : objArr) {
				passedMap.put(eligibilityCargo, eligibilityCargo.getStartDate());
			}

			List<NoticeOfEligibilityCCAPTable> mapKeys = new ArrayList<NoticeOfEligibilityCCAPTable>(
					passedMap.keySet());
			List<Timestamp> mapValues = new ArrayList<Timestamp>(passedMap.values());

			Collections.sort(mapValues);

			Iterator<Timestamp> valueIt = mapValues.iterator();
			while (valueIt.hasNext()) {
				Object val = valueIt.next();
				Iterator<NoticeOfEligibilityCCAPTable> keyIt = mapKeys.iterator();

				while (keyIt.hasNext()) {
					Object key = keyIt.next();
					Timestamp comp1 = passedMap.get(key);
					Timestamp comp2 = (Timestamp) val;

					if (comp1.equals(comp2)) {
						// Rows are taken in ascending start-date order; rows sharing a date keep
						// their input order because the first remaining match wins. Every row
						// needs a non-null start date, and an empty or null list gives null rather
						// than an empty list.
						passedMap.remove(key);
						mapKeys.remove(key);
						sortedEdEligibilityCargos.add((NoticeOfEligibilityCCAPTable) key);
						break;
					}
				}
			}
			passedMap = null;
			return sortedEdEligibilityCargos;
		}
	}

	/**
	 * Finds the status of the case based on audit history
	 * 
	 * @param caseNumber
	 * @return String
	 * 
	 */
	private String findCaseStatus(long caseNumber) {

		DcCaseProgramCargo[] dcCaseProgramCargos = null;

		try {

			dcCaseProgramCargos = (DcCaseProgramCargo[]) (DcCaseProgramCargo[]) coDaoServices
					.getLatestCaseNumProgramStatus(caseNumber, "CD");
			// Only the first row's status is used; null is returned when no row is found or the
			// lookup fails.
			if (null != dcCaseProgramCargos && dcCaseProgramCargos.length > 0) {
				return dcCaseProgramCargos[0].getProgStatusCd();

			}

		} catch (Exception e) {

			CoDebugger.debugInformation("Exception: Notice of Eligibility Determination  -->  CaseNumber: " + caseNumber
					+ " --> while fetching from audit");
			CoDebugger.debugException(e.getMessage(), e);

		}
		return null;
	}

	/**
	 * Builds comma seperated string of edgNumbers for case where there are more than 1
	 * eligibility record
	 * 
	 * @param edgNums,edgNumList,edgNumsCommaSeperated
	 *            
	 * @return edgnums as comma seperated
	 */
	private String buildCommaSeperatedEdgNums(StringBuilder edgNums, List<String> edgNumList,
			StringBuilder edgNumsCommaSeperated) {

		// The separator is decided by edgNums, not by the returned builder. For ["12","34"] and
		// empty builders, edgNums becomes "12,34" and the result "12','34", without outer quotes.
		for (String edgNum : edgNumList) {
			if (edgNums.length() > 0) {
				edgNums.append(",");
				edgNumsCommaSeperated.append("'");
				edgNumsCommaSeperated.append(",");
				edgNumsCommaSeperated.append("'");
			}
			edgNums.append(edgNum);
			edgNumsCommaSeperated.append(edgNum);
		}
		return edgNumsCommaSeperated.toString();
	}

	private String getChangeHeader(EdEligibilityCargo edEligibilityCargo, String header) {

		// Title code "SU" means no change, any other code means changed.
		if ("SU".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
			header = header.replace("$BS", "No Change:");
		} else {
			header = header.replace("$BS", "Changed:");
		}
		return header;
	}

	private String getChangeOverrideFragment(EdEligibilityCargo edEligibilityCargo, String fragment) {

		// $BS is replaced only for action code "11"; otherwise it stays in the fragment.
		if ("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {

			if ("SU".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
				fragment = fragment.replace("$BS", "not changing");
			} else {
				fragment = fragment.replace("$BS", "changing");
			}
		}

		fragment = noeUtility.getOtherReasons(edEligibilityCargo, edgTraceIdOverrideReasonCodeMap, fragment);
		return fragment;
	}

	/**
	 * If there is no retroactive months this method will return application receive date.
	 * Else it returns the earliest payment begin date
	 *
	 * @param approvedCargosCCAP
	 * @return
	 *
	 */
	private java.sql.Timestamp getAppRecDate(List<EdEligibilityCargo> approvedCargosCCAP) {
		TreeSet<java.sql.Timestamp> edEligibilityCargosSet = new TreeSet<java.sql.Timestamp>();
		java.sql.Timestamp appDate = null;
		java.sql.Timestamp minPaymentBeginDate = null;

		if (approvedCargosCCAP.size() > 0) {
			appDate = approvedCargosCCAP.get(0).getApplicationDt();
		}

		for (EdEligibilityCargo cargo : approvedCargosCCAP) {

			// Avoid adding payment begin Date when cargo has Prior medical as P1
			if (("P1").equalsIgnoreCase(cargo.getPriorMedicalCd())) {
				continue;
			}
			if (null != cargo.getPaymentBegDt()) {
				edEligibilityCargosSet.add(cargo.getPaymentBegDt());
			}
		}
		// Example: application in March, earliest payment begin in March gives the application
		// date; earliest in January gives January. With no usable payment date the result is null.
		// Only the first cargo's application date is used, and it must be non-null when a payment
		// date exists.
		if (edEligibilityCargosSet.size() > 0) {
			minPaymentBeginDate = edEligibilityCargosSet.first();
			int monthsBtwAppDateAndEDM = noeUtility.monthsBetween(new Date(minPaymentBeginDate.getTime()),
					new Date(appDate.getTime()));
			if (monthsBtwAppDateAndEDM == 0) {
				return appDate;
			}
		}
		return minPaymentBeginDate;
	}
	
	private String setAppReceivedDate(String value,  Timestamp date) {
		String stringDate = getDateAsString(date);
		value = value.replace("$X", stringDate);
		return value;
	}

	private String changeReasonInfoText(EdEligibilityCargo chCargo) {

		StringBuilder value = new StringBuilder();
		value.append("Your CCAP eligibility is changing because:\n");

		EdEligCdcBudgetCargo currBudgetCargo = budgetCCapMap.get(String.valueOf(chCargo.getEdgTraceId()));
		EdEligibilityCargo prevCargo = null;
		EdEligCdcBudgetCargo prevBudgetCargo = null;

		// Previous eligibility is looked up by the current trace id, but the previous budget by
		// this previous trace id; an id of 0 means neither is looked up.
		long pevEdgTraceId = chCargo.getIspId();
		if (pevEdgTraceId != 0L) {
			prevCargo = edgtraceIdsPreviousMap.get(String.valueOf(chCargo.getEdgTraceId()));
			prevBudgetCargo = prevBudgetMap.get(String.valueOf(pevEdgTraceId));
		}

		boolean isExpenseIncreased = false;
		boolean isHHSizeChanged = false;
		boolean isIncomeDecreased = false;

		if (prevCargo != null && chCargo.getCopayAmt() < prevCargo.getCopayAmt()) {

			if (null != prevBudgetCargo && null != currBudgetCargo) {
				value.append("\n\t\n- Copay is decreasing due to ");
				if (currBudgetCargo.getTotDeductionAmt() > prevBudgetCargo.getTotDeductionAmt()) {
					value.append("increase in expense");
					isExpenseIncreased = true;
				}
				if (edgtraceIdsPreviousMap.containsKey(String.valueOf(chCargo.getEdgTraceId()))
						&& chCargo.getEdgSize() != (edgtraceIdsPreviousMap.get(String.valueOf(chCargo.getEdgTraceId()))
								.getEdgSize())) {
					if (isExpenseIncreased) {
						value.append(",");
					}
					value.append("change in household size");
					isHHSizeChanged = true;
				}
				if (currBudgetCargo.getIncStandardNeedAmt() < prevBudgetCargo.getIncStandardNeedAmt()) {
					if (isExpenseIncreased || isHHSizeChanged) {
						value.append(",");
					}
					value.append("decrease in income");
					isIncomeDecreased = true;
				}
				value.append(".");
			}
			// Reasons are joined with "," and no space, e.g. "increase in expense,decrease in
			// income.". A lower copay with no matching reason falls back to the generic line; an
			// unchanged or higher copay returns only the heading.
			if ((isExpenseIncreased || isHHSizeChanged || isIncomeDecreased)) {
				return value.toString();
			}
			value.append("\n\t\n- Copay is decreasing.");
		}

		return value.toString();
	}

	private String conversionChangeText(EdEligibilityCargo chCargo) {

		StringBuilder value = new StringBuilder();
		value.append("Your CCAP eligibility is changing because:\n");

		EdEligibilityCargo prevCargo = edgtraceIdsPreviousMap.get(String.valueOf(chCargo.getEdgTraceId()));

		if (prevCargo != null && chCargo.getCopayAmt() < prevCargo.getCopayAmt()) {

			value.append("\n\t\n- Copay is decreasing.");
		}

		return value.toString();
	}

	/**
	 * childList selects the mode: containing "LOC>" adds the increase text, equal to or containing
	 * "LOCFOREACHCHILD" fills $W with one line per unchanged child, and anything else appends the
	 * increase and decrease lines. indvIdNameMap must be set whenever eligibleChildren holds this
	 * trace id.
	 */
	private String getChangedLevelOfCare(EdEligibilityCargo edEligibilityCargo, String value, StringBuilder childList) {

		StringBuilder childListForLOCChange = new StringBuilder();
		childListForLOCChange.append(childList.toString());
		StringBuilder childListForLOCIncrease = new StringBuilder();
		String childValue = "";

		if (null != eligibleChildren
				&& eligibleChildren.size() > 0
				&& eligibleChildren.containsKey(String
						.valueOf(edEligibilityCargo.getEdgTraceId()))) {
			ArrayList<EdIndvEligibilityCargo> childrenIds = eligibleChildren.get(String
					.valueOf(edEligibilityCargo.getEdgTraceId()));
			if (!indvIdNameMap.isEmpty() && !childrenIds.isEmpty()) {
				Iterator<EdIndvEligibilityCargo> edgIdCargoIt = childrenIds.iterator();
				EdIndvEligibilityCargo elgCargo = null;
				String name = null;
				String levelOfCare = "";

				boolean locIncrTextAppended = false;
				while (edgIdCargoIt.hasNext()) {
					elgCargo = edgIdCargoIt.next();
					boolean isLocIncreased = null != incChildrenLoc
							&& incChildrenLoc.contains(elgCargo.getIndvId());
					if (childList.indexOf("LOC>") != -1 && isLocIncreased && locIncrTextAppended == false) {
						childListForLOCIncrease.append("\n");
						childListForLOCIncrease
								.append("\n\t\n- Level of Care Is increasing due to change in allowable activity or child care needs.\n");
						locIncrTextAppended = true;
					}
					name = indvIdNameMap.get(String.valueOf(elgCargo.getIndvId()));
					levelOfCare = "";
					try {
						levelOfCare = ReferenceTableAccess.getRefDescription(elgCargo.getLevelOfCareCd(),
								"CCLEVELOFCARE", "DESCRIPTION");
					} catch (NoDataFoundException e) {
						CoDebugger.debugException(e.getMessage(), e);
					}

					if (isLocIncreased) {

						if (locIncrTextAppended) {
							childListForLOCIncrease.append("\n\t\nLevel of Care for " + name + " is increasing to "
									+ levelOfCare + ".\n");
							CoDebugger.debugInformation("NOECcap: LOC increase for Case: "
									+ elgCargo.getCaseNum() + "|INDV_ID: "
									+ elgCargo.getIndvId() + " |" + name + " | EdgTraceId: " + elgCargo.getEdgTraceId());
						}
						childListForLOCChange.append("Level of Care for " + name + " is increasing to " + levelOfCare
								+ ".\n");
					}
					if (null != decChildrenLoc && decChildrenLoc.contains(elgCargo.getIndvId())) {

						childListForLOCChange.append("Level of Care for " + name + " is descreasing to " + levelOfCare
								+ ".\n");
					}
					// to handle for every child check
					if (childList.indexOf("LOCFOREACHCHILD") != -1 && !incChildrenLoc.contains(elgCargo.getIndvId())
							&& !decChildrenLoc.contains(elgCargo.getIndvId())) {
						childList.append("For " + name + ", the Level of Care is " + levelOfCare + ".\n");
					}
				}

			}
		}
		if (childList.indexOf("LOC>") != -1) {
			childValue = value + childListForLOCIncrease.toString();
		} else if (childList.indexOf("LOCFOREACHCHILD") != -1) {
			// If no child line was added, childList is still exactly the marker, so no leading
			// separator is inserted.
			childValue = value.replace("$W",
					(!childList.toString().equalsIgnoreCase("LOCFOREACHCHILD") ? "\n\t\n" : "")
							+ childList.toString());
		} else {
			childValue = value + "\n\t\n" + childListForLOCChange.toString();

		}
		return childValue;
	}
	
	private String buildCommonTextForAllFragments (EdEligibilityCargo edEligibilityCargo, String value) {
		
		value = value
				+ "\n$W"
				+ "\n\t\n$S"
				+ "\n\t\n"
				+ "Your eligibility may change if your household's situation changes.\nYou must submit a review form to remain eligible after $U.\n\t\nPayments will only be issued after a provider has been selected.\n\t\nThis action is based on N.D.A.C. 75-02-01.3-02.";

		StringBuilder childList = new StringBuilder();
		childList.append("LOCFOREACHCHILD");
		value = getChangedLevelOfCare(edEligibilityCargo, value, childList);
		// The marker text was copied into $W above, so it is stripped here before the other
		// placeholders are filled.
		value = value.replace("LOCFOREACHCHILD", "");

		value = setCCAPFPLLimit(edEligibilityCargo, value);
		
		value = setRecertDueDate(value);
		
		return value;
	}

	public EdEligibilityCargo isCaseOngoingDenied(List<EdEligibilityCargo> edCargos) {

		EdEligibilityCargo appMonthCargo = null;
		boolean caseOngoingDenied = false;

		for (EdEligibilityCargo edEligibilityCargo : edCargos) {

			// Only the month is compared, not the year. The last matching cargo wins, and null is
			// returned when none matches even if the case is denied.
			if (ALSOPUtil.getMM(edEligibilityCargo.getPaymentBegDt()) == ALSOPUtil
					.getMM(edEligibilityCargo.getApplicationDt())) {

				appMonthCargo = edEligibilityCargo;
			}

			if (null == edEligibilityCargo.getPaymentEndDt()) {

				if ("DN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())) {
					caseOngoingDenied = true;
				}
				// An open-ended TN cargo must have a disposition begin date.
				if ("TN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())
						&& edEligibilityCargo.getDispositionEligBegDt().equals(edEligibilityCargo.getDiActionDt())) {
					caseOngoingDenied = true;
				}
			}

		}
		if (caseOngoingDenied) {
			return appMonthCargo;
		}
		return null;
	}

	private java.sql.Timestamp getReviewRecDate(List<EdEligibilityCargo> edCargos) {

		boolean firstMonthDenied = false;
		java.sql.Timestamp reviewReceivedDate = null;

		// Review dates are fetched once per instance from the first cargo's case and EDG number. A
		// failed fetch leaves the field null, so the next call retries; once cached, edCargos must
		// not be empty.
		if (null == rvPktRcvDatesCargo && edCargos.size() > 0) {
			try {
				rvPktRcvDatesCargo = coDaoServices.getReviewPktRcvDt(edCargos.get(0).getCaseNum(),
						edCargos.get(0).getEdgNum());
			} catch (CoException e) {
				CoDebugger.debugException(e.getMessage(), e);

			}

		}
		if (null != rvPktRcvDatesCargo) {
			for (EdCaseRecertDatesCargo cargo : rvPktRcvDatesCargo) {
				if (edCargos.get(0).getEdgNum() == cargo.getEdgNum() && null != cargo.getReviewPacketReceivedDt()) {
					reviewReceivedDate = cargo.getReviewPacketReceivedDt();
					break;
				}
			}
		}
		for (EdEligibilityCargo edCargo : edCargos)

		{
			// Only PR activities count: the first "11" before any DN returns the review date, and
			// an "11" after a DN returns that cargo's payment begin date.
			if (null != reviewReceivedDate && "PR".equalsIgnoreCase(edCargo
					.getActivityType())) {
				if ("11".equalsIgnoreCase(edCargo.getEdbcActionCd()) && !firstMonthDenied) {

					return reviewReceivedDate;
				} else if ("11".equalsIgnoreCase(edCargo.getEdbcActionCd())
						&& firstMonthDenied) {
					return edCargo.getPaymentBegDt();
				}
				if ("DN".equalsIgnoreCase(edCargo.getEdbcActionCd())) {
					firstMonthDenied = true;
				}

			}
		}
		return reviewReceivedDate;
	}

}

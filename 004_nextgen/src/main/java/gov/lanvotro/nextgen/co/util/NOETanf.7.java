package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the notice text for TANF, Diversion (DV) and Transition (TR) cases. Except
 * edIndvCountersCargo, the fields are only read here, so callers must fill them before asking for
 * a fragment.
 */
public class NOETanf {
	
	EdIndvEligibilityCargo[] edIndvEligibilityCargos = null;
	Map<String, EdEligTanfBudgetCargo> budgetMap = new HashMap<>();
	Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesTANFDenied = null;
	/**
	 * This DAO service is static, so every instance shares one.
	 */
	static CoDAOServices coDaoServices = new CoDAOServices();
	NOEUtility noeUtility = new NOEUtility();
	Map<String,String> indvIdNameMap = null;
	EdIndvCountersCargo[] edIndvCountersCargo = null;
	Timestamp semiAnnualReviewDate = null;
	/**
	 * These maps are keyed by payment begin date. A lookup needs an equal Timestamp, nanoseconds
	 * included.
	 */
	HashMap<Timestamp,Double> emergencyHouseHoldNeedForMonth = new HashMap<Timestamp,Double>();
	HashMap<Timestamp,Double> jobRetentionAmtForMonth = new HashMap<Timestamp,Double>();
	HashMap<Timestamp,Double> transportationNeedForMonth = new HashMap<Timestamp,Double>();

	/**
	 *Gets the TANF change fragment.
	 *
	 * @param fragmentIdentifier the fragment identifier
	 * @param edCargo the ed cargo
	 * @param edgTraceIdNoticeReasonCodeMap the edg trace id notice reason code map
	 * @return the TANF change fragment
	 */
	public String getTANFChangeFragment(String fragmentIdentifier,
			EdEligibilityCargo edCargo,
			Map<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		String noticeFragment = "";
		String status = edCargo.getEdbcActionCd();
		if ("61".equalsIgnoreCase(status)) {
			noticeFragment += "The income counted to determine benefits is more than the income limit "
					+ "because a person in your home received an extra check. You will not receive $P "
					+ "benefits for the month. "
					+ "The amount you will receive in future months may change."
					+ "\nThis action is based on N.D.A.C. 75-02-01.2-49.";
			// replace() works on the whole text so far, but in this branch only $P is present.
			noticeFragment = noticeFragment.replace("$P",
					determineCoverageGroupForTANFFragments(edCargo));
		}
		// Reason code ED0820 on this trace id adds the restoration text. The same test picks the
		// "Restored" header in getTANFFragmentHeader. Suspension (61) takes priority over it.
		if (!"61".equalsIgnoreCase(status)
				&& (edgTraceIdNoticeReasonCodeMap != null
						&& !edgTraceIdNoticeReasonCodeMap.isEmpty()
						&& edgTraceIdNoticeReasonCodeMap.get(String.valueOf(edCargo.getEdgTraceId())) != null
						&& edgTraceIdNoticeReasonCodeMap.get(String.valueOf(edCargo.getEdgTraceId())).contains("ED0820"))) {
			noticeFragment += "Your $P benefit, which was reduced or ended, will be restored because you asked for a "
					+ "fair hearing within the time allowed. You will need to repay this money if the fair hearing officer "
					+ "does not decide in your favor.\n"
					+ "If you are appealing a Job Opportunity and Basic Skills (JOBS) or Tribal NEW sanction and you "
					+ "start a Proof of Performance (POP) before the end of the month in which your sanction was "
					+ "supposed to begin, the amount of money you will need to repay may be reduced. The POP "
					+ "must be completed. Contact your JOBS or Tribal NEW Contractor right away to find out what "
					+ "you need to do.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-71 and 75-02-01.2-79.\n";
			noticeFragment = noticeFragment.replace("$P",
					determineCoverageGroupForTANFFragments(edCargo));
		}

		// Change reasons are left out for a suspension. The separator is added only when text
		// already comes before it.
		if (!"61".equalsIgnoreCase(status)) {
			if (noticeFragment.length() > 0) {
				noticeFragment += "\n\t\n";
			}
			noticeFragment += getChangeReasons(edCargo);
		}
		// for qualifying transitionAssistance
		if ("TR".equalsIgnoreCase(edCargo.getCoverageGroup())) {
			noticeFragment += "\n\t\nYou qualify for Transition Assistance for up to six (6) months because "
					+ "your earned income is more than the TANF limit. Transition Assistance offers "
					+ "monthly cash incentives to support job retention and helps pay 100% of your "
					+ "childcare costs up to the childcare rate limit for the age of the child.\n"
					+ "You will need to send in a complete Monthly Report each month.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-02.3 and 75-02-01.2-48.";
		}
		// Individual eligibility always comes before the budget block, whatever the action code.
		noticeFragment += getIndividualEligibility(edCargo, edgTraceIdNoticeReasonCodeMap);

		// A null or unknown coverage group falls through to the TANF budget.
		if ("DV".equalsIgnoreCase(edCargo.getCoverageGroup())) {
			noticeFragment += getDiversionBudgetingInfo(edCargo);
		} else if ("TR".equalsIgnoreCase(edCargo.getCoverageGroup())) {
			noticeFragment += getTransitionBudgetingInfo(edCargo);
		} else { // for TANF coverage group
			noticeFragment += getTANFBudgetingInfo(edCargo);
		}

		// Diversion checks its emergency household need for the payment month; all other groups
		// check the net benefit.
		if (!"61".equalsIgnoreCase(edCargo.getEdbcActionCd())) {
			double amt = 0;
			if (edCargo.getCoverageGroup() != null
					&& "DV".equalsIgnoreCase(edCargo.getCoverageGroup())) {
				amt = getEmergencyHouseholdNeeds(edCargo);
			} else {
				amt = edCargo.getNetBenefitAmt();
			}
			// Negative amounts do not trigger the under-$10 text. For example, 9.99 triggers it
			// and 10.00 does not. A non-zero recoupment suppresses it.
			if ((amt == 0 || (amt > 0 && amt < 10))
					&& edCargo.getRecoupmentAmt() == 0) {
				noticeFragment += "\n\t\nRules do not allow $P benefits of less\r than $10.00 to be paid. "
						+ "\nThis action is based on N.D.A.C. 75-02-01.2-43.";
				noticeFragment = noticeFragment.replace("$P",
						determineCoverageGroupForTANFFragments(edCargo));
			}
		}

		// Action 11 is the code the header labels "Approved".
		if ("11".equalsIgnoreCase(edCargo.getEdbcActionCd())) {
			double benAmt = 0.0;
			if (edCargo.getCoverageGroup() != null
					&& "DV".equalsIgnoreCase(edCargo.getCoverageGroup())) {
				benAmt = getEmergencyHouseholdNeeds(edCargo);
			} else {
				benAmt = edCargo.getNetBenefitAmt();
			}
			// && binds tighter than ||, so this reads: zero benefit with a positive overpayment,
			// or zero benefit with any non-zero recoupment.
			if (benAmt == 0
					&& 0.0 != edCargo.getOverpaymentAmt()
					&& edCargo.getOverpaymentAmt() > 0
					|| benAmt == 0 && edCargo.getRecoupmentAmt() != 0) {
				noticeFragment += "\n\t\nYour benefit will be zero because of an overpayment deduction."
						+ "\nThis action is based on N.D.A.C. 75-02-01.2-71.";
			}
		}

		// If the lookup throws CoException, the error is logged and edIndvCountersCargo keeps
		// whatever value it held from an earlier call on this instance.
		try {
			edIndvCountersCargo = coDaoServices
					.getEdIndvCountersCargos(edCargo);
		} catch (CoException e1) {
			CoDebugger.debugException(
					"NoDataFoundException for edIndvCountersCargos", e1);
		}
		boolean isTLPapplicable = false;
		String indvNames = "";
		// indvIdNameMap must be non-null whenever counters come back, because size() is called on
		// it.
		if (edIndvCountersCargo != null && edIndvCountersCargo.length > 0
				&& indvIdNameMap.size() > 0) {
			CoDebugger.debugInformation("Length of edIndvCountersCargo"
					+ edIndvCountersCargo.length + "---- EDG_TRACE_ID - "
					+ edCargo.getEdgTraceId());
			isTLPapplicable = true;
			for (EdIndvCountersCargo indvCounter : edIndvCountersCargo) {
				// Each line reads "name - childIndvId". An id missing from the map prints as
				// "null" through string concatenation.
				indvNames += indvIdNameMap.get(String.valueOf(indvCounter
						.getIndvId()))
						+ " - " + indvCounter.getChildIndvId() + "\n";
			}
			CoDebugger.debugInformation(indvNames + "");
		}
		if (isTLPapplicable) {
			noticeFragment += "\n\t\nAn amount is subtracted from earned income for a limit of 13 months. "
					+ "Listed below is each person and the number of months this person(s) has received "
					+ "this deduction.\n$I";
			// indvNames ends in a newline, so the legal citation starts on its own line.
			noticeFragment = noticeFragment.replace("$I", indvNames);
			noticeFragment += "This action is based on N.D.A.C. 75-02-01.2-51.";
		}
		// A null coverage group counts as TANF here and gets the Transition Assistance hint.
		if (!"DV".equalsIgnoreCase(edCargo.getCoverageGroup())
				&& !"TR".equalsIgnoreCase(edCargo.getCoverageGroup())) {
			noticeFragment += "\n\t\nIf your earned income is more than the TANF limit, you may qualify "
					+ "for Transition Assistance for up to six (6) months. Transition Assistance "
					+ "offers monthly cash incentives to support job retention and helps pay 100% "
					+ "of your childcare costs up to the childcare rate limit for the age of the child.\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-02.3.";
		}
		// A suspension (action 61) or a zero net benefit adds the Monthly Report line, but only
		// when semiAnnualReviewDate is set. The two zero tests are the same check, since 0 == 0.0
		// for a double.
		if (("61".equalsIgnoreCase(edCargo.getEdbcActionCd())
				|| edCargo.getNetBenefitAmt() == 0 || edCargo
				.getNetBenefitAmt() == 0.0) && semiAnnualReviewDate != null) {
			noticeFragment += "\n\t\nYou will not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $D.";
			noticeFragment = noticeFragment.replace("$D", noeUtility
					.getBeniftMonthYear(semiAnnualReviewDate));
		}
		return noticeFragment;
	}

	/**
	 * Gets the TANF fragment header.
	 *
	 * @param fragmentIdentifier the fragment identifier
	 * @param edCargo the ed cargo
	 * @param edgTraceIdNoticeReasonCodeMap the edg trace id notice reason code map
	 * @return the TANF fragment header
	 */
	public String getTANFFragmentHeader(String fragmentIdentifier,
			EdEligibilityCargo edCargo,
			Map<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		String noticeHeader = "";

		// An unmatched identifier, or an application whose action code is neither 61 nor 11,
		// returns an empty header.
		if ("R2TANFAPApplicationApproved".equalsIgnoreCase(fragmentIdentifier)) {
			if ("61".equalsIgnoreCase(edCargo.getEdbcActionCd())) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Suspended"
						+ ":";
			} else if ("11".equalsIgnoreCase(edCargo.getEdbcActionCd())) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Approved"
						+ ":";
			}
		} else if ("R2TANFCHChangeInBenefits"
				.equalsIgnoreCase(fragmentIdentifier)) {
			String status = edCargo.getEdbcActionCd();
			if ("61".equalsIgnoreCase(status)) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Suspended"
						+ ":";
			} else if (edgTraceIdNoticeReasonCodeMap != null
					&& !edgTraceIdNoticeReasonCodeMap.isEmpty()
					&& edgTraceIdNoticeReasonCodeMap.get(String
							.valueOf(edCargo.getEdgTraceId())) != null
					&& edgTraceIdNoticeReasonCodeMap.get(
							String.valueOf(edCargo.getEdgTraceId())).contains(
							"ED0820")) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Restored"
						+ ":";
			} else if ("SU".equalsIgnoreCase(edCargo.getTitleCode())) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "No Change"
						+ ":";
			} else {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Changed"
						+ ":";
			}
		} else if ("R2TANFCHOtherReason"
				.equalsIgnoreCase(fragmentIdentifier)) {
			String status = edCargo.getEdbcActionCd();
			if ("61".equalsIgnoreCase(status)) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Suspended"
						+ ":";
			} else if ("SU".equalsIgnoreCase(edCargo.getTitleCode())) {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "No Change"
						+ ":";
			} else {
				noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
						+ " "
						+ "Changed"
						+ ":";
			}
		} else if ("R2TANFCHExtraBenefits"
				.equalsIgnoreCase(fragmentIdentifier)) {
			noticeHeader = determineCoverageGroupForTANFFragments(edCargo)
					+ " "
					+ "Changed"
					+ ":";
		} else if ("R2TANFDENIALHEADER".equalsIgnoreCase(fragmentIdentifier)) {
			noticeHeader = getTextValue("R2TANFDENIALHEADER", edCargo);
		} else if ("R2TANFCLOSUREHEADER"
				.equalsIgnoreCase(fragmentIdentifier)) {
			noticeHeader = getTextValue("R2TANFCLOSUREHEADER", edCargo);
		}

		return noticeHeader;
	}

	/**
	 * Determine coverage group for TANF fragments.
	 *
	 * @param edCargo the ed cargo
	 * @return the string
	 */
	public String determineCoverageGroupForTANFFragments(
			EdEligibilityCargo edCargo) {
		// Anything but DV, null included, is labelled TANF.
		String coverageGroup = "";
		if (edCargo.getCoverageGroup() != null
				&& "DV".equalsIgnoreCase(edCargo.getCoverageGroup())) {
			coverageGroup = "Diversion";
		} else {
			coverageGroup = "TANF";
		}
		return coverageGroup;
	}

	/**
	 * Gets the individual eligibility.
	 *
	 * @param edCargo the ed cargo
	 * @param edgTraceIdNoticeReasonCodeMap the edg trace id notice reason code map
	 * @return the individual eligibility
	 */
	public String getIndividualEligibility(EdEligibilityCargo edCargo,
			Map<String, ArrayList<String>> edgTraceIdNoticeReasonCodeMap) {
		String fragment = "";
		String individualAndMember = "";

		// The returned map must hold non-null values under all three keys, because length() is
		// called on each one. The keys are used as spelled.
		Map<String, String> pappspCheck = noeUtility.pappspCheck(edCargo,
				edIndvEligibilityCargos, indvIdNameMap);
		String papPerson = pappspCheck.get("pap");
		String eligiblePerson = pappspCheck.get("eligiblePerson");
		String benefitCapChild = pappspCheck.get("benfitCapNotEligibleChild");

		if (eligiblePerson.length() > 0) {
			fragment += "\n\t\nThe following household member(s) are included "
					+ "in the benefit:\n$I";
			String personList = "";
			// Names arrive comma-separated and are printed one per line. Spaces around commas are
			// kept.
			for (String person : eligiblePerson.split(",")) {
				personList += person + "\n";
			}
			fragment = fragment.replace("$I", personList);
		}

		String indvReasons = setIndvDenialReasonsTANF(edCodesTANFDenied,
				edCargo, new StringBuilder(individualAndMember),
				edgTraceIdNoticeReasonCodeMap)
				.toString();

		// The heading appears if any of the three lists is non-empty.
		if (papPerson.length() > 0 || indvReasons.length() > 0
				|| benefitCapChild.length() > 0) {
			fragment += "\n\t\nThe following household member(s) are not included "
					+ "in the benefit:";
		}
		if (!"DV".equalsIgnoreCase(edCargo.getCoverageGroup())
				&& papPerson.length() > 0) {
			// replace() swaps every $I, including all three in this text, for the same papPerson
			// string.
			fragment += "\n\t\nDuring the first 4 months of TANF, the benefit for $I will not be \r"
					+ "included until this persons(s) meets the Job Opportunity and Basic "
					+ "Skills (JOBS) Program work requirements.  To meet the work requirements "
					+ "$I must take part in an approved activity for an average of 25 hours "
					+ "per week if the person(s) has a child under age 6.  If $I does NOT "
					+ "have a child under age 6, the person(s) must participate an average "
					+ "of 35 hours per week. The work requirements are in the Employability Plan (EP).\n"
					+ "This action is based on N.D.A.C. 75-02-01.2-79.\n";
			fragment = fragment.replace("$I", papPerson);
		}

		if (benefitCapChild.length() > 0) {
			fragment += "\t\nEffective July 1, 1998 $P rules say that a child does not qualify to"
					+ " receive $P benefits if that child was conceived in a month one or both "
					+ "adult parent(s) received $P benefits. Should your $P case close and "
					+ "remain closed for 12 continuous months,that child is no longer Benefit "
					+ "Cap and may qualify for $P benefits.\n"
					+ "The following child(ren) is Benefit Cap and does not qualify:"
					+ "$IThis action is based on N.D . Century Code 50-09-29(1) (v).";
			// Every $P is filled in here. personList ends in a newline, which separates the last
			// child from the citation.
			fragment = fragment.replace("$P",
					determineCoverageGroupForTANFFragments(edCargo));
			String personList = "";
			for (String person : benefitCapChild.split(",")) {
				personList += person + "\n";
			}
			fragment = fragment.replace("$I", personList);
		}

		if (indvReasons.length() > 0) {
			fragment += "\t\n" + indvReasons;
		}

		return fragment;
	}

	/**
	 * Gets the TANF budgeting info.
	 *
	 * @param edCargo the ed cargo
	 * @return the TANF budgeting info
	 */
	public String getTANFBudgetingInfo(EdEligibilityCargo edCargo) {
		String fragment = "";
		fragment = "\n\t\nThe following items were used to decide the amount of your benefit:";

		fragment += "\nBasic Need for the people in your home - $B"
				+ "\nAmount of income counted - $I"
				+ "\nExtra Amount for Special Item of Need - $S"
				+ "\nExtra amount for Transportation for taking part in the JOBS program - $N"
				+ "\nDeduction because of an overpayment - $O"
				+ "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - $J"
				+ "\nDeduction for Benefit Cap - $C";

		// Only $N and $O are replaced in this method. The other placeholders go to
		// benefitAmountDetails together with budgetMap.
		fragment = noeUtility.benefitAmountDetails(edCargo, fragment,
				budgetMap);
		fragment = fragment.replace("$N", CONoticeUtility.getFormattedAmount(getTransportationAmount(edCargo)));
		fragment = fragment.replace("$O",
				CONoticeUtility.getFormattedAmount(edCargo.getRecoupmentAmt()));

		return fragment;
	}

	/**
	 * Gets the diversion budgeting info.
	 *
	 * @param edCargo the ed cargo
	 * @return the diversion budgeting info
	 */
	public String getDiversionBudgetingInfo(EdEligibilityCargo edCargo) {
		String fragment = "";
		fragment = "\n\t\nThe following items were used to decide the amount of your benefit:";

		fragment += "\nEmergency Household Needs - $E"
				+ "\nAmount of income counted - $I"
				+ "\nDeduction because of an overpayment - $O";

		fragment = noeUtility.benefitAmountDetails(edCargo, fragment,
				budgetMap);
		// $E is filled from emergencyHouseHoldNeedForMonth, the same value used for the under-$10
		// check.
		fragment = fragment.replace("$O",
				CONoticeUtility.getFormattedAmount(edCargo.getRecoupmentAmt()));
		fragment = fragment.replace(
				"$E",
				CONoticeUtility
						.getFormattedAmount(getEmergencyHouseholdNeeds(edCargo)));
		return fragment;
	}

	/**
	 * Gets the transition budgeting info.
	 *
	 * @param edCargo the ed cargo
	 * @return the transition budgeting info
	 */
	public String getTransitionBudgetingInfo(EdEligibilityCargo edCargo) {
		String fragment = "";
		fragment = "\n\t\nThe following items were used to decide the amount of your benefit:";

		fragment += "\nJob Retention Amount - $Q"
				+ "\nAmount of income counted - $I"
				+ "\nExtra Amount for Special Item of Need - $S"
				+ "\nExtra amount for Transportation for taking part in the JOBS program - $N"
				+ "\nDeduction because of an overpayment - $O"
				+ "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - $J"
				+ "\nDeduction for Benefit Cap - $C";

		fragment = noeUtility.benefitAmountDetails(edCargo, fragment,
				budgetMap);
		fragment = fragment.replace("$Q",
				CONoticeUtility.getFormattedAmount(getJobRetentionAmount(edCargo)));
		fragment = fragment.replace("$N", CONoticeUtility.getFormattedAmount(getTransportationAmount(edCargo)));
		fragment = fragment.replace("$O",
				CONoticeUtility.getFormattedAmount(edCargo.getRecoupmentAmt()));

		return fragment;
	}
	/**
	 * Gets the transportation amount.
	 *
	 * @param edEligibilityCargo the ed eligibility cargo
	 * @return the transportation amount
	 */
	public double getTransportationAmount(
			EdEligibilityCargo edEligibilityCargo) {
		// A month with no entry yields 0. The long literal 0l widens to 0.0.
		Double transprtAmt = transportationNeedForMonth
				.get(edEligibilityCargo.getPaymentBegDt());
		return transprtAmt != null ? transprtAmt.doubleValue() : 0l;
	}
	/**
	 * Gets the job retention amount.
	 *
	 * @param edEligibilityCargo the ed eligibility cargo
	 * @return the job retention amount
	 */
	public double getJobRetentionAmount(EdEligibilityCargo edEligibilityCargo) {
		Double jobRetentionAmt = jobRetentionAmtForMonth
				.get(edEligibilityCargo.getPaymentBegDt());
		return jobRetentionAmt != null ? jobRetentionAmt.doubleValue() : 0l;
	}
	/**
	 * Gets the emergency household needs.
	 *
	 * @param edEligibilityCargo the ed eligibility cargo
	 * @return the emergency household needs
	 */
	public double getEmergencyHouseholdNeeds(
			EdEligibilityCargo edEligibilityCargo) {
		Double emergencyHH = emergencyHouseHoldNeedForMonth
				.get(edEligibilityCargo.getPaymentBegDt());
		return emergencyHH != null ? emergencyHH.doubleValue() : 0l;
	}

}

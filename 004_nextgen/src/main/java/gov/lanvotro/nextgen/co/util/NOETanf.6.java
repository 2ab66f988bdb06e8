package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NOETanf {

	/**
	 * Keyed by the eligibility trace id as a string.
	 */
	Map<String, EdEligTanfBudgetCargo> budgetMap = new HashMap<String, EdEligTanfBudgetCargo>();

	Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesTANFDenied = null;

	static CoDAOServices coDaoServices = new CoDAOServices();

	NOEUtility noeUtility = new NOEUtility();

	Map<String, String> indvIdNameMap = null;
	
	EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;

	HashMap<String, ArrayList<String>> edgTraceIdIndvNoticeReasonsMap;

	EdEligibilityCargo prevMonthCargo;

	EdEligTanfBudgetCargo prevMonthTFBudgetCargo;

	Map<String, ArrayList<String>> reasonCodeMap = new HashMap<String, ArrayList<String>>();
	
	DcAbsentParentsCargo[] absentParentDetails = null;
	DcAbsentParentsCargo[] absentParentDetailswithsnfForm = null;
	DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargos = null;
	DcChildrenLinkCargo[] childrenLinkCargos = null;

	/**
	 * Returns one reason per line, each indented five spaces. It returns "" when either month's
	 * eligibility is null. Any exception is logged and the reasons gathered so far are returned.
	 */
	private String getReasonsForBenefitChange(EdEligibilityCargo currCargo) {
		CoDebugger.debugInformation("Inside getReasonsForBenefitChange:enter *****");
		String value = "";
		try {
			// This runs before the null checks, so a failure here returns an empty string.
			Map<String, String> penaltyMap = checkPenality();
			if (currCargo != null && prevMonthCargo != null) {
				if (budgetMap != null && prevMonthTFBudgetCargo != null) {
					if (!(currCargo.getCoverageGroup()).equals("TR")
							&& budgetMap.get(String.valueOf(currCargo.getEdgTraceId())) != null) {
						// Allowable expenses are assumed to have changed when countable income is
						// the same but total income differs.
						if (prevMonthTFBudgetCargo.getTotCountableIncAmt() == budgetMap
								.get(String.valueOf(currCargo.getEdgTraceId())).getTotCountableIncAmt()
								&& budgetMap.get(String.valueOf(currCargo.getEdgTraceId())).getTotIncAmt() != prevMonthTFBudgetCargo
										.getTotIncAmt())
							value += "     " + "Change in Allowable expenses" + "\n";
					}
				}
				if (changeBenefitCap(currCargo.getEdgTraceId(), prevMonthCargo.getEdgTraceId()))
					value += "     " + "Change In Household Composition" + "\n";
				// An overpayment reason is reported only when the previous month's action code is
				// "53" and the overpayment amount has since dropped.
				if ("53".equalsIgnoreCase(prevMonthCargo.getEdbcActionCd())
						&& prevMonthCargo.getOverpaymentAmt() > currCargo.getOverpaymentAmt())
					value += "     " + "Overpayment Recovery" + "\n";
				if (currCargo.getCgSize() != prevMonthCargo.getCgSize())
					value += "     " + "Change in Household size" + "\n";
				// A reason code counts when it appears in either map under this trace id.
				if ((reasonCodeMap != null && reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
						&& reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())).contains("ED1064"))
						|| (edgTraceIdIndvNoticeReasonsMap != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId())).contains("ED1064")))
					value += "     "
							+ "Convicted of Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years"
							+ "\n";
				if ((reasonCodeMap != null && reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
						&& reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())).contains("ED0510"))
						|| (edgTraceIdIndvNoticeReasonsMap != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId())).contains("ED0510")))
					value += "     " + "Fleeing Felon" + "\n";

				if (budgetMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
						&& prevMonthTFBudgetCargo.getTotCountableIncAmt() != budgetMap
								.get(String.valueOf(currCargo.getEdgTraceId())).getTotCountableIncAmt())
					value += "     " + "Countable Income changed" + "\n";
				if ("true".equalsIgnoreCase(penaltyMap.get("fraudpenalised")))
					value += "     " + "Fraud" + "\n";
				if ((reasonCodeMap != null && reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
						&& reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())).contains("ED0425"))
						|| (edgTraceIdIndvNoticeReasonsMap != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId()))
										.contains("ED0425")))
					value += "     " + "JOBS Sanction" + "\n";
				if ((reasonCodeMap != null && reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
						&& reasonCodeMap.get(String.valueOf(currCargo.getEdgTraceId())).contains("ED0655"))
						|| (edgTraceIdIndvNoticeReasonsMap != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId())) != null
								&& edgTraceIdIndvNoticeReasonsMap.get(String.valueOf(currCargo.getEdgTraceId()))
										.contains("ED0655")))
					value += "     " + "Child Support Sanction" + "\n";
				if (budgetMap != null && budgetMap.get(String.valueOf(currCargo.getEdgTraceId())) != null) {
					// The previous month counts as prorated when its prorated days differ from the
					// days in its payment month.
					if (prevMonthTFBudgetCargo.getProratedDays() != noeUtility
							.getNoDaysInMonth(prevMonthCargo.getPaymentBegDt())) {
						if (currCargo.getNetBenefitAmt() > prevMonthCargo.getNetBenefitAmt()
								&& !"TR".equalsIgnoreCase(currCargo.getCoverageGroup()))
							value += "     " + "No Prorate" + "\n";
					}
				}
				if ("TR".equalsIgnoreCase(currCargo.getCoverageGroup()))
					value += "     " + "Eligible for Transition" + "\n";
				// This is reached only when no other reason matched, including "Eligible for
				// Transition".
				if (value.length() == 0)
					value += "     " + "Other Reason" + "\n";

			}

		} catch (Exception e) {
			CoDebugger.debugException("Exception in NOETanf.getReasonsForBenefitChange", e);
		}
		CoDebugger.debugInformation("Inside getReasonsForBenefitChange:exit *****");
		return value;
	}
	
	// Names of the custodial parents linked to the denied children, one per line.
	private StringBuilder getUprontParentsName(EdEligibilityCargo edEligibilityCargo) {
		// This needs edCodesTANFDenied set and holding this trace id. The method has no outer
		// catch, so a null here propagates to the caller.
		ArrayList<EdIndvNoticeReasonsCargo> edindvcodes = edCodesTANFDenied
				.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));
		
		StringBuilder personName = new StringBuilder();
		
		// The sets drop duplicate ids, so each child and parent is listed once.
		Set<String> upfrontchild = new HashSet<String>();
		Set<String> upfrontParent = new HashSet<String>();

		StringBuilder childIds = new StringBuilder();
		StringBuilder absPrt = new StringBuilder();
		StringBuilder absPrtSeq = new StringBuilder();
		
		for(EdIndvNoticeReasonsCargo indvEdCode : edindvcodes) {
			upfrontchild.add(String.valueOf(indvEdCode.getIndvId()));
		}
		
			for (String id : upfrontchild) {
				if (childIds.length() > 0){
					childIds.append(",");
				}
				childIds.append(id);
			}
			
		
		// These lookups are cached on the instance and never keyed by case number, so a second
		// call on the same instance reuses the first case's parents. A failed lookup leaves the
		// field null and is retried on the next call.
		if(this.absentParentDetails==null){
			try {
				absentParentDetails = (DcAbsentParentsCargo[]) coDaoServices.findAbsentParentsByCaseNumber(1, edEligibilityCargo.getCaseNum());
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException for DC_ABSENT_PARENTS ", e);
			}
		}
		
		if(this.absentParentDetails!=null && this.absentParentDetails.length>0) {
			for(DcAbsentParentsCargo abCargo: absentParentDetails) {
				if (absPrt.length() > 0){
					absPrt.append(",");
				}
				absPrt.append(String.valueOf(abCargo.getAbsentParentSeqNum()));
			}
		}
		
		if(this.absentParentDetailswithsnfForm==null){
			try {
				absentParentDetailswithsnfForm = (DcAbsentParentsCargo[]) coDaoServices.findAbsentParentswithsnfFormAsNo(1, edEligibilityCargo.getCaseNum());
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException for DC_ABSENT_PARENTS ", e);
			}
		}
		
		if(this.absentParentDetailswithsnfForm!=null && this.absentParentDetailswithsnfForm.length>0) {
			for(DcAbsentParentsCargo abCargo: absentParentDetailswithsnfForm) {
				if (absPrtSeq.length() > 0){
					absPrtSeq.append(",");
				}
				absPrtSeq.append(String.valueOf(abCargo.getAbsentParentSeqNum()));
			}
		}
		if(this.dcChildSuppNonCoopCargos==null){
			try {
				// The non-cooperation lookup is limited to the absent-parent sequence numbers
				// collected above.
				dcChildSuppNonCoopCargos = (DcChildSuppNonCoopCargo[]) coDaoServices.findAbsentParentSeqNumByDN403Sw(1, edEligibilityCargo.getCaseNum(), absPrt.toString());
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException for DC_CHILD_SUPP_NON_COOP ", e);
			}
		}
		
		// absPrtSeq gathers sequence numbers from both the SNF-form lookup and the non-cooperation
		// lookup, so one parent can appear twice.
		if(this.dcChildSuppNonCoopCargos!=null && this.dcChildSuppNonCoopCargos.length>0) {
			for(DcChildSuppNonCoopCargo dcCargo: dcChildSuppNonCoopCargos) {
				if (absPrtSeq.length() > 0){
					absPrtSeq.append(",");
				}
				absPrtSeq.append(String.valueOf(dcCargo.getAbsentParentSeqNum()));
			}
		}
		// The guard tests absPrt, but the query takes absPrtSeq, which can still be empty here.
		// When the guard fails, childrenLinkCargos keeps whatever an earlier call stored.
		if(childIds.length()>0 && absPrt.length()>0){
			try {
				childrenLinkCargos = (DcChildrenLinkCargo[]) coDaoServices.getUpFrontParentDetails(childIds.toString(),absPrtSeq.toString());
			} catch (CoException e) {
				CoDebugger.debugException("NoDataFoundException for DC_CHILDREN_LINK ", e);
			}
		}
		
		if(this.childrenLinkCargos!=null && this.childrenLinkCargos.length>0) {
			for(DcChildrenLinkCargo childCargo: childrenLinkCargos) {
				upfrontParent.add(String.valueOf(childCargo.getCustodialParentIndvId()));
			}
		}
		
		for (String prtId : upfrontParent){
			if(personName.length()>0){
				personName.append("\n");
			}
			// An id missing from indvIdNameMap appends the text "null". HashSet order makes the
			// order of names unpredictable.
			personName.append(indvIdNameMap.get(prtId));
		}

		return personName;
	}
	
	// Replaces $X with the month/year of the day before the payment begin date.
	private String getendDate(EdEligibilityCargo edEligibilityCargo, String value) {
		String value1 = null;
		// A payment begin date of March 1 yields the day before, in February, so $X becomes
		// February's month/year.
		Date prvDate = noeUtility.getPreviousDate(edEligibilityCargo.getPaymentBegDt());

		String date = noeUtility.getBeniftMonthYear(noeUtility.getDateToTimeStamp(prvDate));

		value1 = (String) value.replace("$X", date);
		return value1;
	}
	
	/**
	 * Sums ssAmt over all records; for example, 25.0 and 40.0 give 65.0. Null or empty input gives
	 * 0.0, and a single record gives its own amount.
	 */
	private static double getBiSupportiveServicesBenefitAmount(
			BiSupportiveServicesCargo[] biSupportiveServicesCargosArray) {
		double benefitAmt = 0.0;
		if (biSupportiveServicesCargosArray != null && biSupportiveServicesCargosArray.length > 0) {

			if (biSupportiveServicesCargosArray != null && biSupportiveServicesCargosArray.length != 1) {
				for (BiSupportiveServicesCargo cargo : biSupportiveServicesCargosArray) {
					benefitAmt += (cargo.getSsAmt());

				}
			} else {
				benefitAmt = (biSupportiveServicesCargosArray[0].getSsAmt());
			}

		}
		return benefitAmt;
	}
	
	/**
	 * Fills $N (transportation), $M (housing allowance summed over open special-need rows for
	 * every mapped individual) and $Q (job retention). A formatting failure leaves the remaining
	 * placeholders unreplaced.
	 */
	private String populateHousingAndTransportExpenses(String value, EdEligibilityCargo edEligibilityCargo) {

		DcSpecialItemsNeedCargo[] dcSpecialItemsNeedCargoArray = null;
		
		double transprtAmt = 0.0, housingExpenses = 0.0,jobRetentionAmt = 0.0;

		try {
		
			// A null indvIdNameMap throws out of this method, because only CoException is caught.
			// An empty map skips the lookup and leaves housing at 0.0.
			Set<String> indvIdList = indvIdNameMap.keySet();
			StringBuilder indvIds = new StringBuilder();
			if (!indvIdList.isEmpty()) {
				for (String indvId : indvIdList) {
					if (indvIds.length() > 0)
						indvIds.append(",");
					indvIds.append(indvId);

				}
				String indvIdString = indvIds.toString();
				dcSpecialItemsNeedCargoArray = coDaoServices
						.findByIndvIdStringEffEndDateNull(indvIdString);

			}

		} catch (CoException e) {
			CoDebugger.debugException("Select failed for BI_SUPPORTIVE_SERVICES", e);

		}

		if (dcSpecialItemsNeedCargoArray != null && dcSpecialItemsNeedCargoArray.length > 0) {
			for (DcSpecialItemsNeedCargo cargo : dcSpecialItemsNeedCargoArray) {
				housingExpenses += (cargo.getHousingAllowance());
			}
		}
		
		 transprtAmt = getTransportationAmount(edEligibilityCargo);
		 jobRetentionAmt = getJobRetentionAmount(edEligibilityCargo);

		try {
			value = (String) value.replace("$N", CONoticeUtility.getFormattedAmount(transprtAmt));
			value = (String) value.replace("$M", CONoticeUtility.getFormattedAmount(housingExpenses));
			value = (String)value.replace("$Q", CONoticeUtility.getFormattedAmount(jobRetentionAmt));
		} catch (Exception e) {
			CoDebugger.debugException("NoSuchData: transprtAmt/housingExpenses", e);
		}
		return value;

	}
	
	/**
	 * Unlike populateHousingAndTransportExpenses, transportation and job retention come from
	 * supportive-service records here, and $K is filled with the benefit amount.
	 */
	private String populateJobRetentionHousingAndTransportExpenses(String value, EdEligibilityCargo edEligibilityCargo) {

		 // Benefit details are substituted first; the placeholders below are replaced afterwards.
		 value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
		 BiSupportiveServicesCargo[] biSupportiveServicesCargosTransportArray = null;
		 BiSupportiveServicesCargo[] biSupportiveServicesCargosJobRetentionArray = null;
		 DcSpecialItemsNeedCargo[] dcSpecialItemsNeedCargoArray = null;
		double transprtAmt = 0.0, jobRetentionAmt = 0.0,housingExpenses = 0.0;

		// A CoException from any lookup skips the lookups after it. Their arrays stay null and
		// their amounts count as 0.0.
		try {
			biSupportiveServicesCargosTransportArray = coDaoServices.findByCaseNumberCategorySubCategory(
					edEligibilityCargo, "JSS", "TA");
			biSupportiveServicesCargosJobRetentionArray = coDaoServices.findByCaseNumberCategorySubCategory(edEligibilityCargo, "TSS", "JR");

			Set<String> indvIdList = indvIdNameMap.keySet();
			StringBuilder indvIds = new StringBuilder();
			if (!indvIdList.isEmpty()) {
				for (String indvId : indvIdList) {
					if (indvIds.length() > 0)
						indvIds.append(",");
					indvIds.append(indvId);

				}
				String indvIdString = indvIds.toString();
				dcSpecialItemsNeedCargoArray = coDaoServices
						.findByIndvIdStringEffEndDateNull(indvIdString);

			}

		} catch (CoException e) {
			CoDebugger.debugException("Select failed for BI_SUPPORTIVE_SERVICES", e);

		}

		if (dcSpecialItemsNeedCargoArray != null && dcSpecialItemsNeedCargoArray.length > 0) {
			for (DcSpecialItemsNeedCargo cargo : dcSpecialItemsNeedCargoArray) {
				housingExpenses += (cargo.getHousingAllowance());
			}
		}

		transprtAmt = getBiSupportiveServicesBenefitAmount(biSupportiveServicesCargosTransportArray);
		jobRetentionAmt = getBiSupportiveServicesBenefitAmount(biSupportiveServicesCargosJobRetentionArray);
		
		try {
			value = (String) value.replace("$N", CONoticeUtility.getFormattedAmount(transprtAmt));
			value = (String) value.replace("$Q", CONoticeUtility.getFormattedAmount(jobRetentionAmt));
			value = (String) value.replace("$M", CONoticeUtility.getFormattedAmount(housingExpenses));
			value = (String) value.replace("$K", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getBenefitAmt()));
		} catch (Exception e) {
			CoDebugger.debugException("NoSuchData: transprtAmt", e);
		}
		return value;

	}
	
	private String populateDataForLostSanctionAppeal(String value, EdEligibilityCargo edEligibilityCargo) {
		StringBuilder jobspersonname = new StringBuilder();
		StringBuilder cspersonname = new StringBuilder();
		boolean jobspenalty = false;
		boolean cssanctionpenalty = false;
		// The incoming text is discarded and rebuilt from this fixed template.
		value = "The person(s) listed below did not correct a sanction and lost an appeal of that sanction.\nSanctioned Person(s): $I$J\n";

		if (this.penaltiyCargos != null && this.penaltiyCargos.length > 0) {
			for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos) {
				if ("JOBS".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
					jobspenalty = true;
					jobspersonname.append(indvIdNameMap.get(String.valueOf(cargo.getIndvId())) + ", ");
				} else if ("OAG".equalsIgnoreCase(cargo.getPenDisGroupCd())) {
					cssanctionpenalty = true;
					cspersonname.append(indvIdNameMap.get(String.valueOf(cargo.getIndvId())) + ", ");

				}

			}
		}

		// Each name ends with ", ", so a length over 2 means at least one name was added. The
		// substring strips that trailing separator.
		if (jobspenalty && jobspersonname.length() > 2) {

			value += "If the sanctioned person(s) applies for TANF at any time in or after $N, the Job Opportunity and Basic Skills (JOBS) or Tribal NEW sanction(s) must be corrected before the person(s) and the other people in your home may qualify for TANF.\nNOTE: The sanctioned person(s) must complete a Proof of Performance (POP) within 30 days from the date of the new application or the application will be denied.\n$I should contact the office mentioned at the top of the notice right away to find out how to correct the JOBS or Tribal NEW sanction(s) and if supportive services, such as transportation assistance, are available.\n";
			value = (String) (value.replace("$I", jobspersonname.substring(0, jobspersonname.length() - 2)));
			// $N is the month after the payment begin month. April gives "05/" with the same year;
			// December rolls to "01/" of the next year.
			Calendar calendar = noeUtility.getCalendar(edEligibilityCargo.getPaymentBegDt());
			calendar.add(Calendar.MONTH, 1);
			value = (String) value.replace("$N", new SimpleDateFormat("MM/yyyy").format(calendar.getTime()));

		}
		if (cssanctionpenalty && cspersonname.length() > 2) {
			value += "If the sanctioned person(s) applies for TANF at any time in or after the month of ineligibility, a referral will sent to the Child Support Division and the sanctioned person(s) must cooperate with that program unless the person(s) has a good reason.\n";
			value = (String) (value.replace("$J", cspersonname.substring(0, cspersonname.length() - 2)));

		}

		value = (String) value.replace("$J", "");
		value = (String) value.replace("$I", "");
		value += "This action is based on N.D.A.C. 75-02-01.2-33(6), 75-02-01.2-79, 75-02-01.2-80, 75-02-01.2-86(3) and 75-02-01.2-102.\n";
		return value;

	}

}

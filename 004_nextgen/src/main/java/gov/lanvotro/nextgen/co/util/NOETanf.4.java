package gov.lanvotro.nextgen.co.util;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builds the TANF notice text fragments for each reason code. The resulting text is merged into the notice template.
 */

public class NOETanf {

  EdIndvEligibilityCargo[] edIndvEligibilityCargos    = null;
  /**
   * Keyed by String.valueOf of the eligibility trace id. Every lookup in this class builds its key
   * the same way.
   */
  Map<String, EdEligTanfBudgetCargo>                            budgetMap                        = new HashMap<String, EdEligTanfBudgetCargo>();
  Map<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesTANFDenied                = null;

  /**
   * One static instance is shared by all NOETanf objects.
   */
  static CoDAOServices coDaoServices = new CoDAOServices();
  NOEUtility           noeUtility    = new NOEUtility();

  Map<String, String>      indvIdNameMap      = null;

  EdDcIndvDisqPenaltiesCargo [] penaltiyCargos = null;
  
  EdEligRscBudgetCargo[]       budgetCargo      = null;

  EdIndvCountersCargo[]        edIndvCountersCargo   = null;

  Timestamp                              semiAnnualReviewDate    = null;

  EdIndvRscDtlsCargo[]         indvRscDetails   = null;
  /**
   * Keyed by the trace id as a string, in the same way as budgetMap.
   */
  Map<String, ArrayList<EdIndvRscDtlsCargo>> indvRscDetailsMap = new HashMap<String, ArrayList<EdIndvRscDtlsCargo>>();


  Map<String, String>      hohmap         = null;
  String                 fraudNames     = " ";

  Map<String, String>      allowableExpenses             = null;
  String                   allowableIncreasedExpens      = " ";

  String                   prvBenefitAmt                 = null;

  EdVerificationChecklistCargo[] checkList = null;
  DcTransferedResourcesCargo[] transferedAssets  = null;
  String noncoseqList=null;
  
  TcClockDetailsCargo[] tcClockDetailsCargos = null;
  
  HashMap<String,ArrayList<String>> edgTraceIdOverrideReasonCodeMap = null;
  
  TcTransactionsCargo[] tanfTransactionDetails  = null;
  
  String curbasicNeeds = null;
  String curincomeCounted = null;
  String curdeductionOverPayment = null;
  String curdeductionBenefitCap = null;
  String curDeductionJobs = null;

  /**
   * The defaults are overwritten each time the no-change text is built.
   */
  Timestamp                   prevPayEndDtNoChange            = Timestamp.valueOf("2999-12-12 00:00:00");
  double                      prevNoChangeNetBenAmt;
  String                      currPapValueNoChange            = null;
  /**
   * The keys are the month followed by the year with no separator, the same form that getTextValue
   * looks up.
   */
  Map<String, Double>         benefitAmtPerMonthMap           = new HashMap<String, Double>();
  Timestamp             previousBenefitDate             = null;
  
  /**
   * Keyed by the trace id as a string. The values are reason codes tested with contains, such as
   * "ED0685".
   */
  Map<String,ArrayList<String>> edgTraceIdFailureReasonsMap = new HashMap<String,ArrayList<String>>();
  
  /**
   * This holds the person named by the per-person reason codes. It must be set before any such
   * code is rendered.
   */
  Long indvIdForIndvReason = null;
  
  Map<String,ArrayList<String>> globalEdgTraceIdNoticeReasonCodeMap = new HashMap<String,ArrayList<String>>();
  
  /**
   * Returns the notice text for one reason code. Null or empty codes give "", and so do codes that
   * match no branch. Several branches also update instance fields, such as previousBenefitDate,
   * prvBenefitAmt, the cur* figures, the no-change fields and the cached lookups, so results
   * depend on earlier calls on the same instance.
   */
  private String getTextValue(String reasoncode, EdEligibilityCargo edEligibilityCargo) {
    String value = "";
    String code = reasoncode;
    String benefitAmtForPrevMonth = null;
    // This runs for every code, even those that never use the previous-month amount. paymentBegDt
    // must be set on every call.
    previousBenefitDate = BiUtils.getFirstDayOfPreviousMonth(edEligibilityCargo.getPaymentBegDt());
    // The map key is the month from getMM followed directly by the year from getYYYY, with no
    // separator. Whatever fills benefitAmtPerMonthMap must build its keys the same way, or the
    // previous month is never found.
    if (benefitAmtPerMonthMap.keySet().contains(ALSOPUtil.getMM(previousBenefitDate) + "" + ALSOPUtil.getYYYY(previousBenefitDate))) {
      benefitAmtForPrevMonth = benefitAmtPerMonthMap.get(ALSOPUtil.getMM(previousBenefitDate) + "" + ALSOPUtil.getYYYY(previousBenefitDate)).toString();
    }
    if (code != null && (code == null || code.length() != 0)) {
      // Everything but letters and digits is stripped before matching, so "R2-Tanf Approved
      // Header" matches "R2TanfApprovedHeader". Matching also ignores case.
      code = code.replaceAll("[^a-zA-Z0-9]+", "");
      if ("R2TanfApprovedHeader".equalsIgnoreCase(code)) {
        value = "TANF Approved:";
      } else if ("R2TANFAPApplicationApproved".equalsIgnoreCase(code)) {
    	if (!"AP".equalsIgnoreCase(edEligibilityCargo.getTitleCode())) {
          // Double.parseDouble below needs a non-null amount. For title codes other than "AP",
          // benefitAmtPerMonthMap must already hold an entry for the month before the payment
          // begin date.
          prvBenefitAmt = benefitAmtForPrevMonth;
          CoDebugger.debugInformation("ApplicationMonth+1*****");
          // Benefit increased compared to the previous month
          if (edEligibilityCargo.getNetBenefitAmt() > Double.parseDouble(prvBenefitAmt)) {
            CoDebugger.debugInformation("Inc in TANF Benefit *****");
            value = "Your TANF benefits for the month of " + "$M" + " have " + "$I" + " because: \n" + "$R" + "This action is based on N.D.A.C. 75-02-01.2-56." + "\n\t\n" + "The amount you receive in future months may change.";
            value = value.replace("$M", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
            value = value.replace("$I", "increased");
            value = value.replace("$R", getReasonsForBenefitChange(edEligibilityCargo));
          } else if (edEligibilityCargo.getNetBenefitAmt() < Double.parseDouble(prvBenefitAmt)) {
            CoDebugger.debugInformation("Dec in TANF Benefit *****");
            value = "Your TANF benefits for the month of " + "$M" + " have " + "$I" + " because: \n" + "$R" + "This action is based on N.D.A.C. 75-02-01.2-56." + "\n\t\n" + "The amount you receive in future months may change.";
            value = value.replace("$M", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
            value = value.replace("$I", "decreased");
            value = value.replace("$R", getReasonsForBenefitChange(edEligibilityCargo));
          } else {
            // No change in benefit amount
            value = "Your TANF benefits for the month of " + "$MON" + " will remain " + "$AMT" + "." + "\nYour benefit may change if your household's situation changes." + "\nThe amount you receive in future months may change.";
            value = noeUtility.setAppDate(value, edEligibilityCargo);
            // "$MON" has to be replaced before the budget section runs its "$M" replacement.
            // String.replace matches literally, so "$M" would otherwise hit the start of "$MON"
            // and leave "ON" after the housing amount.
            value = value.replace("$MON", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
            value = value.replace("$AMT", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getBenefitAmt()));
          }
        } else {
          CoDebugger.debugInformation("ApplicationMonth *****");
          value = "Your application for $P received on $X has been $S.";
          value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
          // Action code "61" gives the suspended wording and "11" the approved wording. With any
          // other action code, "$S" stays in the text.
          if ("61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
            value = value.replace("$S", "Suspended".toLowerCase());
          } else if ("11".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
            value = value.replace("$S", "Approved".toLowerCase());
          }
          // Only the month numbers are compared, not the years. When they match, the application
          // date is printed. Otherwise the payment begin date is printed, because benefits start
          // later than the application.
          if (ALSOPUtil.getMM(edEligibilityCargo.getApplicationDt()) == (ALSOPUtil.getMM(edEligibilityCargo.getPaymentBegDt()))) {
            value = value.replace("$X", getDateAsString(edEligibilityCargo.getApplicationDt()));
          } else {
            value = value.replace("$X", getDateAsString(edEligibilityCargo.getPaymentBegDt()));
          }
        }
        // The proration sentence is added whenever the payment begin date differs from the first
        // day of its month. The test uses Timestamp equality.
        if (!ALSOPUtil.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()).equals(edEligibilityCargo.getPaymentBegDt())) {
          value += "\n\t\n" + "Benefits for the first month have been prorated starting with the date you qualified.";
        }
        if ("61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
          // This paragraph carries its own "$P", which is filled by the replace that follows. The
          // "$P" from the first sentence was already replaced above.
          value += "\n\t\n" + "The income counted to determine benefits is more than the income limit because a person in your home received an extra check. You will not receive $P benefits for the month. The amount you will receive in future months may change.\n" + "This action is based on N.D.A.C. 75-02-01.2-49.";
          value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        }
       	// getIndividualEligibility receives the shared trace-id to reason-code map held by this
       	// instance.
       	value += getIndividualEligibility(edEligibilityCargo, globalEdgTraceIdNoticeReasonCodeMap);
        // The budget section is shown only when budgetMap has an entry keyed by the trace id as a
        // string. Without one, no budget lines or "$N", "$Q", "$E", "$O" and "$K" replacements
        // happen.
        if (budgetMap != null && budgetMap.size() > 0 && budgetMap.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))) {
          value += "\n\t\nThe following items were used to decide the amount of your benefit:";
          if ("DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
            value += "\nEmergency Household Needs - " + "$E" + "\nAmount of income counted - " + "$I" + "\nDeduction because of an overpayment - " + "$O";
          } else if ("TR".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
            value += "\nJob Retention Amount - " + "$Q" + "\nAmount of income counted - " + "$I" + "\nExtra Amount for Special Item of Need - " + "$S" + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N" + "\nDeduction because of an overpayment - "
            + "$O" + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nDeduction for Benefit Cap - " + "$C";
          } else {
            value += "\nBasic Need for the people in your home - " + "$B" + "\nAmount of income counted - " + "$I" + "\nExtra Amount for Special Item of Need - " + "$S" + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N"
            + "\nDeduction because of an overpayment - " + "$O" + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nDeduction for Benefit Cap - " + "$C";
          }
          value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        
          BiSupportiveServicesCargo[] biSupportiveServicesCargosTransportArray = null;
          BiSupportiveServicesCargo[] biSupportiveServicesCargosJobRetentionArray = null;
          DcSpecialItemsNeedCargo[] dcSpecialItemsNeedCargoArray = null;
          double transprtAmt = 0, jobRetentionAmt = 0, housingExpenses = 0, emergencyHouseholdNeed = 0;
          try {
            biSupportiveServicesCargosTransportArray = coDaoServices.findByCaseNumberCategorySubCategory(edEligibilityCargo, "JSS", "TA");
            biSupportiveServicesCargosJobRetentionArray = coDaoServices.findByCaseNumberCategorySubCategory(edEligibilityCargo, "TSS", "JR");
            // Builds a comma-separated id list from the name map keys, for example ids 101 and 205
            // give "101,205". Because the map is a HashMap, the id order is unspecified.
            // indvIdNameMap must not be null here.
            Set<String> indvIdList = indvIdNameMap.keySet();
            StringBuilder indvIds = new StringBuilder ();
            // With no known individuals, no special-items lookup runs and the housing amount stays
            // 0.
            if(!indvIdList.isEmpty()) {
            	for(String indvId : indvIdList ) {
            		if(indvIds.length()>0) {
            			indvIds.append(",");
            		}
            		indvIds.append(indvId);
            	}
            	String indvIdString = indvIds.toString();
            	dcSpecialItemsNeedCargoArray = coDaoServices.findByIndvIdStringEffEndDateNull(indvIdString);
            }
          } catch (CoException e) {
            CoDebugger.debugException("Select failed for BI_SUPPORTIVE_SERVICES", e);
          }
          if (dcSpecialItemsNeedCargoArray != null && dcSpecialItemsNeedCargoArray.length > 0) {
            for (DcSpecialItemsNeedCargo cargo : dcSpecialItemsNeedCargoArray) {
            
            	// The housing allowances of all open special-item records are added up, for
            	// example 150.00 + 75.00 gives 225.00.
            	housingExpenses+=cargo.getHousingAllowance();
            
            }
          }
          
                transprtAmt = getTransportationAmount(edEligibilityCargo);
          jobRetentionAmt = getJobRetentionAmount(edEligibilityCargo);
          emergencyHouseholdNeed = getEmergencyHouseholdNeeds(edEligibilityCargo);
          
          // If one formatting call throws, the replacements after it in this block are skipped,
          // and their placeholders remain in the text.
          try {
            value = value.replace("$N", CONoticeUtility.getFormattedAmount(transprtAmt));
            value = value.replace("$Q", CONoticeUtility.getFormattedAmount(jobRetentionAmt));
            value = value.replace("$M", CONoticeUtility.getFormattedAmount(housingExpenses));
            value = value.replace("$E", CONoticeUtility.getFormattedAmount(emergencyHouseholdNeed));
            value = value.replace("$O", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getRecoupmentAmt()));
          } catch (Exception e) {
            CoDebugger.debugException("NoSuchData: transprtAmt", e);
          }
          value = value.replace("$K", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
        }

        // Benefits below $10.00 are not paid
        if (!"61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
          double amt = 0;
          if (edEligibilityCargo.getCoverageGroup() != null && "DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
            amt = getEmergencyHouseholdNeeds(edEligibilityCargo);
          } else {
            amt = edEligibilityCargo.getNetBenefitAmt();
          }
          // The minimum-payment sentence is added when the amount is 0, or above 0 and below 10,
          // and no recoupment is taken. For example, 9.99 with recoupment 0 gets the sentence,
          // while 9.99 with recoupment 5 does not. Negative amounts never get it. For Diversion
          // ("DV"), the emergency household need is tested instead of the net benefit.
          if ((amt == 0 || (amt > 0 && amt < 10))
              && edEligibilityCargo.getRecoupmentAmt() == 0) {
          value += "\n\t\nRules do not allow $P benefits of less\r" + " than $10.00 to be paid. \n" + "This action is based on N.D.A.C. 75-02-01.2-43.";
            if (edEligibilityCargo.getCoverageGroup() != null && "DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
              value = value.replace("$T", "Diversion");
            } else {
              value = value.replace("$T", "TANF");
            }
          }
        }

        Map<String, String> pappspCheck = noeUtility.pappspCheck(edEligibilityCargo, edIndvEligibilityCargos, indvIdNameMap);
        String papPerson = pappspCheck.get("pap");
        String pspPerson = pappspCheck.get("psp");
        String children = pappspCheck.get("children");
        String benfitCapNotEligibleChild = pappspCheck.get("benfitCapNotEligibleChild");


        // Zero benefit because of an overpayment deduction
        if (!"61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())) {
          double benefitAmt = 0;
          if (edEligibilityCargo.getCoverageGroup() != null && "DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
            benefitAmt = getEmergencyHouseholdNeeds(edEligibilityCargo);
          } else {
            benefitAmt = edEligibilityCargo.getNetBenefitAmt();
          }
          // The overpayment sentence needs a benefit of exactly 0 and either a positive
          // overpayment amount or any non-zero recoupment. The same DV rule as above decides which
          // amount counts as the benefit.
          if ((benefitAmt == 0 && 0.0 != edEligibilityCargo.getOverpaymentAmt() && edEligibilityCargo.getOverpaymentAmt() > 0)
                  || (benefitAmt == 0 && edEligibilityCargo.getRecoupmentAmt() != 0)) {
            value += "\n\t\n" + "Your benefit will be zero because of an overpayment deduction." + "\nThis action is based on N.D.A.C. 75-02-01.2-71.";
          }
        }

        boolean isTLPapplicable = false;
        String indvNames = "";
        try {
          // The counters are stored in a field, so they are reloaded for every
          // approved-application text.
          edIndvCountersCargo = coDaoServices.getEdIndvCountersCargos(edEligibilityCargo);
        } catch (CoException e1) {
          CoDebugger.debugException("NoDataFoundException for edIndvCountersCargos", e1);
        }
        // The counter list is printed only when rows exist and the name map is not empty. Each
        // line holds the person's name, " - " and the value from getChildIndvId. A person missing
        // from the map prints as "null".
        if (edIndvCountersCargo != null && edIndvCountersCargo.length > 0 && indvIdNameMap.size() > 0) {
          CoDebugger.debugInformation("Length of edIndvCountersCargo" + edIndvCountersCargo.length + "---- EDG_TRACE_ID - " + edEligibilityCargo.getEdgTraceId());
          isTLPapplicable = true;
          for (EdIndvCountersCargo indvCounter : edIndvCountersCargo) {
            indvNames += indvIdNameMap.get(String.valueOf(indvCounter.getIndvId())) + " - " + indvCounter.getChildIndvId() + "\n";
          }
          CoDebugger.debugInformation(indvNames);
        }
        if (isTLPapplicable) {
          value += "\n\t\nAn amount is subtracted from earned income for a limit of 13 months. Listed below is each person and the number of months this person(s) has received this deduction.\n" + "$I";
          // Like the other whole-text replacements here, this fills every "$I" still open, not
          // only the one just appended. Earlier "$I" slots must already be filled before this
          // point.
          value = value.replace("$I", indvNames);
          value += "\nThis action is based on N.D.A.C. 75-02-01.2-51.";
        }

        // A null coverage group also counts as regular TANF, so it gets the Transition Assistance
        // paragraph. Only "DV" and "TR" are excluded.
        if (edEligibilityCargo.getCoverageGroup() == null ||  (!"DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()) && !"TR".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup()))) {
        value += "\n\t\nIf your earned income is more than the TANF limit, you may qualify for Transition Assistance for up to six (6) months. Transition Assistance offers monthly cash incentives to support job retention and helps pay 100% of your childcare costs up to the childcare rate limit for the age of the child." + "\nThis action is based on N.D.A.C. 75-02-01.2-02.3.";
        }
        // The Diversion four-month sentence is left out for action "61".
        if (!"61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd()) &&  "DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
          value += "\n\t\nYou may receive up to four months of Diversion benefits within a 12-month period. The benefit for this month counts as one of the four months.";
        }
        value += "\n\t\n" + "$P benefits are paid on a prepaid debit card or by a check made out to a third party. If you do not have a prepaid debit card, you should receive one within 10 days. (Please review the prepaid debit card Client Handbook for more information).";
        // This replace runs over the whole text built so far, not only the paragraph just
        // appended. Every "$P" still open also receives the coverage-group name, including the one
        // in the "less than $10.00" sentence added above.
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        if ("DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
          value += "\nThis action is based on N.D.A.C. 75-02-01.2-02.1";
        } else {
          value += "\nThis action is based on N.D.A.C. 75-02-01.2-02.3"; 
        }
        // The Monthly Report reminder needs a suspended action or a zero net benefit, and also a
        // semiAnnualReviewDate.
        if (("61".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())
            || edEligibilityCargo.getNetBenefitAmt() == 0 || edEligibilityCargo.getNetBenefitAmt() == 0) && semiAnnualReviewDate != null) {
          value += "\n\t\nYou will not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $D.";
          value = value.replace("$D", noeUtility.getBeniftMonthYear(semiAnnualReviewDate));
        }

      }
      // This starts a new if chain instead of continuing the approved-application chain. Each code
      // equals at most one literal, so the approved text from above is kept. A code that matched a
      // literal in both chains would have its first text overwritten here.
      if ("TANFApprovedSuspendMonthHeader".equalsIgnoreCase(code)) {
        value = "TANF Approved: Suspend Month";
      }
      else if ("TANFApprovedSuspendMonthValue".equalsIgnoreCase(code)) {
        value = "Your application for TANF received on $X has been approved starting " + "$S" + ". The income counted to determine benefits for " + "$S" + " is more than the income limit "
            + "because a person in your home received an extra check. You will not receive TANF "
            + " benefit for the month of " + "$S" + "." + "The amount you will receive in future months may change.\n"
            + "The following items were used to decide the amount of your benefit:\n" + "Benefit"+ " - " + "$K"
            +"\nEmergency Household Needs - " + "$E" +"\nJob Retention Amount - " + "$Q"
            +"\n\nBasic Need for the people in your home - " + "$B" +"\nExtra amount for housing expense - " + "$M"+ "\nExtra amount for Transportation for taking "
            + "part in the JOBS program"+" - "+"$N"+"\n\nAmount of income counted - " +"$I" +"\n\nDeduction because of an "
            + "overpayment - "+ "$O" +"\nDeduction because the following children are Benefit Cap - " + "$C" +
            "\nDeduction because of a Sanction or "
            + "not meeting JOBS Work Requirement - "+ "$J" 
            + "\n\nThis action is based on N.D.A.C. 75-02-01.2-49.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = value.replace("$S", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
        
        Map<String, String> pappspCheck = noeUtility.pappspCheck(edEligibilityCargo, edIndvEligibilityCargos, indvIdNameMap);
        String pspPerson = pappspCheck.get("psp");
        String children = pappspCheck.get("children");
        
        // The Benefit Cap paragraph is appended after benefitAmountDetails has run, so its "$C" is
        // filled only by the replace below. When the children text is empty, the literal "$C"
        // stays in the paragraph.
        if (pspPerson != null && pspPerson.length() > 0) {
            value += "Effective July 1, 1998 TANF rules say that a child does not qualify to receive TANF benefits if that child was conceived in a month one or both adult parent(s) received TANF benefits. "
                    + "Should your TANF case close and remain closed for 12 continuous months,"
                    + "that child is no longer Benefit Cap and may qualify for TANF benefits.\n" 
                    +"The following child(ren) is Benefit Cap and does not qualify:\n"+ "$C" +"\nThis action is based on N.D . Century Code 50-09-29(1) (dd)."; 
          if (children != null && children.length() > 0) {
            value = value.replace("$C", children);
          }
        }
        if (semiAnnualReviewDate != null) {
          value = value.replace("$D", noeUtility.getBeniftMonthYear(semiAnnualReviewDate));
        }
        value = populateJobRetentionHousingAndTransportExpenses(value, edEligibilityCargo);
      } else if ("R2TANFDNAnotherCaseHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied : Receiving benefits in other case";
      } else if ("R2TANFTNINANOTHERCASEVALUE".equalsIgnoreCase(code)) {
        value = "$I received TANF benefits in another case. This action is based on N.D.A.C. 75-02-01.2-13.";
        // indvIdForIndvReason must be set before this call, and indvIdNameMap must hold a name for
        // it. String.replace throws NullPointerException when the replacement is null. A null id
        // becomes the text "null" through String.valueOf and finds no entry. The same rule applies
        // to every per-person "...IN...VALUE" code below.
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if ("R2TANFDNFelonyDrugDisqualificationHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Drug Felony Conviction";
      } else if ("R2TANFDNFelonyDrugDisqualificationValue".equalsIgnoreCase(code)) {
        value = "The person(s) listed below $C disqualified from receiving $T benefits due to the reason(s) listed:\n" + "$P" + "\nConvicted of a felony involving the possession, use, or distribution of a controlled substance during the past seven (7) years. He/she cannot qualify."
            + "Income and assets of above individual(s) are used to decide the TANF or Diversion benefit for the other people in your home."
            + "You may qualify for TANF if this conviction is reduced to a misdemeanor or seven (7) years after the date of your felony drug conviction."
            + "\nThis action is based on P.L. 104-193, Sec 115 (a)";
        if (edEligibilityCargo.getCoverageGroup() != null && "DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
          value = value.replace("$T", "Diversion");
        } else {
          value = value.replace("$T", "TANF");
        }
        value = noeUtility.personDetails(value, "ED1064", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFDNExcessAssetsHeader".equalsIgnoreCase(code)) {
        value = "TANF  Denied: Excess Assets";
      } else if ("R2TANFDNExcessAssetsValue".equalsIgnoreCase(code)) {
        value = "Your total assets are more than the limit. The assets we counted are:\n" + "Value of your assets:"+"$A"
            + "\nAsset Limit: "+"$L"+"\nThis action is based on N.D.A.C. 75-02-01.2-22.";
        // Only budget rows whose trace id matches this eligibility record are used. A limit or
        // asset total of exactly 0 leaves "$L" or "$A" in the text, and so does a case where no
        // row matches.
        if (budgetCargo != null && budgetCargo.length > 0) {
          for (EdEligRscBudgetCargo cargo : budgetCargo) {
            if (edEligibilityCargo.getEdgTraceId() == cargo.getEdgTraceId()) {
              double limit = cargo.getRscLimitAmt();
              double assetCount = cargo.getTotalCntblRscAmt();
              if (0 != limit) {
                value = value.replace("$L", CONoticeUtility.getFormattedAmount(limit));
              }
              if (0 != assetCount) {
                value = value.replace("$A", CONoticeUtility.getFormattedAmount(assetCount));
              }
            }
          }
        }
      } else if ("R2TANFDNFailedtousePriorResourceHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Failure to use Prior Resource";
      } else if ("R2TANFDNFailedtousePriorResourceValue".equalsIgnoreCase(code)) {
        value = "Your Application for TANF received on $X has been denied because the following person(s) did not apply for all available types of income.\n $P\n Income not applied for: \n $B\n This action is based on N.D.A.C. 75-02-01.2-44.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = noeUtility.personDetails(value, "dummy", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFDNFleeingFelonHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Fleeing Felon";
      } else if ("R2TANFDNFleeingFelonValue".equalsIgnoreCase(code)) {
        value = "Your Application for TANF received on $X has been denied because the following person(s) $C fleeing from the law for a felony conviction or charge.\n $P\nThis action is based on P.L. 104-193, Sec 408(a) (9) (A).";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = noeUtility.personDetails(value, "ED0510", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");
      } else if ("R2TANFDNIncomeoverLimitHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Income Over Limit";
      } else if ("R2TANFDNIncomeoverLimitValue".equalsIgnoreCase(code)) {
        value = "Your Application for the TANF received on $X has been denied because the amount of income we must count is more than the limit allowed for the people in your home, as shown below:\n" 
        + "Amount of income counted - "+ "$I"+ "\nExtra amount for housing expense - "+"$M"+"\nExtra amount for Transportation for taking "
            + "part in the JOBS program - "+"$N"+"\nDeduction because of an "+"overpayment - "+ "$O"
            +"\nDeduction because the following children are Benefit Cap - "+"$C"+"\nDeduction because of a Sanction or "
            + "not meeting JOBS Work Requirement - "+"$J"
            +"\nYou may reapply if your circumstances change.\nYou may qualify for help with your child care bills." +"\nThis action is based on N.D.A.C. 75-02-01.2-48.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        CoDebugger.debugInformation("value=" + value);
        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        CoDebugger.debugInformation("value after setting value=" + value);
        // This branch needs a budgetMap entry for the trace id, because cargo is dereferenced
        // without a containsKey test.
        EdEligTanfBudgetCargo cargo = budgetMap.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));
        // These formatted figures are kept in instance fields and are not read again by this
        // method. The field names and the getters are paired as written.
        curbasicNeeds = CONoticeUtility.getFormattedAmount(cargo.getPrrtGrantAmt());
        curincomeCounted = CONoticeUtility.getFormattedAmount(cargo.getTotCountableIncAmt());
        curdeductionOverPayment = CONoticeUtility.getFormattedAmount(cargo.getRecoveryAmt());
        curdeductionBenefitCap = CONoticeUtility.getFormattedAmount(cargo.getPct200SeIncAmt());
        curDeductionJobs = CONoticeUtility.getFormattedAmount(cargo.getPct200ErnIncAmt());
        value = populateHousingAndTransportExpenses(value, edEligibilityCargo);

      } else if ("R2TANFDNIneligibleFelonHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Ineligible Felon";
      } else if ("R2TANFDNIneligibleFelonValue".equalsIgnoreCase(code)) {
        value = "Your Application for TANF received on $X has been denied because the following person(s) listed below have violated terms of their probation or parole under federal or state law:\n" + "$P" + "\nThis action is based on Public Law 104-193, Sec. 408 (a) (9) (A)";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = noeUtility.personDetails(value, "ED0980", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFDNMinorParentinIneligibleLivingArrangementHeader".equalsIgnoreCase(code)) {
        value = "TANF  Denied: Minor Parent in an Ineligible Living Arrangement";
      } else if ("R2TANFDNMinorParentinIneligibleLivingArrangementValue".equalsIgnoreCase(code)) {
        value = "Your application for TANF received on $X has been denied because you are under age 18, have never been married, and are not living "
            + "with a parent, legal guardian, or other adult relative, or in an approved home without a good reason.\nThis action is based on N.D.A.C. 75-02-01.2-37.";

        value = noeUtility.setAppDate(value, edEligibilityCargo);
      } else if ("R2TANFDNLossofContactHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Loss of Contact";
      } else if ("R2TANFDNLossofContactValue".equalsIgnoreCase(code)) {
        value = "We cannot find or get in touch with you.\nThis action is based on N.D.A.C. 75-02-01.2-04.";
      } else if ("R2TANFDNFailedResidencyHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: State Residency";
      } else if ("R2TANFDNFailedResidencyValue".equalsIgnoreCase(code)) {
        value = "Your application for TANF received on $X has been denied because you do not live in North Dakota.\n"
            + "You may apply in the state you are living in.\nThis action is based on N.D.A.C. 75-02-01.2-13.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
      } else if ("R2TANFDNCaretakerRelationshipHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Not living with Specified Relative";
      } else if ("R2TANFDNCaretakerRelationshipValue".equalsIgnoreCase(code)) {
        value = "The child(ren) listed below do not live with a caretaker who is within the 5th degree of relationship" + "$P" + "\nThis action is based on N.D.A.C. 75-02-01.2-06";
        value = noeUtility.personDetails(value, "ED0840", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFDNParticipationinStrikeHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Participation in a Strike";
      } else if ("R2TANFDNParticipationinStrikeValue".equalsIgnoreCase(code)) {
        value = "Your $A for TANF received on $X has been denied because the person(s) listed below is on strike." + "\n" + "$P" + "\nThis action is based on N.D.A.C. 75-02-01.2-29.";
        value = noeUtility.setReviewInfo(value, edEligibilityCargo);
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = noeUtility.personDetails(value, "ED0565", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFDNUpfrontEligibilityJOBSFailureHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Up-Front Eligibility";
      } else if ("R2TANFTNUPFRONTELIGIBILITYJOBSFAILUREVALUE".equalsIgnoreCase(code)) {
        value = "The person(s) listed below did not cooperate with the Job Opportunity and Basic Skills (JOBS) or Tribal NEW.\n"
            + "$I" + "This action is based on N.D.A.C. 75- 02-01 .2-03.1, 75- 02- 01.2-88, and 75-02-01.2-102.\n";
        value = noeUtility.personDetails(value, "ED0725", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine"); 
      } else if ("R2TANFDNUpFrontEligibilityChildSupportFailureHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Up-Front Eligibility Child Support";
      } else if ("R2TANFTNUpFrontEligibilityChildSupportFailureValue".equalsIgnoreCase(code)) {
        value = "The person(s) listed below did not return the child support information forms and/or did not cooperate with Child Support enforcement rules.\n"
            + "$I" + "\nThis action is based on N.D.A.C. 75-02-01.2-03.1\n";
        // When no parent name is found, "$I" stays in the text.
        StringBuilder personName = new StringBuilder();
        personName = getUprontParentsName(edEligibilityCargo);
        if (personName.length() > 0) {
          value = value.replace("$I", personName.toString());
        }
      } else if ("R2TANFDNVoluntaryQuitHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Voluntary Job quit or refused employment";
      } else if ("R2TANFTNVOLUNTARYQUITVALUE".equalsIgnoreCase(code)) {
        value = "The person(s) listed below refused or quit a job without a good reason.\n" 
                 + "$I" + "\nThis action is based on N.D .A.C. 75-02-01.2-52.\n";
        value = noeUtility.personDetails(value, "ED0420", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");
      } else if ("R2TANFDAnotherStateHeader".equalsIgnoreCase(code)) {
        value = "TANF  Denied: Assistance Received in another State";
      } else if ("R2TANFDAnotherStateValue".equalsIgnoreCase(code)) {
        value = "Your Application for TANF received on $X has been denied because you received benefits in another state."
            + "You may reapply when those benefits have ended.\nThis action is based on N.D.A.C. 75-02-01.2-13.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
      } else if ("R2TANFDNApplicationWithdrawalHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Application Withdrawn\t";
      } else if ("R2TANFTNApplicationWithdrawalValue".equalsIgnoreCase(code)) {
        value = "You have requested to withdraw your application.\nThis action is based on N.D.A.C. 75-02-01.2-03 and 75-02-01.2-04.\n";
      } else if ("R2TANFDNFailedtocompleteEligibilityProcessHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied : Failure to Complete Eligibility Process";
      } else if ("R2TANFTNFailedtocompleteEligibilityProcessValue".equalsIgnoreCase(code)) {
        value = "You did not complete the application process.\nThis action is based on N.D.A.C. 75-02-01.2-04.\n";
      } else if ("R2TANFDNIPVHeader".equalsIgnoreCase(code)) {
        value = "TANF  Denied: Intentional Program Violation";
      } else if ("R2TANFDNIPVValue".equalsIgnoreCase(code)) {
        value = "The person(s) listed below are disqualified and there are no other people in your home who qualify.\n" + "$P" + "\nThis action is based on N.D.A.C. 75-02-01.2-72";
        value = noeUtility.personDetails(value, "ED0525", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFDNIneligibleAlienHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied : Not a U.S. Citizen or Qualified Alien";
      } else if ("R2TANFTNININELIGIBLEALIENVALUE".equalsIgnoreCase(code)) {
        value = "$I is not a U.S. Citizen or Qualified Alien. This action is based on N.D.A.C. 75-02-01.2-28 and N.D.A.C. 75-02-01.2-28.1.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if ("R2TANFTNClientRequestHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Client Request";
      } else if ("R2TANFTNClientRequestValue".equalsIgnoreCase(code)) {
        value = "You have requested your $P program be closed.\nThis action is based on N.D.A.C. 75-02-01.2-03.\n";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
      } else if ("R2TANFTNFelonyDrugDisqualificationHeader".equalsIgnoreCase(code)) {
        value = "TANF Closed: Drug Felony Conviction";
      } else if ("R2TANFTNINFELONYDRUGDISQUALIFICATIONVALUE".equalsIgnoreCase(code)) {
        value = "$I is convicted of a felony involving the possession, use, or distribution of a controlled substance during the past seven (7) years. Income and Assets of this person is used to decide the $P benefit for the other people in the home. Individual may qualify for TANF if this conviction is reduced to a misdemeanor or seven (7) years after the date of your felony drug conviction. This action is based on P.L. 104-193, Sec 115(a).\n";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if ("R2TANFTNFleeingFelonHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Fleeing Felon";
      } else if ("R2TANFTNINFleeingFelonValue".equalsIgnoreCase(code)) {
        value = "$I is fleeing from the law for a felony conviction or charge. Income and Assets of this person is used to decide the $P benefit for the other people in the home. When person is no longer fleeing from the law, and proof is provided, he/she may qualify. This action is based on P.L. 104-193, Sec 408(a)(9)(A).\n";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if ("R2TANFTNNOTRECEIVEDMONTHLYREPORTVALUE".equalsIgnoreCase(code)) {
        try {
          EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = coDaoServices.getMMRStatusByCaseEdgNum(edEligibilityCargo.getCaseNum(), edEligibilityCargo.getEdgNum(), "TF");
          if (edCaseRecertDatesCargos != null && edCaseRecertDatesCargos.length > 0) {
            if (edCaseRecertDatesCargos[0].getForm2240ReceivedDt() == null) {
              value = "We have not received your Monthly Report. The report was due by the 5th day of this month.\n"
                  + "If you turn in a complete Monthly Report to your county office by the end of this month, your $P program may not close.\n"
                  + "This action is based on N.D.A.C. 75-02-01.2-10.\n";
              value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
            } else if (edCaseRecertDatesCargos[0].getForm2240ReceivedDt() != null && edCaseRecertDatesCargos[0].getCertOverrideSw() != 'Y') {
              value = "Your monthly report form for the $B does not have all of the information needed. \n" + "This action is based on N.D.A.C. 75-02-01.2-10.\n";
              value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
            } else {
              value = "We have not received your Monthly Report. The report was due by the 5th day of this month.\n"
                  + "If you turn in a complete Monthly Report to your county office by the end of this month, your $P program may not close.\n"
                  + "This action is based on N.D.A.C. 75-02-01.2-10.\n";
              value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
            }
          }
        } catch (CoException e) {
          CoDebugger.debugException("NoDataFoundException for EdCaseRecertDates", e);
        }
      } else if ("R2TANFTNMinorParentinIneligibleLivingArrangementHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Minor Parent in an Ineligible Living Arrangement";
      } else if ("R2TANFTNMinorParentinIneligibleLivingArrangementValue".equalsIgnoreCase(code)) {
        value = "You are under age 18, have never been married, and are not living with a parent, legal guardian, or other adult relative, or in an approved home without a good reason.\nThis action is based on N.D.A.C. 75-02-01.2-37.\n";
      } else if ("R2TANFTNLossofContactHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Loss of Contact";
      } else if ("R2TANFTNLOSSOFCONTACTVALUE".equalsIgnoreCase(code)) {
        value = "We cannot find or get in touch with you.\nThis action is based on N.D.A.C. 75-02-01.2-04.\n";
      } else if ("R2TANFTNSanctionNotCorrectedHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing - Lost Appeal of Sanction ";
      } else if ("R2TANFTNMaximumDiversionHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Maximum Diversion";
      } else if ("R2TANFTNMAXIMUMDIVERSIONVALUE".equalsIgnoreCase(code)) {
        value = "You and the people in your home have qualified for 4 months of Diversion, which is the limit in a 12-month period. If you still need help, you may apply for TANF. A Monthly Report or Application may be used to apply.\nThis action is based on N.D.A.C. 75-02-01.2-02.1.\n";
      } else if ("R2TANFTNFailedResidencyHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: State Residency";
      } else if ("R2TANFTNINFAILEDRESIDENCYVALUE".equalsIgnoreCase(code)) {
        value = "$I does not live in the state of North Dakota. You may apply in the state you are living in. This action is based on N.D.A.C. 75-02-01.2-13.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));

      } else if ("R2TANFTNCaretakerRelationshipHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Not living with Specified Relative";
      } else if ("R2TANFTNParticipationinStrikeHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Participated in Strike";
      } else if ("R2TANFTNPARTICIPATIONINSTRIKEVALUE".equalsIgnoreCase(code)) {
        value = "The person(s) listed below participated in a strike.\n" + "$I" + "\nThis action is based on N.D.A.C. 75-02-01.2-29.\n";
        value = noeUtility.personDetails(value, "ED0565", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");

      } else if ("R2TANFTNIneligibleFelonHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Ineligible Felon";
      } else if ("R2TANFTNIneligibleFelonValue".equalsIgnoreCase(code)) {
        value = "There has been a change in the persons who qualify. The following person(s) is disqualified because the "+
          "following person(s) listed below have violated terms of their probation or parole under federal or state law:" + "$P" + "Income and Assets of $P are used to decide "
            + "the $T benefit for the other people in your home." + "This action is based on Public Law 104-193, Sec. 408 (a) (9) (A)";
        value = noeUtility.personDetails(value, "ED0980", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");
      } else if ("R2TANFTNParoleHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Violation of Probation or Parole";
      } else if ("R2TANFTNParoleValue".equalsIgnoreCase(code)) {
        value = "You cannot qualify for Temporary Assistance for Needy Families (TANF) or Diversion starting $X.\n"
            + "Because you violated terms of their probation or parole under federal or state law.\nThis action is based on P.L.104-193, Sec 408(a)(9)(A).";
        value = value.replace("$X", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
      } else if ("R2TANFDNParoleHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Violation of Probation or Parole";
      } else if ("R2TANFDNParoleValue".equalsIgnoreCase(code)) {
        value = "Your application for TANF has been denied because the person(s) listed below $C disqualified from receiving $T benefits due to the reason(s) listed below:\n"
            + "$P" + "\nViolated terms of their probation or parole under federal or state law.\n"
            + "Income and assets of above person(s) are used to decide the TANF or Diversion benefit for the other people in your home.\n"
            + "When above person(s) are no longer in violation of probation or parole and proof is provided, he/she may qualify.\n"
            + "This action is based on P.L. 104-193, Sec 408(a) (9)(A).";
        value = noeUtility.personDetails(value, "ED0515", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "newLine");
        value = noeUtility.getTANFDiversion(value, edEligibilityCargo);
      } else if ("R2TANFTNChildSupportSanctionHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Child Support Sanction Progressed";
      } else if ("R2TANFTNCHILDSUPPORTSANCTIONVALUE".equalsIgnoreCase(code)) {
        // Count the custodial parents with a lost child support sanction appeal
        int allCustodialParentsCount = 0;
        // Penalty rows are selected by case number and the penalty group "OAG", in that parameter
        // order.
        EdDcIndvDisqPenaltiesCollection edDcIndvColl = new EdDcIndvDisqPenaltiesCollection();
        EdDcIndvDisqPenaltiesCargo[] edDcIndvCargoArr = null;
        StringBuilder names = new StringBuilder();
        Object[] objList = new Object[2];
        objList[0] = edEligibilityCargo.getCaseNum();
        objList[1] = "OAG";
        try {
          edDcIndvCargoArr = (EdDcIndvDisqPenaltiesCargo[]) edDcIndvColl.select("findForCaseNumPenGroupCd", objList);
        } catch (Exception e) {
          CoDebugger.debugException("Select from EdDcIndvDisqPenalties failed", e);
        }
        if (edDcIndvCargoArr != null && edDcIndvCargoArr.length > 0) {
          // Each penalty person gets a separate lost-appeal query keyed by that person as
          // custodial parent. A failed query counts as "no lost appeal" for that person only.
          for (EdDcIndvDisqPenaltiesCargo penaltyCargo : edDcIndvCargoArr) {
            DcChildSuppNonCoopCargo[] dcchildSuppNonCoopCargos = null;
            DcChildSuppNonCoopCargo dcchildSuppNonCoopCargo = new DcChildSuppNonCoopCargo();
            DcChildSuppNonCoopCollection dcchildSuppNonCoopColl = new DcChildSuppNonCoopCollection();
            Object[] objList1 = new Object[1];
            dcchildSuppNonCoopCargo.setCustodialParentIndvId(penaltyCargo.getIndvId());
            objList1[0] = dcchildSuppNonCoopCargo;
            try {
              dcchildSuppNonCoopCargos = (DcChildSuppNonCoopCargo[]) dcchildSuppNonCoopColl.select("findLostAppealForChildSupport", objList1);
            } catch (Exception e) {
              CoDebugger.debugException("NoDataFoundException for DcIndvNonCooperation", e);
            }
            if (dcchildSuppNonCoopCargos != null && dcchildSuppNonCoopCargos.length > 0) {
              allCustodialParentsCount++;
            }
          }
        }

        // A single custodial parent with a lost appeal is enough to switch to the lost-appeal text
        // for the whole case.
        if (allCustodialParentsCount > 0) {
          value = populateDataForLostSanctionAppeal(value, edEligibilityCargo);
        } else {
          value = "The person(s) listed below did not correct a Child Support sanction within the needed timeframe.\n" + "Sanctioned Person(s) : " + "$I" + "\nBecause the sanction(s) was not corrected, the sanctioned person(s) and the other people in your home will not qualify for any benefit for "
          + "$M." + "\nIf the sanctioned person(s) applies for TANF at any time in or after " + "$N" + ", a referral will sent to the Child Support Division and the sanctioned person(s) must cooperate with that program unless the person(s) has a good reason.\n"
          + "This action is based on N.D.A.C. 75-02-01.2-33(6), 75-02-01.2-79, 75-02-01.2-80, 75-02-01.2-86(3) and 75-02-01.2-102.";
          if (edDcIndvCargoArr != null && edDcIndvCargoArr.length > 0) {
            for (EdDcIndvDisqPenaltiesCargo indvCargo : edDcIndvCargoArr) {
              // StringBuilder.append writes "null" for a person missing from the name map. Names
              // are listed one per line.
              names.append(indvIdNameMap.get(String.valueOf(indvCargo.getIndvId())));
              names.append("\n");
            }
          }

          value = value.replace("$I", names.toString());
          value = value.replace("$M", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
          // "$M" holds the benefit month, and "$N" holds the following month in MM/yyyy form.
          Calendar calendar = noeUtility.getCalendar(edEligibilityCargo.getPaymentBegDt());
          calendar.add(Calendar.MONTH, 1);
          value = value.replace("$N", new SimpleDateFormat("MM/yyyy").format(calendar.getTime()));
        }
      }
      else if ("R2TANFDNDisqualifyingAssetTransferHeader".equalsIgnoreCase(code)){
    	  value = "TANF Denied: Disqualifying transfer of assets";
    	} else if("R2TANFDNDisqualifyingAssetTransferValue".equalsIgnoreCase(code)) {
    		value = "Your application for the TANF Program received on $X has been denied because it has been determined that " 
    	  + "$P" +" gave away the assets listed below:\n" + "$A" + "\nWhen an asset is given away for less than its value, your household does not qualify "
    	  + "for a period of time. The length of this disqualification is " + "$M" + " months. Your household does not "
    	  + "qualify for TANF from " + "$S" + " to " + "$E" + ".\nThis action is based on N.D.A.C. 75-02-01.2-26";
    		value = noeUtility.setAppDate(value, edEligibilityCargo);
    	  	// The field is passed into getTransferedAsset and replaced with its result. The asset
    	  	// list is filled only when penalty rows exist; otherwise "$A", "$M", "$S" and "$E"
    	  	// remain.
    	  	transferedAssets = noeUtility.getTransferedAsset(edEligibilityCargo,noncoseqList,transferedAssets);
    	  	if(penaltiyCargos != null && penaltiyCargos .length >0) {
    	  		value = noeUtility.transferedAssetList(edEligibilityCargo,noncoseqList,value,transferedAssets,indvIdNameMap,penaltiyCargos);
    	  	}
    		  
    	} else if ("R2TANFTNDisqualifyingAssetTransferHeader".equalsIgnoreCase(code)){
    		value = "TANF Closing: Disqualifying transfer of assets";
    	} else if("R2TANFTNDISQUALIFYINGASSETTRANSFERVALUE".equalsIgnoreCase(code)) {
    		value = "It has been determined that " + "$I" + " gave away the assets listed below:\n" + "$A" + "\nWhen an asset is given away for less than its value, your household does not qualify "
    	  + "for a period of time. The length of this disqualification is " + "$M" + " months. Your household does not "
    	  + "qualify for TANF from " + "$S" + " to " + "$E" + ".\nThis action is based on N.D.A.C. 75-02-01.2-26\n";
    	  transferedAssets = noeUtility.getTransferedAsset(edEligibilityCargo,noncoseqList,transferedAssets);
    	  if(penaltiyCargos != null && penaltiyCargos .length >0) {
    		  value = noeUtility.transferedAssetList(edEligibilityCargo,noncoseqList,value,transferedAssets,indvIdNameMap,penaltiyCargos);
    	  }		  
    	} else if ("R2TANFTNMaximumTransitionHeader".equalsIgnoreCase(code)) { 
          value = "TANF Closing: Maximum Transition";
        } else if ("R2TANFTNMAXIMUMTRANSITIONVALUE".equalsIgnoreCase(code)) {
          value = "You have received the limit of 6 consecutive months of Transition Assistance.\nThis action is based on N.D.A.C. 75-02-01.2-02.3 and 75-02-01.2-48.\n";
        } else if ("R2TANFTNExcessAssetsHeader".equalsIgnoreCase(code)) {
          value = "TANF Closing: Excess Assets";
        }else if ("R2TANFTNEXCESSASSETSVALUE".equalsIgnoreCase(code)) {
          value = "Your total assets are more than the limit. The assets we counted are:\n" + "$T" + "\nValue of your assets:" + "$A" + " \nAsset Limit:" + "$L" + "\nThis action is based on N.D.A.C. 75-02-01.2-22.\n";
          // Same matching and zero rules as the denial asset text.
          if (budgetCargo != null && budgetCargo.length > 0) {
            for (EdEligRscBudgetCargo cargo : budgetCargo) {
              if (edEligibilityCargo.getEdgTraceId() == cargo.getEdgTraceId()) {
                double limit = cargo.getRscLimitAmt();
                double assetCount = cargo.getTotalCntblRscAmt();
                if (0 != limit) {
                  value = value.replace("$L", CONoticeUtility.getFormattedAmount(limit));
                }
                if (0 != assetCount) {
                  value = value.replace("$A", CONoticeUtility.getFormattedAmount(assetCount));
                }
              }
            }
          }
          // Only assets with a non-zero counted amount are listed, and each description appears
          // once. The duplicate test is a substring check on the list built so far. A description
          // that is already contained in an earlier, longer description is also left out.
          if ((indvRscDetails != null && indvRscDetails.length > 0)) {
            StringBuilder assetList = new StringBuilder();            
            if(indvRscDetailsMap!=null && indvRscDetailsMap.size()>0 && indvRscDetailsMap.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))){       
              ArrayList<EdIndvRscDtlsCargo> cargos= indvRscDetailsMap.get(String.valueOf(edEligibilityCargo.getEdgTraceId())); 
              for (EdIndvRscDtlsCargo cargo : cargos) {
                if (cargo.getCntRscAmt() != 0) {
                  String asset = "";
                  try {
                    asset = FwReferenceTableManager.getValueByColumn(true, "ASSETTYPE", cargo.getRscTypeCd(), "DESCRIPTION");
                  } catch (Exception e) {
                    CoDebugger.debugException("NoDataFoundException in ASSETTYPE codetable", e);
                  }
                  if (!assetList.toString().contains(asset)) {
                    assetList.append(asset);
                    assetList.append("\n");
                  }
                }
              }              
              // "$T" is filled only when indvRscDetailsMap holds this trace id. Otherwise the
              // placeholder stays in the text.
              value = value.replace("$T", assetList.toString());
            }
          }
        } else if ("TANFBenefitsdecreasedChangeinHouseholdSizeHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits decreased - Change in Household size";
      } else if ("TANFBenefitsdecreasedChangeinHouseholdSizeValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will decrease because there has been a change in the person(s) who qualify.";

        boolean membersAdded = false;
        // hohmap must hold non-null "addHOH" and "removeHOH" entries, because length() is called
        // on both values.
        String addHoHNames = hohmap.get("addHOH");

        if (addHoHNames.length() > 0) {
          value += "\n$N The following household member (s) have been added\n" + "$A";
          value = value.replace("$A", addHoHNames);
          value = value.replace("$N", "1.");
          membersAdded = true;
        }
        String removeHoHNames = hohmap.get("removeHOH");
        // Sections are numbered by presence: added only gives "1.", removed only gives "1.", and
        // both give "1." and "2.".
        if (removeHoHNames.length() > 0) {
          value += "\n$N The following household member (s) have been removed\n" + "$R";
          value = value.replace("$R", removeHoHNames);
          if (membersAdded) {
            value = value.replace("$N", "2.");
          }
          value = value.replace("$N", "1.");
        }
        // The "$N" numbering markers above must be consumed before this template is appended,
        // because the template uses its own "$N" slot for the transportation amount. If the order
        // were swapped, the "1." or "2." replacement would also land in the transportation line.
        value = value + "\nThe following items were used to decide the amount of your benefit:\n" + "Emergency Household Needs - " + "$E" + "\nJob Retention Amount - " + "$Q"
            + "\nBasic Need for the people in your home - " + "$B" + "\nProrated Benefit(Due to the Date of Application) - " + "$PR" + "\nAmount of income counted - " + "$I" + "\nExtra amount for housing expense - " + "$M"
            + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N" + "\nDeduction because of an overpayment - " + "$O" + "\nDeduction because the following children are Benefit Cap - " + "$C"
            + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nThis action is based on N.D.A.C. 75-02-01.2-37";
        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        value = populateJobRetentionHousingAndTransportExpenses(value, edEligibilityCargo);
      } else if ("TANFBenefitsIncreasedChangeinHouseholdsizeHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits Increased - Change in Household size";
      } else if ("TANFBenefitsIncreasedChangeinHouseholdsizeValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will increase because there has been a change in the person(s) who qualify.";

        boolean membersAdded = false;
        String addHoHNames = hohmap.get("addHOH");

        if (addHoHNames.length() > 0) {
          value += "\n$N The following household member (s) have been added\n" + "$A";
          value = value.replace("$A", addHoHNames);
          value = value.replace("$N", "1.");
          membersAdded = true;
        }
        String removeHoHNames = hohmap.get("removeHOH");

        if (removeHoHNames.length() > 0) {
          value += "\n$N The following household member (s) have been removed\n" + "$R";
          value = value.replace("$R", removeHoHNames);
          if (membersAdded) {
            value = value.replace("$N", "2.");
          }
          value = value.replace("$N", "1.");
        }

        // Same order rule as the decrease branch: the numbering "$N" is replaced before this
        // template adds its own "$N" for the transportation amount.
        value = value + "\nThe following items were used to decide the amount of your benefit:\n" + "Emergency Household Needs - " + "$E" + "\nJob Retention Amount - " + "$Q"
            + "\nBasic Need for the people in your home - " + "$B" + "\nProrated Benefit(Due to the Date of Application) - " + "$PR" + "\nAmount of income counted - " + "$I" + "\nExtra amount for housing expense - " + "$M"
            + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N" + "\nDeduction because of an overpayment - " + "$O" + "\nDeduction because the following children are Benefit Cap - " + "$C"
            + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nThis action is based on N.D.A.C. 75-02-01.2-37";
        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        value = populateJobRetentionHousingAndTransportExpenses(value, edEligibilityCargo);

      } else if ("TANFChangedBenefitCapHeader".equalsIgnoreCase(code)) {
        value = "TANF Changed: Benefit Cap -Change In Household Composition";
      } else if ("TANFChangedBenefitCapValue".equalsIgnoreCase(code)) {
        value = "Due to the Benefit Cap rules there has been a change in the persons who qualify"
            + " Added Clients -No longer subject to the Benefit Cap provisions"
            + "\nDeleted Clients -Subject to the Benefit Cap provisions"
            + "\nThis action is based on ND Century Code 50-09-29(1) (dd).";
      } else if ("TANFBenefitsDecreasedOverpaymentRecoveryHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits Decreased- Overpayment Recovery";
      } else if ("TANFBenefitsDecreasedOverpaymentRecoveryValue".equalsIgnoreCase(code)) {
        value = "Your benefit decreased to $B because an overpayment is being deducted." + "\nThe following items were used to decide the amount of your benefit:\n" + "Emergency Household Needs - " + "$E"
            + "\nJob Retention Amount - " + "$Q" + "\nBasic Need for the people in your home - " + "$B" + "\nProrated Benefit(Due to the Date of Application) - " + "$PR" + "\nAmount of income counted - " + "$I"
            + "\nExtra amount for housing expense - " + "$M" + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N" + "\nDeduction because of an overpayment - " + "$O"
            + "\nDeduction because the following children are Benefit Cap - " + "$C" + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J"
            + "\nYou will not need to complete a new application but you will need to send in a completed monthly report form by the 5th of $M."
            + "\nThis action is based on N.D.A.C. 75.02-01.2-43, N.D.A.C. 75.02-01.2-71";
        // String.valueOf prints the raw double without amount formatting. For example, 312.5
        // becomes "312.5".
        value = value.replace("$B", String.valueOf(edEligibilityCargo.getNetBenefitAmt()));

        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        value = value.replace("$M", noeUtility.getBeniftMonthYear((edEligibilityCargo.getPaymentBegDt())));
        value = populateJobRetentionHousingAndTransportExpenses(value, edEligibilityCargo);
      } else if ("TANFChangedFelonyHeader".equalsIgnoreCase(code)) {
        value = "TANF Changed: Convicted of Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years";
      } else if ("TANFChangedFelonyValue".equalsIgnoreCase(code)) {
        value = "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she is convicted of " + "Felony offense involving the possession/ use/ distribution of a controlled substance during the past 7 years.\n"
            + "You may qualify for TANF, if this "
            + "conviction is reduced to a misdemeanor or 7 years after the date of your felony drug conviction.\n"
            + "This action is based on P.L. 104-193, Sec. 115(a).";
        value = noeUtility.personDetails(value, "ED1064", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "comma");
      } else if ("R2TFChangeFleeingFelonHeader".equalsIgnoreCase(code)) {
        value = "TANF Changed : Fleeing Felon";
      } else if ("R2TFChangeFleeingFelonValue".equalsIgnoreCase(code)) {
        value = "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she is fleeing from the law for a Felony Conviction/ Charge.\n"
            + "This action is based on public law 104-193, Sec. 408(a)(9)(A)"
            + "Should the individual named above no longer be in violation of probation/ parole/ fugitive from justice, eligibility may be reestablished. If your case has been closed, you will need to reapply and verification that you have comlied with the court order will be required. If your needs have been deleted from the benefits, contact your worker and submit verification that you have complied with the court order.";
        value = noeUtility.personDetails(value, "ED0510", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "comma");
      } else if ("R2TFFraudHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits Decreased- Fraud";
      } else if ("R2TFFraudValue".equalsIgnoreCase(code)) {
        value = "There has been a change in the persons who qualify. The following person(s) has been disqualified because he/she committed fraud: $P" + "\nThis action is based on N.D.A.C. 75-02-01.2-72";
        value = value.replace("$P", fraudNames);
      } else if ("R2TFJobHeader".equalsIgnoreCase(code)) {
        value = "TANF Decreased Benefits - JOBS Sanction";
      } else if ("R2TFJobValue".equalsIgnoreCase(code)) {
        value = "There has been a change in the person(s) who qualify for TANF. $P does not qualify due to the JOBS Sanction.\n" + "This action is based on N.D.A.C 75.02-01.2-37";
        value = noeUtility.personDetails(value, "ED0425", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "comma");

      } else if ("R2TFParoleHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits Decreased:Parole Probation";
      } else if ("R2TFParoleValue".equalsIgnoreCase(code)) {
        value = "There has been a change in the person(s) who qualify for TANF. $P does not qualify because he/ she violated terms of their probation or parole under federal or state law.\n"
            + "This action is based on public law 104-193, Sec. 408(a)(9)(A)"
            + "Should the individual named above no longer be in violation of probation/ parole/ fugitive from justice, eligibility may be reestablished. If your case has been closed, you will need to reapply and verification that you have comlied with the court order will be required. If your "
            + "needs have been deleted from the benefits," + "contact your worker and submit verification that you have complied with the court order.";
        value = noeUtility.personDetails(value, "ED0515", edCodesTANFDenied, edEligibilityCargo, indvIdNameMap, "comma");
      } else if ("R2TFCountableDcHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits decreased -  Countable Income increased";
      } else if ("R2TFCountableDcValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will decrease for $B because your countable income increased.\n"
            + "This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, N.D.A.C. 75-02-01.2-50";
        value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
      }
      else if ("R2TFCountableINHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits increased -  Countable Income decreased";
      } else if ("R2TFCountableDcValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will decrease for $B because your countable income increased.\n"
            + "This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, N.D.A.C. 75-02-01.2-50";
        value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
      } else if ("R2TANFChangeProrateHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits Increased -No Prorate";
      } else if ("R2TANFChangeProrateValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits for $B  increased because you qualify for the full month. You will receive $A.  Last month's benefit was prorated from the date you applied or the date you qualified, whichever was later.\nThis action is based on N.D.A.C. 75-02-01.2-56.";
        value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
        // Same raw double text as above for "$A".
        value = value.replace("$A", String.valueOf(edEligibilityCargo.getNetBenefitAmt()));
      } else if ("R2TANFSuspendMonthHeader".equalsIgnoreCase(code)) {
        value = "TANF Changed: Suspend Month";
      } else if ("R2TANFSuspendMonthValue".equalsIgnoreCase(code)) {
        value = "The income counted to determine benefits for $B is more than the income limit because a person in your home received an extra check. You will"
            + " not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $B.\nThis action is based on N.D.A.C. 75-02-01.2-49.";
        value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
      }
      else if ("TANFAllowableexpensesdecreasedHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits decreased -  Allowable expenses decreased";
      } else if ("TANFAllowableexpensesdecreasedValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will decrease because\n";
        value += allowableIncreasedExpens;
      } 
      else if ("TANFApprovedBenefitsincreasedHeader".equalsIgnoreCase(code)) {
        value = "TANF Approved: Benefits increased -  Allowable expenses increased";
      } else if ("TANFApprovedBenefitsincreasedValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will increase because\n";
        String allowableExp = (allowableExpenses.get("expensesIncreased"));
        value += allowableExp;
      }
      
      else if ("R2TANFDNNoEligibleChildHeader".equalsIgnoreCase(code)) {
        boolean showNoEligibleChildValue = true;        
         // A trace id has a specified-relative problem when any individual on the same trace id
         // has part status "XC" and optional switch 'Y'. In that case the header names that rule
         // instead of "no eligible child". The same test is repeated in the three branches below,
         // and all four must stay in step so that header and value agree.
         for(EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos){     
             if(edIndvEligibilityCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId() && "XC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) && edIndvEligibilityCargo.getOptionalSw()=='Y' ){
               showNoEligibleChildValue = false;
                 break;
             }
         }
          if(showNoEligibleChildValue){
            value =  "TANF Denied: No eligible child in home";
          }else{
            value =  "TANF Denied: Not living with Specified Relative";
          }
          
      }
      else if ("R2TANFDNNoEligibleChildValue".equalsIgnoreCase(code)) {
        // Same "XC" and optional 'Y' test as the header branch. It decides between the
        // no-eligible-child text and the caretaker text with the matching children's names.
        boolean showNoEligibleChildValue = true;        
         for(EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos){     
             if(edIndvEligibilityCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId() && "XC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) && edIndvEligibilityCargo.getOptionalSw()=='Y' ){
               showNoEligibleChildValue = false;
                 break;
             }
         }
          if(showNoEligibleChildValue){
            value = "There are no children in your home that qualify.\nThis action is based on N.D.A.C. 75-02-01.2-37.";
          }else{
        value = "The child(ren) listed below do not live with a caretaker who is within the 5th degree of relationship" + "$P" + "\nThis action is based on N.D.A.C. 75-02-01.2-06";
        String childrenNames = "";
        for(EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos){
          if(edIndvEligibilityCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId() && "XC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) && edIndvEligibilityCargo.getOptionalSw()=='Y' ){
            childrenNames = "\n"+ childrenNames+indvIdNameMap.get(String.valueOf(edIndvEligibilityCargo.getIndvId()));
          }
        }
        value = value.replace("$P", childrenNames);
      }
     }
      else if ("R2TANFTNNoEligibleChildHeader".equalsIgnoreCase(code)) {
        // Same test as the denial header, here choosing the closing wording.
        boolean showNoEligibleChildValue = true;        
         for(EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos){     
             if(edIndvEligibilityCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId() && "XC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) && edIndvEligibilityCargo.getOptionalSw()=='Y' ){
               showNoEligibleChildValue = false;
                 break;
             }
         }
          if(showNoEligibleChildValue){
            value =  "TANF Closing: No eligible child in home";
          }else{
            value =  "TANF Closing: Not living with Specified Relative";
          }
          
      }
      else if ("R2TANFTNNoEligibleChildInHomeValue".equalsIgnoreCase(code)) {
        
        // Same test again. The caretaker text is produced only when the trace id's failure reasons
        // also contain "ED0685". Otherwise value stays as it was.
        boolean showNoEligibleChildValue = true;        
         for(EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos){     
             if(edIndvEligibilityCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId() && "XC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) && edIndvEligibilityCargo.getOptionalSw()=='Y' ){
               showNoEligibleChildValue = false;
                 break;
             }
         }
          if(showNoEligibleChildValue){
            value = "There are no children in your home that qualify.\nThis action is based on N.D.A.C. 75-02-01.2-37.\n";
          }else if(edgTraceIdFailureReasonsMap != null && edgTraceIdFailureReasonsMap.get(String.valueOf(edEligibilityCargo.getEdgTraceId())).contains("ED0685")){
            value = "The child(ren) listed below do not live with a caretaker who is within ";
            value += "the 5th degree of relationship.\n$I\n";
            value +=  "This action is based on N.D.A.C. 75-02-01 .2-06\n";
            String childrenNames = "";
            for(EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos){     
              if(edIndvEligibilityCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId() && "XC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) && edIndvEligibilityCargo.getOptionalSw()=='Y' ){
                childrenNames = "\n"+ childrenNames+indvIdNameMap.get(String.valueOf(edIndvEligibilityCargo.getIndvId()));
              }
            }
            value = value.replace("$I", childrenNames);  
          }
      }
      else if ("R2TANFDscValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefits will decrease because of Other Reasons. Please refer to the \"A Note from your Worker\" section of this notice to know the reason(s).";
      } else if ("R2TANFDscHeader".equalsIgnoreCase(code)) {
        value = "TANF Benefits Decreased";
      } else if ("R2TANFTNNotReceivedMonthlyReportHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Not received your Monthly Report";
      }

      else if ("R2TANFDNFailedtoprovideInformationHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Did Not Provide Information";
      } else if ("R2TANFDNFailedtoprovideInformationValue".equalsIgnoreCase(code)) {
        value = "Your application for TANF received on $X has been denied because you did not provide the information below.\n" 
          + "$L" + "You may reapply.\nThis action is based on N.D.A.C. 75-02-01.2-05";
        String checkListDetails = null;
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        // getCheckListAcDueDate is called only while the field is still null, and the field is
        // tested again afterwards. With no checklist rows, "$L" stays in the text.
        if (checkList == null){
          getCheckListAcDueDate(edEligibilityCargo);
        }
        if (checkList != null && checkList.length > 0) {
          checkListDetails = noeUtility.loadChecklist(checkList);
          value = value.replace("$L", checkListDetails);
        }
      }
      else if ("R2TANFTNFailedtoprovideInformationHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Did Not Provide Information";
      } else if ("R2TANFTNFAILEDTOPROVIDEINFORMATIONVALUE".equalsIgnoreCase(code)) {
        value = "The information needed was not received.\n" + "$WC" + "\nThis action is based on N.D.A.C. 75-02-01.2-05";
        String reasons = edEligibilityCargo.getHouseholdTypeCd();
        // "$WC" is filled from the household type code only when that code has text.
        if (reasons != null && reasons.length() > 0) {
          value = value.replace("$WC", reasons);
        }
      } else if (code.equalsIgnoreCase("R2TANFNoChangeHeader")) {
        value = "TANF Approved: No change";
      } else if (code.equalsIgnoreCase("R2TANFNoChangeValue")) {
        String valuePap = "";
        value = "Your TANF benefits will remain " + "$A" + " through the month of " + "$B" + ".\nYour benefit may change if your household's situation change.";
        // The last benefit month is the payment end date when one is set, otherwise the payment
        // begin date.
        if (edEligibilityCargo.getPaymentEndDt() != null)
          value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentEndDt()));
        else
          value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
        value = value.replace("$A", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));


        Map<String, String> pappspCheck = noeUtility.pappspCheck(edEligibilityCargo, edIndvEligibilityCargos, indvIdNameMap);
        String papPerson = pappspCheck.get("pap");
        // The paragraph has three "$I" slots, and String.replace fills all of them with the same
        // names.
        if (papPerson != null && papPerson.length() > 0) {
          valuePap = "\n\t\n" + "During the first 4 months of TANF, the benefit for " + "$I" + " will not be \r"
              + "included until this persons(s) meets the Job" + " Opportunity and Basic Skills (JOBS) Program work requirements.  To meet the work requirements " + "$I" + " must take part in an approved activity for an average of 25 hours per week if the person(s) has a child under age 6. "
              + " If " + "$I" + " does NOT have a child under age 6, the person(s) "
              + "must participate an average of 35 hours per week. The work requirements are in the Employability Plan (EP).\n"
              + "This action is based on N.D.A.C. 75-02-01.2-79.\n";
          valuePap = valuePap.replace("$I", papPerson);
        }
        value = value + valuePap;
        // The no-change amounts and the paragraph are kept in fields, overwriting their declared
        // defaults, so later steps can compare against this result.
        prevPayEndDtNoChange = edEligibilityCargo.getPaymentEndDt();
        prevNoChangeNetBenAmt = edEligibilityCargo.getNetBenefitAmt();
        currPapValueNoChange = valuePap;
        
      } else if (code.equalsIgnoreCase("R2TANFIncHeader")) {
        value = "TANF Benefits Increased";
      } else if (code.equalsIgnoreCase("R2TANFIncValue")) {
        value = "Your TANF benefits will increase because of Other Reasons. Please refer to the \"A Note from your Worker\" section of this notice to know the reason(s).";
      } else if (code.equalsIgnoreCase("R2TANFDNAlreadyReceivedAssistanceHeader")) {
        value = "TANF Denied: Already Received Assistance";
      } else if (code.equalsIgnoreCase("R2TANFDNAlreadyReceivedAssistanceValue")) {
        value = "Your Application for TANF received on $X has been denied because  you already received benefits for this month. Federal Law does not let you receive more than one benefit per month. You may reapply when those benefits have ended"
          + "\nThis action is based on N.D.A.C. 75-02-01.2-13.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
      } else if (code.equalsIgnoreCase("R2TANFTNAlreadyReceivedAssistanceHeader")) {
        value = "TANF Closing: Already Received Assistance";
      } else if ("R2TANFTNINALREADYRECEIVEDASSISTANCEVALUE".equalsIgnoreCase(code)) {
        value = "$I already received benefits for this month in another state. Federal Law does not let you receive more than one benefit per month. This action is based on N.D.A.C. 75-02-01.2-13.\n";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if (code.equalsIgnoreCase("R2TANFTransitionHeader")) {
        value = "TANF Changed:Eligible for Transition Assistance";
      } else if (code.equalsIgnoreCase("R2TANFTransitionValue")) {
        value = "You qualify for Transition Assistance for up to six (6) months because your earned income is more than the TANF limit. Transition Assistance offers monthly cash incentives to support job retention and helps pay 100% of your childcare costs up to the childcare rate limit for the age of the child.\n"
            + "You will need to send in a complete Monthly Report each month.\n" + "This action is based on N.D.A.C. 75-02-01.2-02.3 and 75-02-01.2-48.";
      } else if (code.equalsIgnoreCase("R2TFCountableINValue")) {
        value = " Your TANF benefits will increase for $B because your countable income decreased.\n"
            + "This action is based on N.D.A.C. 75-02-01.2-44, N.D.A.C. 75-02-01.2-49, N.D.A.C. 75-02-01.2-50";
        value = value.replace("$B", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
      } else if (code.equalsIgnoreCase("R2TANFTNIncomeoverLimitValue")) {
        value = "The amount of countable income is more than the limit allowed for the people in your home, as shown below:" + "$H" + "\n" + "$T"+"\nYou may qualify for help with your child care bills.\nThis action is based on N.D.A.C. 75-02-01.2-48.";
        if ("DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
          // "$H" is expanded into the coverage-group specific lines before benefitAmountDetails
          // runs. Those lines carry the "$B", "$I", "$J" and "$C" slots that it fills, so this
          // order is required.
          value = value.replace("$H", "\nEmergency Household Needs - " + "$E" + "\nAmount of income counted - " + "$I" + "\nDeduction because of an overpayment - " + "$O");
        } else if ("TR".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
          value = value.replace("$H",
              "\nJob Retention Amount - " + "$Q" + "\nAmount of income counted - " + "$I" + "\nExtra Amount for Special Item of Need - " + "$S" + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N" + "\nDeduction because of an overpayment - " + "$O"
              + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nDeduction for Benefit Cap - " + "$C");
        } else {
          value = value.replace("$H","\nBasic Need for the people in your home - " + "$B" + "\nAmount of income counted - " + "$I" + "\nExtra Amount for Special Item of Need - " + "$S" + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N"
              + "\nDeduction because of an overpayment - " + "$O" + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nDeduction for Benefit Cap - " + "$C");
        }
        
        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        // "$O" and "$E" are filled here from the eligibility record, after the budget details.
        value = value.replace("$O", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getRecoupmentAmt()));
        value = value.replace("$E", CONoticeUtility.getFormattedAmount(getEmergencyHouseholdNeeds(edEligibilityCargo)));       
        value = populateHousingAndTransportExpenses(value, edEligibilityCargo);
        
        Map<String, String> pappspCheck = noeUtility.pappspCheck(edEligibilityCargo, edIndvEligibilityCargos, indvIdNameMap);
        if (pappspCheck.get("benfitCapNotEligibleChild") != null && pappspCheck.get("benfitCapNotEligibleChild").length() > 0) {
          // The inserted paragraph brings new "$I" and "$P" slots after benefitAmountDetails has
          // already run. They are filled right here with the capped children and the
          // coverage-group name.
          value = value.replace("$T","\nEffective July 1, 1998 $P rules say that a child does not qualify to receive $P benefits if that child was conceived in a month one or both adult parent(s) received $P benefits. Should your $P case close and remain closed for 12 continuous months, that child is no longer Benefit Cap and may qualify for $P benefits.\n"
              + "The following child(ren) is Benefit Cap and does not qualify:\n" + "$I" + "\nThis action is based on N.D. Century Code 50-09-29(1) (v).");
          value = value.replace("$I", pappspCheck.get("benfitCapNotEligibleChild"));
          value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        }else{
          // Without a Benefit Cap child, the "$T" slot is removed so no placeholder is printed.
          value = value.replace("$T", "");
        }
      }
      else if (code.equalsIgnoreCase("R2TANFTNIncomeoverLimitHeader")) {
        value = "TANF Closing: Income over limit";
      } else if ("TANFApprovedDiversionApprovalHeader".equalsIgnoreCase(code)) {
        value = "Diversion Approval:";
      } else if ("TANFApprovedDiversionApprovalValue".equalsIgnoreCase(code)) {
        value = "Your application for Diversion received on $X is approved starting $Y." + " You will receive $B. You may receive up to four months of Diversion benefits within a 12-month period. The benefit for this month counts as one of the the four months.\n"
            + "Diversion benefits are paid on a prepaid debit card or by a check made out to a third party. If you do not have a prepaid debit card, you should receive one within 10 days. (Please review the prepaid debit card Client Handbook for more information).\n"
            + "This action is based on N.D.A.C. 75-02-01.2-02.1.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = value.replace("$Y", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
        value = value.replace("$B", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));

        if (semiAnnualReviewDate != null) {
          value = value.replace("$D", noeUtility.getBeniftMonthYear(semiAnnualReviewDate));
        }
      } else if ("R2TANFTNJOBSSanctionHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: JOBS Sanction Progressed";
        DcIndvNonCooperationCargo[] dcIndvNonCooperationCargos = null;
        DcIndvNonCooperationCargo dcIndvNonCooperationCargo = new DcIndvNonCooperationCargo();
        // Non cooperation details are looked up by the target person id
        dcIndvNonCooperationCargo.setIndvId(edEligibilityCargo.getTargetPersonId());
        // The header switches to the lost-appeal wording when any non-cooperation record is found
        // for the target person. A failed lookup keeps the progressed-sanction wording.
        try {
          dcIndvNonCooperationCargos = coDaoServices.findIfLostSanctionAppeal(dcIndvNonCooperationCargo);
        } catch (CoException e) {
          CoDebugger.debugException("NoDataFoundException for DcIndvNonCooperation", e);
        }
        if (dcIndvNonCooperationCargos != null && dcIndvNonCooperationCargos.length > 0) {
          value = "TANF Closing - Lost Appeal of Sanction ";
        }
      } else if ("R2TANFTNJOBSSANCTIONVALUE".equalsIgnoreCase(code)) {
        DcIndvNonCooperationCargo[] dcIndvNonCooperationCargos = null;
        DcIndvNonCooperationCargo dcIndvNonCooperationCargo = new DcIndvNonCooperationCargo();
        // Non cooperation details are looked up by the target person id
        dcIndvNonCooperationCargo.setIndvId(edEligibilityCargo.getTargetPersonId());
        try {
          dcIndvNonCooperationCargos = coDaoServices.findIfLostSanctionAppeal(dcIndvNonCooperationCargo);
        } catch (CoException e) {
          CoDebugger.debugException("NoDataFoundException for DcIndvNonCooperation", e);
        }
        // The same lookup decides the value text. This keeps the header and the body consistent
        // for one target person.
        if (dcIndvNonCooperationCargos != null && dcIndvNonCooperationCargos.length > 0) {
          value = populateDataForLostSanctionAppeal(value, edEligibilityCargo);
        } else {
          StringBuilder jobspersonname  =  new StringBuilder();
          value = "The person(s) listed below did not correct a JOBS/ Tribal NEW sanction within the needed timeframe.\n" + "Sanctioned Person(s) : " + "$I" + "\nBecause the sanction(s) was not corrected, the sanctioned person(s) and the other people in your home will not qualify for any benefit for "
              +"$M." + "\nIf the sanctioned person(s) applies for TANF at any time in or after " +"$N" + 
              ", the Job Opportunity and Basic Skills (JOBS) or Tribal NEW "
                  + "sanction(s) must be corrected before the person(s) and the other people "
                  +"in your home may qualify for TANF. \nNOTE: The sanctioned person(s) must complete a Proof of Performance (POP) within 30 days from the date of the new application or the application will be denied."
                  + "\n" +"$I should contact the office mentioned at the top of the notice right away  to find out how to correct JOBS or Tribal NEW sanction(s)"
                  + " and if supportive services, such as transportation assistance, are available.\nThis action is based on N.D.A.C. 75-02-01.2-33(6), 75-02-01.2-79, 75-02-01.2-80, 75-02-01.2-86(3) and 75-02-01.2-102\n";
          if(penaltiyCargos!= null && penaltiyCargos.length > 0) {
            for(EdDcIndvDisqPenaltiesCargo penaltiyCargo : penaltiyCargos) {
              if("JOBS".equalsIgnoreCase(penaltiyCargo.getPenDisGroupCd())) {
                // The names are joined with ", ", and the last two characters are trimmed below,
                // so "A, B, " becomes "A, B". Only penalty rows whose group code is "JOBS" count.
                // With no such row, the length stays 0 and both "$I" slots remain unreplaced.
                jobspersonname.append(indvIdNameMap.get(String.valueOf(penaltiyCargo.getIndvId()))+", ");
              }
            }
          }
          if(jobspersonname.length() > 2){
            value = value.replace("$I",jobspersonname.substring(0, jobspersonname.length()-2));
          }
          // The same Calendar instance is used for both months. "$M" must be formatted before
          // add() moves it forward, or both slots would show the following month.
          Calendar calendar = noeUtility.getCalendar(edEligibilityCargo.getPaymentBegDt());  
          value = value.replace("$M",new SimpleDateFormat("MM/yyyy").format(calendar.getTime()));
          // Calendar.add rolls the year over, so payment month 12 gives 01 of the next year in
          // "$N".
          calendar.add(Calendar.MONTH, 1);
          value = value.replace("$N",new SimpleDateFormat("MM/yyyy").format(calendar.getTime()));
        }
      } else if ("R2TANFDNNoDeprivationHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: No deprivation exists";
      } else if ("R2TANFDNNoDeprivationValue".equalsIgnoreCase(code)) {
        value = "Your application for TANF received on $X has been denied because there are no children in your home who are deprived of a parent's support and care.\n" + "This action is based on N.D.A.C. 75-02-01.2-14.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
      } else if ("R2TANFTNINNODEPRIVATIONVALUE".equalsIgnoreCase(code)) {
        value = "$I is not deprived of a parent's support and care. This action is based on N.D.A.C. 75-02-01.2-14.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if ("R2TANFTNNoDeprivationValue".equalsIgnoreCase(code)) {
        value = "Your TANF case will close as there are no children in your home who are deprived of a parent's support and care.\nThis action is based on N.D.A.C. 75-02-01.2-14.";
      } else if ("R2TANFDNOtherReasonsHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Other reasons";
      } else if ("R2TANFDNOtherReasonsValue".equalsIgnoreCase(code)) {
        value = "Your Application for the TANF received on $X has been denied for the reason listed below: \nREASON: " + " $R " + "\nYou may reapply if your circumstances change.";
        value = noeUtility.setAppDate(value, edEligibilityCargo);
        value = noeUtility.getOtherReasons(edEligibilityCargo, edgTraceIdOverrideReasonCodeMap, value);
      } else if ("R2TANFTNOtherReasonsHeader".equalsIgnoreCase(code)) {
        value = "TANF Closed: Other reasons";
      } else if ("R2TANFTNOTHERREASONSVALUE".equalsIgnoreCase(code)) {
        value = "$WC\n";
        value = noeUtility.getOtherReasons(edEligibilityCargo, edgTraceIdOverrideReasonCodeMap, value);
      } else if ("R2TANFChangeExtraBenefitsHeader".equalsIgnoreCase(code)) {
        value = "TANF Approval: Extra Benefits";
      } else if ("R2TANFChangeExtraBenefitsValue".equalsIgnoreCase(code)) {
        value = value.replace("$X", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
        value = value.replace("$B", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
        value = value.replace("$S", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getSupplementAmt()));
        // The extra-benefit reason text comes from the household type code, and it is left out
        // when that code is empty.
        String reasons = edEligibilityCargo.getHouseholdTypeCd();
        if (reasons != null && reasons.length() > 0) {
          value = value.replace("$N", "The reason you are getting extra benefits is : " + reasons);
        } else {
          value = value.replace("$N", "");
        }
        // "$R" is filled only when a budget exists for the trace id.
        if (budgetMap != null && budgetMap.size() > 0 && budgetMap.containsKey(String.valueOf(edEligibilityCargo.getEdgTraceId()))) {
          EdEligTanfBudgetCargo budget = budgetMap.get(String.valueOf(edEligibilityCargo.getEdgTraceId()));
          value = value.replace("$R", CONoticeUtility.getFormattedAmount(budget.getRecoveryAmt()));
        }
      } else if ("TANFRestoredPendingHearingDecisionHeader".equalsIgnoreCase(code)) {
        value = "TANF Restored - Pending Hearing Decision";
      } else if ("TANFRestoredPendingHearingDecisionValue".equalsIgnoreCase(code)) {
        value = "Your TANF benefit, which was reduced or ended, will be restored starting " + "$X" + " because you asked for a fair hearing within the time allowed. " + "You will need to repay this money if the fair hearing officer does not decide in your favor.\n"
            + "If you are appealing a Job Opportunity and Basic Skills (JOBS) or Tribal NEW sanction and you start a Proof of Performance (POP) before the end of the month in which your sanction was supposed to begin, the amount of money you will need to repay may be reduced. The POP must be completed."
            + " Contact your JOBS or Tribal NEW Contractor right away to find out what you need to do.\n" + "Your TANF  benefit for " + "$X" + " is " + "$Z" + ".";


        value += "\nThe following items were used to decide the amount of your benefit:\n"
          + "Emergency Household Needs - " + "$E" + "\nJob Retention Amount - " + "$Q"
          + "\nBasic Need for the people in your home - " + "$B" + "\nProrated Benefit(Due to the Date of Application) - " + "$PR" +
          "\nAmount of income counted - " + "$I"
          + "\nExtra amount for housing expenses - " + "$M" + "\nExtra amount for Transportation for taking part in the JOBS program - " + "$N" + "\nDeduction because of an overpayment - " + "$O"
          + "\nDeduction because the following children are Benefit Cap - " + "$C" + "\nDeduction because of a Sanction or not meeting JOBS Work Requirement - " + "$J" + "\nThis action is based on N.D.A.C. 75-02-01.2-71 and 75-02-01.2-79";
        value = value.replace("$X", noeUtility.getBeniftMonthYear((edEligibilityCargo.getPaymentBegDt())));
        value = value.replace("$Z", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
        value = noeUtility.benefitAmountDetails(edEligibilityCargo, value, budgetMap);
        value = populateJobRetentionHousingAndTransportExpenses(value, edEligibilityCargo);
      } else if ("R2TANFDNMaximumDiversionHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Maximum Diversion";
      } else if ("R2TANFDNMaximumDiversionValue".equalsIgnoreCase(code)) {
        value = "You and the people in your home have qualified for 4 months of Diversion, which is the limit in a 12-month period. If you still need help, you may apply for TANF.\nThis action is based on N.D.A.C. 75-02-01.2-02.1.";
      } else if ("R2TFDNIneligibleDiversionCaretakerHeader".equalsIgnoreCase(code)) {
        value = "TANF  Denied: Ineligible Diversion Caretaker";
      } else if ("R2TFDNIneligibleDiversionCaretakerValue".equalsIgnoreCase(code)) {
        value = "Your Application for TANF received on $X has been denied because you are:\n" + "*Not the mother or father of a child in the home, or\n" + "*The mother or father and receive Supplemental Security Income (SSI), or\n"
            + "*An ineligible Alien, or\n" + "*The parents of a minor parent.\n" + "This action is based on N.D.A.C. 75-02-01.2-02.1.";
      } else if ("R2TFTNIneligibleDiversionCaretakerHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Ineligible Diversion Caretaker";
      } else if ("R2TFTNIneligibleDiversionCaretakerValue".equalsIgnoreCase(code)) {
        value = "You are:\n" + "*Not the mother or father of a child in the home, or\n" + "*The mother or father and receive Supplemental Security Income (SSI), or\n" + "*An ineligible Alien, or\n"
            + "*The parents of a minor parent.\n" + "This action is based on N.D.A.C. 75-02-01.2-02.1.";
      } else if ("R2TANFDNLifetimeLimitMetHeader".equalsIgnoreCase(code)) {
        value = "TANF Denied: Lifetime Limit Met";
      } else if ("R2TANFDNLifetimeLimitMetValue".equalsIgnoreCase(code)) {
        value = "You, or a person in your home, have received 60 months of benefits which is the limit you may receive in your lifetime. You no longer meet the rules to receive benefits.";

        boolean extBnt = false;
        // isExtensionRequested receives false as the starting flag and returns the result that is
        // used.
        extBnt = isExtensionRequested(edEligibilityCargo, extBnt);
        if (extBnt) {
          value += "\nYour request for hardship is denied.";
        }
        value += "\nThis action is based on N.D.A.C. 75-02-01.2-35.1.";
      } else if ("R2TANFTNLifetimeLimitMetHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Lifetime Limit Met";
      } else if ("R2TANFTNLIFETIMELIMITMETVALUE".equalsIgnoreCase(code)) {
        value = "You, or a person in your home, received 60 months of TANF, which is the limit you may receive in your lifetime. TANF received from another State or Tribal TANF Program are countable towards Lifetime limit.";

        boolean noLifetime = false;
        boolean noExtension = false;
        boolean afterLifeTime = false;
        boolean afterLifewNoExt = false;
        Timestamp actionDate = null;
        Map<String, String> resultMap = new HashMap<String, String> ();
        boolean deniedSecondTime = false;
        boolean lastRequestApproved = false;
        boolean nextRequestDenied = false;
        boolean neverRequested = false;

        // Checking for transactions if any accepted/denied
        if (tanfTransactionDetails == null) {
          try {
            tanfTransactionDetails = coDaoServices.getTcTransactions(edEligibilityCargo.getCaseNum());
          } catch (CoException e) {
            CoDebugger.debugException("NoDataFoundException for getTcTransactions", e);
          }
        }

        
        actionDate = edEligibilityCargo.getPaymentBegDt();
        // Each flag is set only when the result map holds the text "true" for its key, ignoring
        // case. A missing key leaves the flag false.
        resultMap = isExtensionEndingAtCurrentMonth(edEligibilityCargo, actionDate);
        if (resultMap != null && resultMap.size() > 0) {
          if ("true".equalsIgnoreCase(resultMap.get("deniedSecondTime"))) {
            deniedSecondTime = true;
          }
          if ("true".equalsIgnoreCase(resultMap.get("lastRequestApproved"))) {
            lastRequestApproved = true;
          }
          if ("true".equalsIgnoreCase(resultMap.get("nextRequestDenied"))) {
            nextRequestDenied = true;
          }
          if ("true".equalsIgnoreCase(resultMap.get("neverRequested"))) {
            neverRequested = true;
          }
        }

        // The clock details are loaded lazily and cached in the field the same way as the
        // transactions.
        if (tcClockDetailsCargos == null) {
          try {
            tcClockDetailsCargos = coDaoServices.getTcclockDetails(edEligibilityCargo.getCaseNum());
          } catch (CoException e) {
            CoDebugger.debugException("NoDataFoundException for tcClockDetails", e);
          }
        }

        if (tcClockDetailsCargos != null && tcClockDetailsCargos.length > 0) {
          TcClockDetailsCargo clcksCargo = tcClockDetailsCargos[0];
          // Only the first clock row is read. Its in-state and out-state counts must add up to
          // exactly 60, for example 48 + 12. A total of 59 or 61 selects none of the four
          // messages. When several flags are true, the first matching branch wins, in the order
          // never requested, next request denied, last request approved, denied a second time.
          if (clcksCargo.getInStateCount() + clcksCargo.getOutStateCount() == 60 && neverRequested) {
            noLifetime = true;
          } else if (clcksCargo.getInStateCount() + clcksCargo.getOutStateCount() == 60 && nextRequestDenied) {
            noExtension = true;
          } else if (clcksCargo.getInStateCount() + clcksCargo.getOutStateCount() == 60 && lastRequestApproved) {
            afterLifeTime = true;
          } else if (clcksCargo.getInStateCount() + clcksCargo.getOutStateCount() == 60 && deniedSecondTime) {
            afterLifewNoExt = true;
          }
        }
        if (noLifetime) {
          value += "\nYou may receive more than 60 months of TANF if you are:\n" + "*Incapacitated or disabled,\n"
              + "*Taking care of a spouse or child who is incapacitated or disabled,\n"
              + "*Age 65 or older,\n"
              + "*A victim of domestic violence,\n"
              + "*Lived on an Indian Reservation where the unemployment rate is 50% or more.\n" +
              "If one of these reasons applies, a written request must be made to the county social service office. This request should be made 30 days before your case will close and must include proof from a qualified service provider.";
        }
        if (noExtension) {
          value += "\nYour request for extension based on a hardship is denied.";
        }
        if (afterLifeTime) {
          value += "\nYour lifetime limit extension based on hardship is ending. To receive another extension, a written request must be made to the county social service office. This request should be made 30 days before your case will close and must include proof from a qualified service provider.";
        }
        if (afterLifewNoExt) {
          value += "\nYour lifetime limit extension based on hardship is ending. Your request for another extension is denied.";
        }

        value += "\nThis action is based on N.D.A.C. 75-02-01.2-35.1.";
      } else if ("R2TANFTNIPVHeader".equalsIgnoreCase(code)) {
        value = "TANF Closing: Intentional Program Violation";
      } else if ("R2TANFTNINIPVVALUE".equalsIgnoreCase(code)) {
        value = "$I has committed Fraud. Income and Assets of this person is used to decide the $P benefit for the other people in the home. This action is based on N.D.A.C. 75-02-01.2-72.";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if ("R2TANFAPCaseClosedinErrorHeader".equalsIgnoreCase(code)) {
        value = "TANF Reopened - Closed in Error";
      } else if ("R2TANFAPCaseClosedinErrorValue".equalsIgnoreCase(code)) {
        value = "We reopened your TANF case, which was closed in error.";
        value += "\n\t\nYou will not need to complete a new application, but will need to send in a completed Monthly Report by the 5th of $D.";
        if (semiAnnualReviewDate != null) {
          value = value.replace("$D", noeUtility.getBeniftMonthYear(semiAnnualReviewDate));
        }
      } else if ("R2TANFDENIALHEADER".equalsIgnoreCase(code)) {
        value = "$P Denied:";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
      } else if ("R2TANFCLOSUREHEADER".equalsIgnoreCase(code)) {
        value = "$P Closing:";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
      } else if ("R2TANFGFDENIALSTARTINGFRAGMENT".equalsIgnoreCase(code)) {
        value = "Your application for $P program received on $X has been denied because:\n";
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
        value = noeUtility.setAppDate(value, edEligibilityCargo);
      } else if ("R2TANFGFDENIALENDINGFRAGMENT".equalsIgnoreCase(code)) {
        value = "You may reapply.";
      } else if ("R2TANFGFCLOSURESTARTINGFRAGMENT".equalsIgnoreCase(code)) {
        value = "Your $P program will close on $C because:\n";
        // Without an eligibility end date, "$C" stays in the closure sentence.
        if (edEligibilityCargo.getEligibilityEndDt() != null) {
          value = value.replace("$C", getDateAsString(edEligibilityCargo.getEligibilityEndDt()));
        }
        value = value.replace("$P", determineCoverageGroupForTANFFragments(edEligibilityCargo));
      } else if ("R2TANFGFCLOSUREENDINGFRAGMENT".equalsIgnoreCase(code)) {
        value = "You may reapply. \n$DV";
        // Regular TANF closures get the Post-TANF Supportive Services paragraph. The second
        // replace removes the slot for Diversion, and it finds nothing when the slot is already
        // filled.
        if (!"DV".equalsIgnoreCase(edEligibilityCargo.getCoverageGroup())) {
          value = value.replace("$DV","If you are working, or working and going to school, you may qualify for Post-TANF Supportive Services even though your TANF  is closing. Contact your Job Opportunity and Basic Skills (JOBS) Employment Contractor if you were participating in JOBS, or the office mentioned at the top of the notice for information about Post-TANF Supportive Services.\n"); 
        }
        value = value.replace("$DV", "");       
      }
      else if("R2TANFTNFAILEDTOPROVIDEINFORMATIONINTIMEVALUE".equalsIgnoreCase(code)){
        StringBuilder indvcheckList = new StringBuilder();
        Map<Long,StringBuffer> indvIdVerificationCheckListMap = noeUtility.getEdVerfChecklist(edEligibilityCargo.getCaseNum(),edEligibilityCargo.getEdgNum(),edEligibilityCargo.getProgramCd());
        value = "You did not provide the information below:"+"\n$R\n"+"This action is based on N.D.A.C. 75-02-01.2-05"+"\n";
        // One line per person and missing checklist item
        if (indvIdVerificationCheckListMap != null && indvIdVerificationCheckListMap.size() > 0) {
          // Each person's checklist text is split on commas into one line per item. For example,
          // an entry "Pay stubs,ID" prints as "Name - Pay stubs" and "Name - ID".
          for (Long indvId : indvIdVerificationCheckListMap.keySet()) {
            for (String item : indvIdVerificationCheckListMap.get(indvId).toString().split(",")) {
              indvcheckList.append(indvIdNameMap.get(String.valueOf(indvId)));
              indvcheckList.append(" ");
              indvcheckList.append("-");
              indvcheckList.append(" ");
              indvcheckList.append(item);
              indvcheckList.append("\n");
            }
          }
        }
        // With no checklist entries, "$R" becomes empty and only the heading and rule line remain.
        value = value.replace("$R", indvcheckList.toString());
      } else if("R2TANFTNFAILEDSSNREQUIREMENTVALUE".equalsIgnoreCase(code)){
        value = "You failed to meet Social Security Number requirement."+"\n"+"\n"+"This action is based on N.D.A.C. 75-02-01.2-05.\n";
      } else if("R2TANFTNINVIOLATIONOFPROBATIONORPAROLEVALUE".equalsIgnoreCase(code)){
        value =  "$I violated terms of their probation or parole under federal or state law."
            + " Income and Assets of this person is used to decide the $P benefit for the other people in the home."
            + " When person is no longer in violation of probation or parole and proof is provided, he/she may qualify."
            + " This action is based on P.L. 104-193, Sec 408(a)(9)(A).\n";
        value = value.replace("$P",determineCoverageGroupForTANFFragments(edEligibilityCargo));
        value = value.replace("$I",indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINLIVINGARRANGEMENTVALUE".equalsIgnoreCase(code)){
        value =  "$I does not meet $P living arrangement requirement. This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$P",determineCoverageGroupForTANFFragments(edEligibilityCargo));
        value = value.replace("$I",indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINNOELIGIBLECHILDCARETAKERVALUE".equalsIgnoreCase(code)){
        value = "$I is not an eligible child/caretaker." + " This action is based on N.D.A.C. 75-02-01.2-37."; 
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINNOELIGIBLECHILDVALUE".equalsIgnoreCase(code)){
        value = "$I is not an eligible child." + " This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINASSISTANCENOTREQUESTEDVALUE".equalsIgnoreCase(code)){
        value = "Assistance has not been requested for $I." + " This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNININDIVIDUALRECEIVESSSIVALUE".equalsIgnoreCase(code)){
        value = "$I is receiving SSI." + " This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNININDIVIDUALNOTCERTIFIEDRECEIVESSSIVALUE".equalsIgnoreCase(code)){
        value = "$I is receiving SSI." + " This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINNOELIGIBLECHILDAPPLYONOWNBEHALFVALUE".equalsIgnoreCase(code)){
        value = "$I is not an eligible child and must apply on their own behalf." + " This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINNOELIGIBLECHILDORCARETAKERAPPLYONOWNBEHALFVALUE".equalsIgnoreCase(code)){
        value = "$I is not an eligible child/caretaker and must apply on their own behalf." + " This action is based on N.D.A.C. 75-02-01.2-37.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINJOBSSANCTIONVALUE".equalsIgnoreCase(code)){
        value = "$I is not complying with TANF JOBS/Tribal NEW." + " This action is based on N.D.A.C. 75-02-01.2-79.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      } else if("R2TANFTNINChildSupportSanctionValue".equalsIgnoreCase(code)){
        value = "$I is not cooperating with the Child Support Division." + " This action is based on N.D.A.C. 75-02-01.2-79.";
        value = value.replace("$I", indvIdNameMap.get(String.valueOf(indvIdForIndvReason)));
      }

      CoDebugger.debugMessage("ND-89870 Value before return in gettext(): " + value);
      return value;
    }

    // Reached only for a null or empty code, in which case "" is returned.
    return value;
  }  
}

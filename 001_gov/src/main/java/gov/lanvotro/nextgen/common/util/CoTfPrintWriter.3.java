package gov.lanvotro.nextgen.common.util;
import gov.lanvotro.nextgen.common.cargo.custom.CoBenefitSummaryMap;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfPaymonthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Writes correspondence text as pipe-separated records. Header flags and summary data live in
 * fields and carry over from one call to the next on the same instance.
 */
public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString {

	private CoTfFontCargo coTfFontCargo = null;

	private CoTfTextCargo coTfTextCargo = null;

	/**
	 * Column separator inside one record.
	 */
	private String SECTION_SIGN_PIPE = "|";

	/**
	 * Ends a record: the closing column pipe followed by CRLF.
	 */
	private String DELIMIT_MAIN_PIPE = "|\r\n";

	private StringBuffer genericBenefitSummaryData = new StringBuffer();

	/**
	 * Set the first time a TF row is formatted, so the cash header is added once per instance.
	 */
	private boolean cashBenefitSumHeadAdded = false;

	/**
	 * Set the first time an FS row is formatted, so the FAP header is added once per instance.
	 */
	private boolean fapBenefitSumHeadAdded = false;

	private CoBenefitSummaryMap coBenefitSummaryMap = null;

	public static final List tpCodesForSpendDownList;

	/**
	 * To get summary section for edg for provider
	 * 
	 * @param edgNumString     String
	 * @param programCode      String
	 * @param toaCode  	       String
	 * @param coTfPaymonthMap  Map
	 * @param languageCd       String
	 * @param caseIndividualMap Map
	 * @param caseNum 	       long
	 * @return String
	 */
	@Override
	public String getSummarySectionForEdgForProvider(String edgNumString, String programCode, String toaCode, Map coTfPaymonthMap, String languageCd, Map caseIndividualMap, long caseNum) {

        StringBuffer summaryBuffer = new StringBuffer();

        Iterator iterator = coTfPaymonthMap.keySet().iterator();
        String paymonth = null;
        CoTfPaymonthCargo coTfPaymonthCargo = null;
        Map coTfTraceIdCargoMap = null;
        String latestTraceIdString = null;
        java.sql.Timestamp paymonthBeginDt = null;
        java.sql.Timestamp paymonthEndDt = null;
        // Holds the begin date and then the end date of cargo1 while a row is written.
        java.sql.Timestamp tempPaymonth = null;

        CoTfTraceIdCargo coTfTraceIdCargo = null;
        CoTfTraceIdCargo coTfTraceIdCargo1 = null;
        CoTfTraceIdCargo coTfTraceIdCargo2 = null;
        
        String activityType = "";
        
        boolean identical = false;

        while (iterator.hasNext()) {
            paymonth = (String)iterator.next();
            coTfPaymonthCargo = (CoTfPaymonthCargo)coTfPaymonthMap.get(paymonth);

            latestTraceIdString = coTfPaymonthCargo.getLatestTraceIdString();
            coTfTraceIdCargoMap = coTfPaymonthCargo.getTraceIdCargoMap();
            coTfTraceIdCargo = (CoTfTraceIdCargo)coTfTraceIdCargoMap.get(latestTraceIdString);
            
	        // activityType sticks once any latest trace is "IN" and is never cleared. Rows written
	        // before that stay "", and every later row, including the final one, gets "IN".
	        if ("IN".equals(coTfTraceIdCargo.getActivityType()))
        	{
	        	activityType = coTfTraceIdCargo.getActivityType();	        	
        	}

            //
            // "coTfTraceIdCargo1" and "coTfTraceIdCargo2" point to two consecutive CoTfTraceIdCargo objects.
            // If the second one starts the day after the first one ends and both are equal, the period is
            // extended and nothing is written yet. Otherwise the first object is written out and the
            // current object becomes the new first one.
            //

            if (coTfTraceIdCargo2 ==  null && coTfTraceIdCargo1 == null) {
                // First entry only: it opens the first period.
                coTfTraceIdCargo1 = coTfTraceIdCargo;

            } else if (coTfTraceIdCargo2 ==  null) {
                coTfTraceIdCargo2= coTfTraceIdCargo;
            }

            if (coTfTraceIdCargo1 != null && coTfTraceIdCargo2 != null) {

                // Equality is only checked for back-to-back periods. Any gap or overlap ends the
                // run even if the contents match.
                if (areDatesDifferBy1Day(coTfTraceIdCargo1.getPaymentEndDt(), coTfTraceIdCargo2.getPaymentBeginDt())) {
                    identical = isTraceIdCargosAreEqual(coTfTraceIdCargo1, coTfTraceIdCargo2, programCode, toaCode);

                } else {
                    identical = false;
                }

                if (identical) {
                    if (paymonthBeginDt == null) {
                        paymonthBeginDt = coTfTraceIdCargo1.getPaymentBeginDt();
                    }
                    paymonthEndDt = coTfTraceIdCargo2.getPaymentEndDt();

                    // Store the pointer to first one.
                    // 
                    coTfTraceIdCargo1 = coTfTraceIdCargo;
                    // After a merge, cargo1 and the current cargo are the same object. The next
                    // period is compared against the newest end date of the run, while
                    // paymonthBeginDt keeps the run start.
                    coTfTraceIdCargo2 = null;

                } else {

               	    tempPaymonth = coTfTraceIdCargo1.getPaymentBeginDt();
               	    if (paymonthBeginDt == null) {
               	        paymonthBeginDt = tempPaymonth;
               	    }
               	    tempPaymonth = coTfTraceIdCargo1.getPaymentEndDt();
               	    // The run end is the end of the last cargo merged, or its own end when nothing
               	    // was merged. A null end prints the ongoing label.
               	    paymonthEndDt = tempPaymonth;
  
               	    // The date range covers the whole run, but action, amount and names come from
               	    // cargo1 alone, which is the last cargo merged into the run.
               	    summaryBuffer.append(getSummaryText(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),
               	            paymonthEndDt == null ? coTfTextCargo.getOngoingLabel() : getDateFormatted(paymonthEndDt), caseIndividualMap, true, caseNum, activityType, toaCode));

               	    tempPaymonth = null;
               	    // Clearing both dates means the next run takes its begin date from its own
               	    // first cargo.
               	    paymonthBeginDt = null;
               	    paymonthEndDt = null;

                    // Now store the pointer to second object. 
                    // The idea is that we will write out the first object.
                    // Thats why all the pointer manipulation.

               	    coTfTraceIdCargo1 = coTfTraceIdCargo;
               	    coTfTraceIdCargo2 = null;
                }    
            }
        }

        if (paymonthBeginDt == null) {
       	    // coTfPaymonthMap must hold at least one entry. With none, coTfTraceIdCargo1 is still
       	    // null here. When a merged run is still open, paymonthBeginDt is already set and keeps
       	    // the merged range.
       	    paymonthBeginDt = coTfTraceIdCargo1.getPaymentBeginDt();
       	    paymonthEndDt = coTfTraceIdCargo1.getPaymentEndDt();
        }
        // The loop writes a row only when a later period differs, so the last pending period or
        // run is always written here.
        summaryBuffer.append(getSummaryText(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),
	            paymonthEndDt == null ? coTfTextCargo.getOngoingLabel() : getDateFormatted(paymonthEndDt), caseIndividualMap, true, caseNum, activityType, toaCode));
        
        StringBuffer finalBuffer = new StringBuffer();

        // The provider header reuses the CC/ME/MA summary header with the client wording replaced.
        String text = CorrespondenceServices.replace(coTfTextCargo.getSummaryHeaderForCcMeMa(), "Your Co-payment", "Client Co-payment");
        
        // Header lines go in front of the rows, which are already built in summaryBuffer.
        finalBuffer.append(coTfFontCargo.getDynamicTabular410Text()).append(text).append(this.DELIMIT_MAIN_PIPE);
        finalBuffer.append(coTfFontCargo.getDynamicTextBoldLocal() + coTfTextCargo.getNormalStraightLine() + this.DELIMIT_MAIN_PIPE);

        finalBuffer.append(summaryBuffer.toString());

        return finalBuffer.toString();
	}

	/**
	 * To get summary text
	 * 
	 * @param programCd         String
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo
	 * @param paymonthBeginDt   String
	 * @param paymonthEndDt     String
	 * @param caseIndividualMap Map
	 * @param caseNum 	        long
	 * @param activityType 	    String
	 * @param toaCode  	        String
	 * @return String
	 */
	private String getSummaryText(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, long caseNum, String activityType, String toaCode) {
        // Delegates with isForProvider set to false.
        return getSummaryText(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, false, caseNum, activityType, toaCode);
	}
	
	/**
	 * To get summary text
	 * 
	 * @param programCd         String
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo
	 * @param paymonthBeginDt   String
	 * @param paymonthEndDt     String
	 * @param caseIndividualMap Map
	 * @param isForProvider 	boolean
	 * @param caseNum 	        long
	 * @param activityType 	    String
	 * @param toaCode - String
	 * @return String
	 */
	private String getSummaryText(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, boolean isForProvider, long caseNum, String activityType, String toaCode) {
        String printString = null;
        String actionType = coTfTraceIdCargo.getActionType();

        // For approvals, take the end date from the EDG eligibility end date when it is present.
        //
        if ("AP".equals(actionType)) {

            if (coTfTraceIdCargo.getEdgEligibilityEndDt() != null) {
                paymonthEndDt = getDateFormatted(coTfTraceIdCargo.getEdgEligibilityEndDt());
            }
        }


        // Any program code other than FS, MA, ME or TF goes to the generic formatter.
        if ("FS".equals(programCd)) {
       	    printString = getSummaryTextForFS(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, activityType);
       	
        } else if ("MA".equals(programCd)) {
            printString = getSummaryTextForMA(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, activityType, caseNum, toaCode);

        } else if ("ME".equals(programCd)) {
            printString = getSummaryTextForME(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, activityType, caseNum, toaCode);

        } else if ("TF".equals(programCd)) {
        	printString = getSummaryTextForTF(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, activityType);	
        } else {
            printString = getSummaryTextForOther(programCd, coTfTraceIdCargo, paymonthBeginDt, paymonthEndDt, caseIndividualMap, activityType);
        }

        return printString;
	}
    
	/**
	 * To get summary text for FS
	 * 
	 * @param programCd         String
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo
	 * @param paymonthBeginDt   String
	 * @param paymonthEndDt     String
	 * @param caseIndividualMap Map
	 * @param activityType      String
	 * @return String
	 */
    private String getSummaryTextForFS(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, String activityType) {
        StringBuffer summaryBuffer = new StringBuffer();

        // Nothing is printed for a supplement. No benefit summary header or record is added
        // either, because this check runs first.
        if (coTfTraceIdCargo.getSupplementAmt() > 0.0) {

            // Nothing is printed for a supplement amount.
            //
            return summaryBuffer.toString();
        }

        List indivIdList = null;
        String actionType = null;
        actionType = coTfTraceIdCargo.getActionType();
        if ("AP".equals(actionType)) {
            indivIdList = coTfTraceIdCargo.getApprovedIndividualsList();
        }
        if (indivIdList != null) {
            // Collections.sort sorts the list in place. The elements are Strings, so ids sort by
            // text: "10" comes before "9".
            Collections.sort(indivIdList);
        }
        int size = 0;

        String name = null;
        String indvIdString = null;

        String benefitHeaderDataRecId = coTfFontCargo.getDynamicTabular43Text();


        // The header record goes into genericBenefitSummaryData once per instance. Later FS calls
        // on the same writer only add data records.
        if (!this.fapBenefitSumHeadAdded) {
        	genericBenefitSummaryData.append(coTfFontCargo.getDynamicTabular42Text() + coTfTextCargo.getCashFapBenefitHearRecText() + this.DELIMIT_MAIN_PIPE);
            
        	this.fapBenefitSumHeadAdded = true;
        }

        String actionString = getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType);

        if (indivIdList != null) {
            size = indivIdList.size();
            genericBenefitSummaryData.append(getFormattedBenefitSummaryString(paymonthBeginDt,
                    paymonthEndDt, coTfTraceIdCargo, size, benefitHeaderDataRecId, actionString));

            for (int i = 0; i < size; i++) {
                indvIdString = (String)indivIdList.get(i);
                name = (String)caseIndividualMap.get(indvIdString);
                if (i == 0) {
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular41Text() +
                            paymonthBeginDt + (paymonthEndDt != null
                            ? " - " + paymonthEndDt : " - Ongoing")
                            + this.SECTION_SIGN_PIPE + actionString + this.SECTION_SIGN_PIPE +
                            getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount()) + this.SECTION_SIGN_PIPE + name + DELIMIT_MAIN_PIPE);


                } else {
                    // Continuation rows leave period, action and amount empty, so the name stays
                    // in the fourth column.
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular41Text() + this.SECTION_SIGN_PIPE + this.SECTION_SIGN_PIPE +
                            this.SECTION_SIGN_PIPE + name + this.DELIMIT_MAIN_PIPE);
                }
            }
        } else {
            // means the list is null...print All persons in group

            summaryBuffer.append(coTfFontCargo.getDynamicTabular41Text() +
                 paymonthBeginDt + (paymonthEndDt != null
                 ? " - " + paymonthEndDt : " - Ongoing")
                 + this.SECTION_SIGN_PIPE + actionString + this.SECTION_SIGN_PIPE +
                 getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount()) + this.SECTION_SIGN_PIPE + "All Persons in the group" + this.SECTION_SIGN_PIPE + DELIMIT_MAIN_PIPE);

            // size is still 0 here, because no list was read.
            genericBenefitSummaryData.append(getFormattedBenefitSummaryString(paymonthBeginDt,
                    paymonthEndDt, coTfTraceIdCargo, size, benefitHeaderDataRecId, actionString));

        }

        return summaryBuffer.toString();
    }

	/**
	 * To get summary for text ma
	 * 
	 * @param programCd         String
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo
	 * @param paymonthBeginDt   String
	 * @param paymonthEndDt     String
	 * @param caseIndividualMap Map
	 * @param activityType      String
	 * @param toaCode  	        String
	 * @param caseNum 	        long
	 * @return String
	 */
    private String getSummaryTextForMA(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, String activityType, long caseNum, String toaCode) {
        StringBuffer summaryBuffer = new StringBuffer();


        List indivIdList = null;
        String actionType = "";
        String action = "";
        actionType = coTfTraceIdCargo.getActionType();
        // Amount shown for the provider: co-pay amount, or the benefit amount for a spend-down
        double amt = 0d;
        // Co-pay is assigned last, so it wins over a spend-down. Spend-down 50, benefit 120 and
        // co-pay 30 show 30. Spend-down 50 with no co-pay shows the benefit amount, 120.
        if(coTfTraceIdCargo.getSpendDownAmount() > 0)
        {
        	amt = coTfTraceIdCargo.getBenefitAmount();
        }
        if(coTfTraceIdCargo.getCoPayAmount() > 0)
        {
        	amt = coTfTraceIdCargo.getCoPayAmount();
        }
        
        // Order of checks sets the label: co-pay, then spend-down, then a spend-down type code
        // with zero spend-down. Only approvals get a special label.
        if (coTfTraceIdCargo.getCoPayAmount() > 0 && "AP".equals(actionType)) {
            action = "Patient Pay";
            
        } else if (coTfTraceIdCargo.getSpendDownAmount() > 0 && "AP".equals(actionType)) {
            action = "Deductible";
            
        }
         else if (tpCodesForSpendDownList.contains(coTfTraceIdCargo.getToaCd())
	 		&& coTfTraceIdCargo.getSpendDownAmount() == 0
	 		&& "AP".equals(actionType))
         {
        	 action = coTfTextCargo.getApprovedLabel();
         }

        else {
            action = getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType);
        }
        int size = 0;

        if ("AP".equals(actionType)) {
            indivIdList = coTfTraceIdCargo.getApprovedIndividualsList();
        } else {
            // For non-approvals, the excluded list is used only when there is no denied list.
            indivIdList = coTfTraceIdCargo.getDeniedIndividualsList();
            if (indivIdList == null) {
                indivIdList = coTfTraceIdCargo.getExcludedIndividualsList();
            }
        }

        if (indivIdList != null) {
            Collections.sort(indivIdList);
        }

        int i = 0;
        long indvId;
        String name = "";
        if (indivIdList != null) {
        	size = indivIdList.size();
            for (i = 0; i < size; i++) {
                name = (String)caseIndividualMap.get(indivIdList.get(i));

                if(i == 0) {
                	/*
                	 * End date for infants: last day of the month at age 21
                	 * if TOA_CD=FCTM  && activity_type is 'IN'.
                	 * */
                    if ("FCTM".equals(toaCode) &&
							"IN".equals(coTfTraceIdCargo.getActivityType()))
					{
						// Only the first person after sorting sets the end date, and that id must
						// parse as a long. The change applies to this row only, because
						// paymonthEndDt is a local parameter. The check uses the cargo's own
						// activity type, not the activityType argument.
						indvId = Long.parseLong(String.valueOf(indivIdList.get(i)));	
						paymonthEndDt = getLastDayOfMonthAtAge21(indvId);
					}
					// The amount column is printed for every action type, approved or not.
					summaryBuffer.append(coTfFontCargo.getDynamicTabular411Text() +
	                        paymonthBeginDt + (paymonthEndDt != null
	                        ? " - " + paymonthEndDt : " - Ongoing")
	                        + this.SECTION_SIGN_PIPE + action + this.SECTION_SIGN_PIPE +
	                        name + this.SECTION_SIGN_PIPE +indivIdList.get(i)+ this.SECTION_SIGN_PIPE + FormatDocument.formatAmount(amt) + this.DELIMIT_MAIN_PIPE);

                    } else {
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular411Text() + this.SECTION_SIGN_PIPE + this.SECTION_SIGN_PIPE +
                                name + this.SECTION_SIGN_PIPE+indivIdList.get(i)+ this.SECTION_SIGN_PIPE + FormatDocument.formatAmount(amt) + this.DELIMIT_MAIN_PIPE);
                }
            }
        } else {
            // means the list is null...print the period and action only

            summaryBuffer.append(coTfFontCargo.getDynamicTabular411Text() +
                    paymonthBeginDt + (paymonthEndDt != null
                    ? " - " + paymonthEndDt : " - Ongoing")
                    + this.SECTION_SIGN_PIPE + getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType) + this.SECTION_SIGN_PIPE + this.SECTION_SIGN_PIPE +
                    this.SECTION_SIGN_PIPE + this.DELIMIT_MAIN_PIPE);

        }

        return summaryBuffer.toString();
    }

    /**
	 * To get summary for text me
	 * 
	 * @param programCd         String
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo
	 * @param paymonthBeginDt   String
	 * @param paymonthEndDt     String
	 * @param caseIndividualMap Map
	 * @param activityType      String
	 * @param toaCode  	        String
	 * @param caseNum 	        long
	 * @return String
	 */
    private String getSummaryTextForME(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, String activityType, long caseNum, String toaCode) {
        StringBuffer summaryBuffer = new StringBuffer();
        boolean isApproved = true;
        List indivIdList = null;
        String actionType = "";
        String action = "";
        // Amount shown in the ME summary region
        double amount = 0.0d;
        
        actionType = coTfTraceIdCargo.getActionType();
        if (coTfTraceIdCargo.getSpendDownAmount() > 0)
        {
        	amount = coTfTraceIdCargo.getBenefitAmount();
        }
        if (coTfTraceIdCargo.getCoPayAmount() > 0)
        {
        	amount = coTfTraceIdCargo.getCoPayAmount();
        }
        if (coTfTraceIdCargo.getCoPayAmount() > 0 && "AP".equals(actionType)) {
            action = "Patient Pay";
            
        } else if (coTfTraceIdCargo.getSpendDownAmount() > 0 && "AP".equals(actionType)) {
            action = "Deductible";
            
        }
         else if (tpCodesForSpendDownList.contains(coTfTraceIdCargo.getToaCd())
	 		&& coTfTraceIdCargo.getSpendDownAmount() == 0
	 		&& "AP".equals(actionType))
         {
        	 
        	 // Show the deductible amount for reason code EL9027
        	  List groupReasonCdList = coTfTraceIdCargo.getGroupReasonsList();
             // With reason code EL9027, the benefit amount replaces the default of 0 even though
             // spend-down is zero.
             if(groupReasonCdList!=null && groupReasonCdList.contains("EL9027"))
             { 
            	 amount = coTfTraceIdCargo.getBenefitAmount();
             }
        	 action = coTfTextCargo.getApprovedLabel();        	
         }
        
        else {
            action = getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType);
        }
        int size = 0;

        if ("AP".equals(actionType)) {
            indivIdList = coTfTraceIdCargo.getApprovedIndividualsList();
        } else {
            indivIdList = coTfTraceIdCargo.getDeniedIndividualsList();
            if (indivIdList == null) {
                indivIdList = coTfTraceIdCargo.getExcludedIndividualsList();
            }
            isApproved = false;
        }

        if (indivIdList != null) {
            Collections.sort(indivIdList);
        }

        int i = 0;
        String name = "";
        if (indivIdList != null) {
        	size = indivIdList.size();
            for (i = 0; i < size; i++) {
                name = (String)caseIndividualMap.get(indivIdList.get(i));

                if(i == 0) {
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular411Text() +
                            paymonthBeginDt + (paymonthEndDt != null
                            ? " - " + paymonthEndDt : " - Ongoing")
                            + this.SECTION_SIGN_PIPE + action + this.SECTION_SIGN_PIPE +
                            name + this.SECTION_SIGN_PIPE +indivIdList.get(i)+ this.SECTION_SIGN_PIPE);
                    // Non-approved rows leave the amount column blank but keep the column and the
                    // record delimiter.
                    if(isApproved){
                    summaryBuffer.append(FormatDocument.formatAmount(amount) + this.DELIMIT_MAIN_PIPE);
                    } else {
                    	summaryBuffer.append(" " + this.DELIMIT_MAIN_PIPE);
                    }
                } else {
                    // Continuation rows blank out period and action so each name lines up under
                    // the first row.
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular411Text() + " " + this.SECTION_SIGN_PIPE + " " + this.SECTION_SIGN_PIPE +
                                name + this.SECTION_SIGN_PIPE+indivIdList.get(i)+ this.SECTION_SIGN_PIPE);
                    if(isApproved){
                    summaryBuffer.append(FormatDocument.formatAmount(amount) + this.DELIMIT_MAIN_PIPE);
                    } else {
                    	summaryBuffer.append(" " + this.DELIMIT_MAIN_PIPE);
                    }
                }
            }
        } else {
            // means the list is null...print the period and action only

            summaryBuffer.append(coTfFontCargo.getDynamicTabular411Text() +
                    paymonthBeginDt + (paymonthEndDt != null
                    ? " - " + paymonthEndDt : " - Ongoing")
                    + this.SECTION_SIGN_PIPE + action + this.SECTION_SIGN_PIPE + "\u00a0" + this.SECTION_SIGN_PIPE +
                    this.DELIMIT_MAIN_PIPE);

        }

        return summaryBuffer.toString();
    }

    /**
	 * To get summary for text TF
	 * 
	 * @param programCd 	  String
	 * @param coTfTraceIdCargo  CoTfTraceIdCargo
	 * @param paymonthBeginDt   String
	 * @param paymonthEndDt     String
	 * @param caseIndividualMap Map
	 * @param activityType      String
	 * @return String
	 */
    private String getSummaryTextForTF(String programCd, CoTfTraceIdCargo coTfTraceIdCargo, String paymonthBeginDt, String paymonthEndDt, Map caseIndividualMap, String activityType) {
        StringBuffer summaryBuffer = new StringBuffer();

        // As with FS, a supplement returns before any cash summary header or record is added.
        if (coTfTraceIdCargo.getSupplementAmt() > 0.0) {

            // Nothing is printed for a supplement amount.
            //
            return summaryBuffer.toString();
        }

        List indivIdList = null;
        String actionType = "";
        actionType = coTfTraceIdCargo.getActionType();
        if ("AP".equals(actionType)) {
            indivIdList = coTfTraceIdCargo.getApprovedIndividualsList();

        } else {
            coTfTraceIdCargo.getDeniedIndividualsList();
        }
        if (indivIdList != null) {
            Collections.sort(indivIdList);
        }

        int i = 0;
        int size = 0;
        String name = "";


        String benefitHeaderDataRecId = coTfFontCargo.getDynamicTabular73Text();

        if (!this.cashBenefitSumHeadAdded) {

            if (coBenefitSummaryMap == null) {
                // TF entries are kept in the cash map.

                coBenefitSummaryMap = new CoBenefitSummaryMap(coTfFontCargo, coTfTextCargo);

            }
    		
           // The header text is the key and programCd is the value.
           coBenefitSummaryMap.getCashSumMap().put(coTfFontCargo.getDynamicTabular72Text() + coTfTextCargo.getCashFapBenefitHearRecText() + this.DELIMIT_MAIN_PIPE, programCd);
           this.cashBenefitSumHeadAdded = true;
        }

        String actionString = getAction(coTfTraceIdCargo.getActionType(), coTfTraceIdCargo.getBenefitStatus(), programCd, activityType);

        // Only approvals fill indivIdList here. Every other action type takes the All Persons
        // branch.
        if (indivIdList != null) {
        	size = indivIdList.size();
            coBenefitSummaryMap.getCashSumMap().put(getFormattedBenefitSummaryString(paymonthBeginDt,
                    paymonthEndDt, coTfTraceIdCargo, size, benefitHeaderDataRecId, actionString), String.valueOf(2));

            for (i = 0; i < size; i++) {
                name = (String)caseIndividualMap.get(indivIdList.get(i));

                if (i == 0) {
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular71Text() + paymonthBeginDt + (paymonthEndDt != null
                            ? " - " + paymonthEndDt : " - Ongoing") + this.SECTION_SIGN_PIPE + actionString
                            + this.SECTION_SIGN_PIPE + getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount())
                            + this.SECTION_SIGN_PIPE + name + this.DELIMIT_MAIN_PIPE);

                } else {
                    summaryBuffer.append(coTfFontCargo.getDynamicTabular71Text() + this.SECTION_SIGN_PIPE + this.SECTION_SIGN_PIPE +
                            this.SECTION_SIGN_PIPE + name + this.DELIMIT_MAIN_PIPE);
                }
            }

        } else {
            // means the list is null...print All persons in group

            summaryBuffer.append(coTfFontCargo.getDynamicTabular71Text() +
                 paymonthBeginDt + (paymonthEndDt != null
                 ? " - " + paymonthEndDt : " - Ongoing")
                 + this.SECTION_SIGN_PIPE + actionString + this.SECTION_SIGN_PIPE +
                 getAmountPerMonth(coTfTraceIdCargo.getBenefitAmount()) + this.SECTION_SIGN_PIPE + "All Persons in the group" + this.DELIMIT_MAIN_PIPE);

            // A denied TN case counts as size 1

            int deniedTnCgSize = 0;
			// The cash summary value is "2" for an approved list, "1" for a TN action and "0"
			// otherwise.
			if ("TN".equals(actionType)) {
				deniedTnCgSize = 1;
			} 
            coBenefitSummaryMap.getCashSumMap().put(getFormattedBenefitSummaryString(paymonthBeginDt,
                    paymonthEndDt, coTfTraceIdCargo, size, benefitHeaderDataRecId, actionString), String.valueOf(deniedTnCgSize));
        }

        return summaryBuffer.toString();
    }
}

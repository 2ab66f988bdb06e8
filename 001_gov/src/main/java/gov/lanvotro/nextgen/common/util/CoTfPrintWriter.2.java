package gov.lanvotro.nextgen.common.util;
import gov.lanvotro.nextgen.common.bo.CoTfUtilityHelper;
import gov.lanvotro.nextgen.common.cargo.custom.CoBenefitSummaryMap;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfFontCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfPaymonthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the benefit summary text for one EDG by merging consecutive pay months with matching
 * trace data into periods. Instance maps carry per-period reasons between steps, so one instance
 * must not build two summaries at once.
 */
public class CoTfPrintWriter implements ICoTfPrintWriter, FormatPrintString
{
	private CoTfFontCargo coTfFontCargo = null;
	private CoTfTextCargo coTfTextCargo = null;
	/**
	 * Ends each print line with a pipe followed by CRLF.
	 */
	private String DELIMIT_MAIN_PIPE = "|\r\n";
	private Map reasonCodePeriods = new TreeMap();
	private Map excludedIndividualsMap = new TreeMap();
	private Map exceptionReasonCodePeriods = new TreeMap();
	private StringBuffer genericBenefitSummaryData = new StringBuffer();
	private CoBenefitSummaryMap coBenefitSummaryMap = null;

	@Override
	public String getSummarySectionForEdg(String edgNumString, String programCode, String toaCode, Map coTfPaymonthMap,
			String languageCd, Map caseIndividualMap, long caseNum, boolean efipFlag, boolean spendDownFlag, boolean patientPayFlag)
	{
		// Reset at the start of each call so periods from an earlier EDG are not written into this
		// summary.
		reasonCodePeriods.clear();
		genericBenefitSummaryData = new StringBuffer();
	    excludedIndividualsMap.clear();

		List grpReasonCodesPerEdg = new ArrayList();
		List indvReasonCodesPerEdg = new ArrayList();
		CoTfUtilityHelper coTfUtilityHelper = new CoTfUtilityHelper();
		Map excludedIndividualsMapLocal = new TreeMap();
		Object[] reasonCodeArray = null;

		StringBuffer summaryBuffer = new StringBuffer();
		// Periods only merge when consecutive entries are one day apart, so the map must return
		// pay months in date order.
		Iterator iterator = coTfPaymonthMap.keySet().iterator();
		String paymonth = null;
		CoTfPaymonthCargo coTfPaymonthCargo = null;
		Map coTfTraceIdCargoMap = null;
		List maUniqueExludedIndvsForPeriod = new ArrayList();
		String latestTraceIdString= null;
		java.sql.Timestamp paymonthBeginDt = null;
		java.sql.Timestamp paymonthEndDt = null;
		java.sql.Timestamp tempPaymonth = null;
        CoTfTraceIdCargo coTfTraceIdCargo  = null;
		CoTfTraceIdCargo coTfTraceIdCargo1  = null;
		CoTfTraceIdCargo coTfTraceIdCargo2  = null;
		boolean identical = false;
		boolean excludedMemberFound = false;		
		String activityType = "";
		StringBuffer reasonCodeBenefitPeriod = new StringBuffer("");
		//Flag is used to get the Section A Evidence Override message only the first
		// time the section A wording condition is satisfied.
		StringBuffer overrideBuffer = new StringBuffer();
		boolean overrideFlag = true;
		
		//Tracks whether the suspend reason override (EL1429) period has already been captured
		boolean EL1429Flag = true;
		StringBuffer exceptionReasonCodeBenefitPeriod = new StringBuffer();
		List groupReasonCdList = null;
		
		while (iterator.hasNext())
		{
			paymonth = (String) iterator.next();
			coTfPaymonthCargo = (CoTfPaymonthCargo) coTfPaymonthMap.get(paymonth);
			latestTraceIdString = coTfPaymonthCargo.getLatestTraceIdString();
			coTfTraceIdCargoMap = coTfPaymonthCargo.getTraceIdCargoMap();
			// A pay month with no cargo for its latest trace id is skipped. A run across that
			// month then closes at the date-gap check.
			coTfTraceIdCargo = (CoTfTraceIdCargo)coTfTraceIdCargoMap.get(latestTraceIdString);
				 
            if (coTfTraceIdCargo != null)
            {
            	//Section A Evidence Override message, only the first time the section A wording condition is satisfied
            	if(overrideFlag && (coTfTraceIdCargo.getEdgOverrideSw() == 'Y' || coTfTraceIdCargo.getHearingOverrideSw() == 'Y'))
            	{
            		overrideBuffer.append(coTfFontCargo.getDynamicTabular291Text()+coTfTextCargo.getBeginDateLabel() +DELIMIT_MAIN_PIPE);            		
            		overrideFlag = false;
            	}
            	groupReasonCdList = coTfTraceIdCargo.getGroupReasonsList();
            	// EL1429 is captured once. Its period starts at the begin date of the first
            	// suspended cargo that carries the code.
            	if(groupReasonCdList != null && groupReasonCdList.contains("EL1429") && EL1429Flag && coTfTraceIdCargo.getSuspendBenefitSw() == 'Y')
            	{
            		exceptionReasonCodeBenefitPeriod.append(getDateFormatted(coTfTraceIdCargo.getPaymentBeginDt()));
            		exceptionReasonCodeBenefitPeriod.append(" - ");
            		java.sql.Timestamp estimatedEligDt = null;
            		String endDt = null;
            		if("FS".equals(programCode))
	            	{
            			if(coTfTraceIdCargo.getPaymentEndDt() == null)
            			{
            				estimatedEligDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
	            			//If the edg eligibility end dt is null then check the cert end dt, then the estimated elig end dt
	            			if(estimatedEligDt == null)
	            			{
	            				estimatedEligDt = coTfTraceIdCargo.getCertEndDt();
	            				if(estimatedEligDt == null)
	            					estimatedEligDt = coTfTraceIdCargo.getEstimatedEligEndDt();
	            			}
	            			endDt = (estimatedEligDt != null) ? getDateFormatted(estimatedEligDt) : coTfTextCargo.getOngoingLabel();
	            			paymonthEndDt = estimatedEligDt;
            			}
            			else
            				endDt = getDateFormatted(coTfTraceIdCargo.getPaymentEndDt());
	            	}
            		else if("TF".equals(programCode))
            		{
		            	java.sql.Timestamp estimatedEndDt = coTfTraceIdCargo.getEstimatedEligEndDt();
		            	if(estimatedEndDt != null && paymonthBeginDt.before(estimatedEndDt))
		            	{
		            		endDt = getDateFormatted(coTfTraceIdCargo.getEstimatedEligEndDt());
		            	}
            		}				
            		else
            			endDt = getDateFormatted(coTfTraceIdCargo.getPaymentEndDt());
            		// TF leaves endDt null unless the estimated end falls after the period start,
            		// so that case prints "Ongoing".
            		exceptionReasonCodeBenefitPeriod.append(endDt != null ? endDt : "Ongoing");
            		exceptionReasonCodePeriods.put("EL1429", exceptionReasonCodeBenefitPeriod.toString());
            		// Only the first exception override is captured for section E
            		EL1429Flag = false;
            	}
            	// Reasons are taken from the cargo that is still open (cargo1) before it is
            	// replaced below, so they belong to the period that is about to close or grow.
            	if (coTfTraceIdCargo1 != null)
	            {
	            	//Section E reasons are collected differently for MA and non-MA programs
	            	if(!("MA".equals(programCode) || "ME".equals(programCode) || "TF".equals(programCode) || "FS".equals(programCode)))
	            	{
	            		// Other programs collect reason codes only when the benefit status is a
	            		// denial-type action.
	            		if (getDenialActionForBenefitStatus(coTfTraceIdCargo1))
		            		reasonCodeArray = getGrpIndvReasonCodes(coTfTraceIdCargo1,grpReasonCodesPerEdg,indvReasonCodesPerEdg);
	            	}
	            	else
	            	{
	            		if(coTfTraceIdCargo1.getExcludedIndividualsList() != null)
	            		{
		            		// Tells the close-out step to record an excluded-individuals entry for
		            		// this period.
		            		excludedMemberFound = true;
		            		// Recreated here because closing a period sets it to null.
		            		if(maUniqueExludedIndvsForPeriod == null)
			                	maUniqueExludedIndvsForPeriod = new ArrayList();
		            		
		            		if(coTfTraceIdCargo1.getCoTfIndividualCargoMap() != null)
		            			excludedIndividualsMapLocal = coTfUtilityHelper.createExcludedIndividualsReasonList(coTfTraceIdCargo1.getCoTfIndividualCargoMap(),excludedIndividualsMapLocal,coTfTraceIdCargo1.getExcludedIndividualsList());
		            		
		            		grpReasonCodesPerEdg = coTfUtilityHelper.getGrpReasonCodesForPrograms(coTfTraceIdCargo1,grpReasonCodesPerEdg,maUniqueExludedIndvsForPeriod);
		            		reasonCodeArray = new Object[]{grpReasonCodesPerEdg,excludedIndividualsMapLocal,maUniqueExludedIndvsForPeriod};
	            		}
	            	}
	            }
            	//Capture the activity type
            	if("IN".equals(coTfTraceIdCargo.getActivityType())){
            		// Once any month is "IN", the activity type stays "IN" for every later summary
            		// line in this call.
            		activityType = coTfTraceIdCargo.getActivityType();		
            	}
                // cargo1 holds the start of the open run and cargo2 the month being compared with
                // it. On the first month only cargo1 is filled, so no comparison happens until the
                // second.
                if (coTfTraceIdCargo2 == null && coTfTraceIdCargo1 == null)
                {
                	coTfTraceIdCargo1 = coTfTraceIdCargo;
                }
	            else if (coTfTraceIdCargo2 == null)
	            {
	            	coTfTraceIdCargo2 = coTfTraceIdCargo;
	            }	            				
	            if (coTfTraceIdCargo1 != null && coTfTraceIdCargo2 != null)
	            {
	            	// Identical cargos merge only when cargo1 ends the day before cargo2 begins.
	            	// Any gap closes the period.
	            	if(areDatesDifferBy1Day(coTfTraceIdCargo1.getPaymentEndDt(),coTfTraceIdCargo2.getPaymentBeginDt()))
	            	{
	            		identical = isTraceIdCargosAreEqual(coTfTraceIdCargo1,coTfTraceIdCargo2, programCode, toaCode);
	            	}
	            	else
	            		identical = false;
	            	
	            	if (identical)
	            	{
	            		// The begin date is set only once per run, so it keeps the first month.
	            		// Example: matching Jan, Feb and Mar months give one line running from the
	            		// Jan begin date to the Mar end date.
	            		if (paymonthBeginDt == null)	            			
	            			paymonthBeginDt = coTfTraceIdCargo1.getPaymentBeginDt();
	            			
	            		if("TF".equals(programCode) && efipFlag)
	            		{
	            			java.sql.Timestamp estimatedEndDt = coTfTraceIdCargo2.getEstimatedEligEndDt();
	            			if(estimatedEndDt != null && paymonthBeginDt.before(estimatedEndDt))
		            		{
	            				paymonthEndDt = coTfTraceIdCargo2.getEstimatedEligEndDt();
		            		}
	            			else
	            			{
	            				paymonthEndDt = coTfTraceIdCargo2.getPaymentEndDt();
	            			}

	            		}
	            		else    
	            		{
	            			paymonthEndDt = coTfTraceIdCargo2.getPaymentEndDt();
	            		}	            		
	            		// The newest month becomes cargo1, so the next month is compared against
	            		// the end of the run.
	            		coTfTraceIdCargo1 = coTfTraceIdCargo;
	            		coTfTraceIdCargo2 = null;
	            		continue;	            		
	            	}
	            	else
	            	{						
	            		// No match, so the open period is closed and written out using cargo1's
	            		// dates.
	            		tempPaymonth = coTfTraceIdCargo1.getPaymentBeginDt();
	            		if (paymonthBeginDt == null)
	            			paymonthBeginDt = tempPaymonth;
	            		
	            		if("TF".equals(programCode) && efipFlag)
	            		{	            			
	            			java.sql.Timestamp estimatedEndDt = coTfTraceIdCargo1.getEstimatedEligEndDt();
	            			if(estimatedEndDt != null && paymonthBeginDt.before(estimatedEndDt))
		            		{
		            			tempPaymonth = coTfTraceIdCargo1.getEstimatedEligEndDt();
		            		}
		            		else
		            		{
		            			tempPaymonth = coTfTraceIdCargo1.getPaymentEndDt();
		            		}

	            		}
	            		else    
	            		{
	            			tempPaymonth = coTfTraceIdCargo1.getPaymentEndDt();
	            		}
	            		paymonthEndDt = tempPaymonth;
	            		
	            		summaryBuffer.append(getSummaryText(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),getPayMonthEndDt(programCode, paymonthEndDt,coTfTraceIdCargo1),caseIndividualMap, caseNum, activityType,toaCode));
	            		
	            		if (getDenialActionForBenefitStatus(coTfTraceIdCargo1) && !("MA".equals(programCode) || "ME".equals(programCode) || "TF".equals(programCode) || "FS".equals(programCode)))
		            	{
		            		reasonCodeBenefitPeriod.append(getDateFormatted(paymonthBeginDt));
		            		reasonCodeBenefitPeriod.append(" - ");
		            		reasonCodeBenefitPeriod.append(getPayMonthEndDt(programCode, paymonthEndDt,coTfTraceIdCargo1));
		            		// The key is the period text. Because the TreeMap sorts by that text,
		            		// order follows the string, not the date, and an equal period string
		            		// replaces the earlier entry.
		            		reasonCodePeriods.put(reasonCodeBenefitPeriod.toString(), reasonCodeArray);
		            		reasonCodeBenefitPeriod = new StringBuffer("");
			            	// reasonCodeArray still holds this list. Clearing the variable stops
			            	// the next period from adding to it.
			            	grpReasonCodesPerEdg = null;
		            	}

			            if(excludedMemberFound){
	                		StringBuffer excludedMemBuf = new StringBuffer("");
	                		excludedMemBuf.append(getDateFormatted(paymonthBeginDt));
			            	excludedMemBuf.append(" - ");
			            	excludedMemBuf.append(getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1));
			            	excludedIndividualsMap.put(excludedMemBuf.toString(),reasonCodeArray);
			            	excludedMemberFound = false;
			            	grpReasonCodesPerEdg = null;
			            	maUniqueExludedIndvsForPeriod = null;
			            }
			            
			            // Clears the dates so the next run takes its begin date from its own first
			            // month.
			            tempPaymonth = null;
			            paymonthBeginDt = null;
			            paymonthEndDt = null;
	            		coTfTraceIdCargo1 = coTfTraceIdCargo;
	            		coTfTraceIdCargo2 = null;
	            	}
	            }
            }
		}
		// The loop writes a period only when a later month fails to match, so the last open period
		// is written here.
		if (coTfTraceIdCargo1 != null)
		{		
			// A non-null begin date means a merge was in progress, and begin and end already span
			// the whole run.
			if (paymonthBeginDt == null)
			{
				paymonthBeginDt = coTfTraceIdCargo1.getPaymentBeginDt();

			if("TF".equals(programCode) && efipFlag)
            {
				java.sql.Timestamp estimatedEndDt = coTfTraceIdCargo1.getEstimatedEligEndDt();
				if(estimatedEndDt != null && paymonthBeginDt.before(estimatedEndDt))
        		{
    				paymonthEndDt = coTfTraceIdCargo1.getEstimatedEligEndDt();
        		}
    			else
    			{
    				paymonthEndDt = coTfTraceIdCargo1.getPaymentEndDt();
    			}

            }
			else    
			{
				paymonthEndDt = coTfTraceIdCargo1.getPaymentEndDt();
			}
			}
			summaryBuffer.append(getSummaryText(programCode, coTfTraceIdCargo1, getDateFormatted(paymonthBeginDt),getPayMonthEndDt(programCode, paymonthEndDt,coTfTraceIdCargo1), caseIndividualMap, caseNum,activityType,toaCode));
			
			//Section A Evidence Override message for the last benefit period
        	if(overrideFlag && (coTfTraceIdCargo1.getEdgOverrideSw() == 'Y' || coTfTraceIdCargo1.getHearingOverrideSw() == 'Y'))
        	{
        		overrideBuffer.append(coTfFontCargo.getDynamicTabular291Text()+coTfTextCargo.getBeginDateLabel() +DELIMIT_MAIN_PIPE);
        		overrideFlag = true;
        	}
        	
			// Uses the cargo from the last pay month visited, not cargo1.
			groupReasonCdList = coTfTraceIdCargo.getGroupReasonsList();
        	if(groupReasonCdList != null && groupReasonCdList.contains("EL1429") && EL1429Flag && coTfTraceIdCargo.getSuspendBenefitSw() == 'Y')
        	{
        		exceptionReasonCodeBenefitPeriod.append(getDateFormatted(coTfTraceIdCargo.getPaymentBeginDt()));
        		exceptionReasonCodeBenefitPeriod.append(" - ");
        		java.sql.Timestamp estimatedEligDt = null;
        		String endDt = null;
        		if("FS".equals(programCode))
            	{
        			if(coTfTraceIdCargo.getPaymentEndDt() == null)
        			{
        				estimatedEligDt = coTfTraceIdCargo.getEdgEligibilityEndDt();
            			//If the edg eligibility end dt is null then check the cert end dt, then the estimated elig end dt
            			if(estimatedEligDt == null)
            			{
            				estimatedEligDt = coTfTraceIdCargo.getCertEndDt();
            				if(estimatedEligDt == null)
            					estimatedEligDt = coTfTraceIdCargo.getEstimatedEligEndDt();
            			}
            			endDt = (estimatedEligDt != null) ? getDateFormatted(estimatedEligDt) : coTfTextCargo.getOngoingLabel();
            			paymonthEndDt = estimatedEligDt;
        			}
        			else
        				endDt = getDateFormatted(coTfTraceIdCargo.getPaymentEndDt());
            	}
        		else if("TF".equals(programCode))
        		{
	            	java.sql.Timestamp estimatedEndDt = coTfTraceIdCargo.getEstimatedEligEndDt();
	            	if(estimatedEndDt != null && paymonthBeginDt.before(estimatedEndDt))
	            	{
	            		endDt = getDateFormatted(coTfTraceIdCargo.getEstimatedEligEndDt());
	            	}
        		}				
        		else
        			endDt = getDateFormatted(coTfTraceIdCargo.getPaymentEndDt());
        		exceptionReasonCodeBenefitPeriod.append(endDt != null ? endDt : "Ongoing");
        		exceptionReasonCodePeriods.put("EL1429", exceptionReasonCodeBenefitPeriod.toString());
        		// Only the first exception override is captured for section E
        		EL1429Flag = false;
        	}
			
			// The final period records excluded individuals whenever cargo1 has an excluded list,
			// without needing the found flag.
			if (coTfTraceIdCargo1 != null && coTfTraceIdCargo1.getExcludedIndividualsList() != null)
            {
            if (coTfTraceIdCargo1.getCoTfIndividualCargoMap() != null)
            {
            	excludedIndividualsMapLocal = coTfUtilityHelper.createExcludedIndividualsReasonList(coTfTraceIdCargo1.getCoTfIndividualCargoMap(),excludedIndividualsMapLocal, coTfTraceIdCargo1.getExcludedIndividualsList());
            	if(maUniqueExludedIndvsForPeriod == null)
                	maUniqueExludedIndvsForPeriod = new ArrayList();
            	grpReasonCodesPerEdg = coTfUtilityHelper.getGrpReasonCodesForPrograms(coTfTraceIdCargo1,grpReasonCodesPerEdg,maUniqueExludedIndvsForPeriod);
        		reasonCodeArray = new Object[]{grpReasonCodesPerEdg,excludedIndividualsMapLocal,maUniqueExludedIndvsForPeriod};
            }
            	StringBuffer excludedMemBuf = new StringBuffer("");
        		excludedMemBuf.append(getDateFormatted(paymonthBeginDt));
            	excludedMemBuf.append(" - ");
            	excludedMemBuf.append(getPayMonthEndDt(programCode, paymonthEndDt, coTfTraceIdCargo1));
            	excludedIndividualsMap.put(excludedMemBuf.toString(),reasonCodeArray);
            	grpReasonCodesPerEdg = null;
            	maUniqueExludedIndvsForPeriod = null;
            }
			
			// Only programs other than MA, ME, TF and FS get end-reason periods. A null end date
			// prints "Ongoing".
			if (getDenialActionForBenefitStatus(coTfTraceIdCargo1) && !("MA".equals(programCode) || "ME".equals(programCode) || "TF".equals(programCode) || "FS".equals(programCode)))
         	{
             	reasonCodeArray = getGrpIndvReasonCodes(coTfTraceIdCargo,grpReasonCodesPerEdg,indvReasonCodesPerEdg);
             	reasonCodeBenefitPeriod.append(getDateFormatted(paymonthBeginDt));
             	reasonCodeBenefitPeriod.append(" - ");
//          	if pay month end date is null then need to print the End Reason Code period as Ongoing
             	reasonCodeBenefitPeriod.append(paymonthEndDt != null?getDateFormatted(paymonthEndDt) : "Ongoing");
              	reasonCodePeriods.put(reasonCodeBenefitPeriod.toString(), reasonCodeArray);
              	reasonCodeBenefitPeriod = new StringBuffer("");
               	grpReasonCodesPerEdg = null;
              	}
	     }
		
		//Merge the table header with the summary Buffer for print writer.
     StringBuffer finalBuffer = new StringBuffer();
     String maTableHeader = "";
     // The header and override text are added only when at least one summary line was written. An
     // empty summary yields only the marker and trailing text.
     if (summaryBuffer.length() > 0){
    	 	if("CC".equals(programCode) || "ME".equals(programCode) || "MA".equals(programCode)){
    	 		if ("EN".equals(languageCd) || "AR".equals(languageCd)){
    	 			// Patient pay cases show a different column heading in section C
    	 			if (patientPayFlag){
    	 				// For patient-pay cases the column heading is relabelled by replacing text
    	 				// in the standard header.
    	 				maTableHeader = CorrespondenceServices.replace(coTfTextCargo.getSummaryHeaderForCcMeMa(), "Deductible Amount", "Patient Pay Amount");
   	 			}else{
    	 				maTableHeader = coTfTextCargo.getSummaryHeaderForCcMeMa();
    	 			}
    	 			finalBuffer.append(coTfFontCargo.getDynamicTabular38Text()).append(maTableHeader).append(DELIMIT_MAIN_PIPE);
    	 		}else if ("SP".equals(languageCd)){
    	 			finalBuffer.append(coTfFontCargo.getDynamicTabular38Text()).append(coTfTextCargo.getSummaryHeaderForIsps()).
					append(DELIMIT_MAIN_PIPE);
    	 		}
			}else if ("CD".equals(programCode)){   
				if ("EN".equals(languageCd) || "AR".equals(languageCd)){ 
					finalBuffer.append(coTfFontCargo.getDynamicTabular81Text()).append(coTfTextCargo.getCdcHeaderText()).
							append(DELIMIT_MAIN_PIPE);
				}else if ("SP".equals(languageCd)){
					finalBuffer.append(coTfFontCargo.getDynamicTabular81Text()).append(coTfTextCargo.getCdcHeaderText()).
					append(DELIMIT_MAIN_PIPE);
				}
			}else if ("TF".equals(programCode)){
				if ("EN".equals(languageCd) || "AR".equals(languageCd)){
					finalBuffer.append(coTfFontCargo.getDynamicTabular70Text()).append(coTfTextCargo.getSummaryHeaderForFsTf()).
					append(DELIMIT_MAIN_PIPE);
				}else if ("SP".equals(languageCd)){  
					finalBuffer.append(coTfFontCargo.getDynamicTabular70Text()).append(coTfTextCargo.getServicePlanSummaryForProvider()).
					append(DELIMIT_MAIN_PIPE);
				}
			}
		finalBuffer.append(summaryBuffer.toString());
		finalBuffer.append(overrideBuffer.toString());
    	 }
     // Reason maps are attached to the cargo of the last pay month visited, looked up by the
     // String form of its trace id. EL1429 exception periods take precedence. Otherwise, programs
     // other than MA, ME, TF and FS get reason periods, and those four get excluded-individual
     // periods.
     if(coTfTraceIdCargoMap != null && coTfTraceIdCargo != null && coTfTraceIdCargoMap.get(String.valueOf(coTfTraceIdCargo.getTraceId())) != null)
        {
        //If there is an exception override code then only the exception override periods are set
     	if(exceptionReasonCodePeriods.get("EL1429") != null)
        	((CoTfTraceIdCargo)coTfTraceIdCargoMap.get(String.valueOf(coTfTraceIdCargo.getTraceId()))).setExceptionPeriodReasonsMap(exceptionReasonCodePeriods);
        else if (!("MA".equals(programCode) || "ME".equals(programCode) || "TF".equals(programCode) || "FS".equals(programCode)))
        	((CoTfTraceIdCargo)coTfTraceIdCargoMap.get(String.valueOf(coTfTraceIdCargo.getTraceId()))).setPeriodReasonsMap(reasonCodePeriods);
        else
        	((CoTfTraceIdCargo)coTfTraceIdCargoMap.get(String.valueOf(coTfTraceIdCargo.getTraceId()))).setExcludedPeriodReasonMap(excludedIndividualsMap);
        }
        //appending the marker BENEFITSUMMARYSTARTS so that print writer further recognizes this as starting of Cash Benefit Summary.
     return finalBuffer.toString() + "BENEFITSUMMARYSTARTS" + genericBenefitSummaryData.toString() + (coBenefitSummaryMap != null ? coBenefitSummaryMap.getCashBenefitSummaryText() : "");
	}
}

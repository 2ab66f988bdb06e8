package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class EgDataBO
{
	private Case caseObj;
	
	/**
	 * To Check Negative Action Date using programs at EdEligibilityCargo.
	 * @param eligDetailLastAuth
	 * @param dataHandler
	 * @param caseObj
	 * @throws EDBCException 
	 */
	private void loadPenaltyNegativeActnDate (EdEligibilityCargo[] eligDetailLastAuth, EgDataHandler dataHandler,Case caseObj) throws EDBCException
	{
		// Only the first last-authorized record is checked; an empty array throws here. Every
		// match writes the same negative action date, so repeat matches cause no change.
		EdEligibilityCargo edEligLastAuthCargo = eligDetailLastAuth[0];
		if(edEligLastAuthCargo.getEdbcRunDt()!=null)
        { 
		    EdDcIndvDisqPenaltiesCargo [] edDcDisqPenaltiesCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getEdDcIndvDisqPenaltiesCargo();
			if(edDcDisqPenaltiesCargo != null && edDcDisqPenaltiesCargo.length > 0)
			{
				int len = edDcDisqPenaltiesCargo.length;
				for(int i=0; i<len; i++)
				{
				    // The program match ignores case. A penalty with a null program code throws
				    // here.
				    if( edDcDisqPenaltiesCargo[i].getProgramCd().equalsIgnoreCase(edEligLastAuthCargo.getProgramCd()))
				    {
				        if (edDcDisqPenaltiesCargo[i].getPenaltyEstablishedDt() == null)
				        { 
						    // A penalty with no established date counts only when it covers the
						    // whole payment period. It must begin on or before the payment begin
						    // date, and either end is open or the penalty ends on or after the
						    // payment end. Example: penalty 01/01–06/30 against payment
						    // 02/01–05/31 matches.
						    if(edDcDisqPenaltiesCargo[i].getPenDisBeginDt() != null && 
						            DateComparisons.dateLTEQDateInTimestamp(edDcDisqPenaltiesCargo[i].getPenDisBeginDt(), edEligLastAuthCargo.getPaymentBegDt())
						            && (edEligLastAuthCargo.getPaymentEndDt() == null || edDcDisqPenaltiesCargo[i].getPenDisEndDt() == null
						                    || (edDcDisqPenaltiesCargo[i].getPenDisEndDt() != null && edEligLastAuthCargo.getPaymentEndDt()!= null  && 
						                            DateComparisons.dateGTEQDateInTimestamp(edDcDisqPenaltiesCargo[i].getPenDisEndDt(), edEligLastAuthCargo.getPaymentEndDt()))))
						    {
						        if (edEligLastAuthCargo.getNegativeActionEffDt() != null)
						        {
						            caseObj.setNegativeActionDate(edEligLastAuthCargo.getNegativeActionEffDt());	
						        }
						    }
				        }
				        else if (edDcDisqPenaltiesCargo[i].getPenaltyEstablishedDt() != null)
				        {
				            // An established penalty matches only when it was set on the same day
				            // as the last authorized run.
				            if(DateComparisons.dateEqualsDateInTimestamp(edDcDisqPenaltiesCargo[i].getPenaltyEstablishedDt(), edEligLastAuthCargo.getEdbcRunDt())
				                    && edEligLastAuthCargo.getNegativeActionEffDt() != null)
	                        {
	                            caseObj.setNegativeActionDate(edEligLastAuthCargo.getNegativeActionEffDt());
	                        }
				        }
				    }
				}
			}
        }
	}
	
    private void populateMapWithTOAAsKey(Map prevEDMStatusMap, EdEligibilityCargo cargo, EdIndvCountersCargo indvCargo, BvDiscrepancyCargo discrepancyCargo, EdEligFsBudgetCargo edEligFsBudgetCargo, String key, Timestamp edm) throws EDBCException
    {
        EDBCLogger.debug("MAEgDataBO#Entering populateMapWithTOAAsKey");
        Map statusMap = new HashMap();
        populateStatusMap(cargo, discrepancyCargo, statusMap);
        // The food stamp budget amounts are merged only for an open-ended record (no payment end
        // date) whose trace id matches the budget's.
        if(null != edEligFsBudgetCargo && null != cargo && null == cargo.getPaymentEndDt() && cargo.getEdgTraceId() == edEligFsBudgetCargo.getEdgTraceId())
        {
            populateStatusMap(edEligFsBudgetCargo,statusMap);
        }
        Map cargoTypeMap = new HashMap();
        cargoTypeMap.put (key, statusMap);
        // The status map is built whether or not this holds, but with a null assistance type it is
        // never stored. valueOf throws for a code that is not an enum constant name.
        if(cargo.getTypeOfAssistanceCd()!= null)
        {
        prevEDMStatusMap.put(EnumTypes.EnumTypeOfAssistance.valueOf(cargo.getTypeOfAssistanceCd()),cargoTypeMap);
        }
        // Only the previous ongoing authorized record is passed on for the benefits-issued check.
        // The key match ignores case.
        if(key.equalsIgnoreCase("PreviousOngoingAuthorizedRecord"))
        {
       checkIfBenefitsIssuedForEDM(cargo.getCaseNum(),cargo.getEdgNum(),edm);
        }
        EDBCLogger.debug("MAEgDataBO#Exiting populateMapWithTOAAsKey");
    }
    private void populateStatusMap(EdEligFsBudgetCargo edEligFsBudgetCargo, Map statusMap)
    {
        statusMap.put("GRS_ERN_INC_AMT",edEligFsBudgetCargo.getGrsIncLimitAmt());
        statusMap.put("CNTBL_GRS_INC_AMT",edEligFsBudgetCargo.getCntblGrsIncAmt());
    }
	private void populateStatusMapDiv(EdIndvCountersCargo indvCargo, Map statusMap)
	 {
	 	EDBCLogger.debug("EgDataBO#Entering populateStatusMapDiv");
	 	// Only a "DV" counter writes the diversion count. The value comes from the child
	 	// individual id field.
	 	if(indvCargo!= null && indvCargo.getCounterTypeCd()!=null && indvCargo.getCounterTypeCd().equals("DV")){
			statusMap.put(EDGConstants.DIVERSION_COUNT,String.valueOf(indvCargo.getChildIndvId()));
		 }
	 	
	 	EDBCLogger.debug("EgDataBO#Entering populateStatusMapDiv");
	 }
    private void populateMapWithIndvIdAsKey(Map prevIndvEDMStatusMap, EdIndvEligibilityCargo indvCargo, EdIndvCountersCargo indvCounterCargo,String key) throws EDBCException
    {
        EDBCLogger.debug("MAEgDataBO#Entering populateMapWithTOAAsKey");
        Map statusMap = new HashMap();
        // Counter values are written after the eligibility fields in the same map.
        populateStatusMap(indvCargo, statusMap);
        populateStatusMap(indvCounterCargo, statusMap);
        Map cargoTypeMap = new HashMap();
        cargoTypeMap.put (key, statusMap);
        // A later call for the same individual replaces the whole entry, so only one key survives
        // per individual.
        prevIndvEDMStatusMap.put(indvCargo.getIndvId(), cargoTypeMap);
        EDBCLogger.debug("MAEgDataBO#Exiting populateMapWithTOAAsKey");
    }
    /* Same day processing: only the level of care is carried into the status map */
    private void populateMapWithIndvIdAsKeyForSameDay(Map prevIndvEDMStatusMap, EdIndvEligibilityCargo indvCargo, EdIndvCountersCargo indvCounterCargo,String key) throws EDBCException
    {
        EDBCLogger.debug("MAEgDataBO#Entering populateMapWithIndvIdAsKeyForSameDay");
        Map statusMap = new HashMap();
        populateStatusMapForSameDay(indvCargo,statusMap);
        Map cargoTypeMap = new HashMap();
        cargoTypeMap.put(key,statusMap);
        // Any existing entry for this individual is replaced, not merged.
        prevIndvEDMStatusMap.put(indvCargo.getIndvId(), cargoTypeMap);
        EDBCLogger.debug("MAEgDataBO#Exiting populateMapWithIndvIdAsKeyForSameDay");
    }
    private void populateStatusMap(EdIndvEligibilityCargo cargo, Map statusMap)
    {
    	EDBCLogger.debug("EgDataBO#Entering populateStatusMap");
    	// A new formatter is made per call because SimpleDateFormat holds state and is not
    	// thread-safe. Dates are written as MM/dd/yyyy, and a null date leaves its key out.
    	DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        if(null != cargo.getEligibilityBegDt())
        {
            String eligBegDt = dateFormat.format(cargo.getEligibilityBegDt());
            statusMap.put("ELIG_BEGIN_DT", eligBegDt);
        }
        if(null != cargo.getEligibilityEndDt())
        {
            String eligEndDt = dateFormat.format(cargo.getEligibilityEndDt());
            statusMap.put("ELIG_END_DT", eligEndDt);
        }
        if(null != cargo.getEdgPartStatusCd())
        {
            String partStatusCd = cargo.getEdgPartStatusCd();
            statusMap.put("EDG_PART_STATUS_CODE", partStatusCd);
        }
        
        // '\0' marks an unset char field, and such fields are left out of the map.
        if('\0' != cargo.getEtRegInd())
        {
            String etreg = String.valueOf(cargo.getEtRegInd());
            statusMap.put("ET_REG_IND", etreg);
        }
        
        if('\0' != cargo.getPotentialGranteeSw())
        {
            String papSw = String.valueOf(cargo.getPotentialGranteeSw());
            statusMap.put("PAP_SW", papSw);
        }
        if('\0' != cargo.getPspSw())
        {
            String papSw = String.valueOf(cargo.getPspSw());
            statusMap.put("PSP_SW", papSw);
        }
        if(null != cargo.getLevelOfCareCd())
        {
            String levelOfCare = cargo.getLevelOfCareCd();
            statusMap.put("LEVEL_OF_CARE", levelOfCare);
        }
        if('\0' != cargo.getConsiderIncomeSw())
        {
            String considerIncome = String.valueOf(cargo.getConsiderIncomeSw());
            statusMap.put("CONSIDER_INCOME_SW", considerIncome);
        }
        // Always written, even when zero. It holds the unborn count.
        statusMap.put("EXEMPT_REASON_COUNT",String.valueOf(cargo.getUnbornCount()));
        
        EDBCLogger.debug("EgDataBO#Entering populateStatusMap");
    }
    /**
     * Same day processing scenario: copies only the level of care.
     * @param cargo
     * @param statusMap
     */
    private void populateStatusMapForSameDay(EdIndvEligibilityCargo cargo, Map statusMap)
    {
        if(null != cargo.getLevelOfCareCd())
        {
            String levelOfCare = cargo.getLevelOfCareCd();
            statusMap.put("LEVEL_OF_CARE", levelOfCare);
        }
    }
    /**
     * Adds the TLP counter values to the status map.
     * @param cargo
     * @param statusMap
     */
    private void populateStatusMap(EdIndvCountersCargo cargo, Map statusMap)
    {
    	EDBCLogger.debug("EgDataBO#Entering populateStatusMap");
    	//for TLP using CounterTypeCd TLP.
    	 if(cargo!= null && cargo.getCounterTypeCd()!=null  && cargo.getCounterTypeCd().equals("TLP")){
				statusMap.put("TLP_COUNT",String.valueOf(cargo.getChildIndvId()));
				// TLP_MONTH_SW is always present once a TLP counter exists. It defaults to "Z"
				// when the indicator is unset.
				if(cargo.getDiInd()!='\0'){
					statusMap.put("TLP_MONTH_SW",String.valueOf(cargo.getDiInd()));
				}else{
					statusMap.put("TLP_MONTH_SW",String.valueOf('Z'));
				}
		 }
    	EDBCLogger.debug("EgDataBO#Entering populateStatusMap");
    }
    /**
     * Add EdEligibilityCargo cargo to statusMap - Donot Distinguish if
     * statusMap for Ongoing Auth or Missing Inco Transition record
     * 
     * @param cargo
     * @param statusMap
     */
    private void populateStatusMap(EdEligibilityCargo cargo,BvDiscrepancyCargo discrepancyCargo, Map statusMap) throws EDBCException
    {
    	EDBCLogger.debug("EgDataBO#Entering populateStatusMap");
    	if(cargo != null){
	    	// Nothing is written when the cargo or its assistance type is null.
	    	if(cargo.getTypeOfAssistanceCd()!=null)
	    	{
    		if(StringUtils.isNotEmpty(cargo.getVerificationStatusCd()))
    		{
	            statusMap.put("VERIFICATION_STATUS_CD",String.valueOf(cargo.getVerificationStatusCd()));
    		}
    		
    		if (cargo.getApplicationDt() != null){
    	    	statusMap.put("APPLICATION_DT",String.valueOf(cargo.getApplicationDt()));
    	    }
	    	
	    	// These three codes are dereferenced directly, so the caller must supply them
	    	// non-null.
	    	statusMap.put("CG_ELIG_RSLT_CD",cargo.getCgEligRsltCd().toString());
	        statusMap.put("INC_EXCL_ELIG_RSLT_CD",cargo.getIncExclEligRsltCd());
	        statusMap.put("CG_STATUS_CD",cargo.getCgStatusCd().toString());
	        statusMap.put("ACTIVITY_TYPE",cargo.getActivityType().toString());
	        statusMap.put("COPAY_AMOUNT",String.valueOf(cargo.getCopayAmt()));
	        
	        if(null != cargo.getCoe())
	        statusMap.put("COE", String.valueOf(cargo.getCoe()));
	        if(cargo.getBenefitStatus() != null) {
	        statusMap.put("BENEFIT_STATUS",String.valueOf(cargo.getBenefitStatus()));}
	        // The default "N" is written first so the key is always present; it becomes "Y" only
	        // when a payment end date exists.
	        statusMap.put("PAYMENT_END_DATE_NOT_NULL","N");
	        if(cargo.getPaymentEndDt() != null) {
	        statusMap.put("PAYMENT_END_DATE_NOT_NULL","Y");}
	        if(cargo.getDispositionEligBegDt() != null){
	         	DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	         	String diEligBegDt = dateFormat.format(cargo.getDispositionEligBegDt());
	         	statusMap.put("DISP_ELIG_BEG_DT", diEligBegDt);
	        }
	        statusMap.put("PAYMENT_AMT",String.valueOf(cargo.getPaymentAmt()));
	        if(cargo.getDiActionDt() != null){
	        	DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	         	String diActionDt = dateFormat.format(cargo.getDiActionDt());
	         	statusMap.put("DI_ACTION_DT", diActionDt);
	        }
	        
	        // Zero stands for no group number, and then EDG_NUM is left out.
	        if(cargo.getEdgNum()!=0L)
	        {
	        	EDBCLogger.debug("Df:Added cargo has edgNum value "+String.valueOf(cargo.getEdgNum()));
	            statusMap.put("EDG_NUM",String.valueOf(cargo.getEdgNum()));
	        }
	        if('\0' != cargo.getCurrentEligInd())
	        {
	            String eligind = String.valueOf(cargo.getCurrentEligInd());
	            statusMap.put("CURR_ELIG_IND", eligind);
	        }
	        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	        if(null != cargo.getEligibilityBegDt())
	        {
	            String eligBegDt = dateFormat.format(cargo.getEligibilityBegDt());
	            statusMap.put("ELIG_BEGIN_DT", eligBegDt);
	        }
	        if(null != cargo.getEligibilityEndDt())
	        {
	            String eligEndDt = dateFormat.format(cargo.getEligibilityEndDt());
	            statusMap.put("ELIG_END_DT", eligEndDt);
	        }
	        if(null != cargo.getEstimatedEligEndDt())
	        {
	            String estEligEndDt = dateFormat.format(cargo.getEstimatedEligEndDt());
	            statusMap.put("EST_ELIG_END_DT", estEligEndDt);
	        }
	        if(null != cargo.getSemiAnnualReviewDt())
	        {
	            String semiAnnualReviewDt = dateFormat.format(cargo.getSemiAnnualReviewDt());
	            statusMap.put("SEMI_ANNUAL_REVIEW_DT", semiAnnualReviewDt);
	        }
	        if(null != cargo.getPaymentBegDt())
	        {
	            String payBegDt = dateFormat.format(cargo.getPaymentBegDt());
	            statusMap.put("PAY_BEG_DT", payBegDt);
	        }
	        if(null != cargo.getProgReqAppDt())
	        {
	            String prgmReqAppDt = dateFormat.format(cargo.getProgReqAppDt());
	            statusMap.put("PRGM_REQ_APP_DT", prgmReqAppDt);
	        }
	        if(null != cargo.getNewCertApplDt())
	        {
	            String newCertApplDt = dateFormat.format(cargo.getNewCertApplDt());
	            statusMap.put("NEW_CERT_APPL_DT", newCertApplDt);
	        }
	        if(null != cargo.getDispositionCertBegDt())
	        {
	            String dispostnCertBgnDt = dateFormat.format(cargo.getDispositionCertBegDt());
	            statusMap.put("DESPOSITION_CERT_BEGIN_DT", dispostnCertBgnDt);
	        }
	        if(null != cargo.getCertBegDt())
	        {
	            String certBgnDt = dateFormat.format(cargo.getCertBegDt());
	            statusMap.put("CERT_BEGIN_DT", certBgnDt);
	        }
	        if(null != cargo.getMidCertEndDt())
	        {
	            String midCertEndDt = dateFormat.format(cargo.getMidCertEndDt());
	            statusMap.put("MID_CERT_END_DT", midCertEndDt);
	        }
	        if(null != cargo.getCertEndDt())
	        {
	            String certEndDt = dateFormat.format(cargo.getCertEndDt());
	            statusMap.put("CERT_END_DT", certEndDt);
	        }
	        if(null != cargo.getSimplifiedReportingGrpCd())
	        {
	            String simplifiedReprtnGrpCd = cargo.getSimplifiedReportingGrpCd();
	            statusMap.put("SIMPLIFIED_REPORTN_GRP_CD", simplifiedReprtnGrpCd);
	        }
	        if(null != cargo.getCoverageGroup())
	        {
	            String coverageGrpCd = cargo.getCoverageGroup();
	            statusMap.put("COVERAGE_GROUP", coverageGrpCd);
	        }
	                
	        // With a discrepancy record, the overpayment is deducted. Example: benefit 300 minus
	        // overpay 50 gives 250.
	        if(null != discrepancyCargo)
	        {
	        statusMap.put("BENEFIT_AMT",String.valueOf(cargo.getBenefitAmt() - discrepancyCargo.getPtOverpayAmt()));
	        }
	        else
	        {
	        	statusMap.put("BENEFIT_AMT",String.valueOf(cargo.getBenefitAmt()));
	        }
	        /* For a supplement or underpayment run on the current run date,
	         * the benefit amount excludes the supplement amount
	         * */
			if((cargo.getEdbcActionCd()!=null)&&((cargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.SUPPLEMENT.getValue())))
					|| (cargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue())))))
			{
				if(cargo.getEdbcRunDt() != null && caseObj.getRunDate() !=null )
				{
					if( DateComparisons.dateEqualsDateInTimestamp(cargo.getEdbcRunDt(),DateComparisons.getTimestamp(caseObj.getRunDate())))
					{
						// This replaces the overpayment-adjusted value from above, so the two
						// deductions never combine. Example: benefit 300, supplement 40 and
						// overpay 50 give 260, not 210. It applies only when the record's run date
						// equals the case run date.
						statusMap.put("BENEFIT_AMT",String.valueOf(cargo.getBenefitAmt() - cargo.getSupplementAmt()));
					}
	
				}
			}
			if(cargo.getEdbcActionCd()!=null && (cargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.UNDERPAYMENT.getValue())))) 
			{
			       // SPEND_DOWN_IND is written only for underpayment runs. It is "Y" only when the
			       // run is today and the indicator is 'Y'; otherwise it is "N".
			       if((cargo.getEdbcRunDt() != null) && (caseObj.getRunDate() != null) && (DateComparisons.dateEqualsDateInTimestamp(cargo.getEdbcRunDt(), DateComparisons.getTimestamp(caseObj.getRunDate()))) && 
			                 (cargo.getSpendDownInd()!='\0') && (cargo.getSpendDownInd()=='Y'))
			              {
			                statusMap.put("SPEND_DOWN_IND",String.valueOf(cargo.getSpendDownInd()));
			              }
			              else
			              {
			                  statusMap.put("SPEND_DOWN_IND",String.valueOf("N"));
			              }			           
			}
			
	        statusMap.put("NET_BENEFIT_AMT",String.valueOf(cargo.getNetBenefitAmt()));
	        statusMap.put("EDG_TRAN_ID",String.valueOf(cargo.getEdgTransactionId()));
	        statusMap.put("ASS_UNIT_SIZE",String.valueOf(cargo.getCgSize()));
	        
	        statusMap.put(EDGConstants.TOT_ERN_INC,String.valueOf(cargo.getPotGrossBenefitAmt()));
	        statusMap.put(EDGConstants.TRANSITION_COUNT,String.valueOf(cargo.getEfipCtr()));
	        // Here the diversion count is taken from the PAR number field.
	        statusMap.put(EDGConstants.DIVERSION_COUNT,String.valueOf(cargo.getParNum()));
	        statusMap.put("SUPPLEMENT_RECOUPMENT_AMT", String.valueOf(cargo.getSupplementRecoupmentAmt()));
	        statusMap.put("SUPPLEMENT_OFFSET_AMT", String.valueOf(cargo.getSupplementOffsetAmt()));
	            // The coverage group is stored under both COVERAGE_GROUP and the TANF
	            // type-of-assistance key.
	            if(cargo.getCoverageGroup() != null)
	            {
	                statusMap.put(EDGConstants.TANF_TOA, cargo.getCoverageGroup().toString());
	            }
	        // An unset expedited switch is stored as "N", so the key is always present.
	        if('\0' != cargo.getFsExpeditedSw())
	        {
	            String expSw = String.valueOf(cargo.getFsExpeditedSw());
	            statusMap.put("EXPEDITED_SW", expSw);
	        }
	        else
	        {
	            statusMap.put("EXPEDITED_SW",String.valueOf("N"));
	        }
	        
	        if(null != cargo.getEdbcActionCd()){
				  // The action code is kept as the numeric enum value in string form.
				  // Integer.valueOf throws if it is not numeric.
				  statusMap.put("EDBC_ACTION_CD", EnumTypes.EnumEDBCActionCode.getENUMString(Integer.valueOf(cargo.getEdbcActionCd())));
			  }
			  if(null != cargo.getEdbcRunDt())
		      {
		          String edbcRunDt = dateFormat.format(cargo.getEdbcRunDt());
		          statusMap.put("EDBC_RUN_DT", edbcRunDt);
		      }
			  
				// Only the first notice reason is used. It is looked up only when a trace id
				// exists and the status is "TN".
				if(0L!= cargo.getEdgTraceId() &&  "TN".equals(cargo.getCgStatusCd())){
				EdEligNoticeReasonsCargo[] cargos = getEdEligNoticeReasons(cargo.getCaseNum(), cargo.getEdgTraceId());
				if (cargos != null && cargos.length>0)
				{
					String failureReasons = cargos[0].getFailureReasonCode();
					
					if(StringUtils.isNotEmpty(failureReasons))
					{
					  statusMap.put("FAILURE_REASON_CD", failureReasons);
					}
				}
			  }  

	        if(cargo!=null)
	        {
	           statusMap.put("ISP_ID", String.valueOf(cargo.getEdgTraceId()));
	           statusMap.put("PTBD_SW", cargo.getPtbdSw());
	        }
	    	}
        }
        	    	
        EDBCLogger.debug("EgDataBO#Entering populateStatusMap");
    }
}

package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwTimer;
import gov.lanvotro.nextgen.framework.util.PageActionsParser;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EdUtil implements IEdUtil {

    private static SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss:SSS");

    // Resources are not required for DS, nor for MA with one of the listed assistance types
    private boolean isResourceRequired(EdEligibilityCargo edEligibilityCargo)
    {
    	// The program code must not be null. A null assistance type matches none of the listed
    	// codes, so MA with no type still requires resources.
    	if (!edEligibilityCargo.getProgramCd().equalsIgnoreCase("DS")
    			&& (!edEligibilityCargo.getProgramCd().equalsIgnoreCase("MA")
    			|| (!"MGPW".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MG05".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MGPC".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MGAD".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MG19".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MGNB".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MG21".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd())
    			&& !"MGFE".equalsIgnoreCase(edEligibilityCargo.getTypeOfAssistanceCd()))))
    	{
    		return true;
    	}
    	return false;
    }

    // Group status: DE if any service is DE, else IN if any is IN, else SU if all are SU
    private String detCdcGroupBenefitStatus(List serviceBenefitStatusList) throws EDBCException
    {
    	boolean groupBenefitStatusFlag = false;
    	String groupBenefitStatus = null;
    	try
    	{
    		// Any failure is wrapped below, including a null list or a non-String element, which
    		// toArray rejects with ArrayStoreException.
    		String[] serviceBenefitStatusArr = (String[]) serviceBenefitStatusList.toArray(new String[serviceBenefitStatusList.size()]);
    		int serviceLength = 0;
    		if (serviceBenefitStatusArr != null)
    			serviceLength = serviceBenefitStatusArr.length;

    		for (int i = 0; i < serviceLength; i++)
    		{
    			if ("DE".equals(serviceBenefitStatusArr[i]))
    			{
    				groupBenefitStatus = "DE";
    				groupBenefitStatusFlag = true;
    				break;
    			}
    		}
    		if (!groupBenefitStatusFlag)
    		{
    			for (int i = 0; i < serviceLength; i++)
    			{
    				if ("IN".equals(serviceBenefitStatusArr[i]))
    				{
    					groupBenefitStatus = "IN";
    					groupBenefitStatusFlag = true;
    					break;
    				}
    			}
    		}
    		if (!groupBenefitStatusFlag)
    		{
    			// This starts false so that an empty list returns null rather than SU. A mix of SU
    			// with any code other than DE or IN also returns null.
    			boolean isSustain = false;
    			for (int i = 0; i < serviceLength; i++)
    			{
    				if (!"SU".equals(serviceBenefitStatusArr[i]))
    				{
    					isSustain = false;
    					break;
    				}
    				isSustain = true;
    			}
    			if (isSustain)
    				groupBenefitStatus = "SU";
    			return groupBenefitStatus;
    		}
    		return groupBenefitStatus;
    	}
    	catch (Exception e)
    	{
    		throw new EDBCException(3, "EDUtil", "Error in determining group benefit status", e);
    	}
    }

    // BV cannot be processed while the case group status is pending, unless the TP01 intake exception applies
    private boolean isBVEdCanBeProcessed(EdEligibilityCargo edEligibilityCargo) throws EDBCException
    {
    	boolean isBVEdCanBeProcessed = true;
    	try
    	{
    		// The TP01 intake exception needs verification status and NF result present and not
    		// PE, while the STFS result is exactly PE. A null in any of those three skips the
    		// exception and falls through to the case group check.
    		if (edEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
    				&& edEligibilityCargo.getActivityType().equalsIgnoreCase("IN")
    				&& edEligibilityCargo.getVerificationStatusCd() != null
    				&& !edEligibilityCargo.getVerificationStatusCd().equalsIgnoreCase("PE")
    				&& edEligibilityCargo.getNfEligRsltCd() != null
    				&& !edEligibilityCargo.getNfEligRsltCd().equalsIgnoreCase("PE")
    				&& edEligibilityCargo.getStfsEligRsltCd() != null
    				&& edEligibilityCargo.getStfsEligRsltCd().equalsIgnoreCase("PE"))
    		{
    			isBVEdCanBeProcessed = true;
    		}
    		else if (edEligibilityCargo.getCgStatusCd().equalsIgnoreCase("PE"))
    		{
    			// Only a pending case group status blocks processing. A null type, activity or
    			// case group status raises an exception that is wrapped below.
    			isBVEdCanBeProcessed = false;
    		}
    		return isBVEdCanBeProcessed;
    	}
    	catch (Exception e)
    	{
    		throw new EDBCException(3, "EDUtil",
    				"Error in determining whether BV can be processed due to pending eligibility status", e);
    	}
    }

    /**
     * The status is set to DE, IN or SU by comparing the unconfirmed amounts built here with the
     * confirmed amounts passed in. The copay on the cargo may also be rewritten.
     */
    private void detMedicaidBenefitStatus(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo lastAuthCargo,
		                  EgDataHandler aEgDataHandler,double deductibleConfirmed ,double ftwPremiumConfirmed,
		                  double tmapPremiumConfirmed,double patientPayConfirmed) throws EDBCException { 


	    double deductibleUnConfirmed = 0;
	    double ftwPremiumUnConfirmed = 0;
	    double tmapPremiumUnConfirmed = 0;
	    double patientPayUnConfirmed = 0;
	    String coverageCdSts = null;
	    EdEligibilityCargo edEligibilityAuthCargo = null;
	    
	
		
		// For G2 types the deductible is the benefit amount only when both the last authorized and
		// the current spend-down are positive. Otherwise it is the current spend-down. For
		// example, last 100 and current 50 gives the benefit amount, while last 0 and current 50
		// gives 50.
		if (aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) 		
		{	
			if (!(lastAuthCargo.getSpendDownAmt() <= 0) && !(aEdEligibilityCargo.getSpendDownAmt() <= 0))
			     deductibleUnConfirmed = aEdEligibilityCargo.getBenefitAmt();	
			else
				deductibleUnConfirmed = aEdEligibilityCargo.getSpendDownAmt();
		}
		else
		{
			deductibleUnConfirmed = aEdEligibilityCargo.getBenefitAmt();
		}
		
		
    if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligMeBudgetCargo() != null &&
    	aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligMeBudgetCargo().length > 0)
    	{
    		// Only the first budget row supplies the premium, and with no rows the premium stays
    		// 0.
    		ftwPremiumUnConfirmed = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligMeBudgetCargo()[0].getFtwMonthlyPremiumAmt();
    	}
    
      if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligTanfBudgetCargo() != null &&
    	aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligTanfBudgetCargo().length > 0)
    	
    	{
    		tmapPremiumUnConfirmed = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligTanfBudgetCargo()[0].getPremiumAmt();
    	}
	
		patientPayUnConfirmed = aEdEligibilityCargo.getCopayAmt();		
		
		// The coverage check receives null when there is no last authorized eligibility row.
		if (aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null
				&& aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length > 0)
		{
			edEligibilityAuthCargo = aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0];
		}
		
		boolean retainPreviousAuthCopay = false;
		boolean lastAuthNotPresent = false;			
				
		// Retain the last authorized copay when the new copay is higher
		if (lastAuthCargo != null) {
			if (patientPayUnConfirmed > lastAuthCargo.getCopayAmt()) {
				retainPreviousAuthCopay = true;
			}
		} else {
			lastAuthNotPresent = true;
		}
				
		// Payment begin date is on or before the EDBC run date
		if (DateComparisons.dateLTEQDateInTimestamp(aEdEligibilityCargo.getPaymentBegDt(),aEdEligibilityCargo.getEdbcRunDt()))	 		
		{						
		    // The copay is capped before the status comparisons below, so a capped copay can never
		    // count as an increase. A new copay of 25 against a last authorized 15 becomes 15, a
		    // new 10 stays 10, and with no last authorization it becomes 0.
		    if (retainPreviousAuthCopay) 
			   patientPayUnConfirmed = lastAuthCargo.getCopayAmt();	
				else if (lastAuthNotPresent)
					patientPayUnConfirmed = 0;			
				aEdEligibilityCargo.setCopayAmt(patientPayUnConfirmed);	 		
		}	
		// Adverse action not allowed, or adequate notice required
		else if (aEdEligibilityCargo.getAdverseActionAllowedSw() == '\0'
                  || aEdEligibilityCargo.getAdverseActionAllowedSw() != 'Y'
                  || (aEdEligibilityCargo.getAdequateNoticeReqSw() != '\0'
                  && aEdEligibilityCargo.getAdequateNoticeReqSw() == 'Y'))
		{
			// This applies the same copay cap as above. It runs when the adverse action switch is
			// anything but 'Y', unset included, or when adequate notice is 'Y'.
			if (retainPreviousAuthCopay) 
				  patientPayUnConfirmed = lastAuthCargo.getCopayAmt();	
			else if (lastAuthNotPresent)
				  patientPayUnConfirmed = 0;			
			aEdEligibilityCargo.setCopayAmt(patientPayUnConfirmed);				
		}	 

		coverageCdSts = setBeneStsForCoverageCd(aEdEligibilityCargo,
				edEligibilityAuthCargo, aEgDataHandler);

		// Any amount decreased, or coverage decreased
		if (deductibleUnConfirmed < deductibleConfirmed
				|| ftwPremiumUnConfirmed < ftwPremiumConfirmed
				|| tmapPremiumUnConfirmed < tmapPremiumConfirmed
				|| patientPayUnConfirmed < patientPayConfirmed
				|| (coverageCdSts != null && coverageCdSts
						.equalsIgnoreCase("DE"))) {
			// A coverage status of DE outranks everything else. Next comes a copay change. For the
			// listed types a drop in the other amounts maps to IN, and for every other type it
			// maps to DE.
			if (coverageCdSts != null
					&& coverageCdSts.equalsIgnoreCase("DE")) {
				aEdEligibilityCargo.setBenefitStatus("DE");
			} else if (patientPayUnConfirmed < patientPayConfirmed) {
				aEdEligibilityCargo.setBenefitStatus("IN");
			} else if ((aEdEligibilityCargo.getTypeOfAssistanceCd()
					.equalsIgnoreCase("TP56"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2PM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("FTWM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("TMAP"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2SM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2UM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2CM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("TP32"))) {				
				aEdEligibilityCargo.setBenefitStatus("IN");
			} else {
				aEdEligibilityCargo.setBenefitStatus("DE");
			}
		} 
		// Any amount increased, or coverage increased
		else if (deductibleUnConfirmed > deductibleConfirmed
				|| ftwPremiumUnConfirmed > ftwPremiumConfirmed
				|| tmapPremiumUnConfirmed > tmapPremiumConfirmed
				|| patientPayUnConfirmed > patientPayConfirmed
				|| (coverageCdSts != null && coverageCdSts
						.equalsIgnoreCase("IN"))) {
			// This mirrors the decrease branch. Coverage IN wins, then a copay rise gives DE, then
			// a rise gives DE for the listed types and IN for all others.
			if (coverageCdSts != null
					&& coverageCdSts.equalsIgnoreCase("IN")) {
				aEdEligibilityCargo.setBenefitStatus("IN");
			} else if (patientPayUnConfirmed > patientPayConfirmed) {
				aEdEligibilityCargo.setBenefitStatus("DE");
			} else if ((aEdEligibilityCargo.getTypeOfAssistanceCd()
					.equalsIgnoreCase("TP56"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2PM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("FTWM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("TMAP"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2SM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2UM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("G2CM"))
					|| (aEdEligibilityCargo.getTypeOfAssistanceCd()
							.equalsIgnoreCase("TP32"))) {				
				aEdEligibilityCargo.setBenefitStatus("DE");
			} else {
				aEdEligibilityCargo.setBenefitStatus("IN");
			}
		}
		
		else if (deductibleUnConfirmed == deductibleConfirmed
				|| ftwPremiumUnConfirmed == ftwPremiumConfirmed
				|| tmapPremiumUnConfirmed == tmapPremiumConfirmed
				|| patientPayUnConfirmed == patientPayConfirmed
			    || (coverageCdSts != null && coverageCdSts.equalsIgnoreCase("SU")))
				 aEdEligibilityCargo.setBenefitStatus("SU");
	}	
    
    private EligDetail getEligDetailAuthAppProtestedmonth(EligDetail eligDetailAllAuth, HeRestoreBenefitsCargo heRestoreBenefitsCargo,EgDataHandler aEgDataHandler,
			EligDetail eligDetailAllAuthCancel) throws EDBCException {	         
				//Select record for protested Month
				//Determine if converted eligibility 
				EdEligibilityCargo[] edEligibilityCargoAuth = null;
				EdEligibilityCargo[] edEligibilityCargoAuthCancel = null;
				String overriddenProgram = ""; 
				EligDetail eligDetailAuthAppProtestedMonth = null;
				
				if (eligDetailAllAuth != null && eligDetailAllAuth.getEdEligibilityCargo() != null &&
						eligDetailAllAuth.getEdEligibilityCargo().length > 0) 
				{
					int kLength = eligDetailAllAuth.getEdEligibilityCargo().length;
					edEligibilityCargoAuth = eligDetailAllAuth.getEdEligibilityCargo();
					int cLength = eligDetailAllAuthCancel.getEdEligibilityCargo().length;
					edEligibilityCargoAuthCancel = eligDetailAllAuthCancel.getEdEligibilityCargo();
					Timestamp noticeDate = DateComparisons.getDate("01/01/1900"); 
					for (int i = 0; i < edEligibilityCargoAuth.length; i++)
					{
					}
						
					boolean isNoticeDtBeforeConversion = false;
					
					Timestamp conversionDate = DateComparisons.getDate("01/01/1900");
					
					// Only the first case row supplies the conversion date. Without one, the
					// 01/01/1900 default is kept.
					if (aEgDataHandler != null && aEgDataHandler.getDcCasesCargo() != null &&
						aEgDataHandler.getDcCasesCargo()[0].getConversionDt() != null)
					{
						conversionDate = aEgDataHandler.getDcCasesCargo()[0].getConversionDt();
					}
					
					//ED activity date for protested month is before conversion
					if (DateComparisons.dateLTDateInTimestamp(noticeDate,conversionDate))
					{
						isNoticeDtBeforeConversion = true;
					}	
					//If notice date is before the conversion
					if (isNoticeDtBeforeConversion)
					{
						//ED authorization activity date for the protested month is before conversion
						for (int l = 0; l < kLength; l++) 
						{
							 // This returns the first converted, approved row that has no payment
							 // end date.
							 if (edEligibilityCargoAuth[l].getPaymentEndDt() == null && 
							     edEligibilityCargoAuth[l].getActivityType().equalsIgnoreCase("CV") &&
							     edEligibilityCargoAuth[l].getCgStatusCd().equalsIgnoreCase("AP"))
							     {
							     	eligDetailAuthAppProtestedMonth = aEgDataHandler.detEligDetailFiltered(edEligibilityCargoAuth[l], eligDetailAllAuth, null, true, null);
							     	return eligDetailAuthAppProtestedMonth;	
							     }
						}
						
						if (eligDetailAuthAppProtestedMonth == null)
						{
							
						    for (int m = 0; m < cLength; m++) 
							{							
							}	
						}								
					}
					else if (overriddenProgram.equalsIgnoreCase("CD"))
					{
					    for (int a = 0; a < kLength; a++)
					    {
							Timestamp tsToBeUsedCDC = DateComparisons.getDate("01/01/1900"); 
							Timestamp latestEdbcRunDt = null;							
					        for (int b = 0; b < kLength; b++) 
							{
								if ((edEligibilityCargoAuth[b].getCurrentEligInd() == 'A'))
									{
										Timestamp cdcPayPeriodBegDt = DateComparisons.getDate("01/01/1900"); 
										Timestamp cdcPayPeriodEndDt = DateComparisons.getDate("12/31/9999"); 
										if (edEligibilityCargoAuth[b].getPaymentBegDt() != null)	
											cdcPayPeriodBegDt = edEligibilityCargoAuth[b].getPaymentBegDt();
										if (edEligibilityCargoAuth[b].getPaymentEndDt() != null)	
											cdcPayPeriodEndDt = edEligibilityCargoAuth[b].getPaymentEndDt();							
										boolean payPeriodFound = false;
										//Check whether the date to be used falls within the pay period
										if (DateComparisons.dateGTEQDateInTimestamp(tsToBeUsedCDC,cdcPayPeriodBegDt) &&
											DateComparisons.dateLTEQDateInTimestamp(tsToBeUsedCDC,cdcPayPeriodEndDt))
											{
												payPeriodFound = true;
											}			
										
										if (payPeriodFound && 
											DateComparisons.dateLTDateInTimestamp(edEligibilityCargoAuth[b].getEdbcRunDt(),noticeDate) &&
									        (latestEdbcRunDt == null || (latestEdbcRunDt != null && DateComparisons.dateGTDateInTimestamp(edEligibilityCargoAuth[b].getEdbcRunDt(),latestEdbcRunDt))))
											{		
												latestEdbcRunDt = edEligibilityCargoAuth[b].getEdbcRunDt();
									            eligDetailAuthAppProtestedMonth = aEgDataHandler.detEligDetailFiltered(edEligibilityCargoAuth[b],	eligDetailAllAuth, null, true, null);
											}											
								}
							}	
					    }	

						if (eligDetailAuthAppProtestedMonth == null)
						{
							for (int m = 0; m < cLength; m++) 
							{
								Timestamp tsToBeUsedCDC = DateComparisons.getDate("01/01/1900"); 
								Timestamp latestEdbcRunDt = null;
								for (int n = 0; n < cLength; n++) 
								{
									if ((edEligibilityCargoAuthCancel[n].getCurrentEligInd() == 'C'))
										{
											Timestamp cdcPayPeriodBegDt = DateComparisons.getDate("01/01/1900"); 
											Timestamp cdcPayPeriodEndDt = DateComparisons.getDate("12/31/9999"); 
											if (edEligibilityCargoAuthCancel[n].getPaymentBegDt() != null)	
												cdcPayPeriodBegDt = edEligibilityCargoAuthCancel[n].getPaymentBegDt();
											if (edEligibilityCargoAuthCancel[n].getPaymentEndDt() != null)	
												cdcPayPeriodEndDt = edEligibilityCargoAuthCancel[n].getPaymentEndDt();							
											boolean payPeriodFound = false;
											//Check whether the date to be used falls within the pay period
											if (DateComparisons.dateGTEQDateInTimestamp(tsToBeUsedCDC,cdcPayPeriodBegDt) &&
												DateComparisons.dateLTEQDateInTimestamp(tsToBeUsedCDC,cdcPayPeriodEndDt))
												{
													payPeriodFound = true;
												}			
											
											if (payPeriodFound && 
												DateComparisons.dateLTDateInTimestamp(edEligibilityCargoAuthCancel[n].getEdbcRunDt(),noticeDate) &&
										        (latestEdbcRunDt == null || (latestEdbcRunDt != null && DateComparisons.dateGTDateInTimestamp(edEligibilityCargoAuthCancel[n].getEdbcRunDt(),latestEdbcRunDt))))
												{		
													latestEdbcRunDt = edEligibilityCargoAuthCancel[n].getEdbcRunDt();
										            eligDetailAuthAppProtestedMonth = aEgDataHandler.detEligDetailFiltered(edEligibilityCargoAuthCancel[n],	eligDetailAllAuthCancel, null, true, null);
												}											
									}
								}	
						    }
						}		    				    
						return eligDetailAuthAppProtestedMonth;
					}					
					else
					{
						for (int k = 0; k < kLength; k++) 
							for (int l = 0; l < kLength; l++) 
						    {							
						    }
					}					
				}	
			// The result is null when the authorized detail is null or empty, or when no branch
			// above returned a row.
			return null;
		}	
    
    private void validateCashProgram(EdEligibilityCargo[] edEligCargo, EdIndvEligibilityCargo[] edIndvEligibilityCargo,
   			DcIndvEmpServExemptionCargo[] dcIndvEmpServExemptionCargo, DcDisabilityCargo[] dcDisabilityCargo)
   			throws GenericValidationException,EDBCException {    	

   	}
    
    /**
     * With a null timer nothing is recorded. The map must not be null.
     */
    private void setTimer( FwTimer timer, Map map, String sessID )
	{
		if( timer == null )
		{
			return;
		}
		String sUserId = null;
		sUserId = (String)map.get( "USER_ID" );
		Date date = new Date( timer.getStartTime() );
		// The trace ID is the start time, session ID and user ID joined by commas. A missing
		// USER_ID appears as the text "null".
		String sessionID = sdf.format( date ) + "," + sessID + "," + sUserId;
		FwTimer.setTraceID(sessionID);
			// The runtime SLA is reset to "1" each time a timer is set.
			FwTimer.setRuntimeSLA("1");
		timer.setInfo(sessionID, map.toString());
	}
    
    private void reportTime( FwTimer tg, String pageIdOrErrMsg, String methodName ) throws FrameworkException
	{			
		String sla = "1";
		// A null page ID keeps the default SLA of "1" and skips the page action lookup.
		if(pageIdOrErrMsg != null)
			sla = getPageActionSLA(pageIdOrErrMsg , "Submit");
		List tgList = null;
		tgList = new ArrayList();
			// The report list holds, in order, a marker, the page ID or error message, the method
			// name, the page SLA and the runtime SLA.
			tgList.add("BEFORE");
		tgList.add(pageIdOrErrMsg);
		tgList.add(methodName);
		tgList.add(sla);
		tgList.add(FwTimer.getRuntimeSLA());
		tg.report( "pres", tgList );
		tgList.clear();
		tg = null;
	}
    private String getPageActionSLA( String pageid, String action) throws FrameworkException
    {
    	// The SLA is the transaction type configured for the page and action, which reportTime
    	// always passes as "Submit".
    	return PageActionsParser.getTransactionType(pageid, action);
    }

}

package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Supporting class to load entities.  
 * 
 */


public class EntityLoaderBase {
	
	//Feed the entitybeans
	public  IEntityFactory ef=null;		
	 // Starts of common attributes  
	protected Timestamp tsEDM=null;
	protected Timestamp tsAppDt=null;
	private Timestamp tsInterviewDt = null;
	protected String sPgmCd = null;	
	protected EgDataHandler edh = null;
	protected FinDataHandler fdh = null;
	ILog logger = null;	
	String logMode = "edbc";
	
	
	/**
	 * Populates the notice reason of the individual from the failure reason code
	 * @param aEdgIndividual
	 * @param aEdIndvNoticeReasonCargo
	 * @throws Exception
	 */
	protected void populateNoticeReason(IEntity aEdgIndividual, EdIndvNoticeReasonsCargo aEdIndvNoticeReasonCargo) throws Exception
	{
		if ( aEdIndvNoticeReasonCargo.getFailureReasonCode()!= null )
		{
			// Lower-cased and trimmed before populating. A null failure code leaves NoticeReason
			// untouched.
			aEdgIndividual.populate("NoticeReason",aEdIndvNoticeReasonCargo.getFailureReasonCode().toLowerCase().trim());
					
		}
	}
	// IL specific variant: in IL the notice reason is an EnumNoticeReason object 
	protected void populateNoticeReasonIL(FilingUnitPerson aFilingUnitPerson, EdIndvNoticeReasonsCargo aEdIndvNoticeReasonCargo) throws Exception 
	{
		if ( aEdIndvNoticeReasonCargo.getFailureReasonCode()!= null )
		{
			ArrayList<EnumNoticeReason> noticeReasonList = new ArrayList<EnumNoticeReason>();
			// The code is passed as-is, with no case change or trim. The person's list is replaced
			// by this single reason.
			noticeReasonList.add(new EnumNoticeReason(aEdIndvNoticeReasonCargo.getFailureReasonCode()));
			aFilingUnitPerson.setPersonNoticeReasonList(noticeReasonList);
		}
	} 

	
	/**
	 * Supporting to populate MCI details
	 */
	private void populatePrevMCIDetails(IEntity aEdgIndividual, Long indvId)throws EDBCException, RulesException 
	{
		Map cvMciYearlyHm = (HashMap) FinUtil.getCvEdMciEdgIndividualInfoMonthlyHM(edh, fdh);
		
		if (cvMciYearlyHm != null) 
		{
			CvEdMciEdgIndividualCargo[] arrCvMciYearlyCargo = (CvEdMciEdgIndividualCargo[]) ((CvEdMciEdgIndividualCargo[]) cvMciYearlyHm.get(indvId));
		
			EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
	    	// Reads only the first eligibility cargo of the current EDM's unauthorized detail.
	    	EdEligibilityCargo aEdEligCargo = (eligDetailUnAuth.getEdEligibilityCargo())[0];
	    	if(arrCvMciYearlyCargo != null)
	    	{	
	    		Timestamp paymentBeginDate = aEdEligCargo.getPaymentBegDt();
	    		Timestamp paymentEndDate = aEdEligCargo.getPaymentEndDt();
	    	    	       	
	    		//TANF Related start
	    		if (aEdEligCargo.getProgramCd().equalsIgnoreCase("TF"))
	    		{	
	    			isReceiving(arrCvMciYearlyCargo,paymentBeginDate, paymentEndDate, aEdEligCargo.getProgramCd());
	    		}
	    		if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP08"))
	    		{
	    			FinUtil.isReceivingToa(arrCvMciYearlyCargo,paymentBeginDate, paymentEndDate, "TP08");
	    		}
	    		if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TA31"))
	    		{
	    			FinUtil.isReceivingToa(arrCvMciYearlyCargo,paymentBeginDate, paymentEndDate, "TA31");
	    		}
	    		
	    		//TANF details END

	    		//Last 4 Months details
	    		// Rcvd Tanf Last 4 Mnth's prior to AppDt
				Timestamp ts4MnthPriorAppDt = DateComparisons.subMonths(tsAppDt, 4);
				//Set First Day of that date
				Timestamp ts4MnthPriorBeginDt = DateComparisons.getFirstDayOfDate(ts4MnthPriorAppDt) ;
		    	// File-date window runs from the first day of the month four months before the
		    	// application date to the end of the application month. An application date of 15
		    	// Jun gives 1 Feb to 30 Jun.
		    	Timestamp tsAppDtEndOfMnthDt = DateComparisons.getLastDayOfDate(tsAppDt);
		    	//Interview Date Procesing
		    	Timestamp tsInterviewEndOfMnthDt = DateComparisons.getLastDayOfDate(tsInterviewDt) ; 
		    	//EDM related details
		    	Timestamp ts4MnthPriorEDM = DateComparisons.subMonths(tsEDM, 4);
		    	// Unlike the file-date window, the EDM window start is not moved to the first day
		    	// of its month.
		    	Timestamp tsEDMEndOfMnthDt = DateComparisons.getLastDayOfDate(tsEDM) ;
		    			
				boolean bRcvdTANF4Mnths=false;
				boolean bRcvdTANFBetFileIntDt=false;
				boolean bRcvdTFMaIn4MnthPriorEDM=false;

				bRcvdTANF4Mnths = isReceivingTFMA(arrCvMciYearlyCargo,ts4MnthPriorBeginDt,tsAppDtEndOfMnthDt);
				aEdgIndividual.populate("RcvdTFMaIn4MnthPriorFileDt",ef.getRObject(bRcvdTANF4Mnths));
				//Rcvd Tanf Between File dt and Interview dt
				bRcvdTANFBetFileIntDt = isReceivingTFMA(arrCvMciYearlyCargo,tsAppDt,tsInterviewEndOfMnthDt);
				aEdgIndividual.populate("RcvdTFMaBetFileDtInterviewDt",ef.getRObject(bRcvdTANFBetFileIntDt));
		    	
				//Rcvd Tanf Between 4Prior EDM
				bRcvdTFMaIn4MnthPriorEDM = isReceivingTFMA(arrCvMciYearlyCargo,ts4MnthPriorEDM, tsEDMEndOfMnthDt);
				aEdgIndividual.populate("RcvdTFMaIn4MnthPriorEDM",ef.getRObject(bRcvdTFMaIn4MnthPriorEDM));
				boolean bRcvdFIP4MnthPriorEDM = false;
				boolean bRcvdLIF4MnthPriorEDM = false;
				// FIP and LIF use the current eligibility's payment begin and end dates, not the
				// EDM.
				Timestamp ts4mnthPriorEdmBegDt = DateComparisons.subMonths(aEdEligCargo.getPaymentBegDt(),4);
				Timestamp tsEdmEndDt = aEdEligCargo.getPaymentEndDt();
				bRcvdFIP4MnthPriorEDM = isReceivingFIP(arrCvMciYearlyCargo,ts4mnthPriorEdmBegDt, tsEdmEndDt);
				aEdgIndividual.populate("RecvFIPIn4Months",ef.getRObject(bRcvdFIP4MnthPriorEDM));
				bRcvdLIF4MnthPriorEDM = isReceivingLIF(arrCvMciYearlyCargo,ts4mnthPriorEdmBegDt,tsEdmEndDt);
				aEdgIndividual.populate("RecvLIFIn4Months",ef.getRObject(bRcvdLIF4MnthPriorEDM));
				//Last 4 Months details END
	    		
	    	}
		}
		
	}//END-populatePrevMCIDetails()
	
	
private void populateEIDDetails(IEntity aEdgIndividual, Long indvId)throws EDBCException, RulesException 
{
	Map indvEidHm = fdh.getHmAlIndvEidTimeLimitsFiltered(); 
	    	
	EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
	EdEligibilityCargo aEdEligCargo = (eligDetailUnAuth.getEdEligibilityCargo())[0];
	if(indvEidHm != null) 
	{
		// The key is the individual id followed directly by the program code, so id 1234 with "TF"
		// gives "1234TF". The lookup only finds entries keyed the same way.
		StringBuffer key = new StringBuffer();
		key.append(indvId);
		key.append(aEdEligCargo.getProgramCd());
		AlIndvEidTimeLimitsCargo indvEidTimeLimitsCargo = (AlIndvEidTimeLimitsCargo) indvEidHm.get(key.toString());
		if (indvEidTimeLimitsCargo != null) 
		{			
					
			if(indvEidTimeLimitsCargo.getEidIneligEndDt()!= null) 
				aEdgIndividual.populate("EIDInEligEndDt",ef.getRObject(indvEidTimeLimitsCargo.getEidIneligEndDt()));
			
			if(indvEidTimeLimitsCargo.getEidEligEndDt()!= null) 
				aEdgIndividual.populate("EIDEligEndDt",ef.getRObject(indvEidTimeLimitsCargo.getEidEligEndDt()));
			
			// Zero months used is treated as absent and not populated.
			if (indvEidTimeLimitsCargo.getNoOfMonthsUsed()!= 0L)
				aEdgIndividual.populate("NoOf90EIDMnthsUsed",ef.getRObject(indvEidTimeLimitsCargo.getNoOfMonthsUsed()));
			if (indvEidTimeLimitsCargo.getEidEligMonth2Dt()!= null)
				aEdgIndividual.populate("EidEligMonth2",ef.getRObject(indvEidTimeLimitsCargo.getEidEligMonth2Dt()));
			if (indvEidTimeLimitsCargo.getEidEligMonth3Dt()!= null)
				aEdgIndividual.populate("EidEligMonth3",ef.getRObject(indvEidTimeLimitsCargo.getEidEligMonth3Dt()));
			if (indvEidTimeLimitsCargo.getEidEligMonth4Dt()!= null)
				aEdgIndividual.populate("EidEligMonth4",ef.getRObject(indvEidTimeLimitsCargo.getEidEligMonth4Dt()));
			// Month and year only. EIDUsedInEDM is set true on a match and is never populated
			// false here.
			if (equalsInMMYY(tsEDM,indvEidTimeLimitsCargo.getEidEligMonth1Dt()) 
					||equalsInMMYY(tsEDM,indvEidTimeLimitsCargo.getEidEligMonth2Dt()) 
					||equalsInMMYY(tsEDM,indvEidTimeLimitsCargo.getEidEligMonth3Dt()) 
					||equalsInMMYY(tsEDM,indvEidTimeLimitsCargo.getEidEligMonth4Dt()))
			{
				aEdgIndividual.populate("EIDUsedInEDM",ef.getRObject(true));
			}
								
		}
	}
	
	
}//END-populateEIDDetails()

//Other State TANF related processing Start

private void populateOtherStateBenefits(IEntity aEdgIndividual, Long indvId)throws EDBCException, RulesException 
{
	@SuppressWarnings("rawtypes")
	Map indvOtherStateBenefitsHm = (HashMap) (((edh.getEdDcUtil())).getDcOtherStateBenefitsInfoMonthlyHM());
	
	if (indvOtherStateBenefitsHm != null) 
	{
		DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo = (DcOtherStateBenefitsCargo) indvOtherStateBenefitsHm.get(indvId);
		if (dcOtherStateBenefitsCargo != null) 
		{
			// Other-state values are populated only when the sPgmCd field is TF. Otherwise the
			// individual gets none of these attributes.
			if ((sPgmCd.equalsIgnoreCase("TF")))  
			{	
					// Rcvd Tanf Last 4 Mnth's prior to AppDt
					Timestamp ts4MnthPriorAppDt = DateComparisons.subMonths(tsAppDt, 4);
					//Set First Day of that date
					Timestamp ts4MnthPriorBeginDt = DateComparisons.getFirstDayOfDate(ts4MnthPriorAppDt) ;
			    	Timestamp tsAppDtEndOfMnthDt = DateComparisons.getLastDayOfDate(tsAppDt);
			    	//Interview Date Procesing
			    	Timestamp tsInterviewEndOfMnthDt = DateComparisons.getLastDayOfDate(tsInterviewDt) ; 
			    	//EDM related details
			    	Timestamp ts4MnthPriorEDM = DateComparisons.subMonths(tsEDM, 4);
			    	Timestamp tsEDMEndOfMnthDt = DateComparisons.getLastDayOfDate(tsEDM) ;
			    			
					boolean bRcvdOSTANF4Mnths=false;
					boolean bRcvdOSTANFBetFileIntDt=false;
					boolean bRcvdOSTFMaIn4MnthPriorEDM=false;
		
					// Same three windows as the MCI checks, tested against the single other-state
					// benefit period.
					bRcvdOSTANF4Mnths = isReceivingOtherStateTFMA(dcOtherStateBenefitsCargo,ts4MnthPriorBeginDt,tsAppDtEndOfMnthDt);
					aEdgIndividual.populate("RcvdOSTFMaIn4MnthPriorFileDt",ef.getRObject(bRcvdOSTANF4Mnths));
					//Rcvd Tanf Between File dt and Interview dt
					bRcvdOSTANFBetFileIntDt = isReceivingOtherStateTFMA(dcOtherStateBenefitsCargo,tsAppDt,tsInterviewEndOfMnthDt);
					aEdgIndividual.populate("RcvdOSTFMaBetFileDtInterviewDt",ef.getRObject(bRcvdOSTANFBetFileIntDt));
			    	
					//Rcvd Tanf Between 4Prior EDM
					bRcvdOSTFMaIn4MnthPriorEDM = isReceivingOtherStateTFMA(dcOtherStateBenefitsCargo,ts4MnthPriorEDM, tsEDMEndOfMnthDt);
					aEdgIndividual.populate("RcvdOSTFMaIn4MnthPriorEDM",ef.getRObject(bRcvdOSTFMaIn4MnthPriorEDM));

			}
		}
	}
	
	
}//END-populateOtherStateBenefits
//Other State Benefits Related Processing Ends


//Checks the other state TF/MA benefit period against the effective date range
private boolean isReceivingOtherStateTFMA(DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo,Timestamp tsEffBegDt, Timestamp tsEffEndDt) throws EDBCException
{
	boolean bReturn = false;
	Timestamp tstfBeginDt = null;
	Timestamp tstfEndDt = null;

	try
	{	
			tstfBeginDt = dcOtherStateBenefitsCargo.getBenefitBeginDt();
			tstfEndDt = dcOtherStateBenefitsCargo.getBenefitEndDt();
			// Counts as receiving when the benefit period overlaps the range. A null benefit end
			// date makes it count whatever the dates are. A null range end skips only the check of
			// the benefit end against the range start.
			if((tstfEndDt==null || DateComparisons.dateLTEQDateInTimestamp(tstfBeginDt,tsEffEndDt))
					&& (tsEffEndDt==null || tstfEndDt==null || DateComparisons.dateGTEQDateInTimestamp(tstfEndDt, tsEffBegDt)))
			{	
				bReturn=true;
			}
		
			return bReturn;
		
	}
	 catch (Exception e)
	 {
		log("Unknown Exception when checking group's other state TF/MA receiving status"+ e.getMessage());
		throw new EDBCException(2,"EntityLoaderBase","isReceivingTFMA",e);
	 }
}//end isReceivingOtherStateTFMA()


/**
 * Checks whether the individual has an EA or EC participation in the given program
 * on another case within the effective date range.
 */
protected boolean isReceiving( CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndvCargo, Timestamp tsEffBegDt, Timestamp tsEffEndDt,String sPgmCd) throws EDBCException, RulesException
{
	boolean bReturn = false;

	EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
	EdEligibilityCargo aEdEligCargo = (eligDetailUnAuth.getEdEligibilityCargo())[0];
	long caseNum = 0;
	caseNum = aEdEligCargo.getCaseNum();
	Timestamp tseligBeginDt=null;
	Timestamp tseligEndDt=null;
	for(int i=0;i<arrCvEdMciEdgIndvCargo.length;i++)
	{	
		tseligBeginDt=null;
		tseligEndDt=null;
		tseligBeginDt = arrCvEdMciEdgIndvCargo[i].getEligEffBeginDt();
		tseligEndDt = arrCvEdMciEdgIndvCargo[i].getEligEffEndDt();	
		
		// Only segments on other cases count. The current case number comes from the first cargo
		// of the current EDM's unauthorized eligibility.
		if(arrCvEdMciEdgIndvCargo[i].getCaseNum() != caseNum)
		{	
			// Overlap test: the segment begins on or before the range end and ends on or after the
			// range start. A null range end or a null segment end leaves that side open. For
			// example, a range of 1 Jan to 30 Apr and a segment of 15 Mar to null overlap.
			if((tsEffEndDt==null || DateComparisons.dateLTEQDateInTimestamp(tseligBeginDt,tsEffEndDt))
					&&(tseligEndDt==null || DateComparisons.dateGTEQDateInTimestamp(tseligEndDt, tsEffBegDt)))												
			{
				
				if(arrCvEdMciEdgIndvCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd))
				{	
					// Only participation status EA or EC counts, and the loop stops at the first
					// match.
					if((arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EA")
						|| arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EC")))
					{
						bReturn = true;
						break;
					}
				}
			}				
		}
		
		
	}

	return bReturn;
}//end isReceiving()


/**
 * Ignores the day: 15 Mar and 1 Mar of the same year compare equal.
 */
protected boolean equalsInMMYY(Timestamp ts1, Timestamp ts2)
{
	if(DateComparisons.getMM(ts1)==DateComparisons.getMM(ts2) &&
			DateComparisons.getYYYY(ts1)==DateComparisons.getYYYY(ts2))
		return true;
		
	return false;
}
protected void log(String msg)
{
	EligDetail aEligDetail = edh.getEligDetailUnAuthCurrEDM();
	long caseNum = aEligDetail.getEdEligibilityCargo()[0].getCaseNum();
	// Every message is prefixed with the current case number, so logging itself needs edh to hold
	// a current EDM eligibility.
	String errLog= "Case Number : " + caseNum + "....."+ msg;
	logger.log(logMode, 2, errLog);
}

/**
 * Marks the individual as head of household when it is the single head of household found
 * @param indivId
 * @param edgIndividual
 * @param edh
 * @throws EDBCException
 * @throws RulesException
 */
protected void populateHOH(Long indivId,IEntity edgIndividual, EgDataHandler edh) throws EDBCException, RulesException{
	Map hohMap =  edh.getEdDcUtil().getDcHeadOfHouseholdInfoMonthlyHMEOM();
	// Exactly one head-of-household entry is required. A missing, empty or multi-entry map throws
	// instead of choosing one.
	if(hohMap == null || hohMap.isEmpty() || hohMap.size()>1){
		throw new EDBCException(2,"EntityLoaderBase","populateHOH","Head of HouseHold not found");
	}
	else{
		Set se = hohMap.keySet();
		Iterator it = se.iterator();
		Long hohIndv = null;
		// With exactly one key, this loop yields that key. Only the matching individual gets
		// HeadOfHouseHold true; others are left unpopulated.
		while(it.hasNext())
		{	
			hohIndv = (Long) it.next();
		}
		if(null != hohIndv && hohIndv.equals(indivId)){
			edgIndividual.populate("HeadOfHouseHold",ef.getRObject(true));
		}
	}
}



/**
 * This method finds the latest authorized segment.
 */

private EligDetail detLatestAuthSegment(EligDetail[] arrEligDetailTmaLa) throws EDBCException
{
	// An empty array fails here, before the try block, so the error is not wrapped in
	// EDBCException.
	EligDetail eligDetailTmaLa = arrEligDetailTmaLa[0];
	Timestamp tsPrevPaymentBegDt = eligDetailTmaLa.getEdEligibilityCargo()[0].getPaymentBegDt();
	int iLength = arrEligDetailTmaLa.length;
	EdEligibilityCargo edEligCargo = null;
	try
	{
		// Index 0 is the starting candidate. Because the test is greater-or-equal, a later segment
		// with the same payment begin date replaces the earlier one, so ties go to the last in
		// array order. Later entries whose first cargo is null are skipped.
		for(int j =1; j<iLength ;j++)
    	{
			edEligCargo =null;
    		edEligCargo = arrEligDetailTmaLa[j].getEdEligibilityCargo()[0];                            
            if(edEligCargo!=null)
            {	
           		if(DateComparisons.dateGTEQDateInTimestamp(edEligCargo.getPaymentBegDt(), tsPrevPaymentBegDt))
            	{
           			tsPrevPaymentBegDt = edEligCargo.getPaymentBegDt();
           			eligDetailTmaLa = arrEligDetailTmaLa[j];            
            	}
            }	 
    	}
		return eligDetailTmaLa ;
	}
	catch (Exception e)
	{
		log(e.getMessage());
		throw new EDBCException(2,"EntityLoaderBase","detLatestAuthSegment",e);
	}
	
	
}//end detLatestAuthSegment()

/**
 * This method populates yearly UnEarned Income Budget based on Gift/Contribution & Gift/Contribution Budget
 * @param edgIndividual
 * @param aIndvId
 * @throws EDBCException
 * @throws RulesException
 * @throws GenericValidationException
 */
private void populateUnearnIncBudgYearly(IEntity edgIndividual, Long aIndvId) throws EDBCException, RulesException, GenericValidationException
{
	Map unIncHm =(HashMap)FinUtil.getDcUnearnedIncGiftContrInfoMonthlyHM(edh,fdh);
	Map unIncBudgHm =(HashMap)FinUtil.getDcUnearnedIncGiftContrBudgetInfoMonthlyHM(edh,fdh);
	
	// Both monthly maps and both per-individual arrays must be present; otherwise GCYearlyCntblAmt
	// is not populated.
	if (unIncHm != null && unIncBudgHm != null)
	{
		DcUnearnedIncomeCargo [] arrUnIncCargo =(DcUnearnedIncomeCargo[]) unIncHm.get(aIndvId);
		DcUnearnedIncomeBudgetCargo[] arrUnIncBudgetCargo =(DcUnearnedIncomeBudgetCargo[])unIncBudgHm.get(aIndvId);
		
		if ((arrUnIncCargo != null) && (arrUnIncBudgetCargo != null))
		{
			long unearnedSeqNum = 0l;
			DcUnearnedIncomeCargo dcUnIncCargo = null;
			DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudCargo = null;
			DcUnearnedIncomeBudgetCargo [] dcUnearnedIncomeBudCargoArr =null;
			double sumIncAmt = 0d;
			try
			{	
				for(int i=0;i< arrUnIncCargo.length;i++)
				{
					for(int j=0;j<arrUnIncBudgetCargo.length;j++)
					{
						dcUnIncCargo = null;
						dcUnearnedIncomeBudCargoArr = null;
						dcUnearnedIncomeBudCargo = null;
						
						dcUnIncCargo = arrUnIncCargo[i];
						unearnedSeqNum = dcUnIncCargo.getUnearnedSeqNum();
						// The budget row is matched to the income row by unearned sequence number.
						dcUnearnedIncomeBudCargo = getDcUnearnedIncomeBudgetCargo(arrUnIncBudgetCargo, unearnedSeqNum);
						
						double incAmt= dcUnearnedIncomeBudCargo.getCashBudgetAmt();
						sumIncAmt = sumIncAmt+incAmt;
					}
					edgIndividual.populate("GCYearlyCntblAmt",ef.getRObject(sumIncAmt));
				}
			}
			catch (Exception e)
			{
				log(e.getMessage());
				throw new EDBCException(2,"EntityLoaderBase","populateUnearnIncBudgYearly",e);
			}
		}
	}
}
	
}//end--EntityLoaderBase class

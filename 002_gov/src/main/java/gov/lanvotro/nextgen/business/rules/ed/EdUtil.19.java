package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EdUtil implements IEdUtil {

	/** Returns true unless matching non-prior-medical EDGs exist in both the previous and the
	  * month before the previous month; then returns whether one of the latter is passed or pending. */
	private boolean detValidityForProgMth(
				    EligDetail[] aArrEligDetailOutput,	
					EdEligibilityCargo aEdEligibilityCargo) throws EDBCException
	{
		int iLength = 0;
		if(aArrEligDetailOutput != null && aArrEligDetailOutput.length>0)
        {
	    	iLength = aArrEligDetailOutput.length;
        }

        Timestamp tsLastMthPaymentBegDt = null;
        Timestamp tsPrevPrevLastMthPaymentBegDt = null;
        
        // These reference points lie one and two months before the payment begin date. They split
        // the history into the previous month and the month before it.
        tsLastMthPaymentBegDt = DateComparisons.subMonths(
        						aEdEligibilityCargo.getPaymentBegDt(),
								1);
								
		tsPrevPrevLastMthPaymentBegDt = DateComparisons.subMonths(
										aEdEligibilityCargo.getPaymentBegDt(),
										2);
		
		boolean bIsPrevAnyPassPend = false;
		boolean bIsPrevPrevAnyPassPend = false;
		int iCountPrev = 0;
		
	    for(int i=0;i<iLength;i++)
	    {
			// Only the first eligibility cargo of each detail is examined. It must match the
			// program and EDG number. A null prior-medical code or P1, P2 or P3 excludes it. It
			// must begin strictly before the current payment begin and end on or after the point
			// one month back, and an open end counts as active.
			if(aArrEligDetailOutput[i]!=null && 
			   aArrEligDetailOutput[i].getEdEligibilityCargo()!=null && 
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0] != null && 
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd()!= null && 
			   !aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P1")&&
			   !aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P2")&&
			   !aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P3")&&
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd() != null &&
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equals(aEdEligibilityCargo.getProgramCd()) &&
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargo.getEdgNum() && 
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt() != null &&
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt().before(aEdEligibilityCargo.getPaymentBegDt()) &&				   
			   (aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt() == null ||
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt().after(tsLastMthPaymentBegDt) ||
			   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt().equals(tsLastMthPaymentBegDt) ))
			{
				iCountPrev++;
				if(aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgEligRsltCd()!= null &&
				  (aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgEligRsltCd().equals("PS") ||
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgEligRsltCd().equals("PE") ))
				{
					bIsPrevAnyPassPend = true;
					// One passing or pending EDG is enough, so iCountPrev may stop short after the
					// break; it only has to be nonzero.
					break;
				}
        	}
		}
		int iCountPrevPrev = 0;
		if(!bIsPrevAnyPassPend)
		{
			for(int i=0;i<iLength;i++)
		    {
				if(aArrEligDetailOutput[i]!=null && 
				   aArrEligDetailOutput[i].getEdEligibilityCargo()!=null && 
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0] != null && 
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd()!= null && 
				   !aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P1")&&
				   !aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P2")&&
				   !aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P3")&&
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd() != null &&
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equals(aEdEligibilityCargo.getProgramCd()) &&
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargo.getEdgNum() && 
			   	   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt() != null &&
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt().before(tsLastMthPaymentBegDt) &&
				   (aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt() == null ||
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt().after(tsPrevPrevLastMthPaymentBegDt) ||
				   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt().equals(tsPrevPrevLastMthPaymentBegDt)))
				{
					iCountPrevPrev++;
					
					if(aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgEligRsltCd() != null &&
					  (aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgEligRsltCd().equals("PS") ||
					   aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgEligRsltCd().equals("PE") ))
					{
						 bIsPrevPrevAnyPassPend = true;
						 break;
					}
				}
			}
		}
		// Only when both months have a matching EDG does the earlier month decide. If either month
		// has none, the result is true. It is also true if the previous month already had a PS or
		// PE result, because that skips the second loop and leaves iCountPrevPrev at 0.
		if(iCountPrev > 0 && iCountPrevPrev > 0)
			return bIsPrevPrevAnyPassPend;
		else
		  return true;
	} 
	    
    /** Sets min and max dates for EDM display */
	public void detMimMaxEDMForDisplay(EgDataHandler aEgDataHandler, Map aMapRequest) throws EDBCException
	{
		int iLength = 0;
		if(aEgDataHandler.getEdEligibilityCargoProcessed() != null)
		{
			iLength = aEgDataHandler.getEdEligibilityCargoProcessed().length;
		}			
		// MAX_DATE and MIN_DATE must already be in the map, and they act as starting bounds that
		// the loops only widen. Every processed cargo needs a non-null payment begin date.
		Timestamp tsMaxEDMForDisplay = (Timestamp)aMapRequest.get("MAX_DATE");
		Timestamp tsMinEDMForDisplay = (Timestamp)aMapRequest.get("MIN_DATE");
				
		for(int i=0;i<iLength;i++)
		{
			if(aEgDataHandler.getEdEligibilityCargoProcessed()[i].getPaymentBegDt().after(tsMaxEDMForDisplay))
			{
				tsMaxEDMForDisplay = aEgDataHandler.getEdEligibilityCargoProcessed()[i].getPaymentBegDt(); 
			}
		}
		for(int i=0;i<iLength;i++)
		{
			if(aEgDataHandler.getEdEligibilityCargoProcessed()[i].getPaymentBegDt().before(tsMinEDMForDisplay))
			{
				tsMinEDMForDisplay = aEgDataHandler.getEdEligibilityCargoProcessed()[i].getPaymentBegDt(); 
			}
		}
		
		// Only the maximum moves to the last day of its month; the minimum is stored as found.
		aMapRequest.put("MAX_DATE",DateComparisons.getLastDayOfDate(tsMaxEDMForDisplay));
		aMapRequest.put("MIN_DATE",tsMinEDMForDisplay);
	}

	/** Determines the distinct program codes of the given eligibility detail. */
	@Override
	public Map detProgramCd(EligDetail aEligDetail) throws EDBCException
	{
		Map hmTemp = new HashMap();
		
		try
		{
			int iLength = aEligDetail.getEdEligibilityCargo().length;
	
			for(int i=0;i<iLength;i++)
			{
				// Key and value are the same program code, so the map works as a set of distinct
				// codes. A null program code is kept as one null key.
				if(!hmTemp.containsKey(aEligDetail.getEdEligibilityCargo()[i].getProgramCd()) )
					hmTemp.put(aEligDetail.getEdEligibilityCargo()[i].getProgramCd(),aEligDetail.getEdEligibilityCargo()[i].getProgramCd());
			}
		}
		catch(Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
            throw new EDBCException(3,"EdUtil","detProgramCd",ex);
        }  
		return hmTemp;
	} 
	
	/** Returns the edg numbers as a comma-separated list. */
	public static String detEdgList(Long[] arrEdgNums) throws EDBCException
	{
		int iLength = 0;
		if(arrEdgNums!=null)
			iLength = arrEdgNums.length;
		StringBuffer sb = new StringBuffer();
		for(int j=0;j<iLength;j++)
		{
			// A null element throws NullPointerException. For {5, 12, 7} the result is "5,12,7",
			// and a null or empty array yields no entries.
			sb.append(String.valueOf(arrEdgNums[j].longValue()));
			// The separator goes only between entries, so there is no trailing comma.
			if(j<iLength-1)
				sb.append(",");
		}
		
		return sb.toString();
	}
	
	/** Sets edbcStatusCd, end date and eligRsltCd of the ED Serv Details of the EDG from its eligibility record. */
	@Override
	public void detEdIndvServDtlsEndProcess(EligDetail aEligDetail) throws EDBCException
	{
		int iLengthServDtls = 0;
		if(aEligDetail.getEdIndvServiceDtlsCargo() != null)
		iLengthServDtls = aEligDetail.getEdIndvServiceDtlsCargo().length;
		
		for(int i=0;i<iLengthServDtls;i++)
		{	
			//filter service details for this edg 	
			if(aEligDetail.getEdEligibilityCargo()[0].getEdgNum() == aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdgNum()) {
				// 		cgstatuscd = AP, Indv Svc = PE -> Indv Svc = AP
				if(aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")) {
					if(aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd() != null && aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd().equals("PE"))
						aEligDetail.getEdIndvServiceDtlsCargo()[i].setEdbcStatusCd(aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd());
				}
				
				// 		cgstatuscd = DN, Indv Svc = PE -> Indv Svc = DN
				else if(aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("DN")) {
					if(aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd() != null && aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd().equals("PE"))
						aEligDetail.getEdIndvServiceDtlsCargo()[i].setEdbcStatusCd(aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd());
				}				
				// 		cgstatuscd = TN, Indv Svc = PE -> Indv Svc = DN
				//		cgstatuscd = TN, Indv Svc = AP, Indv Svc end missing or after elig end -> Indv Svc end = elig end
				else if(aEligDetail.getEdEligibilityCargo()[0].getCgStatusCd().equals("TN")) {
					if(aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd() != null && aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd().equals("PE")) {
						aEligDetail.getEdIndvServiceDtlsCargo()[i].setEdbcStatusCd("DN");
					}
					else if(aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd() != null && aEligDetail.getEdIndvServiceDtlsCargo()[i].getEdbcStatusCd().equals("AP")) 
					{
						// A service detail already ending on or before the eligibility end keeps
						// its date; only an open or later end is pulled back.
						if((aEligDetail.getEdIndvServiceDtlsCargo()[i].getEndDt() == null) || (DateComparisons.dateGTDateInTimestamp(aEligDetail.getEdIndvServiceDtlsCargo()[i].getEndDt(), aEligDetail.getEdEligibilityCargo()[0].getEligibilityEndDt())))
						{
							aEligDetail.getEdIndvServiceDtlsCargo()[i].setEndDt(aEligDetail.getEdEligibilityCargo()[0].getEligibilityEndDt());
						}
					}
				}
				
				// cgeligrslt set to PS
				if(aEligDetail.getEdEligibilityCargo()[0].getCgEligRsltCd().equals("PS")) {
					// cgeligrslt = PS, Indv SvcElig missing or PE -> Indv SvcElig = PS
					if((aEligDetail.getEdIndvServiceDtlsCargo()[i].getEligRsltCd() == null) || aEligDetail.getEdIndvServiceDtlsCargo()[i].getEligRsltCd().equals("PE"))
						aEligDetail.getEdIndvServiceDtlsCargo()[i].setEligRsltCd(aEligDetail.getEdEligibilityCargo()[0].getCgEligRsltCd());
				}
				// cgeligrslt set to FL
				else if(aEligDetail.getEdEligibilityCargo()[0].getCgEligRsltCd().equals("FL")) {
					// cgeligrslt = FL, Indv SvcElig missing or PE -> Indv SvcElig = FL
					if((aEligDetail.getEdIndvServiceDtlsCargo()[i].getEligRsltCd() == null) || aEligDetail.getEdIndvServiceDtlsCargo()[i].getEligRsltCd().equals("PE"))
						aEligDetail.getEdIndvServiceDtlsCargo()[i].setEligRsltCd(aEligDetail.getEdEligibilityCargo()[0].getCgEligRsltCd());
				}
			}	
		}
	}

	/** For LTC elig dates of the current EDG overlapping the payment month: approves pending ones
	  * when the EDG is approved; when it is terminated, caps the end dt of approved ones at the ED end dt,
	  * adding a new uncompleted copy for those whose DiCompletedSw is not 'N'. */
	public void detEdLtcEligDatesEndProcess(EgDataHandler aEgDataHandler) throws EDBCException
	{
		try
		{
			if(aEgDataHandler.getAlEdLtcEligDates() != null)
			{
				EdEligibilityCargo edEligCargo = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0];
				Timestamp tsMonthEndPaymentBegDt = DateComparisons.getLastDayOfDate(edEligCargo.getPaymentBegDt());
				Iterator it = aEgDataHandler.getAlEdLtcEligDates().iterator();
				ArrayList alTemp = new ArrayList();
				EdLtcEligDatesCargo cargo = null, ltcCargo = null;
				while(it.hasNext())
				{
					cargo = (EdLtcEligDatesCargo)it.next();
					// An LTC row is taken only for the current EDG when it overlaps the payment
					// month. It must begin on or before the last day of that month and end open or
					// on or after the payment begin date.
					if(cargo.getEdgNum() == edEligCargo.getEdgNum() && (cargo.getEligibilityBeginDt().before(tsMonthEndPaymentBegDt) || cargo.getEligibilityBeginDt().equals(tsMonthEndPaymentBegDt)) && (cargo.getEligibilityEndDt() == null || cargo.getEligibilityEndDt().after(edEligCargo.getPaymentBegDt()) || cargo.getEligibilityEndDt().equals(edEligCargo.getPaymentBegDt())))
					{
						if(cargo.getEdbcStatusCd().equals("PE"))
						{
							if(edEligCargo.getCgStatusCd().equals("AP"))
							{
								// On approval the LTC begin date moves forward to the EDG
								// eligibility begin when that is later, so an approved row never
								// starts before the EDG.
								if(edEligCargo.getEligibilityBegDt().after(cargo.getEligibilityBeginDt()))
								{
									cargo.setEligibilityBeginDt(edEligCargo.getEligibilityBegDt());
									cargo.setEdbcStatusCd("AP");
								}
								else
									cargo.setEdbcStatusCd("AP");
								
								cargo.setDiCompletedSw('N');
							}								
						}	
						else if(cargo.getEdbcStatusCd().equals("AP") && edEligCargo.getCgStatusCd().equals("TN"))
						{
							// An uncompleted row is capped in place. A row whose switch is not 'N'
							// stays as it is, and a capped copy is added instead.
							if(cargo.getDiCompletedSw()=='N')
							{
								if(cargo.getEligibilityEndDt() == null || !cargo.getEligibilityEndDt().before(edEligCargo.getEligibilityEndDt()))
									cargo.setEligibilityEndDt(edEligCargo.getEligibilityEndDt());		
							}
							else
							{
								ltcCargo = (EdLtcEligDatesCargo)cargo.clone();
								ltcCargo.setLtcHistorySeq(0L);
								if(ltcCargo.getEligibilityEndDt() == null || !ltcCargo.getEligibilityEndDt().before(edEligCargo.getEligibilityEndDt()))
									ltcCargo.setEligibilityEndDt(edEligCargo.getEligibilityEndDt());
								ltcCargo.setDiCompletedSw('N');
								alTemp.add(ltcCargo);
															
							}							
						}	
					}
				}
				// Copies are collected in alTemp and added after the loop, because adding to a
				// standard list while its iterator runs makes the next iterator call fail.
				if(alTemp.size()>0)
				{
					aEgDataHandler.getAlEdLtcEligDates().addAll(alTemp);
				}	
			}	
		}	
		catch(Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
            throw new EDBCException(3,"EdUtil","detEdLtcEligDatesEndProcess",ex);
        }  	
	}
	
	/** Voids denied EDGs with program CD MC when the case has no MC request, 
	  * unless any of the EDGs was processed thru Reprocess Case. */
	public void voidDeniedMCEdg(EligDetail aArrEligDetailProcessed[], EgDataHandler aEgDataHandler) throws EDBCException
	{
		try 
		{		
			DcCaseProgramCargo[] arrDcCaseProgramCargo = aEgDataHandler.getDcCaseProgramCargo();
						
			int iDcCaseProgramLength = 0;
			if(arrDcCaseProgramCargo != null)
			  iDcCaseProgramLength = arrDcCaseProgramCargo.length;			  
			// Determine whether there is any Medicaid Request
			boolean bMCRequestFound = false;
			// One MC case program is enough; every case program must have a non-null program code.
			for(int j=0;j<iDcCaseProgramLength;j++)
			{
				if(arrDcCaseProgramCargo[j].getProgCd().equals("MC")) {
					bMCRequestFound = true;
					break;
				}	
			}	
			
			int iLength = aArrEligDetailProcessed.length;
			boolean bEdgReprocessSw = false;
			// If any processed EDG has reprocess switch 'Y', no EDG is voided at all.
			for(int j=0;j<iLength;j++)
			{			
				if(aArrEligDetailProcessed[j].getEdEligibilityCargo()[0].getEdgReprocessSw() == 'Y') {
					bEdgReprocessSw = true;
				}
			}	
				
			if(!bEdgReprocessSw)
			{
				// Void EDGs only when the EDGs are not processed thru Reprocess Case
			 	for(int i=0;i<iLength;i++)
                {                   
                   // Voiding only sets delete sw 'Y'; the detail stays in the array.
                   if(!bMCRequestFound && aArrEligDetailProcessed[i].getEdEligibilityCargo()[0].getProgramCd().equals("MC")
                   	                   && aArrEligDetailProcessed[i].getEdEligibilityCargo()[0].getCgStatusCd().equals("DN"))
                   {
                   		//If THERE IS NO MC REQUEST, VOID ANY MC EDG which is DENIED.
                   		aArrEligDetailProcessed[i].getEdEligibilityCargo()[0].setDeleteSw('Y');    		
                   }                   
                }                                          
			}                 
		}
		catch(Exception ex)
        {
            EDBCLogger.writeExceptionStackTrace("edbc",7,ex);
            throw new EDBCException(3,"EdUtil","voidDeniedCCEdg",ex);
        }
	}
	
	/** Determines whether any of the eds being processed has the edgReprocessSw on.*/
	public void setEdgReprocessSw(EligDetail aArrEligDetailOutput[],Map aMapRequest)
	{
		//Determine if any EDGs with EDGReprocessSw = 'Y' exist
		//i.e. has been processed thru Reprocess Case
		boolean bEdgReprocessSw = false;
		// The flag is always written, true or false, so a value left from an earlier call is
		// replaced.
		int iLength	= aArrEligDetailOutput.length;
		for(int i=0;i<iLength;i++)
		{
			if(aArrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgReprocessSw() == 'Y')
			{
				bEdgReprocessSw = true;
				break;
			}
		}
		if(bEdgReprocessSw)
			aMapRequest.put("REQUEST_EDG_REPROCESS_SW",true);
		else
			aMapRequest.put("REQUEST_EDG_REPROCESS_SW",false);
	}
	
	/** Has no effect.
	 * @throws Exception */
	public void setMaOnlyEdgReprocessSw(EligDetail aArrEligDetailOutput[],Map aMapRequest, String runMode) throws Exception 
	{
	}
	
	/** Determines whether any of the eds being processed has the eligRslt = NT. 
	 * Determines whether any of the eds being processed has TOA = TP13 or TA22.*/
	public void setMapRequest(EligDetail aArrEligDetailOutput[],Map aMapRequest)
	{
		//Determine if any of the EDGs being processed has the EligRslt = NT
		boolean bEligResultNotTested = false;
		boolean bTp13Ta22MeExists = false;
		int iLength = aArrEligDetailOutput.length;
		EdEligibilityCargo edElig = null;
		for(int i=0;i<iLength;i++)
		{
			edElig = aArrEligDetailOutput[i].getEdEligibilityCargo()[0]; 
			// NT on the financial result counts only when the resource result is non-null. Both
			// comparisons ignore case.
			if(edElig.getRscEligRsltCd() != null && (edElig.getRscEligRsltCd().equalsIgnoreCase("NT") || ((edElig.getFinEligRsltCd() != null && edElig.getFinEligRsltCd().equalsIgnoreCase("NT")))))
			{
				bEligResultNotTested = true;
			}
			// Type of assistance must be non-null on every first cargo.
			if(edElig.getTypeOfAssistanceCd().equalsIgnoreCase("TP13") || edElig.getTypeOfAssistanceCd().equalsIgnoreCase("TA22") ) {
				bTp13Ta22MeExists = true;
			}			
		}

		if(bEligResultNotTested)
			aMapRequest.put("REQUEST_ELIG_RESULT_NT_SW",true);
		else
			aMapRequest.put("REQUEST_ELIG_RESULT_NT_SW",false);
		
		if(bTp13Ta22MeExists) 
		{
			aMapRequest.put("REQUEST_ME_SSI_SW",true);
    	}   
		else 
			aMapRequest.put("REQUEST_ME_SSI_SW",false);
	}
	
	/** Determines if User can perform DCH operations. */
	@Override
	public boolean isDCHBusinessFunctionsUser(User userInfo) throws Exception {
		
		boolean isDCHBusinessFunctionsUser = false;
		
		if (userInfo != null)
		{
			try {
					ISecurityFunctions securityBO = (ISecurityFunctions) FwServiceFactory
											.getInstance().create(ISecurityFunctions.class);
					
					// A null user returns false without calling the security service. Any failure
					// becomes GenericRunTimeException carrying only the message text.
					isDCHBusinessFunctionsUser = securityBO.isUserAuthorized(new Long(4861L), userInfo);
			} 
			catch (Exception e) {
					throw new GenericRunTimeException("Error in isDCHBusinessFunctionsUser from EdUtil" + e.getMessage());
			}
		}
		return isDCHBusinessFunctionsUser;
	}
	
	/** Returns the map of the CC waiver type of assist codes. */
	@Override
	public Map populateWaiverHMTPCodes()
	{
		Map hmTemp = new HashMap();
		String[] sTpCodes = IEdEligCodes.CC_WAIVER_TP_CODES;
		int iLength = sTpCodes.length;
		
		// Each code maps to itself so callers can use containsKey as a set lookup; duplicate codes
		// collapse into one entry.
		for(int i=0;i<iLength;i++)
			hmTemp.put(sTpCodes[i],sTpCodes[i]);
				
		return hmTemp;
	}
}

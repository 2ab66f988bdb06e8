package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helper for EDG eligibility processing. It counts group members and carries dates and switches
 * forward from authorised or previously processed EDG records onto the unauthorised EDG being
 * built.
 */
public class EgUtil  {
	private EligDetail[] eligDetails = null;
	private UnauthorisedEligDetail unauthEligDetails = null;
	private EgGroupNumUtil egGroupNumUtil = null;
	
	private DcCaseProgramCargo[] arrDcCasePgm = null;
	private boolean bFailMode = false;
	private EgDataReader edr = null;
	
	private DcMedicareClaimCargo[] arrMedicareCargo = null;
	
	private String caseRunMode = "ONLINE";
	private String bottomOfMcTp = null;	
	
	/**
	 * Static, so it is filled once by the static block below and shared by every instance.
	 */
	private static List childMATPCodes = new ArrayList();
	private List edbcDropTraceIds = new ArrayList();
	private List edbcHistoricEDGs = new ArrayList();
	private List edbcProcDeniedEDGs = new ArrayList();
	private static Set SSI_TOA_SET = new HashSet();
	
	private boolean SP0010Trigger = false;
	private boolean CV001Trigger = false;
	private boolean SP014Trigger = false;
	
	private IndividualIdInfo indvIdInfo = null;

	/**
	 * Copies the constant TP code arrays into collections once, so later checks can use
	 * contains().
	 */
	static 
	{
		int count = EDGConstants.CHILD_MA_TP_CODES.length;
		
		for (int i = 0; i < count; i++)
		{
			childMATPCodes.add(EDGConstants.CHILD_MA_TP_CODES[i]);
		}	
		
		count = EDGConstants.SSI_TP_CODES.length;
		
		for (int t = 0; t < count; t++)
		{
			SSI_TOA_SET.add(EDGConstants.SSI_TP_CODES[t]);
		}
	}

	public EgUtil(EgDataReader edr)
	{
		this.edr = edr;
	}

	public EgUtil()
	{
	}
	
	/**
	 * Counts unauthorised individual records for this trace id whose part status equals sVal. A
	 * null part status never counts, and no match returns 0.
	 */
	protected int calcAdultOrChildInCG(long traceId, String sVal)
	{
		int iCountInCG = 0;
		EdIndvEligibilityCargo edIndvEligCargo = null;
		int iSize = getUnauthEligDetails().getEdIndvEligibility().size();
		
		for(int i = 0; i < iSize; i++)
		{
			edIndvEligCargo = (EdIndvEligibilityCargo)getUnauthEligDetails().getEdIndvEligibility().get(i);
			
			if(edIndvEligCargo.getEdgTraceId() == traceId && edIndvEligCargo.getPartStatusCd() != null && 
											edIndvEligCargo.getPartStatusCd().equals(sVal))
			{
				iCountInCG++;
			}
		}
			
		return iCountInCG;
	}
	
	/**
	 * Counts only members whose group indicator is 'C'. Compare calcEdgSize, which also counts
	 * 'E'.
	 */
	protected int calcCgSize(long traceId)
	{
		int iCgSize = 0;
		EdIndvEligibilityCargo edIndvEligCargo = null;
		int iSize = getUnauthEligDetails().getEdIndvEligibility().size();
		
		for(int i = 0; i < iSize; i++)
		{
			edIndvEligCargo = (EdIndvEligibilityCargo)getUnauthEligDetails().getEdIndvEligibility().get(i);
			
			if(edIndvEligCargo.getEdgTraceId() == traceId && edIndvEligCargo.getGroupInd() == 'C')
			{
				iCgSize++;
			}
		}
			
		return iCgSize;
	}
	
	
	/**
	 * EDG size counts both 'C' and 'E' members, so it is never smaller than calcCgSize for the
	 * same trace id.
	 */
	protected int calcEdgSize(long traceId)
	{
		int iEdgSize = 0;
		EdIndvEligibilityCargo edIndvEligCargo = null;
		int iSize = getUnauthEligDetails().getEdIndvEligibility().size();
		
		for(int i = 0; i < iSize; i++)
		{
			edIndvEligCargo = (EdIndvEligibilityCargo)getUnauthEligDetails().getEdIndvEligibility().get(i);
			
			if(edIndvEligCargo.getEdgTraceId() == traceId && 
				(edIndvEligCargo.getGroupInd() == 'C' || edIndvEligCargo.getGroupInd() == 'E'))
			{
				iEdgSize++;
			}
		}
			
		return iEdgSize;
	}
	
	
	/**
	 * @param unauthEdEligCargo
	 * @return
	 */
	private boolean copyDates(EdEligibilityCargo unauthEdEligCargo)
	{
		boolean bCopyDates = false;
		EdEligibilityCargo[] authEdEligCargo = null;
		int iSize = 0;
		
		// Dates are copied only if an authorised record with the same EDG number has a non-null
		// eligibility begin date. Set [1] is searched first and set [4] only if [1] had no such
		// record. A null array in [4] counts as no match.
		authEdEligCargo = getEligDetails()[1].getEdEligibilityCargo();
		iSize = authEdEligCargo.length;
		
		for (int i = 0; i < iSize; i++)
		{
			if(authEdEligCargo[i].getEdgNum() == unauthEdEligCargo.getEdgNum())
			{					
				if (authEdEligCargo[i].getEligibilityBegDt() != null)
				{
					bCopyDates = true;
					break;
				}					
			}
		}

		if (bCopyDates == false)
		{
			authEdEligCargo = getEligDetails()[4].getEdEligibilityCargo();
			
			if(authEdEligCargo == null)
			{
				bCopyDates = false;
				iSize = 0;
			}
			else
			{
				iSize = authEdEligCargo.length;
			}
			
			for (int i = 0; i < iSize; i++)
			{
				if(authEdEligCargo[i].getEdgNum() == unauthEdEligCargo.getEdgNum())
				{					
					if (authEdEligCargo[i].getEligibilityBegDt() != null)
					{
						bCopyDates = true;
						break;
					}					
				}
			}	
		}
		
		// If MA or MA emergency, and TOA is a TOA for which we DON'T copy dates, then return false.
		if (bCopyDates && (unauthEdEligCargo.getProgramCd().equals("MA") || unauthEdEligCargo.getProgramCd().equals("ME")))
		{
			// Even with a matching record, MA or ME groups whose TOA is in EMERGENCY_MA_TOA never
			// copy dates. A null TOA does not block copying.
			String tpCode = unauthEdEligCargo.getTypeOfAssistanceCd();
		
			int count = EDGConstants.EMERGENCY_MA_TOA.length;
			for (int i = 0; i < count; i++)
			{
				if (tpCode != null && tpCode.equals(EDGConstants.EMERGENCY_MA_TOA[i]))
				{
					bCopyDates = false;
					break;
				}
			}
		}			 
		return bCopyDates;											
	}
	
		
	/**
	 * Carries eligibility, certification, SPR and delay dates onto the unauthorised EDG. Sources
	 * are tried in this order: an authorised record in TN status, then the previously processed
	 * EDG, then the authorised record as is. Program and activity codes must be non-null, because
	 * equals is called on them.
	 */
	private void copyPrevEdEligDates(EdEligibilityCargo unauthEdEligCargo) throws EDBCException
	{
		EdEligibilityCargo authEdEligCargo = getAuthEdEligRecord(unauthEdEligCargo);
		
		EdEligibilityCargo unauthPrevEdEligCargo = null;
		
		if(authEdEligCargo != null)
		{			
			String authCgStatusCd = authEdEligCargo.getCgStatusCd();
			
			// Only when the authorised group was presumptive and this one is not. The switch is
			// set to 'N' once payment begin is at least 60 days after the authorised request date.
			// For example, with a request on Jan 1 the cutoff is Mar 2. A payment begin of Mar 1
			// keeps 'Y', and a null request date also gives 'Y'.
			if (unauthEdEligCargo.getHkPresumptiveEdgSw() != 'Y' && authEdEligCargo.getHkPresumptiveEdgSw() == 'Y')
			{
				if (authEdEligCargo.getRequestDt() != null && DateComparisons.dateGTEQDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), DateComparisons.addDays(authEdEligCargo.getRequestDt(), 60)))
				{
					unauthEdEligCargo.setHkPresumptiveEdgSw('N'); 
				}
				else
				{
					unauthEdEligCargo.setHkPresumptiveEdgSw('Y');
				}
			}						
			if(authCgStatusCd != null && authCgStatusCd.equals("TN"))
			{	
				// here we copy the eligibility and certification period begin dates if the current g1's EDM is the same as the EDM of
				//  the prior passed edg.
				if(DateComparisons.dateEqualsDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), authEdEligCargo.getPaymentBegDt()))
				{
					unauthEdEligCargo.setEligibilityBegDt(authEdEligCargo.getEligibilityBegDt());
					// if eligibility begin date was copied forward, copy the disposition date forward too
					if (authEdEligCargo.getDispositionEligBegDt() != null)
					{
						unauthEdEligCargo.setDispositionEligBegDt(authEdEligCargo.getDispositionEligBegDt());
					}
					unauthEdEligCargo.setProgReqAppDt(authEdEligCargo.getProgReqAppDt());	
					
					copyGroupNumIfCMA(authEdEligCargo, unauthEdEligCargo);	
									
					// PR and IN activity types keep their own estimated end and certification
					// dates.
					if(!unauthEdEligCargo.getActivityType().equals("PR") && 
							!unauthEdEligCargo.getActivityType().equals("IN"))
					{
						// Cert dates are copied only while the new payment begin is still inside
						// the authorised estimated end, or when the semi-annual termination rule
						// applies.
						if(authEdEligCargo.getEstimatedEligEndDt() != null &&
			
							(DateComparisons.dateLTEQDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), authEdEligCargo.getEstimatedEligEndDt()) || 
							isSemiAnnualTermination(unauthEdEligCargo, authEdEligCargo)))
						{
							unauthEdEligCargo.setEstimatedEligEndDt(authEdEligCargo.getEstimatedEligEndDt());					
							unauthEdEligCargo.setCertBegDt(authEdEligCargo.getCertBegDt());
							// if cert begin date was copied forward, copy the disposition date forward too
							if (authEdEligCargo.getDispositionCertBegDt() != null)
							{
								unauthEdEligCargo.setDispositionCertBegDt(authEdEligCargo.getDispositionCertBegDt());
							}	
							
							if(authEdEligCargo.getNewCertApplDt() != null)
							{	
								unauthEdEligCargo.setNewCertApplDt(authEdEligCargo.getNewCertApplDt());
							}
		
							if (authEdEligCargo.getCertEndDt()!=null)
							{
								unauthEdEligCargo.setCertEndDt(authEdEligCargo.getCertEndDt());
							}
							if (authEdEligCargo.getMidCertEndDt()!=null)
							{
								unauthEdEligCargo.setMidCertEndDt(authEdEligCargo.getMidCertEndDt());
							}
							
							if (authEdEligCargo.getSemiAnnualReviewDt()!=null)
							{
								unauthEdEligCargo.setSemiAnnualReviewDt(authEdEligCargo.getSemiAnnualReviewDt());
							}
		
						}
					}
					// Returning here stops the general copy below from overwriting what was just
					// set.
					return;
				}
	
				// is there a previous processed EDG?
				unauthPrevEdEligCargo = getPrevProcessedEdgRecord(unauthEdEligCargo);
				// If the payment begin dates differ and there is no previous processed EDG, the TN
				// case copies nothing.
				if(unauthPrevEdEligCargo == null)
				{
					return;
				}
				else
				{
					// set eligibilty begin dates
					unauthEdEligCargo.setEligibilityBegDt(unauthPrevEdEligCargo.getEligibilityBegDt());
					unauthEdEligCargo.setProgReqAppDt(unauthPrevEdEligCargo.getProgReqAppDt());	
					
					
					if(unauthPrevEdEligCargo.getEstimatedEligEndDt() != null &&
							DateComparisons.dateLTEQDateInTimestamp(unauthEdEligCargo.getPaymentBegDt(), 
											unauthPrevEdEligCargo.getEstimatedEligEndDt()))
					{
						unauthEdEligCargo.setEstimatedEligEndDt(unauthPrevEdEligCargo.getEstimatedEligEndDt());					
						// Eligibility dates come from the previous processed EDG, but cert begin
						// and new cert application date come from the authorised record.
						unauthEdEligCargo.setCertBegDt(authEdEligCargo.getCertBegDt());
						// if cert begin date was copied forward, copy the disposition date forward too
						if (authEdEligCargo.getDispositionCertBegDt() != null)
						{
							unauthEdEligCargo.setDispositionCertBegDt(authEdEligCargo.getDispositionCertBegDt());
						}
						if(authEdEligCargo.getNewCertApplDt() != null)
						{	
							unauthEdEligCargo.setNewCertApplDt(authEdEligCargo.getNewCertApplDt());
						}
						
					}
					copyGroupNumIfCMA(authEdEligCargo, unauthEdEligCargo);								
				}
				return;
			}//end if(authCgStatusCd != null ...
		
		}

		// no authorised EDG found: fall back to the previously processed EDG
		if(authEdEligCargo == null)
		{
			authEdEligCargo = getPrevProcessedEdgRecord(unauthEdEligCargo);
			
			if(authEdEligCargo == null)
			{
				return;
			}
		}
				
		// Reached for an authorised record not in TN status, or when there is no authorised record
		// but a previous processed EDG exists.
		unauthEdEligCargo.setEligibilityBegDt(authEdEligCargo.getEligibilityBegDt());
		// if begin eligibility date is copied forward, copy forward the disposition date also
		if (authEdEligCargo.getDispositionEligBegDt() != null)
		{
			unauthEdEligCargo.setDispositionEligBegDt(authEdEligCargo.getDispositionEligBegDt());
		}
		unauthEdEligCargo.setProgReqAppDt(authEdEligCargo.getProgReqAppDt());
		
		unauthEdEligCargo.setEstimatedEligEndDt(authEdEligCargo.getEstimatedEligEndDt());
		
		copyGroupNumIfCMA(authEdEligCargo, unauthEdEligCargo);	
			
		unauthEdEligCargo.setCertBegDt(authEdEligCargo.getCertBegDt());
		// if cert begin date was copied forward, copy the disposition date forward too
		if (authEdEligCargo.getDispositionCertBegDt() != null)
		{
			unauthEdEligCargo.setDispositionCertBegDt(authEdEligCargo.getDispositionCertBegDt());
		}
		if(authEdEligCargo.getNewCertApplDt() != null)
		{	
			unauthEdEligCargo.setNewCertApplDt(authEdEligCargo.getNewCertApplDt());
		}
		
		if( unauthEdEligCargo.getActivityType().equals("PR") && 
			
			(
				unauthEdEligCargo.getProgramCd().equals("FS") || 

				(
					unauthEdEligCargo.getProgramCd().equals("MA") && 
								childMATPCodes.contains(unauthEdEligCargo.getTypeOfAssistanceCd())
				)
			)			
		)
		{				
				// For a PR on FS, or on MA with a child TP code, dates are copied first and then
				// cleared, so the estimated end and cert begin are recalculated.
				unauthEdEligCargo.setEstimatedEligEndDt(null);
				unauthEdEligCargo.setCertBegDt(null);			
		}
		
		// copy SPR info.
		Timestamp authSpReviewDt = authEdEligCargo.getSpReviewDt();	
		Timestamp unauthPayBegDt = unauthEdEligCargo.getPaymentBegDt();	
		// An SPR review date is carried only if it falls on or after the new payment begin. An
		// older review date is dropped.
		if (authSpReviewDt != null && DateComparisons.dateGTEQDateInTimestamp(authSpReviewDt, unauthPayBegDt)) 
		{			
			unauthEdEligCargo.setSpReviewDt(authSpReviewDt);
			String authSpReviewCd = authEdEligCargo.getSpReviewCd();
			unauthEdEligCargo.setSpReviewCd(authSpReviewCd);
		}
		
		if (unauthEdEligCargo.getProgramCd().equals("FS"))
		{
			String activityType = unauthEdEligCargo.getActivityType();
			
			// Simplified reporting and cert end dates are copied only for FS, and not on IN or PR
			// activity.
			if(!activityType.equals("IN") && 
										!activityType.equals("PR"))
			{
				unauthEdEligCargo.setSimplifiedReportingGrpCd(authEdEligCargo.getSimplifiedReportingGrpCd());
				if(authEdEligCargo.getCertEndDt()!=null)
				{
					unauthEdEligCargo.setCertEndDt(authEdEligCargo.getCertEndDt());
				}
				if (authEdEligCargo.getMidCertEndDt()!=null)
				{
					unauthEdEligCargo.setMidCertEndDt(authEdEligCargo.getMidCertEndDt());
				}
				
				if(authEdEligCargo.getSemiAnnualReviewDt()!=null)
				{
					unauthEdEligCargo.setSemiAnnualReviewDt(authEdEligCargo.getSemiAnnualReviewDt());
				}
				
			}				
		}
		
		// A delay reason already set on the unauthorised record is kept. Otherwise code and date
		// are copied together.
		if (unauthEdEligCargo.getDelayRsnCd() == null)
		{
			unauthEdEligCargo.setDelayRsnCd(authEdEligCargo.getDelayRsnCd());
			unauthEdEligCargo.setDelayRsnDt(authEdEligCargo.getDelayRsnDt());
		}		
	}


	/**
	 * @param unauthEdEligCargo
	 * @param unauthEdIndvEligCargo
	 * 
	 * Here we attempt to find an auth edg which corresponds to this unauth edg.
	 */
	private void copyPrevIndvEligDates(EdEligibilityCargo unauthEdEligCargo,
					EdIndvEligibilityCargo unauthEdIndvEligCargo, IndivEdgInfoMonthly aIndvMonthInfo) throws EDBCException
	{
		// Copies individual-level dates from the matching authorised individual record. With no
		// authorised EDG, the previous processed EDG's individual record is used instead.
		EdEligibilityCargo authEDEligCargo = getAuthEdEligRecord(unauthEdEligCargo);
		
		EdEligibilityCargo unauthPrevEDEligCargo = null;
		EdIndvEligibilityCargo unauthPrevIndvCargo = null;

		if(authEDEligCargo != null)
		{								 
			String authCgStatusCd = authEDEligCargo.getCgStatusCd();
			
				if(authCgStatusCd != null && authCgStatusCd.equals("TN"))
				{
					DcCaseProgramCargo dcCaseProgCargo = getProgRequestForEDG(unauthEdEligCargo);
					// A TN program request with no rescind date stops all individual copying,
					// including the TP45 step below.
					if (dcCaseProgCargo != null && dcCaseProgCargo.getProgStatusCd().equals("TN") && dcCaseProgCargo.getProgRescindDt() == null)
					{
						return;
					}
				}
				
					// here we get the auth edg indv record which is associated with the 
					//  auth edg 
					EdIndvEligibilityCargo authEdIndvEligCargo = getAuthIndvEdgRecord
									(authEDEligCargo.getEdgTraceId(), unauthEdIndvEligCargo.getIndvId());
										
					if(authEdIndvEligCargo != null)
					{
						unauthEdIndvEligCargo.setSsnReqStatusCd(authEdIndvEligCargo.getSsnReqStatusCd());
						
						Timestamp tsIndvEndDt = authEdIndvEligCargo.getEligibilityEndDt();
						if(tsIndvEndDt != null)
						{
							// This is the first day of the next month. For example, an end on Mar
							// 15 gives Apr 1. A record beginning Apr 1 still copies, while one
							// beginning May 1 is a gap and the begin date is cleared.
							Timestamp tsIndvEndDatePlus1 = DateComparisons.getFirstDayOfNextMonth(tsIndvEndDt); 
							
							if(DateComparisons.dateGTDateInTimestamp
										(unauthEdEligCargo.getRecBeginDt(), tsIndvEndDatePlus1)) 
							{
								unauthEdIndvEligCargo.setEligibilityBegDt(null);
								// A deceased individual keeps the authorised begin and end dates
								// even after a gap.
								if (isIndvDeceased(unauthEdIndvEligCargo.getIndvId(), aIndvMonthInfo))
								{
									unauthEdIndvEligCargo.setEligibilityBegDt(authEdIndvEligCargo.getEligibilityBegDt());
									unauthEdIndvEligCargo.setEligibilityEndDt(authEdIndvEligCargo.getEligibilityEndDt());
								}	
								return;
							}
						}
												
						Timestamp tsIndvBeginDt = authEdIndvEligCargo.getEligibilityBegDt();
						unauthEdIndvEligCargo.setEligibilityBegDt(tsIndvBeginDt);
						
						//copy tma tp 29 begin and end dates						
						unauthEdIndvEligCargo.setTmaTp29BeginDt(authEdIndvEligCargo.getTmaTp29BeginDt());	
						unauthEdIndvEligCargo.setTmaTp29EndDt(authEdIndvEligCargo.getTmaTp29EndDt());
						
						
						Timestamp tsPotBeginDt = unauthEdIndvEligCargo.getPotentialEligBegDt();						
						
						if (tsPotBeginDt != null && tsIndvBeginDt != null)
						{
							// If the copied begin is on or after the potential begin, the
							// potential date is dropped and the EDG is not mid-month. Otherwise
							// both the individual and the EDG are marked mid-month.
							if (DateComparisons.dateGTEQDateInTimestamp(tsIndvBeginDt, tsPotBeginDt))
							{
								unauthEdIndvEligCargo.setPotentialEligBegDt(null);
								unauthEdEligCargo.setMidMonthSw('N');
							}
							else
							{
								unauthEdIndvEligCargo.setMidMonthSw('Y');
								unauthEdEligCargo.setMidMonthSw('Y');
							}
						}
						
						// copied begin date on a multi-eligibility record: revalidate the individual's dates
						if (tsIndvBeginDt != null && unauthEdIndvEligCargo.getMultiEligRecSw() == 'Y')
						{
							unauthEligDetails.validateEdIndvDateSpecific(unauthEdIndvEligCargo);
						}
						
						
						// Non-'C' members need an end date after payment begin. 'C' members need
						// the end date in the same month as payment begin.
						if(unauthEdIndvEligCargo.getGroupInd() != 'C')
						{
							if(tsIndvEndDt != null && DateComparisons.dateGTDateInTimestamp(tsIndvEndDt, unauthEdEligCargo.getPaymentBegDt()))
							{
								if(unauthEdEligCargo.getPriorMedicalCd().equalsIgnoreCase("P0") && unauthEdEligCargo.getAdverseActionAllowedSw() == 'Y')
								{
									unauthEdIndvEligCargo.setAdverseActionAllowedSw('Y');
								}
							}
						}
						else if(unauthEdIndvEligCargo.getGroupInd() == 'C')
						{
							if(tsIndvEndDt != null)
							{
								if(DateComparisons.getMonthsBetween(tsIndvEndDt, unauthEdEligCargo.getPaymentBegDt()) == 0)
								{									
									if(unauthEdEligCargo.getPriorMedicalCd().equalsIgnoreCase("P0") && unauthEdEligCargo.getAdverseActionAllowedSw() == 'Y')
									{
										unauthEdIndvEligCargo.setAdverseActionAllowedSw('Y');
									}
								}								
							}							
						}											
					}
		}
		else
		{
			// get prior processed EDG record	
			unauthPrevEDEligCargo = getPrevProcessedEdgRecord(unauthEdEligCargo);
			
			// No authorised EDG: fall back to the previous processed EDG's record for the same
			// individual.
			if(unauthPrevEDEligCargo != null)
			{
				// get unauth prev indv cargo.
				unauthPrevIndvCargo = getUnauthIndvEdgRecord( unauthPrevEDEligCargo.getEdgTraceId(), unauthEdIndvEligCargo.getIndvId());
				
				if (unauthPrevIndvCargo != null)
				{
					unauthEdIndvEligCargo.setEligibilityBegDt(unauthPrevIndvCargo.getEligibilityBegDt());
					unauthEdIndvEligCargo.setSsnReqStatusCd(unauthPrevIndvCargo.getSsnReqStatusCd());
					
					// set tma tp 29 begin & end date for current individual level record.										
					unauthEdIndvEligCargo.setTmaTp29BeginDt(unauthPrevIndvCargo.getTmaTp29BeginDt());	
					unauthEdIndvEligCargo.setTmaTp29EndDt(unauthPrevIndvCargo.getTmaTp29EndDt());
				} 
			}	
		}
		
		// For TP45 the potential begin date comes from the previous processed EDG. Records already
		// fetched in the else branch are reused rather than looked up again.
		if (unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP45"))
		{
			if (unauthPrevEDEligCargo == null)
			{
				unauthPrevEDEligCargo = getPrevProcessedEdgRecord(unauthEdEligCargo);  
			}
			if ( unauthPrevEDEligCargo != null )
			{
				// get unauth prev indv cargo.
				if (unauthPrevIndvCargo == null)
				{
					unauthPrevIndvCargo = getUnauthIndvEdgRecord( unauthPrevEDEligCargo.getEdgTraceId(), unauthEdIndvEligCargo.getIndvId());
				}
				if (unauthPrevIndvCargo != null)
				{
					// set potential eligibility begin date.
					unauthEdIndvEligCargo.setPotentialEligBegDt(unauthPrevIndvCargo.getPotentialEligBegDt());
				}
			} 
		}				
		if (unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP45"))
		{
			if (unauthPrevEDEligCargo == null)
			{
				unauthPrevEDEligCargo = getPrevProcessedEdgRecord(unauthEdEligCargo);  
			}
			if ( unauthPrevEDEligCargo != null )
			{
				// get unauth prev indv cargo.
				if (unauthPrevIndvCargo == null)
				{
					unauthPrevIndvCargo = getUnauthIndvEdgRecord( unauthPrevEDEligCargo.getEdgTraceId(), unauthEdIndvEligCargo.getIndvId());
				}
				if (unauthPrevIndvCargo != null)
				{
					// set potential eligibility begin date.
					unauthEdIndvEligCargo.setPotentialEligBegDt(unauthPrevIndvCargo.getPotentialEligBegDt());
				}
			} 
		}				
	}
	
	
	private boolean isIndvDeceased (long indvId, IndivEdgInfoMonthly aIndvMonthInfo)
	{
		// A non-null death date means deceased.
		DcIndvCargo dcIndvCargo = (DcIndvCargo) aIndvMonthInfo.getDcIndv(indvId);
		return (dcIndvCargo.getDeathDt() != null);		
	}
	
} //end class

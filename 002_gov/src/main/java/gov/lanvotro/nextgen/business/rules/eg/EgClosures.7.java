package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class EgClosures {

	private UnauthorisedEligDetail unauthEligDetails = null;
	private EligDetail[] eligDetails = null;
	private IndivEdgInfoMonthly indvEdgInfo = null;
	private DcCaseProgramCargo[] dcProgramReq = null;
	private EgDateModule egDtModule = null;
	private Set childMATPCodes = null;
	
	boolean bValidMedClosureCreated = false;
	/**
	 * Fills the records tagged with the new trace id: sNoticeReason[0] is the case-level reason
	 * and sNoticeReason[1] the individual reason. An unmapped program code leaves the type of
	 * assistance null.
	 */
	private void setEgClosureDetails(String aProgramCd, int iNewDummyTraceId, String[] sNoticeReason, String tpCode, long indvId) 
		throws EDBCException {
		int iSize = 0;
		EdEligibilityCargo unauthEdEligCargo = null;
		EdEligNoticeReasonsCargo unauthEdEligNoticeCargo = null;
		EdIndvEligibilityCargo unauthEdIndvEligCargo = null;
		EdIndvNoticeReasonsCargo unauthEdIndvNoticeCargo = null;
		String typeOfAssistance = null;
		long applicantIndvId = indvEdgInfo.getApplicantsIndvId();
		
		if(aProgramCd.equals("FS"))
			typeOfAssistance = "TP09";
		else if(aProgramCd.equals("TF"))
			typeOfAssistance = "TP01";
		else if(aProgramCd.equals("RE"))
			typeOfAssistance = "REPC";
		else if(aProgramCd.equals("MA"))
			typeOfAssistance = "TP08";
		else if(aProgramCd.equals("MC"))
			typeOfAssistance = "TP26";
		else if(aProgramCd.equals("ME"))
			typeOfAssistance = "TP30";
		else if(aProgramCd.equals("SS"))
			typeOfAssistance = "SSPC";
		else if(aProgramCd.equals("IO"))
			typeOfAssistance = "IOSV";
		else if(aProgramCd.equals("MO"))
			typeOfAssistance = "MIGS";
		else if(aProgramCd.equals("PS"))
			typeOfAssistance = "PSFS";
		else if(aProgramCd.equals("CD"))
			typeOfAssistance = "CDCS";
		else if(aProgramCd.equals("EA"))
			typeOfAssistance = "EMAS";
		else if(aProgramCd.equals("DS"))
			typeOfAssistance = "DSSV";
		else if (aProgramCd.equalsIgnoreCase("RSS"))
			typeOfAssistance = "RFSS";

		/* Set edEligibility table information for excluded records */
		iSize = unauthEligDetails.getEdEligibility().size();
		
		PaymentSpan	pSpan = null;
		
		// Only the first eligibility record with the trace id is updated.
		for(int i = 0 ; i < iSize  ; i++)
		{
			unauthEdEligCargo = (EdEligibilityCargo)unauthEligDetails.getEdEligibility().get(i);
			if((unauthEdEligCargo.getEdgTraceId() == iNewDummyTraceId))
			{
				unauthEdEligCargo.setTypeOfAssistanceCd(typeOfAssistance);
				unauthEdEligCargo.setEligibilityBegDt(unauthEdEligCargo.getPaymentBegDt());
                unauthEdEligCargo.setCgSize(0L);
                unauthEdEligCargo.setEdgSize(0L);
                unauthEdEligCargo.setCgStatusCd("PE");
                unauthEdEligCargo.setEdgReprocessSw('N');
                unauthEdEligCargo.setEdgCombineSw('N');
                // CD and SE records keep the exact payment begin date; all others start on the
                // first day of that month.
                if(unauthEdEligCargo.getProgramCd().equals("CD")
                		|| unauthEdEligCargo.getProgramCd().equals("SE"))
                	unauthEdEligCargo.setRecBeginDt(unauthEdEligCargo.getPaymentBegDt());
                else
                	unauthEdEligCargo.setRecBeginDt(DateComparisons.getFirstDayOfDate(unauthEdEligCargo.getPaymentBegDt()));
                unauthEdEligCargo.setRecEndDt(unauthEdEligCargo.getPaymentEndDt());
                unauthEdEligCargo.setSupplementAdviceSw('N');
                unauthEdEligCargo.setRecoupmentAdviceSw('Y');
                if (sNoticeReason[0] == "EL0036"
                		|| ((unauthEdEligCargo.getProgramCd().equalsIgnoreCase("MA")
        				    || unauthEdEligCargo.getProgramCd().equalsIgnoreCase("ME")
        				    || unauthEdEligCargo.getProgramCd().equalsIgnoreCase("MC")) &&
        		                (sNoticeReason[0].equals("EL0200")))) 
        		   unauthEdEligCargo.setAdequateNoticeReqSw('N');
                else
                   unauthEdEligCargo.setAdequateNoticeReqSw('Y');
                unauthEdEligCargo.setAdvanceNoticeReqSw('N');
                unauthEdEligCargo.setAdverseActionAllowedSw('Y');
                
                unauthEdEligCargo.setPriorMedicalCd("P0");
                // Prior medical data comes from the P0 payment span; without one these fields keep
                // their values.
                pSpan = egDtModule.retPaymentSpanForPgm(aProgramCd, "P0");
                if(pSpan != null) {
                	unauthEdEligCargo.setPriorMaSeqNum(pSpan.getPriorMedSeqNum());
                	unauthEdEligCargo.setRequestDt(pSpan.getRequestDt());
                	unauthEdEligCargo.setApplicationDt(pSpan.getApplicationDt());
                }
                    
                setEligResultCodes(unauthEdEligCargo);
                break;
			}
		}
		
		// Set edEligibilityNoticeReasons table information for excluded records 
		iSize = unauthEligDetails.getEdNotices().size();

		String noticeReason30days = null;
		
		for(int i = 0 ; i < iSize  ; i++)
		{
			unauthEdEligNoticeCargo = (EdEligNoticeReasonsCargo)unauthEligDetails.getEdNotices().get(i);
			if((unauthEdEligNoticeCargo.getEdgTraceId() == iNewDummyTraceId))
			{	
				noticeReason30days = sNoticeReason[0];
				// EL0189 is stored with EL0045 appended, giving "EL0189EL0045".
				if(sNoticeReason[0].equalsIgnoreCase("EL0189"))
				{
					noticeReason30days= sNoticeReason[0];
					noticeReason30days = noticeReason30days.concat("EL0045");
					unauthEdEligNoticeCargo.setFailureReasonCode(noticeReason30days);
				}
				else
					unauthEdEligNoticeCargo.setFailureReasonCode(sNoticeReason[0]);
				
				break;
			}
		}
				
		// Set edIndividualEligibility table information for excluded records 
		boolean bTargetSet = false;
		iSize = unauthEligDetails.getEdIndvEligibility().size();
		for(int i = 0 ; i < iSize  ; i++)
		{
			unauthEdIndvEligCargo = (EdIndvEligibilityCargo)unauthEligDetails.getEdIndvEligibility().get(i);
			if((unauthEdIndvEligCargo.getEdgTraceId() == iNewDummyTraceId))
			{
				// At most one individual is the target: the first matching record for TF and CD,
				// otherwise the applicant, and none if the applicant is not among them.
				if(!bTargetSet) {
					if(aProgramCd.equalsIgnoreCase("TF")
							|| aProgramCd.equalsIgnoreCase("CD")) {
						unauthEdIndvEligCargo.setTargetSw('Y');
						bTargetSet = true;
					}
					else {
						if(unauthEdIndvEligCargo.getIndvId() == applicantIndvId) {
							unauthEdIndvEligCargo.setTargetSw('Y');
							bTargetSet = true;
						}
						else
							unauthEdIndvEligCargo.setTargetSw('N');
					}
				}
				else
					unauthEdIndvEligCargo.setTargetSw('N');
				unauthEdIndvEligCargo.setEligRsltCd("FL");
				unauthEdIndvEligCargo.setNfEligRsltCd("FL");
				if(null != unauthEdIndvEligCargo && null != unauthEdEligCargo
						&& null != unauthEdEligCargo.getProgramCd())
					this.excludeIndv(unauthEdIndvEligCargo, unauthEdEligCargo.getProgramCd());
			}
		}
		
		// Set edIndividualEligNoticeReasons table information for excluded records 
		iSize = unauthEligDetails.getEdIndvNotices().size();
		for (int i = 0; i < iSize; i++) {
			unauthEdIndvNoticeCargo = (EdIndvNoticeReasonsCargo) unauthEligDetails
					.getEdIndvNotices().get(i);
			// Every matching individual notice gets the individual reason, not just the first.
			if ((unauthEdIndvNoticeCargo.getEdgTraceId() == iNewDummyTraceId)) {
				unauthEdIndvNoticeCargo.setFailureReasonCode(sNoticeReason[1]);
			}
		}
		
	}
	
	/**
	 * Returns the first regular (P0 or no prior medicaid) request for the program, and only when
	 * it is neither TN nor DN and its withdraw code is CR or FEP.
	 */
	private DcCaseProgramCargo getVolWithdrawProgReq(String programCd) {
		String priorMedCd = null;
		DcCaseProgramCargo dcCasePgmCargo = null;
		
		int progReqCount = dcProgramReq.length;
		for (int i = 0; i < progReqCount; i++) {
			priorMedCd = dcProgramReq[i].getPriorMedicaidCd();
			if (dcProgramReq[i].getProgCd().equals(programCd) && (priorMedCd == null || priorMedCd.equals("P0"))) {
				dcCasePgmCargo = dcProgramReq[i];
				break;
			}
		}
		
		if (dcCasePgmCargo == null || dcCasePgmCargo.getProgStatusCd().equals("TN")
				|| dcCasePgmCargo.getProgStatusCd().equals("DN")) {
			return null;
		}
		
		String withdrawCd = dcCasePgmCargo.getProgWithdrawCd();
		if (withdrawCd != null && (withdrawCd.equalsIgnoreCase("CR")
				|| withdrawCd.equalsIgnoreCase("FEP"))) {
			return dcCasePgmCargo;
		} else {
			return null;
		}
	}	
	
	/**
	 * This method determines if eligibility has been denied on program requests.
	 * If yes then closing actions are created for the program.
	 *
	 * @return boolean True if there are EDGs to close, otherwise false is returned.
	 */
	
	public boolean createReqClosures(List denialTraceIds) throws EDBCException 
	{	
		/*
		 * Collect the end dated medical EDGs that need a closure
		 */
		Iterator itr = unauthEligDetails.getEdEligibility().iterator();
		if(itr == null)
			return false;
		HashMap hmClosedEdgs = new HashMap();
		HashMap hmEdgsToClose = new HashMap();
		EdEligibilityCargo edg = null;
		Long edgNum = null;
		Timestamp tsEEED = null;
		EdEligibilityCargo edgToClose = null;
		HashSet emaCodes = new HashSet();
		int emaCount = EDGConstants.EMERGENCY_MA_TOA.length;
		for (int i = 0; i < emaCount; i++) {
			emaCodes.add(EDGConstants.EMERGENCY_MA_TOA[i]);
		}
		String tpCode = null;
		
		while(itr.hasNext()) {
			edg = (EdEligibilityCargo)itr.next();
			// Only medical program EDGs are considered
			if (!edg.getProgramCd().equals("MA")
				&& !edg.getProgramCd().equals("ME")
				&& !edg.getProgramCd().equals("MC"))
				continue;
            
			/*
			 * TP69 and TP86 types are excluded from medical closures
			 */
			if (edg.getTypeOfAssistanceCd().equalsIgnoreCase("TP69") || edg.getTypeOfAssistanceCd().equalsIgnoreCase("TP86"))
				continue;
			edgNum = new Long(edg.getEdgNum());
			// An EDG number lands here once any of its qualifying records is open; its later
			// end-dated records are skipped and an earlier one is dropped at 276, so an EDG is
			// closed only when none of its records is open.
			if(hmClosedEdgs.containsKey(edgNum)) // we have already processed this EDG and therefore do not want to create closure
				continue;
			/*
			 * Only process regular MA records
			 */
			if (!edg.getPriorMedicalCd().equals("P0"))
				continue;
			/*
			 * Medical closures for TP32, TP56 and emergency MA TP codes are not created here.
			 */
			
			tpCode = edg.getTypeOfAssistanceCd();
			// TP32, TP56 and emergency MA codes get their closures elsewhere.
			if(tpCode.equals("TP32") || tpCode.equals("TP56") || emaCodes.contains(tpCode))
					continue;
			/*
			 * End dated records are to be closed; open ones are recorded as already handled.
			 */
			if (edg.getPaymentEndDt() != null) { // end dated MA record		 
				// If several end-dated records share an EDG number, the last one read replaces the
				// earlier ones.
				hmEdgsToClose.put(edgNum, edg); // add edg to map
			} else {
				if(hmEdgsToClose.containsKey(edgNum)) // remove edg if it exist in the map of edgs to close
					hmEdgsToClose.remove(edgNum);
				hmClosedEdgs.put(edgNum, edg);
			}
		}
		
		EligDetail edbcProc = eligDetails[2];
		
		Long traceId = null;
		
		EdEligibilityCargo[] edbcProcEdgs = edbcProc.getEdEligibilityCargo();
		if(edbcProcEdgs != null && edbcProcEdgs.length >0) {
			int procEdgCount = edbcProcEdgs.length;
			for(int i=0; i<procEdgCount; i++) {
				edg = edbcProcEdgs[i];
				traceId = new Long(edg.getEdgTraceId());
				edgNum = new Long(edg.getEdgNum());
				/*
				 * An open pending TP08 MA edg is removed from the edgs to close so a
				 * valid case is not closed; the same applies to open medical edgs
				 * whose trace ids were denied.
				 */
				if(edg.getProgramCd().equals("MA")
					&& edg.getTypeOfAssistanceCd().equals("TP08") 
					&& edg.getPaymentEndDt() == null
					&& edg.getCgStatusCd().equals("PE")
					&& edg.getEdgClosureSw() != 'Y') {
					// An open, pending TP08 MA EDG without the closure switch must not be closed
					// while its case stays valid.
					if(hmEdgsToClose.containsKey(edgNum))
						hmEdgsToClose.remove(edgNum);
				} else if (denialTraceIds != null && denialTraceIds.size() > 0 && (edg.getProgramCd().equals("MA")
						|| edg.getProgramCd().equals("MC")
						|| edg.getProgramCd().equals("ME")) && (edg.getPaymentEndDt() == null
						&& denialTraceIds.contains(traceId))) {
					if (hmEdgsToClose.containsKey(edgNum))
						hmEdgsToClose.remove(edgNum);
				}
				
				// For a reprocessed child MA EDG whose estimated end date falls after its payment
				// begin and has not yet passed, a pending closure ending on that same date is
				// undone: its end dates are cleared on the shared cargo before it leaves the map.
				if(edg.getProgramCd().equals("MA") && childMATPCodes.contains(edg.getTypeOfAssistanceCd()) 
				   && edg.getEdgReprocessSw() == 'Y') {
					if(hmEdgsToClose.containsKey(edgNum)) {
						tsEEED = edg.getEstimatedEligEndDt();
						if(tsEEED != null && DateComparisons.dateGTDateInTimestamp(edg.getPaymentBegDt(), tsEEED) &&
								 DateComparisons.dateLTEQDateInTimestamp(EgDateModule.getEDBCRunDate(), tsEEED)) {
							edgToClose = (EdEligibilityCargo)hmEdgsToClose.get(edgNum);
							if(edgToClose != null && DateComparisons.dateEqualsDateInTimestamp(edgToClose.getPaymentEndDt(), tsEEED)) {
									edgToClose.setPaymentEndDt(null);
									edgToClose.setRecEndDt(null);
									hmEdgsToClose.remove(edgNum);
							}
						}
						
						// Failed results that allow adverse action are not closed here either.
						
						if(edg.getAdverseActionAllowedSw() == 'Y' && edg.getCgEligRsltCd().equals("FL"))
							hmEdgsToClose.remove(edgNum);
					}
				}
			}
		}
		
		Timestamp[] tsPaymentDates = new Timestamp[2];
                                                                                                                                                          
		Long[] edIndvIds = null;
		
		String[] sClosureType = new String[2];
		sClosureType[0] = "EL0044";
		sClosureType[1] = "EL0044";
		
		// Only an empty map gives false; once any EDG is queued the method returns true even if
		// every entry is skipped by the check at 358.
		if(hmEdgsToClose.isEmpty())
			return false;
		itr = hmEdgsToClose.values().iterator();
		Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
		EdEligibilityCargo authEdg = null;
		Timestamp tsEstEligEndDt = null;
		Timestamp tsClosureDt = null;
		Timestamp tsTmp = null;
		Timestamp tsMaxClosureDt = null;
		int iNewTraceId = 0;
		while(itr.hasNext()) {
				edg = (EdEligibilityCargo)itr.next();
				authEdg = getPreviousAuthEdg(edg);
	
				// No closure is built when the previous authorized EDG is terminated (or a G2UM,
				// G2PM, G2CM or G2SM denial), is still open, starts after this EDG and shares its
				// request date.
				if (authEdg != null) {
					if((authEdg.getCgStatusCd().equals("TN") ||
						((authEdg.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM") ||
						  authEdg.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM") ||
						  authEdg.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM") ||
						  authEdg.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM")) &&
						  authEdg.getCgStatusCd().equals("DN"))) &&
						DateComparisons.dateLTDateInTimestamp(edg.getPaymentBegDt(), authEdg.getPaymentBegDt()) &&
						DateComparisons.dateEqualsDateInTimestamp(authEdg.getRequestDt(), edg.getRequestDt()) &&
						authEdg.getPaymentEndDt() == null)
						continue;
				}
							
				
				// Default closure date is the first day of the month after payment begin; index 1
				// stays null so the closure record has no end.
				tsPaymentDates[0] = DateComparisons.getFirstDayOfNextMonth(edg.getPaymentBegDt());
				tsPaymentDates[1] = null;
				
				sClosureType = detIntakeClosureType(edg);
				
				if(edg.getProgramCd().equals("MA")
						&& edg.getActivityType().equals("IR")) {

					tsEstEligEndDt = edg.getEstimatedEligEndDt();
					if(authEdg != null && authEdg.getCgStatusCd().equals("AP"))
						tsEstEligEndDt = authEdg.getEstimatedEligEndDt();
						
					// Only an estimated end date already before the run date switches the reasons
					// to EL0045 and EL0039 and moves closure to the month after that date.
					if (childMATPCodes.contains(edg.getTypeOfAssistanceCd())
						&&  tsEstEligEndDt != null && DateComparisons.dateGTDateInTimestamp(tsRunDt,tsEstEligEndDt)) {
							sClosureType[0] = "EL0045";
							sClosureType[1] = "EL0039";
							tsPaymentDates[0]= DateComparisons.getFirstDayOfNextMonth(tsEstEligEndDt);
						}
					else if(authEdg != null && authEdg.getCgStatusCd().equals("AP")) {
							if(edg.getTypeOfAssistanceCd().equals("TP40")) {
								tsPaymentDates[0] = getTP40ClosureDT(edg);
							}
							else {
								// With an approved prior EDG the closure date is the earlier of
								// the module closure date and the month after the estimated end
								// date, but never before the month after payment begin; a payment
								// begin in any mid-month day with a later estimate and closure
								// date yields the closure date.
								tsClosureDt = EgDateModule.getClosureDt();
								if(tsEstEligEndDt != null) {
									tsTmp = DateComparisons.getFirstDayOfNextMonth(tsEstEligEndDt);
									if(DateComparisons.dateLTDateInTimestamp(tsTmp, tsClosureDt))
										tsClosureDt = tsTmp;
									if(DateComparisons.dateGTDateInTimestamp(tsPaymentDates[0], tsClosureDt))
										tsClosureDt = tsPaymentDates[0];
									tsPaymentDates[0] = tsClosureDt;		
								}
								else if(DateComparisons.dateLTDateInTimestamp(tsPaymentDates[0], tsClosureDt))
									tsPaymentDates[0] = EgDateModule.getClosureDt();
							}
					}
					else
						tsPaymentDates[0] = DateComparisons.getFirstDayOfNextMonth(edg.getPaymentBegDt());
				}
				/*
				 * TP40 cases */
				else if(edg.getProgramCd().equals("MA") && 
						edg.getTypeOfAssistanceCd().equals("TP40") &&
						!edg.getActivityType().equals("IN")) {
					tsPaymentDates[0] = getTP40ClosureDT(edg);
				}
				/*
				 * Change the reason codes and closure date when the EEED has passed.
				 */
				else if (edg.getActivityType().equals("IN")){
					tsEstEligEndDt = edg.getEstimatedEligEndDt();
					// If the EEED is not set, look it up from the processed EDGs
					if(tsEstEligEndDt == null)
						tsEstEligEndDt = getEstmEligEndDate(edg, edbcProcEdgs);
					// Compare with current date - for future EEED, do not change the reason codes
					if(tsEstEligEndDt != null && DateComparisons.dateGTDateInTimestamp(tsRunDt,tsEstEligEndDt)) {
						sClosureType[0] = "EL0045";
						sClosureType[1] = "EL0039";
						tsPaymentDates[0]= DateComparisons.getFirstDayOfNextMonth(tsEstEligEndDt);
					}
				}
				
				// Any TP08 EDG reaching this point sets the flag, even if segmentation is used;
				// nothing in this class resets it.
				if (edg.getTypeOfAssistanceCd().equals("TP08")) {
                	bValidMedClosureCreated=true;
				}
					
				edIndvIds = getUnauthEdIndividualIds(edg.getEdgTraceId());
				tsMaxClosureDt = null;
				if(authEdg != null)
					tsMaxClosureDt = authEdg.getPaymentBegDt();
				// The prior authorized begin date caps the closure; when that cap lies between the
				// closure date and the module closure date of an approved EDG, it is raised to the
				// module closure date.
				if(tsMaxClosureDt!= null && DateComparisons.dateLTDateInTimestamp(tsPaymentDates[0], tsMaxClosureDt)
						&& DateComparisons.dateLTDateInTimestamp(tsMaxClosureDt, EgDateModule.getClosureDt())
						&& authEdg.getCgStatusCd().equals("AP"))
					tsMaxClosureDt = EgDateModule.getClosureDt();
				// Segments are built only when the cap lies after the closure date; otherwise one
				// open-ended closure record is created under a new trace id.
				if(tsMaxClosureDt != null && DateComparisons.dateGTDateInTimestamp(tsMaxClosureDt,tsPaymentDates[0])) { // do segmentation only when it happens in the future
					buildClosureSegments(edg, edIndvIds, tsPaymentDates[0], tsMaxClosureDt, null, sClosureType);
				}
				else {
					iNewTraceId = unauthEligDetails.createBasicEDGRecords(edg.getCaseNum(), edg.getProgramCd(), tsPaymentDates, egDtModule.getRunDate(), edIndvIds);
					setEgClosureDetails(iNewTraceId, edg, sClosureType);
				}
		}
		return true;
	}

}

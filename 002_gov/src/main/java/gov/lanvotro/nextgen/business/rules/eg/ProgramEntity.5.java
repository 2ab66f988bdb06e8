package gov.lanvotro.nextgen.business.rules.eg;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ProgramEntity extends EgEntity {

	private DcCaseProgramIndvCargo[] arrCasePgmIndv = null;
	private DcMedicareClaimCargo[] arrMedicareCargo = null;
	
	private MedicareClaimEntity medicareClaimEntity = new MedicareClaimEntity();
	
	private String sPriorMedCd = null;
	private long priorMASeqNum = 0;
	
	private Timestamp tsEDM = null;
	
	private EligDetail vEligibilityRecords = null;
	
	private DcCaseProgramCargo addedMCReq = null;
	
	private void setPotentialEligibilitySwIL(EligDetail edbcProcDetails,
            String[][] tpcAttr, Person person) throws EDBCException, RulesException {

    	boolean partAPremium = false;
    	boolean bEligRsltCd = false;
    	boolean bFinRscFailure = false;
    	boolean bPrevEligibleGroup = false;
    	String edCargoLtcBudgetCd = null;
    	String ltcBudgetCd = null;
    	String noticeReason = null;
    	int icLen = 0;
    	int ecLen = 0;
		long traceId = 0;
		long age = 0;
    	String tpCode = null;
    	String attribute = null;
    	String tmpAttribute = null;
    	
        HashMap hmTPCodes = new HashMap();
        
        EdIndvEligibilityCargo[] edIndvCargo = edbcProcDetails.getEdIndvEligibilityCargo();
        EdEligibilityCargo[] edCargo = edbcProcDetails.getEdEligibilityCargo();
        EdEligNoticeReasonsCargo[] edNotices = edbcProcDetails.getEdEligNoticeReasonsCargo();
        
        arrMedicareCargo = indivEdgInfoMonthly.getDcMedicareClaimDetails();

        if (edIndvCargo == null || edCargo == null)
            return;

        // Loop through the array and construct a hash map using the tpcode
        // as a key.
        for (int i = 0; i < tpcAttr.length; i++)
            hmTPCodes.put(tpcAttr[i][0], new Integer(i));
        icLen = edIndvCargo.length;
        ecLen = edCargo.length;

        Integer iSeqIndex = null;
        int iTPSeqIndex = -1;
        age = ((Long)indivEdgInfoMonthly.getIndvAge(person.getPersonID())).longValue();
        for(int i = 0; i < icLen; i++) {
			boolean indvAllowed = false;
			for (int m = 0; m < ecLen; m++) {
				// A TP01 group with an SSC or FCC inclusion reason, group indicator 'E' and no
				// failed financial, non-financial, resource or verification result lets this
				// individual through below even without EA or EC status.
				if (edCargo[m].getEdgTraceId() == edIndvCargo[i].getEdgTraceId()
						&& (edIndvCargo[i].getInclusionRsnCd() != null
								&& (edIndvCargo[i].getInclusionRsnCd().equalsIgnoreCase("SSC") || edIndvCargo[i]
										.getInclusionRsnCd().equalsIgnoreCase("FCC")))
						&& !"FL".equals(edCargo[m].getFinEligRsltCd()) && !"FL".equals(edCargo[m].getNfEligRsltCd())
						&& !"FL".equals(edCargo[m].getRscEligRsltCd())
						&& !"FL".equals(edCargo[m].getVerificationStatusCd())
						&& edIndvCargo[i].getGroupInd() == 'E'
						&& edCargo[m].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")){
					indvAllowed = true;
				}
			}
			if (edIndvCargo[i].getIndvId() == person.getPersonID()
					&& (edIndvCargo[i].getEdgPartStatusCd().equals("EA") 
							|| edIndvCargo[i].getEdgPartStatusCd().equals("EC") || indvAllowed)
			) {
				traceId = edIndvCargo[i].getEdgTraceId();
				for (int j = 0; j < ecLen; j++) {
					if (edCargo[j].getEdgTraceId() == traceId
							&& EDGConstants.ME_WAIVER_TOA_LIST.contains(edCargo[j].getTypeOfAssistanceCd())) {
						bPrevEligibleGroup = true;;
					}
					if (edCargo[j].getEdgTraceId() == traceId
							&& isRightList(edCargo[j].getTypeOfAssistanceCd(), tpcAttr)
							&& isRightMonth(edCargo[j])) {
						
						tpCode = edCargo[j].getTypeOfAssistanceCd();
						iSeqIndex = (Integer) hmTPCodes.get(tpCode);
						iTPSeqIndex = -1;
						
						if (iSeqIndex != null){
						    edCargoLtcBudgetCd = edCargo[j].getLtcBudgetCd();
						    if(edCargoLtcBudgetCd == null){
						        edCargoLtcBudgetCd = "IN";
						    }
							person.setIndvLTCBudgetTypeCd(edCargoLtcBudgetCd);
							bPrevEligibleGroup = true;
							if (edCargo[j].getCgEligRsltCd().equals("FL") && 
								(edCargo[j].getProgramCd().equals("ME") || edCargo[j].getProgramCd().equals("MC") || edCargo[j].getProgramCd().equals("TF"))) {
								noticeReason = getFailureReasonCd(edCargo[j].getEdgTraceId(), edNotices);
								// noticeReason is not reset for each group, so a reason found for
								// an earlier failed group still applies to the override check
								// further down.
								if (noticeReason != null && noticeReason.indexOf("EL1093") != -1) { // Notice EL1093 treats the group as never eligible
									bPrevEligibleGroup = false;
								}
							}
							iTPSeqIndex = iSeqIndex.intValue();
							bEligRsltCd = edCargo[j].getCgEligRsltCd().equals("PS") ||
							    edCargo[j].getCgEligRsltCd().equals("PE");
							if (bEligRsltCd) {
								bEligRsltCd = edIndvCargo[i].getEligRsltCd().equalsIgnoreCase("PS")
										|| edIndvCargo[i].getEligRsltCd().equalsIgnoreCase("PE") || indvAllowed;
							}else {
								if(edCargo[j].getEdbcActionCd() == null || 
								   !edCargo[j].getEdbcActionCd().equals("54")) {					
								    // Action code 54 never changes the budget type. Otherwise a
								    // financial or resource failure on a group marked for
								    // reprocessing does.
								    if( (edCargo[j].getFinEligRsltCd().equalsIgnoreCase("FL") ||
									     edCargo[j].getRscEligRsltCd().equalsIgnoreCase("FL")) &&
								         (edCargo[j].getEdgReprocessSw() == 'Y')) {
									    bFinRscFailure = true;
    									     // edCargoLtcBudgetCd cannot be null here because it
    									     // was defaulted to IN above. A failed CU budget moves
    									     // to CO, and any other budget moves to CU.
    									     if(edCargoLtcBudgetCd.equalsIgnoreCase("CU")) {
        									     ltcBudgetCd = "CO";	
    									     }
    									     else{
            									 ltcBudgetCd = "CU";
            									 
            									 if (edCargo[j].getProgramCd().equals("MC")) {
                									 String bottomMCTPCode = indivEdgInfoMonthly
                											 .getBottomOfMcTP();
                									 // Default to TP26 when no bottom of MC type of
                									 // assistance code is set
                									 if (bottomMCTPCode == null)
                										 bottomMCTPCode = "TP26";

                									 // The bottom MC code, which is TP26 when none is
                									 // set, goes to CO instead of CU.
                									 if (edCargo[j].getTypeOfAssistanceCd().equals(bottomMCTPCode))
                										 ltcBudgetCd = "CO";
            									 }
    									     }    									 
    									     person.setIndvLTCBudgetTypeCd(ltcBudgetCd);									 
    								    }
   								}
							}

							if (noticeReason != null && (noticeReason.indexOf("EL1091") != -1
									|| noticeReason.indexOf("EL1052") != -1 
									|| noticeReason.indexOf("EL1119") != -1
									|| noticeReason.indexOf("EL1116") != -1)) { 
								// These notice reasons mark the group as passing, even when the
								// result codes failed.
								bEligRsltCd = true; // These conditions are used to override the result code
							}
							attribute = tpcAttr[iTPSeqIndex][1];
							if (tpcAttr[iTPSeqIndex][1].equals("indvFIPReq")) {
								person.setPersonTANFRequired(bEligRsltCd);
							} else if (tpcAttr[iTPSeqIndex][1].equals("indvRAPReq")) {
								person.setPersonRCARequired(bEligRsltCd);
							}
							// bFinRscFailure is also never cleared, so one financial or resource
							// failure on a CU budget forces the requirement true for every later
							// matched group.
							if(bFinRscFailure && edCargoLtcBudgetCd.equalsIgnoreCase("CU")) {
								if (tpcAttr[iTPSeqIndex][1].equals("indvFIPReq")) 
									person.setPersonTANFRequired(true);
								else if (tpcAttr[iTPSeqIndex][1].equals("indvRAPReq")) 
									person.setPersonRCARequired(true)  ;
							}

							// Only attributes listed before the matched code are cleared. Those
							// listed after it keep their values.
							for (int k = 0; k < iTPSeqIndex; k++) {
								tmpAttribute = tpcAttr[k][1];

								if (!tmpAttribute.equals(attribute)) { // Make all
									// attributes
									// false,
									// other than
									// the one on
									// which
									// operation
									// is to be
									// performed
									if (tpcAttr[k][1].equals("indvFIPReq")) {
										person.setPersonTANFRequired(false);
									} else if (tpcAttr[k][1].equals("indvRAPReq")) {
										person.setPersonRCARequired(false);
									}
								}
							}
							if (edCargo[j].getProgramCd().equals("MC")) {
								if(arrMedicareCargo != null && indivEdgInfoMonthly != null)
									partAPremium = medicareClaimEntity.partAPremiumCharged(arrMedicareCargo, indvID, indivEdgInfoMonthly);
								// Age is divided by 12 with integer division before the check, so
								// 779 gives 64 and counts as under 65.
								if(partAPremium && age / 12 < 65){
									person.setIndvQDWIReq(true);
								}else{
									if (edCargo[j].getTypeOfAssistanceCd().equalsIgnoreCase(indivEdgInfoMonthly.getBottomOfMcTP())) {
										setIndvAttribute(tpcAttr[iTPSeqIndex][1], true, person);
									}
								}
							}
						}
					}
				}
			}
		}
		
		String attr = null;
		boolean indvVoluntaryQuit = false;
		// Array equals() compares identity, so this holds only when the caller passes the
		// EDGConstants.MC_TPC_ATTR array itself, not an equal copy.
		if (tpcAttr.equals(EDGConstants.MC_TPC_ATTR)) {
			if (indivEdgInfoMonthly.getVolWithdrawProgReqs("MC")) {
				indvVoluntaryQuit = true;
			}
		}

		boolean vRecordFound = false;
		if(tpcAttr.equals(EDGConstants.MC_TPC_ATTR) && vEligibilityRecords != null) {
			EdEligibilityCargo[] edEligVrecsCargo = vEligibilityRecords.getEdEligibilityCargo();
			EdIndvEligibilityCargo[] vEdIndvCargo = vEligibilityRecords.getEdIndvEligibilityCargo();
			if(vEdIndvCargo != null && edEligVrecsCargo != null) {
				for(int i=0; i<vEdIndvCargo.length; i++) {
					if(indvID == vEdIndvCargo[i].getIndvId()) {
						for(int j=0; j<edEligVrecsCargo.length; j++) {
							// Only records flagged 'V' count. If one is found, the bottom MC code
							// is not turned on below.
							if(edEligVrecsCargo[j].getCurrentEligInd() == 'V') {
								if (vEdIndvCargo[i].getEdgTraceId() == edEligVrecsCargo[j].getEdgTraceId()
										&& isRightList(edEligVrecsCargo[j].getTypeOfAssistanceCd(), tpcAttr)
										&& isRightMonth(edEligVrecsCargo[j])) {
									vRecordFound = true;
								}
							}
						}
					}
				}
			}
		}
		
		// An approved TP71 TANF group leaves the attributes as they are
		if(tpcAttr.equals(EDGConstants.CASH_TPC_ATTR) && edbcProcDetails !=null) {
			EdEligibilityCargo[] edEligCargo = edbcProcDetails.getEdEligibilityCargo();
			if(edEligCargo != null) {
				for(int i=0;i<edEligCargo.length;i++) {
					if(edEligCargo[i].getProgramCd() !=null && edEligCargo[i].getProgramCd().equalsIgnoreCase("TF") 
					   && edEligCargo[i].getTypeOfAssistanceCd() !=null && edEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP71")
					   && edEligCargo[i].getCgStatusCd() !=null && edEligCargo[i].getCgStatusCd().equalsIgnoreCase("AP")
					   ) {			
						// An approved TP71 TANF group skips the defaulting for groups that were
						// never eligible and the TP01 EDM check below.
						return;
					}
				}
			}
		}

		
		// bPrevEligibleGroup is set by a waiver type of assistance or by any matched code, unless
		// notice EL1093 cleared it.
		if (!bPrevEligibleGroup && !indvVoluntaryQuit) { // Only when the individual was never in an eligible group
			for (int i = 0; i < tpcAttr.length; i++) {
				// For a group that was never eligible, only the bottom MC or bottom cash code is
				// turned on, and every other attribute is turned off.
				if (!vRecordFound && tpcAttr[i][0].equalsIgnoreCase(indivEdgInfoMonthly.getBottomOfMcTP())) {
					if (tpcAttr[i][1].equals("indvFIPReq")) {
						person.setPersonTANFRequired(true);
					} else if (tpcAttr[i][1].equals("indvRAPReq")) {
						person.setPersonRCARequired(true);
					}							
				} else if (tpcAttr[i][0].equalsIgnoreCase(indivEdgInfoMonthly.getBottomOfCashTP())){
					if (tpcAttr[i][1].equals("indvFIPReq")) {
						person.setPersonTANFRequired(true);
					} else if (tpcAttr[i][1].equals("indvRAPReq")) {
						person.setPersonRCARequired(true);
					}
				} else {
					attr = tpcAttr[i][1];
					if (attr.equals("indvFIPReq")) {
						person.setPersonTANFRequired(false);
					}
					else if (attr.equals("indvRAPReq")) {
						person.setPersonRCARequired(false);
					}

				}
			}
		}
		/*
		 * A TP01 TANF group with no potential eligibility and no resource or
		 * financial failure, paid from the EDM, sets TANFRequired.
		 */
		if(tpcAttr.equals(EDGConstants.CASH_TPC_ATTR) && edbcProcDetails !=null) {
			EdEligibilityCargo[] edEligCargo = edbcProcDetails.getEdEligibilityCargo();
			if(edEligCargo != null) {
				for(int i=0;i<edEligCargo.length;i++) {
					// This needs no potential eligibility, no resource or financial failure, and a
					// payment begin date equal to the EDM.
					if(edEligCargo[i].getProgramCd() !=null && edEligCargo[i].getProgramCd().equalsIgnoreCase("TF")  
							 && edEligCargo[i].getTypeOfAssistanceCd() != null && edEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
							 && edEligCargo[i].getStfsPotentialEligSw() == 'N'
							 && !(edEligCargo[i].getRscEligRsltCd().equals("FL")) 
							 && !(edEligCargo[i].getFinEligRsltCd().equals("FL")) 
							 && DateComparisons.dateEqualsDateInTimestamp(tsEDM, edEligCargo[i].getPaymentBegDt())){


						person.setPersonTANFRequired(true);
					}
				}
			}
		}

	}

	private void setIndvQMBRequest(boolean bEligibleForContinuousQMB,
			Person person) throws EDBCException, RulesException, GenericValidationException {

		CvEdMciEdgIndividualCargo[] mciCargos = indivEdgInfoMonthly.getCvMciEdgIndv();
		
		Timestamp runDate = indivEdgInfoMonthly.getRunDate();
		// sPriorMedCd must be set. Any prior Medicaid code other than P0 turns QMB off and skips
		// the request-date checks.
		if(!sPriorMedCd.equals("P0")){
			person.setIndvQMBReq(false);
			return;
		}
		
		Timestamp tempRunDate = null;
		Timestamp tempEligDate = null;
		Timestamp tempEDM = null;
		// The first MC record for this individual decides QMB and returns. When that record is
		// effective later than the run date, or the EDM is after it, QMB is turned on.
		for(int i=0; i<mciCargos.length; i++){
			if(indvID == mciCargos[i].getIndvId() 
					&& mciCargos[i].getProgramCd().equalsIgnoreCase("MC")){
				tempRunDate = DateComparisons.getFirstDayOfDate(runDate);
				tempEligDate = DateComparisons.getFirstDayOfDate(mciCargos[i].getEligEffBeginDt());
				tempEDM = DateComparisons.getFirstDayOfDate(tsEDM);
				if(DateComparisons.dateLTEQDateInTimestamp(tempEligDate, tempRunDate) &&
						DateComparisons.dateLTEQDateInTimestamp(tempEDM, tempRunDate)){
					if(mciCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP24")){						
						person.setIndvQMBReq(true);
					}
					else{
						person.setIndvQMBReq(false);
					}
					return;
				}
				else{
					person.setIndvQMBReq(true);
					return;
				}
			}
		}
		Timestamp firstDayOfEDM = DateComparisons.getFirstDayOfDate(tsEDM);
		// QMB is left unchanged when the EDM is not after the run date and continuous QMB
		// eligibility applies.
		if(DateComparisons.dateGTDateInTimestamp(firstDayOfEDM, runDate)){
			
			person.setIndvQMBReq(true);
		}
		else if(!bEligibleForContinuousQMB){
			person.setIndvQMBReq(false);
		}

		String sPgmCd = null;
		// An added MC request supplies the program code to match. Otherwise MC is used.
		if(addedMCReq == null)
			sPgmCd = "MC";
		else 
			sPgmCd = addedMCReq.getProgCd();
		
		
		Timestamp tempReqDate = null;
		// Clear the Medicare savings requests when the EDM is before the
		// month of the individual's request
		for(int i=0; i<arrCasePgmIndv.length; i++){
			if(indvID == arrCasePgmIndv[i].getIndvId() 
					&& arrCasePgmIndv[i].getProgCd().equals(sPgmCd)
					&& arrCasePgmIndv[i].getPriorMedicaidCd().equals("P0") 
					&& arrCasePgmIndv[i].getAidRequestSw() ==  'Y'){
				// A matching request with no request date stops the run with error 4032.
				if(arrCasePgmIndv[i].getRequestDt() == null){
					ArrayList alError = new ArrayList();
					ArrayList alPlaces = new ArrayList();
					StringBuffer sb = new StringBuffer("|");
					sb.append(" Request Date Not Found For ");
					sb.append(arrCasePgmIndv[i].getProgCd());
					sb.append(" Program");
					alError.add("4032");
					alPlaces.add(sb.toString());
					throw new GenericValidationException(alError, alPlaces);
				}
				tempReqDate = DateComparisons.getFirstDayOfDate(arrCasePgmIndv[i].getRequestDt());
				// An EDM before the request month turns off all four Medicare savings requests.
				if(DateComparisons.dateLTDateInTimestamp(tsEDM, tempReqDate)){
					person.setIndvQMBReq(false);
					person.setIndvSLMBReq(false);
					person.setIndvQI1Req(false);
					person.setIndvQDWIReq(false);    
				}
			}
		}
		
	}
	/**
	 * Checks whether the current individual has requested aid for the given
	 * program in a way that applies to the EDM.
	 * 
	 * @param aPgmAppliedFor
	 *            the program code to check.
	 * @return true if the individual has applied for the program.
	 */
	protected boolean hasIndvAppliedFor(String aPgmAppliedFor) throws EDBCException,
			RulesException {
		return hasIndvAppliedFor(aPgmAppliedFor, indvID);
	}

	/**
	 * Checks whether the given person has requested aid for the given
	 * program in a way that applies to the EDM.
	 * 
	 * @param aPgmAppliedFor
	 *            the program code to check.
	 * @param person
	 *            the person to check.
	 * @return true if the person has applied for the program.
	 */
	protected boolean hasIndvAppliedFor_IL(String aPgmAppliedFor,
			Person person) throws EDBCException, RulesException {
		return hasIndvAppliedFor(aPgmAppliedFor, person.getPersonID());
	}

	private boolean hasIndvAppliedFor(String aPgmAppliedFor, long indvId)
			throws EDBCException, RulesException {

		int iSize = 0;
		Timestamp tsRequestDt = null;
		Date edmMonth = null;
		Date requestMonth = null;
		String progPriorMedCd = "P0";
		// No case program rows means nothing was applied for.
		if (arrCasePgmIndv == null) // return false if this is null 
			return false;
		iSize = arrCasePgmIndv.length;
		edmMonth = DateComparisons.getFirstDayOfDate(tsEDM);		
		for (int i = 0; i < iSize; i++) {
			if (indvId == arrCasePgmIndv[i].getIndvId()
					&& arrCasePgmIndv[i].getProgCd().equals(aPgmAppliedFor)) {
				progPriorMedCd = arrCasePgmIndv[i].getPriorMedicaidCd();
				// A blank or missing prior Medicaid code is treated as P0, so it matches a P0 run.
				if (progPriorMedCd == null || progPriorMedCd.trim().length() == 0)
					progPriorMedCd = "P0";
				
				if (sPriorMedCd.equals(progPriorMedCd)){
					if(arrCasePgmIndv[i].getAidRequestSw() ==  'Y'
							&& arrCasePgmIndv[i].getPriorMaSeqNum() == priorMASeqNum) {
						// Requests under a prior Medicaid code other than P0 apply whatever their
						// date. A P0 request must also match priorMASeqNum.
						if(!sPriorMedCd.equals("P0"))
							return true;
						tsRequestDt = arrCasePgmIndv[i].getRequestDt();
						if(aPgmAppliedFor.equals("MA")
								|| aPgmAppliedFor.equals("ME")
								|| aPgmAppliedFor.equals("MC"))
							tsRequestDt = DateComparisons.getFirstDayOfDate(tsRequestDt);
					        // Only the line above depends on the MA/ME/MC check; this comparison
					        // runs for every program. Because those three are moved to the first
					        // of the month, a request on the 15th still counts for an EDM on the
					        // 1st of that month.
					        if(DateComparisons.dateGTEQDateInTimestamp(tsEDM, tsRequestDt))
						    return true;
						else {
					        if(aPgmAppliedFor.equals("MA")){  
								// A newborn's MA request still counts when the EDM is in the same
								// month as the request, even though the EDM comes before the
								// request date.
								if(indivEdgInfoMonthly.getDcNewBorn(indvId)!=null){
					    				requestMonth = DateComparisons.getFirstDayOfDate(tsRequestDt);
					    				if(edmMonth.equals(requestMonth))
					    					return true;
								}
				    		
					        }else if(aPgmAppliedFor.equals("CD") ){
				    				requestMonth = DateComparisons.getFirstDayOfDate(tsRequestDt);
					    		if(edmMonth.equals(requestMonth))
				    					return true;
				    					
				    				// CD also accepts an EDM one month before the request month,
				    				// e.g. a March request counts for a February EDM.
				    				requestMonth = DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(tsRequestDt, 1));
				    				if(edmMonth.equals(requestMonth))
					    	            return true;
					        }    		
						}
				 
					}
				}
			}
		}
		return false;
	}
	/**
	 * 
	 * @return true if the individual has applied for MA.
	 */
	private boolean appliedForMA(Person person) throws Exception {
		boolean bRetVal = false;
		bRetVal = hasIndvAppliedFor_IL("MA", person);
		// The same result sets the applied-for flag, the yes/no requesting-assistance value and,
		// when true, the choose-to-include flag.
		person.setAppliedFor(bRetVal);
		
		if (bRetVal) {
			person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
		} else {
			person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
		}
		if(bRetVal) {
			person.setAppChooseToInclude(true);
		}
		else {
			if(arrCasePgmIndv!=null){
				char includeMaSw = Character.MIN_VALUE;
				for(int i=0; i<arrCasePgmIndv.length; i++) {
					if(indvID == arrCasePgmIndv[i].getIndvId() 
							&& arrCasePgmIndv[i].getProgCd().equals("MA")) {
						if(includeMaSw == 'Y' || includeMaSw == 'y') {
							person.setAppChooseToInclude(true);
							break;
						}
					}
				}
			}
		}
		return bRetVal;
	}
}

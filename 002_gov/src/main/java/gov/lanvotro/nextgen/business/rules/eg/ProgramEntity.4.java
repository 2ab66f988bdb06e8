package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.HashMap;

public class ProgramEntity extends EgEntity
{

	private DcMedicareClaimCargo [] arrMedicareCargo = null;
	private MedicareClaimEntity medicareClaimEntity = new MedicareClaimEntity();
	private String sPriorMedCd = null;
	private boolean bFailedAlienStatusSw = false;
    private Timestamp tsEDM = null;
    private EligDetail vEligibilityRecords = null;
    private boolean processFinFailure(EdEligibilityCargo edEligCargo, EdEligNoticeReasonsCargo[] arrEdNotices, EligDetail[] eligDetails, Person person) 
		throws RulesException, EDBCException{
		boolean bIncomeFailure = false;
		boolean bEligibleForSpenddown = false;
		long traceId = edEligCargo.getEdgTraceId();
		String noticeReason = getFailureReasonCd(traceId, arrEdNotices);
		// A null reason means no income failure; any reason without EL1046 counts as an income
		// failure.
		if( noticeReason != null && noticeReason.indexOf("EL1046") == -1){ //EL1046 defaults to SPIA:
			bIncomeFailure = true;
		} else {
			bIncomeFailure = false;
		}
		bEligibleForSpenddown = bIncomeFailure;
		if(bIncomeFailure){
			if(DateComparisons.dateGTDateInTimestamp(tsEDM, EgDateModule.getEDBCRunDate())){ 
				// EDM Greater than Run Date, No Installation MA option
				bEligibleForSpenddown = false; // reset it to false
			} else {
				if(isFMAOngoing()){
					if(edEligCargo.getActivityType().equals("PR")){
			    		// Paper /Fresh eligibility 
			    		bEligibleForSpenddown = true;
			    	} else if(!bEligibleForSpenddown &&  isSpenddownAwaitingMetDt(eligDetails)){
			    		  //Installation MA option scenarios where PR or VR record does not exists : 1st Ongoing maintenance, 2nd later has pending CG
		                      bEligibleForSpenddown = true;
			    	  }else {
		                  bEligibleForSpenddown = false;
		              }
			    }
		  }
		}
		// Only the income failure result is returned.
		return bIncomeFailure;
   	}
    private String getFailureReasonCd(long traceId, EdEligNoticeReasonsCargo[] arrEdNotice) {
		String failureReasonCd = null;
		if(arrEdNotice != null) {
			for (int i=0; i<arrEdNotice.length; i++){ 
				// Returns the first notice for this trace, or null when the array is null or
				// nothing matches.
				if (arrEdNotice[i].getEdgTraceId() ==traceId) {
					failureReasonCd = arrEdNotice[i].getFailureReasonCode();
					break;
				}
			}
		}
		
		return failureReasonCd;
	}
    private String getFailureReasonCd1(long traceId,EdIndvNoticeReasonsCargo[] arrEdNotice) {
		String failureReasonCd = null;
		if(arrEdNotice != null) {
			for (int i=0; i<arrEdNotice.length; i++){ 
				// Like getFailureReasonCd, but the notice must also belong to the current indvID.
				if (arrEdNotice[i].getEdgTraceId() ==traceId && arrEdNotice[i].getIndvId()==indvID) {
					failureReasonCd = arrEdNotice[i].getFailureReasonCode();
					break;
				}
			}
		}
		
		return failureReasonCd;
	}
	private void processNonFinFailure(Person person,EdEligibilityCargo edEligCargo,EdIndvEligibilityCargo edIndvCargo,EdIndvNoticeReasonsCargo[] arrEdIndvNotice) 
		throws RulesException{
		String indvNoticeReason = null;
		String sTPCode = edEligCargo.getTypeOfAssistanceCd();
		long traceId = edEligCargo.getEdgTraceId();
		// Cleared first, so a submitting failure (action 54) leaves it false.
		bFailedAlienStatusSw = false;
		if(edEligCargo.getEdbcActionCd() != null && edEligCargo.getEdbcActionCd().equals("54")){ // Submitting Failure, uncheck the MQ Button
			return;
		}
		// The loop does not stop at a match, so the last matching notice sets indvNoticeReason.
		for (int r=0; r<arrEdIndvNotice.length;r++){ 
			if (arrEdIndvNotice[r].getEdgTraceId() == traceId && arrEdIndvNotice[r].getIndvId() == indvID){
				indvNoticeReason = arrEdIndvNotice[r].getFailureReasonCode();
				// EL1055 or EL1054 marks an alien status failure.
				if(indvNoticeReason.indexOf("EL1055") != -1 || indvNoticeReason.indexOf("EL1054") != -1){
					bFailedAlienStatusSw = true; // alien status failure
				}
	    	    // Set MA Individual Attributes for HMO Failure
 	    		if(sPriorMedCd==null){
	    			//No MA
	    		} else if( sPriorMedCd.equals("P0")){
	    			// If person part status is Eligible , Ineligible and if EL1044 exists, do not reset the attributes
	    		} else {
	    			// For any prior MA code other than P0, the HMO switch is set only for EC or EA
	    			// status with EL1044.
	    			if(  ((edIndvCargo.getEdgPartStatusCd().equals("EC") || edIndvCargo.getEdgPartStatusCd().equals("EA")) && indvNoticeReason.indexOf("EL1044")!= -1)){
			    			for(int i=0; i<EDGConstants.MA_TPC_ATTR.length; i++){
			    				// Only the first row whose TP code matches is set.
			    				if (EDGConstants.MA_TPC_ATTR[i][0].equals(sTPCode)){
			    					setIndvAttribute(EDGConstants.MA_TPC_ATTR[i][1], true, person); // set HMO failure HMO switch
			    					break;
			    				}
			    			}
			    		}
	    	    	} 
	    		//TSC Individual attribute - set to Y for Y FMAP
	    		if(sPriorMedCd==null){
	    			//No TSC
	    		} else if( sPriorMedCd.equals("P0")){
	    			// For P0, the switch needs EC or EA status with EL1052, EL1119 or EL1116.
	    			if(  ((edIndvCargo.getEdgPartStatusCd().equals("EC") || edIndvCargo.getEdgPartStatusCd().equals("EA")) && ((indvNoticeReason.indexOf("EL1052") != -1) || (indvNoticeReason.indexOf("EL1119") != -1)|| (indvNoticeReason.indexOf("EL1116") != -1)))){ // MA
		    			for(int i=0; i<EDGConstants.MA_TPC_ATTR.length; i++){
		    				if (EDGConstants.MA_TPC_ATTR[i][0].equals(sTPCode)){
		    					setIndvAttribute(EDGConstants.MA_TPC_ATTR[i][1], true, person); // set HMO failure HMO switch
		    					break;
		    				}
		    			}
		    		}
    	    		
    	    	} 
		    }
		}

		// Only denied statuses DA, DP and DC are carried over as the previous part status.
		if(edIndvCargo.getPartStatusCd().equalsIgnoreCase("DA") || edIndvCargo.getPartStatusCd().equalsIgnoreCase("DP") || edIndvCargo.getPartStatusCd().equalsIgnoreCase("DC")){
			person.setPrevEdPartStatusCd(EnumTypes.EnumPartStatusCode.valueOf(edIndvCargo.getPartStatusCd()));
			person.setEdbcNoticeReason(new EnumNoticeReason("indvNoticeReason"));
		}
		
		// Auto denial for TP08 when the reason holds EL0030.
		if (indvNoticeReason != null && sTPCode.equals("TP08") && (indvNoticeReason.indexOf("EL0030") != -1)) { // Auto Deny For LT Liv Able to Pay
			person.setPrevEdPartStatusCd(EnumTypes.EnumPartStatusCode.valueOf(edIndvCargo.getPartStatusCd()));
			person.setEdbcNoticeReason(new EnumNoticeReason("indvNoticeReason"));
		}
		
	}
	 
	private void resetTMAIndvAttributes(String attribute, Person person)
			throws RulesException {
			String tmpAttribute = null;
		  for(int k=0; k<EDGConstants.MA_TPC_ATTR.length; k++){
			  tmpAttribute = EDGConstants.MA_TPC_ATTR[k][1];
			// Clears every MA switch except the one named; rows that repeat that name are also
			// kept.
			if(!tmpAttribute.equals(attribute)){
			   setIndvAttribute(EDGConstants.MA_TPC_ATTR[k][1], false, person);
			}
		}
			
	}
    private void setPotentialEligibilitySw(EligDetail edbcProcDetails, String[][] tpcAttr)
        throws EDBCException, RulesException
    {
        HashMap hmTPCodes = new HashMap();
	    EdIndvEligibilityCargo[] edIndvCargo = edbcProcDetails.getEdIndvEligibilityCargo();
	    EdEligibilityCargo[] edCargo = edbcProcDetails.getEdEligibilityCargo(); 
	    EdEligNoticeReasonsCargo arrEdNotices[] = edbcProcDetails.getEdEligNoticeReasonsCargo();
	    // Reloaded on every call from indivEdgInfoMonthly.
	    arrMedicareCargo = indivEdgInfoMonthly.getDcMedicareClaimDetails();
        boolean partAPremium = false;
	
	    /* check the existence of EdIndvEligibilityCargo and EdEligibilityCargo */	
	    if((edIndvCargo == null) || (edCargo == null))
	    {
	        // Nothing is set when either array is missing.
	        return;
	    }
	    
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
	    // Determine Eligible with Spenddown, InCurred and PE groups
	
	    /* populate the hash map */
	    String tpCode = null;
	    String attribute = null;
	    String tmpAttribute = null;
	    
	    for(int i=0; i<tpcAttr.length; i++){
	    	// Maps each TP code to its row in tpcAttr; if a code appears twice, the later row
	    	// wins.
	    	hmTPCodes.put(tpcAttr[i][0],i);
	    }
	
	    icLen = edIndvCargo.length;
	    ecLen = edCargo.length;
	    Integer iSeqIndex = null;
	    int iTPSeqIndex = -1;
	    
	    // determine the age for Medicare Person 
	    age = ((Long) indivEdgInfoMonthly.getIndvAge(indvID)).longValue();
	    
	    for(int i=0; i<icLen; i++){
	    	// True when the individual is included by SSC or FCC, is in group E, and is in a TP01
	    	// program with no FL fin, non-fin, resource or verification result. This counts as
	    	// eligible even without EA or EC part status.
	    	boolean partnerProgramInc = false;
	    	for(int m=0; m<ecLen; m++){
	    		if (edCargo[m].getEdgTraceId() == edIndvCargo[i].getEdgTraceId() )
					if(edIndvCargo[i].getInclusionRsnCd() != null && ( edIndvCargo[i].getInclusionRsnCd().equalsIgnoreCase("SSC") || edIndvCargo[i].getInclusionRsnCd().equalsIgnoreCase("FCC") ))
						if(!"FL".equals(edCargo[m].getFinEligRsltCd()) && !"FL".equals(edCargo[m].getNfEligRsltCd()) && 
								!"FL".equals(edCargo[m].getRscEligRsltCd()) && !"FL".equals(edCargo[m].getVerificationStatusCd())){
								if(edIndvCargo[i].getGroupInd() == 'E'){
									if(edCargo[m].getTypeOfAssistanceCd().equalsIgnoreCase("TP01"))
										partnerProgramInc = true;
					}
			}
	    	}
	    	if (edIndvCargo[i].getIndvId() == indvID )
	    		if (edIndvCargo[i].getEdgPartStatusCd().equals("EA") || edIndvCargo[i].getEdgPartStatusCd().equals("EC") || partnerProgramInc ) {
	    			traceId = edIndvCargo[i].getEdgTraceId();
	    			for(int j=0; j<ecLen; j++)
	    			{
	    				if (edCargo[j].getEdgTraceId() == traceId)
	    				{
						if(EDGConstants.ME_WAIVER_TOA_LIST.contains(edCargo[j].getTypeOfAssistanceCd())){
							bPrevEligibleGroup = true; // Indicates Programs does not de-activated for LTC Box
						}
	    		    	if (edCargo[j].getEdgTraceId() == traceId && isRightList(edCargo[j].getTypeOfAssistanceCd(),tpcAttr) && isRightMonth(edCargo[j])){
	    		    		tpCode = edCargo[j].getTypeOfAssistanceCd();
	    		    	    iSeqIndex = (Integer) hmTPCodes.get(tpCode);
	    		    	    iTPSeqIndex = -1;
	    		    	    if(iSeqIndex != null) {
	    		    			// Set the Spenddown program budget Type
	    		    	    	edCargoLtcBudgetCd = edCargo[j].getLtcBudgetCd();
	    		            	if(edCargoLtcBudgetCd == null) {
	    		    				// incase for all programs which are unbudgetted;
	        		    			edCargoLtcBudgetCd = "IN";
	    		    			}
	    		    			setIndvAttribute("indvLTCBudgetTypeCd", edCargoLtcBudgetCd);
	    		    			bPrevEligibleGroup = true;
	    		    			if (edCargo[j].getCgEligRsltCd().equals("FL") && 
	    							(edCargo[j].getProgramCd().equals("ME") || edCargo[j].getProgramCd().equals("MC") || edCargo[j].getProgramCd().equals("TF"))) {
	    	    						noticeReason = getFailureReasonCd(edCargo[j].getEdgTraceId(), arrEdNotices);
	    							// EL1093 marks a split member that is not part of the program,
	    							// so it does not count as a prior eligible group.
	    							if (noticeReason != null && (noticeReason.indexOf("EL1093") != -1)) // Just Split and not part of prog
	    								bPrevEligibleGroup = false;							
	    	    		    		}
	    		    	    	iTPSeqIndex = iSeqIndex;
	    		    	    	// PS or PE at group level is not enough; the individual's own
	    		    	    	// result must also be PS or PE, unless partnerProgramInc is set.
	    		    	    	bEligRsltCd = edCargo[j].getCgEligRsltCd().equals("PS") || edCargo[j].getCgEligRsltCd().equals("PE");
	    		    	        if (bEligRsltCd) {
	    		    	             bEligRsltCd = edIndvCargo[i].getEligRsltCd().equalsIgnoreCase("PS") || edIndvCargo[i].getEligRsltCd().equalsIgnoreCase("PE") || partnerProgramInc;
	    		        	    	}
		    	    	        else if (edCargo[j].getEdbcActionCd() == null || !edCargo[j].getEdbcActionCd().equals("54")){
	    		    	        // Paper rule for LTC: a fin or resource failure on a reprocessed
	    		    	        // record flips the budget type, CU to CO and anything else to CU.
	    		    	        if( (edCargo[j].getFinEligRsltCd().equalsIgnoreCase("FL") ||  
		    	                edCargo[j].getRscEligRsltCd().equalsIgnoreCase("FL")) && (edCargo[j].getEdgReprocessSw() == 'Y')){ // Paper rule for LTC failures
		    	                    // Once set, this stays true for the remaining records of this
		    	                    // call.
		    	                    bFinRscFailure = true;
	    		    	        // switch the LTC budget type between coinsurance and budget
	    		    	        if (edCargoLtcBudgetCd.equalsIgnoreCase("CU") ){
	    		    	        	ltcBudgetCd = "CO";
	    		    	        	} else{
		    		    				ltcBudgetCd = "CU";
		    		    				// the Medicare bottom TP keeps coinsurance
		    		    				if (edCargo[j].getProgramCd().equals("MC")) {
		    		    					String bottomMCTPCode = indivEdgInfoMonthly.getBottomOfMcTP();
		    		    					if (bottomMCTPCode == null) {
		    		    						// Without a bottom MC TP, TP26 is used as the one
		    		    						// that keeps coinsurance.
		    		    						bottomMCTPCode = "TP26";
		    		    					}
		    		    					if (edCargo[j].getTypeOfAssistanceCd().equals(bottomMCTPCode)) {
		    		    						ltcBudgetCd = "CO";
		    		    					}
		    		    				}
		    		    			}
	    		    	        setIndvAttribute("indvLTCBudgetTypeCd", ltcBudgetCd);
	    		    	        } 
	    		    	        }
	    		    		// noticeReason is only read at the CG failure step, so here it may
	    		    		// still hold the reason from an earlier record.
	    		    		if (noticeReason != null && ((noticeReason.indexOf("EL1091") != -1) || (noticeReason.indexOf("EL1052") != -1)
	    							|| (noticeReason.indexOf("EL1119") != -1)|| (noticeReason.indexOf("EL1116") != -1))) { // Group Member
	    		    			bEligRsltCd = true;
	    		    		}
	    		    		attribute = tpcAttr[iTPSeqIndex][1];
	    		    		setIndvAttribute(tpcAttr[iTPSeqIndex][1], bEligRsltCd);
	    		    		
	    		    		// With coinsurance, a fin or resource failure still forces the switch
	    		    		// on.
	    		    		if (bFinRscFailure && edCargoLtcBudgetCd.equalsIgnoreCase("CU") ){ // Coin processing
	    		    	         // special rules for Prog/TOA failures
	    		    	         setIndvAttribute(tpcAttr[iTPSeqIndex][1], true);
	    		    	        }
	    		    		
	    		    		if(!bEligRsltCd && attribute.equals("indvInstReq")){
	    		    			setIndvAttribute("indvInstReq", true); 
	    		    		}
	    		    		
	       		    		 // Only rows before the matched row are cleared; rows after it keep
	       		    		 // their values, so the order of tpcAttr decides which switches
	       		    		 // survive.
	       		    		 for (int k=0;k<iTPSeqIndex;k++){
	  		    				tmpAttribute = tpcAttr[k][1];
	    		    			if(!tmpAttribute.equals(attribute)){
	   		    					setIndvAttribute(tpcAttr[k][1], false);
	    		    			}
	  		    			} 
	    		    		if(edCargo[j].getProgramCd().equals("MC")){
	    		    			if(arrMedicareCargo != null && indivEdgInfoMonthly != null){
	    		    				partAPremium = medicareClaimEntity.partAPremiumCharged(arrMedicareCargo, indvID, indivEdgInfoMonthly);
	    		    			}
	    		    			// age is in months here, so the limit is 780 months; for example,
	    		    			// 779 months gives 64 and sets the QDWI switch.
	    		    			if(partAPremium && (age/12) < 65){
	    		    				setIndvAttribute("indvQDWIReq", true);
	    	    		 		}else if (edCargo[j].getTypeOfAssistanceCd().equalsIgnoreCase(indivEdgInfoMonthly.getBottomOfMcTP())) {
	    		    		    	// When the premium rule does not apply, the bottom MC TP keeps
	    		    		    	// its switch on.
	    		    		    	setIndvAttribute(tpcAttr[iTPSeqIndex][1], true);
	    		    		    }
	    		    		}
	    		    	    }
	    		    	}
	    			}
	    	    }
	    	}//End Of eligCargo Loop
	    }//End Of Indvcargo loop
	    
	   // check to see if the group has been involved in the Voluntary Withdrawal process 
	   String attr = null; 
	   boolean indvVoluntaryQuit = false;
	    // Compares array identity, so callers must pass the EDGConstants.MC_TPC_ATTR instance
	    // itself; an equal copy with the same contents never matches and skips the withdrawal
	    // check.
	    if(tpcAttr.equals(EDGConstants.MC_TPC_ATTR)){
	    	if(indivEdgInfoMonthly.getVolWithdrawProgReqs("MC"))
			indvVoluntaryQuit = true;
		}
		
		// check to see if the individual has any VR records for Setting up the Potential eligibility with out for MA or IMA person if no record is found
		boolean vRecordFound = false;
		if((tpcAttr.equals(EDGConstants.MC_TPC_ATTR)) && vEligibilityRecords != null){
			EdEligibilityCargo[] edEligVrecsCargo = vEligibilityRecords.getEdEligibilityCargo();
			EdIndvEligibilityCargo[] vEdIndvCargo = vEligibilityRecords.getEdIndvEligibilityCargo();
			if(vEdIndvCargo != null && edEligVrecsCargo !=null){
				for(int i=0; i<vEdIndvCargo.length; i++){
					if (indvID == vEdIndvCargo[i].getIndvId()){
						for(int j=0; j<edEligVrecsCargo.length; j++){
							// A V record counts only for the same trace, an allowed TP code and
							// the right month.
							if(edEligVrecsCargo[j].getCurrentEligInd()=='V' && vEdIndvCargo[i].getEdgTraceId()==edEligVrecsCargo[j].getEdgTraceId() && isRightList(edEligVrecsCargo[j].getTypeOfAssistanceCd(),tpcAttr) && isRightMonth(edEligVrecsCargo[j])) {
								vRecordFound = true;
							}
						}
					}
				}
			}
		}
		if((tpcAttr.equals(EDGConstants.CASH_TPC_ATTR)) && edbcProcDetails != null){
			EdEligibilityCargo[] edEligCargo = edbcProcDetails.getEdEligibilityCargo();
			if( edEligCargo != null ){
				for(int i = 0;i < edEligCargo.length;i++){ // Check for all records including VR
					if(edEligCargo[i].getProgramCd() != null && edEligCargo[i].getProgramCd().equalsIgnoreCase(("TF")) && 
							edEligCargo[i].getTypeOfAssistanceCd() != null && edEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(("TP71")) &&
							edEligCargo[i].getCgStatusCd() != null && edEligCargo[i].getCgStatusCd().equalsIgnoreCase(("AP"))  ){
						// An approved TF TP71 record, VR records included, ends the call and keeps
						// the switches as set above.
						return;
					}
				}
			}
		}
		    
	   // if individual is been involved in Any Other program and the edCargo TOA is not in ME List, set all potential switches of MA to false
	   if(!bPrevEligibleGroup && !indvVoluntaryQuit){
		for (int i=0; i<tpcAttr.length; i++){
		    	
	      	if(!vRecordFound && tpcAttr[i][0].equalsIgnoreCase(indivEdgInfoMonthly.getBottomOfMcTP())){ //ME TP - Set to true 
			   setIndvAttribute(tpcAttr[i][1], true);
	        }else if(tpcAttr[i][0].equalsIgnoreCase(indivEdgInfoMonthly.getBottomOfCashTP())){
		  		/// CASH Assistance TP setting to true;
			   setIndvAttribute(tpcAttr[i][1], true);
	        } else { // For all remaining TP
	      		attr = tpcAttr[i][1];
                setIndvAttribute(attr, false);
	        }
		}
	  }
    }
    }

/*
 * Turns one case's program requests, MCI EDG individual records, relationships and
 * eligibility-detail arrays into rule attributes for the individual in indvID and the month in
 * tsEDM. A caller configures the instance through setProgramRequests, setPriorMedCd,
 * setPriorMASeqNum, setUnauthDet and, optionally, setAddedMCReq. It then calls populate, which
 * writes through setIndvAttribute, or populateIL, which writes mostly onto a Person. Both entry
 * points set tsEDM and reload the request, MCI and relationship arrays first, and most helpers
 * read these fields instead of taking parameters. The EligDetail array is read by position: 0 as
 * unauthorized groups, 1 as authorized groups with recert dates, 2 as the processed run, 3 and 6
 * as further processed sets, and 4 as another authorized set. The one-letter progProcCd, the
 * request flags and the fail-mode switch decide which helpers run.
 */
package gov.lanvotro.nextgen.business.rules.eg;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.AuthEligSegment;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import com.ixbevia.IE.codeValues.EnumNoticeReason;
import java.util.Date;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

/**
 * Gathers program-related facts for one individual and one EDM for the eligibility rules, either
 * as individual attributes (populate) or on a Person (populateIL).
 *
 * Derives per-person MA and MAGI requirement switches for the individual identified by indvID. The
 * individual rows are linked to the group rows of the eligibility detail by their EDG trace id.
 * The three static sets begin empty, and any membership test against them is false until entries
 * are added.
 *
 * Holds per-individual MA, SSI, services and TMA records for one case and EDM. Most checks read
 * tsEDM, so it must be set before they run.
 *
 * Sets an individual's program-related attributes (TP codes, unauth and auth certification, part
 * status codes) for the EDM in tsEDM.
 */
public class ProgramEntity extends EgEntity {

	/* A program entity is defined by an individual and with respect to the program */
    private DcCaseProgramIndvCargo[] arrCasePgmIndv = null;
	/**
	 * MCI EDG individual records
	 *
     * A null array makes getAllApprovedFAPMAEDGs return an empty list.
	 */
    private CvEdMciEdgIndividualCargo[] arrMciEdgIndv = null;
    /**
     * Relationship records of the case, loaded by populate and populateIL; RelationshipEntity
     * searches them for the CH, STC and SPS relations of an individual.
     */
    private DcRelationshipsCargo[] arrDcRelationship = null;
	/**
	 * DC_SERVICES_MA record for this individual.
	 */
    private DcServicesMaCargo dcServicesMa = null;
	/**
	 * An array of DC_SSI records
	 */
    private DcSsiCargo[] dcSsiMa = null;
    /**
     * Medicare claim records, reloaded from the monthly info on each potential-eligibility pass;
     * medicareClaimEntity checks them for a charged Part A premium when an MC group is handled.
     */
    private DcMedicareClaimCargo[] arrMedicareCargo = null;
    /**
     * One helper per entity, used only for the partAPremiumCharged test on MC groups.
     */
    private MedicareClaimEntity medicareClaimEntity = new MedicareClaimEntity();

    /**
     * Case-level request switches, set by setProgramRequests when a case program record for the
     * program has a request date and a PE, AP or TN status. The SE switch uses a stricter TN test.
     * The shown code only ever sets them to true, and they decide which applied-for checks
     * populate and populateIL run.
     */
    private boolean bRequestFS = false, bRequestSER = false, bRequestCDC = false, bRequestSSP = false;
    private boolean bRequestIOS = false, bRequestPSF = false, bRequestMOS = false, bRequestREP = false;
    private boolean bRequestTANF = false;
    /**
     * bRequestMC has no getter here; it is read only inside populate and populateIL to gate the
     * ME/MC block.
     */
    private boolean bRequestFMA = false, bRequestME = false, bRequestMC = false;

    /**
     * Medicaid type code of the first MA case request that setProgramRequests finds; it stays null
     * when that request carries none. setMaFormCdPermissibleTPCodes picks an MA TP code set from
     * it.
     */
    private String sMedicaidTypeCd = null;
    /**
     * Prior medical code set by setPriorMedCd. P0 selects the current-request path.
     * hasIndvAppliedFor, setIndvQMBRequest, populatePriorMonthMCDetails and isFMAOngoing compare
     * against it, several by calling equals on the field, so it must be set before populate or
     * populateIL reach them.
     */
    private String sPriorMedCd = null;

    /**
     * Sequence number that an individual program request must carry, together with the prior
     * medical code, for hasIndvAppliedFor to accept it; it is also passed to getProgramRequest for
     * prior-month MC requests.
     */
    private long priorMASeqNum = 0L;

	/**
	 * An array of Transitional Medical Assistance edgs.
	 */
    private EdEligibilityCargo[] edEligTMACargos = null;
    /**
     * The TMA group with the earliest estimated eligibility end date among edEligTMACargos, chosen
     * by storeMinEstmEndDt; isIndvTMARequired compares the EDM against it when no approved MA TMA
     * record is found.
     */
    private EdEligibilityCargo minEstmEEDCargo = null;

    /**
     * Static, so shared by every ProgramEntity instance.
     *
     * Set of Child MA TP Codes.
     */
    private static Set childMATPCodes = new HashSet();
    /** 
     * Set of emergency TOAs.
     *
	 * Static, so every instance shares this one set.
     */
    private static Set emergencyTOA = new HashSet();
    /**
     * Attribute names from INDV_INST_REQ_FLAGS, filled in the static block. populateOngoingMAReq
     * leaves these attributes alone when it clears the MA attributes, and it clears nothing when
     * the current TP's own attribute is in the set.
     */
    private static Set indvInstReqFlags = new HashSet();
    /** 
     * Set of emergency TOAs Attributes.
     */
    private static Set emergencyTOAAttr = new HashSet();

    /**
     * Maps each MA TP code of MA_TPC_ATTR to its row index and is built once in the static block.
     * setPermissibleTPCodeAttributes and setMaAttribute look up rows here, while
     * setPotentialEligibilitySw and its IL variant build local maps of the same name for the list
     * they are given.
     */
    private static Map hmTPCodes = new HashMap();
    /** 
     * Failed alien status switch.
     */
    private boolean bFailedAlienStatusSw = false;

    /**
     * Verification checklist rows of the monthly info, reloaded on every checkVclWithinDueDt call.
     */
    private EdVerificationChecklistCargo[] edVclCargos = null;
    /**
     * Case number read from the monthly case record at the start of populate and populateIL; MCI
     * records are split into this case and other cases by comparing with it.
     */
    private long caseNum = 0L;
    /**
     * Date compared against closure, estimated end and recert review dates throughout
     * populateOngoingMAReq.
     *
     * EDM being processed.
     */
    private Timestamp tsEDM = null;

    /**
     * Set to eligDetails[6] by populate and populateIL; the potential-eligibility routines scan it
     * for V records before they turn on the bottom MC attribute.
     */
    private EligDetail vEligibilityRecords = null;
    /**
     * Classifies a group's financial failure from its group notice reason, then decides spenddown
     * availability from the EDM, the run date, ongoing MA and the activity type.
     */
    private boolean processFinFailure(EdEligibilityCargo edEligCargo, EdEligNoticeReasonsCargo[] arrEdNotices, EligDetail[] eligDetails, Person person) 
		throws RulesException, EDBCException{
		boolean bIncomeFailure = false;
		boolean bEligibleForSpenddown = false;
		long traceId = edEligCargo.getEdgTraceId();
		// Only the first notice row for the group's trace id is used; a group with no notice row
		// gives null.
		String noticeReason = getFailureReasonCd(traceId, arrEdNotices);
		// A notice reason that exists and does not contain EL1046 counts as an income failure; a
		// missing reason or one containing EL1046 does not. For example, "EL1093" gives true and
		// null gives false.
		if( noticeReason != null && noticeReason.indexOf("EL1046") == -1){ //EL1046 defaults to SPIA:
			bIncomeFailure = true;
		} else {
			bIncomeFailure = false;
		}
		// Spenddown starts equal to the income-failure result and is then narrowed by the date and
		// ongoing checks below.
		bEligibleForSpenddown = bIncomeFailure;
		if(bIncomeFailure){
			// An EDM after the EDBC run date never allows spenddown, whatever the activity type.
			if(DateComparisons.dateGTDateInTimestamp(tsEDM, EgDateModule.getEDBCRunDate())){ 
				// EDM Greater than Run Date, No Installation MA option
				bEligibleForSpenddown = false; // reset it to false
			} else {
				// isFMAOngoing needs an AP MA request with the same prior medical code on a case
				// whose mode is not IN.
				if(isFMAOngoing()){
					// Activity type PR keeps spenddown on. Other activity types fall through to
					// the awaiting-met-date test and otherwise turn it off.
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
		return bIncomeFailure;
   	}
    /**
     * Linear scan of group-level notices. The first row whose trace id matches wins and later
     * duplicates are ignored. A null array or no match returns null.
     */
    private String getFailureReasonCd(long traceId, EdEligNoticeReasonsCargo[] arrEdNotice) {
		String failureReasonCd = null;
		if(arrEdNotice != null) {
			for (int i=0; i<arrEdNotice.length; i++){ 
				// Group notices are matched on trace id only, so one reason applies to every
				// member of the group.
				if (arrEdNotice[i].getEdgTraceId() ==traceId) {
					failureReasonCd = arrEdNotice[i].getFailureReasonCode();
					break;
				}
			}
		}
		
		return failureReasonCd;
	}
    /**
     * Individual-level counterpart of getFailureReasonCd: a row must match both the trace id and
     * the indvID field, and the first such row wins.
     */
    private String getFailureReasonCd1(long traceId,EdIndvNoticeReasonsCargo[] arrEdNotice) {
		String failureReasonCd = null;
		if(arrEdNotice != null) {
			for (int i=0; i<arrEdNotice.length; i++){ 
				if (arrEdNotice[i].getEdgTraceId() ==traceId && arrEdNotice[i].getIndvId()==indvID) {
					failureReasonCd = arrEdNotice[i].getFailureReasonCode();
					break;
				}
			}
		}
		
		return failureReasonCd;
	}
	/**
	 * Handles a non-financial failure of one MA group for this individual. It raises the
	 * alien-status switch and the HMO-related MA attribute from the individual notice reasons, and
	 * it copies denial part statuses and the reason onto the person.
	 */
	private void processNonFinFailure(Person person,EdEligibilityCargo edEligCargo,EdIndvEligibilityCargo edIndvCargo,EdIndvNoticeReasonsCargo[] arrEdIndvNotice) 
		throws RulesException{
		String indvNoticeReason = null;
		String sTPCode = edEligCargo.getTypeOfAssistanceCd();
		long traceId = edEligCargo.getEdgTraceId();
		// The switch is cleared on every call, so it reflects only the group passed in; the
		// caller's emergency handling reads it afterwards.
		bFailedAlienStatusSw = false;
		// Action code 54 leaves the method right after the reset, so the person's status, reason
		// and attributes are not touched for that group.
		if(edEligCargo.getEdbcActionCd() != null && edEligCargo.getEdbcActionCd().equals("54")){ // Submitting Failure, uncheck the MQ Button
			return;
		}
		// The caller passes a non-null notice array. Every row for this group and individual is
		// visited, so indvNoticeReason ends up holding the last matching reason, and a matching
		// row must carry a non-null reason code.
		for (int r=0; r<arrEdIndvNotice.length;r++){ 
			if (arrEdIndvNotice[r].getEdgTraceId() == traceId && arrEdIndvNotice[r].getIndvId() == indvID){
				indvNoticeReason = arrEdIndvNotice[r].getFailureReasonCode();
				// Either EL1055 or EL1054 anywhere in the reason string marks an alien-status
				// failure.
				if(indvNoticeReason.indexOf("EL1055") != -1 || indvNoticeReason.indexOf("EL1054") != -1){
					bFailedAlienStatusSw = true; // alien status failure
				}
	    	    // Set MA Individual Attributes for HMO Failure
 	    		if(sPriorMedCd==null){
	    			//No MA
	    		} else if( sPriorMedCd.equals("P0")){
	    			// If person part status is Eligible , Ineligible and if EL1044 exists, do not reset the attributes
	    		} else {
	    			// For a prior-month code other than P0, an EC or EA member whose reason
	    			// contains EL1044 gets the attribute mapped to the group's TP code in
	    			// MA_TPC_ATTR set to true. The loop stops at the first row with that code.
	    			if(  ((edIndvCargo.getEdgPartStatusCd().equals("EC") || edIndvCargo.getEdgPartStatusCd().equals("EA")) && indvNoticeReason.indexOf("EL1044")!= -1)){
			    			for(int i=0; i<EDGConstants.MA_TPC_ATTR.length; i++){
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
	    			// For the current month (P0), an EC or EA member with EL1052, EL1119 or EL1116
	    			// gets the same TP-mapped attribute set to true.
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

		// Denied part statuses DA, DP and DC are copied to the person as the previous part status,
		// together with the last matching notice reason.
		if(edIndvCargo.getPartStatusCd().equalsIgnoreCase("DA") || edIndvCargo.getPartStatusCd().equalsIgnoreCase("DP") || edIndvCargo.getPartStatusCd().equalsIgnoreCase("DC")){
			person.setPrevEdPartStatusCd(EnumTypes.EnumPartStatusCode.valueOf(edIndvCargo.getPartStatusCd()));
			person.setEdbcNoticeReason(new EnumNoticeReason(indvNoticeReason));
		}
		
		// A TP08 group whose reason contains EL0030 copies the part status and reason whatever
		// that status is; the null check on the reason guards this branch only.
		if (indvNoticeReason != null && sTPCode.equals("TP08") && (indvNoticeReason.indexOf("EL0030") != -1)) { // Auto Deny For LT Liv Able to Pay
			person.setPrevEdPartStatusCd(EnumTypes.EnumPartStatusCode.valueOf(edIndvCargo.getPartStatusCd()));
			person.setEdbcNoticeReason(new EnumNoticeReason(indvNoticeReason));
		}
		
	}
	 
	/**
	 * Sets every MA_TPC_ATTR attribute to false except the named one, which keeps its current
	 * value and is not turned on. For example, passing "indvAMPMReq" clears all other MA request
	 * attributes and leaves indvAMPMReq as it was.
	 */
	private void resetTMAIndvAttributes(String attribute, Person person)
			throws RulesException {
			String tmpAttribute = null;
		  // Unlike the index-bounded resets in the potential-eligibility loops, this walks the
		  // whole table.
		  for(int k=0; k<EDGConstants.MA_TPC_ATTR.length; k++){
			  tmpAttribute = EDGConstants.MA_TPC_ATTR[k][1];
			if(!tmpAttribute.equals(attribute)){
			   setIndvAttribute(EDGConstants.MA_TPC_ATTR[k][1], false, person);
			}
		}
			
	}
    /**
     * Entity-attribute version of the potential-eligibility pass for one TP-code list (cash, MC or
     * ME). It marks which listed TP attributes this individual was potentially eligible for in the
     * processed groups, adjusts the LTC budget type, and falls back to the bottom MC or cash TP
     * when no eligible group was found.
     */
    private void setPotentialEligibilitySw(EligDetail edbcProcDetails, String[][] tpcAttr)
        throws EDBCException, RulesException
    {
        // Local map of TP code to row index for the list passed in; it hides the static MA map of
        // the same name.
        HashMap hmTPCodes = new HashMap();
	    EdIndvEligibilityCargo[] edIndvCargo = edbcProcDetails.getEdIndvEligibilityCargo();
	    EdEligibilityCargo[] edCargo = edbcProcDetails.getEdEligibilityCargo(); 
	    EdEligNoticeReasonsCargo arrEdNotices[] = edbcProcDetails.getEdEligNoticeReasonsCargo();
	    // The Medicare claim array is refreshed on each call because the MC branch below reads it.
	    arrMedicareCargo = indivEdgInfoMonthly.getDcMedicareClaimDetails();
        boolean partAPremium = false;
	
	    /* check the existence of EdIndvEligibilityCargo and EdEligibilityCargo */	
	    if((edIndvCargo == null) || (edCargo == null))
	    {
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
	    
	    // The map lets a group's TP code be turned into its tpcAttr row, whose column 1 is the
	    // attribute name.
	    for(int i=0; i<tpcAttr.length; i++){
	    	hmTPCodes.put(tpcAttr[i][0],i);
	    }
	
	    icLen = edIndvCargo.length;
	    ecLen = edCargo.length;
	    Integer iSeqIndex = null;
	    int iTPSeqIndex = -1;
	    
	    // determine the age for Medicare Person 
	    age = ((Long) indivEdgInfoMonthly.getIndvAge(indvID)).longValue();
	    
	    // Outer loop over individual rows; a row counts for this individual when its group part
	    // status is EA or EC, or when the partner-inclusion test below succeeds.
	    for(int i=0; i<icLen; i++){
	    	// Reset for every individual row so that one row's partner inclusion does not carry
	    	// over to the next.
	    	boolean partnerProgramInc = false;
	    	// Partner inclusion needs a group on the same trace that has no FL in its financial,
	    	// non-financial, resource or verification result. The member must be included for
	    	// reason SSC or FCC with group indicator E, and the group's TOA must be TP01.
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
	    	// Only rows of the current individual are processed further; rows of other members
	    	// only feed the partner test.
	    	if (edIndvCargo[i].getIndvId() == indvID )
	    		if (edIndvCargo[i].getEdgPartStatusCd().equals("EA") || edIndvCargo[i].getEdgPartStatusCd().equals("EC") || partnerProgramInc ) {
	    			// The trace id links the individual row to its group rows in edCargo.
	    			traceId = edIndvCargo[i].getEdgTraceId();
	    			for(int j=0; j<ecLen; j++)
	    			{
	    				if (edCargo[j].getEdgTraceId() == traceId)
	    				{
						// A group on an ME waiver TOA counts as prior eligibility even when its TP
						// code is not in the list being processed.
						if(EDGConstants.ME_WAIVER_TOA_LIST.contains(edCargo[j].getTypeOfAssistanceCd())){
							bPrevEligibleGroup = true; // Indicates Programs does not de-activated for LTC Box
						}
	    		    	// A group is handled only when its TP code is in this list and its payment
	    		    	// period covers the EDM; isRightList uses the same column 0 as the map, so
	    		    	// the index lookup below finds it.
	    		    	if (edCargo[j].getEdgTraceId() == traceId && isRightList(edCargo[j].getTypeOfAssistanceCd(),tpcAttr) && isRightMonth(edCargo[j])){
	    		    		tpCode = edCargo[j].getTypeOfAssistanceCd();
	    		    	    iSeqIndex = (Integer) hmTPCodes.get(tpCode);
	    		    	    iTPSeqIndex = -1;
	    		    	    if(iSeqIndex != null) {
	    		    			// Set the Spenddown program budget Type
	    		    	    	edCargoLtcBudgetCd = edCargo[j].getLtcBudgetCd();
	    		            	// Unbudgeted groups have no LTC budget code and are treated as IN,
	    		            	// so the CU comparisons below never see null.
	    		            	if(edCargoLtcBudgetCd == null) {
	    		    				// incase for all programs which are unbudgetted;
	        		    			edCargoLtcBudgetCd = "IN";
	    		    			}
	    		    			// The group's budget type is stored first; the financial-failure
	    		    			// branch may overwrite it with CO or CU.
	    		    			setIndvAttribute("indvLTCBudgetTypeCd", edCargoLtcBudgetCd);
	    		    			bPrevEligibleGroup = true;
	    		    			// A failed ME, MC or TF group whose group notice contains EL1093
	    		    			// is not counted as prior eligibility, which can reopen the
	    		    			// bottom-TP fallback at the end.
	    		    			if (edCargo[j].getCgEligRsltCd().equals("FL") && 
	    							(edCargo[j].getProgramCd().equals("ME") || edCargo[j].getProgramCd().equals("MC") || edCargo[j].getProgramCd().equals("TF"))) {
	    	    						noticeReason = getFailureReasonCd(edCargo[j].getEdgTraceId(), arrEdNotices);
	    							if (noticeReason != null && (noticeReason.indexOf("EL1093") != -1)) // Just Split and not part of prog
	    								bPrevEligibleGroup = false;							
	    	    		    		}
	    		    	    	// The row index of the TP code selects which attribute the group
	    		    	    	// sets.
	    		    	    	iTPSeqIndex = iSeqIndex;
	    		    	    	// Eligibility needs a PS or PE group result and then a PS or PE
	    		    	    	// individual result, or partner inclusion. A PS group with an FL
	    		    	    	// member is therefore not eligible.
	    		    	    	bEligRsltCd = edCargo[j].getCgEligRsltCd().equals("PS") || edCargo[j].getCgEligRsltCd().equals("PE");
	    		    	        if (bEligRsltCd) {
	    		    	             bEligRsltCd = edIndvCargo[i].getEligRsltCd().equalsIgnoreCase("PS") || edIndvCargo[i].getEligRsltCd().equalsIgnoreCase("PE") || partnerProgramInc;
	    		        	    	}
		    	    	        else if (edCargo[j].getEdbcActionCd() == null || !edCargo[j].getEdbcActionCd().equals("54")){
	    		    	        // For groups that did not pass and are not action 54, a financial
	    		    	        // or resource failure on a reprocessed group (reprocess switch Y)
	    		    	        // flips the LTC budget type.
	    		    	        if( (edCargo[j].getFinEligRsltCd().equalsIgnoreCase("FL") ||  
		    	                edCargo[j].getRscEligRsltCd().equalsIgnoreCase("FL")) && (edCargo[j].getEdgReprocessSw() == 'Y')){ // Paper rule for LTC failures
		    	                    // Once set, bFinRscFailure stays true for the rest of the
		    	                    // call, so later groups of this individual are also forced on
		    	                    // when their budget code is CU.
		    	                    bFinRscFailure = true;
	    		    	        // switch the LTC budget type between coinsurance and budget
	    		    	        if (edCargoLtcBudgetCd.equalsIgnoreCase("CU") ){
	    		    	        	// CU becomes CO; any other code, including the defaulted IN,
	    		    	        	// becomes CU, except for the MC bottom TOA, which is set to
	    		    	        	// CO.
	    		    	        	ltcBudgetCd = "CO";
	    		    	        	} else{
		    		    				ltcBudgetCd = "CU";
		    		    				// the Medicare bottom TP keeps coinsurance
		    		    				if (edCargo[j].getProgramCd().equals("MC")) {
		    		    					// When no bottom MC TP is known, TP26 is used; for
		    		    					// example, a failed MC TP26 group with budget IN ends
		    		    					// with CO.
		    		    					String bottomMCTPCode = indivEdgInfoMonthly.getBottomOfMcTP();
		    		    					if (bottomMCTPCode == null) {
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
	    		    		// These group notice codes override the result so the group member
	    		    		// counts as eligible even when the results above said no.
	    		    		if (noticeReason != null && ((noticeReason.indexOf("EL1091") != -1) || (noticeReason.indexOf("EL1052") != -1)
	    							|| (noticeReason.indexOf("EL1119") != -1)|| (noticeReason.indexOf("EL1116") != -1))) { // Group Member
	    		    			bEligRsltCd = true;
	    		    		}
	    		    		attribute = tpcAttr[iTPSeqIndex][1];
	    		    		// Two-argument setIndvAttribute writes the entity attribute rather
	    		    		// than a Person field.
	    		    		setIndvAttribute(tpcAttr[iTPSeqIndex][1], bEligRsltCd);
	    		    		
	    		    		// On a reprocessed financial or resource failure whose group budget
	    		    		// code was CU, the TP attribute is forced true after it was set from
	    		    		// the result.
	    		    		if (bFinRscFailure && edCargoLtcBudgetCd.equalsIgnoreCase("CU") ){ // Coin processing
	    		    	         // special rules for Prog/TOA failures
	    		    	         setIndvAttribute(tpcAttr[iTPSeqIndex][1], true);
	    		    	        }
	    		    		
	    		    		// When indvInstReq is the attribute and the result is false, it is set
	    		    		// back to true, so this attribute always ends true once its group is
	    		    		// reached.
	    		    		if(!bEligRsltCd && attribute.equals("indvInstReq")){
	    		    			setIndvAttribute("indvInstReq", true); 
	    		    		}
	    		    		
	       		    		 // Only rows before the current one in tpcAttr are cleared. For
	       		    		 // example, with the current TP at index 2, the attributes of rows 0
	       		    		 // and 1 become false and rows 3 and on keep their values.
	       		    		 for (int k=0;k<iTPSeqIndex;k++){
	  		    				tmpAttribute = tpcAttr[k][1];
	    		    			if(!tmpAttribute.equals(attribute)){
	   		    					setIndvAttribute(tpcAttr[k][1], false);
	    		    			}
	  		    			} 
	    		    		// MC groups get the extra Part A premium test; the age from getIndvAge
	    		    		// is compared after dividing by 12, so it is treated as a count of
	    		    		// months.
	    		    		if(edCargo[j].getProgramCd().equals("MC")){
	    		    			// partAPremium keeps its last value across groups because it is
	    		    			// only assigned inside this test.
	    		    			if(arrMedicareCargo != null && indivEdgInfoMonthly != null){
	    		    				partAPremium = medicareClaimEntity.partAPremiumCharged(arrMedicareCargo, indvID, indivEdgInfoMonthly);
	    		    			}
	    		    			// A charged Part A premium with an age under 65 years sets
	    		    			// indvQDWIReq; otherwise the bottom MC TOA group forces its own
	    		    			// attribute true.
	    		    			if(partAPremium && (age/12) < 65){
	    		    				setIndvAttribute("indvQDWIReq", true);
	    	    		 		}else if (edCargo[j].getTypeOfAssistanceCd().equalsIgnoreCase(indivEdgInfoMonthly.getBottomOfMcTP())) {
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
	    // equals on a String[][] is reference identity, so this branch runs only when the caller
	    // passed the EDGConstants.MC_TPC_ATTR array itself.
	    if(tpcAttr.equals(EDGConstants.MC_TPC_ATTR)){
	    	if(indivEdgInfoMonthly.getVolWithdrawProgReqs("MC"))
			indvVoluntaryQuit = true;
		}
		
		// check to see if the individual has any VR records for Setting up the Potential eligibility with out for MA or IMA person if no record is found
		boolean vRecordFound = false;
		// For the MC list, any V record of this individual in a listed TP code and the EDM blocks
		// turning on the bottom MC TP in the fallback below.
		if((tpcAttr.equals(EDGConstants.MC_TPC_ATTR)) && vEligibilityRecords != null){
			EdEligibilityCargo[] edEligVrecsCargo = vEligibilityRecords.getEdEligibilityCargo();
			EdIndvEligibilityCargo[] vEdIndvCargo = vEligibilityRecords.getEdIndvEligibilityCargo();
			if(vEdIndvCargo != null && edEligVrecsCargo !=null){
				for(int i=0; i<vEdIndvCargo.length; i++){
					if (indvID == vEdIndvCargo[i].getIndvId()){
						for(int j=0; j<edEligVrecsCargo.length; j++){
							// The record must have current eligibility indicator V and share its
							// trace id with this individual's row.
							if(edEligVrecsCargo[j].getCurrentEligInd()=='V' && vEdIndvCargo[i].getEdgTraceId()==edEligVrecsCargo[j].getEdgTraceId() && isRightList(edEligVrecsCargo[j].getTypeOfAssistanceCd(),tpcAttr) && isRightMonth(edEligVrecsCargo[j])) {
								vRecordFound = true;
							}
						}
					}
				}
			}
		}
		// For the cash list, an approved TF TP71 group anywhere in the processed records ends the
		// method before the fallback, leaving the attributes as the loop set them.
		if((tpcAttr.equals(EDGConstants.CASH_TPC_ATTR)) && edbcProcDetails != null){
			EdEligibilityCargo[] edEligCargo = edbcProcDetails.getEdEligibilityCargo();
			if( edEligCargo != null ){
				for(int i = 0;i < edEligCargo.length;i++){ // Check for all records including VR
					if(edEligCargo[i].getProgramCd() != null && edEligCargo[i].getProgramCd().equalsIgnoreCase(("TF")) && 
							edEligCargo[i].getTypeOfAssistanceCd() != null && edEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(("TP71")) &&
							edEligCargo[i].getCgStatusCd() != null && edEligCargo[i].getCgStatusCd().equalsIgnoreCase(("AP"))  ){
						// The scan covers every processed record, including V records, and does
						// not look at members or months.
						return;
					}
				}
			}
		}
		    
	   // if individual is been involved in Any Other program and the edCargo TOA is not in ME List, set all potential switches of MA to false
	   if(!bPrevEligibleGroup && !indvVoluntaryQuit){
		// Fallback when no eligible group was found and there was no voluntary MC withdrawal. The
		// bottom MC TP (unless a V record exists) and the bottom cash TP are turned on, and every
		// other attribute in the list is cleared.
		for (int i=0; i<tpcAttr.length; i++){
		    	
	      	// The bottom TP codes come from the monthly info and are compared without regard to
	      	// case.
	      	if(!vRecordFound && tpcAttr[i][0].equalsIgnoreCase(indivEdgInfoMonthly.getBottomOfMcTP())){ //ME TP - Set to true 
			   setIndvAttribute(tpcAttr[i][1], true);
	        }else if(tpcAttr[i][0].equalsIgnoreCase(indivEdgInfoMonthly.getBottomOfCashTP())){
		  		/// CASH Assistance TP setting to true;
			   setIndvAttribute(tpcAttr[i][1], true);
	        } else { // For all remaining TP
	      		// Every attribute that is not a bottom TP is turned off, including any that the
	      		// group loop turned on.
	      		attr = tpcAttr[i][1];
                setIndvAttribute(attr, false);
	        }
		}
	  }
    }
    /** 
     * Current medical assistance mci cargo
     *
	 * When this is null, isEligibleForOngoingTMA takes its request-based path.
     */
    private CvEdMciEdgIndividualCargo curApprMAMciCargo = null;



	/**
	 * All MA/ME EDGs of this case and individual with an eligible part status that
	 * overlap the current EDM.
	 * @return List of CvEdMciEdgIndividualCargo
	 */
	private List getAllApprovedMedEDGs() throws EDBCException
	{
		// An empty list, not null, is returned when there are no MCI records, so callers can
		// iterate at once.
		ArrayList mciList = new ArrayList();
		int iSize = 0;

		// arrMciEdgIndv is loaded by populate or populateIL, so calling this earlier returns
		// nothing.
		if ( arrMciEdgIndv == null )
		{
			return mciList;
		}

		iSize = arrMciEdgIndv.length;
		String programCd = null;

		// The EDM month runs from its first to its last day, and a record is kept when its
		// eligibility touches any day of it.
		Timestamp tsFirstOfEDM = DateComparisons.getFirstDayOfDate(tsEDM);
		Timestamp tsEndOfEDM = DateComparisons.getLastDayOfDate(tsEDM);
		Timestamp tsMAStartDt = null;
		Timestamp tsMAEndDt = null;

		for ( int i = 0; i < iSize; i++ )
		{
			programCd = arrMciEdgIndv[i].getProgramCd();

			// Only EC or EA records of this case and individual in program MA or ME qualify.
			if ( arrMciEdgIndv[i].getCaseNum() == caseNum && arrMciEdgIndv[i].getIndvId() == indvID &&
								( programCd.equals("MA") || programCd.equals("ME") ) &&
									( arrMciEdgIndv[i].getPartStatusCd().equals("EC") ||
										arrMciEdgIndv[i].getPartStatusCd().equals("EA") ))
			{
					tsMAStartDt = arrMciEdgIndv[i].getEligEffBeginDt();
					tsMAEndDt = arrMciEdgIndv[i].getEligEffEndDt();

					// An open-ended record is treated as ending at tsEDM. For example, a record
					// that begins on March 15 with no end is kept for an April EDM, because March
					// 15 is not after April 30 and the substituted end is not before April 1.
					if ( tsMAEndDt == null )
					{
						tsMAEndDt = tsEDM;
					}

					// Overlap test: the begin date is on or before the month's last day and the
					// end date is on or after its first day.
					if ( DateComparisons.dateLTEQDateInTimestamp(tsMAStartDt, tsEndOfEDM) &&
									DateComparisons.dateGTEQDateInTimestamp(tsMAEndDt, tsFirstOfEDM) )
					{
							mciList.add(arrMciEdgIndv[i]);
					}
			}
		}

		return mciList;
	}


	/**
	 *   Function to identify if the individual is eligible for CQMB.
	 *   True if the MC request was applied for before the current EDM, or if the MC
	 *   request is terminated and rescinded and a TP24 denial ends in the month before
	 *   the program status date.
	 * @param authElig
	 * @return
	 * @throws EDBCException
	 * @throws RulesException 
	 */
	public boolean isEligibleForContinuousQMB(EligDetail[] authElig) throws EDBCException, RulesException
	{
		// The current-month (P0) MC request with sequence 0 is used.
		DcCaseProgramCargo qmbRequest =  this.indivEdgInfoMonthly.getProgramRequest("MC", "P0", 0L);

		// Comparing first days makes this a month test. For example, an application on March 20
		// gives true for an April EDM and false for a March EDM.
		if ( qmbRequest != null &&
				DateComparisons.dateGTDateInTimestamp(
						DateComparisons.getFirstDayOfDate(this.tsEDM),
						DateComparisons.getFirstDayOfDate(qmbRequest.getApplicationDt())))
		{
			return true;
		}

		// Otherwise only a terminated MC request that has been rescinded can still qualify,
		// through an earlier TP24 denial.
		if ( qmbRequest != null && qmbRequest.getProgStatusCd().equals("TN")
				&& qmbRequest.getProgRescindDt() != null )
		{
			Timestamp tsQMBDenialDt = null;

			// Index 1 is read as the authorized eligibility detail.
			EligDetail authEligDetail = authElig[1];
			EdEligibilityCargo[] authEdEligCargos = null;

			if ( authEligDetail != null )
				authEdEligCargos = authEligDetail.getEdEligibilityCargo();

			if ( authEdEligCargos != null && authEdEligCargos.length > 0 )
			{
				for ( int i = 0; i < authEdEligCargos.length; i++ )
				{

					// Among authorized MC TP24 groups with status TN and no payment end, the last
					// one in the array supplies the denial end date.
					if ( authEdEligCargos[i].getPaymentEndDt() == null &&
							authEdEligCargos[i].getProgramCd().equalsIgnoreCase("MC") &&
							authEdEligCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP24") &&
							authEdEligCargos[i].getCgStatusCd().equals("TN") )
					{
						tsQMBDenialDt = authEdEligCargos[i].getEligibilityEndDt();
					}
				}
			}

			// The rescinded request's status date is compared with the month after the denial.
			Timestamp tsProgStatusDt = qmbRequest.getProgStatusDt();

			// True when the denial's eligibility ends in the month just before the status date.
			// For example, an end on May 31 needs a status date of June 1.
			if ( tsQMBDenialDt != null &&
					DateComparisons.dateEqualsDateInTimestamp( DateComparisons.getFirstDayOfNextMonth(tsQMBDenialDt) , tsProgStatusDt ) )
			{
				return true;
			}
		}

		return false;
	}



	/**
	 * This method returns true if no TMA EDG was found through the current approved MA
	 * or the terminated MA request, and an ongoing TMA edg exists for the current edm.
	 * When the estimated eligibility end date of the found TMA EDG has passed, MA
	 * cascading is disallowed for the individual.
	 *
	 * @param authElig
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private boolean isEligibleForOngoingTMA(EligDetail[] authElig) throws EDBCException, RulesException
	{

		// The result starts false and becomes true only on the branch that finds an ongoing TMA
		// record without any current approved MA TP code.
		boolean bTMAReq = false;
		Timestamp tsEstimatedEligEndDt = null;

		EdEligibilityCargo lastAuthGroup =  null;

		String authTpCode = null;
		// With a current MA or ME record, only a TMA TP code (TP07, TP20 or TP29) makes the
		// current approved MA group the one to check.
		if ( curApprMAMciCargo != null )
		{
			authTpCode = curApprMAMciCargo.getTypeOfAssistanceCd();

			// A non-null TP code that is not TMA leaves lastAuthGroup null, and the non-null
			// authTpCode then also blocks the ongoing-TMA branch.
			if ( authTpCode != null && isTMATypeCode(authTpCode) )
			{
				lastAuthGroup = this.getCurrentApprovedEDG(authElig, "MA");
			}
		}
		else
		{
			// Without a current approved MA record, the terminated and rescinded current-month MA
			// request points at the TMA group paid in the month before its status date.
			DcCaseProgramCargo progReq = this.indivEdgInfoMonthly.getProgramRequest("MA", "P0", 0L);
			if ( progReq != null && progReq.getProgStatusCd().equals("TN")
					&& progReq.getProgRescindDt() != null )
			{
				// getPrevEDMAuthTMAEDG searches edEligTMACargos, which is filled by
				// setAllApprovedTMA.
				lastAuthGroup = getPrevEDMAuthTMAEDG(progReq.getProgStatusDt());
			}
		}

		// When a last authorized group is found, the method returns false; this block only adjusts
		// the cascade attribute.
		if ( lastAuthGroup != null )
		{
			// This TMA test comes from EgUtil, whereas the selection above used this class's
			// isTMATypeCode.
			if (EgUtil.isTMATypeCode(lastAuthGroup.getTypeOfAssistanceCd()) )
			{
				// Reading the case mode requires a case record on the monthly info; a null case
				// record would fail here.
				String caseMode = this.indivEdgInfoMonthly.getDcCasesCargo().getCaseModeCd();

				if ( !isFMAIntake() && !isTANFIntake() && !isAnyFMAInReview(authElig) && !caseMode.equals("PR"))
				{

					String attribute = null;
					for ( int k = 0; k < EDGConstants.MA_TPC_ATTR.length; k++ )
					{
						attribute = EDGConstants.MA_TPC_ATTR[k][1];

						if (attribute.equalsIgnoreCase("indvTMAPReq"))
						{
						}
					}
				}

				// An estimated eligibility end date before the EDM ends TMA and forbids MA
				// cascading for the individual.
				tsEstimatedEligEndDt = lastAuthGroup.getEstimatedEligEndDt();

				// The end date itself still counts as covered, because the test is strictly
				// greater than.
				if ( tsEstimatedEligEndDt != null && DateComparisons.dateGTDateInTimestamp(tsEDM, tsEstimatedEligEndDt) )
				{
					this.setIndvAttribute("indvMACascadeAllowed", false);

					bTMAReq = false;
				}
			}
		}
		else if ( authTpCode == null && this.ongoingTMAExists() )
		{
			// Reached only when no group was found and no current MA TP code exists, and an
			// approved TMA record covers the EDM.
			bTMAReq = true;

			return bTMAReq;
		}

		return bTMAReq;
	}


	/**
	 * This method returns the TMA edg whose payment period covers the edm immediately
	 * preceeding the target edm.
	 *
	 * @param tsTargetEDM
	 */
	private EdEligibilityCargo getPrevEDMAuthTMAEDG(Timestamp tsTargetEDM) throws EDBCException
	{
		// Returns null when no approved TMA groups were gathered.
		if ( edEligTMACargos == null )
		{
			return null;
		}

		// The target is moved back one month. For example, a status date of June 1 looks for a TMA
		// group paid for May 1.
		Timestamp tsPrevEDM =
					DateComparisons.subMonths(tsTargetEDM, 1);

		for ( int i=0; i < edEligTMACargos.length; i++ )
		{
			// The first group whose payment begin is on or before the prior month and whose
			// payment end is on or after it is returned.
			if ( DateComparisons.dateGTEQDateInTimestamp( tsPrevEDM, edEligTMACargos[i].getPaymentBegDt())
					&& DateComparisons.dateLTEQDateInTimestamp( tsPrevEDM,
						edEligTMACargos[i].getPaymentEndDt()))
			{
				return edEligTMACargos[i];
			}
		}

		return null;
	}


	/**
	 * A TMA EDG should exist whose payment begin date is on or before the current EDM
	 * and whose payment end date is either null or on or after the current EDM.
	 */
	private boolean ongoingTMAExists() throws EDBCException
	{
		// With no TMA groups cached there is nothing ongoing.
		if ( edEligTMACargos == null )
		{
			return false;
		}

		Timestamp tsRecEndDt = null;


		for ( int i=0; i < edEligTMACargos.length; i++ )
		{
			tsRecEndDt = edEligTMACargos[i].getPaymentEndDt();

			// The payment period must have begun by the EDM and either be open-ended or end on or
			// after it; the first match returns true.
			if ( DateComparisons.dateGTEQDateInTimestamp(tsEDM,edEligTMACargos[i].getPaymentBegDt())
						&& ( tsRecEndDt == null ||
								DateComparisons.dateGTEQDateInTimestamp(tsRecEndDt, tsEDM) ) )
			{
					return true;
			}
		}

		return false;
	}


	/**
	 * If the indvID receives the TOA in the given list.
	 */
	private boolean isReceivingTOA(String[] toa)
	{
		// The TOA list is put in a set so each MCI record is checked with one lookup.
		HashSet toaList = new HashSet();

		for ( int i = 0 ; i < toa.length; i++ )
		{
			toaList.add(toa[i]);
		}

		boolean bRetVal = false;
		int iSize = 0;

		// A null MCI array counts as zero records, giving false.
		if ( arrMciEdgIndv == null )
		{
			iSize = 0;
		}
		else
		{
			iSize = arrMciEdgIndv.length;
		}

		// Any MCI record of the individual counts, whatever its case, program or dates; the first
		// match ends the scan.
		for ( int i = 0; i < iSize; i++ )
		{
			if ( indvID ==  arrMciEdgIndv[i].getIndvId() )
			{
				if ( toaList.contains(arrMciEdgIndv[i].getTypeOfAssistanceCd())  )
				{
					bRetVal = true;
					break;
				}
			}
		}

		return bRetVal;
	}


	/**
	 * Populate attribute feature to determine if the currently processed individual(indvId)
	 * is receiving the TP19 TOA.
	 */
	private void populateReceivingTP19(Person person) throws RulesException
	{
		boolean bReceivingTP19 = false;

		// The TP19 result is written to the person whether true or false.
		bReceivingTP19 = isReceivingTOA( (new String[]{"TP19"} ) );

	 	person.setReceivingTP19(bReceivingTP19);
	}

	/**
	 * Checks whether the currently processed individual(indvId) is receiving the
	 * TA01 (Interim SSI) TOA; the result is not stored.
	 */
	private void populateReceivingInterimSSI() throws RulesException
	{
		// The result of this check is not stored.
		isReceivingTOA( (new String[]{"TA01"} ) );
	}


	/**
	 * <p><code>detIndvDisqualifiedInTP08</code> This routine will find out the individual's part status
	 * 			code for EDGs with TP08
	 * </p>
	 * @param authElig
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void detIndvDisqualifiedInTP08(EligDetail[] authElig, Person person) throws EDBCException, RulesException
	{
		EdEligibilityCargo edCargo = null;
		EdIndvEligibilityCargo edIndvCargo = null;
		// Index 1 is read as the authorized detail; a null detail leaves the person's switch
		// untouched.
		EligDetail authEligDetail = authElig[1];
		EdEligibilityCargo[] edEligCargos = null;
		EdIndvEligibilityCargo[] edIndvCargos = null;
		String partStatusCd = null;
		boolean bDisqIndv = false;
		long edTraceId = 0;

		// Unlike the empty-match case, a missing detail returns before the switch is written.
		if ( authEligDetail == null )
		{
			return;
		}

		edEligCargos = authEligDetail.getEdEligibilityCargo();
		edIndvCargos = authEligDetail.getEdIndvEligibilityCargo();

		if ( edEligCargos == null || edIndvCargos == null )
		{
			return;
		}

		int iEdSize = edEligCargos.length;
		int iEdIndvSize = edIndvCargos.length;

		for ( int i = 0; i < iEdSize; i++)
		{
			edCargo = edEligCargos[i];

			// Only authorized MA TP08 groups whose payment period covers the EDM are checked.
			if ( edCargo.getProgramCd().equals("MA")
						&& edCargo.getTypeOfAssistanceCd().equals("TP08") &&
							 isRightMonth(edCargo) )
			{
				edTraceId = edCargo.getEdgTraceId();

				for ( int j = 0; j < iEdIndvSize; j++ )
				{
					edIndvCargo = edIndvCargos[j];

					// The individual's own row in the group is found by trace id and indvID.
					if ( edIndvCargo.getEdgTraceId() == edTraceId &&
									edIndvCargo.getIndvId() == indvID )
					{
						partStatusCd = edIndvCargo.getPartStatusCd();

						// Part status DA, DC or DP marks the individual as disqualified; the break
						// leaves only the inner loop, and the flag is never cleared once set.
						if ( partStatusCd.equals("DA") || partStatusCd.equals("DC") ||
										partStatusCd.equals("DP") )
						{
							bDisqIndv = true;

							break;
						}
					}
				}
			}
		}

		// False is written when groups exist but none shows a disqualified status.
		person.setIndvDisqualifiedPersonSw(bDisqIndv);

		return;
	}


	/**
	 * This method determines if the recert review is started or not
	 * This needs to be called for Approved EDGs only.
	 *
	 * If no recert record is found an exception will be thrown.
	 * @param edElig
	 * @return
	 * @throws EDBCException 
	 * @throws GenericValidationException 
	 */
	private boolean isRecertReviewStarted(EdEligibilityCargo edElig, EligDetail[] authElig) throws EDBCException, GenericValidationException
	{
		boolean bRecertStarted = false;

		// The recert record is matched on EDG number within the authorized detail at index 1.
		EdCaseRecertDatesCargo edRecertCargo = getEdCaseRecertCargo(edElig.getEdgNum(), authElig);

		// A missing recert record throws a GenericValidationException with error 4032 and a
		// message naming the program and EDG number, so callers get no false result.
		if (  edRecertCargo == null && edRecertCargo == null )
		{
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				StringBuffer sb = new StringBuffer("| No Open ended recert record found for an approved ongoing ");
				sb.append(edElig.getProgramCd() + "EDG Number: " + edElig.getEdgNum());

				alError.add("4032");
				alPlaces.add(sb.toString());
				throw new GenericValidationException(alError,alPlaces);
		}

		Timestamp recertDueDt = edRecertCargo.getRecertReviewDueDt();
		Timestamp recertStartDt = edRecertCargo.getRecertReviewStartDt();
		Timestamp recertCompDt =  edRecertCargo.getRecertReviewCompDt();

		// The review counts as started when start and due dates are both present, no completion
		// date is recorded, and the start is on or before the due date.
		if ( recertStartDt != null && recertDueDt != null && recertCompDt == null &&
						DateComparisons.dateLTEQDateInTimestamp(recertStartDt, recertDueDt) )
		{
			bRecertStarted = true;
		}

		return bRecertStarted;
	}


	/**
	 * This routine is to process and reset Month determination values and attributes for MC
	 * on-going cases only.
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void populateOngoingMCEligibility(EligDetail[] authElig, String progProcCd,
			Person person) throws RulesException, EDBCException
	{
		// TP26 in any of the individual's MCI records, with no date or case filter, decides the
		// QI1 reset below.
		boolean bQI1 = this.isReceivingTOA(new String[] { "TP26" });

		// Whether the person receives FTWM at the first of the EDM is always written.
		person.setReceivingFTWM( this.isReceivingFTW(indvID, tsEDM) );

		// first day of the month after the EDBC run date
		Timestamp tsEDMPlus1 = DateComparisons.getFirstDayOfNextMonth(EgDateModule.getEDBCRunDate());

		// For example, with a run date of March 10 the cutoff is April 1, so a March EDM with TP26
		// clears both the QMB and SLMB requests.
		if (DateComparisons.dateLTDateInTimestamp(tsEDM, tsEDMPlus1) && bQI1 )
		{
			person.setIndvQMBReq(false);
			person.setIndvSLMBReq(false);
		}

		// Mid-month attributes are filled only on an MC run (Q) for someone who has any of TP26,
		// TP24, TP23 or TP25.
		if (this.isReceivingTOA(new String[] { "TP26", "TP24", "TP23", "TP25" })
				&& progProcCd.equalsIgnoreCase("Q"))
		{
			EdEligibilityCargo edElig = getCurrentApprovedEDG(authElig, "MC");

			// getCurrentApprovedEDG may return null; populateMidMonthAttributes then uses the
			// first approved MA/ME MCI record instead.
			populateMidMonthAttributes(edElig, person);
		}

		return;
	}

	/**
	 * True if an approved TP56/TP32 MA EDG for the current MA request date has no
	 * spend down met date yet.
	 */
	private boolean isSpenddownAwaitingMetDt(EligDetail[] authElig) throws EDBCException
	{
		// Index 1 is the authorized detail; without it nothing can be awaiting a met date.
		EligDetail authEligDetail = authElig[1];

		if ( authEligDetail == null )
		{
			return false;
		}

		// The request date of the current-month MA request is what the approved group must match.
		DcCaseProgramCargo progReqForMA = this.indivEdgInfoMonthly.getProgramRequest("MA", "P0", 0L);
		Timestamp tsRequestDt = null;

		if ( progReqForMA != null )
		{
			tsRequestDt = progReqForMA.getRequestDt();
		}

		EdEligibilityCargo[] authEdgCargos = authEligDetail.getEdEligibilityCargo();

		for ( int i = 0, count = authEdgCargos.length;i < count ; i++ )
		{
			// An approved MA TP56 or TP32 group with no spenddown met date counts when its request
			// date equals the MA request's date; the first match returns true.
			if ( authEdgCargos[i].getProgramCd().equals("MA") &&
							(authEdgCargos[i].getTypeOfAssistanceCd().equals("TP56")
											|| authEdgCargos[i].getTypeOfAssistanceCd().equals("TP32")	) &&
												authEdgCargos[i].getCgStatusCd().equals("AP") &&
														authEdgCargos[i].getSpendDownMetDt() == null &&
							 DateComparisons.dateEqualsDateInTimestamp(authEdgCargos[i].getRequestDt(), tsRequestDt))
			{
					return true;
			}
		}

		return false;
	}


	/**
	 * <p><code>indvReceivedTP08PriorToDenial</code> This method determines if the individual was
	 * eligible in a TP08 MA EDG in the month before the MA denial.</p>
	 * @param authElig
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void indvReceivedTP08PriorToDenial(EligDetail[] authElig, Person person) throws EDBCException, RulesException
	{
		// Index 4 is read as a further authorized detail; without it the person is not updated.
		EligDetail auth6MonthPriorDetail = authElig[4];

		if ( auth6MonthPriorDetail == null )
		{
			return;
		}

		EdEligibilityCargo[] authEdElig = auth6MonthPriorDetail.getEdEligibilityCargo();
		EdIndvEligibilityCargo[] authEdIndv = auth6MonthPriorDetail.getEdIndvEligibilityCargo();

		DcCaseProgramCargo progReqForMA = this.indivEdgInfoMonthly.getProgramRequest("MA", "P0", 0L);
		boolean bReceivedTP08 = false;
		// Only a terminated, rescinded current-month MA request leads to the TP08 search;
		// otherwise false is written.
		if ( progReqForMA != null &&
				progReqForMA.getProgStatusCd().equals("TN") && progReqForMA.getProgRescindDt() != null )
		{
			Timestamp tsStatusDt = null;

			tsStatusDt = progReqForMA.getProgStatusDt();
			// The month before the request's status date is the month that must be covered.
			Timestamp tsTargetEDM =
					DateComparisons.subMonths(tsStatusDt, 1);

			for ( int i = 0;  i < authEdElig.length; i++ )
			{
				// An MA TP08 record covers the target when it begins on or before the target and
				// its end is open or after the target. For example, a record from January 1 to
				// July 1 covers a June 1 target.
				if ( authEdElig[i].getProgramCd().equals("MA") &&
							authEdElig[i].getTypeOfAssistanceCd().equals("TP08") &&
							DateComparisons.dateLTEQDateInTimestamp(authEdElig[i].getRecBeginDt(), tsTargetEDM) &&
							(authEdElig[i].getRecEndDt() == null ||
								DateComparisons.dateGTDateInTimestamp(authEdElig[i].getRecEndDt(), tsTargetEDM)) )
				{
					// isIndvEligible requires the individual's row in that group to have group
					// indicator C.
					if ( isIndvEligible(authEdElig[i].getEdgTraceId(), authEdIndv) )
					{
						bReceivedTP08 = true;

						break;
					}
				}
			}
		}

		// The denied-in-1931 switch is written from the search result, false when nothing matched.
		person.setDeniedIn1931MA(bReceivedTP08);

		return;
	}

	/**
	 * <p><code>SP005SP007SP015indv</code> Determines if the given indv is SP005, SP007 or SP015
	 */
	private void SP005SP007SP015indv(String spTriggerCodes) throws EDBCException, RulesException, GenericValidationException
	{
		int iSize = 0;

		InServicesStatusCargo[] inServiceStatusCargo = null;

		// In-service status records are loaded only when the trigger string is exactly SP015; a
		// missing array ends the method.
		if ( spTriggerCodes != null && spTriggerCodes.equals("SP015") )
		{
			inServiceStatusCargo = this.indivEdgInfoMonthly.getInServicesStatusAll();

			if ( inServiceStatusCargo == null )
			{
				return;
			}

			iSize = inServiceStatusCargo.length;
		}

		// A trigger string containing none of SP005, SP007 or SP015 does nothing.
		if ( spTriggerCodes == null || ( spTriggerCodes.indexOf("SP005") == -1 &&
						 spTriggerCodes.indexOf("SP007") == -1 && spTriggerCodes.indexOf("SP015") == -1 ) )
		{
			return;
		}

		// An exact SP005 trigger with no SSI records throws a 4032 validation error instead of
		// returning.
		if ( spTriggerCodes != null && spTriggerCodes.equals("SP005") &&
				( indivEdgInfoMonthly.getDcSsiCargos() == null ||
					indivEdgInfoMonthly.getDcSsiCargos().length == 0 ) )
		{
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				StringBuffer sb = new StringBuffer("|");
				sb.append(" Ssi Information not found with SP005 trigger");

				alError.add("4032");
				alPlaces.add(sb.toString());
				throw new GenericValidationException(alError,alPlaces);
		}

		// An exact SP007 trigger with no services MA records also throws a 4032 validation error.
		if ( "SP007".equals(spTriggerCodes) &&
				( indivEdgInfoMonthly.getDcServicesMaCargos() == null ||
					indivEdgInfoMonthly.getDcServicesMaCargos().length == 0 ) )
		{
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				StringBuffer sb = new StringBuffer("|");
				sb.append(" ServicesMa Information not found with SP007 trigger");

				alError.add("4032");
				alPlaces.add(sb.toString());
				throw new GenericValidationException(alError,alPlaces);
		}

		// Both record sets are refreshed into the fields before the per-trigger checks.
		dcServicesMa = (DcServicesMaCargo) indivEdgInfoMonthly.getDcServicesMa(indvID);
		dcSsiMa = indivEdgInfoMonthly.getDcSsiCargos();

		// indexOf allows a trigger string that carries several codes together.
		if ( spTriggerCodes.indexOf("SP005") != -1 )
		{
			// A null SSI array returns from the whole method, so the SP007 and SP015 checks below
			// are skipped as well.
			if ( dcSsiMa == null )
			{
				return;
			}

			if ( dcSsiMa != null && indivEdgInfoMonthly.isRequestingSSI(indvID, tsEDM) )
			{
				this.setIndvAttribute("SP005Indv", true);
			}
		}

		// The services MA record must exist and its MA TOA type must be in SP011_MA_TOA_LIST to
		// mark SP007.
		if ( spTriggerCodes.indexOf("SP007") != -1 )
		{
			if ( dcServicesMa == null )
			{
				return;
			}

			// A null services MA record has already returned, so this test always sees a record.
			if ( dcServicesMa != null &&  EDGConstants.SP011_MA_TOA_LIST.contains(dcServicesMa.getMaToaType()))
			{
				this.setIndvAttribute("SP007Indv", true);
			}
		}

		// iSize is 0 unless the in-service records were loaded by the exact-SP015 branch above.
		if ( spTriggerCodes.indexOf("SP015") != -1 )
		{
			for ( int i = 0 ; i < iSize ; i++ )
			{
				// A qualifying in-service record belongs to the individual, has no effective end
				// date, has an FAJ status, and has closure reason 06.
				if ( null != inServiceStatusCargo[i] && indvID == inServiceStatusCargo[i].getIndvId() &&
								inServiceStatusCargo[i].getEffEndDt() == null &&
									inServiceStatusCargo[i].getFajStatusInd() != null &&
												inServiceStatusCargo[i].getClosureReasonCd() != null &&
														inServiceStatusCargo[i].getClosureReasonCd().equalsIgnoreCase("06") )
				{
					this.setIndvAttribute("SP015Indv", true);
				}
			}
		}
	}


	/**
	 * <p><code>detOngoingTP08TMA</code> This routine will find out the ongoing MA TP08 and also
	 * if the client is receiving TMA for 12 months.</p>
	 * @param authElig
	 * @throws EDBCException
	 * @throws RulesException
	 */
	private void detOngoingTP08TMA(EligDetail[] authElig, Case theCase) throws EDBCException, RulesException
	{
		// Index 1 is the authorized detail; TP08 existence is marked on the case rather than on
		// the person.
		EligDetail authEligDetail = authElig[1];
		boolean receivingTMAFor12Months = false;

		if ( authEligDetail != null )
		{
			EdEligibilityCargo[] edEligCargos = authEligDetail.getEdEligibilityCargo();

			if ( edEligCargos != null )
			{
				for ( int i = 0; i < edEligCargos.length; i++ )
				{
					// The first approved TP08 group whose payment period covers the EDM sets the
					// case flag and ends the scan.
					if ( edEligCargos[i].getTypeOfAssistanceCd().equals("TP08") &&
									edEligCargos[i].getCgStatusCd().equals("AP") &&
										isRightMonth(edEligCargos[i]) )
					{
						// A matching TMA group whose estimated end is before the EDM only stops
						// the scan and sets nothing.
						theCase.setTp08Exists(true);

						break;
					}
					else if ( EDGConstants.TMA_TOA_LIST.contains(edEligCargos[i].getTypeOfAssistanceCd()) &&
								(edEligCargos[i].getCgStatusCd().equals("AP") || edEligCargos[i].getCgStatusCd().equals("TN"))
											   && edEligCargos[i].getPaymentEndDt() == null &&
										DateComparisons.dateGTDateInTimestamp(tsEDM, edEligCargos[i].getEstimatedEligEndDt()) )
					{
						break;
					}
				}
			}
		}

		// This reads TMA MCI records from the database through conn, so the entity needs a
		// connection.
		receivingTMAFor12Months = receivingTMAFrmCvEdMci();

		if ( receivingTMAFor12Months )
		{
			this.populateCaseAttribute("received12MonthsOfTMA", true);
		}

		// Any MCI record with TOA TMAP also marks 12 months of TMA on the case.
		if ( this.arrMciEdgIndv != null )
		{
			for ( int j = 0; j < this.arrMciEdgIndv.length; j++ )
			{
				if ( this.arrMciEdgIndv[j].getTypeOfAssistanceCd().equalsIgnoreCase("TMAP") )
				{
					this.populateCaseAttribute("received12MonthsOfTMA", true);

					break;
				}
			}
		}
	}

    /**
     * Sets potential MAGI eligibility sw.
     * @param eligDetails eligibility detail
     * @param person - person
     * 
     * @throws RulesException
     * @throws EDBCException
     */
    protected void setPotentialMAGIEligibilitySw(EligDetail[] eligDetails,
            Person person)
            throws RulesException, EDBCException {
        boolean bEligResultCd = false;
        boolean bNfEligResultCd = false;
        String sTPCode = null;
        // Index 3 is read as the detail holding the MAGI groups.
        EligDetail edbcProcDetails = eligDetails[3];
        EdIndvEligibilityCargo[] arrEdIndvCargo =
                edbcProcDetails.getEdIndvEligibilityCargo();
        EdEligibilityCargo[] arrEdCargo =
                edbcProcDetails.getEdEligibilityCargo();
        
        // Without both individual and group arrays nothing is changed.
        if (arrEdIndvCargo != null && arrEdCargo != null) {
            // Reset the program for MA
            boolean bResetFlags = setIndvReqFlagsMAGI(edbcProcDetails);
            // The MAGI reset gate must allow processing; otherwise the method leaves the person
            // untouched.
            if (!bResetFlags) {
                return;
            }
            
            int iSize = 0;
           
            iSize = arrEdIndvCargo.length;
            
            long traceId = 0;

            // iterate the total indv ED cargo and get the MAGI eligible group
            for (int i = 0; i < iSize; i++) {
                // Only this individual's rows with group part status EA or EC are considered.
                if (arrEdIndvCargo[i].getIndvId() == indvID
                        && (arrEdIndvCargo[i].getEdgPartStatusCd().equals(
                                "EA")
                                || arrEdIndvCargo[i].getEdgPartStatusCd()
                                        .equals("EC"))) {

                    traceId = arrEdIndvCargo[i].getEdgTraceId();

                    // search the ED for specific programs
                    for (int j = 0; j < arrEdCargo.length; j++) {
                        // match the trace id for the month
                        if (arrEdCargo[j].getEdgTraceId() == traceId
                                && isRightMonth(arrEdCargo[j])) {
                            sTPCode = arrEdCargo[j].getTypeOfAssistanceCd();
                            
                            // The group must be PS or PE and then the individual must be PS or PE
                            // for bEligResultCd to hold.
                            bEligResultCd = arrEdCargo[j].getCgEligRsltCd()
                                    .equals("PS")
                                    || arrEdCargo[j].getCgEligRsltCd()
                                            .equals("PE");

                            // A PS or PE group with an FL member is therefore not counted as
                            // eligible.
                            if (bEligResultCd) {
                                bEligResultCd = arrEdIndvCargo[i]
                                        .getEligRsltCd().equalsIgnoreCase(
                                                "PS")
                                        || arrEdIndvCargo[i].getEligRsltCd()
                                                .equalsIgnoreCase(
                                                        "PE");
                            }
                            // MAGI group validations: a non financial failure
                            // also marks the individual as MAGI.
                            bNfEligResultCd = "FL"
                                    .equalsIgnoreCase(arrEdIndvCargo[i]
                                            .getNfEligRsltCd());

                            // Eligibility in any of the eight MAGI TP codes turns the MAGI switch
                            // on; the part status test repeats the outer filter.
                            if (bEligResultCd
                                    && (sTPCode.equals("MGAD")
                                            || sTPCode.equals("MGNB")
                                            || sTPCode.equals("MG05")
                                            || sTPCode.equals("MG19")
                                            || sTPCode.equals("MG21")
                                            || sTPCode.equals("MGFE")
                                            || sTPCode.equals("MGPC") 
                                            || sTPCode.equals("MGPW"))
                                    && (arrEdIndvCargo[i].getEdgPartStatusCd()
                                            .equals("EC") || arrEdIndvCargo[i]
                                            .getEdgPartStatusCd().equals(
                                                    "EA"))) {
                                person.setIndvMAGISw(true);
                            }

                            // A non-financial failure of the member in a MAGI TP code also turns
                            // the switch on; nothing here sets it back to false.
                            if (bNfEligResultCd
                                    && (sTPCode.equals("MGAD")
                                            || sTPCode.equals("MGNB")
                                            || sTPCode.equals("MG05")
                                            || sTPCode.equals("MG19")
                                            || sTPCode.equals("MG21")
                                            || sTPCode.equals("MGFE")
                                            || sTPCode.equals("MGPC")
                                            || sTPCode.equals("MGPW"))
                                    && (arrEdIndvCargo[i].getEdgPartStatusCd()
                                            .equals("EC") || arrEdIndvCargo[i]
                                            .getEdgPartStatusCd().equals(
                                                    "EA"))) {
                                person.setIndvMAGISw(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets potential medical assistance eligibility sw.
     * @param eligDetails eligibility detail
     * @param person  person
     * 
     * @throws RulesException
     * @throws EDBCException
     */
    protected void setPotentialMAEligibilitySw(EligDetail[] eligDetails,
            Person person)
            throws RulesException, EDBCException {
        HashMap hmTPCodes = new HashMap();
        boolean bEligResultCd = false;
        String sTPCode = null;
        // Index 6 is read as the processed detail for the MA pass, the same slot populate keeps as
        // vEligibilityRecords.
        EligDetail edbcProcDetails = eligDetails[6];
        EdIndvEligibilityCargo[] arrEdIndvCargo =
                edbcProcDetails.getEdIndvEligibilityCargo();
        EdEligibilityCargo[] arrEdCargo =
                edbcProcDetails.getEdEligibilityCargo();
        EdEligNoticeReasonsCargo[] arrEdNotices =
                edbcProcDetails.getEdEligNoticeReasonsCargo();
        
        EdIndvNoticeReasonsCargo[] arrEdIndvNotice = 
            edbcProcDetails.getEdIndvNoticeReasonsCargo();
        
        // Both arrays must exist; otherwise the person's MA attributes are left as they are.
        if (arrEdIndvCargo != null && arrEdCargo != null) {
            // Reset the program for MA
            boolean bResetFlags = setIndvReqFlags(edbcProcDetails);
            // setIndvReqFlags can veto the whole pass for TP08 financial failures on combined
            // groups; the veto returns before any attribute is changed.
            if (!bResetFlags) {
                return;
            }
            
            // Maps each MA TP code to its MA_TPC_ATTR row, so a group's TP code selects its
            // attribute.
            for (int i = 0; i < EDGConstants.MA_TPC_ATTR.length; i++) {
                hmTPCodes.put(EDGConstants.MA_TPC_ATTR[i][0], i);
            }
            int iSize = 0;
            
            iSize = arrEdIndvCargo.length;
            
            long traceId = 0;
            
            // Stays false unless the individual is found eligible in an MA TP group, an ME waiver
            // group, or as an other-benefit member of an MA/ME group; false later forbids
            // cascading.
            boolean prevEligibleMAGrpFound = false;
            // Starts true and is only ever turned off in this method.
            boolean indvMACascadeAllowed = true;
            boolean bFailedInSpenddownMA = false;
            Integer iSeqIndex = null;
            int iTPSeqIndex = -1;
            String noticeReason = null;
            Timestamp tsEEED = null;
            String attribute = null;
            String tmpAttribute = null;
            boolean bNonFinFailure = false;
            boolean bIncomeFailure = false;
            boolean bMedicaidAlreadyExists = false;

            // iterate the total indv ED cargo
            for (int i = 0; i < iSize; i++) {
                // Individual rows with part status EA or EC go through full processing; OC and XC
                // rows are handled by the else branch further down.
                if (arrEdIndvCargo[i].getIndvId() == indvID
                        && (arrEdIndvCargo[i].getEdgPartStatusCd().equals(
                                "EA")
                                || arrEdIndvCargo[i].getEdgPartStatusCd()
                                        .equals("EC"))) {
                    traceId = arrEdIndvCargo[i].getEdgTraceId();
                    
                    // search the ED for specific programs
                    for (int j = 0; j < arrEdCargo.length; j++) {
                        // match the trace id for the month
                        if (arrEdCargo[j].getEdgTraceId() == traceId
                                && isRightMonth(arrEdCargo[j])) {
                            sTPCode = arrEdCargo[j].getTypeOfAssistanceCd();

                            // An ME waiver TOA counts as previous MA eligibility even when the TP
                            // code has no MA attribute.
                            if (EDGConstants.ME_WAIVER_TOA_LIST
                                    .contains(sTPCode)) {
                                prevEligibleMAGrpFound = true;
                            }
                            
                            // A TP code outside MA_TPC_ATTR gives null, and such groups are
                            // skipped after the waiver check.
                            iSeqIndex = (Integer) hmTPCodes.get(sTPCode);
                            
                            // valid MA type of assistance
                            if (iSeqIndex != null) {
                                prevEligibleMAGrpFound = true;
                                iTPSeqIndex = iSeqIndex.intValue();
                                // A PS or PE group result is refined by requiring a PS or PE
                                // individual result.
                                bEligResultCd = arrEdCargo[j].getCgEligRsltCd()
                                        .equals("PS")
                                        || arrEdCargo[j].getCgEligRsltCd()
                                                .equals(
                                                        "PE");
                                    
                                if (bEligResultCd) {
                                    bEligResultCd = arrEdIndvCargo[i]
                                            .getEligRsltCd()
                                            .equalsIgnoreCase(
                                                    "PS")
                                            || arrEdIndvCargo[i]
                                                    .getEligRsltCd()
                                                    .equalsIgnoreCase(
                                                            "PE");
                                }

                                // When the individual row allows adverse action (switch Y), the
                                // group only counts toward previous eligibility and no attribute
                                // is changed.
                                if (arrEdIndvCargo[i].getAdverseActionAllowedSw() 
                                        != 'Y') {
                                    
                                    // TP08 pending verification: set the pregnancy or newborn requirements
                                    if(bEligResultCd
                                            && sTPCode.equals("TP08")
                                            && (arrEdCargo[j]
                                                      .getVerificationStatusCd()
                                                      .equals("PE") 
                                                      || 
                                                 (arrEdCargo[j]
                                                  .getCgStatusCd()
                                                  .equals("PE") && 
                                                  !arrEdCargo[j].getNfEligRsltCd().equals("PE")) 
                                                  )
                                                  && 
                                                  (arrEdIndvCargo[i].getEdgPartStatusCd().equals(
                                                          "EC") || arrEdIndvCargo[i]
                                                                                          .getEdgPartStatusCd().equals(
                                                                                                  "EA"))) {
                                        
                                        // An eligible TP08 group still waiting on verification
                                        // (verification PE, or group status PE without a
                                        // non-financial PE) goes through the pregnancy and newborn
                                        // checks. Each of these ends with continue and skips the
                                        // rest of this group.
                                        DcNewBornCargo newbornCargo =
                                            (DcNewBornCargo) indivEdgInfoMonthly
                                                    .getDcNewBorn(indvID);
                                        DcPregnanciesCargo pregnancyCargo = 
                                            (DcPregnanciesCargo) indivEdgInfoMonthly.getDcPregnancies(indvID);
                                        
                                        Timestamp pregStartDt = null;
                                        Timestamp PregEndDt   = null;
                                        
                                        // The pregnancy check runs only when there is no current
                                        // approved MA record or that record is TP40, and only when
                                        // a pregnancy record exists.
                                        if( ( curApprMAMciCargo == null || 
                                              (curApprMAMciCargo != null && 
                                              curApprMAMciCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP40"))) 
                                              && pregnancyCargo != null ) {
                                            
                                            pregStartDt = pregnancyCargo.getEffBeginDt();
                                            
                                            // PregEndDt is never assigned here, so isPregnant
                                            // tests only whether the group's payment begin is on
                                            // or after the pregnancy start, and
                                            // isInPostPartumPeriod returns false.
                                            if(isPregnant(pregStartDt, PregEndDt, arrEdCargo[j].getPaymentBegDt())
                                                    || isInPostPartumPeriod(pregStartDt, PregEndDt, arrEdCargo[j].getPaymentBegDt())) {
                                                
                                                person.setIndvPregMAReq(true);
                                                person.setPregVrfPending(true);
                                                continue;                                                
                                            } 
                                        }
                                        
                                        // Any MA or ME MCI record of the individual, in any case
                                        // or month, counts as existing Medicaid.
                                        bMedicaidAlreadyExists = isMedicaidAlreadyExists();
                                        
                                        // Existing Medicaid clears every MA request attribute for
                                        // the person and moves on to the next group.
                                        if(bMedicaidAlreadyExists) {
                                            
                                            /* Medicaid already exists: reset all the MA attributes */
                                            for (int k = 0; k < EDGConstants.MA_TPC_ATTR.length;
                                                k++) {
                                                setIndvAttribute(
                                                   EDGConstants.MA_TPC_ATTR[k][1],
                                                   false,
                                                   person);
                                            }
                                            
                                            continue;
                                        }
                                        
                                        // No newborn record, or an age of at most one year, sets
                                        // the newborn and child-under-1 requests. The age is in
                                        // months, so 20 months gives 20/12 = 1 and qualifies.
                                        if(newbornCargo == null || 
                                                ((Long)indivEdgInfoMonthly.getIndvAge(indvID) / 12) <= 1) {
                                            person.setIndvNewBornReq(true);
                                            person.setIndvChildUnder1Req(true);
                                            continue;
                                        }
                                    }
                                    
                                    // An eligible ME group pending on non-financial results checks
                                    // the individual notice for EL1319.
                                    if (bEligResultCd
                                            && arrEdCargo[j].getProgramCd()
                                                    .equals("ME")
                                            && arrEdCargo[j]
                                                    .getNfEligRsltCd()
                                                    .equals(
                                                            "PE")
                                            && (arrEdIndvCargo[i]
                                                        .getEdgPartStatusCd()
                                                        .equals("EC") || arrEdIndvCargo[i]
                                                        .getEdgPartStatusCd()
                                                        .equals("EA"))) {

                                        // getFailureReasonCd1 matches on trace id and this
                                        // individual, so another member's reason is not used.
                                        noticeReason = getFailureReasonCd1(arrEdCargo[j]
                                                        .getEdgTraceId(), arrEdIndvNotice);

                                        if (noticeReason != null
                                                && noticeReason
                                                        .indexOf("EL1319") != -1) {
                                            person.setIndvAMPMReq(true);
                                            person.setIndvG2CMReq(true);
                                            person.setG2cNfPending(true);
                                            continue;

                                        }
                                    }
                                    
                                    // An eligible TMA group with status PE where the member is EC
                                    // is rechecked for a newborn.
                                    if (bEligResultCd
                                            && EDGConstants.TMA_TOA_LIST
                                                    .contains(sTPCode)
                                            && arrEdCargo[j].getCgStatusCd()
                                                .equals("PE")
                                            && arrEdIndvCargo[i]
                                                    .getEdgPartStatusCd()
                                                    .equals(
                                                            "EC")) {

                                        DcNewBornCargo newbornCargo = (DcNewBornCargo) indivEdgInfoMonthly
                                                .getDcNewBorn(indvID);
                                        
                                        // newborn without a currently approved MA is not eligible
                                        if (curApprMAMciCargo == null
                                                && newbornCargo != null){
                                            // A newborn record with no current approved MA record
                                            // makes the TMA group count as not eligible.
                                            bEligResultCd = false;
                                        }
                                    }                                    

                                    // A failed TP08 group with notice EL1075 and individual part
                                    // status EA stops cascading.
                                    if (arrEdCargo[j].getCgEligRsltCd().equals(
                                            "FL")) {
                                        noticeReason = getFailureReasonCd(
                                                arrEdCargo[j].getEdgTraceId(),
                                                arrEdNotices);
                                        // The group-level notice is used here, not the individual
                                        // one.
                                        if (noticeReason != null
                                                && noticeReason
                                                        .indexOf("EL1075") != -1
                                                && sTPCode
                                                        .equals("TP08")
                                                && arrEdIndvCargo[i]
                                                        .getEdgPartStatusCd()
                                                        .equals(
                                                                "EA")) {

                                            indvMACascadeAllowed = false;
                                        }
                                    }

                                    // A failed TP08 or TP45 group with notice EL1093 also stops
                                    // cascading.
                                    if ((arrEdCargo[j].getCgEligRsltCd()
                                            .equals("FL"))
                                            && (sTPCode
                                                    .equals("TP08") || sTPCode
                                                    .equals("TP45"))) {
                                        noticeReason = getFailureReasonCd(
                                                arrEdCargo[j].getEdgTraceId(),
                                                arrEdNotices);
                                        if (noticeReason != null
                                                && noticeReason
                                                        .indexOf("EL1093") != -1) {

                                            indvMACascadeAllowed = false;
                                        }
                                    }
                                    
                                    // Failed MA, ME or MC groups get the EL1075, EL1091 and EL5079
                                    // handling below.
                                    if ((arrEdCargo[j].getCgEligRsltCd()
                                            .equals("FL"))
                                            && (arrEdCargo[j].getProgramCd()
                                                 .equals("MA") 
                                                 || arrEdCargo[j].getProgramCd().equals("ME") 
                                                 || arrEdCargo[j].getProgramCd().equals("MC") 
                                               )
                                        ) {
                                        
                                        noticeReason = getFailureReasonCd(
                                                arrEdCargo[j].getEdgTraceId(),
                                                arrEdNotices);
                                        
                                        // Same EL1075 rule as above, applied again within this
                                        // failure block.
                                        if(sTPCode.equals("TP08")  
                                                && noticeReason != null
                                                && noticeReason.indexOf("EL1075") != -1
                                                && arrEdIndvCargo[i].getEdgPartStatusCd().equals("EA")) {
                                            
                                            indvMACascadeAllowed = false;
                                        }

                                        // EL1091 on MA or ME can switch the person to the
                                        // permissible TP codes of future recert records.
                                        if(arrEdCargo[j].getProgramCd().equals("ME") || 
                                                arrEdCargo[j].getProgramCd().equals("MA")) {
                                        
                                            DcNewBornCargo newbornCargo = (DcNewBornCargo) indivEdgInfoMonthly
                                            .getDcNewBorn(indvID);
                                            DcPregnanciesCargo pregnancyCargo = 
                                                (DcPregnanciesCargo) indivEdgInfoMonthly.getDcPregnancies(indvID);

                                            Timestamp pregStartDt = null;
                                            Timestamp PregEndDt   = null;
                                            
                                            // The pregnancy start is taken only when no current
                                            // approved MA record exists; otherwise it stays null
                                            // and isPregnant returns false.
                                            if( ( curApprMAMciCargo == null ) 
                                                     && pregnancyCargo != null ) {
                                                pregStartDt = pregnancyCargo.getEffBeginDt();
                                            }

                                            // EL1091 with no newborn record or an age of at least
                                            // one year, and not pregnant or postpartum, resets all
                                            // MA attributes and turns on those of the individual's
                                            // future recert records.
                                            if(noticeReason != null
                                                    && noticeReason.indexOf("EL1091") != -1
                                                    && ( newbornCargo == null || ( (Long)indivEdgInfoMonthly.getIndvAge(indvID) / 12) >= 1 ) 
                                                    && ( !isPregnant(pregStartDt,PregEndDt,arrEdCargo[j].getPaymentBegDt()) 
                                                        &&  !isInPostPartumPeriod(pregStartDt,PregEndDt,arrEdCargo[j].getPaymentBegDt()) )
                                               ) {
                                                
                                                setPermissibleTPCodeAttributes(person);
                                                
                                            }
                                        }

                                        // For groups whose activity type is not IN, notice EL5079
                                        // makes the failed group count as eligible.
                                        if (!arrEdCargo[j].getActivityType().equals("IN")){                                                                                        
                                            if(noticeReason != null
                                                    && noticeReason.indexOf("EL5079") != -1){
                                                bEligResultCd = true;
                                            }                                      
                                        }
                                    }

                                    // A child MA TP code whose estimated eligibility end date is
                                    // before the EDM stops cascading.
                                    if (childMATPCodes.contains(sTPCode)) {
                                        tsEEED = arrEdCargo[j]
                                                .getEstimatedEligEndDt();

                                        if (tsEEED != null
                                                && DateComparisons
                                                        .dateGTDateInTimestamp(
                                                                tsEDM, tsEEED)) {
                                            indvMACascadeAllowed = false;
                                        }
                                    }

                                    // An eligible TP45 group past its estimated end date is
                                    // treated as not eligible.
                                    if (sTPCode.equals("TP45") 
                                            && bEligResultCd) {
                                        tsEEED = arrEdCargo[j]
                                                .getEstimatedEligEndDt();

                                        if (tsEEED != null
                                                && DateComparisons
                                                        .dateGTDateInTimestamp(
                                                                tsEDM, tsEEED)) {
                                            bEligResultCd = false;
                                        }
                                    }

                                    // do the cascade check for medical
                                    // assistance
                                    // cancelled
                                    if (arrEdCargo[j].getEdbcActionCd() != null
                                            && arrEdCargo[j].getEdbcActionCd()
                                                    .equals(
                                                            "54")) {
                                        // An action code of 54 always makes the group not
                                        // eligible; cascading is also forbidden when the
                                        // individual already has a current MA record or an
                                        // authorized group for the EDM.
                                        bEligResultCd = false;
                                        // The authorized check uses index 1, the group's program
                                        // code and the EDM.
                                        boolean authMAApproved = isIndvCertifiedForEDM(
                                                eligDetails,
                                                arrEdCargo[j].getProgramCd(),
                                                tsEDM);
                                        if (curApprMAMciCargo != null
                                                || authMAApproved) {
                                            indvMACascadeAllowed = false;
                                        }
                                    }
                                    
                                    // When the member forfeited (switch Y), is not eligible, and
                                    // the group itself is PS or PE, the attribute keeps its
                                    // previous value instead of being set false.
                                    if (!((arrEdIndvCargo[i].getForfeitSw() == 'Y') 
                                            && !(bEligResultCd) 
                                            && ((arrEdCargo[j].getCgEligRsltCd().equals(
                                                    "PS")) || (arrEdCargo[j]
                                                    .getCgEligRsltCd().equals(
                                                            "PE"))))) {
                                        setIndvAttribute(
                                                EDGConstants.MA_TPC_ATTR[iTPSeqIndex][1],
                                                bEligResultCd, person);
                                    }
                                    
                                    // The attribute name is kept so that the resets below skip it.
                                    attribute = 
                                        EDGConstants.MA_TPC_ATTR[iTPSeqIndex][1];
                                    
                                    // A TMA attribute while the current approved MA record is TP07
                                    // clears every other MA attribute and skips the individual
                                    // checks of the else branch.
                                    if( attribute.equals("indvTMAReq") && 
                                         curApprMAMciCargo != null && 
                                         curApprMAMciCargo.getTypeOfAssistanceCd() != null && 
                                         curApprMAMciCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP07")) {                                        
                                        // resetTMAIndvAttributes leaves indvTMAReq itself as it
                                        // was just set.
                                        resetTMAIndvAttributes(attribute, person);
                                        
                                    } else {
                                        // reset all the other than the current
                                        // one
                                        for (int k = 0; k < iTPSeqIndex; k++) {
                                            // Only rows before the current index are cleared, the
                                            // same bounded reset as in setPotentialEligibilitySw.
                                            tmpAttribute =
                                                EDGConstants.MA_TPC_ATTR[k][1];
                                            
                                            if ( !tmpAttribute.equals(attribute) ) {
                                                setIndvAttribute(
                                                  EDGConstants.MA_TPC_ATTR[k][1],
                                                  false,
                                                  person);
                                            }
                                        }
                                        
                                        // set indvReq1931 flag
                                        if(arrEdIndvCargo[i].getTransitionalSsiSw()!= 0 &&
                                        arrEdIndvCargo[i].getTransitionalSsiSw() == 'Y') {
                                            // A transitional SSI switch of Y sets the 1931
                                            // request; the check against 0 excludes an unset char.
                                            setIndvAttribute("indv1931Req", true, person);
                                        }
                                        
                                        // An emergency TOA group the member is eligible in raises
                                        // the alien-status switch.
                                        if (emergencyTOA.contains(sTPCode)
                                                && bEligResultCd) {
                                            setFaileAlienStatusSw(true);
                                        }
                                        
                                        // processNonFinFailure clears that switch when it starts,
                                        // so a value set above survives only when no non-financial
                                        // failure is processed.
                                        bNonFinFailure = arrEdIndvCargo[i]
                                                .getNfEligRsltCd().equals(
                                                        "FL");
                                        
                                        // Individual notices are needed; without them the
                                        // non-financial handling is skipped.
                                        if (bNonFinFailure && arrEdIndvNotice != null) {
                                            processNonFinFailure(person,
                                                    arrEdCargo[j],arrEdIndvCargo[i],
                                                    arrEdIndvNotice);
                                        }
                                        
                                        // keep the emergency attribute set when the alien status failed
                                        if (bFailedAlienStatusSw
                                                && emergencyTOAAttr
                                                        .contains(attribute)) {
                                            // After a failed alien status, an emergency attribute
                                            // is forced back on even if it was set false above.
                                            setIndvAttribute(attribute,
                                                    true);
                                        }
                                        
                                        // A financial failure of the group runs processFinFailure
                                        // and the failed-spenddown test.
                                        bIncomeFailure = arrEdCargo[j]
                                                .getFinEligRsltCd().equals(
                                                        "FL");
                                        
                                        if (bIncomeFailure 
                                                && arrEdNotices != null) {
                                            
                                            // processFinFailure's return value is not used here.
                                            processFinFailure(arrEdCargo[j],
                                                    arrEdNotices, eligDetails,
                                                    person);
                                            
                                            // A failed TP56 group on this trace where the
                                            // individual is EA or EC marks the individual as
                                            // failed in spenddown MA.
                                            if (isInFailedSpenddownGroup(
                                                    edbcProcDetails,
                                                    arrEdCargo[j].getEdgTraceId())) {
                                                bFailedInSpenddownMA = true;
                                            }
                                        }
                                        
                                        // Not being eligible under the spenddown attribute also
                                        // counts as a spenddown failure, which later stops
                                        // cascading.
                                        if(attribute.equals("indvSpendDownReq")) {
                                            if(!bEligResultCd) {
                                                bFailedInSpenddownMA = true;
                                            }
                                        }
                                        
                                        // A failed TP08 member whose other benefit indicator is M
                                        // keeps the TP08 attribute on.
                                        if (!bEligResultCd
                                                && sTPCode
                                                        .equals("TP08")
                                                && arrEdIndvCargo[i]
                                                        .getOtherBenefitInd() == 'M'
                                                ) {
                                            setIndvAttribute(attribute,
                                                    true, person);
                                        }
                                        
                                        // A failed categorically eligible TP08 group clears every
                                        // MA attribute except indvAMPMReq and turns off
                                        // indvCatLIFReq.
                                        if (!bEligResultCd
                                                && sTPCode
                                                        .equalsIgnoreCase("TP08")
                                                && arrEdCargo[j].getCatEligSw() == 'Y') {
                                            resetTMAIndvAttributes("indvAMPMReq", person);
                                            setIndvAttribute("indvCatLIFReq", false, person);
                                        }
                                        
                                        
                                        // A failed AMPM group also turns off indvCatLIFReq.
                                        if (!bEligResultCd
                                                && sTPCode
                                                        .equalsIgnoreCase("AMPM")) {
                                            setIndvAttribute("indvCatLIFReq", false,person);
                                        }
                                       
                                    }                                    
                                    
                                }
                            }
                        }
                    }
                } 
                else if (arrEdIndvCargo[i].getIndvId() == indvID
                  && (arrEdIndvCargo[i].getEdgPartStatusCd().equals(
                                "OC") || arrEdIndvCargo[i]
                        .getEdgPartStatusCd().equals("XC"))
                && (arrEdIndvCargo[i].getInclusionRsnCd() != null)
                && (EDGConstants.MA_OTHER_BENEFIT_IND.isValidOtherBenefitInd(arrEdIndvCargo[i]
                         .getOtherBenefitInd())
                || arrEdIndvCargo[i].getInclusionRsnCd().equalsIgnoreCase(
                        "SSC") 
                || arrEdIndvCargo[i].getInclusionRsnCd().equalsIgnoreCase(
                        "FCC") )) {
             
                    // OC and XC members with a valid MA other-benefit indicator, or with inclusion
                    // reason SSC or FCC, count as previously eligible when their MA or ME group
                    // covers the EDM.
                    traceId = arrEdIndvCargo[i].getEdgTraceId();
                    // search the ED for specific programs
                    for (int edlength = 0; edlength < arrEdCargo.length; edlength++) {
                        // Program codes are compared here without regard to case.
                        if (arrEdCargo[edlength].getEdgTraceId() == traceId
                                && isRightMonth(arrEdCargo[edlength])
                                && (arrEdCargo[edlength].getProgramCd()
                                        .equalsIgnoreCase("MA") 
                                        || arrEdCargo[edlength]
                                                .getProgramCd()
                                                .equalsIgnoreCase(
                                                        "ME"))) {
                            
                            prevEligibleMAGrpFound = true;
                        }
                    }

                }                
            }   

            // do cascade check for other benefit indv
            if(( bFailedInSpenddownMA || !prevEligibleMAGrpFound) && !isIndvDeceased(tsEDM)
                && !indivEdgInfoMonthly.getVolWithdrawProgReqs("MA") 
                && !indivEdgInfoMonthly.getVolWithdrawProgReqs("ME")  
                && !indivEdgInfoMonthly.getVolWithdrawProgReqs("MC") ) {
                // A spenddown failure or no eligible MA group stops cascading, unless the
                // individual is deceased by the EDM or voluntarily withdrew from MA, ME or MC.
                indvMACascadeAllowed = false;
            }
            
            // cascade not allowed: clear all the MA flags
            if (!indvMACascadeAllowed) {
                // Without cascading, every MA attribute and indvCatLIFReq are turned off for the
                // person.
                for (int i = 0; i < EDGConstants.MA_TPC_ATTR.length; i++) {
                    setIndvAttribute(EDGConstants.MA_TPC_ATTR[i][1],false,person);
                }
                
                setIndvAttribute("indvCatLIFReq",false,person);
            }
        }
    }

    /**
     * Applies the current approved MA or ME record to the person's MA request attributes and
     * certification flags for the EDM, then fills the mid-month attributes. Without a current
     * record it only fills the mid-month attributes from an approved MA or ME group.
     */
    private void populateOngoingMAReq(EligDetail[] eligDetails, Person person) throws EDBCException,RulesException,GenericValidationException, Exception{
            // The current TP code comes from the MCI record, while the estimated end date comes
            // from the matching authorized group.
            String curTPCode = null;
            Timestamp estEligEndDt = null;
            // curApprMAMciCargo is set by populateIL just before this call.
            if(curApprMAMciCargo != null){
                // The approved group must share the MCI record's program, be AP, cover the EDM and
                // list the individual with group indicator C.
                EdEligibilityCargo edElig = getCurrentApprovedEDG(eligDetails, curApprMAMciCargo.getProgramCd());
                // Without a matching authorized group nothing is changed.
                if(edElig == null) return;
                estEligEndDt = edElig.getEstimatedEligEndDt();
                curTPCode  = curApprMAMciCargo.getTypeOfAssistanceCd();
                // TIMEBOUND_TP_CODES decides whether the TP's attribute is applied even after the
                // closure date.
                boolean isTimeboundTP=isTimeboundMA(curTPCode);
                Timestamp tsClosureDt=gov.lanvotro.nextgen.business.rules.eg.EgDateModule.getClosureDt();
                // isUpwardCascadeAllowed reads the UPWARDCASCADE reference table for the TP code.
                boolean authTPCascadeAllowed= isUpwardCascadeAllowed(curTPCode);
                boolean isSsiTypeOfAsst=isSsiTypeOfAsst(curTPCode);
                if(isSsiTypeOfAsst){
                // The SSI flag is only ever set to true here.
                person.setSsiTpCdExistsInAuth(isSsiTypeOfAsst);
                }
                // valueOf needs the TP code to be a valid type-of-assistance enum name.
                person.setAuthTpCd(EnumTypes.EnumTypeOfAssistance.valueOf(curTPCode));
                person.setIsAuthTpCdPriorApproval(edElig.getPriorMedicalCd());
                // Timebound TP codes, or any TP code before the closure date, apply the TP's own
                // attribute.
                if(isTimeboundTP||DateComparisons.dateLTDateInTimestamp(tsEDM,tsClosureDt)){
                String indvAttribute= getIndvProgReqAttr(curTPCode);
                // A TP code without an MA_TPC_ATTR row skips this whole block.
                if(indvAttribute!=null){
                // Before the estimated end, or with no end, and when upward cascading is not
                // allowed, the MA attributes are cleared so that only the current TP stays on.
                if((estEligEndDt==null||estEligEndDt!=null&&DateComparisons.dateLTDateInTimestamp(tsEDM,estEligEndDt))&&!authTPCascadeAllowed){
                    for(int i=0;i<EDGConstants.MA_TPC_ATTR.length;i++){
                    	// Institutional flags are never cleared here, and when the current TP's
                    	// attribute is itself an institutional flag nothing is cleared.
                    	if(!indvInstReqFlags.contains(EDGConstants.MA_TPC_ATTR[i][1])&&!indvInstReqFlags.contains(indvAttribute)){
	                        setIndvAttribute(EDGConstants.MA_TPC_ATTR[i][1],false,person);
                    	}
                    }
                }
                // A timebound TP at or after the closure date forbids cascading and clears the
                // 1931 request.
                if(isTimeboundTP&&DateComparisons.dateGTEQDateInTimestamp(tsEDM,tsClosureDt)){
                person.setIndvMACascadeAllowed(false);
                person.setIndv1931Req(false);
                }
                // The current TP's attribute is turned on after the reset.
                setIndvAttribute(indvAttribute,true);
                // For a TMA TP with an estimated end, an EDM on or before that end sets the TMA
                // type; a later EDM turns the attribute off and marks certification ended.
                if(isTMATypeCode(curTPCode)&&estEligEndDt!=null){
                if(DateComparisons.dateLTEQDateInTimestamp(tsEDM,estEligEndDt)){
                person.setTMATypeCd(EnumTypes.EnumTypeOfAssistance.valueOf(curTPCode));
                }
                else{
                setIndvAttribute(indvAttribute,false);
                person.setTmaCertificationEnded(true);
                }
                }
                }
                // A TP43 record clears the newborn request.
                if(curTPCode!=null&&curTPCode.equals("TP43"))
                person.setIndvNewBornReq(false);
                }
                // The 1931 request is set true for every current approved record, after the
                // timebound block.
                person.setIndv1931Req(true);
                // For a child MA TP code past its estimated end, a review that has not started
                // clears all MA attributes and forbids cascading. isRecertReviewStarted throws
                // when no recert record exists.
                if(childMATPCodes.contains(curTPCode)&&estEligEndDt!=null){
                if(DateComparisons.dateGTDateInTimestamp(tsEDM,estEligEndDt)){
                boolean bRecertStarted = false;
                bRecertStarted = isRecertReviewStarted(edElig, eligDetails);
                if(!bRecertStarted) {
                for(int i=0;i<EDGConstants.MA_TPC_ATTR.length;i++){
                setIndvAttribute(EDGConstants.MA_TPC_ATTR[i][1],false,person);
                }
                person.setIndvMACascadeAllowed(false);
                person.setIndv1931Req(true);
                person.setReceivingChildMA(true);
                }
                }else if(DateComparisons.dateLTDateInTimestamp(tsEDM,tsClosureDt)){
                person.setReceivingChildMA(true);
                }
                }
                // TMA certification ends after the estimated end date; until then the TMA request,
                // type and ongoing flags are set. Without an end date nothing changes.
                if(isTMATypeCode(curTPCode)){
                if(estEligEndDt!=null){
                if(DateComparisons.dateGTDateInTimestamp(tsEDM,estEligEndDt)){
                person.setIndvTMAReq(false);
                person.setTmaCertificationEnded(true);
                }
                else{
                person.setIndvTMAReq(true);
                person.setTMATypeCd(EnumTypes.EnumTypeOfAssistance.valueOf(curTPCode));
                person.setOngoingTMA(true);
                }
                }
                // At or after closure, past the recert due date and with closure approval Y, the
                // person is switched to the TP codes of future recert records.
                EdCaseRecertDatesCargo edRecertCargo = getEdCaseRecertCargo(edElig.getEdgNum(), eligDetails);
                if(edRecertCargo != null  && DateComparisons.dateGTEQDateInTimestamp(tsEDM,tsClosureDt) &&  DateComparisons.dateGTDateInTimestamp(tsEDM,edRecertCargo.getRecertReviewDueDt())
                        &&  edRecertCargo.getEdgClosureApprovalSw().equals("Y")){
                    setPermissibleTPCodeAttributes(person);
                }
                }
                // TP40 uses the estimated end as its maximum date; reaching it elapses
                // certification and stops cascading.
                if(curTPCode!=null&&curTPCode.equals("TP40")){
                Timestamp tsMaxEligDt=estEligEndDt;
                // The pregnancy record is read but not used in this block.
                indivEdgInfoMonthly.getDcPregnancies(indvID);
                if(tsMaxEligDt!=null&&DateComparisons.dateGTEQDateInTimestamp(tsEDM,tsMaxEligDt)){
                person.setIndvCertPeriodElapsed(true);
                person.setIndvMACascadeAllowed(false);
                }
                }
                // TP45 always marks newborn MA; past its estimated end the certification elapses,
                // and a started review on a PR-mode case allows cascading again.
                if(curTPCode!=null&&curTPCode.equals("TP45")){
                person.setReceivingNewBornMA(true);
                if(estEligEndDt!=null&&DateComparisons.dateGTDateInTimestamp(tsEDM,estEligEndDt)){
                person.setIndvCertPeriodElapsed(true);
                boolean bRecertStarted = false;
                bRecertStarted = isRecertReviewStarted(edElig, eligDetails);
                String caseMode = indivEdgInfoMonthly.getDcCasesCargo().getCaseModeCd();
                if(caseMode.equals("PR") && bRecertStarted){
                person.setIndvMACascadeAllowed(true);
                }
                }
                }
                // TP43 past its estimated end only marks the certification period as elapsed.
                if(curTPCode!=null&&curTPCode.equals("TP43")){
                if(estEligEndDt!=null&&DateComparisons.dateGTDateInTimestamp(tsEDM,estEligEndDt)){
                person.setIndvCertPeriodElapsed(true);
                }
                }
            // Runs for every current approved record once the TP-specific rules are done.
            populateMidMonthAttributes(edElig, person);
            }
            else{
                // Without a current approved MCI record, an approved MA group is preferred over an
                // ME group for the mid-month attributes.
                EdEligibilityCargo edG2Elig = getCurrentApprovedEDG(eligDetails, "MA");
                if(edG2Elig != null){
                    populateMidMonthAttributes(edG2Elig, person);
                }else{
                    edG2Elig = getCurrentApprovedEDG(eligDetails, "ME");
                    if(edG2Elig != null){
                        populateMidMonthAttributes(edG2Elig, person);
                    }
                }
            }
    }
    /**
     * Writes the authorized TP code, EDG number and prior-approval code from the group when one is
     * given, then lists every approved MA/ME segment overlapping the EDM on the person.
     */
    private void populateMidMonthAttributes(EdEligibilityCargo authEdElig,Person person) throws RulesException,EDBCException{
        // A null group skips these fields, and the MCI fallback below may supply them.
        if(authEdElig != null){
            person.setAuthEligTPCode(EnumTypes.EnumTypeOfAssistance.valueOf(authEdElig.getTypeOfAssistanceCd()));
            // The EDG number is narrowed to int for the person.
            person.setAuthEligEdgNum((int)authEdElig.getEdgNum());
            person.setIsAuthTpCdPriorApproval(authEdElig.getPriorMedicalCd());
        }
        // getAllApprovedMedEDGs keeps EC or EA MA/ME records of this case that touch the EDM
        // month.
        List authEdgList = getAllApprovedMedEDGs();
        Iterator itr = authEdgList.iterator();
        CvEdMciEdgIndividualCargo authMCI = null;
        //if no approved edg is present then assign authorize elig tp code to current Tp code
        if(!authEdgList.isEmpty() && authEdElig == null){
            // With no authorized group, the first overlapping MCI record supplies the TP code and
            // EDG number.
            authMCI = (CvEdMciEdgIndividualCargo)authEdgList.get(0);
            person.setAuthEligTPCode(EnumTypes.EnumTypeOfAssistance.valueOf(authMCI.getTypeOfAssistanceCd()));
            person.setAuthEligEdgNum((int)authMCI.getEdgNum());
        }
        // The segment list holds one entry per overlapping record, with its TOA and its begin and
        // end dates; the end is null when the record is open-ended.
        ArrayList<AuthEligSegment> authMCIList = new ArrayList<AuthEligSegment>();
            // The list is built even when empty, so the person always receives a list.
            while(itr.hasNext()){
                authMCI = (CvEdMciEdgIndividualCargo)itr.next();
            AuthEligSegment aEligSeg = new AuthEligSegment();
            aEligSeg.setToaCode(EnumTypes.EnumTypeOfAssistance.valueOf(authMCI.getTypeOfAssistanceCd()));
            aEligSeg.setEligBeginDt(authMCI.getEligEffBeginDt());
            aEligSeg.setEligEndDt(authMCI.getEligEffEndDt());
            authMCIList.add(aEligSeg);
            }
        person.setAuthEligSegmentList(authMCIList);
    }
    /**
     * Case-insensitive match against SSI_TP_CODES; the TP code must not be null.
     */
    private boolean isSsiTypeOfAsst(String tpCode){
        for(int i=0;i<EDGConstants.SSI_TP_CODES.length;i++){
        if(tpCode.equalsIgnoreCase(EDGConstants.SSI_TP_CODES[i]))
            return true;
            }
        return false;
    }
    /**
     * Returns the attribute of the first MA_TPC_ATTR row whose code matches without regard to
     * case, or null.
     */
    private String getIndvProgReqAttr(String tpCode){
        for(int i=0;i<EDGConstants.MA_TPC_ATTR.length;i++){
        if(EDGConstants.MA_TPC_ATTR[i][0].equalsIgnoreCase(tpCode))
            return EDGConstants.MA_TPC_ATTR[i][1];
        }
        return null;
    }

    /**
     * These getters expose the request switches filled by setProgramRequests.
     */
    public boolean getTANFCaseRequest(){
        return bRequestTANF;
    }

    public boolean getFMACaseRequest(){
        return bRequestFMA;
    }

    public boolean getFSCaseRequest(){
        return bRequestFS;
    }

    public boolean getSERCaseRequest(){
        return bRequestSER;
    }
    public boolean getCDCCaseRequest(){
        return bRequestCDC;
    }
    public boolean getIOSCaseRequest(){
        return bRequestIOS;
    }
    public boolean getMOSCaseRequest(){
        return bRequestMOS;
    }
    public boolean getPSFCaseRequest(){
        return bRequestPSF;
    }

    public boolean getREPCaseRequest(){
        return bRequestREP;
    }
    public boolean getMECaseRequest(){
        return bRequestME;
    }
    /**
     * True when the individual is on an approved TANF record and none of the individuals returned
     * for relation CH applied for TF before that record began, in this case or in the records
     * outside it.
     */
    public boolean isCertifiedPriorMonth(DcCaseProgramIndvCargo[] dcCasePgmNotInCase)throws Exception {

        boolean bCertifiedPrior = false;
        Timestamp tsCertifiedDt = null;
        Timestamp tsAppliedDt = null;
        CvEdMciEdgIndividualCargo mciCargo = null;
        Long[] arrParentId = null;

        // get parent id
        RelationshipEntity re = new RelationshipEntity();
        // The relation lookup uses indvID and the relationship array loaded by populate.
        arrParentId = re.getIndvIdForRelation("CH", indvID,arrDcRelationship);

        //check if certified for TANF

        mciCargo = getApprovedTANFCargo();
        // getApprovedTANFCargo takes the first TF record of the individual with a TANF TOA, in any
        // case.
        if(mciCargo != null){
            tsCertifiedDt = mciCargo.getEligEffBeginDt();
            bCertifiedPrior = true;
        }

        // Without such ids, the approved TANF record alone decides the result.
        if(arrParentId != null && arrParentId.length > 0 && bCertifiedPrior == true){
            for(int i=0; i<arrParentId.length ; i++){
                tsAppliedDt = getIndvRequestDate(arrParentId[i].longValue(),"TF");
                // An aid-requested TF date strictly before the TANF begin date gives false. For
                // example, a request on February 10 against a record beginning March 1 gives
                // false.
                if( (tsAppliedDt != null) && (DateComparisons.dateLTDateInTimestamp(tsAppliedDt,tsCertifiedDt) )){
                    bCertifiedPrior = false;
                    break;
                }

            }

            // The second pass checks the program records from outside the case passed in by the
            // caller.
            if(bCertifiedPrior == true){
            for(int i=0; i<arrParentId.length ; i++){
                // A null outside-case array gives no date, so it never turns the result false.
                tsAppliedDt = getIndvRequestDate(arrParentId[i].longValue(),"TF",dcCasePgmNotInCase);
                if( (tsAppliedDt != null) && (DateComparisons.dateLTDateInTimestamp(tsAppliedDt,tsCertifiedDt) )){
                    bCertifiedPrior = false;
                    break;
                }

            }
            }
        }
        return bCertifiedPrior;

    }

    /**
     * Same test as isCertifiedPriorMonth, with the relations looked up for the given person's id.
     */
    public boolean isCertifiedPriorMonthIL(DcCaseProgramIndvCargo[] dcCasePgmNotInCase,Person person)throws Exception {

        boolean bCertifiedPrior = false;
        Timestamp tsCertifiedDt = null;
        Timestamp tsAppliedDt = null;
        CvEdMciEdgIndividualCargo mciCargo = null;
        Long[] arrParentId = null;

        // get parent id
        RelationshipEntity re = new RelationshipEntity();
        // The relation search uses the person's id, while the TANF record is still looked up by
        // getApprovedTANFCargo.
        arrParentId = re.getIndvIdForRelation("CH", person.getPersonID(),arrDcRelationship);

        //check if certified for TANF

        mciCargo = getApprovedTANFCargo();
        if(mciCargo != null){
            tsCertifiedDt = mciCargo.getEligEffBeginDt();
            bCertifiedPrior = true;
        }

        if(arrParentId != null && arrParentId.length > 0 && bCertifiedPrior == true){
            for(int i=0; i<arrParentId.length ; i++){
                tsAppliedDt = getIndvRequestDate(arrParentId[i].longValue(),"TF");
                if( (tsAppliedDt != null) && (DateComparisons.dateLTDateInTimestamp(tsAppliedDt,tsCertifiedDt) )){
                    bCertifiedPrior = false;
                    break;
                }

            }

            if(bCertifiedPrior == true){
            for(int i=0; i<arrParentId.length ; i++){
                tsAppliedDt = getIndvRequestDate(arrParentId[i].longValue(),"TF",dcCasePgmNotInCase);
                if( (tsAppliedDt != null) && (DateComparisons.dateLTDateInTimestamp(tsAppliedDt,tsCertifiedDt) )){
                    bCertifiedPrior = false;
                    break;
                }

            }
            }
        }
        return bCertifiedPrior;

    }

    /**
     * True when the individual has an approved TANF record and no related individual's living
     * arrangement began before that record.
     */
    public boolean isCertifiedSeparately()throws Exception {

        boolean bCertifiedSep = false;
        Timestamp tsCertifiedDt = null;
        Timestamp tsEnteredDt = null;
        CvEdMciEdgIndividualCargo mciCargo = null;
        Long[] arrParentId = null;
        DcIndvLivingArngmntsCargo dcLivArr = null;


        // get parent id
        RelationshipEntity re = new RelationshipEntity();
        // Ids for relation CH are checked against living arrangement records.
        arrParentId = re.getIndvIdForRelation("CH", indvID,arrDcRelationship);

        //check if certified for TANF

        mciCargo = getApprovedTANFCargo();
        if(mciCargo != null){
            tsCertifiedDt = mciCargo.getEligEffBeginDt();
            bCertifiedSep = true;
        }

        // Without related ids, the approved TANF record alone decides the result.
        if(arrParentId != null && arrParentId.length > 0 && bCertifiedSep == true){
            for(int i=0; i<arrParentId.length ; i++){
                //get the dcIndvLivingArngmntsCargo and from the startDt, find whether they have been certified separately
                dcLivArr = (DcIndvLivingArngmntsCargo)indivEdgInfoMonthly.getDcIndvLivingArngmnts(arrParentId[i].longValue());
                // A related id without a living arrangement record is skipped.
                if(dcLivArr != null){
                    tsEnteredDt = dcLivArr.getEffBeginDt();

                    // A living arrangement that began strictly before the TANF begin date gives
                    // false and ends the scan.
                    if( DateComparisons.dateLTDateInTimestamp(tsEnteredDt,tsCertifiedDt)){
                        bCertifiedSep = false;
                        break;
                    }
                }

            }

        }
        return bCertifiedSep;
    }

    /**
     * Person-based version of isCertifiedSeparately, using the person's id for the relation
     * lookup.
     */
    public boolean isCertifiedSeparatelyIL(Person person)throws Exception {

        boolean bCertifiedSep = false;
        Timestamp tsCertifiedDt = null;
        Timestamp tsEnteredDt = null;
        CvEdMciEdgIndividualCargo mciCargo = null;
        Long[] arrParentId = null;
        DcIndvLivingArngmntsCargo dcLivArr = null;


        // get parent id
        RelationshipEntity re = new RelationshipEntity();
        arrParentId = re.getIndvIdForRelation("CH", person.getPersonID(),arrDcRelationship);

        //check if certified for TANF

        mciCargo = getApprovedTANFCargo();
        if(mciCargo != null){
            tsCertifiedDt = mciCargo.getEligEffBeginDt();
            bCertifiedSep = true;
        }

        if(arrParentId != null && arrParentId.length > 0 && bCertifiedSep == true){
            for(int i=0; i<arrParentId.length ; i++){
                //get the dcIndvLivingArngmntsCargo and from the startDt, find whether they have been certified separately
                dcLivArr = (DcIndvLivingArngmntsCargo)indivEdgInfoMonthly.getDcIndvLivingArngmnts(arrParentId[i].longValue());
                if(dcLivArr != null){
                    tsEnteredDt = dcLivArr.getEffBeginDt();

                    if( DateComparisons.dateLTDateInTimestamp(tsEnteredDt,tsCertifiedDt)){
                        bCertifiedSep = false;
                        break;
                    }
                }

            }

        }
        return bCertifiedSep;
    }

    /**
     * Linear search of column 0; exact, case-sensitive match.
     */
    private boolean isRightList(String tpCode,String[][] tpcAttr){
        boolean bPresent = false;
        int len = tpcAttr.length;
        for(int i = 0;i < len; i++){
            if(tpcAttr[i][0].equals(tpCode)){
                bPresent = true;
                break;
            }
        }
        return bPresent;

    }

	/**
	 * Sets the request switches and the MA medicaid type code from the case program records; it
	 * should run before populate or populateIL, which read the switches.
	 */
	public void setProgramRequests(DcCaseProgramCargo[] arrCasePgmParam){

        // The loop works on the array returned by FWUtils.arrayCopy, not on the parameter.
        DcCaseProgramCargo[] arrCasePgm = FWUtils.arrayCopy(arrCasePgmParam);

        // A null array would fail here, so callers pass an array, possibly empty.
        for(int i=0; i<arrCasePgm.length; i++){

           // Each switch is tested before the call, so once it is on, later records are not
           // checked for that program.
           if(!bRequestTANF && isCaseRequestOn(arrCasePgm[i], "TF")){
               bRequestTANF = true;
           }

           // Only the first qualifying MA request is looked at, so its medicaid type code is kept
           // even when a later MA request also has one.
           if(!bRequestFMA && isCaseRequestOn(arrCasePgm[i], "MA")){
               bRequestFMA = true;
               // A null type code leaves sMedicaidTypeCd as it was.
               if ( arrCasePgm[i].getMedicaidTypeCd() != null ) {
                sMedicaidTypeCd = arrCasePgm[i].getMedicaidTypeCd();
               }
           }

           if(!bRequestFS && isCaseRequestOn(arrCasePgm[i],"FS")){
             bRequestFS = true;
           }
           // SE uses isSERCaseRequestOn, which accepts TN only with both a rescind code and a
           // rescind date.
           if(!bRequestSER && isSERCaseRequestOn(arrCasePgm[i],"SE")){
               bRequestSER = true;
           }
           if(!bRequestCDC && isCaseRequestOn(arrCasePgm[i],"CD")){
             bRequestCDC = true;
           }
           if(!bRequestREP && isCaseRequestOn(arrCasePgm[i],"RE")){
               bRequestREP = true;
           }
           if(!bRequestME && isCaseRequestOn(arrCasePgm[i],"ME")){
               bRequestME = true;
           }
           if(!bRequestMC && isCaseRequestOn(arrCasePgm[i],"MC")){
               bRequestMC = true;
           }
           if(!bRequestSSP && isCaseRequestOn(arrCasePgm[i],"SS")){
               bRequestSSP = true;
           }
           if(!bRequestIOS && isCaseRequestOn(arrCasePgm[i],"IO")){
               bRequestIOS = true;
           }
           if(!bRequestMOS && isCaseRequestOn(arrCasePgm[i],"MO")){
               bRequestMOS = true;
           }
           if(!bRequestPSF && isCaseRequestOn(arrCasePgm[i],"PS")){
               bRequestPSF = true;
           }
        }

    }

    /**
     * The approved TANF MCI record covering the EDM in this case, set by populate and populateIL;
     * the ongoing cash checks require it.
     */
    private CvEdMciEdgIndividualCargo curApprTANFMciCargo = null;

    /**
     * Medicaid premium rows reloaded by populateMedicaidPremiumExists.
     */
    private DcMedicaidPremiumCargo[] dcMedicaidPremiumCargo = null;

    /**
     * Database connection for the direct collection queries; it stays null with the no-argument
     * constructor.
     */
    private Connection conn = null;

    /**
     * Optional MC-type request whose program code replaces MC in the QMB and applied-for-MC
     * checks; set through setAddedMCReq.
     */
    private DcCaseProgramCargo addedMCReq = null;
	
	/**
	 * Person-based counterpart of setPotentialEligibilitySw. For the FIP and RAP attributes it
	 * writes the person's TANF and RCA required flags, and it also applies a TP01 payment-month
	 * rule for the cash list.
	 */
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
    	
        // Local TP-code-to-index map for the list passed in.
        HashMap hmTPCodes = new HashMap();
        
        EdIndvEligibilityCargo[] edIndvCargo = edbcProcDetails.getEdIndvEligibilityCargo();
        EdEligibilityCargo[] edCargo = edbcProcDetails.getEdEligibilityCargo();
        EdEligNoticeReasonsCargo[] edNotices = edbcProcDetails.getEdEligNoticeReasonsCargo();
        
        // The Medicare array is refreshed for the MC branch below.
        arrMedicareCargo = indivEdgInfoMonthly.getDcMedicareClaimDetails();

        // Missing individual or group rows leave the person unchanged.
        if (edIndvCargo == null || edCargo == null)
            return;

        // Loop through the array and construct a hash map using the tpcode
        // as a key.
        for (int i = 0; i < tpcAttr.length; i++)
            hmTPCodes.put(tpcAttr[i][0], new Integer(i));
        // The loop works by index over both arrays, just like the entity version.
        icLen = edIndvCargo.length;
        ecLen = edCargo.length;

        Integer iSeqIndex = null;
        int iTPSeqIndex = -1;
        // The age of the person passed in is read in months.
        age = ((Long)indivEdgInfoMonthly.getIndvAge(person.getPersonID())).longValue();
        // Partner inclusion is recomputed for every individual row.
        for(int i = 0; i < icLen; i++) {
			boolean indvAllowed = false;
			// Unlike the entity version, the TP01 partner rule is a single combined condition.
			for (int m = 0; m < ecLen; m++) {
				// All the FL checks and group indicator E must hold together with inclusion reason
				// SSC or FCC and TOA TP01.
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
			// Rows are matched on the person's id rather than on indvID.
			if (edIndvCargo[i].getIndvId() == person.getPersonID()
					&& (edIndvCargo[i].getEdgPartStatusCd().equals("EA") 
							|| edIndvCargo[i].getEdgPartStatusCd().equals("EC") || indvAllowed)
			) {
				traceId = edIndvCargo[i].getEdgTraceId();
				for (int j = 0; j < ecLen; j++) {
					// An ME waiver TOA on the row's trace marks previous eligibility.
					if (edCargo[j].getEdgTraceId() == traceId
							&& EDGConstants.ME_WAIVER_TOA_LIST.contains(edCargo[j].getTypeOfAssistanceCd())) {
						bPrevEligibleGroup = true;;
					}
					// Only groups on this trace with a listed TP code that cover the EDM are
					// processed.
					if (edCargo[j].getEdgTraceId() == traceId
							&& isRightList(edCargo[j].getTypeOfAssistanceCd(), tpcAttr)
							&& isRightMonth(edCargo[j])) {
						
						tpCode = edCargo[j].getTypeOfAssistanceCd();
						iSeqIndex = (Integer) hmTPCodes.get(tpCode);
						iTPSeqIndex = -1;
						
						// The index always resolves because the same list built the map.
						if (iSeqIndex != null){
						    edCargoLtcBudgetCd = edCargo[j].getLtcBudgetCd();
						    if(edCargoLtcBudgetCd == null){
						        edCargoLtcBudgetCd = "IN";
						    }
							// A null LTC budget code is stored as IN.
							person.setIndvLTCBudgetTypeCd(edCargoLtcBudgetCd);
							bPrevEligibleGroup = true;
							// A failed ME, MC or TF group with notice EL1093 clears previous
							// eligibility.
							if (edCargo[j].getCgEligRsltCd().equals("FL") && 
								(edCargo[j].getProgramCd().equals("ME") || edCargo[j].getProgramCd().equals("MC") || edCargo[j].getProgramCd().equals("TF"))) {
								noticeReason = getFailureReasonCd(edCargo[j].getEdgTraceId(), edNotices);
								if (noticeReason != null && noticeReason.indexOf("EL1093") != -1) { // Notice EL1093 treats the group as never eligible
									bPrevEligibleGroup = false;
								}
							}
							iTPSeqIndex = iSeqIndex.intValue();
							// The group must be PS or PE and the individual PS or PE, unless
							// partner inclusion holds.
							bEligRsltCd = edCargo[j].getCgEligRsltCd().equals("PS") ||
							    edCargo[j].getCgEligRsltCd().equals("PE");
							if (bEligRsltCd) {
								bEligRsltCd = edIndvCargo[i].getEligRsltCd().equalsIgnoreCase("PS")
										|| edIndvCargo[i].getEligRsltCd().equalsIgnoreCase("PE") || indvAllowed;
							}else {
								// Failed groups that are not action 54 can flip the budget type on
								// a reprocessed financial or resource failure.
								if(edCargo[j].getEdbcActionCd() == null || 
								   !edCargo[j].getEdbcActionCd().equals("54")) {					
								    // Reprocess switch Y is required for the budget flip.
								    if( (edCargo[j].getFinEligRsltCd().equalsIgnoreCase("FL") ||
									     edCargo[j].getRscEligRsltCd().equalsIgnoreCase("FL")) &&
								         (edCargo[j].getEdgReprocessSw() == 'Y')) {
									    bFinRscFailure = true;
    									     // CU becomes CO; any other code becomes CU unless the
    									     // group is on the MC bottom TOA.
    									     if(edCargoLtcBudgetCd.equalsIgnoreCase("CU")) {
        									     ltcBudgetCd = "CO";	
    									     }
    									     else{
            									 ltcBudgetCd = "CU";
            									 
            									 // The MC bottom TOA defaults to TP26 when none is
            									 // set, and it keeps CO.
            									 if (edCargo[j].getProgramCd().equals("MC")) {
                									 String bottomMCTPCode = indivEdgInfoMonthly
                											 .getBottomOfMcTP();
                									 // Default to TP26 when no bottom of MC type of
                									 // assistance code is set
                									 if (bottomMCTPCode == null)
                										 bottomMCTPCode = "TP26";

                									 // For example, a reprocessed failed MC TP26 group
                									 // with budget IN ends with CO.
                									 if (edCargo[j].getTypeOfAssistanceCd().equals(bottomMCTPCode))
                										 ltcBudgetCd = "CO";
            									 }
    									     }    									 
    									     person.setIndvLTCBudgetTypeCd(ltcBudgetCd);									 
    								    }
   								}
							}

							// These notice reasons force the person to count as eligible.
							if (noticeReason != null && (noticeReason.indexOf("EL1091") != -1
									|| noticeReason.indexOf("EL1052") != -1 
									|| noticeReason.indexOf("EL1119") != -1
									|| noticeReason.indexOf("EL1116") != -1)) { 
								bEligRsltCd = true; // These conditions are used to override the result code
							}
							// Only indvFIPReq and indvRAPReq have person fields here; other
							// attributes are not written by this step.
							attribute = tpcAttr[iTPSeqIndex][1];
							// The TP's result sets TANF required for indvFIPReq and RCA required
							// for indvRAPReq.
							if (tpcAttr[iTPSeqIndex][1].equals("indvFIPReq")) {
								person.setPersonTANFRequired(bEligRsltCd);
							} else if (tpcAttr[iTPSeqIndex][1].equals("indvRAPReq")) {
								person.setPersonRCARequired(bEligRsltCd);
							}
							// A reprocessed financial or resource failure with group budget CU
							// forces the FIP or RAP flag on.
							if(bFinRscFailure && edCargoLtcBudgetCd.equalsIgnoreCase("CU")) {
								if (tpcAttr[iTPSeqIndex][1].equals("indvFIPReq")) 
									person.setPersonTANFRequired(true);
								else if (tpcAttr[iTPSeqIndex][1].equals("indvRAPReq")) 
									person.setPersonRCARequired(true)  ;
							}

							// Rows before the current index are cleared, which here only affects
							// the FIP and RAP person flags.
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
							// MC groups check the Part A premium for indvID with the age in
							// months.
							if (edCargo[j].getProgramCd().equals("MC")) {
								if(arrMedicareCargo != null && indivEdgInfoMonthly != null)
									partAPremium = medicareClaimEntity.partAPremiumCharged(arrMedicareCargo, indvID, indivEdgInfoMonthly);
								// Part A premium with an age under 65 years sets QDWI; otherwise
								// the bottom MC TOA turns on its attribute through the entity.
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
		// As in the entity version, this is reference identity with MC_TPC_ATTR.
		if (tpcAttr.equals(EDGConstants.MC_TPC_ATTR)) {
			if (indivEdgInfoMonthly.getVolWithdrawProgReqs("MC")) {
				indvVoluntaryQuit = true;
			}
		}

		// V records found for indvID block the bottom MC TP in the fallback below.
		boolean vRecordFound = false;
		if(tpcAttr.equals(EDGConstants.MC_TPC_ATTR) && vEligibilityRecords != null) {
			EdEligibilityCargo[] edEligVrecsCargo = vEligibilityRecords.getEdEligibilityCargo();
			EdIndvEligibilityCargo[] vEdIndvCargo = vEligibilityRecords.getEdIndvEligibilityCargo();
			if(vEdIndvCargo != null && edEligVrecsCargo != null) {
				for(int i=0; i<vEdIndvCargo.length; i++) {
					if(indvID == vEdIndvCargo[i].getIndvId()) {
						for(int j=0; j<edEligVrecsCargo.length; j++) {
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
			// An approved TF TP71 group among the processed records ends the method, skipping the
			// fallback and the TP01 rule.
			EdEligibilityCargo[] edEligCargo = edbcProcDetails.getEdEligibilityCargo();
			if(edEligCargo != null) {
				for(int i=0;i<edEligCargo.length;i++) {
					if(edEligCargo[i].getProgramCd() !=null && edEligCargo[i].getProgramCd().equalsIgnoreCase("TF") 
					   && edEligCargo[i].getTypeOfAssistanceCd() !=null && edEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP71")
					   && edEligCargo[i].getCgStatusCd() !=null && edEligCargo[i].getCgStatusCd().equalsIgnoreCase("AP")
					   ) {			
						// The return also skips the TP01 payment-month rule at the end.
						return;
					}
				}
			}
		}

		
		// With no previous eligible group and no MC withdrawal, only the FIP and RAP flags are set
		// from the bottom MC or cash TP.
		if (!bPrevEligibleGroup && !indvVoluntaryQuit) { // Only when the individual was never in an eligible group
			for (int i = 0; i < tpcAttr.length; i++) {
				// The bottom-TP tests match a list row by code; rows whose attribute is not FIP or
				// RAP are not written.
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
					// Every other list row clears its FIP or RAP flag when it has one.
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
			// This rule runs after the fallback and can turn TANF required back on.
			EdEligibilityCargo[] edEligCargo = edbcProcDetails.getEdEligibilityCargo();
			if(edEligCargo != null) {
				for(int i=0;i<edEligCargo.length;i++) {
					// A TF TP01 group with STFS potential eligibility N, no resource or financial
					// FL, and a payment begin equal to the EDM date marks TANF required.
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

	/**
	 * Decides the person's QMB request, and may clear all Medicare savings requests, from the
	 * prior medical code, the individual's MC MCI record, the run date and the request dates.
	 */
	private void setIndvQMBRequest(boolean bEligibleForContinuousQMB,
			Person person) throws EDBCException, RulesException, GenericValidationException {

		// getCvMciEdgIndv must return an array here; the loop below reads its length.
		CvEdMciEdgIndividualCargo[] mciCargos = indivEdgInfoMonthly.getCvMciEdgIndv();
		
		Timestamp runDate = indivEdgInfoMonthly.getRunDate();
		// Any prior medical code other than P0 turns QMB off and returns.
		if(!sPriorMedCd.equals("P0")){
			person.setIndvQMBReq(false);
			return;
		}
		
		Timestamp tempRunDate = null;
		Timestamp tempEligDate = null;
		Timestamp tempEDM = null;
		// The first MC MCI record of the individual decides, and the method returns on it without
		// reaching the request-date check.
		for(int i=0; i<mciCargos.length; i++){
			if(indvID == mciCargos[i].getIndvId() 
					&& mciCargos[i].getProgramCd().equalsIgnoreCase("MC")){
				tempRunDate = DateComparisons.getFirstDayOfDate(runDate);
				tempEligDate = DateComparisons.getFirstDayOfDate(mciCargos[i].getEligEffBeginDt());
				tempEDM = DateComparisons.getFirstDayOfDate(tsEDM);
				// Eligibility and EDM months are both compared with the run month by first days.
				if(DateComparisons.dateLTEQDateInTimestamp(tempEligDate, tempRunDate) &&
						DateComparisons.dateLTEQDateInTimestamp(tempEDM, tempRunDate)){
					// When both are on or before the run month, QMB follows the TOA. For example,
					// TP24 sets true and TP26 sets false.
					if(mciCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP24")){						
						person.setIndvQMBReq(true);
					}
					else{
						person.setIndvQMBReq(false);
					}
					return;
				}
				else{
					// When either month is after the run month, QMB is set true.
					person.setIndvQMBReq(true);
					return;
				}
			}
		}
		// Without an MC MCI record, a first-of-EDM after the run date sets QMB true.
		Timestamp firstDayOfEDM = DateComparisons.getFirstDayOfDate(tsEDM);
		if(DateComparisons.dateGTDateInTimestamp(firstDayOfEDM, runDate)){
			
			person.setIndvQMBReq(true);
		}
		else if(!bEligibleForContinuousQMB){
			// An EDM on or before the run date without continuous QMB sets false; with continuous
			// QMB the value is left as it was.
			person.setIndvQMBReq(false);
		}

		// The added MC request, when set, supplies the program code to check instead of MC.
		String sPgmCd = null;
		// This code runs only when no MC MCI record exists, because every MC record returns
		// earlier.
		if(addedMCReq == null)
			sPgmCd = "MC";
		else 
			sPgmCd = addedMCReq.getProgCd();
		
		
		Timestamp tempReqDate = null;
		// Clear the Medicare savings requests when the EDM is before the
		// month of the individual's request
		for(int i=0; i<arrCasePgmIndv.length; i++){
			// Only the individual's P0 records for that program with aid requested are checked.
			if(indvID == arrCasePgmIndv[i].getIndvId() 
					&& arrCasePgmIndv[i].getProgCd().equals(sPgmCd)
					&& arrCasePgmIndv[i].getPriorMedicaidCd().equals("P0") 
					&& arrCasePgmIndv[i].getAidRequestSw() ==  'Y'){
				// A missing request date throws a 4032 validation error naming the program.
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
				// Compared by month; for example, a request on May 10 clears all four requests for
				// an April EDM.
				tempReqDate = DateComparisons.getFirstDayOfDate(arrCasePgmIndv[i].getRequestDt());
				// QMB, SLMB, QI1 and QDWI are all set false when the EDM is before the request
				// month.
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
		// Convenience wrapper that checks the current individual.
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
		// Convenience wrapper that checks the person's id.
		return hasIndvAppliedFor(aPgmAppliedFor, person.getPersonID());
	}

	/**
	 * True when the individual has an aid-requested program record matching the prior medical code
	 * and sequence number whose request applies to the EDM. CD and some MA newborn cases are
	 * accepted a month early or within the month.
	 */
	private boolean hasIndvAppliedFor(String aPgmAppliedFor, long indvId)
			throws EDBCException, RulesException {

		int iSize = 0;
		Timestamp tsRequestDt = null;
		Date edmMonth = null;
		Date requestMonth = null;
		String progPriorMedCd = "P0";
		// Without individual program records nobody has applied.
		if (arrCasePgmIndv == null) // return false if this is null 
			return false;
		iSize = arrCasePgmIndv.length;
		// The EDM month start is used by the newborn and CD month comparisons.
		edmMonth = DateComparisons.getFirstDayOfDate(tsEDM);		
		// Every matching record is checked until one returns true.
		for (int i = 0; i < iSize; i++) {
			if (indvId == arrCasePgmIndv[i].getIndvId()
					&& arrCasePgmIndv[i].getProgCd().equals(aPgmAppliedFor)) {
				// A blank or null prior medicaid code on the record counts as P0.
				progPriorMedCd = arrCasePgmIndv[i].getPriorMedicaidCd();
				if (progPriorMedCd == null || progPriorMedCd.trim().length() == 0)
					progPriorMedCd = "P0";
				
				// The record's code must equal sPriorMedCd, which must already be set.
				if (sPriorMedCd.equals(progPriorMedCd)){
					// The aid-request switch must be Y and the prior MA sequence number must match
					// the field.
					if(arrCasePgmIndv[i].getAidRequestSw() ==  'Y'
							&& arrCasePgmIndv[i].getPriorMaSeqNum() == priorMASeqNum) {
						// For prior-month codes other than P0, a matching record is enough.
						if(!sPriorMedCd.equals("P0"))
							return true;
						// For P0, the request date decides.
						tsRequestDt = arrCasePgmIndv[i].getRequestDt();
						// Medical programs use the first of the request month, so any EDM in that
						// month counts.
						if(aPgmAppliedFor.equals("MA")
								|| aPgmAppliedFor.equals("ME")
								|| aPgmAppliedFor.equals("MC"))
							tsRequestDt = DateComparisons.getFirstDayOfDate(tsRequestDt);
					        // An EDM on or after the request date counts as applied.
					        if(DateComparisons.dateGTEQDateInTimestamp(tsEDM, tsRequestDt))
						    return true;
						else {
					        // For MA with a newborn record, an EDM in the same month as the
					        // request also counts.
					        if(aPgmAppliedFor.equals("MA")){  
								// Nothing is accepted early for MA when there is no newborn
								// record.
								if(indivEdgInfoMonthly.getDcNewBorn(indvId)!=null){
					    				requestMonth = DateComparisons.getFirstDayOfDate(tsRequestDt);
					    				if(edmMonth.equals(requestMonth))
					    					return true;
								}
				    		
					        }else if(aPgmAppliedFor.equals("CD") ){
				    				// CD accepts the request month.
				    				requestMonth = DateComparisons.getFirstDayOfDate(tsRequestDt);
					    		if(edmMonth.equals(requestMonth))
				    					return true;
				    					
				    				// CD also accepts the month before the request month. For
				    				// example, a request on May 10 accepts an April EDM.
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
		// The check uses the person's id.
		bRetVal = hasIndvAppliedFor_IL("MA", person);
		person.setAppliedFor(bRetVal);
		
		// Requesting assistance is written as Y or N on every call.
		if (bRetVal) {
			person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
		} else {
			person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
		}
		// Applying for MA marks the person as chosen to include.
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
    /**
     * Unauthorized eligibility helper set by setUnauthDet; many helpers dereference it, so it must
     * be set before populate or populateIL.
     */
    private UnauthorisedEligDetail unauthDet = null;

	/**
	 * Looks at the first record of the individual and program that belongs to another case.
	 */
	private boolean isApprovedInAnotherCase(String aPgmCd, int iType) {
		boolean bRetVal = false;
		int iSize = 0;

		if (arrMciEdgIndv == null)
			iSize = 0;
		else
			iSize = arrMciEdgIndv.length;

		// Records of other individuals or programs are skipped, as are records in this case.
		for (int i = 0; i < iSize; i++) {
			if ((indvID != arrMciEdgIndv[i].getIndvId())
					|| !(arrMciEdgIndv[i].getProgramCd().equals(aPgmCd)))
				continue;
			else if (arrMciEdgIndv[i].getCaseNum() != caseNum) {

				// For TF, type 1 needs TOA TP01 and type 2 needs RAPC; any other type gives false.
				if (aPgmCd.equals("TF")) {

					switch (iType) {
					case 1: {

						if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("TP01")) {
							bRetVal = true;
						}
						break;
					}
					case 2: {

						if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("RAPC")) {
							bRetVal = true;
						}
						break;
					}
					default: {
					}
					}
				} else {
					bRetVal = true;
				}
				// The first other-case record decides, even when its TOA does not match.
				break;
			}
		} // end for

		return bRetVal;
	}

	/**
	 * Looks up the DESCRIPTION column of the UPWARDCASCADE reference table for the TP code.
	 */
	private boolean isUpwardCascadeAllowed(String tpCode) throws Exception {
		String refTableData = null;
		// The first argument true is passed through to the reference table manager.
		refTableData = ReferenceTableManager
				.getValueByColumn(true, "UPWARDCASCADE", tpCode, "DESCRIPTION");
		// Upward cascading is refused when the description contains the character with code 120 or
		// equals TP08; a null description allows it.
		if ((refTableData != null && refTableData.indexOf((char) 120) != -1)
				|| refTableData != null && refTableData.equalsIgnoreCase("TP08"))
			return false; // Upward Cascade is not allowed.
		else
			return true;
	}

	/**
	 * Sets premiumType to TM when the individual has a medicaid premium row of type TM; otherwise
	 * the attribute is left alone.
	 */
	private void populateMedicaidPremiumExists() throws RulesException {
		long dcMedCargoLength = 0;

		// The premium rows are refreshed into the field on each call.
		dcMedicaidPremiumCargo = indivEdgInfoMonthly.getDcMedicaidPremiumCargos();
		if (dcMedicaidPremiumCargo != null)
			dcMedCargoLength = dcMedicaidPremiumCargo.length;

		for (int i = 0; i < dcMedCargoLength; i++) {
			// The first TM row for the individual is enough.
			if (dcMedicaidPremiumCargo[i].getIndvId() == indvID
					&& dcMedicaidPremiumCargo[i].getPremiumTypeCd().equalsIgnoreCase("TM")) {
				setIndvAttribute("premiumType", "TM");
				break;
			}
		}

	}

	private boolean isMCClosedToOpenInAnotherCase() throws Exception {
		boolean bRetValue = false;
		for (int i = 0; i < arrCasePgmIndv.length; i++) {
		}
		return bRetValue;
	}

	/**
	 * Looks at the first record of the individual and program that belongs to this case.
	 */
	private boolean isRecevingbenefitsinThisCase(String pgmCd, int iType) {
		boolean bRetVal = false;
		int iSize = 0;
		if (arrMciEdgIndv == null)
			iSize = 0;
		else
			iSize = arrMciEdgIndv.length;

		for (int i = 0; i < iSize; i++) {
			if ((indvID != arrMciEdgIndv[i].getIndvId())
					|| !(arrMciEdgIndv[i].getProgramCd().equals(pgmCd)))
				continue;
			else {
				// For TF, type 1 needs TP01 and type 2 needs RAPC; other programs count with any
				// TOA.
				if (arrMciEdgIndv[i].getCaseNum() == caseNum) {
					if (pgmCd.equals("TF")) {
						switch (iType) {
						case 1: {
							if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("TP01")) {
								bRetVal = true;
							}
							break;
						}
						case 2: {

							if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("RAPC")) {
								bRetVal = true;
							}
							break;
						}
						default: {
						}
						}
						;
					} else {
						bRetVal = true;
					}
					break;
				}
			}
		} // end for
		return bRetVal;
	}

	/**
	 * Populate the receivingFCPForCash attribute for Program.
	 * @throws Exception
	 */
	private void populateReceivingFCPForCash() throws Exception {
		int iSize = 0;
		int jSize = 0;
		InServicesStatusCargo[] inServiceStatusCargo = null;
		DcOtherInStateBenefitsCargo[] dcOtherInStateBenefits = null;

		// In-service records come from the other-services list, not the full list used by SP015.
		inServiceStatusCargo = indivEdgInfoMonthly.getInServicesStatusOther();
		dcOtherInStateBenefits = indivEdgInfoMonthly.getDcOtherInStateBenefitsCargos();

		// Without in-service records nothing is set.
		if (inServiceStatusCargo == null)
			return;
		if (dcOtherInStateBenefits != null)
			jSize = dcOtherInStateBenefits.length;

		iSize = inServiceStatusCargo.length;
		// Records of other individuals or with no funding source are skipped.
		for (int i = 0; i < iSize; i++) {
			if (indvID != inServiceStatusCargo[i].getIndvId())
				continue;

			if (null == inServiceStatusCargo[i].getFundingSource())
				continue;

			// Funding sources other than 2, 4 and 5 are handled here, and only source 3 can set
			// the attribute.
			if (!(inServiceStatusCargo[i].getFundingSource().equals("2"))
					&& !(inServiceStatusCargo[i].getFundingSource().equals("4"))
					&& !(inServiceStatusCargo[i].getFundingSource().equals("5"))) {
				// Source 3 with provider type 60, 61, 63 or 64 needs an MA request of Y and an FAJ
				// status other than C.
				if (inServiceStatusCargo[i].getFundingSource().equals("3")) {
					if ((inServiceStatusCargo[i].getProviderEligTypeCd() != null)
							&& (inServiceStatusCargo[i].getProviderEligTypeCd().equals("60")
									|| inServiceStatusCargo[i].getProviderEligTypeCd().equals("61")
									|| inServiceStatusCargo[i].getProviderEligTypeCd().equals("63") || inServiceStatusCargo[i]
									.getProviderEligTypeCd().equals("64"))) {
						// The check against char 0 excludes an unset MA request switch.
						if ((inServiceStatusCargo[i].getMaReqSw() != (char) 0)
								&& (inServiceStatusCargo[i].getMaReqSw() == 'Y')
								&& (inServiceStatusCargo[i].getFajStatusInd() != null)
								&& (!inServiceStatusCargo[i].getFajStatusInd().equals("C"))) {
							setIndvAttribute("receivingFCPForCash", true);
						}
					} else {
						// Source 3 with another provider type also needs an FC benefit with a
						// positive amount for the individual.
						if (dcOtherInStateBenefits != null) {
							for (int j = 0; j < jSize; j++) {
								if ((indvID == dcOtherInStateBenefits[j].getIndvId()
										&& dcOtherInStateBenefits[j].getBenefitTypeCd() != null
										&& dcOtherInStateBenefits[j].getBenefitTypeCd().equalsIgnoreCase("FC")
										&& dcOtherInStateBenefits[j].getBenefitAmt() > 0.0)
										&& (inServiceStatusCargo[i].getMaReqSw() != (char) 0)
										&& (inServiceStatusCargo[i].getMaReqSw() == 'Y')
										&& (inServiceStatusCargo[i].getFajStatusInd() != null)
										&& (!inServiceStatusCargo[i].getFajStatusInd().equals("C"))) {
									setIndvAttribute("receivingFCPForCash", true);
								}
							}
						}
					}
				}
			} else {
				// Sources 2, 4 and 5 need only an MA request of Y and an FAJ status other than C.
				if ((inServiceStatusCargo[i].getMaReqSw() != (char) 0
						&& (inServiceStatusCargo[i].getMaReqSw() == 'Y')
						&& (inServiceStatusCargo[i].getFajStatusInd() != null)
						&& (!inServiceStatusCargo[i].getFajStatusInd().equals("C")))) {
					setIndvAttribute("receivingFCPForCash", true);
				}
			}
		}
	}

	/**
	 * Records each FS form code of the individual as fsFormCd and returns true when the last one
	 * found is MC.
	 */
	public boolean isMiCAP() throws RulesException {
		int iSize = 0;
		String fsFormCd = null;
		if (arrCasePgmIndv != null)
			iSize = arrCasePgmIndv.length;
		// When several FS records carry a form code, the later one overwrites the attribute and
		// the local value.
		for (int i = 0; i < iSize; i++) {
			if ((indvID == arrCasePgmIndv[i].getIndvId())
					&& (arrCasePgmIndv[i].getProgCd().equals("FS"))) {

				// Records without a form code do not change the value.
				if (arrCasePgmIndv[i].getMaFormCd() != null) {
					setIndvAttribute("fsFormCd", arrCasePgmIndv[i].getMaFormCd());
					fsFormCd = arrCasePgmIndv[i].getMaFormCd();
				}
			}
		}
		// The comparison ignores case.
		if ((fsFormCd == null) || !(fsFormCd.equalsIgnoreCase("MC"))) {
			return false;
		} else
			return true;
	}

	/**
	 * Is receiving FTW at the begin of current processing month.
	 * @param indvId
	 * @param edm
	 * @return
	 * @throws EDBCException
	 */
	public boolean isReceivingFTW(long indvId, Timestamp edm) throws EDBCException {
		// Unauthorized ME groups are checked first; when there are none, the method returns false
		// without looking at the MCI records.
		List edEligCargoList = unauthDet.getAllUnauthEligibleGroup(indvId, "ME");
		// unauthDet must be set.
		if (edEligCargoList == null || edEligCargoList.size() == 0)
			return false;
		EdEligibilityCargo unauthEdCargo = null;
		Timestamp firstDayOfEdm = null;

		// Both checks compare with the first day of the EDM month.
		firstDayOfEdm = DateComparisons.getFirstDayOfDate(edm);
		for (Iterator it = edEligCargoList.iterator(); it.hasNext();) {
			unauthEdCargo = (EdEligibilityCargo) (it.next());

			// An unauthorized FTWM group whose payment begins on the first of the EDM month
			// counts.
			if ((unauthEdCargo.getTypeOfAssistanceCd() != null)
					&& (unauthEdCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FTWM"))
					&& (DateComparisons.dateEqualsDateInTimestamp(
							unauthEdCargo.getPaymentBegDt(), firstDayOfEdm))) {
				return true;
			}
		}

		// Authorized MCI records for indvID are the second source.
		if (arrMciEdgIndv != null) {

			for (int i = 0; i < arrMciEdgIndv.length; i++) {

				// An FTWM record whose eligibility begins exactly on the first of the EDM month
				// counts.
				if ((arrMciEdgIndv[i] != null)
						&& (indvID == arrMciEdgIndv[i].getIndvId())
						&& (arrMciEdgIndv[i].getTypeOfAssistanceCd() != null)
						&& (arrMciEdgIndv[i].getTypeOfAssistanceCd().equalsIgnoreCase("FTWM"))
						&& (DateComparisons.dateEqualsDateInTimestamp(
								arrMciEdgIndv[i].getEligEffBeginDt(), firstDayOfEdm))) {
					return true;
				}

			}
		}

		return false;
	}

	/**
	 * Checks if any SSI-medicaid is applicable
	 * @throws RulesException
	 * @throws EDBCException
	 */
	public boolean populateReceivingSSIMedicaid() throws RulesException, EDBCException {
		// True when the individual has an ME TP13 record covering the EDM, or a pending SSI
		// request in another case that applies to the EDM and is on or after the locale date.
		int iSize = 0;
		int jSize = 0;

		if (arrMciEdgIndv != null)
			iSize = arrMciEdgIndv.length;

		// The pending SSI requests are read from the database through conn.
		DcCaseProgramCargo[] ssiPendingRequestCargo = getDcCasePgmSSIPendCargo(indvID);

		if (ssiPendingRequestCargo != null && ssiPendingRequestCargo.length > 0)
			jSize = ssiPendingRequestCargo.length;

		// The TP13 check comes first and returns on the first match.
		for (int i = 0; i < iSize; i++) {
			if (indvID == arrMciEdgIndv[i].getIndvId()) {
				// Program and TOA are compared without regard to case.
				if (arrMciEdgIndv[i].getProgramCd().equalsIgnoreCase("ME")
						&& arrMciEdgIndv[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13")) {
					// The EDM must be on or after the record's begin date.
					if (DateComparisons.dateGTEQDateInTimestamp(tsEDM,
							arrMciEdgIndv[i].getEligEffBeginDt())) {
						// An open end, or an end after the EDM, covers it; an EDM equal to the end
						// date does not.
						if (arrMciEdgIndv[i].getEligEffEndDt() == null
								|| DateComparisons.dateLTDateInTimestamp(tsEDM,
										arrMciEdgIndv[i].getEligEffEndDt())) {
							return true;
						}
					}
				}
			}
		}

		// Pending requests of this same case are ignored.
		if (ssiPendingRequestCargo != null) {
			for (int i = 0; i < jSize; i++) {
				// The request month must have begun by the EDM.
				if (ssiPendingRequestCargo[i].getCaseNum() != caseNum
						&& DateComparisons.dateGTEQDateInTimestamp(tsEDM,
								DateComparisons.getFirstDayOfDate(ssiPendingRequestCargo[i]
										.getRequestDt()))) {
					// The EDM must also be on or after the locale date from DateComparisons.
					if (DateComparisons.dateGTEQDateInTimestamp(tsEDM,
							DateComparisons.getLocalesDate())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Get the ssi pending request for a individual
	 * @param indvId
	 * @return
	 * @throws DataException
	 */
	public DcCaseProgramCargo[] getDcCasePgmSSIPendCargo(long indvId) throws DataException {
		// The query argument list has one element.
		Object[] objLst = new Object[1];
		// The query is bound to the indvID field.
		objLst[0] = new Long(indvID);
		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;
		try {
			// The collection is built on the entity's connection, so a null conn reaches this
			// query.
			coll = new DcCaseProgramCollection(conn);
			// The named query findByCaseNumSSIPend returns the cargo array directly.
			cargos = (DcCaseProgramCargo[]) coll.select("findByCaseNumSSIPend", objLst);
		} catch (Exception e) {
			// Any failure is rethrown as a MAJOR DataException carrying the original message.
			throw new DataException(DataException.MAJOR, "ProgramEntity",
					"getDcCasePgmSSIPendCargo : Error reading DcCaseProgramCargo", e.getMessage());
		}
		return cargos;
	}

	/**
	 * Checks if TMA attribute is applicable
	 * @throws EDBCException
	 * @throws RulesException
	 */
	public boolean receivingTMAFrmCvEdMci() throws RulesException, EDBCException {
		// True when the individual's TP07 TMA records form one continuous run of at least 12
		// months ending with the latest record, an open end counting up to the EDM.
		int iSize = 0;
		Timestamp tmaEligBegDt = null;
		Timestamp tmaEligEndDt = null;
		// Records come from the findByTMAIndvId query through conn.
		CvEdMciEdgIndividualCargo[] cvEdMciForTMACargo = getCvEdMciTMACargo(indvID);

		// An empty or null result gives false.
		if (cvEdMciForTMACargo != null && cvEdMciForTMACargo.length > 0) {
			iSize = cvEdMciForTMACargo.length;
			// The first record opens the run, whatever its TOA.
			tmaEligBegDt = cvEdMciForTMACargo[0].getEligEffBeginDt();
			if (cvEdMciForTMACargo[0].getEligEffEndDt() != null)
				tmaEligEndDt = cvEdMciForTMACargo[0].getEligEffEndDt();

			// Later TP07 records extend the run when they begin the day after the current end;
			// otherwise they start a new run.
			for (int i = 1; i < iSize; i++) {
				// Once the run is open-ended (null end), later records are no longer considered.
				if (tmaEligEndDt != null && indvID == cvEdMciForTMACargo[i].getIndvId()
						&& cvEdMciForTMACargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP07")) {
					// For example, an end of March 31 and a next record beginning April 1 extend
					// the run to that record's end.
					if (DateComparisons.dateEqualsDateInTimestamp(
							cvEdMciForTMACargo[i].getEligEffBeginDt(),
							DateComparisons.addDays(tmaEligEndDt, 1))) {
						tmaEligEndDt = cvEdMciForTMACargo[i].getEligEffEndDt();
					} else {
						// A gap restarts the run from this record, so only the latest continuous
						// run is measured.
						tmaEligBegDt = cvEdMciForTMACargo[i].getEligEffBeginDt();
						tmaEligEndDt = cvEdMciForTMACargo[i].getEligEffEndDt();
					}
				}
			}
		}

		// An open-ended run is measured up to the EDM.
		if (tmaEligBegDt != null) {
			// With a null end, the EDM is used instead.
			if (tmaEligEndDt == null) {
				tmaEligEndDt = tsEDM;
			}

			if ((tmaEligBegDt != null) && (tmaEligEndDt != null)) {
				// getMonthsIncludedBetween must reach 12 for the 12-month flag.
				if (DateComparisons.getMonthsIncludedBetween(tmaEligBegDt, tmaEligEndDt) >= 12) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else
			return false;

	}

	/**
	 * Get the CVEDMCI TMA records for an individual.
	 * @param indvId
	 * @return
	 * @throws DataException
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciTMACargo(long indvId) throws DataException {
		// One-element argument list bound to the indvID field.
		Object[] objLst = new Object[1];
		objLst[0] = new Long(indvID);
		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo[] cargos = null;
		try {
			coll = new CvEdMciEdgIndividualCollection(conn);
			// Exceptions are wrapped in a MAJOR DataException.
			cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByTMAIndvId", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ProgramEntity",
					"getCvEdMciTMACargo : Error reading CvEdMciEdgIndividualCargo", e.getMessage());
		}
		return cargos;
	}

	/**
	 * Checks whether MA or ME eligibility already exists for the individual.
	 * @throws RulesException
	 * @throws EDBCException
	 */
	public boolean isMedicaidAlreadyExists() throws RulesException, EDBCException {

		// Any MA or ME MCI record of the individual counts, with no case, date or status filter.
		CvEdMciEdgIndividualCargo[] mciCargos = null;

		mciCargos = indivEdgInfoMonthly.getCvMciEdgIndv();

		int iLength = 0;
		if (mciCargos != null && mciCargos.length > 0) {
			iLength = mciCargos.length;
		}

		if (mciCargos != null) {
			for (int i = 0; i < iLength; i++) {
				// Records of other individuals are skipped.
				if (mciCargos[i].getIndvId() == indvID)
				{
					// Program codes are compared without regard to case.
					if ((mciCargos[i].getProgramCd().equalsIgnoreCase("MA"))
							|| (mciCargos[i].getProgramCd().equalsIgnoreCase("ME"))) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Specifies receiving MA/ME in other case.
	 * @param person
	 * @throws RulesException
	 * @throws EDBCException
	 */
	public void populateReceivingMAMEInOtherCase(Person person) throws RulesException,
			EDBCException {
		// Sets receivingMAMEInOtherCase when an MA or ME record covers the EDM; records from any
		// case count here.
		int iSize = 0;
		if (arrMciEdgIndv != null)
			iSize = arrMciEdgIndv.length;

		// The flag is only ever set to true.
		for (int i = 0; i < iSize; i++) {
			if (indvID == arrMciEdgIndv[i].getIndvId()) {
				if ((arrMciEdgIndv[i].getProgramCd().equalsIgnoreCase("MA"))
						|| (arrMciEdgIndv[i].getProgramCd().equalsIgnoreCase("ME"))) {
					// Coverage means begin on or before the EDM and an open end or an end after
					// the EDM.
					if (DateComparisons.dateGTEQDateInTimestamp(tsEDM,
							arrMciEdgIndv[i].getEligEffBeginDt())) {
						if (arrMciEdgIndv[i].getEligEffEndDt() == null
								|| DateComparisons.dateLTDateInTimestamp(tsEDM,
										arrMciEdgIndv[i].getEligEffEndDt())) {
							person.setReceivingMAMEInOtherCase(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Checks if a individual is part of an approved CG in the previous EDM whose program is
	 * ME with TypeOfAssistance equal to AMPM. If group status is AP, the group indicator is C
	 * and the individual's participation status is EA / EC, then TRUE is assigned to
	 * prevAuthAMPMExists of the individual
	 */
	private void inAuthCertifiedGroupInPrevEDM(EligDetail[] eligDetails) throws EDBCException,
			RulesException {
		// Index 4 is read as the authorized detail checked for the previous month.
		int edLength = 0;
		int edIndvLength = 0;
		EligDetail eligAuthDetails = null;

		// Store the Authorized Eligibilities Details
		eligAuthDetails = eligDetails[4];
		EdEligibilityCargo[] edEligAuthCargo = null;
		EdIndvEligibilityCargo[] edIndvEligAuthCargo = null;

		// A null detail leaves both lengths at zero, so nothing is set.
		if (eligAuthDetails != null) {
			edEligAuthCargo = eligAuthDetails.getEdEligibilityCargo();
			edIndvEligAuthCargo = eligAuthDetails.getEdIndvEligibilityCargo();
		}

		if (edEligAuthCargo != null && edEligAuthCargo.length > 0)
			edLength = edEligAuthCargo.length;

		if (edIndvEligAuthCargo != null && edIndvEligAuthCargo.length > 0)
			edIndvLength = edIndvEligAuthCargo.length;

		for (int i = 0; i < edLength; i++) {

			// Only approved ME AMPM groups are checked.
			if (null != edEligAuthCargo[i]
					&& null != edEligAuthCargo[i].getProgramCd()
					&& (edEligAuthCargo[i].getProgramCd().equalsIgnoreCase("ME") && edEligAuthCargo[i]
							.getTypeOfAssistanceCd().equalsIgnoreCase("AMPM"))
					&& null != edEligAuthCargo[i].getCgStatusCd()
					&& (edEligAuthCargo[i].getCgStatusCd().equalsIgnoreCase("AP"))) {

					// isPreviousMonth checks the group's payment period against the month before
					// the EDM.
					if (isPreviousMonth(edEligAuthCargo[i])) {
						for (int j = 0; j < edIndvLength; j++) {
							// The individual must be in the group with indicator C and part status
							// EA or EC.
							if (indvID == edIndvEligAuthCargo[j].getIndvId()
									&& (edEligAuthCargo[i].getEdgTraceId() == edIndvEligAuthCargo[j]
											.getEdgTraceId()
											&& (edIndvEligAuthCargo[j].getGroupInd() == 'C') && (edIndvEligAuthCargo[j]
											.getPartStatusCd().equalsIgnoreCase("EA") || edIndvEligAuthCargo[j]
											.getPartStatusCd().equalsIgnoreCase("EC")))) {
								setIndvAttribute("prevAuthAMPMExists", true);
							}
						}
					}
			}
		}

	}

	/**
	 * Populates the receivingCDCInOtherCase attribute to program.
	 * @param person
	 * @throws RulesException
	 * @throws EDBCException
	 */
	public void populateReceivingCDCInOtherCase(Person person) throws RulesException,
			EDBCException {
		// Sets receivingCDCInOtherCase when a CD record in another case covers the EDM.
		int iSize = 0;
		if (arrMciEdgIndv != null)
			iSize = arrMciEdgIndv.length;

		for (int i = 0; i < iSize; i++) {
			// Only records of other cases count.
			if (indvID == arrMciEdgIndv[i].getIndvId()
					&& (caseNum != arrMciEdgIndv[i].getCaseNum())) {
				if (arrMciEdgIndv[i].getProgramCd().equalsIgnoreCase("CD")) {
					if (DateComparisons.dateGTEQDateInTimestamp(tsEDM,
							arrMciEdgIndv[i].getEligEffBeginDt())) {
						if (arrMciEdgIndv[i].getEligEffEndDt() == null
								|| DateComparisons.dateLTDateInTimestamp(tsEDM,
										arrMciEdgIndv[i].getEligEffEndDt())) {
							person.setReceivingCDCInOtherCase(true);
						}
					}
				}
			}
		}
	}


    /**
     * Pregnancy test against a date: a null start gives false, and an open-ended pregnancy counts
     * from its start date.
     */
    private boolean isPregnant(Timestamp aStartDt, Timestamp aEndDt, Timestamp edmProcessing) throws EDBCException {
        // Without a start date there is no pregnancy.
        if (aStartDt == null) {
            return false;
        }
        // With no end date, any date on or after the start counts.
        if ((aEndDt == null) && (DateComparisons.dateGTEQDateInTimestamp(edmProcessing, aStartDt))) {
            return true;
        } else if ((null != aEndDt) && DateComparisons.dateGTEQDateInTimestamp(edmProcessing, DateComparisons.getFirstDayOfDate
                (aStartDt)) &&
                DateComparisons.dateLTEQDateInTimestamp(edmProcessing, aEndDt)) {
            // With an end date, the range runs from the first of the start month to the end date.
            return true;
        }
        return false;
    }


    /**
     * Postpartum runs from the start date to the last day of the second month after the end date.
     * For example, an end on May 10 gives July 31.
     */
    private boolean isInPostPartumPeriod(Timestamp aStartDt, Timestamp aEndDt, Timestamp edmProcessing) throws
            EDBCException {

        // Both dates are needed; an open-ended pregnancy has no postpartum period.
        if (aStartDt == null || aEndDt == null) {
            return false;
        }

        // Two months are added and then extended to that month's end.
        Timestamp tsPostPartumDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEndDt,2));
        // The range includes the pregnancy itself, since it starts from the start date.
        if (DateComparisons.dateGTEQDateInTimestamp(edmProcessing, aStartDt) &&
                DateComparisons.dateLTEQDateInTimestamp(edmProcessing, tsPostPartumDt)) {
            return true;
        }
        return false;
    }

    /**
     * Sets eligibleChildInFSMA when the individual is an EC child in an unauthorized FS or MA
     * group for the EDM, or in an approved FS, MA or ME record of this case.
     */
    private void populateEligChildPregnant() throws EDBCException, RulesException {
        List cgList1 = null;
        List cgList2 = null;
        List cgList3 = null;
        EdEligibilityCargo edCargo = null;

        int size = 0;
        // unauthDet must be set before this call.
        cgList1 = unauthDet.getAllUnauthEligibleGroup(indvID, "FS");
        cgList2 = unauthDet.getAllUnauthEligibleGroup(indvID, "MA");
        // This list is never null; it is empty when there are no records.
        cgList3 = getAllApprovedFAPMAEDGs();

        // The outer test always holds because the approved list is never null.
        if ((null != cgList1) || (null != cgList2) || (null != cgList3)) {

            // Check If the Child In unauth FS Groups
            if (null != cgList1) {
                size = cgList1.size();
                EdIndvEligibilityCargo indvCargo = null;

                for (int i = 0; i < size; i++) {
                    edCargo = (EdEligibilityCargo) cgList1.get(i);
                    // Unauthorized groups must cover the EDM.
                    if (isRightMonth(edCargo)) {
                        indvCargo = unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(), indvID);
                        // The individual row must have group indicator C and part status EC.
                        if ((indvCargo != null) &&
                                (indvCargo.getGroupInd() == 'C') &&
                                (indvCargo.getPartStatusCd().equalsIgnoreCase("EC"))) {
                            setIndvAttribute("eligibleChildInFSMA", true);
                        }
                    }
                } // for
            } //if

            // Check If the Child In the unauth MA Groups
            if (null != cgList2) {
                size = cgList2.size();
                EdIndvEligibilityCargo indvCargo = null;
                for (int i = 0; i < size; i++) {
                    edCargo = (EdEligibilityCargo) cgList2.get(i);
                    if (isRightMonth(edCargo)) {
                        // The unauthorized MA groups use the same child test.
                        indvCargo = unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(), indvID);
                        if ((indvCargo != null) &&
                                (indvCargo.getGroupInd() == 'C') &&
                                (indvCargo.getPartStatusCd().equalsIgnoreCase("EC"))) {
                            setIndvAttribute("eligibleChildInFSMA", true);
                        }
                    }
                }// for
            } // if

            // Check If Child is in the Auth FS/MA Group
            if (null != cgList3) {
                size = cgList3.size();
                CvEdMciEdgIndividualCargo indvCargo = null;
                for (int i = 0; i < size; i++) {
                    // Approved records need only part status EC.
                    indvCargo = (CvEdMciEdgIndividualCargo) cgList3.get(i);
                    // Records in this list are already limited to this case, individual and EDM
                    // month.
                    if ((null != indvCargo) &&
                            (indvCargo.getPartStatusCd().equalsIgnoreCase("EC"))) {
                        setIndvAttribute("eligibleChildInFSMA", true);
                    }
                } // for
            } // if
        } // Big if
    } // Method

    /**
     * True when any unauthorized (index 0) or authorized (index 1) group has TOA TP13, SSPC or
     * TA22; members and months are not checked.
     */
    private boolean isRecevingSSPSSI(EligDetail[] eligDetails) throws RulesException , EDBCException {

        //check unAuth groups
        EligDetail eligDetailUnauth = eligDetails[0];
        
        // Unauthorized groups are checked first.
        if (eligDetailUnauth != null) {
            EdEligibilityCargo[] edEligUnauth = eligDetailUnauth.getEdEligibilityCargo();
            if (edEligUnauth != null) {
                for (int i = 0; i < edEligUnauth.length; i++) {
                    // TOA comparisons ignore case.
                    if(edEligUnauth[i].getTypeOfAssistanceCd() != null && (edEligUnauth[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13") || edEligUnauth[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSPC")
                            || (edEligUnauth[i].getTypeOfAssistanceCd().equalsIgnoreCase("TA22")))) {
                        return true;
                    }
                }
            }
        }

        //check auth groups
        EligDetail eligDetailAuth = eligDetails[1];
        
        // Authorized groups are checked second.
        if (eligDetailAuth != null) {
            EdEligibilityCargo[] edEligAuth = eligDetailAuth.getEdEligibilityCargo();
            if (edEligAuth != null) {
                for (int i = 0; i < edEligAuth.length; i++) {
                    if(edEligAuth[i].getTypeOfAssistanceCd() != null && (edEligAuth[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13") || edEligAuth[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSPC")
                            || (edEligAuth[i].getTypeOfAssistanceCd().equalsIgnoreCase("TA22")))) {
                        return true;
                    }
                }
            }
        }
        
        return false;
    }

    /**
     * Private method used to get all Approved FS/MA or ME groups the given Individual is a part of, as per the
     * EDM date field. Returns an empty list if none are found. The list contains
     * CvEdMciEdgIndividualCargo objects.
     */
    private List getAllApprovedFAPMAEDGs() throws EDBCException {
        // An empty list is returned when there are no MCI records.
        ArrayList mciList = new ArrayList();

        int iSize = 0;

        // arrMciEdgIndv is loaded by populate or populateIL.
        if (arrMciEdgIndv == null) {
            return mciList;
        }

        iSize = arrMciEdgIndv.length;
        String programCd = null;

        // The EDM month's first and last days bound the overlap test.
        Timestamp tsFirstOfEDM = DateComparisons.getFirstDayOfDate(tsEDM);
        Timestamp tsEndOfEDM = DateComparisons.getLastDayOfDate(tsEDM);
        Timestamp tsMAStartDt = null;
        Timestamp tsMAEndDt = null;

        for (int i = 0; i < iSize; i++) {
            programCd = arrMciEdgIndv[i].getProgramCd();
            // Only this case and individual are considered.
            if ((arrMciEdgIndv[i].getCaseNum() == caseNum) && (arrMciEdgIndv[i].getIndvId() == indvID)) {
                // FS, MA or ME records with part status EC or EA qualify.
                if ((programCd.equals("FS") || programCd.equals("MA") || programCd.equals("ME")) && (arrMciEdgIndv[i].getPartStatusCd().equals("EC") || arrMciEdgIndv[i].getPartStatusCd().equals("EA"))) {
                    tsMAStartDt = arrMciEdgIndv[i].getEligEffBeginDt();
                    tsMAEndDt = arrMciEdgIndv[i].getEligEffEndDt();
                    // An open-ended record is treated as ending at tsEDM.
                    if (tsMAEndDt == null) {
                        tsMAEndDt = tsEDM;
                    }
                    // keep groups whose eligibility overlaps the EDM month
                    if (DateComparisons.dateLTEQDateInTimestamp(tsMAStartDt, tsEndOfEDM) && DateComparisons.dateGTEQDateInTimestamp(tsMAEndDt, tsFirstOfEDM)) {
                        mciList.add(arrMciEdgIndv[i]);
                    }
                }
            }
        } //for
        return mciList;
    } // method getAllApprovedFAPMAEDGs()


    /**
     * Deceased means the EDM month is on or after the month after the death month.
     */
    private boolean isIndvDeceased(Timestamp edm) throws EDBCException, RulesException {

        // getDcIndv must return a record for indvID.
        DcIndvCargo dcIndvCargo = (DcIndvCargo) indivEdgInfoMonthly.getDcIndv(indvID);
        Timestamp tsDeathDt = dcIndvCargo.getDeathDt();

        boolean deceased = false;
        // No death date means not deceased.
        if (tsDeathDt != null) {
            // For example, a death on March 15 counts from April on; a March EDM is still not
            // deceased.
            if (DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(edm), DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(tsDeathDt, 1)))) {
                deceased = true;
            }
        }
        return deceased;
    }

    /**
     * Sets indvReceivingRAPSDA for an RCA group before its estimated end, or for any SDAC group,
     * when the EDM is before closure and a current approved TANF record exists.
     */
    private void populateOngoingCashEligibility(EligDetail[] eligDetails) throws EDBCException, RulesException {
        // Both the closure test and the current TANF record are needed.
        if (tsEDM.before(EgDateModule.getClosureDt()) && curApprTANFMciCargo != null) {
            // The approved group must match the MCI record's program and list the individual with
            // group indicator C.
            EdEligibilityCargo edElig = getCurrentApprovedEDG(eligDetails, curApprTANFMciCargo.getProgramCd());
            if (edElig != null) {
                // RCA counts only strictly before the estimated end date.
                if (edElig.getEstimatedEligEndDt() != null &&
                        edElig.getTypeOfAssistanceCd().equalsIgnoreCase("RCA") &&
                        tsEDM.before(edElig.getEstimatedEligEndDt())) {
                    setIndvAttribute("indvReceivingRAPSDA", true);
                }
                // SDAC counts without a date check.
                if (edElig.getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")) {
                    setIndvAttribute("indvReceivingRAPSDA", true);
                }
            }
        }
    }

    /**
     * Person-based version that sets the person's RCA receiving flag under the same rules.
     */
    private void populateOngoingCashEligibilityIL(EligDetail[] eligDetails,Person person) throws EDBCException, RulesException {
        if (tsEDM.before(EgDateModule.getClosureDt()) && curApprTANFMciCargo != null) {
            EdEligibilityCargo edElig = getCurrentApprovedEDG(eligDetails, curApprTANFMciCargo.getProgramCd());
            if (edElig != null) {
                if (edElig.getEstimatedEligEndDt() != null &&
                        edElig.getTypeOfAssistanceCd().equalsIgnoreCase("RCA") &&
                        tsEDM.before(edElig.getEstimatedEligEndDt())) {
                    person.setPersonReceivingRCA(true);
                }
                if (edElig.getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")) {
                    person.setPersonReceivingRCA(true);
                }
            }
        }
    }


    /**
     * Sets approvedFipInCurrentRun when a processed TP01 group is approved for the EDM month.
     */
    private void setApprovedFIPinProcRecord(EligDetail edbcProcessedRecord) throws EDBCException, RulesException {
        if (edbcProcessedRecord != null) {
            EdEligibilityCargo[] edEligRecords = edbcProcessedRecord.getEdEligibilityCargo();
            if (edEligRecords != null) {
                for (int i = 0; i < edEligRecords.length; i++) {
                    // TOA comparison ignores case.
                    if (edEligRecords[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
                        // The group's payment begin month start must equal tsEDM, so tsEDM is
                        // expected to be a month's first day.
                        if (DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(edEligRecords[i].getPaymentBegDt()), tsEDM)) {
                            if (edEligRecords[i].getCgStatusCd().equalsIgnoreCase("AP")) {
                                setIndvAttribute("approvedFipInCurrentRun", true);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }


   /**
    * Sets indvSDVInd, indvReceivingAuthAMPM and indvInUnAuthMEGroup from the processed FS groups,
    * the ME AMPM MCI records and the unauthorized ME groups for the given month.
    */
   private void populateAuthUnAuthMETP(EligDetail[] eligDetails, Timestamp edm) throws EDBCException, RulesException {

        long edgTraceId = 0;
        // Index 0 is read as unauthorized groups and index 2 as the processed run.
        EligDetail edgProcDetails = eligDetails[0];
        // The processed detail supplies the FS SDV check.
        EligDetail edbcProcDetails = eligDetails[2];
        int procEdEligLength = 0;
        int procEdIndvEligLength = 0;
        int unAuthEdLength = 0;
        int unAuthEdIndvLength = 0;
        int mciLength = 0;
        EdEligibilityCargo[] arrEdCargoUnAuth;
        EdIndvEligibilityCargo[] arrEdIndvCargoUnAuth;
        EdEligibilityCargo[] arrProcEdEligCargo = null;
        EdIndvEligibilityCargo[] arrProcEdIndvEligCargo = null;
        arrEdCargoUnAuth = null;
        arrEdIndvCargoUnAuth = null;


        if (edbcProcDetails != null) {
            arrProcEdEligCargo = edbcProcDetails.getEdEligibilityCargo();
            arrProcEdIndvEligCargo = edbcProcDetails.getEdIndvEligibilityCargo();
        }

        if (edgProcDetails != null) {
            arrEdIndvCargoUnAuth = edgProcDetails.getEdIndvEligibilityCargo();
            arrEdCargoUnAuth = edgProcDetails.getEdEligibilityCargo();
        }

        if (arrEdCargoUnAuth != null) {
            unAuthEdLength = arrEdCargoUnAuth.length;
        }

        if (arrEdIndvCargoUnAuth != null) {
            unAuthEdIndvLength = arrEdIndvCargoUnAuth.length;
        }

        // Individual rows are assumed present whenever group rows are.
        if (arrProcEdEligCargo != null) {
            procEdEligLength = arrProcEdEligCargo.length;
            // A null individual array here would fail, so the processed detail carries both arrays
            // together.
            procEdIndvEligLength = arrProcEdIndvEligCargo.length;
        }

        // MCI records are checked for authorized AMPM.
        CvEdMciEdgIndividualCargo[] mciCargos = indivEdgInfoMonthly.getCvMciEdgIndv();
        if (mciCargos != null) {
            mciLength = mciCargos.length;
        }

		/*
		  Loop through the processed records and determine whether the indv.
		  is on an FS group with Disability indicator value = Y.
		 */
        if (arrProcEdEligCargo != null) {
            // The FS scan runs first and returns as soon as it sets indvSDVInd, skipping the AMPM
            // and unauthorized ME checks.
            for (int i = 0; i < procEdEligLength; ++i) {
                if (arrProcEdEligCargo[i].getProgramCd().equalsIgnoreCase("FS")) {
                    if (arrProcEdEligCargo[i].getPaymentBegDt() != null) {
                        // The FS group's payment begin must equal the edm date exactly.
                        if (DateComparisons.dateEqualsDateInTimestamp(arrProcEdEligCargo[i].getPaymentBegDt(), edm)) {
                            // The group's SDV indicator must be Y.
                            if (arrProcEdEligCargo[i].getSdvInd() == 'Y') {
                                for (int l = 0; l < procEdIndvEligLength; l++) {
                                    if (arrProcEdEligCargo[i].getEdgTraceId() == arrProcEdIndvEligCargo[l].getEdgTraceId()
                                            && indvID == arrProcEdIndvEligCargo[l].getIndvId()) {
                                        // The individual's disability switch in that group must be
                                        // Y.
                                        if (arrProcEdIndvEligCargo[l].getDisabilitySw() == 'Y') {
                                            this.setIndvAttribute("indvSDVInd", true);
                                            // The return ends the method after the SDV attribute
                                            // is set.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


		/*
		  Check whether the indv. is on an authorised ME group
		  with AMPM assistance for the EDM.
		 */
        if (mciCargos != null) {
            // Any ME AMPM record of the individual with a begin date covering edm sets the
            // authorized AMPM flag.
            for (int i = 0; i < mciLength; i++) {
                if (mciCargos[i].getIndvId() == indvID) {
                    if (mciCargos[i].getProgramCd().equalsIgnoreCase("ME")) {
                        if (mciCargos[i].getTypeOfAssistanceCd().equals("AMPM")) {
                            // Records without a begin date are skipped.
                            if (mciCargos[i].getEligEffBeginDt() == null) {
                                continue;
                            }
                            // Begin on or before edm.
                            if (DateComparisons.dateGTEQDateInTimestamp(edm, mciCargos[i].getEligEffBeginDt())) {
                                // Open end, or end on or after edm; the end date is inclusive
                                // here.
                                if (mciCargos[i].getEligEffEndDt() == null || DateComparisons.dateLTEQDateInTimestamp(edm, mciCargos[i].getEligEffEndDt())) {
                                    this.setIndvAttribute("indvReceivingAuthAMPM", true);
                                }
                            }
                        }
                    }
                }
            }
        }


        //check for unAuth ME groups
            if (arrEdCargoUnAuth != null && arrEdIndvCargoUnAuth != null) {
                // Unauthorized ME groups that are not AMPM are checked for this month.
                for (int j = 0; j < unAuthEdLength; ++j) {
                    if (arrEdCargoUnAuth[j].getProgramCd().equalsIgnoreCase("ME")) {
                        // AMPM groups are excluded.
                        if (!arrEdCargoUnAuth[j].getTypeOfAssistanceCd().equals("AMPM")) {
                            if (arrEdCargoUnAuth[j].getPaymentBegDt() != null) {
                                // The payment begin must equal edm exactly.
                                if (DateComparisons.dateEqualsDateInTimestamp(arrEdCargoUnAuth[j].getPaymentBegDt(), edm)) {
                                    edgTraceId = arrEdCargoUnAuth[j].getEdgTraceId();
                                    for (int k = 0; k < unAuthEdIndvLength; k++) {
                                        // The individual must be EA or EC with group indicator C.
                                        if (arrEdIndvCargoUnAuth[k].getIndvId() == indvID
                                                && edgTraceId == arrEdIndvCargoUnAuth[k].getEdgTraceId()
                                                && (arrEdIndvCargoUnAuth[k].getPartStatusCd().equalsIgnoreCase("EA") ||
                                                arrEdIndvCargoUnAuth[k].getPartStatusCd().equalsIgnoreCase("EC"))
                                                && arrEdIndvCargoUnAuth[k].getGroupInd() == 'C') {
                                            this.setIndvAttribute("indvInUnAuthMEGroup", true);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
    } // method populateAuthUnAuthMETP(EligDetail[] eligDetails, Timestamp edm)

    
	/**
	 * Person-based variant that runs only the processed FS SDV scan and returns when the person's
	 * row has the disability switch; it writes nothing to the person.
	 */
	private void populateAuthUnAuthMETP_IL(EligDetail[] eligDetails, Timestamp edm,Person person) throws EDBCException, RulesException {

		EligDetail edgProcDetails = eligDetails[0];
		EligDetail edbcProcDetails = eligDetails[2];
		int procEdEligLength = 0;
		int procEdIndvEligLength = 0;
		EdEligibilityCargo[] arrEdCargoUnAuth;
		EdIndvEligibilityCargo[] arrEdIndvCargoUnAuth;
		EdEligibilityCargo[] arrProcEdEligCargo = null;
		EdIndvEligibilityCargo[] arrProcEdIndvEligCargo = null;
		arrEdCargoUnAuth = null;
		arrEdIndvCargoUnAuth = null;


		if (edbcProcDetails != null) {
			arrProcEdEligCargo = edbcProcDetails.getEdEligibilityCargo();
			arrProcEdIndvEligCargo = edbcProcDetails.getEdIndvEligibilityCargo();
		}

		if (edgProcDetails != null) {
			arrEdIndvCargoUnAuth = edgProcDetails.getEdIndvEligibilityCargo();
			arrEdCargoUnAuth = edgProcDetails.getEdEligibilityCargo();
		}

		if (arrProcEdEligCargo != null) {
			procEdEligLength = arrProcEdEligCargo.length;
			procEdIndvEligLength = arrProcEdIndvEligCargo.length;
		}

		indivEdgInfoMonthly.getCvMciEdgIndv();
		// Both processed arrays are null-checked here, and null entries are skipped.
		if (arrProcEdEligCargo != null && null != arrProcEdIndvEligCargo) {
			for (int i = 0; i < procEdEligLength; ++i) {
				if (null != arrProcEdEligCargo[i] && null != arrProcEdEligCargo[i].getProgramCd() && arrProcEdEligCargo[i].getProgramCd().equalsIgnoreCase("FS")) {
					if (arrProcEdEligCargo[i].getPaymentBegDt() != null) {
						if (DateComparisons.dateEqualsDateInTimestamp(arrProcEdEligCargo[i].getPaymentBegDt(), edm)) {
							if (arrProcEdEligCargo[i].getSdvInd() == 'Y') {
								for (int l = 0; l < procEdIndvEligLength; l++) {
									if (null != arrProcEdIndvEligCargo[l] && arrProcEdEligCargo[i].getEdgTraceId() == arrProcEdIndvEligCargo[l].getEdgTraceId()
											&& person.getPersonID() == arrProcEdIndvEligCargo[l].getIndvId()) {
										if (arrProcEdIndvEligCargo[l].getDisabilitySw() == 'Y') {
											// The return ends the scan at the first disabled
											// member found.
											return;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	} // method populateAuthUnAuthMETP_IL(EligDetail[] eligDetails, Timestamp edm, Person person)

    /**
     * True when an MA or ME group in the given detail begins payment in the EDM month, is not
     * AMPM, and has any member with group part status EA or EC.
     */
    private boolean isUnAuthPRecordsExist(EligDetail edbcProcRecords) throws EDBCException, RulesException {
        int unAuthEdLength = 0;
        int unAuthEdIndvLength = 0;

        EdEligibilityCargo[] arrEdCargoUnAuth = null;
        EdIndvEligibilityCargo[] arrEdIndvCargoUnAuth = null;


        if (edbcProcRecords != null) {
            arrEdIndvCargoUnAuth = edbcProcRecords.getEdIndvEligibilityCargo();
            arrEdCargoUnAuth = edbcProcRecords.getEdEligibilityCargo();
        }


        // The loops run only when both arrays exist.
        if (arrEdCargoUnAuth != null && arrEdIndvCargoUnAuth != null) {
            unAuthEdLength = arrEdCargoUnAuth.length;
            unAuthEdIndvLength = arrEdIndvCargoUnAuth.length;
        }
        for (int i = 0; i < unAuthEdLength; ++i) {
            // tsEDM must be set; the payment begin is compared with the first of the EDM month.
            if (null != tsEDM && null != arrEdCargoUnAuth[i] && null != arrEdCargoUnAuth[i].getPaymentBegDt() && DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(tsEDM), arrEdCargoUnAuth[i].getPaymentBegDt())
                    && null != arrEdCargoUnAuth[i].getProgramCd() &&
                    (arrEdCargoUnAuth[i].getProgramCd().equalsIgnoreCase("MA") || arrEdCargoUnAuth[i].getProgramCd().equalsIgnoreCase("ME"))) {
                for (int j = 0; j < unAuthEdIndvLength; j++) {

                    // Members are matched by trace id only, so any EA or EC member counts, not
                    // just indvID.
                    if (null != arrEdIndvCargoUnAuth[j] &&
                            arrEdCargoUnAuth[i].getEdgTraceId() == arrEdIndvCargoUnAuth[j].getEdgTraceId()
                            && !arrEdCargoUnAuth[i].getTypeOfAssistanceCd().equals("AMPM") &&
                            (arrEdIndvCargoUnAuth[j].getEdgPartStatusCd().equalsIgnoreCase("EA") ||
                                    arrEdIndvCargoUnAuth[j].getEdgPartStatusCd().equalsIgnoreCase("EC"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when the individual has any SSPC MCI record, in any case or month.
     */
    private boolean isRecevingSSP(CvEdMciEdgIndividualCargo[] cvMciCargo) {

        if (cvMciCargo != null) {
            for (int i = 0; i < cvMciCargo.length; i++) {
                if (cvMciCargo[i] != null && indvID == cvMciCargo[i].getIndvId()) {
                    // TOA comparison ignores case.
                    if (cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSPC")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

	/**
	 * Sets the priorMonthInAppDtYear case attribute when the MC request was made
	 * in the same year as its program status date.
	 */
	private void populatePriorMonthMCDetails() throws EDBCException, RulesException{
		// Only prior-month codes run; a P0 code returns at once.
		if(sPriorMedCd.equals("P0"))
			return;
		int mcAppYear = 0;
		int mcStatusDtYr = 0;
		// The added MC request is used when present.
		if(addedMCReq != null){
			mcAppYear = DateComparisons.getYYYY(addedMCReq.getRequestDt());
			mcStatusDtYr = DateComparisons.getYYYY(addedMCReq.getProgStatusDt());
			// Requested and status-changed in the same calendar year sets the case attribute.
			if(mcAppYear == mcStatusDtYr)
				populateCaseAttribute("priorMonthInAppDtYear", true);
		}else{
			// Otherwise the MC request for the prior medical code and sequence number is looked
			// up.
			DcCaseProgramCargo mcRequest = 
				indivEdgInfoMonthly.getProgramRequest("MC", sPriorMedCd, priorMASeqNum);
			if(mcRequest != null){
				mcAppYear = DateComparisons.getYYYY(mcRequest.getRequestDt());
				mcStatusDtYr = DateComparisons.getYYYY(mcRequest.getProgStatusDt());
				if(mcAppYear == mcStatusDtYr)
					populateCaseAttribute("priorMonthInAppDtYear", true);
			}
		}
	}

	/**
     * set the permissible TP Codes for an individual. Get the list of FutureRecertRecords from CvEdMciEdgIndividualCargo
     * cargo and compare with indivID. if individual id matches then set the perissible TP Code to true.
     * @param person is the entity ( Usually individual ) on which the permissible tp codes should be set to true.
     */
	private void setPermissibleTPCodeAttributes(Person person) throws RulesException{
		// Clears every MA attribute for the person, then turns on those whose TP codes appear in
		// the individual's future recert MCI records.
		CvEdMciEdgIndividualCargo[] mciFutureRecerts = null;
		mciFutureRecerts = indivEdgInfoMonthly.getMciFutureRecertCargos();
		String tpCode = null;
		String attribute = null;
		Integer iIndex = null;
		// The reset runs even when there are no future recert records.
		for(int i = 0;i <  EDGConstants.MA_TPC_ATTR.length;i ++)
			setIndvAttribute(EDGConstants.MA_TPC_ATTR[i][1], false, person);
		// Without future recert records every MA attribute ends false.
		if(mciFutureRecerts == null || mciFutureRecerts.length == 0)
			return;
		for(int i = 0;i < mciFutureRecerts.length;i++){
		// Only the individual's records are used.
		if(mciFutureRecerts[i].getIndvId() == indvID){
					tpCode = mciFutureRecerts[i].getTypeOfAssistanceCd();
					if(tpCode != null){
						// TP codes are looked up in the static MA map; unknown codes are ignored.
						iIndex = (Integer)hmTPCodes.get(tpCode);
						if(iIndex != null){
							attribute = EDGConstants.MA_TPC_ATTR[iIndex.intValue()][1];
							setIndvAttribute(attribute, true, person);
							
						}
					}
				}
				
			
			
		}
	}
	
	/**
     * Checks if hk form type is present in sMaformCd . If it is Hk then set the attribute to all
     * the HK medicaid Tp codes. Get the MI Type CD and then in accordance set the permissible
     * tp codeto true.
     * @param person is the entity which is being evaluated here and attributes should be set 
     * here.
     */
	private void setMaFormCdPermissibleTPCodes(Person person) 
								throws EDBCException,RulesException{
		// The MA form code is the last one found on the individual's MA records.
		String maFormCd = populateMaFormCd();
		// An HK form code turns on the HK MA TP codes.
		if(maFormCd != null && maFormCd.equalsIgnoreCase("HK"))
			setMaAttribute(EDGConstants.HK_MA,person);
		person.setMaFormCd(maFormCd);
		// Each setMaAttribute call clears every MA attribute first, so a medicaid type match
		// replaces what the HK form set.
		if(this.sMedicaidTypeCd != null){
			if(sMedicaidTypeCd.equalsIgnoreCase("SS"))
				setMaAttribute(EDGConstants.SSI_TP_CODES,person);
			if(sMedicaidTypeCd.equalsIgnoreCase("FC"))
				setMaAttribute(EDGConstants.FC_MA_TOA,person);
			if(sMedicaidTypeCd.equalsIgnoreCase("AS"))
				setMaAttribute(EDGConstants.AS_MA_TOA,person);
			if(sMedicaidTypeCd.equalsIgnoreCase("BC"))
				setMaAttribute(getTPCodes("BCCP"),person);
			if(sMedicaidTypeCd.equalsIgnoreCase("RU"))
				setMaAttribute(getTPCodes("RUMM"),person);
			if(sMedicaidTypeCd.equalsIgnoreCase("PF"))
				setMaAttribute(getTPCodes("PFFP"),person);
			if(sMedicaidTypeCd.equalsIgnoreCase("FT"))
				setMaAttribute(getTPCodes("FCTM"),person);
		}
	}
	
	/**
	 * Wraps one TP code in an array for setMaAttribute.
	 */
	public String[] getTPCodes(String tpCode){
		return new String[]{tpCode};
	}
	
	/**
     * get the TP Code and set the permissible TP code attribute to the individual, if the individual 
     * is eligible for the tp code.
     * @param tpCodes is the TP Codes for which individual should be evaluated.
     * @param person is the entity which is being evaluated here and tp codes attributes 
     * should be set here.
     */
	private void setMaAttribute(String[] tpCodes,Person person)throws RulesException{
		// Clears every MA attribute for the person, then turns on the attributes of the given TP
		// codes.
		String attribute = null;
		Integer jIndex = null;
		// The reset comes before the codes are applied.
		for(int i = 0;i <  EDGConstants.MA_TPC_ATTR.length;i ++)
			setIndvAttribute(EDGConstants.MA_TPC_ATTR[i][1], false, person);
		for (int j=0;j < tpCodes.length;j++){	
		    // Each code must be a key of the static MA map, because the index is unboxed without a
		    // null check.
		    jIndex = (Integer)hmTPCodes.get(tpCodes[j]);
		 	attribute = EDGConstants.MA_TPC_ATTR[jIndex.intValue()][1];
		 	setIndvAttribute(attribute, true, person);
		}
	}
	
	 /**
     * Determines whether the client is present in an unauthorized cash-bearing group .
     *
     * @return boolean
     */
    private boolean inUnauthCashGroup(String pgmCd, String tpCode)
    										  throws EDBCException{
    	// True when the individual has group indicator C in an unauthorized group of the program
    	// with the given TOA covering the EDM.
    	List cgList = null;
		EdEligibilityCargo edCargo = null;
    	boolean inCertGroup = false;
		int size = 0;
		// unauthDet must be set.
		cgList = unauthDet.getAllUnauthEligibleGroup(this.indvID, pgmCd);
		if(cgList == null || cgList.isEmpty())
			return inCertGroup;
		size = cgList.size();
		EdIndvEligibilityCargo indvCargo = null;
		for (int i = 0; i < size; i++) {
			edCargo = (EdEligibilityCargo) cgList.get(i);
			// TOA comparison is exact.
			if (edCargo.getTypeOfAssistanceCd().equals(tpCode)
				&& isRightMonth(edCargo)) {
				indvCargo =
					unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(),
											 this.indvID);
				// The first qualifying group returns true.
				if (indvCargo != null&&indvCargo.getGroupInd() == 'C') {
					inCertGroup = true;
					return inCertGroup;
				}
			}
		}
    	return inCertGroup;
    }
    
    /**
     * This Method determines if a program was pending for the SER case during the
     * the EDM
     */
    private boolean isSERCaseRequestOn(DcCaseProgramCargo dcCasePgm, String sPgmCd){
    	// SER request test: the program matches, a request date exists, and the status is PE or
    	// AP, or TN with both a rescind code and a rescind date.
    	boolean bRetVal = false;
    	// Unlike isCaseRequestOn, TN alone is not enough.
    	if(dcCasePgm.getProgCd().equals(sPgmCd) &&
    			dcCasePgm.getRequestDt()!=null &&
    			(dcCasePgm.getProgStatusCd().equals("PE") ||
    			 dcCasePgm.getProgStatusCd().equals("AP") || 
    			 (dcCasePgm.getProgStatusCd().equals("TN") && 
    			  dcCasePgm.getProgRescindCd() != null && 
				  dcCasePgm.getProgRescindDt() != null))){
    		bRetVal = true;
    	}
    	return bRetVal;
    }

	/**
	 * Checks if given individual is eligible in previous month's EDM for
	 * the given program as unauth group.
	 * @param person is the current entity
	 * @param pgmCd MC/MA/ME
	 * @param type  0= check only for unauthgrp and 1=check by sending indiv
	 *			to indv_edg_info_monthly
	 */
	private boolean inUnauthCertGroupInPrevEDM(Person person, String pgmCd, int type) 
					throws EDBCException, RulesException{
		// Finds the first unauthorized group of the program that covered the month before the EDM
		// with the individual as indicator C, records its TOA on the person, and judges the match
		// by program and type.
		List cgList = null;
		EdEligibilityCargo edCargo = null;
		String inUnAuthTpCode = null;
		String inUnAuthProgCd = null;
		boolean bRetVal = false;
		int size = 0;
		// unauthDet must be set.
		cgList = unauthDet.getAllUnauthEligibleGroup(indvID, pgmCd);
		if(cgList == null){
			return false;
		}
		//get the all the groups the individual is present in for the given program
		size = cgList.size();
		EdIndvEligibilityCargo indvCargo = null;
		//loop through all the groups
		for (int i = 0; i < size; i++) {
			// Groups are taken in list order, and the first qualifying one decides.
			edCargo = (EdEligibilityCargo) cgList.get(i);
			//if edmonth matches
			if (isPreviousMonth(edCargo)) {
				// The individual's row in that group is looked up by trace id.
				indvCargo =
					unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(),
											 indvID);
				/*Get all the groups that the individual is present in. Now 
				 *eventually trace id of the group and indvid can identify the 
				 *individual result of the edm*/				
				if (indvCargo != null && indvCargo.getGroupInd() == 'C') {
					// The TOA and program of the first qualifying group are kept.
					inUnAuthTpCode = edCargo.getTypeOfAssistanceCd();
					inUnAuthProgCd = edCargo.getProgramCd();
					// The TOA is written on the person before the program check below.
					person.setInUnAuthTPCode(inUnAuthTpCode);					
					break;
				}
			}
		}
		// Without a qualifying group the result is false.
		if (inUnAuthProgCd != null) {
			// ME type 0 accepts any TOA; type 1 rejects spenddown codes and AMPM.
			if (pgmCd.equals("ME") && inUnAuthProgCd.equals(pgmCd)) {
				switch (type) {					
					//checks whether individual is found in unauth group under any tp code							
					case 0 : 
						bRetVal = true;
						break;
					// Type 1 skips spenddown and AMPM groups.
					case 1:
						//checks whether individual is found in unauth group which is non sd tp code. Example an individual is found both in SD and SD-M groups. So setting to true would prevent SD group form forming
						if (isSpendDownCode(inUnAuthTpCode)
								|| inUnAuthTpCode.equals("AMPM")) {
							bRetVal = false;
						} else
							bRetVal = true;
						break;
				}//end switch
			}
			// MA type 0 accepts any TOA; type 1 rejects spenddown codes only.
			if (pgmCd.equals("MA")
								&& inUnAuthProgCd.equals(pgmCd)) {
				switch (type) {
					//checks whether individual is found in unauth group under any tp code
					case 0 :
						bRetVal = true;
						break;
					case 1:
						//checks whether individual is found in unauth group which is non sd tp code. Example an individual is found both in SD and SD-M groups. So setting to true would prevent SD group form forming
						if (isSpendDownCode(inUnAuthTpCode))
							bRetVal = false;
						else
							bRetVal = true;
						break;
				}//end switch
			}
			// MC has only type 0.
			if (pgmCd.equals("MC")
								&& inUnAuthProgCd.equals(pgmCd)) {
				switch (type) {
					//checks whether individual is found in unauth group under any tp code
					case 0 :
						bRetVal = true;
						break;
				}//end switch
			}
		}
		return bRetVal;
	}

	/**
	 * Checks whether the month before the EDM falls within the payment period of the group.
	 */
	private boolean isPreviousMonth(EdEligibilityCargo edCargo)throws EDBCException{
		// True when the month before the EDM falls between the first of the payment begin month
		// and the last of the payment end month.
		boolean bPreviousMonth = false;
		// prevEDM is the first day of the month before tsEDM.
		Timestamp prevEDM = DateComparisons.getFirstDayOfDate(
								DateComparisons.subMonths(tsEDM,1));
		// The payment begin is rounded down to its month start.
		if(DateComparisons.dateGTEQDateInTimestamp(prevEDM,
				DateComparisons.getFirstDayOfDate(edCargo.getPaymentBegDt())))
		{
			// An open payment end covers any later month.
			if(edCargo.getPaymentEndDt() == null)
				bPreviousMonth = true;
			else{
				// For example, payment from January 15 to March 10 covers a February prevEDM,
				// because the end is extended to March 31.
				if(DateComparisons.dateLTEQDateInTimestamp(prevEDM,
					DateComparisons.getLastDayOfDate(edCargo.getPaymentEndDt())))
					bPreviousMonth = true;
			}
		}
		return bPreviousMonth;
	}
	
	/**
	 * Checks if given individual is eligible in this month's EDM for
	 * the given program as unauth group.
	 */
	private void populateUnauthCertDetails()throws EDBCException,RulesException{
		// Sets the unauthorized certified attributes for FIP, CDC, FAP and other MA; when none are
		// found, it copies authorized part statuses instead.
		boolean isCertified =false;
		// check if the cash portion of FIP is still on
		boolean allgroupsnotformed=true;
		// inUnauthCertGroup also sets the program's part status attribute when it finds a group.
		isCertified = inUnauthCertGroup(
									"TF", 0);
		if(isCertified){
			setIndvAttribute("inUnauthCertFIP", true);
			allgroupsnotformed=false;
		}
		// CDC stuff
		isCertified = inUnauthCertGroup(
							"CD", 0);
		if(isCertified){
			setIndvAttribute("inUnauthCertCDC", true);
			allgroupsnotformed=false;			
		}
		// FAP stuff
		isCertified = inUnauthCertGroup(
							"FS", 0);
		if(isCertified){
			setIndvAttribute("inUnauthCertFAP", true);
			allgroupsnotformed=false;
		}
			
		// MA stuff
		isCertified = inUnauthCertGroup("MA", 0);
		// MA is checked first and ME only when MA was not found.
		if(isCertified){
			setIndvAttribute("inUnauthCertOtherMA", true);
			allgroupsnotformed=false;			
			isCertified = false;
		}else{
			// ME falls back after MA.
			isCertified = inUnauthCertGroup("ME", 0);
			if(isCertified){
				setIndvAttribute("inUnauthCertOtherMA", true);
				allgroupsnotformed=false;
			}
		}

		// allUnauthgroupsnotformed is only ever set to false here; with no groups,
		// setAuthpartstatuscode fills the part statuses from the MCI records.
		if(!allgroupsnotformed)
			setIndvAttribute("allUnauthgroupsnotformed", false);
		else
			setAuthpartstatuscode();
	}

	/**
	 * Sets the receiving attributes for the programs the individual
	 * is approved for in this month's EDM.
	 */
	private void populateAuthCertDetails()throws EDBCException,RulesException{
		// Sets the receiving attributes for CDC, FAP and other MA from the individual's MCI
		// records.
		boolean isCertified = false;
		isCertified = isApprovedFor("CD", 0);
		if(isCertified)
			setIndvAttribute("receivingCDC", true);
		isCertified = isApprovedFor("FS", 0);
		if(isCertified)
			setIndvAttribute("receivingFAP", true);		
		// Type 8 accepts an MA record that is not a spenddown code; only the first MA record of
		// the individual is examined.
		isCertified = isApprovedFor("MA", 8);
		if(isCertified){
			setIndvAttribute("receivingOtherMA", true);
			isCertified = false;
		}else{
			// ME type 0 also rejects spenddown codes.
			isCertified = isApprovedFor("ME", 0);
			if(isCertified)
				setIndvAttribute("receivingOtherMA", true);
		}
	}

	/**
	 * Checks if given individual is eligible in this month's EDM for
	 * the given program as unauth group.
	 * @param pgmCd TF/CD/FS/MA/ME
	 * @param type  0= check only for unauthgrp
	 */
	private boolean inUnauthCertGroup(
							String pgmCd, int type)throws EDBCException,RulesException{
		// Finds the first unauthorized group of the program covering the EDM with the individual
		// as indicator C, and sets that program's part status attribute when it qualifies.
		List cgList = null;
		EdEligibilityCargo edCargo = null;
		String inUnAuthTpCode = null;
		String inUnAuthProgCd = null;
		String partStatusCode = null;
		boolean bRetVal = false;
		int size = 0;
		// unauthDet must be set.
		cgList = unauthDet.getAllUnauthEligibleGroup(indvID, pgmCd);
		if(cgList == null){
			return false;
		}
		//get the all the groups the individual is present in for the given program
		size = cgList.size();
		EdIndvEligibilityCargo indvCargo = null;
		//loop through all the groups
		for (int i = 0; i < size; i++) {
			edCargo = (EdEligibilityCargo) cgList.get(i);
			//if edmonth matches
			if (this.isRightMonth(edCargo)) {
				// The individual row is looked up by trace id and indvID.
				indvCargo =
					unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(),
											 this.indvID);
				/*Get all the groups that the individual is present in. Now 
				 *eventually trace id of the group and indvid can identify the 
				 *individual result of the edm*/				
				if (indvCargo != null && indvCargo.getGroupInd() == 'C') {
					// The first qualifying group's TOA, program and part status are kept.
					inUnAuthTpCode = edCargo.getTypeOfAssistanceCd();
					inUnAuthProgCd = edCargo.getProgramCd();
					partStatusCode = indvCargo.getPartStatusCd();
					break;
				}
			}
		}
		// Without a group the result is false.
		if (inUnAuthProgCd != null) {
			if (pgmCd.equals("MA") && inUnAuthProgCd.equals(pgmCd)) {
				switch (type) {					
					//checks whether individual is found in unauth group under any non spend down tp code					
					case 0 :
						// MA and ME spenddown codes give false and set no part status.
						if(this.isSpendDownCode(inUnAuthTpCode))
							bRetVal = false;
						else{
							bRetVal = true;
							setIndvAttribute("MAPartStatusCD", partStatusCode);
						}
						break;
				}
			}
			else if (pgmCd.equals("ME") && inUnAuthProgCd.equals(pgmCd)) {
				switch (type) {
					case 0 :
						if(this.isSpendDownCode(inUnAuthTpCode))
							bRetVal = false;
						else{
							bRetVal = true;
							setIndvAttribute("MAPartStatusCD", partStatusCode);
						}							
						break;

				}
			} 
			else if (pgmCd.equals("TF") && inUnAuthProgCd.equals(pgmCd)) {
				// TF, CD and FS accept any TOA and set their own part status attribute.
				bRetVal = true;
				setIndvAttribute("FIPPartStatusCD", partStatusCode);
			}
			else if (pgmCd.equals("CD") && inUnAuthProgCd.equals(pgmCd)) {
				bRetVal = true;
				setIndvAttribute("CDCPartStatusCD", partStatusCode);
			}			
			else if (pgmCd.equals("FS") && inUnAuthProgCd.equals(pgmCd)) {
				bRetVal = true;
				setIndvAttribute("FAPPartStatusCD", partStatusCode);
			}	
		}
		return bRetVal;
	}
	

			
		/**
		 * Checks whether the eligibility began on or before the last day
		 * of the month before the EDM.
		 */
		private boolean isCertifiedInPrevMth(CvEdMciEdgIndividualCargo arrMciEdgIndv) 
			throws EDBCException{
			// The last day of the month before the EDM is the cutoff.
			Timestamp prevmth = DateComparisons.getLastDayOfPreviousMonth(this.tsEDM);
				// Eligibility that began on or before that day counts as certified in the previous
				// month.
				if(DateComparisons.dateGTEQDateInTimestamp(prevmth, 
										arrMciEdgIndv.getEligEffBeginDt()))
					return true;
				return false;
		}
			
		/**
		 * Sets the permissible MC TP code attributes when an MC group of the
		 * individual failed this month for reason EL0037 or EL0051.
		 * **/
		protected void setPotentialMCMEEligibilitySw(EligDetail[] eligDetails)
													throws RulesException, EDBCException{
			// MC version of the permissible-codes pass: a failed MC group of the individual with
			// notice EL0037 or EL0051 switches the MC attributes to the individual's current MCI
			// TP code.
			HashMap hmMCTPCodes = new HashMap();			
			String sTPCode = null;
			// Index 2 is the processed run.
			EligDetail edbcProcDetails = eligDetails[2];			
			EdIndvEligibilityCargo[] arrEdIndvCargo = edbcProcDetails.getEdIndvEligibilityCargo();
			EdEligibilityCargo[] arrEdCargo = edbcProcDetails.getEdEligibilityCargo();
			EdEligNoticeReasonsCargo[] arrEdNotices = 
													edbcProcDetails.getEdEligNoticeReasonsCargo();
			// Missing arrays leave the attributes unchanged.
			if(arrEdIndvCargo == null || arrEdCargo == null) return;
			boolean bResetFlags = true;
			// The TP08 reset gate can stop the pass.
			bResetFlags = setIndvReqFlags(edbcProcDetails);				
			if(!bResetFlags) return;
			// Local map of MC TP code to its MC_TPC_ATTR row.
			for(int i = 0;i < EDGConstants.MC_TPC_ATTR.length;i ++)			
				hmMCTPCodes.put(EDGConstants.MC_TPC_ATTR[i][0],i);
			int iSize = arrEdIndvCargo.length;
			long traceId = 0;
			Integer iSeqIndex = null;
			String noticeReason = null;
			for(int i = 0;i < iSize;i++){
				if(arrEdIndvCargo[i].getIndvId() == this.indvID){
					traceId = arrEdIndvCargo[i].getEdgTraceId();
					for(int j = 0;j < arrEdCargo.length;j++){
						// Groups must share the individual's trace and cover the EDM.
						if(arrEdCargo[j].getEdgTraceId() != traceId || !isRightMonth(arrEdCargo[j]))
							continue;
						sTPCode = arrEdCargo[j].getTypeOfAssistanceCd();
						iSeqIndex = (Integer)hmMCTPCodes.get(sTPCode);
						// Only MC TP codes are handled.
						if(iSeqIndex == null) continue;	
						// If the MC group failed because of EL0037 or EL0051 the
						// permissible MC TP codes are set
						if(arrEdCargo[j].getCgEligRsltCd().equals("FL")&&
								(arrEdCargo[j].getProgramCd().equals("MA") ||
								 arrEdCargo[j].getProgramCd().equals("ME") ||
								 
								 arrEdCargo[j].getProgramCd().equals("MC") 
								 )){	
							// The group-level notice for the trace is used.
							noticeReason = getFailureReasonCd(
								arrEdCargo[j].getEdgTraceId(),arrEdNotices);
							// Only program MC with EL0037 or EL0051 triggers the switch, although
							// the outer test also admits MA and ME.
							if( arrEdCargo[j].getProgramCd().equals("MC") &&
								noticeReason != null && 
								(noticeReason.indexOf("EL0037") != -1 || 
								 noticeReason.indexOf("EL0051") != -1))								
								setPermissibleMCTPCodeAttributes();								
							}						
						} // end cargo								
				} // end ind id
			} // end indid cargo
		}

	/**
	 * Resets the MC TP code attributes and sets the one matching the
	 * individual's current MCI record to true.
	 */
	private void setPermissibleMCTPCodeAttributes() throws RulesException {
		// Clears every MC attribute and turns on the one for the TP code of the individual's
		// current MCI record.
		CvEdMciEdgIndividualCargo[] mciCurrentRecords = null;
		mciCurrentRecords = this.indivEdgInfoMonthly.getCvMciEdgIndv();
		String tpCode = null;
		String attribute = null;
		Integer iIndex = null;
		HashMap hmMCTPCCodes = new HashMap();

		// Local map of MC TP code to row index.
		for (int i = 0; i < EDGConstants.MC_TPC_ATTR.length; i ++)
			hmMCTPCCodes.put(EDGConstants.MC_TPC_ATTR[i][0], i);
		// The reset uses the two-argument entity setter.
		for (int i = 0; i < EDGConstants.MC_TPC_ATTR.length; i ++)
			setIndvAttribute(EDGConstants.MC_TPC_ATTR[i][1], false);
		
		// Without MCI records every MC attribute ends false.
		if (mciCurrentRecords == null || mciCurrentRecords.length == 0)
			return;

		// The last record of the individual wins, because the loop does not stop at a match.
		for (int i = 0; i < mciCurrentRecords.length; i ++) {
			if (mciCurrentRecords[i].getIndvId() == this.indvID)
				tpCode = mciCurrentRecords[i].getTypeOfAssistanceCd();	
		}
		// A null or unknown TP code finds no row, so nothing is turned on.
		iIndex = (Integer) hmMCTPCCodes.get(tpCode);
		
		// A found row turns on its attribute.
		if (iIndex != null) {
			attribute = EDGConstants.MC_TPC_ATTR[iIndex.intValue()][1];
			setIndvAttribute(attribute, true);
		}
		
	}
	
		/**
		 * A method finds out if the individual is certified for the
		 * particular program in the given EDM
		 */
		private boolean isIndvCertifiedForEDM(
								EligDetail[] eligDetails,String programCd,Timestamp forEDM)
								 throws EDBCException{
			
			// For the unauth cash group we only need a set of Indv Cargos to know portions
		    // the indv is certified for and which program the group is certified.
			EligDetail authEligDetails = eligDetails[1];
			// Without index 1 the individual is not certified.
			if(authEligDetails == null) return false;
			// Groups must match the program, be AP and begin payment on or before forEDM in the
			// same month and year.
			EdEligibilityCargo[] edElig = authEligDetails.getEdEligibilityCargo();
			EdIndvEligibilityCargo[] edIndvCargos = 
											authEligDetails.getEdIndvEligibilityCargo();
			// A null group array gives false.
			if(edElig != null){
				long traceId=0;
				for(int i=0;i<edElig.length;i++){
				// program should match
				  if(edElig[i].getProgramCd().equals(programCd)){
					// group should have status AP
				    if(edElig[i].getCgStatusCd().equals("AP")){
					  // payment begin date should be on or before the edm and in the same month
				      if(DateComparisons.dateLTEQDateInTimestamp(
					      edElig[i].getPaymentBegDt(),forEDM)&&
					      DateComparisons.getStringMMYYYY(edElig[i].getPaymentBegDt()).equals(
										DateComparisons.getStringMMYYYY(forEDM))){

					    	// The trace id of the matching group is checked against the individual
					    	// rows.
					    	traceId=edElig[i].getEdgTraceId();
					    	// isIndvEligible requires group indicator C for indvID.
					    	if(isIndvEligible(traceId, edIndvCargos))
					    		return true;
					      }
				       }//getCgStatusCd
				      }//getProgramCd
			    }//forloop
			 }//notnull			
				return false;
			}					

		/**
		 * This method sets the Part status codes in the Indvattributes.
		 * that were fetched in the CgEligibility stuff
		 */
		private void setAuthpartstatuscode() throws EDBCException,RulesException{
			// Copies the part status of the first TF, CD, FS and MA/ME MCI record of the
			// individual into the matching attributes.
			CvEdMciEdgIndividualCargo[] cvEdMci = null;			
			cvEdMci= this.arrMciEdgIndv;
			if(cvEdMci==null)
				return;			
				// Each program is scanned separately, and the first record of each wins.
				for(int i=0;i<cvEdMci.length;i++){
					if(indvID==cvEdMci[i].getIndvId()&&cvEdMci[i].getProgramCd().equalsIgnoreCase("TF")){
						setIndvAttribute("FIPPartStatusCD",cvEdMci[i].getPartStatusCd());
						break;
					}
					}				
					for(int i=0;i<cvEdMci.length;i++){
						if(indvID==cvEdMci[i].getIndvId()&&cvEdMci[i].getProgramCd().equalsIgnoreCase("CD")){
							setIndvAttribute("CDCPartStatusCD",cvEdMci[i].getPartStatusCd());
							break;
						}
						}					
						for(int i=0;i<cvEdMci.length;i++){
							if(indvID==cvEdMci[i].getIndvId()&&cvEdMci[i].getProgramCd().equalsIgnoreCase("FS")){
								setIndvAttribute("FAPPartStatusCD",cvEdMci[i].getPartStatusCd());
								break;
							}
							}				
							// MA and ME share MAPartStatusCD, and the first record of either
							// program wins.
							MAPartStatusCd:for(int i=0;i<cvEdMci.length;i++){
								if(indvID==cvEdMci[i].getIndvId()&&(cvEdMci[i].getProgramCd().equalsIgnoreCase("MA")||cvEdMci[i].getProgramCd().equalsIgnoreCase("ME"))){
									setIndvAttribute("MAPartStatusCD",cvEdMci[i].getPartStatusCd());
									break MAPartStatusCd;
								}
								}							
			}					

	/**
	 * Sets the applied income MA switch when a grandparent's income is in the TANF budget of a
	 * right-month group. A grandparent is an id found by the CH lookup on an id that the CH lookup
	 * on indvID returned for someone aged 18 or under.
	 */
	private void isGPIncomeWithinTANFBudget(EligDetail edbcProcDetails) throws RulesException, EDBCException {
		boolean bGPIncome = false;
		RelationshipEntity re = new RelationshipEntity();
		Long arrParentId[] = null;
		Long arrGPId[] = null;
		long traceId = 0L;        

		EdEligibilityCargo[] arrEdCargo = edbcProcDetails.getEdEligibilityCargo();
		// The first level of the CH lookup uses indvID.
		arrParentId = re.getIndvIdForRelation("CH", indvID, arrDcRelationship);

		// With no related ids the method returns without changes.
		if (arrParentId == null || arrParentId.length == 0) {
			return;
		}
		Long ageInMonths = null;
		for (int i = 0; i < arrParentId.length; i++) {
			// The age is in months.
			ageInMonths = (Long) indivEdgInfoMonthly.getIndvAge(
					arrParentId[i]);
			// For example, 227 months gives 18 and passes, while 228 months gives 19 and is
			// skipped.
			if (ageInMonths.longValue() / 12L <= 18L) {
				// The second CH lookup uses the related id.
				arrGPId = re.getIndvIdForRelation("CH", arrParentId[i].longValue(),
						arrDcRelationship);
				if (arrGPId != null) {
					for (int k = 0; k < arrGPId.length; k++) {
						for (int p = 0; p < arrEdCargo.length; p++) {
							// Groups are kept when they are TF, or TP08 without closure switch Y;
							// all others are skipped.
							if (!arrEdCargo[p].getProgramCd().equals("TF")
									&& (!arrEdCargo[p].getTypeOfAssistanceCd().equals("TP08")
											|| arrEdCargo[p].getEdgClosureSw() == 'Y')) {
								continue;
							}
							// The group must cover the EDM.
							if (isRightMonth(arrEdCargo[p])) {
								traceId = arrEdCargo[p].getEdgTraceId();
								// Countable income of the grandparent in the TANF budget, or
								// applied income, counts.
								bGPIncome = isIndvIncomeInTANFBudget(traceId, arrGPId[k].longValue(), edbcProcDetails);
								if (bGPIncome) {
									// The first hit sets the switch on the monthly info and
									// returns.
									indivEdgInfoMonthly.setAppliedIncMASw(true);
									return;
								}
							}
						}
					}

				}
			}
		}

	}

	/**
	 * True, and the applied income MA switch is set, when an id related to indvID by STC has
	 * income in the TANF budget of a right-month TF or non-closed TP08 group.
	 */
	private boolean isStepParentIncWithinTANFBudget(EligDetail edbcProcDetails) throws RulesException, EDBCException {
		RelationshipEntity re = new RelationshipEntity();
		Long arrParentId[] = null;
		long traceId = 0L;
		boolean bSPIncome = false;

		EdEligibilityCargo[] arrEdCargo = edbcProcDetails.getEdEligibilityCargo();
		// STC is passed as the relationship code list.
		String stepChild[] = {
				"STC"
		};
		// The array overload of the relation lookup is used.
		arrParentId = re.getIndvIdForRelation(stepChild, indvID, arrDcRelationship);
		if (arrParentId == null || arrParentId.length == 0) {
			return false;
		}
		for (int i = 0; i < arrParentId.length; i++) {
			for (int p = 0; p < arrEdCargo.length; p++) {
				// The same group filter as the grandparent check.
				if (!arrEdCargo[p].getProgramCd().equals("TF") && (!arrEdCargo[p].getTypeOfAssistanceCd().equals("TP08")
						|| arrEdCargo[p].getEdgClosureSw() == 'Y')) {
					continue;
				}
				if (isRightMonth(arrEdCargo[p])) {
					traceId = arrEdCargo[p].getEdgTraceId();
					// The first hit sets the switch and returns true.
					bSPIncome = isIndvIncomeInTANFBudget(traceId, arrParentId[i].longValue(), edbcProcDetails);
					if (bSPIncome) {
						indivEdgInfoMonthly.setAppliedIncMASw(true);
						return bSPIncome;
					}
				}
			}
		}

		return bSPIncome;
	}

	/**
	 * Collects approved TMA groups from the authorized details at indexes 1 and 4 into
	 * edEligTMACargos; both details and their group arrays must be non-null.
	 */
	private void setAllApprovedTMA(EligDetail eligDetails[]) {
		EdEligibilityCargo edCargos[] = null;
		EdEligibilityCargo edCargo = null;
		int iSize = 0;
		ArrayList al = new ArrayList();
		// Index 1 contributes first.
		edCargos = eligDetails[1].getEdEligibilityCargo();

		iSize = edCargos.length;

		for (int i = 0; i < iSize; i++) {
			edCargo = edCargos[i];
			// TMA TOAs are TP07, TP20 and TP29, and the group must be AP.
			if (isTMATypeCode(edCargo.getTypeOfAssistanceCd()) && edCargo.getCgStatusCd().equals("AP")) {
				al.add(edCargo);
			}
		}

		// Index 4 is added after, so duplicates across the two details stay in the list.
		edCargos = eligDetails[4].getEdEligibilityCargo();
		iSize = edCargos.length;

		for (int i = 0; i < iSize; i++) {
			edCargo = edCargos[i];
			if (isTMATypeCode(edCargo.getTypeOfAssistanceCd()) && edCargo.getCgStatusCd().equals("AP")) {
				al.add(edCargo);
			}
		}

		// The field is assigned only when something was found, so it stays null otherwise and
		// populate rebuilds it on its next call.
		if (al.size() > 0) {
			edCargos = (EdEligibilityCargo[]) al.toArray(new EdEligibilityCargo[0]);
			edEligTMACargos = edCargos;
		}
	}

	/**
	 * Picks the TMA group with the earliest estimated end; ties keep the earlier one.
	 */
	private void storeMinEstmEndDt() throws EDBCException {
		Timestamp tempDt = null;
		// Nothing changes when no TMA groups were collected.
		if (edEligTMACargos != null && edEligTMACargos.length > 0) {
			minEstmEEDCargo = edEligTMACargos[0];
			tempDt = edEligTMACargos[0].getEstimatedEligEndDt();
			for (int i = 1; i < edEligTMACargos.length; i++) {
				// Strictly-less comparison keeps the first of equal dates.
				if (DateComparisons.dateLTDateInTimestamp(edEligTMACargos[i].getEstimatedEligEndDt(), tempDt)) {
					tempDt = edEligTMACargos[i].getEstimatedEligEndDt();
					minEstmEEDCargo = edEligTMACargos[i];
				}
			}

		}
	}

	/**
	 * Must be called before populate or populateIL, because several checks call equals on this
	 * value.
	 */
	public void setPriorMedCd(String aPriorMedCd) {
		sPriorMedCd = aPriorMedCd;
	}

	/**
	 * Compared with each individual request's prior MA sequence number in hasIndvAppliedFor.
	 */
	public void setPriorMASeqNum(long priorMASeqNum) {
		this.priorMASeqNum = priorMASeqNum;
	}

	private void populatePgmIndv() throws Exception {

		DcCaseProgramIndvCargo allIndvProgReq[] = indivEdgInfoMonthly.getAllDcCaseProgIndvCargos();

		int iSize = 0;

		if (allIndvProgReq != null) {
			iSize = allIndvProgReq.length;
			for (int i = 0; i < iSize; i++) {
			}

		}

	}

	/**
	 * Gate for resetting MA request attributes, based on MA TP08 groups that are not closing and
	 * are valid for the EDM.
	 */
	private boolean setIndvReqFlags(EligDetail eligDetail) throws EDBCException {
		EdEligibilityCargo edEligCargos[] = eligDetail.getEdEligibilityCargo();
		// No groups means attributes may be reset.
		if (edEligCargos == null) {
			return true;
		}
		String progCode = null;

		// Starts true and turns false only on a TP08 financial failure in a combined group or a
		// TP08 group failure with combine Y.
		boolean bResetFlags = true;
		for (int i = 0; i < edEligCargos.length; i++) {
			progCode = edEligCargos[i].getProgramCd();
			// EgUtil.isRecordValid checks the record dates against the EDM.
			if (progCode.equals("MA") && edEligCargos[i].getTypeOfAssistanceCd().equals("TP08") && edEligCargos[i].getEdgClosureSw() != 'Y'
					&& EgUtil.isRecordValid(tsEDM, edEligCargos[i].getRecBeginDt(), edEligCargos[i].getRecEndDt())) {
				// An adverse action switch of N returns true at once, before any failure is
				// considered.
				if (edEligCargos[i].getAdverseActionAllowedSw() == 'N')
					return true;
				// A TP08 financial failure returns true when the group is not combined.
				if (edEligCargos[i].getFinEligRsltCd().equals("FL")) {
					// Combine switch N gives an immediate true.
					if (edEligCargos[i].getEdgCombineSw() == 'N')
						return true;
					// A combined failure sets false, but a later record can still return true.
					bResetFlags = false;
				}
				else if (edEligCargos[i].getCgEligRsltCd().equals("FL") && edEligCargos[i].getEdgCombineSw() == 'Y') {
					// A group failure with combine Y also sets false.
					bResetFlags = false;
				}
			}

		}
		return bResetFlags;
	}

	/**
	 * MAGI counterpart: starts false and returns true only when there are no groups, when a valid
	 * non-closing MAGI group is PS, or when such a group has a financial failure and is not
	 * combined.
	 */
	private boolean setIndvReqFlagsMAGI(EligDetail eligDetail) throws EDBCException {
		EdEligibilityCargo edEligCargos[] = eligDetail.getEdEligibilityCargo();
		if (edEligCargos == null) {
			return true;
		}
		String progCode = null;

		// With group records present but no qualifying MAGI group, the result stays false.
		boolean bResetFlags = false;
		for (int i = 0; i < edEligCargos.length; i++) {
			progCode = edEligCargos[i].getProgramCd();
			// The MAGI TP codes are the same eight used by setPotentialMAGIEligibilitySw.
			if (progCode.equals("MA") && ("MGPW".equals(edEligCargos[i].getTypeOfAssistanceCd()) ||
					"MGAD".equals(edEligCargos[i].getTypeOfAssistanceCd()) ||
					"MGPC".equals(edEligCargos[i].getTypeOfAssistanceCd()) ||
					"MGNB".equals(edEligCargos[i].getTypeOfAssistanceCd()) ||
					"MG05".equals(edEligCargos[i].getTypeOfAssistanceCd()) ||
					"MG19".equals(edEligCargos[i].getTypeOfAssistanceCd()) || "MG21".equals(edEligCargos[i].getTypeOfAssistanceCd())
					|| "MGFE".equals(edEligCargos[i].getTypeOfAssistanceCd())) && edEligCargos[i].getEdgClosureSw() != 'Y'
					&& EgUtil.isRecordValid(tsEDM, edEligCargos[i].getRecBeginDt(), edEligCargos[i].getRecEndDt())) {
				// A PS MAGI group returns true at once.
				if (edEligCargos[i].getCgEligRsltCd().equals("PS"))
					return true;
				// The financial result comparison ignores case.
				if ("FL".equalsIgnoreCase(edEligCargos[i].getFinEligRsltCd())) {
					// An unset (0) or N combine switch returns true.
					if (edEligCargos[i].getEdgCombineSw() == 0 || edEligCargos[i].getEdgCombineSw() == 'N')
						return true;
					bResetFlags = false;
				}
				else if (edEligCargos[i].getCgEligRsltCd().equals("FL") && edEligCargos[i].getEdgCombineSw() == 'Y') {
					bResetFlags = false;
				}
			}

		}
		return bResetFlags;
	}

	/**
	 * Optional; when null, MC is used as the program code.
	 */
	public void setAddedMCReq(DcCaseProgramCargo addedMCReq) {
		this.addedMCReq = addedMCReq;
	}

	/**
	 * Must be set before populate or populateIL, because many helpers call methods on it.
	 */
	public void setUnauthDet(UnauthorisedEligDetail unauthDet) {
		this.unauthDet = unauthDet;
	}

	/**
	 * True when the first MA request whose prior medicaid code equals sPriorMedCd is AP and the
	 * case mode is not IN.
	 */
	private boolean isFMAOngoing() throws EDBCException {
		// The case-level program requests come from the monthly info.
		DcCaseProgramCargo[] dcCaseProg = indivEdgInfoMonthly.getDcProgramReq();
		String priorMedCd = null;
		boolean bFMAOngoing = false;
		if (dcCaseProg != null) {
			int iSize = dcCaseProg.length;
			for (int i = 0; i < iSize; i++) {
				priorMedCd = dcCaseProg[i].getPriorMedicaidCd();
				// Requests without a prior medicaid code are skipped.
				if (dcCaseProg[i].getProgCd().equals("MA") && priorMedCd != null && priorMedCd.equals(sPriorMedCd)) {
					// The first MA request with the matching code decides, even when its status is
					// not AP.
					bFMAOngoing = dcCaseProg[i].getProgStatusCd().equals("AP");
					break;
				}
			}

		}

		// A case in mode IN is never treated as ongoing.
		if (bFMAOngoing) {
			DcCasesCargo dcCases = indivEdgInfoMonthly.getDcCasesCargo();
			// A null case record leaves the result as it is.
			if (dcCases != null && dcCases.getCaseModeCd().equals("IN")) {
				bFMAOngoing = false;
			}
		}
		return bFMAOngoing;
	}

	/**
	 * Forbids MA cascading when the individual's unauthorized MA group paid in the month before
	 * the EDM has a timebound, non-emergency TOA; the first such group found ends the method.
	 */
	private void populateCurrentMAEligibility(EligDetail eligDetails[], Person person) throws EDBCException, RulesException {
		// Index 0 must be present, because its arrays are read directly.
		EligDetail unauthEligDetail = eligDetails[0];
		EdEligibilityCargo unauthEdEligCargos[] = unauthEligDetail.getEdEligibilityCargo();
		EdIndvEligibilityCargo unauthEdIndvCargos[] = unauthEligDetail.getEdIndvEligibilityCargo();

		if (unauthEdEligCargos != null && unauthEdIndvCargos != null) {
			long traceId = 0L;
			Timestamp firstOfEDM = DateComparisons.getFirstDayOfDate(tsEDM);
			// The month before the EDM is the payment month looked for.
			Timestamp firstOfPrevMonth = DateComparisons.subMonths(firstOfEDM, 1);
			String tpCode = null;
			boolean matchFound = false;
			for (int i = 0; i < unauthEdIndvCargos.length; i++) {
				// Rows of other individuals, and rows whose part status is neither EA nor EC, are
				// skipped.
				if ((unauthEdIndvCargos[i].getIndvId() != indvID) || !unauthEdIndvCargos[i].getEdgPartStatusCd().equals("EA")
						&& !unauthEdIndvCargos[i].getEdgPartStatusCd().equals("EC")) {
					continue;
				}
				traceId = unauthEdIndvCargos[i].getEdgTraceId();
				int j = 0;
				// The loop looks for the first MA group on the row's trace paid from the previous
				// month.
				do {
					if (j >= unauthEdEligCargos.length) {
						break;
					}
					// Both sides are rounded to month starts before comparing.
					if (unauthEdEligCargos[j].getEdgTraceId() == traceId && unauthEdEligCargos[j].getProgramCd().equals("MA")
							&& DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(unauthEdEligCargos[j].getPaymentBegDt()), DateComparisons.getFirstDayOfDate(firstOfPrevMonth))) {
						tpCode = unauthEdEligCargos[j].getTypeOfAssistanceCd();
						// Emergency TOAs never turn cascading off here.
						if (!emergencyTOA.contains(tpCode) && isTimeboundMA(tpCode)) {
							setIndvAttribute("indvMACascadeAllowed", false, person);
						}
						// A match ends the method even when it did not change cascading.
						matchFound = true;
						break;
					}
					j++;
				} while (true);
				if (matchFound) {
					return;
				}
			}
		}

	}

	/**
	 * Returns the first recert record of the authorized detail with the given EDG number, or null.
	 */
	public EdCaseRecertDatesCargo getEdCaseRecertCargo(long edgNum, EligDetail eligDetails[]) {
		if (eligDetails[1] != null) {
			EdCaseRecertDatesCargo edCaseRecertDates[] = eligDetails[1].getEdCaseRecertDatesCargo();
			if (edCaseRecertDates != null) {
				for (int i = 0; i < edCaseRecertDates.length; i++) {
					if (edCaseRecertDates[i].getEdgNum() == edgNum) {
						return edCaseRecertDates[i];
					}
				}
			}
		}
		return null;
	}

	/**
	 * Reflects the last processNonFinFailure or setFaileAlienStatusSw call.
	 */
	public boolean getFailedAlienStatusSw() {
		return bFailedAlienStatusSw;
	}

	public void setFaileAlienStatusSw(boolean bResult) {
		bFailedAlienStatusSw = bResult;
	}

	private EdVerificationChecklistCargo[] getEdVclCargos() {
		return edVclCargos;
	}

	/**
	 * Decides whether a V017 verification checklist item of the individual is still within its due
	 * date; with no pending V017 item it returns true.
	 */
	private boolean checkVclWithinDueDt(long indvId, String vclTypeCd) {

		boolean withinDueDt = false;
		boolean vclFound = false;
		// The current date comes from FwCalendar, not from the EDM.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		// The checklist rows are reloaded into the field on each call.
		edVclCargos = indivEdgInfoMonthly.getEdVclCargos();

		if (edVclCargos != null && edVclCargos.length > 0) {

			for (int k = 0; k < edVclCargos.length; k++) {
				// Pending items have delete-by-supervisor indicator P and no valid source received
				// date; the type is matched against the literal V017.
				if (edVclCargos[k].getIndvId() == indvId && edVclCargos[k].getDeleteBySupervisorInd() == 'P' && edVclCargos[k].getValidSourceRcvDt() == null
						&& edVclCargos[k].getVclTypeCd().equals("V017")) {
					vclFound = true;
					// The first pending item decides: a due date after now gives true, anything
					// else false.
					if (edVclCargos[k].getVclDueDt().after(currDate)) {
						withinDueDt = true;
						break;
					}
					else {

						withinDueDt = false;
						break;
					}
				}
			}
		}
		else if (edVclCargos == null
				|| (edVclCargos != null && edVclCargos.length == 0)) {
			// No checklist rows at all counts as within due date.
			withinDueDt = true;
		}
		// Rows present but no pending V017 item also gives true.
		if (edVclCargos != null && edVclCargos.length > 0 && !vclFound) {
			withinDueDt = true;
		}
		return withinDueDt;

	}

	/**
	 * True when the group with this trace id is a current (P) TP56 group that failed and the
	 * individual is EA or EC in it.
	 */
	private boolean isInFailedSpenddownGroup(EligDetail edbcProcDetails, long edgTraceId) {
		if (edbcProcDetails == null) {
			return false;
		}
		EdEligibilityCargo edElig[] = edbcProcDetails.getEdEligibilityCargo();
		if (edElig == null) {
			return false;
		}

		for (int i = 0; i < edElig.length; i++) {
			// The trace id test means only this one group can match.
			if (edElig[i].getCurrentEligInd() == 'P' && edElig[i].getTypeOfAssistanceCd().equals("TP56") && edElig[i].getCgEligRsltCd().equals("FL")
					&& edElig[i].getEdgTraceId() == edgTraceId && isIndvEligibleInGroup(edElig[i].getEdgTraceId(), edbcProcDetails)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * True when any MA recert record in the authorized detail has started and is not completed.
	 */
	private boolean isAnyFMAInReview(EligDetail eligDetails[])
			throws EDBCException, RulesException {
		boolean bRecertStarted = false;
		// Index 1 must be present, because it is dereferenced directly.
		EdCaseRecertDatesCargo edCaseRecertDates[] = eligDetails[1].getEdCaseRecertDatesCargo();
		EdCaseRecertDatesCargo edRecertCargo = null;

		int iSize = 0;
		Timestamp recertDueDt = null;
		Timestamp recertStartDt = null;
		Timestamp recertCompDt = null;

		if (edCaseRecertDates != null) {
			iSize = edCaseRecertDates.length;
			for (int i = 0; i < iSize; i++) {
				edRecertCargo = edCaseRecertDates[i];
				recertDueDt = edRecertCargo.getRecertReviewDueDt();
				recertStartDt = edRecertCargo.getRecertReviewStartDt();
				recertCompDt = edRecertCargo.getRecertReviewCompDt();

				// The same started-review rule as isRecertReviewStarted, limited to program MA.
				if (edRecertCargo.getProgramCd().equalsIgnoreCase("MA") && recertStartDt != null && recertDueDt != null && recertCompDt == null
						&& DateComparisons.dateLTEQDateInTimestamp(recertStartDt, recertDueDt)) {
					bRecertStarted = true;
					break;
				}
			}

		}

		return bRecertStarted;
	}

	/**
	 * Clears fipNotOverdueReview when an approved, open-ended, non-EFIP TF TP01 group has a recert
	 * due date before the run date and no completion.
	 */
	private void isFIPNotOverdueReview(EligDetail eligDetails[]) throws EDBCException, RulesException, GenericValidationException {
		int iSize = 0;
		EligDetail authEligDetail = eligDetails[1];
		if (authEligDetail == null) {
			return;
		}
		EdEligibilityCargo[] edEligCargos = authEligDetail.getEdEligibilityCargo();
		// The run date, not the EDM, is compared with the due date.
		Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
		iSize = 0;
		if (edEligCargos != null) {
			iSize = edEligCargos.length;
			for (int i = 0; i < iSize; i++) {
				// Only approved TF TP01 groups with no payment end and no EFIP switch are checked.
				if (!edEligCargos[i].getProgramCd().equals("TF") || !edEligCargos[i].getTypeOfAssistanceCd().equals("TP01") || edEligCargos[i].getEfipEligSw() == 'Y' || !edEligCargos[i].getCgStatusCd().equals("AP")
						|| edEligCargos[i].getPaymentEndDt() != null) {
					continue;
				}
				EdCaseRecertDatesCargo edRecertCargo = getEdCaseRecertCargo(edEligCargos[i].getEdgNum(), eligDetails);
				// A missing recert record throws a 4032 validation error.
				if (edRecertCargo == null && edRecertCargo == null) {
					ArrayList alError = new ArrayList();
					ArrayList alPlaces = new ArrayList();
					StringBuffer sb = new StringBuffer("| No Open ended recert record found for an approved ongoing ");
					sb.append(edEligCargos[i].getProgramCd() + "EDG Number: " + edEligCargos[i].getEdgNum());
					alError.add("4032");
					alPlaces.add(sb.toString());
					throw new GenericValidationException(alError, alPlaces);
				}
				Timestamp recertDueDt = edRecertCargo.getRecertReviewDueDt();
				Timestamp recertCompDt = edRecertCargo.getRecertReviewCompDt();
				// An overdue, uncompleted review clears the case attribute and returns.
				if (recertDueDt != null && recertCompDt == null && DateComparisons.dateGTDateInTimestamp(tsRunDt, recertDueDt)) {
					populateCaseAttribute("fipNotOverdueReview", false);
					return;
				}
			}

		}
	}

	/**
	 * True when the first MA request with a null or P0 prior medicaid code is PE.
	 */
	private boolean isFMAIntake() throws RulesException {
		DcCaseProgramCargo[] dcCaseProg = indivEdgInfoMonthly.getDcProgramReq();
		boolean bFMAIntake = false;
		String priorMedCd = null;

		if (dcCaseProg != null) {
			int iSize = dcCaseProg.length;
			for (int i = 0; i < iSize; i++) {
				priorMedCd = dcCaseProg[i].getPriorMedicaidCd();
				// The first such request decides.
				if (dcCaseProg[i].getProgCd().equals("MA") && (priorMedCd == null || priorMedCd.equals("P0"))) {
					bFMAIntake = dcCaseProg[i].getProgStatusCd().equals("PE");
					break;
				}
			}

		}
		return bFMAIntake;
	}

	/**
	 * True when the first TF request is PE.
	 */
	private boolean isTANFIntake() throws RulesException {
		DcCaseProgramCargo[] dcCaseProg = indivEdgInfoMonthly.getDcProgramReq();
		boolean bTANFIntake = false;

		if (dcCaseProg != null) {
			int iSize = dcCaseProg.length;
			for (int i = 0; i < iSize; i++) {
				// The first TF request decides, whatever its status.
				if (dcCaseProg[i].getProgCd().equals("TF")) {
					bTANFIntake = dcCaseProg[i].getProgStatusCd().equals("PE");
					break;
				}
			}

		}
		return bTANFIntake;
	}

	private void populateCvInfoForIndv() throws Exception {

	}
	
	private void populateCvInfoForIndvIL(Person person) throws Exception {

	}

    /**
     * Decides the person's TMA request and type from processed groups in fail mode, from ongoing
     * TMA, and from approved TMA records, and writes both to the person.
     */
    private boolean isIndvTMARequired(EligDetail[] eligDetails, boolean bFailMode,
            java.sql.Timestamp edm, Person person) throws Exception
    {
        boolean bIsEligible = false;

        boolean bIndvTMAReq = false;

        boolean bTMAReq = false;

        String sTMATypeCd = null;

        int iSize = 0;

        int cnt = 0;

        EdEligibilityCargo edCargo = null;

        EdEligibilityCargo[] edEligCargos = null;

        EligDetail edbcProcDetail = eligDetails[2];

        // In fail mode the TP08 reset gate can end the method before the person is updated.
        if (bFailMode)
        {
            // A false gate returns false without writing the TMA request.
            if (!setIndvReqFlags(edbcProcDetail))
            {
                return false;
            }
        }

        // The first pass looks for groups that require TMA.
        if (bFailMode)
        {
            edEligCargos = edbcProcDetail.getEdEligibilityCargo();
            iSize = edEligCargos.length;

            char supplAdviceSw = ' ';
            char recoupAdviceSw = ' ';
            char adverseActionSw = ' ';
            String benefitStatus = null;
            for (int i = 0; i < iSize; i++)
            {
                edCargo = edEligCargos[i];
                // Groups must have the TMA group-required switch Y.
                if (edCargo.getTmaGrpReqSw() == 'Y')
                {
                    // The group must not be combined, must cover the EDM, and must include the
                    // individual as EA or EC.
                    if ((edCargo.getEdgCombineSw() != 'Y')
                            && (isRightMonth(edCargo))
                            && (isIndvEligibleInGroup(edCargo.getEdgTraceId(), edbcProcDetail)))
                    {
                        // MA groups whose adverse action switch is N are skipped.
                        if ((!(edCargo.getProgramCd().equals("MA")))
                                || (edCargo.getAdverseActionAllowedSw() != 'N'))
                        {
                            supplAdviceSw = edCargo.getSupplementAdviceSw();
                            recoupAdviceSw = edCargo.getRecoupmentAdviceSw();
                            adverseActionSw = edCargo.getAdverseActionAllowedSw();
                            benefitStatus = edCargo.getBenefitStatus();

                            // Ended TF groups with adverse action N are skipped when supplements
                            // are N with benefit status IN, recoupment is N with DN or DE, or the
                            // group failed while approved with status SU.
                            if ((edCargo.getProgramCd().equals("TF"))
                                    && (edCargo.getPaymentEndDt() != null)
                                    && (adverseActionSw == 'N')
                                    && (((supplAdviceSw == 'N') && (benefitStatus.equals("IN")))
                                    || ((recoupAdviceSw == 'N')
                                            && ((benefitStatus.equals("DN")) || (benefitStatus
                                                    .equals("DE"))))
                                    || ((edCargo.getCgEligRsltCd().equals("FL"))
                                            && (edCargo.getCgStatusCd().equals("AP")) && (benefitStatus
                                            .equals("SU")))))
                            {
                                // TANF failures with these advice and benefit
                                // statuses need no TMA from this group
                                continue;

                            } // end if
                            else
                            {
                                // The first other group makes TMA required, with its TMA type
                                // code.
                                bTMAReq = true;
                                sTMATypeCd = edCargo.getTmaTypeCd();
                                bIndvTMAReq = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The second pass looks at groups with a TMA TOA when the first found nothing.
        if (bFailMode && !bTMAReq)
        {
            edEligCargos = edbcProcDetail.getEdEligibilityCargo();
            iSize = edEligCargos.length;
            for (int i = 0; i < iSize; i++)
            {
                edCargo = edEligCargos[i];
                // TMA TOAs are TP07, TP20 and TP29.
                if (isTMATypeCode(edCargo.getTypeOfAssistanceCd()))
                {
                    // The first right-month group that includes the individual decides.
                    if ((isRightMonth(edCargo))
                            && (isIndvEligibleInGroup(edCargo.getEdgTraceId(), edbcProcDetail)))
                    {
                        // A failed group makes TMA not required; otherwise its TOA becomes the
                        // type.
                        if ((edCargo.getCgEligRsltCd().equals("FL")))
                        {
                            bIndvTMAReq = false;
                            bTMAReq = false;

                        }
                        else
                        {
                            bIndvTMAReq = true;
                            bTMAReq = true;
                            sTMATypeCd = edCargo.getTypeOfAssistanceCd();
                        }
                        break;
                    }
                }
            }
        }

        // Without a group-level requirement, ongoing TMA is checked.
        if (!bTMAReq)
        {
            // isEligibleForOngoingTMA can also turn off MA cascading.
            bTMAReq = isEligibleForOngoingTMA(eligDetails);

        }

        // A requirement found without an individual type uses approved TMA records.
        if ((bTMAReq) && (!bIndvTMAReq))
        {

            // Type 2 accepts the individual's first MA MCI record only when its TOA is TMA.
            if (isApprovedFor("MA", 2))
            {
                // The approved TMA groups come from setAllApprovedTMA.
                edEligCargos = getAllApprovedTMA();
                if (edEligCargos != null && edEligCargos.length > 0)
                {
                    for (cnt = 0; cnt < edEligCargos.length; cnt++)
                    {
                        // The first TMA group in the authorized detail where the individual is EA
                        // or EC is used.
                        bIsEligible = isIndvEligibleInGroup(edEligCargos[cnt].getEdgTraceId(),
                                eligDetails[1]);
                        if (bIsEligible)
                        {
                            break;
                        }
                    }
                    // The short-circuit on bIsEligible stops cnt, which equals the length after a
                    // full loop, from being used as an index.
                    if ((bIsEligible)
                            && (DateComparisons.dateGTEQDateInTimestamp(edEligCargos[cnt]
                                    .getEstimatedEligEndDt(), edm)))
                    {
                        bIndvTMAReq = true;
                        // Only TP07 and TP20 give a type; for TP29 the earlier type stays.
                        String sTMAtpCode = getTMATypeCd(edEligCargos[cnt].getTypeOfAssistanceCd());
                        if (sTMAtpCode != null)
                        {
                            sTMATypeCd = sTMAtpCode;
                        }
                    }
                }
            }
            else
            {
                // Without an approved MA TMA record, the group with the earliest estimated end
                // decides.
                if (edEligTMACargos != null)
                {
                    // minEstmEEDCargo is set whenever edEligTMACargos is.
                    if ((DateComparisons.dateGTEQDateInTimestamp(minEstmEEDCargo
                            .getEstimatedEligEndDt(), edm)))
                    {
                        bIndvTMAReq = true;

                        String sTMAtpCode = getTMATypeCd(minEstmEEDCargo.getTypeOfAssistanceCd());
                        if (sTMAtpCode != null)
                        {
                            sTMATypeCd = sTMAtpCode;
                        }

                    }
                }

            }
        }
        // The TMA request is always written once this point is reached.
        person.setIndvTMAReq(bIndvTMAReq);
        // The type is written only when TMA is required, and it must be a valid enum name.
        if (bIndvTMAReq)
        {
            person.setTMATypeCd(EnumTypes.EnumTypeOfAssistance.valueOf(sTMATypeCd));
        }
        return bIndvTMAReq;
    }

    /**
     * Type 4 checks the individual's first MA record for an adoption subsidy TOA.
     */
    private void populateReceivingASP(Person person) throws Exception
    {
        boolean bRetVal = false;
        // Only the first MA record of the individual is examined; for example, with records MA
        // TP08 then MA ASDW, the result is false.
        bRetVal = isApprovedFor("MA", 4);
        person.setReceivingASP(bRetVal);
    }

    private void populateReceivingFCC(Person person) throws Exception
    {
        boolean bRetVal = false;
        // Type 3 checks the first MA record for a foster care TOA.
        bRetVal = isApprovedFor("MA", 3);
        person.setReceivingFCP(bRetVal);
    }

    private void populateReceivingPSF() throws Exception
    {
        boolean bRetVal = false;
        bRetVal = isApprovedFor("PS", 0);
        setIndvAttribute("receivingPSF", bRetVal);
    }

    /**
     * Sets receivingFMA from an MA record in this case and inPrevMAUnauth from previous-month
     * unauthorized MA, then ME, then MC groups.
     */
    private void populateReceivingFMA(Person person) throws Exception
    {
        boolean bRetVal = false;
        // Type 0 accepts the first MA record when it belongs to this case.
        bRetVal = isApprovedFor("MA", 0);
        person.setReceivingFMA(bRetVal);

        // unauthorized certified group in the previous month, MA first, then ME, then MC
        bRetVal = inUnauthCertGroupInPrevEDM(person, "MA", 0);
        // Each fallback runs only when the previous program found nothing, and each writes the
        // flag.
        person.setInPrevMAUnauth(bRetVal);
        if (!bRetVal)
        {
            // ME is tried after MA.
            bRetVal = inUnauthCertGroupInPrevEDM(person, "ME", 0);
            person.setInPrevMAUnauth(bRetVal);
        }
        if (!bRetVal)
        {
            bRetVal = inUnauthCertGroupInPrevEDM(person, "MC", 0);
            person.setInPrevMAUnauth(bRetVal);
        }
    }

    private void populateReceivingDepartmentWard(Person person) throws Exception
    {
        boolean bRetVal = false;
        // Type 6 checks the first MA record for a department ward TOA.
        bRetVal = isApprovedFor("MA", 6);
        person.setReceivingDepartmentWard(bRetVal);
    }

    private void populateReceivingFMAInAnotherCase(Person person) throws Exception
    {
        boolean bRetVal = false;
        // Type 5 accepts the first MA record when it belongs to another case.
        bRetVal = isApprovedFor("MA", 5);
        person.setReceivingFMAOtherCase(bRetVal);
    }

    /**
     * Sets the FIP and RAP receiving attributes for this and other cases, the unauthorized cash
     * group attributes, and the FIP-built flag.
     */
    private void populateReceivingTANF() throws Exception
    {
        boolean bRetVal = false;
        // Type 1 requires TP01 on the individual's first TF record.
        bRetVal = isApprovedFor("TF", 1);
        setIndvAttribute("receivingFIP", bRetVal);
        // The other-case check uses the first TF record from another case.
        bRetVal = isApprovedInAnotherCase("TF", 1);
        setIndvAttribute("receivingFIPInAnotherCase", bRetVal);
        bRetVal = isApprovedFor("TF", 2);
        setIndvAttribute("receivingRAP", bRetVal);
        bRetVal = isApprovedInAnotherCase("TF", 2);
        setIndvAttribute("receivingRAPInAnotherCase", bRetVal);
        bRetVal = inUnauthCashGroup("TF", "TP01");
        setIndvAttribute("inUnauthCashGroup", bRetVal);
        // unauthDet decides whether a TP01 FIP was built in this run.
        boolean builtFIPinCurrentRun = unauthDet.isFIPBuiltInCurrentRun("TP01");
        setIndvAttribute("builtFIPinCurrentRun", builtFIPinCurrentRun);
        bRetVal = inUnauthCashGroup("TF", "RAPC");
        setIndvAttribute("inUnauthRAPGroup", bRetVal);
    }

    private void populateReceivingTANF_IL(Person person) throws Exception
    {
        boolean bRetVal = false;
        bRetVal = isApprovedFor("TF", 1);
        person.setReceivingTANF(bRetVal);
        bRetVal = isApprovedInAnotherCase("TF", 1);
        bRetVal = isApprovedFor("TF", 2);
        person.setReceivingRCA(bRetVal);
        bRetVal = isApprovedInAnotherCase("TF", 2);
        bRetVal = inUnauthCashGroup("TF", "TP01");
        bRetVal = inUnauthCashGroup("TF", "RAPC");
    }

    private void populateReceivingTMA() throws Exception
    {
        isApprovedFor("MA", 2);
    }

    private void populateReceivingME() throws RulesException, EDBCException
    {

        return;
    }

    /**
     * Sets receivingMC when the individual has an MC record in this case.
     */
    private void populateReceivingMC() throws RulesException, EDBCException
    {
        boolean bRetVal = false;
        // MC records of other cases are skipped.
        bRetVal = isApprovedFor("MC", 0);
        setIndvAttribute("receivingMC", bRetVal);

    }

    private void populateReceiving1931() throws RulesException
    {
        int iSize = 0;
        if (arrMciEdgIndv == null)
        {
            iSize = 0;
        }
        else
        {
            iSize = arrMciEdgIndv.length;
        }

        for (int i = 0; i < iSize; i++)
        {
            if ((indvID == arrMciEdgIndv[i].getIndvId())
                    && ((arrMciEdgIndv[i].getProgramCd().equals("MA")) && (arrMciEdgIndv[i]
                            .getTypeOfAssistanceCd().equals("TP08"))))
            {
                return;
            }

        }

    }

    /**
     * Sets receivingFullMedicaid when the individual has an aid-requested ME or MA program record
     * with the current prior medical code.
     */
    private void potEligibleForFullMedicaid() throws RulesException
    {
        boolean bFullMedicaid = false;

        for (int i = 0; i < arrCasePgmIndv.length; i++)
        {
            // The prior medicaid code comparison ignores case, and the record's code must not be
            // null.
            if (arrCasePgmIndv[i].getIndvId() == indvID
                    && (arrCasePgmIndv[i].getProgCd().equalsIgnoreCase("ME") || arrCasePgmIndv[i]
                            .getProgCd().equalsIgnoreCase("MA"))
                    && arrCasePgmIndv[i].getPriorMedicaidCd().equalsIgnoreCase(sPriorMedCd)
                    && arrCasePgmIndv[i].getAidRequestSw() == 'Y')
            {
                bFullMedicaid = true;
                break;
            }
        }
        // The attribute is always written, false when nothing matched.
        setIndvAttribute("receivingFullMedicaid", bFullMedicaid);
    }

    /**
     * True when tsEDM lies between the first day of the payment begin month and the last day of
     * the payment end month; an open end covers every later month.
     */
    private boolean isRightMonth(EdEligibilityCargo edCargo) throws EDBCException
    {
        boolean bRightMonth = false;
        // The begin date is rounded down to its month start.
        if ((DateComparisons.dateGTEQDateInTimestamp(tsEDM, DateComparisons
                .getFirstDayOfDate(edCargo.getPaymentBegDt()))))
        {
            // An open payment end covers any EDM from the begin month on.
            if (edCargo.getPaymentEndDt() == null)
            {
                bRightMonth = true;
            }
            else
            {
                // For example, payment from March 15 to May 10 covers an EDM of May 1, because the
                // end is extended to May 31.
                if ((DateComparisons.dateLTEQDateInTimestamp(tsEDM, DateComparisons
                        .getLastDayOfDate(edCargo.getPaymentEndDt()))))
                {
                    bRightMonth = true;
                }

            }
        }
        return bRightMonth;
    }

    /**
     * ASDW and AS4E are the adoption subsidy codes.
     */
    private boolean isAdoptionSubsidyCode(String aTPCode)
    {
        boolean bRetVal = false;
        if (aTPCode.equals("ASDW") 
                || aTPCode.equals("AS4E"))
        {
            bRetVal = true;
        }
        return bRetVal;
    }

    /**
     * ASDW and FCDW are the department ward codes, so ASDW is also an adoption subsidy code.
     */
    private boolean isDepartmentWardCode(String aTPCode)
    {
        boolean bRetVal = false;
        if (aTPCode.equals("ASDW") 
                || aTPCode.equals("FCDW"))
        {
            bRetVal = true;
        }
        return bRetVal;
    }

    /**
     * G2UM, G2CM, G2SM and G2PM are treated as spenddown codes.
     */
    private boolean isSpendDownCode(String aTPCode)
    {
        boolean bRetVal = false;
        if (aTPCode.equals("G2UM") || aTPCode.equals("G2CM")
                || aTPCode.equals("G2SM")
                || aTPCode.equals("G2PM"))
        {
            bRetVal = true;
        }
        return bRetVal;
    }

    /**
     * FCDW and FC4E are the foster care codes.
     */
    private boolean isFosterCareTypeCode(String aTPCode)
    {
        boolean bRetVal = false;
        if (aTPCode.equals("FCDW") 
                || aTPCode.equals("FC4E"))
        {
            bRetVal = true;
        }
        return bRetVal;
    }

    /**
     * TP01, TP61, TP71 and TP72 are treated as TANF codes.
     */
    private boolean isTANFTypeCode(String aTPCode)
    {
        boolean bRetVal = false;
        if (aTPCode.equals("TP01")
                || aTPCode.equals("TP61") 
                || aTPCode.equals("TP71") 
                || aTPCode.equals("TP72")) 
        {
            bRetVal = true;
        }
        return bRetVal;
    }

    /**
     * Anything that is not a TMA, foster care or adoption subsidy code counts as FMA.
     */
    private boolean isFMATypeCode(String aTPCode)
    {
        // The default is true, so unknown codes count as FMA.
        boolean bRetVal = true;
        
        if (isTMATypeCode(aTPCode) 
                || isFosterCareTypeCode(aTPCode) 
                || isAdoptionSubsidyCode(aTPCode))
        {
            bRetVal = false;
        }
        return bRetVal;
    }

    /**
     * TP07, TP20 and TP29 are TMA codes.
     */
    private boolean isTMATypeCode(String aTPCode)
    {
        boolean bRetVal = false;
        if (aTPCode.equals("TP07") || aTPCode.equals("TP20")
                || aTPCode.equals("TP29"))
        {
            bRetVal = true;
        }
        return bRetVal;
    }

    private void populateChildMa() throws EDBCException, RulesException
    {
    }

    /**
     * Sets requestSeparateFAPGroup from the individual's FS separate switch; in fail mode,
     * membership in a failed elderly FS group turns it off.
     */
    private void requestSeperateFSGroup(EligDetail edbcProcDetail, boolean bFailMode)
            throws Exception
    {
        boolean bRetVal = false;

        boolean bInFailGroup = false;

        int iSize = 0;
        if (arrCasePgmIndv != null)
        {
            iSize = arrCasePgmIndv.length;
        }

        for (int i = 0; i < iSize; i++)
        {
            // The first FS record with separate switch Y is enough.
            if ((indvID == arrCasePgmIndv[i].getIndvId())
                    && (arrCasePgmIndv[i].getProgCd().equals("FS"))
                    && (arrCasePgmIndv[i].getSeparateFsSw() == 'Y'))
            {
                bRetVal = true;
                break;
            }
        }
        // Fail mode overrides the request.
        if (bFailMode)
        {
            // isIndvInFailElderlyGroup needs the processed notice array.
            bInFailGroup = isIndvInFailElderlyGroup(edbcProcDetail);
            if (bInFailGroup)
            {
                bRetVal = false;
            }
        }
        // The attribute is always written.
        setIndvAttribute("requestSeparateFAPGroup", bRetVal);
    }

    /**
     * Person-based version that writes Y or N to the person's separate SNAP group request.
     */
    private void requestSeperateFSGroupIL(EligDetail edbcProcDetail, boolean bFailMode,
            Person person) throws Exception
    {
        boolean bRetVal = false;

        boolean bInFailGroup = false;

        int iSize = 0;
        if (arrCasePgmIndv != null)
        {
            iSize = arrCasePgmIndv.length;
        }

        for (int i = 0; i < iSize; i++)
        {
            if ((person.getPersonID() == arrCasePgmIndv[i].getIndvId())
                    && (arrCasePgmIndv[i].getProgCd().equals("FS"))
                    && (arrCasePgmIndv[i].getSeparateFsSw() == 'Y'))
            {
                bRetVal = true;
                break;
            }
        }
        if (bFailMode)
        {
            bInFailGroup = isIndvInFailElderlyGroup(edbcProcDetail);
            if (bInFailGroup)
            {
                bRetVal = false;
            }
        }
        if (bRetVal)
        {
            person.setRequestSeparateSNAPGroup(EnumTypes.EnumYesNo.Y);
        }
        else
        {
            person.setRequestSeparateSNAPGroup(EnumTypes.EnumYesNo.N);
        }
    }

    /**
     * Returns the MA form code of the last MA record of the individual that has one, or null.
     */
    private String populateMaFormCd() throws EDBCException, RulesException
    {
        int iSize = 0;
        String maFormCd = null;
        if (arrCasePgmIndv != null)
        {
            iSize = arrCasePgmIndv.length;
        }

        // Later records overwrite earlier ones.
        for (int i = 0; i < iSize; i++)
        {
            if ((indvID == arrCasePgmIndv[i].getIndvId())
                    && (arrCasePgmIndv[i].getProgCd().equals("MA"))
                    && (arrCasePgmIndv[i].getMaFormCd() != null))
            {
                maFormCd = arrCasePgmIndv[i].getMaFormCd();
            }
        }
        return maFormCd;
    }

    /**
     * Sets indvSgndRepatAgmtSw when the individual has a RE program record with the
     * repatriation agreement signed.
     */
    private void indvACF120Signed() throws Exception
    {
        int iSize = 0;
        if (arrCasePgmIndv != null)
        {
            iSize = arrCasePgmIndv.length;
        }

        for (int i = 0; i < iSize; i++)
        {
            if ((indvID == arrCasePgmIndv[i].getIndvId())
                    && ((arrCasePgmIndv[i].getProgCd().equals("RE"))
                            && (arrCasePgmIndv[i].getIndvSgndRepatAgmtSw() == 'Y')))
            {
                setIndvAttribute("indvSgndRepatAgmtSw", true);
                break;
            }

        }
    }

    /**
     * Exact match against TIMEBOUND_TP_CODES; the code must not be null.
     */
    private boolean isTimeboundMA(String tpCode) throws EDBCException
    {
        for (int i = 0; i < EDGConstants.TIMEBOUND_TP_CODES.length; i++)
        {
            if (tpCode.equals(EDGConstants.TIMEBOUND_TP_CODES[i]))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first approved group of the program in the authorized detail that covers the EDM
     * and lists the individual with group indicator C, or null.
     */
    private EdEligibilityCargo getCurrentApprovedEDG(EligDetail[] eligDetails, String programCd)
            throws EDBCException
    {
        // Index 1 is the authorized detail.
        EligDetail authEligDetails = (eligDetails[1]);
        if (authEligDetails == null)
            return null;

        EdEligibilityCargo[] edElig = authEligDetails.getEdEligibilityCargo();
        EdIndvEligibilityCargo[] edIndvCargos = authEligDetails.getEdIndvEligibilityCargo();

        if (edElig != null)
        {

            long traceId = 0;

            for (int i = 0; i < edElig.length; i++)
            {
                // Program, AP status and EDM coverage must all hold.
                if (edElig[i].getProgramCd().equals(programCd)
                        && edElig[i].getCgStatusCd().equals("AP") && isRightMonth(edElig[i]))
                {

                    traceId = edElig[i].getEdgTraceId();

                    // Group indicator C is required, not a part status.
                    if (isIndvEligible(traceId, edIndvCargos))
                        return edElig[i];
                }
            }
        }

        return null;
    }

    /**
     * Sets appliedForFAP from the FS application test.
     */
    private boolean appliedForFS() throws Exception
    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor("FS");
        setIndvAttribute("appliedForFAP", bRetVal);

        return bRetVal;

    }

    /**
     * Person-based FS check; it writes requesting assistance as Y or N.
     */
    private boolean appliedForFS_IL(Person person) throws Exception
    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor_IL("FS", person);
        if (bRetVal)
        {
            person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
        }
        else
        {
            person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
        }
        return bRetVal;

    }

    /**
     * Checks an RSS program application for the person and writes requesting assistance.
     */
    private boolean appliedForRSS_IL(Person person) throws Exception
    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor_IL("RSS", person);
        if (bRetVal)
        {
            person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
        }
        else
        {
            person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
        }

        return bRetVal;

    }

    /**
     * Sets appliedForMA from the MA application test.
     */
    private boolean appliedForFMA() throws Exception
    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor("MA");
        setIndvAttribute("appliedForMA", bRetVal);
        return bRetVal;

    }

    /**
     * Sets appliedForREP from the RE application test.
     */
    private boolean appliedForREP() throws Exception
    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor("RE");
        setIndvAttribute("appliedForREP", bRetVal);
        return bRetVal;

    }

    /**
     * Sets appliedForSER from the SE application test.
     */
    private boolean appliedForSER() throws Exception

    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor("SE");
        setIndvAttribute("appliedForSER", bRetVal);
        return bRetVal;
    }

    /**
     * Sets appliedForCDC; the CD test accepts the request month and the month before it.
     */
    private boolean appliedForCDC() throws Exception

    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor("CD");
        setIndvAttribute("appliedForCDC", bRetVal);
        return bRetVal;
    }

    /**
     * Person-based CD check that writes applied-for-CDC.
     */
    private boolean appliedForCDC_IL(Person person) throws Exception
    {
        boolean bRetVal = false;

        bRetVal = hasIndvAppliedFor_IL("CD", person);
        person.setAppliedForCDC(bRetVal);
        return bRetVal;

    }

    /**
     * Membership test using group indicator C; a null array gives false.
     */
    private boolean isIndvEligible(long traceId, EdIndvEligibilityCargo[] edIndvCargos)
    {
        if (edIndvCargos == null)
            return false;

        for (int j = 0; j < edIndvCargos.length; j++)
        {
            // The individual row must match the trace id and indvID and have group indicator C.
            if ((edIndvCargos[j].getEdgTraceId() == traceId)
                    && (edIndvCargos[j].getIndvId() == indvID) && (edIndvCargos[j].getGroupInd()=='C'))
            {
                return true;
            }
        }
        return false;
    }

	/**
	 * Sets both appliedFor and appChooseToInclude from the TF application.
	 */
	private boolean appliedForTANF() throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor("TF");
    	// The generic appliedFor attribute is shared with appliedForMOS.
    	setIndvAttribute("appliedFor", bRetVal);
    	setIndvAttribute("appChooseToInclude", bRetVal);
    	return bRetVal;
    }
	
	/**
	 * Person-based TF check that writes requesting assistance.
	 */
	private boolean appliedForTANF_IL(Person person) throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor_IL("TF", person);
    	if (bRetVal)
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
    	else
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
    	return bRetVal;
    }

	private boolean appliedForIOS() throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor("IO");
    	return bRetVal;
    }
    
    /**
     * Checks an SS application and writes applied-for, applied-for-SSP and requesting assistance
     * on the person.
     */
    private boolean appliedForSSP(Person person) throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor("SS");
    	person.setAppliedFor(bRetVal);
        person.setAppliedForSSP(bRetVal);
    	if (bRetVal)
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
    	else
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
    	return bRetVal;
    }
    
    /**
     * Checks an MO application and writes the generic appliedFor attribute.
     */
    private boolean appliedForMOS() throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor("MO");
    	setIndvAttribute("appliedFor", bRetVal);
    	return bRetVal;
    }

    /**
     * Sets appliedForPSF from the PS application test.
     */
    private boolean appliedForPSF() throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor("PS");
    	setIndvAttribute("appliedForPSF", bRetVal);
    	return bRetVal;
    }

	/**
	 * Sets appliedForDSS from the DS application test.
	 */
	private boolean appliedForDSS() throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor("DS");
    	setIndvAttribute("appliedForDSS", bRetVal);
    	return bRetVal;
    }

	/**
	 * Sets appliedForFIP from the TF application test.
	 */
	private boolean appliedForFIP() throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor("TF");
    	setIndvAttribute("appliedForFIP", bRetVal);
    	return bRetVal;
    }

    /**
     * Person-based ME check.
     */
    private boolean appliedForME(Person person) throws Exception {
    	boolean bRetVal = false;
    	bRetVal = hasIndvAppliedFor_IL("ME", person);
    	person.setAppliedFor(bRetVal);
    	if (bRetVal)
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
    	else
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
    	return bRetVal;
    }

    /**
     * Checks MC first and then the added MC request's program; the result goes to the person's MC
     * and general applied-for fields.
     */
    private boolean appliedForMC(Person person) throws Exception {
    	boolean bRetVal = false;
    	String sPgmCd = null;
    	bRetVal = hasIndvAppliedFor_IL("MC", person);
    	// The fallback runs only when the MC check fails.
    	if (!bRetVal) {
    		// Without an added MC request the fallback repeats the MC check.
    		if (addedMCReq == null)
    			sPgmCd = "MC";
    		else
    			sPgmCd = addedMCReq.getProgCd();
    		bRetVal = hasIndvAppliedFor_IL(sPgmCd, person);
    	}
    	person.setAppliedForMC(bRetVal);
    	person.setAppliedFor(bRetVal);
    	if (bRetVal)
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.Y);
    	else
    		person.setRequestingAssistance(EnumTypes.EnumYesNo.N);
    	return bRetVal;
    }

    //iType defines what functionality to use in each case and
    //if TP code determines if it would be considered or not
	private boolean isApprovedFor(String aPgmCd, int iType) 
		throws EDBCException {
		// Looks at the first MCI record of the individual for the program and judges it by iType;
		// that first record decides, even when a later one would match.
		boolean bRetVal = false;
		int i = 0;

		int iSize = 0;
		// A null MCI array gives false.
		if (arrMciEdgIndv == null)
			iSize = 0;
		else	
			iSize = arrMciEdgIndv.length;

		// The loop breaks after the first record of the individual and program.
		for (i = 0; i < iSize; i++) {
			// Records of other individuals or programs are skipped.
			if (indvID == arrMciEdgIndv[i].getIndvId() && 
				arrMciEdgIndv[i].getProgramCd().equals(aPgmCd)) {
				
				// MA types: 0 this case, 1 FMA, 2 TMA, 3 foster care, 4 adoption subsidy, 5 other
				// case, 6 and 7 department ward, 8 not spenddown, 9 certified in the previous
				// month and not spenddown.
				if (aPgmCd.equals("MA")) {
    				switch (iType) {
						// Type 0 accepts the record only when it belongs to this case.
						case 0:
                            if(arrMciEdgIndv[i].getCaseNum() == caseNum)
                                bRetVal = true;
                            break;
						// Type 1 accepts any TOA that is not TMA, foster care or adoption subsidy.
						case 1: //FMA
							if(isFMATypeCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;
                            break;
						case 2: //TMA
                            if(isTMATypeCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;
                            break;
						case 3: //FMA FC
                            if(isFosterCareTypeCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;                            
                            break;
						case 4: //FMA AS
                            if(isAdoptionSubsidyCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;                            
                            break;
                        // Type 5 accepts a record from another case.
                        case 5: //FMA Other
                            if (arrMciEdgIndv[i].getCaseNum() != caseNum) 
                                bRetVal = true;
                            break;
                        case 6: //WARDS
                            if (isDepartmentWardCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;
                            break;
                        case 7: //WARDS
                            if (isDepartmentWardCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;
                            break;
                        // Type 8 rejects spenddown codes.
                        case 8:
                            if (isSpendDownCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = false;
                            else    
                                bRetVal = true;
                            break;
                        // Type 9 needs eligibility begun by the end of the previous month and no
                        // spenddown code.
                        case 9:
                            if (isCertifiedInPrevMth(arrMciEdgIndv[i]) 
                            		&& !isSpendDownCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = true;  
                            else
                            	bRetVal = false;
                            break;
                    }
				}
				else if (aPgmCd.equals("MC") && 
						arrMciEdgIndv[i].getCaseNum() == caseNum) {
					// MC counts only in this case; an MC record of another case gives false and
					// still ends the scan.
					bRetVal = true;
				}
                else if (aPgmCd.equals("ME")) {
                    // ME type 0 rejects spenddown codes, and type 1 also needs previous-month
                    // certification and no AMPM.
                    switch (iType) {
                        case 0:
                            if (isSpendDownCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                bRetVal = false;
                            else    
                                bRetVal = true;
                            break;
                        // Type 1 returns false when the record began after the previous month.
                        case 1: // ME
                            if (isCertifiedInPrevMth(arrMciEdgIndv[i])) {
                                if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("AMPM")
                                    || isSpendDownCode(arrMciEdgIndv[i].getTypeOfAssistanceCd()))
                                    bRetVal = false;
                                else
                                     bRetVal = true;  
                            }                                    
                            else
                                bRetVal = false;
                            break;
                    }
                }
                else if (aPgmCd.equals("TF")) {
                    // TF type 1 needs TP01 and type 2 needs RAPC.
                    switch (iType) {
                        case 1: // TANF
                            if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("TP01"))
                                bRetVal = true;
                            break;
                        case 2:
                            if (arrMciEdgIndv[i].getTypeOfAssistanceCd().equals("RAPC"))
                                bRetVal = true;
                            break;
                    }
                }
				else //FS and others
					bRetVal = true;
				// The first matching record ends the scan.
				break;
			}
		}
		return bRetVal;
	}

    /**
     * Returns the first EC or EA MA/ME record of this case and individual whose begin month start
     * is on or before the EDM and whose end, or the EDM when open, is on or after it.
     */
    private CvEdMciEdgIndividualCargo getCurrentApprovedFMA()
			throws EDBCException {

		Timestamp tsMAStartDt = null;
		Timestamp tsMAEndDt = null;

		int iSize = 0;
		if (arrMciEdgIndv == null)
			return null;
		else
			iSize = arrMciEdgIndv.length;

		// Filters on case, individual, program and part status.
		for (int i = 0; i < iSize; i++) {
			if (arrMciEdgIndv[i].getCaseNum() == caseNum
					&& arrMciEdgIndv[i].getIndvId() == indvID
					&& (arrMciEdgIndv[i].getProgramCd().equals("MA")
                        || arrMciEdgIndv[i].getProgramCd().equals("ME"))
                    && (arrMciEdgIndv[i].getPartStatusCd().equals("EC") 
                        || arrMciEdgIndv[i].getPartStatusCd().equals("EA"))) {
					// The begin date is rounded down to its month start, but the end date is not
					// extended.
					tsMAStartDt = arrMciEdgIndv[i].getEligEffBeginDt();
					tsMAEndDt = arrMciEdgIndv[i].getEligEffEndDt();

					//Start from the first day of the month if begun in the middle of it
					tsMAStartDt = DateComparisons.getFirstDayOfDate(tsMAStartDt);

					// For example, a record from March 20 to April 10 is returned for an April 1
					// EDM, because March 1 is not after April 1 and April 10 is not before it.
					if (tsMAEndDt == null)
						tsMAEndDt = tsEDM;

					//return the cargo if edm is in the first day/last day range
					if (DateComparisons.dateLTEQDateInTimestamp(tsMAStartDt,
																tsEDM) &&
						DateComparisons.dateGTEQDateInTimestamp(tsMAEndDt, 
																tsEDM))
						return arrMciEdgIndv[i];
					
				}

		}

		return null;
	}

	/**
	 * TF version of getCurrentApprovedFMA, with no part status filter.
	 */
	private CvEdMciEdgIndividualCargo getCurrentApprovedTANF()
			throws EDBCException {

		Timestamp tsTANFStartDt = null;
		Timestamp tsTANFEndDt = null;

		if (arrMciEdgIndv == null)
			return null;
		int iSize = arrMciEdgIndv.length;
		// Only this case and individual's TF records are checked.
		for (int i = 0; i < iSize; i++) {
			if (arrMciEdgIndv[i].getCaseNum() == caseNum
					&& arrMciEdgIndv[i].getIndvId() == indvID
					&& arrMciEdgIndv[i].getProgramCd().equals("TF")) {
				tsTANFStartDt = arrMciEdgIndv[i].getEligEffBeginDt();
				tsTANFEndDt = arrMciEdgIndv[i].getEligEffEndDt();

				//Start from the first day of the month if begun in the middle of it
				tsTANFStartDt = DateComparisons.getFirstDayOfDate(tsTANFStartDt);

				// An open-ended record is treated as ending at the EDM.
				if (tsTANFEndDt == null)
					tsTANFEndDt = tsEDM;

				//return the cargo if edm is in the first day/last day range
				if (DateComparisons.dateLTEQDateInTimestamp(tsTANFStartDt,
															tsEDM) &&
					DateComparisons.dateGTEQDateInTimestamp(tsTANFEndDt,
															tsEDM))
					return arrMciEdgIndv[i];
			}

		}
		return null;
	}

	/**
	 * Returns the cached array, which may be null.
	 */
	private EdEligibilityCargo[] getAllApprovedTMA() {
		return edEligTMACargos;
	}

	//IF TP code is true TMA return it if not return null
	private String getTMATypeCd(String toa) {
        // Only TP07 and TP20 map to a TMA type here; TP29 and null give null.
        String tmaTOACode = null;
        if (toa != null) {
            // A null TOA gives null.
            if ((toa.equals("TP07") || toa.equals("TP20")))
                tmaTOACode = toa;
        }
		return tmaTOACode;
	}

	/* Get Individual Request Date */

    private Timestamp getIndvRequestDate(long aIndvId, String aPgmCd){

		// Returns the request date of the first aid-requested record of the individual and program
		// in this case, or null.
		Timestamp tsRequestDt = null;

        // arrCasePgmIndv must already be loaded.
        for (int index = 0; index < arrCasePgmIndv.length; index++){
            if((arrCasePgmIndv[index].getIndvId() == aIndvId) &&
                    (arrCasePgmIndv[index].getProgCd().equals(aPgmCd)) &&
                    (arrCasePgmIndv[index].getAidRequestSw() == 'Y')){
                tsRequestDt = arrCasePgmIndv[index].getRequestDt();
                break;
            } 
        }

		return tsRequestDt;
	}
	/**
	 * Same lookup over program records from outside the case.
	 */
	private Timestamp getIndvRequestDate(long aIndvId, String aPgmCd, DcCaseProgramIndvCargo[] dcCasePgmNotInCase)
	{

		Timestamp tsRequestDt = null;
		// A null array gives null.
		if (dcCasePgmNotInCase == null)
			return tsRequestDt;
		else
			for (int index = 0; index < dcCasePgmNotInCase.length; index++) {
				if ((dcCasePgmNotInCase[index].getIndvId() == aIndvId) &&
					(dcCasePgmNotInCase[index].getProgCd().equals(aPgmCd)) &&
					(dcCasePgmNotInCase[index].getAidRequestSw() == 'Y')) {
					tsRequestDt =
							dcCasePgmNotInCase[index].getRequestDt();
					break;
				}
			}

		return tsRequestDt;
	}

	/**
	 * Decides whether the individual is in an unauthorized group of the program for the EDM, using
	 * the potential eligibility dates of mid-month and full-month groups.
	 */
	private boolean inUnauthMedCertifiedGroup(String pgmCd) throws EDBCException {

		List cgList = null;
		EdEligibilityCargo edCargo = null;
		boolean inGroup = false;
		int size = 0;

        // unauthDet must be set.
        cgList = unauthDet.getAllUnauthEligibleGroup(indvID, pgmCd);

    	if(cgList == null)
    		return inGroup;
        
    	// The last day of the EDM month bounds the potential end test.
    	Timestamp tsEndOfEDM = DateComparisons.getLastDayOfDate(tsEDM);
    	size = cgList.size();
		EdIndvEligibilityCargo indvCargo = null;
		Timestamp tsPotBegDt = null;
		Timestamp tsPotEndDt = null;

    	// Groups are processed in list order.
    	for(int i=0; i < size; i++){
    		// TA27 groups and groups not covering the EDM are skipped.
    		edCargo = (EdEligibilityCargo)cgList.get(i);
    		
    		//exclude TA27 groups
    		if (edCargo.getTypeOfAssistanceCd().equals("TA27"))
    			continue;

    		// isRightMonth uses the payment dates.
    		if(!isRightMonth(edCargo))
    			continue;
    		
    	    // The first group that is not mid-month decides and ends the loop.
    	    if(edCargo.getMidMonthSw() != 'Y'){
    	    	//The first group that is not mid-month decides the result
    	    	indvCargo = unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(), indvID);
    			// getEdIndvCargo must return a row for indvID.
    			tsPotEndDt = indvCargo.getPotentialEligEndDt();
    			
    			// With adverse action allowed and a potential end before the month's last day, the
    			// individual is out; otherwise in.
    			if (indvCargo.getAdverseActionAllowedSw() == 'Y'
    					&& tsPotEndDt != null
    	        		&& DateComparisons.dateLTDateInTimestamp(tsPotEndDt,
    	                    tsEndOfEDM))
    	        	inGroup = false;
    			else	
    				inGroup = true;
    			
    			break;
    	    }else{
    			// Mid-month groups count only when their potential period covers the EDM, and
    			// otherwise the search continues.
    			indvCargo = unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(), indvID);
    			tsPotBegDt = indvCargo.getPotentialEligBegDt();
    			tsPotEndDt = indvCargo.getPotentialEligEndDt();
    			
    			// The potential begin must be on or before the EDM and the end open or after it.
    			if(tsPotBegDt != null &&	
    					DateComparisons.dateLTEQDateInTimestamp(tsPotBegDt, tsEDM) &&
    	        		(tsPotEndDt == null || DateComparisons.dateGTDateInTimestamp(tsPotEndDt, tsEDM))){
    				inGroup = true;
    				break;
    			}
    	    }
    	}

		return inGroup;
	}

	/**
	 * General request test: the program matches, a request date exists, and the status is PE, AP
	 * or TN.
	 */
	private boolean isCaseRequestOn(DcCaseProgramCargo dcCasePgm, String sPgmCd) {
		boolean bRetVal = false;

		// TN counts without any rescind check.
		if (dcCasePgm.getProgCd().equals(sPgmCd) &&
			dcCasePgm.getRequestDt() != null &&
			(dcCasePgm.getProgStatusCd().equals("PE") || 
					dcCasePgm.getProgStatusCd().equals("AP") 
					|| dcCasePgm.getProgStatusCd().equals(
							"TN")) )
			bRetVal = true;

		return bRetVal;
	}

	/**
	 * Returns the individual's first TF record with a TANF TOA, in any case and period, or null.
	 */
	private CvEdMciEdgIndividualCargo getApprovedTANFCargo() {

		CvEdMciEdgIndividualCargo mciCargo = null;
		int iSize = 0;
		if (arrMciEdgIndv == null)
			iSize = 0;
		else
			iSize = arrMciEdgIndv.length;

		// The first match wins.
		for (int i = 0; i < iSize; i++) {
			// TANF TOAs are TP01, TP61, TP71 and TP72.
			if (indvID == arrMciEdgIndv[i].getIndvId() && arrMciEdgIndv[i].getProgramCd().equals("TF")
					&& isTANFTypeCode(arrMciEdgIndv[i].getTypeOfAssistanceCd())) {
				mciCargo = arrMciEdgIndv[i];
				break;
			}
		}
		return mciCargo;
	}

	/**
	 * Sets approvedForFAP when the individual has any FS MCI record.
	 */
	private void indvApprovedForFS() throws Exception {
		boolean bRetVal = false;

		bRetVal = isApprovedFor("FS", 0);
		setIndvAttribute("approvedForFAP", bRetVal);
	}

	private void indvApprovedForFS_IL(Person person) throws Exception {
		boolean bRetVal = false;

		bRetVal = isApprovedFor("FS", 0);
		person.setApprovedForSNAP(bRetVal);
	}

	/**
	 * otherCareTkrRcvsFAP uses the same FS record test as approvedForFAP.
	 */
	private void otherCareTkrRcvsFAP() throws Exception {
		boolean bRetVal = false;

		bRetVal = isApprovedFor("FS", 0);
		setIndvAttribute("otherCareTkrRcvsFAP", bRetVal);
	}

	private void otherCareTkrRcvsFAP_IL(Person person) throws Exception {
		boolean bRetVal = false;

		bRetVal = isApprovedFor("FS", 0);
		person.setOtherCareTkrRcvsSNAP(bRetVal);
	}

	/**
	 * True when the individual is EA or EC in a failed, right-month FS elderly/disabled group
	 * whose notice contains EL3006.
	 */
	private boolean isIndvInFailElderlyGroup(EligDetail edbcProcDetail) 
		throws EDBCException {
                
                EdEligibilityCargo edCargo = null;
                EdEligNoticeReasonsCargo edNoticeReasonCargo = null;
                String sNoticeReason = null;
                boolean bIncomeFail = false;
                boolean bIsEligible = false;
                
                EdEligibilityCargo[] edEligCargos = 
                    edbcProcDetail.getEdEligibilityCargo();
                EdEligNoticeReasonsCargo[] edNoticeCargos = 
                    edbcProcDetail.getEdEligNoticeReasonsCargo();            
                
                // The processed group and notice arrays must both be present.
                int iSize = edEligCargos.length;
                for (int i = 0; i < iSize; i++) {
                    edCargo = edEligCargos[i];
                    // The group must be FS with elderly/disabled switch Y, failed, and covering
                    // the EDM.
                    if (edCargo.getProgramCd().equals("FS") &&
                        edCargo.getFsEldDisGroupSw() == 'Y' &&  
                        edCargo.getCgEligRsltCd().equals("FL") &&
                        isRightMonth(edCargo)) {
                        // Every notice for the trace is searched until EL3006 is found.
                        int jSize = edNoticeCargos.length;
                        for (int j = 0; j < jSize; j++) {
                            edNoticeReasonCargo = edNoticeCargos[j];
                            // Notices are matched on trace id.
                            if (edCargo.getEdgTraceId() == edNoticeReasonCargo.getEdgTraceId()) {
                                sNoticeReason = edNoticeReasonCargo.getFailureReasonCode();
                                // The reason code must not be null.
                                if (sNoticeReason.indexOf("EL3006") >= 0) {
                                 bIncomeFail = true;   
                                 break;
                                }
                            }
                        }
                    }
                    // Membership is checked only for a group with the income failure.
                    if (bIncomeFail) {
                        bIsEligible = isIndvEligibleInGroup(edCargo.getEdgTraceId(), edbcProcDetail);
                        // The flag is reset so the next group needs its own notice.
                        bIncomeFail = false;
                        if (bIsEligible)
                            break;
                    }
                }
                return bIsEligible;            
	}

	private void populateFailedIncTANFGroup(EligDetail edbcProcDetail) throws EDBCException, RulesException {
    }
    
    /**
     * Checks whether the individual is eligible in the group with the given trace id.
     * @param TraceId trace id of the eligibility group
     * @param edbcProcDetail eligibility detail holding the individual cargos
     * @return true if the individual is eligible or eligible-closed in the group
     */
    private boolean isIndvEligibleInGroup(long TraceId, EligDetail edbcProcDetail) {
        // Membership test using group part status EA or EC rather than group indicator C.
        int kSize;
        EdIndvEligibilityCargo[] arrEdIndvCargo = edbcProcDetail.getEdIndvEligibilityCargo();
        
        // A null individual array gives false.
        if (arrEdIndvCargo == null)
            return false;
        kSize = arrEdIndvCargo.length;
        
        for (int k = 0; k < kSize; k++) {
            // Trace id, indvID and part status must all match.
            if (arrEdIndvCargo[k].getEdgTraceId() == TraceId &&
                arrEdIndvCargo[k].getIndvId() == indvID &&
                (arrEdIndvCargo[k].getEdgPartStatusCd().equals("EA") ||
                arrEdIndvCargo[k].getEdgPartStatusCd().equals("EC"))
                ) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * True when the individual's TANF budget row for the trace has a positive countable income
     * amount, or an applied income row names the individual or spouse with a positive amount.
     */
    private boolean isIndvIncomeInTANFBudget(long TraceId, long aIndvId, EligDetail edbcProcDetail) {
        int iSize, jSize;
        EdIndvTanfBudgetCargo[] arrEdBudgetCargo = edbcProcDetail.getEdIndvTanfBudgetCargo();
        EdIndvApplIncBudgetCargo[] arrEdApplIncCargo = edbcProcDetail.getEdIndvApplIncBudgetCargo();
        
        // Without TANF budget rows the result is false, even when applied income rows exist.
        if (arrEdBudgetCargo == null)
            return false;
        iSize = arrEdBudgetCargo.length;
        
        for (int k = 0; k < iSize; k++) {
            // Any of the three countable amounts above zero is enough.
            if (arrEdBudgetCargo[k].getEdgTraceId() == TraceId &&
                arrEdBudgetCargo[k].getIndvId() == aIndvId &&
                (arrEdBudgetCargo[k].getBudNeedsCntblIncAmt() > 0 ||
                arrEdBudgetCargo[k].getRecNeedsPrtaCntblIncAmt() > 0 ||
                arrEdBudgetCargo[k].getRecNeedsPrtbCntblIncAmt() > 0 )) {
                return true;
            }
        }
        // Applied income rows are checked second.
        if (arrEdApplIncCargo != null) {
            jSize = arrEdApplIncCargo.length;
            for (int j = 0; j < jSize; j++) {
                // The individual may appear as the main or the spouse id.
                if (arrEdApplIncCargo[j].getEdgTraceId() == TraceId &&
                    (arrEdApplIncCargo[j].getIndvId() == aIndvId ||
                    arrEdApplIncCargo[j].getSpsIndvId() == aIndvId) &&
                    arrEdApplIncCargo[j].getAppliedIncAmt() > 0 )
                    return true;                
            }
        }
        
        return false;
    }

    static {
        // Runs once when the class loads and fills the shared sets and MA map from EDGConstants.
        int count = EDGConstants.EMERGENCY_MA_TOA.length;
        for (int i = 0; i < count; i++) {
            emergencyTOA.add(EDGConstants.EMERGENCY_MA_TOA[i]);
        }

        count = EDGConstants.CHILD_MA_TP_CODES.length;
        for (int i = 0; i < count; i++) {
            childMATPCodes.add(EDGConstants.CHILD_MA_TP_CODES[i]);
        }

        count = EDGConstants.INDV_INST_REQ_FLAGS.length;
        for (int i = 0; i < count; i++) {
            indvInstReqFlags.add(EDGConstants.INDV_INST_REQ_FLAGS[i]);
        }

        for (int i = 0; i < EDGConstants.EMERGENCY_MA_TOA_ATTR.length; i++) {
            emergencyTOAAttr.add(EDGConstants.EMERGENCY_MA_TOA_ATTR[i]);
        }

        // Row indexes are autoboxed as Integer, which the lookups cast back.
        for (int i = 0; i < EDGConstants.MA_TPC_ATTR.length; i++) {
            hmTPCodes.put(EDGConstants.MA_TPC_ATTR[i][0], i);
        }
    }

    /**
     * Leaves conn null, so the database-backed queries receive a null connection.
     */
    public ProgramEntity() {}

    /**
     * The connection is used by the SSI pending and TMA MCI queries.
     */
    public ProgramEntity(Connection conn) {
        this.conn = conn;
    }

    /**
     * Entity-attribute entry point: loads the case data, then runs the checks chosen by
     * progProcCd, the request switches and fail mode for the EDM.
     */
    public void populate(EligDetail[] eligDetailsParam, boolean bFailMode, String progProcCd, Timestamp edm, String spTriggerCodes) throws Exception {

        // Helpers read eligDetails by fixed positions 0 to 6.
        EligDetail[] eligDetails = FWUtils.arrayCopy(eligDetailsParam);

        boolean unAuthPRecordsExist = false;
        boolean closedMCToOpenInAnotherCase = false;
        boolean receivingSSIMedicaid = false;


        // The TMA cache is built once per instance and reused on later calls.
        if (getAllApprovedTMA() == null) {
            setAllApprovedTMA(eligDetails);
            storeMinEstmEndDt();
        }

        // Index 6 is kept for the V-record checks.
        vEligibilityRecords = eligDetails[6];

        EligDetail edbcProcDetail;
        // Index 2 is the processed run used by most fail-mode checks.
        edbcProcDetail = eligDetails[2];

        // tsEDM must be set before any helper that reads it.
        tsEDM = edm;

        // The request, MCI and relationship arrays and the case number are refreshed on each call.
        arrCasePgmIndv = indivEdgInfoMonthly.getDcIndvProgramReq();
        arrMciEdgIndv = indivEdgInfoMonthly.getCvMciEdgIndv();
        arrDcRelationship = indivEdgInfoMonthly.getDcRelationships();
        // getDcCasesCargo must return a case record.
        caseNum = indivEdgInfoMonthly.getDcCasesCargo().getCaseNum();


        // The TANF receiving attributes are set on every run.
        populateReceivingTANF();

        // Q runs the MC closed-to-open check.
        if (progProcCd.equalsIgnoreCase("Q")) {
            closedMCToOpenInAnotherCase = isMCClosedToOpenInAnotherCase();
            setIndvAttribute("closedMCToOpenInAnotherCase", closedMCToOpenInAnotherCase);
        }

        // S runs the SER attributes, the FIP overdue review and the FAP and FIP receiving checks.
        if (progProcCd.equalsIgnoreCase("S")) {
            appliedForSER();
            populatePgmIndv();
            // May throw a 4032 validation error when an approved TP01 group has no recert record.
            isFIPNotOverdueReview(eligDetails);

            /* check if individual is receiving for FAP, FIP */
            boolean recevingbenefits = isApprovedFor("FS", 0);
            setIndvAttribute("receivingFAP", recevingbenefits);

            // FIP receiving uses the individual's first TF record with TP01.
            recevingbenefits = isApprovedFor("TF", 1);
            setIndvAttribute("receivingFIP", recevingbenefits);

            // check if individual is receiving in the next edm, if yes then set flag
            if ((!recevingbenefits) && !DateComparisons.getStringMMYYYY(tsEDM).equals(DateComparisons.getStringMMYYYY(DateComparisons.addDays(tsEDM, 29)))) {
                // Adding 29 days leaves the month only from a February 1 EDM or from a mid-month
                // EDM; for example, February 1 moves into March and checks TF certification there.
                recevingbenefits = isIndvCertifiedForEDM(eligDetails, "TF", DateComparisons.addDays(tsEDM, 29));
                setIndvAttribute("receivingFIP", recevingbenefits);
            }

            // The this-case checks look only at records of this case.
            recevingbenefits = isRecevingbenefitsinThisCase("TF", 1);
            setIndvAttribute("receivingFIPInThisCase", recevingbenefits);

            recevingbenefits = isRecevingbenefitsinThisCase("FS", 0);
            setIndvAttribute("receivingFAPInThisCase", recevingbenefits);

        }

        // The request switches come from setProgramRequests.
        if (bRequestCDC) {
            appliedForCDC();
        }

        if (bRequestREP) {
            appliedForREP();
            indvACF120Signed();
        }

        if (bRequestPSF) {
            appliedForPSF();
        }

        // FS requests set applied-for, approved-for, separate-group and other-caretaker
        // attributes.
        if (bRequestFS) {
            appliedForFS();
            indvApprovedForFS();
            requestSeperateFSGroup(edbcProcDetail, bFailMode);

            otherCareTkrRcvsFAP();
        }

        // T with a TANF request sets applied-for and, in fail mode, the cash potential attributes.
        if (bRequestTANF && progProcCd.equalsIgnoreCase("T")) {
            appliedForTANF();
            if (bFailMode) {
                // The cash list uses CASH_TPC_ATTR.
                setPotentialEligibilitySw(edbcProcDetail, EDGConstants.CASH_TPC_ATTR);
            }
        }

        if (progProcCd.equalsIgnoreCase("I")) {
            appliedForIOS();
        }

        if (progProcCd.equalsIgnoreCase("O")) {
            appliedForMOS();
        }
        
        if (progProcCd.equalsIgnoreCase("P")) {
            appliedForPSF();
        }

        // D runs the DSS, FIP, CDC, MA and FS applied-for checks and the unauthorized and
        // authorized certification attributes.
        if (progProcCd.equalsIgnoreCase("D")) {
            appliedForDSS();
            appliedForFIP();
            appliedForCDC();
            appliedForFMA();
            appliedForFS();
            populateUnauthCertDetails();
            populateAuthCertDetails();
            populateEligChildPregnant();
        }

        boolean retv = false;
        /* check if individual is receiving SSP/SSI */
        retv = isRecevingSSPSSI(eligDetails);
        // SSP/SSI receiving looks at unauthorized and authorized groups of all members.
        setIndvAttribute("indvRecevingSSPSSI", retv);
        // Any SSPC MCI record of the individual counts as ongoing SSP.
        setIndvAttribute("ongoingSSPExists", isRecevingSSP(arrMciEdgIndv));
        // The current MA and TANF records are set before the checks that read them.
        curApprMAMciCargo = getCurrentApprovedFMA();
        curApprTANFMciCargo = getCurrentApprovedTANF();
        // MA or ME requests on M, 1 or E run the MA checks.
        if (((bRequestFMA) || (bRequestME)) && ((progProcCd.equalsIgnoreCase("M")) || (progProcCd.equalsIgnoreCase("1")) ||
                (progProcCd.equalsIgnoreCase("E")))) {
            // populate failed records
            if (bFailMode) {
                // Fail mode adds the TANF budget income and unauthorized P record checks.
                populateFailedIncTANFGroup(edbcProcDetail);
                isGPIncomeWithinTANFBudget(edbcProcDetail);
                isStepParentIncWithinTANFBudget(edbcProcDetail);
                // Checks MA/ME groups beginning in the EDM month for any EA or EC member.
                unAuthPRecordsExist = isUnAuthPRecordsExist(edbcProcDetail);

                if (unAuthPRecordsExist) {
                    setIndvAttribute("unAuthPRecordsExist", true);
                }
            }
            populateChildMa();
            populateReceivingInterimSSI();
            // Can throw a 4032 validation error for SP005 or SP007 without data.
            SP005SP007SP015indv(spTriggerCodes);
        }
        // These checks run on every call.
        populateReceivingTMA();
        populateReceivingPSF();
        populateCvInfoForIndv();
        populateReceivingFCPForCash();
        if (progProcCd.equalsIgnoreCase("T")) {
            populateOngoingCashEligibility(eligDetails);
        }

        // ME or MC requests on E or Q run the Medicare checks and, in fail mode, the MC or ME
        // potential attributes.
        if (((bRequestME) || (bRequestMC)) && (progProcCd.equalsIgnoreCase("E") || progProcCd.equalsIgnoreCase("Q"))) {
            populateReceivingME();
            if (progProcCd.equals("Q")) {
                // Q also checks the prior-month MC year.
                populatePriorMonthMCDetails();
            }
            populateReceiving1931();
            potEligibleForFullMedicaid();
            populateReceivingMC();
            // The continuous QMB result is not stored here.
            isEligibleForContinuousQMB(eligDetails);
            if (bFailMode && progProcCd.equalsIgnoreCase("Q")) {
                // Q uses MC_TPC_ATTR and E uses ME_TPC_ATTR.
                setPotentialEligibilitySw(edbcProcDetail, EDGConstants.MC_TPC_ATTR);
            }
            if (bFailMode && progProcCd.equalsIgnoreCase("E")) {
                setPotentialEligibilitySw(edbcProcDetail, EDGConstants.ME_TPC_ATTR);
            }
        }

        // The premium type is checked on every call.
        populateMedicaidPremiumExists();

        // Uses index 4 for the previous-month AMPM check.
        inAuthCertifiedGroupInPrevEDM(eligDetails);

        boolean inUnauthMedicalGroup = false;
        boolean inUnauthMediCareGroup = false;

        // check inUnauthMedicalGroup for ME request
        if (progProcCd.equals("E") || progProcCd.equals("Q")) {

            // On E or Q, unauthorized ME and MC groups are checked only from the closure date on.
            if (DateComparisons.dateGTEQDateInTimestamp(edm, EgDateModule.getClosureDt())) {
                inUnauthMedicalGroup = inUnauthMedCertifiedGroup("ME");
            }
            if (DateComparisons.dateGTEQDateInTimestamp(edm, EgDateModule.getClosureDt())) {
                inUnauthMediCareGroup = inUnauthMedCertifiedGroup("MC");
            }
        } else if (progProcCd.equals("M") || progProcCd.equals("1")) { // check in inUnauthMedicalGroup for MA request
            // M and 1 check unauthorized ME without the closure test.
            inUnauthMedicalGroup = inUnauthMedCertifiedGroup("ME");
        }

        // When ME gave false, unauthorized MA is checked and written.
        if (inUnauthMedicalGroup) {
            setIndvAttribute("inUnauthMedicalGroup", inUnauthMedicalGroup);
        } else {
            inUnauthMedicalGroup = inUnauthMedCertifiedGroup("MA");
            setIndvAttribute("inUnauthMedicalGroup", inUnauthMedicalGroup);
        }

        if (inUnauthMediCareGroup) {
            setIndvAttribute("inUnauthMediCareGroup", inUnauthMediCareGroup);
        }

        // The MC permissible-code pass runs on every call.
        setPotentialMCMEEligibilitySw(eligDetails);

        // F runs the authorized and unauthorized ME checks and the V017 due date test.
        if (progProcCd.equalsIgnoreCase("F")) {

            boolean withindueDt = false;
            populateAuthUnAuthMETP(eligDetails, edm);

            // The type passed is V017, the same literal the check uses.
            withindueDt = checkVclWithinDueDt(indvID, "V017");
            if (withindueDt) {
                setIndvAttribute("withinDueDt", true);
            } else {
                setIndvAttribute("withinDueDt", false);
            }
        }

        // Fail mode on M, 1 or E checks for an approved TP01 FIP in the processed run.
        if (bFailMode && (progProcCd.equals("M") || progProcCd.equals("1") || progProcCd.equals("E"))) {
            setApprovedFIPinProcRecord(edbcProcDetail);
        }

        // M, 1 or E write receivingSSIMedicaid, which can query pending SSI requests.
        if (progProcCd.equals("1") || progProcCd.equals("M") || progProcCd.equals("E")) {
            receivingSSIMedicaid = populateReceivingSSIMedicaid();
            setIndvAttribute("receivingSSIMedicaid", receivingSSIMedicaid);
        }
    }

    /**
     * Person entry point: loads the same case data and writes most results to the person, adding
     * MA request, TMA, QMB and MAGI handling.
     */
    public void populateIL(Person person, EligDetail[] eligDetailsParam, boolean bFailMode, String progProcCd, Timestamp edm, String spTriggerCodes,
        Case theCase) throws Exception {
        // Helpers read eligDetails by fixed positions.
        EligDetail[] eligDetails = FWUtils.arrayCopy(eligDetailsParam);


        boolean closedMCToOpenInAnotherCase;
        boolean receivingSSIMedicaid = false;

        vEligibilityRecords = eligDetails[6];

        EligDetail edbcProcDetail;

        edbcProcDetail = eligDetails[2];

        // tsEDM is set before the helpers run.
        tsEDM = edm;

        arrCasePgmIndv = indivEdgInfoMonthly.getDcIndvProgramReq();
        arrMciEdgIndv = indivEdgInfoMonthly.getCvMciEdgIndv();
        arrDcRelationship = indivEdgInfoMonthly.getDcRelationships();
        caseNum = indivEdgInfoMonthly.getDcCasesCargo().getCaseNum();

        // TANF and RCA receiving are written to the person.
        populateReceivingTANF_IL(person);

        if (progProcCd.equalsIgnoreCase("Q")) {

            closedMCToOpenInAnotherCase = isMCClosedToOpenInAnotherCase();
            person.setClosedMCToOpenInAnotherCase(closedMCToOpenInAnotherCase);
        }

        if (progProcCd.equalsIgnoreCase("R")) {
            appliedForRSS_IL(person);
        }

        // FS requests run the person-based FS checks.
        if (bRequestFS) {
            appliedForFS_IL(person);
            indvApprovedForFS_IL(person);
            requestSeperateFSGroupIL(edbcProcDetail, bFailMode, person);
            otherCareTkrRcvsFAP_IL(person);
        }

        // T with a TANF request runs the person-based cash potential pass in fail mode.
        if (bRequestTANF && progProcCd.equalsIgnoreCase("T")) {
            appliedForTANF_IL(person);
            if (bFailMode) {
                setPotentialEligibilitySwIL(edbcProcDetail, EDGConstants.CASH_TPC_ATTR, person);
            }
        }


        // CDC requests also check CDC in other cases.
        if (bRequestCDC) {
            appliedForCDC_IL(person);
            populateReceivingCDCInOtherCase(person);
        }

        // L runs the SSP application check.
        if (progProcCd.equalsIgnoreCase("L")) {
            appliedForSSP(person);
        }

        if (progProcCd.equalsIgnoreCase("I")) {
            appliedForIOS();
        }
        if (progProcCd.equalsIgnoreCase("O")) {
            appliedForMOS();
        }
        if (progProcCd.equalsIgnoreCase("P")) {
            appliedForPSF();
        }
        if (progProcCd.equalsIgnoreCase("D")) {
            appliedForDSS();
            appliedForFIP();
            appliedForCDC();
            appliedForFMA();
            appliedForFS();
            populateUnauthCertDetails();
            populateAuthCertDetails();
            populateEligChildPregnant();
        }

        /* check if individual is receiving SSP/SSI */
        isRecevingSSPSSI(eligDetails);

        // The current MA and TANF records are found next, before the MA block reads them.
        person.setOngoingSSPExists(isRecevingSSP(arrMciEdgIndv));
        curApprMAMciCargo = getCurrentApprovedFMA();
        curApprTANFMciCargo = getCurrentApprovedTANF();

        // MA or ME requests on M, 1 or E run the full MA request chain.
        if (((bRequestFMA) || (bRequestME)) && ((progProcCd.equalsIgnoreCase("M")) || (progProcCd.equalsIgnoreCase("1")) ||
                (progProcCd.equalsIgnoreCase("E")))) {
            // Applied-for MA is written to the person before the applicant check.
            boolean appliedFor = appliedForMA(person);
            // The spouse's MA application can move the applicant role.
            identifyApplicant("MA", appliedFor, person);
            // TMA is decided before populateOngoingMAReq so that ongoing rules can override it.
            isIndvTMARequired(eligDetails, bFailMode, edm, person);

            // Can throw when a recert record is missing for child MA or TP45.
            populateOngoingMAReq(eligDetails, person);
            // M and 1 also run the TP08 disqualification, denial and TMA history checks.
            if (progProcCd.equalsIgnoreCase("M") || progProcCd.equalsIgnoreCase("1")) {
                detIndvDisqualifiedInTP08(eligDetails, person);
                indvReceivedTP08PriorToDenial(eligDetails, person);
                detOngoingTP08TMA(eligDetails, theCase);
            }
            // The previous-month cascade check runs only without MA or TANF intake, without an MA
            // review in progress, and without a current approved MA record.
            if (!isFMAIntake() && !isTANFIntake() && !isAnyFMAInReview(eligDetails) && curApprMAMciCargo == null) {
                populateCurrentMAEligibility(eligDetails, person);
            }
            // MAGI runs before the MA potential pass.
            setPotentialMAGIEligibilitySw(eligDetails, person);
            // populate failed records
            if (bFailMode) {
                // Fail mode runs the MA potential pass from index 6.
                setPotentialMAEligibilitySw(eligDetails, person);
                populateFailedIncTANFGroup(edbcProcDetail);
                isGPIncomeWithinTANFBudget(edbcProcDetail);
                isStepParentIncWithinTANFBudget(edbcProcDetail);
                isUnAuthPRecordsExist(edbcProcDetail);
            }
            // The TP19 and interim SSI checks follow.
            populateReceivingInterimSSI();
            populateReceivingTP19(person);
            SP005SP007SP015indv(spTriggerCodes);
            // The MA form and medicaid type codes can override the MA attributes at the end.
            setMaFormCdPermissibleTPCodes(person);
        }

        // These receiving checks run on every call.
        populateReceivingFMA(person);
        populateReceivingASP(person);
        populateReceivingFCC(person);
        populateReceivingDepartmentWard(person);
        populateCvInfoForIndvIL(person);
        populateReceivingFMAInAnotherCase(person);

        if (progProcCd.equalsIgnoreCase("T")) {
            populateOngoingCashEligibilityIL(eligDetails, person);
        }

        // ME or MC requests on E or Q run the person-based Medicare checks.
        if (((bRequestME) || (bRequestMC)) && (progProcCd.equalsIgnoreCase("E") || progProcCd.equalsIgnoreCase("Q"))) {
            appliedForME(person);
            if (progProcCd.equals("Q")) {
                // Q also checks the MC application and the prior-month MC year.
                appliedForMC(person);
                populatePriorMonthMCDetails();
            }
            populateReceiving1931();
            // The continuous QMB result feeds setIndvQMBRequest.
            boolean bIndvEligibleForContQMB = isEligibleForContinuousQMB(eligDetails);
            // May throw when an MC request date is missing.
            setIndvQMBRequest(bIndvEligibleForContQMB, person);

            if (bFailMode && progProcCd.equalsIgnoreCase("Q")) {
                setPotentialEligibilitySwIL(edbcProcDetail, EDGConstants.MC_TPC_ATTR, person);
            }
            if (bFailMode && progProcCd.equalsIgnoreCase("E")) {
                setPotentialEligibilitySwIL(edbcProcDetail, EDGConstants.ME_TPC_ATTR, person);
            }
            // Ongoing MC runs last in this block, so its QMB and SLMB resets win.
            populateOngoingMCEligibility(eligDetails, progProcCd, person);
        }

        // MA/ME records of any case count.
        populateReceivingMAMEInOtherCase(person);

        boolean inUnauthMedicalGroup = false;

        // check inUnauthMedicalGroup for ME request
        if (progProcCd.equals("E") || progProcCd.equals("Q")) {

            // The same closure-date rule as in populate applies.
            if (DateComparisons.dateGTEQDateInTimestamp(edm, EgDateModule.getClosureDt())) {
                inUnauthMedicalGroup = inUnauthMedCertifiedGroup("ME");
            }
            if (DateComparisons.dateGTEQDateInTimestamp(edm, EgDateModule.getClosureDt())) {
                inUnauthMedCertifiedGroup("MC");
            }
        } else if (progProcCd.equals("M") || progProcCd.equals("1")) {
            inUnauthMedicalGroup = inUnauthMedCertifiedGroup("ME");
        }

        // When ME gave false, MA is checked.
        if (inUnauthMedicalGroup) {
            person.setInUnauthMedicalGroup(inUnauthMedicalGroup);
        } else {
            inUnauthMedicalGroup = inUnauthMedCertifiedGroup("MA");
            person.setInUnauthMedicalGroup(inUnauthMedicalGroup);
        }
        // The MC permissible-code pass runs on every call.
        setPotentialMCMEEligibilitySw(eligDetails);
        if (progProcCd.equalsIgnoreCase("F")) {
            populateAuthUnAuthMETP_IL(eligDetails, edm, person);

            checkVclWithinDueDt(person.getPersonID(), "V017");
        }

        // A conversion date on the case is copied to the person.
        if (indivEdgInfoMonthly.getDcCasesCargo().getConversionDt() != null) {
            person.setPersonConversionDate(indivEdgInfoMonthly.getDcCasesCargo().getConversionDt());
            person.setPersonConverted(true);
        }

        if (progProcCd.equals("1") || progProcCd.equals("M") || progProcCd.equals("E")) {
            receivingSSIMedicaid = populateReceivingSSIMedicaid();
            person.setReceivingSSIMedicaid(receivingSSIMedicaid);
        }

    }

    /**
     * Can move the applicant role between the individual and the first spouse id, based on who
     * applied for the program.
     */
    private void identifyApplicant(String programCd, boolean bAppliedFor, Person person) throws EDBCException, RulesException {

        // The case applicant's id comes from the monthly info.
        long applicantIndvId = indivEdgInfoMonthly.getApplicantsIndvId();

        RelationshipEntity re = new RelationshipEntity();

        // Only the first SPS relation is used.
        Long[] arrSpouseIndvId = re.getIndvIdForRelation("SPS", indvID, arrDcRelationship);
        if ((arrSpouseIndvId != null) && (arrSpouseIndvId.length > 0)) {
            long spouseIndvId = arrSpouseIndvId[0].longValue();

            // When the individual is the applicant but did not apply and the spouse did, the
            // person is marked as not the applicant.
            if ((applicantIndvId == indvID) && (!bAppliedFor)) {
                // check if spouse indvId has applied for the program
                if (hasIndvAppliedFor(programCd, spouseIndvId)) {
                    // The spouse check uses the prior medical code and sequence number rules of
                    // hasIndvAppliedFor.
                    person.setApplicant(false);
                }
            } else if (bAppliedFor && (applicantIndvId == spouseIndvId)) {
                // check if spouse indvId has not applied for the program
                if (!hasIndvAppliedFor(programCd, spouseIndvId)) {
                    // When the individual applied, the spouse is the applicant and the spouse did
                    // not apply, the person becomes the applicant.
                    person.setApplicant(true);
                }
            }
        }
    }
}

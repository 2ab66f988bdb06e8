/*
 * Builds closing eligibility group (EDG) records in the unauthorized detail set when an open
 * authorized group is not rebuilt in the current run, and also covers medical request closures,
 * spenddown denials, voluntary withdrawal, SER, DSS and OTTF closures. setEgClosureAttr must run
 * first so that eligDetails, the unauthorized details, the monthly individual info, the program
 * requests and the date module are present; determineClosure or createReqClosures then pick the
 * groups to close, choose notice reason pairs and start dates, and create the records through
 * unauthEligDetails.createBasicEDGRecords. Each new trace id is then filled by one of the
 * setEgClosureDetails overloads. Results shared with callers through getters are closedProgCodes,
 * deniedEDGs, edbcProcDeniedEDGs, dropMATrList and the closure flags. Index 1 of eligDetails is
 * read as the authorized set and index 2 as the EDBC_PROC set.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;

/**
 * Determines if any closures must be performed
 *
 * Title: EgClosures
 * Description: This class will contain bl and services module specific for Eligibiltiy
 * group closures module.
 *
 * Builds the unauthorized closure EDG records from an EDG being closed. setEgClosureAttr must be
 * called first so that the detail objects and the date module are set.
 *
 * Drop lists, closed program codes and denied records are kept as instance state and only grow.
 */
public class EgClosures {
	
    /**
     * Unauthorized detail set. It is both read, to find rebuilt groups, and written, because every
     * closure record is appended to it by createBasicEDGRecords and then edited in place through
     * its lists.
     */
    private UnauthorisedEligDetail unauthEligDetails = null;	
    /**
     * Index 0 is read for individuals of groups whose current eligibility indicator is 'T' and for
     * SER/DSS individuals, index 1 as the authorized records and index 2 as the EDBC_PROC records.
     * Most methods index [1] and [2] directly, so setEgClosureAttr or setEligDetails must supply
     * all three slots.
     */
    private EligDetail[] eligDetails = null;
    /**
     * Monthly individual data. It supplies ages in months, death dates, alien records, the
     * applicant id and the full individual id list that serves as a fallback when a group has no
     * individuals of its own.
     */
    private IndivEdgInfoMonthly indvEdgInfo = null;	
    
    /**
     * Program requests for the case. getProgRequestForEDG returns null when this is null, while
     * getVolWithdrawProgReq and determineClosure read its length directly.
     */
    private DcCaseProgramCargo[] dcProgramReq = null;

	/**
	 * When true, determineClosureType and detNoticeReason may turn a medical closure into a denial
	 * of failed EDBC_PROC records instead of building a closure record.
	 */
	private boolean bFailMode = false;

	/**
	 * Trace ids (Long) of EDBC_PROC records that are denied rather than closed. It is filled by
	 * determineClosureType and detNoticeReason and returned as the same list by getDenialEdgs.
	 */
	private List deniedEDGs = new ArrayList();
	
	/**
	 * Reset to false at the start of each determineClosure call and set to true once an MA, ME or
	 * MC group gets a closure there.
	 */
	private boolean bMAClosurePerformed = false;
	
	/**
	 * Trace ids (Long) of unauthorized MA segments to drop, added by detMASegmentsToBeDropped.
	 * Entries are never checked for duplicates, so the same id can appear more than once.
	 */
	private List dropMATrList = new ArrayList();	
	
	/**
	 * Instance date module used for run dates, payment spans and closure flags. Closure and run
	 * dates are also read through static EgDateModule methods.
	 */
	private EgDateModule egDtModule = null;
	
	/**
	 * Child MA type of assistance codes, filled once in the constructor from
	 * EDGConstants.CHILD_MA_TP_CODES.
	 */
	private Set childMATPCodes = null;
	
	/**
	 * Age limits in whole years, keyed by child MA code. Only six codes get an entry; codes
	 * without an entry never get the age-exceeded reason.
	 */
	private Map childMAAgeLimit = null;

    /***********************************************************************************************
     * given three Cargo list (EdEligibility, EdEligibilityNoticeReason &
     * EdIndvEligibility) sets the values of new EDG
     *
     * @param iNewDummyTraceId -
     *            The new edg trace id
     * @param edEligCargoToClose -
     *            The edg closure basis
     * @param sNoticeReason -
     *            [0] is the failure reason for the new edg, [1] the failure
     *            reason for its individuals
     ************************************************************************************************/

    private void setEgClosureDetails(int iNewDummyTraceId, EdEligibilityCargo edEligCargoToClose, String[] sNoticeReason) throws EDBCException {

        // The four cargo variables keep the record matched in each loop. unauthEdEligCargo is also
        // read after its loop by the death-date check and the program-request check at the end, so
        // it must hold the new group record by then.
        EdEligibilityCargo unauthEdEligCargo = null;
        EdEligNoticeReasonsCargo unauthEdEligNoticeCargo = null;
        EdIndvEligibilityCargo unauthEdIndvEligCargo = null;
        EdIndvNoticeReasonsCargo unauthEdIndvNoticeCargo = null;

        // These values are read from the group being closed before any loop, because the loops
        // below only edit records of the new trace id.
        String oldPriorMedCd =edEligCargoToClose.getPriorMedicalCd();
        String tpCode = edEligCargoToClose.getTypeOfAssistanceCd();
        String progCode = edEligCargoToClose.getProgramCd();

        //Retrieve the prog cargo unauth dummy closure rec from unauthEligDetails and set the values
        int iSize = unauthEligDetails.getEdEligibility().size();
        PaymentSpan pSpan = null;
        // Exactly one group record is expected for the new trace id, so the loop stops at the
        // first match. Record sizes are zeroed and the status is set to PE, because the new record
        // is a closure and not an eligible group.
        for (int i = 0; i < iSize; i++){
            unauthEdEligCargo=(EdEligibilityCargo)unauthEligDetails.getEdEligibility().get(i);
           if (unauthEdEligCargo.getEdgTraceId() == iNewDummyTraceId) {
                unauthEdEligCargo.setEdgNum (edEligCargoToClose.getEdgNum ());
                unauthEdEligCargo.setGroupNum (edEligCargoToClose.getGroupNum ());
                unauthEdEligCargo.setTypeOfAssistanceCd (edEligCargoToClose.getTypeOfAssistanceCd ());
                unauthEdEligCargo.setEligibilityBegDt (edEligCargoToClose.getEligibilityBegDt ());
                unauthEdEligCargo.setCgSize (0L);
                unauthEdEligCargo.setEdgSize (0L);
                unauthEdEligCargo.setCgStatusCd ("PE");
                unauthEdEligCargo.setEdgReprocessSw ('N');
                unauthEdEligCargo.setEdgCombineSw ('N');

                unauthEdEligCargo.setFsShortCertSw (edEligCargoToClose.getFsShortCertSw());
                // The listed reasons, and EL0200 on medical programs, take the first branch. It
                // sets supplement advice N and advance notice N with adverse action allowed;
                // adequate notice is Y only for EL0067, EL0068, EL0049 and EL0034. For example,
                // EL0036 ends with adequate N, advance N, adverse Y, while EL0039 takes the
                // default branch with the same three switches and leaves supplement advice
                // untouched.
                if (sNoticeReason[0].equals("EL0067") ||
                    sNoticeReason[0].equals("EL0068") ||
                    sNoticeReason[0].equals("EL0036") ||
                    sNoticeReason[0].equals("EL0049") ||
                    sNoticeReason[0].equals("EL1075") ||
                    sNoticeReason[0].equals("EL0034") ||
                    ((unauthEdEligCargo.getProgramCd().equalsIgnoreCase("MA")
                            ||unauthEdEligCargo.getProgramCd().equalsIgnoreCase("ME")
                            ||unauthEdEligCargo.getProgramCd().equalsIgnoreCase("MC") )
                            && sNoticeReason[0].equals("EL0200")) )
                {
                    unauthEdEligCargo.setSupplementAdviceSw ('N');
                    unauthEdEligCargo.setAdequateNoticeReqSw ('N');

                    if(sNoticeReason[0].equals("EL0067")||
                        sNoticeReason[0].equals("EL0068")||
                        sNoticeReason[0].equals("EL0049")||
                        sNoticeReason[0].equals("EL0034"))
                    {
                        unauthEdEligCargo.setAdequateNoticeReqSw ('Y');
                    }

                    unauthEdEligCargo.setAdvanceNoticeReqSw ('N');
                    unauthEdEligCargo.setAdverseActionAllowedSw ('Y');
                    unauthEdEligCargo.setRecEndDt (unauthEdEligCargo.getPaymentEndDt());
                }else {
                    //Default values of the notice switches
                    unauthEdEligCargo.setAdequateNoticeReqSw ('N');
                    unauthEdEligCargo.setAdvanceNoticeReqSw ('N');
                    unauthEdEligCargo.setAdverseActionAllowedSw ('Y');
                }
                //CD and SE start the record at the payment begin date, others at the first day of that month
                if (unauthEdEligCargo.getProgramCd().equals("CD") || unauthEdEligCargo.getProgramCd().equals("SE")) {
                    unauthEdEligCargo.setRecBeginDt (unauthEdEligCargo.getPaymentBegDt ());
                }else{
                    // For example, a payment begin date on the 15th of a month gives a record
                    // begin date on the 1st of that month, while CD and SE keep the 15th.
                    unauthEdEligCargo.setRecBeginDt (DateComparisons.getFirstDayOfDate(unauthEdEligCargo.getPaymentBegDt ()));
                }
                unauthEdEligCargo.setRecEndDt (unauthEdEligCargo.getPaymentEndDt ());

                if (edEligCargoToClose.getProgramCd().equals("FS")) {
                    unauthEdEligCargo.setFsEldDisGroupSw (edEligCargoToClose.getFsEldDisGroupSw());
                }

                // Defaulting prior medical to "P0" if there is no prior eligibilty to copy
                if (oldPriorMedCd == null || oldPriorMedCd.trim().length()==0 )
                    {
                        unauthEdEligCargo.setPriorMedicalCd ( "P0" );
                    }
                else
                    {
                        unauthEdEligCargo.setPriorMedicalCd (oldPriorMedCd);

                    }
                // The payment span is looked up by program and by the prior medical code just
                // chosen. When no span exists, the request date, application date and prior MA
                // sequence keep the values createBasicEDGRecords gave them.
                pSpan = egDtModule.retPaymentSpanForPgm(unauthEdEligCargo.getProgramCd(), unauthEdEligCargo.getPriorMedicalCd() );
                if(pSpan != null) {
                    unauthEdEligCargo.setPriorMaSeqNum (pSpan.getPriorMedSeqNum());
                    unauthEdEligCargo.setRequestDt (pSpan.getRequestDt());
                    unauthEdEligCargo.setApplicationDt( pSpan.getApplicationDt());
                }
                setEligResultCodes(unauthEdEligCargo);
                break;
            }
        }

        iSize = unauthEligDetails.getEdNotices().size();
        String noticeReason30days = null;
        // The group notice takes the first reason of the pair. EL0189 is stored as the
        // concatenated string "EL0189EL0045", so failure codes can hold several codes back to
        // back.
        for (int i = 0; i < iSize; i++) {
            unauthEdEligNoticeCargo = (EdEligNoticeReasonsCargo)unauthEligDetails.getEdNotices().get(i);
            if (unauthEdEligNoticeCargo.getEdgTraceId() == iNewDummyTraceId) {
                //Set the failure reason code with fail code
                noticeReason30days = sNoticeReason[0];
                if (sNoticeReason[0].equalsIgnoreCase("EL0189")) {
                    noticeReason30days = sNoticeReason[0];
                    noticeReason30days = noticeReason30days.concat ("EL0045");
                    unauthEdEligNoticeCargo.setFailureReasonCode (noticeReason30days);
                }else {
                    unauthEdEligNoticeCargo.setFailureReasonCode (sNoticeReason[0]);
                }
                break;
            }
        }

        //retrieve the indv list from unauthEligDetails and set the values to new edgid
        iSize = unauthEligDetails.getEdIndvEligibility().size();
        EdIndvEligibilityCargo edIndv = null;
        // There is no break here, so every individual record of the new trace id is marked as
        // failed and excluded.
        for(int i = 0; i < iSize; i++){
            unauthEdIndvEligCargo =(EdIndvEligibilityCargo) unauthEligDetails.getEdIndvEligibility().get(i);
            if (unauthEdIndvEligCargo.getEdgTraceId() == iNewDummyTraceId) {
                // set Eligibility Status and Partipation Status based on
                // participation status.
                unauthEdIndvEligCargo.setEligRsltCd ("FL");
                unauthEdIndvEligCargo.setNfEligRsltCd ("FL");
                // copyPrevIndvEligDates runs before excludeIndv and before the authorized status
                // check below. As a result the age-based XA/XC from excludeIndv is replaced
                // whenever the closed group has an authorized individual record for this person.
                copyPrevIndvEligDates(edEligCargoToClose,unauthEdEligCargo,unauthEdIndvEligCargo);
                if (null != unauthEdIndvEligCargo && null != unauthEdEligCargo && null != unauthEdEligCargo.getProgramCd ()) {
                    excludeIndv(unauthEdIndvEligCargo,unauthEdEligCargo.getProgramCd ());
                }

                // The authorized record is always taken from eligDetails[1]. EA, XA, OA and DA
                // become XA, and any other authorized status becomes XC.
                edIndv = getAuthIndvEdgRecord(edEligCargoToClose.getEdgTraceId(),
                                                        unauthEdIndvEligCargo.getIndvId());
                if(edIndv !=null){
                    if(edIndv.getEdgPartStatusCd().equalsIgnoreCase("EA") ||
                            edIndv.getEdgPartStatusCd().equalsIgnoreCase("XA") ||
                            edIndv.getEdgPartStatusCd().equalsIgnoreCase("OA") ||
                            edIndv.getEdgPartStatusCd().equalsIgnoreCase("DA"))
                    {
                        unauthEdIndvEligCargo.setPartStatusCd ("XA");
                        unauthEdIndvEligCargo.setEdgPartStatusCd ("XA");
                    } else {
                        unauthEdIndvEligCargo.setPartStatusCd ("XC");
                        unauthEdIndvEligCargo.setEdgPartStatusCd ("XC");
                    }
                }
            }
        }

        //Setting the notice for child MA non failure failure reasons of people in the elig background file
        List prevEligIndvs = null;
        boolean childMAFailed = false;
        // childMAFailed is computed only for child MA codes. When true, it suppresses the
        // age-exceeded reason for every individual below.
        if( childMATPCodes.contains(tpCode) ){
            childMAFailed = childMAFailedInPrevRun(edEligCargoToClose);
        }

        if(edEligCargoToClose.getCurrentEligInd()=='T'){
            prevEligIndvs=getUnauthEligibleIndv(edEligCargoToClose.getEdgTraceId());
        }else{
            prevEligIndvs=getEligibleIndv(edEligCargoToClose.getEdgTraceId());
        }

        iSize = unauthEligDetails.getEdIndvNotices().size();
        Long indvId = null;
        Long indvAge = null;
        Long ageLimit = null;
        StringBuffer sbReasonCd = new StringBuffer ();
        Timestamp tsDeathDt = null;
        for (int i = 0; i < iSize; i++) {
          unauthEdIndvNoticeCargo = (EdIndvNoticeReasonsCargo)unauthEligDetails.getEdIndvNotices().get(i);
          // The buffer is emptied for every notice record, so reasons never carry over from one
          // individual to the next.
          sbReasonCd.delete(0,sbReasonCd.length());//clears string buffer
          if (unauthEdIndvNoticeCargo.getEdgTraceId() == iNewDummyTraceId) {
            sbReasonCd.append (sNoticeReason[1]);
            indvId = new Long(unauthEdIndvNoticeCargo.getIndvId());
            // Age-based reasons are added only for individuals who were eligible ('C') in the
            // closed group. The failure code of other individuals is written here only for SE, or
            // when the death check below applies.
            if( prevEligIndvs != null && prevEligIndvs.contains(indvId) ){
                 indvAge = (Long)indvEdgInfo.getIndvAge(indvId);

                 //Append the age exceeded Failure reason if they are in back ground file for child TP
                 if( childMATPCodes.contains(tpCode) ) {
                   if( childMAFailed != true ) {

                       // Age is stored in months and divided with integer division. For example,
                       // with the TP33 limit of 5, an age of 72 months gives 6 > 5 and EL0028 is
                       // appended, while 71 months gives 5 and nothing is added.
                       ageLimit = (Long)childMAAgeLimit.get(edEligCargoToClose.getTypeOfAssistanceCd());
                       if( ageLimit != null && indvAge != null ){
                           if( (indvAge / 12) > ageLimit )
                             sbReasonCd.append ("EL0028");
                       }

                     }
                   }
                   //For TP19, append the age exceeded reason at age 18 or older

                   if(tpCode.equals("TP19")) {

                         if( indvAge != null && indvAge.doubleValue()/12 >= 18)
                           sbReasonCd.append ("EL0028");
                   }
               unauthEdIndvNoticeCargo.setFailureReasonCode (sbReasonCd.toString ());
            }

          // SE closures write the buffer for every individual of the new trace id, including those
          // who were not eligible in the closed group.
          if(progCode.equalsIgnoreCase( "SE" )){
            unauthEdIndvNoticeCargo.setFailureReasonCode (sbReasonCd.toString ());
          }
          // Set Individual Failure Reason Code "EL0037" if individual death date < paymentBegDt.
          if(null!=indvEdgInfo)
          tsDeathDt = getIndvDeceasedDt(unauthEdIndvNoticeCargo.getIndvId(),indvEdgInfo);
          // If Type Of Assistance is not "SERB" Then
          if(tsDeathDt!=null && DateComparisons.dateLTDateInTimestamp(tsDeathDt,unauthEdEligCargo.getPaymentBegDt())&&
                  (!unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SERB"))){
            sbReasonCd.append ("EL0037");
            unauthEdIndvNoticeCargo.setFailureReasonCode (sbReasonCd.toString ());
          }
        }
      }
	  // Without a program request the closure values are copied from the edg to close
	  if(getProgRequestForEDG(unauthEdEligCargo) == null ){
          setClosureValuesForConv(unauthEdEligCargo,edEligCargoToClose);
      }

    }

    /**
     * Copies activity, eligibility and review dates, override switch, prior medical code and
     * sequence, delay reasons, transaction id, TOA priority and certification begin date from the
     * closed group. It also resets the notice switches to N/N/Y, which overwrites the values
     * chosen earlier in setEgClosureDetails. Only records built this way get closure switch Y and
     * creator E here; detMASegmentsToBeDropped later searches for closure switch Y records.
     */
    private void setClosureValuesForConv(EdEligibilityCargo unAuth,EdEligibilityCargo edEligToClose){
        unAuth.setActivityType (edEligToClose.getActivityType ());
        unAuth.setEligibilityBegDt (edEligToClose.getEligibilityBegDt ());
        unAuth.setEstimatedEligEndDt (edEligToClose.getEstimatedEligEndDt ());
        unAuth.setSpReviewDt (edEligToClose.getSpReviewDt ());
        unAuth.setEdgOverrideSw (edEligToClose.getEdgOverrideSw ());
        unAuth.setEdgReprocessSw ('N');
        unAuth.setPriorMedicalCd ( edEligToClose.getPriorMedicalCd ());
        unAuth.setAdequateNoticeReqSw ('N');
        unAuth.setAdvanceNoticeReqSw ('N');
        unAuth.setAdverseActionAllowedSw ('Y');
        unAuth.setMedIdSw (edEligToClose.getMedIdSw ());
        unAuth.setLtcBudgetCd (edEligToClose.getLtcBudgetCd ());
        unAuth.setPriorMaSeqNum (edEligToClose.getPriorMaSeqNum ());
        unAuth.setRequestDt (edEligToClose.getRequestDt());
        unAuth.setDelayRsnCd (edEligToClose.getDelayRsnCd());
        unAuth.setDelayRsnDt (edEligToClose.getDelayRsnDt());
        unAuth.setEdgTransactionId (edEligToClose.getEdgTransactionId());
        unAuth.setToaPriorityNum (edEligToClose.getToaPriorityNum ());
        unAuth.setApplicationDt (edEligToClose.getApplicationDt());
        unAuth.setCertBegDt (edEligToClose.getCertBegDt());
        unAuth.setEdgClosureSw('Y');
        unAuth.setCreatorInd ('E');
    }

    /***********************************************************************************************
    * Decides if, for a given child MA TP, the MA EDG with the same TP and EDG number failed in the
    * approved run for a failure reason other than EL1046.
    *
    * @param edgToClose - The edg for which closure to performed
    ************************************************************************************************/
    private boolean childMAFailedInPrevRun( EdEligibilityCargo edgToClose ) {

        // With no EDBC_PROC detail, or with no group or notice arrays in it, the child group
        // counts as not failed, so the age reason may still be added.
        EligDetail edbcProcDetails = eligDetails[2];
        String noticeReason = null;

        if( edbcProcDetails == null ) return false;
        EdEligibilityCargo[] edEligCargos = edbcProcDetails.getEdEligibilityCargo();
        EdEligNoticeReasonsCargo[] edNoticeReasons = edbcProcDetails.getEdEligNoticeReasonsCargo();
        if( edEligCargos == null || edNoticeReasons == null ) return false;

        long traceId=0;int edgCount=0; int noticeCount=0;
        edgCount = edEligCargos.length;
        // Only MA records with the same TOA and EDG number and a failed result are checked. The
        // substring test means a notice of "EL0039" gives true, while "EL1046" or "EL0039EL1046"
        // is skipped and the search continues. Null failure codes are also skipped.
        for( int i = 0 ; i < edgCount ; i++) { // Look for a failed MA EDG with the same TP and EDG number
          if(edEligCargos[i].getProgramCd().equals("MA") &&
             edEligCargos[i].getTypeOfAssistanceCd().equals(edgToClose.getTypeOfAssistanceCd()) &&
             edEligCargos[i].getEdgNum() == edgToClose.getEdgNum() &&
             edEligCargos[i].getFinEligRsltCd().equals("FL")){
              traceId =edEligCargos[i].getEdgTraceId();
              noticeCount= edNoticeReasons.length;
              for(int n = 0 ; n < noticeCount ; n++) {
                  if(edNoticeReasons[n].getEdgTraceId ()==traceId){//look for the failure reason
                      noticeReason = edNoticeReasons[n].getFailureReasonCode();
                    if( noticeReason != null && noticeReason.indexOf("EL1046")==-1){
                        return true;
                    }
                  }
              }
          }
        }
        return false;
    }

    /***********************************************************************************************
    * The following method will set the attributes to work with NG.
    *
    * @param unAuthEligDetails
    *            The unauthorized EDG detail bean object
    * @param eligDetails
    *            The eligibility details
    * @param indvEdgInfo
    *            The IndivEdgInfoMonthly object
    * @param dcProgramReq
    *            The program requests
    * @param bFailMode -
    *            When its true it means it is existing and failed edg. In other
    *            case new EDG -
    * @param egDtModule -
    *            The edg date module
    ************************************************************************************************/
    public void setEgClosureAttr(UnauthorisedEligDetail unAuthEligDetails,EligDetail[] eligDetails,
            IndivEdgInfoMonthly indvEdgInfo, DcCaseProgramCargo[] dcProgramReq, boolean bFailMode, EgDateModule egDtModule){

        // The two arrays go through FWUtils.arrayCopy, while the unauthorized details, individual
        // info and date module are stored as given. Later edits the caller makes to those objects
        // are therefore seen by this class, and closure records added here are seen by the caller.
        this.eligDetails = FWUtils.arrayCopy(eligDetails);
        this.indvEdgInfo = indvEdgInfo;
        this.unauthEligDetails = unAuthEligDetails;
        this.dcProgramReq =  FWUtils.arrayCopy(dcProgramReq);
        this.bFailMode = bFailMode;
        this.egDtModule = egDtModule;
    }

    /***********************************************************************************************
    *
    * @param eligDetails
    *            The eligibility details
    ************************************************************************************************/
    public void setEligDetails(EligDetail[] eligDetails){
      // Replaces only the detail array; all other state from setEgClosureAttr stays as it was.
      this.eligDetails = FWUtils.arrayCopy(eligDetails);
    }
 /**
  * This method sets the Cg eligibility result code to pending.
  * @param unauthEdEligCargo
  */
private void setEligResultCodes(EdEligibilityCargo unauthEdEligCargo) {

    // The group result is PE, while individual results are set to FL by the callers, so the
    // closure record stays pending at group level.
    unauthEdEligCargo.setCgEligRsltCd ("PE");
    }

/**
 * Lets the caller swap the monthly individual data between runs without resetting the other state.
 */
public void setIndvEdgInfo(IndivEdgInfoMonthly info) {
  this.indvEdgInfo = info;
}

/**
 * Valid only after determineClosure, which resets it on entry; createReqClosures never changes it.
 */
public boolean getMAClosurePerformed() {
  return bMAClosurePerformed;
}


    /**
     * This method checks if the SD EDG was rebuilt. For this it checks the presence of another MA EDG
     * for the same payment begin date. If there is such an MA EDG but none of them is a TP56 or TP32
     * EDG with the same EDG number, the SD EDG was not rebuilt.
     * @param authSDEdg
     * @return true if the SD EDG was rebuilt or no MA EDG exists for the same payment begin date
     */
    private boolean isSpenddownRebuilt(EdEligibilityCargo authSDEdg) throws EDBCException {

        // For example, if the unauthorized MA records for the same payment begin date are a TP08
        // and a TP56 with the same EDG number, the TP56 returns true at once. A TP08 alone leaves
        // bRebuilt false.
        List edEligList = unauthEligDetails.getEdEligibility();
        boolean bRebuilt = true;
        Iterator itr = edEligList.iterator();
        EdEligibilityCargo edElig = null;


        while(itr.hasNext()){
            edElig = (EdEligibilityCargo)itr.next();
            //Check for MA EDG
            if(edElig.getProgramCd().equals("MA")){
                //Check for the same Benefit month
                if(edElig.getPaymentBegDt().equals(authSDEdg.getPaymentBegDt()) ){
                    bRebuilt = false;
                    //Spenddown EDG with the same edg number was rebuilt
                    if( (edElig.getTypeOfAssistanceCd ().equals("TP56") ||
                    edElig.getTypeOfAssistanceCd ().equals("TP32"))
                     && edElig.getEdgNum () == authSDEdg.getEdgNum ()){
                        return true;
                    }
                }
            }
        }

        return bRebuilt;
    }

    /*************************************************************************************************************
     * This method checks if the RMA EDG has to be closed. It has to be closed when, for an included individual
     * of the EDG, the month after the payment begin date falls between the grant date (or US entry date)
     * plus 7 months and plus 8 months.
     * @param edElig
     * @return true if the RMA EDG has to be closed
     */
    private boolean checkRMAEDGForClosure(EdEligibilityCargo edElig) throws EDBCException {

        long traceId = edElig.getEdgTraceId ();
        long caseNum = edElig.getCaseNum ();
        long indvId=0;
        //Payment begin date plus 1 month
        Timestamp tsPayBegDtPlus1Month = DateComparisons.addMonths(edElig.getPaymentBegDt (),1);
        List edIndvCargoList = unauthEligDetails.getEdIndvEligibility ();
        Iterator itr = edIndvCargoList.iterator ();
        EdIndvEligibilityCargo edIndvCargo = null;
        DcIndividualAlienCargo dcAlien = null;
        Timestamp tsGrantDt = null;
        Timestamp tsGrantDtPlus7Months = null;
        Timestamp tsGrantDtPlus8Months = null;

        while(itr.hasNext ()) {
            edIndvCargo = (EdIndvEligibilityCargo)itr.next ();

            // Only records of the same case and trace id with participation status EA or EC are
            // checked. Individuals with no alien record, or with neither a grant date nor a US
            // entry date, are skipped.
            if( edIndvCargo.getCaseNum () == caseNum && edIndvCargo.getEdgTraceId ()==traceId){
            if( edIndvCargo.getEdgPartStatusCd().equals("EA")||
                    edIndvCargo.getEdgPartStatusCd().equals("EC")){
                indvId = edIndvCargo.getIndvId ();
                dcAlien = (DcIndividualAlienCargo)indvEdgInfo.getDcAlien (indvId);
                if(dcAlien != null) {

                    tsGrantDt = dcAlien.getGrantDt ();
                    if(tsGrantDt == null){
                        tsGrantDt = dcAlien.getUsEntryDt ();
                    }
                    if(tsGrantDt == null){
                        continue;
                    }

                    tsGrantDtPlus7Months = DateComparisons.addMonths (tsGrantDt,7);
                    tsGrantDtPlus8Months = DateComparisons.addMonths (tsGrantDt,8);

                    if(DateComparisons.dateLTEQDateInTimestamp (tsGrantDtPlus7Months,tsPayBegDtPlus1Month) &&
                            DateComparisons.dateGTEQDateInTimestamp (tsGrantDtPlus8Months,tsPayBegDtPlus1Month)){
                        return true;
                     }
                }
            }
        }
        }
        return false;
    }
	
	/**
	 * Program codes of the current run, appended by setRunProgramCodes. getOpenOnGoingGroups and
	 * getOTTFAuthRecords keep only groups whose program is listed, and checkForVolWithdrawClosure
	 * walks it.
	 */
	private List runProgramCodeList = new ArrayList();
	
	/**
	 * EDG numbers (Long) from setNonFixedCertClosureEdgs. In non-fixed-certification mode, only
	 * open groups with one of these numbers are closed.
	 */
	private List nonFixedCertClosureEdgs = new ArrayList();
	
	/**
	 * Default codes that are replaced by setRunProgramCodes. The defaults themselves are never
	 * added to runProgramCodeList.
	 */
	private String runPgmCodes[] = {"TF", "MA", "FS"};
	
	/**
	 * Programs that got closure records in this run. It is cleared at the start of
	 * determineClosure and read by programClosureBuilt.
	 */
	private Set closedProgCodes = new HashSet(); 
	
	/**
	 * Set when a TP08 closure is built by either determineClosure or createReqClosures. It is
	 * never reset inside this class.
	 */
	boolean bValidMedClosureCreated = false;

 
 /**
  * Chooses the notice pair for a request closure; EL0039 for both entries is the default. MA TP40
  * gives EL0043/EL0039, and MA TP02 within the alien stay window gives EL0045/EL0040. For MC,
  * EL0058 is used for both when any eligible individual already has an unauthorized MC group
  * starting on the 1st of the next month. createReqClosures may still overwrite the pair
  * afterwards.
  */
 private String[] detIntakeClosureType(EdEligibilityCargo edElig) throws EDBCException
  {  
    String[] sNoticeCd = new String[2] ;
      sNoticeCd[0] = "EL0039"; 
      sNoticeCd[1] = "EL0039";
    String programCd = edElig.getProgramCd() ;
    String tpCode = edElig.getTypeOfAssistanceCd();
    
    if( programCd.equals("MA"))
    {
        if ( tpCode.equals("TP40") ) 
        {
        	sNoticeCd[0] = "EL0043";
    	    sNoticeCd[1] = "EL0039" ;
     	   
        }
        else if ( tpCode.equals("TP02")) 
        {
          boolean bExceededStay = checkRMAEDGForClosure(edElig);
          if ( bExceededStay )   
          {
     	    sNoticeCd[0] = "EL0045";
     	    sNoticeCd[1] = "EL0040" ;
          }
        }
    }
    if( programCd.equals("MC"))
    { 
    	List eligIndvs = unauthEligDetails.getEligibleIndvsInTraceId(edElig.getEdgTraceId());
    	Timestamp tsNextMonth = DateComparisons.getFirstDayOfNextMonth(edElig.getPaymentBegDt());
    	Iterator itr = eligIndvs.iterator();
    	Long indvId = null ;
    	while ( itr.hasNext())
    	{
    		indvId = (Long) itr.next();
    	    if ( unauthEligDetails.getEdEligCargo("MC", tsNextMonth, indvId.longValue()) != null )
    		{
    	       sNoticeCd[0] = "EL0058";
    	       sNoticeCd[1] = "EL0058" ;
    	       break;
    		}
    	}
    }
  
    return sNoticeCd;
  }

  /**
   * A null argument keeps the default array and adds nothing to the list. Each call appends, so
   * calling this twice lists the codes twice.
   */
  public void setRunProgramCodes(String[] runProgCodes)
   {
     int progCount = 0 ;
     if ( runProgCodes != null)
     {
        runPgmCodes = FWUtils.arrayCopy(runProgCodes);
        progCount = runProgCodes.length ;
     }
      for ( int i=0; i < progCount ; i++)
       runProgramCodeList.add(runPgmCodes[i]);
   }

  /**
   * Returns the first request for the same program. For MA, the prior medicaid code and sequence
   * number must also match, so an MA group with P0 and sequence 1 skips a request with P1 and
   * keeps looking. No requests, or no match, gives null.
   */
  public DcCaseProgramCargo getProgRequestForEDG(EdEligibilityCargo edg) 
  {
  	String progCode = edg.getProgramCd();
  	String priorMACode = edg.getPriorMedicalCd() ;
  	long priorMASeqNum = edg.getPriorMaSeqNum();
  	if ( dcProgramReq == null)
  		return null ;
  	int progCount = dcProgramReq.length ;
  	for ( int i=0;i<progCount;i++)
  	{
  		if (dcProgramReq[i].getProgCd().equals(progCode))
  		{
  			if ( progCode.equals("MA"))
  			{
  			  if ( dcProgramReq[i].getPriorMedicaidCd().equals(priorMACode) && dcProgramReq[i].getPriorMaSeqNum() == priorMASeqNum )
  				 return dcProgramReq[i] ;
  			}
  			else
  			 return dcProgramReq[i];
  		}
  	}
  	return null;
  }


  /**
   * The target individual is taken from eligDetails[0] when the group's current eligibility
   * indicator is 'T', otherwise from eligDetails[1]. It is 0 when no individual has the target
   * switch set.
   */
  private Timestamp getTP40ClosureDT(EdEligibilityCargo edgToClose) throws EDBCException
  {
    long targetIndvId = 0;
      if ( edgToClose.getCurrentEligInd() == 'T')
          targetIndvId = getTargetIndv(edgToClose,eligDetails[0].getEdIndvEligibilityCargo());
      else 
          targetIndvId = getTargetIndv(edgToClose,eligDetails[1].getEdIndvEligibilityCargo());
    // Without an estimated end date, the 1st of the month after the payment begin date serves as
    // the limit.
    Timestamp tsMaxDt = edgToClose.getEstimatedEligEndDt(); 
    if ( tsMaxDt == null )
      tsMaxDt = DateComparisons.getFirstDayOfNextMonth(edgToClose.getPaymentBegDt());
    Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
    Timestamp tsClosureDt = EgDateModule.getClosureDt();
    Timestamp tp40ClosureDt = null ;
      
    // Determine the TP40 issuance date: the month after the estimated end date
    // when the run date or closure date is past it, otherwise the month after
    // the closure date, or the closure date itself when both dates are equal.
    if (DateComparisons.dateGTDateInTimestamp(tsRunDt,tsMaxDt))
       tp40ClosureDt = DateComparisons.getFirstDayOfNextMonth(tsMaxDt);
    else 
    {
    	// With an estimated end on the last day of month M: a run date after it gives the 1st of
    	// M+1. Otherwise, a closure date on the 1st of M+1 also gives the 1st of M+1 because it
    	// lies past the limit, and a closure date on the 1st of M gives the 1st of M+1 as the
    	// month after the closure date.
    	if (DateComparisons.dateGTDateInTimestamp(tsClosureDt,tsMaxDt))
           tp40ClosureDt = DateComparisons.getFirstDayOfNextMonth(tsMaxDt);
        else if (DateComparisons.dateGTDateInTimestamp(tsMaxDt,tsClosureDt)) 
           tp40ClosureDt = DateComparisons.getFirstDayOfNextMonth(tsClosureDt);
        else
        	tp40ClosureDt = tsClosureDt;
    }
    
    // If the individual is already eligible for TP08 on the closure date,
    // the TP40 is issued from the closure date instead of the later date.
    if (DateComparisons.dateGTDateInTimestamp(tp40ClosureDt,tsClosureDt))
       if (isIndvEligibleForTP08(targetIndvId,tsClosureDt))
          tp40ClosureDt = tsClosureDt;
    return tp40ClosureDt;
  }

  /**
   * Reports whether any TP08 closure has been built since this object was created.
   */
  public boolean getValidMedClosureCreated()
  {
  	return bValidMedClosureCreated;
  }


  /**
   * Looks up by both program and EDG number of the unauthorized group.
   */
  private EdEligibilityCargo getPreviousAuthEdg(EdEligibilityCargo unauthedg) throws EDBCException
  {
    return getPreviousAuthEdg(unauthedg.getProgramCd(),unauthedg.getEdgNum());
  }

 /**
  * Among authorized records of the program, and of the EDG number unless it is 0, returns the one
  * with the latest payment begin date. A record with an equal date does not replace an earlier
  * match, and no authorized details gives null.
  */
 private EdEligibilityCargo getPreviousAuthEdg(String programCd, long edgNum)
       throws EDBCException
  {
    if ( eligDetails[1] == null)
      return null;
    EdEligibilityCargo[] authEdgs = eligDetails[1].getEdEligibilityCargo();
    if ( authEdgs == null || authEdgs.length == 0)
      return null;
    Timestamp tsTmp = null ;
    EdEligibilityCargo authEdg   = null ;
    int authCount = authEdgs.length ;
    for (int i=0;i < authCount ;i++)
    {
      if ( authEdgs[i].getProgramCd().equals(programCd))
      {
    	if(edgNum == 0 || authEdgs[i].getEdgNum() == edgNum ){  
    	  if ( tsTmp == null)
	      { 
            tsTmp = authEdgs[i].getPaymentBegDt();
            authEdg = authEdgs[i] ;
    	  }
    	  else if (DateComparisons.dateGTDateInTimestamp(authEdgs[i].getPaymentBegDt(),tsTmp))
          { 
            tsTmp = authEdgs[i].getPaymentBegDt();
            authEdg = authEdgs[i] ;
          }
    	}
      }
    }
    return authEdg ;
  } 
  
  /**
   * Returns the estimated end date of the first EDBC_PROC record with the same EDG number whose
   * estimated end lies after this group's payment begin. The program code is not compared.
   */
  private Timestamp getEstmEligEndDate(EdEligibilityCargo edg,EdEligibilityCargo[] edbcProcEdgs) throws EDBCException
  {
	int len=0;
  	if ( edbcProcEdgs == null || edbcProcEdgs.length == 0)
  		return null ;
  	len = edbcProcEdgs.length ;
  	for (int i=0;i<len;i++)
  	{
  		if (edbcProcEdgs[i].getEdgNum() == edg.getEdgNum() && 
  		    edbcProcEdgs[i].getEstimatedEligEndDt() != null && 
  		    DateComparisons.dateGTDateInTimestamp(edbcProcEdgs[i].getEstimatedEligEndDt(), edg.getPaymentBegDt()))
  		{
  			return edbcProcEdgs[i].getEstimatedEligEndDt();
  		}
  	}
  	return null ;
  }

  /**
   * Checks each authorized record of the same program and EDG number that covers the unauthorized
   * payment begin date; an open end date counts as covering. Every 'C' individual of the
   * unauthorized group must also be 'C' in that record. The flag of the last individual checked is
   * returned, so no covering record, or a group with no 'C' individuals, gives false.
   */
  private boolean isAllIndvsEligInAuthEdg(EdEligibilityCargo unauthEdEligCargo) throws EDBCException
  {
  	if ( eligDetails[1] == null)
  		return false;
  	EdEligibilityCargo[] authEdgs = eligDetails[1].getEdEligibilityCargo();
    EdIndvEligibilityCargo[] edIndvEligCargo = eligDetails[1].getEdIndvEligibilityCargo() ;
    EdIndvEligibilityCargo edIndv = null;
  	List indvsInUnauthEdg = null ;
  	EdEligibilityCargo authEdg = null;
  	int k=0, kSize = 0, jSize = 0 ;
    long indvId = 0L ;
    boolean isIndvEligible = false ;
    Timestamp edm = unauthEdEligCargo.getPaymentBegDt();
    Timestamp effBegDt = null ;
    Timestamp effEndDt = null ;
    if ( authEdgs == null || authEdgs.length == 0)
      return false;
    if ( edIndvEligCargo == null )
      return false;
    
    int authEdCount = authEdgs.length ;
    for ( int i=0;i<authEdCount;i++)
    {
      if ( authEdgs[i].getProgramCd().equals(unauthEdEligCargo.getProgramCd()) &&
           authEdgs[i].getEdgNum() == unauthEdEligCargo.getEdgNum())
      {
    	effBegDt = authEdgs[i].getPaymentBegDt();   
    	effEndDt = authEdgs[i].getPaymentEndDt() ;
    	if (DateComparisons.dateLTEQDateInTimestamp(effBegDt,edm) && (effEndDt == null || 
    	    DateComparisons.dateGTEQDateInTimestamp(effEndDt,edm)))   
        {
          authEdg = authEdgs[i];
          indvsInUnauthEdg = getIndvsInUnauthEDG(unauthEdEligCargo);
          kSize = indvsInUnauthEdg.size();
          for (k=0;k<kSize;k++)
          {
        	indvId = ((Long) indvsInUnauthEdg.get(k)).longValue();
        	isIndvEligible = false ;
        	jSize = edIndvEligCargo.length;
            if ( edIndvEligCargo != null )
            {
            	for ( int j=0; j < jSize; j++)
                {
            	  edIndv = edIndvEligCargo[j];
                  if ( edIndv.getEdgTraceId() == authEdg.getEdgTraceId() &&
                      (edIndv.getIndvId() == indvId ) && (edIndv.getGroupInd() == 'C'))
                  {
                      isIndvEligible = true ;
                      break ;
                  }
               }
              }
           if ( !isIndvEligible )
             break ;
 	      }
       }
      }
    }
    return isIndvEligible ;
   }

 
  /**
   * Collects only individuals with group indicator 'C'. The same id can appear twice when the list
   * holds duplicate records.
   */
  private List getIndvsInUnauthEDG(EdEligibilityCargo unauthEdEligCargo)
  {
    int iSize = 0, i = 0 ;
    ArrayList indvIdsList = new ArrayList();
    EdIndvEligibilityCargo unauthEdIndvEligCargo = null ;
    iSize = unauthEligDetails.getEdIndvEligibility().size();

    for ( i = 0; i < iSize; i++)
    {
      unauthEdIndvEligCargo = (EdIndvEligibilityCargo) unauthEligDetails.getEdIndvEligibility().get(i);
      if ( ( unauthEdIndvEligCargo.getEdgTraceId() == unauthEdEligCargo.getEdgTraceId()) && unauthEdIndvEligCargo.getGroupInd() == 'C')
       indvIdsList.add(new Long(unauthEdIndvEligCargo.getIndvId()));
    }
    return indvIdsList ;
  }

  /**
   * A pending, not-closed MA TP08 in EDBC_PROC with this EDG number means the group must stay
   * open. eligDetails[2] is read directly here.
   */
  private boolean isTP08EdgPended(long edgNum)
  {
    EligDetail edbcProc = eligDetails[2] ;
    EdEligibilityCargo [] edbcProcEdgs = edbcProc.getEdEligibilityCargo() ;
    if ( edbcProcEdgs != null && edbcProcEdgs.length > 0)
    {
       EdEligibilityCargo edg = null ;
       int procCount = edbcProcEdgs.length;
       for ( int i=0;i<procCount;i++)
       {
         edg = edbcProcEdgs[i];
         if ( edg.getProgramCd().equals("MA") && edg.getTypeOfAssistanceCd().equals("TP08") &&
              edg.getEdgNum() == edgNum && edg.getCgStatusCd().equals("PE") && 
                   edg.getEdgClosureSw() != 'Y')
         return true ;
       }
    }
    return false ;
  }
  
  /**
   * Returns true when any record has the combine switch Y. Any runtime error during the scan is
   * rethrown as a major EDBCException.
   */
  private boolean getCombinedPaySw(List unAuthorizedEdgs) throws EDBCException
  {
    int arraySize = 0; 
    EdEligibilityCargo edEligCargo = null;
    boolean isCombined = false ;
    try
    {
      if ( unAuthorizedEdgs != null  )
      {
        arraySize = unAuthorizedEdgs.size();
  	    for (int z=0; z < arraySize; z++)
        {
          edEligCargo = (EdEligibilityCargo) unAuthorizedEdgs.get(z);
          if ( (edEligCargo != null))
          {     
            if ((edEligCargo.getEdgCombineSw() == 'Y'))
            {
              isCombined = true;
  	          break ;
            }  			 
          }     	  
        }
      }
    } catch (Exception ex) {
        throw new EDBCException(EDBCException.MAJOR,"EgClosure","getCombinedPaySw",ex);
    }      
    return isCombined;
  }

/**
 * Determines the closure date for the EDG, limited by its estimated
 * eligibility end date and moved past the latest unauthorized segment
 * of the same EDG.
 * @return Timestamp - the closure date.
 *
 */
 private Timestamp detCMAClosureDt(EdEligibilityCargo edgToClose) throws EDBCException
 {
   // Starts from the static closure date. tsMaxDt becomes the latest payment begin among
   // unauthorized records with this EDG number, of any program.
   Timestamp tsClosureDt = EgDateModule.getClosureDt();
   Timestamp tsEEED = edgToClose.getEstimatedEligEndDt();
   long edgNum = edgToClose.getEdgNum();
   Iterator itr = unauthEligDetails.getEdEligibility().iterator();
   EdEligibilityCargo unauthEdg = null ;
   Timestamp tsMaxDt = null ;
   Timestamp tsPayBegDt = null;
   while ( itr.hasNext())
   {
  	 unauthEdg  = (EdEligibilityCargo) itr.next();
  	 tsPayBegDt = unauthEdg.getPaymentBegDt();
     if ( unauthEdg.getEdgNum() == edgNum)
     {
    	if ( tsMaxDt == null )
    		tsMaxDt = tsPayBegDt ;
    	if ( DateComparisons.dateGTDateInTimestamp(tsPayBegDt, tsMaxDt))
    		tsMaxDt = tsPayBegDt ;
     }  			
   }

   // With the closure date on the 1st of M+2 and an estimated end on the last day of M, the date
   // first drops to the 1st of M+1. If an unauthorized segment of the same EDG number begins on
   // the 1st of M+1, it moves past that segment to the 1st of M+2. Without an estimated end date,
   // the closure date stays unchanged.
   if ( tsEEED != null)
   {
     Timestamp tsTmp = DateComparisons.getFirstDayOfNextMonth(tsEEED);
     if ( DateComparisons.dateLTDateInTimestamp(tsTmp,tsClosureDt ))
      tsClosureDt = tsTmp ;
     if (tsMaxDt != null )
     {
       if (DateComparisons.dateGTEQDateInTimestamp(tsMaxDt,tsClosureDt))  
         tsClosureDt = DateComparisons.getFirstDayOfNextMonth(tsMaxDt);
     }
   }
   return tsClosureDt;
 }

  /**
   * Builds one closure record per month, or per CD pay period, from the minimum date through the
   * maximum date inclusive, with a new trace id for each. For example, a minimum on the 1st of M
   * and a maximum on the 1st of M+2 give records covering M and M+1, plus an open-ended record
   * starting in M+2. Mid-month attributes are applied only when a mid-month date is given.
   */
  private void buildClosureSegments(EdEligibilityCargo edg,Long[] edIndvs,Timestamp tsMinClosureDt,
      Timestamp tsMaxClosureDt,Timestamp tsMMClosureDt,String[] sClosureType) throws EDBCException
  {
	Timestamp ts = null;
	Timestamp nextDate = null ;
	Timestamp [] tsPaymentDates = new Timestamp[2];
	int iNewTraceId = 0;
	ts = tsMinClosureDt ;
	while (DateComparisons.dateLTEQDateInTimestamp(ts,tsMaxClosureDt))
	{
	   if (edg.getProgramCd().equalsIgnoreCase("CD"))
	     nextDate = DateComparisons.addDays(detCDCPayEndDt(ts),1);
	   else
	     nextDate = DateComparisons.getFirstDayOfNextMonth(ts);
	   tsPaymentDates[0] = ts ;
	   // Only the segment that starts on the maximum date keeps a null end date; every earlier
	   // segment ends at the month end or at the pay period end.
	   if (DateComparisons.dateEqualsDateInTimestamp(ts, tsMaxClosureDt) )
	     tsPaymentDates[1] = null ;
	   else if (edg.getProgramCd().equalsIgnoreCase("CD"))
	     tsPaymentDates[1] = detCDCPayEndDt(ts); 	
	   else
	     tsPaymentDates[1] = DateComparisons.getLastDayOfDate(ts);
	   iNewTraceId = unauthEligDetails.createBasicEDGRecords(edg.getCaseNum(),edg.getProgramCd(),tsPaymentDates,EgDateModule.getEDBCRunDate(),edIndvs);
	   if ( tsMMClosureDt != null )
	   	 setMidmonthClosureAttributes(iNewTraceId,tsMMClosureDt,edg.getEdgTraceId());
       setEgClosureDetails(iNewTraceId,edg,sClosureType);
	   ts = nextDate ;
	}
    // The program is recorded once, after the loop, so that programClosureBuilt sees it even when
    // the loop built no segment.
    closedProgCodes.add(edg.getProgramCd());
  }

  /**
   * Same month-by-month segmentation as the overload above, but for a withdrawal that has no
   * source group. The notice details therefore come from the program-code overload of
   * setEgClosureDetails, and mid-month attributes never apply.
   */
  private void buildClosureSegments(long caseNum,String aProgramCd,String tpCode,Long[] edIndvs,long edIndv,Timestamp tsMinClosureDt,
          Timestamp tsMaxClosureDt,String[] sClosureType) throws EDBCException
  {
    Timestamp ts = null;
    Timestamp nextDate = null ;
    Timestamp [] tsPaymentDates = new Timestamp[2];
    int iNewTraceId = 0;
    ts = tsMinClosureDt ;
    while (DateComparisons.dateLTEQDateInTimestamp(ts,tsMaxClosureDt))
    {
       if (aProgramCd.equalsIgnoreCase("CD"))
         nextDate = DateComparisons.addDays(detCDCPayEndDt(ts),1);
       else
         nextDate = DateComparisons.getFirstDayOfNextMonth(ts);
       tsPaymentDates[0] = ts ;
       if (DateComparisons.dateEqualsDateInTimestamp(ts, tsMaxClosureDt) )
         tsPaymentDates[1] = null ;
       else if (aProgramCd.equalsIgnoreCase("CD"))
         tsPaymentDates[1] = detCDCPayEndDt(ts);     
       else
         tsPaymentDates[1] = DateComparisons.getLastDayOfDate(ts);
       iNewTraceId = unauthEligDetails.createBasicEDGRecords(caseNum,aProgramCd,tsPaymentDates,EgDateModule.getEDBCRunDate(),edIndvs);
       setEgClosureDetails(aProgramCd,iNewTraceId,sClosureType,tpCode,edIndv);
       ts = nextDate ;
    }
    closedProgCodes.add(aProgramCd);
  }


  /**
   * Returns the end date of the pay period whose begin date equals ts, or null when no period
   * begins on that date. Each map entry is expected to hold the begin date at index 0 and the end
   * date at index 1.
   */
  public Timestamp detCDCPayEndDt(Timestamp ts) throws EDBCException
  {
    String sPayPeriodCd = null ;
    ArrayList payPeriodDt = null;
    Map allPayPeriods = EgDateModule.getPayPeriodDates();
    Set allKeys = allPayPeriods.keySet();
    Iterator itr = allKeys.iterator();
    Timestamp [] tsPayPeriodDates = null ;
    Timestamp tsCDCPayEndDt = null;
    while ( itr.hasNext())
    {
       sPayPeriodCd = (String) itr.next();
       payPeriodDt  = (ArrayList) allPayPeriods.get(sPayPeriodCd);
       tsPayPeriodDates = new Timestamp[2];
       tsPayPeriodDates[0] = (Timestamp) payPeriodDt.get(0);
       tsPayPeriodDates[1] = (Timestamp) payPeriodDt.get(1);
       if ( DateComparisons.dateEqualsDateInTimestamp(ts, tsPayPeriodDates[0]))
       {
         tsCDCPayEndDt = tsPayPeriodDates[1];
         break ;
       } 	
    }
  return tsCDCPayEndDt ;
  }


  /**
   * True when an EDBC_PROC record with this EDG number has a non-zero group or EDG size.
   * determineClosureType uses this to skip the SSIT end-date notice.
   */
  private boolean isPrevEDBCProcessed(long edgNum)
  {
    EligDetail edbcProc = eligDetails[2] ;
    EdEligibilityCargo [] edbcProcEdgs = edbcProc.getEdEligibilityCargo() ;
    if ( edbcProcEdgs != null && edbcProcEdgs.length > 0)
    {
       int procCount = edbcProcEdgs.length;
       for ( int i=0;i< procCount ;i++)
       {
         if ( edbcProcEdgs[i].getEdgNum() == edgNum &&
              (edbcProcEdgs[i].getCgSize() != 0L || edbcProcEdgs[i].getEdgSize() != 0L))
       	     return true ;
       }
    }
  return false ;
  }
	/**
	 * Fills a closure record that has no source group, as used for voluntary withdrawals. The type
	 * of assistance comes from the program code, for example FS → TP09 and CD → CDCS; a program
	 * not listed leaves it null. The eligibility begin date equals the payment begin date.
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
                if(unauthEdEligCargo.getProgramCd().equals("CD")
                		|| unauthEdEligCargo.getProgramCd().equals("SE"))
                	unauthEdEligCargo.setRecBeginDt(unauthEdEligCargo.getPaymentBegDt());
                else
                	unauthEdEligCargo.setRecBeginDt(DateComparisons.getFirstDayOfDate(unauthEdEligCargo.getPaymentBegDt()));
                unauthEdEligCargo.setRecEndDt(unauthEdEligCargo.getPaymentEndDt());
                // Unlike the overload that copies from a closed group, supplement advice is always
                // N and recoupment advice Y here. Reasons other than the listed ones, such as
                // EL0067, get adequate notice Y.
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
                // The payment span is read for prior medical code P0, because withdrawal records
                // always carry P0.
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
				// For TF and CD, the first individual record of the trace id becomes the target.
				// For other programs, the applicant's record becomes the target, and every other
				// record gets N. When the applicant has no record here, no target is set.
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
		// Every individual notice gets the second reason. Unlike the other overload, no age or
		// death reasons are added.
		for (int i = 0; i < iSize; i++) {
			unauthEdIndvNoticeCargo = (EdIndvNoticeReasonsCargo) unauthEligDetails
					.getEdIndvNotices().get(i);
			if ((unauthEdIndvNoticeCargo.getEdgTraceId() == iNewDummyTraceId)) {
				unauthEdIndvNoticeCargo.setFailureReasonCode(sNoticeReason[1]);
			}
		}
		
	}
	
	/**
	 * Takes the first request of the program with prior medicaid code P0 or null. It returns null
	 * when the request has status TN or DN, or when its withdraw code is not CR or FEP, so a
	 * non-null result always carries CR or FEP.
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
		// hmEdgsToClose maps an EDG number to its last end-dated, P0, medical record. hmClosedEdgs
		// marks numbers that have an open record, and those numbers are skipped from then on. For
		// example, with list order end-dated then open for the same number, nothing is closed;
		// with order open then end-dated, the end-dated record is skipped.
		HashMap hmClosedEdgs = new HashMap();
		HashMap hmEdgsToClose = new HashMap();
		EdEligibilityCargo edg = null;
		Long edgNum = null;
		Timestamp tsEEED = null;
		EdEligibilityCargo edgToClose = null;
		HashSet emaCodes = new HashSet();
		// Emergency MA codes are put in a set, so the exclusion test below is a single lookup.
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
			if(tpCode.equals("TP32") || tpCode.equals("TP56") || emaCodes.contains(tpCode))
					continue;
			/*
			 * End dated records are to be closed; open ones are recorded as already handled.
			 */
			if (edg.getPaymentEndDt() != null) { // end dated MA record		 
				hmEdgsToClose.put(edgNum, edg); // add edg to map
			} else {
				if(hmEdgsToClose.containsKey(edgNum)) // remove edg if it exist in the map of edgs to close
					hmEdgsToClose.remove(edgNum);
				hmClosedEdgs.put(edgNum, edg);
			}
		}
		
		// A second pass over the EDBC_PROC records removes numbers that must stay open: an open,
		// pending, not-closed MA TP08, or an open medical record whose trace id is in
		// denialTraceIds. The ids are compared as Long objects, so denialTraceIds must hold Long
		// values. eligDetails[2] is read directly.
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
					if(hmEdgsToClose.containsKey(edgNum))
						hmEdgsToClose.remove(edgNum);
				} else if (denialTraceIds != null && denialTraceIds.size() > 0 && (edg.getProgramCd().equals("MA")
						|| edg.getProgramCd().equals("MC")
						|| edg.getProgramCd().equals("ME")) && (edg.getPaymentEndDt() == null
						&& denialTraceIds.contains(traceId))) {
					if (hmEdgsToClose.containsKey(edgNum))
						hmEdgsToClose.remove(edgNum);
				}
				
				// For a child MA group reprocessed in EDBC_PROC whose payment begins after its
				// estimated end, while the run date is still on or before that end: an end-dated
				// record ending exactly on the estimated end has its end dates cleared and is not
				// closed. A failed result that allows adverse action also removes the number.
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
		
		// Returns false when nothing is left to close; otherwise each remaining record gets
		// closure records and the method returns true.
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
	
				if (authEdg != null) {
					// Skips the closure when the latest authorized group of the same number is TN
					// (or DN with a G2 code), begins after this record, shares its request date
					// and is still open.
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
							
				
				// The default start is the 1st of the month after the record's payment begin date,
				// with an open end, and the notice pair comes from detIntakeClosureType.
				tsPaymentDates[0] = DateComparisons.getFirstDayOfNextMonth(edg.getPaymentBegDt());
				tsPaymentDates[1] = null;
				
				sClosureType = detIntakeClosureType(edg);
				
				// For an MA IR record whose authorized group is approved, the authorized estimated
				// end date is used. A child MA code past that date switches to EL0045/EL0039,
				// starting the month after it.
				if(edg.getProgramCd().equals("MA")
						&& edg.getActivityType().equals("IR")) {

					tsEstEligEndDt = edg.getEstimatedEligEndDt();
					if(authEdg != null && authEdg.getCgStatusCd().equals("AP"))
						tsEstEligEndDt = authEdg.getEstimatedEligEndDt();
						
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
								// For example, a default start on the 1st of M+1, a closure date
								// on the 1st of M+3 and an estimated end on the last day of M+1
								// give the 1st of M+2. The estimated end pulls the date earlier,
								// and the default start is not later. Without an estimated end
								// date, the start only moves forward to the closure date.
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
					// For IN records the estimated end date may come from EDBC_PROC. When the run
					// date is past it, the reasons become EL0045/EL0039 and the start is the 1st
					// of the month after it; a future estimated end date changes nothing.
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
				
				if (edg.getTypeOfAssistanceCd().equals("TP08")) {
                	bValidMedClosureCreated=true;
				}
					
				// Every individual id of the unauthorized trace id is used, whatever its group
				// indicator.
				edIndvIds = getUnauthEdIndividualIds(edg.getEdgTraceId());
				// The latest authorized group's payment begin date caps the segments. When the
				// start is before it, it is before the closure date and the group is approved, the
				// cap becomes the closure date. Segments are built only when the cap lies after
				// the start; otherwise a single open-ended record is created.
				tsMaxClosureDt = null;
				if(authEdg != null)
					tsMaxClosureDt = authEdg.getPaymentBegDt();
				if(tsMaxClosureDt!= null && DateComparisons.dateLTDateInTimestamp(tsPaymentDates[0], tsMaxClosureDt)
						&& DateComparisons.dateLTDateInTimestamp(tsMaxClosureDt, EgDateModule.getClosureDt())
						&& authEdg.getCgStatusCd().equals("AP"))
					tsMaxClosureDt = EgDateModule.getClosureDt();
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
	
	/**
	 * EDBC_PROC group records (not ids) found denied by getDeniedTraceIds and
	 * getDenialForCombinedEDG, returned as the same list by getEDBCProcDeniedEDGs.
	 */
	private List edbcProcDeniedEDGs = new ArrayList();

    /**
     * This method returns the individual id list of the unauthorised eligibility
     * which belongs to the given trace_id.
     */
    private Long[] getUnauthEdIndividualIds(long traceId) {

        // Collects every individual id of the trace id in list order, without removing duplicates.
        java.util.ArrayList indvIdList = new java.util.ArrayList();
        java.util.List prevEdgIndvList = this.unauthEligDetails.getEdIndvEligibility();
        java.util.Iterator itr = prevEdgIndvList.iterator();
        gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo edIndvCargo = null;
        while (itr.hasNext()) {
            edIndvCargo = (gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo)itr.next();
            if (edIndvCargo.getEdgTraceId() == traceId) {
                indvIdList.add(new Long(edIndvCargo.getIndvId()));
            }
        }

        return (Long[])indvIdList.toArray(new Long[0]);
    }

    /**
     * Returns the trace ids of the MA coverage groups which are to be dropped.
     */
    public long[] getMADropTRList() {
        // Copies the drop list into a long array in insertion order, duplicates included.
        int size = this.dropMATrList.size();
        long trList[] = new long[size];
        Long tmpTraceId = null;
        int count=0;
        java.util.Iterator itr = this.dropMATrList.iterator();
        while(itr.hasNext()){
            tmpTraceId = (Long)itr.next();
            trList[count++] = tmpTraceId.longValue();
        }
        return trList;
    }

    /**
     * Determines the unauthorised MA segments which begin before the closure date
     * and are to be dropped.
     */
    private void detMASegmentsToBeDropped(EdEligibilityCargo edg, Timestamp tsClosureDt) throws EDBCException {
        // First pass: for each 'C' individual of the authorized group, every unauthorized group of
        // the same program is checked. Groups created with indicator 'P', groups with an
        // individual failing mid-month, non-P0 groups, the group's own number and TOA, and for MC
        // any group with the same number are skipped. A group is dropped when it begins before the
        // closure date, does not allow adverse action, and all its members were eligible in the
        // covering authorized group.
        java.util.List eligIndvs = this.getEligibleIndv(edg.getEdgTraceId());
        int size = eligIndvs.size();
        Timestamp tsUnauthPayBegDt = null;
        EdEligibilityCargo ed = null;
        java.util.List unauthEdgs = null;
        String priorMACd = null;
        long id = 0;
        for(int cnt = 0; cnt < size; cnt++) {
            id = ((Long)eligIndvs.get(cnt)).longValue();
            unauthEdgs = this.getUnauthEligDetails().getAllUnauthEligibleGroup(id, edg.getProgramCd());
            if(unauthEdgs == null) continue;
            java.util.Iterator itr = unauthEdgs.iterator();
            priorMACd = "P0";
            while(itr.hasNext()) {
                ed = (EdEligibilityCargo)itr.next();
                if((ed.getCreatorInd() != 'P') && !unauthEligDetails.anyIndvFailingMidmonth(ed.getEdgTraceId())){
                    priorMACd = ed.getPriorMedicalCd();
                    if((priorMACd != null && !priorMACd.equals("P0")) || (ed.getEdgNum() == edg.getEdgNum() && ed.getTypeOfAssistanceCd().equals(edg.getTypeOfAssistanceCd()))) {
                        continue;
                    }
                    if(edg.getProgramCd().equalsIgnoreCase("MC") && (edg.getEdgNum() == ed.getEdgNum()) ){
                        continue ;
                    }
                    tsUnauthPayBegDt = ed.getPaymentBegDt();
                    if(DateComparisons.dateLTDateInTimestamp(tsUnauthPayBegDt, tsClosureDt) && (ed.getAdverseActionAllowedSw() != 'Y')){
                        //add the TR No to dropMATrList List

                        if(isAllIndvsEligInAuthEdg(ed))
                        {
                            dropMATrList.add(new Long(ed.getEdgTraceId()));
                        }

                    }
                }
            }// while edgs
        } // for indvs

        // Second pass: an unauthorized P0 closure record (closure switch Y, indicator 'T') with
        // TOA TP08 or AMPM is dropped when it begins on or before the closure date. An id may
        // already be in the list from the first pass.
        unauthEdgs = this.getUnauthEligDetails().getEdEligibility();
        if(unauthEdgs == null){
            return;
        }
        java.util.Iterator itr = unauthEdgs.iterator();
        priorMACd = "P0";
        while(itr.hasNext()) {
            ed = (EdEligibilityCargo)itr.next();
            priorMACd = ed.getPriorMedicalCd();
            if((priorMACd != null && !priorMACd.equals("P0")) ||
               (ed.getEdgClosureSw() != 'Y') ||
               (ed.getCurrentEligInd() != 'T') ||
               (!ed.getTypeOfAssistanceCd().equals("TP08")) &&
                   (!ed.getTypeOfAssistanceCd().equalsIgnoreCase("AMPM"))) {
                continue;
            }
            if(DateComparisons.dateLTEQDateInTimestamp(ed.getPaymentBegDt(), tsClosureDt)){
                //add the TR No to dropMATrList List
                dropMATrList.add(new Long(ed.getEdgTraceId()));
            }
        } // while edgs

    }

    /**
     * This method returns a list of EdgTraceIds of the EDBC_PROC eligibility records
     * of the given edg number which failed and allow an adverse action, unless a
     * combined payment eligibility is present.
     */
    private java.util.List getDeniedTraceIds(long edgNum,java.sql.Timestamp tsAdverseActionDt  ) throws EDBCException {

        // The combined-payment check runs first, and when any unauthorized group is combined, no
        // trace id is returned at all. Records created with indicator 'C' and mid-month records
        // are never counted as denied.
        java.util.ArrayList deniedTraceIds = new java.util.ArrayList();
        EligDetail edbcProcDetail = eligDetails[2];
        boolean isCombinedEdgPresent = false;
        isCombinedEdgPresent = getCombinedPaySw(this.unauthEligDetails.getEdEligibility());

        if(edbcProcDetail == null) {
            return deniedTraceIds;
        }
        EdEligibilityCargo edbcProcEdgs[] = edbcProcDetail.getEdEligibilityCargo();
        if(edbcProcEdgs == null) return deniedTraceIds;

        EdEligibilityCargo edg = null;
        int procEdgCount = edbcProcEdgs.length;
        for(int i = 0; i < procEdgCount; i++) {
            edg = edbcProcEdgs[i];
            if(edg.getCreatorInd() == 'C' || edg.getMidMonthSw() == 'Y') {
                continue;
            }
            if(edg.getEdgNum() == edgNum &&
               edg.getCgEligRsltCd().equals("FL") &&
               edg.getAdverseActionAllowedSw() == 'Y' &&
               (edg.getCgSize() != 0 || edg.getEdgSize() != 0)) {
                if(!isCombinedEdgPresent){
                    deniedTraceIds.add(new Long(edg.getEdgTraceId()));
                    this.edbcProcDeniedEDGs.add(edg);
                }
            }
        }

        return deniedTraceIds;

    }

    /**
     * Returns the trace ids of the failed EDBC_PROC eligibility records of the given edg number,
     * beginning on or after the adverse action date, which match a combined eligibility group.
     */
    private java.util.List getDenialForCombinedEDG(long edgNum,java.sql.Timestamp tsAdverseActionDt  ) throws EDBCException {

        // A failed EDBC_PROC record qualifies only when it begins on or after the adverse action
        // date and an unauthorized combined group has the same TOA and the same payment begin
        // timestamp, compared with equals.
        java.util.ArrayList deniedTraceIds = new java.util.ArrayList();
        java.util.Iterator itr = null;
        EligDetail edbcProcDetail = eligDetails[2];
        if(edbcProcDetail == null) {
            return deniedTraceIds;
        }
        EdEligibilityCargo edbcProcEdgs[] = edbcProcDetail.getEdEligibilityCargo();
        if(edbcProcEdgs == null) return deniedTraceIds;
        java.util.List combinedEdgs = unauthEligDetails.getCombinedEDGs();

        if(combinedEdgs.isEmpty()){
            return deniedTraceIds;
        }
        EdEligibilityCargo edg = null;
        EdEligibilityCargo combinedEdg = null;
        int procEdgCount = edbcProcEdgs.length;
        for(int i = 0; i < procEdgCount; i++) {
            edg = edbcProcEdgs[i];
            if(edg.getEdgNum() == edgNum &&
               edg.getCgEligRsltCd().equals("FL")
               && DateComparisons.dateGTEQDateInTimestamp(edg.getPaymentBegDt(),tsAdverseActionDt)){
                itr = combinedEdgs.iterator();
                while(itr.hasNext()){
                    combinedEdg = (gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo)itr.next();
                    if(combinedEdg.getTypeOfAssistanceCd().equals(edg.getTypeOfAssistanceCd()) && combinedEdg.getPaymentBegDt().equals(edg.getPaymentBegDt())){
                        deniedTraceIds.add(new Long(edg.getEdgTraceId()));
                        this.edbcProcDeniedEDGs.add(edg);
                        // only the first matching combined group counts
                        break;
                    }
                }
            }
        }

        return deniedTraceIds;

    }

    /**
     * Determines the closure dates for each run program which has an approved voluntary
     * withdrawal request and whose closure is not built yet. Programs whose previous
     * authorised eligibility is still active on the run date are skipped.
     */
    private void checkForVolWithdrawClosure(Timestamp tsRunDate) throws EDBCException,
                                                                      GenericValidationException {


        DcCaseProgramCargo withdrawProgReq = null;
        Timestamp[] tsPaymentDates = new Timestamp[2];
        // The program list is copied into a local array that shadows the runPgmCodes field.
        String[] runPgmCodes = new String[runProgramCodeList.size()];
        runProgramCodeList.toArray(runPgmCodes);
        int progCount = runPgmCodes.length;

        EdEligibilityCargo authEdg = null;
        Timestamp ts = null;

        for(int i = 0; i < progCount; i++) {
            // A program is considered only when it has an approved withdrawal request with code CR
            // or FEP and no closure has been built for it yet in this run.
            withdrawProgReq = getVolWithdrawProgReq(runPgmCodes[i]);
            if((withdrawProgReq == null)
               || !withdrawProgReq.getProgStatusCd().equals("AP")
               || programClosureBuilt(runPgmCodes[i])) {
                continue;
            }
            // CD starts at the pay period chosen by getCDCClosureDate; other programs start at the
            // general closure date.
            if(withdrawProgReq.getProgCd().equalsIgnoreCase("CD")) {
                tsPaymentDates[0] = getCDCClosureDate();
            } else
                tsPaymentDates[0] = EgDateModule.getClosureDt();

            tsPaymentDates[1] = null;
            //obtain the previous  authorised eligibility
            authEdg = getPreviousAuthEdg(withdrawProgReq.getProgCd(), 0);
            if(authEdg != null) {
                // For an open authorized group with an estimated end on the last day of M and a
                // closure date on the 1st of M+2, the start moves back to the 1st of M+1. A run
                // date before the estimated end skips the program entirely.
                if(authEdg.getPaymentEndDt() == null && authEdg.getEstimatedEligEndDt() != null) {
                    ts = authEdg.getEstimatedEligEndDt();
                }
                if(ts != null){
                    ts = DateComparisons.getFirstDayOfNextMonth(ts);
                }
                if(ts != null && DateComparisons.dateGTDateInTimestamp(tsPaymentDates[0], ts)) {
                    tsPaymentDates[0] = ts;
                }
                if(ts != null && DateComparisons.dateLTDateInTimestamp(tsRunDate, authEdg.getEstimatedEligEndDt())) {
                    // the authorised eligibility is still active, so no closure is processed
                    continue;
                }
            }
            // no action is taken here for these programs
            if(withdrawProgReq.getProgCd().equalsIgnoreCase("ME") || withdrawProgReq.getProgCd().equalsIgnoreCase("MC") ||
               withdrawProgReq.getProgCd().equalsIgnoreCase("SS")) {
                if(authEdg == null) {
                }
            }
        }
    }

    /**
     * Builds the voluntary withdrawal closure for the given program.
     * If the previous authorised eligibility begins after the closure date, closure segments
     * are built up to that date; otherwise a basic eligibility record is created and the
     * closure details are set on it. For the SE program the type of assistance of the new
     * record is set from the service request code.
     */
    public void performVolWithdrawClosure(long caseNum, String aProgramCd,
                                           Timestamp[] tsPaymentDates, Timestamp tsRunDate,
                                           String volWithdrawCd, String denialReasonCd, EdIndvToaShortlistCargo shortlistCargo,
                                           String serServiceRequestCd)
        throws EDBCException {

        Long[] indvIds = this.indvEdgInfo.getIndvIdList();
        Timestamp tsMaxClosureDt = null;
        // iSize is fixed at 1, so the body runs exactly once per call.
        int iSize=1;
        EdEligibilityCargo authEdg = null;
        String[] noticeReasons = new String[2];
        String tpCode = null;
        long indvId = 0;
        int iNewTraceId = 0;

        for(int i=0;i<iSize;i++) {

            authEdg = getPreviousAuthEdg(aProgramCd, 0);

            // ME is only closed when an authorized ME group exists; otherwise nothing is built.
            if(aProgramCd.equalsIgnoreCase("ME") && authEdg == null ) {
                    continue;
            }

            // CR maps to EL0067 and FEP to EL0068 for both entries of the notice pair.
            if(volWithdrawCd != null && volWithdrawCd.equalsIgnoreCase("CR")) {
                noticeReasons[0] = "EL0067";
                noticeReasons[1] = "EL0067";
            } else if(volWithdrawCd != null && volWithdrawCd.equalsIgnoreCase("FEP")) {
                 noticeReasons[0] = "EL0068";
                 noticeReasons[1] = "EL0068";
            }
            // The latest authorized group's payment begin date caps the segments, except for SE,
            // which always gets a single record. tpCode is null and indvId is 0 in both calls
            // below.
            if(authEdg != null && !authEdg.getProgramCd().equalsIgnoreCase("SE")){
                tsMaxClosureDt = authEdg.getPaymentBegDt();
            }else{
                tsMaxClosureDt = null;
            }
            if(tsMaxClosureDt != null && DateComparisons.dateGTDateInTimestamp(tsMaxClosureDt, tsPaymentDates[0])) {
                buildClosureSegments(caseNum, aProgramCd, tpCode, indvIds, indvId, tsPaymentDates[0],
                            tsMaxClosureDt, noticeReasons);
            } else {
                 iNewTraceId = unauthEligDetails.createBasicEDGRecords(caseNum,
                         aProgramCd, tsPaymentDates, tsRunDate, indvIds);
                 setEgClosureDetails(aProgramCd, iNewTraceId, noticeReasons, tpCode, indvId);
                                             
                // Only the record of the new trace id is updated, and only when its TOA is set and
                // is not "S". The service request code H, B or D selects SERM, SERB or SERE.
                if(aProgramCd.equalsIgnoreCase("SE")){
                    EdEligibilityCargo unAuthSEREdEligCargo = null;
                    int jSize = this.unauthEligDetails.getEdEligibility().size();
                    for(int j=0;j<jSize;j++){
                        unAuthSEREdEligCargo = (EdEligibilityCargo)this.unauthEligDetails.getEdEligibility().get(j);
                        if(unAuthSEREdEligCargo.getEdgTraceId() == iNewTraceId && (unAuthSEREdEligCargo.getTypeOfAssistanceCd() != null && !unAuthSEREdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("S"))){
                            if(serServiceRequestCd.equalsIgnoreCase("H")){
                                unAuthSEREdEligCargo.setTypeOfAssistanceCd("SERM");
                            }else
                            if(serServiceRequestCd.equalsIgnoreCase("B")){
                                unAuthSEREdEligCargo.setTypeOfAssistanceCd("SERB");
                            }else
                            if(serServiceRequestCd.equalsIgnoreCase("D")){
                                unAuthSEREdEligCargo.setTypeOfAssistanceCd("SERE");
                            }    
                        }
                    }
                }
            }
        }

    }
    /**
     * This method checks whether the closure for the given program has already been built.
     * MA and ME are treated as one program.
     */
    private boolean programClosureBuilt(String pgmCd) {
        // MA and ME count as one program. For example, with closedProgCodes holding only ME, a
        // query for MA returns true; any other code must be present itself.
        if(pgmCd.equalsIgnoreCase("MA") || pgmCd.equalsIgnoreCase("ME")) {
            if(!closedProgCodes.contains("MA") &&
               !closedProgCodes.contains("ME")) {
                return false;
            }
        } else {
            if(closedProgCodes.contains(pgmCd)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Creates a spenddown denial for the given eligibility group.
     * @param edgToClose
     */
    private void createSpenddownDenial(EdEligibilityCargo edgToClose) throws EDBCException {

        // Individuals come from the authorized group, without those treated as voided. The denial
        // record spans the same payment dates as the spenddown group and uses EL0044 for both
        // entries.
        Long[] indvIds = getEdIndividualIds(edgToClose.getEdgTraceId());

        Timestamp[] tsPaymentDates = new Timestamp[2];

        tsPaymentDates[0] = edgToClose.getPaymentBegDt();
        tsPaymentDates[1] = edgToClose.getPaymentEndDt();

        int iNewTraceId = unauthEligDetails.createBasicEDGRecords(edgToClose.getCaseNum(),
                "MA",
                                tsPaymentDates, egDtModule.getRunDate(), indvIds);
        String[] noticeReasons = new String[2];
        noticeReasons[0] = "EL0044";
        noticeReasons[1] = "EL0044";
        setEgClosureDetails(iNewTraceId, edgToClose, noticeReasons);
       }
	
        /**
         * Filled once from EDGConstants.FIXED_CERT_TOA by the static block; getOpenOnGoingGroups
         * reads it in fixed-certification mode.
         */
        private static List FIXED_CERT_TOA_LIST = new ArrayList();
        
		/**
		 * Set by setFixedCertClosureMode; it switches getOpenOnGoingGroups to the
		 * fixed-certification selection.
		 */
		private boolean bFixedCertClosureMode = false;
		
		/**
		 * Set by setNonFixedCertClosureMode; it selects only listed EDG numbers and forces the
		 * EL1091/EL0039 reasons.
		 */
		private boolean bNonFixedCertClosureMode = false;

    /**
     * Returns the first individual of the group's trace id with target switch Y, or 0 when there
     * is none.
     */
    private long getTargetIndv(EdEligibilityCargo edEligCargo,
            EdIndvEligibilityCargo[] edIndvCargos) {
        long targetIndvId = 0;
        int iSize = edIndvCargos.length;
        long edgTraceId = edEligCargo.getEdgTraceId();
        for (int i = 0; i < iSize; i++) {
            if (edgTraceId == edIndvCargos[i].getEdgTraceId()
                    && edIndvCargos[i].getTargetSw() == 'Y') {
                targetIndvId = edIndvCargos[i].getIndvId();
                break;
            }
        }
        return targetIndvId;
    }

    /**
     * Takes the distinct individuals of the trace id from the authorized set. An individual with
     * group indicator 'X' who is missing from the monthly id list is skipped. For example, an 'X'
     * member absent from a three-id monthly list is dropped, while a 'C' member is always kept;
     * with an empty monthly list nobody is dropped.
     */
    private Long[] getEdIndividualIds(long traceId) {
        ArrayList indvIdList = new ArrayList();
        Long indvTobeAdded = null;
        Long indvIdListMth[] = null;
        int jSize = 0;
        EdIndvEligibilityCargo[] prevEdgIndv = eligDetails[1]
                .getEdIndvEligibilityCargo();
        int indvSize = prevEdgIndv.length;
        for (int i = 0; i < indvSize; i++) {
            if (prevEdgIndv[i].getEdgTraceId() == traceId) {
                indvTobeAdded = new Long(prevEdgIndv[i].getIndvId());
                indvIdListMth = indvEdgInfo.getIndvIdList();
                jSize = indvIdListMth.length;
                boolean voidedIndv = false;
                for (int j = 0; j < jSize; j++) {
                    if (indvIdListMth[j].equals(indvTobeAdded)) {
                        voidedIndv = false;
                        break;
                    }
                    // Individuals missing from the monthly list whose group
                    // indicator is 'X' are treated as voided and skipped
                    else if (prevEdgIndv[i].getGroupInd() == 'X') {
                        voidedIndv = true;
                    }
                }
                if (!indvIdList.contains(indvTobeAdded) && !voidedIndv) {
                    indvIdList.add(indvTobeAdded);
                }
            }
        }
        return (Long[]) indvIdList.toArray(new Long[0]);
    }

    /**
     * Looks in eligDetails[0] first, then in the SER individuals to close. When both give nothing,
     * or the trace id is 0, every individual of the month is returned.
     */
    private Long[] getSerEdIndividualIds(long traceId) {
        ArrayList indvIdList = new ArrayList();
        Long indvTobeAdded = null;
        EdIndvEligibilityCargo[] prevEdgIndvOrAuthIndv = null;
        if (traceId != 0) {
            prevEdgIndvOrAuthIndv = eligDetails[0].getEdIndvEligibilityCargo();
            int indvSize = 0;
            if (prevEdgIndvOrAuthIndv != null) {
                indvSize = prevEdgIndvOrAuthIndv.length;
                for (int i = 0; i < indvSize; i++) {
                    if (prevEdgIndvOrAuthIndv[i].getEdgTraceId() == traceId) {
                        indvTobeAdded = new Long(prevEdgIndvOrAuthIndv[i]
                                .getIndvId());
                        if (!indvIdList.contains(indvTobeAdded)) {
                            indvIdList.add(indvTobeAdded);
                        }
                    }
                }
            }
            if (indvIdList.size() == 0) {
                prevEdgIndvOrAuthIndv = indvEdgInfo.getSerEdIndvsToClose();
                if (prevEdgIndvOrAuthIndv != null) {
                    indvSize = prevEdgIndvOrAuthIndv.length;
                    for (int i = 0; i < indvSize; i++) {
                        if (prevEdgIndvOrAuthIndv[i].getEdgTraceId() == traceId) {
                            indvTobeAdded = new Long(prevEdgIndvOrAuthIndv[i]
                                    .getIndvId());
                            if (!indvIdList.contains(indvTobeAdded)) {
                                indvIdList.add(indvTobeAdded);
                            }
                        }
                    }
                }
            }
        }
        if (indvIdList.size() == 0)

        {
            return indvEdgInfo.getIndvIdList();
        }
        return (Long[]) indvIdList.toArray(new Long[0]);
    }

    /**
     * The checks run in a fixed order and the first match returns. A pair of nulls tells
     * determineClosure that the group was denied or needs no closure record, so nothing is built
     * for it.
     */
    private String[] determineClosureType(EdEligibilityCargo edEligCargo,
            Timestamp tsMaxMonth, Timestamp tsAdverseActionDt)
            throws GenericValidationException, EDBCException {
        String sNoticeCd[] = new String[2];
        String tempNoticeCd[] = null;
        String programCd = edEligCargo.getProgramCd();
        String tpCode = edEligCargo.getTypeOfAssistanceCd();

        DcCaseProgramCargo dcCasePgmCargo = getVolWithdrawProgReq(programCd);
        Timestamp tsRunDt = EgDateModule.getEDBCRunDate();

        // A group in any program other than FS, TF or MA without a matching program request gets
        // EL0124 for both entries before any other test.
        if (!edEligCargo.getProgramCd().equals("FS")
                && !edEligCargo.getProgramCd().equals("TF")
                && !edEligCargo.getProgramCd().equals("MA")
                && getProgRequestForEDG(edEligCargo) == null) {
            sNoticeCd[0] = "EL0124";
            sNoticeCd[1] = "EL0124";
            return sNoticeCd;
        }

        // Non-fixed-certification mode, or the TF closure flag of the date module, gives
        // EL1091/EL0039 to every group that reaches this point.
        if (bNonFixedCertClosureMode || egDtModule.isPerformTFClosure()) {
            sNoticeCd[0] = "EL1091";
            sNoticeCd[1] = "EL0039";
            return sNoticeCd;
        }

        // TP09 groups past their estimated end get withdrawal or end-date reasons; a null result
        // means the estimated end date has not passed, and checking continues.
        if (tpCode.equals("TP09")) {
            tempNoticeCd = new String[2];
            if ((tempNoticeCd = getWithdrawPeriodElapsedNRsn(edEligCargo,
                    dcCasePgmCargo, tsMaxMonth, sNoticeCd)) != null) {
                return tempNoticeCd;
            }
        }

        // A TP01/RCA EDG whose estimated end date falls before the max month
        // gets an end-date notice
        if ((tpCode.equals("TP01") || tpCode.equals("RCA"))) {
            Timestamp tseedt = edEligCargo.getEstimatedEligEndDt();
            if ((tseedt != null && (DateComparisons.dateGTDateInTimestamp(
                    tsMaxMonth, edEligCargo.getEstimatedEligEndDt())))) {
                sNoticeCd[0] = "EL0045";
                sNoticeCd[1] = "EL0039";
                return sNoticeCd;
            }
        }

        // An empty pair from checkForVolWithdrawal has a null first entry, so the checks go on.
        String sVolWithdrNotices[] = checkForVolWithdrawal(edEligCargo);
        if (sVolWithdrNotices != null && sVolWithdrNotices[0] != null) {
            return sVolWithdrNotices;
        }

        if (tpCode.equals("TP42")
                && (DateComparisons.dateGTDateInTimestamp(tsMaxMonth,
                        edEligCargo.getEstimatedEligEndDt()))) {
            sNoticeCd[0] = "EL0046";
            sNoticeCd[1] = "EL0039";
            return sNoticeCd;
        }

        // TP07 and TP20 close with EL1091/EL0039 when the authorized recertification record of the
        // same EDG number has closure approval Y.
        if (tpCode.equals("TP07") || tpCode.equals("TP20")) {
            EdCaseRecertDatesCargo edRecertCargo = getEdCaseRecertCargo(edEligCargo
                    .getEdgNum());
            if (edRecertCargo != null) {
                if (edRecertCargo.getEdgClosureApprovalSw().equals("Y")) {
                    sNoticeCd[0] = "EL1091";
                    sNoticeCd[1] = "EL0039";
                    return sNoticeCd;
                }
            }
        }

        if (tpCode.equalsIgnoreCase("SSIT")) {
            // An SSIT EDG past its estimated end date closes with a notice
            // when no unauthorized SSIT EDG has been built for it
            Timestamp tsEEED = edEligCargo.getEstimatedEligEndDt();
            // unauthSSITBuilt becomes true when any unauthorized SSIT record that is not deleted
            // exists, whatever its EDG number.
            boolean unauthSSITBuilt = false;
            List unauthSSITEdgs = unauthEligDetails.getEdEligibility();
            if (unauthSSITEdgs != null && !unauthSSITEdgs.isEmpty()) {
                EdEligibilityCargo[] arrAllSSITUnauthEDGs = (EdEligibilityCargo[]) unauthSSITEdgs
                        .toArray(new EdEligibilityCargo[0]);
                if (arrAllSSITUnauthEDGs != null) {
                    for (int s = 0; s < arrAllSSITUnauthEDGs.length; s++) {
                        if (arrAllSSITUnauthEDGs[s].getTypeOfAssistanceCd()
                                .equalsIgnoreCase("SSIT")
                                && arrAllSSITUnauthEDGs[s].getDeleteSw() == 'N') {
                            unauthSSITBuilt = true;
                            break;
                        }
                    }
                }
            }

            if (tsEEED != null
                    && DateComparisons.dateGTDateInTimestamp(tsMaxMonth, tsEEED)
                    && DateComparisons.dateGTDateInTimestamp(tsRunDt, tsEEED)
                    && !isPrevEDBCProcessed(edEligCargo.getEdgNum())
                    && !unauthSSITBuilt) {
                sNoticeCd[0] = "EL0045";
                sNoticeCd[1] = "EL0039";
                return sNoticeCd;
            }
        }

        String tpAuthLevel = null;
        String tpUnauthLevel = null;

        // The levels are compared as strings, so "2" is below "3" but "10" sorts below "9". A TP42
        // group returns here with EL0044 when its members moved to another level, and otherwise
        // with a null pair.
        if (programCd.equals("MA") || programCd.equals("ME")) {

            String[] tpLevels = getTPCodeLevels(edEligCargo);

            tpAuthLevel = tpLevels[0];
            tpUnauthLevel = tpLevels[1];

            if (tpCode.equals("TP42")) {
                if (tpUnauthLevel != null) {
                    sNoticeCd[0] = "EL0044";
                    sNoticeCd[1] = "EL0044";
                }
                return sNoticeCd;
            }
            // Unauthorized level not above the authorized level: close and
            // drop the MA segments
            else if (tpUnauthLevel != null
                    && tpUnauthLevel.compareTo(tpAuthLevel) <= 0) {
                sNoticeCd[0] = "EL0039";
                sNoticeCd[1] = "EL0039";
                Timestamp tsClosureDt = EgDateModule.getClosureDt();
                detMASegmentsToBeDropped(edEligCargo, tsClosureDt);
                return sNoticeCd;
            }
            // Deny only if the unauthorized level is at least the authorized
            // level and the program is being failed
            else if (tpUnauthLevel != null
                    && tpUnauthLevel.compareTo(tpAuthLevel) >= 0) {
                // An unauthorized level above the authorized one only leads to denial in fail mode
                // with denied records; otherwise the later checks still decide the reason pair.
                if (bFailMode) {
                    List deniedTraceIds = getDeniedTraceIds(
                            edEligCargo.getEdgNum(), tsAdverseActionDt);
                    if (!deniedTraceIds.isEmpty()) {
                        deniedEDGs.addAll(deniedTraceIds);
                        detMASegmentsToBeDropped(edEligCargo, tsAdverseActionDt);
                        sNoticeCd[0] = null;
                        sNoticeCd[1] = null;
                        return sNoticeCd;
                    }
                }
            }
        }

        // && binds tighter than ||, so this applies to TF groups other than TP60 and to MA TP08
        // groups. The found ids are added to deniedEDGs even when the list is empty.
        if (programCd.equals("TF") && !tpCode.equals("TP60")
                || programCd.equals("MA") && tpCode.equals("TP08")) {
            List failedEDGs = getDenialForCombinedEDG(edEligCargo.getEdgNum(),
                    tsAdverseActionDt);

            this.deniedEDGs.addAll(failedEDGs);

            if (!failedEDGs.isEmpty()) {
                if (edEligCargo.getTypeOfAssistanceCd().equals("TP08"))
                    detMASegmentsToBeDropped(edEligCargo, tsAdverseActionDt);
                sNoticeCd[0] = null;
                sNoticeCd[1] = null;
                return sNoticeCd;
            }
        }

        // A medical group whose members have no other level is denied in fail mode when EDBC_PROC
        // holds failed records for its number.
        if (programCd.equals("ME") || programCd.equals("MA")) {
            if (tpUnauthLevel == null && bFailMode) {
                List deniedTraceIds = getDeniedTraceIds(edEligCargo
                        .getEdgNum(), tsAdverseActionDt);
                if (deniedTraceIds != null && !deniedTraceIds.isEmpty()) {
                    this.deniedEDGs.addAll(deniedTraceIds);
                    detMASegmentsToBeDropped(edEligCargo, tsAdverseActionDt);
                    sNoticeCd[0] = null;
                    sNoticeCd[1] = null;
                    return sNoticeCd;
                }
            }
        }

        // No earlier rule matched: TP40 and TP36 get EL0043/EL0039, and every other code gets
        // EL0039 for both entries.
        if (tpCode.equalsIgnoreCase("TP40") || tpCode.equalsIgnoreCase("TP36")) {
            sNoticeCd[0] = "EL0043";
            sNoticeCd[1] = "EL0039";
        } else {
            sNoticeCd[0] = "EL0039";
            sNoticeCd[1] = "EL0039";
        }
        return sNoticeCd;
    }

    private String[] getWithdrawPeriodElapsedNRsn(
            EdEligibilityCargo edEligCargo, DcCaseProgramCargo dcCasePgmCargo,
            Timestamp tsMaxMonth, String sNoticeCd[]) throws EDBCException,
            GenericValidationException {
        boolean withdrawTest = false;
        // A TP09 group without an estimated end date stops the whole closure with validation error
        // 4032, with text naming the program and the month of its payment begin date.
        if (edEligCargo.getEstimatedEligEndDt() == null) {
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            StringBuffer sb = new StringBuffer("|");
            sb.append("Estimated Eligibility End Date Not Found on Approved Ongoing");
            sb.append(edEligCargo.getProgramCd());
            sb.append("Program for Period ");
            sb.append(DateComparisons.getStringMMYYYY(edEligCargo
                    .getPaymentBegDt()));
            alError.add("4032");
            alPlaces.add(sb.toString());
            GenericValidationException ge = new GenericValidationException(
                    alError, alPlaces);
            throw ge;
        }

        if (dcCasePgmCargo != null) {
            withdrawTest = egDtModule.isWithdrawSw(dcCasePgmCargo
                    .getProgWithdrawCd(), dcCasePgmCargo.getWithdrawSw());
        }
        // Past the estimated end, an active withdrawal with a date yields EL0067 for CR or EL0068
        // for FEP. Without one, EL1330 is used when a semi-annual review date exists, else EL0045.
        // An active withdrawal with another code falls through to null.
        if (DateComparisons.dateGTDateInTimestamp(tsMaxMonth, edEligCargo
                .getEstimatedEligEndDt())) {

            if (dcCasePgmCargo != null && withdrawTest
                    && dcCasePgmCargo.getWithdrawDt() != null) {
                String withdrawCd = dcCasePgmCargo.getProgWithdrawCd();
                if (withdrawCd != null && withdrawCd.equalsIgnoreCase("CR")) {
                    sNoticeCd[0] = "EL0067";
                    sNoticeCd[1] = "EL0067";
                    return sNoticeCd;
                } else if (withdrawCd != null
                        && withdrawCd.equalsIgnoreCase("FEP")) {
                    sNoticeCd[0] = "EL0068";
                    sNoticeCd[1] = "EL0068";
                    return sNoticeCd;
                }
            } else {
                // SAR Processing
                if (edEligCargo.getSemiAnnualReviewDt() != null) {
                    sNoticeCd[0] = "EL1330";
                    sNoticeCd[1] = "EL1330";
                    return sNoticeCd;
                }
                sNoticeCd[0] = "EL0045";
                sNoticeCd[1] = "EL0045";
                return sNoticeCd;
            }
        }

        return null;
    }

    private List detNoticeReason(EdEligibilityCargo edEligCargo,
            Timestamp tsAdverseActionDt) throws EDBCException {
        // Returns a list whose index 0 is the reason pair and whose index 1, when present, is the
        // closure date to use. When no rule matches, only the pair of nulls is returned.
        String sNoticeCd[] = new String[2];

        String tpCode = edEligCargo.getTypeOfAssistanceCd();
        String tpAuthLevel = null;
        String tpUnauthLevel = null;
        int count = 0;
        int mcLevelIndCount = EDGConstants.MC_LEVEL_IND.length;
        ArrayList returnValues = new ArrayList();
        Timestamp tsClosureDt = null;

        // In non-fixed-certification mode every MC group gets EL1091/EL0039 with the adverse
        // action date, before any level lookup.
        if (bNonFixedCertClosureMode) {
            sNoticeCd[0] = "EL1091";
            sNoticeCd[1] = "EL0039";
            returnValues.add(sNoticeCd);
            returnValues.add(tsAdverseActionDt);
            return returnValues;
        }

        // Get Auth TP Level
        for (count = 0; count < mcLevelIndCount; count++) {
            if (tpCode.equalsIgnoreCase(EDGConstants.MC_LEVEL_IND[count][0])) {
                tpAuthLevel = EDGConstants.MC_LEVEL_IND[count][1];
                break;
            }
        }

        EdEligibilityCargo ed = null;

        // Get Unauth Level
        if (tpAuthLevel != null) {
            List eligIndvs = getEligibleIndv(edEligCargo.getEdgTraceId());
            int size = eligIndvs.size();
            long id = 0;
            int cnt = 0;

            // The first eligible individual who has an unauthorized MC group decides the
            // unauthorized level; the other individuals are not checked.
            for (cnt = 0; cnt < size; ++cnt) {
                id = ((Long) eligIndvs.get(cnt)).longValue();
                ed = this.getUnauthEligDetails().getUnauthEligibleGroup(id,
                        "MC");
                if (ed != null) {
                    for (count = 0; count < mcLevelIndCount; count++) {
                        if (ed.getTypeOfAssistanceCd().equalsIgnoreCase(
                                EDGConstants.MC_LEVEL_IND[count][0])) {
                            tpUnauthLevel = EDGConstants.MC_LEVEL_IND[count][1];
                            break;
                        }
                    }
                    break;
                }
            }

            // Determine Notice Codes
            if (tpUnauthLevel != null
                    && tpUnauthLevel.compareTo(tpAuthLevel) <= 0) {
                tsClosureDt = tsAdverseActionDt;
                sNoticeCd[0] = "EL0058";
                sNoticeCd[1] = "EL0058";

                detMASegmentsToBeDropped(edEligCargo, tsClosureDt);
                returnValues.add(sNoticeCd);
                returnValues.add(tsClosureDt);
                return returnValues;
            }
            // Deny only if the unauthorized level is greater than the
            // authorized level and the program is being failed
            else if (tpUnauthLevel != null
                    && tpUnauthLevel.compareTo(tpAuthLevel) > 0) {
                if (bFailMode) {
                    List deniedTraceIds = getDeniedTraceIds(edEligCargo
                            .getEdgNum(), tsAdverseActionDt);
                    this.deniedEDGs.addAll(deniedTraceIds);
                    tsClosureDt = tsAdverseActionDt;
                    detMASegmentsToBeDropped(edEligCargo, tsClosureDt);
                    sNoticeCd[0] = "EL0110";
                    sNoticeCd[1] = "EL0110";
                    returnValues.add(sNoticeCd);
                    returnValues.add(tsClosureDt);
                    return returnValues;
                } else {
                    sNoticeCd[0] = "EL0110";
                    sNoticeCd[1] = "EL0110";
                    returnValues.add(sNoticeCd);
                    returnValues.add(tsAdverseActionDt);
                    return returnValues;
                }
            }
            // An unauthorized MC EDG with a cg size of 0 is treated as an
            // unauthorization on family member changes and gets a notice
            else if (sNoticeCd[0] == null) {
                // Otherwise, an unauthorized MC group with a group size of 0 whose first notice
                // contains EL0051 gives EL0039 for both entries.
                List unauthEdEligCargo = this.unauthEligDetails
                        .getEdEligibility();
                EdEligibilityCargo unauthEdElig = null;
                if (unauthEdEligCargo != null) {
                    int jsize = unauthEdEligCargo.size();
                    for (int i = 0; i < jsize; i++) {
                        unauthEdElig = (EdEligibilityCargo) unauthEdEligCargo
                                .get(i);
                        if (unauthEdElig != null
                                && unauthEdElig.getProgramCd().equals("MC")
                                && unauthEdElig.getCgSize() == 0
                                && getExpectedNoticeReason(unauthEdElig
                                        .getEdgTraceId())) {

                            sNoticeCd[0] = "EL0039";
                            sNoticeCd[1] = "EL0039";
                            returnValues.add(sNoticeCd);
                            returnValues.add(tsAdverseActionDt);
                            return returnValues;
                        }
                    }
                }
            }
        }
        returnValues.add(sNoticeCd);
        return returnValues;
    }

    private void excludeIndv(EdIndvEligibilityCargo unauthEdIndvEligCargo,
            String aPgmCd) throws EDBCException {
        // The exclusion status depends on whether the individual counts as an
        // adult for the program
        boolean bAdult = false;
        // FS uses the living-arrangement rules, TF the TANF age rules and MA an age of 19. Every
        // other program uses the LTC rule of strictly over 18 years.
        if (aPgmCd.equals("FS"))
            bAdult = isAdult(unauthEdIndvEligCargo.getIndvId());
        else if (aPgmCd.equals("TF"))
            bAdult = isAdultForTANF(unauthEdIndvEligCargo.getIndvId());
        else if (aPgmCd.equals("MA"))
            bAdult = isAdultForFMA(unauthEdIndvEligCargo.getIndvId());
        else
            bAdult = isAdultForLTC(unauthEdIndvEligCargo.getIndvId());
        if (bAdult) {
            unauthEdIndvEligCargo.setPartStatusCd("XA");
            unauthEdIndvEligCargo.setEdgPartStatusCd("XA");
        } else {
            unauthEdIndvEligCargo.setPartStatusCd("XC");
            unauthEdIndvEligCargo.setEdgPartStatusCd("XC");
        }
        // The individual is excluded ('X') and none of their income, resources or needs is
        // counted.
        unauthEdIndvEligCargo.setGroupInd('X');
        unauthEdIndvEligCargo.setConsiderIncomeSw('N');
        unauthEdIndvEligCargo.setConsiderResourceSw('N');
        unauthEdIndvEligCargo.setConsiderNeedsSw('N');
        unauthEdIndvEligCargo.setConsiderNeedDedSw('N');
        unauthEdIndvEligCargo.setConsiderExtraNeedDedSw('N');
        unauthEdIndvEligCargo.setConsiderNeedsForUnbornSw('N');
    }
		
		/**
		 * Set by setRunningInterimConversion. When true, determineClosure starts each closure on
		 * the 1st of the month after the run date.
		 */
		private boolean bRunningInterimConversion = false;
  
/*+
   * The method returns the authorised OTTF (TP71/TP72) records of the run programs.
   *
   */
  private EdEligibilityCargo[] getOTTFAuthRecords(){
	  
	 
	  // Collects authorized TP71 and TP72 groups of the run programs in authorized-set order; the
	  // result is null when there are none.
	  ArrayList alOTTFGroups = new  ArrayList();
	  EdEligibilityCargo[] arrTempAuthEdEligDetails=null;
		  EdEligibilityCargo[] arrAuthEdEligDetails = null; 
		  
		   int iSize = 0;

		arrTempAuthEdEligDetails = getEligDetails()[1].getEdEligibilityCargo();
	  iSize = arrTempAuthEdEligDetails.length;
	  
	  String tpCode = null;
	  String progCode = null;
	  for(int i=0;i<iSize;i++)
	  {
		tpCode = arrTempAuthEdEligDetails[i].getTypeOfAssistanceCd();
		
		progCode = arrTempAuthEdEligDetails[i].getProgramCd();
		
		
		if((runProgramCodeList == null ||runProgramCodeList.contains(progCode)) && (tpCode.equals("TP71")||tpCode.equals("TP72"))){
			alOTTFGroups.add(arrTempAuthEdEligDetails[i]);
		}
	  }
	  

	  if(alOTTFGroups.size() != 0){
		 arrAuthEdEligDetails = (EdEligibilityCargo[])alOTTFGroups.toArray(new EdEligibilityCargo[1]);
	  }

	  return arrAuthEdEligDetails;
	  
  }
  
  /*+
   * The method takes the authorised OTTF records and builds one closure
   * segment running from the eligibility begin date of the first record
   * to the payment begin date of the last record.
   *
   */
  private boolean performOTTFClosure()throws EDBCException{
	
	  // One set of segments is built for the first OTTF record, from its eligibility begin date to
	  // the payment begin date of the last record, so the array order decides the range.
	  // Individuals come from the first record, and the method returns true whenever any OTTF
	  // record exists.
	  EdEligibilityCargo ottfAuthEdgs[] = getOTTFAuthRecords();
	  if(ottfAuthEdgs == null || ottfAuthEdgs.length == 0)
	  	return false;
	  int iSize = ottfAuthEdgs.length;
	  String[] noticeReasons = new String[]{"EL0126",
	  "EL0126"};

	  Long[] edIndvList = getEdIndividualIds(ottfAuthEdgs[0].getEdgTraceId());
  	  buildClosureSegments(ottfAuthEdgs[0], edIndvList, ottfAuthEdgs[0].getEligibilityBegDt(),
  	  ottfAuthEdgs[iSize - 1].getPaymentBegDt(), null, noticeReasons);
	
	  return true;
  }
  
  
  
  /**
   * Locates the new group record, then marks the first individual of the new trace id who was 'C'
   * in the authorized group as failed with adverse action allowed; only that one individual is
   * changed. The authorized list is loaded once, on the first matching record.
   */
  private void setMidmonthClosureAttributes(int iNewDummyTraceId,
  Timestamp tsMMClosureDt,long authEdEligEdgTraceId)throws EDBCException{
	  EdEligibilityCargo unauthEdEligCargo = null;
	  EdIndvEligibilityCargo unauthEdIndvEligCargo = null;
	  EdIndvNoticeReasonsCargo unauthEdIndvNoticeCargo = null;

	  Timestamp tsDeathDt = null;
	  Iterator itr= unauthEligDetails.getEdEligibility().iterator();
	  while(itr.hasNext()){
		  unauthEdEligCargo = (EdEligibilityCargo)itr.next();
		  if(unauthEdEligCargo.getEdgTraceId() == iNewDummyTraceId)
		  	break;
	  }

	  List authCertIndvIds = null;
	  int lenAuthCertIndvIds = 0;
	  itr = unauthEligDetails.getEdIndvEligibility().iterator();
	  while(itr.hasNext()){
	  	unauthEdIndvEligCargo = (EdIndvEligibilityCargo)itr.next();
		if(unauthEdIndvEligCargo.getEdgTraceId() != iNewDummyTraceId)
			continue;

		if(authCertIndvIds == null){
			authCertIndvIds = getAuthCertifiedIndvArray(authEdEligEdgTraceId);
			lenAuthCertIndvIds = authCertIndvIds.size();
		}
		if(lenAuthCertIndvIds == 0)
			break;
		
	  	if(authCertIndvIds.contains(new Long(unauthEdIndvEligCargo.getIndvId()))){
			unauthEdIndvEligCargo.setAdverseActionAllowedSw('Y');
			unauthEdIndvEligCargo.setEligRsltCd("FL");
			tsDeathDt = getIndvDeceasedDt(unauthEdIndvEligCargo.getIndvId(), indvEdgInfo);
			break;
		}
	  }
	  
	  // Individuals who died before the mid-month closure date get the death notice reason.
	  itr = unauthEligDetails.getEdIndvNotices().iterator();
	  // Every individual notice of the new trace id is overwritten: EL0037 when the individual
	  // died before the mid-month closure date, otherwise EL0125.
	  while(itr.hasNext()){
	  	unauthEdIndvNoticeCargo = (EdIndvNoticeReasonsCargo)itr.next();
		if(unauthEdIndvNoticeCargo.getEdgTraceId() != iNewDummyTraceId)
			continue;

		tsDeathDt = getIndvDeceasedDt(unauthEdIndvNoticeCargo.getIndvId(), indvEdgInfo);
		if(tsDeathDt != null && DateComparisons.dateLTDateInTimestamp(tsDeathDt, tsMMClosureDt)){
			unauthEdIndvNoticeCargo.setFailureReasonCode("EL0037");
		}else
			unauthEdIndvNoticeCargo.setFailureReasonCode("EL0125");

	  }

	  unauthEligDetails.updateGroupAdverseActionSw(unauthEdEligCargo);
  }

  /**
   * Returns the distinct 'C' members of the authorized group's trace id as Long values.
   */
  private List getAuthCertifiedIndvArray(long authEdEligEdgTraceId){
	  ArrayList authIndvIdList = new ArrayList();

	  EdIndvEligibilityCargo[] authIndvCargos = null;
	  authIndvCargos = getEligDetails()[1].getEdIndvEligibilityCargo();

	  int edIndvCount = authIndvCargos.length;
	  for(int i=0;i<edIndvCount;i++){

	  	if(authIndvCargos[i].getEdgTraceId() == authEdEligEdgTraceId &&
			!authIndvIdList.contains(new Long(authIndvCargos[i].getIndvId())) &&
			authIndvCargos[i].getGroupInd() == 'C')
			authIndvIdList.add(new Long(authIndvCargos[i].getIndvId()));
	  }
	  return authIndvIdList;
  }
  
  /**
   * Checks for Volunteer Withdrawal
   *
   * @param edEligCargo
   *            Eligibility record
   *
   * @return String[] notice codes
   *
   */
  private String[] checkForVolWithdrawal(EdEligibilityCargo edEligCargo) {
	  // Without a withdrawal request, the returned pair holds two nulls, which
	  // determineClosureType treats as no withdrawal.
	  String withdrawCd = null;
	  String sNoticeCd[] = new String[2];

	  DcCaseProgramCargo dcCasePgmCargo = this.getVolWithdrawProgReq(edEligCargo.getProgramCd());
	  if(dcCasePgmCargo == null)
	  	return sNoticeCd;

	  if (dcCasePgmCargo != null)
		withdrawCd = dcCasePgmCargo.getProgWithdrawCd();
	  else
		withdrawCd = "ZZ";
		
	 
	  if (withdrawCd != null && withdrawCd.equalsIgnoreCase("CR")) {
		sNoticeCd[0] = "EL0067";
		sNoticeCd[1] = "EL0067";
		return sNoticeCd;
	  }
	  else if (withdrawCd != null && withdrawCd.equalsIgnoreCase("FEP")) {
		sNoticeCd[0] = "EL0068";
		sNoticeCd[1] = "EL0068";
		return sNoticeCd;
	  }
	  return sNoticeCd;
	}

	/*
	*
	* This method used to get the TP level of a given elig group.
	*
	*/
	
	private String[] getTPCodeLevels(EdEligibilityCargo authEdg){
		// Looks up the authorized level in MA_LEVEL_IND, then the level of the first eligible
		// individual who has an unauthorized group of the same program. When both levels are equal
		// and the TOA is unchanged, the unauthorized level is reported as null. For example, TP08
		// rebuilt as TP08 gives null, while a move to a code with another level returns that
		// level.
		String[] tpLevels = new String[2];//[0]-auth,[1]-unauth
		tpLevels[0] = null;
        tpLevels[1] = null;

         String[][] tempLevelInd = EDGConstants.MA_LEVEL_IND;
		String tpCode = authEdg.getTypeOfAssistanceCd();
        String programCd = authEdg.getProgramCd();
        EdEligibilityCargo ed = null;

        String tpAuthLevel = null;
        String newTpCode = null;

        String tpUnauthLevel = null;
        int levelIndCount = 0;

        for(int count = 0;count<tempLevelInd.length;count++){

            if(tpCode.equalsIgnoreCase(tempLevelInd[count][0])){
            	tpAuthLevel = tempLevelInd[count][1];
                break;
            }

    	}

        ed = null;

        if(tpAuthLevel != null ){
            List eligIndvs = getEligibleIndv(authEdg.getEdgTraceId());
            int size = eligIndvs.size();

        	long id = 0;
            for(int cnt=0;cnt<size;cnt++){
                id = ((Long)eligIndvs.get(cnt)).longValue();
                ed = getUnauthEligDetails().getUnauthEligibleGroup(id,programCd);
                if(ed == null)
                    ed = getUnauthEligDetails().getUnauthEligibleGroup(id,authEdg.getProgramCd());
                if(ed != null){
                	newTpCode = ed.getTypeOfAssistanceCd();

                    levelIndCount = tempLevelInd.length;
                    for(int count = 0;count<levelIndCount;count++){
                        if(newTpCode.equalsIgnoreCase(tempLevelInd[count][0])){
                            tpUnauthLevel = tempLevelInd[count][1];
                            break;
                        }
                    }

     				break;
     			}
            }
        }
        if(tpUnauthLevel != null){
        	if(tpAuthLevel.compareTo(tpUnauthLevel) == 0 && tpCode.equals(newTpCode)){
                tpUnauthLevel = null;
            }
        }

        tpLevels[0] = tpAuthLevel;
        tpLevels[1] = tpUnauthLevel;

		return tpLevels;
	}

	/**
	 * Switches getOpenOnGoingGroups to the fixed-certification selection for later calls.
	 */
	public void setFixedCertClosureMode(boolean bFlag){
		this.bFixedCertClosureMode = bFlag;
	}


	// A reference table fetch error is reported as a GenericValidationException.
	public Timestamp getCDCClosureDate() throws EDBCException, GenericValidationException{
		  // Walks the pay periods in map iteration order and returns the begin date of the first
		  // one whose EDCDCPAYPRD negative action date is on or after the run date. It returns
		  // null when none qualifies, and any lookup or parsing error becomes a
		  // GenericValidationException.
		  Map allPayPeriods = EgDateModule.getPayPeriodDates();
        Set allKeys = allPayPeriods.keySet();
        Iterator itr = allKeys.iterator();
        String sPayPeriodCd = null;
        ArrayList payPeriodDt = null;
        Timestamp[] tsCDCPaymentDates = null;
        String refTableDt = null;
        Timestamp tsClosureDt = null;
		try{
        while(itr.hasNext()){
        	sPayPeriodCd = (String)itr.next();
			payPeriodDt = (ArrayList)allPayPeriods.get(sPayPeriodCd);
			tsCDCPaymentDates = new Timestamp[2];
			tsCDCPaymentDates[0] = (Timestamp)payPeriodDt.get(0);
			tsCDCPaymentDates[1] = (Timestamp)payPeriodDt.get(1);
			refTableDt = ReferenceTableManager.getValueByColumn(true, "EDCDCPAYPRD", sPayPeriodCd, "NEGACTIONDATE");
        	if(DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getTimeStampFromString(refTableDt),EgDateModule.getEDBCRunDate())){
				tsClosureDt = tsCDCPaymentDates[0];
				break;
			}
        }
		} catch(Exception e) {
			throw new GenericValidationException("Error calling ReferenceTableManager.No value recieved from table:EDMACARDCUTOFF/EDCDCPAYPRD");
		}
		return tsClosureDt;
	}

	/**
	 * FC4E looks for FCDW groups and any other code looks for FC4E. The earliest payment begin
	 * among those unauthorized groups replaces the closure date when it is earlier. For example, a
	 * closure date on the 1st of M+2 and FCDW groups starting in M and M+1 give the 1st of M.
	 */
	private Timestamp getFCClosureDt(Timestamp closureDt,String authTpCode)throws EDBCException{
		String unAuthTpCode = null;
		Timestamp paymentBegDt = null;
		List unAuthEdEligibility = unauthEligDetails.getEdEligibility();
		if(authTpCode.equalsIgnoreCase("FC4E"))
			unAuthTpCode = "FCDW";
		else
	 		unAuthTpCode = "FC4E";

		if(unAuthEdEligibility != null && !unAuthEdEligibility.isEmpty()){
			EdEligibilityCargo[] edEligCargo = (EdEligibilityCargo[]) unAuthEdEligibility.toArray(new EdEligibilityCargo[1]);
			if(edEligCargo != null && unAuthTpCode != null){
				for(int i=0;i<edEligCargo.length;i++){
					if(edEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(unAuthTpCode)){
						if(paymentBegDt == null)
							paymentBegDt = edEligCargo[i].getPaymentBegDt();
						else{
							if(DateComparisons.dateGTDateInTimestamp(paymentBegDt,edEligCargo[i].getPaymentBegDt()))
								paymentBegDt = edEligCargo[i].getPaymentBegDt();
						}

						}

					}
				}
			}
		if(paymentBegDt != null && DateComparisons.dateLTDateInTimestamp(paymentBegDt,closureDt))
			return paymentBegDt;
		else
	 		return closureDt;

	}

	/**
	 * True when an unauthorized MA TP08 group starting exactly on the closure date has this
	 * individual as a 'C' member.
	 */
	private boolean isIndvEligibleForTP08(long indvId, Timestamp closureDate)throws EDBCException{

		List unAuthEdEligibility = unauthEligDetails.getEdEligibility();
		List unAuthEdIndvEligibility = unauthEligDetails.getEdIndvEligibility();
		if(unAuthEdEligibility != null && !unAuthEdEligibility.isEmpty()){

			EdEligibilityCargo[] edEligCargo = (EdEligibilityCargo[]) unAuthEdEligibility.toArray(new EdEligibilityCargo[1]);
			for(int i=0;i<edEligCargo.length;i++){
				if(edEligCargo[i].getProgramCd().equalsIgnoreCase("MA") && edEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP08")
					&& DateComparisons.dateEqualsDateInTimestamp(closureDate,edEligCargo[i].getPaymentBegDt()) && (unAuthEdIndvEligibility != null && !unAuthEdIndvEligibility.isEmpty())){
					EdIndvEligibilityCargo[] edIndvEligCargo = (EdIndvEligibilityCargo[])unAuthEdIndvEligibility.toArray(new EdIndvEligibilityCargo[1]);
					for(int j=0;j<edIndvEligCargo.length;j++){
						if(edIndvEligCargo[j].getEdgTraceId() == edEligCargo[i].getEdgTraceId() && edIndvEligCargo[j].getIndvId() == indvId
							&& edIndvEligCargo[j].getGroupInd() == 'C')
							return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Appends the EDG numbers of the recertification records; a null array adds nothing.
	 */
	public void setNonFixedCertClosureEdgs(EdCaseRecertDatesCargo[] caseRecertCargos){
		int progCount = 0;
		if(caseRecertCargos != null)
			progCount = caseRecertCargos.length;
		for(int i=0;i<progCount;i++)
			nonFixedCertClosureEdgs.add(new Long(caseRecertCargos[i].getEdgNum()));
	}

	/**
	 * Enables non-fixed-certification mode, which changes both the group selection and the reason
	 * codes.
	 */
	public void setNonFixedCertClosureMode(boolean bFlag){
		bNonFixedCertClosureMode = bFlag;
	}

	/**
	 * Enables interim conversion, which overrides closure start dates in determineClosure.
	 */
	public void setRunningInterimConversion(boolean bFlag){
		bRunningInterimConversion = bFlag;
	}
	
  
  
  
  /**
   * The first notice of the trace id that has a failure code decides the result: true only when
   * that code contains EL0051.
   */
  private boolean getExpectedNoticeReason(long traceId)throws EDBCException {
  	EdEligNoticeReasonsCargo edEligNotice = null;
   	int iSize = getUnauthEligDetails().getEdNotices().size();
   	if(iSize > 0)
   	{
   		for(int i=0;i<iSize;i++)
   		{
   			edEligNotice = (EdEligNoticeReasonsCargo)getUnauthEligDetails().getEdNotices().get(i);
   			if(edEligNotice != null && edEligNotice.getEdgTraceId() == traceId)
   			{
   				if(edEligNotice.getFailureReasonCode() != null)
   				{
   					if(edEligNotice.getFailureReasonCode().indexOf("EL0051") >= 0)
   					{
   						return true;
   					}
   					else
   					{
   						return false;
   					}
   				}
   			}
   		}
   	}
 	return false;
  }
  
  /**
   * Collects every unauthorized DS record, or returns null when there is none.
   */
  private EdEligibilityCargo[] getDSSEdElig() throws EDBCException{
  	
  	List arrUnauthEdElig = null;
  	ArrayList arrDSSAuthUnauth = new ArrayList();
  	EdEligibilityCargo[] unauthCargos = null;
  	ArrayList dssEdgnumToClose = new ArrayList();
  	
  	arrUnauthEdElig = unauthEligDetails.getEdEligibility();
  	int iSize = arrUnauthEdElig.size();
  	EdEligibilityCargo unauthEdCargo = null;
  	
  	if (iSize > 0)
  	{
  	  	for(int i=0;i < iSize;i++)
  	  	{
  	  	
  	  		unauthEdCargo = (EdEligibilityCargo) arrUnauthEdElig.get(i);
  	
  	  		if(unauthEdCargo.getProgramCd().equals("DS"))
  	  	 	{
  	  	 		dssEdgnumToClose.add(new Long(unauthEdCargo.getEdgNum()));
  	  	 		arrDSSAuthUnauth.add(unauthEdCargo);
  	  	 	}
  	  	}
  	}
  	
  	if(arrDSSAuthUnauth.size() != 0) 
  	{
  		unauthCargos = 
  	 		(EdEligibilityCargo[])
  	 				arrDSSAuthUnauth.toArray(new EdEligibilityCargo[1]);
  	}
  	return unauthCargos;
  	}
  
  /**
   * Uses the distinct individuals of the trace id from eligDetails[0]; with none found, or with
   * trace id 0, all individuals of the month are returned.
   */
  private Long[] getDSSEdIndividualIds(long traceId)
	{
		ArrayList indvIdList = new ArrayList();
		Long indvTobeAdded = null;
		EdIndvEligibilityCargo prevEdgIndvOrAuthIndv[] = null;
		if(traceId != 0)
		{
			prevEdgIndvOrAuthIndv = eligDetails[0].getEdIndvEligibilityCargo();

			int indvSize = 0;
			if(prevEdgIndvOrAuthIndv != null)
			{
				indvSize = prevEdgIndvOrAuthIndv.length;
				for (int i = 0; i < indvSize ; i++)
				{
					if(prevEdgIndvOrAuthIndv[i].getEdgTraceId() == traceId)
					{
						indvTobeAdded = new Long(prevEdgIndvOrAuthIndv[i].getIndvId());
						if(!indvIdList.contains(indvTobeAdded))
							indvIdList.add(indvTobeAdded);
					}
				}
			}
		}
		// Without individuals for the trace id, all individuals of the run are used.
		if(indvIdList.size() == 0)
			return indvEdgInfo.getIndvIdList();

		return (Long[])indvIdList.toArray(new Long[1]);
	}
  
  /**
   * Returns the first authorized recertification record with this EDG number, or null when there
   * are no authorized details.
   */
  private  EdCaseRecertDatesCargo getEdCaseRecertCargo(long edgNum)
  {
  	EligDetail authDetails = eligDetails[1];
  	if(authDetails != null)
  	{
	  	EdCaseRecertDatesCargo[] edCaseRecertCargos = authDetails.getEdCaseRecertDatesCargo();
	  	int count = edCaseRecertCargos.length;
	  	for(int i=0;i<count;i++)
	  	{
	  		if(edCaseRecertCargos[i].getEdgNum() == edgNum)
	  			return edCaseRecertCargos[i];
	  	}
  	}
  	return null;
  }
        
		/**
		 * When true, determineClosure builds no SER closure.
		 */
		public boolean pendingSERwithdrawl = false;
		
		/**
		 * When true, determineClosure builds no DSS closure.
		 */
		public boolean pendingDSSwithdrawl = false;
		
		/**
		 * Run date stored at the start of determineClosure; getOpenOnGoingGroups compares
		 * estimated end dates against it.
		 */
		private Timestamp tsRunDt = null;

    /**
     * Finds the individual's record in the authorized group with this trace id, or null.
     */
    private EdIndvEligibilityCargo getAuthIndvEdgRecord(long bdTraceId, long bdIndvId) {
        EdIndvEligibilityCargo authEdIndvEligCargo = null;
        EdIndvEligibilityCargo[] authIndvCargos = null;

        authIndvCargos = getEligDetails()[1].getEdIndvEligibilityCargo();
        int edIndvCount = authIndvCargos.length;

        for (int i = 0; i < edIndvCount; i++) {
            if (authIndvCargos[i].getIndvId() == bdIndvId && authIndvCargos[i].getEdgTraceId() == bdTraceId) {
                authEdIndvEligCargo = authIndvCargos[i];
                break;
            }
        }

        return authEdIndvEligCargo;
    }

    /**
     * Same lookup as getAuthIndvEdgRecord, but in the unauthorized list; it is used for groups
     * whose current eligibility indicator is 'T'.
     */
    private EdIndvEligibilityCargo getUnauthIndvEdgRecord(long bdTraceId, long bdIndvId) {
        List unauthEdIndvEligCargo = unauthEligDetails.getEdIndvEligibility();
        EdIndvEligibilityCargo unauthEdIndv = null;
        for (Iterator itr = unauthEdIndvEligCargo.iterator(); itr.hasNext();) {
            unauthEdIndv = (EdIndvEligibilityCargo) itr.next();
            if (unauthEdIndv.getIndvId() == bdIndvId && unauthEdIndv.getEdgTraceId() == bdTraceId) {
                return unauthEdIndv;
            }
        }
        return null;
    }

    /**
     * Returns the live list, so later closures keep adding to what a caller already holds.
     */
    public List getDenialEdgs() {
        return deniedEDGs;
    }

    public List getEDBCProcDeniedEDGs() {
        return edbcProcDeniedEDGs;
    }

    public EligDetail[] getEligDetails() {
        return eligDetails;
    }

    public IndivEdgInfoMonthly getIndvEdgInfo() {
        return indvEdgInfo;
    }

    /**
     * Collects the 'C' members of the trace id from the authorized set.
     */
    private List getEligibleIndv(long edgTraceId) {
        ArrayList eligIndvs = new ArrayList();
        EdIndvEligibilityCargo[] edIndvEligCargo =
            getEligDetails()[1].getEdIndvEligibilityCargo();

        int iSize = edIndvEligCargo.length;
        for (int i = 0; i < iSize; i++) {
            if (edIndvEligCargo[i].getEdgTraceId()
                == edgTraceId
                && edIndvEligCargo[i].getGroupInd()
                == 'C') {
                eligIndvs.add(new Long(edIndvEligCargo[i].getIndvId()));
            }
        }
        return eligIndvs;
    }

    /**
     * Reads the unauthorized list instead of the authorized one when the group's current
     * eligibility indicator is 'T'.
     */
    private List getEligibleIndv(EdEligibilityCargo edg) {
        ArrayList eligIndvs = new ArrayList();
        EdIndvEligibilityCargo[] edIndvEligCargo =
            getEligDetails()[1].getEdIndvEligibilityCargo();
        if (edg.getCurrentEligInd() == 'T') {
            edIndvEligCargo =
                (EdIndvEligibilityCargo[]) unauthEligDetails.getEdIndvEligibility().toArray(
                    new EdIndvEligibilityCargo[0]);
        }

        int iSize = edIndvEligCargo.length;
        for (int i = 0; i < iSize; i++) {
            if (edIndvEligCargo[i].getEdgTraceId()
                == edg.getEdgTraceId()
                && edIndvEligCargo[i].getGroupInd()
                == 'C') {
                eligIndvs.add(new Long(edIndvEligCargo[i].getIndvId()));
            }
        }
        return eligIndvs;
    }

    /**
     * Collects the 'C' members of the trace id from the unauthorized set; a null list gives an
     * empty result.
     */
    private List getUnauthEligibleIndv(long traceId) {
        ArrayList eligIndvs = new ArrayList();
        List edIndvEligCargo = unauthEligDetails.getEdIndvEligibility();

        EdIndvEligibilityCargo edIndv = null;
        if (edIndvEligCargo != null) {
            for (Iterator itr = edIndvEligCargo.iterator(); itr.hasNext();) {
                edIndv = (EdIndvEligibilityCargo) itr.next();
                if (edIndv.getEdgTraceId() == traceId && edIndv.getGroupInd() == 'C') {
                    eligIndvs.add(new Long(edIndv.getIndvId()));
                }
            }
        }
        return eligIndvs;
    }

    /**
     * Only authorized groups of run programs are candidates. Non-fixed-certification mode takes
     * open listed numbers without a started recertification, the TF closure flag takes open TF
     * groups without one, and batch runs skip programs without a request. Fixed-certification mode
     * applies the TOA and estimated-end tests; otherwise approved spenddown groups without a met
     * date, or approved open groups, are taken.
     */
    private EdEligibilityCargo[] getOpenOnGoingGroups(boolean bRunningBatch)
        throws EDBCException {
        ArrayList alOpenGroups = new ArrayList();
        EdEligibilityCargo[] arrTempAuthEdEligDetails = null;
        EdEligibilityCargo[] arrAuthEdEligDetails = null;
        int iSize = 0;
        arrTempAuthEdEligDetails = getEligDetails()[1].getEdEligibilityCargo();
        iSize = arrTempAuthEdEligDetails.length;
        String tpCode = null;
        String progCode = null;
        boolean bFSClosure = egDtModule.getPerformFSClosure();

        for (int i = 0; i < iSize; i++) {
            tpCode =
                arrTempAuthEdEligDetails[i].getTypeOfAssistanceCd();
            progCode =
                arrTempAuthEdEligDetails[i].getProgramCd();
            if (this.runProgramCodeList
                == null
                || (this.runProgramCodeList != null && this.runProgramCodeList.contains(progCode))) {
                if (bNonFixedCertClosureMode) {
                    if (arrTempAuthEdEligDetails[i].getPaymentEndDt()
                        == null
                        && this.nonFixedCertClosureEdgs.contains(
                            new Long(arrTempAuthEdEligDetails[i].getEdgNum()))
                        && !isRecertReviewStarted(arrTempAuthEdEligDetails[i])) {
                        alOpenGroups.add(arrTempAuthEdEligDetails[i]);
                    }
                } else {
                    if (progCode.equalsIgnoreCase("TF") && egDtModule.isPerformTFClosure()) {
                        if (arrTempAuthEdEligDetails[i].getPaymentEndDt()
                            == null
                            && !isRecertReviewStarted(arrTempAuthEdEligDetails[i])) {
                            alOpenGroups.add(arrTempAuthEdEligDetails[i]);
                        }
                        continue;
                    }
                    if (bRunningBatch) {
                        if (dcProgramReq != null) {
                            boolean progRequestPresent = false;
                            for (int j = 0; j < dcProgramReq.length; j++) {
                                if (progCode.equalsIgnoreCase(dcProgramReq[j].getProgCd())) {
                                    progRequestPresent = true;
                                    break;
                                }
                            }
                            if (!progRequestPresent) {
                                continue;
                            }
                        }
                    }

                    // In fixed-certification mode a group must be open, approved, in the fixed
                    // list and not TP01 unless EFIP, and && binds tighter than ||. Batch runs
                    // qualify on or after the estimated end, any run after it, or a batch FS
                    // closure whose estimated end month equals the semi-annual review month with
                    // no recertification started.
                    if (bFixedCertClosureMode) {
                        if ((tpCode.equalsIgnoreCase("TP01") == false
                            || arrTempAuthEdEligDetails[i].getEfipEligSw()
                            == 'Y')
                            && arrTempAuthEdEligDetails[i].getPaymentEndDt()
                            == null
                            && FIXED_CERT_TOA_LIST.contains(tpCode)
                            && arrTempAuthEdEligDetails[i].getCgStatusCd().equalsIgnoreCase("AP")
                            && (bRunningBatch
                                && DateComparisons.dateGTEQDateInTimestamp(
                                    tsRunDt,
                                    arrTempAuthEdEligDetails[i].getEstimatedEligEndDt())
                                || DateComparisons.dateGTDateInTimestamp(
                                    tsRunDt,
                                    arrTempAuthEdEligDetails[i].getEstimatedEligEndDt())
                                || (bRunningBatch
                                    && bFSClosure
                                    && BvUtils.getMonth(
                                            arrTempAuthEdEligDetails[i].getEstimatedEligEndDt())
                                        .equalsIgnoreCase(
                                            BvUtils.getMonth(
                                                arrTempAuthEdEligDetails[i].getSemiAnnualReviewDt()))
                                    && !isRecertReviewStarted(arrTempAuthEdEligDetails[i])))) {
                            alOpenGroups.add(arrTempAuthEdEligDetails[i]);
                        }
                    } else {
                        if ((tpCode.equals("TP56") || tpCode.equals("TP32"))
                            && arrTempAuthEdEligDetails[i].getCgStatusCd().equals("AP")
                            && arrTempAuthEdEligDetails[i].getSpendDownMetDt() == null) {
                            alOpenGroups.add(arrTempAuthEdEligDetails[i]);
                        } else {
                            if (arrTempAuthEdEligDetails[i].getCgStatusCd().equals("AP")
                                && arrTempAuthEdEligDetails[i].getPaymentEndDt() == null) {
                                alOpenGroups.add(arrTempAuthEdEligDetails[i]);
                            }
                        }
                    }
                }
            }
        }

        // Also take the first open FS group in TN status whose program request
        // is in TN status and carries a rescind code.
        DcCaseProgramCargo dcCaseProgCargo = null;
        // The first open FS group in TN status whose request is TN with a rescind code is added
        // last, without checking the run program list.
        for (int i = 0; i < iSize; i++) {
            if (arrTempAuthEdEligDetails[i].getPaymentEndDt() == null
                && arrTempAuthEdEligDetails[i].getProgramCd().equals("FS")
                && arrTempAuthEdEligDetails[i].getCgStatusCd().equals("TN")) {
                dcCaseProgCargo = getProgRequestForEDG(arrTempAuthEdEligDetails[i]);
                if (dcCaseProgCargo != null
                    && dcCaseProgCargo.getProgStatusCd().equals("TN")
                    && dcCaseProgCargo.getProgRescindCd() != null) {
                    alOpenGroups.add(arrTempAuthEdEligDetails[i]);
                    break;
                }

            }
        }

        if (alOpenGroups.size() != 0) {
            arrAuthEdEligDetails =
                (EdEligibilityCargo[]) alOpenGroups.toArray(new EdEligibilityCargo[0]);
        }

        return arrAuthEdEligDetails;

    }

    /**
     * A review counts as started when start and due dates are set, the start is not after the due
     * date and no completion date exists, on the authorized recertification record of the same
     * program and number.
     */
    private boolean isRecertReviewStarted(EdEligibilityCargo arrTempAuthEdEligDetails)
        throws EDBCException {
        EdCaseRecertDatesCargo[] arrRecertCargo = eligDetails[1].getEdCaseRecertDatesCargo();
        boolean bRecertStarted = false;
        Timestamp recertStartDt = null;
        Timestamp recertDueDt = null;
        Timestamp recertCompDt = null;
        if (arrRecertCargo != null && arrRecertCargo.length > 0) {
            int len = arrRecertCargo.length;
            for (int i = 0; i < len; i++) {
                if (arrRecertCargo[i]
                        .getProgramCd()
                        .equalsIgnoreCase(arrTempAuthEdEligDetails.getProgramCd())
                    && arrRecertCargo[i].getEdgNum() == arrTempAuthEdEligDetails.getEdgNum()) {
                    recertStartDt = arrRecertCargo[i].getRecertReviewStartDt();
                    recertDueDt = arrRecertCargo[i].getRecertReviewDueDt();
                    recertCompDt = arrRecertCargo[i].getRecertReviewCompDt();

                    if (recertStartDt != null
                        && recertDueDt != null
                        && recertCompDt == null
                        && DateComparisons.dateLTEQDateInTimestamp(recertStartDt, recertDueDt)) {
                        bRecertStarted = true;
                        return true;
                    }
                }
            }
        }
        return bRecertStarted;
    }

    /**
     * Takes unauthorized MA groups starting on or after the closure date, whatever their end date,
     * and every unauthorized group without a payment end date; the result is null when none exist.
     */
    private EdEligibilityCargo[] getOpenUnauthGroups(EgDateModule egDtModule)
        throws EDBCException {
        ArrayList alOpenGroups = new ArrayList();
        List unauthEdEligCargo = null;
        EdEligibilityCargo[] unauthOpenCargos = null;

        unauthEdEligCargo = unauthEligDetails.getEdEligibility();

        int iSize = unauthEdEligCargo.size();
        EdEligibilityCargo edCargo = null;
        Timestamp edgClosureDt = EgDateModule.getClosureDt();

        for (int i = 0; i < iSize; i++) {
            edCargo = (EdEligibilityCargo) unauthEdEligCargo.get(i);
            if (edCargo.getProgramCd().equals("MA")
                && DateComparisons.dateGTEQDateInTimestamp(
                    edCargo.getPaymentBegDt(),
                    edgClosureDt)) {
                alOpenGroups.add(edCargo);
            } else {
                if (edCargo.getPaymentEndDt() == null) {
                    if (edCargo.getProgramCd().equals("FS")
                        && !egDtModule.getPerformFSClosure()) {
                        alOpenGroups.add(unauthEdEligCargo.get(i));
                    } else {
                        alOpenGroups.add(unauthEdEligCargo.get(i));
                    }
                }
            }
        }

        if (alOpenGroups.size() != 0) {
            unauthOpenCargos =
                (EdEligibilityCargo[]) alOpenGroups.toArray(new EdEligibilityCargo[0]);
        }

        return unauthOpenCargos;
    }

    /**
     * Unauthorized SE records come first. Authorized SER groups from the monthly data are added
     * only when their EDG number is not already present, so each authorized number appears at most
     * once.
     */
    private EdEligibilityCargo[] getSEREdElig() throws EDBCException {
        List arrUnauthEdElig = null;
        ArrayList arrSERAuthUnauth = new ArrayList();
        EdEligibilityCargo[] unauthCargos = null;
        EdEligibilityCargo[] authCargos = null;
        ArrayList serEdgnumToClose = new ArrayList();

        arrUnauthEdElig = unauthEligDetails.getEdEligibility();
        int iSize = arrUnauthEdElig.size();

        EdEligibilityCargo unauthEdCargo = null;

        if (iSize > 0) {
            for (int i = 0; i < iSize; i++) {
                unauthEdCargo = (EdEligibilityCargo) arrUnauthEdElig.get(i);
                if (unauthEdCargo.getProgramCd().equals("SE")) {
                    serEdgnumToClose.add(new Long(unauthEdCargo.getEdgNum()));
                    arrSERAuthUnauth.add(unauthEdCargo);
                }
            }
        }

        authCargos = indvEdgInfo.getSerEdgsToClose();
        if (authCargos != null && authCargos.length > 0) {
            int authSize = authCargos.length;
            for (int i = 0; i < authSize; i++) {
                if (!serEdgnumToClose.contains(new Long(authCargos[i].getEdgNum()))) {
                    arrSERAuthUnauth.add(authCargos[i]);
                    serEdgnumToClose.add(new Long(authCargos[i].getEdgNum()));
                }
            }
        }

        if (arrSERAuthUnauth.size() != 0) {
            unauthCargos =
                (EdEligibilityCargo[]) arrSERAuthUnauth.toArray(new EdEligibilityCargo[0]);
        }

        return unauthCargos;
    }

    /**
     * Returns the unauthorised eligibility details.
     */
    public UnauthorisedEligDetail getUnauthEligDetails() {
        // Returns the live unauthorized detail object that closure records are written into.
        return unauthEligDetails;
    }

    /**
     * Age is in months. Under 18 years, an individual is adult only when not under parental
     * control; from 18 to under 22, only when not living with a parent; and from 22, always. For
     * example, 200 months under parental control is not adult, 240 months living with a parent is
     * not adult, and 264 months is adult.
     */
    private boolean isAdult(long indvId) {
        RelationshipEntity re = new RelationshipEntity();
        LivingArrangementEntity le = new LivingArrangementEntity();

        Long age = null;
        boolean bAdult = false;
        boolean bLivesWithParent = false;
        boolean bUnderParentCtrl = false;

        age = (Long) getIndvEdgInfo().getIndvAge(indvId);

        if (age.doubleValue() / 12 < 22) {
            le.setIndivEdgInfoMonthly(getIndvEdgInfo());
            bLivesWithParent = le.livesWithParent(indvId);
            bUnderParentCtrl = re.isUnderParentalControl(indvId, getIndvEdgInfo().getDcRelationships());

            // Is less than 18
            if (age.doubleValue() / 12 < 18) {
                if (bUnderParentCtrl) {
                    bAdult = false;
                } else {
                    bAdult = true; // UnderParentControl is false and age is < 18
                                   // implies Adult
                }
            } else {
                if (bLivesWithParent) {
                    bAdult = false;
                } else {
                    bAdult = true;
                }
            }
        } else {
            // 22 or over
            bAdult = true;
        }

        return bAdult;
    }

    /**
     * For example, 227 months (18.9 years) is not adult, and 228 months (19.0 years) is.
     */
    private boolean isAdultForFMA(long indvId) throws EDBCException {

        Long age = null;
        boolean bAdult = false;

        age = (Long) getIndvEdgInfo().getIndvAge(indvId);

        if (age.doubleValue() / 12 < 19) {
            bAdult = false;
        } else {
            bAdult = true;
        }

        return bAdult;
    }

    /**
     * The test is strictly over 18, so 216 months (18.0 years) is not adult and 217 months is.
     */
    private boolean isAdultForLTC(long indvId) throws EDBCException {

        Long age = null;
        boolean bAdult = false;

        age = (Long) getIndvEdgInfo().getIndvAge(indvId);

        if (age.doubleValue() / 12 > 18) {
            bAdult = true;
        } else {
            bAdult = false;
        }

        return bAdult;
    }

    /**
     * Under 18 years gives false and 19 or older gives true. From 18 to under 19, bAdult keeps its
     * false start value unless both bEnrolledFulltime and bExpGradBefore19 turn true, and the age
     * is written to the edbc log.
     */
    private boolean isAdultForTANF(long indvId) throws EDBCException {
        Long age = null;
        boolean bAdult = false;
        boolean bEnrolledFulltime = false;
        boolean bExpGradBefore19 = false;
        ILog logger = FwServiceFactory.getInstance().create(ILog.class);

        age = (Long) getIndvEdgInfo().getIndvAge(indvId);
        logger.log("edbc", 2, "Age value in isAdultForTANF() method " + age);

        // Age < 18 then Adult = false
        if (age.doubleValue() / 12 < 18) {
            bAdult = false;
        } else {
            if (age.doubleValue() / 12 >= 18 && age.doubleValue() / 12 < 19) {
                Timestamp tsExpGradDt = null;
                DcIndvCargo dcIndvCargo = (DcIndvCargo) indvEdgInfo.getDcIndv(indvId);
                Timestamp ts19BD = DateComparisons.addYears(dcIndvCargo.getDobDt(), 19);
                if (tsExpGradDt != null && DateComparisons.dateLTEQDateInTimestamp(tsExpGradDt, ts19BD)) {
                    bExpGradBefore19 = true;
                }

                if (bEnrolledFulltime && bExpGradBefore19) {
                    bAdult = false;
                }

            } else {
                bAdult = true;
            }
        }
        return bAdult;
    }

    /**
     * Decides whether the open auth EDG has an open unauth EDG with the same EDG number,
     * not counting closed MA TP08 and TF TP01 unauth EDGs.
     */
    private boolean isGroupRebuilt(
        EdEligibilityCargo openEdEligCargo,
        EdEligibilityCargo[] arrOpenUnauthEdEligCargos)
        throws EDBCException {

        // Closed MA TP08 and TF TP01 unauthorized records of the same number are ignored. Any
        // other open unauthorized record with the same EDG number counts as a rebuild, whatever
        // its program, and a null array means not rebuilt.
        boolean bEdgFound = false;

        if (arrOpenUnauthEdEligCargos == null) {
            return bEdgFound;
        }
        EdEligibilityCargo unauthEdEligCargo = null;
        final int iSize = arrOpenUnauthEdEligCargos.length;

        for (int i = 0; i < iSize; i++) {
            unauthEdEligCargo = arrOpenUnauthEdEligCargos[i];

            if ((unauthEdEligCargo.getEdgNum() == openEdEligCargo.getEdgNum()
                && unauthEdEligCargo.getProgramCd().equals("MA")
                && unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP08")
                && unauthEdEligCargo.getEdgClosureSw() == 'Y')
                || (unauthEdEligCargo.getEdgNum() == openEdEligCargo.getEdgNum()
                    && unauthEdEligCargo.getProgramCd().equals("TF")
                    && unauthEdEligCargo.getTypeOfAssistanceCd().equals("TP01")
                    && unauthEdEligCargo.getEdgClosureSw() == 'Y')) {
                // closed MA TP08 and TF TP01 unauth EDGs are not counted as a match
            } else if ((openEdEligCargo.getEdgNum() == unauthEdEligCargo.getEdgNum())) {
                bEdgFound = true;
                break;
            }
        }
        return bEdgFound;
    }

	/**
	 * Determines if any closures should be performed and creates the
	 * unauthorised eligibility records for the closed groups.
	 * 
	 * @param egDtModule
	 * @param tsMaxMonth
	 * @param bRunningBatch
	 * @param answer
	 * @return True, if any closures are performed
	 * @throws GenericValidationException
	 * @throws EDBCException
	 */
	public boolean determineClosure(EgDateModule egDtModule,
			Timestamp tsMaxMonth,boolean bRunningBatch,Map answer)
			throws GenericValidationException, EDBCException {
		// Groups are processed in the order returned by getOpenOnGoingGroups. Every closure record
		// uses the run date stored here, and after the loop the withdrawal, SER, DSS and OTTF
		// steps run in that fixed order.
		Timestamp tsPaymentDates[] = new Timestamp[2];
		int iNewTraceId = 0;
		String sClosureType[] = null;
		boolean bGroupRebuilt = false;
		boolean bClosurePerformed = false;
		EdEligibilityCargo arrOpenEdEligCargos[] = null;
		EdEligibilityCargo arrOpenUnauthEdEligCargos[] = null;
		Timestamp tsTemp = null;
		Timestamp tsClosureDt = null;
		Timestamp tsGenClosureDt = null;
		this.tsRunDt = egDtModule.getRunDate();
		boolean bDropMASegments = false;
		String tpCode = null;
		boolean bFSClosure = egDtModule.getPerformFSClosure();
		boolean bSERClosure = egDtModule.getPerformSERClosure();
		boolean bDSSClosure = egDtModule.getPerformDSSClosure();
		boolean bHistoricMonth = false;
		boolean bGroupPended = false;
		Timestamp ts = null;
		Timestamp tsCMAClosureDt = null;
		Timestamp midmonthClosureDt = null;

		// Both group sets are computed once, before the loop, so records created by one closure
		// are not seen as rebuilds of a later group.
		arrOpenEdEligCargos = getOpenOnGoingGroups(bRunningBatch);
		arrOpenUnauthEdEligCargos = getOpenUnauthGroups(egDtModule);
		bMAClosurePerformed = false;
		boolean bMidmonthClosure = false;
		Timestamp tsMaxClosureDt = null;
		Timestamp tsEEED = null;
		Long[] edIndvList = null;
		List closureTypeDetails = null;
		Timestamp tsConversionDt = null;
		String programCd = null;
		boolean bRebuildForMAOnly = false;
		this.closedProgCodes.clear();
		
		if (arrOpenEdEligCargos != null) {
			// First day of the next month, or of the month after once the
			// adverse action or BI cutoff date has passed.
			
			if (tsRunDt.after(egDtModule.getAdverseActionDate()) || tsRunDt.after(egDtModule.getBICutoffDate())) {
				tsTemp = DateComparisons.addMonths(tsRunDt, 2);
				tsGenClosureDt = DateComparisons.getFirstDayOfDate(tsTemp);
			} else {
				tsTemp = DateComparisons.addMonths(tsRunDt, 1);
				tsGenClosureDt = DateComparisons.getFirstDayOfDate(tsTemp);
			}
			
			int eligLength = arrOpenEdEligCargos.length;
			for (int i = 0; i < eligLength; i++) {
				programCd = arrOpenEdEligCargos[i].getProgramCd();
				// bRebuildForMAOnly stays false in this method, so every open group passes this
				// test.
				if (!bRebuildForMAOnly || programCd.equalsIgnoreCase("MA") ||
					programCd.equalsIgnoreCase("ME") || programCd.equalsIgnoreCase("MC")) {
					tsClosureDt = tsGenClosureDt;
					Timestamp tsAdverseActionDate = egDtModule.getAdverseActionDate();
					try {
						if (arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase(
							"MA") || arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase("ME")) {
							String refTableDate = null;
							String code = null;
							// The EDMACARDCUTOFF key is the year and two-digit month of the month
							// after the run. Run month 12 rolls to month 01 of the next year, and
							// run month 4 gives the year followed by 05.
							int runMonth = DateComparisons.getMM(tsRunDt);
							int runYear = DateComparisons.getYYYY(tsRunDt);
							if(runMonth == 12) {
								runMonth = 1;
								runYear++;
							} else {
							runMonth = runMonth + 1;
							}
							if(runMonth < 10) {
								code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
							} else {
								code = Integer.toString(runYear) + Integer.toString(runMonth);
							}
							refTableDate = ReferenceTableManager.getValueByColumn(true,
					                "EDMACARDCUTOFF", code,"MACUTOFFDATE");
						
				            
				            Timestamp tempDt = DateComparisons.getTimeStampFromString(refTableDate);
				            // An MA card cutoff that is on or before the adverse action date
				            // becomes the deadline that decides between one and two months ahead.
				            if (DateComparisons.dateLTEQDateInTimestamp(tempDt, tsAdverseActionDate)){
								tsAdverseActionDate = tempDt;
				            }
				            
				            if (tsRunDt.after(tsAdverseActionDate) || tsRunDt.after(egDtModule.getBICutoffDate())) {
								tsTemp = DateComparisons.addMonths(tsRunDt, 2);
								tsClosureDt = DateComparisons.getFirstDayOfDate(tsTemp);
							} else {
								tsTemp = DateComparisons.addMonths(tsRunDt, 1);
								tsClosureDt = DateComparisons.getFirstDayOfDate(tsTemp);
							}
						}
						// CD closes at the begin date of the first pay period, in map order, whose
						// negative action date has not passed; with none, the general closure date
						// stays.
						if (arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase(
								"CD")) {
						    Map allPayPeriods = EgDateModule
							    .getPayPeriodDates();
						    Set allKeys = allPayPeriods.keySet();
						    Iterator itr = allKeys.iterator();
						    String sPayPeriodCd = null;
						    ArrayList payPeriodDt = new ArrayList();
						    Timestamp[] tsCDCPaymentDates = null;
						    String refTableDt = null;
		
						    // The closure date is only taken from a pay period whose
						    // negative action date has not passed yet.
						    while (itr.hasNext()) {
								sPayPeriodCd = (String) itr.next();
								payPeriodDt = (ArrayList) allPayPeriods
									.get(sPayPeriodCd);
								tsCDCPaymentDates = new Timestamp[2];
								tsCDCPaymentDates[0] = (Timestamp) payPeriodDt
									.get(0);
								tsCDCPaymentDates[1] = (Timestamp) payPeriodDt
									.get(1);
								refTableDt = ReferenceTableManager.getValueByColumn(true,
								                "EDCDCPAYPRD", sPayPeriodCd,
								                "NEGACTIONDATE");
								if (DateComparisons.dateGTEQDateInTimestamp(
									DateComparisons
										.getTimeStampFromString(refTableDt),
									this.tsRunDt)) {
								    tsClosureDt = tsCDCPaymentDates[0];
								    break;
								}
						    }
						}
					} catch (Exception e) {
						throw new GenericValidationException(
							"Error calling ReferenceTableManager.No value recieved from table:EDMACARDCUTOFF/EDCDCPAYPRD");
					}
					
					tpCode = arrOpenEdEligCargos[i].getTypeOfAssistanceCd();
					// Spenddown groups never get closure records here; a denial spanning the
					// group's dates is built only when no rebuild was found.
					if (tpCode.equals("TP56") || tpCode.equals("TP32")) {
						bGroupRebuilt = isSpenddownRebuilt(arrOpenEdEligCargos[i]);
						/*
						 * If the group is not rebuilt, then an auth record
						 * is not available to create a denial automatically.
						 * Hence create one.
						 */
						if (!bGroupRebuilt) {
							createSpenddownDenial(arrOpenEdEligCargos[i]);
						}
					} else {
						bGroupRebuilt = isGroupRebuilt(arrOpenEdEligCargos[i],
								arrOpenUnauthEdEligCargos);
						bHistoricMonth = false;
						// An FS group is skipped entirely unless the date module enables FS
						// closure.
						if(arrOpenEdEligCargos[i].getProgramCd().equals("FS")){
							bFSClosure = egDtModule.getPerformFSClosure();
							if(!bFSClosure){
							    boolean bCloseSeparateFS=false;
								if(!bCloseSeparateFS){
									continue;
								}
								bFSClosure = true;
							}
						}
						bGroupPended = false;
						// A TP08 group that EDBC_PROC holds as pending and not closed is left
						// open.
						if(tpCode.equals("TP08")){
							bGroupPended = isTP08EdgPended(arrOpenEdEligCargos[i].getEdgNum());
						}
						if (!bGroupRebuilt && !bGroupPended
								&& (!bHistoricMonth || bFSClosure)) {
							// FC4E and FCDW may close earlier, at the first unauthorized group of
							// the other FC code; tsTemp then serves as the max month for
							// determineClosureType.
							if(tpCode.equalsIgnoreCase("FC4E") || tpCode.equalsIgnoreCase("FCDW")){
								tsTemp = getFCClosureDt(tsClosureDt,tpCode);
								tsClosureDt = tsTemp;
							}else{
								tsTemp = tsClosureDt;
							}
							sClosureType = determineClosureType(
									arrOpenEdEligCargos[i], tsTemp, tsClosureDt);
							//Determining closure type for MC
							if(sClosureType[0] != null && !sClosureType[0].equals("EL0036") 
								&& !sClosureType[0].equals("EL0049") && !sClosureType[0].equals("EL1075") && !sClosureType[0].equals("EL0200") 
								&& !sClosureType[0].equals("EL0034") && arrOpenEdEligCargos[i].getProgramCd().equals("MC")){
								closureTypeDetails = detNoticeReason(arrOpenEdEligCargos[i], tsClosureDt);
								sClosureType = (String[])closureTypeDetails.get(0);
							}
							if (sClosureType[0] != null) {
								if (tpCode.equals("TP08")) {
									bValidMedClosureCreated = true;
								}
								tsPaymentDates[0] = tsClosureDt;
								if(closureTypeDetails != null && arrOpenEdEligCargos[i].getProgramCd().equals("MC")){
									tsPaymentDates[0] = (Timestamp) closureTypeDetails.get(1);
								}
								bDropMASegments = true;
								// && binds tighter than ||, so EL0200 counts only for medical
								// programs and EL0199 only for FS. These reasons start at the
								// static closure date (CD at its pay period date), or the month
								// after the estimated end when that is earlier; child MA codes use
								// detCMAClosureDt instead. For example, an estimated end on the
								// last day of M and a closure on the 1st of M+2 give the 1st of
								// M+1.
								if (sClosureType[0].equals("EL0067")
										|| sClosureType[0].equals("EL0068")
										|| sClosureType[0].equals("EL0036")
										|| sClosureType[0].equals("EL0049")
										|| sClosureType[0].equals("EL1075")
										|| sClosureType[0].equals("EL0044")
										|| sClosureType[0].equals("EL0034")
										|| (arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase("MA") || arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase("ME") || arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase("MC")) && sClosureType[0].equals("EL0200")
										|| (arrOpenEdEligCargos[i].getProgramCd().equals("FS"))
										&& sClosureType[0].equals("EL0199")) {

									if (arrOpenEdEligCargos[i].getProgramCd()
											.equalsIgnoreCase("CD"))
										tsPaymentDates[0] = tsClosureDt;
									else
										tsPaymentDates[0] = EgDateModule
												.getClosureDt();
									tsEEED = arrOpenEdEligCargos[i]
											.getEstimatedEligEndDt();
									ts = null;
									if (tsEEED != null) {
										ts = DateComparisons
												.getFirstDayOfNextMonth(tsEEED);
									}
									EdCaseRecertDatesCargo edRecertCargo = null;
									if (arrOpenEdEligCargos[i].getProgramCd()
											.equalsIgnoreCase("TF")
											&& arrOpenEdEligCargos[i].getTypeOfAssistanceCd()
											.equalsIgnoreCase("TP01")
											&& arrOpenEdEligCargos[i].getEfipEligSw() != 'Y'
											&& bNonFixedCertClosureMode) {
										edRecertCargo = getEdCaseRecertCargo(arrOpenEdEligCargos[i]
												.getEdgNum());
										ts = DateComparisons
										.getFirstDayOfNextMonth(edRecertCargo
												.getRecertReviewDueDt());
									}
									if (ts != null) {
										if (DateComparisons.dateGTDateInTimestamp(
												tsClosureDt, ts)) {
											tsPaymentDates[0] = ts;
											/*
											 * Child MA groups use their own
											 * closure date.
											 */
											if(tpCode != null && this.childMATPCodes.contains(tpCode)){
												tsCMAClosureDt = detCMAClosureDt(arrOpenEdEligCargos[i]);
												tsPaymentDates[0] = tsCMAClosureDt;
											}
										} else{
											// TP42, with no earlier estimated-end month, starts on
											// the 1st of the month after the run date.
											if (tpCode.equals("TP42")) {
												tsPaymentDates[0] = DateComparisons.getFirstDayOfNextMonth(tsRunDt);
											}
											
										}
									}
									bDropMASegments = false;
								}
								// End-of-period reasons take FS's estimated end, or for a non-EFIP
								// TF TP01 in certification mode, the 1st of the month after the
								// recertification due date. A later conversion date pulls ts back
								// one month: a conversion on the 15th of M+3 gives the 15th of
								// M+2, then a start on the 1st of M+3. EL0046 uses the TP40 rule.
								if (sClosureType[0].equals("EL0045")
										|| sClosureType[0].equals("EL0046") 
										|| sClosureType[0].equals("EL1330")
										|| sClosureType[0].equals("EL1091")
										|| sClosureType[0].equals("EL0039")) {
									ts = null;
									tsConversionDt = null;
									for (int j = 0; j < this.dcProgramReq.length; j++) {
										if (arrOpenEdEligCargos[i].getProgramCd()
												.equalsIgnoreCase(
														this.dcProgramReq[j]
																.getProgCd())) {
											tsConversionDt = dcProgramReq[j]
													.getConversionDt();
										}
									}
									EdCaseRecertDatesCargo edRecertCargo = null;
									if (arrOpenEdEligCargos[i].getProgramCd()	.equalsIgnoreCase("FS")) {
										ts = arrOpenEdEligCargos[i]	.getEstimatedEligEndDt();
									} else if (arrOpenEdEligCargos[i].getProgramCd() .equalsIgnoreCase("TF") && arrOpenEdEligCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && arrOpenEdEligCargos[i].getEfipEligSw() != 'Y' 	&& (bNonFixedCertClosureMode || egDtModule.isPerformTFClosure())) {
										edRecertCargo = getEdCaseRecertCargo(arrOpenEdEligCargos[i].getEdgNum());
										if(edRecertCargo != null) {

										ts = DateComparisons.getFirstDayOfNextMonth(edRecertCargo.getRecertReviewDueDt());
										}
									}
									if (tsConversionDt != null
											&& ts != null
											&& DateComparisons
													.dateGTDateInTimestamp(
															tsConversionDt, ts)) {
										ts = DateComparisons.subMonths(
												tsConversionDt, 1);
									}
									if (sClosureType[0].equals("EL0046")) {
										tsPaymentDates[0] = getTP40ClosureDT(arrOpenEdEligCargos[i]);
									} else if (arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase("TF") && (bNonFixedCertClosureMode || egDtModule.isPerformTFClosure())) {
										tsPaymentDates[0] = ts;
									} else if (ts != null) {
										tsPaymentDates[0] = DateComparisons	.getFirstDayOfNextMonth(ts);
									}
									bDropMASegments = false;
								}
								// Every record built here is open-ended; only buildClosureSegments
								// sets end dates.
								tsPaymentDates[1] = null;

								// eligible ids
								edIndvList = getEdIndividualIds(arrOpenEdEligCargos[i]
										.getEdgTraceId());
								
								if (arrOpenEdEligCargos[i].getProgramCd().equals(
										"MA") || arrOpenEdEligCargos[i].getProgramCd().equals(
												"ME") || arrOpenEdEligCargos[i].getProgramCd().equals(
														"MC")) {
									this.bMAClosurePerformed = true;

									// MA segments are queued for dropping only when neither reason
									// set above matched, using the general closure date.
									if (bDropMASegments)
										detMASegmentsToBeDropped(arrOpenEdEligCargos[i],
												tsClosureDt);
								}
								
								tsMaxClosureDt = arrOpenEdEligCargos[i].getPaymentBegDt();
								if (this.bRunningInterimConversion) {
									tsPaymentDates[0] = DateComparisons
											.getFirstDayOfDate(DateComparisons
													.addMonths(tsRunDt, 1));
								}
								
								// && binds tighter than ||. Programs other than MA, ME, FS and CD,
								// a missing payment begin, or a start on or after the group's
								// payment begin give one record; otherwise segments run from the
								// start to the group's payment begin.
								if (!arrOpenEdEligCargos[i].getProgramCd().equals("MA")
										&& !arrOpenEdEligCargos[i].getProgramCd().equals("ME")
										&& !arrOpenEdEligCargos[i].getProgramCd().equals("FS")
										&& !arrOpenEdEligCargos[i].getProgramCd().equals("CD")
										|| tsMaxClosureDt == null
										|| !DateComparisons.dateGTDateInTimestamp( 
												tsMaxClosureDt, 
												tsPaymentDates[0])) {
									
									// Create the ED records.
									iNewTraceId = unauthEligDetails
									.createBasicEDGRecords(arrOpenEdEligCargos[i]
									                                               .getCaseNum(), arrOpenEdEligCargos[i]
									                                                .getProgramCd(), tsPaymentDates,
									                                                tsRunDt, edIndvList);

									// bMidmonthClosure stays false in this method, so
									// midmonthClosureDt is null here, and buildClosureSegments
									// also skips the mid-month step.
									if (bMidmonthClosure)
										setMidmonthClosureAttributes(iNewTraceId,
												midmonthClosureDt,
												arrOpenEdEligCargos[i]
												                    .getEdgTraceId());
									setEgClosureDetails(iNewTraceId,
											arrOpenEdEligCargos[i], sClosureType);
									
								} else {
									buildClosureSegments(arrOpenEdEligCargos[i],
											edIndvList, tsPaymentDates[0],
											tsMaxClosureDt, midmonthClosureDt,
											sClosureType);
								}
								this.closedProgCodes.add(arrOpenEdEligCargos[i].getProgramCd());
								sClosureType = null;
								bClosurePerformed = true;
							} // closure performed?					
						} // group rebuilt?
					}
				}
			} // for
		}
		
		/**
		 * performing SER withdrawl 
		 * */
		
		this.checkForVolWithdrawClosure(egDtModule.getRunDate());
		
		// SER closures start the day after the EA maximum month and end open. EL0189 gives
		// "EL0189EL0045" on each group notice, and bClosurePerformed becomes true even when no SE
		// group exists.
		if ((bSERClosure) && (!this.pendingSERwithdrawl)) {
			tsPaymentDates[0] = DateComparisons.addDays(this.egDtModule.getMaxMonthsForPgm("EA"), 1);
				bClosurePerformed = true;
				sClosureType = new String[2];
			    sClosureType[0] = "EL0189";
			    sClosureType[1] = "EL0189";
			    EdEligibilityCargo[] edg = this.getSEREdElig();
			    int edgLength = 0;
			    if(edg != null && edg.length > 0)
			    	edgLength = edg.length;
			    for(int e=0; e<edgLength; e++){
				    if(edg != null){
				    	edIndvList = this.getSerEdIndividualIds(edg[e].getEdgTraceId());
					    iNewTraceId = this.unauthEligDetails.createBasicEDGRecords(edg[e].getCaseNum(),
					    	edg[e].getProgramCd(), tsPaymentDates, EgDateModule.getEDBCRunDate(), edIndvList);
					    this.setEgClosureDetails(iNewTraceId, edg[e], sClosureType);
					    this.closedProgCodes.add(edg[e].getProgramCd());
				    }
			    }
		}

		/**
		 * performing DSS withdrawl 
		 * */
		
		if ((bDSSClosure) && (!this.pendingDSSwithdrawl)) {
			// DSS closures start the day after the DS maximum month, with EL0039 for both entries;
			// individuals come from eligDetails[0], or all individuals of the month.
			tsPaymentDates[0] = DateComparisons.addDays(this.egDtModule.getMaxMonthsForPgm("DS"), 1);
				bClosurePerformed = true;
				sClosureType = new String[2];
				sClosureType[0] = "EL0039";
				sClosureType[1] = "EL0039";
			    EdEligibilityCargo[] edg = this.getDSSEdElig();
			    int edgLength = 0;
			    if(edg != null && edg.length > 0)
			    	edgLength = edg.length;
			    for(int e=0; e<edgLength; e++){
				    if(edg != null){
				    	edIndvList = this.getDSSEdIndividualIds(edg[e].getEdgTraceId());
					    iNewTraceId = this.unauthEligDetails.createBasicEDGRecords(edg[e].getCaseNum(),
					    	edg[e].getProgramCd(), tsPaymentDates, EgDateModule.getEDBCRunDate(), edIndvList);
					    this.setEgClosureDetails(iNewTraceId, edg[e], sClosureType);
					    this.closedProgCodes.add(edg[e].getProgramCd());
				    }
			    }
		}

		// Perform OTTF closure
		if (egDtModule.getPerformOTTFClosure()) {
			bClosurePerformed = performOTTFClosure();
		}
		
		return bClosurePerformed;
	}
    
    
	static{
		
		// Runs once per class load, so every instance shares the same fixed-certification code
		// list.
		FIXED_CERT_TOA_LIST.addAll(Arrays.asList(EDGConstants.FIXED_CERT_TOA));
	}

    
    /**
     * Builds the child MA code set and year limits: TP43 and TP45 get 1, TP33 and TP48 get 5, TP34
     * and TP44 get 18. Other child codes have no limit, so their members never get the age reason
     * from the limit test.
     */
    public EgClosures(){
		
		childMATPCodes = new HashSet();
		childMAAgeLimit = new HashMap();
		
		String tpCode = null;
		
		for(int i = 0, codeLength = EDGConstants.CHILD_MA_TP_CODES.length; i < codeLength; i++) {
			
			tpCode = EDGConstants.CHILD_MA_TP_CODES[i];
			
			childMATPCodes.add(tpCode);
			
			if(tpCode.equals("TP43") || tpCode.equals("TP45"))
				childMAAgeLimit.put(tpCode, new Long(1));
			
			else if(tpCode.equals("TP33") || tpCode.equals("TP48"))
				childMAAgeLimit.put(tpCode, new Long(5));
			
			else if(tpCode.equals("TP34") || tpCode.equals("TP44"))
				childMAAgeLimit.put(tpCode, new Long(18));
		} 
	}
    
    
    /*
     * copies missing dates of previous individuals
     * of the one getting closed
     */
    private void copyPrevIndvEligDates(EdEligibilityCargo edEligCargoToClose, 
                                       EdEligibilityCargo unauthEdEligCargo,
                                       EdIndvEligibilityCargo unauthEdIndvEligCargo)
                                   throws EDBCException {
                                    
        // The source record is unauthorized when the closed group's current eligibility indicator
        // is 'T', otherwise authorized; without one, the target switch is set to N and nothing
        // else changes.
        EdIndvEligibilityCargo authEdIndvEligCargo = null;
        
        if(edEligCargoToClose.getCurrentEligInd() == 'T'){

        	authEdIndvEligCargo = getUnauthIndvEdgRecord(edEligCargoToClose.getEdgTraceId(), unauthEdIndvEligCargo.getIndvId());        	

        }else{

        	authEdIndvEligCargo = getAuthIndvEdgRecord(edEligCargoToClose.getEdgTraceId(), unauthEdIndvEligCargo.getIndvId());        	
        			
        }
        
        if(authEdIndvEligCargo != null){          	
        
        	unauthEdIndvEligCargo.setTargetSw(authEdIndvEligCargo.getTargetSw());
        	
            Timestamp tsIndvEndDt = authEdIndvEligCargo.getEligibilityEndDt();
            
            // When the source individual has an end date and the closed group has no record end
            // date, a new record beginning after the month following that end loses its begin
            // date. For example, an end in month M and a new begin on the 1st of M+2 clear it;
            // deceased individuals get the source's begin and end dates instead.
            if(tsIndvEndDt != null && edEligCargoToClose.getRecEndDt() == null){
            	
            	Timestamp tsIndvEndDatePlus1 = DateComparisons.getFirstDayOfNextMonth(tsIndvEndDt);
          
            	if(DateComparisons.dateGTDateInTimestamp(unauthEdEligCargo.getRecBeginDt(), tsIndvEndDatePlus1)){//if unauth begin dt > prev auth end dt +1 , then don't assign prev dates to it
            		
            		unauthEdIndvEligCargo.setEligibilityBegDt(null);
            		
            		if(isIndvDeceased(unauthEdIndvEligCargo.getIndvId(), indvEdgInfo)){
            			
            			unauthEdIndvEligCargo.setEligibilityBegDt(authEdIndvEligCargo.getEligibilityBegDt());
            			unauthEdIndvEligCargo.setEligibilityEndDt(authEdIndvEligCargo.getEligibilityEndDt());
            			
            		}
            	
            		return;
            	}
            }//if tsIndvEndDt != null
            
            // Otherwise the begin date is copied, and the category is copied only when it is A, B
            // or D.
            unauthEdIndvEligCargo.setEligibilityBegDt(authEdIndvEligCargo.getEligibilityBegDt());             
            
            if(authEdIndvEligCargo.getCategoryInd() == 'A' ||
               authEdIndvEligCargo.getCategoryInd() == 'B' ||
                authEdIndvEligCargo.getCategoryInd() == 'D')
            	unauthEdIndvEligCargo.setCategoryInd(authEdIndvEligCargo.getCategoryInd());
        
        } else //if authEdIndvEligCargo == null    
        	unauthEdIndvEligCargo.setTargetSw('N');
        
               
    }
    
	/**
	 * The monthly individual data must hold a record for the id, because its death date is read
	 * directly.
	 */
	private boolean isIndvDeceased(long indvId, IndivEdgInfoMonthly aIndvMonthInfo){
		
		DcIndvCargo dcIndvCargo = (DcIndvCargo)aIndvMonthInfo.getDcIndv(indvId);
		
		return dcIndvCargo.getDeathDt() != null;
	}    

	/**
	 * Returns null for a living individual; callers compare the result with payment begin or
	 * mid-month dates.
	 */
	private Timestamp getIndvDeceasedDt(long indvId, IndivEdgInfoMonthly aIndvMonthInfo){
		
		DcIndvCargo dcIndvCargo = (DcIndvCargo)aIndvMonthInfo.getDcIndv(indvId);
		
		return dcIndvCargo.getDeathDt();
	}
 
}

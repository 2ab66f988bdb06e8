package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the unauthorized closure EDG records from an EDG being closed. setEgClosureAttr must be
 * called first so that the detail objects and the date module are set.
 */
public class EgClosures {


    private UnauthorisedEligDetail unauthEligDetails = null ;
    private EligDetail[] eligDetails = null;
    private IndivEdgInfoMonthly indvEdgInfo = null;
    private DcCaseProgramCargo[] dcProgramReq = null;
    private boolean bFailMode = false;
    private boolean bMAClosurePerformed = false;
    private EgDateModule egDtModule = null;
    private Set childMATPCodes = null;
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

        EdEligibilityCargo unauthEdEligCargo = null;
        EdEligNoticeReasonsCargo unauthEdEligNoticeCargo = null;
        EdIndvEligibilityCargo unauthEdIndvEligCargo = null;
        EdIndvNoticeReasonsCargo unauthEdIndvNoticeCargo = null;

        String oldPriorMedCd =edEligCargoToClose.getPriorMedicalCd();
        String tpCode = edEligCargoToClose.getTypeOfAssistanceCd();
        String progCode = edEligCargoToClose.getProgramCd();

        //Retrieve the prog cargo unauth dummy closure rec from unauthEligDetails and set the values
        int iSize = unauthEligDetails.getEdEligibility().size();
        PaymentSpan pSpan = null;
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
                // These reasons also clear the supplement advice switch. Both branches leave
                // advance notice 'N' and adverse action allowed 'Y'.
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

                    // Within the listed reasons, only these four require adequate notice. EL0036,
                    // EL1075 and the MA/ME/MC EL0200 case keep 'N'.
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
                    // With a payment begin date on the 15th, CD and SE records begin on the 15th
                    // and all other programs on the 1st of that month.
                    unauthEdEligCargo.setRecBeginDt (unauthEdEligCargo.getPaymentBegDt ());
                }else{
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
                // The lookup is keyed on the prior medical code just set, so the "P0" defaulting
                // above must come first.
                pSpan = egDtModule.retPaymentSpanForPgm(unauthEdEligCargo.getProgramCd(), unauthEdEligCargo.getPriorMedicalCd() );
                // When no span is found, the prior MA sequence, request date and application date
                // stay as they were on the record.
                if(pSpan != null) {
                    unauthEdEligCargo.setPriorMaSeqNum (pSpan.getPriorMedSeqNum());
                    unauthEdEligCargo.setRequestDt (pSpan.getRequestDt());
                    unauthEdEligCargo.setApplicationDt( pSpan.getApplicationDt());
                }
                setEligResultCodes(unauthEdEligCargo);
                // Only the first record with the dummy trace id is filled in. After the loop,
                // unauthEdEligCargo refers to that record, or to the last record scanned when none
                // matches. The individual, death-date and program-request steps below all read it.
                break;
            }
        }

        iSize = unauthEligDetails.getEdNotices().size();
        String noticeReason30days = null;
        for (int i = 0; i < iSize; i++) {
            unauthEdEligNoticeCargo = (EdEligNoticeReasonsCargo)unauthEligDetails.getEdNotices().get(i);
            if (unauthEdEligNoticeCargo.getEdgTraceId() == iNewDummyTraceId) {
                //Set the failure reason code with fail code
                noticeReason30days = sNoticeReason[0];
                // EL0189 is sent with EL0045 appended, giving the combined code "EL0189EL0045".
                // Every other reason is copied as given.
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
        for(int i = 0; i < iSize; i++){
            unauthEdIndvEligCargo =(EdIndvEligibilityCargo) unauthEligDetails.getEdIndvEligibility().get(i);
            // Unlike the EDG and notice loops, this loop has no break, so every individual with
            // the dummy trace id is failed and updated.
            if (unauthEdIndvEligCargo.getEdgTraceId() == iNewDummyTraceId) {
                // set Eligibility Status and Partipation Status based on
                // participation status.
                unauthEdIndvEligCargo.setEligRsltCd ("FL");
                unauthEdIndvEligCargo.setNfEligRsltCd ("FL");
                copyPrevIndvEligDates(edEligCargoToClose,unauthEdEligCargo,unauthEdIndvEligCargo);
                if (null != unauthEdIndvEligCargo && null != unauthEdEligCargo && null != unauthEdEligCargo.getProgramCd ()) {
                    excludeIndv(unauthEdIndvEligCargo,unauthEdEligCargo.getProgramCd ());
                }

                // Participation status comes from the authorized record of the same individual in
                // the EDG being closed. When there is none, the status on the dummy record is left
                // unchanged.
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
        // childMATPCodes must be set before closure details are built. The previous-run check runs
        // only for child MA type-of-assistance codes.
        if( childMATPCodes.contains(tpCode) ){
            childMAFailed = childMAFailedInPrevRun(edEligCargoToClose);
        }

        // Indicator 'T' reads the eligible individuals from the unauthorized details, and anything
        // else reads them from the authorized ones.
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
          // Reason codes are built up per notice by appending, and clearing here keeps one
          // individual's codes out of the next.
          sbReasonCd.delete(0,sbReasonCd.length());//clears string buffer
          if (unauthEdIndvNoticeCargo.getEdgTraceId() == iNewDummyTraceId) {
            sbReasonCd.append (sNoticeReason[1]);
            indvId = new Long(unauthEdIndvNoticeCargo.getIndvId());
            // Age reasons are added, and the reason code set here, only for individuals in the
            // previous eligibility list. Others get a code only from the SE or death-date steps
            // below.
            if( prevEligIndvs != null && prevEligIndvs.contains(indvId) ){
                 indvAge = (Long)indvEdgInfo.getIndvAge(indvId);

                 //Append the age exceeded Failure reason if they are in back ground file for child TP
                 if( childMATPCodes.contains(tpCode) ) {
                   if( childMAFailed != true ) {

                       ageLimit = (Long)childMAAgeLimit.get(edEligCargoToClose.getTypeOfAssistanceCd());
                       if( ageLimit != null && indvAge != null ){
                           // indvAge is in months and the long division drops the remainder, so
                           // EL0028 is added only once whole years exceed the limit. With a limit
                           // of 18, 227 months gives 18 and adds nothing, while 228 months gives
                           // 19 and adds it.
                           if( (indvAge / 12) > ageLimit )
                             sbReasonCd.append ("EL0028");
                       }

                     }
                   }
                   //For TP19, append the age exceeded reason at age 18 or older

                   if(tpCode.equals("TP19")) {

                         // Unlike the child MA check, this divides as a double and uses >=, so 216
                         // months (18.0 years) already adds EL0028. It applies whether or not
                         // childMAFailed is set.
                         if( indvAge != null && indvAge.doubleValue()/12 >= 18)
                           sbReasonCd.append ("EL0028");
                   }
               unauthEdIndvNoticeCargo.setFailureReasonCode (sbReasonCd.toString ());
            }

          if(progCode.equalsIgnoreCase( "SE" )){
            unauthEdIndvNoticeCargo.setFailureReasonCode (sbReasonCd.toString ());
          }
          // Set Individual Failure Reason Code "EL0037" if individual death date < paymentBegDt.
          if(null!=indvEdgInfo)
          tsDeathDt = getIndvDeceasedDt(unauthEdIndvNoticeCargo.getIndvId(),indvEdgInfo);
          // If Type Of Assistance is not "SERB" Then
          if(tsDeathDt!=null && DateComparisons.dateLTDateInTimestamp(tsDeathDt,unauthEdEligCargo.getPaymentBegDt())&&
                  (!unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SERB"))){
            // tsDeathDt is assigned only when indvEdgInfo is not null, otherwise it stays null and
            // EL0037 is not added. The death date is compared with the payment begin date of the
            // record found in the first loop, and SERB closures never get EL0037. It is appended
            // after the reasons already built, for example sNoticeReason[1], then EL0028, then
            // EL0037.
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
     * Copies the dates, switches and identifiers of the EDG being closed onto the closure record,
     * with no reprocess, no adequate or advance notice, and adverse action allowed.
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
        // Marks the record as a closure created with indicator 'E'.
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

        // eligDetails needs at least three entries. A null third entry means no earlier failure is
        // found.
        EligDetail edbcProcDetails = eligDetails[2];
        String noticeReason = null;

        if( edbcProcDetails == null ) return false;
        EdEligibilityCargo[] edEligCargos = edbcProcDetails.getEdEligibilityCargo();
        EdEligNoticeReasonsCargo[] edNoticeReasons = edbcProcDetails.getEdEligNoticeReasonsCargo();
        if( edEligCargos == null || edNoticeReasons == null ) return false;

        long traceId=0;int edgCount=0; int noticeCount=0;
        edgCount = edEligCargos.length;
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
                    // A failure reason can hold several codes, so the test is by substring.
                    // "EL0200EL1046" does not count as a failure, while "EL0200" does. Null
                    // reasons are skipped.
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

        // The two arrays go through FWUtils.arrayCopy, while the detail and individual info
        // objects are stored as given.
        this.eligDetails = (EligDetail[]) FWUtils.arrayCopy(eligDetails);
        this.indvEdgInfo = indvEdgInfo;
        this.unauthEligDetails = unAuthEligDetails;
        this.dcProgramReq =  (DcCaseProgramCargo[]) FWUtils.arrayCopy(dcProgramReq);
        this.bFailMode = bFailMode;
        this.egDtModule = egDtModule;
    }

    /***********************************************************************************************
    *
    * @param eligDetails
    *            The eligibility details
    ************************************************************************************************/
    public void setEligDetails(EligDetail[] eligDetails){
      this.eligDetails = (EligDetail[]) FWUtils.arrayCopy(eligDetails);
    }
 /**
  * This method sets the Cg eligibility result code to pending.
  * @param unauthEdEligCargo
  */
private void setEligResultCodes(EdEligibilityCargo unauthEdEligCargo) {

    unauthEdEligCargo.setCgEligRsltCd ("PE");
    }

public void setIndvEdgInfo(IndivEdgInfoMonthly info) {
  this.indvEdgInfo = info;
}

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
                    // Payment begin dates are compared with Timestamp.equals, so the time must
                    // match as well as the day. Any MA EDG for that month marks the SD EDG not
                    // rebuilt unless one of them is TP56 or TP32 with its EDG number. With no MA
                    // EDG for that month, the result stays true.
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

            if( edIndvCargo.getCaseNum () == caseNum && edIndvCargo.getEdgTraceId ()==traceId){
            // Only EA or EC individuals of the same case and EDG trace id are checked, and the
            // first one inside the window closes the EDG.
            if( edIndvCargo.getEdgPartStatusCd().equals("EA")||
                    edIndvCargo.getEdgPartStatusCd().equals("EC")){
                indvId = edIndvCargo.getIndvId ();
                dcAlien = (DcIndividualAlienCargo)indvEdgInfo.getDcAlien (indvId);
                // Individuals with no alien record are skipped.
                if(dcAlien != null) {

                    tsGrantDt = dcAlien.getGrantDt ();
                    if(tsGrantDt == null){
                        tsGrantDt = dcAlien.getUsEntryDt ();
                    }
                    // An individual with neither a grant date nor a US entry date is skipped and
                    // does not count toward closure.
                    if(tsGrantDt == null){
                        continue;
                    }

                    tsGrantDtPlus7Months = DateComparisons.addMonths (tsGrantDt,7);
                    tsGrantDtPlus8Months = DateComparisons.addMonths (tsGrantDt,8);

                    // The window is inclusive at both ends. With a grant date of 1 Jan, a payment
                    // begin of 1 Jul or 1 Aug gives 1 Aug or 1 Sep, both within 1 Aug to 1 Sep, so
                    // the EDG closes. A payment begin of 1 Sep gives 1 Oct and does not.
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


}

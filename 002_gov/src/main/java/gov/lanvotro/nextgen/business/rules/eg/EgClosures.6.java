package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;

/**
 * Drop lists, closed program codes and denied records are kept as instance state and only grow.
 */
public class EgClosures {

    private UnauthorisedEligDetail unauthEligDetails = null;

    private EligDetail eligDetails[] = null;

    private IndivEdgInfoMonthly indvEdgInfo = null;

    private java.util.List dropMATrList = new java.util.ArrayList(); 

    private EgDateModule egDtModule = null;

    private java.util.List runProgramCodeList = new java.util.ArrayList();

    private String[] runPgmCodes = {"TF", "MA", "FS"};

    private java.util.Set closedProgCodes = new java.util.HashSet();

    private java.util.List edbcProcDeniedEDGs = new java.util.ArrayList();

    /**
     * This method returns the individual id list of the unauthorised eligibility
     * which belongs to the given trace_id.
     */
    private Long[] getUnauthEdIndividualIds(long traceId) {

        java.util.ArrayList indvIdList = new java.util.ArrayList();
        // unauthEligDetails must be set before this is called. The result is empty when no record
        // carries the trace id.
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
        // The result is a copy in insertion order, possibly with repeated ids, and is empty when
        // nothing was marked.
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
                    // A null prior medical code counts like P0. A segment matching the closing
                    // group on both edg number and type of assistance is never dropped.
                    if((priorMACd != null && !priorMACd.equals("P0")) || (ed.getEdgNum() == edg.getEdgNum() && ed.getTypeOfAssistanceCd().equals(edg.getTypeOfAssistanceCd()))) {
                        continue;
                    }
                    // For MC, a matching edg number alone is enough to keep the segment, whatever
                    // its type of assistance.
                    if(edg.getProgramCd().equalsIgnoreCase("MC") && (edg.getEdgNum() == ed.getEdgNum()) ){
                        continue ;
                    }
                    tsUnauthPayBegDt = ed.getPaymentBegDt();
                    if(DateComparisons.dateLTDateInTimestamp(tsUnauthPayBegDt, tsClosureDt) && (ed.getAdverseActionAllowedSw() != 'Y')){
                        //add the TR No to dropMATrList List

                        if(isAllIndvsEligInAuthEdg(ed))
                        {
                            // Groups are fetched once per eligible individual and the list keeps
                            // duplicates. The same trace id can be added again for another
                            // individual.
                            dropMATrList.add(new Long(ed.getEdgTraceId()));
                        }

                    }
                }
            }// while edgs
        } // for indvs

        unauthEdgs = this.getUnauthEligDetails().getEdEligibility();
        if(unauthEdgs == null){
            return;
        }
        java.util.Iterator itr = unauthEdgs.iterator();
        priorMACd = "P0";
        while(itr.hasNext()) {
            ed = (EdEligibilityCargo)itr.next();
            priorMACd = ed.getPriorMedicalCd();
            // && binds tighter than ||, so only records with type of assistance TP08 or AMPM get
            // past this check. They must also have closure switch 'Y', current indicator 'T' and a
            // prior medical code that is null or P0.
            if((priorMACd != null && !priorMACd.equals("P0")) ||
               (ed.getEdgClosureSw() != 'Y') ||
               (ed.getCurrentEligInd() != 'T') ||
               (!ed.getTypeOfAssistanceCd().equals("TP08")) &&
                   (!ed.getTypeOfAssistanceCd().equalsIgnoreCase("AMPM"))) {
                continue;
            }
            // This pass uses on-or-before, while the per-individual pass uses strictly-before. A
            // closure record beginning exactly on the closure date is therefore dropped here but
            // would not be dropped there.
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

        java.util.ArrayList deniedTraceIds = new java.util.ArrayList();
        // Index 2 is taken as the EDBC_PROC detail, so eligDetails must hold at least three
        // entries.
        EligDetail edbcProcDetail = eligDetails[2];
        boolean isCombinedEdgPresent = false;
        // When any combined payment eligibility exists, this method denies nothing. Those denials
        // come only from getDenialForCombinedEDG.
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
            // Records with creator 'C' or a mid-month switch of 'Y' are never denied here.
            if(edg.getCreatorInd() == 'C' || edg.getMidMonthSw() == 'Y') {
                continue;
            }
            // The result code must be non-null. A group with both sizes zero is never denied.
            if(edg.getEdgNum() == edgNum &&
               edg.getCgEligRsltCd().equals("FL") &&
               edg.getAdverseActionAllowedSw() == 'Y' &&
               (edg.getCgSize() != 0 || edg.getEdgSize() != 0)) {
                if(!isCombinedEdgPresent){
                    deniedTraceIds.add(new Long(edg.getEdgTraceId()));
                    // Denied records accumulate in edbcProcDeniedEDGs across calls and are not
                    // cleared in this class.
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

        java.util.ArrayList deniedTraceIds = new java.util.ArrayList();
        java.util.Iterator itr = null;
        EligDetail edbcProcDetail = eligDetails[2];
        if(edbcProcDetail == null) {
            return deniedTraceIds;
        }
        EdEligibilityCargo edbcProcEdgs[] = edbcProcDetail.getEdEligibilityCargo();
        if(edbcProcEdgs == null) return deniedTraceIds;
        java.util.List combinedEdgs = unauthEligDetails.getCombinedEDGs();

        // getCombinedEDGs must return a list, not null.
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
                    // Timestamp.equals compares the full value down to nanoseconds, unlike the
                    // day-level DateComparisons checks. Begin dates carrying different times do
                    // not match.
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
        // This local array, built from runProgramCodeList, hides the field of the same name within
        // this method.
        String[] runPgmCodes = new String[runProgramCodeList.size()];
        runProgramCodeList.toArray(runPgmCodes);
        int progCount = runPgmCodes.length;

        EdEligibilityCargo authEdg = null;
        Timestamp ts = null;

        for(int i = 0; i < progCount; i++) {
            withdrawProgReq = getVolWithdrawProgReq(runPgmCodes[i]);
            if((withdrawProgReq == null)
               || !withdrawProgReq.getProgStatusCd().equals("AP")
               || programClosureBuilt(runPgmCodes[i])) {
                continue;
            }
            // CD takes its own closure date; every other program uses the shared closure date.
            if(withdrawProgReq.getProgCd().equalsIgnoreCase("CD")) {
                tsPaymentDates[0] = getCDCClosureDate();
            } else
                tsPaymentDates[0] = EgDateModule.getClosureDt();

            // The array is reused for each program, so the end date is cleared every time.
            tsPaymentDates[1] = null;
            //obtain the previous  authorised eligibility
            authEdg = getPreviousAuthEdg(withdrawProgReq.getProgCd(), 0);
            if(authEdg != null) {
                if(authEdg.getPaymentEndDt() == null && authEdg.getEstimatedEligEndDt() != null) {
                    ts = authEdg.getEstimatedEligEndDt();
                }
                if(ts != null){
                    ts = DateComparisons.getFirstDayOfNextMonth(ts);
                }
                // The earlier of the two dates wins. With an estimated end of 15 March, ts becomes
                // 1 April. A default closure of 1 May is then replaced by 1 April, while a default
                // of 1 March is kept.
                if(ts != null && DateComparisons.dateGTDateInTimestamp(tsPaymentDates[0], ts)) {
                    tsPaymentDates[0] = ts;
                }
                // While the run date is still before the estimated end, the authorised eligibility
                // counts as active and this program gets no closure.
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
        int iSize=1;
        EdEligibilityCargo authEdg = null;
        String[] noticeReasons = new String[2];
        String tpCode = null;
        long indvId = 0;
        int iNewTraceId = 0;

        // iSize is 1, so the body runs once.
        for(int i=0;i<iSize;i++) {

            authEdg = getPreviousAuthEdg(aProgramCd, 0);

            // Without an authorised eligibility, ME gets no closure at all.
            if(aProgramCd.equalsIgnoreCase("ME") && authEdg == null ) {
                    continue;
            }

            // Any code other than CR or FEP leaves both notice reasons null.
            if(volWithdrawCd != null && volWithdrawCd.equalsIgnoreCase("CR")) {
                noticeReasons[0] = "EL0067";
                noticeReasons[1] = "EL0067";
            } else if(volWithdrawCd != null && volWithdrawCd.equalsIgnoreCase("FEP")) {
                 noticeReasons[0] = "EL0068";
                 noticeReasons[1] = "EL0068";
            }
            // An SE authorised eligibility never bounds the closure date.
            if(authEdg != null && !authEdg.getProgramCd().equalsIgnoreCase("SE")){
                tsMaxClosureDt = authEdg.getPaymentBegDt();
            }else{
                tsMaxClosureDt = null;
            }
            // Segments are built only when the authorised eligibility begins strictly after the
            // closure date. Otherwise a single new basic record carries the closure.
            if(tsMaxClosureDt != null && DateComparisons.dateGTDateInTimestamp(tsMaxClosureDt, tsPaymentDates[0])) {
                buildClosureSegments(caseNum, aProgramCd, tpCode, indvIds, indvId, tsPaymentDates[0],
                            tsMaxClosureDt, noticeReasons);
            } else {
                 iNewTraceId = unauthEligDetails.createBasicEDGRecords(caseNum,
                         aProgramCd, tsPaymentDates, tsRunDate, indvIds);
                 setEgClosureDetails(aProgramCd, iNewTraceId, noticeReasons, tpCode, indvId);
                                             
                if(aProgramCd.equalsIgnoreCase("SE")){
                    EdEligibilityCargo unAuthSEREdEligCargo = null;
                    // The whole unauthorised list is scanned, because the new record is found only
                    // by its trace id.
                    int jSize = this.unauthEligDetails.getEdEligibility().size();
                    for(int j=0;j<jSize;j++){
                        unAuthSEREdEligCargo = (EdEligibilityCargo)this.unauthEligDetails.getEdEligibility().get(j);
                        if(unAuthSEREdEligCargo.getEdgTraceId() == iNewTraceId && (unAuthSEREdEligCargo.getTypeOfAssistanceCd() != null && !unAuthSEREdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("S"))){
                            // For SE, serServiceRequestCd must be non-null whenever the new
                            // record's type of assistance is not "S". Codes other than H, B or D
                            // leave the type unchanged.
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
        // MA and ME share one closure. With closedProgCodes holding only "ME", a call with "MA"
        // returns true. For other programs contains() is case-sensitive, so the stored code must
        // match the case of pgmCd.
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

        Long[] indvIds = getEdIndividualIds(edgToClose.getEdgTraceId());

        Timestamp[] tsPaymentDates = new Timestamp[2];

        // The denial record copies the closing group's begin and end dates and is always created
        // as MA.
        tsPaymentDates[0] = edgToClose.getPaymentBegDt();
        tsPaymentDates[1] = edgToClose.getPaymentEndDt();

        int iNewTraceId = unauthEligDetails.createBasicEDGRecords(edgToClose.getCaseNum(),
                "MA",
                                tsPaymentDates, egDtModule.getRunDate(), indvIds);
        String[] noticeReasons = new String[2];
        // The same notice reason fills both slots.
        noticeReasons[0] = "EL0044";
        noticeReasons[1] = "EL0044";
        setEgClosureDetails(iNewTraceId, edgToClose, noticeReasons);
       }

}

package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvAaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvForfietDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvUnimpNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdNoSupplementDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility that groups eligibility cargo arrays by edg trace id and attaches each group to the
 * EligDetail objects built for that trace id.
 */
public class EdCopyUtil {

    /**
     * Indexes into the CollCargo[] passed to filterByEdgTraceId. They are static ints and start at
     * 0 unless assigned. Each one must be within the bounds of that array, and each must be
     * different from the others, or two blocks read the same slot. The method reads them through
     * "this", but they are still shared by every instance.
     */
    static int EE_CCAD_BUD_POS;
    static int EE_CMPAS_BUD_POS;
    static int EE_FMA_BUD_POS;
    static int EE_FS_BUD_POS;
    static int EE_CD_BUD_POS;
    static int EE_IHFS_BUD_POS;
    static int EE_LTC_ALLO_POS;
    static int EE_LTC_COPAY_BUD_POS;
    static int EE_LTC_DEM_BUD_POS;
    static int EE_ME_BUD_POS;
    static int EE_OTGP_BUD_POS;
    static int EE_OVER_POS;
    static int EE_RSC_BUD_POS;
    static int EE_TANF_BUD_POS;
    static int EE_TLC_BUD_POS;
    static int EE_UNINC_DTLS_POS;
    static int EI_AA_DTLS_POS;
    static int EI_APPL_INC_BUD_POS;
    static int EE_APPL_INC_GRP_BUD_POS;
    static int EI_CCAD_BUD_POS;
    static int EI_COUNT_POS;
    static int EI_FMA_BUD_POS;
    static int EI_FS_BUD_POS;
    static int EI_CD_BUD_POS;
    static int EI_CD_SER_POS;
    static int EI_DS_SER_POS;
    static int EI_LTC_PEN_RES_POS;
    static int EI_ME_BUD_POS;
    static int EI_PENAL_POS;
    static int EI_PNA_DTLS_POS;
    static int EI_RSC_BUD_POS;
    static int EI_RSC_DTLS_POS;
    static int EI_TANF_BUD_POS;
    static int EE_NOT_RES_POS;
    static int EI_ELIG_POS;
    static int EI_NOT_RES_POS;
    static int EI_DATE_SPEC_POS;
    static int ED_INDV_LOC_POS;
    static int EI_FORFIET_DTLS_POS;
    static int ED_NO_SUPPLEMENT_DTLS_POS;
    static int ED_INDV_PEN_TO_BE_IMPOSED_POS;
    static int ED_INDV_UMIMP_NON_COOP_POS;
    static int ED_ELIG_ACA_BUDGET_POS;
    static int ED_INDV_MA_BUDGET_POS;
    static int ED_INDV_INC_DTLS_POS;
    static int ED_INDV_RSC_DTLS_POS;
    static int ED_ELIG_RSC_BUDGET_POS;

    /**
     * Holds one kind of cargo array for filterByEdgTraceId. Each kind has its own slot in the
     * CollCargo[], and that slot decides which cast and which EligDetail setter are used.
     */
    private class CollCargo {

        AbstractCollection arrAbsColl = null;
        AbstractCargo[] arrAbsCargo = null;

        // Constructor
        public CollCargo() {
        }

        /**
         * Returns the stored array itself, not a copy, so callers that change it change this
         * holder's contents.
         */
        public AbstractCargo[] getArrAbsCargo() {
            return this.arrAbsCargo;
        }

        /**
         * Stores the array returned by FWUtils.arrayCopy instead of the caller's reference.
         * filterByEdgTraceId later casts this array to a concrete cargo array type. That cast
         * works only if the stored array's runtime type is that cargo type; otherwise a
         * ClassCastException is thrown, and the method wraps it in an EDBCException.
         */
        public void setArrAbsCargo(AbstractCargo[] arrAbs) {
            arrAbsCargo = (AbstractCargo[]) FWUtils.arrayCopy(arrAbs);
        }
    }

    /*
     * Groups the cargo arrays by edg trace id and attaches each group to every
     * EligDetail built for the eligibility rows of that trace id.
     */
    public EligDetail[] filterByEdgTraceId(CollCargo[] collCargo,
            List alRefEdgTraceId, Map hmEdElig, int iTotalEdElig) throws Exception {

        // Preconditions. alRefEdgTraceId is the list of trace ids. hmEdElig must map every one of
        // those ids to a list of EdEligibilityCargo. Every cargo's getEdgTraceId() must match one
        // of those ids. iTotalEdElig must be at least the total size of those lists. If any of
        // these fails, a NullPointerException or ArrayIndexOutOfBoundsException is thrown, and the
        // catch at the end turns it into an EDBCException.
        int iNumOfTraceIds = alRefEdgTraceId.size();
        // Maps each trace id to the EligDetail[] built for it. The flatten loop reads this map in
        // the order of alRefEdgTraceId.
        HashMap hmETIdEligDet = new HashMap();
        // Maps each trace id to its working list of cargo. The cargo blocks below look up these
        // lists using new Long(...). Long.equals matches only another Long, so the ids in
        // alRefEdgTraceId must be Long objects; an Integer key would never match and the lookup
        // would return null.
        HashMap hmETIdAL = new HashMap();
        // Keeps one reference to each working list, in the same positions as alRefEdgTraceId. The
        // maps above hold the same list objects, so clearing a list through either one empties
        // both.
        ArrayList arrListAbsCargo[] = new ArrayList[iNumOfTraceIds];

        int iArrLength = 0;
        int i = 0, j = 0, k = 0;
        int iEdEligLen = 0;
        int iEligDetLen = 0,iArrCount =0;
        ArrayList alAbsCargo = null;
        EligDetail[] edElig = null;
        ArrayList alEdElig = null;
        EligDetail[] arrEligDetail = null;
        // Result array with a fixed size of iTotalEdElig. If the lists hold fewer rows than that,
        // the unused slots at the end stay null. If they hold more, the flatten loop runs out of
        // bounds.
        EligDetail[]  arrAllEligDetail = new EligDetail[iTotalEdElig];
        
        EdEligibilityCargo[] arrEligCargo = null;

        try{

            //Create an EligDetail[] and a list per trace id, so that we can club all AbsCargo to respective traceIds.
            for(i=0;i<iNumOfTraceIds;i++){
                // Any trace id that has no entry in hmEdElig gets null here, and the size() call
                // on the next line throws. An empty list is allowed: it produces a zero-length
                // EligDetail[], and any cargo grouped under that id is attached to nothing.
                alEdElig = (ArrayList) hmEdElig.get(alRefEdgTraceId.get(i));
                iEdEligLen = alEdElig.size();
                arrEligDetail = new EligDetail[iEdEligLen];

                for(j=0;j<iEdEligLen;j++){
                    arrEligDetail[j] = new EligDetail();
                    // Each EligDetail gets a new one-element array that holds exactly one
                    // eligibility row. Details are never merged, so the result has one EligDetail
                    // per row in hmEdElig.
                    arrEligCargo = new EdEligibilityCargo[1];
                    arrEligCargo[0] = (EdEligibilityCargo) alEdElig.get(j);
                    arrEligDetail[j].setEdEligibilityCargo(arrEligCargo);
                }

                // If alRefEdgTraceId contains the same id twice, the second pass replaces the
                // first entry in both maps. The flatten loop then reads that later array once for
                // each occurrence, so the same details appear twice in the result and use up twice
                // the slots.
                hmETIdEligDet.put(alRefEdgTraceId.get(i), arrEligDetail);
                // Every trace id gets an empty list before any cargo block runs. Because of this,
                // a trace id that has no cargo of a given kind still finds a list, and that list
                // simply has size 0.
                arrListAbsCargo[i] = new ArrayList();
                hmETIdAL.put(alRefEdgTraceId.get(i),arrListAbsCargo[i]);
            }

            // Notice reasons. This block shows the pattern that every cargo block below follows.
            // First, each cargo is appended to its trace id's list, keeping input order. Then each
            // non-empty list is copied onto every EligDetail of that trace id. Finally every list
            // is cleared, so the next block starts empty. This check assumes
            // collCargo[EE_NOT_RES_POS] itself is non-null. A null array here means the whole kind
            // is skipped.
            if (collCargo[this.EE_NOT_RES_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[EE_NOT_RES_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    // The trace id is boxed to Long so that it equals the Long keys put in
                    // hmETIdAL. If no key matches, get returns null and the add below throws a
                    // NullPointerException. Cargo must therefore never carry a trace id that is
                    // missing from alRefEdgTraceId.
                    Long lEdgTraceId = new Long(((EdEligNoticeReasonsCargo[]) collCargo[this.EE_NOT_RES_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligNoticeReasonsCargo[]) collCargo[this.EE_NOT_RES_POS].getArrAbsCargo())[i]);
                    // This put stores the same list object that the map already holds, so the
                    // entry does not change.
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                // The lists are cleared inside this loop even when they are empty. Clearing is
                // required, not tidying. Without it, cargo from this kind would still be in the
                // lists when the next block runs, and that block would cast them to its own array
                // type; toArray would then throw an ArrayStoreException.
                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     // When a trace id has no notice reasons, the setter is not called, so those
                     // details keep whatever value EligDetail starts with. They do not receive an
                     // empty array.
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            // toArray is called once for each detail. Each EligDetail gets its own
                            // array, but the cargo objects inside are the same instances for all
                            // details of the trace id. For example, a trace id with 3 eligibility
                            // rows and 2 notice reasons ends up with 3 arrays, and each array
                            // points to the same 2 cargo objects.
                            edElig[k].setEdEligNoticeReasonsCargo((EdEligNoticeReasonsCargo[]) alAbsCargo.toArray(new EdEligNoticeReasonsCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            if(collCargo[EE_CCAD_BUD_POS] != null){
                if(collCargo[EE_CCAD_BUD_POS].getArrAbsCargo() != null){

                    iArrLength = collCargo[EE_CCAD_BUD_POS].getArrAbsCargo().length;

                    for(i = 0; i < iArrLength; i++){

                    }

                    for(j = 0; j < iNumOfTraceIds; j++){

                         alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));

                         if(alAbsCargo.size() > 0){
                            edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                            iEligDetLen = edElig.length;
                            for(k = 0; k<iEligDetLen;k++){
                            }
                            hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                         }

                        //clear AL
                        alAbsCargo.clear();
                    }
                }
            }

            if(collCargo[EE_CMPAS_BUD_POS] != null){
                if(collCargo[EE_CMPAS_BUD_POS].getArrAbsCargo() != null){

                    iArrLength = collCargo[EE_CMPAS_BUD_POS].getArrAbsCargo().length;

                    for(i = 0; i < iArrLength; i++){

                    }

                    for(j = 0; j < iNumOfTraceIds; j++){

                         alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));

                         if(alAbsCargo.size() > 0){
                            edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                            iEligDetLen = edElig.length;
                            for(k = 0; k<iEligDetLen;k++){
                            }
                            hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                         }

                        //clear AL
                        alAbsCargo.clear();
                    }
                }
            }
            // FMA budgets follow the same group, attach and clear pattern. Like most blocks below,
            // this one dereferences collCargo[EE_FMA_BUD_POS] without checking it for null, so
            // that slot must be filled even when it has no cargo.
            if (collCargo[this.EE_FMA_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_FMA_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligFmaBudgetCargo[]) collCargo[this.EE_FMA_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligFmaBudgetCargo[]) collCargo[this.EE_FMA_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligFmaBudgetCargo((EdEligFmaBudgetCargo[]) alAbsCargo.toArray(new EdEligFmaBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // Food stamp budgets at the eligibility level. This block uses the same pattern as the
            // notice reasons above.
            if (collCargo[this.EE_FS_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_FS_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligFsBudgetCargo[]) collCargo[this.EE_FS_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligFsBudgetCargo[]) collCargo[this.EE_FS_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligFsBudgetCargo((EdEligFsBudgetCargo[]) alAbsCargo.toArray(new EdEligFsBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }

            }
            // Eligibility level CDC budgets. The cast requires the slot to hold an
            // EdEligCdcBudgetCargo[].
            if (collCargo[this.EE_CD_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_CD_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligCdcBudgetCargo[]) collCargo[this.EE_CD_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligCdcBudgetCargo[]) collCargo[this.EE_CD_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligCdcBudgetCargo((EdEligCdcBudgetCargo[]) alAbsCargo.toArray(new EdEligCdcBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // Eligibility level IHFS budgets.
            if (collCargo[this.EE_IHFS_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_IHFS_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligIhfsBudgetCargo[]) collCargo[this.EE_IHFS_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligIhfsBudgetCargo[]) collCargo[this.EE_IHFS_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligIhfsBudgetCargo((EdEligIhfsBudgetCargo[]) alAbsCargo.toArray(new EdEligIhfsBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // LTC allowance cargo.
            if (collCargo[this.EE_LTC_ALLO_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_LTC_ALLO_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligLtcAllowanceCargo[]) collCargo[this.EE_LTC_ALLO_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligLtcAllowanceCargo[]) collCargo[this.EE_LTC_ALLO_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligLtcAllowanceCargo((EdEligLtcAllowanceCargo[]) alAbsCargo.toArray(new EdEligLtcAllowanceCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // LTC copay budgets.
            if (collCargo[this.EE_LTC_COPAY_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_LTC_COPAY_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligLtcCopayBudgetCargo[]) collCargo[this.EE_LTC_COPAY_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligLtcCopayBudgetCargo[]) collCargo[this.EE_LTC_COPAY_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligLtcCopayBudgetCargo((EdEligLtcCopayBudgetCargo[]) alAbsCargo.toArray(new EdEligLtcCopayBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // LTC deemed budgets.
            if (collCargo[this.EE_LTC_DEM_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_LTC_DEM_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligLtcDeemedBudgetCargo[]) collCargo[this.EE_LTC_DEM_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligLtcDeemedBudgetCargo[]) collCargo[this.EE_LTC_DEM_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligLtcDeemedBudgetCargo((EdEligLtcDeemedBudgetCargo[]) alAbsCargo.toArray(new EdEligLtcDeemedBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // Eligibility level ME budgets.
            if (collCargo[this.EE_ME_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_ME_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligMeBudgetCargo[]) collCargo[this.EE_ME_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligMeBudgetCargo[]) collCargo[this.EE_ME_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligMeBudgetCargo((EdEligMeBudgetCargo[]) alAbsCargo.toArray(new EdEligMeBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }

            }
            // OTGP budgets.
            if (collCargo[this.EE_OTGP_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_OTGP_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligOtgpBudgetCargo[]) collCargo[this.EE_OTGP_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligOtgpBudgetCargo[]) collCargo[this.EE_OTGP_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligOtgpBudgetCargo((EdEligOtgpBudgetCargo[]) alAbsCargo.toArray(new EdEligOtgpBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }

            }
            // Eligibility RSC budgets. The ED_ELIG_RSC_BUDGET_POS block near the end calls
            // setEdEligRscBudgetCargo again on the same details. The later call is the one that
            // matters for whatever the setter keeps, so reordering these two blocks changes the
            // outcome. If both positions hold the same value, both blocks read the same slot.
            if (collCargo[this.EE_RSC_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_RSC_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligRscBudgetCargo[]) collCargo[this.EE_RSC_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligRscBudgetCargo[]) collCargo[this.EE_RSC_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligRscBudgetCargo((EdEligRscBudgetCargo[]) alAbsCargo.toArray(new EdEligRscBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // Override cargo.
            if (collCargo[this.EE_OVER_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_OVER_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligOverrideCargo[]) collCargo[this.EE_OVER_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligOverrideCargo[]) collCargo[this.EE_OVER_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligOverrideCargo((EdEligOverrideCargo[]) alAbsCargo.toArray(new EdEligOverrideCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // TANF budgets at the eligibility level. The null check uses EE_TANF_BUD_POS directly,
            // but it reads the same static field as the this.EE_TANF_BUD_POS used below.
            if (collCargo[EE_TANF_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_TANF_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligTanfBudgetCargo[]) collCargo[this.EE_TANF_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligTanfBudgetCargo[]) collCargo[this.EE_TANF_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligTanfBudgetCargo((EdEligTanfBudgetCargo[]) alAbsCargo.toArray(new EdEligTanfBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }

            }
            // TLC budgets.
            if (collCargo[this.EE_TLC_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_TLC_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligTlcBudgetCargo[]) collCargo[this.EE_TLC_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligTlcBudgetCargo[]) collCargo[this.EE_TLC_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligTlcBudgetCargo((EdEligTlcBudgetCargo[]) alAbsCargo.toArray(new EdEligTlcBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }

            }
            // Unearned income details at the eligibility level.
            if (collCargo[this.EE_UNINC_DTLS_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_UNINC_DTLS_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligUnIncDtlsCargo[]) collCargo[this.EE_UNINC_DTLS_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligUnIncDtlsCargo[]) collCargo[this.EE_UNINC_DTLS_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligUnIncDtlsCargo((EdEligUnIncDtlsCargo[]) alAbsCargo.toArray(new EdEligUnIncDtlsCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }

            }
            // Individual applicant income budgets. These are grouped by trace id only, not by
            // individual, so every detail of a trace id receives the budgets of all individuals
            // under that id.
            if (collCargo[this.EI_APPL_INC_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EI_APPL_INC_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdIndvApplIncBudgetCargo[]) collCargo[this.EI_APPL_INC_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvApplIncBudgetCargo[]) collCargo[this.EI_APPL_INC_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdIndvApplIncBudgetCargo((EdIndvApplIncBudgetCargo[]) alAbsCargo.toArray(new EdIndvApplIncBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }

            }
            // Applicant income group budgets.
            if (collCargo[this.EE_APPL_INC_GRP_BUD_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.EE_APPL_INC_GRP_BUD_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligAppIncGrpBudgetCargo[]) collCargo[this.EE_APPL_INC_GRP_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligAppIncGrpBudgetCargo[]) collCargo[this.EE_APPL_INC_GRP_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligAppIncGrpBudgetCargo((EdEligAppIncGrpBudgetCargo[]) alAbsCargo.toArray(new EdEligAppIncGrpBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }

            }
            // Individual counters. These are grouped per trace id in the same way as the
            // eligibility level cargo.
            if(collCargo[EI_COUNT_POS].getArrAbsCargo() != null){

                iArrLength = collCargo[EI_COUNT_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvCountersCargo[]) collCargo[this.EI_COUNT_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvCountersCargo[]) collCargo[this.EI_COUNT_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvCountersCargo((EdIndvCountersCargo[]) alAbsCargo.toArray(new EdIndvCountersCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();
                }

            }

            // Individual AA details.
            if(collCargo[EI_AA_DTLS_POS].getArrAbsCargo() != null){

                iArrLength = collCargo[EI_AA_DTLS_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvAaDtlsCargo[]) collCargo[this.EI_AA_DTLS_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvAaDtlsCargo[]) collCargo[this.EI_AA_DTLS_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvAaDtlsCargo((EdIndvAaDtlsCargo[]) alAbsCargo.toArray(new EdIndvAaDtlsCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();
                }

            }
            if(collCargo[EI_CCAD_BUD_POS] != null){
                if(collCargo[EI_CCAD_BUD_POS].getArrAbsCargo() != null){

                    iArrLength = collCargo[EI_CCAD_BUD_POS].getArrAbsCargo().length;

                    for(i = 0; i < iArrLength; i++){

                    }

                    for(j = 0; j < iNumOfTraceIds; j++){

                         alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));

                         if(alAbsCargo.size() > 0){
                            edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                            iEligDetLen = edElig.length;
                            for(k = 0; k<iEligDetLen;k++){
                            }
                            hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                         }

                        //clear AL
                        alAbsCargo.clear();
                    }
                }
            }
            // Individual FMA budgets. These are kept separate from the eligibility level FMA cargo
            // above, because the two kinds use different slots and setters.
            if (collCargo[this.EI_FMA_BUD_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_FMA_BUD_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvFmaBudgetCargo[]) collCargo[this.EI_FMA_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvFmaBudgetCargo[]) collCargo[this.EI_FMA_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }

                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvFmaBudgetCargo((EdIndvFmaBudgetCargo[]) alAbsCargo.toArray(new EdIndvFmaBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // Individual food stamp budgets.
            if (collCargo[this.EI_FS_BUD_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_FS_BUD_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvFsBudgetCargo[]) collCargo[this.EI_FS_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvFsBudgetCargo[]) collCargo[this.EI_FS_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvFsBudgetCargo((EdIndvFsBudgetCargo[]) alAbsCargo.toArray(new EdIndvFsBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // Individual CDC budgets.
            if (collCargo[this.EI_CD_BUD_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_CD_BUD_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvCdcBudgetCargo[]) collCargo[this.EI_CD_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvCdcBudgetCargo[]) collCargo[this.EI_CD_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvCdcBudgetCargo((EdIndvCdcBudgetCargo[]) alAbsCargo.toArray(new EdIndvCdcBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();
                }

            }
            // CDC service authorizations. Note that the setter here is setEdIndvCdcServiceAuth,
            // which has no "Cargo" suffix.
            if (collCargo[this.EI_CD_SER_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_CD_SER_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvCdcServiceAuthCargo[]) collCargo[this.EI_CD_SER_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvCdcServiceAuthCargo[]) collCargo[this.EI_CD_SER_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvCdcServiceAuth((EdIndvCdcServiceAuthCargo[]) alAbsCargo.toArray(new EdIndvCdcServiceAuthCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }

            if (collCargo[this.EI_DS_SER_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_DS_SER_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // LTC pending reasons.
            if (collCargo[this.EI_LTC_PEN_RES_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_LTC_PEN_RES_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvLtcPendingReasonCargo[]) collCargo[this.EI_LTC_PEN_RES_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvLtcPendingReasonCargo[]) collCargo[this.EI_LTC_PEN_RES_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvLtcPendingReasonCargo((EdIndvLtcPendingReasonCargo[]) alAbsCargo.toArray(new EdIndvLtcPendingReasonCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // Individual ME budgets.
            if (collCargo[this.EI_ME_BUD_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_ME_BUD_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvMeBudgetCargo[]) collCargo[this.EI_ME_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvMeBudgetCargo[]) collCargo[this.EI_ME_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvMeBudgetCargo((EdIndvMeBudgetCargo[]) alAbsCargo.toArray(new EdIndvMeBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // Individual penalties.
            if (collCargo[this.EI_PENAL_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_PENAL_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvPenaltiesCargo[]) collCargo[this.EI_PENAL_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvPenaltiesCargo[]) collCargo[this.EI_PENAL_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[]) alAbsCargo.toArray(new EdIndvPenaltiesCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // PNA details.
            if (collCargo[this.EI_PNA_DTLS_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_PNA_DTLS_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvPnaDtlsCargo[]) collCargo[this.EI_PNA_DTLS_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvPnaDtlsCargo[]) collCargo[this.EI_PNA_DTLS_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvPnaDtlsCargo((EdIndvPnaDtlsCargo[]) alAbsCargo.toArray(new EdIndvPnaDtlsCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // Individual RSC budgets.
            if (collCargo[this.EI_RSC_BUD_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_RSC_BUD_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvRscBudgetCargo[]) collCargo[this.EI_RSC_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvRscBudgetCargo[]) collCargo[this.EI_RSC_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvRscBudgetCargo((EdIndvRscBudgetCargo[]) alAbsCargo.toArray(new EdIndvRscBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // Individual TANF budgets.
            if (collCargo[this.EI_TANF_BUD_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_TANF_BUD_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvTanfBudgetCargo[]) collCargo[this.EI_TANF_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvTanfBudgetCargo[]) collCargo[this.EI_TANF_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvTanfBudgetCargo((EdIndvTanfBudgetCargo[]) alAbsCargo.toArray(new EdIndvTanfBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }

            // Individual eligibility rows. Each EligDetail gets every individual row that shares
            // its trace id, not only the rows that belong to its own eligibility row.
            if (collCargo[this.EI_ELIG_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_ELIG_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvEligibilityCargo[]) collCargo[this.EI_ELIG_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvEligibilityCargo[]) collCargo[this.EI_ELIG_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvEligibilityCargo((EdIndvEligibilityCargo[]) alAbsCargo.toArray(new EdIndvEligibilityCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // Individual notice reasons. These are set separately from the eligibility level
            // notice reasons handled in the first block.
            if (collCargo[this.EI_NOT_RES_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_NOT_RES_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvNoticeReasonsCargo[]) collCargo[this.EI_NOT_RES_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvNoticeReasonsCargo[]) collCargo[this.EI_NOT_RES_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvNoticeReasonsCargo((EdIndvNoticeReasonsCargo[]) alAbsCargo.toArray(new EdIndvNoticeReasonsCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // Date specific cargo.
            if (collCargo[this.EI_DATE_SPEC_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_DATE_SPEC_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvDateSpecificCargo[]) collCargo[this.EI_DATE_SPEC_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvDateSpecificCargo[]) collCargo[this.EI_DATE_SPEC_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvDateSpecificCargo((EdIndvDateSpecificCargo[]) alAbsCargo.toArray(new EdIndvDateSpecificCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // Individual LOC eligibility.
            if (collCargo[this.ED_INDV_LOC_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.ED_INDV_LOC_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvLocEligibilityCargo[]) collCargo[this.ED_INDV_LOC_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvLocEligibilityCargo[]) collCargo[this.ED_INDV_LOC_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvLocEligibilityCargo((EdIndvLocEligibilityCargo[]) alAbsCargo.toArray(new EdIndvLocEligibilityCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // Individual RSC details. The ED_INDV_RSC_DTLS_POS block further down calls
            // setEdIndvRscDtlsCargo again on the same details, so the later block's call comes
            // last. Keep that in mind before reordering either block.
            if (collCargo[this.EI_RSC_DTLS_POS].getArrAbsCargo() != null) {

                iArrLength = collCargo[this.EI_RSC_DTLS_POS].getArrAbsCargo().length;

                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvRscDtlsCargo[]) collCargo[this.EI_RSC_DTLS_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvRscDtlsCargo[]) collCargo[this.EI_RSC_DTLS_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);

                }
                for (j = 0; j < iNumOfTraceIds; j++) {

                    alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                    if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k=0;k<iEligDetLen;k++){
                            edElig[k].setEdIndvRscDtlsCargo((EdIndvRscDtlsCargo[]) alAbsCargo.toArray(new EdIndvRscDtlsCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                    }

                    //clear AL
                    alAbsCargo.clear();

                }

            }
            // This slot is checked for null before it is used, so it is the one that may be absent
            // from collCargo.
            if(collCargo[EI_FORFIET_DTLS_POS] != null){
                if(collCargo[EI_FORFIET_DTLS_POS].getArrAbsCargo() != null){

                    iArrLength = collCargo[EI_FORFIET_DTLS_POS].getArrAbsCargo().length;

                    for(i = 0; i < iArrLength; i++){

                        Long lEdgTraceId = new Long(((EdIndvForfietDetailsCargo[]) collCargo[this.EI_FORFIET_DTLS_POS].getArrAbsCargo())[i].getEdgTraceId());
                        alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                        alAbsCargo.add(((EdIndvForfietDetailsCargo[]) collCargo[this.EI_FORFIET_DTLS_POS].getArrAbsCargo())[i]);
                        hmETIdAL.put(lEdgTraceId,alAbsCargo);

                    }

                    for(j = 0; j < iNumOfTraceIds; j++){

                         alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));

                         if(alAbsCargo.size() > 0){
                            edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                            iEligDetLen = edElig.length;
                            for(k = 0; k<iEligDetLen;k++){
                            }
                            hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                         }

                        //clear AL
                        alAbsCargo.clear();
                    }
                }
            }
            // No supplement details.
            if (collCargo[this.ED_NO_SUPPLEMENT_DTLS_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.ED_NO_SUPPLEMENT_DTLS_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdNoSupplementDtlsCargo[]) collCargo[this.ED_NO_SUPPLEMENT_DTLS_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdNoSupplementDtlsCargo[]) collCargo[this.ED_NO_SUPPLEMENT_DTLS_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdNoSupplementDtlsCargo((EdNoSupplementDtlsCargo[]) alAbsCargo.toArray(new EdNoSupplementDtlsCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // Penalties to be imposed.
            if (collCargo[this.ED_INDV_PEN_TO_BE_IMPOSED_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.ED_INDV_PEN_TO_BE_IMPOSED_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdIndvPenToBeImposedCargo[]) collCargo[this.ED_INDV_PEN_TO_BE_IMPOSED_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvPenToBeImposedCargo[]) collCargo[this.ED_INDV_PEN_TO_BE_IMPOSED_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdIndvPenToBeImposedCargo((EdIndvPenToBeImposedCargo[]) alAbsCargo.toArray(new EdIndvPenToBeImposedCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // Unimposed non-cooperation cargo.
            if (collCargo[this.ED_INDV_UMIMP_NON_COOP_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[this.ED_INDV_UMIMP_NON_COOP_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdIndvUnimpNonCoopCargo[]) collCargo[this.ED_INDV_UMIMP_NON_COOP_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvUnimpNonCoopCargo[]) collCargo[this.ED_INDV_UMIMP_NON_COOP_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdIndvUnimpNonCoopCargo((EdIndvUnimpNonCoopCargo[]) alAbsCargo.toArray(new EdIndvUnimpNonCoopCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // Individual MA budgets. They are attached with setArrEdIndvMaBudgetCargo.
            if(collCargo[ED_INDV_MA_BUDGET_POS].getArrAbsCargo() != null){
                iArrLength = collCargo[ED_INDV_MA_BUDGET_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvMaBudgetCargo[]) collCargo[this.ED_INDV_MA_BUDGET_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvMaBudgetCargo[]) collCargo[this.ED_INDV_MA_BUDGET_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setArrEdIndvMaBudgetCargo((EdIndvMaBudgetCargo[]) alAbsCargo.toArray(new EdIndvMaBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
                
            }

            // ACA budgets at the eligibility level.
            if(collCargo[ED_ELIG_ACA_BUDGET_POS].getArrAbsCargo() != null){
                iArrLength = collCargo[ED_ELIG_ACA_BUDGET_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdEligAcaBudgetCargo[]) collCargo[this.ED_ELIG_ACA_BUDGET_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligAcaBudgetCargo[]) collCargo[this.ED_ELIG_ACA_BUDGET_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligAcaBudgetCargo((EdEligAcaBudgetCargo[]) alAbsCargo.toArray(new EdEligAcaBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // Individual income details.
            if(collCargo[ED_INDV_INC_DTLS_POS].getArrAbsCargo() != null){
                iArrLength = collCargo[ED_INDV_INC_DTLS_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvIncDtlsCargo[]) collCargo[this.ED_INDV_INC_DTLS_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvIncDtlsCargo[]) collCargo[this.ED_INDV_INC_DTLS_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdIndvIncDtlsCargo((EdIndvIncDtlsCargo[]) alAbsCargo.toArray(new EdIndvIncDtlsCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // This is the second pass that calls setEdIndvRscDtlsCargo. It runs after the
            // EI_RSC_DTLS_POS block, so its call on each detail comes last.
            if(collCargo[ED_INDV_RSC_DTLS_POS].getArrAbsCargo() != null){
                iArrLength = collCargo[ED_INDV_RSC_DTLS_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {

                    Long lEdgTraceId = new Long(((EdIndvRscDtlsCargo[]) collCargo[this.ED_INDV_RSC_DTLS_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdIndvRscDtlsCargo[]) collCargo[this.ED_INDV_RSC_DTLS_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdIndvRscDtlsCargo((EdIndvRscDtlsCargo[]) alAbsCargo.toArray(new EdIndvRscDtlsCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // This is the second pass that calls setEdEligRscBudgetCargo. It runs after the
            // EE_RSC_BUD_POS block, so its call on each detail comes last.
            if (collCargo[ED_ELIG_RSC_BUDGET_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[ED_ELIG_RSC_BUDGET_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    Long lEdgTraceId = new Long(((EdEligRscBudgetCargo[]) collCargo[this.ED_ELIG_RSC_BUDGET_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligRscBudgetCargo[]) collCargo[this.ED_ELIG_RSC_BUDGET_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            edElig[k].setEdEligRscBudgetCargo((EdEligRscBudgetCargo[]) alAbsCargo.toArray(new EdEligRscBudgetCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }

            // Flatten the per trace id EligDetail arrays into one result array
            for(j = 0; j < iNumOfTraceIds; j++){
                 
                 // The output order is the order of alRefEdgTraceId, and inside each trace id it
                 // is the order of the list in hmEdElig. For example, ids [A, B] with 2 and 1 rows
                 // fill slots 0 and 1 with A's details and slot 2 with B's.
                 edElig       = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                 iEligDetLen  = edElig.length;
                 for(k = 0; k<iEligDetLen;k++){
                     // iArrCount is never reset, so it counts every detail across all trace ids.
                     // This write is where a too small iTotalEdElig fails.
                     arrAllEligDetail[iArrCount] = edElig[k];
                     iArrCount++;
                 }

            }
            
           
            // Slots that were not filled stay null, so callers should expect null entries when
            // iTotalEdElig is larger than the number of rows.
            return arrAllEligDetail;
        }catch(Exception e){
            // Every failure in the method, including a NullPointerException, ClassCastException or
            // ArrayStoreException, leaves as an EDBCException that wraps the original exception,
            // and no partial result is returned.
            throw new EDBCException(3,"EdCopyUtil","filterByEdgTraceId",e);
        }

    }
}

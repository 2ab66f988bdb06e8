/*
 * Loads the eligibility child rows for one case and bundles them into EligDetail objects, one per
 * eligibility cargo, then copies those into new EligDetail objects. The entry path is
 * cloneCopyEligDetail(Long, List, OutFileWriter), which calls readEligDetail. readEligDetail
 * groups the eligibility cargos by reference edg trace id and runs one findByEdgTraceIds select
 * per child table, using the slots that getCopyCollectionCargo builds. It then passes the results
 * to filterByEdgTraceId, which attaches them group by group. Each slot is reached through a static
 * position constant fixed in the static block, and the connection must be set before reading
 * because every collection is created with it.
 */
package gov.lanvotro.nextgen.business.rules.migration;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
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
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligIhfsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcDeemedBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOtgpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTlcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligUnIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvAaDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPnaDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Instances come only from getInstance, and each one holds its own connection and trace writer.
 * The slot positions below are static and shared by every instance. Call setConnection or
 * setEdCopyUtil before cloneCopyEligDetail or readEligDetail, because the collections are created
 * from the conn field at read time, not when the instance is made.
 */
public class EdCopyUtil {
    Long                                               lCaseNum     = null;

    // current run date
    Timestamp                                          tsEDBCRunDt  = null;

    /**
     * Read once per readEligDetail call, when getCopyCollectionCargo passes it to each collection
     * constructor; while it is still null, those collections are constructed with null.
     */
    Connection                                         conn         = null;
    /**
     * Assigned only by the list-taking cloneCopyEligDetail, before it calls readEligDetail.
     * readEligDetail's exception handler writes the failure message here, so that overload must
     * have set the field before the handler can use it.
     */
    OutFileWriter 					   errorTraceFile =null;

    // positions of the collections/cargos in the CollCargo array; iPos ends as the array size
    static int iPos;
    static int EE_CCAD_BUD_POS;
    static int EE_CMPAS_BUD_POS;
    static int EE_FMA_BUD_POS;
    static int EE_FS_BUD_POS;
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
    static int EI_CCAD_BUD_POS;
    static int EI_COUNT_POS;
    static int EI_FMA_BUD_POS;
    static int EI_FS_BUD_POS;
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

    static {
        // Each slot takes the current iPos and then increments it, so the positions run from 0 to
        // 31 in the order of these lines and iPos is left at 32. That is the array length
        // getCopyCollectionCargo uses. A new table needs a new field above and its own line here,
        // before any array is built, so that it gets an index below iPos.
        iPos = 0;
        // Position 0. Together with EE_CMPAS_BUD_POS (1) and EI_CCAD_BUD_POS (17), it is one of
        // the three positions getCopyCollectionCargo leaves null, so code touching these positions
        // checks a slot for null first.
        EE_CCAD_BUD_POS = iPos++;
        EE_CMPAS_BUD_POS = iPos++;
        EE_FMA_BUD_POS = iPos++;
        EE_FS_BUD_POS = iPos++;
        EE_IHFS_BUD_POS = iPos++;
        EE_LTC_ALLO_POS = iPos++;
        EE_LTC_COPAY_BUD_POS = iPos++;
        EE_LTC_DEM_BUD_POS = iPos++;
        EE_ME_BUD_POS = iPos++;
        EE_OTGP_BUD_POS = iPos++;
        EE_OVER_POS = iPos++;
        EE_RSC_BUD_POS = iPos++;
        EE_TANF_BUD_POS = iPos++;
        EE_TLC_BUD_POS = iPos++;
        EE_UNINC_DTLS_POS = iPos++;
        EI_AA_DTLS_POS = iPos++;
        EI_APPL_INC_BUD_POS = iPos++;
        EI_CCAD_BUD_POS = iPos++;
        EI_COUNT_POS = iPos++;
        EI_FMA_BUD_POS = iPos++;
        EI_FS_BUD_POS = iPos++;
        EI_LTC_PEN_RES_POS = iPos++;
        EI_ME_BUD_POS = iPos++;
        EI_PENAL_POS = iPos++;
        EI_PNA_DTLS_POS = iPos++;
        EI_RSC_BUD_POS = iPos++;
        EI_RSC_DTLS_POS = iPos++;
        EI_TANF_BUD_POS = iPos++;
        // The last four positions (28 to 31) come after the EI budget slots instead of sitting
        // with their EE or EI kind. Positions are only read through these names, so the order just
        // has to give each slot its own index below iPos.
        EE_NOT_RES_POS = iPos++;
        EI_ELIG_POS = iPos++;
        EI_NOT_RES_POS = iPos++;
        EI_DATE_SPEC_POS = iPos++;
    }

    /**
     * Pairs the collection that runs one table's select with the cargo array that select returned.
     * arrAbsCargo stays null when the table was not queried or returned no rows, and
     * filterByEdgTraceId treats a null array as nothing to attach.
     */
    private class CollCargo {
        AbstractCollection arrAbsColl  = null;
        AbstractCargo[]    arrAbsCargo = null;

        public CollCargo() {

        }
        
        /**
         * Returns the stored array itself; filterByEdgTraceId reads every slot through this getter
         * and casts the result to that slot's concrete cargo array type.
         */
        public AbstractCargo[] getArrAbsCargo() {
        	return arrAbsCargo;
        }
        
        /**
         * Stores the result of FWUtils.arrayCopy on the given array. readEligDetail assigns
         * arrAbsCargo directly instead, so the arrays it stores do not pass through this method.
         */
        public void setArrAbsCargo(AbstractCargo[] cargos){
        	arrAbsCargo = FWUtils.arrayCopy(cargos);
        }
    }

    /**
     * Private, so that getInstance is the only way to obtain an instance.
     */
    private EdCopyUtil() {

    }
    
    /**
     * Builds a new instance on every call instead of returning a shared one, so the conn and
     * errorTraceFile values set on one instance are never seen by another.
     */
    public static EdCopyUtil getInstance() {
    	EdCopyUtil edCopy = new EdCopyUtil();
        return edCopy;
    }
    
    /**
     * Only collections built after this call see the new connection, because
     * getCopyCollectionCargo hands conn to each collection's constructor when readEligDetail runs.
     */
    public void setConnection(Connection aConn) {
    	conn = aConn;
	}

    /**
     * Stores the run date, the case number boxed as a Long, and the connection in one call. The
     * connection plays the same role as one set through setConnection and is what the next
     * readEligDetail builds its collections with.
     */
    public void setEdCopyUtil(long aLCaseNum, Timestamp tsEDBCRunDt, Connection aConn) throws DataException {
        this.tsEDBCRunDt = tsEDBCRunDt;
 
        this.lCaseNum = new Long(aLCaseNum);
        conn = aConn;

    }

    /**
     * Runs the collection's findByEdgTraceIds select for one case and a list of Long trace ids,
     * and returns the matching cargos or null when there are none. readEligDetail calls it once
     * per child table and stores the result directly in that table's slot. The null return is
     * therefore what marks a table with no rows, and filterByEdgTraceId skips it.
     */
    private Object[] getCargos(AbstractCollection coll, Long caseNum, List edgTraceIds) throws Exception {
        // The where clause in the select statement needs a list of long primitive data type.

        int ilen = edgTraceIds.size();
        List alParams = new ArrayList();
        int i = 0;

        // Each element must be a Long, or the cast below throws ClassCastException. The primitive
        // array keeps the list's length and order, so the ids [10, 20] become {10L, 20L}.
        long[] tempEdgTraceIds = new long[ilen];
        for (i = 0; i < ilen; i++) {
            tempEdgTraceIds[i] = ((Long) edgTraceIds.get(i)).longValue();
        }

        // parms holds one element, this list, with the case number at index 0 and the long id
        // array at index 1; this is the argument shape the findByEdgTraceIds select receives.
        alParams.add(caseNum);
        alParams.add(tempEdgTraceIds);
        // Applied to the collection passed in before its select. readEligDetail builds new
        // collections on every call, so each collection gets this setting before its single query.
        coll.setSelectSize(3000);

        Object[] parms = new Object[1];
        parms[0] = alParams;
        // filterByEdgTraceId later casts each slot to a concrete array type such as
        // EdEligFsBudgetCargo[], so the select must return an array of the table's own cargo type.
        // A plain AbstractCargo[] would pass this cast but fail that later one with
        // ClassCastException.
        Object cargos = coll.select("findByEdgTraceIds", parms);
        AbstractCargo[] acargos = (AbstractCargo[]) cargos;
        // An empty result becomes null, so callers never receive an empty array: a slot is either
        // null or holds at least one cargo.
        if (acargos.length == 0) {
            return null;
        }
        return acargos;

    }

    //retrieve and organize Edg Eligibilities cargos for a case
    public EligDetail[] readEligDetail(List alEdEligibilityCargo, Long caseNum) throws Exception {

    	// Builds the EligDetail array for one case from its eligibility cargos. It groups them by
    	// reference edg trace id, queries each child table only for the programs present in the
    	// groups, then hands the groups and the query results to filterByEdgTraceId. Each query
    	// receives the caseNum parameter, not the lCaseNum field.
    	EligDetail[] arrEligDetail = null;
    	EdEligibilityCargo edEligCargo = null;
    	// Maps each reference edg trace id (a Long) to the ArrayList of eligibility cargos that
    	// share it, in input order. filterByEdgTraceId reads these lists to build one EligDetail
    	// per cargo.
    	Map hmEdElig = new HashMap();
        // New slots for this call only. Each collection is built from the current conn, and every
        // cargo array is null until its query below runs.
        CollCargo[] objCollCargo = getCopyCollectionCargo();
        int totalCount = 0;
        Long tempEdgTraceId = null; //used to group the eligibilities by reference edg trace id
        // Each flag is set together with its id list, so a flag is true exactly when that list is
        // non-empty. The flags only decide which query blocks below run.
        boolean bPgmFSAvail = false;
        boolean bPgmTFAvail = false;
        boolean bPgmMAAvail = false;
        boolean bPgmMCAvail = false;
        boolean bPgmMEAvail = false;
        boolean bPgmCCAvail = false;
        // Each program list holds the reference ids of the groups whose first cargo had that
        // program code, each id once and in first-seen order. These lists restrict the
        // program-specific queries below.
        ArrayList alFSEdgTraceIds = new ArrayList();
        ArrayList alTFEdgTraceIds = new ArrayList();
        ArrayList alMAEdgTraceIds = new ArrayList();
        ArrayList alMCEdgTraceIds = new ArrayList();
        ArrayList alCCEdgTraceIds = new ArrayList();
        ArrayList alMEEdgTraceIds = new ArrayList();

        Iterator itEdEligCargo = alEdEligibilityCargo.iterator();

        // Every distinct reference id in first-seen order. This order fixes the order of the
        // groups in the array that is finally returned.
        ArrayList alRefEdgTraceId = new ArrayList();
        ArrayList alEdElig = null;

        while (itEdEligCargo.hasNext()) {
            edEligCargo = (EdEligibilityCargo) itEdEligCargo.next();
            // Boxed so it can key the HashMap. Long compares by value, so two cargos with the same
            // id land in one group even though each gets a new Long object.
            tempEdgTraceId = new Long(edEligCargo.getReferenceEdgTraceId());

            // A known id only appends the cargo and does not look at its program code, so a group
            // is classed by the program code of its first cargo alone.
            if (hmEdElig.get(tempEdgTraceId) != null) {
                alEdElig = (ArrayList) hmEdElig.get(tempEdgTraceId);
                alEdElig.add(edEligCargo);
                // Stores the same list again; the add above has already changed the list the map
                // holds.
                hmEdElig.put(tempEdgTraceId, alEdElig);
            } else {
                // This is the first cargo for this id, so the id is recorded once and classed by
                // this cargo's program code. getProgramCd must not return null, since equals is
                // called on it. A code other than the six below leaves the id only in
                // alRefEdgTraceId, so its group is matched only against the tables queried for all
                // ids.
                alEdElig = new ArrayList();
                alRefEdgTraceId.add(tempEdgTraceId); //collect unique reference edg trace ids
                // The six checks are independent, but a code can equal at most one of them. Each
                // id therefore goes into at most one program list, and the combined lists built
                // below hold no duplicate ids.
                if (edEligCargo.getProgramCd().equals("FS")) {
                    bPgmFSAvail = true;
                    alFSEdgTraceIds.add(tempEdgTraceId);
                }

                if (edEligCargo.getProgramCd().equals("TF")) {
                    bPgmTFAvail = true;
                    alTFEdgTraceIds.add(tempEdgTraceId);
                }

                if (edEligCargo.getProgramCd().equals("MA")) {
                    bPgmMAAvail = true;
                    alMAEdgTraceIds.add(tempEdgTraceId);
                }

                if (edEligCargo.getProgramCd().equals("MC")) {
                    bPgmMCAvail = true;
                    alMCEdgTraceIds.add(tempEdgTraceId);
                }

                if (edEligCargo.getProgramCd().equals("ME")) {
                    bPgmMEAvail = true;
                    alMEEdgTraceIds.add(tempEdgTraceId);
                }

                if (edEligCargo.getProgramCd().equals("CC")) {
                    bPgmCCAvail = true;
                    alCCEdgTraceIds.add(tempEdgTraceId);
                }
                alEdElig.add(edEligCargo);
                hmEdElig.put(tempEdgTraceId, alEdElig);
            }

        }
        // Equals the sum of the group sizes, which is the length of the flat array
        // filterByEdgTraceId fills. Example: cargos a (id 10, FS), b (id 20, MA) and c (id 10, FS)
        // give hmEdElig {10: [a, c], 20: [b]}, alRefEdgTraceId [10, 20], alFSEdgTraceIds [10],
        // alMAEdgTraceIds [20] and totalCount 3.
        totalCount = alEdEligibilityCargo.size();

        try {

        	// These seven tables are queried with every reference id, whatever the program. Each
        	// result, or null when the table has no rows, goes straight into the slot's
        	// arrAbsCargo without passing through setArrAbsCargo.
        	objCollCargo[EE_NOT_RES_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_NOT_RES_POS].arrAbsColl, caseNum, alRefEdgTraceId);
            objCollCargo[EI_ELIG_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_ELIG_POS].arrAbsColl, caseNum, alRefEdgTraceId);
            objCollCargo[EI_NOT_RES_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_NOT_RES_POS].arrAbsColl, caseNum, alRefEdgTraceId);
            objCollCargo[EE_OVER_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_OVER_POS].arrAbsColl, caseNum, alRefEdgTraceId);
            objCollCargo[EE_RSC_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_RSC_BUD_POS].arrAbsColl, caseNum, alRefEdgTraceId);
            objCollCargo[EI_RSC_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_RSC_BUD_POS].arrAbsColl, caseNum, alRefEdgTraceId);
            objCollCargo[EI_RSC_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_RSC_DTLS_POS].arrAbsColl, caseNum, alRefEdgTraceId);

            // The two FS budget tables are queried with only the FS group ids; in the example
            // above that is [10].
            if (bPgmFSAvail) {
                objCollCargo[EE_FS_BUD_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[EE_FS_BUD_POS].arrAbsColl, caseNum, alFSEdgTraceIds);
                objCollCargo[EI_FS_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_FS_BUD_POS].arrAbsColl, caseNum, alFSEdgTraceIds);
            }

            // Only the OTGP budget table depends on TF alone. TF ids also feed several of the
            // combined queries below.
            if (bPgmTFAvail) {
                objCollCargo[EE_OTGP_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_OTGP_BUD_POS].arrAbsColl, caseNum, alTFEdgTraceIds);
            }

            if (bPgmCCAvail) {
                // The community-care CCAD and CMPAS budget slots are never built (no collection is
                // given them), so they are passed over as filterByEdgTraceId passes them over.
                if (objCollCargo[EE_CCAD_BUD_POS] != null) {
                objCollCargo[EE_CCAD_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_CCAD_BUD_POS].arrAbsColl, caseNum, alCCEdgTraceIds);
                objCollCargo[EI_CCAD_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_CCAD_BUD_POS].arrAbsColl, caseNum, alCCEdgTraceIds);
                objCollCargo[EE_CMPAS_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_CMPAS_BUD_POS].arrAbsColl, caseNum, alCCEdgTraceIds);
                }
                // These two run for CC outside the null guard, because getCopyCollectionCargo
                // always builds their slots.
                objCollCargo[EE_IHFS_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_IHFS_BUD_POS].arrAbsColl, caseNum, alCCEdgTraceIds);
                objCollCargo[EE_TLC_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_TLC_BUD_POS].arrAbsColl, caseNum, alCCEdgTraceIds);
            }

            // The combined lists join the program lists, and since each id sits in only one of
            // them, no id repeats. Example: ME [30] and CC [40] with no MC give [30, 40], and all
            // seven tables in this block are queried with those two ids.
            if (bPgmMEAvail || bPgmMCAvail || bPgmCCAvail) {
                ArrayList alTempMEMCCC = new ArrayList();
                alTempMEMCCC.addAll(alMEEdgTraceIds);
                alTempMEMCCC.addAll(alMCEdgTraceIds);
                alTempMEMCCC.addAll(alCCEdgTraceIds);
                objCollCargo[EE_ME_BUD_POS].arrAbsCargo  = (AbstractCargo[])getCargos(objCollCargo[EE_ME_BUD_POS].arrAbsColl, caseNum, alTempMEMCCC);
                objCollCargo[EE_LTC_ALLO_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_LTC_ALLO_POS].arrAbsColl, caseNum, alTempMEMCCC);
                objCollCargo[EE_LTC_COPAY_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_LTC_COPAY_BUD_POS].arrAbsColl, caseNum, alTempMEMCCC);
                objCollCargo[EE_LTC_DEM_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_LTC_DEM_BUD_POS].arrAbsColl, caseNum, alTempMEMCCC);
                objCollCargo[EI_AA_DTLS_POS].arrAbsCargo     = (AbstractCargo[])getCargos(objCollCargo[EI_AA_DTLS_POS].arrAbsColl, caseNum, alTempMEMCCC);
                objCollCargo[EE_UNINC_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_UNINC_DTLS_POS].arrAbsColl, caseNum, alTempMEMCCC);
                objCollCargo[EI_ME_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_ME_BUD_POS].arrAbsColl, caseNum, alTempMEMCCC);
            }

            // Both TANF budget tables use the TF and MA ids; in the earlier example (FS 10, MA 20)
            // they are queried with [20].
            if (bPgmTFAvail || bPgmMAAvail) {
                ArrayList alTempTFMA = new ArrayList();
                alTempTFMA.addAll(alTFEdgTraceIds);
                alTempTFMA.addAll(alMAEdgTraceIds);
                objCollCargo[EE_TANF_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_TANF_BUD_POS].arrAbsColl, caseNum, alTempTFMA);
                objCollCargo[EI_TANF_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_TANF_BUD_POS].arrAbsColl, caseNum, alTempTFMA);
            }

            // The APPL_INC budget table is queried for the TF, MA and MC ids, so a case whose
            // groups are only FS, ME or CC leaves this slot null.
            if (bPgmTFAvail || bPgmMAAvail || bPgmMCAvail) {
                ArrayList alTempTFMAMC = new ArrayList();
                alTempTFMAMC.addAll(alTFEdgTraceIds);
                alTempTFMAMC.addAll(alMAEdgTraceIds);
                alTempTFMAMC.addAll(alMCEdgTraceIds);
                objCollCargo[EI_APPL_INC_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_APPL_INC_BUD_POS].arrAbsColl, caseNum, alTempTFMAMC);
            }

            // Counters and penalties use the FS, TF, MA and MC ids, with TF added first and FS
            // last. In the example the list is [20, 10]; only the set of ids reaches the query,
            // since the results are regrouped by trace id later.
            if (bPgmFSAvail || bPgmTFAvail || bPgmMAAvail || bPgmMCAvail) {
                ArrayList alTempFSTFMAMC = new ArrayList();
                alTempFSTFMAMC.addAll(alTFEdgTraceIds);
                alTempFSTFMAMC.addAll(alMAEdgTraceIds);
                alTempFSTFMAMC.addAll(alMCEdgTraceIds);
                alTempFSTFMAMC.addAll(alFSEdgTraceIds);
                objCollCargo[EI_COUNT_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_COUNT_POS].arrAbsColl, caseNum, alTempFSTFMAMC);
                objCollCargo[EI_PENAL_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_PENAL_POS].arrAbsColl, caseNum, alTempFSTFMAMC);

            }

            // Date-specific rows are queried for the MA, MC, ME and CC ids, so a case with only FS
            // or TF groups leaves this slot null.
            if (bPgmMAAvail || bPgmMCAvail || bPgmMEAvail || bPgmCCAvail) {
                ArrayList alTempMECCMAMC = new ArrayList();
                alTempMECCMAMC.addAll(alCCEdgTraceIds);
                alTempMECCMAMC.addAll(alMAEdgTraceIds);
                alTempMECCMAMC.addAll(alMCEdgTraceIds);
                alTempMECCMAMC.addAll(alMEEdgTraceIds);
                objCollCargo[EI_DATE_SPEC_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_DATE_SPEC_POS].arrAbsColl, caseNum, alTempMECCMAMC);

            }

            // The FMA budget tables use the MA and MC ids only.
            if (bPgmMAAvail || bPgmMCAvail) {
                ArrayList alTempMAMC = new ArrayList();
                alTempMAMC.addAll(alMAEdgTraceIds);
                alTempMAMC.addAll(alMCEdgTraceIds);
                objCollCargo[EE_FMA_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_FMA_BUD_POS].arrAbsColl, caseNum, alTempMAMC);
                objCollCargo[EI_FMA_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_FMA_BUD_POS].arrAbsColl, caseNum, alTempMAMC);
            }

            // Like the seven tables at the top of the block, the LTC pending reason and PNA detail
            // tables are queried for all reference ids.
            objCollCargo[EI_LTC_PEN_RES_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_LTC_PEN_RES_POS].arrAbsColl, caseNum, alRefEdgTraceId);

            objCollCargo[EI_PNA_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_PNA_DTLS_POS].arrAbsColl, caseNum, alRefEdgTraceId);

            // Attaches the results to one EligDetail per input eligibility cargo. An exception
            // thrown inside filterByEdgTraceId also reaches the handler below.
            arrEligDetail = filterByEdgTraceId(objCollCargo,  alRefEdgTraceId, hmEdElig, totalCount);

            return arrEligDetail;

        } catch (Exception e) {
            // Writes the message to errorTraceFile, which only the list-taking cloneCopyEligDetail
            // assigns, then rethrows the same exception to the caller.
            errorTraceFile.writeToFile(e.getMessage());
            throw e;
        }

    }

    //clones the EligDetail structure which get bulk returned from the data layer
   public EligDetail[] cloneCopyEligDetail(Long caseNum, List alEdEligibilityCargo, OutFileWriter errorTraceFile)
	   throws Exception 
   {
       EligDetail[] arrSrcEligDetail = null;
       EligDetail[] arrDstEligDetail = null;

       // Stored before readEligDetail runs, because readEligDetail's exception handler writes to
       // this field.
       this.errorTraceFile = errorTraceFile;	

       // Called outside the try below. A failure here is written to the trace file by
       // readEligDetail's own handler but is not sent to the edbc log.
       arrSrcEligDetail = readEligDetail( alEdEligibilityCargo, caseNum);

       // One entry per input eligibility cargo, because filterByEdgTraceId returns an array of
       // length totalCount.
       int iEligDetLen = arrSrcEligDetail.length;

       arrDstEligDetail = new EligDetail[iEligDetLen];

       try {
           for (int i = 0; i < iEligDetLen; i++) {
		       // The per-detail overload fills this new object and returns it, so the assignment
		       // on the next line stores the same instance.
		       arrDstEligDetail[i] = new EligDetail();
               arrDstEligDetail[i] = cloneCopyEligDetail(arrSrcEligDetail[i], arrDstEligDetail[i]);
		   }

       } catch (Exception e) {
           //written to the trace file as well as the edbc log
           errorTraceFile.writeToFile(e.getMessage());

           // The same message goes to the edbc log as well as the trace file before the exception
           // is rethrown. This handler covers only failures in the copy loop.
           EDBCLogger.log("edbc", 7, e.getMessage());

           throw e;
	    }

		return arrDstEligDetail;
   }

   /**
    * Copies one EligDetail's cargo groups into eligDetailDes and returns eligDetailDes itself.
    * Each non-null group is passed to its cloneSet method together with the edg trace id of the
    * first eligibility cargo. A null group is left as eligDetailDes already has it. Each of the 29
    * groups that filterByEdgTraceId can fill has one such call here, so a group added there needs
    * a matching call here to reach the copy.
    */
   public EligDetail cloneCopyEligDetail(EligDetail eligDetailSrc, EligDetail eligDetailDes) throws Exception {
       EligDetail eligDetail = eligDetailDes;

       // Index 0 is the single eligibility cargo filterByEdgTraceId puts in each detail. This
       // reads that cargo's own edg trace id, not the reference id used for grouping. A null or
       // empty eligibility array would throw here.
       long lTraceId = eligDetailSrc.getEdEligibilityCargo()[0].getEdgTraceId();

       // The eligibility cargo array goes through the plain setter, without the trace id that the
       // other groups receive.
       eligDetail.setEdEligibilityCargo(eligDetailSrc.getEdEligibilityCargo());

       // Each group below is checked for null first, because filterByEdgTraceId sets a group only
       // when its table had rows for the detail's reference id.
       if (eligDetailSrc.getEdIndvEligibilityCargo() != null) {
		   eligDetail.cloneSetEdIndvEligibilityCargo(eligDetailSrc.getEdIndvEligibilityCargo(), lTraceId);
	   }

       if (eligDetailSrc.getEdIndvNoticeReasonsCargo() != null) {
		   eligDetail.cloneSetEdIndvNoticeReasonsCargo(eligDetailSrc.getEdIndvNoticeReasonsCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdIndvDateSpecificCargo() != null) {
		   eligDetail.cloneSetEdIndvDateSpecificCargo(eligDetailSrc.getEdIndvDateSpecificCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdEligNoticeReasonsCargo() != null) {
		   eligDetail.cloneSetEdEligNoticeReasonsCargo(eligDetailSrc.getEdEligNoticeReasonsCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdEligRscBudgetCargo() != null) {
		   eligDetail.cloneSetEdEligRscBudgetCargo(eligDetailSrc.getEdEligRscBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdIndvRscBudgetCargo() != null) {
		   eligDetail.cloneSetEdIndvRscBudgetCargo(eligDetailSrc.getEdIndvRscBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdIndvRscDtlsCargo() != null) {
		   eligDetail.cloneSetEdIndvRscDtlsCargo(eligDetailSrc.getEdIndvRscDtlsCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdIndvPenaltiesCargo() != null) {
		   eligDetail.cloneSetEdIndvPenaltiesCargo(eligDetailSrc.getEdIndvPenaltiesCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdIndvApplIncBudgetCargo() != null) {
		   eligDetail.cloneSetEdIndvApplIncBudgetCargo(eligDetailSrc.getEdIndvApplIncBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdEligTanfBudgetCargo() != null) {
		   eligDetail.cloneSetEdEligTanfBudgetCargo(eligDetailSrc.getEdEligTanfBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdIndvTanfBudgetCargo() != null) {
		   eligDetail.cloneSetEdIndvTanfBudgetCargo(eligDetailSrc.getEdIndvTanfBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdEligFmaBudgetCargo() != null) {
		   eligDetail.cloneSetEdEligFmaBudgetCargo(eligDetailSrc.getEdEligFmaBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdIndvFmaBudgetCargo() != null) {
		   eligDetail.cloneSetEdIndvFmaBudgetCargo(eligDetailSrc.getEdIndvFmaBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdEligIhfsBudgetCargo() != null) {
		   eligDetail.cloneSetEdEligIhfsBudgetCargo(eligDetailSrc.getEdEligIhfsBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdEligTlcBudgetCargo() != null) {
		   eligDetail.cloneSetEdEligTlcBudgetCargo(eligDetailSrc.getEdEligTlcBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdEligMeBudgetCargo() != null) {
		   eligDetail.cloneSetEdEligMeBudgetCargo(eligDetailSrc.getEdEligMeBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdEligUnIncDtlsCargo() != null) {
		   eligDetail.cloneSetEdEligUnIncDtlsCargo(eligDetailSrc.getEdEligUnIncDtlsCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdEligLtcAllowanceCargo() != null) {
		   eligDetail.cloneSetEdEligLtcAllowanceCargo(eligDetailSrc.getEdEligLtcAllowanceCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdEligLtcCopayBudgetCargo() != null) {
		   eligDetail.cloneSetEdEligLtcCopayBudgetCargo(eligDetailSrc.getEdEligLtcCopayBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdEligLtcDeemedBudgetCargo() != null) {
		   eligDetail.cloneSetEdEligLtcDeemedBudgetCargo(eligDetailSrc.getEdEligLtcDeemedBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdIndvMeBudgetCargo() != null) {
		   eligDetail.cloneSetEdIndvMeBudgetCargo(eligDetailSrc.getEdIndvMeBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdIndvLtcPendingReasonCargo() != null) {
		   eligDetail.cloneSetEdIndvLtcPendingReasonCargo(eligDetailSrc.getEdIndvLtcPendingReasonCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdIndvPnaDtlsCargo() != null) {
		   eligDetail.cloneSetEdIndvPnaDtlsCargo(eligDetailSrc.getEdIndvPnaDtlsCargo(), lTraceId);
	   }

       if (eligDetailSrc.getEdEligFsBudgetCargo() != null) {
		   eligDetail.cloneSetEdEligFsBudgetCargo(eligDetailSrc.getEdEligFsBudgetCargo(), lTraceId);
	   }
       if (eligDetailSrc.getEdIndvFsBudgetCargo() != null) {
		   eligDetail.cloneSetEdIndvFsBudgetCargo(eligDetailSrc.getEdIndvFsBudgetCargo(), lTraceId);
	   }

       if (eligDetailSrc.getEdEligOverrideCargo() != null) {
		   eligDetail.cloneSetEdEligOverrideCargo(eligDetailSrc.getEdEligOverrideCargo(), lTraceId);
	   }

       if (eligDetailSrc.getEdIndvCountersCargo() != null) {
		   eligDetail.cloneSetEdIndvCountersCargo(eligDetailSrc.getEdIndvCountersCargo(), lTraceId);
	   }

	   // clone the OtgpBudget cargo
       if (eligDetailSrc.getEdEligOtgpBudgetCargo() != null) {
		   eligDetail.cloneSetEdEligOtgpBudgetCargo(eligDetailSrc.getEdEligOtgpBudgetCargo(), lTraceId);
	   }

	   // clone the AaDtls cargo
       if (eligDetailSrc.getEdIndvAaDtlsCargo() != null) {
		   eligDetail.cloneSetEdIndvAaDtlsCargo(eligDetailSrc.getEdIndvAaDtlsCargo(), lTraceId);
	   }

       // Returns the caller's own object, so the caller can use either that reference or this
       // return value.
       return eligDetail;
   }

    //------------------------------------------------------------------------------------------
   public CollCargo[]    getCopyCollectionCargo() throws Exception {
       // one collection per ED table, cargos are filled in later
       CollCargo[] objCollCargo = new CollCargo[iPos];

       // Builds one slot per table at its position constant, each holding a new collection on the
       // current conn and a null cargo array. Of the iPos (32) positions, 29 get a slot.
       // EE_CCAD_BUD_POS, EE_CMPAS_BUD_POS and EI_CCAD_BUD_POS stay null, which is why code
       // touching those positions checks for null first. Every other slot is used without a null
       // check in readEligDetail and filterByEdgTraceId.
       objCollCargo[EE_NOT_RES_POS] = new CollCargo();
       // The connection is passed into the collection here, so setConnection or setEdCopyUtil must
       // have run before readEligDetail builds these slots.
       objCollCargo[EE_NOT_RES_POS].arrAbsColl = new EdEligNoticeReasonsCollection(conn);
       // Starts as null; readEligDetail replaces it only for the tables it queries, and only with
       // a non-empty result.
       objCollCargo[EE_NOT_RES_POS].arrAbsCargo = null;

       objCollCargo[EE_FS_BUD_POS] = new CollCargo();
       objCollCargo[EE_FS_BUD_POS].arrAbsColl  = new EdEligFsBudgetCollection(conn);
       objCollCargo[EE_FS_BUD_POS].arrAbsCargo = null;

       objCollCargo[EE_RSC_BUD_POS] = new CollCargo();
       objCollCargo[EE_RSC_BUD_POS].arrAbsColl = new EdEligRscBudgetCollection(conn);
       objCollCargo[EE_RSC_BUD_POS].arrAbsCargo = null;

       objCollCargo[EE_TANF_BUD_POS] = new CollCargo();
       objCollCargo[EE_TANF_BUD_POS].arrAbsColl = new EdEligTanfBudgetCollection(conn);
       objCollCargo[EE_TANF_BUD_POS].arrAbsCargo = null;

       objCollCargo[EE_FMA_BUD_POS] = new CollCargo();
       objCollCargo[EE_FMA_BUD_POS].arrAbsColl = new EdEligFmaBudgetCollection(conn);
       objCollCargo[EE_FMA_BUD_POS].arrAbsCargo = null;

       objCollCargo[EE_IHFS_BUD_POS] = new CollCargo();
       objCollCargo[EE_IHFS_BUD_POS].arrAbsColl = new EdEligIhfsBudgetCollection(conn);
       objCollCargo[EE_IHFS_BUD_POS].arrAbsCargo = null;

       objCollCargo[EE_OVER_POS] = new CollCargo();
       objCollCargo[EE_OVER_POS].arrAbsColl = new EdEligOverrideCollection(conn);
       objCollCargo[EE_OVER_POS].arrAbsCargo = null;

 	   objCollCargo[EE_OTGP_BUD_POS] = new CollCargo();
       objCollCargo[EE_OTGP_BUD_POS].arrAbsColl  = new EdEligOtgpBudgetCollection(conn);
       objCollCargo[EE_OTGP_BUD_POS].arrAbsCargo  = null;

       objCollCargo[EE_TLC_BUD_POS] = new CollCargo();
       objCollCargo[EE_TLC_BUD_POS].arrAbsColl  = new EdEligTlcBudgetCollection(conn);
       objCollCargo[EE_TLC_BUD_POS].arrAbsCargo  = null;

       objCollCargo[EE_ME_BUD_POS] = new CollCargo();
       objCollCargo[EE_ME_BUD_POS].arrAbsColl  = new EdEligMeBudgetCollection(conn);
	   objCollCargo[EE_ME_BUD_POS].arrAbsCargo = null;

       objCollCargo[EE_UNINC_DTLS_POS] = new CollCargo();
       objCollCargo[EE_UNINC_DTLS_POS].arrAbsColl  = new EdEligUnIncDtlsCollection(conn);
       objCollCargo[EE_UNINC_DTLS_POS].arrAbsCargo = null;

       objCollCargo[EE_LTC_COPAY_BUD_POS] = new CollCargo();
       objCollCargo[EE_LTC_COPAY_BUD_POS].arrAbsColl  = new EdEligLtcCopayBudgetCollection(conn);
       objCollCargo[EE_LTC_COPAY_BUD_POS].arrAbsCargo = null;

       objCollCargo[EE_LTC_ALLO_POS] = new CollCargo();
       objCollCargo[EE_LTC_ALLO_POS].arrAbsColl  = new EdEligLtcAllowanceCollection(conn);
       objCollCargo[EE_LTC_ALLO_POS].arrAbsCargo  = null;

       objCollCargo[EE_LTC_DEM_BUD_POS] = new CollCargo();
       objCollCargo[EE_LTC_DEM_BUD_POS].arrAbsColl  = new EdEligLtcDeemedBudgetCollection(conn);
       objCollCargo[EE_LTC_DEM_BUD_POS].arrAbsCargo = null;

       objCollCargo[EI_ELIG_POS] = new CollCargo();
       objCollCargo[EI_ELIG_POS].arrAbsColl = new EdIndvEligibilityCollection(conn);
       objCollCargo[EI_ELIG_POS].arrAbsCargo = null;

       objCollCargo[EI_AA_DTLS_POS] = new CollCargo();
       objCollCargo[EI_AA_DTLS_POS].arrAbsColl = new EdIndvAaDtlsCollection(conn);
       objCollCargo[EI_AA_DTLS_POS].arrAbsCargo = null;

       objCollCargo[EI_NOT_RES_POS] = new CollCargo();
       objCollCargo[EI_NOT_RES_POS].arrAbsColl = new EdIndvNoticeReasonsCollection(conn);
       objCollCargo[EI_NOT_RES_POS].arrAbsCargo = null;

       objCollCargo[EI_FS_BUD_POS] = new CollCargo();
       objCollCargo[EI_FS_BUD_POS].arrAbsColl  = new EdIndvFsBudgetCollection(conn);
       objCollCargo[EI_FS_BUD_POS].arrAbsCargo = null;

       objCollCargo[EI_RSC_BUD_POS] = new CollCargo();
       objCollCargo[EI_RSC_BUD_POS].arrAbsColl = new EdIndvRscBudgetCollection(conn);
       objCollCargo[EI_RSC_BUD_POS].arrAbsCargo = null;

       objCollCargo[EI_TANF_BUD_POS] = new CollCargo();
       objCollCargo[EI_TANF_BUD_POS].arrAbsColl = new EdIndvTanfBudgetCollection(conn);
       objCollCargo[EI_TANF_BUD_POS].arrAbsCargo = null;

       objCollCargo[EI_FMA_BUD_POS] = new CollCargo();
       objCollCargo[EI_FMA_BUD_POS].arrAbsColl = new EdIndvFmaBudgetCollection(conn);
       objCollCargo[EI_FMA_BUD_POS].arrAbsCargo = null;

       objCollCargo[EI_PENAL_POS] = new CollCargo();
       objCollCargo[EI_PENAL_POS].arrAbsColl = new EdIndvPenaltiesCollection(conn);
       objCollCargo[EI_PENAL_POS].arrAbsCargo = null;

       objCollCargo[EI_APPL_INC_BUD_POS] = new CollCargo();
       objCollCargo[EI_APPL_INC_BUD_POS].arrAbsColl = new EdIndvApplIncBudgetCollection(conn);
       objCollCargo[EI_APPL_INC_BUD_POS].arrAbsCargo = null;

       objCollCargo[EI_ME_BUD_POS] = new CollCargo();
       objCollCargo[EI_ME_BUD_POS].arrAbsColl  = new EdIndvMeBudgetCollection(conn);
       objCollCargo[EI_ME_BUD_POS].arrAbsCargo = null;

   	   objCollCargo[EI_RSC_DTLS_POS] = new CollCargo();
       objCollCargo[EI_RSC_DTLS_POS].arrAbsColl  = new EdIndvRscDtlsCollection(conn);
       objCollCargo[EI_RSC_DTLS_POS].arrAbsCargo  = null;

   	   objCollCargo[EI_LTC_PEN_RES_POS] = new CollCargo();
       objCollCargo[EI_LTC_PEN_RES_POS].arrAbsColl  = new EdIndvLtcPendingReasonCollection(conn);
       objCollCargo[EI_LTC_PEN_RES_POS].arrAbsCargo  = null;

   	   objCollCargo[EI_PNA_DTLS_POS] = new CollCargo();
       objCollCargo[EI_PNA_DTLS_POS].arrAbsColl  = new EdIndvPnaDtlsCollection(conn);
       objCollCargo[EI_PNA_DTLS_POS].arrAbsCargo  = null;

   	   objCollCargo[EI_COUNT_POS] = new CollCargo();
       objCollCargo[EI_COUNT_POS].arrAbsColl  = new EdIndvCountersCollection(conn);
       objCollCargo[EI_COUNT_POS].arrAbsCargo  = null;

	   objCollCargo[EI_DATE_SPEC_POS] = new CollCargo();
       objCollCargo[EI_DATE_SPEC_POS].arrAbsColl  = new EdIndvDateSpecificCollection(conn);
       objCollCargo[EI_DATE_SPEC_POS].arrAbsCargo  = null;

	   return objCollCargo ;
   }


   /**
    * Turns the grouped eligibility cargos and the per-table query results into a flat EligDetail
    * array of length totalCount. It first makes one EligDetail per eligibility cargo. Then, table
    * by table, it sorts that table's cargos into per-id lists and gives every detail of a group
    * the same cargos. Each id in alRefEdgTraceId must be a key of hmEdElig, and totalCount must
    * equal the number of cargos across those lists; readEligDetail builds all three together so
    * both hold.
    */
   public EligDetail[] filterByEdgTraceId (CollCargo[] objCollCargo, List alRefEdgTraceId, Map hmEdElig, int totalCount) throws Exception {
   int iNumOfTraceIds = alRefEdgTraceId.size();
   // Maps each reference id to its EligDetail array. The table blocks below change these arrays'
   // details in place.
   Map hmETIdEligDet = new HashMap();
   // Maps each reference id to a scratch list that collects one table's cargos at a time and is
   // cleared after each table.
   Map hmETIdAL = new HashMap();

   // Holds the same list objects that hmETIdAL maps to; all lookups below go through the map.
   List[] arrListAbsCargo = new ArrayList[iNumOfTraceIds];
   int iArrLength = 0;
   int j = 0;
   int k = 0;
   int edEligLen = 0;
   int eligDetailLen = 0;
   int arrCount = 0;
   Long lEdgTraceId = null;
   List alAbsCargo = null;
   EligDetail[] eligDetailOutput = null;
   List alEdElig = null;
   EligDetail[] arrEligDetail = null;
   // Flat result sized to the total count of eligibility cargos; it is filled in group order at
   // the very end.
   EligDetail[] arrAllEligDetail = new EligDetail[totalCount];
   EdEligibilityCargo[] edEligCargo = null;

      try {
   // Map each EdgTraceId to its EligDetail array and to an empty cargo list
           for (int i = 0; i < iNumOfTraceIds; i++) {
               // Each id must be a key of hmEdElig, or alEdElig is null and size() throws.
               alEdElig = (ArrayList) hmEdElig.get(alRefEdgTraceId.get(i));
               edEligLen = alEdElig.size();
               arrEligDetail = new EligDetail[edEligLen];
               for (j = 0; j<edEligLen; j++) {
                   arrEligDetail[j] = new EligDetail();
                   // Each detail gets a one-element eligibility array, which cloneCopyEligDetail
                   // relies on when it reads index 0.
                   edEligCargo = new EdEligibilityCargo[1];
                   edEligCargo[0] = (EdEligibilityCargo)alEdElig.get(j);
                   arrEligDetail[j].setEdEligibilityCargo(edEligCargo);
               }
               hmETIdEligDet.put(alRefEdgTraceId.get(i), arrEligDetail);

               // An empty scratch list is ready for every id before any table is processed, so the
               // lookups below find a list for each reference id.
               arrListAbsCargo[i] = new ArrayList();
               hmETIdAL.put(alRefEdgTraceId.get(i), arrListAbsCargo[i]);
           }

           // Most table blocks share this shape: skip when the slot is null, put each cargo into
           // the scratch list for its edg trace id, give each group that has rows an array of
           // those cargos, then clear the lists. Example: three notice reason cargos with trace id
           // 10 and none for id 20 give both details of group 10 a three-element array, while
           // group 20's detail gets no notice reasons.
           if (objCollCargo[EE_NOT_RES_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_NOT_RES_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   // A cargo's edg trace id must be one of the reference ids. Any other id finds
                   // no list, alAbsCargo is null and the add below throws.
                   lEdgTraceId = new Long(((EdEligNoticeReasonsCargo[])objCollCargo[EE_NOT_RES_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligNoticeReasonsCargo[])objCollCargo[EE_NOT_RES_POS].getArrAbsCargo())[i]);
                   // Stores the same list again; the add has already changed the list in place.
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               // Second pass, in reference-id order, over every group, including groups that have
               // no rows for this table.
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   // A group with no rows is skipped, so its details keep whatever they held for
                   // this group instead of being given an empty array.
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
						   // toArray runs once per detail, so each detail gets its own array that
						   // holds the same cargo objects. The typed array argument is what makes
						   // the result castable to EdEligNoticeReasonsCargo[].
						   eligDetailOutput[k].setEdEligNoticeReasonsCargo((EdEligNoticeReasonsCargo[]) alAbsCargo.toArray(new EdEligNoticeReasonsCargo[alAbsCargo.size()]));
                       }
                       // Stores the same array again; the setter calls above have already changed
                       // its details.
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   // Clearing is needed because the scratch lists are reused for the next table.
                   // Leftover cargos of this type would be attached to the next table's details,
                   // and toArray into the next table's typed array would throw
                   // ArrayStoreException.
                   alAbsCargo.clear();
               }
           }

           // The null test on the slot comes first because getCopyCollectionCargo never builds
           // this slot; without it, getArrAbsCargo would be called on null. With slots from
           // readEligDetail this block is skipped.
           if (objCollCargo[EE_CCAD_BUD_POS] != null && objCollCargo[EE_CCAD_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_CCAD_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {}
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {}
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }

           // Same guard for the CMPAS slot, which slots from getCopyCollectionCargo also leave
           // null.
           if (objCollCargo[EE_CMPAS_BUD_POS] != null && objCollCargo[EE_CMPAS_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_CMPAS_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {}
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {}
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }

           // Set only when readEligDetail saw an MA or MC group and the table returned rows;
           // otherwise the slot is null and this block is skipped.
           if (objCollCargo[EE_FMA_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_FMA_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdEligFmaBudgetCargo[])objCollCargo[EE_FMA_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligFmaBudgetCargo[])objCollCargo[EE_FMA_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdEligFmaBudgetCargo((EdEligFmaBudgetCargo[]) alAbsCargo.toArray(new EdEligFmaBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }

           // Filled only from FS group ids, so the details of FS groups are the only ones that can
           // receive these cargos.
           if (objCollCargo[EE_FS_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_FS_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdEligFsBudgetCargo[])objCollCargo[EE_FS_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligFsBudgetCargo[])objCollCargo[EE_FS_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdEligFsBudgetCargo((EdEligFsBudgetCargo[]) alAbsCargo.toArray(new EdEligFsBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }

           // Filled only for CC groups, through the IHFS query that runs outside the CCAD null
           // guard.
           if (objCollCargo[EE_IHFS_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_IHFS_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdEligIhfsBudgetCargo[])objCollCargo[EE_IHFS_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligIhfsBudgetCargo[])objCollCargo[EE_IHFS_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
						   eligDetailOutput[k].setEdEligIhfsBudgetCargo((EdEligIhfsBudgetCargo[]) alAbsCargo.toArray(new EdEligIhfsBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

           // This slot and the copay and deemed budget slots below are filled from the ME, MC and
           // CC ids, the same list the ME budget slot uses.
           if (objCollCargo[EE_LTC_ALLO_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_LTC_ALLO_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdEligLtcAllowanceCargo[])objCollCargo[EE_LTC_ALLO_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligLtcAllowanceCargo[])objCollCargo[EE_LTC_ALLO_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdEligLtcAllowanceCargo((EdEligLtcAllowanceCargo[]) alAbsCargo.toArray(new EdEligLtcAllowanceCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }

           if (objCollCargo[EE_LTC_COPAY_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_LTC_COPAY_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdEligLtcCopayBudgetCargo[])objCollCargo[EE_LTC_COPAY_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligLtcCopayBudgetCargo[])objCollCargo[EE_LTC_COPAY_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)) );
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdEligLtcCopayBudgetCargo ((EdEligLtcCopayBudgetCargo[]) alAbsCargo.toArray(new EdEligLtcCopayBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }

           if (objCollCargo[EE_LTC_DEM_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_LTC_DEM_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdEligLtcDeemedBudgetCargo[])objCollCargo[EE_LTC_DEM_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligLtcDeemedBudgetCargo[])objCollCargo[EE_LTC_DEM_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdEligLtcDeemedBudgetCargo ((EdEligLtcDeemedBudgetCargo[]) alAbsCargo.toArray(new EdEligLtcDeemedBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }

		   if (objCollCargo[EE_ME_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_ME_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdEligMeBudgetCargo[])objCollCargo[EE_ME_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligMeBudgetCargo[])objCollCargo[EE_ME_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdEligMeBudgetCargo((EdEligMeBudgetCargo[]) alAbsCargo.toArray(new EdEligMeBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

           // Filled only for TF groups; when there is no TF group the OTGP array stays null and
           // this block is skipped.
           if (objCollCargo[EE_OTGP_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_OTGP_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                    lEdgTraceId = new Long(((EdEligOtgpBudgetCargo[])objCollCargo[EE_OTGP_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligOtgpBudgetCargo[])objCollCargo[EE_OTGP_BUD_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId, alAbsCargo);
					}
               for (j = 0; j < iNumOfTraceIds; j++) {
                     alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                     if (alAbsCargo.size() > 0) {
                        eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                        eligDetailLen = eligDetailOutput.length;
                        for (k = 0; k < eligDetailLen; k++) {
						     eligDetailOutput[k].setEdEligOtgpBudgetCargo((EdEligOtgpBudgetCargo[]) alAbsCargo.toArray(new EdEligOtgpBudgetCargo[alAbsCargo.size()]));
                              }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                        }
                      alAbsCargo.clear();
                    }
               }

           // Queried for every reference id, so this block runs whenever the table returned any
           // row for the case.
           if (objCollCargo[EE_RSC_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_RSC_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdEligRscBudgetCargo[])objCollCargo[EE_RSC_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligRscBudgetCargo[])objCollCargo[EE_RSC_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdEligRscBudgetCargo((EdEligRscBudgetCargo[]) alAbsCargo.toArray(new EdEligRscBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }

           // Also queried for every reference id; an override cargo attaches to every detail in
           // its group, not to one eligibility row.
           if (objCollCargo[EE_OVER_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_OVER_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdEligOverrideCargo[])objCollCargo[EE_OVER_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligOverrideCargo[])objCollCargo[EE_OVER_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdEligOverrideCargo((EdEligOverrideCargo[]) alAbsCargo.toArray(new EdEligOverrideCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }

           // Filled from the TF and MA ids only.
           if (objCollCargo[EE_TANF_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_TANF_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdEligTanfBudgetCargo[])objCollCargo[EE_TANF_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligTanfBudgetCargo[])objCollCargo[EE_TANF_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdEligTanfBudgetCargo((EdEligTanfBudgetCargo[]) alAbsCargo.toArray(new EdEligTanfBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }

           // Filled only for CC groups.
           if (objCollCargo[EE_TLC_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_TLC_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdEligTlcBudgetCargo[])objCollCargo[EE_TLC_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligTlcBudgetCargo[])objCollCargo[EE_TLC_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdEligTlcBudgetCargo ((EdEligTlcBudgetCargo[]) alAbsCargo.toArray(new EdEligTlcBudgetCargo[alAbsCargo.size()]));

                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }

           // Filled from the ME, MC and CC ids, like the ME budget and LTC slots above.
           if (objCollCargo[EE_UNINC_DTLS_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EE_UNINC_DTLS_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdEligUnIncDtlsCargo[])objCollCargo[EE_UNINC_DTLS_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdEligUnIncDtlsCargo[])objCollCargo[EE_UNINC_DTLS_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdEligUnIncDtlsCargo((EdEligUnIncDtlsCargo[]) alAbsCargo.toArray(new EdEligUnIncDtlsCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }

                   alAbsCargo.clear();
               }
           }

           //-- Process incoming abstract collection for persons
           if (objCollCargo[EI_APPL_INC_BUD_POS].getArrAbsCargo() != null) {
               // Individual-level tables start here and follow the same pattern; this slot holds
               // rows for the TF, MA and MC ids.
               iArrLength = objCollCargo[EI_APPL_INC_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvApplIncBudgetCargo[])objCollCargo[EI_APPL_INC_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvApplIncBudgetCargo[])objCollCargo[EI_APPL_INC_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvApplIncBudgetCargo((EdIndvApplIncBudgetCargo[]) alAbsCargo.toArray(new EdIndvApplIncBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

           //-- Process incoming abstract collection for EdIndvAaDtlsCargo
           if (objCollCargo[EI_AA_DTLS_POS].getArrAbsCargo() != null) {
               // Filled from the ME, MC and CC ids.
               iArrLength = objCollCargo[EI_AA_DTLS_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvAaDtlsCargo[])objCollCargo[EI_AA_DTLS_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvAaDtlsCargo[])objCollCargo[EI_AA_DTLS_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvAaDtlsCargo((EdIndvAaDtlsCargo[]) alAbsCargo.toArray(new EdIndvAaDtlsCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

           // Same null guard for the individual CCAD slot. readEligDetail only reaches this
           // position inside its EE_CCAD_BUD_POS check, and both positions stay null.
           if (objCollCargo[EI_CCAD_BUD_POS] != null && objCollCargo[EI_CCAD_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_CCAD_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {}
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {}
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }


           // Filled from the FS, TF, MA and MC ids, the same list used for penalties.
           if (objCollCargo[EI_COUNT_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_COUNT_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvCountersCargo[])objCollCargo[EI_COUNT_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvCountersCargo[])objCollCargo[EI_COUNT_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvCountersCargo ((EdIndvCountersCargo[]) alAbsCargo.toArray(new EdIndvCountersCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();

               }

           }

           // Filled from the MA and MC ids only.
           if (objCollCargo[EI_FMA_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_FMA_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvFmaBudgetCargo[])objCollCargo[EI_FMA_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvFmaBudgetCargo[])objCollCargo[EI_FMA_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvFmaBudgetCargo((EdIndvFmaBudgetCargo[]) alAbsCargo.toArray(new EdIndvFmaBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

           // Filled from the FS ids only.
           if (objCollCargo[EI_FS_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_FS_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvFsBudgetCargo[])objCollCargo[EI_FS_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvFsBudgetCargo[])objCollCargo[EI_FS_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvFsBudgetCargo((EdIndvFsBudgetCargo[]) alAbsCargo.toArray(new EdIndvFsBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

           // Queried for every reference id, whatever the program.
           if (objCollCargo[EI_LTC_PEN_RES_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_LTC_PEN_RES_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvLtcPendingReasonCargo[])objCollCargo[EI_LTC_PEN_RES_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvLtcPendingReasonCargo[])objCollCargo[EI_LTC_PEN_RES_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvLtcPendingReasonCargo((EdIndvLtcPendingReasonCargo[]) alAbsCargo.toArray(new EdIndvLtcPendingReasonCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

           // Filled from the ME, MC and CC ids.
           if (objCollCargo[EI_ME_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_ME_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvMeBudgetCargo[])objCollCargo[EI_ME_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvMeBudgetCargo[])objCollCargo[EI_ME_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvMeBudgetCargo((EdIndvMeBudgetCargo[]) alAbsCargo.toArray(new EdIndvMeBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

           // Filled from the FS, TF, MA and MC ids.
           if (objCollCargo[EI_PENAL_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_PENAL_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvPenaltiesCargo[])objCollCargo[EI_PENAL_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvPenaltiesCargo[])objCollCargo[EI_PENAL_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[]) alAbsCargo.toArray(new EdIndvPenaltiesCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

   		   // Queried for every reference id, whatever the program.
   		   if (objCollCargo[EI_PNA_DTLS_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_PNA_DTLS_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvPnaDtlsCargo[])objCollCargo[EI_PNA_DTLS_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvPnaDtlsCargo[])objCollCargo[EI_PNA_DTLS_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvPnaDtlsCargo((EdIndvPnaDtlsCargo[]) alAbsCargo.toArray(new EdIndvPnaDtlsCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                    }
                   alAbsCargo.clear();
               }
           }


           // Queried for every reference id, whatever the program.
           if (objCollCargo[EI_RSC_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_RSC_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvRscBudgetCargo[])objCollCargo[EI_RSC_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvRscBudgetCargo[])objCollCargo[EI_RSC_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvRscBudgetCargo((EdIndvRscBudgetCargo[]) alAbsCargo.toArray(new EdIndvRscBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

           // Filled from the TF and MA ids only.
           if (objCollCargo[EI_TANF_BUD_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_TANF_BUD_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvTanfBudgetCargo[])objCollCargo[EI_TANF_BUD_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvTanfBudgetCargo[])objCollCargo[EI_TANF_BUD_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvTanfBudgetCargo((EdIndvTanfBudgetCargo[]) alAbsCargo.toArray(new EdIndvTanfBudgetCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

           // Queried for every reference id. The array attached here is what cloneCopyEligDetail
           // later passes to cloneSetEdIndvEligibilityCargo.
           if (objCollCargo[EI_ELIG_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_ELIG_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvEligibilityCargo[])objCollCargo[EI_ELIG_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvEligibilityCargo[])objCollCargo[EI_ELIG_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvEligibilityCargo((EdIndvEligibilityCargo[]) alAbsCargo.toArray(new EdIndvEligibilityCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

           // Queried for every reference id, like the case-level notice reasons handled first.
           if (objCollCargo[EI_NOT_RES_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_NOT_RES_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvNoticeReasonsCargo[])objCollCargo[EI_NOT_RES_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvNoticeReasonsCargo[])objCollCargo[EI_NOT_RES_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvNoticeReasonsCargo((EdIndvNoticeReasonsCargo[]) alAbsCargo.toArray(new EdIndvNoticeReasonsCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

           // Filled from the MA, MC, ME and CC ids.
           if (objCollCargo[EI_DATE_SPEC_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_DATE_SPEC_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvDateSpecificCargo[])objCollCargo[EI_DATE_SPEC_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvDateSpecificCargo[])objCollCargo[EI_DATE_SPEC_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvDateSpecificCargo((EdIndvDateSpecificCargo[]) alAbsCargo.toArray(new EdIndvDateSpecificCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }

           }

   	   // Queried for every reference id, whatever the program.
   	   if (objCollCargo[EI_RSC_DTLS_POS].getArrAbsCargo() != null) {
               iArrLength = objCollCargo[EI_RSC_DTLS_POS].getArrAbsCargo().length;
               for (int i = 0; i < iArrLength; i++) {
                   lEdgTraceId = new Long(((EdIndvRscDtlsCargo[])objCollCargo[EI_RSC_DTLS_POS].getArrAbsCargo())[i].getEdgTraceId());
                   alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                   alAbsCargo.add(((EdIndvRscDtlsCargo[])objCollCargo[EI_RSC_DTLS_POS].getArrAbsCargo())[i]);
                   hmETIdAL.put(lEdgTraceId, alAbsCargo);
               }
               for (j = 0; j < iNumOfTraceIds; j++) {
                   alAbsCargo = (ArrayList) hmETIdAL.get(alRefEdgTraceId.get(j));
                   if (alAbsCargo.size() > 0) {
                       eligDetailOutput = ((EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j)));
                       eligDetailLen = eligDetailOutput.length;
                       for (k = 0; k < eligDetailLen; k++) {
                           eligDetailOutput[k].setEdIndvRscDtlsCargo((EdIndvRscDtlsCargo[]) alAbsCargo.toArray(new EdIndvRscDtlsCargo[alAbsCargo.size()]));
                       }
                       hmETIdEligDet.put(alRefEdgTraceId.get(j), eligDetailOutput);
                   }
                   alAbsCargo.clear();
               }
           }

       // Make the one level input flat array
           for (j = 0; j < iNumOfTraceIds; j++) {
               // Flattens the groups in alRefEdgTraceId order and keeps input order within each
               // group. With the earlier example (a and c under id 10, b under id 20) the result
               // is the details of a, c and b in that order, not the input order a, b, c.
               eligDetailOutput = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
               eligDetailLen = eligDetailOutput.length;
               for (k = 0; k < eligDetailLen; k++) {
                   // arrCount ends at the total size of all groups, which equals totalCount when
                   // the caller's count matches, so every slot of the result is filled.
                   arrAllEligDetail[arrCount] = eligDetailOutput[k];
                   arrCount++;
               }
           }

           return arrAllEligDetail;

       } catch (Exception e) {
           // Rethrown unchanged. When the call came from readEligDetail, that method's handler
           // then writes the message to the trace file.
           throw e;
       }

   }

}

/*
 * Loads the stored detail rows behind a list of eligibility cargos, groups them into one
 * EligDetail per eligibility entry, and copies each EligDetail group by group with a trace id; it
 * also hands requests to the EDG driver from EgDriverFactory. The list form of cloneCopyEligDetail
 * calls readEligDetail, which takes fresh holders from getCopyCollectionCargo, fills them through
 * getCargos by program code, and passes them to filterByEdgTraceId before each result is copied.
 * setEdCopyUtil must run first, because the collections are built with conn and every query sends
 * lCaseNum. Slot indexes are static and set once at class load.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.eg.EgDriverFactory;
import gov.lanvotro.nextgen.business.rules.eg.IEgManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCdcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligIhfsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcDeemedBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTlcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligUnIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvAaDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenToBeImposedCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPnaDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvUnimpNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdNoSupplementDtlsCollection;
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

/**
 * Groups eligibility entries by reference trace id and reads, for each collection position, the
 * cargos tied to those ids.
 *
 * Copies eligibility structures between EligDetail objects, stamping the copied parts with an
 * eligibility trace id. Any failure inside a copy is rethrown as EDBCException code 3.
 *
 * Builds one fresh holder per eligibility and individual table, each at the slot named by its
 * static position constant. Each call returns a new array with new collections, so separate calls
 * share no holders.
 *
 * Utility that groups eligibility cargo arrays by edg trace id and attaches each group to the
 * EligDetail objects built for that trace id.
 */
// Holds the shared state, the position constants assigned in a static block, and helpers
// that fetch cargo records and run or copy eligibility data through the EDG driver.
public class EdCopyUtil {
	
	/**
	 * Case number sent as the first query parameter by getCargos and getCargosCDC. Only
	 * setEdCopyUtil assigns it, so an instance prepared with setConnection alone sends null in
	 * that position.
	 */
	Long lCaseNum = null;
	/**
	 * Run timestamp passed to setEdCopyUtil and kept together with the case number and connection
	 * from the same call.
	 */
	Timestamp tsEDBCRunDt = null;
    /**
     * This field is per instance; the slot layout in the static positions is common to all
     * instances.
     */
	Connection conn = null;
	/**
	 * Counter used while the static block runs. Afterwards it holds 47, one past the highest slot
	 * index, and getCopyCollectionCargo uses it as the array length. A new position must be
	 * assigned from it inside that block; otherwise the array stays too short for the new index,
	 * and the first write to it throws ArrayIndexOutOfBoundsException.
	 */
	static int iPos;
	/**
	 * These positions index the array from getCopyCollectionCargo. They are static and not final.
	 * Left unassigned, each is 0, and every read below would then write into the same slot, each
	 * overwriting the one before.
	 *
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
	/**
	 * Gets the value 18, between EI_APPL_INC_BUD_POS and EI_CCAD_BUD_POS, because the static block
	 * numbers the slots in its own listing order and ignores the prefix.
	 */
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
	/**
	 * getCopyCollectionCargo leaves this slot, EE_CCAD_BUD_POS, EE_CMPAS_BUD_POS and
	 * EI_CCAD_BUD_POS as null elements. readEligDetail and filterByEdgTraceId test only these four
	 * slots for a null holder before use. Every other slot is dereferenced directly, so it must
	 * hold a CollCargo.
	 */
	static int EI_FORFIET_DTLS_POS;
	static int ED_NO_SUPPLEMENT_DTLS_POS;
	static int ED_INDV_PEN_TO_BE_IMPOSED_POS;
	static int ED_INDV_UMIMP_NON_COOP_POS;
	static int ED_ELIG_ACA_BUDGET_POS;
	static int ED_INDV_MA_BUDGET_POS;
	static int ED_INDV_INC_DTLS_POS;
	static int ED_INDV_RSC_DTLS_POS;
	static int ED_ELIG_RSC_BUDGET_POS;
    //	Create the Arrays for the Constants
    private CollCargo[] getCopyCollectionCargo()
      {
        // The array length comes from iPos, which is 47 after static initialization, so every
        // constant from 0 to 46 is a valid index. Each holder built here starts with a null cargo
        // array, which filterByEdgTraceId treats as no rows of that kind, so only slots that
        // readEligDetail assigns afterwards can carry data. Adding a new kind of cargo takes four
        // matching edits: a position in the static block, a holder here, a read in readEligDetail,
        // and a filterByEdgTraceId block with the matching cast and setter.
        CollCargo[] objCollCargo = new CollCargo[iPos];
        // EE_NOT_RES_POS is index 33. It is filled first here only because of listing order, since
        // each slot is addressed by its own constant and the fill order does not matter.
        objCollCargo[EE_NOT_RES_POS] = new CollCargo();
        // Each collection is built with whatever conn holds when this method runs. conn starts as
        // null until setConnection or setEdCopyUtil assigns it.
        objCollCargo[EE_NOT_RES_POS].arrAbsColl = new EdEligNoticeReasonsCollection(conn);
        objCollCargo[EE_NOT_RES_POS].arrAbsCargo = null;

        objCollCargo[EE_FS_BUD_POS] = new CollCargo();
        objCollCargo[EE_FS_BUD_POS].arrAbsColl = new EdEligFsBudgetCollection(conn);
        objCollCargo[EE_FS_BUD_POS].arrAbsCargo = null;

        objCollCargo[EE_CD_BUD_POS] = new CollCargo();
        objCollCargo[EE_CD_BUD_POS].arrAbsColl = new EdEligCdcBudgetCollection(conn);
        objCollCargo[EE_CD_BUD_POS].arrAbsCargo = null;

        objCollCargo[EI_CD_BUD_POS] = new CollCargo();
        objCollCargo[EI_CD_BUD_POS].arrAbsColl = new EdIndvCdcBudgetCollection(conn);
        objCollCargo[EI_CD_BUD_POS].arrAbsCargo = null;

        objCollCargo[EI_CD_SER_POS] = new CollCargo();
        objCollCargo[EI_CD_SER_POS].arrAbsColl = new EdIndvCdcServiceAuthCollection(conn);
        objCollCargo[EI_CD_SER_POS].arrAbsCargo = null;

        objCollCargo[EI_DS_SER_POS] = new CollCargo();
        objCollCargo[EI_DS_SER_POS].arrAbsCargo = null;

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

        objCollCargo[EE_TLC_BUD_POS] = new CollCargo();
        objCollCargo[EE_TLC_BUD_POS].arrAbsColl = new EdEligTlcBudgetCollection(conn);
        objCollCargo[EE_TLC_BUD_POS].arrAbsCargo = null;

        objCollCargo[EE_ME_BUD_POS] = new CollCargo();
        objCollCargo[EE_ME_BUD_POS].arrAbsColl = new EdEligMeBudgetCollection(conn);
        objCollCargo[EE_ME_BUD_POS].arrAbsCargo = null;

        objCollCargo[EE_UNINC_DTLS_POS] = new CollCargo();
        objCollCargo[EE_UNINC_DTLS_POS].arrAbsColl = new EdEligUnIncDtlsCollection(conn);
        objCollCargo[EE_UNINC_DTLS_POS].arrAbsCargo = null;

        objCollCargo[EE_LTC_COPAY_BUD_POS] = new CollCargo();
        objCollCargo[EE_LTC_COPAY_BUD_POS].arrAbsColl = new EdEligLtcCopayBudgetCollection(conn);
        objCollCargo[EE_LTC_COPAY_BUD_POS].arrAbsCargo = null;

        objCollCargo[EE_LTC_ALLO_POS] = new CollCargo();
        objCollCargo[EE_LTC_ALLO_POS].arrAbsColl = new EdEligLtcAllowanceCollection(conn);
        objCollCargo[EE_LTC_ALLO_POS].arrAbsCargo = null;

        objCollCargo[EE_LTC_DEM_BUD_POS] = new CollCargo();
        objCollCargo[EE_LTC_DEM_BUD_POS].arrAbsColl = new EdEligLtcDeemedBudgetCollection(conn);
        objCollCargo[EE_LTC_DEM_BUD_POS].arrAbsCargo = null;

        //	-----------------------Individual-----------------------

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
        objCollCargo[EI_FS_BUD_POS].arrAbsColl = new EdIndvFsBudgetCollection(conn);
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

        objCollCargo[EE_APPL_INC_GRP_BUD_POS] = new CollCargo();

        objCollCargo[EI_ME_BUD_POS] = new CollCargo();
        objCollCargo[EI_ME_BUD_POS].arrAbsColl = new EdIndvMeBudgetCollection(conn);
        objCollCargo[EI_ME_BUD_POS].arrAbsCargo = null;

        objCollCargo[EI_RSC_DTLS_POS] = new CollCargo();
        objCollCargo[EI_RSC_DTLS_POS].arrAbsColl = new EdIndvRscDtlsCollection(conn);
        objCollCargo[EI_RSC_DTLS_POS].arrAbsCargo = null;

        objCollCargo[EI_LTC_PEN_RES_POS] = new CollCargo();
        objCollCargo[EI_LTC_PEN_RES_POS].arrAbsColl = new EdIndvLtcPendingReasonCollection(conn);
        objCollCargo[EI_LTC_PEN_RES_POS].arrAbsCargo = null;

        objCollCargo[EI_PNA_DTLS_POS] = new CollCargo();
        objCollCargo[EI_PNA_DTLS_POS].arrAbsColl = new EdIndvPnaDtlsCollection(conn);
        objCollCargo[EI_PNA_DTLS_POS].arrAbsCargo = null;

        objCollCargo[EI_COUNT_POS] = new CollCargo();
        objCollCargo[EI_COUNT_POS].arrAbsColl = new EdIndvCountersCollection(conn);
        objCollCargo[EI_COUNT_POS].arrAbsCargo = null;

        objCollCargo[EI_DATE_SPEC_POS] = new CollCargo();
        objCollCargo[EI_DATE_SPEC_POS].arrAbsColl = new EdIndvDateSpecificCollection(conn);
        objCollCargo[EI_DATE_SPEC_POS].arrAbsCargo = null;

        objCollCargo[ED_INDV_LOC_POS] = new CollCargo();
        objCollCargo[ED_INDV_LOC_POS].arrAbsColl = new EdIndvLocEligibilityCollection(conn);
        objCollCargo[ED_INDV_LOC_POS].arrAbsCargo = null;

        objCollCargo[ED_NO_SUPPLEMENT_DTLS_POS] = new CollCargo();
        objCollCargo[ED_NO_SUPPLEMENT_DTLS_POS].arrAbsColl = new EdNoSupplementDtlsCollection(conn);
        objCollCargo[ED_NO_SUPPLEMENT_DTLS_POS].arrAbsCargo = null;

        objCollCargo[ED_INDV_PEN_TO_BE_IMPOSED_POS] = new CollCargo();
        objCollCargo[ED_INDV_PEN_TO_BE_IMPOSED_POS].arrAbsColl = new EdIndvPenToBeImposedCollection(conn);
        objCollCargo[ED_INDV_PEN_TO_BE_IMPOSED_POS].arrAbsCargo = null;

        objCollCargo[ED_INDV_UMIMP_NON_COOP_POS] = new CollCargo();
        objCollCargo[ED_INDV_UMIMP_NON_COOP_POS].arrAbsColl = new EdIndvUnimpNonCoopCollection(conn);
        objCollCargo[ED_INDV_UMIMP_NON_COOP_POS].arrAbsCargo = null;

        objCollCargo[ED_ELIG_ACA_BUDGET_POS] = new CollCargo();
        objCollCargo[ED_ELIG_ACA_BUDGET_POS].arrAbsColl = new EdEligAcaBudgetCollection(conn);
        objCollCargo[ED_ELIG_ACA_BUDGET_POS].arrAbsCargo = null;

        objCollCargo[ED_INDV_MA_BUDGET_POS] = new CollCargo();
        objCollCargo[ED_INDV_MA_BUDGET_POS].arrAbsColl = new EdIndvMaBudgetCollection(conn);
        objCollCargo[ED_INDV_MA_BUDGET_POS].arrAbsCargo = null;

        objCollCargo[ED_INDV_INC_DTLS_POS] = new CollCargo();
        objCollCargo[ED_INDV_INC_DTLS_POS].arrAbsColl = new EdIndvIncDtlsCollection(conn);
        objCollCargo[ED_INDV_INC_DTLS_POS].arrAbsCargo = null;

        // ED_INDV_RSC_DTLS_POS and ED_ELIG_RSC_BUDGET_POS get their own collection objects, of the
        // same types as those at EI_RSC_DTLS_POS and EE_RSC_BUD_POS. The two reads of each kind
        // therefore run through separate holders, and neither read overwrites the other's cargo
        // array.
        objCollCargo[ED_INDV_RSC_DTLS_POS] = new CollCargo();
        objCollCargo[ED_INDV_RSC_DTLS_POS].arrAbsColl = new EdIndvRscDtlsCollection(conn);
        objCollCargo[ED_INDV_RSC_DTLS_POS].arrAbsCargo = null;

        objCollCargo[ED_ELIG_RSC_BUDGET_POS] = new CollCargo();
        objCollCargo[ED_ELIG_RSC_BUDGET_POS].arrAbsColl = new EdEligRscBudgetCollection(conn);
        objCollCargo[ED_ELIG_RSC_BUDGET_POS].arrAbsCargo = null;

        // Each call builds new holders and collections. readEligDetail calls it once per read, so
        // cargos from one read never carry over into the next, even when the same EdCopyUtil
        // instance is reused.
        return objCollCargo;
      }

	// Each position gets the next consecutive index, in declaration order
	static {
		// Runs once when the class is initialized, before any instance exists, so
		// getCopyCollectionCargo never sees the zero defaults. Each post-increment assigns the
		// current count and then advances it: EE_CCAD_BUD_POS gets 0, EE_CMPAS_BUD_POS gets 1,
		// EE_FMA_BUD_POS gets 2, and so on up to ED_ELIG_RSC_BUDGET_POS at 46, which leaves iPos
		// at 47. Reordering these lines renumbers the slots but keeps every value distinct.
		iPos = 0;
		EE_CCAD_BUD_POS = iPos++;
		EE_CMPAS_BUD_POS = iPos++;
		EE_FMA_BUD_POS = iPos++;
		EE_FS_BUD_POS = iPos++;
		EE_CD_BUD_POS = iPos++;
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
		EE_APPL_INC_GRP_BUD_POS = iPos++;
		EI_CCAD_BUD_POS = iPos++;
		EI_COUNT_POS = iPos++;
		EI_FMA_BUD_POS = iPos++;
		EI_FS_BUD_POS = iPos++;
		EI_CD_BUD_POS = iPos++;
		EI_CD_SER_POS = iPos++;
		EI_DS_SER_POS = iPos++;
		EI_LTC_PEN_RES_POS = iPos++;
		EI_ME_BUD_POS = iPos++;
		EI_PENAL_POS = iPos++;
		EI_PNA_DTLS_POS = iPos++;
		EI_RSC_BUD_POS = iPos++;
		EI_RSC_DTLS_POS = iPos++;
		EI_TANF_BUD_POS = iPos++;
		// Gives EE_NOT_RES_POS the value 33, even though getCopyCollectionCargo fills it first and
		// readEligDetail reads it first.
		EE_NOT_RES_POS = iPos++;
		EI_ELIG_POS = iPos++;
		EI_NOT_RES_POS = iPos++;
		EI_DATE_SPEC_POS = iPos++;
		ED_INDV_LOC_POS = iPos++;
		EI_FORFIET_DTLS_POS = iPos++;
		ED_NO_SUPPLEMENT_DTLS_POS = iPos++;
		ED_INDV_PEN_TO_BE_IMPOSED_POS = iPos++;
		ED_INDV_UMIMP_NON_COOP_POS = iPos++;
		ED_ELIG_ACA_BUDGET_POS = iPos++;
		ED_INDV_MA_BUDGET_POS = iPos++;
		ED_INDV_INC_DTLS_POS = iPos++;
		ED_INDV_RSC_DTLS_POS = iPos++;
		// The last assignment leaves iPos equal to the number of positions, so any new position
		// belongs before the closing brace of this block.
		ED_ELIG_RSC_BUDGET_POS = iPos++;
	}

	/**
	 * One slot per collection: arrAbsColl is the source, and arrAbsCargo holds the cargos picked
	 * from it for the trace ids of this read. Positions whose program block is skipped are not
	 * assigned by readEligDetail.
	 *
     * Inner class holding a collection together with its cargo array.
	 *
     * Holds one kind of cargo array for filterByEdgTraceId. Each kind has its own slot in the
     * CollCargo[], and that slot decides which cast and which EligDetail setter are used.
	 */
	private class CollCargo{
		/**
		 * Collection that getCargos queries for this slot. It is created with the connection that
		 * was current when getCopyCollectionCargo ran.
		 */
		AbstractCollection arrAbsColl = null;
		// cargos selected from arrAbsColl for the current trace ids
		AbstractCargo[] arrAbsCargo = null;
		
        // Constructor
		public CollCargo() {
		}
		/**
		 * @return Returns the array of cargos held by this object.
		 *
         * Returns the stored array itself, not a copy, so callers that change it change this
         * holder's contents.
		 */
		public AbstractCargo[] getArrAbsCargo() {
			return arrAbsCargo;
		}
		/**
		 * Stores a copy of the given array of cargos.
		 * 
		 * @param cargos The cargos to set.
		 *
         * Stores the array returned by FWUtils.arrayCopy instead of the caller's reference.
         * filterByEdgTraceId later casts this array to a concrete cargo array type. That cast
         * works only if the stored array's runtime type is that cargo type; otherwise a
         * ClassCastException is thrown, and the method wraps it in an EDBCException.
		 */
		public void setArrAbsCargo(AbstractCargo[] arrAbsCargo) {
			// readEligDetail does not call this setter. It assigns arrAbsCargo directly, so the
			// array a slot holds during filtering is the same array that getCargos returned.
			this.arrAbsCargo = FWUtils.arrayCopy(arrAbsCargo);
		}
	}

    /*
     * Groups the cargo arrays by edg trace id and attaches each group to every
     * EligDetail built for the eligibility rows of that trace id.
     */
    public EligDetail[] filterByEdgTraceId(CollCargo[] collCargo,
            List alRefEdgTraceId, Map hmEdElig, int iTotalEdElig) throws Exception {

        // Preconditions, each enforced only by an exception that the catch wraps: every id in
        // alRefEdgTraceId must map to a non-null list in hmEdElig; every cargo in a slot must
        // carry an edg trace id from alRefEdgTraceId; each slot's array must have the runtime type
        // its block casts to; iTotalEdElig must equal the total number of eligibility entries
        // across the lists. The ids must also be distinct. A repeated id replaces its first
        // EligDetail array and is then flattened twice, which overruns the result.
        int iNumOfTraceIds = alRefEdgTraceId.size();
        // Maps each trace id to its EligDetail[]. The setters below change elements of those
        // arrays in place, so each put that follows a group stores an array the map already holds.
        HashMap hmETIdEligDet = new HashMap();
        // Maps each trace id to one bucket list that stays in the map for the whole call. Every
        // block fills the buckets, reads them, then clears them, so all buckets must be empty when
        // a block starts.
        HashMap hmETIdAL = new HashMap();
        // Holds the same bucket lists, indexed by trace id position. After setup only the map is
        // used to reach them.
        ArrayList arrListAbsCargo[] = new ArrayList[iNumOfTraceIds];

        int iArrLength = 0;
        // Loop counters and scratch references shared by all blocks. Each block restarts i, j and
        // k in its own loops, so nothing carries between blocks except through the buckets.
        int i = 0, j = 0, k = 0;
        int iEdEligLen = 0;
        int iEligDetLen = 0,iArrCount =0;
        ArrayList alAbsCargo = null;
        EligDetail[] edElig = null;
        ArrayList alEdElig = null;
        EligDetail[] arrEligDetail = null;
        // Sized by the caller's count. The final loop fills it in trace id order. A count smaller
        // than the number of entries throws ArrayIndexOutOfBoundsException; a larger one leaves
        // null elements at the end.
        EligDetail[]  arrAllEligDetail = new EligDetail[iTotalEdElig];
        
        // Recreated for every entry, so each EligDetail gets its own one-element array instead of
        // sharing one.
        EdEligibilityCargo[] arrEligCargo = null;

        try{

            //Create an EligDetail[] and a list per trace id, so that we can club all AbsCargo to respective traceIds.
            for(i=0;i<iNumOfTraceIds;i++){
                // A trace id with no entry in hmEdElig yields null here, and size() then throws
                // NullPointerException. readEligDetail adds each id to the list and to the map in
                // the same step, so its input always matches.
                alEdElig = (ArrayList) hmEdElig.get(alRefEdgTraceId.get(i));
                iEdEligLen = alEdElig.size();
                arrEligDetail = new EligDetail[iEdEligLen];

                for(j=0;j<iEdEligLen;j++){
                    // Each eligibility entry gets its own EligDetail holding a one-element
                    // eligibility array. Example: trace id 500 with two entries gives two
                    // EligDetails, and every group attached to 500 below goes to both of them.
                    arrEligDetail[j] = new EligDetail();
                    arrEligCargo = new EdEligibilityCargo[1];
                    arrEligCargo[0] = (EdEligibilityCargo) alEdElig.get(j);
                    arrEligDetail[j].setEdEligibilityCargo(arrEligCargo);
                }

                hmETIdEligDet.put(alRefEdgTraceId.get(i), arrEligDetail);
                // A new empty bucket for each trace id. The next line puts the same list object
                // into hmETIdAL, so both names refer to one list.
                arrListAbsCargo[i] = new ArrayList();
                hmETIdAL.put(alRefEdgTraceId.get(i),arrListAbsCargo[i]);
            }

            // Every block below has this shape: bucket each cargo of the slot by its own edg trace
            // id, give every EligDetail of a trace id its bucket as a typed array, then clear the
            // bucket. Example: cargos with trace ids 500, 600, 500 put two cargos in bucket 500
            // and one in bucket 600. Both EligDetails of 500 then receive a two-element array, and
            // the single EligDetail of 600 receives a one-element array.
            if (collCargo[this.EE_NOT_RES_POS].getArrAbsCargo() != null) {
                iArrLength = collCargo[EE_NOT_RES_POS].getArrAbsCargo().length;
                for (i = 0; i < iArrLength; i++) {
                    // The array cast needs the slot's runtime array type to be
                    // EdEligNoticeReasonsCargo[] or a subtype; a plain AbstractCargo[] throws
                    // ClassCastException even when its elements match. The boxed Long finds its
                    // bucket because Long keys compare by value, not by identity.
                    Long lEdgTraceId = new Long(((EdEligNoticeReasonsCargo[]) collCargo[this.EE_NOT_RES_POS].getArrAbsCargo())[i].getEdgTraceId());
                    // A cargo whose trace id is not in alRefEdgTraceId finds no bucket. The add
                    // below then throws NullPointerException, and the catch wraps it in an
                    // EDBCException.
                    alAbsCargo = (ArrayList) hmETIdAL.get(lEdgTraceId);
                    alAbsCargo.add(((EdEligNoticeReasonsCargo[]) collCargo[this.EE_NOT_RES_POS].getArrAbsCargo())[i]);
                    hmETIdAL.put(lEdgTraceId,alAbsCargo);
                }

                // Visits every trace id, whether its bucket is empty or not, so every bucket is
                // cleared at the end of the block. Without the clear, this block's cargos would
                // stay in the buckets, and the next block's typed toArray would throw
                // ArrayStoreException on them.
                for(j = 0; j < iNumOfTraceIds; j++){
                     alAbsCargo = (ArrayList) hmETIdAL.get((alRefEdgTraceId.get(j)));
                     // The setter runs only for a non-empty bucket. A trace id with no cargos of
                     // this kind keeps whatever its EligDetails already held for this group.
                     if(alAbsCargo.size() > 0){
                        edElig = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                        // At least 1 for ids from readEligDetail, because a group is created
                        // together with its first cargo.
                        iEligDetLen = edElig.length;
                        for(k = 0; k<iEligDetLen;k++){
                            // toArray runs once per EligDetail, so each gets its own array object,
                            // but the cargo elements are shared. Changing a cargo through one
                            // EligDetail of trace id 500 changes it for the other EligDetails of
                            // 500 too.
                            edElig[k].setEdEligNoticeReasonsCargo((EdEligNoticeReasonsCargo[]) alAbsCargo.toArray(new EdEligNoticeReasonsCargo[alAbsCargo.size()]));
                        }
                        hmETIdEligDet.put(alRefEdgTraceId.get(j),edElig);
                     }

                     //clear AL
                     alAbsCargo.clear();
                }
            }
            // getCopyCollectionCargo places no holder at this slot, so this outer test is false on
            // every call from readEligDetail and the whole block is skipped. Without the test,
            // getArrAbsCargo on the null element would throw.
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

            // Same guard as the block above. getCopyCollectionCargo also leaves this slot as a
            // null element, so the block is skipped.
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
            // In each block, the cast and the setter must match the collection type placed at the
            // same slot in getCopyCollectionCargo. A mismatch shows up as a ClassCastException or
            // an ArrayStoreException, which the catch wraps.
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
            // EE_FS_BUD_POS is filled only when readEligDetail has seen an FS trace id, and only
            // with rows for FS trace ids. Only EligDetails of FS groups can receive FS group
            // budgets here.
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
            // Filled only from CD trace ids. EligDetails of other programs never have this setter
            // called.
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
            // readEligDetail fills this slot from CC trace ids only, in the same step as the TLC
            // and AA reads.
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
            // This slot and the next three are filled from one combined list of ME and MC trace
            // ids, so EligDetails of either program can receive these groups.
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
            // Filled from the same ME and MC list as the three LTC slots above.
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
            // Filled for every trace id. The ED_ELIG_RSC_BUDGET_POS block near the end calls the
            // same setter, so for an MA trace id that has rows there, the later array replaces the
            // one set here.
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
            // Override cargos are read for every trace id, whatever the program.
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
            // Indexes by EE_TANF_BUD_POS without this; both forms read the same static field. This
            // slot and EI_TANF_BUD_POS hold rows read with the combined TF and MA list.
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
            // Filled from CC trace ids only.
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
            // Filled from the combined ME, CC and MC list, the same list used for EI_ME_BUD_POS.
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
            // Filled from the combined TF, MA and MC list.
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
            // Counters are read with the same FS, TF, MA and MC trace id list as penalties, but
            // each table returns its own rows.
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

            // Read together with the IHFS and TLC group budgets whenever a CC trace id exists.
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
            // Another slot that getCopyCollectionCargo leaves as a null element, so the outer test
            // skips the block.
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
            // Paired with EE_FS_BUD_POS: both are filled by the same FS-only step in
            // readEligDetail.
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
            // LTC pending reasons are read for every trace id, after all the program-specific
            // reads in readEligDetail.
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
            // Filled from the ME, CC and MC list, the same list used for the unearned income
            // details.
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
            // Filled from the FS, TF, MA and MC list that is shared with EI_COUNT_POS.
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
            // Filled for every trace id, like EE_RSC_BUD_POS.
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
            // Filled from the TF and MA list, the same list used for EE_TANF_BUD_POS.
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

            // Individual eligibility rows are read for every trace id. cloneCopyEligDetail copies
            // this group later only when bMMFlag is false.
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
            // Read for every trace id. Like the group above, cloneCopyEligDetail copies it only
            // when bMMFlag is false.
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
            // Filled from the MA, MC, ME and CC list. For MA, cloneCopyEligDetail caps this
            // group's end dates against the payment end date.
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
            // Filled for every trace id. The ED_INDV_RSC_DTLS_POS block below calls the same
            // setter, so for an MA trace id that has rows there, its array replaces the one set
            // here.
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
            // Fourth slot that getCopyCollectionCargo leaves null. readEligDetail's TF and MA step
            // tests it as well, so both methods skip it.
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
            // This slot and the next two are read for every trace id.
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
            // Penalties to be imposed are read for every trace id. EI_PENAL_POS, by contrast, is
            // limited to the FS, TF, MA and MC trace ids.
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
            // Read for every trace id, like the two slots before it.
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
            // Filled from MA trace ids only. Its setter name differs from the others, and
            // cloneCopyEligDetail reads the group back with getArrEdIndvMaBudgetCargo.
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

            // ACA budgets come from the MA-only step at the end of readEligDetail.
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
            // readEligDetail assigns this slot twice: first from CD ids, then from every trace id.
            // The second read is the one this block sees.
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
            // Runs after the EI_RSC_DTLS_POS block and uses the same setter. For trace ids with
            // rows here, which come from MA ids only, this array replaces the earlier one.
            // Reordering the two blocks would reverse which array is kept.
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
            // Uses the same setter as the EE_RSC_BUD_POS block. Because this block comes later,
            // its MA-only array replaces that one for trace ids with rows here.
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
                 
                 // Flattens in the order of alRefEdgTraceId, which is the first-seen order from
                 // readEligDetail, and keeps input order within each trace id. Example: entries
                 // with trace ids 500, 600, 500 come out as 500, 500, 600, so a result index need
                 // not match the input index.
                 edElig       = (EligDetail[]) hmETIdEligDet.get(alRefEdgTraceId.get(j));
                 iEligDetLen  = edElig.length;
                 for(k = 0; k<iEligDetLen;k++){
                     // iArrCount runs across all trace ids, so it ends equal to the total number
                     // of EligDetails built.
                     arrAllEligDetail[iArrCount] = edElig[k];
                     iArrCount++;
                 }

            }
            
           
            // Every element is filled when iTotalEdElig equals the total of the group sizes, which
            // readEligDetail arranges.
            return arrAllEligDetail;
        }catch(Exception e){
            // Wraps every failure, including the NullPointerException from an unknown trace id and
            // the ClassCastException from a mismatched array, so callers see only EDBCException.
            throw new EDBCException(EDBCException.MAJOR,"EdCopyUtil","filterByEdgTraceId",e);
        }

    }

	/*
	 * Groups the eligibility entries by reference trace id and by program,
	 * then attaches the matching cargos of each collection to those groups.
	 */
	private EligDetail[] readEligDetail(List alEdEligibilityCargo) throws EDBCException {

		// Returns one EligDetail per entry of the input list, grouped by reference edg trace id.
		// An empty input list gives an empty array: every getCargos call then gets an empty id
		// list and returns null, so no block in filterByEdgTraceId runs.
		EligDetail[] arrEligDetail = null;
		// Maps each reference trace id to its eligibility cargos, in input order.
		// filterByEdgTraceId expects an entry here for every id in alRefEdgTraceId.
		HashMap hmEdElig = new HashMap();
		CollCargo[] objCollCargo = getCopyCollectionCargo();
		// Each input entry lands in exactly one group, so this count equals the sum of all group
		// sizes, which is the length filterByEdgTraceId needs for its result.
		int iEligDetailLen = alEdEligibilityCargo.size();
		
		// Distinct reference trace ids in first-seen order. This order becomes the order of the
		// result array.
		List alRefEdgTraceId = new ArrayList();  
		// One id list per program. Each trace id goes into at most one of them, chosen by the
		// first cargo of its group.
		List alFSEdgTraceIds = new ArrayList(); 
		List alCDEdgTraceIds = new ArrayList();		
		List alTFEdgTraceIds = new ArrayList();  
		List alMAEdgTraceIds = new ArrayList();	
		List alMCEdgTraceIds = new ArrayList();  
		List alCCEdgTraceIds = new ArrayList(); 
		List alMEEdgTraceIds = new ArrayList();  
		ArrayList alSSEdgTraceIds = new ArrayList(); 
		ArrayList alREEdgTraceIds = new ArrayList();
		ArrayList alDSEdgTraceIds = new ArrayList();	
		
		// Each flag becomes true together with the first add to its program list, so a flag is
		// true exactly when that list is non-empty.
		boolean bPgmFSAvail = false;
		boolean bPgmCDAvail = false;
		boolean bPgmTFAvail = false;
		boolean bPgmMAAvail = false;
		boolean bPgmMCAvail = false;
		boolean bPgmMEAvail = false;
		boolean bPgmCCAvail = false;
		boolean bPgmSSAvail = false;
		boolean bPgmREAvail = false;
		boolean bPgmDSAvail = false;
		
		try {
			
			Long[] arrRefEdgTraceId = null;
			Iterator itEdEligCargo = alEdEligibilityCargo.iterator();
			ArrayList alEdElig = null;
			Long tempEdgTraceId = null;

			while (itEdEligCargo.hasNext()) {
				
				EdEligibilityCargo edEligCargo = (EdEligibilityCargo) itEdEligCargo.next();
				// A zero reference id stops the read. The EDBCException thrown here is caught by
				// the catch below and wrapped once more, so the caller finds it as the cause.
				if (edEligCargo.getReferenceEdgTraceId() == 0L) {
					throw new EDBCException(EDBCException.MAJOR, "EdCopyUtil",
							"readEligDetail", "ReferenceEdgTraceId is Zero");
				}

				// Boxed once per cargo. Long keys compare by value, so every cargo with the same
				// reference id reaches the same map entry.
				tempEdgTraceId = new Long(edEligCargo.getReferenceEdgTraceId());
				
				// Only the first cargo of a trace id picks its program list. Later cargos with the
				// same id join the group even if their program code differs.
				if (hmEdElig.get(tempEdgTraceId) == null) {
					
					alEdElig = new ArrayList();
					alRefEdgTraceId.add(tempEdgTraceId);
					
					alEdElig.add(edEligCargo);
					hmEdElig.put(tempEdgTraceId, alEdElig);
					
					// getProgramCd() is called without a null test, so a null code throws
					// NullPointerException, which the catch wraps. A code can match at most one
					// literal. A code outside these ten puts the id in no program list, so its
					// group gets only the reads that use every trace id.
					if (edEligCargo.getProgramCd().equals("FS")) {
						bPgmFSAvail = true;
						alFSEdgTraceIds.add(tempEdgTraceId);
					}
					
					if (edEligCargo.getProgramCd().equals("CD")) {
						bPgmCDAvail = true;
						alCDEdgTraceIds.add(tempEdgTraceId);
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
	
					if (edEligCargo.getProgramCd().equals("SS")) {
						bPgmSSAvail = true;
						alSSEdgTraceIds.add(tempEdgTraceId);
					}
	
					if (edEligCargo.getProgramCd().equals("RE")) {
						bPgmREAvail = true;
						alREEdgTraceIds.add(tempEdgTraceId);
					}
					
					if (edEligCargo.getProgramCd().equals("DS")) {
						bPgmDSAvail = true;
						alDSEdgTraceIds.add(tempEdgTraceId);
					}					
				} else {
					// Appends to the existing group. The put stores the same list object again.
					alEdElig = (ArrayList) hmEdElig.get(tempEdgTraceId);
					alEdElig.add(edEligCargo);
					hmEdElig.put(tempEdgTraceId, alEdElig);
				}
			}
			
			/*************************************************************
			 * Uses the trace id list kept for each program to retrieve
			 * the array of cargos from each collection.
			 *************************************************************/
			
			arrRefEdgTraceId = new Long[alRefEdgTraceId.size()];
			arrRefEdgTraceId = (Long[])alRefEdgTraceId.toArray(new Long[alRefEdgTraceId.size()]);
			Object[] arrObject = {arrRefEdgTraceId};
			
			Object[] arrFSObject = {(Long[])alFSEdgTraceIds.toArray(new Long[alFSEdgTraceIds.size()])};
			Object[] arrCDObject = {(Long[])alCDEdgTraceIds.toArray(new Long[alCDEdgTraceIds.size()])};
			Object[] arrTFObject = {(Long[])alTFEdgTraceIds.toArray(new Long[alTFEdgTraceIds.size()])};
			Object[] arrMAObject = {(Long[])alMAEdgTraceIds.toArray(new Long[alMAEdgTraceIds.size()])};
			Object[] arrMCObject = {(Long[])alMCEdgTraceIds.toArray(new Long[alMCEdgTraceIds.size()])};
			Object[] arrMEObject = {(Long[])alMEEdgTraceIds.toArray(new Long[alMEEdgTraceIds.size()])};
			Object[] arrCCObject = {(Long[])alCCEdgTraceIds.toArray(new Long[alCCEdgTraceIds.size()])};
			Object[] arrSSObject = {(Long[])alSSEdgTraceIds.toArray(new Long[alSSEdgTraceIds.size()])};
			Object[] arrREObject = {(Long[])alREEdgTraceIds.toArray(new Long[alREEdgTraceIds.size()])};
			Object[] arrDSObject = {(Long[])alDSEdgTraceIds.toArray(new Long[alDSEdgTraceIds.size()])};
												
			// collections read for every program
			objCollCargo[EE_NOT_RES_POS].arrAbsCargo 	= (AbstractCargo[])getCargos(objCollCargo[EE_NOT_RES_POS].arrAbsColl, alRefEdgTraceId);
			// getCargos returns null for an empty id list or when no rows come back, so a slot
			// without rows keeps a null array and its block in filterByEdgTraceId is skipped. The
			// AbstractCargo[] cast only retypes the reference. The runtime array type, which
			// filterByEdgTraceId casts against, comes from the collection's select.
			objCollCargo[EI_ELIG_POS].arrAbsCargo		= (AbstractCargo[])getCargos(objCollCargo[EI_ELIG_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[EI_NOT_RES_POS].arrAbsCargo  = (AbstractCargo[])getCargos(objCollCargo[EI_NOT_RES_POS].arrAbsColl, alRefEdgTraceId);
			
			objCollCargo[EE_OVER_POS].arrAbsCargo	    = (AbstractCargo[])getCargos(objCollCargo[EE_OVER_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[EE_RSC_BUD_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EE_RSC_BUD_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[EI_RSC_BUD_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EI_RSC_BUD_POS].arrAbsColl, alRefEdgTraceId);
			
			// Read with every trace id. The MA-only read into ED_INDV_RSC_DTLS_POS below uses a
			// separate holder of the same collection type.
			objCollCargo[EI_RSC_DTLS_POS].arrAbsCargo   = (AbstractCargo[])getCargos(objCollCargo[EI_RSC_DTLS_POS].arrAbsColl, alRefEdgTraceId);

			//***************************************** FS SPECIFIC **************************************
			if (bPgmFSAvail) {
				// FS group and individual budgets are read with FS trace ids only.
				objCollCargo[EE_FS_BUD_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EE_FS_BUD_POS].arrAbsColl, alFSEdgTraceIds);
				objCollCargo[EI_FS_BUD_POS].arrAbsCargo  = (AbstractCargo[])getCargos(objCollCargo[EI_FS_BUD_POS].arrAbsColl, alFSEdgTraceIds);
			}

			//***************************************** CD SPECIFIC **************************************
			if (bPgmCDAvail) {
				objCollCargo[EE_CD_BUD_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EE_CD_BUD_POS].arrAbsColl, alCDEdgTraceIds);
				// The same slot is assigned again after the program blocks, this time with every
				// trace id, and that later assignment replaces this one.
				objCollCargo[ED_INDV_INC_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_INDV_INC_DTLS_POS].arrAbsColl, alCDEdgTraceIds);				
			}

			//***************************************** DS SPECIFIC **************************************
			if (bPgmDSAvail && objCollCargo[EI_DS_SER_POS].arrAbsColl != null) {
				objCollCargo[EI_DS_SER_POS].arrAbsCargo  = (AbstractCargo[])getCargos(objCollCargo[EI_DS_SER_POS].arrAbsColl, alDSEdgTraceIds);
			}
			
			//***************************************** CC SPECIFIC **************************************
			if (bPgmCCAvail) {			
				// These three slots hold no CollCargo from getCopyCollectionCargo, so the null
				// tests skip them. The IHFS, TLC and AA reads below have no test and run whenever
				// a CC trace id exists.
				if (objCollCargo[EE_CCAD_BUD_POS] != null) {
					objCollCargo[EE_CCAD_BUD_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[EE_CCAD_BUD_POS].arrAbsColl, alCCEdgTraceIds);
				}
				if (objCollCargo[EI_CCAD_BUD_POS] != null) {
					objCollCargo[EI_CCAD_BUD_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[EI_CCAD_BUD_POS].arrAbsColl, alCCEdgTraceIds);
				}
				if (objCollCargo[EE_CMPAS_BUD_POS] != null) {
					objCollCargo[EE_CMPAS_BUD_POS].arrAbsCargo  = (AbstractCargo[])getCargos(objCollCargo[EE_CMPAS_BUD_POS].arrAbsColl, alCCEdgTraceIds);
				}
				// Unlike the three guarded reads, this slot and the next two always hold a
				// CollCargo with a collection, so they need no null test.
				objCollCargo[EE_IHFS_BUD_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[EE_IHFS_BUD_POS].arrAbsColl, alCCEdgTraceIds);
				objCollCargo[EE_TLC_BUD_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[EE_TLC_BUD_POS].arrAbsColl, alCCEdgTraceIds);
				objCollCargo[EI_AA_DTLS_POS].arrAbsCargo  = (AbstractCargo[])getCargos(objCollCargo[EI_AA_DTLS_POS].arrAbsColl, alCCEdgTraceIds);
			}

			//***************************************** ME, MC ****************************************			
			if ((bPgmMEAvail) || (bPgmMCAvail)) {			
				Object[] arrMEMCObject = {};
				ArrayList alMEMC = new ArrayList();
				// ME ids go first, then MC ids. Example: ME ids [500] and MC ids [700] query each
				// of the four collections below with [500, 700].
				alMEMC.addAll(alMEEdgTraceIds);
				alMEMC.addAll(alMCEdgTraceIds);
				
				arrMEMCObject= new Object[]{(Long[])alMEMC.toArray(new Long[alMEMC.size()])};
				objCollCargo[EE_ME_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_ME_BUD_POS].arrAbsColl, alMEMC);
				objCollCargo[EE_LTC_ALLO_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_LTC_ALLO_POS].arrAbsColl, alMEMC);
				objCollCargo[EE_LTC_COPAY_BUD_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[EE_LTC_COPAY_BUD_POS].arrAbsColl, alMEMC);
				objCollCargo[EE_LTC_DEM_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_LTC_DEM_BUD_POS].arrAbsColl, alMEMC);
			}

			//***************************************** TF, MA, SS, RE **************************************
			if ((bPgmTFAvail) || (bPgmMAAvail) || (bPgmSSAvail) || (bPgmREAvail)) {				
				Object[] arrTFMASSREObject = {};
				ArrayList alTFMASSRE = new ArrayList();
				alTFMASSRE.addAll(alTFEdgTraceIds);
				alTFMASSRE.addAll(alMAEdgTraceIds);
				
				arrTFMASSREObject = new Object[]{(Long[])alTFMASSRE.toArray(new Long[alTFMASSRE.size()])};
				// Both TANF slots are read with the combined TF and MA list.
				objCollCargo[EE_TANF_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_TANF_BUD_POS].arrAbsColl, alTFMASSRE);				
				objCollCargo[EI_TANF_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_TANF_BUD_POS].arrAbsColl, alTFMASSRE);
				
				// This slot is checked for null, as the CC budget slots are. Every other position
				// used in this method must hold a CollCargo, or the access throws
				// NullPointerException and the catch wraps it.
				if (objCollCargo[EI_FORFIET_DTLS_POS] != null) {
					objCollCargo[EI_FORFIET_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_FORFIET_DTLS_POS].arrAbsColl, alTFMASSRE);
				}
			}

			//***************************************** TF, MA, MC SPECIFIC **************************************
			if (((bPgmTFAvail) || (bPgmMAAvail)) || (bPgmMCAvail)) {
				Object[] arrTFMAMCObject = {};
				ArrayList alTFMAMC = new ArrayList();
				alTFMAMC.addAll(alTFEdgTraceIds);
				alTFMAMC.addAll(alMAEdgTraceIds);
				alTFMAMC.addAll(alMCEdgTraceIds);
				
				arrTFMAMCObject = new Object[]{(Long[])alTFMAMC.toArray(new Long[alTFMAMC.size()])};
				// Applicant income budgets are read with the TF, MA and MC ids together.
				objCollCargo[EI_APPL_INC_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_APPL_INC_BUD_POS].arrAbsColl, alTFMAMC);
			}

			//***************************************** FS, TF, MA, MC ******************************************************************
			if (((bPgmFSAvail) || (bPgmTFAvail)) || ((bPgmMAAvail) || (bPgmMCAvail))) {
				Object[] arrFSTFMAMCObject = {};
				ArrayList alFSTFMAMC = new ArrayList();
				alFSTFMAMC.addAll(alFSEdgTraceIds);
				alFSTFMAMC.addAll(alTFEdgTraceIds);
				alFSTFMAMC.addAll(alMAEdgTraceIds);
				alFSTFMAMC.addAll(alMCEdgTraceIds);
				
				arrFSTFMAMCObject = new Object[]{(Long[])alFSTFMAMC.toArray(new Long[alFSTFMAMC.size()])};
				// Counters and penalties use the same FS, TF, MA and MC list.
				objCollCargo[EI_COUNT_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_COUNT_POS].arrAbsColl, alFSTFMAMC);
				objCollCargo[EI_PENAL_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EI_PENAL_POS].arrAbsColl, alFSTFMAMC);				
			}

			//***************************************** ME, CC, MC ****************************************************************
			if (((bPgmMEAvail) || (bPgmCCAvail)) || (bPgmMCAvail)) {				
				Object[] arrMECCMCObject = {};
				ArrayList alMECCMC = new ArrayList();
				alMECCMC.addAll(alMEEdgTraceIds);
				alMECCMC.addAll(alCCEdgTraceIds);
				alMECCMC.addAll(alMCEdgTraceIds);
																				
				arrMECCMCObject = new Object[]{(Long[])alMECCMC.toArray(new Long[alMECCMC.size()])};
				// Unearned income details and individual ME budgets use the ME, CC and MC list.
				objCollCargo[EE_UNINC_DTLS_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EE_UNINC_DTLS_POS].arrAbsColl, alMECCMC);
				objCollCargo[EI_ME_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_ME_BUD_POS].arrAbsColl, alMECCMC);
			}

			// ******************************************** MA MC ME CC ************************************************************************
			if ((bPgmMAAvail) || (bPgmMCAvail) || (bPgmMEAvail) || (bPgmCCAvail)) {				
				Object[] arrMAMCMECCObject = {};
				ArrayList alMAMCMECC = new ArrayList();
				alMAMCMECC.addAll(alMAEdgTraceIds);
				alMAMCMECC.addAll(alMCEdgTraceIds);
				alMAMCMECC.addAll(alMEEdgTraceIds);
				alMAMCMECC.addAll(alCCEdgTraceIds);
				
				arrMAMCMECCObject = new Object[]{(Long[])alMAMCMECC.toArray(new Long[alMAMCMECC.size()])};
				// Date-specific rows are read for MA, MC, ME and CC trace ids. For MA,
				// cloneCopyEligDetail later caps this group.
				objCollCargo[EI_DATE_SPEC_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EI_DATE_SPEC_POS].arrAbsColl, alMAMCMECC);
			}

			// ******************************************** MC MA ************************************************************************
			if ((bPgmMAAvail) || (bPgmMCAvail)) {				
				Object[] arrMAMCObject = {};
				ArrayList alMAMC = new ArrayList();
				alMAMC.addAll(alMAEdgTraceIds);
				alMAMC.addAll(alMCEdgTraceIds);
				
				arrMAMCObject = new Object[]{(Long[])alMAMC.toArray(new Long[alMAMC.size()])};
			}

			// These five reads run for every trace id, whatever the programs. The last one
			// replaces the CD-only read into ED_INDV_INC_DTLS_POS made earlier.
			objCollCargo[EI_LTC_PEN_RES_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_LTC_PEN_RES_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[ED_NO_SUPPLEMENT_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_NO_SUPPLEMENT_DTLS_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[ED_INDV_PEN_TO_BE_IMPOSED_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_INDV_PEN_TO_BE_IMPOSED_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[ED_INDV_UMIMP_NON_COOP_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_INDV_UMIMP_NON_COOP_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[ED_INDV_INC_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_INDV_INC_DTLS_POS].arrAbsColl, alRefEdgTraceId);

			if (bPgmMAAvail) {
				Object[] arrMECCMCObject = {};
				ArrayList alMECCMC = new ArrayList();
				alMECCMC.addAll(alMAEdgTraceIds);
																								
				arrMECCMCObject = new Object[]{(Long[])alMECCMC.toArray(new Long[alMECCMC.size()])};
				// MA-only reads. ED_INDV_RSC_DTLS_POS and ED_ELIG_RSC_BUDGET_POS use holders
				// separate from EI_RSC_DTLS_POS and EE_RSC_BUD_POS. filterByEdgTraceId attaches
				// them after those slots, so their arrays are kept for MA trace ids that have
				// rows.
				objCollCargo[ED_ELIG_ACA_BUDGET_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[ED_ELIG_ACA_BUDGET_POS].arrAbsColl, alMECCMC);
				objCollCargo[ED_INDV_MA_BUDGET_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_INDV_MA_BUDGET_POS].arrAbsColl, alMECCMC);
				objCollCargo[ED_INDV_RSC_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_INDV_RSC_DTLS_POS].arrAbsColl, alMECCMC);
				objCollCargo[ED_ELIG_RSC_BUDGET_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_ELIG_RSC_BUDGET_POS].arrAbsColl, alMECCMC);
			}
			// Passes iEligDetailLen, the input count, as the result size. Every input entry was
			// grouped above, so the result is filled exactly.
			arrEligDetail = filterByEdgTraceId(objCollCargo, alRefEdgTraceId, hmEdElig, iEligDetailLen);

			return arrEligDetail;
		} catch (Exception e) {

			// Wraps both the zero-id EDBCException and any failure from getCargos or
			// filterByEdgTraceId.
			throw new EDBCException (EDBCException.MAJOR, "EdCopyUtil", "readEligDetail", e);
		}
	}

	public void setConnection(Connection aConn) {
		// Replaces only the connection; the case number is not touched. Holders built earlier keep
		// the connection they were built with, and the next readEligDetail builds new holders that
		// use this one.
		this.conn = aConn; 
	}
	
	public void setEdCopyUtil(long aLCaseNum, Timestamp tsEDBCRunDt, Connection aConn) throws DataException{
		// Sets the case number that every query sends, the run timestamp and the connection; call
		// it before cloneCopyEligDetail. The primitive case number is boxed, so lCaseNum is never
		// null after this call.
		this.tsEDBCRunDt = tsEDBCRunDt;
		this.lCaseNum = new Long(aLCaseNum);
		this.conn = aConn; 
	}
	
	private Object[] getCargos(AbstractCollection coll, List edgTraceIds) throws Exception {
		// Returns null without querying when the id list is empty. This is how reads for absent
		// programs leave their slots null.
		int ilen = edgTraceIds.size();
		ArrayList alParams = new ArrayList();
		int i = 0;
		AbstractCargo[] acargos = null;
		if (ilen == 0)
			return null;
		// Unboxes the ids into a primitive long[]. Each element must be a Long, or the cast throws
		// ClassCastException.
		long[] tempEdgTraceIds = new long[ilen];
		for (i = 0; i < ilen; i++) {
			tempEdgTraceIds[i] = ((Long) edgTraceIds.get(i)).longValue();
		}
		// The query receives one Object[] holding one list, with the case number first and the id
		// array second. The case number is whatever lCaseNum holds, which is null if setEdCopyUtil
		// was never called.
		alParams.add(lCaseNum);
		alParams.add(tempEdgTraceIds);
		coll.setSelectSize(3000);
		Object[] parms = new Object[1];
		parms[0] = alParams;
		try {
			Object cargos = coll.select("findByEdgTraceIds", parms);
			// The cast keeps the runtime array type the collection returns. filterByEdgTraceId
			// later casts that array to the concrete cargo type.
			acargos = (AbstractCargo[]) cargos;
		} catch (Exception e) {
			// Logs the message and rethrows the same exception, so readEligDetail's catch wraps
			// it.
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw e;
		}
		// Null and zero-length results both become null, the single no-rows value that
		// readEligDetail stores and filterByEdgTraceId tests.
		if (acargos == null || acargos.length == 0) {
			acargos = null;
		}
		return acargos;
	}

	/**
	 * Builds the same case-number and id parameters as getCargos, but runs the
	 * findByEdgTraceIdsMaxPayPeriod query and rethrows failures without logging. An empty id list
	 * and an empty result both give null.
	 */
	private Object[] getCargosCDC(AbstractCollection coll, List edgTraceIds) throws Exception {
		int ilen = edgTraceIds.size();
		ArrayList alParams = new ArrayList();
		int i = 0;
		AbstractCargo[] acargos = null;
		if (ilen == 0)
			return null;
		long[] tempEdgTraceIds = new long[ilen];
		for (i = 0; i < ilen; i++) {
			tempEdgTraceIds[i] = ((Long) edgTraceIds.get(i)).longValue();
		}
		alParams.add(lCaseNum);
		alParams.add(tempEdgTraceIds);
		coll.setSelectSize(3000);
		Object[] parms = new Object[1];
		parms[0] = alParams;
		try {
			Object cargos = coll.select("findByEdgTraceIdsMaxPayPeriod", parms);
			acargos = (AbstractCargo[]) cargos;
		} catch (Exception e) {
			throw e;
		}
		if (acargos == null || acargos.length == 0) {
			acargos = null;
		}
		return acargos;
	}

	/**
	 * Passes the caller's Object[] to select as it is, with no case number added, so the caller
	 * must build the whole parameter array. A zero-length result becomes null.
	 */
	private AbstractCargo[] getCargos(AbstractCollection coll, Object[] arrObject) throws Exception {
		coll.setSelectSize(3000);
		Object cargos = coll.select("findByEdgTraceIds", arrObject);

		AbstractCargo[] acargos = (AbstractCargo[]) cargos;
		if (acargos.length == 0) {
			acargos = null;
		}
		return acargos;
	}
	
	/**
	 * This method performs the EDG run - i.e. call to EDG driver
	 * @param Map aMapRequest
	 * @return EligDetail
	 * @throws ApplicationException
	 */
	public EligDetail performEDGProcess(Map aMapRequest) throws ApplicationException, FrameworkException
	{

		// A driver is fetched from the factory on every call. execute receives the caller's own
		// map, and after execute returns the result is read from that map under
		// EDG_COPY_ELIG_DETAIL, so null comes back when the driver stored nothing there.
		IEgManager iEgMan = EgDriverFactory.getEDGDriver();
		try {
			iEgMan.execute(aMapRequest);
		}
		catch(GenericValidationException e){
			// Validation errors pass through unchanged. EDBCException and DataException become a
			// FrameworkException carrying their error profile, and any other exception becomes one
			// carrying only its message. Java tests catch clauses in order, so the catch for
			// Exception must stay last.
			EDBCLogger.debug(e.toString());
			throw e;
		}
		catch(EDBCException e){
			EDBCLogger.debug(e.toString());
			throw new FrameworkException(e.getErrorProfile());
		}
		catch(DataException e){
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new FrameworkException(e.getErrorProfile());
		}
		catch(Exception e){
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new FrameworkException(e.getMessage());
		}
		EligDetail eligDetail = null;
		// Reached only when execute returned normally, because every catch above leaves the method
		// by throwing.
		eligDetail = (EligDetail) aMapRequest.get("EDG_COPY_ELIG_DETAIL");

		return eligDetail;
	}

		/**
		 * Delegates to the driver's copyEDGData. Only GenericValidationException propagates.
		 * EDBCException, DataException and any other exception are logged and the method returns
		 * null, so callers must test the result before using it.
		 */
		public EligDetail performEDGCopy(EdEligibilityCargo edEigibilityCargo, EligDetail eligDetail ) throws GenericValidationException, EDBCException{

			EligDetail copiedEligDetail = null;
			IEgManager iEgMan = EgDriverFactory.getEDGDriver();
			try {
				copiedEligDetail = iEgMan.copyEDGData(edEigibilityCargo, eligDetail);
			}
			catch(GenericValidationException e){
				EDBCLogger.debug(e.toString());
				throw e;
			}
			catch(EDBCException e){
				EDBCLogger.debug(e.toString());
			}
			catch(DataException e){
				EDBCLogger.log("edbc", 7, e.getMessage());
			}
			catch(Exception e){
				EDBCLogger.log("edbc", 7, e.getMessage());
			}
			return copiedEligDetail;
		}

	
	/* Copy the EligDetails structure for every location. Copies the elements of every eligibility structure
	   within a given location */
	public EligDetail[] cloneCopyEligDetail(List alEdEligibilityCargo) throws EDBCException {
		
		//Primary objects declaration
		EligDetail[] arrSrcEligDetail = null;
		// readEligDetail runs before the try, so its EDBCException reaches the caller directly,
		// while a failure in the copy loop is wrapped once here. Every destination is copied with
		// bMMFlag false, so each one takes its trace id from its own source.
		EligDetail[] arrDstEligDetail = null;
		
		//Primitives declaration
		int iEligDetLen;
		
		//Pass in the input to read values for EligDetail Object Array
		arrSrcEligDetail = readEligDetail(alEdEligibilityCargo);	
		//Length of the eligdeail object array
		iEligDetLen = arrSrcEligDetail.length;
		// One destination per input eligibility cargo, in readEligDetail's grouped order rather
		// than input order.
		arrDstEligDetail = new EligDetail[iEligDetLen]; //Instantiate the Object Array
		
		try{
			
			// The length comes from readEligDetail and equals the size of the input list.
			for (int i=0; i<iEligDetLen; i++) //For each location.
			{ 	 
				// The new EligDetail is the copy destination. The three-argument method returns
				// the object it was given, so the assignment below keeps this same instance.
				arrDstEligDetail[i] = new EligDetail();
				
				// Copy the elements of the eligibilty structure
				arrDstEligDetail[i] = cloneCopyEligDetail(arrDstEligDetail[i], arrSrcEligDetail[i], false);
			}
			return arrDstEligDetail;
		}
		catch(Exception e){
			throw new EDBCException (EDBCException.MAJOR, "EdCopyUtil", "cloneCopyEligDetail", e);
		}
	}
	
	/* 
	 * copy the elements of the eligibility structure for location. Copies the elements of the eligibility structure  
	 * from the 'eligDetailSource' into the 'eligDetailDestination' structure. When bMMFlag is set, the
	 * eligibility, individual eligibility, notice reason and date specific elements are not copied and the
	 * trace id is taken from the destination.
	 */
	public EligDetail cloneCopyEligDetail(EligDetail eligDetailDes, EligDetail eligDetailSrc, boolean bMMFlag) throws EDBCException {

		// The destination is changed in place and returned. Each source group is passed to a
		// cloneSet method together with the trace id.
		EligDetail eligDetail = eligDetailDes;
		long lTraceId = 0;
		
		try{	

			if(!bMMFlag) {
				// The trace id comes from the source's first eligibility cargo. For sources built
				// by readEligDetail there is exactly one, so this is that row's own trace id. A
				// null or empty array throws, and the catch wraps it.
				lTraceId = eligDetailSrc.getEdEligibilityCargo()[0].getEdgTraceId();
				// The destination receives the source's eligibility array through the setter, not
				// through a cloneSet call.
				eligDetail.setEdEligibilityCargo(eligDetailSrc.getEdEligibilityCargo());

				// clone and copy edIndvEligibilityCargo values from the source
				if (eligDetailSrc.getEdIndvEligibilityCargo() != null) {
					// Each cloneSet call receives lTraceId along with the source group, so every
					// group copied in this method gets the same trace id value.
					eligDetail.cloneSetEdIndvEligibilityCargo(eligDetailSrc.getEdIndvEligibilityCargo(), lTraceId);
				}
				if (eligDetailSrc.getEdIndvNoticeReasonsCargo() != null) {
					eligDetail.cloneSetEdIndvNoticeReasonsCargo(eligDetailSrc.getEdIndvNoticeReasonsCargo(),lTraceId);
		        }
				if(eligDetailSrc.getEdIndvDateSpecificCargo() != null) {
					eligDetail.cloneSetEdIndvDateSpecificCargo(eligDetailSrc.getEdIndvDateSpecificCargo(),  lTraceId);
				}
				
				// For MA, cap each individual's eligibility end date at the payment end date
				if(null != eligDetail.getEdEligibilityCargo()[0]
					&& null != eligDetail.getEdEligibilityCargo()[0].getPaymentEndDt()
					&& eligDetail.getEdEligibilityCargo()[0].getProgramCd().equals("MA")
					&& eligDetail.getEdIndvDateSpecificCargo() != null) {
					// The cap applies to the destination's date-specific cargos, which are the
					// ones cloned just above whenever the source had any. Example: an entry ending
					// after the payment end date is moved back to it, an entry with no end date
					// receives it, and an entry ending earlier keeps its own date.
					int iLength = eligDetail.getEdIndvDateSpecificCargo().length;
					for(int i = 0; i < iLength; i++) {
						if(null == eligDetail.getEdIndvDateSpecificCargo()[i].getEligibilityEndDt()) {
							eligDetail.getEdIndvDateSpecificCargo()[i].setEligibilityEndDt(eligDetail.getEdEligibilityCargo()[0].getPaymentEndDt());
						} else {
							// after() is strict, so an end date equal to the payment end date is
							// left as it is.
							if(eligDetail.getEdIndvDateSpecificCargo()[i].getEligibilityEndDt().after(eligDetail.getEdEligibilityCargo()[0].getPaymentEndDt())) {
								eligDetail.getEdIndvDateSpecificCargo()[i].setEligibilityEndDt(eligDetail.getEdEligibilityCargo()[0].getPaymentEndDt());
							}
						}
					}
				}
				
				if(eligDetailSrc.getEdEligNoticeReasonsCargo() != null) {
					// Group notice reasons are the last of the groups copied only when bMMFlag is
					// false, and they get the same trace id as the others.
					eligDetail.cloneSetEdEligNoticeReasonsCargo(eligDetailSrc.getEdEligNoticeReasonsCargo(),lTraceId);
				}
			}
			else {
				// With bMMFlag set, the destination must already carry an eligibility cargo, and
				// that cargo's trace id is used for every group copied below.
				lTraceId = eligDetailDes.getEdEligibilityCargo()[0].getEdgTraceId();
			}

			// From here on, each group is copied only when the source has it. A null source group
			// leaves the destination's existing group as it was instead of clearing it.
			if (eligDetailSrc.getEdEligRscBudgetCargo() != null) {
				eligDetail.cloneSetEdEligRscBudgetCargo(eligDetailSrc.getEdEligRscBudgetCargo(), lTraceId);
			}
			if(eligDetailSrc.getEdIndvRscBudgetCargo() != null) {
				eligDetail.cloneSetEdIndvRscBudgetCargo(eligDetailSrc.getEdIndvRscBudgetCargo(), lTraceId);
			}
			if(eligDetailSrc.getEdIndvRscDtlsCargo() != null) {
				eligDetail.cloneSetEdIndvRscDtlsCargo(eligDetailSrc.getEdIndvRscDtlsCargo(), lTraceId);
			}

			if(eligDetailSrc.getEdIndvPenaltiesCargo() != null) {
				eligDetail.cloneSetEdIndvPenaltiesCargo(eligDetailSrc.getEdIndvPenaltiesCargo(),
						lTraceId);
			}
			if(eligDetailSrc.getEdIndvApplIncBudgetCargo() != null) {
				eligDetail.cloneSetEdIndvApplIncBudgetCargo(eligDetailSrc.getEdIndvApplIncBudgetCargo(), lTraceId);
			}
			if(eligDetailSrc.getEdEligAppIncGrpBudget() != null) {
				eligDetail.cloneSetEdEligApplIncGrpBudgetCargo(eligDetailSrc.getEdEligAppIncGrpBudget(), lTraceId);
			}
			if(eligDetailSrc.getEdEligTanfBudgetCargo() != null) {
				eligDetail.cloneSetEdEligTanfBudgetCargo(eligDetailSrc.getEdEligTanfBudgetCargo(), lTraceId);
			}
			if(eligDetailSrc.getEdIndvTanfBudgetCargo() != null) {
				eligDetail.cloneSetEdIndvTanfBudgetCargo(eligDetailSrc.getEdIndvTanfBudgetCargo(), lTraceId);
			}

			if(eligDetailSrc.getEdEligFmaBudgetCargo() != null) {
				eligDetail.cloneSetEdEligFmaBudgetCargo(eligDetailSrc.getEdEligFmaBudgetCargo(), lTraceId);
			}

			if(eligDetailSrc.getEdIndvFmaBudgetCargo() != null) {
				eligDetail.cloneSetEdIndvFmaBudgetCargo(eligDetailSrc.getEdIndvFmaBudgetCargo(), lTraceId);
			}
			if(eligDetailSrc.getEdEligIhfsBudgetCargo() != null) {
				eligDetail.cloneSetEdEligIhfsBudgetCargo(eligDetailSrc.getEdEligIhfsBudgetCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdEligTlcBudgetCargo() != null) {
			eligDetail.cloneSetEdEligTlcBudgetCargo(eligDetailSrc.getEdEligTlcBudgetCargo(),lTraceId);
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
			
			// CDC elements
			if (eligDetailSrc.getEdEligCdcBudget() != null) {
				eligDetail.cloneSetEdEligCdcBudgetCargo(eligDetailSrc.getEdEligCdcBudget(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvCdcBudget() != null) {
				eligDetail.cloneSetEdIndvCdcBudgetCargo(eligDetailSrc.getEdIndvCdcBudget(), lTraceId);
			}
			if (eligDetailSrc.getEdIndvCdcServiceAuth() != null) {
				// This clone call also receives the whole source EligDetail as its third argument.
				eligDetail.cloneSetEdIndvCdcServiceAuthCargo(eligDetailSrc.getEdIndvCdcServiceAuth(), lTraceId,eligDetailSrc);
			}
			
			if(eligDetailSrc.getEdEligOverrideCargo() != null) {
				eligDetail.cloneSetEdEligOverrideCargo(eligDetailSrc.getEdEligOverrideCargo(), lTraceId);
			}

			if(eligDetailSrc.getEdIndvCountersCargo() != null) {
				eligDetail.cloneSetEdIndvCountersCargo(eligDetailSrc.getEdIndvCountersCargo(), lTraceId);
			}
			
			if(eligDetailSrc.getEdIndvAaDtlsCargo() != null) {
				eligDetail.cloneSetEdIndvAaDtlsCargo(eligDetailSrc.getEdIndvAaDtlsCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdNoSupplementDtlsCargo() != null)
			{
				eligDetail.cloneSetEdNoSupplementDtlsCargo(eligDetailSrc.getEdNoSupplementDtlsCargo(), lTraceId);
			}
			
			if (eligDetailSrc.getEdIndvPenToBeImposedCargo() != null) {
				eligDetail.cloneSetEdIndvPenToBeImposedCargo(eligDetailSrc.getEdIndvPenToBeImposedCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvUnimpNonCoopCargo() != null) {
				eligDetail.cloneSetEdIndvUnimpNonCoopCargo(eligDetailSrc.getEdIndvUnimpNonCoopCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvLocEligibilityCargo() != null) {
				eligDetail.cloneSetEdIndvLocEligibilityCargo(eligDetailSrc.getEdIndvLocEligibilityCargo(), lTraceId);
			}

			if (eligDetailSrc.getArrEdIndvMaBudgetCargo() != null) {
				// The MA budget group uses the Arr-prefixed getter, which matches the
				// setArrEdIndvMaBudgetCargo setter used in filterByEdgTraceId.
				eligDetail.cloneSetEdIndvMaBudgetCargo(eligDetailSrc.getArrEdIndvMaBudgetCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdEligAcaBudgetCargo() != null) {
				eligDetail.cloneSetEdEligAcaBudgetCargo(eligDetailSrc.getEdEligAcaBudgetCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvIncDtlsCargo() != null) {
				eligDetail.cloneSetEdIndvIncDtlsCargo(eligDetailSrc.getEdIndvIncDtlsCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvRscDtlsCargo() != null) {
				eligDetail.cloneSetEdIndvRscDtlsCargo(eligDetailSrc.getEdIndvRscDtlsCargo(), lTraceId);
			}
			if (eligDetailSrc.getEdEligRscBudgetCargo() != null) {
				eligDetail.cloneSetEdEligRscBudgetCargo(eligDetailSrc.getEdEligRscBudgetCargo(), lTraceId);
			}

			// This is the same object as eligDetailDes, now holding the copied groups.
			return eligDetail;
		}
		catch(Exception e){
			// Any failure, including a missing eligibility cargo or a null program code in the MA
			// check, is wrapped as an EDBCException that names this method.
			throw new EDBCException (EDBCException.MAJOR, "EdCopyUtil", "cloneCopyEligDetail", e);
		}
	}

}

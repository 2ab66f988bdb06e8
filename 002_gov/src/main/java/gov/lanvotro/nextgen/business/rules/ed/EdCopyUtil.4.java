package gov.lanvotro.nextgen.business.rules.ed;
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
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;

/**
 * Builds one fresh holder per eligibility and individual table, each at the slot named by its
 * static position constant. Each call returns a new array with new collections, so separate calls
 * share no holders.
 */
public class EdCopyUtil
  {
    /**
     * Inner class holding a collection together with its cargo array.
     */
    private class CollCargo
      {
        /**
         * No accessor exists for the collection, so code reads and writes this field directly.
         */
        AbstractCollection arrAbsColl = null;
        AbstractCargo[] arrAbsCargo = null;
        /**
         * As a non-static inner class, each holder keeps a reference to the EdCopyUtil that
         * created it, so holders can only be made from an instance.
         */
        public CollCargo()
          {
            super();
          }
        public AbstractCargo[] getArrAbsCargo()
          {
            // Returns the stored array itself, so changes a caller makes to its elements are seen
            // through this holder.
            return arrAbsCargo;
          }
        public void setArrAbsCargo(AbstractCargo[] arrAbsCargo)
          {
            // The stored value is whatever FWUtils.arrayCopy returns, cast back to
            // AbstractCargo[]. The cast fails at run time if that result is not an AbstractCargo
            // array.
            this.arrAbsCargo = (AbstractCargo[]) FWUtils.arrayCopy(arrAbsCargo);
          }
      }

    /**
     * Only this field is per instance; the slot layout in the static positions is common to all
     * instances.
     */
    Connection conn = null;
    /**
     * iPos and all the positions are static, so every EdCopyUtil instance shares them. They keep
     * the int default of 0 until something assigns them, and with iPos at 0 the array built below
     * has no slots.
     */
    static int iPos;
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
        // The array is sized by iPos, so every position constant used below must lie between 0 and
        // iPos minus one, or the store throws ArrayIndexOutOfBoundsException. The positions must
        // also be distinct. If two constants share a value, the later block overwrites the earlier
        // one. For example, if both RSC budget positions held 5, slot 5 would keep only the
        // instance built last. Slots that no constant names stay null.
        CollCargo[] objCollCargo = new CollCargo[iPos];
        objCollCargo[EE_NOT_RES_POS] = new CollCargo();
        // Each collection is built with whatever conn holds when this method runs. conn starts as
        // null, and nothing in this class assigns it.
        objCollCargo[EE_NOT_RES_POS].arrAbsColl = new EdEligNoticeReasonsCollection(conn);
        // A new holder already has a null cargo array. Assigning the field directly also skips
        // setArrAbsCargo and its FWUtils.arrayCopy call, and every block below does the same.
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
        // This slot gets a holder but no collection, so its arrAbsColl stays null. Anything
        // reading arrAbsColl from the returned array must handle null here.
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

        // As with EI_DS_SER_POS, this holder is left without a collection, so arrAbsColl is null
        // for this slot.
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

        // This holder also has no collection, so callers see a null arrAbsColl at this position.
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

        objCollCargo[ED_INDV_RSC_DTLS_POS] = new CollCargo();
        // EI_RSC_DTLS_POS already holds an EdIndvRscDtlsCollection. This slot gets a separate
        // instance of the same type, built from the same conn.
        objCollCargo[ED_INDV_RSC_DTLS_POS].arrAbsColl = new EdIndvRscDtlsCollection(conn);
        objCollCargo[ED_INDV_RSC_DTLS_POS].arrAbsCargo = null;

        objCollCargo[ED_ELIG_RSC_BUDGET_POS] = new CollCargo();
        // EE_RSC_BUD_POS already holds an EdEligRscBudgetCollection. This slot gets its own
        // instance of that type.
        objCollCargo[ED_ELIG_RSC_BUDGET_POS].arrAbsColl = new EdEligRscBudgetCollection(conn);
        objCollCargo[ED_ELIG_RSC_BUDGET_POS].arrAbsCargo = null;

        return objCollCargo;
      }
  }

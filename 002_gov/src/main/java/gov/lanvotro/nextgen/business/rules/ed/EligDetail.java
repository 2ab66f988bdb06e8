/*
 * Acts as a container of cargo record arrays, with one private array field per record type, plus
 * an insert flag and seven rules-engine timing totals. Callers fill the fields in three ways. Most
 * plain setters pass the incoming array through FWUtils.arrayCopy. A few setters keep the caller's
 * array reference itself. The cloneSet methods build a fresh array of element clones, each stamped
 * with a trace id and, for most types, a case number of 0L. Getters return the stored field
 * itself, and several method pairs share one field, so the last write to a field decides what
 * every getter of that field returns. The timing setters add to running totals instead of
 * replacing them.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligStfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvAaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMbsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvUnimpNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdNoSupplementDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

/**
 * Declares no constructor, so the default one leaves every array field null, the insert flag false
 * and all seven timers at 0. No getter checks whether its field was ever filled, so callers must
 * be ready for a null return from any array getter. Nothing in the class synchronizes access, so a
 * single instance read and written from several threads gives no ordering guarantee between the
 * writes.
 */
public class EligDetail {
    /**
     * Written only by setEdIndvMbsCargo and read only by getEdIndvMbsCargo. No cloneSet method
     * exists for this type, so its elements never receive a trace id or case number from this
     * class.
     */
    private EdIndvMbsCargo[] arrEdIndvMbsCargo;
    //Array of BeanManaged EdEligibilityCargo objects
    private EdEligibilityCargo[] arrEdEligibilityCargo;
    //Array of BeanManaged EdIndvEligibilityCargo objects
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo;
    private EdEdgPenaltyDetailsCargo[] arrEdEdgPenaltiesCargo;
    //Array of BeanManaged EdEligNoticeReasonsCargo objects
    private EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsCargo;
    //Array of BeanManaged EdIndvNoticeReasonsCargo objects
    private EdIndvNoticeReasonsCargo[] arrEdIndvNoticeReasonsCargo;
    //Array of BeanManaged EdEligRscBudgetCargo objects
    private EdEligRscBudgetCargo[] arrEdEligRscBudgetCargo;
    //Array of BeanManaged EdIndvRscBudgetCargo objects
    private EdIndvRscBudgetCargo[] arrEdIndvRscBudgetCargo;
    //Array of BeanManaged EdIndvPenaltiesCargo objects
    private EdIndvPenaltiesCargo[] arrEdIndvPenaltiesCargo;
    /**
     * Shared target of setEdEdgPenaltiesCargo and cloneSetEdEdgPenaltiesCargo, and read by
     * getEdEdgPenaltyDetailsCargo. The writers are named Penalties while the field and its getter
     * are named PenaltyDetails. Whichever of the two writers runs last decides the content.
     */
    private EdEdgPenaltyDetailsCargo[] arrEdEdgPenaltyDetailsCargo;
    //Array of BeanManaged EdIndvIncDtlsCargo objects
    private EdIndvIncDtlsCargo[] arrEdIndvIncDtlsCargo;
    //Array of BeanManaged EdEligFsBudgetCargo objects
    private EdEligFsBudgetCargo[] arrEdEligFsBudgetCargo;
    //Array of BeanManaged EdIndvFsBudgetCargo objects
    private EdIndvFsBudgetCargo[] arrEdIndvFsBudgetCargo;
    //Array of BeanManaged EdIndvApplIncBudgetCargo objects
    private EdIndvApplIncBudgetCargo[] arrEdIndvApplIncBudgetCargo;
    //Array of BeanManaged EdCaseRecertDatesCargo objects
    private EdCaseRecertDatesCargo[] arrEdCaseRecertDatesCargo;
    //Entire Array of BeanManaged EdCaseRecertDatesCargo objects
    private EdCaseRecertDatesCargo[] arrAllEdCaseRecertDatesCargo;
    //Array of BeanManaged EdEligTanfBudgetCargo objects
    private EdEligTanfBudgetCargo[] arrEdEligTanfBudgetCargo;
    //Array of BeanManaged EdIndvTanfBudgetCargo objects
    private EdIndvTanfBudgetCargo[] arrEdIndvTanfBudgetCargo;
    //Array of BeanManaged EdEligOtgpBudgetCargo objects
    private EdEligOtgpBudgetCargo[] arrEdEligOtgpBudgetCargo;
    //Array of BeanManaged EdEligFmaBudgetCargo objects
    private EdEligFmaBudgetCargo[] arrEdEligFmaBudgetCargo;
    //Array of BeanManaged EdIndvFmaBudgetCargo objects
    private EdIndvFmaBudgetCargo[] arrEdIndvFmaBudgetCargo;
    //Array of BeanManaged EdVerificationChecklistCargo objects
    private EdVerificationChecklistCargo[] arrEdVerificationChecklistCargo;
    //Array of BeanManaged EdIndvDateSpecificCargo objects
    private EdIndvDateSpecificCargo[] arrEdIndvDateSpecificCargo;
    //Array of BeanManaged EdLtcEligDatesCargo objects
    private EdLtcEligDatesCargo[] arrEdLtcEligDatesCargo;
    // array of EdMissingInformationCargo objects
    private EdMissingInformationCargo[] arrEdMissingInformationCargo = null;
    //Array of BeanManaged EdIndvServiceDtlsCargo objects
    private EdIndvServiceDtlsCargo[] arrEdIndvServiceDtlsCargo;
    //Array of BeanManaged EdIndvServiceItemDtlsCargo objects
    private EdIndvServiceItemDtlsCargo[] arrEdIndvServiceItemDtlsCargo;
    //Array of BeanManaged EdIndvIspSummaryCargo objects
    private EdIndvIspSummaryCargo[] arrEdIndvIspSummaryCargo;
    //Array of BeanManaged EdIndvPraDtlsCargo objects
    private EdIndvPraDtlsCargo[] arrEdIndvPraDtlsCargo;
    //Array of BeanManaged EdEligIhfsBudgetCargo objects
    private EdEligIhfsBudgetCargo[] arrEdEligIhfsBudgetCargo;
    //Array of BeanManaged EdEligTlcBudgetCargo objects
    private EdEligTlcBudgetCargo[] arrEdEligTlcBudgetCargo;
    //Array of BeanManaged EdEligMeBudgetCargo objects
    private EdEligMeBudgetCargo[] arrEdEligMeBudgetCargo;
    //Array of BeanManaged EdEligUnIncDtlsCargo objects
    private EdEligUnIncDtlsCargo[] arrEdEligUnIncDtlsCargo;
    //Array of BeanManaged EdEligLtcCopayBudgetCargo objects
    private EdEligLtcCopayBudgetCargo[] arrEdEligLtcCopayBudgetCargo;
    /**
     * Filled either by setEdEligLtcAllowanceCargo, which passes the array through
     * FWUtils.arrayCopy, or by cloneSetEdEligLtcAllowanceCargo, which stores stamped clones. Each
     * call replaces the array left by the previous one.
     */
    private EdEligLtcAllowanceCargo[] arrEdEligLtcAllowanceCargo;
    /**
     * Same pattern as the allowance array above: setEdEligLtcDeemedBudgetCargo and
     * cloneSetEdEligLtcDeemedBudgetCargo both assign this field, and getEdEligLtcDeemedBudgetCargo
     * returns it as stored.
     */
    private EdEligLtcDeemedBudgetCargo[] arrEdEligLtcDeemedBudgetCargo;
    //Array of BeanManaged EdIndvMeBudgetCargo objects
    private EdIndvMeBudgetCargo[] arrEdIndvMeBudgetCargo;
    /**
     * Assigned by setEdIndvRscDtlsCargo or by cloneSetEdIndvRscDtlsCargo. The clone path gives
     * every element the caller's trace id and a case number of 0L, while the plain setter leaves
     * the elements as passed in.
     */
    private EdIndvRscDtlsCargo[] arrEdIndvRscDtlsCargo;
    /**
     * The explicit null matches the default a field would get anyway. This array has only a setter
     * and a getter, with no cloneSet variant.
     */
    private EdIndvLtcPaymentDtlsCargo[] arrEdIndvLtcPaymentDtlsCargo = null;
    /**
     * Written by setEdIndvLtcPendingReasonCargo or cloneSetEdIndvLtcPendingReasonCargo, and stays
     * null until one of them runs.
     */
    private EdIndvLtcPendingReasonCargo[] arrEdIndvLtcPendingReasonCargo = null;
    /**
     * Written by setEdIndvPnaDtlsCargo or cloneSetEdIndvPnaDtlsCargo. The explicit null
     * initializer means getEdIndvPnaDtlsCargo returns null before either call.
     */
    private EdIndvPnaDtlsCargo[] arrEdIndvPnaDtlsCargo = null;
    /**
     * Holds the same cargo type as arrEdEligRscBudgetCargo but is a separate field. Calling
     * setIncExclEdEligRscBudgetCargo never changes what getEdEligRscBudgetCargo returns, and the
     * reverse also holds.
     */
    private EdEligRscBudgetCargo[] arrIncExclEdEligRscBudgetCargo = null;
    /**
     * Separate from arrEdIndvRscBudgetCargo in the same way, so the IncExcl accessors and the
     * plain Rsc budget accessors each keep their own array.
     */
    private EdIndvRscBudgetCargo[] arrIncExclEdIndvRscBudgetCargo = null;
    /**
     * Reachable only through setEdIndvCostCeilingCargo and getEdIndvCostCeilingCargo. There is no
     * clone path, so elements keep whatever trace id and case number they arrived with.
     */
    private EdIndvCostCeilingCargo[] arrEdIndvCostCeilingCargo = null;
    /**
     * Set either plainly or through cloneSetEdIndvCountersCargo. Only the clone path rewrites each
     * element's trace id and sets its case number to 0L.
     */
    private EdIndvCountersCargo[] arrEdIndvCountersCargo = null;
    /**
     * Assigned by setEdIndvAaDtlsCargo or cloneSetEdIndvAaDtlsCargo and read by
     * getEdIndvAaDtlsCargo.
     */
    private EdIndvAaDtlsCargo[] arrEdIndvAaDtlsCargo = null;
    /**
     * Assigned by setEdEligOverrideCargo or cloneSetEdEligOverrideCargo. The clone path stamps a
     * trace id and a 0L case number on each copy.
     */
    private EdEligOverrideCargo[] arrEdEligOverrideCargo = null;
    /**
     * The field name has no Cargo suffix, but its accessors are getEdIndvPraRscDtlsCargo and
     * setEdIndvPraRscDtlsCargo.
     */
    private EdIndvPraRscDtlsCargo[] arrEdIndvPraRscDtls = null;
    /**
     * Written by setEdIndvPenToBeImposedCargo or cloneSetEdIndvPenToBeImposedCargo. Unlike
     * cloneSetEdIndvPenaltiesCargo, the clone path for this type leaves every indicator on the
     * copies as it was.
     */
    private EdIndvPenToBeImposedCargo[] arrEdIndvPenToBeImposedCargo;
    /**
     * Written by setEdNoSupplementDtlsCargo or cloneSetEdNoSupplementDtlsCargo, and read by
     * getEdNoSupplementDtlsCargo.
     */
    private EdNoSupplementDtlsCargo[] arrEdNoSupplementDtlsCargo;
    /**
     * Written by setEdIndvUnimpNonCoopCargo or cloneSetEdIndvUnimpNonCoopCargo, and read by
     * getEdIndvUnimpNonCoopCargo.
     */
    private EdIndvUnimpNonCoopCargo[] arrEdIndvUnimpNonCoopCargo;
    /**
     * Its accessors carry the Arr prefix: getArrEdEmerAssistCargo and setArrEdEmerAssistCargo. The
     * setter routes the argument through FWUtils.arrayCopy.
     */
    private EdEmerAssistCargo[] arrEdEmerAssistCargo;
    /**
     * One of three verification checklist arrays kept apart from arrEdVerificationChecklistCargo.
     * Its setter stores the caller's array reference directly, without FWUtils.arrayCopy, so the
     * caller and this object share one array.
     */
    private EdVerificationChecklistCargo[] arrUpdateEdVerfChecklistCargo;
    /**
     * Holds the same cargo type as the update array, stored by direct reference through
     * setArrDeleteEdVerfChecklistCargo. Writing it leaves the other three checklist arrays
     * unchanged.
     */
    private EdVerificationChecklistCargo[] arrDeleteEdVerfChecklistCargo;
    /**
     * The third direct-reference checklist array, written by setArrAddEdVerfChecklistCargo and
     * read by getArrAddEdVerfChecklistCargo.
     */
    private EdVerificationChecklistCargo[] arrAddEdVerfChecklistCargo;
    /**
     * Written either by cloneSetEdIndvMaBudgetCargo or by setArrEdIndvMaBudgetCargo. The latter
     * keeps the caller's array reference without FWUtils.arrayCopy. Read through
     * getArrEdIndvMaBudgetCargo.
     */
    private EdIndvMaBudgetCargo[] arrEdIndvMaBudgetCargo;
    /**
     * Its getter is getEdEligCdcBudget, without the Cargo suffix, while both writers,
     * setEdEligCdcBudgetCargo and cloneSetEdEligCdcBudgetCargo, carry it.
     */
    private EdEligCdcBudgetCargo[] arrEdEligCdcBudgetCargo;
    /**
     * Paired the same way: getEdIndvCdcBudget reads it, and setEdIndvCdcBudgetCargo or
     * cloneSetEdIndvCdcBudgetCargo write it.
     */
    private EdIndvCdcBudgetCargo[] arrEdIndvCdcBudgetCargo;
    /**
     * Written by setEdEligAppIncGrpBudgetCargo and by cloneSetEdEligApplIncGrpBudgetCargo, whose
     * name spells Appl. Both assign this one field, and getEdEligAppIncGrpBudget returns it.
     */
    private EdEligAppIncGrpBudgetCargo[] arrEdEligAppIncGrpBudgetCargo;
    /**
     * Three methods write this field: setEdIndvCdcServiceAuth,
     * setAuthAndCancelEdIndvCdcServiceAuthCargo and cloneSetEdIndvCdcServiceAuthCargo. Two
     * getters, getEdIndvCdcServiceAuth and getAuthAndCancelEdIndvCdcServiceAuthCargo, return the
     * same array.
     */
    private EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCargo;
    /**
     * Written by setEdIndvLocEligibilityCargo or cloneSetEdIndvLocEligibilityCargo, and read by
     * getEdIndvLocEligibilityCargo.
     */
    private EdIndvLocEligibilityCargo[] arrEdIndvLocEligibilityCargo;
    /**
     * Only a plain setter and getter touch this array. The setter passes the argument through
     * FWUtils.arrayCopy.
     */
    private EdMaSpendDownBillsCargo[] arrEdMaSpendDownBillsCargo;
    /**
     * setEdEligAcaBudgetCargo stores the caller's reference directly, while
     * cloneSetEdEligAcaBudgetCargo builds a new array of stamped clones. Which one ran last
     * decides whether the caller shares the stored array.
     */
    private EdEligAcaBudgetCargo[] arrEdEligAcaBudgetCargo;
    /**
     * Starts false and changes only through setRecordInsertFlag. No method in this class reads it
     * except getRecordInsertFlag.
     */
    private boolean bRecordInsert = false;
    /**
     * Reached through getEdEligStfsBudgetCargo and setEdEligStfsBudgetCargo. The setter uses
     * FWUtils.arrayCopy, and no clone path exists for this type.
     */
    private EdEligStfsBudgetCargo[] arrEdEligStfsBudgetCargo;
    /**
     * Written by setBiTanfDetailOtherCasesCargo through FWUtils.arrayCopy and read by
     * getBiTanfDetailOtherCasesCargo. It has no cloneSet variant.
     */
    private BiTanfDetailCargo[] arrBiTanfDetailOtherCasesCargo;
    /**
     * Seven float running totals start at 0. Each set method adds to its own total and each get
     * method returns it. No method in the class resets any of them, so a reused instance keeps
     * accumulating.
     */
    private float nfRulesEngineTime = 0;
    private float finRulesEngineTime = 0;
    private float resRulesEngineTime = 0;
    private float vclRulesEngineTime = 0;
    private float serRulesEngineTime = 0;
    private float cdcRulesEngineTime = 0;
    private float dssRulesEngineTime = 0;
    /**
     * One of two MaClientShare arrays of the same type. setArrEdMaClientShareCargo stores the
     * caller's reference directly into this one.
     */
    private EdMaClientShareCargo[] arrEdMaClientShareCargo;
    /**
     * Kept apart from arrEdMaClientShareCargo. setArrUpdateEdMaClientShareCargo assigns only this
     * field, also by direct reference.
     */
    private EdMaClientShareCargo[] arrUpdateEdMaClientShareCargo;
    /**
     * setEdEligLiheapBudgetCargo stores the caller's array reference itself here, not a
     * FWUtils.arrayCopy result.
     */
    private EdEligLiheapBudgetCargo[] arrEdEligLiheapBudgetCargo;

    /**
     * This function is to get EdEligibilityCargo
     *
     * @return EdEligibilityCargo
     */
    public EdEligibilityCargo[] getEdEligibilityCargo() {
        // Returns the stored array itself rather than a copy, so element changes made by the
        // caller alter this object's state. getAuthAndCancelEdEligibility returns the same field.
        // It is null until setEdEligibilityCargo, setAuthAndCancelEdEligibility or
        // cloneSetEdEligibilityCargo has run.
        return arrEdEligibilityCargo;
    }

    /**
     * This function is to get EdEligNoticeReasonsCargo
     *
     * @return EdEligNoticeReasonsCargo
     */
    public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargo() {
        // Null until setEdEligNoticeReasonsCargo or cloneSetEdEligNoticeReasonsCargo assigns the
        // field. Otherwise it returns whichever array was assigned last.
        return arrEdEligNoticeReasonsCargo;
    }

    /**
     * This function is to get EdEligRscBudgetCargo
     *
     * @return EdEligRscBudgetCargo
     */
    public EdEligRscBudgetCargo[] getEdEligRscBudgetCargo() {
        // Returns a different field from getIncExclEdEligRscBudgetCargo, even though both return
        // EdEligRscBudgetCargo arrays, so the two lists never mix here.
        return arrEdEligRscBudgetCargo;
    }

    /**
     * This function is to get EdIndvEligibilityCargo
     *
     * @return EdIndvEligibilityCargo
     */
    public EdIndvEligibilityCargo[] getEdIndvEligibilityCargo() {
        // Shares its field with getAuthAndCancelEdIndvEligibilityCargo. Writes through
        // setEdIndvEligibilityCargo, setAuthAndCancelEdIndvEligibilityCargo or
        // cloneSetEdIndvEligibilityCargo all show up here.
        return arrEdIndvEligibilityCargo;
    }

    /**
     * This function is to get EdIndvNoticeReasonsCargo
     *
     * @return EdIndvNoticeReasonsCargo
     */
    public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargo() {
        // Returns the array left by setEdIndvNoticeReasonsCargo or
        // cloneSetEdIndvNoticeReasonsCargo, whichever ran last.
        return arrEdIndvNoticeReasonsCargo;
    }

    /**
     * This function is to get EdIndvPenaltiesCargo
     *
     * @return EdIndvPenaltiesCargo
     */
    public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargo() {
        // After cloneSetEdIndvPenaltiesCargo, every element here whose indicator was not 'V' reads
        // 'N'. After the plain setter, indicators are as the caller passed them.
        return arrEdIndvPenaltiesCargo;
    }

    /**
     * This function is to get EdEdgPenaltyDetailsCargo
     *
     * @return EdEdgPenaltyDetailsCargo
     */
    public EdEdgPenaltyDetailsCargo[] getEdEdgPenaltyDetailsCargo() {
        // No setter named setEdEdgPenaltyDetailsCargo exists. This field is filled by
        // setEdEdgPenaltiesCargo or cloneSetEdEdgPenaltiesCargo.
        return arrEdEdgPenaltyDetailsCargo;
    }

    /**
     * This function is to get EdIndvRscBudgetCargo
     *
     * @return EdIndvRscBudgetCargo
     */
    public EdIndvRscBudgetCargo[] getEdIndvRscBudgetCargo() {
        // Distinct from getIncExclEdIndvRscBudgetCargo, which returns a separate array of the same
        // type.
        return arrEdIndvRscBudgetCargo;
    }

    /**
     * This function is to get EdIndvIncDtlsCargo
     *
     * @return EdIndvIncDtlsCargo
     */
    public EdIndvIncDtlsCargo[] getEdIndvIncDtlsCargo() {
        // Filled by setEdIndvIncDtlsCargo or by cloneSetEdIndvIncDtlsCargo, and returned as
        // stored.
        return arrEdIndvIncDtlsCargo;
    }

    /**
     * This function is to get EdEligFsBudgetCargo
     *
     * @return EdEligFsBudgetCargo
     */
    public EdEligFsBudgetCargo[] getEdEligFsBudgetCargo() {
        // Filled by setEdEligFsBudgetCargo or cloneSetEdEligFsBudgetCargo, and returned without
        // copying.
        return arrEdEligFsBudgetCargo;
    }

    /**
     * This function is to get EdIndvFsBudgetCargo
     *
     * @return EdIndvFsBudgetCargo
     */
    public EdIndvFsBudgetCargo[] getEdIndvFsBudgetCargo() {
        return arrEdIndvFsBudgetCargo;
    }

    /**
     * This function is to get EdIndvApplIncBudgetCargo
     *
     * @return EdIndvApplIncBudgetCargo
     */
    public EdIndvApplIncBudgetCargo[] getEdIndvApplIncBudgetCargo() {
        // Filled by setEdIndvApplIncBudgetCargo or cloneSetEdIndvApplIncBudgetCargo.
        return arrEdIndvApplIncBudgetCargo;
    }

    /**
     * This function is to get EdCaseRecertDatesCargo
     *
     * @return EdCaseRecertDatesCargo
     */
    public EdCaseRecertDatesCargo[] getEdCaseRecertDatesCargo() {
        // Returns arrEdCaseRecertDatesCargo, which is independent of the array behind
        // getAllEdCaseRecertDatesCargo. Setting one recert array never fills the other.
        return arrEdCaseRecertDatesCargo;
    }

    /**
     * This function is to get arrAllEdCaseRecertDatesCargo
     * @return arrAllEdCaseRecertDatesCargo EdCaseRecertDatesCargo
     */
    public EdCaseRecertDatesCargo[] getAllEdCaseRecertDatesCargo() {
        // Backed by its own field, written only by setAllEdCaseRecertDatesCargo. It stays null
        // even when setEdCaseRecertDatesCargo has been called.
        return arrAllEdCaseRecertDatesCargo;
    }

    /**
     * This function is to get EdEligTanfBudgetCargo
     *
     * @return EdEligTanfBudgetCargo
     */
    public EdEligTanfBudgetCargo[] getEdEligTanfBudgetCargo() {
        // Filled by setEdEligTanfBudgetCargo or cloneSetEdEligTanfBudgetCargo.
        return arrEdEligTanfBudgetCargo;
    }

    /**
     * This function is to get EdIndvTanfBudgetCargo
     *
     * @return EdIndvTanfBudgetCargo
     */
    public EdIndvTanfBudgetCargo[] getEdIndvTanfBudgetCargo() {
        return arrEdIndvTanfBudgetCargo;
    }

    /**
     * This function is to get EdEligOtgpBudgetCargo
     *
     * @return EdEligOtgpBudgetCargo
     */
    public EdEligOtgpBudgetCargo[] getEdEligOtgpBudgetCargo() {
        // Filled by setEdEligOtgpBudgetCargo or cloneSetEdEligOtgpBudgetCargo.
        return arrEdEligOtgpBudgetCargo;
    }

    /**
     * This function is to get EdEligFmaBudgetCargo
     *
     * @return EdEligFmaBudgetCargo
     */
    public EdEligFmaBudgetCargo[] getEdEligFmaBudgetCargo() {
        return arrEdEligFmaBudgetCargo;
    }

    /**
     * This function is to get EdIndvFmaBudgetCargo
     *
     * @return EdIndvFmaBudgetCargo
     */
    public EdIndvFmaBudgetCargo[] getEdIndvFmaBudgetCargo() {
        return arrEdIndvFmaBudgetCargo;
    }

    /**
     * This function is to get EdVerificationChecklistCargo
     *
     * @return EdVerificationChecklistCargo
     */
    public EdVerificationChecklistCargo[] getEdVerificationChecklistCargo() {
        // Returns only the main checklist array. The update, delete and add checklist arrays have
        // their own getters and are not merged in here.
        return arrEdVerificationChecklistCargo;
    }

    /**
     * This function is to get EdIndvDateSpecificCargo
     *
     * @return EdIndvDateSpecificCargo
     */
    public EdIndvDateSpecificCargo[] getEdIndvDateSpecificCargo() {
        // Filled by setEdIndvDateSpecificCargo or cloneSetEdIndvDateSpecificCargo.
        return arrEdIndvDateSpecificCargo;
    }

    /**
     * This function is to get EdLtcEligDatesCargo
     *
     * @return EdLtcEligDatesCargo
     */
    public EdLtcEligDatesCargo[] getEdLtcEligDatesCargo() {
        // Set only through setEdLtcEligDatesCargo, since no cloneSet method exists for this type.
        return arrEdLtcEligDatesCargo;
    }

    /**
     * This function is to get EdIndvServiceDtlsCargo
     *
     * @return EdIndvServiceDtlsCargo
     */
    public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsCargo() {
        // The service detail arrays (this one, the service item details and the ISP summary) are
        // written only by their plain setters.
        return arrEdIndvServiceDtlsCargo;
    }

    /**
     * This function is to get EdIndvServiceItemDtlsCargo
     *
     * @return EdIndvServiceItemDtlsCargo
     */
    public EdIndvServiceItemDtlsCargo[] getEdIndvServiceItemDtlsCargo() {
        return arrEdIndvServiceItemDtlsCargo;
    }

    /**
     * This function is to get EdIndvIspSummaryCargo
     *
     * @return EdIndvIspSummaryCargo
     */
    public EdIndvIspSummaryCargo[] getEdIndvIspSummaryCargo() {
        return arrEdIndvIspSummaryCargo;
    }

    /**
     * This function is to get EdIndvPraDtlsCargo
     *
     * @return EdIndvPraDtlsCargo
     */
    public EdIndvPraDtlsCargo[] getEdIndvPraDtlsCargo() {
        // Returns the PRA details array, which is separate from the PRA resource details returned
        // by getEdIndvPraRscDtlsCargo.
        return arrEdIndvPraDtlsCargo;
    }

    /**
     * This function is to get EdEligIhfsBudgetCargo
     *
     * @return EdEligIhfsBudgetCargo
     */
    public EdEligIhfsBudgetCargo[] getEdEligIhfsBudgetCargo() {
        return arrEdEligIhfsBudgetCargo;
    }

    /**
     * This function is to get EdEligTlcBudgetCargo
     *
     * @return EdEligTlcBudgetCargo
     */
    public EdEligTlcBudgetCargo[] getEdEligTlcBudgetCargo() {
        return arrEdEligTlcBudgetCargo;
    }

    /**
     * This function is to get EdEligMeBudgetCargo
     *
     * @return EdEligMeBudgetCargo
     */
    public EdEligMeBudgetCargo[] getEdEligMeBudgetCargo() {
        return arrEdEligMeBudgetCargo;
    }

    /**
     * This function is to get EdEligUnIncDtlsCargo
     *
     * @return EdEligUnIncDtlsCargo
     */
    public EdEligUnIncDtlsCargo[] getEdEligUnIncDtlsCargo() {
        // Filled by setEdEligUnIncDtlsCargo or cloneSetEdEligUnIncDtlsCargo.
        return arrEdEligUnIncDtlsCargo;
    }

    /**
     * This function is to get EdEligLtcCopayBudgetCargo
     *
     * @return EdEligLtcCopayBudgetCargo
     */
    public EdEligLtcCopayBudgetCargo[] getEdEligLtcCopayBudgetCargo() {
        return arrEdEligLtcCopayBudgetCargo;
    }

    /**
     * This function is to get EdEligLtcAllowanceCargo
     *
     * @return EdEligLtcAllowanceCargo
     */
    public EdEligLtcAllowanceCargo[] getEdEligLtcAllowanceCargo() {
        return arrEdEligLtcAllowanceCargo;
    }

    /**
     * This function is to get EdEligLtcDeemedBudgetCargo
     *
     * @return EdEligLtcDeemedBudgetCargo
     */
    public EdEligLtcDeemedBudgetCargo[] getEdEligLtcDeemedBudgetCargo() {
        return arrEdEligLtcDeemedBudgetCargo;
    }

    /**
     * This function is to get EdIndvMeBudgetCargo
     *
     * @return EdIndvMeBudgetCargo
     */
    public EdIndvMeBudgetCargo[] getEdIndvMeBudgetCargo() {
        // Filled by setEdIndvMeBudgetCargo or cloneSetEdIndvMeBudgetCargo.
        return arrEdIndvMeBudgetCargo;
    }

    /**
     * This function is to get EdIndvRscDtlsCargo
     *
     * @return EdIndvRscDtlsCargo
     */
    public EdIndvRscDtlsCargo[] getEdIndvRscDtlsCargo() {
        return arrEdIndvRscDtlsCargo;
    }

    /**
     * This function is to get EdIndvLtcPaymentDtlsCargo
     *
     * @return EdIndvLtcPaymentDtlsCargo
     */
    public EdIndvLtcPaymentDtlsCargo[] getEdIndvLtcPaymentDtlsCargo() {
        // Only setEdIndvLtcPaymentDtlsCargo writes this field, so the result is null or the last
        // FWUtils.arrayCopy result stored.
        return arrEdIndvLtcPaymentDtlsCargo;
    }

    /**
     * This function is to get EdIndvLtcPendingReasonCargo
     *
     * @return EdIndvLtcPendingReasonCargo
     */
    public EdIndvLtcPendingReasonCargo[] getEdIndvLtcPendingReasonCargo() {
        return arrEdIndvLtcPendingReasonCargo;
    }

    /**
     * This function is to get EdIndvPnaDtlsCargo
     *
     * @return EdIndvPnaDtlsCargo
     */
    public EdIndvPnaDtlsCargo[] getEdIndvPnaDtlsCargo() {
        return arrEdIndvPnaDtlsCargo;
    }

    /**
     * This function is to get IncExclEdEligRscBudgetCargo
     *
     * @return IncExclEdEligRscBudgetCargo
     */
    public EdEligRscBudgetCargo[] getIncExclEdEligRscBudgetCargo() {
        // Returns the IncExcl array only, never falling back to arrEdEligRscBudgetCargo when this
        // one is null.
        return arrIncExclEdEligRscBudgetCargo;
    }

    /**
     * This function is to get IncExclEdIndvRscBudgetCargo
     *
     * @return IncExclEdIndvRscBudgetCargo
     */
    public EdIndvRscBudgetCargo[] getIncExclEdIndvRscBudgetCargo() {
        // Same independence as the eligibility-level IncExcl getter: a null here says nothing
        // about getEdIndvRscBudgetCargo.
        return arrIncExclEdIndvRscBudgetCargo;
    }

    /**
     * This function is to get EdIndvCostCeilingCargo
     *
     * @return EdIndvCostCeilingCargo
     */
    public EdIndvCostCeilingCargo[] getEdIndvCostCeilingCargo() {
        return arrEdIndvCostCeilingCargo;
    }

    /**
     * This function is to get EdIndvCountersCargo
     *
     * @return EdIndvCountersCargo
     */
    public EdIndvCountersCargo[] getEdIndvCountersCargo() {
        // Filled by setEdIndvCountersCargo or cloneSetEdIndvCountersCargo.
        return arrEdIndvCountersCargo;
    }

    /**
     * Getter for the array that setEdEligCdcBudgetCargo and cloneSetEdEligCdcBudgetCargo write,
     * despite the shorter name.
     */
    public EdEligCdcBudgetCargo[] getEdEligCdcBudget() {
        return arrEdEligCdcBudgetCargo;
    }

    /**
     * Reads the field written by setEdIndvCdcBudgetCargo and cloneSetEdIndvCdcBudgetCargo.
     */
    public EdIndvCdcBudgetCargo[] getEdIndvCdcBudget() {
        return arrEdIndvCdcBudgetCargo;
    }

    /**
     * Reads the field written by setEdEligAppIncGrpBudgetCargo and
     * cloneSetEdEligApplIncGrpBudgetCargo.
     */
    public EdEligAppIncGrpBudgetCargo[] getEdEligAppIncGrpBudget() {
        return arrEdEligAppIncGrpBudgetCargo;
    }

    /**
     * Returns the same array as getAuthAndCancelEdIndvCdcServiceAuthCargo. After
     * cloneSetEdIndvCdcServiceAuthCargo, each element carries the pay period dates taken from the
     * source's first eligibility record.
     */
    public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuth() {
        return arrEdIndvCdcServiceAuthCargo;
    }

    /**
     * Returns the array written by setEdIndvLocEligibilityCargo or
     * cloneSetEdIndvLocEligibilityCargo.
     */
    public EdIndvLocEligibilityCargo[] getEdIndvLocEligibilityCargo() {
        return arrEdIndvLocEligibilityCargo;
    }

    /**
     * Returns whatever setEdMaSpendDownBillsCargo last stored, or null.
     */
    public EdMaSpendDownBillsCargo[] getEdMaSpendDownBillsCargo() {
        return arrEdMaSpendDownBillsCargo;
    }

    /**
     * Sets the EdEligibilityCargo
     * @param arrEdEligibilityCargo EdEligibilityCargo
     */
    public void setEdEligibilityCargo(EdEligibilityCargo[] arrEdEligibilityCargo) {
        // Keeps the FWUtils.arrayCopy result of the argument and replaces any earlier array,
        // including one built by cloneSetEdEligibilityCargo. Unlike the clone path, it stamps no
        // trace id on the elements.
        this.arrEdEligibilityCargo = 
        FWUtils.arrayCopy(arrEdEligibilityCargo);

    }

    /**
     * Sets the EdEligNoticeReasonsCargo
     * @param arrEdEligNoticeReasonsCargo EdEligNoticeReasonsCargo
     */
    public void setEdEligNoticeReasonsCargo(EdEligNoticeReasonsCargo[]
        arrEdEligNoticeReasonsCargo) {
        // Replaces the field with the FWUtils.arrayCopy result. Elements keep the trace id and
        // case number they already had, unlike after cloneSetEdEligNoticeReasonsCargo.
        this.arrEdEligNoticeReasonsCargo = 
        FWUtils.arrayCopy(arrEdEligNoticeReasonsCargo);
    }

    /**
     * Sets the EdEligRscBudgetCargo
     * @param arrEdEligRscBudgetCargo EdEligRscBudgetCargo
     */
    public void setEdEligRscBudgetCargo(EdEligRscBudgetCargo[]
        arrEdEligRscBudgetCargo) {
        // Assigns only arrEdEligRscBudgetCargo. The IncExcl array of the same type is left as it
        // was.
        this.arrEdEligRscBudgetCargo = 
        FWUtils.arrayCopy(arrEdEligRscBudgetCargo);
    }

    /**
     * Sets the EdIndvEligibilityCargo
     * @param arrEdIndvEligibilityCargo EdIndvEligibilityCargo
     */
    public void setEdIndvEligibilityCargo(EdIndvEligibilityCargo[]
                                          arrEdIndvEligibilityCargo) {
        // Writes the field shared with setAuthAndCancelEdIndvEligibilityCargo, so a later call to
        // either method overrides this one.
        this.arrEdIndvEligibilityCargo = 
                                         FWUtils.arrayCopy(
                                                 arrEdIndvEligibilityCargo);
    }

    /**
     * Sets the EdIndvNoticeReasonsCargo
     * @param arrEdIndvNoticeReasonsCargo EdIndvNoticeReasonsCargo
     */
    public void setEdIndvNoticeReasonsCargo(EdIndvNoticeReasonsCargo[]
                                            arrEdIndvNoticeReasonsCargo) {
        this.arrEdIndvNoticeReasonsCargo = 
                                           FWUtils.arrayCopy(
                                                   arrEdIndvNoticeReasonsCargo);
    }

    /**
     * Sets the EdIndvPenaltiesCargo
     * @param arrEdIndvPenaltiesCargo EdIndvPenaltiesCargo
     */
    public void setEdIndvPenaltiesCargo(EdIndvPenaltiesCargo[]
                                        arrEdIndvPenaltiesCargo) {
        // Stores elements as given, so penalty indicators are not rewritten to 'N' the way
        // cloneSetEdIndvPenaltiesCargo rewrites them.
        this.arrEdIndvPenaltiesCargo = 
                                       FWUtils.arrayCopy(
                                               arrEdIndvPenaltiesCargo);
    }

    /**
     * Sets the EdEdgPenaltyDetailsCargo
     * @param arrEdEdgPenaltiesCargo EdEdgPenaltyDetailsCargo
     */
    public void setEdEdgPenaltiesCargo(EdEdgPenaltyDetailsCargo[]
                                       arrEdEdgPenaltiesCargo) {
        // The parameter is named for penalties, but the value lands in
        // arrEdEdgPenaltyDetailsCargo, the field getEdEdgPenaltyDetailsCargo returns.
        this.arrEdEdgPenaltyDetailsCargo = 
                                           FWUtils.arrayCopy(
                                                   arrEdEdgPenaltiesCargo);
    }

    /**
     * Sets the EdIndvRscBudgetCargo
     * @param arrEdIndvRscBudgetCargo EdIndvRscBudgetCargo
     */
    public void setEdIndvRscBudgetCargo(EdIndvRscBudgetCargo[]
                                        arrEdIndvRscBudgetCargo) {
        // Assigns only arrEdIndvRscBudgetCargo. setIncExclEdIndvRscBudgetCargo is needed to change
        // the IncExcl array.
        this.arrEdIndvRscBudgetCargo = 
                                       FWUtils.arrayCopy(
                                               arrEdIndvRscBudgetCargo);
    }

    /**
     * Sets the EdIndvIncDtlsCargo
     * @param arrEdIndvIncDtlsCargo EdIndvIncDtlsCargo
     */
    public void setEdIndvIncDtlsCargo(EdIndvIncDtlsCargo[] arrEdIndvIncDtlsCargo) {
        // Replaces any array built by cloneSetEdIndvIncDtlsCargo with the FWUtils.arrayCopy result
        // of the argument.
        this.arrEdIndvIncDtlsCargo = 
                                     FWUtils.arrayCopy(arrEdIndvIncDtlsCargo);
    }

    /**
     * Sets the EdEligFsBudgetCargo
     * @param arrEdEligFsBudgetCargo EdEligFsBudgetCargo
     */
    public void setEdEligFsBudgetCargo(EdEligFsBudgetCargo[]
                                       arrEdEligFsBudgetCargo) {
        this.arrEdEligFsBudgetCargo = 
                                      FWUtils.arrayCopy(arrEdEligFsBudgetCargo);
    }

    /**
     * Sets the EdIndvFsBudgetCargo
     * @param arrEdIndvFsBudgetCargo EdIndvFsBudgetCargo
     */
    public void setEdIndvFsBudgetCargo(EdIndvFsBudgetCargo[]
                                       arrEdIndvFsBudgetCargo) {
        this.arrEdIndvFsBudgetCargo = 
                                      FWUtils.arrayCopy(arrEdIndvFsBudgetCargo);

    }

    /**
     * Sets the EdIndvApplIncBudgetCargo
     * @param arrEdIndvApplIncBudgetCargo EdIndvApplIncBudgetCargo
     */
    public void setEdIndvApplIncBudgetCargo(EdIndvApplIncBudgetCargo[]
                                            arrEdIndvApplIncBudgetCargo) {
        this.arrEdIndvApplIncBudgetCargo = 
                                           FWUtils.arrayCopy(
                                                   arrEdIndvApplIncBudgetCargo);

    }

    /**
     * Sets the EdCaseRecertDatesCargo
     * @param arrEdCaseRecertDatesCargo EdCaseRecertDatesCargo
     */
    public void setEdCaseRecertDatesCargo(EdCaseRecertDatesCargo[]
                                          arrEdCaseRecertDatesCargo) {
        // Affects only arrEdCaseRecertDatesCargo. getAllEdCaseRecertDatesCargo still returns its
        // own, possibly null, array.
        this.arrEdCaseRecertDatesCargo = 
                                         FWUtils.arrayCopy(
                                                 arrEdCaseRecertDatesCargo);
    }

    /**
     * Sets the arrAllEdCaseRecertDatesCargo
     * @param arrAllEdCaseRecertDatesCargo EdCaseRecertDatesCargo
     */
    public void setAllEdCaseRecertDatesCargo(EdCaseRecertDatesCargo[]
                                             arrAllEdCaseRecertDatesCargo) {
        // Fills the All variant alone. The two recert arrays have to be set separately when both
        // are wanted.
        this.arrAllEdCaseRecertDatesCargo = 
                                            FWUtils.arrayCopy(
                                                    arrAllEdCaseRecertDatesCargo);
    }


    /**
     * Sets the EdEligTanfBudgetCargo
     * @param arrEdEligTanfBudgetCargo EdEligTanfBudgetCargo[]
     */

    public void setEdEligTanfBudgetCargo(EdEligTanfBudgetCargo[]
                                         arrEdEligTanfBudgetCargo) {
        // Elements go in without the trace id and case number stamping that
        // cloneSetEdEligTanfBudgetCargo applies.
        this.arrEdEligTanfBudgetCargo = 
                                        FWUtils.arrayCopy(
                                                arrEdEligTanfBudgetCargo);

    }

    /**
     * Sets the EdIndvTanfBudgetCargo
     * @param arrEdIndvTanfBudgetCargo EdIndvTanfBudgetCargo[]
     */
    public void setEdIndvTanfBudgetCargo(EdIndvTanfBudgetCargo[]
                                         arrEdIndvTanfBudgetCargo) {
        this.arrEdIndvTanfBudgetCargo = 
                                        FWUtils.arrayCopy(
                                                arrEdIndvTanfBudgetCargo);

    }

    /**
     * Sets the EdEligOtgpBudgetCargo
     * @param arrEdEligOtgpBudgetCargo EdEligOtgpBudgetCargo[]
     */
    public void setEdEligOtgpBudgetCargo(EdEligOtgpBudgetCargo[]
                                         arrEdEligOtgpBudgetCargo) {
        this.arrEdEligOtgpBudgetCargo = 
                                        FWUtils.arrayCopy(
                                                arrEdEligOtgpBudgetCargo);

    }

    /**
     * Sets the EdEligFmaBudgetCargo
     * @param arrEdEligFmaBudgetCargo EdEligFmaBudgetCargo[]
     */
    public void setEdEligFmaBudgetCargo(EdEligFmaBudgetCargo[]
                                        arrEdEligFmaBudgetCargo) {
        this.arrEdEligFmaBudgetCargo = 
                                       FWUtils.arrayCopy(
                                               arrEdEligFmaBudgetCargo);

    }

    /**
     * Sets the EdIndvFmaBudgetCargo
     * @param arrEdIndvFmaBudgetCargo EdIndvFmaBudgetCargo[]
     */
    public void setEdIndvFmaBudgetCargo(EdIndvFmaBudgetCargo[]
                                        arrEdIndvFmaBudgetCargo) {
        this.arrEdIndvFmaBudgetCargo = 
                                       FWUtils.arrayCopy(
                                               arrEdIndvFmaBudgetCargo);

    }

    /**
     * Sets the EdVerificationChecklistCargo
     * @param arrEdVerificationChecklistCargo EdVerificationChecklistCargo[]
     */
    public void setEdVerificationChecklistCargo(EdVerificationChecklistCargo[]
                                                arrEdVerificationChecklistCargo) {
        // Sets only the main checklist. The update, delete and add checklist arrays keep their
        // current values.
        this.arrEdVerificationChecklistCargo = 
                                               FWUtils.arrayCopy(
                                                       arrEdVerificationChecklistCargo);

    }


    /**
     * Sets the EdIndvDateSpecificCargo
     * @param arrEdIndvDateSpecificCargo EdIndvDateSpecificCargo[]
     */
    public void setEdIndvDateSpecificCargo(EdIndvDateSpecificCargo[]
                                           arrEdIndvDateSpecificCargo) {
        // Replaces the whole date-specific array. Nothing merges old and new entries.
        this.arrEdIndvDateSpecificCargo = 
                                          FWUtils.arrayCopy(
                                                  arrEdIndvDateSpecificCargo);
    }

    /**
     * Sets the EdLtcEligDatesCargo
     * @param arrEdLtcEligDatesCargo EdLtcEligDatesCargo[]
     */
    public void setEdLtcEligDatesCargo(EdLtcEligDatesCargo[]
                                       arrEdLtcEligDatesCargo) {
        this.arrEdLtcEligDatesCargo = 
                                      FWUtils.arrayCopy(arrEdLtcEligDatesCargo);
    }

    /**
     * Sets the EdIndvServiceDtlsCargo
     * @param arrEdIndvServiceDtlsCargo EdIndvServiceDtlsCargo[]
     */
    public void setEdIndvServiceDtlsCargo(EdIndvServiceDtlsCargo[]
                                          arrEdIndvServiceDtlsCargo) {
        this.arrEdIndvServiceDtlsCargo = 
                                         FWUtils.arrayCopy(
                                                 arrEdIndvServiceDtlsCargo);
    }

    /**
     * Sets the EdIndvServiceItemDtlsCargo
     * @param arrEdIndvServiceItemDtlsCargo EdIndvServiceItemDtlsCargo[]
     */
    public void setEdIndvServiceItemDtlsCargo(EdIndvServiceItemDtlsCargo[]
                                              arrEdIndvServiceItemDtlsCargo) {
        this.arrEdIndvServiceItemDtlsCargo = 
                                             FWUtils.arrayCopy(
                                                     arrEdIndvServiceItemDtlsCargo);
    }

    /**
     * Sets the EdIndvIspSummaryCargo
     * @param arrEdIndvIspSummaryCargo EdIndvIspSummaryCargo[]
     */
    public void setEdIndvIspSummaryCargo(EdIndvIspSummaryCargo[]
                                         arrEdIndvIspSummaryCargo) {
        this.arrEdIndvIspSummaryCargo = 
                                        FWUtils.arrayCopy(
                                                arrEdIndvIspSummaryCargo);
    }

    /**
     * Sets the EdIndvPraDtlsCargo
     * @param arrEdIndvPraDtlsCargo EdIndvPraDtlsCargo[]
     */
    public void setEdIndvPraDtlsCargo(EdIndvPraDtlsCargo[]
                                      arrEdIndvPraDtlsCargo) {
        // Writes the PRA details array only. The PRA resource details use
        // setEdIndvPraRscDtlsCargo.
        this.arrEdIndvPraDtlsCargo = 
                                     FWUtils.arrayCopy(arrEdIndvPraDtlsCargo);
    }

    /**
     * Sets the EdEligIhfsBudgetCargo
     * @param arrEdEligIhfsBudgetCargo EdEligIhfsBudgetCargo[]
     */
    public void setEdEligIhfsBudgetCargo(EdEligIhfsBudgetCargo[]
                                         arrEdEligIhfsBudgetCargo) {
        this.arrEdEligIhfsBudgetCargo = 
                                        FWUtils.arrayCopy(
                                                arrEdEligIhfsBudgetCargo);
    }

    /**
     * Sets the EdEligTlcBudgetCargo
     * @param arrEdEligTlcBudgetCargo EdEligTlcBudgetCargo[]
     */
    public void setEdEligTlcBudgetCargo(EdEligTlcBudgetCargo[]
                                        arrEdEligTlcBudgetCargo) {
        this.arrEdEligTlcBudgetCargo = 
                                       FWUtils.arrayCopy(arrEdEligTlcBudgetCargo);
    }

    /**
     * Sets the EdEligMeBudgetCargo
     * @param arrEdEligMeBudgetCargo EdEligMeBudgetCargo[]
     */
    public void setEdEligMeBudgetCargo(EdEligMeBudgetCargo[]
                                       arrEdEligMeBudgetCargo) {
        this.arrEdEligMeBudgetCargo = 
                                      FWUtils.arrayCopy(arrEdEligMeBudgetCargo);
    }

    /**
     * Sets the EdEligUnIncDtlsCargo
     * @param arrEdEligUnIncDtlsCargo EdEligUnIncDtlsCargo[]
     */
    public void setEdEligUnIncDtlsCargo(EdEligUnIncDtlsCargo[]
                                        arrEdEligUnIncDtlsCargo) {
        this.arrEdEligUnIncDtlsCargo = 
                                       FWUtils.arrayCopy(arrEdEligUnIncDtlsCargo);
    }

    /**
     * Sets the EdEligLtcCopayBudgetCargo
     * @param arrEdEligLtcCopayBudgetCargo EdEligLtcCopayBudgetCargo[]
     */
    public void setEdEligLtcCopayBudgetCargo(EdEligLtcCopayBudgetCargo[]
                                             arrEdEligLtcCopayBudgetCargo) {
        // Stores elements as given, without the trace id and 0L case number stamping of
        // cloneSetEdEligLtcCopayBudgetCargo.
        this.arrEdEligLtcCopayBudgetCargo = 
                                            FWUtils.arrayCopy(
                                                    arrEdEligLtcCopayBudgetCargo);
    }

    /**
     * Sets the EdEligLtcAllowanceCargo
     * @param arrEdEligLtcAllowanceCargo EdEligLtcAllowanceCargo[]
     */
    public void setEdEligLtcAllowanceCargo(EdEligLtcAllowanceCargo[]
                                           arrEdEligLtcAllowanceCargo) {
        this.arrEdEligLtcAllowanceCargo = 
                                          FWUtils.arrayCopy(
                                                  arrEdEligLtcAllowanceCargo);
    }

    /**
     * Sets the EdEligLtcDeemedBudgetCargo
     * @param arrEdEligLtcDeemedBudgetCargo EdEligLtcDeemedBudgetCargo[]
     */
    public void setEdEligLtcDeemedBudgetCargo(EdEligLtcDeemedBudgetCargo[]
                                              arrEdEligLtcDeemedBudgetCargo) {
        this.arrEdEligLtcDeemedBudgetCargo = 
                                             FWUtils.arrayCopy(
                                                     arrEdEligLtcDeemedBudgetCargo);
    }

    /**
     * Sets the EdIndvMeBudgetCargo
     * @param arrEdIndvMeBudgetCargo EdIndvMeBudgetCargo[]
     */
    public void setEdIndvMeBudgetCargo(EdIndvMeBudgetCargo[]
                                       arrEdIndvMeBudgetCargo) {
        this.arrEdIndvMeBudgetCargo = 
                                      FWUtils.arrayCopy(arrEdIndvMeBudgetCargo);
    }


    /**
     * Sets the EdIndvRscDtlsCargo
     * @param arrEdIndvRscDtlsCargo EdIndvRscDtlsCargo[]
     */
    public void setEdIndvRscDtlsCargo(EdIndvRscDtlsCargo[] arrEdIndvRscDtlsCargo) {
        this.arrEdIndvRscDtlsCargo = 
                                     FWUtils.arrayCopy(arrEdIndvRscDtlsCargo);
    }

    /**
     * Sets the EdIndvLtcPaymentDtlsCargo
     * @param arrEdIndvLtcPaymentDtlsCargo EdIndvLtcPaymentDtlsCargo[]
     */
    public void setEdIndvLtcPaymentDtlsCargo(EdIndvLtcPaymentDtlsCargo[]
                                             arrEdIndvLtcPaymentDtlsCargo) {
        // The only writer of arrEdIndvLtcPaymentDtlsCargo.
        this.arrEdIndvLtcPaymentDtlsCargo = 
                                            FWUtils.arrayCopy(
                                                    arrEdIndvLtcPaymentDtlsCargo);
    }

    /**
     * Sets the EdIndvLtcPendingReasonCargo
     * @param aArrEdIndvLtcPendingReasonCargo EdIndvLtcPendingReasonCargo[]
     */
    public void setEdIndvLtcPendingReasonCargo(EdIndvLtcPendingReasonCargo[]
                                               aArrEdIndvLtcPendingReasonCargo) {
        // The parameter carries an extra leading a in its name but is stored into the usual field.
        this.arrEdIndvLtcPendingReasonCargo = 
                                              FWUtils.arrayCopy(
                                                      aArrEdIndvLtcPendingReasonCargo);
    }


    /**
     * Sets the EdIndvPnaDtlsCargo
     * @param aArrEdIndvPnaDtlsCargo EdIndvPnaDtlsCargo[]
     */
    public void setEdIndvPnaDtlsCargo(EdIndvPnaDtlsCargo[]
                                      aArrEdIndvPnaDtlsCargo) {
        this.arrEdIndvPnaDtlsCargo = 
                                     FWUtils.arrayCopy(aArrEdIndvPnaDtlsCargo);
    }

    /**
     * Sets the IncExclEdEligRscBudgetCargo
     * @param arrIncExclEdEligRscBudgetCargo EdEligRscBudgetCargo[]
     */
    public void setIncExclEdEligRscBudgetCargo(EdEligRscBudgetCargo[]
                                               arrIncExclEdEligRscBudgetCargo) {
        // Writes the IncExcl eligibility-level array and leaves arrEdEligRscBudgetCargo alone.
        this.arrIncExclEdEligRscBudgetCargo = 
                                              FWUtils.arrayCopy(
                                                      arrIncExclEdEligRscBudgetCargo);
    }

    /**
     * Sets the IncExclEdIndvRscBudgetCargo
     * @param arrIncExclEdIndvRscBudgetCargo EdIndvRscBudgetCargo[]
     */


    public void setIncExclEdIndvRscBudgetCargo(EdIndvRscBudgetCargo[]
                                               arrIncExclEdIndvRscBudgetCargo) {
        // Writes the IncExcl individual-level array and leaves arrEdIndvRscBudgetCargo alone.
        this.arrIncExclEdIndvRscBudgetCargo = 
                                              FWUtils.arrayCopy(
                                                      arrIncExclEdIndvRscBudgetCargo);
    }

    /**
     * Sets the EdIndvCostCeilingCargo
     * @param arrEdIndvCostCeilingCargo EdIndvCostCeilingCargo[]
     */
    public void setEdIndvCostCeilingCargo(EdIndvCostCeilingCargo[]
                                          arrEdIndvCostCeilingCargo) {
        this.arrEdIndvCostCeilingCargo = 
                                         FWUtils.arrayCopy(
                                                 arrEdIndvCostCeilingCargo);
    }

    /**
     * Sets the EdIndvCounters
     * @param arrEdIndvCountersCargo EdIndvCountersCargo[]
     */
    public void setEdIndvCountersCargo(EdIndvCountersCargo[]
                                       arrEdIndvCountersCargo) {
        // Replaces any stamped clones from cloneSetEdIndvCountersCargo with elements that keep
        // their own trace id and case number.
        this.arrEdIndvCountersCargo = 
                                      FWUtils.arrayCopy(arrEdIndvCountersCargo);
    }

    /**
     * Sets the EdIndvCdcServiceAuth
     * @param arrEdIndvCdcServiceAuthCargo EdIndvCdcServiceAuthCargo[]
     */
    public void setEdIndvCdcServiceAuth(EdIndvCdcServiceAuthCargo[]
                                        arrEdIndvCdcServiceAuthCargo) {
        // One of three writers of arrEdIndvCdcServiceAuthCargo. Unlike
        // cloneSetEdIndvCdcServiceAuthCargo, it leaves pay period dates as the caller set them.
        this.arrEdIndvCdcServiceAuthCargo = 
                                            FWUtils.arrayCopy(
                                                    arrEdIndvCdcServiceAuthCargo);
    }

    /**
     * Clones and Sets the EdEligibilityCargo
     * @param arrEdEligibilityCargo EdEligibilityCargo
     * @param lTraceId long
     */
    public void cloneSetEdEligibilityCargo(EdEligibilityCargo[] arrEdEligibilityCargo,
                                           long lTraceId) throws EDBCException {

        // The argument's length is read before anything else, so a null array throws
        // NullPointerException here and leaves the old field intact. An empty array produces an
        // empty stored array with no clone calls.
        int iLength = arrEdEligibilityCargo.length;
        // The field is replaced before cloning starts. If a clone fails at index 2 of 4, the field
        // is left holding slots 0 and 1 filled and slots 2 and 3 null, and the previous array is
        // already gone.
        this.arrEdEligibilityCargo = new EdEligibilityCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {
                // Each slot receives the matching source element's own clone(), cast to
                // EdEligibilityCargo. A null source element throws NullPointerException, which the
                // catch below does not handle.
                this.arrEdEligibilityCargo[i] = (EdEligibilityCargo)
                                                arrEdEligibilityCargo[i].
                                                clone();
                // Every copy gets the same lTraceId. This method, unlike most cloneSet methods
                // here, does not set the case number, so each copy keeps the case number its
                // source had.
                this.arrEdEligibilityCargo[i].setEdgTraceId(lTraceId);
            }

        } catch (CloneNotSupportedException ce) {

            // Turns the checked CloneNotSupportedException into an EDBCException of severity
            // MAJOR, tagged with the class and method names, so callers handle a single exception
            // type.
            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdEligibilityCargo",
                                    ce);
        }

    }
    
    /**
     * Clones and Sets the EdIndvLocEligibilityCargo
     * @param arrEdIndvLocEligibilityCargo EdIndvLocEligibilityCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvLocEligibilityCargo(EdIndvLocEligibilityCargo[]
            arrEdIndvLocEligibilityCargo, long lTraceId) throws EDBCException {

        // A null argument fails here with NullPointerException before the field changes. A
        // zero-length argument leaves an empty array in the field.
        int iLength = arrEdIndvLocEligibilityCargo.length;
        this.arrEdIndvLocEligibilityCargo = new EdIndvLocEligibilityCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {
            	// Clones each source element in index order, so stored index i always mirrors
            	// source index i.
            	this.arrEdIndvLocEligibilityCargo[i] = (EdIndvLocEligibilityCargo) arrEdIndvLocEligibilityCargo[i].clone();
            	this.arrEdIndvLocEligibilityCargo[i].setEdgTraceId(lTraceId);
            	// Replaces the case number on each copy with 0L after the trace id is stamped, so
            	// the source element's case number is not carried into the stored array.
            	this.arrEdIndvLocEligibilityCargo[i].setCaseNum(0L);
            }
        } catch (CloneNotSupportedException ce) {

            // Wraps a clone failure in a MAJOR EDBCException naming this method. Slots after the
            // failing index stay null in the already replaced field.
            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvLocEligibilityCargo",
                                    ce);
        }

    }
    
    /**
     * Clones and Sets the EdEligAcaBudgetCargo
     * @param arrEdEligAcaBudgetCargo EdEligAcaBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdEligAcaBudgetCargo(EdEligAcaBudgetCargo[] arrEdEligAcaBudgetCargo, long lTraceId) 
    		throws EDBCException {

        // Needs a non-null argument. Unlike setEdEligAcaBudgetCargo, this path never shares the
        // caller's array.
        int iLength = arrEdEligAcaBudgetCargo.length;
        this.arrEdEligAcaBudgetCargo = new EdEligAcaBudgetCargo[iLength];

        try {
        	for (int i = 0; i < iLength; i++) {
            	this.arrEdEligAcaBudgetCargo[i] = (EdEligAcaBudgetCargo) arrEdEligAcaBudgetCargo[i].clone();
            	this.arrEdEligAcaBudgetCargo[i].setEdgTraceId(lTraceId);
            	// Gives each ACA budget copy a case number of 0L, while setEdEligAcaBudgetCargo
            	// would keep both the caller's array and its case numbers.
            	this.arrEdEligAcaBudgetCargo[i].setCaseNum(0L);
            }
        } catch (CloneNotSupportedException ce) {

            // The third argument is the string "arrEdEligAcaBudgetCargo" rather than this method's
            // name, so log entries for this failure carry that text.
            throw new EDBCException(EDBCException.MAJOR, "EligDetail", "arrEdEligAcaBudgetCargo", ce);
        }

    }
    
    
    /**
     * Clones and Sets the EdIndvMaBudgetCargo
     * @param arrEdIndvMaBudgetCargo EdIndvMaBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvMaBudgetCargo(EdIndvMaBudgetCargo[] arrEdIndvMaBudgetCargo, long lTraceId) 
    		throws EDBCException {

        // Writes the same field that setArrEdIndvMaBudgetCargo sets by direct reference. After
        // this call, the stored array is a new one built here.
        int iLength = arrEdIndvMaBudgetCargo.length;
        this.arrEdIndvMaBudgetCargo = new EdIndvMaBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {
            	this.arrEdIndvMaBudgetCargo[i] = (EdIndvMaBudgetCargo) arrEdIndvMaBudgetCargo[i].clone();
            	this.arrEdIndvMaBudgetCargo[i].setEdgTraceId(lTraceId);
            	// The trace id is set first, then the case number becomes 0L on each MA budget
            	// copy.
            	this.arrEdIndvMaBudgetCargo[i].setCaseNum(0L);
            }
        } catch (CloneNotSupportedException ce) {

            // As in the ACA method, the label passed is the field name "arrEdIndvMaBudgetCargo"
            // instead of the method name.
            throw new EDBCException(EDBCException.MAJOR, "EligDetail", "arrEdIndvMaBudgetCargo", ce);
        }

    }
    
    /**
     * Clones and Sets the EdIndvEligibilityCargo
     * @param arrEdIndvEligibilityCargo EdIndvEligibilityCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvEligibilityCargo(EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo,
                                               long lTraceId) throws EDBCException {

        // Replaces the field shared with the authorize-and-cancel accessors, so
        // getAuthAndCancelEdIndvEligibilityCargo also returns these clones afterwards.
        int iLength = arrEdIndvEligibilityCargo.length;
        this.arrEdIndvEligibilityCargo = new EdIndvEligibilityCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvEligibilityCargo[i] = (EdIndvEligibilityCargo)
                                                    arrEdIndvEligibilityCargo[i].
                                                    clone();
                this.arrEdIndvEligibilityCargo[i].setEdgTraceId(lTraceId);
                // Unlike cloneSetEdEligibilityCargo, the individual-level copies do get their case
                // number set to 0L.
                this.arrEdIndvEligibilityCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            // Failures inside clone() surface as a MAJOR EDBCException naming
            // cloneSetEdIndvEligibilityCargo.
            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvEligibilityCargo",
                                    ce);
        }
    }


    /**
     * Clones and Sets the EdIndvNoticeReasonsCargo
     * @param arrEdIndvNoticeReasonsCargo EdIndvNoticeReasonsCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvNoticeReasonsCargo(EdIndvNoticeReasonsCargo[]
                                                 arrEdIndvNoticeReasonsCargo,
                                                 long lTraceId) throws
            EDBCException {

        // Length is captured once, so the loop bound cannot change even if the caller's array is
        // swapped for another one during the call.
        int iLength = arrEdIndvNoticeReasonsCargo.length;
        this.arrEdIndvNoticeReasonsCargo = new EdIndvNoticeReasonsCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvNoticeReasonsCargo[i] = (EdIndvNoticeReasonsCargo)
                        arrEdIndvNoticeReasonsCargo[i].clone();
                this.arrEdIndvNoticeReasonsCargo[i].setEdgTraceId(lTraceId);
                // Each individual notice reason copy ends with the shared trace id and a case
                // number of 0L.
                this.arrEdIndvNoticeReasonsCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvNoticeReasonsCargo",
                                    ce);
        }
    }


    /**
     * Clones and Sets the EdIndvDateSpecificCargo
     * @param arrEdIndvDateSpecificCargo EdIndvDateSpecificCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvDateSpecificCargo(EdIndvDateSpecificCargo[]
                                                arrEdIndvDateSpecificCargo,
                                                long lTraceId) throws
            EDBCException {

        int iLength = arrEdIndvDateSpecificCargo.length;
        // Allocates exactly iLength slots. With 5 source records, the field becomes a 5-element
        // array filled in order 0 through 4.
        this.arrEdIndvDateSpecificCargo = new EdIndvDateSpecificCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvDateSpecificCargo[i] = (EdIndvDateSpecificCargo)
                                                     arrEdIndvDateSpecificCargo[i].
                                                     clone();
                this.arrEdIndvDateSpecificCargo[i].setEdgTraceId(lTraceId);
                // Both stamps are applied to the copy, never to the caller's source element.
                this.arrEdIndvDateSpecificCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvDateSpecificCargo",
                                    ce);
        }
    }

    /**
     * Clones and Sets the EdEligNoticeReasonsCargo
     * @param arrEdEligNoticeReasonsCargo EdEligNoticeReasonsCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdEligNoticeReasonsCargo(EdEligNoticeReasonsCargo[]
                                                 arrEdEligNoticeReasonsCargo,
                                                 long lTraceId) throws
            EDBCException {

        int iLength = arrEdEligNoticeReasonsCargo.length;
        // Replaces the previous notice reasons array outright. Old entries are not kept or merged.
        this.arrEdEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdEligNoticeReasonsCargo[i] = (EdEligNoticeReasonsCargo)
                        arrEdEligNoticeReasonsCargo[i].clone();
                this.arrEdEligNoticeReasonsCargo[i].setEdgTraceId(lTraceId);
                // The case number on each eligibility notice reason copy becomes 0L.
                this.arrEdEligNoticeReasonsCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdEligNoticeReasonsCargo",
                                    ce);
        }

    }

    /**
     * Clones and Sets the EdEligRscBudgetCargo
     * @param arrEdEligRscBudgetCargo EdEligRscBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdEligRscBudgetCargo(EdEligRscBudgetCargo[]
                                             arrEdEligRscBudgetCargo,
                                             long lTraceId) throws
            EDBCException {

        int iLength = arrEdEligRscBudgetCargo.length;
        // Affects only arrEdEligRscBudgetCargo. The IncExcl array of the same type has no clone
        // path and keeps its value.
        this.arrEdEligRscBudgetCargo = new EdEligRscBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdEligRscBudgetCargo[i] = (EdEligRscBudgetCargo)
                                                  arrEdEligRscBudgetCargo[i].
                                                  clone();
                this.arrEdEligRscBudgetCargo[i].setEdgTraceId(lTraceId);
                // The eligibility resource budget copies get the trace id and a 0L case number,
                // like the other budget types.
                this.arrEdEligRscBudgetCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdEligRscBudgetCargo",
                                    ce);
        }
    }

    /**
     * Clones and Sets the EdIndvRscBudgetCargo
     * @param arrEdIndvRscBudgetCargo EdIndvRscBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvRscBudgetCargo(EdIndvRscBudgetCargo[]
                                             arrEdIndvRscBudgetCargo,
                                             long lTraceId) throws
            EDBCException {

        int iLength = arrEdIndvRscBudgetCargo.length;
        // Assigns only the individual resource budget array, never arrIncExclEdIndvRscBudgetCargo.
        this.arrEdIndvRscBudgetCargo = new EdIndvRscBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvRscBudgetCargo[i] = (EdIndvRscBudgetCargo)
                                                  arrEdIndvRscBudgetCargo[i].
                                                  clone();
                this.arrEdIndvRscBudgetCargo[i].setEdgTraceId(lTraceId);
                // Each individual resource budget copy ends up with the caller's trace id and a 0L
                // case number.
                this.arrEdIndvRscBudgetCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvRscBudgetCargo",
                                    ce);
        }
    }

    /**
     * Clones and Sets the EdIndvPenaltiesCargo
     * @param arrEdIndvPenaltiesCargo EdIndvPenaltiesCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvPenaltiesCargo(EdIndvPenaltiesCargo[]
                                             arrEdIndvPenaltiesCargo,
                                             long lTraceId) throws
            EDBCException {

        int iLength = arrEdIndvPenaltiesCargo.length;
        // The field is replaced first. A clone failure part way through leaves the later penalty
        // slots null.
        this.arrEdIndvPenaltiesCargo = new EdIndvPenaltiesCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvPenaltiesCargo[i] = (EdIndvPenaltiesCargo)
                                                  arrEdIndvPenaltiesCargo[i].
                                                  clone();
                this.arrEdIndvPenaltiesCargo[i].setEdgTraceId(lTraceId);
                // Stamps trace id and case number before the indicator check below, so all three
                // changes land on the same copy.
                this.arrEdIndvPenaltiesCargo[i].setCaseNum(0L);
                // every penalty that is not voided gets the 'N' indicator
                if (this.arrEdIndvPenaltiesCargo[i].getDiInd() != 'V') {
                    // Worked example: copies whose source indicators were 'A', 'V' and 'N' end up
                    // as 'N', 'V' and 'N'. The test reads the indicator the copy inherited through
                    // clone(), and setEdIndvPenaltiesCargo applies no such rewrite.
                    this.arrEdIndvPenaltiesCargo[i].setDiInd('N');
                }

            }

        } catch (CloneNotSupportedException ce) {

            // A clone failure is reported as a MAJOR EDBCException naming
            // cloneSetEdIndvPenaltiesCargo. Indicators already rewritten on earlier copies stay
            // rewritten.
            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvPenaltiesCargo",
                                    ce);
        }

    }

    /**
     * Clones and Sets the EdEdgPenaltyDetailsCargo
     * @param arrEdEdgPenaltiesCargo EdEdgPenaltyDetailsCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdEdgPenaltiesCargo(EdEdgPenaltyDetailsCargo[] arrEdEdgPenaltiesCargo,
                                            long lTraceId) throws
            EDBCException {

        int iLength = arrEdEdgPenaltiesCargo.length;
        // Assigns arrEdEdgPenaltyDetailsCargo without the this. prefix. It is the same field that
        // setEdEdgPenaltiesCargo writes and getEdEdgPenaltyDetailsCargo returns.
        arrEdEdgPenaltyDetailsCargo = new EdEdgPenaltyDetailsCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                arrEdEdgPenaltyDetailsCargo[i] = (EdEdgPenaltyDetailsCargo)
                                                 arrEdEdgPenaltiesCargo[i].clone();
                arrEdEdgPenaltyDetailsCargo[i].setEdgTraceId(lTraceId);
                // Each penalty detail copy gets the trace id and a 0L case number.
                arrEdEdgPenaltyDetailsCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdEdgPenaltiesCargo",
                                    ce);
        }

    }


    /**
     * Clones and Sets the EdIndvApplIncBudgetCargo
     * @param arrEdIndvApplIncBudgetCargo EdIndvApplIncBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvApplIncBudgetCargo(EdIndvApplIncBudgetCargo[]
                                                 arrEdIndvApplIncBudgetCargo,
                                                 long lTraceId) throws
            EDBCException {

        int iLength = arrEdIndvApplIncBudgetCargo.length;
        // Replaces the applied income budget array. A null argument throws NullPointerException
        // one line earlier, before this assignment.
        this.arrEdIndvApplIncBudgetCargo = new EdIndvApplIncBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvApplIncBudgetCargo[i] =
                        (EdIndvApplIncBudgetCargo) arrEdIndvApplIncBudgetCargo[i].
                        clone();
                this.arrEdIndvApplIncBudgetCargo[i].setEdgTraceId(lTraceId);
                // Gives each applied income budget copy a 0L case number after the trace id.
                this.arrEdIndvApplIncBudgetCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvApplIncBudgetCargo",
                                    ce);
        }

    }
    

    /**
     * Builds stamped clones into arrEdEligAppIncGrpBudgetCargo, the field getEdEligAppIncGrpBudget
     * returns. This method's name spells Appl, while the plain setter
     * setEdEligAppIncGrpBudgetCargo spells App, yet both assign the same field.
     */
    public void cloneSetEdEligApplIncGrpBudgetCargo(EdEligAppIncGrpBudgetCargo[] arrEdEligAppIncGrpBudgetCargo,
                                                    long lTraceId) throws EDBCException {

        int iLength = arrEdEligAppIncGrpBudgetCargo.length;
        this.arrEdEligAppIncGrpBudgetCargo = new EdEligAppIncGrpBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdEligAppIncGrpBudgetCargo[i] = (EdEligAppIncGrpBudgetCargo) arrEdEligAppIncGrpBudgetCargo[i].clone();
                this.arrEdEligAppIncGrpBudgetCargo[i].setEdgTraceId(lTraceId);
                // Each group budget copy gets the trace id and then a 0L case number.
                this.arrEdEligAppIncGrpBudgetCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            // The label names this method, cloneSetEdEligApplIncGrpBudgetCargo, with its Appl
            // spelling.
            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdEligApplIncGrpBudgetCargo",
                                    ce);
        }

    }

    /**
     * Clones and Sets the EdEligTanfBudgetCargo
     * @param arrEdEligTanfBudgetCargo EdEligTanfBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdEligTanfBudgetCargo(EdEligTanfBudgetCargo[]
                                              arrEdEligTanfBudgetCargo,
                                              long lTraceId) throws
            EDBCException {

        int iLength = arrEdEligTanfBudgetCargo.length;
        // Replaces the eligibility-level TANF budget array with a new array the same length as the
        // argument.
        this.arrEdEligTanfBudgetCargo = new EdEligTanfBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdEligTanfBudgetCargo[i] = (EdEligTanfBudgetCargo)
                                                   arrEdEligTanfBudgetCargo[i].
                                                   clone();
                this.arrEdEligTanfBudgetCargo[i].setEdgTraceId(lTraceId);
                // The eligibility TANF budget copies get a 0L case number after the trace id.
                this.arrEdEligTanfBudgetCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdEligTanfBudgetCargo",
                                    ce);
        }
    }


    /**
     * Clones and Sets the EdIndvTanfBudgetCargo
     * @param arrEdIndvTanfBudgetCargo EdIndvTanfBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvTanfBudgetCargo(EdIndvTanfBudgetCargo[]
                                              arrEdIndvTanfBudgetCargo,
                                              long lTraceId) throws
            EDBCException {

        int iLength = arrEdIndvTanfBudgetCargo.length;
        // The individual-level TANF array is replaced independently of the eligibility-level one.
        // Each needs its own call.
        this.arrEdIndvTanfBudgetCargo = new EdIndvTanfBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvTanfBudgetCargo[i] = (EdIndvTanfBudgetCargo)
                                                   arrEdIndvTanfBudgetCargo[i].
                                                   clone();
                this.arrEdIndvTanfBudgetCargo[i].setEdgTraceId(lTraceId);
                // Each individual TANF budget copy gets a 0L case number.
                this.arrEdIndvTanfBudgetCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvTanfBudgetCargo",
                                    ce);
        }
    }


    /**
     * Clones and Sets the EdEligFmaBudgetCargo
     * @param arrEdEligFmaBudgetCargo EdEligFmaBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdEligFmaBudgetCargo(EdEligFmaBudgetCargo[]
                                             arrEdEligFmaBudgetCargo,
                                             long lTraceId) throws
            EDBCException {

        int iLength = arrEdEligFmaBudgetCargo.length;
        // Fills the eligibility FMA budget array. The individual FMA array is left untouched.
        this.arrEdEligFmaBudgetCargo = new EdEligFmaBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdEligFmaBudgetCargo[i] = (EdEligFmaBudgetCargo)
                                                  arrEdEligFmaBudgetCargo[i].
                                                  clone();
                this.arrEdEligFmaBudgetCargo[i].setEdgTraceId(lTraceId);
                // The eligibility FMA budget copies each get the trace id and a 0L case number.
                this.arrEdEligFmaBudgetCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdEligFmaBudgetCargo",
                                    ce);
        }

    }

    /**
     * Clones and Sets the EdIndvFmaBudgetCargo
     * @param arrEdIndvFmaBudgetCargo EdIndvFmaBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvFmaBudgetCargo(EdIndvFmaBudgetCargo[]
                                             arrEdIndvFmaBudgetCargo,
                                             long lTraceId) throws
            EDBCException {

        int iLength = arrEdIndvFmaBudgetCargo.length;
        // Rebuilds only the individual FMA budget array.
        this.arrEdIndvFmaBudgetCargo = new EdIndvFmaBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvFmaBudgetCargo[i] = (EdIndvFmaBudgetCargo)
                                                  arrEdIndvFmaBudgetCargo[i].
                                                  clone();
                this.arrEdIndvFmaBudgetCargo[i].setEdgTraceId(lTraceId);
                // Each individual FMA budget copy gets a 0L case number.
                this.arrEdIndvFmaBudgetCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvFmaBudgetCargo",
                                    ce);
        }

    }


    /**
     * Clones and Sets the EdEligIhfsBudgetCargo
     * @param arrEdEligIhfsBudgetCargo EdEligIhfsBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdEligIhfsBudgetCargo(EdEligIhfsBudgetCargo[]
                                              arrEdEligIhfsBudgetCargo,
                                              long lTraceId) throws
            EDBCException {

        int iLength = arrEdEligIhfsBudgetCargo.length;
        // The IHFS budget array is rebuilt in full. Zero source records leave an empty array here,
        // not null.
        this.arrEdEligIhfsBudgetCargo = new EdEligIhfsBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdEligIhfsBudgetCargo[i] = (EdEligIhfsBudgetCargo)
                                                   arrEdEligIhfsBudgetCargo[i].
                                                   clone();
                this.arrEdEligIhfsBudgetCargo[i].setEdgTraceId(lTraceId);
                // Stamps each IHFS budget copy with the trace id and a 0L case number.
                this.arrEdEligIhfsBudgetCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdEligIhfsBudgetCargo",
                                    ce);
        }
    }


    /**
     * Clones and Sets the EdEligTlcBudgetCargo
     * @param arrEdEligTlcBudgetCargo EdEligTlcBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdEligTlcBudgetCargo(EdEligTlcBudgetCargo[]
                                             arrEdEligTlcBudgetCargo,
                                             long lTraceId) throws
            EDBCException {

        int iLength = arrEdEligTlcBudgetCargo.length;
        // The TLC budget array is rebuilt the same way, index for index.
        this.arrEdEligTlcBudgetCargo = new EdEligTlcBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdEligTlcBudgetCargo[i] = (EdEligTlcBudgetCargo)
                                                  arrEdEligTlcBudgetCargo[i].
                                                  clone();
                this.arrEdEligTlcBudgetCargo[i].setEdgTraceId(lTraceId);
                // Stamps each TLC budget copy with the trace id and a 0L case number.
                this.arrEdEligTlcBudgetCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdEligTlcBudgetCargo",
                                    ce);
        }
    }

    /**
     * Clones and Sets the EdEligMeBudgetCargo
     * @param arrEdEligMeBudgetCargo EdEligMeBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdEligMeBudgetCargo(EdEligMeBudgetCargo[]
                                            arrEdEligMeBudgetCargo,
                                            long lTraceId) throws
            EDBCException {

        int iLength = arrEdEligMeBudgetCargo.length;
        // Fills the eligibility ME budget array. arrEdIndvMeBudgetCargo is filled by
        // cloneSetEdIndvMeBudgetCargo.
        this.arrEdEligMeBudgetCargo = new EdEligMeBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdEligMeBudgetCargo[i] = (EdEligMeBudgetCargo)
                                                 arrEdEligMeBudgetCargo[i].
                                                 clone();
                this.arrEdEligMeBudgetCargo[i].setEdgTraceId(lTraceId);
                // Stamps each eligibility ME budget copy with the trace id and a 0L case number.
                this.arrEdEligMeBudgetCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdEligMeBudgetCargo",
                                    ce);
        }
    }

    /**
     * Clones and Sets the EdEligFsBudgetCargo
     * @param arrEdEligFsBudgetCargo EdEligFsBudgetCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdEligFsBudgetCargo(EdEligFsBudgetCargo[]
                                            arrEdEligFsBudgetCargo,
                                            long lTraceId) throws
            EDBCException {

        int iLength = arrEdEligFsBudgetCargo.length;
        // Rebuilds the eligibility FS budget array. The individual FS array is handled by
        // cloneSetEdIndvFsBudgetCargo.
        this.arrEdEligFsBudgetCargo = new EdEligFsBudgetCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdEligFsBudgetCargo[i] = (EdEligFsBudgetCargo)
                                                 arrEdEligFsBudgetCargo[i].
                                                 clone();
                this.arrEdEligFsBudgetCargo[i].setEdgTraceId(lTraceId);
                // Stamps each eligibility FS budget copy with the trace id and a 0L case number.
                this.arrEdEligFsBudgetCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdEligFsBudgetCargo",
                                    ce);
        }
    }


    /**
     * Clones and Sets the EdIndvIncDtlsCargo
     * @param arrEdIndvIncDtlsCargo EdIndvIncDtlsCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvIncDtlsCargo(EdIndvIncDtlsCargo[]
                                           arrEdIndvIncDtlsCargo,
                                           long lTraceId) throws
            EDBCException {

        int iLength = arrEdIndvIncDtlsCargo.length;
        // Rebuilds the income details array. An empty argument yields an empty array rather than
        // null.
        this.arrEdIndvIncDtlsCargo = new EdIndvIncDtlsCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvIncDtlsCargo[i] = (EdIndvIncDtlsCargo)
                                                arrEdIndvIncDtlsCargo[i].clone();
                this.arrEdIndvIncDtlsCargo[i].setEdgTraceId(lTraceId);
                // Stamps each income detail copy with the trace id and a 0L case number.
                this.arrEdIndvIncDtlsCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvIncDtlsCargo",
                                    ce);
        }
    }
    
    /**
     * Builds stamped clones into arrEdEligCdcBudgetCargo, read back through getEdEligCdcBudget. It
     * follows the same length-first, replace-then-fill order as the other cloneSet methods.
     */
    public void cloneSetEdEligCdcBudgetCargo(EdEligCdcBudgetCargo[] arrEdEligCdcBudgetCargo,
                                                                        long lTraceId) throws EDBCException {

       int iLength = arrEdEligCdcBudgetCargo.length;
       this.arrEdEligCdcBudgetCargo = new EdEligCdcBudgetCargo[iLength];

       try {
           for (int i = 0; i < iLength; i++) {

               this.arrEdEligCdcBudgetCargo[i] = (EdEligCdcBudgetCargo) arrEdEligCdcBudgetCargo[i].clone();
               this.arrEdEligCdcBudgetCargo[i].setEdgTraceId(lTraceId);
               // Each CDC budget copy gets the trace id, then a 0L case number.
               this.arrEdEligCdcBudgetCargo[i].setCaseNum(0L);
           }

       } catch (CloneNotSupportedException ce) {

           throw new EDBCException(EDBCException.MAJOR,
                                   "EligDetail",
                                   "cloneSetEdEligCdcBudgetCargo",
                                   ce);
       }
   }
    
   /**
    * Clones and Sets the EdEligOtgpBudgetCargo
    * @param arrEdEligOtgpBudgetCargo EdEligOtgpBudgetCargo[]
    * @param lTraceId long
    */
   public void cloneSetEdEligOtgpBudgetCargo(EdEligOtgpBudgetCargo[]
                                             arrEdEligOtgpBudgetCargo,
                                             long lTraceId) throws
           EDBCException {

       int iLength = arrEdEligOtgpBudgetCargo.length;
       // Rebuilds the OTGP budget array from scratch on every call.
       this.arrEdEligOtgpBudgetCargo = new EdEligOtgpBudgetCargo[iLength];

       try {
           for (int i = 0; i < iLength; i++) {

               this.arrEdEligOtgpBudgetCargo[i] = (EdEligOtgpBudgetCargo)
                                                 arrEdEligOtgpBudgetCargo[i].
                                                 clone();
               this.arrEdEligOtgpBudgetCargo[i].setEdgTraceId(lTraceId);
               // Stamps each OTGP budget copy with the trace id and a 0L case number.
               this.arrEdEligOtgpBudgetCargo[i].setCaseNum(0L);
           }

       } catch (CloneNotSupportedException ce) {

           throw new EDBCException(EDBCException.MAJOR,
                                   "EligDetail",
                                   "cloneSetEdEligOtgpBudgetCargo",
                                   ce);
       }
   }
   
   /**
	 * Clones and Sets the EdEligOverrideCargo
	 * @param arrEdEligOverrideCargo
	 *            the arrEdEligOverrideCargo to set
	 * @param lTraceId long
	 * @throws EDBCException
	 */
    public void cloneSetEdEligOverrideCargo(EdEligOverrideCargo[] arrEdEligOverrideCargo, long lTraceId) throws EDBCException {

    	int iLength = arrEdEligOverrideCargo.length;
    	// Replaces the override array. setEdEligOverrideCargo writes the same field without
    	// stamping.
    	this.arrEdEligOverrideCargo = new EdEligOverrideCargo[iLength];

    	try {
    		for (int i = 0; i < iLength; i++) {

    			this.arrEdEligOverrideCargo[i] = (EdEligOverrideCargo) arrEdEligOverrideCargo[i].clone();
    			this.arrEdEligOverrideCargo[i].setEdgTraceId(lTraceId);
    			// Each override copy gets the shared trace id and a 0L case number.
    			this.arrEdEligOverrideCargo[i].setCaseNum(0L);
    		}

    	} catch (CloneNotSupportedException ce) {

    		// A clone failure becomes a MAJOR EDBCException naming cloneSetEdEligOverrideCargo.
    		throw new EDBCException(EDBCException.MAJOR, "EligDetail", "cloneSetEdEligOverrideCargo", ce);
    	}
    }
   
   /**
    * Clones and Sets the EdEligUnIncDtlsCargo
    * @param arrEdEligUnIncDtlsCargo EdEligUnIncDtlsCargo[]
    * @param lTraceId long
    */
   public void cloneSetEdEligUnIncDtlsCargo(EdEligUnIncDtlsCargo[]
                                            arrEdEligUnIncDtlsCargo,
                                            long lTraceId) throws
       EDBCException {
       int iLength = arrEdEligUnIncDtlsCargo.length;
       // Rebuilds the unearned income details array to match the argument's length.
       this.arrEdEligUnIncDtlsCargo = new EdEligUnIncDtlsCargo[iLength];

       try {
           for (int i = 0; i < iLength; i++) {
               this.arrEdEligUnIncDtlsCargo[i] = (EdEligUnIncDtlsCargo)
                   arrEdEligUnIncDtlsCargo[i].clone();
               this.arrEdEligUnIncDtlsCargo[i].setEdgTraceId(lTraceId);
               // Stamps each unearned income copy with the trace id and a 0L case number.
               this.arrEdEligUnIncDtlsCargo[i].setCaseNum(0L);
           }

       } catch (CloneNotSupportedException ce) {

           throw new EDBCException(EDBCException.MAJOR,
                                   "EligDetail",
                                   "cloneSetEdEligUnIncDtlsCargo",
                                   ce);
       }
   }


   /**
    * Clones and Sets the EdEligLtcCopayBudgetCargo
    * @param arrEdEligLtcCopayBudgetCargo EdEligLtcCopayBudgetCargo[]
    * @param lTraceId long
    */
   public void cloneSetEdEligLtcCopayBudgetCargo(EdEligLtcCopayBudgetCargo[]
                                                 arrEdEligLtcCopayBudgetCargo,
                                                 long lTraceId) throws
       EDBCException {
       int iLength = arrEdEligLtcCopayBudgetCargo.length;
       // Rebuilds the LTC copay budget array.
       this.arrEdEligLtcCopayBudgetCargo = new EdEligLtcCopayBudgetCargo[iLength];

       try {
           for (int i = 0; i < iLength; i++) {
               this.arrEdEligLtcCopayBudgetCargo[i] =
                   (EdEligLtcCopayBudgetCargo) arrEdEligLtcCopayBudgetCargo[i].
                       clone();
               this.arrEdEligLtcCopayBudgetCargo[i].setEdgTraceId(lTraceId);
               // Each LTC copay copy gets the trace id, then a 0L case number.
               this.arrEdEligLtcCopayBudgetCargo[i].setCaseNum(0L);
           }

       } catch (CloneNotSupportedException ce) {

           throw new EDBCException(EDBCException.MAJOR,
                                   "EligDetail",
                                   "cloneSetEdEligLtcCopayBudgetCargo",
                                   ce);
       }
   }

   /**
    * Clones and Sets the EdEligLtcAllowanceCargo
    * @param arrEdEligLtcAllowanceCargo EdEligLtcAllowanceCargo[]
    * @param lTraceId long
    */
   public void cloneSetEdEligLtcAllowanceCargo(EdEligLtcAllowanceCargo[]
                                               arrEdEligLtcAllowanceCargo,
                                               long lTraceId) throws
       EDBCException {
       int iLength = arrEdEligLtcAllowanceCargo.length;
       // Rebuilds the LTC allowance array. The plain setter for this field stamps nothing.
       this.arrEdEligLtcAllowanceCargo = new EdEligLtcAllowanceCargo[iLength];

       try {
           for (int i = 0; i < iLength; i++) {

               this.arrEdEligLtcAllowanceCargo[i] = (
                   EdEligLtcAllowanceCargo) arrEdEligLtcAllowanceCargo[i].
                   clone();
               this.arrEdEligLtcAllowanceCargo[i].setEdgTraceId(lTraceId);
               // Each allowance copy gets the trace id and a 0L case number.
               this.arrEdEligLtcAllowanceCargo[i].setCaseNum(0L);
           }

       } catch (CloneNotSupportedException ce) {

           throw new EDBCException(EDBCException.MAJOR,
                                   "EligDetail",
                                   "cloneSetEdEligLtcAllowanceCargo",
                                   ce);
       }
   }


   /**
    * Clones and Sets the EdEligLtcDeemedBudgetCargo
    * @param arrEdEligLtcDeemedBudgetCargo EdEligLtcDeemedBudgetCargo[]
    * @param lTraceId long
    */
   public void cloneSetEdEligLtcDeemedBudgetCargo(EdEligLtcDeemedBudgetCargo[]
                                                  arrEdEligLtcDeemedBudgetCargo,
                                                  long lTraceId) throws
       EDBCException {
       int iLength = arrEdEligLtcDeemedBudgetCargo.length;
       // Rebuilds the LTC deemed budget array with exactly iLength slots.
       this.arrEdEligLtcDeemedBudgetCargo = new EdEligLtcDeemedBudgetCargo[
                                            iLength];

       try {
           for (int i = 0; i < iLength; i++) {
               this.arrEdEligLtcDeemedBudgetCargo[i] = (
                   EdEligLtcDeemedBudgetCargo) arrEdEligLtcDeemedBudgetCargo[
                                               i].clone();
               this.arrEdEligLtcDeemedBudgetCargo[i].setEdgTraceId(lTraceId);
               // Each deemed budget copy gets the trace id and a 0L case number.
               this.arrEdEligLtcDeemedBudgetCargo[i].setCaseNum(0L);
           }

       } catch (CloneNotSupportedException ce) {

           throw new EDBCException(EDBCException.MAJOR,
                                   "EligDetail",
                                   "cloneSetEdEligLtcDeemedBudgetCargo",
                                   ce);
       }
   }

   /**
    * Clones and Sets the EdIndvMeBudgetCargo
    * @param arrEdIndvMeBudgetCargo EdIndvMeBudgetCargo[]
    * @param lTraceId long
    */
   public void cloneSetEdIndvMeBudgetCargo(EdIndvMeBudgetCargo[]
                                           arrEdIndvMeBudgetCargo,
                                           long lTraceId) throws EDBCException {

       int iLength = arrEdIndvMeBudgetCargo.length;
       // Rebuilds the individual ME budget array.
       this.arrEdIndvMeBudgetCargo = new EdIndvMeBudgetCargo[iLength];

       try {
           for (int i = 0; i < iLength; i++) {

               this.arrEdIndvMeBudgetCargo[i] = (EdIndvMeBudgetCargo)
                                                arrEdIndvMeBudgetCargo[i].clone();
               this.arrEdIndvMeBudgetCargo[i].setEdgTraceId(lTraceId);
               // Stamps each individual ME budget copy with the trace id and a 0L case number.
               this.arrEdIndvMeBudgetCargo[i].setCaseNum(0L);
           }

       } catch (CloneNotSupportedException ce) {

           throw new EDBCException(EDBCException.MAJOR,
                                   "EligDetail",
                                   "cloneSetEdIndvMeBudgetCargo",
                                   ce);
       }
   }


   /**
    * Clones and Sets the EdIndvFsBudgetCargo
    * @param arrEdIndvFsBudgetCargo EdIndvFsBudgetCargo[]
    * @param lTraceId long
    */
   public void cloneSetEdIndvFsBudgetCargo(EdIndvFsBudgetCargo[]
                                           arrEdIndvFsBudgetCargo,
                                           long lTraceId) throws EDBCException {

       int iLength = arrEdIndvFsBudgetCargo.length;
       // Rebuilds the individual FS budget array independently of the eligibility FS array.
       this.arrEdIndvFsBudgetCargo = new EdIndvFsBudgetCargo[iLength];

       try {
           for (int i = 0; i < iLength; i++) {

               this.arrEdIndvFsBudgetCargo[i] = (EdIndvFsBudgetCargo)
                                                arrEdIndvFsBudgetCargo[i].clone();
               this.arrEdIndvFsBudgetCargo[i].setEdgTraceId(lTraceId);
               // Each individual FS budget copy gets the trace id and a 0L case number.
               this.arrEdIndvFsBudgetCargo[i].setCaseNum(0L);
           }

       } catch (CloneNotSupportedException ce) {

           throw new EDBCException(EDBCException.MAJOR,
                                   "EligDetail",
                                   "cloneSetEdIndvFsBudgetCargo",
                                   ce);
       }
   }
   
   /**
    * Clones and Sets the EdIndvCdcBudgetCargo
    * @param arrEdIndvCdcBudgetCargo EdIndvCdcBudgetCargo[]
    * @param lTraceId long
    */
   public void cloneSetEdIndvCdcBudgetCargo(EdIndvCdcBudgetCargo[] arrEdIndvCdcBudgetCargo,
                                               long lTraceId) throws
       EDBCException {

       int iLength = arrEdIndvCdcBudgetCargo.length;
       // Rebuilds the individual CDC budget array, which getEdIndvCdcBudget returns.
       this.arrEdIndvCdcBudgetCargo = new EdIndvCdcBudgetCargo[iLength];

       try {
           for (int i = 0; i < iLength; i++) {

        	   this.arrEdIndvCdcBudgetCargo[i] = (EdIndvCdcBudgetCargo) arrEdIndvCdcBudgetCargo[i].clone();
        	   this.arrEdIndvCdcBudgetCargo[i].setEdgTraceId(lTraceId);
        	   // Each individual CDC budget copy gets the trace id, then a 0L case number.
        	   this.arrEdIndvCdcBudgetCargo[i].setCaseNum(0L);
           }

       } catch (CloneNotSupportedException ce) {

           throw new EDBCException(EDBCException.MAJOR,
                                   "EligDetail",
                                   "cloneSetEdIndvCdcBudgetCargo",
                                   ce);
       }
   }


   /**
    * Clones and Sets the EdIndvCdcServiceAuthCargo
    * @param arrEdIndvCdcServiceAuthCargo EdIndvCdcServiceAuthCargo[]
    * @param lTraceId long
    * @param eligDetailSrc EligDetail whose first eligibility supplies the pay period dates
    */
   public void cloneSetEdIndvCdcServiceAuthCargo(EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCargo, 
		   										long lTraceId, EligDetail eligDetailSrc) throws
       EDBCException {

       // The authorization array must be non-null. eligDetailSrc is read only inside the loop, so
       // an empty authorization array never touches it, and a null source is then tolerated.
       int iLength = arrEdIndvCdcServiceAuthCargo.length;
       this.arrEdIndvCdcServiceAuthCargo = new EdIndvCdcServiceAuthCargo[iLength];

       try {
           for (int i = 0; i < iLength; i++) {

        	   this.arrEdIndvCdcServiceAuthCargo[i] = (EdIndvCdcServiceAuthCargo) arrEdIndvCdcServiceAuthCargo[i].clone();
        	   this.arrEdIndvCdcServiceAuthCargo[i].setEdgTraceId(lTraceId);
        	   // Each authorization's pay period begin date is taken from the payment begin date
        	   // of element 0 of the source's eligibility array. With three authorizations, all
        	   // three get that same date. If any authorization is passed, the source needs at
        	   // least one eligibility record, or the index access throws an exception the catch
        	   // below does not handle.
        	   this.arrEdIndvCdcServiceAuthCargo[i].setPayPeriodBegDt(
        			   eligDetailSrc.getEdEligibilityCargo()[0].getPaymentBegDt());
        	   // Element 0 is fetched again here instead of reusing the earlier value. If
        	   // eligDetailSrc is this same object, the dates come from this instance's current
        	   // eligibility array, so cloneSetEdEligibilityCargo would have to run first for
        	   // fresh dates to apply.
        	   this.arrEdIndvCdcServiceAuthCargo[i].setPayPeriodEndDt(
        			   eligDetailSrc.getEdEligibilityCargo()[0].getPaymentEndDt());
        	   // The case number is set last. The two pay period dates written above stay in place
        	   // on each copy.
        	   this.arrEdIndvCdcServiceAuthCargo[i].setCaseNum(0L);
           }

       } catch (CloneNotSupportedException ce) {

           // Only CloneNotSupportedException is wrapped. Failures reading the source's eligibility
           // array propagate unchanged.
           throw new EDBCException(EDBCException.MAJOR,
                                   "EligDetail",
                                   "cloneSetEdIndvCdcServiceAuthCargo",
                                   ce);
       }
   }
    

    /**
     * Clones and Sets the EdIndvRscDtlsCargo
     * @param arrEdIndvRscDtlsCargo EdIndvRscDtlsCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvRscDtlsCargo(EdIndvRscDtlsCargo[] arrEdIndvRscDtlsCargo,
                                           long lTraceId) throws EDBCException {

        int iLength = arrEdIndvRscDtlsCargo.length;
        // Rebuilds the resource details array. An empty argument gives an empty array.
        this.arrEdIndvRscDtlsCargo = new EdIndvRscDtlsCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvRscDtlsCargo[i] = (EdIndvRscDtlsCargo)
                                                arrEdIndvRscDtlsCargo[i].clone();
                this.arrEdIndvRscDtlsCargo[i].setEdgTraceId(lTraceId);
                // Each resource detail copy gets the trace id and a 0L case number.
                this.arrEdIndvRscDtlsCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvRscDtlsCargo",
                                    ce);
        }
    }

    /**
     * Clones and Sets the EdIndvLtcPendingReasonCargo
     * @param arrEdIndvLtcPendingReasonCargo EdIndvLtcPendingReasonCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvLtcPendingReasonCargo(EdIndvLtcPendingReasonCargo[] arrEdIndvLtcPendingReasonCargo,
                                                    long lTraceId)
    throws EDBCException {

        int iLength = arrEdIndvLtcPendingReasonCargo.length;
        // Replaces the LTC pending reason array before the loop, as every cloneSet method here
        // does.
        this.arrEdIndvLtcPendingReasonCargo = new
            EdIndvLtcPendingReasonCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvLtcPendingReasonCargo[i] =
                    (EdIndvLtcPendingReasonCargo)
                    arrEdIndvLtcPendingReasonCargo[i].clone();
                this.arrEdIndvLtcPendingReasonCargo[i].setEdgTraceId(lTraceId);
                // Each pending reason copy gets the trace id and a 0L case number.
                this.arrEdIndvLtcPendingReasonCargo[i].setCaseNum(0L);
            }

        }
        catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvLtcPendingReasonCargo",
                                    ce);
        }
    }

   /**
    * Clones and Sets the EdIndvPnaDtlsCargo
    * @param arrEdIndvPnaDtlsCargo EdIndvPnaDtlsCargo[]
    * @param lTraceId long
    */
   public void cloneSetEdIndvPnaDtlsCargo(EdIndvPnaDtlsCargo[]
                                          arrEdIndvPnaDtlsCargo,
                                          long lTraceId) throws EDBCException {

       int iLength = arrEdIndvPnaDtlsCargo.length;
       // Rebuilds the PNA details array.
       this.arrEdIndvPnaDtlsCargo = new EdIndvPnaDtlsCargo[iLength];

       try {
           for (int i = 0; i < iLength; i++) {

               this.arrEdIndvPnaDtlsCargo[i] = (EdIndvPnaDtlsCargo)
                                               arrEdIndvPnaDtlsCargo[i].clone();
               this.arrEdIndvPnaDtlsCargo[i].setEdgTraceId(lTraceId);
               // Each PNA detail copy gets the trace id and a 0L case number.
               this.arrEdIndvPnaDtlsCargo[i].setCaseNum(0L);
           }

       } catch (CloneNotSupportedException ce) {

           throw new EDBCException(EDBCException.MAJOR,
                                   "EligDetail",
                                   "cloneSetEdIndvPnaDtlsCargo",
                                   ce);
       }
   }

   
	/**
	 * Clones and Sets the EdIndvAaDtlsCargo
	 * @param arrEdIndvAaDtlsCargo EdIndvAaDtlsCargo[]
	 * @param lTraceId long
	 * @throws EDBCException
	 */
   public void cloneSetEdIndvAaDtlsCargo(EdIndvAaDtlsCargo[]
                                         arrEdIndvAaDtlsCargo,
                                         long lTraceId) throws EDBCException {

       int iLength = arrEdIndvAaDtlsCargo.length;
       // Rebuilds the AA details array. setEdIndvAaDtlsCargo writes the same field without
       // stamping.
       this.arrEdIndvAaDtlsCargo = new EdIndvAaDtlsCargo[iLength];

       try {
           for (int i = 0; i < iLength; i++) {

               this.arrEdIndvAaDtlsCargo[i] = (EdIndvAaDtlsCargo)
                                              arrEdIndvAaDtlsCargo[i].clone();
               this.arrEdIndvAaDtlsCargo[i].setEdgTraceId(lTraceId);
               // Each AA detail copy gets the trace id and a 0L case number.
               this.arrEdIndvAaDtlsCargo[i].setCaseNum(0L);
           }

       } catch (CloneNotSupportedException ce) {

           throw new EDBCException(EDBCException.MAJOR,
                                   "EligDetail",
                                   "cloneSetEdIndvAaDtlsCargo",
                                   ce);
       }
   }

   
    /**
     * Clones and Sets the EdIndvCountersCargo
     * @param arrEdIndvCountersCargo EdIndvCountersCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvCountersCargo(EdIndvCountersCargo[]
                                            arrEdIndvCountersCargo,
                                            long lTraceId) throws EDBCException {

        int iLength = arrEdIndvCountersCargo.length;
        // Rebuilds the counters array with one clone per source counter record.
        this.arrEdIndvCountersCargo = new EdIndvCountersCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvCountersCargo[i] = (EdIndvCountersCargo)arrEdIndvCountersCargo[i].clone();
                this.arrEdIndvCountersCargo[i].setEdgTraceId(lTraceId);
                // Each counters copy gets the trace id and a 0L case number.
                this.arrEdIndvCountersCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {

            throw new EDBCException(EDBCException.MAJOR,
                                    "EligDetail",
                                    "cloneSetEdIndvCountersCargo",
                                    ce);
        }
    }
    
    /**
	 * This function will return the status of insert request
	 * 
	 * @return boolean
	 */
	public boolean getRecordInsertFlag() {
		// Returns false until setRecordInsertFlag(true) is called. No other method in the class
		// reads or changes the flag.
		return bRecordInsert;
	}

	/**
	 * This function sets flag for insert record
	 * 
	 * @param bFlag boolean
	 */
	public void setRecordInsertFlag(boolean bFlag) {
		// Overwrites the flag with the argument. Calling it twice with true leaves it true, and a
		// later false turns it off.
		bRecordInsert = bFlag;
	}
	/**
	 * @return the arrEdIndvAaDtlsCargo
	 */
	public EdIndvAaDtlsCargo[] getEdIndvAaDtlsCargo() {
		// Returns the array from setEdIndvAaDtlsCargo or cloneSetEdIndvAaDtlsCargo, whichever ran
		// last.
		return arrEdIndvAaDtlsCargo;
	}

	/**
	 * @param arrEdIndvAaDtlsCargo
	 *            the arrEdIndvAaDtlsCargo to set
	 */
	public void setEdIndvAaDtlsCargo(EdIndvAaDtlsCargo[] arrEdIndvAaDtlsCargo) {
		// Replaces any stamped clones from cloneSetEdIndvAaDtlsCargo with the FWUtils.arrayCopy
		// result, so elements keep their own trace id and case number.
		this.arrEdIndvAaDtlsCargo = FWUtils.arrayCopy(arrEdIndvAaDtlsCargo);
	}
	
	/**
	 * @return the arrEdEligOverrideCargo
	 */
	public EdEligOverrideCargo[] getEdEligOverrideCargo() {
		// Returns the override array as stored, which is null until a set or cloneSet call.
		return arrEdEligOverrideCargo;
	}

	/**
	 * @param arrEdEligOverrideCargo
	 *            the arrEdEligOverrideCargo to set
	 */
	public void setEdEligOverrideCargo(EdEligOverrideCargo[] arrEdEligOverrideCargo) {
		// Stores the FWUtils.arrayCopy result without stamping trace ids, unlike
		// cloneSetEdEligOverrideCargo.
		this.arrEdEligOverrideCargo = FWUtils.arrayCopy(arrEdEligOverrideCargo);
	}
	
	/**
	 * This function is to get EdIndvPraRscDtlsCargo
	 * @return arrEdIndvPraRscDtls EdIndvPraRscDtlsCargo[]
	 */
	public EdIndvPraRscDtlsCargo[] getEdIndvPraRscDtlsCargo() {
		// Reads the field named arrEdIndvPraRscDtls, which has no Cargo suffix.
		return arrEdIndvPraRscDtls;
	}
	
	/**
	 * Sets the EdIndvPraRscDtlsCargo
	 * @param arrEdIndvPraRscDtls EdIndvPraRscDtlsCargo[]
	 */
	public void setEdIndvPraRscDtlsCargo(EdIndvPraRscDtlsCargo[] arrEdIndvPraRscDtls){
		// Sets the PRA resource details through FWUtils.arrayCopy. This type has no clone path.
		this.arrEdIndvPraRscDtls = FWUtils.arrayCopy(arrEdIndvPraRscDtls);
	}
	
	/**
	 * Returns the to-be-imposed penalty array set plainly or through
	 * cloneSetEdIndvPenToBeImposedCargo.
	 */
	public EdIndvPenToBeImposedCargo[] getEdIndvPenToBeImposedCargo(){
		return arrEdIndvPenToBeImposedCargo;
	}
	
	/**
	 * Passes the argument through FWUtils.arrayCopy. No indicator rewrite like the one in
	 * cloneSetEdIndvPenaltiesCargo happens here.
	 */
	public void setEdIndvPenToBeImposedCargo(EdIndvPenToBeImposedCargo[] arrEdIndvPenToBeImposedCargo){
		this.arrEdIndvPenToBeImposedCargo = FWUtils.arrayCopy(arrEdIndvPenToBeImposedCargo);
	}

	/**
	 * This function is to get EdNoSupplementDtlsCargo
	 * @return arrEdNoSupplementDtlsCargo EdNoSupplementDtlsCargo[]
	 */
	public EdNoSupplementDtlsCargo[] getEdNoSupplementDtlsCargo(){
		// Returns the no-supplement details as last stored, or null.
		return arrEdNoSupplementDtlsCargo;
	}
	
	/**
	 * Sets the EdNoSupplementDtlsCargo
	 * @param arrEdNoSupplementDtlsCargo EdNoSupplementDtlsCargo[]
	 */
	public void setEdNoSupplementDtlsCargo(EdNoSupplementDtlsCargo[] arrEdNoSupplementDtlsCargo){
		// Replaces any stamped clones from cloneSetEdNoSupplementDtlsCargo.
		this.arrEdNoSupplementDtlsCargo = FWUtils.arrayCopy(arrEdNoSupplementDtlsCargo);
	}
	
	/**
	 * This function is to get EdIndvUnimpNonCoopCargo
	 * @return arrEdIndvUnimpNonCoopCargo EdIndvUnimpNonCoopCargo[]
	 */
	public EdIndvUnimpNonCoopCargo[] getEdIndvUnimpNonCoopCargo(){
		// Returns the unimposed non-cooperation array as last stored, or null.
		return arrEdIndvUnimpNonCoopCargo;
	}
	
	/**
	 * Sets the EdIndvUnimpNonCoopCargo
	 * @param arrEdIndvUnimpNonCoopCargo EdIndvUnimpNonCoopCargo[]
	 */
	public void setEdIndvUnimpNonCoopCargo(EdIndvUnimpNonCoopCargo[] arrEdIndvUnimpNonCoopCargo){
		// Stores the FWUtils.arrayCopy result, leaving element trace ids as given.
		this.arrEdIndvUnimpNonCoopCargo = FWUtils.arrayCopy(arrEdIndvUnimpNonCoopCargo);
	}
	
	/**
	 * Plain setter for the field that getEdEligCdcBudget returns, named with the Cargo suffix the
	 * getter lacks.
	 */
	public void setEdEligCdcBudgetCargo(EdEligCdcBudgetCargo[] arrEdEligCdcBudgetCargo) {
		this.arrEdEligCdcBudgetCargo = FWUtils.arrayCopy(arrEdEligCdcBudgetCargo);
	}

	/**
	 * Plain setter for the field read by getEdIndvCdcBudget.
	 */
	public void setEdIndvCdcBudgetCargo(EdIndvCdcBudgetCargo[] arrEdIndvCdcBudgetCargo) {
		this.arrEdIndvCdcBudgetCargo = FWUtils.arrayCopy(arrEdIndvCdcBudgetCargo);
	}

	/**
	 * Assigns the same field as cloneSetEdEligApplIncGrpBudgetCargo, but through FWUtils.arrayCopy
	 * and without stamping.
	 */
	public void setEdEligAppIncGrpBudgetCargo(EdEligAppIncGrpBudgetCargo[] arrEdEligAppIncGrpBudgetCargo) {
		this.arrEdEligAppIncGrpBudgetCargo = FWUtils.arrayCopy(arrEdEligAppIncGrpBudgetCargo);
	}
	
	/**
	 * Replaces any clones that cloneSetEdIndvLocEligibilityCargo placed in this field.
	 */
	public void setEdIndvLocEligibilityCargo(EdIndvLocEligibilityCargo[] arrEdIndvLocEligibilityCargo) {
		this.arrEdIndvLocEligibilityCargo = FWUtils.arrayCopy(arrEdIndvLocEligibilityCargo);
	}
	
	/**
	 * The only writer of the spend-down bills array.
	 */
	public void setEdMaSpendDownBillsCargo(EdMaSpendDownBillsCargo[] arrEdMaSpendDownBillsCargo) {
		this.arrEdMaSpendDownBillsCargo = FWUtils.arrayCopy(arrEdMaSpendDownBillsCargo);
	}
	
	/**
     * Clones and Sets the EdIndvPenToBeImposedCargo
     * @param arrEdIndvPenToBeImposedCargo EdIndvPenToBeImposedCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvPenToBeImposedCargo(EdIndvPenToBeImposedCargo[] arrEdIndvPenToBeImposedCargo, long lTraceId) 
    throws EDBCException {

        int iLength = arrEdIndvPenToBeImposedCargo.length;
        // Rebuilds the to-be-imposed penalty array. Unlike the penalties clone method, it applies
        // no indicator rewrite.
        this.arrEdIndvPenToBeImposedCargo = new EdIndvPenToBeImposedCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvPenToBeImposedCargo[i] = (EdIndvPenToBeImposedCargo)arrEdIndvPenToBeImposedCargo[i].clone();
                this.arrEdIndvPenToBeImposedCargo[i].setEdgTraceId(lTraceId);
                // Each to-be-imposed copy gets the trace id and a 0L case number.
                this.arrEdIndvPenToBeImposedCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {
            // A clone failure becomes a MAJOR EDBCException naming this method.
            throw new EDBCException(EDBCException.MAJOR, "EligDetail", "cloneSetEdIndvPenToBeImposedCargo", ce);
        }
    }
    
    /**
     * Clones and Sets the EdNoSupplementDtlsCargo
     * @param arrEdNoSupplementDtlsCargo EdNoSupplementDtlsCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdNoSupplementDtlsCargo(EdNoSupplementDtlsCargo[] arrEdNoSupplementDtlsCargo, long lTraceId) 
    throws EDBCException {

        int iLength = arrEdNoSupplementDtlsCargo.length;
        // Rebuilds the no-supplement details array to match the argument's length.
        this.arrEdNoSupplementDtlsCargo = new EdNoSupplementDtlsCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdNoSupplementDtlsCargo[i] = (EdNoSupplementDtlsCargo) arrEdNoSupplementDtlsCargo[i].clone();
                this.arrEdNoSupplementDtlsCargo[i].setEdgTraceId(lTraceId);
                // Each no-supplement copy gets the trace id and a 0L case number.
                this.arrEdNoSupplementDtlsCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {
            throw new EDBCException(EDBCException.MAJOR, "EligDetail", "cloneSetEdNoSupplementDtlsCargo", ce);
        }
    }
    
    /**
     * Clones and Sets the EdIndvUnimpNonCoopCargo
     * @param arrEdIndvUnimpNonCoopCargo EdIndvUnimpNonCoopCargo[]
     * @param lTraceId long
     */
    public void cloneSetEdIndvUnimpNonCoopCargo(EdIndvUnimpNonCoopCargo[] arrEdIndvUnimpNonCoopCargo, long lTraceId) 
    throws EDBCException {

        int iLength = arrEdIndvUnimpNonCoopCargo.length;
        // Rebuilds the unimposed non-cooperation array.
        this.arrEdIndvUnimpNonCoopCargo = new EdIndvUnimpNonCoopCargo[iLength];

        try {
            for (int i = 0; i < iLength; i++) {

                this.arrEdIndvUnimpNonCoopCargo[i] = (EdIndvUnimpNonCoopCargo) arrEdIndvUnimpNonCoopCargo[i].clone();
                this.arrEdIndvUnimpNonCoopCargo[i].setEdgTraceId(lTraceId);
                // Each non-cooperation copy gets the trace id and a 0L case number.
                this.arrEdIndvUnimpNonCoopCargo[i].setCaseNum(0L);
            }

        } catch (CloneNotSupportedException ce) {
            throw new EDBCException(EDBCException.MAJOR, "EligDetail", "cloneSetEdIndvUnimpNonCoopCargo", ce);
        }
    }

    /**
	 * This function is to get EdEligStfsBudgetCargo
	 * @return arrEdEligStfsBudgetCargo EdEligStfsBudgetCargo[]
	 */
	public EdEligStfsBudgetCargo[] getEdEligStfsBudgetCargo(){
		// Returns the STFS budget array as last stored, or null.
		return arrEdEligStfsBudgetCargo;
	}
	
	/**
	 * Sets the EdEligStfsBudgetCargo
	 * @param arrEdEligStfsBudgetCargo EdEligStfsBudgetCargo[]
	 */
	public void setEdEligStfsBudgetCargo(EdEligStfsBudgetCargo[] arrEdEligStfsBudgetCargo){
		// The only writer of the STFS budget array, routing the argument through
		// FWUtils.arrayCopy.
		this.arrEdEligStfsBudgetCargo = FWUtils.arrayCopy(arrEdEligStfsBudgetCargo);
	}

	/**
	 * Sets the EdEligibilityCargo
	 * @param authCanceledEligibilityCargo EdEligibilityCargo[]
	 */
	public void setAuthAndCancelEdEligibility(EdEligibilityCargo[] authCanceledEligibilityCargo) {
		// Writes arrEdEligibilityCargo, the same field that setEdEligibilityCargo and
		// cloneSetEdEligibilityCargo write. Whichever runs last decides what both
		// getEdEligibilityCargo and getAuthAndCancelEdEligibility return.
		this.arrEdEligibilityCargo = FWUtils.arrayCopy(authCanceledEligibilityCargo);
	}
	/**
	 * Returns exactly what getEdEligibilityCargo returns, since both read one field.
	 */
	public EdEligibilityCargo[] getAuthAndCancelEdEligibility() {
		return arrEdEligibilityCargo;
	}
	
	/**
	 * Shares arrEdIndvEligibilityCargo with setEdIndvEligibilityCargo and
	 * cloneSetEdIndvEligibilityCargo, so it replaces whatever those stored.
	 */
	public void setAuthAndCancelEdIndvEligibilityCargo(EdIndvEligibilityCargo[] authCancelEdIndvEligibilityCargo) {
		this.arrEdIndvEligibilityCargo = FWUtils.arrayCopy(authCancelEdIndvEligibilityCargo);
	}
	/**
	 * Identical in result to getEdIndvEligibilityCargo.
	 */
	public EdIndvEligibilityCargo[] getAuthAndCancelEdIndvEligibilityCargo() {
		return arrEdIndvEligibilityCargo;
	}
	
	/**
	 * The third writer of arrEdIndvCdcServiceAuthCargo. It keeps pay period dates as the caller
	 * set them.
	 */
	public void setAuthAndCancelEdIndvCdcServiceAuthCargo(EdIndvCdcServiceAuthCargo[] authCancelEdIndvCdcServiceAuthCargo) {
		this.arrEdIndvCdcServiceAuthCargo = FWUtils.arrayCopy(authCancelEdIndvCdcServiceAuthCargo);
	}
	/**
	 * Returns the same array as getEdIndvCdcServiceAuth.
	 */
	public EdIndvCdcServiceAuthCargo[] getAuthAndCancelEdIndvCdcServiceAuthCargo() {
		return arrEdIndvCdcServiceAuthCargo;
	}

	/**
	 * Sets the BiTanfDetailOtherCasesCargo
	 * @param arrBiTanfDetailOtherCasesCargo BiTanfDetailCargo[]
	 */
	public void setBiTanfDetailOtherCasesCargo(BiTanfDetailCargo[] arrBiTanfDetailOtherCasesCargo) {
		// Stores the FWUtils.arrayCopy result of the argument. No clone path exists for
		// BiTanfDetailCargo.
		this.arrBiTanfDetailOtherCasesCargo = FWUtils.arrayCopy(arrBiTanfDetailOtherCasesCargo);
	}
	/**
	 * This function is to get BiTanfDetailOtherCasesCargo
	 * @return arrBiTanfDetailOtherCasesCargo BiTanfDetailCargo[]
	 */
	public BiTanfDetailCargo[] getBiTanfDetailOtherCasesCargo(){
		// Returns the BiTanf array as stored, or null before any set call.
		return arrBiTanfDetailOtherCasesCargo;
	}
	
	/**
	 * @param arrEdIndvMbsCargo the arrEdIndvMbsCargo to set
	 */
	public void setEdIndvMbsCargo(EdIndvMbsCargo[] arrEdIndvMbsCargo) {
		// Passes the argument through FWUtils.arrayCopy. This is the only write path for
		// arrEdIndvMbsCargo.
		this.arrEdIndvMbsCargo = FWUtils.arrayCopy(arrEdIndvMbsCargo);
	}

	/**
	 * @return the arrEdIndvMbsCargo
	 */
	public EdIndvMbsCargo[] getEdIndvMbsCargo() {
		// Returns the MBS array as stored.
		return arrEdIndvMbsCargo;
	}
	/**
	 * @return the nfRulesEngineTime
	 */
	public float getNfRulesEngineTime() {
		// Returns the accumulated total, 0 if setNfRulesEngineTime was never called.
		return nfRulesEngineTime;
	}

	/**
	 * @param nfRulesEngineTime the time to add to nfRulesEngineTime
	 */
	public void setNfRulesEngineTime(float nfRulesEngineTime) {
		// Adds the argument instead of storing it. After setNfRulesEngineTime(1.5f) and
		// setNfRulesEngineTime(2.0f), the getter returns 3.5f. A negative argument lowers the
		// total, and float rounding can build up over many small additions.
		this.nfRulesEngineTime += nfRulesEngineTime;
	}
	/**
	 * @return the cdcRulesEngineTime
	 */
	public float getCdcRulesEngineTime() {
		// Returns the CDC total built by repeated setCdcRulesEngineTime calls.
		return cdcRulesEngineTime;
	}

	/**
	 * @param cdcRulesEngineTime the time to add to cdcRulesEngineTime
	 */
	public void setCdcRulesEngineTime(float cdcRulesEngineTime) {
		// Accumulates like the NF timer: two calls of 0.25f each leave 0.5f.
		this.cdcRulesEngineTime += cdcRulesEngineTime;
	}
	/**
	 * @return the dssRulesEngineTime
	 */
	public float getDssRulesEngineTime() {
		// Returns the DSS running total, 0 until the first add.
		return dssRulesEngineTime;
	}

	/**
	 * @param dssRulesEngineTime the time to add to dssRulesEngineTime
	 */
	public void setDssRulesEngineTime(float dssRulesEngineTime) {
		// Adds to the DSS total. There is no way to reset it here short of adding its negative.
		this.dssRulesEngineTime += dssRulesEngineTime;
	}

	/**
	 * @return the finRulesEngineTime
	 */
	public float getFinRulesEngineTime() {
		// Returns the FIN running total.
		return finRulesEngineTime;
	}

	/**
	 * @param finRulesEngineTime the time to add to finRulesEngineTime
	 */
	public void setFinRulesEngineTime(float finRulesEngineTime) {
		// Adds to the FIN total rather than replacing it.
		this.finRulesEngineTime += finRulesEngineTime;
	}

	/**
	 * @return the resRulesEngineTime
	 */
	public float getResRulesEngineTime() {
		// Returns the RES running total.
		return resRulesEngineTime;
	}

	/**
	 * @param resRulesEngineTime the time to add to resRulesEngineTime
	 */
	public void setResRulesEngineTime(float resRulesEngineTime) {
		// Adds to the RES total. With three calls of 1.0f, the getter reports 3.0f.
		this.resRulesEngineTime += resRulesEngineTime;
	}

	/**
	 * @return the serRulesEngineTime
	 */
	public float getSerRulesEngineTime() {
		// Returns the SER running total.
		return serRulesEngineTime;
	}

	/**
	 * @param serRulesEngineTime the time to add to serRulesEngineTime
	 */
	public void setSerRulesEngineTime(float serRulesEngineTime) {
		// Adds to the SER total rather than replacing it.
		this.serRulesEngineTime += serRulesEngineTime;
	}

	/**
	 * @return the vclRulesEngineTime
	 */
	public float getVclRulesEngineTime() {
		// Returns the VCL running total.
		return vclRulesEngineTime;
	}

	/**
	 * @param vclRulesEngineTime the time to add to vclRulesEngineTime
	 */
	public void setVclRulesEngineTime(float vclRulesEngineTime) {
		// Adds to the VCL total. The seven totals are independent, so adding here leaves the other
		// six unchanged.
		this.vclRulesEngineTime += vclRulesEngineTime;
	}
	/**
	 * @return arrEdEmerAssistCargo
	 */
	public EdEmerAssistCargo[] getArrEdEmerAssistCargo() {
		// Returns the emergency assistance array as stored, or null.
		return arrEdEmerAssistCargo;
	}

	/**
	 * @param arrEdEmerAssistCargo the arrEdEmerAssistCargo to set
	 */
	public void setArrEdEmerAssistCargo(EdEmerAssistCargo[] arrEdEmerAssistCargo) {
		// Stores the FWUtils.arrayCopy result of the argument. No clone path exists for this type.
		this.arrEdEmerAssistCargo = FWUtils.arrayCopy(arrEdEmerAssistCargo);
	}

	public void setEdMissingInformationCargo(EdMissingInformationCargo[] arrEdMissingInformationCargo)
	{
		// Stores the caller's array reference itself, without FWUtils.arrayCopy, so later changes
		// the caller makes to that array show through getEdMissingInformationCargo.
		this.arrEdMissingInformationCargo = arrEdMissingInformationCargo;
	}

	/**
	 * This function is to get EdMissingInformationCargo
	 * @return arrEdMissingInformationCargo EdMissingInformationCargo
	 */
	public EdMissingInformationCargo[] getEdMissingInformationCargo(){
		// Returns the shared reference set above, or null by default.
		return arrEdMissingInformationCargo;
	}

	/**
	 * @return array of EdVerificationChecklistCargo
	 */
	public EdVerificationChecklistCargo[] getArrUpdateEdVerfChecklistCargo() {
		// Returns the update checklist array, which is independent of
		// getEdVerificationChecklistCargo.
		return arrUpdateEdVerfChecklistCargo;
	}

	/**
	 * @param updateEdVerfChecklistCargo the arrUpdateEdVerfChecklistCargo to set
	 */
	public void setArrUpdateEdVerfChecklistCargo(EdVerificationChecklistCargo[] updateEdVerfChecklistCargo) {
		// Keeps the caller's reference directly, so the caller and this object see the same array
		// and its elements.
		this.arrUpdateEdVerfChecklistCargo = updateEdVerfChecklistCargo;
	}

	/**
	 * @return array of EdVerificationChecklistCargo
	 */
	public EdVerificationChecklistCargo[] getArrDeleteEdVerfChecklistCargo() {
		// Returns the delete checklist array, stored by direct reference.
		return arrDeleteEdVerfChecklistCargo;
	}

	/**
	 * @param deleteEdVerfChecklistCargo the arrDeleteEdVerfChecklistCargo to set
	 */
	public void setArrDeleteEdVerfChecklistCargo(EdVerificationChecklistCargo[] deleteEdVerfChecklistCargo) {
		// Direct reference assignment with no FWUtils.arrayCopy. The other three checklist arrays
		// are untouched.
		this.arrDeleteEdVerfChecklistCargo = deleteEdVerfChecklistCargo;
	}

	/**
	 * @return the arrEdEligAcaBudgetCargo
	 */
	public EdEligAcaBudgetCargo[] getEdEligAcaBudgetCargo() {
		// Returns either the caller's own array from setEdEligAcaBudgetCargo or the clone array
		// from cloneSetEdEligAcaBudgetCargo, whichever ran last.
		return arrEdEligAcaBudgetCargo;
	}
	/**
	 * @param arrEdEligAcaBudgetCargo the arrEdEligAcaBudgetCargo to set
	 */
	public void setEdEligAcaBudgetCargo(EdEligAcaBudgetCargo[] arrEdEligAcaBudgetCargo) {
		// Unlike the clone path, this keeps the caller's reference and does not set case numbers
		// to 0L.
		this.arrEdEligAcaBudgetCargo = arrEdEligAcaBudgetCargo;
	}
	
	/**
	 * @return array of EdVerificationChecklistCargo
	 */
	public EdVerificationChecklistCargo[] getArrAddEdVerfChecklistCargo() {
		// Returns the add checklist array, stored by direct reference.
		return arrAddEdVerfChecklistCargo;
	}

	/**
	 * @param addEdVerfChecklistCargo the arrAddEdVerfChecklistCargo to set
	 */
	public void setArrAddEdVerfChecklistCargo(EdVerificationChecklistCargo[] addEdVerfChecklistCargo) {
		// Direct reference assignment. A caller that later fills slots in its array changes what
		// this getter returns.
		this.arrAddEdVerfChecklistCargo = addEdVerfChecklistCargo;
	}
	/**
	 * This function is to get arrEdIndvMaBudgetCargo
	 * @return arrEdIndvMaBudgetCargo EdIndvMaBudgetCargo[]
	 */
	public EdIndvMaBudgetCargo[] getArrEdIndvMaBudgetCargo() {
		// Returns the MA budget array from cloneSetEdIndvMaBudgetCargo or
		// setArrEdIndvMaBudgetCargo.
		return arrEdIndvMaBudgetCargo;
	}
	/**
	 * This function is to set arrEdIndvMaBudgetCargo
	 * @param arrEdIndvMaBudgetCargo EdIndvMaBudgetCargo
	 */
	public void setArrEdIndvMaBudgetCargo(EdIndvMaBudgetCargo[] arrEdIndvMaBudgetCargo) {
		// Keeps the caller's reference rather than a FWUtils.arrayCopy result, and stamps nothing.
		this.arrEdIndvMaBudgetCargo = arrEdIndvMaBudgetCargo;
	}
	
	/**
	 * @return EdMaClientShareCargo[]
	 */
	public EdMaClientShareCargo[] getArrUpdateEdMaClientShareCargo() {
		// Returns the update client share array, separate from getArrEdMaClientShareCargo.
		return arrUpdateEdMaClientShareCargo;
	}

	/**
	 * @param arrUpdateEdMaClientShareCargo the arrUpdateEdMaClientShareCargo to set
	 */
	public void setArrUpdateEdMaClientShareCargo(EdMaClientShareCargo[] arrUpdateEdMaClientShareCargo) {
		// Direct reference assignment into the update client share field only.
		this.arrUpdateEdMaClientShareCargo = arrUpdateEdMaClientShareCargo;
	}

	/**
	 * @return arrEdMaClientShareCargo[]
	 */
	public EdMaClientShareCargo[] getArrEdMaClientShareCargo() {
		// Returns the main client share array, stored by direct reference.
		return arrEdMaClientShareCargo;
	}

	/**
	 * @param arrEdMaClientShareCargo the arrEdMaClientShareCargo to set
	 */
	public void setArrEdMaClientShareCargo(EdMaClientShareCargo[] arrEdMaClientShareCargo) {
		// Direct reference assignment. The update client share array is unaffected.
		this.arrEdMaClientShareCargo = arrEdMaClientShareCargo;
	}
	/**
	 * @return the EdEligLiheapBudgetCargo
	 */
	public EdEligLiheapBudgetCargo[] getEdEligLiheapBudgetCargo() {
		// Returns the LIHEAP budget array as last stored, or null.
		return arrEdEligLiheapBudgetCargo;
	}
	/**
	 * @param arrEdEligLiheapBudgetCargo the arrEdEligLiheapBudgetCargo to set
	 */
	public void setEdEligLiheapBudgetCargo(EdEligLiheapBudgetCargo[] arrEdEligLiheapBudgetCargo) {
		// Keeps the caller's array reference. This is the only writer of the LIHEAP field.
		this.arrEdEligLiheapBudgetCargo = arrEdEligLiheapBudgetCargo;
	}

}

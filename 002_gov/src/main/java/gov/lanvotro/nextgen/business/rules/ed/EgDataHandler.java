package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligStfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvUnimpNonCoopCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import java.sql.Connection;
import gov.lanvotro.nextgen.business.rules.sv.CostCeilingDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.ICostCeilingDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.IISPDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.ISPDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.IServiceDetailWriter;
import gov.lanvotro.nextgen.business.rules.sv.ServiceDetailWriter;
import gov.lanvotro.nextgen.common.bo.BvPendingClaimBO;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.Date;
import java.util.Iterator;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import java.util.Set;

/**
 * Mutable holder for cargo arrays, lists, maps, timestamps and flags. No access in this class is
 * synchronized, so a single instance gives no guarantee when several threads read and write it.
 *
 * Cuts a combined eligibility detail down to the rows of one eligibility record. The last filtered
 * result and the trace id are kept in fields that each call overwrites, so concurrent calls on one
 * instance would overwrite each other's fields.
 *
  * Holds the results of lookups made against one current EDM record. Each det method overwrites
  * only its own field, so a field reflects the last EDM passed to that method, and is null when
  * nothing matched.
 *
 * Holds filtered sets of eligibility details for the month of a current EDM record. Each det
 * method fills one or more of the fields below from a source detail. A field is null, never an
 * empty array, when nothing matched.
 *
 * Holds the case data read for one eligibility run. The load methods fill the fields from an
 * EDDataReader, and the getters return the stored arrays themselves.
 *
 * Holds the eligibility data used during ED processing, such as checklists,
 * spend-down records, and service and ISP lists, with simple accessors and mutators.
 *
 * Plain holder of values for the eligibility rules in this package; it computes nothing itself.
 * Every field starts as null or false, and no getter requires its setter to have run first, so
 * callers get null for anything not yet set.
 *
 * Holds the comparison, validation, write-back and spend-down helpers that
 * work on eligibility and verification checklist data.
 *
 * Holds one case's eligibility details and the edge lists picked from them for the current
 * eligibility month.
 *
 * Holds eligibility data for one case run. Each det* method recomputes its field and sets it to
 * null when nothing matches, so a result never outlives the inputs that produced it.
 *
 * Carries eligibility data for one case between the read, rule and write steps. It also builds
 * filtered views of the authorized TANF records. Array setters store what FWUtils.arrayCopy
 * returns; getters hand back the stored field itself.
 */
public class EgDataHandler {
	//ed data handler variables
    /**
     * This is replaced by the reader's result in loadEligDetailForExpSpra.
     */
    private EligDetail[] eligDetail = null;
    private DcCaseProgramCargo[] arrDcCaseProgramCargo = null;
    private DcCaseProfileCargo[] arrDcCaseProfileCargo = null;
    private EligDetail eligDetailUnAuthCurrEDM = null;
    private EligDetail eligDetailPriorApplAuth = null;
    private EligDetail eligDetailPrevProcPriorMed = null;
    private EligDetail eligDetailPrevProc = null;
    private EligDetail eligDetailLastAuth = null;
    private EligDetail[] arrEligDetailUAProcTanfCurrEDM = null;
    /**
     * Set by detEligDetailAuthTanfCurrEDM and replaced on every call, including with null.
     */
    private EligDetail[] arrEligDetailAuthTanfCurrEDM = null;
    private EligDetail[] arrEligDetailAuthTMACurrEDM = null;
    private EligDetail eligDetailLastAuthPrevEDM = null;
    private EligDetail eligDetailLastAuthPrevEDMTanf = null;

    public EligDetail getEligDetailLastAuthPrevEDMTanf() {
        return eligDetailLastAuthPrevEDMTanf;
    }

    public void setEligDetailLastAuthPrevEDMTanf(EligDetail eligDetailLastAuthPrevEDMTanf) {
        this.eligDetailLastAuthPrevEDMTanf = eligDetailLastAuthPrevEDMTanf;
    }

    public EligDetail[] getEligDetailAllAuthTanf() {
        return arrEligDetailAllAuthTanf;
    }

    public void setEligDetailAllAuthTanf(EligDetail[] arrEligDetailAllAuthTanf) {
        this.arrEligDetailAllAuthTanf = FWUtils.arrayCopy(arrEligDetailAllAuthTanf);
    }

    /**
     * Builds one filtered detail per record whose type of assistance is TP01, TP61, SDAC, REPC or
     * RAPC, and stores them in input order. The match is case-sensitive, and a null type code
     * throws.
     */
    public void detEligDetailAllAuthTanf(EligDetail aEligDetailAllLastAuth)
            throws EDBCException {               
        boolean bLastAuthFlag = true;
        
        List alTemp = new ArrayList();
        int iLength = 0;
        
        if (aEligDetailAllLastAuth.getEdEligibilityCargo() != null)
            iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;

        boolean bResetSw  = true;
        for (int j = 0; j < iLength; j++)
        {
            if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().equals("TP01")
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().equals("TP61")
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().equals("SDAC")
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().equals("REPC")
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().equals("RAPC"))
            {
                alTemp.add(detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j], aEligDetailAllLastAuth, null, bLastAuthFlag, null));
                bResetSw  = false;
                
            }
        }
        
        arrEligDetailAllAuthTanf = (EligDetail[])alTemp.toArray((new EligDetail[alTemp.size()]));

        // With no match the field is set to null, not to an empty array, so callers of
        // getEligDetailAllAuthTanf must check for null.
        if (bResetSw)
        {
            arrEligDetailAllAuthTanf = null;

        }
        
    }
    
    /**
     * Picks the one TF record from aEligDetailAllLastAuth whose dates overlap the current record,
     * and stores its filtered detail in eligDetailLastAuthTanf. The current record and its begin
     * date must be non-null.
     */
    public void detEligDetailLastAuthTanf(EligDetail aEligDetailAllLastAuth, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
            throws EDBCException {                
        boolean bLastAuthFlag = true;

        Timestamp tsMonthEndEffectiveBegDt = null;
        // The bound is derived from the current record's begin date by
        // DateComparisons.getLastDayOfDate, so a record starting later in that same begin month
        // still qualifies.
        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
        
        int iLength = 0;
        
        if (aEligDetailAllLastAuth.getEdEligibilityCargo() != null)
            iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;

        // The field is already cleared above, so a run with no match leaves it null rather than
        // holding the previous call's result.
        boolean bResetSw  = true;
        eligDetailLastAuthTanf = null;
        for (int j = 0; j < iLength; j++)
        {
            // A record qualifies only if its program code is TF (any case), it begins on or before
            // the bound computed above, and it ends on or after the current record's begin date. A
            // null end date counts as open-ended. Null program codes or begin dates throw.
            if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getProgramCd().equalsIgnoreCase("TF")
                    && (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt) 
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt)) 
                    && (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))                    
            {
                
                eligDetailLastAuthTanf = detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j], aEligDetailAllLastAuth
                        , null, bLastAuthFlag, null);
                
                bResetSw  = false;
                // The scan stops at the first match, so input order decides the result when
                // several TF records span the current begin date.
                break;//Only the first matching record is used.
                
            }
        }
        if (bResetSw)
            eligDetailLastAuthTanf = null;
        
    }

    public EligDetail getEligDetailLastAuthTanf() {
        return eligDetailLastAuthTanf;
    }
    public void setEligDetailLastAuthTanf(EligDetail eligDetailLastAuthTanf) {
        this.eligDetailLastAuthTanf = eligDetailLastAuthTanf;
    }
    private EligDetail eligDetailLastAuthOpenEndedEDM = null;
    private EligDetail eligDetailSerServiceAuth = null;
    /**
     * These three are replaced only when a call finds matches, so they can hold details from an
     * earlier call.
     */
    private EligDetail[] arrEligDetailUnProcTfCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUnProcTfCurrEDM1931Edges = null;
    private EligDetail[] arrEligDetailUnProcTfCurrEDMTA31Edges = null;
    /**
     * Every reference field starts null and stays null until its own setter runs. No getter
     * supplies a default, so a reader must handle null for any field it may read before it has
     * been set. The fields are plain and unsynchronized, so an instance shared across threads
     * needs coordination outside this class.
     */
    private EdVerificationChecklistCargo[] arrEdVerificationChecklistCargo = null;
    /**
     * The List and Map fields are raw types. Element, key and value types are not checked at
     * compile time, so a wrong entry fails only as a ClassCastException where it is read and cast.
     *
     * The List and Map fields are raw types, so nothing checks what goes into them. A wrong
     * element only fails with ClassCastException where a reader casts it, not when the collection
     * is set here, which puts the failure away from the code that caused it.
     */
    private List alEdVerificationChecklistFiltered = null;
    private List alEdVerificationChecklistFilteredPgmBased = null;
    private List alEdVerificationChecklistModApp = null;
    private List alEdVerificationChecklistModAppPgmBased = null;
    private EligDetail[] arrEligDetailAuthSpendDown = null;
    private EligDetail[] arrEligDetailUnProcTfFmaCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUAProcTfFmaCurrEDMEdges = null;
    private EligDetail eligDetailForRM = null;
    private DcEmploymentCargo[] arrPreStrikeDcEmploymentCargo = null;
    private Timestamp tsPreStrikeMinEDM = null;
    private EligDetail eligDetailPreStrikeAuth = null;
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoSpendDown = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoAuthSpendDown = null;
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoAuthSpendDown = null;
    private EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsCargoSpendDown = null;
    private EdVerificationChecklistCargo[] arrEdVerificationChecklistCargoSpendDown = null;
    private List alEdVCLModAfterSpendDown = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoSpendDown = null;
    /**
     * These fields have no initializer, so tsEDMToBeProcessed and tsAuthDt start null and
     * bVCLChangeRecord starts false, the same as an explicit default would give. hmRMUpdatedEdges
     * gets its value only from the constructor.
     *
     * Timestamp is mutable, and the date fields keep the caller's object rather than a copy.
     * Calling setTime or setNanos on it after setting, or on the object a getter returned, changes
     * the stored date as well.
     */
    private Timestamp tsEDMToBeProcessed;
    /**
     * A primitive, so it starts false and can never be null; the trace id further down likewise
     * starts at 0. A reader cannot tell a value that was never set from an explicit false or 0.
     */
    private boolean bVCLChangeRecord;
    private Timestamp tsAuthDt;
    private Timestamp tsRequestDt;
    private Map hmRMUpdatedEdges;
    private EdIndvDateSpecificCargo[] arrEdIndvDateSpecificCargo = null;
    /**
     * This list and the array above it are separate fields. Setting one leaves the other as it
     * was, so code that fills one form must not expect to read the data back through the other
     * form.
     */
    private List alEdIndvDateSpecificCargo = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoProcessed = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoVrecords = null;
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoVrecords = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoPFPCopiedRecs = null;
    /**
     * Eligibility data read by loadEligDetailForSpendDownMetDt for the state before the spend-down
     * met date.
     */
    private EligDetail eligDetailBeforeSpendDownMetDt = null;
    /**
     * Eligibility data written by writeEligDetailForSpendDownMetDt; it must be set before that
     * call.
     */
    private EligDetail eligDetailAfterSpendDownMetDt = null;
    /**
     * Starts at 0 until assigned, so an unset value cannot be told apart from one explicitly set
     * to 0.
     *
     * Set from the spend-down reader's new trace id; it stays 0 until
     * loadEligDetailForSpendDownMetDt runs.
     */
    private long lEdgTraceId = 0;
    private String sFSOverrideSw = null;
    private DcIntervieweeCargo dcIntervieweeCargo = null;
    /**
     * Result of detOtherCases: comma-separated case numbers, or an empty string when none qualify.
     */
    private String sCaseList = null;
    private CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo = null;
    
    
    
    
   
    
    /**
     * Looks for a stored verification checklist item that matches the current one. Items with both
     * dates set must match on program code (case ignored), individual, EDG, type, detail, history
     * sequence and receipt date (compared as dates). Items missing only the due date are skipped.
     * A matching item with no receipt date ends the search and returns false, even if an earlier
     * item matched.
     */
    private boolean compareVrfCargoFromDB(EgDataHandler aEgDataHandler, EdVerificationChecklistCargo aCurEdVrfCargo) 
        throws EDBCException, DataException{
        
        EdVerificationChecklistCargo[] arrEdVerifCargo = aEgDataHandler.getEdVerificationChecklistCargo();
        
        boolean bVrfCargoEqualSw = false;
        
        if (arrEdVerifCargo != null){
            
            int iEdVerifLength = arrEdVerifCargo.length;

            for (int i=0; i < iEdVerifLength; i++){

                if (arrEdVerifCargo[i].getValidSourceRcvDt() == null || arrEdVerifCargo[i].getVclDueDt() == null) {

                    if (arrEdVerifCargo[i].getValidSourceRcvDt() == null &&
                        arrEdVerifCargo[i].getIndvId() == aCurEdVrfCargo.getIndvId() &&
                        arrEdVerifCargo[i].getEdgNum() == aCurEdVrfCargo.getEdgNum() &&
                        arrEdVerifCargo[i].getVclTypeCd().equals(aCurEdVrfCargo.getVclTypeCd()) &&
                        arrEdVerifCargo[i].getVclDetailRef().equals(aCurEdVrfCargo.getVclDetailRef()) &&
                        arrEdVerifCargo[i].getHistorySeq() == aCurEdVrfCargo.getHistorySeq()){

                        // This result overrides any earlier dated match, because the loop stops
                        // here.
                        bVrfCargoEqualSw = false;
                        break;
                    }

                } else {

                    // Program code is compared only in this branch; the null-receipt branch above
                    // ignores it.
                    if (arrEdVerifCargo[i].getProgramCd().equalsIgnoreCase(aCurEdVrfCargo.getProgramCd()) &&
                        arrEdVerifCargo[i].getIndvId() == aCurEdVrfCargo.getIndvId() && 
                        arrEdVerifCargo[i].getEdgNum() == aCurEdVrfCargo.getEdgNum() && 
                        arrEdVerifCargo[i].getVclTypeCd().equals(aCurEdVrfCargo.getVclTypeCd()) && 
                        arrEdVerifCargo[i].getVclDetailRef().equals(aCurEdVrfCargo.getVclDetailRef()) &&
                        arrEdVerifCargo[i].getHistorySeq() == aCurEdVrfCargo.getHistorySeq() &&
                        DateComparisons.dateEqualsDateInTimestamp(arrEdVerifCargo[i].getValidSourceRcvDt(), aCurEdVrfCargo.getValidSourceRcvDt())){

                        // There is no break here, so later items are still checked and a later
                        // null-receipt match can still turn the result to false.
                        bVrfCargoEqualSw = true;
                    }
                }
            }      
        }
        
        return bVrfCargoEqualSw;
        
    }
    
    
    
    /*Checks whether the stored verification checklist items contain an item with a null receipt date
    that matches the current item. Such an item is uniquely keyed by the individual, the EDG, the
    verification checklist type, detail, and the history sequence.
    */
   private boolean compareVrfCargoDtNullFromDB(EgDataHandler aEgDataHandler, EdVerificationChecklistCargo aCurEdVrfCargo) 
       throws EDBCException, DataException{
       
       EdVerificationChecklistCargo[] arrEdVerifCargo = aEgDataHandler.getEdVerificationChecklistCargo();
       
       boolean bVrfCargoEqualSw = false;
       
       if (arrEdVerifCargo != null){
    
           int iEdVerifLength = arrEdVerifCargo.length;
    
           for (int i=0; i < iEdVerifLength; i++){
    
               // Program code and due date are not part of this match.
               if (arrEdVerifCargo[i].getValidSourceRcvDt() == null && arrEdVerifCargo[i].getIndvId() == aCurEdVrfCargo.getIndvId() &&
                   arrEdVerifCargo[i].getEdgNum() == aCurEdVrfCargo.getEdgNum() && arrEdVerifCargo[i].getVclTypeCd().equals(aCurEdVrfCargo.getVclTypeCd()) &&
                   arrEdVerifCargo[i].getVclDetailRef().equals(aCurEdVrfCargo.getVclDetailRef()) && arrEdVerifCargo[i].getHistorySeq() == aCurEdVrfCargo.getHistorySeq()){
    
                   // One match is enough, so the search stops at the first.
                   bVrfCargoEqualSw = true;
                   break;
               }
           }      
       }
       
       return bVrfCargoEqualSw;
       
   }
   
   /**
    * Both bounds are inclusive and a null end date means open-ended. Example: begin 1 Mar, end
    * null, tsCurrEDM 31 Mar gives true; end 30 Mar gives false. The begin date must not be null.
    * The Timestamp comparisons include time of day, so an end date earlier on the same day as
    * tsCurrEDM counts as before it.
    */
   public static boolean validRecordForCurrMth(Timestamp tsPenDisBegDt, Timestamp tsPenDisEndDt, 
           Timestamp tsCurrEDM){
       
       boolean bReturn = false;
        
       // This method would check if the record is valid for current month
       // Conditions for validity of data.
       // 1) PenDisBegDt <= CurrMthEdm.
       // 2) PenDisEndDt is null or PenDisEndDt >= CurrMthEdm.
       //
       // Parameters
       // tsPenDisBegDt - This is the begin date of record getting examined
       // tsPenDisEndDt - This is the end date of record getting examined.
       // tsCurrEDM - Timestamp for current month's last date. 
   
       if ((tsPenDisBegDt.before(tsCurrEDM)|| tsPenDisBegDt.equals(tsCurrEDM))&&
           (tsPenDisEndDt == null || tsPenDisEndDt.after(tsCurrEDM)||tsPenDisEndDt.equals(tsCurrEDM))){
           bReturn = true;
       }else{
           bReturn = false; 
       
       }    
       
       return bReturn;        
       
   }
    
    
    
    /**
     * Writes every eligibility row and then every checklist row, stamping each with sUserId. The
     * writer is built with case number 0. The eligibility array must not be null, while a null
     * checklist array just skips the second loop.
     */
    public void writeEligDetailForRM(EgDataHandler aEgDataHandler, String sUserId, Connection aConn) 
        throws EDBCException, DataException {
        
         EDDataWriter edDataWriter = new EDDataWriter(0L, aConn);
         int iEdEligLength = 0;
         
             iEdEligLength = aEgDataHandler.getEligDetailForRM().getEdEligibilityCargo().length;
             
             for (int i=0; i < iEdEligLength; i++){
                                                   
                 aEgDataHandler.getEligDetailForRM().getEdEligibilityCargo()[i].setUpdateUserId(sUserId);
                 // A new timestamp is taken for each row, so rows written in one call can carry
                 // slightly different update times.
                 aEgDataHandler.getEligDetailForRM().getEdEligibilityCargo()[i].setUpdateDt(DateComparisons.getTimestamp(new Date()));
                 edDataWriter.writeEdEligibility(aEgDataHandler.getEligDetailForRM().getEdEligibilityCargo()[i]);
                      
             }
             
                 int iEdVCLLength = 0;
                 
                 
                 
                 if (aEgDataHandler.getEligDetailForRM().getEdVerificationChecklistCargo() != null){
                     
                     iEdVCLLength = aEgDataHandler.getEligDetailForRM().getEdVerificationChecklistCargo().length;
                 }
                 
                 for (int i=0; i < iEdVCLLength; i++){
                                         
                     aEgDataHandler.getEligDetailForRM().getEdVerificationChecklistCargo()[i].setUpdateUserId(sUserId);
                     aEgDataHandler.getEligDetailForRM().getEdVerificationChecklistCargo()[i].setUpdateDt(DateComparisons.getTimestamp(new Date()));
                     edDataWriter.writeEdVerificationChecklist(getEligDetailForRM().getEdVerificationChecklistCargo()[i], false);
                 }
                 
             
       
    }
    
    /**
     * Writes the spend-down eligibility row, one notice reason, the individual rows, and then
     * voids the stored checklist items. The writer is keyed by the eligibility cargo's case
     * number.
     */
    public void writeEligDetailForSpendDown(EdEligibilityCargo aEdEligibilityCargo, EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo, 
                                            String sUserId, Connection aConn, EgDataHandler aEgDataHandler) throws EDBCException, DataException {
        EDDataWriter edDataWriter = new EDDataWriter(aEdEligibilityCargo.getCaseNum(), aConn);
        int iEdIndvLength = 0;
        Iterator itVCLModAfterSpendDown;
        
        aEdEligibilityCargo.setUpdateUserId(sUserId);
        aEdEligibilityCargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
        edDataWriter.writeEdEligibility(aEdEligibilityCargo);
        
        // A stored spend-down notice reason takes precedence over the parameter, and only its
        // first element is written. The parameter is stamped with create date and user only when
        // it is the one written.
        if (arrEdEligNoticeReasonsCargoSpendDown != null && arrEdEligNoticeReasonsCargoSpendDown.length > 0){
            
            edDataWriter.writeEdEligNoticeReasons(arrEdEligNoticeReasonsCargoSpendDown[0]);
            
        }else if (aEdEligNoticeReasonsCargo != null){
            
            aEdEligNoticeReasonsCargo.setCreateDt(DateComparisons.getTimestamp(new Date()));
            aEdEligNoticeReasonsCargo.setCreateUserId(sUserId);
            edDataWriter.writeEdEligNoticeReasons(aEdEligNoticeReasonsCargo);
        }
        // There is no null check here, so the spend-down individual eligibility array must be set
        // before this call.
        iEdIndvLength = getEdIndvEligibilityCargoSpendDown().length;
        
        for (int i=0; i < iEdIndvLength; i++){                                               
            getEdIndvEligibilityCargoSpendDown()[i].setUpdateUserId(sUserId);
            getEdIndvEligibilityCargoSpendDown()[i].setUpdateDt(DateComparisons.getTimestamp(new Date()));
            edDataWriter.writeEdIndvEligibility(getEdIndvEligibilityCargoSpendDown()[i]);                  
        }
        
        /*Getting verification checklist information stored from spend down method.
        they will be voided if created earlier during spend down */
        
        if (aEgDataHandler.getAlEdVCLModAfterSpendDown() != null){
            
            EdVerificationChecklistCargo cargo = null;
            
            itVCLModAfterSpendDown = aEgDataHandler.getAlEdVCLModAfterSpendDown().iterator();
            
            while (itVCLModAfterSpendDown.hasNext()){
                
                cargo = (EdVerificationChecklistCargo)itVCLModAfterSpendDown.next();
                cargo.setUpdateUserId(sUserId);
                cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                // These items are voided, not written, so checklist entries created during spend
                // down do not remain active.
                edDataWriter.voidEdVerificationChecklist(cargo);
                
            }
        }
    }
    
    
    /**
     * The reader must be set up with the case, EDG, connection and month before it is read. This
     * fills only the state before the met date and the new trace id; it does not set the after
     * state.
     */
    public void loadEligDetailForSpendDownMetDt(Long lCaseNum, Long lEdgNum, Connection aConn, String aMthYear) throws EDBCException, DataException {
        /*This method reads the data for the case for spend down Met date
        */
        EdSpendDownDataReader edSpendDownRead = new EdSpendDownDataReader();
        edSpendDownRead.setEdSpendDownDataReader(lCaseNum, lEdgNum, aConn, aMthYear);
        this.eligDetailBeforeSpendDownMetDt = edSpendDownRead.readEligDataBeforeSpendDownMetDt();
        this.lEdgTraceId = edSpendDownRead.getNewTraceId();
        
    }
    
    
    /**
     * Every row here goes through one writer, so all share sUserId and tsUpdateDt. The
     * after-met-date detail, its first eligibility cargo and its individual eligibility array must
     * be set. Every other group is optional and skipped when null or empty.
     */
    public void writeEligDetailForSpendDownMetDt(String sUserId, Timestamp tsUpdateDt, Connection aConn ) 
            throws EDBCException, DataException {
            
        EdSpendDownDataWriter edSpendDownDataWriter = new EdSpendDownDataWriter(sUserId, tsUpdateDt, aConn );
        edSpendDownDataWriter.writeEdEligibility(this.eligDetailAfterSpendDownMetDt.getEdEligibilityCargo()[0]);
        
        int iLengthIndv = this.eligDetailAfterSpendDownMetDt.getEdIndvEligibilityCargo().length;
        
            for (int j = 0; j < iLengthIndv; j++){
                
                edSpendDownDataWriter.writeEdIndvEligibility(this.eligDetailAfterSpendDownMetDt.getEdIndvEligibilityCargo()[j]);
            }
     
            
        // For the eligibility-level resource, notice, OTGP, TANF and FMA groups, only the first
        // element is written. The individual-level groups are written in full.
        if (this.eligDetailAfterSpendDownMetDt.getEdEligRscBudgetCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdEligRscBudgetCargo().length > 0){
            
            edSpendDownDataWriter.writeEdEligRscBudget(this.eligDetailAfterSpendDownMetDt.getEdEligRscBudgetCargo()[0]);
        }
        
        if (this.eligDetailAfterSpendDownMetDt.getEdIndvRscBudgetCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdIndvRscBudgetCargo().length > 0){
            
            int iLengthIndvRsc = this.eligDetailAfterSpendDownMetDt.getEdIndvRscBudgetCargo().length;
            
            for (int k = 0; k < iLengthIndvRsc; k++){
                
                edSpendDownDataWriter.writeEdIndvRscBudget(this.eligDetailAfterSpendDownMetDt.getEdIndvRscBudgetCargo()[k]);
                
            }
            
        }
        
        if (this.eligDetailAfterSpendDownMetDt.getEdEligNoticeReasonsCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdEligNoticeReasonsCargo().length > 0){
            
            edSpendDownDataWriter.writeEdEligNoticeReasons(this.eligDetailAfterSpendDownMetDt.getEdEligNoticeReasonsCargo()[0]);
        }
        
        if (this.eligDetailAfterSpendDownMetDt.getEdIndvNoticeReasonsCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdIndvNoticeReasonsCargo().length > 0){
            
            int iLengthIndvNotice = this.eligDetailAfterSpendDownMetDt.getEdIndvNoticeReasonsCargo().length;
                        
            for (int j = 0; j < iLengthIndvNotice; j++){
                
                edSpendDownDataWriter.writeEdIndvNoticeReasons(this.eligDetailAfterSpendDownMetDt.getEdIndvNoticeReasonsCargo()[j]);    
            }
        }
        
        if (this.eligDetailAfterSpendDownMetDt.getEdIndvPenaltiesCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdIndvPenaltiesCargo().length > 0){
            
            int iLengthIndvPen = this.eligDetailAfterSpendDownMetDt.getEdIndvPenaltiesCargo().length;
            
            for (int j = 0; j < iLengthIndvPen; j++){
                
                edSpendDownDataWriter.writeEdIndvPenalties(this.eligDetailAfterSpendDownMetDt.getEdIndvPenaltiesCargo()[j]);
                              
            }
                
        }
        if (this.eligDetailAfterSpendDownMetDt.getEdEligFsBudgetCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdEligFsBudgetCargo().length > 0){
            
            int iEligFsLength = this.eligDetailAfterSpendDownMetDt.getEdEligFsBudgetCargo().length;
            
            for (int j = 0; j < iEligFsLength; j++){
                
                edSpendDownDataWriter.writeEdEligFsBudget(this.eligDetailAfterSpendDownMetDt.getEdEligFsBudgetCargo()[j]);
            }
        }
        
        if (this.eligDetailAfterSpendDownMetDt.getEdIndvFsBudgetCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdIndvFsBudgetCargo().length > 0){
            
            int iLengthIndvFs = this.eligDetailAfterSpendDownMetDt.getEdIndvFsBudgetCargo().length;
            
            for (int k = 0; k < iLengthIndvFs; k++){
                
                edSpendDownDataWriter.writeEdIndvFsBudget(this.eligDetailAfterSpendDownMetDt.getEdIndvFsBudgetCargo()[k]);
            }
        }
        
        if (this.eligDetailAfterSpendDownMetDt.getEdEligOtgpBudgetCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdEligOtgpBudgetCargo().length > 0){
            
            edSpendDownDataWriter.writeEdEligOtgpBudget(this.eligDetailAfterSpendDownMetDt.getEdEligOtgpBudgetCargo()[0]);
            
            
        }
        
        if (this.eligDetailAfterSpendDownMetDt.getEdEligTanfBudgetCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdEligTanfBudgetCargo().length > 0){
            
            edSpendDownDataWriter.writeEdEligTanfBudget(this.eligDetailAfterSpendDownMetDt.getEdEligTanfBudgetCargo()[0]);
        }
        // Individual TANF rows are written only when an eligibility-level TANF budget is also
        // present. An empty individual array writes nothing.
        if (this.eligDetailAfterSpendDownMetDt.getEdEligTanfBudgetCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdEligTanfBudgetCargo().length > 0
                && this.eligDetailAfterSpendDownMetDt.getEdIndvTanfBudgetCargo() != null){
            
            int iLengthIndvTanf = this.eligDetailAfterSpendDownMetDt.getEdIndvTanfBudgetCargo().length;
            
            for (int j = 0; j < iLengthIndvTanf; j++){
                
                edSpendDownDataWriter.writeEdIndvTanfBudget(this.eligDetailAfterSpendDownMetDt.getEdIndvTanfBudgetCargo()[j]);
            }
        }
        
        if (this.eligDetailAfterSpendDownMetDt.getEdIndvApplIncBudgetCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdIndvApplIncBudgetCargo().length > 0){
            
            int iLengthIndvAppl = this.eligDetailAfterSpendDownMetDt.getEdIndvApplIncBudgetCargo().length;
            
            for (int j = 0; j < iLengthIndvAppl; j++){
                
                edSpendDownDataWriter.writeEdIndvApplIncBudget(this.eligDetailAfterSpendDownMetDt.getEdIndvApplIncBudgetCargo()[j]);
            }
        }
        
        if (this.eligDetailAfterSpendDownMetDt.getEdEligFmaBudgetCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdEligFmaBudgetCargo().length > 0){
            
            edSpendDownDataWriter.writeEdEligFmaBudget(this.eligDetailAfterSpendDownMetDt.getEdEligFmaBudgetCargo()[0]);
        }
        
        if (this.eligDetailAfterSpendDownMetDt.getEdIndvFmaBudgetCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdIndvFmaBudgetCargo().length > 0){
            
            int iLengthIndvFma = this.eligDetailAfterSpendDownMetDt.getEdIndvFmaBudgetCargo().length;
            
            for (int j = 0; j < iLengthIndvFma; j++){
                
                edSpendDownDataWriter.writeEdIndvFmaBudget(this.eligDetailAfterSpendDownMetDt.getEdIndvFmaBudgetCargo()[j]);
            }
            
        }
        
        if (this.eligDetailAfterSpendDownMetDt.getEdIndvDateSpecificCargo() != null 
                && this.eligDetailAfterSpendDownMetDt.getEdIndvDateSpecificCargo().length > 0){
            
            int iLengthIndvDateSpecific = this.eligDetailAfterSpendDownMetDt.getEdIndvDateSpecificCargo().length;
            
            for (int j = 0; j < iLengthIndvDateSpecific; j++){
                
                edSpendDownDataWriter.writeEdIndvDateSpecific(this.eligDetailAfterSpendDownMetDt.getEdIndvDateSpecificCargo()[j]);
                
            }
            
        }
        
        
    }
    
    
    /**
     * Builds sCaseList as a comma-separated list of distinct, non-zero case numbers on TF entries,
     * leaving out the current case. Example: TF 101, TF 0, TF 101, MA 102, TF 303, TF 205 with
     * current case 205 gives "101,303". A null or empty array gives an empty string.
     */
    private void detOtherCases(){
        
            int iLengthCvMci = 0;
            
            if (arrCvEdMciEdgIndividualCargo != null){
                
                iLengthCvMci = arrCvEdMciEdgIndividualCargo.length;
            }
            
            StringBuffer sb = new StringBuffer();
            
            // Used only as a set of case numbers already added, so each case appears once.
            Map hmTemp = new HashMap();
            
            int iCount = 0;
            
            
            for (int i = 0; i < iLengthCvMci; i++){
                
                if (arrCvEdMciEdgIndividualCargo[i].getProgramCd().equals("TF") 
                        && (arrCvEdMciEdgIndividualCargo[i].getCaseNum() != 0) 
                        && !hmTemp.containsKey(new Long(arrCvEdMciEdgIndividualCargo[i].getCaseNum()))
                        && (arrCvEdMciEdgIndividualCargo[i].getCaseNum() != this.eligDetail[0].getEdEligibilityCargo()[0].getCaseNum())) { 
                
                    hmTemp.put(new Long(arrCvEdMciEdgIndividualCargo[i].getCaseNum()),
                               new Long(arrCvEdMciEdgIndividualCargo[i].getCaseNum()));
                    
                    // A comma goes before every entry except the first, so the list has no leading
                    // or trailing separator.
                    if (iCount >= 1){
                        
                        sb.append(",");
                    }
                    
                    
                    sb.append(String.valueOf(arrCvEdMciEdgIndividualCargo[i].getCaseNum()));
                    
                    iCount++;   
                }
                
            }
            
            sCaseList = sb.toString();
        
        
    }
  /**
   * Array fields are assigned only through setters that store the result of FWUtils.arrayCopy
   * rather than the argument. Their getters return the stored field directly, with no such call.
   */
    private EligDetail[] arrEligDetailLastAuthOtherCases = null;
    private DcCaseIndividualCargo[] arrDcCaseIndividualCargo = null;
    private String sIndvList = null;
    private Map hmProgramCd = null;
    private String sEdgList = null;

    /**
     * The service, LTC payment, service item and ISP summary lists each pair with a cloned
     * EligDetail snapshot. Both are handed to the matching writer, and null goes in place of a
     * missing snapshot.
     */
    private List alEdIndvServiceDtls = null;
    private EligDetail eligDetailClonedEdIndvServiceDtlsCargos = null;
    private List alEdIndvLtcPaymentDtls = null;
    private EligDetail eligDetailClonedEdIndvLtcPaymentDtlsCargos = null;
    private List alEdLtcEligDates = null;
    private EligDetail eligDetailClonedEdLtcEligDatesCargos = null;
    private EligDetail[] arrEligDetailUnProcPaceCurrEDMEdges = null;
    private List alEdIndvServiceItemDtls = null;
    private String sServiceIdList = null;

    private List alEdIndvIspSummary = null;
    private EligDetail eligDetailClonedEdIndvIspSummaryCargos = null;
    private String sIspList = null;

    private boolean bSpraMode = false;

    private EligDetail[] arrEligDetailUAPrevProcTp14CurrEDMEdges = null;
    private EligDetail[] arrEligDetailUAPrevProcAllMedicaidEdges = null;
    private EligDetail[] arrEligDetailAllPrevProc = null;

    private DcServicePlanCargo[] arrDcServicePlanCargo = null;
    // Minimum and maximum dates across eligibility, individual services and service plans.
  /**
   * These Timestamp fields are kept by reference, and java.sql.Timestamp is mutable, so a caller
   * changing its instance after setting also changes what the getter returns. No setter checks
   * that a min value precedes its max.
   */
    private Timestamp tsEligIndvServServPlanMin = null;
    private Timestamp tsEligIndvServServPlanMax = null;
    /**
     * Bounds across eligibility and individual services only, without service plans.
     */
    private Timestamp tsMinEligIndvServ = null;
    private Timestamp tsMaxEligIndvServ = null;
    private String sModuleSw = null;
    private boolean bFirstEDM = false;

    /**
     * These hold the results of the matching det...Edges methods. Each is null when its last
     * search found no match.
     */
    private EligDetail[] arrEligDetailUAProcMEMACurrEDMEdges = null;

    /**
     * These fully qualified names resolve to the same java.util.Map and java.sql.Timestamp types
     * as the imports, so they behave like the other Map and Timestamp fields.
     *
   * The Map fields are raw types, so only callers fix their key and value types. Each Map is kept
   * by reference, so entries a caller adds or removes after setting show up here.
     */
    private java.util.Map hmEdgTraceIdForOverrides = null;
    private java.util.Map hmParamForEndProcess = null;
    private java.sql.Timestamp tsDateToBeUsedForFSEstEligEndDt = null;

    private EligDetail[] arrEligDetailUAProcCCCurrEDMEdges = null;
    private Map hmIndvDOBMap = null;
    private EligDetail eligDetailLastAuthForTanfPFP = null;
    private DcCasesCargo[] arrDcCasesCargo = null;
    private boolean bValidForVclSw = false;

    private EligDetail[] arrEligDetailUAPrevProcQmbSlmbEdges = null;
    private MoEmployeeCasesCargo[] arrMoEmployeeCasesCargo = null;
    private EdIndvServiceDtlsCargo[] arrToaBasedEdIndvServiceDtlsCargo = null;
    private EligDetail[] arrEligDetailUAProcMCCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUnProcMCCurrEDMEdges = null;

	 /**
	  * Source of the processed eligibility list. It must be set before calling
	  * detEligDetailPrevProc, detEligDetailPrevProcWithPriorMed, detEligDetailPandVWithPriorMed or
	  * detEligDetailUAProcTanfCurrEDM, because they read it without a null check.
	  */
    private EdIndvInfo edIndvInfo = null;

    /**
     * Both arguments are always put first in the lists. This means they seed the min and max in
     * detMinMaxEDM.
     */
    public void detMinMaxForDcServicePlanDetail(Timestamp aTsEdEligMinEDM, Timestamp aTsEdEligMaxEDM) throws EDBCException
	{
        //Will have to loop through data - to get min effbegdt and max effenddt
        //Initializing the Variable
        List alAllMin = new ArrayList();
        List alAllMax = new ArrayList();
        alAllMin.add(aTsEdEligMinEDM);
        alAllMax.add(aTsEdEligMaxEDM);

        Timestamp tsEdIndvServDtlsMinEDM = null;
		Timestamp tsEdIndvServDtlsMaxEDM = null;

        if(alEdIndvServiceDtls != null)
		{
            // Every element must be an EdIndvServiceDtlsCargo with a non-null begin date. A null
            // begin date makes the before() call below throw.
            EdIndvServiceDtlsCargo[] arrEdIndvServiceDtlsCargo = (EdIndvServiceDtlsCargo[])alEdIndvServiceDtls.toArray(new EdIndvServiceDtlsCargo[alEdIndvServiceDtls.size()]);
            int iLength = arrEdIndvServiceDtlsCargo.length;
            //use the first item as the starting value to compare against
            if(arrEdIndvServiceDtlsCargo.length > 0)
			{
                tsEdIndvServDtlsMinEDM = arrEdIndvServiceDtlsCargo[0].getBeginDt();
                if(arrEdIndvServiceDtlsCargo[0].getEndDt() == null)
				{
                    // An open-ended service (null end date) counts as ending on the last day of
                    // the month 13 months after its begin date. For example, a service that begins
                    // mid-January with no end date is taken to end on the last day of February of
                    // the following year.
                    tsEdIndvServDtlsMaxEDM =  DateComparisons.getLastDayOfDate(DateComparisons.addMonths(arrEdIndvServiceDtlsCargo[0].getBeginDt(), 13));
                }
                else
				{
                    tsEdIndvServDtlsMaxEDM = arrEdIndvServiceDtlsCargo[0].getEndDt();
                }
            }
            // The loop starts again at index 0, so the first element is compared with itself. This
            // has no effect, because before() and after() are strict.
            for(int i = 0; i < iLength; i++)
			{
                if(arrEdIndvServiceDtlsCargo[i].getBeginDt().before(tsEdIndvServDtlsMinEDM))
				{
                    tsEdIndvServDtlsMinEDM = arrEdIndvServiceDtlsCargo[i].getBeginDt();
                }
                if(arrEdIndvServiceDtlsCargo[i].getEndDt() == null)
				{
                    if(DateComparisons.getLastDayOfDate(DateComparisons.addMonths(arrEdIndvServiceDtlsCargo[i].getBeginDt(), 13)).after(tsEdIndvServDtlsMaxEDM))
					{
                        tsEdIndvServDtlsMaxEDM = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(arrEdIndvServiceDtlsCargo[i].getBeginDt(), 13));
                    }
                }
                else
				{
	                if(arrEdIndvServiceDtlsCargo[i].getEndDt().after(tsEdIndvServDtlsMaxEDM))
					{
	                    tsEdIndvServDtlsMaxEDM = arrEdIndvServiceDtlsCargo[i].getEndDt();
	                }
                }
            }
        }
        // An empty or null service list leaves both bounds null, and nothing is added. The min and
        // max then come from the eligibility bounds alone.
        if(tsEdIndvServDtlsMinEDM != null)
		{
            //adding to the main array
            alAllMin.add(tsEdIndvServDtlsMinEDM);
        }
        if(tsEdIndvServDtlsMaxEDM != null)
		{
            //adding to the main array
            alAllMax.add(tsEdIndvServDtlsMaxEDM);
        }

        // This pair covers only the eligibility bounds and the individual services. It has to be
        // computed before the service plan dates are added to the lists, so that it leaves the
        // plans out.
        tsMinEligIndvServ = detMinMaxEDM(alAllMin, true);
		tsMaxEligIndvServ = detMinMaxEDM(alAllMax, false);

		Timestamp tsDcServicePlanMinEDM = null;
		Timestamp tsDcServicePlanMaxEDM = null;

        if(arrDcServicePlanCargo != null && arrDcServicePlanCargo.length > 0)
		{
            int iLength = arrDcServicePlanCargo.length;
            tsDcServicePlanMinEDM = arrDcServicePlanCargo[0].getEffBeginDt();

			if(arrDcServicePlanCargo[0].getEffEndDt() == null)
			{
                // Open-ended plans get the same 13-month horizon as open-ended individual
                // services, ending on the last day of that month.
                tsDcServicePlanMaxEDM =  DateComparisons.getLastDayOfDate(DateComparisons.addMonths(arrDcServicePlanCargo[0].getEffBeginDt(), 13));
            }
			else
			{
                tsDcServicePlanMaxEDM = arrDcServicePlanCargo[0].getEffEndDt();
            }
            for(int i = 0; i < iLength; i++)
			{
                if(arrDcServicePlanCargo[i].getEffBeginDt().before(tsDcServicePlanMinEDM))
				{
                    tsDcServicePlanMinEDM = arrDcServicePlanCargo[i].getEffBeginDt();
                }
                if(arrDcServicePlanCargo[i].getEffEndDt() == null)
				{
                    if(DateComparisons.getLastDayOfDate(DateComparisons.addMonths(arrDcServicePlanCargo[i].getEffBeginDt(), 13)).after(tsDcServicePlanMaxEDM))
					{
                        tsDcServicePlanMaxEDM = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(arrDcServicePlanCargo[i].getEffBeginDt(), 13));
                    }
                }
                else
				{
                    if(arrDcServicePlanCargo[i].getEffEndDt().after(tsDcServicePlanMaxEDM)){
                        tsDcServicePlanMaxEDM = arrDcServicePlanCargo[i].getEffEndDt();
                    }
                }
            }
        }
        if(tsDcServicePlanMinEDM != null)
		{
            //adding to the main array
            alAllMin.add(tsDcServicePlanMinEDM);
        }
        if(tsDcServicePlanMaxEDM != null)
		{
            //adding to the main array
            alAllMax.add(tsDcServicePlanMaxEDM);
        }
        // These are the overall bounds across eligibility, individual services and service plans.
        // They are computed from the same lists after the plan dates have been appended.
        tsEligIndvServServPlanMin = detMinMaxEDM(alAllMin, true);
		tsEligIndvServServPlanMax = detMinMaxEDM(alAllMax, false);
    }

    /**
     * Returns the earliest (bMin true) or latest timestamp in the list. A null or empty list
     * returns null. The first entry seeds the result, and later null entries are skipped. Ties
     * keep the earlier entry because the comparison is strict.
     */
    public Timestamp detMinMaxEDM(List aAlTs, boolean bMin)
	{
        Timestamp tsReturn = null;
        Timestamp[] aArrTs = null;
        if(aAlTs != null)
		{
            aArrTs = (Timestamp[])aAlTs.toArray(new Timestamp[aAlTs.size()]);
        }
        int iLength = 0;
        if(aArrTs != null && aArrTs.length > 0)
		{
            iLength = aArrTs.length;
            tsReturn = aArrTs[0];
        }

        for(int i = 0; i < iLength; i++)
		{
            if(bMin)
			{
                if(null != aArrTs[i] && aArrTs[i].before(tsReturn))
				{
                    tsReturn = aArrTs[i];
                }
            }
			else
			{
                if(null != aArrTs[i] && aArrTs[i].after(tsReturn))
				{
                    tsReturn = aArrTs[i];
                }
            }
        }
        return tsReturn;
    }

    public void loadEligDetailForExpSpra(long aLCaseNum, java.sql.Connection aConn) throws gov.lanvotro.nextgen.framework.exception.EDBCException, gov.lanvotro.nextgen.common.exception.DataException, GenericValidationException
	{
		eligDetail = new EligDetail[2];

		//get the run date
		Timestamp tsEdbcRunDt = DateComparisons.getRunDate();
		// The reader is given this handler and the case number, run date and connection before it
		// reads. The read below depends on this setup order.
		EDDataReader edRead = new EDDataReader();
	    edRead.setEgDataHandler(this);
		edRead.setEDDataReader(aLCaseNum, tsEdbcRunDt, aConn);

		eligDetail = edRead.readEligDataForExpSpra();

		// When no eligibility data is read, the reader returns null. This is reported as
		// validation error "4025" with an empty places list, and nothing else on the handler is
		// changed.
		if(eligDetail == null)
		{
			//Throw the appropriate error message
    		List alError = new ArrayList();
    		List alPlaces = new ArrayList();
    		alError.add("4025");
			throw new GenericValidationException(alError, alPlaces);
		}

		// Case individuals and the head of household are kept only when the first detail has at
		// least one eligibility cargo.
		if(eligDetail[0].getEdEligibilityCargo() != null
				&& eligDetail[0].getEdEligibilityCargo().length > 0)
		{
			//Keeping the case individuals and the head of household for later reference
			arrDcCaseIndividualCargo = edRead.getCaseIndividualCargo();

			edIndvInfo.setDcHeadOfHouseholdCargo(edRead.getDcHeadOfHouseholdCargo());
		}
	}

	/**
	 * To find which edges has MEMA records for the UA Processed
	 * @param aArrEligDetailAllPrevProc
	 * @param aEdEligibilityCargoCurrentEDM
	 * @throws EDBCException
	 */
    public void detEligDetailUAProcMEMACurrEDMEdges(EligDetail[] aArrEligDetailAllPrevProc
			, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
			throws EDBCException
	{
		//Creating a temporary ArrayList to store the Cargo
		List alTemp = new ArrayList();
        //Length of the array
		int iLength = 0;
        //Checking if the All Previous Processed Cargo have data
		if(edIndvInfo.getEligDetailAllProcessed() != null
                && edIndvInfo.getEligDetailAllProcessed().length > 0)
        {
			//Initializing the length
			iLength = edIndvInfo.getEligDetailAllProcessed().length;
        }
		//Last day of the month of the current beginning date
		Timestamp tsMonthEndEffectivetBegDt = null;

        // A previous record overlaps the current one when both of these hold. First, it begins on
        // or before the last day of the current record's begin month. Second, it is open-ended or
        // ends on or after the current begin date. For example, with a current begin in mid-March,
        // a record starting on the last day of March qualifies, and one ending on the tenth of
        // March does not.
        tsMonthEndEffectivetBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        // This is to reset the array to null
		boolean bResetSw = true;
		//Looping through the All Previously Processed Cargo
		for(int j = 0; j < iLength; j++)
		{
			//Checking if the element is null or not
			if(edIndvInfo.getEligDetailAllProcessed()[j] != null
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("MA")
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("ME"))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectivetBegDt)
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectivetBegDt))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))
			{
				//Adding the Element to the ArrayList
				alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				//Reseting the variable
				bResetSw = false;
			}
		}
        //Converting the ArrayList to an array
		arrEligDetailUAProcMEMACurrEDMEdges = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
        // When nothing matches, the field is set to null rather than to an empty array, so readers
        // of it must check for null.
        if(bResetSw)
		{
			arrEligDetailUAProcMEMACurrEDMEdges = null;
		}
	}

	/**
	 * To find which edges has CC records for the UA Processed
	 * @param aArrEligDetailAllPrevProc
	 * @param aEdEligibilityCargoCurrentEDM
	 * @throws EDBCException
	 */
    public void detEligDetailUAProcCCCurrEDMEdges(EligDetail[] aArrEligDetailAllPrevProc
			, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
			throws EDBCException
	{
		//Creating a temporary ArrayList to store the Cargo
		List alTemp = new ArrayList();
        //Length of the array
		int iLength = 0;
        //Checking if the All Previous Processed Cargo have data
		if(edIndvInfo.getEligDetailAllProcessed() != null
                && edIndvInfo.getEligDetailAllProcessed().length > 0)
        {
			//Initializing the length
			iLength = edIndvInfo.getEligDetailAllProcessed().length;
        }
		//Last day of the month of the current beginning date
		Timestamp tsMonthEndEffectivetBegDt = null;

        tsMonthEndEffectivetBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        // This is to reset the array to null
		boolean bResetSw = true;
		//Looping through the All Previously Processed Cargo
		for(int j = 0; j < iLength; j++)
		{
			//Checking if the element is null or not
			if(edIndvInfo.getEligDetailAllProcessed()[j] != null
					&& edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("CC")
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectivetBegDt)
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectivetBegDt))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))
			{
				//Adding the Element to the ArrayList
				alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				//Reseting the variable
				bResetSw = false;
			}
		}
		//Converting the ArrayList to an array
		arrEligDetailUAProcCCCurrEDMEdges = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
        // No match leaves the field null, not empty.
        if(bResetSw)
		{
            arrEligDetailUAProcCCCurrEDMEdges = null;
		}
	}

	/**
	 * To find which edges has the prev processed QMB and SLMB records for the UA Processed
	 * @param aArrEligDetailAllPrevProc
	 * @param aEdEligibilityCargoCurrentEDM
	 * @throws EDBCException
	 */
    public void detEligDetailUAPrevProcQmbSlmbEdges(EligDetail[] aArrEligDetailAllPrevProc
			, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
			throws EDBCException
	{
		//Creating a temporary ArrayList to store the Cargo
		List alTemp = new ArrayList();
        //Length of the array
		int iLength = 0;
        //Checking if the All Previous Processed Cargo have data
		if(edIndvInfo.getEligDetailAllProcessed() != null
                && edIndvInfo.getEligDetailAllProcessed().length > 0)
        {
			//Initializing the length
			iLength = edIndvInfo.getEligDetailAllProcessed().length;
        }
		//Last day of the month of the current beginning date
		Timestamp tsMonthEndEffectivetBegDt = null;

        tsMonthEndEffectivetBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        // This is to reset the array to null
		boolean bResetSw = true;
		//Looping through the All Previously Processed Cargo
		for(int j = 0; j < iLength; j++)
		{
			//Checking if the element is null or not
			if(edIndvInfo.getEligDetailAllProcessed()[j] != null
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP23")
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP24"))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectivetBegDt)
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectivetBegDt))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))
			{
				//Adding the Element to the ArrayList
				alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				//Reseting the variable
				bResetSw = false;
			}
		}
		//Converting the ArrayList to an array
		arrEligDetailUAPrevProcQmbSlmbEdges = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
        // No match leaves the field null, not empty.
        if(bResetSw)
		{
            arrEligDetailUAPrevProcQmbSlmbEdges = null;
		}
	}

	/**
	 * To find which edges has MC records for the UA Processed
	 * @param aArrEligDetailAllPrevProc
	 * @param aEdEligibilityCargoCurrentEDM
	 * @throws EDBCException
	 */
    public void detEligDetailUAProcMCCurrEDMEdges(EligDetail[] aArrEligDetailAllPrevProc
			, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
			throws EDBCException
	{
		//Creating a temporary ArrayList to store the Cargo
		List alTemp = new ArrayList();
        //Length of the array
		int iLength = 0;
        //Checking if the All Previous Processed Cargo have data
		if(edIndvInfo.getEligDetailAllProcessed() != null
                && edIndvInfo.getEligDetailAllProcessed().length > 0)
        {
			//Initializing the length
			iLength = edIndvInfo.getEligDetailAllProcessed().length;
        }
		//Last day of the month of the current beginning date
		Timestamp tsMonthEndEffectivetBegDt = null;

        tsMonthEndEffectivetBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        // This is to reset the array to null
		boolean bResetSw = true;
		//Looping through the All Previously Processed Cargo
		for(int j = 0; j < iLength; j++)
		{
			//Checking if the element is null or not
			if(edIndvInfo.getEligDetailAllProcessed()[j] != null
					&& edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("MC")
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectivetBegDt)
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectivetBegDt))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))
			{
				//Adding the Element to the ArrayList
				alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				//Reseting the variable
				bResetSw = false;
			}
		}
		//Converting the ArrayList to an array
		arrEligDetailUAProcMCCurrEDMEdges = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
        // No match leaves the field null, not empty.
        if(bResetSw)
		{
            arrEligDetailUAProcMCCurrEDMEdges = null;
		}
	}

	/**
	 * To find which edges has MC records for the UA Unprocessed
	 * @param aEligDetail
	 * @param aEdEligibilityCargoCurrentEDM
	 * @throws EDBCException
	 */
    public void detEligDetailUnProcMCCurrEDMEdges(EligDetail aEligDetail
			, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
			throws EDBCException
	{
		//Last Authorization Indicator, always set here
		boolean bLastAuthFlag = true;
		//Creating a temporary ArrayList to store the Cargo
		List alTemp = new ArrayList();
		// Unlike the processed searches, every cargo of this single detail is tested, not just the
		// first. aEligDetail and its cargo array must be non-null.
		int iLength = aEligDetail.getEdEligibilityCargo().length;
		//Last day of the month of the current beginning date
		Timestamp tsMonthEndEffectiveBegDt = null;

        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        // This is to reset the array to null
		boolean bResetSw = true;
		//Looping through the cargo of the given eligibility detail
		for(int j = 0; j < iLength; j++)
		{
			if(aEligDetail.getEdEligibilityCargo()[j].getProgramCd().equals("MC")
					&& (aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt)
							|| aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
					&& (aEligDetail.getEdEligibilityCargo()[j].getRecEndDt() == null
							|| aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							|| aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))
			{
				//Adding the Element to the ArrayList
				alTemp.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j], aEligDetail, null, bLastAuthFlag, null));
				//Reseting the variable
				bResetSw = false;
			}
		}
		//Converting the ArrayList to an array
		arrEligDetailUnProcMCCurrEDMEdges = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
        // No match leaves the field null, not empty.
        if(bResetSw)
		{
            arrEligDetailUnProcMCCurrEDMEdges = null;
		}

	}

	/**
	 * Keeps TF rows from other cases whose period overlaps the current month. The result is null,
	 * not empty, when nothing matches or the input is null.
	 */
	public void detEligDetailLastAuthOtherCases(EligDetail aEligDetailAllLastAuthOtherCases,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {

		boolean bLastAuthFlag = true;
		Timestamp tsMonthEndEffectiveBegDt = null;
		// SE uses the payment end date, or the payment begin date when there is none, as the
		// cutoff. Other programs use the last day of the record's begin month, so a begin on the
		// 10th of a 30-day month gives the 30th.
		if (aEdEligibilityCargoCurrentEDM.getProgramCd().equalsIgnoreCase("SE")) {
			if (aEdEligibilityCargoCurrentEDM.getPaymentEndDt() != null) {
				tsMonthEndEffectiveBegDt = aEdEligibilityCargoCurrentEDM.getPaymentEndDt();
			} else {
				tsMonthEndEffectiveBegDt = aEdEligibilityCargoCurrentEDM.getPaymentBegDt();
			}

		} else {
			tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
		}

        int iLength = 0;
        if (aEligDetailAllLastAuthOtherCases != null && aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo() != null) {
        	iLength = aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo().length;
        }
		// Cleared first so a failed or empty run never leaves the previous result in place.
		arrEligDetailLastAuthOtherCases = null;
		List alTemp = new ArrayList();

		boolean bResetSw = true;

		for (int j = 0; j < iLength; j++) {

			if (aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j].getProgramCd().equals("TF")) {
				// Overlap test: the row begins on or before the cutoff, and is open-ended or ends
				// on or after the current record's begin date.
				if (((aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j].getRecBeginDt()
								.before(tsMonthEndEffectiveBegDt)||
								(aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt)))
								&& (aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j].getRecEndDt() == null
										|| aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j].getRecEndDt()
												.after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())||
												(aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))))) {

					alTemp.add(detEligDetailFiltered(aEligDetailAllLastAuthOtherCases.getEdEligibilityCargo()[j],
							aEligDetailAllLastAuthOtherCases, null, bLastAuthFlag, null));
					bResetSw = false;
				}
			}
		}

		arrEligDetailLastAuthOtherCases = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
		// Callers must test for null, since an empty match never yields a zero-length array.
		if (bResetSw) {
			arrEligDetailLastAuthOtherCases = null;
		}

	}

	public EligDetail[] getArrEligDetailAllPrevProc() {
		return arrEligDetailAllPrevProc;
	}

	public void setArrEligDetailAllPrevProc(EligDetail[] arrEligDetailAllPrevProc) {
		this.arrEligDetailAllPrevProc = FWUtils.arrayCopy(arrEligDetailAllPrevProc);
	}

	/**
	 * Looks for a TN row in the same EDG whose first notice reason contains EL1205. The field ends
	 * null when no such row exists. The input detail must not be null.
	 */
	public void detEligDetailLastAuthForTanfPFP(EligDetail aEligDetailAllLastAuth,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {

		boolean bLastAuthFlag = true;
        Timestamp tsMonthEndEffectiveBegDt = null;
		tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        int iLength = 0;
        if (aEligDetailAllLastAuth.getEdEligibilityCargo() != null) 
        	iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;

		boolean bResetSw = true;
		// The field is written for every TN match, so it is reset here and again at the end when
		// no EL1205 row stopped the loop.
		eligDetailLastAuthForTanfPFP = null;

		for (int j = 0; j < iLength; j++) {
			if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM
					.getEdgNum()) {
				// The DN test is implied by the TN test; only TN rows pass.
				if (((aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt)||
								(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))) &&
						(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null
										|| aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt()
												.after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())||
												(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))) &&
						 !aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getCgStatusCd().equals("DN")
								&& aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getCgStatusCd().equals("TN")) {

					eligDetailLastAuthForTanfPFP = detEligDetailFiltered(aEligDetailAllLastAuth
							.getEdEligibilityCargo()[j], aEligDetailAllLastAuth, null, bLastAuthFlag, null);
					if (eligDetailLastAuthForTanfPFP != null && eligDetailLastAuthForTanfPFP.getEdEligNoticeReasonsCargo() != null
							&& eligDetailLastAuthForTanfPFP.getEdEligNoticeReasonsCargo().length > 0
							&& eligDetailLastAuthForTanfPFP.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode() != null
							&& eligDetailLastAuthForTanfPFP.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode().indexOf("EL1205") != -1) {
						bResetSw = false;
						// The first EL1205 match wins; later rows are not examined.
						break;
					} 
				}

			}

		}

		if (bResetSw) {
			eligDetailLastAuthForTanfPFP = null;
		}

	}

	public boolean getValidForVclSw() {
		return bValidForVclSw;
	}

	public void setValidForVclSw(boolean validForVclSw) {
		bValidForVclSw = validForVclSw;
	}

	/**
	 * Collects TP68 rows that overlap the current payment month. The detail and its cargo array
	 * must not be null.
	 */
	public void detEligDetailUnProcPaceCurrEDMEdges(EligDetail aEligDetail,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {
		boolean bLastAuthFlag = true;
		List alTemp1 = new ArrayList();
		int iLength = aEligDetail.getEdEligibilityCargo().length;
        Timestamp tsMonthEndPaymentBegDt = null;
		// Cutoff is the last day of the payment begin month; the end-date side of the test uses
		// the payment begin date itself.
		tsMonthEndPaymentBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getPaymentBegDt());

		for (int j = 0; j < iLength; j++) {

			if (aEligDetail.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().equals("TP68")) {
				if (((aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndPaymentBegDt)||
								(aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndPaymentBegDt)))
								&& (aEligDetail.getEdEligibilityCargo()[j].getRecEndDt() == null
										|| aEligDetail.getEdEligibilityCargo()[j].getRecEndDt()
												.after(aEdEligibilityCargoCurrentEDM.getPaymentBegDt())||
												(aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getPaymentBegDt()))))) {
					alTemp1.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j], aEligDetail,
							null, bLastAuthFlag, null));
				}
			}
		}
		// Drop the kept edges when they belong to another payment month
		if (arrEligDetailUnProcPaceCurrEDMEdges != null) {
			// A list kept from an earlier call is dropped only when its first entry's payment
			// month differs from the current one.
			if (!DateComparisons.getStringMMYYYY(
					arrEligDetailUnProcPaceCurrEDMEdges[0].getEdEligibilityCargo()[0].getPaymentBegDt()).equals(
					DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getPaymentBegDt()))) {
				arrEligDetailUnProcPaceCurrEDMEdges = null;
			}
		}
		// With no new matches in the same month, the earlier list is kept. New matches replace it
		// rather than being added to it.
		if(alTemp1.size() != 0)
			arrEligDetailUnProcPaceCurrEDMEdges = (EligDetail[]) alTemp1.toArray(new EligDetail[alTemp1.size()]);

	}

	/**
	 * Reads the case's eligibility data as of the run date, then keeps the program and profile
	 * cargo from the same reader.
	 */
	public void loadEligDetailForPra(long aLCaseNum, Connection aConn) throws EDBCException,
			gov.lanvotro.nextgen.common.exception.DataException {
		eligDetail = new EligDetail[2];

		Timestamp tsEdbcRunDt = DateComparisons.getRunDate();
		EDDataReader edRead = new EDDataReader();
		edRead.setEgDataHandler(this);
		edRead.setEDDataReader(aLCaseNum, tsEdbcRunDt, aConn);
		eligDetail = edRead.readEligDataForPra();
		edRead.getDcIntervieweeCargo();
		arrDcCaseProgramCargo = edRead.getDcCaseProgramCargo();
		arrDcCaseProfileCargo = edRead.getDcCaseProfileCargo();

	}

	/**
	 * Scans the individual's processed details, not the passed array, so edIndvInfo must be set
	 * first. Only the first cargo of each detail is tested. The detail itself is kept, not a
	 * filtered copy.
	 */
	public void detEligDetailUAPrevProcTp14CurrEDMEdges(EligDetail[] aArrEligDetail,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {
		List alTemp1 = new ArrayList();
        int iLength = 0;
        if (edIndvInfo.getEligDetailAllProcessed() != null) {
            iLength = edIndvInfo.getEligDetailAllProcessed().length;
        }
        Timestamp tsMonthEndPaymentBegDt = null;

		tsMonthEndPaymentBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getPaymentBegDt());
		for (int j = 0; j < iLength; j++) {
			if (edIndvInfo.getEligDetailAllProcessed()[j] != null &&
					edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0] != null &&
					edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP14")) {
				if ((edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().
						before(tsMonthEndPaymentBegDt) || (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndPaymentBegDt)))
						&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
										|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt()
												.after(aEdEligibilityCargoCurrentEDM.getPaymentBegDt())||
												(edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getPaymentBegDt())))) {
					alTemp1.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				}
			}
		}
		// Drop the kept edges when they belong to another payment month
		if (arrEligDetailUAPrevProcTp14CurrEDMEdges != null) {
			// Same month rule as the TP68 list: another month clears it, and a same-month call
			// without matches keeps it.
			if (!DateComparisons.getStringMMYYYY(
					arrEligDetailUAPrevProcTp14CurrEDMEdges[0].getEdEligibilityCargo()[0].getPaymentBegDt()).equals(
					DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getPaymentBegDt()))) {
				arrEligDetailUAPrevProcTp14CurrEDMEdges = null;
			}
		}
		if(alTemp1.size() != 0)
			arrEligDetailUAPrevProcTp14CurrEDMEdges = (EligDetail[]) alTemp1.toArray(new EligDetail[alTemp1.size()]);
	}

	/**
	 * Keeps processed ME or MA details that overlap the payment month, except those whose
	 * assistance type is in TP_CODES_FOR_UNPROC_MEDICAID_EDGES.
	 */
	public void detEligDetailUAPrevProcAllMedicaidEdges(EligDetail[] aArrEligDetail,
			EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {
		List alTemp1 = new ArrayList();
        int iLength = 0;
        if (edIndvInfo.getEligDetailAllProcessed() != null) {
            iLength = edIndvInfo.getEligDetailAllProcessed().length;
        }
        Timestamp tsMonthEndPaymentBegDt = null;
        String []sTpCodes =IEdEligCodes.TP_CODES_FOR_UNPROC_MEDICAID_EDGES;
        int iSTPCodeslength= sTpCodes.length;
        boolean bFound = false;
		tsMonthEndPaymentBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getPaymentBegDt());
		for (int j = 0; j < iLength; j++) {
			if (edIndvInfo.getEligDetailAllProcessed()[j] != null &&
					edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0] != null ) {
				// Reset for each detail so one excluded type does not exclude the details after
				// it.
				bFound = false;
				for (int i=0; i < iSTPCodeslength; i++) {
					if ( edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(sTpCodes[i])) {
						bFound = true;
						break;
					}
				}
				if (!bFound && (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("ME") || 
						edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("MA"))) {
				
				if ((edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndPaymentBegDt) ||
						(edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndPaymentBegDt)))
						&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
										|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt()
												.after(aEdEligibilityCargoCurrentEDM.getPaymentBegDt())
												||
												(edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getPaymentBegDt())))) {
					alTemp1.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				}
			}
			}
		}
		// Drop the kept edges when they belong to another payment month
		if (arrEligDetailUAPrevProcAllMedicaidEdges != null) {
			// Cleared when the kept list belongs to another payment month; replaced below only
			// when this call found matches.
			if (!DateComparisons.getStringMMYYYY(
					arrEligDetailUAPrevProcAllMedicaidEdges[0].getEdEligibilityCargo()[0].getPaymentBegDt()).equals(
					DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getPaymentBegDt()))) {
				arrEligDetailUAPrevProcAllMedicaidEdges = null;
			}
		}
		if(alTemp1.size() != 0)
		arrEligDetailUAPrevProcAllMedicaidEdges = (EligDetail[]) alTemp1.toArray(new EligDetail[alTemp1.size()]);
	}

    public void detEligDetailAuthTanfCurrEDM(EligDetail aEligDetailAllLastAuth
                                        , EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
                throws EDBCException{

        boolean bLastAuthFlag = true;
        List alTemp = new ArrayList();
        Timestamp tsMonthEndEffectiveBegDt = null;

        // The check ignores case, so "se" also takes this branch. For SE the window ends at the
        // payment end date when there is one. Otherwise, as for every other program, it ends on
        // the last day of the month of the current record's begin date.
        if (aEdEligibilityCargoCurrentEDM.getProgramCd().equalsIgnoreCase("SE")){
            tsMonthEndEffectiveBegDt = aEdEligibilityCargoCurrentEDM.getPaymentEndDt();
            if (tsMonthEndEffectiveBegDt == null)
                tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
        }else{
            tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
        }

        int iLength = 0;
        // A null cargo array gives a length of zero, so the loop is skipped and the field ends up
        // null.
        if (aEligDetailAllLastAuth.getEdEligibilityCargo() != null)
            iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;

        boolean bResetSw = true;

        // keep records of the listed types that begin by the month end and are still open at the month start
        for (int j = 0; j < iLength; j++){

            if (! ((aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("TP01") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("TP61") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("SDAC") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("REPC") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("RAPC"))
                    &&
                ((aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
                  aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
                 &&
                 (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecEndDt() == null ||
                  aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                  aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))))){
                continue;
            }else {
                // Each record that passes gets its own filtered detail, so the result holds one
                // entry per matching cargo row.
                alTemp.add(detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j]
                                            ,aEligDetailAllLastAuth
                                            ,(EligDetail)null
                                            ,bLastAuthFlag
                                            ,(String)null));
                bResetSw = false;
            }
        }

        arrEligDetailAuthTanfCurrEDM =
                (EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);

        // No match turns the empty array into null, which callers see as "none".
        if (bResetSw)
            arrEligDetailAuthTanfCurrEDM = null;

    }

    public void detEligDetailAuthTMACurrEDM(EligDetail aEligDetailAllLastAuth
                          , EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
                throws EDBCException{

        boolean bLastAuthFlag = true;
        List alTemp = new ArrayList();
        Timestamp tsMonthEndEffectiveBegDt = null;

        // Unlike the TANF method, no program gets the payment end date here. The window always
        // ends at the month end of the current record's begin date.
        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());


        int iLength = 0;
        if (aEligDetailAllLastAuth.getEdEligibilityCargo() != null)
            iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;

        boolean bResetSw = true;

        for (int j = 0; j < iLength; j++){

            if (! ((aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("TP20") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("TP37") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("TP07") ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                                                    getTypeOfAssistanceCd().equals("TP29"))
                    &&
                ((aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
                  aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
                 &&
                 (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecEndDt() == null ||
                  aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                  aEligDetailAllLastAuth.getEdEligibilityCargo()[j].
                    getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))))){
                continue;
            }else {
                alTemp.add(detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j]
                                            ,aEligDetailAllLastAuth
                                            ,null
                                            ,bLastAuthFlag
                                            ,null));
                bResetSw = false;
            }
        }

        arrEligDetailAuthTMACurrEDM =
                (EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);

        if (bResetSw)
            arrEligDetailAuthTMACurrEDM = null;
    }

    public void detEligDetailUnProcTfCurrEDMEdges(EligDetail aEligDetail
                                            , EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
            throws EDBCException{

        boolean bLastAuthFlag = true;
        List alTemp1 = new ArrayList();
        List alTemp2 = new ArrayList();
        List alTemp3 = new ArrayList();

        // There is no null check here, so the source detail must carry a cargo array.
        int iLength = aEligDetail.getEdEligibilityCargo().length;
        Timestamp tsMonthEndEffectiveBegDt = null;

        // The window end comes from the payment begin date. The open-end test below still uses the
        // record begin date.
        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getPaymentBegDt());

        for (int j = 0; j < iLength; j++){

            // The type codes differ across the three tests, so a record lands in at most one of
            // the three lists.
            if ((aEligDetail.getEdEligibilityCargo()[j].
                                                getTypeOfAssistanceCd().equals("TP01") ||
                aEligDetail.getEdEligibilityCargo()[j].
                                                getTypeOfAssistanceCd().equals("TP61") ||
                aEligDetail.getEdEligibilityCargo()[j].
                                                getTypeOfAssistanceCd().equals("TP71") ||
                aEligDetail.getEdEligibilityCargo()[j].
                                                getTypeOfAssistanceCd().equals("TP72"))
                &&
            ((aEligDetail.getEdEligibilityCargo()[j].
                    getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
              aEligDetail.getEdEligibilityCargo()[j].
                    getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
             &&
             (aEligDetail.getEdEligibilityCargo()[j].
                    getRecEndDt() == null ||
              aEligDetail.getEdEligibilityCargo()[j].
                    getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
              aEligDetail.getEdEligibilityCargo()[j].
                    getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))){
                alTemp1.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j]
                                           , aEligDetail
                                           , null
                                           , bLastAuthFlag
                                           , null));
            }

            if ((aEligDetail.getEdEligibilityCargo()[j].
                    getTypeOfAssistanceCd().equals("TP08"))
                        &&
                        ((aEligDetail.getEdEligibilityCargo()[j].
                                getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
                          aEligDetail.getEdEligibilityCargo()[j].
                                getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
                         &&
                         (aEligDetail.getEdEligibilityCargo()[j].
                                getRecEndDt() == null ||
                          aEligDetail.getEdEligibilityCargo()[j].
                                getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                          aEligDetail.getEdEligibilityCargo()[j].
                                getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))){
                alTemp2.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j]
                                           , aEligDetail
                                           , null
                                           , bLastAuthFlag
                                           , null));
            }

            if ((aEligDetail.getEdEligibilityCargo()[j].
                    getTypeOfAssistanceCd().equals("TA31"))
                        &&
                        ((aEligDetail.getEdEligibilityCargo()[j].
                                getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
                          aEligDetail.getEdEligibilityCargo()[j].
                                getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
                         &&
                         (aEligDetail.getEdEligibilityCargo()[j].
                                getRecEndDt() == null ||
                          aEligDetail.getEdEligibilityCargo()[j].
                                getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                          aEligDetail.getEdEligibilityCargo()[j].
                                getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))){
                alTemp3.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j]
                                           , aEligDetail
                                           , null
                                           , bLastAuthFlag
                                           , null));
            }
        } // end of for

        // drop details kept from a different month
        if( arrEligDetailUnProcTfCurrEDMEdges != null &&
            !DateComparisons.getStringMMYYYY(arrEligDetailUnProcTfCurrEDMEdges[0].getEdEligibilityCargo()[0].getRecBeginDt())
            .equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))){
            arrEligDetailUnProcTfCurrEDMEdges = null;
        }

        // A non-empty list replaces the field. An empty list keeps whatever is already there,
        // which after the month check is either null or a set from the same month.
        if (alTemp1.size() != 0){
            arrEligDetailUnProcTfCurrEDMEdges =
                (EligDetail[])alTemp1.toArray(new EligDetail[alTemp1.size()]);
        }

        if( arrEligDetailUnProcTfCurrEDM1931Edges != null &&
            !DateComparisons.getStringMMYYYY(arrEligDetailUnProcTfCurrEDM1931Edges[0].getEdEligibilityCargo()[0].getRecBeginDt())
            .equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))){
            arrEligDetailUnProcTfCurrEDM1931Edges = null;
        }

        if (alTemp2.size() != 0){
            arrEligDetailUnProcTfCurrEDM1931Edges =
                (EligDetail[])alTemp2.toArray(new EligDetail[alTemp2.size()]);
        }

        if( arrEligDetailUnProcTfCurrEDMTA31Edges != null &&
            !DateComparisons.getStringMMYYYY(arrEligDetailUnProcTfCurrEDMTA31Edges[0].getEdEligibilityCargo()[0].getRecBeginDt())
            .equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))){
            arrEligDetailUnProcTfCurrEDMTA31Edges = null;
        }

        if (alTemp3.size() != 0){
            arrEligDetailUnProcTfCurrEDMTA31Edges =
                (EligDetail[])alTemp3.toArray(new EligDetail[alTemp3.size()]);
        }
    }

    public void detEligDetailAuthSpendDown(EligDetail aAuthEligDetail
                          ,EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
                throws EDBCException{

        int iLength = 0;
        int iIndvLength = 0;
        Timestamp tsMonthEndEffectiveBegDt = null;
        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        // The grant and individual arrays may each be null, and each counts as empty.
        if (aAuthEligDetail.getEdEligibilityCargo() != null)
            iLength = aAuthEligDetail.getEdEligibilityCargo().length;

        if (aAuthEligDetail.getEdIndvEligibilityCargo() != null)
            iIndvLength = aAuthEligDetail.getEdIndvEligibilityCargo().length;

        List alEligDetailTemp = new ArrayList();
        List alIndvTemp = new ArrayList();

        EdEligibilityCargo arrEdEligibilityCargo[] = null;
        EligDetail eligDetailLocal = null;

        boolean bResetSw = true;

        // Unlike the other methods, this one does not call detEligDetailFiltered. It builds one
        // detail per matching TP56 or TP32 grant.
        for (int i = 0; i < iLength; i++){

            if (! ((aAuthEligDetail.getEdEligibilityCargo()[i].
                    getTypeOfAssistanceCd().equals("TP56") ||
                    aAuthEligDetail.getEdEligibilityCargo()[i].
                            getTypeOfAssistanceCd().equals("TP32"))
                    &&
                ((aAuthEligDetail.getEdEligibilityCargo()[i].
                    getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
                  aAuthEligDetail.getEdEligibilityCargo()[i].
                    getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
                 &&
                 (aAuthEligDetail.getEdEligibilityCargo()[i].
                    getRecEndDt() == null ||
                  aAuthEligDetail.getEdEligibilityCargo()[i].
                    getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                  aAuthEligDetail.getEdEligibilityCargo()[i].
                    getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))))){
                continue;
            }else {
                // grant details..
                arrEdEligibilityCargo = new EdEligibilityCargo[1];
                arrEdEligibilityCargo[0] = aAuthEligDetail.getEdEligibilityCargo()[i];

                // get individual information
                alIndvTemp = new ArrayList();
                for (int j = 0; j < iIndvLength; j++){
                    // Individual rows are linked to a grant by equal trace id. A grant with no
                    // linked rows still gets an empty, non-null individual array, and a row can
                    // appear under more than one grant if they share a trace id.
                    if (aAuthEligDetail.getEdIndvEligibilityCargo()[j].getEdgTraceId() ==
                        aAuthEligDetail.getEdEligibilityCargo()[i].getEdgTraceId()){

                        alIndvTemp.add(aAuthEligDetail.getEdIndvEligibilityCargo()[j]);
                    }
                }
                // store eligibility detail
                eligDetailLocal = new EligDetail();
                eligDetailLocal.setEdEligibilityCargo(arrEdEligibilityCargo);
                eligDetailLocal.setEdIndvEligibilityCargo(
                    (EdIndvEligibilityCargo[])alIndvTemp.toArray(new EdIndvEligibilityCargo[alIndvTemp.size()]));
                alEligDetailTemp.add(eligDetailLocal);

                bResetSw = false;

            }
        }

        arrEligDetailAuthSpendDown =
                (EligDetail[])alEligDetailTemp.toArray(new EligDetail[alEligDetailTemp.size()]);

        if (bResetSw)
            arrEligDetailAuthSpendDown = null;
    }

    public void detEligDetailUnProcTfFmaCurrEDMEdges(EligDetail aEligDetail
                                            , EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
            throws EDBCException{

        boolean bLastAuthFlag = true;
        List alTemp = new ArrayList();

        // There is no null check here, so the source detail must carry a cargo array.
        int iLength = aEligDetail.getEdEligibilityCargo().length;
        Timestamp tsMonthEndEffectiveBegDt = null;

        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        boolean bResetSw = true;

        for (int j = 0; j < iLength; j++){

            // The program test on the current record does not change between iterations. When the
            // current program is neither MA nor TF, nothing is kept and the field becomes null.
            // The match is case-sensitive, unlike the SE test.
            if( ((aEdEligibilityCargoCurrentEDM.getProgramCd().equals("MA")) ||
                (aEdEligibilityCargoCurrentEDM.getProgramCd().equals("TF"))) &&
                ((aEligDetail.getEdEligibilityCargo()[j].getProgramCd().equals("MA")) ||
                 (aEligDetail.getEdEligibilityCargo()[j].getProgramCd().equals("TF"))) &&
                ((aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt)) ||
                  aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt)) &&
                  ((aEligDetail.getEdEligibilityCargo()[j].getRecEndDt() == null ||
                    aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                    aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))){

                alTemp.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j]
                                             , aEligDetail
                                             , null
                                             , bLastAuthFlag
                                             , null));
                bResetSw = false;
            }
        }

        arrEligDetailUnProcTfFmaCurrEDMEdges =
                (EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);
        if (bResetSw)
            arrEligDetailUnProcTfFmaCurrEDMEdges = null;
    }

    public void detEligDetailUAProcTfFmaCurrEDMEdges(EligDetail[] aArrEligDetail
                                            , EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
            throws EDBCException{

        List alTemp = new ArrayList();
        int iLength = 0;

        // Reads the processed details from the edIndvInfo field, not from the parameter, so
        // edIndvInfo must be non-null before this call.
        if (edIndvInfo.getEligDetailAllProcessed() != null)
            iLength = edIndvInfo.getEligDetailAllProcessed().length;

        Timestamp tsMonthEndEffectiveBegDt = null;

        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());

        boolean bResetSw = true;

        for (int j = 0; j < iLength; j++){

            // Null entries are skipped. For the rest, only the first cargo row of each detail is
            // tested, so each detail must carry at least one row.
            if( ((aEdEligibilityCargoCurrentEDM.getProgramCd().equals("MA")) ||
                    (aEdEligibilityCargoCurrentEDM.getProgramCd().equals("TF"))) && edIndvInfo.getEligDetailAllProcessed()[j] != null &&
                    ((edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("MA")) ||
                    (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("TF"))) &&
                    ((edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectiveBegDt)) ||
                    (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))) &&
                    ((edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null ||
                            (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())) ||
                            (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))))){

                // The processed detail object itself is stored, not a filtered copy, so this field
                // shares its entries with edIndvInfo.
                alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
                bResetSw = false;
            }
        }

        arrEligDetailUAProcTfFmaCurrEDMEdges =
                (EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);
        if (bResetSw)
            arrEligDetailUAProcTfFmaCurrEDMEdges = null;
    }
    private boolean bWriteRMSw = false;

    private EligDetail[] arrEligDetailUnProcMEMACurrEDMEdges = null;

    private boolean bForMMProcess = false;
    private EligDetail[] arrEligDetailUnProcFSCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUAProcFSCurrEDMEdges = null;

    private Map hmIndvIdDataRetrivalDt = null;
    private EdDcUtil edDcUtil = null;
    private EligDetail eligDetailFiltered = null;
    private Timestamp tsPreStrikeDt = null;
    private boolean bPreStrikeModeSw = false;
    private Map hmprevAlIndvAbawdTimeLimitsCargo = null;
    private Map hmprevTANFTimeClockLimitsCargo = null;

	/*
	 * Reads the eligibility data of the case and fills the handler's cargo arrays,
	 * the processed details and the comma separated list of case individuals.
	 */
	public void loadEligDetailForOPS(long aLCaseNum, Connection aConn) throws EDBCException, gov.lanvotro.nextgen.common.exception.DataException {
		Timestamp tsEdbcRunDt = null;
		eligDetail = new EligDetail[4];

		tsEdbcRunDt = DateComparisons.getRunDate();

		EDDataReader edRead = new EDDataReader();
		edRead.setEgDataHandler(this);
		edRead.setEDDataReader(aLCaseNum, tsEdbcRunDt, aConn);
		eligDetail = edRead.readEligData();

		arrEdEligibilityCargoProcessed = edRead.getEdEligibilityCargoProcessed();
		arrEdEligibilityCargoVrecords = edRead.getEdEligibilityCargoVrecords();
		List alEligDetailProcessed = new ArrayList();
		int iLengthEligDetailProcessed = 0;
		// edIndvInfo must already be set here, because this class never assigns it.
		if (edIndvInfo.getEligDetailProcessed() != null && edIndvInfo.getEligDetailProcessed().getEdEligibilityCargo() != null) {
			iLengthEligDetailProcessed = edIndvInfo.getEligDetailProcessed().getEdEligibilityCargo().length;
	    }

		for (int p = 0; p < iLengthEligDetailProcessed; p++) {
            alEligDetailProcessed.add(detEligDetailFiltered(edIndvInfo.getEligDetailProcessed().getEdEligibilityCargo()[p], edIndvInfo.getEligDetailProcessed(), null, false, null));
		}
		edIndvInfo.setEligDetailAllProcessed((EligDetail[])alEligDetailProcessed.toArray(new EligDetail[alEligDetailProcessed.size()]));

		arrDcCaseProgramCargo = edRead.getDcCaseProgramCargo();
		arrDcCaseProfileCargo = edRead.getDcCaseProfileCargo();

		// Case individuals and the head of household are read only when the first detail has at
		// least one record. Otherwise arrDcCaseIndividualCargo keeps its previous value.
		if (eligDetail != null && eligDetail[0].getEdEligibilityCargo() != null && eligDetail[0].getEdEligibilityCargo().length > 0) {
			arrDcCaseIndividualCargo = edRead.getCaseIndividualCargo();
			edIndvInfo.setDcHeadOfHouseholdCargo(edRead.getDcHeadOfHouseholdCargo());
		}
		int iLengthCaseIndv = 0;
		if (arrDcCaseIndividualCargo != null) {
			iLengthCaseIndv = arrDcCaseIndividualCargo.length;
		}
		// Builds the individual ids with no trailing comma. For example, ids 101 and 102 give
		// "101,102", and no individuals give an empty string.
		StringBuffer sb = new StringBuffer();
		for (int j = 0; j < iLengthCaseIndv; j++) {
			sb.append(String.valueOf(arrDcCaseIndividualCargo[j].getIndvId()));

			if (j < iLengthCaseIndv - 1) {
				sb.append(",");
			}
		}
		sIndvList = sb.toString();

		if (eligDetail != null && eligDetail[0].getEdEligibilityCargo() != null && eligDetail[0].getEdEligibilityCargo().length > 0) {
			arrDcServicePlanCargo = edRead.getDcServicePlanCargo();
			detMinMaxForDcServicePlanDetail(edRead.getMinEDM(), edRead.getMaxEDM());
		}

	}

	/**
	 * Finds all MA and ME eligDetail records that begin on or before the month end
	 * of the current EDM begin date and whose recEndDt is null or
	 * the recEndDt > input eligdetail.EdEligibilityCargo.recBeginDt or
	 * the recEndDt = input eligdetail.EdEligibilityCargo.recBeginDt,
	 * and stores the filtered eligdetail objects in an array.
	 * 
	 * @param aEligDetail
	 * @param aEdEligibilityCargoCurrentEDM
	 * @throws EDBCException
	 */

	public void detEligDetailUnProcMEMACurrEDMEdges(EligDetail aEligDetail, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {

        boolean bLastAuthFlag = true;
		int j = 0;
		List alTemp = new ArrayList();
        int iLength = aEligDetail.getEdEligibilityCargo().length;
		Timestamp tsMonthEndEffectiveBegDt = null;

        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
		// The window keeps records that begin on or before the month end of the current EDM begin
		// date and that end on or after that begin date. With a current begin on the 15th, a
		// record beginning on the last day of that month is kept and one beginning on the 1st of
		// the next month is not. A record ending on the 14th is dropped and one ending on the 15th
		// is kept.
		boolean bResetSw = true;//if there is no record found, then make the array as null
		for (j = 0; j < iLength; j++) {
			if ((aEligDetail.getEdEligibilityCargo()[j].getProgramCd().equals("MA") || aEligDetail.getEdEligibilityCargo()[j].getProgramCd().equals("ME"))
					&& (aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt) || aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
					&& (aEligDetail.getEdEligibilityCargo()[j].getRecEndDt() == null || aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							|| aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {

				alTemp.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j], aEligDetail, null, bLastAuthFlag, null));
				bResetSw = false;
			}
		}
		// When nothing matches, the field is left null rather than an empty array, so callers test
		// for null to mean no edges.
		arrEligDetailUnProcMEMACurrEDMEdges = (EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);
		if (bResetSw) {
			arrEligDetailUnProcMEMACurrEDMEdges = null;
		}

	}

	/**
	 * Writes the first eligibility record of each given detail. When food stamp
	 * overrides are on, only details whose trace id is among the overrides are written.
	 */

	public void writeEdEligDetailVoidRec(String sModuleSw, EligDetail[] arrEligDetail, EgDataHandler aEgDataHandler, String sUserId, Connection aConn) throws EDBCException,
			gov.lanvotro.nextgen.common.exception.DataException {

		long lCaseNum = 0;

		// The writer's case number comes from the first record of the first detail, so the array
		// must be non-empty and each detail must hold at least one record.
		EDDataWriter edDataWriter = new EDDataWriter(arrEligDetail[0].getEdEligibilityCargo()[0].getCaseNum(), aConn);

		// LTC pending reasons are voided only for the OPS module, before any eligibility record is
		// written.
		if (sModuleSw.equals("OPS")) {
			edDataWriter.voidAllLTCPendingReasonCargos(sModuleSw, sUserId);
		}

		//Following code handles Food Stamp Overrides
		String sFSOverrideSw = null;
		boolean bFSOverrideAndTanf = true;
		for (int i = 0; i < arrEligDetail.length; i++) {
			bFSOverrideAndTanf = true;
			// The insert flag is set for every detail, including those later skipped by the
			// override check.
			edDataWriter.setRecordInsertFlag(arrEligDetail[i].getRecordInsertFlag());

			sFSOverrideSw = aEgDataHandler.getFSOverrideSw();
			if (sFSOverrideSw != null && sFSOverrideSw.equals("FS_OVERRIDES")) {

				// Override keys must be Long trace ids, or no detail will match.
				if (!aEgDataHandler.getEdgTraceIdForOverrides().containsKey(new Long(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId()))) {
					bFSOverrideAndTanf = false;
				}
			}
			if (bFSOverrideAndTanf) {
				lCaseNum = arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum();
				// After the loop, the handler's trace id holds that of the last detail written.
				lEdgTraceId = arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId();

				// Stamps the user and the current time on the caller's cargo object before writing
				// it.
				arrEligDetail[i].getEdEligibilityCargo()[0].setUpdateUserId(sUserId);
				arrEligDetail[i].getEdEligibilityCargo()[0].setUpdateDt(DateComparisons.getTimestamp(new Date()));
				edDataWriter.writeEdEligibility(arrEligDetail[i].getEdEligibilityCargo()[0]);
			}



		}

	}

	public boolean getForMMProcessFlag() {
		return bForMMProcess;
	}

	public void setForMMProcessFlag(boolean bForMMProcess) {
		this.bForMMProcess = bForMMProcess;
	}

	/**
	 * @param aEligDetail
	 * @param aEdEligibilityCargoCurrentEDM
	 * @param hMap
	 * @throws EDBCException
	 */

	public void detEligDetailUnProcCurrEDMEdgesForTOA(EligDetail aEligDetail, EdEligibilityCargo aEdEligibilityCargoCurrentEDM, Map hMap) throws EDBCException {
		boolean bLastAuthFlag = true;
		int j = 0;
		List alTemp1 = new ArrayList();

        int iLength = aEligDetail.getEdEligibilityCargo().length;

		Timestamp tsMonthEndEffectiveBegDt = null;

        // Unlike the MA/ME filter, the month end comes from the payment begin date, while the
        // end-date test still uses the record begin date.
        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getPaymentBegDt());

		for (j = 0; j < iLength; j++) {
			if (hMap.containsKey(aEligDetail.getEdEligibilityCargo()[j].getTypeOfAssistanceCd())
					&& (aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt) || aEligDetail.getEdEligibilityCargo()[j].getRecBeginDt()
							.equals(tsMonthEndEffectiveBegDt))
					&& (aEligDetail.getEdEligibilityCargo()[j].getRecEndDt() == null || aEligDetail.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) || aEligDetail
							.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {

				alTemp1.add(detEligDetailFiltered(aEligDetail.getEdEligibilityCargo()[j], aEligDetail, null, bLastAuthFlag, null));
			}
		}

		// Only the first key found is acted on, checked in the order FS, TF, TP08. A map holding
		// more than one of them updates only one field.
		if (hMap.containsKey("FS")) {
			// A previous result is dropped only when its first record falls in a different month
			// and year than the current EDM. An empty match within the same month keeps the
			// earlier edges.
			if (arrEligDetailUnProcFSCurrEDMEdges != null && !DateComparisons.getStringMMYYYY(arrEligDetailUnProcFSCurrEDMEdges[0].getEdEligibilityCargo()[0].getRecBeginDt()).equals(
					DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {
				arrEligDetailUnProcFSCurrEDMEdges = null;
			}
			if (alTemp1.size() != 0) {
				arrEligDetailUnProcFSCurrEDMEdges = (EligDetail[])alTemp1.toArray(new EligDetail[alTemp1.size()]);
			}
		} else if (hMap.containsKey("TF")) {
			if (arrEligDetailUnProcTfCurrEDMEdges != null && !DateComparisons.getStringMMYYYY(arrEligDetailUnProcTfCurrEDMEdges[0].getEdEligibilityCargo()[0].getRecBeginDt()).equals(
					DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {
				arrEligDetailUnProcTfCurrEDMEdges = null;
			}
			if (alTemp1.size() != 0) {
				arrEligDetailUnProcTfCurrEDMEdges = (EligDetail[])alTemp1.toArray(new EligDetail[alTemp1.size()]);
			}
	     } else if (hMap.containsKey("TP08")) {
			if (arrEligDetailUnProcTfCurrEDM1931Edges != null && !DateComparisons.getStringMMYYYY(arrEligDetailUnProcTfCurrEDM1931Edges[0].getEdEligibilityCargo()[0].getRecBeginDt()).equals(
					DateComparisons.getStringMMYYYY(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {
				arrEligDetailUnProcTfCurrEDM1931Edges = null;
			}
			if (alTemp1.size() != 0) {
				arrEligDetailUnProcTfCurrEDM1931Edges = (EligDetail[])alTemp1.toArray(new EligDetail[alTemp1.size()]);
			}
		}


	}

	/**
	 * @param aArrEligDetail
	 * @param aEdEligibilityCargoCurrentEDM
	 * @param hMap
	 * @throws EDBCException
	 */

	public void detEligDetailUAProcCurrEDMEdgesForPgmCD(EligDetail[] aArrEligDetail, EdEligibilityCargo aEdEligibilityCargoCurrentEDM, Map hMap) throws EDBCException {
		int j = 0;
		List alTemp = new ArrayList();

		int iLength = 0;
		// Reads the processed details that loadEligDetailForOPS stores. Before that they may be
		// absent and the loop does not run.
		if (edIndvInfo.getEligDetailAllProcessed() != null) {
			iLength = edIndvInfo.getEligDetailAllProcessed().length;
		}
		Timestamp tsMonthEndEffectiveBegDt = null;
		tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
		boolean bResetSw = true;//if there is no record found, then make the array as null
		for (j = 0; j < iLength; j++) {
			// Only the first cargo of each processed detail is tested, null details are skipped,
			// and nothing matches unless the current EDM's program is itself in the map.
			if (hMap.containsKey(aEdEligibilityCargoCurrentEDM.getProgramCd()) && edIndvInfo.getEligDetailAllProcessed()[j] != null
					&& hMap.containsKey(edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd())
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectiveBegDt) || edIndvInfo
							.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
					&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null
							|| edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) || edIndvInfo
							.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))) {
				alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
				bResetSw = false;
			}

		}
		// The result is kept only when the map holds FS. For any other map the filtered list is
		// discarded.
		if (hMap.containsKey("FS")) {
			arrEligDetailUAProcFSCurrEDMEdges = (EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);
			if (bResetSw) {
				arrEligDetailUAProcFSCurrEDMEdges = null;
			}
		}

	}

	/**
	 * @return Returns the hMap.
	 */
	public static Map getFSTOAHMap() {
		// Keys equal their values, so each map serves as a set of program or type-of-assistance
		// codes.
		Map hMap = new HashMap(3);
		hMap.put("FS", "FS");
		hMap.put("TP06", "TP06");
		hMap.put("TP09", "TP09");
		return hMap;
	}

	/**
	 * @return Returns the hMap.
	 */
	public static Map getTFTOAHMap() {
		Map hMap = new HashMap(5);
		hMap.put("TF", "TF");
		hMap.put("TP01", "TP01");
		hMap.put("TP61", "TP61");
		hMap.put("TP71", "TP71");
		hMap.put("TP72", "TP72");
				return hMap;
	}
public static Map getTP_08HMap() {
	Map hMap = new HashMap(1);
	hMap.put("TP08", "TP08");
	return hMap;
}
	/**
	 * @return Returns the hMap.
	 */
	public static Map getFSPgmCDHMap() {
		Map hMap = new HashMap(1);
		hMap.put("FS", "FS");
		return hMap;
	}

	/**
	 * @return Returns the arrEligDetailUnProcFSCurrEDMEdges.
	 */
	public EligDetail[] getEligDetailUnProcFSCurrEDMEdges() {
		return arrEligDetailUnProcFSCurrEDMEdges;
	}

	/**
	 * @return Returns the hmIndvIdDataRetrivalDt.
	 */
	public Map getIndvIdDataRetrivalDtHMap() {
		return hmIndvIdDataRetrivalDt;
	}

	/**
	 * Populates HashMap of Indv id and corresponding Data Retrieval Date
	 */
	public void setIndvIdDataRetrivalDtHMap() {
		hmIndvIdDataRetrivalDt = new HashMap();
		int iLength = 0;
		EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo = null;
		if (eligDetailUnAuthCurrEDM != null && eligDetailUnAuthCurrEDM.getEdIndvEligibilityCargo() != null) {
			arrEdIndvEligibilityCargo = eligDetailUnAuthCurrEDM.getEdIndvEligibilityCargo();
			iLength = arrEdIndvEligibilityCargo.length;
		}

		for (int i = 0; i < iLength; i++) {

			// Null entries and those without a retrieval date are skipped. The map is rebuilt on
			// each call, and a repeated individual id keeps the last date.
			if (null != arrEdIndvEligibilityCargo[i]) {
				if (arrEdIndvEligibilityCargo[i].getIndvDataRetrievalDt() != null) {
					hmIndvIdDataRetrivalDt.put(new Long(arrEdIndvEligibilityCargo[i].getIndvId()), arrEdIndvEligibilityCargo[i].getIndvDataRetrievalDt());
				}
			}
		}
	}

	/**
	 * @param edDcUtil
	 *            The edDcUtil to set.
	 */
	public void setEdDcUtil(EdDcUtil edDcUtil) {
		this.edDcUtil = edDcUtil;
	}

	/**
	 * @return Returns the edDcUtil.
	 */
	public EdDcUtil getEdDcUtil() {
		return edDcUtil;
	}

	/**
	 * @return Returns the eligDetailFiltered.
	 */
	public EligDetail getEligDetailFiltered() {
		return eligDetailFiltered;
	}

	/**
	 * @param aEligDetail
	 *            The eligDetailFiltered to set.
	 */
	public void setEligDetailFiltered(EligDetail aEligDetail) {
		this.eligDetailFiltered = aEligDetail;
	}
	public Timestamp getPreStrikeDt() {
		return tsPreStrikeDt;
	}
	/**
	 * The mode switch follows the date: it is on when a date is given and off when the date is
	 * null. setPreStrikeModeSw can still override it afterwards.
	 */
	public void setPreStrikeDt(Timestamp aTsPreStrikeDt) {
		this.tsPreStrikeDt = aTsPreStrikeDt;
		if(tsPreStrikeDt!=null){
			this.bPreStrikeModeSw = true;
		}else{
			this.bPreStrikeModeSw = false;
		}
	}
	
	public void setPreStrikeModeSw(boolean aBPreStrikeModeSw) {
		this.bPreStrikeModeSw = aBPreStrikeModeSw;
	}
	public boolean getPreStrikeModeSw() {
		return bPreStrikeModeSw;
	}

	/**
	 * @return Returns the prevAlIndvAbawdTimeLimitsCargo.
	 */
	public Map getPrevAlIndvAbawdTimeLimitsCargo(long lIndvId) {
		// Returns null both when nothing has been loaded and when the individual has no entry.
		// Keys are Long individual ids.
		if(hmprevAlIndvAbawdTimeLimitsCargo==null) return null; 
		return (HashMap)hmprevAlIndvAbawdTimeLimitsCargo.get(new Long(lIndvId));
	}

	public List getPrevTANFTimeClockLimitsCargo(long lIndvId) {
		if(hmprevTANFTimeClockLimitsCargo==null) return null; 
		return (ArrayList)hmprevTANFTimeClockLimitsCargo.get(new Long(lIndvId));
	}

	/**
	 * @param arrAlIndvAbawdTimeLimitsCargo
	 *            The prevAlIndvAbawdTimeLimitsCargo to set.
	 */
	public void setPrevAlIndvAbawdTimeLimitsCargo(AlIndvAbawdTimeLimitsCargo[] arrAlIndvAbawdTimeLimitsCargo) {
		// The map is created even for empty input and is never cleared, so entries from earlier
		// calls remain and a repeated individual id overwrites the earlier one.
		if(hmprevAlIndvAbawdTimeLimitsCargo==null) hmprevAlIndvAbawdTimeLimitsCargo = new HashMap();
		if(arrAlIndvAbawdTimeLimitsCargo==null||arrAlIndvAbawdTimeLimitsCargo.length==0) return;
		for(int i=0; i<arrAlIndvAbawdTimeLimitsCargo.length; i++){
			hmprevAlIndvAbawdTimeLimitsCargo.put(new Long(arrAlIndvAbawdTimeLimitsCargo[i].getIndvId()),arrAlIndvAbawdTimeLimitsCargo[i]);
		}
	}

	public void setPrevAlIndvAbawdTimeLimitsCargo(List arrAlIndvAbawdTimeLimitsCargo) {
		if(hmprevAlIndvAbawdTimeLimitsCargo==null) hmprevAlIndvAbawdTimeLimitsCargo = new HashMap();
		if(arrAlIndvAbawdTimeLimitsCargo==null||arrAlIndvAbawdTimeLimitsCargo.size()==0) return;
		Iterator itr = arrAlIndvAbawdTimeLimitsCargo.iterator();
		while (itr.hasNext()) {
            Map arrAlIndvAbawdTimeLimitsMap = (HashMap)itr.next();
			// The key is whatever the "IndvId" entry holds. It must be a Long for a lookup by
			// individual id to find it.
			hmprevAlIndvAbawdTimeLimitsCargo.put(arrAlIndvAbawdTimeLimitsMap.get("IndvId"),arrAlIndvAbawdTimeLimitsMap);
		}
	}
    private Map hmprevAlIndvTanfTlSummaryCargo = null;
    /**
     * When true, the verification checklist block is skipped.
     */
    private boolean bWritingNotRequired = false;

    /**
     * Writes the eligibility details of the case and the related budget,
     * verification checklist, service, cost ceiling and LTC payment records.
     */
    public void writeEligDetail(String sModuleSw, EligDetail[] arrEligDetail, EgDataHandler aEgDataHandler, String sUserId, Connection aConn, Map aMapRequest) throws EDBCException, gov.lanvotro.nextgen.common.exception.DataException, Exception {
    long lCaseNum = 0L;
    long lEdgTraceId = 0L;
    Map vclOut = new HashMap();

//  Writer used for all database writes below.
        EDDataWriter edDataWriter = new EDDataWriter(arrEligDetail[0].getEdEligibilityCargo()[0].getCaseNum(), aConn);

        // In OPS, pending LTC reasons for the case are voided once, before any group is written.
        // The per-group pending reason writes come after this call.
        if (sModuleSw.equals("OPS")) {
            edDataWriter.voidAllLTCPendingReasonCargos(sModuleSw, sUserId);
		}

        boolean bFSOverrideAndTanf = true;

        int iLengthIndv = 0;
        int iLength = 0;
        int iLengthIndvRsc = 0;
        int iLengthIndvAppl = 0;
        int iLengthIndvCounters = 0;
        int iLengthIndvMe = 0;
        int iLengthLtcCopay = 0;
        int iLengthLtcAllowance = 0;
        int iLengthLtcDeemed = 0;
        int iLengthPnaDtls = 0;
        int iLengthIndvFs = 0;
        int iLengthAppInc = 0;
        int iLengthIndvLtcPendingReason = 0;

        // True if the special program trigger codes SP001 or SP004 are present
        String sSPTriggerCodes = (String)aMapRequest.get("TRIGGER_CODES");
        boolean bSP001SP004Exists = false;
        if(sSPTriggerCodes != null && (sSPTriggerCodes.indexOf("SP001") > -1 || sSPTriggerCodes.indexOf("SP004") > -1))
            bSP001SP004Exists = true;
        for (int i = 0; i < arrEligDetail.length; i++) {
            // The flag is reset for each group. Without this reset, one group missing from the
            // overrides map would also suppress the writes for every group after it.
            bFSOverrideAndTanf = true;
            edDataWriter.setRecordInsertFlag(arrEligDetail[i].getRecordInsertFlag());
            //for FS overrides only the EDG trace ids present in the overrides map are written here
            if(aEgDataHandler.getFSOverrideSw() != null && aEgDataHandler.getFSOverrideSw().equals("FS_OVERRIDES") && !aEgDataHandler.getEdgTraceIdForOverrides().containsKey(new Long(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId())))
            {
                bFSOverrideAndTanf = false;
            }
            if (bFSOverrideAndTanf) {
                // lCaseNum and lEdgTraceId are set only here, so they keep the values of the last
                // group that passed the override filter. A group skipped by the filter has its
                // applied income, LTC and PNA rows stamped with the previous group's ids. If no
                // group passes, both stay 0, and that 0 is what the ISP void, the cost ceiling
                // void and the BV discrepancy call receive.
                lCaseNum = arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum();
                lEdgTraceId = arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId();
                edDataWriter.setEdgTraceId(lEdgTraceId);

                // The eligibility cargo is stamped with the running user and the current time
                // before it is written.
                arrEligDetail[i].getEdEligibilityCargo()[0].setUpdateUserId(sUserId);
                arrEligDetail[i].getEdEligibilityCargo()[0].setUpdateDt(DateComparisons.getTimestamp(new Date()));
                edDataWriter.writeEdEligibility(arrEligDetail[i].getEdEligibilityCargo()[0]);

                if ((arrEligDetail[i].getEdEligibilityCargo() != null) && (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals("EA"))) {
                    if ((!arrEligDetail[i].getEdEligibilityCargo()[0].getCgStatusCd().equals("DN")) && (!arrEligDetail[i].getEdEligibilityCargo()[0].getCgStatusCd().equals("PE"))) {
                        edDataWriter.writeEdEmerAssist(arrEligDetail[i]);
                    }
                }

                iLengthIndv = 0;
                // getEdIndvEligibilityCargo() must be non-null for every group that is written,
                // since its length is read directly.
                iLengthIndv = arrEligDetail[i].getEdIndvEligibilityCargo().length;
                if (iLengthIndv > 0) {
                    edDataWriter.writeEdIndvEligibility(arrEligDetail[i]);
                }

                //  Resources are written for RSC and EDBC only
                if (sModuleSw.equals("RSC") || sModuleSw.equals("EDBC")) {
                    iLength = 0;

                    // The resource budget is written only when the group is not SERE, when the
                    // creator and current eligibility indicators are not both 'P', and when no row
                    // for this case and EDG trace id exists yet. Running again for the same trace
                    // id therefore writes nothing.
                    if (arrEligDetail[i].getEdEligRscBudgetCargo() != null &&
                            !(arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("SERE"))) {
                        iLength = arrEligDetail[i].getEdEligRscBudgetCargo().length;
                        if (!(arrEligDetail[i].getEdEligibilityCargo()[0].getCreatorInd() == 'P' &&
                               arrEligDetail[i].getEdEligibilityCargo()[0].getCurrentEligInd() == 'P')) {
                            EdEligRscBudgetCargo newCargo = new EdEligRscBudgetCargo();
                            if(arrEligDetail[i].getEdEligibilityCargo()[0] != null) {
                                newCargo.setCaseNum(arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum());
                                newCargo.setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                            }
                            EdEligRscBudgetCollection col = new EdEligRscBudgetCollection();
                            col.setCargo(newCargo);
                            EdEligRscBudgetCargo[] cargo = (EdEligRscBudgetCargo[]) col.select("findByCaseEdgTraceId");
                            if (cargo == null || cargo.length == 0) {
                                edDataWriter.writeEdEligRscBudget(arrEligDetail[i]);
                            }
                        }
                    }

                    if (arrEligDetail[i].getEdIndvRscDtlsCargo() != null &&
                        arrEligDetail[i].getEdIndvRscDtlsCargo().length > 0) {
                        // Each resource detail row is looked up by case, trace id, category,
                        // individual, type, sequence and characteristic code. Only rows not found
                        // are written, at the cost of one query per row.
                        for (int j = 0; j < arrEligDetail[i].getEdIndvRscDtlsCargo().length; j++) {
                            EdIndvRscDtlsCargo newCargo = new EdIndvRscDtlsCargo();
                            if(arrEligDetail[i].getEdEligibilityCargo()[0] != null) {
                                newCargo.setCaseNum(arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum());
                                newCargo.setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                                newCargo.setRscCategoryCd(arrEligDetail[i].getEdIndvRscDtlsCargo()[j].getRscCategoryCd());
                                newCargo.setIndvId(arrEligDetail[i].getEdIndvRscDtlsCargo()[j].getIndvId());
                                newCargo.setRscTypeCd(arrEligDetail[i].getEdIndvRscDtlsCargo()[j].getRscTypeCd());
                                newCargo.setRscSeqNum(arrEligDetail[i].getEdIndvRscDtlsCargo()[j].getRscSeqNum());
                                newCargo.setCharCd(arrEligDetail[i].getEdIndvRscDtlsCargo()[j].getCharCd());
                            }
                            EdIndvRscDtlsCollection col = new EdIndvRscDtlsCollection();
                            col.setCargo(newCargo);
                            EdIndvRscDtlsCargo[] cargo = (EdIndvRscDtlsCargo[]) col.select("findByCasePrimaryKey");
                            if(cargo == null  || cargo.length == 0)
                                edDataWriter.writeEdIndvRscDtls(arrEligDetail[i].getEdIndvRscDtlsCargo()[j]);
                        }
                    }

                }

                // When the income exclusion test switch is 'Y', both exclusion arrays must be
                // non-null, because their lengths are read without a check. These rows are written
                // without any existence lookup.
                if (arrEligDetail[i].getEdEligibilityCargo()[0].getIncExclTestReqSw() == 'Y' &&
                        !(arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("SERE"))) {
                    iLength = arrEligDetail[i].getIncExclEdEligRscBudgetCargo().length;
                    if (iLength > 0) {
                        for (int j = 0; j < iLength; j++) {
                            edDataWriter.writeEdEligRscBudget(arrEligDetail[i].getIncExclEdEligRscBudgetCargo()[j]);
                        }
                    }

                    iLengthIndvRsc = arrEligDetail[i].getIncExclEdIndvRscBudgetCargo().length;
                    if (iLengthIndvRsc > 0) {
                        for (int k = 0; k < iLengthIndvRsc; k++) {
                            edDataWriter.writeEdIndvRscBudget(arrEligDetail[i].getIncExclEdIndvRscBudgetCargo()[k]);
                        }
                    }
                }

                /*
                *    Write the eligibility notice reasons if not already present
                */
                if (arrEligDetail[i].getEdEligNoticeReasonsCargo()[0] != null) {
                    EdEligNoticeReasonsCargo newCargo = new EdEligNoticeReasonsCargo();
                    if(arrEligDetail[i].getEdEligibilityCargo()[0] != null) {
                        newCargo.setCaseNum(arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum());
                        newCargo.setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                    }
                    EdEligNoticeReasonsCollection col = new EdEligNoticeReasonsCollection();
                    col.setCargo(newCargo);
                    EdEligNoticeReasonsCargo[] cargo = (EdEligNoticeReasonsCargo[]) col.select("findByCaseEDGTraceID");
                    if (cargo == null || cargo.length == 0) {
                         edDataWriter.writeEdEligNoticeReasons(arrEligDetail[i].getEdEligNoticeReasonsCargo()[0]);
                    }
                }

                /*
                *    Write the individual notice reasons if not already present
                */
                if (arrEligDetail[i].getEdIndvNoticeReasonsCargo() != null &&
                    arrEligDetail[i].getEdIndvNoticeReasonsCargo().length > 0) {

                    for (int j = 0; j < arrEligDetail[i].getEdIndvNoticeReasonsCargo().length; j++) {
                        EdIndvNoticeReasonsCargo newCargo = new EdIndvNoticeReasonsCargo();
                        if(arrEligDetail[i].getEdEligibilityCargo()[0] != null) {
                            newCargo.setCaseNum(arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum());
                            newCargo.setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                        }
                        newCargo.setIndvId(arrEligDetail[i].getEdIndvNoticeReasonsCargo()[j].getIndvId());
                        EdIndvNoticeReasonsCollection col = new EdIndvNoticeReasonsCollection();
                        col.setCargo(newCargo);
                        // Individual notice reasons are looked up by case, trace id and individual
                        // id. Any existing row for that individual suppresses the write.
                        EdIndvNoticeReasonsCargo[] cargo = (EdIndvNoticeReasonsCargo[]) col.select("findByIndvId");

                        if (cargo == null || cargo.length == 0)
                            edDataWriter.writeEdIndvNoticeReasons(arrEligDetail[i].getEdIndvNoticeReasonsCargo()[j]);
                    }
               }

            }

            // These blocks run for every group, whether or not the FS override filter skipped the
            // group's core writes.
            if (arrEligDetail[i].getEdEligStfsBudgetCargo() != null &&
                arrEligDetail[i].getEdEligStfsBudgetCargo().length > 0) {
                edDataWriter.writeEdEligStfsBudget(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdEligCdcBudget() != null &&
                arrEligDetail[i].getEdEligCdcBudget().length > 0) {
                edDataWriter.writeEdEligCdcBudget(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdIndvPenaltiesCargo() != null &&
                arrEligDetail[i].getEdIndvPenaltiesCargo().length > 0) {
                edDataWriter.writeEdIndvPenalties(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdEdgPenaltyDetailsCargo() != null &&
                arrEligDetail[i].getEdEdgPenaltyDetailsCargo().length > 0) {
                edDataWriter.writeEdEdgPenaltyDetails(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdNoSupplementDtlsCargo() != null &&
                arrEligDetail[i].getEdNoSupplementDtlsCargo().length > 0) {
                edDataWriter.writeEdNoSupplementDtls(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdIndvPenToBeImposedCargo() != null &&
                arrEligDetail[i].getEdIndvPenToBeImposedCargo().length > 0) {
                edDataWriter.writeEdIndvPenToBeImposed(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdIndvUnimpNonCoopCargo() != null &&
                arrEligDetail[i].getEdIndvUnimpNonCoopCargo().length > 0) {
                edDataWriter.writeEdIndvUnimpNonCoop(arrEligDetail[i]);
            }

            if (arrEligDetail[i].getEdIndvCountersCargo() != null) {
                iLengthIndvCounters = arrEligDetail[i].getEdIndvCountersCargo().length;
                if (iLengthIndvCounters > 0) {
                    for (int j = 0; j < iLengthIndvCounters; j++) {
                    edDataWriter.writeEdIndvCounters(arrEligDetail[i].getEdIndvCountersCargo()[j]);
                    }
                }
            }

            // The count is reset so that a group without pending reasons does not loop over the
            // previous group's count.
            iLengthIndvLtcPendingReason = 0;
            if (arrEligDetail[i].getEdIndvLtcPendingReasonCargo() != null) {
                iLengthIndvLtcPendingReason = arrEligDetail[i].getEdIndvLtcPendingReasonCargo().length;
            }

            if (iLengthIndvLtcPendingReason > 0) {
                for (int j = 0; j < iLengthIndvLtcPendingReason; j++) {
                    // Each pending reason is stamped with the running user and the current time
                    // before being written.
                    arrEligDetail[i].getEdIndvLtcPendingReasonCargo()[j].setCreateUserId(sUserId);
                    arrEligDetail[i].getEdIndvLtcPendingReasonCargo()[j].setCreateDt(DateComparisons.getTimestamp(new Date()));
                    edDataWriter.writeEdIndvLtcPendingReason(arrEligDetail[i].getEdIndvLtcPendingReasonCargo()[j]);

                }
            }
//              Write all other eligibility specific budgeting information next
            if (sModuleSw.equals("FIN") || sModuleSw.equals("EDBC")) {
                // When SP001 or SP004 is present, the whole FIN/EDBC budgeting block is skipped
                // for every group. That includes the FS, income, TANF, LTC and PNA writes and the
                // LOC eligibility and MBS writes at its end.
                if(!bSP001SP004Exists )
                {
                    /**
                    * If the program is FS. Skipped if SP001 or SP004 exists, so no FS Budget records are written then.
                    */
                    if (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd() != null &&
                        arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals("FS")) {
                        iLength = 0;
                        iLength = arrEligDetail[i].getEdEligFsBudgetCargo().length;
                        if (iLength > 0) {
                            for (int j = 0; j < iLength; j++) {
                                edDataWriter.writeEdEligFsBudget(arrEligDetail[i].getEdEligFsBudgetCargo()[j]);
                            }
                        }

                        iLengthIndvFs = arrEligDetail[i].getEdIndvFsBudgetCargo().length;
                        if (iLengthIndvFs > 0) {
                            for (int k = 0; k < iLengthIndvFs; k++) {
                            }
                        }
                    }
                    // Income category details, written if not already present
                    if ((arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals(
                                         "FS") ||
                                     arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals(
                                         "TF") ||
                                     (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals(
                                         "MA") &&
                                      (arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MGFE") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MG21") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MG19") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MG05") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MGNB") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MGAD") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MGPC") ||
                                       arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                           "MGPW")))) &&
                         arrEligDetail[i].getEdIndvIncDtlsCargo() !=
                         null) {
                            iLengthAppInc = arrEligDetail[i].
                                            getEdIndvIncDtlsCargo().length;
                            if (iLengthAppInc > 0) {
                                    for (int k = 0; k < iLengthAppInc; k++) {
                                EdIndvIncDtlsCargo newCargo = new EdIndvIncDtlsCargo();
                                if(arrEligDetail[i].getEdEligibilityCargo()[0] != null)
                                {
                                    newCargo.setCaseNum(arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum());
                                    newCargo.setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                                    newCargo.setIncCategoryCd(arrEligDetail[i].getEdIndvIncDtlsCargo()[k].getIncCategoryCd());
                                    newCargo.setIndvId(arrEligDetail[i].getEdIndvIncDtlsCargo()[k].getIndvId());
                                    newCargo.setTypeCd(arrEligDetail[i].getEdIndvIncDtlsCargo()[k].getTypeCd());
                                    newCargo.setSeqNum(arrEligDetail[i].getEdIndvIncDtlsCargo()[k].getSeqNum());
                                    // Only for MA is the source row's trace id replaced by the
                                    // group's trace id before writing. For FS and TF, the lookup
                                    // uses the group's trace id but the row is written with
                                    // whatever trace id it already carries.
                                    if(arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals("MA"))
                                    arrEligDetail[i].getEdIndvIncDtlsCargo()[k].setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                                }
                                EdIndvIncDtlsCollection col = new EdIndvIncDtlsCollection();
                                col.setCargo(newCargo);
                                EdIndvIncDtlsCargo[] cargo = (EdIndvIncDtlsCargo[]) col.select("findByCasePrimaryKey");
                               if(cargo == null  || cargo.length == 0)
                                edDataWriter.writeEdIndvIncDtls(arrEligDetail[i].getEdIndvIncDtlsCargo()[k]);
                        }
                        }
                    }
                    // The TANF budget is written for TF or SS programs or for one of the listed
                    // assistance types. TP60 is excluded, and so are groups whose creator and
                    // current indicators are both 'P'.
                    if ((arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd() !=
                         null) &&
                        (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals(
                             "TF") ||
                         arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals(
                             "SS") ||
                            ((arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd() !=
                               null) &&
                             (arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "TP01") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "RAPC") || arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TA31") ||
                                  arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP08") ||
                                  arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TMAP") ||
                                  arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MGFE") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MG21") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MG19") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MG05") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MGNB") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MGAD") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MGPC") ||
                              arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                                  "MGPW")))) &&
                        ((arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd() ==
                          null) ||
                         (!arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                              "TP60"))) &&
                        (arrEligDetail[i].getEdEligTanfBudgetCargo() !=
                         null) &&
                        (arrEligDetail[i].getEdEligTanfBudgetCargo().length >
                         0) &&
                        !(arrEligDetail[i].getEdEligibilityCargo()[0].getCreatorInd() == 'P' &&
                          arrEligDetail[i].getEdEligibilityCargo()[0].getCurrentEligInd() == 'P')) {
                        for (int j = 0;
                                             j <
                                             arrEligDetail[i].
                                             getEdEligTanfBudgetCargo().length;
                                             j++) {
                            EdEligTanfBudgetCargo newCargo = new EdEligTanfBudgetCargo();
                            if(arrEligDetail[i].getEdEligibilityCargo()[0] != null) {
                                newCargo.setCaseNum(arrEligDetail[i].getEdEligibilityCargo()[0].getCaseNum());
                                newCargo.setEdgTraceId(arrEligDetail[i].getEdEligibilityCargo()[0].getEdgTraceId());
                            }
                            // The lookup key is only case number and trace id, the same for every
                            // row. Whether each row is written depends on what exists for that
                            // pair at the time of that row's lookup.
                            EdEligTanfBudgetCollection col = new EdEligTanfBudgetCollection();
                            col.setCargo(newCargo);
                            EdEligTanfBudgetCargo[] cargo = (EdEligTanfBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
                            if (cargo == null || cargo.length == 0) {
                                edDataWriter.writeEdEligTanfBudget(arrEligDetail[i].getEdEligTanfBudgetCargo()[j]);
                            }
                        }

                    }

                    // The type of assistance code must be non-null here, since equals is called on
                    // it without a check.
                    if ((arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP09") ||
                             arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP01")  ||
                                  arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("RAPC")
                           ) &&
                          arrEligDetail[i].getEdEligAppIncGrpBudget() != null) {
                        iLengthAppInc = arrEligDetail[i].
                                        getEdEligAppIncGrpBudget().length;
                        if (iLengthAppInc > 0) {
                            if (!(arrEligDetail[i].getEdEligibilityCargo()[0].
                                      getCreatorInd() == 'P' &&
                                                            arrEligDetail[i].
                                                            getEdEligibilityCargo()[0].
                                                            getCurrentEligInd() ==
                                                            'P')) {
                                for (int k = 0; k < iLengthAppInc; k++) {
                                    edDataWriter.writeEdEligAppIncGrpBudget(arrEligDetail[i].getEdEligAppIncGrpBudget()[k]);
                                }
                            }
                        }
                    }

                    if (arrEligDetail[i].getEdIndvApplIncBudgetCargo() != null &&
                        arrEligDetail[i].getEdIndvApplIncBudgetCargo().length >
                        0) {
                        iLengthIndvAppl = arrEligDetail[i].
                                          getEdIndvApplIncBudgetCargo().length;
                        if (iLengthIndvAppl > 0) {
                            for (int j = 0; j < iLengthIndvAppl; j++) {
                                // These rows only receive the case number and trace id. This block
                                // writes nothing for them.
                                arrEligDetail[i].getEdIndvApplIncBudgetCargo()[j].setCaseNum(lCaseNum);
                                arrEligDetail[i].getEdIndvApplIncBudgetCargo()[j].setEdgTraceId(lEdgTraceId);
                            }
                        }


                    }

                    if (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd() !=
                        null &&
                        (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().
                         equals("ME") || arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().
                         equals("MC"))) {
                        iLength = 0;

                        if (arrEligDetail[i].getEdEligMeBudgetCargo() != null) {
                            iLength = arrEligDetail[i].getEdEligMeBudgetCargo().length;
                        }

                        if (iLength > 0) {
                            for (int j = 0; j < iLength; j++) {
                            }
                        }

                        iLengthIndvMe = 0;

                        if (arrEligDetail[i].getEdIndvMeBudgetCargo() != null &&
                            arrEligDetail[i].getEdIndvMeBudgetCargo().length >
                            0) {
                            iLengthIndvMe = arrEligDetail[i].
                                            getEdIndvMeBudgetCargo().length;
                        }

                        if (iLengthIndvMe > 0) {
                            for (int k = 0; k < iLengthIndvMe; k++) {
                            }
                        }
                    }

                    if (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd() !=
                        null && (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().
                        equals("ME") ||
                        arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().
                        equals("MC") ||
                        arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().
                        equals("CC"))) {
                        // For ME, MC and CC, the type of assistance code must be non-null. TP69 is
                        // left out of the unearned income step.
                        if (!arrEligDetail[i].getEdEligibilityCargo()[0].
                            getTypeOfAssistanceCd().equals("TP69")) {
                            iLength = 0;

                            if (arrEligDetail[i].getEdEligUnIncDtlsCargo() !=
                                null) {
                                iLength = arrEligDetail[i].
                                          getEdEligUnIncDtlsCargo().length;
                            }

                            if (iLength > 0) {
                                for (int j = 0; j < iLength; j++) {
                                }
                            }
                        }

                        if (arrEligDetail[i].getEdEligLtcCopayBudgetCargo() !=
                            null) {
                            iLengthLtcCopay = arrEligDetail[i].
                                              getEdEligLtcCopayBudgetCargo().
                                              length;
                            if (iLengthLtcCopay > 0) {
                                for (int j = 0; j < iLengthLtcCopay; j++) {
                                    arrEligDetail[i].getEdEligLtcCopayBudgetCargo()[j].setCaseNum(lCaseNum);
                                    arrEligDetail[i].getEdEligLtcCopayBudgetCargo()[j].setEdgTraceId(lEdgTraceId);
                                }
                            }
                        }

                        if (arrEligDetail[i].getEdEligLtcAllowanceCargo() !=
                            null) {
                            iLengthLtcAllowance = arrEligDetail[i].
                                                  getEdEligLtcAllowanceCargo().
                                                  length;
                            if (iLengthLtcAllowance > 0) {
                                for (int j = 0; j < iLengthLtcAllowance; j++) {
                                         arrEligDetail[i].getEdEligLtcAllowanceCargo()[j].setCaseNum(lCaseNum);
                                    arrEligDetail[i].getEdEligLtcAllowanceCargo()[j].setEdgTraceId(lEdgTraceId);
                                }
                            }
                        }

                        if (arrEligDetail[i].getEdEligLtcDeemedBudgetCargo() !=
                            null) {
                            iLengthLtcDeemed = arrEligDetail[i].
                                               getEdEligLtcDeemedBudgetCargo().
                                               length;
                            if (iLengthLtcDeemed > 0) {
                                for (int j = 0; j < iLengthLtcDeemed; j++) {
                                    arrEligDetail[i].getEdEligLtcDeemedBudgetCargo()[j].setCaseNum(lCaseNum);
                                    arrEligDetail[i].getEdEligLtcDeemedBudgetCargo()[j].setEdgTraceId(lEdgTraceId);
                                }
                            }
                        }
                    }

                    if (arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd() != null &&
                        arrEligDetail[i].getEdEligibilityCargo()[0].getProgramCd().equals("CC")) {
                        // For CC, TP69 and TP75 both read the TLC budget and TP86 reads the IHFS
                        // budget. Other assistance types do nothing here.
                        if (arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP69")) {
                            iLength = 0;
                            if (arrEligDetail[i].getEdEligTlcBudgetCargo() != null) {
                                iLength = arrEligDetail[i].getEdEligTlcBudgetCargo().length;
                            }
                            if (iLength > 0) {
                                for (int j = 0; j < iLength; j++) {
                                }
                            }
                        }
                        else if (arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP75")) {
                            iLength = 0;
                            if (arrEligDetail[i].getEdEligTlcBudgetCargo() != null) {
                                iLength = arrEligDetail[i].getEdEligTlcBudgetCargo().length;
                            }
                            if (iLength > 0) {
                                for (int j = 0; j < iLength; j++) {
                                }
                            }
                        }
                        else if (arrEligDetail[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP86")) {
                            iLength = 0;
                            if (arrEligDetail[i].getEdEligIhfsBudgetCargo() != null) {
                                iLength = arrEligDetail[i].getEdEligIhfsBudgetCargo().length;
                            }
                            if (iLength > 0) {
                                for (int j = 0; j < iLength; j++) {
                                }
                            }
                        }
                    }

                    if (arrEligDetail[i].getEdIndvPnaDtlsCargo() != null) {
                        iLengthPnaDtls = arrEligDetail[i].
                                         getEdIndvPnaDtlsCargo().length;
                        if (iLengthPnaDtls > 0) {
                            for (int j = 0; j < iLengthPnaDtls; j++) {
                                // PNA rows get the current case number and trace id before each
                                // write.
                                arrEligDetail[i].getEdIndvPnaDtlsCargo()[j].setCaseNum(lCaseNum);
                                arrEligDetail[i].getEdIndvPnaDtlsCargo()[j].setEdgTraceId(lEdgTraceId);
                                edDataWriter.writeEdIndvPnaDtls(arrEligDetail[i].getEdIndvPnaDtlsCargo()[j]);
                            }
                        }
                    }

                if ((arrEligDetail[i].getEdIndvLocEligibilityCargo() != null) &&
                    (arrEligDetail[i].getEdIndvLocEligibilityCargo().length > 0)) {
                    edDataWriter.writeEdIndvLocEligibility(arrEligDetail[i]);
                }

                if ((arrEligDetail[i].getEdIndvMbsCargo() != null) &&
                    (arrEligDetail[i].getEdIndvMbsCargo().length > 0)) {
                    edDataWriter.writeEdIndvMbsCargo(arrEligDetail[i]);
                }
             }// if !bSP001SP004Exists

            }

        }


        // Spend down bills are written once, from the last eligibility detail that has them
        if (arrEligDetail != null) {
            // The scan runs from the last detail backwards and stops at the first one with spend
            // down bills. Only that detail is written. For example, with bills on details 0 and 2,
            // only detail 2 is written.
            for (int k = arrEligDetail.length - 1; k >= 0; k--) {
                if (arrEligDetail[k].getEdMaSpendDownBillsCargo() != null) {
                    iLengthIndvRsc = 0;
                    iLengthIndvRsc = arrEligDetail[k].getEdMaSpendDownBillsCargo().length;
                    edDataWriter.writeEdMaSpendDownBills(arrEligDetail[k]);
                    break;
                }
            }
        }


        /*
         *  Write the IndvDtSpeccargo data
         */
         if ((aEgDataHandler.getAlEdIndvDateSpecificCargo() != null)) {
             Iterator itTemp = aEgDataHandler.getAlEdIndvDateSpecificCargo().iterator();
             EdIndvDateSpecificCargo edIndvDateSpecificCargo = null;

             while (itTemp.hasNext()) {
                 edIndvDateSpecificCargo = (EdIndvDateSpecificCargo)itTemp.next();
                 edIndvDateSpecificCargo.setCreateUserId(sUserId);
                 edIndvDateSpecificCargo.setCreateDt(DateComparisons.getTimestamp(new Date()));
                 // Each date specific row takes a fresh create sequence from the writer just
                 // before it is written.
                 edIndvDateSpecificCargo.setCreateSeq(edDataWriter.getCreateIndvDtSpecificSequence());
                 edDataWriter.writeEdIndvDateSpecific(edIndvDateSpecificCargo);
             }
        }

        /**
* Write to EdVerificationChecklistCargo
*/
        if(sModuleSw.equals("EDBC") && !bWritingNotRequired && aEgDataHandler.getAlEdVerificationChecklistModApp() != null)
        {
            EdVerificationChecklistCargo cargo;
            EdVerificationChecklistCargo returnCargo = null;
            Iterator itAlVCL = null;
            int k = 0;
            boolean bInsertFlag = false;
            int iVCLLength = 0;


            long lCount = 0;

            itAlVCL = aEgDataHandler.getAlEdVerificationChecklistModApp().iterator();
            CoDAOServices coDAOServicesObj = new CoDAOServices();

/**
* Office and employee used for the notice request
*/
                cargo = null;
                long officeNumber = 0;
                long empID = 0;
                // The office comes from the USERINFO user in the request map. An "empid" value,
                // when present, must be a Long or the cast throws.
                User userInfo = (User)aMapRequest.get("USERINFO");
                if(aMapRequest.get("empid") != null)
                {
                    empID = ((Long)aMapRequest.get("empid")).longValue();
                }
                if(userInfo != null)
                    officeNumber = userInfo.getLoggedInOffice();
                else
                {
                    // Without USERINFO, the first employee returned for the first group's case
                    // supplies both the office and the employee id. This replaces any empid taken
                    // from the request map. If no employee is found, both stay 0.
                    MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
                    Object[] params = {arrEligDetail[0].getEdEligibilityCargo()[0].getCaseNum(), ""};
                    MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[])moEmployeesCollection.select("findByCaseRole", params);
                    if(moEmployeesCargos != null && moEmployeesCargos.length > 0)
                    {
                        officeNumber = moEmployeesCargos[0].getPriOfficeNum();
                        empID = moEmployeesCargos[0].getEmpId();
                    }
                }

            while(itAlVCL.hasNext())
            {
                cargo = (EdVerificationChecklistCargo)itAlVCL.next();
                // FS rows flagged void in the checklist get voidSw 'Y'. A new row (case number 0)
                // is then skipped, and an existing row is voided instead of written.
                if(cargo.getProgramCd().equalsIgnoreCase("FS") && cargo.getVclVoid() == 'Y') //FS rows flagged as void in the checklist are voided again
                {
                    cargo.setVoidSw('Y');
                }
                // A case number of 0 sends the row down the insert path, where it takes the
                // current lCaseNum, the running user and the run date as its effective begin date.
                // A new row already marked void is skipped entirely through continue.
                if (cargo.getCaseNum() == 0) {
                    bInsertFlag = true;
                    if (cargo.getVoidSw() == 'N') {
                        cargo.setCaseNum(lCaseNum);
                        cargo.setCreateUserId(sUserId);
                        cargo.setCreateDt(DateComparisons.getTimestamp(new Date()));
                        cargo.setEffBeginDt(DateComparisons.getRunDate());

                        iVCLLength = 0;
                        if ((aEgDataHandler.getEdVerificationChecklistCargo() != null)) {
                            iVCLLength = aEgDataHandler.getEdVerificationChecklistCargo().length;
                        }
                        for (k = 0; k < iVCLLength; k++) {
                            // A stored checklist row matches on all four of EDG number, individual
                            // id, type code and detail reference. The first matching row that
                            // resolves the insert-or-update question ends the scan through break.
                            // If no match resolves it, bInsertFlag stays true and the row is
                            // inserted.
                            if (aEgDataHandler.getEdVerificationChecklistCargo()[k].getEdgNum() == cargo.getEdgNum() &&
                                aEgDataHandler.getEdVerificationChecklistCargo()[k].getIndvId() == cargo.getIndvId() &&
                                aEgDataHandler.getEdVerificationChecklistCargo()[k].getVclTypeCd().equals(cargo.getVclTypeCd()) &&
                                aEgDataHandler.getEdVerificationChecklistCargo()[k].getVclDetailRef().equals(cargo.getVclDetailRef())) {


                                /*
                                 * Look up a cargo with the same key already written in this run
                                 */
                                StringBuffer curBuffer = new StringBuffer();
                                EdVerificationChecklistCargo curCargo = null;
                                curBuffer.append(cargo.getEdgNum());
                                curBuffer.append("|");
                                curBuffer.append(cargo.getIndvId());
                                curBuffer.append("|");
                                curBuffer.append(cargo.getVclTypeCd());
                                curBuffer.append("|");
                                curBuffer.append(cargo.getVclDetailRef());
                                if(vclOut != null && vclOut.size() > 0)
                                {
                                    for(int l = 0; l < vclOut.size(); l++)
                                    {
                                        if(vclOut.get(curBuffer.toString()) != null)
                                        {
                                            curCargo = (EdVerificationChecklistCargo)vclOut.get(curBuffer.toString());
                                        }
                                    }
                                }
                                // A row with the same key already written in this run, with a
                                // nonzero history sequence, turns this insert into an update. The
                                // update reuses that row's history sequence and effective begin
                                // date, so two rows for one key are not inserted in one call.
                                if(curCargo != null && curCargo.getHistorySeq() != 0)
                                {
                                    cargo.setHistorySeq(curCargo.getHistorySeq());
                                    cargo.setEffBeginDt(curCargo.getEffBeginDt());
                                    cargo.setHistNavInd(aEgDataHandler.getEdVerificationChecklistCargo()[k].getHistNavInd());
                                    cargo.setUpdateUserId(sUserId);
                                    cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                                    bInsertFlag = false;
                                    break;
                                }


                                // When there is no match earlier in this run, a stored row with
                                // both a due date and a received date also turns this into an
                                // update, carrying over that row's history sequence and navigation
                                // indicator.
                                if (aEgDataHandler.getEdVerificationChecklistCargo()[k].getVclDueDt() != null &&
                                    aEgDataHandler.getEdVerificationChecklistCargo()[k].getValidSourceRcvDt() != null) {
                                    cargo.setHistorySeq(aEgDataHandler.getEdVerificationChecklistCargo()[k].getHistorySeq());
                                    cargo.setHistNavInd(aEgDataHandler.getEdVerificationChecklistCargo()[k].getHistNavInd());
                                    cargo.setUpdateUserId(sUserId);
                                    cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                                    bInsertFlag = false;
                                    break;
                                }
                            }
                        }
                        // A new row marked 'D' for delete by supervisor is never inserted.
                        // Update-path rows are written whatever their delete flag.
                        if (bInsertFlag && cargo.getDeleteBySupervisorInd() != 'D') {
                            lCount ++;
                            returnCargo = edDataWriter.writeEdVerificationChecklist(cargo, bInsertFlag);
                        }
                        else if(!bInsertFlag){
                            lCount ++;
                            returnCargo = edDataWriter.writeEdVerificationChecklist(cargo, bInsertFlag);
                        }
                    }
                    else {
                        continue;
                    }
                 }
                 else
                 {
                    bInsertFlag = false;
                    if (cargo.getVoidSw() == 'Y') {
                        cargo.setUpdateUserId(sUserId);
                        cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        edDataWriter.voidEdVerificationChecklist(cargo);
                    }
                    else{

                        // Existing rows fall into these branches. The row is stamped and written
                        // when it has a received date and compareVrfCargoFromDB returns false. It
                        // is also stamped and written when it has no received date and no request
                        // date, or when it has due and request dates and
                        // compareVrfCargoDtNullFromDB returns false. It is skipped when it has a
                        // received date and compareVrfCargoFromDB returns true, or when it has a
                        // request date but no due date.
                        if (cargo.getValidSourceRcvDt() != null && !compareVrfCargoFromDB(aEgDataHandler, cargo)) {
                            cargo.setUpdateUserId(sUserId);
                            cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        }
                        else if(cargo.getValidSourceRcvDt() == null && cargo.getVclDueDt() == null &&
                                    cargo.getVclRequestDt() == null)
                        {
                            cargo.setUpdateUserId(sUserId);
                            cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        }
                        else if(cargo.getValidSourceRcvDt() == null && cargo.getVclRequestDt() == null)
                        {
                            cargo.setUpdateUserId(sUserId);
                            cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        }
                        else if(cargo.getValidSourceRcvDt() == null && cargo.getVclDueDt() != null &&
                            cargo.getVclRequestDt() != null && !compareVrfCargoDtNullFromDB(aEgDataHandler, cargo))
                        {
                            cargo.setUpdateUserId(sUserId);
                            cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        }
                        else if(cargo.getValidSourceRcvDt() != null || cargo.getVclDueDt() == null || cargo.getVclRequestDt() == null
                                || !compareVrfCargoDtNullFromDB(aEgDataHandler, cargo))
                            continue;
                        else
                        {
                                /**
* Do not overwrite the delete flag with D if it is P.
*/
                                if(cargo.getDeleteBySupervisorInd() == 'P' && cargo.getVoidSw() == 'N')
                                {
                                    cargo.setDeleteBySupervisorInd('P');
                                }
                                else
                                    cargo.setDeleteBySupervisorInd('D');
                                cargo.setUpdateUserId(sUserId);
                                cargo.setUpdateDt(DateComparisons.getTimestamp(new Date()));
                        }

                            /*
                             * Look up a cargo with the same key already written in this run
                             */
                            StringBuffer curBuffer = new StringBuffer();
                            EdVerificationChecklistCargo curCargo = null;
                            curBuffer.append(cargo.getEdgNum());
                            curBuffer.append("|");
                            curBuffer.append(cargo.getIndvId());
                            curBuffer.append("|");
                            curBuffer.append(cargo.getVclTypeCd());
                            curBuffer.append("|");
                            curBuffer.append(cargo.getVclDetailRef());
                            if(vclOut != null && vclOut.size() > 0)
                            {
                                for(int l = 0; l < vclOut.size(); l++)
                                {
                                    if(vclOut.get(curBuffer.toString()) != null)
                                    {
                                        curCargo = (EdVerificationChecklistCargo)vclOut.get(curBuffer.toString());
                                    }
                                }
                            }
                            // For existing rows, an earlier write of the same key in this run
                            // supplies the history sequence and effective begin date, so repeated
                            // keys in one list stay on one history sequence.
                            if(curCargo != null && curCargo.getHistorySeq() != 0)
                            {
                                cargo.setHistorySeq(curCargo.getHistorySeq());
                                cargo.setEffBeginDt(curCargo.getEffBeginDt());
                            }
                         lCount++;
                         returnCargo = edDataWriter.writeEdVerificationChecklist(cargo, bInsertFlag);
                    }
                 }

                //For sending notices step here.
                 if(returnCargo != null)
                 {
                    // One NCH034 notice request is inserted per pass that leaves returnCargo set,
                    // using the office and employee found above.
                    coDAOServicesObj.insertRequestForNoticeNCH034(returnCargo,officeNumber,empID); //NCH034 trigger

                    List returnList = new ArrayList();
                    StringBuffer outBuffer = new StringBuffer();
                    returnList.add(new Long(returnCargo.getEdgNum()));
                    returnList.add(new Long(returnCargo.getIndvId()));
                    returnList.add(returnCargo.getVclTypeCd());
                    returnList.add(returnCargo.getVclDetailRef());
                    outBuffer.append(returnCargo.getEdgNum());
                    outBuffer.append("|");
                    outBuffer.append(returnCargo.getIndvId());
                    outBuffer.append("|");
                    outBuffer.append(returnCargo.getVclTypeCd());
                    outBuffer.append("|");
                    outBuffer.append(returnCargo.getVclDetailRef());
                    // The written row is stored under the same "EDG|individual|type|reference"
                    // key, for example "12|345|AB|X1". Later rows with that key in this loop then
                    // reuse its history sequence.
                    vclOut.put(outBuffer.toString(), returnCargo.clone());
                 }

            }//while

            // vclOut is cleared after the loop, so key reuse never spans calls.
            vclOut.clear();
        }


        EdIndvServiceItemDtlsCargo[] itemsCargo = null;

        long lCount = 0;
        if (sModuleSw.equals("EDBC") || sModuleSw.equals("OPS")) {
            IISPDetailWriter iISPDetailWriter = ISPDetailWriter.getInstance(sUserId,
              aConn);
            // In OPS, all ISP summary records for lCaseNum are voided before the ISP details are
            // written.
            if(sModuleSw.equals("OPS"))
            {
            	iISPDetailWriter.voidAllIspSummaryCargos(lCaseNum,sModuleSw); //Void All ISP Service related records First.

		        // The cloned snapshot and the current list come from this instance, not from
		        // aEgDataHandler. When the snapshot exists, alEdIndvIspSummary must be non-null,
		        // because toArray is called on it.
		        if(eligDetailClonedEdIndvIspSummaryCargos != null)
		        {
		            iISPDetailWriter.writeDetailsCargos((EdIndvIspSummaryCargo[]) alEdIndvIspSummary.toArray(new EdIndvIspSummaryCargo[
		                                                                      alEdIndvIspSummary.size()]),
		                                     eligDetailClonedEdIndvIspSummaryCargos.getEdIndvIspSummaryCargo());

		             lCount++;

		        }
		        else if(alEdIndvIspSummary != null)
		        {
		            iISPDetailWriter.writeDetailsCargos((EdIndvIspSummaryCargo[]) alEdIndvIspSummary.toArray(new EdIndvIspSummaryCargo[
		                                                                      alEdIndvIspSummary.size()]), null);

		             lCount++;
		        }
		    }

            IServiceDetailWriter iServiceDetailWriter = ServiceDetailWriter.getInstance(sUserId, aConn);


            // alEdIndvServiceDtls must be non-null for EDBC and OPS, because it is converted here
            // before the null check further down.
            EdIndvServiceDtlsCargo[] newServicesCargo = (EdIndvServiceDtlsCargo[]) alEdIndvServiceDtls.toArray(new
                    EdIndvServiceDtlsCargo[
                    alEdIndvServiceDtls.size()]);

            lCount = 0;
            if (alEdIndvServiceItemDtls != null) {
                itemsCargo = (EdIndvServiceItemDtlsCargo[]) alEdIndvServiceItemDtls.toArray(new
                        EdIndvServiceItemDtlsCargo[
                        alEdIndvServiceItemDtls.size()]);
            }

            // The service writer is called with the cloned service rows when a snapshot exists and
            // with null otherwise. The ISP summary array is passed when present and null
            // otherwise.
            if (eligDetailClonedEdIndvServiceDtlsCargos != null) {
                if (alEdIndvIspSummary != null) {
                   iServiceDetailWriter.writeServiceDetailsCargos(newServicesCargo,
                                                     eligDetailClonedEdIndvServiceDtlsCargos.getEdIndvServiceDtlsCargo(),
                                                     itemsCargo,
                                                     (EdIndvIspSummaryCargo[]) alEdIndvIspSummary.toArray(new EdIndvIspSummaryCargo[alEdIndvIspSummary.size()]));
                    lCount++;

                }
                else {

                    iServiceDetailWriter.writeServiceDetailsCargos(newServicesCargo,
                                                     eligDetailClonedEdIndvServiceDtlsCargos.getEdIndvServiceDtlsCargo(),
                                                     itemsCargo,
                                                     null);
                    lCount++;


                }
            }
            else if (alEdIndvServiceDtls != null) {
                if (alEdIndvIspSummary != null) {
                  iServiceDetailWriter.writeServiceDetailsCargos(newServicesCargo, null, itemsCargo,
                                                     (EdIndvIspSummaryCargo[]) alEdIndvIspSummary.toArray(new EdIndvIspSummaryCargo[alEdIndvIspSummary.size()]));
                    lCount++;

                }

                else {
                    iServiceDetailWriter.writeServiceDetailsCargos(newServicesCargo, null, itemsCargo, null);
                    lCount++;


               }

            }

            lCount = 0;
            ICostCeilingDetailWriter iCostCeilingDetailWriter = CostCeilingDetailWriter.getInstance(sUserId,aConn);

            // In OPS, cost ceilings for lCaseNum are voided before the new ones are written.
            if(sModuleSw.equals("OPS"))
            {
               iCostCeilingDetailWriter.voidAllCostCeilingCargos(lCaseNum);
            }
            
            // The edIndvInfo field of this instance must be non-null for EDBC and OPS.
            if(edIndvInfo.getAlEdIndvCostCeiling() != null)
            {
                if(edIndvInfo.getEligDetailClonedEdIndvCostCeilingCargos() != null)
                {
                    iCostCeilingDetailWriter.writeDetailsCargos((EdIndvCostCeilingCargo[])edIndvInfo.getAlEdIndvCostCeiling().toArray(new EdIndvCostCeilingCargo[edIndvInfo.getAlEdIndvCostCeiling().size()]), edIndvInfo.getEligDetailClonedEdIndvCostCeilingCargos().getEdIndvCostCeilingCargo());
                    lCount++;

                }
                else
                {
                    iCostCeilingDetailWriter.writeDetailsCargos((EdIndvCostCeilingCargo[])edIndvInfo.getAlEdIndvCostCeiling().toArray(new EdIndvCostCeilingCargo[edIndvInfo.getAlEdIndvCostCeiling().size()]), null);
                     lCount++;

                }
            }
        }

        if ((sModuleSw.equals("FIN") || sModuleSw.equals("EDBC"))) {

            lCount = 0;

                 // This writer is obtained with the user id only, without the connection passed to
                 // this method.
                 ILtcPaymentDtlsWriter iLtcPaymentDtlsWriter = LtcPaymentDtlsWriter.getInstance(sUserId);
                 // With a snapshot present, alEdIndvLtcPaymentDtls must be non-null, because
                 // toArray is called on it.
                 if(eligDetailClonedEdIndvLtcPaymentDtlsCargos != null)
                   {
                       iLtcPaymentDtlsWriter.writeDetailsCargos((EdIndvLtcPaymentDtlsCargo[])alEdIndvLtcPaymentDtls.
                                                                      toArray( new EdIndvLtcPaymentDtlsCargo[alEdIndvLtcPaymentDtls.
                                                                         size()]),
                                        eligDetailClonedEdIndvLtcPaymentDtlsCargos.getEdIndvLtcPaymentDtlsCargo());

                          lCount++;

                   }
                   else
                    if(alEdIndvLtcPaymentDtls != null) {
                    iLtcPaymentDtlsWriter.writeDetailsCargos(
                        (EdIndvLtcPaymentDtlsCargo[])alEdIndvLtcPaymentDtls.toArray( new EdIndvLtcPaymentDtlsCargo[
                            alEdIndvLtcPaymentDtls.size()]), null);

                    lCount++;
                    }
        }

//insert into Cola changes table
        if (aEgDataHandler.getEdIndvInfo().getEdColaChangesCargo()!=null
                      &&aEgDataHandler.getEdIndvInfo().getEdColaChangesCargo().length>0) {
           edDataWriter.writeEdColaChanges(aEgDataHandler.getEdIndvInfo().getEdColaChangesCargo());
        }

        // Call for BVAction
        BvPendingClaimBO bvpCliam = null;
        // The BV discrepancy insert runs for every module, on the given connection when there is
        // one. It uses the last written case number, which is 0 when no group was written.
        if(aConn !=null) {
        bvpCliam = new BvPendingClaimBO(aConn);
        }
        else
        bvpCliam = new BvPendingClaimBO();

        bvpCliam.insertIntoBVDiscrepency(lCaseNum);

      }
    private EligDetail[] arrEligDetailUAProcTfCurrEDMEdges = null;
    private EligDetail[] eligDetailAllPAndVRecords = null;
	  /**
	   * Must be set before detEligDetailPandVWithPriorMed, which reads its cargo without a null
	   * check on the holder.
	   */
    private EligDetail eligDetailVRecords = null;
    private EdVerificationChecklistCargo[] arrEdVCLCargoForFSExp = null;
    private EligDetail eligDetailLastAuthAppOpen = null;
    private EdEligibilityCargo edEligibilityCurrAssocForEdgTraceId = null;

  /**
   * @return Returns the bSpraMode.
   */
  public boolean getSpraMode()
  {
    // Boolean accessors here use the get prefix rather than is; each returns false until its
    // setter runs.
    return bSpraMode;
  }
  /**
   * @param aBSpraMode The bSpraMode to set.
   */
  public void setSpraMode(boolean aBSpraMode)
  {
    bSpraMode = aBSpraMode;
  }
  /**
   * @return Returns the arrEligDetailUAPrevProcTp14CurrEDMEdges.
   */
  public EligDetail[] getEligDetailUAPrevProcTp14CurrEDMEdges()
  {
    // Returns the stored array itself, so writing to its elements changes what later calls here
    // return.
    return arrEligDetailUAPrevProcTp14CurrEDMEdges;
  }
  /**
   * @param aArrEligDetailUAPrevProcTp14CurrEDMEdges The arrEligDetailUAPrevProcTp14CurrEDMEdges to set.
   */
  public void setEligDetailUAPrevProcTp14CurrEDMEdges(
	EligDetail[] aArrEligDetailUAPrevProcTp14CurrEDMEdges)
  {
    // The cast throws ClassCastException if FWUtils.arrayCopy returns anything but an EligDetail
    // array. The same cast pattern applies to every array setter in this class.
    this.arrEligDetailUAPrevProcTp14CurrEDMEdges = FWUtils.arrayCopy(aArrEligDetailUAPrevProcTp14CurrEDMEdges);
  }
  /**
   * @return Returns the arrEligDetailUAPrevProcAllMedicaidEdges.
   */
  public EligDetail[] getEligDetailUAPrevProcAllMedicaidEdges()
  {
    return arrEligDetailUAPrevProcAllMedicaidEdges;
  }
  /**
   * @param aArrEligDetailUAPrevProcAllMedicaidEdges The arrEligDetailUAPrevProcAllMedicaidEdges to set.
   */
  public void setEligDetailUAPrevProcAllMedicaidEdges(
	EligDetail[] aArrEligDetailUAPrevProcAllMedicaidEdges)
  {
  	this.arrEligDetailUAPrevProcAllMedicaidEdges = FWUtils.arrayCopy(aArrEligDetailUAPrevProcAllMedicaidEdges);
  }
  /**
   * @return Returns the sCaseList.
   */
  public String getCaseList()
  {
    return sCaseList;
  }
  /**
   * @param aSCaseList The sCaseList to set.
   */
  public void setCaseList(String aSCaseList)
  {
    // Stored as given, with no trimming or format check, so an empty string and null stay
    // distinct.
    sCaseList = aSCaseList;
  }
  /**
   * @return Returns the arrEligDetailLastAuthOtherCases.
   */
  public EligDetail[] getEligDetailLastAuthOtherCases()
  {
    return arrEligDetailLastAuthOtherCases;
  }
  /**
   * @param aArrEligDetailLastAuthOtherCases The arrEligDetailLastAuthOtherCases to set.
   */
  public void setEligDetailLastAuthOtherCases(
    EligDetail[] aArrEligDetailLastAuthOtherCases)
  {
  	arrEligDetailLastAuthOtherCases = FWUtils.arrayCopy(aArrEligDetailLastAuthOtherCases);
  }
  /**
   * @return Returns the hmEdgTraceIdForOverrides.
   */
  public Map getEdgTraceIdForOverrides()
  {
    return hmEdgTraceIdForOverrides;
  }
  /**
   * @param aHmEdgTraceIdForOverrides The hmEdgTraceIdForOverrides to set.
   */
  public void setEdgTraceIdForOverrides(Map aHmEdgTraceIdForOverrides)
  {
    hmEdgTraceIdForOverrides = aHmEdgTraceIdForOverrides;
  }
  /**
   * @return Returns the hmParamForEndProcess.
   */
  public Map getHmParamForEndProcess()
  {
    // Unlike most accessors here, this getter keeps the Hm prefix of the field name, so its
    // property name is HmParamForEndProcess.
    return hmParamForEndProcess;
  }
  /**
   * @param aHmParamForEndProcess The hmParamForEndProcess to set.
   */
  public void setHmParamForEndProcess(Map aHmParamForEndProcess)
  {
    hmParamForEndProcess = aHmParamForEndProcess;
  }
  /**
   * @return Returns the tsDateToBeUsedForFSEstEligEndDt.
   */
  public Timestamp getTsDateToBeUsedForFSEstEligEndDt()
  {
    // The Ts prefix stays in this accessor name as well, unlike the min and max plan accessors
    // below.
    return tsDateToBeUsedForFSEstEligEndDt;
  }
  /**
   * @param aTsDateToBeUsedForFSEstEligEndDt The tsDateToBeUsedForFSEstEligEndDt to set.
   */
  public void setTsDateToBeUsedForFSEstEligEndDt(
    Timestamp aTsDateToBeUsedForFSEstEligEndDt)
  {
    tsDateToBeUsedForFSEstEligEndDt = aTsDateToBeUsedForFSEstEligEndDt;
  }
  /**
   * @return Returns the hmIndvDOBMap.
   */
  public Map getHmIndvDOBMap()
  {
    return hmIndvDOBMap;
  }
  /**
   * @param aHmIndvDOBMap The hmIndvDOBMap to set.
   */
  public void setHmIndvDOBMap(Map aHmIndvDOBMap)
  {
    hmIndvDOBMap = aHmIndvDOBMap;
  }
  /**
   * @return Returns the eligDetailLastAuthForTanfPFP.
   */
  public EligDetail getEligDetailLastAuthForTanfPFP()
  {
    return eligDetailLastAuthForTanfPFP;
  }
  /**
   * @param aEligDetailLastAuthForTanfPFP The eligDetailLastAuthForTanfPFP to set.
   */
  public void setEligDetailLastAuthForTanfPFP(
    EligDetail aEligDetailLastAuthForTanfPFP)
  {
    // Single EligDetail values are stored by reference, not passed through FWUtils.arrayCopy as
    // the array fields are. Changes a caller makes to the object after setting are seen here.
    eligDetailLastAuthForTanfPFP = aEligDetailLastAuthForTanfPFP;
  }
  /**
   * @return Returns the arrDcServicePlanCargo.
   */
  public DcServicePlanCargo[] getDcServicePlanCargo()
  {
    return arrDcServicePlanCargo;
  }
  /**
   * @param aArrDcServicePlanCargo The arrDcServicePlanCargo to set.
   */
  public void setDcServicePlanCargo(DcServicePlanCargo[] aArrDcServicePlanCargo)
  {
  	// The result must be a DcServicePlanCargo array, or the cast throws ClassCastException.
  	arrDcServicePlanCargo = FWUtils.arrayCopy(aArrDcServicePlanCargo);
  }
  /**
   * @return Returns the tsMinEligIndvServ.
   */
  public Timestamp getTsMinEligIndvServ()
  {
    return tsMinEligIndvServ;
  }
  /**
   * @param aTsMinEligIndvServ The tsMinEligIndvServ to set.
   */
  public void setTsMinEligIndvServ(Timestamp aTsMinEligIndvServ)
  {
    tsMinEligIndvServ = aTsMinEligIndvServ;
  }
  /**
   * @return Returns the tsMaxEligIndvServ.
   */
  public Timestamp getTsMaxEligIndvServ()
  {
    return tsMaxEligIndvServ;
  }
  /**
   * @param aTsMaxEligIndvServ The tsMaxEligIndvServ to set.
   */
  public void setTsMaxEligIndvServ(Timestamp aTsMaxEligIndvServ)
  {
    tsMaxEligIndvServ = aTsMaxEligIndvServ;
  }
  /**
   * @return Returns the tsEligIndvServServPlanMin.
   */
  public Timestamp getEligIndvServServPlanMin()
  {
    return tsEligIndvServServPlanMin;
  }
  /**
   * @param aEligIndvServServPlanMin The tsEligIndvServServPlanMin to set.
   */
  public void setEligIndvServServPlanMin(Timestamp aEligIndvServServPlanMin)
  {
    tsEligIndvServServPlanMin = aEligIndvServServPlanMin;
  }
  /**
   * @return Returns the tsEligIndvServServPlanMax.
   */
  public Timestamp getEligIndvServServPlanMax()
  {
    return tsEligIndvServServPlanMax;
  }
  /**
   * @param aEligIndvServServPlanMax The tsEligIndvServServPlanMax to set.
   */
  public void setEligIndvServServPlanMax(Timestamp aEligIndvServServPlanMax)
  {
    tsEligIndvServServPlanMax = aEligIndvServServPlanMax;
  }
  /**
   * @return Returns the sModuleSw.
   */
  public String getModuleSw()
  {
    return sModuleSw;
  }
  /**
   * @param aSModuleSw The sModuleSw to set.
   */
  public void setModuleSw(String aSModuleSw)
  {
    sModuleSw = aSModuleSw;
  }
  /**
   * @return Returns the bFirstEDM.
   */
  public boolean getFirstEDM()
  {
    return bFirstEDM;
  }
  /**
   * @param aBFirstEDM The bFirstEDM to set.
   */
  public void setFirstEDM(boolean aBFirstEDM)
  {
    bFirstEDM = aBFirstEDM;
  }
  /**
   * @return Returns the arrEligDetailUAProcMEMACurrEDMEdges.
   */
  public EligDetail[] getEligDetailUAProcMEMACurrEDMEdges()
  {
    return arrEligDetailUAProcMEMACurrEDMEdges;
  }
  /**
   * @param aArrEligDetailUAProcMEMACurrEDMEdges The arrEligDetailUAProcMEMACurrEDMEdges to set.
   */
  public void setEligDetailUAProcMEMACurrEDMEdges(
    EligDetail[] aArrEligDetailUAProcMEMACurrEDMEdges)
  {
  	arrEligDetailUAProcMEMACurrEDMEdges = FWUtils.arrayCopy(aArrEligDetailUAProcMEMACurrEDMEdges);
  }
  /**
   * @return Returns the arrEligDetailUAProcCCCurrEDMEdges.
   */
  public EligDetail[] getEligDetailUAProcCCCurrEDMEdges()
  {
    return arrEligDetailUAProcCCCurrEDMEdges;
  }
  /**
   * @param aArrEligDetailUAProcCCCurrEDMEdges The arrEligDetailUAProcCCCurrEDMEdges to set.
   */
  public void setEligDetailUAProcCCCurrEDMEdges(
    EligDetail[] aArrEligDetailUAProcCCCurrEDMEdges)
  {
    this.arrEligDetailUAProcCCCurrEDMEdges = FWUtils.arrayCopy(aArrEligDetailUAProcCCCurrEDMEdges);
  }
  /**
   * @return Returns the arrEligDetailUAPrevProcQmbSlmbEdges.
   */
  public EligDetail[] getEligDetailUAPrevProcQmbSlmbEdges()
  {
    return arrEligDetailUAPrevProcQmbSlmbEdges;
  }
  /**
   * @param aArrEligDetailUAPrevProcQmbSlmbEdges The arrEligDetailUAPrevProcQmbSlmbEdges to set.
   */
  public void setEligDetailUAPrevProcQmbSlmbEdges(
    EligDetail[] aArrEligDetailUAPrevProcQmbSlmbEdges)
  {
  	this.arrEligDetailUAPrevProcQmbSlmbEdges = FWUtils.arrayCopy(aArrEligDetailUAPrevProcQmbSlmbEdges);
  }
  /**
   * @return Returns the arrDcCasesCargo.
   */
  public DcCasesCargo[] getDcCasesCargo()
  {
    return arrDcCasesCargo;
  }
  /**
   * @param aArrDcCasesCargo The arrDcCasesCargo to set.
   */
  public void setDcCasesCargo(DcCasesCargo[] aArrDcCasesCargo)
  {
    // The result must be a DcCasesCargo array, or the cast throws ClassCastException.
    this.arrDcCasesCargo = FWUtils.arrayCopy(aArrDcCasesCargo);
  }
  /**
   * @return Returns the arrMoEmployeeCasesCargo.
   */
  public MoEmployeeCasesCargo[] getMoEmployeeCasesCargo()
  {
    return arrMoEmployeeCasesCargo;
  }
  /**
   * @param aArrMoEmployeeCasesCargo The arrMoEmployeeCasesCargo to set.
   */
  public void setMoEmployeeCasesCargo(MoEmployeeCasesCargo[] aArrMoEmployeeCasesCargo)
  {
    // The result must be a MoEmployeeCasesCargo array, or the cast throws ClassCastException.
    this.arrMoEmployeeCasesCargo = FWUtils.arrayCopy(aArrMoEmployeeCasesCargo);
  }
  /**
   * @return Returns the arrToaBasedEdIndvServiceDtlsCargo.
   */
  public EdIndvServiceDtlsCargo[] getToaBasedEdIndvServiceDtls()
  {
    // The accessor names drop the Arr prefix and the Cargo suffix of the field. Code that reaches
    // this pair by property name must use ToaBasedEdIndvServiceDtls.
    return arrToaBasedEdIndvServiceDtlsCargo;
  }
  /**
   * @param aArrToaBasedEdIndvServiceDtlsCargo The arrToaBasedEdIndvServiceDtlsCargo to set.
   */
  public void setToaBasedEdIndvServiceDtls(
    EdIndvServiceDtlsCargo[] aArrToaBasedEdIndvServiceDtlsCargo)
  {
  	// The result must be an EdIndvServiceDtlsCargo array, or the cast throws ClassCastException.
  	this.arrToaBasedEdIndvServiceDtlsCargo = FWUtils.arrayCopy(aArrToaBasedEdIndvServiceDtlsCargo);
  }
  /**
   * @return Returns the arrEligDetailUAProcMCCurrEDMEdges.
   */
  public EligDetail[] getEligDetailUAProcMCCurrEDMEdges()
  {
    return this.arrEligDetailUAProcMCCurrEDMEdges;
  }
  /**
   * @param aArrEligDetailUAProcMCCurrEDMEdges The arrEligDetailUAProcMCCurrEDMEdges to set.
   */
  public void setEligDetailUAProcMCCurrEDMEdges(
    EligDetail[] aArrEligDetailUAProcMCCurrEDMEdges)
  {
    this.arrEligDetailUAProcMCCurrEDMEdges = FWUtils.arrayCopy(aArrEligDetailUAProcMCCurrEDMEdges);
  }
  /**
   * @return Returns the arrEligDetailUnProcMCCurrEDMEdges.
   */
  public EligDetail[] getEligDetailUnProcMCCurrEDMEdges()
  {
    return this.arrEligDetailUnProcMCCurrEDMEdges;
  }
  /**
   * @param aArrEligDetailUnProcMCCurrEDMEdges The arrEligDetailUnProcMCCurrEDMEdges to set.
   */
  public void setEligDetailUnProcMCCurrEDMEdges(
    EligDetail[] aArrEligDetailUnProcMCCurrEDMEdges)
  {
    this.arrEligDetailUnProcMCCurrEDMEdges = FWUtils.arrayCopy(aArrEligDetailUnProcMCCurrEDMEdges);
  }
  /**
   * @return Returns the edIndvInfo.
   */
  public EdIndvInfo getEdIndvInfo()
  {
    return edIndvInfo;
  }
  /**
   * @param aEdIndvInfo The edIndvInfo to set.
   */
  public void setEdIndvInfo(EdIndvInfo aEdIndvInfo)
  {
    // Stored by reference, like the other single-object fields.
    this.edIndvInfo = aEdIndvInfo;
  }
  /**
   * @return Returns the bWriteRMSw.
   */
  public boolean getWriteRMSw()
  {
    return bWriteRMSw;
  }
  /**
   * @param aBWriteRMSw The bWriteRMSw to set.
   */
  public void setWriteRMSw(boolean aBWriteRMSw)
  {
    this.bWriteRMSw = aBWriteRMSw;
  }

  /**
   * @return EligDetail[]
   */
  public EligDetail[] getEligDetailUnProcMEMACurrEDMEdges()
  {
    return arrEligDetailUnProcMEMACurrEDMEdges;
  }

  /**
   * @return EligDetail[]
   */
  public EligDetail[] getEligDetailUAProcTfCurrEDMEdges()
  {
    return arrEligDetailUAProcTfCurrEDMEdges;
  }

  /**
   * @param aArrEligDetailUAProcTfCurrEDMEdges The arrEligDetailUAProcTfCurrEDMEdges to set.
   */
  public void setEligDetailUAProcTfCurrEDMEdges(EligDetail[] aArrEligDetailUAProcTfCurrEDMEdges)
  {
    arrEligDetailUAProcTfCurrEDMEdges = FWUtils.arrayCopy(aArrEligDetailUAProcTfCurrEDMEdges);
  }
		
  /**
   * @return EligDetail
   */
  public EligDetail getEligDetailLastAuthAppOpen()
  {
    return eligDetailLastAuthAppOpen;
  }
  
  /**
   * @param aEligDetailLastAuthAppOpen The eligDetailLastAuthAppOpen to set.
   */
  public void setEligDetailLastAuthAppOpen(EligDetail aEligDetailLastAuthAppOpen)
  {
    // Stored by reference; it stays null until this setter runs.
    eligDetailLastAuthAppOpen = aEligDetailLastAuthAppOpen;
  }

  /**
   * @return EdEligibilityCargo
   */
  public EdEligibilityCargo getEdEligibilityCurrAssocForEdgTraceId() 
  {
    return edEligibilityCurrAssocForEdgTraceId;
  }

  /**
   * @param aEdEligibilityCurrAssocForEdgTraceId The edEligibilityCurrAssocForEdgTraceId to set.
   */
  public void setEdEligibilityCurrAssocForEdgTraceId(
      EdEligibilityCargo aEdEligibilityCurrAssocForEdgTraceId) 
  {
    // Stored by reference, with no copy. Passing null clears any earlier value.
    edEligibilityCurrAssocForEdgTraceId = aEdEligibilityCurrAssocForEdgTraceId;
  }
    private EligDetail eligDetailAllAuth = null;

    private EligDetail eligDetailProgramCertDate = null;
    private java.sql.Timestamp applicationDateFS = null;
    private EligDetail eligDetailCdcServiceAuth = null;
    private EligDetail eligDetailCdcServiceAuthAuth = null;

    private HeRestoreBenefitsCargo[] arrHeRestoreBenefitsCargo = null;
    private EligDetail unAuthEligDetail = null;
    private DcDriverQueueCargo[] arrDcDriverQueueCargo = null;
    private EligDetail eligDetailLastAuthOtherThanPandTPrevEDM = null;

	  /**
	   * Picks the first cargo of the current EDM's EDG that overlaps the current record's begin.
	   * It must begin on or before the bound from getLastDayOfDate and end on or after the current
	   * begin, or have no end date. A null cargo array leaves the result null.
	   */
	  public void detEligDetailLastAuth(EligDetail aEligDetailAllLastAuth, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		   
		  boolean bLastAuthFlag = true ; 
		   
		   Timestamp tsMonthEndEffectiveBegDt = null;		   
		   tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
		   int iLength =0;
		   if(aEligDetailAllLastAuth.getEdEligibilityCargo() != null){
		   iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;
		   }
		   boolean bResetSw =true;
		   // Cleared up front so a failure inside detEligDetailFiltered does not leave an earlier
		   // EDM's result in place.
		   eligDetailLastAuth = null;
		   for(int j=0;j<iLength;j++){
					
					// The inclusive bounds are written as before-or-equals and after-or-equals. A
					// record ending exactly on the current begin still counts.
					if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum()		 		 		
					 && (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt) || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt))
					 &&(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))){
						 
						 eligDetailLastAuth = this.detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j],aEligDetailAllLastAuth
		  					,null,bLastAuthFlag,null);
						bResetSw =false;
				        // The first match in array order wins, so the cargo order decides which
				        // record is chosen when several overlap.
				        break;
					 }				
		   }
		   	if(bResetSw)
		   	eligDetailLastAuth = null;
	   }//End of EligDetailLastAuth

	  /**
	   * Finds the first cargo of the same EDG that began strictly before the current record and
	   * still ran on or after the date one month earlier, or is open ended. Prior medical P1, P2
	   * and P3 are excluded.
	   */
	  public void detEligDetailLastAuthPrevEDM(EligDetail aEligDetailAllLastAuth, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		  boolean bLastAuthFlag = true ;
		   	   
		   Timestamp tsLastMthEffectiveBegDt = null;
		   tsLastMthEffectiveBegDt = DateComparisons.subMonths(aEdEligibilityCargoCurrentEDM.getRecBeginDt(),1);
		   int iLength =0;
		   if(aEligDetailAllLastAuth.getEdEligibilityCargo() != null){
		   iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;
		   }
		   boolean bResetSw =true;
		   for(int j=0;j<iLength;j++){    			
					// A null prior medical code excludes the record here, unlike
					// detEligDetailLastAuthOtherThanPandTPrevEDM.
					if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum()		 		 		
					 && (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().before(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
					&&	(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().after(tsLastMthEffectiveBegDt) || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().equals(tsLastMthEffectiveBegDt)))
				&& aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd() != null
						&& !aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P1")
					 &&!aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P2")
					&& !aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P3")){							 
						 eligDetailLastAuthPrevEDM = this.detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j],aEligDetailAllLastAuth
		  					,null,bLastAuthFlag,null);
						 bResetSw =false;
				          break;
					 }
				}
			
		   	if(bResetSw)
		   		eligDetailLastAuthPrevEDM = null;
	   }//end of EligDetailLastAuthPrevEDM

	  /**
	   * Same window as detEligDetailLastAuthPrevEDM, but it matches program code TF, in any case,
	   * instead of the EDG. The chosen record may belong to another EDG.
	   */
	  public void detEligDetailLastAuthPrevEDMTanf(EligDetail aEligDetailAllLastAuth, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		  boolean bLastAuthFlag = true ;
		   	   
		   Timestamp tsLastMthEffectiveBegDt = null;
		   tsLastMthEffectiveBegDt = DateComparisons.subMonths(aEdEligibilityCargoCurrentEDM.getRecBeginDt(),1);
		   int iLength =0;
		   if(aEligDetailAllLastAuth.getEdEligibilityCargo() != null){
		   iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;
		   }
		   boolean bResetSw =true;
		   for(int j=0;j<iLength;j++){    			
					if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getProgramCd().equalsIgnoreCase("TF")				 		 		
					 && aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().before(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
					&&	(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().after(tsLastMthEffectiveBegDt) || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().equals(tsLastMthEffectiveBegDt))){								 
						 eligDetailLastAuthPrevEDMTanf = this.detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j],aEligDetailAllLastAuth
		  					,null,bLastAuthFlag,null);
						 bResetSw =false;
				          break;
					 }
				}
			
		   	if(bResetSw)
		   		eligDetailLastAuthPrevEDMTanf = null;
	   }//end of EligDetailLastAuthPrevEDMTanf

	  
	  /**
	   * Same EDG and window as detEligDetailLastAuthPrevEDM. The only difference in the test is
	   * that there is no null check on the prior medical code.
	   */
	  public void detEligDetailLastAuthOtherThanPandTPrevEDM(EligDetail aEligDetailAllLastAuthOterThanPandT, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
	
		  boolean bLastAuthFlag = true ;
		   	   
		   Timestamp tsLastMthEffectiveBegDt = null;
		   tsLastMthEffectiveBegDt = DateComparisons.subMonths(aEdEligibilityCargoCurrentEDM.getRecBeginDt(),1);
		   int iLength =0;
		   if(aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo() != null){
		   iLength = aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo().length;
		   }
		   boolean bResetSw =true;
		   for(int j=0;j<iLength;j++){    			
					if (aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum()		 		 		
					 && aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getRecBeginDt().before(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
					&&	(aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getRecEndDt() == null || aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getRecEndDt().after(tsLastMthEffectiveBegDt) || aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getRecEndDt().equals(tsLastMthEffectiveBegDt))
				     && ( !aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P1")
					 &&!aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P2")
					&& !aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P3"))){
						 eligDetailLastAuthOtherThanPandTPrevEDM = this.detEligDetailFiltered(aEligDetailAllLastAuthOterThanPandT.getEdEligibilityCargo()[j],aEligDetailAllLastAuthOterThanPandT
		  					,null,bLastAuthFlag,null);
						 bResetSw =false;
				          break;
					 }
				}
			
		   	if(bResetSw)
		   		eligDetailLastAuthOtherThanPandTPrevEDM = null;
	   }
	  
	 
	 /**
	  * This method determines the open ended last authorized eligibility of the current EDM's EDG
	  * that begins after the current EDM record
	  * @param aEligDetailAllLastAuth
	  * @param aEdEligibilityCargoCurrentEDM
	  * @throws EDBCException
	  */
	  public void deteligDetailLastAuthOpenEndedEDM(EligDetail aEligDetailAllLastAuth, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		   boolean bLastAuthFlag = true ;	   
		   /*****Determine the last authorized eligibility****/
		   int iLength =0;
		   if(aEligDetailAllLastAuth.getEdEligibilityCargo() != null){
		   iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;
		   }
		   boolean bResetSw =true;
		   for(int j=0;j<iLength;j++){
					
					// The begin must be strictly after the current begin, so a record starting on
					// the same date is not treated as the later open ended one.
					if ((aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum())
					 &&(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))
					 &&(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null)){// this cond is to check if it is open ended
						 
						 eligDetailLastAuthOpenEndedEDM = this.detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j],aEligDetailAllLastAuth
		  					,null,bLastAuthFlag,null);
						bResetSw =false;
				        break;
					 }
					
		   }
		   	if(bResetSw)
		   		eligDetailLastAuthOpenEndedEDM = null;
	   }//end of deteligDetailLastAuthOpenEndedEDM
  
	  	public EligDetail getEligDetailOpenAuth(){
	  		return eligDetailLastAuthOpenEndedEDM;
	  		
	  	}
	/**
	  * This method determines the last previously processed eligibility of the current EDM's EDG
	  * that ends on or after the previous month and is not prior medical P1, P2 or P3
	  * @param aArrEligDetailAllPrevProc
	  * @param aEdEligibilityCargoCurrentEDM
	  * @throws EDBCException
	  */
	   public void detEligDetailPrevProc(EligDetail[] aArrEligDetailAllPrevProc, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		   
		   
		   Timestamp tsLastMthEffectiveBegDt = null;
		   Timestamp tsRecBegDt =null;
		   Timestamp tsRecEndDt = null;
		   tsLastMthEffectiveBegDt = DateComparisons.subMonths(aEdEligibilityCargoCurrentEDM.getRecBeginDt(),1);
		   int iLength =0;
		   if(edIndvInfo.getEligDetailAllProcessed() != null){
		   iLength = edIndvInfo.getEligDetailAllProcessed().length;
		   }
		   boolean bResetSw =true;
		   // There is no break, so the last matching entry in array order is kept, not the first.
		   for(int j=0;j<iLength;j++){ 
			   
			   if(edIndvInfo.getEligDetailAllProcessed()[j] != null){
			   if(edIndvInfo.getEligDetailAllProcessed()[j] != null && edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum()){						
			   	tsRecBegDt = edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt();
			   	tsRecEndDt = edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt();
								
				// A non-null end date is required here, so open ended processed records never
				// qualify. This differs from the last authorized lookups.
				if((tsRecBegDt.before(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) 
						 &&(tsRecEndDt != null)&& (tsRecEndDt.after(tsLastMthEffectiveBegDt) || tsRecEndDt.equals(tsLastMthEffectiveBegDt)))
						 &&(!edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P1"))//must not be prior medical P1, P2 or P3
						 &&(!edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P2"))
						 &&(!edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getPriorMedicalCd().equals("P3"))){
									eligDetailPrevProc = edIndvInfo.getEligDetailAllProcessed()[j];
									bResetSw =false;
								  }
		   } 
		   }
		   }
		   if(bResetSw)
			   eligDetailPrevProc = null;
	   }
	   /**
		 * This method determines the last previously processed eligibility of the current EDM's EDG
		 * that ends on or after the previous month, prior medical codes included
		 */
	   public void detEligDetailPrevProcWithPriorMed(EligDetail[] aArrEligDetailAllPrevProc, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		   
		   
		   Timestamp tsLastMthEffectiveBegDt = null;
		   Timestamp tsRecBegDt =null;
		   Timestamp tsRecEndDt = null;
		   tsLastMthEffectiveBegDt = DateComparisons.subMonths(aEdEligibilityCargoCurrentEDM.getRecBeginDt(),1);
		   int iLength =0;
		   if(edIndvInfo.getEligDetailAllProcessed() != null){
		   iLength = edIndvInfo.getEligDetailAllProcessed().length;
		   }
		   boolean bResetSw =true;
		   for(int j=0;j<iLength;j++){ 
			   
			   if(edIndvInfo.getEligDetailAllProcessed()[j] != null){
			   if(edIndvInfo.getEligDetailAllProcessed()[j] != null && edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum()){						
			   	tsRecBegDt = edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt();
			   	tsRecEndDt = edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt();
				if((tsRecBegDt.before(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) 
						 &&(tsRecEndDt != null)&& (tsRecEndDt.after(tsLastMthEffectiveBegDt) || tsRecEndDt.equals(tsLastMthEffectiveBegDt)))){								
					
									eligDetailPrevProcPriorMed = edIndvInfo.getEligDetailAllProcessed()[j];
									bResetSw =false;
								  }
		   } 
		   }
		   }
		   if(bResetSw)
			   eligDetailPrevProcPriorMed = null;
	   }
  
   /**
    * Collects every processed detail and every V record of the current EDG that began strictly
    * before the current record. Processed details come first, then V records, each group in source
    * order. There is no end date test.
    */
   public void detEligDetailPandVWithPriorMed(EligDetail[] aArrEligDetailAllPrevProc, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
   	throws EDBCException{
   
	   ArrayList alEligDetail = new ArrayList ();
	   
		  EligDetail eligDetailVRec = null;
		    
		   int iLength =0;
		   if(edIndvInfo.getEligDetailAllProcessed() != null){
		   iLength = edIndvInfo.getEligDetailAllProcessed().length;
		   }
		   for(int j=0;j<iLength;j++){ 
			   if(edIndvInfo.getEligDetailAllProcessed()[j] != null){
			   if(edIndvInfo.getEligDetailAllProcessed()[j] != null 
					   && edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum() 
					   &&(edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))){		 

					   alEligDetail.add(edIndvInfo.getEligDetailAllProcessed()[j]);
								  }
		   } 
		   }
		   if(eligDetailVRecords.getEdEligibilityCargo()!= null){		   
			   iLength = eligDetailVRecords.getEdEligibilityCargo().length;
			   EdEligibilityCargo[] edEligVRecords = eligDetailVRecords.getEdEligibilityCargo();
			   for(int j=0;j<iLength;j++){
				   // Each matching V cargo is wrapped singly, so entries in the result always
				   // expose the record at index 0, like processed details.
				   if(edEligVRecords[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum() && edEligVRecords[j].getRecBeginDt().before(aEdEligibilityCargoCurrentEDM.getRecBeginDt())){
					   // each matching V record is wrapped in its own EligDetail
					   eligDetailVRec = new EligDetail ();
					   eligDetailVRec.setEdEligibilityCargo(new EdEligibilityCargo[] {edEligVRecords[j] });
					   alEligDetail.add(eligDetailVRec);
					   
				   }
			   }   
		   }
		   // No match gives null, not an empty array.
		   if(alEligDetail.size() == 0)
			   eligDetailAllPAndVRecords = null;
		   else
		  eligDetailAllPAndVRecords = (EligDetail[])alEligDetail.toArray(new EligDetail[alEligDetail.size()]);
   }
   
   /**
	 * This method collects the processed eligibility of type TP01, TP61, REPC, RAPC or SDAC
	 * that runs concurrent with the current EDM record
	 * @param aArrEligDetailAllPrevProc 
	 * @param aEdEligibilityCargoCurrentEDM = EdEligibilityCargo is of the current EDM record
	 * @throws EDBCException
	 */
   public void detEligDetailUAProcTanfCurrEDM(EligDetail[] aArrEligDetailAllPrevProc, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) 
		   	throws EDBCException{
		   
		   List alTemp = new ArrayList();
		   int iLength =0;
		   if(edIndvInfo.getEligDetailAllProcessed() != null){
		   iLength = edIndvInfo.getEligDetailAllProcessed().length;
		   }
		    
		   Timestamp tsMonthEndEffectivetBegDt = null;		   
		   // Only SE with a payment end date uses that date as the upper bound on the other
		   // record's begin. Otherwise the bound from getLastDayOfDate applies. The lower bound on
		   // the end date stays the current begin in both cases.
		   if(aEdEligibilityCargoCurrentEDM.getProgramCd().equalsIgnoreCase("SE") && aEdEligibilityCargoCurrentEDM.getPaymentEndDt() != null){
			   // For SE prog. we need to consider payment end date as end of current month to comparison with other programs which belongs
			   // TP01,TP61,REPC,RAPC and
			   // SDAC Program types
			   tsMonthEndEffectivetBegDt = aEdEligibilityCargoCurrentEDM.getPaymentEndDt();
		   }else {
			   tsMonthEndEffectivetBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
		   }
		   
		   
		   boolean bResetSw =true;
		   for(int j=0;j<iLength;j++){   
			   
			 	// The type code comparison is exact and case sensitive, unlike the program code
			 	// checks.
			 	if(edIndvInfo.getEligDetailAllProcessed()[j] != null && ((edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP01") 
			   												||edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP61")
			   												||edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("REPC")
			   												||edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("RAPC")
								   							 ||edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("SDAC")))
				   		 	&& (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectivetBegDt) 
							 ||edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectivetBegDt))
							 && (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null 
							 || edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
							 ||edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt()))){								 
							
							alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
							bResetSw =false;
				    }
		   }
		   // The array is built even when empty, then replaced with null, so callers see null
		   // rather than a zero length array.
		   arrEligDetailUAProcTanfCurrEDM =(EligDetail[])alTemp.toArray(new EligDetail[alTemp.size()]);
		   if(bResetSw)
			   arrEligDetailUAProcTanfCurrEDM = null;   
			
	   }   
    private EligDetail eligDetailOtherThanPandT = null;
    private EligDetail eligDetailLastAuth2MonthsPrev = null;
    private HeRestoreBenefitsCargo[] arrLatestHeRestoreBenefitsCargo = null;
    
    /**
     * Groups the TANF time clock limit maps by their "indvId" value.
     *
     * @param arrTANFTimeClockLimitsCargo
     */
    public void setPrevTANFTimeClockLimitsCargo(List arrTANFTimeClockLimitsCargo){
    	// The map is replaced before the empty check, so a null or empty list still clears any
    	// earlier grouping. Each element must be a HashMap because of the cast below.
    	hmprevTANFTimeClockLimitsCargo = new HashMap();        
        
        if(arrTANFTimeClockLimitsCargo == null || arrTANFTimeClockLimitsCargo.size()==0)
        	return;               
        
        List arrayList = null;
        Iterator itr = arrTANFTimeClockLimitsCargo.iterator();
        while(itr.hasNext()){
        	Map arrTANFTimeClockLimitsMap = (HashMap) itr.next();
            // Entries are keyed by whatever "indvId" holds, and records keep their input order
            // within each list. Entries whose "indvId" is missing all share the null key.
            if(!hmprevTANFTimeClockLimitsCargo.containsKey(arrTANFTimeClockLimitsMap.get("indvId"))){
            	arrayList = new ArrayList();
            	arrayList.add(arrTANFTimeClockLimitsMap);
	            hmprevTANFTimeClockLimitsCargo.put(arrTANFTimeClockLimitsMap.get("indvId"), arrayList);
            }else{
            	arrayList = null;
            	arrayList = (ArrayList) hmprevTANFTimeClockLimitsCargo.get(arrTANFTimeClockLimitsMap.get("indvId"));
            	arrayList.add(arrTANFTimeClockLimitsMap);
            	hmprevTANFTimeClockLimitsCargo.put(arrTANFTimeClockLimitsMap.get("indvId"), arrayList);
            }
        }
    }
    
    public AlIndvTanfTlSummaryCargo[] getPrevAlIndvTanfTlSummaryCargo(long lIndvId) {        
        if(hmprevAlIndvTanfTlSummaryCargo == null)
            return null;	
        
        // Returns null both when the setter was never called and when the id has no records.
        // Boxing to Long matches the keys stored by the setter.
        return (AlIndvTanfTlSummaryCargo[]) hmprevAlIndvTanfTlSummaryCargo.get(new Long(lIndvId));
    }
    
    /**
     * Groups the TANF time limit summary records by individual id, storing an array per individual.
     *
     * @param arrAlIndvTanfTlSummaryCargo
     */
    public void setPrevAlIndvTanfTlSummaryCargo(AlIndvTanfTlSummaryCargo[] arrAlIndvTanfTlSummaryCargo){
    	// The map is rebuilt before the empty check, so a null or empty input clears earlier
    	// groupings and the getter then returns null for every id.
    	hmprevAlIndvTanfTlSummaryCargo = new HashMap();        
        
        if(arrAlIndvTanfTlSummaryCargo == null || arrAlIndvTanfTlSummaryCargo.length==0)
        	return;
        
        int iLength = arrAlIndvTanfTlSummaryCargo.length;
        List arrayList = null;
        for(int i=0; i<iLength; i++){ 
            if(!hmprevAlIndvTanfTlSummaryCargo.containsKey(new Long(arrAlIndvTanfTlSummaryCargo[i].getIndvId()))){
            	arrayList = new ArrayList();
                arrayList.add(arrAlIndvTanfTlSummaryCargo[i]);
                hmprevAlIndvTanfTlSummaryCargo.put(new Long(arrAlIndvTanfTlSummaryCargo[i].getIndvId()), arrayList); 
            }else{
            	arrayList = null;
            	arrayList = (ArrayList) hmprevAlIndvTanfTlSummaryCargo.get(new Long(arrAlIndvTanfTlSummaryCargo[i].getIndvId()));
            	arrayList.add(arrAlIndvTanfTlSummaryCargo[i]);
            	hmprevAlIndvTanfTlSummaryCargo.put(new Long(arrAlIndvTanfTlSummaryCargo[i].getIndvId()), arrayList);
            }
        }
        
        // Replace each collected list with a typed array
        Set set = hmprevAlIndvTanfTlSummaryCargo.keySet();
        Iterator itr = set.iterator();
        Long lTempIndvId = null;
        while(itr.hasNext()){
        	lTempIndvId = (Long) itr.next();
        	arrayList = null;
        	arrayList = (ArrayList) hmprevAlIndvTanfTlSummaryCargo.get(lTempIndvId);
        	// Replacing the value of an existing key while iterating keySet does not change the
        	// map's structure, so no ConcurrentModificationException occurs. After this loop every
        	// value is an AlIndvTanfTlSummaryCargo[], which is the type the getter casts to.
        	hmprevAlIndvTanfTlSummaryCargo.put(lTempIndvId, (AlIndvTanfTlSummaryCargo[]) arrayList.toArray(new AlIndvTanfTlSummaryCargo[arrayList.size()]));
        }
    }
    
    /*******
     * Sets whether writing to the database is not required.
     * @param bValue
     *******/
    public void setWritingNotRequired(boolean bValue){
    	bWritingNotRequired = bValue;
    }
    
    /**
     * Requires edIndvInfo to be set. Collects processed TF details that overlap the current
     * record's begin month.
     */
    public void detEligDetailUAProcTfCurrEDMEdges(EligDetail[] aArrEligDetail, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)throws EDBCException{
        List alTemp = new ArrayList();
        int iLength = 0;
        if(edIndvInfo.getEligDetailAllProcessed() != null)
            iLength = edIndvInfo.getEligDetailAllProcessed().length;
        
        Timestamp tsMonthEndEffectiveBegDt = null;
        // Candidates must begin on or before the last day of the current record's begin month and
        // end on or after its exact begin date, or be open-ended. For example, with a current
        // begin on the 10th, a processed TF record beginning on the 25th of that month still
        // qualifies.
        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
        boolean bResetSw = true;
        for(int j=0; j<iLength; j++){
            // Only the first eligibility record of each processed detail is tested. When the
            // current record is not TF nothing matches and the field ends up null.
            if(aEdEligibilityCargoCurrentEDM.getProgramCd().equals("TF") &&
                edIndvInfo.getEligDetailAllProcessed()[j] != null &&
                edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getProgramCd().equals("TF") &&                
                (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().before(tsMonthEndEffectiveBegDt) ||
                edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecBeginDt().equals(tsMonthEndEffectiveBegDt)) &&
                (edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt() == null ||
                edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) ||
                edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))

            {
                alTemp.add(edIndvInfo.getEligDetailAllProcessed()[j]);
                bResetSw = false;
            }
        }
        arrEligDetailUAProcTfCurrEDMEdges = (EligDetail[]) alTemp.toArray(new EligDetail[alTemp.size()]);
        // An empty match leaves the field null rather than an empty array, so callers must check
        // for null.
        if(bResetSw)
            arrEligDetailUAProcTfCurrEDMEdges = null;
    }
    
    public void detEligDetailLastAuthAppOpen(EligDetail aEligDetailAllLastAuth, EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException{
        
        boolean bLastAuthFlag = true;
        int iLength = 0;
        if(aEligDetailAllLastAuth.getEdEligibilityCargo() != null)
            iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;
        
        boolean bResetSw = true;
        for(int j=0; j<iLength; j++){
            // Takes the first record in the same EDG that is still open and has status "AP".
            // getCgStatusCd must not be null for records reached here.
            if(aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum() &&
                aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null &&
                aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getCgStatusCd().equals("AP")){
                
                eligDetailLastAuthAppOpen = detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j], aEligDetailAllLastAuth, null, bLastAuthFlag, null);
                bResetSw = false;
                break;
            }
        }
        // Clears any earlier result when no open approved record exists.
        if(bResetSw)
            eligDetailLastAuthAppOpen = null;
    }
    
    /**
     * Requires eligDetail with a non-null first entry. The current records are searched before the
     * processed ones.
     */
    public void detEligDetailCurrAssocForEdgTraceId(long aAssocEdgTraceId) throws EDBCException{
        int iLength = 0;
        if(eligDetail[0].getEdEligibilityCargo() != null)
            iLength = eligDetail[0].getEdEligibilityCargo().length;
        
        boolean bResetSw = true;
        edEligibilityCurrAssocForEdgTraceId = null;
        
        boolean bFound = false;
        for(int j=0; j<iLength; j++){
            if(eligDetail[0].getEdEligibilityCargo()[j].getEdgTraceId() == aAssocEdgTraceId){
                bFound = true;
                bResetSw = false;
                    
                edEligibilityCurrAssocForEdgTraceId = eligDetail[0].getEdEligibilityCargo()[j];
                break;
            }
        }
        // Not found in the current records, so search the processed ones
        if(!bFound){
            iLength = 0;
            if(edIndvInfo.getEligDetailAllProcessed() != null)
                iLength = edIndvInfo.getEligDetailAllProcessed().length;
            // Processed entries are dereferenced without a null check here, so none may be null
            // when this fallback runs.
            for(int j=0; j<iLength; j++){
                if(edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0].getEdgTraceId() == aAssocEdgTraceId){
                    bFound = true;
                    bResetSw = false;
                    edEligibilityCurrAssocForEdgTraceId = edIndvInfo.getEligDetailAllProcessed()[j].getEdEligibilityCargo()[0];
                    break;
                }
            }
        }
        // bResetSw is true exactly when neither search found the trace id, so the field ends up
        // null.
        if(bResetSw)
            edEligibilityCurrAssocForEdgTraceId = null;
    }
    
    /**
     * This method returns the all auth eligibility detail object, taken from the
     * second entry of eligDetail when that array is set.
     *
     * @return EligDetail
     */
    public EligDetail getEligDetailAllAuth() {
        // While eligDetail is set, its second entry overrides any value given to
        // setEligDetailAllAuth, so that array must then hold at least two entries.
        if (eligDetail != null) {
            eligDetailAllAuth = eligDetail[1];
        }
        return eligDetailAllAuth;
    }

    /**
     * This method sets the all auth eligibility detail object.
     *
     * @param allAuthEligDetail
     */
    public void setEligDetailAllAuth(EligDetail allAuthEligDetail) {
        eligDetailAllAuth = allAuthEligDetail;
    }

    /**
     * This method returns the VCL array for FS "EXP".
     *
     * @return
     */
    public EdVerificationChecklistCargo[] getVCLCargoForFSExp() {
        return arrEdVCLCargoForFSExp;
    }

    public EligDetail[] getEligDetailUnProcTfCurrEDMTA31Edges(){
        return arrEligDetailUnProcTfCurrEDMTA31Edges;
    }

    /**
     * This method returns the FS Application Datetime.
     *
     * @return
     */
    public Timestamp getApplicationDateFS() {
        return applicationDateFS;
    }

    /**
     * This method sets the FS Application Datetime.
     *
     * @param aApplicationDateFS
     */
    public void setApplicationDateFS(Timestamp aApplicationDateFS) {
        applicationDateFS = aApplicationDateFS;
    }

    /**
     * This method reads the case data through an EDDataReader bound to this handler.
     *
     * @param aLCaseNum
     * @param aConn
     * @throws EDBCException
     * @throws DataException
     */
    public void loadHearingOverrides(long aLCaseNum, Connection aConn) throws EDBCException, DataException {
        EDDataReader edRead = new EDDataReader();
        // The handler is bound before the read so the reader can reach this instance while
        // loading. The run date is passed as null here, unlike retrieveUnAuthProcessedEligDetail.
        edRead.setEgDataHandler(this);
        edRead.setEDDataReader(aLCaseNum, null, aConn);
    }

    /**
     * This method populates the arrHeRestoreBenefitsCargo with the pending list of
     * hearing overrides.
     *
     * @param aArrHeRestoreBenefitsCargo
     */
    public void setPendingHearingOverrides(HeRestoreBenefitsCargo[] aArrHeRestoreBenefitsCargo) {
        arrHeRestoreBenefitsCargo = FWUtils.arrayCopy(aArrHeRestoreBenefitsCargo);
    }

    /**
     * This method returns the pending hearing overrides
     *
     * @return
     */
    public HeRestoreBenefitsCargo[] getPendingHearingOverrides() {
        return arrHeRestoreBenefitsCargo;
    }
    /**
     * This method reads the processed eligibility, individual eligibility and notice
     * reason data for the case as of the run date and returns them in a new EligDetail.
     * 
     * @param lCaseNum
     * @param aConn
     * @return
     * @throws EDBCException
     * @throws DataException
     */
    public EligDetail retrieveUnAuthProcessedEligDetail(long lCaseNum, Connection aConn) throws EDBCException, DataException {

        // The run date limits what the reader loads. The returned detail is new and is not stored
        // on this handler; setEligDetailUnAuthProcessed does that separately.
        Timestamp tsEdbcRunDt = DateComparisons.getRunDate();
        EDDataReader edRead = new EDDataReader();
        edRead.setEgDataHandler(this);
        edRead.setEDDataReader(lCaseNum, tsEdbcRunDt, aConn);

        EligDetail unAuthProcessedEligDetail = new EligDetail();
        EdEligibilityCargo[] unAuthProcessedEdEligibilityCargo = edRead.getEdEligibilityCargoProcessed();
        EdIndvEligibilityCargo[] unAuthProcessedEdIndvEligibilityCargo = edRead.getEdIndvEligibilityCargoProcessed();

        unAuthProcessedEligDetail.setEdEligibilityCargo(unAuthProcessedEdEligibilityCargo);
        unAuthProcessedEligDetail.setEdIndvEligibilityCargo(unAuthProcessedEdIndvEligibilityCargo);
        //Retrieve all the Eligibility Reasons Data
        EdEligNoticeReasonsCargo[] unAuthProcessedEdEligNoticeReasonsCargo = edRead.getEdEligNoticeReasonsCargoProcessed();
        unAuthProcessedEligDetail.setEdEligNoticeReasonsCargo(unAuthProcessedEdEligNoticeReasonsCargo);

        return unAuthProcessedEligDetail;
    }
    /**
     * Sets the unAuthEligDetail object
     * 
     * @param aUnAuthEligDetail
     */
    public void setEligDetailUnAuthProcessed(EligDetail aUnAuthEligDetail) {
        unAuthEligDetail = aUnAuthEligDetail;
    }
    
    /**
     * This method returns the unAuthEligDetail object 
     * 
     * @return unAuthEligDetail
     */
    public EligDetail getEligDetailUnAuthProcessed() {
        return unAuthEligDetail;
    }

    /**
     * This method returns the DC driver queue list.
     * 
     * @return arrDcDriverQueueCargo
     */
    public DcDriverQueueCargo[] getDcDriverQueueCargo(){
        return arrDcDriverQueueCargo;
    }     
    /**
     * This method sets the arrDcDriverQueueCargo
     * 
     * @param arrDcDriverQueueCargo
     */
    public void setDcDriverQueueCargo(DcDriverQueueCargo[] arrDcDriverQueueCargo){
        this.arrDcDriverQueueCargo = FWUtils.arrayCopy(arrDcDriverQueueCargo);   
    }

    
    /**
     * This method returns the individual eligibility records that belong to the
     * TP01 eligibility records of the passed detail
     *
     * @param arrEligDetailInput
     * @return
     */
    public EdIndvEligibilityCargo[] getEdIndvTP01Cargo(EligDetail arrEligDetailInput){
        EdEligibilityCargo[] edEligibilityCargo = arrEligDetailInput.getEdEligibilityCargo();
        EdIndvEligibilityCargo[] edIndvEligibilityCargo = arrEligDetailInput.getEdIndvEligibilityCargo();
        List edIndvList = new ArrayList();
        // Both arrays of the input must be non-null. An individual record is added once for each
        // TP01 record sharing its trace id, so shared trace ids yield repeats. The result is an
        // empty array, never null, when nothing matches.
        for (int i = 0; i < edEligibilityCargo.length; i++) {
            if(edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP01")){
                for (int j = 0; j < edIndvEligibilityCargo.length; j++) {
                    if(edEligibilityCargo[i].getEdgTraceId() == edIndvEligibilityCargo[j].getEdgTraceId()) {
                        edIndvList.add(edIndvEligibilityCargo[j]);
                    }
                }
            }
        }
        return (EdIndvEligibilityCargo[]) edIndvList.toArray(new EdIndvEligibilityCargo[edIndvList.size()]);
    }
    /**
     * This method returns the individual eligibility records that belong to the
     * TP13 eligibility records of the passed detail
     *
     * @param arrEligDetailInput
     * @return
     */
    public EdIndvEligibilityCargo[] getEdIndvTP13Cargo(EligDetail arrEligDetailInput){
        EdEligibilityCargo[] edEligibilityCargo = arrEligDetailInput.getEdEligibilityCargo();
        EdIndvEligibilityCargo[] edIndvEligibilityCargo = arrEligDetailInput.getEdIndvEligibilityCargo();
        List edIndvList = new ArrayList();
        // Same rules as getEdIndvTP01Cargo, for TP13 records.
        for (int i = 0; i < edEligibilityCargo.length; i++) {
            if(edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP13")){
                for (int j = 0; j < edIndvEligibilityCargo.length; j++) {
                    if(edEligibilityCargo[i].getEdgTraceId() == edIndvEligibilityCargo[j].getEdgTraceId()) {
                        edIndvList.add(edIndvEligibilityCargo[j]);
                    }
                }
            }
        }
        return (EdIndvEligibilityCargo[]) edIndvList.toArray(new EdIndvEligibilityCargo[edIndvList.size()]);
    }


    
    /*******
     * @return the eligDetailLastAuthOtherThanPandTPrevEDM
     *******/
    public EligDetail getEligDetailLastAuthOtherThanPandTPrevEDM() {
        return eligDetailLastAuthOtherThanPandTPrevEDM;
    }
    /*******
     * @param eligDetailLastAuthOtherThanPandTPrevEDM the eligDetailLastAuthOtherThanPandTPrevEDM to set
     *******/
    public void setEligDetailLastAuthOtherThanPandTPrevEDM(EligDetail eligDetailLastAuthOtherThanPandTPrevEDM) {
        this.eligDetailLastAuthOtherThanPandTPrevEDM = eligDetailLastAuthOtherThanPandTPrevEDM;
    }
    /*******
     * @return the eligDetailOtherThanPandT
     *******/
    public EligDetail getEligDetailOtherThanPandT() {
        return eligDetailOtherThanPandT;
    }
    /*******
     * @param eligDetailOtherThanPandT the eligDetailOtherThanPandT to set
     *******/
    public void setEligDetailOtherThanPandT(EligDetail eligDetailOtherThanPandT) {
        this.eligDetailOtherThanPandT = eligDetailOtherThanPandT;
    }
    /**
     * This method returns the object corresponding to the 2 months before for the passed object
     * 
     * @param aArrEligDetailOutput
     * @param aEdEligibilityCargo
     * @return
     * @throws EDBCException
     */
    public EligDetail validRecordFor2MonthsPrev(EligDetail[] aArrEligDetailOutput, EdEligibilityCargo aEdEligibilityCargo)throws EDBCException {

        EligDetail eligDetail2MonthsPrev = null;

        //Payment begin date two months back
        Timestamp tsPayBegDtLastMth = DateComparisons.subMonths(aEdEligibilityCargo.getPaymentBegDt(), 2);
        //Get the length of the array
        int iLength = 0;
        iLength = aArrEligDetailOutput.length;
        for (int k = 0; k < iLength; k++) {
            // Null entries are skipped and the first match in array order wins. An open payment
            // end does not qualify here, unlike the record-date test in
            // detEligDetailLastAuth2MonthPrev.
            if (aArrEligDetailOutput[k] != null &&
                    aArrEligDetailOutput[k].getEdEligibilityCargo()[0].getEdgNum() == aEdEligibilityCargo.getEdgNum() &&
                    aArrEligDetailOutput[k].getEdEligibilityCargo()[0].getPaymentBegDt().before(aEdEligibilityCargo.getPaymentBegDt()) &&
                    aArrEligDetailOutput[k].getEdEligibilityCargo()[0].getPaymentEndDt() != null &&
                    (aArrEligDetailOutput[k].getEdEligibilityCargo()[0].getPaymentEndDt().after(tsPayBegDtLastMth) ||
                    aArrEligDetailOutput[k].getEdEligibilityCargo()[0].getPaymentEndDt().equals(tsPayBegDtLastMth))) {
                eligDetail2MonthsPrev = aArrEligDetailOutput[k];
                break;
            }

        }
        return eligDetail2MonthsPrev;
    }

    public void detEligDetailLastAuth2MonthPrev(EligDetail aEligDetailAllLastAuth,
            EdEligibilityCargo aEdEligibilityCargoCurrentEDM) throws EDBCException {

        boolean bLastAuthFlag = true;
        //Effective begin date two months back
        Timestamp tsLastMthEffectiveBegDt = null;
        // A record qualifies when it starts strictly before the current begin date and either is
        // open or ends on or after this cutoff, two months earlier.
        tsLastMthEffectiveBegDt = DateComparisons.subMonths(aEdEligibilityCargoCurrentEDM.getRecBeginDt(),2);
        int iLength = 0;
        if (aEligDetailAllLastAuth.getEdEligibilityCargo() != null) {
            iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;
        }
        boolean bResetSw = true;
        for (int j = 0; j < iLength; j++) {
            if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getEdgNum() == aEdEligibilityCargoCurrentEDM.getEdgNum() &&
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().before(aEdEligibilityCargoCurrentEDM.getRecBeginDt()) &&
                    (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().after(tsLastMthEffectiveBegDt) ||
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().equals(tsLastMthEffectiveBegDt)) &&
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P1") == false &&
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P2") == false &&
                    aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getPriorMedicalCd().equals("P3") == false){
                eligDetailLastAuth2MonthsPrev = detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j], aEligDetailAllLastAuth, null, bLastAuthFlag, null);
                bResetSw = false;
                break;
            }
        }
        // Resetting to null on no match keeps a result from an earlier call from surviving.
        if (bResetSw) {
            eligDetailLastAuth2MonthsPrev = null;
        }
    }

    /*******
     * @return the eligDetailLastAuth2MonthsPrev
     *******/
    public EligDetail getEligDetailLastAuth2MonthsPrev() {
        return eligDetailLastAuth2MonthsPrev;
    }
    /*******
     * @param eligDetailLastAuth2MonthsPrev the eligDetailLastAuth2MonthsPrev to set
     *******/
    public void setEligDetailLastAuth2MonthsPrev(EligDetail eligDetailLastAuth2MonthsPrev) {
        this.eligDetailLastAuth2MonthsPrev = eligDetailLastAuth2MonthsPrev;
    }
    /*******
     * @return the arrLatestHeRestoreBenefitsCargo
     *******/
    public HeRestoreBenefitsCargo[] getLatestHeRestoreBenefitsCargo() {
        return arrLatestHeRestoreBenefitsCargo;
    }
    /*******
     * @param arrLatestHeRestoreBenefitsCargo the arrLatestHeRestoreBenefitsCargo to set
     *******/
    public void setLatestHeRestoreBenfitsCargo(HeRestoreBenefitsCargo[] arrLatestHeRestoreBenefitsCargo) {
        this.arrLatestHeRestoreBenefitsCargo = FWUtils.arrayCopy(arrLatestHeRestoreBenefitsCargo);
    }
    private BiTanfDetailCargo[] arrBiTanfDetailCargo = null;

    /**
     * Reads the processed eligibility, processed individual eligibility and LTC pending reasons
     * for the case into a new detail. Nothing else is populated.
     */
    public EligDetail getDBRecordsForSTFS(long caseNum,
            Connection conn) throws EDBCException {
        EligDetail eligDetail = new EligDetail();
        EDDataReader edDataReader = new EDDataReader();

        EdEligibilityCargo[] edEligibilityCargo = edDataReader
                .getAllEdEligibilityCargoProcessed(caseNum, conn);

        eligDetail.setEdEligibilityCargo(edEligibilityCargo);

        EdIndvEligibilityCargo[] edIndvEligibilityCargo = edDataReader
                .getAllEdIndvEligibilityCargoProcessed(caseNum, conn);

        eligDetail.setEdIndvEligibilityCargo(edIndvEligibilityCargo);

        EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonsCargo = edDataReader
        .getEdIndvLtcPendingReasons(caseNum, conn);

        eligDetail.setEdIndvLtcPendingReasonCargo(edIndvLtcPendingReasonsCargo);
        
        return eligDetail;
    }

    /**
     * Writes each eligibility record, then each individual record, then the LTC pending reasons,
     * in that order. A null array is treated as empty and skipped.
     */
    public void writeSTFSRecords(long caseNum,
            EligDetail eligDetail,
            Connection conn,
            boolean transactionFlag) throws EDBCException {
        EDDataWriter edDataWriter = new EDDataWriter(caseNum,
                conn);

        int eligLength = 0;
        int indvLength = 0;
        if (eligDetail.getEdEligibilityCargo() != null)
            eligLength = eligDetail.getEdEligibilityCargo().length;
        if (eligDetail.getEdIndvEligibilityCargo() != null)
            indvLength = eligDetail.getEdIndvEligibilityCargo().length;

        for (int i = 0; i < eligLength; i++) {
            edDataWriter.writeEdEligibility(eligDetail
                    .getEdEligibilityCargo()[i]);
        }
        for (int i = 0; i < indvLength; i++) {
            edDataWriter.writeEdIndvEligibility(eligDetail
                    .getEdIndvEligibilityCargo()[i]);
        }
        
        edDataWriter.updateEdIndvLtcPendingReason(eligDetail);
     }

    /**
     * Only LTC pending reasons are inserted here. Eligibility rows are written by
     * writeSTFSRecords.
     */
    public void insertSTFSRecords(long caseNum, EligDetail eligDetail,
            Connection conn, boolean transactionFlag) throws EDBCException {
        EDDataWriter edDataWriter = new EDDataWriter(caseNum, conn);
        edDataWriter.insertEdIndvLtcPendingReason(eligDetail);
    }

    public void writeEdEligiblity(EdEligibilityCargo edEligibilityCargo)
            throws EDBCException {
        // The writer is built with a null connection and takes the case number from the record.
        EDDataWriter edDataWriter = new EDDataWriter(edEligibilityCargo.getCaseNum(),
                null);
        edDataWriter.writeEdEligibility(edEligibilityCargo);
    }

    /**
     * The case number comes from the first eligibility record, so a null or empty array throws
     * before anything is written. The writer gets no connection.
     */
    public void writeSERRecords(EligDetail eligDetail) throws EDBCException {
        EDDataWriter edDataWriter = new EDDataWriter(eligDetail
                .getEdEligibilityCargo()[0].getCaseNum(), null);

        edDataWriter.writeEdEligibility(eligDetail);
        edDataWriter.writeEdIndvEligibility(eligDetail);
        edDataWriter.writeEdEligSerServiceAuth(eligDetail);
        edDataWriter.writeEdEligSerServiceGrpBudg(eligDetail);
    }

    /**
     * Copies every eligibility record of the input into a new array in the same order. The records
     * themselves are shared, not cloned. The input array must be non-null.
     */
    public EdEligibilityCargo[] getEdOtherTPCargo(EligDetail arrEligDetailInput,
            EligDetail arrEligDetailOutput) {
        EdEligibilityCargo[] edEligibilityCargo = arrEligDetailInput
                .getEdEligibilityCargo();
        List edOtherTPList = new ArrayList();

        for (int i = 0; i < edEligibilityCargo.length; i++) {
            edOtherTPList.add(edEligibilityCargo[i]);

        }

        return (EdEligibilityCargo[]) edOtherTPList
                .toArray(new EdEligibilityCargo[edOtherTPList.size()]);
    }

    /**
     * Returns the TP01 records, matched case-insensitively, together with every individual record
     * sharing an edgTraceId with one of them. Null arrays count as empty. An individual row is
     * added once for each TP01 record with its trace id, so it can appear twice.
     */
    public EligDetail getEdTP01Cargo(EligDetail arrEligDetailOutput,
            EligDetail arrEligDetailInputAuth) throws EDBCException {
        EligDetail eligDetailTP01 = new EligDetail();
        EdEligibilityCargo edEligibilityCargo[] = arrEligDetailInputAuth.getEdEligibilityCargo();
        EdIndvEligibilityCargo edIndvEligibilityCargo[] =
            arrEligDetailInputAuth.getEdIndvEligibilityCargo();
        List edIndvList = new ArrayList();
        List edEligibilityList = new ArrayList();
        int edIndvLen = 0;
        int edEligLen = 0;

        if (edIndvEligibilityCargo != null)
            edIndvLen = edIndvEligibilityCargo.length;
        
        if (edEligibilityCargo != null)
            edEligLen = edEligibilityCargo.length;

        for (int i = 0; i < edEligLen; i++) {

            if (edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
                    "TP01")) {
                edEligibilityList.add(edEligibilityCargo[i]);
                for (int j = 0; j < edIndvLen; j++) {
                    if (edIndvEligibilityCargo[j].getEdgTraceId() ==
                        edEligibilityCargo[i].getEdgTraceId())
                     edIndvList.add(edIndvEligibilityCargo[j]);
                }

            }
        }
        eligDetailTP01.setEdEligibilityCargo((EdEligibilityCargo[]) edEligibilityList
                .toArray(new EdEligibilityCargo[edEligibilityList.size()]));

        eligDetailTP01.setEdIndvEligibilityCargo((EdIndvEligibilityCargo[]) edIndvList
                .toArray(new EdIndvEligibilityCargo[edIndvList.size()]));

        return eligDetailTP01;
    }

    /**
     * Same as getEdTP13Cargo's TP01 counterpart, but the "TP13" match is case-sensitive. Both
     * input arrays must be non-null, and a null type code throws.
     */
    public EligDetail getEdTP13Cargo(EligDetail arrEligDetailInput) {
        EligDetail eligDetailTP13 = new EligDetail();
        EdEligibilityCargo edEligibilityCargo[] = arrEligDetailInput.getEdEligibilityCargo();
        EdIndvEligibilityCargo edIndvEligibilityCargo[] =
            arrEligDetailInput.getEdIndvEligibilityCargo();
        List edIndvList = new ArrayList();
        List edEligibilityList = new ArrayList();

        for (int i = 0; i < edEligibilityCargo.length; i++) {

            if (edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP13")) {
                edEligibilityList.add(edEligibilityCargo[i]);
                for (int j = 0; j < edIndvEligibilityCargo.length; j++) {
                    if (edEligibilityCargo[i].getEdgTraceId() == edIndvEligibilityCargo[j]
                            .getEdgTraceId())
                        edIndvList.add(edIndvEligibilityCargo[j]);
                }

            }

        }

        eligDetailTP13.setEdEligibilityCargo((EdEligibilityCargo[]) edEligibilityList
                .toArray(new EdEligibilityCargo[edEligibilityList.size()]));

        eligDetailTP13.setEdIndvEligibilityCargo((EdIndvEligibilityCargo[]) edIndvList
                .toArray(new EdIndvEligibilityCargo[edIndvList.size()]));

        return eligDetailTP13;
    }

    public BiTanfDetailCargo[] getBiTanfDetailCargo() {
        return arrBiTanfDetailCargo;
    }

    public void setBiTanfDetailCargo(BiTanfDetailCargo[] arrBiTanfDetailCargo) {
        this.arrBiTanfDetailCargo = FWUtils
                .arrayCopy(arrBiTanfDetailCargo);
    }
    private BiFsDetailCargo[] arrBiFsDetailCargo = null;

    public BiFsDetailCargo[] getBiFsDetailCargo() {
        return arrBiFsDetailCargo;
    }

    public void setBiFsDetailCargo(BiFsDetailCargo[] arrBiFsDetailCargo) {
        this.arrBiFsDetailCargo = FWUtils.arrayCopy(arrBiFsDetailCargo);
    }

    private CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo6MtsPrior = null;

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo6MtsPrior() {
        return arrCvEdMciEdgIndividualCargo6MtsPrior;
    }

    public void setCvEdMciEdgIndividualCargo6MtsPrior(
            CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo6MtsPrior) {
        this.arrCvEdMciEdgIndividualCargo6MtsPrior = 
        FWUtils.arrayCopy(arrCvEdMciEdgIndividualCargo6MtsPrior);
    }

    
    public void setDcIndvLivingArrangementsCargo(
            DcIndvLivingArngmntsCargo[] arrDcIndvLivingArrangementsCargo) {
            }

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo() {
        return arrCvEdMciEdgIndividualCargo;
    }

    public void setCvEdMciEdgIndividualCargo(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo) {
        this.arrCvEdMciEdgIndividualCargo = 
            FWUtils.arrayCopy(arrCvEdMciEdgIndividualCargo);
    }

    public void setCvEdMciEdgIndividualCargoLOC(CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoLOC)
            {
            }

    private EdSnapWorkRegCargo edSnapWorkRegCargo = null;

    
    /**
     *
     * @return The Verification Checklist Cargo array
     */
    public EdVerificationChecklistCargo[] getEdVerificationChecklistCargo() {
        // The getter returns the field itself, with no arrayCopy on the way out. Writing into a
        // slot of the returned array changes what this holder keeps, and every later caller of
        // this getter sees that change. Array getters below follow the same pattern.
        return arrEdVerificationChecklistCargo;
    }
    /**
     * Stores a copy of the given Verification Checklist Cargo array.
     * 
     * @param aArrEdVerificationChecklistCargo the Verification Checklist Cargo array to set
     */
    public void setEdVerificationChecklistCargo(EdVerificationChecklistCargo[] aArrEdVerificationChecklistCargo) {
        // Array setters pass the argument through FWUtils.arrayCopy and cast the result back to
        // the field's own array type. That cast throws ClassCastException on this line if the
        // returned array is not of that runtime type. Any change to arrayCopy must therefore keep
        // the element type of the array it is given, or every array setter in this class fails at
        // run time.
        this.arrEdVerificationChecklistCargo = FWUtils.arrayCopy(aArrEdVerificationChecklistCargo);
    }
    

    
    /**
     * @return the alEdVerificationChecklistFiltered list
     */
    public List getAlEdVerificationChecklistFiltered() {
        return this.alEdVerificationChecklistFiltered;
    }

    /**
     * @param aAlEdVerificationChecklistFiltered the alEdVerificationChecklistFiltered list to set
     */
    public void setAlEdVerificationChecklistFiltered(List aAlEdVerificationChecklistFiltered) {
        // Lists are kept by reference with no copy, so the caller and this holder share one
        // collection. An add or remove made through either side after this call is visible to the
        // other, including through getAlEdVerificationChecklistFiltered.
        this.alEdVerificationChecklistFiltered = aAlEdVerificationChecklistFiltered;
    }

    /**
     * @return the alEdVerificationChecklistFilteredPgmBased
     */
    public List getAlEdVerificationChecklistFilteredPgmBased() {
        return alEdVerificationChecklistFilteredPgmBased;
    }

    /**
     * @param alEdVerificationChecklistFilteredPgmBased the alEdVerificationChecklistFilteredPgmBased to set
     */
    public void setAlEdVerificationChecklistFilteredPgmBased(List alEdVerificationChecklistFilteredPgmBased) {
        this.alEdVerificationChecklistFilteredPgmBased = alEdVerificationChecklistFilteredPgmBased;
    }
    
	/**
     *
     * @return the Mod Applied Checklist records
     */
    public List getAlEdVerificationChecklistModApp() {
        return alEdVerificationChecklistModApp;
    }
    /**
     * @param aAlEdVerificationChecklistModApp the Mod Applied Checklist records to set 
     */
    public void setAlEdVerificationChecklistModApp(List aAlEdVerificationChecklistModApp) {
        this.alEdVerificationChecklistModApp = aAlEdVerificationChecklistModApp;
    }
    
    /**
     * @return the program based Mod Applied Checklist records
     */
    public List getEdVerificationChecklistModAppPgmBased() {
        // This accessor pair drops the Al prefix that the sibling accessors for the other
        // checklist lists use, so look up getEdVerificationChecklistModAppPgmBased and
        // setEdVerificationChecklistModAppPgmBased when tracing uses of
        // alEdVerificationChecklistModAppPgmBased.
        return alEdVerificationChecklistModAppPgmBased;
    }
    /**
     * @param aEdVerificationChecklistModAppPgmBased the program based Mod Applied Checklist records to set 
     */
    public void setEdVerificationChecklistModAppPgmBased(List aEdVerificationChecklistModAppPgmBased) {
        this.alEdVerificationChecklistModAppPgmBased = aEdVerificationChecklistModAppPgmBased;
    }
    public EligDetail[] getEligDetailAuthSpendDown() {
        return arrEligDetailAuthSpendDown;
    }
    /**
     * 
     * @param aArrEligDetailAuthSpendDown to set
     */
    public void setEligDetailAuthSpendDown(EligDetail[] aArrEligDetailAuthSpendDown) {
        // Same copy-and-cast pattern as setEdVerificationChecklistCargo, with the cast to
        // EligDetail[]; the getter above returns the stored field directly.
        this.arrEligDetailAuthSpendDown = FWUtils.arrayCopy(aArrEligDetailAuthSpendDown);
    }
    
    /**
     * @return List of Mod applications after spend down
     */
    public List getAlEdVCLModAfterSpendDown() {
        return this.alEdVCLModAfterSpendDown;
    }
    
    /**
     * @param aAlEdVCLModAfterSpendDown Mod applications 
     */
    public void setAlEdVCLModAfterSpendDown(List aAlEdVCLModAfterSpendDown) {
        this.alEdVCLModAfterSpendDown = aAlEdVCLModAfterSpendDown;
    }
 
    /**
     * @return Returns the arrEligDetailUnProcTfFmaCurrEDMEdges.
     */
    public EligDetail[] getEligDetailUnProcTfFmaCurrEDMEdges() {
        return arrEligDetailUnProcTfFmaCurrEDMEdges;
    }
    /**
     * @param aArrEligDetailUnProcTfFmaCurrEDMEdges The arrEligDetailUnProcTfFmaCurrEDMEdges to set.
     */
    public void setEligDetailUnProcTfFmaCurrEDMEdges(EligDetail[] aArrEligDetailUnProcTfFmaCurrEDMEdges) {
        this.arrEligDetailUnProcTfFmaCurrEDMEdges = FWUtils.arrayCopy(aArrEligDetailUnProcTfFmaCurrEDMEdges);
    }
    /**
     * @return Returns the arrEligDetailUAProcTfFmaCurrEDMEdges.
     */
    public EligDetail[] getEligDetailUAProcTfFmaCurrEDMEdges() {
        return arrEligDetailUAProcTfFmaCurrEDMEdges;
    }
    /**
     * @param aArrEligDetailUAProcTfFmaCurrEDMEdges The arrEligDetailUAProcTfFmaCurrEDMEdges to set.
     */
    public void setEligDetailUAProcTfFmaCurrEDMEdges(EligDetail[] aArrEligDetailUAProcTfFmaCurrEDMEdges) {
        this.arrEligDetailUAProcTfFmaCurrEDMEdges = FWUtils.arrayCopy(aArrEligDetailUAProcTfFmaCurrEDMEdges);
    }
    /**
     * @return eligDetailForRM
     */
    public EligDetail getEligDetailForRM() {
        return eligDetailForRM;
    }

    /**
     * @param aEligDetailForRM the eligDetailForRM to set
     */
    public void setEligDetailForRM(EligDetail aEligDetailForRM) {
        // Only the reference is kept; this class makes no clone of the EligDetail, so later
        // changes to that object through the caller's reference show up in what getEligDetailForRM
        // returns.
        this.eligDetailForRM = aEligDetailForRM;
    }
    /**
     * Pre strike employment data.
     *
     * @return PreStrikeDcEmploymentCargo
     */
    public DcEmploymentCargo[] getPreStrikeDcEmploymentCargo() {
        return arrPreStrikeDcEmploymentCargo;
    }

    /**
     * @param aArrPreStrikeDcEmploymentCargo the pre strike employment data to set
     */
    public void setPreStrikeDcEmploymentCargo(DcEmploymentCargo[] aArrPreStrikeDcEmploymentCargo) {
        this.arrPreStrikeDcEmploymentCargo = FWUtils.arrayCopy(aArrPreStrikeDcEmploymentCargo);
    }
    /**
     * @return The pre strike min edm.
     */
    public Timestamp getPreStrikeMinEDM() {
        return tsPreStrikeMinEDM;
    }
    /**
     * @param aMinEDM the pre strike min edm to set
     */
    public void setPreStrikeMinEDM(Timestamp aMinEDM) {
        this.tsPreStrikeMinEDM = aMinEDM;
    }
    /**
     * @return the pre strike auth EligDetail
     */
    public EligDetail getEligDetailPreStrikeAuth() {
        return eligDetailPreStrikeAuth;
    }

    /**
     * @param aEligDetailPreStrikeAuth the pre strike auth EligDetail to set
     */
    public void setEligDetailPreStrikeAuth(EligDetail aEligDetailPreStrikeAuth) {
        this.eligDetailPreStrikeAuth = aEligDetailPreStrikeAuth;
    }
    public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoSpendDown() {
        return arrEdIndvEligibilityCargoSpendDown;
    }

    public void setEdIndvEligibilityCargoSpendDown(EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargoSpendDown) {
        this.arrEdIndvEligibilityCargoSpendDown = FWUtils.arrayCopy(aArrEdIndvEligibilityCargoSpendDown);
    }
    
    /**
     * array of eligcargo objects related to an auth spend down
     * 
     * @return EdEligibilityCargoAuthSpendDown
     */
    public EdEligibilityCargo[] getEdEligibilityCargoAuthSpendDown() {
        return this.arrEdEligibilityCargoAuthSpendDown;
    }

    /**
     * setter for eligcargo arr of an auth spend down
     * 
     * @param aArrEdEligibilityCargoAuthSpendDown to set
     */
    public void setEdEligibilityCargoAuthSpendDown(EdEligibilityCargo[] aArrEdEligibilityCargoAuthSpendDown) {
        this.arrEdEligibilityCargoAuthSpendDown = FWUtils.arrayCopy(aArrEdEligibilityCargoAuthSpendDown);
    }
    
    public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoAuthSpendDown(){
        return this.arrEdIndvEligibilityCargoAuthSpendDown;
    }
    
    public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoSpendDown(){
        return this.arrEdEligNoticeReasonsCargoSpendDown;
    }
    
    public EdVerificationChecklistCargo[] getEdVerificationChecklistCargoSpendDown(){
        return this.arrEdVerificationChecklistCargoSpendDown;
    }
    
    public void setEdEligNoticeReasonsCargoSpendDown(EdEligNoticeReasonsCargo[] aArrEdEligNoticeReasonsCargoSpendDown){
        this.arrEdEligNoticeReasonsCargoSpendDown = FWUtils.arrayCopy(aArrEdEligNoticeReasonsCargoSpendDown);
    }
    
    public void setEdVerificationChecklistCargoSpendDown(EdVerificationChecklistCargo[] aArrEdVerificationChecklistCargoSpendDown){
        this.arrEdVerificationChecklistCargoSpendDown = FWUtils.arrayCopy(aArrEdVerificationChecklistCargoSpendDown);
    }
    
    
    public void setEdIndvEligibilityCargoAuthSpendDown(EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargoAuthSpendDown) {
        this.arrEdIndvEligibilityCargoAuthSpendDown = FWUtils.arrayCopy(aArrEdIndvEligibilityCargoAuthSpendDown);
    }

    /**
     * array of spend down eligcargo objects
     * @return EdEligibilityCargoSpendDown
     */
    public EdEligibilityCargo[] getEdEligibilityCargoSpendDown() {
        return this.arrEdEligibilityCargoSpendDown;
    }

    /**
     * setter for spend down array of eligcargo
     * @param aArrEdEligibilityCargoSpendDown to set
     */
    public void setEdEligibilityCargoSpendDown(EdEligibilityCargo[] aArrEdEligibilityCargoSpendDown) {
        this.arrEdEligibilityCargoSpendDown = FWUtils.arrayCopy(aArrEdEligibilityCargoSpendDown);
    }
    
    /**
     * @return Returns the arrEligDetailUAProcFSCurrEDMEdges.
     */
    public EligDetail[] getEligDetailUAProcFSCurrEDMEdges() {
        return arrEligDetailUAProcFSCurrEDMEdges;
    }

    /**
     * @return pointer to current EDM
     */
    public Timestamp getEDMToBeProcessed() {
        return tsEDMToBeProcessed;
    }
    /**
     * @param aTsEDMToBeProcessed pointer to current EDM
     */
    public void setEDMToBeProcessed(Timestamp aTsEDMToBeProcessed) {
        // Replace the value with a new Timestamp rather than editing the returned one in place,
        // since code that already holds the old reference would see the edit too.
        this.tsEDMToBeProcessed = aTsEDMToBeProcessed;
    }

    /**
     * @return checklist change sw
     */
    public boolean getVCLChangeRecord() {
        return bVCLChangeRecord;
    }

    /**
     * @param aBVCLChangeRecord checklist change sw
     */
    public void setVCLChangeRecord(boolean aBVCLChangeRecord) {
        // Any boolean may be passed; there is no null case to handle, unlike the Timestamp and
        // String fields around it.
        this.bVCLChangeRecord = aBVCLChangeRecord;
    }
    
    /**
     * @return the auth date
     */
    public Timestamp getAuthDt() {
        return tsAuthDt;
    }
    /**
     *
     * @param aTsAuthDt the auth date to set
     */
    public void setAuthDt(Timestamp aTsAuthDt) {
        this.tsAuthDt = aTsAuthDt;
    }
    /**
     * @return the request date
     */
    public Timestamp getRequestDt() {
        return tsRequestDt;
    }
    /**
     *
     * @param aTsRequestDt the request date to set
     */
    public void setRequestDt(Timestamp aTsRequestDt) {
        this.tsRequestDt = aTsRequestDt;
    }
    /**
     * @return the rmUpdatedEdges
     */
    public Map getRMUpdatedEdges() {
        return hmRMUpdatedEdges;
    }

    /**
     * @param aHmRMUpdatedEdges the rmUpdatedEdges to set
     */
    public void setRMUpdatedEdges(Map aHmRMUpdatedEdges) {
        // The map is kept as passed in, so entries put into or removed from it later, by the
        // caller or by a reader of getRMUpdatedEdges, change what every holder of that map sees.
        this.hmRMUpdatedEdges = aHmRMUpdatedEdges;
    }
    
    public EdIndvDateSpecificCargo[] getEdIndvDateSpecificCargo() {
        return arrEdIndvDateSpecificCargo;
    }
    public void setEdIndvDateSpecificCargo(EdIndvDateSpecificCargo[] aArrEdIndvDateSpecificCargo) {
        // Only the array field changes here; alEdIndvDateSpecificCargo keeps its earlier value,
        // whatever it was.
        this.arrEdIndvDateSpecificCargo = FWUtils.arrayCopy(aArrEdIndvDateSpecificCargo);
    }
    
    public List getAlEdIndvDateSpecificCargo() {
        return alEdIndvDateSpecificCargo;
    }
    public void setAlEdIndvDateSpecificCargo(List aAlEdIndvDateSpecificCargo) {
        this.alEdIndvDateSpecificCargo = aAlEdIndvDateSpecificCargo;
    }
    
    public DcCaseIndividualCargo[] getDcCaseIndividualCargo() {
        return arrDcCaseIndividualCargo;
    }
    public void setDcCaseIndividualCargo(DcCaseIndividualCargo[] aArrDcCaseIndividualCargo) {
        // Same copy-and-cast pattern as the other array setters, with the cast to
        // DcCaseIndividualCargo[].
        this.arrDcCaseIndividualCargo = FWUtils.arrayCopy(aArrDcCaseIndividualCargo);
    }

    /**
     * List of individuals in the form of String 
     *
     * @return the indvList
     */
    public String getIndvList() {
        return sIndvList;
    }

    /**
     * @param aSIndvList the indvList to set
     */
    public void setIndvList(String aSIndvList) {
        // String is immutable, so keeping the caller's reference cannot let later caller code
        // change the stored value, which is not true of the arrays, lists, maps and timestamps in
        // this class.
        this.sIndvList = aSIndvList;
    }
    
    public Map getHmProgramCd() {
        return hmProgramCd;
    }
    public void setHmProgramCd(Map aHmProgramCd) {
        this.hmProgramCd = aHmProgramCd;
    }
    
    /**
     * Array of EdEligibilityCargo processed records
     * @return Array of EdEligibilityCargo
     */    
    public EdEligibilityCargo[] getEdEligibilityCargoProcessed() {
        return arrEdEligibilityCargoProcessed;
    }
    /**
     * Setter of EdEligibilityCargo array
     * @param aArrEdEligibilityCargoProcessed the Array of EdEligibilityCargo to set
     */    
    public void setEdEligibilityCargoProcessed(EdEligibilityCargo[] aArrEdEligibilityCargoProcessed) {
        this.arrEdEligibilityCargoProcessed = FWUtils.arrayCopy(aArrEdEligibilityCargoProcessed);
    }
    
    /**
     * Array of Vrecord EdEligibilityCargo  
     * @return Array of EdEligibilityCargo
     */    

    public EdEligibilityCargo[] getEdEligibilityCargoVrecords() {
        return this.arrEdEligibilityCargoVrecords;
    }
    
    /**
     * Array of Vrecord EdIndvEligibilityCargo  
     * @return Array of EdIndvEligibilityCargo
     */    

    public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoVrecords() {
        return this.arrEdIndvEligibilityCargoVrecords;
    }
    
    /**
     * Array of PFP Copied EdEligibilityCargo  
     * @return Array of EdEligibilityCargo
     */    

    public EdEligibilityCargo[] getEdEligibilityCargoPFPCopiedRecords() {
        return this.arrEdEligibilityCargoPFPCopiedRecs;
    }
    
    /**
     * Setter of EdEligibilityCargo array
     * @param aArrEdEligibilityCargoVrecords the Array of EdEligibilityCargo to set - VRecords
     */
    public void setEdEligibilityCargoVrecords(EdEligibilityCargo[] aArrEdEligibilityCargoVrecords) {
        this.arrEdEligibilityCargoVrecords = FWUtils.arrayCopy(aArrEdEligibilityCargoVrecords);
    }

    /**
     * Setter of EdIndvEligibilityCargo array
     * @param aArrEdIndvEligibilityCargoVrecords the Array of EdIndvEligibilityCargo to set
     */    
    
    public void setEdIndvEligibilityCargoVrecords(EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargoVrecords) {
        this.arrEdIndvEligibilityCargoVrecords = FWUtils.arrayCopy(aArrEdIndvEligibilityCargoVrecords);
    }
    
    /**
     * return after spend down met date eligDetail
     * @return EligDetail
     */
    public EligDetail getEligDetailAfterSpendDownMetDt() {
        return eligDetailAfterSpendDownMetDt;
    }

    
    /**
     * @param aEligDetailAfterSpendDownMetDt the after spend down met date eligDetail to set
     */
    public void setEligDetailAfterSpendDownMetDt(EligDetail aEligDetailAfterSpendDownMetDt) {
        this.eligDetailAfterSpendDownMetDt = aEligDetailAfterSpendDownMetDt;
    }
    
    /**
     * return before spend down met date eligDetail
     * @return EligDetail
     */
    public EligDetail getEligDetailBeforeSpendDownMetDt() {
        return eligDetailBeforeSpendDownMetDt;
    }

    
    /**
     * @param aEligDetailBeforeSpendDownMetDt the before spend down met date eligDetail to set
     */
    public void setEligDetailBeforeSpendDownMetDt(EligDetail aEligDetailBeforeSpendDownMetDt) {
        this.eligDetailBeforeSpendDownMetDt = aEligDetailBeforeSpendDownMetDt;
    }
    
    /**
     * @return the lEdgTraceId
     */
    public long getEdgTraceId() {
        return lEdgTraceId;
    }
    /**
     * @param aLEdgTraceId the lEdgTraceId to set
     */
    public void setEdgTraceId(long aLEdgTraceId) {
        // Any long is accepted, including 0 and negatives, and 0 is also the value before this
        // setter is ever called.
        this.lEdgTraceId = aLEdgTraceId;
    }
    
   
    /**
     * @return Edg Id or Comma Separated list of EDG ids
     */
    public String getEdgList() {
        return sEdgList;
    }

    /**
     * @param aSEdgList Edg Id or Comma Separated list of EDG ids
     */
    public void setEdgList(String aSEdgList) {
        // The stored string is kept exactly as given; this class does not split or check it, so
        // any parsing of a single id versus a comma separated list happens in the reader.
        this.sEdgList = aSEdgList;
    }
    
    /**
     * @return the FS override switch
     */
    public String getFSOverrideSw() {
        return sFSOverrideSw;
    }

    /**
     * @param aSFSOverrideSw the FS override switch to set
     */
    public void setFSOverrideSw(String aSFSOverrideSw) {
        // Stored as a String, so null, an empty value and any other text are all accepted and
        // passed back unchanged by the getter.
        this.sFSOverrideSw = aSFSOverrideSw;
    }

    /**
     * @return the dcIntervieweeCargo
     */
    public DcIntervieweeCargo getDcIntervieweeCargo() {
        return dcIntervieweeCargo;
    }
    /**
     * @param aDcIntervieweeCargo the dcIntervieweeCargo to set
     */
    public void setDcIntervieweeCargo(DcIntervieweeCargo aDcIntervieweeCargo) {
        // The interviewee cargo is kept by reference, so later changes to that object through the
        // caller's reference are seen by getDcIntervieweeCargo.
        this.dcIntervieweeCargo = aDcIntervieweeCargo;
    }
    
    public EdSnapWorkRegCargo getEdSnapWorkRegCargo() {
        return edSnapWorkRegCargo;
    }

    public void setEdSnapWorkRegCargo(EdSnapWorkRegCargo aEdSnapWorkRegCargo) {
        // The work registration cargo is kept by reference, in the same way as the interviewee
        // cargo above.
        this.edSnapWorkRegCargo = aEdSnapWorkRegCargo;
    }
    
    
    /**
     * @return Returns the eligDetailClonedEdIndvLtcPaymentDtlsCargos.
     */
    public EligDetail getEligDetailClonedEdIndvLtcPaymentDtlsCargos() {
        return this.eligDetailClonedEdIndvLtcPaymentDtlsCargos;
    }

    /**
     * @param aEligDetailClonedEdIndvLtcPaymentDtlsCargos The eligDetailClonedEdIndvLtcPaymentDtlsCargos to set.
     */
    public void setEligDetailClonedEdIndvLtcPaymentDtlsCargos(EligDetail aEligDetailClonedEdIndvLtcPaymentDtlsCargos) {
        // The setter itself does no cloning; it keeps the exact EligDetail passed in, so any copy
        // that must stay independent of the caller has to be made before this call.
        this.eligDetailClonedEdIndvLtcPaymentDtlsCargos = aEligDetailClonedEdIndvLtcPaymentDtlsCargos;
    }
    
    
    /**
     * @return Returns the alEdIndvLtcPaymentDtls.
     */
    public List getAlEdIndvLtcPaymentDtls() {
        return this.alEdIndvLtcPaymentDtls;
    }

    /**
     * @param aAlEdIndvLtcPaymentDtls The alEdIndvLtcPaymentDtls to set.
     */
    public void setAlEdIndvLtcPaymentDtls(List aAlEdIndvLtcPaymentDtls) {
        // The list is kept by reference, like the other lists; the related EligDetail in
        // eligDetailClonedEdIndvLtcPaymentDtlsCargos is a separate field and is not updated by
        // this call.
        this.alEdIndvLtcPaymentDtls = aAlEdIndvLtcPaymentDtls;
    }
    
    
    /**
     * @return Returns the eligDetailClonedEdLtcEligDatesCargos.
     */
    public EligDetail getEligDetailClonedEdLtcEligDatesCargos() {
        return this.eligDetailClonedEdLtcEligDatesCargos;
    }

    /**
     * @param aEligDetailClonedEdLtcEligDatesCargos The eligDetailClonedEdLtcEligDatesCargos to set.
     */
    public void setEligDetailClonedEdLtcEligDatesCargos(EligDetail aEligDetailClonedEdLtcEligDatesCargos) {
        this.eligDetailClonedEdLtcEligDatesCargos = aEligDetailClonedEdLtcEligDatesCargos;
    }
    
    
    public List getAlEdLtcEligDates() {
        return this.alEdLtcEligDates;
    }

    public void setAlEdLtcEligDates(List aAlEdLtcEligDates) {
        // Setting this list does not touch eligDetailClonedEdLtcEligDatesCargos; each of the
        // paired list and EligDetail fields must be set on its own.
        this.alEdLtcEligDates = aAlEdLtcEligDates;
    }
    
    
    /**
     * @return Returns the eligDetailClonedEdIndvServiceDtlsCargos.
     */
    public EligDetail getEligDetailClonedEdIndvServiceDtlsCargos() {
        return this.eligDetailClonedEdIndvServiceDtlsCargos;
    }

    /**
     * @param aEligDetailClonedEdIndvServiceDtlsCargos The eligDetailClonedEdIndvServiceDtlsCargos to set.
     */
    public void setEligDetailClonedEdIndvServiceDtlsCargos(EligDetail aEligDetailClonedEdIndvServiceDtlsCargos) {
        // Same as the other single EligDetail setters: the object passed in is kept as is, and
        // edits made to it afterwards are seen here.
        this.eligDetailClonedEdIndvServiceDtlsCargos = aEligDetailClonedEdIndvServiceDtlsCargos;
    }
    
    
    /**
     * @return Returns the alEdIndvServiceDtls.
     */
    public List getAlEdIndvServiceDtls() {
        return this.alEdIndvServiceDtls;
    }

    /**
     * @param aAlEdIndvServiceDtls The alEdIndvServiceDtls to set.
     */
    public void setAlEdIndvServiceDtls(List aAlEdIndvServiceDtls) {
        // Setting this list does not touch eligDetailClonedEdIndvServiceDtlsCargos; the two are
        // independent fields with their own setters.
        this.alEdIndvServiceDtls = aAlEdIndvServiceDtls;
    }
    
    /**
     * @return Returns the arrEligDetailUnProcPaceCurrEDMEdges.
     */
    public EligDetail[] getEligDetailUnProcPaceCurrEDMEdges() {
        return arrEligDetailUnProcPaceCurrEDMEdges;
    }
    /**
     * @param aArrEligDetailUnProcTfCurrEDMEdgesForPace The arrEligDetailUnProcPaceCurrEDMEdges to set.
     */
    public void setEligDetailUnProcPaceCurrEDMEdges(EligDetail[] aArrEligDetailUnProcTfCurrEDMEdgesForPace) {
        // The value is stored in arrEligDetailUnProcPaceCurrEDMEdges despite the parameter name;
        // it goes through the same arrayCopy and cast as the other EligDetail array setters.
        this.arrEligDetailUnProcPaceCurrEDMEdges = FWUtils.arrayCopy(aArrEligDetailUnProcTfCurrEDMEdgesForPace);
    }
    
    public List getAlEdIndvServiceItemDtls() {
        return alEdIndvServiceItemDtls;
    }

    public void setAlEdIndvServiceItemDtls(List aAlEdIndvServiceItemDtls) {
        this.alEdIndvServiceItemDtls = aAlEdIndvServiceItemDtls;
    }
    
    public String getServiceIdList() {
        return sServiceIdList;
    }

    public void setServiceIdList(String aSServiceIdList) {
        this.sServiceIdList = aSServiceIdList;
    }
    
    public EligDetail getEligDetailClonedEdIndvIspSummaryCargos() {
        return eligDetailClonedEdIndvIspSummaryCargos;
    }

    public void setEligDetailClonedEdIndvIspSummaryCargos(EligDetail aEligDetailClonedEdIndvIspSummaryCargos) {
        this.eligDetailClonedEdIndvIspSummaryCargos = aEligDetailClonedEdIndvIspSummaryCargos;
    }
    
    
    public List getAlEdIndvIspSummary() {
        return alEdIndvIspSummary;
    }

    public void setAlEdIndvIspSummary(List aAlEdIndvIspSummary) {
        // Setting this list does not touch eligDetailClonedEdIndvIspSummaryCargos or sIspList;
        // each has to be set through its own setter.
        this.alEdIndvIspSummary = aAlEdIndvIspSummary;
    }
    
    public String getIspList() {
        return sIspList;
    }

    public void setIspList(String sIspList) {
        // The this qualifier is needed because the parameter has the same name as the field.
        // Without it the assignment would write the parameter back to itself and the stored value
        // would stay as before.
        this.sIspList = sIspList;
    }

    private EdIndvLocEligibilityCargo[] arrEdIndvLocEligibilityCargo = null;


    public EdIndvLocEligibilityCargo[] getEdIndvLocEligibilityCargo() {
        return arrEdIndvLocEligibilityCargo;
    }

    public void setEdIndvLocEligibilityCargo(
            EdIndvLocEligibilityCargo[] edIndvLocEligibilityCargo) {
        this.arrEdIndvLocEligibilityCargo = FWUtils
                .arrayCopy(edIndvLocEligibilityCargo);
    }
    public EligDetail getEligDetailVRecords() {
        return eligDetailVRecords;
    }

    public void setEligDetailVRecords(EligDetail eligDetailVRecords) {
        // The detail is stored by reference, with no array copy.
        this.eligDetailVRecords = eligDetailVRecords;
    }

	/*
	 * Builds an EligDetail holding only the rows of aEligDetail that belong to the
	 * trace id of the given eligibility record, creating default rows where none exist
	 * and carrying over penalty and counter rows according to the module flag.
	 */
	public EligDetail detEligDetailFiltered(EdEligibilityCargo aEdEligibilityCargo, EligDetail aEligDetail, EligDetail aEligDetailPrevMth, boolean bLastAuthFlag,String sModuleFlag) 
    throws EDBCException
	{
			EligDetail eligDetailFiltered =null;
			eligDetailFiltered = new EligDetail();
			// The field points at the same object being filled, so it reflects every later step of
			// this call. It is replaced on the next call.
			this.eligDetailFiltered = eligDetailFiltered;
			EdEligibilityCargo[] arrEdEligibilityCargoFiltered =null;
			arrEdEligibilityCargoFiltered = new EdEligibilityCargo[1];
			arrEdEligibilityCargoFiltered[0] = aEdEligibilityCargo;
			eligDetailFiltered.setEdEligibilityCargo(arrEdEligibilityCargoFiltered);
            long lEdgNum = 0;
			// aEdEligibilityCargo and aEligDetail are dereferenced without null checks, so both
			// must be non-null. The trace id is kept in a field and overwritten on each call. All
			// filtering below matches on it, except the recert dates, which match on the EDG
			// number.
			lEdgTraceId = aEdEligibilityCargo.getEdgTraceId();
			lEdgNum = aEdEligibilityCargo.getEdgNum();
			List alEdIndvEligibility = null;
			alEdIndvEligibility = new ArrayList();
			
			// Individual rows are filtered first because every later per-individual step (notice
			// reasons and the various individual budgets) is built from this filtered list. With
			// no matching individuals, none of those per-individual defaults are created.
			EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo = null;
			arrEdIndvEligibilityCargo =aEligDetail.getEdIndvEligibilityCargo();
			if(arrEdIndvEligibilityCargo!=null)
			{
				for(int i = 0; i<arrEdIndvEligibilityCargo.length; i++)
				{
					if(arrEdIndvEligibilityCargo[i].getEdgTraceId() == lEdgTraceId)
					{
						alEdIndvEligibility.add(arrEdIndvEligibilityCargo[i]);
					}
				}
					
			}
			 
			if(alEdIndvEligibility!=null && alEdIndvEligibility.size() > 0 )
			{
				EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoFiltered = new EdIndvEligibilityCargo[alEdIndvEligibility.size()];
				eligDetailFiltered.setEdIndvEligibilityCargo((EdIndvEligibilityCargo[])alEdIndvEligibility.toArray(arrEdIndvEligibilityCargoFiltered));
			}
			// PRA details are passed through whole, not filtered by trace id.
			eligDetailFiltered.setEdIndvPraDtlsCargo(aEligDetail.getEdIndvPraDtlsCargo());
			List alEdIndvDateSpecific = null;
			alEdIndvDateSpecific = new ArrayList();
			EdIndvDateSpecificCargo[] arrEdIndvDateSpecificCargo =null;
			arrEdIndvDateSpecificCargo = aEligDetail.getEdIndvDateSpecificCargo();
			if(arrEdIndvDateSpecificCargo !=null)
			{
				for(int i = 0;i<arrEdIndvDateSpecificCargo.length; i++)
				{
					if(arrEdIndvDateSpecificCargo[i].getEdgTraceId() == lEdgTraceId)
					{
						alEdIndvDateSpecific.add(arrEdIndvDateSpecificCargo[i]);
					}
				}
			}
			if(alEdIndvDateSpecific!=null && alEdIndvDateSpecific.size() > 0)
			{
				EdIndvDateSpecificCargo[] arrEdIndvDateSpecificCargoFiltered = new EdIndvDateSpecificCargo[alEdIndvDateSpecific.size()];
				eligDetailFiltered.setEdIndvDateSpecificCargo((EdIndvDateSpecificCargo[])alEdIndvDateSpecific.toArray(arrEdIndvDateSpecificCargoFiltered));
			}
			// Only one case-level notice reason row is kept; if several match the trace id, the
			// last one wins. When none match, a blank row carrying the trace id is supplied, so
			// the result always has exactly one.
			EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsCargoForEDM =null;
			EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsFromCargo =null;
			arrEdEligNoticeReasonsFromCargo = aEligDetail.getEdEligNoticeReasonsCargo();
			if(arrEdEligNoticeReasonsFromCargo !=null)
			{
				for(int i = 0;i<arrEdEligNoticeReasonsFromCargo.length; i++)
				{
					if(arrEdEligNoticeReasonsFromCargo[i].getEdgTraceId() == lEdgTraceId)
					{
						arrEdEligNoticeReasonsCargoForEDM = new EdEligNoticeReasonsCargo[1];
						arrEdEligNoticeReasonsCargoForEDM[0] = arrEdEligNoticeReasonsFromCargo[i];
					}
				}
			}
				
			if(arrEdEligNoticeReasonsCargoForEDM !=null && arrEdEligNoticeReasonsCargoForEDM.length > 0)
			{
				eligDetailFiltered.setEdEligNoticeReasonsCargo(arrEdEligNoticeReasonsCargoForEDM);
			}
			else
			{
				EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo[1];
				arrEdEligNoticeReasonsCargo[0] = new EdEligNoticeReasonsCargo();
				arrEdEligNoticeReasonsCargo[0].setEdgTraceId(lEdgTraceId);
				eligDetailFiltered.setEdEligNoticeReasonsCargo(arrEdEligNoticeReasonsCargo);
			}
				
				if(aEdEligibilityCargo.getProgramCd()!=null && aEdEligibilityCargo.getProgramCd().equals("CD"))
				{
					// A null source gets a blank default row, but a source with no matching row
					// leaves the field unset. This difference between null and no match holds for
					// most budget groups below.
					if(aEligDetail.getEdEligCdcBudget()==null)
					{
						EdEligCdcBudgetCargo[] arrEdEligCdcBudgetCargo = new EdEligCdcBudgetCargo[1];
						arrEdEligCdcBudgetCargo[0] = new EdEligCdcBudgetCargo();
						arrEdEligCdcBudgetCargo[0].setEdgTraceId(lEdgTraceId);
						eligDetailFiltered.setEdEligCdcBudgetCargo(arrEdEligCdcBudgetCargo);
					}
					else
					{
						EdEligCdcBudgetCargo[] arrEdEligCdcBudgetCargo = aEligDetail.getEdEligCdcBudget();
						List alFilterdEdEligCdcBudgetCargo = new ArrayList();
						int length = 0;
						length = arrEdEligCdcBudgetCargo.length;
						for(int i=0;i<length;i++)
				      	{
							if(lEdgTraceId ==
								arrEdEligCdcBudgetCargo[i].getEdgTraceId())
							{
								alFilterdEdEligCdcBudgetCargo.add(arrEdEligCdcBudgetCargo[i]);
							}
						}
						if(alFilterdEdEligCdcBudgetCargo.size() > 0)
						{
							eligDetailFiltered.setEdEligCdcBudgetCargo((EdEligCdcBudgetCargo[])alFilterdEdEligCdcBudgetCargo.toArray(new EdEligCdcBudgetCargo[alFilterdEdEligCdcBudgetCargo.size()]));
						}
					}	
				}

			// These assistance types are matched case-sensitively, unlike the FMA and ME lists
			// below, which use equalsIgnoreCase.
			if(aEdEligibilityCargo.getTypeOfAssistanceCd()!=null &&
				(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP01") ||
				aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP71")))
			{
				EdEligStfsBudgetCargo[] arrEdEligStfsBudgetFromCargo = null;
				arrEdEligStfsBudgetFromCargo = aEligDetail.getEdEligStfsBudgetCargo();
				// Here an empty array is treated like null and gets a default row. The other
				// budget groups only default on null.
				if(arrEdEligStfsBudgetFromCargo!= null && arrEdEligStfsBudgetFromCargo.length != 0)
				{
				
					int iLength = 0;
			
					if(aEligDetail.getEdEligStfsBudgetCargo()!=null)
					{
						iLength = aEligDetail.getEdEligStfsBudgetCargo().length;
					}
					// Each match replaces the previous one-element array, so if the trace id
					// repeats the last row wins. The same holds for the FS, FMA, TANF, applicant
					// income group, ME, unearned income, TLC and IHFS budgets below.
					for(int i = 0;i<iLength; i++)
					{
						if(lEdgTraceId == aEligDetail.getEdEligStfsBudgetCargo()[i].getEdgTraceId())
						{
							EdEligStfsBudgetCargo[] arrEdEligStfsBudgetCargo = new EdEligStfsBudgetCargo[1];
							arrEdEligStfsBudgetCargo[0] = aEligDetail.getEdEligStfsBudgetCargo()[i];
							eligDetailFiltered.setEdEligStfsBudgetCargo(arrEdEligStfsBudgetCargo);
						}
					}
				}
				else
				{
					EdEligStfsBudgetCargo[] arrEdEligStfsBudgetCargo = new EdEligStfsBudgetCargo[1];
					arrEdEligStfsBudgetCargo[0] = new EdEligStfsBudgetCargo();
					arrEdEligStfsBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligStfsBudgetCargo(arrEdEligStfsBudgetCargo);
				}
			}		
    	
			// Level-of-care rows are filtered only for programs MA, ME and MC; for other programs
			// the field stays unset.
			if(aEdEligibilityCargo.getProgramCd() !=null &&(
					   aEdEligibilityCargo.getProgramCd().equals("MA") || 
					   aEdEligibilityCargo.getProgramCd().equals("ME")||
					   aEdEligibilityCargo.getProgramCd().equals("MC")))
			{
				EdIndvLocEligibilityCargo[] arrEdIndvLocEligibilityCargo = aEligDetail.getEdIndvLocEligibilityCargo();
				List alFilterdEdIndvLocEligibilityCargo = new ArrayList();
				int length = 0;
				if(arrEdIndvLocEligibilityCargo!=null)
				 length = arrEdIndvLocEligibilityCargo.length;
				for(int i=0;i<length;i++)
				{
					if(lEdgTraceId ==
						arrEdIndvLocEligibilityCargo[i].getEdgTraceId())
					{
						alFilterdEdIndvLocEligibilityCargo.add(arrEdIndvLocEligibilityCargo[i]);
					}
				}
				if(alFilterdEdIndvLocEligibilityCargo.size() > 0)
				{
					eligDetailFiltered.setEdIndvLocEligibilityCargo((EdIndvLocEligibilityCargo[])alFilterdEdIndvLocEligibilityCargo.toArray(new EdIndvLocEligibilityCargo[alFilterdEdIndvLocEligibilityCargo.size()]));
				}
			}
			if(aEdEligibilityCargo.getProgramCd()!= null && 
				aEdEligibilityCargo.getProgramCd().equals("SE"))
			{
				String[] nonCertNoprogCodes = {"10","10A","11","13","40","42","43","60","61","12","26","27","63","63A","64","65"};
			}
			List alEdIndvNoticeReasons= null;
			alEdIndvNoticeReasons=new ArrayList();
			EdIndvNoticeReasonsCargo[] arrEdIndvNoticeReasonsFromCargo = null;
			arrEdIndvNoticeReasonsFromCargo = aEligDetail.getEdIndvNoticeReasonsCargo();
			int iLengthIndvNotice = 0;
			if(eligDetailFiltered.getEdIndvEligibilityCargo()!=null)
			{
				iLengthIndvNotice = eligDetailFiltered.getEdIndvEligibilityCargo().length;
			}
			boolean bFound = false;
			EdIndvNoticeReasonsCargo edIndvNoticeReasonsFromCargo = null; 
			// This builds one notice reason row per filtered individual, in the same order. The
			// first row matching both trace id and individual id is taken; otherwise a blank row
			// with both ids is created.
			for(int i=0;i<iLengthIndvNotice;i++)
			{
				
				if(arrEdIndvNoticeReasonsFromCargo!=null)
				{
					// The flag and match are reset for each individual, so a row found for one
					// individual is not reused for the next.
					bFound = false;
					edIndvNoticeReasonsFromCargo=null;
					for(int j=0;j<arrEdIndvNoticeReasonsFromCargo.length;j++)
					{
						if(arrEdIndvNoticeReasonsFromCargo[j].getEdgTraceId() == lEdgTraceId &&
						   arrEdIndvNoticeReasonsFromCargo[j].getIndvId() ==
						   eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId())
						{
							bFound = true;
							edIndvNoticeReasonsFromCargo =  arrEdIndvNoticeReasonsFromCargo[j];
							break;
						}
					}
					if(bFound)
					{
						alEdIndvNoticeReasons.add(edIndvNoticeReasonsFromCargo);
					}else
					{
						EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo=new EdIndvNoticeReasonsCargo();
						edIndvNoticeReasonsCargo.setEdgTraceId(lEdgTraceId);
						edIndvNoticeReasonsCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
						alEdIndvNoticeReasons.add(edIndvNoticeReasonsCargo);
					}
				}else
				{
					EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo=new EdIndvNoticeReasonsCargo();
					edIndvNoticeReasonsCargo.setEdgTraceId(lEdgTraceId);
					edIndvNoticeReasonsCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
					alEdIndvNoticeReasons.add(edIndvNoticeReasonsCargo);
				}
			}
		
			if(alEdIndvNoticeReasons!=null && alEdIndvNoticeReasons.size()>0)
			{
				eligDetailFiltered.setEdIndvNoticeReasonsCargo((EdIndvNoticeReasonsCargo[])alEdIndvNoticeReasons.toArray(new EdIndvNoticeReasonsCargo[alEdIndvNoticeReasons.size()]));
			}
			// Default resource budget rows carry pre-strike indicator 'A'. The include/exclude
			// defaults further down use 'M', which keeps the two sets apart.
			if(aEligDetail.getEdEligRscBudgetCargo()==null)
			{
					EdEligRscBudgetCargo[] arrEdEligRscBudgetCargo = new EdEligRscBudgetCargo[1];
					arrEdEligRscBudgetCargo[0] = new EdEligRscBudgetCargo();
					arrEdEligRscBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					arrEdEligRscBudgetCargo[0].setPreStrikeInd('A');
					eligDetailFiltered.setEdEligRscBudgetCargo(arrEdEligRscBudgetCargo);
			}
			else
			{
					EdEligRscBudgetCargo[] arrEdEligRscBudgetCargo =aEligDetail.getEdEligRscBudgetCargo();
					List alFilterdEdEligRscBudgetCargo = new ArrayList();
					int length = 0;
					length = arrEdEligRscBudgetCargo.length;
					for(int i=0;i<length;i++)
					{
						if(lEdgTraceId ==
							arrEdEligRscBudgetCargo[i].getEdgTraceId())
						{
							alFilterdEdEligRscBudgetCargo.add(arrEdEligRscBudgetCargo[i]);
						}
					}
					if(alFilterdEdEligRscBudgetCargo.size() > 0)
					{
						eligDetailFiltered.setEdEligRscBudgetCargo((EdEligRscBudgetCargo[])alFilterdEdEligRscBudgetCargo.toArray(new EdEligRscBudgetCargo[alFilterdEdEligRscBudgetCargo.size()]));
					}
			}
	    	
			// Per-individual resource budget defaults are made only when the source is null. A
			// non-null source with no matching rows leaves the field unset.
			if(aEligDetail.getEdIndvRscBudgetCargo()==null)
			{
				List alIndvRscTemp = new ArrayList();
				if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
						eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
				{
					EdIndvRscBudgetCargo edIndvRscBudget = null;
				    int iLengthIndvBud  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
				    for(int i =0;i<iLengthIndvBud ;i++)
					{
						edIndvRscBudget = new EdIndvRscBudgetCargo();
						edIndvRscBudget.setEdgTraceId(lEdgTraceId);
						edIndvRscBudget.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
						edIndvRscBudget.setPreStrikeInd('A');
						alIndvRscTemp.add(edIndvRscBudget);
					}
				}
				if(alIndvRscTemp.size() > 0)
				{
					eligDetailFiltered.setEdIndvRscBudgetCargo((EdIndvRscBudgetCargo[])alIndvRscTemp.toArray(new EdIndvRscBudgetCargo[alIndvRscTemp.size()]));
				}
			}else
			{
				EdIndvRscBudgetCargo[] arrEdIndvRscBudget = null;
				EdIndvRscBudgetCargo[] arrEdIndvRscBudgetCargo =aEligDetail.getEdIndvRscBudgetCargo();
				List alFilterdEdIndvRscBudgetCargo = new ArrayList();
				int length = 0;
				length = arrEdIndvRscBudgetCargo.length;
				for(int i=0;i<length;i++)
				{
					if(lEdgTraceId ==
						arrEdIndvRscBudgetCargo[i].getEdgTraceId())
					{
						alFilterdEdIndvRscBudgetCargo.add(arrEdIndvRscBudgetCargo[i]);
					}
				}
				if(alFilterdEdIndvRscBudgetCargo.size() > 0)
				{
					eligDetailFiltered.setEdIndvRscBudgetCargo((EdIndvRscBudgetCargo[])alFilterdEdIndvRscBudgetCargo.toArray(new EdIndvRscBudgetCargo[alFilterdEdIndvRscBudgetCargo.size()]));
				}
			}
			if(aEdEligibilityCargo.getProgramCd()!=null && aEdEligibilityCargo.getProgramCd().equals("CD"))
			{
				if(aEligDetail.getEdIndvCdcBudget()==null)
				{
					List alIndvCdcTemp = new ArrayList();
					if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
							eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
					{
						EdIndvCdcBudgetCargo edIndvCdcBudgetCargo = null;
						int iLengthIndvBud  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
						for(int i =0;i<iLengthIndvBud ;i++)
						{
							edIndvCdcBudgetCargo = new EdIndvCdcBudgetCargo();
							edIndvCdcBudgetCargo.setEdgTraceId(lEdgTraceId);
							edIndvCdcBudgetCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
							alIndvCdcTemp.add(edIndvCdcBudgetCargo);
						}
					}
					if(alIndvCdcTemp.size() > 0)
					{
						eligDetailFiltered.setEdIndvCdcBudgetCargo((EdIndvCdcBudgetCargo[])alIndvCdcTemp.toArray(new EdIndvCdcBudgetCargo[alIndvCdcTemp.size()]));
					}
				}else
				{
					EdIndvCdcBudgetCargo[] arrEdIndvCdcBudget = null; 
					EdIndvCdcBudgetCargo[] arrEdIndvCdcBudgetCargo =aEligDetail.getEdIndvCdcBudget();
					List alFilterdEdIndvCdcBudgetCargo = new ArrayList();
					int length = 0;
					length = arrEdIndvCdcBudgetCargo.length;
					for(int i=0;i<length;i++)
					{
						if(lEdgTraceId ==
							arrEdIndvCdcBudgetCargo[i].getEdgTraceId())
						{
							alFilterdEdIndvCdcBudgetCargo.add(arrEdIndvCdcBudgetCargo[i]);
						}
					}
					if(alFilterdEdIndvCdcBudgetCargo.size() > 0)
					{
						eligDetailFiltered.setEdIndvCdcBudgetCargo((EdIndvCdcBudgetCargo[])alFilterdEdIndvCdcBudgetCargo.toArray(new EdIndvCdcBudgetCargo[alFilterdEdIndvCdcBudgetCargo.size()]));
					}
					
				}
			}
				
			if(aEdEligibilityCargo.getProgramCd()!=null && aEdEligibilityCargo.getProgramCd().equals("FS"))
			{
				EdEligFsBudgetCargo[] arrEdEligFsBudgetFromCargo = null;
				arrEdEligFsBudgetFromCargo =aEligDetail.getEdEligFsBudgetCargo();
				if(arrEdEligFsBudgetFromCargo==null)
				{
					EdEligFsBudgetCargo[] arrEdEligFsBudgetCargo = new EdEligFsBudgetCargo[1];
					arrEdEligFsBudgetCargo[0] = new EdEligFsBudgetCargo();
					arrEdEligFsBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligFsBudgetCargo(arrEdEligFsBudgetCargo);
				}else
				{
					int iLength = 0;
					
					if(aEligDetail.getEdEligFsBudgetCargo()!=null)
					{
						iLength = aEligDetail.getEdEligFsBudgetCargo().length;
					}
					for(int i = 0;i<iLength; i++)
		    		{
						if(lEdgTraceId == aEligDetail.getEdEligFsBudgetCargo()[i].getEdgTraceId())
						{
							EdEligFsBudgetCargo[] arrEdEligFsBudgetCargo = new EdEligFsBudgetCargo[1];
							arrEdEligFsBudgetCargo[0] = aEligDetail.getEdEligFsBudgetCargo()[i];
							eligDetailFiltered.setEdEligFsBudgetCargo(arrEdEligFsBudgetCargo);
						}
		        	}
				}
				// Unlike the FMA, TANF and ME individual budgets, existing FS rows are filtered
				// without requiring any filtered individuals.
				EdIndvFsBudgetCargo[] arrEdIndvFsBudgetFromCargo = null;
				arrEdIndvFsBudgetFromCargo=aEligDetail.getEdIndvFsBudgetCargo();
				List alIndvFsTemp = new ArrayList();
				if(arrEdIndvFsBudgetFromCargo==null)
				{
					
					if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
							eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
					{
						EdIndvFsBudgetCargo edIndvFsBudgetCargo = null;
						int iLengthIndvFs  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
						for(int i =0;i<iLengthIndvFs ;i++)
						{
							edIndvFsBudgetCargo = new EdIndvFsBudgetCargo();
							edIndvFsBudgetCargo.setEdgTraceId(lEdgTraceId);
							edIndvFsBudgetCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
							alIndvFsTemp.add(edIndvFsBudgetCargo);
						}
					}
				}
				else
				{
					int iLength = 0;
			
					iLength = arrEdIndvFsBudgetFromCargo.length;
					for(int i = 0;i<iLength; i++)
					{
						if(arrEdIndvFsBudgetFromCargo[i].getEdgTraceId() == lEdgTraceId)
						{
							alIndvFsTemp.add(arrEdIndvFsBudgetFromCargo[i]);
						}
					}
				}
				if(alIndvFsTemp.size() > 0)
				{
					eligDetailFiltered.setEdIndvFsBudgetCargo((EdIndvFsBudgetCargo[])alIndvFsTemp.toArray(new EdIndvFsBudgetCargo[alIndvFsTemp.size()]));
				}
			}
				
			if(aEdEligibilityCargo.getProgramCd()!=null && aEdEligibilityCargo.getProgramCd().equals("CD"))
			{
				EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuth = null;
				EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCargo =aEligDetail.getEdIndvCdcServiceAuth();
				List alFilterdEdIndvCdcServiceAuthCargo = new ArrayList();
				int length = 0;
				if(arrEdIndvCdcServiceAuthCargo!=null)
				{
					length = arrEdIndvCdcServiceAuthCargo.length;
				}
				for(int i=0;i<length;i++)
				{
					if(lEdgTraceId ==
						arrEdIndvCdcServiceAuthCargo[i].getEdgTraceId())
					{
						alFilterdEdIndvCdcServiceAuthCargo.add(arrEdIndvCdcServiceAuthCargo[i]);
					}
				}
				if(alFilterdEdIndvCdcServiceAuthCargo.size() > 0)
				{
					eligDetailFiltered.setEdIndvCdcServiceAuth((EdIndvCdcServiceAuthCargo[])alFilterdEdIndvCdcServiceAuthCargo.toArray(new EdIndvCdcServiceAuthCargo[alFilterdEdIndvCdcServiceAuthCargo.size()]));
				}
			}
			
			if(aEdEligibilityCargo.getTypeOfAssistanceCd()!=null &&
			  (aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP02") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP07")||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP20")||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP40")||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP43")||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP44")||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP45")||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FC4E") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ASDW") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("HKEM") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("REPM") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("PFFP") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FCDW") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FCTM") ||
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("AS4E")))
			{
				EdEligFmaBudgetCargo[] arrEdEligFmaBudgetFromCargo = null;
				arrEdEligFmaBudgetFromCargo =aEligDetail.getEdEligFmaBudgetCargo();
				if(arrEdEligFmaBudgetFromCargo==null)
				{
					EdEligFmaBudgetCargo[] arrEdEligFmaBudgetCargo = new EdEligFmaBudgetCargo[1];
					arrEdEligFmaBudgetCargo[0] = new EdEligFmaBudgetCargo();
					arrEdEligFmaBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligFmaBudgetCargo(arrEdEligFmaBudgetCargo);
				}else
				{
					int iLength = 0;
					
					if(aEligDetail.getEdEligFmaBudgetCargo()!=null)
					{
						iLength = aEligDetail.getEdEligFmaBudgetCargo().length;
					}
	
					for(int i = 0;i<iLength; i++)
		    		{
						if(lEdgTraceId == aEligDetail.getEdEligFmaBudgetCargo()[i].getEdgTraceId())
						{
							EdEligFmaBudgetCargo[] arrEdEligFmaBudgetCargo = new EdEligFmaBudgetCargo[1];
							arrEdEligFmaBudgetCargo[0] = aEligDetail.getEdEligFmaBudgetCargo()[i];
							eligDetailFiltered.setEdEligFmaBudgetCargo(arrEdEligFmaBudgetCargo);
						}
		        	}
				}
				EdIndvFmaBudgetCargo[] arrEdIndvFmaBudgetFromCargo = null;
				arrEdIndvFmaBudgetFromCargo=aEligDetail.getEdIndvFmaBudgetCargo();
			    List alIndvFmaTemp = new ArrayList();
			    if(arrEdIndvFmaBudgetFromCargo==null)
				{
			    	
					if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
							eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
					{
						EdIndvFmaBudgetCargo edIndvFmaBudgetCargo = null;
						int iLengthIndvFma  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
						for(int i =0;i<iLengthIndvFma ;i++)
						{
							edIndvFmaBudgetCargo = new EdIndvFmaBudgetCargo();
							edIndvFmaBudgetCargo.setEdgTraceId(lEdgTraceId);
							edIndvFmaBudgetCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
							alIndvFmaTemp.add(edIndvFmaBudgetCargo);
						}
					}
				}else
				{
					// Existing individual rows are copied only when at least one individual
					// matched this trace id. Otherwise the field stays unset even if matching
					// budget rows exist.
					if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
							eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
					{
						int iLength = 0;
						iLength = arrEdIndvFmaBudgetFromCargo.length;
						for(int i = 0;i<iLength; i++)
						{
							if(arrEdIndvFmaBudgetFromCargo[i].getEdgTraceId() == lEdgTraceId)
							{
								alIndvFmaTemp.add(arrEdIndvFmaBudgetFromCargo[i]);
							}
						}
					}
				}
				if(alIndvFmaTemp.size() > 0)
				{
					eligDetailFiltered.setEdIndvFmaBudgetCargo((EdIndvFmaBudgetCargo[])alIndvFmaTemp.toArray(new EdIndvFmaBudgetCargo[alIndvFmaTemp.size()]));
				}
			}	
			 if((aEdEligibilityCargo.getProgramCd() != null && (aEdEligibilityCargo.getProgramCd().equals("TF") ||
			    aEdEligibilityCargo.getProgramCd().equals("SS") ||
			    aEdEligibilityCargo.getProgramCd().equals("RE")))||
			    (aEdEligibilityCargo.getTypeOfAssistanceCd() != null &&
				(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP08") ||
				 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TMAP") ||   
			     aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MGFE") ||
				 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MG21") ||     
				 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MG19") ||                 
				 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MG05")||
				 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MGNB")||    
			    aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MGAD")||
			    aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MGPC")||    
			    aEdEligibilityCargo.getTypeOfAssistanceCd().equals("MGPW"))))  
			{
				EdEligTanfBudgetCargo[] arrEdEligTanfBudgetFromCargo = null;
				arrEdEligTanfBudgetFromCargo =aEligDetail.getEdEligTanfBudgetCargo();
				if(arrEdEligTanfBudgetFromCargo==null)
				{
					EdEligTanfBudgetCargo[] arrEdEligTanfBudgetCargo = new EdEligTanfBudgetCargo[1];
					arrEdEligTanfBudgetCargo[0] = new EdEligTanfBudgetCargo();
					arrEdEligTanfBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligTanfBudgetCargo(arrEdEligTanfBudgetCargo);
				}else
				{
					int iLength = 0;
					
					if(aEligDetail.getEdEligTanfBudgetCargo()!=null)
					{
						iLength = aEligDetail.getEdEligTanfBudgetCargo().length;
					}
	
					for(int i = 0;i<iLength; i++)
		    		{
						if(lEdgTraceId == aEligDetail.getEdEligTanfBudgetCargo()[i].getEdgTraceId())
						{
							EdEligTanfBudgetCargo[] arrEdEligTanfBudgetCargo = new EdEligTanfBudgetCargo[1];
							arrEdEligTanfBudgetCargo[0] = aEligDetail.getEdEligTanfBudgetCargo()[i];
							eligDetailFiltered.setEdEligTanfBudgetCargo(arrEdEligTanfBudgetCargo);
						}
		        	}
				}
				EdIndvTanfBudgetCargo[] arrEdIndvTanfBudgetFromCargo = null;
				arrEdIndvTanfBudgetFromCargo=aEligDetail.getEdIndvTanfBudgetCargo();
			    List alIndvTanfTemp = new ArrayList();
			    if(arrEdIndvTanfBudgetFromCargo==null)
				{
					
			    	if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
							eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
					{
						EdIndvTanfBudgetCargo edIndvTanfBudgetCargo = null;
						int iLengthIndvTanf  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
						for(int i =0;i<iLengthIndvTanf ;i++)
						{
							edIndvTanfBudgetCargo = new EdIndvTanfBudgetCargo();
							edIndvTanfBudgetCargo.setEdgTraceId(lEdgTraceId);
							edIndvTanfBudgetCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
							alIndvTanfTemp.add(edIndvTanfBudgetCargo);
						}
					}
				}else
				{
					if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
							eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
					{
						int iLength = 0;
						iLength = arrEdIndvTanfBudgetFromCargo.length;
						for(int i = 0;i<iLength; i++)
						{
							if(arrEdIndvTanfBudgetFromCargo[i].getEdgTraceId() == lEdgTraceId)
							{
								alIndvTanfTemp.add(arrEdIndvTanfBudgetFromCargo[i]);
							}
						}
					}
				}
				if(alIndvTanfTemp.size() > 0)
				{
					eligDetailFiltered.setEdIndvTanfBudgetCargo((EdIndvTanfBudgetCargo[])alIndvTanfTemp.toArray(new EdIndvTanfBudgetCargo[alIndvTanfTemp.size()]));
				}
			}
			
			// TP01 also builds the STFS budget above and TP08 also the TANF budget, so both groups
			// are filled for those types.
			if(aEdEligibilityCargo.getTypeOfAssistanceCd()!= null && 
			(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP08") ||                              
			 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP01")||
			 aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP09")))                  
			{
				EdEligAppIncGrpBudgetCargo[] arrEdEligAppIncGrpBudgetFromCargo = null;
				arrEdEligAppIncGrpBudgetFromCargo =aEligDetail.getEdEligAppIncGrpBudget();
				if(arrEdEligAppIncGrpBudgetFromCargo==null)
				{
					EdEligAppIncGrpBudgetCargo[] arrEdEligAppIncGrpBudgetCargo = new EdEligAppIncGrpBudgetCargo[1];
					arrEdEligAppIncGrpBudgetCargo[0] = new EdEligAppIncGrpBudgetCargo();
					arrEdEligAppIncGrpBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligAppIncGrpBudgetCargo(arrEdEligAppIncGrpBudgetCargo);
				}else
				{
					int iLength = 0;
					
					if(aEligDetail.getEdEligAppIncGrpBudget()!=null)
					{
						iLength  = aEligDetail.getEdEligAppIncGrpBudget().length;
					}
					for(int i = 0;i<iLength; i++)
		    		{
						if(lEdgTraceId == aEligDetail.getEdEligAppIncGrpBudget()[i].getEdgTraceId())
						{
							EdEligAppIncGrpBudgetCargo[] arrEdEligAppIncGrpBudgetCargo = new EdEligAppIncGrpBudgetCargo[1];
							 arrEdEligAppIncGrpBudgetCargo[0] =
								 aEligDetail.getEdEligAppIncGrpBudget()[i];
							 eligDetailFiltered.setEdEligAppIncGrpBudgetCargo(arrEdEligAppIncGrpBudgetCargo);
						}
		        	}
				}
			}
			  
			if(aEdEligibilityCargo.getProgramCd()!=null && aEdEligibilityCargo.getProgramCd().equals("TF") &&
			   aEdEligibilityCargo.getTypeOfAssistanceCd()!=null &&
			   aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP60"))
			{
				EdEligOtgpBudgetCargo[] arrEdEligOtgpBudgetFromCargo = null;
				arrEdEligOtgpBudgetFromCargo =aEligDetail.getEdEligOtgpBudgetCargo();
				// The OTGP budget array is passed through whole, without filtering on trace id.
				if(arrEdEligOtgpBudgetFromCargo==null)
				{
					EdEligOtgpBudgetCargo[] arrEdEligOtgpBudgetCargo = new EdEligOtgpBudgetCargo[1];
					arrEdEligOtgpBudgetCargo[0] = new EdEligOtgpBudgetCargo();
					arrEdEligOtgpBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligOtgpBudgetCargo(arrEdEligOtgpBudgetCargo);
				}else
				{
					eligDetailFiltered.setEdEligOtgpBudgetCargo(arrEdEligOtgpBudgetFromCargo);
				}
				
			}
			// The module flag decides where penalty, to-be-imposed, non-cooperation and counter
			// rows come from. Null takes the current detail's penalty, to-be-imposed and
			// non-cooperation rows by trace id, and no counters. "NF" carries previous-month rows,
			// while "RSC" and "FIN" use the blocks further down. Any other value leaves all four
			// groups unset.
			if(sModuleFlag==null)
			{
				List alEdIndvPenalties= null;
				alEdIndvPenalties= new ArrayList();
				EdIndvPenaltiesCargo[] arrEdIndvPenaltiesFromCargo =null;
				arrEdIndvPenaltiesFromCargo = aEligDetail.getEdIndvPenaltiesCargo();
				
				if(arrEdIndvPenaltiesFromCargo !=null)
				{
					
					for(int j = 0;j<arrEdIndvPenaltiesFromCargo.length; j++)
					{
						if(arrEdIndvPenaltiesFromCargo[j].getEdgTraceId() == lEdgTraceId)
						{
							alEdIndvPenalties.add(arrEdIndvPenaltiesFromCargo[j]);
						}
					}
				}
			
				if(alEdIndvPenalties!=null && alEdIndvPenalties.size() > 0)
				{
					eligDetailFiltered.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[])alEdIndvPenalties.toArray(new EdIndvPenaltiesCargo[alEdIndvPenalties.size()]));
				}
			}	
			// With module flag "NF", penalties come from the previous month's detail, not the
			// current one, and only when that detail's first eligibility row has the same EDG
			// number. A row is carried only if its program code matches, validRecordForCurrMth
			// accepts its dates against the payment begin date, its process id is "NF", and its
			// individual is in the filtered individual list. An individual listed twice in that
			// list yields two copies.
			if(sModuleFlag!=null && sModuleFlag.equals("NF"))
			{
			List alEdIndvPenalties= null;
			alEdIndvPenalties= new ArrayList();
			if(aEligDetailPrevMth!=null && aEligDetailPrevMth.getEdIndvPenaltiesCargo()!=null)
			{
				if(aEligDetailPrevMth.getEdEligibilityCargo()[0].getEdgNum()==aEdEligibilityCargo.getEdgNum())
				{
					int iLengthPen = aEligDetailPrevMth.getEdIndvPenaltiesCargo().length;
					for(int i=0;i<iLengthPen;i++)
					{
						if(aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getProgramCd().
								equals(aEdEligibilityCargo.getProgramCd()) &&
								validRecordForCurrMth(aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getPenDisBeginDt(),aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getPenDisEndDt(),aEdEligibilityCargo.getPaymentBegDt()) &&
										aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getProcessId().equals("NF"))
						{
							if(eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
							{
								int iLength1 =eligDetailFiltered.getEdIndvEligibilityCargo().length; 
								for(int j=0;j<iLength1;j++)
								{
									if(eligDetailFiltered.getEdIndvEligibilityCargo()[j].getIndvId() ==
										aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getIndvId())
									{
										EdIndvPenaltiesCargo edIndvPenaltiesCargo =new EdIndvPenaltiesCargo(); 
										try
										{	
											// The row is cloned so that setting the trace id and
											// DI indicator below leaves the previous month's row
											// untouched. A clone failure is rethrown as
											// EDBCException with code 2.
											edIndvPenaltiesCargo 
											= (EdIndvPenaltiesCargo)aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].clone();
										}catch (Exception e)
										{
											throw new EDBCException(EDBCException.MINOR,
								                     "EgDataHandler",
								                     "detEligDetailFiltered",e);
										}
										edIndvPenaltiesCargo.setEdgTraceId(lEdgTraceId);
										// A carried row keeps DI indicator 'V'; any other value is
										// reset to 'N'.
										if(edIndvPenaltiesCargo.getDiInd()!= 'V')
										   edIndvPenaltiesCargo.setDiInd('N');
										alEdIndvPenalties.add(edIndvPenaltiesCargo);
									}
								}
							}
						}
					}
					if(alEdIndvPenalties!=null && alEdIndvPenalties.size() > 0)
					{
						eligDetailFiltered.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[])alEdIndvPenalties.toArray(new EdIndvPenaltiesCargo[alEdIndvPenalties.size()]));
					}
				}
			}
			}
			if(sModuleFlag==null)
			{
					List alEdIndvPenToBeImposed= null;
					alEdIndvPenToBeImposed=new ArrayList();
					EdIndvPenToBeImposedCargo[] arrEdIndvPenToBeImposedFromCargo = null;
					arrEdIndvPenToBeImposedFromCargo = aEligDetail.getEdIndvPenToBeImposedCargo();
					if(arrEdIndvPenToBeImposedFromCargo !=null)
					{
						for(int j = 0;j<arrEdIndvPenToBeImposedFromCargo.length; j++)
						{
							if(arrEdIndvPenToBeImposedFromCargo[j].getEdgTraceId() == lEdgTraceId)
							{
								alEdIndvPenToBeImposed.add(arrEdIndvPenToBeImposedFromCargo[j]);
							}
						}
					}
					if(alEdIndvPenToBeImposed!=null && alEdIndvPenToBeImposed.size() > 0)
					{
						eligDetailFiltered.setEdIndvPenToBeImposedCargo((EdIndvPenToBeImposedCargo[])alEdIndvPenToBeImposed.toArray(new EdIndvPenToBeImposedCargo[alEdIndvPenToBeImposed.size()]));
					}
			}	
			
			// Unlike carried penalties, carried to-be-imposed rows need no "NF" process id and
			// keep their DI indicator as cloned.
			if(sModuleFlag!=null && sModuleFlag.equals("NF"))
			{
			List alEdIndvPenToBeImposed= null;
			alEdIndvPenToBeImposed=new ArrayList();
			
			if(aEligDetailPrevMth!=null && aEligDetailPrevMth.getEdIndvPenToBeImposedCargo()!=null)
			{
				if(aEligDetailPrevMth.getEdEligibilityCargo()[0].getEdgNum()==aEdEligibilityCargo.getEdgNum())
				{
					int iLengthPen = aEligDetailPrevMth.getEdIndvPenToBeImposedCargo().length;
					for(int i=0;i<iLengthPen;i++)
					{
						if(aEligDetailPrevMth.getEdIndvPenToBeImposedCargo()[i].getProgramCd().
								equals(aEdEligibilityCargo.getProgramCd()) &&
								validRecordForCurrMth(aEligDetailPrevMth.getEdIndvPenToBeImposedCargo()[i].getPenDisBeginDt(),aEligDetailPrevMth.getEdIndvPenToBeImposedCargo()[i].getPenDisEndDt(),aEdEligibilityCargo.getPaymentBegDt()))
						{
							if(eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
							{
								int iLength1 =eligDetailFiltered.getEdIndvEligibilityCargo().length; 
								for(int j=0;j<iLength1;j++)
								{
									if(eligDetailFiltered.getEdIndvEligibilityCargo()[j].getIndvId() ==
										aEligDetailPrevMth.getEdIndvPenToBeImposedCargo()[i].getIndvId())
									{
										EdIndvPenToBeImposedCargo edIndvPenToBeImposedCargo =new EdIndvPenToBeImposedCargo();
										try
										{	
											edIndvPenToBeImposedCargo 
											= (EdIndvPenToBeImposedCargo)aEligDetailPrevMth.getEdIndvPenToBeImposedCargo()[i].clone();
										}catch (Exception e)
										{
											throw new EDBCException(EDBCException.MINOR,
								                     "EgDataHandler",
								                     "detEligDetailFiltered",e);
										}
										edIndvPenToBeImposedCargo.setEdgTraceId(lEdgTraceId);
										alEdIndvPenToBeImposed.add(edIndvPenToBeImposedCargo);
									}
								}
							}
						}
					}
					if(alEdIndvPenToBeImposed!=null && alEdIndvPenToBeImposed.size() > 0)
					{
						eligDetailFiltered.setEdIndvPenToBeImposedCargo((EdIndvPenToBeImposedCargo[])alEdIndvPenToBeImposed.toArray(new EdIndvPenToBeImposedCargo[alEdIndvPenToBeImposed.size()]));
					}
				}
			}
			
			}
			// With a null flag, non-cooperation rows are taken from the current detail by trace id
			// only.
			if(sModuleFlag==null)
			{
					List alEdIndvUnimpNonCoop= null;
					alEdIndvUnimpNonCoop=new ArrayList();
					EdIndvUnimpNonCoopCargo[] arrEdIndvUnimpNonCoopFromCargo = null;
					arrEdIndvUnimpNonCoopFromCargo = aEligDetail.getEdIndvUnimpNonCoopCargo();
					if(arrEdIndvUnimpNonCoopFromCargo !=null)
					{
						for(int j = 0;j<arrEdIndvUnimpNonCoopFromCargo.length; j++)
						{
							if(arrEdIndvUnimpNonCoopFromCargo[j].getEdgTraceId() == lEdgTraceId)
							{
								alEdIndvUnimpNonCoop.add(arrEdIndvUnimpNonCoopFromCargo[j]);
							}
						}
					}
					if(alEdIndvUnimpNonCoop!=null && alEdIndvUnimpNonCoop.size() > 0)			
					{
						eligDetailFiltered.setEdIndvUnimpNonCoopCargo((EdIndvUnimpNonCoopCargo[])alEdIndvUnimpNonCoop.toArray(new EdIndvUnimpNonCoopCargo[alEdIndvUnimpNonCoop.size()]));
					}
			}
			if(sModuleFlag!=null && sModuleFlag.equals("NF"))
			{
			List alEdIndvUnimpNonCoop= null;
			alEdIndvUnimpNonCoop=new ArrayList();
			
			if(aEligDetailPrevMth!=null && aEligDetailPrevMth.getEdIndvUnimpNonCoopCargo()!=null)
			{
				if(aEligDetailPrevMth.getEdEligibilityCargo()[0].getEdgNum()==aEdEligibilityCargo.getEdgNum())
				{
					int iLengthPen = aEligDetailPrevMth.getEdIndvUnimpNonCoopCargo().length;
					for(int i=0;i<iLengthPen;i++)
					{
						if(validRecordForCurrMth(aEligDetailPrevMth.getEdIndvUnimpNonCoopCargo()[i].getNonCoopBeginDt(),aEligDetailPrevMth.getEdIndvUnimpNonCoopCargo()[i].getNonCoopBeginDt(),
						   aEdEligibilityCargo.getPaymentBegDt()))
						{
							if(eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
							{
								int iLength =eligDetailFiltered.getEdIndvEligibilityCargo().length; 
								for(int j=0;j<iLength;j++)
								{
									if(eligDetailFiltered.getEdIndvEligibilityCargo()[j].getIndvId() ==
										aEligDetailPrevMth.getEdIndvUnimpNonCoopCargo()[i].getIndvId())
									{
										EdIndvUnimpNonCoopCargo edIndvUnimpNonCoopCargo =new EdIndvUnimpNonCoopCargo(); 
										try
										{	
											edIndvUnimpNonCoopCargo 
											= (EdIndvUnimpNonCoopCargo)aEligDetailPrevMth.getEdIndvUnimpNonCoopCargo()[i].clone();
										}catch (Exception e)
										{
											throw new EDBCException(EDBCException.MINOR,
								                     "EgDataHandler",
								                     "detEligDetailFiltered",e);
										}
										edIndvUnimpNonCoopCargo.setEdgTraceId(lEdgTraceId);
										alEdIndvUnimpNonCoop.add(edIndvUnimpNonCoopCargo);
									}
								}
							}
						}
					}
					if(alEdIndvUnimpNonCoop!=null && alEdIndvUnimpNonCoop.size() > 0)			
					{
						eligDetailFiltered.setEdIndvUnimpNonCoopCargo((EdIndvUnimpNonCoopCargo[])alEdIndvUnimpNonCoop.toArray(new EdIndvUnimpNonCoopCargo[alEdIndvUnimpNonCoop.size()]));
					}
				}
			}
		}
		// Counters carried for "NF" are matched on program code only. There is no check of dates
		// or of the filtered individual list, and every matching row is cloned and restamped with
		// this trace id.
		if(sModuleFlag!=null && sModuleFlag.equals("NF"))
		{
    		EdIndvCountersCargo[] arrEdIndvCountersCargoCurrMth = null;
		    List alEdIndvCounters = null;
			alEdIndvCounters = new ArrayList();
			if(aEligDetailPrevMth!=null && aEligDetailPrevMth.getEdIndvCountersCargo()!=null)
			{
				if(aEligDetailPrevMth.getEdEligibilityCargo()[0].getEdgNum()==aEdEligibilityCargo.getEdgNum())
				{
					int iLengthPen = aEligDetailPrevMth.getEdIndvCountersCargo().length;
					for(int i=0;i<iLengthPen;i++)
					{
						if(aEligDetailPrevMth.getEdIndvCountersCargo()[i].getProgramCd().
								equals(aEdEligibilityCargo.getProgramCd()))
						{
							EdIndvCountersCargo edIndvCountersCargo =new EdIndvCountersCargo(); 
							try
							{	
								edIndvCountersCargo 
								= (EdIndvCountersCargo)aEligDetailPrevMth.getEdIndvCountersCargo()[i].clone();
							}catch (Exception e)
							{
								throw new EDBCException(EDBCException.MINOR,
									"EgDataHandler",
									"detEligDetailFiltered - EdIndvCounter",e);
							}
							edIndvCountersCargo.setEdgTraceId(lEdgTraceId);
							if(edIndvCountersCargo.getDiInd()!= 'V')
								edIndvCountersCargo.setDiInd('N');
							alEdIndvCounters.add(edIndvCountersCargo);
						}
					}
					if(alEdIndvCounters!=null && alEdIndvCounters.size() > 0)
					{
						eligDetailFiltered.setEdIndvCountersCargo((EdIndvCountersCargo[])alEdIndvCounters.toArray(new EdIndvCountersCargo[alEdIndvCounters.size()]));
					}
				}
			}
		}
		
		// Recert dates match on EDG number rather than trace id, so rows from other trace ids with
		// the same EDG number are included.
		List alEdCaseRecertDatesCargoForEDM = null;
		alEdCaseRecertDatesCargoForEDM = new ArrayList();
		EdCaseRecertDatesCargo[] arrEdCaseRecertDatesFromCargo = null;
		arrEdCaseRecertDatesFromCargo = aEligDetail.getEdCaseRecertDatesCargo();
		if(arrEdCaseRecertDatesFromCargo !=null)
		{
			for(int i = 0;i<arrEdCaseRecertDatesFromCargo.length; i++)
			{
				if(arrEdCaseRecertDatesFromCargo[i].getEdgNum() == lEdgNum)
				{
					alEdCaseRecertDatesCargoForEDM.add(arrEdCaseRecertDatesFromCargo[i]);
				}
			}
		}
		if(alEdCaseRecertDatesCargoForEDM!=null && alEdCaseRecertDatesCargoForEDM.size() > 0)
		{
			eligDetailFiltered.setEdCaseRecertDatesCargo((EdCaseRecertDatesCargo[])alEdCaseRecertDatesCargoForEDM.toArray(new EdCaseRecertDatesCargo[alEdCaseRecertDatesCargoForEDM.size()]));
		}
		
		// With "RSC", penalties are the current rows for this program and trace id, plus
		// previous-month rows with process id "RS" that pass validRecordForCurrMth. Carried rows
		// are cloned and restamped as in the "NF" branch, and current rows are shared, not cloned.
		if(sModuleFlag!=null && sModuleFlag.equals("RSC"))
		{
			List alEdIndvPenalties= null;
			alEdIndvPenalties = new ArrayList();
			EdIndvPenaltiesCargo[] arrEdIndvPenaltiesCargo = null;
			arrEdIndvPenaltiesCargo = aEligDetail.getEdIndvPenaltiesCargo();
			if(arrEdIndvPenaltiesCargo!=null)
			{
				for(int i=0;i<arrEdIndvPenaltiesCargo.length;i++)
				{
					if(arrEdIndvPenaltiesCargo[i].getProgramCd().equals(aEdEligibilityCargo.getProgramCd()) &&
						arrEdIndvPenaltiesCargo[i].getEdgTraceId() ==
						lEdgTraceId)
					{
						alEdIndvPenalties.add(arrEdIndvPenaltiesCargo[i]);
					}
				}
			}
			EdIndvPenaltiesCargo edIndvPenaltiesCargo = null;
			if(aEligDetailPrevMth!=null && aEligDetailPrevMth.getEdIndvPenaltiesCargo()!=null)
			{
				if(aEligDetailPrevMth.getEdEligibilityCargo()[0].getEdgNum()==aEdEligibilityCargo.getEdgNum())
				{
					int iLengthPen = aEligDetailPrevMth.getEdIndvPenaltiesCargo().length;
					for(int i=0;i<iLengthPen;i++)
					{
						if(aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getProgramCd().
								equals(aEdEligibilityCargo.getProgramCd()) &&
								validRecordForCurrMth(aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getPenDisBeginDt(),aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getPenDisEndDt(),aEdEligibilityCargo.getPaymentBegDt()) &&
										aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getProcessId().equals("RS"))
						{
							edIndvPenaltiesCargo= new EdIndvPenaltiesCargo();
							try
							{	
								edIndvPenaltiesCargo 
								= (EdIndvPenaltiesCargo)aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].clone();
							}catch (Exception e)
							{
								throw new EDBCException(EDBCException.MINOR,
					                     "EgDataHandler",
					                     "detEligDetailFiltered",e);
							}
							edIndvPenaltiesCargo.setEdgTraceId(lEdgTraceId);
							if(edIndvPenaltiesCargo.getDiInd()!= 'V')
							   edIndvPenaltiesCargo.setDiInd('N');
							alEdIndvPenalties.add(edIndvPenaltiesCargo);
						}
					}
				}
			}
			if(alEdIndvPenalties!=null && alEdIndvPenalties.size() > 0)
			{
				eligDetailFiltered.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[])alEdIndvPenalties.toArray(new EdIndvPenaltiesCargo[alEdIndvPenalties.size()]));
			}
		}
	
		// EDG penalty rows from the current detail match on trace id only, with no program check.
		if(sModuleFlag!=null && sModuleFlag.equals("RSC"))
		{
			List alEdEdgPenalties= null;
			alEdEdgPenalties = new ArrayList();
			EdEdgPenaltyDetailsCargo[] arrEdEdgPenaltiesCargo = null;
			arrEdEdgPenaltiesCargo = aEligDetail.getEdEdgPenaltyDetailsCargo();
			if(arrEdEdgPenaltiesCargo!=null)
			{
				for(int i=0;i<arrEdEdgPenaltiesCargo.length;i++)
				{
					if(arrEdEdgPenaltiesCargo[i].getEdgTraceId() ==
						lEdgTraceId)
					{
						alEdEdgPenalties.add(arrEdEdgPenaltiesCargo[i]);
					}
				}
			}
			EdEdgPenaltyDetailsCargo edEdgPenaltiesCargo = null;
			if(aEligDetailPrevMth!=null && aEligDetailPrevMth.getEdEdgPenaltyDetailsCargo()!=null)
			{
				if(aEligDetailPrevMth.getEdEligibilityCargo()[0].getEdgNum()==aEdEligibilityCargo.getEdgNum())
				{
					int iLengthPen = aEligDetailPrevMth.getEdEdgPenaltyDetailsCargo().length;
					for(int i=0;i<iLengthPen;i++)
					{
						if(validRecordForCurrMth(aEligDetailPrevMth.getEdEdgPenaltyDetailsCargo()[i].getPenDisBeginDt(),aEligDetailPrevMth.getEdEdgPenaltyDetailsCargo()[i].getPenDisMinPrdEndDt(),aEdEligibilityCargo.getPaymentBegDt()) &&
										aEligDetailPrevMth.getEdIndvPenaltiesCargo()[i].getProcessId().equals("RS"))
						{
							edEdgPenaltiesCargo= new EdEdgPenaltyDetailsCargo();
							try
							{	
								edEdgPenaltiesCargo 
								= (EdEdgPenaltyDetailsCargo)aEligDetailPrevMth.getEdEdgPenaltyDetailsCargo()[i].clone();
							}catch (Exception e)
							{
								throw new EDBCException(EDBCException.MINOR,
					                     "EgDataHandler",
					                     "detEligDetailFiltered",e);
							}
							edEdgPenaltiesCargo.setEdgTraceId(lEdgTraceId);
							if(edEdgPenaltiesCargo.getDiInd()!= 'V')
							    edEdgPenaltiesCargo.setDiInd('N');
							alEdEdgPenalties.add(edEdgPenaltiesCargo);
						}
					}
				}
			}
			
			if(alEdEdgPenalties!=null && alEdEdgPenalties.size() > 0)
			{
				eligDetailFiltered.setEdEdgPenaltiesCargo((EdEdgPenaltyDetailsCargo[])alEdEdgPenalties.toArray(new EdEdgPenaltyDetailsCargo[alEdEdgPenalties.size()]));
			}
		}	
		// For "RSC" and "FIN", every to-be-imposed row is cloned and restamped with this trace id,
		// with no filtering. The result is set even when the source array is empty, so the field
		// becomes an empty array rather than staying unset.
		if(sModuleFlag!=null &&
		(sModuleFlag.equals("RSC") || sModuleFlag.equals("FIN")))
		{
			if(aEligDetail!=null && aEligDetail.getEdIndvPenToBeImposedCargo()!=null)
			{
				EdIndvPenToBeImposedCargo edIndvPenToBeImposedCargo = null;
				EdIndvPenToBeImposedCargo[] arrEdIndvPenToBeImposedCargo = null;
				int iLength= aEligDetail.getEdIndvPenToBeImposedCargo().length;
				arrEdIndvPenToBeImposedCargo = aEligDetail.getEdIndvPenToBeImposedCargo();
				List alIndvPenToBeImposed = new ArrayList();
				for (int i=0; i<iLength; i++)
				{
					edIndvPenToBeImposedCargo = new EdIndvPenToBeImposedCargo();
					try{	
						edIndvPenToBeImposedCargo = (EdIndvPenToBeImposedCargo)arrEdIndvPenToBeImposedCargo[i].clone();
						edIndvPenToBeImposedCargo.setEdgTraceId(lEdgTraceId);
					}catch (Exception e)
			    	{
					throw new EDBCException(EDBCException.MINOR,"EgDataHandler", "detEligDetailFiltered",e);
				    }
				    alIndvPenToBeImposed.add(edIndvPenToBeImposedCargo);
				}
				eligDetailFiltered.setEdIndvPenToBeImposedCargo((EdIndvPenToBeImposedCargo[])alIndvPenToBeImposed.toArray(new EdIndvPenToBeImposedCargo[alIndvPenToBeImposed.size()]));
			}		
		}	
		// Same rule as the to-be-imposed rows above: every non-cooperation row is cloned and
		// restamped, and an empty source yields an empty array.
		if(sModuleFlag!=null && 
		(sModuleFlag.equals("RSC") || sModuleFlag.equals("FIN")))
		{
			if(aEligDetail!=null && aEligDetail.getEdIndvUnimpNonCoopCargo()!=null)
			{
				EdIndvUnimpNonCoopCargo EdIndvUnimpNonCoopCargo1 = null;
				EdIndvUnimpNonCoopCargo[] arrEdIndvUnimpNonCoopCargo = null;
				int iLength= aEligDetail.getEdIndvUnimpNonCoopCargo().length;
				arrEdIndvUnimpNonCoopCargo = aEligDetail.getEdIndvUnimpNonCoopCargo();
				List alIndvPenToBeImposed = new ArrayList();
				for (int i=0; i<iLength; i++)
				{
					EdIndvUnimpNonCoopCargo1 = new EdIndvUnimpNonCoopCargo();
					try{	
						EdIndvUnimpNonCoopCargo1 = (EdIndvUnimpNonCoopCargo)arrEdIndvUnimpNonCoopCargo[i].clone();
						EdIndvUnimpNonCoopCargo1.setEdgTraceId(lEdgTraceId);
					}catch (Exception e)
			    	{
					throw new EDBCException(EDBCException.MINOR,"EgDataHandler", "detEligDetailFiltered",e);
				    }
				    alIndvPenToBeImposed.add(EdIndvUnimpNonCoopCargo1);
				}
				eligDetailFiltered.setEdIndvUnimpNonCoopCargo((EdIndvUnimpNonCoopCargo[])alIndvPenToBeImposed.toArray(new EdIndvUnimpNonCoopCargo[alIndvPenToBeImposed.size()]));
			}		
		}		

		// For "FIN", all penalty rows are copied regardless of trace id or program. The row
		// objects are shared with aEligDetail, not cloned, so changes to them show in both.
		if(sModuleFlag!=null && sModuleFlag.equals("FIN"))
		{
			List alEdIndvPenalties= null;
			alEdIndvPenalties = new ArrayList();
			EdIndvPenaltiesCargo[] arrEdIndvPenaltiesCargo = null;
			arrEdIndvPenaltiesCargo = aEligDetail.getEdIndvPenaltiesCargo();
			if(arrEdIndvPenaltiesCargo!=null)
			{
				for(int i=0;i<arrEdIndvPenaltiesCargo.length;i++)
				{
						alEdIndvPenalties.add(arrEdIndvPenaltiesCargo[i]);
				}
			}
			if(alEdIndvPenalties!=null && alEdIndvPenalties.size() > 0)
			{
				eligDetailFiltered.setEdIndvPenaltiesCargo((EdIndvPenaltiesCargo[])alEdIndvPenalties.toArray(new EdIndvPenaltiesCargo[alEdIndvPenalties.size()]));
			}
		}
	
		if(sModuleFlag!=null && sModuleFlag.equals("FIN"))
		{
			List alEdEdgPenalties= null;
			alEdEdgPenalties = new ArrayList();
			EdEdgPenaltyDetailsCargo[] arrEdEdgPenaltiesCargo = null;
			arrEdEdgPenaltiesCargo = aEligDetail.getEdEdgPenaltyDetailsCargo();
			if(arrEdEdgPenaltiesCargo!=null)
			{
				for(int i=0;i<arrEdEdgPenaltiesCargo.length;i++)
				{
					alEdEdgPenalties.add(arrEdEdgPenaltiesCargo[i]);
				}
			}
			if(alEdEdgPenalties!=null && alEdEdgPenalties.size() > 0)
			{
				eligDetailFiltered.setEdEdgPenaltiesCargo((EdEdgPenaltyDetailsCargo[])alEdEdgPenalties.toArray(new EdEdgPenaltyDetailsCargo[alEdEdgPenalties.size()]));
			}
		}
		// Counters for "FIN" and "RSC" are the current detail's rows, unfiltered and shared with
		// aEligDetail. "NF" counters came from the previous month instead; the two branches never
		// both run.
		if(sModuleFlag!=null && 
		(sModuleFlag.equals("FIN") || sModuleFlag.equals("RSC")))
		{
			List alIndvCounters= null;
			alIndvCounters = new ArrayList();
			EdIndvCountersCargo[] arrEdIndvCountersCargo = null;
			arrEdIndvCountersCargo = aEligDetail.getEdIndvCountersCargo();
			if(arrEdIndvCountersCargo!=null)
			{
				for(int i=0;i<arrEdIndvCountersCargo.length;i++)
				{
					alIndvCounters.add(arrEdIndvCountersCargo[i]);
				}
			}
			if(alIndvCounters!=null && alIndvCounters.size() > 0)
			{
				eligDetailFiltered.setEdIndvCountersCargo((EdIndvCountersCargo[])alIndvCounters.toArray(new EdIndvCountersCargo[alIndvCounters.size()]));
			}
		}
	  if(aEdEligibilityCargo.getTypeOfAssistanceCd()!=null && 
  		(aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TA10")|| 
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP03")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP18")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP19") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP21") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP22")	||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ADMA")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("ECMA")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("FTWM")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("HCCM") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("CHWM") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("AMPM") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SEDM")||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP23") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP24") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP25") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP26") ||
  	     aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP27")))
	  {
		  EdEligMeBudgetCargo[] arrEdEligMeBudgetFromCargo = null;
		  arrEdEligMeBudgetFromCargo = aEligDetail.getEdEligMeBudgetCargo();
		  if(arrEdEligMeBudgetFromCargo==null)
		  {
			  EdEligMeBudgetCargo[] arrEdEligMeBudgetCargo = new EdEligMeBudgetCargo[1];
			  arrEdEligMeBudgetCargo[0] = new EdEligMeBudgetCargo();
			  arrEdEligMeBudgetCargo[0].setEdgTraceId(lEdgTraceId);
			  eligDetailFiltered.setEdEligMeBudgetCargo(arrEdEligMeBudgetCargo);
		  }
		  else
		  {
			  int iLength = 0;
			  if(aEligDetail.getEdEligMeBudgetCargo()!=null)
			  {
				  iLength = aEligDetail.getEdEligMeBudgetCargo().length;
			  }
			  for(int i = 0;i<iLength; i++)
              {
				  if(lEdgTraceId == aEligDetail.getEdEligMeBudgetCargo()[i].getEdgTraceId())
				  {
					  EdEligMeBudgetCargo[] arrEdEligMeBudgetCargo = new EdEligMeBudgetCargo[1];
					  arrEdEligMeBudgetCargo[0] = aEligDetail.getEdEligMeBudgetCargo()[i];
					  eligDetailFiltered.setEdEligMeBudgetCargo(arrEdEligMeBudgetCargo);
				  }
			  }
		  }
		  EdIndvMeBudgetCargo[] arrEdIndvMeBudgetFromCargo = null;
		  arrEdIndvMeBudgetFromCargo=aEligDetail.getEdIndvMeBudgetCargo();
		  List alIndvMeTemp = new ArrayList();
		  if(arrEdIndvMeBudgetFromCargo==null)
		  {
			    	
			  if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
					  eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
			  {
				  EdIndvMeBudgetCargo edIndvMeBudgetCargo = null;
				  int iLengthIndvMe  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
				  for(int i =0;i<iLengthIndvMe ;i++)
				  {
					  edIndvMeBudgetCargo = new EdIndvMeBudgetCargo();
					  edIndvMeBudgetCargo.setEdgTraceId(lEdgTraceId);
					  edIndvMeBudgetCargo.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
					  alIndvMeTemp.add(edIndvMeBudgetCargo);
				  }
			  }
		  }
		  else
		  {
				if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
						eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
				{
					int iLength = 0;
					iLength = arrEdIndvMeBudgetFromCargo.length;
					for(int i = 0;i<iLength; i++)
					{
						if(arrEdIndvMeBudgetFromCargo[i].getEdgTraceId() == lEdgTraceId)
						{
							alIndvMeTemp.add(arrEdIndvMeBudgetFromCargo[i]);
						}
					}
				}
			}
			if(alIndvMeTemp.size() > 0)
			{
				eligDetailFiltered.setEdIndvMeBudgetCargo((EdIndvMeBudgetCargo[])alIndvMeTemp.toArray(new EdIndvMeBudgetCargo[alIndvMeTemp.size()]));
			}
		}
		// Unearned income details are kept for ME, MC and CC, and defaulted with the trace id when
		// the source is null.
		if(aEdEligibilityCargo.getProgramCd()!=null && (aEdEligibilityCargo.getProgramCd().equals("ME") ||
				aEdEligibilityCargo.getProgramCd().equals("MC")||
				aEdEligibilityCargo.getProgramCd().equals("CC")))
		{
			EdEligUnIncDtlsCargo[] arrEdEligUnIncDtlsFromCargo = null;
			arrEdEligUnIncDtlsFromCargo =aEligDetail.getEdEligUnIncDtlsCargo();
			if(arrEdEligUnIncDtlsFromCargo==null)
			{
				EdEligUnIncDtlsCargo[] arrEdEligUnIncDtlsCargo = new EdEligUnIncDtlsCargo[1];
				arrEdEligUnIncDtlsCargo[0] = new EdEligUnIncDtlsCargo();
				arrEdEligUnIncDtlsCargo[0].setEdgTraceId(lEdgTraceId);
				eligDetailFiltered.setEdEligUnIncDtlsCargo(arrEdEligUnIncDtlsCargo);
			}
			else
			{
				int iLength = 0;
				if(aEligDetail.getEdEligUnIncDtlsCargo()!=null)
				{
					iLength = aEligDetail.getEdEligUnIncDtlsCargo().length;
				}
				for(int i = 0;i<iLength; i++)
				{
					if(lEdgTraceId == aEligDetail.getEdEligUnIncDtlsCargo()[i].getEdgTraceId())
					{
						EdEligUnIncDtlsCargo[] arrEdEligUnIncDtlsCargo = new EdEligUnIncDtlsCargo[1];
						arrEdEligUnIncDtlsCargo[0] = aEligDetail.getEdEligUnIncDtlsCargo()[i];
						eligDetailFiltered.setEdEligUnIncDtlsCargo(arrEdEligUnIncDtlsCargo);
					}
				}
			}
		}
		// For program CC, only one of the TLC or IHFS budgets is built, chosen by assistance type.
		// Other types get neither.
		if(aEdEligibilityCargo.getProgramCd()!=null && aEdEligibilityCargo.getProgramCd().equals("CC")){
			if(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP69"))
			{
				EdEligTlcBudgetCargo[] arrEdEligTlcBudgetFromCargo = null;
				arrEdEligTlcBudgetFromCargo = aEligDetail.getEdEligTlcBudgetCargo();
				if(arrEdEligTlcBudgetFromCargo==null)
				{
					EdEligTlcBudgetCargo[] arrEdEligTlcBudgetCargo = new EdEligTlcBudgetCargo[1];
					arrEdEligTlcBudgetCargo[0] = new EdEligTlcBudgetCargo();
					arrEdEligTlcBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligTlcBudgetCargo(arrEdEligTlcBudgetCargo);
				}
				else
				{
					int iLength = 0;
					if(aEligDetail.getEdEligTlcBudgetCargo()!=null)
					{
						iLength = aEligDetail.getEdEligTlcBudgetCargo().length;
					}
					for(int i = 0;i<iLength; i++)
					{
						if(lEdgTraceId == aEligDetail.getEdEligTlcBudgetCargo()[i].getEdgTraceId())
						{
							EdEligTlcBudgetCargo[] arrEdEligTlcBudgetCargo = new EdEligTlcBudgetCargo[1];
							arrEdEligTlcBudgetCargo[0] = aEligDetail.getEdEligTlcBudgetCargo()[i];
							eligDetailFiltered.setEdEligTlcBudgetCargo(arrEdEligTlcBudgetCargo);
						}
					}
				}	
			}else if(aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP86")){
				EdEligIhfsBudgetCargo[] arrEdEligIhfsBudgetFromCargo = null;
				arrEdEligIhfsBudgetFromCargo = aEligDetail.getEdEligIhfsBudgetCargo();
				if(arrEdEligIhfsBudgetFromCargo==null)
				{
					EdEligIhfsBudgetCargo[] arrEdEligIhfsBudgetCargo = new EdEligIhfsBudgetCargo[1];
					arrEdEligIhfsBudgetCargo[0] = new EdEligIhfsBudgetCargo();
					arrEdEligIhfsBudgetCargo[0].setEdgTraceId(lEdgTraceId);
					eligDetailFiltered.setEdEligIhfsBudgetCargo(arrEdEligIhfsBudgetCargo);
				}
				else
				{
					int iLength = 0;
					if(aEligDetail.getEdEligIhfsBudgetCargo()!=null)
					{
						iLength = aEligDetail.getEdEligIhfsBudgetCargo().length;
					}
					for(int i = 0;i<iLength; i++)
					{
						if(lEdgTraceId == aEligDetail.getEdEligIhfsBudgetCargo()[i].getEdgTraceId())
						{
							EdEligIhfsBudgetCargo[] arrEdEligIhfsBudgetCargo = new EdEligIhfsBudgetCargo[1];
							arrEdEligIhfsBudgetCargo[0] = aEligDetail.getEdEligIhfsBudgetCargo()[i];
							eligDetailFiltered.setEdEligIhfsBudgetCargo(arrEdEligIhfsBudgetCargo);
						}
					}
				}
			}		
		}
    	// When getForMMProcessFlag() is true, LTC pending reasons are filtered by trace id and
    	// explicitly set to null when none match. Otherwise the whole source array is passed
    	// through unfiltered.
    	if(getForMMProcessFlag())
		{
			List alIndvLTCPendReason = new ArrayList();
    		if(aEligDetail.getEdIndvLtcPendingReasonCargo() != null)
    		{
    			int iLength = 0;
    			EdIndvLtcPendingReasonCargo[] arrEdIndvLtcPendingReasonCargo = aEligDetail.getEdIndvLtcPendingReasonCargo();
    			iLength = arrEdIndvLtcPendingReasonCargo.length;
    			for(int i = 0;i<iLength; i++)
    			{
    				if(arrEdIndvLtcPendingReasonCargo[i].getEdgTraceId() == lEdgTraceId)
    				{
    					alIndvLTCPendReason.add(arrEdIndvLtcPendingReasonCargo[i]);
    				}
    			}
    		}
    		if(alIndvLTCPendReason.size() > 0)
			{
				eligDetailFiltered.setEdIndvLtcPendingReasonCargo((EdIndvLtcPendingReasonCargo[])alIndvLTCPendReason.toArray(new EdIndvLtcPendingReasonCargo[alIndvLTCPendReason.size()]));
			}
			else
			{
				eligDetailFiltered.setEdIndvLtcPendingReasonCargo(null);
			}
    		
		}
		
		else
		{
			eligDetailFiltered.setEdIndvLtcPendingReasonCargo(aEligDetail.getEdIndvLtcPendingReasonCargo());
		}
		
		
		
		// Resource details follow the same rule as LTC pending reasons: filtered or null under the
		// flag, passed through whole otherwise.
		if(getForMMProcessFlag())
		{
			List alIndvRscDtls = new ArrayList();
    		if(aEligDetail.getEdIndvRscDtlsCargo() != null)
    		{
    			int iLength = 0;
    			EdIndvRscDtlsCargo[] arrEdIndvRscDtlsCargo = aEligDetail.getEdIndvRscDtlsCargo();
    			iLength = arrEdIndvRscDtlsCargo.length;
    			for(int i = 0;i<iLength; i++)
    			{
    				if(arrEdIndvRscDtlsCargo[i].getEdgTraceId() == lEdgTraceId)
    				{
    					alIndvRscDtls.add(arrEdIndvRscDtlsCargo[i]);
    				}
    			}
    		}
    		if(alIndvRscDtls.size() > 0)
			{
				eligDetailFiltered.setEdIndvRscDtlsCargo((EdIndvRscDtlsCargo[])alIndvRscDtls.toArray(new EdIndvRscDtlsCargo[alIndvRscDtls.size()]));
			}
			else
			{
				eligDetailFiltered.setEdIndvRscDtlsCargo(null);
			}
		}
		else
		{
			eligDetailFiltered.setEdIndvRscDtlsCargo(aEligDetail.getEdIndvRscDtlsCargo());
			
		}
		
		// The stored reference is the object still being filled. Include/exclude budgets and the
		// rows added below are therefore also visible through eligDetailUnAuthCurrEDM.
		if(!bLastAuthFlag)
		{
			this.eligDetailUnAuthCurrEDM = eligDetailFiltered;
		}
		
		// The include/exclude resource budget is passed through whole, or defaulted with
		// pre-strike indicator 'M' when null.
		if(aEligDetail.getIncExclEdEligRscBudgetCargo()==null)
		{
			EdEligRscBudgetCargo[] arrEdEligRscBudgetCargo = new EdEligRscBudgetCargo[1];
			arrEdEligRscBudgetCargo[0] = new EdEligRscBudgetCargo();
			arrEdEligRscBudgetCargo[0].setEdgTraceId(lEdgTraceId);
			arrEdEligRscBudgetCargo[0].setPreStrikeInd('M');
			eligDetailFiltered.setIncExclEdEligRscBudgetCargo(arrEdEligRscBudgetCargo);
		}
		else
		{
				eligDetailFiltered.setIncExclEdEligRscBudgetCargo(aEligDetail.getIncExclEdEligRscBudgetCargo());
		}
		
		// Include/exclude individual defaults are made one per filtered individual with pre-strike
		// 'M'. With no filtered individuals, the field stays unset.
		if(aEligDetail.getIncExclEdIndvRscBudgetCargo()==null)
		{
			List alIndvRscTemp = new ArrayList();
			if(eligDetailFiltered.getEdIndvEligibilityCargo() !=null && 
					eligDetailFiltered.getEdIndvEligibilityCargo().length > 0)
			{
				EdIndvRscBudgetCargo edIndvRscBudget = null;
			    int iLengthIndvBud  = eligDetailFiltered.getEdIndvEligibilityCargo().length;
			    for(int i =0;i<iLengthIndvBud ;i++)
				{
					edIndvRscBudget = new EdIndvRscBudgetCargo();
					edIndvRscBudget.setEdgTraceId(lEdgTraceId);
					edIndvRscBudget.setIndvId(eligDetailFiltered.getEdIndvEligibilityCargo()[i].getIndvId());
					edIndvRscBudget.setPreStrikeInd('M');
					alIndvRscTemp.add(edIndvRscBudget);
				}
			}
			if(alIndvRscTemp.size() > 0)
			{
				eligDetailFiltered.setIncExclEdIndvRscBudgetCargo((EdIndvRscBudgetCargo[])alIndvRscTemp.toArray(new EdIndvRscBudgetCargo[alIndvRscTemp.size()]));
			}
		}else
		{
			// A new array of the same length is built, but its elements are the same row objects
			// as in aEligDetail, and no trace id filtering is applied.
			EdIndvRscBudgetCargo[] arrEdIndvRscBudget = null;
			arrEdIndvRscBudget = new EdIndvRscBudgetCargo[aEligDetail.getIncExclEdIndvRscBudgetCargo().length];
			int iLengthIndvRsc = aEligDetail.getIncExclEdIndvRscBudgetCargo().length;
		    for(int i = 0 ;i<iLengthIndvRsc ; i++)
            {
		    	arrEdIndvRscBudget[i] =  aEligDetail.getIncExclEdIndvRscBudgetCargo()[i];
            }
			eligDetailFiltered.setIncExclEdIndvRscBudgetCargo(arrEdIndvRscBudget);
		}	
		// PNA details and applicant income budgets are set only when getForMMProcessFlag() is
		// true. Otherwise they stay unset rather than being passed through.
		if(getForMMProcessFlag())
		{
			List alIndvPnaDtls = new ArrayList();
    		if(aEligDetail.getEdIndvPnaDtlsCargo() != null)
    		{
    			int iLength = 0;
    			EdIndvPnaDtlsCargo[] arrEdIndvPnaDtlsCargo = aEligDetail.getEdIndvPnaDtlsCargo();
    			iLength = arrEdIndvPnaDtlsCargo.length;
    			for(int i = 0;i<iLength; i++)
    			{
    				if(arrEdIndvPnaDtlsCargo[i].getEdgTraceId() == lEdgTraceId)
    				{
    					alIndvPnaDtls.add(arrEdIndvPnaDtlsCargo[i]);
    				}
    			}
    		}
    		if(alIndvPnaDtls.size() > 0)
			{
				eligDetailFiltered.setEdIndvPnaDtlsCargo((EdIndvPnaDtlsCargo[])alIndvPnaDtls.toArray(new EdIndvPnaDtlsCargo[alIndvPnaDtls.size()]));
			}
			else
			{
				eligDetailFiltered.setEdIndvPnaDtlsCargo(null);
			}
		}
		if(getForMMProcessFlag())
		{
			List alIndvApplIncBud = new ArrayList();
    		if(aEligDetail.getEdIndvApplIncBudgetCargo() != null)
    		{
    			int iLength = 0;
    			EdIndvApplIncBudgetCargo[] arrEdIndvApplIncBudgetCargo = aEligDetail.getEdIndvApplIncBudgetCargo();
    			iLength = arrEdIndvApplIncBudgetCargo.length;
    			for(int i = 0;i<iLength; i++)
    			{
    				if(arrEdIndvApplIncBudgetCargo[i].getEdgTraceId() == lEdgTraceId)
    				{
    					alIndvApplIncBud.add(arrEdIndvApplIncBudgetCargo[i]);
    				}
    			}
    		}
    		if(alIndvApplIncBud.size() > 0)
			{
				eligDetailFiltered.setEdIndvApplIncBudgetCargo((EdIndvApplIncBudgetCargo[])alIndvApplIncBud.toArray(new EdIndvApplIncBudgetCargo[alIndvApplIncBud.size()]));
			}
			else
			{
				eligDetailFiltered.setEdIndvApplIncBudgetCargo(null);
				
			}
		}
		// The returned detail is a new container. Apart from cloned carried rows and blank
		// defaults, its rows are the same objects as in the inputs.
		return eligDetailFiltered;
	}
    private BiIssuanceTriggerCargo[] arrBiIssuanceTriggerCargo = null;

    public BiIssuanceTriggerCargo[] getBiIssuanceTriggerCargo() {
        return arrBiIssuanceTriggerCargo;
    }

    public void setBiIssuanceTriggerCargo(
            BiIssuanceTriggerCargo[] biIssuanceTriggerCargo) {
        this.arrBiIssuanceTriggerCargo = FWUtils
                .arrayCopy(biIssuanceTriggerCargo);
    }
    private List arrDCUnearnedIncomeCargos = null;

    public List getarrDCUnearnedIncomeCargos() {
        return arrDCUnearnedIncomeCargos;
    }

    /**
     * The caller's list is stored as is, so later changes to it show through here. The same
     * applies to the other List setters below.
     */
    public void setarrDCUnearnedIncomeCargos(List arrDCUnearnedIncomeCargos) {
        this.arrDCUnearnedIncomeCargos = arrDCUnearnedIncomeCargos;
    }
    private List arrDCEmploymentCargos = null;

    public List getarrDCEmploymentCargos() {
        return arrDCEmploymentCargos;
    }

    public void setarrDCEmploymentCargos(List arrDCDCEmploymentCargos) {
        this.arrDCEmploymentCargos = arrDCDCEmploymentCargos;
    }
    private List arrDCSelfEmpCargos = null;

    public List getarrDCSelfEmpCargos() {
        return arrDCSelfEmpCargos;
    }

    public void setarrDCSelfEmpCargos(List arrDCSelfEmpCargos) {
        this.arrDCSelfEmpCargos = arrDCSelfEmpCargos;
    }
    private List arrDCRoomBoardIncomeCargos = null;

    public List getarrDCRoomBoardIncomeCargos() {
        return arrDCRoomBoardIncomeCargos;
    }

    public void setarrDCRoomBoardIncomeCargos(List arrDCRoomBoardIncomeCargos) {
        this.arrDCRoomBoardIncomeCargos = arrDCRoomBoardIncomeCargos;
    }
    private EligDetail[] arrEligDetailAllAuthTanf = null;
    private EligDetail eligDetailLastAuthTanf = null;
    private BiTanfDetailCargo[] arrBiTanfDetailMinus6Cargo = null;

    public BiTanfDetailCargo[] getBiTanfDetailMinus6Cargo() {
        return arrBiTanfDetailMinus6Cargo;
    }


    public void setBiTanfDetailMinus6Cargo(BiTanfDetailCargo[] arrBiTanfDetailMinus6Cargo) {
        this.arrBiTanfDetailMinus6Cargo = 
            FWUtils.arrayCopy(arrBiTanfDetailMinus6Cargo);
    }
    private DcCaseProgramIndvCargo[] programIndvAllCases = null;

    public DcCaseProgramIndvCargo[] getprogramIndvAllCases() {
        return programIndvAllCases;
    }

    public void setprogramIndvAllCases(DcCaseProgramIndvCargo[] arrProgramIndvAllCases) {
        this.programIndvAllCases = 
            FWUtils.arrayCopy(arrProgramIndvAllCases);
    }
    private ArAppProgramIndvCargo[] programIndvAllApps = null;

    public ArAppProgramIndvCargo[] getprogramIndvAllApps() {
        return programIndvAllApps;
    }

    /**
     * This overload takes application rows and fills programIndvAllApps, read back through
     * getprogramIndvAllApps, not getprogramIndvAllCases.
     */
    public void setprogramIndvAllCases(ArAppProgramIndvCargo[] arrProgramIndvAllApps) {
        this.programIndvAllApps = 
            FWUtils.arrayCopy(arrProgramIndvAllApps);
    }
    private DcIndvLivingArngmntsCargo[] arrDcIndvLivingArrangementsCargoLOCAll = null;

    public DcIndvLivingArngmntsCargo[] getDcIndvLivingArrangementsCargoLOCAll() {
        return arrDcIndvLivingArrangementsCargoLOCAll;
    }

    public void setDcIndvLivingArrangementsCargoLOCAll(
            DcIndvLivingArngmntsCargo[] dcIndvLivingArrangementsCargoLOCAll) {
        this.arrDcIndvLivingArrangementsCargoLOCAll = 
        FWUtils.arrayCopy(dcIndvLivingArrangementsCargoLOCAll);
    }

    public void loadEligDetail(long aLCaseNum ,Connection aConn) throws EDBCException,DataException
    {
        // This array is replaced by the result of readEligData.
        eligDetail = new EligDetail[4];
        Timestamp tsApplDt = null;
        Timestamp tsEdbcRunDt = DateComparisons.getRunDate();

        EDDataReader edRead = new EDDataReader();
        edRead.setEgDataHandler(this);
        edRead.setEDDataReader(aLCaseNum,tsEdbcRunDt,aConn);
        eligDetail = edRead.readEligData();

        // With no eligibility data nothing else is read. Every other field keeps its previous
        // value, which is null on a first load.
        if(eligDetail == null || eligDetail[0] == null)
        {
            return;
        }

        arrEdEligibilityCargoProcessed = edRead.getEdEligibilityCargoProcessed();
        arrEdIndvEligibilityCargoVrecords = edRead.getEdIndvEligibilityCargoVrecords();

        edIndvInfo.setEligDetailProcessed(edRead.readProcessedEligDetails()); // Processed Eligibility

        List alEligDetailProcessed = new ArrayList();
        int iLengthEligDetailProcessed = 0;
        if (edIndvInfo.getEligDetailProcessed() != null && edIndvInfo.getEligDetailProcessed().getEdEligibilityCargo() != null )
            iLengthEligDetailProcessed = edIndvInfo.getEligDetailProcessed().getEdEligibilityCargo().length;
        // Builds one filtered detail per processed eligibility row, in the same order. With no
        // processed rows the stored array is empty, not null.
        for(int p=0; p<iLengthEligDetailProcessed; p++)
            alEligDetailProcessed.add(detEligDetailFiltered(edIndvInfo.getEligDetailProcessed().getEdEligibilityCargo()[p], edIndvInfo.getEligDetailProcessed(),null, false, null));

        edIndvInfo.setEligDetailAllProcessed((EligDetail[])alEligDetailProcessed.toArray(new EligDetail[alEligDetailProcessed.size()]));

        arrDcCasesCargo = edRead.getDcCasesCargo();
        // Assumes at least one case row. An empty or null result fails here, before any of the
        // later reads run.
        edRead.getMoOfficeAddressesCargo(arrDcCasesCargo[0].getOfficeNum()); // Return value is not used
        arrDcDriverQueueCargo = edRead.getDcDriverQueueCargo();
        arrMoEmployeeCasesCargo = edRead.getMoEmployeeCasesCargo();

        int iEdEligLength = 0;
        if (eligDetail != null && eligDetail[0].getEdEligibilityCargo() != null)
            iEdEligLength = eligDetail[0].getEdEligibilityCargo().length;
        // Pre-strike authorized eligibility, read once when pre-strike employment is present
        for (int j = 0; j < iEdEligLength; j++)
        {
            if(arrPreStrikeDcEmploymentCargo != null && arrPreStrikeDcEmploymentCargo.length > 0)
            {
                // The pre-strike minimum is the earlier of the day before the strike began and the
                // reader's minimum EDM. If the strike began on the 10th, the day before is the
                // 9th. With a minimum EDM on the 1st, the 1st is kept; with one on the 15th, the
                // 9th is used.
                if(DateComparisons.subDays(arrPreStrikeDcEmploymentCargo[0].getStrikeBeginDt(), 1).before(edRead.getMinEDM()))
                    tsPreStrikeMinEDM = DateComparisons.subDays(arrPreStrikeDcEmploymentCargo[0].getStrikeBeginDt(), 1);
                else
                    tsPreStrikeMinEDM = edRead.getMinEDM();

                // The authorized read uses the day before the strike itself, not
                // tsPreStrikeMinEDM.
                eligDetailPreStrikeAuth = edRead.readPreStrikeAuthEligData(DateComparisons.subDays(arrPreStrikeDcEmploymentCargo[0].getStrikeBeginDt(), 1));
                break;
            }
        }

        edRead.getDcIntervieweeCargo();


        edRead.getEdSnapWorkRegCargo();
        arrDcCaseProgramCargo = edRead.getDcCaseProgramCargo();
        arrDcCaseProfileCargo = edRead.getDcCaseProfileCargo();
        arrEdVerificationChecklistCargo = edRead.getEdVerificationChecklistCargo();

        arrEdVCLCargoForFSExp = edRead.getEdVerificationChecklistCargoForFSExp();
        int iLength = 0;
        if(arrDcCaseProgramCargo != null)
            iLength = arrDcCaseProgramCargo.length;
        // When several FS program rows exist, the last one sets tsApplDt and
        // eligDetailPriorApplAuth.
        for(int i=0; i<iLength; i++)
        {
            if(arrDcCaseProgramCargo[i].getProgCd().equals("FS"))
            {
                tsApplDt = arrDcCaseProgramCargo[i].getRequestDt();
                eligDetailPriorApplAuth = edRead.readPriorApplAuthEligDetails(tsApplDt);
            }
        }

        // Case individuals and the head of household are read only when eligibility rows exist.
        // Otherwise arrDcCaseIndividualCargo is left as it was, and the id list below is built
        // from that.
        if(eligDetail != null && eligDetail[0].getEdEligibilityCargo() !=null && eligDetail[0].getEdEligibilityCargo().length > 0)
        {
            arrDcCaseIndividualCargo = edRead.getCaseIndividualCargo();
            edIndvInfo.setDcHeadOfHouseholdCargo(edRead.getDcHeadOfHouseholdCargo());
        }

        // Comma-separated list of the case individuals' ids
        int iLengthCaseIndv = 0;
        if(arrDcCaseIndividualCargo != null)
            iLengthCaseIndv = arrDcCaseIndividualCargo.length;

        StringBuffer sb = new StringBuffer();
        // Ids are joined without a trailing comma. Individuals 101, 205 and 310 give
        // "101,205,310", one gives "101", and none gives an empty list.
        for (int j = 0; j < iLengthCaseIndv; j++)
        {
            sb.append(String.valueOf(arrDcCaseIndividualCargo[j].getIndvId()));

            if (j < iLengthCaseIndv-1)
                sb.append(",");
        }
        sIndvList = sb.toString();

        if(eligDetail != null && eligDetail[0].getEdEligibilityCargo() !=null && eligDetail[0].getEdEligibilityCargo().length > 0)
        {
            arrCvEdMciEdgIndividualCargo = edRead.getCvEdMciEdgIndividualCargo();
            arrCvEdMciEdgIndividualCargo6MtsPrior = edRead.getCvEdMciEdgIndividualCargo6MtsPrior();
            detOtherCases();
            if(sCaseList != null && sCaseList.length() > 0)
                eligDetail[3] = edRead.readOtherCasesAuthEligDetails();
        }

        eligDetailSerServiceAuth = edRead.readSerServiceAuth();

        // Among TF rows with TP01, the last match decides eligDetailProgramCertDate. With no
        // match, eligDetailProgramCertDate keeps its previous value.
        for (int k = 0; k < iEdEligLength; k++)
        {
            if((eligDetail[0].getEdEligibilityCargo()[k].getProgramCd().equals("TF"))&&
                    (eligDetail[0].getEdEligibilityCargo()[k].getTypeOfAssistanceCd().equals("TP01")))
            {
                eligDetailProgramCertDate = edRead.readMinEDBCRunDate(eligDetail[0].getEdEligibilityCargo()[k]);
            }
        }
        arrLatestHeRestoreBenefitsCargo = edRead.readLatestHeRestoreBenefitsCargo();
        arrBiTanfDetailCargo = edRead.getBiTanfDetailCargo();
        arrBiIssuanceTriggerCargo = edRead.getBiIssuanceTriggerCargo();
        arrDcIndvLivingArrangementsCargoLOCAll = edRead.getDcIndvLivingArrangementsCargoLocAll();

        arrBiTanfDetailMinus6Cargo = edRead.getBiTanfDetailMinus6Cargo();
        programIndvAllCases = edRead.getDcCaseProgramIndvAllCasesCargo();
        programIndvAllApps = edRead.getArAppProgramIndvAllCargos();
    }
    /**
     * Reads only the RM eligibility rows, the verification checklist and the case rows. The reader
     * is not linked to this handler, and all other fields are left untouched.
     */
    public void loadEligDetailForRM(long aLCaseNum ,Connection aConn) throws EDBCException,DataException
    {
        EligDetail eligDetailLocal = new EligDetail();
        Timestamp tsEdbcRunDt = DateComparisons.getRunDate();

        EDDataReader edRead = new EDDataReader();
        edRead.setEDDataReader(aLCaseNum,tsEdbcRunDt,aConn);

        eligDetailLocal.setEdEligibilityCargo(edRead.getEdEligibilityCargoForRM());
        eligDetailLocal.setEdVerificationChecklistCargo(edRead.getEdVerificationChecklistCargo());
        setEligDetailForRM(eligDetailLocal);
        arrDcCasesCargo = edRead.getDcCasesCargo();

    }
    public void loadEligDetailForSpendDown(EdEligibilityCargo aEdEligibilityCargo, Connection aConn, boolean bAfterClone) throws EDBCException, DataException
    {
        EDDataReader edRead = new EDDataReader();

        if (aEdEligibilityCargo != null) {
            // The reader is set to the given cargo's case and its run date, not the current run
            // date as in loadEligDetail.
            edRead.setEDDataReader(aEdEligibilityCargo.getCaseNum(),aEdEligibilityCargo.getEdbcRunDt(),aConn);

            arrEdEligibilityCargoAuthSpendDown = edRead.getEdEligibilityCargoAuthSpendDown(aEdEligibilityCargo, aConn);

            // Individual authorized rows are read for the first authorized spend-down row only.
            // With no authorized rows, the previous value stays.
            if (arrEdEligibilityCargoAuthSpendDown != null && arrEdEligibilityCargoAuthSpendDown.length > 0)
                arrEdIndvEligibilityCargoAuthSpendDown = edRead.getEdIndvEligibilityCargoAuthSpendDown(arrEdEligibilityCargoAuthSpendDown[0], aConn);

            if (!bAfterClone) {
                arrEdIndvEligibilityCargoSpendDown = edRead.getEdIndvEligibilityCargoSpendDown(aEdEligibilityCargo, aConn);

                arrEdEligNoticeReasonsCargoSpendDown = edRead.getEdEligNoticeReasonsCargoSpendDown(aEdEligibilityCargo, aConn);

                arrEdVerificationChecklistCargoSpendDown = edRead.getEdVerificationChecklistCargo(aEdEligibilityCargo.getCaseNum(), aConn);

                arrEdEligibilityCargoSpendDown = edRead.getEdEligibilityCargoSpendDown(aEdEligibilityCargo, aConn);
            }
            else
            {
                // With bAfterClone set, eligDetailAfterSpendDownMetDt must already hold a detail
                // with at least one eligibility row. The case number and the spend-down read come
                // from that first row, not from aEdEligibilityCargo.
                arrEdIndvEligibilityCargoSpendDown = eligDetailAfterSpendDownMetDt.getEdIndvEligibilityCargo();
                arrEdEligNoticeReasonsCargoSpendDown = eligDetailAfterSpendDownMetDt.getEdEligNoticeReasonsCargo();
                arrEdVerificationChecklistCargoSpendDown = edRead.getEdVerificationChecklistCargo(eligDetailAfterSpendDownMetDt.getEdEligibilityCargo()[0].getCaseNum(), aConn);
                arrEdEligibilityCargoSpendDown = edRead.getEdEligibilityCargoSpendDown(eligDetailAfterSpendDownMetDt.getEdEligibilityCargo()[0],aConn);
            }

            arrDcCasesCargo = edRead.getDcCasesCargo();
            return;
        }
        else
            throw new EDBCException(EDBCException.MAJOR, "EgDataHandler", "loadEligDetailForSpendDown", "edEligibility cargo is null");
    }

    /**
     * Slot 0 is the one loadEligDetail requires to be non-null, and slot 3 holds the other cases'
     * authorized details when they were read.
     */
    public EligDetail[] getEligDetail()
    {
        return eligDetail;
    }

    public void setEligDetail(EligDetail[] aEligDetail)
    {
        eligDetail = FWUtils.arrayCopy(aEligDetail);
    }

    /**
     * @return Returns the eligDetailLastAuth.
     */
    public EligDetail getEligDetailLastAuth() {
        return eligDetailLastAuth;
    }
    /**
     * @param aEligDetailLastAuth The eligDetailLastAuth to set.
     */
    public void setEligDetailLastAuth(EligDetail aEligDetailLastAuth) {
        this.eligDetailLastAuth = aEligDetailLastAuth;
    }

    public EligDetail getEligDetailSerServiceAuth() {
        return eligDetailSerServiceAuth;
    }
    public void setEligDetailSerServiceAuth(EligDetail aEligDetailSerServiceAuth) {
        this.eligDetailSerServiceAuth = aEligDetailSerServiceAuth;
    }

    public EligDetail getEligDetailCdcServiceAuth() {
        return eligDetailCdcServiceAuth;
    }

    public EligDetail getEligDetailCdcServiceAuthAuth() {
        return eligDetailCdcServiceAuthAuth;
    }

    public void setEligDetailCdcServiceAuth(EligDetail aEligDetailCdcServiceAuth) {
        this.eligDetailCdcServiceAuth = aEligDetailCdcServiceAuth;
    }

    public void setEligDetailCdcServiceAuthAuth(EligDetail aEligDetailCdcServiceAuthAuth) {
        this.eligDetailCdcServiceAuthAuth = aEligDetailCdcServiceAuthAuth;
    }

    /**
     * @return Returns the eligDetailProgramCertDate.
     */
    public EligDetail getProgramCertificationDate() {
        return eligDetailProgramCertDate;
    }

    /**
     * @param aEligDetailProgramCertDate The eligDetailProgramCertDate to set.
     */
    public void setProgramCertificationDate(EligDetail aEligDetailProgramCertDate) {
        this.eligDetailProgramCertDate = aEligDetailProgramCertDate;
    }
    public EligDetail getEligDetailLastAuthPrevEDM()
    {
        return eligDetailLastAuthPrevEDM;
    }

    public void setEligDetailLastAuthPrevEDM(EligDetail aEligDetailLastAuthPrevEDM)
    {
        this.eligDetailLastAuthPrevEDM = aEligDetailLastAuthPrevEDM;
    }

    public EligDetail getEligDetailPrevProc()
    {
        return eligDetailPrevProc;
    }

    public void setEligDetailPrevProc(EligDetail aEligDetailPrevProc)
    {
        this.eligDetailPrevProc = aEligDetailPrevProc;
    }

    public EligDetail getEligDetailPrevProcPriorMed()
    {
        return eligDetailPrevProcPriorMed;
    }

    public EligDetail[] getEligDetailPandVPriorMed()
    {
        return eligDetailAllPAndVRecords;
    }

    public void setEligDetailPandVPriorMed(EligDetail[] eligDetailAllPAndVRecords)
    {
        this.eligDetailAllPAndVRecords = FWUtils.arrayCopy(eligDetailAllPAndVRecords);
    }

    public void setEligDetailPrevProcPriorMed(EligDetail eligDetailPrevProcPriorMed)
    {
        this.eligDetailPrevProcPriorMed = eligDetailPrevProcPriorMed;
    }

    public EligDetail getEligDetailUnAuthCurrEDM()
    {
        return this.eligDetailUnAuthCurrEDM;
    }

    public void setEligDetailUnAuthCurrEDM(EligDetail aEligDetailUnAuthCurrEDM)
    {
        this.eligDetailUnAuthCurrEDM = aEligDetailUnAuthCurrEDM;
    }

    public EligDetail getEligDetailPriorApplAuth() {
        return eligDetailPriorApplAuth;
    }
    public void setEligDetailPriorApplAuth(EligDetail aEligDetailPriorApplAuth) {
        this.eligDetailPriorApplAuth = aEligDetailPriorApplAuth;
    }

    public DcCaseProgramCargo[] getDcCaseProgramCargo()
    {
        return arrDcCaseProgramCargo;
    }
    public void setDcCaseProgramCargo(DcCaseProgramCargo[] aArrDcCaseProgramCargo)
    {
        this.arrDcCaseProgramCargo = FWUtils.arrayCopy(aArrDcCaseProgramCargo);
    }

    public DcCaseProfileCargo[] getDcCaseProfileCargo()
    {
        return arrDcCaseProfileCargo;
    }

    public void setDcCaseProfileCargo(DcCaseProfileCargo[] aArrDcCaseProfileCargo)
    {
        this.arrDcCaseProfileCargo = FWUtils.arrayCopy(aArrDcCaseProfileCargo);
    }

    public EligDetail[] getEligDetailUAProcTanfCurrEDM() {
        return arrEligDetailUAProcTanfCurrEDM;
    }
    public void setEligDetailUAProcTanfCurrEDM(
        EligDetail[] aArrEligDetailUAProcTanfCurrEDM) {
        this.arrEligDetailUAProcTanfCurrEDM = FWUtils.arrayCopy(aArrEligDetailUAProcTanfCurrEDM);
    }

    public EligDetail[] getEligDetailAuthTanfCurrEDM() {
        return arrEligDetailAuthTanfCurrEDM;
    }
    public void setEligDetailAuthTanfCurrEDM(
        EligDetail[] aArrEligDetailAuthTanfCurrEDM) {
        this.arrEligDetailAuthTanfCurrEDM = FWUtils.arrayCopy(aArrEligDetailAuthTanfCurrEDM);
    }

    public EligDetail[] getEligDetailAuthTMACurrEDM() {
        return arrEligDetailAuthTMACurrEDM;
    }
    public void setEligDetailAuthTMACurrEDM(
        EligDetail[] aArrEligDetailAuthTMACurrEDM) {
        this.arrEligDetailAuthTMACurrEDM = FWUtils.arrayCopy(aArrEligDetailAuthTMACurrEDM);
    }

    public EligDetail[] getEligDetailUnProcTfCurrEDMEdges() {
        return arrEligDetailUnProcTfCurrEDMEdges;
    }
    public void setEligDetailUnProcTfCurrEDMEdges(
        EligDetail[] aArrEligDetailUnProcTfCurrEDMEdges) {
        this.arrEligDetailUnProcTfCurrEDMEdges = FWUtils.arrayCopy(aArrEligDetailUnProcTfCurrEDMEdges);
    }

    /**
     * @return Returns the arrEligDetailUnProcTfCurrEDM1931Edges.
     */
    public EligDetail[] getEligDetailUnProcTfCurrEDM1931Edges() {
        return arrEligDetailUnProcTfCurrEDM1931Edges;
    }
    /**
     * @param aArrEligDetailUnProcTfCurrEDM1931Edges The arrEligDetailUnProcTfCurrEDM1931Edges to set.
     */
    public void setEligDetailUnProcTfCurrEDM1931Edges(EligDetail[] aArrEligDetailUnProcTfCurrEDM1931Edges) {
        this.arrEligDetailUnProcTfCurrEDM1931Edges = FWUtils.arrayCopy(aArrEligDetailUnProcTfCurrEDM1931Edges);
    }
    private String mode = null;
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
    private BiWarrantPaymentDetailCargo[] arrBiWarrantPaymentDetailCargo = null;
    private PmProviderServicesCargo[] arrPmProviderServices = null;

    public BiWarrantPaymentDetailCargo[] getArrBiWarrantPaymentDetailCargo() {
        return arrBiWarrantPaymentDetailCargo;
    }

    public void setArrBiWarrantPaymentDetailCargo(
            BiWarrantPaymentDetailCargo[] biWarrantPaymentDetailCargo) {
        this.arrBiWarrantPaymentDetailCargo = 
        FWUtils.arrayCopy(biWarrantPaymentDetailCargo);
    }
    
    public PmProviderServicesCargo [] getArrPmProviderServices(){
        return arrPmProviderServices;
    }
    
    public void setArrPmProviderServices(PmProviderServicesCargo [] pmProviderServices){
        this.arrPmProviderServices = 
        FWUtils.arrayCopy(pmProviderServices);
    }
    private static final String TRIGGER_CODE_LIST = "TRIGGER_CODES";

    /**
     * Only hmRMUpdatedEdges and alEdIndvDateSpecificCargo are created here, so they start
     * non-null. Every other reference field starts null and stays null until something assigns it.
     */
    public EgDataHandler() {
        hmRMUpdatedEdges = new HashMap();
        alEdIndvDateSpecificCargo = new ArrayList();
        // The new EdIndvInfo gets a reference to this handler before the constructor returns. All
        // field initializers, including houseHoldFailedECEResources declared below, have already
        // run by then. Any field that is only filled by a later assignment is still at its initial
        // value if read during that call.
        edIndvInfo = new EdIndvInfo(this);
    }

    /**
     * Declared after the constructor, yet it is already false when the constructor body runs,
     * because Java runs every field initializer before that body.
     */
    private boolean houseHoldFailedECEResources = false;

    /**
     * @return the houseHoldFailedECEResources
     */
    public boolean isHouseHoldFailedECEResources() {
        return houseHoldFailedECEResources;
    }

    /**
     * @param houseHoldFailedECEResources the houseHoldFailedECEResources to set
     */
    public void setHouseHoldFailedECEResources(boolean houseHoldFailedECEResources) {
        this.houseHoldFailedECEResources = houseHoldFailedECEResources;
    }
}

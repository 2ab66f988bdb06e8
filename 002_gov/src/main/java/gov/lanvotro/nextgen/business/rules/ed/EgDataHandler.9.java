package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the comparison, validation, write-back and spend-down helpers that
 * work on eligibility and verification checklist data.
 */
public class EgDataHandler {
    
    private EligDetail[] eligDetail = null;  // Array of EligDetail. The first element holds the eligibility data of the current case.
    
    private EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsCargoSpendDown = null; // Eligibility status linked information for Spend Down.
    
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
     * Set from the spend-down reader's new trace id; it stays 0 until
     * loadEligDetailForSpendDownMetDt runs.
     */
    private long lEdgTraceId = 0;
    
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

}

/*
 * Handles money collected beyond what a claim owed. reimburseOverCollection posts the
 * overcollected amount as an "RI" recovery. It then collects the claim's liable individuals and
 * asks DetermineClaimHierarchy for their claims with the same type of assistance and one of five
 * status codes. It offsets those claims' outstanding balances through bvReimbursementProcess,
 * which posts one "OO" recovery per claim. Whatever is left after the offset becomes a benefit
 * issuance trigger through triggerBiRecovery. All methods share the connection given at
 * construction, plus a current timestamp and its month bounds, which are fixed once when the
 * object is created.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimPaymentReceiptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

public class BvReimbursementProcess
{

    /**
     * Every collection, PostRecoveryClaim and BiPayeeInfoBO this object builds is handed this
     * connection.
     */
    public BvReimbursementProcess(Connection con)
    {
        conn = null;
        conn = con;
    }

    /**
     * Leaves conn null; the field initializers and the instance block still set currDt, beginDt
     * and endDt.
     */
    public BvReimbursementProcess()
    {
        conn = null;

    }

    /**
     * Spreads offsetamt over the claims in array order, each claim taking up to its outstanding
     * balance, and posts one "OO" recovery per claim through a single PostRecoveryClaim.
     */
    public void bvReimbursementProcess(VBvClaimCargo vcargo[], double offsetamt)
        throws SQLException, RecoveryException, GenericRunTimeException, GenericValidationException, ApplicationException

    {
     try{
        
         double offsetAmt = 0D;
         double tempOffsetAmt = 0D;

        offsetAmt = offsetamt;
        PostRecoveryClaim postRecoveryClaim = new PostRecoveryClaim(conn);
        int size = vcargo.length;
        // tempOffsetAmt is the part of the offset not yet assigned to a claim.
        tempOffsetAmt = offsetAmt;
        for(int i = 0; i < size; i++)
        {
           BvClaimRecoveryCargo recoveryCargo = new BvClaimRecoveryCargo();
           String progCd = vcargo[i].getT3ProgramCd();
           String adjReasonCd = vcargo[i].getAdjustmentReasonCd();
           Timestamp beginDt = vcargo[i].getT3BeginDt();
           String benNum = vcargo[i].getBenefitNum();
           long caseNum = vcargo[i].getT3CaseNum();
           String errorCode = vcargo[i].getClaimErrorTypeCd();
           String claimId = vcargo[i].getT3ClaimId();
           String chkNum = vcargo[i].getCollectionCheckNum();
           long collseqNum = vcargo[i].getCollectionSeqNum();
           String countyCd = vcargo[i].getT3CountyCd();
           char curInd = vcargo[i].getT3CurrentInd();
           long edgNum = vcargo[i].getT3EdgNum();
           char fundingSrCd = vcargo[i].getT3FundingSourceCd();
           String indexCd = vcargo[i].getT3IndexCd();
           String objectCd = vcargo[i].getT3ObjectCd();
           String payMethodCd = vcargo[i].getPaymentMethodCd();
           String pcaCd = vcargo[i].getT3PcaCd();
           String recId = vcargo[i].getReceiptRecId();
           String statusCd = vcargo[i].getT3StatusCd();
           Timestamp transDt = vcargo[i].getTransactionDt();
           String typeOfAssisCd = vcargo[i].getT3TypeOfAssistanceCd();
           double balance = vcargo[i].getOutstandingBalanceAmt();
           // Example: offset 100 with balances 60, 70, 30 gives claim one 60 (40 left), claim two
           // 40 (0 left) and claim three 0. Claims after the offset runs out are still posted,
           // with a transaction amount of 0.
           if(balance < tempOffsetAmt)
           {
              tempOffsetAmt -= balance;
            } else
            if(balance >= tempOffsetAmt)
            {
               balance = tempOffsetAmt;
               tempOffsetAmt = 0.0D;
            }

           // The recovery copies the claim's identifying and accounting fields; only the amount
           // comes from the offset split.
           recoveryCargo.setProgramCd(progCd);

           recoveryCargo.setAdjustmentReasonCd(adjReasonCd);
           recoveryCargo.setBeginDt(beginDt);
           recoveryCargo.setBenefitNum(benNum);
           recoveryCargo.setCaseNum(caseNum);
           recoveryCargo.setClaimErrorTypeCd(errorCode);
           recoveryCargo.setClaimId(claimId);
           recoveryCargo.setCollectionCheckNum(chkNum);
           recoveryCargo.setCollectionSeqNum(collseqNum);
           recoveryCargo.setCountyCd(countyCd);
           recoveryCargo.setCurrentInd(curInd);
           recoveryCargo.setEdgNum(edgNum);
           recoveryCargo.setFundingSourceCd(fundingSrCd);
           recoveryCargo.setIndexCd(indexCd);
           recoveryCargo.setObjectCd(objectCd);
           recoveryCargo.setPaymentMethodCd(payMethodCd);
           recoveryCargo.setPcaCd(pcaCd);
           recoveryCargo.setReceiptRecId(recId);
           recoveryCargo.setStatusCd(statusCd);
           recoveryCargo.setTransactionAmt(balance);
           // Every row from this method uses transaction code "OO", while reimburseOverCollection
           // posts the overcollection itself with "RI".
           recoveryCargo.setTransactionCd("OO");
           recoveryCargo.setTransactionDt(transDt);
           recoveryCargo.setTypeOfAssistanceCd(typeOfAssisCd);
           postRecoveryClaim.processPostRecoveryClaim(recoveryCargo);
        }
        return;
     }
     catch(ApplicationException ae){
       // An ApplicationException is rethrown as a new one that carries only its message. Any other
       // exception is wrapped with this method's name as a prefix.
       throw new ApplicationException(ae.getMessage());
     }
     catch(Exception e){
       throw new ApplicationException("Error from bvReimbursementProcess :" + e.getMessage()) ;
     }
    }

    /**
     * Builds and inserts one approved issuance trigger for netAmt on the receipt's case. When
     * edgNumber has an open eligibility row, the trigger is linked to that row.
     */
    public void triggerBiPayment(BvClaimPaymentReceiptCargo claimPaymentCargo, double netAmt, long edgNumber)
        throws RecoveryException, GenericRunTimeException, GenericValidationException, ApplicationException

    {
      try{
       long caseNum = claimPaymentCargo.getCaseNum();
       long edgTraceId = 0L;
       String programCd = null;
       BiIssuanceTriggerCargo biIssuanceTriggerCargo = new BiIssuanceTriggerCargo();
       BiIssuanceTriggerCollection biIssuanceCollection = new BiIssuanceTriggerCollection(conn);
       EdEligibilityCargo edEligcargo = null;
       edEligcargo = getPrgCdCgStatusCd(edgNumber);
       // With no open eligibility row, or a trace id of 0, the benefit link stays 0 and the
       // program code stays null.
       if(edEligcargo != null && edEligcargo.getEdgTraceId() != 0L)
       {
          edgTraceId = edEligcargo.getEdgTraceId();
          programCd = edEligcargo.getProgramCd();
       }
       biIssuanceTriggerCargo.setCaseNum(caseNum);
       biIssuanceTriggerCargo.setEdgNum(edgNumber);
       biIssuanceTriggerCargo.setBenefitRecLink(edgTraceId);
       biIssuanceTriggerCargo.setProgramCd(programCd);
       biIssuanceTriggerCargo.setAuthorizedAmt(netAmt);
       biIssuanceTriggerCargo.setIssuanceAmt(netAmt);
       biIssuanceTriggerCargo.setBenefitTypeCd("SU");
       biIssuanceTriggerCargo.setReasonCd("OR");
       biIssuanceTriggerCargo.setCountyCd(claimPaymentCargo.getCountyCd());
       // The payment period is the first to last day of the month of currDt. Benefit month and
       // authorization date are currDt itself, taken when this object was created.
       biIssuanceTriggerCargo.setPaymentBeginDt(beginDt);
       biIssuanceTriggerCargo.setPaymentEndDt(endDt);
       biIssuanceTriggerCargo.setBenefitMonth(currDt);
       biIssuanceTriggerCargo.setAuthorizationDt(currDt);
       // Issuance method is "WT" when the receipt's program code equals "CD" ignoring case, and
       // "EB" otherwise.
       if("CD".equalsIgnoreCase(claimPaymentCargo.getProgramCd()))
         biIssuanceTriggerCargo.setIssuanceMethodCd("WT");
       else
       biIssuanceTriggerCargo.setIssuanceMethodCd("EB");
       biIssuanceTriggerCargo.setApprovalInd('A');
       biIssuanceCollection.setCargo(biIssuanceTriggerCargo);
       // The collection holds the cargo set just before and is passed to its own insert.
       biIssuanceCollection.insert(biIssuanceCollection);
       return;
      }
      catch(ApplicationException ae){
       throw new ApplicationException(ae.getMessage());
      }
      catch(Exception e){
        throw new ApplicationException("Error from triggerBiPayment method:"+e.getMessage()) ;
      }
    }

    /**
     * Issues netAmt back to the case's head of household as an approved "BV" trigger. When the
     * recovery's edg has an open eligibility row, program code and type of assistance are taken
     * from that row.
     */
    public void triggerBiRecovery(BvClaimRecoveryCargo recoveryCargo, double netAmt)
        throws RecoveryException, GenericRunTimeException, GenericValidationException, ApplicationException
    {
     try{
       long edgNum = recoveryCargo.getEdgNum();
       long caseNum = recoveryCargo.getCaseNum();
       long edgTraceId = 0L;
       String programCd = recoveryCargo.getProgramCd();
       String toa = recoveryCargo.getTypeOfAssistanceCd();
       BiIssuanceTriggerCargo biIssuanceTriggerCargo = new BiIssuanceTriggerCargo();
       BiIssuanceTriggerCollection biIssuanceCollection = new BiIssuanceTriggerCollection(conn);
       EdEligibilityCargo edEligcargo = null;
       DcHeadOfHouseholdCargo hohCargo[] = null;
       BiPayeeInfoBO payeeBO = new BiPayeeInfoBO(conn);
       hohCargo = payeeBO.getDcHeadOfHouseHoldInformation(caseNum);
       edEligcargo = getPrgCdCgStatusCd(edgNum);
       // Eligibility values replace the recovery's program and assistance codes only when a row
       // was found with a non-zero trace id.
       if(edEligcargo != null && edEligcargo.getEdgTraceId() != 0L)
       {
           edgTraceId = edEligcargo.getEdgTraceId();
           programCd = edEligcargo.getProgramCd();
           toa = edEligcargo.getTypeOfAssistanceCd();
       }
       biIssuanceTriggerCargo.setTypeOfAssistanceCd(toa);
       biIssuanceTriggerCargo.setCaseNum(caseNum);
       biIssuanceTriggerCargo.setEdgNum(edgNum);
       biIssuanceTriggerCargo.setBenefitRecLink(edgTraceId);
       biIssuanceTriggerCargo.setProgramCd(programCd);
       biIssuanceTriggerCargo.setAuthorizedAmt(netAmt);
       biIssuanceTriggerCargo.setIssuanceAmt(netAmt);
       biIssuanceTriggerCargo.setBenefitTypeCd("SU");
       biIssuanceTriggerCargo.setReasonCd("OR");
       biIssuanceTriggerCargo.setCountyCd(recoveryCargo.getCountyCd());
       biIssuanceTriggerCargo.setPaymentBeginDt(beginDt);
       biIssuanceTriggerCargo.setPaymentEndDt(endDt);
       biIssuanceTriggerCargo.setAuthorizationDt(currDt);
       biIssuanceTriggerCargo.setBenefitMonth(currDt);
       // The issuance method tests the recovery's own program code. The process switch at 218
       // tests programCd, which may have been replaced by the eligibility program code.
       if("CD".equalsIgnoreCase(recoveryCargo.getProgramCd()))
          biIssuanceTriggerCargo.setIssuanceMethodCd("WT");
       else
       biIssuanceTriggerCargo.setIssuanceMethodCd("EB");
       biIssuanceTriggerCargo.setApprovalInd('A');
       // Claim ids starting with "R" or "Z" are not parsed and are only named in the benefit text.
       // Any other id must be a decimal number for new Long to parse it into the claim number.
       if(recoveryCargo.getClaimId().startsWith("R") || recoveryCargo.getClaimId().startsWith("Z"))
       {
            biIssuanceTriggerCargo.setBenefitText("Overcollection reimbursed for ClaimId: " + recoveryCargo.getClaimId());
        } else
        {
            biIssuanceTriggerCargo.setClaimNum(new Long(recoveryCargo.getClaimId()));
        }
        // Process switch is 'X' for program "CD" and 'N' for every other program.
        if("CD".equalsIgnoreCase(programCd))
        {
            biIssuanceTriggerCargo.setProcessSw('X');
        } else
        {
            biIssuanceTriggerCargo.setProcessSw('N');
        }
        biIssuanceTriggerCargo.setManualIssuanceSw('N');
        biIssuanceTriggerCargo.setProcessId("BV");
        biIssuanceTriggerCargo.setIndvId(hohCargo[0].getIndvId());
        biIssuanceCollection.setCargo(biIssuanceTriggerCargo);
        biIssuanceCollection.insert(biIssuanceCollection);
      }
      catch(IssuanceException e){
         throw new GenericRunTimeException(e.getMessage(), e);

      }
      catch(ApplicationException ae){
       throw new ApplicationException("Error from triggerBiRecovery method:"+ae.getMessage());
      }
    }

    /**
     * Runs the "findByExpeditedEdg" query on the eligibility collection for edgNum and returns the
     * first row whose payment end date is null. It returns null when there are no rows or none is
     * open. Any failure is reported as an ApplicationException.
     */
    private EdEligibilityCargo getPrgCdCgStatusCd(long edgNum)
        throws ApplicationException
    {
        EdEligibilityCargo retEdEligibilityCargos[] = null;
        EdEligibilityCargo retEdEligibilityCargo = null;
        EdEligibilityCollection edEligibilityCollection = null;
        EdEligibilityCargo edEligibleParams[] = {
            new EdEligibilityCargo()
        };
         try{
          edEligibilityCollection = new EdEligibilityCollection(conn);
          edEligibleParams[0].setEdgNum(edgNum);
          retEdEligibilityCargos = (EdEligibilityCargo[])edEligibilityCollection.select("findByExpeditedEdg", edEligibleParams);
          if(retEdEligibilityCargos != null && retEdEligibilityCargos.length > 0)
          {
              int cargoLength = retEdEligibilityCargos.length;
              for(int i = 0; i < cargoLength; i++)
                {
                 // The first open row in query order wins; later open rows are ignored.
                 if(retEdEligibilityCargos[i].getPaymentEndDt() == null)
                {
                   retEdEligibilityCargo = retEdEligibilityCargos[i];
                break;
                }
            }
        }

        return retEdEligibilityCargo;
        }
        catch(Exception e){
          throw new ApplicationException("Error while getting records from ED_ELIGIBILITY table:" + e.getMessage()) ;
        }

    }

    /**
     * Posts the whole overcollection as an "RI" recovery and offsets what it can against the
     * liable individuals' other claims. The remainder is issued as a benefit. Every checked
     * failure surfaces as a GenericRunTimeException.
     */
    public void reimburseOverCollection(BvClaimRecoveryCargo recoveryCargo, double overCollAmt)
        throws GenericRunTimeException
    {
     try{
        double overcollectionAmt = overCollAmt;
        double sumOutstandingBalance = 0.0D;
        double netAmt = 0.0D;
        double offsetAmt = 0.0D;
        PostRecoveryClaim postRecovery = new PostRecoveryClaim(conn);
        // This posting happens before any lookup, so it is made even when no liable individuals or
        // claims are found.
        recoveryCargo.setTransactionCd("RI");
        recoveryCargo.setTransactionAmt(overcollectionAmt);
        postRecovery.processPostRecoveryClaim(recoveryCargo);
        // netAmt starts at the full amount, so with no liable individuals or no matching claims
        // the entire overcollection goes to triggerBiRecovery.
        netAmt = overcollectionAmt;
        BvClaimLiableIndvCollection indvColl = new BvClaimLiableIndvCollection(conn);
        BvClaimLiableIndvCargo indvParms[] = {
            new BvClaimLiableIndvCargo()
        };
        BvClaimLiableIndvCargo liableIndvCargos[] = null;
        VBvClaimCargo hierarchyCargos[] = null;
        indvParms[0].setClaimId(recoveryCargo.getClaimId());
        try{
          liableIndvCargos = (BvClaimLiableIndvCargo[])indvColl.select("findByClaimNumber", indvParms);
        }
        catch(Exception e){
         // This wrapper is caught by the outer handler at 340 and wrapped again, so its message
         // ends up with two prefixes.
         throw new GenericRunTimeException("Error in getting data from Bv Claim Liable Indv:" + e.getMessage()) ;
        }
        if(liableIndvCargos != null && liableIndvCargos.length > 0)
        {
            int liableIndvCargosLength = liableIndvCargos.length;
            long indvId = 0L;
            // A single-element array limits the hierarchy to the recovery's own type of
            // assistance.
            String toaCd[] = new String[1];
            toaCd[0] = recoveryCargo.getTypeOfAssistanceCd();
            long indvs[] = new long[liableIndvCargosLength];
            for(int ind_len = 0; ind_len < liableIndvCargosLength; ind_len++)
            {
               indvId = liableIndvCargos[ind_len].getIndvId();
               indvs[ind_len] = indvId;
            }

            DetermineClaimHierarchy hierarchy = new DetermineClaimHierarchy(conn);
            // The status codes are passed as one pre-quoted, comma-separated string rather than as
            // an array.
            hierarchyCargos = hierarchy.getClaimHierarcyWithTOAStatusCd(indvs, toaCd, "'AP', 'CO', 'CP', 'CR', 'OP'");
            if(hierarchyCargos != null && hierarchyCargos.length > 0)
            {
                int length = hierarchyCargos.length;
                for(int h = 0; h < length; h++)
                    sumOutstandingBalance += hierarchyCargos[h].getOutstandingBalanceAmt();
                
                // Example: overcollection 150 against a total balance of 100 gives offset 100 and
                // net 50. Overcollection 80 against 100 gives offset 80 and net 0.
                if(sumOutstandingBalance < overcollectionAmt)
                {
                   offsetAmt = sumOutstandingBalance;
                   netAmt = overcollectionAmt - sumOutstandingBalance;
                } else
                {
                   offsetAmt = overcollectionAmt;
                   netAmt = 0.0D;
                }
                // bvReimbursementProcess then splits offsetAmt across hierarchyCargos in the order
                // the hierarchy returned them.
                if(offsetAmt > 0.0D)
                    bvReimbursementProcess(hierarchyCargos, offsetAmt);
                
            }
        }
        // Only the part left after the offset is issued back; a full offset leaves netAmt at 0 and
        // no trigger is made.
        if(netAmt > 0.0D)
            triggerBiRecovery(recoveryCargo, netAmt);
        
        return;
        }
        catch(GenericRunTimeException e){
           throw new GenericRunTimeException("Error in getting data from reimburseOverCollection:" + e.getMessage());

        }
        catch(GenericValidationException e){
           throw new GenericRunTimeException("Error in getting data from reimburseOverCollection:" + e.getMessage());

        }
        catch(RecoveryException e){
         throw new GenericRunTimeException("Error in getting data from reimburseOverCollection:" + e.getMessage());

        }
        catch(ApplicationException e){
           throw new GenericRunTimeException("Error in getting data from reimburseOverCollection:" + e.getMessage());

        }
        catch(SQLException e){
           throw new GenericRunTimeException("Error in getting data from reimburseOverCollection:" + e.getMessage());

        }



    }

    private Connection conn;
    /**
     * currDt is read once per instance at creation, so a long-lived object keeps using the date it
     * was built with.
     */
    private Timestamp currDt = BvUtils.getSystemDate();

    private Timestamp beginDt;
    private Timestamp endDt;
    private static final String BENEFITTYPE = "SU";
    private static final String ISSMETHOD_WT = "WT";
    private static final String ISSMETHOD_EB = "EB";
    private static final String FINDBYCLAIMNUMBER = "findByClaimNumber";
    private static final String FINDBYEXPEDITEDEDG = "findByExpeditedEdg";
    private static final String REASONCD_OR = "OR";
    private static final String PROCESSID = "BV";
    private static final String CLAIMID_R = "R";
    private static final String CLAIMID_Z = "Z";
    private static final char PROCESSSW_X = 'X';

    {
        // Instance blocks run after the field initializers above them, so currDt is already set
        // when the month bounds are derived from it.
        beginDt = BvUtils.getFirstDayOfMonth(currDt);
        endDt = BvUtils.getLastDayOfMonth(currDt);
    }
}

/*
 * Looks up claim recovery, payment receipt and claim rows by handing a parameter cargo to a
 * collection and running a named finder, and offers two writes: reversing a receipt's recoveries
 * and posting part of a receipt to a claim. Each lookup casts the select result to a cargo array
 * and turns any exception into a RecoveryException that carries the original message. Both writes
 * first run recovery cargos through PostRecoveryClaim, then update the payment receipt with a new
 * status and unposted amount. In the writes, ApplicationException becomes
 * GenericValidationException and any other exception becomes RecoveryException.
 */
package gov.lanvotro.nextgen.common.bo;

import java.math.BigDecimal;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimPaymentReceiptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimPaymentReceiptCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

public class BvProcessUnpostedAmountBO {

  /**
   * These fields are reassigned on every call, so they hold only the most recent call's objects,
   * and calls made at the same time on one instance overwrite each other's state.
   */
  private BvClaimRecoveryCollection recoveryColl = null;
  private BvClaimRecoveryCargo recoveryParams = null;
  private BvClaimPaymentReceiptCollection paymentColl = null;
  private BvClaimPaymentReceiptCargo paymentParamCargos = null;
  private VBvClaimCargo claimParams = new VBvClaimCargo();
  private VBvClaimCollection claimCollection = null;
  private BvClaimPaymentReceiptCollection paymentCollection = null;
  private BvClaimRecoveryCargo recoveryCargo = null;
  private PostRecoveryClaim postRecovery = null;

  /**
   * Finder names passed to select(), which chooses the query by name and takes its criteria from
   * the cargo set on the collection.
   */
  private static final String FINDBYLEGACYPAYMENTNUMBER = "findByLegacyPaymentNumber";
  private static final String FINDBYCASENUMRECEIPTRECID = "findByCaseNumReceiptRecId";
  private static final String FINDBYRECEIPTID = "findByReceiptId";
  private static final String FINDBYCLAIMIDCURRENTIND = "findByClaimIdCurrentInd";
  private static final String FINDBYPAYMENTNUMBER = "findByPaymentNumber";

  /**
   * Used both as the funding source argument for the accounting code lookup and as the funding
   * source code stored on each posted recovery.
   */
  private static final char FUNDINGSOURCE = 'F';

  public BvClaimRecoveryCargo[] getRecoveryRecords(String aPaymentNumber)
      throws RecoveryException
  {
    recoveryColl = new BvClaimRecoveryCollection();
    recoveryParams = new BvClaimRecoveryCargo();
    BvClaimRecoveryCargo[] returnRecoveryrecords = null;
    try
    {
      recoveryParams.setPaymentNum(aPaymentNumber);
      recoveryColl.setCargo(recoveryParams);
      // The payment number is the only criterion set, so every other field of the parameter cargo
      // keeps its default.
      returnRecoveryrecords = (BvClaimRecoveryCargo[]) recoveryColl.select(FINDBYLEGACYPAYMENTNUMBER);
    }
    catch (Exception ae)
    {
      throw new RecoveryException("Error in getting data from Bv Claim Recovery:"
          + ae.getMessage());
    }
    return returnRecoveryrecords;
  }

  public BvClaimRecoveryCargo[] getRecoveryRecords(long aCaseNum, String aPaymentNumber)
      throws RecoveryException
  {
    recoveryParams = new BvClaimRecoveryCargo();
    BvClaimRecoveryCargo[] returnRecoveryrecords = null;
    try
    {
      recoveryColl = new BvClaimRecoveryCollection();
      recoveryParams = new BvClaimRecoveryCargo();
      // A case number of zero skips the query entirely, so the method returns null rather than an
      // empty array.
      if (aCaseNum != 0)
      {
        recoveryParams.setCaseNum(aCaseNum);
        recoveryParams.setReceiptRecId(aPaymentNumber);
        recoveryColl.setCargo(recoveryParams);
        returnRecoveryrecords = (BvClaimRecoveryCargo[]) recoveryColl.select(FINDBYCASENUMRECEIPTRECID);
      }
    }
    catch (Exception ae)
    {
      throw new RecoveryException("Error in getting data from Bv Claim Recovery:"
          + ae.getMessage());
    }
    return returnRecoveryrecords;
  }

  public BvClaimRecoveryCargo[] getClaimRecoveryRecords(String aPaymentNumber)
      throws RecoveryException
  {
    recoveryParams = new BvClaimRecoveryCargo();
    BvClaimRecoveryCargo[] returnRecoveryrecords = null;
    try
    {
      recoveryColl = new BvClaimRecoveryCollection();
      recoveryParams = new BvClaimRecoveryCargo();
      // The payment number is matched through the receipt record id field, the same field the
      // case-number lookup uses.
      recoveryParams.setReceiptRecId(aPaymentNumber);
      recoveryColl.setCargo(recoveryParams);
      returnRecoveryrecords = (BvClaimRecoveryCargo[]) recoveryColl.select(FINDBYPAYMENTNUMBER);
    }
    catch (Exception ae)
    {
      throw new RecoveryException("Error in getting data from Bv Claim Recovery:"
          + ae.getMessage());
    }
    return returnRecoveryrecords;
  }

  /**
   * This method is used to getPaymentReceipt based on payment number
   * 
   * @param aPaymentNum
   * @return
   * @throws RecoveryException
   */
  public BvClaimPaymentReceiptCargo[] getPaymentReceiptRecords(String aPaymentNum)
      throws RecoveryException
  {
    paymentParamCargos = new BvClaimPaymentReceiptCargo();
    BvClaimPaymentReceiptCargo[] paymentCargos = null;
    try
    {
      paymentColl = new BvClaimPaymentReceiptCollection();
      paymentParamCargos.setReceiptRecId(aPaymentNum);
      paymentColl.setCargo(paymentParamCargos);
      paymentCargos = (BvClaimPaymentReceiptCargo[]) paymentColl.select(FINDBYRECEIPTID);
    }
    catch (Exception ae)
    {
      throw new RecoveryException(
          "Error in getting data from Bv Claim Payment Receipt :" + ae.getMessage());
    }
    return paymentCargos;
  }

  /**
   * This method is used to get Bv Claim records based on claimID
   * 
   * @param aClaimId
   * @return
   * @throws RecoveryException
   */
  public VBvClaimCargo[] getClaimRecords(String aClaimId) throws RecoveryException
  {
    VBvClaimCargo[] claimCargos = null;
    try
    {
      claimCollection = new VBvClaimCollection();
      claimParams = new VBvClaimCargo();
      claimParams.setT1ClaimId(aClaimId);
      // The claim id and the current indicator 'A' are both set as criteria for the finder.
      claimParams.setT1CurrentInd('A');
      claimCollection.setCargo(claimParams);
      claimCargos = (VBvClaimCargo[]) claimCollection.select(FINDBYCLAIMIDCURRENTIND);
    }
    catch (Exception ae)
    {
      throw new RecoveryException("Error in getting data from Bv Claim:" + ae.getMessage());
    }
    return claimCargos;

  }

  /**
   * This method is used to performReverse.
   * 
   * @param aCheckStatus
   * @param aPymtReceiptCargo
   * @param aRecoveryCargos
   * @throws RecoveryException
   * @throws GenericValidationException
   */
  public void performReverse(String aCheckStatus, BvClaimPaymentReceiptCargo aPymtReceiptCargo,
      BvClaimRecoveryCargo[] aRecoveryCargos) throws RecoveryException, GenericValidationException
  {
    BvProcessCollectionReferralBO processCollectionReferralBo = new BvProcessCollectionReferralBO();
    // A null array fails here, outside the try, so it surfaces as a NullPointerException rather
    // than a RecoveryException; an empty array skips the loop but still updates the receipt.
    int recoveryCargosLength = aRecoveryCargos.length;
    postRecovery = new PostRecoveryClaim();
    try
    {
      BvClaimRecoveryCargo claimRecoveryCargo = null;
      for (int i = 0; i < recoveryCargosLength; i++)
      {
        claimRecoveryCargo = aRecoveryCargos[i];
        // Each recovery is stamped with today's system date and with the check status as its
        // transaction code before it is posted.
        claimRecoveryCargo.setTransactionDt(BvUtils.getSystemDate());
        claimRecoveryCargo.setTransactionCd(aCheckStatus);
        postRecovery.processPostRecoveryClaim(claimRecoveryCargo);
        // The balance and status are read after posting, and a referral is made only when the
        // balance is exactly zero and the status is PO in any letter case; a null status code
        // throws and ends up as a RecoveryException.
        if ((claimRecoveryCargo.getOutstandingBalanceAmt() == 0)
            && (claimRecoveryCargo.getStatusCd().equalsIgnoreCase("PO")))
        {
          claimRecoveryCargo.getCaseNum();
          claimRecoveryCargo.getCollectionSeqNum();
          processCollectionReferralBo.processCollectionReferral(claimRecoveryCargo);
        }
      }
      paymentCollection = new BvClaimPaymentReceiptCollection();
      // The receipt is updated only after every recovery has posted, so an exception in the loop
      // leaves the receipt unchanged while earlier recoveries stay posted.
      aPymtReceiptCargo.setReceiptStatusCd(aCheckStatus);
      aPymtReceiptCargo.setReversalDt(BvUtils.getSystemDate());
      aPymtReceiptCargo.setUnpostedAmt(0.0);
      paymentCollection.setCargo(aPymtReceiptCargo);
      paymentCollection.update(paymentCollection);
    }
    catch (ApplicationException ae)
    {
      throw new GenericValidationException(ae.getMessage());
    }
    catch (Exception e)
    {
      throw new RecoveryException("Error while performing reverse" + e.getMessage());
    }
  }

  /**
   * This method is used to postAmount.
   * 
   * @param viewClaimCargo
   * @param paymentCargo
   * @param aClaimId
   * @param aAmountToPost
   * @throws RecoveryException
   * @throws GenericValidationException
   */
  public void postAmount(VBvClaimCargo viewClaimCargo,
      BvClaimPaymentReceiptCargo paymentCargo,
      String aClaimId,
      double aAmountToPost) throws RecoveryException,
      GenericValidationException
  {
    String toa = null;
    String checkStatus = null;
    double unpostedAmt = 0.0;
    postRecovery = new PostRecoveryClaim();
    recoveryCargo = new BvClaimRecoveryCargo();
    try
    {
      // This array is replaced by the lookup result, whose index 0 becomes the PCA code, index 1
      // the object code and index 2 the index code; a result with fewer than three entries throws
      // and becomes a RecoveryException.
      String[] codes = new String[3];
      toa = viewClaimCargo.getT1TypeOfAssistanceCd();
      codes = BvUtils.getAccountingCodes(toa, FUNDINGSOURCE);
      recoveryCargo.setClaimId(aClaimId);
      recoveryCargo.setCaseNum(paymentCargo.getCaseNum());
      recoveryCargo.setObjectCd(codes[1]);
      recoveryCargo.setPcaCd(codes[0]);
      recoveryCargo.setIndexCd(codes[2]);
      recoveryCargo.setTypeOfAssistanceCd(toa);
      // Unlike performReverse, which stamps the system date, the transaction date here is the
      // payment's own date.
      recoveryCargo.setTransactionDt(paymentCargo.getPaymentDt());
      recoveryCargo.setTransactionAmt(aAmountToPost);
      recoveryCargo.setStatusCd("PO");
      recoveryCargo.setPaymentMethodCd(paymentCargo.getPaymentMethodCd());
      recoveryCargo.setCountyCd(viewClaimCargo.getT1CountyCd());
      recoveryCargo.setFundingSourceCd(FUNDINGSOURCE);
      recoveryCargo.setTransactionCd(paymentCargo.getPaymentTypeCd());
      recoveryCargo.setCollectionCheckNum(paymentCargo.getCheckNum());
      recoveryCargo.setReceiptRecId(paymentCargo.getReceiptRecId());
      recoveryCargo.setProgramCd(viewClaimCargo.getT1ProgramCd());
      // The recovery is posted before the receipt's unposted amount is changed, so a failure in
      // the update below leaves the posting in place.
      postRecovery.processPostRecoveryClaim(recoveryCargo);

      unpostedAmt = paymentCargo.getUnpostedAmt();
      // BigDecimal.valueOf goes through the double's decimal string, so 0.3 minus 0.1 gives
      // exactly 0.2 instead of the 0.19999999999999998 plain double subtraction yields, which
      // keeps the equality checks below reliable.
      unpostedAmt = BigDecimal.valueOf(unpostedAmt)
          .subtract(BigDecimal.valueOf(aAmountToPost)).doubleValue();
      // For a payment of 100 with 100 unposted, posting 100 leaves 0 and gives PO, posting 0
      // leaves 100, equal to the payment amount, and gives PE, and posting 40 leaves 60 and gives
      // PP.
      if (unpostedAmt == 0)
      {
        checkStatus = "PO";
      }
      else if (unpostedAmt == paymentCargo.getPaymentAmt())
      {
        checkStatus = "PE";
      }
      else
      {
        checkStatus = "PP";
      }
      paymentCollection = new BvClaimPaymentReceiptCollection();
      paymentCargo.setReceiptStatusCd(checkStatus);
      // The receipt's status and remaining unposted amount are written together in a single
      // update, with the receipt cargo itself as the collection's criteria.
      paymentCargo.setUnpostedAmt(unpostedAmt);
      paymentCollection.setCargo(paymentCargo);
      paymentCollection.update(paymentCollection);
    }
    catch (ApplicationException ae)
    {
      throw new GenericValidationException(ae.getMessage());
    }
    catch (Exception e)
    {
      throw new RecoveryException("Error while posting amount:" + e.getMessage());
    }
  }

}

/*
 * Splits one collection payment across a case's outstanding claims and records it.
 * postCollectionPayments totals outstanding balances per program code (FS, TF, CD). It then
 * decides how much of the payment each program receives from the payment method and transaction
 * code. Next it walks the claims in array order, giving each claim up to its balance and posting a
 * recovery record through PostRecoveryClaim. For TP payments each posted amount is also subtracted
 * from the claim's collection-claim rows and their linked referral rows, using the fetch and
 * update helpers below, all on the connection given to the constructor.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvReimburseVO;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvCollectionClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvCollectionReferralCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.SQLException;

public class BvSystemRecoveryDetermination {

  /**
   * Payment-method codes compared case-insensitively: TP and EF send the whole payment to FS
   * claims, and ST sends it to TF claims.
   */
  private static final String TOPCOLLECTION = "TP";
  private static final String EBTFAP = "EF";
  private static final String STARS = "ST";

  /**
   * Amount posted to the claim currently being handled in postCollectionPayments; reset to zero at
   * the start of each claim's turn.
   */
  private double postAmount = 0.0;
  /**
   * Sum of the three program amounts from the last postCollectionPayments call; kept on the
   * instance, so each call overwrites it.
   */
  private double returnPostAmount = 0.0;

  /**
   * Stays null when the no-argument constructor is used; every collection object and
   * PostRecoveryClaim built in this class receives this value.
   */
  private Connection conn = null;

  ILog logger = null;

  /**
   * Replaced with a new instance on each postCollectionPayments call.
   */
  private PostRecoveryClaim postRecoveryClaim = null;

  /**
   * A transaction code of EX takes the same all-to-FS branch as TP and EF, whatever the payment
   * method.
   */
  private static final String TRANSACTIONCD_EX = "EX";

  public BvSystemRecoveryDetermination(Connection con) {
    conn = con;
    logger = FwServiceFactory.getInstance().create(ILog.class);
  }

  public BvSystemRecoveryDetermination() {
    logger = FwServiceFactory.getInstance().create(ILog.class);
  }

  /**
   * Splits the payment over the FS, TF and CD claims and posts a recovery record for each claim.
   *
   * @param cargos
   * @param cargo
   * @return the total amount posted
   * @throws RecoveryException
   * @throws GenericRunTimeException
   * @throws ApplicationException
   */
  public double postCollectionPayments(VBvClaimCargo[] cargos, BvReimburseVO cargo)
    throws SQLException, RecoveryException, GenericRunTimeException,
    GenericValidationException, ApplicationException, Exception {

    double paymentAmount = cargo.getAmt();

    double foodStampsAmt = 0.0;

    double totalFsAmount = 0.0;
    double totalCashAmount = 0.0;
    double totalCdcAmount = 0.0;

    double postFsAmount = 0.0;
    double postCashAmount = 0.0;
    double postCdcAmount = 0.0;
    double tempPostAmt = 0.0;
    int len = cargos.length;

    // Totals outstanding balances per program; claims with any other program code are left out of
    // the totals and never receive money in the posting loop.
    for (int i = 0; i < len; i++) {
      if (cargos[i].getT3ProgramCd().equalsIgnoreCase("FS")) {
        totalFsAmount = totalFsAmount + cargos[i].getOutstandingBalanceAmt();
      } else if (cargos[i].getT3ProgramCd().equalsIgnoreCase("TF")) {
        totalCashAmount = totalCashAmount + cargos[i].getOutstandingBalanceAmt();
      } else if (cargos[i].getT3ProgramCd().equalsIgnoreCase("CD")) {
        totalCdcAmount = totalCdcAmount + cargos[i].getOutstandingBalanceAmt();
      }
    }

    foodStampsAmt = paymentAmount / 2;

    // Drops the fractional part of the half share, so FS is first offered a whole-number amount: a
    // payment of 25.50 gives 12.75, then 1275 % 100 = 75, so 0.75 is subtracted, leaving 12.0. The
    // rest stays in paymentAmount for the later steps.
    foodStampsAmt = foodStampsAmt - (((foodStampsAmt * 100) % 100) / 100);

    // TP, EF or transaction EX: FS is offered the full payment, capped at the FS total, and cash
    // and CD receive nothing. Example: a payment of 100 against FS balances of 60 posts 60 and
    // leaves 40 unapplied.
    if (TOPCOLLECTION.equalsIgnoreCase(cargo.getPaymentMethod()) || EBTFAP.equalsIgnoreCase(
      cargo.getPaymentMethod()) || TRANSACTIONCD_EX.equalsIgnoreCase(cargo.getTransactionCode())) {
      foodStampsAmt = paymentAmount;
      totalCashAmount = 0.0;
      totalCdcAmount = 0.0;
      if (totalFsAmount < paymentAmount) {
        postFsAmount = totalFsAmount;
      } else {
        postFsAmount = paymentAmount;
      }
      paymentAmount = paymentAmount - postFsAmount;

    } else if (STARS.equalsIgnoreCase(cargo.getPaymentMethod())) {
      // ST branch: only TF claims are paid, up to their total; postFsAmount and postCdcAmount stay
      // zero, so the posting loop skips FS and CD claims.
      foodStampsAmt = 0.0;
      totalFsAmount = 0.0;
      totalCdcAmount = 0.0;
      if (totalCashAmount < paymentAmount) {
        postCashAmount = totalCashAmount;
      } else {
        postCashAmount = paymentAmount;
      }

      paymentAmount = paymentAmount - postFsAmount;
    } else {

      // ----------------------------------
      // Post payments for FS
      // ----------------------------------
      if (totalFsAmount > foodStampsAmt) {
        // Default split: FS takes the smaller of its total and the truncated half share. Cash then
        // takes what it can from the rest, FS is topped up from anything left, and CD gets the
        // final remainder. Example: payment 100 with FS 30, TF 50, CD 40 posts FS 30, TF 50, CD
        // 20.
        postFsAmount = foodStampsAmt;
      } else {
        postFsAmount = totalFsAmount;
      }

      paymentAmount = paymentAmount - postFsAmount;

      // ---------------------------------
      // Post payments for Cash
      // ---------------------------------

      if (totalCashAmount > paymentAmount) {
        postCashAmount = paymentAmount;
      } else {
        postCashAmount = totalCashAmount;
      }

      paymentAmount = paymentAmount - postCashAmount;

      // ---------------------------------
      // Post payments for FS,based on the outstanding balance
      // of Cash amount
      // ---------------------------------

      if (((totalFsAmount - postFsAmount) > 0) && (paymentAmount > 0)) {

        // FS top-up after cash: with payment 100, FS 80 and TF 10, FS first gets 50 and cash 10,
        // leaving 40. The unpaid FS 30 is not more than 40, so FS rises to its full 80.
        if ((totalFsAmount - postFsAmount) > paymentAmount) {
          postFsAmount = postFsAmount + paymentAmount;
        } else {
          postFsAmount = totalFsAmount;
        }
        // Recomputed from the original payment rather than decremented; in the example above 100 -
        // (10 + 80) leaves 10 for CD.
        paymentAmount = cargo.getAmt() - (postCashAmount + postFsAmount);
      }

      // ----------------------------------
      // Post payments for CD
      // ----------------------------------

      if (totalCdcAmount > (paymentAmount)) {
        postCdcAmount = paymentAmount;
      } else {
        postCdcAmount = totalCdcAmount;
      }

      paymentAmount = paymentAmount - postCdcAmount;

    }

    // This total is the return value; any part of the payment beyond the combined balances is not
    // posted anywhere.
    returnPostAmount = postFsAmount + postCashAmount + postCdcAmount;

    tempPostAmt = returnPostAmount;

    // One cargo object is reused for every claim. Each posting overwrites its fields before the
    // record is handed to processPostRecoveryClaim, and the begin date is set only when the
    // payment date is present.
    BvClaimRecoveryCargo recoveryRecord = new BvClaimRecoveryCargo();

    postRecoveryClaim = new PostRecoveryClaim(conn);

    long caseNum = cargo.getCaseNum();

    // Claims are paid in array order: each takes up to its own balance from its program's pool and
    // the pool shrinks, so later claims of the same program get only what is left.
    for (int j = 0; j < len; j++) {
      // tempPostAmt is not changed inside the loop, so this test gives the same result for every
      // claim.
      if (tempPostAmt >= 0) {
        // Reset so that a claim whose program pool is used up, or whose code is not FS, TF or CD,
        // posts nothing and is skipped by the check below.
        postAmount = 0.0;
        if (cargos[j].getT3ProgramCd().equalsIgnoreCase("FS")
          && postFsAmount > (double) 0) {

          if (cargos[j].getOutstandingBalanceAmt() < postFsAmount) {
            postAmount = cargos[j].getOutstandingBalanceAmt();
          } else {
            postAmount = postFsAmount;
          }

          postFsAmount = postFsAmount - postAmount;

        } else if (cargos[j].getT3ProgramCd().equalsIgnoreCase("TF")
          && postCashAmount > (double) 0) {

          if (cargos[j].getOutstandingBalanceAmt() < postCashAmount) {
            postAmount = cargos[j].getOutstandingBalanceAmt();
          } else {
            postAmount = postCashAmount;
          }

          postCashAmount = postCashAmount - postAmount;
        } else if (cargos[j].getT3ProgramCd().equalsIgnoreCase("CD")
          && postCdcAmount > (double) 0) {

          if (cargos[j].getOutstandingBalanceAmt() < postCdcAmount) {
            postAmount = cargos[j].getOutstandingBalanceAmt();
          } else {
            postAmount = postCdcAmount;
          }

          postCdcAmount = postCdcAmount - postAmount;
        }

          // Only a positive amount produces a recovery record, written with status PO, current
          // indicator A and delete switch N.
          if(postAmount > 0) {
            recoveryRecord.setProgramCd(cargos[j].getT3ProgramCd());
            recoveryRecord.setCaseNum(caseNum);
            recoveryRecord.setClaimId(cargos[j].getT3ClaimId());
            recoveryRecord.setCollectionCheckNum(cargo.getChkNum());
            recoveryRecord.setCurrentInd('A');
            recoveryRecord.setEdgNum(cargos[j].getT2EdgNum());
            recoveryRecord.setPaymentMethodCd(cargo.getPaymentMethod());
            recoveryRecord.setReceiptRecId(cargo.getReceipt_Rec_ID());
            recoveryRecord.setStatusCd("PO");
            recoveryRecord.setTransactionCd(cargo.getTransactionCode());

            if (cargo.getPaymentDt() != null) {
              recoveryRecord.setBeginDt(cargo.getPaymentDt());
            }
            recoveryRecord.setTransactionDt(BvUtils.getSystemDate());
            recoveryRecord.setTypeOfAssistanceCd(cargos[j].getT1TypeOfAssistanceCd());
            recoveryRecord.setDeleteSw('N');

            recoveryRecord.setPcaCd(cargos[j].getT1PcaCd());
            recoveryRecord.setIndexCd(cargos[j].getT1IndexCd());
            recoveryRecord.setObjectCd(cargos[j].getT1ObjectCd());
            recoveryRecord.setFundingSourceCd(cargos[j].getT1FundingSourceCd());
            recoveryRecord.setCountyCd(cargos[j].getT1CountyCd());
            recoveryRecord.setTransactionAmt(postAmount);
            recoveryRecord.setCollectionSeqNum(cargo.getCollSeqNum());

            postRecoveryClaim.processPostRecoveryClaim(recoveryRecord);

            // For TP payments the posted amount also reduces the collection-claim and referral
            // balances; an ApplicationException there is rethrown as GenericValidationException
            // with the same message.
            if (TOPCOLLECTION.equalsIgnoreCase(cargo.getPaymentMethod())) {
              try {
                updateCollectionAmounts(cargos[j].getT3ClaimId(), postAmount);
              } catch (ApplicationException ae) {
                throw new GenericValidationException(ae.getMessage());
              }
            }
          }
        }

      }
    return returnPostAmount;
  }

  /**
   * @param claimId
   * @param amount
   * @throws RecoveryException
   * @throws ApplicationException
   */
  public void updateCollectionAmounts(String claimId, double amount)
    throws RecoveryException, ApplicationException {

    BvCollectionClaimCargo[] collClaimCargos = null;

    int cargosLength = 0;

    // Subtracts the posted amount from every collection-claim row of the claim, then from every
    // referral row tied to each of those rows' sequence numbers. A null or empty lookup result
    // means nothing is updated.
    collClaimCargos = getBvCollectionClaimRecords(claimId);
    if (collClaimCargos != null) {
      cargosLength = collClaimCargos.length;
    }

    if (cargosLength > 0) {

      try {
        // An ApplicationException is rethrown carrying only its message; any other failure is
        // logged at level 7 and turned into a RecoveryException naming the claim.
        updateBvCollectionClaim(collClaimCargos, amount);
      } catch (ApplicationException ae) {
        throw new ApplicationException(ae.getMessage());
      } catch (Exception e) {
        logger.log("recovery", 7,
                   "Error while updating records to BvCollectionClaim for claimId : "
          + claimId + ", " + e.getMessage());
        throw new RecoveryException("Error while updating records to BvCollectionClaim for "
          + " claimId : " + claimId + ", " + e.getMessage());
      }

      // Referrals are fetched separately for each collection-claim row, and the full amount is
      // subtracted from each row's referrals; a null result skips that row.
      for (int c = 0; c < cargosLength; c++) {

        BvCollectionReferralCargo[] referralRecords = null;

        referralRecords = getCollectionReferralRecords(collClaimCargos[c]
          .getCollectionSeqNum());

        if (referralRecords != null) {
          try {

            updateBvCollectionReferral(referralRecords, amount);

          } catch (ApplicationException e) {
            throw new ApplicationException(e.getMessage(), e);
          } catch (Exception e) {

            logger.log("recovery", 7,
                       "Error while updating records to BvCollectionReferral for "
              + "Seq Num : " + collClaimCargos[c].getCollectionSeqNum() + ", "
              + e.getMessage());
            throw new RecoveryException("Error while updating records to BvCollectionReferral for "
              + " Seq Num  : " + collClaimCargos[c].getCollectionSeqNum() + ", " + e
              .getMessage());

          }
        }
      }
    }
  }

  /**
   * DB call to get the Claim Collection record List for the input Claim Id.
   *
   * @param claimId
   * @throws RecoveryException
   */

  public BvCollectionClaimCargo[] getBvCollectionClaimRecords(String claimId)
    throws RecoveryException {

    BvCollectionClaimCargo params = new BvCollectionClaimCargo();

    BvCollectionClaimCollection claimCollection = null;

    BvCollectionClaimCargo[] returnCargos = null;

    // claimCollection was just set to null, so a new collection on the instance connection is
    // built on every call.
    if (claimCollection == null) {
      claimCollection = new BvCollectionClaimCollection(conn);
    }

    params.setClaimId(claimId);

    claimCollection.setCargo(params);

    try {
      // The named query findByClaimId uses the claim id set on the params cargo; the result may be
      // null, which updateCollectionAmounts checks.
      returnCargos = (BvCollectionClaimCargo[]) claimCollection.select("findByClaimId");
    } catch (Exception e) {

      logger.log("recovery", 7,
                 "Error while getting records from BvCollectionClaim for "
        + "claimId : " + claimId + ", " + e.getMessage());
      throw new RecoveryException("Error while getting records from BvCollectionClaim for "
        + " claimId : " + claimId + ", " + e.getMessage());
    }

    return returnCargos;
  }

  /**
   * DB call to get the Collection Referral records for the input collection sequence number.
   *
   * @param collectionSeqNum
   * @throws RecoveryException
   */

  public BvCollectionReferralCargo[] getCollectionReferralRecords(long collectionSeqNum)
    throws RecoveryException {

    BvCollectionReferralCargo[] returnCargos = null;

    BvCollectionReferralCargo params = new BvCollectionReferralCargo();

    BvCollectionReferralCollection referralCollection = new BvCollectionReferralCollection(conn);

    params.setCollectionSeqNum(collectionSeqNum);

    referralCollection.setCargo(params);

    try {
      // The named query findByCollectionCaseNum is keyed here by the collection sequence number
      // set on params.
      returnCargos = (BvCollectionReferralCargo[]) referralCollection.select("findByCollectionCaseNum");

    } catch (Exception e) {
      logger.log("recovery", 7,
                 "Error while getting records from BvCollectionReferral for "
        + "collectionSeqNum : " + collectionSeqNum + ", " + e.getMessage());
      throw new RecoveryException("Error while getting records from BvCollectionReferral for "
        + " collectionSeqNum : " + collectionSeqNum + ", " + e.getMessage());
    }

    return returnCargos;
  }

  /**
   * DB call to update the List of Collection Claim records.
   *
   * @param collectionCargos
   * @param balance
   * @throws RecoveryException
   * @throws ApplicationException
   */

  public void updateBvCollectionClaim(BvCollectionClaimCargo[] collectionCargos,
                                      double balance) throws RecoveryException, ApplicationException {

    BvCollectionClaimCollection claimCollection = null;

    int length = collectionCargos.length;
    // Reads element 0, so the array must be non-empty; updateCollectionAmounts calls this only
    // after checking the length.
    String claimId = collectionCargos[0].getClaimId();

    try {

      if (claimCollection == null) {
        claimCollection = new BvCollectionClaimCollection(conn);
      }

      for (int i = 0; i < length; i++) {

        double oldBal = collectionCargos[i].getCollectionBalanceAmt();

        // The balance is reduced without rounding, unlike the referral update below; for example,
        // 120.00 minus 45.50 stores 74.50.
        collectionCargos[i].setCollectionBalanceAmt(oldBal - balance);

      }

      // All modified rows are written in one update call after the loop.
      claimCollection.setResults(collectionCargos);

      claimCollection.update(claimCollection);
    } catch (ApplicationException ae) {
      throw new ApplicationException(ae.getMessage());
    } catch (Exception e) {
      logger.log("recovery", 7,
                 "Error while updating BvCollectionClaim for claimId:"
        + claimId
        + "," + e
                   .getMessage());
      throw new RecoveryException("Error while updating BvCollectionClaim for claimId:"
        + claimId
        + "," + e.getMessage());
    }
  }

  /**
   * DB call to update the List of Collection Referral records
   *
   * @param referralCargos
   * @param balance
   * @throws RecoveryException
   * @throws ApplicationException
   */

  public void updateBvCollectionReferral(BvCollectionReferralCargo[] referralCargos,
                                         double balance) throws RecoveryException, ApplicationException {

    BvCollectionReferralCollection referralCollection = null;

    String seqNum = null;
    int length = referralCargos.length;

    try {

      if (referralCollection == null) {
        referralCollection = new BvCollectionReferralCollection(conn);
      }

      for (int i = 0; i < length; i++) {

        double prevBal = referralCargos[i].getBalanceAmt();
        // Rounds the new balance to cents, for example 80.00 minus 30.25 stores 49.75, so a
        // payment equal to the balance lands on exactly zero for the status check below.
        double newBal = Math.round((prevBal - balance) * 100.0) / 100.0;
        referralCargos[i].setBalanceAmt(newBal);

          // The status becomes "FC" only when the new balance, rounded to cents, is zero. A balance
          // pushed below zero keeps its old status.
          if(newBal == 0){
            referralCargos[i].setStatusCd("FC");
            referralCargos[i].setCollectionStatusDt(BvUtils.getSystemDate());
          }

      }

      try {
        // Rows are written together after every balance and status has been set.
        referralCollection.setResults(referralCargos);
        referralCollection.update(referralCollection);
      } catch (ApplicationException e) {
        throw new ApplicationException(e.getMessage(), e);
      }

    } catch (Exception e) {
      // Failures reaching here are logged at level 7 and rethrown as RecoveryException.
      logger.log("recovery", 7,
                 "Error while updating BvCollectionReferral for SeqNum: "
        + seqNum + " ," + e
                   .getMessage());
      throw new RecoveryException("Error while updating BvCollectionReferral for SeqNum: "
        + seqNum + " ," + e.getMessage());
    }
  }
}

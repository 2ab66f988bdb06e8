/*
 * Cancels the recovery transactions for one case, EDG number, payment begin date, transaction code
 * and action date. It looks up the matching BV_CLAIM_RECOVERY rows through a recovery collection
 * and checks that their amounts add up to the requested amount. It then re-posts each row with
 * transaction code "CA" through PostRecoveryClaim. The connection given to the constructor, or
 * null, is handed to both the collection and the poster.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;

public class BvCancelRecoupmentOffset
// ----------------------------------------------------- class variables
 {
    ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    /**
     * Set only by the one-argument constructor. With the no-argument constructor it stays null, so
     * the poster is built without a connection and the collection is given null.
     */
    private Connection con = null;
    private PostRecoveryClaim postRecoveryClaim = null;

    public BvCancelRecoupmentOffset() {
        super();
    }

    public BvCancelRecoupmentOffset(Connection conn) {
        super();
        con = conn;
    }


   //Parameters: long caseNumber,long edgNumber, Timestamp paymentBeginDate, String transactionCd, double transactionAmt, Timestamp actionDt
    public String cancelRecoupmentOffset(long caseNumber, long edgNumber, Timestamp paymentBeginDate,
                                         String transactionCd, double transactionAmt, Timestamp actionDt) throws                                                               ApplicationException, FrameworkException, RecoveryException {

        double cancelledAmount = 0d;
        String retValue = "";

        // A new PostRecoveryClaim is built on every call and replaces the one in the field, so the
        // field holds only the latest call's poster.
        if (con != null) {
            postRecoveryClaim = new PostRecoveryClaim(con);
        } else {
            postRecoveryClaim = new PostRecoveryClaim();
        }

        //1. parameters BV_CLAIM_RECOVERY - coll(for getting input)
        //2. Query for getting the record.
        //3. Update the record.
        try {
            BvClaimRecoveryCargo claimCargoParms = new BvClaimRecoveryCargo();
            BvClaimRecoveryCollection claimRecoveryCollection =
                new BvClaimRecoveryCollection(con);
            claimCargoParms.setCaseNum(caseNumber);
            claimCargoParms.setEdgNum(edgNumber);
            claimCargoParms.setBeginDt(paymentBeginDate);
            claimCargoParms.setTransactionDt(actionDt);
            claimCargoParms.setTransactionCd(transactionCd);
            claimCargoParms.setTransactionAmt(transactionAmt);
            claimRecoveryCollection.setCargo(claimCargoParms);
            BvClaimRecoveryCargo[] trigCargos =
                (BvClaimRecoveryCargo[])claimRecoveryCollection.select("findByCaseEdgTranCodeBeginDt");
            // A null result skips both the check and the posting, and the call returns the empty
            // string. An empty array totals zero, so it passes only when the requested amount is
            // also zero, and then it posts nothing.
            if (trigCargos != null) {

                int length = trigCargos.length;
                for (int i = 0; i < length; i++) {
                    // Totals the amounts of all matched rows, to compare with the requested
                    // amount below.
                    cancelledAmount += trigCargos[i].getTransactionAmt();
                }
                // This check runs before any row is posted. The matched rows must total the
                // requested amount, or nothing is posted and it throws.
                if (cancelledAmount != transactionAmt) {
                    retValue = "Cancel Amount mismatch with transaction amount";
                    logger.log("cancelRecoupmentOffset",
                               7,
                               "Cancel Amount mismatch with transaction amount ");
                    throw new ApplicationException("Cancel Amount mismatch with transaction amount in BV_CLAIM_RECOVERY - in cancelRecoupmentOffset ");
                }
                // Each matched row is relabelled "CA" and posted one at a time. If a post fails
                // partway, the earlier rows have already gone to processPostRecoveryClaim before
                // the exception reaches the catch below.
                for (int i = 0; i < length; i++) {
                    trigCargos[i].setTransactionCd("CA");
                    postRecoveryClaim.processPostRecoveryClaim(trigCargos[i]);
                }

            }
        } catch (Exception e) {
            // Every exception ends here, including the mismatch exception thrown above. Each is
            // rethrown as a new ApplicationException whose message is this text followed by the
            // original message.
            throw new ApplicationException("Error while getting records from BV_CLAIM_RECOVERY - in cancelRecoupmentOffset " +
                                           e.getMessage());
        }
        return retValue;

    }
}

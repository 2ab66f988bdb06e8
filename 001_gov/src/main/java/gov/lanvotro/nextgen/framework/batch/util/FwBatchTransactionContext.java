package gov.lanvotro.nextgen.framework.batch.util;

import com.priritra.common.persistence.TransactionContext;

/**
 * The transaction of a batch program on its thread: while it is active every collection and DAO
 * statement runs in it; the batch controller starts it, and finishing it commits the work when
 * it was marked complete, otherwise rolls it back.
 */
public final class FwBatchTransactionContext {

    private FwBatchTransactionContext() {
    }

    /**
     * Starts the batch transaction; false when one is already active on this thread.
     */
    public static boolean startTransaction() {
        return TransactionContext.startTransaction();
    }

    public static boolean isActiveTransaction() {
        return TransactionContext.isActiveTransaction();
    }

    public static void markTransactionComplete(boolean aStarted) {
        TransactionContext.markTransactionComplete(aStarted);
    }

    public static void finishTransaction(boolean aStarted) {
        TransactionContext.finishTransaction(aStarted);
    }
}

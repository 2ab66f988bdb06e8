package gov.lanvotro.nextgen.framework.batch.controller;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

/**
 * Batch controller for code that runs inside a JSR-352 step, which has its own transactions:
 * it starts no batch transaction, so everything it writes is committed at once.
 */
public class NonTransactionalBatchController extends GenericBatchController {

    public NonTransactionalBatchController() throws GenericBatchException {
        super();
    }

    @Override
    protected boolean isTransactional() {
        return false;
    }
}

package gov.lanvotro.nextgen.in.batch.exception;

import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;

/**
 * Generic exception class for IN Batch.
 * 
 *
 */
public class INBatchException extends NGBatchException {

    /**
     * Carries only a message, with no cause attached.
     */
    public INBatchException(String excepMessage) {
        super(excepMessage);
    }
}

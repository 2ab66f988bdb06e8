package gov.lanvotro.nextgen.framework.batch.exception;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

/**
 * Thrown when a framework batch utility cannot go on and the job has to be aborted.
 */
public class FwAbortJobException extends GenericBatchException {

    private static final long serialVersionUID = 1L;

    public FwAbortJobException(String message) {
        super(message);
    }

    public FwAbortJobException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Checked exception whose message constructors print the stack trace and send the message to the
 * LoggerUtil singleton; the no-argument constructor does neither. Wrapping another exception keeps
 * only that exception's message, not the exception itself as the cause.
 */
package gov.lanvotro.nextgen.common.exception;

import gov.lanvotro.nextgen.encumbrance.util.LoggerUtil;

public class EncumbranceException  extends java.lang.Exception {
    public EncumbranceException() {
    }

    public EncumbranceException(String message) {
        super(message);
        printStackTrace();
        logException(message);
    }

    public EncumbranceException(Exception e) {
        super(e.getMessage());
        printStackTrace();
        logException(e.getMessage());
    }

    @Override
    public void printStackTrace() {
        super.printStackTrace();
    }

    private void logException(String message){
        LoggerUtil logger = LoggerUtil.getInstance();
        logger.log(message);
    }
}

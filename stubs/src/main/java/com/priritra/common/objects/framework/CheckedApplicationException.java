package com.priritra.common.objects.framework;

/**
 * Stand-in for the vendor persistence library's checked exception: thrown by the data access
 * classes (SQLCommand, AbstractDAO, populators) when a database or mapping step fails.
 */
public class CheckedApplicationException extends Exception {

    private static final long serialVersionUID = 1L;

    public CheckedApplicationException(String message) {
        super(message);
    }

    public CheckedApplicationException(String message, Throwable cause) {
        super(message, cause);
    }

    public CheckedApplicationException(Throwable cause) {
        super(cause);
    }
}

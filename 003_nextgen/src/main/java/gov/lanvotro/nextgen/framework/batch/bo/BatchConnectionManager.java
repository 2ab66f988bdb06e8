package gov.lanvotro.nextgen.framework.batch.bo;

import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Connection;

/**
 * Hands batch programs a connection of the batch controller.
 */
public final class BatchConnectionManager {

    private static final BatchConnectionManager INSTANCE = new BatchConnectionManager();

    private BatchConnectionManager() {
    }

    public static BatchConnectionManager getBatchConnectionManger() {
        return INSTANCE;
    }

    /**
     * A new connection of the batch controller; the caller closes it.
     */
    public Connection getBatchControllerConnection() throws GenericBatchException {
        return GenericBatchController.getInstance().getConnection();
    }
}

package gov.lanvotro.nextgen.ed.batch.bo;

import gov.lanvotro.nextgen.ed.batch.util.MUBatchEdbc;
import gov.lanvotro.nextgen.ed.batch.util.MUDataHandler;
import gov.lanvotro.nextgen.ed.batch.util.MUDetail;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.Map;

/**
 * Helpers for per-trigger mass-change processing: EDG execution and DI processing. Both take raw
 * Map arguments, so their key and value types are set by the caller and not checked here.
 */
public interface MUBatchHelperBO {

    /**
     * perform EDG execution for a particular pre-creation trigger
     *
     * @param eligDrivers the ED map
     * @param edbc the ED dirver cache
     * @param dataHandler the MUDatahandler
     * @param detail the MUDetail
     * @throws ApplicationException the generic exception
     */
    void performEdg(Map eligDrivers, MUBatchEdbc edbc, MUDataHandler dataHandler, MUDetail detail) throws ApplicationException;

    /**
     * perform DI processing and associate the appropriate person with the auto assigned CA
     *
     * @param personIndDriverMap the ED map
     * @param edbc the ED dirver cache
     * @param detail the MUDetail
     * @throws GenericValidationException the generic validation exception
     */
    void performDI(Map personIndDriverMap, MUBatchEdbc edbc, MUDetail detail) throws GenericValidationException;

}

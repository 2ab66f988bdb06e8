package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtActivityReceiveCargo;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyActResponseInput;

/**
 * This Interface defines method for processing input objects.
 *
 */
public interface INRcvEBTDlyActResponseBO {

    /*****
     * Copies the input record into an activity receive cargo.
     */
    InEbtActivityReceiveCargo copytoCargo(InRcvEBTDlyActResponseInput input) throws NGBatchException;

}

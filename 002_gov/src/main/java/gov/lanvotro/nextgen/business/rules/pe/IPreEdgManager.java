package gov.lanvotro.nextgen.business.rules.pe;

import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.Map;

/**
 * Performs Pre-eligibility Checks.
 */

public interface IPreEdgManager  {

    /**
     * Main method of this PE, which invokes other methods
     *
     * @param ccToaRef control care toa reference map
     * @throws GenericValidationException -
     * @throws EDBCException     -
     * @stereotype run method
     */
    public void execute(Map ccToaRef) throws GenericValidationException, EDBCException;
}

/*
 * Contract for a manager driven by a map of parameters, reporting failures through EDBCException
 * or GenericValidationException.
 */
package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.Map;

public interface ISPRAManager
{

	public void execute(Map parms) throws EDBCException, GenericValidationException;

}

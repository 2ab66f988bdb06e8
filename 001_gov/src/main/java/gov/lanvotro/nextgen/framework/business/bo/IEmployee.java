package gov.lanvotro.nextgen.framework.business.bo;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.Map;

/**
 * Employee service: the attributes of the employee behind a user.
 */
public interface IEmployee
{
	/**
	 * @return the employee's attributes (keys UNIT_NUM, EMP_ID, EMP_NUM ...)
	 */
	Map getAttributes(String userId) throws ApplicationException, FrameworkException;
}

/*
 * Provides one shared IRestrictedEntity instance through getInstance. getEmployeeCases returns a
 * new empty list for any employee id.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.IRestrictedEntity;

import java.util.ArrayList;
import java.util.List;

public class RestrictedEmployee implements IRestrictedEntity {
	private static RestrictedEmployee restrEmployee = new RestrictedEmployee();

	/**
	 * The private constructor leaves restrEmployee as the only instance.
	 */
	private RestrictedEmployee() {
	}

	public static RestrictedEmployee getInstance() {
		return restrEmployee;
	}

	public List getEmployeeCases(long empId) throws ApplicationException,
			FrameworkException {
		List eCaseList = new ArrayList();

		return eCaseList;

	}
}

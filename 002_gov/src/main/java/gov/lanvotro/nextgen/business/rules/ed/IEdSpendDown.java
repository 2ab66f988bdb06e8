/*
 * Declares one call that takes a map and returns an eligibility cargo for the spend-down met date,
 * and may throw application, framework or SQL exceptions.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.SQLException;
import java.util.Map;

public interface IEdSpendDown {

	public EdEligibilityCargo performSpendDownMetDt(Map hm) throws ApplicationException, FrameworkException, SQLException;
	
}

/*
 * Declares how eligibility overrides are applied, either to one eligibility cargo or to an array
 * of them, with each call also given a map of supporting data.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.SQLException;
import java.util.Map;

public interface IEdOverrides {

	public void performOverrides(EdEligibilityCargo edEligCargo, Map hm) throws ApplicationException, FrameworkException, SQLException,Exception;


	public void performAllOverrides(EdEligibilityCargo[] edEligCargo, Map hm) throws ApplicationException, FrameworkException, SQLException,Exception;
	
}

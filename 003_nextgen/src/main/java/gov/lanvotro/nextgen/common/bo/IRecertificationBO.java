package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.util.Map;

/**
 * Supporting Business Object for backend recert batch job
 *
 */

public interface IRecertificationBO
{
	
	/**
	 * Returns nothing, so failures reach the batch job only as ApplicationException.
	 */
	public void updateRecerts( EdCaseRecertDatesCargo inCargo, Map inParameters ) throws ApplicationException;

}

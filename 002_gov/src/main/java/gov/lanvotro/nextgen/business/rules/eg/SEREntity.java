/*
 * Case-level population hooks on the shared entity base; the service-request hook passes a rules
 * list to populateCaseAttribute under serServiceRequests.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

public class SEREntity extends EgEntity {
	
	public void populateSerBurial() throws RulesException,DataException,GenericValidationException, EDBCException {
	}
	
	public void populateSerServiceRequest() throws RulesException,DataException, GenericValidationException
	{
		RList serServiceRequests = null;
		
		// The case attribute is written only for a non-null list, so a null list leaves it unset.
		if (serServiceRequests != null)
		{
			populateCaseAttribute("serServiceRequests", serServiceRequests);
		}
	}
	
}

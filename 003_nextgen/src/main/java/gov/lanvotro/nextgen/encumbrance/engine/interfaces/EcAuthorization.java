package gov.lanvotro.nextgen.encumbrance.engine.interfaces;

import gov.lanvotro.nextgen.encumbrance.engine.beans.Authorization;

import java.util.List;

/**
 * This class defines the contracts to implemented by EcAuthorization classes
 *
 */
public interface EcAuthorization {
	/**
	 * This method retrieves the authorization details (begin and end dates) for a given
	 * Encumbrance Contract.
	 * 
	 * @param id the Encumbrance Contract Identifier.
	 * @return a List with Authorization Objects
	 * @throws Exception if something goes wrong in the persistence layer.
	 */
	public List<Authorization> getAuthorizationDates(long id) throws Exception;
}

package gov.lanvotro.nextgen.encumbrance.engine.interfaces;

import gov.lanvotro.nextgen.encumbrance.engine.beans.Rate;

import java.util.List;

/**
 * This class defines the contracts to implemented by EcRate classes
 *
 */
public interface EcRate {
	/**
	 * This method retrieves the rate details for a given
	 * Encumbrance Contract.
	 * 
	 * @param id the Encumbrance Contract Identifier.
	 * @return a List with Rate Objects
	 * @throws Exception if something goes wrong in the persistence layer.
	 */
	public List<Rate> getRate(long id) throws Exception;

}

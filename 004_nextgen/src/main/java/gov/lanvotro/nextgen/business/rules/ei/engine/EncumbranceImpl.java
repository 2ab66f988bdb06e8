package gov.lanvotro.nextgen.business.rules.ei.engine;

import gov.lanvotro.nextgen.encumbrance.engine.business.Encumbrance;
import gov.lanvotro.nextgen.encumbrance.exceptions.EncumbranceException;

import java.util.Map;

/**
 * The encumbrance engine as the business rules use it.
 */
public class EncumbranceImpl extends Encumbrance
{
	/**
	 * Starts the engine: takes the connection (DATABASE_CONNECTION) and user (USER_ID) of the map.
	 */
	public void startUpEncumbrance(Map startUpEncmbrMap) throws EncumbranceException
	{
		startUpProcess(startUpEncmbrMap);
	}
}

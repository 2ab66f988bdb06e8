package gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRObject;

/**
 * An entity of the decision-table engine: a named set of attributes. Attribute names are not
 * case sensitive.
 */
public interface IEntity extends IRObject
{
	/** The entity type, in lower case. */
	String getName();

	/**
	 * Sets the attribute. A value that is not an engine value is taken as one: a string, a
	 * number, a boolean, a character (as a string) or a date. A null value clears it.
	 *
	 * @throws RulesException for a value of another type
	 */
	void populate(String attribute, Object value) throws RulesException;

	/** @return the attribute's value, or null when it is not set */
	IRObject getIRObject(String attribute);
}

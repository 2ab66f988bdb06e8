package gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;

/**
 * A list value of the decision-table engine.
 */
public interface IRList extends IRObject
{
	/** @throws RulesException for an index outside the list */
	IRObject get(int index) throws RulesException;

	int size();

	/** Appends the value (an entity or a single value). */
	void addTo(IRObject value);
}

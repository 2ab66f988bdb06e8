package gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRObject;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;

import java.util.Date;

/**
 * The entity factory of one rule set: makes its entities and values, keeps the entities pushed
 * for a run (the dictionary stack, with the user dictionary at its bottom) and runs its decision
 * tables.
 */
public interface IEntityFactory
{
	IEntity createEntity(String name) throws RulesException;

	void dictpush(IEntity entity);

	/** @return the topmost pushed entity of that name, or null */
	IRObject lookupDictStack(String name);

	void executeDT(String decisionTable) throws RulesException;

	/** @return the value, or null for a null string */
	IRObject getRObject(String value);

	IRObject getRObject(long value);

	IRObject getRObject(double value);

	IRObject getRObject(boolean value);

	IRObject getRObject(char value);

	/** @return the date value, or null for a null date */
	IRObject getRObject(Date value);

	/** @return true for 'Y' or 'y', else false */
	IRObject getRBoolean(char value);

	/** @return true for "true", "y" or "yes" in any case, else false (also for null) */
	IRObject getRBoolean(String value);

	IRObject getRFloat(double value);

	/** @throws RulesException for text that is not a number */
	IRObject getRFloat(String value) throws RulesException;

	IRObject getRString(String value);

	IRObject getRString(char value);

	RList getRList();
}

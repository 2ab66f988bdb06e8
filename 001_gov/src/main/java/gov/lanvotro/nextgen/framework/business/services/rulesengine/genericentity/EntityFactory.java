/*
 * One factory per rule set keeps a dictionary stack that starts with a user dictionary entity.
 * Callers create entities, fill them, dictpush them, then call executeDT. Here executeDT only logs
 * the table name, the names of the stacked entities from bottom to top and the Debugger trace
 * context. The value getters wrap RValue.of.
 */
package gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRObject;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RValue;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The entity factory of one rule set (see IEntityFactory). The decision tables of the rule sets
 * are not part of this project: executeDT runs none and logs the table that was asked for with
 * the pushed entities and the trace context.
 */
public class EntityFactory implements IEntityFactory
{
	public static final String USER_DICTIONARY = "userdictionary";

	private final String ruleSet;
	private final List<IEntity> dictStack = new ArrayList<IEntity>();

	public EntityFactory(String ruleSet)
	{
		this.ruleSet = ruleSet;
		// The user dictionary sits at index 0, so a lookup of "userdictionary" finds it unless a
		// later entity of that name is pushed.
		dictStack.add(new Entity(USER_DICTIONARY));
	}

	public String getRuleSet()
	{
		return ruleSet;
	}

	public IEntity createEntity(String name) throws RulesException
	{
		// A null or blank name is rejected; the trimmed name is then lower-cased by Entity.
		if (name == null || name.trim().length() == 0)
		{
			throw new RulesException("Rule set " + ruleSet + ": an entity needs a name");
		}
		return new Entity(name.trim());
	}

	public void dictpush(IEntity entity)
	{
		// Duplicates are kept and nothing is popped, so the stack lasts as long as the factory.
		dictStack.add(entity);
	}

	public IRObject lookupDictStack(String name)
	{
		String key = name.toLowerCase(Locale.ROOT);
		// The search runs from the top, so the latest entity pushed under a name wins: after two
		// "case" entities are pushed, lookupDictStack("CASE") returns the second.
		for (int i = dictStack.size() - 1; i >= 0; i--)
		{
			if (dictStack.get(i).getName().equals(key))
			{
				return dictStack.get(i);
			}
		}
		return null;
	}

	public void executeDT(String decisionTable) throws RulesException
	{
		StringBuilder pushed = new StringBuilder();
		for (IEntity entity : dictStack)
		{
			// After one entity "person" is pushed, this builds "userdictionary, person".
			pushed.append(pushed.length() > 0 ? ", " : "").append(entity.getName());
		}
		Debug.println("Rules engine: decision table " + decisionTable + " of rule set " + ruleSet
				+ " is not part of this project and was not run (entities: " + pushed + "; "
				+ Debugger.getTraceContext() + ")");
	}

	public IRObject getRObject(String value)
	{
		return RValue.of(value);
	}

	public IRObject getRObject(long value)
	{
		return RValue.of(value);
	}

	public IRObject getRObject(double value)
	{
		return RValue.of(value);
	}

	public IRObject getRObject(boolean value)
	{
		return RValue.of(value);
	}

	public IRObject getRObject(char value)
	{
		return RValue.of(String.valueOf(value));
	}

	public IRObject getRObject(Date value)
	{
		return RValue.of(value);
	}

	public IRObject getRBoolean(char value)
	{
		return RValue.of(value == 'Y' || value == 'y');
	}

	public IRObject getRBoolean(String value)
	{
		// The null check is needed because RValue.of(null) returns null; "Yes " trims to true, and
		// "1" is false because it is a string and not a number.
		return RValue.of(value != null && RValue.of(value).booleanValue());
	}

	public IRObject getRFloat(double value)
	{
		return RValue.of(value);
	}

	public IRObject getRFloat(String value) throws RulesException
	{
		try
		{
			// A null value throws NullPointerException and "abc" throws NumberFormatException;
			// both are RuntimeExceptions, so both become a RulesException with the cause kept.
			return RValue.of(Double.parseDouble(value.trim()));
		}
		catch (RuntimeException e)
		{
			throw new RulesException("Not a number: " + value, e);
		}
	}

	public IRObject getRString(char value)
	{
		return RValue.of(String.valueOf(value));
	}

	public IRObject getRString(String value)
	{
		return RValue.of(value);
	}

	public RList getRList()
	{
		return new RList();
	}
}

/*
 * An entity keeps its attributes by lower-cased name, in the order they were first set. populate
 * turns each value into an engine value through RValue.valueOf; a null value removes the
 * attribute, and a type that valueOf cannot convert throws. Read as a value, an entity gives only
 * its name through stringValue, and every other read throws IllegalStateException.
 */
package gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRObject;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RValue;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An entity made by an entity factory: its type name and its attributes, by lower-case name.
 */
public class Entity implements IEntity, Serializable
{
	private static final long serialVersionUID = 1L;

	private final String name;
	private final Map<String, IRObject> attributes = new LinkedHashMap<String, IRObject>();

	public Entity(String name)
	{
		// The name is lower-cased with Locale.ROOT so that EntityFactory.lookupDictStack, which
		// lower-cases its key the same way, can match it with equals; a null name throws
		// NullPointerException.
		this.name = name.toLowerCase(Locale.ROOT);
	}

	public String getName()
	{
		return name;
	}

	public void populate(String attribute, Object value) throws RulesException
	{
		String key = attribute.toLowerCase(Locale.ROOT);
		IRObject rValue = RValue.valueOf(value);
		// valueOf returns null both for null and for a type it cannot convert, so a non-null value
		// is what marks the second case as an error.
		if (rValue == null && value != null)
		{
			throw new RulesException("Entity " + name + ": " + attribute + " cannot hold a " + value.getClass().getName());
		}
		if (rValue == null)
		{
			attributes.remove(key);
		}
		else
		{
			attributes.put(key, rValue);
		}
	}

	public IRObject getIRObject(String attribute)
	{
		return attributes.get(attribute.toLowerCase(Locale.ROOT));
	}

	public String stringValue()
	{
		return name;
	}

	public long longValue()
	{
		throw notAValue();
	}

	public int intValue()
	{
		throw notAValue();
	}

	public double doubleValue()
	{
		throw notAValue();
	}

	public boolean booleanValue()
	{
		throw notAValue();
	}

	public char charValue()
	{
		throw notAValue();
	}

	public char toUpperChar()
	{
		throw notAValue();
	}

	public Timestamp timeValue(IEntityFactory ef)
	{
		throw notAValue();
	}

	private IllegalStateException notAValue()
	{
		return new IllegalStateException("Entity " + name + " is not a single value");
	}

	@Override
	public String toString()
	{
		// The map prints as {key=value, ...} and each RValue prints its stringValue, so an entity
		// "Person" with age 42 prints as person{age=42}.
		return name + attributes;
	}
}

package gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * A list value of the decision-table engine: an ordered list of values or entities. It is not a
 * single value, so the value reads other than stringValue fail.
 */
public class RList extends ArrayList<IRObject> implements IRList
{
	private static final long serialVersionUID = 1L;

	public RList()
	{
		super();
	}

	public void addTo(IRObject value)
	{
		add(value);
	}

	/** @return true when the list holds an equal value */
	public boolean memberOf(IRObject value)
	{
		return contains(value);
	}

	public String stringValue()
	{
		return toString();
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
		return new IllegalStateException("A list is not a single value");
	}
}

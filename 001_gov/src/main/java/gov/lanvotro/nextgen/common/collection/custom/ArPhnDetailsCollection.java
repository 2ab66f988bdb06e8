/*
 * Holds ArPhnDetailsCargo objects in order and converts them to and from arrays and the generic
 * AbstractCargo form. The first element doubles as the current cargo, which the getter creates on
 * demand. One loader replaces the contents and the other appends.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArPhnDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArPhnDetailsCargo rows of AR_PHN_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArPhnDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constant type key, unrelated to what the list holds.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArPhnDetails";
	}

	public ArPhnDetailsCollection()
	{
		super();
	}

	public ArPhnDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArPhnDetails:";
	}

	/**
	 * An empty list gains a fresh default cargo here, so size becomes 1 after the first read.
	 */
	public ArPhnDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ArPhnDetailsCargo());
		}
		return (ArPhnDetailsCargo) this.get(0);
	}

	/**
	 * Overwrites index 0 only when the list is non-empty; otherwise the cargo becomes the sole
	 * element.
	 */
	public void setCargo(ArPhnDetailsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	/**
	 * Casts to ArPhnDetailsCargo, so a mismatched cargo throws ClassCastException before any
	 * change.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((ArPhnDetailsCargo) cargo);
	}

	/**
	 * Clearing first means the result mirrors the array exactly; a null array still clears the
	 * list before NullPointerException is raised.
	 */
	public void setResults(ArPhnDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArPhnDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces: a list of two plus a three-element array ends with five rows.
	 * Inputs of any other type do nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ArPhnDetailsCargo[])
		{
			ArPhnDetailsCargo[] cbArray = (ArPhnDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Array length equals size(), giving a zero-length array for an empty list.
	 */
	public ArPhnDetailsCargo[] getResults()
	{
		ArPhnDetailsCargo[] cbArray = new ArPhnDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ArPhnDetailsCargo getResults(int idx)
	{
		return (ArPhnDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the array itself, a one-element wrapper for a single cargo, or null for anything
	 * else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ArPhnDetailsCargo[])
		{
			return (ArPhnDetailsCargo[]) obj;
		}
		else if (obj instanceof ArPhnDetailsCargo)
		{
			ArPhnDetailsCargo[] cargos = { (ArPhnDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}

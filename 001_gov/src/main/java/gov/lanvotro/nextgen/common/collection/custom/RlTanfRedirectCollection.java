/*
 * Stores RlTanfRedirectCargo objects in the inherited list with typed access. setResults replaces
 * the list, setGenericResults appends to it, and getResults copies it into an array. getCargo and
 * setCargo, also used by the AbstractCargo methods, work on position 0. getCargo creates a default
 * cargo there if the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RlTanfRedirectCargo rows of RL_TANF_REDIRECT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RlTanfRedirectCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RlTanfRedirect";
	}

	public RlTanfRedirectCollection()
	{
		super();
	}

	public RlTanfRedirectCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RlTanfRedirect:";
	}

	/**
	 * Calling this on an empty collection appends a default cargo first, so the size becomes 1.
	 */
	public RlTanfRedirectCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RlTanfRedirectCargo());
		}
		return (RlTanfRedirectCargo) this.get(0);
	}

	public void setCargo(RlTanfRedirectCargo newCargo)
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
	 * A cargo of another type fails this cast with ClassCastException and nothing is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((RlTanfRedirectCargo) cargo);
	}

	public void setResults(RlTanfRedirectCargo[] cbArray)
	{
		// The clear runs before the array's length is read, so null empties the collection and
		// then throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RlTanfRedirectCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to existing contents rather than replacing them. Null or any non-matching type is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RlTanfRedirectCargo[])
		{
			RlTanfRedirectCargo[] cbArray = (RlTanfRedirectCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RlTanfRedirectCargo[] getResults()
	{
		RlTanfRedirectCargo[] cbArray = new RlTanfRedirectCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RlTanfRedirectCargo getResults(int idx)
	{
		return (RlTanfRedirectCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Uses only the argument. An array is returned as is, a single cargo becomes a one-element
	 * array, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RlTanfRedirectCargo[])
		{
			return (RlTanfRedirectCargo[]) obj;
		}
		else if (obj instanceof RlTanfRedirectCargo)
		{
			RlTanfRedirectCargo[] cargos = { (RlTanfRedirectCargo) obj };
			return cargos;
		}
		return null;
	}
}

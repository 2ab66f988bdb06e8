/*
 * Holds InRcvChildSupPmntCargo objects in a list used either as one cargo or as a result set.
 * setResults replaces every element, setGenericResults appends, and getResults copies the current
 * elements into a new array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvChildSupPmntCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InRcvChildSupPmntCargo rows of IN_RCV_CHILD_SUP_PMNT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InRcvChildSupPmntCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InRcvChildSupPmnt";
	}

	public InRcvChildSupPmntCollection()
	{
		super();
	}

	public InRcvChildSupPmntCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InRcvChildSupPmnt:";
	}

	public InRcvChildSupPmntCargo getCargo()
	{
		// The size check means an empty collection receives a new blank cargo, and that cargo is
		// the one returned.
		if (this.size() == 0)
		{
			this.add(new InRcvChildSupPmntCargo());
		}
		return (InRcvChildSupPmntCargo) this.get(0);
	}

	public void setCargo(InRcvChildSupPmntCargo newCargo)
	{
		// Writes index 0 and leaves the rest: {x, y} with n gives {n, y}.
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

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// A cargo of another type fails this cast with ClassCastException before setCargo runs.
		this.setCargo((InRcvChildSupPmntCargo) cargo);
	}

	public void setResults(InRcvChildSupPmntCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites the element already at idx; nothing is cleared or appended.
	 */
	public void setResults(int idx, InRcvChildSupPmntCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InRcvChildSupPmntCargo[])
		{
			InRcvChildSupPmntCargo[] cbArray = (InRcvChildSupPmntCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InRcvChildSupPmntCargo[] getResults()
	{
		// An empty collection gives a zero-length array, not null.
		InRcvChildSupPmntCargo[] cbArray = new InRcvChildSupPmntCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InRcvChildSupPmntCargo getResults(int idx)
	{
		return (InRcvChildSupPmntCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * No collection state is used; the result is a new one-element array for a single cargo, the
	 * same array for an array, and null otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InRcvChildSupPmntCargo[])
		{
			return (InRcvChildSupPmntCargo[]) obj;
		}
		else if (obj instanceof InRcvChildSupPmntCargo)
		{
			InRcvChildSupPmntCargo[] cargos = { (InRcvChildSupPmntCargo) obj };
			return cargos;
		}
		return null;
	}
}

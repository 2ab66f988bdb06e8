/*
 * Holds InTopCollectionCargo objects in list order, with slot 0 acting as the one cargo read by
 * getCargo and written by setCargo. Bulk loading goes through setResults, which replaces the
 * contents, or setGenericResults, which adds to them; getResults copies the rows out into a typed
 * array. getRemoteCargos converts a cargo or cargo array argument into array form without using
 * the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTopCollectionCargo rows of IN_TOP_COLLECTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTopCollectionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTopCollection";
	}

	public InTopCollectionCollection()
	{
		super();
	}

	public InTopCollectionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTopCollection:";
	}

	public InTopCollectionCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InTopCollectionCargo());
		}
		return (InTopCollectionCargo) this.get(0);
	}

	public void setCargo(InTopCollectionCargo newCargo)
	{
		// Only position 0 changes; with three rows stored, rows 1 and 2 stay as they were.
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
		// A cargo of another class fails this cast with ClassCastException before anything is
		// stored.
		this.setCargo((InTopCollectionCargo) cargo);
	}

	public void setResults(InTopCollectionCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTopCollectionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InTopCollectionCargo[])
		{
			InTopCollectionCargo[] cbArray = (InTopCollectionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTopCollectionCargo[] getResults()
	{
		// Sized to the list, so an empty collection yields a zero-length array.
		InTopCollectionCargo[] cbArray = new InTopCollectionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTopCollectionCargo getResults(int idx)
	{
		return (InTopCollectionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTopCollectionCargo[])
		{
			return (InTopCollectionCargo[]) obj;
		}
		else if (obj instanceof InTopCollectionCargo)
		{
			// A single cargo is wrapped in a new one-element array.
			InTopCollectionCargo[] cargos = { (InTopCollectionCargo) obj };
			return cargos;
		}
		return null;
	}
}

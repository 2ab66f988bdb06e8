/*
 * Keeps an ordered list of CoRequestHistoryCargo rows behind a single-cargo view on position 0 and
 * a results view over all rows. Reading the single cargo from an empty list creates it. Writing it
 * replaces the first row or adds it. getRemoteCargos converts a cargo or a cargo array into an
 * array without changing this collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoRequestHistoryCargo rows of CO_REQUEST_HISTORY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoRequestHistoryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoRequestHistory";
	}

	public CoRequestHistoryCollection()
	{
		super();
	}

	public CoRequestHistoryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoRequestHistory:";
	}

	public CoRequestHistoryCargo getCargo()
	{
		// Missing position 0 is filled with a new blank cargo, so an empty list grows to one row
		// here.
		if (this.size() == 0)
		{
			this.add(new CoRequestHistoryCargo());
		}
		return (CoRequestHistoryCargo) this.get(0);
	}

	public void setCargo(CoRequestHistoryCargo newCargo)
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

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Casts without checking, so a cargo of another type throws ClassCastException.
		this.setCargo((CoRequestHistoryCargo) cargo);
	}

	public void setResults(CoRequestHistoryCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoRequestHistoryCargo cb)
	{
		// Overwrites an existing position; it does not insert, so the size stays the same.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoRequestHistoryCargo[])
		{
			CoRequestHistoryCargo[] cbArray = (CoRequestHistoryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoRequestHistoryCargo[] getResults()
	{
		// The array is sized to the row count before toArray, so that same array is filled and
		// returned; zero rows give an empty array.
		CoRequestHistoryCargo[] cbArray = new CoRequestHistoryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoRequestHistoryCargo getResults(int idx)
	{
		return (CoRequestHistoryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only reshapes the argument; a lone cargo becomes a one-element array, while other
		// objects return null.
		if (obj instanceof CoRequestHistoryCargo[])
		{
			return (CoRequestHistoryCargo[]) obj;
		}
		else if (obj instanceof CoRequestHistoryCargo)
		{
			CoRequestHistoryCargo[] cargos = { (CoRequestHistoryCargo) obj };
			return cargos;
		}
		return null;
	}
}

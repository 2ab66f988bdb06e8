/*
 * Stores ShRecurrenceCargo objects in AbstractCollectionImpl's list and serves them as a single
 * record or as a result set. The record view (getCargo, setCargo and their AbstractCargo
 * delegates) always addresses position 0. The result-set view (setResults, setGenericResults,
 * getResults) spans the full list. Both views work on the same list, so a call through one changes
 * what the other sees.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShRecurrenceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShRecurrenceCargo rows of SH_RECURRENCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShRecurrenceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShRecurrence";
	}

	public ShRecurrenceCollection()
	{
		super();
	}

	public ShRecurrenceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShRecurrence:";
	}

	public ShRecurrenceCargo getCargo()
	{
		// Reading an empty collection adds a blank cargo, so getCargo is not side-effect free.
		if (this.size() == 0)
		{
			this.add(new ShRecurrenceCargo());
		}
		return (ShRecurrenceCargo) this.get(0);
	}

	public void setCargo(ShRecurrenceCargo newCargo)
	{
		// With entries present this replaces only the first one; the size is unchanged.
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
		this.setCargo((ShRecurrenceCargo) cargo);
	}

	public void setResults(ShRecurrenceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShRecurrenceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to, rather than replaces, the current entries; arguments that are not a
		// ShRecurrenceCargo array, null included, do nothing.
		if (obj instanceof ShRecurrenceCargo[])
		{
			ShRecurrenceCargo[] cbArray = (ShRecurrenceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShRecurrenceCargo[] getResults()
	{
		ShRecurrenceCargo[] cbArray = new ShRecurrenceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShRecurrenceCargo getResults(int idx)
	{
		return (ShRecurrenceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not touch the list: an array is returned as is, a lone cargo becomes a one-element
		// array, and anything else returns null.
		if (obj instanceof ShRecurrenceCargo[])
		{
			return (ShRecurrenceCargo[]) obj;
		}
		else if (obj instanceof ShRecurrenceCargo)
		{
			ShRecurrenceCargo[] cargos = { (ShRecurrenceCargo) obj };
			return cargos;
		}
		return null;
	}
}

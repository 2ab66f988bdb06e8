/*
 * Gives typed access over the list it extends. setResults and getResults handle the whole list or
 * one index, and the cargo methods act on the first element only. Each read casts to
 * FwErrorContextCargo, so every element must be one.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwErrorContextCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwErrorContextCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.business.entities.FwErrorContext";
	}

	public FwErrorContextCollection()
	{
		super();
	}

	public FwErrorContextCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwErrorContext:";
	}

	public FwErrorContextCargo getCargo()
	{
		// Reading the cargo when nothing is held adds an empty one, leaving size 1 afterwards.
		if (this.size() == 0)
		{
			this.add(new FwErrorContextCargo());
		}
		return (FwErrorContextCargo) this.get(0);
	}

	public void setCargo(FwErrorContextCargo newCargo)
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
		// A cargo of another class throws ClassCastException here.
		this.setCargo((FwErrorContextCargo) cargo);
	}

	public void setResults(FwErrorContextCargo[] cbArray)
	{
		// The array becomes the entire content, in its own order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwErrorContextCargo cb)
	{
		// Overwrites the element at idx; nothing is inserted.
		this.set(idx, cb);
	}

	public FwErrorContextCargo[] getResults()
	{
		// Sized to size() so that toArray fills this array in place.
		FwErrorContextCargo[] cbArray = new FwErrorContextCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwErrorContextCargo getResults(int idx)
	{
		return (FwErrorContextCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

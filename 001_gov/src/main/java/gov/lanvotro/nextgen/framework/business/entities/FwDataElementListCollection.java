/*
 * Gives typed access over the list it extends. The results methods read or replace the whole list
 * or one position, while the cargo methods work only on the first element. Every element is
 * expected to be a FwDataElementListCargo, since each read casts to it.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwDataElementListCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwDataElementListCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.business.entities.FwDataElementList";
	}

	public FwDataElementListCollection()
	{
		super();
	}

	public FwDataElementListCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwDataElementList:";
	}

	public FwDataElementListCargo getCargo()
	{
		// Reading the cargo of an empty collection adds a blank one, so size goes from 0 to 1
		// after the call.
		if (this.size() == 0)
		{
			this.add(new FwDataElementListCargo());
		}
		return (FwDataElementListCargo) this.get(0);
	}

	public void setCargo(FwDataElementListCargo newCargo)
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
		// A cargo of any other class fails the cast with ClassCastException.
		this.setCargo((FwDataElementListCargo) cargo);
	}

	public void setResults(FwDataElementListCargo[] cbArray)
	{
		// Clearing first makes the array the whole content, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwDataElementListCargo cb)
	{
		// Replaces the element at idx instead of inserting a new one.
		this.set(idx, cb);
	}

	public FwDataElementListCargo[] getResults()
	{
		// Sized to size() so that toArray fills this very array, which is then returned.
		FwDataElementListCargo[] cbArray = new FwDataElementListCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwDataElementListCargo getResults(int idx)
	{
		return (FwDataElementListCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

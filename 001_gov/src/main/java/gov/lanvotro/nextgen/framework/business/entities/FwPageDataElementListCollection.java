/*
 * Gives typed access over the list it extends. The getResults and setResults methods work on the
 * whole list or one index, while getCargo and setCargo (and their AbstractCargo forms) touch only
 * the first element. Every read casts to FwPageDataElementListCargo, so other objects must not be
 * stored.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwPageDataElementListCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwPageDataElementListCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.business.entities.FwPageDataElementList";
	}

	public FwPageDataElementListCollection()
	{
		super();
	}

	public FwPageDataElementListCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwPageDataElementList:";
	}

	public FwPageDataElementListCargo getCargo()
	{
		// When the collection is empty, a blank cargo is added first, so size becomes 1 after the
		// read.
		if (this.size() == 0)
		{
			this.add(new FwPageDataElementListCargo());
		}
		return (FwPageDataElementListCargo) this.get(0);
	}

	public void setCargo(FwPageDataElementListCargo newCargo)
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
		// A cargo of another class throws ClassCastException.
		this.setCargo((FwPageDataElementListCargo) cargo);
	}

	public void setResults(FwPageDataElementListCargo[] cbArray)
	{
		// Clearing before adding makes the array the full content, in its order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwPageDataElementListCargo cb)
	{
		// Overwrites the element at idx; size does not change.
		this.set(idx, cb);
	}

	public FwPageDataElementListCargo[] getResults()
	{
		// Exactly size() long, so toArray fills this array rather than making another.
		FwPageDataElementListCargo[] cbArray = new FwPageDataElementListCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwPageDataElementListCargo getResults(int idx)
	{
		return (FwPageDataElementListCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

/*
 * Wraps the inherited list for RlEntryPurposeCargo objects with typed accessors. setResults
 * replaces the contents, setGenericResults appends, and getResults copies them out into an array.
 * getCargo, setCargo and the AbstractCargo methods all resolve to position 0, and getCargo first
 * creates a default cargo when nothing is held.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RlEntryPurposeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RlEntryPurposeCargo rows of RL_ENTRY_PURPOSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RlEntryPurposeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RlEntryPurpose";
	}

	public RlEntryPurposeCollection()
	{
		super();
	}

	public RlEntryPurposeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RlEntryPurpose:";
	}

	/**
	 * On an empty collection a new default cargo is added before position 0 is read, raising the
	 * size to 1.
	 */
	public RlEntryPurposeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RlEntryPurposeCargo());
		}
		return (RlEntryPurposeCargo) this.get(0);
	}

	public void setCargo(RlEntryPurposeCargo newCargo)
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
	 * The cast comes first, so a cargo of another class throws ClassCastException before setCargo
	 * runs.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((RlEntryPurposeCargo) cargo);
	}

	public void setResults(RlEntryPurposeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the element at idx without appending. Unlike setCargo, there is no fallback for an
	 * empty collection.
	 */
	public void setResults(int idx, RlEntryPurposeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RlEntryPurposeCargo[])
		{
			RlEntryPurposeCargo[] cbArray = (RlEntryPurposeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RlEntryPurposeCargo[] getResults()
	{
		// Sized to size() so toArray fills it directly. An empty collection returns a zero-length
		// array.
		RlEntryPurposeCargo[] cbArray = new RlEntryPurposeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RlEntryPurposeCargo getResults(int idx)
	{
		return (RlEntryPurposeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only the argument matters. An array returns as the same instance, a single cargo is wrapped
	 * in a one-element array, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RlEntryPurposeCargo[])
		{
			return (RlEntryPurposeCargo[]) obj;
		}
		else if (obj instanceof RlEntryPurposeCargo)
		{
			RlEntryPurposeCargo[] cargos = { (RlEntryPurposeCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores InManagedCareCargo objects in the list inherited from AbstractCollectionImpl, which the
 * cargo and results methods share. One cargo is read or written at the front, with the
 * AbstractCargo methods delegating to the typed ones. Arrays are loaded by replacing (setResults)
 * or appending (setGenericResults) and read back by getResults. getRemoteCargos wraps or passes
 * through its argument without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InManagedCareCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InManagedCareCargo rows of IN_MANAGED_CARE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InManagedCareCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InManagedCare";
	}

	public InManagedCareCollection()
	{
		super();
	}

	public InManagedCareCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InManagedCare:";
	}

	/**
	 * An empty collection gets a blank cargo added, so getCargo followed by getResultsSize reports
	 * 1.
	 */
	public InManagedCareCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InManagedCareCargo());
		}
		return (InManagedCareCargo) this.get(0);
	}

	public void setCargo(InManagedCareCargo newCargo)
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
		this.setCargo((InManagedCareCargo) cargo);
	}

	/**
	 * Clears even when the new array is empty, so an empty array leaves an empty collection.
	 */
	public void setResults(InManagedCareCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InManagedCareCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InManagedCareCargo[])
		{
			InManagedCareCargo[] cbArray = (InManagedCareCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InManagedCareCargo[] getResults()
	{
		InManagedCareCargo[] cbArray = new InManagedCareCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InManagedCareCargo getResults(int idx)
	{
		return (InManagedCareCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns obj itself for an array, a one-element array for one cargo, and null otherwise,
	 * including for null input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InManagedCareCargo[])
		{
			return (InManagedCareCargo[]) obj;
		}
		else if (obj instanceof InManagedCareCargo)
		{
			InManagedCareCargo[] cargos = { (InManagedCareCargo) obj };
			return cargos;
		}
		return null;
	}
}

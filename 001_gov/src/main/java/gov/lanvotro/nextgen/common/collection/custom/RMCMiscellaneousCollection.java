/*
 * Keeps RMCMiscellaneousCargo objects in the inherited list and casts them back on typed reads.
 * setResults loads a new list, setGenericResults appends, and getResults returns the contents as
 * an array. The single-cargo methods share position 0, and getCargo, directly or through
 * getAbstractCargo, adds a default cargo there if the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RMCMiscellaneousCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RMCMiscellaneousCargo rows of RMC_MISCELLANEOUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RMCMiscellaneousCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RMCMiscellaneous";
	}

	public RMCMiscellaneousCollection()
	{
		super();
	}

	public RMCMiscellaneousCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RMCMiscellaneous:";
	}

	/**
	 * When the collection is empty a default cargo is added first, so this getter can change the
	 * size from 0 to 1.
	 */
	public RMCMiscellaneousCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RMCMiscellaneousCargo());
		}
		return (RMCMiscellaneousCargo) this.get(0);
	}

	public void setCargo(RMCMiscellaneousCargo newCargo)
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

	/**
	 * Goes through getCargo and so can insert a default cargo into an empty collection.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((RMCMiscellaneousCargo) cargo);
	}

	public void setResults(RMCMiscellaneousCargo[] cbArray)
	{
		// Clearing happens before the array is read, so a null argument leaves the collection
		// empty and then throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RMCMiscellaneousCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps current contents and appends. Null, a lone cargo or any other type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RMCMiscellaneousCargo[])
		{
			RMCMiscellaneousCargo[] cbArray = (RMCMiscellaneousCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RMCMiscellaneousCargo[] getResults()
	{
		RMCMiscellaneousCargo[] cbArray = new RMCMiscellaneousCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RMCMiscellaneousCargo getResults(int idx)
	{
		return (RMCMiscellaneousCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not use the collection. An array passes through, a single cargo gets a one-element
	 * array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RMCMiscellaneousCargo[])
		{
			return (RMCMiscellaneousCargo[]) obj;
		}
		else if (obj instanceof RMCMiscellaneousCargo)
		{
			RMCMiscellaneousCargo[] cargos = { (RMCMiscellaneousCargo) obj };
			return cargos;
		}
		return null;
	}
}

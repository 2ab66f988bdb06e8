/*
 * Holds PmProviderAddressesCargo objects as an ordered list that serves both single-cargo and bulk
 * callers. Position 0 is the single cargo: getCargo creates it when absent and setCargo adds or
 * replaces it. setResults replaces the whole list from an array, setGenericResults appends an
 * array, getResults copies the list out, and getRemoteCargos normalises its argument to an array
 * without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderAddressesCargo rows of PM_PROVIDER_ADDRESSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderAddressesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Returns the class name without its Collection suffix as the type string.
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderAddresses";
	}

	public PmProviderAddressesCollection()
	{
		super();
	}

	public PmProviderAddressesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Only a fixed label; the cargos themselves are not printed.
		return "PmProviderAddresses:";
	}

	/**
	 * If nothing is held, an empty cargo is added so there is always a position 0 to return, and
	 * changes to it are kept in the list.
	 */
	public PmProviderAddressesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderAddressesCargo());
		}
		return (PmProviderAddressesCargo) this.get(0);
	}

	public void setCargo(PmProviderAddressesCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Swaps just the first cargo; the rest stay in place.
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
		this.setCargo((PmProviderAddressesCargo) cargo);
	}

	public void setResults(PmProviderAddressesCargo[] cbArray)
	{
		// Clears before copying, so repeated calls do not accumulate entries as setGenericResults
		// does.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderAddressesCargo cb)
	{
		// Overwrites an existing slot instead of inserting.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Null, a single cargo or another array type leaves the list as it was.
		if (obj instanceof PmProviderAddressesCargo[])
		{
			PmProviderAddressesCargo[] cbArray = (PmProviderAddressesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderAddressesCargo[] getResults()
	{
		// Sized to size() so toArray fills it; an empty list gives an empty array.
		PmProviderAddressesCargo[] cbArray = new PmProviderAddressesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderAddressesCargo getResults(int idx)
	{
		return (PmProviderAddressesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderAddressesCargo[])
		{
			// Passed back unchanged, with no copy made.
			return (PmProviderAddressesCargo[]) obj;
		}
		else if (obj instanceof PmProviderAddressesCargo)
		{
			PmProviderAddressesCargo[] cargos = { (PmProviderAddressesCargo) obj };
			return cargos;
		}
		// Null and unrelated objects both return null.
		return null;
	}
}

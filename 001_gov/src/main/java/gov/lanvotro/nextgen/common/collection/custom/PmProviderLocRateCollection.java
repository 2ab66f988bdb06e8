/*
 * Keeps location rate cargos in a list that also acts as a one-cargo container. The first slot is
 * read and written by getCargo, setCargo and their AbstractCargo counterparts, so those calls and
 * getResults(0) see the same object. Array methods replace, extend or copy out the full list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocRateCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderLocRateCargo rows of PM_PROVIDER_LOC_RATE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderLocRateCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderLocRate";
	}

	public PmProviderLocRateCollection()
	{
		super();
	}

	public PmProviderLocRateCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderLocRate:";
	}

	/**
	 * With no entries, a new empty cargo is added and returned, so the list is never empty after
	 * this call.
	 */
	public PmProviderLocRateCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderLocRateCargo());
		}
		return (PmProviderLocRateCargo) this.get(0);
	}

	public void setCargo(PmProviderLocRateCargo newCargo)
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
	 * Downcasts before delegating to setCargo; a cargo of another class throws ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((PmProviderLocRateCargo) cargo);
	}

	public void setResults(PmProviderLocRateCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderLocRateCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends in array order after any existing entries; input that is not such an array is
	 * skipped without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderLocRateCargo[])
		{
			PmProviderLocRateCargo[] cbArray = (PmProviderLocRateCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Zero entries produce a zero-length array.
	 */
	public PmProviderLocRateCargo[] getResults()
	{
		PmProviderLocRateCargo[] cbArray = new PmProviderLocRateCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderLocRateCargo getResults(int idx)
	{
		return (PmProviderLocRateCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Type-checks the argument and returns it as an array, or null when it is neither a rate cargo
	 * nor an array of them.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderLocRateCargo[])
		{
			return (PmProviderLocRateCargo[]) obj;
		}
		else if (obj instanceof PmProviderLocRateCargo)
		{
			PmProviderLocRateCargo[] cargos = { (PmProviderLocRateCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds location cargos in an inherited list and exposes them two ways: as one cargo at index 0
 * for single-record use, and as typed arrays for results. getRemoteCargos stands apart, converting
 * its argument to an array without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderLocCargo rows of PM_PROVIDER_LOC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderLocCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderLoc";
	}

	public PmProviderLocCollection()
	{
		super();
	}

	public PmProviderLocCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns a fixed label; the list contents are not included.
	 */
	@Override
	public String toString()
	{
		return "PmProviderLoc:";
	}

	public PmProviderLocCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderLocCargo());
		}
		return (PmProviderLocCargo) this.get(0);
	}

	/**
	 * Entries after position 0 are left as they are.
	 */
	public void setCargo(PmProviderLocCargo newCargo)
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
		this.setCargo((PmProviderLocCargo) cargo);
	}

	/**
	 * Array order becomes list order, so cbArray[2] is later read back by getResults(2).
	 */
	public void setResults(PmProviderLocCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderLocCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Nothing is cleared, and an argument of another type is dropped without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderLocCargo[])
		{
			PmProviderLocCargo[] cbArray = (PmProviderLocCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderLocCargo[] getResults()
	{
		PmProviderLocCargo[] cbArray = new PmProviderLocCargo[this.size()];
		// toArray fills the presized array, and its return value is not needed because the sizes
		// match.
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderLocCargo getResults(int idx)
	{
		return (PmProviderLocCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Wraps a lone cargo so that callers get an array whenever the type matches.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderLocCargo[])
		{
			return (PmProviderLocCargo[]) obj;
		}
		else if (obj instanceof PmProviderLocCargo)
		{
			PmProviderLocCargo[] cargos = { (PmProviderLocCargo) obj };
			return cargos;
		}
		return null;
	}
}

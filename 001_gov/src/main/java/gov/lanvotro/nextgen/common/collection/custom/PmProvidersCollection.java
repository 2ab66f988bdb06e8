/*
 * Holds PmProvidersCargo objects in the inherited list, read either as a single record at index 0
 * or as a whole array. Record access goes through getCargo and setCargo, bulk loading through
 * setResults or setGenericResults, and bulk reading through getResults. getAbstractCargo and
 * setAbstractCargo forward to the typed pair for callers that only know AbstractCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProvidersCargo rows of PM_PROVIDERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProvidersCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviders";
	}

	public PmProvidersCollection()
	{
		super();
	}

	public PmProvidersCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviders:";
	}

	public PmProvidersCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProvidersCargo());
		}
		return (PmProvidersCargo) this.get(0);
	}

	/**
	 * Fills an empty list, otherwise replaces only index 0; entries from index 1 onward are left
	 * as they are.
	 */
	public void setCargo(PmProvidersCargo newCargo)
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
	 * The cast rejects any other AbstractCargo subtype with a ClassCastException; null passes
	 * through to setCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((PmProvidersCargo) cargo);
	}

	public void setResults(PmProvidersCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProvidersCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProvidersCargo[])
		{
			PmProvidersCargo[] cbArray = (PmProvidersCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to match the current count before toArray, so an empty collection gives a
	 * zero-length array rather than null.
	 */
	public PmProvidersCargo[] getResults()
	{
		PmProvidersCargo[] cbArray = new PmProvidersCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProvidersCargo getResults(int idx)
	{
		return (PmProvidersCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProvidersCargo[])
		{
			return (PmProvidersCargo[]) obj;
		}
		else if (obj instanceof PmProvidersCargo)
		{
			PmProvidersCargo[] cargos = { (PmProvidersCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores PmCcapProvidersCargo objects in list order. Callers can use position 0 as one record, or
 * load the whole list as results and read it back through arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmCcapProvidersCargo rows of PM_CCAP_PROVIDERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmCcapProvidersCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmCcapProviders";
	}

	public PmCcapProvidersCollection()
	{
		super();
	}

	public PmCcapProvidersCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmCcapProviders:";
	}

	/**
	 * Never reads from an empty list: a blank cargo is added first, so merely reading grows the
	 * size to 1, and getAbstractCargo does the same.
	 */
	public PmCcapProvidersCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmCcapProvidersCargo());
		}
		return (PmCcapProvidersCargo) this.get(0);
	}

	public void setCargo(PmCcapProvidersCargo newCargo)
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
		this.setCargo((PmCcapProvidersCargo) cargo);
	}

	/**
	 * Clearing first makes this a full reload, so a 3-element array leaves exactly 3 rows.
	 */
	public void setResults(PmCcapProvidersCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmCcapProvidersCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps existing rows and adds the array's cargos after them. Other argument types are
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmCcapProvidersCargo[])
		{
			PmCcapProvidersCargo[] cbArray = (PmCcapProvidersCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmCcapProvidersCargo[] getResults()
	{
		PmCcapProvidersCargo[] cbArray = new PmCcapProvidersCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Casts the stored element, so an index holding a different type throws ClassCastException.
	 */
	public PmCcapProvidersCargo getResults(int idx)
	{
		return (PmCcapProvidersCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned unchanged as the same instance, and a single cargo is wrapped in a new
	 * one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmCcapProvidersCargo[])
		{
			return (PmCcapProvidersCargo[]) obj;
		}
		else if (obj instanceof PmCcapProvidersCargo)
		{
			PmCcapProvidersCargo[] cargos = { (PmCcapProvidersCargo) obj };
			return cargos;
		}
		return null;
	}
}

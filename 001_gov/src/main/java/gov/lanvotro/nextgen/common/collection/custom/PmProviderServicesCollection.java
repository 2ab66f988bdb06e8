/*
 * Wraps a list of services cargos so one object can serve as a single cargo or as query results.
 * Position 0 backs the single-cargo getters and setters, and getCargo creates it on the first read
 * of an empty list. Typed arrays carry the full contents in and out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderServicesCargo rows of PM_PROVIDER_SERVICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderServicesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The returned key names the entity, not this collection class.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderServices";
	}

	public PmProviderServicesCollection()
	{
		super();
	}

	public PmProviderServicesCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Fixed label only; it does not list the held cargos.
	 */
	@Override
	public String toString()
	{
		return "PmProviderServices:";
	}

	public PmProviderServicesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderServicesCargo());
		}
		return (PmProviderServicesCargo) this.get(0);
	}

	public void setCargo(PmProviderServicesCargo newCargo)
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
		this.setCargo((PmProviderServicesCargo) cargo);
	}

	/**
	 * Rebuilds the list from the array; the previous rows are discarded.
	 */
	public void setResults(PmProviderServicesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderServicesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends only when given a services cargo array; other input leaves the list unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderServicesCargo[])
		{
			PmProviderServicesCargo[] cbArray = (PmProviderServicesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderServicesCargo[] getResults()
	{
		PmProviderServicesCargo[] cbArray = new PmProviderServicesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderServicesCargo getResults(int idx)
	{
		return (PmProviderServicesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo comes back as a one-element array and an array as itself; other input gives
	 * null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderServicesCargo[])
		{
			return (PmProviderServicesCargo[]) obj;
		}
		else if (obj instanceof PmProviderServicesCargo)
		{
			PmProviderServicesCargo[] cargos = { (PmProviderServicesCargo) obj };
			return cargos;
		}
		return null;
	}
}

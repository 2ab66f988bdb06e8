/*
 * Keeps provider status cargos in a list that can be used both as one cargo and as a batch.
 * getCargo, setCargo and the AbstractCargo methods share index 0, and getCargo adds a blank cargo
 * when the list is empty. Array methods replace, append or copy out entries.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderStatusCargo rows of PM_PROVIDER_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderStatus";
	}

	public PmProviderStatusCollection()
	{
		super();
	}

	/**
	 * Forwards the connection to the superclass constructor; this class does not use it.
	 */
	public PmProviderStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderStatus:";
	}

	/**
	 * Ensures a cargo exists before the get, so an empty list never causes an index failure here.
	 */
	public PmProviderStatusCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderStatusCargo());
		}
		return (PmProviderStatusCargo) this.get(0);
	}

	public void setCargo(PmProviderStatusCargo newCargo)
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
		this.setCargo((PmProviderStatusCargo) cargo);
	}

	/**
	 * After this call getResultsSize equals the array length.
	 */
	public void setResults(PmProviderStatusCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderStatusCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds after the existing rows rather than replacing them.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderStatusCargo[])
		{
			PmProviderStatusCargo[] cbArray = (PmProviderStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized from size() so the array matches the list exactly.
	 */
	public PmProviderStatusCargo[] getResults()
	{
		PmProviderStatusCargo[] cbArray = new PmProviderStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderStatusCargo getResults(int idx)
	{
		return (PmProviderStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Pure conversion: the collection is not read or modified.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderStatusCargo[])
		{
			return (PmProviderStatusCargo[]) obj;
		}
		else if (obj instanceof PmProviderStatusCargo)
		{
			PmProviderStatusCargo[] cargos = { (PmProviderStatusCargo) obj };
			return cargos;
		}
		// Null or an unrelated type ends here.
		return null;
	}
}

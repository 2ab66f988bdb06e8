/*
 * Manages location status cargos in an inherited list, so callers can use it either as a single
 * cargo or as a result set. Single-cargo methods all target index 0, and getCargo creates that
 * entry when it is missing. Array methods replace, append or export entries, while getRemoteCargos
 * only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderLocStatusCargo rows of PM_PROVIDER_LOC_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderLocStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Identifies the entity by package and name, not by the collection class name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderLocStatus";
	}

	public PmProviderLocStatusCollection()
	{
		super();
	}

	public PmProviderLocStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderLocStatus:";
	}

	public PmProviderLocStatusCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderLocStatusCargo());
		}
		return (PmProviderLocStatusCargo) this.get(0);
	}

	/**
	 * Sets the first slot, appending if the list is empty, so the size becomes at least 1.
	 */
	public void setCargo(PmProviderLocStatusCargo newCargo)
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
		this.setCargo((PmProviderLocStatusCargo) cargo);
	}

	/**
	 * A full reload: after clear, the list holds exactly the array's entries in order.
	 */
	public void setResults(PmProviderLocStatusCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the entry at idx without changing the size.
	 */
	public void setResults(int idx, PmProviderLocStatusCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderLocStatusCargo[])
		{
			PmProviderLocStatusCargo[] cbArray = (PmProviderLocStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderLocStatusCargo[] getResults()
	{
		// Presized to the list so that toArray can fill this array directly.
		PmProviderLocStatusCargo[] cbArray = new PmProviderLocStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderLocStatusCargo getResults(int idx)
	{
		return (PmProviderLocStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderLocStatusCargo[])
		{
			return (PmProviderLocStatusCargo[]) obj;
		}
		else if (obj instanceof PmProviderLocStatusCargo)
		{
			// One-element array built from the single cargo.
			PmProviderLocStatusCargo[] cargos = { (PmProviderLocStatusCargo) obj };
			return cargos;
		}
		return null;
	}
}

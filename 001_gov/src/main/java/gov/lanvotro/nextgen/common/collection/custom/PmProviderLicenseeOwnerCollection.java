/*
 * Stores licensee owner cargos and lets the same object act as one cargo or as a list of results.
 * Single-cargo access goes through index 0, which getCargo creates when the list is empty. Bulk
 * access uses arrays: setResults replaces the content and setGenericResults appends to it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeOwnerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderLicenseeOwnerCargo rows of PM_PROVIDER_LICENSEE_OWNER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderLicenseeOwnerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type key built from this package and the entity name, without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderLicenseeOwner";
	}

	public PmProviderLicenseeOwnerCollection()
	{
		super();
	}

	public PmProviderLicenseeOwnerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderLicenseeOwner:";
	}

	public PmProviderLicenseeOwnerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderLicenseeOwnerCargo());
		}
		return (PmProviderLicenseeOwnerCargo) this.get(0);
	}

	/**
	 * Appends when the list is empty, so the next getCargo returns this cargo instead of creating
	 * a blank one.
	 */
	public void setCargo(PmProviderLicenseeOwnerCargo newCargo)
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
		this.setCargo((PmProviderLicenseeOwnerCargo) cargo);
	}

	public void setResults(PmProviderLicenseeOwnerCargo[] cbArray)
	{
		// Because the list is cleared first, an empty array leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderLicenseeOwnerCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this keeps existing rows, so two calls with two cargos each leave four.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderLicenseeOwnerCargo[])
		{
			PmProviderLicenseeOwnerCargo[] cbArray = (PmProviderLicenseeOwnerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderLicenseeOwnerCargo[] getResults()
	{
		PmProviderLicenseeOwnerCargo[] cbArray = new PmProviderLicenseeOwnerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderLicenseeOwnerCargo getResults(int idx)
	{
		return (PmProviderLicenseeOwnerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read or change the list; the argument is returned typed as an array, or null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderLicenseeOwnerCargo[])
		{
			return (PmProviderLicenseeOwnerCargo[]) obj;
		}
		else if (obj instanceof PmProviderLicenseeOwnerCargo)
		{
			PmProviderLicenseeOwnerCargo[] cargos = { (PmProviderLicenseeOwnerCargo) obj };
			return cargos;
		}
		return null;
	}
}

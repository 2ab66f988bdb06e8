/*
 * Wraps a list of address cargos so one object can act either as a single record or as a result
 * set. getCargo, setCargo and the AbstractCargo pair all work on position 0, creating it on
 * demand. The setResults and getResults methods move whole arrays in and out. getRemoteCargos only
 * turns its argument into an array and leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicAddressCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderLicAddressCargo rows of PM_PROVIDER_LIC_ADDRESS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderLicAddressCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderLicAddress";
	}

	public PmProviderLicAddressCollection()
	{
		super();
	}

	public PmProviderLicAddressCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderLicAddress:";
	}

	/**
	 * Reading has a side effect: on an empty list an empty cargo is appended first, so the size
	 * goes from 0 to 1.
	 */
	public PmProviderLicAddressCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderLicAddressCargo());
		}
		return (PmProviderLicAddressCargo) this.get(0);
	}

	/**
	 * Only position 0 changes, so a list of three entries still has three afterwards.
	 */
	public void setCargo(PmProviderLicAddressCargo newCargo)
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
		this.setCargo((PmProviderLicAddressCargo) cargo);
	}

	/**
	 * Replaces the whole content and keeps the array's order; a null array fails when its length
	 * is read.
	 */
	public void setResults(PmProviderLicAddressCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderLicAddressCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, unlike setResults; any other type, or null, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderLicAddressCargo[])
		{
			PmProviderLicAddressCargo[] cbArray = (PmProviderLicAddressCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderLicAddressCargo[] getResults()
	{
		PmProviderLicAddressCargo[] cbArray = new PmProviderLicAddressCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderLicAddressCargo getResults(int idx)
	{
		return (PmProviderLicAddressCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderLicAddressCargo[])
		{
			return (PmProviderLicAddressCargo[]) obj;
		}
		else if (obj instanceof PmProviderLicAddressCargo)
		{
			PmProviderLicAddressCargo[] cargos = { (PmProviderLicAddressCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps licensee cargos in an inherited list that also acts as a single-record holder through
 * position 0. The getCargo, setCargo and AbstractCargo accessors all go to that slot. The
 * array-based setResults, setGenericResults and getResults load or export the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderLicenseeCargo rows of PM_PROVIDER_LICENSEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderLicenseeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderLicensee";
	}

	public PmProviderLicenseeCollection()
	{
		super();
	}

	public PmProviderLicenseeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderLicensee:";
	}

	public PmProviderLicenseeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderLicenseeCargo());
		}
		return (PmProviderLicenseeCargo) this.get(0);
	}

	public void setCargo(PmProviderLicenseeCargo newCargo)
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
	 * The cast throws ClassCastException for any other cargo subtype, while null passes through to
	 * setCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((PmProviderLicenseeCargo) cargo);
	}

	public void setResults(PmProviderLicenseeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces an existing slot rather than appending, so idx is expected to be below the current
	 * size.
	 */
	public void setResults(int idx, PmProviderLicenseeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderLicenseeCargo[])
		{
			PmProviderLicenseeCargo[] cbArray = (PmProviderLicenseeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to the list first so that toArray fills it in place; an empty list yields
	 * a zero-length array, not null.
	 */
	public PmProviderLicenseeCargo[] getResults()
	{
		PmProviderLicenseeCargo[] cbArray = new PmProviderLicenseeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderLicenseeCargo getResults(int idx)
	{
		return (PmProviderLicenseeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only reshapes the argument: an array comes back as is, a single cargo as a one-element
	 * array, and anything else, including null, as null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderLicenseeCargo[])
		{
			return (PmProviderLicenseeCargo[]) obj;
		}
		else if (obj instanceof PmProviderLicenseeCargo)
		{
			PmProviderLicenseeCargo[] cargos = { (PmProviderLicenseeCargo) obj };
			return cargos;
		}
		return null;
	}
}

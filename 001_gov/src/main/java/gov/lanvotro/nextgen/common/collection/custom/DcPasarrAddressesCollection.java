/*
 * Exposes the base collection's elements as DcPasarrAddressesCargo, with a cast on every typed
 * read. Rows arrive through setResults, which replaces them, or setGenericResults, which appends.
 * They leave through getResults, getResults(idx), or the first-row accessor getCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrAddressesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrAddressesCargo rows of DC_PASARR_ADDRESSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrAddressesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrAddresses";
	}

	public DcPasarrAddressesCollection()
	{
		super();
	}

	public DcPasarrAddressesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPasarrAddresses:";
	}

	public DcPasarrAddressesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPasarrAddressesCargo());
		}
		return (DcPasarrAddressesCargo) this.get(0);
	}

	/**
	 * Replaces position 0 when rows exist, so 3 rows stay 3 and rows 1 and 2 are kept. On an empty
	 * collection the cargo is appended, giving size 1.
	 */
	public void setCargo(DcPasarrAddressesCargo newCargo)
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
		this.setCargo((DcPasarrAddressesCargo) cargo);
	}

	public void setResults(DcPasarrAddressesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrAddressesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * The old rows are kept and the new elements follow them, so 2 rows plus an array of 2 give 4.
	 * Input that is not a DcPasarrAddressesCargo array, null included, is silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrAddressesCargo[])
		{
			DcPasarrAddressesCargo[] cbArray = (DcPasarrAddressesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized from the current count, this array must be filled in place by toArray, because the
	 * value toArray returns is not used. An empty collection yields a zero-length array.
	 */
	public DcPasarrAddressesCargo[] getResults()
	{
		DcPasarrAddressesCargo[] cbArray = new DcPasarrAddressesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrAddressesCargo getResults(int idx)
	{
		return (DcPasarrAddressesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrAddressesCargo[])
		{
			return (DcPasarrAddressesCargo[]) obj;
		}
		else if (obj instanceof DcPasarrAddressesCargo)
		{
			DcPasarrAddressesCargo[] cargos = { (DcPasarrAddressesCargo) obj };
			return cargos;
		}
		return null;
	}
}

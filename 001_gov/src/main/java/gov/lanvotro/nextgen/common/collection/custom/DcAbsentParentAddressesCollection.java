/*
 * Keeps an indexed group of DcAbsentParentAddressesCargo objects for callers: arrays come in
 * through setResults or setGenericResults, leave through getResults, and the single-cargo methods
 * read or replace the first entry.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAbsentParentAddressesCargo rows of DC_ABSENT_PARENT_ADDRESSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAbsentParentAddressesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentAddresses";
	}

	public DcAbsentParentAddressesCollection()
	{
		super();
	}

	public DcAbsentParentAddressesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAbsentParentAddresses:";
	}

	/**
	 * When the collection is empty, a new default cargo is stored before index 0 is read, so
	 * merely reading grows the size from 0 to 1.
	 */
	public DcAbsentParentAddressesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAbsentParentAddressesCargo());
		}
		return (DcAbsentParentAddressesCargo) this.get(0);
	}

	/**
	 * An empty collection gets the cargo appended; otherwise only index 0 is replaced, so with
	 * three rows the size stays 3 and rows 1 and 2 are kept.
	 */
	public void setCargo(DcAbsentParentAddressesCargo newCargo)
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
		this.setCargo((DcAbsentParentAddressesCargo) cargo);
	}

	public void setResults(DcAbsentParentAddressesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAbsentParentAddressesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so earlier rows stay ahead of the new ones; any other argument,
	 * null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAbsentParentAddressesCargo[])
		{
			DcAbsentParentAddressesCargo[] cbArray = (DcAbsentParentAddressesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAbsentParentAddressesCargo[] getResults()
	{
		DcAbsentParentAddressesCargo[] cbArray = new DcAbsentParentAddressesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAbsentParentAddressesCargo getResults(int idx)
	{
		return (DcAbsentParentAddressesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the stored rows untouched: an array comes back as the same instance, one cargo is
	 * wrapped in a one-element array, and anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAbsentParentAddressesCargo[])
		{
			return (DcAbsentParentAddressesCargo[]) obj;
		}
		else if (obj instanceof DcAbsentParentAddressesCargo)
		{
			DcAbsentParentAddressesCargo[] cargos = { (DcAbsentParentAddressesCargo) obj };
			return cargos;
		}
		return null;
	}
}

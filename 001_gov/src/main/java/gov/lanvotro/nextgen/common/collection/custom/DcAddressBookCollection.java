/*
 * Gathers DcAddressBookCargo records into one list that can be loaded whole, extended, read back
 * as an array or used as a single record at its head. Lazily created blank records mean a read of
 * that single record can grow an empty list to one element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAddressBookCargo rows of DC_ADDRESS_BOOK. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAddressBookCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAddressBook";
	}

	public DcAddressBookCollection()
	{
		super();
	}

	public DcAddressBookCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// A fixed label with no element data, so logging shows neither size nor contents.
		return "DcAddressBook:";
	}

	public DcAddressBookCargo getCargo()
	{
		if (this.size() == 0)
		{
			// A blank record is created only when nothing is stored yet; later calls return
			// whatever sits at position 0.
			this.add(new DcAddressBookCargo());
		}
		return (DcAddressBookCargo) this.get(0);
	}

	public void setCargo(DcAddressBookCargo newCargo)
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
		this.setCargo((DcAddressBookCargo) cargo);
	}

	/**
	 * Example: holding five cargos and passed a two-element array, the collection ends with
	 * exactly those two.
	 */
	public void setResults(DcAddressBookCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAddressBookCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Example: holding two cargos and passed a three-element array, the collection ends with five,
	 * since nothing is cleared.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAddressBookCargo[])
		{
			DcAddressBookCargo[] cbArray = (DcAddressBookCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAddressBookCargo[] getResults()
	{
		DcAddressBookCargo[] cbArray = new DcAddressBookCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAddressBookCargo getResults(int idx)
	{
		return (DcAddressBookCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAddressBookCargo[])
		{
			return (DcAddressBookCargo[]) obj;
		}
		else if (obj instanceof DcAddressBookCargo)
		{
			DcAddressBookCargo[] cargos = { (DcAddressBookCargo) obj };
			return cargos;
		}
		return null;
	}
}

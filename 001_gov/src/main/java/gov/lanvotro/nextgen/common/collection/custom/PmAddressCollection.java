/*
 * Holds PmAddressCargo objects in list order. Single-record callers work through position 0, and
 * result-set callers load, append or copy out the list as arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmAddressCargo rows of PM_ADDRESS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmAddressCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type string is the package name plus the class name without its Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmAddress";
	}

	public PmAddressCollection()
	{
		super();
	}

	public PmAddressCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmAddress:";
	}

	/**
	 * An empty list gets a blank PmAddressCargo added first, so the size becomes 1 after the first
	 * read.
	 */
	public PmAddressCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmAddressCargo());
		}
		return (PmAddressCargo) this.get(0);
	}

	public void setCargo(PmAddressCargo newCargo)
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
		this.setCargo((PmAddressCargo) cargo);
	}

	public void setResults(PmAddressCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the element at idx rather than inserting, so the size is unchanged. Loading rows
	 * goes through the array form of setResults.
	 */
	public void setResults(int idx, PmAddressCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to what is already stored instead of replacing it, and ignores an argument that is not
	 * a PmAddressCargo array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmAddressCargo[])
		{
			PmAddressCargo[] cbArray = (PmAddressCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmAddressCargo[] getResults()
	{
		PmAddressCargo[] cbArray = new PmAddressCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmAddressCargo getResults(int idx)
	{
		return (PmAddressCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the list alone. Null or an unrelated type returns null, and a single cargo becomes a
	 * one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmAddressCargo[])
		{
			return (PmAddressCargo[]) obj;
		}
		else if (obj instanceof PmAddressCargo)
		{
			PmAddressCargo[] cargos = { (PmAddressCargo) obj };
			return cargos;
		}
		return null;
	}
}

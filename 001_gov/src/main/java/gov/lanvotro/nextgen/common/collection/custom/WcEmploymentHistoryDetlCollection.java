/*
 * Holds WcEmploymentHistoryDetlCargo rows in the inherited list and exposes them in typed form.
 * Bulk loading via setResults or setGenericResults and bulk reading via getResults share the same
 * list as the single-cargo methods, which read and write position 0. The AbstractCargo methods
 * cast to and from that single cargo, and getRemoteCargos normalizes an argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcEmploymentHistoryDetlCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcEmploymentHistoryDetlCargo rows of WC_EMPLOYMENT_HISTORY_DETL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcEmploymentHistoryDetlCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcEmploymentHistoryDetl";
	}

	public WcEmploymentHistoryDetlCollection()
	{
		super();
	}

	public WcEmploymentHistoryDetlCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcEmploymentHistoryDetl:";
	}

	/**
	 * Guarantees a row at position 0 by adding a new cargo when the list is empty; the returned
	 * object is the stored one.
	 */
	public WcEmploymentHistoryDetlCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcEmploymentHistoryDetlCargo());
		}
		return (WcEmploymentHistoryDetlCargo) this.get(0);
	}

	/**
	 * Replaces only the first row when any exist, so the size stays the same; an empty list grows
	 * to one.
	 */
	public void setCargo(WcEmploymentHistoryDetlCargo newCargo)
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
		// A cargo of any other AbstractCargo subclass throws ClassCastException here.
		this.setCargo((WcEmploymentHistoryDetlCargo) cargo);
	}

	public void setResults(WcEmploymentHistoryDetlCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the row at idx instead of rebuilding the list the way the array overload does.
	 */
	public void setResults(int idx, WcEmploymentHistoryDetlCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcEmploymentHistoryDetlCargo[])
		{
			WcEmploymentHistoryDetlCargo[] cbArray = (WcEmploymentHistoryDetlCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcEmploymentHistoryDetlCargo[] getResults()
	{
		// Sized to the row count and filled by toArray; an empty collection returns a zero-length
		// array.
		WcEmploymentHistoryDetlCargo[] cbArray = new WcEmploymentHistoryDetlCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcEmploymentHistoryDetlCargo getResults(int idx)
	{
		return (WcEmploymentHistoryDetlCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read the list: an array is returned unchanged, one cargo is wrapped, and anything
	 * else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcEmploymentHistoryDetlCargo[])
		{
			return (WcEmploymentHistoryDetlCargo[]) obj;
		}
		else if (obj instanceof WcEmploymentHistoryDetlCargo)
		{
			WcEmploymentHistoryDetlCargo[] cargos = { (WcEmploymentHistoryDetlCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Gives typed access to WcIcmInfoCargo rows kept through the inherited size, add, get, set, clear
 * and toArray calls. Row 0 doubles as the one cargo for single-value callers. The setResults
 * overloads and setGenericResults fill the collection from arrays, getResults copies the rows out,
 * and getRemoteCargos works on its argument alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcIcmInfoCargo rows of WC_ICM_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcIcmInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcIcmInfo";
	}

	public WcIcmInfoCollection()
	{
		super();
	}

	public WcIcmInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcIcmInfo:";
	}

	public WcIcmInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcIcmInfoCargo());
		}
		return (WcIcmInfoCargo) this.get(0);
	}

	/**
	 * Only row 0 is replaced. With three rows loaded the size stays 3, and on an empty collection
	 * the cargo is appended as row 0.
	 */
	public void setCargo(WcIcmInfoCargo newCargo)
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
	 * The cast makes an AbstractCargo of any other class fail with ClassCastException before
	 * anything is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((WcIcmInfoCargo) cargo);
	}

	public void setResults(WcIcmInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcIcmInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcIcmInfoCargo[])
		{
			WcIcmInfoCargo[] cbArray = (WcIcmInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcIcmInfoCargo[] getResults()
	{
		// Sized to the row count so that toArray can fill it. An empty collection yields a
		// zero-length array, not null.
		WcIcmInfoCargo[] cbArray = new WcIcmInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcIcmInfoCargo getResults(int idx)
	{
		return (WcIcmInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcIcmInfoCargo[])
		{
			return (WcIcmInfoCargo[]) obj;
		}
		else if (obj instanceof WcIcmInfoCargo)
		{
			WcIcmInfoCargo[] cargos = { (WcIcmInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}

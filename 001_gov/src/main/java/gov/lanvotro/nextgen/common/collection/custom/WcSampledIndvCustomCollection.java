/*
 * Manages WcSampledIndvCustomCargo rows through the inherited collection operations. Single-cargo
 * callers see row 0, which getCargo creates if missing. Array callers can replace all rows, append
 * to them or copy them out, and getRemoteCargos reshapes its argument into an array without
 * storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcSampledIndvCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcSampledIndvCustomCargo rows of WC_SAMPLED_INDV_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcSampledIndvCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcSampledIndvCustom";
	}

	public WcSampledIndvCustomCollection()
	{
		super();
	}

	public WcSampledIndvCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcSampledIndvCustom:";
	}

	/**
	 * Has a side effect on an empty collection. A new empty cargo is added first, so the size
	 * becomes 1 and that cargo is returned.
	 */
	public WcSampledIndvCustomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcSampledIndvCustomCargo());
		}
		return (WcSampledIndvCustomCargo) this.get(0);
	}

	public void setCargo(WcSampledIndvCustomCargo newCargo)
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
		this.setCargo((WcSampledIndvCustomCargo) cargo);
	}

	/**
	 * Replaces the contents with the array's rows, in order. An empty array leaves the collection
	 * empty, and a null array fails at cbArray.length.
	 */
	public void setResults(WcSampledIndvCustomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites the row at idx without appending or clearing, so the row count is unchanged.
	 */
	public void setResults(int idx, WcSampledIndvCustomCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcSampledIndvCustomCargo[])
		{
			WcSampledIndvCustomCargo[] cbArray = (WcSampledIndvCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcSampledIndvCustomCargo[] getResults()
	{
		WcSampledIndvCustomCargo[] cbArray = new WcSampledIndvCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcSampledIndvCustomCargo getResults(int idx)
	{
		return (WcSampledIndvCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array passes through as the same object, a lone cargo is wrapped in a one-element array,
	 * and any other value, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcSampledIndvCustomCargo[])
		{
			return (WcSampledIndvCustomCargo[]) obj;
		}
		else if (obj instanceof WcSampledIndvCustomCargo)
		{
			WcSampledIndvCustomCargo[] cargos = { (WcSampledIndvCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps VIqIndvAddrSearchCargo objects in the list storage inherited from AbstractCollectionImpl
 * and casts them back to that type on every read. Results are loaded with setResults or
 * setGenericResults and read back by index or as a typed array. getCargo and setCargo, and their
 * AbstractCargo forms, use only the first position.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAddrSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VIqIndvAddrSearchCargo rows of V_IQ_INDV_ADDR_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VIqIndvAddrSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns this package name joined to the class name without its Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VIqIndvAddrSearch";
	}

	public VIqIndvAddrSearchCollection()
	{
		super();
	}

	public VIqIndvAddrSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VIqIndvAddrSearch:";
	}

	public VIqIndvAddrSearchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VIqIndvAddrSearchCargo());
		}
		return (VIqIndvAddrSearchCargo) this.get(0);
	}

	/**
	 * Adds when the collection is empty and overwrites position 0 otherwise, so the elements after
	 * it are never touched.
	 */
	public void setCargo(VIqIndvAddrSearchCargo newCargo)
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
		this.setCargo((VIqIndvAddrSearchCargo) cargo);
	}

	public void setResults(VIqIndvAddrSearchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Uses set rather than add, so idx must be an existing position; it replaces that element and
	 * cannot append.
	 */
	public void setResults(int idx, VIqIndvAddrSearchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VIqIndvAddrSearchCargo[])
		{
			VIqIndvAddrSearchCargo[] cbArray = (VIqIndvAddrSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is created at exactly size(), so the code can rely on toArray filling it in place.
	 */
	public VIqIndvAddrSearchCargo[] getResults()
	{
		VIqIndvAddrSearchCargo[] cbArray = new VIqIndvAddrSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VIqIndvAddrSearchCargo getResults(int idx)
	{
		return (VIqIndvAddrSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VIqIndvAddrSearchCargo[])
		{
			return (VIqIndvAddrSearchCargo[]) obj;
		}
		else if (obj instanceof VIqIndvAddrSearchCargo)
		{
			VIqIndvAddrSearchCargo[] cargos = { (VIqIndvAddrSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps VIqIndvAppAddrSearchCargo objects in the list storage inherited from
 * AbstractCollectionImpl and casts them back to that type when they are read. Result sets enter
 * through setResults or setGenericResults and leave through getResults, whole or by index. The
 * AbstractCargo methods route generic framework calls to the first position.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAppAddrSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VIqIndvAppAddrSearchCargo rows of V_IQ_INDV_APP_ADDR_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VIqIndvAppAddrSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VIqIndvAppAddrSearch";
	}

	public VIqIndvAppAddrSearchCollection()
	{
		super();
	}

	public VIqIndvAppAddrSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VIqIndvAppAddrSearch:";
	}

	/**
	 * On an empty collection a blank cargo is appended before the read, so size becomes 1 and
	 * repeated calls return the same object.
	 */
	public VIqIndvAppAddrSearchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VIqIndvAppAddrSearchCargo());
		}
		return (VIqIndvAppAddrSearchCargo) this.get(0);
	}

	public void setCargo(VIqIndvAppAddrSearchCargo newCargo)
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
		this.setCargo((VIqIndvAppAddrSearchCargo) cargo);
	}

	/**
	 * Clears first, so the collection ends up holding exactly the given cargos in array order, or
	 * nothing for an empty array.
	 */
	public void setResults(VIqIndvAppAddrSearchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VIqIndvAppAddrSearchCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps what is already stored and appends after it: two stored plus a three-element array
	 * gives five. A non-matching argument is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VIqIndvAppAddrSearchCargo[])
		{
			VIqIndvAppAddrSearchCargo[] cbArray = (VIqIndvAppAddrSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VIqIndvAppAddrSearchCargo[] getResults()
	{
		VIqIndvAppAddrSearchCargo[] cbArray = new VIqIndvAppAddrSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VIqIndvAppAddrSearchCargo getResults(int idx)
	{
		return (VIqIndvAppAddrSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array argument as the same reference, wraps a single cargo in a one-element
	 * array, and returns null for anything else, null included.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VIqIndvAppAddrSearchCargo[])
		{
			return (VIqIndvAppAddrSearchCargo[]) obj;
		}
		else if (obj instanceof VIqIndvAppAddrSearchCargo)
		{
			VIqIndvAppAddrSearchCargo[] cargos = { (VIqIndvAppAddrSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}

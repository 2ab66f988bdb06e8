/*
 * Gives typed access to a framework list of WcBarrierReductnMasterCargo in two ways. setResults or
 * setGenericResults load the whole list and getResults reads it back as an array, while getCargo
 * and setCargo work on position 0 alone. getRemoteCargos only reshapes its argument and never
 * touches the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcBarrierReductnMasterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcBarrierReductnMasterCargo rows of WC_BARRIER_REDUCTN_MASTER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcBarrierReductnMasterCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcBarrierReductnMaster";
	}

	public WcBarrierReductnMasterCollection()
	{
		super();
	}

	public WcBarrierReductnMasterCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcBarrierReductnMaster:";
	}

	/**
	 * When the list is empty, a new cargo is added before the read. The first call therefore grows
	 * the size from 0 to 1, and edits made to the returned object change the stored row.
	 */
	public WcBarrierReductnMasterCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcBarrierReductnMasterCargo());
		}
		return (WcBarrierReductnMasterCargo) this.get(0);
	}

	/**
	 * Only position 0 is replaced, so a list of three rows still has three afterwards; an empty
	 * list grows to one.
	 */
	public void setCargo(WcBarrierReductnMasterCargo newCargo)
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
		// A cargo of any other AbstractCargo subclass fails this cast with ClassCastException
		// before setCargo runs.
		this.setCargo((WcBarrierReductnMasterCargo) cargo);
	}

	public void setResults(WcBarrierReductnMasterCargo[] cbArray)
	{
		// Clearing first makes this a full replacement, whereas setGenericResults appends to what
		// is already stored.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcBarrierReductnMasterCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcBarrierReductnMasterCargo[])
		{
			WcBarrierReductnMasterCargo[] cbArray = (WcBarrierReductnMasterCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcBarrierReductnMasterCargo[] getResults()
	{
		WcBarrierReductnMasterCargo[] cbArray = new WcBarrierReductnMasterCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcBarrierReductnMasterCargo getResults(int idx)
	{
		return (WcBarrierReductnMasterCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same reference and a single cargo is wrapped in a one-element
		// array. Anything else, null included, yields null.
		if (obj instanceof WcBarrierReductnMasterCargo[])
		{
			return (WcBarrierReductnMasterCargo[]) obj;
		}
		else if (obj instanceof WcBarrierReductnMasterCargo)
		{
			WcBarrierReductnMasterCargo[] cargos = { (WcBarrierReductnMasterCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Wraps WcSanctionActivityCargo objects in the framework collection and exposes them two ways: as
 * one cargo at position 0, or as a typed array. getCargo adds a blank cargo on its first read, so
 * a read can grow an empty collection to one element. setResults replaces every element,
 * setGenericResults appends, and getResults copies the elements out into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionActivityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcSanctionActivityCargo rows of WC_SANCTION_ACTIVITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcSanctionActivityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcSanctionActivity";
	}

	public WcSanctionActivityCollection()
	{
		super();
	}

	public WcSanctionActivityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcSanctionActivity:";
	}

	public WcSanctionActivityCargo getCargo()
	{
		// A read on an empty collection inserts a new blank cargo and returns it, so the size goes
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new WcSanctionActivityCargo());
		}
		return (WcSanctionActivityCargo) this.get(0);
	}

	public void setCargo(WcSanctionActivityCargo newCargo)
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
		// The cast throws ClassCastException for any other cargo type.
		this.setCargo((WcSanctionActivityCargo) cargo);
	}

	public void setResults(WcSanctionActivityCargo[] cbArray)
	{
		// Clearing first makes this a full replacement; an empty array leaves the collection
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcSanctionActivityCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this appends without clearing, and any other argument type, including
		// null, is ignored without error.
		if (obj instanceof WcSanctionActivityCargo[])
		{
			WcSanctionActivityCargo[] cbArray = (WcSanctionActivityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcSanctionActivityCargo[] getResults()
	{
		WcSanctionActivityCargo[] cbArray = new WcSanctionActivityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcSanctionActivityCargo getResults(int idx)
	{
		return (WcSanctionActivityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts a remote result without touching this collection: an array passes through, a single
	 * cargo is wrapped in a one-element array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcSanctionActivityCargo[])
		{
			return (WcSanctionActivityCargo[]) obj;
		}
		else if (obj instanceof WcSanctionActivityCargo)
		{
			WcSanctionActivityCargo[] cargos = { (WcSanctionActivityCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores RpAppDenialTriggerCargo objects in order using AbstractCollectionImpl and supplies typed
 * conversions to and from arrays. Callers load it by replacement or appending, read one element or
 * all of them, and use getRemoteCargos to turn either a cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpAppDenialTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpAppDenialTriggerCargo rows of RP_APP_DENIAL_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpAppDenialTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpAppDenialTrigger";
	}

	public RpAppDenialTriggerCollection()
	{
		super();
	}

	public RpAppDenialTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpAppDenialTrigger:";
	}

	public RpAppDenialTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			// A blank cargo is created when none exists, so the getter can change the size from 0
			// to 1.
			this.add(new RpAppDenialTriggerCargo());
		}
		return (RpAppDenialTriggerCargo) this.get(0);
	}

	public void setCargo(RpAppDenialTriggerCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// An existing first cargo is replaced and the size stays the same.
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
		this.setCargo((RpAppDenialTriggerCargo) cargo);
	}

	public void setResults(RpAppDenialTriggerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			// Elements are added in array order, so index i of the array becomes index i in the
			// collection.
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpAppDenialTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpAppDenialTriggerCargo[])
		{
			RpAppDenialTriggerCargo[] cbArray = (RpAppDenialTriggerCargo[]) obj;
			// Appending means repeated calls accumulate, e.g. two arrays of 2 yield 4 entries.
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpAppDenialTriggerCargo[] getResults()
	{
		RpAppDenialTriggerCargo[] cbArray = new RpAppDenialTriggerCargo[this.size()];
		// The toArray result is discarded, so the presized array must be filled in place.
		this.toArray(cbArray);
		return cbArray;
	}

	public RpAppDenialTriggerCargo getResults(int idx)
	{
		return (RpAppDenialTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpAppDenialTriggerCargo[])
		{
			return (RpAppDenialTriggerCargo[]) obj;
		}
		else if (obj instanceof RpAppDenialTriggerCargo)
		{
			RpAppDenialTriggerCargo[] cargos = { (RpAppDenialTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}

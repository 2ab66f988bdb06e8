/*
 * Types AbstractCollectionImpl's list as a list of ShFreeTimeSlotsCargo and exposes it in two
 * ways. getCargo and setCargo, with their AbstractCargo bridges, read and write position 0 only.
 * setResults, setGenericResults and getResults move the whole list to and from arrays. Both views
 * share one list, so setResults discards a cargo that getCargo added earlier.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShFreeTimeSlotsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShFreeTimeSlotsCargo rows of SH_FREE_TIME_SLOTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShFreeTimeSlotsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShFreeTimeSlots";
	}

	public ShFreeTimeSlotsCollection()
	{
		super();
	}

	public ShFreeTimeSlotsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShFreeTimeSlots:";
	}

	public ShFreeTimeSlotsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ShFreeTimeSlotsCargo());
		}
		return (ShFreeTimeSlotsCargo) this.get(0);
	}

	public void setCargo(ShFreeTimeSlotsCargo newCargo)
	{
		// Adds when empty and otherwise overwrites position 0, leaving later entries in place.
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
		// A cargo of another AbstractCargo subclass fails this cast with ClassCastException before
		// anything is stored.
		this.setCargo((ShFreeTimeSlotsCargo) cargo);
	}

	public void setResults(ShFreeTimeSlotsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShFreeTimeSlotsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof ShFreeTimeSlotsCargo[])
		{
			ShFreeTimeSlotsCargo[] cbArray = (ShFreeTimeSlotsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShFreeTimeSlotsCargo[] getResults()
	{
		// Sized to the current count so toArray fills this array in place; an empty list gives a
		// zero-length array.
		ShFreeTimeSlotsCargo[] cbArray = new ShFreeTimeSlotsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShFreeTimeSlotsCargo getResults(int idx)
	{
		return (ShFreeTimeSlotsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Uses no list state: an array passes through, a single cargo becomes a one-element array,
		// and anything else, null included, gives null.
		if (obj instanceof ShFreeTimeSlotsCargo[])
		{
			return (ShFreeTimeSlotsCargo[]) obj;
		}
		else if (obj instanceof ShFreeTimeSlotsCargo)
		{
			ShFreeTimeSlotsCargo[] cargos = { (ShFreeTimeSlotsCargo) obj };
			return cargos;
		}
		return null;
	}
}

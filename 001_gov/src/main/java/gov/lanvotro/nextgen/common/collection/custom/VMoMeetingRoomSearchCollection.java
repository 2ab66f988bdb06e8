/*
 * Wraps VMoMeetingRoomSearchCargo rows in the inherited list and uses element 0 as the single
 * current cargo. getCargo creates it on demand and setCargo installs it or overwrites it. Arrays
 * move in through setResults, which replaces the rows, or setGenericResults, which appends, and
 * move out through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoMeetingRoomSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoMeetingRoomSearchCargo rows of V_MO_MEETING_ROOM_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoMeetingRoomSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoMeetingRoomSearch";
	}

	public VMoMeetingRoomSearchCollection()
	{
		super();
	}

	public VMoMeetingRoomSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoMeetingRoomSearch:";
	}

	/**
	 * A read on an empty collection adds a fresh cargo before returning element 0. Callers may see
	 * the size change from 0 to 1 after calling only this.
	 */
	public VMoMeetingRoomSearchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoMeetingRoomSearchCargo());
		}
		return (VMoMeetingRoomSearchCargo) this.get(0);
	}

	/**
	 * When the list is empty, setting at index 0 would have no slot to replace, so this adds
	 * instead. Otherwise it replaces only that first row.
	 */
	public void setCargo(VMoMeetingRoomSearchCargo newCargo)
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
		this.setCargo((VMoMeetingRoomSearchCargo) cargo);
	}

	public void setResults(VMoMeetingRoomSearchCargo[] cbArray)
	{
		// Previous rows are discarded first. If the array is null, the length read throws after
		// the discard.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoMeetingRoomSearchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so 2 existing rows and a 3-element array give 5 rows. Any
		// other input is ignored.
		if (obj instanceof VMoMeetingRoomSearchCargo[])
		{
			VMoMeetingRoomSearchCargo[] cbArray = (VMoMeetingRoomSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoMeetingRoomSearchCargo[] getResults()
	{
		// The array is created at the current size so toArray fills it in place; its return value
		// is not used.
		VMoMeetingRoomSearchCargo[] cbArray = new VMoMeetingRoomSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoMeetingRoomSearchCargo getResults(int idx)
	{
		return (VMoMeetingRoomSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalises the input to an array: an array is returned unchanged, a single cargo is wrapped,
	 * and anything else returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoMeetingRoomSearchCargo[])
		{
			return (VMoMeetingRoomSearchCargo[]) obj;
		}
		else if (obj instanceof VMoMeetingRoomSearchCargo)
		{
			VMoMeetingRoomSearchCargo[] cargos = { (VMoMeetingRoomSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Gives typed access to MoMeetingRoomsCargo objects kept in the inherited list storage, and
 * converts that list to and from plain cargo arrays. getCargo, setCargo and the AbstractCargo
 * forms act only on position 0, while the results methods span the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRoomsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoMeetingRoomsCargo rows of MO_MEETING_ROOMS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoMeetingRoomsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoMeetingRooms";
	}

	public MoMeetingRoomsCollection()
	{
		super();
	}

	public MoMeetingRoomsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoMeetingRooms:";
	}

	public MoMeetingRoomsCargo getCargo()
	{
		// An empty collection gets a default cargo added first, so this getter can grow the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new MoMeetingRoomsCargo());
		}
		return (MoMeetingRoomsCargo) this.get(0);
	}

	public void setCargo(MoMeetingRoomsCargo newCargo)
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
		// A cargo of a different subclass makes this cast throw ClassCastException.
		this.setCargo((MoMeetingRoomsCargo) cargo);
	}

	public void setResults(MoMeetingRoomsCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: 2 input cargos leave exactly 2 elements,
		// in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoMeetingRoomsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to the current contents without clearing; null or any other type is ignored.
		if (obj instanceof MoMeetingRoomsCargo[])
		{
			MoMeetingRoomsCargo[] cbArray = (MoMeetingRoomsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoMeetingRoomsCargo[] getResults()
	{
		MoMeetingRoomsCargo[] cbArray = new MoMeetingRoomsCargo[this.size()];
		// The toArray return value is discarded, so the result relies on toArray filling this
		// exactly-sized array.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoMeetingRoomsCargo getResults(int idx)
	{
		return (MoMeetingRoomsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array returns as the same object, a single cargo becomes a one-element array, and
		// anything else, null included, gives null.
		if (obj instanceof MoMeetingRoomsCargo[])
		{
			return (MoMeetingRoomsCargo[]) obj;
		}
		else if (obj instanceof MoMeetingRoomsCargo)
		{
			MoMeetingRoomsCargo[] cargos = { (MoMeetingRoomsCargo) obj };
			return cargos;
		}
		return null;
	}
}

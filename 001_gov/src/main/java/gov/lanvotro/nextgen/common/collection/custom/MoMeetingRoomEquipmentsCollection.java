/*
 * Gives typed access to MoMeetingRoomEquipmentsCargo objects kept in the inherited list storage,
 * and converts between that list and plain cargo arrays. getCargo, setCargo and their
 * AbstractCargo forms touch position 0 only, while the results methods read or fill the whole list
 * in order.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRoomEquipmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoMeetingRoomEquipmentsCargo rows of MO_MEETING_ROOM_EQUIPMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoMeetingRoomEquipmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoMeetingRoomEquipments";
	}

	public MoMeetingRoomEquipmentsCollection()
	{
		super();
	}

	public MoMeetingRoomEquipmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoMeetingRoomEquipments:";
	}

	public MoMeetingRoomEquipmentsCargo getCargo()
	{
		// On an empty collection a new default cargo is added before reading, so this getter can
		// grow the size from 0 to 1 as a side effect.
		if (this.size() == 0)
		{
			this.add(new MoMeetingRoomEquipmentsCargo());
		}
		return (MoMeetingRoomEquipmentsCargo) this.get(0);
	}

	public void setCargo(MoMeetingRoomEquipmentsCargo newCargo)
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
		// The cast throws ClassCastException when given a cargo of another subclass.
		this.setCargo((MoMeetingRoomEquipmentsCargo) cargo);
	}

	public void setResults(MoMeetingRoomEquipmentsCargo[] cbArray)
	{
		// The clear makes this a full replacement rather than an append: passing 3 cargos leaves
		// exactly those 3, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoMeetingRoomEquipmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This path appends without clearing, and null or any value that is not this cargo array
		// type is silently skipped.
		if (obj instanceof MoMeetingRoomEquipmentsCargo[])
		{
			MoMeetingRoomEquipmentsCargo[] cbArray = (MoMeetingRoomEquipmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoMeetingRoomEquipmentsCargo[] getResults()
	{
		MoMeetingRoomEquipmentsCargo[] cbArray = new MoMeetingRoomEquipmentsCargo[this.size()];
		// The value returned by toArray is not used, so the result depends on toArray filling this
		// array, which is sized exactly to the current count.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoMeetingRoomEquipmentsCargo getResults(int idx)
	{
		return (MoMeetingRoomEquipmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is handed back as the same object, one cargo is wrapped in a one-element array,
		// and null or any other type gives null.
		if (obj instanceof MoMeetingRoomEquipmentsCargo[])
		{
			return (MoMeetingRoomEquipmentsCargo[]) obj;
		}
		else if (obj instanceof MoMeetingRoomEquipmentsCargo)
		{
			MoMeetingRoomEquipmentsCargo[] cargos = { (MoMeetingRoomEquipmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Gives typed access to MoOfficeEquipmentsCargo objects kept in the inherited list storage, and
 * converts that list to and from plain cargo arrays. getCargo, setCargo and their AbstractCargo
 * forms act on position 0 only, whereas the results methods read or fill every element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeEquipmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoOfficeEquipmentsCargo rows of MO_OFFICE_EQUIPMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoOfficeEquipmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoOfficeEquipments";
	}

	public MoOfficeEquipmentsCollection()
	{
		super();
	}

	public MoOfficeEquipmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoOfficeEquipments:";
	}

	public MoOfficeEquipmentsCargo getCargo()
	{
		// On an empty collection a default cargo is added before the read, so this getter can
		// change the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new MoOfficeEquipmentsCargo());
		}
		return (MoOfficeEquipmentsCargo) this.get(0);
	}

	public void setCargo(MoOfficeEquipmentsCargo newCargo)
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
		// The cast throws ClassCastException when the cargo is of a different subclass.
		this.setCargo((MoOfficeEquipmentsCargo) cargo);
	}

	public void setResults(MoOfficeEquipmentsCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: passing 2 cargos leaves exactly those 2,
		// in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoOfficeEquipmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults, and null or any value that is not this
		// cargo array type is ignored.
		if (obj instanceof MoOfficeEquipmentsCargo[])
		{
			MoOfficeEquipmentsCargo[] cbArray = (MoOfficeEquipmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoOfficeEquipmentsCargo[] getResults()
	{
		MoOfficeEquipmentsCargo[] cbArray = new MoOfficeEquipmentsCargo[this.size()];
		// The toArray return value is unused, so the result depends on toArray filling this array,
		// which is sized exactly to the current count.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoOfficeEquipmentsCargo getResults(int idx)
	{
		return (MoOfficeEquipmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is passed back as the same object, one cargo is wrapped in a one-element array,
		// and anything else, null included, yields null.
		if (obj instanceof MoOfficeEquipmentsCargo[])
		{
			return (MoOfficeEquipmentsCargo[]) obj;
		}
		else if (obj instanceof MoOfficeEquipmentsCargo)
		{
			MoOfficeEquipmentsCargo[] cargos = { (MoOfficeEquipmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}

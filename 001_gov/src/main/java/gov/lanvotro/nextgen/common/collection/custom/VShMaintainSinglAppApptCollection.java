/*
 * Adapts AbstractCollectionImpl into a typed container of VShMaintainSinglAppApptCargo objects:
 * rows enter through setResults or setGenericResults and leave through getResults, while getCargo
 * and setCargo treat the collection as one record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShMaintainSinglAppApptCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShMaintainSinglAppApptCargo rows of V_SH_MAINTAIN_SINGL_APP_APPT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShMaintainSinglAppApptCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VShMaintainSinglAppAppt";
	}

	public VShMaintainSinglAppApptCollection()
	{
		super();
	}

	public VShMaintainSinglAppApptCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShMaintainSinglAppAppt:";
	}

	public VShMaintainSinglAppApptCargo getCargo()
	{
		// Reading an empty collection appends a blank cargo first, so size goes from 0 to 1 and
		// later calls return that same object.
		if (this.size() == 0)
		{
			this.add(new VShMaintainSinglAppApptCargo());
		}
		return (VShMaintainSinglAppApptCargo) this.get(0);
	}

	public void setCargo(VShMaintainSinglAppApptCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 is replaced; any rows after it stay as they were.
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
		this.setCargo((VShMaintainSinglAppApptCargo) cargo);
	}

	public void setResults(VShMaintainSinglAppApptCargo[] cbArray)
	{
		// Earlier rows are dropped before the array is copied in, keeping its order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShMaintainSinglAppApptCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: 2 existing rows plus a 3-element array give 5, and any other
		// argument, null included, changes nothing.
		if (obj instanceof VShMaintainSinglAppApptCargo[])
		{
			VShMaintainSinglAppApptCargo[] cbArray = (VShMaintainSinglAppApptCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShMaintainSinglAppApptCargo[] getResults()
	{
		VShMaintainSinglAppApptCargo[] cbArray = new VShMaintainSinglAppApptCargo[this.size()];
		// The return value of toArray is ignored, so this depends on it filling the pre-sized
		// cbArray; with no rows the array is empty.
		this.toArray(cbArray);
		return cbArray;
	}

	public VShMaintainSinglAppApptCargo getResults(int idx)
	{
		return (VShMaintainSinglAppApptCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection alone: an array comes back as the same reference, one cargo is
		// wrapped in a one-element array, and anything else yields null.
		if (obj instanceof VShMaintainSinglAppApptCargo[])
		{
			return (VShMaintainSinglAppApptCargo[]) obj;
		}
		else if (obj instanceof VShMaintainSinglAppApptCargo)
		{
			VShMaintainSinglAppApptCargo[] cargos = { (VShMaintainSinglAppApptCargo) obj };
			return cargos;
		}
		return null;
	}
}

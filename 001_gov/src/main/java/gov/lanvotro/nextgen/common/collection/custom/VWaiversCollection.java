/*
 * Specialises AbstractCollectionImpl for VWaiversCargo objects: setResults and setGenericResults
 * load rows, getResults returns them as a typed array, and getCargo and setCargo handle the first
 * row as one record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VWaiversCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VWaiversCargo rows of V_WAIVERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VWaiversCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VWaivers";
	}

	public VWaiversCollection()
	{
		super();
	}

	public VWaiversCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VWaivers:";
	}

	public VWaiversCargo getCargo()
	{
		// On an empty collection this read appends a blank cargo, so size becomes 1 and later
		// calls return that object.
		if (this.size() == 0)
		{
			this.add(new VWaiversCargo());
		}
		return (VWaiversCargo) this.get(0);
	}

	public void setCargo(VWaiversCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 is replaced; other rows stay.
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
		this.setCargo((VWaiversCargo) cargo);
	}

	public void setResults(VWaiversCargo[] cbArray)
	{
		// All earlier rows are dropped before the array is copied in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VWaiversCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: 2 rows plus a 3-element array give 5, and other types or null
		// are ignored.
		if (obj instanceof VWaiversCargo[])
		{
			VWaiversCargo[] cbArray = (VWaiversCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VWaiversCargo[] getResults()
	{
		VWaiversCargo[] cbArray = new VWaiversCargo[this.size()];
		// cbArray is sized to the current count and returned while the toArray result is ignored;
		// no rows gives an empty array.
		this.toArray(cbArray);
		return cbArray;
	}

	public VWaiversCargo getResults(int idx)
	{
		return (VWaiversCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection alone: an array comes back as the same reference, one cargo as a
		// one-element array, anything else as null.
		if (obj instanceof VWaiversCargo[])
		{
			return (VWaiversCargo[]) obj;
		}
		else if (obj instanceof VWaiversCargo)
		{
			VWaiversCargo[] cargos = { (VWaiversCargo) obj };
			return cargos;
		}
		return null;
	}
}

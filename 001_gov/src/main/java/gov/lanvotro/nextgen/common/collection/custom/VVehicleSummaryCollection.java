/*
 * Adapts AbstractCollectionImpl to hold VVehicleSummaryCargo objects: rows go in through
 * setResults or setGenericResults and out through getResults, and getCargo and setCargo treat the
 * first row as one record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VVehicleSummaryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VVehicleSummaryCargo rows of V_VEHICLE_SUMMARY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VVehicleSummaryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VVehicleSummary";
	}

	public VVehicleSummaryCollection()
	{
		super();
	}

	public VVehicleSummaryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VVehicleSummary:";
	}

	public VVehicleSummaryCargo getCargo()
	{
		// Reading an empty collection first appends a blank cargo, so size goes from 0 to 1 and
		// later calls return that same object.
		if (this.size() == 0)
		{
			this.add(new VVehicleSummaryCargo());
		}
		return (VVehicleSummaryCargo) this.get(0);
	}

	public void setCargo(VVehicleSummaryCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Just position 0 is replaced; the rest stay.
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
		this.setCargo((VVehicleSummaryCargo) cargo);
	}

	public void setResults(VVehicleSummaryCargo[] cbArray)
	{
		// Prior rows are cleared before the array is copied in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VVehicleSummaryCargo cb)
	{
		// Overwrites at idx instead of appending, with no range check in this method.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps existing rows: 2 rows plus a 3-element array leave 5, and any other argument,
		// including null, is ignored.
		if (obj instanceof VVehicleSummaryCargo[])
		{
			VVehicleSummaryCargo[] cbArray = (VVehicleSummaryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VVehicleSummaryCargo[] getResults()
	{
		VVehicleSummaryCargo[] cbArray = new VVehicleSummaryCargo[this.size()];
		// The toArray result is dropped and the pre-sized cbArray is returned; zero rows give a
		// zero-length array.
		this.toArray(cbArray);
		return cbArray;
	}

	public VVehicleSummaryCargo getResults(int idx)
	{
		return (VVehicleSummaryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not touch the collection: an array comes back as the same reference, one cargo is
		// wrapped in a one-element array, anything else returns null.
		if (obj instanceof VVehicleSummaryCargo[])
		{
			return (VVehicleSummaryCargo[]) obj;
		}
		else if (obj instanceof VVehicleSummaryCargo)
		{
			VVehicleSummaryCargo[] cargos = { (VVehicleSummaryCargo) obj };
			return cargos;
		}
		return null;
	}
}

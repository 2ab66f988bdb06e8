/*
 * Keeps result rows as a list of VDcMonitoringCargo over AbstractCollectionImpl and casts elements
 * back to that type on positional reads. An array can replace all rows, while setGenericResults
 * adds to them. Rows are read as an array, by index, or through the cargo at position 0, which the
 * single-cargo accessors share with the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcMonitoringCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcMonitoringCargo rows of V_DC_MONITORING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcMonitoringCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcMonitoring";
	}

	public VDcMonitoringCollection()
	{
		super();
	}

	public VDcMonitoringCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcMonitoring:";
	}

	public VDcMonitoringCargo getCargo()
	{
		// Lazily creates the first row: an empty list gains a default cargo and then reports size
		// 1.
		if (this.size() == 0)
		{
			this.add(new VDcMonitoringCargo());
		}
		return (VDcMonitoringCargo) this.get(0);
	}

	public void setCargo(VDcMonitoringCargo newCargo)
	{
		// On an empty list this adds; otherwise it swaps only position 0, so 4 rows remain 4.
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
		// The cast rejects other AbstractCargo subtypes with ClassCastException; null passes the
		// cast.
		this.setCargo((VDcMonitoringCargo) cargo);
	}

	public void setResults(VDcMonitoringCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcMonitoringCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to what is already stored rather than replacing it.
		if (obj instanceof VDcMonitoringCargo[])
		{
			VDcMonitoringCargo[] cbArray = (VDcMonitoringCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcMonitoringCargo[] getResults()
	{
		VDcMonitoringCargo[] cbArray = new VDcMonitoringCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcMonitoringCargo getResults(int idx)
	{
		return (VDcMonitoringCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcMonitoringCargo[])
		{
			return (VDcMonitoringCargo[]) obj;
		}
		else if (obj instanceof VDcMonitoringCargo)
		{
			VDcMonitoringCargo[] cargos = { (VDcMonitoringCargo) obj };
			return cargos;
		}
		// Null and non-cargo objects give null.
		return null;
	}
}

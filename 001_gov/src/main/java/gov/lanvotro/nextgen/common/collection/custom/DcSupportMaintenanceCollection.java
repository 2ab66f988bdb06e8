/*
 * Keeps DcSupportMaintenanceCargo objects in the element list inherited from
 * AbstractCollectionImpl, so one caller can work with a single current record and another can move
 * whole result arrays through setResults, getResults and setGenericResults. getAbstractCargo and
 * setAbstractCargo only forward to the typed single-record pair.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportMaintenanceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSupportMaintenanceCargo rows of DC_SUPPORT_MAINTENANCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSupportMaintenanceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSupportMaintenance";
	}

	public DcSupportMaintenanceCollection()
	{
		super();
	}

	public DcSupportMaintenanceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSupportMaintenance:";
	}

	/**
	 * On an empty collection this stores a new blank cargo before reading, so position 0 has an
	 * element to return, and later calls return that same stored object.
	 */
	public DcSupportMaintenanceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcSupportMaintenanceCargo());
		}
		return (DcSupportMaintenanceCargo) this.get(0);
	}

	/**
	 * Adds when empty and otherwise overwrites only position 0, so elements after it are left in
	 * place.
	 */
	public void setCargo(DcSupportMaintenanceCargo newCargo)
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
		this.setCargo((DcSupportMaintenanceCargo) cargo);
	}

	public void setResults(DcSupportMaintenanceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSupportMaintenanceCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, unlike setResults: two stored cargos plus a three-element array
	 * leave five. Anything that is not a DcSupportMaintenanceCargo array, null included, changes
	 * nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcSupportMaintenanceCargo[])
		{
			DcSupportMaintenanceCargo[] cbArray = (DcSupportMaintenanceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSupportMaintenanceCargo[] getResults()
	{
		DcSupportMaintenanceCargo[] cbArray = new DcSupportMaintenanceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSupportMaintenanceCargo getResults(int idx)
	{
		return (DcSupportMaintenanceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array passes through unchanged, a single cargo is wrapped in a one-element array, and any
	 * other argument, null included, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSupportMaintenanceCargo[])
		{
			return (DcSupportMaintenanceCargo[]) obj;
		}
		else if (obj instanceof DcSupportMaintenanceCargo)
		{
			DcSupportMaintenanceCargo[] cargos = { (DcSupportMaintenanceCargo) obj };
			return cargos;
		}
		return null;
	}
}

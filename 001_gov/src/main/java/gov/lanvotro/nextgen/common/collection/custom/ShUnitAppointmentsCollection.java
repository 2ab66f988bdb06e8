/*
 * Keeps ShUnitAppointmentsCargo objects in AbstractCollectionImpl's list for two kinds of use.
 * Single-record use goes through getCargo and setCargo, or their AbstractCargo versions, and
 * always refers to position 0. Result-set use loads and reads every position through setResults,
 * setGenericResults and getResults. The list is shared, so setResults replaces the single record
 * as well.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShUnitAppointmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShUnitAppointmentsCargo rows of SH_UNIT_APPOINTMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShUnitAppointmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShUnitAppointments";
	}

	public ShUnitAppointmentsCollection()
	{
		super();
	}

	public ShUnitAppointmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShUnitAppointments:";
	}

	public ShUnitAppointmentsCargo getCargo()
	{
		// When empty, a new blank cargo is stored first; the caller then edits that stored object
		// directly.
		if (this.size() == 0)
		{
			this.add(new ShUnitAppointmentsCargo());
		}
		return (ShUnitAppointmentsCargo) this.get(0);
	}

	public void setCargo(ShUnitAppointmentsCargo newCargo)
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
		this.setCargo((ShUnitAppointmentsCargo) cargo);
	}

	public void setResults(ShUnitAppointmentsCargo[] cbArray)
	{
		// Clearing before the loop means the list equals the array afterwards: 3 old entries and a
		// 4-element array leave 4.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShUnitAppointmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds onto existing entries instead of replacing them; null or a non-matching type is
		// ignored with no error.
		if (obj instanceof ShUnitAppointmentsCargo[])
		{
			ShUnitAppointmentsCargo[] cbArray = (ShUnitAppointmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShUnitAppointmentsCargo[] getResults()
	{
		ShUnitAppointmentsCargo[] cbArray = new ShUnitAppointmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShUnitAppointmentsCargo getResults(int idx)
	{
		return (ShUnitAppointmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Works only on its argument: an array passes through, a single cargo is wrapped into a
		// one-element array, and anything else returns null.
		if (obj instanceof ShUnitAppointmentsCargo[])
		{
			return (ShUnitAppointmentsCargo[]) obj;
		}
		else if (obj instanceof ShUnitAppointmentsCargo)
		{
			ShUnitAppointmentsCargo[] cargos = { (ShUnitAppointmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}

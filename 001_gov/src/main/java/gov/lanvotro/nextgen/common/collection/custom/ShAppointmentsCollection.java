/*
 * Keeps ShAppointmentsCargo rows in the inherited list, which all methods share as their only
 * state. Rows are loaded from arrays by setResults, which empties the list first, or by
 * setGenericResults, which adds to it, and are read back by getResults. getCargo and setCargo
 * provide a single-row view on position 0, creating a default row when none exists.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShAppointmentsCargo rows of SH_APPOINTMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShAppointmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShAppointments";
	}

	public ShAppointmentsCollection()
	{
		super();
	}

	public ShAppointmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShAppointments:";
	}

	/**
	 * The default cargo added for an empty list becomes a real row, so after one call
	 * getResultsSize reports 1.
	 */
	public ShAppointmentsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ShAppointmentsCargo());
		}
		return (ShAppointmentsCargo) this.get(0);
	}

	public void setCargo(ShAppointmentsCargo newCargo)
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
		this.setCargo((ShAppointmentsCargo) cargo);
	}

	/**
	 * Clears first, then adds each element in order; a null array throws NullPointerException at
	 * cbArray.length after the clear has already happened.
	 */
	public void setResults(ShAppointmentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShAppointmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof ShAppointmentsCargo[])
		{
			ShAppointmentsCargo[] cbArray = (ShAppointmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShAppointmentsCargo[] getResults()
	{
		ShAppointmentsCargo[] cbArray = new ShAppointmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Casts the row at idx, so an element of another type throws ClassCastException; a null row
	 * comes back as null.
	 */
	public ShAppointmentsCargo getResults(int idx)
	{
		return (ShAppointmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Depends only on obj: a matching array comes back without copying, a single cargo is wrapped
	 * in an array of length 1, and anything else returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ShAppointmentsCargo[])
		{
			return (ShAppointmentsCargo[]) obj;
		}
		else if (obj instanceof ShAppointmentsCargo)
		{
			ShAppointmentsCargo[] cargos = { (ShAppointmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}

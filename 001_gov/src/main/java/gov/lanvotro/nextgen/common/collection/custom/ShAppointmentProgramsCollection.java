/*
 * Wraps the inherited list as a typed collection of ShAppointmentProgramsCargo rows. setResults
 * replaces all rows from an array, setGenericResults appends from an array, and getResults returns
 * them as an array or one by index. The single-cargo methods read and write position 0, with
 * getCargo inserting a default row if none exists, so reading can alter size.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShAppointmentProgramsCargo rows of SH_APPOINTMENT_PROGRAMS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShAppointmentProgramsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShAppointmentPrograms";
	}

	public ShAppointmentProgramsCollection()
	{
		super();
	}

	public ShAppointmentProgramsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShAppointmentPrograms:";
	}

	/**
	 * Inserting a default cargo on an empty list means a later setGenericResults appends after
	 * that default rather than starting at position 0.
	 */
	public ShAppointmentProgramsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ShAppointmentProgramsCargo());
		}
		return (ShAppointmentProgramsCargo) this.get(0);
	}

	/**
	 * With rows present only row 0 changes, so 3 rows remain 3; an empty list gets the cargo added
	 * as its first row.
	 */
	public void setCargo(ShAppointmentProgramsCargo newCargo)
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

	/**
	 * The cast throws ClassCastException for any other AbstractCargo subtype; a null cargo passes
	 * the cast and ends up at position 0.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((ShAppointmentProgramsCargo) cargo);
	}

	public void setResults(ShAppointmentProgramsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShAppointmentProgramsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so 2 existing rows plus an array of 3 give 5; input that is not a
	 * matching array, including null or one cargo, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ShAppointmentProgramsCargo[])
		{
			ShAppointmentProgramsCargo[] cbArray = (ShAppointmentProgramsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sizing the array to size() lets toArray fill it in place; an empty collection returns a
	 * zero-length array.
	 */
	public ShAppointmentProgramsCargo[] getResults()
	{
		ShAppointmentProgramsCargo[] cbArray = new ShAppointmentProgramsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShAppointmentProgramsCargo getResults(int idx)
	{
		return (ShAppointmentProgramsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ShAppointmentProgramsCargo[])
		{
			return (ShAppointmentProgramsCargo[]) obj;
		}
		else if (obj instanceof ShAppointmentProgramsCargo)
		{
			ShAppointmentProgramsCargo[] cargos = { (ShAppointmentProgramsCargo) obj };
			return cargos;
		}
		return null;
	}
}

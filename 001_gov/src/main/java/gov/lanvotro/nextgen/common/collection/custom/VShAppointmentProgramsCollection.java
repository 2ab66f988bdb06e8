/*
 * Holds VShAppointmentProgramsCargo rows in the list inherited from AbstractCollectionImpl, and
 * casts elements back to that type on every read. Rows are loaded all at once by setResults
 * (replacing) or setGenericResults (appending), or the first row alone through setCargo and
 * setAbstractCargo. getResults exposes the rows as a typed array or by index. getRemoteCargos
 * turns one cargo or an array of them into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShAppointmentProgramsCargo rows of V_SH_APPOINTMENT_PROGRAMS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShAppointmentProgramsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The name is the package name plus the row type, without the Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.VShAppointmentPrograms";
	}

	public VShAppointmentProgramsCollection()
	{
		super();
	}

	public VShAppointmentProgramsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShAppointmentPrograms:";
	}

	public VShAppointmentProgramsCargo getCargo()
	{
		// A blank cargo is added only when there are no rows, so later calls return that same
		// object rather than a new one.
		if (this.size() == 0)
		{
			this.add(new VShAppointmentProgramsCargo());
		}
		return (VShAppointmentProgramsCargo) this.get(0);
	}

	public void setCargo(VShAppointmentProgramsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 changes; rows 1 and onward remain, so the size stays the same.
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
		// A cargo of any other type fails this cast with ClassCastException.
		this.setCargo((VShAppointmentProgramsCargo) cargo);
	}

	public void setResults(VShAppointmentProgramsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShAppointmentProgramsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VShAppointmentProgramsCargo[])
		{
			VShAppointmentProgramsCargo[] cbArray = (VShAppointmentProgramsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShAppointmentProgramsCargo[] getResults()
	{
		VShAppointmentProgramsCargo[] cbArray = new VShAppointmentProgramsCargo[this.size()];
		// Relies on toArray filling the exactly sized cbArray, since its return value is ignored;
		// zero rows give an empty array.
		this.toArray(cbArray);
		return cbArray;
	}

	public VShAppointmentProgramsCargo getResults(int idx)
	{
		return (VShAppointmentProgramsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VShAppointmentProgramsCargo[])
		{
			return (VShAppointmentProgramsCargo[]) obj;
		}
		else if (obj instanceof VShAppointmentProgramsCargo)
		{
			VShAppointmentProgramsCargo[] cargos = { (VShAppointmentProgramsCargo) obj };
			return cargos;
		}
		return null;
	}
}

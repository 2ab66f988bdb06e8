/*
 * Keeps VShAppointmentsArProgramsCargo rows in the list inherited from AbstractCollectionImpl, and
 * offers typed accessors that cast what get returns. setResults clears and reloads from an array,
 * setGenericResults appends a matching array, and setCargo sets or adds the first row. getResults
 * returns all rows as an exactly sized array or returns one by index. getRemoteCargos makes an
 * array from a single cargo or passes an array through unchanged.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentsArProgramsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShAppointmentsArProgramsCargo rows of V_SH_APPOINTMENTS_AR_PROGRAMS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShAppointmentsArProgramsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VShAppointmentsArPrograms";
	}

	public VShAppointmentsArProgramsCollection()
	{
		super();
	}

	/**
	 * The connection is handed to the base class; nothing in this class reads it.
	 */
	public VShAppointmentsArProgramsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShAppointmentsArPrograms:";
	}

	public VShAppointmentsArProgramsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Adding a blank cargo on first read means getCargo always finds a position 0 to cast.
			this.add(new VShAppointmentsArProgramsCargo());
		}
		return (VShAppointmentsArProgramsCargo) this.get(0);
	}

	public void setCargo(VShAppointmentsArProgramsCargo newCargo)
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

	/**
	 * Shares getCargo's side effect: on an empty list it creates and stores a blank cargo.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VShAppointmentsArProgramsCargo) cargo);
	}

	public void setResults(VShAppointmentsArProgramsCargo[] cbArray)
	{
		// Old rows are dropped before the new ones go in, so the order of the list follows the
		// array from index 0.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShAppointmentsArProgramsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Does not clear first, so the rows land after existing ones; non-matching objects are
		// skipped silently.
		if (obj instanceof VShAppointmentsArProgramsCargo[])
		{
			VShAppointmentsArProgramsCargo[] cbArray = (VShAppointmentsArProgramsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShAppointmentsArProgramsCargo[] getResults()
	{
		VShAppointmentsArProgramsCargo[] cbArray = new VShAppointmentsArProgramsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VShAppointmentsArProgramsCargo getResults(int idx)
	{
		return (VShAppointmentsArProgramsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VShAppointmentsArProgramsCargo[])
		{
			return (VShAppointmentsArProgramsCargo[]) obj;
		}
		else if (obj instanceof VShAppointmentsArProgramsCargo)
		{
			VShAppointmentsArProgramsCargo[] cargos = { (VShAppointmentsArProgramsCargo) obj };
			return cargos;
		}
		// Null or any other type ends here.
		return null;
	}
}

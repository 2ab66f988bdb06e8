/*
 * Wraps unit appointment type cargo rows in typed methods over the inherited collection. A single
 * record lives at position 0 and is reached through getCargo and setCargo, or generically through
 * the abstract-cargo pair. Full result lists go in and out through the setResults and getResults
 * overloads. getRemoteCargos turns a lone cargo or an array into an array and stores neither.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitAppointmentTypesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoUnitAppointmentTypesCargo rows of MO_UNIT_APPOINTMENT_TYPES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoUnitAppointmentTypesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The type string is the package name plus the entity name, without the Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.MoUnitAppointmentTypes";
	}

	public MoUnitAppointmentTypesCollection()
	{
		super();
	}

	public MoUnitAppointmentTypesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoUnitAppointmentTypes:";
	}

	public MoUnitAppointmentTypesCargo getCargo()
	{
		// When the collection is empty, a blank cargo is appended first, so the get(0) below has a
		// row to return.
		if (this.size() == 0)
		{
			this.add(new MoUnitAppointmentTypesCargo());
		}
		return (MoUnitAppointmentTypesCargo) this.get(0);
	}

	public void setCargo(MoUnitAppointmentTypesCargo newCargo)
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
		// Only this table's cargo passes the cast. Anything else throws ClassCastException before
		// setCargo runs.
		this.setCargo((MoUnitAppointmentTypesCargo) cargo);
	}

	public void setResults(MoUnitAppointmentTypesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoUnitAppointmentTypesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows are added on top of the current contents. Two held plus an array of two gives four.
		if (obj instanceof MoUnitAppointmentTypesCargo[])
		{
			MoUnitAppointmentTypesCargo[] cbArray = (MoUnitAppointmentTypesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoUnitAppointmentTypesCargo[] getResults()
	{
		MoUnitAppointmentTypesCargo[] cbArray = new MoUnitAppointmentTypesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoUnitAppointmentTypesCargo getResults(int idx)
	{
		return (MoUnitAppointmentTypesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoUnitAppointmentTypesCargo[])
		{
			return (MoUnitAppointmentTypesCargo[]) obj;
		}
		else if (obj instanceof MoUnitAppointmentTypesCargo)
		{
			// A single cargo is placed in a new one-element array, so array-expecting callers can
			// handle it the same way as a result set.
			MoUnitAppointmentTypesCargo[] cargos = { (MoUnitAppointmentTypesCargo) obj };
			return cargos;
		}
		return null;
	}
}

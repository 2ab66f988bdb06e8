/*
 * Stores VShAppointmentEmployeeCargo rows in the list inherited from AbstractCollectionImpl, and
 * each accessor casts back to that cargo type. setResults replaces every row, setGenericResults
 * adds an array's rows to the end, and setCargo swaps only the first row. The rows come back out
 * through getResults, either as an exactly sized array or one by index. getRemoteCargos wraps a
 * single cargo into a one-element array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentEmployeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShAppointmentEmployeeCargo rows of V_SH_APPOINTMENT_EMPLOYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShAppointmentEmployeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VShAppointmentEmployee";
	}

	public VShAppointmentEmployeeCollection()
	{
		super();
	}

	public VShAppointmentEmployeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShAppointmentEmployee:";
	}

	public VShAppointmentEmployeeCargo getCargo()
	{
		// On an empty list a blank cargo is added here, so a plain read grows the list to one row.
		if (this.size() == 0)
		{
			this.add(new VShAppointmentEmployeeCargo());
		}
		return (VShAppointmentEmployeeCargo) this.get(0);
	}

	public void setCargo(VShAppointmentEmployeeCargo newCargo)
	{
		if (this.size() == 0)
		{
			// The empty case must add rather than set, because position 0 does not exist yet.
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
		this.setCargo((VShAppointmentEmployeeCargo) cargo);
	}

	public void setResults(VShAppointmentEmployeeCargo[] cbArray)
	{
		// A null array throws at its length, but only after clear has already removed every row.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShAppointmentEmployeeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so two calls with 2 rows each leave 4 rows; other argument
		// types do nothing.
		if (obj instanceof VShAppointmentEmployeeCargo[])
		{
			VShAppointmentEmployeeCargo[] cbArray = (VShAppointmentEmployeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShAppointmentEmployeeCargo[] getResults()
	{
		VShAppointmentEmployeeCargo[] cbArray = new VShAppointmentEmployeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VShAppointmentEmployeeCargo getResults(int idx)
	{
		return (VShAppointmentEmployeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The array is returned as the same object, not a copy; null gives null.
		if (obj instanceof VShAppointmentEmployeeCargo[])
		{
			return (VShAppointmentEmployeeCargo[]) obj;
		}
		else if (obj instanceof VShAppointmentEmployeeCargo)
		{
			VShAppointmentEmployeeCargo[] cargos = { (VShAppointmentEmployeeCargo) obj };
			return cargos;
		}
		return null;
	}
}

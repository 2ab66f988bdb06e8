/*
 * Holds VShAppointmentCaseappsCargo rows in the list inherited from AbstractCollectionImpl and
 * gives typed access to them through casts. Whole result sets come in through setResults, which
 * clears first, or setGenericResults, which only appends. The first row doubles as the current
 * cargo for getCargo and setCargo. getResults copies the rows into a typed array, and
 * getRemoteCargos turns its argument into an array without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentCaseappsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShAppointmentCaseappsCargo rows of V_SH_APPOINTMENT_CASEAPPS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShAppointmentCaseappsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VShAppointmentCaseapps";
	}

	public VShAppointmentCaseappsCollection()
	{
		super();
	}

	/**
	 * The connection only goes to the base class; no method in this class uses it.
	 */
	public VShAppointmentCaseappsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShAppointmentCaseapps:";
	}

	public VShAppointmentCaseappsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VShAppointmentCaseappsCargo());
		}
		return (VShAppointmentCaseappsCargo) this.get(0);
	}

	public void setCargo(VShAppointmentCaseappsCargo newCargo)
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
	 * Goes through getCargo, so on an empty list it also adds a blank cargo before returning it.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VShAppointmentCaseappsCargo) cargo);
	}

	public void setResults(VShAppointmentCaseappsCargo[] cbArray)
	{
		// Clearing before the loop makes the list match the array exactly; for example, 3 old rows
		// and a 2-element array leave 2 rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShAppointmentCaseappsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// An object that is not an array of this cargo type leaves the list unchanged, with no
		// exception.
		if (obj instanceof VShAppointmentCaseappsCargo[])
		{
			VShAppointmentCaseappsCargo[] cbArray = (VShAppointmentCaseappsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShAppointmentCaseappsCargo[] getResults()
	{
		VShAppointmentCaseappsCargo[] cbArray = new VShAppointmentCaseappsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VShAppointmentCaseappsCargo getResults(int idx)
	{
		// idx goes straight to the inherited get; any element stored here of another type would
		// fail this cast.
		return (VShAppointmentCaseappsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VShAppointmentCaseappsCargo[])
		{
			return (VShAppointmentCaseappsCargo[]) obj;
		}
		else if (obj instanceof VShAppointmentCaseappsCargo)
		{
			VShAppointmentCaseappsCargo[] cargos = { (VShAppointmentCaseappsCargo) obj };
			return cargos;
		}
		return null;
	}
}

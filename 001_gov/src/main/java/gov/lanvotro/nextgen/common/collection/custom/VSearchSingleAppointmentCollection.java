/*
 * Stores VSearchSingleAppointmentCargo rows in the list inherited from AbstractCollectionImpl, so
 * every read casts an element back to that cargo type. setResults replaces the whole list,
 * setGenericResults appends an array, and setCargo or setAbstractCargo changes only the first row.
 * Callers get rows back through getResults, as a typed array or by index. getRemoteCargos wraps a
 * lone cargo into an array and leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VSearchSingleAppointmentCargo rows of V_SEARCH_SINGLE_APPOINTMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VSearchSingleAppointmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VSearchSingleAppointment";
	}

	public VSearchSingleAppointmentCollection()
	{
		super();
	}

	public VSearchSingleAppointmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VSearchSingleAppointment:";
	}

	public VSearchSingleAppointmentCargo getCargo()
	{
		// An empty list gets a blank cargo added before the read, so calling getCargo can change
		// getResultsSize from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new VSearchSingleAppointmentCargo());
		}
		return (VSearchSingleAppointmentCargo) this.get(0);
	}

	public void setCargo(VSearchSingleAppointmentCargo newCargo)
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
		// Any cargo of another type makes this cast throw ClassCastException before setCargo runs.
		this.setCargo((VSearchSingleAppointmentCargo) cargo);
	}

	public void setResults(VSearchSingleAppointmentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the row at idx in place instead of inserting, so the count and the other rows stay
	 * as they are.
	 */
	public void setResults(int idx, VSearchSingleAppointmentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VSearchSingleAppointmentCargo[])
		{
			VSearchSingleAppointmentCargo[] cbArray = (VSearchSingleAppointmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VSearchSingleAppointmentCargo[] getResults()
	{
		VSearchSingleAppointmentCargo[] cbArray = new VSearchSingleAppointmentCargo[this.size()];
		// The return value of toArray is dropped, so the rows reach the caller only if toArray
		// writes into the exactly sized cbArray it is given.
		this.toArray(cbArray);
		return cbArray;
	}

	public VSearchSingleAppointmentCargo getResults(int idx)
	{
		return (VSearchSingleAppointmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VSearchSingleAppointmentCargo[])
		{
			return (VSearchSingleAppointmentCargo[]) obj;
		}
		else if (obj instanceof VSearchSingleAppointmentCargo)
		{
			VSearchSingleAppointmentCargo[] cargos = { (VSearchSingleAppointmentCargo) obj };
			return cargos;
		}
		// Reached for null or for any type other than this cargo or an array of it.
		return null;
	}
}

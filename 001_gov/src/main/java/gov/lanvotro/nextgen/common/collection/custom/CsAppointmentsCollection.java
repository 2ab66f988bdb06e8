/*
 * Stores CsAppointmentsCargo rows for callers that want them either as a batch or as one record. A
 * batch enters through setResults, which replaces, or setGenericResults, which appends. It leaves
 * through getResults as a typed array or a single indexed row. getCargo and setCargo, and the
 * AbstractCargo methods that forward to them, read and write index 0 of that same list, so they
 * see the first row of any loaded batch.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CsAppointmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CsAppointmentsCargo rows of CS_APPOINTMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CsAppointmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CsAppointments";
	}

	public CsAppointmentsCollection()
	{
		super();
	}

	public CsAppointmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CsAppointments:";
	}

	public CsAppointmentsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CsAppointmentsCargo());
		}
		return (CsAppointmentsCargo) this.get(0);
	}

	/**
	 * Adds or replaces depending on size: with two rows, row 0 is swapped and row 1 stays; with
	 * none, the new cargo becomes the only row.
	 */
	public void setCargo(CsAppointmentsCargo newCargo)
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
		this.setCargo((CsAppointmentsCargo) cargo);
	}

	public void setResults(CsAppointmentsCargo[] cbArray)
	{
		// Emptying first means an empty array leaves the collection with no rows at all.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CsAppointmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CsAppointmentsCargo[])
		{
			CsAppointmentsCargo[] cbArray = (CsAppointmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CsAppointmentsCargo[] getResults()
	{
		CsAppointmentsCargo[] cbArray = new CsAppointmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CsAppointmentsCargo getResults(int idx)
	{
		return (CsAppointmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CsAppointmentsCargo[])
		{
			return (CsAppointmentsCargo[]) obj;
		}
		else if (obj instanceof CsAppointmentsCargo)
		{
			CsAppointmentsCargo[] cargos = { (CsAppointmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}

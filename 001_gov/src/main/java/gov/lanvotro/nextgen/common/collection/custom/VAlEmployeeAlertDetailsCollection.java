/*
 * Typed list of VAlEmployeeAlertDetailsCargo over the inherited list calls, with a multi-row view
 * through the results methods and a one-record view at position 0. Because both views share one
 * store, setCargo overwrites the first loaded row, and a getCargo call on an empty list adds a row
 * that getResults will then return.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeAlertDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VAlEmployeeAlertDetailsCargo rows of V_AL_EMPLOYEE_ALERT_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VAlEmployeeAlertDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VAlEmployeeAlertDetails";
	}

	public VAlEmployeeAlertDetailsCollection()
	{
		super();
	}

	public VAlEmployeeAlertDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VAlEmployeeAlertDetails:";
	}

	public VAlEmployeeAlertDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Two calls on an empty collection return the same object: the first adds it, the
			// second finds size 1 and skips the add.
			this.add(new VAlEmployeeAlertDetailsCargo());
		}
		return (VAlEmployeeAlertDetailsCargo) this.get(0);
	}

	public void setCargo(VAlEmployeeAlertDetailsCargo newCargo)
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
		this.setCargo((VAlEmployeeAlertDetailsCargo) cargo);
	}

	public void setResults(VAlEmployeeAlertDetailsCargo[] cbArray)
	{
		// Passing an array of three to a collection holding seven leaves exactly three rows, in
		// array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VAlEmployeeAlertDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so repeated calls accumulate; null or another type changes
		// nothing.
		if (obj instanceof VAlEmployeeAlertDetailsCargo[])
		{
			VAlEmployeeAlertDetailsCargo[] cbArray = (VAlEmployeeAlertDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VAlEmployeeAlertDetailsCargo[] getResults()
	{
		VAlEmployeeAlertDetailsCargo[] cbArray = new VAlEmployeeAlertDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VAlEmployeeAlertDetailsCargo getResults(int idx)
	{
		return (VAlEmployeeAlertDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VAlEmployeeAlertDetailsCargo[])
		{
			return (VAlEmployeeAlertDetailsCargo[]) obj;
		}
		else if (obj instanceof VAlEmployeeAlertDetailsCargo)
		{
			// Wrapping the single cargo means a caller gets an array for either accepted input.
			VAlEmployeeAlertDetailsCargo[] cargos = { (VAlEmployeeAlertDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}

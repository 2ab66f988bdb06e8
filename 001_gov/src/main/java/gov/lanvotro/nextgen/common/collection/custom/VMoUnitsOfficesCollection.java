/*
 * Holds rows of one cargo type in the inherited collection and moves them between that collection
 * and typed arrays. setResults and setGenericResults load the rows, and getResults returns them in
 * the same order. getCargo and setCargo work on the first row only.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsOfficesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoUnitsOfficesCargo rows of V_MO_UNITS_OFFICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoUnitsOfficesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoUnitsOffices";
	}

	public VMoUnitsOfficesCollection()
	{
		super();
	}

	public VMoUnitsOfficesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoUnitsOffices:";
	}

	/**
	 * With no rows, a new blank cargo is added first, so every later call returns that same object
	 * until row 0 is replaced.
	 */
	public VMoUnitsOfficesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoUnitsOfficesCargo());
		}
		return (VMoUnitsOfficesCargo) this.get(0);
	}

	/**
	 * Appends when empty. Otherwise it overwrites only row 0, so the row count does not change.
	 */
	public void setCargo(VMoUnitsOfficesCargo newCargo)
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
		this.setCargo((VMoUnitsOfficesCargo) cargo);
	}

	/**
	 * The collection is cleared before the array is touched, so a null array leaves it empty and
	 * then throws NullPointerException.
	 */
	public void setResults(VMoUnitsOfficesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoUnitsOfficesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing. Anything other than this cargo array type, including null, leaves
	 * the rows as they were.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoUnitsOfficesCargo[])
		{
			VMoUnitsOfficesCargo[] cbArray = (VMoUnitsOfficesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoUnitsOfficesCargo[] getResults()
	{
		VMoUnitsOfficesCargo[] cbArray = new VMoUnitsOfficesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoUnitsOfficesCargo getResults(int idx)
	{
		return (VMoUnitsOfficesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalizes input to an array. An array is returned as the same reference, a single cargo is
	 * wrapped as one element, and other input returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoUnitsOfficesCargo[])
		{
			return (VMoUnitsOfficesCargo[]) obj;
		}
		else if (obj instanceof VMoUnitsOfficesCargo)
		{
			VMoUnitsOfficesCargo[] cargos = { (VMoUnitsOfficesCargo) obj };
			return cargos;
		}
		return null;
	}
}

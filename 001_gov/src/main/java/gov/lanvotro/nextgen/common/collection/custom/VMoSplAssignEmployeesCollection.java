/*
 * Keeps VMoSplAssignEmployeesCargo rows in the inherited list and reserves element 0 as the
 * current cargo. That slot is created on demand by getCargo and installed or overwritten by
 * setCargo. Whole result sets enter through setResults, which replaces, or setGenericResults,
 * which appends, and leave through getResults or getResults(int).
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoSplAssignEmployeesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoSplAssignEmployeesCargo rows of V_MO_SPL_ASSIGN_EMPLOYEES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoSplAssignEmployeesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoSplAssignEmployees";
	}

	public VMoSplAssignEmployeesCollection()
	{
		super();
	}

	public VMoSplAssignEmployeesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoSplAssignEmployees:";
	}

	/**
	 * An empty collection first gets a new blank cargo, so calling this alone can change the size
	 * from 0 to 1.
	 */
	public VMoSplAssignEmployeesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoSplAssignEmployeesCargo());
		}
		return (VMoSplAssignEmployeesCargo) this.get(0);
	}

	public void setCargo(VMoSplAssignEmployeesCargo newCargo)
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
	 * Delegates to setCargo after a cast, so only element 0 changes. A cargo of another type
	 * throws ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VMoSplAssignEmployeesCargo) cargo);
	}

	public void setResults(VMoSplAssignEmployeesCargo[] cbArray)
	{
		// Previous rows are dropped before copying, and a null array fails at the length read with
		// the list already emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoSplAssignEmployeesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after the existing rows, so repeated calls build up results. Null or an unmatched
		// type changes nothing.
		if (obj instanceof VMoSplAssignEmployeesCargo[])
		{
			VMoSplAssignEmployeesCargo[] cbArray = (VMoSplAssignEmployeesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoSplAssignEmployeesCargo[] getResults()
	{
		// The array length equals the current size, which lets toArray fill this array in place;
		// its return value is unused.
		VMoSplAssignEmployeesCargo[] cbArray = new VMoSplAssignEmployeesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoSplAssignEmployeesCargo getResults(int idx)
	{
		return (VMoSplAssignEmployeesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array unchanged, wraps one cargo as a 1-element array, and yields null for other
	 * input, null included.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoSplAssignEmployeesCargo[])
		{
			return (VMoSplAssignEmployeesCargo[]) obj;
		}
		else if (obj instanceof VMoSplAssignEmployeesCargo)
		{
			VMoSplAssignEmployeesCargo[] cargos = { (VMoSplAssignEmployeesCargo) obj };
			return cargos;
		}
		return null;
	}
}

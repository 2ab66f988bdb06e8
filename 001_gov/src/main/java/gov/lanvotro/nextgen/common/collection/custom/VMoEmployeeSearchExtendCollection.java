/*
 * Keeps VMoEmployeeSearchExtendCargo rows in the inherited list, and element 0 doubles as the
 * current cargo for getCargo and setCargo. Besides the list, it carries a separate resultsExtend
 * array with its own getter and setter. None of the list methods read or write that array, so the
 * two can hold different rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchExtendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoEmployeeSearchExtendCargo rows of V_MO_EMPLOYEE_SEARCH_EXTEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoEmployeeSearchExtendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeSearchExtend";
	}

	public VMoEmployeeSearchExtendCollection()
	{
		super();
	}

	public VMoEmployeeSearchExtendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoEmployeeSearchExtend:";
	}

	/**
	 * If the list is empty, a new blank cargo is added first. The first call therefore grows the
	 * size from 0 to 1, and later calls return that instance.
	 */
	public VMoEmployeeSearchExtendCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoEmployeeSearchExtendCargo());
		}
		return (VMoEmployeeSearchExtendCargo) this.get(0);
	}

	public void setCargo(VMoEmployeeSearchExtendCargo newCargo)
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
		this.setCargo((VMoEmployeeSearchExtendCargo) cargo);
	}

	public void setResults(VMoEmployeeSearchExtendCargo[] cbArray)
	{
		// Clearing first makes the array a full replacement. A null array throws after the list is
		// already empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoEmployeeSearchExtendCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces, so repeated calls accumulate rows. Null or another type
		// leaves the list as it was.
		if (obj instanceof VMoEmployeeSearchExtendCargo[])
		{
			VMoEmployeeSearchExtendCargo[] cbArray = (VMoEmployeeSearchExtendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoEmployeeSearchExtendCargo[] getResults()
	{
		VMoEmployeeSearchExtendCargo[] cbArray = new VMoEmployeeSearchExtendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoEmployeeSearchExtendCargo getResults(int idx)
	{
		return (VMoEmployeeSearchExtendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is passed through, a lone cargo becomes a 1-element array, and any other input
	 * gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoEmployeeSearchExtendCargo[])
		{
			return (VMoEmployeeSearchExtendCargo[]) obj;
		}
		else if (obj instanceof VMoEmployeeSearchExtendCargo)
		{
			VMoEmployeeSearchExtendCargo[] cargos = { (VMoEmployeeSearchExtendCargo) obj };
			return cargos;
		}
		return null;
	}

	/**
	 * Held apart from the list contents: getResults, setResults and getCargo never consult it, and
	 * it stays null until setResultsExtend is called.
	 */
	private VMoEmployeeSearchExtendCargo[] resultsExtend;

	/**
	 * Returns the stored reference itself, so changes to the array are visible here.
	 */
	public VMoEmployeeSearchExtendCargo[] getResultsExtend()
	{
		return resultsExtend;
	}

	/**
	 * Keeps the caller's array reference directly, without copying it.
	 */
	public void setResultsExtend(VMoEmployeeSearchExtendCargo[] resultsExtend)
	{
		this.resultsExtend = resultsExtend;
	}
}

/*
 * Collects VMoEmployeeSearchCargo rows in the inherited list, and element 0 also serves as the
 * current cargo. getCargo creates that element on demand, while setCargo installs it or replaces
 * it. Callers load rows with setResults, which replaces them, or setGenericResults, which appends,
 * and read them back with getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoEmployeeSearchCargo rows of V_MO_EMPLOYEE_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoEmployeeSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeSearch";
	}

	public VMoEmployeeSearchCollection()
	{
		super();
	}

	public VMoEmployeeSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoEmployeeSearch:";
	}

	/**
	 * Reading is not side-effect free: when the collection holds nothing, a new empty cargo is
	 * added before element 0 is returned.
	 */
	public VMoEmployeeSearchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoEmployeeSearchCargo());
		}
		return (VMoEmployeeSearchCargo) this.get(0);
	}

	public void setCargo(VMoEmployeeSearchCargo newCargo)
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
	 * Routes through setCargo, so it only ever touches element 0. A non-matching cargo type fails
	 * the cast with ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VMoEmployeeSearchCargo) cargo);
	}

	public void setResults(VMoEmployeeSearchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Writes directly at idx with no empty-collection handling, unlike setCargo.
	 */
	public void setResults(int idx, VMoEmployeeSearchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A 2-element array added to 4 existing rows leaves 6 rows, because nothing is cleared
		// first. Non-matching input is ignored.
		if (obj instanceof VMoEmployeeSearchCargo[])
		{
			VMoEmployeeSearchCargo[] cbArray = (VMoEmployeeSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoEmployeeSearchCargo[] getResults()
	{
		// Sizing the array to the current count lets toArray write into it in place, so the
		// discarded return value is not needed.
		VMoEmployeeSearchCargo[] cbArray = new VMoEmployeeSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoEmployeeSearchCargo getResults(int idx)
	{
		return (VMoEmployeeSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the array as is, wraps one cargo in a new 1-element array, and returns null for
	 * anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoEmployeeSearchCargo[])
		{
			return (VMoEmployeeSearchCargo[]) obj;
		}
		else if (obj instanceof VMoEmployeeSearchCargo)
		{
			VMoEmployeeSearchCargo[] cargos = { (VMoEmployeeSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}

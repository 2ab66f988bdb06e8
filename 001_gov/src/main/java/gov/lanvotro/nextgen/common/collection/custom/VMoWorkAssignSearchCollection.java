/*
 * Keeps rows of one cargo type in the inherited collection and converts between them and typed
 * arrays. setResults replaces the rows, setGenericResults adds to them, and getResults and
 * getResults(idx) read them back. getCargo and setCargo work on row 0 as the current record, so
 * single-record callers and multi-row callers share that first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoWorkAssignSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoWorkAssignSearchCargo rows of V_MO_WORK_ASSIGN_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoWorkAssignSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoWorkAssignSearch";
	}

	public VMoWorkAssignSearchCollection()
	{
		super();
	}

	public VMoWorkAssignSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoWorkAssignSearch:";
	}

	/**
	 * When empty, a blank cargo is stored first, so each later call returns that one instance.
	 */
	public VMoWorkAssignSearchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoWorkAssignSearchCargo());
		}
		return (VMoWorkAssignSearchCargo) this.get(0);
	}

	/**
	 * With no rows, the cargo is appended. Otherwise only position 0 is replaced, so three rows
	 * remain three.
	 */
	public void setCargo(VMoWorkAssignSearchCargo newCargo)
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
		this.setCargo((VMoWorkAssignSearchCargo) cargo);
	}

	/**
	 * The clear precedes any read of the array, so a null array leaves the collection empty and
	 * then throws NullPointerException.
	 */
	public void setResults(VMoWorkAssignSearchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoWorkAssignSearchCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing. Null or a non-matching type fails the instanceof test and leaves
	 * the rows unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoWorkAssignSearchCargo[])
		{
			VMoWorkAssignSearchCargo[] cbArray = (VMoWorkAssignSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoWorkAssignSearchCargo[] getResults()
	{
		VMoWorkAssignSearchCargo[] cbArray = new VMoWorkAssignSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoWorkAssignSearchCargo getResults(int idx)
	{
		return (VMoWorkAssignSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference, and a lone cargo is wrapped as a one-element
	 * array. Every other input, including null, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoWorkAssignSearchCargo[])
		{
			return (VMoWorkAssignSearchCargo[]) obj;
		}
		else if (obj instanceof VMoWorkAssignSearchCargo)
		{
			VMoWorkAssignSearchCargo[] cargos = { (VMoWorkAssignSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}

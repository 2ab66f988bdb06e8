/*
 * Gives typed access to MoEmployeesTasksCargo objects kept in the inherited list storage, and
 * converts that list to and from plain cargo arrays. getCargo, setCargo and the AbstractCargo
 * variants work only on position 0, while the results methods handle every element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesTasksCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeesTasksCargo rows of MO_EMPLOYEES_TASKS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeesTasksCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeesTasks";
	}

	public MoEmployeesTasksCollection()
	{
		super();
	}

	public MoEmployeesTasksCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeesTasks:";
	}

	public MoEmployeesTasksCargo getCargo()
	{
		// An empty collection gets a new default cargo added first, so this getter can raise the
		// size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new MoEmployeesTasksCargo());
		}
		return (MoEmployeesTasksCargo) this.get(0);
	}

	public void setCargo(MoEmployeesTasksCargo newCargo)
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
		// This cast throws ClassCastException if the cargo belongs to a different subclass.
		this.setCargo((MoEmployeesTasksCargo) cargo);
	}

	public void setResults(MoEmployeesTasksCargo[] cbArray)
	{
		// Clearing first makes this a replacement: an array of 2 cargos leaves exactly those 2, in
		// array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeesTasksCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, this appends to the existing contents, and null or any other type is
		// ignored without error.
		if (obj instanceof MoEmployeesTasksCargo[])
		{
			MoEmployeesTasksCargo[] cbArray = (MoEmployeesTasksCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeesTasksCargo[] getResults()
	{
		MoEmployeesTasksCargo[] cbArray = new MoEmployeesTasksCargo[this.size()];
		// The toArray return value is unused, so the result relies on toArray filling this array,
		// which has exactly size() slots.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeesTasksCargo getResults(int idx)
	{
		return (MoEmployeesTasksCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as the same object, a single cargo is wrapped in a one-element
		// array, and null or other values yield null.
		if (obj instanceof MoEmployeesTasksCargo[])
		{
			return (MoEmployeesTasksCargo[]) obj;
		}
		else if (obj instanceof MoEmployeesTasksCargo)
		{
			MoEmployeesTasksCargo[] cargos = { (MoEmployeesTasksCargo) obj };
			return cargos;
		}
		return null;
	}
}

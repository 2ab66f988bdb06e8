/*
 * Holds one cargo type's rows in the inherited collection and moves them to and from typed arrays.
 * setResults replaces the rows, setGenericResults appends to them, and getResults copies them out.
 * getCargo and setCargo address only the first row as the current record, creating it on demand.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoWlAssignUofficesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoWlAssignUofficesCargo rows of V_MO_WL_ASSIGN_UOFFICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoWlAssignUofficesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoWlAssignUoffices";
	}

	public VMoWlAssignUofficesCollection()
	{
		super();
	}

	public VMoWlAssignUofficesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoWlAssignUoffices:";
	}

	/**
	 * A blank cargo is added when no rows exist, so the caller gets the stored row 0 object and
	 * not a detached copy.
	 */
	public VMoWlAssignUofficesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoWlAssignUofficesCargo());
		}
		return (VMoWlAssignUofficesCargo) this.get(0);
	}

	/**
	 * An empty collection gets the cargo appended. Otherwise row 0 is replaced, and rows 1 and up
	 * stay as they were.
	 */
	public void setCargo(VMoWlAssignUofficesCargo newCargo)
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
		this.setCargo((VMoWlAssignUofficesCargo) cargo);
	}

	/**
	 * Clears first, then adds in array order. A null array therefore empties the collection and
	 * then throws NullPointerException.
	 */
	public void setResults(VMoWlAssignUofficesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoWlAssignUofficesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds the array's rows after the existing ones. A null or differently typed argument is
	 * silently skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoWlAssignUofficesCargo[])
		{
			VMoWlAssignUofficesCargo[] cbArray = (VMoWlAssignUofficesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoWlAssignUofficesCargo[] getResults()
	{
		VMoWlAssignUofficesCargo[] cbArray = new VMoWlAssignUofficesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoWlAssignUofficesCargo getResults(int idx)
	{
		return (VMoWlAssignUofficesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passes a matching array through as the same reference and wraps a single cargo into a
	 * one-element array. Any other input, null included, returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoWlAssignUofficesCargo[])
		{
			return (VMoWlAssignUofficesCargo[]) obj;
		}
		else if (obj instanceof VMoWlAssignUofficesCargo)
		{
			VMoWlAssignUofficesCargo[] cargos = { (VMoWlAssignUofficesCargo) obj };
			return cargos;
		}
		return null;
	}
}

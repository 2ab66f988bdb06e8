/*
 * Stores rows of one cargo type in the inherited collection and converts them to and from typed
 * arrays. setResults clears and reloads the rows, while setGenericResults adds to them. getResults
 * copies the rows out in order, and getCargo and setCargo read or replace the first row as the
 * current record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoWlAssignUnitOfficesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoWlAssignUnitOfficesCargo rows of V_MO_WL_ASSIGN_UNIT_OFFICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoWlAssignUnitOfficesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoWlAssignUnitOffices";
	}

	public VMoWlAssignUnitOfficesCollection()
	{
		super();
	}

	public VMoWlAssignUnitOfficesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoWlAssignUnitOffices:";
	}

	/**
	 * When the collection is empty, a blank cargo is stored first, so the same instance comes back
	 * until row 0 is replaced.
	 */
	public VMoWlAssignUnitOfficesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoWlAssignUnitOfficesCargo());
		}
		return (VMoWlAssignUnitOfficesCargo) this.get(0);
	}

	/**
	 * Appends when there are no rows. Otherwise only row 0 is overwritten, so the count of rows is
	 * kept.
	 */
	public void setCargo(VMoWlAssignUnitOfficesCargo newCargo)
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
		this.setCargo((VMoWlAssignUnitOfficesCargo) cargo);
	}

	/**
	 * Replaces everything. The clear happens before the array is read, so a null array leaves an
	 * empty collection and throws NullPointerException.
	 */
	public void setResults(VMoWlAssignUnitOfficesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoWlAssignUnitOfficesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this keeps the current rows and adds after them. Any argument that is not
	 * this array type, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoWlAssignUnitOfficesCargo[])
		{
			VMoWlAssignUnitOfficesCargo[] cbArray = (VMoWlAssignUnitOfficesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoWlAssignUnitOfficesCargo[] getResults()
	{
		VMoWlAssignUnitOfficesCargo[] cbArray = new VMoWlAssignUnitOfficesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoWlAssignUnitOfficesCargo getResults(int idx)
	{
		return (VMoWlAssignUnitOfficesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same reference, and one cargo is wrapped into a length-1 array.
	 * Anything else, including null, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoWlAssignUnitOfficesCargo[])
		{
			return (VMoWlAssignUnitOfficesCargo[]) obj;
		}
		else if (obj instanceof VMoWlAssignUnitOfficesCargo)
		{
			VMoWlAssignUnitOfficesCargo[] cargos = { (VMoWlAssignUnitOfficesCargo) obj };
			return cargos;
		}
		return null;
	}
}

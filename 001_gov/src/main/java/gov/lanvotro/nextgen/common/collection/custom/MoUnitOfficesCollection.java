/*
 * Provides typed access to unit office cargo rows kept in the inherited collection. getCargo and
 * setCargo treat position 0 as the single record, and the abstract-cargo methods forward to them
 * after a cast. setResults and getResults move the whole list, or one indexed row, in and out.
 * getRemoteCargos repackages its argument as an array and leaves the stored rows untouched.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoUnitOfficesCargo rows of MO_UNIT_OFFICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoUnitOfficesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoUnitOffices";
	}

	public MoUnitOfficesCollection()
	{
		super();
	}

	public MoUnitOfficesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoUnitOffices:";
	}

	public MoUnitOfficesCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Reading an empty collection inserts a blank cargo, so a later getResults returns one
			// row instead of none.
			this.add(new MoUnitOfficesCargo());
		}
		return (MoUnitOfficesCargo) this.get(0);
	}

	public void setCargo(MoUnitOfficesCargo newCargo)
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
		this.setCargo((MoUnitOfficesCargo) cargo);
	}

	public void setResults(MoUnitOfficesCargo[] cbArray)
	{
		this.clear();
		// This runs after the clear, so the collection ends up holding exactly the array's
		// elements in array order, nulls included.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoUnitOfficesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoUnitOfficesCargo[])
		{
			MoUnitOfficesCargo[] cbArray = (MoUnitOfficesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoUnitOfficesCargo[] getResults()
	{
		MoUnitOfficesCargo[] cbArray = new MoUnitOfficesCargo[this.size()];
		// toArray fills this exactly sized array in place, which is why its return value is not
		// used.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoUnitOfficesCargo getResults(int idx)
	{
		return (MoUnitOfficesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoUnitOfficesCargo[])
		{
			return (MoUnitOfficesCargo[]) obj;
		}
		else if (obj instanceof MoUnitOfficesCargo)
		{
			MoUnitOfficesCargo[] cargos = { (MoUnitOfficesCargo) obj };
			return cargos;
		}
		return null;
	}
}

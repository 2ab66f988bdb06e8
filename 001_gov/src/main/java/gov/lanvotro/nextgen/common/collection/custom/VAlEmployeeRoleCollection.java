/*
 * Wraps the inherited list calls with casts to VAlEmployeeRoleCargo. Rows come in through
 * setResults or setGenericResults and go out through getResults, and getCargo, setCargo and their
 * AbstractCargo forms share position 0 as one current record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeRoleCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VAlEmployeeRoleCargo rows of V_AL_EMPLOYEE_ROLE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VAlEmployeeRoleCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VAlEmployeeRole";
	}

	public VAlEmployeeRoleCollection()
	{
		super();
	}

	public VAlEmployeeRoleCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VAlEmployeeRole:";
	}

	public VAlEmployeeRoleCargo getCargo()
	{
		// An empty collection gets a blank cargo stored before the read, so its size goes from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new VAlEmployeeRoleCargo());
		}
		return (VAlEmployeeRoleCargo) this.get(0);
	}

	public void setCargo(VAlEmployeeRoleCargo newCargo)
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
		// Casts before delegating, so any other cargo class throws ClassCastException.
		this.setCargo((VAlEmployeeRoleCargo) cargo);
	}

	public void setResults(VAlEmployeeRoleCargo[] cbArray)
	{
		// Old rows go first; a null array then fails at length, after the clear has already
		// emptied the collection.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VAlEmployeeRoleCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VAlEmployeeRoleCargo[])
		{
			VAlEmployeeRoleCargo[] cbArray = (VAlEmployeeRoleCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VAlEmployeeRoleCargo[] getResults()
	{
		// The array is sized to the current count so toArray fills it in place; with no rows the
		// result is a zero-length array, not null.
		VAlEmployeeRoleCargo[] cbArray = new VAlEmployeeRoleCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VAlEmployeeRoleCargo getResults(int idx)
	{
		return (VAlEmployeeRoleCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VAlEmployeeRoleCargo[])
		{
			// Returned as the same instance, without a copy.
			return (VAlEmployeeRoleCargo[]) obj;
		}
		else if (obj instanceof VAlEmployeeRoleCargo)
		{
			VAlEmployeeRoleCargo[] cargos = { (VAlEmployeeRoleCargo) obj };
			return cargos;
		}
		return null;
	}
}

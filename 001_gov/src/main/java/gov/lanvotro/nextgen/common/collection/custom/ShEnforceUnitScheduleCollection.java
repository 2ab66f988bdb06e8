/*
 * Wraps AbstractCollectionImpl's list operations with casts to ShEnforceUnitScheduleCargo and
 * offers two views of one shared list. The single-record view (getCargo, setCargo and their
 * AbstractCargo forms) touches position 0 only. The result-set view (setResults,
 * setGenericResults, getResults) covers every position, so loading results replaces any cargo that
 * getCargo created. getRemoteCargos ignores the list and only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShEnforceUnitScheduleCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShEnforceUnitScheduleCargo rows of SH_ENFORCE_UNIT_SCHEDULE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShEnforceUnitScheduleCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShEnforceUnitSchedule";
	}

	public ShEnforceUnitScheduleCollection()
	{
		super();
	}

	public ShEnforceUnitScheduleCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShEnforceUnitSchedule:";
	}

	public ShEnforceUnitScheduleCargo getCargo()
	{
		// An empty list gets a new blank cargo added first, so repeated calls return the same
		// instance and the size moves from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new ShEnforceUnitScheduleCargo());
		}
		return (ShEnforceUnitScheduleCargo) this.get(0);
	}

	public void setCargo(ShEnforceUnitScheduleCargo newCargo)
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
		this.setCargo((ShEnforceUnitScheduleCargo) cargo);
	}

	public void setResults(ShEnforceUnitScheduleCargo[] cbArray)
	{
		// Clearing comes first, so the list ends up holding exactly the array's elements in order;
		// a null array empties the list and then throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShEnforceUnitScheduleCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this appends to existing entries; null or any other type is ignored
		// silently.
		if (obj instanceof ShEnforceUnitScheduleCargo[])
		{
			ShEnforceUnitScheduleCargo[] cbArray = (ShEnforceUnitScheduleCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShEnforceUnitScheduleCargo[] getResults()
	{
		ShEnforceUnitScheduleCargo[] cbArray = new ShEnforceUnitScheduleCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShEnforceUnitScheduleCargo getResults(int idx)
	{
		return (ShEnforceUnitScheduleCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ShEnforceUnitScheduleCargo[])
		{
			return (ShEnforceUnitScheduleCargo[]) obj;
		}
		else if (obj instanceof ShEnforceUnitScheduleCargo)
		{
			ShEnforceUnitScheduleCargo[] cargos = { (ShEnforceUnitScheduleCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds ShSchedulePlanCargo objects in AbstractCollectionImpl's list. The list is reached as one
 * record at position 0 via getCargo, setCargo and their AbstractCargo bridges, or as a result set
 * via setResults, setGenericResults and getResults. Because the list is shared, getCargo after
 * setResults returns the first loaded result, not a new cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShSchedulePlanCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShSchedulePlanCargo rows of SH_SCHEDULE_PLAN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShSchedulePlanCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShSchedulePlan";
	}

	public ShSchedulePlanCollection()
	{
		super();
	}

	public ShSchedulePlanCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShSchedulePlan:";
	}

	public ShSchedulePlanCargo getCargo()
	{
		// Adds a blank cargo only on an empty list; otherwise the existing first entry is
		// returned.
		if (this.size() == 0)
		{
			this.add(new ShSchedulePlanCargo());
		}
		return (ShSchedulePlanCargo) this.get(0);
	}

	public void setCargo(ShSchedulePlanCargo newCargo)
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
		// Throws ClassCastException for a cargo of another AbstractCargo type, leaving the list
		// unchanged.
		this.setCargo((ShSchedulePlanCargo) cargo);
	}

	public void setResults(ShSchedulePlanCargo[] cbArray)
	{
		// Clears first, so the final contents mirror the array exactly; 5 old entries and a
		// 2-element array leave 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShSchedulePlanCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof ShSchedulePlanCargo[])
		{
			ShSchedulePlanCargo[] cbArray = (ShSchedulePlanCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShSchedulePlanCargo[] getResults()
	{
		// The array length equals size(), so toArray fills it directly and its return value can be
		// ignored.
		ShSchedulePlanCargo[] cbArray = new ShSchedulePlanCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShSchedulePlanCargo getResults(int idx)
	{
		return (ShSchedulePlanCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ShSchedulePlanCargo[])
		{
			return (ShSchedulePlanCargo[]) obj;
		}
		else if (obj instanceof ShSchedulePlanCargo)
		{
			ShSchedulePlanCargo[] cargos = { (ShSchedulePlanCargo) obj };
			return cargos;
		}
		return null;
	}
}

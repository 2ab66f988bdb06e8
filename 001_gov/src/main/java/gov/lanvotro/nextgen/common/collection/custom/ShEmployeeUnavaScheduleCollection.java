/*
 * Exposes the inherited list as typed ShEmployeeUnavaScheduleCargo rows. Arrays enter through
 * setResults, which empties the list first, or setGenericResults, which appends, and leave through
 * getResults as an array or by index. getCargo, setCargo and their AbstractCargo counterparts read
 * and write position 0 only, with getCargo adding a default row to an empty list so that reading
 * the single cargo can grow the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaScheduleCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShEmployeeUnavaScheduleCargo rows of SH_EMPLOYEE_UNAVA_SCHEDULE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShEmployeeUnavaScheduleCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShEmployeeUnavaSchedule";
	}

	public ShEmployeeUnavaScheduleCollection()
	{
		super();
	}

	public ShEmployeeUnavaScheduleCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShEmployeeUnavaSchedule:";
	}

	/**
	 * An empty list first gains a new default cargo, so the result always comes from a stored row
	 * and a fresh collection reaches size 1.
	 */
	public ShEmployeeUnavaScheduleCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ShEmployeeUnavaScheduleCargo());
		}
		return (ShEmployeeUnavaScheduleCargo) this.get(0);
	}

	/**
	 * On a non-empty list only position 0 is replaced, so 4 rows stay 4; an empty list gets the
	 * cargo appended as row 0.
	 */
	public void setCargo(ShEmployeeUnavaScheduleCargo newCargo)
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
		this.setCargo((ShEmployeeUnavaScheduleCargo) cargo);
	}

	/**
	 * Clears first, then adds in array order, so array index i becomes row i and the old rows are
	 * gone; an empty array leaves no rows.
	 */
	public void setResults(ShEmployeeUnavaScheduleCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShEmployeeUnavaScheduleCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps existing rows and appends after them; anything other than a
	 * ShEmployeeUnavaScheduleCargo array, a single cargo or null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ShEmployeeUnavaScheduleCargo[])
		{
			ShEmployeeUnavaScheduleCargo[] cbArray = (ShEmployeeUnavaScheduleCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShEmployeeUnavaScheduleCargo[] getResults()
	{
		ShEmployeeUnavaScheduleCargo[] cbArray = new ShEmployeeUnavaScheduleCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShEmployeeUnavaScheduleCargo getResults(int idx)
	{
		return (ShEmployeeUnavaScheduleCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection untouched: a matching array is returned without copying, a lone cargo
	 * is wrapped in an array of length 1, and any other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ShEmployeeUnavaScheduleCargo[])
		{
			return (ShEmployeeUnavaScheduleCargo[]) obj;
		}
		else if (obj instanceof ShEmployeeUnavaScheduleCargo)
		{
			ShEmployeeUnavaScheduleCargo[] cargos = { (ShEmployeeUnavaScheduleCargo) obj };
			return cargos;
		}
		return null;
	}
}

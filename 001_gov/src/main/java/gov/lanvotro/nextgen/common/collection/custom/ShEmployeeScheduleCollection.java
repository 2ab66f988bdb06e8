/*
 * Wraps the inherited list as a typed store of ShEmployeeScheduleCargo rows that all methods
 * share. setResults replaces the contents from an array, setGenericResults adds an array's rows
 * after the current ones, and getResults returns them as an array or by index. getCargo and
 * setCargo act only on position 0, with getCargo inserting a default row when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShEmployeeScheduleCargo rows of SH_EMPLOYEE_SCHEDULE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShEmployeeScheduleCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShEmployeeSchedule";
	}

	public ShEmployeeScheduleCollection()
	{
		super();
	}

	public ShEmployeeScheduleCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShEmployeeSchedule:";
	}

	/**
	 * A default cargo is added to an empty list before the read, so a fresh collection grows to
	 * size 1 when this is first called.
	 */
	public ShEmployeeScheduleCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ShEmployeeScheduleCargo());
		}
		return (ShEmployeeScheduleCargo) this.get(0);
	}

	/**
	 * Only the first row is overwritten when rows exist, keeping 3 rows at 3; an empty list
	 * receives the cargo as its first row.
	 */
	public void setCargo(ShEmployeeScheduleCargo newCargo)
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
		this.setCargo((ShEmployeeScheduleCargo) cargo);
	}

	/**
	 * A null array throws NullPointerException at cbArray.length only after the list has been
	 * cleared, so earlier rows are already gone.
	 */
	public void setResults(ShEmployeeScheduleCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces one row in place and, unlike the array overload, keeps every other row.
	 */
	public void setResults(int idx, ShEmployeeScheduleCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof ShEmployeeScheduleCargo[])
		{
			ShEmployeeScheduleCargo[] cbArray = (ShEmployeeScheduleCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Because the array is sized to size(), toArray fills it directly; with 0 rows a zero-length
	 * array is returned.
	 */
	public ShEmployeeScheduleCargo[] getResults()
	{
		ShEmployeeScheduleCargo[] cbArray = new ShEmployeeScheduleCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShEmployeeScheduleCargo getResults(int idx)
	{
		return (ShEmployeeScheduleCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ShEmployeeScheduleCargo[])
		{
			return (ShEmployeeScheduleCargo[]) obj;
		}
		else if (obj instanceof ShEmployeeScheduleCargo)
		{
			ShEmployeeScheduleCargo[] cargos = { (ShEmployeeScheduleCargo) obj };
			return cargos;
		}
		return null;
	}
}

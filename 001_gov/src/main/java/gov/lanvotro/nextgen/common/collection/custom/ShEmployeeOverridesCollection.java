/*
 * Stores ShEmployeeOverridesCargo rows in the inherited list and reads and writes them as arrays
 * or through the first row. setResults discards existing rows before adding, setGenericResults
 * keeps them and appends, and getResults copies the rows out. getCargo creates a default first row
 * when the list is empty, so reading the single cargo can change size.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeOverridesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShEmployeeOverridesCargo rows of SH_EMPLOYEE_OVERRIDES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShEmployeeOverridesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShEmployeeOverrides";
	}

	public ShEmployeeOverridesCollection()
	{
		super();
	}

	public ShEmployeeOverridesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShEmployeeOverrides:";
	}

	/**
	 * Because a default cargo is added to an empty list, calling this first and then
	 * setGenericResults leaves the default at position 0 ahead of the appended rows.
	 */
	public ShEmployeeOverridesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ShEmployeeOverridesCargo());
		}
		return (ShEmployeeOverridesCargo) this.get(0);
	}

	public void setCargo(ShEmployeeOverridesCargo newCargo)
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

	/**
	 * The cast rejects other AbstractCargo subtypes with ClassCastException; null passes the cast
	 * and is stored at position 0.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((ShEmployeeOverridesCargo) cargo);
	}

	/**
	 * Clears before adding, so 5 old rows and an array of 2 leave exactly 2; an empty array leaves
	 * the list empty.
	 */
	public void setResults(ShEmployeeOverridesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShEmployeeOverridesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to existing rows, so 2 rows plus an array of 3 give 5; a single cargo, null or any
	 * other object changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ShEmployeeOverridesCargo[])
		{
			ShEmployeeOverridesCargo[] cbArray = (ShEmployeeOverridesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShEmployeeOverridesCargo[] getResults()
	{
		ShEmployeeOverridesCargo[] cbArray = new ShEmployeeOverridesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShEmployeeOverridesCargo getResults(int idx)
	{
		return (ShEmployeeOverridesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns a matching array unchanged, wraps one cargo in an array of length 1, and gives null
	 * for any other input, including null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ShEmployeeOverridesCargo[])
		{
			return (ShEmployeeOverridesCargo[]) obj;
		}
		else if (obj instanceof ShEmployeeOverridesCargo)
		{
			ShEmployeeOverridesCargo[] cargos = { (ShEmployeeOverridesCargo) obj };
			return cargos;
		}
		return null;
	}
}

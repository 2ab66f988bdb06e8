/*
 * Stores VSeBusFnAssignCargo rows in the inherited list and offers them as typed arrays, a generic
 * Object and an AbstractCargo. The list is the only state, with position 0 used as the single
 * default cargo that getCargo creates on demand. Bulk setters either reset or extend the rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VSeBusFnAssignCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VSeBusFnAssignCargo rows of V_SE_BUS_FN_ASSIGN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VSeBusFnAssignCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VSeBusFnAssign";
	}

	public VSeBusFnAssignCollection()
	{
		super();
	}

	public VSeBusFnAssignCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VSeBusFnAssign:";
	}

	public VSeBusFnAssignCargo getCargo()
	{
		// Ensures a row exists at position 0 so the cast cannot hit an empty list; the first call
		// on an empty list leaves one row.
		if (this.size() == 0)
		{
			this.add(new VSeBusFnAssignCargo());
		}
		return (VSeBusFnAssignCargo) this.get(0);
	}

	public void setCargo(VSeBusFnAssignCargo newCargo)
	{
		// Uses add for an empty list, where there is no row to overwrite, and set(0) otherwise,
		// leaving later rows untouched.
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
		this.setCargo((VSeBusFnAssignCargo) cargo);
	}

	public void setResults(VSeBusFnAssignCargo[] cbArray)
	{
		// A null array would throw NullPointerException at the length check after this clear has
		// already removed the old rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VSeBusFnAssignCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows are appended to existing ones, so 3 rows plus an array of 2 give 5; any other type
		// is ignored.
		if (obj instanceof VSeBusFnAssignCargo[])
		{
			VSeBusFnAssignCargo[] cbArray = (VSeBusFnAssignCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VSeBusFnAssignCargo[] getResults()
	{
		VSeBusFnAssignCargo[] cbArray = new VSeBusFnAssignCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VSeBusFnAssignCargo getResults(int idx)
	{
		return (VSeBusFnAssignCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the array unchanged, wraps a lone cargo in a one-element array, and returns null
		// for null or other types.
		if (obj instanceof VSeBusFnAssignCargo[])
		{
			return (VSeBusFnAssignCargo[]) obj;
		}
		else if (obj instanceof VSeBusFnAssignCargo)
		{
			VSeBusFnAssignCargo[] cargos = { (VSeBusFnAssignCargo) obj };
			return cargos;
		}
		return null;
	}
}

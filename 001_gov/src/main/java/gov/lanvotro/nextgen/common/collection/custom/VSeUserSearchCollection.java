/*
 * Holds VSeUserSearchCargo rows in the inherited list and presents them as typed arrays, a generic
 * Object or an AbstractCargo. Position 0 is the single default cargo, created by getCargo when
 * nothing is stored. setResults replaces the rows, setGenericResults appends to them, and
 * getResults copies them to a new array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VSeUserSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VSeUserSearchCargo rows of V_SE_USER_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VSeUserSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VSeUserSearch";
	}

	public VSeUserSearchCollection()
	{
		super();
	}

	public VSeUserSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VSeUserSearch:";
	}

	public VSeUserSearchCargo getCargo()
	{
		// Lazily adding a default keeps get(0) valid: an empty list becomes one row, and later
		// calls return that row.
		if (this.size() == 0)
		{
			this.add(new VSeUserSearchCargo());
		}
		return (VSeUserSearchCargo) this.get(0);
	}

	public void setCargo(VSeUserSearchCargo newCargo)
	{
		// With no rows the cargo is added; otherwise only the first row is swapped, leaving the
		// rest and the size as they were.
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
		// A cargo of a different class makes this cast throw ClassCastException.
		this.setCargo((VSeUserSearchCargo) cargo);
	}

	public void setResults(VSeUserSearchCargo[] cbArray)
	{
		// Clearing first gives replace semantics: 5 old rows and a 2-element array leave 2 rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VSeUserSearchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Matching arrays are appended after current rows without a clear; other objects are
		// ignored.
		if (obj instanceof VSeUserSearchCargo[])
		{
			VSeUserSearchCargo[] cbArray = (VSeUserSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VSeUserSearchCargo[] getResults()
	{
		VSeUserSearchCargo[] cbArray = new VSeUserSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VSeUserSearchCargo getResults(int idx)
	{
		return (VSeUserSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Array input returns unchanged, one cargo is wrapped in a one-element array, and all
		// other input, null included, returns null.
		if (obj instanceof VSeUserSearchCargo[])
		{
			return (VSeUserSearchCargo[]) obj;
		}
		else if (obj instanceof VSeUserSearchCargo)
		{
			VSeUserSearchCargo[] cargos = { (VSeUserSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds EdIndvPenaltiesCargo objects in list order. Index 0 doubles as the single record for
 * getCargo and setCargo, and getCargo adds a blank cargo when the list is empty. setResults
 * replaces the contents, setGenericResults appends to them, and getResults returns a typed array
 * of them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvPenaltiesCargo rows of ED_INDV_PENALTIES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvPenaltiesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Package plus entity name, with no Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvPenalties";
	}

	public EdIndvPenaltiesCollection()
	{
		super();
	}

	public EdIndvPenaltiesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvPenalties:";
	}

	public EdIndvPenaltiesCargo getCargo()
	{
		if (this.size() == 0)
		{
			// A read on an empty collection inserts this blank cargo, raising the size from 0 to
			// 1.
			this.add(new EdIndvPenaltiesCargo());
		}
		return (EdIndvPenaltiesCargo) this.get(0);
	}

	public void setCargo(EdIndvPenaltiesCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only index 0 is replaced; later rows and the size are unchanged.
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
		this.setCargo((EdIndvPenaltiesCargo) cargo);
	}

	public void setResults(EdIndvPenaltiesCargo[] cbArray)
	{
		// Clearing first makes the array the full content. A null array throws
		// NullPointerException once the list is already empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvPenaltiesCargo cb)
	{
		// Overwrites the existing slot, so the size does not grow.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults the list is kept: two rows plus an array of three give five. Arguments
		// of other types, or null, change nothing.
		if (obj instanceof EdIndvPenaltiesCargo[])
		{
			EdIndvPenaltiesCargo[] cbArray = (EdIndvPenaltiesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvPenaltiesCargo[] getResults()
	{
		// The array is sized to size(), so it has length 0 when the collection is empty.
		EdIndvPenaltiesCargo[] cbArray = new EdIndvPenaltiesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvPenaltiesCargo getResults(int idx)
	{
		return (EdIndvPenaltiesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvPenaltiesCargo[])
		{
			return (EdIndvPenaltiesCargo[]) obj;
		}
		else if (obj instanceof EdIndvPenaltiesCargo)
		{
			EdIndvPenaltiesCargo[] cargos = { (EdIndvPenaltiesCargo) obj };
			return cargos;
		}
		// Null or any other type returns null.
		return null;
	}
}

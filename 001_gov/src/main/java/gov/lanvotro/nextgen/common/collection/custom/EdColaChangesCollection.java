/*
 * Connects EdColaChangesCargo objects with the inherited collection storage. Typed arrays replace
 * or extend the held rows, getResults copies them out, and the first element is the current record
 * for getCargo and setCargo. getRemoteCargos lets callers pass one cargo or an array and always
 * receive an array or null.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdColaChangesCargo rows of ED_COLA_CHANGES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdColaChangesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdColaChanges";
	}

	public EdColaChangesCollection()
	{
		super();
	}

	public EdColaChangesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdColaChanges:";
	}

	public EdColaChangesCargo getCargo()
	{
		// An empty collection gets a default cargo before the read, so this method can grow the
		// size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new EdColaChangesCargo());
		}
		return (EdColaChangesCargo) this.get(0);
	}

	public void setCargo(EdColaChangesCargo newCargo)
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
		// Any AbstractCargo that is not an EdColaChangesCargo causes a ClassCastException here. A
		// null argument passes the cast and reaches setCargo as null.
		this.setCargo((EdColaChangesCargo) cargo);
	}

	public void setResults(EdColaChangesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdColaChangesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// The array is appended without clearing: two held rows plus an array of two give four.
		// Non-matching input, or null, is ignored.
		if (obj instanceof EdColaChangesCargo[])
		{
			EdColaChangesCargo[] cbArray = (EdColaChangesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdColaChangesCargo[] getResults()
	{
		EdColaChangesCargo[] cbArray = new EdColaChangesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdColaChangesCargo getResults(int idx)
	{
		return (EdColaChangesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as the same reference, a single cargo is wrapped in a one-element
		// array, and any other value, including null, gives null.
		if (obj instanceof EdColaChangesCargo[])
		{
			return (EdColaChangesCargo[]) obj;
		}
		else if (obj instanceof EdColaChangesCargo)
		{
			EdColaChangesCargo[] cargos = { (EdColaChangesCargo) obj };
			return cargos;
		}
		return null;
	}
}

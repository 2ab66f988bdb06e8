/*
 * Wraps AbstractCollectionImpl's list with accessors typed to InSolqCargo. Element 0 serves
 * single-cargo callers through getCargo and setCargo. Arrays are loaded by setResults, which
 * clears first, or by setGenericResults, which appends, and getResults reads them back as a typed
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSolqCargo rows of IN_SOLQ. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSolqCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSolq";
	}

	public InSolqCollection()
	{
		super();
	}

	public InSolqCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSolq:";
	}

	public InSolqCargo getCargo()
	{
		// A blank cargo is appended on first access when nothing is stored, so this never reads
		// from an empty list.
		if (this.size() == 0)
		{
			this.add(new InSolqCargo());
		}
		return (InSolqCargo) this.get(0);
	}

	public void setCargo(InSolqCargo newCargo)
	{
		// The branch avoids setting a position that does not exist yet: empty means add, otherwise
		// element 0 is overwritten.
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
		this.setCargo((InSolqCargo) cargo);
	}

	public void setResults(InSolqCargo[] cbArray)
	{
		// Removing everything first makes the array the full new content; an empty array leaves
		// the list empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSolqCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds the array's elements after any already stored, e.g. two stored plus three passed
		// gives five.
		if (obj instanceof InSolqCargo[])
		{
			InSolqCargo[] cbArray = (InSolqCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSolqCargo[] getResults()
	{
		// Sized to the current count so toArray fills this same array in place.
		InSolqCargo[] cbArray = new InSolqCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSolqCargo getResults(int idx)
	{
		return (InSolqCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns arrays as given, wraps a lone cargo into a one-element array, and returns null
		// for anything else.
		if (obj instanceof InSolqCargo[])
		{
			return (InSolqCargo[]) obj;
		}
		else if (obj instanceof InSolqCargo)
		{
			InSolqCargo[] cargos = { (InSolqCargo) obj };
			return cargos;
		}
		return null;
	}
}

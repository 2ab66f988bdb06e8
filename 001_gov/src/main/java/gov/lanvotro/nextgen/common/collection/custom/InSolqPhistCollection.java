/*
 * Lays methods typed to InSolqPhistCargo over AbstractCollectionImpl's list. Element 0 is the
 * single cargo read by getCargo and written by setCargo. setResults replaces the list from an
 * array, setGenericResults appends to it, and getResults copies it out into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqPhistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSolqPhistCargo rows of IN_SOLQ_PHIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSolqPhistCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSolqPhist";
	}

	public InSolqPhistCollection()
	{
		super();
	}

	public InSolqPhistCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSolqPhist:";
	}

	public InSolqPhistCargo getCargo()
	{
		// An empty list first receives a blank cargo, so callers always get an object and repeat
		// calls see the same one.
		if (this.size() == 0)
		{
			this.add(new InSolqPhistCargo());
		}
		return (InSolqPhistCargo) this.get(0);
	}

	public void setCargo(InSolqPhistCargo newCargo)
	{
		// Adds to an empty list and otherwise overwrites position 0 only, so a list of two stays
		// at two.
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
		this.setCargo((InSolqPhistCargo) cargo);
	}

	public void setResults(InSolqPhistCargo[] cbArray)
	{
		// Clearing first discards earlier loads; a three-element array then leaves exactly three
		// elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSolqPhistCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; any argument that is not an InSolqPhistCargo array leaves the
		// list unchanged.
		if (obj instanceof InSolqPhistCargo[])
		{
			InSolqPhistCargo[] cbArray = (InSolqPhistCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSolqPhistCargo[] getResults()
	{
		// The exact size lets toArray fill this array in place; an empty list gives a zero-length
		// array.
		InSolqPhistCargo[] cbArray = new InSolqPhistCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSolqPhistCargo getResults(int idx)
	{
		return (InSolqPhistCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns an array unchanged, wraps a single cargo into a one-element array, and gives
		// null for any other value, including null.
		if (obj instanceof InSolqPhistCargo[])
		{
			return (InSolqPhistCargo[]) obj;
		}
		else if (obj instanceof InSolqPhistCargo)
		{
			InSolqPhistCargo[] cargos = { (InSolqPhistCargo) obj };
			return cargos;
		}
		return null;
	}
}

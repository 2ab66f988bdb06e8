/*
 * Puts accessors typed to InSolqExceptionsCargo on AbstractCollectionImpl's list. getCargo and
 * setCargo act on element 0 and create it when the list is empty. setResults replaces the contents
 * with an array, setGenericResults appends from an untyped argument, and getResults copies the
 * contents into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqExceptionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSolqExceptionsCargo rows of IN_SOLQ_EXCEPTIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSolqExceptionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSolqExceptions";
	}

	public InSolqExceptionsCollection()
	{
		super();
	}

	public InSolqExceptionsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSolqExceptions:";
	}

	public InSolqExceptionsCargo getCargo()
	{
		// Appending a blank cargo to an empty list makes element 0 exist, so callers can fill in
		// its fields directly.
		if (this.size() == 0)
		{
			this.add(new InSolqExceptionsCargo());
		}
		return (InSolqExceptionsCargo) this.get(0);
	}

	public void setCargo(InSolqExceptionsCargo newCargo)
	{
		// An empty list gets the cargo added; otherwise only position 0 is replaced and the list
		// size stays the same.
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
		// Casts first, so a cargo of another type throws ClassCastException and the list stays as
		// it was.
		this.setCargo((InSolqExceptionsCargo) cargo);
	}

	public void setResults(InSolqExceptionsCargo[] cbArray)
	{
		// Clearing makes this a full replacement: four stored rows plus a two-element array leave
		// two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSolqExceptionsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, and any argument that is not an InSolqExceptionsCargo array is
		// ignored without error.
		if (obj instanceof InSolqExceptionsCargo[])
		{
			InSolqExceptionsCargo[] cbArray = (InSolqExceptionsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSolqExceptionsCargo[] getResults()
	{
		InSolqExceptionsCargo[] cbArray = new InSolqExceptionsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSolqExceptionsCargo getResults(int idx)
	{
		return (InSolqExceptionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Independent of the list: arrays pass through, a single cargo becomes a one-element
		// array, and other values give null.
		if (obj instanceof InSolqExceptionsCargo[])
		{
			return (InSolqExceptionsCargo[]) obj;
		}
		else if (obj instanceof InSolqExceptionsCargo)
		{
			InSolqExceptionsCargo[] cargos = { (InSolqExceptionsCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Gives AbstractCollectionImpl's list methods typed to InSolqMbcCargo. getCargo and setCargo work
 * on element 0 alone, setResults clears and reloads from an array, setGenericResults appends, and
 * getResults returns the contents as a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqMbcCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSolqMbcCargo rows of IN_SOLQ_MBC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSolqMbcCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSolqMbc";
	}

	public InSolqMbcCollection()
	{
		super();
	}

	public InSolqMbcCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSolqMbc:";
	}

	public InSolqMbcCargo getCargo()
	{
		// If the list is empty a blank cargo is appended, so the get below always succeeds and
		// later calls return that same object.
		if (this.size() == 0)
		{
			this.add(new InSolqMbcCargo());
		}
		return (InSolqMbcCargo) this.get(0);
	}

	public void setCargo(InSolqMbcCargo newCargo)
	{
		// Only an existing position can be set, so an empty list gets an add; otherwise element 0
		// is replaced and the rest kept.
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
		this.setCargo((InSolqMbcCargo) cargo);
	}

	public void setResults(InSolqMbcCargo[] cbArray)
	{
		// Everything stored is removed first, so the array alone defines the new content.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSolqMbcCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Accepts only an InSolqMbcCargo array and appends its elements to those already held;
		// other arguments, including null, are ignored.
		if (obj instanceof InSolqMbcCargo[])
		{
			InSolqMbcCargo[] cbArray = (InSolqMbcCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSolqMbcCargo[] getResults()
	{
		InSolqMbcCargo[] cbArray = new InSolqMbcCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSolqMbcCargo getResults(int idx)
	{
		return (InSolqMbcCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Reshapes its argument only: an array is returned unchanged, a single cargo is returned
		// in a one-element array, and anything else gives null.
		if (obj instanceof InSolqMbcCargo[])
		{
			return (InSolqMbcCargo[]) obj;
		}
		else if (obj instanceof InSolqMbcCargo)
		{
			InSolqMbcCargo[] cargos = { (InSolqMbcCargo) obj };
			return cargos;
		}
		return null;
	}
}

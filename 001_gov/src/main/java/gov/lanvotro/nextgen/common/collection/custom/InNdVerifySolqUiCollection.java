/*
 * Stores InNdVerifySolqUiCargo rows as an ordered list, reachable as one cargo at position 0 or as
 * a typed array. The single-row read can grow an empty list, and getRemoteCargos reshapes its
 * argument without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqUiCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdVerifySolqUiCargo rows of IN_ND_VERIFY_SOLQ_UI. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdVerifySolqUiCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdVerifySolqUi";
	}

	public InNdVerifySolqUiCollection()
	{
		super();
	}

	public InNdVerifySolqUiCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdVerifySolqUi:";
	}

	public InNdVerifySolqUiCargo getCargo()
	{
		// The empty case adds a new blank cargo so that get(0) below has a row to return;
		// afterwards the size is 1.
		if (this.size() == 0)
		{
			this.add(new InNdVerifySolqUiCargo());
		}
		return (InNdVerifySolqUiCargo) this.get(0);
	}

	/**
	 * Either adds the cargo to an empty list or overwrites row 0; later rows keep their positions
	 * and values.
	 */
	public void setCargo(InNdVerifySolqUiCargo newCargo)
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
		this.setCargo((InNdVerifySolqUiCargo) cargo);
	}

	public void setResults(InNdVerifySolqUiCargo[] cbArray)
	{
		// Old rows go first, so the list ends up holding only the array's elements in the same
		// order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdVerifySolqUiCargo cb)
	{
		// Writes an existing position through set; there is no add branch here, so the list does
		// not grow.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends the matching array to what is already stored, so 3 rows plus 2 make 5; anything
		// else is skipped.
		if (obj instanceof InNdVerifySolqUiCargo[])
		{
			InNdVerifySolqUiCargo[] cbArray = (InNdVerifySolqUiCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdVerifySolqUiCargo[] getResults()
	{
		InNdVerifySolqUiCargo[] cbArray = new InNdVerifySolqUiCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdVerifySolqUiCargo getResults(int idx)
	{
		return (InNdVerifySolqUiCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns arrays unchanged, wraps a single cargo in a one-element array, and returns null for
	 * every other input, null included.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdVerifySolqUiCargo[])
		{
			return (InNdVerifySolqUiCargo[]) obj;
		}
		else if (obj instanceof InNdVerifySolqUiCargo)
		{
			InNdVerifySolqUiCargo[] cargos = { (InNdVerifySolqUiCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds InNdVerifyFacsesSrchCargo rows as an ordered list and moves them in and out either one at
 * a time at position 0 or as whole typed arrays. Reads through getCargo can add a row, so they are
 * not free of side effects.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesSrchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdVerifyFacsesSrchCargo rows of IN_ND_VERIFY_FACSES_SRCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdVerifyFacsesSrchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdVerifyFacsesSrch";
	}

	public InNdVerifyFacsesSrchCollection()
	{
		super();
	}

	public InNdVerifyFacsesSrchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdVerifyFacsesSrch:";
	}

	public InNdVerifyFacsesSrchCargo getCargo()
	{
		// On an empty list this inserts a new blank cargo as row 0 before reading it, leaving one
		// row behind.
		if (this.size() == 0)
		{
			this.add(new InNdVerifyFacsesSrchCargo());
		}
		return (InNdVerifyFacsesSrchCargo) this.get(0);
	}

	/**
	 * Adds when the list is empty and otherwise replaces row 0, so rows 1 onward are kept as they
	 * were.
	 */
	public void setCargo(InNdVerifyFacsesSrchCargo newCargo)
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
		this.setCargo((InNdVerifyFacsesSrchCargo) cargo);
	}

	public void setResults(InNdVerifyFacsesSrchCargo[] cbArray)
	{
		// Replacing, not merging: after this call the list holds the array's elements in array
		// order and nothing else.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdVerifyFacsesSrchCargo cb)
	{
		// Writes through set at an existing index. Unlike setCargo it has no add branch, so it
		// never grows the list.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only a matching array is taken, and its rows are appended after the current ones; any
		// other argument does nothing.
		if (obj instanceof InNdVerifyFacsesSrchCargo[])
		{
			InNdVerifyFacsesSrchCargo[] cbArray = (InNdVerifyFacsesSrchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdVerifyFacsesSrchCargo[] getResults()
	{
		InNdVerifyFacsesSrchCargo[] cbArray = new InNdVerifyFacsesSrchCargo[this.size()];
		// The array was allocated at the current size and filled here; the value toArray returns
		// is not used, and an empty list yields length 0.
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdVerifyFacsesSrchCargo getResults(int idx)
	{
		return (InNdVerifyFacsesSrchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdVerifyFacsesSrchCargo[])
		{
			return (InNdVerifyFacsesSrchCargo[]) obj;
		}
		else if (obj instanceof InNdVerifyFacsesSrchCargo)
		{
			InNdVerifyFacsesSrchCargo[] cargos = { (InNdVerifyFacsesSrchCargo) obj };
			return cargos;
		}
		return null;
	}
}

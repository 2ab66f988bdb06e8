/*
 * Keeps DcCaseCardholderCargo rows in the inherited list and wraps list operations with typed
 * casts. getCargo and setCargo create or replace the element at position 0. setResults rebuilds
 * the list from an array, and getResults copies it back out. getRemoteCargos normalises one cargo
 * or an array into an array and does not change the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseCardholderCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaseCardholderCargo rows of DC_CASE_CARDHOLDER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaseCardholderCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaseCardholder";
	}

	public DcCaseCardholderCollection()
	{
		super();
	}

	public DcCaseCardholderCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaseCardholder:";
	}

	public DcCaseCardholderCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Adding the blank cargo makes a later getResultsSize return 1 even though no data was
			// loaded.
			this.add(new DcCaseCardholderCargo());
		}
		return (DcCaseCardholderCargo) this.get(0);
	}

	public void setCargo(DcCaseCardholderCargo newCargo)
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
		this.setCargo((DcCaseCardholderCargo) cargo);
	}

	public void setResults(DcCaseCardholderCargo[] cbArray)
	{
		// Clearing happens before the array is read, so a null array leaves the list empty and
		// then throws on its length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaseCardholderCargo cb)
	{
		// set only replaces: with 2 rows, index 2 or higher is outside the list and the call
		// throws instead of appending.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCaseCardholderCargo[])
		{
			DcCaseCardholderCargo[] cbArray = (DcCaseCardholderCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaseCardholderCargo[] getResults()
	{
		DcCaseCardholderCargo[] cbArray = new DcCaseCardholderCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaseCardholderCargo getResults(int idx)
	{
		return (DcCaseCardholderCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCaseCardholderCargo[])
		{
			return (DcCaseCardholderCargo[]) obj;
		}
		else if (obj instanceof DcCaseCardholderCargo)
		{
			DcCaseCardholderCargo[] cargos = { (DcCaseCardholderCargo) obj };
			return cargos;
		}
		// Input that is neither a matching array nor a matching single cargo, including null,
		// falls through to null.
		return null;
	}
}

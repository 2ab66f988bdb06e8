/*
 * Holds FwUserCaseHistoryCargo objects in an inherited collection and lets callers use it either
 * as one cargo or as a list of results. getCargo and setCargo, and the AbstractCargo versions
 * built on them, work only on position 0, creating a blank cargo when the collection is empty. The
 * setResults and getResults pairs move whole arrays or single indexed entries, while
 * getRemoteCargos only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.FwUserCaseHistoryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwUserCaseHistoryCargo rows of FW_USER_CASE_HISTORY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwUserCaseHistoryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.FwUserCaseHistory";
	}

	public FwUserCaseHistoryCollection()
	{
		super();
	}

	public FwUserCaseHistoryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwUserCaseHistory:";
	}

	public FwUserCaseHistoryCargo getCargo()
	{
		// Without this step get(0) would have no entry on an empty collection; a blank cargo is
		// added, so the first call returns a new object and later calls return it again.
		if (this.size() == 0)
		{
			this.add(new FwUserCaseHistoryCargo());
		}
		return (FwUserCaseHistoryCargo) this.get(0);
	}

	public void setCargo(FwUserCaseHistoryCargo newCargo)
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
		this.setCargo((FwUserCaseHistoryCargo) cargo);
	}

	public void setResults(FwUserCaseHistoryCargo[] cbArray)
	{
		// Emptying first means a collection with five entries given a two-element array ends with
		// two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwUserCaseHistoryCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof FwUserCaseHistoryCargo[])
		{
			FwUserCaseHistoryCargo[] cbArray = (FwUserCaseHistoryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public FwUserCaseHistoryCargo[] getResults()
	{
		// The array is sized to the current count and this same array is returned, so an empty
		// collection yields a zero-length array, never null.
		FwUserCaseHistoryCargo[] cbArray = new FwUserCaseHistoryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwUserCaseHistoryCargo getResults(int idx)
	{
		return (FwUserCaseHistoryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned unchanged, a lone cargo is wrapped as a one-element array, and any
		// other input, null included, gives null.
		if (obj instanceof FwUserCaseHistoryCargo[])
		{
			return (FwUserCaseHistoryCargo[]) obj;
		}
		else if (obj instanceof FwUserCaseHistoryCargo)
		{
			FwUserCaseHistoryCargo[] cargos = { (FwUserCaseHistoryCargo) obj };
			return cargos;
		}
		return null;
	}
}

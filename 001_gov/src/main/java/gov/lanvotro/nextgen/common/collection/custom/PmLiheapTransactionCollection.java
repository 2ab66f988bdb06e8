/*
 * Holds PmLiheapTransactionCargo objects as an ordered list that callers use either as a single
 * cargo at position 0 or as a full result set. getCargo creates that first element on demand and
 * setCargo replaces it, while setResults swaps in a whole array and setGenericResults adds to the
 * current contents. getResults hands back a typed array copy, and getRemoteCargos wraps its
 * argument without reading the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapTransactionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmLiheapTransactionCargo rows of PM_LIHEAP_TRANSACTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmLiheapTransactionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Gives the package-qualified entity name, which is the class name minus Collection.
		return "gov.lanvotro.nextgen.common.collection.custom.PmLiheapTransaction";
	}

	public PmLiheapTransactionCollection()
	{
		super();
	}

	public PmLiheapTransactionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Only a fixed label comes back; the held cargos are not listed.
		return "PmLiheapTransaction:";
	}

	/**
	 * With no elements, a new blank cargo is added, so the caller always gets position 0 and
	 * changes to it stay in the list.
	 */
	public PmLiheapTransactionCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmLiheapTransactionCargo());
		}
		return (PmLiheapTransactionCargo) this.get(0);
	}

	public void setCargo(PmLiheapTransactionCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 is overwritten; the rest of the list is kept.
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
		// A cargo of another subtype fails this cast with a ClassCastException.
		this.setCargo((PmLiheapTransactionCargo) cargo);
	}

	public void setResults(PmLiheapTransactionCargo[] cbArray)
	{
		// Emptying the list first means the array's cargos become the only contents; an empty
		// array leaves the list empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmLiheapTransactionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Non-array arguments and arrays of other cargo types are skipped silently, and nothing is
		// cleared beforehand.
		if (obj instanceof PmLiheapTransactionCargo[])
		{
			PmLiheapTransactionCargo[] cbArray = (PmLiheapTransactionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmLiheapTransactionCargo[] getResults()
	{
		PmLiheapTransactionCargo[] cbArray = new PmLiheapTransactionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmLiheapTransactionCargo getResults(int idx)
	{
		return (PmLiheapTransactionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmLiheapTransactionCargo[])
		{
			// The same array is returned, not a copy.
			return (PmLiheapTransactionCargo[]) obj;
		}
		else if (obj instanceof PmLiheapTransactionCargo)
		{
			// A single cargo is wrapped so callers always receive an array.
			PmLiheapTransactionCargo[] cargos = { (PmLiheapTransactionCargo) obj };
			return cargos;
		}
		return null;
	}
}

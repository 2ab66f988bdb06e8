/*
 * Carries recurring-month cargos between callers in two forms. One form is the full list, filled
 * by setResults or setGenericResults and read by getResults. The other is a single cargo at the
 * first position, reached through getCargo, setCargo and their AbstractCargo variants.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnRecurMnthsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcUnearnRecurMnthsCargo rows of DC_UNEARN_RECUR_MNTHS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcUnearnRecurMnthsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcUnearnRecurMnths";
	}

	public DcUnearnRecurMnthsCollection()
	{
		super();
	}

	public DcUnearnRecurMnthsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcUnearnRecurMnths:";
	}

	/**
	 * Also reached through getAbstractCargo, so even that read adds a blank cargo when the
	 * collection is empty.
	 */
	public DcUnearnRecurMnthsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcUnearnRecurMnthsCargo());
		}
		return (DcUnearnRecurMnthsCargo) this.get(0);
	}

	public void setCargo(DcUnearnRecurMnthsCargo newCargo)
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
		// A cargo of another type fails the cast with ClassCastException, while null passes
		// through to setCargo.
		this.setCargo((DcUnearnRecurMnthsCargo) cargo);
	}

	public void setResults(DcUnearnRecurMnthsCargo[] cbArray)
	{
		// Runs before the loop, so a null array leaves the collection empty and then throws
		// NullPointerException on its length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcUnearnRecurMnthsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to whatever is already held: two cargos added to three existing entries give five.
		if (obj instanceof DcUnearnRecurMnthsCargo[])
		{
			DcUnearnRecurMnthsCargo[] cbArray = (DcUnearnRecurMnthsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcUnearnRecurMnthsCargo[] getResults()
	{
		// The array is sized to the current count, so an empty collection yields a zero-length
		// array, never null.
		DcUnearnRecurMnthsCargo[] cbArray = new DcUnearnRecurMnthsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcUnearnRecurMnthsCargo getResults(int idx)
	{
		return (DcUnearnRecurMnthsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is handed back unchanged, a single cargo becomes an array of one, and other
		// input, including null, returns null.
		if (obj instanceof DcUnearnRecurMnthsCargo[])
		{
			return (DcUnearnRecurMnthsCargo[]) obj;
		}
		else if (obj instanceof DcUnearnRecurMnthsCargo)
		{
			DcUnearnRecurMnthsCargo[] cargos = { (DcUnearnRecurMnthsCargo) obj };
			return cargos;
		}
		return null;
	}
}

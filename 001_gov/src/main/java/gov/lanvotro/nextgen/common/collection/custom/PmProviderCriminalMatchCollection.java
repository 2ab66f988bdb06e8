/*
 * Keeps PmProviderCriminalMatchCargo objects in an ordered list that can be used as one cargo at
 * position 0 or as a whole result set. getCargo adds a blank first element when none exists, and
 * setCargo adds or replaces it. setResults replaces the list from an array, setGenericResults
 * appends an array, and getResults copies the list out. getRemoteCargos only wraps or passes
 * through its argument and never reads the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCriminalMatchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderCriminalMatchCargo rows of PM_PROVIDER_CRIMINAL_MATCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderCriminalMatchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The type string is the qualified class name with Collection removed.
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderCriminalMatch";
	}

	public PmProviderCriminalMatchCollection()
	{
		super();
	}

	public PmProviderCriminalMatchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderCriminalMatch:";
	}

	/**
	 * Creates position 0 when the list is empty so the lookup below succeeds; the cargo returned
	 * is the stored one, so changes to it persist.
	 */
	public PmProviderCriminalMatchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderCriminalMatchCargo());
		}
		return (PmProviderCriminalMatchCargo) this.get(0);
	}

	public void setCargo(PmProviderCriminalMatchCargo newCargo)
	{
		// Position 0 receives newCargo in both branches; the other positions are untouched.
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
		// Casting fails with ClassCastException for any other AbstractCargo subtype.
		this.setCargo((PmProviderCriminalMatchCargo) cargo);
	}

	public void setResults(PmProviderCriminalMatchCargo[] cbArray)
	{
		// Clearing first means repeated calls replace the contents instead of piling them up.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderCriminalMatchCargo cb)
	{
		// Overwrites an existing index; it does not insert.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Null, a single cargo or an array of another type is ignored, and nothing is cleared.
		if (obj instanceof PmProviderCriminalMatchCargo[])
		{
			PmProviderCriminalMatchCargo[] cbArray = (PmProviderCriminalMatchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderCriminalMatchCargo[] getResults()
	{
		// toArray fills this exactly sized array; an empty list gives a zero-length array.
		PmProviderCriminalMatchCargo[] cbArray = new PmProviderCriminalMatchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderCriminalMatchCargo getResults(int idx)
	{
		return (PmProviderCriminalMatchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderCriminalMatchCargo[])
		{
			return (PmProviderCriminalMatchCargo[]) obj;
		}
		else if (obj instanceof PmProviderCriminalMatchCargo)
		{
			PmProviderCriminalMatchCargo[] cargos = { (PmProviderCriminalMatchCargo) obj };
			return cargos;
		}
		// Returned for null and for any object that is neither this cargo type nor an array of it.
		return null;
	}
}

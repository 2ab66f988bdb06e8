/*
 * Stores PmProviderChildAssocCargo objects as an ordered list for single-cargo callers, who work
 * with position 0, and bulk callers, who pass typed arrays. getCargo creates position 0 on demand
 * and setCargo fills or replaces it. The array loaders replace or append, getResults returns a
 * copy as an array, and getRemoteCargos converts a cargo or an array into an array with no effect
 * on the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderChildAssocCargo rows of PM_PROVIDER_CHILD_ASSOC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderChildAssocCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Gives the class's qualified name without the Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderChildAssoc";
	}

	public PmProviderChildAssocCollection()
	{
		super();
	}

	public PmProviderChildAssocCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// A fixed label only; no cargo data is included.
		return "PmProviderChildAssoc:";
	}

	/**
	 * On an empty list a new blank cargo is added, so the get(0) below has an element and later
	 * edits change the stored cargo.
	 */
	public PmProviderChildAssocCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderChildAssocCargo());
		}
		return (PmProviderChildAssocCargo) this.get(0);
	}

	public void setCargo(PmProviderChildAssocCargo newCargo)
	{
		// Adding or replacing, newCargo ends up at position 0 and later positions are kept.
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
		this.setCargo((PmProviderChildAssocCargo) cargo);
	}

	public void setResults(PmProviderChildAssocCargo[] cbArray)
	{
		// Old contents are dropped, so the list ends up holding exactly the array's cargos.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderChildAssocCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only arrays of this cargo type are appended; anything else is ignored without an error.
		if (obj instanceof PmProviderChildAssocCargo[])
		{
			PmProviderChildAssocCargo[] cbArray = (PmProviderChildAssocCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderChildAssocCargo[] getResults()
	{
		// Exact sizing means toArray fills this array; a zero-size list returns a zero-length
		// array.
		PmProviderChildAssocCargo[] cbArray = new PmProviderChildAssocCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderChildAssocCargo getResults(int idx)
	{
		return (PmProviderChildAssocCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderChildAssocCargo[])
		{
			// The caller's array is returned as is, not copied.
			return (PmProviderChildAssocCargo[]) obj;
		}
		else if (obj instanceof PmProviderChildAssocCargo)
		{
			// A single cargo is wrapped so the result is always an array.
			PmProviderChildAssocCargo[] cargos = { (PmProviderChildAssocCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Wraps an ordered list of PmMrrCargo objects, giving single-cargo access at position 0 and bulk
 * access through typed arrays. setResults replaces the list, setGenericResults extends it, and
 * getRemoteCargos converts a cargo or array into an array without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmMrrCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmMrrCargo rows of PM_MRR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmMrrCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The type string is the class name with its Collection suffix removed.
		return "gov.lanvotro.nextgen.common.collection.custom.PmMrr";
	}

	public PmMrrCollection()
	{
		super();
	}

	public PmMrrCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmMrr:";
	}

	/**
	 * Creates position 0 when the list is empty, so get(0) succeeds and the caller edits the
	 * stored cargo directly.
	 */
	public PmMrrCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmMrrCargo());
		}
		return (PmMrrCargo) this.get(0);
	}

	public void setCargo(PmMrrCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Later positions are left untouched; only the first cargo is swapped.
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
		this.setCargo((PmMrrCargo) cargo);
	}

	public void setResults(PmMrrCargo[] cbArray)
	{
		// Clearing first turns this into a full replacement of the list.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmMrrCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Anything other than a PmMrrCargo array, null included, changes nothing.
		if (obj instanceof PmMrrCargo[])
		{
			PmMrrCargo[] cbArray = (PmMrrCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmMrrCargo[] getResults()
	{
		// Sized to size() so toArray fills it in place; an empty list gives an empty array.
		PmMrrCargo[] cbArray = new PmMrrCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmMrrCargo getResults(int idx)
	{
		return (PmMrrCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmMrrCargo[])
		{
			return (PmMrrCargo[]) obj;
		}
		else if (obj instanceof PmMrrCargo)
		{
			PmMrrCargo[] cargos = { (PmMrrCargo) obj };
			return cargos;
		}
		// Null and unrelated types give null.
		return null;
	}
}

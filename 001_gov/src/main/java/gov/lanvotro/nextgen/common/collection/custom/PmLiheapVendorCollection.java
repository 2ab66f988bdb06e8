/*
 * Keeps a list of PmLiheapVendorCargo objects that serves both single-cargo callers, through
 * position 0, and callers that pass whole result arrays. Single-cargo reads create position 0 when
 * it is missing, array loads either replace or extend the list, and reads return a fresh typed
 * array. getRemoteCargos works only on its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmLiheapVendorCargo rows of PM_LIHEAP_VENDOR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmLiheapVendorCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendor";
	}

	public PmLiheapVendorCollection()
	{
		super();
	}

	public PmLiheapVendorCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmLiheapVendor:";
	}

	/**
	 * Auto-creates an empty cargo at position 0 when nothing is held, so reading never hits an
	 * empty list; the returned object is the live element.
	 */
	public PmLiheapVendorCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmLiheapVendorCargo());
		}
		return (PmLiheapVendorCargo) this.get(0);
	}

	public void setCargo(PmLiheapVendorCargo newCargo)
	{
		// Both branches put newCargo at position 0: by adding when the list is empty, by replacing
		// otherwise.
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
		// Casts to this collection's cargo type, so a different AbstractCargo subtype throws
		// ClassCastException.
		this.setCargo((PmLiheapVendorCargo) cargo);
	}

	public void setResults(PmLiheapVendorCargo[] cbArray)
	{
		// Old contents are dropped before the array is copied in, so this replaces;
		// setGenericResults appends instead.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmLiheapVendorCargo cb)
	{
		// Overwrites an existing position; it does not add a new one.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Silently does nothing unless given an array of this cargo type.
		if (obj instanceof PmLiheapVendorCargo[])
		{
			PmLiheapVendorCargo[] cbArray = (PmLiheapVendorCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmLiheapVendorCargo[] getResults()
	{
		// Sizing to size() lets toArray fill this array; with no elements the result is a
		// zero-length array.
		PmLiheapVendorCargo[] cbArray = new PmLiheapVendorCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmLiheapVendorCargo getResults(int idx)
	{
		return (PmLiheapVendorCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmLiheapVendorCargo[])
		{
			return (PmLiheapVendorCargo[]) obj;
		}
		else if (obj instanceof PmLiheapVendorCargo)
		{
			PmLiheapVendorCargo[] cargos = { (PmLiheapVendorCargo) obj };
			return cargos;
		}
		// Null and unrelated objects both end here.
		return null;
	}
}

/*
 * Gives typed access to BiLiheapDetailCargo objects in the inherited list, the only state the
 * methods share. A single-record view at index 0 is filled in on first read. Bulk methods load
 * arrays by replacing or appending and return the contents as a typed array. getRemoteCargos
 * reshapes its argument into an array and leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiLiheapDetailCargo rows of BI_LIHEAP_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiLiheapDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Package plus class name, minus the Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.BiLiheapDetail";
	}

	public BiLiheapDetailCollection()
	{
		super();
	}

	public BiLiheapDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiLiheapDetail:";
	}

	public BiLiheapDetailCargo getCargo()
	{
		// Creates the record on demand: with nothing held, a new cargo is appended before index 0
		// is returned.
		if (this.size() == 0)
		{
			this.add(new BiLiheapDetailCargo());
		}
		return (BiLiheapDetailCargo) this.get(0);
	}

	public void setCargo(BiLiheapDetailCargo newCargo)
	{
		// Adds on an empty collection and replaces element 0 otherwise, leaving the later elements
		// alone.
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
		// Other cargo types fail this cast with ClassCastException.
		this.setCargo((BiLiheapDetailCargo) cargo);
	}

	public void setResults(BiLiheapDetailCargo[] cbArray)
	{
		// Clearing first means the array fully replaces what was held.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiLiheapDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here: matching arrays are appended, and anything else is ignored.
		if (obj instanceof BiLiheapDetailCargo[])
		{
			BiLiheapDetailCargo[] cbArray = (BiLiheapDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiLiheapDetailCargo[] getResults()
	{
		// Each call makes a new array sized to the current count; an empty collection gives zero
		// length.
		BiLiheapDetailCargo[] cbArray = new BiLiheapDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiLiheapDetailCargo getResults(int idx)
	{
		return (BiLiheapDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiLiheapDetailCargo[])
		{
			return (BiLiheapDetailCargo[]) obj;
		}
		else if (obj instanceof BiLiheapDetailCargo)
		{
			// Wrapping a single cargo lets callers handle both accepted inputs the same way, as an
			// array.
			BiLiheapDetailCargo[] cargos = { (BiLiheapDetailCargo) obj };
			return cargos;
		}
		// Neither branch matched, so the input was null or of another type.
		return null;
	}
}

/*
 * Holds VDcChildNonCoopSummaryCargo rows in one framework list that serves both a single-cargo
 * view and a result-set view. The single-cargo view reads and writes position 0 and adds a default
 * row on first read of an empty list. setResults reloads the list, setGenericResults appends to it
 * and getResults copies it out as a typed array. Because both views share the list, they affect
 * each other.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcChildNonCoopSummaryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcChildNonCoopSummaryCargo rows of V_DC_CHILD_NON_COOP_SUMMARY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcChildNonCoopSummaryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcChildNonCoopSummary";
	}

	public VDcChildNonCoopSummaryCollection()
	{
		super();
	}

	public VDcChildNonCoopSummaryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcChildNonCoopSummary:";
	}

	public VDcChildNonCoopSummaryCargo getCargo()
	{
		// A default cargo is added when the list is empty, so the caller can fill fields on it and
		// they stay in the collection.
		if (this.size() == 0)
		{
			this.add(new VDcChildNonCoopSummaryCargo());
		}
		return (VDcChildNonCoopSummaryCargo) this.get(0);
	}

	public void setCargo(VDcChildNonCoopSummaryCargo newCargo)
	{
		// Appends when empty and otherwise replaces position 0; the other rows are untouched
		// either way.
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
		this.setCargo((VDcChildNonCoopSummaryCargo) cargo);
	}

	public void setResults(VDcChildNonCoopSummaryCargo[] cbArray)
	{
		// Clearing first ensures the array is the whole content afterwards; a null array throws
		// NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcChildNonCoopSummaryCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Non-matching objects are skipped silently; matching arrays are appended, so two rows
		// held plus three passed gives five.
		if (obj instanceof VDcChildNonCoopSummaryCargo[])
		{
			VDcChildNonCoopSummaryCargo[] cbArray = (VDcChildNonCoopSummaryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcChildNonCoopSummaryCargo[] getResults()
	{
		VDcChildNonCoopSummaryCargo[] cbArray = new VDcChildNonCoopSummaryCargo[this.size()];
		// The array has exactly size() slots and the toArray result is ignored, so the array must
		// be filled in place.
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcChildNonCoopSummaryCargo getResults(int idx)
	{
		return (VDcChildNonCoopSummaryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcChildNonCoopSummaryCargo[])
		{
			return (VDcChildNonCoopSummaryCargo[]) obj;
		}
		else if (obj instanceof VDcChildNonCoopSummaryCargo)
		{
			VDcChildNonCoopSummaryCargo[] cargos = { (VDcChildNonCoopSummaryCargo) obj };
			return cargos;
		}
		return null;
	}
}

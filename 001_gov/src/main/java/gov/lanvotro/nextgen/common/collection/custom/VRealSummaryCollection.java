/*
 * Stores VRealSummaryCargo rows in the inherited list and converts between that list, typed arrays
 * and the AbstractCargo interface. Whole result sets replace or extend the list through the
 * setters, and getResults copies it out. Position 0 doubles as the default single cargo and is
 * created lazily.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRealSummaryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VRealSummaryCargo rows of V_REAL_SUMMARY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VRealSummaryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VRealSummary";
	}

	public VRealSummaryCollection()
	{
		super();
	}

	public VRealSummaryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VRealSummary:";
	}

	public VRealSummaryCargo getCargo()
	{
		// The default is created only once: after the first call the list has one row and later
		// calls return that same object.
		if (this.size() == 0)
		{
			this.add(new VRealSummaryCargo());
		}
		return (VRealSummaryCargo) this.get(0);
	}

	public void setCargo(VRealSummaryCargo newCargo)
	{
		// Empty lists receive the cargo by add, since set(0) needs an existing row; otherwise the
		// first row is overwritten and the size stays unchanged.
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
		this.setCargo((VRealSummaryCargo) cargo);
	}

	public void setResults(VRealSummaryCargo[] cbArray)
	{
		// Replacing rather than appending: an array of 4 leaves exactly 4 rows whatever was there
		// before.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VRealSummaryCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends onto existing rows without clearing; a non-matching object, such as a single
		// cargo, changes nothing.
		if (obj instanceof VRealSummaryCargo[])
		{
			VRealSummaryCargo[] cbArray = (VRealSummaryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VRealSummaryCargo[] getResults()
	{
		// The array is sized to the current row count before toArray fills it, so an empty list
		// yields a zero-length array.
		VRealSummaryCargo[] cbArray = new VRealSummaryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VRealSummaryCargo getResults(int idx)
	{
		return (VRealSummaryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A single cargo is wrapped so callers always receive an array; unmatched input returns
		// null.
		if (obj instanceof VRealSummaryCargo[])
		{
			return (VRealSummaryCargo[]) obj;
		}
		else if (obj instanceof VRealSummaryCargo)
		{
			VRealSummaryCargo[] cargos = { (VRealSummaryCargo) obj };
			return cargos;
		}
		return null;
	}
}

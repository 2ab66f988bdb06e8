/*
 * Collects VRpBatchGroupParameterCargo rows in the inherited list and exposes them as typed
 * arrays, single entries and an AbstractCargo. Array setters replace or extend the list, and
 * getResults copies it to a new array. Single-cargo access always goes to position 0, which
 * getCargo creates when missing.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRpBatchGroupParameterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VRpBatchGroupParameterCargo rows of V_RP_BATCH_GROUP_PARAMETER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VRpBatchGroupParameterCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VRpBatchGroupParameter";
	}

	public VRpBatchGroupParameterCollection()
	{
		super();
	}

	public VRpBatchGroupParameterCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VRpBatchGroupParameter:";
	}

	public VRpBatchGroupParameterCargo getCargo()
	{
		// With no rows a default cargo is added, so the cast below always has an element at
		// position 0.
		if (this.size() == 0)
		{
			this.add(new VRpBatchGroupParameterCargo());
		}
		return (VRpBatchGroupParameterCargo) this.get(0);
	}

	public void setCargo(VRpBatchGroupParameterCargo newCargo)
	{
		// Keeps the list size when rows exist: 5 rows stay 5 with only the first replaced; an
		// empty list grows to one row.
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
		// Any AbstractCargo that is not this cargo type fails here with ClassCastException.
		this.setCargo((VRpBatchGroupParameterCargo) cargo);
	}

	public void setResults(VRpBatchGroupParameterCargo[] cbArray)
	{
		// Clearing before the copy turns this into a full replacement, unlike setGenericResults,
		// which appends.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VRpBatchGroupParameterCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A type check guards the cast, so an unexpected object leaves the list unchanged instead
		// of throwing; matching arrays are appended after existing rows.
		if (obj instanceof VRpBatchGroupParameterCargo[])
		{
			VRpBatchGroupParameterCargo[] cbArray = (VRpBatchGroupParameterCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VRpBatchGroupParameterCargo[] getResults()
	{
		// Sizing the array to size() lets toArray fill it in place, and that same array is
		// returned.
		VRpBatchGroupParameterCargo[] cbArray = new VRpBatchGroupParameterCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VRpBatchGroupParameterCargo getResults(int idx)
	{
		return (VRpBatchGroupParameterCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the array itself, a one-element array around a single cargo, or null for any
		// other input.
		if (obj instanceof VRpBatchGroupParameterCargo[])
		{
			return (VRpBatchGroupParameterCargo[]) obj;
		}
		else if (obj instanceof VRpBatchGroupParameterCargo)
		{
			VRpBatchGroupParameterCargo[] cargos = { (VRpBatchGroupParameterCargo) obj };
			return cargos;
		}
		return null;
	}
}

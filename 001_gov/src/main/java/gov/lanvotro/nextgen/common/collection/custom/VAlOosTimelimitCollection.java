/*
 * Typed wrapper of VAlOosTimelimitCargo over the inherited list calls. Callers replace the
 * contents with setResults, append with setGenericResults, read with getResults, and use getCargo
 * or setCargo for the record at position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VAlOosTimelimitCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VAlOosTimelimitCargo rows of V_AL_OOS_TIMELIMIT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VAlOosTimelimitCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VAlOosTimelimit";
	}

	public VAlOosTimelimitCollection()
	{
		super();
	}

	public VAlOosTimelimitCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VAlOosTimelimit:";
	}

	public VAlOosTimelimitCargo getCargo()
	{
		// A read on an empty collection stores a blank cargo first, so getResultsSize() reports 1
		// afterwards.
		if (this.size() == 0)
		{
			this.add(new VAlOosTimelimitCargo());
		}
		return (VAlOosTimelimitCargo) this.get(0);
	}

	public void setCargo(VAlOosTimelimitCargo newCargo)
	{
		// When rows exist, only position 0 is replaced and the rest stay in place.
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
		this.setCargo((VAlOosTimelimitCargo) cargo);
	}

	public void setResults(VAlOosTimelimitCargo[] cbArray)
	{
		// Clearing first means a two-element array loaded into a collection of five leaves exactly
		// two rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VAlOosTimelimitCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VAlOosTimelimitCargo[])
		{
			VAlOosTimelimitCargo[] cbArray = (VAlOosTimelimitCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VAlOosTimelimitCargo[] getResults()
	{
		// The array is sized exactly to the count, so toArray fills it in place and the returned
		// reference is that same new array.
		VAlOosTimelimitCargo[] cbArray = new VAlOosTimelimitCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VAlOosTimelimitCargo getResults(int idx)
	{
		return (VAlOosTimelimitCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VAlOosTimelimitCargo[])
		{
			// An array argument comes back as the same instance; a single cargo is wrapped below
			// and anything else gives null.
			return (VAlOosTimelimitCargo[]) obj;
		}
		else if (obj instanceof VAlOosTimelimitCargo)
		{
			VAlOosTimelimitCargo[] cargos = { (VAlOosTimelimitCargo) obj };
			return cargos;
		}
		return null;
	}
}

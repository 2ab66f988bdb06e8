/*
 * Typed list of VArAppProgIndvPriorityCargo objects. Whole result sets come in through setResults
 * or setGenericResults and are read through getResults or getResults by index, while getCargo,
 * setCargo and their AbstractCargo forms all act on entry 0, so single-record and result-set use
 * share the first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppProgIndvPriorityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VArAppProgIndvPriorityCargo rows of V_AR_APP_PROG_INDV_PRIORITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VArAppProgIndvPriorityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VArAppProgIndvPriority";
	}

	public VArAppProgIndvPriorityCollection()
	{
		super();
	}

	public VArAppProgIndvPriorityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VArAppProgIndvPriority:";
	}

	public VArAppProgIndvPriorityCargo getCargo()
	{
		// Calling this on an empty collection stores a blank cargo, so the size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new VArAppProgIndvPriorityCargo());
		}
		return (VArAppProgIndvPriorityCargo) this.get(0);
	}

	public void setCargo(VArAppProgIndvPriorityCargo newCargo)
	{
		// Only position 0 is written, so rows after it are never removed.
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
		// A cargo of a different subtype fails this cast with ClassCastException and is never
		// stored.
		this.setCargo((VArAppProgIndvPriorityCargo) cargo);
	}

	public void setResults(VArAppProgIndvPriorityCargo[] cbArray)
	{
		// The clear makes this a replacement: 4 old rows and a 2-element array leave 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VArAppProgIndvPriorityCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends, unlike setResults: 2 rows plus a 3-element array give 5. Null or a lone cargo
		// fails the instanceof test and is ignored.
		if (obj instanceof VArAppProgIndvPriorityCargo[])
		{
			VArAppProgIndvPriorityCargo[] cbArray = (VArAppProgIndvPriorityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VArAppProgIndvPriorityCargo[] getResults()
	{
		// An empty collection returns a zero-length array, not null.
		VArAppProgIndvPriorityCargo[] cbArray = new VArAppProgIndvPriorityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VArAppProgIndvPriorityCargo getResults(int idx)
	{
		return (VArAppProgIndvPriorityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection is left alone. An array is returned unchanged, a single cargo is wrapped
		// in a one-element array, and any other value, null included, gives null.
		if (obj instanceof VArAppProgIndvPriorityCargo[])
		{
			return (VArAppProgIndvPriorityCargo[]) obj;
		}
		else if (obj instanceof VArAppProgIndvPriorityCargo)
		{
			VArAppProgIndvPriorityCargo[] cargos = { (VArAppProgIndvPriorityCargo) obj };
			return cargos;
		}
		return null;
	}
}

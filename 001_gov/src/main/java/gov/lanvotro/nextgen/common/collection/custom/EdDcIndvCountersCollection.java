/*
 * Holds EdDcIndvCountersCargo objects in the inherited collection and moves them in and out as
 * typed arrays. Position 0 serves as the single-record slot for getCargo, setCargo and the
 * AbstractCargo methods that delegate to them. Because all methods share one storage, a setResults
 * call replaces the record that getCargo returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdDcIndvCountersCargo rows of ED_DC_INDV_COUNTERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdDcIndvCountersCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdDcIndvCounters";
	}

	public EdDcIndvCountersCollection()
	{
		super();
	}

	public EdDcIndvCountersCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdDcIndvCounters:";
	}

	public EdDcIndvCountersCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdDcIndvCountersCargo());
		}
		return (EdDcIndvCountersCargo) this.get(0);
	}

	public void setCargo(EdDcIndvCountersCargo newCargo)
	{
		// Empty collection: the cargo is appended. Otherwise position 0 is overwritten, so for a
		// collection of two the second row survives and the size stays two.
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
		this.setCargo((EdDcIndvCountersCargo) cargo);
	}

	public void setResults(EdDcIndvCountersCargo[] cbArray)
	{
		// Clearing first makes the array load a full replacement: four held rows and a
		// three-element array leave three rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdDcIndvCountersCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdDcIndvCountersCargo[])
		{
			EdDcIndvCountersCargo[] cbArray = (EdDcIndvCountersCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdDcIndvCountersCargo[] getResults()
	{
		// The array is sized to the current count, so with no rows it has length 0. toArray is
		// expected to fill this array, because its return value is not used.
		EdDcIndvCountersCargo[] cbArray = new EdDcIndvCountersCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdDcIndvCountersCargo getResults(int idx)
	{
		return (EdDcIndvCountersCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdDcIndvCountersCargo[])
		{
			// The same array reference is returned with no copy. A lone cargo is wrapped in a
			// one-element array, and anything else, null included, gives null.
			return (EdDcIndvCountersCargo[]) obj;
		}
		else if (obj instanceof EdDcIndvCountersCargo)
		{
			EdDcIndvCountersCargo[] cargos = { (EdDcIndvCountersCargo) obj };
			return cargos;
		}
		return null;
	}
}

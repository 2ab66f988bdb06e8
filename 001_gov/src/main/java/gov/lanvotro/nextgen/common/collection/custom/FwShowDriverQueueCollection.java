/*
 * Wraps an inherited collection of FwShowDriverQueueCargo objects. Position 0 doubles as the
 * single cargo for getCargo, setCargo and the AbstractCargo accessors, which create or replace
 * that entry on demand. The setResults, getResults and setGenericResults methods load or export
 * the whole collection as an array, and getRemoteCargos normalizes an argument into an array
 * without touching the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.FwShowDriverQueueCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwShowDriverQueueCargo rows of FW_SHOW_DRIVER_QUEUE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwShowDriverQueueCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.FwShowDriverQueue";
	}

	public FwShowDriverQueueCollection()
	{
		super();
	}

	public FwShowDriverQueueCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwShowDriverQueue:";
	}

	public FwShowDriverQueueCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new FwShowDriverQueueCargo());
		}
		return (FwShowDriverQueueCargo) this.get(0);
	}

	public void setCargo(FwShowDriverQueueCargo newCargo)
	{
		// Adding on an empty collection and setting otherwise keeps the new cargo at index 0 in
		// both cases. With three entries, only position 0 is replaced and positions 1 and 2 stay.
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
		// A cargo of any other type fails this cast with ClassCastException before anything is
		// stored.
		this.setCargo((FwShowDriverQueueCargo) cargo);
	}

	public void setResults(FwShowDriverQueueCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwShowDriverQueueCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces: two entries plus a three-element array give five. Null or
		// a non-matching type is silently skipped.
		if (obj instanceof FwShowDriverQueueCargo[])
		{
			FwShowDriverQueueCargo[] cbArray = (FwShowDriverQueueCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public FwShowDriverQueueCargo[] getResults()
	{
		FwShowDriverQueueCargo[] cbArray = new FwShowDriverQueueCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwShowDriverQueueCargo getResults(int idx)
	{
		return (FwShowDriverQueueCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only the argument is examined; a single cargo becomes a one-element array, and null or
		// any other object returns null.
		if (obj instanceof FwShowDriverQueueCargo[])
		{
			return (FwShowDriverQueueCargo[]) obj;
		}
		else if (obj instanceof FwShowDriverQueueCargo)
		{
			FwShowDriverQueueCargo[] cargos = { (FwShowDriverQueueCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores EdIndvCountersCargo objects in the inherited list storage and reads and writes them
 * either as one cargo at the head of the list or as a full array of results. The single-cargo
 * methods and the array methods work on the same elements, so a write through one is visible
 * through the other.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvCountersCargo rows of ED_INDV_COUNTERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvCountersCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed key made of the package name and the entity name without the Collection
	 * suffix, so it differs from getClass().getName().
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvCounters";
	}

	public EdIndvCountersCollection()
	{
		super();
	}

	public EdIndvCountersCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvCounters:";
	}

	public EdIndvCountersCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvCountersCargo());
		}
		return (EdIndvCountersCargo) this.get(0);
	}

	/**
	 * Replaces only the first element, or appends when empty; later elements stay, so a collection
	 * of three cargos still holds three afterwards.
	 */
	public void setCargo(EdIndvCountersCargo newCargo)
	{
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
		this.setCargo((EdIndvCountersCargo) cargo);
	}

	/**
	 * Replaces all content: after clear, an array of two cargos leaves exactly those two, in the
	 * same order.
	 */
	public void setResults(EdIndvCountersCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvCountersCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever is already held instead of replacing it, and does nothing when obj is not
	 * an EdIndvCountersCargo array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvCountersCargo[])
		{
			EdIndvCountersCargo[] cbArray = (EdIndvCountersCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvCountersCargo[] getResults()
	{
		EdIndvCountersCargo[] cbArray = new EdIndvCountersCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvCountersCargo getResults(int idx)
	{
		return (EdIndvCountersCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only reshapes its argument into an array and never reads or changes the stored cargos; any
	 * other type or null gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvCountersCargo[])
		{
			return (EdIndvCountersCargo[]) obj;
		}
		else if (obj instanceof EdIndvCountersCargo)
		{
			EdIndvCountersCargo[] cargos = { (EdIndvCountersCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds RpExtTaskDetailsCargo objects as an ordered list and exchanges them as typed arrays, as a
 * single cargo, or through an untyped Object. setResults clears and refills the list,
 * setGenericResults only appends, and getResults returns a new array. The single-cargo accessors
 * are tied to position 0, which getCargo creates when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtTaskDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtTaskDetailsCargo rows of RP_EXT_TASK_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtTaskDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtTaskDetails";
	}

	public RpExtTaskDetailsCollection()
	{
		super();
	}

	public RpExtTaskDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtTaskDetails:";
	}

	public RpExtTaskDetailsCargo getCargo()
	{
		// Reading an empty collection inserts a blank cargo first, so the size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtTaskDetailsCargo());
		}
		return (RpExtTaskDetailsCargo) this.get(0);
	}

	public void setCargo(RpExtTaskDetailsCargo newCargo)
	{
		// The cargo is appended when the collection is empty; otherwise position 0 is overwritten
		// and the rest kept.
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
		// Any other cargo class fails this cast with ClassCastException before position 0 changes.
		this.setCargo((RpExtTaskDetailsCargo) cargo);
	}

	public void setResults(RpExtTaskDetailsCargo[] cbArray)
	{
		// Clearing first means 2 held entries and a 3-element array leave just the 3 new ones.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtTaskDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds without clearing, so the same inputs give 5 entries; non-matching objects are
		// ignored.
		if (obj instanceof RpExtTaskDetailsCargo[])
		{
			RpExtTaskDetailsCargo[] cbArray = (RpExtTaskDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtTaskDetailsCargo[] getResults()
	{
		RpExtTaskDetailsCargo[] cbArray = new RpExtTaskDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtTaskDetailsCargo getResults(int idx)
	{
		return (RpExtTaskDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtTaskDetailsCargo[])
		{
			return (RpExtTaskDetailsCargo[]) obj;
		}
		else if (obj instanceof RpExtTaskDetailsCargo)
		{
			RpExtTaskDetailsCargo[] cargos = { (RpExtTaskDetailsCargo) obj };
			return cargos;
		}
		// Returned for null and for objects that are neither this cargo nor an array of it.
		return null;
	}
}

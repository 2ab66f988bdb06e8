/*
 * Maintains an ordered list of AlROP150DaysCargo objects with two kinds of access. The first entry
 * acts as the collection's own cargo through getCargo, setCargo and the AbstractCargo pair. The
 * results methods copy the full list into and out of typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlROP150DaysCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlROP150DaysCargo rows of AL_ROP150_DAYS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlROP150DaysCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlROP150Days";
	}

	public AlROP150DaysCollection()
	{
		super();
	}

	public AlROP150DaysCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlROP150Days:";
	}

	/**
	 * An empty collection is given a fresh AlROP150DaysCargo before the read, so the return value
	 * is never null on that path.
	 */
	public AlROP150DaysCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AlROP150DaysCargo());
		}
		return (AlROP150DaysCargo) this.get(0);
	}

	/**
	 * Appends when empty, otherwise overwrites index 0 and leaves the remaining entries as they
	 * were.
	 */
	public void setCargo(AlROP150DaysCargo newCargo)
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
		this.setCargo((AlROP150DaysCargo) cargo);
	}

	/**
	 * Old entries are dropped before the copy, so the final size equals cbArray.length.
	 */
	public void setResults(AlROP150DaysCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlROP150DaysCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof AlROP150DaysCargo[])
		{
			AlROP150DaysCargo[] cbArray = (AlROP150DaysCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is allocated at the current size and filled by toArray; callers get a new array
	 * each time.
	 */
	public AlROP150DaysCargo[] getResults()
	{
		AlROP150DaysCargo[] cbArray = new AlROP150DaysCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AlROP150DaysCargo getResults(int idx)
	{
		return (AlROP150DaysCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AlROP150DaysCargo[])
		{
			return (AlROP150DaysCargo[]) obj;
		}
		else if (obj instanceof AlROP150DaysCargo)
		{
			AlROP150DaysCargo[] cargos = { (AlROP150DaysCargo) obj };
			return cargos;
		}
		// Reached for null or for any object that is neither this cargo type nor an array of it.
		return null;
	}
}

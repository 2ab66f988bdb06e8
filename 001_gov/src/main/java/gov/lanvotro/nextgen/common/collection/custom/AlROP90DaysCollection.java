/*
 * Keeps AlROP90DaysCargo objects in order for framework code that works with one cargo or with a
 * result list. The untyped AbstractCargo calls are cast and routed to the typed methods that
 * manage index 0. The setResults and getResults methods exchange the entire list as arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlROP90DaysCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlROP90DaysCargo rows of AL_ROP90_DAYS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlROP90DaysCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlROP90Days";
	}

	public AlROP90DaysCollection()
	{
		super();
	}

	public AlROP90DaysCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlROP90Days:";
	}

	/**
	 * A call on zero entries inserts a default AlROP90DaysCargo, leaving one entry that later
	 * calls keep returning.
	 */
	public AlROP90DaysCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AlROP90DaysCargo());
		}
		return (AlROP90DaysCargo) this.get(0);
	}

	public void setCargo(AlROP90DaysCargo newCargo)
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

	/**
	 * Any AbstractCargo that is not an AlROP90DaysCargo throws ClassCastException at the cast.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((AlROP90DaysCargo) cargo);
	}

	public void setResults(AlROP90DaysCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlROP90DaysCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing: three entries plus a two-element array make five. A non-matching
	 * argument leaves the collection unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof AlROP90DaysCargo[])
		{
			AlROP90DaysCargo[] cbArray = (AlROP90DaysCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AlROP90DaysCargo[] getResults()
	{
		AlROP90DaysCargo[] cbArray = new AlROP90DaysCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * The cast requires the entry at idx to be an AlROP90DaysCargo.
	 */
	public AlROP90DaysCargo getResults(int idx)
	{
		return (AlROP90DaysCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same object, a single cargo as a one-element array, and anything
	 * else as null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AlROP90DaysCargo[])
		{
			return (AlROP90DaysCargo[]) obj;
		}
		else if (obj instanceof AlROP90DaysCargo)
		{
			AlROP90DaysCargo[] cargos = { (AlROP90DaysCargo) obj };
			return cargos;
		}
		return null;
	}
}

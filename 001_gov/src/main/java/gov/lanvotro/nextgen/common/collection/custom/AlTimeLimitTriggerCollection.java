/*
 * Stores AlTimeLimitTriggerCargo objects in order for callers needing a single cargo or a list.
 * The single-cargo methods read and write index 0, adding a default cargo when none exists. The
 * results methods move the whole list through typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlTimeLimitTriggerCargo rows of AL_TIME_LIMIT_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlTimeLimitTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlTimeLimitTrigger";
	}

	public AlTimeLimitTriggerCollection()
	{
		super();
	}

	public AlTimeLimitTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlTimeLimitTrigger:";
	}

	/**
	 * If the collection is empty, a new AlTimeLimitTriggerCargo is added first, so the size
	 * becomes 1 and the returned object is stored.
	 */
	public AlTimeLimitTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AlTimeLimitTriggerCargo());
		}
		return (AlTimeLimitTriggerCargo) this.get(0);
	}

	public void setCargo(AlTimeLimitTriggerCargo newCargo)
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
	 * Casts, then uses setCargo, so the cargo lands at index 0 whether or not the collection was
	 * empty.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((AlTimeLimitTriggerCargo) cargo);
	}

	/**
	 * Clears before adding, so the collection then mirrors the array exactly; an array of length 2
	 * leaves 2 entries.
	 */
	public void setResults(AlTimeLimitTriggerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlTimeLimitTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof AlTimeLimitTriggerCargo[])
		{
			AlTimeLimitTriggerCargo[] cbArray = (AlTimeLimitTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * An empty collection gives an empty array, and the caller owns the returned array.
	 */
	public AlTimeLimitTriggerCargo[] getResults()
	{
		AlTimeLimitTriggerCargo[] cbArray = new AlTimeLimitTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AlTimeLimitTriggerCargo getResults(int idx)
	{
		return (AlTimeLimitTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Pass-through for an array, one-element wrap for a single cargo, and null for every other
	 * input including null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AlTimeLimitTriggerCargo[])
		{
			return (AlTimeLimitTriggerCargo[]) obj;
		}
		else if (obj instanceof AlTimeLimitTriggerCargo)
		{
			AlTimeLimitTriggerCargo[] cargos = { (AlTimeLimitTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}

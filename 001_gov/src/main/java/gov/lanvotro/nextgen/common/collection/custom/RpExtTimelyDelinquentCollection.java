/*
 * Stores RpExtTimelyDelinquentCargo objects as an ordered list whose first element also acts as
 * the one current cargo. getCargo and getAbstractCargo read that slot and create it when the
 * collection is empty, and setCargo and setAbstractCargo fill or overwrite it. Whole result sets
 * enter through setResults or setGenericResults and leave through getResults or getRemoteCargos as
 * typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtTimelyDelinquentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtTimelyDelinquentCargo rows of RP_EXT_TIMELY_DELINQUENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtTimelyDelinquentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtTimelyDelinquent";
	}

	public RpExtTimelyDelinquentCollection()
	{
		super();
	}

	public RpExtTimelyDelinquentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtTimelyDelinquent:";
	}

	/**
	 * An empty collection gets a fresh cargo added before the read, so callers never receive null
	 * from an empty list, but the size changes to 1.
	 */
	public RpExtTimelyDelinquentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RpExtTimelyDelinquentCargo());
		}
		return (RpExtTimelyDelinquentCargo) this.get(0);
	}

	/**
	 * Adds when empty and otherwise replaces index 0, so later elements keep their positions.
	 */
	public void setCargo(RpExtTimelyDelinquentCargo newCargo)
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
		// Throws ClassCastException for a cargo of another type; a null argument is stored as
		// element 0.
		this.setCargo((RpExtTimelyDelinquentCargo) cargo);
	}

	public void setResults(RpExtTimelyDelinquentCargo[] cbArray)
	{
		// Replaces the whole contents. A null array still empties the collection before the length
		// read throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtTimelyDelinquentCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever is already held instead of replacing it. Input of any other type, or null,
	 * changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtTimelyDelinquentCargo[])
		{
			RpExtTimelyDelinquentCargo[] cbArray = (RpExtTimelyDelinquentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtTimelyDelinquentCargo[] getResults()
	{
		// Allocated at the current size so toArray fills this same array; an empty collection
		// yields a zero-length array.
		RpExtTimelyDelinquentCargo[] cbArray = new RpExtTimelyDelinquentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtTimelyDelinquentCargo getResults(int idx)
	{
		return (RpExtTimelyDelinquentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts a single cargo or an array into an array without touching this collection, and
	 * returns a matching array as the same reference.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtTimelyDelinquentCargo[])
		{
			return (RpExtTimelyDelinquentCargo[]) obj;
		}
		else if (obj instanceof RpExtTimelyDelinquentCargo)
		{
			RpExtTimelyDelinquentCargo[] cargos = { (RpExtTimelyDelinquentCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores RpExtShApptsCargo objects in order and passes them as typed arrays, as a single cargo, or
 * as an untyped Object. setResults empties the list before loading, while setGenericResults
 * appends. getResults returns an array copy, and getCargo and setCargo work on position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtShApptsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtShApptsCargo rows of RP_EXT_SH_APPTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtShApptsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtShAppts";
	}

	public RpExtShApptsCollection()
	{
		super();
	}

	public RpExtShApptsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtShAppts:";
	}

	public RpExtShApptsCargo getCargo()
	{
		// An empty collection first gets a blank cargo, so a read grows it from 0 to 1 entries.
		if (this.size() == 0)
		{
			this.add(new RpExtShApptsCargo());
		}
		return (RpExtShApptsCargo) this.get(0);
	}

	public void setCargo(RpExtShApptsCargo newCargo)
	{
		// Appends when empty; otherwise replaces only position 0 and keeps the other entries.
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
		// The cast fails with ClassCastException for any other cargo class, leaving the contents
		// unchanged.
		this.setCargo((RpExtShApptsCargo) cargo);
	}

	public void setResults(RpExtShApptsCargo[] cbArray)
	{
		// Old contents go first, so 3 entries and a 2-element array leave the 2 new ones.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtShApptsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Without a clear, the same inputs leave 5 entries; any other object type is silently
		// ignored.
		if (obj instanceof RpExtShApptsCargo[])
		{
			RpExtShApptsCargo[] cbArray = (RpExtShApptsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtShApptsCargo[] getResults()
	{
		RpExtShApptsCargo[] cbArray = new RpExtShApptsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtShApptsCargo getResults(int idx)
	{
		return (RpExtShApptsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtShApptsCargo[])
		{
			return (RpExtShApptsCargo[]) obj;
		}
		else if (obj instanceof RpExtShApptsCargo)
		{
			RpExtShApptsCargo[] cargos = { (RpExtShApptsCargo) obj };
			return cargos;
		}
		// Reached for null or for anything that is neither this cargo nor its array.
		return null;
	}
}

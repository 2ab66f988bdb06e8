/*
 * Keeps TcClockDetailsCargo objects in the inherited list and adds no state of its own. setResults
 * replaces the contents from a typed array, setGenericResults appends from an untyped one, and
 * getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds TcClockDetailsCargo rows of TC_CLOCK_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class TcClockDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.TcClockDetails";
	}

	public TcClockDetailsCollection()
	{
		super();
	}

	public TcClockDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "TcClockDetails:";
	}

	public TcClockDetailsCargo getCargo()
	{
		// On an empty collection a blank cargo is appended first, so the cast read at index 0
		// always finds an element.
		if (this.size() == 0)
		{
			this.add(new TcClockDetailsCargo());
		}
		return (TcClockDetailsCargo) this.get(0);
	}

	public void setCargo(TcClockDetailsCargo newCargo)
	{
		// Adds when empty, else overwrites index 0 only; with four elements the size stays four
		// and only the first changes.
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
		this.setCargo((TcClockDetailsCargo) cargo);
	}

	public void setResults(TcClockDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, TcClockDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this does not clear: two held plus an array of three gives five; null
		// or another type changes nothing.
		if (obj instanceof TcClockDetailsCargo[])
		{
			TcClockDetailsCargo[] cbArray = (TcClockDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public TcClockDetailsCargo[] getResults()
	{
		TcClockDetailsCargo[] cbArray = new TcClockDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public TcClockDetailsCargo getResults(int idx)
	{
		return (TcClockDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection alone: an array comes back as the same instance, one cargo is
		// wrapped in a one-element array, and anything else gives null.
		if (obj instanceof TcClockDetailsCargo[])
		{
			return (TcClockDetailsCargo[]) obj;
		}
		else if (obj instanceof TcClockDetailsCargo)
		{
			TcClockDetailsCargo[] cargos = { (TcClockDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}

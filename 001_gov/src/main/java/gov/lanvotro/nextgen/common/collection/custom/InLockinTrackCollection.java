/*
 * Manages InLockinTrackCargo objects in an inherited element list, the only state its methods
 * touch. Reads and writes of one cargo go through the front entry. getAbstractCargo and
 * setAbstractCargo forward there for code that knows only AbstractCargo. Arrays are loaded by
 * setResults, which replaces, or by setGenericResults, which appends, and are read back by
 * getResults in list order.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InLockinTrackCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InLockinTrackCargo rows of IN_LOCKIN_TRACK. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InLockinTrackCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InLockinTrack";
	}

	public InLockinTrackCollection()
	{
		super();
	}

	public InLockinTrackCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InLockinTrack:";
	}

	/**
	 * Example: on an empty collection this adds one blank cargo and returns it, leaving the size
	 * at 1.
	 */
	public InLockinTrackCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InLockinTrackCargo());
		}
		return (InLockinTrackCargo) this.get(0);
	}

	public void setCargo(InLockinTrackCargo newCargo)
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
		this.setCargo((InLockinTrackCargo) cargo);
	}

	public void setResults(InLockinTrackCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InLockinTrackCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps existing entries: three held plus an array of two gives five, and a non-array argument
	 * changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InLockinTrackCargo[])
		{
			InLockinTrackCargo[] cbArray = (InLockinTrackCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InLockinTrackCargo[] getResults()
	{
		InLockinTrackCargo[] cbArray = new InLockinTrackCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InLockinTrackCargo getResults(int idx)
	{
		return (InLockinTrackCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection untouched; the result depends only on obj, with null for types it does
	 * not recognise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InLockinTrackCargo[])
		{
			return (InLockinTrackCargo[]) obj;
		}
		else if (obj instanceof InLockinTrackCargo)
		{
			InLockinTrackCargo[] cargos = { (InLockinTrackCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps an ordered list of RpExtLynchRankInfoCargo objects and moves it in and out as typed
 * arrays, as a single cargo or as an untyped object. setResults replaces the contents,
 * setGenericResults appends to them, and getResults copies them back out into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtLynchRankInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtLynchRankInfoCargo rows of RP_EXT_LYNCH_RANK_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtLynchRankInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtLynchRankInfo";
	}

	public RpExtLynchRankInfoCollection()
	{
		super();
	}

	public RpExtLynchRankInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtLynchRankInfo:";
	}

	public RpExtLynchRankInfoCargo getCargo()
	{
		// Reading an empty collection first adds a blank cargo, so this call grows the size from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtLynchRankInfoCargo());
		}
		return (RpExtLynchRankInfoCargo) this.get(0);
	}

	public void setCargo(RpExtLynchRankInfoCargo newCargo)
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
		// A cargo of any other class fails here with ClassCastException before position 0 is
		// touched.
		this.setCargo((RpExtLynchRankInfoCargo) cargo);
	}

	public void setResults(RpExtLynchRankInfoCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: 3 held entries plus a 2-element array
		// leave 2 entries.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtLynchRankInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this never clears, so the same case leaves 5 entries; an object of any
		// other type is silently ignored.
		if (obj instanceof RpExtLynchRankInfoCargo[])
		{
			RpExtLynchRankInfoCargo[] cbArray = (RpExtLynchRankInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtLynchRankInfoCargo[] getResults()
	{
		RpExtLynchRankInfoCargo[] cbArray = new RpExtLynchRankInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtLynchRankInfoCargo getResults(int idx)
	{
		return (RpExtLynchRankInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtLynchRankInfoCargo[])
		{
			return (RpExtLynchRankInfoCargo[]) obj;
		}
		else if (obj instanceof RpExtLynchRankInfoCargo)
		{
			RpExtLynchRankInfoCargo[] cargos = { (RpExtLynchRankInfoCargo) obj };
			return cargos;
		}
		// Null, or any object that is neither the cargo nor its array, ends up here.
		return null;
	}
}

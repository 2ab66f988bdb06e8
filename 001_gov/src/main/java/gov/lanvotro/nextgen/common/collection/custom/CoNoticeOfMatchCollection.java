/*
 * Keeps an ordered list of CoNoticeOfMatchCargo rows and offers two ways to use it. The
 * single-cargo view reads and writes position 0 through getCargo and setCargo. The results view
 * replaces, appends, reads or counts whole sets of rows. getRemoteCargos turns a single cargo or
 * an array of them into an array, and never touches the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoNoticeOfMatchCargo rows of CO_NOTICE_OF_MATCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoNoticeOfMatchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoNoticeOfMatch";
	}

	public CoNoticeOfMatchCollection()
	{
		super();
	}

	public CoNoticeOfMatchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoNoticeOfMatch:";
	}

	public CoNoticeOfMatchCargo getCargo()
	{
		// An empty list first gets a new blank cargo, so this read adds a row: getResultsSize goes
		// from 0 to 1 after the call.
		if (this.size() == 0)
		{
			this.add(new CoNoticeOfMatchCargo());
		}
		return (CoNoticeOfMatchCargo) this.get(0);
	}

	public void setCargo(CoNoticeOfMatchCargo newCargo)
	{
		// When rows exist, only position 0 is replaced; with three rows present the size stays 3.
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
		// A cargo of any other type fails this cast with ClassCastException.
		this.setCargo((CoNoticeOfMatchCargo) cargo);
	}

	public void setResults(CoNoticeOfMatchCargo[] cbArray)
	{
		// Clearing first makes this a full replacement, unlike setGenericResults, which appends to
		// whatever rows are already held.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoNoticeOfMatchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Any other object, including null or a single cargo, is ignored and leaves the list
		// unchanged.
		if (obj instanceof CoNoticeOfMatchCargo[])
		{
			CoNoticeOfMatchCargo[] cbArray = (CoNoticeOfMatchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoNoticeOfMatchCargo[] getResults()
	{
		CoNoticeOfMatchCargo[] cbArray = new CoNoticeOfMatchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoNoticeOfMatchCargo getResults(int idx)
	{
		return (CoNoticeOfMatchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoNoticeOfMatchCargo[])
		{
			return (CoNoticeOfMatchCargo[]) obj;
		}
		else if (obj instanceof CoNoticeOfMatchCargo)
		{
			CoNoticeOfMatchCargo[] cargos = { (CoNoticeOfMatchCargo) obj };
			return cargos;
		}
		return null;
	}
}

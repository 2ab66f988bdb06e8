/*
 * Gives typed access over the list it extends. The results methods cover the whole list or one
 * index, and the cargo methods cover the first element. Each read casts to FwErrorLogCargo, so
 * only such objects may be stored.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwErrorLogCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwErrorLogCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.business.entities.FwErrorLog";
	}

	public FwErrorLogCollection()
	{
		super();
	}

	public FwErrorLogCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwErrorLog:";
	}

	public FwErrorLogCargo getCargo()
	{
		// On an empty collection a new blank cargo is added before it is returned, so size becomes
		// 1.
		if (this.size() == 0)
		{
			this.add(new FwErrorLogCargo());
		}
		return (FwErrorLogCargo) this.get(0);
	}

	public void setCargo(FwErrorLogCargo newCargo)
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
		// Passing any other cargo class throws ClassCastException.
		this.setCargo((FwErrorLogCargo) cargo);
	}

	public void setResults(FwErrorLogCargo[] cbArray)
	{
		// The old content is dropped first, so the result holds exactly the array's elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwErrorLogCargo cb)
	{
		// Overwrites position idx rather than adding one.
		this.set(idx, cb);
	}

	public FwErrorLogCargo[] getResults()
	{
		// Exactly size() long, so toArray fills this array in place.
		FwErrorLogCargo[] cbArray = new FwErrorLogCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwErrorLogCargo getResults(int idx)
	{
		return (FwErrorLogCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

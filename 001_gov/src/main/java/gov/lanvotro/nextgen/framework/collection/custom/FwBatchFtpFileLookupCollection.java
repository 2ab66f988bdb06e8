/*
 * Keeps FwBatchFtpFileLookupCargo rows, using position 0 as the single cargo for getCargo,
 * setCargo and the AbstractCargo accessors, while the results methods replace the whole list, set
 * or get one index, copy the rows into an array and count them.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFtpFileLookupCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwBatchFtpFileLookupCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwBatchFtpFileLookupCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.FwBatchFtpFileLookup";
	}

	public FwBatchFtpFileLookupCollection()
	{
		super();
	}

	public FwBatchFtpFileLookupCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwBatchFtpFileLookup:";
	}

	public FwBatchFtpFileLookupCargo getCargo()
	{
		// Starts an empty collection with a blank cargo so the returned object is always the
		// list's own row 0 and changes to it persist.
		if (this.size() == 0)
		{
			this.add(new FwBatchFtpFileLookupCargo());
		}
		return (FwBatchFtpFileLookupCargo) this.get(0);
	}

	public void setCargo(FwBatchFtpFileLookupCargo newCargo)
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
		// A cargo of another type fails this cast with ClassCastException, so the list stays
		// unchanged.
		this.setCargo((FwBatchFtpFileLookupCargo) cargo);
	}

	public void setResults(FwBatchFtpFileLookupCargo[] cbArray)
	{
		// Old rows go first, so afterwards the list holds the array's rows in array order and
		// nothing else.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwBatchFtpFileLookupCargo cb)
	{
		this.set(idx, cb);
	}

	public FwBatchFtpFileLookupCargo[] getResults()
	{
		FwBatchFtpFileLookupCargo[] cbArray = new FwBatchFtpFileLookupCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwBatchFtpFileLookupCargo getResults(int idx)
	{
		return (FwBatchFtpFileLookupCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

/*
 * Keeps a list of FwBatchFtpRunControlCargo rows on top of AbstractCollectionImpl and gives typed
 * views of it. getCargo, setCargo and their AbstractCargo forms all work on position 0. The
 * results methods read or replace the whole list or one row.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFtpRunControlCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwBatchFtpRunControlCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwBatchFtpRunControlCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.FwBatchFtpRunControl";
	}

	public FwBatchFtpRunControlCollection()
	{
		super();
	}

	public FwBatchFtpRunControlCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwBatchFtpRunControl:";
	}

	public FwBatchFtpRunControlCargo getCargo()
	{
		// An empty collection first gets a new blank cargo, so a caller that fills fields through
		// getCargo() ends up with one row.
		if (this.size() == 0)
		{
			this.add(new FwBatchFtpRunControlCargo());
		}
		return (FwBatchFtpRunControlCargo) this.get(0);
	}

	public void setCargo(FwBatchFtpRunControlCargo newCargo)
	{
		// When rows already exist, only position 0 is replaced and the rows after it stay.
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
		this.setCargo((FwBatchFtpRunControlCargo) cargo);
	}

	public void setResults(FwBatchFtpRunControlCargo[] cbArray)
	{
		// The old rows are removed before the array is read, so a null array throws with the
		// collection already emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwBatchFtpRunControlCargo cb)
	{
		this.set(idx, cb);
	}

	public FwBatchFtpRunControlCargo[] getResults()
	{
		FwBatchFtpRunControlCargo[] cbArray = new FwBatchFtpRunControlCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwBatchFtpRunControlCargo getResults(int idx)
	{
		return (FwBatchFtpRunControlCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

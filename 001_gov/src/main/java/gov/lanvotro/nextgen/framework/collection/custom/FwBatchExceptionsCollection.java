/*
 * Keeps FwBatchExceptionsCargo rows; element 0 is also the one cargo behind getCargo, setCargo and
 * their AbstractCargo forms, while setResults and getResults work on the whole list or one index.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchExceptionsCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwBatchExceptionsCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwBatchExceptionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.FwBatchExceptions";
	}

	public FwBatchExceptionsCollection()
	{
		super();
	}

	public FwBatchExceptionsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwBatchExceptions:";
	}

	public FwBatchExceptionsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new FwBatchExceptionsCargo());
		}
		return (FwBatchExceptionsCargo) this.get(0);
	}

	public void setCargo(FwBatchExceptionsCargo newCargo)
	{
		// On an empty list the new cargo becomes row 0; otherwise it replaces row 0 alone, so
		// setting a single cargo on a loaded list keeps the other rows.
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
		this.setCargo((FwBatchExceptionsCargo) cargo);
	}

	public void setResults(FwBatchExceptionsCargo[] cbArray)
	{
		this.clear();
		// Runs after clear, so the rows end up in array order with nothing left from before.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwBatchExceptionsCargo cb)
	{
		this.set(idx, cb);
	}

	public FwBatchExceptionsCargo[] getResults()
	{
		FwBatchExceptionsCargo[] cbArray = new FwBatchExceptionsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwBatchExceptionsCargo getResults(int idx)
	{
		// Reads an existing row by position; unlike getCargo it adds nothing when the list is
		// empty.
		return (FwBatchExceptionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

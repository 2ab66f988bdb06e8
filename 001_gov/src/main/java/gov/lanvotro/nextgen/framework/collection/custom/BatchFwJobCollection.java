/*
 * Stores BatchFwJobCargo rows as a list whose first element also acts as the lone cargo for the
 * single-cargo accessors; the results methods replace, read or copy out the full list.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwJobCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BatchFwJobCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BatchFwJobCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.BatchFwJob";
	}

	public BatchFwJobCollection()
	{
		super();
	}

	public BatchFwJobCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BatchFwJob:";
	}

	public BatchFwJobCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BatchFwJobCargo());
		}
		return (BatchFwJobCargo) this.get(0);
	}

	public void setCargo(BatchFwJobCargo newCargo)
	{
		// With no rows the cargo is appended; otherwise only position 0 is replaced and any later
		// rows are left as they were.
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
		// The cast throws ClassCastException when the caller hands over a different cargo type.
		this.setCargo((BatchFwJobCargo) cargo);
	}

	public void setResults(BatchFwJobCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BatchFwJobCargo cb)
	{
		this.set(idx, cb);
	}

	public BatchFwJobCargo[] getResults()
	{
		// The array matches the current size, so toArray fills this very array and its return
		// value can be ignored.
		BatchFwJobCargo[] cbArray = new BatchFwJobCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BatchFwJobCargo getResults(int idx)
	{
		return (BatchFwJobCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

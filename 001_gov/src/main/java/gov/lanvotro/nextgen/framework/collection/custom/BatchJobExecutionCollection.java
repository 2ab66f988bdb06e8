/*
 * Collects BatchJobExecutionCargo rows, with element 0 doubling as the single cargo for getCargo,
 * setCargo, getAbstractCargo and setAbstractCargo; the results methods bulk-load, index into, copy
 * out or count the list.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchJobExecutionCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BatchJobExecutionCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BatchJobExecutionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.BatchJobExecution";
	}

	public BatchJobExecutionCollection()
	{
		super();
	}

	public BatchJobExecutionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BatchJobExecution:";
	}

	public BatchJobExecutionCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BatchJobExecutionCargo());
		}
		return (BatchJobExecutionCargo) this.get(0);
	}

	public void setCargo(BatchJobExecutionCargo newCargo)
	{
		// An empty list takes the cargo as its first row; a non-empty one has only row 0 swapped,
		// keeping the others.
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
		// Goes through getCargo, so an empty collection gains a blank BatchJobExecutionCargo here
		// too.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BatchJobExecutionCargo) cargo);
	}

	public void setResults(BatchJobExecutionCargo[] cbArray)
	{
		// The old rows are dropped before copying, so the list mirrors the array exactly; a null
		// array throws after the clear has already happened.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BatchJobExecutionCargo cb)
	{
		this.set(idx, cb);
	}

	public BatchJobExecutionCargo[] getResults()
	{
		BatchJobExecutionCargo[] cbArray = new BatchJobExecutionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BatchJobExecutionCargo getResults(int idx)
	{
		return (BatchJobExecutionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

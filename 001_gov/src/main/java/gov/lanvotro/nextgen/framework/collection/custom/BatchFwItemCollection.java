/*
 * Keeps BatchFwItemCargo rows; position 0 doubles as the single cargo that getCargo, setCargo and
 * their AbstractCargo forms read and write, while the results methods work on the whole list or
 * one index.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwItemCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BatchFwItemCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BatchFwItemCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.BatchFwItem";
	}

	public BatchFwItemCollection()
	{
		super();
	}

	public BatchFwItemCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BatchFwItem:";
	}

	public BatchFwItemCargo getCargo()
	{
		// An empty collection first gets a blank cargo added, so callers always receive a list
		// member and their edits to it stay in the collection.
		if (this.size() == 0)
		{
			this.add(new BatchFwItemCargo());
		}
		return (BatchFwItemCargo) this.get(0);
	}

	public void setCargo(BatchFwItemCargo newCargo)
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
		// Any other cargo type fails this cast with a ClassCastException before the list changes.
		this.setCargo((BatchFwItemCargo) cargo);
	}

	public void setResults(BatchFwItemCargo[] cbArray)
	{
		// Clearing first leaves exactly the array's rows in order; a null array fails on its
		// length only after the old rows are gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BatchFwItemCargo cb)
	{
		this.set(idx, cb);
	}

	public BatchFwItemCargo[] getResults()
	{
		BatchFwItemCargo[] cbArray = new BatchFwItemCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BatchFwItemCargo getResults(int idx)
	{
		return (BatchFwItemCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

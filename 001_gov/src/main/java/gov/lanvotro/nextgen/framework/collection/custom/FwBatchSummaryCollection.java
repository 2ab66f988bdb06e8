/*
 * Stores FwBatchSummaryCargo rows in the list of AbstractCollectionImpl. Position 0 doubles as the
 * single cargo: getCargo creates it on demand and setCargo adds or replaces it. The results
 * methods load rows from an array, replace one row, and return the rows as a typed array.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchSummaryCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwBatchSummaryCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwBatchSummaryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.FwBatchSummary";
	}

	public FwBatchSummaryCollection()
	{
		super();
	}

	public FwBatchSummaryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwBatchSummary:";
	}

	public FwBatchSummaryCargo getCargo()
	{
		// getCargo creates the first row lazily, so a new collection needs no setup before its
		// fields are filled.
		if (this.size() == 0)
		{
			this.add(new FwBatchSummaryCargo());
		}
		return (FwBatchSummaryCargo) this.get(0);
	}

	public void setCargo(FwBatchSummaryCargo newCargo)
	{
		// setCargo appends when empty and overwrites position 0 otherwise, so it never grows the
		// list past one row by itself.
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
		// Only FwBatchSummaryCargo instances pass this cast.
		this.setCargo((FwBatchSummaryCargo) cargo);
	}

	public void setResults(FwBatchSummaryCargo[] cbArray)
	{
		this.clear();
		// Rows are appended in array order, so position 0 afterwards is the array's first element.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwBatchSummaryCargo cb)
	{
		this.set(idx, cb);
	}

	public FwBatchSummaryCargo[] getResults()
	{
		FwBatchSummaryCargo[] cbArray = new FwBatchSummaryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwBatchSummaryCargo getResults(int idx)
	{
		return (FwBatchSummaryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

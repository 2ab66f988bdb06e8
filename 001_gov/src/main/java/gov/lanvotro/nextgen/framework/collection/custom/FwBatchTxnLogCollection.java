/*
 * Typed holder for FwBatchTxnLogCargo rows over AbstractCollectionImpl. Single-cargo callers work
 * through position 0, which getCargo creates when the list is empty. Multi-row callers load, index
 * or export the rows through setResults and getResults.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchTxnLogCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwBatchTxnLogCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwBatchTxnLogCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.FwBatchTxnLog";
	}

	public FwBatchTxnLogCollection()
	{
		super();
	}

	public FwBatchTxnLogCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwBatchTxnLog:";
	}

	public FwBatchTxnLogCargo getCargo()
	{
		// The blank cargo is added to the list itself, so later setters on the returned object
		// change the held row.
		if (this.size() == 0)
		{
			this.add(new FwBatchTxnLogCargo());
		}
		return (FwBatchTxnLogCargo) this.get(0);
	}

	public void setCargo(FwBatchTxnLogCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Rows after the first are left untouched when one cargo is set.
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
		this.setCargo((FwBatchTxnLogCargo) cargo);
	}

	public void setResults(FwBatchTxnLogCargo[] cbArray)
	{
		// The array is traversed only after the clear, so a null array empties the collection and
		// then throws.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwBatchTxnLogCargo cb)
	{
		// Replaces the row at idx in place; it does not append, so idx has to name an existing
		// row.
		this.set(idx, cb);
	}

	public FwBatchTxnLogCargo[] getResults()
	{
		FwBatchTxnLogCargo[] cbArray = new FwBatchTxnLogCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwBatchTxnLogCargo getResults(int idx)
	{
		return (FwBatchTxnLogCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

/*
 * Stores FwBatchFileCargo rows in a list whose position 0 doubles as the single cargo for getCargo
 * and setCargo, with results methods for the whole list or one index.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFileCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwBatchFileCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwBatchFileCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.FwBatchFile";
	}

	public FwBatchFileCollection()
	{
		super();
	}

	public FwBatchFileCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwBatchFile:";
	}

	public FwBatchFileCargo getCargo()
	{
		// Seeds an empty list with a blank cargo, so getCargo and getAbstractCargo always return
		// row 0 of the list itself.
		if (this.size() == 0)
		{
			this.add(new FwBatchFileCargo());
		}
		return (FwBatchFileCargo) this.get(0);
	}

	public void setCargo(FwBatchFileCargo newCargo)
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
		// The downcast fails with ClassCastException for any other cargo type, before setCargo
		// runs.
		this.setCargo((FwBatchFileCargo) cargo);
	}

	public void setResults(FwBatchFileCargo[] cbArray)
	{
		// Clearing first makes the list hold exactly the array's rows in order; an empty array
		// leaves it empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwBatchFileCargo cb)
	{
		// Replaces a row at an index the list already has; it does not append.
		this.set(idx, cb);
	}

	public FwBatchFileCargo[] getResults()
	{
		FwBatchFileCargo[] cbArray = new FwBatchFileCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwBatchFileCargo getResults(int idx)
	{
		return (FwBatchFileCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

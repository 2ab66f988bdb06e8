/*
 * Gives typed access to FwBatchRunControlCargo rows held in the inherited list. The single-cargo
 * methods read or write position 0, and getCargo adds a blank cargo when the list is empty. The
 * results methods swap the whole list for an array, replace one row, or copy the rows out in list
 * order.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControlCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwBatchRunControlCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwBatchRunControlCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The type name is the class name without its Collection suffix.
		return "gov.lanvotro.nextgen.framework.collection.custom.FwBatchRunControl";
	}

	public FwBatchRunControlCollection()
	{
		super();
	}

	public FwBatchRunControlCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwBatchRunControl:";
	}

	public FwBatchRunControlCargo getCargo()
	{
		// Reading an empty collection through getCargo changes its size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new FwBatchRunControlCargo());
		}
		return (FwBatchRunControlCargo) this.get(0);
	}

	public void setCargo(FwBatchRunControlCargo newCargo)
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
		this.setCargo((FwBatchRunControlCargo) cargo);
	}

	public void setResults(FwBatchRunControlCargo[] cbArray)
	{
		// Clearing first makes this a full replacement. For example, three held rows and a
		// two-element array leave exactly those two rows, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwBatchRunControlCargo cb)
	{
		this.set(idx, cb);
	}

	public FwBatchRunControlCargo[] getResults()
	{
		// An empty collection gives a zero-length array, not null.
		FwBatchRunControlCargo[] cbArray = new FwBatchRunControlCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwBatchRunControlCargo getResults(int idx)
	{
		return (FwBatchRunControlCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

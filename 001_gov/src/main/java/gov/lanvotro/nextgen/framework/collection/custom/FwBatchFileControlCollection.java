/*
 * Holds FwBatchFileControlCargo rows, position 0 also serving as the single cargo read and written
 * through getCargo, setCargo and their AbstractCargo forms; setResults and getResults cover bulk
 * loading, indexed access and copying out.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFileControlCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwBatchFileControlCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwBatchFileControlCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.FwBatchFileControl";
	}

	public FwBatchFileControlCollection()
	{
		super();
	}

	public FwBatchFileControlCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwBatchFileControl:";
	}

	public FwBatchFileControlCargo getCargo()
	{
		// A blank cargo is added when empty, so even a fresh collection returns a usable row 0 and
		// reports size 1 afterwards.
		if (this.size() == 0)
		{
			this.add(new FwBatchFileControlCargo());
		}
		return (FwBatchFileControlCargo) this.get(0);
	}

	public void setCargo(FwBatchFileControlCargo newCargo)
	{
		// Adds when empty, else overwrites only row 0; rows after it are kept.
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
		this.setCargo((FwBatchFileControlCargo) cargo);
	}

	public void setResults(FwBatchFileControlCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwBatchFileControlCargo cb)
	{
		this.set(idx, cb);
	}

	public FwBatchFileControlCargo[] getResults()
	{
		// The array is sized to the current row count so toArray fills it directly; an empty
		// collection yields a zero-length array.
		FwBatchFileControlCargo[] cbArray = new FwBatchFileControlCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwBatchFileControlCargo getResults(int idx)
	{
		return (FwBatchFileControlCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

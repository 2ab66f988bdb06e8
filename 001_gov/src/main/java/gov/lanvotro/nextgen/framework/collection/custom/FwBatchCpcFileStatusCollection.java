/*
 * Holds FwBatchCpcFileStatusCargo rows, the first position serving as the single cargo for the
 * cargo getters and setters, while the results methods load an array, replace or fetch by index,
 * copy out the rows and report their count.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchCpcFileStatusCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwBatchCpcFileStatusCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwBatchCpcFileStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.FwBatchCpcFileStatus";
	}

	public FwBatchCpcFileStatusCollection()
	{
		super();
	}

	public FwBatchCpcFileStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwBatchCpcFileStatus:";
	}

	public FwBatchCpcFileStatusCargo getCargo()
	{
		// Creating a blank cargo on an empty list means the getter never hands back a detached
		// object; whatever the caller changes stays at position 0.
		if (this.size() == 0)
		{
			this.add(new FwBatchCpcFileStatusCargo());
		}
		return (FwBatchCpcFileStatusCargo) this.get(0);
	}

	public void setCargo(FwBatchCpcFileStatusCargo newCargo)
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
		// Passing another cargo type raises ClassCastException here, leaving the list unchanged.
		this.setCargo((FwBatchCpcFileStatusCargo) cargo);
	}

	public void setResults(FwBatchCpcFileStatusCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwBatchCpcFileStatusCargo cb)
	{
		this.set(idx, cb);
	}

	public FwBatchCpcFileStatusCargo[] getResults()
	{
		// An array of exactly size() elements is filled in place by toArray, so its return value
		// is not needed.
		FwBatchCpcFileStatusCargo[] cbArray = new FwBatchCpcFileStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwBatchCpcFileStatusCargo getResults(int idx)
	{
		return (FwBatchCpcFileStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

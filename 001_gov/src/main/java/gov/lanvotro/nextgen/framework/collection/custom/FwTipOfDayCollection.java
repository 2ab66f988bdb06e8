/*
 * Holds FwTipOfDayCargo rows in the inherited list. Position 0 is also the single cargo: getCargo
 * adds a blank one when the list is empty, and setCargo adds or replaces it. The results methods
 * swap, replace or copy out the rows.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwTipOfDayCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwTipOfDayCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwTipOfDayCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.FwTipOfDay";
	}

	public FwTipOfDayCollection()
	{
		super();
	}

	public FwTipOfDayCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwTipOfDay:";
	}

	public FwTipOfDayCargo getCargo()
	{
		// When the list is empty, getCargo adds a row first so that get(0) has one to return.
		if (this.size() == 0)
		{
			this.add(new FwTipOfDayCargo());
		}
		return (FwTipOfDayCargo) this.get(0);
	}

	public void setCargo(FwTipOfDayCargo newCargo)
	{
		// An add on an empty list, otherwise a set at 0, keeps the row count unchanged once a row
		// exists.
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
		this.setCargo((FwTipOfDayCargo) cargo);
	}

	public void setResults(FwTipOfDayCargo[] cbArray)
	{
		// This replaces the whole list: the old rows are cleared, then the array's rows are added
		// in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwTipOfDayCargo cb)
	{
		this.set(idx, cb);
	}

	public FwTipOfDayCargo[] getResults()
	{
		FwTipOfDayCargo[] cbArray = new FwTipOfDayCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwTipOfDayCargo getResults(int idx)
	{
		// The cast assumes every stored row is a FwTipOfDayCargo.
		return (FwTipOfDayCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

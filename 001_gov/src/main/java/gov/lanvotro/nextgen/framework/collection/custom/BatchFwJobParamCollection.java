/*
 * Wraps BatchFwJobParamCargo rows; index 0 is shared by getCargo and setCargo as the one cargo,
 * and the setResults and getResults pairs handle either the full list or a single index.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwJobParamCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BatchFwJobParamCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BatchFwJobParamCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.BatchFwJobParam";
	}

	public BatchFwJobParamCollection()
	{
		super();
	}

	public BatchFwJobParamCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BatchFwJobParam:";
	}

	public BatchFwJobParamCargo getCargo()
	{
		// Adding a fresh cargo when empty makes the returned object element 0, so this getter can
		// grow the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new BatchFwJobParamCargo());
		}
		return (BatchFwJobParamCargo) this.get(0);
	}

	public void setCargo(BatchFwJobParamCargo newCargo)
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
		this.setCargo((BatchFwJobParamCargo) cargo);
	}

	public void setResults(BatchFwJobParamCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BatchFwJobParamCargo cb)
	{
		// Only overwrites an existing index and never appends, unlike setCargo, which adds when
		// the list is empty.
		this.set(idx, cb);
	}

	public BatchFwJobParamCargo[] getResults()
	{
		// Sizing the array to size() lets toArray copy into it directly, so the result holds the
		// rows in list order.
		BatchFwJobParamCargo[] cbArray = new BatchFwJobParamCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BatchFwJobParamCargo getResults(int idx)
	{
		return (BatchFwJobParamCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}

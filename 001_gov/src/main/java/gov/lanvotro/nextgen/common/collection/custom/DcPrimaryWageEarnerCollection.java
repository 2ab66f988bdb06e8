/*
 * Holds DcPrimaryWageEarnerCargo rows for use as a single record at index 0 or as a result set.
 * The first read of the single cargo on an empty list inserts a blank DcPrimaryWageEarnerCargo, so
 * that read changes the size. Rows come in through setResults, which replaces them, or
 * setGenericResults, which appends, and they go out through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryWageEarnerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPrimaryWageEarnerCargo rows of DC_PRIMARY_WAGE_EARNER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPrimaryWageEarnerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPrimaryWageEarner";
	}

	public DcPrimaryWageEarnerCollection()
	{
		super();
	}

	public DcPrimaryWageEarnerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPrimaryWageEarner:";
	}

	/**
	 * Adds a blank cargo only when empty: on an empty list size goes from 0 to 1, and otherwise
	 * the list is unchanged.
	 */
	public DcPrimaryWageEarnerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPrimaryWageEarnerCargo());
		}
		return (DcPrimaryWageEarnerCargo) this.get(0);
	}

	/**
	 * With no rows this adds; with one or more it overwrites index 0 only.
	 */
	public void setCargo(DcPrimaryWageEarnerCargo newCargo)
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
		this.setCargo((DcPrimaryWageEarnerCargo) cargo);
	}

	/**
	 * Any earlier rows are dropped. A 6-row collection given a 2-element array ends with 2 rows,
	 * in array order.
	 */
	public void setResults(DcPrimaryWageEarnerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPrimaryWageEarnerCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Rows are added after any existing ones, so 6 plus 2 gives 8. Null or a non-matching type
	 * adds nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPrimaryWageEarnerCargo[])
		{
			DcPrimaryWageEarnerCargo[] cbArray = (DcPrimaryWageEarnerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Because the target array has exactly size() slots, toArray fills it in place. An empty
	 * collection yields an empty array, not null.
	 */
	public DcPrimaryWageEarnerCargo[] getResults()
	{
		DcPrimaryWageEarnerCargo[] cbArray = new DcPrimaryWageEarnerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPrimaryWageEarnerCargo getResults(int idx)
	{
		return (DcPrimaryWageEarnerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not modify the collection. An array is returned as the same object, one cargo c becomes
	 * {c}, and anything else returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPrimaryWageEarnerCargo[])
		{
			return (DcPrimaryWageEarnerCargo[]) obj;
		}
		else if (obj instanceof DcPrimaryWageEarnerCargo)
		{
			DcPrimaryWageEarnerCargo[] cargos = { (DcPrimaryWageEarnerCargo) obj };
			return cargos;
		}
		return null;
	}
}

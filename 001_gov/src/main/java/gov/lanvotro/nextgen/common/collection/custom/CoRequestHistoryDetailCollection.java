/*
 * Keeps an ordered list of CoRequestHistoryDetailCargo rows. Position 0 doubles as the single
 * cargo that getCargo creates on demand and setCargo replaces. The other methods load an array in
 * place of all rows, append an array, copy the rows out, or read and write one position.
 * getRemoteCargos turns a cargo or cargo array into an array and leaves the list untouched.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoRequestHistoryDetailCargo rows of CO_REQUEST_HISTORY_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoRequestHistoryDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryDetail";
	}

	public CoRequestHistoryDetailCollection()
	{
		super();
	}

	public CoRequestHistoryDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoRequestHistoryDetail:";
	}

	public CoRequestHistoryDetailCargo getCargo()
	{
		// Adds a blank cargo to an empty list before reading, so this getter can grow the list
		// from 0 to 1 row.
		if (this.size() == 0)
		{
			this.add(new CoRequestHistoryDetailCargo());
		}
		return (CoRequestHistoryDetailCargo) this.get(0);
	}

	public void setCargo(CoRequestHistoryDetailCargo newCargo)
	{
		// Appends on an empty list and overwrites position 0 otherwise; later rows are kept.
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
		this.setCargo((CoRequestHistoryDetailCargo) cargo);
	}

	public void setResults(CoRequestHistoryDetailCargo[] cbArray)
	{
		this.clear();
		// Rows are copied in array order after the clear, so the array's order becomes the list's
		// order.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoRequestHistoryDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces; an object of any other type is dropped with no error.
		if (obj instanceof CoRequestHistoryDetailCargo[])
		{
			CoRequestHistoryDetailCargo[] cbArray = (CoRequestHistoryDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoRequestHistoryDetailCargo[] getResults()
	{
		// The array gets exactly size() slots, so toArray fills it directly; with no rows an empty
		// array is returned.
		CoRequestHistoryDetailCargo[] cbArray = new CoRequestHistoryDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoRequestHistoryDetailCargo getResults(int idx)
	{
		return (CoRequestHistoryDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoRequestHistoryDetailCargo[])
		{
			return (CoRequestHistoryDetailCargo[]) obj;
		}
		else if (obj instanceof CoRequestHistoryDetailCargo)
		{
			CoRequestHistoryDetailCargo[] cargos = { (CoRequestHistoryDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}

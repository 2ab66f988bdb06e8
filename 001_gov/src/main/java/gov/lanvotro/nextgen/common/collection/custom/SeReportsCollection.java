/*
 * Presents SeReportsCargo rows through the framework collection: arrays are loaded by setResults
 * or setGenericResults and read by getResults, and getCargo and setCargo give single-record access
 * that the AbstractCargo bridge methods reuse.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeReportsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeReportsCargo rows of SE_REPORTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeReportsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeReports";
	}

	public SeReportsCollection()
	{
		super();
	}

	public SeReportsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeReports:";
	}

	public SeReportsCargo getCargo()
	{
		// Creates the first row on demand, so this read can grow an empty collection to one row.
		if (this.size() == 0)
		{
			this.add(new SeReportsCargo());
		}
		return (SeReportsCargo) this.get(0);
	}

	public void setCargo(SeReportsCargo newCargo)
	{
		// [a, b] with setCargo(c) becomes [c, b]; with no rows it becomes [c].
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
		this.setCargo((SeReportsCargo) cargo);
	}

	public void setResults(SeReportsCargo[] cbArray)
	{
		// Replaces every held row with the array's contents, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeReportsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after existing rows and ignores input of any other type.
		if (obj instanceof SeReportsCargo[])
		{
			SeReportsCargo[] cbArray = (SeReportsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeReportsCargo[] getResults()
	{
		// Zero rows produce a zero-length array.
		SeReportsCargo[] cbArray = new SeReportsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeReportsCargo getResults(int idx)
	{
		return (SeReportsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Normalises to an array: the array as passed, a lone cargo wrapped in one, or null for
		// anything else.
		if (obj instanceof SeReportsCargo[])
		{
			return (SeReportsCargo[]) obj;
		}
		else if (obj instanceof SeReportsCargo)
		{
			SeReportsCargo[] cargos = { (SeReportsCargo) obj };
			return cargos;
		}
		return null;
	}
}

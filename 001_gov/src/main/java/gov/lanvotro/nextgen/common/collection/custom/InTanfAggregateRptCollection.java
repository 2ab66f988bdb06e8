/*
 * Wraps the framework collection base for InTanfAggregateRptCargo so one object can serve as a
 * single record, via element 0, or as an ordered result batch, via typed arrays. The single-record
 * methods and the batch methods read and write the same list, so the order of calls decides what
 * element 0 holds.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAggregateRptCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTanfAggregateRptCargo rows of IN_TANF_AGGREGATE_RPT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTanfAggregateRptCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTanfAggregateRpt";
	}

	public InTanfAggregateRptCollection()
	{
		super();
	}

	public InTanfAggregateRptCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTanfAggregateRpt:";
	}

	public InTanfAggregateRptCargo getCargo()
	{
		// Even a read changes state on an empty collection: a blank cargo is appended and size
		// goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new InTanfAggregateRptCargo());
		}
		return (InTanfAggregateRptCargo) this.get(0);
	}

	public void setCargo(InTanfAggregateRptCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Once any row exists, only position 0 is overwritten; rows 1 onward stay as they
			// were.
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
		this.setCargo((InTanfAggregateRptCargo) cargo);
	}

	public void setResults(InTanfAggregateRptCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTanfAggregateRptCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A matching array is appended after existing rows rather than replacing them, unlike
		// setResults above.
		if (obj instanceof InTanfAggregateRptCargo[])
		{
			InTanfAggregateRptCargo[] cbArray = (InTanfAggregateRptCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTanfAggregateRptCargo[] getResults()
	{
		InTanfAggregateRptCargo[] cbArray = new InTanfAggregateRptCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTanfAggregateRptCargo getResults(int idx)
	{
		return (InTanfAggregateRptCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTanfAggregateRptCargo[])
		{
			// The same array instance comes back, so changes through either reference are seen by
			// both.
			return (InTanfAggregateRptCargo[]) obj;
		}
		else if (obj instanceof InTanfAggregateRptCargo)
		{
			InTanfAggregateRptCargo[] cargos = { (InTanfAggregateRptCargo) obj };
			return cargos;
		}
		return null;
	}
}

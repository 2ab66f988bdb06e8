/*
 * Holds VWorcBrSummaryCargo rows in the inherited list. Rows come in through setResults, which
 * clears first, or setGenericResults, which only appends, and go out through getResults as a typed
 * array or a single row. The single-cargo accessors use the first element of that list. For that
 * reason getCargo on an empty collection creates a row, and setCargo replaces whatever row is
 * first.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcBrSummaryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VWorcBrSummaryCargo rows of V_WORC_BR_SUMMARY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VWorcBrSummaryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VWorcBrSummary";
	}

	public VWorcBrSummaryCollection()
	{
		super();
	}

	public VWorcBrSummaryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VWorcBrSummary:";
	}

	public VWorcBrSummaryCargo getCargo()
	{
		// The blank cargo is added, not just returned, so the first call on an empty collection
		// leaves it holding one row.
		if (this.size() == 0)
		{
			this.add(new VWorcBrSummaryCargo());
		}
		return (VWorcBrSummaryCargo) this.get(0);
	}

	public void setCargo(VWorcBrSummaryCargo newCargo)
	{
		// Appending when empty and replacing index 0 otherwise keeps the size at one or more and
		// never shifts the other rows.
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
		this.setCargo((VWorcBrSummaryCargo) cargo);
	}

	public void setResults(VWorcBrSummaryCargo[] cbArray)
	{
		// The old contents are cleared before the loop, so the result mirrors the array in order.
		// A null array throws only after the contents are gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VWorcBrSummaryCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends only when given an array of this cargo type. A single cargo, null, or anything
		// else is ignored.
		if (obj instanceof VWorcBrSummaryCargo[])
		{
			VWorcBrSummaryCargo[] cbArray = (VWorcBrSummaryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VWorcBrSummaryCargo[] getResults()
	{
		VWorcBrSummaryCargo[] cbArray = new VWorcBrSummaryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VWorcBrSummaryCargo getResults(int idx)
	{
		return (VWorcBrSummaryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VWorcBrSummaryCargo[])
		{
			// A typed array is passed through as it is, while a lone cargo is wrapped below.
			return (VWorcBrSummaryCargo[]) obj;
		}
		else if (obj instanceof VWorcBrSummaryCargo)
		{
			VWorcBrSummaryCargo[] cargos = { (VWorcBrSummaryCargo) obj };
			return cargos;
		}
		return null;
	}
}

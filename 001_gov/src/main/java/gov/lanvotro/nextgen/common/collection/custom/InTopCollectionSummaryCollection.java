/*
 * Wraps a list of InTopCollectionSummaryCargo objects in the AbstractCollectionImpl base, and one
 * constructor hands the caller's Connection to that base. Slot 0 serves as the current cargo:
 * getCargo lazily creates it and setCargo adds or overwrites it, while getAbstractCargo and
 * setAbstractCargo reach the same slot through the base cargo type. The rest moves whole result
 * sets in and out as typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionSummaryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTopCollectionSummaryCargo rows of IN_TOP_COLLECTION_SUMMARY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTopCollectionSummaryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTopCollectionSummary";
	}

	public InTopCollectionSummaryCollection()
	{
		super();
	}

	public InTopCollectionSummaryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTopCollectionSummary:";
	}

	public InTopCollectionSummaryCargo getCargo()
	{
		// The empty check gives get(0) an element to read, but it leaves a blank cargo behind in
		// the list.
		if (this.size() == 0)
		{
			this.add(new InTopCollectionSummaryCargo());
		}
		return (InTopCollectionSummaryCargo) this.get(0);
	}

	public void setCargo(InTopCollectionSummaryCargo newCargo)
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
		this.setCargo((InTopCollectionSummaryCargo) cargo);
	}

	public void setResults(InTopCollectionSummaryCargo[] cbArray)
	{
		// A null array gets past clear and then fails on length, so the list ends up empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTopCollectionSummaryCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only a matching array is taken; a single InTopCollectionSummaryCargo falls through and
		// nothing is added.
		if (obj instanceof InTopCollectionSummaryCargo[])
		{
			InTopCollectionSummaryCargo[] cbArray = (InTopCollectionSummaryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTopCollectionSummaryCargo[] getResults()
	{
		InTopCollectionSummaryCargo[] cbArray = new InTopCollectionSummaryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTopCollectionSummaryCargo getResults(int idx)
	{
		return (InTopCollectionSummaryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTopCollectionSummaryCargo[])
		{
			return (InTopCollectionSummaryCargo[]) obj;
		}
		else if (obj instanceof InTopCollectionSummaryCargo)
		{
			InTopCollectionSummaryCargo[] cargos = { (InTopCollectionSummaryCargo) obj };
			return cargos;
		}
		// Any other argument, including null, gives null.
		return null;
	}
}

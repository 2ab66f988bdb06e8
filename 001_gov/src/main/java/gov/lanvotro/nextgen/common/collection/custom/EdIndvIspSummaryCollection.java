/*
 * Wraps EdIndvIspSummaryCargo objects in the inherited list storage, exposing the first element as
 * the single cargo and the whole list through the array methods. The AbstractCargo forms funnel
 * into getCargo and setCargo, so generic framework calls and typed calls change the same head
 * element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvIspSummaryCargo rows of ED_INDV_ISP_SUMMARY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvIspSummaryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvIspSummary";
	}

	public EdIndvIspSummaryCollection()
	{
		super();
	}

	public EdIndvIspSummaryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvIspSummary:";
	}

	/**
	 * Appends a blank cargo when empty, so a read on a new collection leaves one element behind
	 * that getResults then returns.
	 */
	public EdIndvIspSummaryCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvIspSummaryCargo());
		}
		return (EdIndvIspSummaryCargo) this.get(0);
	}

	public void setCargo(EdIndvIspSummaryCargo newCargo)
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

	/**
	 * Passing any AbstractCargo that is not an EdIndvIspSummaryCargo fails the cast with
	 * ClassCastException, leaving the collection unchanged.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdIndvIspSummaryCargo) cargo);
	}

	public void setResults(EdIndvIspSummaryCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvIspSummaryCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends each array element to what is already stored; a non-array or null argument leaves
	 * the collection as it was.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvIspSummaryCargo[])
		{
			EdIndvIspSummaryCargo[] cbArray = (EdIndvIspSummaryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvIspSummaryCargo[] getResults()
	{
		EdIndvIspSummaryCargo[] cbArray = new EdIndvIspSummaryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvIspSummaryCargo getResults(int idx)
	{
		return (EdIndvIspSummaryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Builds no state: it returns the given array, wraps a single cargo in a one-element array, or
	 * returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvIspSummaryCargo[])
		{
			return (EdIndvIspSummaryCargo[]) obj;
		}
		else if (obj instanceof EdIndvIspSummaryCargo)
		{
			EdIndvIspSummaryCargo[] cargos = { (EdIndvIspSummaryCargo) obj };
			return cargos;
		}
		return null;
	}
}

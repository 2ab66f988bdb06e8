/*
 * Adapts WcReviewCargo rows held in an AbstractCollectionImpl to typed single-cargo and array
 * calls. Row 0 is the current cargo. The AbstractCargo overrides cast and delegate to it, and the
 * array methods bring all rows in or out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcReviewCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcReviewCargo rows of WC_REVIEW. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcReviewCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcReview";
	}

	public WcReviewCollection()
	{
		super();
	}

	public WcReviewCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcReview:";
	}

	public WcReviewCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcReviewCargo());
		}
		return (WcReviewCargo) this.get(0);
	}

	/**
	 * Changes only row 0. It appends to an empty collection and overwrites the first row
	 * otherwise, keeping every later row.
	 */
	public void setCargo(WcReviewCargo newCargo)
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
	 * Cast before delegating, so a non-WcReviewCargo argument throws ClassCastException and a null
	 * is stored as given.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((WcReviewCargo) cargo);
	}

	public void setResults(WcReviewCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcReviewCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcReviewCargo[])
		{
			WcReviewCargo[] cbArray = (WcReviewCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcReviewCargo[] getResults()
	{
		WcReviewCargo[] cbArray = new WcReviewCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcReviewCargo getResults(int idx)
	{
		return (WcReviewCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection alone. An array is returned as the same reference, a single cargo
	 * becomes a one-element array, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcReviewCargo[])
		{
			return (WcReviewCargo[]) obj;
		}
		else if (obj instanceof WcReviewCargo)
		{
			WcReviewCargo[] cargos = { (WcReviewCargo) obj };
			return cargos;
		}
		return null;
	}
}

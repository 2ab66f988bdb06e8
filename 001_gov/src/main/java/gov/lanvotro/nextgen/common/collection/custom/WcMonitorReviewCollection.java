/*
 * Manages WcMonitorReviewCargo rows through the inherited collection methods. Single-cargo access
 * uses row 0. The AbstractCargo methods cast and delegate to the typed methods. Arrays can replace
 * the rows, be appended to them, or be produced from them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcMonitorReviewCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcMonitorReviewCargo rows of WC_MONITOR_REVIEW. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcMonitorReviewCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcMonitorReview";
	}

	public WcMonitorReviewCollection()
	{
		super();
	}

	public WcMonitorReviewCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcMonitorReview:";
	}

	public WcMonitorReviewCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcMonitorReviewCargo());
		}
		return (WcMonitorReviewCargo) this.get(0);
	}

	public void setCargo(WcMonitorReviewCargo newCargo)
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
	 * Casts to WcMonitorReviewCargo and hands off to setCargo, so a cargo of another class throws
	 * ClassCastException. A null passes the cast.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((WcMonitorReviewCargo) cargo);
	}

	/**
	 * A null array fails at cbArray.length after clear has already run, which leaves the
	 * collection empty. On success the rows are exactly the array's, in order.
	 */
	public void setResults(WcMonitorReviewCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcMonitorReviewCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to the existing rows instead of replacing them: one row plus an array of two leaves
	 * three. Input that is not a WcMonitorReviewCargo array is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcMonitorReviewCargo[])
		{
			WcMonitorReviewCargo[] cbArray = (WcMonitorReviewCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcMonitorReviewCargo[] getResults()
	{
		WcMonitorReviewCargo[] cbArray = new WcMonitorReviewCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcMonitorReviewCargo getResults(int idx)
	{
		return (WcMonitorReviewCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcMonitorReviewCargo[])
		{
			return (WcMonitorReviewCargo[]) obj;
		}
		else if (obj instanceof WcMonitorReviewCargo)
		{
			WcMonitorReviewCargo[] cargos = { (WcMonitorReviewCargo) obj };
			return cargos;
		}
		return null;
	}
}

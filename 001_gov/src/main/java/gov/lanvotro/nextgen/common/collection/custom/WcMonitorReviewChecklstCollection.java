/*
 * Holds WcMonitorReviewChecklstCargo rows in a framework collection and adapts them for
 * single-cargo, AbstractCargo and array callers. Row 0 serves single-cargo reads and writes. The
 * array setters differ in whether they clear first, and getRemoteCargos converts its argument
 * without using the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcMonitorReviewChecklstCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcMonitorReviewChecklstCargo rows of WC_MONITOR_REVIEW_CHECKLST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcMonitorReviewChecklstCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcMonitorReviewChecklst";
	}

	public WcMonitorReviewChecklstCollection()
	{
		super();
	}

	public WcMonitorReviewChecklstCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcMonitorReviewChecklst:";
	}

	/**
	 * Does not fail on an empty collection. It appends a new empty WcMonitorReviewChecklstCargo
	 * first, so a read also grows the collection to one row.
	 */
	public WcMonitorReviewChecklstCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcMonitorReviewChecklstCargo());
		}
		return (WcMonitorReviewChecklstCargo) this.get(0);
	}

	public void setCargo(WcMonitorReviewChecklstCargo newCargo)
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

	/**
	 * Goes through getCargo, so it shares the side effect of adding an empty row when none exists.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((WcMonitorReviewChecklstCargo) cargo);
	}

	public void setResults(WcMonitorReviewChecklstCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the row at idx. Unlike the array overload, nothing is cleared and the size does not
	 * change.
	 */
	public void setResults(int idx, WcMonitorReviewChecklstCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcMonitorReviewChecklstCargo[])
		{
			WcMonitorReviewChecklstCargo[] cbArray = (WcMonitorReviewChecklstCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcMonitorReviewChecklstCargo[] getResults()
	{
		WcMonitorReviewChecklstCargo[] cbArray = new WcMonitorReviewChecklstCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcMonitorReviewChecklstCargo getResults(int idx)
	{
		return (WcMonitorReviewChecklstCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Independent of the stored rows: an array passes through as the same reference, a lone cargo
	 * becomes a one-element array, and any other value gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcMonitorReviewChecklstCargo[])
		{
			return (WcMonitorReviewChecklstCargo[]) obj;
		}
		else if (obj instanceof WcMonitorReviewChecklstCargo)
		{
			WcMonitorReviewChecklstCargo[] cargos = { (WcMonitorReviewChecklstCargo) obj };
			return cargos;
		}
		return null;
	}
}

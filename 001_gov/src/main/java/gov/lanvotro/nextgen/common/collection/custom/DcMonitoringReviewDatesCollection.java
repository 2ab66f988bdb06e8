/*
 * Adapts the base collection to DcMonitoringReviewDatesCargo elements, casting on each read and on
 * the abstract-cargo setter. Callers load rows either by replacing everything with setResults or
 * by appending through setGenericResults. They then read them back as a typed array, by index, or
 * as the first-row cargo that getCargo creates on demand.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReviewDatesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMonitoringReviewDatesCargo rows of DC_MONITORING_REVIEW_DATES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMonitoringReviewDatesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMonitoringReviewDates";
	}

	public DcMonitoringReviewDatesCollection()
	{
		super();
	}

	public DcMonitoringReviewDatesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMonitoringReviewDates:";
	}

	public DcMonitoringReviewDatesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcMonitoringReviewDatesCargo());
		}
		return (DcMonitoringReviewDatesCargo) this.get(0);
	}

	public void setCargo(DcMonitoringReviewDatesCargo newCargo)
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
	 * The cast throws ClassCastException for any other AbstractCargo subclass before setCargo
	 * runs, so in that case the collection is left unchanged.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcMonitoringReviewDatesCargo) cargo);
	}

	public void setResults(DcMonitoringReviewDatesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Writes through the base class's set with no size check of its own. Unlike setCargo, it has
	 * no branch that appends to an empty collection.
	 */
	public void setResults(int idx, DcMonitoringReviewDatesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMonitoringReviewDatesCargo[])
		{
			DcMonitoringReviewDatesCargo[] cbArray = (DcMonitoringReviewDatesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to the current count, and the value returned by toArray is discarded. The
	 * result therefore relies on toArray filling this same array in place. An empty collection
	 * gives a zero-length array.
	 */
	public DcMonitoringReviewDatesCargo[] getResults()
	{
		DcMonitoringReviewDatesCargo[] cbArray = new DcMonitoringReviewDatesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMonitoringReviewDatesCargo getResults(int idx)
	{
		return (DcMonitoringReviewDatesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMonitoringReviewDatesCargo[])
		{
			return (DcMonitoringReviewDatesCargo[]) obj;
		}
		else if (obj instanceof DcMonitoringReviewDatesCargo)
		{
			DcMonitoringReviewDatesCargo[] cargos = { (DcMonitoringReviewDatesCargo) obj };
			return cargos;
		}
		return null;
	}
}

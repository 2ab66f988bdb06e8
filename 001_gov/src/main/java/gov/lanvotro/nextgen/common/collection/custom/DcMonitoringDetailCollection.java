/*
 * Wraps the untyped list of the base collection so that callers read and write
 * DcMonitoringDetailCargo objects, with a cast on every read. Whole arrays come in through
 * setResults, which replaces the contents, or setGenericResults, which appends to them, and go out
 * through getResults. The single-cargo setters cast their argument, so passing another cargo type
 * fails at once.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMonitoringDetailCargo rows of DC_MONITORING_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMonitoringDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMonitoringDetail";
	}

	public DcMonitoringDetailCollection()
	{
		super();
	}

	public DcMonitoringDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMonitoringDetail:";
	}

	/**
	 * An empty collection first gets a new blank cargo added, so the result is never read from an
	 * empty list and later calls return that same object. For example, size 0 becomes size 1; with
	 * 3 rows the first row is returned and nothing is added.
	 */
	public DcMonitoringDetailCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcMonitoringDetailCargo());
		}
		return (DcMonitoringDetailCargo) this.get(0);
	}

	public void setCargo(DcMonitoringDetailCargo newCargo)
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
		this.setCargo((DcMonitoringDetailCargo) cargo);
	}

	public void setResults(DcMonitoringDetailCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMonitoringDetailCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this method does not clear first, so 2 existing rows plus an array of 3
	 * leave 5 rows. Any other argument, null included, fails the instanceof test and changes
	 * nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMonitoringDetailCargo[])
		{
			DcMonitoringDetailCargo[] cbArray = (DcMonitoringDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMonitoringDetailCargo[] getResults()
	{
		DcMonitoringDetailCargo[] cbArray = new DcMonitoringDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMonitoringDetailCargo getResults(int idx)
	{
		return (DcMonitoringDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMonitoringDetailCargo[])
		{
			return (DcMonitoringDetailCargo[]) obj;
		}
		else if (obj instanceof DcMonitoringDetailCargo)
		{
			DcMonitoringDetailCargo[] cargos = { (DcMonitoringDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}

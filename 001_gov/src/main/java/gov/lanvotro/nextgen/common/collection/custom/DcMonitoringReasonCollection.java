/*
 * Gives typed access to the base collection's elements as DcMonitoringReasonCargo, casting each
 * element as it is read. setResults rebuilds the contents from an array, setGenericResults appends
 * from an untyped object, and getResults copies the contents back out. getRemoteCargos only
 * reshapes its argument and never touches the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReasonCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMonitoringReasonCargo rows of DC_MONITORING_REASON. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMonitoringReasonCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMonitoringReason";
	}

	public DcMonitoringReasonCollection()
	{
		super();
	}

	public DcMonitoringReasonCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMonitoringReason:";
	}

	public DcMonitoringReasonCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcMonitoringReasonCargo());
		}
		return (DcMonitoringReasonCargo) this.get(0);
	}

	/**
	 * Only position 0 changes. With 3 rows the size stays 3 and rows 1 and 2 are kept; on an empty
	 * collection the cargo is appended, so the size becomes 1.
	 */
	public void setCargo(DcMonitoringReasonCargo newCargo)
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
		this.setCargo((DcMonitoringReasonCargo) cargo);
	}

	/**
	 * The clear comes first so that the array replaces the contents rather than extending them; an
	 * empty array leaves the collection empty.
	 */
	public void setResults(DcMonitoringReasonCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMonitoringReasonCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMonitoringReasonCargo[])
		{
			DcMonitoringReasonCargo[] cbArray = (DcMonitoringReasonCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMonitoringReasonCargo[] getResults()
	{
		DcMonitoringReasonCargo[] cbArray = new DcMonitoringReasonCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMonitoringReasonCargo getResults(int idx)
	{
		return (DcMonitoringReasonCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same reference, and a single cargo is wrapped in a new
	 * one-element array. Anything else, including null, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMonitoringReasonCargo[])
		{
			return (DcMonitoringReasonCargo[]) obj;
		}
		else if (obj instanceof DcMonitoringReasonCargo)
		{
			DcMonitoringReasonCargo[] cargos = { (DcMonitoringReasonCargo) obj };
			return cargos;
		}
		return null;
	}
}

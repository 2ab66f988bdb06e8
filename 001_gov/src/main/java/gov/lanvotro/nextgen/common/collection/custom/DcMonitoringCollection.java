/*
 * Holds DcMonitoringCargo objects in the inherited list and offers typed, indexed and
 * AbstractCargo access to them. Position-0 access creates a blank row on demand, unlike getResults
 * with an index. The array setters differ only in clearing, and getRemoteCargos converts its
 * argument without storing anything.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMonitoringCargo rows of DC_MONITORING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMonitoringCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMonitoring";
	}

	public DcMonitoringCollection()
	{
		super();
	}

	public DcMonitoringCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMonitoring:";
	}

	public DcMonitoringCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcMonitoringCargo());
		}
		return (DcMonitoringCargo) this.get(0);
	}

	public void setCargo(DcMonitoringCargo newCargo)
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
		this.setCargo((DcMonitoringCargo) cargo);
	}

	public void setResults(DcMonitoringCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMonitoringCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Nothing is cleared, so existing rows stay and the array's cargos follow them: 1 held row
		// plus a 2-element array give 3. A non-matching or null argument is ignored.
		if (obj instanceof DcMonitoringCargo[])
		{
			DcMonitoringCargo[] cbArray = (DcMonitoringCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMonitoringCargo[] getResults()
	{
		DcMonitoringCargo[] cbArray = new DcMonitoringCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMonitoringCargo getResults(int idx)
	{
		// No row is created here, so an index must already hold a cargo. Only getCargo inserts a
		// row for an empty collection.
		return (DcMonitoringCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Reshapes its argument without touching the collection. An array comes back unchanged, a
	 * single cargo is wrapped into a 1-element array, and anything else, including null, gives
	 * null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMonitoringCargo[])
		{
			return (DcMonitoringCargo[]) obj;
		}
		else if (obj instanceof DcMonitoringCargo)
		{
			DcMonitoringCargo[] cargos = { (DcMonitoringCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Typed list of VAcctTrfrDataReportCargo over the inherited list calls, offering both a multi-row
 * view through the results methods and a single-record view through position 0. The two views
 * share one store, so setCargo overwrites the first result row and getCargo on an empty list adds
 * one.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VAcctTrfrDataReportCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VAcctTrfrDataReportCargo rows of V_ACCT_TRFR_DATA_REPORT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VAcctTrfrDataReportCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VAcctTrfrDataReport";
	}

	public VAcctTrfrDataReportCollection()
	{
		super();
	}

	public VAcctTrfrDataReportCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VAcctTrfrDataReport:";
	}

	public VAcctTrfrDataReportCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Starting empty, getCargo() adds a blank cargo and returns it; a second call returns
			// that same object because the size is then 1.
			this.add(new VAcctTrfrDataReportCargo());
		}
		return (VAcctTrfrDataReportCargo) this.get(0);
	}

	public void setCargo(VAcctTrfrDataReportCargo newCargo)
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
		this.setCargo((VAcctTrfrDataReportCargo) cargo);
	}

	public void setResults(VAcctTrfrDataReportCargo[] cbArray)
	{
		// Clearing first means rows left from an earlier load never mix with the new array.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VAcctTrfrDataReportCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Null fails this instanceof test, so a null argument leaves the collection unchanged.
		if (obj instanceof VAcctTrfrDataReportCargo[])
		{
			VAcctTrfrDataReportCargo[] cbArray = (VAcctTrfrDataReportCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VAcctTrfrDataReportCargo[] getResults()
	{
		VAcctTrfrDataReportCargo[] cbArray = new VAcctTrfrDataReportCargo[this.size()];
		// Sized exactly to size(), the array is filled in place by toArray, so the returned
		// reference is that same array.
		this.toArray(cbArray);
		return cbArray;
	}

	public VAcctTrfrDataReportCargo getResults(int idx)
	{
		return (VAcctTrfrDataReportCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VAcctTrfrDataReportCargo[])
		{
			return (VAcctTrfrDataReportCargo[]) obj;
		}
		else if (obj instanceof VAcctTrfrDataReportCargo)
		{
			// Wrapping the single cargo means callers get an array back for either accepted input.
			VAcctTrfrDataReportCargo[] cargos = { (VAcctTrfrDataReportCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Wraps the inherited list calls with casts to VAccTfrEligReportCargo so callers get typed rows
 * back. Rows arrive in bulk through setResults, which replaces, or setGenericResults, which
 * appends, and leave through getResults; getCargo and setCargo only ever touch position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrEligReportCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VAccTfrEligReportCargo rows of V_ACC_TFR_ELIG_REPORT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VAccTfrEligReportCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VAccTfrEligReport";
	}

	public VAccTfrEligReportCollection()
	{
		super();
	}

	public VAccTfrEligReportCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VAccTfrEligReport:";
	}

	public VAccTfrEligReportCargo getCargo()
	{
		// The blank cargo is added to the collection, not just returned, so a read on an empty
		// instance changes its size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new VAccTfrEligReportCargo());
		}
		return (VAccTfrEligReportCargo) this.get(0);
	}

	public void setCargo(VAccTfrEligReportCargo newCargo)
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
		// A cargo of any other class makes this cast throw ClassCastException before setCargo
		// runs.
		this.setCargo((VAccTfrEligReportCargo) cargo);
	}

	public void setResults(VAccTfrEligReportCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VAccTfrEligReportCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VAccTfrEligReportCargo[])
		{
			VAccTfrEligReportCargo[] cbArray = (VAccTfrEligReportCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VAccTfrEligReportCargo[] getResults()
	{
		// The array is sized to the current count, so toArray can fill it in place and its return
		// value is not needed; an empty collection yields a zero-length array.
		VAccTfrEligReportCargo[] cbArray = new VAccTfrEligReportCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VAccTfrEligReportCargo getResults(int idx)
	{
		return (VAccTfrEligReportCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the same array instance without copying; null and unrelated types fall through
		// to null.
		if (obj instanceof VAccTfrEligReportCargo[])
		{
			return (VAccTfrEligReportCargo[]) obj;
		}
		else if (obj instanceof VAccTfrEligReportCargo)
		{
			VAccTfrEligReportCargo[] cargos = { (VAccTfrEligReportCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Typed wrapper of VAccTfrVrfReportCargo over the inherited list calls. Callers replace the
 * contents with setResults, append with setGenericResults, copy them out with getResults, and use
 * getCargo or setCargo for the record at position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrVrfReportCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VAccTfrVrfReportCargo rows of V_ACC_TFR_VRF_REPORT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VAccTfrVrfReportCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VAccTfrVrfReport";
	}

	public VAccTfrVrfReportCollection()
	{
		super();
	}

	public VAccTfrVrfReportCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VAccTfrVrfReport:";
	}

	public VAccTfrVrfReportCargo getCargo()
	{
		// Adding first guarantees get(0) below has an element to return, at the cost of growing an
		// empty collection to one row.
		if (this.size() == 0)
		{
			this.add(new VAccTfrVrfReportCargo());
		}
		return (VAccTfrVrfReportCargo) this.get(0);
	}

	public void setCargo(VAccTfrVrfReportCargo newCargo)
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
		// getAbstractCargo and this method let generic code use the same position-0 record; a
		// cargo of another class fails the cast.
		this.setCargo((VAccTfrVrfReportCargo) cargo);
	}

	public void setResults(VAccTfrVrfReportCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VAccTfrVrfReportCargo cb)
	{
		// idx goes straight to the inherited set with no check here, so that method's range rules
		// apply.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VAccTfrVrfReportCargo[])
		{
			VAccTfrVrfReportCargo[] cbArray = (VAccTfrVrfReportCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VAccTfrVrfReportCargo[] getResults()
	{
		VAccTfrVrfReportCargo[] cbArray = new VAccTfrVrfReportCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VAccTfrVrfReportCargo getResults(int idx)
	{
		return (VAccTfrVrfReportCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VAccTfrVrfReportCargo[])
		{
			// An array needs no conversion and comes back as the same instance; a lone cargo is
			// wrapped below and anything else gives null.
			return (VAccTfrVrfReportCargo[]) obj;
		}
		else if (obj instanceof VAccTfrVrfReportCargo)
		{
			VAccTfrVrfReportCargo[] cargos = { (VAccTfrVrfReportCargo) obj };
			return cargos;
		}
		return null;
	}
}

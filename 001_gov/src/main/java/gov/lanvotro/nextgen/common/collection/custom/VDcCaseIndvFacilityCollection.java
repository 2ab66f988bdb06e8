/*
 * Keeps VDcCaseIndvFacilityCargo rows in one framework list that can be read and written in two
 * ways. The single-cargo way uses getCargo, setCargo and the AbstractCargo pair. The bulk way uses
 * setResults, setGenericResults and getResults. Both ways share the same list, so a bulk load
 * changes what getCargo returns next.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvFacilityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcCaseIndvFacilityCargo rows of V_DC_CASE_INDV_FACILITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcCaseIndvFacilityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvFacility";
	}

	public VDcCaseIndvFacilityCollection()
	{
		super();
	}

	public VDcCaseIndvFacilityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcCaseIndvFacility:";
	}

	public VDcCaseIndvFacilityCargo getCargo()
	{
		// On an empty list a default cargo is added first, so later calls return that same
		// instance and the size becomes 1.
		if (this.size() == 0)
		{
			this.add(new VDcCaseIndvFacilityCargo());
		}
		return (VDcCaseIndvFacilityCargo) this.get(0);
	}

	public void setCargo(VDcCaseIndvFacilityCargo newCargo)
	{
		// With three rows held, only row 0 is replaced and the size stays 3.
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
		this.setCargo((VDcCaseIndvFacilityCargo) cargo);
	}

	public void setResults(VDcCaseIndvFacilityCargo[] cbArray)
	{
		// Clearing first lets the array fully replace any earlier rows; a null array throws
		// NullPointerException at its length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcCaseIndvFacilityCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Nothing is cleared here, so two cargos added to three held rows give five; any other
		// object type is ignored silently.
		if (obj instanceof VDcCaseIndvFacilityCargo[])
		{
			VDcCaseIndvFacilityCargo[] cbArray = (VDcCaseIndvFacilityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcCaseIndvFacilityCargo[] getResults()
	{
		VDcCaseIndvFacilityCargo[] cbArray = new VDcCaseIndvFacilityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcCaseIndvFacilityCargo getResults(int idx)
	{
		return (VDcCaseIndvFacilityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcCaseIndvFacilityCargo[])
		{
			return (VDcCaseIndvFacilityCargo[]) obj;
		}
		else if (obj instanceof VDcCaseIndvFacilityCargo)
		{
			VDcCaseIndvFacilityCargo[] cargos = { (VDcCaseIndvFacilityCargo) obj };
			return cargos;
		}
		return null;
	}
}

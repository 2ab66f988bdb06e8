/*
 * Keeps DcCaregiverAgencyCargo rows in the inherited list behind typed wrappers. Single-cargo
 * callers use position 0 through getCargo and setCargo, or through getAbstractCargo and
 * setAbstractCargo, which route the framework's untyped calls to that pair. Bulk callers replace
 * the list with setResults, append with setGenericResults and read it back with getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaregiverAgencyCargo rows of DC_CAREGIVER_AGENCY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaregiverAgencyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaregiverAgency";
	}

	public DcCaregiverAgencyCollection()
	{
		super();
	}

	public DcCaregiverAgencyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaregiverAgency:";
	}

	public DcCaregiverAgencyCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcCaregiverAgencyCargo());
		}
		return (DcCaregiverAgencyCargo) this.get(0);
	}

	public void setCargo(DcCaregiverAgencyCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// With rows present only the first is replaced and the rest stay where they are, so a
			// size of 3 stays 3.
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
		// A cargo of any other class fails this cast with a ClassCastException, while null passes
		// through to setCargo.
		this.setCargo((DcCaregiverAgencyCargo) cargo);
	}

	public void setResults(DcCaregiverAgencyCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaregiverAgencyCargo cb)
	{
		// The index must already exist, because set replaces an element and never grows the list.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCaregiverAgencyCargo[])
		{
			DcCaregiverAgencyCargo[] cbArray = (DcCaregiverAgencyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaregiverAgencyCargo[] getResults()
	{
		DcCaregiverAgencyCargo[] cbArray = new DcCaregiverAgencyCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaregiverAgencyCargo getResults(int idx)
	{
		return (DcCaregiverAgencyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The list is neither read nor changed: an array comes back as the same instance, a lone
		// cargo is wrapped in a one-element array, and anything else, null included, gives null.
		if (obj instanceof DcCaregiverAgencyCargo[])
		{
			return (DcCaregiverAgencyCargo[]) obj;
		}
		else if (obj instanceof DcCaregiverAgencyCargo)
		{
			DcCaregiverAgencyCargo[] cargos = { (DcCaregiverAgencyCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Wraps VDcCasesOfficeAddressesCargo rows in a framework list that is used either as one cargo or
 * as a result array. The cargo methods act on position 0 and create it on demand. The results
 * methods replace, append to or copy the whole list. getRemoteCargos is independent of the list
 * and turns a single cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesOfficeAddressesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcCasesOfficeAddressesCargo rows of V_DC_CASES_OFFICE_ADDRESSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcCasesOfficeAddressesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcCasesOfficeAddresses";
	}

	public VDcCasesOfficeAddressesCollection()
	{
		super();
	}

	public VDcCasesOfficeAddressesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcCasesOfficeAddresses:";
	}

	public VDcCasesOfficeAddressesCargo getCargo()
	{
		// When nothing is held, a default cargo is added and kept, so the size is 1 afterwards and
		// not 0.
		if (this.size() == 0)
		{
			this.add(new VDcCasesOfficeAddressesCargo());
		}
		return (VDcCasesOfficeAddressesCargo) this.get(0);
	}

	public void setCargo(VDcCasesOfficeAddressesCargo newCargo)
	{
		// This only ever touches index 0; for example, with five rows held, the size stays 5.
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
		// A cargo of any other concrete type throws ClassCastException here before setCargo runs.
		this.setCargo((VDcCasesOfficeAddressesCargo) cargo);
	}

	public void setResults(VDcCasesOfficeAddressesCargo[] cbArray)
	{
		// The list is emptied before copying, so three array elements give exactly three rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcCasesOfficeAddressesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VDcCasesOfficeAddressesCargo[])
		{
			VDcCasesOfficeAddressesCargo[] cbArray = (VDcCasesOfficeAddressesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcCasesOfficeAddressesCargo[] getResults()
	{
		VDcCasesOfficeAddressesCargo[] cbArray = new VDcCasesOfficeAddressesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcCasesOfficeAddressesCargo getResults(int idx)
	{
		return (VDcCasesOfficeAddressesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned unchanged, a single cargo is wrapped in a one-element array, and
		// null or any other type yields null.
		if (obj instanceof VDcCasesOfficeAddressesCargo[])
		{
			return (VDcCasesOfficeAddressesCargo[]) obj;
		}
		else if (obj instanceof VDcCasesOfficeAddressesCargo)
		{
			VDcCasesOfficeAddressesCargo[] cargos = { (VDcCasesOfficeAddressesCargo) obj };
			return cargos;
		}
		return null;
	}
}

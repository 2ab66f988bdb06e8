/*
 * Keeps DcCaseAddressesCargo rows in the inherited list behind casts to that type. The position-0
 * methods, getCargo and setCargo, give single-record access, and getAbstractCargo and
 * setAbstractCargo expose them under the framework's generic cargo type. The results methods set,
 * append, index into and copy out the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaseAddressesCargo rows of DC_CASE_ADDRESSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaseAddressesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaseAddresses";
	}

	public DcCaseAddressesCollection()
	{
		super();
	}

	public DcCaseAddressesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaseAddresses:";
	}

	public DcCaseAddressesCargo getCargo()
	{
		// An empty list receives a new blank cargo here, so this getter changes the size from 0 to
		// 1.
		if (this.size() == 0)
		{
			this.add(new DcCaseAddressesCargo());
		}
		return (DcCaseAddressesCargo) this.get(0);
	}

	public void setCargo(DcCaseAddressesCargo newCargo)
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
		// Any AbstractCargo that is not a DcCaseAddressesCargo fails this cast with a
		// ClassCastException before setCargo runs.
		this.setCargo((DcCaseAddressesCargo) cargo);
	}

	public void setResults(DcCaseAddressesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaseAddressesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCaseAddressesCargo[])
		{
			DcCaseAddressesCargo[] cbArray = (DcCaseAddressesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaseAddressesCargo[] getResults()
	{
		// The array length equals the current size, so toArray can fill it in place; each call
		// builds a new array.
		DcCaseAddressesCargo[] cbArray = new DcCaseAddressesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaseAddressesCargo getResults(int idx)
	{
		return (DcCaseAddressesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCaseAddressesCargo[])
		{
			return (DcCaseAddressesCargo[]) obj;
		}
		else if (obj instanceof DcCaseAddressesCargo)
		{
			// A lone cargo is wrapped so that callers always receive an array shape for either
			// input form.
			DcCaseAddressesCargo[] cargos = { (DcCaseAddressesCargo) obj };
			return cargos;
		}
		return null;
	}
}

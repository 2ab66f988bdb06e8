/*
 * Wraps an ordered list of VDcCaseCasesAddressesCargo objects for callers that need either all
 * rows or one working cargo. The working cargo is always position 0 and is created blank by
 * getCargo when the list is empty. The setResults overloads and setGenericResults load rows in
 * bulk, and getResults returns them as a newly built array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcCaseCasesAddressesCargo rows of V_DC_CASE_CASES_ADDRESSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcCaseCasesAddressesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The string is the package name plus the view name, without the Collection suffix that the
	 * class name carries.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcCaseCasesAddresses";
	}

	public VDcCaseCasesAddressesCollection()
	{
		super();
	}

	public VDcCaseCasesAddressesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcCaseCasesAddresses:";
	}

	/**
	 * A read on an empty list stores a blank cargo, so getResultsSize reports 1 afterwards.
	 */
	public VDcCaseCasesAddressesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VDcCaseCasesAddressesCargo());
		}
		return (VDcCaseCasesAddressesCargo) this.get(0);
	}

	/**
	 * Keeps any rows after position 0; only the first is replaced when the list is not empty.
	 */
	public void setCargo(VDcCaseCasesAddressesCargo newCargo)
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
		this.setCargo((VDcCaseCasesAddressesCargo) cargo);
	}

	public void setResults(VDcCaseCasesAddressesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites the row at idx in place; it cannot append, so loading new rows goes through the
	 * array overload.
	 */
	public void setResults(int idx, VDcCaseCasesAddressesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Rows from the array are added after existing ones; a single cargo or null argument is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VDcCaseCasesAddressesCargo[])
		{
			VDcCaseCasesAddressesCargo[] cbArray = (VDcCaseCasesAddressesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcCaseCasesAddressesCargo[] getResults()
	{
		VDcCaseCasesAddressesCargo[] cbArray = new VDcCaseCasesAddressesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcCaseCasesAddressesCargo getResults(int idx)
	{
		return (VDcCaseCasesAddressesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is handed back as-is, a single cargo is wrapped, and any other value yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcCaseCasesAddressesCargo[])
		{
			return (VDcCaseCasesAddressesCargo[]) obj;
		}
		else if (obj instanceof VDcCaseCasesAddressesCargo)
		{
			VDcCaseCasesAddressesCargo[] cargos = { (VDcCaseCasesAddressesCargo) obj };
			return cargos;
		}
		return null;
	}
}

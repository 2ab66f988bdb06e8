/*
 * Stores VMoEmployeeOfficeCargo rows in the inherited list, and position 0 acts as the current
 * cargo. The typed and AbstractCargo accessors both reach that slot through getCargo and setCargo.
 * Bulk loading goes through setResults or setGenericResults, and getRemoteCargos turns a single
 * cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoEmployeeOfficeCargo rows of V_MO_EMPLOYEE_OFFICE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoEmployeeOfficeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOffice";
	}

	public VMoEmployeeOfficeCollection()
	{
		super();
	}

	public VMoEmployeeOfficeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoEmployeeOffice:";
	}

	/**
	 * For example, on an empty collection the first call adds a blank cargo and returns it, and
	 * the size becomes 1. Every later call returns that same instance until element 0 is replaced.
	 */
	public VMoEmployeeOfficeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoEmployeeOfficeCargo());
		}
		return (VMoEmployeeOfficeCargo) this.get(0);
	}

	/**
	 * Chooses add or set so that position 0 always exists afterwards; rows after position 0 are
	 * untouched.
	 */
	public void setCargo(VMoEmployeeOfficeCargo newCargo)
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
		this.setCargo((VMoEmployeeOfficeCargo) cargo);
	}

	public void setResults(VMoEmployeeOfficeCargo[] cbArray)
	{
		// Any previous rows are dropped first. A null argument throws NullPointerException at the
		// length read, leaving the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoEmployeeOfficeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to the existing rows instead of clearing them. Input that is not this exact array
		// type, including null, changes nothing.
		if (obj instanceof VMoEmployeeOfficeCargo[])
		{
			VMoEmployeeOfficeCargo[] cbArray = (VMoEmployeeOfficeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoEmployeeOfficeCargo[] getResults()
	{
		VMoEmployeeOfficeCargo[] cbArray = new VMoEmployeeOfficeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoEmployeeOfficeCargo getResults(int idx)
	{
		return (VMoEmployeeOfficeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Gives callers one shape to handle: an array is passed through as is, and one cargo becomes a
	 * 1-element array. Any other input returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoEmployeeOfficeCargo[])
		{
			return (VMoEmployeeOfficeCargo[]) obj;
		}
		else if (obj instanceof VMoEmployeeOfficeCargo)
		{
			VMoEmployeeOfficeCargo[] cargos = { (VMoEmployeeOfficeCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds VMoEmployeeEmpCasesCargo rows in the inherited list and treats element 0 as the one
 * current cargo for getCargo and setCargo. Rows arrive as arrays through setResults or
 * setGenericResults. They leave as a typed array from getResults, or one at a time from
 * getResults(int).
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoEmployeeEmpCasesCargo rows of V_MO_EMPLOYEE_EMP_CASES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoEmployeeEmpCasesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCases";
	}

	public VMoEmployeeEmpCasesCollection()
	{
		super();
	}

	public VMoEmployeeEmpCasesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoEmployeeEmpCases:";
	}

	/**
	 * Lazily creates element 0: an empty collection gets a new blank cargo added, so even a read
	 * can grow the size to 1.
	 */
	public VMoEmployeeEmpCasesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoEmployeeEmpCasesCargo());
		}
		return (VMoEmployeeEmpCasesCargo) this.get(0);
	}

	public void setCargo(VMoEmployeeEmpCasesCargo newCargo)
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

	/**
	 * Because of the cast, a cargo of any other concrete type throws ClassCastException instead of
	 * being stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VMoEmployeeEmpCasesCargo) cargo);
	}

	public void setResults(VMoEmployeeEmpCasesCargo[] cbArray)
	{
		// Emptying first means the array fully replaces the earlier rows rather than adding to
		// them.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites position idx through the inherited set. Unlike setCargo, it has no branch for an
	 * empty collection.
	 */
	public void setResults(int idx, VMoEmployeeEmpCasesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoEmployeeEmpCasesCargo[])
		{
			VMoEmployeeEmpCasesCargo[] cbArray = (VMoEmployeeEmpCasesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoEmployeeEmpCasesCargo[] getResults()
	{
		// The array is sized to the current count so toArray can fill it in place; the value
		// toArray returns is not used.
		VMoEmployeeEmpCasesCargo[] cbArray = new VMoEmployeeEmpCasesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoEmployeeEmpCasesCargo getResults(int idx)
	{
		return (VMoEmployeeEmpCasesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoEmployeeEmpCasesCargo[])
		{
			return (VMoEmployeeEmpCasesCargo[]) obj;
		}
		else if (obj instanceof VMoEmployeeEmpCasesCargo)
		{
			VMoEmployeeEmpCasesCargo[] cargos = { (VMoEmployeeEmpCasesCargo) obj };
			return cargos;
		}
		return null;
	}
}

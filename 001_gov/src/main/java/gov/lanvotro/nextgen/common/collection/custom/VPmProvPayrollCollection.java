/*
 * Stores rows of one cargo type in the inherited collection and converts them to and from typed
 * arrays. setResults replaces the rows, setGenericResults appends to them, and getResults copies
 * them out. getCargo and setCargo treat the first row as the current record and create it when the
 * collection is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VPmProvPayrollCargo rows of V_PM_PROV_PAYROLL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VPmProvPayrollCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VPmProvPayroll";
	}

	public VPmProvPayrollCollection()
	{
		super();
	}

	public VPmProvPayrollCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VPmProvPayroll:";
	}

	/**
	 * An empty collection first gets a blank cargo, so repeated calls return the one stored at row
	 * 0.
	 */
	public VPmProvPayrollCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VPmProvPayrollCargo());
		}
		return (VPmProvPayrollCargo) this.get(0);
	}

	/**
	 * Adds the cargo when there are no rows. Otherwise it replaces row 0 only and keeps the rest.
	 */
	public void setCargo(VPmProvPayrollCargo newCargo)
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
		this.setCargo((VPmProvPayrollCargo) cargo);
	}

	/**
	 * Because clear runs first, a null array leaves the collection empty and then throws
	 * NullPointerException.
	 */
	public void setResults(VPmProvPayrollCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VPmProvPayrollCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to the current rows. An argument of another type, or null, fails instanceof and is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VPmProvPayrollCargo[])
		{
			VPmProvPayrollCargo[] cbArray = (VPmProvPayrollCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VPmProvPayrollCargo[] getResults()
	{
		VPmProvPayrollCargo[] cbArray = new VPmProvPayrollCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VPmProvPayrollCargo getResults(int idx)
	{
		return (VPmProvPayrollCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns a matching array as the same reference and wraps a single cargo into a one-element
	 * array. Anything else, null included, returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VPmProvPayrollCargo[])
		{
			return (VPmProvPayrollCargo[]) obj;
		}
		else if (obj instanceof VPmProvPayrollCargo)
		{
			VPmProvPayrollCargo[] cargos = { (VPmProvPayrollCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores VShBatchEmployeesCargo rows in the list inherited from AbstractCollectionImpl, and casts
 * them back to that type wherever they are read. Rows arrive through setResults, which replaces,
 * or setGenericResults, which appends, and the first row alone through setCargo. getResults gives
 * them back as a typed array or by index. getRemoteCargos normalises a single cargo or an array
 * into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShBatchEmployeesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShBatchEmployeesCargo rows of V_SH_BATCH_EMPLOYEES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShBatchEmployeesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The package name joined to the row type name, without the trailing Collection.
		return "gov.lanvotro.nextgen.common.collection.custom.VShBatchEmployees";
	}

	public VShBatchEmployeesCollection()
	{
		super();
	}

	public VShBatchEmployeesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShBatchEmployees:";
	}

	public VShBatchEmployeesCargo getCargo()
	{
		// With no rows, a blank cargo is stored first, so the read changes the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new VShBatchEmployeesCargo());
		}
		return (VShBatchEmployeesCargo) this.get(0);
	}

	public void setCargo(VShBatchEmployeesCargo newCargo)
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
		// The cast throws ClassCastException for a cargo of another type, so setCargo never sees
		// it.
		this.setCargo((VShBatchEmployeesCargo) cargo);
	}

	public void setResults(VShBatchEmployeesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Sets at an existing index rather than inserting, so no rows shift.
	 */
	public void setResults(int idx, VShBatchEmployeesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VShBatchEmployeesCargo[])
		{
			VShBatchEmployeesCargo[] cbArray = (VShBatchEmployeesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShBatchEmployeesCargo[] getResults()
	{
		VShBatchEmployeesCargo[] cbArray = new VShBatchEmployeesCargo[this.size()];
		// The ignored return of toArray means the rows reach the caller only through the filled
		// cbArray.
		this.toArray(cbArray);
		return cbArray;
	}

	public VShBatchEmployeesCargo getResults(int idx)
	{
		return (VShBatchEmployeesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VShBatchEmployeesCargo[])
		{
			return (VShBatchEmployeesCargo[]) obj;
		}
		else if (obj instanceof VShBatchEmployeesCargo)
		{
			VShBatchEmployeesCargo[] cargos = { (VShBatchEmployeesCargo) obj };
			return cargos;
		}
		return null;
	}
}

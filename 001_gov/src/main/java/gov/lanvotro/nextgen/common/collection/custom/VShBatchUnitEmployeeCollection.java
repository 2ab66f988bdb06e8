/*
 * Holds VShBatchUnitEmployeeCargo rows in the list inherited from AbstractCollectionImpl, and
 * casts them to the cargo type on every read. setResults replaces all rows, setGenericResults
 * appends an array's rows, and setCargo replaces or creates the first row. getResults returns an
 * exactly sized typed array or one row by index. getRemoteCargos converts a single cargo or an
 * array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnitEmployeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShBatchUnitEmployeeCargo rows of V_SH_BATCH_UNIT_EMPLOYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShBatchUnitEmployeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VShBatchUnitEmployee";
	}

	public VShBatchUnitEmployeeCollection()
	{
		super();
	}

	/**
	 * Only the base class receives the connection; this class does not use it.
	 */
	public VShBatchUnitEmployeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShBatchUnitEmployee:";
	}

	public VShBatchUnitEmployeeCargo getCargo()
	{
		if (this.size() == 0)
		{
			// A blank cargo is stored when the list is empty, so the first read changes the size
			// from 0 to 1.
			this.add(new VShBatchUnitEmployeeCargo());
		}
		return (VShBatchUnitEmployeeCargo) this.get(0);
	}

	public void setCargo(VShBatchUnitEmployeeCargo newCargo)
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
		// Throws ClassCastException for any other cargo type before anything is stored.
		this.setCargo((VShBatchUnitEmployeeCargo) cargo);
	}

	public void setResults(VShBatchUnitEmployeeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShBatchUnitEmployeeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VShBatchUnitEmployeeCargo[])
		{
			VShBatchUnitEmployeeCargo[] cbArray = (VShBatchUnitEmployeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				// Because nothing is cleared, calling this twice with the same array duplicates
				// its rows.
				this.add(cbArray[i]);
			}
		}
	}

	public VShBatchUnitEmployeeCargo[] getResults()
	{
		VShBatchUnitEmployeeCargo[] cbArray = new VShBatchUnitEmployeeCargo[this.size()];
		// cbArray is sized to the row count and toArray must fill it, since the returned value is
		// discarded.
		this.toArray(cbArray);
		return cbArray;
	}

	public VShBatchUnitEmployeeCargo getResults(int idx)
	{
		return (VShBatchUnitEmployeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VShBatchUnitEmployeeCargo[])
		{
			return (VShBatchUnitEmployeeCargo[]) obj;
		}
		else if (obj instanceof VShBatchUnitEmployeeCargo)
		{
			VShBatchUnitEmployeeCargo[] cargos = { (VShBatchUnitEmployeeCargo) obj };
			return cargos;
		}
		return null;
	}
}

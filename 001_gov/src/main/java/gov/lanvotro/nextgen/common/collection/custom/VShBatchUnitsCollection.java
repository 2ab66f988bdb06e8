/*
 * Stores VShBatchUnitsCargo rows in the list inherited from AbstractCollectionImpl, and casts each
 * element back to that type. Rows load through setResults (replacing) or setGenericResults
 * (appending), and setCargo handles only the first row. getResults exposes the rows as an array or
 * by index. getRemoteCargos wraps or passes through cargos as an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnitsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShBatchUnitsCargo rows of V_SH_BATCH_UNITS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShBatchUnitsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The package name followed by the row type, without Collection on the end.
		return "gov.lanvotro.nextgen.common.collection.custom.VShBatchUnits";
	}

	public VShBatchUnitsCollection()
	{
		super();
	}

	public VShBatchUnitsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShBatchUnits:";
	}

	public VShBatchUnitsCargo getCargo()
	{
		// An empty list first gets a blank cargo, so this read has the side effect of adding a
		// row.
		if (this.size() == 0)
		{
			this.add(new VShBatchUnitsCargo());
		}
		return (VShBatchUnitsCargo) this.get(0);
	}

	public void setCargo(VShBatchUnitsCargo newCargo)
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
		this.setCargo((VShBatchUnitsCargo) cargo);
	}

	public void setResults(VShBatchUnitsCargo[] cbArray)
	{
		// Emptying the list first makes the array the complete new content; a null array throws
		// after the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShBatchUnitsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to the existing rows without clearing; a non-matching object changes nothing.
		if (obj instanceof VShBatchUnitsCargo[])
		{
			VShBatchUnitsCargo[] cbArray = (VShBatchUnitsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShBatchUnitsCargo[] getResults()
	{
		VShBatchUnitsCargo[] cbArray = new VShBatchUnitsCargo[this.size()];
		// The rows are returned through the filled cbArray, because the return value of toArray is
		// not kept.
		this.toArray(cbArray);
		return cbArray;
	}

	public VShBatchUnitsCargo getResults(int idx)
	{
		return (VShBatchUnitsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VShBatchUnitsCargo[])
		{
			return (VShBatchUnitsCargo[]) obj;
		}
		else if (obj instanceof VShBatchUnitsCargo)
		{
			VShBatchUnitsCargo[] cargos = { (VShBatchUnitsCargo) obj };
			return cargos;
		}
		// Reached for null or any other type.
		return null;
	}
}

/*
 * Adapts DcVehiclesCargo objects to the framework collection it extends. Data enters as a whole
 * array (setResults), an untyped object (setGenericResults) or one cargo (setCargo), and leaves as
 * a typed array (getResults) or the first element (getCargo). All of these paths read and write
 * one shared element store.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcVehiclesCargo rows of DC_VEHICLES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcVehiclesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcVehicles";
	}

	public DcVehiclesCollection()
	{
		super();
	}

	public DcVehiclesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcVehicles:";
	}

	public DcVehiclesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcVehiclesCargo());
		}
		return (DcVehiclesCargo) this.get(0);
	}

	public void setCargo(DcVehiclesCargo newCargo)
	{
		// On an empty collection the cargo is appended. Otherwise only position 0 is replaced, so
		// with four rows the size stays four and rows 1 to 3 are untouched.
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
		this.setCargo((DcVehiclesCargo) cargo);
	}

	public void setResults(DcVehiclesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcVehiclesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, nothing is cleared here: two held rows plus an array of three give
		// five. Any other argument type, or null, fails instanceof and is ignored without error.
		if (obj instanceof DcVehiclesCargo[])
		{
			DcVehiclesCargo[] cbArray = (DcVehiclesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcVehiclesCargo[] getResults()
	{
		// The array is sized to the current size, so an empty collection yields a zero-length
		// array. The return value of toArray is ignored, so the result depends on toArray filling
		// this array.
		DcVehiclesCargo[] cbArray = new DcVehiclesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcVehiclesCargo getResults(int idx)
	{
		return (DcVehiclesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcVehiclesCargo[])
		{
			return (DcVehiclesCargo[]) obj;
		}
		else if (obj instanceof DcVehiclesCargo)
		{
			DcVehiclesCargo[] cargos = { (DcVehiclesCargo) obj };
			return cargos;
		}
		return null;
	}
}

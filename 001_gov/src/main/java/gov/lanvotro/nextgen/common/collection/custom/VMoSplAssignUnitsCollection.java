/*
 * Holds VMoSplAssignUnitsCargo rows in the inherited list, and element 0 doubles as the current
 * cargo. getCargo creates that element when the list is empty, and setCargo adds it or replaces
 * it. Bulk rows come in through setResults, which replaces, or setGenericResults, which appends,
 * and go out through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoSplAssignUnitsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoSplAssignUnitsCargo rows of V_MO_SPL_ASSIGN_UNITS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoSplAssignUnitsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoSplAssignUnits";
	}

	public VMoSplAssignUnitsCollection()
	{
		super();
	}

	public VMoSplAssignUnitsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoSplAssignUnits:";
	}

	/**
	 * The first call on an empty list adds and returns a blank cargo, so the size becomes 1. Later
	 * calls return that same instance.
	 */
	public VMoSplAssignUnitsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoSplAssignUnitsCargo());
		}
		return (VMoSplAssignUnitsCargo) this.get(0);
	}

	/**
	 * Picks add or set so that exactly position 0 is written, whether or not the list was empty.
	 */
	public void setCargo(VMoSplAssignUnitsCargo newCargo)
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
		this.setCargo((VMoSplAssignUnitsCargo) cargo);
	}

	public void setResults(VMoSplAssignUnitsCargo[] cbArray)
	{
		// Clearing first means the array fully replaces the contents. A null array throws after
		// the clear has run.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoSplAssignUnitsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to existing rows; with 3 held and 3 given, 6 remain. Any other object is
		// ignored.
		if (obj instanceof VMoSplAssignUnitsCargo[])
		{
			VMoSplAssignUnitsCargo[] cbArray = (VMoSplAssignUnitsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoSplAssignUnitsCargo[] getResults()
	{
		VMoSplAssignUnitsCargo[] cbArray = new VMoSplAssignUnitsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoSplAssignUnitsCargo getResults(int idx)
	{
		return (VMoSplAssignUnitsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is passed through as is, a single cargo is wrapped in a 1-element array, and
	 * anything else returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoSplAssignUnitsCargo[])
		{
			return (VMoSplAssignUnitsCargo[]) obj;
		}
		else if (obj instanceof VMoSplAssignUnitsCargo)
		{
			VMoSplAssignUnitsCargo[] cargos = { (VMoSplAssignUnitsCargo) obj };
			return cargos;
		}
		return null;
	}
}

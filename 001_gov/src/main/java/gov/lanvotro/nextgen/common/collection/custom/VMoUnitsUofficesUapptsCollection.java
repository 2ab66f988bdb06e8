/*
 * Keeps rows of one cargo type in the inherited collection and converts between them and typed
 * arrays. setResults replaces the rows, while setGenericResults appends to them. getResults and
 * getResults(idx) read rows back, and getCargo and setCargo treat the first row as the current
 * record. Which rows a read sees depends on the order of the load calls.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUofficesUapptsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoUnitsUofficesUapptsCargo rows of V_MO_UNITS_UOFFICES_UAPPTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoUnitsUofficesUapptsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoUnitsUofficesUappts";
	}

	public VMoUnitsUofficesUapptsCollection()
	{
		super();
	}

	public VMoUnitsUofficesUapptsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoUnitsUofficesUappts:";
	}

	/**
	 * If nothing is stored yet, a blank cargo is added, so later calls reuse that instance instead
	 * of creating another.
	 */
	public VMoUnitsUofficesUapptsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoUnitsUofficesUapptsCargo());
		}
		return (VMoUnitsUofficesUapptsCargo) this.get(0);
	}

	/**
	 * Adds the cargo when empty. Otherwise it swaps out row 0 only and leaves every later row
	 * untouched.
	 */
	public void setCargo(VMoUnitsUofficesUapptsCargo newCargo)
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
		this.setCargo((VMoUnitsUofficesUapptsCargo) cargo);
	}

	/**
	 * Because clear runs before the loop, a null array empties the collection and then throws
	 * NullPointerException.
	 */
	public void setResults(VMoUnitsUofficesUapptsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoUnitsUofficesUapptsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing. Null or an array of another type fails the instanceof check and is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoUnitsUofficesUapptsCargo[])
		{
			VMoUnitsUofficesUapptsCargo[] cbArray = (VMoUnitsUofficesUapptsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoUnitsUofficesUapptsCargo[] getResults()
	{
		VMoUnitsUofficesUapptsCargo[] cbArray = new VMoUnitsUofficesUapptsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoUnitsUofficesUapptsCargo getResults(int idx)
	{
		return (VMoUnitsUofficesUapptsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A matching array is returned as is, and a single cargo is wrapped as a one-element array.
	 * All other input, including null, returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoUnitsUofficesUapptsCargo[])
		{
			return (VMoUnitsUofficesUapptsCargo[]) obj;
		}
		else if (obj instanceof VMoUnitsUofficesUapptsCargo)
		{
			VMoUnitsUofficesUapptsCargo[] cargos = { (VMoUnitsUofficesUapptsCargo) obj };
			return cargos;
		}
		return null;
	}
}

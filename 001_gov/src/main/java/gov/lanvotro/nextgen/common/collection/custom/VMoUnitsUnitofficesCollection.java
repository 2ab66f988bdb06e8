/*
 * Holds one cargo type's rows in the inherited collection and converts them to and from typed
 * arrays. Rows enter through setResults, which replaces them, or setGenericResults, which appends.
 * getResults copies the rows into an array, and getCargo and setCargo use row 0 as the current
 * record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUnitofficesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoUnitsUnitofficesCargo rows of V_MO_UNITS_UNITOFFICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoUnitsUnitofficesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoUnitsUnitoffices";
	}

	public VMoUnitsUnitofficesCollection()
	{
		super();
	}

	public VMoUnitsUnitofficesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoUnitsUnitoffices:";
	}

	/**
	 * An empty collection first receives a blank cargo, so the caller always gets the object
	 * stored at position 0.
	 */
	public VMoUnitsUnitofficesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoUnitsUnitofficesCargo());
		}
		return (VMoUnitsUnitofficesCargo) this.get(0);
	}

	/**
	 * With no rows, the cargo is added. Otherwise only position 0 changes, and a collection of
	 * three rows still has three.
	 */
	public void setCargo(VMoUnitsUnitofficesCargo newCargo)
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
		this.setCargo((VMoUnitsUnitofficesCargo) cargo);
	}

	/**
	 * Replaces all content in array order. A null array throws NullPointerException after the
	 * clear has already emptied the collection.
	 */
	public void setResults(VMoUnitsUnitofficesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoUnitsUnitofficesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds the array's rows after any current ones. A non-matching or null argument fails
	 * instanceof and does nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoUnitsUnitofficesCargo[])
		{
			VMoUnitsUnitofficesCargo[] cbArray = (VMoUnitsUnitofficesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoUnitsUnitofficesCargo[] getResults()
	{
		VMoUnitsUnitofficesCargo[] cbArray = new VMoUnitsUnitofficesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoUnitsUnitofficesCargo getResults(int idx)
	{
		return (VMoUnitsUnitofficesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same reference, a lone cargo becomes an array of length 1, and
	 * anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoUnitsUnitofficesCargo[])
		{
			return (VMoUnitsUnitofficesCargo[]) obj;
		}
		else if (obj instanceof VMoUnitsUnitofficesCargo)
		{
			VMoUnitsUnitofficesCargo[] cargos = { (VMoUnitsUnitofficesCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores VMoOfficesEmpofficesCargo rows in the inherited list, and the row at position 0 also
 * serves as the current cargo. setResults loads an array in place of the current rows, and
 * setGenericResults adds an array's rows to the end. getResults exports the rows as a typed array,
 * and getRemoteCargos turns one cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoOfficesEmpofficesCargo rows of V_MO_OFFICES_EMPOFFICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoOfficesEmpofficesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoOfficesEmpoffices";
	}

	public VMoOfficesEmpofficesCollection()
	{
		super();
	}

	public VMoOfficesEmpofficesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoOfficesEmpoffices:";
	}

	/**
	 * Adds a blank cargo when the list is empty, so the first call moves the size from 0 to 1.
	 * Repeated calls then return the same object.
	 */
	public VMoOfficesEmpofficesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoOfficesEmpofficesCargo());
		}
		return (VMoOfficesEmpofficesCargo) this.get(0);
	}

	/**
	 * Adds when empty, otherwise overwrites position 0; rows after it are left as they were.
	 */
	public void setCargo(VMoOfficesEmpofficesCargo newCargo)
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
		this.setCargo((VMoOfficesEmpofficesCargo) cargo);
	}

	public void setResults(VMoOfficesEmpofficesCargo[] cbArray)
	{
		// Clearing makes this a replacement rather than an append. A null array throws
		// NullPointerException after the rows are gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoOfficesEmpofficesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here: 1 held row plus a 4-element array gives 5 rows. Input that is not this
		// array type is ignored.
		if (obj instanceof VMoOfficesEmpofficesCargo[])
		{
			VMoOfficesEmpofficesCargo[] cbArray = (VMoOfficesEmpofficesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoOfficesEmpofficesCargo[] getResults()
	{
		// Sized exactly to the row count so toArray writes into this array; the value toArray
		// returns is discarded.
		VMoOfficesEmpofficesCargo[] cbArray = new VMoOfficesEmpofficesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoOfficesEmpofficesCargo getResults(int idx)
	{
		return (VMoOfficesEmpofficesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passes an array straight through, wraps a single cargo in a 1-element array, and returns
	 * null otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoOfficesEmpofficesCargo[])
		{
			return (VMoOfficesEmpofficesCargo[]) obj;
		}
		else if (obj instanceof VMoOfficesEmpofficesCargo)
		{
			VMoOfficesEmpofficesCargo[] cargos = { (VMoOfficesEmpofficesCargo) obj };
			return cargos;
		}
		return null;
	}
}

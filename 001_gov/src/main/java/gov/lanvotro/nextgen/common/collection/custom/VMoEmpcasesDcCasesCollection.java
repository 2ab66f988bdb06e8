/*
 * Keeps VMoEmpcasesDcCasesCargo rows in the inherited list, and element 0 doubles as the single
 * current cargo. setResults replaces the contents from an array, setGenericResults appends to
 * them, and getResults copies them back out as a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpcasesDcCasesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoEmpcasesDcCasesCargo rows of V_MO_EMPCASES_DC_CASES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoEmpcasesDcCasesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoEmpcasesDcCases";
	}

	public VMoEmpcasesDcCasesCollection()
	{
		super();
	}

	public VMoEmpcasesDcCasesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoEmpcasesDcCases:";
	}

	/**
	 * On an empty collection this first adds a blank cargo, so even a read changes the size from 0
	 * to 1. Later calls return that same object.
	 */
	public VMoEmpcasesDcCasesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoEmpcasesDcCasesCargo());
		}
		return (VMoEmpcasesDcCasesCargo) this.get(0);
	}

	/**
	 * Adds the cargo when the collection is empty; otherwise it overwrites element 0 and leaves
	 * any later rows in place.
	 */
	public void setCargo(VMoEmpcasesDcCasesCargo newCargo)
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
		this.setCargo((VMoEmpcasesDcCasesCargo) cargo);
	}

	public void setResults(VMoEmpcasesDcCasesCargo[] cbArray)
	{
		// Clearing first makes this a full replacement. A null array throws at the length read
		// after the collection has already been emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoEmpcasesDcCasesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so 3 held rows plus a 2-element array give 5 rows. Null or any
	 * other type is skipped silently.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoEmpcasesDcCasesCargo[])
		{
			VMoEmpcasesDcCasesCargo[] cbArray = (VMoEmpcasesDcCasesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoEmpcasesDcCasesCargo[] getResults()
	{
		VMoEmpcasesDcCasesCargo[] cbArray = new VMoEmpcasesDcCasesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoEmpcasesDcCasesCargo getResults(int idx)
	{
		return (VMoEmpcasesDcCasesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned unchanged and a single cargo is wrapped in a 1-element array. Anything
	 * else, null included, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoEmpcasesDcCasesCargo[])
		{
			return (VMoEmpcasesDcCasesCargo[]) obj;
		}
		else if (obj instanceof VMoEmpcasesDcCasesCargo)
		{
			VMoEmpcasesDcCasesCargo[] cargos = { (VMoEmpcasesDcCasesCargo) obj };
			return cargos;
		}
		return null;
	}
}

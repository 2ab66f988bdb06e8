/*
 * Stores VMoSplassignUnitofficesCargo rows in the inherited list and uses element 0 as the current
 * cargo for getCargo and setCargo. setResults replaces all rows from an array, setGenericResults
 * appends an array's rows, and getResults copies the rows out. getRemoteCargos accepts one cargo
 * or an array and returns an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignUnitofficesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoSplassignUnitofficesCargo rows of V_MO_SPLASSIGN_UNITOFFICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoSplassignUnitofficesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoSplassignUnitoffices";
	}

	public VMoSplassignUnitofficesCollection()
	{
		super();
	}

	public VMoSplassignUnitofficesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoSplassignUnitoffices:";
	}

	/**
	 * When nothing is held yet, a blank cargo is added and returned. The size goes from 0 to 1 on
	 * the first call, and the same object comes back afterwards.
	 */
	public VMoSplassignUnitofficesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoSplassignUnitofficesCargo());
		}
		return (VMoSplassignUnitofficesCargo) this.get(0);
	}

	/**
	 * Adds on an empty list; otherwise only position 0 is overwritten and any later rows stay.
	 */
	public void setCargo(VMoSplassignUnitofficesCargo newCargo)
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
		this.setCargo((VMoSplassignUnitofficesCargo) cargo);
	}

	public void setResults(VMoSplassignUnitofficesCargo[] cbArray)
	{
		// Earlier rows are discarded first, and a null array throws after that discard has
		// happened.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoSplassignUnitofficesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: 2 held rows plus a 2-element array give 4 rows. Non-matching
		// input is skipped.
		if (obj instanceof VMoSplassignUnitofficesCargo[])
		{
			VMoSplassignUnitofficesCargo[] cbArray = (VMoSplassignUnitofficesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoSplassignUnitofficesCargo[] getResults()
	{
		// The array is sized to the row count so toArray fills it directly; toArray's returned
		// value is not used.
		VMoSplassignUnitofficesCargo[] cbArray = new VMoSplassignUnitofficesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoSplassignUnitofficesCargo getResults(int idx)
	{
		return (VMoSplassignUnitofficesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passes an array through, wraps a single cargo in a 1-element array, and otherwise returns
	 * null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoSplassignUnitofficesCargo[])
		{
			return (VMoSplassignUnitofficesCargo[]) obj;
		}
		else if (obj instanceof VMoSplassignUnitofficesCargo)
		{
			VMoSplassignUnitofficesCargo[] cargos = { (VMoSplassignUnitofficesCargo) obj };
			return cargos;
		}
		return null;
	}
}

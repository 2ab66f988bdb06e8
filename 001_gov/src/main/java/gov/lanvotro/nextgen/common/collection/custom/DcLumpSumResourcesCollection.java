/*
 * Keeps a list of DcLumpSumResourcesCargo objects in which position 0 doubles as the one current
 * cargo. getCargo and setCargo, also reached through the AbstractCargo variants, read and write
 * that slot, creating an empty cargo when the list has none. The array-based setResults,
 * setGenericResults and getResults methods load or export the whole list, and getRemoteCargos only
 * normalizes its argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcLumpSumResourcesCargo rows of DC_LUMP_SUM_RESOURCES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcLumpSumResourcesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcLumpSumResources";
	}

	public DcLumpSumResourcesCollection()
	{
		super();
	}

	public DcLumpSumResourcesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcLumpSumResources:";
	}

	public DcLumpSumResourcesCargo getCargo()
	{
		// Reading an empty collection appends a new DcLumpSumResourcesCargo, so size goes from 0
		// to 1 as a side effect.
		if (this.size() == 0)
		{
			this.add(new DcLumpSumResourcesCargo());
		}
		return (DcLumpSumResourcesCargo) this.get(0);
	}

	public void setCargo(DcLumpSumResourcesCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only slot 0 is overwritten here; any later elements are kept, so a collection of 4
			// still holds 4.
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
		this.setCargo((DcLumpSumResourcesCargo) cargo);
	}

	public void setResults(DcLumpSumResourcesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcLumpSumResourcesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcLumpSumResourcesCargo[])
		{
			DcLumpSumResourcesCargo[] cbArray = (DcLumpSumResourcesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcLumpSumResourcesCargo[] getResults()
	{
		// The array is presized to the current count and filled by toArray; an empty collection
		// gives a zero-length array.
		DcLumpSumResourcesCargo[] cbArray = new DcLumpSumResourcesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcLumpSumResourcesCargo getResults(int idx)
	{
		return (DcLumpSumResourcesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcLumpSumResourcesCargo[])
		{
			return (DcLumpSumResourcesCargo[]) obj;
		}
		else if (obj instanceof DcLumpSumResourcesCargo)
		{
			// A lone cargo is wrapped into a one-element array, so both accepted input shapes come
			// back as arrays.
			DcLumpSumResourcesCargo[] cargos = { (DcLumpSumResourcesCargo) obj };
			return cargos;
		}
		return null;
	}
}

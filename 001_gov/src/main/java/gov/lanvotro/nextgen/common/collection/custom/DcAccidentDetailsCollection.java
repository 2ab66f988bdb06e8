/*
 * Stores DcAccidentDetailsCargo objects by index, filled from arrays and read back as arrays, with
 * index 0 shared by the single-cargo getters and setters.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAccidentDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAccidentDetailsCargo rows of DC_ACCIDENT_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAccidentDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAccidentDetails";
	}

	public DcAccidentDetailsCollection()
	{
		super();
	}

	public DcAccidentDetailsCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns only a fixed label, never the rows, so printed output shows no contents.
	 */
	@Override
	public String toString()
	{
		return "DcAccidentDetails:";
	}

	/**
	 * When the collection is empty, a default cargo is stored and returned, raising the size from
	 * 0 to 1.
	 */
	public DcAccidentDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAccidentDetailsCargo());
		}
		return (DcAccidentDetailsCargo) this.get(0);
	}

	/**
	 * With rows present only index 0 is overwritten; for example, 4 rows stay 4.
	 */
	public void setCargo(DcAccidentDetailsCargo newCargo)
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

	/**
	 * The downcast throws ClassCastException for any other cargo type, before setCargo runs.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcAccidentDetailsCargo) cargo);
	}

	/**
	 * Clears first, then adds each element in order, so the collection mirrors the array.
	 */
	public void setResults(DcAccidentDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAccidentDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAccidentDetailsCargo[])
		{
			DcAccidentDetailsCargo[] cbArray = (DcAccidentDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAccidentDetailsCargo[] getResults()
	{
		DcAccidentDetailsCargo[] cbArray = new DcAccidentDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAccidentDetailsCargo getResults(int idx)
	{
		return (DcAccidentDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read or change the collection; it returns the same array, a one-element array
	 * around a single cargo, or null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAccidentDetailsCargo[])
		{
			return (DcAccidentDetailsCargo[]) obj;
		}
		else if (obj instanceof DcAccidentDetailsCargo)
		{
			DcAccidentDetailsCargo[] cargos = { (DcAccidentDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}

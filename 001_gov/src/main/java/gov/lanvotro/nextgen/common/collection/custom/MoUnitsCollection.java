/*
 * Stores MoUnitsCargo objects in the base collection. They are loaded all at once through
 * setResults or added to through setGenericResults, and read back as a typed array or by index.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoUnitsCargo rows of MO_UNITS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoUnitsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoUnits";
	}

	public MoUnitsCollection()
	{
		super();
	}

	public MoUnitsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoUnits:";
	}

	/**
	 * Creates and appends an empty MoUnitsCargo when nothing is stored, so a read on an empty
	 * collection returns a new cargo rather than failing.
	 */
	public MoUnitsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoUnitsCargo());
		}
		return (MoUnitsCargo) this.get(0);
	}

	public void setCargo(MoUnitsCargo newCargo)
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
		// A cargo of any other subtype fails the cast with ClassCastException before anything is
		// stored.
		this.setCargo((MoUnitsCargo) cargo);
	}

	/**
	 * Empties the collection before copying, so earlier rows do not survive. An empty array leaves
	 * the collection empty.
	 */
	public void setResults(MoUnitsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoUnitsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoUnitsCargo[])
		{
			MoUnitsCargo[] cbArray = (MoUnitsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sizes the array to the current count for toArray to fill. With no rows the result is a
	 * zero-length array, not null.
	 */
	public MoUnitsCargo[] getResults()
	{
		MoUnitsCargo[] cbArray = new MoUnitsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoUnitsCargo getResults(int idx)
	{
		return (MoUnitsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoUnitsCargo[])
		{
			return (MoUnitsCargo[]) obj;
		}
		else if (obj instanceof MoUnitsCargo)
		{
			MoUnitsCargo[] cargos = { (MoUnitsCargo) obj };
			return cargos;
		}
		return null;
	}
}

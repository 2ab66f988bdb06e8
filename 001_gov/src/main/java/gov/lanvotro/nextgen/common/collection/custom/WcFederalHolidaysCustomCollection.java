/*
 * Keeps WcFederalHolidaysCustomCargo rows in the inherited list, with typed methods for loading,
 * reading and a single current cargo. setResults replaces the list and setGenericResults appends
 * to it, while getResults returns either every row as an array or one row by index. getCargo and
 * setCargo share position 0 with the first loaded row, and getRemoteCargos only reshapes its
 * argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcFederalHolidaysCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcFederalHolidaysCustomCargo rows of WC_FEDERAL_HOLIDAYS_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcFederalHolidaysCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcFederalHolidaysCustom";
	}

	public WcFederalHolidaysCustomCollection()
	{
		super();
	}

	public WcFederalHolidaysCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcFederalHolidaysCustom:";
	}

	/**
	 * An empty list receives a new cargo before the read, so a caller always gets a stored row.
	 */
	public WcFederalHolidaysCustomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcFederalHolidaysCustomCargo());
		}
		return (WcFederalHolidaysCustomCargo) this.get(0);
	}

	/**
	 * Overwrites the first row if there is one, keeping the size; otherwise it appends.
	 */
	public void setCargo(WcFederalHolidaysCustomCargo newCargo)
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
		this.setCargo((WcFederalHolidaysCustomCargo) cargo);
	}

	public void setResults(WcFederalHolidaysCustomCargo[] cbArray)
	{
		// The earlier rows are removed first, so only the array's elements remain.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcFederalHolidaysCustomCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Existing rows are kept and the array's rows are added after them; input of any other
		// type, null included, changes nothing.
		if (obj instanceof WcFederalHolidaysCustomCargo[])
		{
			WcFederalHolidaysCustomCargo[] cbArray = (WcFederalHolidaysCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcFederalHolidaysCustomCargo[] getResults()
	{
		WcFederalHolidaysCustomCargo[] cbArray = new WcFederalHolidaysCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Reads one row by index and casts it to the cargo type.
	 */
	public WcFederalHolidaysCustomCargo getResults(int idx)
	{
		return (WcFederalHolidaysCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not touch the list; it returns an array as is, wraps a single cargo in one, or returns
	 * null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcFederalHolidaysCustomCargo[])
		{
			return (WcFederalHolidaysCustomCargo[]) obj;
		}
		else if (obj instanceof WcFederalHolidaysCustomCargo)
		{
			WcFederalHolidaysCustomCargo[] cargos = { (WcFederalHolidaysCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds DcActivityScheduleCargo objects for callers that pass them around as arrays, and exposes
 * the first entry as the single cargo, creating it on demand when none exists.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcActivityScheduleCargo rows of DC_ACTIVITY_SCHEDULE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcActivityScheduleCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcActivitySchedule";
	}

	public DcActivityScheduleCollection()
	{
		super();
	}

	public DcActivityScheduleCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcActivitySchedule:";
	}

	/**
	 * A read on an empty collection first stores a default cargo, so the size goes from 0 to 1.
	 */
	public DcActivityScheduleCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcActivityScheduleCargo());
		}
		return (DcActivityScheduleCargo) this.get(0);
	}

	/**
	 * Appends only into an empty collection; otherwise index 0 is replaced and the count is kept.
	 */
	public void setCargo(DcActivityScheduleCargo newCargo)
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
		this.setCargo((DcActivityScheduleCargo) cargo);
	}

	/**
	 * The clear makes this a full replacement: three rows followed by a two-element array leave
	 * two rows.
	 */
	public void setResults(DcActivityScheduleCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcActivityScheduleCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends on top of the current rows; a null or otherwise typed argument is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcActivityScheduleCargo[])
		{
			DcActivityScheduleCargo[] cbArray = (DcActivityScheduleCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcActivityScheduleCargo[] getResults()
	{
		DcActivityScheduleCargo[] cbArray = new DcActivityScheduleCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Casts the element at idx; unlike getCargo, it creates no default.
	 */
	public DcActivityScheduleCargo getResults(int idx)
	{
		return (DcActivityScheduleCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts only the argument: it returns the same array, a one-element array around a single
	 * cargo, or null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcActivityScheduleCargo[])
		{
			return (DcActivityScheduleCargo[]) obj;
		}
		else if (obj instanceof DcActivityScheduleCargo)
		{
			DcActivityScheduleCargo[] cargos = { (DcActivityScheduleCargo) obj };
			return cargos;
		}
		return null;
	}
}

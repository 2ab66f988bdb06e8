/*
 * Keeps CiWorkScheduleCargo objects in the inherited list, read either as one front record or as
 * ordered rows. getCargo creates that record on demand, setCargo replaces or adds it, setResults
 * rebuilds all rows from an array and setGenericResults appends only when handed the matching
 * array type. getRemoteCargos converts its argument without reading or changing the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiWorkScheduleCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiWorkScheduleCargo rows of CI_WORK_SCHEDULE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiWorkScheduleCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiWorkSchedule";
	}

	public CiWorkScheduleCollection()
	{
		super();
	}

	public CiWorkScheduleCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiWorkSchedule:";
	}

	/**
	 * An empty list first gets a new blank cargo, so the caller always receives element 0 and can
	 * fill it in place.
	 */
	public CiWorkScheduleCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiWorkScheduleCargo());
		}
		return (CiWorkScheduleCargo) this.get(0);
	}

	public void setCargo(CiWorkScheduleCargo newCargo)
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
		this.setCargo((CiWorkScheduleCargo) cargo);
	}

	public void setResults(CiWorkScheduleCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiWorkScheduleCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This appends rather than replaces: 1 row plus a 2-element array gives 3. A single cargo,
		// null or any other object adds nothing.
		if (obj instanceof CiWorkScheduleCargo[])
		{
			CiWorkScheduleCargo[] cbArray = (CiWorkScheduleCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiWorkScheduleCargo[] getResults()
	{
		CiWorkScheduleCargo[] cbArray = new CiWorkScheduleCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiWorkScheduleCargo getResults(int idx)
	{
		return (CiWorkScheduleCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as is, one cargo comes back inside a one-element array, and anything
	 * else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiWorkScheduleCargo[])
		{
			return (CiWorkScheduleCargo[]) obj;
		}
		else if (obj instanceof CiWorkScheduleCargo)
		{
			CiWorkScheduleCargo[] cargos = { (CiWorkScheduleCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Collects RmEducationCargo entries in an AbstractCollectionImpl list and offers typed access as a
 * single first cargo, as an array, or by index. Data can replace the contents through setResults
 * or be appended through setGenericResults. The abstract cargo methods only forward to the typed
 * getCargo and setCargo, so one entry backs both.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmEducationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmEducationCargo rows of RM_EDUCATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmEducationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmEducation";
	}

	public RmEducationCollection()
	{
		super();
	}

	public RmEducationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmEducation:";
	}

	/**
	 * A call on an empty collection adds a default cargo, so getResultsSize reports 1 afterwards.
	 */
	public RmEducationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RmEducationCargo());
		}
		return (RmEducationCargo) this.get(0);
	}

	/**
	 * Only entry 0 is affected; with 3 entries the size stays 3 and entries 1 and 2 are unchanged.
	 */
	public void setCargo(RmEducationCargo newCargo)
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
		// A cargo of another type triggers ClassCastException here.
		this.setCargo((RmEducationCargo) cargo);
	}

	/**
	 * Full replacement: clear first, then each element in array order, so the list matches the
	 * array position for position.
	 */
	public void setResults(RmEducationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmEducationCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * No clear here, so contents grow; an argument of another type, or null, leaves the list
	 * unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RmEducationCargo[])
		{
			RmEducationCargo[] cbArray = (RmEducationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmEducationCargo[] getResults()
	{
		RmEducationCargo[] cbArray = new RmEducationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmEducationCargo getResults(int idx)
	{
		return (RmEducationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array, a new one-element array for a single cargo, or null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmEducationCargo[])
		{
			return (RmEducationCargo[]) obj;
		}
		else if (obj instanceof RmEducationCargo)
		{
			RmEducationCargo[] cargos = { (RmEducationCargo) obj };
			return cargos;
		}
		return null;
	}
}

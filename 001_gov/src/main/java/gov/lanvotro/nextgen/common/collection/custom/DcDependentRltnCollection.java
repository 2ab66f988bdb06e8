/*
 * Keeps DcDependentRltnCargo objects in the inherited list, used either as a single record at
 * index 0 or as a result set. getCargo fills an empty list with a default cargo before reading,
 * and setCargo adds or overwrites the first element. Bulk methods clear and refill, append,
 * overwrite by index, count or copy the list. getRemoteCargos is a separate helper that shapes an
 * object into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltnCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcDependentRltnCargo rows of DC_DEPENDENT_RLTN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcDependentRltnCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcDependentRltn";
	}

	public DcDependentRltnCollection()
	{
		super();
	}

	public DcDependentRltnCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcDependentRltn:";
	}

	public DcDependentRltnCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcDependentRltnCargo());
		}
		return (DcDependentRltnCargo) this.get(0);
	}

	/**
	 * This setter adds when the list is empty and otherwise replaces index 0 only, so the size
	 * stays the same on every call after the first.
	 */
	public void setCargo(DcDependentRltnCargo newCargo)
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
		this.setCargo((DcDependentRltnCargo) cargo);
	}

	public void setResults(DcDependentRltnCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcDependentRltnCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so the result mixes old and new rows; anything other than a
	 * DcDependentRltnCargo array, null included, leaves the list unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcDependentRltnCargo[])
		{
			DcDependentRltnCargo[] cbArray = (DcDependentRltnCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcDependentRltnCargo[] getResults()
	{
		DcDependentRltnCargo[] cbArray = new DcDependentRltnCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcDependentRltnCargo getResults(int idx)
	{
		return (DcDependentRltnCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Gives back an array as the same object, wraps a single DcDependentRltnCargo in a one-element
	 * array, and returns null for any other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcDependentRltnCargo[])
		{
			return (DcDependentRltnCargo[]) obj;
		}
		else if (obj instanceof DcDependentRltnCargo)
		{
			DcDependentRltnCargo[] cargos = { (DcDependentRltnCargo) obj };
			return cargos;
		}
		return null;
	}
}

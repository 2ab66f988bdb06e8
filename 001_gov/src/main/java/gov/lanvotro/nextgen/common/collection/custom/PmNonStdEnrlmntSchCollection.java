/*
 * Keeps PmNonStdEnrlmntSchCargo objects in order and lets callers treat them as one cargo at
 * position 0 or as a whole result set. getCargo and setCargo create or replace only that first
 * element, setResults and setGenericResults load arrays, by replacing and by appending
 * respectively, and getResults copies the list out as a typed array. getRemoteCargos turns a
 * single cargo or an array into an array and leaves the list unchanged.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmNonStdEnrlmntSchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmNonStdEnrlmntSchCargo rows of PM_NON_STD_ENRLMNT_SCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmNonStdEnrlmntSchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Package-qualified entity name, i.e. the class name minus Collection.
		return "gov.lanvotro.nextgen.common.collection.custom.PmNonStdEnrlmntSch";
	}

	public PmNonStdEnrlmntSchCollection()
	{
		super();
	}

	public PmNonStdEnrlmntSchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmNonStdEnrlmntSch:";
	}

	/**
	 * On an empty list a blank cargo is appended first, so the get(0) below cannot fail for lack
	 * of elements.
	 */
	public PmNonStdEnrlmntSchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmNonStdEnrlmntSchCargo());
		}
		return (PmNonStdEnrlmntSchCargo) this.get(0);
	}

	public void setCargo(PmNonStdEnrlmntSchCargo newCargo)
	{
		// Adding when empty and replacing otherwise keep the single cargo at position 0 either
		// way.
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
		// The cast rejects other AbstractCargo subtypes with a ClassCastException.
		this.setCargo((PmNonStdEnrlmntSchCargo) cargo);
	}

	public void setResults(PmNonStdEnrlmntSchCargo[] cbArray)
	{
		// Removes everything first, so after the loop the list holds exactly the array's cargos in
		// array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmNonStdEnrlmntSchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Ignores anything that is not an array of this cargo type; existing entries are kept and
		// new ones appended.
		if (obj instanceof PmNonStdEnrlmntSchCargo[])
		{
			PmNonStdEnrlmntSchCargo[] cbArray = (PmNonStdEnrlmntSchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmNonStdEnrlmntSchCargo[] getResults()
	{
		// Exact sizing lets toArray fill this array; no elements means a zero-length result.
		PmNonStdEnrlmntSchCargo[] cbArray = new PmNonStdEnrlmntSchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmNonStdEnrlmntSchCargo getResults(int idx)
	{
		return (PmNonStdEnrlmntSchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmNonStdEnrlmntSchCargo[])
		{
			return (PmNonStdEnrlmntSchCargo[]) obj;
		}
		else if (obj instanceof PmNonStdEnrlmntSchCargo)
		{
			// A lone cargo becomes a one-element array so the caller's result is always an array.
			PmNonStdEnrlmntSchCargo[] cargos = { (PmNonStdEnrlmntSchCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps PmEnrlmntInfoCargo objects in list order. Callers treat it as one record via position 0,
 * or as a result set loaded and read through arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmEnrlmntInfoCargo rows of PM_ENRLMNT_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmEnrlmntInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntInfo";
	}

	public PmEnrlmntInfoCollection()
	{
		super();
	}

	public PmEnrlmntInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmEnrlmntInfo:";
	}

	/**
	 * Adds a blank cargo when the list is empty, so it never reads from an empty list.
	 * getAbstractCargo triggers the same insertion.
	 */
	public PmEnrlmntInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmEnrlmntInfoCargo());
		}
		return (PmEnrlmntInfoCargo) this.get(0);
	}

	public void setCargo(PmEnrlmntInfoCargo newCargo)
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
		// The cast comes first, so a wrong cargo type throws ClassCastException before the list is
		// changed.
		this.setCargo((PmEnrlmntInfoCargo) cargo);
	}

	/**
	 * Replaces the content: 6 stored rows and a 2-element array leave 2 rows, in array order.
	 */
	public void setResults(PmEnrlmntInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmEnrlmntInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmEnrlmntInfoCargo[])
		{
			PmEnrlmntInfoCargo[] cbArray = (PmEnrlmntInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Copies the current elements into a new array of exactly size() slots. The cargo objects
	 * themselves are shared with the list.
	 */
	public PmEnrlmntInfoCargo[] getResults()
	{
		PmEnrlmntInfoCargo[] cbArray = new PmEnrlmntInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmEnrlmntInfoCargo getResults(int idx)
	{
		return (PmEnrlmntInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the list untouched and only normalizes the argument into an array. It returns null
	 * when the argument is neither a cargo nor a cargo array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmEnrlmntInfoCargo[])
		{
			return (PmEnrlmntInfoCargo[]) obj;
		}
		else if (obj instanceof PmEnrlmntInfoCargo)
		{
			PmEnrlmntInfoCargo[] cargos = { (PmEnrlmntInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}

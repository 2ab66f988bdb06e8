/*
 * Keeps PmEnrlmntStatusCargo objects in list order. They are used either as one record at position
 * 0 or as a result set that array methods reload, extend and export.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmEnrlmntStatusCargo rows of PM_ENRLMNT_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmEnrlmntStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntStatus";
	}

	public PmEnrlmntStatusCollection()
	{
		super();
	}

	public PmEnrlmntStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmEnrlmntStatus:";
	}

	/**
	 * Reading has a side effect: an empty list gets a blank cargo added and returned, leaving size
	 * 1.
	 */
	public PmEnrlmntStatusCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmEnrlmntStatusCargo());
		}
		return (PmEnrlmntStatusCargo) this.get(0);
	}

	public void setCargo(PmEnrlmntStatusCargo newCargo)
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
		this.setCargo((PmEnrlmntStatusCargo) cargo);
	}

	/**
	 * Clears first, so a 0-length array empties the collection and a 3-element one leaves exactly
	 * those 3.
	 */
	public void setResults(PmEnrlmntStatusCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the cargo at idx without inserting, so the size is unchanged.
	 */
	public void setResults(int idx, PmEnrlmntStatusCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmEnrlmntStatusCargo[])
		{
			PmEnrlmntStatusCargo[] cbArray = (PmEnrlmntStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Each call builds a new array of size() slots, so an empty list gives a 0-length array.
	 */
	public PmEnrlmntStatusCargo[] getResults()
	{
		PmEnrlmntStatusCargo[] cbArray = new PmEnrlmntStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmEnrlmntStatusCargo getResults(int idx)
	{
		return (PmEnrlmntStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only converts its argument. The same array is returned, a single cargo becomes a one-element
	 * array, and null or other types give null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmEnrlmntStatusCargo[])
		{
			return (PmEnrlmntStatusCargo[]) obj;
		}
		else if (obj instanceof PmEnrlmntStatusCargo)
		{
			PmEnrlmntStatusCargo[] cargos = { (PmEnrlmntStatusCargo) obj };
			return cargos;
		}
		return null;
	}
}

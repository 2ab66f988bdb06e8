/*
 * Holds PmEnrlmntFndgProgCargo objects in list order. Position 0 doubles as the one record for the
 * single-cargo methods, and array methods reload, extend or copy out the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntFndgProgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmEnrlmntFndgProgCargo rows of PM_ENRLMNT_FNDG_PROG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmEnrlmntFndgProgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntFndgProg";
	}

	public PmEnrlmntFndgProgCollection()
	{
		super();
	}

	public PmEnrlmntFndgProgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmEnrlmntFndgProg:";
	}

	/**
	 * If the list is empty, a blank cargo is created and stored before it is returned, so a first
	 * read changes the size from 0 to 1.
	 */
	public PmEnrlmntFndgProgCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmEnrlmntFndgProgCargo());
		}
		return (PmEnrlmntFndgProgCargo) this.get(0);
	}

	/**
	 * Either adds or replaces so that afterwards newCargo sits at position 0. Rows after it are
	 * untouched.
	 */
	public void setCargo(PmEnrlmntFndgProgCargo newCargo)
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
		this.setCargo((PmEnrlmntFndgProgCargo) cargo);
	}

	/**
	 * A full reload: existing rows are cleared, then the array is added in order.
	 */
	public void setResults(PmEnrlmntFndgProgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmEnrlmntFndgProgCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Does not clear first, so repeated calls keep adding. An argument of another type leaves the
	 * list unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmEnrlmntFndgProgCargo[])
		{
			PmEnrlmntFndgProgCargo[] cbArray = (PmEnrlmntFndgProgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmEnrlmntFndgProgCargo[] getResults()
	{
		PmEnrlmntFndgProgCargo[] cbArray = new PmEnrlmntFndgProgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmEnrlmntFndgProgCargo getResults(int idx)
	{
		return (PmEnrlmntFndgProgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmEnrlmntFndgProgCargo[])
		{
			return (PmEnrlmntFndgProgCargo[]) obj;
		}
		else if (obj instanceof PmEnrlmntFndgProgCargo)
		{
			PmEnrlmntFndgProgCargo[] cargos = { (PmEnrlmntFndgProgCargo) obj };
			return cargos;
		}
		// Returned for null and for objects of any other type.
		return null;
	}
}

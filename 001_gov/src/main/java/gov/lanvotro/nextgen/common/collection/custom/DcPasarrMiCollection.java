/*
 * Holds DcPasarrMiCargo objects in one shared list, reached either as a single record at position
 * 0 through the cargo methods or as a whole set through the results methods. Since a read through
 * getCargo may add a blank row, the order of calls matters. On an empty instance getResultsSize
 * gives 0 before getCargo and 1 after it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrMiCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrMiCargo rows of DC_PASARR_MI. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrMiCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrMi";
	}

	public DcPasarrMiCollection()
	{
		super();
	}

	public DcPasarrMiCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPasarrMi:";
	}

	public DcPasarrMiCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPasarrMiCargo());
		}
		return (DcPasarrMiCargo) this.get(0);
	}

	/**
	 * Adds when empty and otherwise overwrites row 0, so setCargo never changes the size of a
	 * non-empty list.
	 */
	public void setCargo(DcPasarrMiCargo newCargo)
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
		this.setCargo((DcPasarrMiCargo) cargo);
	}

	public void setResults(DcPasarrMiCargo[] cbArray)
	{
		// Clearing first means the given array replaces every earlier row, including any blank row
		// added by getCargo.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrMiCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrMiCargo[])
		{
			DcPasarrMiCargo[] cbArray = (DcPasarrMiCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPasarrMiCargo[] getResults()
	{
		DcPasarrMiCargo[] cbArray = new DcPasarrMiCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrMiCargo getResults(int idx)
	{
		return (DcPasarrMiCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves this list alone and only normalizes its argument to an array, or to null for anything
	 * that is neither one cargo nor an array of them.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrMiCargo[])
		{
			return (DcPasarrMiCargo[]) obj;
		}
		else if (obj instanceof DcPasarrMiCargo)
		{
			DcPasarrMiCargo[] cargos = { (DcPasarrMiCargo) obj };
			return cargos;
		}
		return null;
	}
}

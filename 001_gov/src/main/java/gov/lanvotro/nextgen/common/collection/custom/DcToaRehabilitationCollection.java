/*
 * Gives the inherited collection typed access to DcToaRehabilitationCargo rows. Bulk content
 * arrives through setResults, which clears first, or setGenericResults, which appends, and leaves
 * through getResults. getCargo and setCargo share position 0, and getCargo fills that position
 * with a blank cargo when the collection is empty, so reads never fail for lack of a row.
 * getRemoteCargos only reshapes its argument and leaves the collection unchanged.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaRehabilitationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaRehabilitationCargo rows of DC_TOA_REHABILITATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaRehabilitationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaRehabilitation";
	}

	public DcToaRehabilitationCollection()
	{
		super();
	}

	public DcToaRehabilitationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaRehabilitation:";
	}

	public DcToaRehabilitationCargo getCargo()
	{
		// On an empty collection a blank cargo is added first, taking the size from 0 to 1. Later
		// calls return that stored instance.
		if (this.size() == 0)
		{
			this.add(new DcToaRehabilitationCargo());
		}
		return (DcToaRehabilitationCargo) this.get(0);
	}

	public void setCargo(DcToaRehabilitationCargo newCargo)
	{
		// Adds when empty, otherwise overwrites position 0 in place. With three rows the size
		// stays three and rows 1 and 2 are kept.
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
		this.setCargo((DcToaRehabilitationCargo) cargo);
	}

	public void setResults(DcToaRehabilitationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaRehabilitationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaRehabilitationCargo[])
		{
			DcToaRehabilitationCargo[] cbArray = (DcToaRehabilitationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaRehabilitationCargo[] getResults()
	{
		DcToaRehabilitationCargo[] cbArray = new DcToaRehabilitationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaRehabilitationCargo getResults(int idx)
	{
		return (DcToaRehabilitationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array argument is returned unchanged, a lone cargo is wrapped in a new one-element array,
	 * and anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaRehabilitationCargo[])
		{
			return (DcToaRehabilitationCargo[]) obj;
		}
		else if (obj instanceof DcToaRehabilitationCargo)
		{
			DcToaRehabilitationCargo[] cargos = { (DcToaRehabilitationCargo) obj };
			return cargos;
		}
		return null;
	}
}

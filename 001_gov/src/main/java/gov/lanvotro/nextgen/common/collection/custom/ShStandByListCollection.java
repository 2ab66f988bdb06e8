/*
 * Presents AbstractCollectionImpl's list as ShStandByListCargo entries in two ways. getCargo,
 * setCargo and the AbstractCargo overrides work on position 0 as a single record. setResults,
 * setGenericResults and getResults load and read the whole list as arrays. Both ways touch the
 * same list, so either can overwrite what the other stored.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShStandByListCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShStandByListCargo rows of SH_STAND_BY_LIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShStandByListCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShStandByList";
	}

	public ShStandByListCollection()
	{
		super();
	}

	public ShStandByListCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShStandByList:";
	}

	public ShStandByListCargo getCargo()
	{
		// Creates the first entry on demand, so getCargo on an empty list leaves size 1 and
		// returns that same new cargo afterwards.
		if (this.size() == 0)
		{
			this.add(new ShStandByListCargo());
		}
		return (ShStandByListCargo) this.get(0);
	}

	public void setCargo(ShStandByListCargo newCargo)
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
		this.setCargo((ShStandByListCargo) cargo);
	}

	public void setResults(ShStandByListCargo[] cbArray)
	{
		// Existing entries are dropped before copying; passing a null array empties the list and
		// then throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShStandByListCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so 2 stored plus a 3-element array gives 5; other argument
		// types are skipped.
		if (obj instanceof ShStandByListCargo[])
		{
			ShStandByListCargo[] cbArray = (ShStandByListCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShStandByListCargo[] getResults()
	{
		ShStandByListCargo[] cbArray = new ShStandByListCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShStandByListCargo getResults(int idx)
	{
		return (ShStandByListCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ShStandByListCargo[])
		{
			return (ShStandByListCargo[]) obj;
		}
		else if (obj instanceof ShStandByListCargo)
		{
			ShStandByListCargo[] cargos = { (ShStandByListCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps RpExtTg200Cargo objects in order and moves them in and out as typed arrays, a single
 * cargo, or an untyped Object. setResults replaces the contents, setGenericResults appends, and
 * getResults copies them into a new array. getCargo and setCargo act on position 0 only.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtTg200Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtTg200Cargo rows of RP_EXT_TG200. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtTg200Collection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtTg200";
	}

	public RpExtTg200Collection()
	{
		super();
	}

	public RpExtTg200Collection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtTg200:";
	}

	public RpExtTg200Cargo getCargo()
	{
		// An empty collection gets a blank cargo added here, so the getter raises the size from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtTg200Cargo());
		}
		return (RpExtTg200Cargo) this.get(0);
	}

	public void setCargo(RpExtTg200Cargo newCargo)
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
		// A cargo of another class throws ClassCastException before anything is stored.
		this.setCargo((RpExtTg200Cargo) cargo);
	}

	public void setResults(RpExtTg200Cargo[] cbArray)
	{
		// Full replacement: 3 held entries and a 2-element array leave the 2 new entries.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtTg200Cargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here, so the same inputs give 5 entries; objects of other types leave it
		// unchanged.
		if (obj instanceof RpExtTg200Cargo[])
		{
			RpExtTg200Cargo[] cbArray = (RpExtTg200Cargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtTg200Cargo[] getResults()
	{
		// Sized to the current count, so an empty collection gives an empty array rather than
		// null.
		RpExtTg200Cargo[] cbArray = new RpExtTg200Cargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtTg200Cargo getResults(int idx)
	{
		return (RpExtTg200Cargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtTg200Cargo[])
		{
			return (RpExtTg200Cargo[]) obj;
		}
		else if (obj instanceof RpExtTg200Cargo)
		{
			RpExtTg200Cargo[] cargos = { (RpExtTg200Cargo) obj };
			return cargos;
		}
		// Null and any unrelated object end up here.
		return null;
	}
}

/*
 * Holds RpExtRf541Cargo objects in order and converts them to and from typed arrays, a single
 * cargo, or an untyped Object. setResults replaces everything held, setGenericResults appends, and
 * getResults returns an array copy. getCargo and setCargo act only on position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtRf541Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtRf541Cargo rows of RP_EXT_RF541. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtRf541Collection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtRf541";
	}

	public RpExtRf541Collection()
	{
		super();
	}

	public RpExtRf541Collection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtRf541:";
	}

	public RpExtRf541Cargo getCargo()
	{
		// Reading an empty collection adds a blank cargo first, so the size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtRf541Cargo());
		}
		return (RpExtRf541Cargo) this.get(0);
	}

	public void setCargo(RpExtRf541Cargo newCargo)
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
		// The cast throws ClassCastException for any other cargo class before position 0 is
		// changed.
		this.setCargo((RpExtRf541Cargo) cargo);
	}

	public void setResults(RpExtRf541Cargo[] cbArray)
	{
		// Full replacement: 3 existing entries and a 2-element array end with the 2 new entries.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtRf541Cargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Never clears, so those inputs end with 5 entries; any non-matching object leaves the
		// collection unchanged.
		if (obj instanceof RpExtRf541Cargo[])
		{
			RpExtRf541Cargo[] cbArray = (RpExtRf541Cargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtRf541Cargo[] getResults()
	{
		// Sized to the current count, so an empty collection gives an empty array, never null.
		RpExtRf541Cargo[] cbArray = new RpExtRf541Cargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtRf541Cargo getResults(int idx)
	{
		return (RpExtRf541Cargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtRf541Cargo[])
		{
			return (RpExtRf541Cargo[]) obj;
		}
		else if (obj instanceof RpExtRf541Cargo)
		{
			RpExtRf541Cargo[] cargos = { (RpExtRf541Cargo) obj };
			return cargos;
		}
		// Returned for null and for any object that is neither this cargo nor its array.
		return null;
	}
}

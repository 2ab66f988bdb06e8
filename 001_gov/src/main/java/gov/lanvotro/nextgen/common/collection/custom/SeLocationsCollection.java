/*
 * Maps SeLocationsCargo rows onto the framework collection: setResults and setGenericResults load
 * arrays, getResults returns them, and getCargo and setCargo handle one record that the
 * AbstractCargo bridge methods pass to generic code.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeLocationsCargo rows of SE_LOCATIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeLocationsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeLocations";
	}

	public SeLocationsCollection()
	{
		super();
	}

	public SeLocationsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeLocations:";
	}

	public SeLocationsCargo getCargo()
	{
		// Lazily creates the first row, so a read on an empty collection leaves one empty cargo in
		// it.
		if (this.size() == 0)
		{
			this.add(new SeLocationsCargo());
		}
		return (SeLocationsCargo) this.get(0);
	}

	public void setCargo(SeLocationsCargo newCargo)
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
		// The cast rejects other cargo types with ClassCastException before anything changes.
		this.setCargo((SeLocationsCargo) cargo);
	}

	public void setResults(SeLocationsCargo[] cbArray)
	{
		// Replaces all rows: with six held and two loaded, two remain.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeLocationsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to, rather than replaces, the current rows; objects of other types are ignored.
		if (obj instanceof SeLocationsCargo[])
		{
			SeLocationsCargo[] cbArray = (SeLocationsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeLocationsCargo[] getResults()
	{
		// An empty collection gives a zero-length array.
		SeLocationsCargo[] cbArray = new SeLocationsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeLocationsCargo getResults(int idx)
	{
		return (SeLocationsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Either form comes out as an array, the array itself or a new one-element array;
		// otherwise null.
		if (obj instanceof SeLocationsCargo[])
		{
			return (SeLocationsCargo[]) obj;
		}
		else if (obj instanceof SeLocationsCargo)
		{
			SeLocationsCargo[] cargos = { (SeLocationsCargo) obj };
			return cargos;
		}
		return null;
	}
}

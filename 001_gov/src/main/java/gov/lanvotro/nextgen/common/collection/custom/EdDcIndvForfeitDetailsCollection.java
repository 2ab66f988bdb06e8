/*
 * Gives typed access to EdDcIndvForfeitDetailsCargo objects kept in the inherited collection.
 * Callers can replace or append the whole set from an array, read or overwrite one index, or
 * export everything to an array. Each getter casts the stored element back to this cargo type, so
 * an object of another type added through inherited methods only fails, with a ClassCastException,
 * when it is read.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvForfeitDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdDcIndvForfeitDetailsCargo rows of ED_DC_INDV_FORFEIT_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdDcIndvForfeitDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdDcIndvForfeitDetails";
	}

	public EdDcIndvForfeitDetailsCollection()
	{
		super();
	}

	public EdDcIndvForfeitDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdDcIndvForfeitDetails:";
	}

	/**
	 * Reading can change the collection: on an empty one it first adds a fresh cargo, so size goes
	 * from 0 to 1 and edits to the returned object stay in the list.
	 */
	public EdDcIndvForfeitDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdDcIndvForfeitDetailsCargo());
		}
		return (EdDcIndvForfeitDetailsCargo) this.get(0);
	}

	public void setCargo(EdDcIndvForfeitDetailsCargo newCargo)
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
		this.setCargo((EdDcIndvForfeitDetailsCargo) cargo);
	}

	/**
	 * Clears first, so the result holds exactly the array's elements in order; an empty array
	 * leaves the collection empty.
	 */
	public void setResults(EdDcIndvForfeitDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdDcIndvForfeitDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this appends without clearing, so 2 stored rows plus a 3-element array
	 * give 5; any other argument, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdDcIndvForfeitDetailsCargo[])
		{
			EdDcIndvForfeitDetailsCargo[] cbArray = (EdDcIndvForfeitDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdDcIndvForfeitDetailsCargo[] getResults()
	{
		EdDcIndvForfeitDetailsCargo[] cbArray = new EdDcIndvForfeitDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdDcIndvForfeitDetailsCargo getResults(int idx)
	{
		return (EdDcIndvForfeitDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdDcIndvForfeitDetailsCargo[])
		{
			return (EdDcIndvForfeitDetailsCargo[]) obj;
		}
		else if (obj instanceof EdDcIndvForfeitDetailsCargo)
		{
			EdDcIndvForfeitDetailsCargo[] cargos = { (EdDcIndvForfeitDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}

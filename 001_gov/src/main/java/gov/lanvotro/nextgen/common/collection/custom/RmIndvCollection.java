/*
 * Stores RmIndvCargo entries in an AbstractCollectionImpl list and exposes them as one cargo at
 * position 0, a typed array or single entries by index. setResults with an array replaces the
 * contents, while setGenericResults appends. The generic AbstractCargo methods forward to the
 * typed ones, so they always share the first entry.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmIndvCargo rows of RM_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmIndv";
	}

	public RmIndvCollection()
	{
		super();
	}

	public RmIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmIndv:";
	}

	/**
	 * Creates a default cargo when the list is empty, so a read never returns null for lack of
	 * entries.
	 */
	public RmIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RmIndvCargo());
		}
		return (RmIndvCargo) this.get(0);
	}

	/**
	 * Size stays unchanged when entries exist; only the first is swapped.
	 */
	public void setCargo(RmIndvCargo newCargo)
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
		// Fails with ClassCastException when the cargo is of a different subtype.
		this.setCargo((RmIndvCargo) cargo);
	}

	/**
	 * The old contents are dropped first; a null array then throws at cbArray.length with the list
	 * already empty.
	 */
	public void setResults(RmIndvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; anything that is not an RmIndvCargo array, null included, is
		// ignored.
		if (obj instanceof RmIndvCargo[])
		{
			RmIndvCargo[] cbArray = (RmIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmIndvCargo[] getResults()
	{
		// Sized to the current count so toArray can fill it in place; its return value is not
		// used.
		RmIndvCargo[] cbArray = new RmIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmIndvCargo getResults(int idx)
	{
		return (RmIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmIndvCargo[])
		{
			return (RmIndvCargo[]) obj;
		}
		else if (obj instanceof RmIndvCargo)
		{
			RmIndvCargo[] cargos = { (RmIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}

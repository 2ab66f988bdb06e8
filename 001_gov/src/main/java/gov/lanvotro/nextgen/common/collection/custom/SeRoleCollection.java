/*
 * Keeps SeRoleCargo rows in the inherited list and offers two views of it: whole-array access
 * through setResults, setGenericResults and getResults, and first-row access through getCargo and
 * setCargo. setResults replaces the list while setGenericResults only appends, so the order of
 * calls decides which row sits at position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeRoleCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeRoleCargo rows of SE_ROLE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeRoleCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeRole";
	}

	public SeRoleCollection()
	{
		super();
	}

	public SeRoleCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeRole:";
	}

	/**
	 * An empty list first gets a new default cargo added, so this never fails on an empty
	 * collection but does raise its size from 0 to 1.
	 */
	public SeRoleCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new SeRoleCargo());
		}
		return (SeRoleCargo) this.get(0);
	}

	public void setCargo(SeRoleCargo newCargo)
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
		this.setCargo((SeRoleCargo) cargo);
	}

	/**
	 * Clears before adding, so an array of length 2 passed to a list of 5 leaves exactly 2 rows;
	 * an empty array leaves the list empty.
	 */
	public void setResults(SeRoleCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeRoleCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof SeRoleCargo[])
		{
			SeRoleCargo[] cbArray = (SeRoleCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeRoleCargo[] getResults()
	{
		SeRoleCargo[] cbArray = new SeRoleCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeRoleCargo getResults(int idx)
	{
		return (SeRoleCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Reads no state of the collection: an array comes back as the same instance, one cargo is
	 * wrapped in a one-element array, and anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof SeRoleCargo[])
		{
			return (SeRoleCargo[]) obj;
		}
		else if (obj instanceof SeRoleCargo)
		{
			SeRoleCargo[] cargos = { (SeRoleCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Wraps the inherited list as a typed store of SeRoleHierarchyCargo rows, filled from arrays by
 * setResults (replacing) or setGenericResults (appending) and read back through getResults.
 * getCargo and setCargo, and the AbstractCargo forms that delegate to them, only ever touch the
 * first row; every method shares that one list as its state.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeRoleHierarchyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeRoleHierarchyCargo rows of SE_ROLE_HIERARCHY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeRoleHierarchyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeRoleHierarchy";
	}

	public SeRoleHierarchyCollection()
	{
		super();
	}

	public SeRoleHierarchyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeRoleHierarchy:";
	}

	public SeRoleHierarchyCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new SeRoleHierarchyCargo());
		}
		return (SeRoleHierarchyCargo) this.get(0);
	}

	/**
	 * With rows present only the first is replaced, so a collection of 3 still holds 3 afterwards;
	 * on an empty list the cargo is appended and becomes position 0.
	 */
	public void setCargo(SeRoleHierarchyCargo newCargo)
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

	/**
	 * The cast means a cargo of any other AbstractCargo subtype throws ClassCastException; null
	 * passes the cast and is stored at position 0.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((SeRoleHierarchyCargo) cargo);
	}

	public void setResults(SeRoleHierarchyCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeRoleHierarchyCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing and quietly ignores anything that is not a SeRoleHierarchyCargo
	 * array, a single cargo or null included; 2 rows plus an array of 3 gives 5.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof SeRoleHierarchyCargo[])
		{
			SeRoleHierarchyCargo[] cbArray = (SeRoleHierarchyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeRoleHierarchyCargo[] getResults()
	{
		// Sizing the array to size() lets toArray fill it in place, so its return value can be
		// dropped; an empty collection yields a zero-length array.
		SeRoleHierarchyCargo[] cbArray = new SeRoleHierarchyCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeRoleHierarchyCargo getResults(int idx)
	{
		return (SeRoleHierarchyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof SeRoleHierarchyCargo[])
		{
			return (SeRoleHierarchyCargo[]) obj;
		}
		else if (obj instanceof SeRoleHierarchyCargo)
		{
			SeRoleHierarchyCargo[] cargos = { (SeRoleHierarchyCargo) obj };
			return cargos;
		}
		return null;
	}
}

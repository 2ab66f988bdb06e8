/*
 * Gives SeLocationRolesCargo rows a typed interface over the framework collection: arrays enter
 * through setResults (replacing) or setGenericResults (appending), leave through getResults, and
 * getAbstractCargo and setAbstractCargo reach the first row through getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeLocationRolesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeLocationRolesCargo rows of SE_LOCATION_ROLES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeLocationRolesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeLocationRoles";
	}

	public SeLocationRolesCollection()
	{
		super();
	}

	public SeLocationRolesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeLocationRoles:";
	}

	public SeLocationRolesCargo getCargo()
	{
		// Inserting a new empty cargo here gives get(0) a row to return, and the collection grows
		// to one row.
		if (this.size() == 0)
		{
			this.add(new SeLocationRolesCargo());
		}
		return (SeLocationRolesCargo) this.get(0);
	}

	public void setCargo(SeLocationRolesCargo newCargo)
	{
		// Example: [a, b] with setCargo(c) becomes [c, b]; an empty collection becomes [c].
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
		this.setCargo((SeLocationRolesCargo) cargo);
	}

	public void setResults(SeLocationRolesCargo[] cbArray)
	{
		// Clearing before the loop drops earlier rows, so the contents match the array exactly.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeLocationRolesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends a matching array's rows after the existing ones; other input changes nothing.
		if (obj instanceof SeLocationRolesCargo[])
		{
			SeLocationRolesCargo[] cbArray = (SeLocationRolesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeLocationRolesCargo[] getResults()
	{
		// An empty collection produces a zero-length array; otherwise toArray fills this
		// exact-size array.
		SeLocationRolesCargo[] cbArray = new SeLocationRolesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeLocationRolesCargo getResults(int idx)
	{
		return (SeLocationRolesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A lone cargo is wrapped in a one-element array; anything that is neither form yields
		// null.
		if (obj instanceof SeLocationRolesCargo[])
		{
			return (SeLocationRolesCargo[]) obj;
		}
		else if (obj instanceof SeLocationRolesCargo)
		{
			SeLocationRolesCargo[] cargos = { (SeLocationRolesCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds DbCaseSimCargo objects in an inherited list that can be read and written as a whole array,
 * by index, or as one cargo at the front. Every method works directly on that list except
 * getRemoteCargos, which only reshapes its argument into an array or null.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DbCaseSimCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DbCaseSimCargo rows of DB_CASE_SIM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DbCaseSimCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DbCaseSim";
	}

	public DbCaseSimCollection()
	{
		super();
	}

	public DbCaseSimCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DbCaseSim:";
	}

	/**
	 * Example: on a new, empty collection getCargo returns a blank cargo and getResultsSize then
	 * returns 1. A second call returns that same cargo.
	 */
	public DbCaseSimCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DbCaseSimCargo());
		}
		return (DbCaseSimCargo) this.get(0);
	}

	public void setCargo(DbCaseSimCargo newCargo)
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
		this.setCargo((DbCaseSimCargo) cargo);
	}

	/**
	 * Replaces the contents in two steps, clearing and then adding in index order, so the list
	 * ends up matching the array exactly.
	 */
	public void setResults(DbCaseSimCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DbCaseSimCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DbCaseSimCargo[])
		{
			DbCaseSimCargo[] cbArray = (DbCaseSimCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DbCaseSimCargo[] getResults()
	{
		DbCaseSimCargo[] cbArray = new DbCaseSimCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DbCaseSimCargo getResults(int idx)
	{
		return (DbCaseSimCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo becomes a one-element array, an array passes through unchanged, and any other
	 * input yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DbCaseSimCargo[])
		{
			return (DbCaseSimCargo[]) obj;
		}
		else if (obj instanceof DbCaseSimCargo)
		{
			DbCaseSimCargo[] cargos = { (DbCaseSimCargo) obj };
			return cargos;
		}
		return null;
	}
}

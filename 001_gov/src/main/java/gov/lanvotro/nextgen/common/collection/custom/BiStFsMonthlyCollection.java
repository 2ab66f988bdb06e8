/*
 * Holds BiStFsMonthlyCargo objects in storage inherited from AbstractCollectionImpl, filled in
 * bulk by setResults or setGenericResults and read back as a typed array. getCargo and setCargo
 * use the first element as the current cargo, and getCargo creates that element when the
 * collection is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiStFsMonthlyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiStFsMonthlyCargo rows of BI_ST_FS_MONTHLY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiStFsMonthlyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiStFsMonthly";
	}

	public BiStFsMonthlyCollection()
	{
		super();
	}

	public BiStFsMonthlyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiStFsMonthly:";
	}

	/**
	 * A read on an empty collection appends a blank cargo, so size() goes from 0 to 1 as a side
	 * effect.
	 */
	public BiStFsMonthlyCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiStFsMonthlyCargo());
		}
		return (BiStFsMonthlyCargo) this.get(0);
	}

	public void setCargo(BiStFsMonthlyCargo newCargo)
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
		this.setCargo((BiStFsMonthlyCargo) cargo);
	}

	public void setResults(BiStFsMonthlyCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces an existing position and has no branch that adds, unlike setCargo, so this does not
	 * itself grow the collection.
	 */
	public void setResults(int idx, BiStFsMonthlyCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiStFsMonthlyCargo[])
		{
			BiStFsMonthlyCargo[] cbArray = (BiStFsMonthlyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiStFsMonthlyCargo[] getResults()
	{
		BiStFsMonthlyCargo[] cbArray = new BiStFsMonthlyCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiStFsMonthlyCargo getResults(int idx)
	{
		return (BiStFsMonthlyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read this collection; it returns an array argument as is, wraps one cargo in a
	 * one-element array, and returns null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiStFsMonthlyCargo[])
		{
			return (BiStFsMonthlyCargo[]) obj;
		}
		else if (obj instanceof BiStFsMonthlyCargo)
		{
			BiStFsMonthlyCargo[] cargos = { (BiStFsMonthlyCargo) obj };
			return cargos;
		}
		return null;
	}
}

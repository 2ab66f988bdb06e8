/*
 * Stores FnFndgSourceCargo objects as a list that also acts as one record through its first
 * element. getCargo creates that element when it is missing, setCargo writes it, and the
 * AbstractCargo forms delegate to both. The results methods handle the full list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.FnFndgSourceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FnFndgSourceCargo rows of FN_FNDG_SOURCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FnFndgSourceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.FnFndgSource";
	}

	public FnFndgSourceCollection()
	{
		super();
	}

	public FnFndgSourceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FnFndgSource:";
	}

	public FnFndgSourceCargo getCargo()
	{
		// Without this check get(0) would have no element on an empty list; the added empty cargo
		// stays stored.
		if (this.size() == 0)
		{
			this.add(new FnFndgSourceCargo());
		}
		return (FnFndgSourceCargo) this.get(0);
	}

	public void setCargo(FnFndgSourceCargo newCargo)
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
		this.setCargo((FnFndgSourceCargo) cargo);
	}

	public void setResults(FnFndgSourceCargo[] cbArray)
	{
		// Clears before loading, so 3 held plus an array of 1 leaves just that 1.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FnFndgSourceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof FnFndgSourceCargo[])
		{
			FnFndgSourceCargo[] cbArray = (FnFndgSourceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public FnFndgSourceCargo[] getResults()
	{
		FnFndgSourceCargo[] cbArray = new FnFndgSourceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FnFndgSourceCargo getResults(int idx)
	{
		return (FnFndgSourceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		// Plain size(), so an empty cargo added by getCargo counts as 1.
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not use the list; an array passes through as the same instance, a single cargo is
		// wrapped, and other input gives null.
		if (obj instanceof FnFndgSourceCargo[])
		{
			return (FnFndgSourceCargo[]) obj;
		}
		else if (obj instanceof FnFndgSourceCargo)
		{
			FnFndgSourceCargo[] cargos = { (FnFndgSourceCargo) obj };
			return cargos;
		}
		return null;
	}
}

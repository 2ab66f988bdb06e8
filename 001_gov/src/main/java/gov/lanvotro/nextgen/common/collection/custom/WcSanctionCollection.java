/*
 * Keeps WcSanctionCargo objects in the framework collection and exposes them as one cargo at
 * position 0 through getCargo and setCargo, or as a typed array through setResults and getResults.
 * Reading the single cargo from an empty collection inserts a blank one first. setAbstractCargo
 * forwards to setCargo after a cast.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcSanctionCargo rows of WC_SANCTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcSanctionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcSanction";
	}

	public WcSanctionCollection()
	{
		super();
	}

	public WcSanctionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcSanction:";
	}

	public WcSanctionCargo getCargo()
	{
		// On an empty collection this inserts a new blank cargo, so getCargo changes the size from
		// 0 to 1.
		if (this.size() == 0)
		{
			this.add(new WcSanctionCargo());
		}
		return (WcSanctionCargo) this.get(0);
	}

	public void setCargo(WcSanctionCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// With a cargo already present only position 0 is replaced; later elements stay as
			// they are.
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
		this.setCargo((WcSanctionCargo) cargo);
	}

	public void setResults(WcSanctionCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcSanctionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to the current elements rather than replacing them; an argument of another type
		// is dropped without error.
		if (obj instanceof WcSanctionCargo[])
		{
			WcSanctionCargo[] cbArray = (WcSanctionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcSanctionCargo[] getResults()
	{
		WcSanctionCargo[] cbArray = new WcSanctionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcSanctionCargo getResults(int idx)
	{
		return (WcSanctionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcSanctionCargo[])
		{
			return (WcSanctionCargo[]) obj;
		}
		else if (obj instanceof WcSanctionCargo)
		{
			WcSanctionCargo[] cargos = { (WcSanctionCargo) obj };
			return cargos;
		}
		return null;
	}
}

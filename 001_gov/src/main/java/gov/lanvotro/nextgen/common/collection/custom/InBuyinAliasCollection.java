/*
 * Keeps InBuyinAliasCargo objects in an AbstractCollectionImpl through its inherited add, get,
 * set, clear and toArray. setResults swaps in a whole array, setGenericResults adds one to the
 * end, getResults copies out, and getCargo, setCargo and the AbstractCargo methods use the first
 * element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinAliasCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InBuyinAliasCargo rows of IN_BUYIN_ALIAS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InBuyinAliasCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InBuyinAlias";
	}

	public InBuyinAliasCollection()
	{
		super();
	}

	public InBuyinAliasCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InBuyinAlias:";
	}

	public InBuyinAliasCargo getCargo()
	{
		// An empty collection gets a default cargo here, and that object then stays as the first
		// element.
		if (this.size() == 0)
		{
			this.add(new InBuyinAliasCargo());
		}
		return (InBuyinAliasCargo) this.get(0);
	}

	public void setCargo(InBuyinAliasCargo newCargo)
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
		// A cargo of another subclass fails this cast with ClassCastException and the collection
		// is unchanged.
		this.setCargo((InBuyinAliasCargo) cargo);
	}

	public void setResults(InBuyinAliasCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InBuyinAliasCargo cb)
	{
		// Replaces the element at idx; it does not append, so idx must point at an existing
		// element.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InBuyinAliasCargo[])
		{
			InBuyinAliasCargo[] cbArray = (InBuyinAliasCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InBuyinAliasCargo[] getResults()
	{
		InBuyinAliasCargo[] cbArray = new InBuyinAliasCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InBuyinAliasCargo getResults(int idx)
	{
		return (InBuyinAliasCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as is, one cargo is wrapped in a 1-element array, and other values
		// return null.
		if (obj instanceof InBuyinAliasCargo[])
		{
			return (InBuyinAliasCargo[]) obj;
		}
		else if (obj instanceof InBuyinAliasCargo)
		{
			InBuyinAliasCargo[] cargos = { (InBuyinAliasCargo) obj };
			return cargos;
		}
		return null;
	}
}

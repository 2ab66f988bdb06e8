/*
 * Keeps InBuyinSendCargo objects in an AbstractCollectionImpl that supplies add, get, set, clear
 * and toArray. Lists go in by setResults, which replaces, or setGenericResults, which appends, and
 * out by getResults; getCargo, setCargo and the AbstractCargo methods touch only the first
 * element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InBuyinSendCargo rows of IN_BUYIN_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InBuyinSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InBuyinSend";
	}

	public InBuyinSendCollection()
	{
		super();
	}

	public InBuyinSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InBuyinSend:";
	}

	public InBuyinSendCargo getCargo()
	{
		// When empty, a default cargo is stored first, so the returned object stays in the
		// collection afterwards.
		if (this.size() == 0)
		{
			this.add(new InBuyinSendCargo());
		}
		return (InBuyinSendCargo) this.get(0);
	}

	public void setCargo(InBuyinSendCargo newCargo)
	{
		// An empty collection has no position 0 to replace, so the cargo is added; otherwise
		// position 0 is overwritten.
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
		this.setCargo((InBuyinSendCargo) cargo);
	}

	public void setResults(InBuyinSendCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InBuyinSendCargo cb)
	{
		// Replaces, not inserts, so idx must already hold an element.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InBuyinSendCargo[])
		{
			InBuyinSendCargo[] cbArray = (InBuyinSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InBuyinSendCargo[] getResults()
	{
		// Sized to the element count before toArray fills it.
		InBuyinSendCargo[] cbArray = new InBuyinSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InBuyinSendCargo getResults(int idx)
	{
		return (InBuyinSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays pass through, a lone cargo is wrapped in a 1-element array, and anything else
		// returns null.
		if (obj instanceof InBuyinSendCargo[])
		{
			return (InBuyinSendCargo[]) obj;
		}
		else if (obj instanceof InBuyinSendCargo)
		{
			InBuyinSendCargo[] cargos = { (InBuyinSendCargo) obj };
			return cargos;
		}
		return null;
	}
}

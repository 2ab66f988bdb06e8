/*
 * Stores InBuyinReceiveCargo objects in an AbstractCollectionImpl, whose add, get, set, clear and
 * toArray hold them. setResults replaces the contents, setGenericResults appends, getResults
 * copies out, and getCargo, setCargo and the AbstractCargo pair operate on the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinReceiveCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InBuyinReceiveCargo rows of IN_BUYIN_RECEIVE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InBuyinReceiveCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InBuyinReceive";
	}

	public InBuyinReceiveCollection()
	{
		super();
	}

	public InBuyinReceiveCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InBuyinReceive:";
	}

	public InBuyinReceiveCargo getCargo()
	{
		// A default cargo is added to an empty collection, so the first read grows it from 0 to 1
		// element.
		if (this.size() == 0)
		{
			this.add(new InBuyinReceiveCargo());
		}
		return (InBuyinReceiveCargo) this.get(0);
	}

	public void setCargo(InBuyinReceiveCargo newCargo)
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
		// A different cargo subclass fails this cast with ClassCastException before anything is
		// stored.
		this.setCargo((InBuyinReceiveCargo) cargo);
	}

	public void setResults(InBuyinReceiveCargo[] cbArray)
	{
		// The clear means earlier contents never survive, and an empty array leaves the collection
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InBuyinReceiveCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: two calls with 3 cargos each leave 6 elements; other input is
		// ignored.
		if (obj instanceof InBuyinReceiveCargo[])
		{
			InBuyinReceiveCargo[] cbArray = (InBuyinReceiveCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InBuyinReceiveCargo[] getResults()
	{
		InBuyinReceiveCargo[] cbArray = new InBuyinReceiveCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InBuyinReceiveCargo getResults(int idx)
	{
		return (InBuyinReceiveCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays come back unchanged, one cargo is wrapped into a 1-element array, and other
		// values give null.
		if (obj instanceof InBuyinReceiveCargo[])
		{
			return (InBuyinReceiveCargo[]) obj;
		}
		else if (obj instanceof InBuyinReceiveCargo)
		{
			InBuyinReceiveCargo[] cargos = { (InBuyinReceiveCargo) obj };
			return cargos;
		}
		return null;
	}
}

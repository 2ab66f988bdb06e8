/*
 * Stores InEbtAgingReceiveCargo objects in the list inherited from AbstractCollectionImpl. Callers
 * can treat element 0 as the one record through getCargo, setCargo and the AbstractCargo bridge,
 * or handle the whole list through the results methods. Both constructors only forward to the
 * superclass, and all methods share the inherited list as their only state.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtAgingReceiveCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InEbtAgingReceiveCargo rows of IN_EBT_AGING_RECEIVE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InEbtAgingReceiveCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InEbtAgingReceive";
	}

	public InEbtAgingReceiveCollection()
	{
		super();
	}

	public InEbtAgingReceiveCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InEbtAgingReceive:";
	}

	/**
	 * On an empty list a blank cargo is appended before the read, so a get alone raises the size
	 * from 0 to 1 and repeated calls return the same object.
	 */
	public InEbtAgingReceiveCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InEbtAgingReceiveCargo());
		}
		return (InEbtAgingReceiveCargo) this.get(0);
	}

	/**
	 * Adds only when empty, otherwise swaps index 0, so the size never changes on a non-empty
	 * list.
	 */
	public void setCargo(InEbtAgingReceiveCargo newCargo)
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
		this.setCargo((InEbtAgingReceiveCargo) cargo);
	}

	public void setResults(InEbtAgingReceiveCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InEbtAgingReceiveCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replacing: an array of 2 on a list of 1 leaves 3 elements; a
	 * non-matching type or null is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InEbtAgingReceiveCargo[])
		{
			InEbtAgingReceiveCargo[] cbArray = (InEbtAgingReceiveCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to the current count before filling, so an empty collection returns a zero-length
	 * array.
	 */
	public InEbtAgingReceiveCargo[] getResults()
	{
		InEbtAgingReceiveCargo[] cbArray = new InEbtAgingReceiveCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InEbtAgingReceiveCargo getResults(int idx)
	{
		return (InEbtAgingReceiveCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InEbtAgingReceiveCargo[])
		{
			return (InEbtAgingReceiveCargo[]) obj;
		}
		else if (obj instanceof InEbtAgingReceiveCargo)
		{
			InEbtAgingReceiveCargo[] cargos = { (InEbtAgingReceiveCargo) obj };
			return cargos;
		}
		return null;
	}
}

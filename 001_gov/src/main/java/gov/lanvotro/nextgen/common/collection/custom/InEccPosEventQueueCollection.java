/*
 * Keeps InEccPosEventQueueCargo objects in the inherited list and offers both single-record and
 * result-set access to them. getCargo, setCargo and the AbstractCargo bridge use element 0 only,
 * while the results methods load or copy the whole list. The constructors forward to the
 * superclass, and the inherited list is the only state that the methods share.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEccPosEventQueueCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InEccPosEventQueueCargo rows of IN_ECC_POS_EVENT_QUEUE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InEccPosEventQueueCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InEccPosEventQueue";
	}

	public InEccPosEventQueueCollection()
	{
		super();
	}

	public InEccPosEventQueueCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InEccPosEventQueue:";
	}

	/**
	 * A blank cargo is added when the list is empty, so the first read raises the size from 0 to 1
	 * and later reads return that same object.
	 */
	public InEccPosEventQueueCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InEccPosEventQueueCargo());
		}
		return (InEccPosEventQueueCargo) this.get(0);
	}

	public void setCargo(InEccPosEventQueueCargo newCargo)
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
	 * The cast throws ClassCastException for any other AbstractCargo subtype before setCargo can
	 * change the list.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InEccPosEventQueueCargo) cargo);
	}

	public void setResults(InEccPosEventQueueCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InEccPosEventQueueCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults it keeps existing elements and appends after them; any other argument
	 * type, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InEccPosEventQueueCargo[])
		{
			InEccPosEventQueueCargo[] cbArray = (InEccPosEventQueueCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized from the current count, so an empty collection yields a zero-length array
	 * rather than null.
	 */
	public InEccPosEventQueueCargo[] getResults()
	{
		InEccPosEventQueueCargo[] cbArray = new InEccPosEventQueueCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InEccPosEventQueueCargo getResults(int idx)
	{
		return (InEccPosEventQueueCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InEccPosEventQueueCargo[])
		{
			return (InEccPosEventQueueCargo[]) obj;
		}
		else if (obj instanceof InEccPosEventQueueCargo)
		{
			InEccPosEventQueueCargo[] cargos = { (InEccPosEventQueueCargo) obj };
			return cargos;
		}
		return null;
	}
}

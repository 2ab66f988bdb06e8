/*
 * Wraps the inherited list as a typed store of InEbtActivityReceiveCargo objects. Single-record
 * callers go through getCargo, setCargo or the AbstractCargo bridge, which all use element 0;
 * batch callers load and read the whole list through the results methods. Both constructors only
 * forward to the superclass, one passing a JDBC Connection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtActivityReceiveCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InEbtActivityReceiveCargo rows of IN_EBT_ACTIVITY_RECEIVE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InEbtActivityReceiveCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InEbtActivityReceive";
	}

	public InEbtActivityReceiveCollection()
	{
		super();
	}

	public InEbtActivityReceiveCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InEbtActivityReceive:";
	}

	/**
	 * A call on an empty list inserts a new blank cargo and returns it, so reading alone moves the
	 * size from 0 to 1.
	 */
	public InEbtActivityReceiveCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InEbtActivityReceiveCargo());
		}
		return (InEbtActivityReceiveCargo) this.get(0);
	}

	/**
	 * Inserts when the list is empty, otherwise replaces only index 0; with 3 elements the other 2
	 * remain.
	 */
	public void setCargo(InEbtActivityReceiveCargo newCargo)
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
	 * The cast throws ClassCastException for any other AbstractCargo subtype, before setCargo is
	 * reached.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InEbtActivityReceiveCargo) cargo);
	}

	public void setResults(InEbtActivityReceiveCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InEbtActivityReceiveCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InEbtActivityReceiveCargo[])
		{
			InEbtActivityReceiveCargo[] cbArray = (InEbtActivityReceiveCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InEbtActivityReceiveCargo[] getResults()
	{
		InEbtActivityReceiveCargo[] cbArray = new InEbtActivityReceiveCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InEbtActivityReceiveCargo getResults(int idx)
	{
		return (InEbtActivityReceiveCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Changes nothing in the collection: returns an array argument as is, turns one cargo into a
	 * one-element array, and gives null for any other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InEbtActivityReceiveCargo[])
		{
			return (InEbtActivityReceiveCargo[]) obj;
		}
		else if (obj instanceof InEbtActivityReceiveCargo)
		{
			InEbtActivityReceiveCargo[] cargos = { (InEbtActivityReceiveCargo) obj };
			return cargos;
		}
		return null;
	}
}

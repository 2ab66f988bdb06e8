/*
 * Stores InEbtSendCargo objects in the inherited list for both single-record and batch callers.
 * getCargo, setCargo and the AbstractCargo bridge share element 0, and the results methods
 * replace, extend or copy the full list. The constructors only forward to the superclass.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InEbtSendCargo rows of IN_EBT_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InEbtSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InEbtSend";
	}

	public InEbtSendCollection()
	{
		super();
	}

	public InEbtSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InEbtSend:";
	}

	/**
	 * On an empty list a new blank cargo is added first, so reading alone raises the size from 0
	 * to 1.
	 */
	public InEbtSendCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InEbtSendCargo());
		}
		return (InEbtSendCargo) this.get(0);
	}

	/**
	 * Adds when empty, otherwise replaces index 0 and keeps the size; a list of 5 stays at 5.
	 */
	public void setCargo(InEbtSendCargo newCargo)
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
		this.setCargo((InEbtSendCargo) cargo);
	}

	public void setResults(InEbtSendCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InEbtSendCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds after existing elements instead of replacing them; an argument of any other type or
	 * null is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InEbtSendCargo[])
		{
			InEbtSendCargo[] cbArray = (InEbtSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InEbtSendCargo[] getResults()
	{
		InEbtSendCargo[] cbArray = new InEbtSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InEbtSendCargo getResults(int idx)
	{
		return (InEbtSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array argument unchanged, wraps one cargo in a one-element array, and returns
	 * null otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InEbtSendCargo[])
		{
			return (InEbtSendCargo[]) obj;
		}
		else if (obj instanceof InEbtSendCargo)
		{
			InEbtSendCargo[] cargos = { (InEbtSendCargo) obj };
			return cargos;
		}
		return null;
	}
}

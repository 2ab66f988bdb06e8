/*
 * Keeps InEbtDemoSendCargo objects in the inherited list and exposes them either as one record or
 * as an array of results. Element 0 backs getCargo, setCargo and the AbstractCargo bridge, while
 * the results methods work on every element. Both constructors only hand their argument, if any,
 * to the superclass.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtDemoSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InEbtDemoSendCargo rows of IN_EBT_DEMO_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InEbtDemoSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InEbtDemoSend";
	}

	public InEbtDemoSendCollection()
	{
		super();
	}

	public InEbtDemoSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InEbtDemoSend:";
	}

	/**
	 * With no elements a blank cargo is inserted and returned, so a read can change the size from
	 * 0 to 1.
	 */
	public InEbtDemoSendCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InEbtDemoSendCargo());
		}
		return (InEbtDemoSendCargo) this.get(0);
	}

	public void setCargo(InEbtDemoSendCargo newCargo)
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
		this.setCargo((InEbtDemoSendCargo) cargo);
	}

	/**
	 * Clears first, so the list ends up matching the array element for element; a null array fails
	 * with NullPointerException after the clear.
	 */
	public void setResults(InEbtDemoSendCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InEbtDemoSendCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to what is already stored; an argument of another type, or null, changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InEbtDemoSendCargo[])
		{
			InEbtDemoSendCargo[] cbArray = (InEbtDemoSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InEbtDemoSendCargo[] getResults()
	{
		InEbtDemoSendCargo[] cbArray = new InEbtDemoSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InEbtDemoSendCargo getResults(int idx)
	{
		return (InEbtDemoSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same reference, one cargo is placed in a new one-element array,
	 * and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InEbtDemoSendCargo[])
		{
			return (InEbtDemoSendCargo[]) obj;
		}
		else if (obj instanceof InEbtDemoSendCargo)
		{
			InEbtDemoSendCargo[] cargos = { (InEbtDemoSendCargo) obj };
			return cargos;
		}
		return null;
	}
}

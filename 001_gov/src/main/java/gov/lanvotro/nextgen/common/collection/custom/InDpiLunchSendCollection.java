/*
 * Holds InDpiLunchSendCargo objects in the inherited list, reachable either as a single record at
 * index 0 or as a result array. The cargo accessors and the AbstractCargo bridge share index 0,
 * and the results methods replace, append to or copy out the whole list. The constructors differ
 * only in whether a Connection is handed to the superclass.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InDpiLunchSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InDpiLunchSendCargo rows of IN_DPI_LUNCH_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InDpiLunchSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InDpiLunchSend";
	}

	public InDpiLunchSendCollection()
	{
		super();
	}

	public InDpiLunchSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InDpiLunchSend:";
	}

	/**
	 * When the list is empty a new blank cargo is added and returned, so callers always get a
	 * non-null element 0 built by this method, and the size becomes 1.
	 */
	public InDpiLunchSendCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InDpiLunchSendCargo());
		}
		return (InDpiLunchSendCargo) this.get(0);
	}

	public void setCargo(InDpiLunchSendCargo newCargo)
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
		this.setCargo((InDpiLunchSendCargo) cargo);
	}

	public void setResults(InDpiLunchSendCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InDpiLunchSendCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, unlike setResults; anything that is not an InDpiLunchSendCargo
	 * array, null included, leaves the list as it was.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InDpiLunchSendCargo[])
		{
			InDpiLunchSendCargo[] cbArray = (InDpiLunchSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is created with the current size, so an empty collection gives a zero-length
	 * array, never null.
	 */
	public InDpiLunchSendCargo[] getResults()
	{
		InDpiLunchSendCargo[] cbArray = new InDpiLunchSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InDpiLunchSendCargo getResults(int idx)
	{
		return (InDpiLunchSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InDpiLunchSendCargo[])
		{
			return (InDpiLunchSendCargo[]) obj;
		}
		else if (obj instanceof InDpiLunchSendCargo)
		{
			InDpiLunchSendCargo[] cargos = { (InDpiLunchSendCargo) obj };
			return cargos;
		}
		return null;
	}
}

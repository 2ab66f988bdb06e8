/*
 * Keeps InFacsesSendCargo objects in an ordered list and translates between that list and typed
 * arrays. Callers wanting one record use getCargo or setCargo; callers moving result sets use
 * setResults, setGenericResults and getResults, and getRemoteCargos turns a cargo or cargo array
 * into an array without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InFacsesSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InFacsesSendCargo rows of IN_FACSES_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InFacsesSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InFacsesSend";
	}

	public InFacsesSendCollection()
	{
		super();
	}

	public InFacsesSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InFacsesSend:";
	}

	public InFacsesSendCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InFacsesSendCargo());
		}
		return (InFacsesSendCargo) this.get(0);
	}

	/**
	 * Only position 0 changes: it is replaced when present or appended when the list is empty, and
	 * every later row stays.
	 */
	public void setCargo(InFacsesSendCargo newCargo)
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
		this.setCargo((InFacsesSendCargo) cargo);
	}

	public void setResults(InFacsesSendCargo[] cbArray)
	{
		// A null array throws NullPointerException at its length check, after clear has already
		// emptied the list.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InFacsesSendCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InFacsesSendCargo[])
		{
			InFacsesSendCargo[] cbArray = (InFacsesSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InFacsesSendCargo[] getResults()
	{
		// The return value of toArray is discarded, so this depends on the exactly sized array
		// being filled in place; an empty list yields a zero-length array.
		InFacsesSendCargo[] cbArray = new InFacsesSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InFacsesSendCargo getResults(int idx)
	{
		return (InFacsesSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InFacsesSendCargo[])
		{
			return (InFacsesSendCargo[]) obj;
		}
		else if (obj instanceof InFacsesSendCargo)
		{
			InFacsesSendCargo[] cargos = { (InFacsesSendCargo) obj };
			return cargos;
		}
		return null;
	}
}

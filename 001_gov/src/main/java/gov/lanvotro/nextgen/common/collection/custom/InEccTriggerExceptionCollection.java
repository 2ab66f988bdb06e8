/*
 * Stores InEccTriggerExceptionCargo objects in the inherited list, used either as one record at
 * index 0 or as a full result array. Index 0 is shared by getCargo, setCargo and the AbstractCargo
 * bridge, and the results methods replace, append to or copy the whole list. Both constructors
 * only hand off to the superclass, one of them with a JDBC Connection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEccTriggerExceptionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InEccTriggerExceptionCargo rows of IN_ECC_TRIGGER_EXCEPTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InEccTriggerExceptionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InEccTriggerException";
	}

	public InEccTriggerExceptionCollection()
	{
		super();
	}

	public InEccTriggerExceptionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InEccTriggerException:";
	}

	/**
	 * Reading an empty list first inserts a new blank cargo, so the size moves from 0 to 1 and the
	 * returned object is the one now stored.
	 */
	public InEccTriggerExceptionCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InEccTriggerExceptionCargo());
		}
		return (InEccTriggerExceptionCargo) this.get(0);
	}

	/**
	 * Adds when empty and otherwise swaps index 0 only, so with 3 elements the list still has 3
	 * afterwards.
	 */
	public void setCargo(InEccTriggerExceptionCargo newCargo)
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
		this.setCargo((InEccTriggerExceptionCargo) cargo);
	}

	public void setResults(InEccTriggerExceptionCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InEccTriggerExceptionCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds on top of any existing elements instead of replacing them; any argument that is not an
	 * InEccTriggerExceptionCargo array, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InEccTriggerExceptionCargo[])
		{
			InEccTriggerExceptionCargo[] cbArray = (InEccTriggerExceptionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InEccTriggerExceptionCargo[] getResults()
	{
		InEccTriggerExceptionCargo[] cbArray = new InEccTriggerExceptionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InEccTriggerExceptionCargo getResults(int idx)
	{
		return (InEccTriggerExceptionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the list unchanged: an array is returned as is, a single cargo is wrapped in a
	 * one-element array, and any other value gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InEccTriggerExceptionCargo[])
		{
			return (InEccTriggerExceptionCargo[]) obj;
		}
		else if (obj instanceof InEccTriggerExceptionCargo)
		{
			InEccTriggerExceptionCargo[] cargos = { (InEccTriggerExceptionCargo) obj };
			return cargos;
		}
		return null;
	}
}

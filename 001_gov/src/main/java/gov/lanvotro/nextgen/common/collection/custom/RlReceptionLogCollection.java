/*
 * Holds RlReceptionLogCargo objects in the inherited list behind typed getters and setters. Bulk
 * loading uses setResults to replace or setGenericResults to append, and getResults reads
 * everything back as an array. Position 0 serves the single-cargo methods and their AbstractCargo
 * wrappers. getCargo adds a default cargo there when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RlReceptionLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RlReceptionLogCargo rows of RL_RECEPTION_LOG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RlReceptionLogCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RlReceptionLog";
	}

	public RlReceptionLogCollection()
	{
		super();
	}

	public RlReceptionLogCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RlReceptionLog:";
	}

	public RlReceptionLogCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RlReceptionLogCargo());
		}
		return (RlReceptionLogCargo) this.get(0);
	}

	/**
	 * Replaces position 0 only and keeps any later cargos. An empty collection instead gets the
	 * cargo appended.
	 */
	public void setCargo(RlReceptionLogCargo newCargo)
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

	/**
	 * Calls getCargo, so on an empty collection it adds and returns a default cargo.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((RlReceptionLogCargo) cargo);
	}

	public void setResults(RlReceptionLogCargo[] cbArray)
	{
		// Because this runs before the array is read, a null array empties the collection and then
		// throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RlReceptionLogCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing. Input that is not an array of this cargo type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RlReceptionLogCargo[])
		{
			RlReceptionLogCargo[] cbArray = (RlReceptionLogCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RlReceptionLogCargo[] getResults()
	{
		RlReceptionLogCargo[] cbArray = new RlReceptionLogCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RlReceptionLogCargo getResults(int idx)
	{
		return (RlReceptionLogCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The collection is not consulted. An array comes back unchanged, one cargo is wrapped in an
	 * array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RlReceptionLogCargo[])
		{
			return (RlReceptionLogCargo[]) obj;
		}
		else if (obj instanceof RlReceptionLogCargo)
		{
			RlReceptionLogCargo[] cargos = { (RlReceptionLogCargo) obj };
			return cargos;
		}
		return null;
	}
}

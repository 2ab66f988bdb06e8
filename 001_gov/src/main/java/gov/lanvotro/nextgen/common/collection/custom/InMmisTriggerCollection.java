/*
 * Stores InMmisTriggerCargo objects in list order. setResults replaces the contents,
 * setGenericResults appends an array passed as Object, and getResults copies the rows to a typed
 * array. The abstract single-cargo calls go through getCargo and setCargo, which share the first
 * element. getRemoteCargos returns array form for a single cargo or an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InMmisTriggerCargo rows of IN_MMIS_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InMmisTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InMmisTrigger";
	}

	public InMmisTriggerCollection()
	{
		super();
	}

	public InMmisTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InMmisTrigger:";
	}

	/**
	 * Adds a default cargo when the collection is empty, so the first read creates and stores the
	 * row it returns.
	 */
	public InMmisTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InMmisTriggerCargo());
		}
		return (InMmisTriggerCargo) this.get(0);
	}

	/**
	 * Appends when empty, so the size becomes 1. Otherwise only the first row is replaced and
	 * every later row is kept.
	 */
	public void setCargo(InMmisTriggerCargo newCargo)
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
		this.setCargo((InMmisTriggerCargo) cargo);
	}

	/**
	 * Clearing first means earlier rows do not survive the load. A null array throws after the
	 * clear and leaves the collection empty.
	 */
	public void setResults(InMmisTriggerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InMmisTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing. A null argument or one that is not an InMmisTriggerCargo array is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InMmisTriggerCargo[])
		{
			InMmisTriggerCargo[] cbArray = (InMmisTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InMmisTriggerCargo[] getResults()
	{
		InMmisTriggerCargo[] cbArray = new InMmisTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InMmisTriggerCargo getResults(int idx)
	{
		return (InMmisTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned unchanged, a lone cargo is wrapped in a one-element array, and anything
	 * else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InMmisTriggerCargo[])
		{
			return (InMmisTriggerCargo[]) obj;
		}
		else if (obj instanceof InMmisTriggerCargo)
		{
			InMmisTriggerCargo[] cargos = { (InMmisTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds AlReceivedOnlineApplCargo objects and exposes them either as one cargo at index 0 or as an
 * ordered result set. getCargo guarantees index 0 exists, and setCargo fills or replaces it. The
 * array methods load, append or copy out the whole sequence, while getAbstractCargo and
 * setAbstractCargo adapt the typed first-entry methods to AbstractCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlReceivedOnlineApplCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlReceivedOnlineApplCargo rows of AL_RECEIVED_ONLINE_APPL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlReceivedOnlineApplCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlReceivedOnlineAppl";
	}

	public AlReceivedOnlineApplCollection()
	{
		super();
	}

	public AlReceivedOnlineApplCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlReceivedOnlineAppl:";
	}

	/**
	 * Creates and adds a blank cargo when empty, so this read can grow the collection from 0 to 1.
	 */
	public AlReceivedOnlineApplCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AlReceivedOnlineApplCargo());
		}
		return (AlReceivedOnlineApplCargo) this.get(0);
	}

	/**
	 * Only index 0 changes; a collection of two keeps its second entry.
	 */
	public void setCargo(AlReceivedOnlineApplCargo newCargo)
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
		this.setCargo((AlReceivedOnlineApplCargo) cargo);
	}

	/**
	 * Empties the collection and then adds each element in array order, so the old and new
	 * contents never mix.
	 */
	public void setResults(AlReceivedOnlineApplCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlReceivedOnlineApplCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds after the existing entries instead of replacing them. Arguments that are not an
	 * AlReceivedOnlineApplCargo array are ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof AlReceivedOnlineApplCargo[])
		{
			AlReceivedOnlineApplCargo[] cbArray = (AlReceivedOnlineApplCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The result is a new array sized to the entry count; with no entries it has length 0.
	 */
	public AlReceivedOnlineApplCargo[] getResults()
	{
		AlReceivedOnlineApplCargo[] cbArray = new AlReceivedOnlineApplCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AlReceivedOnlineApplCargo getResults(int idx)
	{
		return (AlReceivedOnlineApplCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalises one cargo or an array of them into an array, and returns null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AlReceivedOnlineApplCargo[])
		{
			return (AlReceivedOnlineApplCargo[]) obj;
		}
		else if (obj instanceof AlReceivedOnlineApplCargo)
		{
			AlReceivedOnlineApplCargo[] cargos = { (AlReceivedOnlineApplCargo) obj };
			return cargos;
		}
		return null;
	}
}

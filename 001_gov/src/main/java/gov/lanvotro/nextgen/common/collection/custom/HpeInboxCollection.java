/*
 * Stores HpeInboxCargo objects in an inherited collection. The single-cargo accessors read or
 * write position 0, adding an entry when the collection is empty. The array methods replace the
 * contents, append to them or copy them out, and getRemoteCargos reshapes its argument into an
 * array without touching the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HpeInboxCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds HpeInboxCargo rows of HPE_INBOX. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class HpeInboxCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.HpeInbox";
	}

	public HpeInboxCollection()
	{
		super();
	}

	public HpeInboxCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "HpeInbox:";
	}

	public HpeInboxCargo getCargo()
	{
		// On an empty collection a blank cargo is added first, so get(0) always has an entry and
		// later calls see the same one.
		if (this.size() == 0)
		{
			this.add(new HpeInboxCargo());
		}
		return (HpeInboxCargo) this.get(0);
	}

	public void setCargo(HpeInboxCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only index 0 is overwritten; entries from index 1 onward stay.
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
		this.setCargo((HpeInboxCargo) cargo);
	}

	public void setResults(HpeInboxCargo[] cbArray)
	{
		// Old entries are dropped first, so the array alone becomes the content.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, HpeInboxCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends after any existing entries; null or another type is ignored.
		if (obj instanceof HpeInboxCargo[])
		{
			HpeInboxCargo[] cbArray = (HpeInboxCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public HpeInboxCargo[] getResults()
	{
		HpeInboxCargo[] cbArray = new HpeInboxCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public HpeInboxCargo getResults(int idx)
	{
		return (HpeInboxCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays pass through, a single cargo is wrapped in a one-element array, and others, null
		// included, give null.
		if (obj instanceof HpeInboxCargo[])
		{
			return (HpeInboxCargo[]) obj;
		}
		else if (obj instanceof HpeInboxCargo)
		{
			HpeInboxCargo[] cargos = { (HpeInboxCargo) obj };
			return cargos;
		}
		return null;
	}
}

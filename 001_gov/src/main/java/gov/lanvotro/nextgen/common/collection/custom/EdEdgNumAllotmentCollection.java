/*
 * Adapts the inherited collection to EdEdgNumAllotmentCargo, so rows can move in and out as
 * arrays, by index, or as one cargo at position 0. The reads cast each element back to that type,
 * so the collection is expected to hold nothing else.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEdgNumAllotmentCargo rows of ED_EDG_NUM_ALLOTMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEdgNumAllotmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotment";
	}

	public EdEdgNumAllotmentCollection()
	{
		super();
	}

	public EdEdgNumAllotmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEdgNumAllotment:";
	}

	public EdEdgNumAllotmentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEdgNumAllotmentCargo());
		}
		return (EdEdgNumAllotmentCargo) this.get(0);
	}

	/**
	 * When entries exist, only position 0 is replaced and positions 1 and up keep their cargo; on
	 * an empty collection the argument becomes the first entry.
	 */
	public void setCargo(EdEdgNumAllotmentCargo newCargo)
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
	 * A cargo of any other subtype fails the cast with ClassCastException before anything is
	 * stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEdgNumAllotmentCargo) cargo);
	}

	public void setResults(EdEdgNumAllotmentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEdgNumAllotmentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEdgNumAllotmentCargo[])
		{
			EdEdgNumAllotmentCargo[] cbArray = (EdEdgNumAllotmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized from the current count, so an empty collection yields a zero-length array, not null;
	 * the value toArray returns is not used.
	 */
	public EdEdgNumAllotmentCargo[] getResults()
	{
		EdEdgNumAllotmentCargo[] cbArray = new EdEdgNumAllotmentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEdgNumAllotmentCargo getResults(int idx)
	{
		return (EdEdgNumAllotmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Neither reads nor changes the collection: an array is handed back as the same instance, a
	 * single cargo is wrapped in a new one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEdgNumAllotmentCargo[])
		{
			return (EdEdgNumAllotmentCargo[]) obj;
		}
		else if (obj instanceof EdEdgNumAllotmentCargo)
		{
			EdEdgNumAllotmentCargo[] cargos = { (EdEdgNumAllotmentCargo) obj };
			return cargos;
		}
		return null;
	}
}

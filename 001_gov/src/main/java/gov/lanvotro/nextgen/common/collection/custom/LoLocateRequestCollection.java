/*
 * Stores LoLocateRequestCargo objects on the generic collection base, reachable as the cargo at
 * index 0 or as a typed array. Element reads cast back to LoLocateRequestCargo. getRemoteCargos
 * normalises a single cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.LoLocateRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds LoLocateRequestCargo rows of LO_LOCATE_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class LoLocateRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.LoLocateRequest";
	}

	public LoLocateRequestCollection()
	{
		super();
	}

	public LoLocateRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "LoLocateRequest:";
	}

	/**
	 * A call on an empty collection adds and returns a new blank cargo, so reading has a side
	 * effect on size.
	 */
	public LoLocateRequestCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new LoLocateRequestCargo());
		}
		return (LoLocateRequestCargo) this.get(0);
	}

	public void setCargo(LoLocateRequestCargo newCargo)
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
		this.setCargo((LoLocateRequestCargo) cargo);
	}

	/**
	 * Empties the collection, then copies the array in order. A null array throws
	 * NullPointerException after the clear.
	 */
	public void setResults(LoLocateRequestCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, LoLocateRequestCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than resetting, so 1 existing entry plus an array of 3 gives 4. Other input
	 * is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof LoLocateRequestCargo[])
		{
			LoLocateRequestCargo[] cbArray = (LoLocateRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public LoLocateRequestCargo[] getResults()
	{
		LoLocateRequestCargo[] cbArray = new LoLocateRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public LoLocateRequestCargo getResults(int idx)
	{
		return (LoLocateRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo becomes a new one-element array, and an array passes through. Unmatched input
	 * yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof LoLocateRequestCargo[])
		{
			return (LoLocateRequestCargo[]) obj;
		}
		else if (obj instanceof LoLocateRequestCargo)
		{
			LoLocateRequestCargo[] cargos = { (LoLocateRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}

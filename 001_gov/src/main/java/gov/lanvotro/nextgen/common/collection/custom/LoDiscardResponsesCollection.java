/*
 * Wraps LoDiscardResponsesCargo objects for framework use, as one cargo at index 0 or as a typed
 * array. The typed getters cast stored elements. The AbstractCargo overrides reach the same
 * index-0 slot through getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.LoDiscardResponsesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds LoDiscardResponsesCargo rows of LO_DISCARD_RESPONSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class LoDiscardResponsesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.LoDiscardResponses";
	}

	public LoDiscardResponsesCollection()
	{
		super();
	}

	public LoDiscardResponsesCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns only a fixed label, so no element data appears in the string.
	 */
	@Override
	public String toString()
	{
		return "LoDiscardResponses:";
	}

	/**
	 * An empty collection is given a blank cargo before the read, turning size 0 into 1.
	 */
	public LoDiscardResponsesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new LoDiscardResponsesCargo());
		}
		return (LoDiscardResponsesCargo) this.get(0);
	}

	public void setCargo(LoDiscardResponsesCargo newCargo)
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
	 * The cast fails with ClassCastException for any other AbstractCargo type, before setCargo
	 * changes anything.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((LoDiscardResponsesCargo) cargo);
	}

	public void setResults(LoDiscardResponsesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, LoDiscardResponsesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds after the existing entries with no clear. Input of any other type is silently skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof LoDiscardResponsesCargo[])
		{
			LoDiscardResponsesCargo[] cbArray = (LoDiscardResponsesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Gives a zero-length array when empty. It returns the array it sized rather than toArray's
	 * return value.
	 */
	public LoDiscardResponsesCargo[] getResults()
	{
		LoDiscardResponsesCargo[] cbArray = new LoDiscardResponsesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public LoDiscardResponsesCargo getResults(int idx)
	{
		return (LoDiscardResponsesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof LoDiscardResponsesCargo[])
		{
			return (LoDiscardResponsesCargo[]) obj;
		}
		else if (obj instanceof LoDiscardResponsesCargo)
		{
			LoDiscardResponsesCargo[] cargos = { (LoDiscardResponsesCargo) obj };
			return cargos;
		}
		return null;
	}
}

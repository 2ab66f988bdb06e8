/*
 * Stores InBendexRequestCargo objects through the inherited add, get, set, clear and toArray of
 * AbstractCollectionImpl. setResults replaces the stored list, setGenericResults appends to it,
 * getResults copies it into an array, and getCargo, setCargo and the AbstractCargo pair operate on
 * the first element alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InBendexRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InBendexRequestCargo rows of IN_BENDEX_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InBendexRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InBendexRequest";
	}

	public InBendexRequestCollection()
	{
		super();
	}

	public InBendexRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InBendexRequest:";
	}

	public InBendexRequestCargo getCargo()
	{
		// Reading an empty collection stores a new default cargo, so later reads return that same
		// instance.
		if (this.size() == 0)
		{
			this.add(new InBendexRequestCargo());
		}
		return (InBendexRequestCargo) this.get(0);
	}

	public void setCargo(InBendexRequestCargo newCargo)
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
		// The cast fails with ClassCastException for any other cargo subclass, before setCargo
		// runs.
		this.setCargo((InBendexRequestCargo) cargo);
	}

	public void setResults(InBendexRequestCargo[] cbArray)
	{
		// Because of the clear, loading 3 cargos into a 6-element collection leaves 3, not 9.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InBendexRequestCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InBendexRequestCargo[])
		{
			InBendexRequestCargo[] cbArray = (InBendexRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InBendexRequestCargo[] getResults()
	{
		// Sized to size() so toArray fills it exactly.
		InBendexRequestCargo[] cbArray = new InBendexRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InBendexRequestCargo getResults(int idx)
	{
		return (InBendexRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned unchanged, one cargo is wrapped in a 1-element array, and any other
		// value gives null.
		if (obj instanceof InBendexRequestCargo[])
		{
			return (InBendexRequestCargo[]) obj;
		}
		else if (obj instanceof InBendexRequestCargo)
		{
			InBendexRequestCargo[] cargos = { (InBendexRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}

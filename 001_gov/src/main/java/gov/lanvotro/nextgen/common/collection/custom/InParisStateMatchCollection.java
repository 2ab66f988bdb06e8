/*
 * Stores InParisStateMatchCargo objects in order and exposes them either as one cargo or as whole
 * arrays that can be loaded, appended, read back or wrapped. getAbstractCargo and setAbstractCargo
 * simply forward to the typed single-cargo methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InParisStateMatchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InParisStateMatchCargo rows of IN_PARIS_STATE_MATCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InParisStateMatchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InParisStateMatch";
	}

	public InParisStateMatchCollection()
	{
		super();
	}

	public InParisStateMatchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InParisStateMatch:";
	}

	/**
	 * Reading never finds an empty collection: a new blank cargo is added at position 0 first,
	 * which changes size to 1.
	 */
	public InParisStateMatchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InParisStateMatchCargo());
		}
		return (InParisStateMatchCargo) this.get(0);
	}

	/**
	 * Only the first element changes; later elements stay, so {x, y} becomes {n, y}.
	 */
	public void setCargo(InParisStateMatchCargo newCargo)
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
		this.setCargo((InParisStateMatchCargo) cargo);
	}

	public void setResults(InParisStateMatchCargo[] cbArray)
	{
		// Existing elements go first, then each array entry is added in order, nulls included; a
		// null array fails at length after the clear has already run.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Neither clears nor appends; it overwrites the element already at idx.
	 */
	public void setResults(int idx, InParisStateMatchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InParisStateMatchCargo[])
		{
			InParisStateMatchCargo[] cbArray = (InParisStateMatchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InParisStateMatchCargo[] getResults()
	{
		// Sized to size() so that toArray fills this array, which is then returned.
		InParisStateMatchCargo[] cbArray = new InParisStateMatchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InParisStateMatchCargo getResults(int idx)
	{
		return (InParisStateMatchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InParisStateMatchCargo[])
		{
			return (InParisStateMatchCargo[]) obj;
		}
		else if (obj instanceof InParisStateMatchCargo)
		{
			InParisStateMatchCargo[] cargos = { (InParisStateMatchCargo) obj };
			return cargos;
		}
		return null;
	}
}

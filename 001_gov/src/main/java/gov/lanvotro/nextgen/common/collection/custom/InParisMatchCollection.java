/*
 * Keeps InParisMatchCargo objects in list order and offers two views of them: single-cargo calls
 * and result calls that load, append, read or convert arrays. The abstract-cargo methods reach the
 * same elements through the typed ones.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InParisMatchCargo rows of IN_PARIS_MATCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InParisMatchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InParisMatch";
	}

	public InParisMatchCollection()
	{
		super();
	}

	public InParisMatchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InParisMatch:";
	}

	/**
	 * On an empty collection this getter adds a blank cargo first, so size goes from 0 to 1.
	 */
	public InParisMatchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InParisMatchCargo());
		}
		return (InParisMatchCargo) this.get(0);
	}

	/**
	 * On {x, y}, setCargo(n) gives {n, y}; on an empty collection it appends n.
	 */
	public void setCargo(InParisMatchCargo newCargo)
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
		// A cargo of any other type fails this cast with ClassCastException.
		this.setCargo((InParisMatchCargo) cargo);
	}

	public void setResults(InParisMatchCargo[] cbArray)
	{
		// Clearing first makes this a replace: {x, y, z} loaded with {a, b} ends as {a, b}.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InParisMatchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, nothing is cleared, and input of any other type, null included, is
		// ignored.
		if (obj instanceof InParisMatchCargo[])
		{
			InParisMatchCargo[] cbArray = (InParisMatchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InParisMatchCargo[] getResults()
	{
		InParisMatchCargo[] cbArray = new InParisMatchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InParisMatchCargo getResults(int idx)
	{
		return (InParisMatchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not touch the collection: an array is returned as the same instance, a single cargo
	 * becomes a one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InParisMatchCargo[])
		{
			return (InParisMatchCargo[]) obj;
		}
		else if (obj instanceof InParisMatchCargo)
		{
			InParisMatchCargo[] cargos = { (InParisMatchCargo) obj };
			return cargos;
		}
		return null;
	}
}

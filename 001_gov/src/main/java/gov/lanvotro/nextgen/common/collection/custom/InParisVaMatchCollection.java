/*
 * Holds InParisVaMatchCargo objects in insertion order behind single-cargo calls and array-based
 * result calls. Both views read and write the same list, so a getCargo after setResults({a, b})
 * returns a.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InParisVaMatchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InParisVaMatchCargo rows of IN_PARIS_VA_MATCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InParisVaMatchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InParisVaMatch";
	}

	public InParisVaMatchCollection()
	{
		super();
	}

	public InParisVaMatchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InParisVaMatch:";
	}

	public InParisVaMatchCargo getCargo()
	{
		// The size check makes getCargo create and store a blank cargo on first use, so an empty
		// collection has one element after the call.
		if (this.size() == 0)
		{
			this.add(new InParisVaMatchCargo());
		}
		return (InParisVaMatchCargo) this.get(0);
	}

	public void setCargo(InParisVaMatchCargo newCargo)
	{
		// Appends when empty and overwrites index 0 otherwise, so the call never grows a non-empty
		// collection.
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
		this.setCargo((InParisVaMatchCargo) cargo);
	}

	public void setResults(InParisVaMatchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InParisVaMatchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to what is already held: {x} given {a, b} becomes {x, a, b}; a non-matching
		// object is dropped silently.
		if (obj instanceof InParisVaMatchCargo[])
		{
			InParisVaMatchCargo[] cbArray = (InParisVaMatchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InParisVaMatchCargo[] getResults()
	{
		InParisVaMatchCargo[] cbArray = new InParisVaMatchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InParisVaMatchCargo getResults(int idx)
	{
		return (InParisVaMatchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts without touching the collection: a lone cargo c yields the array {c}, and an
	 * existing array comes back unchanged.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InParisVaMatchCargo[])
		{
			return (InParisVaMatchCargo[]) obj;
		}
		else if (obj instanceof InParisVaMatchCargo)
		{
			InParisVaMatchCargo[] cargos = { (InParisVaMatchCargo) obj };
			return cargos;
		}
		// Null is returned for null input or any other type.
		return null;
	}
}

/*
 * Holds InBendexCargo objects inside an AbstractCollectionImpl, whose inherited add, get, set,
 * clear and toArray do the storing. Lists arrive through setResults, which replaces, or
 * setGenericResults, which appends, and leave through getResults; the single-cargo accessors and
 * their AbstractCargo forms use the first element only.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InBendexCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InBendexCargo rows of IN_BENDEX. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InBendexCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InBendex";
	}

	public InBendexCollection()
	{
		super();
	}

	public InBendexCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InBendex:";
	}

	public InBendexCargo getCargo()
	{
		// A default cargo is added when nothing is stored, and it remains as the first element
		// after this call.
		if (this.size() == 0)
		{
			this.add(new InBendexCargo());
		}
		return (InBendexCargo) this.get(0);
	}

	public void setCargo(InBendexCargo newCargo)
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
		this.setCargo((InBendexCargo) cargo);
	}

	public void setResults(InBendexCargo[] cbArray)
	{
		// Clearing first drops whatever was loaded before, so the result holds exactly the given
		// array's elements in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InBendexCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an InBendexCargo array is added; null or any other type leaves the collection as it
		// was.
		if (obj instanceof InBendexCargo[])
		{
			InBendexCargo[] cbArray = (InBendexCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InBendexCargo[] getResults()
	{
		InBendexCargo[] cbArray = new InBendexCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InBendexCargo getResults(int idx)
	{
		return (InBendexCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns arrays as is, wraps one cargo into a 1-element array, and gives null for
		// anything else.
		if (obj instanceof InBendexCargo[])
		{
			return (InBendexCargo[]) obj;
		}
		else if (obj instanceof InBendexCargo)
		{
			InBendexCargo[] cargos = { (InBendexCargo) obj };
			return cargos;
		}
		return null;
	}
}

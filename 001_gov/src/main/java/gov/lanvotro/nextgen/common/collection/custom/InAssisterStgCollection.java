/*
 * Stores InAssisterStgCargo objects in an AbstractCollectionImpl through its inherited add, get,
 * set, clear and toArray. setResults replaces the whole list, setGenericResults appends to it, and
 * getResults copies it out; getCargo and setCargo, directly or through the AbstractCargo methods,
 * act on the first element only.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InAssisterStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InAssisterStgCargo rows of IN_ASSISTER_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InAssisterStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InAssisterStg";
	}

	public InAssisterStgCollection()
	{
		super();
	}

	public InAssisterStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InAssisterStg:";
	}

	public InAssisterStgCargo getCargo()
	{
		// When empty, a new default cargo is added first, so even a plain read leaves one element
		// behind.
		if (this.size() == 0)
		{
			this.add(new InAssisterStgCargo());
		}
		return (InAssisterStgCargo) this.get(0);
	}

	public void setCargo(InAssisterStgCargo newCargo)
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
		this.setCargo((InAssisterStgCargo) cargo);
	}

	public void setResults(InAssisterStgCargo[] cbArray)
	{
		// Clearing before the loop means earlier elements never survive: loading 2 cargos into a
		// collection of 4 leaves 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InAssisterStgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Anything that is not an InAssisterStgCargo array, null included, is skipped without a
		// change or an error.
		if (obj instanceof InAssisterStgCargo[])
		{
			InAssisterStgCargo[] cbArray = (InAssisterStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InAssisterStgCargo[] getResults()
	{
		InAssisterStgCargo[] cbArray = new InAssisterStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InAssisterStgCargo getResults(int idx)
	{
		return (InAssisterStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Input is turned into an array: arrays come back as is, one cargo becomes a 1-element
		// array, other values give null.
		if (obj instanceof InAssisterStgCargo[])
		{
			return (InAssisterStgCargo[]) obj;
		}
		else if (obj instanceof InAssisterStgCargo)
		{
			InAssisterStgCargo[] cargos = { (InAssisterStgCargo) obj };
			return cargos;
		}
		return null;
	}
}

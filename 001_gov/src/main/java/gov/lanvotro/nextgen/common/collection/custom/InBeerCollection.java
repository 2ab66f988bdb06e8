/*
 * Keeps InBeerCargo objects in an AbstractCollectionImpl using its inherited add, get, set, clear
 * and toArray. setResults replaces the contents, setGenericResults appends, getResults copies them
 * out, and getCargo, setCargo and the AbstractCargo methods deal only with the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InBeerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InBeerCargo rows of IN_BEER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InBeerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InBeer";
	}

	public InBeerCollection()
	{
		super();
	}

	public InBeerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InBeer:";
	}

	public InBeerCargo getCargo()
	{
		// Adds a default cargo when empty, so the first read changes the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new InBeerCargo());
		}
		return (InBeerCargo) this.get(0);
	}

	public void setCargo(InBeerCargo newCargo)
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
		// A cargo of another subclass fails this cast with ClassCastException and nothing is
		// stored.
		this.setCargo((InBeerCargo) cargo);
	}

	public void setResults(InBeerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InBeerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here: two calls with 2 cargos each leave 4 elements, and a non-matching object
		// is ignored.
		if (obj instanceof InBeerCargo[])
		{
			InBeerCargo[] cbArray = (InBeerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InBeerCargo[] getResults()
	{
		// Sized to the element count before toArray fills it; an empty collection gives a
		// zero-length array.
		InBeerCargo[] cbArray = new InBeerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InBeerCargo getResults(int idx)
	{
		return (InBeerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InBeerCargo[])
		{
			return (InBeerCargo[]) obj;
		}
		else if (obj instanceof InBeerCargo)
		{
			InBeerCargo[] cargos = { (InBeerCargo) obj };
			return cargos;
		}
		return null;
	}
}

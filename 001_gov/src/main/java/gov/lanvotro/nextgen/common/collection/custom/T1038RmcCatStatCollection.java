/*
 * Keeps T1038RmcCatStatCargo objects in the inherited list and adds no state of its own.
 * setResults replaces the contents from a typed array, setGenericResults appends from an untyped
 * one, and getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1038RmcCatStatCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds T1038RmcCatStatCargo rows of T1038_RMC_CAT_STAT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class T1038RmcCatStatCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.T1038RmcCatStat";
	}

	public T1038RmcCatStatCollection()
	{
		super();
	}

	public T1038RmcCatStatCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "T1038RmcCatStat:";
	}

	public T1038RmcCatStatCargo getCargo()
	{
		// A blank cargo is appended when nothing is held, so get(0) always finds an element.
		if (this.size() == 0)
		{
			this.add(new T1038RmcCatStatCargo());
		}
		return (T1038RmcCatStatCargo) this.get(0);
	}

	public void setCargo(T1038RmcCatStatCargo newCargo)
	{
		// Appends when empty, else replaces index 0 alone; for example, three elements stay three,
		// with a new first one.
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
		this.setCargo((T1038RmcCatStatCargo) cargo);
	}

	public void setResults(T1038RmcCatStatCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, T1038RmcCatStatCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults: two held plus three given yields five; null
		// or another type changes nothing.
		if (obj instanceof T1038RmcCatStatCargo[])
		{
			T1038RmcCatStatCargo[] cbArray = (T1038RmcCatStatCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public T1038RmcCatStatCargo[] getResults()
	{
		// Sized to the current count before toArray copies the elements in list order; an empty
		// collection gives a zero-length array.
		T1038RmcCatStatCargo[] cbArray = new T1038RmcCatStatCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public T1038RmcCatStatCargo getResults(int idx)
	{
		return (T1038RmcCatStatCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection untouched: an array is returned as the same instance, a single
		// cargo becomes a one-element array, and anything else gives null.
		if (obj instanceof T1038RmcCatStatCargo[])
		{
			return (T1038RmcCatStatCargo[]) obj;
		}
		else if (obj instanceof T1038RmcCatStatCargo)
		{
			T1038RmcCatStatCargo[] cargos = { (T1038RmcCatStatCargo) obj };
			return cargos;
		}
		return null;
	}
}

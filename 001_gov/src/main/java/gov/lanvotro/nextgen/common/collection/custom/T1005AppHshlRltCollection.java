/*
 * Keeps T1005AppHshlRltCargo objects in the inherited list and adds no state of its own.
 * setResults replaces the contents from a typed array, setGenericResults appends from an untyped
 * one, and getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1005AppHshlRltCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds T1005AppHshlRltCargo rows of T1005_APP_HSHL_RLT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class T1005AppHshlRltCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.T1005AppHshlRlt";
	}

	public T1005AppHshlRltCollection()
	{
		super();
	}

	public T1005AppHshlRltCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "T1005AppHshlRlt:";
	}

	public T1005AppHshlRltCargo getCargo()
	{
		// A blank cargo is appended when the collection is empty, so get(0) always has something
		// to return.
		if (this.size() == 0)
		{
			this.add(new T1005AppHshlRltCargo());
		}
		return (T1005AppHshlRltCargo) this.get(0);
	}

	public void setCargo(T1005AppHshlRltCargo newCargo)
	{
		// Appends when empty, otherwise replaces index 0 alone; later elements are kept.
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
		this.setCargo((T1005AppHshlRltCargo) cargo);
	}

	public void setResults(T1005AppHshlRltCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, T1005AppHshlRltCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replacing: two held plus three given makes five; null or another
		// type leaves the contents as they were.
		if (obj instanceof T1005AppHshlRltCargo[])
		{
			T1005AppHshlRltCargo[] cbArray = (T1005AppHshlRltCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public T1005AppHshlRltCargo[] getResults()
	{
		// Sized to the current count before toArray copies the elements in list order; an empty
		// collection gives a zero-length array.
		T1005AppHshlRltCargo[] cbArray = new T1005AppHshlRltCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public T1005AppHshlRltCargo getResults(int idx)
	{
		return (T1005AppHshlRltCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only converts its argument: an array is returned as the same instance, a single cargo is
		// wrapped in a one-element array, and anything else gives null.
		if (obj instanceof T1005AppHshlRltCargo[])
		{
			return (T1005AppHshlRltCargo[]) obj;
		}
		else if (obj instanceof T1005AppHshlRltCargo)
		{
			T1005AppHshlRltCargo[] cargos = { (T1005AppHshlRltCargo) obj };
			return cargos;
		}
		return null;
	}
}

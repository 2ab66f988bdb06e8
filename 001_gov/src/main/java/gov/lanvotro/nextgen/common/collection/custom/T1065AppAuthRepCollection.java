/*
 * Keeps T1065AppAuthRepCargo objects in the inherited list and adds no state of its own.
 * setResults replaces the contents from a typed array, setGenericResults appends from an untyped
 * one, and getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1065AppAuthRepCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds T1065AppAuthRepCargo rows of T1065_APP_AUTH_REP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class T1065AppAuthRepCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.T1065AppAuthRep";
	}

	public T1065AppAuthRepCollection()
	{
		super();
	}

	public T1065AppAuthRepCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "T1065AppAuthRep:";
	}

	public T1065AppAuthRepCargo getCargo()
	{
		// A blank cargo is added when the collection is empty, so get(0) always has an element to
		// return.
		if (this.size() == 0)
		{
			this.add(new T1065AppAuthRepCargo());
		}
		return (T1065AppAuthRepCargo) this.get(0);
	}

	public void setCargo(T1065AppAuthRepCargo newCargo)
	{
		// Appends when empty and otherwise replaces index 0 alone; later elements are kept.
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
		this.setCargo((T1065AppAuthRepCargo) cargo);
	}

	public void setResults(T1065AppAuthRepCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, T1065AppAuthRepCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replacing: two held plus three given makes five; a null or
		// non-matching argument leaves the contents unchanged.
		if (obj instanceof T1065AppAuthRepCargo[])
		{
			T1065AppAuthRepCargo[] cbArray = (T1065AppAuthRepCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public T1065AppAuthRepCargo[] getResults()
	{
		// Sized to the current count before toArray copies the elements in list order; an empty
		// collection gives a zero-length array.
		T1065AppAuthRepCargo[] cbArray = new T1065AppAuthRepCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public T1065AppAuthRepCargo getResults(int idx)
	{
		return (T1065AppAuthRepCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection is not changed: an array is returned as the same instance, a single cargo
		// becomes a one-element array, and anything else yields null.
		if (obj instanceof T1065AppAuthRepCargo[])
		{
			return (T1065AppAuthRepCargo[]) obj;
		}
		else if (obj instanceof T1065AppAuthRepCargo)
		{
			T1065AppAuthRepCargo[] cargos = { (T1065AppAuthRepCargo) obj };
			return cargos;
		}
		return null;
	}
}

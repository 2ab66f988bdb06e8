/*
 * Keeps T1010AppPrflCargo objects in the inherited list and adds no state of its own. setResults
 * replaces the contents from a typed array, setGenericResults appends from an untyped one, and
 * getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1010AppPrflCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds T1010AppPrflCargo rows of T1010_APP_PRFL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class T1010AppPrflCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.T1010AppPrfl";
	}

	public T1010AppPrflCollection()
	{
		super();
	}

	public T1010AppPrflCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "T1010AppPrfl:";
	}

	public T1010AppPrflCargo getCargo()
	{
		// On an empty collection a blank cargo is added first, so the cast read at index 0 always
		// has an element.
		if (this.size() == 0)
		{
			this.add(new T1010AppPrflCargo());
		}
		return (T1010AppPrflCargo) this.get(0);
	}

	public void setCargo(T1010AppPrflCargo newCargo)
	{
		// Adds when empty and otherwise overwrites index 0 only; with three elements the size
		// stays three.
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
		this.setCargo((T1010AppPrflCargo) cargo);
	}

	public void setResults(T1010AppPrflCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, T1010AppPrflCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear happens here, so two held plus an array of three gives five; a null or other
		// argument is ignored.
		if (obj instanceof T1010AppPrflCargo[])
		{
			T1010AppPrflCargo[] cbArray = (T1010AppPrflCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public T1010AppPrflCargo[] getResults()
	{
		T1010AppPrflCargo[] cbArray = new T1010AppPrflCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public T1010AppPrflCargo getResults(int idx)
	{
		return (T1010AppPrflCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection is not changed: an array comes back as the same instance, one cargo is
		// wrapped in a one-element array, and anything else returns null.
		if (obj instanceof T1010AppPrflCargo[])
		{
			return (T1010AppPrflCargo[]) obj;
		}
		else if (obj instanceof T1010AppPrflCargo)
		{
			T1010AppPrflCargo[] cargos = { (T1010AppPrflCargo) obj };
			return cargos;
		}
		return null;
	}
}

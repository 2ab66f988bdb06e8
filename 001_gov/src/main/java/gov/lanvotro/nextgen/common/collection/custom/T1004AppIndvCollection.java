/*
 * Keeps T1004AppIndvCargo objects in the inherited list and adds no state of its own. setResults
 * replaces the contents from a typed array, setGenericResults appends from an untyped one, and
 * getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1004AppIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds T1004AppIndvCargo rows of T1004_APP_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class T1004AppIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.T1004AppIndv";
	}

	public T1004AppIndvCollection()
	{
		super();
	}

	public T1004AppIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "T1004AppIndv:";
	}

	public T1004AppIndvCargo getCargo()
	{
		// An empty collection first gets a blank cargo appended, so the read at index 0 always
		// finds an element.
		if (this.size() == 0)
		{
			this.add(new T1004AppIndvCargo());
		}
		return (T1004AppIndvCargo) this.get(0);
	}

	public void setCargo(T1004AppIndvCargo newCargo)
	{
		// Adds when empty, else overwrites only index 0; for example, with four elements the first
		// is swapped and the size stays four.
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
		this.setCargo((T1004AppIndvCargo) cargo);
	}

	public void setResults(T1004AppIndvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, T1004AppIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this does not clear first: two held plus an array of three leaves
		// five; a null or non-matching argument is ignored.
		if (obj instanceof T1004AppIndvCargo[])
		{
			T1004AppIndvCargo[] cbArray = (T1004AppIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public T1004AppIndvCargo[] getResults()
	{
		T1004AppIndvCargo[] cbArray = new T1004AppIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public T1004AppIndvCargo getResults(int idx)
	{
		return (T1004AppIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not touch the collection: an array is returned as the same instance, a lone cargo
		// becomes a one-element array, and anything else yields null.
		if (obj instanceof T1004AppIndvCargo[])
		{
			return (T1004AppIndvCargo[]) obj;
		}
		else if (obj instanceof T1004AppIndvCargo)
		{
			T1004AppIndvCargo[] cargos = { (T1004AppIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps T1001AppRqstCargo objects in the inherited list and adds no state of its own. setResults
 * replaces the contents from a typed array, setGenericResults appends from an untyped one, and
 * getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds T1001AppRqstCargo rows of T1001_APP_RQST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class T1001AppRqstCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.T1001AppRqst";
	}

	public T1001AppRqstCollection()
	{
		super();
	}

	public T1001AppRqstCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "T1001AppRqst:";
	}

	public T1001AppRqstCargo getCargo()
	{
		// On an empty collection a blank cargo is appended first, so get(0) always has an element
		// to return.
		if (this.size() == 0)
		{
			this.add(new T1001AppRqstCargo());
		}
		return (T1001AppRqstCargo) this.get(0);
	}

	public void setCargo(T1001AppRqstCargo newCargo)
	{
		// Appends when empty and otherwise overwrites index 0 only: with three elements the first
		// is replaced and the size stays three.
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
		this.setCargo((T1001AppRqstCargo) cargo);
	}

	public void setResults(T1001AppRqstCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, T1001AppRqstCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without the clear that setResults does, so two held plus three given makes five;
		// null or any other type changes nothing.
		if (obj instanceof T1001AppRqstCargo[])
		{
			T1001AppRqstCargo[] cbArray = (T1001AppRqstCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public T1001AppRqstCargo[] getResults()
	{
		T1001AppRqstCargo[] cbArray = new T1001AppRqstCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public T1001AppRqstCargo getResults(int idx)
	{
		return (T1001AppRqstCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection alone: an array comes back as the same instance, one cargo is
		// wrapped in a one-element array, and anything else gives null.
		if (obj instanceof T1001AppRqstCargo[])
		{
			return (T1001AppRqstCargo[]) obj;
		}
		else if (obj instanceof T1001AppRqstCargo)
		{
			T1001AppRqstCargo[] cargos = { (T1001AppRqstCargo) obj };
			return cargos;
		}
		return null;
	}
}

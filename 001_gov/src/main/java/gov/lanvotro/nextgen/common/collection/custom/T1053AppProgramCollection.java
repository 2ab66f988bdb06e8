/*
 * Keeps T1053AppProgramCargo objects in the inherited list and adds no state of its own.
 * setResults replaces the contents from a typed array, setGenericResults appends from an untyped
 * one, and getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1053AppProgramCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds T1053AppProgramCargo rows of T1053_APP_PROGRAM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class T1053AppProgramCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.T1053AppProgram";
	}

	public T1053AppProgramCollection()
	{
		super();
	}

	public T1053AppProgramCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "T1053AppProgram:";
	}

	public T1053AppProgramCargo getCargo()
	{
		// On an empty collection a blank cargo is appended first, so the read at index 0 always
		// has an element.
		if (this.size() == 0)
		{
			this.add(new T1053AppProgramCargo());
		}
		return (T1053AppProgramCargo) this.get(0);
	}

	public void setCargo(T1053AppProgramCargo newCargo)
	{
		// Adds when empty, otherwise overwrites only index 0; with three elements the first is
		// replaced and the size stays three.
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
		this.setCargo((T1053AppProgramCargo) cargo);
	}

	public void setResults(T1053AppProgramCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, T1053AppProgramCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Does not clear first, so two held plus an array of three leaves five; null or any other
		// type is ignored.
		if (obj instanceof T1053AppProgramCargo[])
		{
			T1053AppProgramCargo[] cbArray = (T1053AppProgramCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public T1053AppProgramCargo[] getResults()
	{
		T1053AppProgramCargo[] cbArray = new T1053AppProgramCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public T1053AppProgramCargo getResults(int idx)
	{
		return (T1053AppProgramCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only converts its argument: an array comes back as the same instance, a lone cargo is
		// wrapped in a one-element array, and anything else returns null.
		if (obj instanceof T1053AppProgramCargo[])
		{
			return (T1053AppProgramCargo[]) obj;
		}
		else if (obj instanceof T1053AppProgramCargo)
		{
			T1053AppProgramCargo[] cargos = { (T1053AppProgramCargo) obj };
			return cargos;
		}
		return null;
	}
}

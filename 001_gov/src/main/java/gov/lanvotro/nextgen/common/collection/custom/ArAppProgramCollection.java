/*
 * Holds ArAppProgramCargo objects for callers using either one cargo or a list of them. getCargo
 * and setCargo manage index 0, adding a default entry when needed. The AbstractCargo methods adapt
 * them to the framework type, and the results methods move all entries through typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArAppProgramCargo rows of AR_APP_PROGRAM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArAppProgramCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArAppProgram";
	}

	public ArAppProgramCollection()
	{
		super();
	}

	public ArAppProgramCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArAppProgram:";
	}

	/**
	 * With no entries, a new ArAppProgramCargo is added and returned; with entries, the first is
	 * returned unchanged.
	 */
	public ArAppProgramCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ArAppProgramCargo());
		}
		return (ArAppProgramCargo) this.get(0);
	}

	/**
	 * Index 0 is filled or replaced and the rest are kept, so three entries stay three.
	 */
	public void setCargo(ArAppProgramCargo newCargo)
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
		this.setCargo((ArAppProgramCargo) cargo);
	}

	/**
	 * Clears first; copying a two-element array over five entries leaves exactly two.
	 */
	public void setResults(ArAppProgramCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArAppProgramCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends instead of replacing, so prior entries remain ahead of the new ones. Arguments of
	 * other types are skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ArAppProgramCargo[])
		{
			ArAppProgramCargo[] cbArray = (ArAppProgramCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArAppProgramCargo[] getResults()
	{
		ArAppProgramCargo[] cbArray = new ArAppProgramCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ArAppProgramCargo getResults(int idx)
	{
		return (ArAppProgramCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A matching array is returned as the same reference, a single cargo as a one-element array,
	 * and anything else as null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ArAppProgramCargo[])
		{
			return (ArAppProgramCargo[]) obj;
		}
		else if (obj instanceof ArAppProgramCargo)
		{
			ArAppProgramCargo[] cargos = { (ArAppProgramCargo) obj };
			return cargos;
		}
		return null;
	}
}

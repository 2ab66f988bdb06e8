/*
 * Keeps FwPageElementProgramCargo objects in an inherited collection and exposes them in two ways:
 * as one cargo at position 0 through getCargo, setCargo and their AbstractCargo forms, or as a
 * whole result array through setResults, getResults and setGenericResults. getRemoteCargos stands
 * apart and only turns its argument into an array, without reading or changing the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.FwPageElementProgramCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwPageElementProgramCargo rows of FW_PAGE_ELEMENT_PROGRAM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwPageElementProgramCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.FwPageElementProgram";
	}

	public FwPageElementProgramCollection()
	{
		super();
	}

	public FwPageElementProgramCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwPageElementProgram:";
	}

	public FwPageElementProgramCargo getCargo()
	{
		// An empty collection gets a blank cargo added first, so get(0) always has an entry to
		// return, and later calls find that same entry at position 0.
		if (this.size() == 0)
		{
			this.add(new FwPageElementProgramCargo());
		}
		return (FwPageElementProgramCargo) this.get(0);
	}

	public void setCargo(FwPageElementProgramCargo newCargo)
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
		this.setCargo((FwPageElementProgramCargo) cargo);
	}

	public void setResults(FwPageElementProgramCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: two old entries plus a three-element array
		// leave exactly those three.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwPageElementProgramCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, nothing is cleared here, so entries are appended; null or an argument
		// of any other type fails the instanceof test and is ignored.
		if (obj instanceof FwPageElementProgramCargo[])
		{
			FwPageElementProgramCargo[] cbArray = (FwPageElementProgramCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public FwPageElementProgramCargo[] getResults()
	{
		FwPageElementProgramCargo[] cbArray = new FwPageElementProgramCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwPageElementProgramCargo getResults(int idx)
	{
		return (FwPageElementProgramCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array passes through as is, a single cargo is wrapped in a one-element array, and
		// anything else, null included, yields null.
		if (obj instanceof FwPageElementProgramCargo[])
		{
			return (FwPageElementProgramCargo[]) obj;
		}
		else if (obj instanceof FwPageElementProgramCargo)
		{
			FwPageElementProgramCargo[] cargos = { (FwPageElementProgramCargo) obj };
			return cargos;
		}
		return null;
	}
}

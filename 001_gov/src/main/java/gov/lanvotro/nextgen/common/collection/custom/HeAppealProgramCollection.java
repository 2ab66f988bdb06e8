/*
 * Holds HeAppealProgramCargo objects in an inherited collection that serves both as one cargo and
 * as a list of results. Position 0 backs getCargo, setCargo and the AbstractCargo accessors, which
 * add a blank or given cargo when the collection is empty. setResults and setGenericResults load
 * arrays, the first replacing and the second appending, getResults copies the contents out, and
 * getRemoteCargos reshapes an argument without touching the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgramCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds HeAppealProgramCargo rows of HE_APPEAL_PROGRAM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class HeAppealProgramCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.HeAppealProgram";
	}

	public HeAppealProgramCollection()
	{
		super();
	}

	public HeAppealProgramCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "HeAppealProgram:";
	}

	public HeAppealProgramCargo getCargo()
	{
		// A blank cargo is added on an empty collection, so later calls keep returning that entry.
		if (this.size() == 0)
		{
			this.add(new HeAppealProgramCargo());
		}
		return (HeAppealProgramCargo) this.get(0);
	}

	public void setCargo(HeAppealProgramCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only index 0 is replaced; with four entries, the other three are untouched.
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
		this.setCargo((HeAppealProgramCargo) cargo);
	}

	public void setResults(HeAppealProgramCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, HeAppealProgramCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this does not clear: three entries plus a two-element array make five.
		// Null or any other type is ignored.
		if (obj instanceof HeAppealProgramCargo[])
		{
			HeAppealProgramCargo[] cbArray = (HeAppealProgramCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public HeAppealProgramCargo[] getResults()
	{
		HeAppealProgramCargo[] cbArray = new HeAppealProgramCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public HeAppealProgramCargo getResults(int idx)
	{
		return (HeAppealProgramCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A matching array comes back unchanged, a lone cargo is wrapped in a one-element array,
		// and null or other types return null.
		if (obj instanceof HeAppealProgramCargo[])
		{
			return (HeAppealProgramCargo[]) obj;
		}
		else if (obj instanceof HeAppealProgramCargo)
		{
			HeAppealProgramCargo[] cargos = { (HeAppealProgramCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores ArDcProgramCargo objects in list order, used as one cargo at position 0 or in bulk
 * through the results methods over the same storage. Call order matters: on an empty collection,
 * getCargo and then setGenericResults with two cargos gives three elements, led by a blank cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArDcProgramCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArDcProgramCargo rows of AR_DC_PROGRAM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArDcProgramCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArDcProgram";
	}

	public ArDcProgramCollection()
	{
		super();
	}

	public ArDcProgramCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArDcProgram:";
	}

	public ArDcProgramCargo getCargo()
	{
		// An empty collection receives a blank cargo here, so reading raises the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new ArDcProgramCargo());
		}
		return (ArDcProgramCargo) this.get(0);
	}

	public void setCargo(ArDcProgramCargo newCargo)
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
		// A cargo of another type throws ClassCastException at this cast.
		this.setCargo((ArDcProgramCargo) cargo);
	}

	public void setResults(ArDcProgramCargo[] cbArray)
	{
		// The clear first means the array replaces all content, while setGenericResults appends.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArDcProgramCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Null or a mismatched type fails this check, and nothing changes.
		if (obj instanceof ArDcProgramCargo[])
		{
			ArDcProgramCargo[] cbArray = (ArDcProgramCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArDcProgramCargo[] getResults()
	{
		ArDcProgramCargo[] cbArray = new ArDcProgramCargo[this.size()];
		// cbArray, sized to size(), is returned, so the code relies on toArray filling it.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArDcProgramCargo getResults(int idx)
	{
		return (ArDcProgramCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Independent of the collection's contents: an array passes through, one cargo is wrapped
		// into a one-element array, and anything else gives null.
		if (obj instanceof ArDcProgramCargo[])
		{
			return (ArDcProgramCargo[]) obj;
		}
		else if (obj instanceof ArDcProgramCargo)
		{
			ArDcProgramCargo[] cargos = { (ArDcProgramCargo) obj };
			return cargos;
		}
		return null;
	}
}

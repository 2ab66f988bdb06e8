/*
 * Wraps an ordered list of RpExtPnaOldInfoCargo objects so it can be filled from or copied to
 * typed arrays, accessed as one cargo, or passed as an untyped Object. setResults clears before
 * loading, whereas setGenericResults only appends. The single-cargo accessors use position 0,
 * creating it when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtPnaOldInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtPnaOldInfoCargo rows of RP_EXT_PNA_OLD_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtPnaOldInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtPnaOldInfo";
	}

	public RpExtPnaOldInfoCollection()
	{
		super();
	}

	public RpExtPnaOldInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtPnaOldInfo:";
	}

	public RpExtPnaOldInfoCargo getCargo()
	{
		// Adds a blank cargo when nothing is held, so this read can change the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtPnaOldInfoCargo());
		}
		return (RpExtPnaOldInfoCargo) this.get(0);
	}

	public void setCargo(RpExtPnaOldInfoCargo newCargo)
	{
		// If the collection is empty the cargo is appended; otherwise it replaces position 0 and
		// later entries stay.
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
		this.setCargo((RpExtPnaOldInfoCargo) cargo);
	}

	public void setResults(RpExtPnaOldInfoCargo[] cbArray)
	{
		// Dropping old entries first means 2 held plus a 3-element array leave only the 3 new
		// ones.
		this.clear();
		// A null array throws NullPointerException here, after the contents are already gone.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtPnaOldInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds without clearing, so the same inputs end with 5 entries; other object types are
		// skipped.
		if (obj instanceof RpExtPnaOldInfoCargo[])
		{
			RpExtPnaOldInfoCargo[] cbArray = (RpExtPnaOldInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtPnaOldInfoCargo[] getResults()
	{
		RpExtPnaOldInfoCargo[] cbArray = new RpExtPnaOldInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtPnaOldInfoCargo getResults(int idx)
	{
		return (RpExtPnaOldInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtPnaOldInfoCargo[])
		{
			return (RpExtPnaOldInfoCargo[]) obj;
		}
		else if (obj instanceof RpExtPnaOldInfoCargo)
		{
			// A single cargo becomes a one-element array, matching the shape of the array case.
			RpExtPnaOldInfoCargo[] cargos = { (RpExtPnaOldInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}

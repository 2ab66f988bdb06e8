/*
 * Maintains an ordered list of RpExtSolqInfoCargo objects and converts it to and from typed
 * arrays, one cargo at position 0, or an untyped Object. Loading uses setResults, which replaces,
 * or setGenericResults, which appends. Reading uses getResults for an array copy or getCargo,
 * which creates a blank entry when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtSolqInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtSolqInfoCargo rows of RP_EXT_SOLQ_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtSolqInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtSolqInfo";
	}

	public RpExtSolqInfoCollection()
	{
		super();
	}

	public RpExtSolqInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtSolqInfo:";
	}

	public RpExtSolqInfoCargo getCargo()
	{
		// Adds a blank cargo if nothing is held, so this read can change the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtSolqInfoCargo());
		}
		return (RpExtSolqInfoCargo) this.get(0);
	}

	public void setCargo(RpExtSolqInfoCargo newCargo)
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
		// Delegates to getCargo, so an empty collection gains an entry here as well.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((RpExtSolqInfoCargo) cargo);
	}

	public void setResults(RpExtSolqInfoCargo[] cbArray)
	{
		// Replacement, not merge: 4 held entries and a 1-element array leave 1 entry.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtSolqInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This path never clears, so the same inputs end with 5 entries; other types are skipped.
		if (obj instanceof RpExtSolqInfoCargo[])
		{
			RpExtSolqInfoCargo[] cbArray = (RpExtSolqInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtSolqInfoCargo[] getResults()
	{
		RpExtSolqInfoCargo[] cbArray = new RpExtSolqInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtSolqInfoCargo getResults(int idx)
	{
		return (RpExtSolqInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtSolqInfoCargo[])
		{
			return (RpExtSolqInfoCargo[]) obj;
		}
		else if (obj instanceof RpExtSolqInfoCargo)
		{
			RpExtSolqInfoCargo[] cargos = { (RpExtSolqInfoCargo) obj };
			return cargos;
		}
		// Null and unrelated objects fall through to this line.
		return null;
	}
}

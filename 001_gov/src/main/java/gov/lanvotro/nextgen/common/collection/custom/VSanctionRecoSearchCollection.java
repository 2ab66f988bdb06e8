/*
 * Keeps VSanctionRecoSearchCargo rows in the inherited list and translates between that list,
 * typed arrays, a generic Object and AbstractCargo. Position 0 plays the single-cargo role, filled
 * with a new default on first access if the list is empty. Array setters either replace the rows
 * or append to them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VSanctionRecoSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VSanctionRecoSearchCargo rows of V_SANCTION_RECO_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VSanctionRecoSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VSanctionRecoSearch";
	}

	public VSanctionRecoSearchCollection()
	{
		super();
	}

	public VSanctionRecoSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VSanctionRecoSearch:";
	}

	public VSanctionRecoSearchCargo getCargo()
	{
		// A default row is inserted only while the list is empty, so all later calls share that
		// one instance.
		if (this.size() == 0)
		{
			this.add(new VSanctionRecoSearchCargo());
		}
		return (VSanctionRecoSearchCargo) this.get(0);
	}

	public void setCargo(VSanctionRecoSearchCargo newCargo)
	{
		// With existing rows only index 0 changes, so 4 rows stay 4; without rows the cargo
		// becomes the first and only one.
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
		// Passing any other AbstractCargo subtype causes a ClassCastException here.
		this.setCargo((VSanctionRecoSearchCargo) cargo);
	}

	public void setResults(VSanctionRecoSearchCargo[] cbArray)
	{
		// Clearing first means the previous rows never mix with the new ones, which is the
		// difference from setGenericResults.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VSanctionRecoSearchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// The instanceof check drops unsupported input silently; a matching array is added after
		// current rows, so 1 plus 2 gives 3.
		if (obj instanceof VSanctionRecoSearchCargo[])
		{
			VSanctionRecoSearchCargo[] cbArray = (VSanctionRecoSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VSanctionRecoSearchCargo[] getResults()
	{
		// A zero-row list produces an empty array, not null, because the array is sized from
		// size().
		VSanctionRecoSearchCargo[] cbArray = new VSanctionRecoSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VSanctionRecoSearchCargo getResults(int idx)
	{
		return (VSanctionRecoSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The array branch returns the caller's own reference, the single branch wraps it in a new
		// array, and unmatched input returns null.
		if (obj instanceof VSanctionRecoSearchCargo[])
		{
			return (VSanctionRecoSearchCargo[]) obj;
		}
		else if (obj instanceof VSanctionRecoSearchCargo)
		{
			VSanctionRecoSearchCargo[] cargos = { (VSanctionRecoSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores ArInterestListAdminCargo objects in list order, accessed as one cargo at position 0
 * through getCargo and setCargo or as arrays through the results methods, all over the same
 * inherited storage. Call order matters: on an empty collection, getCargo and then
 * setGenericResults with two cargos gives three elements, a blank cargo at position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListAdminCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArInterestListAdminCargo rows of AR_INTEREST_LIST_ADMIN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArInterestListAdminCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArInterestListAdmin";
	}

	public ArInterestListAdminCollection()
	{
		super();
	}

	public ArInterestListAdminCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArInterestListAdmin:";
	}

	public ArInterestListAdminCargo getCargo()
	{
		// If nothing is held yet, a blank cargo is added, so even this read raises the size from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new ArInterestListAdminCargo());
		}
		return (ArInterestListAdminCargo) this.get(0);
	}

	public void setCargo(ArInterestListAdminCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 is overwritten; later elements are kept.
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
		// A cargo of any other type throws ClassCastException at this cast.
		this.setCargo((ArInterestListAdminCargo) cargo);
	}

	public void setResults(ArInterestListAdminCargo[] cbArray)
	{
		// Clearing first makes this a full replace, whereas setGenericResults appends.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArInterestListAdminCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Null and other types fail this check and are skipped without error.
		if (obj instanceof ArInterestListAdminCargo[])
		{
			ArInterestListAdminCargo[] cbArray = (ArInterestListAdminCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArInterestListAdminCargo[] getResults()
	{
		ArInterestListAdminCargo[] cbArray = new ArInterestListAdminCargo[this.size()];
		// cbArray is sized to size() and returned, so the code relies on toArray filling it; the
		// return value of toArray is dropped.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArInterestListAdminCargo getResults(int idx)
	{
		return (ArInterestListAdminCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not read the collection: an array is returned unchanged, a single cargo is wrapped
		// in a one-element array, and other input gives null.
		if (obj instanceof ArInterestListAdminCargo[])
		{
			return (ArInterestListAdminCargo[]) obj;
		}
		else if (obj instanceof ArInterestListAdminCargo)
		{
			ArInterestListAdminCargo[] cargos = { (ArInterestListAdminCargo) obj };
			return cargos;
		}
		return null;
	}
}

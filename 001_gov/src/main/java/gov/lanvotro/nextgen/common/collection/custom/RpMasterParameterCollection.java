/*
 * Keeps RpMasterParameterCargo objects in list order, and the first one doubles as the current
 * cargo. getCargo supplies that cargo, adding a blank one to an empty list, and setCargo installs
 * or replaces it. setResults swaps in a full array, setGenericResults appends one, and getResults
 * and getRemoteCargos produce typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpMasterParameterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpMasterParameterCargo rows of RP_MASTER_PARAMETER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpMasterParameterCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpMasterParameter";
	}

	public RpMasterParameterCollection()
	{
		super();
	}

	public RpMasterParameterCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpMasterParameter:";
	}

	/**
	 * Adds a blank cargo when nothing is held, so a first call on a new collection makes its size
	 * 1.
	 */
	public RpMasterParameterCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RpMasterParameterCargo());
		}
		return (RpMasterParameterCargo) this.get(0);
	}

	/**
	 * Overwrites position 0 when it exists, and the other elements keep their places.
	 */
	public void setCargo(RpMasterParameterCargo newCargo)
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
		// Rejects other cargo subtypes with ClassCastException; a null argument is stored.
		this.setCargo((RpMasterParameterCargo) cargo);
	}

	public void setResults(RpMasterParameterCargo[] cbArray)
	{
		// Clearing first means nothing from before survives. A null array empties the collection,
		// then throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpMasterParameterCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends instead of replacing: an array of 4 added to 1 element gives 5. Null or an unrelated
	 * type leaves the list unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpMasterParameterCargo[])
		{
			RpMasterParameterCargo[] cbArray = (RpMasterParameterCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpMasterParameterCargo[] getResults()
	{
		// The exact size lets toArray fill this array, so the array it returns is not needed.
		RpMasterParameterCargo[] cbArray = new RpMasterParameterCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpMasterParameterCargo getResults(int idx)
	{
		return (RpMasterParameterCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Builds an array from its argument alone, without reading this collection's elements.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpMasterParameterCargo[])
		{
			return (RpMasterParameterCargo[]) obj;
		}
		else if (obj instanceof RpMasterParameterCargo)
		{
			RpMasterParameterCargo[] cargos = { (RpMasterParameterCargo) obj };
			return cargos;
		}
		// Null input and unmatched types both end here.
		return null;
	}
}

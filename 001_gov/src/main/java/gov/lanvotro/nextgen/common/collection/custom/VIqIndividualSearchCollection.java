/*
 * Keeps VIqIndividualSearchCargo objects in the list storage inherited from AbstractCollectionImpl
 * and returns them cast to that type. Result sets come in through setResults or setGenericResults
 * and go out through getResults, either whole or by index. getRemoteCargos converts its argument
 * to an array and does not look at the stored elements.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VIqIndividualSearchCargo rows of V_IQ_INDIVIDUAL_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VIqIndividualSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VIqIndividualSearch";
	}

	public VIqIndividualSearchCollection()
	{
		super();
	}

	public VIqIndividualSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VIqIndividualSearch:";
	}

	/**
	 * Never returns null for an empty collection: it appends a blank cargo first, which raises
	 * size from 0 to 1.
	 */
	public VIqIndividualSearchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VIqIndividualSearchCargo());
		}
		return (VIqIndividualSearchCargo) this.get(0);
	}

	public void setCargo(VIqIndividualSearchCargo newCargo)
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

	/**
	 * Casts before delegating, so passing any other cargo type throws ClassCastException and
	 * nothing is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VIqIndividualSearchCargo) cargo);
	}

	/**
	 * Discards every current element before copying, so after a three-element array the collection
	 * holds those three in array order.
	 */
	public void setResults(VIqIndividualSearchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VIqIndividualSearchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VIqIndividualSearchCargo[])
		{
			VIqIndividualSearchCargo[] cbArray = (VIqIndividualSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VIqIndividualSearchCargo[] getResults()
	{
		VIqIndividualSearchCargo[] cbArray = new VIqIndividualSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VIqIndividualSearchCargo getResults(int idx)
	{
		return (VIqIndividualSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Lets callers treat one cargo and many alike: a single cargo becomes a one-element array, an
	 * array is returned unchanged, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VIqIndividualSearchCargo[])
		{
			return (VIqIndividualSearchCargo[]) obj;
		}
		else if (obj instanceof VIqIndividualSearchCargo)
		{
			VIqIndividualSearchCargo[] cargos = { (VIqIndividualSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}

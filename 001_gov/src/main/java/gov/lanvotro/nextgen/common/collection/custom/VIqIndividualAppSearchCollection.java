/*
 * Keeps VIqIndividualAppSearchCargo objects in the list storage inherited from
 * AbstractCollectionImpl and casts them back to that type whenever they are read. Results are
 * loaded with setResults or setGenericResults and read back by index or as a typed array. The
 * AbstractCargo methods route generic framework calls to getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualAppSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VIqIndividualAppSearchCargo rows of V_IQ_INDIVIDUAL_APP_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VIqIndividualAppSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * A fixed string: this package name followed by the class name with the Collection suffix
	 * removed.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VIqIndividualAppSearch";
	}

	public VIqIndividualAppSearchCollection()
	{
		super();
	}

	public VIqIndividualAppSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VIqIndividualAppSearch:";
	}

	public VIqIndividualAppSearchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VIqIndividualAppSearchCargo());
		}
		return (VIqIndividualAppSearchCargo) this.get(0);
	}

	/**
	 * Example: on an empty collection the cargo is added and size becomes 1; with three elements
	 * only position 0 is swapped and size stays 3.
	 */
	public void setCargo(VIqIndividualAppSearchCargo newCargo)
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
		this.setCargo((VIqIndividualAppSearchCargo) cargo);
	}

	public void setResults(VIqIndividualAppSearchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VIqIndividualAppSearchCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds the array's cargos after any already stored, without clearing, and does nothing when
	 * the argument is not a VIqIndividualAppSearchCargo array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VIqIndividualAppSearchCargo[])
		{
			VIqIndividualAppSearchCargo[] cbArray = (VIqIndividualAppSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sizes the target array to size() first so that toArray can fill it directly; an empty
	 * collection gives a zero-length array.
	 */
	public VIqIndividualAppSearchCargo[] getResults()
	{
		VIqIndividualAppSearchCargo[] cbArray = new VIqIndividualAppSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VIqIndividualAppSearchCargo getResults(int idx)
	{
		return (VIqIndividualAppSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VIqIndividualAppSearchCargo[])
		{
			return (VIqIndividualAppSearchCargo[]) obj;
		}
		else if (obj instanceof VIqIndividualAppSearchCargo)
		{
			VIqIndividualAppSearchCargo[] cargos = { (VIqIndividualAppSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}

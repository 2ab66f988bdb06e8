/*
 * Holds HpeProviderAccDetailsCargo objects in an inherited collection. Position 0 serves as the
 * single cargo for getCargo, setCargo and their AbstractCargo forms, which add a blank or given
 * cargo when the collection is empty and otherwise read or overwrite that entry. setResults
 * replaces the contents with an array, setGenericResults appends one, getResults copies them out,
 * and getRemoteCargos turns its argument into an array without touching the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds HpeProviderAccDetailsCargo rows of HPE_PROVIDER_ACC_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class HpeProviderAccDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.HpeProviderAccDetails";
	}

	public HpeProviderAccDetailsCollection()
	{
		super();
	}

	public HpeProviderAccDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "HpeProviderAccDetails:";
	}

	public HpeProviderAccDetailsCargo getCargo()
	{
		// An empty collection gets a blank cargo first, so get(0) has an entry and later calls
		// return it again.
		if (this.size() == 0)
		{
			this.add(new HpeProviderAccDetailsCargo());
		}
		return (HpeProviderAccDetailsCargo) this.get(0);
	}

	public void setCargo(HpeProviderAccDetailsCargo newCargo)
	{
		if (this.size() == 0)
		{
			// Adding on an empty collection places the cargo at index 0, the same position the set
			// branch overwrites.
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
		this.setCargo((HpeProviderAccDetailsCargo) cargo);
	}

	public void setResults(HpeProviderAccDetailsCargo[] cbArray)
	{
		// Clearing first means the array becomes the whole content: two old entries plus a
		// three-element array leave three.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, HpeProviderAccDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: two entries plus a three-element array give five. Null or
		// other types are ignored.
		if (obj instanceof HpeProviderAccDetailsCargo[])
		{
			HpeProviderAccDetailsCargo[] cbArray = (HpeProviderAccDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public HpeProviderAccDetailsCargo[] getResults()
	{
		HpeProviderAccDetailsCargo[] cbArray = new HpeProviderAccDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public HpeProviderAccDetailsCargo getResults(int idx)
	{
		return (HpeProviderAccDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array passes through, a lone cargo is wrapped in a one-element array, and null or
		// anything else returns null.
		if (obj instanceof HpeProviderAccDetailsCargo[])
		{
			return (HpeProviderAccDetailsCargo[]) obj;
		}
		else if (obj instanceof HpeProviderAccDetailsCargo)
		{
			HpeProviderAccDetailsCargo[] cargos = { (HpeProviderAccDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}

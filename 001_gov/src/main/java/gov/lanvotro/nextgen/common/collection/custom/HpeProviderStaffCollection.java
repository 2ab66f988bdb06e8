/*
 * Exposes a list of HpeProviderStaffCargo objects held by AbstractCollectionImpl through methods
 * typed to that cargo. getAbstractCargo and setAbstractCargo let generic framework code reach the
 * first entry through the typed pair. getResults and the setResults overloads move the whole list
 * to and from arrays. getRemoteCargos normalises one cargo or an array of them into an array
 * without changing the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderStaffCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds HpeProviderStaffCargo rows of HPE_PROVIDER_STAFF. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class HpeProviderStaffCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.HpeProviderStaff";
	}

	public HpeProviderStaffCollection()
	{
		super();
	}

	public HpeProviderStaffCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "HpeProviderStaff:";
	}

	public HpeProviderStaffCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new HpeProviderStaffCargo());
		}
		return (HpeProviderStaffCargo) this.get(0);
	}

	public void setCargo(HpeProviderStaffCargo newCargo)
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
		// The cast accepts null and hands it on to setCargo; any other cargo class throws
		// ClassCastException.
		this.setCargo((HpeProviderStaffCargo) cargo);
	}

	public void setResults(HpeProviderStaffCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, HpeProviderStaffCargo cb)
	{
		// Replaces the one entry at idx and leaves the rest as they are, unlike the array
		// overload, which clears first.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof HpeProviderStaffCargo[])
		{
			HpeProviderStaffCargo[] cbArray = (HpeProviderStaffCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public HpeProviderStaffCargo[] getResults()
	{
		HpeProviderStaffCargo[] cbArray = new HpeProviderStaffCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public HpeProviderStaffCargo getResults(int idx)
	{
		return (HpeProviderStaffCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof HpeProviderStaffCargo[])
		{
			return (HpeProviderStaffCargo[]) obj;
		}
		else if (obj instanceof HpeProviderStaffCargo)
		{
			HpeProviderStaffCargo[] cargos = { (HpeProviderStaffCargo) obj };
			return cargos;
		}
		// Null, or an object of any other type, yields null rather than an empty array.
		return null;
	}
}

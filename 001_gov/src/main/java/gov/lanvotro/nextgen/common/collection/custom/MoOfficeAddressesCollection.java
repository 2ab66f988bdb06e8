/*
 * Gives typed access to MoOfficeAddressesCargo objects kept in the inherited list storage, and
 * converts that list to and from plain cargo arrays. getCargo, setCargo and their AbstractCargo
 * forms work on position 0 only, while the results methods cover every element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoOfficeAddressesCargo rows of MO_OFFICE_ADDRESSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoOfficeAddressesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddresses";
	}

	public MoOfficeAddressesCollection()
	{
		super();
	}

	public MoOfficeAddressesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoOfficeAddresses:";
	}

	public MoOfficeAddressesCargo getCargo()
	{
		// On an empty collection a new default cargo is added first, so calling this getter grows
		// the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new MoOfficeAddressesCargo());
		}
		return (MoOfficeAddressesCargo) this.get(0);
	}

	public void setCargo(MoOfficeAddressesCargo newCargo)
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
		// The cast throws ClassCastException if a cargo of another subclass is passed.
		this.setCargo((MoOfficeAddressesCargo) cargo);
	}

	public void setResults(MoOfficeAddressesCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: an array of 2 cargos leaves exactly those
		// 2, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoOfficeAddressesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, this appends without clearing, and null or any other type is ignored
		// without error.
		if (obj instanceof MoOfficeAddressesCargo[])
		{
			MoOfficeAddressesCargo[] cbArray = (MoOfficeAddressesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoOfficeAddressesCargo[] getResults()
	{
		MoOfficeAddressesCargo[] cbArray = new MoOfficeAddressesCargo[this.size()];
		// The toArray return value is not kept, so the result depends on toArray filling this
		// array, which is sized to the current count.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoOfficeAddressesCargo getResults(int idx)
	{
		return (MoOfficeAddressesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as the same object, one cargo is wrapped in a one-element array,
		// and null or other types yield null.
		if (obj instanceof MoOfficeAddressesCargo[])
		{
			return (MoOfficeAddressesCargo[]) obj;
		}
		else if (obj instanceof MoOfficeAddressesCargo)
		{
			MoOfficeAddressesCargo[] cargos = { (MoOfficeAddressesCargo) obj };
			return cargos;
		}
		return null;
	}
}

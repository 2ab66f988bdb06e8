/*
 * Keeps an ordered list of AddressDetailCargo objects on the framework collection base. Slot zero
 * is the working cargo for getCargo, setCargo and their AbstractCargo forms. The setResults and
 * getResults overloads handle the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AddressDetailCargo rows of ADDRESS_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AddressDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AddressDetail";
	}

	public AddressDetailCollection()
	{
		super();
	}

	public AddressDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AddressDetail:";
	}

	public AddressDetailCargo getCargo()
	{
		// An empty collection first gets a new blank cargo, so even a read grows the size from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new AddressDetailCargo());
		}
		return (AddressDetailCargo) this.get(0);
	}

	public void setCargo(AddressDetailCargo newCargo)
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
		this.setCargo((AddressDetailCargo) cargo);
	}

	public void setResults(AddressDetailCargo[] cbArray)
	{
		// Clearing first makes this a full replacement; a null array throws NullPointerException
		// after the old rows are gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AddressDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so 2 rows plus a 3-element array give 5; a null or a single
		// cargo fails instanceof and is ignored.
		if (obj instanceof AddressDetailCargo[])
		{
			AddressDetailCargo[] cbArray = (AddressDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AddressDetailCargo[] getResults()
	{
		AddressDetailCargo[] cbArray = new AddressDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AddressDetailCargo getResults(int idx)
	{
		return (AddressDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A matching array comes back as the same reference and a single cargo is wrapped in a
		// one-element array; anything else yields null.
		if (obj instanceof AddressDetailCargo[])
		{
			return (AddressDetailCargo[]) obj;
		}
		else if (obj instanceof AddressDetailCargo)
		{
			AddressDetailCargo[] cargos = { (AddressDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}

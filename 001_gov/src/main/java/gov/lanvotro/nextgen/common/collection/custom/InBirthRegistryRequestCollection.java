/*
 * Holds InBirthRegistryRequestCargo objects in an AbstractCollectionImpl, whose inherited add,
 * get, set, clear and toArray keep the elements. Lists are replaced by setResults, extended by
 * setGenericResults and copied out by getResults, while getCargo, setCargo and their AbstractCargo
 * forms handle only the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InBirthRegistryRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InBirthRegistryRequestCargo rows of IN_BIRTH_REGISTRY_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InBirthRegistryRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InBirthRegistryRequest";
	}

	public InBirthRegistryRequestCollection()
	{
		super();
	}

	public InBirthRegistryRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InBirthRegistryRequest:";
	}

	public InBirthRegistryRequestCargo getCargo()
	{
		// When empty, a default cargo is added before the read, so this call can grow the
		// collection by one.
		if (this.size() == 0)
		{
			this.add(new InBirthRegistryRequestCargo());
		}
		return (InBirthRegistryRequestCargo) this.get(0);
	}

	public void setCargo(InBirthRegistryRequestCargo newCargo)
	{
		// set needs an existing position, so the first cargo is appended; after that only position
		// 0 is replaced.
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
		this.setCargo((InBirthRegistryRequestCargo) cargo);
	}

	public void setResults(InBirthRegistryRequestCargo[] cbArray)
	{
		// The clear makes the array the full new contents; an empty array leaves the collection
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InBirthRegistryRequestCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to what is already stored, and skips null or any other type without error.
		if (obj instanceof InBirthRegistryRequestCargo[])
		{
			InBirthRegistryRequestCargo[] cbArray = (InBirthRegistryRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InBirthRegistryRequestCargo[] getResults()
	{
		InBirthRegistryRequestCargo[] cbArray = new InBirthRegistryRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InBirthRegistryRequestCargo getResults(int idx)
	{
		return (InBirthRegistryRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays pass through, a single cargo becomes a 1-element array, and anything else yields
		// null.
		if (obj instanceof InBirthRegistryRequestCargo[])
		{
			return (InBirthRegistryRequestCargo[]) obj;
		}
		else if (obj instanceof InBirthRegistryRequestCargo)
		{
			InBirthRegistryRequestCargo[] cargos = { (InBirthRegistryRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}

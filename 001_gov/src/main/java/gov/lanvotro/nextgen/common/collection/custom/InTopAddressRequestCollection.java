/*
 * Keeps an ordered list of InTopAddressRequestCargo objects, filled wholesale by setResults or
 * setGenericResults or slot by slot. Position 0 doubles as the single current cargo: getCargo
 * creates it on demand, setCargo stores or replaces it, and the AbstractCargo accessors pass
 * through both with a cast. getRemoteCargos only reshapes its argument and never touches the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTopAddressRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTopAddressRequestCargo rows of IN_TOP_ADDRESS_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTopAddressRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTopAddressRequest";
	}

	public InTopAddressRequestCollection()
	{
		super();
	}

	public InTopAddressRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTopAddressRequest:";
	}

	public InTopAddressRequestCargo getCargo()
	{
		// Reading an empty collection appends a fresh cargo first, so size goes from 0 to 1 as a
		// side effect.
		if (this.size() == 0)
		{
			this.add(new InTopAddressRequestCargo());
		}
		return (InTopAddressRequestCargo) this.get(0);
	}

	public void setCargo(InTopAddressRequestCargo newCargo)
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
		this.setCargo((InTopAddressRequestCargo) cargo);
	}

	public void setResults(InTopAddressRequestCargo[] cbArray)
	{
		// Clearing first makes this a full replace: four old rows plus a two-element array leave
		// exactly two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTopAddressRequestCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; any argument that is not an InTopAddressRequestCargo array,
		// including a lone cargo or null, is ignored.
		if (obj instanceof InTopAddressRequestCargo[])
		{
			InTopAddressRequestCargo[] cbArray = (InTopAddressRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTopAddressRequestCargo[] getResults()
	{
		InTopAddressRequestCargo[] cbArray = new InTopAddressRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTopAddressRequestCargo getResults(int idx)
	{
		return (InTopAddressRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTopAddressRequestCargo[])
		{
			// The same array instance comes back, not a copy.
			return (InTopAddressRequestCargo[]) obj;
		}
		else if (obj instanceof InTopAddressRequestCargo)
		{
			InTopAddressRequestCargo[] cargos = { (InTopAddressRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Uses the inherited list for InTopAddressMatchCargo rows, read and written as one cargo at
 * element 0 or as typed arrays of results. getAbstractCargo and setAbstractCargo let framework
 * code reach the single cargo without knowing its class, and they share getCargo's behaviour of
 * adding a row to an empty list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTopAddressMatchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTopAddressMatchCargo rows of IN_TOP_ADDRESS_MATCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTopAddressMatchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTopAddressMatch";
	}

	public InTopAddressMatchCollection()
	{
		super();
	}

	public InTopAddressMatchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTopAddressMatch:";
	}

	public InTopAddressMatchCargo getCargo()
	{
		// With nothing held, a blank cargo is added first so get(0) has an element; the collection
		// then holds 1 row.
		if (this.size() == 0)
		{
			this.add(new InTopAddressMatchCargo());
		}
		return (InTopAddressMatchCargo) this.get(0);
	}

	public void setCargo(InTopAddressMatchCargo newCargo)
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
		this.setCargo((InTopAddressMatchCargo) cargo);
	}

	public void setResults(InTopAddressMatchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTopAddressMatchCargo cb)
	{
		// No size check or fallback to add, unlike setCargo; idx is passed straight to set.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends after existing rows, so 1 held row plus a 3-element array leaves 4; any other
		// argument is ignored.
		if (obj instanceof InTopAddressMatchCargo[])
		{
			InTopAddressMatchCargo[] cbArray = (InTopAddressMatchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTopAddressMatchCargo[] getResults()
	{
		InTopAddressMatchCargo[] cbArray = new InTopAddressMatchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTopAddressMatchCargo getResults(int idx)
	{
		return (InTopAddressMatchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTopAddressMatchCargo[])
		{
			return (InTopAddressMatchCargo[]) obj;
		}
		else if (obj instanceof InTopAddressMatchCargo)
		{
			// A single cargo is wrapped in a one-element array so callers get one array form for
			// either input.
			InTopAddressMatchCargo[] cargos = { (InTopAddressMatchCargo) obj };
			return cargos;
		}
		return null;
	}
}

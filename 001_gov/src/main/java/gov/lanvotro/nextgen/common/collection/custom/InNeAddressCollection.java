/*
 * Typed list of InNeAddressCargo rows over AbstractCollectionImpl, loaded from and returned as
 * arrays, with index access for single rows. Position 0 is also the single current cargo behind
 * getCargo, setCargo and the AbstractCargo accessors.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNeAddressCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNeAddressCargo rows of IN_NE_ADDRESS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNeAddressCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNeAddress";
	}

	public InNeAddressCollection()
	{
		super();
	}

	public InNeAddressCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNeAddress:";
	}

	public InNeAddressCargo getCargo()
	{
		// When empty a blank cargo is added before reading, so the size becomes 1 even on a pure
		// read.
		if (this.size() == 0)
		{
			this.add(new InNeAddressCargo());
		}
		return (InNeAddressCargo) this.get(0);
	}

	public void setCargo(InNeAddressCargo newCargo)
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
		// Any cargo not of this type fails the cast with ClassCastException.
		this.setCargo((InNeAddressCargo) cargo);
	}

	public void setResults(InNeAddressCargo[] cbArray)
	{
		// Clears first, so the array replaces previous rows rather than extending them.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNeAddressCargo cb)
	{
		// Uses set, not add, so idx names an existing position that is replaced.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InNeAddressCargo[])
		{
			InNeAddressCargo[] cbArray = (InNeAddressCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNeAddressCargo[] getResults()
	{
		InNeAddressCargo[] cbArray = new InNeAddressCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNeAddressCargo getResults(int idx)
	{
		return (InNeAddressCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only reshapes its argument: an array is returned as is, one cargo becomes a one-element
		// array, and other input or null gives null.
		if (obj instanceof InNeAddressCargo[])
		{
			return (InNeAddressCargo[]) obj;
		}
		else if (obj instanceof InNeAddressCargo)
		{
			InNeAddressCargo[] cargos = { (InNeAddressCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores InSvesCargo objects as an ordered list on AbstractCollectionImpl, with typed bulk,
 * indexed and single-cargo access. The single-cargo methods work on index 0 and create it when the
 * list is empty. The AbstractCargo overrides cast and forward to them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSvesCargo rows of IN_SVES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSvesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSves";
	}

	public InSvesCollection()
	{
		super();
	}

	public InSvesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSves:";
	}

	/**
	 * When the list is empty a new InSvesCargo is added first, so reading grows the collection
	 * from 0 to 1.
	 */
	public InSvesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InSvesCargo());
		}
		return (InSvesCargo) this.get(0);
	}

	public void setCargo(InSvesCargo newCargo)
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
		this.setCargo((InSvesCargo) cargo);
	}

	/**
	 * Clears first, then adds each element. The result has exactly the array's length and order.
	 */
	public void setResults(InSvesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSvesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSvesCargo[])
		{
			InSvesCargo[] cbArray = (InSvesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSvesCargo[] getResults()
	{
		InSvesCargo[] cbArray = new InSvesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSvesCargo getResults(int idx)
	{
		return (InSvesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Reshapes the argument only: an array is passed back unchanged, one cargo is wrapped in a
	 * one-element array, and other input returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSvesCargo[])
		{
			return (InSvesCargo[]) obj;
		}
		else if (obj instanceof InSvesCargo)
		{
			InSvesCargo[] cargos = { (InSvesCargo) obj };
			return cargos;
		}
		return null;
	}
}

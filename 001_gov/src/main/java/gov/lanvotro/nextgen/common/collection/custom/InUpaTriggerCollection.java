/*
 * Gathers InUpaTriggerCargo objects behind the generic collection base, with index 0 doubling as
 * the single current cargo. Typed getters cast stored elements. getRemoteCargos converts a lone
 * cargo or an array into the array shape.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InUpaTriggerCargo rows of IN_UPA_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InUpaTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InUpaTrigger";
	}

	public InUpaTriggerCollection()
	{
		super();
	}

	public InUpaTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InUpaTrigger:";
	}

	/**
	 * An empty collection gets a fresh blank cargo added before the read, so this call can change
	 * size from 0 to 1.
	 */
	public InUpaTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InUpaTriggerCargo());
		}
		return (InUpaTriggerCargo) this.get(0);
	}

	public void setCargo(InUpaTriggerCargo newCargo)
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

	/**
	 * Narrows the generic cargo with a cast. Passing a cargo of another type fails with
	 * ClassCastException and leaves the collection untouched.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InUpaTriggerCargo) cargo);
	}

	/**
	 * Clears first, then copies each array element in order. A null array throws
	 * NullPointerException after the old contents are already gone.
	 */
	public void setResults(InUpaTriggerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InUpaTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InUpaTriggerCargo[])
		{
			InUpaTriggerCargo[] cbArray = (InUpaTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InUpaTriggerCargo[] getResults()
	{
		InUpaTriggerCargo[] cbArray = new InUpaTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InUpaTriggerCargo getResults(int idx)
	{
		return (InUpaTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo becomes a new array of length 1. Null or any unrelated object yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InUpaTriggerCargo[])
		{
			return (InUpaTriggerCargo[]) obj;
		}
		else if (obj instanceof InUpaTriggerCargo)
		{
			InUpaTriggerCargo[] cargos = { (InUpaTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}

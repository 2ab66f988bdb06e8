/*
 * Stores InDeathRegistryCargo objects in the inherited list so callers can use it as one record or
 * as a whole result set. The single-record methods and the AbstractCargo bridge act only on index
 * 0. The results methods read, replace or append the full list. Both constructors just pass
 * through to the superclass.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InDeathRegistryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InDeathRegistryCargo rows of IN_DEATH_REGISTRY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InDeathRegistryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InDeathRegistry";
	}

	public InDeathRegistryCollection()
	{
		super();
	}

	public InDeathRegistryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InDeathRegistry:";
	}

	/**
	 * Reading changes an empty collection: with size 0 a blank cargo is appended first, so the
	 * size becomes 1 and later calls hand back that same object.
	 */
	public InDeathRegistryCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InDeathRegistryCargo());
		}
		return (InDeathRegistryCargo) this.get(0);
	}

	public void setCargo(InDeathRegistryCargo newCargo)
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
		this.setCargo((InDeathRegistryCargo) cargo);
	}

	public void setResults(InDeathRegistryCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InDeathRegistryCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this does not clear, so an array of 2 added to a list of 3 gives 5; any
	 * other argument type, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InDeathRegistryCargo[])
		{
			InDeathRegistryCargo[] cbArray = (InDeathRegistryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InDeathRegistryCargo[] getResults()
	{
		InDeathRegistryCargo[] cbArray = new InDeathRegistryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InDeathRegistryCargo getResults(int idx)
	{
		return (InDeathRegistryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Touches no state: an array comes back as the same reference, a single cargo is wrapped in a
	 * one-element array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InDeathRegistryCargo[])
		{
			return (InDeathRegistryCargo[]) obj;
		}
		else if (obj instanceof InDeathRegistryCargo)
		{
			InDeathRegistryCargo[] cargos = { (InDeathRegistryCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Provides typed access to a list of InProviderCargo objects, either as a single cargo or as
 * result arrays. Loading through setResults replaces the contents while setGenericResults appends,
 * so the two loaders differ when the collection is not empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InProviderCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InProviderCargo rows of IN_PROVIDER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InProviderCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InProvider";
	}

	public InProviderCollection()
	{
		super();
	}

	public InProviderCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InProvider:";
	}

	public InProviderCargo getCargo()
	{
		// Creates and keeps a blank cargo on an empty collection, so this read has a side effect.
		if (this.size() == 0)
		{
			this.add(new InProviderCargo());
		}
		return (InProviderCargo) this.get(0);
	}

	public void setCargo(InProviderCargo newCargo)
	{
		// Sets the first element, appending it only when there is none yet.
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
		// Casts to InProviderCargo; another cargo type throws ClassCastException.
		this.setCargo((InProviderCargo) cargo);
	}

	public void setResults(InProviderCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InProviderCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InProviderCargo[])
		{
			InProviderCargo[] cbArray = (InProviderCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InProviderCargo[] getResults()
	{
		InProviderCargo[] cbArray = new InProviderCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InProviderCargo getResults(int idx)
	{
		return (InProviderCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection unchanged and builds a new one-element array only for a single cargo.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InProviderCargo[])
		{
			return (InProviderCargo[]) obj;
		}
		else if (obj instanceof InProviderCargo)
		{
			InProviderCargo[] cargos = { (InProviderCargo) obj };
			return cargos;
		}
		// Any other input, including null, yields null.
		return null;
	}
}

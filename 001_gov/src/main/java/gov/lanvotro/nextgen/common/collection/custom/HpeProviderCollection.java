/*
 * Wraps a list of HpeProviderCargo objects from AbstractCollectionImpl in typed methods so callers
 * avoid casting. Reads of the first entry may create it, writes replace or append it, and the
 * results methods load or export the whole list as an array. The optional Connection is handed
 * straight to the superclass.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds HpeProviderCargo rows of HPE_PROVIDER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class HpeProviderCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.HpeProvider";
	}

	public HpeProviderCollection()
	{
		super();
	}

	public HpeProviderCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "HpeProvider:";
	}

	public HpeProviderCargo getCargo()
	{
		// When nothing is held, this creates and stores an empty cargo, so the returned object is
		// the one at index 0 and edits to it show in the list.
		if (this.size() == 0)
		{
			this.add(new HpeProviderCargo());
		}
		return (HpeProviderCargo) this.get(0);
	}

	public void setCargo(HpeProviderCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only index 0 is replaced; with three entries held the size stays three and entries 1
			// and 2 are kept.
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
		this.setCargo((HpeProviderCargo) cargo);
	}

	public void setResults(HpeProviderCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, HpeProviderCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof HpeProviderCargo[])
		{
			HpeProviderCargo[] cbArray = (HpeProviderCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public HpeProviderCargo[] getResults()
	{
		HpeProviderCargo[] cbArray = new HpeProviderCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public HpeProviderCargo getResults(int idx)
	{
		return (HpeProviderCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof HpeProviderCargo[])
		{
			// An array argument is returned as the same object, not a copy.
			return (HpeProviderCargo[]) obj;
		}
		else if (obj instanceof HpeProviderCargo)
		{
			HpeProviderCargo[] cargos = { (HpeProviderCargo) obj };
			return cargos;
		}
		return null;
	}
}

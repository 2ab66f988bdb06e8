/*
 * Gives callers a typed view of a list of HpeProviderAccountCargo objects kept by
 * AbstractCollectionImpl, with the casts done here. The abstract-cargo methods route through
 * getCargo and setCargo, so both paths see the same first entry. Bulk loading goes through the
 * setResults overloads or setGenericResults, and getResults reads the list back. getRemoteCargos
 * only reshapes its argument and never touches the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccountCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds HpeProviderAccountCargo rows of HPE_PROVIDER_ACCOUNT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class HpeProviderAccountCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.HpeProviderAccount";
	}

	public HpeProviderAccountCollection()
	{
		super();
	}

	public HpeProviderAccountCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "HpeProviderAccount:";
	}

	public HpeProviderAccountCargo getCargo()
	{
		// An empty list gets a blank cargo added first, so even a read grows the size from 0 to 1,
		// which getResultsSize then reports.
		if (this.size() == 0)
		{
			this.add(new HpeProviderAccountCargo());
		}
		return (HpeProviderAccountCargo) this.get(0);
	}

	public void setCargo(HpeProviderAccountCargo newCargo)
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
		// A cargo of another concrete class fails this cast with ClassCastException before the
		// list changes.
		this.setCargo((HpeProviderAccountCargo) cargo);
	}

	public void setResults(HpeProviderAccountCargo[] cbArray)
	{
		// Clearing first makes the array the whole new content; a null array throws at
		// cbArray.length only after the clear has emptied the list.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, HpeProviderAccountCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof HpeProviderAccountCargo[])
		{
			HpeProviderAccountCargo[] cbArray = (HpeProviderAccountCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public HpeProviderAccountCargo[] getResults()
	{
		HpeProviderAccountCargo[] cbArray = new HpeProviderAccountCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public HpeProviderAccountCargo getResults(int idx)
	{
		return (HpeProviderAccountCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof HpeProviderAccountCargo[])
		{
			return (HpeProviderAccountCargo[]) obj;
		}
		else if (obj instanceof HpeProviderAccountCargo)
		{
			HpeProviderAccountCargo[] cargos = { (HpeProviderAccountCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Wraps DlProviderCargo objects in the framework collection type. Typed arrays, single cargos and
 * untyped objects are all turned into or read from one shared element store. The first element
 * doubles as the record used by getCargo, setCargo and their AbstractCargo counterparts.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DlProviderCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DlProviderCargo rows of DL_PROVIDER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DlProviderCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DlProvider";
	}

	public DlProviderCollection()
	{
		super();
	}

	/**
	 * The connection is only handed on to the superclass; nothing in this class stores or closes
	 * it.
	 */
	public DlProviderCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DlProvider:";
	}

	public DlProviderCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DlProviderCargo());
		}
		return (DlProviderCargo) this.get(0);
	}

	public void setCargo(DlProviderCargo newCargo)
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
		this.setCargo((DlProviderCargo) cargo);
	}

	public void setResults(DlProviderCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DlProviderCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so it adds to any rows already held. Input that is not a
		// DlProviderCargo array, including null, is ignored without error.
		if (obj instanceof DlProviderCargo[])
		{
			DlProviderCargo[] cbArray = (DlProviderCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DlProviderCargo[] getResults()
	{
		DlProviderCargo[] cbArray = new DlProviderCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DlProviderCargo getResults(int idx)
	{
		return (DlProviderCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DlProviderCargo[])
		{
			// An array is returned as the same reference. A single cargo becomes a one-element
			// array, and anything else gives null, so callers must handle a null result.
			return (DlProviderCargo[]) obj;
		}
		else if (obj instanceof DlProviderCargo)
		{
			DlProviderCargo[] cargos = { (DlProviderCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores InMmisProvidersCargo objects in list order. setResults replaces the rows with an array,
 * setGenericResults appends an array given as Object, and getResults copies them out. The
 * single-cargo accessors, typed and abstract, meet at the first element through getCargo and
 * setCargo. getRemoteCargos gives back array form for one cargo or many.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisProvidersCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InMmisProvidersCargo rows of IN_MMIS_PROVIDERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InMmisProvidersCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InMmisProviders";
	}

	public InMmisProvidersCollection()
	{
		super();
	}

	public InMmisProvidersCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InMmisProviders:";
	}

	/**
	 * Adds a default cargo to an empty collection before reading index 0, so the result is always
	 * a row the collection holds.
	 */
	public InMmisProvidersCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InMmisProvidersCargo());
		}
		return (InMmisProvidersCargo) this.get(0);
	}

	public void setCargo(InMmisProvidersCargo newCargo)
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
	 * Any AbstractCargo that is not an InMmisProvidersCargo fails the cast with
	 * ClassCastException, and the collection stays unchanged.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InMmisProvidersCargo) cargo);
	}

	/**
	 * Clearing first means the result holds exactly the array's entries in order. A null array
	 * throws after the clear.
	 */
	public void setResults(InMmisProvidersCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InMmisProvidersCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing. An argument that is not an InMmisProvidersCargo array, or is null,
	 * is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InMmisProvidersCargo[])
		{
			InMmisProvidersCargo[] cbArray = (InMmisProvidersCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InMmisProvidersCargo[] getResults()
	{
		InMmisProvidersCargo[] cbArray = new InMmisProvidersCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InMmisProvidersCargo getResults(int idx)
	{
		return (InMmisProvidersCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same reference, a single cargo is wrapped in a one-element array,
	 * and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InMmisProvidersCargo[])
		{
			return (InMmisProvidersCargo[]) obj;
		}
		else if (obj instanceof InMmisProvidersCargo)
		{
			InMmisProvidersCargo[] cargos = { (InMmisProvidersCargo) obj };
			return cargos;
		}
		return null;
	}
}

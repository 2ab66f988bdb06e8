/*
 * Holds BiSupportiveServicesCargo objects in storage inherited from AbstractCollectionImpl and
 * hands them out as typed arrays, indexed elements or one current cargo at the first position. The
 * array setters differ: setResults replaces the contents while setGenericResults appends, so the
 * order of loading calls matters.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiSupportiveServicesCargo rows of BI_SUPPORTIVE_SERVICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiSupportiveServicesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServices";
	}

	public BiSupportiveServicesCollection()
	{
		super();
	}

	public BiSupportiveServicesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiSupportiveServices:";
	}

	/**
	 * Reading an empty collection adds a new blank cargo first, leaving size() at 1.
	 */
	public BiSupportiveServicesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiSupportiveServicesCargo());
		}
		return (BiSupportiveServicesCargo) this.get(0);
	}

	public void setCargo(BiSupportiveServicesCargo newCargo)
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
		this.setCargo((BiSupportiveServicesCargo) cargo);
	}

	/**
	 * A three-element array leaves size() at 3 whatever was held before, because clear runs first.
	 */
	public void setResults(BiSupportiveServicesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites the element at idx and has no branch that adds, unlike setCargo.
	 */
	public void setResults(int idx, BiSupportiveServicesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiSupportiveServicesCargo[])
		{
			BiSupportiveServicesCargo[] cbArray = (BiSupportiveServicesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to size() before filling, so an empty collection yields a zero-length array.
	 */
	public BiSupportiveServicesCargo[] getResults()
	{
		BiSupportiveServicesCargo[] cbArray = new BiSupportiveServicesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiSupportiveServicesCargo getResults(int idx)
	{
		return (BiSupportiveServicesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only reshapes its argument: an array comes back as is, one cargo is wrapped in a one-element
	 * array, and anything else, including null, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiSupportiveServicesCargo[])
		{
			return (BiSupportiveServicesCargo[]) obj;
		}
		else if (obj instanceof BiSupportiveServicesCargo)
		{
			BiSupportiveServicesCargo[] cargos = { (BiSupportiveServicesCargo) obj };
			return cargos;
		}
		return null;
	}
}

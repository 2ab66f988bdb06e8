/*
 * Keeps VInMcProviderCargo objects in the list storage inherited from AbstractCollectionImpl and
 * casts them back to that type when they are read. Results are loaded with setResults or
 * setGenericResults and read back by index or as a typed array. getRemoteCargos only converts its
 * argument and never reads the stored elements.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VInMcProviderCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VInMcProviderCargo rows of V_IN_MC_PROVIDER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VInMcProviderCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VInMcProvider";
	}

	public VInMcProviderCollection()
	{
		super();
	}

	public VInMcProviderCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VInMcProvider:";
	}

	/**
	 * Reading can change state: on an empty collection a blank cargo is appended first, so size
	 * goes from 0 to 1 and later calls return that same object.
	 */
	public VInMcProviderCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VInMcProviderCargo());
		}
		return (VInMcProviderCargo) this.get(0);
	}

	public void setCargo(VInMcProviderCargo newCargo)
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
		this.setCargo((VInMcProviderCargo) cargo);
	}

	public void setResults(VInMcProviderCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VInMcProviderCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, unlike setResults: two stored cargos plus a three-element array
	 * leaves five. Any other argument type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VInMcProviderCargo[])
		{
			VInMcProviderCargo[] cbArray = (VInMcProviderCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VInMcProviderCargo[] getResults()
	{
		VInMcProviderCargo[] cbArray = new VInMcProviderCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VInMcProviderCargo getResults(int idx)
	{
		return (VInMcProviderCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array argument as the same reference and wraps a single cargo in a one-element
	 * array; anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VInMcProviderCargo[])
		{
			return (VInMcProviderCargo[]) obj;
		}
		else if (obj instanceof VInMcProviderCargo)
		{
			VInMcProviderCargo[] cargos = { (VInMcProviderCargo) obj };
			return cargos;
		}
		return null;
	}
}

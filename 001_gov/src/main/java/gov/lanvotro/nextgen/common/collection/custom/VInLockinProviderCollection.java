/*
 * Holds VInLockinProviderCargo rows and moves them in and out as typed arrays, with the first row
 * doubling as a single working cargo. setResults replaces the rows, setGenericResults appends, and
 * getResults returns a copy. getRemoteCargos only converts its argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VInLockinProviderCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VInLockinProviderCargo rows of V_IN_LOCKIN_PROVIDER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VInLockinProviderCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the package-qualified name without the Collection suffix, which differs from this
	 * class's actual name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VInLockinProvider";
	}

	public VInLockinProviderCollection()
	{
		super();
	}

	public VInLockinProviderCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VInLockinProvider:";
	}

	/**
	 * Reading an empty collection stores a blank cargo first, so the count moves from 0 to 1.
	 */
	public VInLockinProviderCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VInLockinProviderCargo());
		}
		return (VInLockinProviderCargo) this.get(0);
	}

	/**
	 * The first row is replaced when rows exist, and any rows after it are kept.
	 */
	public void setCargo(VInLockinProviderCargo newCargo)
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
		this.setCargo((VInLockinProviderCargo) cargo);
	}

	public void setResults(VInLockinProviderCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VInLockinProviderCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps current rows and adds the new ones after them. Non-matching or null input is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VInLockinProviderCargo[])
		{
			VInLockinProviderCargo[] cbArray = (VInLockinProviderCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VInLockinProviderCargo[] getResults()
	{
		VInLockinProviderCargo[] cbArray = new VInLockinProviderCargo[this.size()];
		// A correctly sized array lets toArray copy the rows into this instance, which is then
		// returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public VInLockinProviderCargo getResults(int idx)
	{
		return (VInLockinProviderCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passing an array returns it unchanged, a single cargo is wrapped in a new array, and
	 * anything else returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VInLockinProviderCargo[])
		{
			return (VInLockinProviderCargo[]) obj;
		}
		else if (obj instanceof VInLockinProviderCargo)
		{
			VInLockinProviderCargo[] cargos = { (VInLockinProviderCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds BiStTanfMonthlyCargo objects in the list-like storage of AbstractCollectionImpl, loaded
 * through setResults or setGenericResults and read back as an array or one index at a time.
 * getCargo and setCargo act on the first element, and getCargo creates a blank one on an empty
 * collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiStTanfMonthlyCargo rows of BI_ST_TANF_MONTHLY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiStTanfMonthlyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiStTanfMonthly";
	}

	public BiStTanfMonthlyCollection()
	{
		super();
	}

	public BiStTanfMonthlyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiStTanfMonthly:";
	}

	/**
	 * Because an empty collection gets a new cargo appended first, callers receive a cargo object
	 * and size() is 1 afterwards.
	 */
	public BiStTanfMonthlyCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiStTanfMonthlyCargo());
		}
		return (BiStTanfMonthlyCargo) this.get(0);
	}

	public void setCargo(BiStTanfMonthlyCargo newCargo)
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
		this.setCargo((BiStTanfMonthlyCargo) cargo);
	}

	/**
	 * Clears before copying, so this replaces contents; a zero-length array empties the
	 * collection.
	 */
	public void setResults(BiStTanfMonthlyCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiStTanfMonthlyCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiStTanfMonthlyCargo[])
		{
			BiStTanfMonthlyCargo[] cbArray = (BiStTanfMonthlyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Allocated at size() and filled by toArray; the value toArray returns is not used.
	 */
	public BiStTanfMonthlyCargo[] getResults()
	{
		BiStTanfMonthlyCargo[] cbArray = new BiStTanfMonthlyCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiStTanfMonthlyCargo getResults(int idx)
	{
		return (BiStTanfMonthlyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is passed back as is and a single cargo becomes a one-element array; any other
	 * value, null included, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiStTanfMonthlyCargo[])
		{
			return (BiStTanfMonthlyCargo[]) obj;
		}
		else if (obj instanceof BiStTanfMonthlyCargo)
		{
			BiStTanfMonthlyCargo[] cargos = { (BiStTanfMonthlyCargo) obj };
			return cargos;
		}
		return null;
	}
}

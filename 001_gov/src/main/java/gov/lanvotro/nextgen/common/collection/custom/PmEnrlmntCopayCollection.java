/*
 * Keeps PmEnrlmntCopayCargo objects in list order. It serves single-record use through position 0
 * and result-set use through methods that load, append and export arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntCopayCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmEnrlmntCopayCargo rows of PM_ENRLMNT_COPAY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmEnrlmntCopayCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// A fixed type key: the package name followed by the class name without Collection.
		return "gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntCopay";
	}

	public PmEnrlmntCopayCollection()
	{
		super();
	}

	public PmEnrlmntCopayCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmEnrlmntCopay:";
	}

	/**
	 * Lazily seeds an empty list with a blank cargo. The returned object is the stored one, so
	 * edits to it show up in the collection.
	 */
	public PmEnrlmntCopayCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmEnrlmntCopayCargo());
		}
		return (PmEnrlmntCopayCargo) this.get(0);
	}

	public void setCargo(PmEnrlmntCopayCargo newCargo)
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
		this.setCargo((PmEnrlmntCopayCargo) cargo);
	}

	public void setResults(PmEnrlmntCopayCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites the cargo at idx; the size does not change.
	 */
	public void setResults(int idx, PmEnrlmntCopayCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds after any stored rows, so 1 stored row plus a 3-element array gives 4. Non-matching
	 * arguments are dropped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmEnrlmntCopayCargo[])
		{
			PmEnrlmntCopayCargo[] cbArray = (PmEnrlmntCopayCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmEnrlmntCopayCargo[] getResults()
	{
		PmEnrlmntCopayCargo[] cbArray = new PmEnrlmntCopayCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmEnrlmntCopayCargo getResults(int idx)
	{
		return (PmEnrlmntCopayCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A pure conversion with no effect on the list. An array comes back as the same array, a
	 * single cargo is wrapped in a one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmEnrlmntCopayCargo[])
		{
			return (PmEnrlmntCopayCargo[]) obj;
		}
		else if (obj instanceof PmEnrlmntCopayCargo)
		{
			PmEnrlmntCopayCargo[] cargos = { (PmEnrlmntCopayCargo) obj };
			return cargos;
		}
		return null;
	}
}

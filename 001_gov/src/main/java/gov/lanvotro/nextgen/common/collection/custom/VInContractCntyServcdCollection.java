/*
 * Holds VInContractCntyServcdCargo rows for bulk loading and reading. setResults replaces every
 * row, setGenericResults appends from an untyped array, and getResults returns a typed copy. The
 * first row doubles as the working cargo, and getRemoteCargos turns a cargo or cargo array into an
 * array without using the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyServcdCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VInContractCntyServcdCargo rows of V_IN_CONTRACT_CNTY_SERVCD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VInContractCntyServcdCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VInContractCntyServcd";
	}

	public VInContractCntyServcdCollection()
	{
		super();
	}

	public VInContractCntyServcdCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VInContractCntyServcd:";
	}

	/**
	 * A blank cargo is appended when the collection is empty, so a first read raises the count
	 * from 0 to 1.
	 */
	public VInContractCntyServcdCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VInContractCntyServcdCargo());
		}
		return (VInContractCntyServcdCargo) this.get(0);
	}

	/**
	 * On a non-empty collection the first row is overwritten and the count is unchanged.
	 */
	public void setCargo(VInContractCntyServcdCargo newCargo)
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
	 * Passing a cargo of another type throws ClassCastException at the cast, before anything is
	 * stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VInContractCntyServcdCargo) cargo);
	}

	public void setResults(VInContractCntyServcdCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VInContractCntyServcdCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Does not clear first, so rows already present stay ahead of the new ones. Mistyped or null
	 * input is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VInContractCntyServcdCargo[])
		{
			VInContractCntyServcdCargo[] cbArray = (VInContractCntyServcdCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VInContractCntyServcdCargo[] getResults()
	{
		VInContractCntyServcdCargo[] cbArray = new VInContractCntyServcdCargo[this.size()];
		// An array matching the row count lets toArray fill it in place, and that array is what
		// callers receive.
		this.toArray(cbArray);
		return cbArray;
	}

	public VInContractCntyServcdCargo getResults(int idx)
	{
		return (VInContractCntyServcdCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the same array when given one, wraps a lone cargo in a new array, and returns null
	 * for anything else, null included.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VInContractCntyServcdCargo[])
		{
			return (VInContractCntyServcdCargo[]) obj;
		}
		else if (obj instanceof VInContractCntyServcdCargo)
		{
			VInContractCntyServcdCargo[] cargos = { (VInContractCntyServcdCargo) obj };
			return cargos;
		}
		return null;
	}
}

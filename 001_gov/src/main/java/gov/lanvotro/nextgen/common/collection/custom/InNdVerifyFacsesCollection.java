/*
 * Keeps InNdVerifyFacsesCargo objects in list order. Bulk loads come through setResults, which
 * clears, or setGenericResults, which appends, and rows leave through getResults as a typed array.
 * The abstract single-cargo accessors delegate to getCargo and setCargo, which both act on the
 * first element. getRemoteCargos converts a single cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdVerifyFacsesCargo rows of IN_ND_VERIFY_FACSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdVerifyFacsesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdVerifyFacses";
	}

	public InNdVerifyFacsesCollection()
	{
		super();
	}

	public InNdVerifyFacsesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdVerifyFacses:";
	}

	/**
	 * On an empty collection a new default cargo is added before index 0 is read. The caller then
	 * always works on a stored row.
	 */
	public InNdVerifyFacsesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InNdVerifyFacsesCargo());
		}
		return (InNdVerifyFacsesCargo) this.get(0);
	}

	public void setCargo(InNdVerifyFacsesCargo newCargo)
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
		this.setCargo((InNdVerifyFacsesCargo) cargo);
	}

	/**
	 * Clears first, so the collection equals the array afterwards. For example, one cargo loaded
	 * over four rows leaves one. A null array throws after the clear.
	 */
	public void setResults(InNdVerifyFacsesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdVerifyFacsesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to existing rows. Input that is null or not an InNdVerifyFacsesCargo array leaves
	 * the collection unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InNdVerifyFacsesCargo[])
		{
			InNdVerifyFacsesCargo[] cbArray = (InNdVerifyFacsesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to the current count so toArray can fill this array. An empty collection gives a
	 * zero-length result.
	 */
	public InNdVerifyFacsesCargo[] getResults()
	{
		InNdVerifyFacsesCargo[] cbArray = new InNdVerifyFacsesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdVerifyFacsesCargo getResults(int idx)
	{
		return (InNdVerifyFacsesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passes an array through as the same reference, wraps a single cargo, and gives null for
	 * other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdVerifyFacsesCargo[])
		{
			return (InNdVerifyFacsesCargo[]) obj;
		}
		else if (obj instanceof InNdVerifyFacsesCargo)
		{
			InNdVerifyFacsesCargo[] cargos = { (InNdVerifyFacsesCargo) obj };
			return cargos;
		}
		return null;
	}
}

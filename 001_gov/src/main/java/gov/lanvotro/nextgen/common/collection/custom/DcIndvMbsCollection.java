/*
 * Holds DcIndvMbsCargo objects in the inherited collection, using position 0 as the current cargo
 * and arrays for bulk transfer. getCargo and setCargo create, append or overwrite that first
 * element. setResults replaces all rows, setGenericResults appends, getResults copies them out,
 * and getRemoteCargos wraps a single cargo or passes an array through.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMbsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvMbsCargo rows of DC_INDV_MBS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvMbsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvMbs";
	}

	public DcIndvMbsCollection()
	{
		super();
	}

	public DcIndvMbsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvMbs:";
	}

	/**
	 * On an empty collection a new cargo is added, so the size becomes 1 and later calls return
	 * it.
	 */
	public DcIndvMbsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvMbsCargo());
		}
		return (DcIndvMbsCargo) this.get(0);
	}

	/**
	 * Overwrites position 0 when any row exists; otherwise appends, so the size never shrinks
	 * here.
	 */
	public void setCargo(DcIndvMbsCargo newCargo)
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
		this.setCargo((DcIndvMbsCargo) cargo);
	}

	/**
	 * Clears before adding; a null array throws at cbArray.length after the old rows are already
	 * removed.
	 */
	public void setResults(DcIndvMbsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvMbsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Silently skips null or any other type and appends matching cargos without clearing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvMbsCargo[])
		{
			DcIndvMbsCargo[] cbArray = (DcIndvMbsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvMbsCargo[] getResults()
	{
		DcIndvMbsCargo[] cbArray = new DcIndvMbsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvMbsCargo getResults(int idx)
	{
		return (DcIndvMbsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The collection is not read or changed here; only the argument is converted, with null for
	 * other types.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvMbsCargo[])
		{
			return (DcIndvMbsCargo[]) obj;
		}
		else if (obj instanceof DcIndvMbsCargo)
		{
			DcIndvMbsCargo[] cargos = { (DcIndvMbsCargo) obj };
			return cargos;
		}
		return null;
	}
}

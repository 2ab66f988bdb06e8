/*
 * Manages CiAppSupportCargo objects in the inherited collection, where position 0 doubles as the
 * current record and the whole list doubles as a result set. Single-record calls create or
 * overwrite that first slot, array calls load or export everything, and Object calls filter by
 * runtime type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiAppSupportCargo rows of CI_APP_SUPPORT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiAppSupportCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiAppSupport";
	}

	public CiAppSupportCollection()
	{
		super();
	}

	public CiAppSupportCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiAppSupport:";
	}

	/**
	 * Lazily fills an empty collection with a default cargo before reading position 0, so the read
	 * itself can grow the size to 1.
	 */
	public CiAppSupportCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiAppSupportCargo());
		}
		return (CiAppSupportCargo) this.get(0);
	}

	public void setCargo(CiAppSupportCargo newCargo)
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
	 * Casting here means a cargo of another subclass fails with ClassCastException before setCargo
	 * runs.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CiAppSupportCargo) cargo);
	}

	public void setResults(CiAppSupportCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiAppSupportCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever is already held rather than replacing it; input that is not a
	 * CiAppSupportCargo array is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiAppSupportCargo[])
		{
			CiAppSupportCargo[] cbArray = (CiAppSupportCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiAppSupportCargo[] getResults()
	{
		CiAppSupportCargo[] cbArray = new CiAppSupportCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiAppSupportCargo getResults(int idx)
	{
		return (CiAppSupportCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the given array itself, a new one-element array for a single cargo, or null for
	 * anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiAppSupportCargo[])
		{
			return (CiAppSupportCargo[]) obj;
		}
		else if (obj instanceof CiAppSupportCargo)
		{
			CiAppSupportCargo[] cargos = { (CiAppSupportCargo) obj };
			return cargos;
		}
		return null;
	}
}

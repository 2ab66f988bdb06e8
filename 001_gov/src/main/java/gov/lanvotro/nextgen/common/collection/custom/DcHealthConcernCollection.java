/*
 * Gives typed access to DcHealthConcernCargo objects stored by the inherited collection. Position
 * 0 acts as the default cargo, and arrays are used for bulk loading and reading. setResults and
 * setGenericResults share a loop but differ in whether the old contents are cleared.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcHealthConcernCargo rows of DC_HEALTH_CONCERN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcHealthConcernCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcHealthConcern";
	}

	public DcHealthConcernCollection()
	{
		super();
	}

	public DcHealthConcernCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcHealthConcern:";
	}

	/**
	 * The size check makes sure position 0 exists before the get, adding a blank cargo if needed.
	 */
	public DcHealthConcernCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcHealthConcernCargo());
		}
		return (DcHealthConcernCargo) this.get(0);
	}

	/**
	 * Example: with no entries the cargo is appended and becomes position 0. With 5 entries it
	 * overwrites position 0 and the size stays 5.
	 */
	public void setCargo(DcHealthConcernCargo newCargo)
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
		this.setCargo((DcHealthConcernCargo) cargo);
	}

	public void setResults(DcHealthConcernCargo[] cbArray)
	{
		// This discards every entry, not only position 0, before the array's elements are added.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcHealthConcernCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcHealthConcernCargo[])
		{
			DcHealthConcernCargo[] cbArray = (DcHealthConcernCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcHealthConcernCargo[] getResults()
	{
		DcHealthConcernCargo[] cbArray = new DcHealthConcernCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcHealthConcernCargo getResults(int idx)
	{
		return (DcHealthConcernCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts the argument to a DcHealthConcernCargo array without touching stored entries. Null
	 * or other types return null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcHealthConcernCargo[])
		{
			return (DcHealthConcernCargo[]) obj;
		}
		else if (obj instanceof DcHealthConcernCargo)
		{
			DcHealthConcernCargo[] cargos = { (DcHealthConcernCargo) obj };
			return cargos;
		}
		return null;
	}
}

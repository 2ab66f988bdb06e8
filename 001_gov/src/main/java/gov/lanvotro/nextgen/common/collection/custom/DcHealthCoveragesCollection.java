/*
 * Wraps the inherited collection for DcHealthCoveragesCargo, treating position 0 as the single
 * cargo and offering array and index access for whole result sets. Reading the single cargo adds a
 * blank one when nothing is stored. The two array loaders differ only in clearing first.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCoveragesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcHealthCoveragesCargo rows of DC_HEALTH_COVERAGES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcHealthCoveragesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcHealthCoverages";
	}

	public DcHealthCoveragesCollection()
	{
		super();
	}

	public DcHealthCoveragesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcHealthCoverages:";
	}

	/**
	 * An empty collection gets a new blank cargo at position 0 before the read, so its size goes
	 * from 0 to 1.
	 */
	public DcHealthCoveragesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcHealthCoveragesCargo());
		}
		return (DcHealthCoveragesCargo) this.get(0);
	}

	public void setCargo(DcHealthCoveragesCargo newCargo)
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
		this.setCargo((DcHealthCoveragesCargo) cargo);
	}

	/**
	 * A full replacement: existing entries are cleared, then the array's items are added in order.
	 */
	public void setResults(DcHealthCoveragesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Goes straight to the inherited set with no empty check, unlike setCargo.
	 */
	public void setResults(int idx, DcHealthCoveragesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends a matching array to the current contents. Other argument types, including null,
		// are ignored.
		if (obj instanceof DcHealthCoveragesCargo[])
		{
			DcHealthCoveragesCargo[] cbArray = (DcHealthCoveragesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcHealthCoveragesCargo[] getResults()
	{
		DcHealthCoveragesCargo[] cbArray = new DcHealthCoveragesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcHealthCoveragesCargo getResults(int idx)
	{
		return (DcHealthCoveragesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves stored entries alone and only reshapes the argument: an array is returned as is,
		// a single cargo is wrapped, and anything else gives null.
		if (obj instanceof DcHealthCoveragesCargo[])
		{
			return (DcHealthCoveragesCargo[]) obj;
		}
		else if (obj instanceof DcHealthCoveragesCargo)
		{
			DcHealthCoveragesCargo[] cargos = { (DcHealthCoveragesCargo) obj };
			return cargos;
		}
		return null;
	}
}

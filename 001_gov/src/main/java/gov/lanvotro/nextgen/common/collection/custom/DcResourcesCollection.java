/*
 * Presents AbstractCollectionImpl storage as a typed holder of DcResourcesCargo objects. Data
 * enters as arrays or as a single first cargo, and leaves the same way through casts of the stored
 * entries. getCargo fills an empty collection with a blank cargo before returning it, which makes
 * the first slot always available to single-cargo callers. getRemoteCargos normalises its argument
 * into an array without using the held data.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcResourcesCargo rows of DC_RESOURCES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcResourcesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcResources";
	}

	public DcResourcesCollection()
	{
		super();
	}

	public DcResourcesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcResources:";
	}

	public DcResourcesCargo getCargo()
	{
		// Example: a freshly built collection has size 0, so the first call adds one blank cargo
		// and getResultsSize then reports 1.
		if (this.size() == 0)
		{
			this.add(new DcResourcesCargo());
		}
		return (DcResourcesCargo) this.get(0);
	}

	public void setCargo(DcResourcesCargo newCargo)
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
		this.setCargo((DcResourcesCargo) cargo);
	}

	public void setResults(DcResourcesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcResourcesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only a DcResourcesCargo array is accepted; a single cargo or null fails the instanceof
		// test and nothing is added. Existing rows stay, and the new ones follow them.
		if (obj instanceof DcResourcesCargo[])
		{
			DcResourcesCargo[] cbArray = (DcResourcesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcResourcesCargo[] getResults()
	{
		// With 2 rows held the array has length 2; the same array object is filled and returned.
		DcResourcesCargo[] cbArray = new DcResourcesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcResourcesCargo getResults(int idx)
	{
		return (DcResourcesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcResourcesCargo[])
		{
			return (DcResourcesCargo[]) obj;
		}
		else if (obj instanceof DcResourcesCargo)
		{
			DcResourcesCargo[] cargos = { (DcResourcesCargo) obj };
			return cargos;
		}
		return null;
	}
}

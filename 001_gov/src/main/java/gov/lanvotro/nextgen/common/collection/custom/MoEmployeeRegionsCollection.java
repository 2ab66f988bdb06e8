/*
 * Gives typed access to MoEmployeeRegionsCargo objects kept in the inherited list storage, and
 * converts that list to and from plain cargo arrays. getCargo, setCargo and their AbstractCargo
 * forms act only on position 0, while the results methods cover the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeRegionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeeRegionsCargo rows of MO_EMPLOYEE_REGIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeeRegionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeeRegions";
	}

	public MoEmployeeRegionsCollection()
	{
		super();
	}

	public MoEmployeeRegionsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeeRegions:";
	}

	public MoEmployeeRegionsCargo getCargo()
	{
		// On an empty collection a new default cargo is added first, so calling this getter grows
		// the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new MoEmployeeRegionsCargo());
		}
		return (MoEmployeeRegionsCargo) this.get(0);
	}

	public void setCargo(MoEmployeeRegionsCargo newCargo)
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
		// The cast throws ClassCastException when a cargo of another subclass is passed in.
		this.setCargo((MoEmployeeRegionsCargo) cargo);
	}

	public void setResults(MoEmployeeRegionsCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: an array of 2 cargos leaves exactly those
		// 2, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeeRegionsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, this appends without clearing, and null or any value of another type
		// is ignored without error.
		if (obj instanceof MoEmployeeRegionsCargo[])
		{
			MoEmployeeRegionsCargo[] cbArray = (MoEmployeeRegionsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeeRegionsCargo[] getResults()
	{
		MoEmployeeRegionsCargo[] cbArray = new MoEmployeeRegionsCargo[this.size()];
		// The value returned by toArray is dropped, so the result relies on toArray filling this
		// array, which is sized exactly to the current count.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeeRegionsCargo getResults(int idx)
	{
		return (MoEmployeeRegionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same object, a single cargo is wrapped in a one-element
		// array, and anything else, null included, gives null.
		if (obj instanceof MoEmployeeRegionsCargo[])
		{
			return (MoEmployeeRegionsCargo[]) obj;
		}
		else if (obj instanceof MoEmployeeRegionsCargo)
		{
			MoEmployeeRegionsCargo[] cargos = { (MoEmployeeRegionsCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds VRpAppInfoCargo rows and moves them between the inherited list, typed arrays, a generic
 * Object and AbstractCargo. The list is the sole state, and position 0 acts as the single default
 * cargo. getCargo creates that default on demand, and setCargo overwrites it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRpAppInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VRpAppInfoCargo rows of V_RP_APP_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VRpAppInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VRpAppInfo";
	}

	public VRpAppInfoCollection()
	{
		super();
	}

	public VRpAppInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VRpAppInfo:";
	}

	public VRpAppInfoCargo getCargo()
	{
		// Adding a blank cargo when empty guarantees get(0) has a row to return; an empty list
		// becomes size 1.
		if (this.size() == 0)
		{
			this.add(new VRpAppInfoCargo());
		}
		return (VRpAppInfoCargo) this.get(0);
	}

	public void setCargo(VRpAppInfoCargo newCargo)
	{
		// The add branch covers an empty list, where set(0) would have no row to replace; with
		// rows present only the first is swapped.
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
		// The cast makes a wrong cargo type fail with ClassCastException before setCargo runs.
		this.setCargo((VRpAppInfoCargo) cargo);
	}

	public void setResults(VRpAppInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VRpAppInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows are added to any already present, so 1 row plus an array of 2 gives 3; other
		// objects are silently skipped.
		if (obj instanceof VRpAppInfoCargo[])
		{
			VRpAppInfoCargo[] cbArray = (VRpAppInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VRpAppInfoCargo[] getResults()
	{
		VRpAppInfoCargo[] cbArray = new VRpAppInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VRpAppInfoCargo getResults(int idx)
	{
		return (VRpAppInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The array case returns the caller's own array, a lone cargo gets a one-element array,
		// and anything else gives null.
		if (obj instanceof VRpAppInfoCargo[])
		{
			return (VRpAppInfoCargo[]) obj;
		}
		else if (obj instanceof VRpAppInfoCargo)
		{
			VRpAppInfoCargo[] cargos = { (VRpAppInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps VSeRpMasterCargo rows in the inherited list and converts between it, typed arrays, a
 * generic Object and AbstractCargo. The list is all the state there is, and position 0 doubles as
 * the single default cargo. That first row is created on the first getCargo call if the list is
 * empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VSeRpMasterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VSeRpMasterCargo rows of V_SE_RP_MASTER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VSeRpMasterCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VSeRpMaster";
	}

	public VSeRpMasterCollection()
	{
		super();
	}

	public VSeRpMasterCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VSeRpMaster:";
	}

	public VSeRpMasterCargo getCargo()
	{
		// A blank cargo is added only while the list is empty, so callers always receive the
		// object stored at position 0.
		if (this.size() == 0)
		{
			this.add(new VSeRpMasterCargo());
		}
		return (VSeRpMasterCargo) this.get(0);
	}

	public void setCargo(VSeRpMasterCargo newCargo)
	{
		// Replacing index 0 keeps later rows in place, so 2 rows stay 2; on an empty list the
		// cargo is added as the only row.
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
		this.setCargo((VSeRpMasterCargo) cargo);
	}

	public void setResults(VSeRpMasterCargo[] cbArray)
	{
		// All earlier rows are discarded first, so loading an array of 3 always leaves exactly 3.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VSeRpMasterCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This adds to existing rows instead of replacing them, and silently ignores anything that
		// is not a matching array.
		if (obj instanceof VSeRpMasterCargo[])
		{
			VSeRpMasterCargo[] cbArray = (VSeRpMasterCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VSeRpMasterCargo[] getResults()
	{
		VSeRpMasterCargo[] cbArray = new VSeRpMasterCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VSeRpMasterCargo getResults(int idx)
	{
		return (VSeRpMasterCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The same array reference is returned, a single cargo gets a one-element array, and other
		// input, including null, yields null.
		if (obj instanceof VSeRpMasterCargo[])
		{
			return (VSeRpMasterCargo[]) obj;
		}
		else if (obj instanceof VSeRpMasterCargo)
		{
			VSeRpMasterCargo[] cargos = { (VSeRpMasterCargo) obj };
			return cargos;
		}
		return null;
	}
}

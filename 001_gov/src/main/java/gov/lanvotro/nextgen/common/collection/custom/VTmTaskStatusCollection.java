/*
 * Turns AbstractCollectionImpl into a typed list of VTmTaskStatusCargo objects: rows are loaded
 * with setResults or setGenericResults, read back with getResults, and the first row doubles as
 * the record for getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VTmTaskStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VTmTaskStatusCargo rows of V_TM_TASK_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VTmTaskStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VTmTaskStatus";
	}

	public VTmTaskStatusCollection()
	{
		super();
	}

	public VTmTaskStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VTmTaskStatus:";
	}

	public VTmTaskStatusCargo getCargo()
	{
		// If nothing is held yet, a blank cargo is appended before reading, so size becomes 1 and
		// repeated calls return that object.
		if (this.size() == 0)
		{
			this.add(new VTmTaskStatusCargo());
		}
		return (VTmTaskStatusCargo) this.get(0);
	}

	public void setCargo(VTmTaskStatusCargo newCargo)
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
		// Any AbstractCargo of another type fails this cast with ClassCastException; null reaches
		// setCargo unchanged.
		this.setCargo((VTmTaskStatusCargo) cargo);
	}

	public void setResults(VTmTaskStatusCargo[] cbArray)
	{
		// Old rows are dropped first, then the array is copied in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VTmTaskStatusCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to existing rows instead of replacing them: 2 rows plus a 3-element array give 5;
		// any other argument, null included, is ignored.
		if (obj instanceof VTmTaskStatusCargo[])
		{
			VTmTaskStatusCargo[] cbArray = (VTmTaskStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VTmTaskStatusCargo[] getResults()
	{
		VTmTaskStatusCargo[] cbArray = new VTmTaskStatusCargo[this.size()];
		// cbArray is sized to the current count and returned while the toArray result is ignored;
		// an empty collection gives length 0.
		this.toArray(cbArray);
		return cbArray;
	}

	public VTmTaskStatusCargo getResults(int idx)
	{
		return (VTmTaskStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection is not changed: an array comes back as the same reference, a single cargo
		// as a one-element array, anything else as null.
		if (obj instanceof VTmTaskStatusCargo[])
		{
			return (VTmTaskStatusCargo[]) obj;
		}
		else if (obj instanceof VTmTaskStatusCargo)
		{
			VTmTaskStatusCargo[] cargos = { (VTmTaskStatusCargo) obj };
			return cargos;
		}
		return null;
	}
}

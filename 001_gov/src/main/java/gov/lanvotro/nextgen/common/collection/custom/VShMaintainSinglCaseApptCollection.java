/*
 * Gives AbstractCollectionImpl a typed face for VShMaintainSinglCaseApptCargo objects: bulk rows
 * go in with setResults or setGenericResults and come back with getResults, and getCargo and
 * setCargo work on the first row as a single record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShMaintainSinglCaseApptCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShMaintainSinglCaseApptCargo rows of V_SH_MAINTAIN_SINGL_CASE_APPT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShMaintainSinglCaseApptCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VShMaintainSinglCaseAppt";
	}

	public VShMaintainSinglCaseApptCollection()
	{
		super();
	}

	public VShMaintainSinglCaseApptCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShMaintainSinglCaseAppt:";
	}

	public VShMaintainSinglCaseApptCargo getCargo()
	{
		// On an empty collection this read first appends a new blank cargo, so size becomes 1 and
		// repeated calls hand back that same object.
		if (this.size() == 0)
		{
			this.add(new VShMaintainSinglCaseApptCargo());
		}
		return (VShMaintainSinglCaseApptCargo) this.get(0);
	}

	public void setCargo(VShMaintainSinglCaseApptCargo newCargo)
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
		// Any other AbstractCargo type fails this cast with ClassCastException, while null passes
		// on to setCargo.
		this.setCargo((VShMaintainSinglCaseApptCargo) cargo);
	}

	public void setResults(VShMaintainSinglCaseApptCargo[] cbArray)
	{
		// Existing rows are discarded first, then the array is copied in its own order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShMaintainSinglCaseApptCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this keeps existing rows: 2 rows plus a 3-element array make 5, and an
		// argument of any other type, or null, is ignored.
		if (obj instanceof VShMaintainSinglCaseApptCargo[])
		{
			VShMaintainSinglCaseApptCargo[] cbArray = (VShMaintainSinglCaseApptCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShMaintainSinglCaseApptCargo[] getResults()
	{
		VShMaintainSinglCaseApptCargo[] cbArray = new VShMaintainSinglCaseApptCargo[this.size()];
		// The pre-sized cbArray is returned, not the toArray result, so it relies on toArray
		// filling it in place; no rows gives a zero-length array.
		this.toArray(cbArray);
		return cbArray;
	}

	public VShMaintainSinglCaseApptCargo getResults(int idx)
	{
		return (VShMaintainSinglCaseApptCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Never changes the collection: an array is returned as the same reference, a lone cargo
		// becomes a one-element array, and anything else returns null.
		if (obj instanceof VShMaintainSinglCaseApptCargo[])
		{
			return (VShMaintainSinglCaseApptCargo[]) obj;
		}
		else if (obj instanceof VShMaintainSinglCaseApptCargo)
		{
			VShMaintainSinglCaseApptCargo[] cargos = { (VShMaintainSinglCaseApptCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Specialises AbstractCollectionImpl for VTpAddDetailsCargo objects: setResults and
 * setGenericResults load rows, getResults returns them as a typed array, and getCargo and setCargo
 * work on the first row as the single record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VTpAddDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VTpAddDetailsCargo rows of V_TP_ADD_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VTpAddDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VTpAddDetails";
	}

	public VTpAddDetailsCollection()
	{
		super();
	}

	public VTpAddDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VTpAddDetails:";
	}

	public VTpAddDetailsCargo getCargo()
	{
		// This read may add a row: when empty, a blank cargo is appended, so size goes from 0 to 1
		// and later calls return it.
		if (this.size() == 0)
		{
			this.add(new VTpAddDetailsCargo());
		}
		return (VTpAddDetailsCargo) this.get(0);
	}

	public void setCargo(VTpAddDetailsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 changes; later rows are kept.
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
		this.setCargo((VTpAddDetailsCargo) cargo);
	}

	public void setResults(VTpAddDetailsCargo[] cbArray)
	{
		// Existing rows are removed before the array is copied in, in its order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VTpAddDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to current contents, so 2 rows plus a 3-element array make 5; arguments of other
		// types, or null, do nothing.
		if (obj instanceof VTpAddDetailsCargo[])
		{
			VTpAddDetailsCargo[] cbArray = (VTpAddDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VTpAddDetailsCargo[] getResults()
	{
		VTpAddDetailsCargo[] cbArray = new VTpAddDetailsCargo[this.size()];
		// Relies on toArray filling the pre-sized cbArray, because its return value is ignored;
		// with no rows the array is empty.
		this.toArray(cbArray);
		return cbArray;
	}

	public VTpAddDetailsCargo getResults(int idx)
	{
		return (VTpAddDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection as it is: an array is handed back unchanged, one cargo is wrapped
		// in a one-element array, anything else yields null.
		if (obj instanceof VTpAddDetailsCargo[])
		{
			return (VTpAddDetailsCargo[]) obj;
		}
		else if (obj instanceof VTpAddDetailsCargo)
		{
			VTpAddDetailsCargo[] cargos = { (VTpAddDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}

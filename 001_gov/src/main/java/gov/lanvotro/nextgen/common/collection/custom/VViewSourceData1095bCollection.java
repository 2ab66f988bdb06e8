/*
 * Types an AbstractCollectionImpl for VViewSourceData1095bCargo objects, with setResults and
 * setGenericResults loading rows, getResults reading them back, and getCargo and setCargo treating
 * the first row as one record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VViewSourceData1095bCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VViewSourceData1095bCargo rows of V_VIEW_SOURCE_DATA1095B. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VViewSourceData1095bCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VViewSourceData1095b";
	}

	public VViewSourceData1095bCollection()
	{
		super();
	}

	public VViewSourceData1095bCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VViewSourceData1095b:";
	}

	public VViewSourceData1095bCargo getCargo()
	{
		// Reading here can add a row: if empty, a blank cargo is appended, so size goes from 0 to
		// 1 and later calls return that object.
		if (this.size() == 0)
		{
			this.add(new VViewSourceData1095bCargo());
		}
		return (VViewSourceData1095bCargo) this.get(0);
	}

	public void setCargo(VViewSourceData1095bCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Position 0 alone is replaced; later rows remain.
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
		this.setCargo((VViewSourceData1095bCargo) cargo);
	}

	public void setResults(VViewSourceData1095bCargo[] cbArray)
	{
		// Old rows are cleared first, then the array is copied in its order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VViewSourceData1095bCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to current rows without clearing, so 2 rows plus a 3-element array give 5; other
		// argument types and null change nothing.
		if (obj instanceof VViewSourceData1095bCargo[])
		{
			VViewSourceData1095bCargo[] cbArray = (VViewSourceData1095bCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VViewSourceData1095bCargo[] getResults()
	{
		VViewSourceData1095bCargo[] cbArray = new VViewSourceData1095bCargo[this.size()];
		// The pre-sized cbArray is returned and the toArray result ignored, so it relies on
		// toArray filling it in place; no rows yields an empty array.
		this.toArray(cbArray);
		return cbArray;
	}

	public VViewSourceData1095bCargo getResults(int idx)
	{
		return (VViewSourceData1095bCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection stays untouched: an array comes back unchanged, one cargo is wrapped in a
		// one-element array, and anything else returns null.
		if (obj instanceof VViewSourceData1095bCargo[])
		{
			return (VViewSourceData1095bCargo[]) obj;
		}
		else if (obj instanceof VViewSourceData1095bCargo)
		{
			VViewSourceData1095bCargo[] cargos = { (VViewSourceData1095bCargo) obj };
			return cargos;
		}
		return null;
	}
}

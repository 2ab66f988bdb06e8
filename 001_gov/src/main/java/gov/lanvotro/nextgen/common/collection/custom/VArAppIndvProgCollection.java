/*
 * Typed list of VArAppIndvProgCargo objects. Bulk loads go through setResults or setGenericResults
 * and bulk reads through getResults, while the single-cargo accessors all use entry 0, so that
 * entry is shared between both styles of use.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppIndvProgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VArAppIndvProgCargo rows of V_AR_APP_INDV_PROG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VArAppIndvProgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VArAppIndvProg";
	}

	public VArAppIndvProgCollection()
	{
		super();
	}

	public VArAppIndvProgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VArAppIndvProg:";
	}

	public VArAppIndvProgCargo getCargo()
	{
		// An empty collection gets a blank cargo stored here, so reading also grows the size from
		// 0 to 1.
		if (this.size() == 0)
		{
			this.add(new VArAppIndvProgCargo());
		}
		return (VArAppIndvProgCargo) this.get(0);
	}

	public void setCargo(VArAppIndvProgCargo newCargo)
	{
		// Only entry 0 is written; with four rows held the size stays 4.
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
		this.setCargo((VArAppIndvProgCargo) cargo);
	}

	public void setResults(VArAppIndvProgCargo[] cbArray)
	{
		// Because of the clear, 5 existing rows and a 2-element array end with 2 rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VArAppIndvProgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// There is no clear here, so the array is appended after existing rows; anything that is
		// not a VArAppIndvProgCargo array is ignored.
		if (obj instanceof VArAppIndvProgCargo[])
		{
			VArAppIndvProgCargo[] cbArray = (VArAppIndvProgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VArAppIndvProgCargo[] getResults()
	{
		// The array is sized to the count so toArray fills it; an empty collection gives a
		// zero-length array.
		VArAppIndvProgCargo[] cbArray = new VArAppIndvProgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VArAppIndvProgCargo getResults(int idx)
	{
		return (VArAppIndvProgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Nothing in the collection changes: an array is returned as is, one cargo is wrapped into
		// a one-element array, and other values give null.
		if (obj instanceof VArAppIndvProgCargo[])
		{
			return (VArAppIndvProgCargo[]) obj;
		}
		else if (obj instanceof VArAppIndvProgCargo)
		{
			VArAppIndvProgCargo[] cargos = { (VArAppIndvProgCargo) obj };
			return cargos;
		}
		return null;
	}
}

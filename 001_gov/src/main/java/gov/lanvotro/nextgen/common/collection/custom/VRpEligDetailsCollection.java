/*
 * Manages VRpEligDetailsCargo rows in the inherited list and offers typed, generic and
 * AbstractCargo access to them. The first row serves as a default single cargo that getCargo
 * creates when the list is empty. Other methods replace, append, index into or copy out the whole
 * list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VRpEligDetailsCargo rows of V_RP_ELIG_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VRpEligDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VRpEligDetails";
	}

	public VRpEligDetailsCollection()
	{
		super();
	}

	public VRpEligDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VRpEligDetails:";
	}

	public VRpEligDetailsCargo getCargo()
	{
		// The lazy add ensures position 0 exists, so an empty list turns into one default row on
		// the first call.
		if (this.size() == 0)
		{
			this.add(new VRpEligDetailsCargo());
		}
		return (VRpEligDetailsCargo) this.get(0);
	}

	public void setCargo(VRpEligDetailsCargo newCargo)
	{
		// An empty list takes the cargo by add; a filled one has its first row replaced while its
		// size stays the same.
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
		this.setCargo((VRpEligDetailsCargo) cargo);
	}

	public void setResults(VRpEligDetailsCargo[] cbArray)
	{
		// Old rows are dropped before copying, so the result mirrors the array: 3 rows in, 3 rows
		// held.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VRpEligDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only a matching array is used, added after existing rows; a single cargo or other object
		// leaves the list alone.
		if (obj instanceof VRpEligDetailsCargo[])
		{
			VRpEligDetailsCargo[] cbArray = (VRpEligDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VRpEligDetailsCargo[] getResults()
	{
		// The new array matches the row count, and toArray fills that same array before it is
		// returned.
		VRpEligDetailsCargo[] cbArray = new VRpEligDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VRpEligDetailsCargo getResults(int idx)
	{
		return (VRpEligDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the given array, wraps one cargo in a length-1 array, or returns null for
		// anything else.
		if (obj instanceof VRpEligDetailsCargo[])
		{
			return (VRpEligDetailsCargo[]) obj;
		}
		else if (obj instanceof VRpEligDetailsCargo)
		{
			VRpEligDetailsCargo[] cargos = { (VRpEligDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}

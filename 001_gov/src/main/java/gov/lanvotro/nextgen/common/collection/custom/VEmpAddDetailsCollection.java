/*
 * Carries VEmpAddDetailsCargo rows between callers as either a single cargo at the front or a full
 * typed array. Bulk loading goes through setResults or setGenericResults, reading goes through
 * getResults. getRemoteCargos only normalises its argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VEmpAddDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VEmpAddDetailsCargo rows of V_EMP_ADD_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VEmpAddDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VEmpAddDetails";
	}

	public VEmpAddDetailsCollection()
	{
		super();
	}

	public VEmpAddDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VEmpAddDetails:";
	}

	/**
	 * A read on an empty collection inserts a blank cargo, so the size becomes 1 as a side effect.
	 */
	public VEmpAddDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VEmpAddDetailsCargo());
		}
		return (VEmpAddDetailsCargo) this.get(0);
	}

	/**
	 * Only the first row changes. A collection of four rows still has four afterwards.
	 */
	public void setCargo(VEmpAddDetailsCargo newCargo)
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
		this.setCargo((VEmpAddDetailsCargo) cargo);
	}

	public void setResults(VEmpAddDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VEmpAddDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces. Arguments that are not a VEmpAddDetailsCargo array, including
	 * null, are skipped without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VEmpAddDetailsCargo[])
		{
			VEmpAddDetailsCargo[] cbArray = (VEmpAddDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VEmpAddDetailsCargo[] getResults()
	{
		VEmpAddDetailsCargo[] cbArray = new VEmpAddDetailsCargo[this.size()];
		// The target array matches the row count exactly, so toArray writes into it and that same
		// array is returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public VEmpAddDetailsCargo getResults(int idx)
	{
		return (VEmpAddDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Whether given one cargo or an array, the caller gets an array back. Null or an unrelated
	 * type returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VEmpAddDetailsCargo[])
		{
			return (VEmpAddDetailsCargo[]) obj;
		}
		else if (obj instanceof VEmpAddDetailsCargo)
		{
			VEmpAddDetailsCargo[] cargos = { (VEmpAddDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Typed list of VAlIndvEligLivingArrCargo built on the inherited size, add, get, set, clear and
 * toArray. The results methods load and read many rows, while getCargo and setCargo treat position
 * 0 as the one record, so both paths read and write the same store.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VAlIndvEligLivingArrCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VAlIndvEligLivingArrCargo rows of V_AL_INDV_ELIG_LIVING_ARR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VAlIndvEligLivingArrCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VAlIndvEligLivingArr";
	}

	public VAlIndvEligLivingArrCollection()
	{
		super();
	}

	public VAlIndvEligLivingArrCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VAlIndvEligLivingArr:";
	}

	public VAlIndvEligLivingArrCargo getCargo()
	{
		// Without rows, a blank cargo is added and returned, so the read itself grows the
		// collection to one row.
		if (this.size() == 0)
		{
			this.add(new VAlIndvEligLivingArrCargo());
		}
		return (VAlIndvEligLivingArrCargo) this.get(0);
	}

	public void setCargo(VAlIndvEligLivingArrCargo newCargo)
	{
		// If four rows are held only the first is replaced and the size stays 4; on an empty
		// collection the cargo becomes row 0.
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
		this.setCargo((VAlIndvEligLivingArrCargo) cargo);
	}

	public void setResults(VAlIndvEligLivingArrCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VAlIndvEligLivingArrCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, nothing is cleared, so two calls with the same two-element array
		// leave four rows; other types are ignored.
		if (obj instanceof VAlIndvEligLivingArrCargo[])
		{
			VAlIndvEligLivingArrCargo[] cbArray = (VAlIndvEligLivingArrCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VAlIndvEligLivingArrCargo[] getResults()
	{
		VAlIndvEligLivingArrCargo[] cbArray = new VAlIndvEligLivingArrCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VAlIndvEligLivingArrCargo getResults(int idx)
	{
		return (VAlIndvEligLivingArrCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VAlIndvEligLivingArrCargo[])
		{
			return (VAlIndvEligLivingArrCargo[]) obj;
		}
		else if (obj instanceof VAlIndvEligLivingArrCargo)
		{
			// A single cargo is wrapped in a one-element array; null or any other type falls
			// through to null.
			VAlIndvEligLivingArrCargo[] cargos = { (VAlIndvEligLivingArrCargo) obj };
			return cargos;
		}
		return null;
	}
}

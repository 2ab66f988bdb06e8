/*
 * Holds DcSelfEmpFarmIncCargo objects in the inherited collection and moves them between that
 * collection, typed arrays and a single cargo. The single-cargo methods read and write position 0,
 * creating it when empty. setResults replaces everything; setGenericResults adds to what is there;
 * getResults copies out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFarmIncCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpFarmIncCargo rows of DC_SELF_EMP_FARM_INC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpFarmIncCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFarmInc";
	}

	public DcSelfEmpFarmIncCollection()
	{
		super();
	}

	public DcSelfEmpFarmIncCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpFarmInc:";
	}

	public DcSelfEmpFarmIncCargo getCargo()
	{
		// Adding a blank cargo on an empty collection means the returned object is always stored,
		// so edits to it show up in getResults.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpFarmIncCargo());
		}
		return (DcSelfEmpFarmIncCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpFarmIncCargo newCargo)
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
		// The cast rejects any other AbstractCargo type with ClassCastException, leaving the
		// collection unchanged.
		this.setCargo((DcSelfEmpFarmIncCargo) cargo);
	}

	public void setResults(DcSelfEmpFarmIncCargo[] cbArray)
	{
		// The clear makes this a full replace: three held and an array of one leaves one.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpFarmIncCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcSelfEmpFarmIncCargo[])
		{
			DcSelfEmpFarmIncCargo[] cbArray = (DcSelfEmpFarmIncCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpFarmIncCargo[] getResults()
	{
		// The array is sized to the current count so toArray fills it; an empty collection yields
		// a zero-length array.
		DcSelfEmpFarmIncCargo[] cbArray = new DcSelfEmpFarmIncCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpFarmIncCargo getResults(int idx)
	{
		return (DcSelfEmpFarmIncCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSelfEmpFarmIncCargo[])
		{
			return (DcSelfEmpFarmIncCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpFarmIncCargo)
		{
			// A single cargo becomes a one-element array; other input, null included, yields null.
			DcSelfEmpFarmIncCargo[] cargos = { (DcSelfEmpFarmIncCargo) obj };
			return cargos;
		}
		return null;
	}
}

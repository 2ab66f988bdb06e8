/*
 * Typed DcEmergencyLiheapCargo view over the inherited collection. The first position doubles as
 * the current cargo for getCargo and setCargo, which getAbstractCargo and setAbstractCargo reach
 * through a cast. Whole result sets go in through setResults or setGenericResults and come back
 * out through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEmergencyLiheapCargo rows of DC_EMERGENCY_LIHEAP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEmergencyLiheapCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEmergencyLiheap";
	}

	public DcEmergencyLiheapCollection()
	{
		super();
	}

	public DcEmergencyLiheapCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEmergencyLiheap:";
	}

	/**
	 * A read on an empty collection is not free of side effects: it adds an empty cargo, so the
	 * size becomes 1.
	 */
	public DcEmergencyLiheapCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEmergencyLiheapCargo());
		}
		return (DcEmergencyLiheapCargo) this.get(0);
	}

	/**
	 * Leaves rows after the first in place; only position 0 is added or replaced.
	 */
	public void setCargo(DcEmergencyLiheapCargo newCargo)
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

	/**
	 * A cargo whose class is not DcEmergencyLiheapCargo throws ClassCastException here.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcEmergencyLiheapCargo) cargo);
	}

	/**
	 * Clears, then adds in array order, so index i of the array becomes position i.
	 */
	public void setResults(DcEmergencyLiheapCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Writes straight through the inherited set; nothing here grows the collection to reach idx.
	 */
	public void setResults(int idx, DcEmergencyLiheapCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Rows are appended after the existing ones, and any argument that is not this array type is
	 * dropped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEmergencyLiheapCargo[])
		{
			DcEmergencyLiheapCargo[] cbArray = (DcEmergencyLiheapCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEmergencyLiheapCargo[] getResults()
	{
		DcEmergencyLiheapCargo[] cbArray = new DcEmergencyLiheapCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEmergencyLiheapCargo getResults(int idx)
	{
		return (DcEmergencyLiheapCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo becomes a one-element array; null or any other type returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEmergencyLiheapCargo[])
		{
			return (DcEmergencyLiheapCargo[]) obj;
		}
		else if (obj instanceof DcEmergencyLiheapCargo)
		{
			DcEmergencyLiheapCargo[] cargos = { (DcEmergencyLiheapCargo) obj };
			return cargos;
		}
		return null;
	}
}

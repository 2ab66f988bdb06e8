/*
 * Holds DcEmergencyServicesCargo rows behind typed accessors over the inherited collection.
 * getCargo and setCargo treat position 0 as the single current cargo, creating or inserting it
 * when the collection is empty. Arrays move in through setResults, which replaces, or
 * setGenericResults, which appends, and move out through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEmergencyServicesCargo rows of DC_EMERGENCY_SERVICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEmergencyServicesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEmergencyServices";
	}

	public DcEmergencyServicesCollection()
	{
		super();
	}

	public DcEmergencyServicesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEmergencyServices:";
	}

	/**
	 * When nothing is held, a new empty cargo is added and returned, so callers never get null
	 * from an empty collection.
	 */
	public DcEmergencyServicesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEmergencyServicesCargo());
		}
		return (DcEmergencyServicesCargo) this.get(0);
	}

	/**
	 * Adds when empty and replaces otherwise, so after this call the size is at least 1.
	 */
	public void setCargo(DcEmergencyServicesCargo newCargo)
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
	 * Casting first means a wrong cargo type throws ClassCastException and the collection is left
	 * unchanged.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcEmergencyServicesCargo) cargo);
	}

	/**
	 * Because clear runs before the loop, an empty array leaves an empty collection.
	 */
	public void setResults(DcEmergencyServicesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEmergencyServicesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps existing rows: with one row held, a two-element array brings the size to three.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEmergencyServicesCargo[])
		{
			DcEmergencyServicesCargo[] cbArray = (DcEmergencyServicesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The returned array has one slot per row, filled by the inherited toArray.
	 */
	public DcEmergencyServicesCargo[] getResults()
	{
		DcEmergencyServicesCargo[] cbArray = new DcEmergencyServicesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEmergencyServicesCargo getResults(int idx)
	{
		return (DcEmergencyServicesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The array case returns the caller's reference unchanged; an unmatched type gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEmergencyServicesCargo[])
		{
			return (DcEmergencyServicesCargo[]) obj;
		}
		else if (obj instanceof DcEmergencyServicesCargo)
		{
			DcEmergencyServicesCargo[] cargos = { (DcEmergencyServicesCargo) obj };
			return cargos;
		}
		return null;
	}
}

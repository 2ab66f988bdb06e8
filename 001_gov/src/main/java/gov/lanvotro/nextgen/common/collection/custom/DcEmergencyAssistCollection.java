/*
 * Stores DcEmergencyAssistCargo rows in the inherited collection and exposes them both one at a
 * time and as arrays. getCargo and setCargo both act on position 0, so a single-row caller and a
 * bulk caller see the same first element. setResults replaces everything, whereas
 * setGenericResults only appends.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEmergencyAssistCargo rows of DC_EMERGENCY_ASSIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEmergencyAssistCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssist";
	}

	public DcEmergencyAssistCollection()
	{
		super();
	}

	public DcEmergencyAssistCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEmergencyAssist:";
	}

	/**
	 * Lazily creates the first row: an empty collection gains one empty cargo, which is then
	 * returned.
	 */
	public DcEmergencyAssistCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEmergencyAssistCargo());
		}
		return (DcEmergencyAssistCargo) this.get(0);
	}

	/**
	 * The add branch covers the empty case, where setting index 0 would have no element to
	 * replace.
	 */
	public void setCargo(DcEmergencyAssistCargo newCargo)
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
	 * A null argument passes the cast and is stored as the first row.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcEmergencyAssistCargo) cargo);
	}

	/**
	 * With a null array the old rows are already cleared when length throws.
	 */
	public void setResults(DcEmergencyAssistCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEmergencyAssistCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * No clear here, so calling it twice with the same two-element array leaves four rows.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEmergencyAssistCargo[])
		{
			DcEmergencyAssistCargo[] cbArray = (DcEmergencyAssistCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to the current count, so an empty collection gives a zero-length array.
	 */
	public DcEmergencyAssistCargo[] getResults()
	{
		DcEmergencyAssistCargo[] cbArray = new DcEmergencyAssistCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEmergencyAssistCargo getResults(int idx)
	{
		return (DcEmergencyAssistCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the given array itself rather than a copy, or a one-element array for a single
	 * cargo, otherwise null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEmergencyAssistCargo[])
		{
			return (DcEmergencyAssistCargo[]) obj;
		}
		else if (obj instanceof DcEmergencyAssistCargo)
		{
			DcEmergencyAssistCargo[] cargos = { (DcEmergencyAssistCargo) obj };
			return cargos;
		}
		return null;
	}
}

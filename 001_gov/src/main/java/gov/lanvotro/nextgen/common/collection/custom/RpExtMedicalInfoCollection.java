/*
 * Holds RpExtMedicalInfoCargo objects as an ordered list and exchanges them with callers as typed
 * arrays, one cargo at a time, or as a plain Object. The array setters differ: setResults clears
 * before loading, setGenericResults only adds. Single-cargo access is bound to position 0 and
 * creates that entry on demand.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtMedicalInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtMedicalInfoCargo rows of RP_EXT_MEDICAL_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtMedicalInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtMedicalInfo";
	}

	public RpExtMedicalInfoCollection()
	{
		super();
	}

	public RpExtMedicalInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtMedicalInfo:";
	}

	public RpExtMedicalInfoCargo getCargo()
	{
		// If nothing is held yet, a blank cargo is inserted so position 0 exists for the get
		// below.
		if (this.size() == 0)
		{
			this.add(new RpExtMedicalInfoCargo());
		}
		return (RpExtMedicalInfoCargo) this.get(0);
	}

	public void setCargo(RpExtMedicalInfoCargo newCargo)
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

	/**
	 * Delegates to getCargo, so this also adds a blank cargo when the collection is empty.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// The cast throws ClassCastException for any other cargo class, leaving the contents
		// unchanged.
		this.setCargo((RpExtMedicalInfoCargo) cargo);
	}

	public void setResults(RpExtMedicalInfoCargo[] cbArray)
	{
		// Replacement, not merge: 2 held entries and a 3-element array end with the 3 new entries
		// only.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtMedicalInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here, so the same inputs end with 5 entries; objects of other types are skipped
		// silently.
		if (obj instanceof RpExtMedicalInfoCargo[])
		{
			RpExtMedicalInfoCargo[] cbArray = (RpExtMedicalInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtMedicalInfoCargo[] getResults()
	{
		// Sized to the current count, so an empty collection yields an empty array rather than
		// null.
		RpExtMedicalInfoCargo[] cbArray = new RpExtMedicalInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtMedicalInfoCargo getResults(int idx)
	{
		return (RpExtMedicalInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtMedicalInfoCargo[])
		{
			return (RpExtMedicalInfoCargo[]) obj;
		}
		else if (obj instanceof RpExtMedicalInfoCargo)
		{
			RpExtMedicalInfoCargo[] cargos = { (RpExtMedicalInfoCargo) obj };
			return cargos;
		}
		// Reached for null and for any object that is neither this cargo nor an array of it.
		return null;
	}
}

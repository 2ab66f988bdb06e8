/*
 * Maps typed DcSelfEmpScheduleFCargo access onto the inherited AbstractCollectionImpl list. Arrays
 * replace or export the full content, and the indexed overloads read or overwrite one position.
 * The framework-facing getAbstractCargo and setAbstractCargo pass through getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpScheduleFCargo rows of DC_SELF_EMP_SCHEDULE_F. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpScheduleFCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the entity's qualified name without the Collection suffix as the type key.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleF";
	}

	public DcSelfEmpScheduleFCollection()
	{
		super();
	}

	public DcSelfEmpScheduleFCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpScheduleF:";
	}

	public DcSelfEmpScheduleFCargo getCargo()
	{
		// When nothing is held, an empty cargo is created and stored first, so this getter can
		// change the size.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpScheduleFCargo());
		}
		return (DcSelfEmpScheduleFCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpScheduleFCargo newCargo)
	{
		// On an empty collection the cargo is appended; otherwise it overwrites position 0 only.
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
		// The cast throws ClassCastException for any other cargo type.
		this.setCargo((DcSelfEmpScheduleFCargo) cargo);
	}

	public void setResults(DcSelfEmpScheduleFCargo[] cbArray)
	{
		// Existing elements are dropped before the array is copied in, so the result holds only
		// the array's elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpScheduleFCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, nothing is cleared: elements are appended after those already held,
		// and a non-matching argument changes nothing.
		if (obj instanceof DcSelfEmpScheduleFCargo[])
		{
			DcSelfEmpScheduleFCargo[] cbArray = (DcSelfEmpScheduleFCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpScheduleFCargo[] getResults()
	{
		DcSelfEmpScheduleFCargo[] cbArray = new DcSelfEmpScheduleFCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpScheduleFCargo getResults(int idx)
	{
		return (DcSelfEmpScheduleFCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A lone cargo is wrapped in a one-element array, an array is returned as is, and every
		// other value, including null, yields null.
		if (obj instanceof DcSelfEmpScheduleFCargo[])
		{
			return (DcSelfEmpScheduleFCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpScheduleFCargo)
		{
			DcSelfEmpScheduleFCargo[] cargos = { (DcSelfEmpScheduleFCargo) obj };
			return cargos;
		}
		return null;
	}
}

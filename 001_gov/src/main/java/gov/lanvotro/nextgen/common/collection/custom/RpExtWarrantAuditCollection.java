/*
 * Keeps RpExtWarrantAuditCargo objects in order and lets the first one serve as the current cargo.
 * getCargo hands it out, creating a blank one when nothing is held, and setCargo places or
 * overwrites it. Array loads either replace everything through setResults or append through
 * setGenericResults, and getResults copies everything out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtWarrantAuditCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtWarrantAuditCargo rows of RP_EXT_WARRANT_AUDIT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtWarrantAuditCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtWarrantAudit";
	}

	public RpExtWarrantAuditCollection()
	{
		super();
	}

	public RpExtWarrantAuditCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtWarrantAudit:";
	}

	/**
	 * A blank cargo is added when the collection is empty, so this getter can grow the collection
	 * from 0 to 1.
	 */
	public RpExtWarrantAuditCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RpExtWarrantAuditCargo());
		}
		return (RpExtWarrantAuditCargo) this.get(0);
	}

	/**
	 * With elements present only index 0 is overwritten, and the rest stay as they are.
	 */
	public void setCargo(RpExtWarrantAuditCargo newCargo)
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
		// Throws ClassCastException for a different cargo type; null is accepted and stored.
		this.setCargo((RpExtWarrantAuditCargo) cargo);
	}

	public void setResults(RpExtWarrantAuditCargo[] cbArray)
	{
		// The clear comes first, so a null array leaves the collection empty before the
		// NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtWarrantAuditCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing: 3 existing plus an array of 2 gives 5. Null or any other object is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtWarrantAuditCargo[])
		{
			RpExtWarrantAuditCargo[] cbArray = (RpExtWarrantAuditCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtWarrantAuditCargo[] getResults()
	{
		// Matching the array length to size() lets toArray fill it directly, and an empty
		// collection returns a zero-length array.
		RpExtWarrantAuditCargo[] cbArray = new RpExtWarrantAuditCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtWarrantAuditCargo getResults(int idx)
	{
		return (RpExtWarrantAuditCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Reshapes its argument only: an array is returned as the same reference, and a single cargo
	 * is wrapped in a new array of length 1.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtWarrantAuditCargo[])
		{
			return (RpExtWarrantAuditCargo[]) obj;
		}
		else if (obj instanceof RpExtWarrantAuditCargo)
		{
			RpExtWarrantAuditCargo[] cargos = { (RpExtWarrantAuditCargo) obj };
			return cargos;
		}
		// Covers null and every other type.
		return null;
	}
}

/*
 * Groups AlIndvEidTimeLimitsCargo objects for callers that need either one record or many.
 * Single-record access always goes through index 0, which getCargo creates on demand. Bulk access
 * copies between the collection and typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlIndvEidTimeLimitsCargo rows of AL_INDV_EID_TIME_LIMITS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlIndvEidTimeLimitsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlIndvEidTimeLimits";
	}

	public AlIndvEidTimeLimitsCollection()
	{
		super();
	}

	public AlIndvEidTimeLimitsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlIndvEidTimeLimits:";
	}

	public AlIndvEidTimeLimitsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AlIndvEidTimeLimitsCargo());
		}
		return (AlIndvEidTimeLimitsCargo) this.get(0);
	}

	/**
	 * Entries after the first are kept: only index 0 is added or overwritten.
	 */
	public void setCargo(AlIndvEidTimeLimitsCargo newCargo)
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
		this.setCargo((AlIndvEidTimeLimitsCargo) cargo);
	}

	/**
	 * The old contents are cleared first; a null array then throws on length, leaving the
	 * collection empty.
	 */
	public void setResults(AlIndvEidTimeLimitsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlIndvEidTimeLimitsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof AlIndvEidTimeLimitsCargo[])
		{
			AlIndvEidTimeLimitsCargo[] cbArray = (AlIndvEidTimeLimitsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The method returns the array it allocated, sized to size() before toArray fills it, so the
	 * result is never null.
	 */
	public AlIndvEidTimeLimitsCargo[] getResults()
	{
		AlIndvEidTimeLimitsCargo[] cbArray = new AlIndvEidTimeLimitsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * The cast succeeds only if the entry at idx is an AlIndvEidTimeLimitsCargo.
	 */
	public AlIndvEidTimeLimitsCargo getResults(int idx)
	{
		return (AlIndvEidTimeLimitsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalises input to an array: a matching array comes back as the same reference, a lone
	 * cargo becomes a one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AlIndvEidTimeLimitsCargo[])
		{
			return (AlIndvEidTimeLimitsCargo[]) obj;
		}
		else if (obj instanceof AlIndvEidTimeLimitsCargo)
		{
			AlIndvEidTimeLimitsCargo[] cargos = { (AlIndvEidTimeLimitsCargo) obj };
			return cargos;
		}
		return null;
	}
}

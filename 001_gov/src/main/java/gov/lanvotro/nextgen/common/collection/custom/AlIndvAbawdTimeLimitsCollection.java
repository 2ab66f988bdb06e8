/*
 * Wraps a list of AlIndvAbawdTimeLimitsCargo objects so framework code can treat it either as one
 * cargo or as a result set. The AbstractCargo methods cast and delegate to the typed first-entry
 * methods. The setResults and getResults pairs move the whole sequence in and out as arrays
 * without changing element order.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlIndvAbawdTimeLimitsCargo rows of AL_INDV_ABAWD_TIME_LIMITS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlIndvAbawdTimeLimitsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlIndvAbawdTimeLimits";
	}

	public AlIndvAbawdTimeLimitsCollection()
	{
		super();
	}

	public AlIndvAbawdTimeLimitsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlIndvAbawdTimeLimits:";
	}

	/**
	 * Never returns null for an empty collection: it adds a default cargo first, so a call on 0
	 * entries leaves 1 entry behind.
	 */
	public AlIndvAbawdTimeLimitsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AlIndvAbawdTimeLimitsCargo());
		}
		return (AlIndvAbawdTimeLimitsCargo) this.get(0);
	}

	public void setCargo(AlIndvAbawdTimeLimitsCargo newCargo)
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
	 * Because of the cast, a cargo of any other class throws ClassCastException before the
	 * collection is touched.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((AlIndvAbawdTimeLimitsCargo) cargo);
	}

	public void setResults(AlIndvAbawdTimeLimitsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlIndvAbawdTimeLimitsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults with an array, this appends without clearing, so two entries plus a
	 * three-element array give five. Input that is not an AlIndvAbawdTimeLimitsCargo array, null
	 * included, changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof AlIndvAbawdTimeLimitsCargo[])
		{
			AlIndvAbawdTimeLimitsCargo[] cbArray = (AlIndvAbawdTimeLimitsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to the current count, so an empty collection yields a zero-length array
	 * rather than null.
	 */
	public AlIndvAbawdTimeLimitsCargo[] getResults()
	{
		AlIndvAbawdTimeLimitsCargo[] cbArray = new AlIndvAbawdTimeLimitsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AlIndvAbawdTimeLimitsCargo getResults(int idx)
	{
		return (AlIndvAbawdTimeLimitsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AlIndvAbawdTimeLimitsCargo[])
		{
			return (AlIndvAbawdTimeLimitsCargo[]) obj;
		}
		else if (obj instanceof AlIndvAbawdTimeLimitsCargo)
		{
			AlIndvAbawdTimeLimitsCargo[] cargos = { (AlIndvAbawdTimeLimitsCargo) obj };
			return cargos;
		}
		return null;
	}
}

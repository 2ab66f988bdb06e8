/*
 * Typed access over the inherited list of RpExtFairHearingCargo rows. setResults clears and
 * refills it from an array, setGenericResults appends from an untyped object, and getResults
 * copies it out. getAbstractCargo and setAbstractCargo only cast and forward to getCargo and
 * setCargo, so the framework's generic path shares the typed first-row behaviour.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtFairHearingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtFairHearingCargo rows of RP_EXT_FAIR_HEARING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtFairHearingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtFairHearing";
	}

	public RpExtFairHearingCollection()
	{
		super();
	}

	public RpExtFairHearingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtFairHearing:";
	}

	public RpExtFairHearingCargo getCargo()
	{
		// On an empty collection a default cargo is added first, so size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtFairHearingCargo());
		}
		return (RpExtFairHearingCargo) this.get(0);
	}

	/**
	 * Touches only slot 0: with three rows it replaces the first and size stays 3.
	 */
	public void setCargo(RpExtFairHearingCargo newCargo)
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
		// Goes through getCargo, so this getter can add a row too.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((RpExtFairHearingCargo) cargo);
	}

	public void setResults(RpExtFairHearingCargo[] cbArray)
	{
		// The clear makes the rows mirror the array; a null array throws at cbArray.length after
		// it.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtFairHearingCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so one row plus a two-element array give three; other input is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtFairHearingCargo[])
		{
			RpExtFairHearingCargo[] cbArray = (RpExtFairHearingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtFairHearingCargo[] getResults()
	{
		// Sized from the current count, giving a zero-length array when empty.
		RpExtFairHearingCargo[] cbArray = new RpExtFairHearingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtFairHearingCargo getResults(int idx)
	{
		return (RpExtFairHearingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only converts its argument: an array passes through, one cargo is wrapped in a one-element
	 * array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtFairHearingCargo[])
		{
			return (RpExtFairHearingCargo[]) obj;
		}
		else if (obj instanceof RpExtFairHearingCargo)
		{
			RpExtFairHearingCargo[] cargos = { (RpExtFairHearingCargo) obj };
			return cargos;
		}
		return null;
	}
}

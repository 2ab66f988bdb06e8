/*
 * Keeps an ordered list of RlTanfRedirectDispCargo objects on top of AbstractCollectionImpl. The
 * list is filled either by replacing every entry (setResults with an array) or by appending
 * (setGenericResults), and it is read back as a typed array, by index or by count. The generic
 * AbstractCargo accessors call the typed single-cargo methods, so both views act on the same
 * entry. getRemoteCargos only converts its argument and neither reads nor changes the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectDispCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RlTanfRedirectDispCargo rows of RL_TANF_REDIRECT_DISP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RlTanfRedirectDispCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RlTanfRedirectDisp";
	}

	public RlTanfRedirectDispCollection()
	{
		super();
	}

	public RlTanfRedirectDispCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RlTanfRedirectDisp:";
	}

	/**
	 * Never returns null on an empty list: it first inserts a fresh default cargo, so a mere read
	 * changes the size from 0 to 1.
	 */
	public RlTanfRedirectDispCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RlTanfRedirectDispCargo());
		}
		return (RlTanfRedirectDispCargo) this.get(0);
	}

	public void setCargo(RlTanfRedirectDispCargo newCargo)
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
		// The cast throws ClassCastException if any other AbstractCargo subtype is passed.
		this.setCargo((RlTanfRedirectDispCargo) cargo);
	}

	/**
	 * clear runs before the loop, so a null array throws at cbArray.length only after the old
	 * entries are already gone.
	 */
	public void setResults(RlTanfRedirectDispCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RlTanfRedirectDispCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this appends without clearing, so 3 held entries plus an array of 2 gives
	 * 5; any other argument, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RlTanfRedirectDispCargo[])
		{
			RlTanfRedirectDispCargo[] cbArray = (RlTanfRedirectDispCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RlTanfRedirectDispCargo[] getResults()
	{
		RlTanfRedirectDispCargo[] cbArray = new RlTanfRedirectDispCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RlTanfRedirectDispCargo getResults(int idx)
	{
		return (RlTanfRedirectDispCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned unchanged, a single cargo becomes a one-element array, and anything
	 * else, null included, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RlTanfRedirectDispCargo[])
		{
			return (RlTanfRedirectDispCargo[]) obj;
		}
		else if (obj instanceof RlTanfRedirectDispCargo)
		{
			RlTanfRedirectDispCargo[] cargos = { (RlTanfRedirectDispCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Lets callers treat a list of CiAppEmailCargo either as one record at position 0 or as a whole
 * result array. Typed methods move arrays in and out, while the Object-taking methods filter input
 * with instanceof and skip anything else.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppEmailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiAppEmailCargo rows of CI_APP_EMAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiAppEmailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiAppEmail";
	}

	public CiAppEmailCollection()
	{
		super();
	}

	public CiAppEmailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiAppEmail:";
	}

	/**
	 * Not a pure read: on an empty collection it first adds a default cargo, so the size goes from
	 * 0 to 1.
	 */
	public CiAppEmailCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiAppEmailCargo());
		}
		return (CiAppEmailCargo) this.get(0);
	}

	public void setCargo(CiAppEmailCargo newCargo)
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
		this.setCargo((CiAppEmailCargo) cargo);
	}

	/**
	 * Clears first, then copies in array order, so a null array empties the collection before
	 * length throws.
	 */
	public void setResults(CiAppEmailCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiAppEmailCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so 2 held plus an array of 3 gives 5; other types, null included,
	 * change nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiAppEmailCargo[])
		{
			CiAppEmailCargo[] cbArray = (CiAppEmailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiAppEmailCargo[] getResults()
	{
		CiAppEmailCargo[] cbArray = new CiAppEmailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiAppEmailCargo getResults(int idx)
	{
		return (CiAppEmailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection alone: an array returns as the same reference, one cargo becomes a
	 * one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiAppEmailCargo[])
		{
			return (CiAppEmailCargo[]) obj;
		}
		else if (obj instanceof CiAppEmailCargo)
		{
			CiAppEmailCargo[] cargos = { (CiAppEmailCargo) obj };
			return cargos;
		}
		return null;
	}
}

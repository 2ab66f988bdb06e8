/*
 * Keeps CiAppIndvCargo objects in a framework collection and offers two views of them: a single
 * record held at position 0 and the full list as a typed array. Whole-array setters, index
 * accessors and an Object-based converter all work on the same inherited storage.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiAppIndvCargo rows of CI_APP_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiAppIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiAppIndv";
	}

	public CiAppIndvCollection()
	{
		super();
	}

	public CiAppIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiAppIndv:";
	}

	public CiAppIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiAppIndvCargo());
		}
		return (CiAppIndvCargo) this.get(0);
	}

	/**
	 * Adds when empty, otherwise overwrites position 0 only; with three held, elements 1 and 2
	 * survive and the size stays 3.
	 */
	public void setCargo(CiAppIndvCargo newCargo)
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
	 * The cast throws ClassCastException for any other cargo subclass; a null passes the cast and
	 * reaches setCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CiAppIndvCargo) cargo);
	}

	public void setResults(CiAppIndvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiAppIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiAppIndvCargo[])
		{
			CiAppIndvCargo[] cbArray = (CiAppIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to the current count, which lets toArray fill this same array in place;
	 * an empty collection yields a zero-length array.
	 */
	public CiAppIndvCargo[] getResults()
	{
		CiAppIndvCargo[] cbArray = new CiAppIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiAppIndvCargo getResults(int idx)
	{
		return (CiAppIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiAppIndvCargo[])
		{
			return (CiAppIndvCargo[]) obj;
		}
		else if (obj instanceof CiAppIndvCargo)
		{
			CiAppIndvCargo[] cargos = { (CiAppIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores InLisMippaCargo objects in the list inherited from AbstractCollectionImpl, the state that
 * the cargo and results methods act on. Whole arrays enter through setResults, which discards old
 * entries, or through setGenericResults, which keeps them, and getResults returns them in list
 * order. AbstractCargo callers reach the typed methods through the two bridge methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InLisMippaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InLisMippaCargo rows of IN_LIS_MIPPA. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InLisMippaCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InLisMippa";
	}

	public InLisMippaCollection()
	{
		super();
	}

	public InLisMippaCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InLisMippa:";
	}

	/**
	 * A call on an empty collection adds a new InLisMippaCargo and returns it; later calls return
	 * that same object until position 0 is replaced.
	 */
	public InLisMippaCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InLisMippaCargo());
		}
		return (InLisMippaCargo) this.get(0);
	}

	public void setCargo(InLisMippaCargo newCargo)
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
		this.setCargo((InLisMippaCargo) cargo);
	}

	public void setResults(InLisMippaCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InLisMippaCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Only an InLisMippaCargo array is appended; a single cargo or null is skipped without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InLisMippaCargo[])
		{
			InLisMippaCargo[] cbArray = (InLisMippaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InLisMippaCargo[] getResults()
	{
		InLisMippaCargo[] cbArray = new InLisMippaCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InLisMippaCargo getResults(int idx)
	{
		return (InLisMippaCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns null for any other argument, so callers must check the result before using it as an
	 * array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InLisMippaCargo[])
		{
			return (InLisMippaCargo[]) obj;
		}
		else if (obj instanceof InLisMippaCargo)
		{
			InLisMippaCargo[] cargos = { (InLisMippaCargo) obj };
			return cargos;
		}
		return null;
	}
}

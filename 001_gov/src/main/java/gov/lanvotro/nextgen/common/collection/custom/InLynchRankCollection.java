/*
 * Holds InLynchRankCargo objects in the element list it inherits, which its cargo and result
 * methods share. One-cargo access goes through the first entry, which getCargo creates when the
 * list is empty. Array access goes through setResults (clear, then add), setGenericResults (add
 * only) and getResults (copy out). getRemoteCargos reshapes its argument without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InLynchRankCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InLynchRankCargo rows of IN_LYNCH_RANK. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InLynchRankCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InLynchRank";
	}

	public InLynchRankCollection()
	{
		super();
	}

	public InLynchRankCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InLynchRank:";
	}

	public InLynchRankCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InLynchRankCargo());
		}
		return (InLynchRankCargo) this.get(0);
	}

	/**
	 * Setting on an empty collection adds the cargo; otherwise only the first entry is replaced
	 * and the rest stay.
	 */
	public void setCargo(InLynchRankCargo newCargo)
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
		this.setCargo((InLynchRankCargo) cargo);
	}

	/**
	 * Replaces the whole contents: a collection of four given a two-element array ends with just
	 * those two.
	 */
	public void setResults(InLynchRankCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InLynchRankCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InLynchRankCargo[])
		{
			InLynchRankCargo[] cbArray = (InLynchRankCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * An empty collection gives a zero-length array; otherwise the elements come back in list
	 * order.
	 */
	public InLynchRankCargo[] getResults()
	{
		InLynchRankCargo[] cbArray = new InLynchRankCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InLynchRankCargo getResults(int idx)
	{
		return (InLynchRankCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InLynchRankCargo[])
		{
			return (InLynchRankCargo[]) obj;
		}
		else if (obj instanceof InLynchRankCargo)
		{
			InLynchRankCargo[] cargos = { (InLynchRankCargo) obj };
			return cargos;
		}
		return null;
	}
}

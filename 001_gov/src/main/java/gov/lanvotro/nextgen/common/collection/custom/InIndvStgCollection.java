/*
 * Stores InIndvStgCargo objects in the element list inherited from AbstractCollectionImpl, which
 * the cargo and result methods read or change. setResults swaps in a whole array,
 * setGenericResults adds to what is already held, and getResults copies the list back out in
 * order. Code that sees only AbstractCargo reaches the typed methods through getAbstractCargo and
 * setAbstractCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InIndvStgCargo rows of IN_INDV_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InIndvStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InIndvStg";
	}

	public InIndvStgCollection()
	{
		super();
	}

	public InIndvStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InIndvStg:";
	}

	public InIndvStgCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InIndvStgCargo());
		}
		return (InIndvStgCargo) this.get(0);
	}

	/**
	 * When entries are present only position 0 is replaced, so a collection of four still holds
	 * four afterwards.
	 */
	public void setCargo(InIndvStgCargo newCargo)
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
		// The cast throws ClassCastException for a cargo of another type; null passes the cast and
		// reaches setCargo.
		this.setCargo((InIndvStgCargo) cargo);
	}

	public void setResults(InIndvStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InIndvStgCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this keeps existing entries: two held plus an array of three gives five.
	 * Any other argument, even a single InIndvStgCargo, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InIndvStgCargo[])
		{
			InIndvStgCargo[] cbArray = (InIndvStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InIndvStgCargo[] getResults()
	{
		InIndvStgCargo[] cbArray = new InIndvStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InIndvStgCargo getResults(int idx)
	{
		return (InIndvStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InIndvStgCargo[])
		{
			return (InIndvStgCargo[]) obj;
		}
		else if (obj instanceof InIndvStgCargo)
		{
			InIndvStgCargo[] cargos = { (InIndvStgCargo) obj };
			return cargos;
		}
		return null;
	}
}

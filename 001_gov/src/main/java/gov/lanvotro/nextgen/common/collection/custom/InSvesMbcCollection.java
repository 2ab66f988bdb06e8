/*
 * Lets callers use one list of InSvesMbcCargo either as a single cargo, through element 0, or as a
 * typed batch through the results methods. Because both views share that list, a batch load
 * replaces the element getCargo returns, and getCargo on an empty list adds a row that batch reads
 * then count.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesMbcCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSvesMbcCargo rows of IN_SVES_MBC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSvesMbcCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSvesMbc";
	}

	public InSvesMbcCollection()
	{
		super();
	}

	public InSvesMbcCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSvesMbc:";
	}

	public InSvesMbcCargo getCargo()
	{
		// Reading from an empty collection grows it: size goes from 0 to 1 with a blank cargo.
		if (this.size() == 0)
		{
			this.add(new InSvesMbcCargo());
		}
		return (InSvesMbcCargo) this.get(0);
	}

	public void setCargo(InSvesMbcCargo newCargo)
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
		this.setCargo((InSvesMbcCargo) cargo);
	}

	public void setResults(InSvesMbcCargo[] cbArray)
	{
		// Clearing first makes this a replace; a null array throws at its length after the old
		// rows are gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSvesMbcCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * No clear here, so 2 held rows plus a 3-element array leave 5; any other argument is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSvesMbcCargo[])
		{
			InSvesMbcCargo[] cbArray = (InSvesMbcCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSvesMbcCargo[] getResults()
	{
		InSvesMbcCargo[] cbArray = new InSvesMbcCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSvesMbcCargo getResults(int idx)
	{
		return (InSvesMbcCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSvesMbcCargo[])
		{
			return (InSvesMbcCargo[]) obj;
		}
		else if (obj instanceof InSvesMbcCargo)
		{
			InSvesMbcCargo[] cargos = { (InSvesMbcCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores AgIndvCargo objects in order on the framework collection base. Slot zero stands in for
 * the single cargo, and the setResults and getResults overloads cover the full list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AgIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AgIndvCargo rows of AG_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AgIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AgIndv";
	}

	public AgIndvCollection()
	{
		super();
	}

	public AgIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AgIndv:";
	}

	public AgIndvCargo getCargo()
	{
		// Lazily creates slot zero: an empty collection gets a new blank cargo before the read, so
		// its size becomes 1.
		if (this.size() == 0)
		{
			this.add(new AgIndvCargo());
		}
		return (AgIndvCargo) this.get(0);
	}

	public void setCargo(AgIndvCargo newCargo)
	{
		// Only slot zero is touched; a list of 4 stays at 4 with rows 1 to 3 unchanged.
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
		this.setCargo((AgIndvCargo) cargo);
	}

	public void setResults(AgIndvCargo[] cbArray)
	{
		// Replacement, not merge: after the clear the list holds exactly the array's elements in
		// array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AgIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof AgIndvCargo[])
		{
			AgIndvCargo[] cbArray = (AgIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AgIndvCargo[] getResults()
	{
		AgIndvCargo[] cbArray = new AgIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AgIndvCargo getResults(int idx)
	{
		return (AgIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Matching arrays pass through as the same reference, a single cargo becomes a one-element
		// array, and null or other types give null.
		if (obj instanceof AgIndvCargo[])
		{
			return (AgIndvCargo[]) obj;
		}
		else if (obj instanceof AgIndvCargo)
		{
			AgIndvCargo[] cargos = { (AgIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Wraps IndividualCargo objects for the framework, reachable as one cargo at index 0 or as a typed
 * array. The AbstractCargo overrides pass through to the typed getter and setter. getRemoteCargos
 * reshapes its input into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds IndividualCargo rows of INDIVIDUAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class IndividualCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.Individual";
	}

	public IndividualCollection()
	{
		super();
	}

	public IndividualCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "Individual:";
	}

	/**
	 * On an empty collection a new blank IndividualCargo is added first, taking size from 0 to 1.
	 */
	public IndividualCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new IndividualCargo());
		}
		return (IndividualCargo) this.get(0);
	}

	public void setCargo(IndividualCargo newCargo)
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
		this.setCargo((IndividualCargo) cargo);
	}

	/**
	 * Clears before copying, so earlier entries do not survive. A null argument throws
	 * NullPointerException with the collection already emptied.
	 */
	public void setResults(IndividualCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, IndividualCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof IndividualCargo[])
		{
			IndividualCargo[] cbArray = (IndividualCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Relies on toArray filling the pre-sized array, because the local array, not toArray's
	 * result, is returned.
	 */
	public IndividualCargo[] getResults()
	{
		IndividualCargo[] cbArray = new IndividualCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public IndividualCargo getResults(int idx)
	{
		return (IndividualCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A lone cargo is wrapped in a length-1 array. Unmatched input, null included, returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof IndividualCargo[])
		{
			return (IndividualCargo[]) obj;
		}
		else if (obj instanceof IndividualCargo)
		{
			IndividualCargo[] cargos = { (IndividualCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps an ordered list of BvClaimTriggerCargo objects that callers use as one cargo or as a
 * result set. getCargo and setCargo manage position 0, setResults swaps in a whole array,
 * setGenericResults appends one, and getResults hands the list back as a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvClaimTriggerCargo rows of BV_CLAIM_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvClaimTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the package-qualified entity name without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvClaimTrigger";
	}

	public BvClaimTriggerCollection()
	{
		super();
	}

	public BvClaimTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvClaimTrigger:";
	}

	/**
	 * The emptiness check makes this create and store a blank cargo, so even a read grows an empty
	 * list to one element.
	 */
	public BvClaimTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvClaimTriggerCargo());
		}
		return (BvClaimTriggerCargo) this.get(0);
	}

	/**
	 * Adds on an empty list and replaces position 0 otherwise; with two held the size stays 2.
	 */
	public void setCargo(BvClaimTriggerCargo newCargo)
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
		this.setCargo((BvClaimTriggerCargo) cargo);
	}

	public void setResults(BvClaimTriggerCargo[] cbArray)
	{
		// Clearing first means the collection ends up equal to the array, element for element.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvClaimTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clearing happens here, so calling this twice with a two-element array leaves four
		// elements; other input types are ignored.
		if (obj instanceof BvClaimTriggerCargo[])
		{
			BvClaimTriggerCargo[] cbArray = (BvClaimTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvClaimTriggerCargo[] getResults()
	{
		BvClaimTriggerCargo[] cbArray = new BvClaimTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvClaimTriggerCargo getResults(int idx)
	{
		return (BvClaimTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvClaimTriggerCargo[])
		{
			return (BvClaimTriggerCargo[]) obj;
		}
		else if (obj instanceof BvClaimTriggerCargo)
		{
			BvClaimTriggerCargo[] cargos = { (BvClaimTriggerCargo) obj };
			return cargos;
		}
		// Null, or any value not of this cargo type or array, gives null.
		return null;
	}
}

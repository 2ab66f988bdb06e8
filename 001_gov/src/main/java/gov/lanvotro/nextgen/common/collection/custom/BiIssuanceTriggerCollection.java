/*
 * Manages BiIssuanceTriggerCargo objects held in the inherited list through typed methods that
 * share that list. Element 0 is the single record: getCargo creates it if it is missing, and
 * setCargo adds or replaces it. The array methods replace, append and read back all elements.
 * getRemoteCargos only converts its argument to an array and does not change the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiIssuanceTriggerCargo rows of BI_ISSUANCE_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiIssuanceTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Formed from the package and the class name without Collection.
		return "gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTrigger";
	}

	public BiIssuanceTriggerCollection()
	{
		super();
	}

	public BiIssuanceTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiIssuanceTrigger:";
	}

	public BiIssuanceTriggerCargo getCargo()
	{
		// An empty collection is given a new cargo first, so getCargo never reads past the end and
		// a read can raise size to 1.
		if (this.size() == 0)
		{
			this.add(new BiIssuanceTriggerCargo());
		}
		return (BiIssuanceTriggerCargo) this.get(0);
	}

	public void setCargo(BiIssuanceTriggerCargo newCargo)
	{
		// Adds on an empty collection, because there is no index 0 to set yet.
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
		// Shares getCargo's lazy creation, so an empty collection grows by one here too.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BiIssuanceTriggerCargo) cargo);
	}

	public void setResults(BiIssuanceTriggerCargo[] cbArray)
	{
		// Drops old contents before adding, which makes repeated calls replace instead of
		// accumulate.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiIssuanceTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Accumulates instead of replacing: 1 held plus an array of 2 gives 3. A mismatched or
		// null argument leaves the collection as it was.
		if (obj instanceof BiIssuanceTriggerCargo[])
		{
			BiIssuanceTriggerCargo[] cbArray = (BiIssuanceTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiIssuanceTriggerCargo[] getResults()
	{
		// Allocated to exactly size() elements, so an empty collection returns length 0.
		BiIssuanceTriggerCargo[] cbArray = new BiIssuanceTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiIssuanceTriggerCargo getResults(int idx)
	{
		// Casts the element at idx; no range check is done here.
		return (BiIssuanceTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiIssuanceTriggerCargo[])
		{
			return (BiIssuanceTriggerCargo[]) obj;
		}
		else if (obj instanceof BiIssuanceTriggerCargo)
		{
			// A lone cargo is returned inside a new one-element array.
			BiIssuanceTriggerCargo[] cargos = { (BiIssuanceTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps BiEbtDemographicTriggerCargo objects in a list-like collection and translates between it
 * and typed arrays. setResults replaces the contents and setGenericResults appends to them.
 * getResults returns a new array, and getResults(idx) returns a single element. getCargo and
 * setCargo handle the first position, and getCargo creates that cargo when the collection is
 * empty. getRemoteCargos only normalizes its argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtDemographicTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiEbtDemographicTriggerCargo rows of BI_EBT_DEMOGRAPHIC_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiEbtDemographicTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiEbtDemographicTrigger";
	}

	public BiEbtDemographicTriggerCollection()
	{
		super();
	}

	public BiEbtDemographicTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiEbtDemographicTrigger:";
	}

	public BiEbtDemographicTriggerCargo getCargo()
	{
		// A blank cargo is added when nothing is stored, so the first read on an empty collection
		// leaves it with one row.
		if (this.size() == 0)
		{
			this.add(new BiEbtDemographicTriggerCargo());
		}
		return (BiEbtDemographicTriggerCargo) this.get(0);
	}

	public void setCargo(BiEbtDemographicTriggerCargo newCargo)
	{
		// Adds on an empty collection and otherwise replaces only index 0, keeping every later
		// row.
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
		this.setCargo((BiEbtDemographicTriggerCargo) cargo);
	}

	public void setResults(BiEbtDemographicTriggerCargo[] cbArray)
	{
		// Clearing first means the collection ends up with exactly cbArray.length rows. A null
		// array throws after the clear has already happened.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiEbtDemographicTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends instead of replacing. 1 existing row plus an array of 2 gives 3, and any
		// non-array argument changes nothing.
		if (obj instanceof BiEbtDemographicTriggerCargo[])
		{
			BiEbtDemographicTriggerCargo[] cbArray = (BiEbtDemographicTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiEbtDemographicTriggerCargo[] getResults()
	{
		// Each call builds a new array with one slot per stored row; an empty collection yields a
		// length-0 array.
		BiEbtDemographicTriggerCargo[] cbArray = new BiEbtDemographicTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiEbtDemographicTriggerCargo getResults(int idx)
	{
		return (BiEbtDemographicTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A matching array is returned as the same instance, and a single cargo is wrapped so
		// callers always get an array. Other input gives null.
		if (obj instanceof BiEbtDemographicTriggerCargo[])
		{
			return (BiEbtDemographicTriggerCargo[]) obj;
		}
		else if (obj instanceof BiEbtDemographicTriggerCargo)
		{
			BiEbtDemographicTriggerCargo[] cargos = { (BiEbtDemographicTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}

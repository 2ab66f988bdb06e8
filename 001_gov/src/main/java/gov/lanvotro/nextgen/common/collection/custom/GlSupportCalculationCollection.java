/*
 * Wraps an inherited collection of GlSupportCalculationCargo objects. Position 0 serves getCargo,
 * setCargo and the AbstractCargo accessors, which add a blank or given cargo when the collection
 * is empty and otherwise read or overwrite that first entry. Array-based methods replace the
 * contents with setResults, append with setGenericResults and copy out with getResults, and
 * getRemoteCargos only reshapes its argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.GlSupportCalculationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds GlSupportCalculationCargo rows of GL_SUPPORT_CALCULATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class GlSupportCalculationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.GlSupportCalculation";
	}

	public GlSupportCalculationCollection()
	{
		super();
	}

	public GlSupportCalculationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "GlSupportCalculation:";
	}

	public GlSupportCalculationCargo getCargo()
	{
		// On an empty collection a new blank cargo is added first; the first call therefore
		// changes the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new GlSupportCalculationCargo());
		}
		return (GlSupportCalculationCargo) this.get(0);
	}

	public void setCargo(GlSupportCalculationCargo newCargo)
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
		// Any AbstractCargo that is not a GlSupportCalculationCargo throws ClassCastException
		// here, before setCargo runs.
		this.setCargo((GlSupportCalculationCargo) cargo);
	}

	public void setResults(GlSupportCalculationCargo[] cbArray)
	{
		// Clearing before the loop makes the array the entire new content: four old entries and a
		// one-element array leave one.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, GlSupportCalculationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; null or an object of another type fails instanceof and nothing
		// changes.
		if (obj instanceof GlSupportCalculationCargo[])
		{
			GlSupportCalculationCargo[] cbArray = (GlSupportCalculationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public GlSupportCalculationCargo[] getResults()
	{
		GlSupportCalculationCargo[] cbArray = new GlSupportCalculationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public GlSupportCalculationCargo getResults(int idx)
	{
		return (GlSupportCalculationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A matching array is returned as is, a single cargo is wrapped in a one-element array,
		// and null or other types yield null.
		if (obj instanceof GlSupportCalculationCargo[])
		{
			return (GlSupportCalculationCargo[]) obj;
		}
		else if (obj instanceof GlSupportCalculationCargo)
		{
			GlSupportCalculationCargo[] cargos = { (GlSupportCalculationCargo) obj };
			return cargos;
		}
		return null;
	}
}

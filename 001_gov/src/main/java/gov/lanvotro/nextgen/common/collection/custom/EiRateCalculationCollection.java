/*
 * Keeps EiRateCalculationCargo objects as an ordered list with two access styles over the same
 * data. One record at index 0 is reached through getCargo and setCargo, and the whole list through
 * the results methods. setResults replaces the contents while setGenericResults adds to them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EiRateCalculationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EiRateCalculationCargo rows of EI_RATE_CALCULATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EiRateCalculationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EiRateCalculation";
	}

	public EiRateCalculationCollection()
	{
		super();
	}

	public EiRateCalculationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EiRateCalculation:";
	}

	public EiRateCalculationCargo getCargo()
	{
		// The lazy add means reading the record on an empty list leaves one empty cargo stored.
		if (this.size() == 0)
		{
			this.add(new EiRateCalculationCargo());
		}
		return (EiRateCalculationCargo) this.get(0);
	}

	public void setCargo(EiRateCalculationCargo newCargo)
	{
		// With nothing stored yet the cargo is added; with elements present only the first is
		// replaced.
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
		// Narrows to EiRateCalculationCargo; any other AbstractCargo subtype throws
		// ClassCastException.
		this.setCargo((EiRateCalculationCargo) cargo);
	}

	public void setResults(EiRateCalculationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EiRateCalculationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EiRateCalculationCargo[])
		{
			EiRateCalculationCargo[] cbArray = (EiRateCalculationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EiRateCalculationCargo[] getResults()
	{
		// The length matches the current count, so 2 elements make a length-2 array that toArray
		// fills.
		EiRateCalculationCargo[] cbArray = new EiRateCalculationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EiRateCalculationCargo getResults(int idx)
	{
		return (EiRateCalculationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the list as it is and returns the same array, a one-element array around a single
	 * cargo, or null for any other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EiRateCalculationCargo[])
		{
			return (EiRateCalculationCargo[]) obj;
		}
		else if (obj instanceof EiRateCalculationCargo)
		{
			EiRateCalculationCargo[] cargos = { (EiRateCalculationCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores DcLifeInsuranceCargo objects in the inherited list and serves them as one lead cargo or
 * as a typed array. setResults and setGenericResults load entries, while getResults and
 * getResultsSize read them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcLifeInsuranceCargo rows of DC_LIFE_INSURANCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcLifeInsuranceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcLifeInsurance";
	}

	public DcLifeInsuranceCollection()
	{
		super();
	}

	public DcLifeInsuranceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcLifeInsurance:";
	}

	/**
	 * Adds an empty cargo when nothing is held, so a fresh collection ends with one entry and
	 * later calls return that object.
	 */
	public DcLifeInsuranceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcLifeInsuranceCargo());
		}
		return (DcLifeInsuranceCargo) this.get(0);
	}

	/**
	 * Appends when empty, otherwise overwrites position 0 only, so a size of 5 stays 5.
	 */
	public void setCargo(DcLifeInsuranceCargo newCargo)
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
		this.setCargo((DcLifeInsuranceCargo) cargo);
	}

	public void setResults(DcLifeInsuranceCargo[] cbArray)
	{
		// Dropping old entries first makes the array a full replacement; a null array throws after
		// they are gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcLifeInsuranceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps current entries and appends; null and other types are ignored.
		if (obj instanceof DcLifeInsuranceCargo[])
		{
			DcLifeInsuranceCargo[] cbArray = (DcLifeInsuranceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcLifeInsuranceCargo[] getResults()
	{
		DcLifeInsuranceCargo[] cbArray = new DcLifeInsuranceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcLifeInsuranceCargo getResults(int idx)
	{
		return (DcLifeInsuranceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection unchanged; any other type or null gives null.
		if (obj instanceof DcLifeInsuranceCargo[])
		{
			return (DcLifeInsuranceCargo[]) obj;
		}
		else if (obj instanceof DcLifeInsuranceCargo)
		{
			DcLifeInsuranceCargo[] cargos = { (DcLifeInsuranceCargo) obj };
			return cargos;
		}
		return null;
	}
}

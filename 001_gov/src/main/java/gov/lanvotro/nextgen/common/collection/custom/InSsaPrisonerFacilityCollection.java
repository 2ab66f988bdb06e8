/*
 * Holds InSsaPrisonerFacilityCargo objects in the order they were added, using the list operations
 * of AbstractCollectionImpl. Bulk loaders fill it and typed getters cast elements back out. Index
 * 0 doubles as a single cargo, created on first read, which getAbstractCargo and setAbstractCargo
 * expose to framework code that works with AbstractCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerFacilityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSsaPrisonerFacilityCargo rows of IN_SSA_PRISONER_FACILITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSsaPrisonerFacilityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSsaPrisonerFacility";
	}

	public InSsaPrisonerFacilityCollection()
	{
		super();
	}

	public InSsaPrisonerFacilityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSsaPrisonerFacility:";
	}

	/**
	 * Reading can change the collection: when it is empty, a blank cargo is added first, so size
	 * goes from 0 to 1.
	 */
	public InSsaPrisonerFacilityCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InSsaPrisonerFacilityCargo());
		}
		return (InSsaPrisonerFacilityCargo) this.get(0);
	}

	public void setCargo(InSsaPrisonerFacilityCargo newCargo)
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
		this.setCargo((InSsaPrisonerFacilityCargo) cargo);
	}

	public void setResults(InSsaPrisonerFacilityCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the element at idx through the inherited set. The array overload, by contrast,
	 * clears and rebuilds the whole list.
	 */
	public void setResults(int idx, InSsaPrisonerFacilityCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSsaPrisonerFacilityCargo[])
		{
			InSsaPrisonerFacilityCargo[] cbArray = (InSsaPrisonerFacilityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSsaPrisonerFacilityCargo[] getResults()
	{
		InSsaPrisonerFacilityCargo[] cbArray = new InSsaPrisonerFacilityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSsaPrisonerFacilityCargo getResults(int idx)
	{
		return (InSsaPrisonerFacilityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Turns input into an array: an InSsaPrisonerFacilityCargo array passes through unchanged, one
	 * cargo becomes a one-element array, and null or any other type gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSsaPrisonerFacilityCargo[])
		{
			return (InSsaPrisonerFacilityCargo[]) obj;
		}
		else if (obj instanceof InSsaPrisonerFacilityCargo)
		{
			InSsaPrisonerFacilityCargo[] cargos = { (InSsaPrisonerFacilityCargo) obj };
			return cargos;
		}
		return null;
	}
}

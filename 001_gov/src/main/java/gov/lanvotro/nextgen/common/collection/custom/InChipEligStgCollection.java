/*
 * Wraps the framework's collection base for InChipEligStgCargo objects with typed getters and
 * setters. getCargo and setCargo treat element 0 as one record, creating or appending it when the
 * collection is empty, and the AbstractCargo methods delegate to them. Array loading goes through
 * setResults or setGenericResults, and getResults copies the elements into a fresh typed array
 * sized by the current count.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InChipEligStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InChipEligStgCargo rows of IN_CHIP_ELIG_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InChipEligStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InChipEligStg";
	}

	public InChipEligStgCollection()
	{
		super();
	}

	public InChipEligStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InChipEligStg:";
	}

	public InChipEligStgCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Reading an empty collection adds a new blank cargo, so getResultsSize afterwards
			// reports 1.
			this.add(new InChipEligStgCargo());
		}
		return (InChipEligStgCargo) this.get(0);
	}

	public void setCargo(InChipEligStgCargo newCargo)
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
		// A cargo of another class fails this cast with ClassCastException before setCargo runs.
		this.setCargo((InChipEligStgCargo) cargo);
	}

	public void setResults(InChipEligStgCargo[] cbArray)
	{
		// Clearing first keeps old rows from surviving a reload: 3 held plus 2 loaded leaves 2,
		// not 5.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InChipEligStgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InChipEligStgCargo[])
		{
			InChipEligStgCargo[] cbArray = (InChipEligStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InChipEligStgCargo[] getResults()
	{
		// For 4 elements a 4-slot array is created and filled by toArray; its return value is
		// unused.
		InChipEligStgCargo[] cbArray = new InChipEligStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InChipEligStgCargo getResults(int idx)
	{
		return (InChipEligStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InChipEligStgCargo[])
		{
			return (InChipEligStgCargo[]) obj;
		}
		else if (obj instanceof InChipEligStgCargo)
		{
			InChipEligStgCargo[] cargos = { (InChipEligStgCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores InMediMagiEligStgCargo objects in list order. Rows are loaded in bulk by setResults or
 * setGenericResults and read back through getResults. The abstract accessors hand off to the typed
 * getCargo and setCargo, so framework code and typed callers share one first element.
 * getRemoteCargos turns either a single cargo or an array into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMediMagiEligStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InMediMagiEligStgCargo rows of IN_MEDI_MAGI_ELIG_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InMediMagiEligStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InMediMagiEligStg";
	}

	public InMediMagiEligStgCollection()
	{
		super();
	}

	public InMediMagiEligStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InMediMagiEligStg:";
	}

	/**
	 * On an empty collection a new default cargo is added first, so the caller gets an object the
	 * collection already holds instead of an index error.
	 */
	public InMediMagiEligStgCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InMediMagiEligStgCargo());
		}
		return (InMediMagiEligStgCargo) this.get(0);
	}

	public void setCargo(InMediMagiEligStgCargo newCargo)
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
		this.setCargo((InMediMagiEligStgCargo) cargo);
	}

	/**
	 * The clear runs first, so the collection ends up with exactly the array's entries in array
	 * order. A null array throws NullPointerException after the clear, which leaves the collection
	 * empty.
	 */
	public void setResults(InMediMagiEligStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InMediMagiEligStgCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this appends without clearing. A null argument, or any argument that is
	 * not an InMediMagiEligStgCargo array, is silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InMediMagiEligStgCargo[])
		{
			InMediMagiEligStgCargo[] cbArray = (InMediMagiEligStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InMediMagiEligStgCargo[] getResults()
	{
		InMediMagiEligStgCargo[] cbArray = new InMediMagiEligStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InMediMagiEligStgCargo getResults(int idx)
	{
		return (InMediMagiEligStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same reference and a single cargo is wrapped in a one-element
	 * array. Anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InMediMagiEligStgCargo[])
		{
			return (InMediMagiEligStgCargo[]) obj;
		}
		else if (obj instanceof InMediMagiEligStgCargo)
		{
			InMediMagiEligStgCargo[] cargos = { (InMediMagiEligStgCargo) obj };
			return cargos;
		}
		return null;
	}
}

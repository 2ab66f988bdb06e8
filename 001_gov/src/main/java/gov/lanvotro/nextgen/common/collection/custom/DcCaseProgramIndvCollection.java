/*
 * Wraps the framework collection with accessors typed to DcCaseProgramIndvCargo. It can serve as a
 * one-record holder through getCargo and setCargo, or as a result list filled by setResults or
 * setGenericResults and read back through getResults. Every typed accessor casts its elements to
 * DcCaseProgramIndvCargo, so the collection is expected to hold only that type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaseProgramIndvCargo rows of DC_CASE_PROGRAM_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaseProgramIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndv";
	}

	public DcCaseProgramIndvCollection()
	{
		super();
	}

	public DcCaseProgramIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaseProgramIndv:";
	}

	public DcCaseProgramIndvCargo getCargo()
	{
		// Reading from an empty collection adds a blank DcCaseProgramIndvCargo. Even a plain read
		// therefore raises size from 0 to 1, and later calls get that same object back.
		if (this.size() == 0)
		{
			this.add(new DcCaseProgramIndvCargo());
		}
		return (DcCaseProgramIndvCargo) this.get(0);
	}

	public void setCargo(DcCaseProgramIndvCargo newCargo)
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
		this.setCargo((DcCaseProgramIndvCargo) cargo);
	}

	public void setResults(DcCaseProgramIndvCargo[] cbArray)
	{
		// Clearing first makes this a full replacement, so an empty array leaves the collection
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaseProgramIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, this appends without clearing: 2 held rows plus a 3-element array
		// gives 5. An argument of any other type is silently ignored.
		if (obj instanceof DcCaseProgramIndvCargo[])
		{
			DcCaseProgramIndvCargo[] cbArray = (DcCaseProgramIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaseProgramIndvCargo[] getResults()
	{
		DcCaseProgramIndvCargo[] cbArray = new DcCaseProgramIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaseProgramIndvCargo getResults(int idx)
	{
		return (DcCaseProgramIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCaseProgramIndvCargo[])
		{
			return (DcCaseProgramIndvCargo[]) obj;
		}
		else if (obj instanceof DcCaseProgramIndvCargo)
		{
			DcCaseProgramIndvCargo[] cargos = { (DcCaseProgramIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}

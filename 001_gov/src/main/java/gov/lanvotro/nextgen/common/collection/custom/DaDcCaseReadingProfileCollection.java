/*
 * Stores DaDcCaseReadingProfileCargo records in an inherited list and converts them to and from
 * arrays and a single front record. Arrays come in through setResults, which replaces, or
 * setGenericResults, which appends, and go out through getResults. Callers that handle one record
 * use getCargo and setCargo, which read and write element 0 of the same list, so the two styles
 * can be mixed.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DaDcCaseReadingProfileCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DaDcCaseReadingProfileCargo rows of DA_DC_CASE_READING_PROFILE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DaDcCaseReadingProfileCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DaDcCaseReadingProfile";
	}

	public DaDcCaseReadingProfileCollection()
	{
		super();
	}

	public DaDcCaseReadingProfileCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DaDcCaseReadingProfile:";
	}

	/**
	 * This read can also write: if nothing is stored yet, a new blank DaDcCaseReadingProfileCargo
	 * is added and returned, and it then counts in getResultsSize.
	 */
	public DaDcCaseReadingProfileCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DaDcCaseReadingProfileCargo());
		}
		return (DaDcCaseReadingProfileCargo) this.get(0);
	}

	public void setCargo(DaDcCaseReadingProfileCargo newCargo)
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

	/**
	 * Used by generic framework code that holds an AbstractCargo. The downcast throws
	 * ClassCastException for any other cargo type.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DaDcCaseReadingProfileCargo) cargo);
	}

	public void setResults(DaDcCaseReadingProfileCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DaDcCaseReadingProfileCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to the existing rows without clearing them first.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DaDcCaseReadingProfileCargo[])
		{
			DaDcCaseReadingProfileCargo[] cbArray = (DaDcCaseReadingProfileCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * An empty collection gives a zero-length array, never null.
	 */
	public DaDcCaseReadingProfileCargo[] getResults()
	{
		DaDcCaseReadingProfileCargo[] cbArray = new DaDcCaseReadingProfileCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DaDcCaseReadingProfileCargo getResults(int idx)
	{
		return (DaDcCaseReadingProfileCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DaDcCaseReadingProfileCargo[])
		{
			return (DaDcCaseReadingProfileCargo[]) obj;
		}
		else if (obj instanceof DaDcCaseReadingProfileCargo)
		{
			DaDcCaseReadingProfileCargo[] cargos = { (DaDcCaseReadingProfileCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps an ordered list of CrProgramMeasuresCargo rows using the list operations of
 * AbstractCollectionImpl, and casts rows back to CrProgramMeasuresCargo on the way out. The first
 * row backs the single-record methods getCargo, setCargo and their AbstractCargo versions.
 * setResults and setGenericResults load many rows at once, and getResults returns them as an
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CrProgramMeasuresCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CrProgramMeasuresCargo rows of CR_PROGRAM_MEASURES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CrProgramMeasuresCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CrProgramMeasures";
	}

	public CrProgramMeasuresCollection()
	{
		super();
	}

	public CrProgramMeasuresCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CrProgramMeasures:";
	}

	/**
	 * Adds a new empty cargo when the list has no rows, then returns index 0, so a first call on
	 * an empty collection leaves the size at 1.
	 */
	public CrProgramMeasuresCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CrProgramMeasuresCargo());
		}
		return (CrProgramMeasuresCargo) this.get(0);
	}

	public void setCargo(CrProgramMeasuresCargo newCargo)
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
		this.setCargo((CrProgramMeasuresCargo) cargo);
	}

	/**
	 * Replaces the list: clear runs first, so an empty array results in an empty collection, and a
	 * null array throws on length after the clear.
	 */
	public void setResults(CrProgramMeasuresCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CrProgramMeasuresCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so calling it twice with the same two-element array leaves four
	 * rows, holding the same objects twice.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CrProgramMeasuresCargo[])
		{
			CrProgramMeasuresCargo[] cbArray = (CrProgramMeasuresCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The returned array is the one passed to toArray, sized from size(); an empty list gives
	 * length zero.
	 */
	public CrProgramMeasuresCargo[] getResults()
	{
		CrProgramMeasuresCargo[] cbArray = new CrProgramMeasuresCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CrProgramMeasuresCargo getResults(int idx)
	{
		return (CrProgramMeasuresCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CrProgramMeasuresCargo[])
		{
			return (CrProgramMeasuresCargo[]) obj;
		}
		else if (obj instanceof CrProgramMeasuresCargo)
		{
			CrProgramMeasuresCargo[] cargos = { (CrProgramMeasuresCargo) obj };
			return cargos;
		}
		// Returned when obj is null or is neither a CrProgramMeasuresCargo nor an array of them.
		return null;
	}
}

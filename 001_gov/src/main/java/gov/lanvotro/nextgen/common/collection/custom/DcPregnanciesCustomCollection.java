/*
 * Manages a list of DcPregnanciesCustomCargo objects that doubles as a single-record holder at
 * index 0. If the list is empty, reading the single cargo first inserts a blank
 * DcPregnanciesCustomCargo. Rows are loaded by replacement (setResults) or by appending
 * (setGenericResults), and they are read back whole as an array or one at a time by position.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPregnanciesCustomCargo rows of DC_PREGNANCIES_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPregnanciesCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCustom";
	}

	public DcPregnanciesCustomCollection()
	{
		super();
	}

	public DcPregnanciesCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPregnanciesCustom:";
	}

	/**
	 * An empty list first gets a blank cargo added, so callers always get whatever sits at index 0
	 * afterwards.
	 */
	public DcPregnanciesCustomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPregnanciesCustomCargo());
		}
		return (DcPregnanciesCustomCargo) this.get(0);
	}

	/**
	 * Adds when there are no rows; otherwise it replaces index 0 and keeps the remaining rows.
	 */
	public void setCargo(DcPregnanciesCustomCargo newCargo)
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
		this.setCargo((DcPregnanciesCustomCargo) cargo);
	}

	/**
	 * clear comes first, so the old rows are lost even if reading a null array then throws
	 * NullPointerException.
	 */
	public void setResults(DcPregnanciesCustomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPregnanciesCustomCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends instead of replacing: 1 row plus a 2-element array gives 3 rows. Null or
	 * non-matching input is skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPregnanciesCustomCargo[])
		{
			DcPregnanciesCustomCargo[] cbArray = (DcPregnanciesCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPregnanciesCustomCargo[] getResults()
	{
		DcPregnanciesCustomCargo[] cbArray = new DcPregnanciesCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPregnanciesCustomCargo getResults(int idx)
	{
		return (DcPregnanciesCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalises input to an array: an array is returned unchanged, a single cargo becomes a
	 * length-1 array, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPregnanciesCustomCargo[])
		{
			return (DcPregnanciesCustomCargo[]) obj;
		}
		else if (obj instanceof DcPregnanciesCustomCargo)
		{
			DcPregnanciesCustomCargo[] cargos = { (DcPregnanciesCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}

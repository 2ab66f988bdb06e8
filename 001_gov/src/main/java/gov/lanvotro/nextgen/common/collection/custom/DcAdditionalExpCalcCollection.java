/*
 * Keeps DcAdditionalExpCalcCargo objects in list order, readable as a whole array through the
 * results methods or as one record through the cargo methods, where an empty list is first given a
 * blank cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAdditionalExpCalcCargo rows of DC_ADDITIONAL_EXP_CALC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAdditionalExpCalcCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpCalc";
	}

	public DcAdditionalExpCalcCollection()
	{
		super();
	}

	public DcAdditionalExpCalcCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAdditionalExpCalc:";
	}

	/**
	 * On an empty collection this first adds a new DcAdditionalExpCalcCargo, so the size goes from
	 * 0 to 1 and the caller gets an object back unless position 0 holds null.
	 */
	public DcAdditionalExpCalcCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAdditionalExpCalcCargo());
		}
		return (DcAdditionalExpCalcCargo) this.get(0);
	}

	/**
	 * Example: with three stored cargos only the first is replaced and the size stays 3; with
	 * none, the cargo is appended and the size becomes 1.
	 */
	public void setCargo(DcAdditionalExpCalcCargo newCargo)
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
		this.setCargo((DcAdditionalExpCalcCargo) cargo);
	}

	public void setResults(DcAdditionalExpCalcCargo[] cbArray)
	{
		// Clearing first means the call replaces rather than merges; a null array throws
		// NullPointerException after the old contents are already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAdditionalExpCalcCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to whatever is already stored; an object of any other type, or null, is skipped
	 * without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAdditionalExpCalcCargo[])
		{
			DcAdditionalExpCalcCargo[] cbArray = (DcAdditionalExpCalcCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAdditionalExpCalcCargo[] getResults()
	{
		DcAdditionalExpCalcCargo[] cbArray = new DcAdditionalExpCalcCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAdditionalExpCalcCargo getResults(int idx)
	{
		return (DcAdditionalExpCalcCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAdditionalExpCalcCargo[])
		{
			return (DcAdditionalExpCalcCargo[]) obj;
		}
		else if (obj instanceof DcAdditionalExpCalcCargo)
		{
			DcAdditionalExpCalcCargo[] cargos = { (DcAdditionalExpCalcCargo) obj };
			return cargos;
		}
		return null;
	}
}

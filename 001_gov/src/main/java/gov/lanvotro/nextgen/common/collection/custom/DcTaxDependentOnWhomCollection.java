/*
 * Stores DcTaxDependentOnWhomCargo records in the element list inherited from
 * AbstractCollectionImpl. The single-record methods and the setResults, getResults and
 * setGenericResults methods all act on that one list, and getAbstractCargo and setAbstractCargo
 * only forward to the typed getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcTaxDependentOnWhomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcTaxDependentOnWhomCargo rows of DC_TAX_DEPENDENT_ON_WHOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcTaxDependentOnWhomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The returned key drops the Collection suffix of the class name, so it does not match
	 * getClass().getName().
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcTaxDependentOnWhom";
	}

	public DcTaxDependentOnWhomCollection()
	{
		super();
	}

	public DcTaxDependentOnWhomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcTaxDependentOnWhom:";
	}

	/**
	 * Inserts a blank cargo when nothing is stored, so a new collection still returns an object,
	 * and that object stays stored for later calls.
	 */
	public DcTaxDependentOnWhomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcTaxDependentOnWhomCargo());
		}
		return (DcTaxDependentOnWhomCargo) this.get(0);
	}

	public void setCargo(DcTaxDependentOnWhomCargo newCargo)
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
		this.setCargo((DcTaxDependentOnWhomCargo) cargo);
	}

	public void setResults(DcTaxDependentOnWhomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcTaxDependentOnWhomCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to whatever is already stored rather than replacing it, and ignores a non-array
	 * argument or null without effect.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcTaxDependentOnWhomCargo[])
		{
			DcTaxDependentOnWhomCargo[] cbArray = (DcTaxDependentOnWhomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcTaxDependentOnWhomCargo[] getResults()
	{
		DcTaxDependentOnWhomCargo[] cbArray = new DcTaxDependentOnWhomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcTaxDependentOnWhomCargo getResults(int idx)
	{
		return (DcTaxDependentOnWhomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalises its input to an array: arrays are returned as is, one cargo becomes a one-element
	 * array, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcTaxDependentOnWhomCargo[])
		{
			return (DcTaxDependentOnWhomCargo[]) obj;
		}
		else if (obj instanceof DcTaxDependentOnWhomCargo)
		{
			DcTaxDependentOnWhomCargo[] cargos = { (DcTaxDependentOnWhomCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores DcDependCareExpCalcCargo objects in the inherited list and gives two ways to use it. As a
 * single record, index 0 is read or written, and an empty list is given a default cargo on read.
 * As a result set, the list is replaced from an array, appended to from an untyped object,
 * indexed, counted or copied out. getRemoteCargos only shapes an object into an array and does not
 * change the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcDependCareExpCalcCargo rows of DC_DEPEND_CARE_EXP_CALC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcDependCareExpCalcCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcDependCareExpCalc";
	}

	public DcDependCareExpCalcCollection()
	{
		super();
	}

	public DcDependCareExpCalcCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcDependCareExpCalc:";
	}

	/**
	 * Reading from an empty list adds a new DcDependCareExpCalcCargo, so this getter changes the
	 * list the first time it runs.
	 */
	public DcDependCareExpCalcCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcDependCareExpCalcCargo());
		}
		return (DcDependCareExpCalcCargo) this.get(0);
	}

	public void setCargo(DcDependCareExpCalcCargo newCargo)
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
		this.setCargo((DcDependCareExpCalcCargo) cargo);
	}

	/**
	 * Old contents are dropped before copying, so the list holds the array's elements in their
	 * original order and nothing else.
	 */
	public void setResults(DcDependCareExpCalcCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcDependCareExpCalcCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcDependCareExpCalcCargo[])
		{
			DcDependCareExpCalcCargo[] cbArray = (DcDependCareExpCalcCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcDependCareExpCalcCargo[] getResults()
	{
		DcDependCareExpCalcCargo[] cbArray = new DcDependCareExpCalcCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcDependCareExpCalcCargo getResults(int idx)
	{
		return (DcDependCareExpCalcCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same object, a single cargo becomes a one-element array, and
	 * every other value, including null, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcDependCareExpCalcCargo[])
		{
			return (DcDependCareExpCalcCargo[]) obj;
		}
		else if (obj instanceof DcDependCareExpCalcCargo)
		{
			DcDependCareExpCalcCargo[] cargos = { (DcDependCareExpCalcCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores DcIndvEmpServExemptionCargo objects in the inherited collection, using position 0 as the
 * current cargo and arrays for bulk transfer. getCargo lazily creates that first element and
 * setCargo appends or overwrites it. setResults and setGenericResults load arrays, getResults
 * copies the contents back out, and getRemoteCargos normalises a cargo or an array into array
 * form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvEmpServExemptionCargo rows of DC_INDV_EMP_SERV_EXEMPTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvEmpServExemptionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvEmpServExemption";
	}

	public DcIndvEmpServExemptionCollection()
	{
		super();
	}

	public DcIndvEmpServExemptionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvEmpServExemption:";
	}

	/**
	 * Lazily adds an empty cargo when nothing is stored, so the method never returns a missing
	 * element for an empty collection.
	 */
	public DcIndvEmpServExemptionCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvEmpServExemptionCargo());
		}
		return (DcIndvEmpServExemptionCargo) this.get(0);
	}

	/**
	 * Appends when empty, otherwise overwrites only position 0 and leaves later rows in place, so
	 * the size never shrinks here.
	 */
	public void setCargo(DcIndvEmpServExemptionCargo newCargo)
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
		// The cast throws ClassCastException for any other AbstractCargo subtype before the
		// collection is touched.
		this.setCargo((DcIndvEmpServExemptionCargo) cargo);
	}

	public void setResults(DcIndvEmpServExemptionCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvEmpServExemptionCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to whatever is already held: two calls with arrays of 2 and 3 cargos leave 5 rows,
	 * whereas setResults would leave 3.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvEmpServExemptionCargo[])
		{
			DcIndvEmpServExemptionCargo[] cbArray = (DcIndvEmpServExemptionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sizing the array to the current count lets toArray fill it in place; an empty collection
	 * gives a zero-length array.
	 */
	public DcIndvEmpServExemptionCargo[] getResults()
	{
		DcIndvEmpServExemptionCargo[] cbArray = new DcIndvEmpServExemptionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvEmpServExemptionCargo getResults(int idx)
	{
		return (DcIndvEmpServExemptionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvEmpServExemptionCargo[])
		{
			return (DcIndvEmpServExemptionCargo[]) obj;
		}
		else if (obj instanceof DcIndvEmpServExemptionCargo)
		{
			DcIndvEmpServExemptionCargo[] cargos = { (DcIndvEmpServExemptionCargo) obj };
			return cargos;
		}
		return null;
	}
}

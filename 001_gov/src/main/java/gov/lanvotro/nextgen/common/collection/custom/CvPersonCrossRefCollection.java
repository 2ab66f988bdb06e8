/*
 * Manages an ordered list of CvPersonCrossRefCargo objects inherited from the framework collection
 * base. Rows arrive as arrays through setResults or setGenericResults and leave as an array
 * through getResults. They can also be read or replaced one at a time by index. The single-cargo
 * methods, including the AbstractCargo forms used by generic code, operate on the first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvPersonCrossRefCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvPersonCrossRefCargo rows of CV_PERSON_CROSS_REF. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvPersonCrossRefCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvPersonCrossRef";
	}

	public CvPersonCrossRefCollection()
	{
		super();
	}

	/**
	 * The connection is handed to the superclass constructor unchanged; this class declares no
	 * instance fields of its own.
	 */
	public CvPersonCrossRefCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CvPersonCrossRef:";
	}

	public CvPersonCrossRefCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CvPersonCrossRefCargo());
		}
		return (CvPersonCrossRefCargo) this.get(0);
	}

	public void setCargo(CvPersonCrossRefCargo newCargo)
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
		this.setCargo((CvPersonCrossRefCargo) cargo);
	}

	/**
	 * Example: a collection holding three rows, given a two-element array, ends with exactly those
	 * two rows in array order.
	 */
	public void setResults(CvPersonCrossRefCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CvPersonCrossRefCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CvPersonCrossRefCargo[])
		{
			CvPersonCrossRefCargo[] cbArray = (CvPersonCrossRefCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CvPersonCrossRefCargo[] getResults()
	{
		CvPersonCrossRefCargo[] cbArray = new CvPersonCrossRefCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CvPersonCrossRefCargo getResults(int idx)
	{
		return (CvPersonCrossRefCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The input array is passed back as the same reference, not copied, so the caller that
	 * supplied it sees any later changes to it.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvPersonCrossRefCargo[])
		{
			return (CvPersonCrossRefCargo[]) obj;
		}
		else if (obj instanceof CvPersonCrossRefCargo)
		{
			CvPersonCrossRefCargo[] cargos = { (CvPersonCrossRefCargo) obj };
			return cargos;
		}
		return null;
	}
}

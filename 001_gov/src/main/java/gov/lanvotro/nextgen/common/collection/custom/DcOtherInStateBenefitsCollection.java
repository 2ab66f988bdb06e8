/*
 * Wraps the base collection so that its elements are read and written as
 * DcOtherInStateBenefitsCargo. setResults rebuilds the contents from an array, while
 * setGenericResults adds the elements of an untyped object if it is the right array type. getCargo
 * and setCargo give first-row access, and getRemoteCargos turns a single cargo or an array into an
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcOtherInStateBenefitsCargo rows of DC_OTHER_IN_STATE_BENEFITS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcOtherInStateBenefitsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefits";
	}

	public DcOtherInStateBenefitsCollection()
	{
		super();
	}

	public DcOtherInStateBenefitsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcOtherInStateBenefits:";
	}

	/**
	 * Lazily creates the first row: on an empty collection a new cargo is added, so the size goes
	 * from 0 to 1, and every later call returns that same instance.
	 */
	public DcOtherInStateBenefitsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcOtherInStateBenefitsCargo());
		}
		return (DcOtherInStateBenefitsCargo) this.get(0);
	}

	public void setCargo(DcOtherInStateBenefitsCargo newCargo)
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
		this.setCargo((DcOtherInStateBenefitsCargo) cargo);
	}

	/**
	 * The argument must be non-null. With a null array, the clear has already emptied the
	 * collection before the length read throws NullPointerException.
	 */
	public void setResults(DcOtherInStateBenefitsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcOtherInStateBenefitsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcOtherInStateBenefitsCargo[])
		{
			DcOtherInStateBenefitsCargo[] cbArray = (DcOtherInStateBenefitsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcOtherInStateBenefitsCargo[] getResults()
	{
		DcOtherInStateBenefitsCargo[] cbArray = new DcOtherInStateBenefitsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcOtherInStateBenefitsCargo getResults(int idx)
	{
		return (DcOtherInStateBenefitsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read or change the stored rows. An array passes through as the same reference, a
	 * lone cargo becomes a one-element array, and null or any other type gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcOtherInStateBenefitsCargo[])
		{
			return (DcOtherInStateBenefitsCargo[]) obj;
		}
		else if (obj instanceof DcOtherInStateBenefitsCargo)
		{
			DcOtherInStateBenefitsCargo[] cargos = { (DcOtherInStateBenefitsCargo) obj };
			return cargos;
		}
		return null;
	}
}

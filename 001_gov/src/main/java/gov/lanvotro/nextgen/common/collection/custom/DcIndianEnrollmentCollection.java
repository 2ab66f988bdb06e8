/*
 * Keeps DcIndianEnrollmentCargo objects in the inherited list to support both single-record and
 * result-set use. The record is read and written with getCargo and setCargo, and the AbstractCargo
 * forms cast and delegate. Result sets come in through setResults or setGenericResults and go out
 * through getResults. getRemoteCargos makes an array from its argument and leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndianEnrollmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndianEnrollmentCargo rows of DC_INDIAN_ENROLLMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndianEnrollmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndianEnrollment";
	}

	public DcIndianEnrollmentCollection()
	{
		super();
	}

	public DcIndianEnrollmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndianEnrollment:";
	}

	/**
	 * On an empty list a new blank cargo is appended before position 0 is read, so the read itself
	 * adds a row that getResults will later include.
	 */
	public DcIndianEnrollmentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndianEnrollmentCargo());
		}
		return (DcIndianEnrollmentCargo) this.get(0);
	}

	public void setCargo(DcIndianEnrollmentCargo newCargo)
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
		this.setCargo((DcIndianEnrollmentCargo) cargo);
	}

	public void setResults(DcIndianEnrollmentCargo[] cbArray)
	{
		// The list is emptied first, so afterwards it holds exactly the array's elements in order;
		// a zero-length array leaves it empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndianEnrollmentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndianEnrollmentCargo[])
		{
			DcIndianEnrollmentCargo[] cbArray = (DcIndianEnrollmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Relies on toArray filling this array in place, since its return value is discarded; the
	 * array is sized to the row count, so an empty list gives length 0.
	 */
	public DcIndianEnrollmentCargo[] getResults()
	{
		DcIndianEnrollmentCargo[] cbArray = new DcIndianEnrollmentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndianEnrollmentCargo getResults(int idx)
	{
		return (DcIndianEnrollmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is handed back unchanged, a single cargo is wrapped as a one-element array, and
	 * null or any other type gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndianEnrollmentCargo[])
		{
			return (DcIndianEnrollmentCargo[]) obj;
		}
		else if (obj instanceof DcIndianEnrollmentCargo)
		{
			DcIndianEnrollmentCargo[] cargos = { (DcIndianEnrollmentCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds DcCreditAgencyInfoCargo objects in the inherited list and exposes them both as a single
 * record and as a result set. getCargo and setCargo work on index 0, and getCargo adds an empty
 * cargo when the list has none. The setResults overloads replace either the whole list or one
 * position, setGenericResults appends from an untyped array, and getResults copies the list into a
 * typed array. The list is the only state the methods share.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCreditAgencyInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCreditAgencyInfoCargo rows of DC_CREDIT_AGENCY_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCreditAgencyInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCreditAgencyInfo";
	}

	public DcCreditAgencyInfoCollection()
	{
		super();
	}

	public DcCreditAgencyInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCreditAgencyInfo:";
	}

	public DcCreditAgencyInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcCreditAgencyInfoCargo());
		}
		return (DcCreditAgencyInfoCargo) this.get(0);
	}

	public void setCargo(DcCreditAgencyInfoCargo newCargo)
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
		this.setCargo((DcCreditAgencyInfoCargo) cargo);
	}

	/**
	 * The list is cleared before copying, so it ends up holding exactly the array's elements in
	 * array order; an empty array leaves it empty.
	 */
	public void setResults(DcCreditAgencyInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Delegates straight to the inherited set. Unlike setCargo, this method has no add path for an
	 * empty list, so idx has to name a position that already exists.
	 */
	public void setResults(int idx, DcCreditAgencyInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCreditAgencyInfoCargo[])
		{
			DcCreditAgencyInfoCargo[] cbArray = (DcCreditAgencyInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCreditAgencyInfoCargo[] getResults()
	{
		DcCreditAgencyInfoCargo[] cbArray = new DcCreditAgencyInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCreditAgencyInfoCargo getResults(int idx)
	{
		return (DcCreditAgencyInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCreditAgencyInfoCargo[])
		{
			return (DcCreditAgencyInfoCargo[]) obj;
		}
		else if (obj instanceof DcCreditAgencyInfoCargo)
		{
			DcCreditAgencyInfoCargo[] cargos = { (DcCreditAgencyInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}

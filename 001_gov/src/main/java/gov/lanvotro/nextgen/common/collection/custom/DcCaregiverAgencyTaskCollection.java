/*
 * Keeps DcCaregiverAgencyTaskCargo rows in the inherited list and exposes them two ways. Position
 * 0 acts as a single current cargo through getCargo and setCargo, which the abstract-cargo methods
 * delegate to. The whole list is replaced by setResults, extended by setGenericResults and copied
 * out by getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyTaskCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaregiverAgencyTaskCargo rows of DC_CAREGIVER_AGENCY_TASK. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaregiverAgencyTaskCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaregiverAgencyTask";
	}

	public DcCaregiverAgencyTaskCollection()
	{
		super();
	}

	public DcCaregiverAgencyTaskCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaregiverAgencyTask:";
	}

	public DcCaregiverAgencyTaskCargo getCargo()
	{
		// Reading from an empty list adds a blank cargo as a side effect, so getResultsSize
		// reports 1 afterwards instead of 0.
		if (this.size() == 0)
		{
			this.add(new DcCaregiverAgencyTaskCargo());
		}
		return (DcCaregiverAgencyTaskCargo) this.get(0);
	}

	public void setCargo(DcCaregiverAgencyTaskCargo newCargo)
	{
		// An empty list takes the new cargo as its only row; if that cargo is null, getCargo later
		// returns null because the size is then 1 and no blank cargo is created.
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
		this.setCargo((DcCaregiverAgencyTaskCargo) cargo);
	}

	public void setResults(DcCaregiverAgencyTaskCargo[] cbArray)
	{
		// Earlier contents are removed before the copy, so the result holds exactly the array's
		// elements in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaregiverAgencyTaskCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCaregiverAgencyTaskCargo[])
		{
			DcCaregiverAgencyTaskCargo[] cbArray = (DcCaregiverAgencyTaskCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaregiverAgencyTaskCargo[] getResults()
	{
		// A fresh array sized to the current count is built on each call, and an empty list yields
		// a zero-length array. The return value of toArray is not used, so the result relies on
		// toArray filling the array passed in.
		DcCaregiverAgencyTaskCargo[] cbArray = new DcCaregiverAgencyTaskCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaregiverAgencyTaskCargo getResults(int idx)
	{
		return (DcCaregiverAgencyTaskCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCaregiverAgencyTaskCargo[])
		{
			return (DcCaregiverAgencyTaskCargo[]) obj;
		}
		else if (obj instanceof DcCaregiverAgencyTaskCargo)
		{
			DcCaregiverAgencyTaskCargo[] cargos = { (DcCaregiverAgencyTaskCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps a list of DcMedicaidPremiumCargo objects in which position 0 doubles as the one current
 * cargo. getCargo, setCargo and their AbstractCargo variants read and write that slot, creating a
 * blank cargo on the first read of an empty list. The setResults, setGenericResults and getResults
 * methods load or export the whole list as arrays, and getRemoteCargos only turns its argument
 * into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMedicaidPremiumCargo rows of DC_MEDICAID_PREMIUM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMedicaidPremiumCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMedicaidPremium";
	}

	public DcMedicaidPremiumCollection()
	{
		super();
	}

	public DcMedicaidPremiumCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMedicaidPremium:";
	}

	public DcMedicaidPremiumCargo getCargo()
	{
		// An empty collection gets a fresh DcMedicaidPremiumCargo appended, so size goes from 0 to
		// 1 as a side effect of reading.
		if (this.size() == 0)
		{
			this.add(new DcMedicaidPremiumCargo());
		}
		return (DcMedicaidPremiumCargo) this.get(0);
	}

	public void setCargo(DcMedicaidPremiumCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only slot 0 is replaced; any later elements are kept, so a collection of 4 still
			// holds 4.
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
		// Any AbstractCargo that is not a DcMedicaidPremiumCargo fails here with a
		// ClassCastException.
		this.setCargo((DcMedicaidPremiumCargo) cargo);
	}

	public void setResults(DcMedicaidPremiumCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMedicaidPremiumCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this appends without clearing; a null or non-array argument is skipped
		// silently.
		if (obj instanceof DcMedicaidPremiumCargo[])
		{
			DcMedicaidPremiumCargo[] cbArray = (DcMedicaidPremiumCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMedicaidPremiumCargo[] getResults()
	{
		DcMedicaidPremiumCargo[] cbArray = new DcMedicaidPremiumCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMedicaidPremiumCargo getResults(int idx)
	{
		return (DcMedicaidPremiumCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMedicaidPremiumCargo[])
		{
			return (DcMedicaidPremiumCargo[]) obj;
		}
		else if (obj instanceof DcMedicaidPremiumCargo)
		{
			DcMedicaidPremiumCargo[] cargos = { (DcMedicaidPremiumCargo) obj };
			return cargos;
		}
		// Anything else, null included, yields null.
		return null;
	}
}

/*
 * Holds VRpCaseDetailsCargo rows in the inherited list and converts them to typed arrays, a
 * generic Object and AbstractCargo. The list is the only state, with position 0 standing in as the
 * single cargo. Bulk setters either replace the rows or add to them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRpCaseDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VRpCaseDetailsCargo rows of V_RP_CASE_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VRpCaseDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VRpCaseDetails";
	}

	public VRpCaseDetailsCollection()
	{
		super();
	}

	public VRpCaseDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VRpCaseDetails:";
	}

	public VRpCaseDetailsCargo getCargo()
	{
		// When empty, a new default cargo is stored first, so the caller gets an object it can
		// fill rather than an exception.
		if (this.size() == 0)
		{
			this.add(new VRpCaseDetailsCargo());
		}
		return (VRpCaseDetailsCargo) this.get(0);
	}

	public void setCargo(VRpCaseDetailsCargo newCargo)
	{
		// Adds when there is no first row yet; otherwise overwrites only position 0, keeping every
		// later row.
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
		// This cast throws ClassCastException for other cargo classes.
		this.setCargo((VRpCaseDetailsCargo) cargo);
	}

	public void setResults(VRpCaseDetailsCargo[] cbArray)
	{
		// After the clear, the list holds exactly the array's rows in array order; an empty array
		// leaves it empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VRpCaseDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: 2 existing rows and an array of 3 make 5, while non-array
		// input is ignored.
		if (obj instanceof VRpCaseDetailsCargo[])
		{
			VRpCaseDetailsCargo[] cbArray = (VRpCaseDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VRpCaseDetailsCargo[] getResults()
	{
		VRpCaseDetailsCargo[] cbArray = new VRpCaseDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VRpCaseDetailsCargo getResults(int idx)
	{
		return (VRpCaseDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Array input is returned as-is, one cargo is wrapped into an array of length 1, and other
		// values, including null, give null.
		if (obj instanceof VRpCaseDetailsCargo[])
		{
			return (VRpCaseDetailsCargo[]) obj;
		}
		else if (obj instanceof VRpCaseDetailsCargo)
		{
			VRpCaseDetailsCargo[] cargos = { (VRpCaseDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}

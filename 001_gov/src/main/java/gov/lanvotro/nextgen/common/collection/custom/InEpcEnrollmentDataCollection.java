/*
 * Stores InEpcEnrollmentDataCargo objects in list order and moves them between the list and typed
 * arrays. Batch loading goes through setResults, which replaces, or setGenericResults, which
 * appends; reading goes through getResults or the lazily filled first position; getRemoteCargos
 * normalizes an argument to an array without changing the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEpcEnrollmentDataCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InEpcEnrollmentDataCargo rows of IN_EPC_ENROLLMENT_DATA. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InEpcEnrollmentDataCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The type key is this fixed string, which ends in InEpcEnrollmentData rather than the
		// class name.
		return "gov.lanvotro.nextgen.common.collection.custom.InEpcEnrollmentData";
	}

	public InEpcEnrollmentDataCollection()
	{
		super();
	}

	public InEpcEnrollmentDataCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InEpcEnrollmentData:";
	}

	public InEpcEnrollmentDataCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InEpcEnrollmentDataCargo());
		}
		return (InEpcEnrollmentDataCargo) this.get(0);
	}

	public void setCargo(InEpcEnrollmentDataCargo newCargo)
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
		// The cast throws ClassCastException for any other cargo type, while null passes the cast
		// and goes on to setCargo.
		this.setCargo((InEpcEnrollmentDataCargo) cargo);
	}

	public void setResults(InEpcEnrollmentDataCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InEpcEnrollmentDataCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an InEpcEnrollmentDataCargo array is taken, and its rows are appended after
		// existing ones: 2 rows plus an array of 3 gives 5.
		if (obj instanceof InEpcEnrollmentDataCargo[])
		{
			InEpcEnrollmentDataCargo[] cbArray = (InEpcEnrollmentDataCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InEpcEnrollmentDataCargo[] getResults()
	{
		InEpcEnrollmentDataCargo[] cbArray = new InEpcEnrollmentDataCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InEpcEnrollmentDataCargo getResults(int idx)
	{
		return (InEpcEnrollmentDataCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InEpcEnrollmentDataCargo[])
		{
			return (InEpcEnrollmentDataCargo[]) obj;
		}
		else if (obj instanceof InEpcEnrollmentDataCargo)
		{
			InEpcEnrollmentDataCargo[] cargos = { (InEpcEnrollmentDataCargo) obj };
			return cargos;
		}
		// Any argument that is neither this cargo type nor an array of it, null included, yields
		// null.
		return null;
	}
}

/*
 * Holds CoInterviewScheduledCargo objects in the inherited list, read either as one record at the
 * front or as a full set of rows. The single-record methods share index 0 with the row methods, so
 * setCargo changes what getResults(0) returns and getCargo can add a row. setResults replaces all
 * rows, setGenericResults appends only matching arrays, and getRemoteCargos merely reshapes its
 * input.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoInterviewScheduledCargo rows of CO_INTERVIEW_SCHEDULED. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoInterviewScheduledCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoInterviewScheduled";
	}

	public CoInterviewScheduledCollection()
	{
		super();
	}

	public CoInterviewScheduledCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoInterviewScheduled:";
	}

	/**
	 * An empty list first receives a blank cargo, so the returned object is always one stored in
	 * the list and edits to it stay there.
	 */
	public CoInterviewScheduledCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CoInterviewScheduledCargo());
		}
		return (CoInterviewScheduledCargo) this.get(0);
	}

	/**
	 * Swaps only the element at position 0 when one exists; otherwise it appends, which makes the
	 * list size 1.
	 */
	public void setCargo(CoInterviewScheduledCargo newCargo)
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
		this.setCargo((CoInterviewScheduledCargo) cargo);
	}

	public void setResults(CoInterviewScheduledCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoInterviewScheduledCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoInterviewScheduledCargo[])
		{
			CoInterviewScheduledCargo[] cbArray = (CoInterviewScheduledCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoInterviewScheduledCargo[] getResults()
	{
		// The array length equals the current size, and since the return value of toArray is
		// ignored the code relies on it filling this array; 0 rows yield an empty array.
		CoInterviewScheduledCargo[] cbArray = new CoInterviewScheduledCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoInterviewScheduledCargo getResults(int idx)
	{
		return (CoInterviewScheduledCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read or change the list: an array comes back as is, a single cargo is wrapped in a
	 * one-element array, and any other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoInterviewScheduledCargo[])
		{
			return (CoInterviewScheduledCargo[]) obj;
		}
		else if (obj instanceof CoInterviewScheduledCargo)
		{
			CoInterviewScheduledCargo[] cargos = { (CoInterviewScheduledCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores MoWorkloadRealignmentCargo objects and exchanges them as arrays. setResults replaces the
 * contents and setGenericResults adds to them, while getCargo creates the first-row cargo on first
 * read.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadRealignmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoWorkloadRealignmentCargo rows of MO_WORKLOAD_REALIGNMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoWorkloadRealignmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoWorkloadRealignment";
	}

	public MoWorkloadRealignmentCollection()
	{
		super();
	}

	public MoWorkloadRealignmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoWorkloadRealignment:";
	}

	/**
	 * If no row exists yet, a new empty cargo is appended. The returned object is the stored one,
	 * so later edits to it show up in getResults.
	 */
	public MoWorkloadRealignmentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoWorkloadRealignmentCargo());
		}
		return (MoWorkloadRealignmentCargo) this.get(0);
	}

	/**
	 * Adds the cargo when the collection is empty, else overwrites position 0 and keeps the other
	 * rows.
	 */
	public void setCargo(MoWorkloadRealignmentCargo newCargo)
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
		this.setCargo((MoWorkloadRealignmentCargo) cargo);
	}

	/**
	 * clear comes first, so rows from an earlier load never mix with this array's rows.
	 */
	public void setResults(MoWorkloadRealignmentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoWorkloadRealignmentCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing. Anything that is not a MoWorkloadRealignmentCargo array is dropped
	 * without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoWorkloadRealignmentCargo[])
		{
			MoWorkloadRealignmentCargo[] cbArray = (MoWorkloadRealignmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoWorkloadRealignmentCargo[] getResults()
	{
		MoWorkloadRealignmentCargo[] cbArray = new MoWorkloadRealignmentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoWorkloadRealignmentCargo getResults(int idx)
	{
		return (MoWorkloadRealignmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts without storing. An array is returned as the same reference, a single cargo is
	 * wrapped, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoWorkloadRealignmentCargo[])
		{
			return (MoWorkloadRealignmentCargo[]) obj;
		}
		else if (obj instanceof MoWorkloadRealignmentCargo)
		{
			MoWorkloadRealignmentCargo[] cargos = { (MoWorkloadRealignmentCargo) obj };
			return cargos;
		}
		return null;
	}
}

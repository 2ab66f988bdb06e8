/*
 * Collects MoWorkAssignmentsCargo objects and converts between them and arrays. setResults loads
 * an array after clearing, setGenericResults appends from an Object, and getRemoteCargos turns one
 * cargo or many into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkAssignmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoWorkAssignmentsCargo rows of MO_WORK_ASSIGNMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoWorkAssignmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoWorkAssignments";
	}

	public MoWorkAssignmentsCollection()
	{
		super();
	}

	public MoWorkAssignmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoWorkAssignments:";
	}

	/**
	 * An empty collection gets a new empty cargo appended before position 0 is read. A collection
	 * that already has rows is left unchanged.
	 */
	public MoWorkAssignmentsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoWorkAssignmentsCargo());
		}
		return (MoWorkAssignmentsCargo) this.get(0);
	}

	/**
	 * Once rows exist, overwrites only position 0; on an empty collection it adds the cargo as the
	 * first row.
	 */
	public void setCargo(MoWorkAssignmentsCargo newCargo)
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
		this.setCargo((MoWorkAssignmentsCargo) cargo);
	}

	public void setResults(MoWorkAssignmentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoWorkAssignmentsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appending form of setResults: with 4 rows stored, a two-element array brings the size to 6.
	 * Non-array input is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoWorkAssignmentsCargo[])
		{
			MoWorkAssignmentsCargo[] cbArray = (MoWorkAssignmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Returns a new array sized to the count at call time, zero-length when the collection is
	 * empty.
	 */
	public MoWorkAssignmentsCargo[] getResults()
	{
		MoWorkAssignmentsCargo[] cbArray = new MoWorkAssignmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoWorkAssignmentsCargo getResults(int idx)
	{
		return (MoWorkAssignmentsCargo) this.get(idx);
	}

	/**
	 * Gives the same count as size(), under the results naming.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoWorkAssignmentsCargo[])
		{
			return (MoWorkAssignmentsCargo[]) obj;
		}
		else if (obj instanceof MoWorkAssignmentsCargo)
		{
			MoWorkAssignmentsCargo[] cargos = { (MoWorkAssignmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Manages joint unearned cargos as a list. Arrays come in through setResults, which replaces the
 * contents, or setGenericResults, which appends. getResults sends them back out as an array or a
 * single element, and position 0 doubles as the lone cargo for getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedJointCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcUnearnedJointCargo rows of DC_UNEARNED_JOINT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcUnearnedJointCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcUnearnedJoint";
	}

	public DcUnearnedJointCollection()
	{
		super();
	}

	public DcUnearnedJointCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcUnearnedJoint:";
	}

	/**
	 * Adds a blank cargo when empty, then returns the entry at position 0, so the result is never
	 * null.
	 */
	public DcUnearnedJointCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcUnearnedJointCargo());
		}
		return (DcUnearnedJointCargo) this.get(0);
	}

	/**
	 * Only the entry at position 0 is swapped; entries after it keep their places.
	 */
	public void setCargo(DcUnearnedJointCargo newCargo)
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
		this.setCargo((DcUnearnedJointCargo) cargo);
	}

	public void setResults(DcUnearnedJointCargo[] cbArray)
	{
		// Discards prior content, so loading an array of three into any collection leaves exactly
		// three entries.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcUnearnedJointCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to existing entries, so three entries plus two added give five; input of any other
		// type is ignored.
		if (obj instanceof DcUnearnedJointCargo[])
		{
			DcUnearnedJointCargo[] cbArray = (DcUnearnedJointCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcUnearnedJointCargo[] getResults()
	{
		// The new array is sized to the current count and filled by toArray, so zero entries yield
		// an empty array rather than null.
		DcUnearnedJointCargo[] cbArray = new DcUnearnedJointCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcUnearnedJointCargo getResults(int idx)
	{
		return (DcUnearnedJointCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the passed array unchanged, wraps a single cargo, and returns null for anything
		// else.
		if (obj instanceof DcUnearnedJointCargo[])
		{
			return (DcUnearnedJointCargo[]) obj;
		}
		else if (obj instanceof DcUnearnedJointCargo)
		{
			DcUnearnedJointCargo[] cargos = { (DcUnearnedJointCargo) obj };
			return cargos;
		}
		return null;
	}
}

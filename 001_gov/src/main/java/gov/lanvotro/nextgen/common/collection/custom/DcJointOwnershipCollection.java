/*
 * Stores DcJointOwnershipCargo objects in the inherited list and exposes them as a typed result
 * array or as one lead cargo. setResults replaces everything, setGenericResults adds on, and
 * getRemoteCargos converts input without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcJointOwnershipCargo rows of DC_JOINT_OWNERSHIP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcJointOwnershipCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcJointOwnership";
	}

	public DcJointOwnershipCollection()
	{
		super();
	}

	public DcJointOwnershipCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcJointOwnership:";
	}

	/**
	 * A first call on an empty collection adds an empty cargo, so the size becomes 1 and the same
	 * object is returned afterwards.
	 */
	public DcJointOwnershipCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcJointOwnershipCargo());
		}
		return (DcJointOwnershipCargo) this.get(0);
	}

	/**
	 * Adds when nothing is held, else overwrites only position 0, so the entry count does not
	 * change.
	 */
	public void setCargo(DcJointOwnershipCargo newCargo)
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
		// A cargo of another type makes this cast throw ClassCastException.
		this.setCargo((DcJointOwnershipCargo) cargo);
	}

	public void setResults(DcJointOwnershipCargo[] cbArray)
	{
		// Emptying first makes this a full replacement; with a null array the collection is
		// already empty when the length access throws.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcJointOwnershipCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds onto existing entries; null or a mismatched type is ignored.
		if (obj instanceof DcJointOwnershipCargo[])
		{
			DcJointOwnershipCargo[] cbArray = (DcJointOwnershipCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcJointOwnershipCargo[] getResults()
	{
		DcJointOwnershipCargo[] cbArray = new DcJointOwnershipCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcJointOwnershipCargo getResults(int idx)
	{
		return (DcJointOwnershipCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcJointOwnershipCargo[])
		{
			return (DcJointOwnershipCargo[]) obj;
		}
		else if (obj instanceof DcJointOwnershipCargo)
		{
			DcJointOwnershipCargo[] cargos = { (DcJointOwnershipCargo) obj };
			return cargos;
		}
		return null;
	}
}

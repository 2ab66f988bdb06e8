/*
 * Maintains DcIncomeJointOwnershipCargo objects in the inherited list for record-style and
 * result-set-style callers. Record callers use getCargo and setCargo, and the AbstractCargo
 * methods cast and delegate to them. Result-set callers fill the list through setResults or
 * setGenericResults and read it through getResults. getRemoteCargos returns an array form of its
 * argument and does not change the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIncomeJointOwnershipCargo rows of DC_INCOME_JOINT_OWNERSHIP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIncomeJointOwnershipCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIncomeJointOwnership";
	}

	public DcIncomeJointOwnershipCollection()
	{
		super();
	}

	public DcIncomeJointOwnershipCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIncomeJointOwnership:";
	}

	/**
	 * Reading on an empty list appends a blank cargo first, taking the size from 0 to 1.
	 */
	public DcIncomeJointOwnershipCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIncomeJointOwnershipCargo());
		}
		return (DcIncomeJointOwnershipCargo) this.get(0);
	}

	/**
	 * Position 0 is added when absent and replaced when present; rows after it are kept.
	 */
	public void setCargo(DcIncomeJointOwnershipCargo newCargo)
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
		this.setCargo((DcIncomeJointOwnershipCargo) cargo);
	}

	public void setResults(DcIncomeJointOwnershipCargo[] cbArray)
	{
		// Clearing before copying turns this into a replace, whereas setGenericResults appends; a
		// null array throws NullPointerException only after the list has been emptied.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIncomeJointOwnershipCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Arguments of any other type, null included, skip the loop, so the call changes nothing
		// and reports nothing.
		if (obj instanceof DcIncomeJointOwnershipCargo[])
		{
			DcIncomeJointOwnershipCargo[] cbArray = (DcIncomeJointOwnershipCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIncomeJointOwnershipCargo[] getResults()
	{
		DcIncomeJointOwnershipCargo[] cbArray = new DcIncomeJointOwnershipCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIncomeJointOwnershipCargo getResults(int idx)
	{
		return (DcIncomeJointOwnershipCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference, a lone cargo is wrapped in a one-element array,
	 * and any other value gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIncomeJointOwnershipCargo[])
		{
			return (DcIncomeJointOwnershipCargo[]) obj;
		}
		else if (obj instanceof DcIncomeJointOwnershipCargo)
		{
			DcIncomeJointOwnershipCargo[] cargos = { (DcIncomeJointOwnershipCargo) obj };
			return cargos;
		}
		return null;
	}
}

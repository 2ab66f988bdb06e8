/*
 * Keeps CiCoveredMembersCargo objects in the inherited list and serves them both as one record at
 * position 0 and as a typed result array. The position-0 methods create or overwrite the first
 * element, array setters replace or append, and the Object-based methods act only on matching
 * runtime types.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiCoveredMembersCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiCoveredMembersCargo rows of CI_COVERED_MEMBERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiCoveredMembersCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiCoveredMembers";
	}

	public CiCoveredMembersCollection()
	{
		super();
	}

	public CiCoveredMembersCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiCoveredMembers:";
	}

	/**
	 * Reading may write: when nothing is held, a default cargo is added so position 0 exists
	 * before the cast.
	 */
	public CiCoveredMembersCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiCoveredMembersCargo());
		}
		return (CiCoveredMembersCargo) this.get(0);
	}

	public void setCargo(CiCoveredMembersCargo newCargo)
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

	/**
	 * Non-matching cargo subclasses throw ClassCastException at this cast, before anything is
	 * stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CiCoveredMembersCargo) cargo);
	}

	public void setResults(CiCoveredMembersCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Writes through set only; nothing is cleared or appended, unlike the array overload.
	 */
	public void setResults(int idx, CiCoveredMembersCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiCoveredMembersCargo[])
		{
			CiCoveredMembersCargo[] cbArray = (CiCoveredMembersCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized from size() so toArray fills it in place; with nothing held it has length 0.
	 */
	public CiCoveredMembersCargo[] getResults()
	{
		CiCoveredMembersCargo[] cbArray = new CiCoveredMembersCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiCoveredMembersCargo getResults(int idx)
	{
		return (CiCoveredMembersCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Never changes the list: a matching array is handed back unchanged, a single cargo is
	 * wrapped, other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiCoveredMembersCargo[])
		{
			return (CiCoveredMembersCargo[]) obj;
		}
		else if (obj instanceof CiCoveredMembersCargo)
		{
			CiCoveredMembersCargo[] cargos = { (CiCoveredMembersCargo) obj };
			return cargos;
		}
		return null;
	}
}

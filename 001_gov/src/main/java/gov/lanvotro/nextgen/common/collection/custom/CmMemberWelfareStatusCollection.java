/*
 * Manages CmMemberWelfareStatusCargo objects in the inherited list, so one list serves both as a
 * single record at position 0 and as result rows. getCargo and setCargo create or swap that front
 * element, setResults replaces all rows, setGenericResults adds rows only for a matching array and
 * getResults copies them out to a new array. getRemoteCargos normalises an argument into an array
 * and leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CmMemberWelfareStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CmMemberWelfareStatusCargo rows of CM_MEMBER_WELFARE_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CmMemberWelfareStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CmMemberWelfareStatus";
	}

	public CmMemberWelfareStatusCollection()
	{
		super();
	}

	public CmMemberWelfareStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CmMemberWelfareStatus:";
	}

	/**
	 * When nothing is stored yet, a blank cargo is appended first, so an empty list reports size 1
	 * after this call.
	 */
	public CmMemberWelfareStatusCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CmMemberWelfareStatusCargo());
		}
		return (CmMemberWelfareStatusCargo) this.get(0);
	}

	/**
	 * Replaces position 0 when a row exists and keeps the rest, so 3 rows stay 3; on an empty list
	 * it appends.
	 */
	public void setCargo(CmMemberWelfareStatusCargo newCargo)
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
		this.setCargo((CmMemberWelfareStatusCargo) cargo);
	}

	public void setResults(CmMemberWelfareStatusCargo[] cbArray)
	{
		// This empties the list before the array is touched, so a null array throws at length with
		// the old rows already removed.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CmMemberWelfareStatusCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; an argument that is not an array of this cargo type, including
		// null, leaves the list unchanged.
		if (obj instanceof CmMemberWelfareStatusCargo[])
		{
			CmMemberWelfareStatusCargo[] cbArray = (CmMemberWelfareStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CmMemberWelfareStatusCargo[] getResults()
	{
		CmMemberWelfareStatusCargo[] cbArray = new CmMemberWelfareStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CmMemberWelfareStatusCargo getResults(int idx)
	{
		return (CmMemberWelfareStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CmMemberWelfareStatusCargo[])
		{
			return (CmMemberWelfareStatusCargo[]) obj;
		}
		else if (obj instanceof CmMemberWelfareStatusCargo)
		{
			CmMemberWelfareStatusCargo[] cargos = { (CmMemberWelfareStatusCargo) obj };
			return cargos;
		}
		return null;
	}
}

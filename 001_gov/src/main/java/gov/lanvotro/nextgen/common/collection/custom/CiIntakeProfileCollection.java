/*
 * Treats a list of CiIntakeProfileCargo as a single record at position 0 for get and set calls and
 * as a typed array for whole result sets. The base-cargo methods delegate to that same position-0
 * logic, and the Object-based methods act only on inputs of this cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiIntakeProfileCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiIntakeProfileCargo rows of CI_INTAKE_PROFILE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiIntakeProfileCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiIntakeProfile";
	}

	public CiIntakeProfileCollection()
	{
		super();
	}

	public CiIntakeProfileCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiIntakeProfile:";
	}

	/**
	 * A default cargo is added when the list is empty, so the returned object is the one stored at
	 * position 0.
	 */
	public CiIntakeProfileCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiIntakeProfileCargo());
		}
		return (CiIntakeProfileCargo) this.get(0);
	}

	public void setCargo(CiIntakeProfileCargo newCargo)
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
		this.setCargo((CiIntakeProfileCargo) cargo);
	}

	/**
	 * clear runs before the copy, so the list ends up matching the array exactly, e.g. 3 held and
	 * 1 passed leaves 1.
	 */
	public void setResults(CiIntakeProfileCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Calls set only, so this overload neither clears nor appends.
	 */
	public void setResults(int idx, CiIntakeProfileCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing; a single cargo, null or another type falls through and nothing
	 * changes.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiIntakeProfileCargo[])
		{
			CiIntakeProfileCargo[] cbArray = (CiIntakeProfileCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiIntakeProfileCargo[] getResults()
	{
		CiIntakeProfileCargo[] cbArray = new CiIntakeProfileCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiIntakeProfileCargo getResults(int idx)
	{
		return (CiIntakeProfileCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiIntakeProfileCargo[])
		{
			return (CiIntakeProfileCargo[]) obj;
		}
		else if (obj instanceof CiIntakeProfileCargo)
		{
			CiIntakeProfileCargo[] cargos = { (CiIntakeProfileCargo) obj };
			return cargos;
		}
		return null;
	}
}

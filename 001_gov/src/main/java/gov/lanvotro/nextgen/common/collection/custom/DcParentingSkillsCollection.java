/*
 * Gives DcParentingSkillsCargo-typed access to the base collection's elements, casting on each
 * read. setResults replaces all rows from an array, setGenericResults appends from an untyped
 * object, and getResults copies them back out. getCargo fills an empty collection with a blank
 * cargo, so reading can change the size.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcParentingSkillsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcParentingSkillsCargo rows of DC_PARENTING_SKILLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcParentingSkillsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcParentingSkills";
	}

	public DcParentingSkillsCollection()
	{
		super();
	}

	public DcParentingSkillsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcParentingSkills:";
	}

	/**
	 * On an empty collection a new cargo is added and then returned, so the size goes from 0 to 1
	 * and later calls return the same instance. Otherwise row 0 is returned as it is.
	 */
	public DcParentingSkillsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcParentingSkillsCargo());
		}
		return (DcParentingSkillsCargo) this.get(0);
	}

	public void setCargo(DcParentingSkillsCargo newCargo)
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
		this.setCargo((DcParentingSkillsCargo) cargo);
	}

	/**
	 * The clear runs first, so the call replaces the rows rather than adding to them. A null array
	 * leaves the collection emptied when the length read throws NullPointerException.
	 */
	public void setResults(DcParentingSkillsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcParentingSkillsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcParentingSkillsCargo[])
		{
			DcParentingSkillsCargo[] cbArray = (DcParentingSkillsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcParentingSkillsCargo[] getResults()
	{
		DcParentingSkillsCargo[] cbArray = new DcParentingSkillsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcParentingSkillsCargo getResults(int idx)
	{
		return (DcParentingSkillsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on its argument: an array is returned as the same reference, a lone cargo becomes
	 * a one-element array, and null or another type gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcParentingSkillsCargo[])
		{
			return (DcParentingSkillsCargo[]) obj;
		}
		else if (obj instanceof DcParentingSkillsCargo)
		{
			DcParentingSkillsCargo[] cargos = { (DcParentingSkillsCargo) obj };
			return cargos;
		}
		return null;
	}
}

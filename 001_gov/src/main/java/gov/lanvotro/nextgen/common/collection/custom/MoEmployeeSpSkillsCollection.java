/*
 * Gives typed access to MoEmployeeSpSkillsCargo objects kept in the inherited list storage, and
 * converts that list to and from plain cargo arrays. getCargo, setCargo and the AbstractCargo
 * variants touch only position 0, while the results methods cover every element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeeSpSkillsCargo rows of MO_EMPLOYEE_SP_SKILLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeeSpSkillsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeeSpSkills";
	}

	public MoEmployeeSpSkillsCollection()
	{
		super();
	}

	public MoEmployeeSpSkillsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeeSpSkills:";
	}

	public MoEmployeeSpSkillsCargo getCargo()
	{
		// An empty collection gets a new default cargo added before the read, so this getter can
		// change the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new MoEmployeeSpSkillsCargo());
		}
		return (MoEmployeeSpSkillsCargo) this.get(0);
	}

	public void setCargo(MoEmployeeSpSkillsCargo newCargo)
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
		// The cast throws ClassCastException if the cargo is of a different subclass.
		this.setCargo((MoEmployeeSpSkillsCargo) cargo);
	}

	public void setResults(MoEmployeeSpSkillsCargo[] cbArray)
	{
		// The clear makes this a replacement rather than an append: passing 3 cargos leaves
		// exactly those 3, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeeSpSkillsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This path appends to whatever is already there, and null or any other type is skipped
		// without error.
		if (obj instanceof MoEmployeeSpSkillsCargo[])
		{
			MoEmployeeSpSkillsCargo[] cbArray = (MoEmployeeSpSkillsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeeSpSkillsCargo[] getResults()
	{
		MoEmployeeSpSkillsCargo[] cbArray = new MoEmployeeSpSkillsCargo[this.size()];
		// The return value of toArray is not used, so the result depends on toArray filling this
		// array, which has exactly size() slots.
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeeSpSkillsCargo getResults(int idx)
	{
		return (MoEmployeeSpSkillsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is passed back as the same object, one cargo becomes a one-element array, and
		// null or any other value yields null.
		if (obj instanceof MoEmployeeSpSkillsCargo[])
		{
			return (MoEmployeeSpSkillsCargo[]) obj;
		}
		else if (obj instanceof MoEmployeeSpSkillsCargo)
		{
			MoEmployeeSpSkillsCargo[] cargos = { (MoEmployeeSpSkillsCargo) obj };
			return cargos;
		}
		return null;
	}
}

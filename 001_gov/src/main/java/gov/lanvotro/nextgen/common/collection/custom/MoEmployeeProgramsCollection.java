/*
 * Holds MoEmployeeProgramsCargo records in the inherited list and exposes them through typed
 * methods. Bulk loading uses setResults to replace the contents or setGenericResults to append.
 * Reading uses getResults, as an array or by index. The AbstractCargo methods reuse getCargo and
 * setCargo, and getRemoteCargos turns its argument into an array without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeeProgramsCargo rows of MO_EMPLOYEE_PROGRAMS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeeProgramsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The name ends in the entity, not in Collection, so it differs from the class name.
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeePrograms";
	}

	public MoEmployeeProgramsCollection()
	{
		super();
	}

	public MoEmployeeProgramsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeePrograms:";
	}

	public MoEmployeeProgramsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// A blank cargo is created only for an empty list; later calls return whatever is at
			// position 0.
			this.add(new MoEmployeeProgramsCargo());
		}
		return (MoEmployeeProgramsCargo) this.get(0);
	}

	public void setCargo(MoEmployeeProgramsCargo newCargo)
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
		this.setCargo((MoEmployeeProgramsCargo) cargo);
	}

	public void setResults(MoEmployeeProgramsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeeProgramsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoEmployeeProgramsCargo[])
		{
			MoEmployeeProgramsCargo[] cbArray = (MoEmployeeProgramsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeeProgramsCargo[] getResults()
	{
		MoEmployeeProgramsCargo[] cbArray = new MoEmployeeProgramsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeeProgramsCargo getResults(int idx)
	{
		// Because of the cast, a row of another type at idx throws ClassCastException instead of
		// being returned.
		return (MoEmployeeProgramsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Any argument that is neither this cargo nor an array of it, null included, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoEmployeeProgramsCargo[])
		{
			return (MoEmployeeProgramsCargo[]) obj;
		}
		else if (obj instanceof MoEmployeeProgramsCargo)
		{
			MoEmployeeProgramsCargo[] cargos = { (MoEmployeeProgramsCargo) obj };
			return cargos;
		}
		return null;
	}
}

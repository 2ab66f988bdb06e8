/*
 * Typed wrapper for MoEmployeeCountiesCargo records on the inherited list. Rows come in through
 * setResults, which replaces the contents, or setGenericResults, which appends. They go out
 * through getResults, as a new array or by index. The AbstractCargo methods route to getCargo and
 * setCargo, and getRemoteCargos reads only its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCountiesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeeCountiesCargo rows of MO_EMPLOYEE_COUNTIES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeeCountiesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The type name is the package plus the entity name, not this class's name, because the
		// Collection suffix is left off.
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCounties";
	}

	public MoEmployeeCountiesCollection()
	{
		super();
	}

	public MoEmployeeCountiesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeeCounties:";
	}

	public MoEmployeeCountiesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoEmployeeCountiesCargo());
		}
		return (MoEmployeeCountiesCargo) this.get(0);
	}

	public void setCargo(MoEmployeeCountiesCargo newCargo)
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
		this.setCargo((MoEmployeeCountiesCargo) cargo);
	}

	public void setResults(MoEmployeeCountiesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeeCountiesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoEmployeeCountiesCargo[])
		{
			MoEmployeeCountiesCargo[] cbArray = (MoEmployeeCountiesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeeCountiesCargo[] getResults()
	{
		// A new array is built on each call, so changing its slots does not reorder or replace the
		// rows in the list.
		MoEmployeeCountiesCargo[] cbArray = new MoEmployeeCountiesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeeCountiesCargo getResults(int idx)
	{
		return (MoEmployeeCountiesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passing a MoEmployeeCountiesCargo returns a one-element array holding it. Passing an array
	 * returns that array unchanged, and passing a different type or null returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoEmployeeCountiesCargo[])
		{
			return (MoEmployeeCountiesCargo[]) obj;
		}
		else if (obj instanceof MoEmployeeCountiesCargo)
		{
			MoEmployeeCountiesCargo[] cargos = { (MoEmployeeCountiesCargo) obj };
			return cargos;
		}
		return null;
	}
}

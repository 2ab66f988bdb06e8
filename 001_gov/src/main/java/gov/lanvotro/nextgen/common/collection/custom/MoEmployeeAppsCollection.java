/*
 * Typed collection of MoEmployeeAppsCargo records on top of the inherited list. The AbstractCargo
 * pair delegates to getCargo and setCargo. The setResults overloads and setGenericResults load the
 * list, and the getResults overloads read it. Each typed read casts the stored element, so only
 * this cargo type should be added through the base methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeeAppsCargo rows of MO_EMPLOYEE_APPS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeeAppsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeeApps";
	}

	public MoEmployeeAppsCollection()
	{
		super();
	}

	public MoEmployeeAppsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeeApps:";
	}

	public MoEmployeeAppsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoEmployeeAppsCargo());
		}
		return (MoEmployeeAppsCargo) this.get(0);
	}

	public void setCargo(MoEmployeeAppsCargo newCargo)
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
	 * The cast throws ClassCastException for any other AbstractCargo subtype. A null cargo passes
	 * the cast and is stored at position 0.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((MoEmployeeAppsCargo) cargo);
	}

	public void setResults(MoEmployeeAppsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeeAppsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, this keeps the existing rows and adds the new ones after them in
		// array order. An argument of any other type is ignored with no error.
		if (obj instanceof MoEmployeeAppsCargo[])
		{
			MoEmployeeAppsCargo[] cbArray = (MoEmployeeAppsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeeAppsCargo[] getResults()
	{
		MoEmployeeAppsCargo[] cbArray = new MoEmployeeAppsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeeAppsCargo getResults(int idx)
	{
		return (MoEmployeeAppsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoEmployeeAppsCargo[])
		{
			return (MoEmployeeAppsCargo[]) obj;
		}
		else if (obj instanceof MoEmployeeAppsCargo)
		{
			MoEmployeeAppsCargo[] cargos = { (MoEmployeeAppsCargo) obj };
			return cargos;
		}
		return null;
	}
}

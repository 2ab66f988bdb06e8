/*
 * Gives a typed ShGrpApptEmployeeCargo face to AbstractCollectionImpl's list. getCargo and
 * setCargo, plus their AbstractCargo wrappers, treat the list as one record at position 0.
 * setResults, setGenericResults and getResults handle it as a full result set. The two views share
 * state, so getCargo on an empty list adds an entry that getResults will later return.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptEmployeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShGrpApptEmployeeCargo rows of SH_GRP_APPT_EMPLOYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShGrpApptEmployeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShGrpApptEmployee";
	}

	public ShGrpApptEmployeeCollection()
	{
		super();
	}

	public ShGrpApptEmployeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShGrpApptEmployee:";
	}

	public ShGrpApptEmployeeCargo getCargo()
	{
		// A blank cargo is added only when nothing is stored, so the returned object stays in the
		// list and edits to it persist.
		if (this.size() == 0)
		{
			this.add(new ShGrpApptEmployeeCargo());
		}
		return (ShGrpApptEmployeeCargo) this.get(0);
	}

	public void setCargo(ShGrpApptEmployeeCargo newCargo)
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
		this.setCargo((ShGrpApptEmployeeCargo) cargo);
	}

	public void setResults(ShGrpApptEmployeeCargo[] cbArray)
	{
		// Clear runs before the loop; if the array is null the list is already empty when the
		// NullPointerException is thrown.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShGrpApptEmployeeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to whatever is already held instead of replacing it, and silently skips null or an
		// argument of the wrong type.
		if (obj instanceof ShGrpApptEmployeeCargo[])
		{
			ShGrpApptEmployeeCargo[] cbArray = (ShGrpApptEmployeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShGrpApptEmployeeCargo[] getResults()
	{
		ShGrpApptEmployeeCargo[] cbArray = new ShGrpApptEmployeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShGrpApptEmployeeCargo getResults(int idx)
	{
		return (ShGrpApptEmployeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Independent of the list's contents: returns an array unchanged, wraps one cargo into a
		// length-1 array, or returns null.
		if (obj instanceof ShGrpApptEmployeeCargo[])
		{
			return (ShGrpApptEmployeeCargo[]) obj;
		}
		else if (obj instanceof ShGrpApptEmployeeCargo)
		{
			ShGrpApptEmployeeCargo[] cargos = { (ShGrpApptEmployeeCargo) obj };
			return cargos;
		}
		return null;
	}
}

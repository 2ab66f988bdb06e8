/*
 * Typed wrapper over the inherited list calls for VAlEmployeeAlertCargo. Contents are replaced
 * with setResults, appended with setGenericResults and copied out with getResults, while getCargo
 * and setCargo read and write only position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeAlertCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VAlEmployeeAlertCargo rows of V_AL_EMPLOYEE_ALERT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VAlEmployeeAlertCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VAlEmployeeAlert";
	}

	public VAlEmployeeAlertCollection()
	{
		super();
	}

	public VAlEmployeeAlertCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VAlEmployeeAlert:";
	}

	public VAlEmployeeAlertCargo getCargo()
	{
		// Reading the record on an empty collection stores a blank cargo first, so a read has the
		// side effect of adding a row.
		if (this.size() == 0)
		{
			this.add(new VAlEmployeeAlertCargo());
		}
		return (VAlEmployeeAlertCargo) this.get(0);
	}

	public void setCargo(VAlEmployeeAlertCargo newCargo)
	{
		// With rows present only the first is swapped, so two rows stay two rows; with none, the
		// cargo is appended.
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
		this.setCargo((VAlEmployeeAlertCargo) cargo);
	}

	public void setResults(VAlEmployeeAlertCargo[] cbArray)
	{
		// Clearing before copying makes this a replacement; an empty array leaves nothing behind.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VAlEmployeeAlertCargo cb)
	{
		// idx goes straight to the inherited set without a check, so that method's range rules
		// apply.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VAlEmployeeAlertCargo[])
		{
			VAlEmployeeAlertCargo[] cbArray = (VAlEmployeeAlertCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VAlEmployeeAlertCargo[] getResults()
	{
		VAlEmployeeAlertCargo[] cbArray = new VAlEmployeeAlertCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VAlEmployeeAlertCargo getResults(int idx)
	{
		return (VAlEmployeeAlertCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VAlEmployeeAlertCargo[])
		{
			// The same array instance comes back with no copy; null and other types fall through
			// to null.
			return (VAlEmployeeAlertCargo[]) obj;
		}
		else if (obj instanceof VAlEmployeeAlertCargo)
		{
			VAlEmployeeAlertCargo[] cargos = { (VAlEmployeeAlertCargo) obj };
			return cargos;
		}
		return null;
	}
}

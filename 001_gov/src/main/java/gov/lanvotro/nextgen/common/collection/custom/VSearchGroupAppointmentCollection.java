/*
 * Keeps VSearchGroupAppointmentCargo rows in the list inherited from AbstractCollectionImpl, and
 * casts each element to the cargo type on the way out. Bulk loading goes through setResults, which
 * replaces the rows, or setGenericResults, which appends them. Single edits go through setCargo,
 * or through setResults with an index. getResults hands the rows back as a typed array, and
 * getRemoteCargos turns a single cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VSearchGroupAppointmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VSearchGroupAppointmentCargo rows of V_SEARCH_GROUP_APPOINTMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VSearchGroupAppointmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The name is this class's package plus the row type, without the Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.VSearchGroupAppointment";
	}

	public VSearchGroupAppointmentCollection()
	{
		super();
	}

	public VSearchGroupAppointmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VSearchGroupAppointment:";
	}

	public VSearchGroupAppointmentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VSearchGroupAppointmentCargo());
		}
		return (VSearchGroupAppointmentCargo) this.get(0);
	}

	/**
	 * With at least one row present, this overwrites position 0 and keeps every later row, so the
	 * size is unchanged.
	 */
	public void setCargo(VSearchGroupAppointmentCargo newCargo)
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
		this.setCargo((VSearchGroupAppointmentCargo) cargo);
	}

	public void setResults(VSearchGroupAppointmentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VSearchGroupAppointmentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VSearchGroupAppointmentCargo[])
		{
			VSearchGroupAppointmentCargo[] cbArray = (VSearchGroupAppointmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VSearchGroupAppointmentCargo[] getResults()
	{
		VSearchGroupAppointmentCargo[] cbArray = new VSearchGroupAppointmentCargo[this.size()];
		// The result of toArray is not used, so this relies on toArray filling cbArray, which is
		// sized exactly; an empty list gives a zero-length array.
		this.toArray(cbArray);
		return cbArray;
	}

	public VSearchGroupAppointmentCargo getResults(int idx)
	{
		return (VSearchGroupAppointmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Null and objects of unrelated types fall through to the final null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VSearchGroupAppointmentCargo[])
		{
			return (VSearchGroupAppointmentCargo[]) obj;
		}
		else if (obj instanceof VSearchGroupAppointmentCargo)
		{
			VSearchGroupAppointmentCargo[] cargos = { (VSearchGroupAppointmentCargo) obj };
			return cargos;
		}
		return null;
	}
}

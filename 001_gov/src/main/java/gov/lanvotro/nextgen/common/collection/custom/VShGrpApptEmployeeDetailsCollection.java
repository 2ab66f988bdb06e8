/*
 * Keeps VShGrpApptEmployeeDetailsCargo rows in the list inherited from AbstractCollectionImpl, and
 * casts what is read back to that cargo type. setResults clears and reloads, setGenericResults
 * appends a matching array, and setCargo or setAbstractCargo replace or create the first row.
 * getResults returns every row in a typed array or one row by index. getRemoteCargos turns a
 * single cargo into a one-element array and returns arrays unchanged.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShGrpApptEmployeeDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShGrpApptEmployeeDetailsCargo rows of V_SH_GRP_APPT_EMPLOYEE_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShGrpApptEmployeeDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VShGrpApptEmployeeDetails";
	}

	public VShGrpApptEmployeeDetailsCollection()
	{
		super();
	}

	/**
	 * The connection goes only to the base class; no method in this class reads it.
	 */
	public VShGrpApptEmployeeDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShGrpApptEmployeeDetails:";
	}

	public VShGrpApptEmployeeDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// With no rows, a blank cargo is added, so even a read leaves the list holding one
			// row.
			this.add(new VShGrpApptEmployeeDetailsCargo());
		}
		return (VShGrpApptEmployeeDetailsCargo) this.get(0);
	}

	public void setCargo(VShGrpApptEmployeeDetailsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 is replaced; the later rows and the size stay as they were.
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
		this.setCargo((VShGrpApptEmployeeDetailsCargo) cargo);
	}

	public void setResults(VShGrpApptEmployeeDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShGrpApptEmployeeDetailsCargo cb)
	{
		// Overwrites in place at idx; the list neither grows nor shifts.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VShGrpApptEmployeeDetailsCargo[])
		{
			VShGrpApptEmployeeDetailsCargo[] cbArray = (VShGrpApptEmployeeDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShGrpApptEmployeeDetailsCargo[] getResults()
	{
		VShGrpApptEmployeeDetailsCargo[] cbArray = new VShGrpApptEmployeeDetailsCargo[this.size()];
		// The return value of toArray is ignored, so the exactly sized cbArray must be the one
		// filled; zero rows give a zero-length array.
		this.toArray(cbArray);
		return cbArray;
	}

	public VShGrpApptEmployeeDetailsCargo getResults(int idx)
	{
		return (VShGrpApptEmployeeDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VShGrpApptEmployeeDetailsCargo[])
		{
			return (VShGrpApptEmployeeDetailsCargo[]) obj;
		}
		else if (obj instanceof VShGrpApptEmployeeDetailsCargo)
		{
			VShGrpApptEmployeeDetailsCargo[] cargos = { (VShGrpApptEmployeeDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps a list of DcMedicalApprovalCargo objects in which position 0 doubles as the one current
 * cargo. getCargo, setCargo and their AbstractCargo variants read and write that slot, creating a
 * blank cargo when the list is empty. The array-based setResults, setGenericResults and getResults
 * methods load or export the whole list, and getRemoteCargos only normalizes its argument into an
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalApprovalCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMedicalApprovalCargo rows of DC_MEDICAL_APPROVAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMedicalApprovalCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMedicalApproval";
	}

	public DcMedicalApprovalCollection()
	{
		super();
	}

	public DcMedicalApprovalCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMedicalApproval:";
	}

	public DcMedicalApprovalCargo getCargo()
	{
		// Reading an empty collection appends a new DcMedicalApprovalCargo, so size goes from 0 to
		// 1 and later reads return that same object.
		if (this.size() == 0)
		{
			this.add(new DcMedicalApprovalCargo());
		}
		return (DcMedicalApprovalCargo) this.get(0);
	}

	public void setCargo(DcMedicalApprovalCargo newCargo)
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
		this.setCargo((DcMedicalApprovalCargo) cargo);
	}

	public void setResults(DcMedicalApprovalCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: an empty array leaves the collection
		// empty, and an array of 3 leaves exactly 3 elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMedicalApprovalCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMedicalApprovalCargo[])
		{
			DcMedicalApprovalCargo[] cbArray = (DcMedicalApprovalCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMedicalApprovalCargo[] getResults()
	{
		DcMedicalApprovalCargo[] cbArray = new DcMedicalApprovalCargo[this.size()];
		// The array was presized to the current count and is filled here; an empty collection
		// yields a zero-length array.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMedicalApprovalCargo getResults(int idx)
	{
		return (DcMedicalApprovalCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMedicalApprovalCargo[])
		{
			return (DcMedicalApprovalCargo[]) obj;
		}
		else if (obj instanceof DcMedicalApprovalCargo)
		{
			// A lone cargo is wrapped into a one-element array, so callers get an array for either
			// input shape.
			DcMedicalApprovalCargo[] cargos = { (DcMedicalApprovalCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Wraps the inherited list of VmOpuppaymentDetailsCargo rows with typed methods for bulk load,
 * bulk read, indexed access, and a single current cargo. setResults clears before loading, while
 * setGenericResults adds after the current rows. getResults reads all rows back into a new typed
 * array or reads one row by position. The single-cargo accessors work on position 0 of the same
 * list, so they change the first row that getResults returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VmOpuppaymentDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VmOpuppaymentDetailsCargo rows of VM_OPUPPAYMENT_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VmOpuppaymentDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VmOpuppaymentDetails";
	}

	public VmOpuppaymentDetailsCollection()
	{
		super();
	}

	public VmOpuppaymentDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VmOpuppaymentDetails:";
	}

	public VmOpuppaymentDetailsCargo getCargo()
	{
		// A blank cargo is created and stored when nothing is held, making getCargo a write on an
		// empty collection.
		if (this.size() == 0)
		{
			this.add(new VmOpuppaymentDetailsCargo());
		}
		return (VmOpuppaymentDetailsCargo) this.get(0);
	}

	public void setCargo(VmOpuppaymentDetailsCargo newCargo)
	{
		// Empty collections get the cargo appended. Non-empty ones only have the first row
		// replaced, and their size is kept.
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
		this.setCargo((VmOpuppaymentDetailsCargo) cargo);
	}

	public void setResults(VmOpuppaymentDetailsCargo[] cbArray)
	{
		// Existing rows are removed first, so stale rows from an earlier load never remain
		// alongside the new ones.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VmOpuppaymentDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows from a matching array are appended to the current contents. Null or other input
		// adds nothing and raises no error.
		if (obj instanceof VmOpuppaymentDetailsCargo[])
		{
			VmOpuppaymentDetailsCargo[] cbArray = (VmOpuppaymentDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VmOpuppaymentDetailsCargo[] getResults()
	{
		VmOpuppaymentDetailsCargo[] cbArray = new VmOpuppaymentDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VmOpuppaymentDetailsCargo getResults(int idx)
	{
		return (VmOpuppaymentDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VmOpuppaymentDetailsCargo[])
		{
			return (VmOpuppaymentDetailsCargo[]) obj;
		}
		else if (obj instanceof VmOpuppaymentDetailsCargo)
		{
			VmOpuppaymentDetailsCargo[] cargos = { (VmOpuppaymentDetailsCargo) obj };
			return cargos;
		}
		// Any argument that is neither a typed array nor a single cargo, null included, yields
		// null.
		return null;
	}
}

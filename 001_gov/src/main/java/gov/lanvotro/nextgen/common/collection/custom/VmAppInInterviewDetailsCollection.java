/*
 * Holds VmAppInInterviewDetailsCargo rows in the inherited list and maps them to and from typed
 * arrays, indexed rows, and a single current cargo. setResults clears and reloads, while
 * setGenericResults appends. getResults returns a new array sized to the current count, or one
 * cast row. Because the current cargo is the first list element, getCargo, setCargo, and the
 * abstract-cargo pair all read or overwrite the same row that getResults(0) returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VmAppInInterviewDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VmAppInInterviewDetailsCargo rows of VM_APP_IN_INTERVIEW_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VmAppInInterviewDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VmAppInInterviewDetails";
	}

	public VmAppInInterviewDetailsCollection()
	{
		super();
	}

	public VmAppInInterviewDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VmAppInInterviewDetails:";
	}

	public VmAppInInterviewDetailsCargo getCargo()
	{
		// If no row exists yet, a blank cargo is stored so that the first element can be returned.
		// That call therefore changes the collection's size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new VmAppInInterviewDetailsCargo());
		}
		return (VmAppInInterviewDetailsCargo) this.get(0);
	}

	public void setCargo(VmAppInInterviewDetailsCargo newCargo)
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
		// A cargo of any other type triggers ClassCastException here, before setCargo runs.
		this.setCargo((VmAppInInterviewDetailsCargo) cargo);
	}

	public void setResults(VmAppInInterviewDetailsCargo[] cbArray)
	{
		// Emptying first makes the contents match the array exactly. A null array throws after
		// this clear, which leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VmAppInInterviewDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This appends, so calling it twice with the same 2-element array gives 4 rows. Mismatched
		// input is ignored.
		if (obj instanceof VmAppInInterviewDetailsCargo[])
		{
			VmAppInInterviewDetailsCargo[] cbArray = (VmAppInInterviewDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VmAppInInterviewDetailsCargo[] getResults()
	{
		// An array of length size() is filled in place by toArray and returned, so its order
		// matches the list order.
		VmAppInInterviewDetailsCargo[] cbArray = new VmAppInInterviewDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VmAppInInterviewDetailsCargo getResults(int idx)
	{
		return (VmAppInInterviewDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The typed array returned is the caller's own object, not a copy.
		if (obj instanceof VmAppInInterviewDetailsCargo[])
		{
			return (VmAppInInterviewDetailsCargo[]) obj;
		}
		else if (obj instanceof VmAppInInterviewDetailsCargo)
		{
			VmAppInInterviewDetailsCargo[] cargos = { (VmAppInInterviewDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}

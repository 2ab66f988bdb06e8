/*
 * Holds VSeElementAssignmentsCargo rows in the inherited list and bridges it to typed arrays, a
 * generic Object and the AbstractCargo interface. Single-cargo access always works on position 0,
 * which getCargo fills with a default when the list is empty. The array setters either replace the
 * list or add to it, and getResults copies it out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VSeElementAssignmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VSeElementAssignmentsCargo rows of V_SE_ELEMENT_ASSIGNMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VSeElementAssignmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VSeElementAssignments";
	}

	public VSeElementAssignmentsCollection()
	{
		super();
	}

	public VSeElementAssignmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VSeElementAssignments:";
	}

	public VSeElementAssignmentsCargo getCargo()
	{
		// Without this add, get(0) on an empty list would have nothing to return; the first call
		// instead leaves one default row.
		if (this.size() == 0)
		{
			this.add(new VSeElementAssignmentsCargo());
		}
		return (VSeElementAssignmentsCargo) this.get(0);
	}

	public void setCargo(VSeElementAssignmentsCargo newCargo)
	{
		// An empty list gets the cargo appended; otherwise position 0 is overwritten and the row
		// count stays the same.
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
		// Other cargo classes fail this cast with ClassCastException, before the list is touched.
		this.setCargo((VSeElementAssignmentsCargo) cargo);
	}

	public void setResults(VSeElementAssignmentsCargo[] cbArray)
	{
		// The clear makes this a replacement: afterwards the list holds exactly the array's rows,
		// in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VSeElementAssignmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults there is no clear, so rows accumulate across calls; input that is not
		// this array type is dropped.
		if (obj instanceof VSeElementAssignmentsCargo[])
		{
			VSeElementAssignmentsCargo[] cbArray = (VSeElementAssignmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VSeElementAssignmentsCargo[] getResults()
	{
		// The array takes its length from size(), and the same instance is returned after toArray
		// fills it.
		VSeElementAssignmentsCargo[] cbArray = new VSeElementAssignmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VSeElementAssignmentsCargo getResults(int idx)
	{
		return (VSeElementAssignmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Passes arrays straight back, turns one cargo into a length-1 array, and returns null for
		// anything else.
		if (obj instanceof VSeElementAssignmentsCargo[])
		{
			return (VSeElementAssignmentsCargo[]) obj;
		}
		else if (obj instanceof VSeElementAssignmentsCargo)
		{
			VSeElementAssignmentsCargo[] cargos = { (VSeElementAssignmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores result rows as a list of VDcSelfEmpEmpIncBudCargo on top of AbstractCollectionImpl and
 * casts them back to that type on positional reads. An array replaces all rows, while
 * setGenericResults appends the rows of a matching array. Output is an array, a row by index, or
 * the cargo at position 0, which the single-cargo accessors share with the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcSelfEmpEmpIncBudCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcSelfEmpEmpIncBudCargo rows of V_DC_SELF_EMP_EMP_INC_BUD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcSelfEmpEmpIncBudCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcSelfEmpEmpIncBud";
	}

	public VDcSelfEmpEmpIncBudCollection()
	{
		super();
	}

	public VDcSelfEmpEmpIncBudCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcSelfEmpEmpIncBud:";
	}

	public VDcSelfEmpEmpIncBudCargo getCargo()
	{
		// On an empty list a fresh default cargo is stored first, making the size 1; later calls
		// return that object.
		if (this.size() == 0)
		{
			this.add(new VDcSelfEmpEmpIncBudCargo());
		}
		return (VDcSelfEmpEmpIncBudCargo) this.get(0);
	}

	public void setCargo(VDcSelfEmpEmpIncBudCargo newCargo)
	{
		// Only position 0 changes; with 3 rows stored, rows 1 and 2 remain.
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
		// Throws ClassCastException if given any other AbstractCargo subtype.
		this.setCargo((VDcSelfEmpEmpIncBudCargo) cargo);
	}

	public void setResults(VDcSelfEmpEmpIncBudCargo[] cbArray)
	{
		// Clears before adding, so 2 cargos loaded over 5 rows leave exactly 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcSelfEmpEmpIncBudCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps existing rows: 2 stored plus 2 given make 4; a non-matching object, null included,
		// does nothing.
		if (obj instanceof VDcSelfEmpEmpIncBudCargo[])
		{
			VDcSelfEmpEmpIncBudCargo[] cbArray = (VDcSelfEmpEmpIncBudCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcSelfEmpEmpIncBudCargo[] getResults()
	{
		VDcSelfEmpEmpIncBudCargo[] cbArray = new VDcSelfEmpEmpIncBudCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcSelfEmpEmpIncBudCargo getResults(int idx)
	{
		return (VDcSelfEmpEmpIncBudCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcSelfEmpEmpIncBudCargo[])
		{
			return (VDcSelfEmpEmpIncBudCargo[]) obj;
		}
		else if (obj instanceof VDcSelfEmpEmpIncBudCargo)
		{
			VDcSelfEmpEmpIncBudCargo[] cargos = { (VDcSelfEmpEmpIncBudCargo) obj };
			return cargos;
		}
		// Null and other types return null; a single cargo was wrapped above in a one-element
		// array.
		return null;
	}
}

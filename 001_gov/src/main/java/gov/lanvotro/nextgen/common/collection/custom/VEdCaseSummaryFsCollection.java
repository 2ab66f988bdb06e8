/*
 * Stores result rows as a list of VEdCaseSummaryFsCargo over AbstractCollectionImpl, casting
 * elements back to that type on positional reads. An array can replace the whole list, and
 * setGenericResults can append a matching array. Rows are read back as an array, by index, or
 * through the cargo at position 0, which the single-cargo accessors share with the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryFsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VEdCaseSummaryFsCargo rows of V_ED_CASE_SUMMARY_FS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VEdCaseSummaryFsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VEdCaseSummaryFs";
	}

	public VEdCaseSummaryFsCollection()
	{
		super();
	}

	public VEdCaseSummaryFsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VEdCaseSummaryFs:";
	}

	public VEdCaseSummaryFsCargo getCargo()
	{
		// Creates a default first row when the list is empty, so the size becomes 1 and later
		// calls return that row.
		if (this.size() == 0)
		{
			this.add(new VEdCaseSummaryFsCargo());
		}
		return (VEdCaseSummaryFsCargo) this.get(0);
	}

	public void setCargo(VEdCaseSummaryFsCargo newCargo)
	{
		// Only position 0 is replaced; 3 stored rows stay 3.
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
		this.setCargo((VEdCaseSummaryFsCargo) cargo);
	}

	public void setResults(VEdCaseSummaryFsCargo[] cbArray)
	{
		// Clears before adding, so the list ends up holding just the given array's cargos.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VEdCaseSummaryFsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds without clearing: 2 stored rows plus 3 given make 5; other types are ignored.
		if (obj instanceof VEdCaseSummaryFsCargo[])
		{
			VEdCaseSummaryFsCargo[] cbArray = (VEdCaseSummaryFsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VEdCaseSummaryFsCargo[] getResults()
	{
		VEdCaseSummaryFsCargo[] cbArray = new VEdCaseSummaryFsCargo[this.size()];
		// Sized to the row count so toArray fills this array, which is returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public VEdCaseSummaryFsCargo getResults(int idx)
	{
		return (VEdCaseSummaryFsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VEdCaseSummaryFsCargo[])
		{
			return (VEdCaseSummaryFsCargo[]) obj;
		}
		else if (obj instanceof VEdCaseSummaryFsCargo)
		{
			VEdCaseSummaryFsCargo[] cargos = { (VEdCaseSummaryFsCargo) obj };
			return cargos;
		}
		// Reached for null and non-cargo objects.
		return null;
	}
}

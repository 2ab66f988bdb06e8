/*
 * Keeps result rows as a list of VEdCaseSummaryTanfCargo on top of AbstractCollectionImpl and
 * casts each element back to that type on positional reads. An array replaces the rows, while
 * setGenericResults appends those of a matching array. Rows come back as an array, by index, or as
 * the cargo at position 0, which is the same slot as the first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryTanfCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VEdCaseSummaryTanfCargo rows of V_ED_CASE_SUMMARY_TANF. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VEdCaseSummaryTanfCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VEdCaseSummaryTanf";
	}

	public VEdCaseSummaryTanfCollection()
	{
		super();
	}

	public VEdCaseSummaryTanfCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VEdCaseSummaryTanf:";
	}

	public VEdCaseSummaryTanfCargo getCargo()
	{
		// An empty list first gains a default cargo, so the size becomes 1 and later calls return
		// it.
		if (this.size() == 0)
		{
			this.add(new VEdCaseSummaryTanfCargo());
		}
		return (VEdCaseSummaryTanfCargo) this.get(0);
	}

	public void setCargo(VEdCaseSummaryTanfCargo newCargo)
	{
		// Adds on an empty list; otherwise only slot 0 changes and the size stays the same.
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
		// Other AbstractCargo subtypes make this cast throw ClassCastException.
		this.setCargo((VEdCaseSummaryTanfCargo) cargo);
	}

	public void setResults(VEdCaseSummaryTanfCargo[] cbArray)
	{
		// Clearing makes this a full replacement: 2 cargos over 5 rows leave 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VEdCaseSummaryTanfCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps existing rows, so 3 given on top of 1 stored make 4; unmatched objects and null
		// are ignored.
		if (obj instanceof VEdCaseSummaryTanfCargo[])
		{
			VEdCaseSummaryTanfCargo[] cbArray = (VEdCaseSummaryTanfCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VEdCaseSummaryTanfCargo[] getResults()
	{
		VEdCaseSummaryTanfCargo[] cbArray = new VEdCaseSummaryTanfCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VEdCaseSummaryTanfCargo getResults(int idx)
	{
		return (VEdCaseSummaryTanfCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VEdCaseSummaryTanfCargo[])
		{
			return (VEdCaseSummaryTanfCargo[]) obj;
		}
		else if (obj instanceof VEdCaseSummaryTanfCargo)
		{
			VEdCaseSummaryTanfCargo[] cargos = { (VEdCaseSummaryTanfCargo) obj };
			return cargos;
		}
		// Null and unrelated types return null.
		return null;
	}
}

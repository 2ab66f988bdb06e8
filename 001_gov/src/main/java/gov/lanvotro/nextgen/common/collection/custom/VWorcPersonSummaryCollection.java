/*
 * Gives the inherited list of VWorcPersonSummaryCargo rows typed entry points for whole arrays,
 * single positions, and one current cargo. setResults overwrites the contents, while
 * setGenericResults appends after them. getResults reads rows back, either one at a time or into a
 * new array of exactly the current size. The current cargo for getCargo and setCargo is the first
 * list element, so getCargo on an empty collection inserts a blank row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcPersonSummaryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VWorcPersonSummaryCargo rows of V_WORC_PERSON_SUMMARY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VWorcPersonSummaryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VWorcPersonSummary";
	}

	public VWorcPersonSummaryCollection()
	{
		super();
	}

	public VWorcPersonSummaryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VWorcPersonSummary:";
	}

	public VWorcPersonSummaryCargo getCargo()
	{
		// The lazily added blank cargo becomes real content. A later getResultsSize call reports 1
		// even if no rows were ever loaded.
		if (this.size() == 0)
		{
			this.add(new VWorcPersonSummaryCargo());
		}
		return (VWorcPersonSummaryCargo) this.get(0);
	}

	public void setCargo(VWorcPersonSummaryCargo newCargo)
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
		// The cast fails with ClassCastException for other cargo types, so only this row type can
		// reach setCargo.
		this.setCargo((VWorcPersonSummaryCargo) cargo);
	}

	public void setResults(VWorcPersonSummaryCargo[] cbArray)
	{
		// Prior rows are discarded first. For example, 3 old rows and an array of 1 leave size 1.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VWorcPersonSummaryCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A non-matching or null argument is skipped silently. A matching array is added after the
		// current rows, not in place of them.
		if (obj instanceof VWorcPersonSummaryCargo[])
		{
			VWorcPersonSummaryCargo[] cbArray = (VWorcPersonSummaryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VWorcPersonSummaryCargo[] getResults()
	{
		VWorcPersonSummaryCargo[] cbArray = new VWorcPersonSummaryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VWorcPersonSummaryCargo getResults(int idx)
	{
		return (VWorcPersonSummaryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VWorcPersonSummaryCargo[])
		{
			return (VWorcPersonSummaryCargo[]) obj;
		}
		else if (obj instanceof VWorcPersonSummaryCargo)
		{
			VWorcPersonSummaryCargo[] cargos = { (VWorcPersonSummaryCargo) obj };
			return cargos;
		}
		// Both null and unsupported types end here, and the result is null, not an empty array.
		return null;
	}
}

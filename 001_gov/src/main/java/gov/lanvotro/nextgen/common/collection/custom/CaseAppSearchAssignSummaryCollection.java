/*
 * Collects CaseAppSearchAssignSummaryCargo rows in a framework collection that serves both as a
 * typed result list and as a single cargo at position 0, with a separate resultsExtend array held
 * alongside. The rows change only through inherited add, set and clear calls, while resultsExtend
 * changes only through setResultsExtend.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CaseAppSearchAssignSummaryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CaseAppSearchAssignSummaryCargo rows of CASE_APP_SEARCH_ASSIGN_SUMMARY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CaseAppSearchAssignSummaryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CaseAppSearchAssignSummary";
	}

	public CaseAppSearchAssignSummaryCollection()
	{
		super();
	}

	public CaseAppSearchAssignSummaryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CaseAppSearchAssignSummary:";
	}

	public CaseAppSearchAssignSummaryCargo getCargo()
	{
		// A blank cargo is added when nothing is stored yet, so repeated calls on an empty
		// collection return the same object.
		if (this.size() == 0)
		{
			this.add(new CaseAppSearchAssignSummaryCargo());
		}
		return (CaseAppSearchAssignSummaryCargo) this.get(0);
	}

	public void setCargo(CaseAppSearchAssignSummaryCargo newCargo)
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
		// Casts before delegating; a cargo of a different class throws ClassCastException and
		// nothing is stored.
		this.setCargo((CaseAppSearchAssignSummaryCargo) cargo);
	}

	public void setResults(CaseAppSearchAssignSummaryCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CaseAppSearchAssignSummaryCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after existing rows, so a two-cargo array on one stored row gives three; other
		// input is ignored.
		if (obj instanceof CaseAppSearchAssignSummaryCargo[])
		{
			CaseAppSearchAssignSummaryCargo[] cbArray = (CaseAppSearchAssignSummaryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CaseAppSearchAssignSummaryCargo[] getResults()
	{
		CaseAppSearchAssignSummaryCargo[] cbArray = new CaseAppSearchAssignSummaryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CaseAppSearchAssignSummaryCargo getResults(int idx)
	{
		return (CaseAppSearchAssignSummaryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// One cargo is wrapped into a length-1 array, an array comes back as the same reference,
		// and other input, null included, gives null.
		if (obj instanceof CaseAppSearchAssignSummaryCargo[])
		{
			return (CaseAppSearchAssignSummaryCargo[]) obj;
		}
		else if (obj instanceof CaseAppSearchAssignSummaryCargo)
		{
			CaseAppSearchAssignSummaryCargo[] cargos = { (CaseAppSearchAssignSummaryCargo) obj };
			return cargos;
		}
		return null;
	}

	/**
	 * Independent of the rows: getResults and getResultsSize do not read it, so callers must set
	 * and fetch it themselves.
	 */
	private CaseAppSearchAssignSummaryCargo[] resultsExtend;

	public CaseAppSearchAssignSummaryCargo[] getResultsExtend()
	{
		return resultsExtend;
	}

	public void setResultsExtend(CaseAppSearchAssignSummaryCargo[] resultsExtend)
	{
		this.resultsExtend = resultsExtend;
	}
}

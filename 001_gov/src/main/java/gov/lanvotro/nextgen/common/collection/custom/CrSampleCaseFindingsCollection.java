/*
 * Collects CrSampleCaseFindingsCargo rows and exposes them three ways. setResults replaces them as
 * a batch and setGenericResults appends one. getResults returns them as a typed array or an
 * indexed row. getCargo, setCargo and the AbstractCargo methods handle one cargo at index 0 of the
 * same storage, so setting the lone cargo overwrites the first row of any loaded batch.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CrSampleCaseFindingsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CrSampleCaseFindingsCargo rows of CR_SAMPLE_CASE_FINDINGS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CrSampleCaseFindingsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CrSampleCaseFindings";
	}

	public CrSampleCaseFindingsCollection()
	{
		super();
	}

	public CrSampleCaseFindingsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CrSampleCaseFindings:";
	}

	public CrSampleCaseFindingsCargo getCargo()
	{
		// An empty collection gets a new blank cargo here, so a read leaves getResultsSize at 1.
		if (this.size() == 0)
		{
			this.add(new CrSampleCaseFindingsCargo());
		}
		return (CrSampleCaseFindingsCargo) this.get(0);
	}

	public void setCargo(CrSampleCaseFindingsCargo newCargo)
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
		this.setCargo((CrSampleCaseFindingsCargo) cargo);
	}

	public void setResults(CrSampleCaseFindingsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CrSampleCaseFindingsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, existing rows stay and the array is appended; an object of any other
	 * type, or null, is ignored with no change.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CrSampleCaseFindingsCargo[])
		{
			CrSampleCaseFindingsCargo[] cbArray = (CrSampleCaseFindingsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CrSampleCaseFindingsCargo[] getResults()
	{
		// The array is sized to the current count and the value returned by toArray is dropped, so
		// the result relies on toArray filling this array in place.
		CrSampleCaseFindingsCargo[] cbArray = new CrSampleCaseFindingsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CrSampleCaseFindingsCargo getResults(int idx)
	{
		return (CrSampleCaseFindingsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CrSampleCaseFindingsCargo[])
		{
			return (CrSampleCaseFindingsCargo[]) obj;
		}
		else if (obj instanceof CrSampleCaseFindingsCargo)
		{
			CrSampleCaseFindingsCargo[] cargos = { (CrSampleCaseFindingsCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds CvCaseConversionInfoCargo rows and offers three ways in and out: whole arrays through
 * setResults and getResults, single rows by index, and a lone cargo at position 0 through getCargo
 * and setCargo. The AbstractCargo methods forward to that lone-cargo pair, so code working with
 * the base type reads and writes the same first row. getRemoteCargos only shapes its argument into
 * an array and leaves the stored rows alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvCaseConversionInfoCargo rows of CV_CASE_CONVERSION_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvCaseConversionInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfo";
	}

	public CvCaseConversionInfoCollection()
	{
		super();
	}

	public CvCaseConversionInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CvCaseConversionInfo:";
	}

	public CvCaseConversionInfoCargo getCargo()
	{
		// The blank cargo added here stays in the collection, so a later getResults returns a
		// one-element array even though nothing was loaded.
		if (this.size() == 0)
		{
			this.add(new CvCaseConversionInfoCargo());
		}
		return (CvCaseConversionInfoCargo) this.get(0);
	}

	public void setCargo(CvCaseConversionInfoCargo newCargo)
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
		this.setCargo((CvCaseConversionInfoCargo) cargo);
	}

	public void setResults(CvCaseConversionInfoCargo[] cbArray)
	{
		// Clearing before the loop makes repeated calls replace, not accumulate: loading three
		// rows and then two leaves two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CvCaseConversionInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CvCaseConversionInfoCargo[])
		{
			CvCaseConversionInfoCargo[] cbArray = (CvCaseConversionInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CvCaseConversionInfoCargo[] getResults()
	{
		CvCaseConversionInfoCargo[] cbArray = new CvCaseConversionInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CvCaseConversionInfoCargo getResults(int idx)
	{
		return (CvCaseConversionInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvCaseConversionInfoCargo[])
		{
			// The given array is handed back as the same object, so changes to it are seen by the
			// caller that passed it in.
			return (CvCaseConversionInfoCargo[]) obj;
		}
		else if (obj instanceof CvCaseConversionInfoCargo)
		{
			CvCaseConversionInfoCargo[] cargos = { (CvCaseConversionInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}

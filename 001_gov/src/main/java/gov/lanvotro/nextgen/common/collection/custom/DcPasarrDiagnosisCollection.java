/*
 * Keeps DcPasarrDiagnosisCargo objects in a single list that two sets of methods share. The cargo
 * methods read and replace position 0, while the results methods load, append, index and export
 * the whole list. Because the storage is shared, calling getCargo on an empty instance adds a row
 * that getResults and getResultsSize then report.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrDiagnosisCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrDiagnosisCargo rows of DC_PASARR_DIAGNOSIS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrDiagnosisCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrDiagnosis";
	}

	public DcPasarrDiagnosisCollection()
	{
		super();
	}

	public DcPasarrDiagnosisCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPasarrDiagnosis:";
	}

	public DcPasarrDiagnosisCargo getCargo()
	{
		// When nothing is held yet, a blank cargo is added first, so this never fails on an empty
		// list but does raise its size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcPasarrDiagnosisCargo());
		}
		return (DcPasarrDiagnosisCargo) this.get(0);
	}

	public void setCargo(DcPasarrDiagnosisCargo newCargo)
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
		this.setCargo((DcPasarrDiagnosisCargo) cargo);
	}

	public void setResults(DcPasarrDiagnosisCargo[] cbArray)
	{
		// Clearing before the loop makes the array a full replacement of the rows already held.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrDiagnosisCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrDiagnosisCargo[])
		{
			DcPasarrDiagnosisCargo[] cbArray = (DcPasarrDiagnosisCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPasarrDiagnosisCargo[] getResults()
	{
		DcPasarrDiagnosisCargo[] cbArray = new DcPasarrDiagnosisCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrDiagnosisCargo getResults(int idx)
	{
		return (DcPasarrDiagnosisCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only reshapes its argument and never touches this list: a matching array comes back as the
	 * same instance, a lone cargo inside a one-element array, and anything else as null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrDiagnosisCargo[])
		{
			return (DcPasarrDiagnosisCargo[]) obj;
		}
		else if (obj instanceof DcPasarrDiagnosisCargo)
		{
			DcPasarrDiagnosisCargo[] cargos = { (DcPasarrDiagnosisCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores DcMedicalDiagnosisCodeCargo objects in the inherited list and converts between that list,
 * typed arrays and the generic AbstractCargo view. The single-record methods and the multi-row
 * results methods work on the same list, so a change through either one is visible through the
 * other. Only setResults clears before loading, while setGenericResults appends and
 * getRemoteCargos leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDiagnosisCodeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMedicalDiagnosisCodeCargo rows of DC_MEDICAL_DIAGNOSIS_CODE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMedicalDiagnosisCodeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMedicalDiagnosisCode";
	}

	public DcMedicalDiagnosisCodeCollection()
	{
		super();
	}

	public DcMedicalDiagnosisCodeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMedicalDiagnosisCode:";
	}

	public DcMedicalDiagnosisCodeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcMedicalDiagnosisCodeCargo());
		}
		return (DcMedicalDiagnosisCodeCargo) this.get(0);
	}

	public void setCargo(DcMedicalDiagnosisCodeCargo newCargo)
	{
		// Only position 0 is touched. With 3 rows held, the new cargo replaces the first row and
		// the other 2 stay, so the size remains 3. On an empty collection the new cargo becomes
		// the only row.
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
		this.setCargo((DcMedicalDiagnosisCodeCargo) cargo);
	}

	public void setResults(DcMedicalDiagnosisCodeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMedicalDiagnosisCodeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this appends without clearing, so 2 held rows plus a 3-element array
		// give 5. Any other argument is ignored without error, and that includes null, because
		// instanceof is false for null.
		if (obj instanceof DcMedicalDiagnosisCodeCargo[])
		{
			DcMedicalDiagnosisCodeCargo[] cbArray = (DcMedicalDiagnosisCodeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMedicalDiagnosisCodeCargo[] getResults()
	{
		DcMedicalDiagnosisCodeCargo[] cbArray = new DcMedicalDiagnosisCodeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMedicalDiagnosisCodeCargo getResults(int idx)
	{
		return (DcMedicalDiagnosisCodeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMedicalDiagnosisCodeCargo[])
		{
			return (DcMedicalDiagnosisCodeCargo[]) obj;
		}
		else if (obj instanceof DcMedicalDiagnosisCodeCargo)
		{
			DcMedicalDiagnosisCodeCargo[] cargos = { (DcMedicalDiagnosisCodeCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores DcPasarrHospitalizationCargo objects in one list and exposes it two ways. As a single
 * record, getCargo and setCargo only ever touch position 0. As a result set, the setResults,
 * getResults and setGenericResults family works on the whole list. Both ways read and write the
 * same list, so whatever one places at position 0 is what the other sees first.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrHospitalizationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrHospitalizationCargo rows of DC_PASARR_HOSPITALIZATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrHospitalizationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrHospitalization";
	}

	public DcPasarrHospitalizationCollection()
	{
		super();
	}

	public DcPasarrHospitalizationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPasarrHospitalization:";
	}

	public DcPasarrHospitalizationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPasarrHospitalizationCargo());
		}
		return (DcPasarrHospitalizationCargo) this.get(0);
	}

	public void setCargo(DcPasarrHospitalizationCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// On a list of three rows only row 0 is swapped and the size stays three; only an
			// empty list grows, to one row.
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
		this.setCargo((DcPasarrHospitalizationCargo) cargo);
	}

	public void setResults(DcPasarrHospitalizationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrHospitalizationCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, nothing is cleared, so two held rows plus a three-element array give
	 * five; any other argument type, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrHospitalizationCargo[])
		{
			DcPasarrHospitalizationCargo[] cbArray = (DcPasarrHospitalizationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPasarrHospitalizationCargo[] getResults()
	{
		DcPasarrHospitalizationCargo[] cbArray = new DcPasarrHospitalizationCargo[this.size()];
		// The array is sized to the current count, so an empty list yields a zero-length array
		// rather than null.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrHospitalizationCargo getResults(int idx)
	{
		return (DcPasarrHospitalizationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrHospitalizationCargo[])
		{
			return (DcPasarrHospitalizationCargo[]) obj;
		}
		else if (obj instanceof DcPasarrHospitalizationCargo)
		{
			DcPasarrHospitalizationCargo[] cargos = { (DcPasarrHospitalizationCargo) obj };
			return cargos;
		}
		return null;
	}
}

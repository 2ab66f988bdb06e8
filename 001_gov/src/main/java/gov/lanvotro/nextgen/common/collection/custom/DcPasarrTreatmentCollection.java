/*
 * Stores DcPasarrTreatmentCargo objects in one list reached through two groups of methods. The
 * cargo group works on position 0 as the current record, and the results group replaces, appends,
 * indexes and exports the list. Both groups share the storage, so a blank cargo added by getCargo
 * on an empty instance shows up in the results.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrTreatmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrTreatmentCargo rows of DC_PASARR_TREATMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrTreatmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrTreatment";
	}

	public DcPasarrTreatmentCollection()
	{
		super();
	}

	public DcPasarrTreatmentCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns a fixed label; the rows are not included.
	 */
	@Override
	public String toString()
	{
		return "DcPasarrTreatment:";
	}

	public DcPasarrTreatmentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPasarrTreatmentCargo());
		}
		// The returned object is the one stored at position 0, so changes made to it are seen by
		// later reads of the list.
		return (DcPasarrTreatmentCargo) this.get(0);
	}

	public void setCargo(DcPasarrTreatmentCargo newCargo)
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
		this.setCargo((DcPasarrTreatmentCargo) cargo);
	}

	public void setResults(DcPasarrTreatmentCargo[] cbArray)
	{
		// The clear makes the array a full replacement, dropping any blank row getCargo may have
		// added.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrTreatmentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrTreatmentCargo[])
		{
			DcPasarrTreatmentCargo[] cbArray = (DcPasarrTreatmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPasarrTreatmentCargo[] getResults()
	{
		DcPasarrTreatmentCargo[] cbArray = new DcPasarrTreatmentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrTreatmentCargo getResults(int idx)
	{
		return (DcPasarrTreatmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Never touches this list: it returns a matching array unchanged, wraps a single cargo in a
	 * one-element array, and returns null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrTreatmentCargo[])
		{
			return (DcPasarrTreatmentCargo[]) obj;
		}
		else if (obj instanceof DcPasarrTreatmentCargo)
		{
			DcPasarrTreatmentCargo[] cargos = { (DcPasarrTreatmentCargo) obj };
			return cargos;
		}
		return null;
	}
}

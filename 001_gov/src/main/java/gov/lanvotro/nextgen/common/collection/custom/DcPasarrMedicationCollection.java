/*
 * Wraps a list of DcPasarrMedicationCargo objects behind typed accessors, with position 0 doubling
 * as the current single record. Callers either work one record at a time through getCargo and
 * setCargo or move whole batches in and out through the results methods. getRemoteCargos stands
 * apart, only converting its argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrMedicationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrMedicationCargo rows of DC_PASARR_MEDICATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrMedicationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrMedication";
	}

	public DcPasarrMedicationCollection()
	{
		super();
	}

	/**
	 * The connection is only passed to the superclass; no method here reads it.
	 */
	public DcPasarrMedicationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPasarrMedication:";
	}

	/**
	 * Never returns a missing element: an empty list first receives a new blank cargo, which stays
	 * in the list afterwards.
	 */
	public DcPasarrMedicationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPasarrMedicationCargo());
		}
		return (DcPasarrMedicationCargo) this.get(0);
	}

	public void setCargo(DcPasarrMedicationCargo newCargo)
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

	/**
	 * A cargo of any other type fails the cast with ClassCastException before setCargo runs, so
	 * the list is left unchanged; null passes the cast.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcPasarrMedicationCargo) cargo);
	}

	public void setResults(DcPasarrMedicationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrMedicationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrMedicationCargo[])
		{
			DcPasarrMedicationCargo[] cbArray = (DcPasarrMedicationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPasarrMedicationCargo[] getResults()
	{
		DcPasarrMedicationCargo[] cbArray = new DcPasarrMedicationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrMedicationCargo getResults(int idx)
	{
		return (DcPasarrMedicationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrMedicationCargo[])
		{
			return (DcPasarrMedicationCargo[]) obj;
		}
		else if (obj instanceof DcPasarrMedicationCargo)
		{
			// A lone cargo becomes a one-element array; a non-matching argument or null falls
			// through to the null return.
			DcPasarrMedicationCargo[] cargos = { (DcPasarrMedicationCargo) obj };
			return cargos;
		}
		return null;
	}
}

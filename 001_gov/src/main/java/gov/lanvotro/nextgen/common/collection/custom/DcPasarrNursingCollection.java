/*
 * Stores DcPasarrNursingCargo objects in one list that serves both as a single-record holder at
 * position 0 and as a result set. The cargo getters and setters, including the AbstractCargo
 * forms, route through getCargo and setCargo. The results methods bulk-load, append, read by index
 * and export to an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrNursingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrNursingCargo rows of DC_PASARR_NURSING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrNursingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrNursing";
	}

	public DcPasarrNursingCollection()
	{
		super();
	}

	public DcPasarrNursingCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns a fixed label only, so logging an instance shows none of its rows.
	 */
	@Override
	public String toString()
	{
		return "DcPasarrNursing:";
	}

	public DcPasarrNursingCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPasarrNursingCargo());
		}
		return (DcPasarrNursingCargo) this.get(0);
	}

	public void setCargo(DcPasarrNursingCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 is replaced; with three rows the size stays three and rows 1 and 2
			// are untouched.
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
		this.setCargo((DcPasarrNursingCargo) cargo);
	}

	public void setResults(DcPasarrNursingCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrNursingCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrNursingCargo[])
		{
			DcPasarrNursingCargo[] cbArray = (DcPasarrNursingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPasarrNursingCargo[] getResults()
	{
		DcPasarrNursingCargo[] cbArray = new DcPasarrNursingCargo[this.size()];
		// Relies on toArray filling the array it is given, since its return value is discarded;
		// the array has exactly size() slots.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrNursingCargo getResults(int idx)
	{
		return (DcPasarrNursingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrNursingCargo[])
		{
			return (DcPasarrNursingCargo[]) obj;
		}
		else if (obj instanceof DcPasarrNursingCargo)
		{
			DcPasarrNursingCargo[] cargos = { (DcPasarrNursingCargo) obj };
			return cargos;
		}
		// Reached for null and for any object that is neither one DcPasarrNursingCargo nor an
		// array of them.
		return null;
	}
}

/*
 * Keeps DcPasarrNfAssessmentCargo objects in a single list shared by a one-record interface and a
 * many-record interface. The one-record methods, including the AbstractCargo forms, act on
 * position 0 only. The results methods replace, append, index or copy out the list. A getCargo
 * call on an empty instance adds a blank row, which the results methods then count like any other.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrNfAssessmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrNfAssessmentCargo rows of DC_PASARR_NF_ASSESSMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrNfAssessmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed name, the package plus the record name without the Collection suffix,
	 * identical for every instance.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrNfAssessment";
	}

	public DcPasarrNfAssessmentCollection()
	{
		super();
	}

	public DcPasarrNfAssessmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPasarrNfAssessment:";
	}

	public DcPasarrNfAssessmentCargo getCargo()
	{
		if (this.size() == 0)
		{
			// The blank cargo is added rather than just returned, so it stays in the list and
			// changes made to it are seen by later reads.
			this.add(new DcPasarrNfAssessmentCargo());
		}
		return (DcPasarrNfAssessmentCargo) this.get(0);
	}

	public void setCargo(DcPasarrNfAssessmentCargo newCargo)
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
		this.setCargo((DcPasarrNfAssessmentCargo) cargo);
	}

	public void setResults(DcPasarrNfAssessmentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrNfAssessmentCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to the rows already held, so two rows plus an array of three leave five; anything but a
	 * matching array, null included, changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrNfAssessmentCargo[])
		{
			DcPasarrNfAssessmentCargo[] cbArray = (DcPasarrNfAssessmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPasarrNfAssessmentCargo[] getResults()
	{
		DcPasarrNfAssessmentCargo[] cbArray = new DcPasarrNfAssessmentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrNfAssessmentCargo getResults(int idx)
	{
		return (DcPasarrNfAssessmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrNfAssessmentCargo[])
		{
			return (DcPasarrNfAssessmentCargo[]) obj;
		}
		else if (obj instanceof DcPasarrNfAssessmentCargo)
		{
			DcPasarrNfAssessmentCargo[] cargos = { (DcPasarrNfAssessmentCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Handles DcHealthcareCovCargo objects held by the inherited collection. Position 0 serves
 * getCargo and setCargo, and typed arrays serve bulk reads and writes. getCargo fills an empty
 * collection with a blank cargo, setResults rebuilds the contents, and getRemoteCargos reshapes
 * its argument without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcHealthcareCovCargo rows of DC_HEALTHCARE_COV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcHealthcareCovCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcHealthcareCov";
	}

	public DcHealthcareCovCollection()
	{
		super();
	}

	public DcHealthcareCovCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcHealthcareCov:";
	}

	public DcHealthcareCovCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcHealthcareCovCargo());
		}
		return (DcHealthcareCovCargo) this.get(0);
	}

	/**
	 * set(0, ...) needs an existing first entry, so the empty case appends instead. Other entries
	 * are not touched.
	 */
	public void setCargo(DcHealthcareCovCargo newCargo)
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
		this.setCargo((DcHealthcareCovCargo) cargo);
	}

	public void setResults(DcHealthcareCovCargo[] cbArray)
	{
		// All old entries are removed first, so 3 stored plus a 2-element array leaves 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcHealthcareCovCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// With no clear, matching array items go after the existing entries, and non-matching
		// input does nothing.
		if (obj instanceof DcHealthcareCovCargo[])
		{
			DcHealthcareCovCargo[] cbArray = (DcHealthcareCovCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcHealthcareCovCargo[] getResults()
	{
		// The array length matches size(), so toArray fills it and it is returned; an empty
		// collection gives length 0.
		DcHealthcareCovCargo[] cbArray = new DcHealthcareCovCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcHealthcareCovCargo getResults(int idx)
	{
		return (DcHealthcareCovCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcHealthcareCovCargo[])
		{
			return (DcHealthcareCovCargo[]) obj;
		}
		else if (obj instanceof DcHealthcareCovCargo)
		{
			DcHealthcareCovCargo[] cargos = { (DcHealthcareCovCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds DcWorkforceOrientationCargo objects in the inherited storage and offers typed ways in and
 * out. setResults replaces everything, setGenericResults appends, getResults copies out to an
 * array, and getCargo and setCargo treat the first element as the current record. Because getCargo
 * may insert a default cargo, calling it before an array load changes what setGenericResults
 * appends to.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcWorkforceOrientationCargo rows of DC_WORKFORCE_ORIENTATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcWorkforceOrientationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcWorkforceOrientation";
	}

	public DcWorkforceOrientationCollection()
	{
		super();
	}

	public DcWorkforceOrientationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// The label is fixed and includes none of the held cargos, so printing the collection
		// shows no row data.
		return "DcWorkforceOrientation:";
	}

	public DcWorkforceOrientationCargo getCargo()
	{
		// When nothing is held, a default cargo is added before the read. A caller that only
		// wanted to look therefore leaves the collection at size 1.
		if (this.size() == 0)
		{
			this.add(new DcWorkforceOrientationCargo());
		}
		return (DcWorkforceOrientationCargo) this.get(0);
	}

	public void setCargo(DcWorkforceOrientationCargo newCargo)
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
		this.setCargo((DcWorkforceOrientationCargo) cargo);
	}

	public void setResults(DcWorkforceOrientationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcWorkforceOrientationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear happens here, so the array's cargos are appended after whatever is held.
		// Arguments of another type, and null, are skipped without error.
		if (obj instanceof DcWorkforceOrientationCargo[])
		{
			DcWorkforceOrientationCargo[] cbArray = (DcWorkforceOrientationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcWorkforceOrientationCargo[] getResults()
	{
		// The array length equals size(), for example 3 for three rows and 0 when empty. The
		// return value of toArray is discarded, so the array relies on being filled in place.
		DcWorkforceOrientationCargo[] cbArray = new DcWorkforceOrientationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcWorkforceOrientationCargo getResults(int idx)
	{
		return (DcWorkforceOrientationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcWorkforceOrientationCargo[])
		{
			return (DcWorkforceOrientationCargo[]) obj;
		}
		else if (obj instanceof DcWorkforceOrientationCargo)
		{
			DcWorkforceOrientationCargo[] cargos = { (DcWorkforceOrientationCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds DcSupportExpCalcCargo objects and converts them to and from typed arrays. getCargo,
 * setCargo and their AbstractCargo counterparts use only index 0, whereas the results methods
 * cover every index, so calling setCargo after setResults overwrites the first result row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSupportExpCalcCargo rows of DC_SUPPORT_EXP_CALC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSupportExpCalcCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSupportExpCalc";
	}

	public DcSupportExpCalcCollection()
	{
		super();
	}

	public DcSupportExpCalcCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSupportExpCalc:";
	}

	public DcSupportExpCalcCargo getCargo()
	{
		// An empty collection gets a blank cargo here, so the first read changes the size from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new DcSupportExpCalcCargo());
		}
		return (DcSupportExpCalcCargo) this.get(0);
	}

	public void setCargo(DcSupportExpCalcCargo newCargo)
	{
		// On an empty collection the cargo is added since index 0 does not exist; otherwise only
		// index 0 changes.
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
		// The cast fails with ClassCastException for other AbstractCargo subclasses.
		this.setCargo((DcSupportExpCalcCargo) cargo);
	}

	public void setResults(DcSupportExpCalcCargo[] cbArray)
	{
		// Full replacement: five old rows and a two-element array leave two rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSupportExpCalcCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here, so rows are added after the existing ones; other argument types, null
		// included, are ignored.
		if (obj instanceof DcSupportExpCalcCargo[])
		{
			DcSupportExpCalcCargo[] cbArray = (DcSupportExpCalcCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSupportExpCalcCargo[] getResults()
	{
		// Sizing the array from size() leaves toArray room for each element.
		DcSupportExpCalcCargo[] cbArray = new DcSupportExpCalcCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSupportExpCalcCargo getResults(int idx)
	{
		return (DcSupportExpCalcCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same reference, a single cargo as a one-element array, and
		// anything else as null.
		if (obj instanceof DcSupportExpCalcCargo[])
		{
			return (DcSupportExpCalcCargo[]) obj;
		}
		else if (obj instanceof DcSupportExpCalcCargo)
		{
			DcSupportExpCalcCargo[] cargos = { (DcSupportExpCalcCargo) obj };
			return cargos;
		}
		return null;
	}
}
